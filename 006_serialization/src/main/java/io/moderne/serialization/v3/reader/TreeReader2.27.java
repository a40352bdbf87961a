package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J$Annotation;
import org.dorlerio.java.tree.J$ClassDeclaration;
import org.dorlerio.java.tree.J$Identifier;
import org.dorlerio.java.tree.J$MethodDeclaration;
import org.dorlerio.java.tree.J$Return;
import org.dorlerio.java.tree.J$VariableDeclarations;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.jcl.tree.Jcl$Jes3;
import org.dorlerio.jcl.tree.Jcl$Unknown;
import org.dorlerio.jcl.tree.Jcl$Word;
import org.dorlerio.json.tree.Json$Array;
import org.dorlerio.json.tree.Json$Document;
import org.dorlerio.json.tree.Json$Empty;
import org.dorlerio.json.tree.Json$Identifier;
import org.dorlerio.json.tree.Json$JsonObject;
import org.dorlerio.json.tree.Json$Literal;
import org.dorlerio.json.tree.Json$Member;
import org.dorlerio.json.tree.JsonRightPadded;
import org.dorlerio.json.tree.JsonValue;
import org.dorlerio.kotlin.tree.K$AnnotatedExpression;
import org.dorlerio.kotlin.tree.K$AnnotationType;
import org.dorlerio.kotlin.tree.K$Binary;
import org.dorlerio.kotlin.tree.K$ClassDeclaration;
import org.dorlerio.kotlin.tree.K$CompilationUnit;
import org.dorlerio.kotlin.tree.K$Constructor;
import org.dorlerio.kotlin.tree.K$ConstructorInvocation;
import org.dorlerio.kotlin.tree.K$DelegatedSuperType;
import org.dorlerio.kotlin.tree.K$DestructuringDeclaration;
import org.dorlerio.kotlin.tree.K$ExpressionStatement;
import org.dorlerio.kotlin.tree.K$FunctionType;
import org.dorlerio.kotlin.tree.K$FunctionType$Parameter;
import org.dorlerio.kotlin.tree.K$ListLiteral;
import org.dorlerio.kotlin.tree.K$MethodDeclaration;
import org.dorlerio.kotlin.tree.K$MultiAnnotationType;
import org.dorlerio.kotlin.tree.K$Property;
import org.dorlerio.kotlin.tree.K$Return;
import org.dorlerio.kotlin.tree.K$SpreadArgument;
import org.dorlerio.kotlin.tree.K$StatementExpression;
import org.dorlerio.kotlin.tree.K$StringTemplate;
import org.dorlerio.kotlin.tree.K$StringTemplate$Expression;
import org.dorlerio.kotlin.tree.K$This;
import org.dorlerio.kotlin.tree.K$TypeAlias;
import org.dorlerio.kotlin.tree.K$TypeConstraints;
import org.dorlerio.marker.Markers;

/*
 * Reader for serialized trees. The methods here read JCL, JSON and Kotlin
 * tree nodes from the serialized stream.
 */
public final class TreeReader2 {

