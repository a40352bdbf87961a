package io.moderne.serialization.v3;

import java.lang.reflect.Constructor;
import java.util.List;

/** The constructor a tag's node is built with, and the fields read for it in stream order. */
public final class ResolvedConstructor {
    public final Constructor<?> constructor;
    public final int argumentCount;
    public final List<FieldSpec> fields;

    public ResolvedConstructor(Constructor<?> constructor, List<FieldSpec> fields) {
        this.constructor = constructor;
        this.argumentCount = constructor.getParameterCount();
        this.fields = fields;
    }
}
