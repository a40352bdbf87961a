/*
 * Encodes Docker, Go, Groovy and HCL syntax-tree nodes as a flat binary stream, pushing every
 * primitive into the shared OutputSink in a fixed order. Each private writer handles one node
 * type. It first emits the node's UUID, then usually its prefix whitespace and markers, then that
 * node's own fields. Child trees are passed back to write(...), so one call walks a whole subtree
 * depth-first. Node types are not written inline; they are replaced by the int index that
 * typeTable.addType returns. Absent values are guarded by writePresence, so a decoder must check
 * the same flags in the same order to stay aligned.
 */
package io.moderne.serialization.v3.reader;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.moderne.serialization.v3.DictionaryBuilder;
import io.moderne.serialization.v3.OutputSink;
import io.moderne.serialization.v3.RefTable;
import io.moderne.serialization.v3.TypeTable;
import org.dorlerio.docker.tree.Docker;
import org.dorlerio.golang.tree.Go;
import org.dorlerio.groovy.tree.G;
import org.dorlerio.hcl.tree.Hcl;

public final class TreeSerializer2 {
    /**
     * Destination for every long, int, boolean, byte array and presence flag. The byte layout of a
     * node is simply the order of the calls made on it, so reordering two calls in any writer
     * changes the format.
     */
    private final OutputSink sink;
    /**
     * Node types are stored as the int that addType returns for them. Decoding those ints
     * therefore depends on this table's contents, not on anything written into the node bytes.
     */
    private final TypeTable typeTable;
    private final RefTable refTable;

    private DictionaryBuilder dictBuilder;

    // Cache for reflection operations (thread-safe, unbounded growth)
    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    /**
     * Static, so shared by every instance and every thread. ConcurrentHashMap refuses null keys
     * and values, so a failed method lookup cannot be cached as a null entry.
     */
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();

    /**
     * Layout: id, prefix, markers, text, then the quote style as an enum ordinal only when it is
     * present.
     */
    private void writeDockerLiteral(Docker.Literal node) {
        // The UUID is split into two 64-bit halves, most significant first. Every writer in this
        // class starts this way, so a decoder can always read the id before it knows anything else
        // about the node.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // Prefix before markers is the common order. A few writers below depart from it: the
        // Groovy compilation unit, the HCL config file, the expression statement and the GString
        // value.
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
        // The ordinal is written, not the constant's name, so adding or reordering quote-style
        // constants changes what stored streams decode to. A null style writes only the presence
        // flag.
        if (sink.writePresence(node.getQuoteStyle())) {
            sink.writeInt(node.getQuoteStyle().ordinal());
        }
    }

    private void writeDockerMaintainer(Docker.Maintainer node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The keyword comes before the text tree, matching the order a decoder rebuilds the
        // instruction in.
        writeKeyword(node.getKeyword());
        write(node.getText());
    }

    private void writeDockerOnbuild(Docker.Onbuild node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        // The nested instruction goes through write(...), so a whole child instruction subtree is
        // serialized inline at this point.
        write(node.getInstruction());
    }

    /**
     * Start and end are boxed and may each be null. Example: start 80 and end null writes presence
     * true, int 80, presence false, and then the protocol ordinal.
     */
    private void writeDockerPort(Docker.Port node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
        if (sink.writePresence(node.getStart())) {
            sink.writeInt(node.getStart().intValue());
        }
        if (sink.writePresence(node.getEnd())) {
            sink.writeInt(node.getEnd().intValue());
        }
        // The protocol has no presence guard, so getProtocol() must be non-null here or ordinal()
        // throws.
        sink.writeInt(node.getProtocol().ordinal());
    }

    private void writeDockerRun(Docker.Run node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        // The flags go through the nullable list writer, unlike the plain tree lists used by most
        // other writers, so the flag list may be absent.
        writeNullableTreeList(node.getFlags());
        write(node.getCommand());
    }

    private void writeDockerShell(Docker.Shell node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        // The opening bracket prefix, the argument list and the closing bracket prefix are written
        // in source order. This keeps the whitespace on each side of the brackets tied to its own
        // position.
        writeSpace(node.getOpeningBracketPrefix());
        writeTreeList(node.getArguments());
        writeSpace(node.getClosingBracketPrefix());
    }

