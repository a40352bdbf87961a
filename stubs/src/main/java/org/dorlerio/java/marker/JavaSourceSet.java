// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.marker;

import lombok.Value;
import lombok.With;
import lombok.experimental.NonFinal;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

import java.util.List;
import java.util.Map;
import java.util.UUID;

// Not final: the v3 marker table reads a source set back as JavaSourceSetProxy, a subclass.
@Value
@NonFinal
@With
public class JavaSourceSet implements Marker {
    UUID id;
    String name;
    List<JavaType.FullyQualified> classpath;
    Map<String, List<JavaType.FullyQualified>> gavToTypes;
}
