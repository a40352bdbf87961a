// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven.tree;

import com.fasterxml.jackson.annotation.JsonCreator;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.With;
import org.dorlerio.marker.Marker;
import org.jspecify.annotations.Nullable;

import java.util.List;
import java.util.Map;
import java.util.UUID;

@Getter
@With
@AllArgsConstructor
@NoArgsConstructor(onConstructor_ = @JsonCreator)
public class MavenResolutionResult implements Marker {
    UUID id;
    @Nullable Integer managedReference;
    ResolvedPom pom;
    List<MavenResolutionResult> modules;
    @Nullable MavenResolutionResult parent;
    Map<String, List<String>> dependencies;
    @Nullable Map<String, String> mavenSettings;
    List<String> activeProfiles;
    Map<String, String> userProperties;

    public void unsafeSetModules(List<MavenResolutionResult> modules) {
        this.modules = modules;
    }

    public void unsafeSetParent(@Nullable MavenResolutionResult parent) {
        this.parent = parent;
    }

    public void unsafeSetManagedReference(@Nullable Integer managedReference) {
        this.managedReference = managedReference;
    }

    public void unsafeSet(UUID id, ResolvedPom pom, List<MavenResolutionResult> modules,
                          @Nullable MavenResolutionResult parent, Map<String, List<String>> dependencies) {
        this.id = id;
        this.pom = pom;
        this.modules = modules;
        this.parent = parent;
        this.dependencies = dependencies;
    }
}
