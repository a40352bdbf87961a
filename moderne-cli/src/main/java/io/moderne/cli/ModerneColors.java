/*
 * Named 24-bit colors, each of which highlight applies to text as an ANSI RGB foreground followed
 * by a reset.
 */
package io.moderne.cli;

import org.fusesource.jansi.Ansi;

public enum ModerneColors {
    Blue(0x2f80ed),
    Grey(0x8c8c8c),
    Yellow(0xf2c94c);

    private final int rgb;

    ModerneColors(int rgb) {
        this.rgb = rgb;
    }

    public int rgb() {
        return rgb;
    }

    public String highlight(String text) {
        return Ansi.ansi().fgRgb(rgb).a(text).reset().toString();
    }
}
