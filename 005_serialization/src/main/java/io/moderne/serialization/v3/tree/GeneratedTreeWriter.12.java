package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Writes Cobol tree nodes one field at a time. Every method here uses the same layout: field 1 is
 * the node's space, field 2 its markers, and fields 3 onward are its remaining fields in handle
 * order. Field number n always comes from HANDLES[n - 1], so a handle index and its field number
 * have to change together. Reordering, inserting or renumbering a field changes what gets written
 * for that node type.
 */
public class GeneratedTreeWriter extends TreeWriter {
    /**
     * Nine fields. A single child at 3 is followed by a list at 4, then five single children at 5
     * through 9. Field 4 goes through writeTreeList because that handle's value is taken as a
     * List, not a Tree.
     */
    private void write_cobol_tree_cobol_stringstatement(Cobol.StringStatement stringstatement) {
        // The space is read as a plain Object and handed to writeSpace unchanged. Fields 1 and 2
        // come first in every method here.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[0].get(stringstatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[1].get(stringstatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[2].get(stringstatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[3].get(stringstatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[4].get(stringstatement));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[5].get(stringstatement));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[6].get(stringstatement));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[7].get(stringstatement));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[8].get(stringstatement));
    }

    /**
     * Four fields: a list at 3 followed by one child at 4. The Symbolic*Clause, TextLengthClause
     * and Unstring* writers below share this exact shape, each with its own handle set.
     */
    private void write_cobol_tree_cobol_stringwithpointerphrase(Cobol.StringWithPointerPhrase stringwithpointerphrase) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE.HANDLES[0].get(stringwithpointerphrase));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE.HANDLES[1].get(stringwithpointerphrase));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE.HANDLES[2].get(stringwithpointerphrase));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE.HANDLES[3].get(stringwithpointerphrase));
    }

    /**
     * Two single children at 3 and 4 and no list. SubtractMinuendCorresponding and Terminate write
     * the same shape.
     */
    private void write_cobol_tree_cobol_subscript(Cobol.Subscript subscript) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBSCRIPT.HANDLES[0].get(subscript));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBSCRIPT.HANDLES[1].get(subscript));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBSCRIPT.HANDLES[2].get(subscript));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBSCRIPT.HANDLES[3].get(subscript));
    }

    /**
     * Five single children at 3 through 7, read from HANDLES[2] to HANDLES[6].
     */
    private void write_cobol_tree_cobol_subtract(Cobol.Subtract subtract) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[0].get(subtract));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[1].get(subtract));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[2].get(subtract));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[3].get(subtract));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[4].get(subtract));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[5].get(subtract));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[6].get(subtract));
    }

    /**
     * Four single children at 3 through 6, with no list field.
     */
    private void write_cobol_tree_cobol_subtractcorrespondingstatement(Cobol.SubtractCorrespondingStatement subtractcorrespondingstatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[0].get(subtractcorrespondingstatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[1].get(subtractcorrespondingstatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[2].get(subtractcorrespondingstatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[3].get(subtractcorrespondingstatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[4].get(subtractcorrespondingstatement));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[5].get(subtractcorrespondingstatement));
    }

    /**
     * Seven fields with two lists, one at 3 and one at 7, around three single children at 4 to 6.
     * The trailing list is read from HANDLES[6], the last handle used for this node.
     */
    private void write_cobol_tree_cobol_subtractfromgivingstatement(Cobol.SubtractFromGivingStatement subtractfromgivingstatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[0].get(subtractfromgivingstatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[1].get(subtractfromgivingstatement));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[2].get(subtractfromgivingstatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[3].get(subtractfromgivingstatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[4].get(subtractfromgivingstatement));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[5].get(subtractfromgivingstatement));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[6].get(subtractfromgivingstatement));
    }

    /**
     * Lists at 3 and 5 with one single child at 4 between them. SymbolicCharacter below writes the
     * same shape.
     */
    private void write_cobol_tree_cobol_subtractfromstatement(Cobol.SubtractFromStatement subtractfromstatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[0].get(subtractfromstatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[1].get(subtractfromstatement));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[2].get(subtractfromstatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[3].get(subtractfromstatement));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[4].get(subtractfromstatement));
    }

    private void write_cobol_tree_cobol_subtractminuendcorresponding(Cobol.SubtractMinuendCorresponding subtractminuendcorresponding) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING.HANDLES[0].get(subtractminuendcorresponding));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING.HANDLES[1].get(subtractminuendcorresponding));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING.HANDLES[2].get(subtractminuendcorresponding));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING.HANDLES[3].get(subtractminuendcorresponding));
    }

    /**
     * Same shape as SubtractFromStatement: a list at 3, a child at 4, a list at 5.
     */
    private void write_cobol_tree_cobol_symboliccharacter(Cobol.SymbolicCharacter symboliccharacter) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[0].get(symboliccharacter));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[1].get(symboliccharacter));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[2].get(symboliccharacter));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[3].get(symboliccharacter));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[4].get(symboliccharacter));
    }

    /**
     * Two lists come back to back at 3 and 4, then single children at 5 and 6. Both list reads are
     * cast to raw List, so swapping HANDLES[2] and HANDLES[3] would still compile. Only the index
     * keeps the two lists apart. The same holds for any two writeTreeChild calls, since every one
     * of them casts to Tree.
     */
    private void write_cobol_tree_cobol_symboliccharactersclause(Cobol.SymbolicCharactersClause symboliccharactersclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[0].get(symboliccharactersclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[1].get(symboliccharactersclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[2].get(symboliccharactersclause));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[3].get(symboliccharactersclause));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[4].get(symboliccharactersclause));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[5].get(symboliccharactersclause));
    }

    private void write_cobol_tree_cobol_symbolicdestinationclause(Cobol.SymbolicDestinationClause symbolicdestinationclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE.HANDLES[0].get(symbolicdestinationclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE.HANDLES[1].get(symbolicdestinationclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE.HANDLES[2].get(symbolicdestinationclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE.HANDLES[3].get(symbolicdestinationclause));
    }

    private void write_cobol_tree_cobol_symbolicqueueclause(Cobol.SymbolicQueueClause symbolicqueueclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE.HANDLES[0].get(symbolicqueueclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE.HANDLES[1].get(symbolicqueueclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE.HANDLES[2].get(symbolicqueueclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE.HANDLES[3].get(symbolicqueueclause));
    }

    private void write_cobol_tree_cobol_symbolicsourceclause(Cobol.SymbolicSourceClause symbolicsourceclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE.HANDLES[0].get(symbolicsourceclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE.HANDLES[1].get(symbolicsourceclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE.HANDLES[2].get(symbolicsourceclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE.HANDLES[3].get(symbolicsourceclause));
    }

    private void write_cobol_tree_cobol_symbolicsubqueueclause(Cobol.SymbolicSubQueueClause symbolicsubqueueclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE.HANDLES[0].get(symbolicsubqueueclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE.HANDLES[1].get(symbolicsubqueueclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE.HANDLES[2].get(symbolicsubqueueclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE.HANDLES[3].get(symbolicsubqueueclause));
    }

    private void write_cobol_tree_cobol_symbolicterminalclause(Cobol.SymbolicTerminalClause symbolicterminalclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE.HANDLES[0].get(symbolicterminalclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE.HANDLES[1].get(symbolicterminalclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE.HANDLES[2].get(symbolicterminalclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE.HANDLES[3].get(symbolicterminalclause));
    }

    /**
     * A child at 3, a list at 4 and a child at 5. Here the list sits between two single children
     * rather than at the start.
     */
    private void write_cobol_tree_cobol_tablecall(Cobol.TableCall tablecall) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[0].get(tablecall));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[1].get(tablecall));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[2].get(tablecall));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[3].get(tablecall));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[4].get(tablecall));
    }

    private void write_cobol_tree_cobol_terminate(Cobol.Terminate terminate) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TERMINATE.HANDLES[0].get(terminate));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TERMINATE.HANDLES[1].get(terminate));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TERMINATE.HANDLES[2].get(terminate));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TERMINATE.HANDLES[3].get(terminate));
    }

    private void write_cobol_tree_cobol_textlengthclause(Cobol.TextLengthClause textlengthclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TEXTLENGTHCLAUSE.HANDLES[0].get(textlengthclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TEXTLENGTHCLAUSE.HANDLES[1].get(textlengthclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TEXTLENGTHCLAUSE.HANDLES[2].get(textlengthclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TEXTLENGTHCLAUSE.HANDLES[3].get(textlengthclause));
    }

    /**
     * Ten fields, the widest node in this file. Eight single children fill fields 3 through 10,
     * with the last read from HANDLES[9]. This node writes no list at all.
     */
    private void write_cobol_tree_cobol_unstring(Cobol.UnString unstring) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[0].get(unstring));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[1].get(unstring));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[2].get(unstring));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[3].get(unstring));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[4].get(unstring));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[5].get(unstring));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[6].get(unstring));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[7].get(unstring));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[8].get(unstring));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[9].get(unstring));
    }

    private void write_cobol_tree_cobol_unstringcountin(Cobol.UnstringCountIn unstringcountin) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGCOUNTIN.HANDLES[0].get(unstringcountin));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGCOUNTIN.HANDLES[1].get(unstringcountin));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGCOUNTIN.HANDLES[2].get(unstringcountin));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGCOUNTIN.HANDLES[3].get(unstringcountin));
    }

    private void write_cobol_tree_cobol_unstringdelimitedbyphrase(Cobol.UnstringDelimitedByPhrase unstringdelimitedbyphrase) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE.HANDLES[0].get(unstringdelimitedbyphrase));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE.HANDLES[1].get(unstringdelimitedbyphrase));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE.HANDLES[2].get(unstringdelimitedbyphrase));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE.HANDLES[3].get(unstringdelimitedbyphrase));
    }

    private void write_cobol_tree_cobol_unstringdelimiterin(Cobol.UnstringDelimiterIn unstringdelimiterin) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITERIN.HANDLES[0].get(unstringdelimiterin));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITERIN.HANDLES[1].get(unstringdelimiterin));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITERIN.HANDLES[2].get(unstringdelimiterin));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITERIN.HANDLES[3].get(unstringdelimiterin));
    }

}
