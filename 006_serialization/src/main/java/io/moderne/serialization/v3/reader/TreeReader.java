package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.Literal;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.cobol.tree.Space;
import org.dorlerio.marker.Markers;

// Reads serialized COBOL tree nodes. Each reader records the start of the subtree,
// reads the node's fields in order and then skips to the end of the subtree.
// Optional fields are preceded by a presence flag.
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public final class TreeReader {

    // These maps are static, so every TreeReader instance shares them. ConcurrentHashMap allows
    // readers on different threads to use them at the same time.
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    // Cursor over the serialized bytes. Each reader method starts at the cursor's current position
    // and leaves it at the end of the subtree it read.
    private TreeCursor input;
    private boolean strictMode;

    private Cobol.DisplayUpon readDisplayUpon(int subtreeSize) {
        // The start is taken before any field is read because subtreeSize is counted from this
        // position. Taking it after the prefix or markers would make the final seek land past the
        // end of the subtree.
        int treeStart = input.position();
        // Prefix and markers are always read first, in this order, in every node reader. The
        // fields after them follow the constructor's argument order and must match the order they
        // were written in.
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Each cast checks the node type expected in this slot. If the stream holds a node of
        // another type here, the read fails with a ClassCastException instead of building a tree
        // of the wrong shape.
        Cobol.Word upon = (Cobol.Word) readTree();
        Cobol.Word name = (Cobol.Word) readTree();
        // Jumps to the end of the subtree however many bytes the field reads used, so any trailing
        // bytes are skipped. For example, with treeStart 100 and subtreeSize 40 the cursor ends at
        // 140 even if the fields took only 32 bytes. Every reader below ends the same way, so the
        // caller always resumes right after this node.
        input.seek(treeStart + subtreeSize);
        return new Cobol.DisplayUpon(prefix, markers, upon, name);
    }

    private Cobol.Divide readDivide(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word divide = (Cobol.Word) readTree();
        Name operand1 = (Name) readTree();
        Cobol operand2 = (Cobol) readTree();
        // The four optional parts are read in a fixed order: remainder, onSizeError,
        // notOnSizeError, end. A Divide with none of them still reads four false flags.
        Cobol.DivideRemainder remainder;
        // Each optional field has its own presence flag, and the flag is read even when the field
        // is absent. A false flag yields null and reads nothing more for that field. Dropping or
        // reordering a flag read would shift every later field onto the wrong bytes.
        if (input.readBoolean()) {
            remainder = (Cobol.DivideRemainder) readTree();
        } else {
            remainder = null;
        }
        Cobol.StatementPhrase onSizeError;
        if (input.readBoolean()) {
            onSizeError = (Cobol.StatementPhrase) readTree();
        } else {
            onSizeError = null;
        }
        Cobol.StatementPhrase notOnSizeError;
        if (input.readBoolean()) {
            notOnSizeError = (Cobol.StatementPhrase) readTree();
        } else {
            notOnSizeError = null;
        }
        Cobol.Word end;
        if (input.readBoolean()) {
            end = (Cobol.Word) readTree();
        } else {
            end = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.Divide(prefix, markers, divide, operand1, operand2, remainder, onSizeError, notOnSizeError, end);
    }

    private Cobol.DivideGiving readDivideGiving(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word giving = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        // The giving phrase is the only optional part and comes last. When its flag is false,
        // nothing is read between the name and the final seek.
        Cobol.DivideGivingPhrase divideGivingPhrase;
        if (input.readBoolean()) {
            divideGivingPhrase = (Cobol.DivideGivingPhrase) readTree();
        } else {
            divideGivingPhrase = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.DivideGiving(prefix, markers, giving, name, divideGivingPhrase);
    }

    private Cobol.DivideGivingPhrase readDivideGivingPhrase(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word remainder = (Cobol.Word) readTree();
        List givings = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.DivideGivingPhrase(prefix, markers, remainder, givings);
    }

    private Cobol.DivideInto readDivideInto(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word into = (Cobol.Word) readTree();
        List values = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.DivideInto(prefix, markers, into, values);
    }

    private Cobol.DivideRemainder readDivideRemainder(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word remainder = (Cobol.Word) readTree();
        Name value = (Name) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.DivideRemainder(prefix, markers, remainder, value);
    }

    private Cobol.Enable readEnable(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word word0 = (Cobol.Word) readTree();
        List words = readTreeList();
        // name0 is required even though it follows a list. The list reader must consume exactly
        // the list's bytes for this read to start in the right place.
        Name name0 = (Name) readTree();
        // This optional word sits between required fields. word2 and name1 are read only after its
        // flag has been handled, so moving the flag read would misalign both of them.
        Cobol.Word word1;
        if (input.readBoolean()) {
            word1 = (Cobol.Word) readTree();
        } else {
            word1 = null;
        }
        Cobol.Word word2 = (Cobol.Word) readTree();
        Name name1 = (Name) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Enable(prefix, markers, word0, words, name0, word1, word2, name1);
    }

    private Cobol.EndKeyClause readEndKeyClause(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List qualifiers = readTreeList();
        Cobol.Word indicator = (Cobol.Word) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EndKeyClause(prefix, markers, qualifiers, indicator);
    }

    private Cobol.EndProgram readEndProgram(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List program = readTreeList();
        Name name = (Name) readTree();
        Cobol.Word end = (Cobol.Word) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EndProgram(prefix, markers, program, name, end);
    }

    private Cobol.Entry readEntry(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word entry1 = (Cobol.Word) readTree();
        Literal literal = (Literal) readTree();
        Cobol.Word entry2 = (Cobol.Word) readTree();
        // Some list fields use readNullableTreeList while others use readTreeList. Each list must
        // be read with the reader that matches how it was written, or every field after it is read
        // from the wrong offset.
        List names = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Entry(prefix, markers, entry1, literal, entry2, names);
    }

    private Cobol.EnvironmentDivision readEnvironmentDivision(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List environment = readTreeList();
        Cobol.Word division = (Cobol.Word) readTree();
        List sections = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EnvironmentDivision(prefix, markers, environment, division, sections);
    }

    private Cobol.EnvironmentSwitchNameClause readEnvironmentSwitchNameClause(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Every field of this clause is optional. A clause with none present is encoded as four
        // false flags and leaves all four fields null.
        Name name0;
        if (input.readBoolean()) {
            name0 = (Name) readTree();
        } else {
            name0 = null;
        }
        Cobol.Word is;
        if (input.readBoolean()) {
            is = (Cobol.Word) readTree();
        } else {
            is = null;
        }
        Name name1;
        if (input.readBoolean()) {
            name1 = (Name) readTree();
        } else {
            name1 = null;
        }
        Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase specialNamesStatusPhrase;
        if (input.readBoolean()) {
            specialNamesStatusPhrase = (Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase) readTree();
        } else {
            specialNamesStatusPhrase = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.EnvironmentSwitchNameClause(prefix, markers, name0, is, name1, specialNamesStatusPhrase);
    }

    private Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase readEnvironmentSwitchNameSpecialNamesStatusPhrase(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase(prefix, markers, words);
    }

    private Cobol.ErrorKeyClause readErrorKeyClause(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Name name = (Name) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ErrorKeyClause(prefix, markers, words, name);
    }

    private Cobol.Evaluate readEvaluate(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word evaluate = (Cobol.Word) readTree();
        // Here the subject is required and read without a flag, unlike the optional cobol0 in
        // readEvaluateCondition. A flag read added here would consume the first byte of the node
        // itself.
        Cobol cobol0 = (Cobol) readTree();
        // Two list fields are read back to back before the two flagged optional fields. Their
        // order must match the constructor: cobols, then evaluateWhenPhrases.
        List cobols = readNullableTreeList();
        List evaluateWhenPhrases = readNullableTreeList();
        Cobol.StatementPhrase statementPhrase;
        if (input.readBoolean()) {
            statementPhrase = (Cobol.StatementPhrase) readTree();
        } else {
            statementPhrase = null;
        }
        Cobol.Word end;
        if (input.readBoolean()) {
            end = (Cobol.Word) readTree();
        } else {
            end = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.Evaluate(prefix, markers, evaluate, cobol0, cobols, evaluateWhenPhrases, statementPhrase, end);
    }

    private Cobol.EvaluateAlso readEvaluateAlso(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word also = (Cobol.Word) readTree();
        Cobol cobol0 = (Cobol) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateAlso(prefix, markers, also, cobol0);
    }

    private Cobol.EvaluateAlsoCondition readEvaluateAlsoCondition(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word also = (Cobol.Word) readTree();
        Cobol.EvaluateCondition evaluateCondition = (Cobol.EvaluateCondition) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateAlsoCondition(prefix, markers, also, evaluateCondition);
    }

    private Cobol.EvaluateCondition readEvaluateCondition(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The conditions list comes before both optional fields. A condition can therefore carry
        // only a list, with both cobol0 and evaluateThrough null.
        List conditions = readNullableTreeList();
        Cobol cobol0;
        if (input.readBoolean()) {
            cobol0 = (Cobol) readTree();
        } else {
            cobol0 = null;
        }
        Cobol.EvaluateThrough evaluateThrough;
        if (input.readBoolean()) {
            evaluateThrough = (Cobol.EvaluateThrough) readTree();
        } else {
            evaluateThrough = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateCondition(prefix, markers, conditions, cobol0, evaluateThrough);
    }

    private Cobol.EvaluateThrough readEvaluateThrough(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word validator = (Cobol.Word) readTree();
        Cobol cobol0 = (Cobol) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateThrough(prefix, markers, validator, cobol0);
    }

    private Cobol.EvaluateWhen readEvaluateWhen(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word when = (Cobol.Word) readTree();
        Cobol.EvaluateCondition evaluateCondition = (Cobol.EvaluateCondition) readTree();
        List evaluateAlsoConditions = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateWhen(prefix, markers, when, evaluateCondition, evaluateAlsoConditions);
    }

    private Cobol.EvaluateWhenPhrase readEvaluateWhenPhrase(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List evaluateWhens = readTreeList();
        List statementPhrases = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateWhenPhrase(prefix, markers, evaluateWhens, statementPhrases);
    }

    private Cobol.ExecCicsStatement readExecCicsStatement(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List cmd = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ExecCicsStatement(prefix, markers, cmd);
    }

    private Cobol.ExecSqlImsStatement readExecSqlImsStatement(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List cmd = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ExecSqlImsStatement(prefix, markers, cmd);
    }

    private Cobol.ExecSqlStatement readExecSqlStatement(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List cmd = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ExecSqlStatement(prefix, markers, cmd);
    }

    private Cobol.Exhibit readExhibit(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List exhibit0 = readTreeList();
        List exhibit1 = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Exhibit(prefix, markers, exhibit0, exhibit1);
    }

    private Cobol.Exit readExit(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List exits = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Exit(prefix, markers, exits);
    }

    private Cobol.ExternalClause readExternalClause(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ExternalClause(prefix, markers, words);
    }

    private Cobol.FigurativeConstant readFigurativeConstant(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word figurativeConstant = (Cobol.Word) readTree();
        // The literal is optional and follows the required word. A figurative constant without one
        // keeps literal null.
        Literal literal;
        if (input.readBoolean()) {
            literal = (Literal) readTree();
        } else {
            literal = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.FigurativeConstant(prefix, markers, figurativeConstant, literal);
    }

    private Cobol.FileControlEntry readFileControlEntry(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The entry is required and read without a flag. Only the list of further entries that
        // follows it uses the nullable list reader.
        Cobol entry = (Cobol) readTree();
        List fileControlEntries = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileControlEntry(prefix, markers, entry, fileControlEntries);
    }

    private Cobol.FileControlParagraph readFileControlParagraph(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word fileControl = (Cobol.Word) readTree();
        List fileControlEntries = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileControlParagraph(prefix, markers, fileControl, fileControlEntries);
    }

    private Cobol.FileDescriptionEntry readFileDescriptionEntry(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word levelIndicator = (Cobol.Word) readTree();
        Cobol.Word name = (Cobol.Word) readTree();
        List clauses = readNullableTreeList();
        List dataDescriptionEntries = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileDescriptionEntry(prefix, markers, levelIndicator, name, clauses, dataDescriptionEntries);
    }

    private Cobol.FileSection readFileSection(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The header words are read as a list before the single section word. This order mirrors
        // readEnvironmentDivision, which also reads a word list and then a division word.
        List header = readTreeList();
        Cobol.Word section = (Cobol.Word) readTree();
        List fileDescriptionEntries = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileSection(prefix, markers, header, section, fileDescriptionEntries);
    }

    private Cobol.FileStatusClause readFileStatusClause(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        List values = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileStatusClause(prefix, markers, words, values);
    }

    private Cobol.FunctionCall readFunctionCall(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word name = (Cobol.Word) readTree();
        Cobol.Word open = (Cobol.Word) readTree();
        List arguments = readTreeList();
        // The reference modifier is optional and read after the argument list. A call with no
        // modifier still reads one false flag.
        Cobol.ReferenceModifier referenceModifier;
        if (input.readBoolean()) {
            referenceModifier = (Cobol.ReferenceModifier) readTree();
        } else {
            referenceModifier = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.FunctionCall(prefix, markers, name, open, arguments, referenceModifier);
    }

    private Cobol.Generate readGenerate(int subtreeSize) {
        // Both fields are required, so this node carries no presence flags, and its subtree holds
        // only prefix, markers, the word and the qualified name.
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cobol.Word generate = (Cobol.Word) readTree();
        Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Generate(prefix, markers, generate, qualifiedDataName);
    }

    private Cobol.GlobalClause readGlobalClause(int subtreeSize) {
        int treeStart = input.position();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.GlobalClause(prefix, markers, words);
    }
}
