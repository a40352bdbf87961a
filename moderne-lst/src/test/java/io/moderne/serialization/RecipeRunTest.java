/*
 * Runs one recipe cycle over the same small folder written as v2 and as v3. lst() places a.txt at
 * the root and b.txt, c.txt and d.txt in two source sets of an app project. run() calls setRecipe,
 * beforeCycle, generate, edit and afterCycle in that order. assertRun checks counts, paging,
 * diffs, recipe attribution and filters on the resulting changeset. Other cases cover an empty
 * run, generation before any edit, streamed patch messages and Java types kept through an edit.
 */
package io.moderne.serialization;

import io.moderne.serialization.edit.ChangesetFilter;
import io.moderne.serialization.edit.ModerneChangeset;
import io.moderne.serialization.v3.V3LargeSourceSet;
import org.dorlerio.LargeSourceSet;
import org.dorlerio.PrintOutputCapture;
import org.dorlerio.Recipe;
import org.dorlerio.Result;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;
import org.dorlerio.marker.Markup;
import org.dorlerio.marker.RecipesThatMadeChanges;
import org.dorlerio.marker.SearchResult;
import org.dorlerio.polyglot.NoopProgressBar;
import org.dorlerio.text.PlainText;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import static io.moderne.serialization.V2LstTest.text;
import static org.assertj.core.api.Assertions.assertThat;

/**
 * A recipe run over a v2 and a v3 LST folder through the {@code LargeSourceSet} cycle,
 * and its changeset read back page by page.
 */
class RecipeRunTest {
    /**
     * Each edit's RecipesThatMadeChanges marker names this recipe, so results can be checked for
     * its display name.
     */
    static final Recipe RECIPE = new ShrinkwrapRecipe("org.example.SayThere", "Say there", "");

    @TempDir
    Path dir;

    static SourceFile changed(SourceFile sf) {
        // The cast assumes a PlainText source; the text becomes hello/there and the recipe marker
        // is added to the existing markers.
        return ((PlainText) sf).withText("hello\nthere").withMarkers(sf.getMarkers()
                .add(new RecipesThatMadeChanges(Tree.randomId(), List.of(List.of(RECIPE)))));
    }

    /**
     * Changes a.txt and b.txt, deletes c.txt, marks d.txt with an error and generates gen.txt.
     */
    static final UnaryOperator<SourceFile> RECIPE_EDIT = sf -> switch (sf.getSourcePath().toString()) {
        case "a.txt", "b.txt" -> changed(sf);
        // Returning null deletes c.txt, which produces the C diff to /dev/null.
        case "c.txt" -> null;
        // The text comes from one changed call and the markers from a second call plus the Error,
        // so d.txt carries a single RecipesThatMadeChanges.
        case "d.txt" -> changed(sf).withMarkers(changed(sf).getMarkers().add(new Markup.Error(Tree.randomId(), "boom", null)));
        default -> sf;
    };

    static Path lst(Path dir, int lstVersion) throws IOException {
        // Version 2 maps to null, the same call LstFolderTest uses for a v2 folder; other versions
        // are passed through.
        try (LstWriter writer = LstWriter.create(lstVersion == 2 ? null : lstVersion, dir.resolve("lst"));
             LstWriter.Sources root = writer.sources()) {
            // files of the root project, and of a project's source sets
            root.write(Stream.of(text("a.txt", Markers.EMPTY)));
            try (LstWriter.Sources project = root.project(new SourceSetId(Paths.get("app")))) {
                for (List<String> sourceSet : List.of(List.of("b.txt"), List.of("c.txt", "d.txt"))) {
                    // Each source set is named after its first file, giving sets b.txt and c.txt
                    // under app.
                    try (LstWriter.Sources s = project.sourceSet(new SourceSetId(Paths.get(sourceSet.getFirst())), List.of(), LanguageRuntime.NONE)) {
                        s.write(sourceSet.stream().map(p -> text(p, Markers.EMPTY)));
                    }
                }
            }
        }
        Files.createDirectories(dir.resolve("run"));
        return dir.resolve("lst");
    }

    /**
     * The calls follow the cycle order; the changeset is read only after afterCycle.
     */
    static ModerneChangeset run(LargeSourceSet lss, UnaryOperator<SourceFile> edit, List<SourceFile> generated) {
        lss.setRecipe(List.of(RECIPE));
        lss.beforeCycle(true);
        lss.generate(generated);
        lss.edit(edit);
        lss.afterCycle(true);
        return (ModerneChangeset) lss.getChangeset();
    }

