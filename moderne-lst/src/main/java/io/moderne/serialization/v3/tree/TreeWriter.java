/*
 * Serializes a syntax tree into a tagged, length-prefixed binary stream on one shared
 * BinaryOutput. writeNode writes a node's tag and a reserved length slot, then hands off to the
 * subclass's writeNodeFields. That method calls the protected field writers here, and they recurse
 * back into writeNode for child trees. Most field writers emit a key and then patch a length in
 * once the payload is written, and they skip null, empty or false values entirely. Markers are
 * stored in the shared marker table and written as indices, types as indices from typeIndexOf.
 * Non-Java spaces, paddings, containers and composite objects are read through reflection.
 */
package io.moderne.serialization.v3.tree;

import io.moderne.serialization.v3.BinaryOutput;
import io.moderne.serialization.v3.marker.MarkerTableWriter;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.Comment;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;

/**
 * Base class for language-specific tree writers in v3 encoding.
 * <p>
 * The wire format is generic: tree nodes are serialized as field-indexed
 * sequences with composite encoding for non-AST objects. This class
 * contains all generic helpers for writing primitives, containers, markers,
 * spaces, and composite objects via reflection. Language-specific subclasses
 * implement tag resolution and tree node dispatch.
 */
@SuppressWarnings({"DanglingJavadoc", "DataFlowIssue"})
public abstract class TreeWriter {

    // Wire types sit in the low two bits of every field key written by writeFieldKey; a varint
    // field carries its value directly with no length prefix.
    private static final int WIRE_VARINT = 0;
    // Fixed 16-byte payload. writeUuid uses it so no length prefix is needed.
    private static final int WIRE_I128 = 1;
    // Length-delimited payload: an int32 byte count, patched in after the payload is written,
    // followed by the bytes themselves.
    private static final int WIRE_LEN = 2;

    // Every writer in this class and in subclasses appends to this one stream, so the order of
    // calls is the wire order.
    protected final BinaryOutput out;
    // Collects markers as they are met; streams carry only the indices it hands back.
    private final MarkerTableWriter markerTable;

    // Both collaborators are held for the writer's lifetime; nothing here resets or flushes them.
    protected TreeWriter(BinaryOutput out, MarkerTableWriter markerTable) {
        this.out = out;
        this.markerTable = markerTable;
    }

    /**
     * Returns the marker table writer.
     */
    public MarkerTableWriter getMarkerTable() {
        // Callers read this after writing to get the markers that the emitted indices point to.
        return markerTable;
    }

    // ========================================================================
    // Core
    // ========================================================================

    public void writeNode(@Nullable Tree tree) {
        // Null still takes a slot so the reader stays aligned: tag 0 followed by a zero int32
        // length, with no body.
        if (tree == null) {
            out.writeUnsignedVarint(0); // SENTINEL_NULL
            out.writeInt32(0); // length
            return;
        }
        // The tag comes from the subclass and selects both the node type on the wire and the
        // branch writeNodeFields takes.
        int tag = tagFor(tree.getClass());
        out.writeUnsignedVarint(tag);
        // The length is unknown until the fields are written, so a four-byte slot is reserved here
        // and filled below.
        int sizePos = out.reserveInt32();
        int startPos = out.position();
        writeNodeFields(tag, tree);
        // Backpatch the body size, which excludes the tag and the slot itself. Example: tag 7 and
        // a 10-byte body give varint 7, int32 10, then the 10 bytes.
        out.writeInt32At(sizePos, out.position() - startPos);
    }

    // Must map each node class to a nonzero tag, because 0 is what writeNode uses for null.
    protected abstract int tagFor(Class<?> nodeClass);

    // Implementations write the node's fields with the protected helpers below; any order works as
    // long as the reader accepts it.
    protected abstract void writeNodeFields(int tag, Tree tree);

    // ========================================================================
    // Field writers
    //
    // Each field:   varint((fieldId << 2) | wireType)
    // WIRE_VARINT:  just the value
    // WIRE_LEN:     int32 length + payload
    // ========================================================================

    protected void writeFieldKey(int fieldId, int wireType) {
        // Example: field 3 with WIRE_LEN (2) gives (3 << 2) | 2 = 14. Field ids up to the int
        // limit shifted by two fit in the varint.
        out.writeUnsignedVarint((fieldId << 2) | wireType);
    }

