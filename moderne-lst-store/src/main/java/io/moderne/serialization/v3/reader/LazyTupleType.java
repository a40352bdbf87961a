/*
 * Defers decoding of a C# tuple type node until its state is first used. The constructor saves the
 * block source, offset, size and decoding tables, and gives the superclass placeholders.
 * ensureLoaded decodes once under a lock, copies the six fields named in reflectedFields into this
 * object by reflection, and then drops the inputs. Every override here calls it first, including
 * unwrap and getSideEffects, and then defers to the inherited implementation on the filled-in
 * fields.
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
 * Substitutes for a Cs.TupleType in place. Callers cannot tell it apart, because every overridden
 * member loads before answering.
 */
final class LazyTupleType extends Cs.TupleType {
    private BlockSource blockDecomp;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile, so a thread that reads true also sees the fields copied before it was written.
     */
    private volatile boolean loaded;

    LazyTupleType(BlockSource blockDecomp, int offset, int subtreeSize,
                              JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                              @Nullable StringDictionary stringDict) {
        // The id, prefix, markers, elements and type are placeholders until copyFields replaces
        // them.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, null);
        this.blockDecomp = blockDecomp;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Decodes the subtree on first access and copies its fields into this instance.
    private void ensureLoaded() {
        // Fast path that avoids the lock after the first load.
        if (loaded) return;
        synchronized (this) {
            // Rechecked under the lock in case another thread loaded while this one waited; the
            // inputs below would then be null.
            if (loaded) return;
            byte[] blockBytes = blockDecomp.getBytes();
            TreeCursor cursor = new TreeCursor(blockBytes, offset);
            if (stringDict != null) {
                cursor.setDictionary(stringDict);
            }
            // The tag constant passed to readTaggedTree differs from the ones used by the other
            // lazy classes here.
            Tree decoded = new TreeReader(cursor, typeTable, markerTable, true, false, null)
                    .readTaggedTree(4080, subtreeSize);
            // Fills padding, id, prefix, markers, elements and type from the decoded node.
            FieldLookup.copyFields(decoded, this, reflectedFields);
            // Releases the block and tables only after the copy succeeds. If decoding throws, they
            // remain for a retry.
            blockDecomp = null;
            typeTable = null;
            markerTable = null;
            stringDict = null;
            // Written last so the unlocked check cannot pass while placeholders remain.
            loaded = true;
        }
    }

    @Override
    public List<Cs.TupleElement> getElements() {
        ensureLoaded();
        return super.getElements();
    }

    @Override
    public CoordinateBuilder.Expression getCoordinates() {
        ensureLoaded();
        return super.getCoordinates();
    }

    @Override
    public Cs.TupleType withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public Cs.TupleType.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public boolean equals(Object o) {
        ensureLoaded();
        return super.equals(o);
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
    public Cs.TupleType withPrefix(Space space) {
        ensureLoaded();
        return super.withPrefix(space);
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public Cs.TupleType withType(JavaType type) {
        ensureLoaded();
        return super.withType(type);
    }

    @Override
    public Cs.TupleType withElements(List<Cs.TupleElement> elements) {
        ensureLoaded();
        return super.withElements(elements);
    }

    @Override
    public Cs.TupleType withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public Space getPrefix() {
        ensureLoaded();
        return super.getPrefix();
    }

    @Override
    public String toString() {
        ensureLoaded();
        return super.toString();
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

    @Override
    public List<J> getSideEffects() {
        ensureLoaded();
        return super.getSideEffects();
    }

    /**
     * Resolved once when the class initializes. The names must match the fields declared in
     * Cs.TupleType, and an omitted field would keep its placeholder after loading.
     */
    private static final Field[] reflectedFields = {
            FieldLookup.findField(Cs.TupleType.class, "padding"),
            FieldLookup.findField(Cs.TupleType.class, "id"),
            FieldLookup.findField(Cs.TupleType.class, "prefix"),
            FieldLookup.findField(Cs.TupleType.class, "markers"),
            FieldLookup.findField(Cs.TupleType.class, "elements"),
            FieldLookup.findField(Cs.TupleType.class, "type"),
    };
}
