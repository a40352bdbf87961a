/*
 * Serializes nodes of the DorleRio COBOL syntax tree into a DataSink, with one private method
 * per node type and no branching beyond presence checks. Every method follows the same path: the
 * node's prefix through writeSpace, its markers through writeMarkers, then its children in a fixed
 * order through write, writeTreeList or writeNullableTreeList. A child that may be absent is first
 * passed to sink.writePresence, and write is called for it only when that call returns true. The
 * sequence of calls in each method is the layout of that node in the stream, so reordering, adding
 * or removing a call changes what any reader of the stream must expect for that node.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.MarkerTable;

// Writes COBOL qualified data name, read, receive, record, relation and report tree nodes.
// Optional children are only written when the sink reports them as present.
public final class TreeSerializer2 {
    /**
     * Every optional child in this class is handed to this sink's writePresence before it is
     * written, so the sink decides both where output goes and which gated children follow.
     */
    private final DataSink sink;
    private final MarkerTable refTable;

    private DictBuilder dictBuilder;

    // ---- private write helpers ----

    private void writeQualifiedDataNameFormat3(org.dorlerio.cobol.tree.Cobol.QualifiedDataNameFormat3 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTextName());
        write(node.getInLibrary());
    }

    /**
     * Same shape as Format3 but with the linage counter and in-file children; both are required in
     * the stream.
     */
    private void writeQualifiedDataNameFormat4(org.dorlerio.cobol.tree.Cobol.QualifiedDataNameFormat4 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLinageCounter());
        write(node.getInFile());
    }

    private void writeQualifiedInData(org.dorlerio.cobol.tree.Cobol.QualifiedInData node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIn());
    }

    /**
     * The file name and the next-record list are always written, then seven single children each
     * pass through writePresence in a fixed order, and END-READ always closes the node. For
     * example, if the sink reports only the INTO clause as present, writePresence is called seven
     * times but write runs for just the first gated child before getEndRead.
     */
    private void writeRead(org.dorlerio.cobol.tree.Cobol.Read node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getFileName());
        // Lists go through writeTreeList with no presence check; only single optional children in
        // this class are gated.
        writeTreeList(node.getNextRecord());
        if (sink.writePresence(node.getReadInto())) {
            write(node.getReadInto());
        }
        if (sink.writePresence(node.getReadWith())) {
            write(node.getReadWith());
        }
        if (sink.writePresence(node.getReadKey())) {
            write(node.getReadKey());
        }
        if (sink.writePresence(node.getInvalidKeyPhrase())) {
            write(node.getInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getNotInvalidKeyPhrase())) {
            write(node.getNotInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getAtEndPhrase())) {
            write(node.getAtEndPhrase());
        }
        if (sink.writePresence(node.getNotAtEndPhrase())) {
            write(node.getNotAtEndPhrase());
        }
        // Written after all the gated phrases whether or not any of them were present, so its
        // position in the stream is always last.
        write(node.getEndRead());
    }

    private void writeReadInto(org.dorlerio.cobol.tree.Cobol.ReadInto node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getIdentifier());
    }

    /**
     * The key words come as a list ahead of the single qualified data name.
     */
    private void writeReadKey(org.dorlerio.cobol.tree.Cobol.ReadKey node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getQualifiedDataName());
    }

    private void writeReadWith(org.dorlerio.cobol.tree.Cobol.ReadWith node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list first, then one required value child.
     */
    private void writeReceivable(org.dorlerio.cobol.tree.Cobol.Receivable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * The from-or-into child is written as one required node; this method does not branch on which
     * statement kind it holds.
     */
    private void writeReceive(org.dorlerio.cobol.tree.Cobol.Receive node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReceive());
        write(node.getFromOrInto());
        // The two exception clauses are checked independently, ON EXCEPTION before NOT ON
        // EXCEPTION, and neither check affects the END-RECEIVE write that follows.
        if (sink.writePresence(node.getOnExceptionClause())) {
            write(node.getOnExceptionClause());
        }
        if (sink.writePresence(node.getNotOnExceptionClause())) {
            write(node.getNotOnExceptionClause());
        }
        write(node.getEndReceive());
    }

    /**
     * Only the data name is gated; the words list is always written.
     */
    private void writeReceiveFrom(org.dorlerio.cobol.tree.Cobol.ReceiveFrom node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
    }

    /**
     * All four children are unconditional, ending with the before-with-thread-size-status list.
     */
    private void writeReceiveFromStatement(org.dorlerio.cobol.tree.Cobol.ReceiveFromStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getDataName());
        write(node.getFrom());
        write(node.getReceiveFrom());
        writeTreeList(node.getBeforeWithThreadSizeStatus());
    }

    /**
     * The no-data and with-data children are gated separately, so the stream can carry both,
     * either or neither; this method does not make them exclusive.
     */
    private void writeReceiveIntoStatement(org.dorlerio.cobol.tree.Cobol.ReceiveIntoStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCdName());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
        if (sink.writePresence(node.getReceiveNoData())) {
            write(node.getReceiveNoData());
        }
        if (sink.writePresence(node.getReceiveWithData())) {
            write(node.getReceiveWithData());
        }
    }

    /**
     * Carries only its words list after prefix and markers.
     */
    private void writeReceiveWith(org.dorlerio.cobol.tree.Cobol.ReceiveWith node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The clause child holds one of the RECORD CONTAINS format nodes below and is written without
     * a presence check.
     */
    private void writeRecordContainsClause(org.dorlerio.cobol.tree.Cobol.RecordContainsClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRecord());
        write(node.getClause());
    }

    /**
     * The integer literal is required while the words around it are optional. For example, RECORD
     * 80 gives two negative presence checks around the literal, while RECORD CONTAINS 80
     * CHARACTERS writes contains, 80 and characters.
     */
    private void writeRecordContainsClauseFormat1(org.dorlerio.cobol.tree.Cobol.RecordContainsClauseFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getContains())) {
            write(node.getContains());
        }
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getCharacters())) {
            write(node.getCharacters());
        }
    }

    /**
     * All three children are lists and none is gated.
     */
    private void writeRecordContainsClauseFormat2(org.dorlerio.cobol.tree.Cobol.RecordContainsClauseFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getFromClause());
        writeTreeList(node.getQualifiedDataName());
    }

    /**
     * Like Format1, but a required RecordContainsTo node sits between the literal and the optional
     * characters word. For CONTAINS 80 TO 120 CHARACTERS the calls write contains, 80, then the TO
     * node (which itself writes TO and 120), then characters.
     */
    private void writeRecordContainsClauseFormat3(org.dorlerio.cobol.tree.Cobol.RecordContainsClauseFormat3 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getContains())) {
            write(node.getContains());
        }
        write(node.getIntegerLiteral());
        write(node.getRecordContainsTo());
        if (sink.writePresence(node.getCharacters())) {
            write(node.getCharacters());
        }
    }

    /**
     * Both the TO word and the integer literal are required.
     */
    private void writeRecordContainsTo(org.dorlerio.cobol.tree.Cobol.RecordContainsTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTo());
        write(node.getIntegerLiteral());
    }

    /**
     * The delimiter name is optional and follows the words list.
     */
    private void writeRecordDelimiterClause(org.dorlerio.cobol.tree.Cobol.RecordDelimiterClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
    }

    /**
     * The optional password clause sits between the required qualified data name and the
     * duplicates list, which is always written.
     */
    private void writeRecordKeyClause(org.dorlerio.cobol.tree.Cobol.RecordKeyClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getRecordWords());
        write(node.getQualifiedDataName());
        if (sink.writePresence(node.getPasswordClause())) {
            write(node.getPasswordClause());
        }
        writeTreeList(node.getDuplicates());
    }

    /**
     * Words list first, then the required mode child.
     */
    private void writeRecordingModeClause(org.dorlerio.cobol.tree.Cobol.RecordingModeClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getMode());
    }

    /**
     * Parentheses, character position and colon are always written; only the length is gated. For
     * (3:2) every child is written, while for (3:) writePresence reports no length and the next
     * write is the right paren.
     */
    private void writeReferenceModifier(org.dorlerio.cobol.tree.Cobol.ReferenceModifier node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeftParen());
        write(node.getCharacterPosition());
        write(node.getColon());
        if (sink.writePresence(node.getLength())) {
            write(node.getLength());
        }
        write(node.getRightParen());
    }

    /**
     * Expression A, operator, expression B; swapping the first and last calls would swap the
     * operands in the stream.
     */
    private void writeRelationArithmeticComparison(org.dorlerio.cobol.tree.Cobol.RelationArithmeticComparison node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getArithmeticExpressionA());
        write(node.getRelationalOperator());
        write(node.getArithmeticExpressionB());
    }

    /**
     * A single arithmetic expression, the operator, then the combined condition it is compared
     * against, all required.
     */
    private void writeRelationCombinedComparison(org.dorlerio.cobol.tree.Cobol.RelationCombinedComparison node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getArithmeticExpression());
        write(node.getRelationalOperator());
        write(node.getCombinedCondition());
    }

    /**
     * The whole combined condition is one list of relational arithmetic expressions.
     */
    private void writeRelationCombinedCondition(org.dorlerio.cobol.tree.Cobol.RelationCombinedCondition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getRelationalArithmeticExpressions());
    }

    /**
     * The expression comes before the words here, the reverse of most clause nodes in this class,
     * which start with their words.
     */
    private void writeRelationSignCondition(org.dorlerio.cobol.tree.Cobol.RelationSignCondition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getArithmeticExpression());
        writeTreeList(node.getWords());
    }

    /**
     * The operator is stored as a list of words, so a multi-word operator is written as one list
     * rather than one child per word.
     */
    private void writeRelationalOperator(org.dorlerio.cobol.tree.Cobol.RelationalOperator node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list followed by the required qualified data name.
     */
    private void writeRelativeKeyClause(org.dorlerio.cobol.tree.Cobol.RelativeKeyClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getQualifiedDataName());
    }

    /**
     * The record name is required; the FROM word and the qualified data name are gated by separate
     * checks, so either can be present without the other.
     */
    private void writeRelease(org.dorlerio.cobol.tree.Cobol.Release node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRelease());
        write(node.getRecordName());
        if (sink.writePresence(node.getFrom())) {
            write(node.getFrom());
        }
        if (sink.writePresence(node.getQualifiedDataName())) {
            write(node.getQualifiedDataName());
        }
    }

    /**
     * Report names are written as a list after the words.
     */
    private void writeReportClause(org.dorlerio.cobol.tree.Cobol.ReportClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getReportName());
    }

    /**
     * The description entry is written first and the group description entries follow as a list.
     */
    private void writeReportDescription(org.dorlerio.cobol.tree.Cobol.ReportDescription node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReportDescriptionEntry());
        writeTreeList(node.getGroupDescriptionEntries());
    }

    /**
     * RD and the qualified data name are required, then six optional clauses are checked in a
     * fixed order: global, page limit, heading, first detail, last detail, footing. The dot is
     * always written last.
     */
    private void writeReportDescriptionEntry(org.dorlerio.cobol.tree.Cobol.ReportDescriptionEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRd());
        write(node.getQualifiedDataName());
        if (sink.writePresence(node.getReportDescriptionGlobalClause())) {
            write(node.getReportDescriptionGlobalClause());
        }
        if (sink.writePresence(node.getReportDescriptionPageLimitClause())) {
            write(node.getReportDescriptionPageLimitClause());
        }
        if (sink.writePresence(node.getReportDescriptionHeadingClause())) {
            write(node.getReportDescriptionHeadingClause());
        }
        if (sink.writePresence(node.getReportDescriptionFirstDetailClause())) {
            write(node.getReportDescriptionFirstDetailClause());
        }
        if (sink.writePresence(node.getReportDescriptionLastDetailClause())) {
            write(node.getReportDescriptionLastDetailClause());
        }
        if (sink.writePresence(node.getReportDescriptionFootingClause())) {
            write(node.getReportDescriptionFootingClause());
        }
        write(node.getDot());
    }

    /**
     * First detail uses a words list before its data name, whereas heading and footing use a
     * single word.
     */
    private void writeReportDescriptionFirstDetailClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionFirstDetailClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDataName());
    }

    /**
     * One word and one data name, both required.
     */
    private void writeReportDescriptionFootingClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionFootingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getDataName());
    }

    /**
     * Carries only its words list.
     */
    private void writeReportDescriptionGlobalClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionGlobalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Same shape as the footing clause: single word, then data name.
     */
    private void writeReportDescriptionHeadingClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionHeadingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getDataName());
    }

    /**
     * Same shape as the first detail clause: words list, then data name.
     */
    private void writeReportDescriptionLastDetailClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionLastDetailClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDataName());
    }

    /**
     * The second words child is gated and passed to write as a single child, unlike the first
     * words, which always go through writeTreeList.
     */
    private void writeReportDescriptionPageLimitClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionPageLimitClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getFirstWords());
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getSecondWords())) {
            write(node.getSecondWords());
        }
    }

    /**
     * Words only.
     */
    private void writeReportGroupBlankWhenZeroClause(org.dorlerio.cobol.tree.Cobol.ReportGroupBlankWhenZeroClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list, then the required data name.
     */
    private void writeReportGroupColumnNumberClause(org.dorlerio.cobol.tree.Cobol.ReportGroupColumnNumberClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDataName());
    }

    /**
     * Data name and type clause are required here; line number, next group and usage clauses are
     * optional, with the type clause written between next group and usage.
     */
    private void writeReportGroupDescriptionEntryFormat1(org.dorlerio.cobol.tree.Cobol.ReportGroupDescriptionEntryFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        write(node.getDataName());
        if (sink.writePresence(node.getGroupLineNumberClause())) {
            write(node.getGroupLineNumberClause());
        }
        if (sink.writePresence(node.getGroupNextGroupClause())) {
            write(node.getGroupNextGroupClause());
        }
        write(node.getGroupTypeClause());
        if (sink.writePresence(node.getGroupUsageClause())) {
            write(node.getGroupUsageClause());
        }
        write(node.getDot());
    }

    /**
     * Unlike Format1, the data name is optional and the usage clause is required, while the line
     * number clause stays optional.
     */
    private void writeReportGroupDescriptionEntryFormat2(org.dorlerio.cobol.tree.Cobol.ReportGroupDescriptionEntryFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
        if (sink.writePresence(node.getReportGroupLineNumberClause())) {
            write(node.getReportGroupLineNumberClause());
        }
        write(node.getGroupUsageClause());
        write(node.getDot());
    }

    /**
     * The clauses are the only list in this class written through writeNullableTreeList instead of
     * writeTreeList; they are not gated by writePresence.
     */
    private void writeReportGroupDescriptionEntryFormat3(org.dorlerio.cobol.tree.Cobol.ReportGroupDescriptionEntryFormat3 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
        writeNullableTreeList(node.getClauses());
        write(node.getDot());
    }

    /**
     * Words only.
     */
    private void writeReportGroupIndicateClause(org.dorlerio.cobol.tree.Cobol.ReportGroupIndicateClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupJustifiedClause(org.dorlerio.cobol.tree.Cobol.ReportGroupJustifiedClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The clause child holds a line-number form such as the next-page or plus node below and is
     * always written.
     */
    private void writeReportGroupLineNumberClause(org.dorlerio.cobol.tree.Cobol.ReportGroupLineNumberClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getClause());
    }

    /**
     * The integer literal comes before the words here, whereas the plus form writes its plus child
     * before the literal.
     */
    private void writeReportGroupLineNumberNextPage(org.dorlerio.cobol.tree.Cobol.ReportGroupLineNumberNextPage node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        writeTreeList(node.getWords());
    }

    /**
     * Plus child, then integer literal, both required.
     */
    private void writeReportGroupLineNumberPlus(org.dorlerio.cobol.tree.Cobol.ReportGroupLineNumberPlus node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getPlus());
        write(node.getIntegerLiteral());
    }

    /**
     * Words list, then the required clause child, which holds one of the next-group forms below.
     */
    private void writeReportGroupNextGroupClause(org.dorlerio.cobol.tree.Cobol.ReportGroupNextGroupClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getClause());
    }

    /**
     * The next-page form is only a list, with no literal.
     */
    private void writeReportGroupNextGroupNextPage(org.dorlerio.cobol.tree.Cobol.ReportGroupNextGroupNextPage node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getNextPage());
    }

    /**
     * Same layout as the line-number plus form: plus, then literal.
     */
    private void writeReportGroupNextGroupPlus(org.dorlerio.cobol.tree.Cobol.ReportGroupNextGroupPlus node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getPlus());
        write(node.getIntegerLiteral());
    }

    /**
     * Words list, then the required picture string.
     */
    private void writeReportGroupPictureClause(org.dorlerio.cobol.tree.Cobol.ReportGroupPictureClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getPictureString());
    }

    /**
     * The data name after the words is optional.
     */
    private void writeReportGroupResetClause(org.dorlerio.cobol.tree.Cobol.ReportGroupResetClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
    }

    private void writeReportGroupSignClause(org.dorlerio.cobol.tree.Cobol.ReportGroupSignClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list, then the required identifier.
     */
    private void writeReportGroupSourceClause(org.dorlerio.cobol.tree.Cobol.ReportGroupSourceClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    /**
     * The sum clause is written as a single list of generic COBOL nodes.
     */
    private void writeReportGroupSumClause(org.dorlerio.cobol.tree.Cobol.ReportGroupSumClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCobols());
    }

    /**
     * The type child holds one of the report group type nodes below and is written without a
     * presence check.
     */
    private void writeReportGroupTypeClause(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getType());
    }

    /**
     * Control footing and control heading are the only type nodes with an optional data name after
     * their words.
     */
    private void writeReportGroupTypeControlFooting(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeControlFooting node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
    }

    private void writeReportGroupTypeControlHeading(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeControlHeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
    }

    /**
     * The detail, page and report heading and footing type nodes carry only a words list.
     */
    private void writeReportGroupTypeDetail(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeDetail node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupTypePageFooting(org.dorlerio.cobol.tree.Cobol.ReportGroupTypePageFooting node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupTypePageHeading(org.dorlerio.cobol.tree.Cobol.ReportGroupTypePageHeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupTypeReportFooting(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeReportFooting node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupTypeReportHeading(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeReportHeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupUsageClause(org.dorlerio.cobol.tree.Cobol.ReportGroupUsageClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list, then the required literal.
     */
    private void writeReportGroupValueClause(org.dorlerio.cobol.tree.Cobol.ReportGroupValueClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getLiteral());
    }

    /**
     * Just the qualified data name after prefix and markers; no words list.
     */
    private void writeReportName(org.dorlerio.cobol.tree.Cobol.ReportName node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getQualifiedDataName());
    }
}
