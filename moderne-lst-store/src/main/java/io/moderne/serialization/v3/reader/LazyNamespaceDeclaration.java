/*
 * Holds a C# namespace declaration as an encoded subtree and decodes it the first time any
 * overridden method is called. The declaration carries a name expression, externs, usings, members
 * and an end space. The constructor stores the block source, offset, size and the reading tables,
 * and fills the superclass with empty placeholders. ensureLoaded performs a single guarded decode,
 * copies the nine listed fields from the decoded node into this instance and drops the inputs.
 * Every override calls it before deferring to the superclass.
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
import org.dorlerio.Tree;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Lazy proxy for Cs.NamespaceDeclaration (tag 4052).
 * <p>Contains a name expression, externs, usings, members and an end space.
 * On first access, decodes the subtree, copies all fields into this
 * instance via reflection and drops the references to the source data.</p>
 */
final class LazyNamespaceDeclaration extends Cs.NamespaceDeclaration {

    /**
     * Inputs consumed by ensureLoaded. The references are nulled after a successful load so that a
     * loaded declaration does not keep its source block or tables alive; offset and subtreeSize
     * mark where the encoded subtree lies.
     */
    private BlockSource source;
    private int offset;
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile, so a reader that sees true also sees every field copied before it was set. It is
     * the only state read without holding the lock.
     */
    private volatile boolean loaded;

    /**
     * Static and resolved once. copyFields transfers exactly these fields, so this list must track
     * the superclass; an omitted field keeps the placeholder passed to super.
     */
    private static final java.lang.reflect.Field[] reflectedFields = {
            FieldLookup.findField(Cs.NamespaceDeclaration.class, "padding"), // 0
            FieldLookup.findField(Cs.NamespaceDeclaration.class, "id"),      // 1
            FieldLookup.findField(Cs.NamespaceDeclaration.class, "prefix"),  // 2
            FieldLookup.findField(Cs.NamespaceDeclaration.class, "markers"), // 3
            FieldLookup.findField(Cs.NamespaceDeclaration.class, "name"),    // 4
            FieldLookup.findField(Cs.NamespaceDeclaration.class, "externs"), // 5
            FieldLookup.findField(Cs.NamespaceDeclaration.class, "usings"),  // 6
            FieldLookup.findField(Cs.NamespaceDeclaration.class, "members"), // 7
            FieldLookup.findField(Cs.NamespaceDeclaration.class, "end"),     // 8
    };

    LazyNamespaceDeclaration(BlockSource source, int offset, int subtreeSize,
                             JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                             @Nullable StringDictionary stringDict) {
        // Placeholder arguments: a nil id, empty spaces and markers, a null, and three empty
        // lists. The empty lists let getter results be iterated even if the state were read
        // unloaded, but every override loads first anyway.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, null,
                Collections.emptyList(),
                Collections.emptyList(),
                Collections.emptyList(),
                Space.EMPTY);
        this.source = source;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    /**
     * Checking before locking makes calls after the first one cheap; checking again inside stops a
     * second thread from decoding after the first has finished. If decoding fails, no input has
     * been cleared and the flag is still false, so the next call repeats the attempt.
     */
    private void ensureLoaded() {
        if (!loaded) {
            synchronized (this) {
                if (!loaded) {
                    byte[] data = source.getBytes();
                    // The offset is applied to the whole byte array, so the source must return the
                    // full block this offset was taken from.
                    TreeCursor rpc = new TreeCursor(data, offset);
                    if (stringDict != null) {
                        rpc.setDictionary(stringDict);
                    }
                    TreeReader innerReader = new TreeReader(rpc, typeTable, markerTable, true, false, null);
                    // Decodes the node as tag 4052, bounded by the size recorded when this proxy
                    // was created.
                    Tree decoded = innerReader.readTaggedTree(4052, subtreeSize);
                    // Moves the decoded name, externs, usings, members and end onto this instance,
                    // so references to the proxy remain the real node.
                    FieldLookup.copyFields(decoded, this, reflectedFields);
                    // The inputs are cleared only after a successful copy, so a failed decode
                    // leaves them intact for a retry.
                    source = null;
                    typeTable = null;
                    markerTable = null;
                    stringDict = null;
                    // Must be the final step; setting it earlier would let an unlocked reader see
                    // placeholders.
                    loaded = true;
                }
            }
        }
    }

