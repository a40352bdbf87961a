/*
 * Stands in for a Proto.Reserved node until one of its members is used. It is constructed with a
 * nil id, empty prefix and markers, and null reservations, and remembers where its encoded subtree
 * lies. The first overridden call triggers ensureLoaded, which decodes that subtree, copies its
 * fields into this object through reflection and then drops the block and tables. Every override
 * below calls ensureLoaded before delegating to the Proto.Reserved method of the same name.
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
import org.dorlerio.marker.Markers;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.protobuf.tree.Space;

final class LazyProtoReserved extends Proto.Reserved {

    @SuppressWarnings("NotNullFieldNotInitialized")
    LazyProtoReserved(
            BlockSource blockSource, int subtreeOffset,
            int subtreeByteCount,
            JavaTypeReader jtReader, @Nullable MarkerTable markerTable,
            @Nullable StringDictionary stringDict
    ) {
        // The trailing null is the reservations placeholder; it is replaced from the decoded node
        // before any getter returns.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null);
        this.blockSource = blockSource;
        this.offset = subtreeOffset;
        this.subtreeSize = subtreeByteCount;
        this.typeTable = jtReader;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private BlockSource blockSource;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;

    private volatile boolean loaded;

    /**
     * Fields copied from the decoded node; reservations is the one child beyond the common
     * padding, id, prefix and markers.
     */
    private static final java.lang.reflect.Field[] reflectedFields = {
            FieldLookup.findField(Proto.Reserved.class, "padding"),
            FieldLookup.findField(Proto.Reserved.class, "id"),
            FieldLookup.findField(Proto.Reserved.class, "prefix"),
            FieldLookup.findField(Proto.Reserved.class, "markers"),
            FieldLookup.findField(Proto.Reserved.class, "reservations")
    };

    /**
     * On failure inside readTaggedTree the inputs are kept and loaded stays false, so a later call
     * tries the decode again.
     */
    private void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    // The cursor is positioned at this node's offset within the bytes returned by
                    // blockSource, not at the start of the array.
                    byte[] rawBytes = blockSource.getBytes();
                    TreeCursor c = new TreeCursor(
                            rawBytes, this.offset);
                    // Without a dictionary, the cursor is used exactly as constructed.
                    if (stringDict != null) {
                        c.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(
                            c, typeTable, markerTable, true, false, null);
                    // 15021 is the tag of a Proto.Reserved subtree
                    Tree decoded = reader.readTaggedTree(
                            15021, this.subtreeSize);
                    FieldLookup.copyFields(decoded, this, reflectedFields);

                    // Null out so GC can reclaim byte[] and helpers
                    // immediately.
                    this.blockSource = null;
                    this.typeTable = null;
                    this.markerTable = null;
                    this.stringDict = null;
                    // Flipped only after the copy and the releases, so the volatile write
                    // publishes the decoded fields to readers that skip the lock.
                    this.loaded = true;
                }
            }
        }
    }

    /**
     * Withers load first so that the node the base class builds from this object's fields carries
     * decoded values, not placeholders.
     */
    @Override
    public Proto.Reserved withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public Proto.Reserved.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public boolean equals(Object o) {
        ensureLoaded();
        return super.equals(o);
    }

    /**
     * Loads for the same reason as equals, so both methods see the same decoded state.
     */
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
    public Proto.Reserved withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public Proto.Reserved withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public Proto.Reserved withReservations(List reservations) {
        ensureLoaded();
        return super.withReservations(reservations);
    }

    /**
     * Returns the decoded reservations; before loading, the underlying field holds the null
     * placeholder.
     */
    @Override
    public List getReservations() {
        ensureLoaded();
        return super.getReservations();
    }

    @Override
    public Space getPrefix() {
        ensureLoaded();
        return super.getPrefix();
    }

    @Override
    public String toString() {
        ensureLoaded();
        return super.toString();
    }

    @Override
    public String print(Cursor cursor) {
        ensureLoaded();
        return super.print(cursor);
    }

    @Override
    public String print(TreeVisitor printer) {
        ensureLoaded();
        return super.print(printer);
    }

    @Override
    public String printTrimmed(Cursor cursor) {
        ensureLoaded();
        return super.printTrimmed(cursor);
    }

    @Override
    public String printTrimmed(TreeVisitor printer) {
        ensureLoaded();
        return super.printTrimmed(printer);
    }

    @Override
    public boolean isScope(@Nullable Tree t) {
        ensureLoaded();
        return super.isScope(t);
    }

}
