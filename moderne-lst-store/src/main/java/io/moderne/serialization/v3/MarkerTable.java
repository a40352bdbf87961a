package io.moderne.serialization.v3;

import io.moderne.serialization.v3.reader.MarkerTypes;
import io.moderne.serialization.v3.SchemaWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;

/**
 * Interns Marker instances into a flat table, deduplicating by identity.
 */
public final class MarkerTable {

    /** Identity-based: Marker is immutable so same instance = same content. */
    private final IdentityHashMap<Marker, Integer> indexByMarker = new IdentityHashMap<>();

    /**
     * A marker's position in this list is its index. Entries may be null after load.
     */
    private final List<Marker> markers = new ArrayList<>();

    /** Schemas for markers without a built-in type index; may be {@code null}. */
    private @Nullable SchemaMap schemaMap;

    public final void setSchemaMap(@Nullable SchemaMap schemaMap) {
        this.schemaMap = schemaMap;
    }

    /** Clear all markers for reuse across source files. */
    public final void clear() {
        indexByMarker.clear();
        markers.clear();
    }

    /**
     * Populate the marker table from a previously-loaded one. Used by
     * {@code ArchiveStore.write} so new deltas append to the base archive's
     * marker indices rather than colliding with them.
     */
    public final void load(MarkerTable2 existing) {
        // Null slots keep their position so every base index stays the same, and new markers from
        // indexOf start at existing.size(). For example, a base of 5 with slot 2 null gives the
        // next new marker index 5.
        int n = existing.size();
        for (int i = 0; i < n; i++) {
            Marker m = existing.get(i);
            if (m != null) {
                markers.add(m);
                indexByMarker.put(m, i);
            } else {
                markers.add(null);
            }
        }
    }

    /** The marker at index, or null for an index the table does not hold (as -1 for no marker). */
    public final @Nullable Marker find(int index) {
        return index >= 0 && index < markers.size() ? markers.get(index) : null;
    }

    public final int indexOf(@Nullable Marker marker) {
        if (marker == null) {
            // -1 means no marker, and no slot is added for it.
            return -1;
        }
        // Lookup is by identity, so equal but distinct instances get separate slots.
        Integer existing = indexByMarker.get(marker);
        if (existing != null) {
            return existing;
        }
        int newIndex = markers.size();
        indexByMarker.put(marker, newIndex);
        markers.add(marker);
        return newIndex;
    }

    /** Serialize the full marker table into the given output buffer. */
    public final void writeTo(DataSink out, SchemaWriter schemaWriter) {
        // Clears out first, so afterwards it holds only this table.
        out.reset();
        SchemaWalker walker = schemaMap != null
                ? new SchemaWalker(schemaMap, this, Defaults.SETTINGS)
                : null;
        // Use a separate buffer for marker data so we can write the offset table first
        DataSink markerData = new DataSink();
        int capacity = Math.max(markers.size(), 16);
        int[] offsets = new int[capacity];

        // Markers interned while writing are picked up by the same loop.
        for (int i = 0; i < markers.size(); i++) {
            // Grows by doubling, for example from 16 to 32 at the 17th marker, because the loop
            // bound is re-read on every pass.
            if (i >= offsets.length) {
                offsets = Arrays.copyOf(offsets, offsets.length << 1);
            }
            offsets[i] = markerData.size();
            if (walker != null) {
                walker.reset();
            }
            Marker m = markers.get(i);
            if (m == null) {
                // A null slot is written as class index 0 with body length 0, so it still occupies
                // an entry at its index.
                markerData.writeInt(0);
                markerData.writeInt(0);
                continue;
            }
            int classIndex = MarkerTypes.indexOf(m.getClass());
            if (classIndex < 0 && schemaMap != null) {
                // Not a built-in marker type: use the schema map's index.
                classIndex = schemaMap.serializerFor(m.getClass()).index();
            } else if (classIndex < 0) {
                throw new IllegalStateException(
                        "Cannot serialize unknown marker " + m.getClass().getName()
                                + " without a schemaMap — call setSchemaMap() before writeTo()");
            }
            markerData.writeInt(classIndex);
            // Length prefix is back-patched once the body size is known.
            int lenSlot = markerData.reserveInt();
            int bodyStart = markerData.size();
            schemaWriter.write(markerData, m);
            // Fallback when the schema writer emitted nothing: MavenResolutionResult
            // goes through MavenMarkerWriter, everything else through the walker.
            if (markerData.size() == bodyStart && classIndex < 0 && schemaMap != null) {
                if (m instanceof org.dorlerio.maven.tree.MavenResolutionResult) {
                    MavenMarkerWriter.write(markerData, (org.dorlerio.maven.tree.MavenResolutionResult) m, schemaMap, this);
                } else if (walker != null) {
                    walker.walk(markerData, m, schemaMap.serializerAt(classIndex));
                }
            }
            markerData.patchInt(lenSlot, markerData.size() - bodyStart);
        }
        int count = markers.size();

        // Header: [count][offsets[0..count-1]][marker data]
        out.writeInt(count);
        for (int i = 0; i < count; i++) {
            // Offsets are relative to the start of the marker data, not to out, so the first
            // offset is always 0.
            out.writeInt(offsets[i]);
        }
        out.writeBytes(markerData.buffer(), 0, markerData.size());
    }

}
