package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockDecompressor;
import io.moderne.serialization.v3.ElementReader;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.LazyList;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.java.tree.TextComment;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;
import org.dorlerio.properties.tree.Properties;
import org.dorlerio.yaml.tree.Yaml;
import org.dorlerio.yaml.tree.YamlKey;

/**
 * Reads serialized DorleRio trees, either eagerly or through lazily decoded lists.
 */
public final class TreeReader2 {

    private TreeCursor input;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean lazy;
    private boolean strictMode;
    private @Nullable BlockDecompressor blockDecompressor;

    /**
     * These caches are static and shared by every reader and thread, so an entry loaded once is
     * reused for the life of the class loader. A lookup that fails is not stored and is retried on
     * the next call.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();
    /**
     * Unlike the static caches, this map belongs to one reader, so cached whitespace-only spaces
     * are never shared with the readers LazyList creates.
     */
    private final Map<String, Object> attributes = new HashMap<>();
    private static final Map<String, Constructor<?>> constructorCache = new ConcurrentHashMap<>();
    private static final Map<String, Constructor<?>> builderConstructorsByName = new ConcurrentHashMap<>();
    private static final Map<String, Method> methodsByName = new ConcurrentHashMap<>();
    private static final Map<String, Class<?>> classCache = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    private Yaml.Documents readYamlDocuments(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        Markers __markers = readMarkers();
        Path __sourcePath = readPath();
        FileAttributes __fileAttributes = readFileAttributes();
        String __charsetName = input.readString();
        boolean __charsetBomMarked = input.readBoolean();
        Checksum __checksum = readChecksum();
        String __eof = input.readString();
        java.util.List __documents = readTreeList();
        // Jumps to the end of the block whatever the fields above consumed, so the next read
        // always starts at the following block. For example, blockStart 100 and blockLength 40 put
        // the cursor at 140.
        input.seek(blockStart + blockLength);
        return new Yaml.Documents(__id, __markers, __sourcePath, __fileAttributes, __charsetName, __charsetBomMarked, __checksum, __eof, __documents);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Mapping.Entry readYamlMappingEntry(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        YamlKey __key = (YamlKey) readTree();
        String __beforeMappingValueIndicator = input.readString();
        Yaml.Block __value = (Yaml.Block) readTree();
        input.seek(blockStart + blockLength);
        return new Yaml.Mapping.Entry(__id, __prefix, __markers, __key, __beforeMappingValueIndicator, __value);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Mapping readYamlMapping(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        Markers __markers = readMarkers();
        // Here markers come before prefix, while Entry, Scalar and Tag read prefix first. Each
        // method's field order is fixed by the stream and must not be reordered.
        String __prefix = input.readString();
        java.util.List<Yaml.Mapping.Entry> __entries = readTreeList();
        String __end = input.readString();
        // A presence flag precedes each optional anchor and tag. When the flag is absent, no tree
        // bytes follow.
        Yaml.Anchor __anchor = input.isPresent() ? (Yaml.Anchor) readTree() : null;
        Yaml.Tag __tag = input.isPresent() ? (Yaml.Tag) readTree() : null;
        input.seek(blockStart + blockLength);
        return new Yaml.Mapping(__id, __markers, __prefix, __entries, __end, __anchor, __tag);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Scalar readYamlScalar(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        // Style is stored as an enum ordinal. Reordering Yaml.Scalar.Style changes the meaning of
        // stored data, and an index out of range throws ArrayIndexOutOfBoundsException.
        Yaml.Scalar.Style __style = Yaml.Scalar.Style.values()[input.readInt()];
        Yaml.Anchor __anchor = input.isPresent() ? (Yaml.Anchor) readTree() : null;
        Yaml.Tag __tag = input.isPresent() ? (Yaml.Tag) readTree() : null;
        String __value = input.readString();
        input.seek(blockStart + blockLength);
        return new Yaml.Scalar(__id, __prefix, __markers, __style, __anchor, __tag, __value);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Sequence.Entry readYamlSequenceEntry(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        Yaml.Block __block = (Yaml.Block) readTree();
        boolean __trailingCommaPrefix = input.readBoolean();
        String __endOfLine = input.readString();
        input.seek(blockStart + blockLength);
        return new Yaml.Sequence.Entry(__id, __prefix, __markers, __block, __trailingCommaPrefix, __endOfLine);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Sequence readYamlSequence(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        Markers __markers = readMarkers();
        String __prefix = input.readString();
        java.util.List<Yaml.Sequence.Entry> __entries = readTreeList();
        String __end = input.readString();
        Yaml.Anchor __anchor = input.isPresent() ? (Yaml.Anchor) readTree() : null;
        Yaml.Tag __tag = input.isPresent() ? (Yaml.Tag) readTree() : null;
        input.seek(blockStart + blockLength);
        return new Yaml.Sequence(__id, __markers, __prefix, __entries, __end, __anchor, __tag);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Tag readYamlTag(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        String __name = input.readString();
        String __suffix = input.readString();
        // Kind is an ordinal too, with the same ordering rule as the scalar style.
        Yaml.Tag.Kind __kind = Yaml.Tag.Kind.values()[input.readInt()];
        input.seek(blockStart + blockLength);
        return new Yaml.Tag(__id, __prefix, __markers, __name, __suffix, __kind);
    }

    /**
     * Returns rawValue unchanged when either argument is null, the value is not a String, the
     * string is empty, the type name is not a primitive name, or parsing fails.
     */
    private static Object parseValue(Object rawValue, Object type) {
        if (rawValue == null || type == null || !(rawValue instanceof String)) {
            return rawValue;
        }

        String str = (String) rawValue;
        if (str.isEmpty()) return rawValue;

        String typeName = type.toString();
        try {
            switch (typeName) {
                case "int":
                    return Integer.parseInt(str);
                case "long":
                    return Long.parseLong(str);
                case "float":
                    return Float.parseFloat(str);
                case "double":
                    return Double.parseDouble(str);
                case "boolean":
                    // parseBoolean never throws. Any text other than "true" in any case becomes
                    // false.
                    return Boolean.parseBoolean(str);
                case "char":
                    // Only the first character is kept, so "abc" yields 'a'.
                    return str.charAt(0);
                case "short":
                    return Short.parseShort(str);
                case "byte":
                    return Byte.parseByte(str);
                default:
                    return rawValue;
            }
        } catch (NumberFormatException e) {
            return rawValue;
        }
    }

    /**
     * Reads one Space-like value of the given class. Discriminator 0 means the shared EMPTY
     * instance, and no further bytes follow it.
     */
    private Object readSpace(Class<?> spaceClass) {
        int discriminator = input.readTag();
        // The class must have a public static EMPTY field. Otherwise this throws a
        // RuntimeException on every call, because a failed lookup is not cached.
        Object empty = instanceCache.computeIfAbsent(spaceClass, cls -> {
            try {
                return cls.getField("EMPTY").get(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        if (discriminator == 0) return empty;

        String __whitespace = input.readString();
        int commentCount = input.readInt();
        java.util.List<Object> __comments;
        if (commentCount == 0) {
            __comments = java.util.Collections.emptyList();
        } else {
            __comments = new ArrayList<>(commentCount);
            for (int ci = 0; ci < commentCount; ci++) {
                // Each comment carries its own type tag. The field order differs by type, so each
                // branch must read exactly the fields, in the order, that its type stores.
                int concreteTypeId = input.readTag();
                if (concreteTypeId == 0) {
                    boolean __multiline = input.readBoolean();
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(new TextComment(__multiline, __text, __suffix, __markers));
                } else if (concreteTypeId == 1) {
                    __comments.add(readTree());
                } else if (concreteTypeId == 2) {
                    // For this type, multiline comes after text and suffix, not before them as in
                    // tags 0, 5 and 7.
                    String __text = input.readString();
                    String __suffix = input.readString();
                    boolean __multiline = input.readBoolean();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.python.tree.PyComment",
                            new Class<?>[]{String.class, String.class, boolean.class, Markers.class},
                            new Object[]{__text, __suffix, __multiline, __markers}));
                } else if (concreteTypeId == 3) {
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.docker.tree.Comment",
                            new Class<?>[]{String.class, String.class, Markers.class},
                            new Object[]{__text, __suffix, __markers}));
                } else if (concreteTypeId == 4) {
                    // The HCL style is an ordinal into Comment.Style, resolved in newHclComment.
                    int __style = input.readTag();
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newHclComment(__style, __text, __suffix, __markers));
                } else if (concreteTypeId == 5) {
                    boolean __multiline = input.readBoolean();
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.json.tree.Comment",
                            new Class<?>[]{boolean.class, String.class, String.class, Markers.class},
                            new Object[]{__multiline, __text, __suffix, __markers}));
                } else if (concreteTypeId == 6) {
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.toml.tree.Comment",
                            new Class<?>[]{String.class, String.class, Markers.class},
                            new Object[]{__text, __suffix, __markers}));
                } else if (concreteTypeId == 7) {
                    boolean __multiline = input.readBoolean();
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.protobuf.tree.Comment",
                            new Class<?>[]{boolean.class, String.class, String.class, Markers.class},
                            new Object[]{__multiline, __text, __suffix, __markers}));
                } else {
                    throw new IllegalArgumentException("Unknown comment discriminator: " + concreteTypeId);
                }
            }
        }

