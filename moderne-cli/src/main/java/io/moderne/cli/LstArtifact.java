/*
 * Packs a build folder into one jar and reads such jars back. create walks the build folder and
 * copies each regular file into the jar under its relative path, except the jar itself and the
 * build log. It then adds a properties entry with the git provenance, the repository path and the
 * build time, appends a note to the log, and returns the jar's path, time and size. read only
 * needs the properties entry, and fails when it is absent.
 */
package io.moderne.cli;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.List;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import lombok.SneakyThrows;
import lombok.Value;
import org.dorlerio.marker.GitProvenance;

/**
 * The LST artifact of one build: a jar of every step's output under the build folder, with an
 * {@code lst.properties} entry telling where it came from and how long it took to build. Its weight
 * is its size in bytes.
 */
@Value
public class LstArtifact {
    /**
     * create writes this entry last, and read requires it.
     */
    private static final String PROPERTIES = "lst.properties";

    Path path;
    long buildTimeMillis;
    int weight;

    @SneakyThrows
    public static LstArtifact create(Repository r, Path buildPath, Path buildLog, Duration buildTime) {
        // The jar is named after the repository's root folder: a root of /work/app gives
        // app-ast.jar inside the build folder.
        Path jar = buildPath.resolve(r.getRootDir().toAbsolutePath().normalize().getFileName() + "-ast.jar");
        List<Path> files;
        try (Stream<Path> walk = Files.walk(buildPath)) {
            // The jar and the log are left out so that the artifact never packs itself or the log.
            // Sorting the paths gives a stable entry order.
            files = walk.filter(Files::isRegularFile).filter(f -> !f.equals(jar) && !f.equals(buildLog)).sorted().toList();
        }
        Properties properties = new Properties();
        GitProvenance gp = r.getGitProvenance();
        // The provenance keys appear only for git repositories, and String.valueOf writes a null
        // field as the text "null".
        if (gp != null) {
            properties.setProperty("origin", String.valueOf(gp.getOrigin()));
            properties.setProperty("branch", String.valueOf(gp.getBranch()));
            properties.setProperty("change", String.valueOf(gp.getChange()));
        }
        properties.setProperty("path", r.getRepositoryPath());
        properties.setProperty("buildTimeMillis", Long.toString(buildTime.toMillis()));
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar))) {
            for (Path file : files) {
                // Entry names are relative to the build folder, with backslashes turned into
                // slashes so that Windows paths become jar paths.
                out.putNextEntry(new JarEntry(buildPath.relativize(file).toString().replace('\\', '/')));
                Files.copy(file, out);
                out.closeEntry();
            }
            out.putNextEntry(new JarEntry(PROPERTIES));
            properties.store(out, null);
            out.closeEntry();
        }
        // APPEND without CREATE requires the build log to exist already.
        Files.writeString(buildLog, "\nLST artifact written to " + jar + "\n", StandardOpenOption.APPEND);
        // The size is read only after the jar stream is closed, so it counts the finished file.
        return new LstArtifact(jar, buildTime.toMillis(), weight(jar));
    }

    public static LstArtifact read(Path jar) throws IOException {
        Properties properties = new Properties();
        try (JarFile file = new JarFile(jar.toFile())) {
            JarEntry entry = file.getJarEntry(PROPERTIES);
            if (entry == null) {
                throw new IOException(jar + " is not an LST artifact: it has no " + PROPERTIES);
            }
            try (InputStream in = file.getInputStream(entry)) {
                properties.load(in);
            }
        }
        // A jar without a buildTimeMillis property reads as a build time of 0.
        return new LstArtifact(jar, Long.parseLong(properties.getProperty("buildTimeMillis", "0")), weight(jar));
    }

    private static int weight(Path jar) throws IOException {
        // Sizes over Integer.MAX_VALUE are capped: a 3 GB jar weighs 2147483647.
        return (int) Math.min(Integer.MAX_VALUE, Files.size(jar));
    }
}
