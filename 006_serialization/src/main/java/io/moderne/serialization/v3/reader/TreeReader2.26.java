package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.javascript.tree.JSX;
import org.dorlerio.jcl.tree.Jcl;
import org.dorlerio.marker.Markers;

/**
 * Deserializes LST nodes from the serialized stream.
 */
@SuppressWarnings("unchecked")
public final class TreeReader2 {
    /**
     * Shared cursor that every reader advances; each reader must leave it at the end of the
     * subtree it was given so the caller's next read starts on a node boundary.
     */
    private TreeCursor input;
    /**
     * Types are not written inline but as int indices, which typeAt resolves against this table.
     */
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean lazy;
    private boolean strictMode;

    /**
     * Static, so these caches are shared by every TreeReader2 instance and thread, keyed by class;
     * ConcurrentHashMap throws NullPointerException on a null key or value.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Every reader follows one layout: the id, prefix and markers come first, then the node's own
     * fields in the exact order the writer emitted them. Swapping two reads here desynchronises
     * every later field in the subtree.
     */
    private JS.ObjectBindingPattern readObjectBindingPattern(int subtreeSize) {
        int subtreeStart = input.position();
        // Java evaluates constructor arguments left to right, so the first long is the most
        // significant half of the UUID and the second is the least significant.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List typeParameters = readTreeList();
        List parameters = readTreeList();
        // A false presence flag means no bytes for this child were written, so nothing is read and
        // the field is null.
        TypeTree returnType = input.readPresenceFlag() ? (TypeTree) readTree() : null;
        JContainer implementing = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded ts = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // skip to the end of the subtree, whatever was left unread
        input.seek(subtreeStart + subtreeSize);
        return new JS.ObjectBindingPattern(id, prefix, markers, typeParameters, parameters, returnType, implementing, ts);
    }

    private JS.PropertyAssignment readPropertyAssignment(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The enum is stored by ordinal, so the constant order of AssigmentToken must match the
        // writer's; an index outside values() throws ArrayIndexOutOfBoundsException.
        JS.PropertyAssignment.AssigmentToken assignmentToken = JS.PropertyAssignment.AssigmentToken.values()[input.readInt()];
        Expression initialize = input.readPresenceFlag() ? (Expression) readTree() : null;
        // The subtree size is counted from the position recorded on entry: with a start of 100 and
        // a size of 40 the cursor lands on 140, even if the fields above consumed fewer bytes.
        input.seek(subtreeStart + subtreeSize);
        return new JS.PropertyAssignment(id, prefix, markers, name, assignmentToken, initialize);
    }

