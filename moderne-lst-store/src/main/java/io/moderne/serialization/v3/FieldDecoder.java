/*
 * Maps each field kind to one read: fixed-size values and strings come straight off the cursor,
 * while trees, spaces, padding and the other structured kinds go to the context. consume keeps the
 * cursor in step for fields no constructor argument takes, using the context's skips where it has
 * them and otherwise decoding the value and discarding it.
 */
package io.moderne.serialization.v3;

import java.lang.reflect.Type;
import java.util.UUID;

import org.jspecify.annotations.Nullable;

/**
 * Decodes (or steps over) one field of a resolved node: plain values straight from the cursor, the
 * rest through the reader's {@link DecodeContext}. {@code spaceClass} names the Space class of a
 * space field when the parameter type does not (null means the parameter type, or Java's Space).
 */
public final class FieldDecoder {
    private FieldDecoder() {
    }

    public static @Nullable Object decode(FieldSpec.Kind kind, TreeCursor in, @Nullable Class<?> paramType,
                                          @Nullable Type genericType, DecodeContext context, @Nullable Class<?> spaceClass) {
        switch (kind) {
            case BOOLEAN: return in.readBoolean();
            case INT: return in.readInt();
            case LONG: return in.readLong();
            // Doubles are stored as their raw 64-bit pattern, so a long is read and reinterpreted.
            case DOUBLE: return Double.longBitsToDouble(in.readLong());
            case STRING: return in.readString();
            // Enums are stored by ordinal, and paramType must be the enum class here; consume,
            // which has no parameter type, reads the int itself for this reason.
            case ENUM: return paramType.getEnumConstants()[in.readInt()];
            // Most significant half first, matching the argument order of the UUID(long, long)
            // constructor.
            case UUID: return new UUID(in.readLong(), in.readLong());
            case TREE: return context.readTree();
            case TREE_LIST: return context.readTreeList();
            // For example, a space field with no spaceClass whose parameter type is also null, as
            // when called from consume, is read as Java's Space.
            case SPACE: return context.readSpace(spaceClass != null ? spaceClass : paramType != null ? paramType : org.dorlerio.java.tree.Space.class);
            case MARKERS: return context.readMarkers();
            case TYPE: return context.readType();
            case BYTES: return context.readBytes();
            case PATH: return context.readPath();
            case STRING_LIST: return context.readStringList();
            case FILE_ATTRIBUTES: return context.readFileAttributes();
            case CHECKSUM: return context.readChecksum();
            case METHOD_IDENTIFIER: return context.readMethodIdentifierWithAnnotations();
            case PROPERTIES_VALUE: return context.readPropertiesValue();
            case UNICODE_ESCAPES: return context.readUnicodeEscapes();
            case RIGHT_PADDED: return context.readRightPadded(paramType);
            case LEFT_PADDED: return context.readLeftPadded(paramType);
            case CONTAINER: return context.readContainer(paramType);
            case RIGHT_PADDED_LIST: return context.readRightPaddedList(genericType);
            case LEFT_PADDED_LIST: return context.readLeftPaddedList(genericType);
            // VALUE and VALUES land here: they have only a skip, in consume.
            default: throw new IllegalArgumentException("Field kind " + kind + " has no value to decode");
        }
    }

    public static void consume(FieldSpec.Kind kind, TreeCursor in, DecodeContext context, @Nullable Class<?> spaceClass) {
        switch (kind) {
            case RIGHT_PADDED: context.skipPadding(PaddingKind.RIGHT_PADDED); break;
            case LEFT_PADDED: context.skipPadding(PaddingKind.LEFT_PADDED); break;
            case CONTAINER: context.skipPadding(PaddingKind.CONTAINER); break;
            case RIGHT_PADDED_LIST:
            case LEFT_PADDED_LIST: context.skipElements(); break;
            case ENUM: in.readInt(); break;
            case VALUE: context.skipValue(); break;
            case VALUES: context.skipValues(); break;
            // The remaining kinds are read in full and the value is dropped, with null types
            // because no argument receives it.
            default: decode(kind, in, null, null, context, spaceClass);
        }
    }
}
