/*
 * Stands in for a JavaScript function-call tree node whose contents stay encoded in a shared block
 * until something reads them. The constructor records where the encoded subtree lies (block,
 * offset, size) and the tables needed to decode it, while the parent is built from placeholder
 * values. Every override below first calls ensureLoaded. That method decodes the subtree with a
 * TreeReader, copies the decoded node's fields over the placeholders using the static reflective
 * field list, and then drops the decoding inputs. A successful decode happens once per instance,
 * on whichever thread gets there first, and every later call skips straight to the parent.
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
import org.dorlerio.java.tree.CoordinateBuilder;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

/**
 * Lazy-loaded variant of JS FunctionCall.
 * <p>
 * The subtree is decoded from the serialized block on first access.
 */
@SuppressWarnings({"all"})
final class LazyFunctionCall extends JS.FunctionCall {
    // Decoding inputs, set by the constructor and cleared after the first successful load, so they
    // only hold values while loaded is false.
    private BlockSource blockSource;
    // Position in the block's bytes where the cursor starts reading this node's subtree.
    private int offset;
    // Handed to readTaggedTree together with the tag; it is stored as given and not checked here.
    private int subtreeSize;
    private JavaTypeReader typeTable;
    // May be null; the dictionary is attached to the cursor only when present, and the marker
    // table is passed to the reader as is.
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    // Volatile so the lock-free check in ensureLoaded sees the final write of a load on another
    // thread, together with the fields copied before that write.
    private volatile boolean loaded;

    /**
     * Fields copied from the decoded tree into this instance:
     * {@code padding, id, prefix, markers, function,
     * typeParameters, arguments, functionType}.
     */
    private static final Field[] fields = new Field[]{
            FieldLookup.findField(JS.FunctionCall.class, "padding"),
            FieldLookup.findField(JS.FunctionCall.class, "id"),
            FieldLookup.findField(JS.FunctionCall.class, "prefix"),
            FieldLookup.findField(JS.FunctionCall.class, "markers"),
            FieldLookup.findField(JS.FunctionCall.class, "function"),
            FieldLookup.findField(JS.FunctionCall.class, "typeParameters"),
            FieldLookup.findField(JS.FunctionCall.class, "arguments"),
            FieldLookup.findField(JS.FunctionCall.class, "functionType"),
    };

    // No bytes are read here, so creating many lazy nodes costs only these references until one of
    // them is accessed.
    LazyFunctionCall(BlockSource blockSource, int offset, int subtreeSize,
                     JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                     @Nullable StringDictionary stringDict) {
        // Placeholder id, prefix, markers and null children; the overrides below load before
        // reading, so callers of those methods never see these values.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Double-checked lazy load: a lock-free volatile read covers the common already-loaded case,
    // and the work itself runs under this instance's lock.
    private void ensureLoaded() {
        if (loaded) {
            return;
        }
        synchronized (this) {
            // Recheck under the lock, because another thread may have finished loading while this
            // one waited; without it the subtree would be decoded and copied twice.
            if (loaded) {
                return;
            }

            // Create cursor on demand from raw bytes
            byte[] bytes = blockSource.getBytes();
            // A fresh cursor for each load, starting at offset, so decoding does not depend on any
            // shared read position.
            TreeCursor cursor = new TreeCursor(bytes, offset);
            if (stringDict != null) {
                cursor.setDictionary(stringDict);
            }

            // Decode the subtree (tag 9020) and copy its fields into this instance
            TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
            // The decoded node is a separate object; its values become this node's only through
            // the field copy on the next line.
            Tree tree = reader.readTaggedTree(9020, subtreeSize);
            FieldLookup.copyFields(tree, this, fields);

            // Drop references to allow GC
            blockSource = null;
            // Clearing works because once loaded is true, no path reads these fields again.
            typeTable = null;
            markerTable = null;
            stringDict = null;

            // Written last, so a thread that sees true on the fast path also sees the copied
            // fields; if anything above threw, loaded stays false, the inputs are still held and
            // the next call retries.
            loaded = true;
        }
    }


    // Each override follows one pattern: load, then defer to the parent, which now reads the
    // copied fields instead of the placeholders.
    @Override
    public List<Expression> getTypeParameters() { ensureLoaded(); return super.getTypeParameters(); }

    @Override
    public UUID getId() { ensureLoaded(); return super.getId(); }

    // getType and getMethodType match no name in the copy list, yet they load first like the
    // others, so whatever the parent reads comes from decoded state.
    @Override
    public JavaType getType() { ensureLoaded(); return super.getType(); }

    @Override
    public JavaType.Method getMethodType() { ensureLoaded(); return super.getMethodType(); }

    @Override
    public Expression getFunction() { ensureLoaded(); return super.getFunction(); }

    @Override
    public Space getPrefix() { ensureLoaded(); return super.getPrefix(); }

    @Override
    public Padding getPadding() { ensureLoaded(); return super.getPadding(); }

    @Override
    public List<Expression> getArguments() { ensureLoaded(); return super.getArguments(); }

    @Override
    public Markers getMarkers() { ensureLoaded(); return super.getMarkers(); }

    // Withers load before delegating, so the parent's copy starts from the decoded values rather
    // than the placeholder id and null children.
    @Override
    public JS.FunctionCall withId(UUID id) { ensureLoaded(); return super.withId(id); }

    @Override
    public JS.FunctionCall withType(@Nullable JavaType type) { ensureLoaded(); return super.withType(type); }

    @Override
    public JS.FunctionCall withMethodType(JavaType.@Nullable Method methodType) { ensureLoaded(); return super.withMethodType(methodType); }

    @Override
    public JS.FunctionCall withFunctionType(JavaType.@Nullable Method functionType) { ensureLoaded(); return super.withFunctionType(functionType); }

    @Override
    public JavaType.Method getFunctionType() { ensureLoaded(); return super.getFunctionType(); }

    @Override
    public JS.FunctionCall withPrefix(Space prefix) { ensureLoaded(); return super.withPrefix(prefix); }

    @Override
    public JS.FunctionCall withMarkers(Markers markers) { ensureLoaded(); return super.withMarkers(markers); }

    @Override
    public JS.FunctionCall withFunction(Expression function) { ensureLoaded(); return super.withFunction(function); }

    @Override
    public JS.FunctionCall withTypeParameters(List<Expression> typeParameters) { ensureLoaded(); return super.withTypeParameters(typeParameters); }

    @Override
    public JS.FunctionCall withArguments(List<Expression> arguments) { ensureLoaded(); return super.withArguments(arguments); }

    @Override
    public CoordinateBuilder.Expression getCoordinates() { ensureLoaded(); return super.getCoordinates(); }

    // equals and hashCode decode first, so putting a lazy node in a hash-based collection forces
    // its decode.
    @Override
    public boolean equals(Object o) { ensureLoaded(); return super.equals(o); }

    @Override
    public int hashCode() { ensureLoaded(); return super.hashCode(); }

    @Override
    public String toString() { ensureLoaded(); return super.toString(); }

    @Override
    public List<J> getSideEffects() { ensureLoaded(); return super.getSideEffects(); }

    @Override
    public List<Comment> getComments() { ensureLoaded(); return super.getComments(); }

    // All print and printTrimmed variants force a decode before the parent prints.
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

    // A method the parent gains later would need the same load-first wrapper here; an inherited
    // method without one would read the placeholders until some other call loads the node.
    @Override
    public Expression unwrap() { ensureLoaded(); return super.unwrap(); }
}
