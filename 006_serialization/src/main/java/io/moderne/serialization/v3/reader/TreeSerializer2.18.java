/*
 * Turns Protobuf, Python, TOML and XML syntax-tree nodes into a flat stream on a DataSink, with
 * one private writer method per node kind. Every writer starts with the node's UUID as two longs,
 * most significant half first. Most writers then write the leading whitespace and the markers,
 * followed by the node's own fields in a fixed order. Child nodes go back through write,
 * whitespace through writeSpace, padded children through the right- or left-padded helpers, and
 * semantic types through typeTable.addType, whose int result is stored inline. The order of calls
 * is the format itself, so a reader must consume the fields in exactly the same order, one node
 * kind at a time.
 */
package io.moderne.serialization.v3.reader;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.JavaTypeSerializer;
import io.moderne.serialization.v3.MarkerTable;
import org.dorlerio.Tree;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.python.tree.Py;
import org.dorlerio.toml.tree.Toml;
import org.dorlerio.xml.tree.Xml;

/**
 * Writes Protobuf, Python, TOML and XML tree nodes field by field.
 * Nullable values are preceded by a presence flag written by {@code sink.writePresence}.
 */
public final class TreeSerializer2 {
    /**
     * Every value ends up here, in the order the writer methods call it, so moving any sink call
     * changes the byte layout for that node kind.
     */
    private final DataSink sink;
    /**
     * addType is called on each typed node, and the int it returns is written in the node's type
     * slot, so the stream holds that int rather than the type itself.
     */
    private final JavaTypeSerializer typeTable;
    private final MarkerTable refTable;
    private DictBuilder dictBuilder;
    /**
     * These maps are static, so one copy is shared by every instance and every thread, keyed by
     * node class; ConcurrentHashMap lets those threads read and add entries without extra locking.
     */
    private final static Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    private final static Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private final static Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();

    /**
     * The (Tree) casts on the name and body make Java resolve the call to the write overload that
     * takes a Tree, whatever the declared types of those getters are.
     */
    private void writeService(Proto.Service node) {
        // A UUID is 128 bits, so it goes out as two 8-byte longs; the reader must rebuild it from
        // the most significant half read first and the least significant half read second.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getName());
        write((Tree) node.getBody());
    }

    private void writeStringLiteral(Proto.StringLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The quote-style flag is written before the literal text, so when the node is re-emitted
        // it uses the same quote character as the source.
        sink.writeBoolean(node.isSingleQuote());
        writeString(node.getLiteral());
    }

    private void writeSyntax(Proto.Syntax node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeSpace(node.getKeywordSuffix());
        // The level is taken from the padding view rather than the plain getter, so the whitespace
        // after the level is kept along with the value. Being nullable, it is preceded by a
        // presence flag.
        writeNullableRightPadded(node.getPadding().getLevel());
    }

    private void writeAsync(Py.Async node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Only the id, prefix, markers and the wrapped statement are written; the async keyword
        // has no field of its own in the stream.
        write(node.getStatement());
    }

