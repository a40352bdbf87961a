// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.docker.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Value;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;

public interface Docker extends Tree {
    @Getter @With @AllArgsConstructor
    class Add implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List flags;
        Docker.CopyAddForm form;
    }
    @Getter @With @AllArgsConstructor
    class Arg implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Docker.Literal name;
        Docker.Argument value;
    }
    @Getter @With @AllArgsConstructor
    class Argument implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List contents;
    }
    @Getter @With @AllArgsConstructor
    class Cmd implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Docker.CommandForm command;
    }
    interface CommandForm extends Docker {}
    @Getter @With @AllArgsConstructor
    class Copy implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List flags;
        Docker.CopyAddForm form;
    }
    interface CopyAddForm extends Docker {}
    @Getter @With @AllArgsConstructor
    class CopyShellForm implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sources;
        Docker.Argument destination;
    }
    @Getter @With @AllArgsConstructor
    class Entrypoint implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Docker.CommandForm command;
    }
    @Getter @With @AllArgsConstructor
    class Env implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        List<EnvPair> pairs;
        @Value
        @JsonSerialize public static class EnvPair {}
    }
    @Getter @With @AllArgsConstructor
    class EnvironmentVariable implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String name;
        boolean braced;
    }
    @Getter @With @AllArgsConstructor
    class ExecForm implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        List<Docker.Argument> arguments;
        Space closingBracketPrefix;
    }
    @Getter @With @AllArgsConstructor
    class Expose implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        List<Docker.Argument> ports;
    }
    @Getter @With @AllArgsConstructor
    class File implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm, SourceFile {
        UUID id;
        Path sourcePath;
        Space prefix;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        FileAttributes fileAttributes;
        List<Docker.Instruction> globalArgs;
        List<Docker.Stage> stages;
        Space eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class Flag implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String name;
        Docker.Argument value;
    }
    @Getter @With @AllArgsConstructor
    class From implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        List<Docker.Flag> flags;
        Docker.Argument imageName;
        Docker.Argument tag;
        Docker.Argument digest;
        As as;
        @Value
        @JsonSerialize public static class As {}
    }
    @Getter @With @AllArgsConstructor
    class Healthcheck implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        List<Docker.Flag> flags;
        Space nonePrefix;
        Docker.Cmd cmd;
    }
    @Getter @With @AllArgsConstructor
    class HeredocBody implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String opening;
        List<String> contentLines;
        String closing;
    }
    @Getter @With @AllArgsConstructor
    class HeredocForm implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String preamble;
        Docker.Argument destination;
        List<Docker.HeredocBody> bodies;
    }
    interface Instruction extends Docker {}
    @Getter @With @AllArgsConstructor
    class Label implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        List<LabelPair> pairs;
        @Value
        @JsonSerialize public static class LabelPair {}
    }
    @Getter @With @AllArgsConstructor
    class Literal implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String text;
        Docker.Literal.QuoteStyle quoteStyle;
        public enum QuoteStyle {Double, Single}
    }
    @Getter @With @AllArgsConstructor
    class Maintainer implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Docker.Argument text;
    }
    @Getter @With @AllArgsConstructor
    class Onbuild implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Docker.Instruction instruction;
    }
    @Getter @With @AllArgsConstructor
    class Port implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String text;
        Integer start;
        Integer end;
        Docker.Port.Protocol protocol;
        public enum Protocol {Tcp, Udp}
    }
    @Getter @With @AllArgsConstructor
    class Run implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        List<Docker.Flag> flags;
        Docker.CommandForm command;
    }
    @Getter @With @AllArgsConstructor
    class Shell implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Space openingBracketPrefix;
        List<Docker.Argument> arguments;
        Space closingBracketPrefix;
    }
    @Getter @With @AllArgsConstructor
    class ShellForm implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        Docker.Literal argument;
    }
    @Getter @With @AllArgsConstructor
    class Stage implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        Docker.From from;
        List<Docker.Instruction> instructions;
    }
    @Getter @With @AllArgsConstructor
    class Stopsignal implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Docker.Argument signal;
    }
    @Getter @With @AllArgsConstructor
    class User implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Docker.Argument user;
        Docker.Argument group;
    }
    @Getter @With @AllArgsConstructor
    class Volume implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        boolean jsonForm;
        Space openingBracketPrefix;
        List<Docker.Argument> values;
        Space closingBracketPrefix;
    }
    @Getter @With @AllArgsConstructor
    class Workdir implements Docker, Docker.CommandForm, Docker.Instruction, Docker.CopyAddForm {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
        Docker.Argument path;
    }
}
