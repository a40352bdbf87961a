/*
 * Defines arguments edit, which stores every argument it gets as the build.gradle.arguments list
 * in the file that ConfigCommand.configFile selects.
 */
package io.moderne.cli.commands.config.build.gradle;

import io.moderne.cli.commands.StandardCommand;
import io.moderne.cli.commands.config.ConfigCommand;

import java.util.List;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import picocli.CommandLine;

@CommandLine.Command(name = "arguments", header = "Configures the Gradle arguments.", subcommands = GradleArguments.Edit.class)
public class GradleArguments extends StandardCommand {
    @CommandLine.Command(name = "edit", header = "Sets the arguments that Gradle builds get.")
    @NoArgsConstructor
    @SuperBuilder
    public static class Edit extends ConfigCommand {
        /**
         * With no index, picocli gathers all positional arguments into this list in order, and
         * they are saved as a JSON array.
         */
        @CommandLine.Parameters(description = "The Gradle arguments.")
        List<String> arguments;

        @Override
        public void run() {
            editValue(config.gradleArguments(), arguments);
        }
    }
}