    private void writeAwait(Py.Await node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        // In most typed Python nodes the type index is the last field, written after every child,
        // so children and their own types reach typeTable first.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeBinary(Py.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        // The operator is written through its left-padded wrapper, which keeps the whitespace in
        // front of it. The negation space may be null, so it goes through the nullable path.
        writeNullableLeftPadded(node.getPadding().getOperator());
        writeNullableSpace(node.getNegation());
        write(node.getRight());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeChainedAssignment(Py.ChainedAssignment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The assigned variables are written as one right-padded list, which keeps the whitespace
        // after each one, and the single assigned value follows it.
        writeRightPaddedList(node.getPadding().getVariables());
        write(node.getAssignment());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeCollectionLiteral(Py.CollectionLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The kind is stored as its enum ordinal, so reordering or inserting constants in that
        // enum changes what existing streams decode to. It comes before the elements, so a reader
        // knows the kind before the children.
        sink.writeInt(node.getKind().ordinal());
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeCompilationUnit(Py.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A missing source path reaches writeString as null, so writeString has to encode null
        // distinctly from an empty string for this to round-trip.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // When attributes are present, the block is always seven values in this order: three
        // timestamps as strings (each possibly null), then the readable, writable and executable
        // flags, then the size as a long.
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // getCharset() is dereferenced without a null check, so a Python compilation unit must
        // carry a charset before it is written; the charset is stored by name only.
        writeString(node.getCharset().name());
        sink.writeBoolean(node.isCharsetBomMarked());
        // The checksum is stored as the algorithm string, an int length and then the raw bytes.
        // For a 32-byte digest that is the algorithm, the int 32, then 32 bytes; the length prefix
        // is what tells the reader where the bytes end.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // Imports and statements are two separate right-padded lists written back to back, and the
        // end-of-file whitespace closes the unit.
        writeRightPaddedList(node.getPadding().getImports());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEof());
    }

    private void writeComprehensionClause(Py.ComprehensionExpression.Clause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The async part is optional, so it goes through the nullable right-padded path, while the
        // iterator variable that follows is always written.
        writeNullableRightPadded(node.getPadding().getAsync());
        write(node.getIteratorVariable());
        writeNullableLeftPadded(node.getPadding().getIteratedList());
        // The conditions list may be null here, unlike the clause list in
        // writeComprehensionExpression, which uses the plain list writer.
        writeNullableTreeList(node.getConditions());
    }

    private void writeComprehensionCondition(Py.ComprehensionExpression.Condition node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    private void writeComprehensionExpression(Py.ComprehensionExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeInt(node.getKind().ordinal());
        write(node.getResult());
        writeTreeList(node.getClauses());
        // The suffix space is written after the clauses and before the type, so the reader gets
        // the closing whitespace before the type index.
        writeSpace(node.getSuffix());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeDel(Py.Del node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Targets form a right-padded list, which keeps the whitespace after each target, such as
        // before a separating comma.
        writeRightPaddedList(node.getPadding().getTargets());
    }

    private void writeDictLiteral(Py.DictLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeErrorFrom(Py.ErrorFrom node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getError());
        // The from part is optional and left-padded, so it carries both its presence flag and the
        // whitespace before it.
        writeNullableLeftPadded(node.getPadding().getFrom());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeExceptionType(Py.ExceptionType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Unlike most typed Python nodes, the type index here comes before the exception-group
        // flag and the expression, so a reader cannot assume the type is always last.
        sink.writeInt(typeTable.addType(node.getType()));
        sink.writeBoolean(node.isExceptionGroup());
        write(node.getExpression());
    }

    private void writeExpressionStatement(Py.ExpressionStatement node) {
        // Only the id and the wrapped expression are written; this wrapper writes no prefix or
        // markers of its own.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        write(node.getExpression());
    }

    private void writeExpressionTypeTree(Py.ExpressionTypeTree node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The reference is cast to Tree, so it is written with the general write overload rather
        // than a more specific one.
        write((Tree) node.getReference());
    }

    private void writeFormattedStringValue(Py.FormattedString.Value node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        writeNullableRightPadded(node.getPadding().getDebug());
        // The conversion is an optional enum: writePresence writes the flag and returns whether
        // the ordinal follows. For example, a null conversion writes only the absent flag and no
        // int.
        if (sink.writePresence(node.getConversion())) {
            sink.writeInt(node.getConversion().ordinal());
        }
        // The format specifier is itself a tree, written through write only when present, so
        // format specifiers can nest.
        if (sink.writePresence(node.getFormat())) {
            write(node.getFormat());
        }
    }

    private void writeFormattedString(Py.FormattedString node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The delimiter text is stored as given, and the parts follow as a tree list in source
        // order.
        writeString(node.getDelimiter());
        writeTreeList(node.getParts());
    }

    private void writeKeyValue(Py.KeyValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The key is right-padded so the whitespace before the separator is kept; the value is
        // written as a plain tree.
        writeNullableRightPadded(node.getPadding().getKey());
        write(node.getValue());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeLiteralType(Py.LiteralType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLiteral());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeMatchCasePattern(Py.MatchCase.Pattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The pattern kind is stored as an enum ordinal before the optional container of child
        // patterns.
        sink.writeInt(node.getKind().ordinal());
        writeNullableContainer(node.getPadding().getChildren());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeMatchCase(Py.MatchCase node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getPattern());
        // The guard is optional and left-padded, so it keeps the whitespace before it when
        // present.
        writeNullableLeftPadded(node.getPadding().getGuard());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeMultiImport(Py.MultiImport node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The from part is nullable and right-padded, and the parenthesized flag sits between it
        // and the names container, so both a reader and a writer must keep that order.
        writeNullableRightPadded(node.getPadding().getFrom());
        sink.writeBoolean(node.isParenthesized());
        writeNullableContainer(node.getPadding().getNames());
    }

    private void writeNamedArgument(Py.NamedArgument node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getName());
        // The value is nullable and left-padded, so the whitespace before it is preserved together
        // with the value.
        writeNullableLeftPadded(node.getPadding().getValue());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePass(Py.Pass node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        // Nothing but id, prefix and markers is written, since this node has no further fields in
        // the stream.
        writeMarkers(node.getMarkers());
    }

    private void writeSlice(Py.Slice node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Start, stop and step each get their own presence flag, so a slice with only a step
        // writes two absent flags followed by the step's data.
        writeNullableRightPadded(node.getPadding().getStart());
        writeNullableRightPadded(node.getPadding().getStop());
        writeNullableRightPadded(node.getPadding().getStep());
    }

    private void writeSpecialParameter(Py.SpecialParameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The kind ordinal comes first, and an optional type hint follows under its own presence
        // flag.
        sink.writeInt(node.getKind().ordinal());
        if (sink.writePresence(node.getTypeHint())) {
            write((Tree) node.getTypeHint());
        }
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeStar(Py.Star node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeInt(node.getKind().ordinal());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeStatementExpression(Py.StatementExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // Like writeExpressionStatement, only the id and the wrapped child are written, with no
        // prefix or markers.
        write(node.getStatement());
    }

    private void writeTrailingElseWrapper(Py.TrailingElseWrapper node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getStatement());
        // The else block is optional and left-padded, written after the wrapped statement it
        // belongs to.
        writeNullableLeftPadded(node.getPadding().getElseBlock());
    }

    private void writeTypeAlias(Py.TypeAlias node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getName());
        // The value is written as a nullable left-padded element after the alias name, then the
        // type index.
        writeNullableLeftPadded(node.getPadding().getValue());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeTypeHint(Py.TypeHint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTypeTree());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeTypeHintedExpression(Py.TypeHintedExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        write((Tree) node.getTypeHint());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeUnionType(Py.UnionType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The union members go out as one right-padded list, which keeps the space after each
        // member, followed by the type index.
        writeRightPaddedList(node.getPadding().getTypes());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeVariableScope(Py.VariableScope node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The scope kind ordinal precedes the right-padded list of names it applies to.
        sink.writeInt(node.getKind().ordinal());
        writeRightPaddedList(node.getPadding().getNames());
    }

    private void writeYieldFrom(Py.YieldFrom node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeTomlArray(Toml.Array node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Array values are right-padded, so the whitespace after each value is kept between
        // elements.
        writeRightPaddedList(node.getPadding().getValues());
    }

    private void writeTomlDocument(Toml.Document node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // A TOML document writes its source path before its prefix, the reverse of the Python
        // compilation unit, and stores the charset by name.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        // Here the checksum block comes before the file attributes, the reverse of the Python
        // compilation unit order, so each document kind needs its own reader sequence.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // The top-level values go through the plain tree-list writer, and the end-of-file
        // whitespace follows them.
        writeTreeList(node.getValues());
        writeSpace(node.getEof());
    }

    private void writeEmpty(Toml.Empty node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    private void writeTomlIdentifier(Toml.Identifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Both the source text and the name are written as separate strings, so the raw spelling
        // is kept alongside the name.
        writeString(node.getSource());
        writeString(node.getName());
    }

    private void writeTomlKeyValue(Toml.KeyValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The key is right-padded, keeping the whitespace before the separator, and the value
        // follows as a plain tree.
        writeNullableRightPadded(node.getPadding().getKey());
        write(node.getValue());
    }

    private void writeTomlLiteral(Toml.Literal node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The literal's type is stored as an enum ordinal, followed by the raw source text.
        sink.writeInt(node.getType().ordinal());
        writeString(node.getSource());
        // The parsed value is reduced to its toString text, or null, so the stream carries that
        // text and the type ordinal rather than the value object itself.
        writeString(node.getValue() != null ? node.getValue().toString() : null);
    }

    private void writeTomlTable(Toml.Table node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The table name is nullable and right-padded, written ahead of the values it heads.
        writeNullableRightPadded(node.getPadding().getName());
        writeRightPaddedList(node.getPadding().getValues());
    }

    private void writeAttributeValue(Xml.Attribute.Value node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // XML nodes write their prefix as a plain string from getPrefixUnsafe rather than through
        // writeSpace, so their whitespace is encoded differently from the other node kinds.
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        // The quote style is stored as an enum ordinal before the value text.
        sink.writeInt(node.getQuote().ordinal());
        writeString(node.getValue());
    }

    private void writeXmlAttribute(Xml.Attribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        write((Tree) node.getKey());
        // The whitespace before the equals sign is kept as a string between the key and the value.
        writeString(node.getBeforeEquals());
        write((Tree) node.getValue());
    }

    private void writeCharData(Xml.CharData node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        // The CDATA flag comes before the text, and the whitespace after the text is written last.
        sink.writeBoolean(node.isCdata());
        writeString(node.getText());
        writeString(node.getAfterText());
    }

    private void writeXmlComment(Xml.Comment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
    }

    private void writeXmlExternalSubsets(Xml.DocTypeDecl.ExternalSubsets node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getElements());
    }

    private void writeXmlDocTypeDecl(Xml.DocTypeDecl node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        write((Tree) node.getName());
        writeString(node.getDocumentDeclaration());
        // The external id and the external subsets are each optional and framed by their own
        // presence flag, while the internal subset between them is always written as a list.
        if (sink.writePresence(node.getExternalId())) {
            write((Tree) node.getExternalId());
        }
        writeTreeList(node.getInternalSubset());
        if (sink.writePresence(node.getExternalSubsets())) {
            write((Tree) node.getExternalSubsets());
        }
        // The whitespace before the closing delimiter is written last, after every child of the
        // declaration.
        writeString(node.getBeforeTagDelimiterPrefix());
    }

    private void writeXmlDocument(Xml.Document node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // Like the TOML document, the source path comes before the prefix, and the checksum comes
        // before the file attributes.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // The prolog and root are always written, with no presence flag, and the end-of-file text
        // is written as a string rather than through writeSpace.
        write((Tree) node.getProlog());
        write((Tree) node.getRoot());
        writeString(node.getEof());
    }

}
