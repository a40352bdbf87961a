/*
 * Writes a stream of source files as v2 LST segment files and reads them back, wrapping a
 * V2Serializer set up by the Builder. write creates the folder, cuts the stream into batches of
 * SEGMENT_SIZE and hands each non-empty batch to the serializer as its own file. Each file is
 * named from MonotonicSequence, so segments written later sort after earlier ones. Styles are
 * written and read as separate files. The Builder accepts only format 2 and stamps that version
 * into the metadata used for every write and read.
 */
package io.moderne.serialization;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;
import io.micrometer.core.instrument.Metrics;
import io.moderne.serialization.internal.MonotonicSequence;
import io.moderne.serialization.v2.BatchCollector;
import io.moderne.serialization.v2.V2Serializer;
import org.apache.commons.compress.compressors.CompressorException;
import org.dorlerio.SourceFile;
import org.dorlerio.style.NamedStyles;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/**
 * Writes and reads v2 LST files: source files go in segments of {@value #SEGMENT_SIZE} to
 * {@code <sequence>.lst} files, styles to {@code <name>.styles}. This writes no manifest.
 */
public class TreeSerializer {
    public static final int SEGMENT_SIZE = 200;

    private final V2Serializer serializer;
    private final LstMetadata lstMetadata;

    private TreeSerializer(V2Serializer serializer, LstMetadata lstMetadata) {
        this.serializer = serializer;
        this.lstMetadata = lstMetadata;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void write(Stream<SourceFile> sourceFiles, Path outputDir) throws IOException {
        Files.createDirectories(outputDir);
        try {
            sourceFiles.collect(new BatchCollector(SEGMENT_SIZE, batch -> {
                // A batch with no files writes no segment, so no empty file is left in the folder.
                if (!batch.isEmpty()) {
                    try {
                        // Each batch takes a fresh name from MonotonicSequence, so two batches
                        // never share a file and names sort in the order they were written.
                        serializer.write(batch, null, outputDir.resolve(MonotonicSequence.next() + ".lst").toFile(),
                                lstMetadata, SEGMENT_SIZE);
                    } catch (IOException e) {
                        // The batch consumer cannot throw a checked exception, so the IOException
                        // travels out wrapped and is unwrapped below.
                        throw new UncheckedIOException(e);
                    }
                }
            }));
        } catch (UncheckedIOException e) {
            // Rethrows the original IOException, so callers of write see the checked failure
            // rather than its wrapper.
            throw e.getCause();
        }
    }

    public void writeStyles(NamedStyles styles, Path outputDir) {
        serializer.writeStyles(styles, outputDir);
    }

    /**
     * A CompressorException from the compressed input is turned into an IOException, so callers
     * handle a single kind of failure.
     */
    public List<SourceFile> read(InputStream input) throws IOException {
        try {
            return serializer.read(input, Metrics.globalRegistry, lstMetadata);
        } catch (CompressorException e) {
            throw new IOException(e);
        }
    }

    public NamedStyles readStyles(Path styles) {
        try {
            // The whole styles file is read into memory before parsing, and an I/O failure is
            // rethrown as UncheckedIOException.
            return serializer.readStyles(Files.readAllBytes(styles));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The id that the next source file read without stored ids gets, to carry on from in a
     * serializer built with {@link Builder#uuidSeed(long)}.
     */
    public long getNextUUID() {
        return serializer.getNextUUID();
    }

    public static class Builder {
        private LstFormatVersion lstVersion = LstFormatVersion.V2;
        /**
         * Number and string lengths are unbounded and nesting may go 10,000 levels deep, so deeply
         * nested trees and long literals parse without hitting a limit.
         */
        private StreamReadConstraints streamReadConstraints = StreamReadConstraints.builder()
                .maxNumberLength(Integer.MAX_VALUE)
                .maxNestingDepth(10_000)
                .maxStringLength(Integer.MAX_VALUE)
                .build();
        /**
         * Writing allows the same nesting depth as reading, so a tree that was written stays
         * within the read limits.
         */
        private StreamWriteConstraints streamWriteConstraints = StreamWriteConstraints.builder()
                .maxNestingDepth(10_000)
                .build();
        private LstMetadata lstMetadata = LstMetadata.defaults();
        private long uuidSeed = Long.MIN_VALUE;

        public Builder lstVersion(LstFormatVersion lstVersion) {
            this.lstVersion = lstVersion;
            return this;
        }

        public Builder streamReadConstraints(StreamReadConstraints streamReadConstraints) {
            this.streamReadConstraints = streamReadConstraints;
            return this;
        }

        public Builder streamWriteConstraints(StreamWriteConstraints streamWriteConstraints) {
            this.streamWriteConstraints = streamWriteConstraints;
            return this;
        }

        public Builder lstMetadata(LstMetadata lstMetadata) {
            this.lstMetadata = lstMetadata;
            return this;
        }

        public Builder uuidSeed(long uuidSeed) {
            this.uuidSeed = uuidSeed;
            return this;
        }

        public TreeSerializer build() {
            // Any version other than 2 fails when build is called, with a message that points to
            // LstWriter.create.
            if (lstVersion != LstFormatVersion.V2) {
                throw new IllegalArgumentException("TreeSerializer writes LST format 2; write " + lstVersion +
                                                   " through LstWriter.create");
            }
            // By this point the version is always V2, and it is stamped into the metadata passed
            // to every write and read.
            return new TreeSerializer(new V2Serializer(null, streamReadConstraints, streamWriteConstraints, true, uuidSeed),
                    lstMetadata.withFormatVersion(lstVersion));
        }
    }
}
