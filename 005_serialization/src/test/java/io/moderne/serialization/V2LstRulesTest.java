package io.moderne.serialization;

import io.moderne.serialization.v2.V2LstWriter;
import io.moderne.serialization.v2.V2Serializer;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;
import org.dorlerio.text.PlainText;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import static org.assertj.core.api.Assertions.assertThat;

class V2LstRulesTest {
    @TempDir
    Path dir;

    static SourceFile text(String path) {
        return new PlainText(Tree.randomId(), Paths.get(path), Markers.EMPTY, path);
    }

    @Test
    void segmentsRollOverAtSegmentSize() throws IOException {
        List<SourceFile> sources = IntStream.range(0, 5).mapToObj(i -> text("f" + i + ".txt")).toList();
        try (V2LstWriter writer = new V2LstWriter("1.0", "1.0", dir.resolve("lst"), 2);
             LstWriter.Sources s = writer.sources()) {
            s.write(sources.stream());
        }
        try (Stream<Path> files = Files.list(dir.resolve("lst"))) {
            assertThat(files.filter(f -> f.toString().endsWith(".lst"))).hasSize(3);
        }
        assertThat(ModerneLargeSourceSet.readAll(dir.resolve("lst"), dir.resolve("run")))
                .extracting(SourceFile::getSourcePath)
                .containsExactlyElementsOf(sources.stream().map(SourceFile::getSourcePath).toList());
    }

    @Test
    void manifestRowsAreReadAsWritten() throws IOException {
        try (ManifestWriter manifest = new ManifestWriter(dir, "1.0")) {
            manifest.append(text("docs/a,b.txt"));
            manifest.append(text("gone.txt"));
        }
        ManifestWriter.removeEntries(dir.resolve("manifest.csv"), Set.of("gone.txt"));
        assertThat(Files.readAllLines(dir.resolve("manifest.csv"))).containsExactly("\"docs/a,b.txt\",PlainText,mod,1.0,1");

        // Without serializerVersion, the build plugin's version ("v" dropped) is the one compared.
        Files.writeString(dir.resolve("scm.properties"), "buildPluginVersion=v0.9.0\n");
        LstMetadata metadata = LstMetadata.readFromFile(dir);
        assertThat(metadata.checkCompatibility(Paths.get("docs/a,b.txt"))).isPresent();
        assertThat(metadata.checkCompatibility(Paths.get("gone.txt"))).isEmpty();
        assertThat(metadata.withSerializerVersion("1.0.0").checkCompatibility(Paths.get("docs/a,b.txt"))).isEmpty();
    }

    @Test
    void compressorFallsBackInOrderAndReadingDetectsIt() throws IOException {
        V2Serializer serializer = new V2Serializer(null, com.fasterxml.jackson.core.StreamReadConstraints.defaults(),
                com.fasterxml.jackson.core.StreamWriteConstraints.defaults(), true, 0L);
        Path lst = dir.resolve("1.lst");
        serializer.write(List.of(text("a.txt")), null, lst.toFile(), LstMetadata.defaults(), 200,
                null, CompressionAlgorithm.LZ4);

        // The LZ4 frame magic number, little endian.
        assertThat(Files.readAllBytes(lst)).startsWith(0x04, 0x22, 0x4D, 0x18);
        try (InputStream in = Files.newInputStream(lst)) {
            assertThat(TreeSerializer.builder().build().read(in)).extracting(SourceFile::getSourcePath)
                    .containsExactly(Paths.get("a.txt"));
        }
    }

    @Test
    void idsAreGivenFromTheSeedAndCarryOn() throws IOException {
        TreeSerializer.builder().build().write(Stream.of(text("a.txt"), text("b.txt")), dir);
        Path lst;
        try (Stream<Path> files = Files.list(dir)) {
            lst = files.filter(f -> f.toString().endsWith(".lst")).findFirst().orElseThrow();
        }
        TreeSerializer first = TreeSerializer.builder().uuidSeed(100).build();
        List<SourceFile> read;
        try (InputStream in = Files.newInputStream(lst, StandardOpenOption.READ)) {
            read = first.read(in);
        }
        assertThat(read.get(0).getId()).isEqualTo(new UUID(100, 0));
        // Each file here takes one id: its empty markers are written without one.
        assertThat(first.getNextUUID()).isEqualTo(102);

        TreeSerializer next = TreeSerializer.builder().uuidSeed(first.getNextUUID()).build();
        try (InputStream in = Files.newInputStream(lst)) {
            assertThat(next.read(in).get(0).getId()).isEqualTo(new UUID(102, 0));
        }
    }

    @Test
    void truncateExistingExtractsAnew() throws IOException {
        for (String name : List.of("a", "b")) {
            try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(dir.resolve(name + ".jar")))) {
                out.putNextEntry(new JarEntry(name + ".lst"));
            }
        }
        ModerneLargeSourceSet.extract(List.of(dir.resolve("a.jar").toFile()), dir.resolve("lst").toFile());
        ModerneLargeSourceSet.extract(List.of(dir.resolve("b.jar").toFile()), dir.resolve("lst").toFile(),
                StandardOpenOption.TRUNCATE_EXISTING);
        try (Stream<Path> files = Files.walk(dir.resolve("lst"))) {
            assertThat(files.filter(Files::isRegularFile)).containsExactly(dir.resolve("lst/0/b.lst"));
        }
    }
}
