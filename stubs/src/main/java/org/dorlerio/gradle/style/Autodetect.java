// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.gradle.style;

import org.dorlerio.style.IndentationDetector;

public class Autodetect {
    public static Detector detector() {
        return new Detector();
    }

    public static class Detector extends IndentationDetector {
        Detector() {
            super("org.dorlerio.gradle.Autodetect", "org.dorlerio.groovy.tree.G$CompilationUnit");
        }
    }
}
