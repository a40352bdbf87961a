// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.csharp.marker;

import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.marker.Marker;

@Getter @With @AllArgsConstructor
public class DirectiveBoundaryMarker implements Marker {
    UUID id;
    List<Integer> value;
}
