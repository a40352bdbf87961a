package io.moderne.serialization.v2.process;

import java.util.IdentityHashMap;
import java.util.Map;

import org.jspecify.annotations.Nullable;
import org.dorlerio.internal.ListUtils;
import org.dorlerio.marker.Marker;
import org.dorlerio.maven.MavenVisitor;
import org.dorlerio.maven.tree.MavenResolutionResult;

/**
 * Replaces each `MavenResolutionResult` marker with a copy whose parent and modules are copies as well,
 * so the visited batch no longer shares `MavenResolutionResult` instances with other batches.
 * <br/>
 * Within one visitor instance the same original always maps to the same copy.
 */
public class IsolateMavenResolutionResultInSourceFileBatch extends MavenVisitor<Integer> {
    /**
     * Keyed by identity so distinct but equal results get separate copies, while one shared
     * instance gets one copy.
     */
    private final Map<MavenResolutionResult, MavenResolutionResult> identities = new IdentityHashMap<>();

    @SuppressWarnings("unchecked")
    @Override
    public <M extends Marker> M visitMarker(Marker marker, Integer p) {
        if (marker instanceof MavenResolutionResult) {
            MavenResolutionResult mrr = isolate((MavenResolutionResult) marker);
            if (mrr != marker) {
                return (M) mrr;
            }
        }
        return (M) marker;
    }

    private MavenResolutionResult isolate(@Nullable MavenResolutionResult mrr) {
        if (mrr == null) {
            return null;
        }
        MavenResolutionResult iso = identities.get(mrr);
        if (iso == null) {
            iso = new MavenResolutionResult(mrr.getId(), null,
                    mrr.getPom(), mrr.getModules(), mrr.getParent(),
                    mrr.getDependencies(), mrr.getMavenSettings(),
                    mrr.getActiveProfiles(), mrr.getUserProperties());
            // Registered before recursing: a module whose parent is this result then gets this
            // copy back instead of recursing forever.
            identities.put(mrr, iso);
            // The constructor was given the original modules and parent; these lines swap in their
            // copies.
            iso.unsafeSetModules(ListUtils.map(mrr.getModules(), this::isolate));
            iso.unsafeSetParent(isolate(mrr.getParent()));
        }
        return iso;
    }
}
