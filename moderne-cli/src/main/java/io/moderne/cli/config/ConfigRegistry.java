/*
 * Maps each setting the commands use to its ConfigKey name through one shared instance, and works
 * out where a repository's settings file lives.
 */
package io.moderne.cli.config;

import java.nio.file.Path;
import java.util.List;

/**
 * The program's settings, by name.
 */
public class ConfigRegistry {
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();

    public static ConfigRegistry instance() {
        return INSTANCE;
    }

    /**
     * Each accessor returns a new key; keys are records, so two keys with the same name are equal.
     */
    public ConfigKey<String> gitLabBaseUrl() {
        return new ConfigKey<>("scm.gitlab.baseUrl");
    }

    public ConfigKey<String> javaVersion() {
        return new ConfigKey<>("java.version");
    }

    public ConfigKey<List<String>> jvmOptions() {
        return new ConfigKey<>("java.jvmOptions");
    }

    public ConfigKey<List<String>> mavenArguments() {
        return new ConfigKey<>("build.maven.arguments");
    }

    public ConfigKey<List<String>> gradleArguments() {
        return new ConfigKey<>("build.gradle.arguments");
    }

    public ConfigKey<String> bazelRule() {
        return new ConfigKey<>("build.bazel.rule");
    }

    public ConfigKey<String> origin() {
        return new ConfigKey<>("scm.origin");
    }

    // Saved settings go into the repository's own .moderne/config.json, to be shared with it; the others stay with the user under ~/.moderne/repositories/.
    public static Path repositoryConfigFile(Path repositoryRoot, boolean save) {
        // Absolute, normalized paths make /w/app and /w/x/../app name the same file.
        Path root = repositoryRoot.toAbsolutePath().normalize();
        // For /home/u/app, save gives /home/u/app/.moderne/config.json, otherwise
        // ~/.moderne/repositories/home/u/app/config.json; relativize drops the file-system root,
        // such as / or C:\.
        return save ? root.resolve(".moderne").resolve("config.json") :
                ConfigurationDirectory.dotModerne("repositories").resolve(root.getRoot().relativize(root)).resolve("config.json");
    }
}
