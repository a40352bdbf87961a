/*
 * Defers decoding of a Proto.Range node. The object is built with a nil id, empty prefix and
 * markers, and null from and to. It holds only the block, offset and byte count of its encoded
 * subtree, plus the tables needed to read it. Each overridden method calls ensureLoaded first,
 * which on the first call decodes the subtree with a TreeReader, copies the decoded node's fields
 * into this object by reflection and releases the decoding inputs. From then on the methods simply
 * run the Proto.Range versions on the copied values.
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
import org.dorlerio.marker.Markers;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.protobuf.tree.Space;

final class LazyProtoRange extends Proto.Range {

    @SuppressWarnings("NotNullFieldNotInitialized")
    LazyProtoRange(
            BlockSource blockSource, int subtreeOffset,
            int subtreeByteCount,
            JavaTypeReader jtReader, @Nullable MarkerTable markerTable,
            @Nullable StringDictionary stringDict
    ) {
        // Placeholder values only; ensureLoaded overwrites id, prefix, markers, from and to before
        // any overridden method can return them.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                null, null);
        this.blockSource = blockSource;
        this.offset = subtreeOffset;
        this.subtreeSize = subtreeByteCount;
        this.typeTable = jtReader;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * Decoding inputs, valid only while loaded is false; ensureLoaded sets the reference fields to
     * null after decoding, so nothing may read them once loaded is true.
     */
    private BlockSource blockSource;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;

    /**
     * Written only under the lock but read without it; because it is volatile, setting it after
     * the field copy makes the copied values visible to a thread that sees true on the unlocked
     * check.
     */
    private volatile boolean loaded;

    /**
     * Resolved once per class and used as the list of Proto.Range fields to copy from the decoded
     * node; a base field left out of this array would keep its constructor placeholder.
     */
    private static final java.lang.reflect.Field[] reflectedFields = {
            FieldLookup.findField(Proto.Range.class, "padding"),
            FieldLookup.findField(Proto.Range.class, "id"),
            FieldLookup.findField(Proto.Range.class, "prefix"),
            FieldLookup.findField(Proto.Range.class, "markers"),
            FieldLookup.findField(Proto.Range.class, "from"),
            FieldLookup.findField(Proto.Range.class, "to")
    };

    /**
     * Double-checked lazy decode: the unlocked check keeps the already-loaded path free of
     * locking, and the second check under the lock stops two racing threads from both decoding. If
     * reading the subtree throws, nothing is nulled and loaded stays false, so the next call
     * retries with the same inputs.
     */
    private void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    byte[] rawBytes = blockSource.getBytes();
                    TreeCursor c = new TreeCursor(
                            rawBytes, this.offset);
                    if (stringDict != null) {
                        c.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(
                            c, typeTable, markerTable, true, false, null);
                    // 15020 is the tag of a Proto.Range subtree
                    Tree decoded = reader.readTaggedTree(
                            15020, this.subtreeSize);
                    // Copies into this object rather than handing out decoded, so references
                    // already held to this placeholder see the real values.
                    FieldLookup.copyFields(decoded, this, reflectedFields);

                    // Null out so GC can reclaim byte[] and helpers
                    // immediately.
                    this.blockSource = null;
                    this.typeTable = null;
                    this.markerTable = null;
                    this.stringDict = null;
                    // Set last so that a thread observing true can never see placeholder fields.
                    this.loaded = true;
                }
            }
        }
    }

    @Override
    public Proto.Range withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public Proto.Constant getTo() {
        ensureLoaded();
        return super.getTo();
    }

    @Override
    public Proto.Range.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    /**
     * Decoding before comparing makes equals and hashCode work on the real contents rather than on
     * the shared nil id and empty placeholders, keeping the two consistent with each other.
     */
    @Override
    public boolean equals(Object o) {
        ensureLoaded();
        return super.equals(o);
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
    public Proto.Range withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public Proto.Constant getFrom() {
        ensureLoaded();
        return super.getFrom();
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public Proto.Range withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public Proto.Range withFrom(Proto.Constant from) {
        ensureLoaded();
        return super.withFrom(from);
    }

    @Override
    public Proto.Range withTo(Proto.Constant to) {
        ensureLoaded();
        return super.withTo(to);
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
