package io.moderne.cli.config;

import io.moderne.cli.Repository;

import lombok.Value;
import org.jspecify.annotations.Nullable;

/**
 * The program's connection to the remote platform, if one is configured.
 */
@Value
public class ModerneConfig {
    @Nullable Tenant tenant;

    public boolean hasTenant(Repository r) {
        return tenant != null;
    }

    public @Nullable Object tenantFor(Repository r) {
        return tenant;
    }
}
