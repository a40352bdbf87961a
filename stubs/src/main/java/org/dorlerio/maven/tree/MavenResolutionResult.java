// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven.tree;

import java.util.List;
import java.util.UUID;

import lombok.Value;
import lombok.With;
import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;

@Value
@With
public class MavenResolutionResult implements Marker {
    UUID id;
    @Nullable MavenResolutionResult parent;
    List<MavenResolutionResult> modules;
}
