/*
 * Checks that the npm and pip resolver factories build nothing until a resolver's get is called,
 * and then hand the RPC its executable, folders, marketplace, log, timeout and environment. The
 * executable suppliers count their calls, which shows when each RPC is built. A JVM proxy property
 * is set to feed the derived proxy variables, and it is cleared in the finally block so other
 * tests don't see it.
 */
package io.moderne.cli.recipe;

import org.dorlerio.javascript.rpc.JavaScriptRewriteRpc;
import org.dorlerio.marketplace.RecipeMarketplace;
import org.dorlerio.python.rpc.PythonRewriteRpc;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import static org.assertj.core.api.Assertions.assertThat;

class RecipeBundleResolverFactoryTest {

    @Test
    void resolversBuildTheirRpcOnFirstUse(@TempDir Path log) {
        // Both factories are expected to place their recipe and package folders under this folder
        // in the user's home.
        Path dotModerne = Path.of(System.getProperty("user.home"), ".moderne");
        Path npx = Path.of("/opt/node/bin/npx"), python = Path.of("/usr/bin/python3");
        // Each supplier bumps this counter when it is asked for an executable path, so its value
        // shows how many RPCs have been built.
        AtomicInteger lookups = new AtomicInteger();
        RecipeMarketplace marketplace = new RecipeMarketplace();
        System.setProperty("https.proxyHost", "proxy.example");
        try {
            var npm = new NpmRecipeBundleResolverFactory(() -> { lookups.incrementAndGet(); return npx; }, Map.of("EXTRA", "1"))
                    .create(log, marketplace, Duration.ofMinutes(1));
            var pip = new PipRecipeBundleResolverFactory(() -> { lookups.incrementAndGet(); return python; },
                    Map.of("HTTPS_PROXY", "http://other:8080")).create(log, marketplace, Duration.ofMinutes(2), List.of(npm));
            assertThat(npm.getName()).isEqualTo("npm");
            assertThat(pip.getName()).isEqualTo("pip");
            // Creating both resolvers and reading their names has called no supplier yet.
            assertThat(lookups).hasValue(0);

            JavaScriptRewriteRpc js = npm.get().getRpc();
            assertThat(js.getNpxPath()).isEqualTo(npx);
            assertThat(js.getRecipeInstallDir()).isEqualTo(dotModerne.resolve("recipes/npm"));
            // The derived proxy variable and the caller's EXTRA variable both reach the JavaScript
            // RPC.
            assertThat(js.getEnvironment()).containsEntry("HTTPS_PROXY", "http://proxy.example:443").containsEntry("EXTRA", "1");
            assertThat(js.getMarketplace()).isSameAs(marketplace);
            assertThat(js.getLog()).isEqualTo(log);

            PythonRewriteRpc py = pip.get().getRpc();
            assertThat(py.getPythonPath()).isEqualTo(python);
            assertThat(py.getPipPackagesPath()).isEqualTo(dotModerne.resolve("python/dorlerio"));
            assertThat(py.getRecipeInstallDir()).isEqualTo(dotModerne.resolve("recipes/pip"));
            // The caller's HTTPS_PROXY value wins over the one derived from the system property.
            assertThat(py.getEnvironment()).containsEntry("HTTPS_PROXY", "http://other:8080");
            // The pip RPC receives the resolvers passed to create, here the npm one.
            assertThat(py.getResolvers()).containsExactly(npm);
            assertThat(py.getTimeout()).isEqualTo(Duration.ofMinutes(2));
            // A second get returns the cached resolver instead of building another one.
            assertThat(pip.get()).isSameAs(pip.get());
            // Two lookups, one for each resolver, though pip.get was called more than once.
            assertThat(lookups).hasValue(2);
        } finally {
            System.clearProperty("https.proxyHost");
        }
    }
}
