/*
 * Tests ArchiveWriter by writing small source files into a temporary folder and reading back what
 * it produced: the object bodies under objects/ and the sections of meta.bin, which the nested
 * Meta record splits and decompresses. Separate tests check the file index, the string
 * dictionary's deduplication, the marker table, the type table, and how TreeSerializer2 writes a
 * null child. The static helpers build minimal trees of several kinds (Java, plain text, YAML,
 * JSON, properties) for these tests.
 */
package io.moderne.serialization.v3;

import com.github.luben.zstd.Zstd;
import io.moderne.serialization.v3.reader.TagLookup;
import io.moderne.serialization.v3.reader.TreeSerializer2;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.json.tree.Json;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;
import org.dorlerio.marker.SearchResult;
import org.dorlerio.maven.tree.MavenResolutionResult;
import org.dorlerio.properties.tree.Properties;
import org.dorlerio.text.PlainText;
import org.dorlerio.yaml.tree.Yaml;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import static org.assertj.core.api.Assertions.assertThat;

class ArchiveWriterTest {
    @TempDir
    Path dir;

    @Test
    void writesSourceFilesOfSeveralLanguages() throws Exception {
        List<SourceFile> files = List.of(java("A.java", JavaType.ShallowClass.build("com.example.A")), text("notes.txt", "hello"),
                yaml("app.yml"), json("package.json"), properties("app.properties"));
        new ArchiveWriter().write(files.stream(), dir);

        Meta meta = Meta.read(dir);
        assertThat(meta.magic).isEqualTo("LST3");
        assertThat(meta.count).isEqualTo(5);
        List<FileIndex.Entry> entries = FileIndex.read(meta.index).getEntries();
        // The index keeps the files in the order the stream gave them, which the loop below relies
        // on to pair each entry with files.get(i).
        assertThat(entries).extracting(FileIndex.Entry::getSourcePath)
                .containsExactly("A.java", "notes.txt", "app.yml", "package.json", "app.properties");
        for (int i = 0; i < entries.size(); i++) {
            FileIndex.Entry e = entries.get(i);
            // Each body is stored compressed, so its file length must equal the recorded
            // compressed size, and decompressing it with the recorded uncompressed size must give
            // exactly that many bytes.
            byte[] body = Files.readAllBytes(dir.resolve("objects/" + e.getObjectKey() + ".body"));
            assertThat(body).hasSize(e.getBodyCompressedSize());
            assertThat(Zstd.decompress(body, e.getBodyUncompressedSize())).hasSize(e.getBodyUncompressedSize());
            // The root tag must be the built-in tag of the file's tree class, and non-negative,
            // unlike the negative indexes used for schema-written classes.
            assertThat(e.getRootTag()).isEqualTo(TagLookup.tagOf(files.get(i).getClass())).isNotNegative();
        }
    }

