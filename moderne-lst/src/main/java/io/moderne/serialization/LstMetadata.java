/*
 * Builds metadata describing an LST directory, either by reading its manifest.csv and
 * scm.properties or through the Builder, and answers whether a given source file needs a newer
 * serializer than the one that wrote it. readFromFile parses manifest rows into a path-to-type
 * map, then scm.properties into the scalar fields. If properties are absent or unreadable, it
 * falls back to guessing the format from the files on disk. The constructor derives the parsed
 * serializer version that checkCompatibility compares against. Fields are final, and the with*
 * methods return new instances that share the same manifest map.
 */
package io.moderne.serialization;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.OutdatedSerializer;
import org.dorlerio.maven.tree.Version;

@ToString
@EqualsAndHashCode
public class LstMetadata {
    /**
     * Splits only on commas followed by an even number of quotes up to line end, i.e. commas
     * outside quoted fields; for "a,b.java",J.CompilationUnit the split yields "a,b.java" (still
     * quoted) and J.CompilationUnit.
     */
    private static final Pattern CSV_SPLIT_PATTERN = Pattern.compile(",(?=([^\"]*\"[^\"]*\")*[^\"]*$)");
    
    @Getter
    private final @Nullable String origin;
    
    @Getter
    private final @Nullable String path;
    
    @Getter
    private final @Nullable String branch;
    
    @Getter
    private final @Nullable String buildId;
    
    @Getter
    private final @Nullable Long createdAt;
    
    @Getter
    private final LstFormatVersion formatVersion;
    
    @Getter
    private final @Nullable String serializerVersion;
    
    /**
     * Null whenever serializerVersion is null, which makes checkCompatibility report nothing for
     * every path.
     */
    private final @Nullable Version compiledSerializerVersion;
    
    /**
     * Keys are the first manifest column parsed as a Path, values the second column (the source
     * file type name).
     */
    private final Map<Path, String> manifest;
    
    private LstMetadata(
            @Nullable String origin,
            @Nullable String path,
            @Nullable String branch,
            @Nullable String buildId,
            @Nullable Long createdAt,
            LstFormatVersion formatVersion,
            @Nullable String serializerVersion,
            Map<Path, String> manifest
    ) {
        this.origin = origin;
        this.path = path;
        this.branch = branch;
        this.buildId = buildId;
        this.createdAt = createdAt;
        this.formatVersion = formatVersion;
        this.serializerVersion = serializerVersion;
        // Parsed once here so each checkCompatibility call reuses it; every constructor path,
        // including the with* copies, recomputes it.
        this.compiledSerializerVersion = serializerVersion != null ? new Version(serializerVersion) : null;
        this.manifest = manifest;
    }

    /**
     * Read LST metadata from the manifest.csv and scm.properties files in the LST directory.
     */
    static LstMetadata readFromFile(Path lstDirectory) {
        // Created before the try so rows read before a failure still reach the fallback metadata
        // returned at the end.
        Map<Path, String> manifest = new HashMap<>();
        try {
            // Read lst manifest file
            Path manifestPath = lstDirectory.resolve("manifest.csv");
            if (Files.isRegularFile(manifestPath)) {
                List<String> lines = Files.readAllLines(manifestPath);
                for (int i = 0; i < lines.size(); i++) {
                    // The writers put no header row, and a blank line carries no entry.
                    if (!lines.get(i).isEmpty()) {
                        String[] split = CSV_SPLIT_PATTERN.split(lines.get(i));
                        for (int j = 0; j < split.length; j++) {
                            // Strips the surrounding quotes, then collapses doubled quotes,
                            // undoing ManifestWriter.escape: "say ""hi""" becomes say "hi".
                            if (split[j].charAt(0) == '"' && split[j].charAt(split[j].length() - 1) == '"') {
                                split[j] = split[j].substring(1, split[j].length() - 1);
                            }
                            split[j] = split[j].replace("\"\"", "\"");
                        }
                        // Only the first two columns are used; the build tool, CLI version and
                        // line count columns are ignored.
                        Path sourcePath = Paths.get(split[0]);
                        String sourceFileType = split[1];
                        // If a path appears on several rows, the last row's type wins.
                        manifest.put(sourcePath, sourceFileType);
                    }
                }
            }

            // Read scm.properties file
            Path scmPropertiesPath = lstDirectory.resolve("scm.properties");
            // Without this file, control skips to format detection and origin, branch, buildId,
            // createdAt and serializerVersion stay null.
            if (Files.isRegularFile(scmPropertiesPath)) {
                Properties properties = new Properties();
                try (BufferedReader reader = Files.newBufferedReader(scmPropertiesPath)) {
                    properties.load(reader);
                    // Every property is trimmed, and a missing key yields null rather than an
                    // empty string.
                    String origin = Optional.ofNullable(properties.get("origin"))
                            .map(Object::toString)
                            .map(String::trim)
                            .orElse(null);
                    String path = Optional.ofNullable(properties.get("path"))
                            .map(Object::toString)
                            .map(String::trim)
                            .orElse(null);
                    String branch = Optional.ofNullable(properties.get("branch"))
                            .map(Object::toString)
                            .map(String::trim)
                            .orElse(null);
                    String buildId = Optional.ofNullable(properties.get("buildId"))
                            .map(Object::toString)
                            .map(String::trim)
                            .orElse(null);
                    // "created" is in epoch milliseconds, as jarLst writes it. A non-numeric value
                    // throws NumberFormatException, which discards every scm.properties value.
                    Long createdAt = Optional.ofNullable(properties.get("created"))
                            .map(Object::toString)
                            .map(String::trim)
                            .map(Long::parseLong)
                            .orElse(null);
                    // fromString maps "2" to V2 and "3" or "4" to V3; any other value throws
                    // IllegalArgumentException, which the catch below does not cover, so it
                    // reaches the caller.
                    LstFormatVersion formatVersion = Optional.ofNullable(properties.get("lstFormatVersion"))
                            .map(Object::toString)
                            .map(String::trim)
                            .map(LstFormatVersion::fromString)
                            .orElse(LstFormatVersion.V2); // Default to V2
                    // When serializerVersion is absent, buildPluginVersion is used with one
                    // leading "v" removed: "v1.4.0" becomes "1.4.0".
                    String serializerVersion = Optional.ofNullable(properties.get("serializerVersion"))
                            .map(Object::toString)
                            .map(String::trim)
                            .orElseGet(() -> Optional.ofNullable(properties.get("buildPluginVersion"))
                                    .map(Object::toString)
                                    .map(String::trim)
                                    .map(s -> s.startsWith("v") ? s.substring(1) : s)
                                    .orElse(null));
                    
                    // Returning inside try-with-resources still closes the reader.
                    return new LstMetadata(origin, path, branch, buildId, createdAt, formatVersion, serializerVersion, manifest);
                }
            }
        } catch (IOException | NumberFormatException e) {
            // Fall through to create basic metadata
        }
        
        // For basic metadata (no properties file), detect format by inspecting files
        LstFormatVersion detected = detectFormatFromFiles(lstDirectory);
        // Fallback metadata carries only the detected format and whatever manifest rows were read;
        // all other fields are null.
        return LstMetadata.builder().lstVersion(detected).manifest(manifest).build();
    }

