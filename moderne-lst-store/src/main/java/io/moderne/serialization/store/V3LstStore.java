package io.moderne.serialization.store;

import io.moderne.serialization.v3.V3Reader;
import io.moderne.serialization.v3.ArchiveSections;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * A {@link LstStore} backed by a v3 archive.
 * <p>
 * On construction, up to {@code maxCacheSize} source files are read from the archive
 * and held in memory. {@link #evict()} clears that cache.
 */
public final class V3LstStore implements LstStore {

    final Path storeDir;
    final Map<String, List<Path>> storedStyles;

    /**
     * Source files read ahead from the archive, at most {@code maxCacheSize} of them.
     */
    final List<CachedSourceFile> cache;

    /** Sections read from the archive. */
    ArchiveSections sections;

    /** Number of entries currently in the cache. */
    int cachedCount;

    /** Whether the archive may hold entries beyond what is cached. */
    boolean hasMore;

    /**
     * Any read failure during construction is rethrown as UncheckedIOException.
     */
    public V3LstStore(Path storeDir, Map<String, List<Path>> storedStyles, int maxCacheSize) {
        this.storeDir = storeDir;
        this.storedStyles = storedStyles;
        // Start with an initial capacity of at most 256 and let the list grow up to maxCacheSize.
        this.cache = new ArrayList<>(Math.min(maxCacheSize, 256));

        try {
            this.sections = V3Reader.readSections(storeDir);
            // Read up to maxCacheSize source files into the cache.
            V3Reader reader = new V3Reader();
            Iterator<SourceFile> it = reader.iterate(storeDir, sections).iterator();
            int toRead = 0;
            // toRead always equals cache.size(). With maxCacheSize 0, nothing is cached, and
            // hasMore is true if the archive has any file.
            while (it.hasNext() && toRead < maxCacheSize) {
                cache.add(new CachedSourceFile(it.next()));
                toRead++;
            }
            // If this is false, every source file in the archive fits in the cache.
            this.hasMore = it.hasNext();
            this.cachedCount = cache.size();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public final SourceFileIterator iterator(boolean includeStyles) {
        return new V3StoreIterator(this, includeStyles);
    }

    @Override
    public final @Nullable SourceFile getSourceFile(Path sourcePath) {
        // Delegate to V3Reader to find and return the source file by its path.
        return new V3Reader().readOne(storeDir, sourcePath.toString(), sections);
    }

    /**
     * Clears the in-memory cache and re-reads the archive sections.
     */
    @Override
    public final void evict() {
        cache.clear();
        cachedCount = 0;
        // With the cache empty, all archive entries count as not cached.
        hasMore = true;
        try {
            sections = V3Reader.readSections(storeDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * V3 archives have no current partition path.
     * The source path is available on each {@link SourceFile} via {@code getSourcePath()}.
     */
    @Override
    public final @Nullable Path getCurrentPath() {
        return null;
    }
}
