// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.style;

import org.dorlerio.SourceFile;
import org.dorlerio.Tree;

import java.util.List;
import java.util.Set;

/**
 * Samples the printed lines of the source files of one type and detects the indentation most of
 * them use.
 */
public class IndentationDetector {
    private final String name;
    private final String sourceFileType;
    private final int[] spaceIndents = new int[9];
    private long tabLines;
    private long spaceLines;

    public IndentationDetector(String name, String sourceFileType) {
        this.name = name;
        this.sourceFileType = sourceFileType;
    }

    public void sample(SourceFile sourceFile) {
        if (!sourceFile.getClass().getName().equals(sourceFileType)) {
            return;
        }
        int previous = 0;
        for (String line : sourceFile.printAll().split("\n")) {
            if (line.isBlank()) {
                continue;
            }
            if (line.startsWith("\t")) {
                tabLines++;
            } else {
                int spaces = line.length() - line.stripLeading().length();
                if (spaces > 0) {
                    spaceLines++;
                }
                int step = Math.abs(spaces - previous);
                if (step > 0 && step < spaceIndents.length) {
                    spaceIndents[step]++;
                }
                previous = spaces;
            }
        }
    }

    public NamedStyles build() {
        int indent = 4;
        for (int i = 1; i < spaceIndents.length; i++) {
            if (spaceIndents[i] > spaceIndents[indent]) {
                indent = i;
            }
        }
        return new NamedStyles(Tree.randomId(), name, "Auto-detected", "Automatically detect styles from a repository's existing code.",
                Set.of(), List.of(new IndentsStyle(tabLines > spaceLines, indent)));
    }
}
