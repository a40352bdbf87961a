package io.moderne.serialization.v3.marker;

import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;

/**
 * A source set's marker tables, nearest first: its own, then its ancestors'. Building one lets
 * every table in it resolve its extern markers from the tables that hold them.
 */
public final class SourceSetMarkers {

    public record Entry(String name, MarkerTableReader reader) {
    }

    private final Entry[] entries;

    public SourceSetMarkers(Entry[] entries) {
        this.entries = entries;
        for (Entry entry : entries) {
            entry.reader().setExternResolver(this::resolve);
        }
    }

    /**
     * The id of the marker in these tables through which {@code id} is reached: the marker itself
     * when a table holds it, else the container marker it is nested in; null when none has it.
     */
    @Nullable UUID containerOf(UUID id) {
        for (Entry entry : entries) {
            if (entry.reader().findById(id) >= 0) {
                return id;
            }
            UUID container = entry.reader().findContainer(id);
            if (container != null) {
                return container;
            }
        }
        return null;
    }

    private @Nullable Marker resolve(UUID containerId, UUID targetId) {
        for (Entry entry : entries) {
            MarkerTableReader reader = entry.reader();
            int index = reader.findById(containerId);
            Marker container = index < 0 ? null : reader.resolve(index);
            if (container != null) {
                return containerId.equals(targetId) ? container : reader.descendantIndex(containerId, container).get(targetId);
            }
        }
        return null;
    }
}
