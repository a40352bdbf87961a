package io.moderne.serialization;

import lombok.Getter;

import org.dorlerio.java.tree.JavaType;

/**
 * Stands, in a written tree, for a method type written earlier under the same managed reference.
 */
public class MethodBackReference extends JavaType.Method implements BackReference {
    @Getter
    private final Integer reference;

    public MethodBackReference(Integer reference) {
        super(null, 0L, null, null, null, null, null, null, null, null, null);
        this.reference = reference;
    }
}
