/*
 * Writes one JSON document and one autodetect style set as a v2 folder with the tree serializer,
 * then reads that folder back through V2LstStore and checks that the style set is attached to the
 * read document as a NamedStyles marker. The store gets the folder's .lst files and .styles files
 * as two lists under the same key, with a filter that accepts every file.
 */
package io.moderne.serialization.store;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;
import io.moderne.serialization.LstFormatVersion;
import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.TreeSerializer;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.json.tree.Json;
import org.dorlerio.json.tree.Space;
import org.dorlerio.marker.Markers;
import org.dorlerio.style.NamedStyles;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * A v2 folder read through the store: each file gets the styles that match it.
 */
class V2LstStoreTest {
    @TempDir
    Path dir;

    @Test
    void jsonAutodetectStylesApplyToAJsonDocument() throws IOException {
        Json.Document json = new Json.Document(Tree.randomId(), Paths.get("data.json"), Space.EMPTY, Markers.EMPTY, null, false,
                null, null, new Json.Literal(Tree.randomId(), Space.EMPTY, Markers.EMPTY, "1", "1"), Space.EMPTY);
        TreeSerializer serializer = TreeSerializer.builder().lstVersion(LstFormatVersion.V2).build();
        serializer.write(Stream.of(json), dir);
        serializer.writeStyles(new NamedStyles(Tree.randomId(), "org.dorlerio.json.Autodetect", "Auto-detected", null,
                Set.of(), List.of()), dir);

        List<Path> files;
        // Files.list keeps the directory open until its stream is closed, hence the
        // try-with-resources; sorting makes the order independent of the file system.
        try (Stream<Path> list = Files.list(dir)) {
            files = list.sorted().toList();
        }
        V2LstStore store = new V2LstStore(Map.of("", files.stream().filter(p -> p.toString().endsWith(".lst")).toList()),
                Map.of("", files.stream().filter(p -> p.toString().endsWith(".styles")).toList()), p -> true,
                StreamReadConstraints.defaults(), StreamWriteConstraints.defaults(), LstMetadata.defaults(), 1);
        // Only one document was written, so the first element the iterator yields is that
        // document.
        SourceFile read = (SourceFile) store.iterator(true).next();
        assertThat(read.getMarkers().findFirst(NamedStyles.class).map(NamedStyles::getName)).contains("org.dorlerio.json.Autodetect");
    }
}