    static ModerneChangeset filtered(LargeSourceSet lss, ChangesetFilter filter) {
        // getChangeset(filter) is called on the concrete classes, so the set is cast by its
        // runtime type.
        return (ModerneChangeset) (lss instanceof V3LargeSourceSet v3 ? v3.getChangeset(filter) :
                ((ModerneLargeSourceSet) lss).getChangeset(filter));
    }

    static List<String> diffs(List<Result> page) {
        // SANITIZED printing lets diffs be compared as plain strings.
        return page.stream().map(r -> r.diff(null, PrintOutputCapture.MarkerPrinter.SANITIZED)).toList();
    }

    static final String A = "--- a/a.txt\n+++ b/a.txt\n@@ -1,2 +1,2 @@\n hello\n-world\n\\ No newline at end of file\n+there\n\\ No newline at end of file\n";
    /**
     * A deletion: every line is removed and the target is /dev/null.
     */
    static final String C = "--- a/c.txt\n+++ /dev/null\n@@ -1,2 +1,0 @@\n-hello\n-world\n\\ No newline at end of file\n";
    /**
     * A generated file: the source is /dev/null and both lines are added.
     */
    static final String GEN = "--- /dev/null\n+++ b/gen.txt\n@@ -1,0 +1,2 @@\n+hello\n+there\n\\ No newline at end of file\n";

    static void assertRun(LargeSourceSet lss, boolean twoCycles) {
        ModerneChangeset changeset = run(lss, RECIPE_EDIT, List.of(changed(text("gen.txt", Markers.EMPTY))));
        if (twoCycles) {
            // a second cycle that changes nothing keeps what the first one did
            changeset = run(lss, sf -> sf, List.of());
        }
        assertThat(lss.getSourceFileCount()).isEqualTo(4);
        // Five results: a.txt and b.txt changed, c.txt deleted, d.txt changed with an error, and
        // gen.txt generated. d.txt is the one error.
        assertThat(changeset.size()).isEqualTo(5);
        assertThat(changeset.getErrorSize()).isEqualTo(1);
        // Pages of 2 at offsets 0, 2 and 4; the last page holds only the fifth result.
        List<Result> all = new ArrayList<>(changeset.getPage(0, 2));
        all.addAll(changeset.getPage(2, 2));
        all.addAll(changeset.getPage(4, 2));
        assertThat(all).hasSize(5);
        assertThat(diffs(all)).contains(A, C, GEN);
        // The error result comes first.
        assertThat(all.getFirst().getAfter().getSourcePath()).hasToString("d.txt");
        // The deleted c.txt has no after file, so it is left out of the recipe check.
        assertThat(all).filteredOn(r -> r.getAfter() != null)
                .allSatisfy(r -> assertThat(r.getRecipesThatMadeChanges()).singleElement()
                        .satisfies(stack -> assertThat(stack.getFirst().getDisplayName()).isEqualTo("Say there")));

        // The upper-case "A.TXT" still selects a.txt only, so the path filter ignores case.
        assertThat(diffs(filtered(lss, new ChangesetFilter("A.TXT", null)).getPage(0, 10)))
                .containsExactly(A);
        // A true second argument keeps only the error result, d.txt.
        assertThat(filtered(lss, new ChangesetFilter(null, true)).getPage(0, 10))
                .extracting(r -> r.getBefore().getSourcePath().toString()).containsExactly("d.txt");
        assertThat(changeset.invisibleSize()).isZero();
    }

    /**
     * A v2 folder opened as the Maven plugin opens it; a v3 folder through the builder, which picks
     * the v3 source set.
     */
    LargeSourceSet open(int lstVersion) throws IOException {
        Path lst = lst(dir, lstVersion);
        // v2 is opened through the constructor with a class loader; v3 goes through the builder,
        // and the next check confirms which type came back.
        LargeSourceSet lss = lstVersion == 2 ? new ModerneLargeSourceSet(getClass().getClassLoader(), lst, dir.resolve("run")) :
                ModerneLargeSourceSet.builder(lst, dir.resolve("run")).build();
        assertThat(lss).isInstanceOf(lstVersion == 2 ? ModerneLargeSourceSet.class : V3LargeSourceSet.class);
        return lss;
    }

    @ParameterizedTest
    @ValueSource(ints = {2, 3})
    void recipeRun(int lstVersion) throws IOException {
        assertRun(open(lstVersion), false);
    }

    @ParameterizedTest
    @ValueSource(ints = {2, 3})
    void secondCycle(int lstVersion) throws IOException {
        assertRun(open(lstVersion), true);
    }

