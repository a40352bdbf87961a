/*
 * Shrinks the JSON for two common tree values by writing small integers instead of full objects.
 * An empty Space with no comments becomes 0, a single-space whitespace Space with no comments
 * becomes 1, and an empty Markers becomes -1. Everything else goes to Jackson's normal bean
 * serializer. Matching deserializers turn those integers back into the shared constants and pass
 * any other token to the wrapped bean deserializer. The module must be registered on both the
 * writing and the reading mapper, or the integers cannot be read back.
 */
package io.moderne.serialization.v2;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.BeanDeserializerModifier;
import com.fasterxml.jackson.databind.deser.std.DelegatingDeserializer;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.ser.BeanSerializerModifier;

import java.io.IOException;

import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;

public class RewriteModule extends SimpleModule {
    public RewriteModule() {
        setSerializerModifier(new BeanSerializerModifier() {
            @Override
            public JsonSerializer<?> modifySerializer(SerializationConfig config, BeanDescription beanDesc, JsonSerializer<?> serializer) {
                // Uses an exact class match, so subclasses of Space or Markers keep their plain
                // bean serializer.
                if (beanDesc.getBeanClass().equals(Space.class)) {
                    return new SpaceSerializer(serializer);
                } else if (beanDesc.getBeanClass().equals(Markers.class)) {
                    return new MarkersSerializer(serializer);
                }
                return super.modifySerializer(config, beanDesc, serializer);
            }
        });

        setDeserializerModifier(new BeanDeserializerModifier() {
            @Override
            public JsonDeserializer<?> modifyDeserializer(DeserializationConfig config, BeanDescription beanDesc, JsonDeserializer<?> deserializer) {
                if (beanDesc.getBeanClass().equals(Space.class)) {
                    return new SpaceDeserializer(deserializer);
                } else if (beanDesc.getBeanClass().equals(Markers.class)) {
                    return new MarkersDeserializer(deserializer);
                }
                return super.modifyDeserializer(config, beanDesc, deserializer);
            }
        });
    }

    public static class SpaceSerializer extends DelegatingSerializer<Space> {
        public SpaceSerializer(JsonSerializer<?> delegate) {
            super(Space.class, delegate);
        }

        @Override
        public void serialize(Space value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // Comments rule out both shortcuts, so a Space that has comments is always written in
            // full.
            if(value.getComments().isEmpty()) {
                if(value.isEmpty()) {
                    gen.writeNumber(0);
                    return;
                } else if(value.getWhitespace().equals(" ")) {
                    gen.writeNumber(1);
                    return;
                }
            }

            super.serialize(value, gen, provider);
        }

        @Override
        protected JsonSerializer<?> newDelegatingInstance(JsonSerializer<?> delegate) {
            // Rewraps a replacement delegate so the compact encoding is kept whenever a new
            // delegate instance is produced.
            return new SpaceSerializer(delegate);
        }
    }

    public static class MarkersSerializer extends DelegatingSerializer<Markers> {
        public MarkersSerializer(JsonSerializer<?> delegate) {
            super(Markers.class, delegate);
        }

        @Override
        public void serialize(Markers value, JsonGenerator gen, SerializerProvider provider) throws IOException {
            // An empty marker list becomes the single number -1. A list with even one marker is
            // written in full.
            if (value.getMarkers().isEmpty()) {
                gen.writeNumber(-1);
                return;
            }

            super.serialize(value, gen, provider);
        }

        @Override
        protected JsonSerializer<?> newDelegatingInstance(JsonSerializer<?> delegate) {
            return new MarkersSerializer(delegate);
        }
    }

    private static class SpaceDeserializer extends DelegatingDeserializer {
        protected SpaceDeserializer(JsonDeserializer<?> deserializer) {
            super(deserializer);
        }

        @Override
        public Space deserialize(JsonParser p, DeserializationContext ctx) throws IOException {
            // Any integer token is treated as the compact form. Zero gives Space.EMPTY and every
            // other value, not only 1, gives Space.SINGLE_SPACE.
            if (p.hasTokenId(JsonTokenId.ID_NUMBER_INT)) {
                int len = p.getValueAsInt();
                return len == 0 ? Space.EMPTY : Space.SINGLE_SPACE;
            }

            return (Space) super.deserialize(p, ctx);
        }

        @Override
        protected JsonDeserializer<?> newDelegatingInstance(JsonDeserializer<?> newDelegatee) {
            return new SpaceDeserializer(newDelegatee);
        }
    }

    private static class MarkersDeserializer extends DelegatingDeserializer {
        protected MarkersDeserializer(JsonDeserializer<?> deserializer) {
            super(deserializer);
        }

        @Override
        public Markers deserialize(JsonParser p, DeserializationContext ctx) throws IOException {
            // Tests both the token type and the value. An integer other than -1 goes to the bean
            // deserializer.
            if (p.hasTokenId(JsonTokenId.ID_NUMBER_INT) && p.getIntValue() == -1) {
                return Markers.EMPTY;
            }

            return (Markers) super.deserialize(p, ctx);
        }

        @Override
        protected JsonDeserializer<?> newDelegatingInstance(JsonDeserializer<?> newDelegatee) {
            return new MarkersDeserializer(newDelegatee);
        }
    }
}
