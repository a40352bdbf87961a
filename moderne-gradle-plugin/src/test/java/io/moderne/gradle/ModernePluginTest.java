/*
 * Runs a separate Gradle process on a sample project whose build script puts this module's classes
 * and runtime classpath on the buildscript classpath and applies the plugin. It then checks the
 * UDP progress messages, the LST fragment files and the sources read back from them. The setup
 * writes the build file, three sample files and one binary file, and commits them all to a git
 * repository with an origin remote. The gradle helper runs the moderneLst task offline with a
 * private Gradle home and returns the combined log, asserting the exit code.
 */
package io.moderne.gradle;

import io.moderne.cli.config.Versions;
import io.moderne.serialization.LstFormatVersion;
import io.moderne.serialization.TreeSerializer;
import org.dorlerio.SourceFile;
import org.dorlerio.marker.GitProvenance;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.transport.URIish;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Runs Gradle (the {@code gradle} on the PATH) on a sample project that applies the plugin by its id from this
 * module's classes and runtime classpath.
 */
class ModernePluginTest {
    @TempDir
    Path tmp;
    /**
     * Created fresh under tmp before each test.
     */
    Path project;

    static final Map<String, String> FILES = Map.of(
            "settings.gradle", "rootProject.name = 'sample'\n",
            "src/main/java/a/A.java", "package a;\n\npublic class A {\n    int x;\n}\n",
            "src/main/resources/app.properties", "greeting=hello\n");

    @BeforeEach
    void sample() throws Exception {
        project = Files.createDirectory(tmp.resolve("sample"));
        // target/classes comes first, then the entries of plugin-classpath.txt split on the
        // platform path separator; trim drops a trailing newline that would corrupt the last
        // entry.
        List<String> classpath = new ArrayList<>(List.of(Paths.get("target/classes").toAbsolutePath().toString()));
        classpath.addAll(List.of(Files.readString(Paths.get("target/plugin-classpath.txt")).trim().split(java.io.File.pathSeparator)));
        // Each entry becomes a quoted Groovy string, giving files('a', 'b').
        Files.writeString(project.resolve("build.gradle"), "buildscript { dependencies { classpath files(" +
                classpath.stream().map(p -> "'" + p + "'").collect(Collectors.joining(", ")) + ") } }\n" +
                "apply plugin: 'io.moderne.lst'\napply plugin: 'java'\n");
        // Map.of has no fixed order; each file's parent directories are made before it is written.
        for (Map.Entry<String, String> file : FILES.entrySet()) {
            Files.createDirectories(project.resolve(file.getKey()).getParent());
            Files.writeString(project.resolve(file.getKey()), file.getValue());
        }
        // not text: left out of the fragment, the build goes on
        Files.write(project.resolve("logo.bin"), new byte[]{(byte) 0xff, (byte) 0xfe, 0});
        try (Git git = Git.init().setDirectory(project.toFile()).setInitialBranch("main").call()) {
            git.add().addFilepattern(".").call();
            git.commit().setMessage("sample").setAuthor("a", "a@example.com").setCommitter("a", "a@example.com").call();
            git.remoteAdd().setName("origin").setUri(new URIish("https://example.com/org/sample.git")).call();
        }
    }

    @Test
    void moderneLstWritesTheProjectsFilesAndReportsProgress() throws Exception {
        // Port 0 lets the system pick a free loopback port, passed to the build as
        // MODERNE_CLI_PORT.
        try (DatagramSocket listener = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            String log = gradle(0, String.valueOf(listener.getLocalPort()), "-Pmoderne.lstOutputDirectory=out");

            // Bounds each receive so a missing message fails the test instead of hanging it.
            listener.setSoTimeout(5000);
            // The 1024-byte buffer is reused for both messages; getLength() limits each decode to
            // the bytes received.
            DatagramPacket packet = new DatagramPacket(new byte[1024], 1024);
            listener.receive(packet);
            assertThat(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8))
                    .isEqualTo("{\"extraMessage\":\"Gradle is connected.\"}");
            // the java plugin, applied after this one, still has moderneLst compile first
            listener.receive(packet);
            assertThat(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8))
                    .isEqualTo("{\"extraMessage\":\":compileJava\"}");

