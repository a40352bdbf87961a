// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import java.util.UUID;
import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Marker;
import org.jspecify.annotations.Nullable;

@Value
@With
public class BuildToolFailure implements Marker {
    UUID id;
    String type;
    String version;
    String command;
    @Nullable Integer exitCode;
}
