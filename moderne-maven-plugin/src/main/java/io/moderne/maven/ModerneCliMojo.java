/*
 * When the port is positive, puts a ModerneCliProgressListener in place of the session's execution
 * listener, wrapping the one that was there before. It then passes the listener the names of every
 * project in the session.
 */
package io.moderne.maven;

import io.moderne.maven.cli.ModerneCliProgressListener;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.maven.execution.ExecutionListener;
import org.apache.maven.execution.MavenExecutionRequest;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.plugin.AbstractMojo;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.MojoFailureException;
import org.apache.maven.plugins.annotations.InstantiationStrategy;
import org.apache.maven.plugins.annotations.LifecyclePhase;
import org.apache.maven.plugins.annotations.Mojo;
import org.apache.maven.plugins.annotations.Parameter;
import org.apache.maven.project.MavenProject;

/**
 * Bound to pre-clean with a singleton instantiation strategy, so one instance and its port value
 * serve each project's execution in the build.
 */
@Mojo(name = "moderneCli", threadSafe = true, instantiationStrategy = InstantiationStrategy.SINGLETON, defaultPhase = LifecyclePhase.PRE_CLEAN)
public class ModerneCliMojo extends AbstractMojo {

    /**
     * The current Maven session.
     */
    @Parameter(defaultValue = "${session}", readonly = true)
    protected MavenSession mavenSession;

    /**
     * Defaults to -1, which makes execute return at once; zero and any negative value are treated
     * the same way.
     */
    @Parameter(property = "moderne.cli.port", defaultValue = "-1")
    private int port;

    public void execute() throws MojoExecutionException, MojoFailureException {
        if (port <= 0) {
            return;
        }

        MavenExecutionRequest request = mavenSession.getRequest();
        ExecutionListener originalListener = request.getExecutionListener();
        // Keeps the listener from being wrapped twice: once the first execution installs it, later
        // executions in the same session find it already in place and do nothing.
        if (!(originalListener instanceof ModerneCliProgressListener)) {
            ModerneCliProgressListener executionListener = new ModerneCliProgressListener(port, getLog(), originalListener);
            request.setExecutionListener(executionListener);

            List<String> projects = mavenSession.getAllProjects()
                    .stream()
                    .map(MavenProject::getName)
                    .collect(Collectors.toList());

            executionListener.projectList(projects);
        }
    }
}
