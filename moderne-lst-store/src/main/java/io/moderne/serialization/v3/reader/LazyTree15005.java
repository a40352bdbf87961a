/*
 * Holds one protobuf enum field, with its name, number and options, as an encoded subtree that is
 * read only when first needed. Creation just stores the block source, offset, size and decoding
 * tables, and every override below calls decode before delegating to Proto.EnumField. Decode reads
 * the subtree once under a lock, copies the seven listed fields onto this object, releases the
 * sources and sets loaded, so later calls go straight to the superclass.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** EnumField (tag 15005) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree15005 extends org.dorlerio.protobuf.tree.Proto.EnumField {
    // Seven inherited fields, name, number and options among them, that copyFields fills on load.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.EnumField.class, "id"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.EnumField.class, "prefix"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.EnumField.class, "markers"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.EnumField.class, "name"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.EnumField.class, "number"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.EnumField.class, "options"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.EnumField.class, "padding")};
    // blockSource, typeTable, markerTable and stringDict are read only inside decode and nulled at
    // its end.
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Guards decode; it is read without the lock on every call, hence volatile.
    private volatile boolean loaded;

    LazyTree15005(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Six superclass arguments, NIL_ID and five nulls, which stay in place until decode
        // overwrites them.
        super(TreeFactory.NIL_ID, null, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private void decode() {
        // Once loaded is true this whole block is skipped, so a repeat call costs one volatile
        // read.
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    // getBytes is called here, on first use, not in the constructor.
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    cursor.setDictionary(stringDict);
                    // For example, offset 300 and subtreeSize 18 mean the cursor starts at byte
                    // 300 and readTaggedTree is asked for tag 15005 with size 18.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(15005, subtreeSize), this, FIELDS);
                    // Dropping the four references after the copy lets a loaded enum field outlive
                    // its block without keeping the block reachable.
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
    public java.lang.Object getName() {
        decode();
        return super.getName();
    }

    @Override
    public java.util.UUID getId() {
        decode();
        return super.getId();
    }

    // The number comes from the decoded subtree, not from anything stored at construction.
    @Override
    public org.dorlerio.protobuf.tree.Proto.Constant getNumber() {
        decode();
        return super.getNumber();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.EnumField withPrefix(org.dorlerio.protobuf.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.EnumField withOptions(java.util.List a0) {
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
    public org.dorlerio.protobuf.tree.Proto.EnumField withNumber(org.dorlerio.protobuf.tree.Proto.Constant a0) {
        decode();
        return super.withNumber(a0);
    }

    // super.withName then sees the loaded number, options and prefix, not the nulls the
    // constructor passed.
    @Override
    public org.dorlerio.protobuf.tree.Proto.EnumField withName(java.lang.Object a0) {
        decode();
        return super.withName(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.EnumField.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.EnumField withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.EnumField withId(java.util.UUID a0) {
        decode();
        return super.withId(a0);
    }

    @Override
    public org.dorlerio.marker.Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    // equals, hashCode and toString also force decode, so an enum field put into a hash set is
    // fully read when it is inserted.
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
