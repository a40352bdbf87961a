package io.moderne.serialization.v3;

/**
 * The strings of an archive's dictionary section, by index, as {@link DictBuilder} writes them.
 */
public final class StringDictionary {
    private final String[] strings;

    public StringDictionary(String[] strings) {
        this.strings = strings;
    }

    /** Decodes an uncompressed dictionary section. */
    public static StringDictionary read(byte[] data) {
        TreeCursor in = new TreeCursor(data);
        String[] strings = new String[data.length == 0 ? 0 : in.readVarInt()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = in.readString();
        }
        return new StringDictionary(strings);
    }

    public int size() {
        return strings.length;
    }

    public String get(int index) {
        return strings[index];
    }
}
