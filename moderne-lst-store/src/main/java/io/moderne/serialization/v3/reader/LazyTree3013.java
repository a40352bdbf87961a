/*
 * Wraps a Control-M SetVar node so that reading its encoded subtree is postponed until one of its
 * methods runs. The constructor keeps the block, the offset, the subtree size and the lookup
 * tables, and passes only placeholders to the superclass. The first overridden call enters decode,
 * which reads the subtree as tag 3013, copies seven fields onto this object by reflection and then
 * releases the block and tables. Later calls skip the reading step and go straight to the
 * inherited logic.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** SetVar (tag 3013) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree3013 extends org.dorlerio.controlm.tree.ControlM.SetVar {
    // Fields overwritten by decode, resolved once per class; padding is in the list, so it is
    // replaced along with the plain fields.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.controlm.tree.ControlM.SetVar.class, "id"), FieldLookup.findField(org.dorlerio.controlm.tree.ControlM.SetVar.class, "prefix"), FieldLookup.findField(org.dorlerio.controlm.tree.ControlM.SetVar.class, "markers"), FieldLookup.findField(org.dorlerio.controlm.tree.ControlM.SetVar.class, "setVar"), FieldLookup.findField(org.dorlerio.controlm.tree.ControlM.SetVar.class, "varName"), FieldLookup.findField(org.dorlerio.controlm.tree.ControlM.SetVar.class, "value"), FieldLookup.findField(org.dorlerio.controlm.tree.ControlM.SetVar.class, "padding")};
    // Held only until decode succeeds; set to null afterwards.
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Read without a lock by decode's fast path, so it must stay volatile for the copied fields to
    // be visible to other threads.
    private volatile boolean loaded;

    LazyTree3013(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Six placeholders, starting with NIL_ID; they are overwritten by decode.
        super(TreeFactory.NIL_ID, null, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private void decode() {
        // Unlocked check first for speed, then a second check under the monitor so only one thread
        // performs the read.
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    // Cursor positioned at this node's offset; the dictionary is attached before
                    // reading, because the reader is built on this cursor.
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    cursor.setDictionary(stringDict);
                    // Builds a full SetVar from tag 3013 and subtreeSize, then copies its values
                    // into this instance.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(3013, subtreeSize), this, FIELDS);
                    // Releasing these only after a successful copy means a thrown exception leaves
                    // everything in place for a retry on the next call.
                    blockSource = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Set last so that a thread seeing true also sees the fields written above.
                    loaded = true;
                }
            }
        }
    }

    // Value is typed as Object here; it is whatever the decoded copy held.
    @Override
    public java.lang.Object getValue() {
        decode();
        return super.getValue();
    }

    @Override
    public java.util.UUID getId() {
        decode();
        return super.getId();
    }

    @Override
    public org.dorlerio.controlm.tree.ControlM.SetVar withPrefix(org.dorlerio.controlm.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public org.dorlerio.controlm.tree.Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    // Decoding before delegating means the new node returned by withValue is built from the real
    // fields, not the nulls passed at construction.
    @Override
    public org.dorlerio.controlm.tree.ControlM.SetVar withValue(java.lang.Object a0) {
        decode();
        return super.withValue(a0);
    }

    // Padding is one of the copied fields, so this accessor also has to decode first.
    @Override
    public org.dorlerio.controlm.tree.ControlM.SetVar.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public org.dorlerio.controlm.tree.ControlM.SetVar withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.controlm.tree.ControlM.SetVar withId(java.util.UUID a0) {
        decode();
        return super.withId(a0);
    }

    @Override
    public org.dorlerio.marker.Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    @Override
    public java.lang.String getSetVar() {
        decode();
        return super.getSetVar();
    }

    @Override
    public org.dorlerio.controlm.tree.ControlM.Word getVarName() {
        decode();
        return super.getVarName();
    }

    @Override
    public org.dorlerio.controlm.tree.ControlM.SetVar withSetVar(java.lang.String a0) {
        decode();
        return super.withSetVar(a0);
    }

    @Override
    public org.dorlerio.controlm.tree.ControlM.SetVar withVarName(org.dorlerio.controlm.tree.ControlM.Word a0) {
        decode();
        return super.withVarName(a0);
    }

    // Equality, text form and hash all depend on fields that hold placeholders until decoded,
    // hence the decode call in each.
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
