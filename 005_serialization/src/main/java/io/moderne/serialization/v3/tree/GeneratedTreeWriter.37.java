package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.golang.tree.Go;
import org.dorlerio.golang.tree.GoMod;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.marker.Markers;
import org.dorlerio.yaml.tree.Yaml;

/**
 * Writes each node's fields as numbered entries. In every method, entry n carries the value read
 * from HANDLES[n-1] of that node type's handle set, and entries go out in ascending order.
 * Changing a number or an index moves a field into another slot, so the two have to be changed
 * together.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Anchor's layout differs from the other YAML nodes. A String comes at 2, a second String at 3
     * and markers only at 4, where most nodes here put markers at 3.
     */
    private void write_yaml_tree_yaml_anchor(Yaml.Anchor node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[1].get(node));
        writeString(3, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[4].get(node));
    }

    /**
     * Suppression covers the raw List, Enum, JContainer and JRightPadded casts that the generated
     * methods make.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_directive(Yaml.Directive node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_document(Yaml.Document node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[3].get(node));
        // The cast yields a primitive, so writeBoolean never receives null for this entry. A
        // boolean field is always written, unlike the conditional path entries.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_document_end(Yaml.Document.End node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT_END.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT_END.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT_END.HANDLES[2].get(node));
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT_END.HANDLES[3].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_documents(Yaml.Documents node) {
        // Documents puts markers at entry 2, right after the UUID, with no String before them as
        // Document has.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[0].get(node));
        // After markers, entry 3 is written only when its value is non-null, and then as its
        // toString text. When it is null nothing is written for 3 at all, not even an empty value.
        // The entries after it keep their numbers either way.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[1].get(node));
        { Object pathRaw = (Object) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[2].get(node); if (pathRaw != null) { writeString(3, pathRaw.toString()); } }
        // File attributes come at entry 4 here, ahead of the checksum at 7. GoMod writes them the
        // other way round, with the checksum at 7 and attributes at 8, so the two layouts cannot
        // be copied from one to the other.
        writeFileAttributes(4, (Object) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[4].get(node));
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[5].get(node));
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[6].get(node));
        writeString(8, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[7].get(node));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[8].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_mapping(Yaml.Mapping node) {
        // Mapping, like Sequence, writes markers at 2 and Strings at 3 and 5 on either side of the
        // list at 4. Entry 2 is therefore not a String here, unlike Mapping.Entry.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[1].get(node));
        writeString(3, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_mapping_entry(Yaml.Mapping.Entry node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[5].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_scalar(Yaml.Scalar node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[2].get(node));
        // writeEnum receives a raw Enum, so this method does not fix which enum class the constant
        // belongs to.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_sequence(Yaml.Sequence node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[1].get(node));
        writeString(3, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_sequence_entry(Yaml.Sequence.Entry node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[3].get(node));
        // Sequence.Entry places its boolean at 5, between the child tree at 4 and the trailing
        // String at 6.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[5].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_tag(Yaml.Tag node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[4].get(node));
        writeEnum(6, (Enum) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[5].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_arraytype(Go.ArrayType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[0].get(node));
        // Go nodes put a Space at entry 2 where the YAML nodes put a String. writeSpace takes
        // Object, so any type checking of the value happens inside it.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_declarationblock(Go.DeclarationBlock node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[3].get(node));
        // The Enum at 5 sits between the tree list at 4 and the container at 6, so the three
        // differently shaped entries must stay in this order.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[4].get(node));
        writeContainer(6, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[5].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_methoddeclaration(Go.MethodDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_return(Go.Return node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_RETURN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_RETURN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_RETURN.HANDLES[2].get(node));
        // Return has no child tree after the shared prefix. Its only payload is the list at 4,
        // written by writeRightPaddedList rather than writeTreeList.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_RETURN.HANDLES[3].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_statementwithinit(Go.StatementWithInit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_gomod_block(GoMod.Block node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[0].get(node));
        // GoMod.Block writes three separate Space values, at 2, 5 and 7. They surround the String
        // at 4 and the list at 6, and each keeps its own entry number.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[4].get(node));
        writeRightPaddedList(6, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_gomod_directive(GoMod.Directive node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[3].get(node));
        // Directive's values go out as a tree list at 5, while Block above uses a right-padded
        // list for its entries.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_gomod_value(GoMod.Value node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_VALUE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_VALUE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_VALUE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_VALUE.HANDLES[3].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_gomod(GoMod node) {
        // GoMod follows the Go prefix of UUID, Space and markers, then the source-file entries,
        // and ends with a list at 9 and a final Space at 10.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[2].get(node));
        { Object pathRaw = (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[3].get(node); if (pathRaw != null) { writeString(4, pathRaw.toString()); } }
        // Entry 4 just before this is skipped entirely when its value is null. Entries 5 to 10
        // keep their numbers whether or not it was written.
        writeString(5, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[4].get(node));
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[5].get(node));
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[6].get(node));
        writeFileAttributes(8, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[7].get(node));
        writeRightPaddedList(9, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[8].get(node));
        writeSpace(10, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[9].get(node));
    }

}
