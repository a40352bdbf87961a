/*
 * Holds a Proto.RpcInOut node whose content is decoded on first use. Construction stores only the
 * block source, subtree offset and byte count, the type reader and the optional marker table and
 * string dictionary. The base fields start as a nil id, empty space and markers, and null stream
 * and type. ensureLoaded, called at the top of each override, reads the tagged subtree once under
 * a lock and copies six fields from the decoded node into this instance by reflection. It then
 * nulls the inputs so they can be collected.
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
import org.dorlerio.protobuf.tree.FullName;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.protobuf.tree.Space;

final class LazyProtoRpcInOut extends Proto.RpcInOut {

    @SuppressWarnings("NotNullFieldNotInitialized")
    LazyProtoRpcInOut(
            BlockSource blockSource, int subtreeOffset,
            int subtreeByteCount,
            JavaTypeReader jtReader, @Nullable MarkerTable markerTable,
            @Nullable StringDictionary stringDict
    ) {
        // The two nulls stand in for stream and type until ensureLoaded copies the decoded values
        // over them.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                null, null);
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
     * Static, so the reflective lookups happen once per class; the copy covers exactly these six
     * Proto.RpcInOut fields.
     */
    private static final java.lang.reflect.Field[] reflectedFields = {
            FieldLookup.findField(Proto.RpcInOut.class, "padding"),
            FieldLookup.findField(Proto.RpcInOut.class, "id"),
            FieldLookup.findField(Proto.RpcInOut.class, "prefix"),
            FieldLookup.findField(Proto.RpcInOut.class, "markers"),
            FieldLookup.findField(Proto.RpcInOut.class, "stream"),
            FieldLookup.findField(Proto.RpcInOut.class, "type")
    };

    /**
     * The outer check avoids locking once loaded; the inner one prevents a second decode by a
     * thread that waited on the lock while another finished loading.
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
                    // The reader works on the cursor set up above, so it starts at this node's
                    // offset and uses the dictionary when one was supplied.
                    TreeReader reader = new TreeReader(
                            c, typeTable, markerTable, true, false, null);
                    // 15023 is the tag of a Proto.RpcInOut subtree
                    Tree decoded = reader.readTaggedTree(
                            15023, this.subtreeSize);
                    // Filling this object in place keeps identity: callers holding the lazy node
                    // keep using it and now see the decoded stream, type and markers.
                    FieldLookup.copyFields(decoded, this, reflectedFields);

                    // Null out so GC can reclaim byte[] and helpers
                    // immediately.
                    this.blockSource = null;
                    this.typeTable = null;
                    this.markerTable = null;
                    this.stringDict = null;
                    this.loaded = true;
                }
            }
        }
    }

    @Override
    public Proto.RpcInOut withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    /**
     * Like every wither here, it loads first so the result is derived from decoded fields.
     */
    @Override
    public Proto.RpcInOut withStream(Proto.Keyword stream) {
        ensureLoaded();
        return super.withStream(stream);
    }

    @Override
    public Proto.RpcInOut.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    /**
     * Loading before equality means comparisons use decoded content instead of the nil id and
     * empty placeholders shared by all unloaded instances.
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
    public FullName getType() {
        ensureLoaded();
        return super.getType();
    }

    @Override
    public Proto.RpcInOut withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public Proto.Keyword getStream() {
        ensureLoaded();
        return super.getStream();
    }

    @Override
    public Proto.RpcInOut withType(FullName type) {
        ensureLoaded();
        return super.withType(type);
    }

    @Override
    public Proto.RpcInOut withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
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

    /**
     * Printing methods load first so the output reflects the decoded content instead of the
     * placeholders.
     */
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

    /**
     * isScope loads too, so no overridden entry point can run against undecoded state.
     */
    @Override
    public boolean isScope(@Nullable Tree t) {
        ensureLoaded();
        return super.isScope(t);
    }

}