    @ParameterizedTest
    @ValueSource(ints = {2, 3})
    void emptyRun(int lstVersion) throws IOException {
        ModerneChangeset changeset = run(open(lstVersion), sf -> sf, List.of());
        // An identity edit with nothing generated leaves no results.
        assertThat(changeset.size()).isZero();
        assertThat(changeset.getPage(0, 10)).isEmpty();
    }

    @ParameterizedTest
    @ValueSource(ints = {2, 3})
    void generatedFilesCountBeforeAnEditPass(int lstVersion) throws IOException {
        LargeSourceSet lss = open(lstVersion);
        lss.beforeCycle(true);
        lss.generate(List.of(changed(text("gen.txt", Markers.EMPTY))));
        // The generated file is already in the changeset after generate, before any edit or
        // afterCycle.
        assertThat(diffs(lss.getChangeset().getPage(0, 10))).containsExactly(GEN);
    }

    /**
     * Streaming: each changed file's patch and, for a file with search results, the after file and
     * the offsets of its results reach the progress bar as they are made.
     */
    @ParameterizedTest
    @ValueSource(ints = {2, 3})
    void streaming(int lstVersion) throws IOException {
        // A run folder three levels below repo, the folder the last check reads from.
        Path run = dir.resolve("repo/.moderne/run/1");
        Files.createDirectories(run);
        List<String> messages = new ArrayList<>();
        // The progress bar records every intermediate message so the exact stream can be checked.
        LargeSourceSet lss = ModerneLargeSourceSet.builder(lst(dir, lstVersion), run).streaming(true).progressBar(new NoopProgressBar() {
            @Override
            public void intermediateResult(String message) {
                messages.add(message);
            }
        }).build();
        lss.beforeCycle(true);
        lss.edit(sf -> sf.getSourcePath().toString().equals("a.txt") ? changed(sf).withMarkers(changed(sf).getMarkers()
                .add(new SearchResult(Tree.randomId(), "there"))) : sf);
        // First the patch path marked "*", then the after file marked "+" with ",0" as the offsets
        // of its one search result.
        assertThat(messages).containsExactly("*" + run.resolve("edits/a.txt.patch"), "+" + run.resolve("edits/a.txt") + ",0");
        assertThat(Files.readString(run.resolve("edits/a.txt.patch"))).isEqualTo(A);
        assertThat(Files.readString(run.resolve("edits/a.txt"))).isEqualTo("hello\nthere");
        // The file under repo still holds the original text; the streamed edit lands under the run
        // folder's edits.
        assertThat(Files.readString(dir.resolve("repo/a.txt"))).isEqualTo("hello\nworld");
    }

    /**
     * A changed Java file keeps its types through the edit store (v3: the edit's own type table).
     */
    @ParameterizedTest
    @ValueSource(ints = {2, 3})
    void javaTypesInEdits(int lstVersion) throws IOException {
        Path lst = dir.resolve("lst");
        // The v3 case asks for version 3 explicitly; the Java source set is declared with runtime
        // java 21.
        try (LstWriter writer = LstWriter.create(lstVersion == 2 ? null : 3, lst); LstWriter.Sources root = writer.sources();
             LstWriter.Sources main = root.sourceSet(new SourceSetId(Paths.get("main")), List.of(), new LanguageRuntime("java", "21"))) {
            main.write(Stream.of(V2LstTest.javaFile(Markers.EMPTY)));
        }
        JavaType.Class b = JavaType.ShallowClass.build("com.example.B");
        ModerneChangeset changeset = run(ModerneLargeSourceSet.builder(lst, Files.createDirectories(dir.resolve("run"))).build(), sf -> {
            J.CompilationUnit cu = (J.CompilationUnit) sf;
            J.ClassDeclaration a = cu.getClasses().getFirst();
            // Renames class A to B and gives the declaration and its name the same ShallowClass
            // instance b.
            return cu.withClasses(List.of(a.withName(a.getName().withSimpleName("B").withType(b)).withType(b)));
        }, List.of());
        Result result = changeset.getPage(0, 10).getFirst();
        // The diff shows the renamed declaration.
        assertThat(result.diff(null, PrintOutputCapture.MarkerPrinter.SANITIZED)).contains("- A \n+ B \n");
        J.ClassDeclaration after = ((J.CompilationUnit) result.getAfter()).getClasses().getFirst();
        assertThat(after.getType()).isInstanceOfSatisfying(JavaType.FullyQualified.class,
                t -> assertThat(t.getFullyQualifiedName()).isEqualTo("com.example.B"));
        // After reading back, the name's type is the same instance as the class's type, so shared
        // types stay shared through the edit store.
        assertThat(after.getName().getType()).isSameAs(after.getType());
    }
}
