package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Writer methods that emit the fields of COBOL tree node types, reading each value
 * through generated handles and passing it to the base writer by position.
 */
public class GeneratedTreeWriter extends TreeWriter {
    /**
     * Positions start at 1 and are always one above their handle index, so HANDLES[0] feeds
     * position 1 and HANDLES[4] feeds position 5. Every method here writes the space at position 1
     * and the markers at position 2 before any child. Reordering either the calls or the handles
     * changes which value lands at which position.
     */
    private void write_cobol_tree_cobol_inspecttallyingreplacingphrase(Cobol.InspectTallyingReplacingPhrase o) {
        // The space value is passed as a plain Object, and writeSpace decides how to handle its
        // concrete type.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[2].get(o));
        // Positions 4 and 5 are both lists, written one after the other after the single child at
        // position 3.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[3].get(o));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[4].get(o));
    }

    /**
     * This node has four positions: space, markers, then single children at 3 and 4, with no list.
     */
    private void write_cobol_tree_cobol_inspectto(Cobol.InspectTo o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTO.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTO.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTO.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTO.HANDLES[3].get(o));
    }

    /**
     * This node has eight positions, like two of the writers below. Its only list is at position
     * 7, between the child at 6 and the child at 8, so the list is not always written last.
     */
    private void write_cobol_tree_cobol_iocontrolparagraph(Cobol.IoControlParagraph o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[5].get(o));
        // HANDLES[6] holds a list, while HANDLES[5] and HANDLES[7] hold single children. Each
        // call's cast to List or Tree must match the kind of field at that handle.
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[6].get(o));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[7].get(o));
    }

    /**
     * Two lists follow the markers, and there is no single child.
     */
    private void write_cobol_tree_cobol_labelrecordsclause(Cobol.LabelRecordsClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LABELRECORDSCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LABELRECORDSCLAUSE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LABELRECORDSCLAUSE.HANDLES[2].get(o));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LABELRECORDSCLAUSE.HANDLES[3].get(o));
    }

    /**
     * Format1 and Format2 are separate node types with different layouts. Format1 has only a list
     * at position 3, while Format2 runs to position 7 with its list at 5.
     */
    private void write_cobol_tree_cobol_libraryattributeclauseformat1(Cobol.LibraryAttributeClauseFormat1 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT1.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT1.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT1.HANDLES[2].get(o));
    }

    private void write_cobol_tree_cobol_libraryattributeclauseformat2(Cobol.LibraryAttributeClauseFormat2 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[1].get(o));
        // In Format2, children at 3 and 4 come before the list at 5, and children at 6 and 7 come
        // after it.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[3].get(o));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[5].get(o));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[6].get(o));
    }

    /**
     * This writer, the parameter writer and the title writer share one layout: a list at position
     * 3, then one child at position 4.
     */
    private void write_cobol_tree_cobol_libraryattributefunction(Cobol.LibraryAttributeFunction o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEFUNCTION.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEFUNCTION.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEFUNCTION.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEFUNCTION.HANDLES[3].get(o));
    }

    private void write_cobol_tree_cobol_libraryattributeparameter(Cobol.LibraryAttributeParameter o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEPARAMETER.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEPARAMETER.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEPARAMETER.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEPARAMETER.HANDLES[3].get(o));
    }

    private void write_cobol_tree_cobol_libraryattributetitle(Cobol.LibraryAttributeTitle o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTETITLE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTETITLE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTETITLE.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTETITLE.HANDLES[3].get(o));
    }

    /**
     * Positions 3 through 7 are all single children, with no list. Format2 below has the same
     * first seven positions and adds a list at 8.
     */
    private void write_cobol_tree_cobol_librarydescriptionentryformat1(Cobol.LibraryDescriptionEntryFormat1 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[5].get(o));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[6].get(o));
    }

    private void write_cobol_tree_cobol_librarydescriptionentryformat2(Cobol.LibraryDescriptionEntryFormat2 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[5].get(o));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[6].get(o));
        // The list at position 8 is the only field Format2 has beyond Format1's seven positions.
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[7].get(o));
    }

    /**
     * Format1 stops at position 5. Format2 below runs to position 8, and every position after the
     * markers in both is a single child.
     */
    private void write_cobol_tree_cobol_libraryentryprocedureclauseformat1(Cobol.LibraryEntryProcedureClauseFormat1 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[4].get(o));
    }

    private void write_cobol_tree_cobol_libraryentryprocedureclauseformat2(Cobol.LibraryEntryProcedureClauseFormat2 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[5].get(o));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[6].get(o));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[7].get(o));
    }

    /**
     * This node has four positions, with single children at 3 and 4.
     */
    private void write_cobol_tree_cobol_libraryentryprocedureforclause(Cobol.LibraryEntryProcedureForClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREFORCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREFORCLAUSE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREFORCLAUSE.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREFORCLAUSE.HANDLES[3].get(o));
    }

    /**
     * This uses the same four-position layout as the FOR clause writer above: two single children
     * after the markers.
     */
    private void write_cobol_tree_cobol_libraryentryproceduregivingclause(Cobol.LibraryEntryProcedureGivingClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREGIVINGCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREGIVINGCLAUSE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREGIVINGCLAUSE.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREGIVINGCLAUSE.HANDLES[3].get(o));
    }

    /**
     * A single child at position 3 is followed by a list at position 4.
     */
    private void write_cobol_tree_cobol_libraryentryprocedureusingclause(Cobol.LibraryEntryProcedureUsingClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREUSINGCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREUSINGCLAUSE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREUSINGCLAUSE.HANDLES[2].get(o));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREUSINGCLAUSE.HANDLES[3].get(o));
    }

    /**
     * This shares the USING clause layout: a child at 3, then a list at 4.
     */
    private void write_cobol_tree_cobol_libraryentryprocedurewithclause(Cobol.LibraryEntryProcedureWithClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREWITHCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREWITHCLAUSE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREWITHCLAUSE.HANDLES[2].get(o));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREWITHCLAUSE.HANDLES[3].get(o));
    }

    /**
     * This node has only three positions, and the list at 3 is its only field after the markers.
     */
    private void write_cobol_tree_cobol_libraryiscommonclause(Cobol.LibraryIsCommonClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISCOMMONCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISCOMMONCLAUSE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISCOMMONCLAUSE.HANDLES[2].get(o));
    }

    /**
     * This has the same three-position layout as the COMMON clause writer above.
     */
    private void write_cobol_tree_cobol_libraryisglobalclause(Cobol.LibraryIsGlobalClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISGLOBALCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISGLOBALCLAUSE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISGLOBALCLAUSE.HANDLES[2].get(o));
    }

    /**
     * The lists at positions 3 and 6 sit on either side of the two single children at 4 and 5, so
     * list and child writes alternate here.
     */
    private void write_cobol_tree_cobol_linageclause(Cobol.LinageClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[4].get(o));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[5].get(o));
    }
}
