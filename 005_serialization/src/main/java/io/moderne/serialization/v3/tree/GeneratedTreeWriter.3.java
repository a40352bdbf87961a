package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Writes each COBOL tree node as a flat sequence of numbered fields, one private method per node
 * type. In every method the field id is the handle index plus one, and fields are written in
 * rising id order. A reader that matches on ids depends on both rules, so reordering calls or
 * renumbering an id changes the stream layout.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Layout: 1 prefix space, 2 markers, 3 a tree list, 4 a single child. Prefix and markers take
     * ids 1 and 2 in every node here except the compilation unit.
     */
    private void write_cobol_tree_cobol_commitmentcontrolclause(Cobol.CommitmentControlClause node) {
        // The handle's value is passed on as a plain Object, with no Space cast. Whatever
        // writeSpace accepts decides what is valid here.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMITMENTCONTROLCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMITMENTCONTROLCLAUSE.HANDLES[1].get(node));
        // The raw List cast checks only that the value is a List. Element types are never checked
        // at this point.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMITMENTCONTROLCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMITMENTCONTROLCLAUSE.HANDLES[3].get(node));
    }

    /**
     * Format1, Format2 and Format3 use the same seven-field layout: two children, two lists, then
     * one child. Keep the three in step if one of them changes shape.
     */
    private void write_cobol_tree_cobol_communicationdescriptionentryformat1(Cobol.CommunicationDescriptionEntryFormat1 node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobol_communicationdescriptionentryformat2(Cobol.CommunicationDescriptionEntryFormat2 node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobol_communicationdescriptionentryformat3(Cobol.CommunicationDescriptionEntryFormat3 node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[6].get(node));
    }

    /**
     * Same list, child, list pattern (ids 3 to 5) as the configuration, data base and data
     * division sections.
     */
    private void write_cobol_tree_cobol_communicationsection(Cobol.CommunicationSection node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[4].get(node));
    }

    /**
     * Field ids run 1 to 9 here rather than 1 to 7 because the compilation unit adds a source
     * path, file attributes, a string, a boolean and a checksum ahead of the prefix and markers.
     * Other node types in this class start at prefix = 1 instead.
     */
    private void write_cobol_tree_cobol_compilationunit(Cobol.CompilationUnit node) {
        {
            Object sourcePath = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[0].get(node);
            // A null source path writes nothing at all for id 1, so a stream may go straight to id
            // 2. Anything reading this must treat field 1 as optional, not as an empty string.
            if (sourcePath != null) {
                // The path is stored in its toString() form, so the original object type is not
                // kept; only its text goes into the stream.
                writeString(1, sourcePath.toString());
            }
        }
        writeFileAttributes(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[1].get(node));
        writeSpace(3, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[4].get(node));
        // The cast to the primitive boolean unboxes the handle's value, so a null here throws a
        // NullPointerException instead of writing a default.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[5].get(node));
        // The checksum is passed as an Object like the space and file attributes. How a missing
        // checksum is handled is left to writeChecksum.
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[6].get(node));
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[8].get(node));
    }

    /**
     * Seven payload fields follow prefix and markers: a child at 3, a list at 4, then five single
     * children at 5 to 9. Adding a field in the middle would shift every id after it.
     */
    private void write_cobol_tree_cobol_compute(Cobol.Compute node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[8].get(node));
    }

    private void write_cobol_tree_cobol_condition(Cobol.Condition node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITION.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITION.HANDLES[3].get(node));
    }

    /**
     * Lists and children alternate here (3 child, 4 list, 5 child, 6 and 7 lists). Each id
     * therefore names both a position and a write kind, and the two must not be swapped.
     */
    private void write_cobol_tree_cobol_conditionnamereference(Cobol.ConditionNameReference node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[5].get(node));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobol_conditionnamesubscriptreference(Cobol.ConditionNameSubscriptReference node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobol_configurationsection(Cobol.ConfigurationSection node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[4].get(node));
    }

    /**
     * Has only one payload child at id 3, the smallest layout apart from the blank-when-zero
     * clause, whose only payload field is a list.
     */
    private void write_cobol_tree_cobol_continue(Cobol.Continue node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONTINUE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONTINUE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONTINUE.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_currencyclause(Cobol.CurrencyClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_dataalignedclause(Cobol.DataAlignedClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAALIGNEDCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAALIGNEDCLAUSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAALIGNEDCLAUSE.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_databasesection(Cobol.DataBaseSection node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobol_databasesectionentry(Cobol.DataBaseSectionEntry node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[5].get(node));
    }

    /**
     * The payload at id 3 is a list, not a single child. This differs from the aligned clause and
     * the common/own/local clause, which write a child at the same id.
     */
    private void write_cobol_tree_cobol_datablankwhenzeroclause(Cobol.DataBlankWhenZeroClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABLANKWHENZEROCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABLANKWHENZEROCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABLANKWHENZEROCLAUSE.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_datacommonownlocalclause(Cobol.DataCommonOwnLocalClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATACOMMONOWNLOCALCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATACOMMONOWNLOCALCLAUSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATACOMMONOWNLOCALCLAUSE.HANDLES[2].get(node));
    }

    /**
     * Six fields: list, child, list, child after prefix and markers. The last child is at id 6,
     * which is handle index 5.
     */
    private void write_cobol_tree_cobol_datadescriptionentry(Cobol.DataDescriptionEntry node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_datadivision(Cobol.DataDivision node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[4].get(node));
    }
}
