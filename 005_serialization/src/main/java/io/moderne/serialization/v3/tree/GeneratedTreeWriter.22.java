package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.binary.Binary;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;

/**
 * Node writers that read each node's fields through the generated var handles
 * and write them, numbered in declaration order, with the shared writer methods.
 */
public class GeneratedTreeWriter extends TreeWriter {
    /**
     * Writes an Hcl.Literal as five numbered fields: id, space, markers, literal value, string. As
     * in every writer here, HANDLES[i] goes out as field i + 1, so the block order must follow the
     * handle order.
     */
    private void write_hcl_tree_hcl_literal(Hcl.Literal node) {
        // The field number comes only from block position: it starts at 1 and each block
        // post-increments it. Adding, removing or reordering a block renumbers every field after
        // it, and nothing here catches that.
        int field = 1;
        {
            // The cast sets the type the handle is read as. It must match the field behind
            // HANDLES[0], or the call fails at run time instead of at compile time.
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            // The space field is read and passed as Object, so neither the cast nor the compiler
            // checks what this handle holds. A handle swapped with another Object field would
            // still compile.
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            // The literal value stays untyped and goes to writeLiteralValue, whatever class the
            // node holds in it.
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[3].get(node);
            writeLiteralValue(field++, value);
        }
        {
            String value = (String) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[4].get(node);
            writeString(field++, value);
        }
    }

