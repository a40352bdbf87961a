/*
 * Finds the git repositories a command works on by walking the folder tree below the path
 * argument, keeping those that pass the optional origin, path and branch regular expressions, and
 * returns them sorted. Subclasses call listRepositories, then use the helpers to announce each
 * repository on a progress bar, print errors in red and end with a list of next steps.
 */
package io.moderne.cli.commands;

import io.moderne.cli.CommandException;
import io.moderne.cli.ModerneColors;
import io.moderne.cli.Repository;
import io.moderne.cli.ui.IndentProgressBar;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;
import org.dorlerio.marker.GitProvenance;
import org.dorlerio.polyglot.ProgressBar;
import org.fusesource.jansi.Ansi;
import org.jspecify.annotations.Nullable;
import picocli.CommandLine;

import static org.fusesource.jansi.Ansi.ansi;

/**
 * A command over the git repositories under a path: the path itself when it is one, else those found
 * below it that match the {@code --repository-*} options.
 */
@NoArgsConstructor
@SuperBuilder
public abstract class MultiRepositoryCommand extends StandardCommand {
    @CommandLine.Parameters(index = "0", description = "A git repository, or a folder to look for git repositories in.")
    protected Path path;

    @CommandLine.Option(names = "--repository-origin", description = "Only repositories whose origin matches this regular expression.")
    @Nullable
    Pattern repositoryOrigin;

    @CommandLine.Option(names = "--repository-path", description = "Only repositories whose organization/name path matches this regular expression.")
    @Nullable
    Pattern repositoryPath;

    @CommandLine.Option(names = "--repository-branch", description = "Only repositories whose branch matches this regular expression.")
    @Nullable
    Pattern repositoryBranch;

    protected int runCount;

    /**
     * The path must be an existing folder, or a CommandException ends the command with just its
     * message. When the path is itself a repository, the walk finds its .git at once and returns
     * that single repository.
     */
    protected List<Repository> listRepositories() {
        if (!Files.isDirectory(path)) {
            throw new CommandException("No such folder: " + path);
        }
        List<Repository> repositories = new ArrayList<>();
        try {
            Files.walkFileTree(path, new SimpleFileVisitor<>() {
                @Override
                public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
                    // Files.exists accepts .git as either a folder or a file. Skipping the subtree
                    // means a repository nested inside another one is not listed.
                    if (Files.exists(dir.resolve(".git"))) {
                        Repository r = Repository.of(dir);
                        if (matches(r)) {
                            repositories.add(r);
                        }
                        return FileVisitResult.SKIP_SUBTREE;
                    }
                    // Hidden folders such as .idea are not searched. The start path is exempt, so
                    // a hidden folder given on the command line is still walked.
                    return !dir.equals(path) && dir.getFileName().toString().startsWith(".") ? FileVisitResult.SKIP_SUBTREE : FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Sorting by root folder makes the order independent of the walk order, e.g. /w/a comes
        // before /w/b.
        repositories.sort((a, b) -> a.getRootDir().compareTo(b.getRootDir()));
        return repositories;
    }

    private boolean matches(Repository r) {
        GitProvenance gp = r.getGitProvenance();
        // A repository is kept only when all three filters accept it; origin and branch come from
        // git provenance, which may be absent.
        return matches(repositoryOrigin, gp == null ? null : gp.getOrigin()) && matches(repositoryPath, r.getRepositoryPath()) &&
               matches(repositoryBranch, gp == null ? null : gp.getBranch());
    }

    private static boolean matches(@Nullable Pattern pattern, @Nullable String value) {
        return pattern == null || value != null && pattern.matcher(value).find();
    }

    protected void announceRepository(ProgressBar progressBar, Repository r) {
        GitProvenance gp = r.getGitProvenance();
        // Prints a yellow > and then the repository path in blue, with @branch added only when a
        // branch is known, e.g. > acme/app@main.
        progressBar.intermediateResult(ModerneColors.Yellow.highlight(">") + " " + ansi().fgRgb(ModerneColors.Blue.rgb())
                .a(r.getRepositoryPath()).a(gp == null || gp.getBranch() == null ? "" : "@" + gp.getBranch()).reset());
    }

    protected IndentProgressBar newProgressBar() {
        return progressBar();
    }

    protected void reportError(CommandException e) {
        // The cause's message, if there is one, follows after a colon, e.g. Clone failed:
        // connection refused.
        spec.commandLine().getErr().println(ansi().render("@|red %s|@", e.getMessage() + (e.getCause() == null ? "" : ": " + e.getCause().getMessage())));
    }

    /**
     * An empty list prints nothing, not even the heading.
     */
    protected void printNextSteps(List<Ansi> messages) {
        if (!messages.isEmpty()) {
            PrintWriter out = spec.commandLine().getOut();
            out.println();
            out.println(ansi().render("@|bold Next steps:|@"));
            messages.forEach(message -> out.println("  - " + message));
            out.flush();
        }
    }
}
