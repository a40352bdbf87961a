package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;

/**
 * Writes tree nodes field by field, reading each field through the handles generated in
 * {@link GeneratedTreeProxies} and passing it to the base writer in order.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Fields are numbered from 1 in handle order, so field n is read from HANDLES[n - 1]; here
     * field 8 comes from HANDLES[7]. If an index and its number are changed apart, a value goes
     * out under the wrong number or fails its cast with ClassCastException.
     */
    private void write_csharp_tree_cs_accessordeclaration(Cs.AccessorDeclaration node) {
        // Every node type here opens with the same three fields: 1 is the uuid, 2 the space and 3
        // the markers.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[0].get(node));
        // The cast to Object checks nothing, so any value the handle yields reaches writeSpace
        // unchanged. writeFileAttributes and writeChecksum below receive their values the same
        // way.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[2].get(node));
        // The raw List cast checks only that the value is a list. Its elements are not checked at
        // this call.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[4].get(node));
        // Fields 6 and 7 both cast to JLeftPadded. Swapping HANDLES[5] and HANDLES[6] would pass
        // both casts and silently exchange the two values. Only the field number ties each value
        // to its slot. The same holds for the two tree lists at 4 and 5 above.
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[7].get(node));
    }

    private void write_csharp_tree_cs_aliasqualifiedname(Cs.AliasQualifiedName node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[2].get(node));
        // The right-padded field precedes the tree child, so it takes number 4 and the child takes
        // 5.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_allowsconstraintclause(Cs.AllowsConstraintClause node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE.HANDLES[3].get(node));
    }

    private void write_csharp_tree_cs_annotatedstatement(Cs.AnnotatedStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_anonymousobjectcreationexpression(Cs.AnonymousObjectCreationExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[3].get(node));
        // In every method here that writes a type ref, the type ref is the last field.
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_arrayrankspecifier(Cs.ArrayRankSpecifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ARRAYRANKSPECIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ARRAYRANKSPECIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ARRAYRANKSPECIFIER.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ARRAYRANKSPECIFIER.HANDLES[3].get(node));
    }

    private void write_csharp_tree_cs_assignmentoperation(Cs.AssignmentOperation node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[6].get(node));
    }

    private void write_csharp_tree_cs_attributelist(Cs.AttributeList node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[3].get(node));
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_awaitexpression(Cs.AwaitExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[4].get(node));
    }

    /**
     * This has the same layout as AssignmentOperation: a tree child at 4, a left-padded value at
     * 5, a tree child at 6 and a type ref at 7.
     */
    private void write_csharp_tree_cs_binary(Cs.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[6].get(node));
    }

    private void write_csharp_tree_cs_checkedexpression(Cs.CheckedExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[2].get(node));
        // Fields 4 and 5 are both tree children. Their order is fixed only by the handle indices.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_checkedstatement(Cs.CheckedStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_classorstructconstraint(Cs.ClassOrStructConstraint node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[2].get(node));
        // The (boolean) cast below produces a primitive, so field 5 always carries a true or false
        // value. The enum and reference fields may carry null.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[3].get(node));
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_collectionexpression(Cs.CollectionExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[2].get(node));
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_compilationunit(Cs.CompilationUnit node) {
        // At 13 fields this is the widest layout here. It ends with a second space field, field
        // 13, read from HANDLES[12].
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[2].get(node));
        {
            // Written as its string form, and only when present
            Object sourcePath = (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[3].get(node);
            // This is the only field here that is skipped when null. Every other field is handed
            // to the base writer even when null. A compilation unit's output can therefore lack
            // field 4 while fields 5 to 13 keep their numbers.
            if (sourcePath != null) {
                // The string form is written, not the value the handle returns, so whatever type
                // that value has reaches the output only through toString().
                writeString(4, sourcePath.toString());
            }
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[5].get(node));
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[7].get(node));
        // Fields 9, 10 and 12 are right-padded lists and field 11 is a tree list. Their order
        // follows handles 8 to 11.
        writeRightPaddedList(9, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[8].get(node));
        writeRightPaddedList(10, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[9].get(node));
        writeTreeList(11, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[10].get(node));
        writeRightPaddedList(12, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[11].get(node));
        // This second space field comes after all the lists. Moving it would change which value
        // field 13 carries.
        writeSpace(13, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[12].get(node));
    }

    private void write_csharp_tree_cs_conditionaldirective(Cs.ConditionalDirective node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[2].get(node));
        // Unlike writeTreeList and writeRightPaddedList, this call passes the element class
        // Cs.DirectiveLine along with the list.
        writeCompositeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[3].get(node), Cs.DirectiveLine.class);
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_constantpattern(Cs.ConstantPattern node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTANTPATTERN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTANTPATTERN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTANTPATTERN.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTANTPATTERN.HANDLES[3].get(node));
    }

    private void write_csharp_tree_cs_constrainedtypeparameter(Cs.ConstrainedTypeParameter node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[6].get(node));
        writeContainer(8, (JContainer) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[7].get(node));
        // The type ref comes after the container at 8, which makes it field 9, read from
        // HANDLES[8].
        writeTypeRef(9, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[8].get(node));
    }

    private void write_csharp_tree_cs_constructorconstraint(Cs.ConstructorConstraint node) {
        // Only the three common fields are written, so this node type contributes no fields of its
        // own.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRUCTORCONSTRAINT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRUCTORCONSTRAINT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRUCTORCONSTRAINT.HANDLES[2].get(node));
    }

}
