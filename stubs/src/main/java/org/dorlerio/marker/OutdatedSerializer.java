// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;

import java.util.UUID;

@Value
@With
public class OutdatedSerializer implements Marker {
    UUID id;
    String language;
    String minimumVersion;
    String actualVersion;
}
