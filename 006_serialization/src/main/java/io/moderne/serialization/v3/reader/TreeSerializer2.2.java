/*
 * Serializes tree nodes into a DataSink by writing each node's fields in a fixed order, with one
 * private method per node type. Every method starts with the node id as two longs. Source-file
 * writers then add path, markers, charset, checksum and file-attribute blocks, while J writers add
 * prefix Space and markers before their own children. Child trees go back through write, and
 * padded wrappers, lists and containers go through the helper writers. Java types are never
 * written inline: they are written as the int that typeTable.addType returns, so typeTable is
 * shared state for the whole run. The shown methods write no field names, so a reader must consume
 * fields in exactly this order and honour every presence marker.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.JavaTypeSerializer;
import io.moderne.serialization.v3.MarkerTable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dorlerio.java.tree.J;
import org.dorlerio.quark.Quark;
import org.dorlerio.remote.RemoteArchive;
import org.dorlerio.remote.RemoteFile;
import org.dorlerio.text.PlainText;
import org.dorlerio.tree.ParseError;

/**
 * Writes tree nodes field by field to a {@link DataSink}, one method per node type.
 * Java types are written as the int that the {@link JavaTypeSerializer} returns for them.
 */
public final class TreeSerializer2 {

    /**
     * Destination of every write; the sequence of calls a node method makes on it is the wire
     * layout for that node type.
     */
    private final DataSink sink;
    /**
     * Turns each JavaType into an int through addType, and only that int reaches the stream.
     */
    private final JavaTypeSerializer typeTable;
    private final MarkerTable refTable;

    private DictBuilder dictBuilder;

    /**
     * The reflection caches are static and keyed by class, so every serializer instance and thread
     * shares them; ConcurrentHashMap lets them fill concurrently without outside locking.
     */
    private static final Map<Class<?>, Field> fieldCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();

    /**
     * Writes id, source path and markers, then the optional checksum and file attributes. It
     * writes no charset, BOM flag or text, so this layout is shorter than the other source-file
     * layouts.
     */
    private void writeQuark(Quark node) {
        // The UUID is split into two longs, most significant half first; swapping the two calls
        // would make a reader rebuild a different id.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // A null source path is passed to writeString as null rather than skipped, so the slot is
        // always present in the stream.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeMarkers(node.getMarkers());
        // Checksum fields follow only when writePresence returns true, so the reader must branch
        // on the same marker. For a 32-byte digest the output is the algorithm string, the int 32,
        // and then the 32 raw bytes; the explicit length tells the reader how many bytes to take.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // Each timestamp is written as its toString text, or null when unset. The readable,
        // writable and executable flags follow, then the size as a long. This block is repeated
        // unchanged in every source-file writer and must stay identical in all of them.
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
    }

