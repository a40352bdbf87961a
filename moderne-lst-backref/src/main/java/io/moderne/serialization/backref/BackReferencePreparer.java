package io.moderne.serialization.backref;

import io.moderne.serialization.v2.process.SingleLoopUnsafeJavaTypeVisitor;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

/**
 * Clears the managed references left on the types of a tree and of its source set classpath (by
 * an earlier read or write) in a file of any language, so that {@link BackReferenceSubstitutor} numbers every type afresh.
 */
final class BackReferencePreparer extends TreeVisitor<Tree, Integer> {
    private final SingleLoopUnsafeJavaTypeVisitor types = new SingleLoopUnsafeJavaTypeVisitor() {
        @Override
        public @Nullable JavaType visit(@Nullable JavaType javaType, Integer p) {
            return super.visit(javaType == null ? null : javaType.unsafeSetManagedReference(null), p);
        }
    };

    @Override
    public <M extends Marker> M visitMarker(Marker marker, Integer p) {
        if (marker instanceof JavaSourceSet sourceSet) {
            sourceSet.getClasspath().forEach(type -> types.visit(type, 0));
        }
        return super.visitMarker(marker, p);
    }

    @Override
    protected @Nullable Object visitValue(Object value, Integer p) {
        return value instanceof JavaType javaType ? types.visit(javaType, 0) : value;
    }
}
