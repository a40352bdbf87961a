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
import org.dorlerio.properties.tree.Properties;
import org.dorlerio.protobuf.tree.Proto;

/**
 * Serializes Kotlin, properties and protobuf tree nodes by reading each field
 * through the generated proxy handles and passing it to the matching write helper.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * This writes the nine TypeAlias fields as numbers 1 to 9, one per handle.
     */
    private void write_kotlin_tree_k_typealias(K.TypeAlias node) {
        // Each write pairs field number n with HANDLES[n - 1], and numbers run from 1 without gaps
        // in handle order. Reordering handles in GeneratedTreeProxies without renumbering here
        // swaps which value lands under which number.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[6].get(node));
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[7].get(node));
        writeTypeRef(9, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[8].get(node));
    }

    private void write_kotlin_tree_k_typeconstraints(K.TypeConstraints node) {
        // This type has no space handle, so markers is field 2 here while it is field 3 in
        // TypeAlias. Field numbers only have meaning within one node type.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPECONSTRAINTS.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPECONSTRAINTS.HANDLES[1].get(node));
        writeContainer(3, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPECONSTRAINTS.HANDLES[2].get(node));
    }

    private void write_kotlin_tree_k_typeparameterexpression(K.TypeParameterExpression node) {
        // Only an id and one child are written, so the second handle is field 2 and nothing else
        // follows.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEPARAMETEREXPRESSION.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEPARAMETEREXPRESSION.HANDLES[1].get(node));
    }

    private void write_kotlin_tree_k_unary(K.Unary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[5].get(node));
    }

    private void write_kotlin_tree_k_when(K.When node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[5].get(node));
    }

    private void write_kotlin_tree_k_whenbranch(K.WhenBranch node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[4].get(node));
    }

    private void write_properties_tree_properties_comment(Properties.Comment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[0].get(node));
        // In properties nodes, field 2 is a string rather than a space, which again shows that a
        // number's meaning depends on the node type.
        writeString(2, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[2].get(node));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[4].get(node));
    }

    private void write_properties_tree_properties_entry(Properties.Entry node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[4].get(node));
        writeEnum(6, (Enum) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[5].get(node));
        // nullable composite, written length-delimited when present
        {
            Object _v = (Object) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[6].get(node);
            // A null composite writes neither key nor length, so field 7 is simply absent and
            // absence is how null is recorded.
            if (_v != null) {
                // Field 7 is keyed as length-delimited, so the key must be followed directly by
                // the length slot reserved on the next line; nothing may be written between them.
                writeFieldKey(7, 2);
                // The composite's size is unknown until it has been written, so a slot is reserved
                // now and filled in once the bytes exist.
                int _lenPos = out.reserveInt32();
                // The start is taken after the reserved slot, so the stored length counts only the
                // composite's own bytes. For example, a composite that writes 12 bytes stores 12,
                // not 12 plus the slot's width.
                int _start = out.position();
                writeComposite(_v);
                // This backfills the slot with the composite's byte count. If writeComposite
                // throws, the slot is never filled, so the output is only complete once this line
                // has run.
                out.writeInt32At(_lenPos, out.position() - _start);
            }
        }
    }

    private void write_properties_tree_properties_file(Properties.File node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[2].get(node));
        {
            Object _v = (Object) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[3].get(node);
            // Null writes nothing for field 4, so a missing field stands for null. A non-null
            // value is kept only as its toString text, and any state not in that text is not
            // written.
            if (_v != null) {
                writeString(4, _v.toString());
            }
        }
        writeTreeList(5, (List) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[6].get(node));
        // The boolean cast sets the call-site type of the signature-polymorphic VarHandle get, so
        // the field is read as a primitive. If the handle yields anything not convertible to
        // boolean, the get throws.
        writeBoolean(8, (boolean) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[7].get(node));
        writeFileAttributes(9, (Object) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[8].get(node));
        writeChecksum(10, (Object) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[9].get(node));
    }

    private void write_protobuf_tree_proto_block(Proto.Block node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[2].get(node));
        // The elements go through the generic right-padded list writer rather than writeTreeList,
        // so they are written with their padding.
        writeGenericRightPaddedList(4, (List) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_constant(Proto.Constant node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[2].get(node));
        writeLiteralValue(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_document(Proto.Document node) {
        // Document follows its handle order, not a shared layout: the nullable value at HANDLES[1]
        // is field 2, and file attributes come before space and markers.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[0].get(node));
        {
            Object _v = (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[1].get(node);
            // As in the properties file writer, a null value leaves field 2 absent, and a non-null
            // value is kept only as its toString text.
            if (_v != null) {
                writeString(2, _v.toString());
            }
        }
        writeFileAttributes(3, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[3].get(node));
        writeMarkers(5, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[5].get(node));
        // The boolean cast fixes the get's return type at this call site, as for the properties
        // file flag.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[8].get(node));
        writeGenericRightPaddedList(10, (List) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[9].get(node));
        writeSpace(11, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[10].get(node));
    }

    private void write_protobuf_tree_proto_empty(Proto.Empty node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EMPTY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EMPTY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EMPTY.HANDLES[2].get(node));
    }

    private void write_protobuf_tree_proto_enum(Proto.Enum node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_enumfield(Proto.EnumField node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[2].get(node));
        // The value is passed as Object to the generic right-padded writer, so no cast to
        // JRightPadded is made here.
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[4].get(node));
        writeGenericContainer(6, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[5].get(node));
    }

    private void write_protobuf_tree_proto_extend(Proto.Extend node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_extensionname(Proto.ExtensionName node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTENSIONNAME.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTENSIONNAME.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTENSIONNAME.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTENSIONNAME.HANDLES[3].get(node));
    }

    private void write_protobuf_tree_proto_field(Proto.Field node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[4].get(node));
        writeGenericRightPadded(6, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[6].get(node));
        writeGenericContainer(8, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[7].get(node));
    }

    private void write_protobuf_tree_proto_fullidentifier(Proto.FullIdentifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_group(Proto.Group node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[4].get(node));
        writeGenericRightPadded(6, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[7].get(node));
    }

    private void write_protobuf_tree_proto_identifier(Proto.Identifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IDENTIFIER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IDENTIFIER.HANDLES[3].get(node));
    }

}
