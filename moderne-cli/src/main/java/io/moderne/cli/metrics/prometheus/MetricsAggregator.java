/*
 * Times steps with Micrometer timers held in one registry. watch starts a sample, and closing the
 * Watch stops it on a timer tagged with the step's folder name and writes that timer alone to the
 * watched file. Closing the aggregator writes every timer in the registry to metrics.txt. Every
 * timer carries the tags given to the constructor.
 */
package io.moderne.cli.metrics.prometheus;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.micrometer.core.instrument.Tag;
import io.micrometer.core.instrument.Tags;
import io.micrometer.core.instrument.Timer;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;

/**
 * Times a command's steps. Each watched step's time is written to its own file, and on close the
 * command's steps together to {@code metrics.txt} in the given folder, in the Prometheus text format.
 */
public class MetricsAggregator implements AutoCloseable {
    private final SimpleMeterRegistry registry = new SimpleMeterRegistry();
    private final Path dir;
    private final Tags tags;

    public MetricsAggregator(Path dir, Tags tags) {
        this.dir = dir;
        this.tags = tags;
    }

    public Watch watch(Path file) {
        return new Watch(file, Timer.start(registry));
    }

    @Override
    public void close() {
        // Each meter is cast to Timer, which holds because the registry is private and only Watch
        // adds meters to it, all of them timers.
        write(dir.resolve("metrics.txt"), registry.getMeters().stream().map(m -> format((Timer) m)).collect(Collectors.joining()));
    }

    private static String format(Timer timer) {
        String labels = timer.getId().getTags().stream().map(t -> t.getKey() + "=\"" + t.getValue() + "\"").collect(Collectors.joining(",", "{", "}"));
        String name = timer.getId().getName().replace('.', '_') + "_seconds";
        // E.g. timer moderne.step with tag step=1-build and two samples totalling 3 s gives
        // moderne_step_seconds_count{step="1-build"} 2 and
        // moderne_step_seconds_sum{step="1-build"} 3.0.
        return name + "_count" + labels + " " + timer.count() + "\n" + name + "_sum" + labels + " " + timer.totalTime(TimeUnit.SECONDS) + "\n";
    }

    private static void write(Path file, String text) {
        try {
            // toAbsolutePath keeps getParent non-null when the file is a bare name.
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public class Watch implements AutoCloseable {
        private final Path file;
        private final Timer.Sample sample;

        private Watch(Path file, Timer.Sample sample) {
            this.file = file;
            this.sample = sample;
        }

        @Override
        public void close() {
            // The step tag is the parent folder's name, e.g. build/2-gradle/metrics.txt gives
            // step=2-gradle. The same name and tags return the same timer, so repeated watches of
            // one step add up.
            Timer timer = registry.timer("moderne.step", tags.and(Tag.of("step", file.toAbsolutePath().getParent().getFileName().toString())));
            sample.stop(timer);
            write(file, format(timer));
        }
    }
}
