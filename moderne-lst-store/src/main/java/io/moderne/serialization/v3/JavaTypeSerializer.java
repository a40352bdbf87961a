/*
 * Builds a deduplicated table of JavaType objects and writes it to a DataSink as a count, a
 * fixed-width offset table and a data section of tagged entries. addType assigns each new type the
 * next index and walks its references depth-first, so every referenced type also gets a slot and
 * entries can point at each other by index. write reserves one int slot per type, then fills each
 * slot with that entry's offset relative to the data section once the entry is written. A table
 * loaded through loadExistingTable is copied byte for byte, and only types added after it are
 * encoded. An optional string dictionary and per-category index collection can be switched on
 * before adding or writing, and all of this state lasts until clear().
 */
package io.moderne.serialization.v3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;

/**
 * Serializes a table of {@link JavaType} instances with a random-access
 * offset table.
 * <p>
 * The layout is:
 * <pre>
 * numTypes
 * offsetTable: numTypes x 4B (int each, relative to data section start)
 * data section: typeKind(1B) + fields per type
 * </pre>
 * <p>
 * Type references are indices into the type table, or -1 for null.
 * Lists are encoded as a count followed by the elements.
 * <p>
 * Call {@link #clear()} between uses to reset internal state, reusing the
 * backing collections.
 */
public final class JavaTypeSerializer {

    /**
     * Keyed by object identity, not equals: two equal but distinct JavaType instances get separate
     * slots. The lookup here is what stops reference cycles, because a type is registered before
     * its references are walked.
     */
    private final IdentityHashMap<JavaType, Integer> typeIndexes = new IdentityHashMap<>();
    /**
     * Index order of the table: position i holds the type whose index is i, or null for a
     * placeholder taken by a loaded table.
     */
    private final List<JavaType> types = new ArrayList<>();

    // Incremental table support
    private byte @Nullable [] sharedBytes;
    /**
     * Start of the data section inside sharedBytes; everything from here to the end of the array
     * is copied as the loaded entries' bodies.
     */
    private int sharedBytesOffset;
    /**
     * Offsets of the loaded entries, relative to their data section. Its length is the number of
     * leading table slots that write copies instead of encoding.
     */
    private int @Nullable [] sharedPositions;

    // Optional string encoder
    private @Nullable DictBuilder stringEncoder;

    // Collection state
    private boolean collecting;
    /**
     * Created lazily by beginCollecting. The getters below read these sets, so beginCollecting
     * must have run at least once before any getter is called.
     */
    private Set<Integer> classIndexes;
    private Set<Integer> methodIndexes;
    private Set<Integer> variableIndexes;

    /**
     * Resets all internal state for reuse. Retains backing collection capacity.
     */
    public void clear() {
        // The collection sets are left alone here; beginCollecting empties them the next time it
        // runs.
        typeIndexes.clear();
        types.clear();
        sharedBytes = null;
        sharedPositions = null;
        sharedBytesOffset = 0;
        stringEncoder = null;
        collecting = false;
    }

    /**
     * Loads an existing JavaTypeReader table as shared state for incremental
     * serialization. The loaded entries occupy placeholder slots in the table;
     * new types are added after the loaded range, and {@link #write} copies
     * the existing entry bytes as they are.
     */
    public void loadExistingTable(JavaTypeReader existingTable) {
        // This must run on an empty table, right after clear() or construction. write treats the
        // first sharedPositions.length slots as the loaded entries, so those placeholders have to
        // sit at indices 0 to count-1.
        int count = existingTable.getTypeCount();
        this.sharedBytes = existingTable.getData();
        this.sharedPositions = existingTable.getOffsets();
        this.sharedBytesOffset = existingTable.getBodyOffset();

        // Null placeholders only reserve indices, so the first type added afterwards gets index
        // count. typeIndexes is not filled for them.
        for (int i = 0; i < count; i++) {
            types.add(null);
        }
    }

    /**
     * Begins collecting type indexes by category.
     * After calling this, each addType call that matches a category records its index.
     * Retrieve collected indexes with {@link #getClassIndexes()},
     * {@link #getMethodIndexes()}, and {@link #getVariableIndexes()}.
     */
    public void beginCollecting() {
        this.collecting = true;
        // The three sets are always created together, so a null check on one of them covers all
        // three.
        if (classIndexes == null) {
            classIndexes = new LinkedHashSet<>();
            methodIndexes = new LinkedHashSet<>();
            variableIndexes = new LinkedHashSet<>();
        } else {
            classIndexes.clear();
            methodIndexes.clear();
            variableIndexes.clear();
        }
    }

