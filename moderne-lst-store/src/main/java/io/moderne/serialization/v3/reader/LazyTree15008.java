/*
 * Holds one protobuf message field, with its label, type, name, number and options, in encoded
 * form until a method needs any part of it. The constructor records the block source, the offset
 * and size of the subtree, and the decoding tables, and leaves the inherited fields empty. Each
 * override calls decode, which reads the subtree once under the object's lock, copies nine
 * inherited fields onto this object and drops the sources. After that every call is answered by
 * Proto.Field directly.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** Field (tag 15008) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree15008 extends org.dorlerio.protobuf.tree.Proto.Field {
    // Nine inherited fields, label, type, name, number and options among them, all copied from the
    // decoded field; decode uses the array as it is.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.Field.class, "id"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.Field.class, "prefix"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.Field.class, "markers"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.Field.class, "label"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.Field.class, "type"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.Field.class, "name"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.Field.class, "number"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.Field.class, "options"), FieldLookup.findField(org.dorlerio.protobuf.tree.Proto.Field.class, "padding")};
    // Needed only until decode; nulled together with the tables at the end of a successful decode.
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Once this is set, every override goes straight to super; a failed decode leaves it false.
    private volatile boolean loaded;

    // typeTable is not marked nullable here, while the marker table and dictionary are.
    LazyTree15008(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Eight superclass arguments, NIL_ID and seven nulls; decode overwrites them before any
        // override reads them.
        super(TreeFactory.NIL_ID, null, null, null, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private void decode() {
        if (!loaded) {
            // If two threads call getType at once, one decodes while the other waits here and then
            // finds loaded true.
            synchronized (this) {
                if (!loaded) {
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    // The dictionary is attached to the cursor before TreeReader reads from it.
                    cursor.setDictionary(stringDict);
                    // With offset 512 and subtreeSize 96, the cursor starts at byte 512 and
                    // readTaggedTree receives 15008 and 96; the fields of its result are copied
                    // onto this.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(15008, subtreeSize), this, FIELDS);
                    blockSource = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // The last write of decode, after the copy and the clearing, so no thread sees
                    // true while fields are still unset.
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

    // The type tree is returned only after decode has copied it in.
    @Override
    public org.dorlerio.protobuf.tree.TypeTree getType() {
        decode();
        return super.getType();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Constant getNumber() {
        decode();
        return super.getNumber();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Field withPrefix(org.dorlerio.protobuf.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Field withOptions(java.util.List a0) {
        decode();
        return super.withOptions(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Keyword getLabel() {
        decode();
        return super.getLabel();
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
    public org.dorlerio.protobuf.tree.Proto.Field withType(org.dorlerio.protobuf.tree.TypeTree a0) {
        decode();
        return super.withType(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Field withNumber(org.dorlerio.protobuf.tree.Proto.Constant a0) {
        decode();
        return super.withNumber(a0);
    }

    // withLabel decodes first so super sees the loaded type, name, number and options.
    @Override
    public org.dorlerio.protobuf.tree.Proto.Field withLabel(org.dorlerio.protobuf.tree.Proto.Keyword a0) {
        decode();
        return super.withLabel(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Field withName(java.lang.Object a0) {
        decode();
        return super.withName(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Field.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Field withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.protobuf.tree.Proto.Field withId(java.util.UUID a0) {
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

    // hashCode decodes as well, so a field used as a map key is read before it is hashed.
    @Override
    public int hashCode() {
        decode();
        return super.hashCode();
    }
}
