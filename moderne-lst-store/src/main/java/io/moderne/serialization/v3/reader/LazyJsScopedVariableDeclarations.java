/*
 * Defers decoding of a JavaScript scoped variable declarations statement until one of its
 * overridden methods is first called. The object starts with a nil id, empty prefix and markers,
 * and empty modifier and variable lists. It also holds the BlockSource position and the tables
 * needed to decode it later. Every public override calls ensureLoaded, which decodes the tagged
 * subtree once under the object's monitor. That method copies six reflectively found fields from
 * the decoded node onto this object, then releases the decoding inputs. The volatile initialized
 * flag lets later calls skip the lock.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.java.tree.CoordinateBuilder;
import org.dorlerio.java.tree.Space;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

final class LazyJsScopedVariableDeclarations extends JS.ScopedVariableDeclarations {

    /**
     * These references live only until the first load completes; afterwards they are null and only
     * initialized guards against reusing them.
     */
    private BlockSource source;
    /**
     * Start of this statement's encoding in the buffer from source.getBytes().
     */
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    /**
     * Both tables are optional; the cursor gets a dictionary only when stringDict is non-null.
     */
    private io.moderne.serialization.v3.@Nullable MarkerTable markerTable;
    private io.moderne.serialization.v3.@Nullable StringDictionary stringDict;

    /**
     * Volatile, so the lock-free read in ensureLoaded also makes visible the fields copied before
     * the flag was set.
     */
    private volatile boolean initialized;

    LazyJsScopedVariableDeclarations(BlockSource source, int offset, int subtreeSize,
                                    JavaTypeReader typeTable,
                                    io.moderne.serialization.v3.@Nullable MarkerTable markerTable,
                                    io.moderne.serialization.v3.@Nullable StringDictionary stringDict) {
        // Empty lists stand in the superclass slots for modifiers and variables until loading
        // replaces them along with the id, prefix and markers.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                java.util.Collections.emptyList(), java.util.Collections.emptyList());
        this.source = source;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Decodes the serialized subtree on first access and copies its fields into this instance.
    private void ensureLoaded() {
        // Fast path for every call after the first successful load.
        if (!initialized) {
            synchronized (this) {
                // Rechecked after acquiring the lock, because a waiting thread would otherwise
                // decode again against the nulled source.
                if (!initialized) {
                    // If anything up to copyFields throws, nothing is cleared and the flag stays
                    // false, so the next call decodes again.
                    byte[] buf = source.getBytes();
                    TreeCursor cursor = new TreeCursor(buf, offset);
                    if (stringDict != null) {
                        cursor.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    // The fixed tag and subtreeSize go to readTaggedTree, whose result is the node
                    // the copied fields come from.
                    Tree decoded = reader.readTaggedTree(9044, subtreeSize);
                    FieldLookup.copyFields(decoded, this, fields);

                    // Releasing the inputs lets the buffer and tables be collected once this node
                    // no longer needs them.
                    source = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;

                    // Set after copying, so the volatile write publishes all copied fields
                    // together.
                    initialized = true;
                }
            }
        }
    }

    /**
     * Six handles on JS.ScopedVariableDeclarations fields, resolved once when the class
     * initializes and handed to copyFields in this order.
     */
    private static final Field[] fields;
    static {
        Class<?> source = JS.ScopedVariableDeclarations.class;
        fields = new Field[] { FieldLookup.findField(source, "padding"), FieldLookup.findField(source, "id"), FieldLookup.findField(source, "prefix"), FieldLookup.findField(source, "markers"), FieldLookup.findField(source, "modifiers"), FieldLookup.findField(source, "variables") };
    }

    @Override
    public final List getVariables() {
        // Without loading first, callers would get the empty list given to the constructor.
        ensureLoaded();
        return super.getVariables();
    }

    @Override
    public final CoordinateBuilder.Statement getCoordinates() {
        // Coordinates are built from loaded state rather than the constructor's nil id and empty
        // values.
        ensureLoaded();
        return super.getCoordinates();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ScopedVariableDeclarations withId(UUID id) {
        // The with methods load before delegating, so the superclass works from decoded modifiers
        // and variables.
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ScopedVariableDeclarations.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public final boolean equals(Object o) {
        // equals and hashCode load first, so both see the same decoded state.
        ensureLoaded();
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        ensureLoaded();
        return super.hashCode();
    }

    @Override
    public final List getModifiers() {
        ensureLoaded();
        return super.getModifiers();
    }

    @Override
    public final UUID getId() {
        ensureLoaded();
        return super.getId();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ScopedVariableDeclarations withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public final Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ScopedVariableDeclarations withVariables(List variables) {
        ensureLoaded();
        return super.withVariables(variables);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ScopedVariableDeclarations withModifiers(List modifiers) {
        ensureLoaded();
        return super.withModifiers(modifiers);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.ScopedVariableDeclarations withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public final Space getPrefix() {
        ensureLoaded();
        return super.getPrefix();
    }

    @Override
    public final String toString() {
        // toString and every print overload load before delegating, so their text comes from
        // decoded content.
        ensureLoaded();
        return super.toString();
    }

    @Override
    public final List getComments() {
        ensureLoaded();
        return super.getComments();
    }

    @Override
    public final String print() {
        ensureLoaded();
        return super.print();
    }

    @Override
    public final String printTrimmed() {
        ensureLoaded();
        return super.printTrimmed();
    }

    @Override
    public final String print(Cursor cursor) {
        ensureLoaded();
        return super.print(cursor);
    }

    @Override
    public final String print(TreeVisitor visitor) {
        ensureLoaded();
        return super.print(visitor);
    }

    @Override
    public final String printTrimmed(Cursor cursor) {
        ensureLoaded();
        return super.printTrimmed(cursor);
    }

    @Override
    public final String printTrimmed(TreeVisitor visitor) {
        ensureLoaded();
        return super.printTrimmed(visitor);
    }

    @Override
    public final boolean isScope(@Nullable Tree tree) {
        // isScope likewise loads before asking the superclass.
        ensureLoaded();
        return super.isScope(tree);
    }

}
