// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.cobol.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.SourceFile;
import org.dorlerio.marker.Markers;

public interface CobolPreprocessor extends Cobol {
    @Getter @With @AllArgsConstructor
    class CharData implements CobolPreprocessor {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
    }
    @Getter @With @AllArgsConstructor
    class CharDataLine implements CobolPreprocessor {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class CharDataSql implements CobolPreprocessor {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
    }
    @Getter @With @AllArgsConstructor
    class CommentEntry implements CobolPreprocessor {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List comments;
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements CobolPreprocessor, SourceFile {
        Path sourcePath;
        FileAttributes fileAttributes;
        Space prefix;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        Map copybooks;
        Map replacements;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
        CobolPreprocessor.Word eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class CompilerOption implements CobolPreprocessor {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
    }
    @Getter @With @AllArgsConstructor
    class CompilerOptions implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
    }
    @Getter @With @AllArgsConstructor
    class CompilerXOpts implements CobolPreprocessor {
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word word;
        CobolPreprocessor.Word leftParen;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List compilerOptions;
        CobolPreprocessor.Word rightParen;
    }
    @Getter @With @AllArgsConstructor
    class CopySource implements CobolPreprocessor {
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word name;
        CobolPreprocessor.Word word;
        CobolPreprocessor.Word copyLibrary;
    }
    @Getter @With @AllArgsConstructor
    class CopyStatement implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word word;
        CobolPreprocessor.CopySource copySource;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
        CobolPreprocessor.Word dot;
        CobolPreprocessor.Copybook copybook;
    }
    @Getter @With @AllArgsConstructor
    class Copybook implements CobolPreprocessor, SourceFile {
        UUID id;
        Space prefix;
        Markers markers;
        Path sourcePath;
        FileAttributes fileAttributes;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List lst;
        CobolPreprocessor.Word eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class DirectoryPhrase implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word word;
        CobolPreprocessor.Word name;
    }
    @Getter @With @AllArgsConstructor
    class EjectStatement implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word word;
        CobolPreprocessor.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class ExecSqlIncludeStatement implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        CobolPreprocessor.Word copySource;
        CobolPreprocessor.Word endExec;
        CobolPreprocessor.Word dot;
        CobolPreprocessor.Copybook copybook;
    }
    @Getter @With @AllArgsConstructor
    class ExecStatement implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        CobolPreprocessor cobol;
        CobolPreprocessor.Word endExec;
        CobolPreprocessor.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class FamilyPhrase implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word word;
        CobolPreprocessor.Word name;
    }
    @Getter @With @AllArgsConstructor
    class PseudoText implements CobolPreprocessor {
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word doubleEqualOpen;
        CobolPreprocessor.CharData charData;
        CobolPreprocessor.Word doubleEqualClose;
    }
    @Getter @With @AllArgsConstructor
    class ReplaceArea implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.ReplaceByStatement replaceByStatement;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
        CobolPreprocessor.ReplaceOffStatement replaceOffStatement;
    }
    @Getter @With @AllArgsConstructor
    class ReplaceByStatement implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List clauses;
        CobolPreprocessor.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class ReplaceClause implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor replaceable;
        CobolPreprocessor.Word by;
        CobolPreprocessor replacement;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List subscript;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List directoryPhrases;
        CobolPreprocessor.FamilyPhrase familyPhrase;
    }
    @Getter @With @AllArgsConstructor
    class ReplaceOffStatement implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        CobolPreprocessor.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class ReplacingPhrase implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List clauses;
    }
    @Getter @With @AllArgsConstructor
    class SkipStatement implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word word;
        CobolPreprocessor.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class TitleStatement implements CobolPreprocessor {
        UUID id;
        Space prefix;
        Markers markers;
        CobolPreprocessor.Word first;
        CobolPreprocessor.Word second;
        CobolPreprocessor.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class Word implements CobolPreprocessor {
        Space prefix;
        Markers markers;
        Cobol.Word cobolWord;
    }
}
