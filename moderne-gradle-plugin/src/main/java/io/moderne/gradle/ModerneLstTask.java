/*
 * Gradle task that writes a project's LST fragment. It lazily builds a
 * DelegatingSerializingProjectParser from the configured extension, the resolved dependency
 * classpath and the two version strings, and run() has it write into the directory named by the
 * moderne.lstOutputDirectory property. Git provenance of the root project is loaded once and
 * exposed as optional inputs, so that, together with the source files, it feeds Gradle's
 * up-to-date and cache checks.
 */
package io.moderne.gradle;

import java.io.File;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.gradle.api.logging.Logger;
import org.gradle.api.logging.Logging;
import org.gradle.api.tasks.CacheableTask;
import org.gradle.api.tasks.Classpath;
import org.gradle.api.tasks.Input;
import org.gradle.api.tasks.Internal;
import org.gradle.api.tasks.Optional;
import org.gradle.api.tasks.OutputDirectory;
import org.gradle.api.tasks.TaskAction;
import org.dorlerio.gradle.AbstractRewriteTask;
import org.dorlerio.internal.lang.Nullable;
import org.dorlerio.marker.GitProvenance;
import org.dorlerio.marker.ci.BuildEnvironment;

@CacheableTask
public class ModerneLstTask extends AbstractRewriteTask {

    private static final Logger logger = Logging.getLogger(ModerneLstTask.class);

    private String cliVersion;
    private String astWriteVersion;

    /**
     * Must be called before getProjectParser() first runs, since the parser captures the value
     * when built; the same holds for setAstWriteVersion.
     */
    public ModerneLstTask setCliVersion(String cliVersion) {
        this.cliVersion = cliVersion;
        return this;
    }

    public ModerneLstTask setAstWriteVersion(String astWriteVersion) {
        this.astWriteVersion = astWriteVersion;
        return this;
    }

    @SuppressWarnings("unused")
    @Classpath
    public Collection<File> getInputSources() {
        // Builds the parser if needed, so the extension and dependency task must already be set
        // when Gradle reads this input.
        return getProjectParser().listSources().stream().map(Path::toFile).collect(Collectors.toList());
    }

    /**
     * Set on the first lookup, so a null provenance is not recomputed on every input getter call.
     */
    private boolean triedToLoadProvenance = false;
    private GitProvenance gitProvenance;

    @Nullable
    @Internal
    GitProvenance getGitProvenance() {
        // Reads provenance from the root project's directory, with the build environment taken
        // from environment variables.
        if (gitProvenance == null && !triedToLoadProvenance) {
            triedToLoadProvenance = true;
            gitProvenance = GitProvenance.fromProjectDirectory(getProject().getRootProject().getProjectDir().toPath(), BuildEnvironment.build(System::getenv));
        }
        return gitProvenance;
    }

    @Input
    @Optional
    @Nullable
    public String getChange() {
        // A new commit changes this input, so Gradle reruns the task instead of reusing cached
        // output; null when no provenance was found.
        return getGitProvenance() == null ? null : getGitProvenance().getChange();
    }

    @Input
    @Optional
    @Nullable
    public String getBranch() {
        return getGitProvenance() == null ? null : getGitProvenance().getBranch();
    }

    @Input
    @Optional
    @Nullable
    public String getOrigin() {
        return getGitProvenance() == null ? null : getGitProvenance().getOrigin();
    }

    @Input
    @Optional
    @Nullable
    public GitProvenance.EOL getEol() {
        return getGitProvenance() == null ? null : getGitProvenance().getEol();
    }

    @OutputDirectory
    public File getOutputDir() {
        // Reads the project property moderne.lstOutputDirectory. Gradle fails if the property is
        // absent, and requireNonNull throws if its value is null. A relative path is taken from the
        // root project's directory, not from the working directory of the Gradle daemon.
        return getProject().getRootProject().file(Objects.requireNonNull(getProject().property("moderne.lstOutputDirectory")).toString());
    }

    @Internal
    @Override
    protected DelegatingSerializingProjectParser getProjectParser() {
        // Built once and reused, since both the input getter and run() call this.
        if (gpp == null) {
            if (extension == null) {
                throw new IllegalArgumentException("Must configure extension");
            }
            if (resolveDependenciesTask == null) {
                throw new IllegalArgumentException("Must configure resolveDependenciesTask");
            }

            // A set, so duplicate dependency paths collapse.
            @SuppressWarnings("DataFlowIssue")
            Set<Path> classpath = resolveDependenciesTask.getResolvedDependencies().stream()
                    .map(File::toPath)
                    .collect(Collectors.toSet());

            gpp = new DelegatingSerializingProjectParser(
                    getProject(),
                    extension,
                    cliVersion,
                    astWriteVersion,
                    classpath
            );
        }
        return (DelegatingSerializingProjectParser) gpp;
    }

    @TaskAction
    public void run() {
        // Each throwable passed to the callback is logged at info level with the project path.
        getProjectParser().writeAstFile(getOutputDir().toPath(), throwable -> {
            //noinspection DataFlowIssue
            logger.info("Error during moderne ast generation in project \"{}\"", getProject().getPath(), throwable);
        });
    }
}
