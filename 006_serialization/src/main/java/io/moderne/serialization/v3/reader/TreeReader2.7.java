package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol$DataDescriptionEntry;
import org.dorlerio.cobol.tree.Cobol$DataDivision;
import org.dorlerio.cobol.tree.Cobol$DataExternalClause;
import org.dorlerio.cobol.tree.Cobol$DataGlobalClause;
import org.dorlerio.cobol.tree.Cobol$DataIntegerStringClause;
import org.dorlerio.cobol.tree.Cobol$DataJustifiedClause;
import org.dorlerio.cobol.tree.Cobol$DataOccursClause;
import org.dorlerio.cobol.tree.Cobol$DataOccursDepending;
import org.dorlerio.cobol.tree.Cobol$DataOccursIndexed;
import org.dorlerio.cobol.tree.Cobol$DataOccursSort;
import org.dorlerio.cobol.tree.Cobol$DataOccursTo;
import org.dorlerio.cobol.tree.Cobol$DataPictureClause;
import org.dorlerio.cobol.tree.Cobol$DataReceivedByClause;
import org.dorlerio.cobol.tree.Cobol$DataRecordAreaClause;
import org.dorlerio.cobol.tree.Cobol$DataRecordsClause;
import org.dorlerio.cobol.tree.Cobol$DataRedefinesClause;
import org.dorlerio.cobol.tree.Cobol$DataRenamesClause;
import org.dorlerio.cobol.tree.Cobol$DataSignClause;
import org.dorlerio.cobol.tree.Cobol$DataSynchronizedClause;
import org.dorlerio.cobol.tree.Cobol$DataThreadLocalClause;
import org.dorlerio.cobol.tree.Cobol$DataTypeClause;
import org.dorlerio.cobol.tree.Cobol$DataTypeDefClause;
import org.dorlerio.cobol.tree.Cobol$DataUsageClause;
import org.dorlerio.cobol.tree.Cobol$DataUsingClause;
import org.dorlerio.cobol.tree.Cobol$DataValueClause;
import org.dorlerio.cobol.tree.Cobol$DataValueInterval;
import org.dorlerio.cobol.tree.Cobol$DataValueIntervalTo;
import org.dorlerio.cobol.tree.Cobol$DataWithLowerBoundsClause;
import org.dorlerio.cobol.tree.Cobol$DecimalPointClause;
import org.dorlerio.cobol.tree.Cobol$DefaultComputationalSignClause;
import org.dorlerio.cobol.tree.Cobol$DefaultDisplaySignClause;
import org.dorlerio.cobol.tree.Cobol$Delete;
import org.dorlerio.cobol.tree.Cobol$DestinationCountClause;
import org.dorlerio.cobol.tree.Cobol$DestinationTableClause;
import org.dorlerio.cobol.tree.Cobol$Disable;
import org.dorlerio.cobol.tree.Cobol$Display;
import org.dorlerio.cobol.tree.Cobol$DisplayAt;
import org.dorlerio.cobol.tree.Cobol$DisplayUpon;
import org.dorlerio.cobol.tree.Cobol$Parenthesized;
import org.dorlerio.cobol.tree.Cobol$QualifiedDataName;
import org.dorlerio.cobol.tree.Cobol$StatementPhrase;
import org.dorlerio.cobol.tree.Cobol$Word;
import org.dorlerio.cobol.tree.Literal;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.marker.Markers;

/**
 * Rebuilds Cobol tree nodes from a TreeCursor. Each domain reader reads its fields in a fixed
 * order: prefix space, markers, then the node's own children. It then moves the cursor to the end
 * of the node's subtree, so the next sibling starts at a known position.
 */
public final class TreeReader2 {

    /**
     * Every reader moves this cursor's position. Interleaved calls on one instance from two
     * threads would corrupt the reads of both.
     */
    private TreeCursor input;

    /**
     * This cache is static, so it is shared by every TreeReader2 and lives as long as the class.
     * ConcurrentHashMap lets readers on different threads fill and read it without extra locking.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    /**
     * Like instanceCache, this map is static and shared across all instances and threads, keyed by
     * Class.
     */
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    private boolean strictMode;

