// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.marker;

import lombok.Value;
import lombok.With;
import org.dorlerio.Tree;
import org.dorlerio.marker.ci.BuildEnvironment;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.RepositoryBuilder;
import org.jspecify.annotations.Nullable;

import java.io.IOException;
import java.nio.file.Path;
import java.util.UUID;

@Value
@With
public class GitProvenance implements Marker {
    public enum EOL {CRLF, LF, Native}

    UUID id;
    @Nullable String origin;
    @Nullable String branch;
    @Nullable String change;
    @Nullable EOL eol;

    /**
     * The repository enclosing {@code projectDir}: its origin URL, branch (from the CI server when
     * HEAD names none) and HEAD commit; null outside a git repository.
     */
    public static @Nullable GitProvenance fromProjectDirectory(Path projectDir, @Nullable BuildEnvironment environment) {
        RepositoryBuilder builder = new RepositoryBuilder().findGitDir(projectDir.toFile());
        if (builder.getGitDir() == null) {
            return null;
        }
        try (Repository repo = builder.build()) {
            String branch = repo.getBranch();
            if ((branch == null || ObjectId.isId(branch)) && environment != null) {
                branch = environment.getBranch();
            }
            ObjectId head = repo.resolve("HEAD");
            String eol = repo.getConfig().getString("core", null, "eol");
            return new GitProvenance(Tree.randomId(), repo.getConfig().getString("remote", "origin", "url"), branch,
                    head == null ? null : head.name(),
                    eol == null ? null : "crlf".equalsIgnoreCase(eol) ? EOL.CRLF : "lf".equalsIgnoreCase(eol) ? EOL.LF : EOL.Native);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The path of the origin URL between the host and the repository name, e.g. {@code org} in
     * {@code https://github.com/org/repo.git}.
     */
    public @Nullable String getOrganizationName() {
        String path = originPath();
        return path == null || path.lastIndexOf('/') < 0 ? null : path.substring(0, path.lastIndexOf('/'));
    }

    public @Nullable String getRepositoryName() {
        String path = originPath();
        return path == null ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    private @Nullable String originPath() {
        if (origin == null) {
            return null;
        }
        String s = origin.replaceAll("\\.git/?$", "").replaceAll("/+$", "");
        int scheme = s.indexOf("://");
        s = scheme >= 0 ? s.substring(scheme + 3) : s.replaceFirst(":", "/");
        int slash = s.indexOf('/');
        return slash < 0 ? null : s.substring(slash + 1);
    }
}
