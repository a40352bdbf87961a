package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

/**
 * Writes JavaScript tree nodes field by field, reading each field through the
 * variable handles held in {@link GeneratedTreeProxies}.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Every writer here starts with the same header of uuid, space and markers under tags 1 to 3.
     * Each tag is the handle index plus one, so the handle order in GeneratedTreeProxies decides
     * which value lands under which tag. Reordering handles without renumbering tags shifts every
     * later field.
     */
    private void write_javascript_tree_js_assignmentoperation(JS.AssignmentOperation obj) {
            // The cast on a variable-handle get sets the return type of the call, so a cast that
            // does not fit the field fails only at run time, not at compile time.
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[2].get(obj));
            // Tags 4 and 6 are both tree children, with the left-padded value at tag 5 between
            // them.
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[4].get(obj));
            writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[5].get(obj));
            writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[6].get(obj));
        }

    /**
     * The type reference sits at tag 5 here and at tag 7 in the assignment writer, so tag numbers
     * are assigned per node type and are not shared across methods.
     */
    private void write_javascript_tree_js_await(JS.Await obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[3].get(obj));
            writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[4].get(obj));
        }

    /**
     * This uses the same seven-field layout and tags as the assignment-operation writer above. A
     * change to one layout does not carry over to the other.
     */
    private void write_javascript_tree_js_binary(JS.Binary obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[4].get(obj));
            writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[5].get(obj));
            writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[6].get(obj));
        }

    /**
     * Tag 4 is right-padded here, where most other writers in this file put a tree child.
     */
    private void write_javascript_tree_js_bindingelement(JS.BindingElement obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[2].get(obj));
            writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[3].get(obj));
            writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[4].get(obj));
            writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[5].get(obj));
            // The cast narrows to JavaType.Variable, so a handle value of any other JavaType kind
            // throws ClassCastException rather than being written.
            writeTypeRef(7, (JavaType.Variable) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[6].get(obj));
        }

    /**
     * This writer has eleven fields, the most in this file. The trailing space at tag 11 is
     * written after both right-padded lists.
     */
    private void write_javascript_tree_js_compilationunit(JS.CompilationUnit obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[2].get(obj));
            // The source path is read as a plain Object and written as its string form, not
            // through a typed writer.
            Object sourcePath = (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[3].get(obj);
            // A null path writes nothing for tag 4, so tag 4 can be missing while tags 5 to 11
            // still follow. Dropping the check would make toString throw NullPointerException.
            if (sourcePath != null) writeString(4, sourcePath.toString());
            writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[4].get(obj));
            writeString(6, (String) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[5].get(obj));
            // The primitive cast makes the handle yield a boolean directly for tag 7.
            writeBoolean(7, (boolean) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[6].get(obj));
            writeChecksum(8, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[7].get(obj));
            // Tags 9 and 10 are both right-padded lists. Their order is fixed only by the handle
            // indexes 8 and 9.
            writeRightPaddedList(9, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[8].get(obj));
            writeRightPaddedList(10, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[9].get(obj));
            writeSpace(11, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[10].get(obj));
        }

    /**
     * Two tree lists at tags 4 and 5 come before the single children. The container at tag 9 sits
     * between the children at tags 8 and 10.
     */
    private void write_javascript_tree_js_computedpropertymethoddeclaration(JS.ComputedPropertyMethodDeclaration obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[2].get(obj));
            writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[3].get(obj));
            writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[4].get(obj));
            writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[5].get(obj));
            writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[6].get(obj));
            writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[7].get(obj));
            writeContainer(9, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[8].get(obj));
            writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[9].get(obj));
            // The cast narrows to JavaType.Method, the same as the type reference of the
            // function-call writer.
            writeTypeRef(11, (JavaType.Method) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[10].get(obj));
        }

    /**
     * After the header, only one right-padded value is written, at tag 4.
     */
    private void write_javascript_tree_js_computedpropertyname(JS.ComputedPropertyName obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYNAME.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYNAME.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYNAME.HANDLES[2].get(obj));
            writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYNAME.HANDLES[3].get(obj));
        }

    private void write_javascript_tree_js_conditionaltype(JS.ConditionalType obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[4].get(obj));
            writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[5].get(obj));
        }

    /**
     * No type reference is written for this node, only the header and one child at tag 4.
     */
    private void write_javascript_tree_js_delete(JS.Delete obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_DELETE.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_DELETE.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_DELETE.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_DELETE.HANDLES[3].get(obj));
        }

    private void write_javascript_tree_js_exportassignment(JS.ExportAssignment obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[2].get(obj));
            // The boolean at tag 4 comes before the left-padded value at tag 5.
            writeBoolean(4, (boolean) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[4].get(obj));
        }

    /**
     * Left-padded values at tags 5 and 7 alternate with tree children at tags 6 and 8.
     */
    private void write_javascript_tree_js_exportdeclaration(JS.ExportDeclaration obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[2].get(obj));
            writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[4].get(obj));
            writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[5].get(obj));
            writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[6].get(obj));
            writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[7].get(obj));
        }

    private void write_javascript_tree_js_exportspecifier(JS.ExportSpecifier obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[2].get(obj));
            writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[3].get(obj));
            writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[4].get(obj));
            writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[5].get(obj));
        }

    /**
     * Like the delete writer, this writes one child at tag 4 and no type reference.
     */
    private void write_javascript_tree_js_expressionstatement(JS.ExpressionStatement obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONSTATEMENT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONSTATEMENT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONSTATEMENT.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONSTATEMENT.HANDLES[3].get(obj));
        }

    private void write_javascript_tree_js_expressionwithtypearguments(JS.ExpressionWithTypeArguments obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[3].get(obj));
            // The container at tag 5 comes before the type reference at tag 6.
            writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[4].get(obj));
            writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[5].get(obj));
        }

    /**
     * This writes a tree child and then a right-padded value. The for-of writer below has a
     * different layout.
     */
    private void write_javascript_tree_js_forinloop(JS.ForInLoop obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[3].get(obj));
            writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[4].get(obj));
        }

    /**
     * A second space at tag 4 comes before the child at tag 5, so this layout cannot be swapped
     * with the for-in writer above.
     */
    private void write_javascript_tree_js_forofloop(JS.ForOfLoop obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[2].get(obj));
            writeSpace(4, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[3].get(obj));
            writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[4].get(obj));
        }

    /**
     * The two containers at tags 5 and 6 differ only by handle index. Swapping the handles swaps
     * which container is written under which tag.
     */
    private void write_javascript_tree_js_functioncall(JS.FunctionCall obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[2].get(obj));
            writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[3].get(obj));
            writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[4].get(obj));
            writeContainer(6, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[5].get(obj));
            writeTypeRef(7, (JavaType.Method) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[6].get(obj));
        }
}
