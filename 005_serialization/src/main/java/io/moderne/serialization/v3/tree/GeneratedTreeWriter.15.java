package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.CobolPreprocessor;
import org.dorlerio.controlm.tree.ControlM;
import org.dorlerio.marker.Markers;

/**
 * Writes each tree node as a sequence of numbered fields, reading every field through the var
 * handles in GeneratedTreeProxies. Within a method, field number n comes from HANDLES[n-1], so
 * each number is tied to a handle's position. Reordering the HANDLES array or these calls changes
 * the encoded layout that readers of this format rely on. The cast on each get fixes the return
 * type of the signature-polymorphic VarHandle call. Values cast only to Object are passed on
 * without naming their concrete class.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Nine fields: id, space, markers, then three single children, two child lists and a final
     * child. Lists go through writeTreeList rather than writeTreeChild, so fields 7 and 8 are each
     * encoded as a list.
     */
    private void write_cobol_tree_cobolpreprocessor_replaceclause(CobolPreprocessor.ReplaceClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[4].get(t));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[5].get(t));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[6].get(t));
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[7].get(t));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[8].get(t));
    }

    /**
     * The list (4) comes before the single child (5). Field order follows handle order, not
     * whether a field is a list or a child.
     */
    private void write_cobol_tree_cobolpreprocessor_replaceoffstatement(CobolPreprocessor.ReplaceOffStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[4].get(t));
    }

    private void write_cobol_tree_cobolpreprocessor_replacingphrase(CobolPreprocessor.ReplacingPhrase t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[4].get(t));
    }

    private void write_cobol_tree_cobolpreprocessor_skipstatement(CobolPreprocessor.SkipStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[4].get(t));
    }

    private void write_cobol_tree_cobolpreprocessor_titlestatement(CobolPreprocessor.TitleStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[4].get(t));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[5].get(t));
    }

    /**
     * This Word carries no UUID, so its numbering starts at 1 with the space and runs one ahead of
     * its handle indexes. A reader must not expect field 1 to be an id for this type.
     */
    private void write_cobol_tree_cobolpreprocessor_word(CobolPreprocessor.Word t) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_WORD.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_WORD.HANDLES[1].get(t));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_WORD.HANDLES[2].get(t));
    }

    /**
     * The section writers (application form, definition, schedule) share one layout: id, space,
     * markers and a single child list at field 4.
     */
    private void write_controlm_tree_controlm_applicationformsection(ControlM.ApplicationFormSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION.HANDLES[3].get(t));
    }

    /**
     * Ten fields, and the only writer here with a conditional field. It also writes file
     * attributes, a boolean and a checksum between the header and the child list, plus a trailing
     * space after the list.
     */
    private void write_controlm_tree_controlm_compilationunit(ControlM.CompilationUnit t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[0].get(t));
        // Read as Object and written through toString, so this method needs no cast to the value's
        // own class.
        Object id = (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[1].get(t);
        // A null value skips field 2 entirely instead of writing an empty string, so an absent
        // field 2 is how null is encoded. Later fields keep their numbers 3 to 10 either way.
        if (id != null) {
            writeString(2, id.toString());
        }
        writeFileAttributes(3, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[2].get(t));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[3].get(t));
        writeMarkers(5, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[4].get(t));
        // Written without a null check, unlike field 2.
        writeString(6, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[5].get(t));
        // The boolean cast sets the call-site type to a primitive. If the underlying field holds a
        // boxed null, the conversion throws NullPointerException before field 7 is written.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[6].get(t));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[7].get(t));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[8].get(t));
        // The trailing space is the last field, written after all children.
        writeSpace(10, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[9].get(t));
    }

    private void write_controlm_tree_controlm_definitionsection(ControlM.DefinitionSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION.HANDLES[3].get(t));
    }

    private void write_controlm_tree_controlm_description(ControlM.Description t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[2].get(t));
        // The string is written as field 4, ahead of the child list at 5, matching the handle
        // order for this type.
        writeString(4, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_input(ControlM.Input t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[4].get(t));
    }

    /**
     * ControlM.Input.NameParameter and ControlM.Output.NameParameter have the same field layout
     * here but use separate handle sets, so a change to one writer does not reach the other.
     */
    private void write_controlm_tree_controlm_input_nameparameter(ControlM.Input.NameParameter t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[4].get(t));
    }

    /**
     * Input and output sections each write two separate lists, at fields 4 and 5. They stay
     * distinct in the stream and are not merged into one list.
     */
    private void write_controlm_tree_controlm_inputsection(ControlM.InputSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_line(ControlM.Line t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_LINE.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_LINE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_LINE.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_LINE.HANDLES[3].get(t));
    }

    private void write_controlm_tree_controlm_output(ControlM.Output t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_output_nameparameter(ControlM.Output.NameParameter t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_outputsection(ControlM.OutputSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_parameter(ControlM.Parameter t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_schedulesection(ControlM.ScheduleSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SCHEDULESECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SCHEDULESECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SCHEDULESECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SCHEDULESECTION.HANDLES[3].get(t));
    }

    private void write_controlm_tree_controlm_setvar(ControlM.SetVar t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[4].get(t));
        // Field 6 is encoded by writeGenericLeftPadded, unlike the plain child at 5. Switching
        // either call changes how that field is encoded.
        writeGenericLeftPadded(6, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[5].get(t));
    }

    private void write_controlm_tree_controlm_word(ControlM.Word t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_WORD.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_WORD.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_WORD.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_WORD.HANDLES[3].get(t));
    }

}
