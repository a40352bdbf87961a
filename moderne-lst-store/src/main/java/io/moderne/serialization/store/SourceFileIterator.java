package io.moderne.serialization.store;

import java.util.Iterator;

import org.jspecify.annotations.Nullable;

/**
 * Walks the source files of an {@link LstStore}, telling which group and LST file the last one
 * came from.
 */
public interface SourceFileIterator extends Iterator<@Nullable Object> {
    /** Whether a source file is already in memory, so that the next call reads nothing from disk. */
    boolean hasBuffered();

    @Nullable String getCurrentGroup();

    int getCurrentLstIndex();
}
