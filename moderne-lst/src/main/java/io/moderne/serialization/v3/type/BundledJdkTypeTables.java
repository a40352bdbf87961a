package io.moderne.serialization.v3.type;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;

/**
 * Materializes the JDK type tables shipped as classpath resources for a given
 * JDK major version. {@link #materialize} returns {@code null} when no tables
 * are bundled for that version.
 *
 * <p>The tables are generated offline by {@link BundledJdkTypeTableGenerator}.
 */
final class BundledJdkTypeTables {

    /**
     * The index and every table named in it are looked up as resources under this prefix.
     */
    private static final String PREFIX = "io/moderne/serialization/v3/type/bundled-jdk/";

    /**
     * Major versions known to have no bundled index, cached so the classpath is
     * not searched again for them.
     */
    private static final Set<Integer> absent = ConcurrentHashMap.newKeySet();

    private BundledJdkTypeTables() {
    }

    /**
     * Ensures the bundled type tables for {@code major} exist under {@code javaDir} (creating
     * the directory and copying any missing file) and returns the table paths in index order.
     *
     * @return the table paths, or {@code null} if no tables are bundled for {@code major}.
     */
    static @Nullable List<Path> materialize(int major, Path javaDir) {
        // Only misses are cached. A present index is read again on each call, so a table deleted
        // from javaDir is copied again.
        if (absent.contains(major)) {
            return null;
        }
        List<String> fileNames = readIndex(major);
        if (fileNames == null) {
            absent.add(major);
            return null;
        }
        try {
            Files.createDirectories(javaDir);
            List<Path> paths = new ArrayList<>(fileNames.size());
            for (String fileName : fileNames) {
                Path target = javaDir.resolve(fileName);
                // An existing file is reused without checking its contents. copyResource writes
                // through a temp file and an atomic move, so a file it wrote is never partial.
                if (!Files.exists(target)) {
                    copyResource(PREFIX + fileName, target);
                }
                paths.add(target);
            }
            return paths;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static @Nullable List<String> readIndex(int major) {
        String indexResource = PREFIX + "index-" + major + ".txt";
        try (InputStream in = classLoader().getResourceAsStream(indexResource)) {
            if (in == null) {
                return null;
            }
            List<String> names = new ArrayList<>();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Blank lines are skipped.
                    String trimmed = line.trim();
                    if (!trimmed.isEmpty()) {
                        names.add(trimmed);
                    }
                }
            }
            return names;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void copyResource(String resource, Path target) throws IOException {
        try (InputStream in = classLoader().getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException("Bundled JDK type table resource missing: " + resource);
            }
            // The temp file is a sibling of target, so the move below stays within one directory
            // and can be atomic.
            Path tmp = Files.createTempFile(target.getParent(),
                    target.getFileName().toString(), ".tmp");
            try {
                Files.copy(in, tmp, StandardCopyOption.REPLACE_EXISTING);
                // REPLACE_EXISTING lets a concurrent caller that copied the same table first be
                // overwritten by identical content instead of failing.
                Files.move(tmp, target,
                        StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                Files.deleteIfExists(tmp);
                throw e;
            }
        }
    }

    /**
     * getClassLoader returns null for classes loaded by the bootstrap loader, so the system loader
     * is used instead.
     */
    private static ClassLoader classLoader() {
        ClassLoader cl = BundledJdkTypeTables.class.getClassLoader();
        return cl != null ? cl : ClassLoader.getSystemClassLoader();
    }
}
