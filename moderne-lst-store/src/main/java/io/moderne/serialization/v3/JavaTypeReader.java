package io.moderne.serialization.v3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.JavaType.Annotation;
import org.dorlerio.java.tree.JavaType.Array;
import org.dorlerio.java.tree.JavaType.FullyQualified;
import org.dorlerio.java.tree.JavaType.GenericTypeVariable;
import org.dorlerio.java.tree.JavaType.Intersection;
import org.dorlerio.java.tree.JavaType.Method;
import org.dorlerio.java.tree.JavaType.MultiCatch;
import org.dorlerio.java.tree.JavaType.Parameterized;
import org.dorlerio.java.tree.JavaType.Primitive;
import org.dorlerio.java.tree.JavaType.ShallowClass;
import org.dorlerio.java.tree.JavaType.Unknown;
import org.dorlerio.java.tree.JavaType.Variable;

/**
 * Decodes a type table laid out as an int count, then one int offset per type, then the type
 * bodies. Each entry is decoded on first request and cached, so every later lookup of that index
 * returns the same instance.
 */
public final class JavaTypeReader {
    private static final FullyQualified.Kind[] KINDS = FullyQualified.Kind.values();
    private static final Primitive[] PRIMITIVES = Primitive.values();
    private static final GenericTypeVariable.Variance[] VARIANCES = GenericTypeVariable.Variance.values();

    private final byte[] data;
    private final int typeCount;
    private final int[] offsets;
    private final int bodyOffset;
    private final AtomicReferenceArray<JavaType> typeCache;

    private @Nullable StringDictionary stringDict;

    /**
     * The header must hold at least typeCount + 1 ints. Offsets are relative to the end of the
     * offset table, not to the start of the array.
     */
    public JavaTypeReader(byte[] data) {
        this.data = data;

        // Parse type table header
        TreeCursor header = new TreeCursor(data);
        this.typeCount = header.readInt();

        // Read the offset table
        this.offsets = new int[typeCount];
        for (int i = 0; i < typeCount; i++) {
            offsets[i] = header.readInt();
        }

        // Body starts after the offset table
        this.bodyOffset = header.position();
        // Starts all null; a null slot means "not yet decoded".
        this.typeCache = new AtomicReferenceArray<>(typeCount);
    }

    /**
     * Each cursor copies the dictionary when it is created, so only reads started after this call
     * use it. Entries already cached keep the strings they were decoded with.
     */
    public void setDictionary(@Nullable StringDictionary dict) {
        this.stringDict = dict;
    }

    /**
     * @return Number of types in the type table. Type index range is {@code [0, typeCount)}.
     */
    public int getTypeCount() {
        return typeCount;
    }

    private TreeCursor readerAt(int absoluteOffset) {
        TreeCursor reader = new TreeCursor(data, absoluteOffset);
        if (stringDict != null) {
            reader.setDictionary(stringDict);
        }
        return reader;
    }

    /**
     * @return Raw data byte array.
     */
    byte[] getData() {
        return data;
    }

    /**
     * @return Offset array.
     */
    int[] getOffsets() {
        return offsets;
    }

    /**
     * @return Body offset within the data array.
     */
    int getBodyOffset() {
        return bodyOffset;
    }

    /**
     * The cache is read under the reader's lock, so an entry still being decoded by another
     * thread is never seen before it is complete.
     */
    private synchronized JavaType getType(int index) {
        if (index < 0 || index >= typeCount) {
            throw new IndexOutOfBoundsException("Type index " + index + " out of range [0, " + typeCount + ")");
        }

        JavaType cached = typeCache.get(index);
        if (cached != null) {
            return cached;
        }

        return decodeType(index);
    }

