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
 * Per-node writer methods: each writes the fields of one node type in order
 * through the shared writer helpers.
 */
public class GeneratedTreeWriter extends TreeWriter {
    /**
     * Each writer emits field numbers starting at 1 with no gaps, and field n is always read
     * through HANDLES[n - 1]. If the number and the index drift apart, a value is written under
     * another field's number. The numbers are part of the output, so renumbering or reordering
     * changes the encoded form of the node. The suppression silences the IDE's data-flow
     * inspection on these casts, since any reference value read here may be null.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_functiontype(JS.FunctionType node) {
        // Every writer in this class begins with the same three fields: id, prefix space and
        // markers. Keeping this shared head means fields 1 to 3 mean the same thing for every node
        // type.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[0].get(node));
        // The cast to Object only satisfies the call. No type is checked at this point, so
        // whatever the handle returns is passed straight to writeSpace.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[2].get(node));
        // The raw List cast does not check element types. Each element is only dealt with inside
        // writeTreeList.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[6].get(node));
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[7].get(node));
        // The type is written through writeTypeRef, not as a tree child. Wherever a writer here
        // has a type field, it comes last.
        writeTypeRef(9, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[8].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_import(JS.Import node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[4].get(node));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[5].get(node));
        // Fields 5 and 7 are both tree children, as are the left-padded fields 6 and 8. Swapping
        // handles between two fields of the same kind would still compile and run, but it would
        // silently exchange their values in the output.
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[6].get(node));
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[7].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importattribute(JS.ImportAttribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importattributes(JS.ImportAttributes node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[2].get(node));
        // The raw Enum cast accepts a constant of any enum class. The concrete enum is not checked
        // here.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importclause(JS.ImportClause node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[2].get(node));
        // This field is read as a primitive boolean. Unlike the reference fields, it can never be
        // null and has no absent state to encode.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[5].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importspecifier(JS.ImportSpecifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[5].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importtype(JS.ImportType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[4].get(node));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[7].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importtypeattributes(JS.ImportTypeAttributes node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[4].get(node));
        // This is a second space field, separate from the prefix at field 2. Both go through
        // writeSpace, so only the number tells them apart.
        writeSpace(6, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[5].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_indexsignaturedeclaration(JS.IndexSignatureDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[4].get(node));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[6].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_indexedaccesstype(JS.IndexedAccessType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[5].get(node));
    }

    /**
     * A nested node type has its own handle set, and its numbering restarts at 1. Fields of the
     * enclosing node are not repeated here, and the nested writer emits only its own fields.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_indexedaccesstype_indextype(JS.IndexedAccessType.IndexType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_infertype(JS.InferType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_intersection(JS.Intersection node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[2].get(node));
        // This field is a plain list of right-padded elements. Unlike a JContainer, it carries no
        // space of its own before the elements. It therefore goes through writeRightPaddedList
        // rather than writeContainer.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_literaltype(JS.LiteralType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[4].get(node));
    }

    /**
     * This is the longest writer in the class, with ten fields. It mixes four left-padded fields,
     * a tree child, a container and the type, and their numbers must follow handle order exactly.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_mappedtype(JS.MappedType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[3].get(node));
        // Fields 4 and 5 are both left-padded, as are fields 7 and 8. Swapping either pair would
        // go unnoticed by the compiler and at run time. Only the encoded output would show the
        // change.
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[6].get(node));
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[7].get(node));
        writeContainer(9, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[8].get(node));
        writeTypeRef(10, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[9].get(node));
    }

    /**
     * Both fields after the head are right-padded and are written in handle order. The numbering
     * restarts at 1 because this is a nested node type.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_mappedtype_keysremapping(JS.MappedType.KeysRemapping node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[4].get(node));
    }

    /**
     * The numbering restarts at 1 for this nested type as well. The tree child at field 4 is
     * written before the left-padded field 5, which follows handle order.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_mappedtype_parameter(JS.MappedType.Parameter node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_namedexports(JS.NamedExports node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[4].get(node));
    }
}
