/*
 * Lazily materialises a Proto.Syntax node from an encoded block. The constructor passes
 * placeholders to the base class: a nil id, empty prefix, markers and keyword suffix, and a null
 * level. It keeps the location and decoding tables of the real subtree. The first overridden call
 * runs ensureLoaded, which decodes the subtree, copies its fields into this instance reflectively
 * and discards the decoding inputs. After that, each override just delegates to Proto.Syntax.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.FieldLookup;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.StringDictionary;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Field;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Cursor;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.marker.Markers;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.protobuf.tree.Space;

final class LazyProtoSyntax extends Proto.Syntax {

    @SuppressWarnings("NotNullFieldNotInitialized")
    LazyProtoSyntax(
            BlockSource blockSource, int subtreeOffset,
            int subtreeByteCount,
            JavaTypeReader jtReader, @Nullable MarkerTable markerTable,
            @Nullable StringDictionary stringDict
    ) {
        // The fourth argument is the keyword suffix placeholder and the null is the level; both
        // are overwritten during loading.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, Space.EMPTY, null);
        this.blockSource = blockSource;
        this.offset = subtreeOffset;
        this.subtreeSize = subtreeByteCount;
        this.typeTable = jtReader;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private BlockSource blockSource;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;

    private volatile boolean loaded;

    /**
     * The Proto.Syntax fields taken from the decoded node; keywordSuffix and level join the common
     * padding, id, prefix and markers.
     */
    private static final java.lang.reflect.Field[] reflectedFields = {
            FieldLookup.findField(Proto.Syntax.class, "padding"),
            FieldLookup.findField(Proto.Syntax.class, "id"),
            FieldLookup.findField(Proto.Syntax.class, "prefix"),
            FieldLookup.findField(Proto.Syntax.class, "markers"),
            FieldLookup.findField(Proto.Syntax.class, "keywordSuffix"),
            FieldLookup.findField(Proto.Syntax.class, "level")
    };

    /**
     * Double-checked under the instance lock; an exception from reading leaves loaded false and
     * the inputs intact, so the decode is retried on the next call.
     */
    private void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    byte[] rawBytes = blockSource.getBytes();
                    TreeCursor c = new TreeCursor(
                            rawBytes, this.offset);
                    if (stringDict != null) {
                        c.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(
                            c, typeTable, markerTable, true, false, null);
                    // 15026 is the tag of a Proto.Syntax subtree
                    Tree decoded = reader.readTaggedTree(
                            15026, this.subtreeSize);
                    FieldLookup.copyFields(decoded, this, reflectedFields);

                    // Null out so GC can reclaim byte[] and helpers
                    // immediately.
                    this.blockSource = null;
                    this.typeTable = null;
                    this.markerTable = null;
                    this.stringDict = null;
                    // Written last, after copying and releasing, so readers that see true through
                    // the volatile field also see the decoded values.
                    this.loaded = true;
                }
            }
        }
    }

    /**
     * Loads before delegating, so the base method works from the decoded level rather than the
     * null placeholder.
     */
    @Override
    public int getLevelVersion() {
        ensureLoaded();
        return super.getLevelVersion();
    }

    @Override
    public Proto.Syntax withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public Proto.Syntax.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    /**
     * Equality is checked on decoded content, since unloaded instances share the same nil id and
     * empty placeholders.
     */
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
    public Proto.Syntax withPrefix(Space prefix) {
        ensureLoaded();
        return super.withPrefix(prefix);
    }

    @Override
    public Proto.Constant getLevel() {
        ensureLoaded();
        return super.getLevel();
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public Proto.Syntax withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    /**
     * Withers load first so the node the base class builds keeps the decoded level and other
     * fields.
     */
    @Override
    public Proto.Syntax withKeywordSuffix(Space keywordSuffix) {
        ensureLoaded();
        return super.withKeywordSuffix(keywordSuffix);
    }

    @Override
    public Proto.Syntax withLevel(Proto.Constant level) {
        ensureLoaded();
        return super.withLevel(level);
    }

    @Override
    public Space getKeywordSuffix() {
        ensureLoaded();
        return super.getKeywordSuffix();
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

    /**
     * Printing loads first so the output covers the decoded keyword suffix and level, not the
     * empty placeholders.
     */
    @Override
    public String print(Cursor cursor) {
        ensureLoaded();
        return super.print(cursor);
    }

    @Override
    public String print(TreeVisitor printer) {
        ensureLoaded();
        return super.print(printer);
    }

    @Override
    public String printTrimmed(Cursor cursor) {
        ensureLoaded();
        return super.printTrimmed(cursor);
    }

    @Override
    public String printTrimmed(TreeVisitor printer) {
        ensureLoaded();
        return super.printTrimmed(printer);
    }

    @Override
    public boolean isScope(@Nullable Tree t) {
        ensureLoaded();
        return super.isScope(t);
    }

}
