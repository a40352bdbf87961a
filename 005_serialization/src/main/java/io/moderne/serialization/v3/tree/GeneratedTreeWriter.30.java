package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.kotlin.tree.K;
import org.dorlerio.marker.Markers;

/**
 * Writes the fields of Kotlin tree nodes in their serialized order, reading
 * each value through the generated handle proxies.
 */
public class GeneratedTreeWriter extends TreeWriter {

    // Each write_* method writes one node's fields, numbered from 1 in wire
    // order, with the type-specific writeX call.

    private void write_kotlin_tree_k_annotatedexpression(K.AnnotatedExpression node) {
        // Field n always comes from HANDLES[n - 1], and field 1 is always the UUID. A wrong number
        // or handle index still compiles, because every value goes through a cast, but the value
        // lands under the wrong field.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATEDEXPRESSION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATEDEXPRESSION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATEDEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATEDEXPRESSION.HANDLES[3].get(node));
    }

    /**
     * Here a Space takes field 2 and pushes Markers to 3, unlike AnnotatedExpression where Markers
     * is field 2. Each type numbers its fields by its own layout, not a shared one.
     */
    private void write_kotlin_tree_k_annotationtype(K.AnnotationType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[4].get(node));
    }

    /**
     * Binary has two Space fields, 2 and 7, and two tree children, 4 and 6. Swapping either pair
     * compiles but writes each value under the other's number.
     */
    private void write_kotlin_tree_k_binary(K.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[6].get(node));
        // The JavaType goes through writeTypeRef rather than writeTreeChild. ListLiteral,
        // StringTemplate and This also end with a type written this way.
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[7].get(node));
    }

    /**
     * Like Constructor, MethodDeclaration and DelegatedSuperType, this layout has no leading
     * Space, so Markers is field 2.
     */
    private void write_kotlin_tree_k_classdeclaration(K.ClassDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CLASSDECLARATION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CLASSDECLARATION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CLASSDECLARATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CLASSDECLARATION.HANDLES[3].get(node));
    }

    /**
     * This is the widest layout here, with 14 fields; field 5 is the only one that may be left
     * out.
     */
    private void write_kotlin_tree_k_compilationunit(K.CompilationUnit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[1].get(node));
        writeSpace(3, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[3].get(node));
        // The encoding is read as a plain Object and written as its toString text, so no type
        // check is made on the value.
        Object __encoding = (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[4].get(node);
        // A null encoding leaves field 5 out entirely rather than writing an empty string. Field 6
        // keeps its fixed number either way, so the numbering after it never shifts.
        if (__encoding != null) {
            writeString(5, __encoding.toString());
        }
        writeFileAttributes(6, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[6].get(node));
        // The (boolean) cast sets the return type of the signature-polymorphic get, so the handle
        // yields a primitive. A value that cannot convert to boolean fails at run time here.
        writeBoolean(8, (boolean) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[7].get(node));
        writeChecksum(9, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[8].get(node));
        writeTreeList(10, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[9].get(node));
        writeRightPadded(11, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[10].get(node));
        // Fields 12 and 13 are both right-padded lists read from adjacent handles. Only the index
        // keeps them apart, so exchanging the two calls would swap their contents silently.
        writeRightPaddedList(12, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[11].get(node));
        writeRightPaddedList(13, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[12].get(node));
        writeSpace(14, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[13].get(node));
    }

    private void write_kotlin_tree_k_constructor(K.Constructor node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTOR.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTOR.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTOR.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTOR.HANDLES[3].get(node));
    }

    private void write_kotlin_tree_k_constructorinvocation(K.ConstructorInvocation node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[4].get(node));
    }

    private void write_kotlin_tree_k_delegatedsupertype(K.DelegatedSuperType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[4].get(node));
    }

    private void write_kotlin_tree_k_destructuringdeclaration(K.DestructuringDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[4].get(node));
    }

    /**
     * ExpressionStatement has only an id and one child, with no Space or Markers, so the child is
     * field 2.
     */
    private void write_kotlin_tree_k_expressionstatement(K.ExpressionStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_EXPRESSIONSTATEMENT.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_EXPRESSIONSTATEMENT.HANDLES[1].get(node));
    }

    private void write_kotlin_tree_k_functiontype(K.FunctionType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[2].get(node));
        // Fields 4 and 5 are two tree lists in a row. Their order depends on the handle index
        // alone.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[4].get(node));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[6].get(node));
        writeSpace(8, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[7].get(node));
        writeRightPadded(9, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[8].get(node));
    }

    private void write_kotlin_tree_k_functiontype_parameter(K.FunctionType.Parameter node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER.HANDLES[3].get(node));
    }

    private void write_kotlin_tree_k_listliteral(K.ListLiteral node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[4].get(node));
    }

    private void write_kotlin_tree_k_methoddeclaration(K.MethodDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_METHODDECLARATION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_METHODDECLARATION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_METHODDECLARATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_METHODDECLARATION.HANDLES[3].get(node));
    }

    private void write_kotlin_tree_k_multiannotationtype(K.MultiAnnotationType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[4].get(node));
    }

    private void write_kotlin_tree_k_property(K.Property node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[6].get(node));
        writeRightPadded(8, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[7].get(node));
    }

    /**
     * Return also writes no Space or Markers; its two children are fields 2 and 3.
     */
    private void write_kotlin_tree_k_return(K.Return node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_RETURN.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_RETURN.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_RETURN.HANDLES[2].get(node));
    }

    private void write_kotlin_tree_k_spreadargument(K.SpreadArgument node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_SPREADARGUMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_SPREADARGUMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_SPREADARGUMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_SPREADARGUMENT.HANDLES[3].get(node));
    }

    /**
     * StatementExpression has the same two-field layout as ExpressionStatement: an id, then the
     * child as field 2.
     */
    private void write_kotlin_tree_k_statementexpression(K.StatementExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STATEMENTEXPRESSION.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STATEMENTEXPRESSION.HANDLES[1].get(node));
    }

    private void write_kotlin_tree_k_stringtemplate(K.StringTemplate node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[5].get(node));
    }

    private void write_kotlin_tree_k_stringtemplate_expression(K.StringTemplate.Expression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[4].get(node));
        // This boolean is read as a primitive through the cast, as in CompilationUnit. It is the
        // last field, after the second Space at field 5.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[5].get(node));
    }

    private void write_kotlin_tree_k_this(K.This node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[4].get(node));
    }

}
