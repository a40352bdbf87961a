package io.moderne.serialization;

import io.moderne.cli.config.Versions;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Writes the {@code manifest.csv} file.
 * <p>
 * Each row records a source file's path, its type (the simple class name,
 * prefixed with enclosing class names for member classes), the build tool
 * (always {@code "mod"}), the CLI version, and a line count.
 */
public final class ManifestWriter implements AutoCloseable {

    /**
     * Written unchanged into the third column of every row.
     */
    private static final String BUILD_TOOL = "mod";

    private final Path file;
    private final String cliVersion;
    /**
     * Null until the first append and again after close. An append after close reopens the file in
     * append mode.
     */
    private @Nullable BufferedWriter writer;

    public ManifestWriter(Path dir) {
        this(dir, Versions.getCliVersion());
    }

    public ManifestWriter(Path dir, String cliVersion) {
        this.file = dir.resolve("manifest.csv");
        this.cliVersion = cliVersion;
    }

    /**
     * Append one row for {@code sf}. Opens the manifest file lazily on the first
     * call so the writer's parent directory does not need to exist before then.
     */
    public void append(SourceFile sf) {
        try {
            if (writer == null) {
                Path parent = file.getParent();
                if (parent != null) {
                    Files.createDirectories(parent);
                }
                // APPEND means rows are added after any existing content rather than replacing the
                // file.
                writer = Files.newBufferedWriter(file, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            // Backslashes become forward slashes so rows are identical on every OS. For example,
            // src\Main.java becomes src/Main.java.
            writer.write(escape(sf.getSourcePath().toString().replace('\\', '/')));
            writer.write(',');
            writer.write(sourceFileType(sf.getClass()));
            writer.write(',');
            writer.write(BUILD_TOOL);
            writer.write(',');
            writer.write(cliVersion);
            writer.write(',');
            writer.write(Integer.toString(LineCounter.count(sf)));
            writer.write('\n');
        } catch (IOException e) {
            // Callers receive an unchecked exception; the writer is not closed here.
            throw new UncheckedIOException(e);
        }
    }

    public void flush() throws IOException {
        if (writer != null) {
            writer.flush();
        }
    }

    @Override
    public void close() throws IOException {
        if (writer != null) {
            writer.close();
            // Resetting to null makes repeated close calls harmless.
            writer = null;
        }
    }

    private static String sourceFileType(Class<?> clazz) {
        StringBuilder simpleName = new StringBuilder(clazz.getSimpleName());
        // Builds dotted names for member classes. For example, Inner nested in Outer becomes
        // Outer.Inner.
        while (clazz.isMemberClass()) {
            Class<?> enclosingClass = clazz.getEnclosingClass();
            simpleName.insert(0, enclosingClass.getSimpleName() + ".");
            clazz = enclosingClass;
        }
        return simpleName.toString();
    }

    private static String escape(String data) {
        // Apostrophes also trigger quoting. For example, a,b becomes "a,b" and say"x becomes
        // "say""x".
        if (data.contains(",") || data.contains("\"") || data.contains("'")) {
            return '"' + data.replace("\"", "\"\"") + '"';
        }
        return data;
    }

    /**
     * Removes from the manifest file at {@code manifestFile} the rows whose
     * first column is in {@code sourcePaths}. If no rows remain, the file is
     * deleted. If nothing matches, the file is not touched.
     */
    public static void removeEntries(Path manifestFile, Set<String> sourcePaths) throws IOException {
        // No-op when nothing is to be removed or the file is absent.
        if (sourcePaths.isEmpty() || !Files.exists(manifestFile)) {
            return;
        }
        List<String> lines = Files.readAllLines(manifestFile);
        List<String> kept = new ArrayList<>(lines.size());
        boolean changed = false;
        for (String line : lines) {
            // Empty lines are always kept. Paths are compared in unquoted form, with the forward
            // slashes append writes.
            if (!line.isEmpty() && sourcePaths.contains(firstColumn(line))) {
                changed = true;
                continue;
            }
            kept.add(line);
        }
        if (!changed) {
            return;
        }
        if (kept.isEmpty()) {
            // The file is removed rather than left empty.
            Files.deleteIfExists(manifestFile);
        } else {
            // Rewrites with "\n" separators and a trailing newline.
            Files.writeString(manifestFile, String.join("\n", kept) + "\n");
        }
    }

    /**
     * Extract the first CSV column from a manifest row, honoring double-quote
     * escaping. The manifest writer quote-wraps fields that contain commas,
     * quotes, or apostrophes (including column 1, the source path), so the
     * embedded path may contain commas that must stay attached to the cell.
     */
    static String firstColumn(String line) {
        if (line.isEmpty()) {
            return "";
        }
        // Unquoted cell: everything up to the first comma, or the whole line if it has no comma.
        if (line.charAt(0) != '"') {
            int comma = line.indexOf(',');
            return comma < 0 ? line : line.substring(0, comma);
        }
        StringBuilder sb = new StringBuilder();
        int i = 1;
        // For example, "a,b""c",X yields a,b"c. A missing closing quote returns the rest of the
        // line.
        while (i < line.length()) {
            char c = line.charAt(i);
            if (c != '"') {
                sb.append(c);
                i++;
            } else if (i + 1 < line.length() && line.charAt(i + 1) == '"') {
                // Escaped quote — emit a single literal quote.
                sb.append('"');
                i += 2;
            } else {
                // Closing quote.
                break;
            }
        }
        return sb.toString();
    }
}
