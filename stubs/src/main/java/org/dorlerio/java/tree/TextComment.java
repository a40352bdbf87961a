// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.marker.Markers;

@Getter @With @AllArgsConstructor
public class TextComment implements Comment {
    boolean multiline;
    String text;
    String suffix;
    Markers markers;
}
