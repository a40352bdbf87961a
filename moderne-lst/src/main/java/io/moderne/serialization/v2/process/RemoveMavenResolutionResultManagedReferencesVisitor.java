/*
 * Each MavenResolutionResult marker has its managed reference cleared in place, together with
 * those of every parent and module reachable from it. The same marker instance is returned, so the
 * tree itself is not rebuilt.
 */
package io.moderne.serialization.v2.process;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;
import org.dorlerio.maven.MavenVisitor;
import org.dorlerio.maven.tree.MavenResolutionResult;

/**
 * Clears the managed reference of each {@link MavenResolutionResult}, including its parents and modules.
 */
public class RemoveMavenResolutionResultManagedReferencesVisitor extends MavenVisitor<Integer> {
    private final Set<MavenResolutionResult> seen = Collections.newSetFromMap(new IdentityHashMap<>());

    @SuppressWarnings("unchecked")
    @Override
    public <M extends Marker> M visitMarker(Marker marker, Integer p) {
        if (marker instanceof MavenResolutionResult) {
            MavenResolutionResult mrr = (MavenResolutionResult) marker;
            removeManagedReference(mrr);
            return (M) mrr;
        }
        return (M) marker;
    }

    private void removeManagedReference(@Nullable MavenResolutionResult mrr) {
        // The identity set ends the recursion when results refer to each other, such as a parent
        // listing its child among its modules.
        if (mrr != null && seen.add(mrr)) {
            mrr.unsafeSetManagedReference(null);
            removeManagedReference(mrr.getParent());
            for (MavenResolutionResult module : mrr.getModules()) {
                removeManagedReference(module);
            }
        }
    }
}
