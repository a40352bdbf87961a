/*
 * Defers decoding of a heredoc template node until one of its members is first used. The
 * constructor records where the node sits in a serialized block and fills the inherited fields
 * with empty values. The first overridden call runs materialize, which decodes the subtree, copies
 * its field values into this object through reflection and then drops the decoding inputs. Every
 * overridden method calls materialize before delegating to the superclass, so callers see the
 * decoded values rather than the constructor's empty ones.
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
import org.dorlerio.hcl.tree.CoordinateBuilder;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.hcl.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Lazy HeredocTemplate stub — its fields are read from the serialized block
 * and copied into this instance when any member is first accessed.
 */
final class LazyHeredocTemplate extends org.dorlerio.hcl.tree.Hcl.HeredocTemplate {
    /**
     * Provides the serialized bytes. It is read only while initialized is false and is set to null
     * afterwards so the block can be reclaimed.
     */
    private BlockSource blockDecomp;
    /**
     * Start position of this node inside the bytes returned by blockDecomp; the cursor begins
     * reading here.
     */
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile so that a thread that reads true also sees the field values copied in before it was
     * set. This is what lets the unlocked first check in materialize skip the lock once decoding
     * is done.
     */
    private volatile boolean initialized;

    /**
     * Superclass fields looked up once per class and shared by all instances. Only these are
     * overwritten on materialization, and they match the seven values the constructor supplies.
     */
    private static final Field[] reflectedFields;

    static {
        Class<?> c = org.dorlerio.hcl.tree.Hcl.HeredocTemplate.class;
        reflectedFields = new Field[]{
            FieldLookup.findField(c, "id"),
            FieldLookup.findField(c, "prefix"),
            FieldLookup.findField(c, "markers"),
            FieldLookup.findField(c, "arrow"),
            FieldLookup.findField(c, "delimiter"), FieldLookup.findField(c, "expressions"), FieldLookup.findField(c, "end")
        };
    }

    LazyHeredocTemplate(BlockSource blockDecomp, int offset, int subtreeSize,
                        JavaTypeReader typeTable, @Nullable MarkerTable markerTable, @Nullable StringDictionary stringDict) {
        // The superclass starts with an empty id, prefix, markers, arrow, delimiter, expression
        // list and end; materialize replaces all seven.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, null, Collections.emptyList(), Space.EMPTY);
        this.blockDecomp = blockDecomp;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * Double-checked locking: the outer test avoids locking after decoding, and the inner test
     * stops a thread that waited on the lock from decoding a second time. If reading throws,
     * initialized stays false and the inputs are kept, so the next call tries again.
     */
    private void materialize() {
        if (!initialized) {
            synchronized (this) {
                if (initialized) return;
                byte[] data = blockDecomp.getBytes();
                TreeCursor cursor = new TreeCursor(data, offset);
                // With no dictionary, setDictionary is not called.
                if (stringDict != null) cursor.setDictionary(stringDict);
                TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                // 8011 is the serialized type tag of a heredoc template
                Tree materialized = reader.readTaggedTree(8011, subtreeSize);
                // The values are copied into this object instead of returning the decoded tree, so
                // references already held to this instance see the decoded values.
                FieldLookup.copyFields(materialized, this, reflectedFields);
                // These inputs are never read again, because initialized is set next and every
                // later call returns early. Clearing them lets the block and its tables be
                // reclaimed.
                blockDecomp = null;
                typeTable = null;
                markerTable = null;
                stringDict = null;
                initialized = true;
            }
        }
    }

    /**
     * Because equals, hashCode and toString also decode first, putting this node in a hash set or
     * logging it triggers the read. The with methods build their results from decoded values.
     */
    @Override public final Space getEnd() { materialize(); return super.getEnd(); }
    @Override public final Hcl.HeredocTemplate withId(UUID id) { materialize(); return super.withId(id); }
    @Override public final List getExpressions() { materialize(); return super.getExpressions(); }
    @Override public final String getArrow() { materialize(); return super.getArrow(); }
    @Override public final boolean equals(Object o) { materialize(); return super.equals(o); }
    @Override public final String toString() { materialize(); return super.toString(); }
    @Override public final int hashCode() { materialize(); return super.hashCode(); }
    @Override public final UUID getId() { materialize(); return super.getId(); }
    @Override public final Hcl.Identifier getDelimiter() { materialize(); return super.getDelimiter(); }
    @Override public final Hcl.HeredocTemplate withDelimiter(Hcl.Identifier d) { materialize(); return super.withDelimiter(d); }
    @Override public final Space getPrefix() { materialize(); return super.getPrefix(); }
    @Override public final Hcl.HeredocTemplate withPrefix(Space s) { materialize(); return super.withPrefix(s); }
    @Override public final Hcl.HeredocTemplate withExpressions(List e) { materialize(); return super.withExpressions(e); }
    @Override public final Markers getMarkers() { materialize(); return super.getMarkers(); }
    @Override public final Hcl.HeredocTemplate withEnd(Space s) { materialize(); return super.withEnd(s); }
    @Override public final Hcl.HeredocTemplate withArrow(String a) { materialize(); return super.withArrow(a); }
    @Override public final Hcl.HeredocTemplate withMarkers(Markers m) { materialize(); return super.withMarkers(m); }
    @Override public final CoordinateBuilder.Expression getCoordinates() { materialize(); return super.getCoordinates(); }
    @Override public final String print(Cursor c) { materialize(); return super.print(c); }
    @Override public final String print(TreeVisitor v) { materialize(); return super.print(v); }
    @Override public final String printTrimmed(Cursor c) { materialize(); return super.printTrimmed(c); }
    @Override public final String printTrimmed(TreeVisitor v) { materialize(); return super.printTrimmed(v); }
    @Override public final boolean isScope(Tree t) { materialize(); return super.isScope(t); }
}
