package io.moderne.serialization.v3;

import io.moderne.serialization.v3.reader.MarkerTypes;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

/**
 * Writes the body of a built-in marker (one that {@link MarkerTypes} numbers) field by field in
 * declaration order, in the layout the marker reader takes them back: a UUID as two longs, strings,
 * ints, booleans, longs, enums by ordinal, Java types as type-table indexes, a nullable Integer
 * behind a presence flag, lists and maps as an int count and their elements. Other markers get no
 * bytes here and are left to the schema walker.
 */
public final class SchemaWriter {
    private final JavaTypeSerializer typeTable;
    private final MarkerTable markerTable;

    public SchemaWriter(JavaTypeSerializer typeTable, MarkerTable markerTable) {
        this.typeTable = typeTable;
        this.markerTable = markerTable;
    }

    public void write(DataSink out, Marker marker) {
        if (MarkerTypes.indexOf(marker.getClass()) < 0) {
            return;
        }
        try {
            for (Field f : SchemaWalker.FIELDS.get(marker.getClass())) {
                Object value = f.get(marker);
                if (f.getType() == Integer.class) {
                    if (out.writePresence(value)) {
                        out.writeInt((Integer) value);
                    }
                } else {
                    writeValue(out, value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void writeValue(DataSink out, Object value) {
        if (value instanceof UUID id) {
            out.writeLong(id.getMostSignificantBits());
            out.writeLong(id.getLeastSignificantBits());
        } else if (value == null || value instanceof String) {
            out.writeString((String) value);
        } else if (value instanceof Integer i) {
            out.writeInt(i);
        } else if (value instanceof Long l) {
            out.writeLong(l);
        } else if (value instanceof Boolean b) {
            out.writeBoolean(b);
        } else if (value instanceof Enum<?> e) {
            out.writeInt(e.ordinal());
        } else if (value instanceof JavaType t) {
            out.writeInt(typeTable.addType(t));
        } else if (value instanceof Marker m) {
            out.writeInt(markerTable.indexOf(m));
        } else if (value instanceof Collection<?> c) {
            out.writeInt(c.size());
            for (Object e : c) {
                writeValue(out, e);
            }
        } else if (value instanceof Map<?, ?> map) {
            out.writeInt(map.size());
            for (Map.Entry<?, ?> e : map.entrySet()) {
                writeValue(out, e.getKey());
                writeValue(out, e.getValue());
            }
        } else {
            out.writeString(value.toString());
        }
    }
}
