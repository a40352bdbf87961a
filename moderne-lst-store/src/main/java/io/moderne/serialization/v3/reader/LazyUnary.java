/*
 * Defers decoding of a C# unary expression node until its state is first used. The constructor
 * keeps the block source, start offset, size and decoding tables, and gives the superclass
 * placeholder id, prefix, markers and nulls. ensureLoaded decodes the subtree once under a lock,
 * copies the seven fields named in reflectedFields into this object by reflection, and then drops
 * the inputs. Every override here calls it before delegating, so the operator, operand, type and
 * printing all come from decoded data.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.PrintOutputCapture;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.java.tree.Comment;
import org.dorlerio.java.tree.CoordinateBuilder;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Used in place of a Cs.Unary. Its inherited fields hold real values only after the first
 * overridden call.
 */
final class LazyUnary extends Cs.Unary {
    private BlockSource blockDecomp;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile, so the unlocked read sees the copied fields whenever it sees true.
     */
    private volatile boolean loaded;

    LazyUnary(BlockSource blockDecomp, int offset, int subtreeSize,
                              JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                              @Nullable StringDictionary stringDict) {
        // The id, prefix, markers and the three nulls are placeholders. Reading them without
        // loading would give NIL_ID and nulls.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, null, null);
        this.blockDecomp = blockDecomp;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Decodes the subtree on first access and copies its fields into this instance.
    private void ensureLoaded() {
        // No locking once the node is decoded.
        if (loaded) return;
        synchronized (this) {
            // The second check prevents decoding twice, and prevents touching the inputs that the
            // first loader has already nulled.
            if (loaded) return;
            byte[] blockBytes = blockDecomp.getBytes();
            // A new cursor positioned at offset within the block's bytes, with the string
            // dictionary attached only when one was supplied.
            TreeCursor cursor = new TreeCursor(blockBytes, offset);
            if (stringDict != null) {
                cursor.setDictionary(stringDict);
            }
            // Decodes one tagged subtree using the construction-time tables. The tag constant is
            // specific to this lazy class.
            Tree decoded = new TreeReader(cursor, typeTable, markerTable, true, false, null)
                    .readTaggedTree(4082, subtreeSize);
            // Copies padding, id, prefix, markers, operator, expression and type from the decoded
            // node into this instance.
            FieldLookup.copyFields(decoded, this, reflectedFields);
            // Cleared only after the copy succeeds. A decode failure leaves them in place, so the
            // next call retries.
            blockDecomp = null;
            typeTable = null;
            markerTable = null;
            stringDict = null;
            // Set last, so the fast path cannot return while fields are still placeholders.
            loaded = true;
        }
    }

    @Override
    public CoordinateBuilder.Statement getCoordinates() {
        ensureLoaded();
        return super.getCoordinates();
    }

    @Override
    public Cs.Unary withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public Expression getExpression() {
        ensureLoaded();
        return super.getExpression();
    }

    @Override
    public Cs.Unary.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public Cs.Unary.Type getOperator() {
        ensureLoaded();
        return super.getOperator();
    }

    @Override
    public boolean equals(Object o) {
        ensureLoaded();
        return super.equals(o);
    }

    @Override
    public String toString() {
        ensureLoaded();
        return super.toString();
    }

    @Override
    public int hashCode() {
        ensureLoaded();
        return super.hashCode();
    }

    @Override
    public UUID getId() {
        ensureLoaded();
        return super.getId();
    }

    @Override
    public JavaType getType() {
        ensureLoaded();
        return super.getType();
    }

    @Override
    public Cs.Unary withPrefix(Space space) {
        ensureLoaded();
        return super.withPrefix(space);
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public Cs.Unary withType(JavaType type) {
        ensureLoaded();
        return super.withType(type);
    }

    @Override
    public Cs.Unary withExpression(Expression expression) {
        ensureLoaded();
        return super.withExpression(expression);
    }

    @Override
    public List<J> getSideEffects() {
        ensureLoaded();
        return super.getSideEffects();
    }

    @Override
    public Cs.Unary withOperator(Cs.Unary.Type operator) {
        ensureLoaded();
        return super.withOperator(operator);
    }

    @Override
    public Cs.Unary withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public Space getPrefix() {
        ensureLoaded();
        return super.getPrefix();
    }

    @Override
    public List<Comment> getComments() {
        ensureLoaded();
        return super.getComments();
    }

    @Override
    public String print() {
        ensureLoaded();
        return super.print();
    }

    @Override
    public String printTrimmed() {
        ensureLoaded();
        return super.printTrimmed();
    }

    @Override
    public String print(Cursor cursor) {
        ensureLoaded();
        return super.print(cursor);
    }

    @Override
    public <P> String print(TreeVisitor<?, PrintOutputCapture<P>> printer) {
        ensureLoaded();
        return super.print(printer);
    }

    @Override
    public String printTrimmed(Cursor cursor) {
        ensureLoaded();
        return super.printTrimmed(cursor);
    }

    @Override
    public <P> String printTrimmed(TreeVisitor<?, PrintOutputCapture<P>> printer) {
        ensureLoaded();
        return super.printTrimmed(printer);
    }

    @Override
    public boolean isScope(Tree tree) {
        ensureLoaded();
        return super.isScope(tree);
    }

    @Override
    public Expression unwrap() {
        ensureLoaded();
        return super.unwrap();
    }

    /**
     * Resolved once when the class initializes. The names must match fields declared in Cs.Unary,
     * and a field missing from this list would keep its placeholder after loading.
     */
    private static final Field[] reflectedFields = {
            FieldLookup.findField(Cs.Unary.class, "padding"),
            FieldLookup.findField(Cs.Unary.class, "id"),
            FieldLookup.findField(Cs.Unary.class, "prefix"),
            FieldLookup.findField(Cs.Unary.class, "markers"),
            FieldLookup.findField(Cs.Unary.class, "operator"),
            FieldLookup.findField(Cs.Unary.class, "expression"),
            FieldLookup.findField(Cs.Unary.class, "type"),
    };
}
