/*
 * Stands in for a C# property declaration node whose encoded bytes stay in a shared block until
 * some of its state is first needed. The constructor records where the subtree starts and what is
 * needed to decode it, and gives the superclass placeholder values. Every override here first
 * calls ensureLoaded. That method decodes the subtree once under a lock, copies the decoded node's
 * fields into this object by reflection through reflectedFields, and then drops the decoding
 * inputs. After that, each call defers to the inherited implementation, which now works on the
 * filled-in fields.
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
import org.dorlerio.PrintOutputCapture;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.java.tree.Comment;
import org.dorlerio.java.tree.CoordinateBuilder;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.marker.Markers;

/**
 * Because it is a subclass, it can be used wherever a Cs.PropertyDeclaration is expected. Only the
 * inherited fields listed in reflectedFields are filled in on load.
 */
final class LazyPropertyDeclaration extends Cs.PropertyDeclaration {
    /**
     * This is nulled once loading succeeds, so it is read only inside the first successful
     * ensureLoaded call.
     */
    private BlockSource blockDecomp;
    /**
     * The position within the block's bytes where this node's encoding begins; the cursor is
     * opened here.
     */
    private int offset;
    /**
     * Passed to readTaggedTree together with the tag constant, and nowhere else.
     */
    private int subtreeSize;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable markerTable;
    private @Nullable StringDictionary stringDict;
    /**
     * Volatile so that a thread reading true also sees the fields copied before it was set, which
     * lets the fast path skip the lock.
     */
    private volatile boolean loaded;

    LazyPropertyDeclaration(BlockSource blockDecomp, int offset, int subtreeSize,
                              JavaTypeReader typeTable, @Nullable MarkerTable markerTable,
                              @Nullable StringDictionary stringDict) {
        // These are placeholder identity, prefix, markers, empty lists and nulls. copyFields
        // overwrites them, so nothing should read them before loading.
        super(TreeFactory.NIL_ID, Space.EMPTY, Markers.EMPTY, Collections.emptyList(), Collections.emptyList(), null, null,
                null, null, null, null);
        this.blockDecomp = blockDecomp;
        this.offset = offset;
        this.subtreeSize = subtreeSize;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        this.stringDict = stringDict;
    }

    // Decodes the subtree on first access and copies its fields into this instance.
    private void ensureLoaded() {
        // Fast path: once decoded, no lock is taken.
        if (loaded) return;
        synchronized (this) {
            // Rechecked under the lock because another thread may have finished loading while this
            // one waited, and the inputs used below would then already be null.
            if (loaded) return;
            byte[] blockBytes = blockDecomp.getBytes();
            // Each load uses a new cursor that starts at offset within the block's bytes.
            TreeCursor cursor = new TreeCursor(blockBytes, offset);
            if (stringDict != null) {
                cursor.setDictionary(stringDict);
            }
            // Decodes one tagged subtree using the same type and marker tables this lazy node was
            // built with. Each lazy class here passes its own tag.
            Tree decoded = new TreeReader(cursor, typeTable, markerTable, true, false, null)
                    .readTaggedTree(4062, subtreeSize);
            // Copies each listed superclass field from the freshly decoded node into this one, so
            // the inherited getters return decoded values from now on.
            FieldLookup.copyFields(decoded, this, reflectedFields);
            // Dropping these references stops this node from keeping the block and tables
            // reachable. If decoding throws before this point, they stay set and the next access
            // tries again.
            blockDecomp = null;
            typeTable = null;
            markerTable = null;
            stringDict = null;
            // This is set last. Setting it before the copy would let the unlocked check return
            // while the fields still hold placeholders.
            loaded = true;
        }
    }

    @Override
    public Cs.PropertyDeclaration withInitializer(Expression initializer) {
        ensureLoaded();
        return super.withInitializer(initializer);
    }

    @Override
    public Expression getInitializer() {
        ensureLoaded();
        return super.getInitializer();
    }

    @Override
    public CoordinateBuilder.Statement getCoordinates() {
        ensureLoaded();
        return super.getCoordinates();
    }

    @Override
    public Cs.PropertyDeclaration withId(UUID id) {
        ensureLoaded();
        return super.withId(id);
    }

