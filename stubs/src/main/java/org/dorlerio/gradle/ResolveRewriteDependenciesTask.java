// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.gradle;

import org.gradle.api.DefaultTask;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.tasks.Internal;
import org.gradle.api.tasks.TaskAction;
import org.jspecify.annotations.Nullable;

import java.io.File;
import java.util.Set;

/**
 * Resolves the files of the configuration it is given.
 */
public class ResolveRewriteDependenciesTask extends DefaultTask {
    private @Nullable RewriteExtension extension;
    private @Nullable Configuration configuration;
    private @Nullable Set<File> resolvedDependencies;

    public ResolveRewriteDependenciesTask setExtension(RewriteExtension extension) {
        this.extension = extension;
        return this;
    }

    public ResolveRewriteDependenciesTask setConfiguration(Configuration configuration) {
        this.configuration = configuration;
        return this;
    }

    @Internal
    public @Nullable Set<File> getResolvedDependencies() {
        if (resolvedDependencies == null && configuration != null) {
            resolvedDependencies = configuration.resolve();
        }
        return resolvedDependencies;
    }

    @TaskAction
    public void run() {
        getResolvedDependencies();
    }
}
