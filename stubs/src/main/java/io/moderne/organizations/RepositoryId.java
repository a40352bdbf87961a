// Stand-in for outside code (Moderne organizations), written from its callers in this repo.
package io.moderne.organizations;

import lombok.Value;
import org.jspecify.annotations.Nullable;

@Value
public class RepositoryId {
    String origin;
    String path;
    @Nullable String branch;
}
