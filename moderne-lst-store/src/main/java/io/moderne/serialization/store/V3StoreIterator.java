package io.moderne.serialization.store;

import io.moderne.serialization.v3.V3Reader;

import java.util.Collections;
import java.util.Iterator;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Iterates a {@link V3LstStore}: first the source files it holds in memory, then, when the archive
 * has more, the rest read from the archive. A v3 archive is one LST with no groups.
 */
final class V3StoreIterator implements SourceFileIterator {
    private final V3LstStore store;
    private int cacheIndex;
    private @Nullable Iterator<SourceFile> rest;

    V3StoreIterator(V3LstStore store, boolean includeStyles) {
        this.store = store;
    }

    @Override
    public boolean hasNext() {
        return hasBuffered() || rest().hasNext();
    }

    @Override
    public boolean hasBuffered() {
        return cacheIndex < store.cache.size();
    }

    @Override
    public @Nullable Object next() {
        return hasBuffered() ? store.cache.get(cacheIndex++).sourceFile() : rest().next();
    }

    private Iterator<SourceFile> rest() {
        if (rest == null) {
            if (store.hasMore) {
                // The cached files come first in the archive, so they are passed over here.
                rest = new V3Reader().iterate(store.storeDir, store.sections, store.cachedCount).iterator();
            } else {
                rest = Collections.emptyIterator();
            }
        }
        return rest;
    }

    @Override
    public @Nullable String getCurrentGroup() {
        return null;
    }

    @Override
    public int getCurrentLstIndex() {
        return 0;
    }
}
