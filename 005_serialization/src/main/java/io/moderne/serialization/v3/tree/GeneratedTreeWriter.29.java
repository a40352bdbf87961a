package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.controlm.tree.ControlM;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.javascript.tree.JSX;
import org.dorlerio.jcl.tree.Jcl;
import org.dorlerio.json.tree.Json;
import org.dorlerio.marker.Markers;

/**
 * Writes each node type field by field, reading its state through the VarHandle arrays in
 * GeneratedTreeProxies. The first argument of every write call is the field number. Within a type,
 * numbers count up from 1 in call order, and HANDLES[i] feeds field i + 1. Adding, dropping or
 * reordering a handle shifts every number after it in the output.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Each cast on get is needed because VarHandle.get is signature-polymorphic: the cast sets the
     * call's return type. A handle whose field does not fit the cast fails only when the call
     * runs, not at compile time.
     */
    private void write_javascript_tree_js_typetreeexpression(JS.TypeTreeExpression node) {
        // Fields 1 to 3 (uuid, space, markers) are the same in every type here except the two
        // source-file types, where the charset takes field 2 and the rest move down.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION.HANDLES[3].get(node));
    }

    private void write_javascript_tree_js_union(JS.Union node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[2].get(node));
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[4].get(node));
    }

    private void write_javascript_tree_js_void(JS.Void node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_VOID.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_VOID.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_VOID.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_VOID.HANDLES[3].get(node));
    }

    private void write_javascript_tree_js_withstatement(JS.WithStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[4].get(node));
    }

    private void write_javascript_tree_jsx_attribute(JSX.Attribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[4].get(node));
    }

    private void write_javascript_tree_jsx_embeddedexpression(JSX.EmbeddedExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION.HANDLES[3].get(node));
    }

    private void write_javascript_tree_jsx_namespacedname(JSX.NamespacedName node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[4].get(node));
    }

    private void write_javascript_tree_jsx_spreadattribute(JSX.SpreadAttribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[2].get(node));
        // A second space is written as field 4, apart from the space at field 2. Each keeps its
        // own handle and number.
        writeSpace(4, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[4].get(node));
    }

    /**
     * Largest layout here, with 11 fields. Four separate spaces (2, 6, 8, 11) each come from their
     * own handle. Moving one changes which whitespace is written under which number.
     */
    private void write_javascript_tree_jsx_tag(JSX.Tag node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[4].get(node));
        writeSpace(6, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[5].get(node));
        // Right-padded list at 7 and tree list at 9 use different writers. Keep each list with its
        // own writer, because their element forms differ.
        writeRightPaddedList(7, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[6].get(node));
        writeSpace(8, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[7].get(node));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[8].get(node));
        writeLeftPadded(10, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[9].get(node));
        writeSpace(11, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[10].get(node));
    }

    private void write_jcl_tree_jcl_comment(Jcl.Comment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMMENT.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_compilationunit(Jcl.CompilationUnit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[0].get(node));
        // The charset is read as Object and written as its toString() text. When it is null, field
        // 2 is left out entirely and the next write still uses 3, so a missing charset shows as a
        // gap in the numbers rather than as an empty string.
        Object charset = (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[1].get(node);
        if (charset != null) {
            writeString(2, charset.toString());
        }
        // File attributes are field 3 here, ahead of the space and markers. Json.Document writes
        // them at 8, after the checksum. Layouts belong to each type and cannot be copied from one
        // to another.
        writeFileAttributes(3, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[3].get(node));
        writeMarkers(5, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[4].get(node));
        // Written after markers as field 6. This string is separate from the charset text, which
        // takes field 2 only when present.
        writeString(6, (String) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[5].get(node));
        // The (boolean) cast asks get for a primitive, so this field is always written. There is
        // no skipped case for it as there is for the charset.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[7].get(node));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[8].get(node));
        writeSpace(10, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[9].get(node));
    }

    private void write_jcl_tree_jcl_controlm(Jcl.ControlM node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_CONTROLM.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_CONTROLM.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_CONTROLM.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_CONTROLM.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_datadefinitionstream(Jcl.DataDefinitionStream node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_DATADEFINITIONSTREAM.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_DATADEFINITIONSTREAM.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_DATADEFINITIONSTREAM.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_DATADEFINITIONSTREAM.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_jclstatement(Jcl.JclStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_JCLSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_JCLSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_JCLSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_JCLSTATEMENT.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_jes2(Jcl.Jes2 node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES2.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES2.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES2.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES2.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_jes3(Jcl.Jes3 node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES3.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES3.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES3.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES3.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_unknown(Jcl.Unknown node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_UNKNOWN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_UNKNOWN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_UNKNOWN.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_UNKNOWN.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_word(Jcl.Word node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_WORD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_WORD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_WORD.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_JCL_TREE_JCL_WORD.HANDLES[3].get(node));
    }

    private void write_json_tree_json_array(Json.Array node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_ARRAY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_ARRAY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_ARRAY.HANDLES[2].get(node));
        // Json containers use the generic right-padded writers, where JS.Union and JSX.Tag use
        // writeRightPaddedList. Keep the writer that matches each type when editing.
        writeGenericRightPaddedList(4, (List) GeneratedTreeProxies.VH_JSON_TREE_JSON_ARRAY.HANDLES[3].get(node));
    }

    private void write_json_tree_json_document(Json.Document node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[0].get(node));
        // Same charset rule as Jcl.CompilationUnit: null leaves out field 2 and the numbering does
        // not close up.
        Object charset = (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[1].get(node);
        if (charset != null) {
            writeString(2, charset.toString());
        }
        writeSpace(3, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[4].get(node));
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[5].get(node));
        // The checksum goes in before the file attributes in this type, the reverse of
        // Jcl.CompilationUnit.
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[6].get(node));
        writeFileAttributes(8, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[7].get(node));
        // The document's single root value is written as one tree child at field 9, after all
        // file-level fields.
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[8].get(node));
        writeSpace(10, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[9].get(node));
    }

    private void write_json_tree_json_empty(Json.Empty node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_EMPTY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_EMPTY.HANDLES[1].get(node));
        // Only the three common fields exist for this type, so nothing follows the markers.
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_EMPTY.HANDLES[2].get(node));
    }

    private void write_json_tree_json_identifier(Json.Identifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_IDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_IDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_IDENTIFIER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_JSON_TREE_JSON_IDENTIFIER.HANDLES[3].get(node));
    }

    private void write_json_tree_json_jsonobject(Json.JsonObject node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_JSONOBJECT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_JSONOBJECT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_JSONOBJECT.HANDLES[2].get(node));
        writeGenericRightPaddedList(4, (List) GeneratedTreeProxies.VH_JSON_TREE_JSON_JSONOBJECT.HANDLES[3].get(node));
    }

    private void write_json_tree_json_literal(Json.Literal node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[3].get(node));
        // The source text (field 4) and the value (field 5) are written separately. Neither is
        // derived from the other here, and the value goes through writeLiteralValue as an Object.
        writeLiteralValue(5, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[4].get(node));
    }

    private void write_json_tree_json_member(Json.Member node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[2].get(node));
        // The key is passed as Object to writeGenericRightPadded, not cast to JRightPadded as in
        // the JS and JSX writers.
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[4].get(node));
    }

}
