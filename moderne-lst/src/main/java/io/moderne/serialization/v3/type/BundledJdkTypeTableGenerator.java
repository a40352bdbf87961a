/*
 * Command-line tool that turns each JDK home argument into serialized type tables plus a
 * per-version index file naming them. main loops over the homes, calls generate for each and
 * counts failures, so a bad home is reported and skipped instead of ending the run. generate asks
 * JdkTypeTableBuilder for the major version. For version 8 or lower it builds one rt table from
 * the rt.jar that resolveRtJar finds; otherwise it builds one table per .jmod file. The index is
 * written last, only after every table for that home was built.
 */
package io.moderne.serialization.v3.type;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Offline tool that generates the bundled type tables for each JDK home passed
 * on the command line, writing one {@code .bin} per module plus an
 * {@code index-<major>.txt} to the output directory.
 *
 * <p>Usage: {@code BundledJdkTypeTableGenerator <outputDir> <jdkHome>...}
 */
public final class BundledJdkTypeTableGenerator {

    private BundledJdkTypeTableGenerator() {
    }

    public static void main(String[] args) {
        // An output directory and at least one JDK home are required; exit status 2 signals bad
        // usage.
        if (args.length < 2) {
            System.err.println("Usage: BundledJdkTypeTableGenerator <outputDir> <jdkHome>...");
            System.exit(2);
        }
        Path outputDir = Path.of(args[0]);
        int attempts = 0;
        int failures = 0;
        for (int i = 1; i < args.length; i++) {
            attempts++;
            Path jdkHome = Path.of(args[i]);
            try {
                int major = generate(jdkHome, outputDir);
                System.out.println("[bundled-jdk] generated jdk-" + major + " from " + jdkHome);
            } catch (Exception e) {
                System.err.println("[bundled-jdk] FAILED " + jdkHome + ": " + e);
                failures++;
            }
        }
        // Exit status 1 only when every home failed, so a partial success still exits normally.
        if (attempts > 0 && failures == attempts) {
            System.err.println("[bundled-jdk] all generations failed");
            System.exit(1);
        }
    }

    /**
     * Generates the table(s) for {@code jdkHome} into {@code outputDir} and
     * returns the detected JDK major version. Throws on failure.
     */
    static int generate(Path jdkHome, Path outputDir) throws IOException {
        int major = JdkTypeTableBuilder.detectMajorVersion(jdkHome);
        Files.createDirectories(outputDir);
        List<String> indexEntries = new ArrayList<>();
        // For example, a JDK 8 home yields rt-8.bin, while a JDK 17 home yields one file per
        // module, such as java.base-17.bin.
        if (major <= 8) {
            String fileName = "rt-" + major + ".bin";
            JdkTypeTableBuilder.buildRtJar(resolveRtJar(jdkHome), outputDir.resolve(fileName));
            indexEntries.add(fileName);
        } else {
            Path jmodsDir = jdkHome.resolve("jmods");
            List<Path> jmods;
            try (Stream<Path> files = Files.list(jmodsDir)) {
                // Sorting keeps the index order the same whatever order the directory listing
                // returns.
                jmods = files
                        .filter(p -> p.toString().endsWith(".jmod"))
                        .sorted()
                        .toList();
            }
            for (Path jmod : jmods) {
                String name = jmod.getFileName().toString();
                String moduleName = name.substring(0, name.length() - ".jmod".length());
                String fileName = moduleName + "-" + major + ".bin";
                JdkTypeTableBuilder.buildModule(jmod, outputDir.resolve(fileName));
                indexEntries.add(fileName);
            }
        }
        // Every entry ends with a newline, the last one included, so an empty jmods directory
        // gives an index holding just a newline.
        Files.writeString(outputDir.resolve("index-" + major + ".txt"),
                String.join("\n", indexEntries) + "\n", StandardCharsets.UTF_8);
        return major;
    }

    private static Path resolveRtJar(Path jdkHome) throws IOException {
        Path rtJar = jdkHome.resolve("lib").resolve("rt.jar");
        // Some JDK layouts keep rt.jar under jre/lib instead of lib, so both locations are tried
        // before failing.
        if (!Files.exists(rtJar)) {
            rtJar = jdkHome.resolve("jre").resolve("lib").resolve("rt.jar");
        }
        if (!Files.exists(rtJar)) {
            throw new IOException("No rt.jar under " + jdkHome);
        }
        return rtJar;
    }
}
