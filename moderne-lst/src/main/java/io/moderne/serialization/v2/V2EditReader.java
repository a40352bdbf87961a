package io.moderne.serialization.v2;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.micrometer.core.instrument.Metrics;
import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.edit.Edit;
import io.moderne.serialization.edit.EditPage;
import io.moderne.serialization.edit.EditReader;
import io.moderne.serialization.edit.EditType;
import io.moderne.serialization.edit.EditWriter;
import io.moderne.serialization.edit.ResultFileIndex;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Collections;
import java.util.List;

import org.dorlerio.SourceFile;

/**
 * Edit reader for v2 on-disk artifacts: each edit page is a {@code .map}
 * file with a {@code .lst} partner holding the "after" source files.
 */
public class V2EditReader implements EditReader {

    private final Path recipeRunDirectory;
    private final ObjectMapper editMapper;
    private final V2Serializer v2Serializer;
    private final int segmentSize;
    private final String editFileSuffix;
    private final ResultFileIndex resultFileIndex;

    public V2EditReader(Path recipeRunDirectory,
                        ObjectMapper editMapper,
                        V2Serializer v2Serializer,
                        int segmentSize,
                        String editFileSuffix,
                        ResultFileIndex resultFileIndex) {
        this.recipeRunDirectory = recipeRunDirectory;
        this.editMapper = editMapper;
        this.v2Serializer = v2Serializer;
        this.segmentSize = segmentSize;
        this.editFileSuffix = editFileSuffix;
        this.resultFileIndex = resultFileIndex;
    }

    /** V2 uses positional afterIndex. */
    @Override
    public boolean usesPathBasedLookup() {
        // Edits locate their after file by afterIndex position in the paired .lst, not by path.
        return false;
    }

    /**
     * Creates a {@link V2EditWriter} for this reader's directory. The
     * currently indexed artifacts of the same type are handed to the writer
     * as superseded inputs, to be deleted in {@link #finalizeCycle}.
     */
    @Override
    public EditWriter createWriter(EditType type) {
        List<File> superseded;
        if (type == EditType.EDIT) {
            superseded = edits();
        } else if (type == EditType.ERROR) {
            superseded = errors();
        } else {
            // Types other than EDIT and ERROR supersede nothing.
            superseded = Collections.emptyList();
        }
        return new V2EditWriter(type, recipeRunDirectory, editMapper,
                v2Serializer, segmentSize, editFileSuffix, resultFileIndex,
                superseded);
    }

    /**
     * Read one edit page. The {@code artifact} is the {@code .map}
     * file; the {@code .lst} partner is resolved by filename substitution.
     * Returns an {@link EditPage} with the edit list and the "after"
     * source files, fully loaded into memory.
     */
    @Override
    public EditPage loadPage(File artifact) {
        try {
            List<Edit> edits = editMapper.readValue(artifact,
                    new TypeReference<List<Edit>>() {});

            // Only the file name is rewritten and resolveSibling keeps the directory.
            // String.replace changes every ".map" in the name, not just the suffix.
            File lstFile = artifact.toPath().resolveSibling(
                    artifact.getName().replace(".map", ".lst")).toFile();
            List<SourceFile> after;
            // The whole .lst is read into memory, and the streams are closed before the page is
            // returned.
            try (InputStream is = Files.newInputStream(lstFile.toPath());
                 BufferedInputStream bis = new BufferedInputStream(is)) {
                after = v2Serializer.read(bis,
                        Metrics.globalRegistry,
                        LstMetadata.defaults());
            }

            return new EditPage(edits, after);
        } catch (Exception e) {
            // Any failure, including a missing .lst or a parse error, is wrapped with the .map
            // path in the message.
            throw new UncheckedIOException(new IOException(
                    "Failed to load edit page from " + artifact, e));
        }
    }

    @Override
    public List<File> edits() {
        return resultFileIndex.edits();
    }

    @Override
    public List<File> errors() {
        return resultFileIndex.errors();
    }

    @Override
    public int countEdits() {
        return resultFileIndex.countEdits();
    }

    @Override
    public int countErrors() {
        return resultFileIndex.countErrors();
    }

    @Override
    public int countFile(File artifact) {
        return resultFileIndex.countFile(artifact);
    }

    private void removeArtifact(File artifact) {
        resultFileIndex.removeFile(artifact);
    }

    private void deleteArtifact(File artifact) {
        File lstFile = artifact.toPath().resolveSibling(
                artifact.getName().replace(".map", ".lst")).toFile();
        // The .map must be deleted or this throws. The .lst partner is optional; it may be absent,
        // a file, or a directory. If the .lst deletion fails, the .map is already gone.
        if (!artifact.delete()) {
            throw new RuntimeException("Unable to delete edit file " + artifact);
        }
        if (lstFile.isDirectory()) {
            // The .lst partner may be a directory; remove it with its contents.
            deleteDirectory(lstFile.toPath());
        } else if (lstFile.exists()) {
            if (!lstFile.delete()) {
                throw new RuntimeException("Unable to delete edit file " + lstFile);
            }
        }
    }

    /**
     * Flush the recorder and clean up superseded input edit artifacts.
     *
     * <p>By this point the writer has already added each new
     * edit artifact via {@link ResultFileIndex#addFile} at flush
     * time. Each superseded file is then deleted from disk and
     * removed from the index.
     */
    @Override
    public void finalizeCycle(EditWriter recorder, String suffix) {
        // The recorder must be a V2EditWriter, as created by createWriter; any other EditWriter
        // fails with ClassCastException.
        V2EditWriter v2rec = (V2EditWriter) recorder;
        // finish runs first, so the last segment is written and indexed before the superseded
        // artifacts are removed.
        v2rec.finish();

        for (File old : v2rec.supersededInputs) {
            // Removal from disk comes before removal from the index. If a delete throws, that file
            // stays indexed and the remaining superseded files are not touched.
            deleteArtifact(old);
            removeArtifact(old);
        }
    }

    /**
     * Persist the cycle's index.
     */
    @Override
    public void writeIndex() {
        // Index changes made during the cycle are persisted only here.
        resultFileIndex.write();
    }

    /**
     * Files are deleted as they are visited, and each directory after its contents. The first
     * failure stops the walk and is rethrown unchecked.
     */
    private static void deleteDirectory(Path dir) {
        try {
            Files.walkFileTree(dir, new SimpleFileVisitor<Path>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs)
                        throws IOException {
                    Files.delete(file);
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path d, IOException exc)
                        throws IOException {
                    Files.delete(d);
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
