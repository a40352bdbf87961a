// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker.ci;

import java.util.UUID;
import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Marker;
import org.jspecify.annotations.Nullable;

@Value
@With
public class CustomBuildEnvironment implements Marker {
    UUID id;
    @Nullable String buildId;
    @Nullable String buildUrl;
    @Nullable String host;
}
