// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.scala.style;

import org.dorlerio.style.IndentationDetector;

public class Autodetect {
    public static Detector detector() {
        return new Detector();
    }

    public static class Detector extends IndentationDetector {
        Detector() {
            super("org.dorlerio.scala.Autodetect", "org.dorlerio.scala.tree.S$CompilationUnit");
        }
    }
}
