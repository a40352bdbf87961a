/*
 * Defers decoding of a JavaScript function-type node until its first use, keeping only a reference
 * into the encoded block and the tables a TreeReader needs. The parent starts out with
 * placeholders (an empty modifier list, null children and a false-like default), and each override
 * calls ensureLoaded before delegating. On the first call, ensureLoaded reads the subtree under
 * this instance's lock and reflectively copies ten fields from the decoded node over the
 * placeholders. It then releases the references to the block and tables. After that, the volatile
 * flag lets every later call skip the lock entirely.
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
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

/**
 * Lazy-loaded variant of JS FunctionType.
 * <p>
 * The subtree is decoded from the serialized block on first access.
 */
@SuppressWarnings({"all"})
final class LazyFunctionType extends JS.FunctionType {
    // Only needed until the first load succeeds; ensureLoaded sets it and the three tables below
    // to null afterwards.
    private BlockSource blockSource;
    // Start position of this subtree inside the bytes returned by blockSource.
    private int offset;
    // Forwarded to readTaggedTree with the tag; not validated in this class.
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    // Optional; when null the cursor is used without a string dictionary.
    private @Nullable StringDictionary stringDict;
    // Read without the lock on every access; its volatile write at the end of loading publishes
    // the copied fields to other threads.
    private volatile boolean loaded;

    /**
     * Fields copied from the decoded tree into this instance:
     * {@code padding, id, prefix, markers, modifiers,
     * constructorType, typeParameters, parameters, returnType, type}.
     */
    private static final Field[] fields = new Field[]{
            FieldLookup.findField(JS.FunctionType.class, "padding"),
            FieldLookup.findField(JS.FunctionType.class, "id"),
            FieldLookup.findField(JS.FunctionType.class, "prefix"),
            FieldLookup.findField(JS.FunctionType.class, "markers"),
            FieldLookup.findField(JS.FunctionType.class, "modifiers"),
            FieldLookup.findField(JS.FunctionType.class, "constructorType"),
            FieldLookup.findField(JS.FunctionType.class, "typeParameters"),
            FieldLookup.findField(JS.FunctionType.class, "parameters"),
            FieldLookup.findField(JS.FunctionType.class, "returnType"),
            FieldLookup.findField(JS.FunctionType.class, "type"),
    };

