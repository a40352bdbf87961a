package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;

/**
 * Writes one J node type per method. Each reads the node's fields through the VarHandle array in
 * GeneratedTreeProxies for that type. The handle at index i always feeds field key i + 1, and keys
 * go out in ascending order. Adding or reordering a handle means shifting both the index and the
 * key together.
 */
public class GeneratedTreeWriter extends TreeWriter {

    private void write_java_tree_j_lambda_parameters(J.Lambda.Parameters node) {
        // VarHandle.get has a polymorphic signature, so the cast fixes the return type of the
        // call. A cast that does not match the type the handle was built for fails at run time,
        // not at compile time.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[2].get(node));
        // The primitive cast makes the handle return boolean directly. A wrapper cast here would
        // be a different call type from the one written.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[3].get(node));
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[4].get(node));
    }

    /**
     * Key 6 passes the element class because writeCompositeList is given the list only as a raw
     * List. Key 7 is narrowed to JavaType.Primitive.
     */
    private void write_java_tree_j_literal(J.Literal node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[2].get(node));
        // The literal value is written as an Object, since its runtime type varies with the
        // literal. The source text follows separately at key 5.
        writeLiteralValue(4, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[4].get(node));
        writeCompositeList(6, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[5].get(node), J.Literal.UnicodeEscape.class);
        writeTypeRef(7, (JavaType.Primitive) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[6].get(node));
    }

    /**
     * Keys 7 to 9 are three separate type references, each cast to a different JavaType kind.
     * Their order must stay as the handle indices give it.
     */
    private void write_java_tree_j_memberreference(J.MemberReference node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[2].get(node));
        writeRightPadded(4, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[3].get(node));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[4].get(node));
        writeLeftPadded(6, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType.Method) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[7].get(node));
        writeTypeRef(9, (JavaType.Variable) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[8].get(node));
    }

    /**
     * This is the only writer here with a field written inline instead of through a single write
     * call. Keys 9 to 14 still follow it in sequence.
     */
    private void write_java_tree_j_methoddeclaration(J.MethodDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[6].get(node));
        // Field 8 is the only field here read into a local and tested before writing. When it is
        // null, neither key 8 nor a length goes out, so a reader sees no key 8 at all. Every other
        // field is handed to its write method even when null.
        Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[7].get(node);
        if (value != null) {
            // length-prefixed composite: reserve the length, write, then patch it in
            writeFieldKey(8, 2);
            int lengthPos = out.reserveInt32();
            // The start is taken after the reservation, so the patched length counts only the
            // composite's bytes and not the reserved slot itself. Swapping these two lines would
            // make the length include the slot.
            int startPos = out.position();
            // Nothing else may be written to out between here and the patch, or those bytes would
            // be counted in field 8's length.
            writeComposite(value);
            // For example, if position is 100 after the reservation and 140 after the composite,
            // 40 is written into the reserved slot.
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        writeContainer(9, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[8].get(node));
        // Key 10 goes through the generic left-padded list writer, not the right-padded list
        // writer used elsewhere in this class.
        writeGenericLeftPaddedList(10, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[9].get(node));
        writeContainer(11, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[10].get(node));
        writeTreeChild(12, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[11].get(node));
        writeLeftPadded(13, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[12].get(node));
        writeTypeRef(14, (JavaType.Method) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[13].get(node));
    }

    private void write_java_tree_j_methodinvocation(J.MethodInvocation node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[2].get(node));
        writeRightPadded(4, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[3].get(node));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[5].get(node));
        writeContainer(7, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType.Method) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[7].get(node));
    }

    private void write_java_tree_j_modifier(J.Modifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[3].get(node));
        // The modifier's enum is written through writeEnum as a plain Enum. Its concrete type is
        // not fixed by this cast.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[5].get(node));
    }

    private void write_java_tree_j_multicatch(J.MultiCatch node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_MULTICATCH.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_MULTICATCH.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_MULTICATCH.HANDLES[2].get(node));
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_MULTICATCH.HANDLES[3].get(node));
    }

    private void write_java_tree_j_newarray(J.NewArray node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[4].get(node));
        writeContainer(6, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[6].get(node));
    }

    private void write_java_tree_j_newclass(J.NewClass node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[2].get(node));
        writeRightPadded(4, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[3].get(node));
        // J.NewClass writes a second Space at key 5, after the right-padded value at key 4. The
        // two spaces are distinct fields and are not merged.
        writeSpace(5, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[5].get(node));
        writeContainer(7, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[7].get(node));
        writeTypeRef(9, (JavaType.Method) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[8].get(node));
    }

    private void write_java_tree_j_nullabletype(J.NullableType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[3].get(node));
        writeRightPadded(5, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[4].get(node));
    }

    private void write_java_tree_j_package(J.Package node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[4].get(node));
    }

    private void write_java_tree_j_parameterizedtype(J.ParameterizedType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[3].get(node));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[5].get(node));
    }

    private void write_java_tree_j_parentheses(J.Parentheses node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESES.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESES.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESES.HANDLES[2].get(node));
        writeRightPadded(4, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESES.HANDLES[3].get(node));
    }

    private void write_java_tree_j_parenthesizedtypetree(J.ParenthesizedTypeTree node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[4].get(node));
    }

    private void write_java_tree_j_primitive(J.Primitive node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PRIMITIVE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PRIMITIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PRIMITIVE.HANDLES[2].get(node));
        // J.Primitive carries no children; after the common header of id, space and markers, only
        // its primitive type reference is written.
        writeTypeRef(4, (JavaType.Primitive) GeneratedTreeProxies.VH_JAVA_TREE_J_PRIMITIVE.HANDLES[3].get(node));
    }

    private void write_java_tree_j_return(J.Return node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_RETURN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_RETURN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_RETURN.HANDLES[2].get(node));
        // J.Return and J.Throw write a single child at key 4 after the common header. Whether that
        // child may be null is left to writeTreeChild.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_RETURN.HANDLES[3].get(node));
    }

    private void write_java_tree_j_switch(J.Switch node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[4].get(node));
    }

    private void write_java_tree_j_switchexpression(J.SwitchExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[5].get(node));
    }

    private void write_java_tree_j_synchronized(J.Synchronized node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[4].get(node));
    }

    private void write_java_tree_j_ternary(J.Ternary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[3].get(node));
        // The two left-padded values at keys 5 and 6 go out in handle order, 4 then 5; their keys
        // must not be swapped.
        writeLeftPadded(5, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[4].get(node));
        writeLeftPadded(6, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[6].get(node));
    }

    private void write_java_tree_j_throw(J.Throw node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_THROW.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_THROW.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_THROW.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_THROW.HANDLES[3].get(node));
    }
}