    /**
     * Static, so one map is shared by every TreeReader2 instance and every thread that uses one,
     * which is why it is a ConcurrentHashMap and not a plain HashMap.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    private TreeCursor input;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean lazy;
    private boolean strictMode;

    // ===== Per-tree-kind readers =====
    // Each reader moves the cursor to the end of its subtree when done, so any unread data is skipped.

    private Jcl$Jes3 readJcl3(int subtreeSize) {
        // The start must be taken before the first field is read, because subtreeSize counts from
        // this position. For example, with cursorStart 100 and subtreeSize 40, the next node is
        // read at 140 no matter how many bytes the fields below used.
        int cursorStart = input.position();
        // Java evaluates arguments left to right, so the first long is the most significant half
        // of the UUID and the second is the least significant half. Swapping the two reads would
        // produce a different id.
        UUID id = new UUID(input.readLong(), input.readLong());
        // JCL nodes use the JCL Space type. The cast must name the same class that is passed to
        // readSpace.
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl$Word statement = (Jcl$Word) readTree();
        // The seek is absolute, not relative to the current position, so the cursor lands on the
        // next sibling even when the fields above consumed fewer bytes than the subtree holds.
        input.seek(cursorStart + subtreeSize);
        return new Jcl$Jes3(id, prefix, markers, statement);
    }

    private Jcl$Unknown readJclUnknown(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl$Word source = (Jcl$Word) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Jcl$Unknown(id, prefix, markers, source);
    }

    private Jcl$Word readJclWord(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        String value = input.readString();
        input.seek(cursorStart + subtreeSize);
        return new Jcl$Word(id, prefix, markers, value);
    }

    private Json$Array readJsonArray(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        // JSON trees are padded with JsonRightPadded and the JSON Space, not with the Java
        // JRightPadded and Space named by the Kotlin readers below.
        List values = readRightPaddedList("org.dorlerio.json.tree.JsonRightPadded", "org.dorlerio.json.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new Json$Array(id, prefix, markers, values);
    }

    private Json$Document readJsonDocument(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // In a JSON document the source path sits between the id and the prefix. The read order
        // must match the stream order exactly, since every field is read positionally.
        Path sourcePath = readPath();
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        // The charset name, BOM flag, checksum and file attributes all come before the root value,
        // so they must be read first.
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        FileAttributes fileAttributes = readFileAttributes();
        JsonValue value = (JsonValue) readTree();
        // The eof space follows the root value and holds whatever trails the last value in the
        // file.
        org.dorlerio.json.tree.Space eof = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        input.seek(cursorStart + subtreeSize);
        return new Json$Document(id, sourcePath, prefix, markers, charsetName, charsetBomMarked, checksum, fileAttributes, value, eof);
    }

    private Json$Empty readJsonEmpty(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        // An empty node has nothing beyond id, prefix and markers. The seek still runs, so any
        // bytes the subtree holds past those fields are skipped.
        input.seek(cursorStart + subtreeSize);
        return new Json$Empty(id, prefix, markers);
    }

    private Json$Identifier readJsonIdentifier(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        input.seek(cursorStart + subtreeSize);
        return new Json$Identifier(id, prefix, markers, name);
    }

    private Json$JsonObject readJsonObject(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        List members = readRightPaddedList("org.dorlerio.json.tree.JsonRightPadded", "org.dorlerio.json.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new Json$JsonObject(id, prefix, markers, members);
    }

    private Json$Literal readJsonLiteral(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        // Both fields are read as strings. The value is passed on without conversion to a number
        // or boolean.
        String source = input.readString();
        String value = input.readString();
        input.seek(cursorStart + subtreeSize);
        return new Json$Literal(id, prefix, markers, source, value);
    }

    private Json$Member readJsonMember(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        JsonRightPadded key = (JsonRightPadded) readNullableRightPadded("org.dorlerio.json.tree.JsonRightPadded", "org.dorlerio.json.tree.Space");
        JsonValue value = (JsonValue) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Json$Member(id, prefix, markers, key, value);
    }

    private K$AnnotatedExpression readKAnnotatedExpression(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // This node has no prefix in the stream, so the markers follow the id directly.
        Markers markers = readMarkers();
        List annotations = readTreeList();
        Expression expression = (Expression) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K$AnnotatedExpression(id, markers, annotations, expression);
    }

    private K$AnnotationType readKAnnotationType(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded target = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J$Annotation annotation = (J$Annotation) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K$AnnotationType(id, prefix, markers, target, annotation);
    }

    private K$Binary readKBinary(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression left = (Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression right = (Expression) readTree();
        // The space after the right operand comes before the type reference. Reordering these two
        // reads would shift every field that follows.
        Space afterRight = (Space) readSpace(Space.class);
        // The type is stored as a reference and resolved through typeTable, so typeTable must be
        // set before any reader that carries a type runs.
        JavaType type = typeTable.typeAt(input.readTypeRef());
        input.seek(cursorStart + subtreeSize);
        return new K$Binary(id, prefix, markers, left, operator, right, afterRight, type);
    }

    private K$ClassDeclaration readKClassDeclaration(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        J$ClassDeclaration annotated = (J$ClassDeclaration) readTree();
        // The type constraints are read with readTree and no presence flag, unlike readKProperty.
        // The stream therefore always holds a tree slot at this point.
        K$TypeConstraints typeConstraints = (K$TypeConstraints) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K$ClassDeclaration(id, markers, annotated, typeConstraints);
    }

    private K$CompilationUnit readKCompilationUnit(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // This first charset string comes before the prefix. The second one, read after the file
        // attributes, is a separate field, and both reads are needed to keep the cursor aligned.
        String charsetName = input.readString();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String charsetName2 = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List packageDeclarations = readTreeList();
        JRightPadded importLayoutStyle = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The imports and annotations are padded lists using the Java padding types, read one
        // after the other in this order.
        List imports = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List annotations = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space eof = (Space) readSpace(Space.class);
        input.seek(cursorStart + subtreeSize);
        return new K$CompilationUnit(id, charsetName, prefix, markers, sourcePath, fileAttributes, charsetName2, charsetBomMarked, checksum, packageDeclarations, importLayoutStyle, imports, annotations, eof);
    }

    private K$Constructor readKConstructor(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        J$MethodDeclaration annotated = (J$MethodDeclaration) readTree();
        JLeftPadded leadingColon = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K$Constructor(id, markers, annotated, leadingColon);
    }

    private K$ConstructorInvocation readKConstructorInvocation(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeTree = (TypeTree) readTree();
        JContainer arguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K$ConstructorInvocation(id, prefix, markers, typeTree, arguments);
    }

    private K$DelegatedSuperType readKDelegatedSuperType(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        TypeTree typeAgainst = (TypeTree) readTree();
        Space prefixByVal = (Space) readSpace(Space.class);
        Expression typeName = (Expression) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K$DelegatedSuperType(id, markers, typeAgainst, prefixByVal, typeName);
    }

    private K$DestructuringDeclaration readKDestructuringDeclaration(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$VariableDeclarations varDecls = (J$VariableDeclarations) readTree();
        JContainer initializer = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K$DestructuringDeclaration(id, prefix, markers, varDecls, initializer);
    }

    private K$ExpressionStatement readKExpressionStatement(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Only the id and the wrapped expression are stored for this node. There is no prefix or
        // markers, so the wrapped tree follows the id directly.
        Expression expression = (Expression) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K$ExpressionStatement(id, expression);
    }

    private K$FunctionType$Parameter readKFunctionTypeParameter(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // The presence flag comes before the optional name. When it is false, no tree bytes follow
        // and the parameter name is null.
        J$Identifier paramName = input.readPresenceFlag() ? (J$Identifier) readTree() : null;
        TypeTree type = (TypeTree) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K$FunctionType$Parameter(id, markers, paramName, type);
    }

    private K$FunctionType readKFunctionType(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Modifiers are read before annotations. Both lists are read even when empty, so that the
        // padded fields after them stay aligned.
        List modifiers = readTreeList();
        List annotations = readTreeList();
        JRightPadded left = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The return type is read as a nullable space, not a tree. It may be null, unlike the
        // prefix above, which uses readSpace.
        Space returnType = (Space) readNullableSpace(Space.class);
        JRightPadded lambdaArrow = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K$FunctionType(id, prefix, markers, modifiers, annotations, left, parameters, returnType, lambdaArrow);
    }

    private K$ListLiteral readKListLiteral(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The type reference comes after the elements container, so it is read last before the
        // seek.
        JavaType type = typeTable.typeAt(input.readTypeRef());
        input.seek(cursorStart + subtreeSize);
        return new K$ListLiteral(id, prefix, markers, elements, type);
    }

    private K$MethodDeclaration readKMethodDeclaration(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        J$MethodDeclaration annotated = (J$MethodDeclaration) readTree();
        K$TypeConstraints typeConstraints = (K$TypeConstraints) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K$MethodDeclaration(id, markers, annotated, typeConstraints);
    }

    private K$MultiAnnotationType readKMultiAnnotationType(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded target = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer annotations = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K$MultiAnnotationType(id, prefix, markers, target, annotations);
    }

    private K$Property readKProperty(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer receiverType = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded receiverTypeDot = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Unlike readKClassDeclaration and readKMethodDeclaration, the type constraints here sit
        // behind a presence flag. When the flag is false, no tree is read and the field is null.
        K$TypeConstraints typeConstraints = input.readPresenceFlag() ? (K$TypeConstraints) readTree() : null;
        JContainer initializer = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded temp = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K$Property(id, prefix, markers, receiverType, receiverTypeDot, typeConstraints, initializer, temp);
    }

    private K$Return readKReturn(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        J$Return aReturn = (J$Return) readTree();
        // The label is optional and guarded by a presence flag that follows the wrapped return.
        J$Identifier label = input.readPresenceFlag() ? (J$Identifier) readTree() : null;
        input.seek(cursorStart + subtreeSize);
        return new K$Return(id, aReturn, label);
    }

    private K$SpreadArgument readKSpreadArgument(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K$SpreadArgument(id, prefix, markers, expression);
    }

    private K$StatementExpression readKStatementExpression(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Like the expression statement, this node stores only an id and the wrapped tree. It has
        // no prefix or markers.
        Statement statement = (Statement) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K$StatementExpression(id, statement);
    }

    private K$StringTemplate$Expression readKStringTemplateExpression(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // This reader reads the prefix as a nullable space, while the other Kotlin readers use
        // readSpace for the prefix.
        Space prefix = (Space) readNullableSpace(Space.class);
        Markers markers = readMarkers();
        // The wrapped node is cast only to J, since it may be either an expression or a specifier.
        org.dorlerio.java.tree.J expressionOrSpecifier = (org.dorlerio.java.tree.J) readTree();
        // The formatting space is also read as nullable and sits between the wrapped tree and the
        // delimiter flag.
        Space formatting = (Space) readNullableSpace(Space.class);
        // The rightDelimited boolean is the last field of this node.
        boolean rightDelimited = input.readBoolean();
        input.seek(cursorStart + subtreeSize);
        return new K$StringTemplate$Expression(id, prefix, markers, expressionOrSpecifier, formatting, rightDelimited);
    }

    private K$StringTemplate readKStringTemplate(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The delimiter string comes before the list of template parts.
        String delimiter = input.readString();
        List expressions = readTreeList();
        JavaType type = typeTable.typeAt(input.readTypeRef());
        input.seek(cursorStart + subtreeSize);
        return new K$StringTemplate(id, prefix, markers, delimiter, expressions, type);
    }

    private K$This readKThis(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The qualifier is optional. When the flag is false, the type reference follows
        // immediately.
        J$Identifier qualifier = input.readPresenceFlag() ? (J$Identifier) readTree() : null;
        JavaType type = typeTable.typeAt(input.readTypeRef());
        input.seek(cursorStart + subtreeSize);
        return new K$This(id, prefix, markers, qualifier, type);
    }

    private K$TypeAlias readKTypeAlias(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List annotations = readTreeList();
        J$Identifier name = (J$Identifier) readTree();
        // The container read here sits between the name and the initializer. Its position in the
        // stream fixes where the initializer and type reference start.
        JContainer temp = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readTypeRef());
        input.seek(cursorStart + subtreeSize);
        return new K$TypeAlias(id, prefix, markers, modifiers, annotations, name, temp, initializer, type);
    }

    private K$TypeConstraints readKTypeConstraints(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // Only markers and the bounds container follow the id. This node has no prefix in the
        // stream.
        JContainer typeBounds = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K$TypeConstraints(id, markers, typeBounds);
    }

}
