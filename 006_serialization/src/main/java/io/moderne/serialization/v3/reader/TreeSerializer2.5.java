/*
 * Serializes COBOL syntax tree nodes into an OutputSink, with one writer method per node type.
 * Each method writes the node's prefix space, then its markers, then its children in a fixed
 * order. Child nodes go to write, child lists go to writeTreeList or writeNullableTreeList, and
 * plain string fields go to writeString. The order of calls in each method is the stored layout
 * for that node type, so the code that reads it must consume the same fields, including every
 * notNull check, in exactly this order. Adding, removing or reordering a call, or changing which
 * list helper is used, changes the format.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DictionaryBuilder;
import io.moderne.serialization.v3.OutputSink;
import io.moderne.serialization.v3.ReferenceTable;
import org.dorlerio.cobol.tree.Cobol;

// Writes COBOL tree nodes field by field: prefix and markers first, then the node's own fields.
// Optional fields are guarded by sink.notNull(...) and written only when it returns true.
public final class TreeSerializer2 {

    /**
     * In the methods shown, the sink is used directly only for the notNull presence checks. Every
     * other value reaches it through the write, writeSpace, writeMarkers, writeString and list
     * helpers.
     */
    private final OutputSink sink;
    private final ReferenceTable refTable;
    private DictionaryBuilder dictBuilder;

    /**
     * The Compute keyword, the roundable targets, the equal word and the arithmetic expression are
     * written in source order. Only END-COMPUTE is behind a presence check.
     */
    private void writeCompute(Cobol.Compute n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getCompute());
        writeTreeList(n.getRoundables());
        write(n.getEqualWord());
        write(n.getArithmeticExpression());
        // Both size-error phrases go straight to write with no notNull guard, whereas writeDivide
        // guards the same two phrases. Any change here has to keep the two sides of the format in
        // step.
        write(n.getOnSizeErrorPhrase());
        write(n.getNotOnSizeErrorPhrase());
        if (sink.notNull(n.getEndCompute())) {
            write(n.getEndCompute());
        }
    }

    private void writeCobolCondition(Cobol.Condition n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getCombinableCondition());
        writeTreeList(n.getAndOrConditions());
    }

    /**
     * The condition name is a plain String, so it goes through writeString rather than write. The
     * qualifier parts that follow may each be absent.
     */
    private void writeConditionNameReference(Cobol.ConditionNameReference n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeString(n.getName());
        // The in-data list, the in-file node, the reference list and the in-mnemonic list are each
        // optional. The order list, node, list, list must be kept exactly, because every optional
        // slot leaves its own presence decision in the stream.
        writeNullableTreeList(n.getInDatas());
        if (sink.notNull(n.getInFile())) {
            write(n.getInFile());
        }
        writeNullableTreeList(n.getReferences());
        writeNullableTreeList(n.getInMnemonics());
    }

    private void writeConditionNameSubscriptReference(Cobol.ConditionNameSubscriptReference n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        // The parentheses are written as separate children on each side of the subscript list.
        // This lets their own spacing be stored and reproduced.
        write(n.getLeftParen());
        writeTreeList(n.getSubscripts());
        write(n.getRightParen());
    }

    private void writeConfigurationSection(Cobol.ConfigurationSection n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDot());
        writeTreeList(n.getParagraphs());
    }

    private void writeContinue(Cobol.Continue n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWord());
    }

    private void writeCurrencyClause(Cobol.CurrencyClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getLiteral());
        writeNullableTreeList(n.getPictureSymbols());
        if (sink.notNull(n.getPictureSymbolLiteral())) {
            write(n.getPictureSymbolLiteral());
        }
    }

    private void writeDataAlignedClause(Cobol.DataAlignedClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getAligned());
    }

    private void writeDataBaseSection(Cobol.DataBaseSection n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDot());
        writeTreeList(n.getEntries());
    }

    private void writeDataBaseSectionEntry(Cobol.DataBaseSectionEntry n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDb());
        write(n.getFrom());
        write(n.getInvoke());
        write(n.getTo());
    }

    private void writeDataBlankWhenZeroClause(Cobol.DataBlankWhenZeroClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataCommonOwnLocalClause(Cobol.DataCommonOwnLocalClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWord());
    }

    /**
     * A data description entry may have neither a name nor a terminating dot. Each of the two gets
     * its own notNull check, around the optional clause list.
     */
    private void writeDataDescriptionEntry(Cobol.DataDescriptionEntry n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        if (sink.notNull(n.getName())) {
            write(n.getName());
        }
        writeNullableTreeList(n.getClauses());
        if (sink.notNull(n.getDot())) {
            write(n.getDot());
        }
    }

    private void writeDataDivision(Cobol.DataDivision n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDot());
        writeTreeList(n.getSections());
    }

    private void writeDataExternalClause(Cobol.DataExternalClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getRedefines());
        write(n.getLiteral());
    }

    private void writeDataGlobalClause(Cobol.DataGlobalClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataIntegerStringClause(Cobol.DataIntegerStringClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWord());
    }

    private void writeDataJustifiedClause(Cobol.DataJustifiedClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    /**
     * The clause name is written as a String right after the OCCURS word. The three optional
     * children follow in a fixed order: TO range, TIMES, then DEPENDING ON.
     */
    private void writeDataOccursClause(Cobol.DataOccursClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getOccurs());
        writeString(n.getName());
        // Each optional child is checked on its own. For example, OCCURS 10 TIMES has no TO or
        // DEPENDING part, so this writes occurs, name, a false check for the range, times, and a
        // false check for depending, then the sort/indexed list.
        if (sink.notNull(n.getDataOccursTo())) {
            write(n.getDataOccursTo());
        }
        if (sink.notNull(n.getTimes())) {
            write(n.getTimes());
        }
        if (sink.notNull(n.getDataOccursDepending())) {
            write(n.getDataOccursDepending());
        }
        writeNullableTreeList(n.getSortIndexed());
    }

    private void writeDataOccursDepending(Cobol.DataOccursDepending n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getQualifiedDataName());
    }

    private void writeDataOccursIndexed(Cobol.DataOccursIndexed n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getIndexNames());
    }

    private void writeDataOccursSort(Cobol.DataOccursSort n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getQualifiedDataNames());
    }

    private void writeDataOccursTo(Cobol.DataOccursTo n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getTo());
        write(n.getIntegerLiteral());
    }

    private void writeDataPictureClause(Cobol.DataPictureClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getPictures());
    }

    private void writeDataReceivedByClause(Cobol.DataReceivedByClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataRecordAreaClause(Cobol.DataRecordAreaClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataRecordsClause(Cobol.DataRecordsClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getDataName());
    }

    private void writeDataRedefinesClause(Cobol.DataRedefinesClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getRedefines());
        write(n.getDataName());
    }

    /**
     * THROUGH and the target name are guarded separately, not as one pair. The stream therefore
     * records two independent presence decisions, even when both are present or both absent.
     */
    private void writeDataRenamesClause(Cobol.DataRenamesClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getRenames());
        write(n.getFromName());
        if (sink.notNull(n.getThrough())) {
            write(n.getThrough());
        }
        if (sink.notNull(n.getToName())) {
            write(n.getToName());
        }
    }

    private void writeDataSignClause(Cobol.DataSignClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataSynchronizedClause(Cobol.DataSynchronizedClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataThreadLocalClause(Cobol.DataThreadLocalClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataTypeClause(Cobol.DataTypeClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        // The parenthesized part of a TYPE clause is optional and is written only after all of the
        // clause words.
        if (sink.notNull(n.getParenthesized())) {
            write(n.getParenthesized());
        }
    }

    private void writeDataTypeDefClause(Cobol.DataTypeDefClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataUsageClause(Cobol.DataUsageClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataUsingClause(Cobol.DataUsingClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeString(n.getName());
    }

    private void writeDataValueClause(Cobol.DataValueClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getCobols());
    }

    /**
     * The start value is always written. The THROUGH part is optional and, when present, is a
     * DataValueIntervalTo node, serialized by writeDataValueIntervalTo below.
     */
    private void writeDataValueInterval(Cobol.DataValueInterval n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getFrom());
        if (sink.notNull(n.getTo())) {
            write(n.getTo());
        }
    }

    private void writeDataValueIntervalTo(Cobol.DataValueIntervalTo n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getThrough());
        write(n.getLiteral());
    }

    private void writeDataWithLowerBoundsClause(Cobol.DataWithLowerBoundsClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDecimalPointClause(Cobol.DecimalPointClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDefaultComputationalSignClause(Cobol.DefaultComputationalSignClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDefaultDisplaySignClause(Cobol.DefaultDisplaySignClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    /**
     * Worked trace for DELETE F RECORD with no key phrases: prefix, markers, delete word and file
     * name are written. notNull(record) is true, so the record word follows. The checks for
     * invalid key, not-invalid key and END-DELETE are all false, so nothing more is written.
     */
    private void writeDelete(Cobol.Delete n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDelete());
        write(n.getFileName());
        if (sink.notNull(n.getRecord())) {
            write(n.getRecord());
        }
        if (sink.notNull(n.getInvalidKey())) {
            write(n.getInvalidKey());
        }
        if (sink.notNull(n.getNotInvalidKey())) {
            write(n.getNotInvalidKey());
        }
        if (sink.notNull(n.getEndDelete())) {
            write(n.getEndDelete());
        }
    }

    private void writeDestinationCountClause(Cobol.DestinationCountClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDataDescName());
    }

    private void writeDestinationTableClause(Cobol.DestinationTableClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getFirstWords());
        write(n.getIntegerLiteral());
        writeTreeList(n.getSecondWords());
        writeTreeList(n.getIndexNames());
    }

    private void writeDisable(Cobol.Disable n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDisable());
        writeTreeList(n.getTypes());
        write(n.getCdName());
        // Only WITH is optional here. The key word and key name are written on every call, after
        // the WITH check, so their position does not move whether or not WITH is present.
        if (sink.notNull(n.getWith())) {
            write(n.getWith());
        }
        write(n.getKey());
        write(n.getKeyName());
    }

    /**
     * The operand list comes first, followed by up to five optional phrases. The optional WITH
     * list sits between UPON and the exception clauses; moving it would shift every later field.
     */
    private void writeDisplay(Cobol.Display n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDisplay());
        writeTreeList(n.getOperands());
        if (sink.notNull(n.getDisplayAt())) {
            write(n.getDisplayAt());
        }
        if (sink.notNull(n.getDisplayUpon())) {
            write(n.getDisplayUpon());
        }
        // The WITH entries are a list that may be absent, so they use writeNullableTreeList rather
        // than a notNull check plus write.
        writeNullableTreeList(n.getDisplayWith());
        if (sink.notNull(n.getOnExceptionClause())) {
            write(n.getOnExceptionClause());
        }
        if (sink.notNull(n.getNotOnExceptionClause())) {
            write(n.getNotOnExceptionClause());
        }
        if (sink.notNull(n.getEndDisplay())) {
            write(n.getEndDisplay());
        }
    }

    private void writeDisplayAt(Cobol.DisplayAt n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getAt());
        write(n.getName());
    }

    private void writeDisplayUpon(Cobol.DisplayUpon n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getUpon());
        write(n.getName());
    }

    /**
     * The DIVIDE word, the first operand and the action node are always written. The action node's
     * own writer depends on its type, for example writeDivideInto or writeDivideGiving. REMAINDER,
     * both size-error phrases and END-DIVIDE are each optional.
     */
    private void writeDivide(Cobol.Divide n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDivide());
        write(n.getName());
        write(n.getAction());
        if (sink.notNull(n.getDivideRemainder())) {
            write(n.getDivideRemainder());
        }
        if (sink.notNull(n.getOnSizeErrorPhrase())) {
            write(n.getOnSizeErrorPhrase());
        }
        if (sink.notNull(n.getNotOnSizeErrorPhrase())) {
            write(n.getNotOnSizeErrorPhrase());
        }
        if (sink.notNull(n.getEndDivide())) {
            write(n.getEndDivide());
        }
    }

    private void writeDivideGiving(Cobol.DivideGiving n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWord());
        write(n.getName());
        // The GIVING phrase of a DIVIDE ... BY form may be missing. When it is present, it carries
        // the roundable result targets written by writeDivideGivingPhrase.
        if (sink.notNull(n.getDivideGivingPhrase())) {
            write(n.getDivideGivingPhrase());
        }
    }

    private void writeDivideGivingPhrase(Cobol.DivideGivingPhrase n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getGiving());
        writeTreeList(n.getRoundables());
    }

    private void writeDivideInto(Cobol.DivideInto n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getInto());
        writeTreeList(n.getRoundables());
    }

    private void writeDivideRemainder(Cobol.DivideRemainder n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getRemainder());
        write(n.getName());
    }

    /**
     * Mirrors writeDisable field for field, with the ENABLE word in place of DISABLE. Both writers
     * keep the same optional WITH slot before the key word and key name.
     */
    private void writeEnable(Cobol.Enable n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getEnable());
        writeTreeList(n.getTypes());
        write(n.getCdName());
        if (sink.notNull(n.getWith())) {
            write(n.getWith());
        }
        write(n.getKey());
        write(n.getKeyName());
    }

    private void writeEndKeyClause(Cobol.EndKeyClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getName());
    }

    private void writeEndProgram(Cobol.EndProgram n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getProgramName());
        write(n.getDot());
    }

    private void writeEntry(Cobol.Entry n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getEntry());
        write(n.getLiteral());
        // The USING child goes to write with no presence check, while the identifier list after it
        // is a list that may be absent.
        write(n.getUsing());
        writeNullableTreeList(n.getIdentifiers());
    }

    private void writeEnvironmentDivision(Cobol.EnvironmentDivision n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDot());
        writeTreeList(n.getBody());
    }

    /**
     * Every child after the markers is optional. A clause with all four absent still produces its
     * prefix, its markers and four false presence checks, in this order.
     */
    private void writeEnvironmentSwitchNameClause(Cobol.EnvironmentSwitchNameClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        if (sink.notNull(n.getEnvironmentName())) {
            write(n.getEnvironmentName());
        }
        if (sink.notNull(n.getIs())) {
            write(n.getIs());
        }
        if (sink.notNull(n.getMnemonicName())) {
            write(n.getMnemonicName());
        }
        if (sink.notNull(n.getEnvironmentSwitchNameSpecialNamesStatusPhrase())) {
            write(n.getEnvironmentSwitchNameSpecialNamesStatusPhrase());
        }
    }

    private void writeEnvironmentSwitchNameSpecialNamesStatusPhrase(Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getCobols());
    }

    private void writeErrorKeyClause(Cobol.ErrorKeyClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getName());
    }

    /**
     * The first selection subject is always written. Further ALSO subjects and WHEN phrases are
     * lists that may be absent, and WHEN OTHER and the end phrase are single optional children.
     */
    private void writeEvaluate(Cobol.Evaluate n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getEvaluate());
        write(n.getSelect());
        writeNullableTreeList(n.getAlsoSelect());
        writeNullableTreeList(n.getWhenPhrase());
        if (sink.notNull(n.getWhenOther())) {
            write(n.getWhenOther());
        }
        if (sink.notNull(n.getEndPhrase())) {
            write(n.getEndPhrase());
        }
    }

    private void writeEvaluateAlso(Cobol.EvaluateAlso n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getAlso());
        write(n.getSelect());
    }

    private void writeEvaluateAlsoCondition(Cobol.EvaluateAlsoCondition n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getAlso());
        write(n.getCondition());
    }

    private void writeEvaluateCondition(Cobol.EvaluateCondition n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        // The word list, the condition and the THROUGH part are all optional here. An
        // EvaluateCondition may therefore serialize as only its prefix, markers and an absent word
        // list plus two false checks.
        writeNullableTreeList(n.getWords());
        if (sink.notNull(n.getCondition())) {
            write(n.getCondition());
        }
        if (sink.notNull(n.getEvaluateThrough())) {
            write(n.getEvaluateThrough());
        }
    }

    private void writeEvaluateThrough(Cobol.EvaluateThrough n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getThrough());
        write(n.getValue());
    }

    /**
     * The WHEN word and its first condition are always written. Extra ALSO conditions follow as a
     * list that may be absent.
     */
    private void writeEvaluateWhen(Cobol.EvaluateWhen n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWhen());
        write(n.getCondition());
        writeNullableTreeList(n.getAlsoCondition());
    }

    /**
     * A WHEN phrase groups one or more WHEN entries with a statement list that may be absent. This
     * lets several consecutive WHENs share one statement list.
     */
    private void writeEvaluateWhenPhrase(Cobol.EvaluateWhenPhrase n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWhens());
        writeNullableTreeList(n.getStatements());
    }

    /**
     * Embedded CICS and SQL/IMS blocks are each stored as a single list of line nodes after the
     * prefix and markers. Their inner text is not broken down further in these writers.
     */
    private void writeExecCicsStatement(Cobol.ExecCicsStatement n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getExecCicsLines());
    }

    private void writeExecSqlImsStatement(Cobol.ExecSqlImsStatement n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getExecSqlLmsLines());
    }

}
