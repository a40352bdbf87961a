// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven.tree;

import lombok.Value;

@Value
public class ResolvedPom {
    String groupId;
    String artifactId;
    String version;

    /**
     * This pom holds no shared sub-objects to fold together.
     */
    public ResolvedPom deduplicate() {
        return this;
    }
}
