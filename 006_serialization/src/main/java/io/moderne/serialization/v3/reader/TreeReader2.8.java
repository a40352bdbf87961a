package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.cobol.tree.Space;
import org.dorlerio.marker.Markers;

/**
 * Each reader remembers the cursor position where its subtree starts and, after reading
 * its fields, moves the cursor to the end of that subtree.
 */
@SuppressWarnings({"DuplicatedCode"})
public final class TreeReader2 {
    private TreeCursor input;
    private boolean flag;

    @SuppressWarnings("unused")
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    @SuppressWarnings("unused")
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    // Every reader in this class uses one layout: prefix space, then markers, then the node's own
    // fields in constructor order, each read where the cursor stands. Reordering any read shifts
    // every later field and misparses the rest of the subtree.
    @SuppressWarnings("unchecked")
    private Cobol.GoBack readGoBack(int subtreeSize) {
        // subtreeSize is measured from this position, so it has to be captured before the first
        // field read; taking it after readSpace would put the seek target past the end of the
        // subtree.
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // A plain cast checks the runtime type, so a node of another kind in this slot raises
        // ClassCastException here rather than later.
        Cobol.Word keyword = (Cobol.Word) readTree();
        // Seeking to the recorded end, not trusting the reads, leaves the cursor on the next
        // sibling even if this subtree holds bytes these reads did not consume. With startPos 120
        // and subtreeSize 48 the cursor lands on 168, however many bytes the three fields took.
        input.seek(startPos + subtreeSize);
        return new Cobol.GoBack(markerPrefix, markers, keyword);
    }

    @SuppressWarnings("unchecked")
    private Cobol.GoTo readGoTo(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The list cast is unchecked, so elements of the wrong type pass here and fail only when
        // an element is later used as a Name.
        List<Name> procedureName = (List<Name>) readTreeList();
        Cobol advancing = (Cobol) readTree();
        // The seek has to stay after the last field read; moving it earlier would skip fields that
        // belong to this node.
        input.seek(startPos + subtreeSize);
        return new Cobol.GoTo(markerPrefix, markers, procedureName, advancing);
    }

    // Reads a GoToDependingOnStatement: an optional keyword list, the procedure names, then an
    // optional identifier behind a flag.
    @SuppressWarnings("unchecked")
    private Cobol.GoToDependingOnStatement readGoToDependingOnStatement(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // keywords is read with readNullableTreeList while procedureNames uses readTreeList; each
        // call has to match how that field was written, so the two are not interchangeable.
        List<Cobol.Word> keywords = (List<Cobol.Word>) readNullableTreeList();
        List<Name> procedureNames = (List<Name>) readTreeList();
        // A boolean presence flag comes before an optional child. When it is false no child is
        // read and the field is null; the flag itself is consumed either way.
        Identifier simpleIdentifier = input.readBoolean() ? (Identifier) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Cobol.GoToDependingOnStatement(markerPrefix, markers, keywords, procedureNames, simpleIdentifier);
    }

    // Reads an IdentificationDivision: a list of lines, the program-id paragraph, then a second
    // list of lines.
    @SuppressWarnings("unchecked")
    private Cobol.IdentificationDivision readIdentificationDivision(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<Cobol> lines = (List<Cobol>) readTreeList();
        // programIdParagraph has no presence flag and is always read. The lists lines and lines1
        // differ only by position, before and after it.
        Cobol.ProgramIdParagraph programIdParagraph = (Cobol.ProgramIdParagraph) readTree();
        List<Cobol> lines1 = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.IdentificationDivision(markerPrefix, markers, lines, programIdParagraph, lines1);
    }

    @SuppressWarnings("unchecked")
    private Cobol.IdentificationDivisionParagraph readIdentificationDivisionParagraph(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Cobol.Word paragraphName = (Cobol.Word) readTree();
        Cobol.CommentEntry comment = (Cobol.CommentEntry) readTree();
        List<Cobol.Word> keywords = (List<Cobol.Word>) readNullableTreeList();
        // Only value is optional; keyword, paragraphName and comment are read unconditionally, and
        // the keyword list comes before the value flag.
        Cobol.Word value = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Cobol.IdentificationDivisionParagraph(markerPrefix, markers, keyword, paragraphName, comment, keywords, value);
    }

