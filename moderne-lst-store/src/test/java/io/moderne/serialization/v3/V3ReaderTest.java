/*
 * Round-trip tests for the v3 archive format. Each test builds source files in memory, writes them
 * with ArchiveWriter into a temporary folder, and reads them back eagerly, lazily and through
 * V3LstStore, expecting trees equal to what was written. The helpers text and json build small
 * PlainText and Json documents with fresh random ids. One test checks that ArchiveStore can
 * replace, add and delete files in an existing archive. Another feeds TreeReader a hand-built
 * record to check that an unknown tag is stepped over.
 */
package io.moderne.serialization.v3;

import io.moderne.serialization.store.V3LstStore;
import io.moderne.serialization.v3.reader.TreeReader;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Stream;

import org.assertj.core.api.recursive.comparison.ComparingProperties;
import org.dorlerio.SourceFile;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.json.tree.Json;
import org.dorlerio.json.tree.JsonRightPadded;
import org.dorlerio.json.tree.Space;
import org.dorlerio.marker.Markers;
import org.dorlerio.marker.SearchResult;
import org.dorlerio.text.PlainText;
import org.dorlerio.yaml.tree.Yaml;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.assertj.core.api.Assertions.assertThat;

class V3ReaderTest {
    /**
     * JUnit gives each test its own empty folder here, so read and readStore see only the files
     * that test wrote.
     */
    @TempDir
    Path dir;

    static PlainText text(String path, String text) {
        return new PlainText(UUID.randomUUID(), Path.of(path), Markers.EMPTY, "UTF-8", false, null, null, text, null);
    }

    static Json.Document json(String path, String... values) {
        List<JsonRightPadded<Object>> elements = new ArrayList<>();
        for (String v : values) {
            // The literal's source is the value wrapped in double quotes, e.g. "x" for x, while
            // its value field keeps the bare string.
            elements.add(new JsonRightPadded<>(new Json.Literal(UUID.randomUUID(), Space.EMPTY, Markers.EMPTY, '"' + v + '"', v), Space.EMPTY, Markers.EMPTY));
        }
        Json.Array array = new Json.Array(UUID.randomUUID(), Space.EMPTY, Markers.EMPTY, elements);
        return new Json.Document(UUID.randomUUID(), Path.of(path), Space.EMPTY, Markers.EMPTY, "UTF-8", false, null, null, array, Space.EMPTY);
    }

    // Compared through the getters, so that lazy nodes are read before they are compared.
    static void assertSame(Object actual, Object expected) {
        // Recursive comparison walks into lists and nested nodes, and ids are random per build, so
        // a reordered element or an id that changed in writing fails the test.
        assertThat(actual).usingRecursiveComparison().withIntrospectionStrategy(new ComparingProperties()).isEqualTo(expected);
    }

    List<SourceFile> read(boolean lazy) throws Exception {
        List<SourceFile> read = new ArrayList<>();
        // The sections read from the folder are handed to iterate, which yields each stored source
        // file; the flag chooses between building nodes at once and on first use.
        new V3Reader(lazy).iterate(dir, V3Reader.readSections(dir)).forEach(read::add);
        return read;
    }

    List<Object> readStore() {
        List<Object> read = new ArrayList<>();
        // Goes through the store's iterator rather than V3Reader, so the store's own path over the
        // same folder is covered.
        new V3LstStore(dir, Map.of(), 1).iterator(false).forEachRemaining(read::add);
        return read;
    }

    @Test
    void writtenArchiveReadsBackEqualEagerlyLazilyAndThroughTheStore() throws Exception {
        // Five files of different kinds, one carrying a SearchResult marker, so that markers and a
        // Java type must also survive the round trip.
        List<SourceFile> files = List.of(ArchiveWriterTest.java("A.java", JavaType.ShallowClass.build("com.example.A")),
                ArchiveWriterTest.text("notes.txt", "hello", new SearchResult(UUID.randomUUID(), "found")), json("b.json", "x", "y"),
                ArchiveWriterTest.yaml("app.yml"), ArchiveWriterTest.properties("app.properties"));
        new ArchiveWriter().write(files.stream(), dir);

        assertSame(read(false), files);
        assertSame(read(true), files);
        assertSame(readStore(), files);
        // getSourceFile looks up one file by its path; b.json is the third entry of the list,
        // hence index 2.
        assertSame(new V3LstStore(dir, Map.of(), 0).getSourceFile(Path.of("b.json")), files.get(2));
    }

