/*
 * Extends a field spec with the slot its decoded value fills in the resolved constructor's
 * arguments, and that parameter's declared type.
 */
package io.moderne.serialization.v3;

import java.lang.reflect.Type;

/** A field that fills constructor argument {@code argumentIndex}. */
public final class ArgumentFieldSpec extends FieldSpec {
    public final int argumentIndex;
    public final Class<?> parameterType;
    /**
     * The generic form, such as a parameterized list type, which the plain Class loses.
     */
    public final Type genericParameterType;

    public ArgumentFieldSpec(Kind fieldType, boolean optional, int argumentIndex, Class<?> parameterType, Type genericParameterType) {
        super(fieldType, optional);
        this.argumentIndex = argumentIndex;
        this.parameterType = parameterType;
        this.genericParameterType = genericParameterType;
    }
}
