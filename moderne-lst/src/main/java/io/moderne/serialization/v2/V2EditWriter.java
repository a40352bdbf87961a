package io.moderne.serialization.v2;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.moderne.serialization.edit.Edit;
import io.moderne.serialization.edit.EditType;
import io.moderne.serialization.edit.EditWriter;
import io.moderne.serialization.edit.ResultFileIndex;
import io.moderne.serialization.internal.MonotonicSequence;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.internal.MetricsHelper;

/**
 * Streams edits and their "after" source files into the recipe run
 * directory. Each segment gets its own {@code .map} (edit page) +
 * {@code .lst} (after source files) pair; a segment is flushed once
 * {@code segmentSize} after source files are buffered, at a fragment
 * boundary, or on {@link #finish()}.
 *
 * <p>Filenames start with the prefix of the {@link EditType} and advance
 * via {@link MonotonicSequence#next()}.
 */
public class V2EditWriter implements EditWriter {

    /**
     * The package-private fields editType and supersededInputs are read by
     * V2EditReader.finalizeCycle.
     */
    final EditType editType;
    private final Path recipeRunDirectory;
    private final ObjectMapper editMapper;
    private final V2Serializer v2Serializer;
    private final int segmentSize;
    private final String editFileSuffix;
    private final ResultFileIndex resultFileIndex;

    /**
     * Previously indexed edit files that this writer replaces.
     * {@link V2EditReader#finalizeCycle} cleans these up.
     */
    final List<File> supersededInputs;

    private final V2EditBatchWriter batchWriter = new V2EditBatchWriter();
    private final List<Edit> edits = new ArrayList<>();

    /** Pending destinations for the current segment. */
    private @Nullable File pendingEditFile;
    private @Nullable File pendingAfterFile;

    V2EditWriter(EditType editType,
                 Path recipeRunDirectory,
                 ObjectMapper editMapper,
                 V2Serializer v2Serializer,
                 int segmentSize,
                 String editFileSuffix,
                 ResultFileIndex resultFileIndex,
                 List<File> supersededInputs) {
        this.editType = editType;
        this.recipeRunDirectory = recipeRunDirectory;
        this.editMapper = editMapper;
        this.v2Serializer = v2Serializer;
        this.segmentSize = segmentSize;
        this.editFileSuffix = editFileSuffix;
        this.resultFileIndex = resultFileIndex;
        this.supersededInputs = supersededInputs;
    }

    /**
     * Buffer one event. {@code after} may be {@code null} for a
     * deleted source file. Flushes a segment when the number of buffered
     * after source files reaches {@code segmentSize}.
     */
    @Override
    public void add(Edit edit, @Nullable SourceFile after) {
        // An edit without an after file takes no slot in the .lst and does not count toward
        // segmentSize. A run of deletions alone flushes only at a fragment boundary or on finish.
        if (after == null) {
            edits.add(edit);
            return;
        }
        int idx = batchWriter.writeAfter(after);
        // afterIndex is relative to this segment's .lst and restarts at 0 after each flush.
        edits.add(edit.withAfterIndex(idx));
        // With segmentSize 100, the flush happens right after the 100th after file is buffered. A
        // segmentSize of 0 or 1 flushes after every after file.
        if (batchWriter.afterCount() >= segmentSize) {
            flushSegment();
        }
    }

    @Override
    public int afterCount() {
        return batchWriter.afterCount();
    }

    @Override
    public void onFragmentBoundary() {
        flushSegment();
    }

    @Override
    public void finish() {
        flushSegment();
    }

    /**
     * Writes the buffered edits to the {@code .map} file and the buffered
     * after source files to the {@code .lst} file, and adds an index entry
     * for the edit file. The pending destinations are consumed, so the next
     * segment allocates fresh filenames.
     */
    private void flushSegment() {
        // With no edits, nothing is written and no filename is allocated. Edits with an empty
        // buffer still produce a .map/.lst pair through flushEmpty.
        if (edits.isEmpty()) {
            return; // nothing to flush
        }
        allocatePendingFiles();
        File editFile = Objects.requireNonNull(pendingEditFile);
        File afterFile = Objects.requireNonNull(pendingAfterFile);
        // Both branches record under the same metric name.
        if (batchWriter.afterCount() == 0) {
            MetricsHelper.record("moderne.lss.write.edit", timer -> {
                try {
                    batchWriter.flushEmpty(afterFile, editFile, edits,
                            editMapper, v2Serializer, resultFileIndex);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        } else {
            MetricsHelper.record("moderne.lss.write.edit", timer -> {
                try {
                    batchWriter.flush(afterFile, editFile, edits,
                            editMapper, v2Serializer, resultFileIndex);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            });
        }
        // State is cleared only after a successful flush. If the flush throws, the edits, the
        // buffer and the pending filenames remain, so a later flush reuses the same names.
        edits.clear();
        batchWriter.reset();
        pendingEditFile = null;
        pendingAfterFile = null;
    }

    /**
     * Allocate a fresh filename pair if not already allocated. Allocation
     * happens only when a non-empty segment is flushed, so empty flushes
     * don't advance {@link MonotonicSequence#next()}.
     */
    private void allocatePendingFiles() {
        // Already allocated names are kept, so a segment retried after a failed flush writes to
        // the same pair.
        if (pendingEditFile != null) {
            return;
        }
        // The name is <prefix><sequence><suffix>. Both files share it and differ only in .map and
        // .lst.
        String name = String.format("%s%s%s", editType.getPrefix(),
                MonotonicSequence.next(), editFileSuffix);
        pendingEditFile = recipeRunDirectory.resolve(name + ".map").toFile();
        pendingAfterFile = recipeRunDirectory.resolve(name + ".lst").toFile();
    }
}
