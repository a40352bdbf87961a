package io.moderne.serialization.v3.marker;

import io.moderne.serialization.TreeSerializer;
import org.dorlerio.style.NamedStyles;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Reads the {@code <name>.styles} files that the build writes beside a v3 LST (through
 * {@link TreeSerializer#writeStyles}), in path order.
 */
public final class V3StyleSerializer {
    private V3StyleSerializer() {
    }

    public static List<NamedStyles> read(Path buildDir) {
        if (!Files.isDirectory(buildDir)) {
            return List.of();
        }
        TreeSerializer serializer = TreeSerializer.builder().build();
        try (Stream<Path> walk = Files.walk(buildDir)) {
            return walk.filter(p -> p.toString().endsWith(".styles")).sorted().map(serializer::readStyles).toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
