package io.moderne.serialization.v3.search;

import io.moderne.serialization.v3.type.TypeTableCoord;
import io.moderne.serialization.v3.type.TypeTableWriter;
import io.moderne.trigrep.query.Call;
import io.moderne.trigrep.query.References;
import io.moderne.trigrep.v3.shard.Document;
import io.moderne.trigrep.v3.shard.Symbol;
import io.moderne.trigrep.v3.shard.read.IndexData;
import io.moderne.trigrep.v3.shard.read.IndexReader;
import io.moderne.trigrep.v3.shard.write.ShardBuilder;
import io.moderne.trigrep.v3.shard.write.ShardWriter;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.*;
import org.dorlerio.marker.Markers;
import org.dorlerio.text.PlainText;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

public class SearchIndexingTest {
    /**
     * HELPER lists TASK as an interface and both declare run, so one call to Helper.run also has
     * to yield a method-call symbol for p.Task.run.
     */
    static final JavaType.Class TASK = type("p.Task", null, List.of(), method("run"));
    static final JavaType.Class HELPER = type("p.Helper", null, List.of(TASK), method("run"));
    static final JavaType.Class BASE = type("p.Base", null, List.of());
    /**
     * GREETER's supertype is BASE, which the class symbol reports as its extends type and only
     * ancestor.
     */
    static final JavaType.Class GREETER = type("p.Greeter", BASE, List.of());

    final TypeTableWriter ttw = new TypeTableWriter(new TypeTableCoord.LanguageRuntime("java", "25", "test"));

    @Test
    void javaUnitBecomesDocumentWrittenToShardAndFound(@TempDir Path dir) throws Exception {
        // public class Greeter extends Base { Helper helper; void greet() { helper.run(); } }
        JavaType.Method run = HELPER.getMethods().getFirst();
        J.MethodInvocation call = new J.MethodInvocation(Tree.randomId(), Space.build("\n    ", null), Markers.EMPTY,
                pad(id("helper", HELPER, " ")), null, id("run", null, ""), null, run);
        J.MethodDeclaration greet = new J.MethodDeclaration(Tree.randomId(), Space.build("\n  ", null), Markers.EMPTY,
                List.of(), List.of(), null, id("void", JavaType.Primitive.Void, ""),
                new J.MethodDeclaration.IdentifierWithAnnotations(id("greet", null, " "), List.of()), null, null,
                block(call), null, method("greet"));
        J.VariableDeclarations field = new J.VariableDeclarations(Tree.randomId(), Space.build("\n  ", null),
                Markers.EMPTY, List.of(), List.of(), id("Helper", HELPER, ""), null, List.of(),
                List.of(pad(new J.VariableDeclarations.NamedVariable(Tree.randomId(), Space.EMPTY, Markers.EMPTY,
                        id("helper", HELPER, " "), List.of(), null, null))));
        J.ClassDeclaration greeter = classDecl("Greeter", GREETER, List.of(new J.Modifier(Tree.randomId(), Space.EMPTY,
                        Markers.EMPTY, "public", J.Modifier.Type.Public, List.of())),
                new JLeftPadded<>(Space.SINGLE_SPACE, id("Base", BASE, " "), Markers.EMPTY), field, greet);
        J.ClassDeclaration other = classDecl("Other", type("p.Other", null, List.of()), List.of(), null);

        Document doc = SearchIndexing.toDocument(unit("p/Greeter.java", greeter), ttw, "k1");
        assertThat(doc.getLanguage()).isEqualTo("java");
        // Symbols follow source order: the class, its extends type, the field and its declared
        // type, the method, then the call and the inherited interface method it also matches.
        assertThat(doc.getSymbols()).extracting(Symbol::getName, Symbol::getKind, Symbol::getParent).containsExactly(
                tuple("p.Greeter", "class", "p"),
                tuple("p.Base", "type-ref", ""),
                tuple("p.Greeter.helper", "field", "p.Greeter"),
                tuple("p.Helper", "type-ref", ""),
                tuple("p.Greeter.greet", "method", "p.Greeter"),
                tuple("p.Helper.run", "method-call", "p.Helper"),
                tuple("p.Task.run", "method-call", "p.Task"));
        Symbol cls = doc.getSymbols().getFirst();
        // The single public modifier on the declaration shows up as the bit value 0x01.
        assertThat(cls.getModifiers()).isEqualTo(0x01);
        assertThat(cls.getExtendsType()).isEqualTo("p.Base");
        assertThat(cls.getAncestors()).containsExactly("p.Base");
        assertThat(cls.getRefs().get("p.Greeter").getTypeTableSlot()).isEqualTo(ttw.indexOf(GREETER));
        assertThat(doc.getSymbols().get(4).getReturnType()).isEqualTo("void");
        // Each section holds the bytes of its symbol's name in the printed file.
        String text = new String(doc.getContent(), StandardCharsets.UTF_8);
        // Two "run" sections exist because the Helper.run and Task.run symbols both point at the
        // same call name.
        assertThat(doc.getSections()).extracting(s -> text.substring(s.getStart(), s.getEnd()))
                .containsExactly("Greeter", "Base", "helper", "Helper", "greet", "run", "run");

        ShardBuilder sb = new ShardBuilder("repo", List.of());
        // Content is stored so the shard keeps file text alongside the symbols.
        sb.setStoreContent(true);
        sb.add(doc);
        // A second file gives each query a document it must leave out.
        sb.add(SearchIndexing.toDocument(unit("p/Other.java", other), ttw, "k2"));
        Path shard = dir.resolve("shard-00000.zoekt");
        try (OutputStream out = Files.newOutputStream(shard)) {
            ShardWriter.write(sb, out);
        }
        try (IndexData index = IndexReader.open(shard, null)) {
            // Each query's trigram pattern narrows to candidate files: p.Other matches only
            // Other.java, while p.Task.run matches Greeter.java even though the source only calls
            // helper.run.
            assertThat(index.symbolCandidateFiles(References.of("p.Other").trigramNarrowingPattern()))
                    .containsExactly("p/Other.java");
            assertThat(index.symbolCandidateFiles(Call.of("p.Task.run").trigramNarrowingPattern()))
                    .containsExactly("p/Greeter.java");
            assertThat(index.symbolCandidateFiles(References.of("p.Helper").trigramNarrowingPattern()))
                    .containsExactly("p/Greeter.java");
        }
    }

