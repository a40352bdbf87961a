/*
 * Represents a whole HCL ConfigFile whose tree stays encoded until a method is called, then fills
 * its own fields from a decoded copy. The constructor records the block, offset, subtree size and
 * tables, and hands the superclass NIL_ID, nulls and one false. Each overridden method calls
 * decode first; decode reads tag 8005 once under a lock, copies ten fields (path, attributes,
 * charset data, checksum, body, eof and the rest) onto this object and releases the reading state.
 * Later calls pay only the cost of reading a volatile flag.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** ConfigFile (tag 8005) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree8005 extends org.dorlerio.hcl.tree.Hcl.ConfigFile {
    // The ten superclass fields decode replaces, resolved reflectively once per class;
    // charsetBomMarked is included, so the false placeholder is overwritten too.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "id"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "sourcePath"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "fileAttributes"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "prefix"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "markers"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "charsetName"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "charsetBomMarked"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "checksum"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "body"), FieldLookup.findField(org.dorlerio.hcl.tree.Hcl.ConfigFile.class, "eof")};
    // Needed only to read the subtree; decode sets these to null once the copy is done.
    private @Nullable BlockSource blockSource;
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Checked without the lock; being volatile makes the copied fields visible to any thread that
    // reads true.
    private volatile boolean loaded;

    LazyTree8005(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Placeholders: the false is needed because that parameter is a primitive boolean and
        // cannot take null; the rest are NIL_ID and nulls.
        super(TreeFactory.NIL_ID, null, null, null, null, null, false, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private void decode() {
        // Double-checked locking so a loaded file skips synchronisation and two racing first calls
        // still decode only once.
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    // Positions the cursor at this file's offset and attaches the dictionary
                    // before the reader is built on it.
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    cursor.setDictionary(stringDict);
                    // Builds a complete ConfigFile for tag 8005 over subtreeSize and copies its
                    // field values into this instance.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(8005, subtreeSize), this, FIELDS);
                    // Reached only after a successful copy; a thrown exception leaves these in
                    // place and loaded false for a retry.
                    blockSource = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Final write, so the volatile store comes after every field it is meant to
                    // publish.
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
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withPrefix(org.dorlerio.hcl.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public java.lang.String getCharsetName() {
        decode();
        return super.getCharsetName();
    }

    @Override
    public org.dorlerio.hcl.tree.Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public java.util.List getBody() {
        decode();
        return super.getBody();
    }

    @Override
    public org.dorlerio.FileAttributes getFileAttributes() {
        decode();
        return super.getFileAttributes();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withBody(java.util.List a0) {
        decode();
        return super.withBody(a0);
    }

    // Decodes before the superclass computes the charset, so whatever it reads is the decoded
    // state rather than placeholders.
    @Override
    public java.nio.charset.Charset getCharset() {
        decode();
        return super.getCharset();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withSourcePath(java.nio.file.Path a0) {
        decode();
        return super.withSourcePath(a0);
    }

    @Override
    public java.nio.file.Path getSourcePath() {
        decode();
        return super.getSourcePath();
    }

    // Without decode this would report the false placeholder instead of the stored flag.
    @Override
    public boolean isCharsetBomMarked() {
        decode();
        return super.isCharsetBomMarked();
    }

    // The checksum is one of the copied fields and is null until decode runs.
    @Override
    public org.dorlerio.Checksum getChecksum() {
        decode();
        return super.getChecksum();
    }

    @Override
    public org.dorlerio.hcl.tree.Space getEof() {
        decode();
        return super.getEof();
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withFileAttributes(org.dorlerio.FileAttributes a0) {
        decode();
        return super.withFileAttributes(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withCharsetName(java.lang.String a0) {
        decode();
        return super.withCharsetName(a0);
    }

    // Decoding first means the ConfigFile returned keeps the real body, path and other fields next
    // to the new flag.
    @Override
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withCharsetBomMarked(boolean a0) {
        decode();
        return super.withCharsetBomMarked(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withChecksum(org.dorlerio.Checksum a0) {
        decode();
        return super.withChecksum(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withEof(org.dorlerio.hcl.tree.Space a0) {
        decode();
        return super.withEof(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.hcl.tree.Hcl.ConfigFile withId(java.util.UUID a0) {
        decode();
        return super.withId(a0);
    }

    @Override
    public org.dorlerio.marker.Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    // equals, toString and hashCode all decode, since a file with placeholder fields would compare
    // and hash wrongly.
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