        // Null or empty whitespace with no comments collapses to the shared EMPTY instance, even
        // though the discriminator said non-empty.
        if (__comments.isEmpty() && (__whitespace == null || __whitespace.isEmpty()))
            return empty;

        // Only whitespace-only spaces are memoized. The key is the class name, a colon, then the
        // raw whitespace, for example a name followed by ":\n    ". Spaces with comments are
        // always built fresh.
        if (__comments.isEmpty()) {
            String key = spaceClass.getName() + ":" + __whitespace;
            Object cached = attributes.get(key);
            if (cached != null) return cached;
        }

        // Needs a public static build(String, List) on the space class.
        Method build = methodCache.computeIfAbsent(spaceClass, cls -> {
            try {
                return cls.getMethod("build", String.class, java.util.List.class);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        try {
            Object result = build.invoke(null, __whitespace, __comments);
            if (__comments.isEmpty())
                attributes.put(spaceClass.getName() + ":" + __whitespace, result);
            return result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Object readNullableSpace(Class<?> spaceClass) {
        if (input.isPresent()) {
            return readSpace(spaceClass);
        }
        return null;
    }

    // Constructs a comment reflectively, caching the constructor per class and parameter types
    private static Object newComment(String className, Class<?>[] paramTypes, Object[] args) {
        try {
            // The key includes the parameter types, e.g. the class name followed by
            // ":java.lang.String:java.lang.String:org.dorlerio.marker.Markers". Classes are
            // loaded by name only when their tag is met.
            String cacheKey = className;
            for (Class<?> pt : paramTypes) cacheKey += ":" + pt.getName();
            Constructor<?> ctor = constructorCache.computeIfAbsent(cacheKey, k -> {
                try {
                    return Class.forName(className).getConstructor(paramTypes);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return ctor.newInstance(args);
        } catch (Exception e) {
            throw new RuntimeException("Failed to construct comment: " + className, e);
        }
    }

    private Object newHclComment(int styleIdx, String text, String suffix, Markers markers) {
        try {
            Class<?> styleClass = Class.forName("org.dorlerio.hcl.tree.Comment$Style");
            // styleIdx is an ordinal. A value outside the enum's range fails here and is rethrown
            // as a RuntimeException.
            Object style = styleClass.getEnumConstants()[styleIdx];
            return newComment("org.dorlerio.hcl.tree.Comment",
                    new Class<?>[]{styleClass, String.class, String.class, Markers.class},
                    new Object[]{style, text, suffix, markers});
        } catch (Exception e) {
            throw new RuntimeException("Failed to construct HCL comment", e);
        }
    }

    private FileAttributes readFileAttributes() {
        if (!input.isPresent()) return null;
        String mTimeStr = input.readString();
        String cTimeStr = input.readString();
        String aTimeStr = input.readString();
        boolean isReadable = input.readBoolean();
        boolean isWritable = input.readBoolean();
        boolean isExecutable = input.readBoolean();
        long size = input.readLong();
        // A null time string stays null. Text that ZonedDateTime cannot parse throws
        // DateTimeParseException, which is not caught here.
        return new FileAttributes(
                mTimeStr != null ? ZonedDateTime.parse(mTimeStr) : null,
                cTimeStr != null ? ZonedDateTime.parse(cTimeStr) : null,
                aTimeStr != null ? ZonedDateTime.parse(aTimeStr) : null,
                isReadable, isWritable, isExecutable, size);
    }

    private org.dorlerio.Checksum readChecksum() {
        if (!input.isPresent()) return null;
        String algorithm = input.readString();
        // A byte count precedes the checksum bytes.
        int len = input.readInt();
        byte[] value = input.readBytes(len);
        return new org.dorlerio.Checksum(algorithm, value);
    }

    private Path readPath() {
        String pathStr = input.readString();
        return pathStr != null ? Paths.get(pathStr) : null;
    }

    private Markers readMarkers() {
        // Without a marker table, the id, count and indexes are still consumed so that the cursor
        // stays aligned for the fields that follow.
        if (markerTable == null) {
            // Consume marker data but return empty
            input.readLong(); // id most
            input.readLong(); // id least
            int markerCount = input.readInt();
            for (int i = 0; i < markerCount; i++) {
                input.readInt(); // markerIndex
            }
            return Markers.EMPTY;
        }
        UUID id = new UUID(input.readLong(), input.readLong());
        int markerCount = input.readInt();

        // With zero markers the stored id is dropped, and the shared Markers.EMPTY is returned.
        if (markerCount == 0) return Markers.EMPTY;

        java.util.List<Marker> markers = new ArrayList<>(markerCount);
        for (int i = 0; i < markerCount; i++) {
            int markerIndex = input.readInt();
            Marker marker = markerTable.find(markerIndex);
            // Indexes that the table does not resolve are skipped, so the result can hold fewer
            // markers than markerCount.
            if (marker != null) {
                markers.add(marker);
            }
        }
        return new Markers(id, markers);
    }

    private Object readPaddedElement() {
        // The discriminator identifies how the element was serialized.
        int discrim = input.readTag();
        switch (discrim) {
            case 0: // tree node
                return readTree();
            case 1: // boolean
                return input.readBoolean();
            case 2: // enum constant
                try {
                    String cn = input.readString();
                    int idx = input.readInt();
                    // An enum is stored as its class name plus an ordinal. An unknown class or an
                    // index out of range is rethrown as a RuntimeException.
                    return Class.forName(cn).getEnumConstants()[idx];
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 3: // string
                return input.readString();
            case 4: // Space
                // The space's class name is stored inline before the space itself.
                return readSpace(loadClass(input.readString()));
            default:
                throw new IllegalArgumentException("Unknown padded element discriminator: " + discrim);
        }
    }

    private static Class<?> loadClass(String className) {
        return classCache.computeIfAbsent(className, name -> {
            try {
                return Class.forName(name);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    private Object readRightPadded(String rpName, String spaceTypeName) {
        try {
            // Read order is element, trailing space, then markers. This matches the constructor
            // argument order used below.
            Object element = readPaddedElement();
            Object after = readSpace(loadClass(spaceTypeName));
            Markers markers = readMarkers();

            // This cache is shared with readLeftPadded and keyed only by class name.
            Constructor<?> ctor = builderConstructorsByName.computeIfAbsent(rpName, name -> {
                try {
                    Class<?> rpClass = loadClass(name);
                    // Takes the first public three-argument constructor found. getConstructors has
                    // no defined order, so the class should declare exactly one.
                    for (Constructor<?> c : rpClass.getConstructors()) {
                        if (c.getParameterCount() == 3) return c;
                    }
                    throw new RuntimeException("No 3-arg constructor for " + name);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return ctor.newInstance(element, after, markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read right padded " + rpName, e);
        }
    }

    private Object readNullableRightPadded(String rpName, String spaceTypeName) {
        if (input.isPresent()) {
            return readRightPadded(rpName, spaceTypeName);
        }
        return null;
    }

    private java.util.List readRightPaddedList(String rpName, String spaceTypeName) {
        int count = input.readInt();
        // In lazy mode only the element offsets are recorded now. Each element is decoded when
        // LazyList first asks for it.
        if (lazy) {
            int[] offsets = readOffsets(count);

            // Every element access builds a new reader over the cursor LazyList supplies, so this
            // reader's position is never touched afterwards. The flags follow strictMode.
            ElementReader reader = strictMode
                    ? (buf, tt, mt) -> new TreeReader2(buf, tt, mt, true, true, null).readRightPadded(rpName, spaceTypeName)
                    : (buf, tt, mt) -> new TreeReader2(buf, tt, mt, false, false, null).readRightPadded(rpName, spaceTypeName);

            // When a block decompressor is present, it is handed to LazyList instead of the
            // current buffer.
            if (blockDecompressor != null) {
                return new LazyList<>(blockDecompressor, typeTable, markerTable, offsets, reader, input.dictionary());
            }
            return new LazyList<>(input.buffer(), typeTable, markerTable, offsets, reader, input.dictionary());
        }
        java.util.List result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Unlike readTreeList, the length is not used to re-seek. readRightPadded must consume
            // exactly the element's bytes.
            input.readSize(); // advance past per-element length
            result.add(readRightPadded(rpName, spaceTypeName));
        }
        return result;
    }

    private Object readLeftPadded(String lpName, String spaceTypeName) {
        try {
            Object before = readSpace(loadClass(spaceTypeName));
            // Read order is leading space, element, then markers, matching the constructor
            // argument order.
            Object element = readPaddedElement();
            Markers markers = readMarkers();

            Constructor<?> ctor = builderConstructorsByName.computeIfAbsent(lpName, name -> {
                try {
                    Class<?> lpClass = loadClass(name);
                    for (Constructor<?> c : lpClass.getConstructors()) {
                        if (c.getParameterCount() == 3) return c;
                    }
                    throw new RuntimeException("No 3-arg constructor for " + name);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return ctor.newInstance(before, element, markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read left padded " + lpName, e);
        }
    }

    private Object readNullableLeftPadded(String lpName, String spaceTypeName) {
        if (input.isPresent()) {
            return readLeftPadded(lpName, spaceTypeName);
        }
        return null;
    }

    private java.util.List readLeftPaddedList(String lpName, String spaceTypeName) {
        int count = input.readInt();
        if (lazy) {
            int[] offsets = readOffsets(count);

            ElementReader reader = strictMode
                    ? (buf, tt, mt) -> new TreeReader2(buf, tt, mt, true, true, null).readLeftPadded(lpName, spaceTypeName)
                    : (buf, tt, mt) -> new TreeReader2(buf, tt, mt, false, false, null).readLeftPadded(lpName, spaceTypeName);

            if (blockDecompressor != null) {
                return new LazyList<>(blockDecompressor, typeTable, markerTable, offsets, reader, input.dictionary());
            }
            return new LazyList<>(input.buffer(), typeTable, markerTable, offsets, reader, input.dictionary());
        }
        java.util.List result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            input.readSize(); // advance past per-element length
            result.add(readLeftPadded(lpName, spaceTypeName));
        }
        return result;
    }

    private Object readContainer(String containerName, String rpName, String spaceTypeName) {
        try {
            Object before = readSpace(loadClass(spaceTypeName));
            java.util.List elements = readRightPaddedList(rpName, spaceTypeName);
            Markers markers = readMarkers();

            // Takes the first public static method named build with three parameters, called as
            // build(before, elements, markers).
            Method buildMethod = methodsByName.computeIfAbsent(containerName, name -> {
                try {
                    Class<?> containerClass = loadClass(name);
                    for (Method m : containerClass.getMethods()) {
                        if (m.getName().equals("build") && Modifier.isStatic(m.getModifiers())
                                && m.getParameterCount() == 3) return m;
                    }
                    throw new RuntimeException("No static build method for " + name);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return buildMethod.invoke(null, before, elements, markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read container " + containerName, e);
        }
    }

    private Object readNullableContainer(String containerName, String rpName, String spaceTypeName) {
        if (input.isPresent()) {
            return readContainer(containerName, rpName, spaceTypeName);
        }
        return null;
    }

    private java.util.List readTreeList() {
        int count = input.readInt();
        if (lazy) {
            int[] offsets = readOffsets(count);

            // In strict mode, elements are read through readTreeFromZeroCopy, and otherwise
            // through readTreeFrom.
            ElementReader reader = strictMode ? TreeReader2::readTreeFromZeroCopy : TreeReader2::readTreeFrom;

            if (blockDecompressor != null) {
                return new LazyList<>(blockDecompressor, typeTable, markerTable, offsets, reader, input.dictionary());
            }
            return new LazyList<>(input.buffer(), typeTable, markerTable, offsets, reader, input.dictionary());
        }
        java.util.List result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int elemSize = input.readSize();
            int elemStart = input.position();
            Object item = readTree();
            // Seeking by the stored size keeps the cursor aligned even if readTree consumed fewer
            // bytes.
            input.seek(elemStart + elemSize);
            // Null elements are dropped, so the list can be shorter than count.
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    private java.util.List readNullableTreeList() {
        if (input.isPresent()) {
            return readTreeList();
        }
        return null;
    }

    private List<String> readStringList() {
        int count = input.readInt();
        List<String> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            result.add(input.readString());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private org.dorlerio.java.tree.J.MethodDeclaration.IdentifierWithAnnotations readMethodDeclIdentifier() {
        // The identifier comes before its annotation list in the stream.
        org.dorlerio.java.tree.J.Identifier ident = (org.dorlerio.java.tree.J.Identifier) readTree();
        java.util.List<org.dorlerio.java.tree.J.Annotation> annotations = readTreeList();
        return new org.dorlerio.java.tree.J.MethodDeclaration.IdentifierWithAnnotations(ident, annotations);
    }

    private Properties.Value readPropertiesValue() {
        // Returns null without consuming anything beyond the presence flag when the value is
        // absent.
        if (!input.isPresent()) return null;
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        String __text = input.readString();
        return new Properties.Value(__id, __prefix, __markers, __text);
    }

    private java.util.List<org.dorlerio.java.tree.J.Literal.UnicodeEscape> readUnicodeEscapes() {
        // a negative length means null (no unicodeEscapes on this Literal)
        int count = input.readInt();
        // A count of zero gives an empty list, not null.
        if (count < 0) return null;
        java.util.List<org.dorlerio.java.tree.J.Literal.UnicodeEscape> escs = new ArrayList<>(count);
        try {
            Class<?> escClass = Class.forName("org.dorlerio.java.tree.J$Literal$UnicodeEscape");
            // The first declared constructor is used reflectively and must accept (int, String) in
            // that order.
            Constructor<?> escCtor = escClass.getDeclaredConstructors()[0];
            escCtor.setAccessible(true);
            for (int i = 0; i < count; i++) {
                int startIdx = input.readInt();
                String value = input.readString();
                escs.add((org.dorlerio.java.tree.J.Literal.UnicodeEscape) escCtor.newInstance(startIdx, value));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return escs;
    }

    private java.util.List skipNullList() {
        // The placeholder int must still be consumed so the cursor stays aligned.
        input.readInt(); // length of the absent list
        return null;
    }

    private Object skipNull() {
        // Same alignment rule as skipNullList.
        input.readInt(); // discriminator of the absent value
        return null;
    }

    // Records each element's start position and skips over its bytes
    private int[] readOffsets(int count) {
        int[] offsets = new int[count];
        for (int i = 0; i < count; i++) {
            int size = input.readSize();
            // The offset is the position just after the size prefix. For example, a cursor at 200
            // with size 12 records 200, and the next size is then read at 212.
            offsets[i] = input.position();
            input.reset(size);
        }
        return offsets;
    }

    /**
     * Static entry point for {@link LazyList} element deserialization.
     * Creates a lightweight {@link TreeReader2} for on-demand access.
     */
    static Object readTreeFrom(TreeCursor input, JavaTypeReader typeTable, MarkerTable2 markerTable) {
        return new TreeReader2(input, typeTable, markerTable, false, false, null).readTree();
    }

    /**
     * Static entry point for zero-copy {@link LazyList} element deserialization.
     * Creates a {@link TreeReader2} with lazy and zero-copy reading enabled.
     */
    static Object readTreeFromZeroCopy(TreeCursor input, JavaTypeReader typeTable, MarkerTable2 markerTable) {
        return new TreeReader2(input, typeTable, markerTable, true, true, null).readTree();
    }

}
