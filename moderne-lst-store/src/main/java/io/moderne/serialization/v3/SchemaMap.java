package io.moderne.serialization.v3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The schemas of an archive: for each class written by schema, its binary name and the names of
 * the fields the walker writes, in order. A schema's index is negative (-1 for the first), so it
 * never collides with a built-in marker tag. Schemas added later replace those of the same class
 * and keep their index.
 */
public final class SchemaMap {
    public record Schema(int index, String className, List<String> fields) {
    }

    private final List<Schema> schemas = new ArrayList<>();
    private final Map<String, Schema> byName = new HashMap<>();

    public static SchemaMap of(List<Schema> schemas) {
        SchemaMap map = new SchemaMap();
        map.add(schemas);
        return map;
    }

    public void add(List<Schema> added) {
        for (Schema s : added) {
            put(s.className(), s.fields());
        }
    }

    private Schema put(String className, List<String> fields) {
        Schema old = byName.get(className);
        Schema schema = new Schema(old == null ? -1 - schemas.size() : old.index(), className, fields);
        if (old == null) {
            schemas.add(schema);
        } else {
            schemas.set(-1 - old.index(), schema);
        }
        byName.put(className, schema);
        return schema;
    }

    public List<Schema> schemas() {
        return schemas;
    }

    /** The schema of {@code type}, made from its fields when the map has none yet. */
    public Schema serializerFor(Class<?> type) {
        Schema schema = byName.get(type.getName());
        return schema != null ? schema : put(type.getName(), SchemaWalker.fieldNames(type));
    }

    public Schema serializerAt(int index) {
        return schemas.get(-1 - index);
    }
}
