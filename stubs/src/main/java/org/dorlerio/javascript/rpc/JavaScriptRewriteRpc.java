// Stand-in for the DorleRio framework, written from its callers in this repo.
// The RPC peer (a Node process) is a host program: this stand-in keeps what its builder was given
// and starts no process.
package org.dorlerio.javascript.rpc;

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
public class JavaScriptRewriteRpc {
    private static @Nullable JavaScriptRewriteRpcBuilder factory;
    private static @Nullable JavaScriptRewriteRpc current;

    private final Path recipeInstallDir;
    private final Path log;
    private final Map<String, String> environment;
    private final RecipeMarketplace marketplace;
    private final List<RecipeBundleResolver> resolvers;
    private final @Nullable Path npxPath;
    private final Duration timeout;

    @Builder
    private JavaScriptRewriteRpc(Path recipeInstallDir, Path log, Map<String, String> environment, RecipeMarketplace marketplace,
                                 List<RecipeBundleResolver> resolvers, Supplier<@Nullable Path> npxPath, Duration timeout) {
        this.recipeInstallDir = recipeInstallDir;
        this.log = log;
        this.environment = Map.copyOf(environment);
        this.marketplace = marketplace;
        this.resolvers = List.copyOf(resolvers);
        this.npxPath = npxPath.get();
        this.timeout = timeout;
    }

    public static synchronized void setFactory(JavaScriptRewriteRpcBuilder builder) {
        factory = builder;
    }

    public static synchronized JavaScriptRewriteRpc getOrStart() {
        if (current == null) {
            if (factory == null) {
                throw new IllegalStateException("No JavaScriptRewriteRpc factory set");
            }
            current = factory.build();
        }
        return current;
    }
}
