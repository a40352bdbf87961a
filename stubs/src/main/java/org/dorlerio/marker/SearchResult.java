// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;
import org.jspecify.annotations.Nullable;

import java.util.UUID;

@Value
@With
public class SearchResult implements Marker {
    UUID id;
    @Nullable String description;
}
