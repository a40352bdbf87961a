// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker.ci;

import org.dorlerio.marker.Marker;
import org.jspecify.annotations.Nullable;

import java.util.function.UnaryOperator;

public interface BuildEnvironment extends Marker {
    /**
     * The branch the CI server built, for a checkout whose HEAD names none.
     */
    @Nullable String getBranch();

    static @Nullable BuildEnvironment build(UnaryOperator<@Nullable String> environment) {
        if (environment.apply("JENKINS_URL") != null) {
            return JenkinsBuildEnvironment.build(environment);
        }
        return null;
    }
}
