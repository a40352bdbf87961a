/*
 * Defines jvm-options edit, which writes the given options as the java.jvmOptions list into the
 * file that ConfigCommand.configFile chooses.
 */
package io.moderne.cli.commands.config.java;

import io.moderne.cli.commands.StandardCommand;
import io.moderne.cli.commands.config.ConfigCommand;

import java.util.List;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import picocli.CommandLine;

@CommandLine.Command(name = "jvm-options", header = "Configures the JVM options.", subcommands = JvmOptions.Edit.class)
public class JvmOptions extends StandardCommand {
    @CommandLine.Command(name = "edit", header = "Sets the options of the JVMs that builds start.")
    @NoArgsConstructor
    @SuperBuilder
    public static class Edit extends ConfigCommand {
        /**
         * Having no index, this collects every positional argument in order, and the whole list
         * replaces the saved one.
         */
        @CommandLine.Parameters(description = "The JVM options.")
        List<String> options;

        @Override
        public void run() {
            editValue(config.jvmOptions(), options);
        }
    }
}
