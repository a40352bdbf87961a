package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Serializes tree nodes, such as COBOL multiply, open, paragraph and perform statements, by
 * reading each node's fields through generated handles and passing them to the base writer.
 */
public class GeneratedTreeWriter extends TreeWriter {
    /**
     * Writes the nine fields of a multiply node in handle order. Field number n always reads
     * HANDLES[n-1], so field 1 is the space, field 2 the markers, and fields 3 to 9 the seven
     * child trees. Renumbering or reordering these calls changes the written layout of every
     * multiply node.
     */
    private void write_cobol_tree_cobol_multiply(Cobol.Multiply multiply) {
        // The space is passed as Object, so writeSpace receives whatever the handle returns, with
        // no narrower type check at this call.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[0].get(multiply));
        // Every writer in this class puts the markers second, right after the space. Keeping that
        // pair at fields 1 and 2 gives each node type the same leading fields.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[1].get(multiply));
        // Each child value is cast to Tree before the call, so a handle value of another type
        // fails here with a ClassCastException rather than inside the base writer. A null value
        // passes the cast unchanged, and writeTreeChild decides what happens to it.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[2].get(multiply));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[3].get(multiply));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[4].get(multiply));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[5].get(multiply));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[6].get(multiply));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[7].get(multiply));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[8].get(multiply));
    }

