package io.moderne.serialization.v3.tree;

import org.dorlerio.cobol.tree.Cobol;

/**
 * Writes the fields of tree nodes, one node type per method.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Every method here uses the same layout. Field 1 is the space and field 2 the markers, and
     * the node's own parts follow from field 3 upward. The field id passed to each write call is
     * always one more than the HANDLES index it reads, so adding or removing a handle shifts every
     * later id by one. This type has the most parts in this section: four single children and one
     * list, fields 3 to 6, with the list in the middle at field 5.
     */
    private void write_cobol_tree_cobol_reportgroupdescriptionentryformat3(Cobol.ReportGroupDescriptionEntryFormat3 n) {
        // The cast to Object only fixes the argument type for writeSpace and checks nothing at run
        // time. Each field is read from n just before its own write call.
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[0].get(n));
        // This cast is checked at run time. A handle yielding something other than Markers throws
        // ClassCastException here, after field 1 has already been written. A null value passes the
        // cast unchanged.
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[1].get(n));
        // The cast to Tree is checked, so a non-Tree value fails before anything for field 3 is
        // written. Null passes through to writeTreeChild as it is.
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[3].get(n));
        // Generics are erased, so this cast only checks that the value is a List. Its elements are
        // not checked here, and an element that is not a Tree only fails later, where it is used
        // as one.
        writeTreeList(5, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[4].get(n));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[5].get(n));
    }

    /**
     * This is the shortest shape in this section: space, markers and one list at field 3. The same
     * three-field shape repeats for the other clauses that have no single child.
     */
    private void write_cobol_tree_cobol_reportgroupindicateclause(Cobol.ReportGroupIndicateClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPINDICATECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPINDICATECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPINDICATECLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupjustifiedclause(Cobol.ReportGroupJustifiedClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPJUSTIFIEDCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPJUSTIFIEDCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPJUSTIFIEDCLAUSE.HANDLES[2].get(n));
    }

    /**
     * In this shape a list at field 3 is followed by a single child at field 4. Several clause
     * types below share it, each with its own HANDLES array of four entries.
     */
    private void write_cobol_tree_cobol_reportgrouplinenumberclause(Cobol.ReportGroupLineNumberClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERCLAUSE.HANDLES[3].get(n));
    }

    /**
     * Here the order is reversed, with a single child at field 3 before a list at field 4. Code
     * that copies from the neighbouring methods must not assume the list always comes first.
     */
    private void write_cobol_tree_cobol_reportgrouplinenumbernextpage(Cobol.ReportGroupLineNumberNextPage n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERNEXTPAGE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERNEXTPAGE.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERNEXTPAGE.HANDLES[2].get(n));
        writeTreeList(4, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERNEXTPAGE.HANDLES[3].get(n));
    }

    /**
     * This type has two single children at fields 3 and 4 and no list.
     */
    private void write_cobol_tree_cobol_reportgrouplinenumberplus(Cobol.ReportGroupLineNumberPlus n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERPLUS.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERPLUS.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERPLUS.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERPLUS.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupnextgroupclause(Cobol.ReportGroupNextGroupClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPCLAUSE.HANDLES[3].get(n));
    }

    /**
     * This type has only one list field after the markers, even though the neighbouring
     * NextGroupClause and NextGroupPlus types carry more.
     */
    private void write_cobol_tree_cobol_reportgroupnextgroupnextpage(Cobol.ReportGroupNextGroupNextPage n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPNEXTPAGE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPNEXTPAGE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPNEXTPAGE.HANDLES[2].get(n));
    }

    /**
     * Same shape as ReportGroupLineNumberPlus: two single children at fields 3 and 4.
     */
    private void write_cobol_tree_cobol_reportgroupnextgroupplus(Cobol.ReportGroupNextGroupPlus n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPPLUS.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPPLUS.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPPLUS.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPPLUS.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouppictureclause(Cobol.ReportGroupPictureClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPPICTURECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPPICTURECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPPICTURECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPPICTURECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupresetclause(Cobol.ReportGroupResetClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPRESETCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPRESETCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPRESETCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPRESETCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupsignclause(Cobol.ReportGroupSignClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSIGNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSIGNCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSIGNCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupsourceclause(Cobol.ReportGroupSourceClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSOURCECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSOURCECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSOURCECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSOURCECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupsumclause(Cobol.ReportGroupSumClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSUMCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSUMCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSUMCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypeclause(Cobol.ReportGroupTypeClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECLAUSE.HANDLES[3].get(n));
    }

    /**
     * ControlFooting and ControlHeading have a list at 3 and a child at 4. The Detail,
     * PageFooting, PageHeading, ReportFooting and ReportHeading types below have only the list at
     * 3.
     */
    private void write_cobol_tree_cobol_reportgrouptypecontrolfooting(Cobol.ReportGroupTypeControlFooting n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLFOOTING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLFOOTING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLFOOTING.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLFOOTING.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypecontrolheading(Cobol.ReportGroupTypeControlHeading n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLHEADING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLHEADING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLHEADING.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLHEADING.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypedetail(Cobol.ReportGroupTypeDetail n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEDETAIL.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEDETAIL.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEDETAIL.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypepagefooting(Cobol.ReportGroupTypePageFooting n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEFOOTING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEFOOTING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEFOOTING.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypepageheading(Cobol.ReportGroupTypePageHeading n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEHEADING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEHEADING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEHEADING.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypereportfooting(Cobol.ReportGroupTypeReportFooting n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTFOOTING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTFOOTING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTFOOTING.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypereportheading(Cobol.ReportGroupTypeReportHeading n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTHEADING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTHEADING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTHEADING.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupusageclause(Cobol.ReportGroupUsageClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPUSAGECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPUSAGECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPUSAGECLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupvalueclause(Cobol.ReportGroupValueClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPVALUECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPVALUECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPVALUECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPVALUECLAUSE.HANDLES[3].get(n));
    }

    /**
     * This type holds a single child at field 3 and no list, the smallest shape after the shared
     * space and markers.
     */
    private void write_cobol_tree_cobol_reportname(Cobol.ReportName n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTNAME.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTNAME.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTNAME.HANDLES[2].get(n));
    }

    /**
     * This is the only type here with two lists, at fields 3 and 4, and no single child. The two
     * are written as separate fields, never merged.
     */
    private void write_cobol_tree_cobol_reportsection(Cobol.ReportSection n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTSECTION.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTSECTION.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTSECTION.HANDLES[2].get(n));
        writeTreeList(4, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTSECTION.HANDLES[3].get(n));
    }

    /**
     * Five single children occupy fields 3 to 7, read from HANDLES 0 to 6 including the shared
     * space and markers. This type has no list.
     */
    private void write_cobol_tree_cobol_rerunclause(Cobol.RerunClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[3].get(n));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[4].get(n));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[5].get(n));
        // This is the highest field id used in this section. The HANDLES array for this type must
        // therefore hold at least seven entries, or this read fails with
        // ArrayIndexOutOfBoundsException.
        writeTreeChild(7, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[6].get(n));
    }

}
