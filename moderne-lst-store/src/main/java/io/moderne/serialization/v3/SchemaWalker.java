/*
 * Writes an object's fields by reflection, in the order a schema lists their names, and recurses
 * into nested objects up to a depth limit. FIELDS caches each class's instance fields and
 * FIELDS_BY_NAME indexes them by name. fieldNames exposes those names, so a schema built from them
 * matches what walk later looks up. An identity map numbers every object walked, so a repeated or
 * cyclic reference becomes a back-reference rather than another walk. reset clears that numbering,
 * so numbers count only the objects walked since the last reset.
 */
package io.moderne.serialization.v3;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;

/**
 * Writes an object field by field as its schema names them, each value behind a kind byte:
 * 0 null, 1 string, 2 int, 3 long, 4 boolean, 5 double, 6 enum (name), 7 UUID, 8 marker (index
 * in the marker table), 9 collection, 10 map, 11 object (schema index, then its fields), 12 an
 * object already written for this marker (its varint number), 13 any other value as its text.
 */
public final class SchemaWalker {
    /**
     * Nested objects are written as kind 11 only while their depth is below maxDepth. With
     * maxDepth 1, a field holding a non-JDK object is reached at depth 1 and is written as text.
     */
    public record Settings(int maxDepth) {
    }

    /** The instance fields of a class, its superclasses' first, in declaration order. */
    static final ClassValue<List<Field>> FIELDS = new ClassValue<>() {
        @Override
        protected List<Field> computeValue(Class<?> type) {
            // The superclass list comes from a recursive get and is copied, so adding the
            // subclass's fields never changes the superclass's cached list. The recursion ends at
            // a null superclass, as for Object.
            List<Field> fields = type.getSuperclass() == null ? new ArrayList<>() : new ArrayList<>(get(type.getSuperclass()));
            for (Field f : type.getDeclaredFields()) {
                // Static and compiler-generated fields such as an inner class's outer reference
                // carry no per-object state to write.
                if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                    // Access is opened once here, so the f.get calls in walk and SchemaWriter can
                    // read private fields.
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
            return fields;
        }
    };
    /**
     * A name declared in both a subclass and a superclass maps to the subclass field, because
     * FIELDS lists it later and the later put wins.
     */
    private static final ClassValue<Map<String, Field>> FIELDS_BY_NAME = new ClassValue<>() {
        @Override
        protected Map<String, Field> computeValue(Class<?> type) {
            Map<String, Field> fields = new HashMap<>();
            for (Field f : FIELDS.get(type)) {
                fields.put(f.getName(), f);
            }
            return fields;
        }
    };

    private final SchemaMap schemaMap;
    private final MarkerTable markerTable;
    private final Settings settings;
    /**
     * Keys are matched by identity, so two equal but distinct objects are each walked. Each value
     * is the map's size when its object was added: 0, 1, 2 and so on.
     */
    private final Map<Object, Integer> written = new IdentityHashMap<>();

    public SchemaWalker(SchemaMap schemaMap, MarkerTable markerTable, Settings settings) {
        this.schemaMap = schemaMap;
        this.markerTable = markerTable;
        this.settings = settings;
    }

    static List<String> fieldNames(Class<?> type) {
        List<String> names = new ArrayList<>();
        for (Field f : FIELDS.get(type)) {
            names.add(f.getName());
        }
        return names;
    }

    public void reset() {
        written.clear();
    }

    /**
     * Writes only the field values. Any kind byte or schema index in front of the object is up to
     * the caller.
     */
    public void walk(DataSink out, Object value, SchemaMap.Schema schema) {
        walk(out, value, schema, 0);
    }

    private void walk(DataSink out, Object value, SchemaMap.Schema schema, int depth) {
        // The object is registered before its fields are written, so a field that leads back to it
        // (a cycle) finds it in written and writes kind 12 instead of recursing without end.
        written.put(value, written.size());
        // Fields are looked up on the runtime class, not on the class the schema names.
        Map<String, Field> fields = FIELDS_BY_NAME.get(value.getClass());
        try {
            for (String name : schema.fields()) {
                Field f = fields.get(name);
                // A schema field the class lacks is written as null (kind 0). This keeps one value
                // per schema field.
                writeValue(out, f == null ? null : f.get(value), depth + 1);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void writeValue(DataSink out, @Nullable Object value, int depth) {
        Integer seen;
        if (value == null) {
            out.writeByte(0);
        } else if (value instanceof String s) {
            out.writeByte(1);
            out.writeString(s);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.writeByte(2);
            // Short and Byte are widened to int and share kind 2, so their original width is not
            // recorded.
            out.writeVarInt(((Number) value).intValue());
        } else if (value instanceof Long l) {
            out.writeByte(3);
            out.writeVarLong(l);
        } else if (value instanceof Boolean b) {
            out.writeByte(4);
            out.writeBoolean(b);
        } else if (value instanceof Double || value instanceof Float) {
            out.writeByte(5);
            // Float is widened to double, and every value takes a fixed eight bytes of raw bits
            // rather than a varint.
            out.writeLong(Double.doubleToRawLongBits(((Number) value).doubleValue()));
        } else if (value instanceof Enum<?> e) {
            out.writeByte(6);
            out.writeString(e.name());
        } else if (value instanceof UUID id) {
            out.writeByte(7);
            out.writeLong(id.getMostSignificantBits());
            out.writeLong(id.getLeastSignificantBits());
        } else if (value instanceof Marker m) {
            out.writeByte(8);
            out.writeVarInt(markerTable.indexOf(m));
        } else if (value instanceof Collection<?> c) {
            out.writeByte(9);
            // The collection object itself is not added to written, so a repeated collection is
            // written out again in full.
            out.writeVarInt(c.size());
            for (Object e : c) {
                writeValue(out, e, depth + 1);
            }
        } else if (value instanceof Map<?, ?> map) {
            out.writeByte(10);
            out.writeVarInt(map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                writeValue(out, e.getKey(), depth + 1);
                writeValue(out, e.getValue(), depth + 1);
            }
        } else if ((seen = written.get(value)) != null) {
            out.writeByte(12);
            out.writeVarInt(seen);
        } else if (depth < settings.maxDepth() && !value.getClass().getName().startsWith("java.")) {
            SchemaMap.Schema schema = schemaMap.serializerFor(value.getClass());
            out.writeByte(11);
            // After kind 11 and the schema index, walk runs at the same depth and each field is
            // written one level deeper. Starting from depth 0, fields sit at depth 1 and their
            // nested fields at depth 2.
            out.writeVarInt(schema.index());
            walk(out, value, schema, depth);
        } else {
            // Reached for JDK objects and for objects at the depth limit, whose content survives
            // only as far as toString shows it.
            out.writeByte(13);
            out.writeString(value.toString());
        }
    }
}
