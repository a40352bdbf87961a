/*
 * Sends one GraphQL POST to the tenant's API with its bearer token, and returns the response body
 * or throws when the call fails.
 */
package io.moderne.cli.graphql;

import io.moderne.cli.config.Tenant;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import com.fasterxml.jackson.databind.ObjectMapper;
import lombok.RequiredArgsConstructor;

/**
 * One GraphQL query (its variables as JSON) to the tenant's API.
 */
@RequiredArgsConstructor
public class GraphqlRequest {
    private final String query;
    private final String variables;
    private final Tenant tenant;

    public String response() throws IOException, InterruptedException {
        // The query is JSON-quoted by Jackson, but variables is put in as written, so it must
        // already be JSON text such as {"id":"x"}.
        String body = "{\"query\":" + new ObjectMapper().writeValueAsString(query) + ",\"variables\":" + variables + "}";
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(tenant.getApiUrl() + "/graphql"))
                .header("Authorization", "Bearer " + tenant.getToken())
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        // GraphQL can report errors inside a 200 response, so an errors field in the body also
        // counts as a failure; the exception message carries the body.
        if (response.statusCode() != 200 || new ObjectMapper().readTree(response.body()).has("errors")) {
            throw new IOException("GraphQL request failed with status " + response.statusCode() + ": " + response.body());
        }
        return response.body();
    }
}
