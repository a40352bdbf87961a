package io.moderne.serialization.v2;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.edit.ResultFileIndex;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.dorlerio.SourceFile;

/**
 * Produces one fragment's worth of v2 artifacts: buffered "after" {@link
 * SourceFile}s, written alongside an edit list whose {@code afterIndex}
 * values point into the buffer.
 *
 * <p>Lifecycle: {@link #writeAfter(SourceFile)} repeatedly (returns the
 * index the writer assigned inside the fragment); {@link #flush(File, File,
 * List, ObjectMapper, V2Serializer, ResultFileIndex)} at the fragment
 * boundary to serialize everything and add an index entry; {@link #reset()}
 * to zero out the buffer for the next fragment.
 */
class V2EditBatchWriter {
    private final List<SourceFile> buffered = new ArrayList<>();

    /**
     * Add an "after" source file to the buffer and return the index it
     * was assigned. The index is meaningful only within the current
     * fragment and resets on {@link #reset()}.
     */
    int writeAfter(SourceFile sf) {
        // The index is the position in this fragment's buffer. The first after file is 0 and the
        // third is 2.
        int idx = buffered.size();
        buffered.add(sf);
        return idx;
    }

    int afterCount() {
        return buffered.size();
    }

    /**
     * Serialize the buffered source files to {@code afterFile},
     * the {@code editList} to {@code editFile}, and append an index entry
     * for this fragment. Does NOT reset the buffer — callers invoke {@link
     * #reset()} after flush.
     */
    void flush(File afterFile, File editFile, List<?> editList,
               ObjectMapper editMapper, V2Serializer v2Serializer, ResultFileIndex resultFileIndex) throws IOException {
        // The edit list is written first and the index entry is added last. If either write
        // throws, no index entry is added for this fragment.
        editMapper.writeValue(editFile, editList);
        v2Serializer.write(buffered, null, afterFile,
                LstMetadata.defaults(), buffered.size());
        // The index counts edits, including those without an after file, not buffered.size().
        resultFileIndex.addFile(editFile, editList.size());
    }

    /**
     * Counterpart of {@link #flush} for a fragment without any buffered
     * "after" source files; writes the same artifacts as {@link #flush}.
     */
    void flushEmpty(File afterFile, File editFile, List<?> editList,
                    ObjectMapper editMapper, V2Serializer v2Serializer, ResultFileIndex resultFileIndex) throws IOException {
        // Same path as flush, called with an empty buffer and a count of 0, so the .map file still
        // gets its .lst partner.
        flush(afterFile, editFile, editList, editMapper, v2Serializer, resultFileIndex);
    }

    /** Zero out the buffer; call between fragments. */
    void reset() {
        buffered.clear();
    }
}
