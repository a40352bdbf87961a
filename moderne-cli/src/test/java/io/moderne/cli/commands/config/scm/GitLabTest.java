/*
 * Drives the `config scm gitlab base-url` subcommands through picocli against a temporary user
 * home. It checks that an edited URL is echoed back, stored under .moderne, shown again, and
 * reported as unset after delete.
 */
package io.moderne.cli.commands.config.scm;

import io.moderne.cli.commands.Mod;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import picocli.CommandLine;

import static org.assertj.core.api.Assertions.assertThat;

class GitLabTest {

    @Test
    void editShowDeleteBaseUrl(@TempDir Path home) {
        String userHome = System.getProperty("user.home");
        // user.home is JVM-wide, so pointing it at the temp directory keeps the stored URL out of
        // the real home, and the finally block puts it back even when an assertion fails.
        System.setProperty("user.home", home.toString());
        try {
            assertThat(mod("edit", "https://gitlab.example.com/")).contains("https://gitlab.example.com/");
            assertThat(home.resolve(".moderne")).isDirectory();
            assertThat(mod("show")).contains("https://gitlab.example.com/");
            mod("delete");
            assertThat(mod("show")).contains("No base URL is configured.");
        } finally {
            System.setProperty("user.home", userHome);
        }
    }

    private static String mod(String... args) {
        StringWriter out = new StringWriter();
        CommandLine cmd = new CommandLine(new Mod()).setOut(new PrintWriter(out));
        // Four slots for the fixed command words plus the caller's arguments, so mod("show")
        // becomes config scm gitlab base-url show; every call must exit with zero.
        String[] all = new String[args.length + 4];
        System.arraycopy(new String[]{"config", "scm", "gitlab", "base-url"}, 0, all, 0, 4);
        System.arraycopy(args, 0, all, 4, args.length);
        assertThat(cmd.execute(all)).isZero();
        return out.toString();
    }
}
