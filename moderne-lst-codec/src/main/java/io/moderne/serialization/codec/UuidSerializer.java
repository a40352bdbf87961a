/*
 * Writes each UUID as a JSON array of its high and low 64-bit halves, or as a JSON null when built
 * with omitOnSerialization set, in which case UuidDeserializer substitutes placeholder UUIDs on
 * reading.
 */
package io.moderne.serialization.codec;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.UUID;

final class UuidSerializer extends StdSerializer<UUID> {
    private boolean omitOnSerialization;
    private NullUuidSequence sequence;

    UuidSerializer(NullUuidSequence sequence, Class<UUID> uuidClass, boolean omitOnSerialization) {
        super(uuidClass);
        this.omitOnSerialization = omitOnSerialization;
        this.sequence = sequence;
    }

    @Override
    public final void serialize(UUID uuid, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        if (omitOnSerialization) {
            // The flag is fixed at construction, so one instance omits either every UUID or none.
            gen.writeNull();
        } else {
            gen.writeStartArray();
            // Two longs keep all 128 bits; for example, [0,1] is the UUID with high bits 0 and low
            // bits 1.
            gen.writeNumber(uuid.getMostSignificantBits());
            gen.writeNumber(uuid.getLeastSignificantBits());
            gen.writeEndArray();
        }
    }
}
