// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.marker;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

@Getter @With @AllArgsConstructor
public class JavaSourceSet implements Marker {
    UUID id;
    String name;
    List<JavaType.FullyQualified> classpath;
    Map<String, List<JavaType.FullyQualified>> gavToTypes;
}
