package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.python.tree.Py;

/*
 * Per-node writer methods that serialize Protobuf and Python tree nodes field
 * by field, using handles from GeneratedTreeProxies.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Each field number is the handle index plus one. Every node type starts with the same header
     * in the same order: uuid at 1, prefix space at 2, markers at 3. Node-specific fields follow
     * from 4. Reordering these calls or renumbering them changes the layout a reader expects, even
     * if the values are unchanged.
     */
    private void write_protobuf_tree_proto_import(Proto.Import node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[3].get(node));
        writeGenericRightPadded(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[4].get(node));
    }

    /**
     * The keyword node has only the common header plus its text at field 4.
     */
    private void write_protobuf_tree_proto_keyword(Proto.Keyword node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_KEYWORD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_KEYWORD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_KEYWORD.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_KEYWORD.HANDLES[3].get(node));
    }

    /**
     * Four right-padded values take fields 4 to 7, in handle order 3 to 6. They are followed by a
     * tree child at 8 and a container at 9. These values share one writer, so only their field
     * numbers tell them apart.
     */
    private void write_protobuf_tree_proto_mapfield(Proto.MapField node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[3].get(node));
        writeGenericRightPadded(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[4].get(node));
        writeGenericRightPadded(6, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[5].get(node));
        writeGenericRightPadded(7, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[7].get(node));
        writeGenericContainer(9, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[8].get(node));
    }

    private void write_protobuf_tree_proto_message(Proto.Message node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_oneof(Proto.OneOf node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_option(Proto.Option node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_optiondeclaration(Proto.OptionDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[4].get(node));
    }

    /**
     * The package node has only the header and a single tree child at 4.
     */
    private void write_protobuf_tree_proto_package(Proto.Package node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PACKAGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PACKAGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PACKAGE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PACKAGE.HANDLES[3].get(node));
    }

    private void write_protobuf_tree_proto_primitive(Proto.Primitive node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PRIMITIVE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PRIMITIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PRIMITIVE.HANDLES[2].get(node));
        // The enum value is passed through the raw Enum type, so this method accepts any enum
        // constant the field holds.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PRIMITIVE.HANDLES[3].get(node));
    }

    private void write_protobuf_tree_proto_range(Proto.Range node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[4].get(node));
    }

    /**
     * The reserved node has only the header and one generic container at 4.
     */
    private void write_protobuf_tree_proto_reserved(Proto.Reserved node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RESERVED.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RESERVED.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RESERVED.HANDLES[2].get(node));
        writeGenericContainer(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RESERVED.HANDLES[3].get(node));
    }

    /**
     * This node has five tree children at fields 4 to 8, all written through writeTreeChild. Their
     * meaning comes only from their position.
     */
    private void write_protobuf_tree_proto_rpc(Proto.Rpc node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[7].get(node));
    }

    private void write_protobuf_tree_proto_rpcinout(Proto.RpcInOut node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[3].get(node));
        writeGenericRightPadded(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_service(Proto.Service node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_stringliteral(Proto.StringLiteral node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[2].get(node));
        // The boolean flag at 4 always precedes the string value at 5. Both are written on every
        // call.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_syntax(Proto.Syntax node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[2].get(node));
        // This second space at 4 is separate from the prefix space at 2. It is written before the
        // right-padded value at 5.
        writeSpace(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[3].get(node));
        writeGenericRightPadded(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[4].get(node));
    }

    private void write_python_tree_py_async(Py.Async node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ASYNC.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ASYNC.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ASYNC.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ASYNC.HANDLES[3].get(node));
    }

    private void write_python_tree_py_await(Py.Await node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[3].get(node));
        // The type reference at 5 follows the awaited expression at 4.
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[4].get(node));
    }

    private void write_python_tree_py_binary(Py.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[4].get(node));
        // This space sits between the left-padded operator at 5 and the right operand at 7. It is
        // distinct from the prefix at 2, so the three writes must stay in this order.
        writeSpace(6, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[6].get(node));
        // The type reference closes the node at 8 and goes through writeTypeRef, not
        // writeTreeChild.
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[7].get(node));
    }

    private void write_python_tree_py_chainedassignment(Py.ChainedAssignment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[2].get(node));
        // The right-padded list at 4 comes before the single tree child at 5. A type reference
        // closes the node at 6.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[5].get(node));
    }

    private void write_python_tree_py_collectionliteral(Py.CollectionLiteral node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[2].get(node));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[3].get(node));
        // The enum at 4 is written before the container at 5. This container uses the typed
        // writeContainer, while other node types here use writeGenericContainer.
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[5].get(node));
    }

    /**
     * This node type has the most fields: eleven, numbered 1 to 11. Field 4 is the only one that
     * may be left out. Everything from 5 onward is written on every call in fixed order.
     */
    private void write_python_tree_py_compilationunit(Py.CompilationUnit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[2].get(node));
        // The source path is read as a plain Object and written as its toString form. When it is
        // null, field 4 is skipped entirely rather than written empty, so a reader must treat an
        // absent field 4 as a null path. Every later field keeps its own number.
        Object sourcePath = (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[3].get(node);
        if (sourcePath != null) {
            writeString(4, sourcePath.toString());
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[4].get(node));
        // Field 6 is a String cast straight from the handle, unlike the source path above. It is
        // passed on as it comes, with no null check here.
        writeString(6, (String) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[5].get(node));
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[6].get(node));
        // The checksum and the file attributes above go through their own writers and are typed
        // only as Object here. Any null handling for them happens inside those writers.
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[7].get(node));
        writeRightPaddedList(9, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[8].get(node));
        // There are two separate right-padded lists, at 9 and 10. Swapping the two calls would
        // swap their meaning on the reading side, because both have the same shape.
        writeRightPaddedList(10, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[9].get(node));
        // A trailing space is written last, as field 11, after both lists.
        writeSpace(11, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[10].get(node));
    }
}
