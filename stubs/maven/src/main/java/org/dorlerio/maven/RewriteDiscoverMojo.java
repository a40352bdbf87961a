// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven;

import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;
import org.dorlerio.Recipe;
import org.dorlerio.config.Environment;

/**
 * Lists the recipes at hand, and the active ones.
 */
public class RewriteDiscoverMojo extends ConfigurableRewriteMojo {
    @Parameter(defaultValue = "${project}", readonly = true, required = true)
    protected MavenProject project;

    @Override
    public void execute() throws MojoExecutionException {
        Environment env = environment(project);
        getLog().info("Available Recipes:");
        for (Recipe recipe : env.listRecipes()) {
            getLog().info("    " + recipe.getName() + " (" + recipe.getDisplayName() + ")");
        }
        getLog().info("Active Recipes:");
        for (Recipe recipe : env.activateRecipes(activeRecipes)) {
            getLog().info("    " + recipe.getName());
        }
    }
}
