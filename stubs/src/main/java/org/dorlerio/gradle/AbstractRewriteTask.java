// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.gradle;

import org.gradle.api.DefaultTask;
import org.gradle.api.tasks.Internal;
import org.jspecify.annotations.Nullable;

/**
 * A task that works through a project parser, built by the subclass from the extension and the
 * dependencies the resolve task found.
 */
public abstract class AbstractRewriteTask extends DefaultTask {
    protected @Nullable Object gpp;
    protected @Nullable RewriteExtension extension;
    protected @Nullable ResolveRewriteDependenciesTask resolveDependenciesTask;

    public AbstractRewriteTask setExtension(RewriteExtension extension) {
        this.extension = extension;
        return this;
    }

    public AbstractRewriteTask setResolveDependenciesTask(ResolveRewriteDependenciesTask resolveDependenciesTask) {
        this.resolveDependenciesTask = resolveDependenciesTask;
        return this;
    }

    @Internal
    protected abstract Object getProjectParser();
}
