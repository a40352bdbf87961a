// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import java.util.UUID;
import lombok.Value;
import lombok.With;
import org.jspecify.annotations.Nullable;

public interface Markup extends Marker {
    @Value @With class Debug implements Markup { UUID id; String message; @Nullable String detail; }
    @Value @With class Error implements Markup { UUID id; String message; @Nullable String detail; }
    @Value @With class Info implements Markup { UUID id; String message; @Nullable String detail; }
    @Value @With class Warn implements Markup { UUID id; String message; @Nullable String detail; }
}
