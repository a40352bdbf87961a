package io.moderne.serialization.v3;

import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;

/**
 * Reads a marker stored by class name: the binary class name, then its id; the class is built
 * through its (UUID) constructor. The cursor is left at the end of the payload.
 */
public final class GenericMarkerReader {
    private GenericMarkerReader() {
    }

    public static @Nullable Marker read(TreeCursor in, int payloadSize) {
        int end = in.position() + payloadSize;
        try {
            String className = in.readString();
            UUID id = new UUID(in.readLong(), in.readLong());
            Class<? extends Marker> type = Class.forName(className, false, GenericMarkerReader.class.getClassLoader())
                    .asSubclass(Marker.class);
            return type.getConstructor(UUID.class).newInstance(id);
        } catch (ReflectiveOperationException e) {
            // a marker class this program does not have is dropped, like an unknown tag
            return null;
        } finally {
            in.seek(end);
        }
    }
}
