package io.moderne.serialization;

import java.io.IOException;
import java.nio.file.Path;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Reader abstraction for LST sources.
 */
public interface LstReader {
    /**
     * Create an iterator over the LST source files.
     *
     * @param currentLstOnly If true, only read from the current LST.
     *                       If false, read from all available LSTs.
     * @param filter Precondition filter for filtering source files
     * @return An iterator over source files
     */
    LstIterator iterator(boolean currentLstOnly, PreconditionFilter filter);

    /**
     * Find a specific source file by its relative path.
     *
     * @param sourcePath Relative path to the source file
     * @return The source file if found, null otherwise
     */
    @Nullable SourceFile findByPath(Path sourcePath);

    /**
     * Read a single source file by relative path.
     *
     * @param relativePath Relative path to source file
     * @return The source file, or null if not found
     */
    @Nullable SourceFile readOne(String relativePath) throws IOException;

    /**
     * Clear any cached data to free memory.
     *
     * Default implementation is a no-op for readers that don't need caching.
     */
    default void clearCache() {}
}
