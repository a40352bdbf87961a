// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.groovy.marker;

import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.marker.Marker;

@Getter @With @AllArgsConstructor
public class ImplicitReturn implements Marker {
    UUID id;
}