    /**
     * Synchronized on the reader, so decoding runs one at a time. Child references decode
     * recursively on the same thread, which re-enters the monitor. The second cache check stops
     * two threads that both missed from decoding the same index twice.
     */
    private synchronized JavaType decodeType(int index) {
        // Double-check after acquiring lock
        JavaType cached = typeCache.get(index);
        if (cached != null) {
            return cached;
        }

        // Position reader at this type's body
        int absoluteOffset = bodyOffset + offsets[index];
        TreeCursor reader = readerAt(absoluteOffset);

        int tag = reader.readByte();
        switch (tag) {
            case 0: { // Class
                // Header only
                long flags = reader.readVarLong();
                String fqn = reader.readString();
                int kindOrdinal = reader.readVarInt();
                FullyQualified.Kind kind = KINDS[kindOrdinal];
                // Lazy: only capture the data slice, don't parse the body
                int shellDataOffset = reader.position();
                typeCache.set(index, new ClassShell(this, data, shellDataOffset, flags, fqn, kind));
                break;
            }

            case 1: { // Shallow class
                String fqn = reader.readString();
                typeCache.set(index, ShallowClass.build(fqn));
                break;
            }

            case 2: { // Parameterized
                // Create before reading children (cycle protection)
                typeCache.set(index, new Parameterized(null, null, null));
                FullyQualified reference = (FullyQualified) readNullableType(reader);
                List<JavaType> typeParameters = readTypeList(reader);
                ((Parameterized) typeCache.get(index)).unsafeSet(reference, typeParameters);
                return typeCache.get(index);
            }

            case 3: { // Generic type variable
                // Create before reading children (cycle protection)
                String name = reader.readString();
                int varianceOrdinal = reader.readVarInt();
                GenericTypeVariable.Variance variance = VARIANCES[varianceOrdinal];
                typeCache.set(index, new GenericTypeVariable(null, name, variance, null));
                List<JavaType> bounds = readTypeList(reader);
                ((GenericTypeVariable) typeCache.get(index)).unsafeSet(name, variance, bounds);
                return typeCache.get(index);
            }

            case 4: { // Array
                // Create before reading children (cycle protection)
                typeCache.set(index, new Array(null, null, null));
                JavaType elemType = readTypeRef(reader);
                List<FullyQualified> annotations = readFullyQualifiedList(reader);
                FullyQualified[] annotArr = annotations.isEmpty() ? null :
                        annotations.toArray(JavaType.EMPTY_FULLY_QUALIFIED_ARRAY);
                ((Array) typeCache.get(index)).unsafeSet(elemType, annotArr);
                return typeCache.get(index);
            }

            case 5: { // Primitive
                int ordinal = reader.readVarInt();
                typeCache.set(index, PRIMITIVES[ordinal]);
                break;
            }

            case 6: { // Method
                // Create before reading children (cycle protection)
                typeCache.set(index, new Method((Integer) null, 0L, (FullyQualified) null, "<init>", (JavaType) null,
                        (List<String>) null, (List<JavaType>) null, (List<JavaType>) null,
                        (List<FullyQualified>) null, (List<String>) null, (List<String>) null));
                Method method = (Method) typeCache.get(index);

                long flagsBitMap = reader.readVarLong();
                FullyQualified declaringType = (FullyQualified) readNullableType(reader);
                String name = reader.readString();
                JavaType resolvedSignature = readTypeRef(reader);

                // Parameter names; a negative count means they are generated from the parameter types
                int paramCount = reader.readVarInt();
                String[] paramNames = null;
                if (paramCount >= 0) {
                    if (paramCount > 0) {
                        paramNames = new String[paramCount];
                        for (int i = 0; i < paramCount; i++) {
                            paramNames[i] = reader.readString();
                        }
                    }
                }

                List<JavaType> genericSignature = readTypeList(reader);
                List<JavaType> exceptions = readTypeList(reader);
                List<FullyQualified> annotations = readFullyQualifiedList(reader);

                // Default values
                int defaultValueCount = reader.readVarInt();
                List<String> defaultValues = null;
                // A negative count gives null and zero gives an empty list, so the two are kept
                // apart. This differs from the other lists here.
                if (defaultValueCount >= 0) {
                    defaultValues = new ArrayList<>(defaultValueCount);
                    for (int i = 0; i < defaultValueCount; i++) {
                        defaultValues.add(reader.readString());
                    }
                }

                // Trailing string array, null when empty
                int varargParamCount = reader.readVarInt();
                String[] paramNamesFromVararg = null;
                if (varargParamCount > 0) {
                    paramNamesFromVararg = new String[varargParamCount];
                    for (int i = 0; i < varargParamCount; i++) {
                        paramNamesFromVararg[i] = reader.readString();
                    }
                }

                // If the count is negative but the signature is empty, paramNames stays null.
                if (paramCount < 0 && !genericSignature.isEmpty()) {
                    paramNames = ParameterNames.defaultNames(genericSignature.size());
                }

                method.unsafeSet(
                        name,
                        flagsBitMap,
                        declaringType,
                        resolvedSignature,
                        paramNames,
                        genericSignature.isEmpty() ? null :
                                genericSignature.toArray(JavaType.EMPTY_JAVA_TYPE_ARRAY),
                        exceptions.isEmpty() ? null :
                                exceptions.toArray(JavaType.EMPTY_JAVA_TYPE_ARRAY),
                        annotations.isEmpty() ? null :
                                annotations.toArray(JavaType.EMPTY_FULLY_QUALIFIED_ARRAY),
                        defaultValues,
                        paramNamesFromVararg
                );
                break;
            }

            case 7: { // Variable
                // Create before reading children (cycle protection)
                long flags = reader.readVarLong();
                String name = reader.readString();
                typeCache.set(index, new Variable(null, flags, name, null, null, null));
                JavaType owner = readNullableType(reader);
                JavaType type = readTypeRef(reader);
                List<FullyQualified> annotations = readFullyQualifiedList(reader);
                FullyQualified[] annotationsArr = annotations.isEmpty() ? null :
                        annotations.toArray(JavaType.EMPTY_FULLY_QUALIFIED_ARRAY);
                ((Variable) typeCache.get(index)).unsafeSet(name, owner, type, annotationsArr);
                return typeCache.get(index);
            }

            case 8: { // Multi-catch
                // Read types then construct
                List<JavaType> alternatives = readTypeList(reader);
                typeCache.set(index, new MultiCatch(alternatives));
                break;
            }

            case 9: { // Intersection
                List<JavaType> bounds = readTypeList(reader);
                typeCache.set(index, new Intersection(bounds));
                break;
            }

            case 10: { // Annotation
                // Read all element values before constructing the annotation
                FullyQualified annotationType = (FullyQualified) readTypeRef(reader);
                int argCount = reader.readVarInt();
                Annotation.ElementValue[] values = null;
                if (argCount > 0) {
                    values = new Annotation.ElementValue[argCount];
                    for (int i = 0; i < argCount; i++) {
                        // Tag 0 means a single value. Any other tag is read as an array value.
                        int valueTag = reader.readByte();

                        Annotation.ElementValue value;
                        if (valueTag == 0) { // SingleElementValue
                            JavaType referencedType = readTypeRef(reader);
                            int constValueTag = reader.readByte();
                            // Only tag 1 means a type value. For any other tag, readConstantValue
                            // reads a second tag byte of its own, so a constant is preceded by two
                            // tag bytes.
                            if (constValueTag == 1) { // Type value
                                JavaType constType = readTypeRef(reader);
                                value = Annotation.SingleElementValue.from(referencedType, constType);
                            } else {
                                Object constValue = readConstantValue(reader);
                                value = Annotation.SingleElementValue.from(referencedType, constValue);
                            }
                        } else { // ArrayElementValue
                            JavaType referencedType = readTypeRef(reader);
                            int arrayCount = reader.readVarInt();
                            int arrayValueTag = reader.readByte();
                            // One tag covers the whole array. With a constant array, each element
                            // still carries its own tag from readConstantValue.
                            if (arrayValueTag == 1) { // Array of type values
                                JavaType[] types = new JavaType[arrayCount];
                                for (int j = 0; j < arrayCount; j++) {
                                    types[j] = readTypeRef(reader);
                                }
                                value = Annotation.ArrayElementValue.from(referencedType, types);
                            } else { // Array of constant values
                                Object[] constants = new Object[arrayCount];
                                for (int j = 0; j < arrayCount; j++) {
                                    constants[j] = readConstantValue(reader);
                                }
                                value = Annotation.ArrayElementValue.from(referencedType, constants);
                            }
                        }
                        values[i] = value;
                    }
                }
                typeCache.set(index, new Annotation(annotationType,
                        values == null ? Collections.emptyList() : Arrays.asList(values)));
                break;
            }

            case 11: { // Unknown
                typeCache.set(index, Unknown.getInstance());
                break;
            }

            default:
                throw new IllegalStateException("Unknown type tag: " + tag + " at index " + index);
        }

        return typeCache.get(index);
    }

