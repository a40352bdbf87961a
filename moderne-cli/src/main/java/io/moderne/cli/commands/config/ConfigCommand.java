/*
 * Gives the setting commands one shared path: configFile picks the JSON file, and editValue,
 * showValue and deleteValue each read or write a single ConfigKey in it through the shared
 * registry. A command can run under picocli, or another command can build it and start it through
 * apply.
 */
package io.moderne.cli.commands.config;

import io.moderne.cli.commands.StandardCommand;
import io.moderne.cli.config.ConfigKey;
import io.moderne.cli.config.ConfigRegistry;
import io.moderne.cli.config.ConfigurationDirectory;

import java.nio.file.Path;
import java.util.function.Function;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.jspecify.annotations.Nullable;

/**
 * Base of the commands that edit, show or delete one setting of the program's configuration.
 */
@NoArgsConstructor
@SuperBuilder
public abstract class ConfigCommand extends StandardCommand {
    protected static final ConfigRegistry config = ConfigRegistry.instance();

    public boolean save;

    @Nullable
    public RepositoryLevelConfiguration repositories;

    public static class RepositoryLevelConfiguration {
        public Path local;
    }

    /**
     * With a local repository set, the file is that repository's own .moderne/config.json when
     * save is true, else its per-user file under ~/.moderne/repositories; without one it is
     * ~/.moderne/config.json.
     */
    protected Path configFile() {
        return repositories != null && repositories.local != null ? ConfigRegistry.repositoryConfigFile(repositories.local, save) :
                ConfigurationDirectory.dotModerne("config.json");
    }

    /**
     * Does the command's work without picocli, for commands that other commands build.
     */
    public void apply() {
        run();
    }

    protected <T> void editValue(ConfigKey<T> key, T value) {
        key.write(configFile(), value);
        // spec is null when the command was built rather than injected by picocli and then run
        // through apply, so the confirmation is skipped there.
        if (spec != null) {
            spec.commandLine().getOut().println("Saved " + value);
        }
    }

    protected <T> void showValue(ConfigKey<T> key, String none, Function<T, String> format) {
        T value = key.read(configFile());
        spec.commandLine().getOut().println(value == null ? none : format.apply(value));
    }

    protected <T> void deleteValue(ConfigKey<T> key) {
        // Writing null removes the key from the file instead of storing a JSON null.
        key.write(configFile(), null);
        spec.commandLine().getOut().println("Removed");
    }
}
