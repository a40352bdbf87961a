package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Writes each Cobol node as a fixed run of numbered fields: whitespace as field 1, markers as
 * field 2, then the node's child trees and lists. Values are read through the VarHandle arrays in
 * GeneratedTreeProxies, one array per node type, not through getters.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * IfElse has one child tree followed by two lists, five fields in all. IfThen below has the
     * same shape but reads its own handle array.
     */
    private void write_cobol_tree_cobol_ifelse(Cobol.IfElse tree) {
        // Field ids start at 1 and each is the handle index plus one, so HANDLES[0] is written as
        // field 1 and HANDLES[4] as field 5. Calls run in ascending id order. Adding or moving a
        // field means keeping the id, the handle index and the call order in step.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[0].get(tree));
        // VarHandle.get takes its return type from the cast at the call site. If the stored field
        // cannot be converted to that type, the call throws at run time, so each cast must match
        // the writer it feeds.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[2].get(tree));
        // The raw List leaves element types unchecked here; each element is handled by
        // writeTreeList.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[4].get(tree));
    }

    private void write_cobol_tree_cobol_ifthen(Cobol.IfThen tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[4].get(tree));
    }

    /**
     * InData, InFile, InLibrary, InMnemonic, InSection and InTable all carry two child trees after
     * space and markers, ending at field 4.
     */
    private void write_cobol_tree_cobol_indata(Cobol.InData tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INDATA.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INDATA.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INDATA.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INDATA.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_infile(Cobol.InFile tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INFILE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INFILE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INFILE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INFILE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_inlibrary(Cobol.InLibrary tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INLIBRARY.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INLIBRARY.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INLIBRARY.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INLIBRARY.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_inmnemonic(Cobol.InMnemonic tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INMNEMONIC.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INMNEMONIC.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INMNEMONIC.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INMNEMONIC.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_insection(Cobol.InSection tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSECTION.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSECTION.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSECTION.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSECTION.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_intable(Cobol.InTable tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INTABLE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INTABLE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INTABLE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INTABLE.HANDLES[3].get(tree));
    }

    /**
     * Initialize places a list between two children: fields 3 and 5 are trees and field 4 is a
     * list.
     */
    private void write_cobol_tree_cobol_initialize(Cobol.Initialize tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[4].get(tree));
    }

    /**
     * The list comes before the child here, so field 3 is a list and field 4 a tree.
     * InitializeReplacingPhrase below uses the reverse order.
     */
    private void write_cobol_tree_cobol_initializereplacingby(Cobol.InitializeReplacingBy tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGBY.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGBY.HANDLES[1].get(tree));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGBY.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGBY.HANDLES[3].get(tree));
    }

    /**
     * One child then a list: field 3 is a tree and field 4 a list.
     */
    private void write_cobol_tree_cobol_initializereplacingphrase(Cobol.InitializeReplacingPhrase tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGPHRASE.HANDLES[3].get(tree));
    }

    /**
     * One child tree then a list, ending at field 4.
     */
    private void write_cobol_tree_cobol_initiate(Cobol.Initiate tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIATE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIATE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIATE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIATE.HANDLES[3].get(tree));
    }

    /**
     * This node has two lists and no single child, as fields 3 and 4.
     */
    private void write_cobol_tree_cobol_inputoutputsection(Cobol.InputOutputSection tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INPUTOUTPUTSECTION.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INPUTOUTPUTSECTION.HANDLES[1].get(tree));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INPUTOUTPUTSECTION.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INPUTOUTPUTSECTION.HANDLES[3].get(tree));
    }

    /**
     * Three child trees as fields 3 to 5, with no list.
     */
    private void write_cobol_tree_cobol_inspect(Cobol.Inspect tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[4].get(tree));
    }

    /**
     * InspectAllLeading and InspectAllLeadings have the same shape, a child then a list, but each
     * reads its own handle array.
     */
    private void write_cobol_tree_cobol_inspectallleading(Cobol.InspectAllLeading tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADING.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADING.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADING.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADING.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_inspectallleadings(Cobol.InspectAllLeadings tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADINGS.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADINGS.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADINGS.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADINGS.HANDLES[3].get(tree));
    }

    /**
     * List first, then child: field 3 is a list and field 4 a tree.
     */
    private void write_cobol_tree_cobol_inspectbeforeafter(Cobol.InspectBeforeAfter tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBEFOREAFTER.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBEFOREAFTER.HANDLES[1].get(tree));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBEFOREAFTER.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBEFOREAFTER.HANDLES[3].get(tree));
    }

    /**
     * Two child trees as fields 3 and 4, with no list.
     */
    private void write_cobol_tree_cobol_inspectby(Cobol.InspectBy tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBY.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBY.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBY.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBY.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_inspectcharacters(Cobol.InspectCharacters tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCHARACTERS.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCHARACTERS.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCHARACTERS.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCHARACTERS.HANDLES[3].get(tree));
    }

    /**
     * This is the widest layout in this class: three child trees as fields 3 to 5, then a list as
     * field 6 read from HANDLES[5].
     */
    private void write_cobol_tree_cobol_inspectconvertingphrase(Cobol.InspectConvertingPhrase tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[4].get(tree));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[5].get(tree));
    }

    /**
     * Two children then a list, ending at field 5 read from HANDLES[4].
     */
    private void write_cobol_tree_cobol_inspectfor(Cobol.InspectFor tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[4].get(tree));
    }

    /**
     * Same shape as InspectFor: two children then a list as field 5.
     */
    private void write_cobol_tree_cobol_inspectreplacingallleading(Cobol.InspectReplacingAllLeading tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[4].get(tree));
    }

    /**
     * One child and a list, unlike InspectReplacingAllLeading above, which has two children before
     * its list.
     */
    private void write_cobol_tree_cobol_inspectreplacingallleadings(Cobol.InspectReplacingAllLeadings tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADINGS.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADINGS.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADINGS.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADINGS.HANDLES[3].get(tree));
    }

    /**
     * Two children then a list, matching InspectReplacingAllLeading.
     */
    private void write_cobol_tree_cobol_inspectreplacingcharacters(Cobol.InspectReplacingCharacters tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[4].get(tree));
    }

    /**
     * One child then a list, ending at field 4.
     */
    private void write_cobol_tree_cobol_inspectreplacingphrase(Cobol.InspectReplacingPhrase tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGPHRASE.HANDLES[3].get(tree));
    }

    /**
     * One child then a list, ending at field 4.
     */
    private void write_cobol_tree_cobol_inspecttallyingphrase(Cobol.InspectTallyingPhrase tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGPHRASE.HANDLES[3].get(tree));
    }

}
