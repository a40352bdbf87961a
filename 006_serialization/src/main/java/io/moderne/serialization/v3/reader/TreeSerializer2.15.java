/*
 * Serializes DorleRio HCL and JavaScript tree nodes into a DataSink as a flat run of primitive
 * values, with one private writer per node type. Each writer emits the node's UUID as two longs,
 * then its prefix whitespace and markers, then its own fields in a fixed order. It recurses into
 * child trees through write and the padded, container and list helpers. Optional children are
 * preceded by a presence flag from sink.writePresence, enums become ordinal ints, and attributed
 * types become int indices from the shared JavaTypeSerializer. The stream carries no field names,
 * so a reader must consume values in exactly this order.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.JavaTypeSerializer;
import io.moderne.serialization.v3.MarkerTable;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dorlerio.hcl.tree.Hcl.ForObject;
import org.dorlerio.hcl.tree.Hcl.ForTuple;
import org.dorlerio.hcl.tree.Hcl.FunctionCall;
import org.dorlerio.hcl.tree.Hcl.HeredocTemplate;
import org.dorlerio.hcl.tree.Hcl.Identifier;
import org.dorlerio.hcl.tree.Hcl.Index;
import org.dorlerio.hcl.tree.Hcl.LegacyIndexAttributeAccess;
import org.dorlerio.hcl.tree.Hcl.ObjectValue;
import org.dorlerio.hcl.tree.Hcl.QuotedTemplate;
import org.dorlerio.hcl.tree.Hcl.Splat;
import org.dorlerio.hcl.tree.Hcl.TemplateInterpolation;
import org.dorlerio.hcl.tree.Hcl.Tuple;
import org.dorlerio.hcl.tree.Hcl.Unary;
import org.dorlerio.hcl.tree.Hcl.VariableExpression;
import org.dorlerio.javascript.tree.JS;

/**
 * Writes DorleRio LST nodes field by field to a {@link DataSink}.
 */
public final class TreeSerializer2 {

    /**
     * Receives every primitive that is written. Writers append in call order and keep no position
     * of their own, so the byte layout is set entirely by the order of calls in each writer.
     */
    private final DataSink sink;
    /**
     * Hands out the int written in place of each attributed type. Writers pass the node's type to
     * addType and write the returned index, never the type itself.
     */
    private final JavaTypeSerializer typeTable;
    /**
     * Held per instance next to the sink and the type table, for the lifetime of this serializer.
     */
    private final MarkerTable refTable;

    /**
     * Static and concurrent, so any Method looked up by node class is shared by every instance and
     * thread. Nothing in this class removes entries, so each map holds at most one entry per
     * class.
     */
    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    /**
     * Shares the lifetime and key scheme of getterCache: one reflective Method per node class,
     * visible to all instances.
     */
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    /**
     * Same static, per-class scheme as the two caches above, kept as a separate map so the three
     * kinds of lookup never overwrite each other.
     */
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();

