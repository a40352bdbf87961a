package io.moderne.serialization.v3;

/**
 * Pluggable source of {@code objectKey} values for V3 archive entries.
 * <p>
 * {@link ArchiveWriter#write(java.util.stream.Stream, java.nio.file.Path)}
 * passes no provider and uses SHA-1(body) — bodies with identical content
 * share one {@code .body} file.
 * <p>
 * {@link ArchiveStore#write(java.nio.file.Path, ArchiveSections, java.util.Map, java.util.List, java.util.Set, ObjectKeyProvider, SchemaMap)}
 * accepts an optional provider; without one it falls back to SHA-1(body) too.
 */
@FunctionalInterface
public interface ObjectKeyProvider {
    /**
     * Return the object key for the source file whose body is about to
     * be serialized.
     */
    String key();
}
