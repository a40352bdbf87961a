// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.internal;

import lombok.Value;
import org.dorlerio.TreeVisitor;
import org.dorlerio.java.tree.JavaSourceFile;
import org.dorlerio.java.tree.JavaType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The Java types a compilation unit's nodes carry.
 */
@Value
public class TypesInUse {
    Set<JavaType> typesInUse;

    public static TypesInUse build(JavaSourceFile cu) {
        Set<JavaType> types = new LinkedHashSet<>();
        new TreeVisitor<>() {
            @Override
            protected Object visitValue(Object value, Object p) {
                if (value instanceof JavaType t) {
                    types.add(t);
                }
                return value;
            }
        }.visit(cu, 0);
        return new TypesInUse(types);
    }
}
