package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol$LibraryAttributeClauseFormat1;
import org.dorlerio.cobol.tree.Cobol$LibraryAttributeClauseFormat2;
import org.dorlerio.cobol.tree.Cobol$LibraryAttributeFunction;
import org.dorlerio.cobol.tree.Cobol$LibraryAttributeParameter;
import org.dorlerio.cobol.tree.Cobol$LibraryAttributeTitle;
import org.dorlerio.cobol.tree.Cobol$LibraryDescriptionEntryFormat1;
import org.dorlerio.cobol.tree.Cobol$LibraryDescriptionEntryFormat2;
import org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureClauseFormat1;
import org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureClauseFormat2;
import org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureForClause;
import org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureGivingClause;
import org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureUsingClause;
import org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureWithClause;
import org.dorlerio.cobol.tree.Cobol$LibraryIsCommonClause;
import org.dorlerio.cobol.tree.Cobol$LibraryIsGlobalClause;
import org.dorlerio.cobol.tree.Cobol$LinageClause;
import org.dorlerio.cobol.tree.Cobol$LinageFootingAt;
import org.dorlerio.cobol.tree.Cobol$LinageLinesAtBottom;
import org.dorlerio.cobol.tree.Cobol$LinageLinesAtTop;
import org.dorlerio.cobol.tree.Cobol$LinkageSection;
import org.dorlerio.cobol.tree.Cobol$LocalStorageSection;
import org.dorlerio.cobol.tree.Cobol$Merge;
import org.dorlerio.cobol.tree.Cobol$MergeCollatingSequencePhrase;
import org.dorlerio.cobol.tree.Cobol$MergeGiving;
import org.dorlerio.cobol.tree.Cobol$MergeGivingPhrase;
import org.dorlerio.cobol.tree.Cobol$MergeOnKeyClause;
import org.dorlerio.cobol.tree.Cobol$MergeOutputProcedurePhrase;
import org.dorlerio.cobol.tree.Cobol$MergeOutputThrough;
import org.dorlerio.cobol.tree.Cobol$MergeUsing;
import org.dorlerio.cobol.tree.Cobol$Mergeable;
import org.dorlerio.cobol.tree.Cobol$MessageCountClause;
import org.dorlerio.cobol.tree.Cobol$MessageDateClause;
import org.dorlerio.cobol.tree.Cobol$MessageTimeClause;
import org.dorlerio.cobol.tree.Cobol$MoveCorrespondingToStatement;
import org.dorlerio.cobol.tree.Cobol$ProcedureName;
import org.dorlerio.cobol.tree.Cobol$Word;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.cobol.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Reads COBOL tree nodes back from a TreeCursor. Each readX method decodes one node whose encoded
 * fields start at the cursor's current position, and returns a fresh instance built from them. The
 * methods here do not validate their input: a field of the wrong type fails at its cast with
 * ClassCastException.
 */
public final class TreeReader2 {

    // Per-class object cache (thread-safe)
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    // Per-class method cache (thread-safe)
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * This single cursor is advanced by every read call. A nested readTreeOrLST moves it too,
     * which is why each method reads its start position before touching any field.
     */
    private TreeCursor input;
    private boolean strictMode;

    /**
     * Every reader follows the same steps: remember the start position, read prefix Space, then
     * Markers, then the node's own fields in declaration order, then seek to start + subtreeSize.
     * The field order is the wire format. Reordering, adding or removing a read here without the
     * same change on the writing side shifts every later field in this node.
     */
    private Cobol$LibraryAttributeClauseFormat2 readLibraryAttributeClauseFormat2(int subtreeSize) {
        int start = input.position();
        // Space.class is passed so readSpace knows the expected type. Its result is still cast, so
        // a mismatched value fails here, at the first field of the node.
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word name = (Cobol$Word) readTreeOrLST();
        // An optional child is preceded by a boolean presence flag. On false, nothing else is
        // consumed and the field is null. The flag must be read immediately before its own value,
        // never grouped with the other flags.
        Cobol$LibraryAttributeFunction libraryAttributeFunction = input.readBoolean() ? (Cobol$LibraryAttributeFunction) readTreeOrLST() : null;
        // This list has no presence flag and is always read, so it sits between two optional
        // fields in the stream exactly as it does in the constructor.
        List ofs = readTreeListOrLST();
        Cobol$LibraryAttributeParameter libraryAttributeParameter = input.readBoolean() ? (Cobol$LibraryAttributeParameter) readTreeOrLST() : null;
        Cobol$LibraryAttributeTitle libraryAttributeTitle = input.readBoolean() ? (Cobol$LibraryAttributeTitle) readTreeOrLST() : null;
        // Jumping to start + subtreeSize rather than trusting the reads leaves the cursor exactly
        // at the next sibling, even if the fields above consumed fewer positions than the encoded
        // subtree. For example, with start = 120 and subtreeSize = 48, the cursor ends at 168
        // whether the reads stopped at 160 or at 168.
        input.seek(start + subtreeSize);
        return new Cobol$LibraryAttributeClauseFormat2(prefix, markers, name, libraryAttributeFunction, ofs, libraryAttributeParameter, libraryAttributeTitle);
    }