    @Test
    void stringsAreWrittenOnceInTheDictionary() throws Exception {
        // Both files hold the same text, so "same" should reach the dictionary only once.
        new ArchiveWriter().write(Stream.of(text("a.txt", "same"), text("b.txt", "same")), dir);

        StringDictionary dict = StringDictionary.read(Meta.read(dir).dictionary);
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < dict.size(); i++) {
            strings.add(dict.get(i));
        }
        // The shared charset "UTF-8" is also interned once, while each path appears once because
        // the two paths differ.
        assertThat(strings).containsOnlyOnce("same", "UTF-8", "a.txt", "b.txt");
    }

    @Test
    void markerTableHoldsEachMarkerInstanceOnce() throws Exception {
        SearchResult shared = new SearchResult(Tree.randomId(), "found");
        MavenResolutionResult maven = new MavenResolutionResult(Tree.randomId(), null, null, List.of(), null, Map.of(), null, List.of(), Map.of());
        // The shared SearchResult is attached to two files, and the third file gets a different
        // instance with the same id and text, so the table should hold three entries: shared,
        // maven and the copy.
        new ArchiveWriter().write(Stream.of(text("a.txt", "a", shared, maven), text("b.txt", "b", shared),
                text("c.txt", "c", new SearchResult(shared.getId(), "found"))), dir);

        Meta meta = Meta.read(dir);
        ByteBuffer markers = ByteBuffer.wrap(meta.markers);
        assertThat(markers.getInt()).isEqualTo(3);
        // The section starts with a 4-byte count and then one 4-byte offset per entry, so with 3
        // entries the data begins at 4 + 3 * 4 = 16, and entry i's class index is read at 16 plus
        // its offset.
        int dataStart = 4 + 3 * 4;
        int[] classIndexes = new int[3];
        for (int i = 0; i < 3; i++) {
            classIndexes[i] = markers.getInt(dataStart + markers.getInt(4 + 4 * i));
        }
        // the Maven result has no built-in tag: it is written by its schema, under a negative index
        assertThat(classIndexes[0]).isEqualTo(classIndexes[2]).isEqualTo(19);
        assertThat(classIndexes[1]).isNegative();
        assertThat(new String(meta.schemas, StandardCharsets.UTF_8))
                .contains(MavenResolutionResult.class.getName());
    }

    @Test
    void typeTableHoldsATypeOnceAndEachFileListsItsTypes() throws Exception {
        JavaType.ShallowClass type = JavaType.ShallowClass.build("com.example.A");
        new ArchiveWriter().write(Stream.of(java("A.java", type), java("B.java", type), text("c.txt", "c")), dir);

        Meta meta = Meta.read(dir);
        // Both Java files carry the same type instance, so the table's leading count is 1.
        assertThat(ByteBuffer.wrap(meta.types).getInt()).isEqualTo(1);
        // Each Java file lists type 0 as in use, and the plain-text file lists none.
        assertThat(FileIndex.read(meta.index).getEntries()).extracting(e -> Arrays.stream(e.getTypesInUse()).boxed().toList())
                .containsExactly(List.of(0), List.of(0), List.of());
    }

    @Test
    void nullChildIsATagZeroRecordWithNoBody() {
        DataSink sink = new DataSink();
        new TreeSerializer2(sink, new JavaTypeSerializer(), new MarkerTable()).write(null);
        // A null tree is written as exactly five zero bytes and nothing else.
        assertThat(sink.toByteArray()).containsExactly(0, 0, 0, 0, 0);
    }

    /**
     * The package name identifier is the only node that carries the given type, so this is what
     * lets the type table see it.
     */
    static J.CompilationUnit java(String path, JavaType type) {
        J.Identifier name = new J.Identifier(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), "example", type, null);
        J.Package pkg = new J.Package(Tree.randomId(), Space.EMPTY, Markers.EMPTY, name, List.of());
        return new J.CompilationUnit(Tree.randomId(), Space.EMPTY, Markers.EMPTY, Path.of(path), null, "UTF-8", false, null,
                new JRightPadded<>(pkg, Space.EMPTY, Markers.EMPTY), List.of(), List.of(), Space.EMPTY);
    }

    /**
     * The marker varargs become the file's markers, which is how the marker test attaches the same
     * instance to several files.
     */
    static PlainText text(String path, String text, Marker... markers) {
        return new PlainText(Tree.randomId(), Path.of(path), new Markers(Tree.randomId(), List.of(markers)), "UTF-8", false,
                null, null, text, null);
    }

    /**
     * A single empty YAML document is enough for a YAML root.
     */
    static Yaml.Documents yaml(String path) {
        Yaml.Document doc = new Yaml.Document(Tree.randomId(), "", Markers.EMPTY, null, false, null, null);
        return new Yaml.Documents(Tree.randomId(), Markers.EMPTY, Path.of(path), null, "UTF-8", false, null, "", List.of(doc));
    }

    static Json.Document json(String path) {
        Json.Literal value = new Json.Literal(Tree.randomId(), org.dorlerio.json.tree.Space.EMPTY, Markers.EMPTY, "1", "1");
        return new Json.Document(Tree.randomId(), Path.of(path), org.dorlerio.json.tree.Space.EMPTY, Markers.EMPTY, "UTF-8", false,
                null, null, value, org.dorlerio.json.tree.Space.EMPTY);
    }

    /**
     * A file holding a single key=value entry.
     */
    static Properties.File properties(String path) {
        Properties.Entry entry = new Properties.Entry(Tree.randomId(), "", Markers.EMPTY, "key", "", null,
                new Properties.Value(Tree.randomId(), "", Markers.EMPTY, "value"));
        return new Properties.File(Tree.randomId(), "", Markers.EMPTY, Path.of(path), List.of(entry), "", "UTF-8", false, null, null);
    }

    /** The sections of meta.bin, decompressed. */
    record Meta(String magic, int count, byte[] types, byte[] markers, byte[] index, byte[] schemas, byte[] dictionary) {
        /**
         * The layout read here: a 4-byte magic, one byte that is skipped, the file count, and then
         * the compressed and uncompressed sizes of the types, markers and index sections. Two ints
         * follow that this reader skips, and then the three section bodies.
         */
        static Meta read(Path dir) throws Exception {
            ByteBuffer b = ByteBuffer.wrap(Files.readAllBytes(dir.resolve("meta.bin")));
            byte[] magic = new byte[4];
            b.get(magic).get();
            int count = b.getInt();
            int tc = b.getInt(), tu = b.getInt(), mc = b.getInt(), mu = b.getInt(), ic = b.getInt(), iu = b.getInt();
            b.getInt();
            b.getInt();
            // Java evaluates arguments left to right, so each inline b.getInt() pair reads the
            // compressed and then the uncompressed size of the schemas and dictionary sections
            // just before their bodies. Reordering these calls would misread the buffer.
            return new Meta(new String(magic), count, section(b, tc, tu), section(b, mc, mu), section(b, ic, iu),
                    section(b, b.getInt(), b.getInt()), section(b, b.getInt(), b.getInt()));
        }

        /**
         * The compressed bytes are always consumed to keep the buffer aligned with the next
         * section, but an uncompressed size of 0 returns an empty array without calling Zstd.
         */
        static byte[] section(ByteBuffer b, int compressed, int uncompressed) {
            byte[] bytes = new byte[compressed];
            b.get(bytes);
            return uncompressed == 0 ? new byte[0] : Zstd.decompress(bytes, uncompressed);
        }
    }
}
