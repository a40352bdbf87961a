package io.moderne.serialization.v3;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.jspecify.annotations.Nullable;

/**
 * Growable byte-buffer writer for the LST binary encoding.
 *
 * <p>Fixed-width multi-byte values are <b>big-endian</b>; varints follow the
 * LEB128 convention.
 *
 * <p>Not thread-safe. One instance per serialization, or reuse after {@code reset()}.
 */
public final class BinaryOutput {
    private byte[] buf;
    private int pos;

    /**
     * VarHandles onto {@link java.lang.String}'s internal fields. When
     * {@link java.lang.invoke.MethodHandles#privateLookupIn} succeeds,
     * {@link #writeString} grabs the String's backing {@code byte[]} + a
     * 1-byte coder directly and copies it — no intermediate encoding per
     * string. If lookup fails for any reason, {@link #STRING_VALUE} stays
     * {@code null} and {@code writeString} uses the scan path (which is
     * always correct, just slower).
     */
    private static final @Nullable VarHandle STRING_VALUE;
    private static final @Nullable VarHandle STRING_CODER;

    static {
        VarHandle value = null;
        VarHandle coder = null;
        try {
            // This fails unless java.base opens java.lang to this code. The resulting
            // IllegalAccessException or InaccessibleObjectException is covered by the catch below.
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(String.class, MethodHandles.lookup());
            value = lookup.findVarHandle(String.class, "value", byte[].class);
            coder = lookup.findVarHandle(String.class, "coder", byte.class);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Safe to swallow: writeString's null check falls through to the
            // scan path, which is correct but slower.
            value = null;
        }
        STRING_VALUE = value;
        // STRING_CODER is non-null only when both lookups succeeded. That is why writeString
        // checks STRING_CODER alone before using STRING_VALUE.
        STRING_CODER = value == null ? null : coder;
    }

    public BinaryOutput() {
        this(256);
    }

    public BinaryOutput(int initialCapacity) {
        this.buf = new byte[initialCapacity];
    }

    public void reset() {
        // Keeps the array and its old bytes. Everything at or after pos counts as garbage.
        pos = 0;
    }

