// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;
import org.dorlerio.Tree;

import java.util.UUID;

@Value
@With
public class OperatingSystemProvenance implements Marker {
    UUID id;
    String name;
    String version;
    String architecture;

    public static OperatingSystemProvenance current() {
        return new OperatingSystemProvenance(Tree.randomId(), System.getProperty("os.name"),
                System.getProperty("os.version"), System.getProperty("os.arch"));
    }
}