    private JS.SatisfiesExpression readSatisfiesExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J expression = (J) readTree();
        JLeftPadded satisfiesType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The type is a table index read after the satisfiesType padding; reading it earlier would
        // take an int from the middle of that subtree.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.SatisfiesExpression(id, prefix, markers, expression, satisfiesType, type);
    }

    private JS.ScopedVariableDeclarations readScopedVariableDeclarations(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List access = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JS.ScopedVariableDeclarations(id, prefix, markers, modifiers, access);
    }

    private JS.Shebang readShebang(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String src = input.readString();
        input.seek(subtreeStart + subtreeSize);
        return new JS.Shebang(id, prefix, markers, src);
    }

    private JS.Spread readSpread(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.Spread(id, prefix, markers, expression, type);
    }

    private JS.StatementExpression readStatementExpression2(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Statement statement = (Statement) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.StatementExpression(id, prefix, markers, statement);
    }

    private JS.TaggedTemplateExpression readTaggedTemplateExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded typeArguments = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer arguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression tag = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TaggedTemplateExpression(id, prefix, markers, typeArguments, arguments, tag, type);
    }

    private JS.TemplateExpression.Span readTemplateExpressionSpan(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J expression = (J) readTree();
        // The tail is read straight after the expression and cast to J.Literal; any other node
        // type here throws ClassCastException.
        J.Literal tail = (J.Literal) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.TemplateExpression.Span(id, prefix, markers, expression, tail);
    }

    private JS.TemplateExpression readTemplateExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Literal head = (J.Literal) readTree();
        // The spans are stored as a right-padded list, so each element carries its own trailing
        // space rather than being a bare tree.
        List spans = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TemplateExpression(id, prefix, markers, head, spans, type);
    }

    private JS.Tuple readTuple(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.Tuple(id, prefix, markers, elements, type);
    }

    private JS.TypeDeclaration readTypeDeclaration(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List typeParameters = readTreeList();
        JLeftPadded modifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The presence flag for typeIdentifier sits between the two left-padded fields, so the
        // order modifier, flag, name must match the writer exactly.
        J.TypeParameters typeIdentifier = input.readPresenceFlag() ? (J.TypeParameters) readTree() : null;
        JLeftPadded name = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeDeclaration(id, prefix, markers, typeParameters, modifier, typeIdentifier, name, type);
    }

    private JS.TypeInfo readTypeInfo(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeIdentifier = (TypeTree) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeInfo(id, prefix, markers, typeIdentifier);
    }

    private JS.TypeLiteral readTypeLiteral(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Block members = (J.Block) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeLiteral(id, prefix, markers, members, type);
    }

    private JS.TypeOf readTypeOf(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expr = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeOf(id, prefix, markers, expr, type);
    }

    private JS.TypeOperator readTypeOperator(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This is another enum stored by ordinal; reordering TypeOperator.Type constants changes
        // which operator an old stream decodes to.
        JS.TypeOperator.Type expr = JS.TypeOperator.Type.values()[input.readInt()];
        JLeftPadded type = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeOperator(id, prefix, markers, expr, type);
    }

    private JS.TypePredicate readTypePredicate(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded asserts = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        J.Identifier parameterName = (J.Identifier) readTree();
        JLeftPadded typeIdentifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypePredicate(id, prefix, markers, asserts, parameterName, typeIdentifier, type);
    }

    private JS.TypeQuery readTypeQuery(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeExpression = (TypeTree) readTree();
        JContainer typeArguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeQuery(id, prefix, markers, typeExpression, typeArguments, type);
    }

    private JS.TypeTreeExpression readTypeTreeExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeTreeExpression(id, prefix, markers, expression);
    }

    private JS.Union readUnion(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List bounds = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.Union(id, prefix, markers, bounds, type);
    }

    private JS.Void readVoid(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.Void(id, prefix, markers, expression);
    }

    private JS.WithStatement readWithStatement(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The cast requires the first child to be a J.ControlParentheses; any other node throws
        // ClassCastException.
        J.ControlParentheses expression = (J.ControlParentheses) readTree();
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JS.WithStatement(id, prefix, markers, expression, body);
    }

    private JSX.Attribute readJsxAttribute(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        NameTree key = (NameTree) readTree();
        JLeftPadded value = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JSX.Attribute(id, prefix, markers, key, value);
    }

    private JSX.EmbeddedExpression readJsxEmbeddedExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JSX.EmbeddedExpression(id, prefix, markers, expression);
    }

    private JSX.NamespacedName readJsxNamespacedName(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier namespace = (J.Identifier) readTree();
        JLeftPadded name = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JSX.NamespacedName(id, prefix, markers, namespace, name);
    }

    private JSX.SpreadAttribute readJsxSpreadAttribute(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // dotDotDotToken is a required space, read with readSpace rather than readNullableSpace,
        // so the writer always emits it before the expression.
        Space dotDotDotToken = (Space) readSpace(Space.class);
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JSX.SpreadAttribute(id, prefix, markers, dotDotDotToken, expression);
    }

    private JSX.Tag readJsxTag(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded openName = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer typeArguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space attributesBefore = (Space) readSpace(Space.class);
        List attributes = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // selfClosingTagBefore, children, closeName and afterName are each read through nullable
        // variants, so any of them may come back null; they must still be read in this order.
        Space selfClosingTagBefore = (Space) readNullableSpace(Space.class);
        List children = readNullableTreeList();
        JLeftPadded closeName = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Space afterName = (Space) readNullableSpace(Space.class);
        input.seek(subtreeStart + subtreeSize);
        return new JSX.Tag(id, prefix, markers, openName, typeArguments, attributesBefore, attributes, selfClosingTagBefore, children, closeName, afterName);
    }

    private Jcl.Comment readJclComment(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // The JCL Space class is passed so readSpace builds the JCL variant; the cast would fail
        // if the Java Space were produced instead.
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word body = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.Comment(id, prefix, markers, body);
    }

    private Jcl.CompilationUnit readJclCompilationUnit(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Unlike the other nodes, a compilation unit reads its source path and file attributes
        // between the id and the prefix.
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        // The charset is carried as its name plus a separate BOM flag, both read before the
        // checksum.
        String charsetName = input.readString();
        boolean isCharsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List statements = readTreeList();
        // The eof space is the last field and follows the statement list, so it holds whatever
        // trails the final statement.
        org.dorlerio.jcl.tree.Space eof = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.CompilationUnit(id, sourcePath, fileAttributes, prefix, markers, charsetName, isCharsetBomMarked, checksum, statements, eof);
    }

    private Jcl.ControlM readJclControlM(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word statement = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.ControlM(id, prefix, markers, statement);
    }

    private Jcl.DataDefinitionStream readJclDataDefinitionStream(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word contents = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.DataDefinitionStream(id, prefix, markers, contents);
    }

    private Jcl.JclStatement readJclJclStatement(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word statement = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.JclStatement(id, prefix, markers, statement);
    }

    private Jcl.Jes2 readJclJes2(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word statement = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.Jes2(id, prefix, markers, statement);
    }

}
