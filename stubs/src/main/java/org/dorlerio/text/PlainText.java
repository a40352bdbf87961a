// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.text;

import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;

@Getter @With @AllArgsConstructor
public class PlainText implements SourceFile {
    UUID id;
    Path sourcePath;
    Markers markers;
    String charsetName;
    boolean charsetBomMarked;
    FileAttributes fileAttributes;
    Checksum checksum;
    String text;
    List<PlainText.Snippet> snippets;
    public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    @Getter @With @AllArgsConstructor
    public static class Snippet implements Tree {
        UUID id;
        Markers markers;
        String text;
    }
}
