/*
 * Builds paths under the .moderne folder in the user's home directory; called with no arguments,
 * it returns that folder itself.
 */
package io.moderne.cli.config;

import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The program's configuration folder, {@code ~/.moderne}.
 */
public class ConfigurationDirectory {
    public static Path dotModerne(String... more) {
        return Paths.get(System.getProperty("user.home"), ".moderne").resolve(Paths.get("", more));
    }
}
