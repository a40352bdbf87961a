// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.style;

import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Marker;
import org.jspecify.annotations.Nullable;

import java.util.Collection;
import java.util.Set;
import java.util.UUID;

@Value
@With
public class NamedStyles implements Marker {
    UUID id;
    String name;
    String displayName;
    @Nullable String description;
    Set<String> tags;
    Collection<Style> styles;
}
