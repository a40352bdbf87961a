/*
 * Loads an HCL attribute-access node from serialized bytes only when it is first used, and until
 * then holds just the block, offset, size and reader tables. The superclass is built with a nil
 * id, empty prefix and markers, and two nulls. Every override in the class calls decode() before
 * delegating to Hcl.AttributeAccess. decode() reads the subtree under a per-instance lock, fills
 * the six fields named in lazyFields, then drops the reader inputs and sets the volatile loaded
 * flag. The flag must be set last for other threads to see the filled fields.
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
import org.dorlerio.PrintOutputCapture;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.hcl.tree.CoordinateBuilder;
import org.dorlerio.hcl.tree.Expression;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.hcl.tree.Space;
import org.dorlerio.marker.Markers;

final class LazyAttributeAccess extends Hcl.AttributeAccess {

    private BlockSource blockSource;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Read without a lock on every call. Being volatile is what makes the unsynchronized fast path
     * in decode see completed field writes.
     */
    private volatile boolean loaded;

    LazyAttributeAccess(BlockSource blockSource, int offset,
                                        int subtreeSize, JavaTypeReader typeTable,
                                        @Nullable MarkerTable markerTable,
                                        @Nullable StringDictionary stringDict) {
        // These initial values remain in place for anything that reaches the superclass fields
        // without going through decode.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * The six superclass fields that decode overwrites. They are resolved once when the class
     * loads.
     */
    private static final Field[] lazyFields;

    static {
        Class<?> recordClass = Hcl.AttributeAccess.class;
        lazyFields = new Field[] {
            FieldLookup.findField(recordClass, "padding"),
            FieldLookup.findField(recordClass, "id"),
            FieldLookup.findField(recordClass, "prefix"),
            FieldLookup.findField(recordClass, "markers"),
            FieldLookup.findField(recordClass, "attribute"),
            FieldLookup.findField(recordClass, "name")
        };
    }

    // Reads the subtree on first access and copies its fields into this instance.
    private void decode() {
        if (!loaded) {
            // Locking on the instance makes concurrent first calls on one node wait for each
            // other, while different nodes can decode at the same time.
            synchronized (this) {
                if (!loaded) {
                    // blockSource is non-null here, because it is cleared only in the same step
                    // that sets loaded, and this branch runs only while loaded is false.
                    byte[] bytes = blockSource.getBytes();
                    TreeCursor cursor = new TreeCursor(bytes, offset);
                    if (stringDict != null) {
                        cursor.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    Tree decoded = reader.readTaggedTree(8001, subtreeSize);
                    // Must precede setting loaded, or a thread on the fast path could read fields
                    // that are still at their initial values.
                    FieldLookup.copyFields(decoded, this, lazyFields);
                    // Released only after the read and copy succeed. An exception above leaves
                    // every input in place and loaded false, so a later call tries again.
                    blockSource = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    loaded = true;
                }
            }
        }
    }

    @Override
    public Hcl.AttributeAccess withId(UUID id) {
        // Decoding before super.withId makes the result carry the stored node's contents with the
        // new id, not the initial empty ones.
        decode();
        return super.withId(id);
    }

    @Override
    public Hcl.AttributeAccess.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Equality is judged on decoded fields. Otherwise every unread instance would compare
        // using the same initial values.
        decode();
        return super.equals(o);
    }

    @Override
    public String toString() {
        decode();
        return super.toString();
    }

    @Override
    public int hashCode() {
        decode();
        return super.hashCode();
    }

    @Override
    public UUID getId() {
        decode();
        return super.getId();
    }

    /**
     * Like the other getters, the returned value exists only after the subtree has been read.
     */
    @Override
    public Hcl.Identifier getType() {
        decode();
        return super.getType();
    }

    @Override
    public Hcl.AttributeAccess withPrefix(Space prefix) {
        decode();
        return super.withPrefix(prefix);
    }

    /**
     * Before decode this field holds only the constructor's null.
     */
    @Override
    public Expression getAttribute() {
        decode();
        return super.getAttribute();
    }

    @Override
    public Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    @Override
    public Hcl.AttributeAccess withType(Hcl.Identifier type) {
        decode();
        return super.withType(type);
    }

    @Override
    public Hcl.AttributeAccess withMarkers(Markers markers) {
        decode();
        return super.withMarkers(markers);
    }

    @Override
    public Hcl.AttributeAccess withAttribute(Expression attribute) {
        decode();
        return super.withAttribute(attribute);
    }

    @Override
    public Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public CoordinateBuilder.Expression getCoordinates() {
        decode();
        return super.getCoordinates();
    }

    /**
     * The print overloads decode first so that output reflects the stored node.
     */
    @Override
    public String print(Cursor cursor) {
        decode();
        return super.print(cursor);
    }

    @Override
    public <P> String print(TreeVisitor<?, PrintOutputCapture<P>> visitor) {
        decode();
        return super.print(visitor);
    }

    @Override
    public String printTrimmed(Cursor cursor) {
        decode();
        return super.printTrimmed(cursor);
    }

    @Override
    public <P> String printTrimmed(TreeVisitor<?, PrintOutputCapture<P>> visitor) {
        decode();
        return super.printTrimmed(visitor);
    }

    /**
     * Scope checks also trigger decode, so an identity-style query on an unread node still reads
     * its bytes.
     */
    @Override
    public boolean isScope(Tree tree) {
        decode();
        return super.isScope(tree);
    }
}
