/*
 * Runs a real mvn process against a two-module sample project written to a fresh temporary
 * directory, and checks what the jarLst, run, dryRun, discover and moderneCli goals produce. A
 * one-time setup installs a jar holding HowdyRecipe into the local repository, because the
 * sample's plugin declaration depends on it. The same setup writes settings that resolve
 * everything else from an outer repository. Each test builds its project with sample(), either as
 * a git repository with a GitHub-style origin or as a plain directory, and runs Maven through
 * mvn(). The build must supply the system properties plugin.version, it.repo, outer.repo and
 * maven.home.
 */
package io.moderne.maven;

import io.moderne.serialization.ModerneLargeSourceSet;
import io.moderne.serialization.TreeSerializer;
import org.dorlerio.SourceFile;
import org.dorlerio.marker.BuildMetadata;
import org.eclipse.jgit.api.Git;
import org.eclipse.jgit.lib.PersonIdent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Runs the plugin's goals with Maven itself on a two-module sample project, with the plugin from
 * the repository that the invoker plugin filled.
 */
class MavenPluginIT {
    /**
     * Used both in the goal coordinates below and in the sample's root pom, so the plugin under
     * test is the one that gets resolved.
     */
    static final String VERSION = System.getProperty("plugin.version");
    /**
     * A goal name is appended to this, as in PLUGIN + "jarLst", giving fully qualified
     * coordinates, so Maven needs no plugin prefix lookup.
     */
    static final String PLUGIN = "io.moderne:moderne-maven-plugin:" + VERSION + ":";
    /**
     * Passed to every mvn run as maven.repo.local. The recipe jar is also installed here.
     */
    static final Path REPO = Paths.get(System.getProperty("it.repo"));
    static final Path SETTINGS = REPO.resolveSibling("it-settings.xml");
    /**
     * Maps relative paths to file contents. The jarLst test compares the parsed files to this map
     * for equality, so the parser must pick up exactly these files, poms included, with identical
     * text.
     */
    static final Map<String, String> FILES = new LinkedHashMap<>();

    static {
        // A pom-packaged aggregator of modules a and b. Adding howdy-recipe as a plugin dependency
        // puts the recipe on the plugin's classpath.
        FILES.put("pom.xml", """
                <project xmlns="http://maven.apache.org/POM/4.0.0">
                  <modelVersion>4.0.0</modelVersion>
                  <groupId>demo</groupId><artifactId>sample</artifactId><version>1.0</version><packaging>pom</packaging>
                  <modules><module>a</module><module>b</module></modules>
                  <properties><maven.compiler.release>17</maven.compiler.release><project.build.sourceEncoding>UTF-8</project.build.sourceEncoding></properties>
                  <build>
                    <pluginManagement><plugins>
                      <plugin><artifactId>maven-resources-plugin</artifactId><version>3.3.1</version></plugin>
                      <plugin><artifactId>maven-compiler-plugin</artifactId><version>3.14.0</version></plugin>
                    </plugins></pluginManagement>
                    <plugins><plugin><groupId>io.moderne</groupId><artifactId>moderne-maven-plugin</artifactId><version>%s</version>
                      <dependencies><dependency><groupId>demo</groupId><artifactId>howdy-recipe</artifactId><version>1.0</version></dependency></dependencies>
                    </plugin></plugins>
                  </build>
                </project>
                """.formatted(VERSION));
        // The two children differ only in artifactId and inherit everything else from the root.
        for (String m : List.of("a", "b")) {
            FILES.put(m + "/pom.xml", """
                    <project xmlns="http://maven.apache.org/POM/4.0.0">
                      <modelVersion>4.0.0</modelVersion>
                      <parent><groupId>demo</groupId><artifactId>sample</artifactId><version>1.0</version></parent>
                      <artifactId>%s</artifactId>
                    </project>
                    """.formatted(m));
        }
        // Only A.java and app.properties contain "hello", so only they change under the recipe.
        // BTest.java places a file under a test source root.
        FILES.put("a/src/main/java/demo/A.java", "package demo;\n\nclass A {\n    String s = \"hello\";\n}\n");
        FILES.put("a/src/main/resources/app.properties", "greeting=hello\n");
        FILES.put("b/src/main/java/demo/B.java", "package demo;\n\nclass B {\n}\n");
        FILES.put("b/src/test/java/demo/BTest.java", "package demo;\n\nclass BTest {\n}\n");
    }

