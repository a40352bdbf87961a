/*
 * Formats durations for people and reports how much build time was saved.
 */
package io.moderne.cli.utils;

import java.io.PrintWriter;
import java.time.Duration;

public class DurationUtils {
    /**
     * Says how much build time was saved, when any was.
     */
    public static void printTimeSavings(PrintWriter out, Duration saved) {
        // A zero duration prints nothing.
        if (!saved.isZero()) {
            out.println("Saved " + format(saved) + " of build time by downloading LSTs.");
        }
    }

    public static String format(Duration d) {
        // The largest unit comes first, e.g. 3725 s gives 1h 2m 5s, 125 s gives 2m 5s and 45 s
        // gives 45s.
        return d.toHours() > 0 ? String.format("%dh %dm %ds", d.toHours(), d.toMinutesPart(), d.toSecondsPart()) :
                d.toMinutes() > 0 ? String.format("%dm %ds", d.toMinutes(), d.toSecondsPart()) : String.format("%ds", d.toSeconds());
    }
}
