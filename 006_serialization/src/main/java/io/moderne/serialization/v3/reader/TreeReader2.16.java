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
 * Rebuilds COBOL tree nodes from input. Every read method has the same shape: compute end from
 * input.a() plus subtreeSize, read the fields in a fixed order, pass end back to input.a, then
 * build the node. The read order in each method must match the order in which the values appear in
 * the input. Swapping two reads gives each constructor argument the other's value or fails a cast.
 */
public final class TreeReader2 {
    private TreeCursor input;

    private boolean strictMode;

    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    private static final Map<String, Class<?>> classCache = new ConcurrentHashMap<>();

    private Cobol.SubtractFromStatement readSubtractFromStatement(int subtreeSize) {
        // end is computed before any field is read, so it is input.a() at entry plus subtreeSize.
        // Entering at 100 with subtreeSize 40 gives 140, however much the field reads below
        // consume.
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        // A required field calls readTree unconditionally. A node of another type throws
        // ClassCastException at the cast, while a null result passes the cast unchanged.
        final Cobol.Word statement = (Cobol.Word) readTree();
        List subtrahendAndGivings = readTreeList();
        // end is passed back only after every field is read, so the caller continues from the same
        // value whether or not the reads above used up the whole subtree.
        input.a(end);
        return new Cobol.SubtractFromStatement(prefix, markers, modifiers, statement, subtrahendAndGivings);
    }

    private Cobol.SubtractMinuendCorresponding readSubtractMinuendCorresponding(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Cobol.QualifiedDataName minuendCorresponding = (Cobol.QualifiedDataName) readTree();
        // A field guarded by input.j() calls readTree only when j returns true. When it returns
        // false, nothing more is read for that field and the node gets null.
        final Cobol.Word words = !input.j() ? null : (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.SubtractMinuendCorresponding(prefix, markers, minuendCorresponding, words);
    }

    private Cobol.SymbolicCharacter readSymbolicCharacter(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        // The optional word sits between two lists, so its flag is checked after modifiers and
        // before integers are read.
        final Cobol.Word symbolicCharacter = !input.j() ? null : (Cobol.Word) readTree();
        List integers = readTreeList();
        input.a(end);
        return new Cobol.SymbolicCharacter(prefix, markers, modifiers, symbolicCharacter, integers);
    }

    private Cobol.SymbolicCharactersClause readSymbolicCharactersClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List characters = readTreeList();
        // Two optional fields in a row each get their own j check. An absent alphanameOrLiteral
        // does not move alphabetName, which is still decided by its own check.
        final Cobol.Word alphanameOrLiteral = !input.j() ? null : (Cobol.Word) readTree();
        final Identifier alphabetName = !input.j() ? null : (Identifier) readTree();
        input.a(end);
        return new Cobol.SymbolicCharactersClause(prefix, markers, modifiers, characters, alphanameOrLiteral, alphabetName);
    }

    private Cobol.SymbolicDestinationClause readSymbolicDestinationClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word destinationName = (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.SymbolicDestinationClause(prefix, markers, modifiers, destinationName);
    }

    private Cobol.SymbolicQueueClause readSymbolicQueueClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word queueName = (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.SymbolicQueueClause(prefix, markers, modifiers, queueName);
    }

    private Cobol.SymbolicSourceClause readSymbolicSourceClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word sourceName = (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.SymbolicSourceClause(prefix, markers, modifiers, sourceName);
    }

    private Cobol.SymbolicSubQueueClause readSymbolicSubQueueClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word subqueue = (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.SymbolicSubQueueClause(prefix, markers, modifiers, subqueue);
    }

    private Cobol.SymbolicTerminalClause readSymbolicTerminalClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word terminal = (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.SymbolicTerminalClause(prefix, markers, modifiers, terminal);
    }

    private Cobol.TableCall readTableCall(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Cobol.QualifiedDataName name = (Cobol.QualifiedDataName) readTree();
        List subscripts = readTreeList();
        // The optional reference modifier comes after the subscripts list, so it is the last value
        // this node consumes before end.
        final Cobol.ReferenceModifier referenceModifier = !input.j() ? null : (Cobol.ReferenceModifier) readTree();
        input.a(end);
        return new Cobol.TableCall(prefix, markers, name, subscripts, referenceModifier);
    }

    private Cobol.Terminate readTerminate(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Cobol.Word statement = (Cobol.Word) readTree();
        final Cobol.QualifiedDataName reportName = (Cobol.QualifiedDataName) readTree();
        input.a(end);
        return new Cobol.Terminate(prefix, markers, statement, reportName);
    }

