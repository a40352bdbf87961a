package io.moderne.serialization.v3;

import java.util.List;

/**
 * Writes the schemas section: the varint schema count, then per schema its class name and the
 * varint count and names of its fields. No schemas write no bytes.
 */
public final class SchemaSerializer {
    private SchemaSerializer() {
    }

    public static void write(List<SchemaMap.Schema> schemas, DataSink out) {
        if (schemas.isEmpty()) {
            return;
        }
        out.writeVarInt(schemas.size());
        for (SchemaMap.Schema schema : schemas) {
            out.writeString(schema.className());
            out.writeVarInt(schema.fields().size());
            for (String field : schema.fields()) {
                out.writeString(field);
            }
        }
    }
}
