package io.moderne.serialization.v3;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;

/** Builds a marker from its tag and the payload at the cursor. */
public interface MarkerDeserializer {
    @Nullable Marker readMarker(int markerTag, TreeCursor in, int payloadSize);
}
