/*
 * Keeps an index expression encoded until it is needed. It then reads the node's subtree from the
 * block at the stored offset, copies the id, prefix, markers, indexed expression and position into
 * this instance, and discards the reading state. Each overridden accessor, with method and
 * printing call begins with materialize, so the first of them pays for the read and the rest only
 * check a volatile flag. Concurrent first calls are serialized on the instance lock.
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
import org.dorlerio.hcl.tree.Expression;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.hcl.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Lazy Index stub — its fields are read from the serialized block
 * and copied into this instance when any member is first accessed.
 */
final class LazyIndex extends org.dorlerio.hcl.tree.Hcl.Index {
    /**
     * Block holding the encoded node; released after decoding.
     */
    private BlockSource blockDecomp;
    private int offset;
    /**
     * Size recorded for this node's subtree, passed unchanged to readTaggedTree.
     */
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * The write of true comes last in materialize, so a reader that sees true through this
     * volatile field also sees all five copied fields.
     */
    private volatile boolean initialized;

    /**
     * Looked up once when the class loads; the five names match the values the constructor passes
     * to the superclass.
     */
    private static final Field[] reflectedFields;

    static {
        Class<?> c = org.dorlerio.hcl.tree.Hcl.Index.class;
        reflectedFields = new Field[]{
            FieldLookup.findField(c, "id"),
            FieldLookup.findField(c, "prefix"),
            FieldLookup.findField(c, "markers"),
            FieldLookup.findField(c, "indexed"), FieldLookup.findField(c, "position")
        };
    }

    LazyIndex(BlockSource blockDecomp, int offset, int subtreeSize,
              JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // The indexed expression and position start as null, and id, prefix and markers start
        // empty. All five are replaced on first access.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, null);
        this.blockDecomp = blockDecomp;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * The unlocked check keeps repeated calls cheap. The check inside the lock covers a thread
     * that was waiting while another decoded. An exception from the reader propagates before any
     * field is cleared, so a later call reads again.
     */
    private void materialize() {
        if (!initialized) {
            synchronized (this) {
                if (initialized) return;
                byte[] data = blockDecomp.getBytes();
                TreeCursor cursor = new TreeCursor(data, offset);
                // The dictionary is optional; setDictionary is called only when one was supplied.
                if (stringDict != null) cursor.setDictionary(stringDict);
                TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                // 8014 is the serialized type tag of an index expression
                Tree materialized = reader.readTaggedTree(8014, subtreeSize);
                // Reflection is used because the superclass fields are written here directly,
                // without going through the with methods, so this object itself receives the
                // decoded values.
                FieldLookup.copyFields(materialized, this, reflectedFields);
                // Dropping these references after the copy lets the block and tables be reclaimed.
                // They are not needed again, because the flag set below makes every later call
                // return early.
                blockDecomp = null;
                typeTable = null;
                markerTable = null;
                stringDict = null;
                initialized = true;
            }
        }
    }

    /**
     * Getters for nested nodes decode only this level. Whether the returned expression is itself
     * lazy depends on what the reader produced.
     */
    @Override public final Expression getIndexed() { materialize(); return super.getIndexed(); }
    @Override public final Hcl.Index withId(UUID id) { materialize(); return super.withId(id); }
    /**
     * Equality, hashing and text form all decode first, so two undecoded instances never compare
     * by their empty values.
     */
    @Override public final boolean equals(Object o) { materialize(); return super.equals(o); }
    @Override public final String toString() { materialize(); return super.toString(); }
    @Override public final int hashCode() { materialize(); return super.hashCode(); }
    @Override public final UUID getId() { materialize(); return super.getId(); }
    @Override public final Space getPrefix() { materialize(); return super.getPrefix(); }
    @Override public final Markers getMarkers() { materialize(); return super.getMarkers(); }
    @Override public final Hcl.Index withIndexed(Expression e) { materialize(); return super.withIndexed(e); }
    @Override public final Hcl.Index withMarkers(Markers m) { materialize(); return super.withMarkers(m); }
    @Override public final Hcl.Index.Position getPosition() { materialize(); return super.getPosition(); }
    @Override public final Hcl.Index withPosition(Hcl.Index.Position p) { materialize(); return super.withPosition(p); }
    @Override public final Hcl.Index withPrefix(Space s) { materialize(); return super.withPrefix(s); }
    @Override public final CoordinateBuilder.Expression getCoordinates() { materialize(); return super.getCoordinates(); }
    /**
     * Printing walks the decoded children, so it runs after materialize has filled the indexed
     * expression and position.
     */
    @Override public final String print(Cursor c) { materialize(); return super.print(c); }
    @Override public final String print(TreeVisitor v) { materialize(); return super.print(v); }
    @Override public final String printTrimmed(Cursor c) { materialize(); return super.printTrimmed(c); }
    @Override public final String printTrimmed(TreeVisitor v) { materialize(); return super.printTrimmed(v); }
    @Override public final boolean isScope(Tree t) { materialize(); return super.isScope(t); }
}
