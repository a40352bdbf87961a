/*
 * Stands in for a C# interpolated-string tree node that was encoded into a byte block, and decodes
 * it only when one of its methods is first called. The constructor records where the encoded
 * subtree sits (block source, offset, size) and the tables needed to read it, and passes
 * placeholder values to the superclass. Each overridden method calls ensureLoaded first. That
 * method decodes the subtree once, copies the decoded node's fields over the placeholders and
 * drops the decoding inputs, so later calls simply use the superclass state.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Field;
import java.util.Collections;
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
 * Lazy proxy for Cs.InterpolatedString (tag 4043).
 * <p>Holds start, parts and end. On first access, decodes the subtree,
 * copies all fields into this instance via reflection and drops the
 * references to the source data.</p>
 */
final class LazyInterpolatedString extends Cs.InterpolatedString {

    /**
     * These are the decoding inputs, and each is used only by ensureLoaded. The four references
     * are nulled after a successful load so the block and tables can be collected; offset is where
     * the subtree starts within the block's bytes.
     */
    private BlockSource source;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile, so a thread that reads true also sees the fields copied before the write; it is
     * the only field read outside the lock.
     */
    private volatile boolean loaded;

    /**
     * Resolved once when the class initialises. copyFields copies exactly these superclass fields,
     * so a superclass field missing from this list keeps its constructor placeholder after
     * loading.
     */
    private static final java.lang.reflect.Field[] reflectedFields = {
            FieldLookup.findField(Cs.InterpolatedString.class, "padding"),
            FieldLookup.findField(Cs.InterpolatedString.class, "id"),
            FieldLookup.findField(Cs.InterpolatedString.class, "prefix"),
            FieldLookup.findField(Cs.InterpolatedString.class, "markers"),
            FieldLookup.findField(Cs.InterpolatedString.class, "start"),
            FieldLookup.findField(Cs.InterpolatedString.class, "parts"),
            FieldLookup.findField(Cs.InterpolatedString.class, "end"),
    };

    LazyInterpolatedString(BlockSource source, int offset, int subtreeSize,
                           JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                           @Nullable StringDictionary stringDict) {
        // Placeholders only, with a nil id, empty prefix and markers, nulls and an empty list;
        // ensureLoaded overwrites them before any overridden method reads them.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, Collections.emptyList(), null);
        this.source = source;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * Double-checked locking keeps the already-loaded path lock-free, and the second check stops
     * two threads that both saw false from decoding twice. If decoding throws, nothing has been
     * nulled yet and loaded stays false, so the next call retries.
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
                    // Decodes the node under tag 4043, passing the subtree size recorded at
                    // construction.
                    Tree decoded = innerReader.readTaggedTree(4043, subtreeSize);
                    // Copying into this instance makes the proxy itself the loaded node, so
                    // references already held to it stay valid; the decoded instance is discarded.
                    FieldLookup.copyFields(decoded, this, reflectedFields);
                    source = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Written last, because publishing true before the copy finished would let
                    // another thread skip the lock and read placeholders.
                    loaded = true;
                }
            }
        }
    }

    /**
     * Each override loads and then delegates. A superclass accessor without such an override would
     * read placeholders if it ran before any of these.
     */
    @Override
    public final String getStart() { ensureLoaded(); return super.getStart(); }
    @Override
    public final String getEnd() { ensureLoaded(); return super.getEnd(); }
    @Override
    public final org.dorlerio.java.tree.CoordinateBuilder.Expression getCoordinates() { ensureLoaded(); return super.getCoordinates(); }
    @Override
    public final Cs.InterpolatedString withId(UUID id) { ensureLoaded(); return super.withId(id); }
    @Override
    public final org.dorlerio.csharp.tree.Cs.InterpolatedString.Padding getPadding() { ensureLoaded(); return super.getPadding(); }
    /**
     * Comparing or hashing an unloaded proxy still uses decoded values, not the nil id.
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
    public final Cs.InterpolatedString withPrefix(Space prefix) { ensureLoaded(); return super.withPrefix(prefix); }
    @Override
    public final Markers getMarkers() { ensureLoaded(); return super.getMarkers(); }
    @Override
    public final List getParts() { ensureLoaded(); return super.getParts(); }
    @Override
    public final Cs.InterpolatedString withType(JavaType type) { ensureLoaded(); return super.withType(type); }
    @Override
    public final Cs.InterpolatedString withEnd(String end) { ensureLoaded(); return super.withEnd(end); }
    @Override
    public final Cs.InterpolatedString withMarkers(Markers markers) { ensureLoaded(); return super.withMarkers(markers); }
    @Override
    public final Cs.InterpolatedString withParts(List parts) { ensureLoaded(); return super.withParts(parts); }
    @Override
    public final Cs.InterpolatedString withStart(String start) { ensureLoaded(); return super.withStart(start); }
    @Override
    public final Space getPrefix() { ensureLoaded(); return super.getPrefix(); }
    /**
     * Even toString forces the decode, so logging this node triggers loading.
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
    @Override
    public final Expression unwrap() { ensureLoaded(); return super.unwrap(); }
    @Override
    public final List getSideEffects() { ensureLoaded(); return super.getSideEffects(); }
}
