/*
 * Decodes a binary-encoded syntax tree from a shared BinaryInput, one value after another, so
 * every read must consume bytes in exactly the order they sit on the wire. Subclasses supply node
 * decoding by tag and type lookup by index, and build nodes from the primitive, padded, container,
 * Space, Markers and composite readers defined here. Markers entries are resolved through a
 * MarkerTableReader, which must be set before markers are read. Types that are only known at
 * runtime are rebuilt by reflection, and constructors, factories and EMPTY instances are cached
 * per class in static ConcurrentHashMaps shared by all readers.
 */
package io.moderne.serialization.v3.tree;

import io.moderne.serialization.v3.BinaryInput;
import io.moderne.serialization.v3.marker.MarkerTableReader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.Comment;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.TextComment;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;

/**
 * Reusable logic for reading typed binary trees.
 */
public abstract class TreeReader {

    /**
     * Single input cursor shared by every read method and by subclasses, so one reader instance
     * decodes one stream sequentially and is not meant for concurrent use.
     */
    protected final BinaryInput in;
    /**
     * Stays null until setMarkerTableReader is called, and while null every marker index in
     * readMarkersContent resolves to nothing and is dropped.
     */
    private MarkerTableReader markerTableReader;

    protected TreeReader(BinaryInput in) {
        this.in = in;
    }

    /**
     * Must be called before any Markers with entries are read, otherwise those markers are
     * silently lost rather than reported.
     */
    public void setMarkerTableReader(MarkerTableReader markerTableReader) {
        this.markerTableReader = markerTableReader;
    }

    /**
     * Read a node: reads the tag and byte length, then dispatches by tag.
     * Tag 0 denotes a null node whose bytes are skipped.
     */
    public @Nullable Tree readNode() {
        // Each node is framed as an unsigned varint tag followed by a 32-bit byte length, and the
        // length lets a null node, or a subclass, skip the body without parsing it.
        int tag = in.readUnsignedVarint();
        int byteLength = in.readInt32();
        if (tag == 0) {
            // For tag 0 the body is still consumed so the stream stays aligned for the next read.
            in.skip(byteLength);
            return null;
        }
        // Any nonzero tag goes to the subclass together with the length, and the subclass is
        // expected to consume exactly byteLength bytes.
        return readNodeByTag(tag, byteLength);
    }

    /**
     * Dispatch to the reader for the given tag.
     */
    protected abstract @Nullable Tree readNodeByTag(int tag, int byteLength);

    // ===== Primitive reads =====

    protected void skipField(int wireType) {
        // Skips an unwanted field by wire type: 0 is a varint, 1 is a fixed 16-byte value (the
        // size of a UUID), and 2 is a 32-bit length followed by that many bytes.
        switch (wireType) {
            case 0 -> in.skipVarint();
            case 1 -> in.skip(16);
            case 2 -> {
                int len = in.readInt32();
                in.skip(len);
            }
            // Any other wire type leaves the position unknown, so it fails fast instead of
            // guessing.
            default -> throw new IllegalStateException("Unknown wire type: " + wireType);
        }
    }

    /**
     * The most significant 64 bits come first and the least significant second, the same layout
     * readComposite and readMarkersContent use inline.
     */
    protected UUID readUuid() {
        long msb = in.readInt64();
        long lsb = in.readInt64();
        return new UUID(msb, lsb);
    }

    protected Space readSpace() {
        return readSpaceContent();
    }

    /**
     * Caches each Space subclass's static EMPTY value so the reflective field lookup happens once
     * per class across all readers.
     */
    private static final Map<Class<?>, Object> SPACE_EMPTIES = new ConcurrentHashMap<>();
    /**
     * Caches the chosen static build factory per Space subclass, either the two-argument form or
     * the one-argument form.
     */
    private static final Map<Class<?>, Method> SPACE_BUILDERS = new ConcurrentHashMap<>();

