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
 * Rebuilds COBOL tree nodes from a TreeCursor. Each readX method decodes one node type, reading
 * its fields one by one in a fixed order. That order must match the order the fields were written,
 * or later reads will decode the wrong bytes.
 */
public final class TreeReader2 {
    private TreeCursor input;
    private boolean strictMode;
    /**
     * These caches are static, so every reader instance shares them. ConcurrentHashMap keeps them
     * consistent when several readers run on different threads.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * t is the byte length of this node's encoded body, counted from the current cursor position.
     * Every node begins with its prefix Space and then its Markers, before any child fields.
     */
    private Cobol.Powers readPowers(int t) {
        // The end offset is fixed before any child is read, because reading children moves the
        // cursor. For example, position 100 with t = 40 gives tEnd = 140.
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word left = (Cobol.Word) readTree();
        // The right operand is typed only as Cobol, so any node kind is accepted here. The left
        // operand must be a Word, or the cast fails.
        Cobol right = (Cobol) readTree();
        List members = readNullableTreeList();
        // Seeking to tEnd leaves the cursor just past this node, even if the fields above used
        // fewer than t bytes. Any trailing bytes are skipped rather than read as the next node.
        input.seek(tEnd);
        return new Cobol.Powers(prefix, markers, left, right, members);
    }

    private Cobol.ProcedureDeclarative readProcedureDeclarative(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.ProcedureSectionHeader sectionHeader = (Cobol.ProcedureSectionHeader) readTree();
        Cobol.Word dot = (Cobol.Word) readTree();
        Cobol.UseStatement useStatement = (Cobol.UseStatement) readTree();
        Cobol.Word dot2 = (Cobol.Word) readTree();
        Cobol.Paragraphs body = (Cobol.Paragraphs) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDeclarative(prefix, markers, sectionHeader, dot, useStatement, dot2, body);
    }

    private Cobol.ProcedureDeclaratives readProcedureDeclaratives(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word declaratives = (Cobol.Word) readTree();
        Cobol.Word dot = (Cobol.Word) readTree();
        List body = readTreeList();
        List endDeclaratives = readTreeList();
        Cobol.Word dot2 = (Cobol.Word) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDeclaratives(prefix, markers, declaratives, dot, body, endDeclaratives, dot2);
    }

    private Cobol.ProcedureDivision readProcedureDivision(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // Each optional child is preceded by a boolean presence flag. When the flag is false, no
        // child bytes follow and the field becomes null.
        Cobol.ProcedureDivisionUsingClause using = input.readBoolean() ? (Cobol.ProcedureDivisionUsingClause) readTree() : null;
        Cobol.ProcedureDivisionGivingClause giving = input.readBoolean() ? (Cobol.ProcedureDivisionGivingClause) readTree() : null;
        // The dot has no presence flag, so it is always read. It sits between the giving and
        // declaratives flags, so the stream must always contain it at this point.
        Cobol.Word dot = (Cobol.Word) readTree();
        Cobol.ProcedureDeclaratives declaratives = input.readBoolean() ? (Cobol.ProcedureDeclaratives) readTree() : null;
        Cobol.ProcedureDivisionBody body = (Cobol.ProcedureDivisionBody) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDivision(prefix, markers, words, using, giving, dot, declaratives, body);
    }

    private Cobol.ProcedureDivisionBody readProcedureDivisionBody(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Paragraphs paragraphs = (Cobol.Paragraphs) readTree();
        List procedureSections = readNullableTreeList();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionBody(prefix, markers, paragraphs, procedureSections);
    }

    private Cobol.ProcedureDivisionByReference readProcedureDivisionByReference(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Only the optional word has a flag here. The name is always present.
        Cobol.Word optional = input.readBoolean() ? (Cobol.Word) readTree() : null;
        Name name = (Name) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionByReference(prefix, markers, optional, name);
    }

    private Cobol.ProcedureDivisionByReferencePhrase readProcedureDivisionByReferencePhrase(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List byReference = readNullableTreeList();
        List body = readTreeList();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionByReferencePhrase(prefix, markers, byReference, body);
    }

    private Cobol.ProcedureDivisionByValuePhrase readProcedureDivisionByValuePhrase(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        List members = readTreeList();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionByValuePhrase(prefix, markers, words, members);
    }

    private Cobol.ProcedureDivisionGivingClause readProcedureDivisionGivingClause(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Unlike the by-reference form, this word is read without a presence flag, so the stream
        // must always hold a node here.
        Cobol.Word optional = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionGivingClause(prefix, markers, optional, name);
    }

