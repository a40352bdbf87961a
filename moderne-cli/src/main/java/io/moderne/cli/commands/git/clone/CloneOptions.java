/*
 * Holds the clone settings that every repository in one run shares, filled in by picocli through
 * Clone's mixin.
 */
package io.moderne.cli.commands.git.clone;

import java.nio.file.Path;

import org.jspecify.annotations.Nullable;
import picocli.CommandLine;

/**
 * How {@code git clone} is run for every repository, and where the clones go.
 */
public class CloneOptions {
    /**
     * Positional index 0 of the command that mixes this in, ahead of that command's own index-1
     * argument.
     */
    @CommandLine.Parameters(index = "0", description = "The folder to clone the repositories into.")
    Path cloneInto;

    @CommandLine.Option(names = "--filter", description = "Passed to git clone, for example blob:none for a partial clone.")
    @Nullable
    String filter;

    /**
     * An Integer, so leaving the option out gives null rather than 0.
     */
    @CommandLine.Option(names = "--depth", description = "Passed to git clone: make a shallow clone of this many commits.")
    @Nullable
    Integer depth;

    @CommandLine.Option(names = "--single-branch", description = "Passed to git clone: fetch only the requested branch.")
    boolean singleBranch;
}
