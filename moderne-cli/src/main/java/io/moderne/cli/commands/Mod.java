/*
 * Starts the program: it sets up the ANSI console, builds the picocli command tree rooted at mod
 * with its config, git and build branches, runs it on the arguments and exits with the resulting
 * status. Config and Git have no work of their own, so run alone they print their usage.
 */
package io.moderne.cli.commands;

import io.moderne.cli.CommandException;
import io.moderne.cli.commands.config.scm.Scm;
import io.moderne.cli.commands.git.clone.Clone;

import org.fusesource.jansi.AnsiConsole;
import picocli.CommandLine;
import picocli.CommandLine.Command;

/**
 * The root of the {@code mod} program.
 */
@Command(name = "mod", mixinStandardHelpOptions = true, scope = CommandLine.ScopeType.INHERIT, subcommands = {Mod.Config.class, Mod.Git.class, Build.class})
public class Mod extends StandardCommand {
    @Command(name = "config", header = "Configures the program.", subcommands = Scm.class)
    public static class Config extends StandardCommand {
    }

    @Command(name = "git", header = "Works with git repositories.", subcommands = Clone.class)
    public static class Git extends StandardCommand {
    }

    public static void main(String[] args) {
        AnsiConsole.systemInstall();
        System.exit(new CommandLine(new Mod()).setExecutionExceptionHandler((e, cmd, parseResult) -> {
            // Only a CommandException becomes exit status 1; any other exception is rethrown
            // rather than mapped to a status.
            if (!(e instanceof CommandException)) {
                throw e;
            }
            cmd.getErr().println(e.getMessage()); // a message for the user, without a stack trace
            return 1;
        }).execute(args));
    }
}