    private Cobol.TextLengthClause readTextLengthClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word name = (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.TextLengthClause(prefix, markers, modifiers, name);
    }

    private Cobol.UnString readUnString(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Cobol.Word modifier = (Cobol.Word) readTree();
        final Cobol.UnstringSendingPhrase sendingPhrase = (Cobol.UnstringSendingPhrase) readTree();
        final Cobol.UnstringIntoPhrase intoPhrase = (Cobol.UnstringIntoPhrase) readTree();
        // The five trailing phrases are checked in order, each with its own flag. Any subset can
        // be absent without shifting the ones after it.
        final Cobol.UnstringWithPointerPhrase pointerPhrase = !input.j() ? null : (Cobol.UnstringWithPointerPhrase) readTree();
        final Cobol.UnstringTallyingPhrase tallyingPhrase = !input.j() ? null : (Cobol.UnstringTallyingPhrase) readTree();
        final Cobol.StatementPhrase onOverflowPhrase = !input.j() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.StatementPhrase notOnOverflowPhrase = !input.j() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.Word endUnstring = !input.j() ? null : (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.UnString(prefix, markers, modifier, sendingPhrase, intoPhrase, pointerPhrase, tallyingPhrase, onOverflowPhrase, notOnOverflowPhrase, endUnstring);
    }

    private Cobol.UnstringCountIn readUnstringCountIn(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Identifier countIn = (Identifier) readTree();
        input.a(end);
        return new Cobol.UnstringCountIn(prefix, markers, modifiers, countIn);
    }

    private Cobol.UnstringDelimitedByPhrase readUnstringDelimitedByPhrase(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Name name = (Name) readTree();
        input.a(end);
        return new Cobol.UnstringDelimitedByPhrase(prefix, markers, modifiers, name);
    }

    private Cobol.UnstringDelimiterIn readUnstringDelimiterIn(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Identifier delimiterIn = (Identifier) readTree();
        input.a(end);
        return new Cobol.UnstringDelimiterIn(prefix, markers, modifiers, delimiterIn);
    }

    private Cobol.UnstringInto readUnstringInto(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Identifier identifier = (Identifier) readTree();
        final Cobol.UnstringDelimiterIn delimiterIn = !input.j() ? null : (Cobol.UnstringDelimiterIn) readTree();
        final Cobol.UnstringCountIn countIn = !input.j() ? null : (Cobol.UnstringCountIn) readTree();
        input.a(end);
        return new Cobol.UnstringInto(prefix, markers, identifier, delimiterIn, countIn);
    }

    private Cobol.UnstringIntoPhrase readUnstringIntoPhrase(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Cobol.Word name = (Cobol.Word) readTree();
        List into = readTreeList();
        input.a(end);
        return new Cobol.UnstringIntoPhrase(prefix, markers, name, into);
    }

    private Cobol.UnstringOrAllPhrase readUnstringOrAllPhrase(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Name delimiter = (Name) readTree();
        input.a(end);
        return new Cobol.UnstringOrAllPhrase(prefix, markers, modifiers, delimiter);
    }

    private Cobol.UnstringSendingPhrase readUnstringSendingPhrase(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Identifier identifier = (Identifier) readTree();
        final Cobol.UnstringDelimitedByPhrase delimitedByPhrase = !input.j() ? null : (Cobol.UnstringDelimitedByPhrase) readTree();
        // This slot is read with readNullableTreeList, as are both lists in readUseAfterOn and
        // procedures in readUseDebugOn. The reader used for each list slot must stay as it is for
        // that slot.
        List orAllPhrases = readNullableTreeList();
        input.a(end);
        return new Cobol.UnstringSendingPhrase(prefix, markers, identifier, delimitedByPhrase, orAllPhrases);
    }

    private Cobol.UnstringTallyingPhrase readUnstringTallyingPhrase(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.QualifiedDataName tallying = (Cobol.QualifiedDataName) readTree();
        input.a(end);
        return new Cobol.UnstringTallyingPhrase(prefix, markers, modifiers, tallying);
    }

    private Cobol.UnstringWithPointerPhrase readUnstringWithPointerPhrase(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.QualifiedDataName pointer = (Cobol.QualifiedDataName) readTree();
        input.a(end);
        return new Cobol.UnstringWithPointerPhrase(prefix, markers, modifiers, pointer);
    }

    private Cobol.UseAfterClause readUseAfterClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List after = readTreeList();
        final Cobol.UseAfterOn useAfterOn = (Cobol.UseAfterOn) readTree();
        input.a(end);
        return new Cobol.UseAfterClause(prefix, markers, after, useAfterOn);
    }

