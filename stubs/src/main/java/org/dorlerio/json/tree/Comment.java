// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.json.tree;

import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Markers;

@Value
@With
public class Comment {
    boolean multiline;
    String text;
    String suffix;
    Markers markers;
}
