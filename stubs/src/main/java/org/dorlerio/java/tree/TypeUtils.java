// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import org.jspecify.annotations.Nullable;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static JavaType.@Nullable FullyQualified asFullyQualified(@Nullable JavaType type) {
        return type instanceof JavaType.FullyQualified fq && !(type instanceof JavaType.Unknown) ? fq : null;
    }
}
