/*
 * Turns one tagged, length-bounded node record into a tree object by reflection. readNodeByTag
 * maps the tag to a class, copies that class's default arguments, then reads key/value pairs until
 * byteLength bytes are used, with readValue choosing each decoder from the field's kind. It then
 * retypes text literals and invokes the matching constructor. Two ClassValue caches keep one
 * constructor and one default-argument array per class.
 */
package io.moderne.serialization.v3.tree;

import io.moderne.serialization.v3.BinaryInput;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;

/**
 * Reads back what {@link GeneratedTreeWriter} writes: field {@code n} of a node is the node type's
 * {@code n}-th instance field, decoded by its declared type and passed to the constructor in field
 * order. Fields the type does not have, or that come with another wire type, are skipped.
 */
public abstract class GeneratedTreeReader extends TreeReader {

    /**
     * Takes the first declared constructor whose parameter types equal the field types exactly,
     * position by position, so an Integer field never matches an int parameter. It is made
     * accessible so non-public constructors work too.
     */
    private static final ClassValue<Constructor<?>> CONSTRUCTORS = new ClassValue<>() {
        @Override
        protected Constructor<?> computeValue(Class<?> type) {
            Field[] fields = GeneratedTreeProxies.allFields(type);
            for (Constructor<?> c : type.getDeclaredConstructors()) {
                Class<?>[] params = c.getParameterTypes();
                boolean matches = params.length == fields.length;
                for (int i = 0; matches && i < params.length; i++) {
                    matches = params[i] == fields[i].getType();
                }
                if (matches) {
                    c.setAccessible(true);
                    return c;
                }
            }
            throw new IllegalStateException("No constructor taking the fields of " + type + " in order");
        }
    };

    /**
     * What a constructor argument is when its field is not on the wire: false, 0, empty markers,
     * an empty list or map, else null.
     */
    private static final ClassValue<Object[]> DEFAULTS = new ClassValue<>() {
        @Override
        protected Object[] computeValue(Class<?> type) {
            // Entries line up with allFields, which is the constructor's parameter order. A
            // primitive boolean field gets false because newInstance rejects null for a primitive
            // parameter, while a Boolean field gets null.
            return Arrays.stream(GeneratedTreeProxies.allFields(type)).map(f -> switch (GeneratedTreeProxies.kind(f)) {
                case BOOLEAN -> f.getType() == boolean.class ? false : null;
                case NUMBER -> number(f.getType(), 0);
                case MARKERS -> Markers.EMPTY;
                case TREE_LIST, RIGHT_PADDED_LIST, GENERIC_RIGHT_PADDED_LIST, GENERIC_LEFT_PADDED_LIST, STRING_LIST,
                     COMPOSITE_LIST -> Collections.emptyList();
                case MAP -> Collections.emptyMap();
                default -> null;
            }).toArray();
        }
    };

    /**
     * When set, a node whose tag this build does not know is skipped and read as null; otherwise it
     * fails with {@link UnknownTagException}.
     */
    private final boolean skipUnknownTags;

    protected GeneratedTreeReader(BinaryInput in, boolean skipUnknownTags) {
        super(in);
        this.skipUnknownTags = skipUnknownTags;
    }

    @Override
    protected @Nullable Tree readNodeByTag(int tag, int byteLength) {
        Class<?> type = TreeTags.classFor(tag);
        if (type == null) {
            if (!skipUnknownTags) {
                throw new UnknownTagException(tag);
            }
            // Skipping exactly byteLength bytes leaves the input at whatever follows this node.
            in.skip(byteLength);
            return null;
        }
        Field[] all = GeneratedTreeProxies.allFields(type);
        // The cached array is shared by every node of this type, so it is cloned; writing into it
        // directly would carry one node's values into the next.
        Object[] args = DEFAULTS.get(type).clone();
        // fields, kinds and argIndex are parallel arrays indexed by wire field number minus one.
        // argIndex turns that number into a position in args, which follows allFields.
        Field[] fields = GeneratedTreeProxies.fields(type);
        GeneratedTreeProxies.Kind[] kinds = GeneratedTreeProxies.kinds(type);
        int[] argIndex = GeneratedTreeProxies.argIndices(type);
        int end = in.position() + byteLength;
        while (in.position() < end) {
            // A key packs (field number + 1) << 2 with a two-bit wire type. For example, key 13
            // (binary 1101) gives i = 3 - 1 = 2 and wire type 1. Keys 0 to 3 give i = -1 and are
            // skipped.
            int key = in.readUnsignedVarint();
            int i = (key >>> 2) - 1;
            int wireType = key & 3;
            // An argument whose field is unknown, or whose key disagrees with its kind, keeps its
            // default.
            if (i < 0 || i >= fields.length || wireType != wireType(kinds[i])) {
                skipField(wireType);
                continue;
            }
            if (wireType != 2) {
                args[argIndex[i]] = readValue(kinds[i], fields[i]);
                continue;
            }
            // A wire type 2 value starts with an int32 byte length. Resetting the position to
            // valueEnd afterwards moves past the whole value, however many bytes readValue
            // consumed.
            int len = in.readInt32();
            int valueEnd = in.position() + len;
            args[argIndex[i]] = readValue(kinds[i], fields[i]);
            in.setPosition(valueEnd);
        }
        // A String in a field declared Object is a literal kept as text. It is converted with a
        // primitive type found among the arguments, and when several are present the last in field
        // order wins. With a Primitive Int argument, "42" becomes Integer 42.
        for (int i = 0; i < all.length; i++) {
            if (args[i] instanceof String s && all[i].getType() == Object.class) {
                for (Object arg : args) {
                    if (arg instanceof JavaType.Primitive p) {
                        args[i] = literal(p, s);
                    }
                }
            }
        }
        try {
            return (Tree) CONSTRUCTORS.get(type).newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to construct " + type.getName(), e);
        }
    }

