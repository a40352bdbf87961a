package io.moderne.cli.commands;

import io.moderne.cli.commands.config.scm.Scm;

import org.fusesource.jansi.AnsiConsole;
import picocli.CommandLine;
import picocli.CommandLine.Command;

/**
 * The root of the {@code mod} program.
 */
@Command(name = "mod", mixinStandardHelpOptions = true, subcommands = Mod.Config.class)
public class Mod extends StandardCommand {
    @Command(name = "config", header = "Configures the program.", subcommands = Scm.class)
    public static class Config extends StandardCommand {
    }

    public static void main(String[] args) {
        AnsiConsole.systemInstall();
        System.exit(new CommandLine(new Mod()).execute(args));
    }
}
