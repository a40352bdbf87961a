/*
 * Keeps an in-memory map from each result file to the number of edits it holds, saved as
 * name=count lines in result.index.map inside the run directory. The map loads at construction,
 * and addFile and removeFile change only memory until write() rewrites the whole file. Totals and
 * file lists come from matching file names against EditType prefixes.
 */
package io.moderne.serialization.edit;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ResultFileIndex {
    private final Path filePath;
    /**
     * Keys are full paths resolved beside the index file; only file names go to disk.
     */
    private final Map<Path, Integer> fileSizeMap = new HashMap<>();

    public ResultFileIndex(Path recipeRunDirectory) {
        this.filePath = recipeRunDirectory.resolve("result.index.map");
        loadFromDisk();
    }

    /**
     * Lines without exactly one '=' are skipped. A non-numeric count throws NumberFormatException,
     * and a repeated name throws IllegalStateException from toMap. A missing index file leaves the
     * map unchanged.
     */
    public void loadFromDisk() {
        if (Files.exists(filePath)) {
            try (Stream<String> fileStream = Files.lines(filePath)) {
                Map<Path, Integer> countMap = fileStream
                        .map(line -> line.split("="))
                        .filter(parts -> parts.length == 2) // Ensure each line has a key-value pair
                        .collect(Collectors.toMap(
                                parts -> filePath.resolveSibling(parts[0].trim()),  // Key is the file path
                                parts -> Integer.parseInt(parts[1].trim())  // Value is the count
                        ));
                // The map is replaced only after the whole file parses.
                fileSizeMap.clear();
                fileSizeMap.putAll(countMap);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Throws NullPointerException for a file that is not indexed, since the missing count is
     * unboxed.
     */
    public int countFile(File file) {
        return fileSizeMap.get(file.toPath());
    }

    public int countEdits() {
        return count(EditType.EDIT.getPrefix()) + count(EditType.GENERATE_EDIT.getPrefix());
    }

    public int countErrors() {
        return count(EditType.ERROR.getPrefix()) + count(EditType.GENERATE_ERROR.getPrefix());
    }

    /**
     * Prefixes match only at the start of the name, so "edits-" does not count "generated-edits-"
     * files; the counts above add them, as {@link #edits()} and {@link #errors()} list them.
     */
    private int count(String filePrefix) {
        return fileSizeMap.entrySet().stream()
                .filter(e -> e.getKey().getFileName().toString().startsWith(filePrefix))
                .mapToInt(Map.Entry::getValue)
                .sum();
    }

    public void addFile(File file, int size) {
        fileSizeMap.put(file.toPath(), size);
    }

    public void removeFile(File file) {
        fileSizeMap.remove(file.toPath());
    }

    /**
     * Writes one line per file in map order, encoded with the platform default charset.
     */
    public void write() {
        try (OutputStream out = Files.newOutputStream(filePath)) {
            StringBuilder propertiesContent = new StringBuilder();
            for (Map.Entry<Path, Integer> entry : fileSizeMap.entrySet()) {
                propertiesContent.append(entry.getKey().getFileName()).append("=").append(entry.getValue()).append("\n");
            }
            out.write(propertiesContent.toString().getBytes());
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private Stream<Map.Entry<Path, Integer>> streamResults(EditType... editTypes) {
        return fileSizeMap.entrySet().stream()
                .filter(e -> Arrays.stream(editTypes).anyMatch(editType -> e.getKey().getFileName().toString().startsWith(editType.getPrefix())));
    }

    public List<File> errors() {
        return files(EditType.ERROR);
    }

    public List<File> edits() {
        return files(EditType.EDIT);
    }

    /**
     * Names sort as text, so "edits-10" precedes "edits-2" and every "edits-" file precedes
     * "generated-edits-"; ModerneChangeset's pointers and skip counts follow this order.
     */
    private List<File> files(EditType editType) {
        return streamResults(editType, editType.generated())
                .map(Map.Entry::getKey)
                .map(Path::toFile)
                .sorted(Comparator.comparing(File::getName))
                .collect(Collectors.toList());
    }
}
