/*
 * Stores a language runtime and its dependency list as a single Smile-encoded record in a file,
 * and reads it back. write bundles both into one Persisted value and encodes it through the shared
 * mapper, while read decodes the same type. Each wraps any IOException in UncheckedIOException.
 */
package io.moderne.serialization.v3;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.smile.SmileFactory;

import io.moderne.serialization.Dependency;
import io.moderne.serialization.LanguageRuntime;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Reads/writes a {@link LanguageRuntime} together with its list of
 * dependencies.
 *
 * <p>Smile is Jackson's binary JSON analog: same POJO serialization, smaller
 * and faster on disk.
 */
public final class SourceSetDependencyCodec {
    private SourceSetDependencyCodec() {
    }

    /**
     * Shared by write and read so that both sides use the same Smile encoding.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper(new SmileFactory());

    public record Persisted(LanguageRuntime runtime, List<Dependency> deps) {
    }

    private static final TypeReference<Persisted> PERSISTED_TYPE = new TypeReference<>() {
    };

    public static void write(Path file, LanguageRuntime runtime, List<Dependency> deps) {
        try {
            // Creates any missing parent directories so the first write to a new location does not
            // fail.
            Files.createDirectories(file.getParent());
            byte[] bytes = MAPPER.writerFor(PERSISTED_TYPE).writeValueAsBytes(new Persisted(runtime, deps));
            // With no open options, this creates the file or truncates an existing one.
            Files.write(file, bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Persisted read(Path file) {
        try {
            // Malformed Smile content raises a Jackson exception, which is an IOException, so it
            // is also rethrown unchecked.
            return MAPPER.readValue(Files.readAllBytes(file), PERSISTED_TYPE);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
