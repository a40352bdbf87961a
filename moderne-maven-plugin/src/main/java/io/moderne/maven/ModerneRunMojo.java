/*
 * Provides a run goal that parses the project into source files and serializes them into a fresh
 * temporary LST directory. The inherited run logic then works on a ModerneLargeSourceSet built
 * over that directory and a second temporary run directory. Everything else about the run,
 * including applying results, comes from the superclass.
 */
package io.moderne.maven;

import io.moderne.serialization.ModerneLargeSourceSet;
import io.moderne.serialization.TreeSerializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.apache.maven.artifact.DependencyResolutionRequiredException;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Execute;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.ResolutionScope;
import org.dorlerio.ExecutionContext;
import org.dorlerio.LargeSourceSet;
import org.dorlerio.SourceFile;
import org.dorlerio.config.Environment;
import org.dorlerio.maven.MavenMojoProjectParser;
import org.dorlerio.maven.RewriteRunMojo;
import org.dorlerio.style.NamedStyles;

/**
 * Like dorlerio:run, but serializes the parsed sources to a temporary LST directory and runs against them.
 */
@Mojo(name = "run", requiresDependencyResolution = ResolutionScope.TEST, threadSafe = true, defaultPhase = LifecyclePhase.PROCESS_TEST_CLASSES)
@Execute(phase = LifecyclePhase.PROCESS_TEST_CLASSES)
public class ModerneRunMojo extends RewriteRunMojo {

    /**
     * Builds the parser from inherited settings, rooted at repositoryRoot(), and writes each
     * parsed file through the serializer into the LST directory. It returns a source set that
     * reads from there, using the class loader that loaded ModerneDryRunMojo. Each call creates
     * two new temporary directories.
     */
    @Override
    protected LargeSourceSet loadSourceSet(Path repositoryRoot, Environment env, ExecutionContext ctx) throws DependencyResolutionRequiredException, MojoExecutionException {
        List<NamedStyles> styles = loadStyles(project, env);
        MavenMojoProjectParser projectParser = new MavenMojoProjectParser(getLog(), repositoryRoot(), pomCacheEnabled, pomCacheDirectory,
                runtime, skipMavenParsing, getExclusions(), getPlainTextMasks(), sizeThresholdMb, mavenSession, settingsDecrypter, runPerSubmodule);
        try {
            Path lstDirectory = Files.createTempDirectory("moderne-lst");
            Path runDirectory = Files.createTempDirectory("moderne-run");
            Stream<SourceFile> asts = projectParser.listSourceFiles(project, styles, ctx);
            TreeSerializer.builder().build().write(asts, lstDirectory);
            return new ModerneLargeSourceSet(ModerneDryRunMojo.class.getClassLoader(), lstDirectory, runDirectory);
        } catch (IOException e) {
            // Errors from creating the directories or serializing the files are rethrown
            // unchecked, not as a Mojo exception.
            throw new RuntimeException(e);
        }
    }

}
