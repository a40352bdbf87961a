// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import org.dorlerio.marker.Markers;

@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
public interface Comment {
    boolean isMultiline();

    String getSuffix();

    Markers getMarkers();
}
