/*
 * Keeps a JavaScript import node encoded until the first method that needs its contents runs, then
 * decodes it in place. The instance records a block, an offset, a size and the decoding tables,
 * and passes placeholders to the parent constructor. Each override calls ensureLoaded. Under a
 * double-checked lock, that method decodes the subtree, copies nine fields (including the import
 * clause, module specifier, attributes and initializer) into this object, then clears the inputs
 * and sets the volatile flag. The parent's logic then runs against the decoded fields.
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
import org.dorlerio.Cursor;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.java.tree.Comment;
import org.dorlerio.java.tree.CoordinateBuilder;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.Space;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

/**
 * Lazy-loaded variant of JS Import.
 * <p>
 * The subtree is decoded from the serialized block on first access.
 */
@SuppressWarnings({"all"})
final class LazyImport extends JS.Import {
    // Source of the encoded bytes; nulled together with the tables once loading completes.
    private BlockSource blockSource;
    // Byte position at which decoding of this import begins.
    private int offset;
    // Passed unchanged to readTaggedTree alongside the tag.
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    // Optional; the cursor gets a dictionary only when this is non-null.
    private @Nullable StringDictionary stringDict;
    // Guards the one-time load; volatile so the lock-free check observes the fully copied state.
    private volatile boolean loaded;

    /**
     * Fields copied from the decoded tree into this instance:
     * {@code padding, id, prefix, markers, modifiers,
     * importClause, moduleSpecifier, attributes, initializer}.
     */
    private static final Field[] fields = new Field[]{
            FieldLookup.findField(JS.Import.class, "padding"),
            FieldLookup.findField(JS.Import.class, "id"),
            FieldLookup.findField(JS.Import.class, "prefix"),
            FieldLookup.findField(JS.Import.class, "markers"),
            FieldLookup.findField(JS.Import.class, "modifiers"),
            FieldLookup.findField(JS.Import.class, "importClause"),
            FieldLookup.findField(JS.Import.class, "moduleSpecifier"),
            FieldLookup.findField(JS.Import.class, "attributes"),
            FieldLookup.findField(JS.Import.class, "initializer"),
    };

    // Stores references only; the encoded block is not touched until an overridden method runs.
    LazyImport(BlockSource blockSource, int offset, int subtreeSize,
               JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
               @Nullable StringDictionary stringDict) {
        // An empty modifier list and null clause, specifier, attributes and initializer stand in
        // until ensureLoaded overwrites them.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                Collections.emptyList(), null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Fast path returns without locking once a load has completed; otherwise the load runs under
    // the instance lock.
    private void ensureLoaded() {
        if (loaded) {
            return;
        }
        synchronized (this) {
            // A second thread that waited on the lock finds loaded already true here and returns
            // instead of decoding again.
            if (loaded) {
                return;
            }

            // Create cursor on demand from raw bytes
            byte[] bytes = blockSource.getBytes();
            // A new cursor anchored at offset for this load only; the dictionary, when present,
            // must be attached before any read.
            TreeCursor cursor = new TreeCursor(bytes, offset);
            if (stringDict != null) {
                cursor.setDictionary(stringDict);
            }

            // Decode the subtree (tag 9022) and copy its fields into this instance
            TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
            // Decodes into a separate node, whose listed fields are then copied into this instance
            // on the next line.
            Tree tree = reader.readTaggedTree(9022, subtreeSize);
            // Copying into this instance preserves object identity, so references already held to
            // this node see the decoded contents.
            FieldLookup.copyFields(tree, this, fields);

            // Drop references to allow GC
            blockSource = null;
            // Released because no later path reads them; if the copy above threw, these
            // assignments never run and a retry can still decode.
            typeTable = null;
            markerTable = null;
            stringDict = null;

            // Published last so the lock-free check never reports loaded before the copied fields
            // are in place.
            loaded = true;
        }
    }

    // Loading precedes every getter, so an unloaded import never exposes its empty modifier list
    // or null children.
    @Override
    public List<org.dorlerio.java.tree.J.Modifier> getModifiers() { ensureLoaded(); return super.getModifiers(); }

    @Override
    public @Nullable ImportClause getImportClause() { ensureLoaded(); return super.getImportClause(); }

    @Override
    public UUID getId() { ensureLoaded(); return super.getId(); }

    @Override
    public ImportAttributes getAttributes() { ensureLoaded(); return super.getAttributes(); }

    @Override
    public Expression getModuleSpecifier() { ensureLoaded(); return super.getModuleSpecifier(); }

    @Override
    public Expression getInitializer() { ensureLoaded(); return super.getInitializer(); }

    @Override
    public Space getPrefix() { ensureLoaded(); return super.getPrefix(); }

    @Override
    public Padding getPadding() { ensureLoaded(); return super.getPadding(); }

    @Override
    public Markers getMarkers() { ensureLoaded(); return super.getMarkers(); }

    @Override
    public JS.Import withId(UUID id) { ensureLoaded(); return super.withId(id); }

    @Override
    public JS.Import withPrefix(Space prefix) { ensureLoaded(); return super.withPrefix(prefix); }

    @Override
    public JS.Import withMarkers(Markers markers) { ensureLoaded(); return super.withMarkers(markers); }

    // Withers decode first so the parent builds its modified copy from real field values.
    @Override
    public JS.Import withModuleSpecifier(Expression moduleSpecifier) { ensureLoaded(); return super.withModuleSpecifier(moduleSpecifier); }

    @Override
    public JS.Import withAttributes(ImportAttributes attributes) { ensureLoaded(); return super.withAttributes(attributes); }

    @Override
    public JS.Import withModifiers(List<org.dorlerio.java.tree.J.Modifier> modifiers) { ensureLoaded(); return super.withModifiers(modifiers); }

    @Override
    public JS.Import withImportClause(ImportClause importClause) { ensureLoaded(); return super.withImportClause(importClause); }

    @Override
    public JS.Import withInitializer(Expression initializer) { ensureLoaded(); return super.withInitializer(initializer); }

    // Coordinates are computed by the parent from the loaded node.
    @Override
    public CoordinateBuilder.Statement getCoordinates() { ensureLoaded(); return super.getCoordinates(); }

    // equals, hashCode and toString all force a decode, so even logging or hashing an import reads
    // its bytes.
    @Override
    public boolean equals(Object o) { ensureLoaded(); return super.equals(o); }

    @Override
    public int hashCode() { ensureLoaded(); return super.hashCode(); }

    @Override
    public String toString() { ensureLoaded(); return super.toString(); }

    @Override
    public List<Comment> getComments() { ensureLoaded(); return super.getComments(); }

    // Every print overload triggers loading before delegating to the parent printer.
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

    // Inherited methods without a load-first override here see the placeholders if nothing has
    // loaded the node yet.
    @Override
    public boolean isScope(@Nullable Tree tree) { ensureLoaded(); return super.isScope(tree); }
}