    // The constructor does no decoding, so unused nodes never touch their bytes.
    LazyFunctionType(BlockSource blockSource, int offset, int subtreeSize,
                     JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                     @Nullable StringDictionary stringDict) {
        // An empty list rather than null for modifiers, with null for the remaining children; the
        // copy in ensureLoaded overwrites all of these.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                Collections.emptyList(), null, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Guarded lazy initialization: the first caller decodes, and concurrent callers block on the
    // instance lock until that caller finishes.
    private void ensureLoaded() {
        if (loaded) {
            return;
        }
        synchronized (this) {
            // Needed for threads that queued on the lock while the first one was loading; they
            // return here instead of decoding again.
            if (loaded) {
                return;
            }

            // Create cursor on demand from raw bytes
            byte[] bytes = blockSource.getBytes();
            // Each load builds its own cursor at offset, so no read position is shared between
            // lazy nodes that use the same block.
            TreeCursor cursor = new TreeCursor(bytes, offset);
            if (stringDict != null) {
                cursor.setDictionary(stringDict);
            }

            // Decode the subtree (tag 9021) and copy its fields into this instance
            TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
            // The result is a complete node of its own; only the fields named in the static list
            // are carried over into this instance.
            Tree tree = reader.readTaggedTree(9021, subtreeSize);
            FieldLookup.copyFields(tree, this, fields);

            // Drop references to allow GC
            blockSource = null;
            // Nothing reads these after loaded becomes true, so releasing them lets the block and
            // tables be collected once no other holder remains.
            typeTable = null;
            markerTable = null;
            stringDict = null;

            // Must stay the last step; setting it earlier would let another thread skip the lock
            // and read placeholders before the copy is done.
            loaded = true;
        }
    }

    // Every accessor loads first, so the parent's getter returns the copied value rather than the
    // constructor's empty list or null.
    @Override
    public List<org.dorlerio.java.tree.J.Modifier> getModifiers() { ensureLoaded(); return super.getModifiers(); }

    @Override
    public J.@Nullable TypeParameters getTypeParameters() { ensureLoaded(); return super.getTypeParameters(); }

    @Override
    public Expression getReturnType() { ensureLoaded(); return super.getReturnType(); }

    @Override
    public UUID getId() { ensureLoaded(); return super.getId(); }

    @Override
    public JavaType getType() { ensureLoaded(); return super.getType(); }

    @Override
    public List<Expression> getParameters() { ensureLoaded(); return super.getParameters(); }

    @Override
    public Space getPrefix() { ensureLoaded(); return super.getPrefix(); }

    @Override
    public Padding getPadding() { ensureLoaded(); return super.getPadding(); }

    @Override
    public Markers getMarkers() { ensureLoaded(); return super.getMarkers(); }

    // The constructorType flag is one of the copied fields, so before loading the parent would
    // report the placeholder value.
    @Override
    public boolean isConstructorType() { ensureLoaded(); return super.isConstructorType(); }

    // With-methods build on decoded state; calling one on a node that was never loaded still
    // triggers a full decode first.
    @Override
    public JS.FunctionType withId(UUID id) { ensureLoaded(); return super.withId(id); }

    @Override
    public JS.FunctionType withPrefix(Space prefix) { ensureLoaded(); return super.withPrefix(prefix); }

    @Override
    public JS.FunctionType withMarkers(Markers markers) { ensureLoaded(); return super.withMarkers(markers); }

    @Override
    public JS.FunctionType withType(@Nullable JavaType type) { ensureLoaded(); return super.withType(type); }

    @Override
    public JS.FunctionType withModifiers(List<org.dorlerio.java.tree.J.Modifier> modifiers) { ensureLoaded(); return super.withModifiers(modifiers); }

    // Takes a primitive, so a value can be passed directly, but the rest of the copy still comes
    // from decoded fields.
    @Override
    public JS.FunctionType withConstructorType(boolean constructorType) { ensureLoaded(); return super.withConstructorType(constructorType); }

    @Override
    public JS.FunctionType withParameters(List<Expression> parameters) { ensureLoaded(); return super.withParameters(parameters); }

    @Override
    public JS.FunctionType withReturnType(Expression returnType) { ensureLoaded(); return super.withReturnType(returnType); }

    @Override
    public JS.FunctionType withTypeParameters(J.@Nullable TypeParameters typeParameters) { ensureLoaded(); return super.withTypeParameters(typeParameters); }

    @Override
    public CoordinateBuilder.Expression getCoordinates() { ensureLoaded(); return super.getCoordinates(); }

    // Equality and hashing run on decoded fields, so comparing two unloaded nodes decodes both of
    // them.
    @Override
    public boolean equals(Object o) { ensureLoaded(); return super.equals(o); }

    @Override
    public int hashCode() { ensureLoaded(); return super.hashCode(); }

    @Override
    public String toString() { ensureLoaded(); return super.toString(); }

    @Override
    public List<Comment> getComments() { ensureLoaded(); return super.getComments(); }

    // Printing decodes the node first; the printer then walks the copied children.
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

    @Override
    public boolean isScope(@Nullable Tree tree) { ensureLoaded(); return super.isScope(tree); }

    @Override
    public Expression unwrap() { ensureLoaded(); return super.unwrap(); }

    // An inherited method that is not overridden here does not call ensureLoaded and sees whatever
    // state this node currently holds.
    @Override
    public List<J> getSideEffects() { ensureLoaded(); return super.getSideEffects(); }
}
