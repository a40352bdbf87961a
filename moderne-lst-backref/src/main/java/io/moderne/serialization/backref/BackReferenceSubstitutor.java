package io.moderne.serialization.backref;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

import org.jspecify.annotations.Nullable;
import org.dorlerio.internal.ListUtils;
import org.dorlerio.java.JavaVisitor;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

/**
 * This visitor is used during serialization to number each {@link JavaType} the
 * first time it is visited and to substitute back references for later
 * occurrences, including those on the classpath of {@link JavaSourceSet} markers.
 */
@SuppressWarnings({"ConstantConditions", "DataFlowIssue"})
public final class BackReferenceSubstitutor extends JavaVisitor<Integer> {
    // Next number to assign; it keeps growing across every file this instance visits.
    int nextReference;
    // One back reference object per number, shared by all later occurrences.
    final Map<Integer, JavaType> backReferences = new HashMap<Integer, JavaType>();
    // Keyed by identity, so only the very same marker instance reuses an earlier result.
    private final Map<JavaSourceSet, JavaSourceSet> sourceSetCache = new IdentityHashMap<JavaSourceSet, JavaSourceSet>();
    private final TypeBackReferenceSubstitutor typeSubstitutor = new TypeBackReferenceSubstitutor(this);

    @SuppressWarnings("unchecked")
    @Override
    public final <M extends Marker> M visitMarker(Marker marker, Integer p) {
        if (!(marker instanceof JavaSourceSet)) {
            return (M) marker;
        }
        // The cached result is needed because a second pass would find the classpath types already
        // numbered and turn them all into back references.
        return (M) sourceSetCache.computeIfAbsent((JavaSourceSet) marker, set ->
                set.withClasspath(ListUtils.map(set.getClasspath(), it -> {
                    JavaType visit = typeSubstitutor.visit(it, 0);
                    return (JavaType.FullyQualified) visit;
                })));
    }

    @Override
    public final @Nullable JavaType visitType(@Nullable JavaType javaType, Integer p) {
        if (javaType == null) {
            return null;
        }

        return this.typeSubstitutor.visit(javaType, 0);
    }
}
