package io.moderne.serialization;

import java.util.Iterator;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * next() may return null, so callers must handle a null source file.
 */
public interface LstIterator extends Iterator<@Nullable SourceFile> {
    /**
     * @return Whether the current LST has more source files
     */
    boolean currentLstHasNext();

    /**
     * Returns the source-set index of the current LST.
     * Returns {@code -1} by default, for formats that don't distinguish per-source-set LSTs.
     */
    default int currentSourceSetIndex() {
        // -1 means no source-set index is available.
        return -1;
    }
}
