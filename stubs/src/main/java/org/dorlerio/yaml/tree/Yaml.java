// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.yaml.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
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

public interface Yaml extends Tree, YamlKey {
    @Getter @With @AllArgsConstructor
    class Alias implements Yaml, Yaml.Block {
        UUID id;
        String prefix;
        Markers markers;
        Yaml.Anchor anchor;
    }
    @Getter @With @AllArgsConstructor
    class Anchor implements Yaml, Yaml.Block {
        UUID id;
        String prefix;
        String postfix;
        Markers markers;
        String key;
    }
    interface Block extends Yaml {}
    @Getter @With @AllArgsConstructor
    class Directive implements Yaml, Yaml.Block {
        UUID id;
        String prefix;
        Markers markers;
        String value;
        String suffix;
    }
    @Getter @With @AllArgsConstructor
    class Document implements Yaml, Yaml.Block {
        UUID id;
        String prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List directives;
        boolean explicit;
        Yaml.Block block;
        Yaml.Document.End end;
        @Getter @With @AllArgsConstructor
        public static class End implements Yaml, Yaml.Block {
            UUID id;
            String prefix;
            Markers markers;
            boolean explicit;
        }
    }
    @Getter @With @AllArgsConstructor
    class Documents implements Yaml, Yaml.Block, SourceFile {
        UUID id;
        Markers markers;
        Path sourcePath;
        FileAttributes fileAttributes;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        String suffix;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List documents;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class Mapping implements Yaml, Yaml.Block {
        UUID id;
        Markers markers;
        String openingBracePrefix;
        List<Yaml.Mapping.Entry> entries;
        String closingBracePrefix;
        Yaml.Anchor anchor;
        Yaml.Tag tag;
        @Getter @With @AllArgsConstructor
        public static class Entry implements Yaml, Yaml.Block {
            UUID id;
            String prefix;
            Markers markers;
            YamlKey key;
            String beforeMappingValueIndicator;
            Yaml.Block value;
        }
    }
    @Getter @With @AllArgsConstructor
    class Scalar implements Yaml, Yaml.Block {
        UUID id;
        String prefix;
        Markers markers;
        Yaml.Scalar.Style style;
        Yaml.Anchor anchor;
        Yaml.Tag tag;
        String value;
        public enum Style {DoubleQuoted, SingleQuoted, Plain, Literal, Folded}
    }
    @Getter @With @AllArgsConstructor
    class Sequence implements Yaml, Yaml.Block {
        UUID id;
        Markers markers;
        String openingBracketPrefix;
        List<Yaml.Sequence.Entry> entries;
        String closingBracketPrefix;
        Yaml.Anchor anchor;
        Yaml.Tag tag;
        @Getter @With @AllArgsConstructor
        public static class Entry implements Yaml, Yaml.Block {
            UUID id;
            String prefix;
            Markers markers;
            Yaml.Block block;
            boolean dash;
            String trailingCommaPrefix;
        }
    }
    @Getter @With @AllArgsConstructor
    class Tag implements Yaml, Yaml.Block {
        UUID id;
        String prefix;
        Markers markers;
        String name;
        String suffix;
        Yaml.Tag.Kind kind;
        public enum Kind {Local, Global}
    }
}
