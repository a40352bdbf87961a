/*
 * Stands in for a Java nullable-type node whose fields are decoded from a serialized subtree only
 * when first needed. The constructor stores the block, the start offset, the subtree size and the
 * tables needed to decode it, and passes placeholders to the superclass. Every overridden method,
 * including accessors, withers, printers, unwrap and getSideEffects, calls ensureLoaded before
 * delegating. The first such call builds the node with a TreeReader, copies six fields into this
 * instance by reflection, marks it loaded and releases the decoding inputs. Later calls return
 * straight after one volatile read.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.java.tree.CoordinateBuilder;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.marker.Markers;

/**
 * Lazy proxy for J.NullableType. Its fields (padding, id, prefix, markers,
 * annotations, typeTree) are read from the serialized subtree on first access.
 */
final class LazyNullableType extends J.NullableType {
    /**
     * Decoding inputs, used only by ensureLoaded before loading finishes; the four references are
     * cleared afterwards.
     */
    private BlockSource blockSource;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile read on the fast path; pairing it with the final write in ensureLoaded publishes
     * the copied fields to other threads.
     */
    private volatile boolean loaded;

    /**
     * Six superclass fields, including padding, overwritten from the decoded node; the lookup runs
     * once per class, not per instance.
     */
    private static final Field[] lazyFields = {
            FieldLookup.findField(J.NullableType.class, "padding"),
            FieldLookup.findField(J.NullableType.class, "id"),
            FieldLookup.findField(J.NullableType.class, "prefix"),
            FieldLookup.findField(J.NullableType.class, "markers"),
            FieldLookup.findField(J.NullableType.class, "annotations"),
            FieldLookup.findField(J.NullableType.class, "typeTree"),
    };

    @SuppressWarnings("ConstantConditions")
    LazyNullableType(BlockSource blockSource, int offset, int subtreeSize,
                     JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // Placeholders: nil id, empty prefix and markers, an empty annotation list and a null type
        // tree.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                java.util.Collections.emptyList(), null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * Checks loaded without the lock, then again inside it, so at most one thread decodes while
     * the others wait and then find loaded true. If anything throws, loaded stays false and the
     * inputs remain, so a later call retries.
     */
    private void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    // Decode the serialized subtree and copy its fields into this instance
                    byte[] sourceBytes = blockSource.getBytes();
                    TreeCursor cursor = new TreeCursor(sourceBytes, offset);
                    if (stringDict != null) {
                        // The dictionary is attached only when one was given; a null stringDict
                        // leaves the cursor without one.
                        cursor.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    // Builds the node from offset using the fixed constant 1045 and the stored
                    // subtreeSize.
                    Tree materialized = reader.readTaggedTree(1045, subtreeSize);
                    FieldLookup.copyFields(materialized, this, lazyFields);
                    // Release all references to enable GC
                    //noinspection ConstantConditions
                    blockSource = null;
                    // Dropping the inputs stops a loaded node from keeping the block bytes and
                    // tables reachable; after loaded is true they are never read.
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Must stay after the copy and the clearing, or a thread on the fast path
                    // could see placeholders.
                    loaded = true;
                }
            }
        }
    }

    @Override
    public CoordinateBuilder.Expression getCoordinates() {
        ensureLoaded();
        return super.getCoordinates();
    }

    @Override
    public J.NullableType withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public org.dorlerio.java.tree.J.NullableType.Padding getPadding() {
        // padding is one of the copied fields, so the view returned here reflects the decoded node
        // only after loading.
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public boolean equals(Object obj) {
        ensureLoaded();
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        ensureLoaded();
        return super.hashCode();
    }

    @Override
    public List getAnnotations() {
        // Without loading first this would return the empty placeholder list instead of the
        // decoded annotations.
        ensureLoaded();
        return super.getAnnotations();
    }

    @Override
    public UUID getId() {
        ensureLoaded();
        return super.getId();
    }

    @Override
    public JavaType getType() {
        // Delegates to the superclass, which computes the type from its own state, so that state
        // must be decoded first.
        ensureLoaded();
        return super.getType();
    }

    @Override
    public J.NullableType withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public J.NullableType withAnnotations(List annotations) {
        ensureLoaded();
        return super.withAnnotations(annotations);
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public J.NullableType withType(JavaType type) {
        ensureLoaded();
        return super.withType(type);
    }

    @Override
    public J.NullableType withTypeTree(TypeTree typeTree) {
        ensureLoaded();
        return super.withTypeTree(typeTree);
    }

    @Override
    public TypeTree getTypeTree() {
        ensureLoaded();
        return super.getTypeTree();
    }

    @Override
    public J.NullableType withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public J.NullableType withPadding(WeakReference padding) {
        // Loads before the superclass builds its result, so it starts from decoded fields.
        ensureLoaded();
        return super.withPadding(padding);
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
    public List getComments() {
        ensureLoaded();
        return super.getComments();
    }

    @Override
    public String print() {
        // The no-argument print overloads load too, because printing reads the prefix, annotations
        // and type tree.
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
    public String print(TreeVisitor visitor) {
        ensureLoaded();
        return super.print(visitor);
    }

    @Override
    public String printTrimmed(Cursor cursor) {
        ensureLoaded();
        return super.printTrimmed(cursor);
    }

    @Override
    public String printTrimmed(TreeVisitor visitor) {
        ensureLoaded();
        return super.printTrimmed(visitor);
    }

    @Override
    public boolean isScope(Tree tree) {
        ensureLoaded();
        return super.isScope(tree);
    }

    @Override
    public Expression unwrap() {
        // unwrap and getSideEffects read decoded fields, so they also load before delegating.
        ensureLoaded();
        return super.unwrap();
    }

    @Override
    public List getSideEffects() {
        ensureLoaded();
        return super.getSideEffects();
    }
}
