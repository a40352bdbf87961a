// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.properties.tree;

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

public interface Properties extends Tree {
    @Getter @With @AllArgsConstructor
    class Comment implements Properties, Properties.Content {
        UUID id;
        String prefix;
        Markers markers;
        Properties.Comment.Delimiter delimiter;
        String message;
        public enum Delimiter {Hash, Exclamation}
    }
    interface Content extends Properties {}
    @Getter @With @AllArgsConstructor
    class Entry implements Properties, Properties.Content {
        UUID id;
        String prefix;
        Markers markers;
        String key;
        String beforeEquals;
        Properties.Entry.Delimiter delimiter;
        Properties.Value value;
        public enum Delimiter {Equals, Colon, Whitespace}
    }
    @Getter @With @AllArgsConstructor
    class File implements Properties, Properties.Content, SourceFile {
        UUID id;
        String prefix;
        Markers markers;
        Path sourcePath;
        List<Properties.Content> content;
        String eof;
        String charsetName;
        boolean charsetBomMarked;
        FileAttributes fileAttributes;
        Checksum checksum;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class Value implements Properties, Properties.Content {
        UUID id;
        String prefix;
        Markers markers;
        String text;
        public String getSource() { return text; }
    }
}
