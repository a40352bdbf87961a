package io.moderne.cli;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import lombok.Value;
import org.dorlerio.marker.GitProvenance;
import org.dorlerio.marker.ci.BuildEnvironment;
import org.jspecify.annotations.Nullable;

/**
 * A git repository on disk, with what git says of it (null when it has no commit metadata to read).
 */
@Value
public class Repository {
    Path rootDir;
    @Nullable GitProvenance gitProvenance;

    public static Repository of(Path rootDir) {
        return new Repository(rootDir, GitProvenance.fromProjectDirectory(rootDir, BuildEnvironment.build(System::getenv)));
    }

    /**
     * The organization and name from the origin, e.g. {@code org/repo}, else the folder's name.
     */
    public String getRepositoryPath() {
        if (gitProvenance != null && gitProvenance.getRepositoryName() != null) {
            return gitProvenance.getOrganizationName() == null ? gitProvenance.getRepositoryName() :
                    gitProvenance.getOrganizationName() + "/" + gitProvenance.getRepositoryName();
        }
        return rootDir.toAbsolutePath().normalize().getFileName().toString();
    }

    public Path buildDir() {
        return rootDir.resolve(".moderne").resolve("build");
    }

    public Path mkdir(Path dir) {
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public String toString() {
        return getRepositoryPath() + " (" + Links.link(rootDir) + ")";
    }
}
