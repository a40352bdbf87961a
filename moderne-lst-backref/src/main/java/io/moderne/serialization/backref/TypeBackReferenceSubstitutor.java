/*
 * Numbers types during serialization with the owner's counter. A type without a managed reference
 * is stamped with the next number and then visited, so its nested types get later numbers. A type
 * that already carries a number becomes a back reference cached per number. Shallow classes,
 * primitives and unknown types pass through untouched and never take a number.
 */
package io.moderne.serialization.backref;

import io.moderne.serialization.JavaTypeBackReference;
import io.moderne.serialization.MethodBackReference;
import io.moderne.serialization.v2.VariableBackReference;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.UnsafeJavaTypeVisitor;
import org.dorlerio.java.tree.JavaType;

final class TypeBackReferenceSubstitutor extends UnsafeJavaTypeVisitor<Integer> {
    private BackReferenceSubstitutor owner;

    TypeBackReferenceSubstitutor(BackReferenceSubstitutor owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final JavaType visit(@Nullable JavaType javaType, Integer p) {
        if (javaType == null || javaType instanceof JavaType.ShallowClass || javaType instanceof JavaType.Primitive || javaType instanceof JavaType.Unknown) {
            return javaType;
        }

        Integer reference = javaType.getManagedReference();
        if (reference != null) {
            // A reference not below the counter was not assigned by this substitutor.
            if (reference >= this.owner.nextReference) {
                throw new IllegalStateException("Back reference leak encountered [id=" + reference + ", javaType=" + javaType + "]");
            }

            // Cached per number, so every later occurrence of, say, reference 3 returns one shared
            // instance whose kind follows the first type seen with 3.
            return this.owner.backReferences.computeIfAbsent(reference, integer -> {
                if (javaType instanceof JavaType.Method) {
                    return new MethodBackReference(integer);
                }

                if (javaType instanceof JavaType.Variable) {
                    return new VariableBackReference(integer);
                }

                return new JavaTypeBackReference(integer);
            });
        }

        // Post-increment stamps before visiting: with the counter at 5 the type gets 5 and the
        // counter becomes 6, so a cycle back to it finds 5 below 6 and yields a back reference
        // rather than endless recursion.
        return super.visit(javaType.unsafeSetManagedReference(this.owner.nextReference++), p);
    }
}
