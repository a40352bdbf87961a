/*
 * Jackson deserializer wrapper for Space that maps any integer token to one of two shared Space
 * constants and passes every other token to the wrapped deserializer.
 */
package io.moderne.serialization.store;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.std.DelegatingDeserializer;

import java.io.IOException;

import org.dorlerio.java.tree.Space;

final class SpaceDeserializer extends DelegatingDeserializer {
    protected SpaceDeserializer(JsonDeserializer<?> deserializer) {
        super(deserializer);
    }

    /**
     * Rewraps a replacement delegate so Jackson's contextualized copies keep the integer handling.
     */
    protected final JsonDeserializer<?> newDelegatingInstance(JsonDeserializer<?> newDelegatee) {
        return new SpaceDeserializer(newDelegatee);
    }

    @Override
    public final Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // An integer token stands for a single space (non-zero) or an empty space (zero)
        if (p.hasTokenId(JsonTokenId.ID_NUMBER_INT)) {
            int value = p.getValueAsInt();
            // Any non-zero value counts, so 1, 7 and -3 all give SINGLE_SPACE.
            if (value != 0) {
                return Space.SINGLE_SPACE;
            }

            return Space.EMPTY;
        }

        return (Space) super.deserialize(p, ctxt);
    }
}
