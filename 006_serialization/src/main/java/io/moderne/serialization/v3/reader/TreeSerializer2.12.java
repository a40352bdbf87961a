/*
 * Encodes C# syntax-tree nodes from the DorleRio Cs model into a DataSink, writing one flat
 * record per node. Every writer starts with the same header: the node id as two longs (most
 * significant half first), then the prefix space, then the markers. After the header come the
 * node's own fields in a fixed order, with children handled through write and the padded, list and
 * container helpers. Optional children sit behind sink.writePresence, and type attributions go
 * through typeTable, so only an int lands in the stream. The sequence of calls is the byte layout,
 * so each writer's field order must stay exactly as it is.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.JavaTypeSerializer;
import io.moderne.serialization.v3.MarkerTable;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dorlerio.csharp.tree.Cs;

/**
 * Serializes DorleRio trees to a {@link DataSink}.
 */
public final class TreeSerializer2 {

    /**
     * Destination for every value. All writers append to it in call order, so the order of calls
     * alone decides where each field sits in the output.
     */
    private final DataSink sink;
    /**
     * Each JavaType is passed to addType, and only the int it returns is written. The type itself
     * never appears inline in a node's record.
     */
    private final JavaTypeSerializer typeTable;
    private final MarkerTable refTable;
    private DictBuilder dictBuilder;

    /**
     * These caches are static, so every serializer instance shares them. Because they are
     * ConcurrentHashMaps, instances on different threads can fill them without extra locking.
     */
    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();

    /**
     * This constraint node has no fields of its own, so its record is only the common header: id,
     * prefix and markers.
     */
    private void writeConstructorConstraint(Cs.ConstructorConstraint node) {
        // The UUID is split into two longs, most significant half first. Swapping these two calls
        // would change how every id is laid out in the stream.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The fields after the modifiers are read through getPadding(), so the padded wrappers are
     * written instead of the bare elements. That keeps the whitespace around each of these parts.
     */
    private void writeConversionOperatorDeclaration(Cs.ConversionOperatorDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Modifiers come right after the header and before any padded part, so they keep their
        // source position relative to the rest.
        writeTreeList(node.getModifiers());

        writeNullableLeftPadded(node.getPadding().getKind());
        writeNullableRightPadded(node.getPadding().getInterfaceSpecifier());
        writeNullableLeftPadded(node.getPadding().getReturnType());
        writeNullableContainer(node.getPadding().getParameters());
        writeNullableLeftPadded(node.getPadding().getExpressionBody());
        // Presence flag first; the body itself only when it is set
        if (sink.writePresence(node.getBody())) {
            write(node.getBody());
        }
    }

    /**
     * Only the type expression is guarded by a presence flag here. The variables child is always
     * written.
     */
    private void writeDeclarationExpression(Cs.DeclarationExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // writePresence returns whether the value exists, and the child is written only when it
        // returns true. An absent type expression therefore adds only the flag to the stream.
        if (sink.writePresence(node.getTypeExpression())) {
            write(node.getTypeExpression());
        }
        write(node.getVariables());
    }

    /**
     * Like writeConstructorConstraint, this record is the bare header with no extra fields.
     */
    private void writeDefaultConstraint(Cs.DefaultConstraint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The type operand is written as a padded container, so the whitespace around its delimiters
     * is kept together with the element.
     */
    private void writeDefaultExpression(Cs.DefaultExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getTypeOperator());
    }

    /**
     * The defined symbol is written as a full child tree through write, not as a string.
     */
    private void writeDefineDirective(Cs.DefineDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSymbol());
    }

    /**
     * Attributes come before modifiers, and the return type comes before the identifier. Type
     * parameters and then parameters follow as padded containers.
     */
    private void writeDelegateDeclaration(Cs.DelegateDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributes());
        writeTreeList(node.getModifiers());

