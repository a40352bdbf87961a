package io.moderne.serialization.store;

import java.nio.file.Path;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Source files stored on disk, read back by iteration or by path.
 */
public interface LstStore {
    SourceFileIterator iterator(boolean includeStyles);

    @Nullable SourceFile getSourceFile(Path sourcePath);

    void evict();

    @Nullable Path getCurrentPath();
}