    /**
     * Returns a full JavaType, or null if index is negative.
     */
    public @Nullable JavaType typeAt(int index) {
        if (index < 0) {
            return null;
        }
        return getType(index);
    }

    /**
     * Returns the FQN string at the given type index without forcing full hydration.
     * For Tag 0 (Class/ClassShell) and Tag 1 (ShallowClass), the FQN is stored near
     * the start of the body and can be quickly extracted. For Tag 2 (Parameterized),
     * the FQN of the referenced type is returned. Other tags yield null.
     *
     * @param index the type table index
     * @return the fully-qualified name, or null if not available
     */
    public @Nullable String fullyQualifiedNameAt(int index) {
        // Unlike getType, an out-of-range index returns null here instead of throwing.
        if (index < 0 || index >= typeCount) {
            return null;
        }

        // If already fully cached, use the normal path
        JavaType cached = typeCache.get(index);
        if (cached instanceof JavaType.Class) {
            return ((JavaType.Class) cached).getFullyQualifiedName();
        }
        if (cached != null) {
            if (cached instanceof Parameterized) {
                return ((Parameterized) cached).getFullyQualifiedName();
            }
            return null;
        }

        // Quick FQN extraction: read tag byte + FQN string from the body start
        int absoluteOffset = bodyOffset + offsets[index];
        TreeCursor reader = readerAt(absoluteOffset);
        int tag = reader.readByte();
        switch (tag) {
            case 0: { // Class
                reader.readVarLong(); // skip flags
                return reader.readString(); // FQN
            }
            case 1: { // Shallow class
                return reader.readString(); // FQN
            }
            case 2: { // Parameterized
                // Read the reference type index, then get its FQN
                int refIndex = reader.readVarInt();
                if (refIndex >= 0) {
                    // Follows a Parameterized entry to its referenced entry. A Parameterized that
                    // refers to another Parameterized is followed again.
                    return fullyQualifiedNameAt(refIndex);
                }
                return null;
            }
            default: {
                // Other tags carry no quickly readable FQN
                return null;
            }
        }
    }

