/*
 * Holds an identifier node whose id, prefix, markers and name stay encoded in a shared block until
 * some member is accessed. The constructor stores the location and the reading tables. The first
 * access to any overridden member runs materialize, which reads the tagged subtree, copies the
 * four values into this instance by reflection and releases the location and tables. After that,
 * every method is plain delegation to the superclass.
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
 * Lazy Identifier stub — its fields are read from the serialized block
 * and copied into this instance when any member is first accessed.
 */
final class LazyIdentifier extends org.dorlerio.hcl.tree.Hcl.Identifier {
    /**
     * Source of the encoded bytes; it becomes null once the node is decoded.
     */
    private BlockSource blockDecomp;
    private int offset;
    private int subtreeSize;
    /**
     * Type, marker and string tables are needed only to read this node once, and are cleared with
     * the block afterwards.
     */
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile, so publishing true after the field copy makes the copied values visible to threads
     * that skip the lock.
     */
    private volatile boolean initialized;

    /**
     * These are the four superclass fields named in the constructor call; any field not listed
     * here keeps its constructor value.
     */
    private static final Field[] reflectedFields;

    static {
        Class<?> c = org.dorlerio.hcl.tree.Hcl.Identifier.class;
        reflectedFields = new Field[]{
            FieldLookup.findField(c, "id"),
            FieldLookup.findField(c, "prefix"),
            FieldLookup.findField(c, "markers"),
            FieldLookup.findField(c, "name")
        };
    }

    LazyIdentifier(BlockSource blockDecomp, int offset, int subtreeSize,
                   JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Starts with an empty id, prefix and markers and a null name, all of which materialize
        // overwrites.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null);
        this.blockDecomp = blockDecomp;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * A call to materialize on an already decoded instance costs one volatile read. On the first
     * call only one thread decodes; others block on this instance and then return through the
     * inner check. A null blockDecomp before decoding fails with a NullPointerException from
     * getBytes.
     */
    private void materialize() {
        if (!initialized) {
            synchronized (this) {
                if (initialized) return;
                byte[] data = blockDecomp.getBytes();
                TreeCursor cursor = new TreeCursor(data, offset);
                if (stringDict != null) cursor.setDictionary(stringDict);
                TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                // 8012 is the serialized type tag of an identifier
                Tree materialized = reader.readTaggedTree(8012, subtreeSize);
                // Copying keeps this object's identity, so a parent already holding it needs no
                // update.
                FieldLookup.copyFields(materialized, this, reflectedFields);
                // Clearing happens only after a successful read. A failed read leaves the inputs
                // in place for a retry.
                blockDecomp = null;
                typeTable = null;
                markerTable = null;
                stringDict = null;
                initialized = true;
            }
        }
    }

    /**
     * Calling with methods also decodes first, so the copy they produce starts from the real
     * values rather than the empty ones.
     */
    @Override public final Hcl.Identifier withId(UUID id) { materialize(); return super.withId(id); }
    @Override public final Hcl.Identifier withName(String n) { materialize(); return super.withName(n); }
    @Override public final String getName() { materialize(); return super.getName(); }
    /**
     * Equality and hashing depend on decoded state, so comparing two instances decodes both.
     */
    @Override public final boolean equals(Object o) { materialize(); return super.equals(o); }
    @Override public final String toString() { materialize(); return super.toString(); }
    @Override public final int hashCode() { materialize(); return super.hashCode(); }
    @Override public final UUID getId() { materialize(); return super.getId(); }
    @Override public final Space getPrefix() { materialize(); return super.getPrefix(); }
    @Override public final Hcl.Identifier withPrefix(Space s) { materialize(); return super.withPrefix(s); }
    @Override public final Markers getMarkers() { materialize(); return super.getMarkers(); }
    @Override public final Hcl.Identifier withMarkers(Markers m) { materialize(); return super.withMarkers(m); }
    @Override public final CoordinateBuilder.Expression getCoordinates() { materialize(); return super.getCoordinates(); }
    @Override public final String print(Cursor c) { materialize(); return super.print(c); }
    @Override public final String print(TreeVisitor v) { materialize(); return super.print(v); }
    @Override public final String printTrimmed(Cursor c) { materialize(); return super.printTrimmed(c); }
    @Override public final String printTrimmed(TreeVisitor v) { materialize(); return super.printTrimmed(v); }
    @Override public final boolean isScope(Tree t) { materialize(); return super.isScope(t); }
}
