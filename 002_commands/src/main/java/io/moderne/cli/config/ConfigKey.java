package io.moderne.cli.config;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import org.jspecify.annotations.Nullable;

/**
 * One setting, stored under its name in a JSON configuration file.
 */
public record ConfigKey<T>(String name) {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @SuppressWarnings("unchecked")
    public @Nullable T read(Path file) {
        return (T) load(file).get(name);
    }

    public void write(Path file, @Nullable T value) {
        Map<String, Object> values = load(file);
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
        try {
            Files.createDirectories(file.getParent());
            MAPPER.writerWithDefaultPrettyPrinter().writeValue(file.toFile(), values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> load(Path file) {
        try {
            return Files.exists(file) ? MAPPER.readValue(file.toFile(), new TypeReference<TreeMap<String, Object>>() {
            }) : new TreeMap<>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
