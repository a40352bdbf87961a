package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Holds the private writers for COBOL tree node types from Performable through
 * QualifiedDataName, each writing a node's fields in order via the inherited
 * writeSpace, writeMarkers, writeTreeChild and writeTreeList helpers.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Writes Performable as four fields. Field 1 is always space and field 2 always markers, as in
     * every writer here. Each field number is the handle index plus one, so HANDLES[2] goes out as
     * field 3.
     */
    private void write_cobol_tree_cobol_performable(Cobol.Performable n) {
        // The space value is passed as a plain Object, so the cast here never checks its concrete
        // type. Only writeSpace sees what it actually is.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMABLE.HANDLES[0].get(n));
        // The markers handle must sit at index 1. If HANDLES were reordered, this cast would fail
        // at this call instead of writing a different field under number 2.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMABLE.HANDLES[1].get(n));
        // The Tree cast ties this handle to a single child. A list stored at this index would fail
        // here, because writeTreeChild and writeTreeList are not interchangeable.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMABLE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMABLE.HANDLES[3].get(n));
    }
    /**
     * In Picture the list comes before the single child, at field 3 then field 4. Swapping the two
     * write calls would put each value under the other's number and helper.
     */
    private void write_cobol_tree_cobol_picture(Cobol.Picture n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURE.HANDLES[1].get(n));
        // The raw List cast checks only that the value is a List. Its elements are not checked at
        // this point.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURE.HANDLES[3].get(n));
    }
    /**
     * PictureString has three fields and ends with a list. Its writer reads no HANDLES[3].
     */
    private void write_cobol_tree_cobol_picturestring(Cobol.PictureString n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURESTRING.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURESTRING.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURESTRING.HANDLES[2].get(n));
    }
    private void write_cobol_tree_cobol_plusminus(Cobol.PlusMinus n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PLUSMINUS.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PLUSMINUS.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PLUSMINUS.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PLUSMINUS.HANDLES[3].get(n));
    }
    private void write_cobol_tree_cobol_power(Cobol.Power n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWER.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWER.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWER.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWER.HANDLES[3].get(n));
    }
    /**
     * Powers has five fields with the list last. HANDLES[4] is written as field 5.
     */
    private void write_cobol_tree_cobol_powers(Cobol.Powers n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[4].get(n));
    }
    /**
     * ProcedureDeclarative writes five single children after markers, as fields 3 to 7 from
     * HANDLES[2] to HANDLES[6].
     */
    private void write_cobol_tree_cobol_proceduredeclarative(Cobol.ProcedureDeclarative n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[6].get(n));
    }
    /**
     * ProcedureDeclaratives has two lists in a row, at fields 5 and 6, between single children.
     * Adding or dropping a handle before them would shift both numbers and field 7.
     */
    private void write_cobol_tree_cobol_proceduredeclaratives(Cobol.ProcedureDeclaratives n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[4].get(n));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[6].get(n));
    }
    /**
     * ProcedureDivision opens its fields with a list at 3, followed by five single children at 4
     * to 8. It is one of the two eight-field writers here.
     */
    private void write_cobol_tree_cobol_proceduredivision(Cobol.ProcedureDivision n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[6].get(n));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[7].get(n));
    }
    /**
     * ProcedureDivisionBody writes a single child at 3 and then a list at 4.
     */
    private void write_cobol_tree_cobol_proceduredivisionbody(Cobol.ProcedureDivisionBody n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBODY.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBODY.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBODY.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBODY.HANDLES[3].get(n));
    }
    private void write_cobol_tree_cobol_proceduredivisionbyreference(Cobol.ProcedureDivisionByReference n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCE.HANDLES[3].get(n));
    }
    /**
     * ByReferencePhrase has the same layout as ByValuePhrase below: two lists at fields 3 and 4
     * and no single children. A change to one layout does not carry over to the other.
     */
    private void write_cobol_tree_cobol_proceduredivisionbyreferencephrase(Cobol.ProcedureDivisionByReferencePhrase n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCEPHRASE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCEPHRASE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCEPHRASE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCEPHRASE.HANDLES[3].get(n));
    }
    /**
     * Same two-list layout as ByReferencePhrase, read from this type's own HANDLES.
     */
    private void write_cobol_tree_cobol_proceduredivisionbyvaluephrase(Cobol.ProcedureDivisionByValuePhrase n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYVALUEPHRASE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYVALUEPHRASE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYVALUEPHRASE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYVALUEPHRASE.HANDLES[3].get(n));
    }
    private void write_cobol_tree_cobol_proceduredivisiongivingclause(Cobol.ProcedureDivisionGivingClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONGIVINGCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONGIVINGCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONGIVINGCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONGIVINGCLAUSE.HANDLES[3].get(n));
    }
    /**
     * UsingClause writes a child at 3 then a list at 4, the reverse of Picture's list-then-child
     * order.
     */
    private void write_cobol_tree_cobol_proceduredivisionusingclause(Cobol.ProcedureDivisionUsingClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONUSINGCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONUSINGCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONUSINGCLAUSE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONUSINGCLAUSE.HANDLES[3].get(n));
    }
    /**
     * ProcedureName, ProcedureSection and ProcedureSectionHeader each write three single children,
     * as fields 3 to 5.
     */
    private void write_cobol_tree_cobol_procedurename(Cobol.ProcedureName n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[4].get(n));
    }
    private void write_cobol_tree_cobol_proceduresection(Cobol.ProcedureSection n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[4].get(n));
    }
    private void write_cobol_tree_cobol_proceduresectionheader(Cobol.ProcedureSectionHeader n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[4].get(n));
    }
    /**
     * ProgramIdParagraph has eight fields. Its one list sits at field 6, between child fields 5
     * and 7, so the helper chosen for each index must match its handle.
     */
    private void write_cobol_tree_cobol_programidparagraph(Cobol.ProgramIdParagraph n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[4].get(n));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[6].get(n));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[7].get(n));
    }
    /**
     * ProgramLibrarySection, like the two phrase writers, has only lists after markers.
     */
    private void write_cobol_tree_cobol_programlibrarysection(Cobol.ProgramLibrarySection n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMLIBRARYSECTION.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMLIBRARYSECTION.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMLIBRARYSECTION.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMLIBRARYSECTION.HANDLES[3].get(n));
    }
    /**
     * ProgramUnit is the widest writer here, with nine fields. Lists are at 3 and 8 and single
     * children at 4 to 7 and 9. HANDLES must have at least nine entries, or HANDLES[8] throws
     * ArrayIndexOutOfBoundsException.
     */
    private void write_cobol_tree_cobol_programunit(Cobol.ProgramUnit n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[6].get(n));
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[7].get(n));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[8].get(n));
    }
    /**
     * Purge writes a single child at 3 and then a list at 4.
     */
    private void write_cobol_tree_cobol_purge(Cobol.Purge n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PURGE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PURGE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PURGE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PURGE.HANDLES[3].get(n));
    }
    /**
     * QualifiedDataName has three fields: space, markers and one child. It is the smallest writer
     * here, together with PictureString.
     */
    private void write_cobol_tree_cobol_qualifieddataname(Cobol.QualifiedDataName n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAME.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAME.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAME.HANDLES[2].get(n));
    }
}
