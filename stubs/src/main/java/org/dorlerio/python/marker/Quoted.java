// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.python.marker;

import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.marker.Marker;

@Getter @With @AllArgsConstructor
public class Quoted implements Marker {
    UUID id;
    Quoted.Style style;
    public enum Style {Single, Double, TripleSingle, TripleDouble}
}
