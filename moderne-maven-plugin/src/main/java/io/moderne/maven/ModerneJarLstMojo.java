/*
 * Packages the build's parsed source files into an AST jar and attaches it to the project under
 * the ast classifier. The first project in the session writes a random build id to a file. The
 * project that builds the jar reads that id back into a scm.properties entry, alongside git or
 * configured provenance, coordinates and plugin versions. listAsts parses the sources, the
 * serializer writes them to a temporary directory, each file is copied into the jar, and the
 * directory is then deleted. Unless runPerSubmodule is set, only the last project in the session
 * produces the jar, named after the top-level project.
 */
package io.moderne.maven;

import io.micrometer.core.instrument.Metrics;
import io.moderne.serialization.OriginHelper;
import io.moderne.serialization.TreeSerializer;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Properties;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;
import java.util.zip.Deflater;

import org.apache.maven.artifact.DependencyResolutionRequiredException;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.Component;
import org.apache.maven.plugins.annotations.Execute;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.apache.maven.project.MavenProject;
import org.apache.maven.project.MavenProjectHelper;
import org.apache.maven.rtinfo.RuntimeInformation;
import org.apache.maven.settings.crypto.SettingsDecrypter;
import org.dorlerio.ExecutionContext;
import org.dorlerio.InMemoryExecutionContext;
import org.dorlerio.SourceFile;
import org.dorlerio.config.Environment;
import org.dorlerio.config.YamlResourceLoader;
import org.dorlerio.internal.lang.Nullable;
import org.dorlerio.marker.GitProvenance;
import org.dorlerio.marker.ci.BuildEnvironment;
import org.dorlerio.maven.ConfigurableRewriteMojo;
import org.dorlerio.maven.MavenMojoProjectParser;
import org.dorlerio.style.NamedStyles;

@Mojo(name = "jarLst", requiresDependencyResolution = ResolutionScope.TEST,
        threadSafe = true, defaultPhase = LifecyclePhase.PROCESS_TEST_CLASSES)
@Execute(phase = LifecyclePhase.PROCESS_TEST_CLASSES)
public class ModerneJarLstMojo extends ConfigurableRewriteMojo {
    @Parameter(defaultValue = "${project}", readonly = true, required = true)
    private MavenProject project;

    @Component
    private RuntimeInformation runtime;

    /**
     * The current Maven session.
     */
    @Parameter(defaultValue = "${session}", readonly = true)
    protected MavenSession mavenSession;

    @Component
    private SettingsDecrypter settingsDecrypter;

    /**
     * Reject any source file that is larger than this size.
     */
    @Nullable
    @Parameter(property = "sizeThresholdMb", defaultValue = "10")
    protected int sizeThresholdMb;

    /**
     * Used as the jar's directory only when running per submodule; otherwise the top-level
     * project's build directory is used.
     */
    @Parameter(defaultValue = "${project.build.directory}", required = true)
    private File outputDirectory;

    /**
     * Forms the jar name in per-submodule mode, e.g. finalName app-1.0 gives app-1.0-ast.jar.
     */
    @Parameter(defaultValue = "${project.build.finalName}", readonly = true)
    private String finalName;

    /**
     * Used with repository as the path property organization/repository when there is no git
     * provenance, or when git supplies no organization or repository name. Both are required when
     * no git provenance is found.
     */
    @Parameter(property = "organization")
    private String organization;

    @Parameter(property = "repository")
    private String repository;

    /**
     * Attaches the finished jar to the current project as an extra artifact of type jar with
     * classifier ast.
     */
    @Component
    private MavenProjectHelper projectHelper;


