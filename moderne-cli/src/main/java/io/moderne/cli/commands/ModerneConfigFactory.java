package io.moderne.cli.commands;

import io.moderne.cli.config.ConfigKey;
import io.moderne.cli.config.ConfigurationDirectory;
import io.moderne.cli.config.ModerneConfig;
import io.moderne.cli.config.Tenant;

import java.nio.file.Path;

public class ModerneConfigFactory {
    /**
     * The tenant from the {@code moderne.apiUrl} and {@code moderne.token} settings in {@code ~/.moderne/config.json}, if both are set.
     */
    public static ModerneConfig load() {
        Path config = ConfigurationDirectory.dotModerne("config.json");
        String url = new ConfigKey<String>("moderne.apiUrl").read(config);
        String token = new ConfigKey<String>("moderne.token").read(config);
        return new ModerneConfig(url == null || token == null ? null : new Tenant(url, token));
    }
}
