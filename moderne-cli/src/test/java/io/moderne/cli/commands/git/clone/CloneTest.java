/*
 * Tests `git clone`, which reads a CSV of repositories whose first row names the columns and
 * clones each into a workspace. Each test builds local JGit repositories under a temp directory,
 * writes the CSV and runs the command through picocli, with standard output and error captured
 * into one writer. It then checks the checked-out files, the workspace's clone.log and the
 * settings that ConfigRegistry resolves for a clone. user.home is moved into the temp directory
 * before each test and restored after it, so settings kept with the user land there.
 */
package io.moderne.cli.commands.git.clone;

import io.moderne.cli.commands.Mod;
import io.moderne.cli.config.ConfigRegistry;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.PersonIdent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import picocli.CommandLine;

import static org.assertj.core.api.Assertions.assertThat;

class CloneTest {
    /**
     * Shared registry, queried after a clone for the settings resolved at that clone's path.
     */
    private static final ConfigRegistry config = ConfigRegistry.instance();
    /**
     * Read when the instance is built, before home() changes the property, so restore() brings
     * back the real value.
     */
    private final String userHome = System.getProperty("user.home");

    @TempDir
    Path dir;

    Path ws;

    @BeforeEach
    void home() {
        System.setProperty("user.home", dir.resolve("home").toString());
        // Not created here; the clone command must make it.
        ws = dir.resolve("ws");
    }

    @AfterEach
    void restore() {
        System.setProperty("user.home", userHome);
    }

    @Test
    void clonesOnBranchesAndKeepsSettingsWithTheUser() throws Exception {
        repo("alpha", "main");
        repo("beta", "main", "dev");
        String out = mod(0, "uri,branch,java,jvmOpts,mavenArgs,gradleArgs,bazelRule",
                "file://" + dir.resolve("alpha") + ",main,17,-Xmx1g,-DskipTests,--no-daemon,//:all",
                dir.resolve("beta") + ",dev,,,,,");
        assertThat(out).contains("Cloned 2 repositories");
        assertThat(ws.resolve("alpha/main.txt")).exists();
        assertThat(ws.resolve("beta/dev.txt")).exists();
        // clone.log records the git commands run, here the branch-specific clone of beta.
        assertThat(ws.resolve("clone.log")).content().contains("git clone --branch dev");
        Path alpha = ws.resolve("alpha");
        assertThat(config.javaVersion().resolve(alpha)).isEqualTo("17");
        assertThat(config.jvmOptions().resolve(alpha)).containsExactly("-Xmx1g");
        assertThat(config.mavenArguments().resolve(alpha)).containsExactly("-DskipTests");
        assertThat(config.gradleArguments().resolve(alpha)).containsExactly("--no-daemon");
        assertThat(config.bazelRule().resolve(alpha)).isEqualTo("//:all");
        // Without --save the settings are resolvable but no .moderne directory is written into the
        // clone.
        assertThat(alpha.resolve(".moderne")).doesNotExist();

        // A second run over an existing clone still exits 0, reports it, and leaves the dev
        // checkout in place even though main is asked for.
        assertThat(mod(0, "uri,branch", dir.resolve("beta") + ",main")).contains("Clone 'beta' already exists");
        assertThat(ws.resolve("beta/dev.txt")).exists();
    }

    @Test
    void namesClashingClonesByFullPathAndBranch() throws Exception {
        repo("x/repo", "main", "dev");
        repo("y/repo", "main");
        // Two branches of x/repo and a y/repo share the last path name "repo", so the short name
        // clashes.
        mod(0, "uri,branch", dir.resolve("x/repo") + ",main", dir.resolve("x/repo") + ",dev", dir.resolve("y/repo") + ",main");
        // Clashing clones go under the workspace at the repository's full path with the leading
        // slash dropped, e.g. /tmp/t/x/repo on main becomes ws/tmp/t/x/repo-main; only same-path
        // clones get a branch suffix.
        Path full = ws.resolve(dir.toString().substring(1));
        assertThat(full.resolve("x/repo-main/main.txt")).exists();
        assertThat(full.resolve("x/repo-dev/dev.txt")).exists();
        assertThat(full.resolve("y/repo/main.txt")).exists();
    }