    /**
     * Writes the fields in this order: intro, the name and value update parts as left-padded
     * elements, an ellipsis that follows only when present, the condition, and finally the end
     * space.
     */
    private void writeForObject(ForObject node) {
        // The id is written as the most significant and then the least significant bits, 16 bytes
        // in all, so a reader can rebuild it with new UUID(msb, lsb). Every writer in this class
        // starts the same way.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // Prefix and markers always follow the id in this order, before any field that belongs
        // only to this node type.
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntro());
        // getPadding() exposes the padded wrappers rather than the bare elements, so the
        // whitespace attached to each part is written along with it.
        writeNullableLeftPadded(node.getPadding().getUpdateName());
        writeNullableLeftPadded(node.getPadding().getUpdateValue());
        // The flag from writePresence gates the write. A null ellipsis therefore costs only the
        // flag, and the reader learns whether a child tree follows.
        if (sink.writePresence(node.getEllipsis()))
            write(node.getEllipsis());
        writeNullableLeftPadded(node.getPadding().getCondition());
        writeSpace(node.getEnd());
    }

    /**
     * Uses the same layout as writeForObject but with a single update element instead of a name
     * and value pair, followed by the condition and the end space.
     */
    private void writeForTuple(ForTuple node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntro());
        writeNullableLeftPadded(node.getPadding().getUpdate());
        writeNullableLeftPadded(node.getPadding().getCondition());
        writeSpace(node.getEnd());
    }

    /**
     * The name is written as a plain tree. The arguments go through their container, so the
     * whitespace around and between the arguments is kept.
     */
    private void writeHclFunctionCall(FunctionCall node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        writeNullableContainer(node.getPadding().getArguments());
    }

    /**
     * Writes the arrow space, the delimiter tree, the body expressions as a list, and then the end
     * space.
     */
    private void writeHeredocTemplate(HeredocTemplate node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeSpace(node.getArrow());
        write(node.getDelimiter());
        writeTreeList(node.getExpressions());
        writeSpace(node.getEnd());
    }

    /**
     * An identifier carries no type index. After the common header, the name string is its only
     * payload.
     */
    private void writeHclIdentifier(Identifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
    }

    /**
     * Writes only the right-padded inner position, so the whitespace that follows the expression
     * inside the brackets is preserved.
     */
    private void writeIndexPosition(Index.Position node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getPosition());
    }

    /**
     * The Position is written as a full tree with its own id, prefix and markers, not inlined as a
     * padded field. The reader therefore sees a second header after the indexed expression.
     */
    private void writeHclIndex(Index node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIndexed());
        write(node.getPosition());
    }

    /**
     * The base is right-padded, which keeps the whitespace before the separator, and the index
     * follows as a plain tree.
     */
    private void writeLegacyIndexAttributeAccess(LegacyIndexAttributeAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getBase());
        write(node.getIndex());
    }

    /**
     * The value is stored only as its toString text, so its Java type is not recorded; an Integer
     * 16, for example, becomes the string "16". valueSource is written next, holding the literal's
     * spelling as the node carries it.
     */
    private void writeHclLiteral(org.dorlerio.hcl.tree.Hcl.Literal node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The null check keeps a null value apart from the text "null": writeString receives an
        // actual null rather than a four-character string.
        writeString(node.getValue() != null ? node.getValue().toString() : null);
        writeString(node.getValueSource());
    }

    /**
     * The attributes go out as one container, so the delimiters and the whitespace around each
     * attribute survive the round trip.
     */
    private void writeObjectValue(ObjectValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getAttributes());
    }

    /**
     * Only the right-padded expression is written. The space after it and before the closing
     * parenthesis lives in that padding.
     */
    private void writeHclParentheses(org.dorlerio.hcl.tree.Hcl.Parentheses node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * Template parts are written as a plain tree list with no padding, because the header and list
     * order are all that is stored.
     */
    private void writeQuotedTemplate(QuotedTemplate node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getExpressions());
    }

    /**
     * getSplat() already returns the padded form, so no getPadding() call is needed here, unlike
     * the other padded fields.
     */
    private void writeSplatOperator(Splat.Operator node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The operator kind is written as its enum ordinal. Reordering or inserting constants in
        // that enum would change the meaning of streams that are already written.
        sink.writeInt(node.getType().ordinal());
        writeNullableRightPadded(node.getSplat());
    }

    /**
     * Select comes first and the Operator second, and each is written as a full tree with its own
     * header.
     */
    private void writeHclSplat(Splat node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSelect());
        write(node.getOperator());
    }

    /**
     * Only the right-padded expression is written, so the whitespace before the closing of the
     * interpolation is kept in its padding.
     */
    private void writeTemplateInterpolation(TemplateInterpolation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * The tuple's values go out as a container, which keeps the separators and the trailing
     * whitespace inside the brackets.
     */
    private void writeHclTuple(Tuple node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getValues());
    }

    private void writeUnary(Unary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // As with the splat type, the operator is stored by ordinal, so the order of the enum
        // constants is part of the format.
        sink.writeInt(node.getOperator().ordinal());
        write(node.getExpression());
    }

    /**
     * A variable expression writes its name behind a presence flag. When the name is null, only
     * the header and a false flag appear.
     */
    private void writeVariableExpression(VariableExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getName()))
            write(node.getName());
    }

    /**
     * JavaScript writers follow the same header layout. Many of them also end with a type index,
     * written after every child tree.
     */
    private void writeJsAlias(JS.Alias node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The property name is right-padded so the whitespace before the alias separator is kept,
        // and the alias follows as a plain tree.
        writeNullableRightPadded(node.getPadding().getPropertyName());
        write(node.getAlias());
    }

    /**
     * The elements go out as a container and are followed by the pattern's type index.
     */
    private void writeArrayBindingPattern(JS.ArrayBindingPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getElements());
        // addType turns the node's type into the int the reader later resolves against the type
        // table. The type is written last, after all the children.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Writes the annotations, the modifiers, the optional type parameters, the lambda, and then
     * the optional return type expression. The return type comes after the lambda on the wire, so
     * the reader must take it in that order.
     */
    private void writeArrowFunction(JS.ArrowFunction node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLeadingAnnotations());
        writeTreeList(node.getModifiers());
        if (sink.writePresence(node.getTypeParameters()))
            write(node.getTypeParameters());
        write(node.getLambda());
        if (sink.writePresence(node.getReturnTypeExpression()))
            write(node.getReturnTypeExpression());
    }

    /**
     * The left side is right-padded, so the space before the keyword is kept. The right side
     * follows as a plain tree, then the type index.
     */
    private void writeJsAs(JS.As node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getLeft());
        write(node.getRight());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The operator is written from the padded accessor, so the whitespace in front of the operator
     * is stored with it. The variable and the assignment surround it.
     */
    private void writeAssignmentOperation(JS.AssignmentOperation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getVariable());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getAssignment());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Writes the awaited expression and then the type index of the await node itself.
     */
    private void writeAwait(JS.Await node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Follows the same left, padded operator, right, type order as the assignment writer, so both
     * read back with one pattern.
     */
    private void writeBinary(JS.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getRight());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The type index comes from getVariableType rather than getType, so the variable's attributed
     * type is what gets stored.
     */
    private void writeBindingElement(JS.BindingElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getPropertyName());
        write(node.getName());
        writeNullableLeftPadded(node.getPadding().getInitializer());
        sink.writeInt(typeTable.addType(node.getVariableType()));
    }

    /**
     * The compilation unit writes the source path, the optional file attributes, the charset, the
     * BOM flag and the optional checksum. It then writes the imports and statements as
     * right-padded lists and ends with the end-of-file space.
     */
    private void writeCompilationUnit(JS.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The path is stored as its toString form, and a null path becomes a null string.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // When file attributes are present, three timestamp strings follow, then three booleans in
        // the order readable, writable, executable, then the size as a long. When they are absent,
        // only the false flag is written.
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // The checksum is fetched once into a local. The presence check and the writes below then
        // use the same object, even though it is written after the charset and the BOM flag.
        org.dorlerio.marker.Checksum cu_checksum = node.getChecksum();
        // The charset must be non-null here because name() is called on it directly. Its canonical
        // name is what gets stored.
        writeString(node.getCharset().name());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(cu_checksum)) {
            writeString(cu_checksum.getAlgorithm());
            byte[] cu_checksum_val = cu_checksum.getValue();
            // The length prefix tells the reader how many raw bytes follow. A 32-byte digest, for
            // example, writes the int 32 and then the 32 bytes.
            sink.writeInt(cu_checksum_val.length);
            sink.writeBytes(cu_checksum_val);
        }
        // The imports and statements are written as right-padded lists, so the trailing whitespace
        // after each element is kept. The end-of-file space comes last.
        writeRightPaddedList(node.getPadding().getImports());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEof());
    }

    /**
     * Writes the annotations, the modifiers, the optional type parameters and the optional return
     * type before the name. Then come the parameters container and the optional body, and the
     * method type index closes the record.
     */
    private void writeComputedPropertyMethodDeclaration(JS.ComputedPropertyMethodDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLeadingAnnotations());
        writeTreeList(node.getModifiers());
        if (sink.writePresence(node.getTypeParameters()))
            write(node.getTypeParameters());
        if (sink.writePresence(node.getReturnTypeExpression()))
            write(node.getReturnTypeExpression());
        write(node.getName());
        writeNullableContainer(node.getPadding().getParameters());
        if (sink.writePresence(node.getBody()))
            write(node.getBody());
        sink.writeInt(typeTable.addType(node.getMethodType()));
    }

    /**
     * Only the right-padded expression is written, which keeps the whitespace before the closing
     * bracket of the computed name.
     */
    private void writeComputedPropertyName(JS.ComputedPropertyName node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * The condition is left-padded, so the space before its keyword is stored. The type index is
     * written after it.
     */
    private void writeConditionalType(JS.ConditionalType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCheckType());
        writeNullableLeftPadded(node.getPadding().getCondition());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The delete node carries no type index, so only the operand tree follows the header.
     */
    private void writeDelete(JS.Delete node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The boolean export-equals flag is written before the left-padded expression, and the reader
     * needs it first to know which form was written.
     */
    private void writeExportAssignment(JS.ExportAssignment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeBoolean(node.isExportEquals());
        writeNullableLeftPadded(node.getPadding().getExpression());
    }

    /**
     * typeOnly is a left-padded value, not a raw boolean, so its leading space is kept. The export
     * clause and the attributes are each gated by a presence flag.
     */
    private void writeExportDeclaration(JS.ExportDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getTypeOnly());
        if (sink.writePresence(node.getExportClause()))
            write(node.getExportClause());
        writeNullableLeftPadded(node.getPadding().getModuleSpecifier());
        if (sink.writePresence(node.getAttributes()))
            write(node.getAttributes());
    }

    /**
     * The type-only part is left-padded. The specifier follows as a tree, then the type index.
     */
    private void writeExportSpecifier(JS.ExportSpecifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getTypeOnly());
        write(node.getSpecifier());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Wraps one expression as a statement, so only that child follows the header.
     */
    private void writeExpressionStatement(JS.ExpressionStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The class expression comes first, then the type arguments container, then the type index.
     */
    private void writeExpressionWithTypeArguments(JS.ExpressionWithTypeArguments node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getClazz());
        writeNullableContainer(node.getPadding().getTypeArguments());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The control is written as a full tree, while the body is right-padded so the whitespace
     * after it is kept.
     */
    private void writeForInLoop(JS.ForInLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getControl());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * writeNullableSpace carries the space for the await keyword. Its value can be null, as it is
     * for a loop without await.
     */
    private void writeForOfLoop(JS.ForOfLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableSpace(node.getAwait());
        write(node.getLoop());
    }

    /**
     * The function is right-padded, the type parameters and the arguments are separate containers,
     * and the stored type comes from getFunctionType.
     */
    private void writeFunctionCall(JS.FunctionCall node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getFunction());
        writeNullableContainer(node.getPadding().getTypeParameters());
        writeNullableContainer(node.getPadding().getArguments());
        sink.writeInt(typeTable.addType(node.getFunctionType()));
    }

    /**
     * Writes the modifiers, then the left-padded constructor-type value, then the optional type
     * parameters. The parameters container and the left-padded return type follow, and the type
     * index comes last.
     */
    private void writeFunctionType(JS.FunctionType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getConstructorType());
        if (sink.writePresence(node.getTypeParameters()))
            write(node.getTypeParameters());
        writeNullableContainer(node.getPadding().getParameters());
        writeNullableLeftPadded(node.getPadding().getReturnType());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The import clause and the attributes are each gated by a presence flag. The module specifier
     * and the initializer go through the left-padded helper.
     */
    private void writeImport(JS.Import node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        if (sink.writePresence(node.getImportClause()))
            write(node.getImportClause());
        writeNullableLeftPadded(node.getPadding().getModuleSpecifier());
        if (sink.writePresence(node.getAttributes()))
            write(node.getAttributes());
        writeNullableLeftPadded(node.getPadding().getInitializer());
    }

    /**
     * Writes the attribute name as a tree and its value left-padded, so the space before the
     * separator is stored.
     */
    private void writeImportAttribute(JS.ImportAttribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        writeNullableLeftPadded(node.getPadding().getValue());
    }

    private void writeImportAttributes(JS.ImportAttributes node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The token kind is stored by ordinal before the elements container, so the order of that
        // enum's constants is part of the format.
        sink.writeInt(node.getToken().ordinal());
        writeNullableContainer(node.getPadding().getElements());
    }

    /**
     * typeOnly is written here as a raw boolean, unlike the left-padded typeOnly of export
     * declarations. The named bindings are optional.
     */
    private void writeImportClause(JS.ImportClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeBoolean(node.isTypeOnly());
        writeNullableRightPadded(node.getPadding().getName());
        if (sink.writePresence(node.getNamedBindings()))
            write(node.getNamedBindings());
    }

    /**
     * The import type is left-padded, the specifier follows as a tree, and the type index comes
     * last.
     */
    private void writeImportSpecifier(JS.ImportSpecifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getImportType());
        write(node.getSpecifier());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Writes hasTypeof right-padded, then the argument and attributes container, the left-padded
     * qualifier, the type arguments container, and the type index.
     */
    private void writeImportType(JS.ImportType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getHasTypeof());
        writeNullableContainer(node.getPadding().getArgumentAndAttributes());
        writeNullableLeftPadded(node.getPadding().getQualifier());
        writeNullableContainer(node.getPadding().getTypeArguments());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The token is right-padded and the elements form a container. The end space is written last,
     * after the elements.
     */
    private void writeImportTypeAttributes(JS.ImportTypeAttributes node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getToken());
        writeNullableContainer(node.getPadding().getElements());
        writeSpace(node.getEnd());
    }

    /**
     * The modifiers and the parameters container come before the left-padded type expression, and
     * the type index comes last.
     */
    private void writeIndexSignatureDeclaration(JS.IndexSignatureDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        writeNullableContainer(node.getPadding().getParameters());
        writeNullableLeftPadded(node.getPadding().getTypeExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The element is right-padded so the whitespace before the closing bracket is kept, and the
     * node's own type index follows it.
     */
    private void writeIndexedAccessIndexType(JS.IndexedAccessType.IndexType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getElement());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The object type and the index type are each written as full trees, and the index type
     * carries its own type index before this node's type index.
     */
    private void writeIndexedAccessType(JS.IndexedAccessType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getObjectType());
        write(node.getIndexType());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The type parameter is left-padded, which keeps the space after the infer keyword, and the
     * type index follows it.
     */
    private void writeInferType(JS.InferType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getTypeParameter());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The member types are written as a right-padded list, so the space before each separator
     * stays with its element. The intersection's type index ends the record.
     */
    private void writeIntersection(JS.Intersection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getTypes());
        sink.writeInt(typeTable.addType(node.getType()));
    }

}
