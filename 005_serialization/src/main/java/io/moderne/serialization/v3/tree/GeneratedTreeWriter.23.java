package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;

/**
 * Generated tree writer — each method writes fields in order,
 * reading them through the handles in {@link GeneratedTreeProxies}.
 */
public class GeneratedTreeWriter extends TreeWriter {

    // =========================================================================
    // Write methods
    // =========================================================================


    private void write_java_tree_j_classdeclaration_kind(J.ClassDeclaration.Kind node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[0].get(node)); // id
        // prefix is cast only to Object, so no type check on the space happens at this point.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[2].get(node)); // markers
        // The raw List cast checks nothing about the elements; each one is left to writeTreeList.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[3].get(node)); // annotations
        // The cast to raw Enum hands writeEnum the constant without its concrete enum class.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[4].get(node)); // type
    }

    /**
     * Writes the twelve compilation-unit fields with tags 1 to 12. Each tag is the handle index
     * plus one; for example, charsetName is HANDLES[5] and tag 6. Inserting a field in the middle
     * shifts every later tag and index together.
     */
    private void write_java_tree_j_compilationunit(J.CompilationUnit node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[2].get(node)); // markers
        // The value is read as Object and written through toString(), so only its string form is
        // stored and its concrete type is not.
        Object sourcePath = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[3].get(node);
        // Only sourcePath is guarded. When it is null, tag 4 is skipped entirely and the next
        // value written carries tag 5, so tags 1 to 12 are not always all present. Every other
        // field, null or not, is passed to its writer.
        if (sourcePath != null) {
            // sourcePath
            writeString(4, sourcePath.toString());
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[4].get(node)); // fileAttributes
        writeString(6, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[5].get(node)); // charsetName
        // The primitive cast gives charsetBomMarked no null case, so it is written on every call.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[6].get(node)); // charsetBomMarked
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[7].get(node)); // checksum
        writeRightPadded(9, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[8].get(node)); // package
        writeRightPaddedList(10, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[9].get(node)); // imports
        writeTreeList(11, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[10].get(node)); // classes
        // eof is written last, after every child tree, so it comes after the classes in the
        // output.
        writeSpace(12, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[11].get(node)); // eof
    }

    private void write_java_tree_j_continue(J.Continue node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTINUE.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTINUE.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTINUE.HANDLES[2].get(node)); // markers
        // label goes to writeTreeChild whether or not it is null; no guard is applied here.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTINUE.HANDLES[3].get(node)); // label
    }

    private void write_java_tree_j_controlparentheses(J.ControlParentheses node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTROLPARENTHESES.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTROLPARENTHESES.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTROLPARENTHESES.HANDLES[2].get(node)); // markers
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTROLPARENTHESES.HANDLES[3].get(node)); // tree
    }

    private void write_java_tree_j_deconstructionpattern(J.DeconstructionPattern node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[3].get(node)); // deconstructor
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[4].get(node)); // nested
        // type goes through writeTypeRef, not writeTreeChild, so it is written as a type reference
        // rather than as a nested tree.
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[5].get(node)); // type
    }

    private void write_java_tree_j_dowhileloop(J.DoWhileLoop node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[2].get(node)); // markers
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[3].get(node)); // body
        // whileCondition is left-padded, so the space before the condition is kept with it, after
        // the body at tag 4.
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[4].get(node)); // whileCondition
    }

    /**
     * J.Empty has only the three fields that every method here starts with: id, prefix and
     * markers, tags 1 to 3.
     */
    private void write_java_tree_j_empty(J.Empty node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_EMPTY.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_EMPTY.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_EMPTY.HANDLES[2].get(node)); // markers
    }

    private void write_java_tree_j_enumvalue(J.EnumValue node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[2].get(node)); // markers
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[3].get(node)); // annotations
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[4].get(node)); // name
        // initializer is written without a null check, the same as name before it.
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[5].get(node)); // initializer
    }

    private void write_java_tree_j_enumvalueset(J.EnumValueSet node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[2].get(node)); // markers
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[3].get(node)); // enums
        // terminatedWithSemicolon is read through the same primitive cast, so it is written on
        // every call.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[4].get(node)); // terminatedWithSemicolon
    }

    private void write_java_tree_j_erroneous(J.Erroneous node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ERRONEOUS.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ERRONEOUS.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ERRONEOUS.HANDLES[2].get(node)); // markers
        // text is the only content written for an erroneous node besides the three common fields.
        writeString(4, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_ERRONEOUS.HANDLES[3].get(node)); // text
    }

    private void write_java_tree_j_fieldaccess(J.FieldAccess node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[3].get(node)); // target
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[4].get(node)); // name
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[5].get(node)); // type
    }

    private void write_java_tree_j_foreachloop(J.ForEachLoop node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[3].get(node)); // control
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[4].get(node)); // body
    }

    private void write_java_tree_j_foreachloop_control(J.ForEachLoop.Control node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[2].get(node)); // markers
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[3].get(node)); // variable
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[4].get(node)); // iterable
    }

    private void write_java_tree_j_forloop(J.ForLoop node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[3].get(node)); // control
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[4].get(node)); // body
    }

    private void write_java_tree_j_forloop_control(J.ForLoop.Control node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[2].get(node)); // markers
        // init and update are both lists of right-padded entries, with condition written between
        // them at tag 5.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[3].get(node)); // init
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[4].get(node)); // condition
        writeRightPaddedList(6, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[5].get(node)); // update
    }

    private void write_java_tree_j_identifier(J.Identifier node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[2].get(node)); // markers
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[3].get(node)); // annotations
        writeString(5, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[4].get(node)); // simpleName
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[5].get(node)); // type
        // fieldType is cast to JavaType.Variable but written through the same writeTypeRef as
        // type. A value of another JavaType subtype fails at this cast, before anything is written
        // for tag 7.
        writeTypeRef(7, (JavaType.Variable) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[6].get(node)); // fieldType
    }

    private void write_java_tree_j_if(J.If node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[3].get(node)); // ifCondition
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[4].get(node)); // thenPart
        // elsePart is a plain child, not right-padded, and is written without a null guard. Any
        // handling of a missing else is left to writeTreeChild.
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[5].get(node)); // elsePart
    }

    private void write_java_tree_j_if_else(J.If.Else node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_IF_ELSE.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_IF_ELSE.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_IF_ELSE.HANDLES[2].get(node)); // markers
        // The else body is right-padded like thenPart, so the space after the body is kept with
        // it.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_IF_ELSE.HANDLES[3].get(node)); // body
    }

    private void write_java_tree_j_import(J.Import node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[2].get(node)); // markers
        // static is written as a left-padded value, so the whitespace before the keyword stays
        // with it.
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[3].get(node)); // static
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[4].get(node)); // qualid
        // Whatever value is read for alias, null included, is passed to writeLeftPadded unchanged.
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[5].get(node)); // alias
    }

    private void write_java_tree_j_instanceof(J.InstanceOf node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[2].get(node)); // markers
        // expression is right-padded, so the space that follows it is kept with the expression.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[3].get(node)); // expression
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[4].get(node)); // clazz
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[5].get(node)); // pattern
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[6].get(node)); // type
        // modifier is written last at tag 8, after type, because fields go out in declaration
        // order.
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[7].get(node)); // modifier
    }

    private void write_java_tree_j_intersectiontype(J.IntersectionType node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_INTERSECTIONTYPE.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_INTERSECTIONTYPE.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_INTERSECTIONTYPE.HANDLES[2].get(node)); // markers
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_INTERSECTIONTYPE.HANDLES[3].get(node)); // bounds
    }

    private void write_java_tree_j_label(J.Label node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[2].get(node)); // markers
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[3].get(node)); // label
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[4].get(node)); // statement
    }

    private void write_java_tree_j_lambda(J.Lambda node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[3].get(node)); // params
        // arrow is a bare space written between the params and body trees. This keeps the
        // whitespace before the arrow separate from both children.
        writeSpace(5, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[4].get(node)); // arrow
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[5].get(node)); // body
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[6].get(node)); // type
    }

}
