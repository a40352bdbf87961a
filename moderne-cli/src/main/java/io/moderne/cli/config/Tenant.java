package io.moderne.cli.config;

import lombok.Value;

/**
 * A connection to the remote platform: its API's URL and the token to reach it with.
 */
@Value
public class Tenant {
    String apiUrl;
    String token;
}
