// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.search;

import java.util.UUID;
import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Marker;

public class UsesMethod {
    @Value @With public static class MethodMatch implements Marker { UUID id; String methodPattern; }
}