    @Override
    public Cs.PropertyDeclaration withName(J.Identifier name) {
        ensureLoaded();
        return super.withName(name);
    }

    @Override
    public Cs.PropertyDeclaration.Padding getPadding() {
        ensureLoaded();
        return super.getPadding();
    }

    @Override
    public J.Identifier getName() {
        ensureLoaded();
        return super.getName();
    }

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
    public List<J.Modifier> getModifiers() {
        ensureLoaded();
        return super.getModifiers();
    }

    @Override
    public UUID getId() {
        ensureLoaded();
        return super.getId();
    }

    @Override
    public JavaType getType() {
        ensureLoaded();
        return super.getType();
    }

    @Override
    public Cs.PropertyDeclaration withPrefix(Space space) {
        ensureLoaded();
        return super.withPrefix(space);
    }

    @Override
    public Markers getMarkers() {
        ensureLoaded();
        return super.getMarkers();
    }

    @Override
    public J.Block getAccessors() {
        ensureLoaded();
        return super.getAccessors();
    }

    @Override
    public Cs.PropertyDeclaration withType(JavaType type) {
        ensureLoaded();
        return super.withType(type);
    }

    @Override
    public Cs.PropertyDeclaration withTypeExpression(TypeTree typeTree) {
        ensureLoaded();
        return super.withTypeExpression(typeTree);
    }

    @Override
    public Cs.PropertyDeclaration withModifiers(List<J.Modifier> modifiers) {
        ensureLoaded();
        return super.withModifiers(modifiers);
    }

    @Override
    public TypeTree getTypeExpression() {
        ensureLoaded();
        return super.getTypeExpression();
    }

    @Override
    public Cs.PropertyDeclaration withMarkers(Markers markers) {
        ensureLoaded();
        return super.withMarkers(markers);
    }

    @Override
    public Expression getExpressionBody() {
        ensureLoaded();
        return super.getExpressionBody();
    }

    @Override
    public Cs.PropertyDeclaration withExpressionBody(Expression body) {
        ensureLoaded();
        return super.withExpressionBody(body);
    }

    @Override
    public List<Cs.AttributeList> getAttributeLists() {
        ensureLoaded();
        return super.getAttributeLists();
    }

    @Override
    public Cs.PropertyDeclaration withAttributeLists(List<Cs.AttributeList> attributeLists) {
        ensureLoaded();
        return super.withAttributeLists(attributeLists);
    }

    @Override
    public TypeTree getInterfaceSpecifier() {
        ensureLoaded();
        return super.getInterfaceSpecifier();
    }

    @Override
    public Cs.PropertyDeclaration withInterfaceSpecifier(TypeTree interfaceSpecifier) {
        ensureLoaded();
        return super.withInterfaceSpecifier(interfaceSpecifier);
    }

    @Override
    public Cs.PropertyDeclaration withAccessors(J.Block accessors) {
        ensureLoaded();
        return super.withAccessors(accessors);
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
    public List<Comment> getComments() {
        ensureLoaded();
        return super.getComments();
    }

    @Override
    public String print() {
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
    public <P> String print(TreeVisitor<?, PrintOutputCapture<P>> printer) {
        ensureLoaded();
        return super.print(printer);
    }

    @Override
    public String printTrimmed(Cursor cursor) {
        ensureLoaded();
        return super.printTrimmed(cursor);
    }

    @Override
    public <P> String printTrimmed(TreeVisitor<?, PrintOutputCapture<P>> printer) {
        ensureLoaded();
        return super.printTrimmed(printer);
    }

    @Override
    public boolean isScope(Tree tree) {
        ensureLoaded();
        return super.isScope(tree);
    }

    /**
     * Resolved once when the class initializes. The names must match fields declared in
     * Cs.PropertyDeclaration, and any field left out here keeps its placeholder after loading.
     */
    private static final Field[] reflectedFields = {
            FieldLookup.findField(Cs.PropertyDeclaration.class, "padding"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "id"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "prefix"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "markers"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "attributeLists"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "modifiers"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "typeExpression"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "interfaceSpecifier"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "name"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "accessors"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "expressionBody"),
            FieldLookup.findField(Cs.PropertyDeclaration.class, "initializer"),
    };
}
