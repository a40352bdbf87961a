/*
 * Reads UUIDs written either as a standard string or as a two-element array of longs, and turns
 * JSON nulls into placeholder UUIDs drawn from a counter on NullUuidSequence. The array form is
 * the one UuidSerializer writes, high 64 bits first and low 64 bits second.
 */
package io.moderne.serialization.codec;

import com.eatthepath.uuid.FastUUID;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;
import java.util.UUID;

final class UuidDeserializer extends StdDeserializer<UUID> {
    /**
     * Holds a reference, so each placeholder advances the counter on the object passed in.
     */
    private NullUuidSequence sequence;

    UuidDeserializer(NullUuidSequence sequence, Class<UUID> uuidClass) {
        super(uuidClass);
        this.sequence = sequence;
    }

    @Override
    public UUID getNullValue(DeserializationContext ctxt) {
        // Null UUIDs get distinct placeholder values taken from the sequence.
        long next = sequence.next++;
        return new UUID(next, 0L);
    }

    @Override
    public UUID deserialize(final JsonParser p, final DeserializationContext ctxt) throws IOException {
        switch (p.currentToken()) {
            case VALUE_STRING:
                return FastUUID.parseUUID(p.getValueAsString());
            case START_ARRAY:
                // nextLongValue advances one token and yields the default 0 when that token is not
                // an integer.
                long mostSignificantBits = p.nextLongValue(0);
                long leastSignificantBits = p.nextLongValue(0);
                // Steps onto the closing END_ARRAY so the parser stops on this value's last token.
                p.nextToken();
                return new UUID(mostSignificantBits, leastSignificantBits);
        }
        // Reached for numbers, objects, booleans and any other token besides a string or an array
        // start.
        throw new IllegalArgumentException("Unexpected UUID token type " + p.currentToken());
    }
}
