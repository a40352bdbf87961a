/*
 * Lazily decodes the position part of an index expression. The constructor keeps the block,
 * offset, subtree size and reading tables. The first call to any overridden method makes
 * materialize read the tagged subtree, copy five fields (padding, id, prefix, markers, position)
 * into this instance and release the reading state. A volatile flag with a lock makes sure the
 * decode runs once even when several threads call at the same time.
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
import org.dorlerio.hcl.tree.Expression;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.hcl.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Lazy IndexPosition stub — its fields are read from the serialized block
 * and copied into this instance when any member is first accessed.
 */
final class LazyIndexPosition extends org.dorlerio.hcl.tree.Hcl.Index.Position {
    /**
     * Encoded source for this node; non-null until decoding succeeds.
     */
    private BlockSource blockDecomp;
    private int offset;
    private int subtreeSize;
    /**
     * Reading tables used once by materialize and then set to null.
     */
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Set last, so seeing it true through this volatile field guarantees the copied fields are
     * visible too.
     */
    private volatile boolean initialized;

    /**
     * Includes padding in addition to the four values the constructor passes, so that field is
     * also carried over from the decoded instance.
     */
    private static final Field[] reflectedFields;

    static {
        Class<?> c = org.dorlerio.hcl.tree.Hcl.Index.Position.class;
        reflectedFields = new Field[]{
            FieldLookup.findField(c, "padding"),
            FieldLookup.findField(c, "id"), FieldLookup.findField(c, "prefix"),
            FieldLookup.findField(c, "markers"), FieldLookup.findField(c, "position")
        };
    }

    LazyIndexPosition(BlockSource blockDecomp, int offset, int subtreeSize,
                      JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // The position expression starts as null and the other values start empty; materialize
        // overwrites them together with padding.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null);
        this.blockDecomp = blockDecomp;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * Once decoded, each call costs a single volatile read. Before that, one thread decodes under
     * the instance lock while others wait and then exit through the second check. If decoding
     * throws, nothing is cleared and the flag stays false.
     */
    private void materialize() {
        if (!initialized) {
            synchronized (this) {
                if (initialized) return;
                byte[] data = blockDecomp.getBytes();
                TreeCursor cursor = new TreeCursor(data, offset);
                // Skipped when no dictionary was given.
                if (stringDict != null) cursor.setDictionary(stringDict);
                TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                // 8013 is the serialized type tag of an index position
                Tree materialized = reader.readTaggedTree(8013, subtreeSize);
                // Values are copied into this instance instead of swapping in the decoded object,
                // so references already held to this instance stay valid.
                FieldLookup.copyFields(materialized, this, reflectedFields);
                // Released only after a successful copy. From here on, materialize returns before
                // touching these fields.
                blockDecomp = null;
                typeTable = null;
                markerTable = null;
                stringDict = null;
                initialized = true;
            }
        }
    }

    @Override public final Hcl.Index.Position withId(UUID id) { materialize(); return super.withId(id); }
    /**
     * Padding is materialized along with the other fields, so the value returned here comes from
     * the decoded instance rather than from construction.
     */
    @Override public final Hcl.Index.Position.Padding getPadding() { materialize(); return super.getPadding(); }
    /**
     * Equality and hashing force decoding, so comparing two instances decodes both before their
     * fields are compared.
     */
    @Override public final boolean equals(Object o) { materialize(); return super.equals(o); }
    @Override public final String toString() { materialize(); return super.toString(); }
    @Override public final int hashCode() { materialize(); return super.hashCode(); }
    @Override public final UUID getId() { materialize(); return super.getId(); }
    @Override public final Space getPrefix() { materialize(); return super.getPrefix(); }
    @Override public final Hcl.Index.Position withPrefix(Space s) { materialize(); return super.withPrefix(s); }
    @Override public final Markers getMarkers() { materialize(); return super.getMarkers(); }
    @Override public final Hcl.Index.Position withMarkers(Markers m) { materialize(); return super.withMarkers(m); }
    @Override public final Hcl.Index.Position withPosition(Expression e) { materialize(); return super.withPosition(e); }
    @Override public final Expression getPosition() { materialize(); return super.getPosition(); }
    /**
     * Printing decodes first so the printed text comes from the real prefix and position.
     */
    @Override public final String print(Cursor c) { materialize(); return super.print(c); }
    @Override public final String print(TreeVisitor v) { materialize(); return super.print(v); }
    @Override public final String printTrimmed(Cursor c) { materialize(); return super.printTrimmed(c); }
    @Override public final String printTrimmed(TreeVisitor v) { materialize(); return super.printTrimmed(v); }
    @Override public final boolean isScope(Tree t) { materialize(); return super.isScope(t); }
}
