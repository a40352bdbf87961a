package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.cobol.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Rebuilds COBOL tree nodes from a TreeCursor. Every read method consumes the same layout: the
 * prefix space, then markers, then the node's own children in constructor order. That order must
 * match what the writer emitted. Reordering any read shifts every later field, which gives wrong
 * nodes or a ClassCastException at the next cast.
 */
public final class TreeReader2 {
    private TreeCursor input;
    private boolean strictMode;

    /**
     * Static, so one map is shared by every TreeReader2 instance. ConcurrentHashMap lets several
     * threads use it without extra locking.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    // Each reader seeks past the whole subtree afterwards, so fields it does not read are skipped.
    private Cobol.ReceiveIntoStatement readReceiveIntoStatement(final int subtreeSize) {
        // Holds the position where this node's fields begin, and subtreeSize is measured from
        // here. For example, a node whose fields start at 100 with subtreeSize 40 always ends at
        // 140.
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word keyWord = (Cobol.Word) readTree();
        // Lists are read with no presence flag in front of them, unlike optional single children.
        final List encodingClause = readTreeList();
        final Identifier fromCd = (Identifier) readTree();
        // Each optional child is preceded by its own boolean flag. When the flag is false no tree
        // follows and the field stays null. These two flags are independent, so either phrase,
        // both or neither can be present.
        final Cobol.StatementPhrase noData = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        final Cobol.StatementPhrase withDataOnly = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        // The end position comes from the recorded size, not from how many bytes the child reads
        // consumed.
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReceiveIntoStatement(prefix, markers, keyWord, encodingClause, fromCd, noData, withDataOnly);
    }

    private Cobol.ReceiveWith readReceiveWith(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List identifiers = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReceiveWith(prefix, markers, identifiers);
    }

    private Cobol.RecordContainsClause readRecordContainsClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word keyword = (Cobol.Word) readTree();
        // Cast only to Cobol, so whichever node type the stream holds at this position is accepted
        // here.
        final Cobol clauseFormat = (Cobol) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsClause(prefix, markers, keyword, clauseFormat);
    }

    private Cobol.RecordContainsClauseFormat1 readRecordContainsClauseFormat1(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        // Only from is required. contains and to each sit behind their own flag and are null when
        // it is false.
        final Cobol.Word contains = input.readBoolean() ? (Cobol.Word) readTree() : null;
        final Cobol.Word from = (Cobol.Word) readTree();
        final Cobol.Word to = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsClauseFormat1(prefix, markers, contains, from, to);
    }

    private Cobol.RecordContainsClauseFormat2 readRecordContainsClauseFormat2(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List identifiers = readTreeList();
        final List containsDataNames = readTreeList();
        final List isVaryingClauseDataNames = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsClauseFormat2(prefix, markers, identifiers, containsDataNames, isVaryingClauseDataNames);
    }

    private Cobol.RecordContainsClauseFormat3 readRecordContainsClauseFormat3(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word isWord = input.readBoolean() ? (Cobol.Word) readTree() : null;
        final Cobol.Word varyingWord = (Cobol.Word) readTree();
        // Required, so no flag is read first and the stream must always hold a node here.
        final Cobol.RecordContainsTo to = (Cobol.RecordContainsTo) readTree();
        final Cobol.Word recordWord = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsClauseFormat3(prefix, markers, isWord, varyingWord, to, recordWord);
    }

    private Cobol.RecordContainsTo readRecordContainsTo(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word characterWord = (Cobol.Word) readTree();
        final Cobol.Word toWord = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsTo(prefix, markers, characterWord, toWord);
    }

    private Cobol.RecordDelimiterClause readRecordDelimiterClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        final Name in = input.readBoolean() ? (Name) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordDelimiterClause(prefix, markers, words, in);
    }

    private Cobol.RecordKeyClause readRecordKeyClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List keywords = readTreeList();
        final Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        // The password clause is optional. withDuplicates is read after it, so where that list
        // starts depends on this flag.
        final Cobol.PasswordClause passwordClause = input.readBoolean() ? (Cobol.PasswordClause) readTree() : null;
        final List withDuplicates = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordKeyClause(prefix, markers, keywords, qualifiedDataName, passwordClause, withDuplicates);
    }

    private Cobol.RecordingModeClause readRecordingModeClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List keywords = readTreeList();
        final Cobol.Word mode = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordingModeClause(prefix, markers, keywords, mode);
    }

    private Cobol.ReferenceModifier readReferenceModifier(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word leftParenthesis = (Cobol.Word) readTree();
        final Cobol.ArithmeticExpression start = (Cobol.ArithmeticExpression) readTree();
        final Cobol.Word colon = (Cobol.Word) readTree();
        // Only the length is optional. The colon and both parentheses are always read, so a
        // modifier without a length still carries a colon node.
        final Cobol.ArithmeticExpression length = input.readBoolean() ? (Cobol.ArithmeticExpression) readTree() : null;
        final Cobol.Word rightParenthesis = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReferenceModifier(prefix, markers, leftParenthesis, start, colon, length, rightParenthesis);
    }

    private Cobol.RelationArithmeticComparison readRelationArithmeticComparison(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.ArithmeticExpression leftArithmeticExpression = (Cobol.ArithmeticExpression) readTree();
        final Cobol.RelationalOperator relationalOperator = (Cobol.RelationalOperator) readTree();
        final Cobol.ArithmeticExpression rightArithmeticExpression = (Cobol.ArithmeticExpression) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationArithmeticComparison(prefix, markers, leftArithmeticExpression, relationalOperator, rightArithmeticExpression);
    }

    private Cobol.RelationCombinedComparison readRelationCombinedComparison(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.ArithmeticExpression leftArithmeticExpression = (Cobol.ArithmeticExpression) readTree();
        final Cobol.RelationalOperator relationalOperator = (Cobol.RelationalOperator) readTree();
        // The stream must hold a Parenthesized node here, and any other type fails this cast with
        // ClassCastException.
        final Cobol.Parenthesized rightCombinedCondition = (Cobol.Parenthesized) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationCombinedComparison(prefix, markers, leftArithmeticExpression, relationalOperator, rightCombinedCondition);
    }

    private Cobol.RelationCombinedCondition readRelationCombinedCondition(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationCombinedCondition(prefix, markers, words);
    }

    private Cobol.RelationSignCondition readRelationSignCondition(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.ArithmeticExpression arithmeticExpression = (Cobol.ArithmeticExpression) readTree();
        final List signCondition = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationSignCondition(prefix, markers, arithmeticExpression, signCondition);
    }

    private Cobol.RelationalOperator readRelationalOperator(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List relationalOperator = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationalOperator(prefix, markers, relationalOperator);
    }

    private Cobol.RelativeKeyClause readRelativeKeyClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        final Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelativeKeyClause(prefix, markers, words, qualifiedDataName);
    }

    private Cobol.Release readRelease(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word releaseWord = (Cobol.Word) readTree();
        final Cobol.QualifiedDataName recordName = (Cobol.QualifiedDataName) readTree();
        // fromWord and fromIdentifier each have their own flag, and nothing here requires the two
        // to be present together.
        final Cobol.Word fromWord = input.readBoolean() ? (Cobol.Word) readTree() : null;
        final Cobol.QualifiedDataName fromIdentifier = input.readBoolean() ? (Cobol.QualifiedDataName) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.Release(prefix, markers, releaseWord, recordName, fromWord, fromIdentifier);
    }

    private Cobol.ReportClause readReportClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        final List reportDescriptions = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportClause(prefix, markers, words, reportDescriptions);
    }

    private Cobol.ReportDescription readReportDescription(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.ReportDescriptionEntry reportDescriptionEntry = (Cobol.ReportDescriptionEntry) readTree();
        final List reportGroupDescriptionEntries = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescription(prefix, markers, reportDescriptionEntry, reportGroupDescriptionEntries);
    }

    private Cobol.ReportDescriptionEntry readReportDescriptionEntry(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word level = (Cobol.Word) readTree();
        final Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        // Six optional clauses follow, each behind its own flag and read in this fixed order. The
        // period after them has no flag and is always read.
        final Cobol.ReportDescriptionGlobalClause global = input.readBoolean() ? (Cobol.ReportDescriptionGlobalClause) readTree() : null;
        final Cobol.ReportDescriptionPageLimitClause limitClause = input.readBoolean() ? (Cobol.ReportDescriptionPageLimitClause) readTree() : null;
        final Cobol.ReportDescriptionHeadingClause headingClause = input.readBoolean() ? (Cobol.ReportDescriptionHeadingClause) readTree() : null;
        final Cobol.ReportDescriptionFirstDetailClause firstDetailClause = input.readBoolean() ? (Cobol.ReportDescriptionFirstDetailClause) readTree() : null;
        final Cobol.ReportDescriptionLastDetailClause lastDetailClause = input.readBoolean() ? (Cobol.ReportDescriptionLastDetailClause) readTree() : null;
        final Cobol.ReportDescriptionFootingClause footingClause = input.readBoolean() ? (Cobol.ReportDescriptionFootingClause) readTree() : null;
        final Cobol.Word period = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionEntry(prefix, markers, level, qualifiedDataName, global, limitClause, headingClause, firstDetailClause, lastDetailClause, footingClause, period);
    }

    private Cobol.ReportDescriptionFirstDetailClause readReportDescriptionFirstDetailClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List firstDetailWords = readTreeList();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionFirstDetailClause(prefix, markers, firstDetailWords, integer);
    }

    private Cobol.ReportDescriptionFootingClause readReportDescriptionFootingClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word footingWord = (Cobol.Word) readTree();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionFootingClause(prefix, markers, footingWord, integer);
    }

    private Cobol.ReportDescriptionGlobalClause readReportDescriptionGlobalClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List globalClause = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionGlobalClause(prefix, markers, globalClause);
    }

    private Cobol.ReportDescriptionHeadingClause readReportDescriptionHeadingClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word headingWord = (Cobol.Word) readTree();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionHeadingClause(prefix, markers, headingWord, integer);
    }

    private Cobol.ReportDescriptionLastDetailClause readReportDescriptionLastDetailClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List lastDetailWords = readTreeList();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionLastDetailClause(prefix, markers, lastDetailWords, integer);
    }

    private Cobol.ReportDescriptionPageLimitClause readReportDescriptionPageLimitClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List pageWords = readTreeList();
        final Name integer = (Name) readTree();
        // The integer before this is required. Only the trailing word is optional.
        final Cobol.Word lineOrLinesWord = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionPageLimitClause(prefix, markers, pageWords, integer, lineOrLinesWord);
    }

    private Cobol.ReportGroupBlankWhenZeroClause readReportGroupBlankWhenZeroClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportGroupBlankWhenZeroClause(prefix, markers, words);
    }

    private Cobol.ReportGroupColumnNumberClause readReportGroupColumnNumberClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final List columnWords = readTreeList();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportGroupColumnNumberClause(prefix, markers, columnWords, integer);
    }

    private Cobol.ReportGroupDescriptionEntryFormat1 readReportGroupDescriptionEntryFormat1(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word level = (Cobol.Word) readTree();
        final Cobol.Word dataName = (Cobol.Word) readTree();
        final Cobol.ReportGroupLineNumberClause lineNumberClause = input.readBoolean() ? (Cobol.ReportGroupLineNumberClause) readTree() : null;
        final Cobol.ReportGroupNextGroupClause nextGroupClause = input.readBoolean() ? (Cobol.ReportGroupNextGroupClause) readTree() : null;
        // typeClause sits between optional clauses but is required, so no flag precedes it.
        // Dropping or adding a flag read here would misalign every later field.
        final Cobol.ReportGroupTypeClause typeClause = (Cobol.ReportGroupTypeClause) readTree();
        final Cobol.ReportGroupUsageClause usageClause = input.readBoolean() ? (Cobol.ReportGroupUsageClause) readTree() : null;
        final Cobol.Word period = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportGroupDescriptionEntryFormat1(prefix, markers, level, dataName, lineNumberClause, nextGroupClause, typeClause, usageClause, period);
    }

    private Cobol.ReportGroupDescriptionEntryFormat2 readReportGroupDescriptionEntryFormat2(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final Space prefix = (Space) readSpace(Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word level = (Cobol.Word) readTree();
        // Unlike Format1, dataName here is optional and usageClause below is required. The flag
        // layouts of the two formats therefore differ, and one format's reader cannot read the
        // other's data.
        final Cobol.Word dataName = input.readBoolean() ? (Cobol.Word) readTree() : null;
        final Cobol.ReportGroupLineNumberClause lineNumberClause = input.readBoolean() ? (Cobol.ReportGroupLineNumberClause) readTree() : null;
        // Required in this format, so it is read with no flag before it.
        final Cobol.ReportGroupUsageClause usageClause = (Cobol.ReportGroupUsageClause) readTree();
        final Cobol.Word period = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportGroupDescriptionEntryFormat2(prefix, markers, level, dataName, lineNumberClause, usageClause, period);
    }

}