    private Cobol$LibraryAttributeFunction readLibraryAttributeFunction(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The list comes before attributeName in the stream. LibraryAttributeParameter and
        // LibraryAttributeTitle use this same options-then-value layout.
        List functionPrototypes = readTreeListOrLST();
        Name attributeName = (Name) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryAttributeFunction(prefix, markers, functionPrototypes, attributeName);
    }

    private Cobol$LibraryAttributeParameter readLibraryAttributeParameter(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List options = readTreeListOrLST();
        Name value = (Name) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryAttributeParameter(prefix, markers, options, value);
    }

    private Cobol$LibraryAttributeTitle readLibraryAttributeTitle(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List options = readTreeListOrLST();
        Name value = (Name) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryAttributeTitle(prefix, markers, options, value);
    }

    private Cobol$LibraryDescriptionEntryFormat1 readLibraryDescriptionEntryFormat1(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word level = (Cobol$Word) readTreeOrLST();
        Cobol$Word name = (Cobol$Word) readTreeOrLST();
        // level, name and redefines are read without a presence flag, unlike file and
        // procedureClause below. Making one of them optional means adding a flag on both the read
        // and write sides.
        Cobol$Word redefines = (Cobol$Word) readTreeOrLST();
        Cobol$LibraryAttributeClauseFormat1 file = input.readBoolean() ? (Cobol$LibraryAttributeClauseFormat1) readTreeOrLST() : null;
        Cobol$LibraryEntryProcedureClauseFormat1 procedureClause = input.readBoolean() ? (Cobol$LibraryEntryProcedureClauseFormat1) readTreeOrLST() : null;
        input.seek(start + subtreeSize);
        return new Cobol$LibraryDescriptionEntryFormat1(prefix, markers, level, name, redefines, file, procedureClause);
    }

    private Cobol$LibraryDescriptionEntryFormat2 readLibraryDescriptionEntryFormat2(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word level = (Cobol$Word) readTreeOrLST();
        Cobol$Word name = (Cobol$Word) readTreeOrLST();
        Cobol$Word copy = (Cobol$Word) readTreeOrLST();
        Cobol$LibraryIsGlobalClause global = input.readBoolean() ? (Cobol$LibraryIsGlobalClause) readTreeOrLST() : null;
        Cobol$LibraryIsCommonClause common = input.readBoolean() ? (Cobol$LibraryIsCommonClause) readTreeOrLST() : null;
        // This list uses readTreeListNullable instead of readTreeListOrLST, as do lineOptions,
        // dataDivisionStatements and MergeGiving's name. Switching the helper for a field changes
        // how its bytes are decoded, so it must match what was written.
        List procedureClause = readTreeListNullable();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryDescriptionEntryFormat2(prefix, markers, level, name, copy, global, common, procedureClause);
    }

    private Cobol$LibraryEntryProcedureClauseFormat1 readLibraryEntryProcedureClauseFormat1(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word procedure = (Cobol$Word) readTreeOrLST();
        Cobol$Word name = (Cobol$Word) readTreeOrLST();
        // The field is named "with", but it is decoded and cast as a
        // LibraryEntryProcedureForClause. The variable name does not decide the type read here.
        Cobol$LibraryEntryProcedureForClause with = input.readBoolean() ? (Cobol$LibraryEntryProcedureForClause) readTreeOrLST() : null;
        input.seek(start + subtreeSize);
        return new Cobol$LibraryEntryProcedureClauseFormat1(prefix, markers, procedure, name, with);
    }

    private Cobol$LibraryEntryProcedureClauseFormat2 readLibraryEntryProcedureClauseFormat2(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word procedure = (Cobol$Word) readTreeOrLST();
        Cobol$Word name = (Cobol$Word) readTreeOrLST();
        // Four optional clauses follow, each with its own flag, in the order for, with, using,
        // giving. Their stream order must match the constructor order below.
        Cobol$LibraryEntryProcedureForClause forClause = input.readBoolean() ? (Cobol$LibraryEntryProcedureForClause) readTreeOrLST() : null;
        Cobol$LibraryEntryProcedureWithClause withClause = input.readBoolean() ? (Cobol$LibraryEntryProcedureWithClause) readTreeOrLST() : null;
        Cobol$LibraryEntryProcedureUsingClause usingClause = input.readBoolean() ? (Cobol$LibraryEntryProcedureUsingClause) readTreeOrLST() : null;
        Cobol$LibraryEntryProcedureGivingClause givingClause = input.readBoolean() ? (Cobol$LibraryEntryProcedureGivingClause) readTreeOrLST() : null;
        input.seek(start + subtreeSize);
        return new Cobol$LibraryEntryProcedureClauseFormat2(prefix, markers, procedure, name, forClause, withClause, usingClause, givingClause);
    }

