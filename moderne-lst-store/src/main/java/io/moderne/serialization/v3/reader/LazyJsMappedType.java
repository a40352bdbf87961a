/*
 * Defers decoding of a JavaScript mapped-type node until one of its overridden methods is first
 * called. The object starts with a nil id, empty prefix and markers, and seven null children. It
 * keeps the BlockSource, offset, size and decoding tables it was given. The first overridden call
 * enters ensureLoaded, which uses double-checked locking on a volatile flag to decode the tagged
 * subtree exactly once. That method passes the result to FieldLookup.copyFields together with
 * eleven reflective field handles, then nulls the inputs. Every public override here calls
 * ensureLoaded before delegating, so callers on any thread see the decoded node.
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
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

final class LazyJsMappedType extends JS.MappedType {

    /**
     * Held only until the first successful load; ensureLoaded clears these four references, and
     * the initialized flag keeps them from being read afterwards.
     */
    private BlockSource source;
    /**
     * Where this node's encoding begins in the bytes returned by source.getBytes().
     */
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    /**
     * markerTable is passed to TreeReader as is, even when null; stringDict is applied to the
     * cursor only when non-null.
     */
    private io.moderne.serialization.v3.@Nullable MarkerTable markerTable;
    private io.moderne.serialization.v3.@Nullable StringDictionary stringDict;

    /**
     * Volatile writes and reads give the happens-before edge that makes the unlocked check in
     * ensureLoaded correct.
     */
    private volatile boolean initialized;

    LazyJsMappedType(BlockSource source, int offset, int subtreeSize,
                                    JavaTypeReader typeTable,
                                    io.moderne.serialization.v3.@Nullable MarkerTable markerTable,
                                    io.moderne.serialization.v3.@Nullable StringDictionary stringDict) {
        // Seven nulls follow the id, prefix and markers. Overrides must load before touching any
        // superclass state, because these values are replaced during loading.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY,
                null, null, null, null, null,
                null, null);
        this.source = source;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Decodes the serialized subtree on first access and copies its fields into this instance.
    private void ensureLoaded() {
        // Once loaded, threads return here without synchronizing.
        if (!initialized) {
            synchronized (this) {
                // Re-checked inside the lock. A thread that blocked while another decoded must not
                // decode again, since source is null by then.
                if (!initialized) {
                    // A failure anywhere from here to copyFields propagates with the flag still
                    // false and the inputs intact, so a later call can retry.
                    byte[] buf = source.getBytes();
                    TreeCursor cursor = new TreeCursor(buf, offset);
                    if (stringDict != null) {
                        cursor.setDictionary(stringDict);
                    }
                    // A fresh cursor and reader are built for each load. The two boolean flags and
                    // the trailing null are fixed for every lazy node of this kind.
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    // The constant tag and subtreeSize tell readTaggedTree what to read; the
                    // returned tree supplies every value copied onto this object.
                    Tree decoded = reader.readTaggedTree(9037, subtreeSize);
                    FieldLookup.copyFields(decoded, this, fields);

                    // Dropping the buffer source and tables once decoding has finished lets them
                    // be collected if nothing else holds them.
                    source = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;

                    // Written last, so a thread that sees true through the volatile read also sees
                    // the fields set by copyFields.
                    initialized = true;
                }
            }
        }
    }

    /**
     * Eleven handles on JS.MappedType fields, found once in the static initializer and passed to
     * copyFields on each load in this listed order.
     */
    private static final Field[] fields;
    static {
        Class<?> source = JS.MappedType.class;
        fields = new Field[] { FieldLookup.findField(source, "padding"), FieldLookup.findField(source, "id"), FieldLookup.findField(source, "prefix"), FieldLookup.findField(source, "markers"), FieldLookup.findField(source, "prefixToken"), FieldLookup.findField(source, "hasReadonly"), FieldLookup.findField(source, "keysRemapping"), FieldLookup.findField(source, "suffixToken"), FieldLookup.findField(source, "hasQuestionToken"), FieldLookup.findField(source, "valueType"), FieldLookup.findField(source, "type") };
    }

    @Override
    public final CoordinateBuilder.Expression getCoordinates() {
        // Loaded first so coordinates derive from decoded values, not from the nil id and nulls
        // set at construction.
        ensureLoaded();
        return super.getCoordinates();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withId(UUID id) {
        // Each with method loads before delegating, so the superclass builds its result from
        // decoded values.
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public final List getValueType() {
        // valueType, prefixToken, suffixToken and keysRemapping are all null until loading, so
        // each getter loads before returning.
        ensureLoaded();
        return super.getValueType();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public final boolean equals(Object o) {
        // equals and hashCode both load, so comparison and hashing use decoded state rather than
        // the empty values from the constructor.
        ensureLoaded();
        return super.equals(o);
    }

    @Override
    public final int hashCode() {
        ensureLoaded();
        return super.hashCode();
    }

    @Override
    public final UUID getId() {
        ensureLoaded();
        return super.getId();
    }

    @Override
    public final @Nullable JavaType getType() {
        ensureLoaded();
        return super.getType();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public final Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withType(@Nullable JavaType type) {
        ensureLoaded();
        return super.withType(type);
    }

    @Override
    public final boolean isHasReadonly() {
        // The boolean getters also load first; before loading they would report only the
        // superclass's initial values.
        ensureLoaded();
        return super.isHasReadonly();
    }

    @Override
    public final boolean isHasQuestionToken() {
        ensureLoaded();
        return super.isHasQuestionToken();
    }

    @Override
    public final J.Literal getPrefixToken() {
        ensureLoaded();
        return super.getPrefixToken();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withPrefixToken(J.Literal prefixToken) {
        ensureLoaded();
        return super.withPrefixToken(prefixToken);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withHasReadonly(boolean hasReadonly) {
        ensureLoaded();
        return super.withHasReadonly(hasReadonly);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType.KeysRemapping getKeysRemapping() {
        ensureLoaded();
        return super.getKeysRemapping();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withKeysRemapping(org.dorlerio.javascript.tree.JS.MappedType.KeysRemapping keysRemapping) {
        ensureLoaded();
        return super.withKeysRemapping(keysRemapping);
    }

    @Override
    public final J.Literal getSuffixToken() {
        ensureLoaded();
        return super.getSuffixToken();
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withSuffixToken(J.Literal suffixToken) {
        ensureLoaded();
        return super.withSuffixToken(suffixToken);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withHasQuestionToken(boolean hasQuestionToken) {
        ensureLoaded();
        return super.withHasQuestionToken(hasQuestionToken);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withValueType(List valueType) {
        ensureLoaded();
        return super.withValueType(valueType);
    }

    @Override
    public final org.dorlerio.javascript.tree.JS.MappedType withMarkers(Markers markers) {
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
        // toString and the print overloads load before delegating, so their text reflects decoded
        // content.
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
        // isScope, unwrap and getSideEffects also load before asking the superclass.
        ensureLoaded();
        return super.isScope(tree);
    }

    @Override
    public final Expression unwrap() {
        ensureLoaded();
        return super.unwrap();
    }

    @Override
    public final List getSideEffects() {
        ensureLoaded();
        return super.getSideEffects();
    }

}
