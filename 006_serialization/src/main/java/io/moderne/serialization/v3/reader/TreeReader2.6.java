package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.Cobol$ArithmeticExpression;
import org.dorlerio.cobol.tree.Cobol$ChannelClause;
import org.dorlerio.cobol.tree.Cobol$ClassClause;
import org.dorlerio.cobol.tree.Cobol$ClassClauseThrough;
import org.dorlerio.cobol.tree.Cobol$ClassCondition;
import org.dorlerio.cobol.tree.Cobol$Close;
import org.dorlerio.cobol.tree.Cobol$CloseFile;
import org.dorlerio.cobol.tree.Cobol$ClosePortFileIOStatement;
import org.dorlerio.cobol.tree.Cobol$ClosePortFileIOUsingAssociatedData;
import org.dorlerio.cobol.tree.Cobol$ClosePortFileIOUsingAssociatedDataLength;
import org.dorlerio.cobol.tree.Cobol$ClosePortFileIOUsingCloseDisposition;
import org.dorlerio.cobol.tree.Cobol$CloseReelUnitStatement;
import org.dorlerio.cobol.tree.Cobol$CloseRelativeStatement;
import org.dorlerio.cobol.tree.Cobol$CodeSetClause;
import org.dorlerio.cobol.tree.Cobol$CollatingSequenceAlphabet;
import org.dorlerio.cobol.tree.Cobol$CollatingSequenceClause;
import org.dorlerio.cobol.tree.Cobol$CombinableCondition;
import org.dorlerio.cobol.tree.Cobol$CommentEntry;
import org.dorlerio.cobol.tree.Cobol$CommitmentControlClause;
import org.dorlerio.cobol.tree.Cobol$CommunicationDescriptionEntryFormat1;
import org.dorlerio.cobol.tree.Cobol$CommunicationDescriptionEntryFormat2;
import org.dorlerio.cobol.tree.Cobol$CommunicationDescriptionEntryFormat3;
import org.dorlerio.cobol.tree.Cobol$CommunicationSection;
import org.dorlerio.cobol.tree.Cobol$CompilationUnit;
import org.dorlerio.cobol.tree.Cobol$Compute;
import org.dorlerio.cobol.tree.Cobol$Condition;
import org.dorlerio.cobol.tree.Cobol$ConditionNameReference;
import org.dorlerio.cobol.tree.Cobol$ConditionNameSubscriptReference;
import org.dorlerio.cobol.tree.Cobol$ConfigurationSection;
import org.dorlerio.cobol.tree.Cobol$Continue;
import org.dorlerio.cobol.tree.Cobol$CurrencyClause;
import org.dorlerio.cobol.tree.Cobol$DataAlignedClause;
import org.dorlerio.cobol.tree.Cobol$DataBaseSection;
import org.dorlerio.cobol.tree.Cobol$DataBaseSectionEntry;
import org.dorlerio.cobol.tree.Cobol$DataBlankWhenZeroClause;
import org.dorlerio.cobol.tree.Cobol$DataCommonOwnLocalClause;
import org.dorlerio.cobol.tree.Cobol$InFile;
import org.dorlerio.cobol.tree.Cobol$StatementPhrase;
import org.dorlerio.cobol.tree.Cobol$Word;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Literal;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.marker.Markers;

/**
 * Reads serialized LST trees from a stream.
 */
public final class TreeReader2 {
    /**
     * Cursor over the serialized bytes. Each read method records its position on entry and ends
     * with a seek to the end of its subtree, so a caller can read siblings one after another.
     */
    private TreeCursor input;
    private JavaTypeReader typeTable;
    private boolean lazy;
    private boolean strictMode;

