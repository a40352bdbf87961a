/*
 * Builds a picocli command group for GitLab whose single listed subcommand, base-url, in turn
 * groups delete, edit and show. Each of the three leaves extends ConfigCommand and acts on the
 * same setting, config.gitLabBaseUrl(), through the inherited deleteValue, editValue and showValue
 * helpers, printing a header first. The two group classes declare no options or behaviour of their
 * own here.
 */
package io.moderne.cli.commands.config.scm;

import io.moderne.cli.commands.StandardCommand;
import io.moderne.cli.commands.config.ConfigCommand;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import picocli.CommandLine;

@CommandLine.Command(name = "gitlab",
        header = "Configures GitLab.",
        description = "",
        descriptionHeading = " ",
        subcommands = {
                GitLab.BaseUrl.class
        })
@NoArgsConstructor
@SuperBuilder
public class GitLab extends StandardCommand {
    // Grouping command only: picocli dispatches to one of the three nested leaf commands listed
    // below.
    @CommandLine.Command(name = "base-url",
            header = "Configure the base URL.",
            description = "The base URL affects how repository paths and URLs to SCM are constructed.",
            subcommands = {
                    GitLab.BaseUrl.Delete.class,
                    GitLab.BaseUrl.Edit.class,
                    GitLab.BaseUrl.Show.class
            })
    @NoArgsConstructor
    @SuperBuilder
    public static class BaseUrl extends StandardCommand {

        @CommandLine.Command(name = "delete", header = "Removes base URL customization.")
        @NoArgsConstructor
        @SuperBuilder
        public static class Delete extends ConfigCommand {
            @Override
            public void run() {
                header("Removing the custom base URL.");
                // Clears the same setting that edit writes and show reads.
                deleteValue(config.gitLabBaseUrl());
            }
        }

        @CommandLine.Command(name = "show", header = "Displays the configured base URL.")
        @NoArgsConstructor
        @SuperBuilder
        public static class Show extends ConfigCommand {
            @Override
            public void run() {
                header("Retrieving the configured base URL");
                // The stored value is one string, which String.join gives back unchanged.
                showValue(config.gitLabBaseUrl(), "No base URL is configured.", arguments -> String.join(" ", arguments));
            }
        }

        @CommandLine.Command(name = "edit",
                header = "Configure the base URL.",
                description = "")
        @NoArgsConstructor
        @SuperBuilder
        public static class Edit extends ConfigCommand {
            /**
             * Required positional argument at index 0, handed to editValue exactly as typed, with
             * no validation or normalisation in this class.
             */
            @CommandLine.Parameters(index = "0", description = "The base URL to use when determining paths.")
            String baseUrl;

            @Override
            public void run() {
                header("Configuring the base URL");
                editValue(config.gitLabBaseUrl(), baseUrl);
            }
        }
    }
}
