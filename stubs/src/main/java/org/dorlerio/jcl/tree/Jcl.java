// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.jcl.tree;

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

public interface Jcl extends Tree {
    @Getter @With @AllArgsConstructor
    class Comment implements Jcl {
        UUID id;
        Space prefix;
        Markers markers;
        Jcl.Word word;
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements Jcl, SourceFile {
        UUID id;
        Path sourcePath;
        FileAttributes fileAttributes;
        Space prefix;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List statements;
        Space eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class ControlM implements Jcl {
        UUID id;
        Space prefix;
        Markers markers;
        Jcl.Word word;
    }
    @Getter @With @AllArgsConstructor
    class DataDefinitionStream implements Jcl {
        UUID id;
        Space prefix;
        Markers markers;
        Jcl.Word word;
    }
    @Getter @With @AllArgsConstructor
    class JclStatement implements Jcl {
        UUID id;
        Space prefix;
        Markers markers;
        Jcl.Word word;
    }
    @Getter @With @AllArgsConstructor
    class Jes2 implements Jcl {
        UUID id;
        Space prefix;
        Markers markers;
        Jcl.Word word;
    }
    @Getter @With @AllArgsConstructor
    class Jes3 implements Jcl {
        UUID id;
        Space prefix;
        Markers markers;
        Jcl.Word word;
    }
    @Getter @With @AllArgsConstructor
    class Unknown implements Jcl {
        UUID id;
        Space prefix;
        Markers markers;
        Jcl.Word word;
    }
    @Getter @With @AllArgsConstructor
    class Word implements Jcl {
        UUID id;
        Space prefix;
        Markers markers;
        String text;
    }
}