    @Test
    void literalValueAndEnumValueReadBackEqual() throws Exception {
        // The Java tree's own Space, not the Json Space imported above.
        var space = org.dorlerio.java.tree.Space.EMPTY;
        J.Literal literal = new J.Literal(UUID.randomUUID(), space, Markers.EMPTY, 42, "42", List.of(), JavaType.Primitive.Int);
        J.Block body = new J.Block(UUID.randomUUID(), space, Markers.EMPTY, null, List.of(new JRightPadded<>(literal, space, Markers.EMPTY)), space);
        J.ClassDeclaration.Kind kind = new J.ClassDeclaration.Kind(UUID.randomUUID(), space, Markers.EMPTY, List.of(), J.ClassDeclaration.Kind.Type.Class);
        J.Identifier name = new J.Identifier(UUID.randomUUID(), space, Markers.EMPTY, List.of(), "A", null, null);
        // The class body holds only the int literal 42, and its kind uses the Class enum constant,
        // so both a literal value and an enum value must come back equal.
        J.CompilationUnit java = ArchiveWriterTest.java("A.java", null).withClasses(List.of(new J.ClassDeclaration(UUID.randomUUID(), space,
                Markers.EMPTY, List.of(), List.of(), kind, name, null, null, null, null, null, body, null)));
        // A single-quoted scalar, so the Style enum of a Yaml node is checked as well.
        Yaml.Scalar scalar = new Yaml.Scalar(UUID.randomUUID(), "", Markers.EMPTY, Yaml.Scalar.Style.SingleQuoted, null, null, "a b");
        Yaml.Documents yaml = ArchiveWriterTest.yaml("app.yml").withDocuments(List.of(new Yaml.Document(UUID.randomUUID(), "", Markers.EMPTY, null, false, scalar, null)));
        List<SourceFile> files = List.of(java, yaml);
        new ArchiveWriter().write(files.stream(), dir);

        assertSame(read(false), files);
        assertSame(read(true), files);
        assertSame(readStore(), files);
    }

    @Test
    void lazyNodeAndItsListsAreReadOnFirstUse() throws Exception {
        Json.Document doc = json("b.json", "x");
        new ArchiveWriter().write(Stream.of(doc), dir);

        Json.Document read = (Json.Document) read(true).get(0);
        // A lazily read document comes back as a subclass of Json.Document, not as the class
        // itself.
        assertThat(read.getClass()).isNotEqualTo(Json.Document.class);
        Json.Array array = (Json.Array) read.getValue();
        // The element list stays a LazyList until used; assertSame then reads it through getters,
        // and the result must equal what was written.
        assertThat(array.getPadding().getValues()).isInstanceOf(LazyList.class);
        assertSame(array, doc.getValue());
    }

    @Test
    void deltaReplacesAddsAndDeletes() throws Exception {
        PlainText a = text("a.txt", "one"), b = text("b.txt", "two");
        new ArchiveWriter().write(Stream.of(a, b), dir);

        PlainText a2 = text("a.txt", "one, edited");
        Json.Document c = json("c.json", "z");
        // Rewrites the archive from its current sections: a.txt is replaced by a2, c is added and
        // b.txt is removed, with the last two arguments passed as null.
        ArchiveStore.write(dir, V3Reader.readSections(dir), Map.of("a.txt", a2), List.of(c), Set.of("b.txt"), null, null);

        // The expected order puts the replaced file first and the added file after it.
        assertSame(read(false), List.of(a2, c));
        assertSame(readStore(), List.of(a2, c));
    }

    @Test
    void unknownTagIsSkipped() {
        DataSink sink = new DataSink();
        // A tag number no reader knows, then what reads as a length of 3 followed by three payload
        // bytes.
        sink.writeVarInt(999_999);
        sink.writeInt(3);
        sink.writeBytes(new byte[]{1, 2, 3});
        TreeCursor cursor = new TreeCursor(sink.toByteArray());

        // readTree gives null for the unknown tag, and the cursor must end at the last byte
        // written, which shows the payload was skipped by its length rather than left unread.
        assertThat(new TreeReader(cursor, new JavaTypeReader(new byte[4]), null, false, false, null).readTree()).isNull();
        assertThat(cursor.position()).isEqualTo(sink.size());
    }
}
