package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.golang.tree.Go;
import org.dorlerio.groovy.tree.G;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;

/**
 * Per-node write methods for Go and Groovy tree types, each writing the node's id, spacing,
 * markers and children in a fixed order through the inherited writer helpers.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * In every method the field number is the handle index plus one, for example HANDLES[3] is
     * written as field 4. Adding, removing or reordering a handle shifts every later number, so
     * each call after it must be renumbered to match.
     */
    private void write_golang_tree_go_gostatement(Go.GoStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOSTATEMENT.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_goto(Go.Goto node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOTO.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOTO.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOTO.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOTO.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_indexlist(Go.IndexList node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_interfacetype(Go.InterfaceType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INTERFACETYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INTERFACETYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INTERFACETYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INTERFACETYPE.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_keyvalue(Go.KeyValue node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_maptype(Go.MapType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[2].get(node));
        // A second spacing is written at field 4, right after the markers and before the
        // right-padded and tree fields, so this node does not follow the usual layout where field
        // 4 is a tree child.
        writeSpace(4, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[5].get(node));
    }

    private void write_golang_tree_go_multiassignment(Go.MultiAssignment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[2].get(node));
        // Fields 4 and 6 are both right-padded lists, split by the left-padded value at 5. Their
        // order is the only thing that tells the two lists apart.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[4].get(node));
        writeRightPaddedList(6, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[5].get(node));
    }

    private void write_golang_tree_go_pointertype(Go.PointerType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_POINTERTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_POINTERTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_POINTERTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_POINTERTYPE.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_send(Go.Send node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_sliceexpr(Go.SliceExpr node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[3].get(node));
        // This node writes three separate spacings, at fields 2, 5 and 9. Each must stay with its
        // own handle index (1, 4 and 8) for the spacing to be written at the right place.
        writeSpace(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[4].get(node));
        // Fields 6 and 7 are both right-padded values read from handles 5 and 6. Nothing but their
        // position tells them apart, so swapping either the numbers or the handles would exchange
        // them without any type error.
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[5].get(node));
        writeRightPadded(7, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[7].get(node));
        writeSpace(9, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[8].get(node));
    }

    private void write_golang_tree_go_statementexpression(Go.StatementExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTEXPRESSION.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_structtype(Go.StructType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STRUCTTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STRUCTTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STRUCTTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STRUCTTYPE.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_typedecl(Go.TypeDecl node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[2].get(node));
        // Three tree children are written, at fields 5, 6 and 8, with a left-padded value at 7
        // between them. Like the right-padded fields in SliceExpr, they are distinguished only by
        // their position.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[7].get(node));
        writeContainer(9, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[8].get(node));
    }

    private void write_golang_tree_go_typelist(Go.TypeList node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPELIST.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPELIST.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPELIST.HANDLES[2].get(node));
        // After the markers this node writes only a container at field 4, with no tree child.
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPELIST.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_unary(Go.Unary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[2].get(node));
        // Here the left-padded value comes before the tree child, at field 4 ahead of field 5.
        // This is the reverse of KeyValue and Send, where the child is field 4 and the left-padded
        // value is field 5.
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_underlyingtype(Go.UnderlyingType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNDERLYINGTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNDERLYINGTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNDERLYINGTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNDERLYINGTYPE.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_union(Go.Union node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNION.HANDLES[2].get(node));
        // After the markers this node writes only a right-padded list at field 4.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNION.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_variadic(Go.Variadic node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[4].get(node));
        // This value is read as a primitive boolean, so it always yields true or false, never
        // null. It follows the second spacing at field 5.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[5].get(node));
    }

    private void write_groovy_tree_g_binary(G.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[2].get(node));
        // Fields 4 and 6 are both tree children, split by the left-padded value at 5. The spacing
        // at 7 is written after both children and before the type at 8, not at the front with the
        // node's own spacing.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[7].get(node));
    }

    /**
     * A string comes before the spacing here, so spacing is field 3 and markers are field 4. This
     * is one more than in most other nodes. Field numbers only have meaning within one node type.
     */
    private void write_groovy_tree_g_compilationunit(G.CompilationUnit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[1].get(node));
        writeSpace(3, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[3].get(node));
        // This field alone is skipped when null: no field 5 is written at all, so field 6 may
        // follow field 4 directly. A non-null value is written as the text of its toString(), not
        // in its own type.
        Object value = (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[4].get(node);
        if (value != null) {
            writeString(5, value.toString());
        }
        writeFileAttributes(6, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[6].get(node));
        // This value is read as a primitive boolean. Unlike the reference fields, it has no null
        // case to pass on to writeBoolean.
        writeBoolean(8, (boolean) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[7].get(node));
        writeChecksum(9, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[8].get(node));
        writeRightPadded(10, (JRightPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[9].get(node));
        // The right-padded single value at field 10 comes before the right-padded list at 11. The
        // last spacing, at 12, is written after every child.
        writeRightPaddedList(11, (List) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[10].get(node));
        writeSpace(12, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[11].get(node));
    }

    /**
     * Only the id and one child are written, with no spacing or markers, so field 2 here holds a
     * tree child rather than spacing.
     */
    private void write_groovy_tree_g_expressionstatement(G.ExpressionStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_EXPRESSIONSTATEMENT.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_EXPRESSIONSTATEMENT.HANDLES[1].get(node));
    }

    private void write_groovy_tree_g_gstring(G.GString node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[3].get(node));
        // The string at field 4 is written before the tree list at 5, and the type at 6 comes
        // last.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[5].get(node));
    }

    /**
     * This node writes no spacing, so field 2 is its markers, not the spacing field that most
     * other nodes write at field 2.
     */
    private void write_groovy_tree_g_gstring_value(G.GString.Value node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[3].get(node));
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[4].get(node));
    }

}
