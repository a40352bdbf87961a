/*
 * Reads a C# using directive from a serialized block only on first use of the node, keeping until
 * then the block, offset, size and tables. Overrides cover the getters, the boolean accessors
 * isGlobal and isStatic, getComments, every print overload, the with-methods, equals, hashCode and
 * toString. Each calls decode() before delegating to Cs.UsingDirective. decode() reads the subtree
 * under a per-instance lock and fills the eight fields in lazyFields, including the two flags, the
 * alias and the namespace or type. It then releases the reader inputs and sets the volatile loaded
 * flag last, so threads that see the flag also see the filled fields.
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
import org.dorlerio.java.tree.CoordinateBuilder;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.marker.Markers;

final class LazyUsingDirective extends Cs.UsingDirective {

    private BlockSource blockSource;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * False until the first decode succeeds. Volatile so the lock-free check in decode is reliable
     * across threads.
     */
    private volatile boolean loaded;

    LazyUsingDirective(BlockSource blockSource, int offset,
                                        int subtreeSize, JavaTypeReader typeTable,
                                        @Nullable MarkerTable markerTable,
                                        @Nullable StringDictionary stringDict) {
        // These initial values remain in the superclass fields until decode overwrites them. New
        // overrides must call decode() first to avoid returning them.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null, null, null, null);
        this.blockSource = blockSource;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    private static final Field[] lazyFields;

    static {
        Class<?> recordClass = Cs.UsingDirective.class;
        // The eight superclass fields filled by decode, resolved once when the class loads. The
        // field names must match those declared by Cs.UsingDirective.
        lazyFields = new Field[] {
            FieldLookup.findField(recordClass, "padding"),
            FieldLookup.findField(recordClass, "id"),
            FieldLookup.findField(recordClass, "prefix"),
            FieldLookup.findField(recordClass, "markers"),
            FieldLookup.findField(recordClass, "global"),
            FieldLookup.findField(recordClass, "statik"),
            FieldLookup.findField(recordClass, "alias"),
            FieldLookup.findField(recordClass, "namespaceOrType")
        };
    }

    // Reads the subtree on first access and copies its fields into this instance.
    private void decode() {
        if (!loaded) {
            // Only the first caller on a given instance does the read. Others block here, then
            // find loaded already true.
            synchronized (this) {
                if (!loaded) {
                    byte[] bytes = blockSource.getBytes();
                    TreeCursor cursor = new TreeCursor(bytes, offset);
                    if (stringDict != null) {
                        cursor.setDictionary(stringDict);
                    }
                    TreeReader reader = new TreeReader(cursor, typeTable, markerTable, true, false, null);
                    // Reads the subtree once with a fixed tag and the stored size. If this throws,
                    // the inputs remain and a later call tries again.
                    Tree decoded = reader.readTaggedTree(4085, subtreeSize);
                    FieldLookup.copyFields(decoded, this, lazyFields);
                    // Cleared after the copy so the block bytes and tables are no longer reachable
                    // through this node.
                    blockSource = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // The last write in the block, so a thread reading true also sees the copied
                    // fields.
                    loaded = true;
                }
            }
        }
    }

    @Override
    public CoordinateBuilder.Statement getCoordinates() {
        decode();
        return super.getCoordinates();
    }

    @Override
    public Cs.UsingDirective withId(UUID id) {
        decode();
        return super.withId(id);
    }

    @Override
    public Cs.UsingDirective.Padding getPadding() {
        decode();
        return super.getPadding();
    }

    /**
     * The alias may still be null after decode, because the getter is nullable, so null here does
     * not mean the node is unread.
     */
    @Override
    public J.@Nullable Identifier getAlias() {
        decode();
        return super.getAlias();
    }

    /**
     * The global flag comes from the decoded subtree. Before decode the superclass holds only its
     * initial value.
     */
    @Override
    public boolean isGlobal() {
        decode();
        return super.isGlobal();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        decode();
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        decode();
        return super.hashCode();
    }

    /**
     * Same as isGlobal: the static flag is correct only after decode has run.
     */
    @Override
    public boolean isStatic() {
        decode();
        return super.isStatic();
    }

    @Override
    public UUID getId() {
        decode();
        return super.getId();
    }

    @Override
    public Cs.UsingDirective withPrefix(Space prefix) {
        decode();
        return super.withPrefix(prefix);
    }

    @Override
    public Markers getMarkers() {
        decode();
        return super.getMarkers();
    }

    @Override
    public Cs.UsingDirective withStatic(boolean aStatic) {
        // Decoding first keeps the stored global flag, alias and namespace or type in the copy
        // that receives the new static value.
        decode();
        return super.withStatic(aStatic);
    }

    @Override
    public Cs.UsingDirective withMarkers(Markers markers) {
        decode();
        return super.withMarkers(markers);
    }

    @Override
    public Cs.UsingDirective withAlias(J.@Nullable Identifier alias) {
        decode();
        return super.withAlias(alias);
    }

    @Override
    public Cs.UsingDirective withGlobal(boolean global) {
        decode();
        return super.withGlobal(global);
    }

    /**
     * Nullable even after decode, so callers must handle a missing namespace or type.
     */
    @Override
    public @Nullable TypeTree getNamespaceOrType() {
        decode();
        return super.getNamespaceOrType();
    }

    @Override
    public Cs.UsingDirective withNamespaceOrType(TypeTree namespaceOrType) {
        decode();
        return super.withNamespaceOrType(namespaceOrType);
    }

    @Override
    public Space getPrefix() {
        decode();
        return super.getPrefix();
    }

    @Override
    public String toString() {
        decode();
        return super.toString();
    }

    /**
     * Comments are read from the decoded prefix, not the empty prefix set in the constructor.
     */
    @Override
    public List<Comment> getComments() {
        decode();
        return super.getComments();
    }

    /**
     * The no-argument print and printTrimmed are overridden as well, so every print path reads the
     * subtree first.
     */
    @Override
    public String print() {
        decode();
        return super.print();
    }

    @Override
    public String printTrimmed() {
        decode();
        return super.printTrimmed();
    }

    @Override
    public String print(Cursor cursor) {
        decode();
        return super.print(cursor);
    }

    @Override
    public <P> String print(TreeVisitor<?, PrintOutputCapture<P>> visitor) {
        decode();
        return super.print(visitor);
    }

    @Override
    public String printTrimmed(Cursor cursor) {
        decode();
        return super.printTrimmed(cursor);
    }

    @Override
    public <P> String printTrimmed(TreeVisitor<?, PrintOutputCapture<P>> visitor) {
        decode();
        return super.printTrimmed(visitor);
    }

    @Override
    public boolean isScope(Tree tree) {
        // Even a scope comparison decodes the node before the superclass answers.
        decode();
        return super.isScope(tree);
    }
}
