// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java;

import org.dorlerio.TreeVisitor;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.jspecify.annotations.Nullable;

public class JavaVisitor<P> extends TreeVisitor<J, P> {
    public @Nullable JavaType visitType(@Nullable JavaType javaType, P p) {
        return javaType;
    }

    @Override
    protected @Nullable Object visitValue(Object value, P p) {
        return value instanceof JavaType t ? visitType(t, p) : value;
    }
}
