/*
 * Routes both tree types and JavaSourceSet classpath entries through one BackReferenceResolver
 * bound to this visitor, and that resolver reaches the shared reference table through owner.
 */
package io.moderne.serialization.backref;

import org.jspecify.annotations.Nullable;
import org.dorlerio.internal.ListUtils;
import org.dorlerio.java.JavaTypeVisitor;
import org.dorlerio.java.JavaVisitor;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

/**
 * This visitor is used during deserialization to resolve back references in
 * visited types and in the classpath of {@link JavaSourceSet} markers.
 */
final class SourceSetTypeVisitor extends JavaVisitor<Integer> {

    final DeserializationVisitor owner;

    private final JavaTypeVisitor<Integer> typeVisitor = new BackReferenceResolver(this);

    SourceSetTypeVisitor(DeserializationVisitor owner) {
        //noinspection ConstantConditions,DataFlowIssue
        super();
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <M extends Marker> M visitMarker(Marker marker, Integer p) {
        if (marker instanceof JavaSourceSet) {
            // A marker already cached in owner is returned without resolving its classpath again,
            // so a source set repeated across files is rebuilt once and shared.
            return (M) owner.sourceSetCache.computeIfAbsent(marker, m -> {
                JavaSourceSet sourceSet = (JavaSourceSet) marker;
                return sourceSet.withClasspath(ListUtils.map(sourceSet.getClasspath(), type -> (JavaType.FullyQualified) typeVisitor.visit(type, 0)));
            });
        }
        return (M) marker;
    }

    @Override
    public final JavaType visitType(@Nullable JavaType javaType, Integer p) {
        // A null type goes straight to the resolver, which returns null.
        return typeVisitor.visit(javaType, 0);
    }
}
