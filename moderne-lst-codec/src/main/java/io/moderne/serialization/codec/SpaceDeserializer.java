/*
 * Wraps Jackson's deserializer for Space so that any integer token maps to one of two shared Space
 * constants, while other tokens are read by the wrapped deserializer.
 */
package io.moderne.serialization.codec;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonTokenId;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.std.DelegatingDeserializer;

import org.dorlerio.java.tree.Space;

import java.io.IOException;

final class SpaceDeserializer extends DelegatingDeserializer {
    protected SpaceDeserializer(JsonDeserializer<?> deserializer) {
        super(deserializer);
    }

    @Override
    protected JsonDeserializer<?> newDelegatingInstance(JsonDeserializer<?> newDelegatee) {
        // Returning the same subclass keeps the integer shortcut after Jackson swaps in a
        // contextualized delegate.
        return new SpaceDeserializer(newDelegatee);
    }

    @Override
    public Object deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        Space space;
        // An integer stands for whitespace: 0 is empty, anything else a single space
        if (p.hasTokenId(JsonTokenId.ID_NUMBER_INT)) {
            // The value itself is not kept beyond the zero test: 1, 4 and -1 all become
            // SINGLE_SPACE, so only empty versus non-empty survives this form.
            int incoming = p.getValueAsInt();
            if (incoming == 0) {
                space  = Space.EMPTY;
            } else {
                space = Space.SINGLE_SPACE;
            }
        } else {
            space = (Space) super.deserialize(p, ctxt);
        }
        return space;
    }
}
