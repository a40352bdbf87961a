// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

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
        List<Javadoc> spaceBeforeEqual;
        List<Javadoc> value;
    }
    @Getter @With @AllArgsConstructor
    class Author implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> name;
    }
    @Getter @With @AllArgsConstructor
    class Deprecated implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class DocComment implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> body;
        String suffix;
    }
    @Getter @With @AllArgsConstructor
    class DocRoot implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> endBrace;
    }
    @Getter @With @AllArgsConstructor
    class DocType implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> text;
    }
    @Getter @With @AllArgsConstructor
    class EndElement implements Javadoc {
        UUID id;
        Markers markers;
        String name;
        List<Javadoc> spaceBeforeEndBracket;
    }
    @Getter @With @AllArgsConstructor
    class Erroneous implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> text;
    }
    @Getter @With @AllArgsConstructor
    class Hidden implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> body;
    }
    @Getter @With @AllArgsConstructor
    class Index implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> searchTerm;
        List<Javadoc> description;
        List<Javadoc> endBrace;
    }
    @Getter @With @AllArgsConstructor
    class InheritDoc implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> endBrace;
    }
    @Getter @With @AllArgsConstructor
    class InlinedValue implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> spaceBeforeTree;
        J tree;
        List<Javadoc> endBrace;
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
        List<Javadoc> spaceBeforeTree;
        J tree;
        Javadoc.Reference treeReference;
        List<Javadoc> label;
        List<Javadoc> endBrace;
    }
    @Getter @With @AllArgsConstructor
    class Literal implements Javadoc {
        UUID id;
        Markers markers;
        boolean code;
        List<Javadoc> description;
        List<Javadoc> endBrace;
    }
    @Getter @With @AllArgsConstructor
    class Parameter implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> spaceBeforeName;
        J name;
        Javadoc.Reference nameReference;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class Provides implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> spaceBeforeServiceType;
        J serviceType;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class Reference implements Javadoc {
        UUID id;
        Markers markers;
        J tree;
        List<Javadoc> lineBreaks;
    }
    @Getter @With @AllArgsConstructor
    class Return implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class See implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> spaceBeforeTree;
        J tree;
        Javadoc.Reference treeReference;
        List<Javadoc> reference;
    }
    @Getter @With @AllArgsConstructor
    class Serial implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class SerialData implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class SerialField implements Javadoc {
        UUID id;
        Markers markers;
        J.Identifier name;
        J type;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class Since implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class Snippet implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> attributes;
        List<Javadoc> content;
        List<Javadoc> endBrace;
    }
    @Getter @With @AllArgsConstructor
    class StartElement implements Javadoc {
        UUID id;
        Markers markers;
        String name;
        List<Javadoc> attributes;
        boolean selfClosing;
        List<Javadoc> spaceBeforeEndBracket;
    }
    @Getter @With @AllArgsConstructor
    class Summary implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> summary;
        List<Javadoc> beforeBrace;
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
        List<Javadoc> spaceBeforeExceptionName;
        J exceptionName;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class UnknownBlock implements Javadoc {
        UUID id;
        Markers markers;
        String name;
        List<Javadoc> content;
    }
    @Getter @With @AllArgsConstructor
    class UnknownInline implements Javadoc {
        UUID id;
        Markers markers;
        String name;
        List<Javadoc> content;
        List<Javadoc> endBrace;
    }
    @Getter @With @AllArgsConstructor
    class Uses implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> beforeServiceType;
        J serviceType;
        List<Javadoc> description;
    }
    @Getter @With @AllArgsConstructor
    class Version implements Javadoc {
        UUID id;
        Markers markers;
        List<Javadoc> body;
    }
}