    // --- Domain-specific readers for cobol.* types ---
    // Each reader moves the cursor to the end of its subtree once the node is built.
    private Cobol$DataDescriptionEntry readDataDescriptionEntry(int subtreeSize) {
        // Fields are positional with no per-field marker, so these reads must follow the writer's
        // order exactly. Reordering, adding or dropping one read shifts every later field. That
        // usually shows up as a ClassCastException on a later cast rather than at the read that
        // moved.
        int cursorStart = input.position();
        // readSpace is given the Cobol Space class, and its result is cast back to that same type.
        // Passing a different class here would make the cast fail.
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List levelNumbers = readTreeList();
        // Each optional child is preceded by a boolean flag. False yields null and nothing more is
        // consumed. True means a full tree follows and is read by readTree.
        Cobol$Word name = input.readBoolean() ? (Cobol$Word) readTree() : null;
        // descriptionClauses uses readNullableTreeList while levelNumbers uses readTreeList. The
        // list reader for a field must match the encoding the writer chose for it, or the stream
        // falls out of step.
        List descriptionClauses = readNullableTreeList();
        Cobol$Word byteLength = input.readBoolean() ? (Cobol$Word) readTree() : null;
        // The cursor jumps to cursorStart + subtreeSize rather than staying where the last child
        // read stopped. With cursorStart 100 and subtreeSize 40, the cursor lands on 140 whether
        // the fields used all 40 positions or fewer. Any trailing data this reader does not read
        // is skipped, and the next sibling still lines up. subtreeSize is counted from the
        // position this method was entered at, not from before the caller's own header.
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataDescriptionEntry(prefix, markers, levelNumbers, name, descriptionClauses, byteLength);
    }

    private Cobol$DataDivision readDataDivision(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cobolPreprocessors = readTreeList();
        // word is required: no flag is read, so a tree must always be present at this point in the
        // stream.
        Cobol$Word word = (Cobol$Word) readTree();
        List comments = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataDivision(prefix, markers, cobolPreprocessors, word, comments);
    }

