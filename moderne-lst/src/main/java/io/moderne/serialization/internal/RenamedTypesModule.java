/*
 * Registers a handler that Jackson calls when a polymorphic type id names no known class. The
 * handler looks the id up in RENAMED and, on a hit, resolves the mapped canonical class name
 * instead. A null result leaves the failure to Jackson's usual handling.
 */
package io.moderne.serialization.internal;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.DeserializationProblemHandler;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.util.Map;

/**
 * Reads class ids written under a class's earlier name as the class's present name.
 */
public class RenamedTypesModule extends SimpleModule {
    /**
     * Keys are type ids as written, and values are canonical class names; an id not listed here
     * gets null back.
     */
    private static final Map<String, String> RENAMED = Map.of();

    @Override
    public void setupModule(SetupContext context) {
        super.setupModule(context);
        context.addDeserializationProblemHandler(new DeserializationProblemHandler() {
            @Override
            public JavaType handleUnknownTypeId(DeserializationContext ctxt, JavaType baseType, String subTypeId,
                                                TypeIdResolver idResolver, String failureMsg) {
                String renamed = RENAMED.get(subTypeId);
                return renamed == null ? null : ctxt.getTypeFactory().constructFromCanonical(renamed);
            }
        });
    }
}