        // The return type is left-padded, so whitespace in front of it is stored with it.
        writeNullableLeftPadded(node.getPadding().getReturnType());
        write(node.getIdentifier());
        writeNullableContainer(node.getPadding().getTypeParameters());
        writeNullableContainer(node.getPadding().getParameters());
    }

    /**
     * Only the type attribution follows the header. The pattern has no child trees.
     */
    private void writeDiscardPattern(Cs.DiscardPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The discard is written as its own child tree, recursing through write.
     */
    private void writeDiscardVariableDesignation(Cs.DiscardVariableDesignation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: discard
        write(node.getDiscard());
    }

    /**
     * The name is written as a plain string, followed by the hashSpacing space.
     * writeRegionDirective uses exactly this field order too.
     */
    private void writeEndRegionDirective(Cs.EndRegionDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeSpace(node.getHashSpacing());
    }

    /**
     * Attribute lists go through writeNullableTreeList here, while most other declarations in this
     * class use writeTreeList. The name and base type are left-padded, and the members are a
     * padded container.
     */
    private void writeEnumDeclaration(Cs.EnumDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableTreeList(node.getAttributeLists());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getName());
        writeNullableLeftPadded(node.getPadding().getBaseType());
        writeNullableContainer(node.getPadding().getMembers());
    }

    /**
     * The initializer is left-padded, so the whitespace ahead of it is kept. Attribute lists use
     * the plain list writer.
     */
    private void writeEnumMemberDeclaration(Cs.EnumMemberDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        write(node.getName());
        writeNullableLeftPadded(node.getPadding().getInitializer());
    }

    /**
     * The message is stored as a plain string, not as a tree.
     */
    private void writeErrorDirective(Cs.ErrorDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getMessage());
    }

    /**
     * Attribute lists and modifiers lead the record. The type expression and interface specifier
     * come next, then the name, and the accessors container comes last.
     */
    private void writeEventDeclaration(Cs.EventDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getTypeExpression());
        writeNullableRightPadded(node.getPadding().getInterfaceSpecifier());
        write(node.getName());
        writeNullableContainer(node.getPadding().getAccessors());
    }

    /**
     * The interface specifier is right-padded, so whitespace after it is kept. The method
     * declaration is then written as a full child.
     */
    private void writeExplicitInterfaceMember(Cs.ExplicitInterfaceMember node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getInterfaceSpecifier());
        write(node.getMethodDeclaration());
    }

    /**
     * The wrapped expression is right-padded, so trailing whitespace after it is stored with it.
     */
    private void writeExpressionStatement(Cs.ExpressionStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * The record holds a single left-padded identifier after the header.
     */
    private void writeExternAlias(Cs.ExternAlias node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getIdentifier());
    }

    /**
     * Declarations, then block, are both written without presence flags.
     */
    private void writeFixedStatement(Cs.FixedStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: declarations
        write(node.getDeclarations());
        // Field: block
        write(node.getBlock());
    }

    /** Writer method for nested class Cs.ForEachVariableLoop.Control. */
    private void writeForEachVariableLoopControl(Cs.ForEachVariableLoop.Control node) {
        // This writer handles the nested Control type of ForEachVariableLoop. It uses the same id,
        // prefix and markers header as every top-level node.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Variable and iterable are each right-padded, which keeps the whitespace that follows
        // each part.
        writeNullableRightPadded(node.getPadding().getVariable());
        writeNullableRightPadded(node.getPadding().getIterable());
    }

    /**
     * The control element is written first as a child tree. The body follows, right-padded so the
     * whitespace after it is kept.
     */
    private void writeForEachVariableLoop(Cs.ForEachVariableLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getControlElement());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * The calling convention and the two containers come before the type attribution. typeTable
     * receives the type last.
     */
    private void writeFunctionPointerType(Cs.FunctionPointerType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getCallingConvention());
        writeNullableContainer(node.getPadding().getUnmanagedCallingConventionTypes());
        writeNullableContainer(node.getPadding().getParameterTypes());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The case-or-default keyword and the target each get their own presence flag. For example, a
     * node with no keyword but with a target writes a false flag, then a true flag, then the
     * target tree.
     */
    private void writeGotoStatement(Cs.GotoStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getCaseOrDefaultKeyword())) {
            write(node.getCaseOrDefaultKeyword());
        }
        if (sink.writePresence(node.getTarget())) {
            write(node.getTarget());
        }
    }

    /**
     * The argument list is the only field. It is a padded container, so the whitespace around its
     * delimiters survives.
     */
    private void writeImplicitElementAccess(Cs.ImplicitElementAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getArgumentList());
    }

    /**
     * Accessors are guarded by a presence flag, and the expression body goes through the nullable
     * left-padded path. Either form can therefore be absent.
     */
    private void writeIndexerDeclaration(Cs.IndexerDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        // The type expression and the indexer are written with no presence flag.
        write(node.getTypeExpression());
        writeNullableRightPadded(node.getPadding().getExplicitInterfaceSpecifier());
        write(node.getIndexer());
        writeNullableContainer(node.getPadding().getParameters());
        writeNullableLeftPadded(node.getPadding().getExpressionBody());
        if (sink.writePresence(node.getAccessors())) {
            write(node.getAccessors());
        }
    }

    /**
     * The expressions are written as one padded container, which keeps the element order and the
     * separator spacing.
     */
    private void writeInitializerExpression(Cs.InitializerExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getExpressions());
    }

    /**
     * The start and end delimiters are plain strings around the padded list of parts, which keeps
     * the order of the parts.
     */
    private void writeInterpolatedString(Cs.InterpolatedString node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getStart());
        writePaddedList(node.getPadding().getParts());
        // Field: end
        writeString(node.getEnd());
    }

    /**
     * The expression, alignment and format are three right-padded slots, written in this fixed
     * order.
     */
    private void writeInterpolation(Cs.Interpolation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        writeNullableRightPadded(node.getPadding().getAlignment());
        writeNullableRightPadded(node.getPadding().getFormat());
    }

    /**
     * The tested expression is written first. The pattern follows, left-padded so the whitespace
     * before it is kept.
     */
    private void writeIsPattern(Cs.IsPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        writeNullableLeftPadded(node.getPadding().getPattern());
    }

    /**
     * Enum values in this class are encoded as ordinals. Reordering or inserting constants in the
     * enum therefore changes the numbers written for existing data.
     */
    private void writeKeyword(Cs.Keyword node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: kind
        sink.writeInt(node.getKind().ordinal());
    }

    /**
     * Modifiers are written last here, after the lambda expression and the optional return type,
     * whereas the declarations in this class put them near the start. The order must stay as it
     * is.
     */
    private void writeLambda(Cs.Lambda node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        // Field: lambdaExpression
        write(node.getLambdaExpression());
        // The return type is optional, so one flag comes before it. The tree is written only when
        // the flag is true.
        if (sink.writePresence(node.getReturnType())) {
            write(node.getReturnType());
        }
        writeTreeList(node.getModifiers());
    }

    /**
     * The kind ordinal is followed by two optional children, line then file, and each has its own
     * flag.
     */
    private void writeLineDirective(Cs.LineDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: kind
        sink.writeInt(node.getKind().ordinal());
        if (sink.writePresence(node.getLine())) {
            write(node.getLine());
        }
        if (sink.writePresence(node.getFile())) {
            write(node.getFile());
        }
    }

    /**
     * The patterns come as a padded container, then an optional designation guarded by a presence
     * flag.
     */
    private void writeListPattern(Cs.ListPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getPatterns());
        if (sink.writePresence(node.getDesignation())) {
            write(node.getDesignation());
        }
    }

    /**
     * The name is right-padded, so the whitespace after it is kept.
     */
    private void writeNameColon(Cs.NameColon node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getName());
    }

    /**
     * The name is right-padded, and the expression is then written unconditionally as a child
     * tree.
     */
    private void writeNamedExpression(Cs.NamedExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getName());
        // Field: expression
        write(node.getExpression());
    }

    /**
     * The name comes first. Externs, usings and members follow as separate padded lists in that
     * order, and the end space closes the record.
     */
    private void writeNamespaceDeclaration(Cs.NamespaceDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getName());
        writePaddedList(node.getPadding().getExterns());
        writePaddedList(node.getPadding().getUsings());
        writePaddedList(node.getPadding().getMembers());
        writeSpace(node.getEnd());
    }

    /**
     * The inner expression is right-padded, keeping the whitespace that follows it.
     */
    private void writeNullSafeExpression(Cs.NullSafeExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * Setting is always written as an ordinal. Target is optional, and because it is an enum, its
     * presence flag guards an ordinal int rather than a child tree.
     */
    private void writeNullableDirective(Cs.NullableDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: setting
        sink.writeInt(node.getSetting().ordinal());
        if (sink.writePresence(node.getTarget())) {
            sink.writeInt(node.getTarget().ordinal());
        }
        // The hashSpacing space and the trailing comment string come after both enum values.
        writeSpace(node.getHashSpacing());
        writeString(node.getTrailingComment());
    }

    /**
     * Attribute lists and modifiers lead the record. The explicit interface specifier comes next,
     * then the operator keyword.
     */
    private void writeOperatorDeclaration(Cs.OperatorDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        writeTreeList(node.getModifiers());

        writeNullableRightPadded(node.getPadding().getExplicitInterfaceSpecifier());
        write(node.getOperatorKeyword());
        // The checked keyword is the only child here guarded by a presence flag. The operator
        // keyword, return type and body are always written.
        if (sink.writePresence(node.getCheckedKeyword())) {
            write(node.getCheckedKeyword());
        }
        writeNullableLeftPadded(node.getPadding().getOperatorToken());
        write(node.getReturnType());
        writeNullableContainer(node.getPadding().getParameters());
        write(node.getBody());
        // Field: methodType
        sink.writeInt(typeTable.addType(node.getMethodType()));
    }

    /**
     * The variables come as a padded container, followed by the type attribution index from
     * typeTable.
     */
    private void writeParenthesizedVariableDesignation(Cs.ParenthesizedVariableDesignation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getVariables());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The only field is the dereferenced expression, written as a child tree.
     */
    private void writePointerDereference(Cs.PointerDereference node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The target is written first, then the left-padded name. The type index closes the record.
     */
    private void writePointerFieldAccess(Cs.PointerFieldAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: target
        write(node.getTarget());
        writeNullableLeftPadded(node.getPadding().getName());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The element type is right-padded, so the whitespace after it travels with the element.
     */
    private void writePointerType(Cs.PointerType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getElementType());
    }

    /**
     * The arguments are kept as one raw string instead of a parsed tree.
     */
    private void writePragmaChecksumDirective(Cs.PragmaChecksumDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: arguments
        writeString(node.getArguments());
    }

    /**
     * The action is stored as an ordinal, and the warning codes follow as a padded list.
     */
    private void writePragmaWarningDirective(Cs.PragmaWarningDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: action
        sink.writeInt(node.getAction().ordinal());
        writePaddedList(node.getPadding().getWarningCodes());
    }

    /**
     * The type expression and name are always written. The accessors are guarded by a presence
     * flag. The expression body and initializer go through the nullable left-padded path, after
     * the accessors.
     */
    private void writePropertyDeclaration(Cs.PropertyDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        writeTreeList(node.getModifiers());
        write(node.getTypeExpression());
        writeNullableRightPadded(node.getPadding().getInterfaceSpecifier());
        write(node.getName());
        if (sink.writePresence(node.getAccessors())) {
            write(node.getAccessors());
        }
        writeNullableLeftPadded(node.getPadding().getExpressionBody());
        writeNullableLeftPadded(node.getPadding().getInitializer());
    }

    /**
     * The type qualifier and the designation are optional, and each has its own flag. The
     * subpatterns container sits between them.
     */
    private void writePropertyPattern(Cs.PropertyPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getTypeQualifier())) {
            write(node.getTypeQualifier());
        }
        writeNullableContainer(node.getPadding().getSubpatterns());
        if (sink.writePresence(node.getDesignation())) {
            write(node.getDesignation());
        }
    }

    /**
     * The start uses the nullable right-padded path and the end has a presence flag, so either
     * side of the range can be absent.
     */
    private void writeRangeExpression(Cs.RangeExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getStart());
        if (sink.writePresence(node.getEnd())) {
            write(node.getEnd());
        }
    }

    /**
     * The kind ordinal comes before the expression child, which is always written.
     */
    private void writeRefExpression(Cs.RefExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: kind
        sink.writeInt(node.getKind().ordinal());
        // Field: expression
        write(node.getExpression());
    }

    /**
     * This record is the bare header with no extra fields, the same as the other constraint
     * writers.
     */
    private void writeRefStructConstraint(Cs.RefStructConstraint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The readonly keyword is optional and has a flag. The type identifier is always written, and
     * the type index follows.
     */
    private void writeRefType(Cs.RefType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getReadonlyKeyword())) {
            write(node.getReadonlyKeyword());
        }
        write(node.getTypeIdentifier());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The name string is followed by the hashSpacing space, in the same field order as
     * writeEndRegionDirective.
     */
    private void writeRegionDirective(Cs.RegionDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeSpace(node.getHashSpacing());
    }

    /**
     * The operator is left-padded, keeping the whitespace ahead of it. The compared value is then
     * written as a child.
     */
    private void writeRelationalPattern(Cs.RelationalPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getValue());
    }

    /**
     * The name is written as a child tree right after the header.
     */
    private void writeSingleVariableDesignation(Cs.SingleVariableDesignation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
    }

    /**
     * The operand expression is written as a child, then the int that typeTable returns for the
     * node's type.
     */
    private void writeSizeOf(Cs.SizeOf node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: expression
        write(node.getExpression());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

}