    /**
     * Steps in order: write the build id if this is the first project, decide whether this project
     * writes the jar, choose its directory and name, remove any old copy, stream the serialized
     * files into it, append scm.properties, then attach the jar.
     */
    @Override
    public void execute() throws MojoExecutionException, MojoFailureException {
        List<MavenProject> projects = mavenSession.getProjects();
        // Example: with session projects parent, a and b, parent writes the build id and, unless
        // runPerSubmodule is set, only b builds the jar; in a one-project session a single
        // execution does both. getBuildId later reads this file from the first project's
        // directory, so that project must already have executed.
        if (project.getId().equals(projects.get(0).getId())) {
            writeBuildId();
        }

        // unless running per submodule, only the last project in the session writes the AST jar
        if (!runPerSubmodule && !project.getId().equals(projects.get(projects.size()-1).getId())) {
            return;
        }

        final File finalOutputDirectory;
        final String finalArtifactName;
        if (runPerSubmodule) {
            finalOutputDirectory = outputDirectory;
            finalArtifactName = finalName + "-ast.jar";
        } else {
            // In aggregate mode the name comes from the top-level project's coordinates, e.g.
            // artifactId app and version 1.0 give app-1.0-ast.jar inside that project's build
            // directory.
            MavenProject topLevelProject = mavenSession.getTopLevelProject();
            finalOutputDirectory = new File(topLevelProject.getBuild().getDirectory());
            finalArtifactName = topLevelProject.getArtifactId() + '-' + topLevelProject.getVersion() + "-ast.jar";
        }

        File astJarFile = new File(finalOutputDirectory, finalArtifactName);
        // A jar already at this path is deleted before writing, and the goal fails if it cannot be
        // deleted; otherwise the output directory is created when missing.
        if (astJarFile.exists()) {
            if (!astJarFile.delete()) {
                throw new MojoFailureException("Unable to overwrite AST jar file: " + astJarFile.getAbsolutePath());
            }
        } else if (!finalOutputDirectory.exists() && !finalOutputDirectory.mkdirs()) {
            throw new MojoFailureException("Output directory for AST file does not exist and cannot be created: " + finalOutputDirectory.getAbsolutePath());
        }

        // The stream is obtained before the jar file is opened and is consumed by the serializer
        // below.
        Stream<SourceFile> asts = listAsts();
        try (OutputStream outputStream = Files.newOutputStream(astJarFile.toPath());
             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
             JarOutputStream jarOutputStream = new JarOutputStream(bufferedOutputStream)) {
            // This temporary directory is removed after its files are copied into the jar.
            Path tempDirWithPrefix = Files.createTempDirectory("moderne-lst");

            // write all ASTs to temp directory
            TreeSerializer.builder().build().write(asts, tempDirWithPrefix);
            // Copies each regular file from the serialized tree into the jar. The finally block
            // deletes the temporary directory even when copying throws.
            try (Stream<Path> paths = Files.walk(tempDirWithPrefix)) {
                paths
                    .filter(p -> !Files.isDirectory(p))
                    .forEach(p -> {
                        try {
                            // lst files are stored without compression
                            jarOutputStream.setLevel(p.getFileName().toString().endsWith(".lst") ? Deflater.NO_COMPRESSION : Deflater.DEFAULT_COMPRESSION);
                            // Entry names are paths relative to the temporary directory, so the
                            // jar keeps the serializer's directory layout.
                            jarOutputStream.putNextEntry(new JarEntry(tempDirWithPrefix.relativize(p).toString()));
                            Files.copy(p, jarOutputStream);
                            jarOutputStream.closeEntry();
                        } catch (IOException e) {
                            // Wrapped because the forEach lambda cannot throw IOException; the
                            // outer catch handles only IOException, so this escapes execute
                            // unchanged.
                            throw new UncheckedIOException(e);
                        }
                    });
            } finally {
                deleteRecursively(tempDirWithPrefix);
            }

            // Reset because the last copied file may have been an lst file written at level zero.
            jarOutputStream.setLevel(Deflater.DEFAULT_COMPRESSION);
            jarOutputStream.putNextEntry(new JarEntry("scm.properties"));
            Properties scmProvenance = getScmProvenanceProps();
            // Properties.store writes a timestamp comment line and then the escaped key=value
            // pairs into the open entry; it flushes but does not close the jar stream.
            scmProvenance.store(jarOutputStream, null);
            jarOutputStream.closeEntry();
        } catch (IOException e) {
            // Checked I/O errors from opening or writing the jar become an unchecked exception.
            throw new RuntimeException(e);
        }
        getLog().info("AST jar file written to " + astJarFile.getAbsolutePath());
        // Attached to the current project even in aggregate mode, where the file lies in the
        // top-level project's build directory.
        projectHelper.attachArtifact(project, "jar", "ast", astJarFile);
    }

