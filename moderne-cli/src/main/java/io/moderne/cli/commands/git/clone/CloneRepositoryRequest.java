/*
 * Describes one repository to clone, and clones a list of them with git, one after another, into a
 * shared directory. cloneRepositories first expands a leading ~/ in the target and creates a
 * clone.log that every git run writes to. It then picks a directory per request: the short
 * repository name, or the full path when short names collide, with the branch appended when a path
 * still repeats. Each request is cloned unless a .git directory already exists, retried from
 * alternateUri when that is set, optionally checked out at a changeset, and then given any Java,
 * JVM, Maven, Gradle or Bazel settings through configureRepositoryLevel.
 */
package io.moderne.cli.commands.git.clone;

import io.moderne.cli.CommandException;
import io.moderne.cli.ExecShell;
import io.moderne.cli.Links;
import io.moderne.cli.ModerneColors;
import io.moderne.cli.commands.StandardCommand;
import io.moderne.cli.commands.config.ConfigCommand;
import io.moderne.cli.commands.config.build.bazel.Rule;
import io.moderne.cli.commands.config.build.gradle.GradleArguments;
import io.moderne.cli.commands.config.build.maven.MavenArguments;
import io.moderne.cli.commands.config.java.JvmOptions;
import io.moderne.cli.commands.config.java.Version;
import io.moderne.cli.ui.IndentProgressBar;

