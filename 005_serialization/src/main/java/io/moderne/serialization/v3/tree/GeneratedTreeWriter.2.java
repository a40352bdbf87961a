package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Per-node writer methods for COBOL tree types, each writing a node's fields in order through the
 * base writer.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Writes one BlockContainsClause as six numbered fields: the prefix space first, the markers
     * second, then the rest in handle order. Every method in this class keeps that layout, so the
     * number passed to the base writer is always the handle index plus one.
     */
    private void write_cobol_tree_cobol_blockcontainsclause(Cobol.BlockContainsClause node) {
        // The space goes to writeSpace without a cast, so whatever the handle yields is handed
        // over as it stands.
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[0].get(node));
        // The cast to Markers is checked at run time. A handle that yields another type fails here
        // with a ClassCastException after field 1 has already been written, so the output for this
        // node is left partial.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[1].get(node));
        // The raw List cast checks only that the value is a List. Element types are not checked on
        // this line, so a list holding non-tree elements gets past it.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[2].get(node));
        // Fields 4 to 6 are single children written one after another. Swapping two of these lines
        // changes which value goes out under which number, even though the calls look alike.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_blockcontainsto(Cobol.BlockContainsTo node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSTO.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSTO.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSTO.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSTO.HANDLES[3].get(node));
    }

    /**
     * Call has the longest layout here: space, markers, then eight single children numbered 3 to
     * 10 from handles 2 to 9.
     */
    private void write_cobol_tree_cobol_call(Cobol.Call node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[8].get(node));
        // Worked example of the offset rule: handle 9 is written as field 10. A handle index and
        // field number that differ by anything other than one have drifted apart.
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[9].get(node));
    }

    /**
     * CallBy puts a list at field 3 and a single child at field 4. The choice between
     * writeTreeList and writeTreeChild has to follow the field's type, because the cast in front
     * of each call fails at run time otherwise.
     */
    private void write_cobol_tree_cobol_callby(Cobol.CallBy node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLBY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLBY.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLBY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLBY.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_callgivingphrase(Cobol.CallGivingPhrase node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLGIVINGPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLGIVINGPHRASE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLGIVINGPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLGIVINGPHRASE.HANDLES[3].get(node));
    }

    /**
     * Both lists are passed as separate numbered fields. Their numbers are fixed literals, so an
     * empty first list still goes out as field 3 and the second list stays field 4.
     */
    private void write_cobol_tree_cobol_callphrase(Cobol.CallPhrase node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLPHRASE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_cancel(Cobol.Cancel node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCEL.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCEL.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCEL.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCEL.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_cancelcall(Cobol.CancelCall node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_channelclause(Cobol.ChannelClause node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_classclause(Cobol.ClassClause node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_classclausethrough(Cobol.ClassClauseThrough node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[4].get(node));
    }

    /**
     * Child, list, child: the numbering runs straight across field kinds. Field 4 being a list
     * does not start a separate count.
     */
    private void write_cobol_tree_cobol_classcondition(Cobol.ClassCondition node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobol_close(Cobol.Close node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_closefile(Cobol.CloseFile node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEFILE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEFILE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEFILE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEFILE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_closeportfileiostatement(Cobol.ClosePortFileIOStatement node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_closeportfileiousingassociateddata(Cobol.ClosePortFileIOUsingAssociatedData node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_closeportfileiousingassociateddatalength(Cobol.ClosePortFileIOUsingAssociatedDataLength node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH.HANDLES[3].get(node));
    }

    /**
     * Only three fields: one list after space and markers, with no single children. The same holds
     * for the two methods that follow.
     */
    private void write_cobol_tree_cobol_closeportfileiousingclosedisposition(Cobol.ClosePortFileIOUsingCloseDisposition node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_closereelunitstatement(Cobol.CloseReelUnitStatement node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_closerelativestatement(Cobol.CloseRelativeStatement node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT.HANDLES[2].get(node));
    }

    /**
     * Same list-then-child shape as the collating sequence alphabet below. Each method still reads
     * from its own handle set, so copying a line between them without changing the proxy name
     * reads the wrong node type's handles.
     */
    private void write_cobol_tree_cobol_codesetclause(Cobol.CodeSetClause node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CODESETCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CODESETCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CODESETCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CODESETCLAUSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_collatingsequencealphabet(Cobol.CollatingSequenceAlphabet node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCEALPHABET.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCEALPHABET.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCEALPHABET.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCEALPHABET.HANDLES[3].get(node));
    }

    /**
     * Lists and children alternate at fields 3 to 5 before two trailing children at 6 and 7. Each
     * call's kind has to match its own handle, not its neighbour's.
     */
    private void write_cobol_tree_cobol_collatingsequenceclause(Cobol.CollatingSequenceClause node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobol_combinablecondition(Cobol.CombinableCondition node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMBINABLECONDITION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMBINABLECONDITION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMBINABLECONDITION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMBINABLECONDITION.HANDLES[3].get(node));
    }

    /**
     * The shortest list layout in this class: space, markers and one list. Any node type added
     * here follows the same space, markers, then fields sequence, with numbers starting again at
     * 1.
     */
    private void write_cobol_tree_cobol_commententry(Cobol.CommentEntry node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMENTENTRY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMENTENTRY.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMENTENTRY.HANDLES[2].get(node));
    }

}
