package io.moderne.serialization.v3;

import io.moderne.serialization.v3.reader.MarkerReader;

import java.util.ArrayList;
import java.util.List;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;

/**
 * The marker table loaded from an archive's marker section, as {@link MarkerTable#writeTo} lays it
 * out: an int count, one int offset per marker, then per marker its class index, its body length
 * and the body. A marker's position is its index; slots the reader cannot build stay null.
 */
public final class MarkerTable2 {
    private final List<@Nullable Marker> markers = new ArrayList<>();

    public static MarkerTable2 read(byte[] section, JavaTypeReader typeTable) {
        MarkerTable2 table = new MarkerTable2();
        if (section.length == 0) {
            return table;
        }
        TreeCursor in = new TreeCursor(section);
        int count = in.readInt();
        int dataStart = 4 + 4 * count;
        int[] offsets = new int[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = in.readInt();
        }
        MarkerReader reader = new MarkerReader(typeTable, table);
        for (int i = 0; i < count; i++) {
            in.seek(dataStart + offsets[i]);
            int classIndex = in.readInt();
            int length = in.readInt();
            table.markers.add(reader.readMarker(classIndex, in, length));
        }
        return table;
    }

    public int size() {
        return markers.size();
    }

    public @Nullable Marker get(int index) {
        return markers.get(index);
    }
}
