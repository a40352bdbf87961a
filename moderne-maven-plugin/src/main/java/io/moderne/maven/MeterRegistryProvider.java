/*
 * Collects metrics in an in-memory registry that callers record into through registry(), and on
 * close, when a metrics URI was given, posts every measurement to it as plain text before closing
 * the registry. Recording must be finished before close, because close reads the meters into the
 * request body and then shuts the registry down. A malformed URI or a failed send is only logged
 * as a warning. An interrupt during the send sets the thread's interrupt flag again. In every case
 * that reaches the last step, the registry is still closed.
 */
package io.moderne.maven;

import io.micrometer.core.instrument.MeterRegistry;
import io.micrometer.core.instrument.simple.SimpleMeterRegistry;
import org.apache.maven.plugin.logging.Log;
import org.jspecify.annotations.Nullable;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * The registry that parsing records its metrics in. With a metrics URI, closing sends the meters
 * there, one "name statistic value" line per measurement, with basic authentication when a
 * username is given.
 */
public class MeterRegistryProvider implements AutoCloseable {
    private final Log log;
    private final @Nullable String metricsUri;
    private final @Nullable String metricsUsername;
    private final @Nullable String metricsPassword;
    /**
     * Created with the provider and closed at the end of close(), so meters recorded after close
     * are not sent.
     */
    private final SimpleMeterRegistry registry = new SimpleMeterRegistry();

    public MeterRegistryProvider(Log log, @Nullable String metricsUri, @Nullable String metricsUsername, @Nullable String metricsPassword) {
        this.log = log;
        this.metricsUri = metricsUri;
        this.metricsUsername = metricsUsername;
        this.metricsPassword = metricsPassword;
    }

    public MeterRegistry registry() {
        return registry;
    }

    @Override
    public void close() {
        if (metricsUri != null) {
            StringBuilder body = new StringBuilder();
            // Each meter gives one line per statistic its measure() returns, and tags are not
            // written. For example, a counter named parse.count at 3 gives "parse.count count
            // 3.0", while a timer gives separate count, total and max lines.
            registry.getMeters().forEach(m -> m.measure().forEach(ms -> body.append(m.getId().getName()).append(' ')
                    .append(ms.getStatistic().getTagValueRepresentation()).append(' ').append(ms.getValue()).append('\n')));
            try (HttpClient client = HttpClient.newHttpClient()) {
                // URI.create throws IllegalArgumentException on a malformed URI, which the catch
                // below turns into the same warning as a network failure.
                HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(metricsUri)).POST(HttpRequest.BodyPublishers.ofString(body.toString()));
                if (metricsUsername != null) {
                    // Basic authentication is Base64 of "username:password" in UTF-8. The header
                    // is only added when a username is set.
                    request.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(
                            (metricsUsername + ":" + metricsPassword).getBytes(StandardCharsets.UTF_8)));
                }
                // The response is discarded and its status is not checked, so only exceptions from
                // sending reach the warning.
                client.send(request.build(), HttpResponse.BodyHandlers.discarding());
            } catch (IOException | IllegalArgumentException e) {
                log.warn("Unable to send metrics to " + metricsUri, e);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that send cleared, so callers can still see the
                // interrupt. The registry is then closed as usual.
                Thread.currentThread().interrupt();
            }
        }
        // Runs whether or not a URI was set or the send worked.
        registry.close();
    }
}
