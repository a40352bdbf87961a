// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.cobol.markers;

import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.marker.Marker;

@Getter @With @AllArgsConstructor
public class MissingCopybook implements Marker {
    UUID id;
    MissingCopybook.Status status;
    public enum Status {NotFound}
}
