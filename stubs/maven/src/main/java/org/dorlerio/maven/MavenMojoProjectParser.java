// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.maven;

import org.apache.maven.artifact.DependencyResolutionRequiredException;
import org.apache.maven.execution.MavenSession;
import org.apache.maven.model.Resource;
import org.apache.maven.plugin.MojoExecutionException;
import org.apache.maven.plugin.logging.Log;
import org.apache.maven.project.MavenProject;
import org.apache.maven.rtinfo.RuntimeInformation;
import org.apache.maven.settings.crypto.SettingsDecrypter;
import org.dorlerio.ExecutionContext;
import org.dorlerio.Parser;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;
import org.dorlerio.style.NamedStyles;
import org.dorlerio.text.PlainText;
import org.dorlerio.tree.ParsingEventListener;
import org.jspecify.annotations.Nullable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

/**
 * Reads a project's build file, sources and resources (and, unless run per submodule, those of
 * every project in the session) as plain text source files whose paths are relative to the base
 * directory. Each file read is reported to the session's execution listener when that listener
 * also listens for parsing.
 */
public class MavenMojoProjectParser {
    private final Log log;
    private final Path baseDir;
    private final boolean skipMavenParsing;
    private final List<PathMatcher> exclusions = new ArrayList<>();
    private final long sizeThresholdBytes;
    private final MavenSession session;
    private final boolean runPerSubmodule;

    public MavenMojoProjectParser(Log log, Path baseDir, boolean pomCacheEnabled, @Nullable String pomCacheDirectory,
                                  RuntimeInformation runtime, boolean skipMavenParsing, Collection<String> exclusions,
                                  Collection<String> plainTextMasks, int sizeThresholdMb, MavenSession session,
                                  SettingsDecrypter settingsDecrypter, boolean runPerSubmodule) {
        this.log = log;
        this.baseDir = baseDir;
        this.skipMavenParsing = skipMavenParsing;
        exclusions.forEach(e -> this.exclusions.add(baseDir.getFileSystem().getPathMatcher("glob:" + e)));
        this.sizeThresholdBytes = sizeThresholdMb * 1024L * 1024L;
        this.session = session;
        this.runPerSubmodule = runPerSubmodule;
    }

    public Stream<SourceFile> listSourceFiles(MavenProject project, List<NamedStyles> styles, ExecutionContext ctx)
            throws DependencyResolutionRequiredException, MojoExecutionException {
        Set<Path> paths = new LinkedHashSet<>();
        for (MavenProject p : runPerSubmodule ? List.of(project) : session.getProjects()) {
            if (!skipMavenParsing) {
                paths.add(p.getFile().toPath());
            }
            List<String> roots = new ArrayList<>(p.getCompileSourceRoots());
            roots.addAll(p.getTestCompileSourceRoots());
            p.getResources().stream().map(Resource::getDirectory).forEach(roots::add);
            p.getTestResources().stream().map(Resource::getDirectory).forEach(roots::add);
            for (String root : roots) {
                if (Files.isDirectory(Paths.get(root))) {
                    try (Stream<Path> files = Files.walk(Paths.get(root))) {
                        files.filter(Files::isRegularFile).sorted().forEach(paths::add);
                    } catch (IOException e) {
                        throw new MojoExecutionException("Unable to list " + root, e);
                    }
                }
            }
        }
        Object executionListener = session.getRequest().getExecutionListener();
        ParsingEventListener listener = executionListener instanceof ParsingEventListener ? (ParsingEventListener) executionListener : null;
        Markers markers = Markers.build(styles);
        List<SourceFile> sourceFiles = new ArrayList<>();
        for (Path path : paths) {
            Path relative = baseDir.relativize(path.toAbsolutePath());
            if (exclusions.stream().anyMatch(m -> m.matches(relative))) {
                continue;
            }
            try {
                if (Files.size(path) > sizeThresholdBytes) {
                    log.info("Skipping " + relative + ": larger than the size threshold");
                    continue;
                }
                SourceFile sourceFile = new PlainText(Tree.randomId(), relative, markers, StandardCharsets.UTF_8.name(),
                        false, null, null, Files.readString(path, StandardCharsets.UTF_8), null);
                sourceFiles.add(sourceFile);
                if (listener != null) {
                    listener.parsed(new Parser.Input(path), sourceFile);
                }
            } catch (IOException e) {
                ctx.getOnError().accept(e);
            }
        }
        return sourceFiles.stream();
    }
}
