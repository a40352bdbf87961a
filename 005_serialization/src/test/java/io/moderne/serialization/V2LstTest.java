package io.moderne.serialization;

import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.BuildMetadata;
import org.dorlerio.marker.BuildTool;
import org.dorlerio.marker.Markers;
import org.dorlerio.marker.OutdatedSerializer;
import org.dorlerio.marker.SearchResult;
import org.dorlerio.style.NamedStyles;
import org.dorlerio.text.PlainText;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import static org.assertj.core.api.Assertions.assertThat;

class V2LstTest {
    @TempDir
    Path dir;

    static final NamedStyles JAVA_STYLES = new NamedStyles(Tree.randomId(), "org.dorlerio.java.Autodetect",
            "Auto-detected", null, Set.of(), List.of());

    static List<SourceFile> sources() {
        JavaType.Class string = JavaType.ShallowClass.build("java.lang.String");
        return List.of(
                new PlainText(Tree.randomId(), Paths.get("docs/readme.txt"),
                        Markers.build(List.of(new SearchResult(Tree.randomId(), "found"))), "hello\nworld"),
                new J.CompilationUnit(Tree.randomId(), Space.EMPTY,
                        Markers.build(List.of(new BuildTool(Tree.randomId(), BuildTool.Type.ModerneCli, "1.0"))),
                        Paths.get("src/A.java"), List.of(string, string), new Space("\n", List.of())));
    }

    static void write(Path lstDir, List<SourceFile> sources) throws IOException {
        try (LstWriter writer = LstWriter.create(null, lstDir); LstWriter.Sources s = writer.sources()) {
            s.write(sources.stream());
        }
        TreeSerializer.builder().build().writeStyles(JAVA_STYLES, lstDir);
    }

    /**
     * v2 writes no ids (they are given again on reading), and reading adds build metadata and the
     * styles that match each file: with those set apart, what is read is what was written.
     */
    static void assertReadBack(List<SourceFile> read, List<SourceFile> written) {
        assertThat(read).hasSize(written.size());
        for (int i = 0; i < read.size(); i++) {
            SourceFile r = read.get(i);
            assertThat(r.getMarkers().findFirst(BuildMetadata.class)).isPresent();
            assertThat(r.getMarkers().findFirst(NamedStyles.class).map(NamedStyles::getName))
                    .isEqualTo(r instanceof J.CompilationUnit ? Optional.of(JAVA_STYLES.getName()) : Optional.empty());
            SourceFile stripped = r.withMarkers(r.getMarkers().withMarkers(r.getMarkers().getMarkers().stream()
                    .filter(m -> !(m instanceof BuildMetadata || m instanceof NamedStyles)).toList()));
            assertThat(stripped).usingRecursiveComparison().ignoringFieldsMatchingRegexes("(.*\\.)?id")
                    .isEqualTo(written.get(i));
        }
    }

    @Test
    void writeAndReadFolder() throws IOException {
        List<SourceFile> sources = sources();
        write(dir.resolve("lst"), sources);

        List<SourceFile> read = ModerneLargeSourceSet.readAll(dir.resolve("lst"), dir.resolve("run")).toList();
        assertReadBack(read, sources);
        assertThat(read.get(1).printAll()).isEqualTo(sources.get(1).printAll());
    }

    @Test
    void extractJarAndRead() throws IOException {
        List<SourceFile> sources = sources();
        write(dir.resolve("fragment"), sources);
        File jar = dir.resolve("project-ast.jar").toFile();
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar.toPath()));
             Stream<Path> files = Files.list(dir.resolve("fragment"))) {
            for (Path f : files.toList()) {
                out.putNextEntry(new JarEntry(f.getFileName().toString()));
                Files.copy(f, out);
            }
            out.putNextEntry(new JarEntry("scm.properties"));
            out.write("serializerVersion=0.9.0\n".getBytes());
        }

        ModerneLargeSourceSet.extract(List.of(jar), dir.resolve("lst").toFile());

        List<SourceFile> read = ModerneLargeSourceSet.readAll(dir.resolve("lst"), dir.resolve("run")).toList();
        assertThat(read).extracting(SourceFile::getSourcePath).containsExactly(Paths.get("docs/readme.txt"), Paths.get("src/A.java"));
        // The manifest and scm.properties of the jar say these files were written by a serializer
        // older than Java's minimum, which reading marks on the Java file.
        assertThat(read.get(1).getMarkers().findFirst(OutdatedSerializer.class)).get()
                .extracting(OutdatedSerializer::getLanguage).isEqualTo("Java");
        assertThat(read.get(0).getMarkers().findFirst(OutdatedSerializer.class)).isPresent();
        assertThat(read.get(1).getMarkers().findFirst(NamedStyles.class)).isPresent();
    }
}