    protected void writeUuid(int fieldId, UUID id) {
        // 16 bytes of payload — no length prefix needed (fixed size)
        writeFieldKey(fieldId, WIRE_I128);
        // Most significant half first, then least; writeMarkersContent and writeComposite use the
        // same order for their ids.
        out.writeInt64(id.getMostSignificantBits());
        out.writeInt64(id.getLeastSignificantBits());
    }

    protected void writeSpace(int fieldId, @Nullable Object space) {
        // An absent space writes no key at all, so the reader must treat a missing field as null.
        if (space == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        // Java spaces use the typed accessors; any other object goes through reflection but
        // produces the same layout.
        if (space instanceof org.dorlerio.java.tree.Space s) {
            writeJavaSpaceContent(s);
        } else {
            writeGenericSpaceContent(space);
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    // Used inside padded and container payloads, which have no per-field key. Content must always
    // be written there, so null is encoded as Space.EMPTY rather than skipped.
    private void writeSpaceContent(@Nullable Object space) {
        if (space instanceof org.dorlerio.java.tree.Space s) {
            writeJavaSpaceContent(s);
        } else if (space == null) {
            writeJavaSpaceContent(org.dorlerio.java.tree.Space.EMPTY);
        } else {
            writeGenericSpaceContent(space);
        }
    }

    private void writeJavaSpaceContent(org.dorlerio.java.tree.Space space) {
        String ws = space.getWhitespace();
        // A presence flag precedes the whitespace string, so null and empty whitespace stay
        // distinguishable.
        out.writeNullable(ws);
        if (ws != null) {
            out.writeString(ws);
        }
        List<org.dorlerio.java.tree.Comment> comments = space.getComments();
        // Comment count first, then each comment in list order.
        out.writeUnsignedVarint(comments.size());
        for (org.dorlerio.java.tree.Comment comment : comments) {
            writeComment(comment);
        }
    }

    private void writeGenericSpaceContent(Object space) {
        try {
            Class<?> cls = space.getClass();
            // A missing getWhitespace fails at once and is wrapped by the outer catch; only a
            // missing getComments is tolerated below.
            java.lang.reflect.Method wsMethod = cls.getMethod("getWhitespace");
            String ws = (String) wsMethod.invoke(space);
            out.writeNullable(ws);
            if (ws != null) {
                out.writeString(ws);
            }
            try {
                java.lang.reflect.Method cmMethod = cls.getMethod("getComments");
                @SuppressWarnings("unchecked")
                List<Object> comments = (List<Object>) cmMethod.invoke(space);
                // A null comment list is written as count 0, the same as an empty list.
                out.writeUnsignedVarint(comments != null ? comments.size() : 0);
                if (comments != null) {
                    for (Object comment : comments) {
                        // Comments of the Java comment type keep their richer encoding; anything
                        // else is read reflectively.
                        if (comment instanceof org.dorlerio.java.tree.Comment comment1) {
                            writeComment(comment1);
                        } else {
                            writeGenericComment(comment);
                        }
                    }
                }
            } catch (NoSuchMethodException e) {
                // A space type with no comments accessor still gets a count, so the layout matches
                // writeJavaSpaceContent.
                out.writeUnsignedVarint(0);
            }
        } catch (Exception e) {
            // Failures from reflection or from the casts to String and List all surface as one
            // RuntimeException naming the space class.
            throw new RuntimeException("Failed to write Space: " + space.getClass(), e);
        }
    }

    private void writeComment(org.dorlerio.java.tree.Comment comment) {
        // Comment payloads start with a kind byte: 0 for text comments, 1 for comments that are
        // trees, 2 for other kinds.
        if (comment instanceof org.dorlerio.java.tree.TextComment tc) {
            out.writeByte(0); // common comment
            out.writeBoolean(tc.isMultiline());
            out.writeString(tc.getText());
            out.writeString(tc.getSuffix());
            // Comment markers are written inline, with no field key, so they are present even when
            // empty.
            writeMarkersContent(tc.getMarkers());
        } else if (comment instanceof Tree tree) {
            out.writeByte(1); // comment that is itself a tree
            // Tree-shaped comments reuse full node encoding, including their own tag and length.
            writeNode(tree);
        } else {
            // Other Comment implementations
            out.writeByte(2); // generic
            // The class name lets the reader pick the comment type, since no tag or typed layout
            // exists for it.
            out.writeString(comment.getClass().getName());
            out.writeBoolean(comment.isMultiline());
            out.writeString(comment.getSuffix());
            writeMarkersContent(comment.getMarkers());
            // The text slot is filled with an empty string here; any further data is left to
            // writeCommentExtraFields.
            out.writeString(""); // empty text for generic comments
            // Written last, after the common generic layout, so subclasses can only append to it.
            writeCommentExtraFields(comment);
        }
    }

    private void writeGenericComment(Object comment) {
        try {
            Class<?> cls = comment.getClass();
            // Uses the same kind byte and field order as the generic branch of writeComment, but
            // the last string slot holds getText and there is no extra-fields hook.
            out.writeByte(2); // generic comment
            out.writeString(cls.getName());
            // Try common comment accessors
            boolean multiline = false;
            try {
                // A comment class without isMultiline is written as single-line.
                multiline = (boolean) cls.getMethod("isMultiline").invoke(comment);
            } catch (NoSuchMethodException ignored) {
            }
            out.writeBoolean(multiline);
            String textOrSuffix = "";
            try {
                // Falls back to getPrefix when there is no getSuffix, and to an empty string when
                // there is neither.
                textOrSuffix = (String) cls.getMethod("getSuffix").invoke(comment);
            } catch (NoSuchMethodException e) {
                try {
                    textOrSuffix = (String) cls.getMethod("getPrefix").invoke(comment);
                } catch (NoSuchMethodException ignored) {
                }
            }
            out.writeString(textOrSuffix != null ? textOrSuffix : "");
            try {
                Markers markers = (Markers) cls.getMethod("getMarkers").invoke(comment);
                writeMarkersContent(markers);
            } catch (NoSuchMethodException e) {
                // Missing markers are written as the empty markers object, keeping the layout
                // fixed.
                writeMarkersContent(Markers.EMPTY);
            }
            try {
                String text = (String) cls.getMethod("getText").invoke(comment);
                out.writeString(text != null ? text : "");
            } catch (NoSuchMethodException e) {
                out.writeString("");
            }
        } catch (Exception e) {
            // Any reflective failure, including a wrong return type, is rethrown with the comment
            // class.
            throw new RuntimeException("Failed to write comment: " + comment.getClass(), e);
        }
    }

    /**
     * Hook for language-specific subclasses to write extra comment fields.
     */
    protected void writeCommentExtraFields(Comment comment) {
        // Default: no extra fields
    }

    protected void writeMarkers(int fieldId, @Nullable Markers markers) {
        // The identity check skips only the shared EMPTY instance; an equal but different empty
        // Markers is still written.
        if (markers == null || markers == Markers.EMPTY) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        writeMarkersContent(markers);
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeMarkersContent(@Nullable Markers markers) {
        if (markers == null) {
            // Null is replaced by EMPTY so that an id and a count are always written.
            markers = Markers.EMPTY;
        }
        UUID id = markers.getId();
        out.writeInt64(id.getMostSignificantBits());
        out.writeInt64(id.getLeastSignificantBits());
        List<Marker> markerList = markers.getMarkers();
        out.writeUnsignedVarint(markerList.size());
        for (Marker m : markerList) {
            // Each marker is written as the index the marker table's add returns, never the marker
            // body itself.
            out.writeSignedVarint(markerIndexOf(m));
        }
    }

    protected int markerIndexOf(Marker marker) {
        // Overridable so subclasses can change how markers map to indices.
        return markerTable.add(marker);
    }

    protected void writeTypeRef(int fieldId, @Nullable JavaType type) {
        if (type == null) return;
        writeFieldKey(fieldId, WIRE_VARINT);
        // A signed varint, so any index typeIndexOf returns, negative ones included, encodes
        // compactly.
        out.writeSignedVarint(typeIndexOf(type));
    }

    /**
     * Returns the type table index for a {@link JavaType} carried by a tree field.
     */
    protected abstract int typeIndexOf(JavaType type);

    protected void writeTreeChild(int fieldId, @Nullable Tree child) {
        if (child == null) return;
        // Two length prefixes nest here. Example: with a 1-byte tag and a 10-byte body, writeNode
        // emits 1 + 4 + 10 = 15 bytes, so this outer length is 15.
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        writeNode(child);
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeTreeList(int fieldId, @Nullable List<?> list) {
        // An empty list is omitted the same way as null; the reader cannot tell them apart.
        if (list == null || list.isEmpty()) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        out.writeUnsignedVarint(list.size());
        for (Object t : list) {
            // Every element must be a Tree or null; null elements become writeNode's null
            // sentinel.
            writeNode((Tree) t);
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected <T> void writeRightPadded(int fieldId, @Nullable JRightPadded<T> rp) {
        if (rp == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        writeRightPaddedContent(rp);
        out.writeInt32At(lenPos, out.position() - start);
    }

    // Field order is element, trailing space, then markers; writeGenericRightPaddedContent keeps
    // the same order.
    private <T> void writeRightPaddedContent(JRightPadded<T> rp) {
        writePaddedElement(rp.getElement());
        // writeSpaceContent turns a null after into EMPTY, so the slot is never empty.
        writeSpaceContent(rp.getAfter());
        writeMarkersContent(rp.getMarkers());
    }

    protected <T> void writeLeftPadded(int fieldId, @Nullable JLeftPadded<T> lp) {
        if (lp == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        writeLeftPaddedContent(lp);
        out.writeInt32At(lenPos, out.position() - start);
    }

    private <T> void writeLeftPaddedContent(JLeftPadded<T> lp) {
        // Left padding reverses the order: the space comes before the element.
        writeSpaceContent(lp.getBefore());
        T elem = lp.getElement();
        writePaddedElement(elem);
        writeMarkersContent(lp.getMarkers());
    }

    protected <T> void writeContainer(int fieldId, @Nullable JContainer<T> container) {
        if (container == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        // Layout: before-space, element count, each right-padded element with no key of its own,
        // then container markers.
        writeSpaceContent(container.getBefore());
        // Elements are read through the padding view so each element's trailing space and markers
        // are kept.
        List<JRightPadded<T>> elements = container.getPadding().getElements();
        out.writeUnsignedVarint(elements.size());
        for (JRightPadded<T> rp : elements) {
            writeRightPaddedContent(rp);
        }
        writeMarkersContent(container.getMarkers());
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeRightPaddedList(int fieldId, @Nullable List<?> list) {
        if (list == null || list.isEmpty()) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        out.writeUnsignedVarint(list.size());
        for (Object rp : list) {
            // Each element must be a JRightPadded; they are written back to back after the count.
            writeRightPaddedContent((JRightPadded<?>) rp);
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    // ========================================================================
    // Scalar field writers
    // ========================================================================

    protected void writeBoolean(int fieldId, boolean value) {
        // False is the default and is never written, so the reader must treat an absent key as
        // false.
        if (!value) return; // skip default (false)
        writeFieldKey(fieldId, WIRE_VARINT);
        // True is always the single varint 1.
        out.writeUnsignedVarint(1);
    }

    protected void writeString(int fieldId, @Nullable String value) {
        if (value == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        // The string is written inside its own WIRE_LEN frame, so its byte size is known before
        // decoding.
        out.writeString(value);
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeEnum(int fieldId, @Nullable Enum<?> value) {
        if (value == null) return;
        writeFieldKey(fieldId, WIRE_VARINT);
        // Only the ordinal goes on the wire, so reordering enum constants changes what is decoded.
        out.writeUnsignedVarint(value.ordinal());
    }

    protected void writeLiteralValue(int fieldId, @Nullable Object value) {
        if (value == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        // Only toString text is stored, so numbers go as their string form; e.g. the Integer 42
        // becomes "42".
        out.writeString(value.toString());
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeStringList(int fieldId, @Nullable List<String> list) {
        if (list == null || list.isEmpty()) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        out.writeUnsignedVarint(list.size());
        for (String s : list) {
            out.writeString(s);
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void writeCompositeList(int fieldId, @Nullable List<?> list, Class<?> elemType) {
        if (list == null || list.isEmpty()) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        // For interface/abstract types, write a flag indicating polymorphic elements
        boolean polymorphic = elemType.isInterface() || java.lang.reflect.Modifier.isAbstract(elemType.getModifiers());
        out.writeBoolean(polymorphic);
        out.writeUnsignedVarint(list.size());
        for (Object elem : list) {
            if (polymorphic) {
                out.writeString(elem.getClass().getName());
            }
            // Elements are encoded field by field through reflection, never as tree nodes.
            writeComposite(elem);
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void writeMap(int fieldId, @Nullable Map map) {
        if (map == null || map.isEmpty()) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        out.writeUnsignedVarint(map.size());
        for (Object entry : map.entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
            // Keys are written as Strings
            Object key = e.getKey();
            // Keys are written as text; a null key is written as "".
            out.writeString(key != null ? key.toString() : "");
            Object val = e.getValue();
            // A presence byte precedes each value: 1 then a tree node or a composite, or 0 for
            // null.
            if (val instanceof Tree tree) {
                // TreeVisitable value → write as a tree node
                out.writeByte(1); // marker: non-null tree
                writeNode(tree);
            } else if (val != null) {
                out.writeByte(1); // marker: non-null composite
                writeComposite(val);
            } else {
                out.writeByte(0); // marker: null
            }
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeComposite(Object obj) {
        try {
            // Wire order follows getDeclaredFields, which lists only this class's own fields, not
            // inherited ones. The reader must walk the fields in the same order.
            for (Field f : obj.getClass().getDeclaredFields()) {
                int mods = f.getModifiers();
                // Static and synthetic fields are skipped because they carry no per-object state.
                if (java.lang.reflect.Modifier.isStatic(mods) || f.isSynthetic()) continue;
                // Private fields are read directly, so no getters are needed on composite classes.
                f.setAccessible(true);
                Object value = f.get(obj);
                Class<?> type = f.getType();

                if (type == UUID.class) {
                    UUID id = (UUID) value;
                    // UUID fields carry no presence flag, unlike spaces and strings below.
                    out.writeInt64(id.getMostSignificantBits());
                    out.writeInt64(id.getLeastSignificantBits());
                } else if (type == Markers.class) {
                    writeMarkersContent((Markers) value);
                } else if (isSpaceType(type)) {
                    // Space may be null, so a presence byte precedes it
                    if (value == null) {
                        out.writeByte(0); // null marker
                    } else {
                        out.writeByte(1); // present marker
                        writeSpaceContent(value);
                    }
                } else if (Tree.class.isAssignableFrom(type)) {
                    writeNode((Tree) value);
                } else if (List.class.isAssignableFrom(type)) {
                    List<?> list = (List<?>) value;
                    // A null list is encoded as count 0, the same as an empty one.
                    out.writeUnsignedVarint(list != null ? list.size() : 0);
                    if (list != null) {
                        for (Object elem : list) {
                            // List elements carry no kind byte, so the reader tells trees from
                            // composites only by the field's declared element type.
                            if (elem instanceof Tree tree) {
                                writeNode(tree);
                            } else {
                                writeComposite(elem);
                            }
                        }
                    }
                } else if (Map.class.isAssignableFrom(type)) {
                    Map<?, ?> map = (Map<?, ?>) value;
                    out.writeUnsignedVarint(map != null ? map.size() : 0);
                    if (map != null) {
                        for (Map.Entry<?, ?> e : map.entrySet()) {
                            out.writeString(e.getKey() != null ? e.getKey().toString() : "");
                            Object val = e.getValue();
                            if (val instanceof Tree tree) {
                                // TreeVisitable value → write as a tree node
                                out.writeByte(1);
                                writeNode(tree);
                            } else if (val instanceof List<?>) {
                                // Dispatch per-element: Tree → tree-node tag; other Composite → className+fields.
                                out.writeByte(1);
                                List<?> innerList = (List<?>) val;
                                // Inner list elements that are not trees are each preceded by
                                // their class name, unlike list fields above, so the reader can
                                // rebuild mixed lists.
                                out.writeUnsignedVarint(innerList.size());
                                for (Object innerElem : innerList) {
                                    if (innerElem instanceof Tree tree) {
                                        writeNode(tree);
                                    } else {
                                        out.writeString(innerElem.getClass().getName());
                                        writeComposite(innerElem);
                                    }
                                }
                            } else if (val != null) {
                                out.writeByte(1);
                                writeComposite(val);
                            } else {
                                out.writeByte(0);
                            }
                        }
                    }
                } else if (type == String.class) {
                    // A nullable flag first, then the string only when it is present.
                    out.writeNullable((String) value);
                    if (value != null) out.writeString((String) value);
                } else if (type == boolean.class) {
                    out.writeBoolean(f.getBoolean(obj));
                } else if (type == int.class) {
                    // int fields are written as unsigned varints.
                    out.writeUnsignedVarint(f.getInt(obj));
                } else if (type.isEnum()) {
                    // A null enum is written as ordinal 0, the same as the first constant.
                    out.writeUnsignedVarint(value != null ? ((Enum<?>) value).ordinal() : 0);
                } else {
                    // Unknown type — write nullable string representation
                    out.writeNullable(value);
                    // Any other field type is written as a nullable flag plus its toString text.
                    if (value != null) out.writeString(value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            // Only IllegalAccessException is wrapped here; exceptions thrown by the casts or by
            // the output pass through unchanged.
            throw new RuntimeException("Failed to write composite: " + obj.getClass(), e);
        }
    }

    private static boolean isSpaceType(Class<?> type) {
        // Matches any class named Space under the org.dorlerio packages, so spaces of other
        // languages go through the reflective path in writeSpaceContent.
        return type.getSimpleName().equals("Space") &&
               type.getName().startsWith("org.dorlerio.");
    }

    // ========================================================================
    // SourceFile-specific field writers
    // ========================================================================

    protected void writeFileAttributes(int fieldId, @Nullable Object attrs) {
        // Attributes are read through reflection. Layout: three nullable timestamps, then
        // readable, writable and executable flags, then the size as int64.
        if (attrs == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        try {
            Class<?> cls = attrs.getClass();
            // Nullable times: absent → byte 0, present → byte 1 + ZonedDateTime string
            writeNullableZonedDateTime(cls.getMethod("getCreationTime").invoke(attrs));
            writeNullableZonedDateTime(cls.getMethod("getLastModifiedTime").invoke(attrs));
            writeNullableZonedDateTime(cls.getMethod("getLastAccessTime").invoke(attrs));
            // A null from any of the flag or size getters fails on unboxing and is wrapped below,
            // so the length slot is never patched.
            out.writeBoolean((Boolean) cls.getMethod("isReadable").invoke(attrs));
            out.writeBoolean((Boolean) cls.getMethod("isWritable").invoke(attrs));
            out.writeBoolean((Boolean) cls.getMethod("isExecutable").invoke(attrs));
            out.writeInt64((Long) cls.getMethod("getSize").invoke(attrs));
        } catch (Exception e) {
            throw new RuntimeException("Failed to write FileAttributes", e);
        }
        // The patch runs only after every attribute has been written successfully.
        out.writeInt32At(lenPos, out.position() - start);
    }

    private void writeNullableZonedDateTime(@Nullable Object zdt) {
        if (zdt == null) {
            out.writeByte(0);
        } else {
            out.writeByte(1);
            // The timestamp is written as text, so the reader must parse toString output.
            out.writeString(zdt.toString());
        }
    }

    protected void writeChecksum(int fieldId, @Nullable Object checksum) {
        if (checksum == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        try {
            Class<?> cls = checksum.getClass();
            // Layout: algorithm name, varint byte count, then the raw checksum bytes.
            out.writeString((String) cls.getMethod("getAlgorithm").invoke(checksum));
            byte[] value = (byte[]) cls.getMethod("getValue").invoke(checksum);
            // The inner count repeats what the WIRE_LEN frame already implies, so the bytes can be
            // read without the frame.
            out.writeUnsignedVarint(value.length);
            out.writeBytes(value);
        } catch (Exception e) {
            throw new RuntimeException("Failed to write Checksum", e);
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeByteArray(int fieldId, byte @Nullable [] bytes) {
        if (bytes == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        // The inner varint length comes before the raw bytes, the same shape as writeChecksum.
        out.writeUnsignedVarint(bytes.length);
        out.writeBytes(bytes);
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeGenericRightPadded(int fieldId, @Nullable Object rp) {
        if (rp == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        // The reflective form of writeRightPadded, for padding types from other language models;
        // the bytes come out in the same layout.
        writeGenericRightPaddedContent(rp);
        out.writeInt32At(lenPos, out.position() - start);
    }

    private void writeGenericRightPaddedContent(Object rp) {
        try {
            Class<?> cls = rp.getClass();
            // Looked up by name, so any class with getElement, getAfter and getMarkers works.
            Object elem = cls.getMethod("getElement").invoke(rp);
            writePaddedElement(elem);
            writeSpaceContent(cls.getMethod("getAfter").invoke(rp));
            writeMarkersContent((Markers) cls.getMethod("getMarkers").invoke(rp));
        } catch (Exception e) {
            throw new RuntimeException("Failed to write generic RightPadded: " + rp.getClass(), e);
        }
    }

    protected void writeGenericLeftPadded(int fieldId, @Nullable Object lp) {
        if (lp == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        try {
            Class<?> cls = lp.getClass();
            // Before-space, element, then markers: the same order as writeLeftPaddedContent.
            writeSpaceContent(cls.getMethod("getBefore").invoke(lp));
            Object elem = cls.getMethod("getElement").invoke(lp);
            writePaddedElement(elem);
            writeMarkersContent((Markers) cls.getMethod("getMarkers").invoke(lp));
        } catch (Exception e) {
            throw new RuntimeException("Failed to write generic LeftPadded: " + lp.getClass(), e);
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeGenericContainer(int fieldId, @Nullable Object container) {
        if (container == null) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        try {
            Class<?> cls = container.getClass();
            writeSpaceContent(cls.getMethod("getBefore").invoke(container));
            // Elements are reached through getPadding().getElements() so each one's padding is
            // kept, matching writeContainer.
            Object padding = cls.getMethod("getPadding").invoke(container);
            @SuppressWarnings("unchecked")
            List<Object> elements = (List<Object>) padding.getClass().getMethod("getElements").invoke(padding);
            out.writeUnsignedVarint(elements.size());
            for (Object rp : elements) {
                // Each element goes through the generic right-padded path, even when it is a typed
                // JRightPadded.
                writeGenericRightPaddedContent(rp);
            }
            writeMarkersContent((Markers) cls.getMethod("getMarkers").invoke(container));
        } catch (Exception e) {
            throw new RuntimeException("Failed to write generic Container: " + container.getClass(), e);
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    // The reflective counterpart of writeRightPaddedList; empty and null lists are both omitted.
    protected void writeGenericRightPaddedList(int fieldId, @Nullable List<?> list) {
        if (list == null || list.isEmpty()) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        out.writeUnsignedVarint(list.size());
        for (Object rp : list) {
            writeGenericRightPaddedContent(rp);
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    protected void writeGenericLeftPaddedList(int fieldId, @Nullable List<?> list) {
        if (list == null || list.isEmpty()) return;
        writeFieldKey(fieldId, WIRE_LEN);
        int lenPos = out.reserveInt32();
        int start = out.position();
        out.writeUnsignedVarint(list.size());
        // Each element is written inline with the same layout as writeGenericLeftPadded, but with
        // no per-element key or length.
        for (Object lp : list) {
            try {
                Class<?> cls = lp.getClass();
                writeSpaceContent(cls.getMethod("getBefore").invoke(lp));
                Object elem = cls.getMethod("getElement").invoke(lp);
                writePaddedElement(elem);
                writeMarkersContent((Markers) cls.getMethod("getMarkers").invoke(lp));
            } catch (Exception e) {
                throw new RuntimeException("Failed to write generic LeftPadded: " + lp.getClass(), e);
            }
        }
        out.writeInt32At(lenPos, out.position() - start);
    }

    private void writePaddedElement(@Nullable Object elem) {
        // A type byte precedes every padded element: 0 tree, 1 boolean, 2 enum, 3 toString text, 4
        // space, 5 null. Cases are checked top to bottom, so a Tree always takes kind 0.
        switch (elem) {
            case null -> out.writeByte(5); // padded type: null
            case Tree tree -> {
                out.writeByte(0); // padded type: tree node
                writeNode(tree);
            }
            case Boolean b -> {
                out.writeByte(1); // padded type: boolean
                out.writeBoolean(b);
            }
            case Enum<?> e -> {
                out.writeByte(2); // padded type: enum
                // The enum's class name is written with its ordinal so the reader can resolve the
                // constant without a declared type.
                out.writeString(e.getClass().getName());
                out.writeUnsignedVarint(e.ordinal());
            }
            case Space space -> {
                out.writeByte(4); // padded type: Space
                writeSpaceContent(space);
            }
            default -> {
                out.writeByte(3); // padded type: string fallback
                // Any other element, such as a String, is written only as its text, e.g. the
                // Integer 7 as "7".
                out.writeString(elem.toString());
            }
        }
    }

}
