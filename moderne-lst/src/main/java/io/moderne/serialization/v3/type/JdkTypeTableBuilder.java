package io.moderne.serialization.v3.type;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Builds the type tables of a JDK: one per module from {@code jmods/<module>.jmod} (JDK 9+),
 * or one from {@code rt.jar} (JDK 8 and earlier).
 */
final class JdkTypeTableBuilder {

    private JdkTypeTableBuilder() {
    }

    /**
     * The major version from the {@code JAVA_VERSION} line of {@code jdkHome/release}:
     * "1.8.0_402" gives 8, "17.0.15" gives 17.
     */
    static int detectMajorVersion(Path jdkHome) {
        try {
            for (String line : Files.readAllLines(jdkHome.resolve("release"))) {
                if (line.startsWith("JAVA_VERSION=")) {
                    String[] parts = line.substring("JAVA_VERSION=".length()).replace("\"", "").split("[._+-]");
                    return Integer.parseInt("1".equals(parts[0]) ? parts[1] : parts[0]);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalArgumentException("No JAVA_VERSION in " + jdkHome.resolve("release"));
    }

    static void buildRtJar(Path rtJar, Path output) {
        JarTypeTableBuilder.build(rtJar, output);
    }

    /**
     * A jmod is a 4-byte header ("JM", 1, 0) followed by a zip whose classes lie under
     * {@code classes/}.
     */
    static void buildModule(Path jmodFile, Path output) {
        List<byte[]> classEntries = new ArrayList<>();
        try (InputStream in = Files.newInputStream(jmodFile)) {
            if (in.readNBytes(4).length != 4) {
                throw new IOException("Not a jmod file: " + jmodFile);
            }
            ZipInputStream zis = new ZipInputStream(in);
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.startsWith("classes/") && name.endsWith(".class") &&
                        !name.equals("classes/module-info.class") && !name.startsWith("classes/META-INF/")) {
                    classEntries.add(zis.readAllBytes());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JarTypeTableBuilder.buildFromClassBytes(classEntries, output);
    }
}
