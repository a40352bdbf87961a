package io.moderne.serialization.v3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;

/**
 * Interns the strings of one archive. A string is written as its varint index (-1 for null); the
 * dictionary section holds the varint count followed by each string, and is empty when no string
 * was interned.
 */
public final class DictBuilder {
    private final Map<String, Integer> indexes;
    private final List<String> strings;

    public DictBuilder(int initialCapacity) {
        indexes = new HashMap<>(initialCapacity);
        strings = new ArrayList<>(initialCapacity);
    }

    /** Seeds the builder with a base dictionary, keeping its indexes. */
    public void add(StringDictionary dictionary) {
        for (int i = 0; i < dictionary.size(); i++) {
            intern(dictionary.get(i));
        }
    }

    private int intern(String s) {
        Integer index = indexes.get(s);
        if (index == null) {
            index = strings.size();
            indexes.put(s, index);
            strings.add(s);
        }
        return index;
    }

    public void writeString(DataSink out, @Nullable String s) {
        out.writeVarInt(s == null ? -1 : intern(s));
    }

    public int size() {
        return strings.size();
    }

    public void write(DataSink out) {
        if (strings.isEmpty()) {
            return;
        }
        out.writeVarInt(strings.size());
        for (String s : strings) {
            out.writeString(s);
        }
    }
}
