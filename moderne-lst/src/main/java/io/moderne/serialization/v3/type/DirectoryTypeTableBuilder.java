/*
 * Collects the bytes of each regular .class file under classesDir, skipping module-info.class and
 * package-info.class, and passes them to JarTypeTableBuilder.buildFromClassBytes to write the
 * table at output. An IOException from the walk or a read is rethrown as UncheckedIOException, and
 * nothing is built.
 */
package io.moderne.serialization.v3.type;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * Builds a type table from the class files under a directory (e.g. a project's compiled classes).
 */
final class DirectoryTypeTableBuilder {

    private DirectoryTypeTableBuilder() {
    }

    static void build(Path classesDir, Path output) {
        List<byte[]> classEntries = new ArrayList<>();
        try (Stream<Path> files = Files.walk(classesDir)) {
            // Sorting the paths fixes the order of the byte list whatever order the file system
            // walk returns.
            for (Path file : files.filter(Files::isRegularFile).sorted().toList()) {
                String name = file.getFileName().toString();
                if (name.endsWith(".class") && !name.equals("module-info.class") && !name.equals("package-info.class")) {
                    classEntries.add(Files.readAllBytes(file));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JarTypeTableBuilder.buildFromClassBytes(classEntries, output);
    }
}
