/*
 * Keeps an HCL Unary node encoded until its first use. Every override calls decode before the
 * parent's method. decode reads the node once under tag 8024 from the stored block position,
 * copies the five listed fields into this object and then sets the block and tables to null,
 * leaving only the final offset and size.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** Unary (tag 8024) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree8024 extends org.dorlerio.hcl.tree.Hcl.Unary {
    // The five inherited fields that decode fills from the decoded Unary; any field left out keeps
    // the constructor's placeholder.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Unary.class, "id"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Unary.class, "prefix"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Unary.class, "markers"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Unary.class, "operator"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Unary.class, "expression")};
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Volatile, so the unlocked check in decode never sees true before the copied fields are
    // visible.
    private volatile boolean loaded;

    LazyTree8024(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Placeholders for the five fields, all replaced on the first decode.
        super(TreeFactory.NIL_ID, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private void decode() {
        if (!loaded) {
            // Synchronizing on this node means first calls on different lazy nodes decode in
            // parallel, while calls on the same node wait.
            synchronized (this) {
                if (!loaded) {
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    // The dictionary may be null, as the constructor allows; it goes to the cursor
                    // before the reader starts.
                    cursor.setDictionary(stringDict);
                    // Tag 8024 tells the reader which node type to build; its result is a separate
                    // Unary whose field values are moved into this one.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(8024, subtreeSize), this, FIELDS);
                    // Cleared only after copyFields succeeds; a throw above keeps these references
                    // and leaves loaded false, so a later call tries again.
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
    public java.util.UUID getId() {
        decode();
        return super.getId();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Unary withPrefix(org.dorlerio.hcl.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public org.dorlerio.hcl.tree.Expression getExpression() {
        decode();
        return super.getExpression();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Unary.Type getOperator() {
        decode();
        return super.getOperator();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Unary withExpression(org.dorlerio.hcl.tree.Expression a0) {
        decode();
        return super.withExpression(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Unary withOperator(org.dorlerio.hcl.tree.Hcl.Unary.Type a0) {
        // Decoding before withOperator makes the returned node copy the real expression, not a
        // placeholder.
        decode();
        return super.withOperator(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Unary withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Unary withId(java.util.UUID a0) {
        decode();
        return super.withId(a0);
    }

    @Override
    public org.dorlerio.marker.Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    @Override
    public boolean equals(java.lang.Object a0) {
        decode();
        return super.equals(a0);
    }

    @Override
    public java.lang.String toString() {
        decode();
        return super.toString();
    }

    @Override
    public int hashCode() {
        decode();
        return super.hashCode();
    }
}
