/*
 * Stands in for a Java parenthesized-expression node whose contents are decoded from serialized
 * bytes on first use. The constructor keeps the block, the node's offset and subtree size, and the
 * type, marker and string tables, and gives the superclass placeholder values. Every overridden
 * method loads before delegating: ensureLoaded decodes the subtree once under double-checked
 * locking, copies the padding, id, prefix, markers and inner tree into this instance by
 * reflection, and clears the decoding inputs. After that, each call costs one volatile read before
 * reaching the superclass.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.java.tree.CoordinateBuilder;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Lazy proxy for J.Parentheses. Starts with placeholder values; the fields
 * are read from the serialized subtree on first access.
 */
final class LazyParentheses extends J.Parentheses {
    /**
     * Decoding inputs, needed only until the first successful load and cleared by it.
     */
    private BlockSource blockSource;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Guards loading; volatile so a true value also makes the copied fields visible to the reading
     * thread.
     */
    private volatile boolean loaded;

    /**
     * Five superclass fields replaced on load; the inner tree field holds the wrapped expression
     * once decoded.
     */
    private static final Field[] lazyFields = {
            FieldLookup.findField(J.Parentheses.class, "padding"),
            FieldLookup.findField(J.Parentheses.class, "id"),
            FieldLookup.findField(J.Parentheses.class, "prefix"),
            FieldLookup.findField(J.Parentheses.class, "markers"),
            FieldLookup.findField(J.Parentheses.class, "tree"),
    };

    @SuppressWarnings("ConstantConditions")
    LazyParentheses(BlockSource blockSource, int offset, int subtreeSize,
                    JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Placeholders: nil id, empty prefix and markers, and null for the wrapped tree.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * The outer check avoids locking once loaded; the inner check makes a second waiting thread
     * skip decoding. A throw leaves loaded false and keeps the inputs for a retry.
     */
    private void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    // Decode the serialized subtree and copy its fields into this instance
                    byte[] sourceBytes = blockSource.getBytes();
                    TreeCursor cursor = new TreeCursor(sourceBytes, offset);
                    if (stringDict != null) {
                        // Attaches the string dictionary only when one was supplied.
                        cursor.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    // Decodes the node at offset with the fixed constant 1048 and the stored
                    // subtreeSize, then copies its listed fields over this instance's
                    // placeholders.
                    Tree materialized = reader.readTaggedTree(1048, subtreeSize);
                    FieldLookup.copyFields(materialized, this, lazyFields);
                    // Release all references to enable GC
                    //noinspection ConstantConditions
                    blockSource = null;
                    // Clearing lets the block and tables be collected; nothing reads them once
                    // loaded is true.
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Last step, so no thread can see true before the fields are copied.
                    loaded = true;
                }
            }
        }
    }

    @Override
    public CoordinateBuilder.Expression getCoordinates() {
        ensureLoaded();
        return super.getCoordinates();
    }

    @Override
    public J.Parentheses withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public org.dorlerio.java.tree.J.Parentheses.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public boolean equals(Object obj) {
        ensureLoaded();
        return super.equals(obj);
    }

    @Override
    public String toString() {
        ensureLoaded();
        return super.toString();
    }

    @Override
    public int hashCode() {
        ensureLoaded();
        return super.hashCode();
    }

    @Override
    public UUID getId() {
        ensureLoaded();
        return super.getId();
    }

    @Override
    public JavaType getType() {
        // The superclass computes the type from the wrapped tree, which is null until loaded.
        ensureLoaded();
        return super.getType();
    }

    @Override
    public J.Parentheses withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public J getTree() {
        // Returns the decoded inner expression rather than the null placeholder.
        ensureLoaded();
        return super.getTree();
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public J.Parentheses withType(JavaType type) {
        ensureLoaded();
        return super.withType(type);
    }

    @Override
    public J.Parentheses withTree(J tree) {
        // Loads first so the superclass starts from the decoded padding, prefix and markers.
        ensureLoaded();
        return super.withTree(tree);
    }

    @Override
    public List getSideEffects() {
        // Reads the wrapped tree, so it has to be decoded first.
        ensureLoaded();
        return super.getSideEffects();
    }

    @Override
    public J.Parentheses withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public Space getPrefix() {
        ensureLoaded();
        return super.getPrefix();
    }

    @Override
    public List getComments() {
        ensureLoaded();
        return super.getComments();
    }

    @Override
    public String print() {
        ensureLoaded();
        return super.print();
    }

    @Override
    public String printTrimmed() {
        ensureLoaded();
        return super.printTrimmed();
    }

    @Override
    public String print(Cursor cursor) {
        ensureLoaded();
        return super.print(cursor);
    }

    @Override
    public String print(TreeVisitor visitor) {
        ensureLoaded();
        return super.print(visitor);
    }

    @Override
    public String printTrimmed(Cursor cursor) {
        ensureLoaded();
        return super.printTrimmed(cursor);
    }

    @Override
    public String printTrimmed(TreeVisitor visitor) {
        ensureLoaded();
        return super.printTrimmed(visitor);
    }

    @Override
    public boolean isScope(Tree tree) {
        ensureLoaded();
        return super.isScope(tree);
    }

    @Override
    public Expression unwrap() {
        // unwrap follows the wrapped tree, so loading must come before delegating.
        ensureLoaded();
        return super.unwrap();
    }
}