    private Cobol.UseAfterOn readUseAfterOn(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List useAfterOn = readNullableTreeList();
        List filename = readNullableTreeList();
        input.a(end);
        return new Cobol.UseAfterOn(prefix, markers, useAfterOn, filename);
    }

    private Cobol.UseDebugClause readUseDebugClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List debugDeclaratives = readTreeList();
        input.a(end);
        return new Cobol.UseDebugClause(prefix, markers, modifiers, debugDeclaratives);
    }

    private Cobol.UseDebugOn readUseDebugOn(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List procedures = readNullableTreeList();
        // startPrefix is cast to the general Cobol type, so any tree node is accepted here.
        final Cobol startPrefix = !input.j() ? null : (Cobol) readTree();
        input.a(end);
        return new Cobol.UseDebugOn(prefix, markers, procedures, startPrefix);
    }

    private Cobol.UseStatement readUseStatement(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Cobol.Word word = (Cobol.Word) readTree();
        // container is cast to the general Cobol type and read unconditionally, so it is always
        // present but can be any node type.
        final Cobol container = (Cobol) readTree();
        input.a(end);
        return new Cobol.UseStatement(prefix, markers, word, container);
    }

    private Cobol.ValueOfClause readValueOfClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List implementorName = readTreeList();
        List valuePairs = readTreeList();
        input.a(end);
        return new Cobol.ValueOfClause(prefix, markers, implementorName, valuePairs);
    }

    private Cobol.ValuePair readValuePair(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Cobol.Word system = (Cobol.Word) readTree();
        final Cobol.Word systemValue = !input.j() ? null : (Cobol.Word) readTree();
        // name follows the optional systemValue and has no flag check, so it is read whether or
        // not systemValue was present.
        final Name name = (Name) readTree();
        input.a(end);
        return new Cobol.ValuePair(prefix, markers, system, systemValue, name);
    }

    private Cobol.ValuedObjectComputerClause readValuedObjectComputerClause(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // type is read between markers and modifiers as an index into Type.values(). Inserting or
        // reordering Type constants changes which constant a stored index maps to. An index
        // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException: with three
        // constants, 2 is the last one and 3 throws.
        final Cobol.ValuedObjectComputerClause.Type type = Cobol.ValuedObjectComputerClause.Type.values()[input.f()];
        List modifiers = readTreeList();
        // value and amount are both optional and checked in order. value is cast to the general
        // Cobol type, while amount must be a Word.
        final Cobol value = !input.j() ? null : (Cobol) readTree();
        final Cobol.Word amount = !input.j() ? null : (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.ValuedObjectComputerClause(prefix, markers, type, modifiers, value, amount);
    }

    private Cobol.Word readWord(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // these values are consumed from the input but not carried into the word
        skipNullList();
        skipNull();
        skipNull();
        skipNull();
        final String name = input.i();
        skipNull();
        skipNull();
        List endFiller = readTreeList();
        input.a(end);
        // Only prefix, markers, name and endFiller come from the input. The other constructor
        // arguments are always null here.
        return new Cobol.Word(prefix, markers, null, null, null, null, name, null, null, endFiller);
    }

    private Cobol.WorkingStorageSection readWorkingStorageSection(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word statement = (Cobol.Word) readTree();
        List copySources = readTreeList();
        input.a(end);
        return new Cobol.WorkingStorageSection(prefix, markers, modifiers, statement, copySources);
    }

    private Cobol.Write readWrite(int subtreeSize) {
        final int end = input.a() + subtreeSize;
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        final Cobol.Word statement = (Cobol.Word) readTree();
        final Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        // The six trailing fields from fromPhrase through endWrite are each optional with their
        // own flag, checked in this order. Any of them can be absent without shifting the rest.
        final Cobol.WriteFromPhrase fromPhrase = !input.j() ? null : (Cobol.WriteFromPhrase) readTree();
        final Cobol.WriteAdvancingPhrase advancingPhrase = !input.j() ? null : (Cobol.WriteAdvancingPhrase) readTree();
        final Cobol.StatementPhrase atEndOfPagePhrase = !input.j() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.StatementPhrase notAdEndOfPagePhrase = !input.j() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.StatementPhrase invalidKeyPhrase = !input.j() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.StatementPhrase notInvalidKeyPhrase = !input.j() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.Word endWrite = !input.j() ? null : (Cobol.Word) readTree();
        input.a(end);
        return new Cobol.Write(prefix, markers, statement, qualifiedDataName, fromPhrase, advancingPhrase, atEndOfPagePhrase, notAdEndOfPagePhrase, invalidKeyPhrase, notInvalidKeyPhrase, endWrite);
    }

}
