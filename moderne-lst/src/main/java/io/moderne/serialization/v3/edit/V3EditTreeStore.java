/*
 * Stores one edit per file as a header followed by an optional ZSTD-compressed tree body, and
 * reads both back. writeUpdate and writeGenerated first serialize the SourceFile with a two-pass
 * GeneratedTreeWriter, which fills the caller's EditTypeIndex and MarkerTableWriter. They then
 * build the header in a BinaryOutput, and writeToFile stores header and body under a file named by
 * the hash of a source path. Reading happens in two steps: readHeader parses only the header and
 * records where the body starts in an EditTreeEntry, and readBody later reopens the file,
 * decompresses from that offset and decodes the tree. When decoding, readBody resolves type
 * indices against a segment chain and an overlay table. Delete entries carry a recipes payload
 * instead of a body, which deserializeRecipes decodes on demand.
 */
package io.moderne.serialization.v3.edit;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.luben.zstd.Zstd;

import io.moderne.serialization.edit.EditMapper;
import io.moderne.serialization.v3.BinaryInput;
import io.moderne.serialization.v3.BinaryOutput;
import io.moderne.serialization.v3.marker.MarkerTableReader;
import io.moderne.serialization.v3.marker.MarkerTableWriter;
import io.moderne.serialization.v3.tree.GeneratedTreeReader;
import io.moderne.serialization.v3.tree.GeneratedTreeWriter;
import io.moderne.serialization.v3.tree.SourceSetStore;
import io.moderne.serialization.v3.type.ChainResolver;
import io.moderne.serialization.v3.type.TypeTableReader;

import java.io.IOException;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Recipe;
import org.dorlerio.SourceFile;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Marker;

/// Writes and reads V3 tree-mode edit files (`edits/<hash>.tree`,
/// `generated-edits/<hash>.tree`, etc.).
///
/// Each tree file contains a V3 edit header (with the `V3ED` magic,
/// format version, edit_type byte, before/after identity, UUID, optional
/// recipes payload, chain total and uncompressed body size) followed
/// optionally by a ZSTD-compressed V3 tree body.
///
/// Produced by [V3EditWriter]. The [EditTreeEntry] returned by
/// [readHeader] carries what [readBody] needs to decode the body later.
public final class V3EditTreeStore {

    static final int EDIT_MAGIC = 0x56334544; // "V3ED"

    /**
     * Written as the byte after the magic; readHeader reads past it without comparing it to this
     * value.
     */
    static final int EDIT_FORMAT_VERSION = 1;

    // V3 edit_type byte values. Distinct namespace from the
    // stream-mode [EditType] enum (EDIT, ERROR, GENERATE_EDIT,
    // GENERATE_ERROR) — these tags live inside the .tree file
    // header and reflect what the tree file payload means.
    static final int EDIT_TYPE_UPDATE = 0;
    /**
     * Tag written by writeGenerated; like updates, these files carry a compressed body.
     */
    static final int EDIT_TYPE_GENERATED = 1;
    /**
     * Tag written by writeDelete; these files end after the header, whose size field is 0, so
     * readBody returns null for them.
     */
    static final int EDIT_TYPE_DELETE = 2;

    /**
     * Volatile so that the double-checked lazy init in recipeMapper publishes a fully constructed
     * mapper to other threads.
     */
    private static volatile @Nullable ObjectMapper RECIPE_MAPPER;

    private V3EditTreeStore() {
    }

    /**
     * Creates the mapper at most once: the outer check keeps later calls lock-free, and the second
     * check under the class lock stops two racing threads from each creating one.
     */
    static ObjectMapper recipeMapper() {
        if (RECIPE_MAPPER == null) {
            synchronized (V3EditTreeStore.class) {
                if (RECIPE_MAPPER == null) {
                    RECIPE_MAPPER = EditMapper.create();
                }
            }
        }
        return RECIPE_MAPPER;
    }

    // ========================================================================
    // Write
    // ========================================================================

