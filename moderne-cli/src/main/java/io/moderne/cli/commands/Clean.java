/*
 * Removes old build folders from a repository's .moderne/build folder, keeping the given number of
 * newest ones, and reports how many were deleted.
 */
package io.moderne.cli.commands;

import io.moderne.cli.Repository;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import lombok.Builder;
import lombok.Value;

public class Clean {
    @Value
    public static class Result {
        /**
         * The number of build folders deleted.
         */
        int count;
    }

    /**
     * Deletes a repository's builds under {@code .moderne/build}, all but the latest few.
     */
    @Builder
    public static class Builds {
        /**
         * How many of the newest builds survive. With 0, every build is deleted.
         */
        private final int keepLatest;

        public Result clean(Repository r) {
            // A repository that has never been built has nothing to clean.
            if (!Files.isDirectory(r.buildDir())) {
                return new Result(0);
            }
            try (Stream<Path> builds = Files.list(r.buildDir())) {
                // The newest folders come first by modification time, and plain files are ignored:
                // five builds with keepLatest 2 leave three to delete.
                List<Path> old = builds.filter(Files::isDirectory)
                        .sorted(Comparator.comparing((Path b) -> b.toFile().lastModified()).reversed())
                        .skip(keepLatest).toList();
                for (Path build : old) {
                    try (Stream<Path> files = Files.walk(build)) {
                        // Reverse order puts children before their parents, so each folder is
                        // already empty when it is deleted.
                        for (Path f : files.sorted(Comparator.reverseOrder()).toList()) {
                            Files.delete(f);
                        }
                    }
                }
                return new Result(old.size());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
