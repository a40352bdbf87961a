// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.csharp.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.Comment;
import org.dorlerio.java.tree.J;
import org.dorlerio.marker.Markers;

public interface CsDocComment extends Tree, Comment {
    @Override
    default boolean isMultiline() {
        return false;
    }

    @Override
    default String getSuffix() {
        return "";
    }

    @Getter @With @AllArgsConstructor
    class DocComment implements CsDocComment {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List body;
        String suffix;
    }
    @Getter @With @AllArgsConstructor
    class LineBreak implements CsDocComment {
        UUID id;
        String margin;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class XmlAttribute implements CsDocComment {
        UUID id;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeEquals;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List value;
    }
    @Getter @With @AllArgsConstructor
    class XmlCrefAttribute implements CsDocComment {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeEquals;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List value;
        J reference;
    }
    @Getter @With @AllArgsConstructor
    class XmlElement implements CsDocComment {
        UUID id;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributes;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeClose;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List content;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List closingTagSpaceBeforeClose;
    }
    @Getter @With @AllArgsConstructor
    class XmlEmptyElement implements CsDocComment {
        UUID id;
        Markers markers;
        String name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List attributes;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeSlashClose;
    }
    @Getter @With @AllArgsConstructor
    class XmlNameAttribute implements CsDocComment {
        UUID id;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List spaceBeforeEquals;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List value;
        J paramName;
    }
    @Getter @With @AllArgsConstructor
    class XmlText implements CsDocComment {
        UUID id;
        Markers markers;
        String text;
    }
}
