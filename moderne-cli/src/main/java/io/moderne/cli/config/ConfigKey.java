/*
 * Names one setting and reads or writes it in a JSON file by loading the whole top-level object
 * into a sorted map and reading or changing one entry. On write, the whole map is written back.
 * resolve layers three files to find the value that applies to a repository.
 */
package io.moderne.cli.config;

import io.moderne.cli.Repository;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jspecify.annotations.Nullable;

/**
 * One setting, stored under its name in a JSON configuration file.
 */
public record ConfigKey<T>(String name) {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The cast is unchecked: the value is whatever Jackson built from the JSON, such as a String
     * or a List, so a mismatched T fails only where the value is used.
     */
    @SuppressWarnings("unchecked")
    public @Nullable T read(Path file) {
        return (T) load(file).get(name);
    }

    /**
     * The value for one repository: the user's own setting for it, else the one saved in it, else the program's.
     */
    public @Nullable T resolve(Path repositoryRoot) {
        // The first non-null value wins, e.g. java.version 17 in the user's file for a repository
        // overrides 21 saved in the repository, which in turn overrides the global file.
        for (Path file : List.of(ConfigRegistry.repositoryConfigFile(repositoryRoot, false),
                ConfigRegistry.repositoryConfigFile(repositoryRoot, true), ConfigurationDirectory.dotModerne("config.json"))) {
            T value = read(file);
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public @Nullable T resolve(Repository repository) {
        return resolve(repository.getRootDir());
    }

    public void write(Path file, @Nullable T value) {
        // Other keys in the file are kept, and because the map is a TreeMap they are written back
        // sorted by name.
        Map<String, Object> values = load(file);
        if (value == null) {
            values.remove(name);
        } else {
            values.put(name, value);
        }
        try {
            // Creating the parent folders lets the first write to a new per-repository path
            // succeed.
            Files.createDirectories(file.getParent());
            MAPPER.writerWithDefaultPrettyPrinter().writeValue(file.toFile(), values);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Map<String, Object> load(Path file) {
        try {
            // A missing file reads as an empty map, so read returns null instead of failing.
            return Files.exists(file) ? MAPPER.readValue(file.toFile(), new TypeReference<TreeMap<String, Object>>() {
            }) : new TreeMap<>();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