    private Cobol$LibraryEntryProcedureForClause readLibraryEntryProcedureForClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word ofProgram = (Cobol$Word) readTreeOrLST();
        Name name = (Name) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryEntryProcedureForClause(prefix, markers, ofProgram, name);
    }

    private Cobol$LibraryEntryProcedureGivingClause readLibraryEntryProcedureGivingClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word giving = (Cobol$Word) readTreeOrLST();
        Cobol$Word returnValue = (Cobol$Word) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryEntryProcedureGivingClause(prefix, markers, giving, returnValue);
    }

    private Cobol$LibraryEntryProcedureUsingClause readLibraryEntryProcedureUsingClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word using = (Cobol$Word) readTreeOrLST();
        List libraryEntryProcedureUsingNames = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryEntryProcedureUsingClause(prefix, markers, using, libraryEntryProcedureUsingNames);
    }

    private Cobol$LibraryEntryProcedureWithClause readLibraryEntryProcedureWithClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word using = (Cobol$Word) readTreeOrLST();
        List libraryEntryProcedureWithNames = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryEntryProcedureWithClause(prefix, markers, using, libraryEntryProcedureWithNames);
    }

    private Cobol$LibraryIsCommonClause readLibraryIsCommonClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List isCommonOptions = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryIsCommonClause(prefix, markers, isCommonOptions);
    }

    private Cobol$LibraryIsGlobalClause readLibraryIsGlobalClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List globalOptions = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LibraryIsGlobalClause(prefix, markers, globalOptions);
    }

    private Cobol$LinageClause readLinageClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List linesKeywords = readTreeListOrLST();
        // lines is required, with no presence flag, while with is optional. lineOptions is last in
        // the node.
        Name lines = (Name) readTreeOrLST();
        Cobol$Word with = input.readBoolean() ? (Cobol$Word) readTreeOrLST() : null;
        List lineOptions = readTreeListNullable();
        input.seek(start + subtreeSize);
        return new Cobol$LinageClause(prefix, markers, linesKeywords, lines, with, lineOptions);
    }

    private Cobol$LinageFootingAt readLinageFootingAt(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List footingAtKeywords = readTreeListOrLST();
        Name name = (Name) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LinageFootingAt(prefix, markers, footingAtKeywords, name);
    }

    private Cobol$LinageLinesAtBottom readLinageLinesAtBottom(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List linesAtBottomKeywords = readTreeListOrLST();
        Name name = (Name) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LinageLinesAtBottom(prefix, markers, linesAtBottomKeywords, name);
    }

    private Cobol$LinageLinesAtTop readLinageLinesAtTop(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List linesAtTopKeywords = readTreeListOrLST();
        Name name = (Name) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LinageLinesAtTop(prefix, markers, linesAtTopKeywords, name);
    }

    private Cobol$LinkageSection readLinkageSection(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List keywords = readTreeListOrLST();
        Cobol$Word section = (Cobol$Word) readTreeOrLST();
        List dataDivisionStatements = readTreeListNullable();
        input.seek(start + subtreeSize);
        return new Cobol$LinkageSection(prefix, markers, keywords, section, dataDivisionStatements);
    }

    private Cobol$LocalStorageSection readLocalStorageSection(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List keywords = readTreeListOrLST();
        Cobol$Word section = (Cobol$Word) readTreeOrLST();
        // Three optional fields in a row, each gated by its own flag: contiguous, storage, dot.
        // The statements list that follows is always present.
        Cobol$Word contiguous = input.readBoolean() ? (Cobol$Word) readTreeOrLST() : null;
        Name storage = input.readBoolean() ? (Name) readTreeOrLST() : null;
        Cobol$Word dot = input.readBoolean() ? (Cobol$Word) readTreeOrLST() : null;
        List statements = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$LocalStorageSection(prefix, markers, keywords, section, contiguous, storage, dot, statements);
    }

    /**
     * Lists and optional phrases alternate here: onKeyClause, then the optional collating
     * sequence, then usings, then the optional output procedure, then returning. Each list is read
     * unconditionally, even when the optional field before it was absent.
     */
    private Cobol$Merge readMerge(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word mergeKeyword = (Cobol$Word) readTreeOrLST();
        Name fileName = (Name) readTreeOrLST();
        List onKeyClause = readTreeListOrLST();
        Cobol$MergeCollatingSequencePhrase collatingSequence = input.readBoolean() ? (Cobol$MergeCollatingSequencePhrase) readTreeOrLST() : null;
        List usings = readTreeListOrLST();
        Cobol$MergeOutputProcedurePhrase outputProcedure = input.readBoolean() ? (Cobol$MergeOutputProcedurePhrase) readTreeOrLST() : null;
        List returning = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$Merge(prefix, markers, mergeKeyword, fileName, onKeyClause, collatingSequence, usings, outputProcedure, returning);
    }

    private Cobol$MergeCollatingSequencePhrase readMergeCollatingSequencePhrase(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeListOrLST();
        List alphanumeric = readTreeListOrLST();
        // Both groups are Mergeable nodes and are told apart only by position. The alphanumeric
        // group is always read before the national group.
        Cobol$Mergeable alphanumericGroup = input.readBoolean() ? (Cobol$Mergeable) readTreeOrLST() : null;
        Cobol$Mergeable nationalGroup = input.readBoolean() ? (Cobol$Mergeable) readTreeOrLST() : null;
        input.seek(start + subtreeSize);
        return new Cobol$MergeCollatingSequencePhrase(prefix, markers, words, alphanumeric, alphanumericGroup, nationalGroup);
    }

    private Cobol$MergeGiving readMergeGiving(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name qualifiedDataName = (Name) readTreeOrLST();
        // qualifiedDataName is always present. The trailing name list is read with the nullable
        // helper.
        List name = readTreeListNullable();
        input.seek(start + subtreeSize);
        return new Cobol$MergeGiving(prefix, markers, qualifiedDataName, name);
    }

    private Cobol$MergeGivingPhrase readMergeGivingPhrase(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word name = (Cobol$Word) readTreeOrLST();
        List giving = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$MergeGivingPhrase(prefix, markers, name, giving);
    }

    private Cobol$MergeOnKeyClause readMergeOnKeyClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List onKeys = readTreeListOrLST();
        List names = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$MergeOnKeyClause(prefix, markers, onKeys, names);
    }

    private Cobol$MergeOutputProcedurePhrase readMergeOutputProcedurePhrase(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List keyword = readTreeListOrLST();
        Cobol$ProcedureName procedureName = (Cobol$ProcedureName) readTreeOrLST();
        // through is optional. procedureName before it is required and is always read.
        Cobol$MergeOutputThrough through = input.readBoolean() ? (Cobol$MergeOutputThrough) readTreeOrLST() : null;
        input.seek(start + subtreeSize);
        return new Cobol$MergeOutputProcedurePhrase(prefix, markers, keyword, procedureName, through);
    }

    private Cobol$MergeOutputThrough readMergeOutputThrough(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word keyword = (Cobol$Word) readTreeOrLST();
        Cobol$ProcedureName procedureName = (Cobol$ProcedureName) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$MergeOutputThrough(prefix, markers, keyword, procedureName);
    }

    private Cobol$MergeUsing readMergeUsing(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word using = (Cobol$Word) readTreeOrLST();
        List fileNames = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$MergeUsing(prefix, markers, using, fileNames);
    }

    private Cobol$Mergeable readMergeable(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List on = readTreeListOrLST();
        Name name = (Name) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$Mergeable(prefix, markers, on, name);
    }

    private Cobol$MessageCountClause readMessageCountClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Count, date and time clauses share one layout: a keyword list, then one required word.
        List words = readTreeListOrLST();
        Cobol$Word name = (Cobol$Word) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$MessageCountClause(prefix, markers, words, name);
    }

    private Cobol$MessageDateClause readMessageDateClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeListOrLST();
        Cobol$Word name = (Cobol$Word) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$MessageDateClause(prefix, markers, words, name);
    }

    private Cobol$MessageTimeClause readMessageTimeClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeListOrLST();
        Cobol$Word name = (Cobol$Word) readTreeOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$MessageTimeClause(prefix, markers, words, name);
    }

    /**
     * from is decoded as an Identifier, while keyword and to are Words. The stream must hold an
     * Identifier node in the second field slot, or the cast fails.
     */
    private Cobol$MoveCorrespondingToStatement readMoveCorrespondingToStatement(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // keyword, from and to are all required, with no presence flags. Only the trailing
        // identifiers list varies in length.
        Cobol$Word keyword = (Cobol$Word) readTreeOrLST();
        Identifier from = (Identifier) readTreeOrLST();
        Cobol$Word to = (Cobol$Word) readTreeOrLST();
        List identifiers = readTreeListOrLST();
        input.seek(start + subtreeSize);
        return new Cobol$MoveCorrespondingToStatement(prefix, markers, keyword, from, to, identifiers);
    }

}
