/*
 * Defines version edit, which writes one Java version to the java.version setting in the file that
 * ConfigCommand.configFile selects.
 */
package io.moderne.cli.commands.config.java;

import io.moderne.cli.commands.StandardCommand;
import io.moderne.cli.commands.config.ConfigCommand;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import picocli.CommandLine;

@CommandLine.Command(name = "version", header = "Configures the Java version.", subcommands = Version.Edit.class)
public class Version extends StandardCommand {
    @CommandLine.Command(name = "edit", header = "Sets the Java version that builds use.")
    @NoArgsConstructor
    @SuperBuilder
    public static class Edit extends ConfigCommand {
        /**
         * Kept as a string, so 17 is saved as the JSON string "17", not as a number.
         */
        @CommandLine.Parameters(index = "0", description = "The Java version, for example 17.")
        String selectedJdk;

        @Override
        public void run() {
            editValue(config.javaVersion(), selectedJdk);
        }
    }
}
