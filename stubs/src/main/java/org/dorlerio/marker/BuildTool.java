// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;

import java.util.UUID;

@Value
@With
public class BuildTool implements Marker {
    public enum Type {Gradle, Maven, ModerneCli}

    UUID id;
    Type type;
    String version;
}
