// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.hcl.tree;

import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Markers;

@Value
@With
public class Comment {
    Style style;
    String text;
    String suffix;
    Markers markers;

    public enum Style {Hash, DoubleSlash, MultiLine}
}
