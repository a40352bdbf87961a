// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.golang.tree;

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
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;

@Getter @With @AllArgsConstructor
public class GoMod implements SourceFile {
    UUID id;
    Space prefix;
    Markers markers;
    Path sourcePath;
    String charsetName;
    boolean charsetBomMarked;
    Checksum checksum;
    FileAttributes fileAttributes;
    List<JRightPadded<Tree>> statements;
    Space eof;
    @Getter @With @AllArgsConstructor
    public static class Block implements Tree {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Space beforelparen;
        List<JRightPadded<Object>> entries;
        Space beforerparen;
    }
    @Getter @With @AllArgsConstructor
    public static class Directive implements Tree {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        List<Tree> values;
    }
    @Getter @With @AllArgsConstructor
    public static class Value implements Tree {
        UUID id;
        Space prefix;
        Markers markers;
        String text;
    }
}
