// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import lombok.Getter;
import org.dorlerio.marker.RecipesThatMadeChanges;
import org.jspecify.annotations.Nullable;

import java.nio.file.Path;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@Getter
public class Result {
    private final @Nullable SourceFile before;
    private final @Nullable SourceFile after;
    private final Collection<List<Recipe>> recipesThatMadeChanges;

    public Result(@Nullable SourceFile before, SourceFile after) {
        this(before, after, after.getMarkers().findFirst(RecipesThatMadeChanges.class)
                .map(RecipesThatMadeChanges::getRecipes).orElse(Collections.emptyList()));
    }

    public Result(@Nullable SourceFile before, @Nullable SourceFile after, Collection<List<Recipe>> recipesThatMadeChanges) {
        this.before = before;
        this.after = after;
        this.recipesThatMadeChanges = recipesThatMadeChanges;
    }

    /**
     * A unified diff of the printed files (whole-file hunk), empty when they print the same.
     */
    public String diff(@Nullable Path relativeTo, PrintOutputCapture.MarkerPrinter markerPrinter) {
        String a = before == null ? "" : before.printAll(new PrintOutputCapture<>(0, markerPrinter));
        String b = after == null ? "" : after.printAll(new PrintOutputCapture<>(0, markerPrinter));
        if (a.equals(b)) {
            return "";
        }
        // Lines keep their line break, so a last line without one differs from the same text with one.
        String[] x = a.isEmpty() ? new String[0] : a.split("(?<=\n)");
        String[] y = b.isEmpty() ? new String[0] : b.split("(?<=\n)");
        int[][] lcs = new int[x.length + 1][y.length + 1];
        for (int i = x.length - 1; i >= 0; i--) {
            for (int j = y.length - 1; j >= 0; j--) {
                lcs[i][j] = x[i].equals(y[j]) ? lcs[i + 1][j + 1] + 1 : Math.max(lcs[i + 1][j], lcs[i][j + 1]);
            }
        }
        StringBuilder out = new StringBuilder()
                .append("--- ").append(before == null ? "/dev/null" : "a/" + path(before, relativeTo)).append('\n')
                .append("+++ ").append(after == null ? "/dev/null" : "b/" + path(after, relativeTo)).append('\n')
                .append("@@ -1,").append(x.length).append(" +1,").append(y.length).append(" @@\n");
        int i = 0, j = 0;
        while (i < x.length || j < y.length) {
            if (i < x.length && j < y.length && x[i].equals(y[j])) {
                out.append(' ').append(line(x[i++]));
                j++;
            } else if (i < x.length && (j == y.length || lcs[i + 1][j] >= lcs[i][j + 1])) {
                out.append('-').append(line(x[i++]));
            } else {
                out.append('+').append(line(y[j++]));
            }
        }
        return out.toString();
    }

    private static String line(String line) {
        return line.endsWith("\n") ? line : line + "\n\\ No newline at end of file\n";
    }

    private static String path(SourceFile s, @Nullable Path relativeTo) {
        Path p = relativeTo == null ? s.getSourcePath() : relativeTo.relativize(s.getSourcePath());
        return p.toString().replace('\\', '/');
    }
}