    public static Path writeUpdate(Path dir, SourceFile after, String beforePath, UUID beforeId,
                                   boolean invisible, MarkerTableWriter markers,
                                   EditTypeIndex types) throws IOException {
        BinaryOutput bodyOut = new BinaryOutput(4096);
        // The body is serialized before the header because the header's trailing size field needs
        // the body's uncompressed length.
        serializeTreeBody(after, markers, types, bodyOut);

        Compressed body = compressBody(bodyOut);
        BinaryOutput headerOut = new BinaryOutput(256);
        // Both the header's after slot and the file name come from the after path, while the
        // before path is kept only inside the header.
        writeEditHeader(headerOut, EDIT_TYPE_UPDATE, after.getSourcePath().toString(),
                beforePath, beforeId, invisible, null, types.chainTotal());
        // Trailing header field, read back by readHeader as originalSize; readBody decompresses
        // into a buffer of exactly this many bytes.
        headerOut.writeInt32(body.uncompressedLen);

        return writeToFile(dir, after.getSourcePath().toString(), headerOut, body);
    }

    public static Path writeGenerated(Path dir, SourceFile after,
                                      MarkerTableWriter markers, EditTypeIndex types) throws IOException {
        BinaryOutput bodyOut = new BinaryOutput(4096);
        serializeTreeBody(after, markers, types, bodyOut);

        Compressed body = compressBody(bodyOut);
        BinaryOutput headerOut = new BinaryOutput(256);
        // Generated edits have no "before" identity — empty path and zero UUID.
        writeEditHeader(headerOut, EDIT_TYPE_GENERATED, after.getSourcePath().toString(),
                "", new UUID(0, 0), false, null, types.chainTotal());
        headerOut.writeInt32(body.uncompressedLen);

        return writeToFile(dir, after.getSourcePath().toString(), headerOut, body);
    }

    public static Path writeDelete(Path dir, String beforePath, UUID beforeId,
                                   Collection<List<Recipe>> recipesThatMadeChanges) throws IOException {
        byte[] recipesBytes;
        try {
            // Serialized with the shared mapper; deserializeRecipes reads the same bytes back as a
            // list of lists of Recipe.
            recipesBytes = recipeMapper().writerFor(new TypeReference<Collection<List<Recipe>>>() {
            }).writeValueAsBytes(recipesThatMadeChanges);
        } catch (Exception e) {
            // Any serialization failure, checked or not, is rethrown as IOException so callers see
            // one failure type.
            throw new IOException("Failed to serialize recipesThatMadeChanges", e);
        }

        BinaryOutput headerOut = new BinaryOutput(256);
        // Delete headers repeat the before path in the after slot, clear the invisible flag and
        // record a chain total of 0, since there is no body with type indices.
        writeEditHeader(headerOut, EDIT_TYPE_DELETE, beforePath, beforePath,
                beforeId, false, recipesBytes, 0);
        // Uncompressed size 0 marks the absence of a body; readBody checks exactly this to return
        // null.
        headerOut.writeInt32(0);

        // A null body makes writeToFile write the header alone, and the file name comes from the
        // hash of the before path.
        return writeToFile(dir, beforePath, headerOut, null);
    }

    /**
     * buf is sized by Zstd's compress bound, so only its first len bytes hold compressed data;
     * uncompressedLen is the body length before compression.
     */
    private record Compressed(byte[] buf, int len, int uncompressedLen) {
    }

    private static Compressed compressBody(BinaryOutput bodyOut) throws IOException {
        int uncompressedLen = bodyOut.position();
        // compressBound gives the worst-case output size, so the single compress call has room for
        // any input of this length.
        int maxCompressed = (int) Zstd.compressBound(uncompressedLen);
        byte[] compressed = new byte[maxCompressed];
        long compressedLen = Zstd.compressByteArray(compressed, 0, maxCompressed,
                bodyOut.internalBuffer(), 0, uncompressedLen, Zstd.defaultCompressionLevel());
        // Zstd reports failure through the returned length rather than an exception, so the value
        // must be checked before it is used as a size.
        if (Zstd.isError(compressedLen)) {
            throw new IOException("ZSTD compress failed: " + Zstd.getErrorName(compressedLen));
        }
        // The cast is exact because a successful result is at most maxCompressed, itself an int.
        return new Compressed(compressed, (int) compressedLen, uncompressedLen);
    }

