// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;
import org.jspecify.annotations.Nullable;

import java.util.UUID;

public interface Markup extends Marker {
    String getMessage();

    @Nullable String getDetail();

    @Value
    @With
    class Error implements Markup {
        UUID id;
        String message;
        @Nullable String detail;
    }

    @Value
    @With
    class Warn implements Markup {
        UUID id;
        String message;
        @Nullable String detail;
    }

    @Value
    @With
    class Info implements Markup {
        UUID id;
        String message;
        @Nullable String detail;
    }

    @Value
    @With
    class Debug implements Markup {
        UUID id;
        String message;
        @Nullable String detail;
    }
}
