package io.moderne.gradle;

import io.moderne.cli.config.Versions;
import io.moderne.cli.parsing.Autodetections;
import io.moderne.cli.parsing.LstJarFileFragmentWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.gradle.RewriteExtension;
import org.dorlerio.marker.LstProvenance;
import org.dorlerio.marker.Markers;
import org.dorlerio.text.PlainText;
import org.jspecify.annotations.Nullable;

/**
 * Reads one project's files and writes them as an LST fragment. The extension and the classpath configure the
 * language parsers, which this build does not have: every file is read as plain text.
 */
public class DelegatingSerializingProjectParser {
    private final Project project;
    private final String cliVersion;
    private final String astWriteVersion;

    public DelegatingSerializingProjectParser(Project project, RewriteExtension extension, @Nullable String cliVersion,
                                              @Nullable String astWriteVersion, Set<Path> classpath) {
        this.project = project;
        // Outside a mod build the environment names no versions: the plugin's own are used.
        this.cliVersion = cliVersion == null ? Versions.getCliVersion() : cliVersion;
        this.astWriteVersion = astWriteVersion == null ? Versions.getAstWriteVersion() : astWriteVersion;
    }

    /**
     * The project's files, less its build directory, hidden directories (.git, .gradle), other projects' directories
     * and the LST output directory.
     */
    public List<Path> listSources() {
        Path projectDir = project.getProjectDir().toPath();
        Set<Path> skip = project.getRootProject().getAllprojects().stream()
                .filter(p -> p != project).map(p -> p.getProjectDir().toPath()).collect(Collectors.toSet());
        skip.add(project.getBuildDir().toPath());
        Object outputDir = project.findProperty("moderne.lstOutputDirectory");
        if (outputDir != null) {
            skip.add(project.getRootProject().file(outputDir).toPath());
        }
        List<Path> sources = new ArrayList<>();
        try {
            Files.walkFileTree(projectDir, new SimpleFileVisitor<>() {
                @Override
                public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
                    return dir.equals(projectDir) || !skip.contains(dir) && !dir.getFileName().toString().startsWith(".") ?
                            FileVisitResult.CONTINUE : FileVisitResult.SKIP_SUBTREE;
                }

                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
                    if (attrs.isRegularFile()) {
                        sources.add(file);
                    }
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return sources;
    }

    /**
     * Writes the fragment into outputDir, source paths relative to the root project. A file that cannot be read as
     * text goes to onError and is left out.
     */
    public void writeAstFile(Path outputDir, Consumer<Throwable> onError) {
        Path rootDir = project.getRootProject().getProjectDir().toPath();
        List<SourceFile> sourceFiles = new ArrayList<>();
        for (Path source : listSources()) {
            try {
                sourceFiles.add(new PlainText(Tree.randomId(), rootDir.relativize(source), new Markers(Tree.randomId(), List.of()),
                        StandardCharsets.UTF_8.name(), false, null, null, Files.readString(source), null));
            } catch (IOException e) {
                onError.accept(e);
            }
        }
        try {
            Files.createDirectories(outputDir);
            new LstJarFileFragmentWriter(cliVersion, astWriteVersion, LstProvenance.Type.Gradle)
                    .write(new Autodetections(sourceFiles.stream()).enableAll(), rootDir, outputDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