    private Cobol$DataExternalClause readDataExternalClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // externalName is required and cast to Literal. A different node type at this slot fails
        // with ClassCastException.
        Literal externalName = (Literal) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataExternalClause(prefix, markers, words, externalName);
    }

    private Cobol$DataGlobalClause readDataGlobalClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataGlobalClause(prefix, markers, words);
    }

    private Cobol$DataIntegerStringClause readDataIntegerStringClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataIntegerStringClause(prefix, markers, word);
    }

    private Cobol$DataJustifiedClause readDataJustifiedClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataJustifiedClause(prefix, markers, words);
    }

    private Cobol$DataOccursClause readDataOccursClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        // times is cast to Name, not Cobol$Word, so any node the writer stored as a Name is
        // accepted here.
        Name times = (Name) readTree();
        // to, times2 and dataOccursDepending are independent optionals, each behind its own flag.
        // They are read in this fixed order after the required word and times.
        Cobol$DataOccursTo to = input.readBoolean() ? (Cobol$DataOccursTo) readTree() : null;
        Cobol$Word times2 = input.readBoolean() ? (Cobol$Word) readTree() : null;
        Cobol$DataOccursDepending dataOccursDepending = input.readBoolean() ? (Cobol$DataOccursDepending) readTree() : null;
        // The sort keys are read with readNullableTreeList, unlike the plain lists in this reader.
        // Swapping the list reader here misaligns everything after it.
        List dataOccursSortKeys = readNullableTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataOccursClause(prefix, markers, word, times, to, times2, dataOccursDepending, dataOccursSortKeys);
    }

    private Cobol$DataOccursDepending readDataOccursDepending(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // name is a required Cobol$QualifiedDataName, read directly after the words list without a
        // flag.
        Cobol$QualifiedDataName name = (Cobol$QualifiedDataName) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataOccursDepending(prefix, markers, words, name);
    }

    private Cobol$DataOccursIndexed readDataOccursIndexed(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        List names = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataOccursIndexed(prefix, markers, words, names);
    }

    private Cobol$DataOccursSort readDataOccursSort(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        List qualifiedName = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataOccursSort(prefix, markers, words, qualifiedName);
    }

    private Cobol$DataOccursTo readDataOccursTo(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // idx and from are both required and read in this order. Swapping them would swap the two
        // words in the built node.
        Cobol$Word idx = (Cobol$Word) readTree();
        Cobol$Word from = (Cobol$Word) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataOccursTo(prefix, markers, idx, from);
    }

    private Cobol$DataPictureClause readDataPictureClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cobolWords = readTreeList();
        List cobolPictureStrings = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataPictureClause(prefix, markers, cobolWords, cobolPictureStrings);
    }

    private Cobol$DataReceivedByClause readDataReceivedByClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataReceivedByClause(prefix, markers, words);
    }

    private Cobol$DataRecordAreaClause readDataRecordAreaClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataRecordAreaClause(prefix, markers, words);
    }

    private Cobol$DataRecordsClause readDataRecordsClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cobolWords = readTreeList();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataRecordsClause(prefix, markers, cobolWords, words);
    }

    private Cobol$DataRedefinesClause readDataRedefinesClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        // word and name are both required Cobol$Word children in this order.
        Cobol$Word name = (Cobol$Word) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataRedefinesClause(prefix, markers, word, name);
    }

    private Cobol$DataRenamesClause readDataRenamesClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        Cobol$QualifiedDataName fromName = (Cobol$QualifiedDataName) readTree();
        // word2 and toName each carry their own flag, so the stream can hold either one without
        // the other. They are not decoded as a pair.
        Cobol$Word word2 = input.readBoolean() ? (Cobol$Word) readTree() : null;
        Cobol$QualifiedDataName toName = input.readBoolean() ? (Cobol$QualifiedDataName) readTree() : null;
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataRenamesClause(prefix, markers, word, fromName, word2, toName);
    }

    private Cobol$DataSignClause readDataSignClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataSignClause(prefix, markers, words);
    }

    private Cobol$DataSynchronizedClause readDataSynchronizedClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataSynchronizedClause(prefix, markers, words);
    }

    private Cobol$DataThreadLocalClause readDataThreadLocalClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataThreadLocalClause(prefix, markers, words);
    }

    private Cobol$DataTypeClause readDataTypeClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cobolWords = readTreeList();
        // numbers is optional and comes after the cobolWords list. An absent flag leaves it null.
        Cobol$Parenthesized numbers = input.readBoolean() ? (Cobol$Parenthesized) readTree() : null;
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataTypeClause(prefix, markers, cobolWords, numbers);
    }

    private Cobol$DataTypeDefClause readDataTypeDefClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataTypeDefClause(prefix, markers, words);
    }

    private Cobol$DataUsageClause readDataUsageClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataUsageClause(prefix, markers, words);
    }

    private Cobol$DataUsingClause readDataUsingClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List clause = readTreeList();
        // name is required and follows the clause list.
        Name name = (Name) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataUsingClause(prefix, markers, clause, name);
    }

    private Cobol$DataValueClause readDataValueClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List is = readTreeList();
        List values = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataValueClause(prefix, markers, is, values);
    }

    private Cobol$DataValueInterval readDataValueInterval(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name value = (Name) readTree();
        // value is always present; valueIntervalTo is optional and may be null.
        Cobol$DataValueIntervalTo valueIntervalTo = input.readBoolean() ? (Cobol$DataValueIntervalTo) readTree() : null;
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataValueInterval(prefix, markers, value, valueIntervalTo);
    }

    private Cobol$DataValueIntervalTo readDataValueIntervalTo(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        // word and literal are both required. literal must be a Literal node or the cast fails.
        Literal literal = (Literal) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataValueIntervalTo(prefix, markers, word, literal);
    }

    private Cobol$DataWithLowerBoundsClause readDataWithLowerBoundsClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DataWithLowerBoundsClause(prefix, markers, words);
    }

    private Cobol$DecimalPointClause readDecimalPointClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DecimalPointClause(prefix, markers, words);
    }

    private Cobol$DefaultComputationalSignClause readDefaultComputationalSignClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DefaultComputationalSignClause(prefix, markers, words);
    }

    private Cobol$DefaultDisplaySignClause readDefaultDisplaySignClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DefaultDisplaySignClause(prefix, markers, words);
    }

    private Cobol$Delete readDelete(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word words = (Cobol$Word) readTree();
        Name name = (Name) readTree();
        // clause, invalidKeyPhrase, notInvalidKeyPhrase and scopeDelimiter are four independent
        // optionals, each with its own flag. Any of them can be null in the built node.
        Cobol$Word clause = input.readBoolean() ? (Cobol$Word) readTree() : null;
        Cobol$StatementPhrase invalidKeyPhrase = input.readBoolean() ? (Cobol$StatementPhrase) readTree() : null;
        Cobol$StatementPhrase notInvalidKeyPhrase = input.readBoolean() ? (Cobol$StatementPhrase) readTree() : null;
        Cobol$Word scopeDelimiter = input.readBoolean() ? (Cobol$Word) readTree() : null;
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$Delete(prefix, markers, words, name, clause, invalidKeyPhrase, notInvalidKeyPhrase, scopeDelimiter);
    }

    private Cobol$DestinationCountClause readDestinationCountClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // destCount is required and follows the words list.
        Cobol$Word destCount = (Cobol$Word) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DestinationCountClause(prefix, markers, words, destCount);
    }

    private Cobol$DestinationTableClause readDestinationTableClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // numberOfElements is required and sits between the words list and the two trailing lists.
        // All three lists and the word must stay in this order.
        Cobol$Word numberOfElements = (Cobol$Word) readTree();
        List cobolWords = readTreeList();
        List dataIndexed = readTreeList();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DestinationTableClause(prefix, markers, words, numberOfElements, cobolWords, dataIndexed);
    }

    private Cobol$Disable readDisable(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word enabledStatus = (Cobol$Word) readTree();
        List cobolWords = readTreeList();
        Name symbolicCD = (Name) readTree();
        // Only key is optional in this node. disableStatus and word after it are read without a
        // flag, so the stream must always hold trees there. A flag is expected just before key and
        // nowhere else.
        Cobol$Word key = input.readBoolean() ? (Cobol$Word) readTree() : null;
        Cobol$Word disableStatus = (Cobol$Word) readTree();
        Name word = (Name) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$Disable(prefix, markers, enabledStatus, cobolWords, symbolicCD, key, disableStatus, word);
    }

    private Cobol$Display readDisplay(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word kind = (Cobol$Word) readTree();
        List reserved = readTreeList();
        // location and disposition are optional children with separate flags. Either may be null
        // independently.
        Cobol$DisplayAt location = input.readBoolean() ? (Cobol$DisplayAt) readTree() : null;
        Cobol$DisplayUpon disposition = input.readBoolean() ? (Cobol$DisplayUpon) readTree() : null;
        // advancing is a nullable list sitting between two flagged optionals. It is read after the
        // disposition flag and child and before the onException flag, and that position must be
        // kept.
        List advancing = readNullableTreeList();
        // onException, notOnException and endDisplay each have their own flag, read in this order
        // after advancing.
        Cobol$StatementPhrase onException = input.readBoolean() ? (Cobol$StatementPhrase) readTree() : null;
        Cobol$StatementPhrase notOnException = input.readBoolean() ? (Cobol$StatementPhrase) readTree() : null;
        Cobol$Word endDisplay = input.readBoolean() ? (Cobol$Word) readTree() : null;
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$Display(prefix, markers, kind, reserved, location, disposition, advancing, onException, notOnException, endDisplay);
    }

    private Cobol$DisplayAt readDisplayAt(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        // word and position are both required; position is cast to Name.
        Name position = (Name) readTree();
        input.setPosition(cursorStart + subtreeSize);
        return new Cobol$DisplayAt(prefix, markers, word, position);
    }

}
