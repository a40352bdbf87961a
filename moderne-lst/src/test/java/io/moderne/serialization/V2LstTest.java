/*
 * Checks that source trees written in the v2 LST format come back unchanged when read the way a
 * large source set reads a folder. It also exercises the pieces around that format: jar
 * extraction, segment rollover, manifest rows and version checks, compression detection, seeded
 * ids, truncating extraction and git markers. Most tests write into the per-test temporary
 * directory with the static write helper. They then read with readFolder and compare with
 * assertReadBack, which sets aside what reading adds. V3LstTest imports the static helpers and
 * style constants, and in turn supplies the multi-language sources used here.
 */
package io.moderne.serialization;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;
import io.moderne.serialization.v2.V2LstReader;
import io.moderne.serialization.v2.V2Serializer;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.json.tree.Json;
import org.dorlerio.json.tree.JsonRightPadded;
import org.dorlerio.marker.BuildMetadata;
import org.dorlerio.marker.BuildTool;
import org.dorlerio.marker.GitTreeEntry;
import org.dorlerio.marker.Markers;
import org.dorlerio.marker.OutdatedSerializer;
import org.dorlerio.marker.SearchResult;
import org.dorlerio.style.NamedStyles;
import org.dorlerio.text.PlainText;
import org.dorlerio.yaml.tree.Yaml;
import org.eclipse.jgit.api.Git;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import static org.assertj.core.api.Assertions.assertThat;

class V2LstTest {
    /**
     * Read-back expects each Java compilation unit to carry a NamedStyles with this name, because
     * write stores these styles beside every folder it writes; JSON_STYLES plays the same role for
     * JSON documents but is written only by the multi-language test.
     */
    static final NamedStyles JAVA_STYLES = new NamedStyles(Tree.randomId(), "org.dorlerio.java.Autodetect",
            "Auto-detected", null, Set.of(), List.of());
    static final NamedStyles JSON_STYLES = new NamedStyles(Tree.randomId(), "org.dorlerio.json.Autodetect",
            "Auto-detected", null, Set.of(), List.of());

    /**
     * JUnit gives each test a new empty directory, so files from one test never reach another
     * test's readFolder.
     */
    @TempDir
    Path dir;

    /**
     * A plain text file holding the two lines "hello" and "world" at the given path; its id is
     * random and is ignored when comparing.
     */
    static SourceFile text(String path, Markers markers) {
        return new PlainText(Tree.randomId(), Paths.get(path), markers, null, false, null, null, "hello\nworld", null);
    }

