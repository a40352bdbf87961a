/*
 * Serializes C#, C# doc-comment, LINQ and Dockerfile syntax-tree nodes into a binary ByteSink,
 * with one write method per node kind emitting a fixed sequence of fields. Most methods start with
 * the node id as two longs, then the prefix Space and the markers, then child nodes in a set order
 * through write and the padded, list and nullable helpers. Types are not written inline:
 * typeTable.addType turns each one into an int index that goes into the stream. Optional values go
 * through sink.writePresence, which writes a flag and returns whether the value follows. No field
 * tags or lengths are written around a node, so a reader must consume fields in exactly the order
 * each method emits them.
 */
package io.moderne.serialization.v3.reader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.moderne.serialization.v3.ByteSink;
import io.moderne.serialization.v3.DictionaryBuilder;
import io.moderne.serialization.v3.RefTable;
import io.moderne.serialization.v3.TypeTable;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.csharp.tree.CsDocComment;
import org.dorlerio.csharp.tree.Linq;
import org.dorlerio.docker.tree.Docker;

/**
 * Writes tree nodes field by field to a binary sink.
 *
 * <p>Each node starts with its UUID as two longs; nullable values are preceded
 * by a presence flag and types are written as indexes into a type table.
 */
public final class TreeSerializer2 {
    /**
     * Destination shared by every write method; each method appends to it in call order, so the
     * byte layout of a parent node includes its children's bytes written in the middle of its own
     * fields.
     */
    private final ByteSink sink;
    /**
     * Every node type field is written as the int returned by addType on this table, so the table
     * must be available to whatever reads the stream back.
     */
    private final TypeTable typeTable;
    private final RefTable refTable;
    private DictionaryBuilder dictBuilder;

    // Reflection caches
    private static final Map<Class<?>, Field> fieldCache = new ConcurrentHashMap<>();
    /**
     * Static, so these maps are shared by every serializer instance; ConcurrentHashMap lets
     * several threads fill them at once without extra locking.
     */
    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();

    /**
     * Only the common header of id, prefix and markers is written, so a reader of a slice pattern
     * must stop after these three fields.
     */
    private void writeSlicePattern(Cs.SlicePattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The type index follows the whole expression subtree, so the reader must finish decoding the
     * expression before it reads the int.
     */
    private void writeSpreadExpression(Cs.SpreadExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The child expression is written through write, so its own header and fields follow straight
     * after this node's markers.
     */
    private void writeStackAllocExpression(Cs.StackAllocExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The wrapped statement is written as a full child node right after the header.
     */
    private void writeStatementExpression(Cs.StatementExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getStatement());
    }

    /**
     * Goes through getPadding so the padded wrappers are serialized with the whitespace kept
     * around the expression and the arms container, not just the bare elements.
     */
    private void writeSwitchExpression(Cs.SwitchExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        writeNullableContainer(node.getPadding().getArms());
    }

    /**
     * The pattern is always written, then the when clause and result expression as nullable
     * left-padded values, in that order; swapping the two calls would make a reader assign the
     * guard to the result.
     */
    private void writeSwitchExpressionArm(Cs.SwitchExpressionArm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getPattern());
        writeNullableLeftPadded(node.getPadding().getWhenExpression());
        writeNullableLeftPadded(node.getPadding().getExpression());
    }

    /**
     * The element type is written unconditionally, while the name is optional.
     */
    private void writeTupleElement(Cs.TupleElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getType());
        // writePresence writes the flag and returns false for a null name, so an unnamed element
        // ends right after the flag.
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
    }

