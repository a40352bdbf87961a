package io.moderne.serialization;

import io.moderne.serialization.v3.SourceSetDependencyCodec;
import io.moderne.serialization.v3.V3LstReader;
import org.dorlerio.SourceFile;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.J;
import org.dorlerio.style.NamedStyles;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import static io.moderne.serialization.V2LstTest.*;
import static org.assertj.core.api.Assertions.assertThat;

/**
 * J12: a v3 folder written through {@code LstWriter.create(3, dir)} and read back through
 * {@link V3LstReader}.
 */
class V3LstTest {
    @TempDir
    Path dir;

    static List<SourceFile> read(V3LstReader reader, PreconditionFilter filter) {
        List<SourceFile> read = new ArrayList<>();
        reader.iterator(true, filter).forEachRemaining(sf -> {
            if (sf != null) {
                read.add(sf);
            }
        });
        read.sort(Comparator.comparing(SourceFile::getSourcePath));
        return read;
    }

    static void write(Path lst, List<SourceFile> sources) throws IOException {
        try (LstWriter writer = LstWriter.create(3, lst);
             LstWriter.Sources root = writer.sources();
             LstWriter.Sources project = root.project(new SourceSetId(Paths.get("app")));
             LstWriter.Sources main = project.sourceSet(new SourceSetId(Paths.get("main")),
                     List.of(new Dependency.Project(Paths.get("lib"), "./lib")), new LanguageRuntime("java", "21"))) {
            main.write(sources.stream());
        }
    }

    @Test
    void writeAndRead() throws IOException {
        List<SourceFile> sources = sources();
        Path lst = dir.resolve("lst");
        write(lst, sources);
        TreeSerializer.builder().build().writeStyles(JAVA_STYLES, lst);

        V3LstReader reader = new V3LstReader(lst);
        List<SourceFile> read = read(reader, PreconditionFilter.alwaysTrue());
        assertThat(read).hasSize(2);
        for (int i = 0; i < 2; i++) {
            SourceFile r = read.get(i), w = sources.get(i);
            assertThat(r.getMarkers().findFirst(JavaSourceSet.class).map(JavaSourceSet::getName)).contains("main");
            assertThat(r.getMarkers().findFirst(NamedStyles.class).isPresent()).isEqualTo(r instanceof J.CompilationUnit);
            SourceFile stripped = r.withMarkers(r.getMarkers().withMarkers(r.getMarkers().getMarkers().stream()
                    .filter(m -> !(m instanceof JavaSourceSet || m instanceof NamedStyles)).toList()));
            assertThat(stripped).usingRecursiveComparison().ignoringExpectedNullFields().isEqualTo(w);
            assertThat(r.printAll()).isEqualTo(w.printAll());
        }
        J.ClassDeclaration a = ((J.CompilationUnit) read.get(1)).getClasses().get(0);
        assertThat(a.getName().getType()).isSameAs(a.getType());

        SourceSetDependencyCodec.Persisted deps = SourceSetDependencyCodec.read(reader.sourceSetDirs().getFirst().resolve("dependencies.bin"));
        assertThat(deps.runtime()).isEqualTo(new LanguageRuntime("java", "21"));
        assertThat(deps.deps()).extracting(d -> ((Dependency.Project) d).projectPath()).containsExactly("./lib");

        assertThat(read(reader, new PreconditionFilter.UsesType("com.example.A", false)))
                .extracting(SourceFile::getSourcePath).containsExactly(Paths.get("src/A.java"));
        assertThat(read(reader, new PreconditionFilter.Or(List.of(new PreconditionFilter.UsesType("com.example.B", false),
                new PreconditionFilter.UsesType("org.*", false))))).isEmpty();
    }

    @Test
    void deleteRemovesTheTreeAndItsManifestRow() throws IOException {
        Path lst = dir.resolve("lst");
        write(lst, sources());
        try (LstWriter writer = LstWriter.create(3, lst)) {
            writer.delete(Set.of("docs\\readme.txt"));
        }
        assertThat(read(new V3LstReader(lst), PreconditionFilter.alwaysTrue()))
                .extracting(SourceFile::getSourcePath).containsExactly(Paths.get("src/A.java"));
        try (Stream<Path> manifests = Files.walk(lst).filter(p -> p.endsWith("manifest.csv"))) {
            assertThat(manifests.flatMap(p -> {
                try {
                    return Files.readAllLines(p).stream();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            })).singleElement().asString().startsWith("src/A.java,");
        }
    }
}