    // Reads an If node: keyword, condition and the THEN branch are always present; the ELSE branch
    // and the closing word are optional.
    @SuppressWarnings("unchecked")
    private Cobol.If readIf2(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Cobol.Condition condition = (Cobol.Condition) readTree();
        Cobol.IfThen ifThen = (Cobol.IfThen) readTree();
        // ifElse and noDelimiter each carry their own flag, read in this order: flag, else branch
        // if present, flag, closing word if present. Swapping the two lines would pair each flag
        // with the wrong child.
        Cobol.IfElse ifElse = input.readBoolean() ? (Cobol.IfElse) readTree() : null;
        Cobol.Word noDelimiter = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Cobol.If(markerPrefix, markers, keyword, condition, ifThen, ifElse, noDelimiter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.IfElse readIfElse2(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word elseKeyword = (Cobol.Word) readTree();
        List<Cobol> statements = (List<Cobol>) readNullableTreeList();
        // Both lists of the else branch use readNullableTreeList, statements first, then comment
        // entries.
        List<Cobol.CommentEntry> commentEntries = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.IfElse(markerPrefix, markers, elseKeyword, statements, commentEntries);
    }

    @SuppressWarnings("unchecked")
    private Cobol.IfThen readIfThen(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The word THEN is optional, so its flag comes first, before the two lists.
        Cobol.Word then = input.readBoolean() ? (Cobol.Word) readTree() : null;
        List<Cobol> statements = (List<Cobol>) readNullableTreeList();
        List<Cobol.CommentEntry> commentEntries = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.IfThen(markerPrefix, markers, then, statements, commentEntries);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InData readInData(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word inData = (Cobol.Word) readTree();
        Name dataName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InData(markerPrefix, markers, inData, dataName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InFile readInFile(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word inFile = (Cobol.Word) readTree();
        Name fileName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InFile(markerPrefix, markers, inFile, fileName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InLibrary readInLibrary(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word inLibrary = (Cobol.Word) readTree();
        Name libraryName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InLibrary(markerPrefix, markers, inLibrary, libraryName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InMnemonic readInMnemonic(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word inMnemonic = (Cobol.Word) readTree();
        Name mnemonicName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InMnemonic(markerPrefix, markers, inMnemonic, mnemonicName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InSection readInSection(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word inState = (Cobol.Word) readTree();
        Name libraryName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InSection(markerPrefix, markers, inState, libraryName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InTable readInTable(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word inState = (Cobol.Word) readTree();
        Cobol.TableCall tableCall = (Cobol.TableCall) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InTable(markerPrefix, markers, inState, tableCall);
    }

    @SuppressWarnings("unchecked")
    private Cobol.Initialize readInitialize(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol.InitializeReplacingBy> replacingBy = (List<Cobol.InitializeReplacingBy>) readTreeList();
        // then holds the optional replacing phrase. It is read after the list of replacing-by
        // entries and is null when its flag is false.
        Cobol.InitializeReplacingPhrase then = input.readBoolean() ? (Cobol.InitializeReplacingPhrase) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Cobol.Initialize(markerPrefix, markers, keyword, replacingBy, then);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InitializeReplacingBy readInitializeReplacingBy(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<Cobol.Word> keywords = (List<Cobol.Word>) readTreeList();
        // The keyword list comes before the single Name; both are required.
        Name by = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InitializeReplacingBy(markerPrefix, markers, keywords, by);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InitializeReplacingPhrase readInitializeReplacingPhrase(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol.Word> dataCategoryKeywords = (List<Cobol.Word>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InitializeReplacingPhrase(markerPrefix, markers, keyword, dataCategoryKeywords);
    }

    @SuppressWarnings("unchecked")
    private Cobol.Initiate readInitiate(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word initiateKeyword = (Cobol.Word) readTree();
        List<Name> reportNames = (List<Name>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.Initiate(markerPrefix, markers, initiateKeyword, reportNames);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InputOutputSection readInputOutputSection(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<Cobol> sections = (List<Cobol>) readTreeList();
        // sections is required while commentEntries is read as a nullable list; the order matches
        // the constructor arguments.
        List<Cobol.CommentEntry> commentEntries = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InputOutputSection(markerPrefix, markers, sections, commentEntries);
    }

    @SuppressWarnings("unchecked")
    private Cobol.Inspect readInspect(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word inspectKeyword = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        Cobol inspectPhrase = (Cobol) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.Inspect(markerPrefix, markers, inspectKeyword, identifier, inspectPhrase);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectAllLeading readInspectAllLeading(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Name allKeyword = (Name) readTree();
        // runLiterals is cast to a list of CommentEntry; the cast is unchecked, so the element
        // type is not verified at this point.
        List<Cobol.CommentEntry> runLiterals = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectAllLeading(markerPrefix, markers, allKeyword, runLiterals);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectAllLeadings readInspectAllLeadings(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol.InspectAllLeading> allLeadings = (List<Cobol.InspectAllLeading>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectAllLeadings(markerPrefix, markers, keyword, allLeadings);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectBeforeAfter readInspectBeforeAfter(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<Cobol.Word> beforeAfter = (List<Cobol.Word>) readTreeList();
        Name identifierLiteral = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectBeforeAfter(markerPrefix, markers, beforeAfter, identifierLiteral);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectBy readInspectBy(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Name identifier = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectBy(markerPrefix, markers, keyword, identifier);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectCharacters readInspectCharacters(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word charactersKeyword = (Cobol.Word) readTree();
        List<Cobol> inspectBeforeAfter = (List<Cobol>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectCharacters(markerPrefix, markers, charactersKeyword, inspectBeforeAfter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectConvertingPhrase readInspectConvertingPhrase(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Name inspectFrom = (Name) readTree();
        // inspectTo is read without a flag, so it is always present; only the trailing
        // before/after list may be absent.
        Cobol.InspectTo inspectTo = (Cobol.InspectTo) readTree();
        List<Cobol.InspectBeforeAfter> beforeAfter = (List<Cobol.InspectBeforeAfter>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectConvertingPhrase(markerPrefix, markers, keyword, inspectFrom, inspectTo, beforeAfter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectFor readInspectFor(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Identifier identifier = (Identifier) readTree();
        Cobol.Word forKeyword = (Cobol.Word) readTree();
        // The identifier comes before the FOR keyword here, unlike most readers, where the keyword
        // is read first.
        List<Cobol> inspectCharactersAllLeading = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectFor(markerPrefix, markers, identifier, forKeyword, inspectCharactersAllLeading);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectReplacingAllLeading readInspectReplacingAllLeading(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Name runLiteral = (Name) readTree();
        Cobol.InspectBy identifier = (Cobol.InspectBy) readTree();
        List<Cobol.InspectBeforeAfter> beforeAfter = (List<Cobol.InspectBeforeAfter>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectReplacingAllLeading(markerPrefix, markers, runLiteral, identifier, beforeAfter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectReplacingAllLeadings readInspectReplacingAllLeadings(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word charactersKeyword = (Cobol.Word) readTree();
        List<Cobol.InspectReplacingAllLeading> inspectAll = (List<Cobol.InspectReplacingAllLeading>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectReplacingAllLeadings(markerPrefix, markers, charactersKeyword, inspectAll);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectReplacingCharacters readInspectReplacingCharacters(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word inspectCharacters = (Cobol.Word) readTree();
        Cobol.InspectBy inspectBy = (Cobol.InspectBy) readTree();
        List<Cobol.InspectBeforeAfter> beforeAfter = (List<Cobol.InspectBeforeAfter>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectReplacingCharacters(markerPrefix, markers, inspectCharacters, inspectBy, beforeAfter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectReplacingPhrase readInspectReplacingPhrase(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol> replacingBy = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectReplacingPhrase(markerPrefix, markers, keyword, replacingBy);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectTallyingPhrase readInspectTallyingPhrase(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol> for0 = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectTallyingPhrase(markerPrefix, markers, keyword, for0);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectTallyingReplacingPhrase readInspectTallyingReplacingPhrase(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word taillyingKeyword = (Cobol.Word) readTree();
        List<Cobol> tallying = (List<Cobol>) readTreeList();
        // Both lists are required and read back to back. Nothing between them marks where tallying
        // ends, so the first readTreeList must consume exactly its own entries.
        List<Cobol> replacing = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectTallyingReplacingPhrase(markerPrefix, markers, taillyingKeyword, tallying, replacing);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectTo readInspectTo(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Name identifier = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectTo(markerPrefix, markers, keyword, identifier);
    }

    // Reads an IoControlParagraph: two words, two optional intervals, a keyword list and a final
    // word, in that order.
    @SuppressWarnings("unchecked")
    private Cobol.IoControlParagraph readIoControlParagraph(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Cobol.Word clauseKeyword = (Cobol.Word) readTree();
        // Each interval has its own flag and either can be null independently. The rerun list and
        // separateAreaKeyword are read without a flag.
        Cobol.Word checkpointInterval = input.readBoolean() ? (Cobol.Word) readTree() : null;
        Cobol.Word integerCheckpointInterval = input.readBoolean() ? (Cobol.Word) readTree() : null;
        List<Cobol.Word> rerunKeywords = (List<Cobol.Word>) readNullableTreeList();
        Cobol.Word separateAreaKeyword = (Cobol.Word) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.IoControlParagraph(markerPrefix, markers, keyword, clauseKeyword, checkpointInterval, integerCheckpointInterval, rerunKeywords, separateAreaKeyword);
    }

    @SuppressWarnings("unchecked")
    private Cobol.LabelRecordsClause readLabelRecordsClause(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<Cobol.Word> keywords = (List<Cobol.Word>) readTreeList();
        List<Cobol.CommentEntry> commentEntries = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.LabelRecordsClause(markerPrefix, markers, keywords, commentEntries);
    }

    @SuppressWarnings("unchecked")
    private Cobol.LibraryAttributeClauseFormat1 readLibraryAttributeClauseFormat1(int subtreeSize) {
        int startPos = input.position();
        Space markerPrefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<Cobol.Word> keywords = (List<Cobol.Word>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.LibraryAttributeClauseFormat1(markerPrefix, markers, keywords);
    }
}
