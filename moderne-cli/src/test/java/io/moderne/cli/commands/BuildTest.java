/*
 * Runs mod build end to end on throwaway git repositories in a temporary folder, with the home
 * folder redirected there. The tests check console output, exit status, build folders, build log,
 * LST jar and activity log. Each sample repository has a pom.xml and an executable mvnw script
 * that is run in place of Maven. The cases cover a successful build, a repository without an
 * origin, a failing step, a dry run and running one tool only.
 */
package io.moderne.cli.commands;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.PersonIdent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import picocli.CommandLine;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * The Maven plugin is not built yet, so each sample repository carries an {@code mvnw} that stands in for Maven
 * running it: it prints its version and writes the LST jar that {@code jarLst} writes. Once {@code mvn install}
 * puts the plugin in the local repository, the first test can drop its {@code mvnw} and build with Maven itself.
 */
class BuildTest {
    /**
     * Prints a Maven version line, saves its arguments to args.txt, and writes a two-row manifest,
     * where pom.xml is a ParseError, and one .lst file. It then jars target/lst as
     * target/app-1.0-ast.jar with the JDK's jar tool. The first test expects the version 3.9.9 and
     * the single parse error.
     */
    private static final String MVNW = """
            #!/bin/sh
            echo "Apache Maven 3.9.9"
            echo "$@" > args.txt
            mkdir -p target/lst
            printf 'src/main/java/A.java,J$CompilationUnit,mod,1,3\\npom.xml,ParseError,mod,1,1\\n' > target/lst/manifest.csv
            echo lst > target/lst/0.lst
            "$JAVA_HOME/bin/jar" cf target/app-1.0-ast.jar -C target/lst .
            """;
    private final String userHome = System.getProperty("user.home");

    @TempDir
    Path dir;

    @BeforeEach
    void home() {
        // Redirecting user.home puts everything written under ~/.moderne into the temporary
        // folder, where the tests read activity.csv.
        System.setProperty("user.home", dir.resolve("home").toString());
    }

    @AfterEach
    void restore() {
        // user.home is shared by the whole JVM, so it is restored for later tests.
        System.setProperty("user.home", userHome);
    }

    @Test
    void buildsTheLstArtifactAndCleansOlderBuilds() throws Exception {
        Path repo = repo("app", "https://github.com/acme/app.git", MVNW);
        // An old build folder dated at the epoch, which a successful build is expected to remove.
        Path old = Files.createDirectories(repo.resolve(".moderne/build/old"));
        Files.setLastModifiedTime(old, FileTime.fromMillis(0));

        // Passing the parent folder checks that the repository is found by the walk.
        String out = mod(0, "build", dir.toString());
        assertThat(out).contains("acme/app@main", "Step 1 - Maven", "1 source file produced parse errors", "Built LST",
                "Cleaned 1 older builds.", "--recipe FindParseFailures", "mod run " + dir + " --recipe=<RecipeName>");
        assertThat(old).doesNotExist();
        Path build = onlyBuild(repo);
        assertThat(build.resolve("1-mavenbuildtool/manifest.csv")).exists();
        // The log records the plugin goal Maven was given and the port property passed to it.
        assertThat(build.resolve("build.log")).content().contains("moderne-maven-plugin:1.0.0-SNAPSHOT:jarLst", "-Dmoderne.cli.port=");
        // The jar holds the step's output under its numbered folder, plus an lst.properties file.
        try (JarFile jar = new JarFile(build.resolve("app-ast.jar").toFile())) {
            assertThat(jar.getEntry("1-mavenbuildtool/0.lst")).isNotNull();
            assertThat(jar.getEntry("lst.properties")).isNotNull();
        }
        assertThat(dir.resolve("home/.moderne/activity.csv")).content().contains("\"Success\"", "\"3.9.9\"", "\"2\"");
    }

    @Test
    void skipsARepositoryWithoutOrigin() throws Exception {
        // Without an origin, the repository is expected to be skipped and nothing written under
        // .moderne.
        Path repo = repo("app", null, MVNW);
        assertThat(mod(0, "build", repo.toString())).contains("Skipped because of missing Git metadata.");
        assertThat(repo.resolve(".moderne")).doesNotExist();
    }

