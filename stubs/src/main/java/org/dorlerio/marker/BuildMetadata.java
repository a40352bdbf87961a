// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;

import java.util.Map;
import java.util.UUID;

@Value
@With
public class BuildMetadata implements Marker {
    UUID id;
    Map<String, String> metadata;
}
