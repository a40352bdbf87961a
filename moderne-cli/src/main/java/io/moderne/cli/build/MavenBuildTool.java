/*
 * Builds one folder's LSTs with Maven. It runs the plugin's moderneCli and jarLst goals through
 * the project's wrapper, or the mvn on the path, with the repository's JDK, options and arguments.
 * It then copies every file of the resulting *-ast.jar from target into the step's output folder.
 * The jar is looked for only after run has returned, which happens only on exit status 0.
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
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.dorlerio.polyglot.RemoteProgressBarReceiver;

/**
 * Runs the Maven plugin's {@code jarLst} goal, reporting progress through its {@code moderneCli} goal, and unpacks
 * the LST jar it writes in {@code target} into the step's output folder.
 */
public class MavenBuildTool extends BuildTool {
    /**
     * -V makes Maven print its version first, so "Apache Maven 3.9.6" yields 3.9.6.
     */
    private static final Pattern VERSION = Pattern.compile("Apache Maven (\\S+)");

    public MavenBuildTool(Path dir) {
        super(dir);
    }

    @Override
    public String getDisplayName() {
        return "Maven";
    }

    @Override
    public boolean isApplicable(BuildPlan buildPlan) {
        return Files.exists(dir.resolve("pom.xml"));
    }

    @Override
    public void build(BuildPlan buildPlan, Path outputDirectory, RemoteProgressBarReceiver progressBar) throws IOException, InterruptedException {
        Path mvnw = dir.resolve(OperatingSystem.get() == OperatingSystem.Windows ? "mvnw.cmd" : "mvnw");
        // Goals are written as groupId:artifactId:version:goal, so the plugin version always
        // matches the CLI version.
        String plugin = "io.moderne:moderne-maven-plugin:" + Versions.getCliVersion() + ":";
        List<String> jvmOptions = jvmOptions(buildPlan);
        // -B keeps the output free of interactive prompts and progress. moderneCli is listed
        // before jarLst, so it runs first.
        ExecShell exec = new ExecShell(Files.isExecutable(mvnw) ? mvnw.toString() : "mvn", dir)
                .params("-B", "-V", plugin + "moderneCli", plugin + "jarLst", "-Dmoderne.cli.port=" + progressBar.getPort(),
                        "-Drewrite.pomCacheDirectory=" + buildPlan.getMavenCache())
                .argIf(() -> "-o", buildPlan.isOffline())
                .params(arguments(ConfigRegistry.instance().mavenArguments(), buildPlan).toArray(String[]::new))
                .env("JAVA_HOME", javaHome(buildPlan).toString());
        // MAVEN_OPTS is set only when there are options, so an empty value never replaces one the
        // environment already has.
        if (!jvmOptions.isEmpty()) {
            exec.env("MAVEN_OPTS", String.join(" ", jvmOptions));
        }
        run(exec, buildPlan, VERSION);

        Path lstJar;
        // The target folder must exist. If it holds several *-ast.jar files, the first one listed
        // is taken.
        try (Stream<Path> files = Files.list(dir.resolve("target"))) {
            lstJar = files.filter(f -> f.getFileName().toString().endsWith("-ast.jar")).findFirst()
                    .orElseThrow(() -> new IOException("Maven wrote no LST jar in " + dir.resolve("target")));
        }
        try (JarInputStream in = new JarInputStream(Files.newInputStream(lstJar))) {
            // Directory entries are skipped, and the parent folders are created from each file's
            // path instead.
            for (JarEntry entry; (entry = in.getNextJarEntry()) != null; ) {
                Path file = outputDirectory.resolve(entry.getName());
                if (!entry.isDirectory()) {
                    Files.createDirectories(file.getParent());
                    // Without REPLACE_EXISTING, the copy fails when the output folder already
                    // holds a file of the same name.
                    Files.copy(in, file);
                }
            }
        }
    }
}
