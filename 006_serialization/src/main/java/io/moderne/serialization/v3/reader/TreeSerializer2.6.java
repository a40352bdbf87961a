/*
 * Writes COBOL syntax-tree nodes from the Cobol model into a DataSink, with one private method per
 * node type. Each method follows the same order: the node's prefix space, then its markers, then
 * each child in a fixed sequence. Single children go to write, and lists go to writeTreeList or
 * writeNullableTreeList. Optional children are guarded by sink.writePresence, and its boolean
 * result decides whether the child itself is then written. The call sequence is the layout of a
 * node's record, so changing the order of any field, or its guard, changes the output for that
 * node type.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.MarkerTable;
import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;

public final class TreeSerializer2 {

    /**
     * Destination for all output; apart from the helper calls, the methods here use it directly
     * only through writePresence to gate optional children.
     */
    private final DataSink sink;
    /**
     * Final, so the same MarkerTable stays bound to this serializer for its whole life.
     */
    private final MarkerTable refTable;

    /**
     * Not final, unlike sink and refTable, so it can be replaced after construction.
     */
    private DictBuilder dictBuilder;

    /**
     * Prefix then markers come first, the same lead-in every method here uses, so every node
     * record starts with space followed by markers.
     */
    private void writeExecSqlStatement(Cobol.ExecSqlStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getExecSqlLines());
    }

    /**
     * Words are written before operands; both lists go through writeTreeList with no presence
     * flag, so neither is treated as optional here.
     */
    private void writeExhibit(Cobol.Exhibit node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getOperands());
    }

    /**
     * Exit, ExternalClause, GlobalClause, LibraryIsCommonClause and LibraryIsGlobalClause share
     * this shape: the lead-in plus a single word list.
     */
    private void writeExit(Cobol.Exit node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeExternalClause(Cobol.ExternalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The literal is optional: when writePresence returns false, only prefix, markers, word and
     * the flag are written, and nothing follows the flag.
     */
    private void writeFigurativeConstant(Cobol.FigurativeConstant node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        if (sink.writePresence(node.getLiteral())) {
            write(node.getLiteral());
        }
    }

    /**
     * The select clause is not guarded by writePresence, unlike optional children elsewhere in
     * this class; control clauses go through writeNullableTreeList.
     */
    private void writeFileControlEntry(Cobol.FileControlEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSelectClause());
        writeNullableTreeList(node.getControlClauses());
    }

    /**
     * Same shape as a file control entry: one unguarded child, then a list handled by
     * writeNullableTreeList.
     */
    private void writeFileControlParagraph(Cobol.FileControlParagraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFileControl());
        writeNullableTreeList(node.getControlEntries());
    }

    /**
     * Word and name come first, then the clauses list, then the data descriptions, each list via
     * writeNullableTreeList; swapping the two list calls would swap their places in the record.
     */
    private void writeFileDescriptionEntry(Cobol.FileDescriptionEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
        writeNullableTreeList(node.getClauses());
        writeNullableTreeList(node.getDataDescriptions());
    }

    /**
     * The dot is written between the word list and the description entries, matching its place in
     * the source text.
     */
    private void writeFileSection(Cobol.FileSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
        writeTreeList(node.getFileDescriptionEntry());
    }

    private void writeFileStatusClause(Cobol.FileStatusClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getQualifiedDataNames());
    }

    /**
     * The reference modifier is the only optional field and comes last, so a call without one ends
     * with its argument list and a false presence flag.
     */
    private void writeFunctionCall(Cobol.FunctionCall node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFunction());
        write(node.getFunctionName());
        writeTreeList(node.getArguments());
        if (sink.writePresence(node.getReferenceModifier())) {
            write(node.getReferenceModifier());
        }
    }

    private void writeGenerate(Cobol.Generate node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getGenerate());
        write(node.getReportName());
    }

    private void writeGlobalClause(Cobol.GlobalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeGoBack(Cobol.GoBack node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getGoBack());
    }

    /**
     * The target statement follows the word list and is written without a presence check.
     */
    private void writeGoTo(Cobol.GoTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getStatement());
    }

    /**
     * Procedure names come before the words here, unlike most nodes where the words lead; the
     * identifier alone is optional and is written last.
     */
    private void writeGoToDependingOnStatement(Cobol.GoToDependingOnStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableTreeList(node.getProcedureNames());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getIdentifier())) {
            write(node.getIdentifier());
        }
    }

    /**
     * The program-id paragraph is unguarded and sits between the division words and the remaining
     * paragraphs.
     */
    private void writeIdentificationDivision(Cobol.IdentificationDivision node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getProgramIdParagraph());
        writeTreeList(node.getParagraphs());
    }

    /**
     * Two dots are kept apart: the first is always written right after the word, while dot2 is
     * optional and trails the word list. Example: a paragraph with no second dot writes word, dot,
     * comment entry, words, then a false flag.
     */
    private void writeIdentificationDivisionParagraph(Cobol.IdentificationDivisionParagraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getDot());
        write(node.getCommentEntry());
        writeNullableTreeList(node.getWords());
        if (sink.writePresence(node.getDot2())) {
            write(node.getDot2());
        }
    }

    /**
     * Worked case: an IF with neither ELSE nor END-IF writes word, condition and ifThen, then two
     * presence flags that both come back false, so nothing follows them. The else flag always
     * precedes the end-if flag, and that order must hold.
     */
    private void writeIf(Cobol.If node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getCondition());
        write(node.getIfThen());
        if (sink.writePresence(node.getIfElse())) {
            write(node.getIfElse());
        }
        if (sink.writePresence(node.getEndIf())) {
            write(node.getEndIf());
        }
    }

    /**
     * Next sentences precede statements in both IfElse and IfThen, so the two branch types share a
     * layout apart from how their leading word is handled.
     */
    private void writeIfElse(Cobol.IfElse node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeNullableTreeList(node.getNextSentences());
        writeNullableTreeList(node.getStatements());
    }

    /**
     * Unlike IfElse, the leading word is guarded by writePresence, so a then-branch can be
     * recorded with only a false flag before its lists.
     */
    private void writeIfThen(Cobol.IfThen node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getWord())) {
            write(node.getWord());
        }
        writeNullableTreeList(node.getNextSentences());
        writeNullableTreeList(node.getStatements());
    }

    /**
     * InData, InFile, InLibrary, InMnemonic and InSection all write word then name after the
     * lead-in, and neither field is optional.
     */
    private void writeInData(Cobol.InData node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeInFile(Cobol.InFile node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeInLibrary(Cobol.InLibrary node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeInMnemonic(Cobol.InMnemonic node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeInSection(Cobol.InSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    /**
     * Same layout as the other In nodes, except that the second child is a table call rather than
     * a name.
     */
    private void writeInTable(Cobol.InTable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getTableCall());
    }

    /**
     * Identifiers are written as a plain list; the replacing phrase is the only optional child and
     * comes last.
     */
    private void writeInitialize(Cobol.Initialize node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getInitialize());
        writeTreeList(node.getIdentifiers());
        if (sink.writePresence(node.getInitializeReplacingPhrase())) {
            write(node.getInitializeReplacingPhrase());
        }
    }

    private void writeInitializeReplacingBy(Cobol.InitializeReplacingBy node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeInitializeReplacingPhrase(Cobol.InitializeReplacingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReplacing());
        writeTreeList(node.getInitializeReplacingBy());
    }

    private void writeInitiate(Cobol.Initiate node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getInitiate());
        writeTreeList(node.getReportNames());
    }

    /**
     * The leading words use writeTreeList while the paragraphs use writeNullableTreeList, so the
     * two lists are not interchangeable in this record.
     */
    private void writeInputOutputSection(Cobol.InputOutputSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeNullableTreeList(node.getParagraphs());
    }

    /**
     * All three children are unguarded and written in order: the keyword, the inspected
     * identifier, then the phrase.
     */
    private void writeInspect(Cobol.Inspect node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getInspect());
        write(node.getIdentifier());
        write(node.getPhrase());
    }

    /**
     * The name is written before the list of inspections that qualify it.
     */
    private void writeInspectAllLeading(Cobol.InspectAllLeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        writeNullableTreeList(node.getInspections());
    }

    private void writeInspectAllLeadings(Cobol.InspectAllLeadings node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getLeadings());
    }

    private void writeInspectBeforeAfter(Cobol.InspectBeforeAfter node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeInspectBy(Cobol.InspectBy node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBy());
        write(node.getIdentifier());
    }

    private void writeInspectCharacters(Cobol.InspectCharacters node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCharacter());
        writeNullableTreeList(node.getInspections());
    }

    /**
     * Four parts in source order: the converting keyword, the identifier, the InspectTo child,
     * then any inspections through writeNullableTreeList.
     */
    private void writeInspectConvertingPhrase(Cobol.InspectConvertingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getConverting());
        write(node.getIdentifier());
        write(node.getInspectTo());
        writeNullableTreeList(node.getInspections());
    }

    /**
     * The identifier is written before the word, the reverse of most nodes here, where the keyword
     * leads.
     */
    private void writeInspectFor(Cobol.InspectFor node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        write(node.getWord());
        writeTreeList(node.getInspects());
    }

    private void writeInspectReplacingAllLeading(Cobol.InspectReplacingAllLeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        write(node.getInspectBy());
        writeNullableTreeList(node.getInspections());
    }

    private void writeInspectReplacingAllLeadings(Cobol.InspectReplacingAllLeadings node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getInspections());
    }

    private void writeInspectReplacingCharacters(Cobol.InspectReplacingCharacters node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getInspectBy());
        writeNullableTreeList(node.getInspections());
    }

    private void writeInspectReplacingPhrase(Cobol.InspectReplacingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getInspections());
    }

    private void writeInspectTallyingPhrase(Cobol.InspectTallyingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTallying());
        writeTreeList(node.getInspectFors());
    }

    /**
     * Tallying entries are written before replacing phrases; both lists are unguarded, so an empty
     * list still occupies its slot.
     */
    private void writeInspectTallyingReplacingPhrase(Cobol.InspectTallyingReplacingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTallying());
        writeTreeList(node.getInspectFors());
        writeTreeList(node.getReplacingPhrases());
    }

    private void writeInspectTo(Cobol.InspectTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTo());
        write(node.getIdentifier());
    }

    /**
     * Two separate optional fields sit between the first dot and the clauses, each with its own
     * flag, so a file name can be recorded without its dot or the reverse. Example: with neither
     * present, the output is IOControl, dot, false, false, clauses, dot2. dot2 is always written.
     */
    private void writeIoControlParagraph(Cobol.IoControlParagraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIOControl());
        write(node.getDot());
        if (sink.writePresence(node.getFileName())) {
            write(node.getFileName());
        }
        if (sink.writePresence(node.getFileNameDot())) {
            write(node.getFileNameDot());
        }
        writeNullableTreeList(node.getClauses());
        write(node.getDot2());
    }

    private void writeLabelRecordsClause(Cobol.LabelRecordsClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeNullableTreeList(node.getDataNames());
    }

    /**
     * Format 1 is only a word list, while Format 2 below carries three optional parts around its
     * words.
     */
    private void writeLibraryAttributeClauseFormat1(Cobol.LibraryAttributeClauseFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The function is optional and precedes the words, while parameter and title are optional and
     * follow them. Example: a node with only a title writes attribute, false, words, false, true,
     * then the title.
     */
    private void writeLibraryAttributeClauseFormat2(Cobol.LibraryAttributeClauseFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAttribute());
        if (sink.writePresence(node.getLibraryAttributeFunction())) {
            write(node.getLibraryAttributeFunction());
        }
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getLibraryAttributeParameter())) {
            write(node.getLibraryAttributeParameter());
        }
        if (sink.writePresence(node.getLibraryAttributeTitle())) {
            write(node.getLibraryAttributeTitle());
        }
    }

    /**
     * LibraryAttributeFunction, LibraryAttributeParameter and LibraryAttributeTitle share one
     * layout: a word list followed by an unguarded literal.
     */
    private void writeLibraryAttributeFunction(Cobol.LibraryAttributeFunction node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getLiteral());
    }

    private void writeLibraryAttributeParameter(Cobol.LibraryAttributeParameter node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getLiteral());
    }

    private void writeLibraryAttributeTitle(Cobol.LibraryAttributeTitle node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getLiteral());
    }

    /**
     * Ld, library name and export are unguarded; the attribute clause and then the entry-procedure
     * clause each carry their own flag, in that order.
     */
    private void writeLibraryDescriptionEntryFormat1(Cobol.LibraryDescriptionEntryFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLd());
        write(node.getLibraryName());
        write(node.getExport());
        if (sink.writePresence(node.getLibraryAttributeClauseFormat1())) {
            write(node.getLibraryAttributeClauseFormat1());
        }
        if (sink.writePresence(node.getLibraryEntryProcedureClauseFormat1())) {
            write(node.getLibraryEntryProcedureClauseFormat1());
        }
    }

    /**
     * Parallels Format 1 with lb in place of ld, followed by the global flag, then the common
     * flag, then the clause formats list.
     */
    private void writeLibraryDescriptionEntryFormat2(Cobol.LibraryDescriptionEntryFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLb());
        write(node.getLibraryName());
        write(node.getExport());
        if (sink.writePresence(node.getLibraryIsGlobalClause())) {
            write(node.getLibraryIsGlobalClause());
        }
        if (sink.writePresence(node.getLibraryIsCommonClause())) {
            write(node.getLibraryIsCommonClause());
        }
        writeNullableTreeList(node.getClauseFormats());
    }

    /**
     * Format 1 has only the FOR clause as an optional tail after entry procedure and program name.
     */
    private void writeLibraryEntryProcedureClauseFormat1(Cobol.LibraryEntryProcedureClauseFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getEntryProcedure());
        write(node.getProgramName());
        if (sink.writePresence(node.getLibraryEntryProcedureForClause())) {
            write(node.getLibraryEntryProcedureForClause());
        }
    }

    /**
     * Four optional clauses, each behind its own flag, are written in the order FOR, WITH, USING,
     * GIVING. Example: a clause with only USING writes false, false, true, the using clause, then
     * false.
     */
    private void writeLibraryEntryProcedureClauseFormat2(Cobol.LibraryEntryProcedureClauseFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getEntryProcedure());
        write(node.getProgramName());
        if (sink.writePresence(node.getLibraryEntryProcedureForClause())) {
            write(node.getLibraryEntryProcedureForClause());
        }
        if (sink.writePresence(node.getLibraryEntryProcedureWithClause())) {
            write(node.getLibraryEntryProcedureWithClause());
        }
        if (sink.writePresence(node.getLibraryEntryProcedureUsingClause())) {
            write(node.getLibraryEntryProcedureUsingClause());
        }
        if (sink.writePresence(node.getLibraryEntryProcedureGivingClause())) {
            write(node.getLibraryEntryProcedureGivingClause());
        }
    }

    private void writeLibraryEntryProcedureForClause(Cobol.LibraryEntryProcedureForClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getLiteral());
    }

    /**
     * Both the keyword and the data name are unguarded.
     */
    private void writeLibraryEntryProcedureGivingClause(Cobol.LibraryEntryProcedureGivingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getGiving());
        write(node.getDataName());
    }

    /**
     * Using and With clauses share one layout: the keyword followed by a list of names.
     */
    private void writeLibraryEntryProcedureUsingClause(Cobol.LibraryEntryProcedureUsingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getUsing());
        writeTreeList(node.getNames());
    }

    private void writeLibraryEntryProcedureWithClause(Cobol.LibraryEntryProcedureWithClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWith());
        writeTreeList(node.getNames());
    }

    private void writeLibraryIsCommonClause(Cobol.LibraryIsCommonClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeLibraryIsGlobalClause(Cobol.LibraryIsGlobalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The line part is optional and sits between the unguarded name and the list of footing, top
     * and bottom entries.
     */
    private void writeLinageClause(Cobol.LinageClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
        if (sink.writePresence(node.getLine())) {
            write(node.getLine());
        }
        writeNullableTreeList(node.getLinageAt());
    }

    /**
     * LinageFootingAt, LinageLinesAtBottom and LinageLinesAtTop share one layout: a word list
     * followed by an unguarded name.
     */
    private void writeLinageFootingAt(Cobol.LinageFootingAt node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeLinageLinesAtBottom(Cobol.LinageLinesAtBottom node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeLinageLinesAtTop(Cobol.LinageLinesAtTop node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    /**
     * The data descriptions go through writeNullableTreeList here, whereas the local-storage
     * section writes the same kind of list with writeTreeList.
     */
    private void writeLinkageSection(Cobol.LinkageSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
        writeNullableTreeList(node.getDataDescriptions());
    }

    /**
     * Three optional fields, each behind its own flag, come before the data descriptions. Example:
     * a section with none of them writes words, dot, three false flags, then the descriptions.
     */
    private void writeLocalStorageSection(Cobol.LocalStorageSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
        if (sink.writePresence(node.getLocalData())) {
            write(node.getLocalData());
        }
        if (sink.writePresence(node.getLocalName())) {
            write(node.getLocalName());
        }
        if (sink.writePresence(node.getDot2())) {
            write(node.getDot2());
        }
        writeTreeList(node.getDataDescriptions());
    }

}
