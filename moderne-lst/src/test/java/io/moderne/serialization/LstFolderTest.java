/*
 * Round trips through a temporary v2 folder. One writes the shared sample sources with
 * LstWriter.create(null, ...), adds styles, checks the manifest and reads everything back. The
 * other writes five text files with a segment size of 2 and checks how many .lst files appear and
 * the order they are read in.
 */
package io.moderne.serialization;

import io.moderne.serialization.v2.V2LstWriter;
import org.dorlerio.SourceFile;
import org.dorlerio.marker.Markers;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import static io.moderne.serialization.V2LstTest.*;
import static org.assertj.core.api.Assertions.assertThat;

/**
 * The v2 folder through its front doors: {@code LstWriter.create(null, dir)} (which writes the
 * manifest) and {@code ModerneLargeSourceSet.readAll}.
 */
class LstFolderTest {
    @TempDir
    Path dir;

    @Test
    void writeAndReadAll() throws IOException {
        List<SourceFile> sources = sources();
        // Both the writer and its Sources are closed before styles are added or anything is read.
        try (LstWriter writer = LstWriter.create(null, dir.resolve("lst")); LstWriter.Sources s = writer.sources()) {
            s.write(sources.stream());
        }
        // Styles go into the same folder after the sources have been written.
        TreeSerializer.builder().build().writeStyles(JAVA_STYLES, dir.resolve("lst"));
        assertThat(Files.readAllLines(dir.resolve("lst/manifest.csv"))).hasSize(2);

        assertReadBack(ModerneLargeSourceSet.readAll(dir.resolve("lst"), dir.resolve("run")).toList(), sources);
    }

    @Test
    void writerRollsOverAtItsSegmentSize() throws IOException {
        List<SourceFile> sources = IntStream.range(0, 5).mapToObj(i -> text("f" + i + ".txt", Markers.EMPTY)).toList();
        try (V2LstWriter writer = new V2LstWriter("1.0", "1.0", dir.resolve("lst"), 2);
             LstWriter.Sources s = writer.sources()) {
            s.write(sources.stream());
        }
        try (Stream<Path> files = Files.list(dir.resolve("lst"))) {
            // Five files at a segment size of 2 roll over into ceil(5 / 2) = 3 .lst files.
            assertThat(files.filter(f -> f.toString().endsWith(".lst"))).hasSize(3);
        }
        // Reading across all three segments still returns the source paths in the order they were
        // written.
        assertThat(ModerneLargeSourceSet.readAll(dir.resolve("lst"), dir.resolve("run")))
                .extracting(SourceFile::getSourcePath)
                .containsExactlyElementsOf(sources.stream().map(SourceFile::getSourcePath).toList());
    }
}