    /**
     * Layout: id, path, markers, two zero ints, BOM flag, attributes, description, path list,
     * checksum. The path list between description and checksum is the only difference from
     * writeRemoteFile.
     */
    private void writeRemoteArchive(RemoteArchive node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeMarkers(node.getMarkers());
        // Two zero ints are written unconditionally, whatever the node holds, so the reader must
        // always consume exactly two ints before the BOM flag.
        sink.writeInt(0);
        sink.writeInt(0);
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getDescription());
        // The path list sits before the checksum; moving it would shift every later field for the
        // reader.
        writeStringList(node.getPaths());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
    }

    /**
     * Same sequence as writeRemoteArchive without the path list: after the description it goes
     * straight to the optional checksum.
     */
    private void writeRemoteFile(RemoteFile node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeMarkers(node.getMarkers());
        // As in writeRemoteArchive, two fixed zero ints come before the BOM flag.
        sink.writeInt(0);
        sink.writeInt(0);
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getDescription());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
    }

    /**
     * After the common header comes the charset name as a string, in the position where the remote
     * writers put two zero ints. Then follow the BOM flag, attributes, checksum, the full text,
     * and finally the snippet list.
     */
    private void writePlainText(PlainText node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeMarkers(node.getMarkers());
        // The charset name reaches writeString unchanged, and writeString also receives null for
        // an absent source path elsewhere.
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        writeString(node.getText());
        // Snippets come last, after the text, through the nullable list writer rather than
        // writeTreeList.
        writeNullableTreeList(node.getSnippets());
    }

    /**
     * Markers are written before the source path, the reverse of the other source-file writers
     * here. The charset name comes after the attributes instead of before them. The reader for
     * this type must follow this exact order.
     */
    private void writeParseError(ParseError node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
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
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        writeString(node.getText());
        // The erroneous subtree is written through write only when writePresence reports it;
        // otherwise the record ends after the text.
        if (sink.writePresence(node.getErroneous())) {
            write(node.getErroneous());
        }
    }

    /**
     * J nodes open with the id longs, the prefix Space and the markers. Here the annotation list
     * comes before the annotated type expression.
     */
    private void writeAnnotatedType(J.AnnotatedType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        write(node.getTypeExpression());
    }

    /**
     * The argument container is taken from getPadding, so its padding is written along with the
     * arguments; a null container goes to writeNullableContainer as is.
     */
    private void writeAnnotation(J.Annotation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAnnotationType());
        writeNullableContainer(node.getPadding().getArguments());
    }

    /**
     * Writes the indexed expression, then the dimension node, then the node's type id. For a[i]
     * that is a, then the dimension holding i, then one int from addType.
     */
    private void writeArrayAccess(J.ArrayAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIndexed());
        write(node.getDimension());
        // In this method the type int follows both children, so it is the last value of the
        // record.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeArrayDimension(J.ArrayDimension node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getIndex());
    }

    /**
     * Element type first, then the nullable annotation list and the left-padded dimension, and
     * finally the array's own type id. The annotations and the dimension may be absent, and the
     * nullable helpers take null.
     */
    private void writeArrayType(J.ArrayType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getElementType());
        writeNullableTreeList(node.getAnnotations());
        writeNullableLeftPadded(node.getDimension());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The detail is left-padded and optional; an assert without one passes null to
     * writeNullableLeftPadded.
     */
    private void writeAssert(J.Assert node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
        writeNullableLeftPadded(node.getDetail());
    }

    /**
     * The assigned value goes through its left-padded wrapper from getPadding, so its leading
     * whitespace is written with it. The result type id ends the record.
     */
    private void writeAssignment(J.Assignment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getVariable());
        writeNullableLeftPadded(node.getPadding().getAssignment());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The operator is written as a left-padded value between the variable and the assignment,
     * giving three children in source order before the type id.
     */
    private void writeAssignmentOperation(J.AssignmentOperation node) {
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
     * For a + b this writes a, then the padded operator, then b, and then the type id of the whole
     * expression.
     */
    private void writeBinary(J.Binary node) {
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
     * The static part goes in as a nullable right-padded value and the statements as a padded
     * list. The Space from getEnd is written after all statements, so trailing whitespace inside
     * the block is kept.
     */
    private void writeBlock(J.Block node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getStatic());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEnd());
    }

    /**
     * The label is optional: writePresence decides whether the identifier follows, so an unlabeled
     * break is just the header plus one presence marker.
     */
    private void writeBreak(J.Break node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getLabel())) {
            write(node.getLabel());
        }
    }

    /**
     * Writes the case kind as its enum ordinal, then a presence marker for a null value.
     * Expressions, labels, the optional guard, the statements and the body follow, all from
     * getPadding where padded.
     */
    private void writeCase(J.Case node) {
        this.sink.writeLong(node.getId().getMostSignificantBits());
        this.sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The ordinal ties the stream to the declaration order of the case type enum. The first
        // constant writes 0, and reordering the constants would change the meaning of stored data.
        this.sink.writeInt(node.getType().ordinal());
        // This marker is always written with null, so every Case record carries the slot and the
        // reader must consume it even though no value ever follows it.
        this.sink.writePresence((Object) null);
        writeNullableContainer(node.getPadding().getExpressions());
        writeNullableContainer(node.getPadding().getCaseLabels());
        // The guard tree is written only when present, behind its own marker.
        if (this.sink.writePresence(node.getGuard())) {
            write(node.getGuard());
        }
        writeNullableContainer(node.getPadding().getStatements());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * Writes the annotations, then the kind as an enum ordinal; as with Case, the int depends on
     * the enum's declaration order.
     */
    private void writeClassDeclarationKind(J.ClassDeclaration.Kind node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        sink.writeInt(node.getType().ordinal());
    }

    /**
     * Order follows the source layout: leading annotations, modifiers, kind, name, then type
     * parameters, primary constructor, extends, implements and permits, then the body and type id.
     * Each optional clause goes through a nullable helper, so it keeps its place in the call
     * sequence even when absent.
     */
    private void writeClassDeclaration(J.ClassDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLeadingAnnotations());
        writeTreeList(node.getModifiers());
        // The kind is a full node with its own id, prefix and annotations, so it goes through
        // write rather than being encoded inline.
        write(node.getPadding().getKind());
        write(node.getName());
        writeNullableContainer(node.getPadding().getTypeParameters());
        writeNullableContainer(node.getPadding().getPrimaryConstructor());
        writeNullableLeftPadded(node.getPadding().getExtends());
        writeNullableContainer(node.getPadding().getImplements());
        writeNullableContainer(node.getPadding().getPermits());
        write(node.getBody());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Unlike the source-file writers above, this one writes the prefix Space before the markers
     * and the source path after them. getCharset() must return non-null here, because name() is
     * called on it directly.
     */
    private void writeCompilationUnit(J.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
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
        // The package declaration is optional and padded, and the imports and classes follow it.
        // The eof Space is written last so the file's trailing whitespace is kept.
        writeNullableRightPadded(node.getPadding().getPackageDeclaration());
        writeRightPaddedList(node.getPadding().getImports());
        writeTreeList(node.getClasses());
        writeSpace(node.getEof());
    }

    /**
     * Same layout as writeBreak: the header, then a presence marker and the optional label.
     */
    private void writeContinue(J.Continue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getLabel())) {
            write(node.getLabel());
        }
    }

    /**
     * Writes one padded child tree and no type id.
     */
    private void writeControlParentheses(J.ControlParentheses node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getTree());
    }

    /**
     * Writes the deconstructor, then the container of nested patterns, then the type id.
     */
    private void writeDeconstructionPattern(J.DeconstructionPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getDeconstructor());
        writeNullableContainer(node.getPadding().getNested());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The body is written before the condition, in the same order as do ... while source text.
     */
    private void writeDoWhileLoop(J.DoWhileLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getBody());
        writeNullableLeftPadded(node.getPadding().getWhileCondition());
    }

    /**
     * Writes only the common header, because the node has no other fields.
     */
    private void writeEmpty(J.Empty node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    private void writeEnumValue(J.EnumValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        write(node.getName());
        // The initializer is optional and written only after a true presence marker.
        if (sink.writePresence(node.getInitializer())) {
            write(node.getInitializer());
        }
    }

    private void writeEnumValueSet(J.EnumValueSet node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getEnums());
        // The flag comes after the list, so the reader gets all the padded enum entries before the
        // semicolon boolean.
        sink.writeBoolean(node.isTerminatedWithSemicolon());
    }

    private void writeErroneous(J.Erroneous node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The raw text of the erroneous code is kept as a single string.
        writeString(node.getText());
    }

    /**
     * For a.b this writes the target a, the left-padded name b, and then the type id.
     */
    private void writeFieldAccess(J.FieldAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTarget());
        writeNullableLeftPadded(node.getPadding().getName());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Writes the variable and the iterable, each right-padded, in source order.
     */
    private void writeForEachLoopControl(J.ForEachLoop.Control node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getVariable());
        writeNullableRightPadded(node.getPadding().getIterable());
    }

    private void writeForEachLoop(J.ForEachLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The control is a full nested node written through write, so its own id, prefix and
        // markers come before the body.
        write(node.getControl());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * Init and update are lists, while the condition is a single padded value. For (int i = 0; i <
     * n; i++) that gives one init entry, the condition, and one update entry.
     */
    private void writeForLoopControl(J.ForLoop.Control node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getInit());
        writeNullableRightPadded(node.getPadding().getCondition());
        writeRightPaddedList(node.getPadding().getUpdate());
    }

    private void writeForLoop(J.ForLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // As with the for-each loop, the control node is written in full before the padded body.
        write(node.getControl());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * Writes the annotations and the simple name, then two type ids: the node type first, then the
     * field type. Swapping them would swap their meanings for the reader.
     */
    private void writeIdentifier(J.Identifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        writeString(node.getSimpleName());
        sink.writeInt(typeTable.addType(node.getType()));
        sink.writeInt(typeTable.addType(node.getFieldType()));
    }

    private void writeIfElse(J.If.Else node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Writes only the padded body of the else branch.
        writeNullableRightPadded(node.getPadding().getBody());
    }

    private void writeIf(J.If node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIfCondition());
        writeNullableRightPadded(node.getPadding().getThenPart());
        // The else part is optional and, when present, is a full node with its own id and header.
        if (sink.writePresence(node.getElsePart())) {
            write(node.getElsePart());
        }
    }

    private void writeImport(J.Import node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The static part and the alias are both left-padded and nullable, with the qualid between
        // them.
        writeNullableLeftPadded(node.getPadding().getStatic());
        write(node.getQualid());
        writeNullableLeftPadded(node.getPadding().getAlias());
    }

    /**
     * Unlike the other typed writers here, the type id is not last. The optional modifier follows
     * it behind its own presence marker, after the optional pattern.
     */
    private void writeInstanceOf(J.InstanceOf node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        write(node.getClazz());
        if (sink.writePresence(node.getPattern())) {
            write(node.getPattern());
        }
        sink.writeInt(typeTable.addType(node.getType()));
        if (sink.writePresence(node.getModifier())) {
            write(node.getModifier());
        }
    }

    private void writeIntersectionType(J.IntersectionType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Writes only the bounds container and no type id.
        writeNullableContainer(node.getPadding().getBounds());
    }

    private void writeLabel(J.Label node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The padded label comes before the labeled statement, which is written in full through
        // write.
        writeNullableRightPadded(node.getPadding().getLabel());
        write(node.getStatement());
    }

    private void writeLambdaParameters(J.Lambda.Parameters node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The parenthesized flag comes before the parameter list; for x -> x it is false, followed
        // by one padded parameter.
        sink.writeBoolean(node.isParenthesized());
        writeRightPaddedList(node.getPadding().getParameters());
    }

    private void writeLambda(J.Lambda node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getParameters());
        // The arrow Space is written between the parameters and the body, so the whitespace at the
        // arrow survives. The lambda's type id ends the record.
        writeSpace(node.getArrow());
        write(node.getBody());
        sink.writeInt(typeTable.addType(node.getType()));
    }


}
