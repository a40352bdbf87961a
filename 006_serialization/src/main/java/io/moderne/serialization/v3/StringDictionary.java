package io.moderne.serialization.v3;

import java.nio.charset.StandardCharsets;

/**
 * The strings of an archive's dictionary section, by index, as {@link DictBuilder} writes them.
 */
public final class StringDictionary {
    private final String[] strings;

    public StringDictionary(String[] strings) {
        this.strings = strings;
    }

    public StringDictionary(StringDictionary other) {
        this.strings = other.strings;
    }

    /** Decodes an uncompressed dictionary section. */
    public static StringDictionary read(byte[] data) {
        int[] pos = {0};
        String[] strings = new String[data.length == 0 ? 0 : varInt(data, pos)];
        for (int i = 0; i < strings.length; i++) {
            int len = varInt(data, pos);
            strings[i] = len < 0 ? null : new String(data, pos[0], len, StandardCharsets.UTF_8);
            pos[0] += Math.max(len, 0);
        }
        return new StringDictionary(strings);
    }

    private static int varInt(byte[] data, int[] pos) {
        long z = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = data[pos[0]++];
            z |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return (int) ((z >>> 1) ^ -(z & 1));
            }
        }
    }

    public int size() {
        return strings.length;
    }

    public String get(int index) {
        return strings[index];
    }
}