    /**
     * Every override below loads and then delegates. A superclass method left without an override
     * would see the empty placeholders until some other call had loaded the node.
     */
    @Override
    public final Space getEnd() { ensureLoaded(); return super.getEnd(); }
    @Override
    public final org.dorlerio.java.tree.CoordinateBuilder.Statement getCoordinates() { ensureLoaded(); return super.getCoordinates(); }
    @Override
    public final Cs.NamespaceDeclaration withId(UUID id) { ensureLoaded(); return super.withId(id); }
    @Override
    public final Cs.NamespaceDeclaration withName(Expression name) { ensureLoaded(); return super.withName(name); }
    @Override
    public final org.dorlerio.csharp.tree.Cs.NamespaceDeclaration.Padding getPadding() { ensureLoaded(); return super.getPadding(); }
    @Override
    public final Expression getName() { ensureLoaded(); return super.getName(); }
    /**
     * Equality and hashing load first, so two unloaded proxies are never compared on their shared
     * nil id.
     */
    @Override
    public final boolean equals(Object o) { ensureLoaded(); return super.equals(o); }
    @Override
    public final String toString() { ensureLoaded(); return super.toString(); }
    @Override
    public final int hashCode() { ensureLoaded(); return super.hashCode(); }
    @Override
    public final UUID getId() { ensureLoaded(); return super.getId(); }
    @Override
    public final Cs.NamespaceDeclaration withPrefix(Space prefix) { ensureLoaded(); return super.withPrefix(prefix); }
    @Override
    public final Markers getMarkers() { ensureLoaded(); return super.getMarkers(); }
    @Override
    public final List getMembers() { ensureLoaded(); return super.getMembers(); }
    @Override
    public final Cs.NamespaceDeclaration withEnd(Space end) { ensureLoaded(); return super.withEnd(end); }
    /**
     * Withers load before delegating, so the copy they return is built from the decoded fields
     * rather than from the empty lists.
     */
    @Override
    public final Cs.NamespaceDeclaration withMembers(List members) { ensureLoaded(); return super.withMembers(members); }
    @Override
    public final Cs.NamespaceDeclaration withMarkers(Markers markers) { ensureLoaded(); return super.withMarkers(markers); }
    @Override
    public final List getUsings() { ensureLoaded(); return super.getUsings(); }
    @Override
    public final List getExterns() { ensureLoaded(); return super.getExterns(); }
    @Override
    public final Cs.NamespaceDeclaration withExterns(List externs) { ensureLoaded(); return super.withExterns(externs); }
    @Override
    public final Cs.NamespaceDeclaration withUsings(List usings) { ensureLoaded(); return super.withUsings(usings); }
    @Override
    public final Space getPrefix() { ensureLoaded(); return super.getPrefix(); }
    @Override
    public final List getComments() { ensureLoaded(); return super.getComments(); }
    @Override
    public final String print() { ensureLoaded(); return super.print(); }
    @Override
    public final String printTrimmed() { ensureLoaded(); return super.printTrimmed(); }
    @Override
    public final String print(org.dorlerio.Cursor cursor) { ensureLoaded(); return super.print(cursor); }
    @Override
    public final String print(org.dorlerio.TreeVisitor printer) { ensureLoaded(); return super.print(printer); }
    @Override
    public final String printTrimmed(org.dorlerio.Cursor cursor) { ensureLoaded(); return super.printTrimmed(cursor); }
    @Override
    public final String printTrimmed(org.dorlerio.TreeVisitor printer) { ensureLoaded(); return super.printTrimmed(printer); }
    /**
     * isScope loads like the rest, so it compares against the decoded node.
     */
    @Override
    public final boolean isScope(Tree tree) { ensureLoaded(); return super.isScope(tree); }
}
