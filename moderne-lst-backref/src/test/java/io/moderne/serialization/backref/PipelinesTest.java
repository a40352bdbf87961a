/*
 * Builds a small set of sources and round-trips it through the V2 TreeSerializer under three pre-
 * and postprocessing pairs: none, SourceFilePreprocessor with SourceFilePostprocessor, and
 * LstPreprocessor with LstPostprocessor. The set is a Java file whose class type refers to itself
 * through a field and a method, plus two poms whose MavenResolutionResults refer to each other.
 * After each round trip, assertSameTypesAndLinks requires both cycles to come back as the same
 * instances, with no managed references left. Other tests cover V2LstStore's iteration order,
 * equal types merged across files, back-reference substitution and the leak check.
 */
package io.moderne.serialization.backref;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;
import io.moderne.serialization.JavaTypeBackReference;
import io.moderne.serialization.JavaTypeVariants;
import io.moderne.serialization.LstFormatVersion;
import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.TreeSerializer;
import io.moderne.serialization.passes.SourceFilePostprocessor;
import io.moderne.serialization.passes.SourceFilePreprocessor;
import io.moderne.serialization.store.V2LstStore;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;
import org.dorlerio.maven.tree.MavenResolutionResult;
import org.dorlerio.maven.tree.ResolvedPom;
import org.dorlerio.xml.tree.Xml;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class PipelinesTest {
    /**
     * Shared by the serializer, the postprocessors and the store, so all read and write the same
     * format.
     */
    static final LstMetadata V2 = LstMetadata.defaults().withFormatVersion(LstFormatVersion.V2);

    @TempDir
    Path dir;

    /**
     * Class A with a field of type A and a method returning A: the types refer to each other.
     */
    static JavaType.Class cyclicType() {
        // The class is made with no members first; the field and method need it as owner, so the
        // cycle is closed afterwards by unsafeSet with mutable lists.
        JavaType.Class a = new JavaType.Class(null, 1L, "com.example.A", JavaType.FullyQualified.Kind.Class,
                null, null, null, null, null, null, null);
        JavaType.Variable self = new JavaType.Variable(null, 0L, "self", a, a, null);
        JavaType.Method copy = new JavaType.Method(null, 1L, a, "copy", a, null, null, null, null, null, null);
        a.unsafeSet(null, null, null, null, null, new ArrayList<>(List.of(self)), new ArrayList<>(List.of(copy)));
        return a;
    }

    static J.CompilationUnit javaFile(String path, JavaType.Class type) {
        J.ClassDeclaration a = new J.ClassDeclaration(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), List.of(),
                new J.ClassDeclaration.Kind(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), null),
                new J.Identifier(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, List.of(), "A", type, null),
                null, null, null, null, null,
                new J.Block(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, null, List.of(), Space.EMPTY), type);
        return new J.CompilationUnit(Tree.randomId(), Space.EMPTY, Markers.EMPTY, Paths.get(path), null, null, false,
                null, null, List.of(), List.of(a), Space.EMPTY);
    }

    static Xml.Document pom(String path, MavenResolutionResult mrr) {
        return new Xml.Document(Tree.randomId(), Paths.get(path), "", Markers.build(List.of(mrr)), null, false, null,
                null, null, null, "");
    }

    /**
     * reference is the result's managed reference number: 7 for the parent and 8 for the module.
     */
    static MavenResolutionResult mrr(String artifactId, @org.jspecify.annotations.Nullable Integer reference) {
        return new MavenResolutionResult(Tree.randomId(), reference, new ResolvedPom("com.example", artifactId, "1"),
                new ArrayList<>(), null, Map.of(), null, List.of(), Map.of());
    }

    /**
     * A compilation unit with cyclic types and a parent pom whose module refers back to it.
     */
    static List<SourceFile> sources() {
        MavenResolutionResult parent = mrr("parent", 7);
        MavenResolutionResult module = mrr("module", 8);
        // The parent lists the module and the module points back to the parent, giving a cycle
        // across two files.
        parent.unsafeSetModules(List.of(module));
        module.unsafeSetParent(parent);
        // The order is fixed because assertSameTypesAndLinks reads by index: 0 is Java, 1 the
        // parent pom, 2 the module pom.
        return List.of(javaFile("src/A.java", cyclicType()), pom("pom.xml", parent), pom("module/pom.xml", module));
    }

    List<SourceFile> roundTrip(String name, UnaryOperator<List<SourceFile>> pre,
                               UnaryOperator<List<SourceFile>> post) throws IOException {
        // Each pipeline writes to its own subdirectory so outputs don't mix; the plain "v2" output
        // is reused for the store.
        Path lsts = dir.resolve(name);
        TreeSerializer serializer = TreeSerializer.builder().lstMetadata(V2).build();
        serializer.write(pre.apply(sources()).stream(), lsts);
        List<SourceFile> read = new ArrayList<>();
        for (Path lst : lstFiles(lsts)) {
            try (InputStream in = Files.newInputStream(lst)) {
                read.addAll(serializer.read(in));
            }
        }
        return post.apply(read);
    }

    static List<Path> lstFiles(Path lsts) throws IOException {
        try (Stream<Path> files = Files.list(lsts)) {
            // Files.list has no fixed order; sorting by name makes the read order repeatable.
            return files.filter(p -> p.toString().endsWith(".lst")).sorted().toList();
        }
    }

    static void assertSameTypesAndLinks(List<SourceFile> read) {
        J.ClassDeclaration c = ((J.CompilationUnit) read.get(0)).getClasses().get(0);
        JavaType.Class a = (JavaType.Class) c.getType();
        assertThat(a.getFullyQualifiedName()).isEqualTo("com.example.A");
        // isSameAs checks identity, so each reference must come back as the one shared instance,
        // not an equal copy.
        assertThat(c.getName().getType()).isSameAs(a);
        JavaType.Variable self = a.getMembers().get(0);
        JavaType.Method copy = a.getMethods().get(0);
        assertThat(self.getName()).isEqualTo("self");
        assertThat(self.getOwner()).isSameAs(a);
        assertThat(self.getType()).isSameAs(a);
        assertThat(copy.getDeclaringType()).isSameAs(a);
        assertThat(copy.getReturnType()).isSameAs(a);
        // Reading must leave no managed numbers behind, on types or on Maven results.
        assertThat(List.of(a, self, copy)).allMatch(t -> t.getManagedReference() == null);

        MavenResolutionResult parent = read.get(1).getMarkers().findFirst(MavenResolutionResult.class).orElseThrow();
        MavenResolutionResult module = read.get(2).getMarkers().findFirst(MavenResolutionResult.class).orElseThrow();
        assertThat(parent.getPom().getArtifactId()).isEqualTo("parent");
        assertThat(module.getPom().getArtifactId()).isEqualTo("module");
        assertThat(parent.getModules()).singleElement().isSameAs(module);
        assertThat(module.getParent()).isSameAs(parent);
        assertThat(List.of(parent, module)).allMatch(m -> m.getManagedReference() == null);
    }

    @Test
    void eachPipelineRoundTripsCyclicTypesAndMavenResults() throws IOException {
        assertSameTypesAndLinks(roundTrip("v2", UnaryOperator.identity(), UnaryOperator.identity()));
        assertSameTypesAndLinks(roundTrip("passes",
                new SourceFilePreprocessor(new JavaTypeVariants(), LstFormatVersion.V2)::preprocess,
                new SourceFilePostprocessor(V2)::postprocess));
        assertSameTypesAndLinks(roundTrip("backref",
                new LstPreprocessor(new JavaTypeVariants(), LstFormatVersion.V2)::preprocess,
                new LstPostprocessor(V2)::postprocess));

        // A store over the plain v2 output under the key "repo"; iterating it must yield the files
        // in the order they were written.
        V2LstStore store = new V2LstStore(Map.of("repo", lstFiles(dir.resolve("v2"))), Map.of(), p -> true,
                StreamReadConstraints.defaults(), StreamWriteConstraints.defaults(), V2, 2);
        List<Path> paths = new ArrayList<>();
        for (var it = store.iterator(false); it.hasNext(); ) {
            paths.add(((SourceFile) it.next()).getSourcePath());
        }
        assertThat(paths).containsExactly(Paths.get("src/A.java"), Paths.get("pom.xml"), Paths.get("module/pom.xml"));
    }

    @Test
    void equalTypesOfSeveralFilesBecomeOneInstance() {
        // Two separate but equal cyclicType instances go into two files.
        List<SourceFile> files = new SourceFilePreprocessor(new JavaTypeVariants(), LstFormatVersion.V2).preprocess(
                List.of(javaFile("src/A.java", cyclicType()), javaFile("test/A.java", cyclicType())));
        // After preprocessing, the second file's class type is the first file's instance.
        assertThat(((J.CompilationUnit) files.get(1)).getClasses().get(0).getType())
                .isSameAs(((J.CompilationUnit) files.get(0)).getClasses().get(0).getType());
    }

    @Test
    void typesSeenAgainAreWrittenAsBackReferences() {
        // The identifier's type keeps the full class and receives a number. The member's owner and
        // the declaration's own type, both the same class, become JavaTypeBackReferences carrying
        // that number.
        J.CompilationUnit cu = (J.CompilationUnit) new LstPreprocessor(null, LstFormatVersion.V2)
                .preprocess(List.of(javaFile("src/A.java", cyclicType()))).get(0);
        JavaType.Class a = (JavaType.Class) cu.getClasses().get(0).getName().getType();
        assertThat(a.getManagedReference()).isNotNull();
        assertThat(a.getMembers().get(0).getOwner()).isInstanceOfSatisfying(JavaTypeBackReference.class,
                ref -> assertThat(ref.getReference()).isEqualTo(a.getManagedReference()));
        assertThat(cu.getClasses().get(0).getType()).isInstanceOf(JavaTypeBackReference.class);
    }

    @Test
    void aTypeNumberedElsewhereIsALeak() {
        JavaType.Class a = cyclicType();
        // A type that already carries a number when substitution starts makes
        // BackReferenceSubstitutor throw. BackReferencePreparer clears such numbers beforehand.
        a.unsafeSetManagedReference(0);
        assertThatThrownBy(() -> new BackReferenceSubstitutor().visit(javaFile("src/A.java", a), 0))
                .isInstanceOf(IllegalStateException.class).hasMessageContaining("Back reference leak");
    }
}
