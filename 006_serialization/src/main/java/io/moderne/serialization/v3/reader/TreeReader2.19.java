package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.marker.Markers;

/**
 * Reads serialized C# tree nodes. Each reader remembers where its subtree starts and
 * seeks past the whole subtree once the node has been built.
 */
public final class TreeReader2 {

    /**
     * All readers share this cursor. Each one leaves it at the end of its own subtree, so the
     * caller can read the next sibling straight away.
     */
    private TreeCursor input;
    /**
     * Types are not written inline. Each node stores an int index that is resolved against this
     * table.
     */
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean strictMode;

    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Fields are read in the exact order they were written. Reading one out of order, or skipping
     * one, shifts every field after it.
     */
    private Cs.ConversionOperatorDeclaration readConversionOperatorDeclaration(int subtreeSize) {
        // The start is captured before the id, so subtreeSize counts from the first byte of the
        // id.
        int start = input.position();
        // Java evaluates constructor arguments left to right, so the first long becomes the most
        // significant bits and the second the least significant.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        JLeftPadded returnType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JRightPadded implicitOrExplicit = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded interfaceType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded constraintClauses = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // A presence flag comes before the body. When it is false nothing more is read for this
        // field and body stays null.
        J.Block body = input.readBoolean() ? (J.Block) readTree() : null;
        // The cursor is placed from start + subtreeSize rather than left where the field reads
        // stopped, so bytes they did not consume are skipped. For example, start 100 and size 40
        // leave the cursor at 140 even if the reads ended at 132.
        input.seek(start + subtreeSize);
        return new Cs.ConversionOperatorDeclaration(id, prefix, markers, modifiers, returnType, implicitOrExplicit, interfaceType, parameters, constraintClauses, body);
    }

    private Cs.DeclarationExpression readDeclarationExpression(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This field is optional, so a flag precedes it.
        TypeTree typeExpression = input.readBoolean() ? (TypeTree) readTree() : null;
        // No flag is read here, so a designation must always be present at this point in the
        // stream.
        Cs.VariableDesignation variableDesignation = (Cs.VariableDesignation) readTree();
        input.seek(start + subtreeSize);
        return new Cs.DeclarationExpression(id, prefix, markers, typeExpression, variableDesignation);
    }

    private Cs.DefaultConstraint readDefaultConstraint(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This node has no fields past the header, but the seek stays so that any remaining bytes
        // inside its subtree are still skipped.
        input.seek(start + subtreeSize);
        return new Cs.DefaultConstraint(id, prefix, markers);
    }

    private Cs.DefaultExpression readDefaultExpression(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer typeOperator = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.DefaultExpression(id, prefix, markers, typeOperator);
    }

    private Cs.DefineDirective readDefineDirective(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier name = (J.Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cs.DefineDirective(id, prefix, markers, name);
    }

    private Cs.DelegateDeclaration readDelegateDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Attribute lists are read before modifiers, matching the order of the constructor
        // arguments.
        List attributeLists = readTreeList();
        List modifiers = readTreeList();
        JLeftPadded returnType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The name is required and has no presence flag, unlike the padded and container fields
        // around it.
        J.Identifier name = (J.Identifier) readTree();
        JContainer typeParameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.DelegateDeclaration(id, prefix, markers, attributeLists, modifiers, returnType, name, typeParameters, parameters);
    }

    private Cs.DiscardPattern readDiscardPattern(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The type is an int index into the type table, not an inline value.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new Cs.DiscardPattern(id, prefix, markers, type);
    }

    private Cs.DiscardVariableDesignation readDiscardVariableDesignation(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier discard = (J.Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cs.DiscardVariableDesignation(id, prefix, markers, discard);
    }

    private Cs.EndRegionDirective readEndRegionDirective(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String endOfLineComment = input.readString();
        String text = input.readString();
        input.seek(start + subtreeSize);
        return new Cs.EndRegionDirective(id, prefix, markers, endOfLineComment, text);
    }

    private Cs.EnumDeclaration readEnumDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Leading annotations go through the nullable list reader here, so this list may be null.
        // The member declaration below uses the plain list reader.
        List leadingAnnotations = readNullableTreeList();
        List modifiers = readTreeList();
        JLeftPadded name = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded baseType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer members = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.EnumDeclaration(id, prefix, markers, leadingAnnotations, modifiers, name, baseType, members);
    }

