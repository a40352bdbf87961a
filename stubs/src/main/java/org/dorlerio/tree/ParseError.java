// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.tree;

import java.nio.charset.Charset;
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
public class ParseError implements SourceFile {
    UUID id;
    Markers markers;
    Path sourcePath;
    FileAttributes fileAttributes;
    String charsetName;
    boolean charsetBomMarked;
    Checksum checksum;
    String text;
    SourceFile erroneous;
    public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
}