    // Caches keyed by class
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Reads a ChannelClause whose encoding spans subtreeSize bytes from the current cursor
     * position. Every reader in this class reads prefix and markers first, then the children in
     * the order the writer emitted them. Swapping two reads would shift every later field.
     */
    private  Cobol$ChannelClause readChannelClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word channel = (Cobol$Word) readTree();
        Literal number = (Literal) readTree();
        // The IS keyword is optional. A presence flag comes first, and when it is false no tree
        // bytes follow and the field stays null.
        Cobol$Word is = input.readPresent() ? (Cobol$Word) readTree() : null;
        Identifier name = (Identifier) readTree();
        // Jump to the end of the subtree instead of relying on the reads above to consume it
        // exactly. With start at 100 and subtreeSize 40, the cursor lands on 140 even if the
        // fields used only 38 bytes, so the next sibling still starts in the right place.
        input.seek(start + subtreeSize);
        return new Cobol$ChannelClause(prefix, markers, channel, number, is, name);
    }

    private  Cobol$ClassClause readClassClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word special = (Cobol$Word) readTree();
        Cobol$Word configurationName = (Cobol$Word) readTree();
        // The literal list and the word list are read one after the other, and neither has a
        // presence flag.
        List toLiteral = readTreeList();
        List toWord = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$ClassClause(prefix, markers, special, configurationName, toLiteral, toWord);
    }

    private  Cobol$ClassClauseThrough readClassClauseThrough(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name fromWord = (Name) readTree();
        // THROUGH and its target word have separate presence flags, so the stream can hold either
        // one without the other.
        Cobol$Word through = input.readPresent() ? (Cobol$Word) readTree() : null;
        Name throughWord = input.readPresent() ? (Name) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol$ClassClauseThrough(prefix, markers, fromWord, through, throughWord);
    }

    private  Cobol$ClassCondition readClassCondition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name classCondition = (Name) readTree();
        // This field uses readNullableTreeList rather than readTreeList. The writer has to encode
        // it with the matching list form, or the bytes that follow are misread.
        List thru = readNullableTreeList();
        // The NOT part is read as a plain Cobol node, so any tree type the writer stored here
        // passes the cast.
        Cobol not = input.readPresent() ? (Cobol) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol$ClassCondition(prefix, markers, classCondition, thru, not);
    }

    private  Cobol$Close readClose(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word close = (Cobol$Word) readTree();
        List closeStatements = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$Close(prefix, markers, close, closeStatements);
    }

    private  Cobol$CloseFile readCloseFile(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        // The file part is optional and is read as a plain Cobol node rather than a more specific
        // type.
        Cobol file = input.readPresent() ? (Cobol) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol$CloseFile(prefix, markers, name, file);
    }

    private  Cobol$ClosePortFileIOStatement readClosePortFileIOStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The sort-merge file names and the phrases are two lists read back to back, so the length
        // of the first decides where the second begins.
        List sortMergeFileName = readTreeList();
        List closePortFileIOPhrases = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$ClosePortFileIOStatement(prefix, markers, sortMergeFileName, closePortFileIOPhrases);
    }

    private  Cobol$ClosePortFileIOUsingAssociatedData readClosePortFileIOUsingAssociatedData(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word associatedData = (Cobol$Word) readTree();
        Identifier name = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$ClosePortFileIOUsingAssociatedData(prefix, markers, associatedData, name);
    }

    private  Cobol$ClosePortFileIOUsingAssociatedDataLength readClosePortFileIOUsingAssociatedDataLength(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List data = readTreeList();
        Identifier associatedName = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$ClosePortFileIOUsingAssociatedDataLength(prefix, markers, data, associatedName);
    }

    private  Cobol$ClosePortFileIOUsingCloseDisposition readClosePortFileIOUsingCloseDisposition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List phrase = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$ClosePortFileIOUsingCloseDisposition(prefix, markers, phrase);
    }

    private  Cobol$CloseReelUnitStatement readCloseReelUnitStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List sortMergeFileNameOrFileNames = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$CloseReelUnitStatement(prefix, markers, sortMergeFileNameOrFileNames);
    }

    private  Cobol$CloseRelativeStatement readCloseRelativeStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List fileNameOrFileNames = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$CloseRelativeStatement(prefix, markers, fileNameOrFileNames);
    }

    private  Cobol$CodeSetClause readCodeSetClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List phrase = readTreeList();
        Cobol$Word ebcdic = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$CodeSetClause(prefix, markers, phrase, ebcdic);
    }

    private  Cobol$CollatingSequenceAlphabet readCollatingSequenceAlphabet(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List literalOrArithmeticExpression = readTreeList();
        Identifier alphabetName = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$CollatingSequenceAlphabet(prefix, markers, literalOrArithmeticExpression, alphabetName);
    }

    private  Cobol$CollatingSequenceClause readCollatingSequenceClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List phrase = readTreeList();
        Cobol$Word alphabet = (Cobol$Word) readTree();
        List termOrIdentifier = readTreeList();
        // The two optional alphabets each carry their own presence flag, read in this fixed order.
        // An absent first alphabet still leaves a flag to read for the second.
        Cobol$CollatingSequenceAlphabet toIdentifier = input.readPresent() ? (Cobol$CollatingSequenceAlphabet) readTree() : null;
        // The seek below still moves to the subtree end when both alphabets are absent.
        Cobol$CollatingSequenceAlphabet inTerm = input.readPresent() ? (Cobol$CollatingSequenceAlphabet) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol$CollatingSequenceClause(prefix, markers, phrase, alphabet, termOrIdentifier, toIdentifier, inTerm);
    }

    private  Cobol$CombinableCondition readCombinableCondition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Only the combiner is optional here. When its flag is false, the simple condition follows
        // directly.
        Cobol$Word combiner = input.readPresent() ? (Cobol$Word) readTree() : null;
        Cobol simpleCondition = (Cobol) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$CombinableCondition(prefix, markers, combiner, simpleCondition);
    }

    private  Cobol$CommentEntry readCommentEntry(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List line = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$CommentEntry(prefix, markers, line);
    }

    private  Cobol$CommitmentControlClause readCommitmentControlClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List phrase = readTreeList();
        Cobol$Word name = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$CommitmentControlClause(prefix, markers, phrase, name);
    }

    private  Cobol$CommunicationDescriptionEntryFormat1 readCommunicationDescriptionEntryFormat1(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word symbolicQueueOrSubQueue = (Cobol$Word) readTree();
        Cobol$Word fd = (Cobol$Word) readTree();
        List communicationEntries = readTreeList();
        List recordKeysAndNames = readTreeList();
        Cobol$Word cd = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$CommunicationDescriptionEntryFormat1(prefix, markers, symbolicQueueOrSubQueue, fd, communicationEntries, recordKeysAndNames, cd);
    }

    private  Cobol$CommunicationDescriptionEntryFormat2 readCommunicationDescriptionEntryFormat2(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word destination = (Cobol$Word) readTree();
        Cobol$Word cd = (Cobol$Word) readTree();
        List communicationEntries = readTreeList();
        List recordKeysAndNames = readTreeList();
        Cobol$Word end = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$CommunicationDescriptionEntryFormat2(prefix, markers, destination, cd, communicationEntries, recordKeysAndNames, end);
    }

    private  Cobol$CommunicationDescriptionEntryFormat3 readCommunicationDescriptionEntryFormat3(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word cd = (Cobol$Word) readTree();
        Cobol$Word name = (Cobol$Word) readTree();
        List communicationEntries = readTreeList();
        List recordKeysAndNames = readTreeList();
        Cobol$Word end = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$CommunicationDescriptionEntryFormat3(prefix, markers, cd, name, communicationEntries, recordKeysAndNames, end);
    }

    private  Cobol$CommunicationSection readCommunicationSection(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The comment entries are read before the section keyword, matching the layout used by the
        // configuration and data base sections.
        List commentEntry = readTreeList();
        Cobol$Word communication = (Cobol$Word) readTree();
        List descriptionEntries = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$CommunicationSection(prefix, markers, commentEntry, communication, descriptionEntries);
    }

    /**
     * A compilation unit is the only node here that does not start with its prefix. It leads with
     * its source path and file attributes. After the markers come the charset name, the BOM flag
     * and the checksum, and only then the divisions. The writer must emit these in exactly this
     * order, since each read starts where the previous one stopped.
     */
    private  Cobol$CompilationUnit readCompilationUnit(int subtreeSize) {
        int start = input.position();
        Path path = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The charset is kept as the name string read from the stream and goes to the constructor
        // in that form.
        String charset = input.readString();
        boolean isCharsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List divisions = readTreeList();
        // The end-of-file word is read after the whole division list, so it is the last child of
        // the unit.
        Cobol$Word eof = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$CompilationUnit(path, fileAttributes, prefix, markers, charset, isCharsetBomMarked, checksum, divisions, eof);
    }

    private  Cobol$Compute readCompute(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word compute = (Cobol$Word) readTree();
        List roundedPhrases = readTreeList();
        Cobol$Word equalSymbol = (Cobol$Word) readTree();
        Cobol$ArithmeticExpression calculation = (Cobol$ArithmeticExpression) readTree();
        // Both size-error phrases are read with no presence flag, so the stream always holds a
        // tree for each of them. Only the END word that follows is guarded by a flag.
        Cobol$StatementPhrase onSizeErrorPhrase = (Cobol$StatementPhrase) readTree();
        Cobol$StatementPhrase notOnSizeErrorPhrase = (Cobol$StatementPhrase) readTree();
        // The END word is the only optional child of this node.
        Cobol$Word end = input.readPresent() ? (Cobol$Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol$Compute(prefix, markers, compute, roundedPhrases, equalSymbol, calculation, onSizeErrorPhrase, notOnSizeErrorPhrase, end);
    }

    private  Cobol$Condition readCondition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$CombinableCondition combinableCondition = (Cobol$CombinableCondition) readTree();
        List abbreviations = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$Condition(prefix, markers, combinableCondition, abbreviations);
    }

    private  Cobol$ConditionNameReference readConditionNameReference(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        // The three reference lists use the nullable list reader, and the optional file clause
        // sits between the first list and the other two. This interleaving must match the writer,
        // or every field after it is read from the wrong offset.
        List references = readNullableTreeList();
        Cobol$InFile inFileClause = input.readPresent() ? (Cobol$InFile) readTree() : null;
        // These two lists follow the file clause and use the same nullable reader as the first
        // reference list.
        List references1 = readNullableTreeList();
        List references2 = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$ConditionNameReference(prefix, markers, name, references, inFileClause, references1, references2);
    }

    private  Cobol$ConditionNameSubscriptReference readConditionNameSubscriptReference(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        List subscripts = readTreeList();
        Cobol$Word rParen = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$ConditionNameSubscriptReference(prefix, markers, word, subscripts, rParen);
    }

    private  Cobol$ConfigurationSection readConfigurationSection(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List commentEntry = readTreeList();
        Cobol$Word configuration = (Cobol$Word) readTree();
        List paragraphs = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$ConfigurationSection(prefix, markers, commentEntry, configuration, paragraphs);
    }

    private  Cobol$Continue readContinue(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word continueToken = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$Continue(prefix, markers, continueToken);
    }

    private  Cobol$CurrencyClause readCurrencyClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List signClause = readTreeList();
        Literal literal = (Literal) readTree();
        // The picture clauses use the nullable list reader while the sign clauses before them use
        // the plain one. Each must stay paired with how the writer encoded that field.
        List pictureClauses = readNullableTreeList();
        Literal wordLiteral = input.readPresent() ? (Literal) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol$CurrencyClause(prefix, markers, signClause, literal, pictureClauses, wordLiteral);
    }

    private  Cobol$DataAlignedClause readDataAlignedClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word aligned = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$DataAlignedClause(prefix, markers, aligned);
    }

    private  Cobol$DataBaseSection readDataBaseSection(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List commentEntry = readTreeList();
        Cobol$Word base = (Cobol$Word) readTree();
        List dataBaseSectionEntries = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$DataBaseSection(prefix, markers, commentEntry, base, dataBaseSectionEntries);
    }

    private  Cobol$DataBaseSectionEntry readDataBaseSectionEntry(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word name = (Cobol$Word) readTree();
        Literal literal = (Literal) readTree();
        // All four children are read unconditionally, so the writer must emit a tree for each of
        // them.
        Cobol$Word identifier = (Cobol$Word) readTree();
        Literal literal1 = (Literal) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$DataBaseSectionEntry(prefix, markers, name, literal, identifier, literal1);
    }

    private  Cobol$DataBlankWhenZeroClause readDataBlankWhenZeroClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List zeros = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol$DataBlankWhenZeroClause(prefix, markers, zeros);
    }

    private  Cobol$DataCommonOwnLocalClause readDataCommonOwnLocalClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol$Word clause = (Cobol$Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol$DataCommonOwnLocalClause(prefix, markers, clause);
    }

}
