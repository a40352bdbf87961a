/*
 * Postpones decoding an HCL binary expression until its first use. It keeps the source block, the
 * start offset, the subtree size and the tables the reader needs. Every override, including
 * getLeft, getOperator, getRight, the with-methods, printing, equals and hashCode, first calls
 * decode(). decode() reads the subtree once and fills the seven superclass fields listed in
 * lazyFields. Double-checked locking on the instance, together with the volatile loaded flag,
 * makes the read happen once even when several threads touch the node at the same time. After a
 * successful read, the references to the block and tables are dropped.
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

final class LazyBinary extends Hcl.Binary {

    /**
     * Supplies the byte array for decode. It is non-null until the first successful decode and
     * null from then on.
     */
    private BlockSource blockSource;
    /**
     * Starting position handed to TreeCursor together with the whole byte array.
     */
    private int offset;
    /**
     * Passed unchanged to readTaggedTree when the node is decoded.
     */
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    /**
     * Optional. It is applied to the cursor only when it is non-null.
     */
    private @Nullable StringDictionary stringDict;
    private volatile boolean loaded;

    LazyBinary(BlockSource blockSource, int offset,
                                        int subtreeSize, JavaTypeReader typeTable,
                                        @Nullable MarkerTable markerTable,
                                        @Nullable StringDictionary stringDict) {
        // The superclass starts with a nil id, empty prefix and markers, and nulls, so left,
        // operator and right are null until decode fills them.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private static final Field[] lazyFields;

    static {
        Class<?> recordClass = Hcl.Binary.class;
        // The seven superclass fields decode writes. The reflective lookup cost is paid once per
        // class, not per node.
        lazyFields = new Field[] {
            FieldLookup.findField(recordClass, "padding"),
            FieldLookup.findField(recordClass, "id"),
            FieldLookup.findField(recordClass, "prefix"),
            FieldLookup.findField(recordClass, "markers"),
            FieldLookup.findField(recordClass, "left"),
            FieldLookup.findField(recordClass, "operator"),
            FieldLookup.findField(recordClass, "right")
        };
    }

    // Reads the subtree on first access and copies its fields into this instance.
    private void decode() {
        // Once loaded is true, calls skip the lock and go straight to the superclass.
        if (!loaded) {
            synchronized (this) {
                // Repeated inside the lock so that a thread which waited behind another's decode
                // does not read the subtree again.
                if (!loaded) {
                    byte[] bytes = blockSource.getBytes();
                    TreeCursor cursor = new TreeCursor(bytes, offset);
                    if (stringDict != null) {
                        cursor.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    // The fixed tag and the stored size are the only node-specific arguments. The
                    // other reader settings are the same constants for every instance.
                    Tree decoded = reader.readTaggedTree(8002, subtreeSize);
                    FieldLookup.copyFields(decoded, this, lazyFields);
                    blockSource = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Set last. This volatile write publishes the copied fields and the cleared
                    // references to any thread that later reads the flag.
                    loaded = true;
                }
            }
        }
    }

    @Override
    public Hcl.Binary withId(UUID id) {
        decode();
        return super.withId(id);
    }

    @Override
    public Expression getLeft() {
        // The left operand is null before decode, so reading it forces the subtree read.
        decode();
        return super.getLeft();
    }

    @Override
    public Expression getRight() {
        decode();
        return super.getRight();
    }

    @Override
    public Hcl.Binary.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    @Override
    public Hcl.Binary.Type getOperator() {
        // The operator, like the operands, comes only from the decoded subtree.
        decode();
        return super.getOperator();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        decode();
        return super.equals(o);
    }

    @Override
    public String toString() {
        decode();
        return super.toString();
    }

    @Override
    public int hashCode() {
        decode();
        // Decoded first so that hashing agrees with equals on the stored fields.
        return super.hashCode();
    }

    @Override
    public UUID getId() {
        decode();
        return super.getId();
    }

    @Override
    public Hcl.Binary withPrefix(Space prefix) {
        decode();
        return super.withPrefix(prefix);
    }

    @Override
    public Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    @Override
    public Hcl.Binary withRight(Expression right) {
        // With-methods decode first so the new node keeps the stored left side and operator while
        // replacing only the right side.
        decode();
        return super.withRight(right);
    }

    @Override
    public Hcl.Binary withLeft(Expression left) {
        decode();
        return super.withLeft(left);
    }

    @Override
    public Hcl.Binary withOperator(Hcl.Binary.Type operator) {
        decode();
        return super.withOperator(operator);
    }

    @Override
    public Hcl.Binary withMarkers(Markers markers) {
        decode();
        return super.withMarkers(markers);
    }

    @Override
    public Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public CoordinateBuilder.Expression getCoordinates() {
        decode();
        return super.getCoordinates();
    }

    @Override
    public String print(Cursor cursor) {
        // Output is produced from decoded fields, so the first print of an unread node includes
        // the cost of reading it.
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
        // Decoding here means even scope checks on an unread node read its bytes.
        decode();
        return super.isScope(tree);
    }
}
