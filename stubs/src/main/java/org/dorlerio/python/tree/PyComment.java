// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.python.tree;

import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Markers;

@Value
@With
public class PyComment {
    String text;
    String suffix;
    boolean alignedToIndent;
    Markers markers;
}