            Path out = project.resolve("out");
            // The build log is the failure description; the Java source is listed as PlainText
            // under plugin name modgradle with the CLI version.
            assertThat(Files.readAllLines(out.resolve("manifest.csv"))).as(log).hasSize(4)
                    .contains("src/main/java/a/A.java,PlainText,modgradle," + Versions.getCliVersion());
            assertThat(Files.readString(out.resolve("project.properties"))).contains("buildPluginName=modgradle");
            // Every .lst file is read with the V2 format, and every .styles file must hold a style
            // named after the file without its extension.
            TreeSerializer serializer = TreeSerializer.builder().lstVersion(LstFormatVersion.V2).build();
            List<SourceFile> read = new ArrayList<>();
            try (Stream<Path> files = Files.list(out)) {
                for (Path file : files.toList()) {
                    if (file.toString().endsWith(".lst")) {
                        try (InputStream in = Files.newInputStream(file)) {
                            read.addAll(serializer.read(in));
                        }
                    } else if (file.toString().endsWith(".styles")) {
                        assertThat(serializer.readStyles(file).getName()).isEqualTo(file.getFileName().toString().replace(".styles", ""));
                    }
                }
            }
            // Only the four text files are read back: logo.bin is left out, and .git, build and
            // out are not walked.
            assertThat(read).extracting(sf -> sf.getSourcePath().toString())
                    .containsExactlyInAnyOrder("build.gradle", "settings.gradle", "src/main/java/a/A.java", "src/main/resources/app.properties");
            for (SourceFile sourceFile : read) {
                // Printing each source must give back its file's bytes exactly.
                assertThat(sourceFile.printAll()).isEqualTo(Files.readString(project.resolve(sourceFile.getSourcePath())));
                assertThat(sourceFile.getMarkers().findFirst(GitProvenance.class)).hasValueSatisfying(git ->
                        assertThat(git.getOrigin()).isEqualTo("https://example.com/org/sample.git"));
            }
        }
    }

    @Test
    void sourceSetSharingADirectoryWithMainStillCompilesItsOwn() throws Exception {
        // The extra source set also lists src/main/java, so main and extra share a directory.
        Files.writeString(project.resolve("build.gradle"), "sourceSets { extra { java.srcDir 'src/main/java' } }\n",
                StandardOpenOption.APPEND);
        Files.writeString(Files.createDirectories(project.resolve("src/extra/java/b")).resolve("B.java"), "package b;\n\nclass B {\n}\n");
        // An empty port means no progress listener.
        gradle(0, "", "-Pmoderne.lstOutputDirectory=out");
        assertThat(project.resolve("build/classes/java/extra/b/B.class")).exists();
    }

    @Test
    void withoutTheOutputDirectoryGradleStops() throws Exception {
        // Without the output directory property, Gradle exits 1 and the log names the missing
        // property.
        assertThat(gradle(1, "")).contains("moderne.lstOutputDirectory");
    }

    private String gradle(int exitCode, String port, String... args) throws IOException, InterruptedException {
        // --offline and the separate Gradle home under target keep the build from reaching the
        // network or the user's Gradle home.
        List<String> command = new ArrayList<>(List.of("gradle", "--offline", "--no-daemon",
                "-g", Paths.get("target/gradle-home").toAbsolutePath().toString(), "moderneLst"));
        command.addAll(List.of(args));
        Path log = tmp.resolve("gradle.log");
        ProcessBuilder builder = new ProcessBuilder(command).directory(project.toFile())
                .redirectErrorStream(true).redirectOutput(log.toFile());
        // The build runs on the same JDK as the test.
        builder.environment().put("JAVA_HOME", System.getProperty("java.home"));
        builder.environment().put("MODERNE_CLI_PORT", port);
        builder.environment().remove("MODERNE_CLI");
        builder.environment().remove("MODERNE_AST_WRITE_VERSION");
        Process process = builder.start();
        // A build still running after five minutes fails the test.
        assertThat(process.waitFor(5, TimeUnit.MINUTES)).isTrue();
        String output = Files.readString(log);
        assertThat(process.exitValue()).as(output).isEqualTo(exitCode);
        return output;
    }
}
