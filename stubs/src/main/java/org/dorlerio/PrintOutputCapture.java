// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import lombok.Getter;

public class PrintOutputCapture<P> {
    public enum MarkerPrinter {
        DEFAULT, SANITIZED, FENCED
    }

    @Getter
    private final P context;
    @Getter
    private final MarkerPrinter markerPrinter;
    private final StringBuilder out = new StringBuilder();

    public PrintOutputCapture(P context) {
        this(context, MarkerPrinter.DEFAULT);
    }

    public PrintOutputCapture(P context, MarkerPrinter markerPrinter) {
        this.context = context;
        this.markerPrinter = markerPrinter;
    }

    public String getOut() {
        return out.toString();
    }

    public PrintOutputCapture<P> append(String text) {
        out.append(text);
        return this;
    }
}
