package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.marker.Markers;

/**
 * Reads serialized COBOL tree nodes. Optional children are preceded by a presence flag, and every
 * reader moves the cursor to the end of its subtree once its fields have been read.
 */
public final class TreeReader2 {
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Shared by every read method. Each method starts at the first byte of its node's fields and
     * leaves the cursor at the end of that node's subtree.
     */
    private TreeCursor input;
    private boolean strictMode;

    /**
     * Fields are read by position, not by name, so this order must match the order the node was
     * written in: prefix, markers, verb, additionalKeywordsAndArgs, then two flagged exception
     * phrases.
     */
    private Cobol.Send readSend(int subtreeSize) {
        // This is captured before the prefix, so subtreeSize counts from the node's first field.
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word verb = (Cobol.Word) readTree();
        Cobol additionalKeywordsAndArgs = (Cobol) readTree();
        // The flag is always consumed. When it is false, only the flag is read and the phrase
        // becomes null.
        Cobol.StatementPhrase onException = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notOnException = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        // Seeking from start, rather than relying on the bytes consumed, keeps the cursor aligned
        // even if the subtree holds data these reads do not consume. For example, with start 100
        // and subtreeSize 40 the cursor ends at 140 whether the fields used 37 or 40 bytes.
        input.seek(start + subtreeSize);
        return new Cobol.Send(prefix, markers, verb, additionalKeywordsAndArgs, onException, notOnException);
    }

    /**
     * The advancing keyword is always read without a flag. Only the mnemonic name is optional.
     */
    private Cobol.SendAdvancingLines readSendAdvancingLines(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name advancingKeyword = (Name) readTree();
        Cobol.Word linePageOrMnemonicName = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SendAdvancingLines(prefix, markers, advancingKeyword, linePageOrMnemonicName);
    }