    /**
     * A class declaration whose name and declaration share one type instance.
     */
    static J.CompilationUnit javaFile(Markers markers) {
        // The same type object is passed to the identifier and the declaration; writeAndReadFolder
        // asserts the read tree still shares one instance rather than two equal copies.
        JavaType.Class type = JavaType.ShallowClass.build("com.example.A");
        J.ClassDeclaration a = new J.ClassDeclaration(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), List.of(),
                new J.ClassDeclaration.Kind(Tree.randomId(), Space.EMPTY, Markers.EMPTY, List.of(), null),
                new J.Identifier(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, List.of(), "A", type, null),
                null, null, null, null, null,
                new J.Block(Tree.randomId(), Space.SINGLE_SPACE, Markers.EMPTY, null, List.of(), Space.EMPTY), type);
        // Only the compilation unit gets the caller's markers; the trailing newline space makes
        // printAll end in "\n", so the print comparison also covers end-of-file whitespace.
        return new J.CompilationUnit(Tree.randomId(), Space.EMPTY, markers, Paths.get("src/A.java"), null, null, false,
                null, null, List.of(), List.of(a), Space.build("\n", null));
    }

    /**
     * Order matters: the text file comes first and the Java file second, because tests compare
     * read files by index and take index 1 as the compilation unit.
     */
    static List<SourceFile> sources() {
        return List.of(
                text("docs/readme.txt", Markers.build(List.of(new SearchResult(Tree.randomId(), "found")))),
                javaFile(Markers.build(List.of(new BuildTool(Tree.randomId(), BuildTool.Type.ModerneCli, "1.0")))));
    }

    /**
     * Reads an LST folder as {@code ModerneLargeSourceSet} does: .lst and .styles files grouped by
     * folder, styles applied.
     */
    static List<SourceFile> readFolder(Path lstDir) throws IOException {
        Map<String, List<Path>> lsts, styles;
        // Two walks are opened because a stream can be consumed only once, and the try block
        // closes both.
        try (Stream<Path> walk = Files.walk(lstDir); Stream<Path> styleWalk = Files.walk(lstDir)) {
            // Files are grouped by their folder relative to lstDir, for example lstDir/1.lst under
            // "" and lstDir/0/b.lst under "0"; sorting first keeps each group's list in path
            // order, which fixes the order in which files are read.
            lsts = walk.filter(p -> p.toString().endsWith(".lst")).sorted()
                    .collect(Collectors.groupingBy(f -> lstDir.relativize(f.getParent()).toString()));
            styles = styleWalk.filter(p -> p.toString().endsWith(".styles")).sorted()
                    .collect(Collectors.groupingBy(f -> lstDir.relativize(f.getParent()).toString()));
        }
        // The path filter accepts every entry, and the metadata is read from the folder's own
        // files, such as manifest.csv and scm.properties.
        V2LstReader reader = new V2LstReader(lsts, styles, p -> true, StreamReadConstraints.defaults(),
                StreamWriteConstraints.defaults(), LstMetadata.readFromFile(lstDir), 0);
        List<SourceFile> read = new ArrayList<>();
        // The iterator can hand out null entries; they are skipped so that only real source files
        // are returned.
        reader.iterator(true, PreconditionFilter.alwaysTrue()).forEachRemaining(sf -> {
            if (sf != null) {
                read.add(sf);
            }
        });
        return read;
    }

    /**
     * v2 writes no ids (they are given again on reading), and reading adds build metadata and the
     * styles that match each file: with those set apart, what is read is what was written.
     */
    static void assertReadBack(List<SourceFile> read, List<SourceFile> written) {
        // Sizes are checked first so that the index-by-index loop cannot run past either list.
        assertThat(read).hasSize(written.size());
        for (int i = 0; i < read.size(); i++) {
            SourceFile r = read.get(i);
            assertThat(r.getMarkers().findFirst(BuildMetadata.class)).isPresent();
            // The expected style follows the file's type: Java units get JAVA_STYLES, JSON
            // documents get JSON_STYLES, and every other file gets none.
            assertThat(r.getMarkers().findFirst(NamedStyles.class).map(NamedStyles::getName))
                    .isEqualTo(r instanceof J.CompilationUnit ? Optional.of(JAVA_STYLES.getName())
                            : r instanceof Json.Document ? Optional.of(JSON_STYLES.getName()) : Optional.empty());
            // Removing the two marker types that reading adds leaves only the markers that were
            // written, so the recursive comparison can demand equality.
            SourceFile stripped = r.withMarkers(r.getMarkers().withMarkers(r.getMarkers().getMarkers().stream()
                    .filter(m -> !(m instanceof BuildMetadata || m instanceof NamedStyles)).toList()));
            // The regex ignores any field called id at any depth, such as "id" or "markers.id",
            // because reading assigns new ids.
            assertThat(stripped).usingRecursiveComparison().ignoringFieldsMatchingRegexes("(.*\\.)?id")
                    .isEqualTo(written.get(i));
            // Printing catches whitespace or text that was lost even where the tree fields compare
            // equal.
            assertThat(r.printAll()).isEqualTo(written.get(i).printAll());
        }
    }

    static void write(Path lstDir, List<SourceFile> sources) throws IOException {
        // The format version is pinned to V2 here, whereas some tests below use the builder
        // defaults.
        TreeSerializer serializer = TreeSerializer.builder().lstVersion(LstFormatVersion.V2).build();
        serializer.write(sources.stream(), lstDir);
        // Only Java styles go beside the sources; a test that needs JSON styles writes them itself
        // afterwards.
        serializer.writeStyles(JAVA_STYLES, lstDir);
    }

    @Test
    void writeAndReadFolder() throws IOException {
        List<SourceFile> sources = sources();
        write(dir, sources);

        List<SourceFile> read = readFolder(dir);
        assertReadBack(read, sources);
        // Index 1 is the compilation unit because sources() lists it second and reading keeps the
        // written order.
        J.ClassDeclaration a = ((J.CompilationUnit) read.get(1)).getClasses().get(0);
        assertThat(a.getName().getType()).isSameAs(a.getType());
    }

    /**
     * V3LstTest's Java class and XML document, {@code {"name": "demo"}} and {@code name: demo}
     * come back whole: the field's modifier, the inner tag, the JSON member and the YAML document;
     * the JSON document gets the JSON autodetected styles.
     */
    @Test
    void nodesOfEachLanguageReadBack() throws IOException {
        // JSON trees have their own Space type, distinct from the imported Java one, so it is
        // named in full.
        org.dorlerio.json.tree.Space none = org.dorlerio.json.tree.Space.EMPTY;
        // The key literal has no space around it and the value literal has one space before it, so
        // the document prints as {"name": "demo"}.
        Json.Member member = new Json.Member(Tree.randomId(), none, Markers.EMPTY,
                new JsonRightPadded<>(new Json.Literal(Tree.randomId(), none, Markers.EMPTY, "\"name\"", "name"), none, Markers.EMPTY),
                new Json.Literal(Tree.randomId(), org.dorlerio.json.tree.Space.build(" ", null), Markers.EMPTY, "\"demo\"", "demo"));
        Json.Document json = new Json.Document(Tree.randomId(), Paths.get("data.json"), none, Markers.EMPTY, null, false, null, null,
                new Json.JsonObject(Tree.randomId(), none, Markers.EMPTY, List.of(new JsonRightPadded<>(member, none, Markers.EMPTY))),
                org.dorlerio.json.tree.Space.build("\n", null));
        // The entry has key "name" with an empty prefix and value "demo" with a one-space prefix,
        // so it prints as name: demo.
        Yaml.Mapping mapping = new Yaml.Mapping(Tree.randomId(), Markers.EMPTY, null, List.of(new Yaml.Mapping.Entry(Tree.randomId(), "",
                Markers.EMPTY, new Yaml.Scalar(Tree.randomId(), "", Markers.EMPTY, Yaml.Scalar.Style.Plain, null, null, "name"), "",
                new Yaml.Scalar(Tree.randomId(), " ", Markers.EMPTY, Yaml.Scalar.Style.Plain, null, null, "demo"))), null, null, null);
        // "\n" is the text after the last document, so the file ends in a newline.
        Yaml.Documents yaml = new Yaml.Documents(Tree.randomId(), Markers.EMPTY, Paths.get("app.yml"), null, null, false, null, "\n",
                List.of(new Yaml.Document(Tree.randomId(), "", Markers.EMPTY, List.of(), false, mapping, null)));
        // Java and XML sources come first, then JSON and YAML, and the read list must follow the
        // same order.
        List<SourceFile> sources = Stream.concat(V3LstTest.javaMembersAndNestedXmlTags().stream(), Stream.of(json, yaml)).toList();
        write(dir, sources);
        // Writing JSON styles after the Java styles keeps both in the folder, so each document can
        // get the styles for its language.
        TreeSerializer.builder().lstVersion(LstFormatVersion.V2).build().writeStyles(JSON_STYLES, dir);

        assertReadBack(readFolder(dir), sources);
    }

    @Test
    void extractJarAndRead() throws IOException {
        List<SourceFile> sources = sources();
        // The sources are written into a subfolder so that the jar can be built from it alone.
        Path fragment = dir.resolve("fragment");
        write(fragment, sources);
        // The manifest records version 0.9.0 for each source and is closed before the files are
        // copied, so all its rows are on disk.
        try (ManifestWriter manifest = new ManifestWriter(fragment, "0.9.0")) {
            sources.forEach(manifest::append);
        }
        File jar = dir.resolve("project-ast.jar").toFile();
        // Files.list is not recursive, so the jar gets the fragment's top-level files under their
        // bare names.
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar.toPath()));
             Stream<Path> files = Files.list(fragment)) {
            for (Path f : files.toList()) {
                out.putNextEntry(new JarEntry(f.getFileName().toString()));
                Files.copy(f, out);
            }
            // A properties entry stating the same old serializer version as the manifest.
            out.putNextEntry(new JarEntry("scm.properties"));
            out.write("serializerVersion=0.9.0\n".getBytes());
        }

        // Extraction puts the jar's contents into a numbered folder below dir/lst, as the truncate
        // test shows with lst/0; readFolder then groups by that folder.
        LstExtractor.extract(List.of(jar), dir.resolve("lst").toFile());

        List<SourceFile> read = readFolder(dir.resolve("lst"));
        assertThat(read).extracting(SourceFile::getSourcePath)
                .containsExactly(Paths.get("docs/readme.txt"), Paths.get("src/A.java"));
        // The jar's manifest and scm.properties say the files were written by a serializer older
        // than the languages' minimum, which reading marks on them.
        assertThat(read).allSatisfy(sf -> assertThat(sf.getMarkers().findFirst(OutdatedSerializer.class)).isPresent());
        // Only the Java file, the second one, is checked for styles, since only JAVA_STYLES were
        // written.
        assertThat(read.get(1).getMarkers().findFirst(NamedStyles.class)).isPresent();
    }

    @Test
    void segmentsRollOverAtSegmentSize() throws IOException {
        // One file more than a segment holds, so SEGMENT_SIZE files fill the first segment and the
        // last file, f{SEGMENT_SIZE}, starts a second.
        List<SourceFile> sources = IntStream.range(0, TreeSerializer.SEGMENT_SIZE + 1)
                .mapToObj(i -> text("f" + i + ".txt", Markers.EMPTY)).toList();
        // Builder defaults only; no format version is given.
        TreeSerializer.builder().build().write(sources.stream(), dir);
        try (Stream<Path> files = Files.list(dir)) {
            // Files.list sees only top-level entries, so both segments lie directly in dir.
            assertThat(files.filter(f -> f.toString().endsWith(".lst"))).hasSize(2);
        }
        // The read order must match the written order across the segment boundary, not just within
        // each segment.
        assertThat(readFolder(dir)).extracting(SourceFile::getSourcePath)
                .containsExactlyElementsOf(sources.stream().map(SourceFile::getSourcePath).toList());
    }

    @Test
    void manifestRowsAreReadAsWritten() throws IOException {
        // Each append writes one row carrying version 1.0, and closing the writer finishes the
        // file.
        try (ManifestWriter manifest = new ManifestWriter(dir, "1.0")) {
            manifest.append(text("docs/a,b.txt", Markers.EMPTY));
            manifest.append(text("gone.txt", Markers.EMPTY));
        }
        ManifestWriter.removeEntries(dir.resolve("manifest.csv"), Set.of("gone.txt"));
        // The path holding a comma is quoted, and only the row for the kept file remains.
        assertThat(Files.readAllLines(dir.resolve("manifest.csv"))).containsExactly("\"docs/a,b.txt\",PlainText,mod,1.0,2");

        // Without serializerVersion, the build plugin's version ("v" dropped) is the one compared.
        Files.writeString(dir.resolve("scm.properties"), "buildPluginVersion=v0.9.0\n");
        LstMetadata metadata = LstMetadata.readFromFile(dir);
        // The file that has a manifest row gets a result when compared against 0.9.0, taken from
        // the build plugin version.
        assertThat(metadata.checkCompatibility(Paths.get("docs/a,b.txt"))).isPresent();
        // A path with no manifest row yields an empty result.
        assertThat(metadata.checkCompatibility(Paths.get("gone.txt"))).isEmpty();
        // With the serializer version raised to 1.0.0, the same path yields no result.
        assertThat(metadata.withSerializerVersion("1.0.0").checkCompatibility(Paths.get("docs/a,b.txt"))).isEmpty();
    }

    @Test
    void compressorFallsBackInOrderAndReadingDetectsIt() throws IOException {
        // The serializer is built directly rather than through the builder, so the compression
        // algorithm can be named at write time.
        V2Serializer serializer = new V2Serializer(null, StreamReadConstraints.defaults(), StreamWriteConstraints.defaults(), true, 0L);
        Path lst = dir.resolve("1.lst");
        // LZ4 is asked for at write time; the bytes on disk then show which algorithm was actually
        // used.
        serializer.write(List.of(text("a.txt", Markers.EMPTY)), null, lst.toFile(), LstMetadata.defaults(), 200,
                null, CompressionAlgorithm.LZ4);

        // The LZ4 frame magic number, little endian.
        assertThat(Files.readAllBytes(lst)).startsWith(0x04, 0x22, 0x4D, 0x18);
        // The default builder is given no algorithm, so the read must find the compression from
        // the file itself.
        try (InputStream in = Files.newInputStream(lst)) {
            assertThat(TreeSerializer.builder().build().read(in)).extracting(SourceFile::getSourcePath)
                    .containsExactly(Paths.get("a.txt"));
        }
    }

    @Test
    void idsAreGivenFromTheSeedAndCarryOn() throws IOException {
        // Both files are written with default settings, and the single .lst found below holds both
        // of them.
        TreeSerializer.builder().build().write(Stream.of(text("a.txt", Markers.EMPTY), text("b.txt", Markers.EMPTY)), dir);
        Path lst;
        try (Stream<Path> files = Files.list(dir)) {
            lst = files.filter(f -> f.toString().endsWith(".lst")).findFirst().orElseThrow();
        }
        // Seed 100 starts ids at UUID(100, 0).
        TreeSerializer first = TreeSerializer.builder().uuidSeed(100).build();
        List<SourceFile> read;
        try (InputStream in = Files.newInputStream(lst, StandardOpenOption.READ)) {
            read = first.read(in);
        }
        // a.txt takes 100 and b.txt takes 101, so the next free id is 102.
        assertThat(read.get(0).getId()).isEqualTo(new UUID(100, 0));
        // Each file here takes one id: its empty markers are written without one.
        assertThat(first.getNextUUID()).isEqualTo(102);

        // Seeding a new serializer with the first one's next id carries the sequence on, so the
        // same file now reads with id 102 and no id repeats between the two serializers.
        TreeSerializer next = TreeSerializer.builder().uuidSeed(first.getNextUUID()).build();
        try (InputStream in = Files.newInputStream(lst)) {
            assertThat(next.read(in).get(0).getId()).isEqualTo(new UUID(102, 0));
        }
    }

    @Test
    void truncateExistingExtractsAnew() throws IOException {
        // Each jar holds one empty entry, a.lst or b.lst.
        for (String name : List.of("a", "b")) {
            try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(dir.resolve(name + ".jar")))) {
                out.putNextEntry(new JarEntry(name + ".lst"));
            }
        }
        // The first extraction fills lst/0 with a.lst.
        LstExtractor.extract(List.of(dir.resolve("a.jar").toFile()), dir.resolve("lst").toFile());
        // TRUNCATE_EXISTING empties the target first, so a.lst does not survive beside b.lst.
        LstExtractor.extract(List.of(dir.resolve("b.jar").toFile()), dir.resolve("lst").toFile(),
                StandardOpenOption.TRUNCATE_EXISTING);
        try (Stream<Path> files = Files.walk(dir.resolve("lst"))) {
            assertThat(files.filter(Files::isRegularFile)).containsExactly(dir.resolve("lst/0/b.lst"));
        }
        // CREATE beside TRUNCATE_EXISTING still extracts into the emptied directory.
        LstExtractor.extract(List.of(dir.resolve("a.jar").toFile()), dir.resolve("lst").toFile(),
                StandardOpenOption.TRUNCATE_EXISTING, StandardOpenOption.CREATE);
        try (Stream<Path> files = Files.walk(dir.resolve("lst"))) {
            // Only a.lst remains, because b.lst was cleared again.
            assertThat(files.filter(Files::isRegularFile)).containsExactly(dir.resolve("lst/0/a.lst"));
        }
    }

    @Test
    void fileOfAProjectBelowTheRepositoryRootGetsItsGitTreeEntry() throws Exception {
        // The project folder sits one level below the repository root, in repo/app.
        Path project = Files.createDirectories(dir.resolve("repo/app"));
        Files.writeString(project.resolve("a.txt"), "a");
        // The file must be committed to have an entry in the git tree.
        try (Git git = Git.init().setDirectory(dir.resolve("repo").toFile()).call()) {
            git.add().addFilepattern(".").call();
            git.commit().setMessage("a").setAuthor("a", "a@example.com").setCommitter("a", "a@example.com").call();
        }
        // The markers are built for the project folder rather than the repository root, yet the
        // file still gets its GitTreeEntry.
        try (CommonMarkers markers = new CommonMarkers(project, "1.0", "1.0")) {
            assertThat(markers.addMarkers(text("a.txt", Markers.EMPTY)).getMarkers().findFirst(GitTreeEntry.class)).isPresent();
        }
    }
}
