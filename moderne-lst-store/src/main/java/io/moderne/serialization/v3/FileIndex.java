package io.moderne.serialization.v3;

import lombok.Value;

import java.util.ArrayList;
import java.util.List;

/**
 * The file index of an archive: per source file its path, body object key, body sizes, root tag
 * and the type-table indexes it uses, in the order {@link ArchiveWriter} writes them.
 */
public final class FileIndex {
    private final List<Entry> entries;

    FileIndex(List<Entry> entries) {
        this.entries = entries;
    }

    public static FileIndex read(byte[] section) {
        TreeCursor in = new TreeCursor(section);
        int count = section.length == 0 ? 0 : in.readVarInt();
        List<Entry> entries = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            entries.add(new Entry(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(),
                    readIntArray(in), readIntArray(in), readIntArray(in), readIntArray(in)));
        }
        return new FileIndex(entries);
    }

    private static int[] readIntArray(TreeCursor in) {
        int[] a = new int[in.readVarInt()];
        for (int i = 0; i < a.length; i++) {
            a[i] = in.readVarInt();
        }
        return a;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    @Value
    public static class Entry {
        String sourcePath;
        String objectKey;
        int bodyCompressedSize;
        int bodyUncompressedSize;
        int rootTag;
        int[] typesInUse;
        int[] usedMethods;
        int[] declaredMethods;
        int[] variables;
    }
}
