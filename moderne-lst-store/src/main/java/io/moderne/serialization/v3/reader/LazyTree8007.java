/*
 * Holds an HCL ForIntro node whose contents stay as encoded bytes until something first asks for
 * them. The constructor records only where the encoding lives (block source, offset and subtree
 * size) and the tables needed to read it. The superclass fields meanwhile hold TreeFactory.NIL_ID
 * and nulls. Every overridden accessor, wither, equals, hashCode and toString calls decode first.
 * decode reads one complete ForIntro for tag 8007 through TreeReader and copies its fields onto
 * this instance by reflection, so later calls simply fall through to the superclass.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** ForIntro (tag 8007) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree8007 extends org.dorlerio.hcl.tree.Hcl.ForIntro {
    // Reflection handles for the six ForIntro fields that decode overwrites, padding among them,
    // so every listed piece of superclass state on the decoded copy is carried over; they are
    // resolved once per class and shared by all instances.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForIntro.class, "id"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForIntro.class, "prefix"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForIntro.class, "markers"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForIntro.class, "variables"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForIntro.class, "in"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ForIntro.class, "padding")};
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Volatile so a thread that reads true also sees the field values copyFields wrote before the
    // flag was set, which lets the fast path skip the lock.
    private volatile boolean loaded;

    LazyTree8007(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        super(TreeFactory.NIL_ID, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Double-checked locking: the outer test avoids the lock once loaded, and the inner test under
    // the lock stops two threads from both decoding. If reading or copying throws, loaded stays
    // false and the references are kept, so the next call retries.
    private void decode() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    cursor.setDictionary(stringDict);
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(8007, subtreeSize), this, FIELDS);
                    // Cleared only after the copy has succeeded; because loaded is then true,
                    // nothing reads these references again, and the node stops holding the block
                    // and tables reachable.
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
    public org.dorlerio.hcl.tree.Hcl.ForIntro withPrefix(org.dorlerio.hcl.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public java.util.List getVariables() {
        decode();
        return super.getVariables();
    }

    @Override
    public org.dorlerio.hcl.tree.Expression getIn() {
        decode();
        return super.getIn();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForIntro withIn(org.dorlerio.hcl.tree.Expression a0) {
        decode();
        return super.withIn(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForIntro withVariables(java.util.List a0) {
        decode();
        return super.withVariables(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForIntro.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForIntro withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ForIntro withId(java.util.UUID a0) {
        decode();
        return super.withId(a0);
    }

    @Override
    public org.dorlerio.marker.Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    // Until decode runs, the superclass fields are NIL_ID and nulls, so comparing or hashing
    // without it would use those instead of the stored values.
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
