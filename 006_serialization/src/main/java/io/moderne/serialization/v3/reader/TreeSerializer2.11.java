/*
 * Turns syntax trees for COBOL preprocessor, ControlM and C# sources into a flat binary stream
 * through the shared DataSink. Each write method emits one node's fields in a fixed order and
 * recurses into children through write, writeTreeList and the padded-element writers. Most records
 * begin with the id as two longs, then the prefix space and markers, then the children, and
 * sometimes a type-table index last. Optional fields are guarded by sink.writeNotNull, so a
 * presence flag always comes just before the value it covers. A reader must consume fields in
 * exactly this order, so any reordering here needs the same change on the reading side.
 */
package io.moderne.serialization.v3.reader;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.JavaTypeSerializer;
import io.moderne.serialization.v3.MarkerTable;
import org.dorlerio.cobol.tree.CobolPreprocessor;
import org.dorlerio.controlm.tree.ControlM;
import org.dorlerio.csharp.tree.Cs;

/**
 * Keeps no per-node state of its own: every record is appended to sink, and type references are
 * replaced by the integer that typeTable returns.
 */
public final class TreeSerializer2 {
    /**
     * Destination for every primitive written. It is final, so an instance always writes to the
     * same stream, and the methods below append to it strictly in call order.
     */
    private final DataSink sink;
    /**
     * Gives JavaType values an integer index; nodes that carry a type write only the int returned
     * by addType, never the type itself.
     */
    private final JavaTypeSerializer typeTable;
    private final MarkerTable refTable;
    private DictBuilder dictBuilder;

    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();

    /**
     * Copybook layout is id, prefix, markers, source path, optional file attributes, charset name,
     * BOM flag, optional checksum, the child list and eof. Unlike the compilation units further
     * down, eof goes through write as a tree node rather than through writeSpace, so the reader
     * must decode it as a node.
     */
    private void writeCopybook(CobolPreprocessor.Copybook node) {
        // The UUID is split into two longs, most significant half first. For the id
        // 00000000-0000-0001-0000-000000000002 the stream gets 1 and then 2, and the reader has to
        // rebuild it in that same order.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A null path is still written, as a null string, so this slot is always present.
        // Otherwise the Path's toString form is stored.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // When the attributes are absent nothing follows the flag. When they are present, the
        // three time strings, three flags and the size below always follow in this order.
        if (!sink.writeNotNull(node.getFileAttributes())) { /* no file attributes */
        } else {
            // Each timestamp can be null on its own, so each is passed as null rather than left
            // out. This keeps the three string slots in line for the reader.
            writeString(node.getFileAttributes().getCreationTime() != null
                    ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null
                    ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null
                    ? node.getFileAttributes().getLastAccessTime().toString() : null);
            // The readable, writable and executable flags and then the size as a long are written
            // unconditionally once the attributes object exists.
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        // Checksum handling matches the file attributes: a flag, then algorithm, length and bytes
        // only when a checksum exists.
        if (!sink.writeNotNull(node.getChecksum())) {
            // no checksum
        } else {
            writeString(node.getChecksum().getAlgorithm());
            byte[] checksumBytes = node.getChecksum().getValue();
            // The byte count goes before the raw bytes so the reader knows how many to take. A
            // 32-byte digest writes 32 followed by those 32 bytes, and an empty array writes 0 and
            // nothing more.
            sink.writeInt(checksumBytes.length);
            sink.writeBytes(checksumBytes);
        }
        // The children come only after all the source-file metadata, so the reader has finished
        // the header before it descends into the tree.
        writeTreeList(node.getLst());
        write(node.getEof());
    }

    /**
     * Fixed shape with no optional parts: id, prefix and markers, then word and name, in that
     * order.
     */
    private void writeDirectoryPhrase(CobolPreprocessor.DirectoryPhrase node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeEjectStatement(CobolPreprocessor.EjectStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        // The dot is optional. The result of writeNotNull decides whether its body follows, so the
        // reader must test the same flag before reading a dot.
        if (sink.writeNotNull(node.getDot())) {
            write(node.getDot());
        }
    }

    /**
     * Words, copy source and end-exec are always present. The dot and then the copybook each carry
     * their own presence flag, in that order.
     */
    private void writeExecSqlIncludeStatement(CobolPreprocessor.ExecSqlIncludeStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getCopySource());
        write(node.getEndExec());
        if (sink.writeNotNull(node.getDot())) {
            write(node.getDot());
        }
        // The copybook is the last field. When it is present, a whole nested Copybook record,
        // including its own file header, is emitted here.
        if (sink.writeNotNull(node.getCopybook())) {
            write(node.getCopybook());
        }
    }

    /**
     * Same order as the include statement without the copybook: words, the embedded cobol node,
     * end-exec, then the optional dot.
     */
    private void writeExecStatement(CobolPreprocessor.ExecStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getCobol());
        write(node.getEndExec());
        if (sink.writeNotNull(node.getDot())) {
            write(node.getDot());
        }
    }