    /**
     * @return sorted array of type table indexes matching {@link JavaType.FullyQualified}
     */
    public int[] getClassIndexes() {
        return toSortedArray(classIndexes);
    }

    /**
     * @return sorted array of type table indexes matching {@link JavaType.Method}
     */
    public int[] getMethodIndexes() {
        return toSortedArray(methodIndexes);
    }

    /**
     * @return sorted array of type table indexes matching {@link JavaType.Variable}
     */
    public int[] getVariableIndexes() {
        return toSortedArray(variableIndexes);
    }

    /**
     * LinkedHashSet has already removed duplicates; sorting makes the order ascending whatever the
     * insertion order was. For example, the set {5, 2, 9} becomes [2, 5, 9].
     */
    private static int[] toSortedArray(Set<Integer> set) {
        int[] arr = new int[set.size()];
        int i = 0;
        for (int idx : set) {
            arr[i++] = idx;
        }
        Arrays.sort(arr);
        return arr;
    }

    /**
     * Adds a type to the table, walking sub-references depth-first.
     *
     * @return the index of the type in the table, or -1 if null
     */
    public int addType(@Nullable JavaType type) {
        if (type == null) {
            return -1;
        }

        // A type seen before keeps its first index. If collecting is on, it is still recorded, so
        // passing a method that was first reached through its class walk adds the method's index.
        Integer existing = typeIndexes.get(type);
        if (existing != null) {
            if (collecting) {
                recordIndex(type, existing);
            }
            return existing;
        }

        // Indices are handed out in depth-first pre-order. For a class A whose supertype is B, A
        // gets 0, B gets 1, and B's references follow before A's remaining ones.
        int index = types.size();
        // The type is registered before its references are walked, so a cycle such as a class, its
        // method and back to the declaring class ends at the identity lookup above.
        typeIndexes.put(type, index);
        types.add(type);

        if (collecting) {
            // Only types passed to addType directly are recorded. While collecting is false,
            // nested calls take the else branch, and the flag is set back to true afterwards so
            // the next top-level call records again.
            recordIndex(type, index);
            // Suppress collection during sub-reference walks
            collecting = false;
            collectReferences(type);
            collecting = true;
        } else {
            collectReferences(type);
        }

        return index;
    }

    /**
     * A type that matches none of the three categories, such as a primitive or an array, is added
     * to the table but recorded nowhere.
     */
    private void recordIndex(JavaType type, int index) {
        if (type instanceof JavaType.FullyQualified) {
            classIndexes.add(index);
        } else if (type instanceof JavaType.Method) {
            methodIndexes.add(index);
        } else if (type instanceof JavaType.Variable) {
            variableIndexes.add(index);
        }
    }

