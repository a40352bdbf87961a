/*
 * Resolves back references among Maven resolution result markers in two steps per marker.
 * registerResult records every non-back-reference result reachable through parents and modules
 * under its managed reference. resolveResult then walks the same graph, filling each back
 * reference from that registry and replacing module and parent links with resolved ones. The
 * registry and the visited set last as long as the instance, so a reference can point to a result
 * registered while visiting an earlier tree.
 */
package io.moderne.serialization.backref;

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

final class MavenBackReferenceResolver extends MavenVisitor<Integer> {
    private final Map<Integer, MavenResolutionResult> resultsByReference = new HashMap<>();
    /**
     * Identity-based, so each result object is resolved once even when it equals another, and
     * cycles through parents or modules end.
     */
    private final Set<MavenResolutionResult> visitedResults = Collections.newSetFromMap(new IdentityHashMap<>());

    @SuppressWarnings("unchecked")
    @Override
    public final <M extends Marker> M visitMarker(Marker marker, Integer p) {
        if (marker instanceof MavenResolutionResult) {
            MavenResolutionResult mrr = (MavenResolutionResult) marker;
            registerResult(mrr);
            resolveResult(mrr);
        }

        return (M) marker;
    }

    private void registerResult(@Nullable MavenResolutionResult mrr) {
        if (mrr == null) {
            return;
        }

        if (mrr instanceof BackReference) {
            return;
        }

        // The first result registered under a managed reference wins; a repeat or a cycle stops
        // the recursion here.
        if (!resultsByReference.containsKey(mrr.getManagedReference())) {
            resultsByReference.put(mrr.getManagedReference(), mrr);
            registerResult(mrr.getParent());
            for (MavenResolutionResult module : mrr.getModules()) {
                registerResult(module);
            }
        }
    }

    private MavenResolutionResult resolveResult(@Nullable MavenResolutionResult mrr) {
        if (mrr == null) {
            return null;
        }

        // The result is marked before its links are followed, so a cycle returns this same object
        // instead of recursing again.
        if (!visitedResults.add(mrr)) {
            return mrr;
        }

        if (mrr instanceof BackReference) {
            Integer reference = ((BackReference) mrr).getReference();
            MavenResolutionResult resolved = resultsByReference.get(reference);
            if (resolved == null) {
                throw new IllegalStateException("Unknown back reference found: " + reference);
            }

            // The back reference object is filled in place, so every holder of it sees the
            // resolved id, pom, modules, parent and dependencies; this fails unless the referent
            // was registered earlier.
            mrr.unsafeSet(
                    resolved.getId(),
                    resolved.getPom(),
                    ListUtils.map(resolved.getModules(), this::resolveResult),
                    resolveResult(resolved.getParent()),
                    resolved.getDependencies()
            );
        } else {
            mrr.unsafeSetModules(ListUtils.map(mrr.getModules(), this::resolveResult));
            mrr.unsafeSetParent(resolveResult(mrr.getParent()));
        }

        return mrr;
    }
}
