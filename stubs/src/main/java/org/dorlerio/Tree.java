// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import org.dorlerio.marker.Markers;

import java.util.UUID;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE)
public interface Tree {
    UUID getId();

    Tree withId(UUID id);

    Markers getMarkers();

    Tree withMarkers(Markers markers);

    static UUID randomId() {
        return UUID.randomUUID();
    }
}