    /**
     * Walks all sub-references of a type, calling addType on each.
     */
    private void collectReferences(JavaType type) {
        // The order of these walks fixes the indices of newly reached types, so changing the order
        // changes the output's index layout.
        if (type instanceof JavaType.Class) {
            JavaType.Class cls = (JavaType.Class) type;
            List<JavaType> tp = cls.getTypeParameters();
            for (int i = 0, size = tp.size(); i < size; i++) {
                addType(tp.get(i));
            }
            addType(cls.getSupertype());
            addType(cls.getOwningClass());
            List<JavaType.FullyQualified> ann = cls.getAnnotations();
            for (int i = 0, size = ann.size(); i < size; i++) {
                addType(ann.get(i));
            }
            List<JavaType.FullyQualified> ifaces = cls.getInterfaces();
            for (int i = 0, size = ifaces.size(); i < size; i++) {
                addType(ifaces.get(i));
            }
            List<JavaType.Variable> members = cls.getMembers();
            for (int i = 0, size = members.size(); i < size; i++) {
                addType(members.get(i));
            }
            List<JavaType.Method> methods = cls.getMethods();
            for (int i = 0, size = methods.size(); i < size; i++) {
                addType(methods.get(i));
            }
        } else if (type instanceof JavaType.Parameterized) {
            JavaType.Parameterized p = (JavaType.Parameterized) type;
            addType(p.getType());
            List<JavaType> tp = p.getTypeParameters();
            for (int i = 0, size = tp.size(); i < size; i++) {
                addType(tp.get(i));
            }
        } else if (type instanceof JavaType.GenericTypeVariable) {
            JavaType.GenericTypeVariable gtv = (JavaType.GenericTypeVariable) type;
            List<? extends JavaType> bounds = gtv.getBounds();
            for (int i = 0, size = bounds.size(); i < size; i++) {
                addType(bounds.get(i));
            }
        } else if (type instanceof JavaType.Array) {
            JavaType.Array a = (JavaType.Array) type;
            addType(a.getElemType());
            List<JavaType.FullyQualified> ann = a.getAnnotations();
            for (int i = 0, size = ann.size(); i < size; i++) {
                addType(ann.get(i));
            }
        } else if (type instanceof JavaType.Method) {
            JavaType.Method m = (JavaType.Method) type;
            addType(m.getDeclaringType());
            addType(m.getReturnType());
            List<JavaType> pt = m.getParameterTypes();
            for (int i = 0, size = pt.size(); i < size; i++) {
                addType(pt.get(i));
            }
            List<? extends JavaType> te = m.getThrownExceptions();
            for (int i = 0, size = te.size(); i < size; i++) {
                addType(te.get(i));
            }
            List<JavaType.FullyQualified> ann = m.getAnnotations();
            for (int i = 0, size = ann.size(); i < size; i++) {
                addType(ann.get(i));
            }
        } else if (type instanceof JavaType.Variable) {
            JavaType.Variable v = (JavaType.Variable) type;
            addType(v.getOwner());
            addType(v.getType());
            List<JavaType.FullyQualified> ann = v.getAnnotations();
            for (int i = 0, size = ann.size(); i < size; i++) {
                addType(ann.get(i));
            }
        } else if (type instanceof JavaType.MultiCatch) {
            JavaType.MultiCatch mc = (JavaType.MultiCatch) type;
            List<JavaType> tt = mc.getThrowableTypes();
            for (int i = 0, size = tt.size(); i < size; i++) {
                addType(tt.get(i));
            }
        } else if (type instanceof JavaType.Intersection) {
            JavaType.Intersection intersection = (JavaType.Intersection) type;
            List<JavaType> bounds = intersection.getBounds();
            for (int i = 0, size = bounds.size(); i < size; i++) {
                addType(bounds.get(i));
            }
        } else if (type instanceof JavaType.Annotation) {
            JavaType.Annotation a = (JavaType.Annotation) type;
            addType(a.getType());
            List<JavaType.Annotation.ElementValue> values = a.getValues();
            for (int i = 0, size = values.size(); i < size; i++) {
                collectElementValue(values.get(i));
            }
        }
    }

    /**
     * The annotation element is added first. A JavaType value is then added from the reference
     * value, or from the constant value when there is no reference value.
     */
    private void collectElementValue(JavaType.Annotation.ElementValue ev) {
        addType(ev.getElement());
        if (ev instanceof JavaType.Annotation.SingleElementValue) {
            JavaType.Annotation.SingleElementValue sev = (JavaType.Annotation.SingleElementValue) ev;
            if (sev.getReferenceValue() == null) {
                Object constVal = sev.getConstantValue();
                if (constVal instanceof JavaType) {
                    addType((JavaType) constVal);
                }
            } else {
                addType(sev.getReferenceValue());
            }
        } else if (ev instanceof JavaType.Annotation.ArrayElementValue) {
            JavaType.Annotation.ArrayElementValue arev = (JavaType.Annotation.ArrayElementValue) ev;
            // Array values are walked only when reference values are present; in that case each
            // JavaType among getValues() gets an index.
            if (arev.getReferenceValues() != null) {
                List<?> vals = arev.getValues();
                for (int i = 0, size = vals.size(); i < size; i++) {
                    Object val = vals.get(i);
                    if (val instanceof JavaType) {
                        addType((JavaType) val);
                    }
                }
            }
        }
    }

    /**
     * Gets the index of an already-added type, or adds it if not present.
     */
    private int getOrAddType(@Nullable JavaType type) {
        // Same lookup as addType, but a hit here never records into the collection sets.
        if (type == null) {
            return -1;
        }
        Integer existing = typeIndexes.get(type);
        if (existing != null) {
            return existing;
        }
        return addType(type);
    }