    /**
     * Field order must match readHeader: magic, version, type, after path, before path, the two
     * UUID halves, the invisible flag, the varint-prefixed recipes payload and the chain total.
     * Callers then append the uncompressed body size.
     */
    private static void writeEditHeader(BinaryOutput out, int editType,
                                        String afterPath, String beforePath,
                                        UUID beforeId, boolean invisible,
                                        byte @Nullable [] recipesPayload, int chainTotal) {
        out.writeInt32(EDIT_MAGIC);
        out.writeByte(EDIT_FORMAT_VERSION);
        out.writeByte(editType);
        out.writeString(afterPath);
        out.writeString(beforePath);
        out.writeInt64(beforeId.getMostSignificantBits());
        out.writeInt64(beforeId.getLeastSignificantBits());
        out.writeByte(invisible ? 1 : 0);
        // Null and empty payloads are both written as length 0, and readHeader turns length 0 back
        // into null.
        if (recipesPayload == null || recipesPayload.length == 0) {
            out.writeUnsignedVarint(0);
        } else {
            out.writeUnsignedVarint(recipesPayload.length);
            out.writeBytes(recipesPayload);
        }
        out.writeInt32(chainTotal);
    }

    /// Writes the V3 tree body of [sourceFile] into [bodyOut] using
    /// the type index given by [types]. Two passes: the first walks
    /// the tree with a dry-run [GeneratedTreeWriter] whose output is
    /// discarded and which registers every referenced type and marker
    /// via `add`. The second pass writes the real body, looking up the
    /// indices assigned in the first pass via `indexOf`.
    private static void serializeTreeBody(SourceFile sourceFile, MarkerTableWriter markers,
                                          EditTypeIndex types, BinaryOutput bodyOut) {
        // Pass 1: preprocess — discard dry-run output bytes, populate
        // the type index and marker table.
        BinaryOutput dryRunOut = new BinaryOutput(4096);
        // Pass-1 writer: add registers each type or marker and returns its index, so the bytes it
        // writes go only to the throwaway buffer.
        GeneratedTreeWriter dryRun = new GeneratedTreeWriter(dryRunOut, markers) {
            @Override
            protected int typeIndexOf(JavaType type) {
                // A null type becomes -1 instead of being registered; resolveType in readBody maps
                // any negative index back to null.
                if (type == null) {
                    return -1;
                }
                return types.add(type);
            }

            @Override
            protected int markerIndexOf(Marker marker) {
                return markers.add(marker);
            }
        };
        // This must finish before pass 2 so that every indexOf lookup below finds an entry
        // registered here.
        dryRun.writeNode(sourceFile);

        // Pass 2: real write — body bytes into bodyOut, using the
        // indices registered in pass 1.
        GeneratedTreeWriter writer = new GeneratedTreeWriter(bodyOut, markers) {
            @Override
            protected int typeIndexOf(JavaType type) {
                if (type == null) {
                    return -1;
                }
                return types.indexOf(type);
            }

            @Override
            protected int markerIndexOf(Marker marker) {
                // Lookup only; the marker was added during the dry run over the same tree.
                return markers.indexOf(marker);
            }
        };
        writer.writeNode(sourceFile);
    }