import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.SneakyThrows;
import lombok.ToString;
import org.eclipse.jgit.transport.URIish;
import org.fusesource.jansi.Ansi;
import org.dorlerio.internal.StringUtils;
import org.dorlerio.internal.lang.Nullable;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class CloneRepositoryRequest {
    /**
     * Primary clone source; it also decides the checkout directory name through getRepositoryPath.
     */
    private final String uri;

    /**
     * Fallback source, used only after cloning from uri returns a non-zero status.
     */
    @Nullable
    private final String alternateUri;

    private final String branch;

    /**
     * Revision checked out after a fresh clone; it is skipped when the clone directory already
     * existed.
     */
    @Nullable
    private final String changeset;

    /**
     * This and the following nullable fields become repository-level configuration; each null
     * field is simply not applied.
     */
    @Nullable
    private final String java;

    @Nullable
    private final String jvmOpts;

    @Nullable
    private final String mavenArgs;

    @Nullable
    private final String gradleArgs;

    @Nullable
    private final String bazelRule;

    private String getRepositoryPath(boolean useFullPath) {
        try {
            String path = new URIish(this.uri).getPath().replaceAll("^/", "").replaceAll("\\.git$", "");
            return useFullPath ? path : path.substring(path.lastIndexOf('/') + 1);
        } catch (URISyntaxException e) {
            // An unparseable URI aborts the whole command rather than skipping that one
            // repository.
            throw new CommandException("Unreadable URI " + uri, e);
        }
    }

    @SneakyThrows
    public static void cloneRepositories(List<CloneRepositoryRequest> repositories, StandardCommand command,
                                         CloneOptions options, boolean save) {
        // Path does not expand a tilde, so a leading ~/ is replaced with user.home;
        // options.cloneInto is overwritten so every later resolve uses the expanded path. A bare ~
        // without a slash is left as is.
        if (options.cloneInto.toString().startsWith("~/")) {
            options.cloneInto = Paths.get(
                    options.cloneInto.toString().replaceFirst("^~", System.getProperty("user.home"))
            );
        }

        command.header("Cloning repositories");

        // One log file is shared by all clones in this run, and it is created before any git
        // command runs so the link printed next is valid.
        Path logPath = Links.touch(options.cloneInto.resolve("clone.log"));
        command.spec.commandLine().getOut()
                .printf("Clone output will be written to %s%n%n", Links.link(logPath));

        try (IndentProgressBar bar = command.progressBar()) {
            // The progress maximum equals the request count; step is called exactly once per
            // request at the end of the loop body.
            bar.setMax(repositories.size());

            // If two repositories share the same name and branch, their short names would clash,
            // so all checkouts use the full repository path instead.
            boolean useBranchedPaths = repositories.stream()
                    .collect(Collectors.groupingBy(r -> r.getRepositoryPath(false) + "-" + r.branch))
                    .values().stream()
                    .anyMatch(l -> 1 < l.size());

            // Count how many repositories resolve to each checkout path
            Map<String, Integer> repositoryCounts = new HashMap<>();
            // Counts must be complete before the second loop, because whether a path gets a branch
            // suffix depends on all requests, not only the earlier ones.
            for (CloneRepositoryRequest repository : repositories) {
                String path = repository.getRepositoryPath(useBranchedPaths);
                repositoryCounts.merge(path, 1, Integer::sum);
            }

            for (CloneRepositoryRequest repository : repositories) {
                String path = repository.getRepositoryPath(useBranchedPaths);
                // The progress line shows the path before any branch suffix, followed by @branch.
                bar.intermediateResult(ModerneColors.Yellow.highlight(">") + " " + Ansi.ansi()
                        .fgRgb(ModerneColors.Blue.rgb()).a(path).a('@').a(repository.branch).reset());
                bar.indent();

                // Add the branch to the checkout path if there are multiple repositories with the same resolved path.
                if (repositoryCounts.get(path) > 1) {
                    // Example: repo on main and repo on dev do not clash by name and branch, so
                    // short paths are kept; both resolve to repo with a count of 2, and the
                    // directories become repo-main and repo-dev. The lookup cannot be null, since
                    // the first loop counted every path.
                    path = path + "-" + repository.branch;
                }

                Path repoPath = options.cloneInto.resolve(path);
                // An existing .git directory is treated as already cloned: no clone or changeset
                // checkout runs, but the configuration steps below still apply.
                if (Files.isDirectory(repoPath.resolve(".git"))) {
                    bar.intermediateResult("Clone '" + path + "' already exists");
                } else {
                    // git runs in cloneInto with a relative target path, so the clone lands at
                    // repoPath.
                    ExecShell exec = new ExecShell("git", options.cloneInto)
                            .params("clone")
                            .arg("--branch", repository.branch)
                            .arg("--filter", options.filter)
                            .arg("--depth", options.depth)
                            .argIf(() -> "--single-branch", options.singleBranch)
                            .env("GIT_TERMINAL_PROMPT", "0") // Prevent git from asking interactively for credentials
                            .params(repository.uri, path);
                    // Batch mode is set only when the user has not supplied their own
                    // GIT_SSH_COMMAND, so a custom setting is kept.
                    if (StringUtils.isBlank(System.getenv("GIT_SSH_COMMAND"))) {
                        exec.env("GIT_SSH_COMMAND", "ssh -oBatchMode=yes"); // Prevent SSH escalation to interactive mode
                    }
                    int status = exec.runAndLog(logPath);

                    if (status != 0) {
                        // The retry uses the same branch, filter, depth and single-branch options
                        // as the first attempt, only with the alternate URI.
                        if (repository.alternateUri != null) {
                            exec = new ExecShell("git", options.cloneInto)
                                    .params("clone")
                                    .arg("--branch", repository.branch)
                                    .arg("--filter", options.filter)
                                    .arg("--depth", options.depth)
                                    .argIf(() -> "--single-branch", options.singleBranch)
                                    .env("GIT_TERMINAL_PROMPT", "0") // Prevent git from asking interactively for credentials
                                    .params(repository.alternateUri, path);
                            if (StringUtils.isBlank(System.getenv("GIT_SSH_COMMAND"))) {
                                exec.env("GIT_SSH_COMMAND", "ssh -oBatchMode=yes"); // Prevent SSH escalation to interactive mode
                            }
                            status = exec.runAndLog(logPath);
                        }
                        // Reached with a non-zero status either when there is no alternateUri or
                        // when the retry also failed; exec then holds the last command attempted,
                        // which the error message prints for reproduction.
                        if (status != 0) {
                            throw new CommandException(
                                    "The clone failed.",
                                    "Examine the log output at " + Links.link(logPath),
                                    "Reproduce the attempted clone with:\n" + ModerneColors.Grey.highlight(exec.toString())
                            );
                        }
                    }

                    if (repository.changeset != null) {
                        new ExecShell("git", repoPath)
                                .params("checkout", repository.changeset)
                                .run();
                    }
                }

                // Configuration is applied whether the repository was just cloned or already
                // existed, each setting as its own ConfigCommand edit scoped to repoPath.
                if (repository.java != null) {
                    configureRepositoryLevel(Version.Edit.builder()
                            .selectedJdk(repository.java)
                            .build(), repoPath, save).apply();
                }
                if (repository.jvmOpts != null) {
                    configureRepositoryLevel(JvmOptions.Edit.builder()
                            .options(Collections.singletonList(repository.jvmOpts))
                            .build(), repoPath, save).apply();
                }
                if (repository.mavenArgs != null) {
                    configureRepositoryLevel(MavenArguments.Edit.builder()
                            .arguments(Collections.singletonList(repository.mavenArgs))
                            .build(), repoPath, save).apply();
                }
                if (repository.gradleArgs != null) {
                    configureRepositoryLevel(GradleArguments.Edit.builder()
                            .arguments(Collections.singletonList(repository.gradleArgs))
                            .build(), repoPath, save).apply();
                }
                if (repository.bazelRule != null) {
                    configureRepositoryLevel(Rule.Edit.builder()
                            .rule(repository.bazelRule)
                            .build(), repoPath, save).apply();
                }

                // Undoes the indent from before the clone so the next repository's line starts at
                // the outer level.
                bar.unindent().step();
            }
            bar.finish("Cloned " + repositories.size() + " repositories");
        }
    }

    /**
     * Points a config edit command at one repository root instead of global configuration and
     * passes save through; the caller still has to call apply on the returned command.
     */
    private static <C extends ConfigCommand> C configureRepositoryLevel(C cmd, Path repositoryRoot, boolean save) {
        cmd.save = save;
        cmd.repositories = new ConfigCommand.RepositoryLevelConfiguration();
        cmd.repositories.local = repositoryRoot;
        return cmd;
    }
}
