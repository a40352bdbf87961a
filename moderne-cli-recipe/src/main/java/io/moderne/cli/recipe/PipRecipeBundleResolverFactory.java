/*
 * Builds a lazily started pip recipe bundle resolver backed by a Python rewrite RPC. Each create
 * call merges the HTTP client variables for external tools with extraEnvironment. It then
 * registers a configured builder through the static PythonRewriteRpc.setFactory, passing the
 * Python location, package and recipe directories, log, marketplace, extra resolvers and timeout.
 * Finally it returns a wrapper whose supplier reaches getOrStart only when invoked.
 */
package io.moderne.cli.recipe;

import io.moderne.cli.config.ConfigurationDirectory;
import io.moderne.cli.http.HttpEnvironmentConfig;

import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marketplace.RecipeBundleResolver;
import org.dorlerio.marketplace.RecipeMarketplace;
import org.dorlerio.python.marketplace.PipRecipeBundleResolver;
import org.dorlerio.python.rpc.PythonRewriteRpc;

public class PipRecipeBundleResolverFactory {
    public static final Path RECIPE_PIP_INSTALL_DIR = ConfigurationDirectory.dotModerne("recipes", "pip");
    /**
     * Kept apart from RECIPE_PIP_INSTALL_DIR: this one is passed as pipPackagesPath, the other as
     * recipeInstallDir.
     */
    public static final Path DORLERIO_PIP_INSTALL_DIR = ConfigurationDirectory.dotModerne("python", "dorlerio");

    private final Supplier<@Nullable Path> pythonExecutable;
    private final Map<String, String> extraEnvironment;

    public PipRecipeBundleResolverFactory(Supplier<@Nullable Path> pythonExecutable) {
        this(pythonExecutable, Map.of());
    }

    public PipRecipeBundleResolverFactory(Supplier<@Nullable Path> pythonExecutable, Map<String, String> extraEnvironment) {
        this.pythonExecutable = pythonExecutable;
        this.extraEnvironment = extraEnvironment;
    }

    public LazyRecipeBundleResolver<PipRecipeBundleResolver> create(Path log, RecipeMarketplace marketplace, Duration timeout) {
        return create(log, marketplace, timeout, List.of());
    }

    public LazyRecipeBundleResolver<PipRecipeBundleResolver> create(Path log, RecipeMarketplace marketplace, Duration timeout, List<RecipeBundleResolver> resolvers) {
        Map<String, String> environment = new HashMap<>(HttpEnvironmentConfig.externalToolHttpClientConfigVars());
        // Runs after the copy of the HTTP variables, so on a shared key the extraEnvironment value
        // wins.
        environment.putAll(extraEnvironment);
        PythonRewriteRpc.setFactory(
                PythonRewriteRpc.builder()
                        .pythonPath(pythonExecutable)
                        .pipPackagesPath(DORLERIO_PIP_INSTALL_DIR)
                        .recipeInstallDir(RECIPE_PIP_INSTALL_DIR)
                        .log(log)
                        .environment(environment)
                        .marketplace(marketplace)
                        .resolvers(resolvers)
                        .timeout(timeout)
        );
        // No RPC starts in create; each call of this supplier goes through getOrStart.
        return new LazyRecipeBundleResolver<>("pip", () -> new PipRecipeBundleResolver(PythonRewriteRpc.getOrStart()));
    }
}
