// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker.ci;

import lombok.Value;
import lombok.With;
import org.dorlerio.Tree;
import org.jspecify.annotations.Nullable;

import java.util.UUID;
import java.util.function.UnaryOperator;

@Value
@With
public class JenkinsBuildEnvironment implements BuildEnvironment {
    UUID id;
    @Nullable String buildId;
    @Nullable String buildUrl;
    @Nullable String host;
    @Nullable String jobName;
    @Nullable String localBranch;
    @Nullable String gitBranch;
    @Nullable String gitCommit;

    public static JenkinsBuildEnvironment build(UnaryOperator<@Nullable String> env) {
        return new JenkinsBuildEnvironment(Tree.randomId(), env.apply("BUILD_ID"), env.apply("BUILD_URL"),
                env.apply("JENKINS_URL"), env.apply("JOB_NAME"), env.apply("BRANCH_NAME"), env.apply("GIT_BRANCH"),
                env.apply("GIT_COMMIT"));
    }

    @Override
    public @Nullable String getBranch() {
        return localBranch != null ? localBranch : gitBranch;
    }
}