    /**
     * JUnit gives each test its own directory, so sample() can always use the same "sample" name
     * inside it.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void recipeJarAndSettings() throws IOException {
        // Follows the repository layout groupId/artifactId/version, which for
        // demo:howdy-recipe:1.0 is demo/howdy-recipe/1.0.
        Path recipes = REPO.resolve("demo/howdy-recipe/1.0");
        Files.createDirectories(recipes);
        // A minimal pom with no dependencies, so resolving the recipe pulls in nothing else.
        Files.writeString(recipes.resolve("howdy-recipe-1.0.pom"), "<project><modelVersion>4.0.0</modelVersion>" +
                "<groupId>demo</groupId><artifactId>howdy-recipe</artifactId><version>1.0</version></project>");
        try (JarOutputStream jar = new JarOutputStream(Files.newOutputStream(recipes.resolve("howdy-recipe-1.0.jar")))) {
            // A ServiceLoader provider file for org.dorlerio.Recipe that names HowdyRecipe as its
            // single implementation.
            jar.putNextEntry(new JarEntry("META-INF/services/org.dorlerio.Recipe"));
            jar.write(HowdyRecipe.class.getName().getBytes(StandardCharsets.UTF_8));
            // HowdyRecipe$1 is the anonymous visitor returned by getVisitor. It has to be in the
            // jar too, or the recipe loads but cannot build its visitor.
            for (String c : List.of("HowdyRecipe", "HowdyRecipe$1")) {
                jar.putNextEntry(new JarEntry("io/moderne/maven/" + c + ".class"));
                // Resolved relative to HowdyRecipe's package, so "HowdyRecipe.class" is read from
                // io/moderne/maven on the test classpath.
                try (InputStream in = HowdyRecipe.class.getResourceAsStream(c + ".class")) {
                    in.transferTo(jar);
                }
            }
        }
        // Using the id central replaces Maven's default central repository with the outer file
        // repository. Checksum checks are ignored for both releases and snapshots.
        String central = "<id>central</id><url>" + Paths.get(System.getProperty("outer.repo")).toUri() +
                "</url><releases><checksumPolicy>ignore</checksumPolicy></releases><snapshots><checksumPolicy>ignore</checksumPolicy></snapshots>";
        // The profile is active by default and lists the repository for both dependencies and
        // plugins, so both kinds resolve from it.
        Files.writeString(SETTINGS, "<settings><profiles><profile><id>outer</id><repositories><repository>" + central +
                "</repository></repositories><pluginRepositories><pluginRepository>" + central +
                "</pluginRepository></pluginRepositories></profile></profiles><activeProfiles><activeProfile>outer</activeProfile></activeProfiles></settings>");
    }

    @Test
    void jarLstWritesTheProjectFilesAndScmProperties() throws Exception {
        Path sample = sample(true);
        mvn(sample, 0, PLUGIN + "jarLst");

        // The jar is named artifactId-version-ast.jar and sits in the root project's target
        // directory.
        Path jar = sample.resolve("target/sample-1.0-ast.jar");
        Properties scm = new Properties();
        Map<String, String> files = new HashMap<>();
        try (JarFile jf = new JarFile(jar.toFile())) {
            scm.load(jf.getInputStream(jf.getEntry("scm.properties")));
            for (JarEntry e : Collections.list(jf.entries())) {
                // Only .lst entries are deserialized. printAll turns each source file back into
                // text, keyed by its relative source path.
                if (e.getName().endsWith(".lst")) {
                    for (SourceFile s : TreeSerializer.builder().build().read(jf.getInputStream(e))) {
                        files.put(s.getSourcePath().toString(), s.printAll());
                    }
                }
            }
        }
        // Equality shows every file round-trips byte for byte, with nothing missing and nothing
        // extra.
        assertThat(files).isEqualTo(FILES);
        assertThat(scm).containsEntry("cloneUrl", "https://github.com/acme/sample.git")
                .containsEntry("origin", "github.com").containsEntry("path", "acme/sample")
                .containsEntry("branch", "main").containsEntry("change", Git.open(sample.toFile()).getRepository().resolve("HEAD").name())
                .containsEntry("lstFormatVersion", "2").containsEntry("groupId", "demo").containsEntry("version", "1.0")
                .containsEntry("buildPluginName", "moderne-maven-plugin").containsEntry("buildPluginVersion", VERSION)
                .containsEntry("astWriteVersion", VERSION).containsKeys("buildId", "created");
        // Extracts the jar and reads the sources back. Each one must carry BuildMetadata whose
        // createdAt equals the created property in scm.properties.
        ModerneLargeSourceSet.extract(List.of(jar.toFile()), dir.resolve("lst").toFile());
        assertThat(ModerneLargeSourceSet.readAll(dir.resolve("lst"), dir.resolve("run")).toList()).hasSize(FILES.size())
                .allSatisfy(s -> assertThat(s.getMarkers().findFirst(BuildMetadata.class)).get()
                        .extracting(m -> m.getMetadata().get("createdAt")).isEqualTo(scm.getProperty("created")));
    }

    @Test
    void jarLstOutsideGitNeedsOrganizationAndRepository() throws Exception {
        // Without git, jarLst must fail with exit code 1 and this message.
        assertThat(mvn(sample(false), 1, PLUGIN + "jarLst"))
                .contains("Organization and repository parameters are required for projects that are not git repositories.");
    }

    @Test
    void runChangesTheFiles() throws Exception {
        Path sample = sample(true);
        // The system property fills the activeRecipes parameter, so only HowdyRecipe runs.
        mvn(sample, 0, PLUGIN + "run", "-Ddorlerio.activeRecipes=" + HowdyRecipe.class.getName());
        // Both files containing "hello" are rewritten on disk.
        assertThat(sample.resolve("a/src/main/resources/app.properties")).hasContent("greeting=howdy");
        assertThat(sample.resolve("a/src/main/java/demo/A.java")).content().contains("String s = \"howdy\";");
    }

    @Test
    void dryRunReportsTheChangesAndLeavesTheFiles() throws Exception {
        Path sample = sample(true);
        // A dry run succeeds, names the changed file, and writes a unified diff to
        // target/dorlerio/dorlerio.patch.
        assertThat(mvn(sample, 0, PLUGIN + "dryRun", "-Ddorlerio.activeRecipes=" + HowdyRecipe.class.getName()))
                .contains("These recipes would make changes to a/src/main/resources/app.properties:");
        assertThat(sample.resolve("target/dorlerio/dorlerio.patch")).content().contains("-greeting=hello", "+greeting=howdy");
        // The source file itself must still hold the original text.
        assertThat(sample.resolve("a/src/main/resources/app.properties")).hasContent("greeting=hello");
    }

    @Test
    void discoverListsTheRecipe() throws Exception {
        // Runs on a non-git sample and still exits 0. The recipe appears indented by four spaces,
        // followed by its display name.
        assertThat(mvn(sample(false), 0, PLUGIN + "discover")).contains("    io.moderne.maven.HowdyRecipe (Say howdy)");
    }

    @Test
    void moderneCliSendsTheBuildsEventsToThePort() throws Exception {
        // Port 0 binds a free ephemeral port, which is passed to Maven through moderne.cli.port.
        try (DatagramSocket socket = new DatagramSocket(0)) {
            // Synchronized because the listener thread adds to the list while the test thread
            // later reads it.
            List<String> received = Collections.synchronizedList(new ArrayList<>());
            Thread listener = new Thread(() -> {
                // 65536 bytes holds any UDP payload. The buffer is reused safely because each
                // packet is copied into a String right away.
                byte[] buf = new byte[65536];
                try {
                    // Ends only when the try-with-resources closes the socket, which makes receive
                    // throw.
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        socket.receive(packet);
                        received.add(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                    }
                } catch (IOException closed) {
                    // the socket is closed
                }
            });
            listener.start();
            // moderneCli is listed before jarLst in the same invocation, so jarLst's project, mojo
            // and parser events go to the port.
            mvn(sample(true), 0, PLUGIN + "moderneCli", PLUGIN + "jarLst", "-Dmoderne.cli.port=" + socket.getLocalPort());
            // Gives datagrams still in flight time to arrive before the checks, since UDP sends
            // them without acknowledgement.
            Thread.sleep(500);
            assertThat(received).anyMatch(e -> e.contains("\"event-type\":\"ProjectList\"") && e.contains("\"sample\""))
                    .anyMatch(e -> e.contains("\"event-type\":\"MojoStarted\"") && e.contains("\"goal\":\"jarLst\""))
                    .anyMatch(e -> e.contains("\"event-type\":\"ParserSource\"") && e.contains("\"source\":\"a/src/main/java/demo/A.java\""))
                    .anyMatch(e -> e.contains("\"event-type\":\"SessionEnded\""));
        }
    }

    /**
     * Writes FILES under dir/sample, creating parent directories for nested paths. When git is
     * set, it initializes a repository on branch main, commits everything, and adds an origin
     * remote.
     */
    Path sample(boolean git) throws Exception {
        Path sample = dir.resolve("sample");
        for (Map.Entry<String, String> f : FILES.entrySet()) {
            Files.createDirectories(sample.resolve(f.getKey()).getParent());
            Files.writeString(sample.resolve(f.getKey()), f.getValue());
        }
        if (git) {
            try (Git repo = Git.init().setDirectory(sample.toFile()).setInitialBranch("main").call()) {
                repo.add().addFilepattern(".").call();
                PersonIdent who = new PersonIdent("Tester", "tester@example.com");
                // setSign(false) keeps the commit unsigned whatever the user's git configuration
                // asks for.
                repo.commit().setMessage("sample").setAuthor(who).setCommitter(who).setSign(false).call();
                repo.getRepository().getConfig().setString("remote", "origin", "url", "https://github.com/acme/sample.git");
                // setString only changes the configuration in memory. save writes the origin URL
                // to .git/config, where the plugin can read it.
                repo.getRepository().getConfig().save();
            }
        }
        return sample;
    }

    String mvn(Path project, int exitCode, String... args) throws Exception {
        // -B runs Maven in batch mode. Every run uses the generated settings and the shared local
        // repository.
        List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("maven.home"), "bin", "mvn").toString(),
                "-B", "-s", SETTINGS.toString(), "-Dmaven.repo.local=" + REPO));
        command.addAll(List.of(args));
        // stderr is merged into stdout, so the returned text and the failure message hold all of
        // Maven's output.
        Process process = new ProcessBuilder(command).directory(project.toFile()).redirectErrorStream(true).start();
        String out;
        try (InputStream in = process.getInputStream()) {
            // All output is read before waitFor, so Maven cannot block on a full pipe while the
            // test waits.
            out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The process gets at most five minutes. The exit code check shows the whole output when
        // it fails.
        assertThat(process.waitFor(5, TimeUnit.MINUTES)).isTrue();
        assertThat(process.exitValue()).as(out).isEqualTo(exitCode);
        return out;
    }
}
