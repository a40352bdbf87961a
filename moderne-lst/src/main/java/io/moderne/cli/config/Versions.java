/*
 * Loads versions.properties once, when the class is first used, and hands out its cli and astWrite
 * entries; a key that is not present gives null, and a failed read throws UncheckedIOException
 * from the class's initialization.
 */
package io.moderne.cli.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * The versions stamped into the build by {@code versions.properties}.
 */
public class Versions {
    private static final Properties VERSIONS = new Properties();

    static {
        // The name has no leading slash, so the resource is looked up in this class's own package.
        try (InputStream is = Versions.class.getResourceAsStream("versions.properties")) {
            VERSIONS.load(is);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String getCliVersion() {
        return VERSIONS.getProperty("cli");
    }

    public static String getAstWriteVersion() {
        return VERSIONS.getProperty("astWrite");
    }
}
