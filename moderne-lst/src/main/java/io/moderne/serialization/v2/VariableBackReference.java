/*
 * A JavaType.Variable that carries only an Integer reference; the superclass gets nulls and a zero
 * long.
 */
package io.moderne.serialization.v2;

import io.moderne.serialization.BackReference;
import lombok.Getter;

import org.dorlerio.java.tree.JavaType;

/**
 * Represents a back reference to a variable.
 */
public class VariableBackReference extends JavaType.Variable implements BackReference {

    @Getter
    private final Integer reference;

    public VariableBackReference(Integer reference) {
        super(null, 0L, null, null, null, null);
        this.reference = reference;
    }
}
