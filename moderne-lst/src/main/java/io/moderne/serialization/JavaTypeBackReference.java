package io.moderne.serialization;

import lombok.Getter;

import org.dorlerio.java.tree.JavaType;

/**
 * Stands, in a written tree, for a type other than a method or variable that was written earlier
 * under the same managed reference.
 */
public class JavaTypeBackReference extends JavaType.Class implements BackReference {
    @Getter
    private final Integer reference;

    public JavaTypeBackReference(Integer reference) {
        super(null, 0L, null, null, null, null, null, null, null, null, null);
        this.reference = reference;
    }
}