    /**
     * Detect LST format version by inspecting directory contents.
     * V3: sources/ directory contains .tree files
     * V2: otherwise
     */
    private static LstFormatVersion detectFormatFromFiles(Path lstDirectory) {
        Path sourcesDir = lstDirectory.resolve("sources");
        if (Files.isDirectory(sourcesDir)) {
            // The walk is recursive, so a .tree file at any depth under sources marks the
            // directory as V3.
            try (Stream<Path> walk = Files.walk(sourcesDir)) {
                if (walk.anyMatch(file -> file.getFileName().toString().endsWith(".tree"))) {
                    return LstFormatVersion.V3;
                }
            } catch (IOException e) {
                // fall through to V2
            }
        }
        return LstFormatVersion.V2;
    }

    /**
     * Yields format V2, an empty manifest and null for every other field, so checkCompatibility
     * always returns empty.
     */
    public static LstMetadata defaults() {
        return builder().build();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Create a new metadata instance with the specified LST format version.
     */
    public LstMetadata withFormatVersion(LstFormatVersion lstVersion) {
        // The manifest map is passed by reference, not copied, so both instances see the same
        // entries.
        return new LstMetadata(origin, path, branch, buildId, createdAt, lstVersion, serializerVersion, manifest);
    }

    /**
     * Create a new metadata instance with the specified serializer version.
     */
    public LstMetadata withSerializerVersion(String serializerVersion) {
        return new LstMetadata(origin, path, branch, buildId, createdAt, formatVersion, serializerVersion, manifest);
    }

    /**
     * Checks if the given source file has an LST AST compatible with the compiled serializer.
     *
     * @param sourcePath Relative path of the source file in the repo
     * @return Present if the source file cannot be deserialized using the compiled serializer
     */
    public Optional<OutdatedSerializer> checkCompatibility(Path sourcePath) {
        // Lookup uses Path equality, so sourcePath must match the relative form written in the
        // manifest's first column.
        String sourceFileType = manifest.get(sourcePath);
        // Empty when no serializer version is known or the path has no manifest row.
        if (compiledSerializerVersion != null && sourceFileType != null) {
            Language language = Language.of(sourceFileType, sourcePath);
            // Language.of may yield null for an unrecognized type, which also gives an empty
            // result.
            return Optional.ofNullable(language)
                    .flatMap(l -> l.checkCompatibility(compiledSerializerVersion));
        }
        return Optional.empty();
    }

    public static class Builder {
        private LstFormatVersion formatVersion = LstFormatVersion.V2; // Default to V2
        private @Nullable String origin;
        private @Nullable String path;
        private @Nullable String branch;
        private @Nullable String buildId;
        private @Nullable Long createdAt;
        private @Nullable String serializerVersion;
        /**
         * Without a manifest(...) call, built instances get an immutable empty map.
         */
        private Map<Path, String> manifest = Collections.emptyMap();

        /**
         * Set the LST format version explicitly.
         */
        public Builder lstVersion(LstFormatVersion formatVersion) {
            this.formatVersion = formatVersion;
            return this;
        }

        public Builder serializerVersion(String serializerVersion) {
            this.serializerVersion = serializerVersion;
            return this;
        }

        public Builder origin(String origin) {
            this.origin = origin;
            return this;
        }

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder branch(String branch) {
            this.branch = branch;
            return this;
        }

        public Builder buildId(String buildId) {
            this.buildId = buildId;
            return this;
        }

        public Builder createdAt(Long createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * May be called repeatedly; each built instance shares the map last passed to
         * manifest(...).
         */
        public LstMetadata build() {
            return new LstMetadata(origin, path, branch, buildId, createdAt, formatVersion, serializerVersion, manifest);
        }

        public Builder manifest(Map<Path, String> manifest) {
            this.manifest = manifest;
            return this;
        }
    }
}
