package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.csharp.tree.Cs$Keyword;
import org.dorlerio.csharp.tree.Cs$ListPattern;
import org.dorlerio.csharp.tree.Cs$NameColon;
import org.dorlerio.csharp.tree.Cs$NamedExpression;
import org.dorlerio.csharp.tree.Cs$NamespaceDeclaration;
import org.dorlerio.csharp.tree.Cs$NullSafeExpression;
import org.dorlerio.csharp.tree.Cs$NullableDirective;
import org.dorlerio.csharp.tree.Cs$NullableDirective$NullableSetting;
import org.dorlerio.csharp.tree.Cs$NullableDirective$NullableTarget;
import org.dorlerio.csharp.tree.Cs$OperatorDeclaration;
import org.dorlerio.csharp.tree.Cs$ParenthesizedVariableDesignation;
import org.dorlerio.csharp.tree.Cs$PointerDereference;
import org.dorlerio.csharp.tree.Cs$PointerFieldAccess;
import org.dorlerio.csharp.tree.Cs$PointerType;
import org.dorlerio.csharp.tree.Cs$PragmaChecksumDirective;
import org.dorlerio.csharp.tree.Cs$PragmaWarningDirective;
import org.dorlerio.csharp.tree.Cs$PragmaWarningDirective$PragmaWarningAction;
import org.dorlerio.csharp.tree.Cs$PropertyDeclaration;
import org.dorlerio.csharp.tree.Cs$PropertyPattern;
import org.dorlerio.csharp.tree.Cs$RangeExpression;
import org.dorlerio.csharp.tree.Cs$RefExpression;
import org.dorlerio.csharp.tree.Cs$RefKind;
import org.dorlerio.csharp.tree.Cs$RefStructConstraint;
import org.dorlerio.csharp.tree.Cs$RefType;
import org.dorlerio.csharp.tree.Cs$RegionDirective;
import org.dorlerio.csharp.tree.Cs$RelationalPattern;
import org.dorlerio.csharp.tree.Cs$SingleVariableDesignation;
import org.dorlerio.csharp.tree.Cs$SizeOf;
import org.dorlerio.csharp.tree.Cs$SlicePattern;
import org.dorlerio.csharp.tree.Cs$SpreadExpression;
import org.dorlerio.csharp.tree.Cs$StackAllocExpression;
import org.dorlerio.csharp.tree.Cs$StatementExpression;
import org.dorlerio.csharp.tree.Cs$SwitchExpression;
import org.dorlerio.csharp.tree.Cs$SwitchExpressionArm;
import org.dorlerio.csharp.tree.Cs$TupleElement;
import org.dorlerio.csharp.tree.Cs$TupleExpression;
import org.dorlerio.csharp.tree.Cs$TupleType;
import org.dorlerio.csharp.tree.Cs$TypeWithArguments;
import org.dorlerio.csharp.tree.Cs$VariableDesignation;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J$Block;
import org.dorlerio.java.tree.J$Identifier;
import org.dorlerio.java.tree.J$Modifier;
import org.dorlerio.java.tree.J$NewArray;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.JavaType$Method;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.marker.Markers;

/**
 * Decodes C# syntax trees from a TreeCursor. Each read method consumes one node's fields in a
 * fixed order, and that order must match the writer byte for byte. Each method then seeks to the
 * node's recorded end, so bytes it did not read are skipped rather than misread as the next node.
 */
public final class TreeReader2 {
    private TreeCursor input;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean strictMode;

