// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.text;

import lombok.Value;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;
import org.jspecify.annotations.Nullable;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

/**
 * A source file kept as its text.
 */
@Value
@With
public class PlainText implements SourceFile {
    UUID id;
    Path sourcePath;
    Markers markers;
    String text;
    boolean charsetBomMarked;
    @Nullable FileAttributes fileAttributes;
    @Nullable Checksum checksum;
    @Nullable String charsetName;
    @Nullable List<Snippet> snippets;

    @Value
    @With
    public static class Snippet implements Tree {
        UUID id;
        Markers markers;
        String text;
    }
}
