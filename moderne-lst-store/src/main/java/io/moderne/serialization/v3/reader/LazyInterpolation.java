/*
 * Defers decoding of a C# interpolation node, which holds an expression, an alignment and a
 * format, until one of its methods is first called. The constructor only stores where the encoded
 * subtree lies and the tables needed to read it, and gives the superclass placeholder values.
 * Every override runs ensureLoaded before delegating. ensureLoaded decodes once under a lock,
 * copies the decoded fields into this object and releases the source and tables, so later calls
 * read ordinary superclass state.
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
import org.dorlerio.Tree;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Lazy proxy for Cs.Interpolation (tag 4044).
 * <p>Contains an expression, an alignment and a format.
 * On first access, decodes the subtree, copies all fields into this
 * instance via reflection and drops the references to the source data.</p>
 */
final class LazyInterpolation extends Cs.Interpolation {

    /**
     * Decoding state that only ensureLoaded reads. The reference fields are cleared once loading
     * succeeds so they no longer keep the block and tables reachable; offset and subtreeSize
     * locate the encoded subtree.
     */
    private BlockSource source;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * The volatile write of true is what makes the reflectively copied fields visible to threads
     * that see it without taking the lock.
     */
    private volatile boolean loaded;

    /**
     * The fields copied from the decoded node, looked up once per class; adding a field to the
     * superclass without listing it here leaves that field at its placeholder.
     */
    private static final java.lang.reflect.Field[] reflectedFields = {
            FieldLookup.findField(Cs.Interpolation.class, "padding"),
            FieldLookup.findField(Cs.Interpolation.class, "id"),
            FieldLookup.findField(Cs.Interpolation.class, "prefix"),
            FieldLookup.findField(Cs.Interpolation.class, "markers"),
            FieldLookup.findField(Cs.Interpolation.class, "expression"),
            FieldLookup.findField(Cs.Interpolation.class, "alignment"),
            FieldLookup.findField(Cs.Interpolation.class, "format"),
    };

    LazyInterpolation(BlockSource source, int offset, int subtreeSize,
                      JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                      @Nullable StringDictionary stringDict) {
        // Nil id, empty prefix and markers, and nulls for the three remaining arguments; none of
        // these is visible through an override, because each loads first.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, null, null);
        this.source = source;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * The outer check skips the lock once loaded; the inner one prevents a second decode when two
     * threads race past the first check. An exception during decoding leaves every input in place
     * and the flag false, so a later call tries again.
     */
    private void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    byte[] data = source.getBytes();
                    // The cursor begins at this node's offset within the full byte array returned
                    // by the source, not at index zero.
                    TreeCursor rpc = new TreeCursor(data, offset);
                    if (stringDict != null) {
                        rpc.setDictionary(stringDict);
                    }
                    TreeReader innerReader = new TreeReader(rpc, typeTable, markerTable, true, false, null);
                    // Reads the node as tag 4044 using the size captured at construction.
                    Tree decoded = innerReader.readTaggedTree(4044, subtreeSize);
                    // Overwrites the placeholders on this very instance, so parents that already
                    // hold this proxy see the decoded expression, alignment and format.
                    FieldLookup.copyFields(decoded, this, reflectedFields);
                    source = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Set only after copying and cleanup; an earlier write would let another
                    // thread skip the lock and see placeholder values.
                    loaded = true;
                }
            }
        }
    }

    /**
     * All overrides share one shape, load and then call super, so the first call of any kind pays
     * the one-time decode.
     */
    @Override
    public final org.dorlerio.java.tree.CoordinateBuilder.Expression getCoordinates() { ensureLoaded(); return super.getCoordinates(); }
    @Override
    public final Cs.Interpolation withId(UUID id) { ensureLoaded(); return super.withId(id); }
    @Override
    public final Expression getExpression() { ensureLoaded(); return super.getExpression(); }
    @Override
    public final org.dorlerio.csharp.tree.Cs.Interpolation.Padding getPadding() { ensureLoaded(); return super.getPadding(); }
    @Override
    public final Expression getAlignment() { ensureLoaded(); return super.getAlignment(); }
    /**
     * equals and hashCode also load, so equality and hash-based collections compare decoded ids
     * rather than the shared nil id.
     */
    @Override
    public final boolean equals(Object o) { ensureLoaded(); return super.equals(o); }
    @Override
    public final int hashCode() { ensureLoaded(); return super.hashCode(); }
    @Override
    public final UUID getId() { ensureLoaded(); return super.getId(); }
    @Override
    public final JavaType getType() { ensureLoaded(); return super.getType(); }
    @Override
    public final Cs.Interpolation withPrefix(Space prefix) { ensureLoaded(); return super.withPrefix(prefix); }
    @Override
    public final Expression getFormat() { ensureLoaded(); return super.getFormat(); }
    @Override
    public final Markers getMarkers() { ensureLoaded(); return super.getMarkers(); }
    @Override
    public final Cs.Interpolation withType(JavaType type) { ensureLoaded(); return super.withType(type); }
    @Override
    public final Cs.Interpolation withExpression(Expression expression) { ensureLoaded(); return super.withExpression(expression); }
    @Override
    public final Cs.Interpolation withMarkers(Markers markers) { ensureLoaded(); return super.withMarkers(markers); }
    @Override
    public final Cs.Interpolation withFormat(Expression format) { ensureLoaded(); return super.withFormat(format); }
    @Override
    public final Cs.Interpolation withAlignment(Expression alignment) { ensureLoaded(); return super.withAlignment(alignment); }
    @Override
    public final Space getPrefix() { ensureLoaded(); return super.getPrefix(); }
    /**
     * toString forces decoding as well, so printing this node for logging triggers a load.
     */
    @Override
    public final String toString() { ensureLoaded(); return super.toString(); }
    @Override
    public final List getComments() { ensureLoaded(); return super.getComments(); }
    @Override
    public final String print() { ensureLoaded(); return super.print(); }
    @Override
    public final String printTrimmed() { ensureLoaded(); return super.printTrimmed(); }
    @Override
    public final String print(org.dorlerio.Cursor cursor) { ensureLoaded(); return super.print(cursor); }
    @Override
    public final String print(org.dorlerio.TreeVisitor printer) { ensureLoaded(); return super.print(printer); }
    @Override
    public final String printTrimmed(org.dorlerio.Cursor cursor) { ensureLoaded(); return super.printTrimmed(cursor); }
    @Override
    public final String printTrimmed(org.dorlerio.TreeVisitor printer) { ensureLoaded(); return super.printTrimmed(printer); }
    @Override
    public final boolean isScope(Tree tree) { ensureLoaded(); return super.isScope(tree); }
    /**
     * unwrap and getSideEffects load too, keeping the rule that no overridden method runs on
     * placeholders.
     */
    @Override
    public final Expression unwrap() { ensureLoaded(); return super.unwrap(); }
    @Override
    public final List getSideEffects() { ensureLoaded(); return super.getSideEffects(); }
}
