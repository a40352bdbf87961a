// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.UUID;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
public interface Marker {
    UUID getId();

    Marker withId(UUID id);
}