    /**
     * Returns the declaring type FQN for a method at the given type index, without
     * full hydration. This extracts the FQN from the method's DeclaringType field
     * which is stored near the body start after the flags bitmap.
     *
     * @param index the type table index (must be a Method type)
     * @return the declaring type FQN, or null if not available
     */
    public @Nullable String methodOwnerNameAt(int index) {
        if (index < 0 || index >= typeCount) {
            return null;
        }

        JavaType cached = typeCache.get(index);
        if (cached instanceof Method) {
            Method m = (Method) cached;
            FullyQualified dt = m.getDeclaringType();
            return dt != null ? dt.getFullyQualifiedName() : null;
        }

        // If already hydrated but NOT a Method, return null.
        if (cached != null) {
            return null;
        }

        // Quick extraction: Method body starts with: long flagsBitMap, then DeclaringType ref
        int absoluteOffset = bodyOffset + offsets[index];
        TreeCursor reader = readerAt(absoluteOffset);
        int tag = reader.readByte();
        if (tag != 6) {
            return null;
        }

        // Skip flags bitmap
        reader.readVarLong();

        // DeclaringType is a nullable type index
        int declTypeIndex = reader.readVarInt();
        if (declTypeIndex >= 0) {
            return fullyQualifiedNameAt(declTypeIndex);
        }
        return null;
    }

