package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

/**
 * Rebuilds JavaScript tree nodes from a TreeCursor. Each node starts with its id, prefix space and
 * markers, followed by node-specific fields in the same order they were written. The stream
 * carries no field names, so a single out-of-order read misaligns every field after it until the
 * seek.
 */
public final class TreeReader2 {

    private TreeCursor input;

    private io.moderne.serialization.v3.JavaTypeReader typeTable;

    /**
     * The marker table may be null, so code that uses it must handle its absence.
     */
    private io.moderne.serialization.v3.@Nullable MarkerTable2 markerTable;

    private boolean strictMode;

    /**
     * Static, so one cache is shared by every reader instance. The concurrent map allows readers
     * on different threads to use it at the same time.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    // Each reader records where its subtree starts and seeks past the whole subtree once the node is built.
    private JS.Delete readJsDelete(int subtreeSize) {
        int start = input.position();
        // The first long becomes the most significant half of the UUID and the second the least
        // significant. Swapping the reads yields a different id. Every reader in this class
        // repeats this two-long layout.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        // The seek realigns the cursor to the end of this node even when the field reads above
        // consumed fewer bytes than the subtree holds. Start is taken before the id, so
        // subtreeSize counts bytes from the id onward. For example, a subtree starting at 100 with
        // size 40 leaves the cursor at 140 for the next sibling.
        input.seek(start + subtreeSize);
        return new JS.Delete(id, prefix, markers, expression);
    }

    private JS.ExportAssignment readJsExportAssignment(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The boolean is read before the padded expression. This order must match the writer,
        // since a boolean and a padding marker cannot be told apart in the stream.
        boolean flag = input.readBoolean();
        JLeftPadded expression = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.ExportAssignment(id, prefix, markers, flag, expression);
    }

    private JS.ExportDeclaration readJsExportDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Modifiers come right after the markers, ahead of the other fields. An empty list still
        // occupies its encoded length in the stream.
        List modifiers = readTreeList();
        JLeftPadded typeOnly = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // A presence flag comes before each optional child. When the flag is false, no child bytes
        // follow and the field stays null. A reader that skipped the flag would treat it as the
        // start of the child.
        Expression exportClause = input.readPresent() ? (Expression) readTree() : null;
        JLeftPadded moduleSpecifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JS.ImportAttributes attributes = input.readPresent() ? (JS.ImportAttributes) readTree() : null;
        input.seek(start + subtreeSize);
        return new JS.ExportDeclaration(id, prefix, markers, modifiers, typeOnly, exportClause, moduleSpecifier, attributes);
    }

    private JS.ExportSpecifier readJsExportSpecifier(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded typeOnly = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression specifier = (Expression) readTree();
        // Types are not inlined. The stream holds an int index into the type table, read after the
        // node's children, so the type reference always follows the subtree content.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.ExportSpecifier(id, prefix, markers, typeOnly, specifier, type);
    }

    private JS.ExpressionStatement readJsExpressionStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        input.seek(start + subtreeSize);
        return new JS.ExpressionStatement(id, prefix, markers, expression);
    }

    private JS.ExpressionWithTypeArguments readJsExpressionWithTypeArguments(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The class expression is required, while the type arguments container may be absent.
        J clazz = (J) readTree();
        JContainer typeArguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.ExpressionWithTypeArguments(id, prefix, markers, clazz, typeArguments, type);
    }

    private JS.ForInLoop readJsForInLoop(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The control is required and is read before the nullable right-padded body.
        J.ForEachLoop.Control control = (J.ForEachLoop.Control) readTree();
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.ForInLoop(id, prefix, markers, control, body);
    }

    private JS.ForOfLoop readJsForOfLoop(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The await space is nullable here, unlike the prefix. The nullable reader consumes
        // whatever absence marker it expects, so swapping it for readSpace would misread a loop
        // without await.
        Space await = (Space) readNullableSpace(Space.class);
        J.ForEachLoop loop = (J.ForEachLoop) readTree();
        input.seek(start + subtreeSize);
        return new JS.ForOfLoop(id, prefix, markers, await, loop);
    }

    private JS.FunctionCall readJsFunctionCall(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The function is read as a nullable right-padded value, not as a required tree, so a call
        // node may carry no function.
        JRightPadded function = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer typeParameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer arguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The cast requires the type-table entry at this index to be a JavaType.Method or null.
        // Any other JavaType kind fails with ClassCastException before the seek runs.
        JavaType.Method methodType = (JavaType.Method) typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.FunctionCall(id, prefix, markers, function, typeParameters, arguments, methodType);
    }

    private JS.FunctionType readJsFunctionType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        // The constructor marker is nullable and read before the optional type parameters.
        JLeftPadded constructorType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Type parameters are optional and flag-guarded, while the surrounding containers rely on
        // their own nullable encoding.
        J.TypeParameters typeParameters = input.readPresent() ? (J.TypeParameters) readTree() : null;
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded returnType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.FunctionType(id, prefix, markers, modifiers, constructorType, typeParameters, parameters, returnType, type);
    }

    private JS.Import readJsImport(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        // The import clause is optional and read before the module specifier. A side-effect-only
        // import carries a false flag here.
        JS.ImportClause importClause = input.readPresent() ? (JS.ImportClause) readTree() : null;
        JLeftPadded moduleSpecifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Attributes come after the module specifier and before the initializer, matching the
        // constructor argument order.
        JS.ImportAttributes attributes = input.readPresent() ? (JS.ImportAttributes) readTree() : null;
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.Import(id, prefix, markers, modifiers, importClause, moduleSpecifier, attributes, initializer);
    }

    private JS.ImportAttribute readJsImportAttribute(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression name = (Expression) readTree();
        // The value is nullable, so an attribute may have a name with no value.
        JLeftPadded value = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.ImportAttribute(id, prefix, markers, name, value);
    }

    private JS.ImportAttributes readJsImportAttributes(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The token is stored as its enum ordinal. Reordering or inserting Token constants changes
        // which token old data maps to. An index outside the constant range throws
        // ArrayIndexOutOfBoundsException.
        JS.ImportAttributes.Token token = JS.ImportAttributes.Token.values()[input.readInt()];
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.ImportAttributes(id, prefix, markers, token, elements);
    }

    private JS.ImportClause readJsImportClause(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        boolean typeOnly = input.readBoolean();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Named bindings are optional and guarded by a presence flag. The name is padded and uses
        // its own nullable encoding.
        Expression namedBindings = input.readPresent() ? (Expression) readTree() : null;
        input.seek(start + subtreeSize);
        return new JS.ImportClause(id, prefix, markers, typeOnly, name, namedBindings);
    }

    private JS.ImportSpecifier readJsImportSpecifier(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded importType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression specifier = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.ImportSpecifier(id, prefix, markers, importType, specifier, type);
    }

    private JS.ImportType readJsImportType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The four padded and container fields are each nullable on their own. They are read in
        // declaration order before the type index.
        JRightPadded hasTypeof = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer argumentAndAttributes = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded qualifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer typeArguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.ImportType(id, prefix, markers, hasTypeof, argumentAndAttributes, qualifier, typeArguments, type);
    }

    private JS.ImportTypeAttributes readJsImportTypeAttributes(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded token = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // A trailing space is read after the elements container. It must stay last, after
        // elements, to match the write order.
        Space end = (Space) readSpace(Space.class);
        input.seek(start + subtreeSize);
        return new JS.ImportTypeAttributes(id, prefix, markers, token, elements, end);
    }

    private JS.IndexSignatureDeclaration readJsIndexSignatureDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded typeExpression = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.IndexSignatureDeclaration(id, prefix, markers, modifiers, parameters, typeExpression, type);
    }

    private JS.IndexedAccessType.IndexType readJsIndexedAccessTypeIndexType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded element = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.IndexedAccessType.IndexType(id, prefix, markers, element, type);
    }

    private JS.IndexedAccessType readJsIndexedAccessType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Both the object type and the index type are required trees with no presence flags. The
        // object type is read first.
        TypeTree objectType = (TypeTree) readTree();
        TypeTree indexType = (TypeTree) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.IndexedAccessType(id, prefix, markers, objectType, indexType, type);
    }

    private JS.InferType readJsInferType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded typeParameter = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.InferType(id, prefix, markers, typeParameter, type);
    }

    private JS.Intersection readJsIntersection(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This list reader has no nullable variant, so the intersection always has a types list,
        // possibly empty.
        List types = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.Intersection(id, prefix, markers, types, type);
    }

    private JS.LiteralType readJsLiteralType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression literal = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.LiteralType(id, prefix, markers, literal, type);
    }

    private JS.MappedType.KeysRemapping readJsMappedTypeKeysRemapping(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Both padded fields use the nullable encoding and are read type parameter first, then
        // name type.
        JRightPadded typeParameter = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded nameType = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.MappedType.KeysRemapping(id, prefix, markers, typeParameter, nameType);
    }

    private JS.MappedType.Parameter readJsMappedTypeParameter(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression name = (Expression) readTree();
        JLeftPadded iterateType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.MappedType.Parameter(id, prefix, markers, name, iterateType);
    }

    private JS.MappedType readJsMappedType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Four nullable left-padded fields surround the required keys remapping. The order is
        // prefix token, readonly, remapping, suffix token, question token.
        JLeftPadded prefixToken = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded hasReadonly = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The keys remapping has no presence flag and is always read as a full tree. The writer
        // must always emit it for mapped types.
        JS.MappedType.KeysRemapping keysRemapping = (JS.MappedType.KeysRemapping) readTree();
        JLeftPadded suffixToken = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded hasQuestionToken = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer valueType = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.MappedType(id, prefix, markers, prefixToken, hasReadonly, keysRemapping, suffixToken, hasQuestionToken, valueType, type);
    }

    private JS.NamedExports readJsNamedExports(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The elements container is nullable. The type index that follows is read regardless.
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.NamedExports(id, prefix, markers, elements, type);
    }

    private JS.NamedImports readJsNamedImports(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.NamedImports(id, prefix, markers, elements, type);
    }

    private JS.NamespaceDeclaration readJsNamespaceDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        JLeftPadded keywordType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The body is optional and read last, after the padded name. A namespace declared without
        // a block leaves it null.
        J.Block body = input.readPresent() ? (J.Block) readTree() : null;
        input.seek(start + subtreeSize);
        return new JS.NamespaceDeclaration(id, prefix, markers, modifiers, keywordType, name, body);
    }
}