    private Cobol.ProcedureDivisionUsingClause readProcedureDivisionUsingClause(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word using = (Cobol.Word) readTree();
        List byPhrases = readTreeList();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionUsingClause(prefix, markers, using, byPhrases);
    }

    private Cobol.ProcedureName readProcedureName(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        // The two trailing parts have separate flags, so either one can be present without the
        // other.
        Cobol.InSection inSection = input.readBoolean() ? (Cobol.InSection) readTree() : null;
        Name section = input.readBoolean() ? (Name) readTree() : null;
        input.seek(tEnd);
        return new Cobol.ProcedureName(prefix, markers, name, inSection, section);
    }

    private Cobol.ProcedureSection readProcedureSection(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.ProcedureSectionHeader sectionHeader = (Cobol.ProcedureSectionHeader) readTree();
        Cobol.Word dot = (Cobol.Word) readTree();
        Cobol.Paragraphs body = (Cobol.Paragraphs) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureSection(prefix, markers, sectionHeader, dot, body);
    }

    private Cobol.ProcedureSectionHeader readProcedureSectionHeader(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        Cobol.Word section = (Cobol.Word) readTree();
        // The priority is read without a flag, so the stream must always contain a node for it.
        Name priority = (Name) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureSectionHeader(prefix, markers, name, section, priority);
    }

    private Cobol.ProgramIdParagraph readProgramIdParagraph(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word programId = (Cobol.Word) readTree();
        Cobol.Word dot = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        List names = readNullableTreeList();
        // The second dot and the comment entry each have their own flag. They are checked in this
        // order after the names list.
        Cobol.Word dot2 = input.readBoolean() ? (Cobol.Word) readTree() : null;
        Cobol.CommentEntry comment = input.readBoolean() ? (Cobol.CommentEntry) readTree() : null;
        input.seek(tEnd);
        return new Cobol.ProgramIdParagraph(prefix, markers, programId, dot, name, names, dot2, comment);
    }

    private Cobol.ProgramLibrarySection readProgramLibrarySection(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List programLibrary = readTreeList();
        List commentEntries = readNullableTreeList();
        input.seek(tEnd);
        return new Cobol.ProgramLibrarySection(prefix, markers, programLibrary, commentEntries);
    }

    private Cobol.ProgramUnit readProgramUnit(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Nested units come before the identification division, and nested2 comes after the
        // procedure division. Swapping the two list reads would misplace every child in between.
        List nested = readTreeList();
        // The identification division is the only division with no presence flag. The environment,
        // data and procedure divisions can each be null.
        Cobol.IdentificationDivision identificationDivision = (Cobol.IdentificationDivision) readTree();
        Cobol.EnvironmentDivision environmentDivision = input.readBoolean() ? (Cobol.EnvironmentDivision) readTree() : null;
        Cobol.DataDivision dataDivision = input.readBoolean() ? (Cobol.DataDivision) readTree() : null;
        Cobol.ProcedureDivision procedureDivision = input.readBoolean() ? (Cobol.ProcedureDivision) readTree() : null;
        List nested2 = readNullableTreeList();
        Cobol.EndProgram end = input.readBoolean() ? (Cobol.EndProgram) readTree() : null;
        input.seek(tEnd);
        return new Cobol.ProgramUnit(prefix, markers, nested, identificationDivision, environmentDivision, dataDivision, procedureDivision, nested2, end);
    }

    private Cobol.Purge readPurge(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word purge = (Cobol.Word) readTree();
        List messageNames = readTreeList();
        input.seek(tEnd);
        return new Cobol.Purge(prefix, markers, purge, messageNames);
    }

    private Cobol.QualifiedDataName readQualifiedDataName(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The single child is typed as Cobol, so any qualified-data-name format node can appear
        // here. The Format1 to Format4 readers below decode those variants.
        Cobol qualifiedDataName = (Cobol) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedDataName(prefix, markers, qualifiedDataName);
    }

    private Cobol.QualifiedDataNameFormat1 readQualifiedDataNameFormat1(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        // The in-data list comes before the in-file flag. The in-file child is optional, but in
        // Format4 the same kind of child is read without a flag.
        List inDatas = readNullableTreeList();
        Cobol.InFile inFile = input.readBoolean() ? (Cobol.InFile) readTree() : null;
        input.seek(tEnd);
        return new Cobol.QualifiedDataNameFormat1(prefix, markers, name, inDatas, inFile);
    }

