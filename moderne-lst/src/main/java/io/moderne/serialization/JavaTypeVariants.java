package io.moderne.serialization;

import org.dorlerio.java.tree.JavaType;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The distinct instances seen so far of each type, grouped by kind and name, shared by the
 * deduplication passes so that equivalent types end up as one instance.
 */
public class JavaTypeVariants {
    private final Map<String, Set<JavaType>> variants = new HashMap<>();

    public Set<JavaType> variantsOf(JavaType type) {
        String key = type.getClass().getName() + ':' +
                     (type instanceof JavaType.FullyQualified fq ? fq.getFullyQualifiedName() : String.valueOf(type));
        return variants.computeIfAbsent(key, k -> Collections.newSetFromMap(new IdentityHashMap<>()));
    }
}
