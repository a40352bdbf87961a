/*
 * Wraps Jackson's deserializer for Markers so that an integer token of -1 becomes the shared
 * Markers.EMPTY instance, while every other token is handed to the wrapped deserializer.
 */
package io.moderne.serialization.codec;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.std.DelegatingDeserializer;

import org.dorlerio.marker.Markers;

import java.io.IOException;

final class MarkersDeserializer extends DelegatingDeserializer {
    protected MarkersDeserializer(JsonDeserializer<?> deserializer) {
        super(deserializer);
    }

    /**
     * Jackson calls this when it replaces the delegate during contextualization, so returning this
     * subclass keeps the -1 shortcut on the new deserializer.
     */
    @Override
    protected JsonDeserializer<?> newDelegatingInstance(JsonDeserializer<?> newDelegatee) {
        return new MarkersDeserializer(newDelegatee);
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The integer -1 stands for empty markers
        if (p.hasTokenId(JsonTokenId.ID_NUMBER_INT) && p.getIntValue() == -1) {
            return Markers.EMPTY;
        }
        // Other integers and object tokens both go to the delegate.
        return (Markers) super.deserialize(p, ctxt);
    }
}
