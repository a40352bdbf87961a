// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.quark;

import java.nio.file.Path;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.SourceFile;
import org.dorlerio.marker.Markers;

@Getter @With @AllArgsConstructor
public class Quark implements SourceFile {
    UUID id;
    Path sourcePath;
    Markers markers;
    Checksum checksum;
    FileAttributes fileAttributes;
}
