package io.moderne.serialization.v3.type;

import com.github.luben.zstd.Zstd;

import io.moderne.serialization.v3.BinaryInput;

import java.lang.foreign.MemorySegment;

public record TypeTableHeader(
    TypeTableKind kind,
    int realCount,
    int[] offsets,
    String[] packages,
    String[] identifiers,
    byte[] chdBytes,
    int[] bucketToRealIdx,
    int[] bucketPkgIdx,
    int[] bucketSimpleIdx,
    int codec,
    int[] blockUncStart,
    int[] blockUncLen,
    int[] blockCompOff,
    int[] blockCompLen,
    int entriesStart
) {
    private static final int MIN_HEADER_BYTES = 18;

    /**
     * Parses the V3 type-table header from {@code data}.
     *
     * @throws CorruptTypeTableException if {@code data} is shorter than the minimum header size, or is
     *                                   truncated or malformed (including a wrong magic number); the
     *                                   underlying cause is attached.
     */
    public static TypeTableHeader parse(MemorySegment data) {
        if (data.byteSize() < MIN_HEADER_BYTES) {
            throw new CorruptTypeTableException(
                    "type table is truncated: " + data.byteSize() + " bytes (need at least " + MIN_HEADER_BYTES + ")");
        }
        try {
            return doParse(data);
        } catch (IndexOutOfBoundsException | IllegalArgumentException | IllegalStateException e) {
            // Running past the end of the segment or reading a malformed field means the
            // buffer is corrupt or cut short
            throw new CorruptTypeTableException(
                    "type table is truncated or malformed (" + data.byteSize() + " bytes): " + e, e);
        }
    }

    private static TypeTableHeader doParse(MemorySegment data) {
        BinaryInput in = new BinaryInput(data);

        int magic = in.readInt32();
        if (magic != 0x56335432) {
            throw new IllegalArgumentException("Not a V3 type table: expected magic 0x"
                                               + Integer.toHexString(0x56335432) + " but got 0x" + Integer.toHexString(magic));
        }

        int kindOrdinal = in.readByte() & 0xff;
        TypeTableKind[] kinds = TypeTableKind.values();
        if (kindOrdinal >= kinds.length) {
            throw new IllegalArgumentException("Unknown TypeTableKind ordinal: " + kindOrdinal);
        }
        TypeTableKind kind = kinds[kindOrdinal];
        int realCount = in.readInt32();

        // Read-once header section: codec(u8) + uncompressedLen(int32) + compressedLen(int32) +
        // payload[compressedLen]. Codec 1 means the payload is ZSTD-compressed; otherwise it
        // is used as is.
        int roCodec = in.readByte() & 0xff;
        int roUncLen = in.readInt32();
        int roCompLen = checkCount(in.readInt32(), data.byteSize() - in.position(), 1, "read-once header length");
        byte[] roComp = in.readBytes(roCompLen);
        byte[] roUnc;
        if (roCodec == 1) {
            if (roUncLen < 0) {
                throw new IllegalArgumentException("Negative uncompressed read-once header length: " + roUncLen);
            }
            roUnc = new byte[roUncLen];
            long r = Zstd.decompress(roUnc, roComp);
            if (Zstd.isError(r)) {
                throw new IllegalArgumentException("ZSTD decompress failed for read-once header: " + Zstd.getErrorName(r));
            }
        } else {
            roUnc = roComp;
        }
        BinaryInput rin = new BinaryInput(MemorySegment.ofArray(roUnc));

        int packageCount = checkCount(rin.readUnsignedVarint(), roUnc.length - rin.position(), 1, "package count");
        String[] packages = new String[packageCount];
        for (int i = 0; i < packageCount; i++) {
            packages[i] = rin.readString();
        }
        int identifierCount = checkCount(rin.readUnsignedVarint(), roUnc.length - rin.position(), 1, "identifier count");
        String[] identifiers = new String[identifierCount];
        for (int i = 0; i < identifierCount; i++) {
            identifiers[i] = rin.readString();
        }
        int chdByteLen = checkCount(rin.readInt32(), roUnc.length - rin.position(), 1, "CHD byte length");
        byte[] chdBytes = new byte[chdByteLen];
        for (int i = 0; i < chdByteLen; i++) {
            chdBytes[i] = (byte) rin.readByte();
        }
        int bucketCount = checkCount(rin.readInt32(), roUnc.length - rin.position(), 3, "bucket count");
        int[] bucketToRealIdx = new int[bucketCount];
        for (int i = 0; i < bucketCount; i++) {
            bucketToRealIdx[i] = rin.readUnsignedVarint();
        }
        // The bucket arrays must be read in the same order as they were written
        int[] bucketPkgIdx = new int[bucketCount];
        for (int i = 0; i < bucketCount; i++) {
            bucketPkgIdx[i] = rin.readUnsignedVarint();
        }
        int[] bucketSimpleIdx = new int[bucketCount];
        for (int i = 0; i < bucketCount; i++) {
            bucketSimpleIdx[i] = rin.readUnsignedVarint();
        }

        // Cumulative-sum entry-length deltas into logical (uncompressed) offsets.
        checkCount(realCount, roUnc.length - rin.position(), 1, "entry count");
        int[] offsets = new int[realCount];
        int cum = 0;
        for (int i = 0; i < realCount; i++) {
            offsets[i] = cum;
            cum += rin.readUnsignedVarint();
        }

        // Block index: codec + parallel uncompressed/compressed length lists. Block uncompressed
        // offset is implied by delta-summing UncLens; compressed offset is implied by delta-summing
        // CompLens + entriesStart. Only the lengths are stored.
        int codec = in.readByte() & 0xff;
        int blockCount = checkCount(in.readInt32(), data.byteSize() - in.position(), 8, "block count");
        int[] blockUncLen = new int[blockCount];
        int[] blockCompLen = new int[blockCount];
        for (int i = 0; i < blockCount; i++) {
            blockUncLen[i] = in.readInt32();
            blockCompLen[i] = in.readInt32();
        }

        int entriesStart = in.position();
        int[] blockUncStart = new int[blockCount];
        int[] blockCompOff = new int[blockCount];
        int us = 0;
        int co = entriesStart;
        for (int i = 0; i < blockCount; i++) {
            blockUncStart[i] = us;
            blockCompOff[i] = co;
            us += blockUncLen[i];
            co += blockCompLen[i];
        }

        return new TypeTableHeader(kind, realCount, offsets,
                packages, identifiers, chdBytes,
                bucketToRealIdx, bucketPkgIdx, bucketSimpleIdx,
                codec, blockUncStart, blockUncLen, blockCompOff, blockCompLen,
                entriesStart);
    }

    /**
     * Returns the index of the last block whose uncompressed start is at most
     * {@code logicalOffset}, found by binary search. Returns 0 when there is no such
     * block (including an empty block index).
     */
    public int blockForOffset(int logicalOffset) {
        int[] starts = blockUncStart;
        int lo = 0;
        int hi = starts.length - 1;
        int ans = 0;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (starts[mid] <= logicalOffset) {
                ans = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return ans;
    }

    private static int checkCount(int count, long available, int minBytesPerElement, String what) {
        if (count < 0 || (long) count * minBytesPerElement > available) {
            throw new IllegalArgumentException("Invalid " + what + ": " + count
                                               + " (" + available + " bytes remaining)");
        }
        return count;
    }

    static String joinFqn(String pkg, String simple) {
        return pkg.isEmpty() ? simple : pkg + "." + simple;
    }
}
