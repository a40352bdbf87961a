// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.json.style;

import org.dorlerio.style.IndentationDetector;

public class Autodetect {
    public static Detector detector() {
        return new Detector();
    }

    public static class Detector extends IndentationDetector {
        Detector() {
            super("org.dorlerio.json.Autodetect", "org.dorlerio.json.tree.Json$Document");
        }
    }
}
