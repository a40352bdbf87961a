/*
 * Defers decoding of a JSON array node until one of its overridden methods is first called. The
 * node starts with a nil id, the JSON Space.EMPTY prefix, empty markers and an empty values list.
 * It remembers the BlockSource offset, size and decoding tables. Each override calls ensureLoaded
 * first, which decodes the subtree once using double-checked locking on a volatile flag. That
 * method copies five fields from the decoded node onto this one through FieldLookup.copyFields,
 * then nulls the decoding inputs.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.json.tree.Json;
import org.dorlerio.json.tree.Space;
import org.dorlerio.marker.Markers;

final class LazyJsonArray extends Json.Array {

    /**
     * Needed only for the first load, after which ensureLoaded sets these four to null.
     */
    private BlockSource source;
    private int offset;
    private int subtreeSize;
    /**
     * Passed to TreeReader even for JSON content, because the reader always takes a type table.
     */
    private JavaTypeReader typeTable;
    private io.moderne.serialization.v3.@Nullable MarkerTable markerTable;
    /**
     * When null, the cursor reads without a string dictionary.
     */
    private io.moderne.serialization.v3.@Nullable StringDictionary stringDict;

    /**
     * Volatile, so a thread that sees true also sees the copied fields without taking the lock.
     */
    private volatile boolean initialized;

    LazyJsonArray(BlockSource source, int offset, int subtreeSize,
                                    JavaTypeReader typeTable,
                                    io.moderne.serialization.v3.@Nullable MarkerTable markerTable,
                                    io.moderne.serialization.v3.@Nullable StringDictionary stringDict) {
        // An empty values list and nil id remain visible only until ensureLoaded copies in the
        // decoded values.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                java.util.Collections.emptyList());
        this.source = source;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Decodes the serialized subtree on first access and copies its fields into this instance.
    private void ensureLoaded() {
        // Once loaded, calls return here without locking.
        if (!initialized) {
            synchronized (this) {
                // Checked again inside the lock, because the loser of a race must not decode again
                // from the nulled source.
                if (!initialized) {
                    // An exception before the flag is set leaves the inputs in place, so a later
                    // call retries.
                    byte[] buf = source.getBytes();
                    TreeCursor cursor = new TreeCursor(buf, offset);
                    if (stringDict != null) {
                        cursor.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    // The constant tag and subtreeSize are passed to readTaggedTree, and its
                    // result supplies the copied fields.
                    Tree decoded = reader.readTaggedTree(11000, subtreeSize);
                    FieldLookup.copyFields(decoded, this, fields);

                    // Lets the buffer and tables be collected once they are no longer referenced
                    // elsewhere.
                    source = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;

                    // Set after copyFields, publishing the copied fields through the volatile
                    // write.
                    initialized = true;
                }
            }
        }
    }

    /**
     * Five handles on Json.Array fields, found once in the static initializer and used by every
     * load.
     */
    private static final Field[] fields;
    static {
        Class<?> source = Json.Array.class;
        fields = new Field[] { FieldLookup.findField(source, "padding"), FieldLookup.findField(source, "id"), FieldLookup.findField(source, "prefix"), FieldLookup.findField(source, "markers"), FieldLookup.findField(source, "values") };
    }

    @Override
    public final java.util.List getValues() {
        // Returns the decoded list; before loading it would be the empty list given to the
        // constructor.
        ensureLoaded();
        return super.getValues();
    }

    @Override
    public final org.dorlerio.json.tree.Json.Array withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public final Json.Array.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public final boolean equals(Object o) {
        // equals and hashCode both load, so comparisons use decoded state.
        ensureLoaded();
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        ensureLoaded();
        return super.hashCode();
    }

    @Override
    public final UUID getId() {
        ensureLoaded();
        return super.getId();
    }

    @Override
    public final org.dorlerio.json.tree.Json.Array withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public final Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public final org.dorlerio.json.tree.Json.Array withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public final org.dorlerio.json.tree.Json.Array withValues(java.util.List values) {
        ensureLoaded();
        return super.withValues(values);
    }

    @Override
    public final Space getPrefix() {
        ensureLoaded();
        return super.getPrefix();
    }

    @Override
    public final String toString() {
        // toString and the print overloads load first, so their text reflects decoded values.
        ensureLoaded();
        return super.toString();
    }

    @Override
    public final String print(Cursor cursor) {
        ensureLoaded();
        return super.print(cursor);
    }

    @Override
    public final String print(TreeVisitor visitor) {
        ensureLoaded();
        return super.print(visitor);
    }

    @Override
    public final String printTrimmed(Cursor cursor) {
        ensureLoaded();
        return super.printTrimmed(cursor);
    }

    @Override
    public final String printTrimmed(TreeVisitor visitor) {
        ensureLoaded();
        return super.printTrimmed(visitor);
    }

    @Override
    public final boolean isScope(@Nullable Tree tree) {
        // isScope also loads before delegating.
        ensureLoaded();
        return super.isScope(tree);
    }

}
