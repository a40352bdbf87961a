// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.internal.template;

import java.util.UUID;
import lombok.Value;
import lombok.With;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

@Value
@With
public class TemplateParameter implements Marker {
    UUID id;
    JavaType type;
    String name;
}
