package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Javadoc;
import org.dorlerio.marker.Markers;

// Per-node methods that write the fields of Java tree elements (try, type bounds,
// type parameters, unary and wildcard expressions, variable declarations, loops,
// yields, and Javadoc nodes) by reading each field through a generated handle.
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Each field gets a tag that starts at 1 and rises by one per field. The handle index is
     * always the tag minus one, so tag 7 here reads HANDLES[6]. Inserting, removing or reordering
     * a write shifts the tag of every field after it.
     */
    private void write_java_tree_j_try(J.Try node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[0].get(node));
        // The handle value goes to writeSpace with no cast, so no type check happens at this call.
        // Every other field is cast to the type its writer expects.
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[2].get(node));
        // Tags 4 to 7 hold a container, a single tree child, a tree list and a left-padded value,
        // each read at the tag minus one.
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[4].get(node));
        writeTreeList(6, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[6].get(node));
    }

    /**
     * Catch nodes have two single tree children after markers, at tags 4 and 5.
     */
    private void write_java_tree_j_try_catch(J.Try.Catch node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[4].get(node));
    }

    /**
     * The boolean at tag 5 follows the tree child at tag 4, so both handle indices must keep that
     * order.
     */
    private void write_java_tree_j_try_resource(J.Try.Resource node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[3].get(node));
        // The (boolean) cast needs a boolean value from the handle, so a null or non-boolean value
        // fails before tag 5 is written.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[4].get(node));
    }

    private void write_java_tree_j_typebound(J.TypeBound node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[2].get(node));
        // The enum at tag 4 is cast to Enum<?>, so the writer receives it without its concrete
        // enum type.
        writeEnum(4, (Enum<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[4].get(node));
    }

    private void write_java_tree_j_typecast(J.TypeCast node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[4].get(node));
    }

    private void write_java_tree_j_typeparameter(J.TypeParameter node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[2].get(node));
        // Two tree lists come before the single tree child, so the child takes tag 6 and the
        // container takes tag 7.
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[3].get(node));
        writeTreeList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[6].get(node));
    }

    private void write_java_tree_j_typeparameters(J.TypeParameters node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[3].get(node));
        // The right-padded list at tag 5 uses writeRightPaddedList, while the plain tree list
        // before it uses writeTreeList.
        writeRightPaddedList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[4].get(node));
    }

    private void write_java_tree_j_unary(J.Unary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[2].get(node));
        // The left-padded value comes first at tag 4, then the expression at tag 5, and the type
        // reference last at tag 6.
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[5].get(node));
    }

    private void write_java_tree_j_unknown(J.Unknown node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN.HANDLES[2].get(node));
        // Unknown writes one tree child at tag 4 and no other fields after markers.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN.HANDLES[3].get(node));
    }

    private void write_java_tree_j_unknown_source(J.Unknown.Source node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN_SOURCE.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN_SOURCE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN_SOURCE.HANDLES[2].get(node));
        // Source ends with a String at tag 4 and has no tree children.
        writeString(4, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN_SOURCE.HANDLES[3].get(node));
    }

    private void write_java_tree_j_variabledeclarations(J.VariableDeclarations node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[3].get(node));
        writeTreeList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[5].get(node));
        // This is a second Space, separate from the prefix at tag 2. It is written as tag 7 from
        // HANDLES[6], between the type expression at tag 6 and the variable list at tag 8.
        writeSpace(7, GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[6].get(node));
        writeRightPaddedList(8, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[7].get(node));
    }

    private void write_java_tree_j_variabledeclarations_namedvariable(J.VariableDeclarations.NamedVariable node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[3].get(node));
        // Tag 5 is a list written with writeGenericLeftPaddedList, while tag 6 is a single
        // JLeftPadded. Exchanging the handle indices of the two would fail at the casts with
        // ClassCastException.
        writeGenericLeftPaddedList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[4].get(node));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[5].get(node));
        // The cast narrows to JavaType.Variable. A handle that yields any other JavaType fails
        // here with ClassCastException before anything is written for tag 7.
        writeTypeRef(7, (JavaType.Variable) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[6].get(node));
    }

    private void write_java_tree_j_whileloop(J.WhileLoop node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[3].get(node));
        // The body is a single JRightPadded at tag 5, after the tree child at tag 4.
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[4].get(node));
    }

    private void write_java_tree_j_wildcard(J.Wildcard node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[2].get(node));
        // As in Unary, the left-padded value at tag 4 comes before the tree child at tag 5.
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[4].get(node));
    }

    private void write_java_tree_j_yield(J.Yield node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[2].get(node));
        // The same rule applies here: the (boolean) cast needs a boolean from HANDLES[3] before
        // tag 4 is written.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[4].get(node));
    }

    /**
     * Javadoc nodes have no Space field. Markers therefore take tag 2 and HANDLES[1], and each
     * later tag is one lower than in the J node writers above.
     */
    private void write_java_tree_javadoc_attribute(Javadoc.Attribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[1].get(node));
        // The String at tag 3 comes before the two tree lists at tags 4 and 5.
        writeString(3, (String) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[3].get(node));
        writeTreeList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[4].get(node));
    }

    private void write_java_tree_javadoc_author(Javadoc.Author node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_AUTHOR.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_AUTHOR.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_AUTHOR.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_deprecated(Javadoc.Deprecated node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DEPRECATED.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DEPRECATED.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DEPRECATED.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_doccomment(Javadoc.DocComment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCCOMMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCCOMMENT.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCCOMMENT.HANDLES[2].get(node));
        // Here the String comes after the tree list, at tag 4, which is the reverse of the
        // Attribute order.
        writeString(4, (String) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCCOMMENT.HANDLES[3].get(node));
    }

    private void write_java_tree_javadoc_docroot(Javadoc.DocRoot node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCROOT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCROOT.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCROOT.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_doctype(Javadoc.DocType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCTYPE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCTYPE.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCTYPE.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_endelement(Javadoc.EndElement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ENDELEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ENDELEMENT.HANDLES[1].get(node));
        // EndElement writes the String at tag 3 and the tree list at tag 4, the same order as
        // Attribute.
        writeString(3, (String) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ENDELEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ENDELEMENT.HANDLES[3].get(node));
    }

    private void write_java_tree_javadoc_erroneous(Javadoc.Erroneous node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ERRONEOUS.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ERRONEOUS.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ERRONEOUS.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_hidden(Javadoc.Hidden node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_HIDDEN.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_HIDDEN.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_HIDDEN.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_index(Javadoc.Index node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[1].get(node));
        // Index writes three tree lists in a row, at tags 3, 4 and 5 from HANDLES[2] to
        // HANDLES[4].
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[3].get(node));
        writeTreeList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[4].get(node));
    }

    private void write_java_tree_javadoc_inheritdoc(Javadoc.InheritDoc node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INHERITDOC.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INHERITDOC.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INHERITDOC.HANDLES[2].get(node));
    }

}
