/*
 * Restores cycles in a Java type graph after deserialization: each tree is first walked to record
 * every type that carries a managed reference number, then walked again to swap each BackReference
 * type for the recorded type with that number. Both passes also walk the classpath of
 * JavaSourceSet markers, not only the types attached to tree nodes. The number-to-type map
 * persists across visit calls, so a back reference can resolve to a type collected from an earlier
 * tree. Once resolution is complete, removeAllManagedReferences clears the numbers on the
 * collected types.
 */
package io.moderne.serialization.v2.process;

import io.moderne.serialization.BackReference;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;
import org.dorlerio.internal.ListUtils;
import org.dorlerio.java.JavaTypeVisitor;
import org.dorlerio.java.JavaVisitor;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

/**
 * Replaces {@link BackReference} types with the managed types they refer to, restoring the cycles in the type graph.
 * <p>
 * Rewritten {@link JavaSourceSet} markers are cached, so each marker instance is only rewritten once
 * and shared by every tree that carries it.
 */
public class ReplaceBackReferencesWithCyclesJavaVisitor extends JavaVisitor<Integer> {

    /**
     * Keyed by identity, so only the very same marker instance reuses an earlier rewrite; an equal
     * but distinct marker is rewritten again.
     */
    private final Map<Marker, Marker> replacedMarkers = new IdentityHashMap<>();
    /**
     * Managed reference number to type; put overwrites, so if two types share a number the one
     * visited last wins.
     */
    private final Map<Integer, JavaType> managedReferences = new HashMap<>();

    @Override
    public @Nullable J visit(@Nullable Tree tree, Integer p) {
        // Collection runs over the whole tree before any replacement, so a back reference may
        // point at a type that appears later in the same tree.
        return (J) replaceVisitor.visit(collectManagedReferences.visit(tree, p), p);
    }

    /**
     * Clears the managed reference of every type collected so far.
     */
    public void removeAllManagedReferences() {
        // Only the types are changed; the map keeps its entries, so later visits can still resolve
        // numbers recorded before this call.
        managedReferences.values().forEach(t -> t.unsafeSetManagedReference(null));
    }

    private final JavaVisitor<Integer> collectManagedReferences = new JavaVisitor<Integer>() {

        private final JavaTypeVisitor<Integer> typeVisitor = new SingleLoopUnsafeJavaTypeVisitor() {
            @Override
            public JavaType visit(@Nullable JavaType javaType, Integer p) {
                // Types without a managed reference are still traversed by super.visit, but are
                // not recorded.
                if (javaType != null && javaType.getManagedReference() != null) {
                    managedReferences.put(javaType.getManagedReference(), javaType);
                }
                return super.visit(javaType, p);
            }
        };

        @Override
        public <M extends Marker> M visitMarker(Marker marker, Integer p) {
            if (marker instanceof JavaSourceSet) {
                for (JavaType.FullyQualified fq : ((JavaSourceSet) marker).getClasspath()) {
                    // Classpath types are recorded so back references elsewhere can point into
                    // them; the marker itself is returned unchanged.
                    typeVisitor.visit(fq, 0);
                }
            }
            return (M) marker;
        }

        @Override
        public JavaType visitType(@Nullable JavaType javaType, Integer p) {
            // The incoming p is ignored and 0 is passed instead.
            return typeVisitor.visit(javaType, 0);
        }
    };

    private final JavaVisitor<Integer> replaceVisitor = new JavaVisitor<Integer>() {

        private final JavaTypeVisitor<Integer> typeVisitor = new SingleLoopUnsafeJavaTypeVisitor() {
            @Override
            public JavaType visit(@Nullable JavaType javaType, Integer p) {
                if (javaType == null) {
                    return null;
                }
                // A back reference is swapped for its target before traversal continues, so
                // super.visit walks the managed type rather than the placeholder.
                if (javaType instanceof BackReference) {
                    Integer ref = ((BackReference) javaType).getReference();
                    JavaType managed = managedReferences.get(ref);
                    if (managed == null) {
                        // Fails if the number was never collected, for example when the target
                        // type was not reachable from any tree visited so far.
                        throw new IllegalStateException("Unknown back reference found");
                    }
                    javaType = managed;
                }
                return super.visit(javaType, p);
            }
        };

        @Override
        public <M extends Marker> M visitMarker(Marker marker, Integer p) {
            if (marker instanceof JavaSourceSet) {
                // A second tree carrying the same marker instance receives the same rewritten
                // marker, so the classpath is rewritten once and shared.
                return (M) replacedMarkers.computeIfAbsent(marker, m -> {
                    JavaSourceSet sourceSet = (JavaSourceSet) marker;
                    return sourceSet.withClasspath(ListUtils.map(sourceSet.getClasspath(), fq -> (JavaType.FullyQualified) typeVisitor.visit(fq, 0)));
                });
            }
            return (M) marker;
        }

        @Override
        public JavaType visitType(@Nullable JavaType javaType, Integer p) {
            return typeVisitor.visit(javaType, 0);
        }
    };
}
