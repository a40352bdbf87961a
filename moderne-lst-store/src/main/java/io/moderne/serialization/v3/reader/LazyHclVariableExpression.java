/*
 * Stands in for an HCL variable-expression node whose data stays serialized until something first
 * reads or copies it. The constructor records where the node's subtree starts in a block and which
 * type, marker and string tables decode it, while the superclass holds placeholder values. Each
 * overridden getter, wither, printer and equality method calls ensureLoaded first. ensureLoaded
 * decodes the subtree once with a TreeReader, copies the decoded node's id, prefix, markers and
 * name into this instance by reflection, and then drops its references to the decoding inputs.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Field;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.hcl.tree.CoordinateBuilder;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.hcl.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Lazy proxy for Hcl.VariableExpression. Starts with placeholder values; the fields
 * are read from the serialized subtree on first access.
 */
final class LazyHclVariableExpression extends Hcl.VariableExpression {
    /**
     * Decoding inputs, read only by ensureLoaded while loaded is false; typeTable, markerTable,
     * stringDict and blockSource are set to null after a successful load.
     */
    private BlockSource blockSource;
    /**
     * Start position of this node in the block's bytes; subtreeSize is passed with it to the
     * reader as the length of the encoded subtree.
     */
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile so that a thread reading true also sees the fields written by copyFields before it,
     * which lets the unlocked fast path skip synchronization.
     */
    private volatile boolean loaded;

    /**
     * Superclass fields overwritten on load and resolved once for the class; a field left out of
     * this array would keep its placeholder value.
     */
    private static final Field[] lazyFields = {
            FieldLookup.findField(Hcl.VariableExpression.class, "id"),
            FieldLookup.findField(Hcl.VariableExpression.class, "prefix"),
            FieldLookup.findField(Hcl.VariableExpression.class, "markers"),
            FieldLookup.findField(Hcl.VariableExpression.class, "name"),
    };

    @SuppressWarnings("ConstantConditions")
    LazyHclVariableExpression(BlockSource blockSource, int offset, int subtreeSize,
                              JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Placeholders: the nil id, empty prefix and markers, and a null name, replaced only when
        // ensureLoaded copies the decoded fields in.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * Double-checked locking: the outer check keeps loaded instances cheap, and the inner check
     * stops two threads that both saw false from decoding twice. If decoding or copying throws,
     * loaded stays false and the inputs are kept, so the next call tries again.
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
                    // Reads the node at offset, passing the fixed constant 8025 and the stored
                    // subtreeSize, and returns a fully built node whose listed fields become this
                    // instance's.
                    Tree materialized = reader.readTaggedTree(8025, subtreeSize);
                    FieldLookup.copyFields(materialized, this, lazyFields);
                    // Release all references to enable GC
                    //noinspection ConstantConditions
                    blockSource = null;
                    // Clearing the inputs lets the block bytes and tables be collected once every
                    // node that holds them has loaded; they are never read again, because loaded
                    // is true from here on.
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Written last, so another thread cannot see true while the fields still hold
                    // placeholders.
                    loaded = true;
                }
            }
        }
    }

    @Override
    public Hcl.VariableExpression withId(UUID id) {
        // Loading first means super.withId works from the decoded prefix, markers and name, not
        // the placeholders.
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public Hcl.VariableExpression withName(Hcl.Identifier name) {
        ensureLoaded();
        return super.withName(name);
    }

    @Override
    public Hcl.Identifier getName() {
        ensureLoaded();
        return super.getName();
    }

    @Override
    public boolean equals(Object obj) {
        // equals and hashCode load first, so whatever fields the superclass compares or hashes are
        // the decoded ones.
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
    public Hcl.VariableExpression withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public Hcl.VariableExpression withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public Space getPrefix() {
        ensureLoaded();
        return super.getPrefix();
    }

    @Override
    public CoordinateBuilder.Expression getCoordinates() {
        ensureLoaded();
        return super.getCoordinates();
    }

    @Override
    public String print(Cursor cursor) {
        // Printing reads the name and prefix, so they must be decoded before the superclass
        // prints.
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
}
