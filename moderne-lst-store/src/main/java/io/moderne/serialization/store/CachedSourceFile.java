package io.moderne.serialization.store;

import org.dorlerio.SourceFile;

/** A source file {@link V3LstStore} read ahead and holds in memory. */
record CachedSourceFile(SourceFile sourceFile) {
}