    @Test
    void reportsAFailedStepWithItsCauseInTheBuildLog() throws Exception {
        // This mvnw prints a compile error and exits with status 3, which the log is expected to
        // name.
        Path repo = repo("app", "https://github.com/acme/app.git", "#!/bin/sh\necho 'cannot compile A.java'\nexit 3\n");
        Path old = Files.createDirectories(repo.resolve(".moderne/build/old"));
        Files.setLastModifiedTime(old, FileTime.fromMillis(0));

        assertThat(mod(1, "build", repo.toString())).contains("Failed to build an LST.", "A repository failed to build")
                .doesNotContain("Built LST");
        // After a failure, the older build is expected to stay.
        assertThat(old).exists();
        // The new build is the one folder that is not the old one.
        Path build = Files.list(repo.resolve(".moderne/build")).filter(b -> !b.equals(old)).findFirst().orElseThrow();
        assertThat(build.resolve("build.log")).content().contains("cannot compile A.java", "BUILD FAILED with an exception",
                "Maven failed with exit status 3");
        assertThat(build.resolve("app-ast.jar")).doesNotExist();
    }

    @Test
    void dryRunListsTheStepsAndBuildsNothing() throws Exception {
        Path repo = repo("app", "https://github.com/acme/app.git", MVNW);
        // A build.gradle in lib adds a second step, for Gradle.
        Files.writeString(Files.createDirectories(repo.resolve("lib")).resolve("build.gradle"), "apply plugin: 'java'\n");
        Path old = Files.createDirectories(repo.resolve(".moderne/build/old"));
        Files.setLastModifiedTime(old, FileTime.fromMillis(0));

        assertThat(mod(0, "build", "--dry-run", repo.toString())).contains("Step 1 - Maven", "Step 2 - Gradle in ./lib")
                .doesNotContain("Built LST", "Cleaned");
        // No args.txt shows that mvnw never ran, and no activity.csv shows that nothing was
        // recorded.
        assertThat(repo.resolve("args.txt")).doesNotExist();
        assertThat(old).exists();
        assertThat(dir.resolve("home/.moderne/activity.csv")).doesNotExist();
    }

    @Test
    void onlyToolRunsTheMatchingStep() throws Exception {
        Path repo = repo("app", "https://github.com/acme/app.git", MVNW);
        Files.writeString(Files.createDirectories(repo.resolve("lib")).resolve("build.gradle"), "apply plugin: 'java'\n");

        // MAV selects the Maven step, and the Gradle step must not even be mentioned.
        assertThat(mod(0, "build", "--only-tool", "MAV", repo.toString())).contains("Step 1 - Maven", "Built LST").doesNotContain("Gradle");
        assertThat(onlyBuild(repo).resolve("1-mavenbuildtool/manifest.csv")).exists();
    }

    private String mod(int exitCode, String... args) {
        StringWriter out = new StringWriter();
        // Output and error go to one writer, so assertions see both; each call builds a fresh
        // command tree.
        int status = new CommandLine(new Mod()).setOut(new PrintWriter(out)).setErr(new PrintWriter(out)).execute(args);
        // as() puts the whole output in the failure message when the status differs.
        assertThat(status).as(out.toString()).isEqualTo(exitCode);
        return out.toString();
    }

    private static Path onlyBuild(Path repo) throws Exception {
        // try-with-resources closes the directory listing, and exactly one build folder must
        // exist.
        try (Stream<Path> builds = Files.list(repo.resolve(".moderne/build"))) {
            List<Path> all = builds.toList();
            assertThat(all).hasSize(1);
            return all.get(0);
        }
    }

    /**
     * A Maven repository on branch main with one commit, its origin (if any), and the given {@code mvnw}.
     */
    private Path repo(String name, String origin, String mvnw) throws Exception {
        Path repo = dir.resolve(name);
        Files.createDirectories(repo);
        Files.writeString(repo.resolve("pom.xml"), "<project/>\n");
        Files.writeString(repo.resolve("mvnw"), mvnw);
        // mvnw must be executable to be run, and this call needs a POSIX file system.
        Files.setPosixFilePermissions(repo.resolve("mvnw"), PosixFilePermissions.fromString("rwxr-xr-x"));
        // A fixed identity keeps the commit independent of the machine's git settings, and
        // setSign(false) keeps commit signing out of it.
        PersonIdent me = new PersonIdent("test", "test@example.com");
        try (Git git = Git.init().setDirectory(repo.toFile()).setInitialBranch("main").call()) {
            git.add().addFilepattern(".").call();
            git.commit().setMessage("init").setAuthor(me).setCommitter(me).setSign(false).call();
            if (origin != null) {
                // The origin is written straight into the repository's git config, as if set by
                // git remote add.
                git.getRepository().getConfig().setString("remote", "origin", "url", origin);
                git.getRepository().getConfig().save();
            }
        }
        return repo;
    }
}
