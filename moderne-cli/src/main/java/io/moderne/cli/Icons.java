package io.moderne.cli;

import java.nio.charset.Charset;

/**
 * Icons for the program's output: an emoji where the output is UTF-8, else a plain character.
 */
public class Icons {
    public static final String WARNING = icon("⚠️", "!");
    public static final String SUCCESS = icon("✅", "+");
    public static final String REPORTED = icon("📈", "^");
    public static final String CLEANED = icon("🧹", "~");

    public static String icon(String emoji, String plain) {
        String encoding = System.getProperty("stdout.encoding");
        return Charset.forName(encoding == null ? Charset.defaultCharset().name() : encoding).name().equals("UTF-8") ? emoji : plain;
    }
}