    /**
     * Sets an optional string encoder used during {@link #write}. When non-null,
     * every string field is routed through {@link DictBuilder#writeString}.
     * Pass null (the default, and the state after {@link #clear()}) to write
     * strings directly to the sink.
     */
    public void setStringEncoder(@Nullable DictBuilder encoder) {
        this.stringEncoder = encoder;
    }

    /**
     * Writes the type table to a DataSink.
     */
    public void write(DataSink out) {
        // The sink is reset first, so each call writes a complete table from the beginning.
        out.reset();
        int n = types.size();
        out.writeInt(n);
        // Each type owns a 4-byte slot at tableStart + i * 4, which is what i << 2 computes; for
        // example, i = 3 is at tableStart + 12.
        int tableStart = out.position();
        for (int i = 0; i < n; i++) {
            out.reserveInt();
        }
        // All entry offsets are measured from here, so the offset table itself never shifts them.
        int dataStart = out.position();

        int writeStart = 0;
        if (sharedPositions != null && sharedPositions.length > 0) {
            // The loaded body is copied so that it starts exactly at dataStart. Its stored
            // relative offsets therefore stay valid and are patched into the first slots as they
            // are.
            out.writeBytes(sharedBytes, sharedBytesOffset, sharedBytes.length - sharedBytesOffset);
            for (int i = 0; i < sharedPositions.length; i++) {
                out.patchInt(tableStart + (i << 2), sharedPositions[i]);
            }
            writeStart = sharedPositions.length;
        }

        for (int i = writeStart; i < n; i++) {
            // Every new entry is written after the copied body, so its relative offset already
            // counts the loaded bytes.
            int relOffset = (int) (out.position() - dataStart);
            out.patchInt(tableStart + (i << 2), relOffset);
            JavaType type = types.get(i);

            // Tag 1 writes only name, kind and owning class. Kind is the enum ordinal, and 0
            // stands for a null kind, the same as the first constant.
            if (type instanceof JavaType.ShallowClass) {
                out.writeByte(1);
                JavaType.ShallowClass sc = (JavaType.ShallowClass) type;
                writeString(out, sc.getFullyQualifiedName());
                out.writeVarInt(sc.getKind() != null ? sc.getKind().ordinal() : 0);
                writeTypeRef(out, sc.getOwningClass());

            } else if (type instanceof JavaType.Class) {
                // Tag 0 writes the full class: flags, name, kind, type parameters, supertype,
                // owner, annotations, interfaces, then members and methods, each as a count
                // followed by indices.
                out.writeByte(0);
                JavaType.Class cls = (JavaType.Class) type;
                out.writeVarLong(cls.getFlagsBitMap());
                writeString(out, cls.getFullyQualifiedName());
                out.writeVarInt(cls.getKind() != null ? cls.getKind().ordinal() : 0);
                writeTypeList(out, cls.getTypeParameters());
                writeTypeRef(out, cls.getSupertype());
                writeTypeRef(out, cls.getOwningClass());
                writeFullyQualifiedList(out, cls.getAnnotations());
                writeFullyQualifiedList(out, cls.getInterfaces());
                List<JavaType.Variable> members = cls.getMembers();
                out.writeVarInt(members.size());
                for (int j = 0; j < members.size(); j++) {
                    writeTypeRef(out, members.get(j));
                }
                List<JavaType.Method> methods = cls.getMethods();
                out.writeVarInt(methods.size());
                for (int j = 0; j < methods.size(); j++) {
                    writeTypeRef(out, methods.get(j));
                }

            } else if (type instanceof JavaType.Parameterized) {
                out.writeByte(2);
                JavaType.Parameterized p = (JavaType.Parameterized) type;
                writeTypeRef(out, p.getType());
                writeTypeList(out, p.getTypeParameters());

            } else if (type instanceof JavaType.GenericTypeVariable) {
                out.writeByte(3);
                JavaType.GenericTypeVariable gtv = (JavaType.GenericTypeVariable) type;
                writeString(out, gtv.getName());
                // Variance is written as an enum ordinal, so reordering that enum changes the
                // meaning of stored tables.
                out.writeVarInt(gtv.getVariance().ordinal());
                writeTypeList(out, gtv.getBounds());

            } else if (type instanceof JavaType.Array) {
                out.writeByte(4);
                JavaType.Array a = (JavaType.Array) type;
                writeTypeRef(out, a.getElemType());
                writeFullyQualifiedList(out, a.getAnnotations());

            } else if (type instanceof JavaType.Primitive) {
                out.writeByte(5);
                JavaType.Primitive p = (JavaType.Primitive) type;
                // A primitive is stored only as its ordinal, with no name.
                out.writeVarInt(p.ordinal());

            } else if (type instanceof JavaType.Method) {
                out.writeByte(6);
                JavaType.Method m = (JavaType.Method) type;
                out.writeVarLong(m.getFlagsBitMap());
                writeTypeRef(out, m.getDeclaringType());
                writeString(out, m.getName());
                writeTypeRef(out, m.getReturnType());
                List<String> paramNames = m.getParameterNames();
                // An empty list leaves allDefault true, so a method with no parameters also writes
                // the -1 sentinel instead of a count of 0.
                boolean allDefault = true;
                for (int j = 0, size = paramNames.size(); j < size; j++) {
                    String pName = paramNames.get(j);
                    // Names are compared by position: the name at j must equal
                    // ParameterNames.defaultName(j). A single null or custom name sends the whole
                    // list out in full.
                    if (pName == null || !pName.equals(ParameterNames.defaultName(j))) {
                        allDefault = false;
                        break;
                    }
                }
                if (allDefault) {
                    // Sentinel: all parameter names are the default names
                    out.writeVarInt(-1);
                } else {
                    out.writeVarInt(paramNames.size());
                    for (int j = 0; j < paramNames.size(); j++) {
                        writeString(out, paramNames.get(j));
                    }
                }
                writeTypeList(out, m.getParameterTypes());
                writeTypeList(out, m.getThrownExceptions());
                writeFullyQualifiedList(out, m.getAnnotations());
                List<String> defaultValue = m.getDefaultValue();
                // A count of -1 marks a null default value and 0 marks an empty list, so a reader
                // can tell the two apart.
                if (defaultValue == null) {
                    out.writeVarInt(-1);
                } else {
                    out.writeVarInt(defaultValue.size());
                    for (int j = 0; j < defaultValue.size(); j++) {
                        writeString(out, defaultValue.get(j));
                    }
                }
                List<String> declaredFormalTypeNames = m.getDeclaredFormalTypeNames();
                out.writeVarInt(declaredFormalTypeNames.size());
                for (int j = 0; j < declaredFormalTypeNames.size(); j++) {
                    writeString(out, declaredFormalTypeNames.get(j));
                }

            } else if (type instanceof JavaType.Variable) {
                // Tag 7 puts the flags first, then the name, owner, type and annotations; the
                // field order here differs from the method entry.
                out.writeByte(7);
                JavaType.Variable v = (JavaType.Variable) type;
                out.writeVarLong(v.getFlagsBitMap());
                writeString(out, v.getName());
                writeTypeRef(out, v.getOwner());
                writeTypeRef(out, v.getType());
                writeFullyQualifiedList(out, v.getAnnotations());

            } else if (type instanceof JavaType.MultiCatch) {
                out.writeByte(8);
                JavaType.MultiCatch mc = (JavaType.MultiCatch) type;
                writeTypeList(out, mc.getThrowableTypes());

            } else if (type instanceof JavaType.Intersection) {
                out.writeByte(9);
                JavaType.Intersection intersection = (JavaType.Intersection) type;
                writeTypeList(out, intersection.getBounds());

            } else if (type instanceof JavaType.Annotation) {
                out.writeByte(10);
                JavaType.Annotation a = (JavaType.Annotation) type;
                writeTypeRef(out, a.getType());
                List<JavaType.Annotation.ElementValue> values = a.getValues();
                out.writeVarInt(values.size());
                for (int j = 0, size = values.size(); j < size; j++) {
                    JavaType.Annotation.ElementValue ev = values.get(j);
                    // Each element value starts with a kind byte (0 for a single value, 1 for an
                    // array), then the element's index, then a flag byte that is 1 for type
                    // references and 0 for typed constants.
                    if (ev instanceof JavaType.Annotation.SingleElementValue) {
                        out.writeByte(0);
                        JavaType.Annotation.SingleElementValue sev = (JavaType.Annotation.SingleElementValue) ev;
                        writeTypeRef(out, sev.getElement());
                        if (sev.getReferenceValue() != null) {
                            out.writeByte(1);
                            writeTypeRef(out, sev.getReferenceValue());
                        } else {
                            out.writeByte(0);
                            writeValue(out, sev.getConstantValue());
                        }
                    } else if (ev instanceof JavaType.Annotation.ArrayElementValue) {
                        out.writeByte(1);
                        JavaType.Annotation.ArrayElementValue arev = (JavaType.Annotation.ArrayElementValue) ev;
                        writeTypeRef(out, arev.getElement());
                        List<?> vals = arev.getValues();
                        out.writeVarInt(vals.size());
                        // With the flag set to 1, every value is cast to JavaType and written as
                        // an index; a value of another kind fails the cast.
                        if (arev.getReferenceValues() != null) {
                            out.writeByte(1);
                            for (int k = 0, ksize = vals.size(); k < ksize; k++) {
                                writeTypeRef(out, (JavaType) vals.get(k));
                            }
                        } else {
                            out.writeByte(0);
                            for (int k = 0, ksize = vals.size(); k < ksize; k++) {
                                writeValue(out, vals.get(k));
                            }
                        }
                    }
                }

            } else if (type instanceof JavaType.Unknown) {
                out.writeByte(11);

            } else {
                // Every JavaType subtype must have a branch above; a subtype without one stops the
                // write here.
                throw new IllegalStateException("Unknown JavaType subtype: " + type.getClass().getName());
            }
        }
    }

