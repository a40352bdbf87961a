/*
 * Defines arguments edit, which saves its arguments as the build.maven.arguments list in the file
 * that ConfigCommand.configFile picks, then prints Saved.
 */
package io.moderne.cli.commands.config.build.maven;

import io.moderne.cli.commands.StandardCommand;
import io.moderne.cli.commands.config.ConfigCommand;

import java.util.List;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import picocli.CommandLine;

@CommandLine.Command(name = "arguments", header = "Configures the Maven arguments.", subcommands = MavenArguments.Edit.class)
public class MavenArguments extends StandardCommand {
    @CommandLine.Command(name = "edit", header = "Sets the arguments that Maven builds get.")
    @NoArgsConstructor
    @SuperBuilder
    public static class Edit extends ConfigCommand {
        /**
         * Without an index, all positional arguments land in this list in order and are written as
         * one JSON array.
         */
        @CommandLine.Parameters(description = "The Maven arguments.")
        List<String> arguments;

        @Override
        public void run() {
            editValue(config.mavenArguments(), arguments);
        }
    }
}
