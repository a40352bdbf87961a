/*
 * Builds one folder's LSTs with Gradle. A temporary init script applies the Moderne Gradle plugin
 * at the CLI's own version and prints the Gradle version line. The moderneLst task then runs
 * through the project's wrapper, or the gradle on the path, with the JDK, JVM options, arguments
 * and progress port chosen for the repository. The script is deleted whether or not the build
 * succeeds.
 */
package io.moderne.cli.build;

import io.moderne.cli.ExecShell;
import io.moderne.cli.config.ConfigRegistry;
import io.moderne.cli.config.Versions;
import io.moderne.cli.utils.OperatingSystem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.dorlerio.polyglot.RemoteProgressBarReceiver;

/**
 * Runs the Gradle plugin's {@code moderneLst} task, the plugin applied by an init script from the jars that
 * {@code mvn install} put in the local Maven repository, writing the LSTs to the step's output folder.
 */
public class GradleBuildTool extends BuildTool {
    /**
     * BuildPlan uses the same list to decide which folders get a Gradle step.
     */
    static final String[] FILES = {"settings.gradle", "settings.gradle.kts", "build.gradle", "build.gradle.kts"};
    /**
     * Multiline mode lets ^ match the start of the line that the init script prints, so "Gradle
     * version 8.5" yields 8.5.
     */
    private static final Pattern VERSION = Pattern.compile("(?m)^Gradle version (\\S+)");
    /**
     * The %s is filled in with the CLI version. mavenLocal comes first, so a plugin installed in
     * the local Maven repository is found before Maven Central is tried.
     */
    private static final String INIT_SCRIPT = """
            initscript {
                repositories {
                    mavenLocal()
                    mavenCentral()
                }
                dependencies {
                    classpath 'io.moderne:moderne-gradle-plugin:%s'
                }
            }
            println "Gradle version " + gradle.gradleVersion
            rootProject {
                apply plugin: io.moderne.gradle.ModernePlugin
            }
            """;

    public GradleBuildTool(Path dir) {
        super(dir);
    }

    @Override
    public String getDisplayName() {
        return "Gradle";
    }

    @Override
    public boolean isApplicable(BuildPlan buildPlan) {
        return Stream.of(FILES).anyMatch(f -> Files.exists(dir.resolve(f)));
    }

    @Override
    public void build(BuildPlan buildPlan, Path outputDirectory, RemoteProgressBarReceiver progressBar) throws IOException, InterruptedException {
        // The Windows wrapper is the .bat file. When the wrapper is missing or not executable, the
        // plain gradle command is run instead.
        Path gradlew = dir.resolve(OperatingSystem.get() == OperatingSystem.Windows ? "gradlew.bat" : "gradlew");
        // Each build writes its own temporary script, so concurrent builds don't share a file.
        Path initScript = Files.writeString(Files.createTempFile("moderne-init", ".gradle"), INIT_SCRIPT.formatted(Versions.getCliVersion()));
        try {
            // Computed once, because the list is used both to test for emptiness and to build the
            // single space-joined org.gradle.jvmargs value.
            List<String> jvmOptions = jvmOptions(buildPlan);
            run(new ExecShell(Files.isExecutable(gradlew) ? gradlew.toString() : "gradle", dir)
                    .params("--init-script", initScript.toString(), "moderneLst", "-Pmoderne.lstOutputDirectory=" + outputDirectory.toAbsolutePath())
                    .argIf(() -> "--offline", buildPlan.isOffline())
                    .argIf(() -> "-Dorg.gradle.jvmargs=" + String.join(" ", jvmOptions), !jvmOptions.isEmpty())
                    .params(arguments(ConfigRegistry.instance().gradleArguments(), buildPlan).toArray(String[]::new))
                    .env("JAVA_HOME", javaHome(buildPlan).toString())
                    .env("MODERNE_CLI_PORT", Integer.toString(progressBar.getPort()))
                    .env("MODERNE_CLI", Versions.getCliVersion())
                    .env("MODERNE_AST_WRITE_VERSION", Versions.getAstWriteVersion()), buildPlan, VERSION);
        } finally {
            // Runs even when the build throws, so a failed build leaves no script behind.
            Files.deleteIfExists(initScript);
        }
    }
}
