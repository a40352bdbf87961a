/*
 * Jackson deserializer wrapper for Markers that turns the compact integer -1 into the shared empty
 * Markers instance and passes every other token to the wrapped deserializer.
 */
package io.moderne.serialization.store;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.std.DelegatingDeserializer;

import java.io.IOException;

import org.dorlerio.marker.Markers;

final class MarkersDeserializer extends DelegatingDeserializer {
    protected MarkersDeserializer(JsonDeserializer<?> deserializer) {
        super(deserializer);
    }

    /**
     * Jackson calls this when it replaces the delegate, for example after contextualizing it, so
     * the -1 handling survives the swap.
     */
    protected final JsonDeserializer<?> newDelegatingInstance(JsonDeserializer<?> newDelegatee) {
        return new MarkersDeserializer(newDelegatee);
    }

    @Override
    public final Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The integer -1 stands for empty markers
        if (p.hasTokenId(JsonTokenId.ID_NUMBER_INT) && p.getIntValue() == -1) {
            return Markers.EMPTY;
        }
        return (Markers) super.deserialize(p, ctxt);
    }
}
