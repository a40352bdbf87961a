/*
 * Delays reading an HCL attribute node out of a serialized block until one of its methods is first
 * used. The constructor keeps only the block, the start offset, the subtree size and the reader
 * tables. The superclass itself starts with a nil id, empty prefix and markers, and nulls. Every
 * method overridden here calls decode() before handing off to Hcl.Attribute. decode() reads the
 * subtree once and fills the superclass fields listed in lazyFields. After that, the reader inputs
 * are released and the volatile loaded flag lets later calls go straight to the superclass.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Field;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.PrintOutputCapture;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.hcl.tree.CoordinateBuilder;
import org.dorlerio.hcl.tree.Expression;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.hcl.tree.Space;
import org.dorlerio.marker.Markers;

final class LazyAttribute extends Hcl.Attribute {

    private BlockSource blockSource;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile, so a thread that reads true also sees every field value decode wrote before
     * setting it. The flag stays false until a decode completes without throwing.
     */
    private volatile boolean loaded;

    LazyAttribute(BlockSource blockSource, int offset,
                                        int subtreeSize, JavaTypeReader typeTable,
                                        @Nullable MarkerTable markerTable,
                                        @Nullable StringDictionary stringDict) {
        // The superclass fields keep these initial values until decode runs, so any new override
        // must call decode() before touching super or it will read them instead of the stored
        // node.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * Reflective handles for the Hcl.Attribute fields that decode fills in. They are looked up
     * once, at class initialization, rather than on every decode.
     */
    private static final Field[] lazyFields;

    static {
        Class<?> recordClass = Hcl.Attribute.class;
        lazyFields = new Field[] {
            FieldLookup.findField(recordClass, "padding"),
            FieldLookup.findField(recordClass, "id"),
            FieldLookup.findField(recordClass, "prefix"),
            FieldLookup.findField(recordClass, "markers"),
            FieldLookup.findField(recordClass, "name"),
            FieldLookup.findField(recordClass, "type"),
            FieldLookup.findField(recordClass, "value"),
            FieldLookup.findField(recordClass, "comma")
        };
    }

    // Reads the subtree on first access and copies its fields into this instance.
    private void decode() {
        if (!loaded) {
            synchronized (this) {
                // Checked again under the lock because another thread may have finished decoding
                // while this one waited. Without this check the subtree would be read and copied a
                // second time.
                if (!loaded) {
                    byte[] bytes = blockSource.getBytes();
                    TreeCursor cursor = new TreeCursor(bytes, offset);
                    if (stringDict != null) {
                        cursor.setDictionary(stringDict);
                    }
                    // A new reader is built for each decode from the stored tables, and nothing of
                    // it outlives this call.
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    Tree decoded = reader.readTaggedTree(8000, subtreeSize);
                    // The copy must finish before loaded becomes true, because other threads
                    // return from decode as soon as they see the flag.
                    FieldLookup.copyFields(decoded, this, lazyFields);
                    // Nulling these lets the block bytes and tables be reclaimed once nothing else
                    // refers to them. They are cleared only after a successful read, so if reading
                    // throws, loaded stays false and the next call retries with the same inputs.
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
    public Hcl.Attribute withId(UUID id) {
        // Decoding first means super.withId works from the stored node's fields rather than the
        // constructor's initial ones.
        decode();
        return super.withId(id);
    }

    @Override
    public Hcl.Attribute withName(Expression name) {
        decode();
        return super.withName(name);
    }

    @Override
    public Hcl.Attribute.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public Hcl.Attribute withValue(Expression value) {
        decode();
        return super.withValue(value);
    }

    @Override
    public Expression getName() {
        decode();
        return super.getName();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Two undecoded instances would hold identical initial fields, so equals decodes first.
        // hashCode does the same so that the two stay consistent.
        decode();
        return super.equals(o);
    }

    @Override
    public String toString() {
        // Even producing a debug string forces the full read of the subtree.
        decode();
        return super.toString();
    }

    @Override
    public int hashCode() {
        decode();
        return super.hashCode();
    }

    @Override
    public Expression getValue() {
        decode();
        return super.getValue();
    }

    @Override
    public String getSimpleName() {
        decode();
        return super.getSimpleName();
    }

    @Override
    public UUID getId() {
        decode();
        return super.getId();
    }

    @Override
    public Hcl.Attribute.Type getType() {
        decode();
        return super.getType();
    }

    @Override
    public Hcl.Attribute withPrefix(Space prefix) {
        decode();
        return super.withPrefix(prefix);
    }

    @Override
    public Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    @Override
    public Hcl.Attribute withType(Hcl.Attribute.Type type) {
        decode();
        return super.withType(type);
    }

    @Override
    public Hcl.Attribute withMarkers(Markers markers) {
        decode();
        return super.withMarkers(markers);
    }

    @Override
    public Hcl.Attribute withComma(Hcl.@Nullable Empty comma) {
        decode();
        return super.withComma(comma);
    }

    @Override
    public Hcl.@Nullable Empty getComma() {
        decode();
        return super.getComma();
    }

    @Override
    public Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    /**
     * Printing walks the decoded fields, so the first print of an unread node also pays for its
     * decode.
     */
    @Override
    public String print(Cursor cursor) {
        decode();
        return super.print(cursor);
    }

    @Override
    public <P> String print(TreeVisitor<?, PrintOutputCapture<P>> visitor) {
        decode();
        return super.print(visitor);
    }

    @Override
    public String printTrimmed(Cursor cursor) {
        decode();
        return super.printTrimmed(cursor);
    }

    @Override
    public <P> String printTrimmed(TreeVisitor<?, PrintOutputCapture<P>> visitor) {
        decode();
        return super.printTrimmed(visitor);
    }

    @Override
    public boolean isScope(Tree tree) {
        decode();
        return super.isScope(tree);
    }

    @Override
    public CoordinateBuilder.Expression getCoordinates() {
        // Coordinates are taken from the decoded node, like every other value returned here.
        decode();
        return super.getCoordinates();
    }
}