    /**
     * Read a Space for an arbitrary (possibly source-set-local) Space class.
     * For {@code Space.class}, delegates to {@link #readSpaceContent()}. For other
     * Space classes, looks up the class's static {@code EMPTY} field for the zero
     * case and a {@code build(String, List)} or {@code build(String)} factory for
     * non-empty content. Mirrors {@code TreeWriter.writeSpace(Class, Object)}.
     * Used by callers that have already determined the declared Space class
     * (e.g. {@code readComposite}, {@code readSpaceForPaddedType}).
     */
    protected Object readSpace(Class<?> spaceClass) {
        if (spaceClass == Space.class) {
            return readSpaceContent();
        }
        // If the class has no public static EMPTY field, the lambda throws and computeIfAbsent
        // stores nothing, so the failure repeats on each later read of that class.
        Object empty = SPACE_EMPTIES.computeIfAbsent(spaceClass, c -> {
            try {
                return c.getField("EMPTY").get(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        // The EMPTY instance is resolved before any bytes are read, so a missing EMPTY field fails
        // without consuming the Space's bytes.
        return readSpaceContentAs(spaceClass, empty);
    }

    /**
     * Same wire format as {@link #readSpaceContent()} but builds the result via
     * the given Space subclass's static factory rather than {@code Space.build}.
     * Used when the caller has already resolved the declared Space class.
     */
    private Object readSpaceContentAs(Class<?> spaceClass, Object empty) {
        // Wire layout of a Space: a presence byte for the whitespace string, then the string if
        // present, then an unsigned varint comment count, then each comment.
        boolean hasWs = in.readByte() != 0;
        @Nullable String whitespace = hasWs ? in.readString() : null;
        int commentCount = in.readUnsignedVarint();
        List<Object> comments;
        // A zero count shares the immutable empty list instead of allocating.
        if (commentCount == 0) {
            comments = Collections.emptyList();
        } else {
            comments = new ArrayList<>(commentCount);
            for (int i = 0; i < commentCount; i++) {
                // Comments are kept as Object because a custom Space subclass may hold comment
                // types that do not implement Comment.
                comments.add(readCommentOrNamedObject());
            }
        }
        // No comments plus null or zero-length whitespace returns the cached EMPTY instance, so
        // the factory is never called for an empty Space.
        if (comments.isEmpty() && (whitespace == null || whitespace.isEmpty())) {
            return empty;
        }
        // Per-class builder lookup: prefer build(String, List); fall back to
        // build(String) for Space subclasses that have no comments slot.
        Method buildMethod = SPACE_BUILDERS.computeIfAbsent(spaceClass, c -> {
            // getMethod only sees public methods, so a non-public build factory is not found and
            // the class cannot be read.
            try {
                return c.getMethod("build", String.class, List.class);
            } catch (NoSuchMethodException ignored) {
                // fall back
            }
            try {
                return c.getMethod("build", String.class);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
        });
        try {
            // The parameter count tells which factory was cached, and with the one-argument form
            // any comments read above are discarded.
            if (buildMethod.getParameterCount() == 2) {
                return buildMethod.invoke(null, whitespace, comments);
            }
            return buildMethod.invoke(null, whitespace);
        } catch (Exception e) {
            throw new RuntimeException("Failed to build Space: " + spaceClass, e);
        }
    }

    /**
     * Same layout as readSpaceContentAs, but it always returns Space.build and has no shortcut to
     * an EMPTY instance of its own.
     */
    private Space readSpaceContent() {
        boolean hasWs = in.readByte() != 0;
        @Nullable String whitespace = hasWs ? in.readString() : null;
        int commentCount = in.readUnsignedVarint();
        if (commentCount == 0) {
            // With no comments, Space.build is called with the whitespace, which may be null when
            // the presence byte was zero.
            return Space.build(whitespace, Collections.emptyList());
        }
        List<Comment> comments = new ArrayList<>(commentCount);
        for (int i = 0; i < commentCount; i++) {
            comments.add(readComment());
        }
        return Space.build(whitespace, comments);
    }

    private Comment readComment() {
        // One type byte picks the comment encoding: 0 is an inline TextComment, 1 is a full tree
        // node, 2 is a comment class named on the wire.
        int type = in.readByte();
        return switch (type) {
            case 0 -> { // TextComment
                // TextComment fields are in the order multiline flag, text, suffix, markers, which
                // differs from the named-comment order.
                boolean multiline = in.readBoolean();
                String text = in.readString();
                String suffix = in.readString();
                Markers markers = readMarkersContent();
                yield new TextComment(multiline, text, suffix, markers);
            }
            case 1 -> // Tree-based comment
                (Comment) readNode();
            case 2 -> // Named comment
                (Comment) readNamedCommentFields();
            default -> throw new IllegalStateException("Unknown comment type: " + type);
        };
    }

    /**
     * Like readComment() but returns the result without casting to Comment.
     * Used for Space subclasses whose comment types may be external classes.
     */
    private Object readCommentOrNamedObject() {
        // Reads the same three encodings as readComment, but skips the casts, so Space subclasses
        // can hold comments from classes outside the Comment hierarchy.
        int type = in.readByte();
        return switch (type) {
            case 0 -> {
                boolean multiline = in.readBoolean();
                String text = in.readString();
                String suffix = in.readString();
                Markers markers = readMarkersContent();
                yield (Object) new TextComment(multiline, text, suffix, markers);
            }
            case 1 -> readNode();
            case 2 -> readNamedCommentFields();
            default -> throw new IllegalStateException("Unknown comment type: " + type);
        };
    }

    /**
     * Read fields of a named comment type (shared logic for Type==2 in both paths).
     */
    private Object readNamedCommentFields() {
        // Named comment layout: class name, multiline flag, suffix, markers, then text last,
        // unlike the inline TextComment order.
        String className = in.readString();
        boolean multiline = in.readBoolean();
        String suffix = in.readString();
        Markers markers = readMarkersContent();
        String text = in.readString();
        try {
            // Passing Object.class accepts any loadable class, and the class is loaded without
            // being initialized.
            Class<?> cls = loadClass(className, Object.class);
            // Try constructors: (String text, String suffix, Markers) first,
            // then (boolean multiline, String text, String suffix, Markers)
            try {
                // The three-argument (text, suffix, markers) constructor wins when present, and
                // then the multiline flag read above is ignored.
                Constructor<?> ctor = cls.getDeclaredConstructor(String.class, String.class, Markers.class);
                ctor.setAccessible(true);
                return ctor.newInstance(text, suffix, markers);
            } catch (NoSuchMethodException e) {
                try {
                    Constructor<?> ctor = cls.getDeclaredConstructor(boolean.class, String.class, String.class, Markers.class);
                    ctor.setAccessible(true);
                    return ctor.newInstance(multiline, text, suffix, markers);
                } catch (NoSuchMethodException e1) {
                    throw new IllegalStateException("No suitable constructor for comment: " + className);
                }
            }
        } catch (IllegalStateException e) {
            // IllegalStateExceptions, including the one from loadClass when the type check fails,
            // pass through unwrapped so their message stays on top.
            throw e; // rethrow our own constructor errors
        } catch (Exception e) {
            // Reflection failures such as a missing class or a throwing constructor are wrapped
            // together with the class name.
            throw new IllegalStateException("Failed to reconstruct comment: " + className, e);
        }
    }

    protected Markers readMarkers() {
        return readMarkersContent();
    }

    protected Markers readMarkersContent() {
        // A Markers value starts with its 128-bit id, most significant half first.
        long msb = in.readInt64();
        long lsb = in.readInt64();
        UUID id = new UUID(msb, lsb);
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return new Markers(id, Collections.emptyList());
        }
        List<Marker> markers = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Each marker is a signed varint index into the marker table, not an inline marker.
            int index = in.readSignedVarint();
            // Unresolved indexes, or any index read while no table is set, are dropped. For
            // example, a count of 3 with one index resolving to null gives a Markers holding 2
            // entries.
            Marker m = markerTableReader != null ? markerTableReader.resolve(index) : null;
            if (m != null) {
                markers.add(m);
            }
        }
        return new Markers(id, markers);
    }

    protected @Nullable JavaType readTypeRef() {
        // The index -1 encodes a missing type, so every other value, including negatives other
        // than -1, goes to the subclass.
        int index = in.readSignedVarint();
        if (index == -1) {
            return null;
        }
        return resolveType(index);
    }

    /**
     * Resolve a type reference index to a JavaType.
     */
    protected abstract @Nullable JavaType resolveType(int index);

    protected @Nullable Tree readTreeChild() {
        return readNode();
    }

    /**
     * The unchecked cast means a wrong node type only fails later, where the caller uses the
     * element, and tag-0 entries show up as null list elements.
     */
    @SuppressWarnings("unchecked")
    protected <T extends Tree> List<T> readTreeList() {
        // A zero count returns the shared immutable empty list, while a nonzero count returns a
        // mutable ArrayList.
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyList();
        }
        List<T> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add((T) readNode());
        }
        return list;
    }

    protected <T> JRightPadded<T> readRightPadded() {
        // Right-padded layout: element, then the trailing Space, then markers. The element type is
        // whatever readPaddedElement finds, and it is cast unchecked to T.
        @SuppressWarnings("unchecked")
        T element = (T) readPaddedElement();
        Space after = readSpaceContent();
        Markers markers = readMarkersContent();
        return new JRightPadded<>(element, after, markers);
    }

    protected <T> JLeftPadded<T> readLeftPadded() {
        // Left-padded layout puts the leading Space first, then the element, then markers, the
        // reverse of readRightPadded.
        Space before = readSpaceContent();
        @SuppressWarnings("unchecked")
        T element = (T) readPaddedElement();
        Markers markers = readMarkersContent();
        return new JLeftPadded<>(before, element, markers);
    }

    protected <T> JContainer<T> readContainer() {
        // Container layout: leading Space, element count, each element as a right-padded value,
        // then the container's markers after all elements.
        Space before = readSpaceContent();
        int count = in.readUnsignedVarint();
        List<JRightPadded<T>> elements;
        if (count == 0) {
            elements = Collections.emptyList();
        } else {
            elements = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                elements.add(readRightPadded());
            }
        }
        Markers markers = readMarkersContent();
        return JContainer.build(before, elements, markers);
    }

