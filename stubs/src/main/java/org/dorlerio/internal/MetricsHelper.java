// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.internal;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Timer;

import java.util.function.Consumer;

public final class MetricsHelper {
    public static Timer.Builder successTags(Timer.Builder timer) {
        return timer.tag("outcome", "success").tag("exception", "none");
    }

    public static Timer.Builder errorTags(Timer.Builder timer, Throwable t) {
        return timer.tag("outcome", "error").tag("exception", t.getClass().getSimpleName());
    }

    /**
     * Times the body under {@code name}, tagged with its outcome; the body may add tags.
     */
    public static void record(String name, Consumer<Timer.Builder> body) {
        Timer.Builder timer = Timer.builder(name);
        Timer.Sample sample = Timer.start();
        try {
            body.accept(timer);
            sample.stop(successTags(timer).register(Metrics.globalRegistry));
        } catch (RuntimeException | Error e) {
            sample.stop(errorTags(timer, e).register(Metrics.globalRegistry));
            throw e;
        }
    }
}
