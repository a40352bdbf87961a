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
 * Each write_ method emits one JS tree type as numbered fields. Field number is always the handle
 * index plus one, and numbering restarts at 1 for every type. Reordering the calls or the HANDLES
 * entries changes which value goes out under which number.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Writes the three fields every node here shares, then the import container as field 4 and the
     * type as field 5.
     */
    private void write_javascript_tree_js_namedimports(JS.NamedImports value) {
        // Every method starts with the same three fields: UUID at 1, space at 2, markers at 3.
        // Values from later handles follow from 4 onward.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[0].get(value));
        // VarHandle.get is signature-polymorphic, so the cast sets the call-site return type.
        // Casting to Object accepts any field type at HANDLES[1]. A narrower cast would throw
        // ClassCastException if the handle's field type did not match.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[2].get(value));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_namespacedeclaration(JS.NamespaceDeclaration value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[2].get(value));
        // The List is a raw type here, so its element type is not checked at this call. Whatever
        // the handle at index 3 returns goes to writeTreeList unchecked.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[3].get(value));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[4].get(value));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[5].get(value));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[6].get(value));
    }

    /**
     * Two tree lists (4, 5) appear back to back with the same Java type. Swapping their handle
     * indexes compiles and runs unchanged but exchanges the two lists under their field numbers.
     */
    private void write_javascript_tree_js_objectbindingpattern(JS.ObjectBindingPattern value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[2].get(value));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[3].get(value));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[4].get(value));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[5].get(value));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[6].get(value));
        // Field 8 is the last one for this type, read from HANDLES[7]. The proxy array must hold
        // at least eight handles or this index throws.
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[7].get(value));
    }

    private void write_javascript_tree_js_propertyassignment(JS.PropertyAssignment value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[2].get(value));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[3].get(value));
        // The enum is passed as a raw Enum, so any constant type from HANDLES[4] is accepted.
        // Field 5 sits between the right-padded name and the tree child.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[4].get(value));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[5].get(value));
    }

    private void write_javascript_tree_js_satisfiesexpression(JS.SatisfiesExpression value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[3].get(value));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[4].get(value));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[5].get(value));
    }

    /**
     * This type has no type field. It ends after the right-padded list at field 5.
     */
    private void write_javascript_tree_js_scopedvariabledeclarations(JS.ScopedVariableDeclarations value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[2].get(value));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[3].get(value));
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[4].get(value));
    }

    /**
     * The shebang's text goes out with writeString as field 4. This is the only string field among
     * these types.
     */
    private void write_javascript_tree_js_shebang(JS.Shebang value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SHEBANG.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SHEBANG.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SHEBANG.HANDLES[2].get(value));
        writeString(4, (String) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SHEBANG.HANDLES[3].get(value));
    }

    private void write_javascript_tree_js_spread(JS.Spread value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_statementexpression(JS.StatementExpression value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION.HANDLES[2].get(value));
        // Only one field follows the shared three, so HANDLES needs just four entries for this
        // type.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION.HANDLES[3].get(value));
    }

    private void write_javascript_tree_js_taggedtemplateexpression(JS.TaggedTemplateExpression value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[2].get(value));
        // The right-padded value is field 4, ahead of the container at 5. This ordering differs
        // from TemplateExpression below, where the tree child comes first.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[3].get(value));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[4].get(value));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[5].get(value));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[6].get(value));
    }

    private void write_javascript_tree_js_templateexpression(JS.TemplateExpression value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[3].get(value));
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[4].get(value));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[5].get(value));
    }

    /**
     * Span is a nested type with its own handle set. Its two tree children (4, 5) share a Java
     * type, so their order is fixed only by handle index.
     */
    private void write_javascript_tree_js_templateexpression_span(JS.TemplateExpression.Span value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[3].get(value));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_tuple(JS.Tuple value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[2].get(value));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[4].get(value));
    }

    /**
     * Two left-padded fields (5 and 7) are separated by a tree child at 6. Each must keep its own
     * handle index, or the two values trade field numbers without any compile error.
     */
    private void write_javascript_tree_js_typedeclaration(JS.TypeDeclaration value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[2].get(value));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[3].get(value));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[4].get(value));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[5].get(value));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[6].get(value));
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[7].get(value));
    }

    private void write_javascript_tree_js_typeinfo(JS.TypeInfo value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEINFO.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEINFO.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEINFO.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEINFO.HANDLES[3].get(value));
    }

    private void write_javascript_tree_js_typeliteral(JS.TypeLiteral value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_typeof(JS.TypeOf value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_typeoperator(JS.TypeOperator value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[2].get(value));
        // The enum here is field 4, directly after the shared fields. In PropertyAssignment the
        // enum is field 5, so enum positions are not uniform across types.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[3].get(value));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[4].get(value));
    }

    /**
     * Like TypeDeclaration, this has two left-padded fields (4 and 6) around a tree child. The
     * type is field 7.
     */
    private void write_javascript_tree_js_typepredicate(JS.TypePredicate value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[2].get(value));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[3].get(value));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[4].get(value));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[5].get(value));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[6].get(value));
    }

    /**
     * The container is field 5, between the tree child at 4 and the type at 6.
     */
    private void write_javascript_tree_js_typequery(JS.TypeQuery value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[3].get(value));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[4].get(value));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[5].get(value));
    }
}
