package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.groovy.tree.G;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;

/**
 * Writes each node type one field at a time. Every value is read through a VarHandle from that
 * type's table in GeneratedTreeProxies and passed to a TreeWriter method with a numeric tag. In
 * every method here the tag is the handle index plus one, so reordering a handle table or a call
 * changes the tag a field is written under.
 */
public class GeneratedTreeWriter extends TreeWriter {
    /**
     * Most node types here start with the same three tags: id at 1, prefix space at 2, markers at
     * 3. Only ConfigFile uses a different layout.
     */
    private void write_groovy_tree_g_listliteral(G.ListLiteral node) {
        // The cast sets the return type of the signature-polymorphic VarHandle.get call. It
        // decides what type the handle's value is converted to at this call site, so it is more
        // than a compile-time check.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[4].get(node));
    }

    private void write_groovy_tree_g_mapentry(G.MapEntry node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[5].get(node));
    }

    private void write_groovy_tree_g_mapliteral(G.MapLiteral node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[4].get(node));
    }

    private void write_groovy_tree_g_range(G.Range node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[3].get(node));
        // Range writes no type reference, unlike the other Groovy nodes. Its last tag is a tree
        // child at 6.
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[5].get(node));
    }

    private void write_groovy_tree_g_tupleexpression(G.TupleExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[4].get(node));
    }

    private void write_groovy_tree_g_unary(G.Unary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[5].get(node));
    }

    private void write_hcl_tree_hcl_attribute(Hcl.Attribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[3].get(node));
        // Hcl padded and container values are passed as Object to the Generic writers. Only the
        // java.tree JLeftPadded, JRightPadded and JContainer values used by the Groovy nodes get
        // typed writers.
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[6].get(node));
    }

    private void write_hcl_tree_hcl_attributeaccess(Hcl.AttributeAccess node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[4].get(node));
    }

    private void write_hcl_tree_hcl_binary(Hcl.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[5].get(node));
    }

    private void write_hcl_tree_hcl_block(Hcl.Block node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[3].get(node));
        // Block holds two lists, and each is followed by its own space at tags 6 and 8. The
        // list-then-space pairs must keep this order.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[4].get(node));
        writeSpace(6, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[5].get(node));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[6].get(node));
        writeSpace(8, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[7].get(node));
    }

    private void write_hcl_tree_hcl_conditional(Hcl.Conditional node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[4].get(node));
        // Both left-padded values go through the same writer as Object. Swapping handles 4 and 5
        // would swap tags 5 and 6 without any type error.
        writeGenericLeftPadded(6, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[5].get(node));
    }

    private void write_hcl_tree_hcl_configfile(Hcl.ConfigFile node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[0].get(node));
        // The path may be null. In that case tag 2 is skipped entirely rather than written empty,
        // and tag 3 still follows. Otherwise only the path's toString form is stored.
        Object path = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[1].get(node);
        if (path != null) {
            writeString(2, path.toString());
        }
        // From here the common fields sit two tags later than in other nodes: space is at 4 and
        // markers at 5.
        writeFileAttributes(3, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[3].get(node));
        writeMarkers(5, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[5].get(node));
        // This read has a primitive result, unlike the Object-typed reads, so a null can never
        // reach writeBoolean.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[7].get(node));
        // The file's top-level list is written before the space at tag 10, matching handle order 8
        // then 9.
        writeTreeList(9, (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[8].get(node));
        writeSpace(10, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[9].get(node));
    }

    /**
     * Empty carries only the three common fields, so it writes tags 1 to 3 and nothing more.
     */
    private void write_hcl_tree_hcl_empty(Hcl.Empty node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_EMPTY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_EMPTY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_EMPTY.HANDLES[2].get(node));
    }

    private void write_hcl_tree_hcl_forintro(Hcl.ForIntro node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[2].get(node));
        // The container is written at 4, before the tree child at 5. FunctionCall uses the
        // opposite order: tree child at 4, container at 5.
        writeGenericContainer(4, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[4].get(node));
    }

    private void write_hcl_tree_hcl_forobject(Hcl.ForObject node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[4].get(node));
        writeGenericLeftPadded(6, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[6].get(node));
        // ForObject mixes kinds across 4 to 9: tree child, two left-padded values, tree child,
        // left-padded value, space. Each call must stay paired with its handle index.
        writeGenericLeftPadded(8, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[7].get(node));
        writeSpace(9, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[8].get(node));
    }

    private void write_hcl_tree_hcl_fortuple(Hcl.ForTuple node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[4].get(node));
        writeGenericLeftPadded(6, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[6].get(node));
    }

    private void write_hcl_tree_hcl_functioncall(Hcl.FunctionCall node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[3].get(node));
        writeGenericContainer(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[4].get(node));
    }

    private void write_hcl_tree_hcl_heredoctemplate(Hcl.HeredocTemplate node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[6].get(node));
    }

    private void write_hcl_tree_hcl_identifier(Hcl.Identifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_IDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_IDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_IDENTIFIER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_HCL_TREE_HCL_IDENTIFIER.HANDLES[3].get(node));
    }

    private void write_hcl_tree_hcl_index(Hcl.Index node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[4].get(node));
    }

    /**
     * The nested Position type has its own handle table, separate from Index's, and its tags start
     * again at 1.
     */
    private void write_hcl_tree_hcl_index_position(Hcl.Index.Position node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX_POSITION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX_POSITION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX_POSITION.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX_POSITION.HANDLES[3].get(node));
    }

    private void write_hcl_tree_hcl_legacyindexattributeaccess(Hcl.LegacyIndexAttributeAccess node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[2].get(node));
        // The right-padded value at tag 4 comes before the tree child at tag 5. This is the
        // reverse of AttributeAccess, where the tree child is at 4 and the padded value at 5.
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[4].get(node));
    }

}