    // -- Primitive write helpers --

    private void writeString(DataSink out, @Nullable String value) {
        // When an encoder is set, it receives null as well and decides how to encode it; without
        // one, null becomes a varint of -1.
        if (stringEncoder != null) {
            stringEncoder.writeString(out, value);
        } else if (value == null) {
            out.writeVarInt(-1);
        } else {
            out.writeString(value);
        }
    }

    /**
     * Each value is written as a tag byte from 0 to 10 followed by its payload. Double and Float
     * keep their exact raw bits, in 8 and 4 bytes. Short and Character are widened to varints.
     */
    private void writeValue(DataSink out, @Nullable Object value) {
        if (value == null) {
            out.writeByte(0);
        } else if (value instanceof String) {
            out.writeByte(1);
            out.writeString((String) value);
        } else if (value instanceof Integer) {
            out.writeByte(2);
            out.writeVarInt((Integer) value);
        } else if (value instanceof Long) {
            out.writeByte(3);
            out.writeVarLong((Long) value);
        } else if (value instanceof Double) {
            out.writeByte(4);
            out.writeLong(Double.doubleToRawLongBits((Double) value));
        } else if (value instanceof Float) {
            out.writeByte(5);
            out.writeInt(Float.floatToRawIntBits((Float) value));
        } else if (value instanceof Boolean) {
            out.writeByte(6);
            out.writeBoolean((Boolean) value);
        } else if (value instanceof Byte) {
            out.writeByte(7);
            out.writeByte((Byte) value);
        } else if (value instanceof Short) {
            out.writeByte(8);
            out.writeVarInt((Short) value);
        } else if (value instanceof Character) {
            out.writeByte(9);
            out.writeVarInt((Character) value);
        } else if (value instanceof JavaType) {
            out.writeByte(10);
            writeTypeRef(out, (JavaType) value);
        } else {
            // A value of any other class reuses tag 1 and is written as its toString() text, so it
            // reads back as a String.
            out.writeByte(1);
            out.writeString(value.toString());
        }
    }

    private void writeTypeRef(DataSink out, @Nullable JavaType type) {
        // A null reference is written as -1, which is the same value addType returns for null.
        out.writeVarInt(type == null ? -1 : getOrAddType(type));
    }

    /**
     * A list is written as a varint count followed by one index per element; an empty list is a
     * count of 0 with nothing after it.
     */
    private void writeTypeList(DataSink out, List<? extends JavaType> types) {
        int size = types.size();
        out.writeVarInt(size);
        for (int i = 0; i < size; i++) {
            writeTypeRef(out, types.get(i));
        }
    }

    /**
     * Same layout as writeTypeList, kept for the lists of FullyQualified types.
     */
    private void writeFullyQualifiedList(DataSink out, List<JavaType.FullyQualified> types) {
        int size = types.size();
        out.writeVarInt(size);
        for (int i = 0; i < size; i++) {
            writeTypeRef(out, types.get(i));
        }
    }

}
