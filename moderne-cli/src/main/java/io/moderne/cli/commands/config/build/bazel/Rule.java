/*
 * Defines rule edit, which writes its single argument to the build.bazel.rule setting in the file
 * that ConfigCommand.configFile selects, then prints Saved with the value.
 */
package io.moderne.cli.commands.config.build.bazel;

import io.moderne.cli.commands.StandardCommand;
import io.moderne.cli.commands.config.ConfigCommand;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import picocli.CommandLine;

@CommandLine.Command(name = "rule", header = "Configures the Bazel rule.", subcommands = Rule.Edit.class)
public class Rule extends StandardCommand {
    @CommandLine.Command(name = "edit", header = "Sets the Bazel rule that builds run.")
    @NoArgsConstructor
    @SuperBuilder
    public static class Edit extends ConfigCommand {
        @CommandLine.Parameters(index = "0", description = "The Bazel rule.")
        String rule;

        @Override
        public void run() {
            // The rule is stored exactly as given, as a JSON string.
            editValue(config.bazelRule(), rule);
        }
    }
}
