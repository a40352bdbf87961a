package io.moderne.cli.build;

import io.moderne.cli.Repository;
import io.moderne.cli.config.Tenant;

import java.nio.file.Path;
import java.util.List;

import org.jspecify.annotations.Nullable;

/**
 * Downloads a repository's LSTs from the remote platform. That platform is not part of this build,
 * so there is never an LST to download, and the build goes on locally.
 */
public class ModerneDownloader {
    public static @Nullable ModerneDownloader create(Repository r, Tenant tenant) {
        return null;
    }

    public List<Path> download(Path dir) {
        throw new UnsupportedOperationException("Downloading LSTs from Moderne is not part of this build");
    }
}
