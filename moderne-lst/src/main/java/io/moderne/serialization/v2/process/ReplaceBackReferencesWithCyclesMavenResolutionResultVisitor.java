/*
 * Restores cycles among MavenResolutionResult markers in two recursive walks over parent and
 * module links. The first walk records every reachable result that is not a back reference, keyed
 * by its managed reference number. The second walk fills each BackReference in place with the
 * fields of the recorded result. Both collections persist across markers and files, so a reference
 * can resolve to a result recorded from an earlier file.
 */
package io.moderne.serialization.v2.process;

import io.moderne.serialization.BackReference;

import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

import org.jspecify.annotations.Nullable;
import org.dorlerio.internal.ListUtils;
import org.dorlerio.marker.Marker;
import org.dorlerio.maven.MavenVisitor;
import org.dorlerio.maven.tree.MavenResolutionResult;

public class ReplaceBackReferencesWithCyclesMavenResolutionResultVisitor extends MavenVisitor<Integer> {

    /**
     * Holds the first result seen for each number; the containsKey check also stops collection
     * from looping when links form a cycle.
     */
    private final Map<Integer, MavenResolutionResult> managedReferences = new HashMap<>();
    /**
     * Identity set of results already handled by replace; it ends recursion along the cycles being
     * rebuilt and ensures each instance is mutated at most once.
     */
    private final Set<MavenResolutionResult> refs = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public <M extends Marker> M visitMarker(Marker marker, Integer p) {
        if (marker instanceof MavenResolutionResult) {
            MavenResolutionResult mrr = (MavenResolutionResult) marker;
            collectManagedReferences(mrr);
            replace(mrr);
        }
        return (M) marker;
    }

    private void collectManagedReferences(@Nullable MavenResolutionResult mrr) {
        if (mrr == null) {
            return;
        }
        // Back references hold no data of their own, so they are neither recorded nor followed.
        if (mrr instanceof BackReference) {
            return;
        }
        if (!managedReferences.containsKey(mrr.getManagedReference())) {
            managedReferences.put(mrr.getManagedReference(), mrr);
            collectManagedReferences(mrr.getParent());
            for (MavenResolutionResult module : mrr.getModules()) {
                collectManagedReferences(module);
            }
        }
    }

    private MavenResolutionResult replace(@Nullable MavenResolutionResult mrr) {
        if (mrr == null) {
            return null;
        }

        // add returns false for an instance already seen, and that instance is returned untouched.
        if (!refs.add(mrr)) {
            return mrr;
        }

        if (mrr instanceof BackReference) {
            Integer ref = ((BackReference) mrr).getReference();
            MavenResolutionResult managed = managedReferences.get(ref);
            if (managed == null) {
                throw new IllegalStateException("Unknown back reference found: " + ref);
            }
            // The placeholder is mutated rather than swapped, so every holder of it sees the
            // resolved data; modules and parent pass through replace recursively, while
            // dependencies are taken as they are.
            mrr.unsafeSet(
                    managed.getId(),
                    managed.getPom(),
                    ListUtils.map(managed.getModules(), this::replace),
                    replace(managed.getParent()),
                    managed.getDependencies()
            );
        } else {
            // Mutates in place; the method always returns the instance it was given.
            mrr.unsafeSetModules(ListUtils.map(mrr.getModules(), this::replace));
            mrr.unsafeSetParent(replace(mrr.getParent()));
        }

        return mrr;
    }

}
