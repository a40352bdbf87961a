package io.moderne.cli.build;

import io.moderne.cli.ExecShell;
import io.moderne.cli.config.ConfigKey;
import io.moderne.cli.config.ConfigRegistry;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.dorlerio.polyglot.RemoteProgressBarReceiver;
import org.jspecify.annotations.Nullable;

/**
 * One step of a build plan: a build tool run in one folder of the repository, writing the LSTs to the
 * step's output folder, and its output to the build's {@code build.log}.
 */
@RequiredArgsConstructor
public abstract class BuildTool {
    @Getter
    protected final Path dir;

    @Getter
    protected @Nullable String version;

    public abstract String getDisplayName();

    public abstract boolean isApplicable(BuildPlan buildPlan);

    public abstract void build(BuildPlan buildPlan, Path outputDirectory, RemoteProgressBarReceiver progressBar) throws IOException, InterruptedException;

    public Path relativeDirectory(BuildPlan buildPlan) {
        return buildPlan.getRepository().getRootDir().toAbsolutePath().normalize().relativize(dir);
    }

    /**
     * Runs the tool, appending its output to the build log, and reads the tool's version from that output; fails when the tool does.
     */
    protected void run(ExecShell exec, BuildPlan buildPlan, Pattern versionPattern) throws IOException, InterruptedException {
        Path log = buildPlan.getBuildPath().resolve("build.log");
        int start = Files.exists(log) ? (int) Files.size(log) : 0;
        int status = exec.runAndLog(log);
        byte[] all = Files.readAllBytes(log);
        version = find(versionPattern, new String(all, start, all.length - start, StandardCharsets.UTF_8));
        if (status != 0) {
            throw new IOException(getDisplayName() + " failed with exit status " + status + ": " + exec);
        }
    }

    protected static @Nullable String find(Pattern pattern, String output) {
        Matcher m = pattern.matcher(output);
        return m.find() ? m.group(1) : null;
    }

    /**
     * The JDK the repository asks for ({@code java.version}, looked for beside the one this program runs on), else that one.
     */
    protected Path javaHome(BuildPlan buildPlan) throws IOException {
        Path current = Paths.get(System.getProperty("java.home"));
        String version = ConfigRegistry.instance().javaVersion().resolve(buildPlan.getRepository());
        if (version == null) {
            return current;
        }
        try (Stream<Path> jdks = Files.list(current.toAbsolutePath().getParent())) {
            return jdks.filter(jdk -> {
                Path release = jdk.resolve("release");
                try {
                    String v = Files.exists(release) ? find(Pattern.compile("JAVA_VERSION=\"([^\"]+)\""), Files.readString(release)) : null;
                    return v != null && (v.equals(version) || v.startsWith(version + "."));
                } catch (IOException e) {
                    return false;
                }
            }).sorted().findFirst().orElseThrow(() -> new IOException("No JDK " + version + " found in " + current.getParent()));
        }
    }

    /**
     * The repository's JVM options, with a debug agent when one is asked for.
     */
    protected List<String> jvmOptions(BuildPlan buildPlan) {
        List<String> options = new ArrayList<>(arguments(ConfigRegistry.instance().jvmOptions(), buildPlan));
        if (buildPlan.getJvmDebug() != null) {
            options.add("-agentlib:jdwp=transport=dt_socket,server=y,suspend=y,address=*:" + buildPlan.getJvmDebug());
        }
        return options;
    }

    /**
     * A list setting's values, each of which may hold several space-separated arguments.
     */
    protected static List<String> arguments(ConfigKey<List<String>> key, BuildPlan buildPlan) {
        List<String> values = key.resolve(buildPlan.getRepository());
        return values == null ? List.of() : values.stream().flatMap(v -> Arrays.stream(v.trim().split("\\s+")))
                .filter(a -> !a.isEmpty()).toList();
    }
}
