/*
 * Keeps an HCL splat operator encoded until a method needs it. Construction only stores the block,
 * offset, subtree size and tables. decode, called at the top of every override, reads the node
 * once under tag 8020, copies id, prefix, markers, type and splat into this object and releases
 * the stored references; after that the parent's methods run on the real fields.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** Operator (tag 8020) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree8020 extends org.dorlerio.hcl.tree.Hcl.Splat.Operator {
    // Resolved once for the class; each entry must name a field of Operator, since copyFields
    // reads it from the decoded node and writes the same field here.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Splat.Operator.class, "id"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Splat.Operator.class, "prefix"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Splat.Operator.class, "markers"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Splat.Operator.class, "type"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.Splat.Operator.class, "splat")};
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    // Needed only by decode and set to null once it succeeds, so a loaded node no longer holds the
    // block or the tables.
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    private volatile boolean loaded;

    LazyTree8020(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Placeholders only; decode overwrites each of the five fields listed above.
        super(TreeFactory.NIL_ID, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private void decode() {
        // The volatile read lets loaded nodes skip the monitor; the second test under the lock
        // covers a thread that waited while another one decoded.
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    // The cursor starts at this node's offset in the block's bytes; the subtree
                    // size goes to the reader along with the tag.
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    cursor.setDictionary(stringDict);
                    // Tag 8020 must match this class; the reader builds a separate Operator whose
                    // fields are copied here, so existing references to this object see the
                    // decoded values.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(8020, subtreeSize), this, FIELDS);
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
    public org.dorlerio.hcl.tree.Hcl.Splat.Operator.Type getType() {
        decode();
        return super.getType();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Splat.Operator withPrefix(org.dorlerio.hcl.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Splat.Operator withType(org.dorlerio.hcl.tree.Hcl.Splat.Operator.Type a0) {
        // Decoding first means the parent wither builds its result from the real fields, not
        // placeholders.
        decode();
        return super.withType(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.HclRightPadded getSplat() {
        decode();
        return super.getSplat();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Splat.Operator withSplat(org.dorlerio.hcl.tree.HclRightPadded a0) {
        decode();
        return super.withSplat(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Splat.Operator withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.Splat.Operator withId(java.util.UUID a0) {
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
        // hashCode, equals and toString decode first, so their result never depends on whether
        // another method ran earlier.
        decode();
        return super.hashCode();
    }
}