    /**
     * Two single children at fields 3 and 4 are followed by a list at field 5. A single child and
     * a list go through different base methods, so changing which method a field uses changes how
     * that field is written.
     */
    private void write_cobol_tree_cobol_multiplygiving(Cobol.MultiplyGiving multiplyGiving) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[0].get(multiplyGiving));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[1].get(multiplyGiving));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[2].get(multiplyGiving));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[3].get(multiplyGiving));
        // The raw List cast checks only that the value is a List. Its elements are not
        // type-checked here and reach writeTreeList as they are.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[4].get(multiplyGiving));
    }

    /**
     * Only one field follows the space and markers: a list at field 3.
     */
    private void write_cobol_tree_cobol_multiplyregular(Cobol.MultiplyRegular multiplyRegular) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYREGULAR.HANDLES[0].get(multiplyRegular));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYREGULAR.HANDLES[1].get(multiplyRegular));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYREGULAR.HANDLES[2].get(multiplyRegular));
    }

    private void write_cobol_tree_cobol_nextsentence(Cobol.NextSentence nextSentence) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_NEXTSENTENCE.HANDLES[0].get(nextSentence));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_NEXTSENTENCE.HANDLES[1].get(nextSentence));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_NEXTSENTENCE.HANDLES[2].get(nextSentence));
    }

    /**
     * The list at field 3 comes before the single child at field 4. This is the reverse of the
     * open statements below, so call order is taken per node type and not from a shared pattern.
     */
    private void write_cobol_tree_cobol_objectcomputer(Cobol.ObjectComputer objectComputer) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTER.HANDLES[0].get(objectComputer));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTER.HANDLES[1].get(objectComputer));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTER.HANDLES[2].get(objectComputer));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTER.HANDLES[3].get(objectComputer));
    }

    /**
     * A list sits between two single children, at fields 3, 4 and 5. Each field number still
     * matches its handle index plus one.
     */
    private void write_cobol_tree_cobol_objectcomputerdefinition(Cobol.ObjectComputerDefinition objectComputerDefinition) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[0].get(objectComputerDefinition));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[1].get(objectComputerDefinition));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[2].get(objectComputerDefinition));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[3].get(objectComputerDefinition));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[4].get(objectComputerDefinition));
    }

    private void write_cobol_tree_cobol_odtclause(Cobol.OdtClause odtClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ODTCLAUSE.HANDLES[0].get(odtClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ODTCLAUSE.HANDLES[1].get(odtClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ODTCLAUSE.HANDLES[2].get(odtClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ODTCLAUSE.HANDLES[3].get(odtClause));
    }

    /**
     * Open has a child at field 3 and a list at field 4. The two open statement writers and the
     * openable writer below have the same shape.
     */
    private void write_cobol_tree_cobol_open(Cobol.Open open) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPEN.HANDLES[0].get(open));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPEN.HANDLES[1].get(open));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPEN.HANDLES[2].get(open));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPEN.HANDLES[3].get(open));
    }

    private void write_cobol_tree_cobol_openioextendstatement(Cobol.OpenIOExtendStatement openIOExtendStatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENIOEXTENDSTATEMENT.HANDLES[0].get(openIOExtendStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENIOEXTENDSTATEMENT.HANDLES[1].get(openIOExtendStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENIOEXTENDSTATEMENT.HANDLES[2].get(openIOExtendStatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENIOEXTENDSTATEMENT.HANDLES[3].get(openIOExtendStatement));
    }

    private void write_cobol_tree_cobol_openinputoutputstatement(Cobol.OpenInputOutputStatement openInputOutputStatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENINPUTOUTPUTSTATEMENT.HANDLES[0].get(openInputOutputStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENINPUTOUTPUTSTATEMENT.HANDLES[1].get(openInputOutputStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENINPUTOUTPUTSTATEMENT.HANDLES[2].get(openInputOutputStatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENINPUTOUTPUTSTATEMENT.HANDLES[3].get(openInputOutputStatement));
    }

    /**
     * This has the same child-then-list shape as the open statements above. Each type still reads
     * its own handle set, so a change to one type's handles does not carry over to the others.
     */
    private void write_cobol_tree_cobol_openable(Cobol.Openable openable) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENABLE.HANDLES[0].get(openable));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENABLE.HANDLES[1].get(openable));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENABLE.HANDLES[2].get(openable));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENABLE.HANDLES[3].get(openable));
    }

    private void write_cobol_tree_cobol_organizationclause(Cobol.OrganizationClause organizationClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ORGANIZATIONCLAUSE.HANDLES[0].get(organizationClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ORGANIZATIONCLAUSE.HANDLES[1].get(organizationClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ORGANIZATIONCLAUSE.HANDLES[2].get(organizationClause));
    }

    private void write_cobol_tree_cobol_paddingcharacterclause(Cobol.PaddingCharacterClause paddingCharacterClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PADDINGCHARACTERCLAUSE.HANDLES[0].get(paddingCharacterClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PADDINGCHARACTERCLAUSE.HANDLES[1].get(paddingCharacterClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PADDINGCHARACTERCLAUSE.HANDLES[2].get(paddingCharacterClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PADDINGCHARACTERCLAUSE.HANDLES[3].get(paddingCharacterClause));
    }

    /**
     * Three single children at fields 3 to 5 come before the list at field 6. The list is always
     * written last for a paragraph.
     */
    private void write_cobol_tree_cobol_paragraph(Cobol.Paragraph paragraph) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[0].get(paragraph));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[1].get(paragraph));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[2].get(paragraph));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[3].get(paragraph));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[4].get(paragraph));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[5].get(paragraph));
    }

    /**
     * Both data fields are lists, at 3 and 4, with no single children between them.
     */
    private void write_cobol_tree_cobol_paragraphs(Cobol.Paragraphs paragraphs) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPHS.HANDLES[0].get(paragraphs));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPHS.HANDLES[1].get(paragraphs));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPHS.HANDLES[2].get(paragraphs));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPHS.HANDLES[3].get(paragraphs));
    }

    /**
     * A list sits between two single children, at fields 3, 4 and 5, in the same shape as the
     * object computer definition writer.
     */
    private void write_cobol_tree_cobol_parenthesized(Cobol.Parenthesized parenthesized) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[0].get(parenthesized));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[1].get(parenthesized));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[2].get(parenthesized));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[3].get(parenthesized));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[4].get(parenthesized));
    }

    private void write_cobol_tree_cobol_passwordclause(Cobol.PasswordClause passwordClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PASSWORDCLAUSE.HANDLES[0].get(passwordClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PASSWORDCLAUSE.HANDLES[1].get(passwordClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PASSWORDCLAUSE.HANDLES[2].get(passwordClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PASSWORDCLAUSE.HANDLES[3].get(passwordClause));
    }

    /**
     * Perform writes two single children, at fields 3 and 4, and no list.
     */
    private void write_cobol_tree_cobol_perform(Cobol.Perform perform) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORM.HANDLES[0].get(perform));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORM.HANDLES[1].get(perform));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORM.HANDLES[2].get(perform));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORM.HANDLES[3].get(perform));
    }

    private void write_cobol_tree_cobol_performinlinestatement(Cobol.PerformInlineStatement performInlineStatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[0].get(performInlineStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[1].get(performInlineStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[2].get(performInlineStatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[3].get(performInlineStatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[4].get(performInlineStatement));
    }

    /**
     * Four single children are written at fields 3 to 6, one per handle from index 2 to 5.
     */
    private void write_cobol_tree_cobol_performprocedurestatement(Cobol.PerformProcedureStatement performProcedureStatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[0].get(performProcedureStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[1].get(performProcedureStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[2].get(performProcedureStatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[3].get(performProcedureStatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[4].get(performProcedureStatement));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[5].get(performProcedureStatement));
    }

    private void write_cobol_tree_cobol_performtestclause(Cobol.PerformTestClause performTestClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTESTCLAUSE.HANDLES[0].get(performTestClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTESTCLAUSE.HANDLES[1].get(performTestClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTESTCLAUSE.HANDLES[2].get(performTestClause));
    }

    private void write_cobol_tree_cobol_performtimes(Cobol.PerformTimes performTimes) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTIMES.HANDLES[0].get(performTimes));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTIMES.HANDLES[1].get(performTimes));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTIMES.HANDLES[2].get(performTimes));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTIMES.HANDLES[3].get(performTimes));
    }

    /**
     * Three single children are written at fields 3 to 5, in handle order.
     */
    private void write_cobol_tree_cobol_performuntil(Cobol.PerformUntil performUntil) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[0].get(performUntil));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[1].get(performUntil));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[2].get(performUntil));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[3].get(performUntil));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[4].get(performUntil));
    }

    /**
     * Like the test clause writer above, this writes one list at field 3 after the space and
     * markers.
     */
    private void write_cobol_tree_cobol_performvarying(Cobol.PerformVarying performVarying) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYING.HANDLES[0].get(performVarying));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYING.HANDLES[1].get(performVarying));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYING.HANDLES[2].get(performVarying));
    }

    /**
     * Two single children at fields 3 and 4 are followed by a list at field 5.
     */
    private void write_cobol_tree_cobol_performvaryingclause(Cobol.PerformVaryingClause performVaryingClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[0].get(performVaryingClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[1].get(performVaryingClause));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[2].get(performVaryingClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[3].get(performVaryingClause));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[4].get(performVaryingClause));
    }

    /**
     * Four single children are written at fields 3 to 6. The last handle read is HANDLES[5], so
     * this type needs at least six handles.
     */
    private void write_cobol_tree_cobol_performvaryingphrase(Cobol.PerformVaryingPhrase performVaryingPhrase) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[0].get(performVaryingPhrase));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[1].get(performVaryingPhrase));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[2].get(performVaryingPhrase));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[3].get(performVaryingPhrase));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[4].get(performVaryingPhrase));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[5].get(performVaryingPhrase));
    }

}
