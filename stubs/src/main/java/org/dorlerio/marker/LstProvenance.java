// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;

import java.time.Instant;
import java.util.UUID;

@Value
@With
public class LstProvenance implements Marker {
    public enum Type {Cli, Gradle, Maven, Bazel}

    UUID id;
    Type buildToolType;
    String buildToolVersion;
    String lstSerializerVersion;
    Instant timestampUtc;
}
