// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import org.dorlerio.marker.Markers;
import org.jspecify.annotations.Nullable;

import java.nio.charset.Charset;
import java.nio.file.Path;

public interface SourceFile extends Tree {
    Path getSourcePath();

    SourceFile withSourcePath(Path sourcePath);

    @Override
    SourceFile withMarkers(Markers markers);

    default @Nullable Charset getCharset() {
        return null;
    }

    default boolean isCharsetBomMarked() {
        return false;
    }

    default @Nullable Checksum getChecksum() {
        return null;
    }

    default @Nullable FileAttributes getFileAttributes() {
        return null;
    }
}
