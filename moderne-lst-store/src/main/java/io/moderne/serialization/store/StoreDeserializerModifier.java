/*
 * Jackson bean-deserializer hook that wraps the deserializers built for Space and Markers in
 * SpaceDeserializer and MarkersDeserializer, and leaves every other type as Jackson built it.
 */
package io.moderne.serialization.store;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import io.moderne.serialization.v2.RewriteModule;

import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;

final class StoreDeserializerModifier extends BeanDeserializerModifier {
    StoreDeserializerModifier(RewriteModule seenDeserializers) {
        this.outer = seenDeserializers;
    }

    private RewriteModule outer;

    @Override
    public final JsonDeserializer<?> modifyDeserializer(DeserializationConfig config, BeanDescription beanDesc, JsonDeserializer<?> deserializer) {
        // The match uses equals on the exact class, so a subclass of Space or Markers keeps its
        // unwrapped deserializer.
        if (beanDesc.getBeanClass().equals(Space.class)) {
            return new SpaceDeserializer(deserializer);
        } else if (beanDesc.getBeanClass().equals(Markers.class)) {
            return new MarkersDeserializer(deserializer);
        }
        // For other classes the base modifier returns the deserializer it was given.
        return super.modifyDeserializer(config, beanDesc, deserializer);
    }
}
