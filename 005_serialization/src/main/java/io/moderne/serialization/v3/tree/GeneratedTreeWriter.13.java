package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.CobolLine;
import org.dorlerio.cobol.tree.CobolPreprocessor;
import org.dorlerio.marker.Markers;

/**
 * Writes each COBOL tree node as numbered fields, reading every field through the variable handles
 * in GeneratedTreeProxies. The rawtypes warning is suppressed because lists and enums are cast to
 * raw List and Enum.
 */
@SuppressWarnings("rawtypes")
public class GeneratedTreeWriter extends TreeWriter {
    /**
     * Every writer here follows one layout: field 1 is the prefix space, field 2 the markers, and
     * field N always reads HANDLES[N - 1]. Fields are emitted in ascending number order, so a
     * field number and its handle index must be changed together.
     */
    private void write_cobol_tree_cobol_unstringinto(Cobol.UnstringInto node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[4].get(node));
    }

    /**
     * Here a tree list follows a single child. List and child positions differ from node to node,
     * so the write call chosen for each field has to match the type its handle returns.
     */
    private void write_cobol_tree_cobol_unstringintophrase(Cobol.UnstringIntoPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTOPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTOPHRASE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTOPHRASE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTOPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_unstringorallphrase(Cobol.UnstringOrAllPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGORALLPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGORALLPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGORALLPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGORALLPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_unstringsendingphrase(Cobol.UnstringSendingPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobol_unstringtallyingphrase(Cobol.UnstringTallyingPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_unstringwithpointerphrase(Cobol.UnstringWithPointerPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_useafterclause(Cobol.UseAfterClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERCLAUSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_useafteron(Cobol.UseAfterOn node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERON.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERON.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERON.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERON.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_usedebugclause(Cobol.UseDebugClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGCLAUSE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGCLAUSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_usedebugon(Cobol.UseDebugOn node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGON.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGON.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGON.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGON.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_usestatement(Cobol.UseStatement node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USESTATEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USESTATEMENT.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USESTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USESTATEMENT.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_valueofclause(Cobol.ValueOfClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEOFCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEOFCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEOFCLAUSE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEOFCLAUSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_valuepair(Cobol.ValuePair node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[4].get(node));
    }

    /**
     * This is the only writer in this group with an enum field. It sits at number 3, before the
     * list and the two children.
     */
    private void write_cobol_tree_cobol_valuedobjectcomputerclause(Cobol.ValuedObjectComputerClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[1].get(node));
        // The handle value is cast to raw Enum, so whatever enum type the node holds is passed on
        // as is.
        writeEnum(3, (Enum) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[5].get(node));
    }

    /**
     * Word mixes plain fields with optional composites, and is the only writer here that leaves
     * fields out when they are null.
     */
    private void write_cobol_tree_cobol_word(Cobol.Word node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[1].get(node));
        // The element class is passed along with the list so each entry is written as a CobolLine
        // composite rather than as a tree.
        writeCompositeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[2].get(node), CobolLine.class);
        // Optional composites are written as length-delimited fields (wire type 2), the length patched in afterwards
        Object obj = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[3].get(node);
        // A null value writes nothing at all, not even the field key, so an absent composite and
        // one that writes zero bytes produce different output.
        if (obj != null) {
            writeFieldKey(4, 2);
            // The length is unknown until the composite has been written, so a slot is reserved
            // first and filled in below.
            int lengthPos = out.reserveInt32();
            // The start is read after reserving, so the length counts only the composite's bytes
            // and not the reserved slot.
            int startPos = out.position();
            writeComposite(obj);
            // For example, if startPos is 40 and the composite ends at position 52, the value 12
            // is stored in the reserved slot.
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        // Fields 5, 6, 8 and 9 repeat the same reserve, write and patch steps. Each block uses its
        // own key and handle, and its lengthPos and startPos are local to that block.
        Object obj1 = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[4].get(node);
        if (obj1 != null) {
            writeFieldKey(5, 2);
            int lengthPos = out.reserveInt32();
            int startPos = out.position();
            writeComposite(obj1);
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        Object obj2 = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[5].get(node);
        if (obj2 != null) {
            writeFieldKey(6, 2);
            int lengthPos = out.reserveInt32();
            int startPos = out.position();
            writeComposite(obj2);
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        // Field 7 is a plain string written between the optional composites, which keeps the field
        // numbers in ascending order.
        writeString(7, (String) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[6].get(node));
        Object obj3 = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[7].get(node);
        if (obj3 != null) {
            writeFieldKey(8, 2);
            int lengthPos = out.reserveInt32();
            int startPos = out.position();
            writeComposite(obj3);
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        Object obj4 = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[8].get(node);
        if (obj4 != null) {
            writeFieldKey(9, 2);
            int lengthPos = out.reserveInt32();
            int startPos = out.position();
            writeComposite(obj4);
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        // Unlike the composites above, the trailing list is written whether or not it holds
        // anything.
        writeTreeList(10, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[9].get(node));
    }

    private void write_cobol_tree_cobol_workingstoragesection(Cobol.WorkingStorageSection node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[4].get(node));
    }

    /**
     * Write has nine tree children, numbered 3 through 11 and read from HANDLES[2] through
     * HANDLES[10].
     */
    private void write_cobol_tree_cobol_write(Cobol.Write node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[8].get(node));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[9].get(node));
        writeTreeChild(11, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[10].get(node));
    }

    private void write_cobol_tree_cobol_writeadvancinglines(Cobol.WriteAdvancingLines node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGLINES.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGLINES.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGLINES.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGLINES.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_writeadvancingmnemonic(Cobol.WriteAdvancingMnemonic node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGMNEMONIC.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGMNEMONIC.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGMNEMONIC.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_writeadvancingpage(Cobol.WriteAdvancingPage node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPAGE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPAGE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPAGE.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_writeadvancingphrase(Cobol.WriteAdvancingPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_writefromphrase(Cobol.WriteFromPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEFROMPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEFROMPHRASE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEFROMPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEFROMPHRASE.HANDLES[3].get(node));
    }

    /**
     * This node has only three fields: the space, the markers and a single tree list.
     */
    private void write_cobol_tree_cobolpreprocessor_chardata(CobolPreprocessor.CharData node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATA.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATA.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATA.HANDLES[2].get(node));
    }

}
