/*
 * Walks a repository's folder tree once to plan its build steps, and records the settings every
 * step needs. A folder gets a Maven step when it has a pom.xml, and a Gradle step when it has any
 * Gradle build or settings file. The step is skipped when a folder above it already has a step of
 * the same kind. Hidden folders and the skipped output folders are not entered.
 */
package io.moderne.cli.build;

import io.moderne.cli.Repository;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import lombok.Value;
import org.dorlerio.polyglot.ProgressBar;
import org.jspecify.annotations.Nullable;

/**
 * The steps that build a repository's LSTs: one Maven step for each outermost folder with a
 * {@code pom.xml}, one Gradle step for each outermost folder with a Gradle build or settings file.
 */
@Value
public class BuildPlan {
    /**
     * Names of folders whose subtrees are never searched for build files.
     */
    private static final Set<String> SKIPPED = Set.of("target", "build", "node_modules");

    Repository repository;
    Path buildPath;
    Path mavenCache;
    boolean offline;
    @Nullable Integer jvmDebug;
    List<BuildTool> buildTools;

    public static BuildPlan create(Repository r, Path buildPath, Path mavenCache, boolean offline, @Nullable Integer jvmDebug,
                                   ProgressBar progressBar) {
        // Normalizing makes the root equality test and the startsWith prefix tests compare like
        // with like.
        Path root = r.getRootDir().toAbsolutePath().normalize();
        List<BuildTool> tools = new ArrayList<>();
        try {
            Files.walkFileTree(root, new SimpleFileVisitor<>() {
                @Override
                public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
                    String name = dir.getFileName().toString();
                    // The root itself is always searched, even when its own name starts with a dot
                    // or is a skipped name.
                    if (!dir.equals(root) && (name.startsWith(".") || SKIPPED.contains(name))) {
                        return FileVisitResult.SKIP_SUBTREE;
                    }
                    // Folders are visited before their children, so an enclosing step is already
                    // in the list when a nested folder is checked. root/pom.xml plus
                    // root/app/pom.xml gives one Maven step, at root.
                    if (Files.exists(dir.resolve("pom.xml")) && outermost(MavenBuildTool.class, dir)) {
                        tools.add(new MavenBuildTool(dir));
                    }
                    // The Maven and Gradle checks are independent, so a folder with both kinds of
                    // file gets two steps, and a Gradle folder under a Maven one still gets its
                    // own.
                    if (Stream.of(GradleBuildTool.FILES).anyMatch(f -> Files.exists(dir.resolve(f))) && outermost(GradleBuildTool.class, dir)) {
                        tools.add(new GradleBuildTool(dir));
                    }
                    return FileVisitResult.CONTINUE;
                }

                private boolean outermost(Class<? extends BuildTool> type, Path dir) {
                    // Path.startsWith compares whole name segments, so a step at /r/app does not
                    // cover /r/apple.
                    return tools.stream().noneMatch(t -> type.isInstance(t) && dir.startsWith(t.getDir()));
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        progressBar.setExtraMessage(tools.size() + " build steps");
        return new BuildPlan(r, buildPath, mavenCache, offline, jvmDebug, tools);
    }
}
