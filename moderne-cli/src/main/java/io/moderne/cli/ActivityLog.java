/*
 * Appends one CSV row for each finished build to activity.csv in the user's .moderne folder,
 * creating the folder and file on first use. Each row starts with the kind "build" and the time of
 * writing, followed by the record's fields in declaration order. No header row is written.
 */
package io.moderne.cli;

import io.moderne.cli.config.ConfigurationDirectory;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.time.Instant;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jspecify.annotations.Nullable;

/**
 * What the program did, one CSV row an activity, in {@code ~/.moderne/activity.csv}.
 */
public class ActivityLog {
    public enum Outcome {Success, Failure}

    /**
     * Durations are stored as whole milliseconds, and the nullable fields become empty cells.
     */
    public record Build(String runId, @Nullable String parentRunId, @Nullable String origin, String path, @Nullable String branch,
                        Outcome outcome, Duration buildTime, Duration timeSaved, @Nullable String gradleVersion,
                        @Nullable String mavenVersion, int sourceFileCount, int weight, Path buildPath) {
    }

    /**
     * Resolved once, when the log is constructed.
     */
    private final Path file = ConfigurationDirectory.dotModerne("activity.csv");

    public void insert(Build b) {
        // A null becomes an empty, unquoted cell. Any other value is quoted, with inner quotes
        // doubled: a branch a"b is written as "a""b".
        String row = Stream.of("build", Instant.now(), b.runId(), b.parentRunId(), b.origin(), b.path(), b.branch(), b.outcome(),
                        b.buildTime().toMillis(), b.timeSaved().toMillis(), b.gradleVersion(), b.mavenVersion(), b.sourceFileCount(),
                        b.weight(), b.buildPath())
                .map(v -> v == null ? "" : '"' + v.toString().replace("\"", "\"\"") + '"')
                .collect(Collectors.joining(",", "", "\n"));
        try {
            // Creates the parent folder so the first append can't fail for lack of it.
            Files.createDirectories(file.getParent());
            // CREATE with APPEND adds the row to the end of the file, or makes the file if it is
            // missing.
            Files.writeString(file, row, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