    /**
     * Static, so it is shared by every TreeReader2 instance and every thread. It is keyed by
     * Class, so it holds at most one object per class.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    /**
     * The treeSize argument counts bytes from the node id onward. For example, if the id starts at
     * position 100 and treeSize is 40, the next node begins at 140, however many of those bytes
     * were read here.
     */
    private Cs$ListPattern readListPattern(int treeSize) {
        // This is the node's start, not its end. It is captured before the id is read because
        // treeSize is measured from here.
        int end = input.position();
        // Java evaluates the arguments left to right, so the first long is the most significant
        // half and the second the least. Merging the two reads or reordering them changes every
        // id.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer patterns = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        Cs$VariableDesignation variableDesignation;
        // A presence flag comes before an optional child. When it is false, no tree bytes follow
        // and the field stays null.
        if (input.readBoolean()) {
            variableDesignation = (Cs$VariableDesignation) readTree();
        } else {
            variableDesignation = null;
        }
        // skip to the end of this subtree
        this.input.seek(end + treeSize);
        return new Cs$ListPattern(id, prefix, markers, patterns, variableDesignation);
    }
    private Cs$NameColon readNameColon(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // Seeking instead of trusting the cursor keeps a node aligned even when the writer emitted
        // fields this method does not know about.
        this.input.seek(end + treeSize);
        return new Cs$NameColon(id, prefix, markers, name);
    }
    private Cs$NamedExpression readNamedExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        this.input.seek(end + treeSize);
        return new Cs$NamedExpression(id, prefix, markers, name, expression);
    }
    private Cs$NamespaceDeclaration readNamespaceDeclaration(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The three lists are read in the order usings, externs, members. They share the same
        // element type, so reordering these calls would silently put statements in the wrong list
        // rather than fail.
        List usings = readRightPaddedList("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        List externs = readRightPaddedList("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        List members = readRightPaddedList("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The trailing space is read only after all three member lists have been consumed.
        Space end1 = (Space) readSpace(Space.class);
        this.input.seek(end + treeSize);
        return new Cs$NamespaceDeclaration(id, prefix, markers, name, usings, externs, members, end1);
    }
    private Cs$NullSafeExpression readNullSafeExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs$NullSafeExpression(id, prefix, markers, expression);
    }
    private Cs$NullableDirective readNullableDirective(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The int is an enum ordinal. Reordering or inserting constants in NullableSetting changes
        // the meaning of stored data. An ordinal outside the range throws
        // ArrayIndexOutOfBoundsException.
        Cs$NullableDirective$NullableSetting setting = Cs$NullableDirective$NullableSetting.values()[input.readInt()];
        Cs$NullableDirective$NullableTarget target;
        // Only the target is optional here. The setting above is always present and carries no
        // presence flag.
        if (input.readBoolean()) {
            target = Cs$NullableDirective$NullableTarget.values()[input.readInt()];
        } else {
            target = null;
        }
        // Both strings are always read, source first and then delimiter, and they have no presence
        // flag.
        String source = input.readString();
        String delimiter = input.readString();
        this.input.seek(end + treeSize);
        return new Cs$NullableDirective(id, prefix, markers, setting, target, source, delimiter);
    }
    private Cs$OperatorDeclaration readOperatorDeclaration(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Modifiers come before annotations. Both are plain tree lists, so swapping the calls
        // would not fail and would instead mix them up.
        List modifiers = readTreeList();
        List annotations = readTreeList();
        JRightPadded returnType = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The operator keyword is mandatory and read unconditionally. Only the checked keyword
        // that follows has a presence flag.
        Cs$Keyword operatorKeyword = (Cs$Keyword) readTree();
         Cs$Keyword checkedKeyword;
        if (input.readBoolean()) {
            checkedKeyword = (Cs$Keyword) readTree();
        } else {
            checkedKeyword = null;
        }
        JLeftPadded explicitInterfaceSpecifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        TypeTree operatorToken = (TypeTree) readTree();
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        J$Block body = (J$Block) readTree();
        // The type is stored as an index into the type table and comes after all child trees. The
        // cast fails with ClassCastException if that entry is not a method type.
        JavaType$Method type = (JavaType$Method)typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs$OperatorDeclaration(id, prefix, markers, modifiers, annotations, returnType, operatorKeyword, checkedKeyword, explicitInterfaceSpecifier, operatorToken, parameters, body, type);
    }
    private Cs$ParenthesizedVariableDesignation readParenthesizedVariableDesignation(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer identifiers = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The type index is read only after the whole identifiers container, because the
        // container's bytes come first in the stream.
        JavaType type = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs$ParenthesizedVariableDesignation(id, prefix, markers, identifiers, type);
    }
    private Cs$PointerDereference readPointerDereference(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        this.input.seek(end + treeSize);
        return new Cs$PointerDereference(id, prefix, markers, expression);
    }
    private Cs$PointerFieldAccess readPointerFieldAccess(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression target = (Expression) readTree();
        JLeftPadded n = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        // The type index follows the name, so it must be read after the left-padded name is
        // consumed.
        JavaType type = typeTable.typeAt(input.readInt());

        this.input.seek(end + treeSize);
        return new Cs$PointerFieldAccess(id, prefix, markers, target, n, type);
    }
    private Cs$PointerType readPointerType(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded elementType = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs$PointerType(id, prefix, markers, elementType);
    }
    private Cs$PragmaChecksumDirective readPragmaChecksumDirective(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String guid = input.readString();
        this.input.seek(end + treeSize);
        return new Cs$PragmaChecksumDirective(id, prefix, markers, guid);
    }
    private Cs$PragmaWarningDirective readPragmaWarningDirective(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The action is an enum ordinal, with the same ordering rule as the other values()
        // lookups.
        Cs$PragmaWarningDirective$PragmaWarningAction action = Cs$PragmaWarningDirective$PragmaWarningAction.values()[input.readInt()];
        List warningNumbers = readRightPaddedList("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs$PragmaWarningDirective(id, prefix, markers, action, warningNumbers);
    }
    private Cs$PropertyDeclaration readPropertyDeclaration(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Modifiers are read before attribute lists, matching the constructor's argument order.
        List modifiers = readTreeList();
        List attributeLists = readTreeList();
        TypeTree typeExpression = (TypeTree) readTree();
        JRightPadded explicitInterfaceSpecifier = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        J$Identifier identifier = (J$Identifier) readTree();
        J$Block accessors;
        // Accessors are optional and guarded by a flag. The explicit interface specifier above
        // uses the nullable right-padded reader instead.
        if (input.readBoolean()) {
            accessors = (J$Block) readTree();
        } else {
            accessors = null;
        }
        // The expression body and initializer have the same encoding. Their read order alone
        // decides which field each value fills.
        JLeftPadded expressionBody = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        JLeftPadded initializer2 = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs$PropertyDeclaration(id, prefix, markers, modifiers, attributeLists, typeExpression, explicitInterfaceSpecifier, identifier, accessors, expressionBody, initializer2);
    }
    private Cs$PropertyPattern readPropertyPattern(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeExpression;
        // Both the type expression and the designation are optional, each with its own flag. The
        // subpatterns container sits between them in the stream.
        if (input.readBoolean()) {
            typeExpression = (TypeTree) readTree();
        } else {
            typeExpression = null;
        }
        JContainer subpatterns = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        J$Identifier designation;
        if (input.readBoolean()) {
            designation = (J$Identifier) readTree();
        } else {
            designation = null;
        }
        this.input.seek(end + treeSize);
        return new Cs$PropertyPattern(id, prefix, markers, typeExpression, subpatterns, designation);
    }
    private Cs$RangeExpression readRangeExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The start bound is read through the nullable right-padded path. The end bound uses an
        // explicit presence flag, so either side can be absent.
        JRightPadded from = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        Expression to;
        if (input.readBoolean()) {
            to = (Expression) readTree();
        } else {
            to = null;
        }
        this.input.seek(end + treeSize);
        return new Cs$RangeExpression(id, prefix, markers, from, to);
    }
    private Cs$RefExpression readRefExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The ref kind is an enum ordinal read before the expression, so an out-of-range value
        // fails before any child is read.
        Cs$RefKind refKind = Cs$RefKind.values()[input.readInt()];
        Expression expression = (Expression) readTree();
        this.input.seek(end + treeSize);
        return new Cs$RefExpression(id, prefix, markers, refKind, expression);
    }
    private Cs$RefStructConstraint readRefStructConstraint(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This node has no fields beyond id, prefix and markers. The seek still matters because it
        // skips any extra bytes the writer recorded.
        this.input.seek(end + treeSize);
        return new Cs$RefStructConstraint(id, prefix, markers);
    }
    private Cs$RefType readRefType(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$Modifier readonlyKeyword;
        // The readonly modifier is optional and comes before the mandatory type tree. The type
        // index is last.
        if (input.readBoolean()) {
            readonlyKeyword = (J$Modifier) readTree();
        } else {
            readonlyKeyword = null;
        }
        TypeTree type = (TypeTree) readTree();
        // This index refers to the type table and is separate from the type tree read just above.
        JavaType type1 = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs$RefType(id, prefix, markers, readonlyKeyword, type, type1);
    }
    private Cs$RegionDirective readRegionDirective(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String source = input.readString();
        String delimiter = input.readString();
        this.input.seek(end + treeSize);
        return new Cs$RegionDirective(id, prefix, markers, source, delimiter);
    }
    private Cs$RelationalPattern readRelationalPattern(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        Expression value = (Expression) readTree();
        this.input.seek(end + treeSize);
        return new Cs$RelationalPattern(id, prefix, markers, operator, value);
    }
    private Cs$SingleVariableDesignation readSingleVariableDesignation(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$Identifier identifier = (J$Identifier) readTree();
        this.input.seek(end + treeSize);
        return new Cs$SingleVariableDesignation(id, prefix, markers, identifier);
    }
    private Cs$SizeOf readSizeOf(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        // The type index follows the operand expression.
        JavaType type = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs$SizeOf(id, prefix, markers, expression, type);
    }
    private Cs$SlicePattern readSlicePattern(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This node has no fields of its own, so the seek alone moves past its body.
        this.input.seek(end + treeSize);
        return new Cs$SlicePattern(id, prefix, markers);
    }
    private Cs$SpreadExpression readSpreadExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs$SpreadExpression(id, prefix, markers, expression, type);
    }
    private Cs$StackAllocExpression readStackAllocExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The cast requires the child to be a J$NewArray. Any other node type throws
        // ClassCastException here.
        J$NewArray expression = (J$NewArray) readTree();
        this.input.seek(end + treeSize);
        return new Cs$StackAllocExpression(id, prefix, markers, expression);
    }
    private Cs$StatementExpression readStatementExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Statement statement = (Statement) readTree();
        this.input.seek(end + treeSize);
        return new Cs$StatementExpression(id, prefix, markers, statement);
    }
    private Cs$SwitchExpression readSwitchExpression2(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        JContainer arms = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs$SwitchExpression(id, prefix, markers, expression, arms);
    }
    private Cs$SwitchExpressionArm readSwitchExpressionArm(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The label is read as a general J node, so any tree kind is accepted. The when clause and
        // body that follow are both left-padded and are read in that order.
        org.dorlerio.java.tree.J label = (org.dorlerio.java.tree.J) readTree();
        JLeftPadded when = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        JLeftPadded body = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs$SwitchExpressionArm(id, prefix, markers, label, when, body);
    }
    private Cs$TupleElement readTupleElement(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree type = (TypeTree) readTree();
        J$Identifier name;
        // The element name is optional, while the element type before it is always present.
        if (input.readBoolean()) {
            name = (J$Identifier) readTree();
        } else {
            name = null;
        }
        this.input.seek(end + treeSize);
        return new Cs$TupleElement(id, prefix, markers, type, name);
    }
    private Cs$TupleExpression readTupleExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs$TupleExpression(id, prefix, markers, elements);
    }
    private Cs$TupleType readTupleType(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The container's elements come before the tuple's type-table index.
        JavaType type = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs$TupleType(id, prefix, markers, elements, type);
    }
    private Cs$TypeWithArguments readTypeWithArguments(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeExpr = (TypeTree) readTree();
        // The type arguments follow the base type expression.
        JContainer typeArgs = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs$TypeWithArguments(id, prefix, markers, typeExpr, typeArgs);
    }
}
