package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import org.jspecify.annotations.Nullable;

/** Document (tag 11001) kept encoded until a method is called on it, as the other lazy nodes. */
@SuppressWarnings({"unchecked", "rawtypes"})
final class LazyTree11001 extends org.dorlerio.json.tree.Json.Document {
    // The fields copied from the decoded Document into this one. A field missing here would keep
    // its constructor placeholder after decoding.
    private static final java.lang.reflect.Field[] FIELDS = {FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "id"), FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "sourcePath"), FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "prefix"), FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "markers"), FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "charsetName"), FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "charsetBomMarked"), FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "checksum"), FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "fileAttributes"), FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "value"), FieldLookup.findField(org.dorlerio.json.tree.Json.Document.class, "eof")};
    // Nullable because decode clears it, along with the tables below.
    private @Nullable BlockSource blockSource;
    // offset is where the subtree starts in the block's bytes. subtreeSize is passed on to
    // readTaggedTree.
    private final int offset, subtreeSize;
    private @Nullable JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Volatile, so a thread that sees true without taking the lock also sees the fields that were
    // copied before it was set.
    private volatile boolean loaded;

    LazyTree11001(BlockSource blockSource, int offset, int subtreeSize, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Placeholder values only. No getter returns them, because each getter decodes first.
        super(TreeFactory.NIL_ID, null, null, null, null, false, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private void decode() {
        // The first check skips locking once decoded. The second, inside the lock, stops a thread
        // that waited for the lock from decoding again.
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    TreeCursor cursor = new TreeCursor(blockSource.getBytes(), offset);
                    // Strings in the block are dictionary references when the archive has a
                    // dictionary, so the cursor needs the same dictionary.
                    cursor.setDictionary(stringDict);
                    // A fresh Document is decoded from subtreeSize bytes at tag 11001, and its
                    // field values are copied into this object rather than returned.
                    FieldLookup.copyFields(new TreeReader(cursor, typeTable, markerTable, true, false, null).readTaggedTree(11001, subtreeSize), this, FIELDS);
                    // Clearing these after the copy lets the block bytes and tables be collected.
                    // They are never needed again, because decode does nothing more once loaded is
                    // true.
                    blockSource = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Set last, so a thread that sees true finds every copied field already in
                    // place.
                    loaded = true;
                }
            }
        }
    }

    @Override
    public org.dorlerio.json.tree.JsonValue getValue() {
        decode();
        return super.getValue();
    }

    @Override
    public java.util.UUID getId() {
        decode();
        return super.getId();
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withPrefix(org.dorlerio.json.tree.Space a0) {
        decode();
        return super.withPrefix(a0);
    }

    @Override
    public java.lang.String getCharsetName() {
        decode();
        return super.getCharsetName();
    }

    @Override
    public org.dorlerio.json.tree.Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public org.dorlerio.FileAttributes getFileAttributes() {
        decode();
        return super.getFileAttributes();
    }

    @Override
    public java.nio.charset.Charset getCharset() {
        decode();
        return super.getCharset();
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withValue(org.dorlerio.json.tree.JsonValue a0) {
        decode();
        return super.withValue(a0);
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withSourcePath(java.nio.file.Path a0) {
        decode();
        return super.withSourcePath(a0);
    }

    @Override
    public java.nio.file.Path getSourcePath() {
        decode();
        return super.getSourcePath();
    }

    @Override
    public boolean isCharsetBomMarked() {
        decode();
        return super.isCharsetBomMarked();
    }

    @Override
    public org.dorlerio.Checksum getChecksum() {
        decode();
        return super.getChecksum();
    }

    @Override
    public org.dorlerio.json.tree.Space getEof() {
        decode();
        return super.getEof();
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withFileAttributes(org.dorlerio.FileAttributes a0) {
        decode();
        return super.withFileAttributes(a0);
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withCharsetName(java.lang.String a0) {
        decode();
        return super.withCharsetName(a0);
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withCharsetBomMarked(boolean a0) {
        decode();
        return super.withCharsetBomMarked(a0);
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withChecksum(org.dorlerio.Checksum a0) {
        decode();
        return super.withChecksum(a0);
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withEof(org.dorlerio.json.tree.Space a0) {
        decode();
        return super.withEof(a0);
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withMarkers(org.dorlerio.marker.Markers a0) {
        decode();
        return super.withMarkers(a0);
    }

    @Override
    public org.dorlerio.json.tree.Json.Document withId(java.util.UUID a0) {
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
        decode();
        return super.hashCode();
    }
}