    @Test
    void otherLanguageKeepsContentWithoutSymbols() {
        // A plain text file under a .yml path, whose language comes out as "yaml".
        PlainText yaml = new PlainText(Tree.randomId(), Paths.get("config", "app.yml"), Markers.EMPTY, null, false,
                null, null, "name: Greeter\n", List.of());
        Document doc = SearchIndexing.toDocument(yaml, ttw, "k");
        assertThat(doc.getName()).isEqualTo("config/app.yml");
        assertThat(doc.getLanguage()).isEqualTo("yaml");
        assertThat(new String(doc.getContent(), StandardCharsets.UTF_8)).isEqualTo("name: Greeter\n");
        assertThat(doc.getSymbols()).isEmpty();
        assertThat(doc.getSections()).isEmpty();
    }

    @Test
    void fileWithoutTypesKeysByNameAndSkipsUnresolvedCalls() {
        // class Greeter { void greet() { helper.run(); } } with no type attribution
        J.MethodInvocation call = new J.MethodInvocation(Tree.randomId(), Space.EMPTY, Markers.EMPTY,
                pad(id("helper", null, " ")), null, id("run", null, ""), null, null);
        J.MethodDeclaration greet = new J.MethodDeclaration(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(),
                List.of(), null, id("void", null, " "),
                new J.MethodDeclaration.IdentifierWithAnnotations(id("greet", null, " "), List.of()), null, null,
                block(call), null, null);
        Document doc = SearchIndexing.toDocument(unit("Greeter.java", classDecl("Greeter", null, List.of(), null, greet)),
                ttw, "k");
        // With no types, names stay unqualified, parents are empty, refs are empty and the
        // unresolved call gives no symbol at all.
        assertThat(doc.getSymbols()).extracting(Symbol::getName, Symbol::getKind, Symbol::getParent, s -> s.getRefs().size())
                .containsExactly(tuple("Greeter", "class", "", 0), tuple("greet", "method", "", 0));
    }

