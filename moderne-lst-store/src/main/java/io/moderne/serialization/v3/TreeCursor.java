package io.moderne.serialization.v3;

import java.nio.charset.StandardCharsets;

import org.jspecify.annotations.Nullable;

/**
 * Reads what a {@link DataSink} wrote, from a byte array at a movable position: big-endian ints and
 * longs, zigzag LEB128 varints, one-byte flags and tags, and strings (inline, or as dictionary
 * references once a dictionary is set; -1 stands for null in both).
 */
public final class TreeCursor {
    private final byte[] buf;
    private int pos;
    private @Nullable StringDictionary dictionary;

    public TreeCursor(byte[] buf) {
        this(buf, 0);
    }

    public TreeCursor(byte[] buf, int offset) {
        this.buf = buf;
        this.pos = offset;
    }

    public void setDictionary(@Nullable StringDictionary dictionary) {
        this.dictionary = dictionary;
    }

    public @Nullable StringDictionary dictionary() {
        return dictionary;
    }

    public byte[] buffer() {
        return buf;
    }

    public int position() {
        return pos;
    }

    public void seek(int position) {
        pos = position;
    }

    public void skip(int n) {
        pos += n;
    }

    public byte readByte() {
        return buf[pos++];
    }

    /** A one-byte discriminator. */
    public int readTag() {
        return buf[pos++] & 0xFF;
    }

    public boolean readBoolean() {
        return buf[pos++] != 0;
    }

    /** The flag written ahead of an optional value. */
    public boolean readPresent() {
        return readBoolean();
    }

    public int readInt() {
        int v = ((buf[pos] & 0xFF) << 24) | ((buf[pos + 1] & 0xFF) << 16) | ((buf[pos + 2] & 0xFF) << 8) | (buf[pos + 3] & 0xFF);
        pos += 4;
        return v;
    }

    /** The byte length written in front of a list element or value. */
    public int readSize() {
        return readInt();
    }

    public long readLong() {
        return ((long) readInt() << 32) | (readInt() & 0xFFFFFFFFL);
    }

    public int readVarInt() {
        return (int) readVarLong();
    }

    public long readVarLong() {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = buf[pos++];
            v |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return (v >>> 1) ^ -(v & 1);
            }
        }
    }

    public byte[] readBytes(int n) {
        byte[] b = new byte[n];
        System.arraycopy(buf, pos, b, 0, n);
        pos += n;
        return b;
    }

    public @Nullable String readString() {
        int n = readVarInt();
        if (n < 0) {
            return null;
        }
        if (dictionary != null) {
            return dictionary.get(n);
        }
        String s = new String(buf, pos, n, StandardCharsets.UTF_8);
        pos += n;
        return s;
    }
}
