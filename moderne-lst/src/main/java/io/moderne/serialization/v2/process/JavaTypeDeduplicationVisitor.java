/*
 * Adapts JavaTypeDeduplicator to a Java tree visitor. Every type reached in a tree is replaced by
 * its canonical variant. JavaSourceSet markers get their classpath and gavToTypes lists
 * canonicalised the same way, while all other markers pass through unchanged. Rewritten markers
 * are cached by identity in markerRewrites, which callers may share between several visitors.
 * resetCaches empties both that map and the deduplicator's type caches.
 */
package io.moderne.serialization.v2.process;

import io.moderne.serialization.JavaTypeVariants;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;
import org.dorlerio.internal.ListUtils;
import org.dorlerio.java.JavaVisitor;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

public final class JavaTypeDeduplicationVisitor extends JavaVisitor<Integer> {
    private final JavaTypeDeduplicator typeVisitor;
    private final Map<Marker, Marker> markerRewrites;

    /**
     * Uses a private identity map, so marker rewrites are not shared with any other visitor.
     */
    public JavaTypeDeduplicationVisitor(JavaTypeVariants types) {
        this(types, new IdentityHashMap<>());
    }

    public JavaTypeDeduplicationVisitor(JavaTypeVariants types, Map<Marker, Marker> markerRewrites) {
        this.typeVisitor = new JavaTypeDeduplicator(types);
        this.markerRewrites = markerRewrites;
    }

    public final void resetCaches() {
        typeVisitor.clearCaches();
        markerRewrites.clear();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <M extends Marker> M visitMarker(Marker marker, Integer p) {
        if (marker instanceof JavaSourceSet) {
            // A marker already rewritten, by this visitor or any other sharing the map, is
            // returned without visiting its types again.
            Marker rewrite = markerRewrites.get(marker);
            if (rewrite != null) {
                return (M) rewrite;
            }
            JavaSourceSet ss = (JavaSourceSet) marker;
            List<JavaType.FullyQualified> classpath = ListUtils.map(ss.getClasspath(), cp ->
                    (JavaType.FullyQualified) typeVisitor.visit(cp, 0));

            Map<String, List<JavaType.FullyQualified>> gavToTypes = ss.getGavToTypes();
            // An empty map is kept as is. Otherwise a new LinkedHashMap preserves the key order of
            // the original while each type list is canonicalised.
            if (!gavToTypes.isEmpty()) {
                Map<String, List<JavaType.FullyQualified>> nGav = new LinkedHashMap<>(gavToTypes.size());
                for (Map.Entry<String, List<JavaType.FullyQualified>> entry : gavToTypes.entrySet()) {
                    nGav.put(entry.getKey(), ListUtils.map(entry.getValue(), v ->
                            (JavaType.FullyQualified) typeVisitor.visit(v, 0)));
                }
                gavToTypes = nGav;
            }
            ss = ss.withClasspath(classpath).withGavToTypes(gavToTypes);
            // Keyed by the original marker, so a later file holding the same instance gets this
            // rewritten one.
            markerRewrites.put(marker, ss);
            return (M) ss;
        }

        return (M) marker;
    }

    @Nullable
    @Override
    public final JavaType visitType(@Nullable JavaType javaType, Integer p) {
        // The p argument is ignored; the deduplicator is always called with 0.
        return typeVisitor.visit(javaType, 0);
    }
}
