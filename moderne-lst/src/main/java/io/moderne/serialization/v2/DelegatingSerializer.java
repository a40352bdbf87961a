/*
 * A Jackson serializer that forwards serialize, serializeWithType and resolve to the serializer it
 * wraps. On contextualization it contextualizes the wrapped serializer for the property. Only when
 * that returns a different serializer does it ask the subclass, through newDelegatingInstance, for
 * a new wrapper around it, so the subclass's own forms stay in front of the contextual delegate.
 */
package io.moderne.serialization.v2;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.ContextualSerializer;
import com.fasterxml.jackson.databind.ser.ResolvableSerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.io.IOException;

/**
 * Writes through the serializer Jackson built for the type, so that subclasses only add the
 * short forms they write themselves.
 */
public abstract class DelegatingSerializer<T> extends StdSerializer<T> implements ContextualSerializer, ResolvableSerializer {
    protected final JsonSerializer<Object> delegate;

    @SuppressWarnings("unchecked")
    protected DelegatingSerializer(Class<T> type, JsonSerializer<?> delegate) {
        super(type);
        // Held as JsonSerializer<Object> so that a value of type T can be passed on without
        // further casts.
        this.delegate = (JsonSerializer<Object>) delegate;
    }

    /**
     * createContextual returns whatever this builds around the contextualized delegate.
     */
    protected abstract JsonSerializer<?> newDelegatingInstance(JsonSerializer<?> delegate);

    @Override
    public void serialize(T value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        delegate.serialize(value, gen, provider);
    }

    @Override
    public void serializeWithType(T value, JsonGenerator gen, SerializerProvider provider, TypeSerializer typeSer) throws IOException {
        delegate.serializeWithType(value, gen, provider, typeSer);
    }

    @Override
    public void resolve(SerializerProvider provider) throws JsonMappingException {
        // Only a delegate that is itself resolvable gets resolved; any other delegate needs
        // nothing at this step.
        if (delegate instanceof ResolvableSerializer r) {
            r.resolve(provider);
        }
    }

    @Override
    public JsonSerializer<?> createContextual(SerializerProvider prov, BeanProperty property) throws JsonMappingException {
        JsonSerializer<?> d = prov.handlePrimaryContextualization(delegate, property);
        // Returning this when the delegate is unchanged keeps one wrapper, instead of building a
        // new one for each property.
        return d == delegate ? this : newDelegatingInstance(d);
    }
}
