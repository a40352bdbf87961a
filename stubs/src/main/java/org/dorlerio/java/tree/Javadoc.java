// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;

public interface Javadoc extends Tree, Comment {
    @Override
    default boolean isMultiline() {
        return true;
    }

    @Override
    default String getSuffix() {
        return "";
    }

    @Getter @With @AllArgsConstructor
    class Attribute implements Javadoc {
        UUID id;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeEqual;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List value;
    }
    @Getter @With @AllArgsConstructor
    class Author implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List name;
    }
    @Getter @With @AllArgsConstructor
    class Deprecated implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class DocComment implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List body;
        String suffix;
    }
    @Getter @With @AllArgsConstructor
    class DocRoot implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List endBrace;
    }
    @Getter @With @AllArgsConstructor
    class DocType implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List text;
    }
    @Getter @With @AllArgsConstructor
    class EndElement implements Javadoc {
        UUID id;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeEndBracket;
    }
    @Getter @With @AllArgsConstructor
    class Erroneous implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List text;
    }
    @Getter @With @AllArgsConstructor
    class Hidden implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List body;
    }
    @Getter @With @AllArgsConstructor
    class Index implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List searchTerm;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List endBrace;
    }
    @Getter @With @AllArgsConstructor
    class InheritDoc implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List endBrace;
    }
    @Getter @With @AllArgsConstructor
    class InlinedValue implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeTree;
        J tree;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List endBrace;
    }
    @Getter @With @AllArgsConstructor
    class LineBreak implements Javadoc {
        UUID id;
        String margin;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class Link implements Javadoc {
        UUID id;
        Markers markers;
        boolean plain;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeTree;
        J tree;
        Javadoc.Reference treeReference;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List label;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List endBrace;
    }
    @Getter @With @AllArgsConstructor
    class Literal implements Javadoc {
        UUID id;
        Markers markers;
        boolean code;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List endBrace;
    }
    @Getter @With @AllArgsConstructor
    class Parameter implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeName;
        J name;
        Javadoc.Reference nameReference;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class Provides implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeServiceType;
        J serviceType;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class Reference implements Javadoc {
        UUID id;
        Markers markers;
        J tree;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List lineBreaks;
    }
    @Getter @With @AllArgsConstructor
    class Return implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class See implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeTree;
        J tree;
        Javadoc.Reference treeReference;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List reference;
    }
    @Getter @With @AllArgsConstructor
    class Serial implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class SerialData implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class SerialField implements Javadoc {
        UUID id;
        Markers markers;
        J.Identifier name;
        J type;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class Since implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class Snippet implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributes;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List content;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List endBrace;
    }
    @Getter @With @AllArgsConstructor
    class StartElement implements Javadoc {
        UUID id;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributes;
        boolean selfClosing;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeEndBracket;
    }
    @Getter @With @AllArgsConstructor
    class Summary implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List summary;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List beforeBrace;
    }
    @Getter @With @AllArgsConstructor
    class Text implements Javadoc {
        UUID id;
        Markers markers;
        String text;
    }
    @Getter @With @AllArgsConstructor
    class Throws implements Javadoc {
        UUID id;
        Markers markers;
        boolean throwsKeyword;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeExceptionName;
        J exceptionName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class UnknownBlock implements Javadoc {
        UUID id;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List content;
    }
    @Getter @With @AllArgsConstructor
    class UnknownInline implements Javadoc {
        UUID id;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List content;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List endBrace;
    }
    @Getter @With @AllArgsConstructor
    class Uses implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List beforeServiceType;
        J serviceType;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class Version implements Javadoc {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List body;
    }
}
