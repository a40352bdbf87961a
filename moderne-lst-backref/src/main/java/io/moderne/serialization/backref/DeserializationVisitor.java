/*
 * Each call first walks a tree or its markers with the registrar, recording every type that
 * carries a managed reference, classpath types of JavaSourceSet markers included, in
 * typesByReference. The result then goes to SourceSetTypeVisitor, which is built with this
 * instance and so sees both maps. The maps persist across calls, so a type registered in one file
 * stays available to later ones. removeAllManagedReferences clears the numbers on registered types
 * afterwards.
 */
package io.moderne.serialization.backref;

import io.moderne.serialization.v2.process.SingleLoopUnsafeJavaTypeVisitor;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;
import org.dorlerio.java.JavaVisitor;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;

/**
 * Registers every type read with a managed reference, then resolves the back references of a
 * tree or its markers through {@link SourceSetTypeVisitor}. The registry outlives each call.
 */
final class DeserializationVisitor extends JavaVisitor<Integer> {
    /**
     * putIfAbsent keeps the first type seen for a number; later types with the same number are not
     * recorded.
     */
    final Map<Integer, JavaType> typesByReference = new HashMap<>();
    /**
     * Identity keys keep equal but distinct markers apart.
     */
    final Map<Marker, Marker> sourceSetCache = new IdentityHashMap<>();
    private final SourceSetTypeVisitor resolver = new SourceSetTypeVisitor(this);
    private final JavaVisitor<Integer> registrar = new JavaVisitor<>() {
        private final SingleLoopUnsafeJavaTypeVisitor types = new SingleLoopUnsafeJavaTypeVisitor() {
            @Override
            public @Nullable JavaType visit(@Nullable JavaType javaType, Integer p) {
                if (javaType != null && javaType.getManagedReference() != null) {
                    typesByReference.putIfAbsent(javaType.getManagedReference(), javaType);
                }
                return super.visit(javaType, p);
            }
        };

        @Override
        public <M extends Marker> M visitMarker(Marker marker, Integer p) {
            if (marker instanceof JavaSourceSet sourceSet) {
                // Classpath types are not in the tree itself, so they are registered from the
                // marker.
                sourceSet.getClasspath().forEach(type -> types.visit(type, 0));
            }
            return super.visitMarker(marker, p);
        }

        @Override
        public @Nullable JavaType visitType(@Nullable JavaType javaType, Integer p) {
            return types.visit(javaType, 0);
        }
    };

    @Override
    public @Nullable J visit(@Nullable Tree tree, Integer p) {
        // The whole tree is registered before resolution starts, so a reference can name a type
        // that appears later in traversal order.
        return resolver.visit(registrar.visit(tree, p), p);
    }

    @Override
    public Markers visitMarkers(@Nullable Markers markers, Integer p) {
        return resolver.visitMarkers(registrar.visitMarkers(markers, p), p);
    }

    void removeAllManagedReferences() {
        // Clears only the numbers; the map entries remain.
        typesByReference.values().forEach(type -> type.unsafeSetManagedReference(null));
    }
}
