/*
 * Defers decoding of a C# tuple element node until one of its accessors or with-methods is first
 * called. The constructor keeps the block source, start offset, size and decoding tables, and
 * gives the superclass placeholder values. ensureLoaded decodes the subtree once under a lock,
 * copies the five fields named in reflectedFields from the decoded node into this one, and then
 * drops the inputs. Every override here calls it before delegating to the inherited behaviour.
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
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.marker.Markers;

/**
 * Usable anywhere a Cs.TupleElement is expected; its inherited state is valid only after the first
 * call to ensureLoaded.
 */
final class LazyTupleElement extends Cs.TupleElement {
    private BlockSource blockDecomp;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile so that the unlocked read on the fast path sees the copied fields once it sees
     * true.
     */
    private volatile boolean loaded;

    LazyTupleElement(BlockSource blockDecomp, int offset, int subtreeSize,
                              JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                              @Nullable StringDictionary stringDict) {
        // The id, prefix, markers, type and name passed here are placeholders that copyFields
        // replaces.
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
        // Once loaded, no locking happens.
        if (loaded) return;
        synchronized (this) {
            // A second check inside the lock, because a thread that waited may find the node
            // already loaded and its inputs already nulled.
            if (loaded) return;
            byte[] blockBytes = blockDecomp.getBytes();
            TreeCursor cursor = new TreeCursor(blockBytes, offset);
            if (stringDict != null) {
                cursor.setDictionary(stringDict);
            }
            // Uses the tables supplied at construction. The tag constant passed here is specific
            // to this lazy class.
            Tree decoded = new TreeReader(cursor, typeTable, markerTable, true, false, null)
                    .readTaggedTree(4078, subtreeSize);
            // Reflection writes the decoded values straight into the inherited fields, so no
            // with-method copy is created.
            FieldLookup.copyFields(decoded, this, reflectedFields);
            // Nulled only after a successful copy. A failed decode leaves them in place, so a
            // later call retries.
            blockDecomp = null;
            typeTable = null;
            markerTable = null;
            stringDict = null;
            // Published last, so the fast path never returns before the fields are filled.
            loaded = true;
        }
    }

    @Override
    public Cs.TupleElement withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public Cs.TupleElement withName(J.Identifier name) {
        ensureLoaded();
        return super.withName(name);
    }

    @Override
    public J.Identifier getName() {
        ensureLoaded();
        return super.getName();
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
    public TypeTree getType() {
        ensureLoaded();
        return super.getType();
    }

    @Override
    public Cs.TupleElement withPrefix(Space space) {
        ensureLoaded();
        return super.withPrefix(space);
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public Cs.TupleElement withType(TypeTree type) {
        ensureLoaded();
        return super.withType(type);
    }

    @Override
    public Cs.TupleElement withMarkers(Markers markers) {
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

    /**
     * Resolved once when the class initializes. These names must match the fields declared in
     * Cs.TupleElement, and an unlisted field keeps its placeholder.
     */
    private static final Field[] reflectedFields = {
            FieldLookup.findField(Cs.TupleElement.class, "id"),
            FieldLookup.findField(Cs.TupleElement.class, "prefix"),
            FieldLookup.findField(Cs.TupleElement.class, "markers"),
            FieldLookup.findField(Cs.TupleElement.class, "type"),
            FieldLookup.findField(Cs.TupleElement.class, "name"),
    };
}