    private Cobol.QualifiedDataNameFormat2 readQualifiedDataNameFormat2(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Name dataName = (Name) readTree();
        // Both children are required here. There are no flags, so a missing child breaks the cast
        // or shifts every later read.
        Cobol.InSection section = (Cobol.InSection) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedDataNameFormat2(prefix, markers, dataName, section);
    }

    private Cobol.QualifiedDataNameFormat3 readQualifiedDataNameFormat3(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Name libraryName = (Name) readTree();
        Cobol.InLibrary library = (Cobol.InLibrary) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedDataNameFormat3(prefix, markers, libraryName, library);
    }

    private Cobol.QualifiedDataNameFormat4 readQualifiedDataNameFormat4(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word text = (Cobol.Word) readTree();
        Cobol.InFile inFile = (Cobol.InFile) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedDataNameFormat4(prefix, markers, text, inFile);
    }

    private Cobol.QualifiedInData readQualifiedInData(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol qualifiedDataName = (Cobol) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedInData(prefix, markers, qualifiedDataName);
    }

    private Cobol.Read readRead(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word read = (Cobol.Word) readTree();
        Name infileName = (Name) readTree();
        // The order is fixed: the file list, then four optional clause groups, each with its own
        // flag.
        List readFiles = readTreeList();
        Cobol.ReadInto readInto = input.readBoolean() ? (Cobol.ReadInto) readTree() : null;
        Cobol.ReadWith readWith = input.readBoolean() ? (Cobol.ReadWith) readTree() : null;
        Cobol.ReadKey readKey = input.readBoolean() ? (Cobol.ReadKey) readTree() : null;
        // These four statement phrases are flagged one by one, in this order: invalid key, not
        // invalid key, at end, not at end. Any subset can be present.
        Cobol.StatementPhrase invalidKey = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notInvalidKey = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase atEnd = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notAtEnd = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        // The end word has no flag, unlike the phrases before it, so the stream must always
        // contain a node for it.
        Cobol.Word endRead = (Cobol.Word) readTree();
        input.seek(tEnd);
        return new Cobol.Read(prefix, markers, read, infileName, readFiles, readInto, readWith, readKey, invalidKey, notInvalidKey, atEnd, notAtEnd, endRead);
    }

    private Cobol.ReadInto readReadInto(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word into = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        input.seek(tEnd);
        return new Cobol.ReadInto(prefix, markers, into, identifier);
    }

    private Cobol.ReadKey readReadKey(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Cobol.QualifiedDataName key = (Cobol.QualifiedDataName) readTree();
        input.seek(tEnd);
        return new Cobol.ReadKey(prefix, markers, words, key);
    }

    private Cobol.ReadWith readReadWith(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List with = readTreeList();
        input.seek(tEnd);
        return new Cobol.ReadWith(prefix, markers, with);
    }

    private Cobol.Receivable readReceivable(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Name name = (Name) readTree();
        input.seek(tEnd);
        return new Cobol.Receivable(prefix, markers, words, name);
    }

    private Cobol.Receive readReceive(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word receive = (Cobol.Word) readTree();
        // The phrase is typed only as Cobol, so any receive form can appear here, such as a
        // ReceiveFromStatement.
        Cobol phrase = (Cobol) readTree();
        // The exception and not-exception phrases are flagged independently. The end word that
        // follows is always read.
        Cobol.StatementPhrase onExceptionStatementPhrase = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notOnExceptionStatementPhrase = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word endReceive = (Cobol.Word) readTree();
        input.seek(tEnd);
        return new Cobol.Receive(prefix, markers, receive, phrase, onExceptionStatementPhrase, notOnExceptionStatementPhrase, endReceive);
    }

    private Cobol.ReceiveFrom readReceiveFrom(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List from = readTreeList();
        // The format word is the only optional field. The from list is always read first.
        Cobol.Word format = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(tEnd);
        return new Cobol.ReceiveFrom(prefix, markers, from, format);
    }

    private Cobol.ReceiveFromStatement readReceiveFromStatement(int t) {
        int tEnd = input.position() + t;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word intoName = (Cobol.Word) readTree();
        Cobol.Word message = (Cobol.Word) readTree();
        Cobol.ReceiveFrom receiveFrom = (Cobol.ReceiveFrom) readTree();
        // The message word and the receive-from child are read before the possibles list. All of
        // them are required here.
        List possibles = readTreeList();
        input.seek(tEnd);
        return new Cobol.ReceiveFromStatement(prefix, markers, intoName, message, receiveFrom, possibles);
    }
}
