/*
 * Controls how UUIDs are written and read. On output a UUID becomes a two-number array of its high
 * and low 64 bits, or null when omitOnSerialization is set. On input it accepts either that array
 * or the standard string form. A JSON null is replaced by a new UUID taken from a counter that
 * starts at uuidSeed, and @Getter exposes that counter so callers can see how far it has advanced.
 */
package io.moderne.serialization.v2;

import com.eatthepath.uuid.FastUUID;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;
import java.util.UUID;

import lombok.Getter;

@Getter
public class UuidModule extends SimpleModule {

    /**
     * Next high-bits value handed out for a null UUID; it increases by one per null read.
     */
    private long nextId;

    public UuidModule(boolean omitOnSerialization, long uuidSeed) {
        this.nextId = uuidSeed;
        addDeserializer(UUID.class, new StdDeserializer<UUID>(UUID.class) {
                    @Override
                    public UUID deserialize(JsonParser p, DeserializationContext ctx) throws IOException {
                        switch (p.currentToken()) {
                            case VALUE_STRING:
                                return FastUUID.parseUUID(p.getValueAsString());
                            case START_ARRAY:
                                // Each nextLongValue call steps to the next token and returns 0 if
                                // that token is not an integer, so [5] reads as high 5 and low 0.
                                long hi = p.nextLongValue(0L);
                                long lo = p.nextLongValue(0L);
                                // Moves onto the closing END_ARRAY, so the parser ends on the last
                                // token of this value as Jackson expects.
                                p.nextToken();
                                return new UUID(hi, lo);
                        }
                        throw new IllegalArgumentException("Unexpected UUID token type " + p.currentToken());
                    }

                    /**
                     * A null UUID is replaced by a fresh unique one built from the next sequential id.
                     */
                    @Override
                    public UUID getNullValue(DeserializationContext ctx) {
                        // With seed 5, the first null read gives UUID(5, 0), the next gives
                        // UUID(6, 0), and nextId becomes 7.
                        return new UUID(nextId++, 0L);
                    }
                }
        );

        addSerializer(UUID.class, new StdSerializer<UUID>(UUID.class) {
            @Override
            public void serialize(UUID value, JsonGenerator gen, SerializerProvider provider) throws IOException {
                if (omitOnSerialization) {
                    // Writes null in place of every UUID. When such output is read back, each null
                    // gets a fresh sequential UUID instead of the original one.
                    gen.writeNull();
                } else {
                    gen.writeStartArray();
                    gen.writeNumber(value.getMostSignificantBits());
                    gen.writeNumber(value.getLeastSignificantBits());
                    gen.writeEndArray();
                }
            }
        });
    }
}
