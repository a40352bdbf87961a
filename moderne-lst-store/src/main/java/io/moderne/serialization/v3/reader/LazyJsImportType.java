/*
 * Defers decoding of a JavaScript import-type node until one of its overridden methods is first
 * called. The constructor records where the node's bytes sit in a BlockSource and which type,
 * marker and string tables decode them. The superclass gets only a nil id, empty prefix and
 * markers, and null children. Each override calls ensureLoaded before delegating to the
 * superclass. ensureLoaded decodes the subtree once under a lock, hands the decoded node and the
 * static fields array to FieldLookup.copyFields, and then drops the decoding inputs.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.java.tree.CoordinateBuilder;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

final class LazyJsImportType extends JS.ImportType {

    /**
     * The decoding inputs are needed only for the first load. ensureLoaded sets source, typeTable,
     * markerTable and stringDict to null afterwards, so nothing may read them once initialized is
     * true.
     */
    private BlockSource source;
    /**
     * Position within the source bytes at which the TreeCursor starts reading this node.
     */
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    /**
     * Either table may be null; when stringDict is null the cursor is created without a
     * dictionary.
     */
    private io.moderne.serialization.v3.@Nullable MarkerTable markerTable;
    private io.moderne.serialization.v3.@Nullable StringDictionary stringDict;

    /**
     * Volatile, so a thread that reads true also sees every field written before the flag was set;
     * this is what lets ensureLoaded check the flag without holding the lock.
     */
    private volatile boolean initialized;

    LazyJsImportType(BlockSource source, int offset, int subtreeSize,
                                    JavaTypeReader typeTable,
                                    io.moderne.serialization.v3.@Nullable MarkerTable markerTable,
                                    io.moderne.serialization.v3.@Nullable StringDictionary stringDict) {
        // Until ensureLoaded runs, these empty and null values are all the superclass holds.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                null, null, null, null, null);
        this.source = source;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Decodes the serialized subtree on first access and copies its fields into this instance.
    private void ensureLoaded() {
        // Fast path: after loading, a call costs one volatile read and takes no lock.
        if (!initialized) {
            synchronized (this) {
                // Checked again under the lock because another thread may have finished loading
                // while this one waited. Without this check the node would decode a second time
                // and reach the already nulled source.
                if (!initialized) {
                    // If reading, decoding or copying throws, the flag stays false and the inputs
                    // remain set, so the next call retries from the start.
                    byte[] buf = source.getBytes();
                    TreeCursor cursor = new TreeCursor(buf, offset);
                    if (stringDict != null) {
                        cursor.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    // The fixed tag and subtreeSize go to readTaggedTree, and the tree it returns
                    // is the source of the values copied onto this object.
                    Tree decoded = reader.readTaggedTree(9027, subtreeSize);
                    FieldLookup.copyFields(decoded, this, fields);

                    // Clearing these lets the byte buffer and tables be collected once this node
                    // is their last holder.
                    source = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;

                    // Set only after copyFields returns, so the volatile write publishes the
                    // copied fields to threads taking the fast path.
                    initialized = true;
                }
            }
        }
    }

    /**
     * Reflective handles on JS.ImportType fields, resolved once at class initialization and passed
     * to copyFields in the order listed.
     */
    private static final Field[] fields;
    static {
        Class<?> source = JS.ImportType.class;
        fields = new Field[] { FieldLookup.findField(source, "padding"), FieldLookup.findField(source, "id"), FieldLookup.findField(source, "prefix"), FieldLookup.findField(source, "markers"), FieldLookup.findField(source, "hasTypeof"), FieldLookup.findField(source, "argumentAndAttributes"), FieldLookup.findField(source, "qualifier"), FieldLookup.findField(source, "typeArguments"), FieldLookup.findField(source, "type") };
    }

    @Override
    public final CoordinateBuilder.Expression getCoordinates() {
        // Loading comes first so the superclass computes coordinates from decoded values, not from
        // the nil and empty values set in the constructor.
        ensureLoaded();
        return super.getCoordinates();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ImportType withId(UUID id) {
        // The with methods load before delegating, so the superclass works from decoded values
        // when it builds its result.
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public final @Nullable Expression getQualifier() {
        ensureLoaded();
        return super.getQualifier();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ImportType.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public final boolean equals(Object o) {
        // equals and hashCode load first, so the superclass compares and hashes decoded state
        // rather than the constructor's empty values.
        ensureLoaded();
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        ensureLoaded();
        return super.hashCode();
    }

    @Override
    public final UUID getId() {
        ensureLoaded();
        return super.getId();
    }

    @Override
    public final @Nullable JavaType getType() {
        ensureLoaded();
        return super.getType();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ImportType withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public final Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ImportType withType(@Nullable JavaType type) {
        ensureLoaded();
        return super.withType(type);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ImportType withTypeArguments(@Nullable List typeArguments) {
        ensureLoaded();
        return super.withTypeArguments(typeArguments);
    }

    @Override
    public final boolean isHasTypeof() {
        ensureLoaded();
        return super.isHasTypeof();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ImportType withHasTypeof(boolean hasTypeof) {
        ensureLoaded();
        return super.withHasTypeof(hasTypeof);
    }

    @Override
    public final List getArgumentAndAttributes() {
        ensureLoaded();
        return super.getArgumentAndAttributes();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ImportType withArgumentAndAttributes(@Nullable List argumentAndAttributes) {
        ensureLoaded();
        return super.withArgumentAndAttributes(argumentAndAttributes);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ImportType withQualifier(@Nullable Expression qualifier) {
        ensureLoaded();
        return super.withQualifier(qualifier);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ImportType withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public final Space getPrefix() {
        ensureLoaded();
        return super.getPrefix();
    }

    @Override
    public final List getTypeArguments() {
        ensureLoaded();
        return super.getTypeArguments();
    }

    @Override
    public final String toString() {
        // toString and every print variant below load before delegating, so their text comes from
        // decoded content.
        ensureLoaded();
        return super.toString();
    }

    @Override
    public final List getComments() {
        ensureLoaded();
        return super.getComments();
    }

    @Override
    public final String print() {
        ensureLoaded();
        return super.print();
    }

    @Override
    public final String printTrimmed() {
        ensureLoaded();
        return super.printTrimmed();
    }

    @Override
    public final String print(Cursor cursor) {
        ensureLoaded();
        return super.print(cursor);
    }

    @Override
    public final String print(TreeVisitor visitor) {
        ensureLoaded();
        return super.print(visitor);
    }

    @Override
    public final String printTrimmed(Cursor cursor) {
        ensureLoaded();
        return super.printTrimmed(cursor);
    }

    @Override
    public final String printTrimmed(TreeVisitor visitor) {
        ensureLoaded();
        return super.printTrimmed(visitor);
    }

    @Override
    public final boolean isScope(@Nullable Tree tree) {
        // isScope, unwrap and getSideEffects follow the same rule: load, then call the superclass.
        ensureLoaded();
        return super.isScope(tree);
    }

    @Override
    public final Expression unwrap() {
        ensureLoaded();
        return super.unwrap();
    }

    @Override
    public final List getSideEffects() {
        ensureLoaded();
        return super.getSideEffects();
    }

}
