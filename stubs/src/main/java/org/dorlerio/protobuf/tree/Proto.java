// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.protobuf.tree;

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
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.marker.Markers;

public interface Proto extends Tree, FullName, TypeTree {
    @Getter @With @AllArgsConstructor
    class Block implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        List<ProtoRightPadded<Object>> statements;
        Space end;
        final transient Padding padding = new Padding();
        public List<Object> getStatements() { return ProtoRightPadded.elements(statements); }
        public Proto.Block withStatements(List<Object> v) { return getPadding().withStatements(ProtoRightPadded.wrapAll(statements, v)); }
        public class Padding {
            public List<ProtoRightPadded<Object>> getStatements() { return statements; }
            public Proto.Block withStatements(List<ProtoRightPadded<Object>> statements) { return Proto.Block.this.statements == statements ? Proto.Block.this : new Proto.Block(id, prefix, markers, statements, end); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Constant implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        String value;
        String valueSource;
    }
    @Getter @With @AllArgsConstructor
    class Document implements Proto, SourceFile {
        UUID id;
        Path sourcePath;
        FileAttributes fileAttributes;
        Space prefix;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        Proto.Syntax syntax;
        List<ProtoRightPadded<Object>> body;
        Space eof;
        final transient Padding padding = new Padding();
        public List<Object> getBody() { return ProtoRightPadded.elements(body); }
        public Proto.Document withBody(List<Object> v) { return getPadding().withBody(ProtoRightPadded.wrapAll(body, v)); }
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
        public class Padding {
            public List<ProtoRightPadded<Object>> getBody() { return body; }
            public Proto.Document withBody(List<ProtoRightPadded<Object>> body) { return Proto.Document.this.body == body ? Proto.Document.this : new Proto.Document(id, sourcePath, fileAttributes, prefix, markers, charsetName, charsetBomMarked, checksum, syntax, body, eof); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Empty implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class Enum implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.Identifier name;
        Proto.Block body;
    }
    @Getter @With @AllArgsConstructor
    class EnumField implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        ProtoRightPadded name;
        Proto.Constant number;
        ProtoContainer options;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Proto.EnumField withName(Object v) { return getPadding().withName(ProtoRightPadded.wrap(name, v)); }
        public List<Object> getOptions() { return options == null ? null : options.getElements(); }
        public Proto.EnumField withOptions(List<Object> v) { return getPadding().withOptions(ProtoContainer.wrap(options, v)); }
        public class Padding {
            public ProtoRightPadded getName() { return name; }
            public Proto.EnumField withName(ProtoRightPadded name) { return Proto.EnumField.this.name == name ? Proto.EnumField.this : new Proto.EnumField(id, prefix, markers, name, number, options); }
            public ProtoContainer getOptions() { return options; }
            public Proto.EnumField withOptions(ProtoContainer options) { return Proto.EnumField.this.options == options ? Proto.EnumField.this : new Proto.EnumField(id, prefix, markers, name, number, options); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Extend implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.FullIdentifier name;
        Proto.Block body;
    }
    @Getter @With @AllArgsConstructor
    class ExtensionName implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        ProtoRightPadded extension;
        final transient Padding padding = new Padding();
        public Object getExtension() { return extension == null ? null : extension.getElement(); }
        public Proto.ExtensionName withExtension(Object v) { return getPadding().withExtension(ProtoRightPadded.wrap(extension, v)); }
        public class Padding {
            public ProtoRightPadded getExtension() { return extension; }
            public Proto.ExtensionName withExtension(ProtoRightPadded extension) { return Proto.ExtensionName.this.extension == extension ? Proto.ExtensionName.this : new Proto.ExtensionName(id, prefix, markers, extension); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Field implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.Keyword label;
        TypeTree type;
        ProtoRightPadded name;
        Proto.Constant number;
        ProtoContainer options;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Proto.Field withName(Object v) { return getPadding().withName(ProtoRightPadded.wrap(name, v)); }
        public List<Object> getOptions() { return options == null ? null : options.getElements(); }
        public Proto.Field withOptions(List<Object> v) { return getPadding().withOptions(ProtoContainer.wrap(options, v)); }
        public class Padding {
            public ProtoRightPadded getName() { return name; }
            public Proto.Field withName(ProtoRightPadded name) { return Proto.Field.this.name == name ? Proto.Field.this : new Proto.Field(id, prefix, markers, label, type, name, number, options); }
            public ProtoContainer getOptions() { return options; }
            public Proto.Field withOptions(ProtoContainer options) { return Proto.Field.this.options == options ? Proto.Field.this : new Proto.Field(id, prefix, markers, label, type, name, number, options); }
        }
    }
    @Getter @With @AllArgsConstructor
    class FullIdentifier implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        ProtoRightPadded target;
        Proto.Identifier name;
        final transient Padding padding = new Padding();
        public Object getTarget() { return target == null ? null : target.getElement(); }
        public Proto.FullIdentifier withTarget(Object v) { return getPadding().withTarget(ProtoRightPadded.wrap(target, v)); }
        public class Padding {
            public ProtoRightPadded getTarget() { return target; }
            public Proto.FullIdentifier withTarget(ProtoRightPadded target) { return Proto.FullIdentifier.this.target == target ? Proto.FullIdentifier.this : new Proto.FullIdentifier(id, prefix, markers, target, name); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Group implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto f3;
        Proto f4;
        JRightPadded<Object> f5;
        Proto f6;
        Proto f7;
    }
    @Getter @With @AllArgsConstructor
    class Identifier implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        String name;
    }
    @Getter @With @AllArgsConstructor
    class Import implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.Keyword modifier;
        ProtoRightPadded name;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Proto.Import withName(Object v) { return getPadding().withName(ProtoRightPadded.wrap(name, v)); }
        public class Padding {
            public ProtoRightPadded getName() { return name; }
            public Proto.Import withName(ProtoRightPadded name) { return Proto.Import.this.name == name ? Proto.Import.this : new Proto.Import(id, prefix, markers, modifier, name); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Keyword implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        String keyword;
    }
    @Getter @With @AllArgsConstructor
    class MapField implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        ProtoRightPadded map;
        ProtoRightPadded keyType;
        ProtoRightPadded valueType;
        ProtoRightPadded name;
        Proto.Constant number;
        ProtoContainer options;
        final transient Padding padding = new Padding();
        public Object getMap() { return map == null ? null : map.getElement(); }
        public Proto.MapField withMap(Object v) { return getPadding().withMap(ProtoRightPadded.wrap(map, v)); }
        public Object getKeyType() { return keyType == null ? null : keyType.getElement(); }
        public Proto.MapField withKeyType(Object v) { return getPadding().withKeyType(ProtoRightPadded.wrap(keyType, v)); }
        public Object getValueType() { return valueType == null ? null : valueType.getElement(); }
        public Proto.MapField withValueType(Object v) { return getPadding().withValueType(ProtoRightPadded.wrap(valueType, v)); }
        public Object getName() { return name == null ? null : name.getElement(); }
        public Proto.MapField withName(Object v) { return getPadding().withName(ProtoRightPadded.wrap(name, v)); }
        public List<Object> getOptions() { return options == null ? null : options.getElements(); }
        public Proto.MapField withOptions(List<Object> v) { return getPadding().withOptions(ProtoContainer.wrap(options, v)); }
        public class Padding {
            public ProtoRightPadded getMap() { return map; }
            public Proto.MapField withMap(ProtoRightPadded map) { return Proto.MapField.this.map == map ? Proto.MapField.this : new Proto.MapField(id, prefix, markers, map, keyType, valueType, name, number, options); }
            public ProtoRightPadded getKeyType() { return keyType; }
            public Proto.MapField withKeyType(ProtoRightPadded keyType) { return Proto.MapField.this.keyType == keyType ? Proto.MapField.this : new Proto.MapField(id, prefix, markers, map, keyType, valueType, name, number, options); }
            public ProtoRightPadded getValueType() { return valueType; }
            public Proto.MapField withValueType(ProtoRightPadded valueType) { return Proto.MapField.this.valueType == valueType ? Proto.MapField.this : new Proto.MapField(id, prefix, markers, map, keyType, valueType, name, number, options); }
            public ProtoRightPadded getName() { return name; }
            public Proto.MapField withName(ProtoRightPadded name) { return Proto.MapField.this.name == name ? Proto.MapField.this : new Proto.MapField(id, prefix, markers, map, keyType, valueType, name, number, options); }
            public ProtoContainer getOptions() { return options; }
            public Proto.MapField withOptions(ProtoContainer options) { return Proto.MapField.this.options == options ? Proto.MapField.this : new Proto.MapField(id, prefix, markers, map, keyType, valueType, name, number, options); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Message implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.Identifier name;
        Proto.Block body;
    }
    @Getter @With @AllArgsConstructor
    class OneOf implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.Identifier name;
        Proto.Block fields;
    }
    @Getter @With @AllArgsConstructor
    class Option implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        ProtoRightPadded name;
        Proto.Constant assignment;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Proto.Option withName(Object v) { return getPadding().withName(ProtoRightPadded.wrap(name, v)); }
        public class Padding {
            public ProtoRightPadded getName() { return name; }
            public Proto.Option withName(ProtoRightPadded name) { return Proto.Option.this.name == name ? Proto.Option.this : new Proto.Option(id, prefix, markers, name, assignment); }
        }
    }
    @Getter @With @AllArgsConstructor
    class OptionDeclaration implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        ProtoRightPadded name;
        Proto.Constant assignment;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Proto.OptionDeclaration withName(Object v) { return getPadding().withName(ProtoRightPadded.wrap(name, v)); }
        public class Padding {
            public ProtoRightPadded getName() { return name; }
            public Proto.OptionDeclaration withName(ProtoRightPadded name) { return Proto.OptionDeclaration.this.name == name ? Proto.OptionDeclaration.this : new Proto.OptionDeclaration(id, prefix, markers, name, assignment); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Package implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.FullIdentifier name;
    }
    @Getter @With @AllArgsConstructor
    class Primitive implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.Primitive.Type type;
        public enum Type {Double, Float, Int32, Int64, Uint32, Uint64, Sint32, Sint64, Fixed32, Fixed64, Sfixed32, Sfixed64, Bool, String, Bytes}
    }
    @Getter @With @AllArgsConstructor
    class Range implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        ProtoRightPadded<Proto.Constant> from;
        Proto.Constant to;
        final transient Padding padding = new Padding();
        public Proto.Constant getFrom() { return from == null ? null : from.getElement(); }
        public Proto.Range withFrom(Proto.Constant v) { return getPadding().withFrom(ProtoRightPadded.wrap(from, v)); }
        public class Padding {
            public ProtoRightPadded<Proto.Constant> getFrom() { return from; }
            public Proto.Range withFrom(ProtoRightPadded<Proto.Constant> from) { return Proto.Range.this.from == from ? Proto.Range.this : new Proto.Range(id, prefix, markers, from, to); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Reserved implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        ProtoContainer<Object> reservations;
        final transient Padding padding = new Padding();
        public List<Object> getReservations() { return reservations == null ? null : reservations.getElements(); }
        public Proto.Reserved withReservations(List<Object> v) { return getPadding().withReservations(ProtoContainer.wrap(reservations, v)); }
        public class Padding {
            public ProtoContainer<Object> getReservations() { return reservations; }
            public Proto.Reserved withReservations(ProtoContainer<Object> reservations) { return Proto.Reserved.this.reservations == reservations ? Proto.Reserved.this : new Proto.Reserved(id, prefix, markers, reservations); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Rpc implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.Identifier name;
        Proto.RpcInOut request;
        Proto.Keyword returns;
        Proto.RpcInOut response;
        Proto.Block body;
    }
    @Getter @With @AllArgsConstructor
    class RpcInOut implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.Keyword stream;
        ProtoRightPadded<FullName> type;
        final transient Padding padding = new Padding();
        public FullName getType() { return type == null ? null : type.getElement(); }
        public Proto.RpcInOut withType(FullName v) { return getPadding().withType(ProtoRightPadded.wrap(type, v)); }
        public class Padding {
            public ProtoRightPadded<FullName> getType() { return type; }
            public Proto.RpcInOut withType(ProtoRightPadded<FullName> type) { return Proto.RpcInOut.this.type == type ? Proto.RpcInOut.this : new Proto.RpcInOut(id, prefix, markers, stream, type); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Service implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Proto.Identifier name;
        Proto.Block body;
    }
    @Getter @With @AllArgsConstructor
    class StringLiteral implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        boolean singleQuote;
        String literal;
    }
    @Getter @With @AllArgsConstructor
    class Syntax implements Proto {
        UUID id;
        Space prefix;
        Markers markers;
        Space keywordSuffix;
        ProtoRightPadded<Proto.Constant> level;
        final transient Padding padding = new Padding();
        public Proto.Constant getLevel() { return level == null ? null : level.getElement(); }
        public Proto.Syntax withLevel(Proto.Constant v) { return getPadding().withLevel(ProtoRightPadded.wrap(level, v)); }
        public int getLevelVersion() { String v = getLevel() == null ? null : getLevel().getValue(); return v == null ? 0 : Integer.parseInt(v.replaceAll("[^0-9]", "")); }
        public class Padding {
            public ProtoRightPadded<Proto.Constant> getLevel() { return level; }
            public Proto.Syntax withLevel(ProtoRightPadded<Proto.Constant> level) { return Proto.Syntax.this.level == level ? Proto.Syntax.this : new Proto.Syntax(id, prefix, markers, keywordSuffix, level); }
        }
    }
}
