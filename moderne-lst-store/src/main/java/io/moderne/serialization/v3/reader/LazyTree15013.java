/*
 * Holds a Proto.MapField node encoded until the first call on it, then decodes the whole subtree
 * in one step. Every override funnels through decode before calling the MapField superclass, so
 * getters, with-methods, equals, hashCode and toString all see decoded state. decode builds a
 * TreeCursor over the block's bytes at offset, reads tag 15013 through a TreeReader, and fills the
 * fields named in FIELDS. It then clears the block, type table, marker table and dictionary
 * references and sets the volatile loaded flag.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** MapField (tag 15013) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree15013 extends org.dorlerio.protobuf.tree.Proto.MapField {
    // Ten handles: id, prefix, markers, map, keyType, valueType, name, number, options and
    // padding, resolved once per class. This array is the set of MapField fields a decode fills; a
    // field left out of it keeps the constructor's value.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "id"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "prefix"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "markers"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "map"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "keyType"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "valueType"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "name"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "number"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "options"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.MapField.class, "padding")};
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    private volatile boolean loaded;

    LazyTree15013(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // NIL_ID and nulls go to the superclass so the object can exist before any bytes are read;
        // decode replaces them later.
        super(TreeFactory.NIL_ID, null, null, null, null, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // The outer check of the volatile flag avoids locking once the node is loaded, and the inner
    // check under synchronized makes a second thread that waited on the lock return without
    // reading again. An exception from the reader leaves every reference in place for a retry.
    private void decode() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    cursor.setDictionary(stringDict);
                    // The tag passed, 15013, is the same one the class comment gives for MapField.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(15013, subtreeSize), this, FIELDS);
                    // These four are released only after copyFields returns, so a failed read
                    // never loses the inputs needed to try again.
                    blockSource = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    loaded = true;
                }
            }
        }
    }

    // decode first, so the name comes from the stored subtree.
    @Override
    public java.lang.Object getName() {
        decode();
        return super.getName();
    }

    @Override
    public java.util.UUID getId() {
        decode();
        return super.getId();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Constant getNumber() {
        decode();
        return super.getNumber();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField withPrefix(org.dorlerio.protobuf.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public java.lang.Object getMap() {
        decode();
        return super.getMap();
    }

    // options travels as a raw List, which is what the rawtypes and unchecked suppressions on the
    // class cover.
    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField withOptions(java.util.List a0) {
        decode();
        return super.withOptions(a0);
    }

    @Override
    public java.util.List getOptions() {
        decode();
        return super.getOptions();
    }

    @Override
    public org.dorlerio.protobuf.tree.Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField withNumber(org.dorlerio.protobuf.tree.Proto.Constant a0) {
        decode();
        return super.withNumber(a0);
    }

    @Override
    public java.lang.Object getValueType() {
        decode();
        return super.getValueType();
    }

    // Each with-method decodes first, so what super returns is based on the decoded fields rather
    // than the nulls set at construction.
    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField withMap(java.lang.Object a0) {
        decode();
        return super.withMap(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField withKeyType(java.lang.Object a0) {
        decode();
        return super.withKeyType(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField withValueType(java.lang.Object a0) {
        decode();
        return super.withValueType(a0);
    }

    @Override
    public java.lang.Object getKeyType() {
        decode();
        return super.getKeyType();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField withName(java.lang.Object a0) {
        decode();
        return super.withName(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.MapField withId(java.util.UUID a0) {
        decode();
        return super.withId(a0);
    }

    @Override
    public org.dorlerio.marker.Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    // equals, hashCode and toString also decode first. Because hashCode never runs on undecoded
    // fields, every hash it returns is computed from decoded values.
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
