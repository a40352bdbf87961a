// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;

import java.util.*;
import java.util.function.BinaryOperator;

@Value
@With
public class Markers {
    public static final Markers EMPTY = new Markers(new UUID(0, 0), Collections.emptyList());

    UUID id;
    List<Marker> markers;

    public static Markers build(Collection<? extends Marker> markers) {
        return markers.isEmpty() ? EMPTY : new Markers(UUID.randomUUID(), new ArrayList<>(markers));
    }

    public Markers add(Marker marker) {
        List<Marker> list = new ArrayList<>(markers);
        list.add(marker);
        return withMarkers(list);
    }

    /**
     * Adds the marker unless one of its type is there already.
     */
    public Markers addIfAbsent(Marker marker) {
        return findFirst(marker.getClass()).isPresent() ? this : add(marker);
    }

    public <M extends Marker> Optional<M> findFirst(Class<M> type) {
        for (Marker m : markers) {
            if (type.isInstance(m)) {
                return Optional.of(type.cast(m));
            }
        }
        return Optional.empty();
    }

    @SuppressWarnings("unchecked")
    public <M extends Marker> Markers computeByType(M identity, BinaryOperator<M> remap) {
        List<Marker> list = new ArrayList<>(markers.size() + 1);
        boolean found = false;
        for (Marker m : markers) {
            if (m.getClass() == identity.getClass()) {
                list.add(remap.apply((M) m, identity));
                found = true;
            } else {
                list.add(m);
            }
        }
        if (!found) {
            list.add(identity);
        }
        return withMarkers(list);
    }
}
