// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven;

import org.apache.maven.artifact.DependencyResolutionRequiredException;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugins.annotations.Component;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;
import org.apache.maven.rtinfo.RuntimeInformation;
import org.apache.maven.settings.crypto.SettingsDecrypter;
import org.dorlerio.*;
import org.dorlerio.config.DeclarativeRecipe;
import org.dorlerio.config.Environment;
import org.dorlerio.marker.RecipesThatMadeChanges;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the active recipes over the source set that {@link #loadSourceSet} gives and writes their
 * changes. Unless run per submodule, this runs once, in the session's last project.
 */
public abstract class RewriteRunMojo extends ConfigurableRewriteMojo {
    @Parameter(defaultValue = "${project}", readonly = true, required = true)
    protected MavenProject project;

    @Component
    protected RuntimeInformation runtime;

    @Parameter(defaultValue = "${session}", readonly = true)
    protected MavenSession mavenSession;

    @Component
    protected SettingsDecrypter settingsDecrypter;

    @Parameter(property = "sizeThresholdMb", defaultValue = "10")
    protected int sizeThresholdMb;

    protected abstract LargeSourceSet loadSourceSet(Path repositoryRoot, Environment env, ExecutionContext ctx)
            throws DependencyResolutionRequiredException, MojoExecutionException;

    /**
     * The top of the multi-module build, which source paths are relative to.
     */
    protected Path repositoryRoot() {
        return (mavenSession.getRequest().getMultiModuleProjectDirectory() == null ? project.getBasedir() :
                mavenSession.getRequest().getMultiModuleProjectDirectory()).toPath().toAbsolutePath();
    }

    @Override
    public void execute() throws MojoExecutionException {
        List<MavenProject> projects = mavenSession.getProjects();
        if (!runPerSubmodule && project != projects.get(projects.size() - 1)) {
            return;
        }
        Environment env = environment(project);
        List<Recipe> recipes = new ArrayList<>();
        env.activateRecipes(activeRecipes).forEach(r -> addLeaves(r, recipes));
        if (recipes.isEmpty()) {
            getLog().warn("No recipes were activated. Name them with -Ddorlerio.activeRecipes=<name>,...");
            return;
        }
        ExecutionContext ctx = new InMemoryExecutionContext(t -> getLog().warn(t.getMessage(), t));
        Path root = repositoryRoot();
        LargeSourceSet sourceSet;
        try {
            sourceSet = loadSourceSet(root, env, ctx);
        } catch (DependencyResolutionRequiredException e) {
            throw new MojoExecutionException("Dependency resolution required", e);
        }
        sourceSet.beforeCycle(true);
        sourceSet = sourceSet.edit(before -> {
            SourceFile after = before;
            List<List<Recipe>> made = new ArrayList<>();
            for (Recipe recipe : recipes) {
                SourceFile changed = (SourceFile) recipe.getVisitor().visit(after, ctx);
                if (changed != after) {
                    made.add(List.of(recipe));
                    after = changed;
                }
                if (after == null) {
                    return null;
                }
            }
            return after == before ? before : after.withMarkers(after.getMarkers().add(new RecipesThatMadeChanges(Tree.randomId(), made)));
        });
        sourceSet.afterCycle(true);
        Changeset changeset = sourceSet.getChangeset();
        List<Result> results = changeset.getPage(0, changeset.size());
        if (results.isEmpty()) {
            getLog().info("Applying recipes would make no changes.");
            return;
        }
        try {
            handleResults(root, results);
        } catch (IOException e) {
            throw new MojoExecutionException("Unable to apply the changes", e);
        }
    }

    private static void addLeaves(Recipe recipe, List<Recipe> leaves) {
        if (recipe instanceof DeclarativeRecipe) {
            ((DeclarativeRecipe) recipe).getRecipeList().forEach(r -> addLeaves(r, leaves));
        } else {
            leaves.add(recipe);
        }
    }

    protected void handleResults(Path root, List<Result> results) throws IOException, MojoExecutionException {
        for (Result result : results) {
            SourceFile before = result.getBefore(), after = result.getAfter();
            if (before != null && (after == null || !before.getSourcePath().equals(after.getSourcePath()))) {
                Files.delete(root.resolve(before.getSourcePath()));
            }
            if (after != null) {
                Path file = root.resolve(after.getSourcePath());
                Files.createDirectories(file.getParent());
                Files.writeString(file, after.printAll());
            }
            getLog().warn("Changes have been made to " + (after == null ? before : after).getSourcePath() + " by:");
            result.getRecipesThatMadeChanges().forEach(stack -> getLog().warn("    " + stack.get(stack.size() - 1).getName()));
        }
    }
}
