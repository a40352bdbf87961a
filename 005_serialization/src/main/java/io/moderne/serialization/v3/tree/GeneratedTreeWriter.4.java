package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Writes each COBOL data-clause node as numbered fields, with one private method per node type.
 * Every method uses the same layout. Field 1 is the prefix space and field 2 is the markers. The
 * node's children follow, each numbered one above the index of the handle it is read from.
 */
public class GeneratedTreeWriter extends TreeWriter {
    private void write_cobol_tree_cobol_dataexternalclause(Cobol.DataExternalClause n) {
        // The handle index and the field number must move together, so HANDLES[0] is field 1 and
        // HANDLES[3] is field 4. If one changes without the other, a value is paired with the
        // wrong field number.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAEXTERNALCLAUSE.HANDLES[0].get(n));
        // If the value is not a Markers, the cast throws ClassCastException before this field is
        // written. By then field 1 has already been written.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAEXTERNALCLAUSE.HANDLES[1].get(n));
        // The raw List cast checks only that the value is a List, not what it contains. A null
        // passes the cast unchanged.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAEXTERNALCLAUSE.HANDLES[2].get(n));
        // A single child goes through writeTreeChild with a Tree cast. Routing this slot to
        // writeTreeList would still compile and would fail the List cast only at runtime.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAEXTERNALCLAUSE.HANDLES[3].get(n));
    }

    /**
     * This node has three fields, with one list as field 3 after the space and markers. The other
     * three-field list methods below share this shape.
     */
    private void write_cobol_tree_cobol_dataglobalclause(Cobol.DataGlobalClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAGLOBALCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAGLOBALCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAGLOBALCLAUSE.HANDLES[2].get(n));
    }

    /**
     * This node has three fields, like the list-only clauses, but field 3 here is a single child,
     * not a list.
     */
    private void write_cobol_tree_cobol_dataintegerstringclause(Cobol.DataIntegerStringClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAINTEGERSTRINGCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAINTEGERSTRINGCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAINTEGERSTRINGCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datajustifiedclause(Cobol.DataJustifiedClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAJUSTIFIEDCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAJUSTIFIEDCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAJUSTIFIEDCLAUSE.HANDLES[2].get(n));
    }

    /**
     * This node has eight fields, the most of any node here: five single children in fields 3 to
     * 7, then one list. The field numbers are literals, so reordering these lines changes the
     * write order but not the numbers.
     */
    private void write_cobol_tree_cobol_dataoccursclause(Cobol.DataOccursClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[6].get(n));
        // The only list comes last as field 8, read from HANDLES[7].
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[7].get(n));
    }

    private void write_cobol_tree_cobol_dataoccursdepending(Cobol.DataOccursDepending n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSDEPENDING.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSDEPENDING.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSDEPENDING.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSDEPENDING.HANDLES[3].get(n));
    }

    /**
     * Fields 3 and 4 are both lists written through the same call. Which list lands in which field
     * depends only on the handle index.
     */
    private void write_cobol_tree_cobol_dataoccursindexed(Cobol.DataOccursIndexed n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSINDEXED.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSINDEXED.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSINDEXED.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSINDEXED.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_dataoccurssort(Cobol.DataOccursSort n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSSORT.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSSORT.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSSORT.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSSORT.HANDLES[3].get(n));
    }

    /**
     * Fields 3 and 4 are both single children, read from HANDLES[2] and HANDLES[3] in that order.
     */
    private void write_cobol_tree_cobol_dataoccursto(Cobol.DataOccursTo n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSTO.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSTO.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSTO.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSTO.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datapictureclause(Cobol.DataPictureClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAPICTURECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAPICTURECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAPICTURECLAUSE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAPICTURECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datareceivedbyclause(Cobol.DataReceivedByClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECEIVEDBYCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECEIVEDBYCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECEIVEDBYCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datarecordareaclause(Cobol.DataRecordAreaClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDAREACLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDAREACLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDAREACLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datarecordsclause(Cobol.DataRecordsClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDSCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDSCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDSCLAUSE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDSCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_dataredefinesclause(Cobol.DataRedefinesClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAREDEFINESCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAREDEFINESCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAREDEFINESCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAREDEFINESCLAUSE.HANDLES[3].get(n));
    }

    /**
     * Fields 3 to 6 are four single children, read from HANDLES[2] through HANDLES[5].
     */
    private void write_cobol_tree_cobol_datarenamesclause(Cobol.DataRenamesClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[5].get(n));
    }

    private void write_cobol_tree_cobol_datasignclause(Cobol.DataSignClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASIGNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASIGNCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASIGNCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datasynchronizedclause(Cobol.DataSynchronizedClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASYNCHRONIZEDCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASYNCHRONIZEDCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASYNCHRONIZEDCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datathreadlocalclause(Cobol.DataThreadLocalClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATHREADLOCALCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATHREADLOCALCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATHREADLOCALCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datatypeclause(Cobol.DataTypeClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPECLAUSE.HANDLES[1].get(n));
        // A list is followed by a single child here, so field 3 takes a List cast and field 4 a
        // Tree cast. Swapping the two casts fails at runtime.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datatypedefclause(Cobol.DataTypeDefClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPEDEFCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPEDEFCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPEDEFCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datausageclause(Cobol.DataUsageClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSAGECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSAGECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSAGECLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datausingclause(Cobol.DataUsingClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSINGCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSINGCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSINGCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSINGCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datavalueclause(Cobol.DataValueClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUECLAUSE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datavalueinterval(Cobol.DataValueInterval n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVAL.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVAL.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVAL.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVAL.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datavalueintervalto(Cobol.DataValueIntervalTo n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVALTO.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVALTO.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVALTO.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVALTO.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datawithlowerboundsclause(Cobol.DataWithLowerBoundsClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAWITHLOWERBOUNDSCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAWITHLOWERBOUNDSCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAWITHLOWERBOUNDSCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_decimalpointclause(Cobol.DecimalPointClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DECIMALPOINTCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DECIMALPOINTCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DECIMALPOINTCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_defaultcomputationalsignclause(Cobol.DefaultComputationalSignClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTCOMPUTATIONALSIGNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTCOMPUTATIONALSIGNCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTCOMPUTATIONALSIGNCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_defaultdisplaysignclause(Cobol.DefaultDisplaySignClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTDISPLAYSIGNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTDISPLAYSIGNCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTDISPLAYSIGNCLAUSE.HANDLES[2].get(n));
    }
}
