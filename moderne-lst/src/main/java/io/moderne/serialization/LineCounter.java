/*
 * Prints a source file and counts its lines; empty output, or any exception thrown while printing,
 * gives 0.
 */
package io.moderne.serialization;

import org.dorlerio.SourceFile;

/**
 * Counts the lines of a source file as printed.
 */
public class LineCounter {
    public static int count(SourceFile sourceFile) {
        try {
            String printed = sourceFile.printAll();
            if (printed.isEmpty()) {
                return 0;
            }
            // Text with no newline is one line, and each newline starts another, so "a\nb" counts
            // 2 and "a\nb\n" counts 3.
            int lines = 1;
            for (int i = 0; i < printed.length(); i++) {
                if (printed.charAt(i) == '\n') {
                    lines++;
                }
            }
            return lines;
        } catch (Exception e) {
            return 0;
        }
    }
}
