package io.moderne.cli;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Paths as the user sees them in the program's output.
 */
public class Links {
    public static String link(Path path) {
        return path.toAbsolutePath().normalize().toString();
    }

    public static String link(Path path, Path root) {
        return root.toAbsolutePath().normalize().relativize(path.toAbsolutePath().normalize()).toString();
    }

    /**
     * Creates the file (and its folders) if it is missing, and returns it.
     */
    public static Path touch(Path file) {
        try {
            Files.createDirectories(file.toAbsolutePath().getParent());
            return Files.exists(file) ? file : Files.createFile(file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
