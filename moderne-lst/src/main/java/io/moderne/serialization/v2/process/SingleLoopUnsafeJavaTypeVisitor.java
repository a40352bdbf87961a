/*
 * Puts an identity set in front of UnsafeJavaTypeVisitor's visit and checks it before each
 * descent.
 */
package io.moderne.serialization.v2.process;

import org.dorlerio.java.UnsafeJavaTypeVisitor;
import org.dorlerio.java.tree.JavaType;
import org.jspecify.annotations.Nullable;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Goes into each type instance once, so that cyclic types end the walk.
 */
public class SingleLoopUnsafeJavaTypeVisitor extends UnsafeJavaTypeVisitor<Integer> {
    private final Set<JavaType> visited = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public @Nullable JavaType visit(@Nullable JavaType javaType, Integer p) {
        // Null and already-seen instances come back as given; the set is never cleared, so a
        // reused visitor skips every type it met in earlier walks.
        return javaType == null || !visited.add(javaType) ? javaType : super.visit(javaType, p);
    }
}
