// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.kotlin.marker;

import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.marker.Marker;

@Getter @With @AllArgsConstructor
public class GenericType implements Marker {
    UUID id;
    GenericType.Variance variance;
    public enum Variance {INVARIANT, COVARIANT, CONTRAVARIANT}
}
