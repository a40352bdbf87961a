// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.xml.tree;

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

public interface Xml extends Tree {
    @Getter @With @AllArgsConstructor
    class Attribute implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        Xml.Ident key;
        String beforeEquals;
        Xml.Attribute.Value value;
        @Getter @With @AllArgsConstructor
        public static class Value implements Xml {
            UUID id;
            String prefixUnsafe;
            Markers markers;
            Xml.Attribute.Value.Quote quote;
            String value;
            public enum Quote {Double, Single}
        }
    }
    @Getter @With @AllArgsConstructor
    class CharData implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        boolean cdata;
        String text;
        String afterText;
    }
    @Getter @With @AllArgsConstructor
    class Comment implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String text;
    }
    @Getter @With @AllArgsConstructor
    class DocTypeDecl implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        Xml.Ident name;
        String documentDeclaration;
        Xml.Ident externalId;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List internalSubset;
        Xml.DocTypeDecl.ExternalSubsets externalSubsets;
        String beforeTagDelimiterPrefix;
        @Getter @With @AllArgsConstructor
        public static class ExternalSubsets implements Xml {
            UUID id;
            String prefixUnsafe;
            Markers markers;
            @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List elements;
        }
    }
    @Getter @With @AllArgsConstructor
    class Document implements Xml, SourceFile {
        UUID id;
        Path sourcePath;
        String prefixUnsafe;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        FileAttributes fileAttributes;
        Xml.Prolog prolog;
        Xml.Tag root;
        String eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class Element implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List subset;
        String beforeTagDelimiterPrefix;
    }
    @Getter @With @AllArgsConstructor
    class Ident implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String name;
    }
    @Getter @With @AllArgsConstructor
    class JspComment implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String content;
    }
    @Getter @With @AllArgsConstructor
    class JspDeclaration implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String content;
    }
    @Getter @With @AllArgsConstructor
    class JspDirective implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String beforeTypePrefix;
        String type;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributes;
        String beforeDirectiveEndPrefix;
    }
    @Getter @With @AllArgsConstructor
    class JspExpression implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String content;
    }
    @Getter @With @AllArgsConstructor
    class JspScriptlet implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String content;
    }
    @Getter @With @AllArgsConstructor
    class ProcessingInstruction implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String name;
        Xml.CharData processingInstructions;
        String beforeTagDelimiterPrefix;
    }
    @Getter @With @AllArgsConstructor
    class Prolog implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        Xml.XmlDecl xmlDecl;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List misc;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List jspDirectives;
    }
    @Getter @With @AllArgsConstructor
    class Tag implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributes;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List content;
        Xml.Tag.Closing closing;
        String beforeTagDelimiterPrefix;
        @Getter @With @AllArgsConstructor
        public static class Closing implements Xml {
            UUID id;
            String prefixUnsafe;
            Markers markers;
            String name;
            String beforeTagDelimiterPrefix;
        }
    }
    @Getter @With @AllArgsConstructor
    class XmlDecl implements Xml {
        UUID id;
        String prefixUnsafe;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributes;
        String beforeTagDelimiterPrefix;
    }
}
