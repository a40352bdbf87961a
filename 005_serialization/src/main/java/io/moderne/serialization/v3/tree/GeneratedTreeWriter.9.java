package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Writes COBOL tree nodes by reading each field through the VarHandle arrays in
 * GeneratedTreeProxies and handing the value to the matching TreeWriter primitive. Every method
 * keeps one rule: the number passed first is the handle index plus one, so HANDLES[0] is written
 * as 1, HANDLES[1] as 2, and so on with no gaps.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Five fields: Space at 1, Markers at 2, then a child, a list and a child at 3 to 5. Because
     * the list sits between two single children, slot 4 must use writeTreeList, not
     * writeTreeChild.
     */
    private void write_cobol_tree_cobol_qualifieddatanameformat1(Cobol.QualifiedDataNameFormat1 n) {
        // VarHandle.get is signature-polymorphic, so this cast fixes the return type of the call.
        // It must stay compatible with the field's real type, or the call fails at run time
        // instead of at compile time.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[0].get(n));
        // Slot 2 always carries the Markers, read from HANDLES[1], in every method of this class.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[4].get(n));
    }

    private void write_cobol_tree_cobol_qualifieddatanameformat2(Cobol.QualifiedDataNameFormat2 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT2.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT2.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT2.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT2.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_qualifieddatanameformat3(Cobol.QualifiedDataNameFormat3 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT3.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT3.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT3.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT3.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_qualifieddatanameformat4(Cobol.QualifiedDataNameFormat4 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT4.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT4.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT4.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT4.HANDLES[3].get(n));
    }

    /**
     * This is the smallest shape here: after Space and Markers there is only one child, at 3.
     */
    private void write_cobol_tree_cobol_qualifiedindata(Cobol.QualifiedInData n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDINDATA.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDINDATA.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDINDATA.HANDLES[2].get(n));
    }

    /**
     * Read has the most fields in this class: thirteen handles, HANDLES[0] through HANDLES[12],
     * written as 1 through 13. If a field is added or removed, every later write must be
     * renumbered so the index and the number stay exactly one apart.
     */
    private void write_cobol_tree_cobol_read(Cobol.Read n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[3].get(n));
        // This is Read's only list; every field after it is a single child.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[6].get(n));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[7].get(n));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[8].get(n));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[9].get(n));
        writeTreeChild(11, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[10].get(n));
        writeTreeChild(12, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[11].get(n));
        writeTreeChild(13, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[12].get(n));
    }

    private void write_cobol_tree_cobol_readinto(Cobol.ReadInto n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READINTO.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READINTO.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READINTO.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READINTO.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_readkey(Cobol.ReadKey n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READKEY.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READKEY.HANDLES[1].get(n));
        // ReadKey puts a list directly after the Markers and then ends with one child at 4.
        // Receivable, ReceiveFrom and RecordDelimiterClause have the same shape.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READKEY.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READKEY.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_readwith(Cobol.ReadWith n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READWITH.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READWITH.HANDLES[1].get(n));
        // ReadWith has just one field after the Markers, a list at 3. ReceiveWith has the same
        // shape.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READWITH.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_receivable(Cobol.Receivable n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVABLE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVABLE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVABLE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVABLE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_receive(Cobol.Receive n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[6].get(n));
    }

    private void write_cobol_tree_cobol_receivefrom(Cobol.ReceiveFrom n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROM.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROM.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROM.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROM.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_receivefromstatement(Cobol.ReceiveFromStatement n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[4].get(n));
        // Only the last field of ReceiveFromStatement is a list; the three before it are single
        // children.
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[5].get(n));
    }

    private void write_cobol_tree_cobol_receiveintostatement(Cobol.ReceiveIntoStatement n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[2].get(n));
        // In ReceiveIntoStatement the list comes second among the fields, at 4, and three children
        // follow it.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[6].get(n));
    }

    private void write_cobol_tree_cobol_receivewith(Cobol.ReceiveWith n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEWITH.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEWITH.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEWITH.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsclause(Cobol.RecordContainsClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsclauseformat1(Cobol.RecordContainsClauseFormat1 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[4].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsclauseformat2(Cobol.RecordContainsClauseFormat2 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[1].get(n));
        // All three fields of RecordContainsClauseFormat2 after the Markers are lists. By
        // contrast, Format1 and Format3 hold only single children, so the three formats cannot
        // share one writer.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[4].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsclauseformat3(Cobol.RecordContainsClauseFormat3 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[5].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsto(Cobol.RecordContainsTo n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSTO.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSTO.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSTO.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSTO.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_recorddelimiterclause(Cobol.RecordDelimiterClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDDELIMITERCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDDELIMITERCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDDELIMITERCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDDELIMITERCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_recordkeyclause(Cobol.RecordKeyClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[1].get(n));
        // RecordKeyClause starts and ends with a list, with two single children between them, at 4
        // and 5.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[4].get(n));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[5].get(n));
    }

    private void write_cobol_tree_cobol_recordingmodeclause(Cobol.RecordingModeClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDINGMODECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDINGMODECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDINGMODECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDINGMODECLAUSE.HANDLES[3].get(n));
    }

}
