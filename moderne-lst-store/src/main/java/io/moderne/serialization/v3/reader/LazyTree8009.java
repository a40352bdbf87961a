/*
 * Holds an HCL ForTuple node that stays encoded until first touched, then is decoded once from tag
 * 8008's sibling, tag 8009, in its block. The constructor fills the superclass with
 * TreeFactory.NIL_ID and nulls and stores the block source, offset, subtree size and lookup
 * tables. Each getter, wither, equals, hashCode and toString calls decode before delegating.
 * decode reads the tuple through TreeReader and copies its eight listed fields onto this instance.
 * It then releases the block and tables, so later calls cost only a volatile read.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** ForTuple (tag 8009) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree8009 extends org.dorlerio.hcl.tree.Hcl.ForTuple {
    // Eight field handles, id through padding, resolved once for the class; decode copies exactly
    // these from the freshly read ForTuple onto this node.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForTuple.class, "id"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForTuple.class, "prefix"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForTuple.class, "markers"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForTuple.class, "intro"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForTuple.class, "update"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForTuple.class, "condition"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForTuple.class, "end"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForTuple.class, "padding")};
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Guards decode: false from construction until a copy completes, then true for the rest of the
    // node's life.
    private volatile boolean loaded;

    LazyTree8009(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        super(TreeFactory.NIL_ID, null, null, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // The outer check skips synchronization after loading. The inner one stops a second thread
    // that was blocked on the monitor from decoding again. The cursor starts at offset in the
    // block's bytes and uses the dictionary for strings.
    private void decode() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    cursor.setDictionary(stringDict);
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(8009, subtreeSize), this, FIELDS);
                    // Reached only when readTaggedTree and copyFields both returned normally. If
                    // they throw, these references survive and loaded stays false, so a later call
                    // decodes again.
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
    public org.dorlerio.hcl.tree.Hcl.ForTuple withPrefix(org.dorlerio.hcl.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public java.lang.Object getCondition() {
        decode();
        return super.getCondition();
    }

    @Override
    public java.lang.Object getUpdate() {
        decode();
        return super.getUpdate();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForTuple withCondition(java.lang.Object a0) {
        decode();
        return super.withCondition(a0);
    }

    // decode comes first because the superclass wither copies the current fields into its result;
    // skipping it would carry NIL_ID and null intro, condition and end.
    @Override
    public org.dorlerio.hcl.tree.Hcl.ForTuple withUpdate(java.lang.Object a0) {
        decode();
        return super.withUpdate(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Space getEnd() {
        decode();
        return super.getEnd();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForTuple withEnd(org.dorlerio.hcl.tree.Space a0) {
        decode();
        return super.withEnd(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForIntro getIntro() {
        decode();
        return super.getIntro();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForTuple withIntro(org.dorlerio.hcl.tree.Hcl.ForIntro a0) {
        decode();
        return super.withIntro(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForTuple.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForTuple withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForTuple withId(java.util.UUID a0) {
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

    // Decoding first ties the hash to the stored id and fields rather than the NIL_ID and nulls
    // set by the constructor.
    @Override
    public int hashCode() {
        decode();
        return super.hashCode();
    }
}
