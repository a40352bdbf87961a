/*
 * Builds a lazily started npm recipe bundle resolver backed by a JavaScript rewrite RPC. Each
 * create call first registers a configured builder through the static
 * JavaScriptRewriteRpc.setFactory, carrying the install directory, log, merged environment,
 * marketplace, extra resolvers, npx location and timeout. Only then does it return a wrapper whose
 * supplier calls getOrStart when invoked, so the factory is in place before any RPC can be
 * requested.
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
import org.dorlerio.javascript.marketplace.NpmRecipeBundleResolver;
import org.dorlerio.javascript.rpc.JavaScriptRewriteRpc;
import org.dorlerio.marketplace.RecipeBundleResolver;
import org.dorlerio.marketplace.RecipeMarketplace;

public class NpmRecipeBundleResolverFactory {
    public static final Path RECIPE_NPM_INSTALL_DIR = ConfigurationDirectory.dotModerne("recipes", "npm");

    private final Supplier<@Nullable Path> npxExecutable;
    /**
     * Entries layered over the HTTP client variables in create; the one-argument constructor
     * leaves this map empty.
     */
    private final Map<String, String> extraEnvironment;

    public NpmRecipeBundleResolverFactory(Supplier<@Nullable Path> npxExecutable) {
        this(npxExecutable, Map.of());
    }

    public NpmRecipeBundleResolverFactory(Supplier<@Nullable Path> npxExecutable, Map<String, String> extraEnvironment) {
        this.npxExecutable = npxExecutable;
        this.extraEnvironment = extraEnvironment;
    }

    public LazyRecipeBundleResolver<NpmRecipeBundleResolver> create(Path log, RecipeMarketplace marketplace, Duration timeout) {
        return create(log, marketplace, timeout, List.of());
    }

    public LazyRecipeBundleResolver<NpmRecipeBundleResolver> create(Path log, RecipeMarketplace marketplace, Duration timeout, List<RecipeBundleResolver> resolvers) {
        Map<String, String> environment = new HashMap<>(HttpEnvironmentConfig.externalToolHttpClientConfigVars());
        // Applied after the HTTP variables, so a key present in both takes its value from
        // extraEnvironment.
        environment.putAll(extraEnvironment);
        JavaScriptRewriteRpc.setFactory(
                JavaScriptRewriteRpc.builder()
                        .recipeInstallDir(RECIPE_NPM_INSTALL_DIR)
                        .log(log)
                        .environment(environment)
                        .marketplace(marketplace)
                        .resolvers(resolvers)
                        .npxPath(npxExecutable)
                        .timeout(timeout)
        );
        // Wrapped in a lambda so no RPC is fetched or started inside create; each invocation of
        // the supplier calls getOrStart.
        return new LazyRecipeBundleResolver<>("npm", () -> new NpmRecipeBundleResolver(JavaScriptRewriteRpc.getOrStart()));
    }
}