    @Test
    void retriesTheAlternateUri() throws Exception {
        repo("alpha", "main");
        String missing = dir.resolve("missing").toString();
        // A nonexistent path makes the run exit 1, and the output shows the git command, whose
        // target is the URI's last segment.
        assertThat(mod(1, "uri,branch", missing + ",main")).contains("The clone failed.", "git clone --branch main " + missing + " missing");
        // When uri fails, alternateUri is cloned instead, still under the name taken from uri.
        mod(0, "uri,alternateUri,branch", missing + "," + dir.resolve("alpha") + ",main");
        assertThat(ws.resolve("missing/main.txt")).exists();
    }

    @Test
    void checksOutTheChangeset() throws Exception {
        String first = repo("beta", "main", "dev");
        // The changeset is the main commit; dev.txt is only in dev's later commit, so its absence
        // shows HEAD was moved to that id.
        mod(0, "uri,branch,changeset", dir.resolve("beta") + ",dev," + first);
        assertThat(ws.resolve("beta/dev.txt")).doesNotExist();
        try (Git git = Git.open(ws.resolve("beta").toFile())) {
            assertThat(git.getRepository().resolve("HEAD").name()).isEqualTo(first);
        }
    }

    @Test
    void savesSettingsInTheRepository() throws Exception {
        repo("alpha", "main");
        mod(0, true, "uri,branch,java", dir.resolve("alpha") + ",main,21");
        // With --save the Java version is written into the clone's .moderne/config.json and the
        // test home gets no .moderne directory.
        assertThat(ws.resolve("alpha/.moderne/config.json")).content().contains("\"java.version\" : \"21\"");
        assertThat(dir.resolve("home/.moderne")).doesNotExist();
    }

    @Test
    void reportsAnUnreadableUri() throws Exception {
        // %zz is not a valid percent escape, so the URI cannot be parsed and the run exits 1.
        assertThat(mod(1, "uri,branch", "https://example.com/org/%zz.git,main")).contains("Unreadable URI https://example.com/org/%zz.git");
    }

    private String mod(int exitCode, String... csvLines) throws Exception {
        return mod(exitCode, false, csvLines);
    }

    private String mod(int exitCode, boolean save, String... csvLines) throws Exception {
        // The CSV is rewritten at the same path on each call and ends with a newline.
        Path csv = Files.writeString(dir.resolve("repos.csv"), String.join("\n", csvLines) + "\n");
        StringWriter out = new StringWriter();
        CommandLine cmd = new CommandLine(new Mod()).setOut(new PrintWriter(out)).setErr(new PrintWriter(out));
        String[] args = {"git", "clone", "--save", ws.toString(), csv.toString()};
        // as(...) attaches the captured output to a failed exit-code assertion; args with --save
        // is used only when save is true.
        assertThat(save ? cmd.execute(args) : cmd.execute("git", "clone", ws.toString(), csv.toString())).as(out.toString()).isEqualTo(exitCode);
        return out.toString();
    }

    /**
     * Makes a repository with one commit on each branch, each branch starting from the one before, and returns the first commit.
     */
    private String repo(String path, String... branches) throws Exception {
        // A fixed identity and setSign(false) keep commits independent of the machine's git
        // configuration.
        PersonIdent me = new PersonIdent("test", "test@example.com");
        String first = null;
        try (Git git = Git.init().setDirectory(dir.resolve(path).toFile()).setInitialBranch(branches[0]).call()) {
            for (String branch : branches) {
                if (first != null) {
                    // From the second branch on, the new branch is created from the current HEAD,
                    // so for beta main,dev the dev branch holds main.txt and dev.txt.
                    git.checkout().setCreateBranch(true).setName(branch).call();
                }
                Files.writeString(dir.resolve(path).resolve(branch + ".txt"), branch);
                git.add().addFilepattern(".").call();
                String id = git.commit().setMessage(branch).setAuthor(me).setCommitter(me).setSign(false).call().name();
                first = first == null ? id : first;
            }
        }
        return first;
    }
}
