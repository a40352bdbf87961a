package io.moderne.cli.commands;

import io.moderne.cli.ui.IndentProgressBar;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import picocli.CommandLine;

import static org.fusesource.jansi.Ansi.ansi;

/**
 * Base of the program's commands. A command with subcommands and no work of its own shows its usage.
 */
@NoArgsConstructor
@SuperBuilder
public abstract class StandardCommand implements Runnable {
    @CommandLine.Spec
    public CommandLine.Model.CommandSpec spec;

    @Override
    public void run() {
        spec.commandLine().usage(spec.commandLine().getOut());
    }

    public void header(String header) {
        spec.commandLine().getOut().println(ansi().render("@|bold > %s|@\n", header));
    }

    public IndentProgressBar progressBar() {
        return new IndentProgressBar(spec.commandLine().getOut());
    }
}
