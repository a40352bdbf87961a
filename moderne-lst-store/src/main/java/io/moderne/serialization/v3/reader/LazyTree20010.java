/*
 * Stands in for a YAML sequence node whose encoded bytes stay in a shared block until the node is
 * first touched. The constructor records where the node lives (block, offset, subtree size) and
 * the tables needed to read it, while the superclass holds only placeholders. Every overridden
 * method first calls decode, which runs the reader once under a lock, copies the fields named in
 * FIELDS onto this instance and drops the reading state. After that the inherited methods behave
 * as on an ordinary sequence, so callers see no difference beyond the cost of the first call.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** Sequence (tag 20010) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree20010 extends org.dorlerio.yaml.tree.Yaml.Sequence {
    // Reflective handles, resolved once per class, for the superclass fields that decode
    // overwrites; a field left out of this array would keep the placeholder value given in the
    // constructor.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.yaml.tree.Yaml.Sequence.class, "id"), FieldLookup.findField(org.dorlerio.yaml.tree.Yaml.Sequence.class, "markers"), FieldLookup.findField(org.dorlerio.yaml.tree.Yaml.Sequence.class, "openingBracketPrefix"), FieldLookup.findField(org.dorlerio.yaml.tree.Yaml.Sequence.class, "entries"), FieldLookup.findField(org.dorlerio.yaml.tree.Yaml.Sequence.class, "closingBracketPrefix"), FieldLookup.findField(org.dorlerio.yaml.tree.Yaml.Sequence.class, "anchor"), FieldLookup.findField(org.dorlerio.yaml.tree.Yaml.Sequence.class, "tag")};
    // The source and the three tables below are needed only until decode finishes, which sets them
    // to null so a loaded node no longer holds on to them.
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Volatile so that a thread that reads true without taking the lock also sees the field values
    // copied before it was set.
    private volatile boolean loaded;

    LazyTree20010(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // NIL_ID and the nulls are placeholders; no inherited getter gives a real value until
        // decode has run.
        super(TreeFactory.NIL_ID, null, null, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private void decode() {
        // Double-checked locking: the unlocked read keeps calls on a loaded node cheap, and the
        // second check inside the lock stops two threads that both passed the first check from
        // decoding twice.
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    // Reading starts at this node's offset in the block; the tag 20010 and
                    // subtreeSize passed below tell the reader which node kind to build and how
                    // far it extends.
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    cursor.setDictionary(stringDict);
                    // The reader builds a separate, complete sequence, and copyFields moves its
                    // values onto this object, so anyone already holding this instance sees the
                    // decoded content.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(20010, subtreeSize), this, FIELDS);
                    // If reading or copying throws, these lines are skipped and loaded stays
                    // false, so the next call retries with the same inputs.
                    blockSource = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Written last, after the copy and the releases above, so the volatile write
                    // publishes all of them together.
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
    public java.util.List getEntries() {
        decode();
        return super.getEntries();
    }

    @Override
    public org.dorlerio.yaml.tree.Yaml.Tag getTag() {
        decode();
        return super.getTag();
    }

    @Override
    public org.dorlerio.yaml.tree.Yaml.Anchor getAnchor() {
        decode();
        return super.getAnchor();
    }

    // The with methods decode first so the copy the superclass produces starts from real values
    // instead of the placeholders.
    @Override
    public org.dorlerio.yaml.tree.Yaml.Sequence withEntries(java.util.List a0) {
        decode();
        return super.withEntries(a0);
    }

    @Override
    public org.dorlerio.yaml.tree.Yaml.Sequence withAnchor(org.dorlerio.yaml.tree.Yaml.Anchor a0) {
        decode();
        return super.withAnchor(a0);
    }

    @Override
    public org.dorlerio.yaml.tree.Yaml.Sequence withTag(org.dorlerio.yaml.tree.Yaml.Tag a0) {
        decode();
        return super.withTag(a0);
    }

    @Override
    public org.dorlerio.yaml.tree.Yaml.Sequence withOpeningBracketPrefix(java.lang.String a0) {
        decode();
        return super.withOpeningBracketPrefix(a0);
    }

    @Override
    public org.dorlerio.yaml.tree.Yaml.Sequence withClosingBracketPrefix(java.lang.String a0) {
        decode();
        return super.withClosingBracketPrefix(a0);
    }

    @Override
    public java.lang.String getOpeningBracketPrefix() {
        decode();
        return super.getOpeningBracketPrefix();
    }

    @Override
    public java.lang.String getClosingBracketPrefix() {
        decode();
        return super.getClosingBracketPrefix();
    }

    @Override
    public org.dorlerio.yaml.tree.Yaml.Sequence withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.yaml.tree.Yaml.Sequence withId(java.util.UUID a0) {
        decode();
        return super.withId(a0);
    }

    @Override
    public org.dorlerio.marker.Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    // equals, toString and hashCode also decode so that comparison and hashing use the stored
    // content rather than the null placeholders.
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
