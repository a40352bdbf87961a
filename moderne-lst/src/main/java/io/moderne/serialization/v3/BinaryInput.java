package io.moderne.serialization.v3;

import java.lang.foreign.MemorySegment;
import java.lang.foreign.ValueLayout;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.jspecify.annotations.Nullable;

/**
 * Reader for the encoding produced by {@link BinaryOutput}. By default wraps a
 * byte array as a heap segment; the {@link MemorySegment} constructor lets a
 * caller point it at a different substrate (e.g. a memory-mapped cache file).
 *
 * <p>Fixed-width values are read big-endian, matching {@link BinaryOutput}.
 *
 * <p>Not thread-safe. One instance per restore.
 */
public final class BinaryInput {
    /**
     * Big-endian int layout that is safe against misaligned addresses.
     */
    private static final ValueLayout.OfInt INT32_BE =
            ValueLayout.JAVA_INT_UNALIGNED.withOrder(ByteOrder.BIG_ENDIAN);
    private static final ValueLayout.OfLong INT64_BE =
            ValueLayout.JAVA_LONG_UNALIGNED.withOrder(ByteOrder.BIG_ENDIAN);

    private final MemorySegment segment;
    /**
     * Cursor position. {@code long} so reading directly from a mmap'd file
     * works for files larger than 2 GiB. For byte-array substrates the caller
     * only ever positions within the array's length.
     */
    private long pos;

    /**
     * Non-null when {@link #segment} wraps a byte[] on the heap.
     * {@link #readString} reads through this reference instead when it's set,
     * avoiding a staging copy per string read.
     *
     * <p>For off-heap segments this stays null and {@code readString} falls
     * back to a {@code MemorySegment.copy} into a fresh {@code byte[]} (one
     * temporary array per string). That path works against any segment
     * substrate.
     */
    private final byte @Nullable [] heapArray;
    /** Cached base offset into {@link #heapArray}, zero when it's null. */
    private final long heapOffset;
    /**
     * Logical offset added to {@link #pos} for {@link #logicalPosition()}.
     * Zero unless the input is a sub-segment carved out of a larger file
     * (see callers of {@link #BinaryInput(MemorySegment, long, long)}).
     */
    private final long logicalBase;

    public BinaryInput(MemorySegment segment) {
        this(segment, 0L, 0L);
    }

    public BinaryInput(MemorySegment segment, long offset) {
        this(segment, offset, 0L);
    }

    /**
     * Constructor for sub-range views. {@code logicalBase} lets callers ask
     * for {@link #logicalPosition()} — the offset of the reader in the
     * original enclosing file — while {@link #position()} stays relative to
     * the slice.
     */
    public BinaryInput(MemorySegment segment, long offset, long logicalBase) {
        this.segment = segment;
        this.pos = offset;
        this.logicalBase = logicalBase;
        // Only heap segments backed by a byte[] take the direct path in readString. For those,
        // address() is the segment's offset inside the array, so heapOffset + pos is an array
        // index.
        this.heapArray = segment.heapBase().orElse(null) instanceof byte[] base ? base : null;
        this.heapOffset = heapArray == null ? 0L : segment.address();
    }

    public BinaryInput(byte[] data) {
        this(MemorySegment.ofArray(data));
    }

    public BinaryInput(byte[] data, int offset) {
        this(MemorySegment.ofArray(data), offset);
    }

    /**
     * Current cursor position relative to the start of {@link #segment},
     * truncated to an {@code int}.
     */
    public int position() {
        // A cursor past Integer.MAX_VALUE wraps when cast.
        return (int) pos;
    }

    /**
     * Cursor position in the original enclosing file — i.e. {@link #position()}
     * plus the {@code logicalBase} supplied at construction. Differs from
     * {@link #position()} only when this input is a sub-range view.
     */
    public int logicalPosition() {
        return (int) (logicalBase + pos);
    }

    public void setPosition(int position) {
        this.pos = position;
    }

    public int readByte() {
        return segment.get(ValueLayout.JAVA_BYTE, pos++) & 0xFF;
    }

    public int readInt32() {
        // The unaligned layout lets pos be any byte offset.
        int v = segment.get(INT32_BE, pos);
        pos += 4;
        return v;
    }

    /**
     * Unsigned LEB128 with the low 7-bit group first. For example, bytes 0xAC 0x02 decode to 0x2C
     * | (2 << 7) = 300. At most five bytes are read, at shifts 0 to 28; a fifth byte with its high
     * bit set throws. Only the low 4 bits of a fifth byte reach the result.
     */
    public int readUnsignedVarint() {
        int result = 0;
        int shift = 0;
        do {
            int b = segment.get(ValueLayout.JAVA_BYTE, pos++) & 0xFF;
            result |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        } while (shift < 35);
        throw new IllegalStateException("Varint overflow");
    }

    public int readSignedVarint() {
        // Undoes BinaryOutput.writeSignedVarint's +1, so a stored 0 reads as -1 and a stored 6
        // reads as 5.
        return readUnsignedVarint() - 1;
    }

    /**
     * Same scheme as readUnsignedVarint, with up to ten bytes at shifts 0 to 63.
     */
    public long readUnsignedVarint64() {
        long result = 0;
        int shift = 0;
        do {
            int b = segment.get(ValueLayout.JAVA_BYTE, pos++) & 0xFF;
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
            shift += 7;
        } while (shift < 70);
        throw new IllegalStateException("Varint64 overflow");
    }

    public long readInt64() {
        long v = segment.get(INT64_BE, pos);
        pos += 8;
        return v;
    }

    public boolean readBoolean() {
        return readByte() != 0;
    }

    /**
     * The header's low bit picks the charset (0 for ISO_8859_1, 1 for UTF_16LE). The rest is the
     * byte length, not the char count. For example, header 9 means a UTF-16 string of 4 bytes,
     * which is 2 chars.
     */
    public String readString() {
        int header = readUnsignedVarint();
        int length = header >>> 1;
        Charset charset = (header & 1) == 0 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_16LE;
        String s;
        if (heapArray != null) {
            // Direct wrap — one allocation (the String), no byte[] staging.
            s = new String(heapArray, (int) (heapOffset + pos), length, charset);
        } else {
            // Off-heap segment (e.g. mmap). Copy through a staging array since
            // there is no direct byte[] backing to hand to the String ctor.
            byte[] bytes = new byte[length];
            MemorySegment.copy(segment, ValueLayout.JAVA_BYTE, pos, bytes, 0, length);
            s = new String(bytes, 0, length, charset);
        }
        // The cursor moves only after decoding. If the String constructor or the copy throws, pos
        // stays at the first payload byte.
        pos += length;
        return s;
    }

    public byte[] readBytes(int count) {
        byte[] bytes = new byte[count];
        MemorySegment.copy(segment, ValueLayout.JAVA_BYTE, pos, bytes, 0, count);
        pos += count;
        return bytes;
    }

    public int[] readSignedVarintArray() {
        int len = readUnsignedVarint();
        int[] arr = new int[len];
        for (int i = 0; i < len; i++) arr[i] = readSignedVarint();
        return arr;
    }

    /**
     * There is no bounds check here; the next read past the segment end throws
     * IndexOutOfBoundsException.
     */
    public void skip(int count) {
        pos += count;
    }

    /** Skip a varint without parsing its value. */
    public void skipVarint() {
        // Consumes bytes up to and including the first one with the high bit clear. There is no
        // length cap, so this skips both 32-bit and 64-bit varints.
        int b;
        do {
            b = segment.get(ValueLayout.JAVA_BYTE, pos++) & 0xFF;
        } while ((b & 0x80) != 0);
    }
}