    /**
     * Reverse path order puts every child before its parent, e.g. dir/a/b.lst, then dir/a, then
     * dir, so directories are empty when their turn comes. The boolean that File.delete returns is
     * discarded, so a file that cannot be deleted is skipped without error.
     */
    private static void deleteRecursively(Path dir) throws IOException {
        try (Stream<Path> paths = Files.walk(dir)) {
            paths.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }

    /**
     * Writes a new random UUID as the only content of target/moderne/buildId.txt under this
     * project's base directory. It creates missing parent directories and replaces any earlier id.
     */
    private void writeBuildId() {
        Path buildIdPath = project.getBasedir().toPath().resolve("target/moderne/buildId.txt");
        try {
            Files.createDirectories(buildIdPath.getParent());
            //noinspection resource
            try (BufferedWriter writer = Files.newBufferedWriter(buildIdPath)) {
                String buildId = UUID.randomUUID().toString();
                writer.write(buildId);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads the first line of the id file from the first session project's directory; a missing
     * file raises UncheckedIOException.
     */
    private String getBuildId() {
        MavenProject firstSessionProject = mavenSession.getProjects().get(0);
        Path buildIdPath = firstSessionProject.getBasedir().toPath().resolve("target/moderne/buildId.txt");
        try {
            //noinspection resource,DataFlowIssue
            try (BufferedReader reader = Files.newBufferedReader(buildIdPath)) {
                return reader.readLine();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Always sets buildId, format version 2, the project coordinates and the plugin properties,
     * plus either the git details or the configured path. Missing git values become empty strings.
     * created, the session start time in epoch milliseconds, is set only when git provenance
     * exists.
     */
    private Properties getScmProvenanceProps() throws MojoFailureException {
        Properties scmProperties = new Properties();
        GitProvenance gitProvenance = GitProvenance.fromProjectDirectory(getBaseDir(), BuildEnvironment.build(System::getenv));
        scmProperties.setProperty("buildId", getBuildId());
        scmProperties.setProperty("lstFormatVersion", "2");
        if (gitProvenance == null) {
            if (organization == null || repository == null) {
                throw new MojoFailureException("Organization and repository parameters are required for projects that are not git repositories.");
            }

            scmProperties.setProperty("path", organization + "/" + repository);
        } else {
            String origin = gitProvenance.getOrigin();
            scmProperties.setProperty("cloneUrl", origin == null ? "" : origin);
            // cloneUrl keeps the full origin, while origin holds the form that
            // OriginHelper.stripOrigin returns.
            scmProperties.setProperty("origin", origin == null ? "" : OriginHelper.stripOrigin(gitProvenance.getOrigin()));
            scmProperties.setProperty("branch", gitProvenance.getBranch() == null ? "" : gitProvenance.getBranch());
            scmProperties.setProperty("change", gitProvenance.getChange() == null ? "" : gitProvenance.getChange());
            // Falls back to the configured organization and repository when git cannot supply both
            // names.
            if (gitProvenance.getOrganizationName() != null && gitProvenance.getRepositoryName() != null) {
                scmProperties.setProperty("path", gitProvenance.getOrganizationName() + "/" + gitProvenance.getRepositoryName());
            } else {
                scmProperties.setProperty("path", organization + "/" + repository);
            }
            scmProperties.setProperty("created", Long.toString(mavenSession.getStartTime().getTime()));
        }
        scmProperties.setProperty("groupId", project.getGroupId());
        scmProperties.setProperty("artifactId", project.getArtifactId());
        scmProperties.setProperty("version", project.getVersion());

        addModernePluginProperties(scmProperties);
        return scmProperties;
    }

    /**
     * Returns the trimmed first line of a classpath resource. The resource must exist, or
     * requireNonNull throws, and it must contain at least one line.
     */
    public static String getBuildPluginVersion() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Objects.requireNonNull(ModerneJarLstMojo.class.getResourceAsStream("/plugin-version.txt"))))) {
            return reader.readLine().trim();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Follows the same reading rule as getBuildPluginVersion, applied to ast-write-version.txt.
     */
    public static String getAstWriteVersion() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(Objects.requireNonNull(ModerneJarLstMojo.class.getResourceAsStream("/ast-write-version.txt"))))) {
            return reader.readLine().trim();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Adds the fixed plugin name and the two versions read from resources; each call reads both
     * resources again.
     */
    public static void addModernePluginProperties(Properties scmProperties) {
        scmProperties.setProperty("buildPluginName", "moderne-maven-plugin");
        scmProperties.setProperty("buildPluginVersion", getBuildPluginVersion());
        scmProperties.setProperty("astWriteVersion", getAstWriteVersion());
    }

    /**
     * Builds a recipe environment by scanning the runtime classpath and the user home, then loads
     * the YAML file at configLocation on top when it exists. A relative location is resolved
     * against the project base directory, and a missing file is skipped without error.
     */
    protected Environment environment() throws MojoExecutionException {
        Environment.Builder env = Environment.builder(project.getProperties())
                .scanRuntimeClasspath()
                .scanUserHome();

        Path absoluteConfigLocation = Paths.get(configLocation);
        if (!absoluteConfigLocation.isAbsolute()) {
            absoluteConfigLocation = project.getBasedir().toPath().resolve(configLocation);
        }
        File rewriteConfig = absoluteConfigLocation.toFile();
        if (rewriteConfig.exists()) {
            try (FileInputStream is = new FileInputStream(rewriteConfig)) {
                env.load(new YamlResourceLoader(is, rewriteConfig.toURI(), project.getProperties()));
            } catch (IOException e) {
                throw new MojoExecutionException("Unable to load rewrite configuration", e);
            }
        }

        return env.build();
    }

    /**
     * Errors reported through this context are logged only at debug level.
     */
    ExecutionContext executionContext() {
        return new InMemoryExecutionContext(t -> getLog().debug(t));
    }

    /**
     * Returns the root of the multi-module build from the <code>maven.multiModuleProjectDirectory</code> system
     * property when it is set, otherwise the base directory of the current project.
     */
    protected Path getBaseDir() {
        // Only a String value is used. toRealPath resolves symbolic links and throws when the path
        // does not exist, which is rethrown as RuntimeException.
        Object maybeMultiModuleDir = System.getProperties().get("maven.multiModuleProjectDirectory");
        try {
            if (maybeMultiModuleDir instanceof String) {
                return Paths.get((String) maybeMultiModuleDir).toRealPath();
            }

            return project.getBasedir().toPath().toRealPath();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds a metrics registry while the parser is built over the multi-module base directory and
     * the loaded styles, and returns the stream of parsed files. The registry is removed before
     * returning, and try-with-resources closes the provider.
     */
    protected Stream<SourceFile> listAsts() throws MojoExecutionException {
        try (MeterRegistryProvider meterRegistryProvider = new MeterRegistryProvider(getLog(), metricsUri,
                metricsUsername, metricsPassword)) {
            Metrics.addRegistry(meterRegistryProvider.registry());
            Path baseDir = getBaseDir();
            Environment env = environment();

            List<NamedStyles> styles = loadStyles(project, env);
            MavenMojoProjectParser projectParser = new MavenMojoProjectParser(getLog(), baseDir, pomCacheEnabled, pomCacheDirectory,
                    runtime, skipMavenParsing, getExclusions(), getPlainTextMasks(), sizeThresholdMb, mavenSession, settingsDecrypter, runPerSubmodule);
            ExecutionContext ctx = executionContext();
            Stream<SourceFile> sourceFiles = projectParser.listSourceFiles(project, styles, ctx);
            Metrics.removeRegistry(meterRegistryProvider.registry());
            return sourceFiles;
        } catch (DependencyResolutionRequiredException e) {
            // Rethrown as a Mojo exception so Maven reports it as a build error.
            throw new MojoExecutionException("Dependency resolution required", e);
        }
    }
}
