// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.csharp.style;

import java.util.UUID;
import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Marker;

@Value
@With
public class CSharpFormatStyle implements Marker {
    UUID id;
    long options;
    int indentSize;
    int tabSize;
    String newLine;
    int wrappingWidth;
    int continuationIndent;
}