    protected <T> List<JRightPadded<T>> readRightPaddedList() {
        // Same count-prefixed layout as the elements inside readContainer, but with no surrounding
        // Space or markers.
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyList();
        }
        List<JRightPadded<T>> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(readRightPadded());
        }
        return list;
    }

    protected boolean readBooleanValue() {
        // Booleans in this form are varints where any nonzero value is true, unlike the
        // single-value readBoolean used elsewhere in this class.
        return in.readUnsignedVarint() != 0;
    }

    protected String readStringValue() {
        return in.readString();
    }

    protected int readEnumOrdinal() {
        // Only the raw ordinal is returned, and the caller maps it to a constant.
        return in.readUnsignedVarint();
    }

    protected @Nullable Object readLiteralValue() {
        // Literal values are always read as a string here, even though the return type allows
        // other objects.
        return in.readString();
    }

    /**
     * Read a list of plain strings.
     * Mirrors {@code TreeWriter.writeStringList(List<String>)}.
     */
    protected List<String> readStringList() {
        // Count-prefixed plain strings with no per-element null marker.
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyList();
        }
        List<String> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(in.readString());
        }
        return list;
    }

    // ===== Composite types (non-Tree types) =====

    /**
     * Read a list of composites. Mirrors {@code TreeWriter.writeCompositeList}.
     * Tree types should use {@link #readTreeList()} directly.
     */
    protected List<?> readCompositeList(Class<?> elemType) {
        // The polymorphic flag comes before the count, so an empty list still consumes it.
        boolean polymorphic = in.readBoolean();
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyList();
        }
        List<Object> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Class<?> concreteType = elemType;
            if (polymorphic) {
                String className = in.readString();
                try {
                    // When polymorphic, each element carries its own class name, which must be
                    // assignable to elemType or loadClass throws IllegalStateException.
                    concreteType = loadClass(className, elemType);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("Unknown composite class: " + className, e);
                }
            }
            // Each element is decoded field by field with the reflective composite layout.
            list.add(readComposite(concreteType));
        }
        return list;
    }

    /**
     * Read a Map<String, ?>. Mirrors {@code TreeWriter.writeMap}.
     */
    protected Map<?, ?> readMap() {
        // Keys are plain strings, and each value has a presence byte, with a Tree node following
        // only when that byte is nonzero.
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyMap();
        }
        // LinkedHashMap keeps keys in wire order, and a repeated key keeps its first position but
        // takes the last value.
        Map<String, Object> map = new LinkedHashMap<>(count);
        for (int i = 0; i < count; i++) {
            String key = in.readString();
            int present = in.readByte();
            if (present != 0) {
                Tree node = readNode();
                map.put(key, node);
            } else {
                map.put(key, null);
            }
        }
        return map;
    }

    /**
     * Read a composite using reflection. Mirrors {@code TreeWriter.writeComposite}.
     * Fields are read in declaration order and passed to the constructor whose
     * parameter count matches the number of instance fields.
     */
    protected Object readComposite(Class<?> compositeClass) {
        try {
            // Only instance, non-synthetic fields count, in the order getDeclaredFields returns
            // them, and the wire must hold values in that same order.
            Field[] fields = Arrays.stream(compositeClass.getDeclaredFields())
                    .filter(f -> !Modifier.isStatic(f.getModifiers()) && !f.isSynthetic())
                    .toArray(Field[]::new);

            // Each slot becomes the constructor argument at the same position as its field.
            Object[] args = new Object[fields.length];

            for (int i = 0; i < fields.length; i++) {
                Class<?> type = fields[i].getType();

                if (type == UUID.class) {
                    long msb = in.readInt64();
                    long lsb = in.readInt64();
                    args[i] = new UUID(msb, lsb);
                } else if (type == Markers.class) {
                    args[i] = readMarkersContent();
                } else if (isSpaceType(type)) {
                    // A Space field has a presence byte; a zero byte uses the class's EMPTY value
                    // without reading any Space body.
                    args[i] = in.readByte() != 0 ? readSpace(type) : getSpaceEmpty(type);
                } else if (Tree.class.isAssignableFrom(type)) {
                    // Tree fields in composites: use readNode() regardless of declared type.
                    args[i] = readNode();
                } else if (List.class.isAssignableFrom(type)) {
                    // List fields are count-prefixed, and the element codec is chosen from the
                    // field's generic element type.
                    int count = in.readUnsignedVarint();
                    if (count == 0) {
                        args[i] = Collections.emptyList();
                    } else {
                        // A raw List, or one whose element type is a wildcard or type variable,
                        // gives null, and then elements are read as tree nodes.
                        Class<?> elemType = resolveListElementType(fields[i]);
                        List<Object> list = new ArrayList<>(count);
                        for (int j = 0; j < count; j++) {
                            if (elemType != null && Tree.class.isAssignableFrom(elemType)) {
                                list.add(readNode());
                            } else if (elemType != null) {
                                list.add(readComposite(elemType));
                            } else {
                                // No element type info — assume Tree
                                list.add(readNode());
                            }
                        }
                        args[i] = list;
                    }
                } else if (Map.class.isAssignableFrom(type)) {
                    // Map fields have a count, then per entry a string key, a presence byte, and a
                    // value decoded by the declared value type.
                    int count = in.readUnsignedVarint();
                    if (count == 0) {
                        args[i] = Collections.emptyMap();
                    } else {
                        Class<?> keyType = resolveMapKeyType(fields[i]);
                        Class<?> valType = resolveMapValueType(fields[i]);
                        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(count);
                        for (int j = 0; j < count; j++) {
                            // Read key as string from wire, then convert to typed key
                            String keyStr = in.readString();
                            // Keys go over the wire as strings and are turned back into Integer or
                            // Long when the field declares those key types.
                            Object key = convertMapKey(keyStr, keyType);
                            boolean hasVal = in.readByte() != 0;
                            if (hasVal) {
                                if (valType != null && Tree.class.isAssignableFrom(valType)) {
                                    map.put(key, readNode());
                                } else if (valType != null && List.class.isAssignableFrom(valType)) {
                                    // List-typed map values use the nested generic type, and their
                                    // elements carry class names when the element type is not a
                                    // Tree.
                                    map.put(key, readCompositeMapListValue(fields[i]));
                                } else if (valType != null) {
                                    map.put(key, readComposite(valType));
                                } else {
                                    // No value type info — assume Tree
                                    map.put(key, readNode());
                                }
                            } else {
                                map.put(key, null);
                            }
                        }
                        args[i] = map;
                    }
                } else if (type == String.class) {
                    // Strings are nullable, with a presence byte before the text.
                    args[i] = (in.readByte() != 0) ? in.readString() : null;
                } else if (type == boolean.class) {
                    args[i] = in.readBoolean();
                } else if (type == int.class) {
                    // Both int fields and enum ordinals are unsigned varints.
                    args[i] = in.readUnsignedVarint();
                } else if (type.isEnum()) {
                    int ordinal = in.readUnsignedVarint();
                    // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException,
                    // which the catch below wraps.
                    args[i] = type.getEnumConstants()[ordinal];
                } else {
                    // Unknown type — read as a nullable string
                    args[i] = (in.readByte() != 0) ? in.readString() : null;
                }
            }

            // The first declared constructor whose parameter count equals the field count is used,
            // so the fields must match its parameter order and types.
            for (Constructor<?> ctor : compositeClass.getDeclaredConstructors()) {
                if (ctor.getParameterCount() == fields.length) {
                    ctor.setAccessible(true);
                    return ctor.newInstance(args);
                }
            }

            // Thrown inside the try, so it also ends up wrapped by the catch below.
            throw new IllegalStateException("No matching constructor for " + compositeClass);
        } catch (Exception e) {
            // Every failure, including nested composite failures, is wrapped with the class being
            // read, so nested errors form a chain of causes.
            throw new RuntimeException("Failed to read composite: " + compositeClass, e);
        }
    }

    /**
     * Check if the type is a Space (basic Space or a language-specific Space subclass):
     * the simple name must be "Space" and the fully-qualified name must start with
     * "org.dorlerio.", where a static {@code EMPTY} field is expected.
     */
    private static boolean isSpaceType(Class<?> type) {
        // Matching is by simple name and package prefix only, with no subtype check, so any class
        // named Space under that prefix takes the Space branch.
        return type.getSimpleName().equals("Space")
                && type.getName().startsWith("org.dorlerio.");
    }

    /**
     * A second per-class EMPTY cache, used only by getSpaceEmpty for the absent-Space case in
     * readComposite.
     */
    private static final Map<Class<?>, Object> SPACE_EMPTY_CACHE = new ConcurrentHashMap<>();

    private static Object getSpaceEmpty(Class<?> spaceType) {
        // The base Space class is answered directly, without reflection.
        if (spaceType == Space.class) {
            return Space.EMPTY;
        }
        return SPACE_EMPTY_CACHE.computeIfAbsent(spaceType, c -> {
            try {
                return c.getField("EMPTY").get(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    /**
     * Resolve the element type of a List field from its generic parameterized type.
     */
    private static @Nullable Class<?> resolveListElementType(Field f) {
        // For List<JRightPadded<X>> this returns JRightPadded.class, since a parameterized
        // argument gives its raw type.
        Type generic = f.getGenericType();
        if (generic instanceof ParameterizedType pt) {
            Type[] args = pt.getActualTypeArguments();
            if (args.length == 1) {
                if (args[0] instanceof Class<?> c) {
                    return c;
                }
                if (args[0] instanceof ParameterizedType innerPt && innerPt.getRawType() instanceof Class<?> c) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Resolve the value type of a Map field from its generic parameterized type.
     * For {@code Map<String, List<JRightPadded<Statement>>>}, returns {@code List.class}.
     */
    private static @Nullable Class<?> resolveMapValueType(Field f) {
        // Returns the raw class of the second type argument, or null when it is a wildcard or type
        // variable or the field is a raw Map.
        Type generic = f.getGenericType();
        if (generic instanceof ParameterizedType pt) {
            Type[] args = pt.getActualTypeArguments();
            if (args.length == 2) {
                if (args[1] instanceof Class<?> c) {
                    return c;
                }
                if (args[1] instanceof ParameterizedType innerPt && innerPt.getRawType() instanceof Class<?> c) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Resolve the key type of a Map field from its generic parameterized type.
     * For {@code Map<Integer, Foo>}, returns {@code Integer.class}.
     * For {@code Map<String, Foo>}, returns {@code String.class}.
     */
    private static @Nullable Class<?> resolveMapKeyType(Field f) {
        // Unlike the value resolver, only a plain class key is accepted, so a parameterized key
        // type gives null and the key stays a string.
        Type generic = f.getGenericType();
        if (generic instanceof ParameterizedType pt) {
            Type[] args = pt.getActualTypeArguments();
            if (args.length == 2 && args[0] instanceof Class<?> c) {
                return c;
            }
        }
        return null;
    }

    /**
     * Convert a string key read from wire back to its typed form.
     */
    private static Object convertMapKey(String keyStr, @Nullable Class<?> keyType) {
        // For example, "42" with an Integer key type becomes 42, while with a null or unhandled
        // key type such as Boolean it stays the string "42".
        if (keyType == null || keyType == String.class) {
            return keyStr;
        }
        if (keyType == Integer.class || keyType == int.class) {
            // A key that is not a valid number throws NumberFormatException, which readComposite
            // wraps.
            return Integer.parseInt(keyStr);
        }
        if (keyType == Long.class || keyType == long.class) {
            return Long.parseLong(keyStr);
        }
        return keyStr;
    }

    /**
     * Read a map list value: {@code List<JRightPadded<Statement>>} in map context.
     * Extracts the element type from the outer {@code Map<K, List<T>>} type and reads
     * each element as a composite, or as a Tree node when the element type is unknown.
     */
    private Object readCompositeMapListValue(Field f) {
        // The element type comes from the List argument inside the map's value type, so for Map<K,
        // List<Foo>> it is Foo.
        Type generic = f.getGenericType();
        Class<?> elemType = null;
        if (generic instanceof ParameterizedType pt) {
            Type[] args = pt.getActualTypeArguments();
            if (args.length == 2 && args[1] instanceof ParameterizedType listPt) {
                Type[] listArgs = listPt.getActualTypeArguments();
                if (listArgs.length == 1) {
                    if (listArgs[0] instanceof Class<?> c) {
                        elemType = c;
                    } else if (listArgs[0] instanceof ParameterizedType innerPt && innerPt.getRawType() instanceof Class<?> c) {
                        elemType = c;
                    }
                }
            }
        }

        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyList();
        }
        // Only non-Tree, known element types carry a class name per element, and everything else
        // is read as tree nodes with no name prefix.
        boolean polymorphic = elemType != null && !Tree.class.isAssignableFrom(elemType);
        List<Object> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Class<?> concreteType = elemType;
            if (polymorphic) {
                String className = in.readString();
                try {
                    concreteType = loadClass(className, elemType);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException("Unknown composite class: " + className, e);
                }
            }
            if (polymorphic) {
                list.add(readComposite(concreteType));
            } else {
                // Element type unknown or a Tree
                list.add(readNode());
            }
        }
        return list;
    }

    // ===== Extension type reads =====

    protected @Nullable Object readFileAttributes() {
        // FileAttributes layout: three nullable timestamp strings, three booleans for readable,
        // writable and executable, then a 64-bit size.
        String creationTime = readNullableString();
        String lastModifiedTime = readNullableString();
        String lastAccessTime = readNullableString();
        boolean readable = in.readBoolean();
        boolean writable = in.readBoolean();
        boolean executable = in.readBoolean();
        long size = in.readInt64();
        try {
            // The class is loaded by name, so this reader can be compiled without depending on it
            // at compile time.
            Class<?> cls = Class.forName("org.dorlerio.FileAttributes");
            // Uses the first declared constructor and passes the seven values positionally, so
            // that constructor must take exactly these in this order.
            Constructor<?> ctor = cls.getDeclaredConstructors()[0];
            ctor.setAccessible(true);
            // Timestamps use the ZonedDateTime.parse ISO format with a zone, and a badly formatted
            // string fails the whole read.
            java.time.ZonedDateTime ct = creationTime != null ? java.time.ZonedDateTime.parse(creationTime) : null;
            java.time.ZonedDateTime lmt = lastModifiedTime != null ? java.time.ZonedDateTime.parse(lastModifiedTime) : null;
            java.time.ZonedDateTime lat = lastAccessTime != null ? java.time.ZonedDateTime.parse(lastAccessTime) : null;
            return ctor.newInstance(ct, lmt, lat, readable, writable, executable, size);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read FileAttributes", e);
        }
    }

    /**
     * Nullable string with a presence byte, the same encoding readComposite uses inline for String
     * fields.
     */
    private @Nullable String readNullableString() {
        if (in.readByte() == 0) {
            return null;
        }
        return in.readString();
    }

    protected @Nullable Object readChecksum() {
        // Checksum layout: algorithm name, an unsigned varint length, then that many raw bytes.
        String algorithm = in.readString();
        int len = in.readUnsignedVarint();
        byte[] value = new byte[len];
        for (int i = 0; i < len; i++) {
            // Each byte is read separately and narrowed back to a byte.
            value[i] = (byte) in.readByte();
        }
        try {
            // Like readFileAttributes, it loads the class by name and invokes the first declared
            // constructor with (algorithm, value).
            Class<?> cls = Class.forName("org.dorlerio.Checksum");
            Constructor<?> ctor = cls.getDeclaredConstructors()[0];
            ctor.setAccessible(true);
            return ctor.newInstance(algorithm, value);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read Checksum", e);
        }
    }

    protected byte[] readByteArray() {
        // The length is an unsigned varint, and the bytes follow directly.
        int len = in.readUnsignedVarint();
        return in.readBytes(len);
    }

    // ===== Generic padded type reading (for source-set-local types) =====

    private static final Map<Class<?>, Constructor<?>> RIGHT_PADDED_CTORS = new ConcurrentHashMap<>();
    /**
     * Per-class cache of the first 3-argument constructor found for each generic left-padded
     * class.
     */
    private static final Map<Class<?>, Constructor<?>> LEFT_PADDED_CTORS = new ConcurrentHashMap<>();
    /**
     * Per-class cache of the static three-argument build method used to assemble a generic
     * container.
     */
    private static final Map<Class<?>, Method> CONTAINER_BUILDERS = new ConcurrentHashMap<>();

    /**
     * Read a generic RightPadded&lt;T&gt; into the given class via reflection.
     * Mirrors TreeWriter.writeGenericRightPadded.
     */
    protected Object readGenericRightPadded(Class<?> rpClass) {
        // Same order as readRightPadded, element then Space then markers, but the Space type and
        // the result class come from rpClass.
        Object element = readPaddedElement();
        // The Space class is taken from getAfter's return type, so a custom Space subclass is
        // rebuilt through its own factory.
        Object after = readSpaceForPaddedType(rpClass, "getAfter");
        Markers markers = readMarkersContent();
        return buildRightPadded(rpClass, element, after, markers);
    }

    /**
     * Read a generic LeftPadded&lt;T&gt; into the given class via reflection.
     * Mirrors TreeWriter.writeGenericLeftPadded.
     */
    protected Object readGenericLeftPadded(Class<?> lpClass) {
        // Leading Space first, typed by getBefore's return type, then the element and the markers.
        Object before = readSpaceForPaddedType(lpClass, "getBefore");
        Object element = readPaddedElement();
        Markers markers = readMarkersContent();
        return buildLeftPadded(lpClass, before, element, markers);
    }

    /**
     * Read a generic Container&lt;T&gt; into the given class via reflection.
     * Mirrors TreeWriter.writeGenericContainer.
     */
    protected Object readGenericContainer(Class<?> containerClass) {
        // Layout matches readContainer, but the element class is found by reflection instead of
        // being fixed.
        Object before = readSpaceForPaddedType(containerClass, "getBefore");
        int count = in.readUnsignedVarint();
        // Resolve the RightPadded class used for the container's elements.
        Class<?> rpClass = resolveContainerRightPaddedClass(containerClass);
        // All elements in one container share the same right-padded class, resolved once from the
        // container class.
        List<Object> elements;
        if (count == 0) {
            elements = Collections.emptyList();
        } else {
            elements = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                elements.add(readGenericRightPadded(rpClass));
            }
        }
        Markers markers = readMarkersContent();
        // Markers come after all elements, as in readContainer.
        return buildContainer(containerClass, before, elements, markers);
    }

    protected List<?> readGenericRightPaddedList(Class<?> rpClass) {
        // Count-prefixed list of generic right-padded values, all built into the same rpClass.
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyList();
        }
        List<Object> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(readGenericRightPadded(rpClass));
        }
        return list;
    }

    protected List<?> readGenericLeftPaddedList(Class<?> lpClass) {
        // Count-prefixed list of generic left-padded values, all built into the same lpClass.
        int count = in.readUnsignedVarint();
        if (count == 0) {
            return Collections.emptyList();
        }
        List<Object> list = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            list.add(readGenericLeftPadded(lpClass));
        }
        return list;
    }

    /**
     * Read a Space value for a source-set-local padded type by checking the Space return
     * type of the given accessor method, then delegating to {@link #readSpace(Class)}.
     * This ensures custom Space implementations are reconstructed correctly.
     */
    private Object readSpaceForPaddedType(Class<?> paddedClass, String spaceMethodName) {
        try {
            // Only public accessors are found, and the accessor is inspected for its type and
            // never invoked.
            Class<?> spaceReturnType = paddedClass.getMethod(spaceMethodName).getReturnType();
            return readSpace(spaceReturnType);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("No " + spaceMethodName + " on " + paddedClass, e);
        }
    }

    private Object buildRightPadded(Class<?> rpClass, Object element, Object after, Markers markers) {
        // The first 3-argument constructor found wins, and arguments are passed as (element,
        // after, markers) whatever its declared parameter order.
        Constructor<?> ctor = RIGHT_PADDED_CTORS.computeIfAbsent(rpClass, c -> {
            for (Constructor<?> ct : c.getDeclaredConstructors()) {
                if (ct.getParameterCount() == 3) {
                    ct.setAccessible(true);
                    return ct;
                }
            }
            throw new IllegalStateException("No 3-arg constructor for " + c);
        });
        try {
            return ctor.newInstance(element, after, markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to construct " + rpClass, e);
        }
    }

    private Object buildLeftPadded(Class<?> lpClass, Object before, Object element, Markers markers) {
        // Arguments are passed as (before, element, markers) to the first 3-argument constructor
        // found.
        Constructor<?> ctor = LEFT_PADDED_CTORS.computeIfAbsent(lpClass, c -> {
            for (Constructor<?> ct : c.getDeclaredConstructors()) {
                if (ct.getParameterCount() == 3) {
                    ct.setAccessible(true);
                    return ct;
                }
            }
            throw new IllegalStateException("No 3-arg constructor for " + c);
        });
        try {
            return ctor.newInstance(before, element, markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to construct " + lpClass, e);
        }
    }

    // Per-container-class cache of the resolved RightPadded class.
    private static final Map<Class<?>, Class<?>> CONTAINER_RP_CLASSES = new ConcurrentHashMap<>();

    /**
     * Determine the concrete {@code RightPadded<T>} class of a container's elements.
     *
     * <p>Strategy:
     * <ol>
     *   <li>Resolve {@code getPadding()} → its declared {@code Padding} class.</li>
     *   <li>Ask {@code Padding} for {@code getElements()}'s generic return type.</li>
     *   <li>Take the list's element type argument and return its raw {@link Class}.</li>
     *   <li>Otherwise fall back to the sibling class whose simple name replaces
     *       "Container" with "RightPadded".</li>
     * </ol>
     *
     * <p>Cached per container class via {@link #CONTAINER_RP_CLASSES}.
     */
    private Class<?> resolveContainerRightPaddedClass(Class<?> containerClass) {
        // Resolution runs once per container class, and a failed resolution is not cached, so it
        // is tried again on the next read.
        return CONTAINER_RP_CLASSES.computeIfAbsent(containerClass, c -> {
            try {
                // getPadding's declared return type is the Padding class whose getElements
                // signature carries the element type.
                Object padding = c.getMethod("getPadding").getReturnType();
                Class<?> paddingClass = (Class<?>) padding;
                paddingClass.getMethod("getElements").getReturnType(); // throws if getElements is missing
                java.lang.reflect.Type genReturn = paddingClass.getMethod("getElements").getGenericReturnType();
                // For a getElements returning List<FooRightPadded<T>>, the raw FooRightPadded
                // class is returned.
                if (genReturn instanceof ParameterizedType pt) {
                    java.lang.reflect.Type[] args = pt.getActualTypeArguments();
                    if (args.length == 1) {
                        java.lang.reflect.Type elem = args[0];
                        // Drill down to the raw RightPadded class.
                        if (elem instanceof ParameterizedType elemPt) {
                            return (Class<?>) elemPt.getRawType();
                        }
                        if (elem instanceof Class<?>) {
                            return (Class<?>) elem;
                        }
                    }
                }
                // Fallback: sibling XxxRightPadded class for container XxxContainer.
                String pkg = c.getPackageName();
                // For example, a container named FooContainer falls back to FooRightPadded in the
                // same package, because every "Container" in the simple name is replaced.
                String simpleName = c.getSimpleName().replace("Container", "RightPadded");
                return Class.forName(pkg + "." + simpleName);
            } catch (Exception e) {
                // Missing accessors, a non-parameterized return, or an absent sibling class all
                // end here.
                throw new RuntimeException("Cannot resolve RightPadded class for " + c, e);
            }
        });
    }

    private Object buildContainer(Class<?> containerClass, Object before, List<?> elements, Markers markers) {
        // The lookup uses the runtime class of the first before value seen, and the method found
        // is then reused for every later read of that container class.
        Method buildMethod = CONTAINER_BUILDERS.computeIfAbsent(containerClass, c -> {
            try {
                return c.getMethod("build", before.getClass(), List.class, Markers.class);
            } catch (NoSuchMethodException e1) {
                // When no exact signature matches, any public static three-argument method named
                // build is taken, in the order getMethods returns them.
                for (Method m : c.getMethods()) {
                    if (m.getName().equals("build") && m.getParameterCount() == 3 &&
                            java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                        return m;
                    }
                }
                throw new RuntimeException("No build method for " + c, e1);
            }
        });
        try {
            // Invoked statically with (before, elements, markers).
            return buildMethod.invoke(null, before, elements, markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to build " + containerClass, e);
        }
    }

    private @Nullable Object readPaddedElement() {
        // One type byte selects the element kind: 0 tree node, 1 boolean, 2 enum by class name and
        // ordinal, 3 string, 4 base Space, 5 explicit null.
        int type = in.readByte();
        return switch (type) {
            case 0 -> readNode();
            // Here the boolean is a single-value read, not the varint used by readBooleanValue.
            case 1 -> in.readBoolean();
            case 2 -> {
                String className = in.readString();
                int ordinal = in.readUnsignedVarint();
                // Enums are sent as a class name and ordinal, so no subclass lookup table is
                // needed.
                yield resolveEnum(className, ordinal);
            }
            case 3 -> in.readString();
            case 4 -> readSpaceContent();
            // Code 5 reads no further bytes.
            case 5 -> null;
            default -> throw new IllegalStateException("Unknown padded element type: " + type);
        };
    }

    private Enum<?> resolveEnum(String className, int ordinal) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Enum> cls = (Class<? extends Enum>) loadClass(className, Enum.class);
            // An ordinal outside the range of constants throws ArrayIndexOutOfBoundsException
            // here, and it is not wrapped.
            return cls.getEnumConstants()[ordinal];
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Unknown enum class: " + className, e);
        }
    }

    private static Class<?> loadClass(String className, Class<?> expectedType) throws ClassNotFoundException {
        // Classes are resolved through this class's own loader and loaded without running static
        // initializers.
        Class<?> cls = Class.forName(className, false, TreeReader.class.getClassLoader());
        // The assignability check rejects a class name that does not fit the expected base type,
        // before any instance is built.
        if (!expectedType.isAssignableFrom(cls)) {
            throw new IllegalStateException(className + " is not a " + expectedType.getName());
        }
        return cls;
    }
}
