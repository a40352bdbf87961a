// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.quark;

import lombok.Value;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.SourceFile;
import org.dorlerio.marker.Markers;
import org.jspecify.annotations.Nullable;

import java.nio.file.Path;
import java.util.UUID;

/**
 * A source file whose content is not known, kept by path only.
 */
@Value
@With
public class Quark implements SourceFile {
    UUID id;
    Path sourcePath;
    Markers markers;
    @Nullable Checksum checksum;
    @Nullable FileAttributes fileAttributes;
}
