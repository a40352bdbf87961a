package io.moderne.cli.config;

/**
 * The program's settings, by name.
 */
public class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public static ConfigRegistry instance() {
        return INSTANCE;
    }

    public ConfigKey<String> gitLabBaseUrl() {
        return new ConfigKey<>("scm.gitlab.baseUrl");
    }
}