    private void writeDockerShellForm(Docker.ShellForm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getArgument());
    }

    private void writeDockerStage(Docker.Stage node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        // The from clause is written before the stage's instruction list, so the list always
        // follows one complete child tree.
        writeTreeList(node.getInstructions());
    }

    private void writeDockerStopsignal(Docker.Stopsignal node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getSignal());
    }

    private void writeDockerUser(Docker.User node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getUser());
        // The group is optional. When it is absent, only the flag is written and the user tree is
        // the last field of the node.
        if (sink.writePresence(node.getGroup())) {
            write(node.getGroup());
        }
    }

    private void writeDockerVolume(Docker.Volume node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        // The JSON-form flag comes before the bracket prefixes and the values, so a decoder knows
        // the form before it reads the list.
        sink.writeBoolean(node.isJsonForm());
        writeSpace(node.getOpeningBracketPrefix());
        writeTreeList(node.getValues());
        writeSpace(node.getClosingBracketPrefix());
    }

    private void writeDockerWorkdir(Docker.Workdir node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getPath());
    }

    private void writeGoChannel(Go.Channel node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The channel direction is stored as an ordinal before the value tree. Reordering the
        // direction enum's constants would change how existing data reads.
        sink.writeInt(node.getDir().ordinal());
        write(node.getValue());
    }

    private void writeGoCommClause(Go.CommClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The comm is optional and guarded by a presence flag. The colon space and the
        // right-padded body list are always written after it.
        if (sink.writePresence(node.getComm())) {
            write(node.getComm());
        }
        writeSpace(node.getColon());
        writeRightPaddedList(node.getPadding().getBody());
    }

    /**
     * Go compilation unit layout: id, prefix, markers, source path, optional file attributes,
     * charset, BOM flag, optional checksum, package, imports, statements and EOF space.
     */
    private void writeCompilationUnit(Go.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A null source path is passed on as a null string, not skipped, so this field has no
        // presence flag of its own.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (sink.writePresence(node.getFileAttributes())) {
            // All seven attribute values appear only when the presence flag is true. The three
            // timestamps are written as their string form, or null, followed by the readable,
            // writable and executable flags and the size as a long.
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // The charset is written by name, so getCharset() must be non-null. The BOM flag always
        // follows it.
        writeString(node.getCharset().name());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            // The checksum bytes are length-prefixed. For example, a 32-byte value writes int 32
            // and then 32 raw bytes, after the algorithm string.
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // The package clause, the imports container and the statements come before the EOF space.
        // The EOF space is last, so trailing whitespace stays attached to the file rather than to
        // its final statement.
        writeNullableRightPadded(node.getPadding().getPackageDecl());
        writeNullableContainer(node.getImportsContainer());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEof());
    }

    private void writeGoComposite(Go.Composite node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The composite type expression may be absent, for example when it is inferred. It is
        // guarded here, while the elements container goes through the nullable container writer.
        if (sink.writePresence(node.getTypeExpr())) {
            write(node.getTypeExpr());
        }
        writeNullableContainer(node.getPadding().getElements());
    }

    private void writeGoDefer(Go.Defer node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The node carries no payload beyond identity, prefix and markers, so its encoding is only
     * those three fields.
     */
    private void writeGoFallthrough(Go.Fallthrough node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    private void writeGoFuncType(Go.FuncType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The parameters container is written before the optional return type. A missing return
        // type leaves only a false presence flag at the end.
        writeNullableContainer(node.getPadding().getParameters());
        if (sink.writePresence(node.getReturnType())) {
            write(node.getReturnType());
        }
    }

    private void writeGoStatement(Go.GoStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    private void writeGoGoto(Go.Goto node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The label identifier is written as a full child tree, not as a bare string.
        write(node.getLabelIdent());
    }

    private void writeGoIndexList(Go.IndexList node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTarget());
        // The target tree is written before the indices container, mirroring how a decoder
        // rebuilds target followed by bracketed indices.
        writeNullableContainer(node.getPadding().getIndices());
    }

    private void writeGoInterfaceType(Go.InterfaceType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBody());
    }

    private void writeGoKeyValue(Go.KeyValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getKeyExpr());
        // The key tree is written first, and the left-padded value follows it through the nullable
        // writer.
        writeNullableLeftPadded(node.getPadding().getValue());
    }

    private void writeGoMapType(Go.MapType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The open-bracket space precedes the right-padded key, and the value type is written last
        // as a plain tree.
        writeSpace(node.getOpenBracket());
        writeNullableRightPadded(node.getPadding().getKey());
        write(node.getValue());
    }

    private void writeGoMultiAssignment(Go.MultiAssignment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The variables, the left-padded operator and the values are written in assignment order.
        // Both lists are right-padded so that separator whitespace is kept per element.
        writeRightPaddedList(node.getPadding().getVariables());
        writeNullableLeftPadded(node.getPadding().getOperator());
        writeRightPaddedList(node.getPadding().getValues());
    }

    private void writeGoPointerType(Go.PointerType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getElem());
    }

    private void writeGoSend(Go.Send node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getChannelExpr());
        writeNullableLeftPadded(node.getPadding().getArrow());
    }

    private void writeGoSliceExpr(Go.SliceExpr node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIndexed());
        writeSpace(node.getOpenBracket());
        // Low and high use the nullable right-padded writer, but max uses an explicit presence
        // flag. For a two-index slice, max is null, so only a false flag is written before the
        // close-bracket space.
        writeNullableRightPadded(node.getPadding().getLow());
        writeNullableRightPadded(node.getPadding().getHigh());
        if (sink.writePresence(node.getMax())) {
            write(node.getMax());
        }
        writeSpace(node.getCloseBracket());
    }

    private void writeStatementExpression(Go.StatementExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The wrapped statement is serialized as one child tree after the common header.
        write(node.getStatement());
    }

    private void writeGoStructType(Go.StructType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBody());
    }

    private void writeGoTypeDecl(Go.TypeDecl node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        // The assign token is left-padded and nullable. The definition has its own presence flag,
        // and the specs container comes last.
        writeNullableLeftPadded(node.getPadding().getAssign());
        if (sink.writePresence(node.getDefinition())) {
            write(node.getDefinition());
        }
        writeNullableContainer(node.getPadding().getSpecs());
    }

    private void writeGoTypeList(Go.TypeList node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Only the types container follows the common header.
        writeNullableContainer(node.getPadding().getTypes());
    }

    /**
     * The layout is left tree, left-padded operator, right tree, the after space, and then the
     * type index. The type is always the final int.
     */
    private void writeBinary(G.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getRight());
        writeSpace(node.getAfter());
        // The type is written as the index returned by addType. The same type seen twice is
        // recorded through the table, not repeated inline.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyCompilationUnit(G.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // The shebang string comes before the prefix, unlike the Go compilation unit, which writes
        // the prefix directly after the id.
        writeString(node.getShebang());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getCharset().name());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // Unlike the Go compilation unit, no imports container is written between the package
        // declaration and the statements.
        writeNullableRightPadded(node.getPadding().getPackageDeclaration());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEof());
    }

    /**
     * Only the id and the wrapped expression are written. There is no prefix or markers, so a
     * decoder must not expect the usual header here.
     */
    private void writeExpressionStatement(G.ExpressionStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        write(node.getExpression());
    }

    /**
     * A GString value has no prefix. The markers come right after the id, then the embedded tree,
     * the after space and the braces flag.
     */
    private void writeGroovyGStringValue(G.GString.Value node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        write(node.getTree());
        writeSpace(node.getAfter());
        sink.writeBoolean(node.isEnclosedInBraces());
    }

    private void writeGroovyGString(G.GString node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The delimiter string comes before the list of string parts, and the type index follows
        // the list.
        writeString(node.getDelimiter());
        writeTreeList(node.getStrings());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyListLiteral(G.ListLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The elements container comes first and the type index last, the same shape as the map
        // literal below.
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyMapEntry(G.MapEntry node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The right-padded key precedes the value tree, and the entry's own type index ends the
        // record.
        writeNullableRightPadded(node.getPadding().getKey());
        write(node.getValue());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyMapLiteral(G.MapLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyRange(G.Range node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        // The inclusive marker is written as a nullable left-padded value between the from and to
        // trees. Unlike its neighbours, this node ends without a type index.
        writeNullableLeftPadded(node.getPadding().getInclusive());
        write(node.getTo());
    }

    private void writeGroovyTupleExpression(G.TupleExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getVariables());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeUnary(G.Unary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The operator comes before the operand, and the type index is last.
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeHclAttribute(Hcl.Attribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        // The left-padded type sits between the name and the value. The trailing comma is optional
        // and guarded by a presence flag.
        writeNullableLeftPadded(node.getPadding().getType());
        write(node.getValue());
        if (sink.writePresence(node.getComma())) {
            write(node.getComma());
        }
    }

    private void writeHclAttributeAccess(Hcl.AttributeAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAttribute());
        // The attribute tree is written before the left-padded name.
        writeNullableLeftPadded(node.getPadding().getName());
    }

    private void writeHclBinary(Hcl.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getRight());
    }

    /**
     * The block type is optional. The labels list, open space, body list and end space are always
     * written, in that order.
     */
    private void writeHclBlock(Hcl.Block node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getType())) {
            write(node.getType());
        }
        writeTreeList(node.getLabels());
        writeSpace(node.getOpen());
        writeTreeList(node.getBody());
        writeSpace(node.getEnd());
    }

    private void writeHclConditional(Hcl.Conditional node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
        writeNullableLeftPadded(node.getPadding().getTruePart());
        // The true part and the false part are each written as nullable left-padded values after
        // the condition tree.
        writeNullableLeftPadded(node.getPadding().getFalsePart());
    }

    /**
     * Here the source path and file attributes come before the prefix and markers, which is a
     * different order from the Go and Groovy compilation units. The charset is written from
     * getCharsetName() rather than from a Charset object.
     */
    private void writeHclConfigFile(Hcl.ConfigFile node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // The body list and the EOF space close the record, after the optional checksum.
        writeTreeList(node.getBody());
        writeSpace(node.getEof());
    }

    /**
     * The encoding is only identity, prefix and markers, because there is no further field.
     */
    private void writeHclEmpty(Hcl.Empty node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The variables container is followed by the in-expression tree, the last field of the intro.
     */
    private void writeHclForIntro(Hcl.ForIntro node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getVariables());
        write(node.getIn());
    }

}
