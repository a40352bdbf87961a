package io.moderne.serialization.backref;

import io.moderne.serialization.BackReference;
import io.moderne.serialization.v2.process.SingleLoopUnsafeJavaTypeVisitor;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;

/**
 * This visitor is used during deserialization to replace each back reference
 * with the {@link JavaType} registered under its reference before visiting it.
 */
final class BackReferenceResolver extends SingleLoopUnsafeJavaTypeVisitor {

    private SourceSetTypeVisitor owner;

    BackReferenceResolver(SourceSetTypeVisitor owner) {
        //noinspection ConstantConditions
        super();
        this.owner = owner;
    }

    @Override
    public final JavaType visit(@Nullable JavaType javaType, Integer p) {
        if (javaType == null) {
            return null;
        }

        if (javaType instanceof BackReference) {
            Integer reference = ((BackReference) javaType).getReference();
            JavaType referencedType = owner.owner.typesByReference.get(reference);
            // A reference absent from typesByReference cannot be resolved; failing here keeps an
            // unresolved BackReference out of the tree.
            if (referencedType == null) {
                throw new IllegalStateException("Unknown back reference found");
            }
            javaType = referencedType;
        }

        // The base visitor walks the registered type, not the reference that pointed to it.
        return super.visit(javaType, p);
    }
}
