// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.rpc;

import java.util.UUID;
import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Marker;

@Value
@With
public class RpcMarker implements Marker {
    UUID id;
}
