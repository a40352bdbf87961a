/*
 * Postpones decoding of a C# null-safe expression node, which wraps one inner expression, until
 * one of its methods is first used. The constructor stores the location of the encoded subtree and
 * the tables needed to read it, and gives the superclass placeholders. ensureLoaded decodes the
 * subtree exactly once under a lock, copies five fields from the decoded node into this instance
 * and releases the inputs. Each override calls it before delegating.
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
 * Lazy proxy for Cs.NullSafeExpression (tag 4053).
 * <p>Contains an inner Expression. On first access, decodes the subtree,
 * copies all fields into this instance via reflection and drops the
 * references to the source data.</p>
 */
final class LazyNullSafeExpression extends Cs.NullSafeExpression {

    /**
     * Held only to feed ensureLoaded. The references are set to null after loading so the block
     * and tables can be collected; offset and subtreeSize locate the encoded subtree.
     */
    private BlockSource source;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile, so its write of true publishes the copied fields to threads that check it without
     * locking.
     */
    private volatile boolean loaded;

    /**
     * Five superclass fields are looked up once; these are all that copyFields transfers, so any
     * further superclass field would stay at its placeholder.
     */
    private static final java.lang.reflect.Field[] reflectedFields = {
            FieldLookup.findField(Cs.NullSafeExpression.class, "padding"),
            FieldLookup.findField(Cs.NullSafeExpression.class, "id"),
            FieldLookup.findField(Cs.NullSafeExpression.class, "prefix"),
            FieldLookup.findField(Cs.NullSafeExpression.class, "markers"),
            FieldLookup.findField(Cs.NullSafeExpression.class, "expression"),
    };

    LazyNullSafeExpression(BlockSource source, int offset, int subtreeSize,
                           JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                           @Nullable StringDictionary stringDict) {
        // A nil id, empty prefix and markers, and a null expression, all replaced on first load.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null);
        this.source = source;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * The fast path skips the lock once loaded, and the inner check prevents a duplicate decode
     * between racing threads. If the read throws, the inputs are untouched and loaded stays false,
     * so a later call retries.
     */
    private void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    byte[] data = source.getBytes();
                    TreeCursor rpc = new TreeCursor(data, offset);
                    if (stringDict != null) {
                        rpc.setDictionary(stringDict);
                    }
                    TreeReader innerReader = new TreeReader(rpc, typeTable, markerTable, true, false, null);
                    // Decodes the node as tag 4053, using the subtree size captured at
                    // construction.
                    Tree decoded = innerReader.readTaggedTree(4053, subtreeSize);
                    // Copies the decoded state onto this proxy, so existing references to it
                    // become the loaded node and the decoded instance is dropped.
                    FieldLookup.copyFields(decoded, this, reflectedFields);
                    source = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Kept last so no thread can observe true before the copy is complete.
                    loaded = true;
                }
            }
        }
    }

    /**
     * Every override loads first, so the first call of any kind, even getCoordinates, pays the
     * decode cost.
     */
    @Override
    public final org.dorlerio.java.tree.CoordinateBuilder.Expression getCoordinates() { ensureLoaded(); return super.getCoordinates(); }
    @Override
    public final Cs.NullSafeExpression withId(UUID id) { ensureLoaded(); return super.withId(id); }
    @Override
    public final Expression getExpression() { ensureLoaded(); return super.getExpression(); }
    @Override
    public final org.dorlerio.csharp.tree.Cs.NullSafeExpression.Padding getPadding() { ensureLoaded(); return super.getPadding(); }
    /**
     * equals and hashCode load before comparing, so they use the decoded id rather than the nil
     * placeholder.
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
    public final Cs.NullSafeExpression withPrefix(Space prefix) { ensureLoaded(); return super.withPrefix(prefix); }
    @Override
    public final Markers getMarkers() { ensureLoaded(); return super.getMarkers(); }
    @Override
    public final Cs.NullSafeExpression withExpression(Expression expression) { ensureLoaded(); return super.withExpression(expression); }
    @Override
    public final Cs.NullSafeExpression withMarkers(Markers markers) { ensureLoaded(); return super.withMarkers(markers); }
    @Override
    public final Space getPrefix() { ensureLoaded(); return super.getPrefix(); }
    @Override
    public final String toString() { ensureLoaded(); return super.toString(); }
    @Override
    public final List getComments() { ensureLoaded(); return super.getComments(); }
    /**
     * Printing loads first, so the printer sees the decoded inner expression rather than null.
     */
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
    @Override
    public final Expression unwrap() { ensureLoaded(); return super.unwrap(); }
    /**
     * getSideEffects also loads, which keeps the rule that no overridden method runs on
     * placeholder state.
     */
    @Override
    public final List getSideEffects() { ensureLoaded(); return super.getSideEffects(); }
}
