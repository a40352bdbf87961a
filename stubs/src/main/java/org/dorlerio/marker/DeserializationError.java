// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import com.fasterxml.jackson.annotation.JsonCreator;
import lombok.Value;
import lombok.With;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.UUID;

@Value
@With
public class DeserializationError implements Marker {
    UUID id;
    String message;
    String detail;

    @JsonCreator
    public DeserializationError(UUID id, String message, String detail) {
        this.id = id;
        this.message = message;
        this.detail = detail;
    }

    public DeserializationError(UUID id, String message, Throwable t) {
        this(id, message, stackTrace(t));
    }

    private static String stackTrace(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
