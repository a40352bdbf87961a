package io.moderne.serialization.v3.marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;

/**
 * Collects the markers a source set's trees reference, giving each an index for
 * {@link MarkerTableReader#resolve}: 0, 1, ... for markers stored here, and {@code -2 - n} for
 * the n-th marker that an ancestor table already holds, which is stored as a reference only.
 */
public final class MarkerTableWriter {

    public record ExternEntry(UUID containerId, UUID targetId) {
    }

    private final @Nullable SourceSetMarkers ancestors;
    private final List<Marker> realEntries = new ArrayList<>();
    private final List<ExternEntry> externEntries = new ArrayList<>();
    private final Map<UUID, Integer> indices = new HashMap<>();

    public MarkerTableWriter(@Nullable SourceSetMarkers ancestors) {
        this.ancestors = ancestors;
    }

    public int add(Marker marker) {
        Integer index = indices.get(marker.getId());
        if (index == null) {
            UUID container = ancestors == null ? null : ancestors.containerOf(marker.getId());
            if (container != null) {
                externEntries.add(new ExternEntry(container, marker.getId()));
                index = -1 - externEntries.size();
            } else {
                realEntries.add(marker);
                index = realEntries.size() - 1;
            }
            indices.put(marker.getId(), index);
        }
        return index;
    }

    /**
     * The index {@link #add} gave this marker, or -1 when it was never added.
     */
    public int indexOf(Marker marker) {
        return indices.getOrDefault(marker.getId(), -1);
    }

    public List<Marker> getRealEntries() {
        return realEntries;
    }

    public List<ExternEntry> getExternEntries() {
        return externEntries;
    }
}