    /**
     * Arguments are written as a nullable container, so a null container is distinguishable from
     * an empty one.
     */
    private void writeTupleExpression(Cs.TupleExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getArguments());
    }

    /**
     * The elements container comes before the resolved type index; the int is the index typeTable
     * assigns, never the type itself.
     */
    private void writeTupleType(Cs.TupleType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The type expression is a full child node written before the argument container.
     */
    private void writeTypeWithArguments(Cs.TypeWithArguments node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTypeExpression());
        writeNullableContainer(node.getPadding().getArguments());
    }

    /**
     * The operator is left-padded so the space before it is kept; the operand comes next and the
     * type index always comes last.
     */
    private void writeUnary(Cs.Unary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The symbol is written as a child node after the standard header.
     */
    private void writeUndefDirective(Cs.UndefDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSymbol());
    }

    /**
     * The block is the only child and is written as a full node.
     */
    private void writeUnsafeStatement(Cs.UnsafeStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBlock());
    }

    /**
     * Four fields in a fixed order: global as right-padded, static as left-padded, alias as
     * right-padded, then the namespace or type as a plain child; each padded call decides on its
     * own how a null is encoded.
     */
    private void writeUsingDirective(Cs.UsingDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getGlobal());
        writeNullableLeftPadded(node.getPadding().getStatic());
        writeNullableRightPadded(node.getPadding().getAlias());
        write(node.getNamespaceOrType());
    }

    /**
     * The expression is nullable and left-padded, but the statement is written unconditionally
     * after it.
     */
    private void writeUsingStatement(Cs.UsingStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getExpression());
        write(node.getStatement());
    }

    /**
     * The message is written as a child node after the header.
     */
    private void writeWarningDirective(Cs.WarningDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getMessage());
    }

    /**
     * The condition is the only child, written after the header.
     */
    private void writeWhenClause(Cs.WhenClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
    }

    /**
     * The source expression is written before the left-padded initializer, and the type index
     * closes the record.
     */
    private void writeWithExpression(Cs.WithExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        writeNullableLeftPadded(node.getPadding().getInitializer());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The keyword node is always written; the expression is optional and behind a presence flag.
     */
    private void writeYield(Cs.Yield node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReturnOrBreakKeyword());
        if (sink.writePresence(node.getExpression())) {
            write(node.getExpression());
        }
    }

    /**
     * Doc-comment nodes write no prefix Space; the header is only id and markers, followed by the
     * body list and then the suffix node.
     */
    private void writeDocComment(CsDocComment.DocComment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getBody());
        write(node.getSuffix());
    }

    /**
     * Unlike most nodes, the margin Space is written where the prefix would be, before the
     * markers.
     */
    private void writeLineBreak(CsDocComment.LineBreak node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getMargin());
        writeMarkers(node.getMarkers());
    }

    /**
     * The attribute name is a raw string rather than a tree node, and both the space before '='
     * and the value are nullable lists.
     */
    private void writeXmlAttribute(CsDocComment.XmlAttribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeNullableTreeList(node.getSpaceBeforeEquals());
        writeNullableTreeList(node.getValue());
    }

    /**
     * No name string is written here, unlike writeXmlAttribute, so a reader must know the node
     * kind to tell the layouts apart; the reference is optional and comes last.
     */
    private void writeXmlCrefAttribute(CsDocComment.XmlCrefAttribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeNullableTreeList(node.getSpaceBeforeEquals());
        writeNullableTreeList(node.getValue());
        if (sink.writePresence(node.getReference())) {
            write(node.getReference());
        }
    }

    /**
     * All four lists go through writeTreeList, not the nullable variant, so none of them carries a
     * presence flag; the name string comes first.
     */
    private void writeXmlElement(CsDocComment.XmlElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeTreeList(node.getAttributes());
        writeTreeList(node.getSpaceBeforeClose());
        writeTreeList(node.getContent());
        writeTreeList(node.getClosingTagSpaceBeforeClose());
    }

    /**
     * Same as writeXmlElement up to the attributes, then one list for the space before the
     * self-closing slash and nothing more.
     */
    private void writeXmlEmptyElement(CsDocComment.XmlEmptyElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeTreeList(node.getAttributes());
        writeTreeList(node.getSpaceBeforeSlashClose());
    }

    /**
     * The optional parameter name follows the two nullable lists and is preceded by its own
     * presence flag.
     */
    private void writeXmlNameAttribute(CsDocComment.XmlNameAttribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeNullableTreeList(node.getSpaceBeforeEquals());
        writeNullableTreeList(node.getValue());
        if (sink.writePresence(node.getParamName())) {
            write(node.getParamName());
        }
    }

    /**
     * The text is written as a single string after the markers; there is no prefix.
     */
    private void writeXmlText(CsDocComment.XmlText node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
    }

    /**
     * The optional type identifier comes first behind a flag, then the right-padded range
     * variable, then the source expression.
     */
    private void writeFromClause(Linq.FromClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getTypeIdentifier())) {
            write(node.getTypeIdentifier());
        }
        writeNullableRightPadded(node.getPadding().getIdentifier());
        write(node.getExpression());
    }

    /**
     * The group expression is right-padded so the space before the 'by' keyword stays with it, and
     * the key follows as a plain child.
     */
    private void writeGroupClause(Linq.GroupClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getGroupExpression());
        write(node.getKey());
    }

    /**
     * Five parts in a fixed order: identifier, in-expression and left expression as nullable
     * right-padded values, then the right expression as a plain child and the optional into clause
     * as left-padded.
     */
    private void writeJoinClause(Linq.JoinClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getIdentifier());
        writeNullableRightPadded(node.getPadding().getInExpression());
        writeNullableRightPadded(node.getPadding().getLeftExpression());
        write(node.getRightExpression());
        writeNullableLeftPadded(node.getPadding().getInto());
    }

    /**
     * The identifier is the only child, written after the header.
     */
    private void writeJoinIntoClause(Linq.JoinIntoClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
    }

    /**
     * The identifier is right-padded, keeping the space before '=', and is followed by the
     * expression.
     */
    private void writeLetClause(Linq.LetClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getIdentifier());
        write(node.getExpression());
    }

    /**
     * Orderings are written as a right-padded list, so each ordering keeps the trailing space that
     * comes before its separator.
     */
    private void writeOrderByClause(Linq.OrderByClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getOrderings());
    }

    /**
     * The direction is stored as its enum ordinal behind a presence flag; for example, a direction
     * that is the enum's second constant writes the flag and then 1, so reordering the enum's
     * constants would change how stored data decodes.
     */
    private void writeOrdering(Linq.Ordering node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        if (sink.writePresence(node.getDirection())) {
            sink.writeInt(node.getDirection().ordinal());
        }
    }

    /**
     * The clause list is always written; the select-or-group node and the continuation are each
     * optional with their own flag, in that order.
     */
    private void writeQueryBody(Linq.QueryBody node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getClauses());
        if (sink.writePresence(node.getSelectOrGroup())) {
            write(node.getSelectOrGroup());
        }
        if (sink.writePresence(node.getContinuation())) {
            write(node.getContinuation());
        }
    }

    /**
     * The identifier comes before the body, and both are written unconditionally.
     */
    private void writeQueryContinuation(Linq.QueryContinuation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        write(node.getBody());
    }

    /**
     * The from clause is written before the body, matching the order a query is read in source.
     */
    private void writeQueryExpression(Linq.QueryExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFromClause());
        write(node.getBody());
    }

    /**
     * The projected expression is the only child.
     */
    private void writeSelectClause(Linq.SelectClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The filter condition is the only child.
     */
    private void writeWhereClause(Linq.WhereClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
    }

    /**
     * The instruction keyword goes through writeKeyword, the flags as a nullable list, then the
     * form through writeForm; writeCopy uses the same layout.
     */
    private void writeAdd(Docker.Add node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeNullableTreeList(node.getFlags());
        writeForm(node.getForm());
    }

    /**
     * The name is always written, but the value is optional behind a presence flag.
     */
    private void writeArg(Docker.Arg node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getName());
        if (sink.writePresence(node.getValue())) {
            write(node.getValue());
        }
    }

    /**
     * Contents are written as a non-nullable tree list, so a reader always expects a count here.
     */
    private void writeArgument(Docker.Argument node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getContents());
    }

    /**
     * The keyword comes first, then the command as a full child node.
     */
    private void writeCmd(Docker.Cmd node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getCommand());
    }

    /**
     * Uses the same layout as writeAdd: keyword, nullable flag list, then the form.
     */
    private void writeCopy(Docker.Copy node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeNullableTreeList(node.getFlags());
        writeForm(node.getForm());
    }

    /**
     * The source list comes before the single destination node.
     */
    private void writeCopyShellForm(Docker.CopyShellForm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSources());
        write(node.getDestination());
    }

    private void writeEntrypoint(Docker.Entrypoint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getCommand());
    }

    private void writeEnv(Docker.Env node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        sink.writeInt(0);
    }

    /**
     * The name is written as a plain string, followed by a boolean recording whether it was
     * written in braces.
     */
    private void writeEnvironmentVariable(Docker.EnvironmentVariable node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        sink.writeBoolean(node.isBraced());
    }

    /**
     * The closing bracket's prefix Space is written after the argument list, so it stays attached
     * to the closing ']' and not to the last argument.
     */
    private void writeExecForm(Docker.ExecForm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getArguments());
        writeSpace(node.getClosingBracketPrefix());
    }

    private void writeExpose(Docker.Expose node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeTreeList(node.getPorts());
    }

    /**
     * The root file node differs from the others: its source path string sits between the id and
     * the prefix, and the end-of-file Space is written last after the global args and stages.
     */
    private void writeFile(Docker.File node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // A null source path is passed as null to writeString, so the stream can record an absent
        // path without a separate presence flag here.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        // For a checksum, the algorithm name is written first and then the raw digest bytes.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            // The length is written before the bytes because writeBytes emits no length of its
            // own; for a 32-byte digest this writes 32 and then the 32 bytes.
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // File attributes form one optional block: three timestamps, three permission booleans and
        // the size, all behind a single flag.
        if (sink.writePresence(node.getFileAttributes())) {
            // Each timestamp is converted with toString and may be null on its own, so any of the
            // three can be absent even when the block is present.
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // Global args are written before the stages, and both lists are always present.
        writeTreeList(node.getGlobalArgs());
        writeTreeList(node.getStages());
        writeSpace(node.getEof());
    }

    /**
     * The flag name is a raw string; the value is optional behind a presence flag.
     */
    private void writeFlag(Docker.Flag node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        if (sink.writePresence(node.getValue())) {
            write(node.getValue());
        }
    }

    /**
     * The keyword, nullable flags and image name come first, then the tag and the digest, each
     * optional with its own flag, so any mix of the two can be encoded.
     */
    private void writeFrom(Docker.From node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeNullableTreeList(node.getFlags());
        write(node.getImageName());
        if (sink.writePresence(node.getTag())) {
            write(node.getTag());
        }
        if (sink.writePresence(node.getDigest())) {
            write(node.getDigest());
        }
        sink.writeInt(0);
    }

    /**
     * The prefix of the NONE form is written unconditionally, even when a command is present, and
     * the command follows as an optional child.
     */
    private void writeHealthcheck(Docker.Healthcheck node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeNullableTreeList(node.getFlags());
        writeSpace(node.getNonePrefix());
        if (sink.writePresence(node.getCmd())) {
            write(node.getCmd());
        }
    }

    /**
     * The content lines are plain strings written as a string list between the opening and closing
     * nodes, not as tree nodes.
     */
    private void writeHeredocBody(Docker.HeredocBody node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getOpening());
        writeStringList(node.getContentLines());
        write(node.getClosing());
    }

    /**
     * The preamble is always written, then the optional destination behind a flag, then the list
     * of heredoc bodies.
     */
    private void writeHeredocForm(Docker.HeredocForm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getPreamble());
        if (sink.writePresence(node.getDestination())) {
            write(node.getDestination());
        }
        writeTreeList(node.getBodies());
    }

    private void writeLabel(Docker.Label node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        sink.writeInt(0);
    }

}
