/*
 * Encodes COBOL syntax tree nodes into the shared DataSink with one private writer per node type.
 * Every writer starts with the node's prefix space and markers, then writes its children in a
 * fixed order. That order is the wire layout, so a decoder must read the fields back in exactly
 * the same sequence. A nullable single child is preceded by the flag from sink.writePresence and
 * is written only when that call returns true. Child lists go through writeTreeList or
 * writeNullableTreeList, and nested nodes go back through the write overloads. The writers
 * therefore recurse down the tree while sharing one sink.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.MarkerTable;
import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;

// Writers for COBOL merge, move, multiply, open, perform, procedure and program nodes.
// Optional children are preceded by a presence flag written through the sink.
public final class TreeSerializer2 {
    /**
     * Every byte these writers produce, including the presence flags, goes to this one sink, so
     * the writers must run one at a time and in tree order to keep the stream decodable.
     */
    private final DataSink sink;
    private final MarkerTable refTable;
    private DictBuilder dictBuilder;

    /**
     * Fields are written in source order, with flags only around the two optional phrases. For
     * example, a merge with no collating phrase but with an output procedure writes: prefix,
     * markers, word, file name, the on-key list, an absent flag, the using list, a present flag
     * followed by the output procedure phrase, and then the giving list.
     */
    private void writeMerge(Cobol.Merge node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The cast to Tree forces the write overload that takes a Tree; calls without a cast, such
        // as the next line, bind whichever overload matches the getter's declared type.
        write((Tree) node.getWord());
        write(node.getFileName());
        writeTreeList(node.getMergeOnKeyClause());
        // The flag is written even when the phrase is null, so a decoder always finds a flag at
        // this position and reads a phrase only when the flag says one follows.
        if (sink.writePresence(node.getMergeCollatingSequencePhrase())) {
            write((Tree) node.getMergeCollatingSequencePhrase());
        }
        writeTreeList(node.getMergeUsing());
        if (sink.writePresence(node.getMergeOutputProcedurePhrase())) {
            write((Tree) node.getMergeOutputProcedurePhrase());
        }
        writeTreeList(node.getMergeGivingPhrase());
    }

    /**
     * The alphanumeric and national parts each get their own flag, so all four combinations are
     * encoded. When neither is present, two absent flags still end this node.
     */
    private void writeMergeCollatingSequencePhrase(Cobol.MergeCollatingSequencePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getName());
        if (sink.writePresence(node.getMergeCollatingAlphanumeric())) {
            write((Tree) node.getMergeCollatingAlphanumeric());
        }
        if (sink.writePresence(node.getMergeCollatingNational())) {
            write((Tree) node.getMergeCollatingNational());
        }
    }

    private void writeMergeGiving(Cobol.MergeGiving node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        // The words list goes through writeNullableTreeList rather than writeTreeList, so a
        // decoder must read this field with the matching nullable variant.
        writeNullableTreeList(node.getWords());
    }

    private void writeMergeGivingPhrase(Cobol.MergeGivingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        writeTreeList(node.getMergeGiving());
    }

    private void writeMergeOnKeyClause(Cobol.MergeOnKeyClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getQualifiedDataName());
    }

    private void writeMergeOutputProcedurePhrase(Cobol.MergeOutputProcedurePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getProcedureName());
        // The THROUGH part is the last field of the phrase, so its flag is always written; when it
        // is absent, that flag is the final value for this node.
        if (sink.writePresence(node.getMergeOutputThrough())) {
            write((Tree) node.getMergeOutputThrough());
        }
    }

    private void writeMergeOutputThrough(Cobol.MergeOutputThrough node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write((Tree) node.getProcedureName());
    }

    private void writeMergeUsing(Cobol.MergeUsing node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        writeTreeList(node.getFileNames());
    }

    private void writeMergeable(Cobol.Mergeable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeMessageCountClause(Cobol.MessageCountClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getDataDescName());
    }

    private void writeMessageDateClause(Cobol.MessageDateClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getDataDescName());
    }

    private void writeMessageTimeClause(Cobol.MessageTimeClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getDataDescName());
    }

    /**
     * The sending area and the trailing identifiers are split by the To word. Reordering these
     * calls would make a decoder assign identifiers to the wrong slot.
     */
    private void writeMoveCorrespondingToStatement(Cobol.MoveCorrespondingToStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write(node.getMoveCorrespondingToSendingArea());
        write((Tree) node.getTo());
        writeTreeList(node.getIdentifiers());
    }

    private void writeMoveStatement(Cobol.MoveStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The move-to child is written through the uncast overload, so which write method handles
        // it depends on the getter's declared type.
        write(node.getMoveToStatement());
    }

    private void writeMoveToStatement(Cobol.MoveToStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        write((Tree) node.getTo());
        writeTreeList(node.getNames());
    }

    /**
     * One step of the multiply/divide chain: the operator word, then a Powers node. Its Powers
     * node recurses through writePowers and writePower.
     */
    private void writeMultDiv(Cobol.MultDiv node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write((Tree) node.getPowers());
    }

    /**
     * The leading Powers node is written unconditionally, and any further operator steps follow as
     * a nullable list of MultDiv entries. For example, a*b/c writes the Powers for a, then a list
     * of two MultDiv nodes.
     */
    private void writeMultDivs(Cobol.MultDivs node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getPowers());
        writeNullableTreeList(node.getMultDivs());
    }

    private void writeMultipleFileClause(Cobol.MultipleFileClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getFilePositions());
    }

    /**
     * The file name is always present, and the position and integer literal each carry their own
     * flag. A bare file name therefore ends with two absent flags.
     */
    private void writeMultipleFilePosition(Cobol.MultipleFilePosition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getFileName());
        if (sink.writePresence(node.getPosition())) {
            write((Tree) node.getPosition());
        }
        if (sink.writePresence(node.getIntegerLiteral())) {
            write((Tree) node.getIntegerLiteral());
        }
    }

    /**
     * The three trailing optional parts are checked in a fixed order: on size error, not on size
     * error, end multiply. A plain multiply with none of them still emits three absent flags after
     * the multiply body.
     */
    private void writeMultiply(Cobol.Multiply node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write(node.getMultiplicand());
        write((Tree) node.getBy());
        // The multiply body goes through the uncast write, letting overload resolution pick the
        // writer from the getter's declared type.
        write(node.getMultiply());
        if (sink.writePresence(node.getOnSizeErrorPhrase())) {
            write((Tree) node.getOnSizeErrorPhrase());
        }
        if (sink.writePresence(node.getNotOnSizeErrorPhrase())) {
            write((Tree) node.getNotOnSizeErrorPhrase());
        }
        if (sink.writePresence(node.getEndMultiply())) {
            write((Tree) node.getEndMultiply());
        }
    }

    private void writeMultiplyGiving(Cobol.MultiplyGiving node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getOperand());
        write((Tree) node.getGiving());
        writeTreeList(node.getResult());
    }

    private void writeMultiplyRegular(Cobol.MultiplyRegular node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Only the operand list is written, so the regular form has no field of its own besides
        // prefix and markers.
        writeTreeList(node.getOperand());
    }

    private void writeNextSentence(Cobol.NextSentence node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeObjectComputer(Cobol.ObjectComputer node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The computer child is the only optional part. Its flag comes after the words list, so a
        // decoder reads the words before checking for it.
        if (sink.writePresence(node.getComputer())) {
            write((Tree) node.getComputer());
        }
    }

    private void writeObjectComputerDefinition(Cobol.ObjectComputerDefinition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getComputerName());
        writeTreeList(node.getSpecifications());
        // The closing dot is written without a flag, so this writer expects a non-null dot after
        // the specifications list.
        write((Tree) node.getDot());
    }

    private void writeOdtClause(Cobol.OdtClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getMnemonicName());
    }

    private void writeOpen(Cobol.Open node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        // The open entries follow the OPEN word as one list. Each entry is encoded by its own
        // writer, such as writeOpenInputOutputStatement or writeOpenIOExtendStatement.
        writeTreeList(node.getOpen());
    }

    private void writeOpenIOExtendStatement(Cobol.OpenIOExtendStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        writeTreeList(node.getFileNames());
    }

    private void writeOpenInputOutputStatement(Cobol.OpenInputOutputStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        writeTreeList(node.getOpenInput());
    }

    private void writeOpenable(Cobol.Openable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFileName());
        // The words list follows the file name and uses the nullable list writer, unlike the plain
        // lists in the neighbouring open writers.
        writeNullableTreeList(node.getWords());
    }

    private void writeOrganizationClause(Cobol.OrganizationClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writePaddingCharacterClause(Cobol.PaddingCharacterClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    /**
     * The paragraph name is always written. The dot and the altered GO TO are flagged separately,
     * and the sentences use the nullable list writer. A name with only a dot writes a present flag
     * and dot, an absent flag, then the sentences field.
     */
    private void writeParagraph(Cobol.Paragraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getParagraphName());
        if (sink.writePresence(node.getDot())) {
            write((Tree) node.getDot());
        }
        if (sink.writePresence(node.getAlteredGoTo())) {
            write((Tree) node.getAlteredGoTo());
        }
        writeNullableTreeList(node.getSentences());
    }

    private void writeParagraphs(Cobol.Paragraphs node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Loose sentences are written before the paragraph list, so a decoder rebuilds them ahead
        // of any paragraph.
        writeTreeList(node.getSentences());
        writeTreeList(node.getParagraphs());
    }

    private void writeParenthesized(Cobol.Parenthesized node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getLeftParen());
        // Both parentheses are written without flags around the contents list, so this writer
        // expects both to be non-null.
        writeTreeList(node.getContents());
        write((Tree) node.getRightParen());
    }

    private void writePasswordClause(Cobol.PasswordClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getDataName());
    }

    private void writePerform(Cobol.Perform node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        // The PERFORM word is followed by a single statement child through the uncast overload.
        // Its concrete form (inline or procedure) decides which writer handles it.
        write(node.getStatement());
    }

    private void writePerformInlineStatement(Cobol.PerformInlineStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The perform type is optional and sits ahead of the statements. Its flag is written even
        // when it is absent, so an inline perform with no type starts its body with one absent
        // flag.
        if (sink.writePresence(node.getPerformType())) {
            write(node.getPerformType());
        }
        writeTreeList(node.getStatements());
        // The word is written after the statement list, so it closes the node and is not flagged.
        write((Tree) node.getWord());
    }

    /**
     * Only the procedure name is required. The word, the through procedure and the perform type
     * each get an independent flag in that order. For example, a perform naming just one procedure
     * writes the name followed by three absent flags.
     */
    private void writePerformProcedureStatement(Cobol.PerformProcedureStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getProcedureName());
        if (sink.writePresence(node.getWord())) {
            write((Tree) node.getWord());
        }
        if (sink.writePresence(node.getThroughProcedure())) {
            write((Tree) node.getThroughProcedure());
        }
        if (sink.writePresence(node.getPerformType())) {
            write(node.getPerformType());
        }
    }

    private void writePerformTestClause(Cobol.PerformTestClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writePerformTimes(Cobol.PerformTimes node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getValue());
        write((Tree) node.getWord());
    }

    private void writePerformUntil(Cobol.PerformUntil node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The optional test clause comes before the UNTIL word and the condition, matching the
        // order in which they appear in the source.
        if (sink.writePresence(node.getPerformTestClause())) {
            write((Tree) node.getPerformTestClause());
        }
        write((Tree) node.getWord());
        write((Tree) node.getCondition());
    }

    private void writePerformVarying(Cobol.PerformVarying node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // All parts of the varying form are kept in one heterogeneous list, so their order in the
        // list is their only structure in the stream.
        writeTreeList(node.getCobols());
    }

    private void writePerformVaryingClause(Cobol.PerformVaryingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write((Tree) node.getPerformVaryingPhrase());
        // The varying phrase is written once, and any AFTER parts follow as a list. A varying with
        // no AFTER parts writes an empty list here.
        writeTreeList(node.getPerformAfter());
    }

    private void writePerformVaryingPhrase(Cobol.PerformVaryingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        write((Tree) node.getFrom());
        write((Tree) node.getBy());
        // The From, By and Until children are all written without flags, so this writer expects
        // each of them to be non-null.
        write((Tree) node.getUntil());
    }

    private void writePerformable(Cobol.Performable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write(node.getExpression());
    }

    private void writePicture(Cobol.Picture node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The parenthesized part is optional and follows the words. For example, a picture with a
        // repeat count in parentheses writes its words, a present flag, then the parenthesized
        // node.
        if (sink.writePresence(node.getParenthesized())) {
            write((Tree) node.getParenthesized());
        }
    }

    private void writePictureString(Cobol.PictureString node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getPictures());
    }

    private void writePlusMinus(Cobol.PlusMinus node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        // PlusMinus is the outer level of the arithmetic chain. It writes its operator word and
        // then the MultDivs node, which recurses into MultDiv, Powers and Power.
        write((Tree) node.getMultDivs());
    }

    private void writePower(Cobol.Power node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The optional leading power operator is flagged before the expression. The expression
        // itself is always written, so a plain operand produces one absent flag and the
        // expression.
        if (sink.writePresence(node.getPower())) {
            write((Tree) node.getPower());
        }
        write(node.getExpression());
    }

    private void writePowers(Cobol.Powers node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getPlusMinusChar());
        write(node.getExpression());
        // The sign character and the expression come first, and any further power steps follow as
        // a nullable list, ordered as they appear in the node.
        writeNullableTreeList(node.getPowers());
    }

    private void writeProcedureDeclarative(Cobol.ProcedureDeclarative node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getProcedureSectionHeader());
        // Both dots of a declarative are written without flags: one after the section header and
        // one after the use statement. The paragraphs node ends the entry.
        write((Tree) node.getDot());
        write((Tree) node.getUseStatement());
        write((Tree) node.getDot2());
        write((Tree) node.getParagraphs());
    }

    private void writeProcedureDeclaratives(Cobol.ProcedureDeclaratives node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getDeclaratives());
        write((Tree) node.getDot());
        writeTreeList(node.getProcedureDeclarative());
        // The end-declaratives words are written as a list before the final dot, which is not
        // flagged.
        writeTreeList(node.getEndDeclaratives());
        write((Tree) node.getDot2());
    }

    /**
     * The using and giving clauses are flagged in that order before the dot, which is required.
     * Declaratives are flagged after it, and the body is always written last. For example, a
     * division with only a body writes its words, two absent flags, the dot, an absent flag, then
     * the body.
     */
    private void writeProcedureDivision(Cobol.ProcedureDivision node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getProcedureDivisionUsingClause())) {
            write((Tree) node.getProcedureDivisionUsingClause());
        }
        if (sink.writePresence(node.getProcedureDivisionGivingClause())) {
            write((Tree) node.getProcedureDivisionGivingClause());
        }
        write((Tree) node.getDot());
        if (sink.writePresence(node.getProcedureDeclaratives())) {
            write((Tree) node.getProcedureDeclaratives());
        }
        write((Tree) node.getBody());
    }

    private void writeProcedureDivisionBody(Cobol.ProcedureDivisionBody node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getParagraphs());
        // The main paragraphs node is written first, and sections follow as a nullable list, so
        // code before the first section comes ahead of every section in the stream.
        writeNullableTreeList(node.getProcedureSection());
    }

    private void writeProcedureDivisionByReference(Cobol.ProcedureDivisionByReference node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The leading word is optional, but the reference is always written through the uncast
        // overload.
        if (sink.writePresence(node.getWord())) {
            write((Tree) node.getWord());
        }
        write(node.getReference());
    }

    private void writeProcedureDivisionByReferencePhrase(Cobol.ProcedureDivisionByReferencePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The words here go through the nullable list writer, while the reference entries always
        // use writeTreeList. A decoder must match both choices.
        writeNullableTreeList(node.getWords());
        writeTreeList(node.getProcedureDivisionByReference());
    }

    private void writeProcedureDivisionByValuePhrase(Cobol.ProcedureDivisionByValuePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getPhrases());
    }

    private void writeProcedureDivisionGivingClause(Cobol.ProcedureDivisionGivingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write(node.getDataName());
    }

    private void writeProcedureDivisionUsingClause(Cobol.ProcedureDivisionUsingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        // The parameters are written as a list after the USING word, one writer call per entry.
        writeTreeList(node.getProcedureDivisionUsingParameter());
    }

    private void writeProcedureName(Cobol.ProcedureName node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The paragraph name is required. The in-section word and the section name are flagged
        // separately, so a name qualified only by IN still records an absent flag for the section
        // name.
        write(node.getParagraphName());
        if (sink.writePresence(node.getInSection())) {
            write((Tree) node.getInSection());
        }
        if (sink.writePresence(node.getSectionName())) {
            write(node.getSectionName());
        }
    }

    private void writeProcedureSection(Cobol.ProcedureSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getProcedureSectionHeader());
        write((Tree) node.getDot());
        // A section writes its header, its required dot and its paragraphs node, all without
        // flags.
        write((Tree) node.getParagraphs());
    }

    private void writeProcedureSectionHeader(Cobol.ProcedureSectionHeader node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSectionName());
        write((Tree) node.getSection());
        // The section name, the SECTION word and the identifier are written in that order with no
        // flags, so each of them must be non-null.
        write(node.getIdentifier());
    }

    private void writeProgramIdParagraph(Cobol.ProgramIdParagraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getProgramId());
        // The first dot is required and comes before the program name. The attributes use the
        // nullable list writer. The second dot and the comment entry are each flagged at the end.
        write((Tree) node.getDot());
        write(node.getProgramName());
        writeNullableTreeList(node.getProgramAttributes());
        if (sink.writePresence(node.getDot2())) {
            write((Tree) node.getDot2());
        }
        if (sink.writePresence(node.getCommentEntry())) {
            write((Tree) node.getCommentEntry());
        }
    }

    private void writeProgramLibrarySection(Cobol.ProgramLibrarySection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeNullableTreeList(node.getLibraryDescriptionEntries());
    }

    /**
     * Compiler options and the identification division are always written. The environment, data
     * and procedure divisions are each flagged in that order. For example, a unit with only an
     * identification division writes three absent flags before the nested units.
     */
    private void writeProgramUnit(Cobol.ProgramUnit node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCompilerOptions());
        write((Tree) node.getIdentificationDivision());
        if (sink.writePresence(node.getEnvironmentDivision())) {
            write((Tree) node.getEnvironmentDivision());
        }
        if (sink.writePresence(node.getDataDivision())) {
            write((Tree) node.getDataDivision());
        }
        if (sink.writePresence(node.getProcedureDivision())) {
            write((Tree) node.getProcedureDivision());
        }
        // Nested program units are written in full at this point, so every inner unit's data comes
        // before the outer unit's end-program flag.
        writeNullableTreeList(node.getProgramUnits());
        if (sink.writePresence(node.getEndProgram())) {
            write((Tree) node.getEndProgram());
        }
    }

    private void writePurge(Cobol.Purge node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getPurge());
        writeTreeList(node.getNames());
    }

    private void writeQualifiedDataName(Cobol.QualifiedDataName node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Only the data name is written, through the uncast overload, so the concrete format node
        // decides which writer runs next.
        write(node.getDataName());
    }

    private void writeQualifiedDataNameFormat1(Cobol.QualifiedDataNameFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        // The IN qualifiers use the nullable list writer, and the IN FILE part is flagged last. An
        // unqualified name writes the name, the list field and one absent flag.
        writeNullableTreeList(node.getQualifiedInData());
        if (sink.writePresence(node.getInFile())) {
            write((Tree) node.getInFile());
        }
    }

    private void writeQualifiedDataNameFormat2(Cobol.QualifiedDataNameFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getParagraphName());
        // The in-section part is written here without a flag, whereas writeProcedureName flags its
        // in-section part, so a decoder must follow each layout separately.
        write((Tree) node.getInSection());
    }

}
