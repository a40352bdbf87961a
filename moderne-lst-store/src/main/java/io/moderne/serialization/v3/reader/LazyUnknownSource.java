/*
 * Stands in for a Java unknown-source node, whose content is a text field, and defers decoding it
 * until first use. The constructor stores the block, the node's offset and subtree size and the
 * decoding tables, and passes placeholders to the superclass. Every overridden method calls
 * ensureLoaded, which decodes the subtree once, copies the id, prefix, markers and text into this
 * instance by reflection, and drops the decoding inputs before marking the instance loaded.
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
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Lazy proxy for J.Unknown.Source. Starts with placeholder values; the fields
 * are read from the serialized subtree on first access.
 */
final class LazyUnknownSource extends J.Unknown.Source {
    /**
     * Decoding inputs, read only before loading completes and nulled afterwards.
     */
    private BlockSource blockSource;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile flag; a true read guarantees the copied fields are visible without taking the lock.
     */
    private volatile boolean loaded;

    /**
     * Four superclass fields overwritten on load; text carries this node's content.
     */
    private static final Field[] lazyFields = {
            FieldLookup.findField(J.Unknown.Source.class, "id"),
            FieldLookup.findField(J.Unknown.Source.class, "prefix"),
            FieldLookup.findField(J.Unknown.Source.class, "markers"),
            FieldLookup.findField(J.Unknown.Source.class, "text"),

    };

    @SuppressWarnings("ConstantConditions")
    LazyUnknownSource(BlockSource blockSource, int offset, int subtreeSize,
                      JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Placeholders: nil id, empty prefix and markers, and null text.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * Double-checked locking: decode at most once even with concurrent callers. On an exception
     * loaded stays false and the inputs stay set, so the next call decodes again.
     */
    private void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    // Decode the serialized subtree and copy its fields into this instance
                    byte[] sourceBytes = blockSource.getBytes();
                    TreeCursor cursor = new TreeCursor(sourceBytes, offset);
                    if (stringDict != null) {
                        cursor.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    // Decodes the node at offset with the fixed constant 1065 and the stored
                    // subtreeSize.
                    Tree materialized = reader.readTaggedTree(1065, subtreeSize);
                    FieldLookup.copyFields(materialized, this, lazyFields);
                    // Release all references to enable GC
                    //noinspection ConstantConditions
                    blockSource = null;
                    // Releases the block and tables so they are not kept reachable by a loaded
                    // node.
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Must be the last write, so the fast path never sees placeholders.
                    loaded = true;
                }
            }
        }
    }

    @Override
    public J.Unknown.Source withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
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
    public J.Unknown.Source withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public String getText() {
        // Returns the decoded text; before loading the field is null.
        ensureLoaded();
        return super.getText();
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public J.Unknown.Source withText(String text) {
        // Loads first so the superclass builds its result from decoded id, prefix and markers.
        ensureLoaded();
        return super.withText(text);
    }

    @Override
    public J.Unknown.Source withMarkers(Markers markers) {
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
        // Comments come from the prefix, a placeholder until loaded.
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
        // Like every other override here, loads before delegating so the superclass never sees
        // placeholders.
        ensureLoaded();
        return super.isScope(tree);
    }
}
