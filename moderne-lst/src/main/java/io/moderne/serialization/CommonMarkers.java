/*
 * Builds one shared set of provenance markers: LST provenance, operating system, build tool, and
 * the CI environment and git provenance when they are found. It also opens the enclosing git
 * repository and resolves HEAD to its tree. addMarkers then stamps a source file with those
 * markers plus a GitTreeEntry looked up in that tree. The instance holds an open Repository, so
 * close() must be called; the static addMarkers does a one-shot run inside try-with-resources.
 */
package io.moderne.serialization;

import java.io.Closeable;
import java.io.IOException;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.jspecify.annotations.Nullable;
import org.dorlerio.PathUtils;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.Repository;
import org.eclipse.jgit.lib.RepositoryBuilder;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;
import org.eclipse.jgit.revwalk.RevWalk;
import org.eclipse.jgit.treewalk.TreeWalk;
import org.eclipse.jgit.treewalk.filter.PathFilter;
import org.dorlerio.marker.BuildTool;
import org.dorlerio.marker.GitProvenance;
import org.dorlerio.marker.GitTreeEntry;
import org.dorlerio.marker.LstProvenance;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;
import org.dorlerio.marker.OperatingSystemProvenance;
import org.dorlerio.marker.ci.BuildEnvironment;

public class CommonMarkers implements Closeable {
    private final List<Marker> markers = new ArrayList<>();

    private final @Nullable Repository repository;
    private final @Nullable ObjectId headTree;
    private final @Nullable Path projectDirInRepo;

    public CommonMarkers(Path projectDir, String cliVersion, String astWriteVersion) {
        markers.add(new LstProvenance(Tree.randomId(), LstProvenance.Type.Cli, cliVersion, astWriteVersion, Instant.now()));
        markers.add(OperatingSystemProvenance.current());
        markers.add(new BuildTool(Tree.randomId(), BuildTool.Type.ModerneCli, cliVersion));

        BuildEnvironment buildEnvironment = BuildEnvironment.build(System::getenv);
        if (buildEnvironment != null) {
            markers.add(buildEnvironment);
        }

        GitProvenance gitProvenance = GitProvenance.fromProjectDirectory(projectDir, buildEnvironment);
        if (gitProvenance != null) {
            markers.add(gitProvenance);
        }

        // Open the git repository for tree walking.
        // Pre-resolve HEAD to a tree ObjectId so we can reuse it across calls.
        Repository repo = null;
        RevTree tree = null;
        Path prefix = null;
        try {
            // findGitDir searches projectDir and its parents, so a project nested inside a
            // repository still finds it.
            RepositoryBuilder repoBuilder = new RepositoryBuilder().findGitDir(projectDir.toFile());
            if (repoBuilder.getGitDir() != null) {
                repo = repoBuilder.build();
                if (!repo.isBare()) {
                    // This is the project's location inside the work tree. For example, a work
                    // tree /repo with projectDir /repo/services/api gives services/api; a bare
                    // repository has no work tree, so the prefix stays null.
                    prefix = repo.getWorkTree().toPath().toAbsolutePath().normalize()
                            .relativize(projectDir.toAbsolutePath().normalize());
                }
                ObjectId head = repo.resolve("HEAD");
                if (head != null) {
                    try (RevWalk revWalk = new RevWalk(repo)) {
                        RevCommit commit = revWalk.parseCommit(head);
                        tree = commit.getTree();
                    }
                }
            }
        } catch (IllegalArgumentException | IOException ignored) {
            // The repository is closed and nulled so it is not left open. lookupGitTreeEntry then
            // returns null even though prefix may already be set.
            if (repo != null) {
                repo.close();
                repo = null;
            }
        }
        this.repository = repo;
        this.headTree = tree;
        this.projectDirInRepo = prefix;
    }

    public List<Marker> getMarkers() {
        return markers;
    }

    public static SourceFile addMarkers(Path projectDir, SourceFile sourceFile, String cliVersion, String astWriteVersion) {
        try (CommonMarkers commonMarkers = new CommonMarkers(projectDir, cliVersion, astWriteVersion)) {
            return commonMarkers.addMarkers(sourceFile);
        }
    }

    public SourceFile addMarkers(SourceFile sourceFile) {
        Markers sourceFileMarkers = sourceFile.getMarkers();
        for (Marker marker : markers) {
            // The same marker instances are reused for every file this object stamps.
            sourceFileMarkers = sourceFileMarkers.addIfAbsent(marker);
        }

        // Add a GitTreeEntry from the HEAD tree when the source file has none yet
        if (!sourceFileMarkers.findFirst(GitTreeEntry.class).isPresent()) {
            GitTreeEntry entry = lookupGitTreeEntry(sourceFile.getSourcePath());
            if (entry != null) {
                sourceFileMarkers = sourceFileMarkers.add(entry);
            }
        }

        return sourceFile.withMarkers(sourceFileMarkers);
    }

    private @Nullable GitTreeEntry lookupGitTreeEntry(Path sourcePath) {
        if (repository == null || headTree == null) {
            return null;
        }
        // Source paths are relative to projectDir, so the prefix maps them into repository paths,
        // for example src/Main.java under services/api becomes services/api/src/Main.java.
        Path repoPath = projectDirInRepo == null ? sourcePath : projectDirInRepo.resolve(sourcePath).normalize();
        // Git tree paths use forward slashes, so Windows separators are converted before
        // filtering.
        String path = PathUtils.separatorsToUnix(repoPath.toString());
        try (TreeWalk treeWalk = new TreeWalk(repository)) {
            treeWalk.addTree(headTree);
            treeWalk.setRecursive(true);
            treeWalk.setFilter(PathFilter.create(path));
            // The first match yields the object id as hex and the file mode bits; no match or an
            // IOException yields null.
            if (treeWalk.next()) {
                return new GitTreeEntry(
                        Tree.randomId(),
                        treeWalk.getObjectId(0).name(),
                        treeWalk.getFileMode(0).getBits());
            }
        } catch (IOException ignored) {
        }
        return null;
    }

    @Override
    public void close() {
        if (repository != null) {
            repository.close();
        }
    }
}
