/*
 * Jackson bean-serializer hook that swaps in RewriteModule's SpaceSerializer and
 * MarkersSerializer, each wrapping the serializer Jackson built, for Space and Markers values.
 * StoreDeserializerModifier handles the same two classes when reading.
 */
package io.moderne.serialization.store;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;
import io.moderne.serialization.v2.RewriteModule;
import io.moderne.serialization.v2.RewriteModule.MarkersSerializer;
import io.moderne.serialization.v2.RewriteModule.SpaceSerializer;

import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;

final class StoreSerializerModifier extends BeanSerializerModifier {
    StoreSerializerModifier(RewriteModule seenSerializers) {
        this.outer = seenSerializers;
    }

    private RewriteModule outer;

    @Override
    public final JsonSerializer<?> modifySerializer(SerializationConfig config, BeanDescription beanDesc, JsonSerializer<?> serializer) {
        // The match is on the exact class; subclasses and all other types fall through to the base
        // modifier, which returns the serializer unchanged.
        if (beanDesc.getBeanClass().equals(Space.class)) {
            return new SpaceSerializer(serializer);
        } else if (beanDesc.getBeanClass().equals(Markers.class)) {
            return new MarkersSerializer(serializer);
        }
        return super.modifySerializer(config, beanDesc, serializer);
    }
}
