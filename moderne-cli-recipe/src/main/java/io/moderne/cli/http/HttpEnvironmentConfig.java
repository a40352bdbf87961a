package io.moderne.cli.http;

import org.jspecify.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes the program's HTTP settings (the JVM's proxy system properties) to an external tool
 * (npm, pip) as the environment variables such tools read.
 */
public class HttpEnvironmentConfig {
    public static Map<String, String> externalToolHttpClientConfigVars() {
        Map<String, String> vars = new HashMap<>();
        String http = proxy("http", 80);
        if (http != null) {
            vars.put("HTTP_PROXY", http);
        }
        String https = proxy("https", 443);
        if (https != null) {
            vars.put("HTTPS_PROXY", https);
        }
        String nonProxyHosts = System.getProperty("http.nonProxyHosts");
        if (nonProxyHosts != null && !nonProxyHosts.isBlank()) {
            vars.put("NO_PROXY", nonProxyHosts.replace('|', ',').replace("*", ""));
        }
        return Map.copyOf(vars);
    }

    private static @Nullable String proxy(String scheme, int defaultPort) {
        String host = System.getProperty(scheme + ".proxyHost");
        return host == null || host.isBlank() ? null : "http://" + host + ":" + Integer.getInteger(scheme + ".proxyPort", defaultPort);
    }
}
