package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Literal;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.cobol.tree.Space;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.Javadoc;
import org.dorlerio.marker.Markers;

/**
 * Reads serialized DorleRio trees back from a TreeCursor, one method per node type. Each method
 * must read fields in exactly the order and encoding the writer used for that node; the stream
 * carries no field names, so one extra or missing read shifts every later field.
 */
public final class TreeReader2 {
    private TreeCursor input;
    private boolean strictMode;
    /**
     * Static, so these caches are shared by every reader instance and keyed by class;
     * ConcurrentHashMap lets readers on different threads use them at once.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    // ==================== Javadoc node readers ====================

    private Javadoc.UnknownInline readJavadocUnknownInline(int subtreeSize) {
        // The start position is taken before any field is read, so subtreeSize is counted from
        // here. With start 100 and subtreeSize 40, the next read begins at 140 however many bytes
        // the fields below actually used.
        int start = input.position();
        // Java evaluates arguments left to right, so the first long becomes the most significant
        // bits and the second the least. Reading them into locals in the other order would change
        // every id.
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // The name is stored as a plain string, not as a tree node, so it has no presence flag and
        // no subtree size of its own.
        String name = input.readString();
        List content = readTreeList();
        List lineBreaks = readTreeList();
        // jump to the end of this node's subtree
        input.seek(start + subtreeSize);
        return new Javadoc.UnknownInline(id, markers, name, content, lineBreaks);
    }

    /**
     * Javadoc nodes begin with a 16-byte id followed by markers, unlike the COBOL nodes below,
     * which begin with a prefix Space.
     */
    private Javadoc.Uses readJavadocUses(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeServiceType = readTreeList();
        // serviceType is read with no presence flag, so it is always expected. A node of another
        // type here fails the cast to J with a ClassCastException.
        J serviceType = (J) readTree();
        List description = readTreeList();
        input.seek(start + subtreeSize);
        return new Javadoc.Uses(id, markers, beforeServiceType, serviceType, description);
    }

    private Javadoc.Version readJavadocVersion(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List body = readTreeList();
        input.seek(start + subtreeSize);
        return new Javadoc.Version(id, markers, body);
    }

    // ==================== COBOL Node Readers ====================

    private Cobol.Abbreviation readAbbreviation(int subtreeSize) {
        // COBOL nodes carry no id; the stream starts with the prefix Space and then the markers.
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Each optional child is preceded by its own boolean. When the boolean is false, nothing
        // else is read and the field stays null. The flags sit between the children in the stream
        // rather than being grouped at the front.
        Cobol.Word word = input.readBoolean() ? (Cobol.Word) readTree() : null;
        Cobol.RelationalOperator operator = input.readBoolean() ? (Cobol.RelationalOperator) readTree() : null;
        Cobol.Word word1 = input.readBoolean() ? (Cobol.Word) readTree() : null;
        // Unlike its neighbours, this child has no presence flag, so the reader always expects a
        // node here. A flag on one side only would misalign every later field.
        Cobol cobol = (Cobol) readTree();
        Cobol cobol1 = input.readBoolean() ? (Cobol) readTree() : null;
        Cobol.Word word2 = input.readBoolean() ? (Cobol.Word) readTree() : null;
        // Seeking to the recorded end skips any bytes the reads above did not consume, so the
        // caller lands on the next sibling.
        input.seek(start + subtreeSize);
        return new Cobol.Abbreviation(prefix, markers, word, operator, word1, cobol, cobol1, word2);
    }

    private Cobol.Accept readAccept(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        // Required: read with no presence flag between the two optional-free fields before it and
        // the three flagged ones after it.
        Cobol cobol = (Cobol) readTree();
        Cobol.StatementPhrase phrase = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase phrase1 = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word word1 = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Accept(prefix, markers, word, identifier, cobol, phrase, phrase1, word1);
    }

    private Cobol.AcceptFromDateStatement readAcceptFromDate(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AcceptFromDateStatement(prefix, markers, words);
    }

    private Cobol.AcceptFromEscapeKeyStatement readAcceptFromEscapeKey(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AcceptFromEscapeKeyStatement(prefix, markers, words);
    }

    private Cobol.AcceptFromMnemonicStatement readAcceptFromMnemonic(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AcceptFromMnemonicStatement(prefix, markers, word, identifier);
    }

    private Cobol.AcceptMessageCountStatement readAcceptMessageCount(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AcceptMessageCountStatement(prefix, markers, words);
    }