    /**
     * Reads the ClassShell body data at the given shell offset into the target Class.
     */
    void readClassInto(ClassShell target, int shellDataOffset) {
        TreeCursor reader = readerAt(shellDataOffset);

        List<JavaType> typeParameters = readTypeList(reader);
        FullyQualified supertype = (FullyQualified) readNullableType(reader);
        FullyQualified owningClass = (FullyQualified) readNullableType(reader);
        List<FullyQualified> annotations = readFullyQualifiedList(reader);
        List<FullyQualified> interfaces = readFullyQualifiedList(reader);

        // Read members (inline typeRefs resolve to Variable/Method wrappers)
        int memberCount = reader.readVarInt();
        List<Variable> members;
        if (memberCount <= 0) {
            members = Collections.emptyList();
        } else {
            members = new ArrayList<>(memberCount);
            for (int i = 0; i < memberCount; i++) {
                // Every reference is read, even when it is dropped, so the cursor stays aligned
                // for the methods that follow.
                JavaType memberType = readTypeRef(reader);
                if (memberType instanceof Variable) {
                    members.add((Variable) memberType);
                }
                // Other member types (Method, Primitive, etc.) silently discarded
            }
        }

        // Read methods (inline typeRefs resolve to Method wrappers)
        int methodCount = reader.readVarInt();
        List<Method> methods;
        if (methodCount <= 0) {
            methods = Collections.emptyList();
        } else {
            methods = new ArrayList<>(methodCount);
            for (int i = 0; i < methodCount; i++) {
                JavaType methodType = readTypeRef(reader);
                if (methodType instanceof Method) {
                    methods.add((Method) methodType);
                }
            }
        }

        target.unsafeSet(typeParameters, supertype, owningClass, annotations, interfaces, members, methods);
    }

    /**
     * Reads a constant value from the buffer (tagged by type).
     */
    private @Nullable Object readConstantValue(TreeCursor reader) {
        int tag = reader.readByte();
        switch (tag) {
            case 0:
                return null;
            case 1:
                return reader.readString();
            case 2:
                return reader.readVarInt();
            case 3:
                return reader.readVarLong();
            case 4:
                return Double.longBitsToDouble(reader.readLong());
            case 5:
                return Float.intBitsToFloat(reader.readInt());
            case 6:
                return reader.readBoolean();
            case 7:
                return (byte) reader.readByte();
            case 8:
                return (short) reader.readVarInt();
            case 9:
                return (char) reader.readVarInt();
            case 10:
                // Type reference
                return readTypeRef(reader);
            default:
                throw new IllegalStateException("Unknown constant value tag: " + tag);
        }
    }

    // --- Helper reader methods ---

    private @Nullable JavaType readNullableType(TreeCursor reader) {
        // A negative index yields null. An index of typeCount or above still throws.
        int index = reader.readVarInt();
        return typeAt(index);
    }

    private JavaType readTypeRef(TreeCursor reader) {
        int index = reader.readVarInt();
        // A negative index means "absent" here too, but it yields Unknown instead of null, so
        // callers never receive null.
        if (index < 0) {
            return Unknown.getInstance();
        }
        return getType(index);
    }

    private List<JavaType> readTypeList(TreeCursor reader) {
        int count = reader.readVarInt();
        // Zero and negative counts both give an immutable empty list.
        if (count <= 0) {
            return Collections.emptyList();
        }
        List<JavaType> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            result.add(readTypeRef(reader));
        }
        return result;
    }

    private List<FullyQualified> readFullyQualifiedList(TreeCursor reader) {
        int count = reader.readVarInt();
        if (count <= 0) {
            return Collections.emptyList();
        }
        List<FullyQualified> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            JavaType type = readTypeRef(reader);
            // Entries that are not FullyQualified are read and dropped, so the result can be
            // shorter than count.
            if (type instanceof FullyQualified) {
                result.add((FullyQualified) type);
            }
        }
        return result;
    }
}
