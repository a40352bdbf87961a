// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import java.util.UUID;
import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Marker;

@Value
@With
public class ParseExceptionResult implements Marker {
    UUID id;
    String parserType;
    String exceptionType;
    String message;
    String treeType;
}