    private Cobol.AccessModeClause readAccessModeClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Cobol.Word word = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AccessModeClause(prefix, markers, words, word);
    }

    private Cobol.Add readAdd(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol cobol = (Cobol) readTree();
        // The two phrases and the trailing word are each optional and flagged separately, so any
        // combination of them may be null.
        Cobol.StatementPhrase phrase = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase phrase1 = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word word1 = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Add(prefix, markers, word, cobol, phrase, phrase1, word1);
    }

    private Cobol.AddCorresponding readAddCorresponding(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        Cobol.Word word1 = (Cobol.Word) readTree();
        Cobol.Roundable roundable = (Cobol.Roundable) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AddCorresponding(prefix, markers, word, identifier, word1, roundable);
    }

    private Cobol.AddTo readAddTo(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.Word word = (Cobol.Word) readTree();
        List list1 = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AddTo(prefix, markers, list, word, list1);
    }

    /**
     * Mixes required and optional fields. The flagged word and the nullable list sit between the
     * first list and the required word, so their order must match the writer exactly.
     */
    private Cobol.AddToGiving readAddToGiving(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.Word word = input.readBoolean() ? (Cobol.Word) readTree() : null;
        // Read with readNullableTreeList rather than readTreeList. The two list readers must match
        // the encoding the writer used for this field, or the following reads go out of step.
        List list1 = readNullableTreeList();
        Cobol.Word word1 = (Cobol.Word) readTree();
        List list2 = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AddToGiving(prefix, markers, list, word, list1, word1, list2);
    }

    private Cobol.AlphabetAlso readAlphabetAlso(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        List list = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlphabetAlso(prefix, markers, word, list);
    }

    private Cobol.AlphabetClause readAlphabetClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        List list = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlphabetClause(prefix, markers, word, name, list);
    }

    private Cobol.AlphabetLiteral readAlphabetLiteral(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Literal literal = (Literal) readTree();
        Cobol.AlphabetThrough through = input.readBoolean() ? (Cobol.AlphabetThrough) readTree() : null;
        List list = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlphabetLiteral(prefix, markers, literal, through, list);
    }

    private Cobol.AlphabetThrough readAlphabetThrough(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Literal literal = (Literal) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AlphabetThrough(prefix, markers, word, literal);
    }

    private Cobol.AlterProceedTo readAlterProceedTo(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.ProcedureName name = (Cobol.ProcedureName) readTree();
        List list = readTreeList();
        // Two required procedure names surround the list, so the second one is read only after the
        // whole list has been consumed.
        Cobol.ProcedureName name1 = (Cobol.ProcedureName) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AlterProceedTo(prefix, markers, name, list, name1);
    }

    private Cobol.AlterStatement readAlterStatement(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        List list = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlterStatement(prefix, markers, word, list);
    }

    private Cobol.AlteredGoTo readAlteredGoTo(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.Word word = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AlteredGoTo(prefix, markers, list, word);
    }

    private Cobol.AlternateRecordKeyClause readAlternateRecordKeyClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.QualifiedDataName name = (Cobol.QualifiedDataName) readTree();
        // An optional clause between two required fields. If its flag is false, the next bytes
        // belong straight to list1.
        Cobol.PasswordClause clause = input.readBoolean() ? (Cobol.PasswordClause) readTree() : null;
        List list1 = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlternateRecordKeyClause(prefix, markers, list, name, clause, list1);
    }

    private Cobol.AndOrCondition readAndOrCondition(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.CombinableCondition condition = input.readBoolean() ? (Cobol.CombinableCondition) readTree() : null;
        List list = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AndOrCondition(prefix, markers, word, condition, list);
    }

    private Cobol.Argument readArgument(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Both children are optional, so an Argument may be built with both fields null.
        Cobol cobol = input.readBoolean() ? (Cobol) readTree() : null;
        Cobol.Word word = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Argument(prefix, markers, cobol, word);
    }

    private Cobol.ArithmeticExpression readArithmeticExpression(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.MultDivs divs = (Cobol.MultDivs) readTree();
        List list = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.ArithmeticExpression(prefix, markers, divs, list);
    }

    private Cobol.AssignClause readAssignClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Name name = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AssignClause(prefix, markers, list, name);
    }

    private Cobol.BlockContainsClause readBlockContainsClause(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.Word word = (Cobol.Word) readTree();
        // to and word1 have independent flags, so either one may be present without the other.
        Cobol.BlockContainsTo to = input.readBoolean() ? (Cobol.BlockContainsTo) readTree() : null;
        Cobol.Word word1 = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.BlockContainsClause(prefix, markers, list, word, to, word1);
    }

    private Cobol.BlockContainsTo readBlockContainsTo(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.Word word1 = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.BlockContainsTo(prefix, markers, word, word1);
    }

    private Cobol.Call readCall(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        // Six optional children follow the required word and name. Each is read only if its own
        // flag is true, in this fixed order.
        Cobol.CallPhrase phrase = input.readBoolean() ? (Cobol.CallPhrase) readTree() : null;
        Cobol.CallGivingPhrase phrase1 = input.readBoolean() ? (Cobol.CallGivingPhrase) readTree() : null;
        Cobol.StatementPhrase phrase2 = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase phrase3 = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase phrase4 = input.readBoolean() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word word1 = input.readBoolean() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Call(prefix, markers, word, name, phrase, phrase1, phrase2, phrase3, phrase4, word1);
    }

    private Cobol.CallBy readCallBy(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Name name = input.readBoolean() ? (Name) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.CallBy(prefix, markers, list, name);
    }

    private Cobol.CallGivingPhrase readCallGivingPhrase(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CallGivingPhrase(prefix, markers, word, name);
    }

    private Cobol.CallPhrase readCallPhrase(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        List list1 = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.CallPhrase(prefix, markers, list, list1);
    }

    private Cobol.Cancel readCancel(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        List list = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.Cancel(prefix, markers, word, list);
    }

    private Cobol.CancelCall readCancelCall(int subtreeSize) {
        int start = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Every child except the prefix and markers is optional here. name, identifier and literal
        // each have a flag, and the list uses the nullable encoding.
        Name name = input.readBoolean() ? (Name) readTree() : null;
        List list = readNullableTreeList();
        Identifier identifier = input.readBoolean() ? (Identifier) readTree() : null;
        Literal literal = input.readBoolean() ? (Literal) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.CancelCall(prefix, markers, name, list, identifier, literal);
    }

}
