// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.kotlin.style;

import org.dorlerio.style.IndentationDetector;

public class Autodetect {
    public static Detector detector() {
        return new Detector();
    }

    public static class Detector extends IndentationDetector {
        Detector() {
            super("org.dorlerio.kotlin.Autodetect", "org.dorlerio.kotlin.tree.K$CompilationUnit");
        }
    }
}
