/*
 * Writes each UUID as a JSON array of two numbers, the most significant half first and then the
 * least significant half. When omission is set at construction, it writes JSON null instead.
 */
package io.moderne.serialization.store;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import io.moderne.serialization.v2.UuidModule;

import java.io.IOException;
import java.util.UUID;

final class UuidSerializer extends StdSerializer<UUID> {
    private UuidModule outer;

    private boolean omitOnSerialization;

    UuidSerializer(UuidModule module, Class<UUID> t, boolean omitOnSerialization) {
        super(t);
        this.omitOnSerialization = omitOnSerialization;
        this.outer = module;
    }

    @Override
    public final void serialize(UUID uuid, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // The value is replaced by null rather than skipped, so the field name written before this
        // call stays in the output.
        if (omitOnSerialization) {
            gen.writeNull();
        } else {
            gen.writeStartArray();
            // Each half is a signed long, so a UUID with its top bit set shows up here as a
            // negative number.
            gen.writeNumber(uuid.getMostSignificantBits());
            gen.writeNumber(uuid.getLeastSignificantBits());
            gen.writeEndArray();
        }
    }
}