    /**
     * Writes Hcl.ObjectValue as four fields. The container at field 4 is read as Object and goes
     * to writeGenericContainer, while the Java node writers read JContainer and use
     * writeContainer.
     */
    private void write_hcl_tree_hcl_objectvalue(Hcl.ObjectValue node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_OBJECTVALUE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_OBJECTVALUE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_OBJECTVALUE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_OBJECTVALUE.HANDLES[3].get(node);
            writeGenericContainer(field++, value);
        }
    }

    /**
     * Writes Hcl.Parentheses as four fields. Field 4 is read as Object and goes to
     * writeGenericRightPadded, not the typed writeRightPadded.
     */
    private void write_hcl_tree_hcl_parentheses(Hcl.Parentheses node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_PARENTHESES.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_PARENTHESES.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_PARENTHESES.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_PARENTHESES.HANDLES[3].get(node);
            writeGenericRightPadded(field++, value);
        }
    }

    /**
     * Writes Hcl.QuotedTemplate as four fields. Field 4 is a raw List, so its element type is not
     * checked here.
     */
    private void write_hcl_tree_hcl_quotedtemplate(Hcl.QuotedTemplate node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_QUOTEDTEMPLATE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_QUOTEDTEMPLATE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_QUOTEDTEMPLATE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_QUOTEDTEMPLATE.HANDLES[3].get(node);
            writeTreeList(field++, value);
        }
    }

    /**
     * Writes Hcl.Splat as five fields. Fields 4 and 5 are both Tree children with the same writer,
     * so swapping their blocks still compiles but swaps their numbers.
     */
    private void write_hcl_tree_hcl_splat(Hcl.Splat node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[4].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes Hcl.Splat.Operator as five fields: an enum at 4, then an untyped right-padded value
     * at 5.
     */
    private void write_hcl_tree_hcl_splat_operator(Hcl.Splat.Operator node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            // Read as the raw Enum type, so any enum constant passes the cast.
            Enum value = (Enum) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[3].get(node);
            writeEnum(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[4].get(node);
            writeGenericRightPadded(field++, value);
        }
    }

    /**
     * Writes Hcl.TemplateInterpolation as four fields, with an untyped right-padded value at field
     * 4.
     */
    private void write_hcl_tree_hcl_templateinterpolation(Hcl.TemplateInterpolation node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_TEMPLATEINTERPOLATION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_TEMPLATEINTERPOLATION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_TEMPLATEINTERPOLATION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_TEMPLATEINTERPOLATION.HANDLES[3].get(node);
            writeGenericRightPadded(field++, value);
        }
    }

    /**
     * Writes Hcl.Tuple with the same four-field layout as Hcl.ObjectValue, with the container at
     * field 4.
     */
    private void write_hcl_tree_hcl_tuple(Hcl.Tuple node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_TUPLE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_TUPLE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_TUPLE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_TUPLE.HANDLES[3].get(node);
            writeGenericContainer(field++, value);
        }
    }

    /**
     * Writes Hcl.Unary as five fields: an enum at 4, a Tree child at 5.
     */
    private void write_hcl_tree_hcl_unary(Hcl.Unary node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Enum value = (Enum) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[3].get(node);
            writeEnum(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[4].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes Hcl.VariableExpression as four fields, with a single Tree child at 4.
     */
    private void write_hcl_tree_hcl_variableexpression(Hcl.VariableExpression node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_VARIABLEEXPRESSION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_VARIABLEEXPRESSION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_VARIABLEEXPRESSION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_VARIABLEEXPRESSION.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes J.AnnotatedType as five fields: a raw tree list at 4, a Tree child at 5.
     */
    private void write_java_tree_j_annotatedtype(J.AnnotatedType node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[3].get(node);
            writeTreeList(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[4].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes J.Annotation as five fields: a Tree child at 4, a typed JContainer at 5.
     */
    private void write_java_tree_j_annotation(J.Annotation node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[4].get(node);
            writeContainer(field++, value);
        }
    }

    /**
     * Writes J.ArrayAccess as six fields. Tree children sit at 4 and 5 under the same writer, and
     * the type reference is HANDLES[5], which goes out as field 6.
     */
    private void write_java_tree_j_arrayaccess(J.ArrayAccess node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[4].get(node);
            writeTreeChild(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[5].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Writes J.ArrayDimension as four fields, with a typed right-padded value at 4.
     */
    private void write_java_tree_j_arraydimension(J.ArrayDimension node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYDIMENSION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYDIMENSION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYDIMENSION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            JRightPadded value = (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYDIMENSION.HANDLES[3].get(node);
            writeRightPadded(field++, value);
        }
    }

    /**
     * Writes J.ArrayType as seven fields: child 4, list 5, left-padded 6, type reference 7 from
     * HANDLES[6].
     */
    private void write_java_tree_j_arraytype(J.ArrayType node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[4].get(node);
            writeTreeList(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[5].get(node);
            writeLeftPadded(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[6].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Writes J.Assert as five fields: a Tree child at 4, a left-padded value at 5.
     */
    private void write_java_tree_j_assert(J.Assert node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[4].get(node);
            writeLeftPadded(field++, value);
        }
    }

    /**
     * Writes J.Assignment as six fields: child 4, left-padded 5, type reference 6.
     */
    private void write_java_tree_j_assignment(J.Assignment node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[4].get(node);
            writeLeftPadded(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[5].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Writes J.AssignmentOperation as seven fields. The Tree children at 4 and 6 are split by the
     * left-padded value at 5, and the type reference is at 7.
     */
    private void write_java_tree_j_assignmentoperation(J.AssignmentOperation node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[4].get(node);
            writeLeftPadded(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[5].get(node);
            writeTreeChild(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[6].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Same seven-field shape as J.AssignmentOperation. Moving either child block past the
     * left-padded one still compiles but changes all three numbers.
     */
    private void write_java_tree_j_binary(J.Binary node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[4].get(node);
            writeLeftPadded(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[5].get(node);
            writeTreeChild(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[6].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Writes J.Block as six fields. Space appears twice, at 2 and at 6. Both are read as Object,
     * so a swapped handle between them would not be caught.
     */
    private void write_java_tree_j_block(J.Block node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            JRightPadded value = (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[3].get(node);
            // Field 4 is a single right-padded value. Field 5 below is a list of them and uses a
            // different writer.
            writeRightPadded(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[4].get(node);
            writeRightPaddedList(field++, value);
        }
        {
            // The second space field gets number 6 only because it follows the right-padded list
            // at field 5.
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[5].get(node);
            writeSpace(field++, value);
        }
    }

    private void write_java_tree_j_break(J.Break node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_BREAK.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_BREAK.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_BREAK.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_BREAK.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes J.Case as eight fields. The containers at 5 and 6 share type and writer, so their
     * order is held only by block position.
     */
    private void write_java_tree_j_case(J.Case node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            // Read as the raw Enum type, so any enum constant passes the cast.
            Enum value = (Enum) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[3].get(node);
            writeEnum(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[4].get(node);
            writeContainer(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[5].get(node);
            writeContainer(field++, value);
        }
        {
            JRightPadded value = (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[6].get(node);
            writeRightPadded(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[7].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes J.ClassDeclaration as fourteen fields, the most in this class. Several neighbours
     * share type and writer: tree lists 4 and 5, children 6 and 7, containers 8 and 9, containers
     * 11 and 12. Each pair keeps its numbers only through block order.
     */
    private void write_java_tree_j_classdeclaration(J.ClassDeclaration node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[3].get(node);
            writeTreeList(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[4].get(node);
            writeTreeList(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[5].get(node);
            writeTreeChild(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[6].get(node);
            writeTreeChild(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[7].get(node);
            writeContainer(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[8].get(node);
            writeContainer(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[9].get(node);
            // The lone left-padded value between the container pairs takes field 10. Moving it
            // shifts the numbers of both pairs.
            writeLeftPadded(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[10].get(node);
            writeContainer(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[11].get(node);
            writeContainer(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[12].get(node);
            writeTreeChild(field++, value);
        }
        {
            // This is the only block read as JavaType.FullyQualified rather than JavaType. It
            // still goes to writeTypeRef, and HANDLES[13] goes out as field 14.
            JavaType.FullyQualified value =
                    (JavaType.FullyQualified) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[13].get(node);
            writeTypeRef(field++, value);
        }
    }

}