    /**
     * from is a list with no presence flag. Only destination is flagged.
     */
    private Cobol.SendPhrase readSendPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List from = readTreeList();
        Cobol destination = input.readBoolean() ? (Cobol) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SendPhrase(prefix, markers, from, destination);
    }

    /**
     * Each of the four phrases has its own flag, read in the fixed order before-or-advancing,
     * from, to, with. An absent earlier phrase still leaves its false flag in the stream ahead of
     * the later ones.
     */
    private Cobol.SendStatementSync readSendStatementSync(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name fromFileName = (Name) readTree();
        Cobol.SendPhrase beforeOrAdvancingPhrase = input.readBoolean() ? (Cobol.SendPhrase) readTree() : null;
        Cobol.SendPhrase fromPhrase = input.readBoolean() ? (Cobol.SendPhrase) readTree() : null;
        Cobol.SendPhrase toPhrase = input.readBoolean() ? (Cobol.SendPhrase) readTree() : null;
        Cobol.SendPhrase withPhrase = input.readBoolean() ? (Cobol.SendPhrase) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SendStatementSync(prefix, markers, fromFileName, beforeOrAdvancingPhrase, fromPhrase, toPhrase, withPhrase);
    }

    /**
     * dot is read unconditionally, so the stream must hold a node there even when contents is
     * empty.
     */
    private Cobol.Sentence readSentence(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List contents = readTreeList();
        Cobol.Word dot = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.Sentence(prefix, markers, contents, dot);
    }

    private Cobol.Set readSet(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word set = (Cobol.Word) readTree();
        // This field uses readNullableTreeList, not readTreeList, and the choice must match how
        // the field was written. A mismatch misaligns the remaining fields of this node. The final
        // seek only realigns the cursor for the parent.
        List receiving = readNullableTreeList();
        Cobol.SetUpDown setUpDown = input.readBoolean() ? (Cobol.SetUpDown) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Set(prefix, markers, set, receiving, setUpDown);
    }

    /**
     * All three fields are required. The two lists sit on either side of the to keyword.
     */
    private Cobol.SetTo readSetTo(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List from = readTreeList();
        Cobol.Word to = (Cobol.Word) readTree();
        List receiving = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.SetTo(prefix, markers, from, to, receiving);
    }

    /**
     * upOrDown is read after both lists, whereas Set and SetTo read their keyword first or between
     * lists.
     */
    private Cobol.SetUpDown readSetUpDown(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List from = readTreeList();
        List by = readTreeList();
        Name upOrDown = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.SetUpDown(prefix, markers, from, by, upOrDown);
    }

    /**
     * Sort mixes flagged and unflagged children. withDuplicates and output carry flags, while the
     * collating sequence phrase and using are always read. Adding or dropping a flag on any of
     * them shifts every later field.
     */
    private Cobol.Sort readSort(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word s = (Cobol.Word) readTree();
        Cobol.Word fileName = (Cobol.Word) readTree();
        List keyPhrases = readTreeList();
        Cobol.Sortable withDuplicates = input.readBoolean() ? (Cobol.Sortable) readTree() : null;
        // No flag precedes this phrase, so the stream must always hold a node here.
        Cobol.SortCollatingSequencePhrase sortCollatingSequencePhrase = (Cobol.SortCollatingSequencePhrase) readTree();
        Cobol.SortProcedurePhrase using = (Cobol.SortProcedurePhrase) readTree();
        List sortInput = readTreeList();
        Cobol.SortProcedurePhrase output = input.readBoolean() ? (Cobol.SortProcedurePhrase) readTree() : null;
        List sortOutput = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.Sort(prefix, markers, s, fileName, keyPhrases, withDuplicates, sortCollatingSequencePhrase, using, sortInput, output, sortOutput);
    }

    /**
     * Both lists are required and come before the two flagged Sortable children.
     */
    private Cobol.SortCollatingSequencePhrase readSortCollatingSequencePhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List collating = readTreeList();
        List equalKeys = readTreeList();
        Cobol.Sortable newAlphabet = input.readBoolean() ? (Cobol.Sortable) readTree() : null;
        Cobol.Sortable orderInIncreasing = input.readBoolean() ? (Cobol.Sortable) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SortCollatingSequencePhrase(prefix, markers, collating, equalKeys, newAlphabet, orderInIncreasing);
    }

    /**
     * results uses the nullable list form, like the list fields of Set, SourceComputerDefinition
     * and SpecialNames.
     */
    private Cobol.SortGiving readSortGiving(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word givingFileName = (Cobol.Word) readTree();
        List results = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.SortGiving(prefix, markers, givingFileName, results);
    }

    /**
     * procedure is required. Only the through phrase is flagged.
     */
    private Cobol.SortProcedurePhrase readSortProcedurePhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List file = readTreeList();
        Name procedure = (Name) readTree();
        Cobol.Sortable throughPhrase = input.readBoolean() ? (Cobol.Sortable) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SortProcedurePhrase(prefix, markers, file, procedure, throughPhrase);
    }

    /**
     * Two required lists are read, and no flags.
     */
    private Cobol.Sortable readSortable(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List alphabetName = readTreeList();
        List nameOrLiterals = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.Sortable(prefix, markers, alphabetName, nameOrLiterals);
    }

    private Cobol.SourceComputer readSourceComputer(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List sourceComputer = readTreeList();
        // Despite its name, this field holds a SourceComputerDefinition and is read behind a flag.
        Cobol.SourceComputerDefinition specialNamesDefinition = input.readBoolean() ? (Cobol.SourceComputerDefinition) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SourceComputer(prefix, markers, sourceComputer, specialNamesDefinition);
    }

    /**
     * The closing dot is required here, unlike in SpecialNames, where it is flagged.
     */
    private Cobol.SourceComputerDefinition readSourceComputerDefinition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word specialName = (Cobol.Word) readTree();
        List alphabetNameClause = readNullableTreeList();
        Cobol.Word dot = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.SourceComputerDefinition(prefix, markers, specialName, alphabetNameClause, dot);
    }

    /**
     * until is read unconditionally before the nullable clause list. Only the closing dot is
     * flagged.
     */
    private Cobol.SpecialNames readSpecialNames(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word specialName = (Cobol.Word) readTree();
        Cobol.Word until = (Cobol.Word) readTree();
        List specialNameClauses = readNullableTreeList();
        Cobol.Word dot = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SpecialNames(prefix, markers, specialName, until, specialNameClauses, dot);
    }

    /**
     * localeName is required. intoLocation is read only when its flag is set.
     */
    private Cobol.SpecialRegister readSpecialRegister(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List localeName = readTreeList();
        Name intoLocation = input.readBoolean() ? (Name) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SpecialRegister(prefix, markers, localeName, intoLocation);
    }

    /**
     * The four trailing children are each flagged and read in this fixed order. Each absent one
     * still costs its flag.
     */
    private Cobol.Start readStart(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word rel = (Cobol.Word) readTree();
        Cobol.Word fileName = (Cobol.Word) readTree();
        Cobol.StartKey startKey = input.readBoolean() ? (Cobol.StartKey) readTree() : null;
        Cobol.StatementPhrase invalidKeyPhrase = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notInvalidKeyPhrase = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word endStart = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Start(prefix, markers, rel, fileName, startKey, invalidKeyPhrase, notInvalidKeyPhrase, endStart);
    }

    /**
     * The operator list comes before the data name, and neither is flagged.
     */
    private Cobol.StartKey readStartKey(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List operator = readTreeList();
        Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StartKey(prefix, markers, operator, qualifiedDataName);
    }

    /**
     * The same node type fills the exception, invalid-key, overflow and size-error phrases read
     * elsewhere in this class. Both lists are always present.
     */
    private Cobol.StatementPhrase readStatementPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List beforeWords = readTreeList();
        List statements = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.StatementPhrase(prefix, markers, beforeWords, statements);
    }

    /**
     * Both fields are required.
     */
    private Cobol.StatusKeyClause readStatusKeyClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List status = readTreeList();
        Cobol.Word dataName = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StatusKeyClause(prefix, markers, status, dataName);
    }

    /**
     * runOrLiteral is always read. value is read only when its flag is set.
     */
    private Cobol.Stop readStop(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List runOrLiteral = readTreeList();
        Cobol value = input.readBoolean() ? (Cobol) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Stop(prefix, markers, runOrLiteral, value);
    }

    /**
     * Both fields are required. The list precedes the name.
     */
    private Cobol.StopStatementGiving readStopStatementGiving(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List statementGiving = readTreeList();
        Name correspondingField = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StopStatementGiving(prefix, markers, statementGiving, correspondingField);
    }

    /**
     * Both fields are required. The ending keywords precede the identifier or literal.
     */
    private Cobol.StringDelimitedByPhrase readStringDelimitedByPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List endingKeyword = readTreeList();
        Name identifierOrLiteral = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringDelimitedByPhrase(prefix, markers, endingKeyword, identifierOrLiteral);
    }

    /**
     * Both fields are required. No flags are read.
     */
    private Cobol.StringForPhrase readStringForPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word rangeKeyword = (Cobol.Word) readTree();
        Name identifier = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringForPhrase(prefix, markers, rangeKeyword, identifier);
    }

    /**
     * Both fields are required. intoName is cast to Identifier, not Name.
     */
    private Cobol.StringIntoPhrase readStringIntoPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word into = (Cobol.Word) readTree();
        Identifier intoName = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringIntoPhrase(prefix, markers, into, intoName);
    }

    /**
     * Both fields are required. The sending list precedes the operation node.
     */
    private Cobol.StringSendingPhrase readStringSendingPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List identifierOrLiteral = readTreeList();
        Cobol operation = (Cobol) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringSendingPhrase(prefix, markers, identifierOrLiteral, operation);
    }

    /**
     * into is required and unflagged. pointer, both overflow phrases and end are flagged, in that
     * order.
     */
    private Cobol.StringStatement readStringStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word string = (Cobol.Word) readTree();
        List statement = readTreeList();
        Cobol.StringIntoPhrase into = (Cobol.StringIntoPhrase) readTree();
        Cobol.StringWithPointerPhrase pointer = input.readBoolean() ? (Cobol.StringWithPointerPhrase) readTree() : null;
        Cobol.StatementPhrase onOverflow = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notOnOverflow = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word end = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.StringStatement(prefix, markers, string, statement, into, pointer, onOverflow, notOnOverflow, end);
    }

    /**
     * Both fields are required. The pointer keywords precede the qualified data name.
     */
    private Cobol.StringWithPointerPhrase readStringWithPointerPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List pointerKeywords = readTreeList();
        Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringWithPointerPhrase(prefix, markers, pointerKeywords, qualifiedDataName);
    }

    /**
     * Both children are flagged, so a subscript may carry neither, either or both.
     */
    private Cobol.Subscript readSubscript(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol arithmeticExpression = input.readBoolean() ? (Cobol) readTree() : null;
        Cobol.Word text = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Subscript(prefix, markers, arithmeticExpression, text);
    }

    /**
     * Only the keyword and the first parameter are required. The three trailing children are
     * flagged.
     */
    private Cobol.Subtract readSubtract(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word subtract = (Cobol.Word) readTree();
        Cobol someFirstParameter = (Cobol) readTree();
        Cobol.StatementPhrase onSizeErrorPhrase = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notOnSizeErrorPhrase = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word end = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Subtract(prefix, markers, subtract, someFirstParameter, onSizeErrorPhrase, notOnSizeErrorPhrase, end);
    }

    /**
     * All four children are required, and no flags are read.
     */
    private Cobol.SubtractCorrespondingStatement readSubtractCorrespondingStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        Cobol.Word from = (Cobol.Word) readTree();
        Cobol.SubtractMinuendCorresponding minuendCorresponding = (Cobol.SubtractMinuendCorresponding) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.SubtractCorrespondingStatement(prefix, markers, word, qualifiedDataName, from, minuendCorresponding);
    }

    /**
     * All five fields are required. giving is read between subtrahend and minuend, so this order
     * must stay in step with how the node was written.
     */
    private Cobol.SubtractFromGivingStatement readSubtractFromGivingStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List subtractAndFrom = readTreeList();
        Cobol.Word subtrahend = (Cobol.Word) readTree();
        Name giving = (Name) readTree();
        Cobol.Word minuend = (Cobol.Word) readTree();
        List roundedPhraseDetails = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.SubtractFromGivingStatement(prefix, markers, subtractAndFrom, subtrahend, giving, minuend, roundedPhraseDetails);
    }
}
