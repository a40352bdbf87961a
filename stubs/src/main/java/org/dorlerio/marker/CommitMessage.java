// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import java.util.UUID;
import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Marker;

@Value
@With
public class CommitMessage implements Marker {
    UUID id;
    String recipeName;
    String message;
}
