package io.moderne.serialization.v3;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.jspecify.annotations.Nullable;

/**
 * Growable byte buffer the v3 archive is written into. Layout: int and long are big-endian
 * (4 and 8 bytes), varints are zigzag LEB128, a boolean is one byte 0/1, a string is a varint
 * byte length (-1 for null) followed by UTF-8 bytes, a presence flag is a boolean.
 */
public final class DataSink {
    private byte[] buf;
    private int size;

    public DataSink() {
        this(256);
    }

    public DataSink(int initialCapacity) {
        buf = new byte[Math.max(initialCapacity, 16)];
    }

    public void reset() {
        size = 0;
    }

    public int size() {
        return size;
    }

    public int position() {
        return size;
    }

    public byte[] buffer() {
        return buf;
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buf, size);
    }

    /** Makes room for {@code n} more bytes after the current size. */
    public void ensureCapacity(int n) {
        if (size + n > buf.length) {
            buf = Arrays.copyOf(buf, Math.max(buf.length << 1, size + n));
        }
    }

    /** Counts {@code n} bytes written straight into {@link #buffer()} after the current size. */
    public void advance(int n) {
        size += n;
    }

    public void writeByte(int v) {
        ensureCapacity(1);
        buf[size++] = (byte) v;
    }

    public void writeBytes(byte[] b) {
        writeBytes(b, 0, b.length);
    }

    public void writeBytes(byte[] b, int off, int len) {
        ensureCapacity(len);
        System.arraycopy(b, off, buf, size, len);
        size += len;
    }

    public void writeBoolean(boolean v) {
        writeByte(v ? 1 : 0);
    }

    public void writeInt(int v) {
        ensureCapacity(4);
        putInt(size, v);
        size += 4;
    }

    public void writeLong(long v) {
        writeInt((int) (v >>> 32));
        writeInt((int) v);
    }

    public void writeVarInt(int v) {
        writeVarLong(v);
    }

    public void writeVarLong(long v) {
        long z = (v << 1) ^ (v >> 63);
        while ((z & ~0x7FL) != 0) {
            writeByte((int) ((z & 0x7F) | 0x80));
            z >>>= 7;
        }
        writeByte((int) z);
    }

    public void writeString(@Nullable String s) {
        if (s == null) {
            writeVarInt(-1);
            return;
        }
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        writeVarInt(b.length);
        writeBytes(b);
    }

    /** Writes whether {@code value} is non-null and returns it, so the caller writes the value only when present. */
    public boolean writePresence(@Nullable Object value) {
        writeBoolean(value != null);
        return value != null;
    }

    /** Reserves a 4-byte slot and returns its position, to be filled by {@link #patchInt}. */
    public int reserveInt() {
        int pos = size;
        writeInt(0);
        return pos;
    }

    public void patchInt(int pos, int v) {
        putInt(pos, v);
    }

    private void putInt(int pos, int v) {
        buf[pos] = (byte) (v >>> 24);
        buf[pos + 1] = (byte) (v >>> 16);
        buf[pos + 2] = (byte) (v >>> 8);
        buf[pos + 3] = (byte) v;
    }
}
