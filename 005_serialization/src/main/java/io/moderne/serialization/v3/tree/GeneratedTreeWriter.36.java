package io.moderne.serialization.v3.tree;

import java.util.List;

import org.dorlerio.Tree;
import org.dorlerio.toml.tree.Toml;
import org.dorlerio.tree.ParseError;
import org.dorlerio.xml.tree.Xml;
import org.dorlerio.yaml.tree.Yaml;

/**
 * Each method writes one node type field by field in a fixed order. In every method the field
 * number is one more than the handle index, so handle i is always written as field i+1. Reordering
 * the handles in GeneratedTreeProxies, or renumbering a call here, changes the written layout.
 */
public class GeneratedTreeWriter extends TreeWriter {

    private void write_toml_tree_toml_keyvalue(Toml.KeyValue node) {
        // The UUID cast fails with ClassCastException if the handle order in GeneratedTreeProxies
        // no longer matches this method. That failure only happens on cast fields like this one.
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[0].get(node));
        // The value goes to writeSpace uncast, so a misplaced handle at index 1 is not caught by a
        // cast here.
        writeSpace(2, GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[2].get(node));
        // Fields 4 and 5 are both passed on without a type check beyond the Tree cast on field 5.
        writeGenericRightPadded(4, GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[4].get(node));
    }

    private void write_toml_tree_toml_literal(Toml.Literal node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[2].get(node));
        // The enum is passed as the raw Enum type, so any enum the handle returns is accepted
        // here.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[4].get(node));
        // The value is handed to writeLiteralValue as returned by the handle, with no cast.
        writeLiteralValue(6, GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[5].get(node));
    }

    private void write_toml_tree_toml_table(Toml.Table node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[2].get(node));
        writeGenericRightPadded(4, GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[3].get(node));
        // The raw List cast does not check element types. Whatever the list holds reaches
        // writeGenericRightPaddedList unchecked.
        writeGenericRightPaddedList(5, (List) GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[4].get(node));
    }

    /**
     * ParseError has no Space field, so markers take number 2 here where the TOML nodes use 3.
     * Every later number follows from that.
     */
    private void write_tree_parseerror(ParseError node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[0].get(node));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[1].get(node));
        // This is the one handle in this method that is tested for null. When it is null, field 3
        // is skipped entirely rather than written as an empty value. A non-null value is stored as
        // its toString form, not as its own type.
        Object tmp2 = GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[2].get(node);
        if (tmp2 != null) { writeString(3, tmp2.toString()); }
        writeFileAttributes(4, GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[4].get(node));
        // The value is read as a primitive boolean. Unlike field 3, this field has no branch for
        // an absent value.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[5].get(node));
        writeChecksum(7, GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[6].get(node));
        writeString(8, (String) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[7].get(node));
        // Field 9 is written through writeTreeChild, so a whole nested tree can be written inside
        // this node.
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[8].get(node));
    }

    /**
     * In Xml.Attribute, field 2 is written with writeString, where the TOML methods use writeSpace
     * for field 2. Fields 4 and 6 are separate tree children written in that order.
     */
    private void write_xml_tree_xml_attribute(Xml.Attribute node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[5].get(node));
    }

    private void write_xml_tree_xml_attribute_value(Xml.Attribute.Value node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[2].get(node));
        // The enum is passed as the raw Enum type, as in the TOML literal.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[4].get(node));
    }

    private void write_xml_tree_xml_chardata(Xml.CharData node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[2].get(node));
        // The value is read as a primitive boolean, with no branch for an absent value.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[5].get(node));
    }

    private void write_xml_tree_xml_comment(Xml.Comment node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_COMMENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_COMMENT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_COMMENT.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_COMMENT.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_doctypedecl(Xml.DocTypeDecl node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[5].get(node));
        // Fields 6, 7 and 8 are written in a fixed order: a child, a list, then a child. Swapping
        // two handles of the same kind would not trip a cast.
        writeTreeList(7, (List) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[7].get(node));
        writeString(9, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[8].get(node));
    }

    private void write_xml_tree_xml_doctypedecl_externalsubsets(Xml.DocTypeDecl.ExternalSubsets node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS.HANDLES[3].get(node));
    }

    /**
     * Xml.Document repeats the ParseError pattern: one nullable field written through toString,
     * then a boolean, a checksum and file attributes.
     */
    private void write_xml_tree_xml_document(Xml.Document node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[0].get(node));
        // If this value is null, field 2 is left out and the next write is field 3. A non-null
        // value is stored only as its toString form.
        Object tmp2 = GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[1].get(node);
        if (tmp2 != null) { writeString(2, tmp2.toString()); }
        writeString(3, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[2].get(node));
        writeMarkers(4, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[4].get(node));
        // The value is read as a primitive boolean, so this field has no absent state.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[5].get(node));
        writeChecksum(7, GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[6].get(node));
        writeFileAttributes(8, GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[7].get(node));
        // Fields 9 and 10 are both Tree children. A reader tells them apart only by their numbers
        // 9 and 10.
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[8].get(node));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[9].get(node));
        writeString(11, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[10].get(node));
    }

    private void write_xml_tree_xml_element(Xml.Element node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[4].get(node));
    }

    private void write_xml_tree_xml_ident(Xml.Ident node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_IDENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_IDENT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_IDENT.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_IDENT.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_jspcomment(Xml.JspComment node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPCOMMENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPCOMMENT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPCOMMENT.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPCOMMENT.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_jspdeclaration(Xml.JspDeclaration node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDECLARATION.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDECLARATION.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDECLARATION.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_jspdirective(Xml.JspDirective node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[4].get(node));
        // The raw List cast does not check element types.
        writeTreeList(6, (List) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[6].get(node));
    }

    private void write_xml_tree_xml_jspexpression(Xml.JspExpression node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPEXPRESSION.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPEXPRESSION.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPEXPRESSION.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_jspscriptlet(Xml.JspScriptlet node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPSCRIPTLET.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPSCRIPTLET.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPSCRIPTLET.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPSCRIPTLET.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_processinginstruction(Xml.ProcessingInstruction node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[5].get(node));
    }

    private void write_xml_tree_xml_prolog(Xml.Prolog node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[3].get(node));
        // Fields 5 and 6 are both raw lists. If their handles were swapped, the two lists would be
        // written in each other's place with no cast failure.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[5].get(node));
    }

    private void write_xml_tree_xml_tag(Xml.Tag node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[3].get(node));
        // Fields 5 and 6 are both raw lists. Swapping their handles would go unnoticed here.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[5].get(node));
        // Field 7 is a single child written between the two lists and the trailing string.
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[6].get(node));
        writeString(8, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[7].get(node));
    }

    private void write_xml_tree_xml_tag_closing(Xml.Tag.Closing node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[4].get(node));
    }

    private void write_xml_tree_xml_xmldecl(Xml.XmlDecl node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[3].get(node));
        // The raw List cast does not check element types.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[5].get(node));
    }

    private void write_yaml_tree_yaml_alias(Yaml.Alias node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_ALIAS.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_ALIAS.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_ALIAS.HANDLES[2].get(node));
        // Field 4 is the only child of an alias, and it is written through writeTreeChild.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_ALIAS.HANDLES[3].get(node));
    }

}
