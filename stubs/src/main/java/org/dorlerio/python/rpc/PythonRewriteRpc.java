// Stand-in for the DorleRio framework, written from its callers in this repo.
// The RPC peer (a Python process) is a host program: this stand-in keeps what its builder was given
// and starts no process.
package org.dorlerio.python.rpc;

import lombok.Builder;
import lombok.Getter;
import org.dorlerio.marketplace.RecipeBundleResolver;
import org.dorlerio.marketplace.RecipeMarketplace;
import org.jspecify.annotations.Nullable;

import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

@Getter
public class PythonRewriteRpc {
    private static @Nullable PythonRewriteRpcBuilder factory;
    private static @Nullable PythonRewriteRpc current;

    private final Path recipeInstallDir;
    private final Path log;
    private final Map<String, String> environment;
    private final RecipeMarketplace marketplace;
    private final List<RecipeBundleResolver> resolvers;
    private final @Nullable Path pythonPath;
    private final Path pipPackagesPath;
    private final Duration timeout;

    @Builder
    private PythonRewriteRpc(Path recipeInstallDir, Path log, Map<String, String> environment, RecipeMarketplace marketplace,
                             List<RecipeBundleResolver> resolvers, Supplier<@Nullable Path> pythonPath, Path pipPackagesPath, Duration timeout) {
        this.recipeInstallDir = recipeInstallDir;
        this.log = log;
        this.environment = Map.copyOf(environment);
        this.marketplace = marketplace;
        this.resolvers = List.copyOf(resolvers);
        this.pythonPath = pythonPath.get();
        this.pipPackagesPath = pipPackagesPath;
        this.timeout = timeout;
    }

    public static synchronized void setFactory(PythonRewriteRpcBuilder builder) {
        factory = builder;
    }

    public static synchronized PythonRewriteRpc getOrStart() {
        if (current == null) {
            if (factory == null) {
                throw new IllegalStateException("No PythonRewriteRpc factory set");
            }
            current = factory.build();
        }
        return current;
    }
}
