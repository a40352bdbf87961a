// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.controlm.tree;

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

public interface ControlM extends Tree {
    @Getter @With @AllArgsConstructor
    class ApplicationFormSection implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List lines;
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements ControlM, SourceFile {
        UUID id;
        Path sourcePath;
        FileAttributes fileAttributes;
        Space prefix;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sections;
        Space eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class DefinitionSection implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List lines;
    }
    @Getter @With @AllArgsConstructor
    class Description implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        String word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List description;
    }
    @Getter @With @AllArgsConstructor
    class Input implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        ControlM.Word in;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List input;
        @Getter @With @AllArgsConstructor
        public static class NameParameter implements ControlM {
            UUID id;
            Space prefix;
            Markers markers;
            ControlM.Word name;
            ControlM.Parameter date;
        }
    }
    @Getter @With @AllArgsConstructor
    class InputSection implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List inputNames;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List lines;
    }
    @Getter @With @AllArgsConstructor
    class Line implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List parameters;
    }
    @Getter @With @AllArgsConstructor
    class Output implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        ControlM.Word out;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List output;
        @Getter @With @AllArgsConstructor
        public static class NameParameter implements ControlM {
            UUID id;
            Space prefix;
            Markers markers;
            ControlM.Word name;
            ControlM.Parameter date;
        }
    }
    @Getter @With @AllArgsConstructor
    class OutputSection implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List outputNames;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List lines;
    }
    @Getter @With @AllArgsConstructor
    class Parameter implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        String option;
        ControlM.Word value;
    }
    @Getter @With @AllArgsConstructor
    class ScheduleSection implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List lines;
    }
    @Getter @With @AllArgsConstructor
    class SetVar implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        String setVar;
        ControlM.Word varName;
        ControlMLeftPadded value;
        final transient Padding padding = new Padding();
        public Object getValue() { return value == null ? null : value.getElement(); }
        public ControlM.SetVar withValue(Object v) { return getPadding().withValue(ControlMLeftPadded.wrap(value, v)); }
        public class Padding {
            public ControlMLeftPadded getValue() { return value; }
            public ControlM.SetVar withValue(ControlMLeftPadded value) { return ControlM.SetVar.this.value == value ? ControlM.SetVar.this : new ControlM.SetVar(id, prefix, markers, setVar, varName, value); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Word implements ControlM {
        UUID id;
        Space prefix;
        Markers markers;
        String text;
    }
}
