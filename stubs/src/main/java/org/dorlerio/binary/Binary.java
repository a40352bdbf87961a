// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.binary;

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
public class Binary implements SourceFile {
    UUID id;
    Path sourcePath;
    Markers markers;
    FileAttributes fileAttributes;
    Checksum checksum;
    byte[] bytes;
}
