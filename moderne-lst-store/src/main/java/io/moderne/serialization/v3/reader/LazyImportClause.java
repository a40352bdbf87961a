/*
 * Represents a JavaScript import clause whose data is decoded from a serialized block only when
 * first read. Construction saves the block location and tables and fills the parent with
 * placeholders: a false typeOnly flag and null name and bindings. Any override calls ensureLoaded,
 * which on the first call decodes the subtree under the instance lock, reflectively copies seven
 * fields into this node and releases the decoding inputs. The volatile loaded flag then lets later
 * calls skip the lock.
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
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.java.tree.Comment;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.Space;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

/**
 * Lazy-loaded variant of JS ImportClause.
 * <p>
 * The subtree is decoded from the serialized block on first access.
 */
@SuppressWarnings({"all"})
final class LazyImportClause extends JS.ImportClause {
    // Holds the encoded bytes until loading finishes, after which it is set to null.
    private BlockSource blockSource;
    // Byte offset where this clause's subtree starts.
    private int offset;
    // Given to readTaggedTree along with the tag; not checked here.
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    // Nullable; without it the cursor reads without a string dictionary.
    private @Nullable StringDictionary stringDict;
    // Volatile publication flag: once a reader sees true, the copied fields are visible to it too.
    private volatile boolean loaded;

    /**
     * Fields copied from the decoded tree into this instance:
     * {@code padding, id, prefix, markers, typeOnly, name,
     * namedBindings}.
     */
    private static final Field[] fields = new Field[]{
            FieldLookup.findField(JS.ImportClause.class, "padding"),
            FieldLookup.findField(JS.ImportClause.class, "id"),
            FieldLookup.findField(JS.ImportClause.class, "prefix"),
            FieldLookup.findField(JS.ImportClause.class, "markers"),
            FieldLookup.findField(JS.ImportClause.class, "typeOnly"),
            FieldLookup.findField(JS.ImportClause.class, "name"),
            FieldLookup.findField(JS.ImportClause.class, "namedBindings"),
    };

    // No decoding happens at construction; the subtree stays encoded until an overridden method is
    // called.
    LazyImportClause(BlockSource blockSource, int offset, int subtreeSize,
                     JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                     @Nullable StringDictionary stringDict) {
        // typeOnly starts as false and name and namedBindings as null; callers reach them only
        // through overrides that load first.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                false, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // The first caller decodes under the lock; after that, every caller returns at the volatile
    // check.
    private void ensureLoaded() {
        if (loaded) {
            return;
        }
        synchronized (this) {
            // Avoids a second decode by threads that were blocked while another thread completed
            // the load.
            if (loaded) {
                return;
            }

            // Create cursor on demand from raw bytes
            byte[] bytes = blockSource.getBytes();
            // Cursor created per load at the stored offset, independent of any other reader of the
            // same block.
            TreeCursor cursor = new TreeCursor(bytes, offset);
            if (stringDict != null) {
                cursor.setDictionary(stringDict);
            }

            // Decode the subtree (tag 9025) and copy its fields into this instance
            TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
            // Builds a standalone decoded clause whose listed fields are copied into this
            // instance.
            Tree tree = reader.readTaggedTree(9025, subtreeSize);
            FieldLookup.copyFields(tree, this, fields);

            // Drop references to allow GC
            blockSource = null;
            // Once loaded, these inputs are dead, so clearing them lets their memory be reclaimed.
            typeTable = null;
            markerTable = null;
            stringDict = null;

            // Set after the copy and the clearing so that no thread observes a half-loaded clause.
            loaded = true;
        }
    }

    @Override
    public UUID getId() { ensureLoaded(); return super.getId(); }

    // Without loading first, this would report the placeholder false regardless of the encoded
    // flag.
    @Override
    public boolean isTypeOnly() { ensureLoaded(); return super.isTypeOnly(); }

    @Override
    public Expression getNamedBindings() { ensureLoaded(); return super.getNamedBindings(); }

    // The name may legitimately be null after loading too, so null here does not mean the node was
    // never loaded.
    @Override
    public J.@Nullable Identifier getName() { ensureLoaded(); return super.getName(); }

    @Override
    public Space getPrefix() { ensureLoaded(); return super.getPrefix(); }

    @Override
    public Padding getPadding() { ensureLoaded(); return super.getPadding(); }

    @Override
    public Markers getMarkers() { ensureLoaded(); return super.getMarkers(); }

    @Override
    public JS.ImportClause withId(UUID id) { ensureLoaded(); return super.withId(id); }

    @Override
    public JS.ImportClause withPrefix(Space prefix) { ensureLoaded(); return super.withPrefix(prefix); }

    @Override
    public JS.ImportClause withMarkers(Markers markers) { ensureLoaded(); return super.withMarkers(markers); }

    // Withers decode before copying, so the new clause carries decoded values for every other
    // field.
    @Override
    public JS.ImportClause withTypeOnly(boolean typeOnly) { ensureLoaded(); return super.withTypeOnly(typeOnly); }

    @Override
    public JS.ImportClause withName(J.@Nullable Identifier name) { ensureLoaded(); return super.withName(name); }

    @Override
    public JS.ImportClause withNamedBindings(Expression namedBindings) { ensureLoaded(); return super.withNamedBindings(namedBindings); }

    // Comparisons and hashing trigger a decode of this clause.
    @Override
    public boolean equals(Object o) { ensureLoaded(); return super.equals(o); }

    @Override
    public int hashCode() { ensureLoaded(); return super.hashCode(); }

    @Override
    public String toString() { ensureLoaded(); return super.toString(); }

    @Override
    public List<Comment> getComments() { ensureLoaded(); return super.getComments(); }

    // Print overloads load first and then let the parent print the copied children.
    @Override
    public String print() { ensureLoaded(); return super.print(); }

    @Override
    public String printTrimmed() { ensureLoaded(); return super.printTrimmed(); }

    @Override
    public String print(Cursor cursor) { ensureLoaded(); return super.print(cursor); }

    @Override
    public String print(TreeVisitor printer) { ensureLoaded(); return super.print(printer); }

    @Override
    public String printTrimmed(Cursor cursor) { ensureLoaded(); return super.printTrimmed(cursor); }

    @Override
    public String printTrimmed(TreeVisitor printer) { ensureLoaded(); return super.printTrimmed(printer); }

    // Like every other override here, isScope decodes the clause before the parent answers.
    @Override
    public boolean isScope(@Nullable Tree tree) { ensureLoaded(); return super.isScope(tree); }
}
