/*
 * Checks the v3 layout, where LstWriter writes sources into a project and source-set hierarchy and
 * V3LstReader reads them back. The tests cover source-set markers and styles on read files, the
 * dependencies and runtime stored per source set, filtering by types used, Java and XML tree
 * shapes, and deleting files. Shared sources and styles come from V2LstTest through a static
 * import, and V2LstTest's multi-language test reuses javaMembersAndNestedXmlTags.
 */
package io.moderne.serialization;

import io.moderne.serialization.v3.SourceSetDependencyCodec;
import io.moderne.serialization.v3.V3LstReader;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;
import org.dorlerio.style.NamedStyles;
import org.dorlerio.xml.tree.Xml;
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
import static io.moderne.serialization.v3.search.SearchIndexingTest.id;
import static io.moderne.serialization.v3.search.SearchIndexingTest.pad;
import static org.assertj.core.api.Assertions.assertThat;

/**
 * A v3 folder written through {@code LstWriter.create(3, dir)} and read back through
 * {@link V3LstReader}.
 */
class V3LstTest {
    /**
     * JUnit supplies a new empty directory to each test.
     */
    @TempDir
    Path dir;

    /**
     * Non-null files are collected and sorted by source path, so comparisons by index do not
     * depend on the reader's order; both source lists used here are already in path order, for
     * example docs/readme.txt before src/A.java.
     */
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

    /**
     * One nested writer per level: the root, project app, and source set main with a project
     * dependency on lib and a java 21 runtime.
     */
    static void write(Path lst, List<SourceFile> sources) throws IOException {
        // Resources close in reverse order, main first and the writer last, so inner levels finish
        // before outer ones.
        try (LstWriter writer = LstWriter.create(3, lst);
             LstWriter.Sources root = writer.sources();
             LstWriter.Sources project = root.project(new SourceSetId(Paths.get("app")));
             LstWriter.Sources main = project.sourceSet(new SourceSetId(Paths.get("main")),
                     List.of(new Dependency.Project(Paths.get("lib"), "./lib")), new LanguageRuntime("java", "21"))) {
            // Every source goes into the single main source set.
            main.write(sources.stream());
        }
    }

    @Test
    void writeAndRead() throws IOException {
        List<SourceFile> sources = sources();
        Path lst = dir.resolve("lst");
        write(lst, sources);
        // Styles are written at the root of the v3 folder, which gives the Java unit its
        // NamedStyles on read.
        TreeSerializer.builder().build().writeStyles(JAVA_STYLES, lst);

        V3LstReader reader = new V3LstReader(lst);
        List<SourceFile> read = read(reader, PreconditionFilter.alwaysTrue());
        assertThat(read).hasSize(2);
        for (int i = 0; i < 2; i++) {
            SourceFile r = read.get(i), w = sources.get(i);
            // Each file, the plain text one included, gets the source set's marker named main.
            assertThat(r.getMarkers().findFirst(JavaSourceSet.class).map(JavaSourceSet::getName)).contains("main");
            // Only the Java unit gets styles.
            assertThat(r.getMarkers().findFirst(NamedStyles.class).isPresent()).isEqualTo(r instanceof J.CompilationUnit);
            SourceFile stripped = r.withMarkers(r.getMarkers().withMarkers(r.getMarkers().getMarkers().stream()
                    .filter(m -> !(m instanceof JavaSourceSet || m instanceof NamedStyles)).toList()));
            // Fields left null when building are skipped because reading may fill them; ids are
            // compared here, unlike in V2LstTest, so they must survive the round trip.
            assertThat(stripped).usingRecursiveComparison().ignoringExpectedNullFields().isEqualTo(w);
            assertThat(r.printAll()).isEqualTo(w.printAll());
        }
        // Sharing one type instance survives v3 as it does v2.
        J.ClassDeclaration a = ((J.CompilationUnit) read.get(1)).getClasses().get(0);
        assertThat(a.getName().getType()).isSameAs(a.getType());

        // The only source set's folder holds dependencies.bin, which carries the runtime and the
        // dependency list given at write time.
        SourceSetDependencyCodec.Persisted deps = SourceSetDependencyCodec.read(reader.sourceSetDirs().getFirst().resolve("dependencies.bin"));
        assertThat(deps.runtime()).isEqualTo(new LanguageRuntime("java", "21"));
        // The project dependency keeps its path as written, "./lib".
        assertThat(deps.deps()).extracting(d -> ((Dependency.Project) d).projectPath()).containsExactly("./lib");

        // Only src/A.java declares com.example.A, so the filter passes that file alone.
        assertThat(read(reader, new PreconditionFilter.UsesType("com.example.A", false)))
                .extracting(SourceFile::getSourcePath).containsExactly(Paths.get("src/A.java"));
        // An Or of two types that no file uses, one of them a pattern, lets no file through.
        assertThat(read(reader, new PreconditionFilter.Or(List.of(new PreconditionFilter.UsesType("com.example.B", false),
                new PreconditionFilter.UsesType("org.*", false))))).isEmpty();
    }