    private static Path writeToFile(Path dir, String sourcePath,
                                    BinaryOutput header, @Nullable Compressed body) throws IOException {
        String hash = SourceSetStore.pathHash(sourcePath);
        Path treePath = dir.resolve(hash + ".tree");
        // If a file with this hash name already exists, it is replaced, since the channel opens
        // with TRUNCATE_EXISTING.
        try (java.nio.channels.FileChannel ch = java.nio.channels.FileChannel.open(treePath,
                StandardOpenOption.CREATE, StandardOpenOption.WRITE,
                StandardOpenOption.TRUNCATE_EXISTING)) {
            // Limited to position() bytes, the part the header writes filled.
            ByteBuffer headerBuf = ByteBuffer.wrap(header.internalBuffer(), 0, header.position());
            if (body == null) {
                // A channel write may write fewer bytes than remain, so the loop runs until the
                // buffer is drained.
                while (headerBuf.hasRemaining()) {
                    ch.write(headerBuf);
                }
            } else {
                ByteBuffer bodyBuf = ByteBuffer.wrap(body.buf, 0, body.len);
                ByteBuffer[] bufs = {headerBuf, bodyBuf};
                while (headerBuf.hasRemaining() || bodyBuf.hasRemaining()) {
                    // A gathering write sends the header and then the body in order; the loop
                    // repeats until both buffers are drained.
                    ch.write(bufs);
                }
            }
        }
        return treePath;
    }

    // ========================================================================
    // Read
    // ========================================================================

    public static EditTreeEntry readHeader(Path treePath) throws IOException {
        try (java.nio.channels.FileChannel ch = java.nio.channels.FileChannel.open(
                treePath, StandardOpenOption.READ)) {
            try (java.lang.foreign.Arena arena = java.lang.foreign.Arena.ofConfined()) {
                // The whole file is mapped although only the header is parsed; the mapping lives
                // only until the confined arena closes at the end of this block.
                java.lang.foreign.MemorySegment seg = ch.map(
                        java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, ch.size(), arena);
                BinaryInput in = new BinaryInput(seg);
                int magic = in.readInt32();
                if (magic != EDIT_MAGIC) {
                    throw new IOException("Not a V3 edit tree file: " + treePath);
                }
                in.readByte(); // format version
                int editType = in.readByte();
                String afterPath = in.readString();
                String beforePath = in.readString();
                long msb = in.readInt64();
                long lsb = in.readInt64();
                UUID beforeId = new UUID(msb, lsb);
                boolean invisible = in.readByte() != 0;

                int recipesLength = in.readUnsignedVarint();
                byte[] recipesPayload = null;
                if (recipesLength > 0) {
                    recipesPayload = in.readBytes(recipesLength);
                }
                int chainTotal = in.readInt32();
                // Uncompressed body size, written by the writers right after the chain total; it
                // is 0 for deletes.
                int originalSize = in.readInt32();
                // Taken after originalSize, so it counts every header byte, including the
                // variable-length paths and payload.
                int headerSize = in.position();

                return new EditTreeEntry(treePath, editType, afterPath, beforePath,
                        beforeId, invisible, recipesPayload, chainTotal,
                        originalSize, headerSize);
            }
        }
    }

    /**
     * Reads bytes written by writeDelete as a List of Lists of Recipe, building the nested type
     * from the shared mapper's type factory; any failure becomes an unchecked RuntimeException.
     */
    public static @Nullable Collection<List<Recipe>> deserializeRecipes(byte[] smileBytes) {
        try {
            return recipeMapper().readValue(smileBytes,
                    recipeMapper().getTypeFactory()
                            .constructCollectionType(List.class,
                                    recipeMapper().getTypeFactory()
                                            .constructCollectionType(List.class, Recipe.class)));
        } catch (Exception e) {
            throw new RuntimeException("Failed to deserialize recipesThatMadeChanges", e);
        }
    }