    private Cs.EnumMemberDeclaration readEnumMemberDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List leadingAnnotations = readTreeList();
        J.Identifier name = (J.Identifier) readTree();
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.EnumMemberDeclaration(id, prefix, markers, leadingAnnotations, name, initializer);
    }

    private Cs.ErrorDirective readErrorDirective(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String message = input.readString();
        input.seek(start + subtreeSize);
        return new Cs.ErrorDirective(id, prefix, markers, message);
    }

    private Cs.EventDeclaration readEventDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List attributeLists = readTreeList();
        List modifiers = readTreeList();
        JLeftPadded type = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The member name has no presence flag, so it is always present even when the padded name
        // before it is null.
        J.Identifier memberName = (J.Identifier) readTree();
        JContainer accessors = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.EventDeclaration(id, prefix, markers, attributeLists, modifiers, type, name, memberName, accessors);
    }

    private Cs.ExplicitInterfaceMember readExplicitInterfaceMember(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded typeName = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The explicit interface member wraps a full J.MethodDeclaration, which is read as a
        // nested tree.
        J.MethodDeclaration methodDeclaration = (J.MethodDeclaration) readTree();
        input.seek(start + subtreeSize);
        return new Cs.ExplicitInterfaceMember(id, prefix, markers, typeName, methodDeclaration);
    }

    private Cs.ExpressionStatement readExpressionStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ExpressionStatement(id, prefix, markers, expression);
    }

    private Cs.ExternAlias readExternAlias(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded identifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ExternAlias(id, prefix, markers, identifier);
    }

    private Cs.FixedStatement readFixedStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Both children are required. The declarations are read as a J.ControlParentheses, and the
        // block is read as a J.Block.
        J.ControlParentheses variableDeclarations = (J.ControlParentheses) readTree();
        J.Block block = (J.Block) readTree();
        input.seek(start + subtreeSize);
        return new Cs.FixedStatement(id, prefix, markers, variableDeclarations, block);
    }

    private Cs.ForEachVariableLoop.Control readForEachVariableLoopControl(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded variable = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded iterable = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ForEachVariableLoop.Control(id, prefix, markers, variable, iterable);
    }

    private Cs.ForEachVariableLoop readForEachVariableLoop(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The control is its own node type. It is read through readTree, which dispatches to
        // readForEachVariableLoopControl.
        Cs.ForEachVariableLoop.Control control = (Cs.ForEachVariableLoop.Control) readTree();
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ForEachVariableLoop(id, prefix, markers, control, body);
    }

    private Cs.FunctionPointerType readFunctionPointerType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded parameterTypes = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer conventions = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer callingConventions = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The type index follows the containers, so it must be written after them.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new Cs.FunctionPointerType(id, prefix, markers, parameterTypes, conventions, callingConventions, type);
    }

    private Cs.GotoStatement readGotoStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Each of these two fields has its own flag, so either can be null independently of the
        // other.
        Cs.Keyword caseOrDefaultKeyword = input.readBoolean() ? (Cs.Keyword) readTree() : null;
        Expression target = input.readBoolean() ? (Expression) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cs.GotoStatement(id, prefix, markers, caseOrDefaultKeyword, target);
    }

    private Cs.ImplicitElementAccess readImplicitElementAccess(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer argumentList = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ImplicitElementAccess(id, prefix, markers, argumentList);
    }

    private Cs.IndexerDeclaration readIndexerDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List attributeLists = readTreeList();
        // The type expression and the name below have no flags and are always read. Only the
        // padded and container fields and the expression body can be null.
        TypeTree typeExpression = (TypeTree) readTree();
        JRightPadded interfaceType = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression name = (Expression) readTree();
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The expression body is optional and is cast to J.Block when present.
        J.Block expressionBody = input.readBoolean() ? (J.Block) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cs.IndexerDeclaration(id, prefix, markers, attributeLists, typeExpression, interfaceType, name, parameters, initializer, expressionBody);
    }

    private Cs.InitializerExpression readInitializerExpression(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer expressions = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.InitializerExpression(id, prefix, markers, expressions);
    }

    private Cs.InterpolatedString readInterpolatedString(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This local is named start2 because start already holds the subtree position needed for
        // the seek. It supplies the start argument of the interpolated string.
        String start2 = input.readString();
        // The body is a plain list of right-padded elements, not a JContainer, so it has no
        // container prefix.
        List body = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The end text is read only after the whole body list, so the list must be fully consumed
        // before this read.
        String end = input.readString();
        input.seek(start + subtreeSize);
        return new Cs.InterpolatedString(id, prefix, markers, start2, body, end);
    }

    private Cs.Interpolation readInterpolation(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // All three parts are right-padded and nullable. Each is read in turn, whether or not the
        // one before it was present.
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded alignment = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded suffix = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.Interpolation(id, prefix, markers, expression, alignment, suffix);
    }

    private Cs.IsPattern readIsPattern(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The matched expression is required. Only the padded pattern after it can be null.
        Expression expression = (Expression) readTree();
        JLeftPadded pattern = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.IsPattern(id, prefix, markers, expression, pattern);
    }

    private Cs.Keyword readKeyword(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind is stored as an enum ordinal, so reordering or inserting KeywordKind constants
        // changes how stored data decodes. An index outside the constants throws
        // ArrayIndexOutOfBoundsException.
        Cs.Keyword.KeywordKind keywordKind = Cs.Keyword.KeywordKind.values()[input.readInt()];
        input.seek(start + subtreeSize);
        return new Cs.Keyword(id, prefix, markers, keywordKind);
    }

    /**
     * The C# lambda wraps a J.Lambda read as a nested tree. Its modifiers come before the lambda,
     * and its return type and annotations come after it.
     */
    private Cs.Lambda readLambda2(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        J.Lambda lambda = (J.Lambda) readTree();
        // The return type is optional, but the annotation list after it is always read, even when
        // no return type was written.
        TypeTree returnType = input.readBoolean() ? (TypeTree) readTree() : null;
        List returnTypeAnnotations = readTreeList();
        input.seek(start + subtreeSize);
        return new Cs.Lambda(id, prefix, markers, modifiers, lambda, returnType, returnTypeAnnotations);
    }

    private Cs.LineDirective readLineDirective(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // LineKind is also stored as an ordinal and follows the same rules as KeywordKind above.
        Cs.LineDirective.LineKind lineKind = Cs.LineDirective.LineKind.values()[input.readInt()];
        // Line and file have separate flags, so a directive may carry either, both or neither.
        Expression line = input.readBoolean() ? (Expression) readTree() : null;
        Expression file = input.readBoolean() ? (Expression) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cs.LineDirective(id, prefix, markers, lineKind, line, file);
    }

}
