package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Writes Cobol tree nodes field by field. Every method has the same layout: field 1 is the leading
 * space, field 2 is the markers, and fields 3 onward are the node's children and child lists in
 * handle order. The field number passed to each write call is always the handle index plus one, so
 * HANDLES[0] is written as field 1 and HANDLES[2] as field 3. Changing only the number or only the
 * index pairs a field number with another field's value.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Seven fields: the space, the markers and five single children, read from HANDLES[2] through
     * HANDLES[6] and written as fields 3 to 7. No list is written, so every child goes through
     * writeTreeChild.
     */
    private void write_cobol_tree_cobol_sendstatementsync(Cobol.SendStatementSync tree) {
        // The value is passed on unchanged as Object. A null from the handle reaches writeSpace as
        // null, because casting null never fails.
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[0].get(tree));
        // If the handle returns something other than Markers, ClassCastException is thrown here
        // after field 1 is already written. A failure can therefore leave a partly written node.
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[5].get(tree));
        writeTreeChild(7, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[6].get(tree));
    }

    /**
     * One list (field 3) and then one single child (field 4). Each value is sent to writeTreeList
     * or writeTreeChild by the kind of value its handle yields. Swapping the two calls would cast
     * a List to Tree, or a Tree to List, and throw.
     */
    private void write_cobol_tree_cobol_sentence(Cobol.Sentence tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENTENCE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENTENCE.HANDLES[1].get(tree));
        // The raw List cast only checks that the value is a List. Element types are not checked
        // here, so a wrong element type shows up only inside writeTreeList.
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENTENCE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENTENCE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_set(Cobol.Set tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[2].get(tree));
        // This list sits between two single children, fields 3 and 5. Field numbers follow handle
        // order, not the kind of write call.
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[4].get(tree));
    }

    /**
     * Two lists around one child: fields 3 and 5 are lists, and field 4 is a single child.
     */
    private void write_cobol_tree_cobol_setto(Cobol.SetTo tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[3].get(tree));
        writeTreeList(5, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[4].get(tree));
    }

    /**
     * Two lists in a row (fields 3 and 4) and then one child as field 5.
     */
    private void write_cobol_tree_cobol_setupdown(Cobol.SetUpDown tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[4].get(tree));
    }

    /**
     * The widest node in this file, with eleven fields. Lists are at fields 5, 9 and 11, and every
     * other field after the markers is a single child.
     */
    private void write_cobol_tree_cobol_sort(Cobol.Sort tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[3].get(tree));
        writeTreeList(5, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[5].get(tree));
        writeTreeChild(7, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[6].get(tree));
        writeTreeChild(8, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[7].get(tree));
        writeTreeList(9, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[8].get(tree));
        writeTreeChild(10, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[9].get(tree));
        // Reads HANDLES[10] and writes it as field 11. The handle array must hold at least eleven
        // entries. Otherwise ArrayIndexOutOfBoundsException is thrown after ten fields have been
        // written.
        writeTreeList(11, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[10].get(tree));
    }

    /**
     * Six fields: two lists (fields 3 and 4) and then two single children (fields 5 and 6).
     */
    private void write_cobol_tree_cobol_sortcollatingsequencephrase(Cobol.SortCollatingSequencePhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[5].get(tree));
    }

    private void write_cobol_tree_cobol_sortgiving(Cobol.SortGiving tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTGIVING.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTGIVING.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTGIVING.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTGIVING.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_sortprocedurephrase(Cobol.SortProcedurePhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[4].get(tree));
    }

    /**
     * Only four fields, and both children are lists. No single child is written.
     */
    private void write_cobol_tree_cobol_sortable(Cobol.Sortable tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTABLE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTABLE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTABLE.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTABLE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_sourcecomputer(Cobol.SourceComputer tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTER.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTER.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTER.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTER.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_sourcecomputerdefinition(Cobol.SourceComputerDefinition tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[4].get(tree));
    }

    private void write_cobol_tree_cobol_specialnames(Cobol.SpecialNames tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[3].get(tree));
        writeTreeList(5, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[5].get(tree));
    }

    private void write_cobol_tree_cobol_specialregister(Cobol.SpecialRegister tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALREGISTER.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALREGISTER.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALREGISTER.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALREGISTER.HANDLES[3].get(tree));
    }

    /**
     * Eight fields: the space, the markers and six single children, ending with HANDLES[7] as
     * field 8.
     */
    private void write_cobol_tree_cobol_start(Cobol.Start tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[5].get(tree));
        writeTreeChild(7, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[6].get(tree));
        writeTreeChild(8, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[7].get(tree));
    }

    private void write_cobol_tree_cobol_startkey(Cobol.StartKey tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STARTKEY.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STARTKEY.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STARTKEY.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STARTKEY.HANDLES[3].get(tree));
    }

    /**
     * Same shape as Sortable: two lists and no single child.
     */
    private void write_cobol_tree_cobol_statementphrase(Cobol.StatementPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATEMENTPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATEMENTPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATEMENTPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATEMENTPHRASE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_statuskeyclause(Cobol.StatusKeyClause tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATUSKEYCLAUSE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATUSKEYCLAUSE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATUSKEYCLAUSE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATUSKEYCLAUSE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stop(Cobol.Stop tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOP.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOP.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOP.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOP.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stopstatementgiving(Cobol.StopStatementGiving tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOPSTATEMENTGIVING.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOPSTATEMENTGIVING.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOPSTATEMENTGIVING.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOPSTATEMENTGIVING.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stringdelimitedbyphrase(Cobol.StringDelimitedByPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE.HANDLES[3].get(tree));
    }

    /**
     * Two single children and no list. StringIntoPhrase below has the same shape.
     */
    private void write_cobol_tree_cobol_stringforphrase(Cobol.StringForPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGFORPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGFORPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGFORPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGFORPHRASE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stringintophrase(Cobol.StringIntoPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGINTOPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGINTOPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGINTOPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGINTOPHRASE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stringsendingphrase(Cobol.StringSendingPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSENDINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSENDINGPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSENDINGPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSENDINGPHRASE.HANDLES[3].get(tree));
    }

}