    @Test
    void initializerLocalIsNoFieldAndBracedHexInACommentIsNoFence() {
        // class Greeter { /*{{cafe}}*/ { int count; } }
        J.VariableDeclarations local = new J.VariableDeclarations(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(),
                List.of(), id("int", JavaType.Primitive.Int, ""), null, List.of(),
                List.of(pad(new J.VariableDeclarations.NamedVariable(Tree.randomId(), Space.EMPTY, Markers.EMPTY,
                        id("count", JavaType.Primitive.Int, " "), List.of(), null, null))));
        // The block comment sits in the initializer's prefix; its braces must not be read as code,
        // and the local inside must not count as a field of Greeter.
        J.Block initializer = block(local).withPrefix(Space.build(" ", List.of(new TextComment(true, "{{cafe}}", " ", Markers.EMPTY))));
        Document doc = SearchIndexing.toDocument(unit("Greeter.java", classDecl("Greeter", null, List.of(), null, initializer)),
                ttw, "k");
        assertThat(doc.getSymbols()).extracting(Symbol::getName, Symbol::getKind).containsExactly(tuple("Greeter", "class"));
    }

    /**
     * Wraps one class in a compilation unit at the given path with a UTF-8 charset and a trailing
     * newline.
     */
    static J.CompilationUnit unit(String path, J.ClassDeclaration cd) {
        return new J.CompilationUnit(Tree.randomId(), Space.EMPTY, Markers.EMPTY, Paths.get(path), null, "UTF-8", false,
                null, null, List.of(), List.of(cd), Space.build("\n", null));
    }

    /**
     * The type, which may be null for untyped tests, is set on both the name identifier and the
     * declaration.
     */
    static J.ClassDeclaration classDecl(String name, JavaType.Class type, List<J.Modifier> mods,
                                        JLeftPadded<TypeTree> ext, Statement... body) {
        J.ClassDeclaration.Kind kind = new J.ClassDeclaration.Kind(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(),
                J.ClassDeclaration.Kind.Type.Class);
        return new J.ClassDeclaration(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), mods, kind,
                id(name, type, " "), null, null, ext, null, null, block(body), type);
    }

    /**
     * Each statement is right-padded with empty space; the block opens after a single space and
     * closes on a new line.
     */
    static J.Block block(Statement... statements) {
        return new J.Block(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, null,
                List.of(statements).stream().map(SearchIndexingTest::pad).toList(), Space.build("\n", null));
    }

    public static <T> JRightPadded<T> pad(T t) {
        return new JRightPadded<>(t, Space.EMPTY, Markers.EMPTY);
    }

    public static J.Identifier id(String name, JavaType type, String prefix) {
        return new J.Identifier(Tree.randomId(), Space.build(prefix, null), Markers.EMPTY, List.of(), name, type, null);
    }

    /**
     * Methods are built first with no declaring type; once the class exists, each method is
     * pointed at it, and then the supertype, interfaces and method list are attached to the class.
     */
    static JavaType.Class type(String fqn, JavaType.Class supertype, List<JavaType.FullyQualified> interfaces,
                               JavaType.Method... methods) {
        JavaType.Class c = new JavaType.Class(null, 1L, fqn, JavaType.FullyQualified.Kind.Class, null, supertype, null,
                null, interfaces, null, null);
        for (JavaType.Method m : methods) {
            m.unsafeSet(m.getName(), 1L, c, JavaType.Primitive.Void, null, null, null, null, null, null);
        }
        c.unsafeSet(null, supertype, null, null, interfaces, null, List.of(methods));
        return c;
    }

    /**
     * The declaring type stays null until type() sets it, so a method passed to no type() call has
     * no owner.
     */
    static JavaType.Method method(String name) {
        return new JavaType.Method(null, 1L, null, name, JavaType.Primitive.Void, null, null, null, null, null, null);
    }
}