    public int position() {
        return pos;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buf, pos);
    }

    /**
     * Direct access to the internal buffer — avoids the copy of toByteArray().
     * Only valid up to {@link #position()}.
     */
    public byte[] internalBuffer() {
        // The array is shared, not copied. Later writes, or growth into a new array, can change or
        // detach what the caller holds.
        return buf;
    }

    private void ensureCapacity(int needed) {
        if (pos + needed > buf.length) {
            // The buffer grows to at least double its size. For example, length 256, pos 250 and
            // needed 10 gives a new length of 512.
            buf = Arrays.copyOf(buf, Math.max(buf.length * 2, pos + needed));
        }
    }

    public void writeByte(int value) {
        ensureCapacity(1);
        buf[pos++] = (byte) value;
    }

    public void writeInt32(int value) {
        ensureCapacity(4);
        buf[pos++] = (byte) (value >>> 24);
        buf[pos++] = (byte) (value >>> 16);
        buf[pos++] = (byte) (value >>> 8);
        buf[pos++] = (byte) value;
    }

    public void writeInt64(long value) {
        ensureCapacity(8);
        buf[pos++] = (byte) (value >>> 56);
        buf[pos++] = (byte) (value >>> 48);
        buf[pos++] = (byte) (value >>> 40);
        buf[pos++] = (byte) (value >>> 32);
        buf[pos++] = (byte) (value >>> 24);
        buf[pos++] = (byte) (value >>> 16);
        buf[pos++] = (byte) (value >>> 8);
        buf[pos++] = (byte) value;
    }

    public void writeBoolean(boolean value) {
        writeByte(value ? 1 : 0);
    }

    public void writeUnsignedVarint(int value) {
        // Five bytes is the worst case for 32 bits. Because of the unsigned shift, every negative
        // int takes all five.
        ensureCapacity(5);
        int v = value;
        while ((v & ~0x7F) != 0) {
            buf[pos++] = (byte) ((v & 0x7F) | 0x80);
            v >>>= 7;
        }
        buf[pos++] = (byte) v;
    }

    public void writeUnsignedVarint64(long value) {
        ensureCapacity(10);
        long v = value;
        while ((v & ~0x7FL) != 0) {
            buf[pos++] = (byte) ((v & 0x7FL) | 0x80L);
            v >>>= 7;
        }
        buf[pos++] = (byte) v;
    }

    /**
     * Writes {@code value + 1} as an unsigned varint, so -1 encodes as 0.
     */
    public void writeSignedVarint(int value) {
        // -1 becomes 0, a single byte. Values below -1 wrap to large unsigned values and take five
        // bytes. MAX_VALUE wraps to MIN_VALUE, and the reader's -1 restores it.
        writeUnsignedVarint(value + 1);
    }

    public void writeString(String value) {
        // Fast path: grab the String's internal byte[] + LATIN1-vs-UTF16 coder
        // via VarHandles and copy directly. Only used on little-endian hosts,
        // since the wire format's UTF16 form is UTF16LE; elsewhere fall through
        // to the scan path, which always emits UTF16LE explicitly.
        if (STRING_CODER != null && ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN) {
            byte[] raw = (byte[]) STRING_VALUE.get(value);
            byte coder = (byte) STRING_CODER.get(value);
            // Produces the same header layout as writeStringByScan: byte length << 1 with the
            // charset tag in bit 0. The reader picks the charset from the tag, so either form
            // decodes.
            if (coder == 0) {
                // LATIN1: Java bytes ARE already ISO_8859_1. Pass through.
                writeUnsignedVarint(raw.length << 1);
            } else {
                // UTF16 coder: matches wire tag=1.
                // raw.length is bytes (already 2× the char count).
                writeUnsignedVarint(raw.length << 1 | 1);
            }
            writeBytes(raw);
            return;
        }
        // Scan path: always correct; slower.
        writeStringByScan(value);
    }

    /**
     * Encode {@code value} as ISO_8859_1 or UTF16LE, chosen after a single
     * scan. This path is correct for every input and is also the reference
     * for the VarHandle fast path. Package-private so tests can compare
     * outputs byte-for-byte.
     */
    void writeStringByScan(String value) {
        boolean latin1 = allLatin1(value);
        Charset charset = latin1 ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_16LE;
        byte[] bytes = value.getBytes(charset);
        // For example, "hé" is Latin-1, giving 2 bytes and header 4. "€" is UTF-16LE, giving 2
        // bytes and header 5.
        writeUnsignedVarint((bytes.length << 1) | (latin1 ? 0 : 1));
        writeBytes(bytes);
    }

    private static boolean allLatin1(String s) {
        for (int i = 0; i < s.length(); i++) {
            // Any char above 0xFF, including each surrogate half, forces the UTF_16LE form.
            if (s.charAt(i) > 0xFF) return false;
        }
        return true;
    }

    public void writeBytes(byte[] data) {
        writeBytes(data, 0, data.length);
    }

    public void writeBytes(byte[] data, int offset, int length) {
        ensureCapacity(length);
        System.arraycopy(data, offset, buf, pos, length);
        pos += length;
    }

    /**
     * Reserve 4 bytes of space (big-endian) for backpatching later.
     *
     * @return the position of the reserved space, for use with {@link #writeInt32At}.
     */
    public int reserveInt32() {
        int reserved = pos;
        writeInt32(0); // placeholder
        return reserved;
    }

    /**
     * Write an int at an earlier position in the buffer (backpatching).
     */
    public void writeInt32At(int position, int value) {
        // There is no capacity check. The position must come from reserveInt32 so that all four
        // bytes already exist.
        buf[position] = (byte) (value >>> 24);
        buf[position + 1] = (byte) (value >>> 16);
        buf[position + 2] = (byte) (value >>> 8);
        buf[position + 3] = (byte) value;
    }

    /**
     * Write an array of signed varints with a length prefix.
     */
    public void writeSignedVarintArray(int[] values) {
        writeUnsignedVarint(values.length);
        for (int v : values) {
            writeSignedVarint(v);
        }
    }

    /**
     * Write a nullable object. Returns true if the value is non-null.
     */
    public boolean writeNullable(Object value) {
        // Writes only the presence byte, which readBoolean reads as 0 or 1. When this returns
        // true, the caller must write the value next.
        if (value == null) {
            writeByte(0);
            return false;
        }
        writeByte(1);
        return true;
    }
}
