// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven;

import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;
import org.dorlerio.config.Environment;
import org.dorlerio.config.YamlResourceLoader;
import org.dorlerio.style.NamedStyles;
import org.jspecify.annotations.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The configuration that the goals share: the configuration file, the active recipes and styles,
 * and which files to leave out.
 */
public abstract class ConfigurableRewriteMojo extends AbstractMojo {
    @Parameter(property = "dorlerio.configLocation", defaultValue = "dorlerio.yml")
    protected String configLocation;

    @Parameter(defaultValue = "${session.executionRootDirectory}", readonly = true)
    protected String executionRootDirectory;

    @Parameter(property = "dorlerio.activeRecipes")
    protected LinkedHashSet<String> activeRecipes = new LinkedHashSet<>();

    @Parameter(property = "dorlerio.activeStyles")
    protected LinkedHashSet<String> activeStyles = new LinkedHashSet<>();

    @Parameter(property = "dorlerio.exclusions")
    protected LinkedHashSet<String> exclusions = new LinkedHashSet<>();

    @Parameter(property = "dorlerio.plainTextMasks")
    protected LinkedHashSet<String> plainTextMasks = new LinkedHashSet<>();

    @Parameter(property = "dorlerio.runPerSubmodule", defaultValue = "false")
    protected boolean runPerSubmodule;

    @Parameter(property = "dorlerio.pomCacheEnabled", defaultValue = "true")
    protected boolean pomCacheEnabled;

    @Parameter(property = "dorlerio.pomCacheDirectory")
    protected @Nullable String pomCacheDirectory;

    @Parameter(property = "dorlerio.skipMavenParsing", defaultValue = "false")
    protected boolean skipMavenParsing;

    @Parameter(property = "dorlerio.metricsUri")
    protected @Nullable String metricsUri;

    @Parameter(property = "dorlerio.metricsUsername")
    protected @Nullable String metricsUsername;

    @Parameter(property = "dorlerio.metricsPassword")
    protected @Nullable String metricsPassword;

    protected Set<String> getExclusions() {
        return exclusions;
    }

    protected Set<String> getPlainTextMasks() {
        return plainTextMasks;
    }

    protected List<NamedStyles> loadStyles(MavenProject project, Environment env) {
        return env.activateStyles(activeStyles);
    }

    /**
     * Recipes from the plugin's classpath, the user's home and the configuration file at the top of the build.
     */
    protected Environment environment(MavenProject project) throws MojoExecutionException {
        Environment.Builder env = Environment.builder(project.getProperties()).scanRuntimeClasspath().scanUserHome();
        Path config = Path.of(executionRootDirectory).resolve(configLocation);
        if (Files.exists(config)) {
            try (InputStream is = Files.newInputStream(config)) {
                env.load(new YamlResourceLoader(is, config.toUri(), project.getProperties()));
            } catch (IOException e) {
                throw new MojoExecutionException("Unable to load configuration " + config, e);
            }
        }
        return env.build();
    }
}
