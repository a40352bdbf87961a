/*
 * Holds an HCL ForObject node that is decoded on first use from tag 8008 at a fixed offset in a
 * block. Until then, the superclass is built with TreeFactory.NIL_ID and nulls, and this class
 * keeps the block source, string dictionary, type table and marker table needed to read it. Each
 * overridden method runs decode and then delegates to the superclass. decode builds a full
 * ForObject with TreeReader, copies its ten listed fields onto this object, then drops the reading
 * references. Any thread may trigger the decode, and it happens at most once per successful run.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** ForObject (tag 8008) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree8008 extends org.dorlerio.hcl.tree.Hcl.ForObject {
    // The ten ForObject fields copied from the decoded node, from id through padding; any
    // superclass field not named here keeps the value the constructor gave it.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "id"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "prefix"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "markers"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "intro"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "updateName"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "updateValue"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "ellipsis"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "condition"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "end"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForObject.class, "padding")};
    private @Nullable BlockSource blockSource;
    // The only reading state kept after decode: offset is where this node's encoding starts in the
    // block's bytes, and subtreeSize is handed to readTaggedTree together with the tag.
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Written last inside the lock, after all field copies, so the volatile write publishes them
    // to threads that later read true.
    private volatile boolean loaded;

    LazyTree8008(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        super(TreeFactory.NIL_ID, null, null, null, null, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // The unsynchronized first check keeps the common loaded case lock-free. The second check
    // inside the lock makes a thread that waited behind another's decode return without reading
    // again. An exception leaves loaded false and the references in place for a retry.
    private void decode() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    cursor.setDictionary(stringDict);
                    // Tag 8008 must agree with the tag this node was created for, because the
                    // result's fields are copied onto a ForObject by name through FIELDS.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(8008, subtreeSize), this, FIELDS);
                    // The four references are nulled only after a successful copy, so a failed
                    // decode can still be retried with them.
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
    public org.dorlerio.hcl.tree.Hcl.ForObject withPrefix(org.dorlerio.hcl.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    // Returns Object as declared; the value exists only once decode has filled the condition
    // field.
    @Override
    public java.lang.Object getCondition() {
        decode();
        return super.getCondition();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForObject withCondition(java.lang.Object a0) {
        decode();
        return super.withCondition(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Space getEnd() {
        decode();
        return super.getEnd();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForObject withEnd(org.dorlerio.hcl.tree.Space a0) {
        decode();
        return super.withEnd(a0);
    }

    @Override
    public java.lang.Object getUpdateValue() {
        decode();
        return super.getUpdateValue();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForIntro getIntro() {
        decode();
        return super.getIntro();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Empty getEllipsis() {
        decode();
        return super.getEllipsis();
    }

    // As with every wither here, super builds its result from this node's fields, so decode has to
    // run first or the result would carry NIL_ID and nulls.
    @Override
    public org.dorlerio.hcl.tree.Hcl.ForObject withIntro(org.dorlerio.hcl.tree.Hcl.ForIntro a0) {
        decode();
        return super.withIntro(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForObject withEllipsis(org.dorlerio.hcl.tree.Hcl.Empty a0) {
        decode();
        return super.withEllipsis(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForObject withUpdateName(java.lang.Object a0) {
        decode();
        return super.withUpdateName(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForObject withUpdateValue(java.lang.Object a0) {
        decode();
        return super.withUpdateValue(a0);
    }

    @Override
    public java.lang.Object getUpdateName() {
        decode();
        return super.getUpdateName();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForObject.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForObject withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForObject withId(java.util.UUID a0) {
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

    // The hash is taken after decode so it comes from the decoded id and fields, which keeps it
    // consistent with equals.
    @Override
    public int hashCode() {
        decode();
        return super.hashCode();
    }
}
