// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.style;

import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Value;
import lombok.With;
import org.dorlerio.Tree;
import org.dorlerio.marker.Marker;

@Value
@With
@AllArgsConstructor
public class IntelliJ implements Marker {
    UUID id;

    public IntelliJ() {
        this(Tree.randomId());
    }
}
