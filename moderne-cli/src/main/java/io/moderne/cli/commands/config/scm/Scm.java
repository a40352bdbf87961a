/*
 * Declares the picocli command group scm, whose single listed subcommand is GitLab, so the GitLab
 * base URL commands sit beneath it; the class itself adds no options or behaviour.
 */
package io.moderne.cli.commands.config.scm;

import io.moderne.cli.commands.StandardCommand;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import picocli.CommandLine;

@CommandLine.Command(name = "scm",
        header = "Configures source code management.",
        description = "",
        descriptionHeading = " ",
        subcommands = {
                GitLab.class
        })
@NoArgsConstructor
@SuperBuilder
public class Scm extends StandardCommand {
}
