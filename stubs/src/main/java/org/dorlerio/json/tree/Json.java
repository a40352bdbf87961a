// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.json.tree;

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

public interface Json extends Tree, JsonValue {
    @Getter @With @AllArgsConstructor
    class Array implements Json {
        UUID id;
        Space prefix;
        Markers markers;
        List<JsonRightPadded<Object>> values;
        final transient Padding padding = new Padding();
        public List<Object> getValues() { return JsonRightPadded.elements(values); }
        public Json.Array withValues(List<Object> v) { return getPadding().withValues(JsonRightPadded.wrapAll(values, v)); }
        public class Padding {
            public List<JsonRightPadded<Object>> getValues() { return values; }
            public Json.Array withValues(List<JsonRightPadded<Object>> values) { return Json.Array.this.values == values ? Json.Array.this : new Json.Array(id, prefix, markers, values); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Document implements Json, SourceFile {
        UUID id;
        Path sourcePath;
        Space prefix;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        FileAttributes fileAttributes;
        JsonValue value;
        Space eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class Empty implements Json {
        UUID id;
        Space prefix;
        Markers markers;
    }
    @Getter @With @AllArgsConstructor
    class Identifier implements Json {
        UUID id;
        Space prefix;
        Markers markers;
        String name;
    }
    @Getter @With @AllArgsConstructor
    class JsonObject implements Json {
        UUID id;
        Space prefix;
        Markers markers;
        List<JsonRightPadded<Object>> members;
        final transient Padding padding = new Padding();
        public List<Object> getMembers() { return JsonRightPadded.elements(members); }
        public Json.JsonObject withMembers(List<Object> v) { return getPadding().withMembers(JsonRightPadded.wrapAll(members, v)); }
        public class Padding {
            public List<JsonRightPadded<Object>> getMembers() { return members; }
            public Json.JsonObject withMembers(List<JsonRightPadded<Object>> members) { return Json.JsonObject.this.members == members ? Json.JsonObject.this : new Json.JsonObject(id, prefix, markers, members); }
        }
    }
    @Getter @With @AllArgsConstructor
    class Literal implements Json {
        UUID id;
        Space prefix;
        Markers markers;
        String source;
        String value;
    }
    @Getter @With @AllArgsConstructor
    class Member implements Json {
        UUID id;
        Space prefix;
        Markers markers;
        JsonRightPadded key;
        JsonValue value;
        final transient Padding padding = new Padding();
        public Object getKey() { return key == null ? null : key.getElement(); }
        public Json.Member withKey(Object v) { return getPadding().withKey(JsonRightPadded.wrap(key, v)); }
        public class Padding {
            public JsonRightPadded getKey() { return key; }
            public Json.Member withKey(JsonRightPadded key) { return Json.Member.this.key == key ? Json.Member.this : new Json.Member(id, prefix, markers, key, value); }
        }
    }
}