    /**
     * Decodes the body of an entry from readHeader: chain holds the ordered segment type tables,
     * overlayReader holds the edit's own table, and typeChain performs the lookup in either.
     */
    public static @Nullable SourceFile readBody(EditTreeEntry entry,
                                                MarkerTableReader markers,
                                                @Nullable ChainResolver typeChain,
                                                TypeTableReader @Nullable [] chain,
                                                @Nullable TypeTableReader overlayReader) throws IOException {
        // Bodyless entries such as deletes have size 0 and yield null without opening the file.
        if (entry.originalSize() == 0) {
            return null;
        }
        int chainTotal = entry.chainTotal();
        // base holds prefix sums of each segment's real type count, so segment k owns indices from
        // base[k] up to base[k+1]; with counts 10 and 5, base is [0, 10, 15]. A null chain gives
        // [0].
        int[] base = new int[(chain == null ? 0 : chain.length) + 1];
        for (int k = 0; chain != null && k < chain.length; k++) {
            base[k + 1] = base[k] + chain[k].realCount();
        }
        java.nio.ByteBuffer decompressed;
        try (java.nio.channels.FileChannel ch = java.nio.channels.FileChannel.open(
                entry.treePath(), StandardOpenOption.READ)) {
            // Decompression runs while the mapping is open; its output goes into a separate direct
            // buffer that stays usable after the arena closes.
            try (java.lang.foreign.Arena fileArena = java.lang.foreign.Arena.ofConfined()) {
                java.lang.foreign.MemorySegment fileSeg = ch.map(
                        java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, ch.size(), fileArena);
                // Decompress straight from the mapped file region (after
                // the header) into a direct buffer of the recorded
                // uncompressed size.
                java.nio.ByteBuffer src = fileSeg.asByteBuffer();
                // Skips the header so decompression starts at the first compressed byte.
                src.position(entry.headerSize());
                // Sized from the recorded length, so the buffer holds exactly the body the writer
                // compressed.
                decompressed = java.nio.ByteBuffer.allocateDirect(entry.originalSize());
                Zstd.decompress(decompressed, src);
                // Flip makes the decoded bytes readable from 0 up to the last byte written.
                decompressed.flip();
            }
        }
        BinaryInput bodyIn = new BinaryInput(java.lang.foreign.MemorySegment.ofBuffer(decompressed));
        GeneratedTreeReader reader = new GeneratedTreeReader(bodyIn, true) {
            @Override
            protected @Nullable JavaType resolveType(int index) {
                // Indices below chainTotal address the segment chain;
                // indices at or above it address the edit's own overlay
                // type table.
                if (index < 0 || typeChain == null) {
                    return null;
                }
                // Example: with chainTotal 15, index 17 resolves to entry 2 of the overlay table;
                // without an overlay it yields null.
                if (index >= chainTotal) {
                    return overlayReader == null
                            ? null
                            : typeChain.resolve(overlayReader, index - chainTotal);
                }
                if (chain == null) {
                    return null;
                }
                // With base [0, 10, 15], index 12 picks segment 1 and local entry 2, while index 3
                // stays in segment 0 as entry 3.
                int k = segmentFor(base, index);
                return typeChain.resolve(chain[k], index - base[k]);
            }
        };
        // Set before readNode so that marker references in the body resolve against the table
        // passed in.
        reader.setMarkerTableReader(markers);
        return (SourceFile) reader.readNode();
    }

    // ========================================================================
    // Inner types
    // ========================================================================

    /// Returns the index `k` such that `base[k] <= index < base[k+1]`.
    /// Used to map a tree-body type-table ref to its source segment.
    private static int segmentFor(int[] base, int index) {
        int lo = 0;
        // hi stops at base.length - 2, the last segment, so an index at or past the final prefix
        // sum still maps to the last segment.
        int hi = base.length - 2;
        while (lo < hi) {
            // Rounding mid up keeps the loop moving when lo = mid is taken; with base [0, 10, 15]
            // and index 12, mid is 1, base[1] = 10 ≤ 12, so lo becomes 1 and 1 is returned.
            int mid = (lo + hi + 1) >>> 1;
            if (base[mid] <= index) {
                lo = mid;
            } else {
                hi = mid - 1;
            }
        }
        return lo;
    }

    /**
     * Header fields of one tree file as parsed by readHeader. originalSize is the uncompressed
     * body length, with 0 meaning no body, and recipesPayload is null when the header recorded no
     * recipes.
     */
    public record EditTreeEntry(
            Path treePath,
            int editType,
            String afterPath,
            String beforePath,
            UUID beforeId,
            boolean invisible,
            byte @Nullable [] recipesPayload,
            int chainTotal,
            int originalSize,
            int headerSize // byte offset where the ZSTD-compressed body begins
    ) {
    }
}
