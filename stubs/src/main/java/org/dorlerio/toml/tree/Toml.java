// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.toml.tree;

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

public interface Toml extends Tree {
    @Getter @With @AllArgsConstructor
    class Array implements Toml {
        UUID id;
        Space prefix;
        Markers markers;
        List<TomlRightPadded<Object>> values;
        final transient Padding padding = new Padding();
        public List<Object> getValues() { return TomlRightPadded.elements(values); }
        public Toml.Array withValues(List<Object> v) { return getPadding().withValues(TomlRightPadded.wrapAll(values, v)); }
        public class Padding {
            public List<TomlRightPadded<Object>> getValues() { return values; }
            public Toml.Array withValues(List<TomlRightPadded<Object>> values) { return Toml.Array.this.values == values ? Toml.Array.this : new Toml.Array(id, prefix, markers, values); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Document implements Toml, SourceFile {
        UUID id;
        Path sourcePath;
        Space prefix;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        FileAttributes fileAttributes;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List values;
        Space eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class Empty implements Toml {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class Identifier implements Toml {
        UUID id;
        Space prefix;
        Markers markers;
        String source;
        String name;
    }
    @Getter @With @AllArgsConstructor
    class KeyValue implements Toml {
        UUID id;
        Space prefix;
        Markers markers;
        TomlRightPadded key;
        Toml value;
        final transient Padding padding = new Padding();
        public Object getKey() { return key == null ? null : key.getElement(); }
        public Toml.KeyValue withKey(Object v) { return getPadding().withKey(TomlRightPadded.wrap(key, v)); }
        public class Padding {
            public TomlRightPadded getKey() { return key; }
            public Toml.KeyValue withKey(TomlRightPadded key) { return Toml.KeyValue.this.key == key ? Toml.KeyValue.this : new Toml.KeyValue(id, prefix, markers, key, value); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Literal implements Toml {
        UUID id;
        Space prefix;
        Markers markers;
        TomlType.Primitive type;
        String source;
        String value;
    }
    @Getter @With @AllArgsConstructor
    class Table implements Toml {
        UUID id;
        Space prefix;
        Markers markers;
        TomlRightPadded name;
        List<TomlRightPadded<Object>> values;
        final transient Padding padding = new Padding();
        public Object getName() { return name == null ? null : name.getElement(); }
        public Toml.Table withName(Object v) { return getPadding().withName(TomlRightPadded.wrap(name, v)); }
        public List<Object> getValues() { return TomlRightPadded.elements(values); }
        public Toml.Table withValues(List<Object> v) { return getPadding().withValues(TomlRightPadded.wrapAll(values, v)); }
        public class Padding {
            public TomlRightPadded getName() { return name; }
            public Toml.Table withName(TomlRightPadded name) { return Toml.Table.this.name == name ? Toml.Table.this : new Toml.Table(id, prefix, markers, name, values); }
            public List<TomlRightPadded<Object>> getValues() { return values; }
            public Toml.Table withValues(List<TomlRightPadded<Object>> values) { return Toml.Table.this.values == values ? Toml.Table.this : new Toml.Table(id, prefix, markers, name, values); }
        }
    }
}