    /**
     * This must give the wire type the writer used for each kind, since readNodeByTag skips a
     * field whose key disagrees. Wire types 0 and 1 carry no length prefix.
     */
    private static int wireType(GeneratedTreeProxies.Kind kind) {
        return switch (kind) {
            case UUID -> 1;
            case TYPE, BOOLEAN, NUMBER, ENUM -> 0;
            default -> 2;
        };
    }

    private @Nullable Object readValue(GeneratedTreeProxies.Kind kind, Field field) {
        Class<?> type = field.getType();
        return switch (kind) {
            case UUID -> readUuid();
            case MARKERS -> readMarkers();
            case SPACE -> readSpace(type);
            case TYPE -> readTypeRef();
            case TREE -> readNode();
            case RIGHT_PADDED -> readRightPadded();
            case LEFT_PADDED -> readLeftPadded();
            case CONTAINER -> readContainer();
            case GENERIC_RIGHT_PADDED -> readGenericRightPadded(type);
            case GENERIC_LEFT_PADDED -> readGenericLeftPadded(type);
            case GENERIC_CONTAINER -> readGenericContainer(type);
            case TREE_LIST -> readTreeList();
            case RIGHT_PADDED_LIST -> readRightPaddedList();
            case GENERIC_RIGHT_PADDED_LIST -> readGenericRightPaddedList(GeneratedTreeProxies.elementType(field));
            case GENERIC_LEFT_PADDED_LIST -> readGenericLeftPaddedList(GeneratedTreeProxies.elementType(field));
            case STRING_LIST -> readStringList();
            case COMPOSITE_LIST -> readCompositeList(GeneratedTreeProxies.elementType(field));
            case MAP -> readMap();
            case BOOLEAN -> readBooleanValue();
            case NUMBER -> number(type, in.readUnsignedVarint64());
            // The value indexes the enum's constants in declaration order, so reordering the
            // constants changes what stored data means. An ordinal past the end throws.
            case ENUM -> type.getEnumConstants()[readEnumOrdinal()];
            case STRING -> {
                String s = readStringValue();
                yield type == Path.class ? Path.of(s) : type == Charset.class ? Charset.forName(s) : s;
            }
            case BYTES -> readByteArray();
            case FILE_ATTRIBUTES -> readFileAttributes();
            case CHECKSUM -> readChecksum();
            case LITERAL -> readLiteralValue();
            case COMPOSITE -> readComposite(type);
        };
    }

    /**
     * The writer keeps only a literal's {@code toString()}; a node that carries a primitive type
     * gets back a value of that type.
     */
    private static Object literal(JavaType.Primitive type, String value) {
        return switch (type) {
            // The numeric valueOf calls throw NumberFormatException on text that does not parse,
            // and it propagates out of readNodeByTag. Boolean.valueOf gives false for anything but
            // "true" in any letter case.
            case Boolean -> java.lang.Boolean.valueOf(value);
            case Byte -> java.lang.Byte.valueOf(value);
            case Char -> value.length() == 1 ? (Object) value.charAt(0) : value;
            case Double -> java.lang.Double.valueOf(value);
            case Float -> java.lang.Float.valueOf(value);
            case Int -> Integer.valueOf(value);
            case Long -> java.lang.Long.valueOf(value);
            case Short -> java.lang.Short.valueOf(value);
            default -> value;
        };
    }

    private static Object number(Class<?> type, long value) {
        // int and Integer fields get the value cast to int, which keeps its low 32 bits
        // (4294967297 becomes 1). Every other field type gets a Long.
        return type == int.class || type == Integer.class ? (Object) (int) value : (Object) value;
    }
}
