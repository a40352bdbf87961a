// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.toml.tree;

import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Markers;

@Value
@With
public class Comment {
    String text;
    String suffix;
    Markers markers;
}