    /**
     * {@code class B { private int x; int count() { return 42; } String greet(String name); }} and
     * {@code <project><name>demo</name></project>}.
     */
    static List<SourceFile> javaMembersAndNestedXmlTags() {
        // The field private int x, on a new line indented two spaces.
        J.VariableDeclarations field = new J.VariableDeclarations(Tree.randomId(), Space.build("\n  ", null), Markers.EMPTY, List.of(),
                List.of(new J.Modifier(Tree.randomId(), Space.EMPTY, Markers.EMPTY, "private", J.Modifier.Type.Private, List.of())),
                new J.Primitive(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, JavaType.Primitive.Int), null, List.of(),
                List.of(pad(new J.VariableDeclarations.NamedVariable(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY,
                        id("x", null, " "), List.of(), null, null))));
        // The method count, with an empty parameter list and a body returning the int literal 42.
        J.MethodDeclaration count = new J.MethodDeclaration(Tree.randomId(), Space.build("\n  ", null), Markers.EMPTY, List.of(), List.of(),
                null, id("int", null, " "), new J.MethodDeclaration.IdentifierWithAnnotations(id("count", null, " "), List.of()),
                JContainer.build(Space.EMPTY, List.of(), Markers.EMPTY), null,
                new J.Block(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, null, List.of(pad(new J.Return(Tree.randomId(),
                        Space.SINGLE_SPACE, Markers.EMPTY, new J.Literal(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, 42, "42",
                        List.of(), JavaType.Primitive.Int)))), Space.SINGLE_SPACE), null, null);
        // greet starts from count, drops the body, takes a new name and uses the field declaration
        // as its parameters; every other part comes from count.
        J.MethodDeclaration greet = count.withBody(null).withName(new J.MethodDeclaration.IdentifierWithAnnotations(id("greet", null, " "), List.of()))
                .withParameters(List.of(field));
        // The class kind is set to Class here, whereas javaFile leaves it null.
        J.ClassDeclaration b = new J.ClassDeclaration(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), List.of(),
                new J.ClassDeclaration.Kind(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), J.ClassDeclaration.Kind.Type.Class),
                id("B", null, " "), null, null, null, null, null, new J.Block(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, null,
                List.of(pad(field), pad(count), pad(greet)), Space.build("\n", null)), null);
        // The tag <name>demo</name>, on its own indented line.
        Xml.Tag name = new Xml.Tag(Tree.randomId(), "\n  ", Markers.EMPTY, "name", List.of(),
                List.of(new Xml.CharData(Tree.randomId(), "", Markers.EMPTY, false, "demo", "")),
                new Xml.Tag.Closing(Tree.randomId(), "", Markers.EMPTY, "name", ""), "");
        // The root tag closes on a new line and the file ends in "\n".
        Xml.Document pom = new Xml.Document(Tree.randomId(), Paths.get("pom.xml"), "", Markers.EMPTY, null, false, null, null, null,
                new Xml.Tag(Tree.randomId(), "", Markers.EMPTY, "project", List.of(), List.of(name),
                        new Xml.Tag.Closing(Tree.randomId(), "\n", Markers.EMPTY, "project", ""), ""), "\n");
        // pom.xml comes before src/B.java, which matches the path sort done in read.
        return List.of(pom, new J.CompilationUnit(Tree.randomId(), Space.EMPTY, Markers.EMPTY, Paths.get("src/B.java"),
                null, null, false, null, null, List.of(), List.of(b), Space.EMPTY));
    }

    @Test
    void javaMembersAndNestedXmlTagsReadBack() throws IOException {
        List<SourceFile> sources = javaMembersAndNestedXmlTags();
        Path lst = dir.resolve("lst");
        write(lst, sources);

        // No styles are written here, so only the source-set marker is removed before comparing.
        List<SourceFile> read = read(new V3LstReader(lst), PreconditionFilter.alwaysTrue());
        assertThat(read).hasSize(2);
        for (int i = 0; i < 2; i++) {
            SourceFile r = read.get(i);
            assertThat(r.withMarkers(r.getMarkers().withMarkers(r.getMarkers().getMarkers().stream()
                    .filter(m -> !(m instanceof JavaSourceSet)).toList()))).usingRecursiveComparison()
                    .ignoringExpectedNullFields().isEqualTo(sources.get(i));
            assertThat(r.printAll()).isEqualTo(sources.get(i).printAll());
        }
    }

    @Test
    void deleteRemovesTheTreeAndItsManifestRow() throws IOException {
        Path lst = dir.resolve("lst");
        write(lst, sources());
        // The existing folder is opened again and a file deleted by path; the path is given with a
        // backslash and still matches docs/readme.txt.
        try (LstWriter writer = LstWriter.create(3, lst)) {
            writer.delete(Set.of("docs\\readme.txt"));
        }
        assertThat(read(new V3LstReader(lst), PreconditionFilter.alwaysTrue()))
                .extracting(SourceFile::getSourcePath).containsExactly(Paths.get("src/A.java"));
        // Every manifest.csv in the tree is read, and across them all exactly one row must remain,
        // the one for src/A.java.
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