    private void writeFamilyPhrase(CobolPreprocessor.FamilyPhrase node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    /**
     * Unlike most records here, no id is written, so the record starts straight at the prefix. The
     * reader must not consume two longs for this type.
     */
    private void writePseudoText(CobolPreprocessor.PseudoText node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getDoubleEqualOpen());
        // Char data between the delimiters may be absent. In that case only the flag is written,
        // and the closing delimiter follows directly.
        if (sink.writeNotNull(node.getCharData())) {
            write(node.getCharData());
        }
        write(node.getDoubleEqualClose());
    }

    /**
     * The replace-by statement is required, the cobols list goes through the nullable list writer,
     * and the off statement is guarded by its own flag.
     */
    private void writeReplaceArea(CobolPreprocessor.ReplaceArea node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReplaceByStatement());
        writeNullableTreeList(node.getCobols());
        if (sink.writeNotNull(node.getReplaceOffStatement())) {
            write(node.getReplaceOffStatement());
        }
    }

    private void writeReplaceByStatement(CobolPreprocessor.ReplaceByStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getClauses());
        write(node.getDot());
    }

    /**
     * Replaceable, by and replacement are always written. Subscript and directory phrases use the
     * nullable list writer, and the family phrase has a presence flag, in that order.
     */
    private void writeReplaceClause(CobolPreprocessor.ReplaceClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReplaceable());
        write(node.getBy());
        write(node.getReplacement());
        writeNullableTreeList(node.getSubscript());
        writeNullableTreeList(node.getDirectoryPhrases());
        if (sink.writeNotNull(node.getFamilyPhrase())) {
            write(node.getFamilyPhrase());
        }
    }

    /**
     * Unlike the eject or skip statements, the dot here is written without a presence flag, so it
     * is required.
     */
    private void writeReplaceOffStatement(CobolPreprocessor.ReplaceOffStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
    }

    /**
     * Word first, then the clause list; neither part is optional.
     */
    private void writeReplacingPhrase(CobolPreprocessor.ReplacingPhrase node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getClauses());
    }

    private void writeSkipStatement(CobolPreprocessor.SkipStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        if (sink.writeNotNull(node.getDot())) {
            write(node.getDot());
        }
    }

    /**
     * First and second are both required; only the trailing dot is guarded.
     */
    private void writeTitleStatement(CobolPreprocessor.TitleStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFirst());
        write(node.getSecond());
        if (sink.writeNotNull(node.getDot())) {
            write(node.getDot());
        }
    }

    /**
     * Like PseudoText, this word record has no id. It holds only prefix, markers and the wrapped
     * word.
     */
    private void writeCobolWord(CobolPreprocessor.Word node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCobolWord());
    }

    /**
     * Same shape as the definition and schedule sections: id, prefix, markers, then the list of
     * lines.
     */
    private void writeApplicationFormSection(ControlM.ApplicationFormSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLines());
    }

    /**
     * The field order differs from Copybook and from the C# unit. Source path and file attributes
     * come before prefix and markers, and eof is a Space written with writeSpace rather than a
     * node.
     */
    private void writeCompilationUnit(ControlM.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (!sink.writeNotNull(node.getFileAttributes())) { /* no file attributes */
        } else {
            writeString(node.getFileAttributes().getCreationTime() != null
                    ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null
                    ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null
                    ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (!sink.writeNotNull(node.getChecksum())) {
            // no checksum
        } else {
            writeString(node.getChecksum().getAlgorithm());
            byte[] checksumBytes = node.getChecksum().getValue();
            sink.writeInt(checksumBytes.length);
            sink.writeBytes(checksumBytes);
        }
        // The sections list is the only child content and comes after the checksum block.
        writeTreeList(node.getSections());
        writeSpace(node.getEof());
    }

    private void writeDefinitionSection(ControlM.DefinitionSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLines());
    }

    /**
     * The word is stored as a plain string rather than as a node, followed by the description
     * list.
     */
    private void writeDescription(ControlM.Description node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getWord());
        writeTreeList(node.getDescription());
    }

    /**
     * Name and date each have their own flag. When both are null the record ends with two flags
     * right after the markers.
     */
    private void writeInputNameParameter(ControlM.Input.NameParameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writeNotNull(node.getName())) {
            write(node.getName());
        }
        if (sink.writeNotNull(node.getDate())) {
            write(node.getDate());
        }
    }

    /**
     * The in part is optional and guarded; the input list that follows is always written.
     */
    private void writeInput(ControlM.Input node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writeNotNull(node.getIn())) {
            write(node.getIn());
        }
        writeTreeList(node.getInput());
    }

    /**
     * Input names are written before lines, and the reader expects two lists back to back.
     */
    private void writeInputSection(ControlM.InputSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getInputNames());
        writeTreeList(node.getLines());
    }

    private void writeLine(ControlM.Line node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getParameters());
    }

    /**
     * Mirrors the input name parameter: two independently optional children, each behind its own
     * flag.
     */
    private void writeOutputNameParameter(ControlM.Output.NameParameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writeNotNull(node.getName())) {
            write(node.getName());
        }
        if (sink.writeNotNull(node.getDate())) {
            write(node.getDate());
        }
    }

    /**
     * Same pattern as Input: an optional out node, then the output list, which is always written.
     */
    private void writeOutput(ControlM.Output node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writeNotNull(node.getOut())) {
            write(node.getOut());
        }
        writeTreeList(node.getOutput());
    }

    /**
     * Output names and then lines, matching the input section layout.
     */
    private void writeOutputSection(ControlM.OutputSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getOutputNames());
        writeTreeList(node.getLines());
    }

    /**
     * The option is a plain string; the value node is optional and guarded by a flag.
     */
    private void writeControlParameter(ControlM.Parameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getOption());
        if (sink.writeNotNull(node.getValue())) {
            write(node.getValue());
        }
    }

    private void writeScheduleSection(ControlM.ScheduleSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLines());
    }

    /**
     * The value is read through getPadding so the whitespace in front of it is kept, and it goes
     * through the nullable left-padded writer after the set-var string and the variable name.
     */
    private void writeSetVar(ControlM.SetVar node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getSetVar());
        write(node.getVarName());
        writeNullableLeftPadded(node.getPadding().getValue());
    }

    /**
     * A leaf record: after the common header only the text string is written.
     */
    private void writeControlMWord(ControlM.Word node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
    }

    /**
     * Attributes and modifiers come first. Kind and expression body are taken through the padding
     * view to keep their surrounding whitespace, and the body comes last behind a flag.
     */
    private void writeAccessorDeclaration(Cs.AccessorDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributes());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getKind());
        writeNullableLeftPadded(node.getPadding().getExpressionBody());
        if (sink.writeNotNull(node.getBody())) {
            write(node.getBody());
        }
    }

    /**
     * The alias is written in right-padded form so the space recorded after it is kept, then the
     * name follows.
     */
    private void writeAliasQualifiedName(Cs.AliasQualifiedName node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getAlias());
        write(node.getName());
    }

    /**
     * The expressions are written as a container through the padding view, not as a bare list, so
     * their delimiters are kept.
     */
    private void writeAllowsConstraintClause(Cs.AllowsConstraintClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getExpressions());
    }

    /**
     * Attribute lists are written before the statement they annotate, and the statement is
     * required.
     */
    private void writeAnnotatedStatement(Cs.AnnotatedStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        write(node.getStatement());
    }

    /**
     * The initializers container comes first, and the int from typeTable.addType is the last
     * field, as in every typed C# node here.
     */
    private void writeAnonymousObjectCreationExpression(Cs.AnonymousObjectCreationExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getInitializers());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The sizes container keeps its padding; this node has no type index.
     */
    private void writeArrayRankSpecifier(Cs.ArrayRankSpecifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getSizes());
    }

    /**
     * The operator is written through its left-padded form between variable and assignment, and
     * the type index follows the children.
     */
    private void writeAssignmentOperation(Cs.AssignmentOperation node) {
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
     * The target is optional and right-padded; the attributes are a list of right-padded elements
     * after it.
     */
    private void writeAttributeList(Cs.AttributeList node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getTarget());
        writeRightPaddedList(node.getPadding().getAttributes());
    }

    /**
     * Only the awaited expression and then the type index follow the header.
     */
    private void writeAwaitExpression(Cs.AwaitExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Left, padded operator and right are written in source order, then the type index.
     */
    private void writeBinary(Cs.Binary node) {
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
     * The keyword node comes before the expression, matching source order.
     */
    private void writeCheckedExpression(Cs.CheckedExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCheckedOrUncheckedKeyword());
        write(node.getExpression());
    }

    /**
     * Keyword, then block; both are required.
     */
    private void writeCheckedStatement(Cs.CheckedStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getKeyword());
        write(node.getBlock());
    }

    /**
     * Kind is written as its enum ordinal, so reordering or inserting constants in that enum
     * changes what stored streams mean. The nullable flag follows, and there are no child nodes.
     */
    private void writeClassOrStructConstraint(Cs.ClassOrStructConstraint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeInt(node.getKind().ordinal());
        sink.writeBoolean(node.isNullable());
    }

    /**
     * Elements keep their right padding, and the type index is written after the list.
     */
    private void writeCollectionExpression(Cs.CollectionExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Prefix and markers come right after the id here, before the source path, which is the
     * reverse of the ControlM unit. After the checksum come externs, usings, attribute lists,
     * members and the eof space.
     */
    private void writeCsCompilationUnit(Cs.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (!sink.writeNotNull(node.getFileAttributes())) { /* no file attributes */
        } else {
            writeString(node.getFileAttributes().getCreationTime() != null
                    ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null
                    ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null
                    ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (!sink.writeNotNull(node.getChecksum())) {
            // no checksum
        } else {
            writeString(node.getChecksum().getAlgorithm());
            byte[] checksumBytes = node.getChecksum().getValue();
            sink.writeInt(checksumBytes.length);
            sink.writeBytes(checksumBytes);
        }
        // Externs, usings and members go through the padding view so their trailing whitespace is
        // kept, while attribute lists are written as plain tree nodes.
        writeRightPaddedList(node.getPadding().getExterns());
        writeRightPaddedList(node.getPadding().getUsings());
        writeTreeList(node.getAttributeLists());
        writeRightPaddedList(node.getPadding().getMembers());
        writeSpace(node.getEof());
    }

    private void writeConditionalDirective(Cs.ConditionalDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A fixed int 0 is always written before the branches, whatever the node holds. The reader
        // must consume this int in this position.
        sink.writeInt(0);
        writeRightPaddedList(node.getPadding().getBranches());
    }

    /**
     * Only the value node follows the header; a constant pattern carries no type index of its own.
     */
    private void writeConstantPattern(Cs.ConstantPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getValue());
    }

    /**
     * Attribute lists, variance, name, where constraint and the constraints container are written
     * in that order, with the type index last.
     */
    private void writeConstrainedTypeParameter(Cs.ConstrainedTypeParameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        writeNullableLeftPadded(node.getPadding().getVariance());
        write(node.getName());
        writeNullableLeftPadded(node.getPadding().getWhereConstraint());
        writeNullableContainer(node.getPadding().getConstraints());
        sink.writeInt(typeTable.addType(node.getType()));
    }
}
