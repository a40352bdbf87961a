package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;
import org.dorlerio.scala.tree.S;
import org.dorlerio.text.PlainText;
import org.dorlerio.toml.tree.Toml;

/**
 * Writes each node type field by field, reading node state through the VarHandles in
 * GeneratedTreeProxies. In every method the field number passed to a write call is the handle
 * index plus one, so HANDLES[0] is always field 1. These numbers and their order shape the output:
 * reordering, inserting or renumbering a call changes what is written for that node type.
 */
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * ImportSelector has four boolean flags, each with its own field number (4, 6, 7, 10), mixed
     * in between the child trees and the left-padded value.
     */
    private void write_scala_tree_s_importselector(S.ImportSelector node) {
        // The UUID is field 1 in every method here and is always written first.
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[0].get(node));
        // Spaces are passed as Object. The cast only sets the return type of the VarHandle call;
        // writeSpace gets whatever the handle returns.
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[2].get(node));
        // The boolean cast makes the VarHandle call return a primitive. It must stay compatible
        // with the field's declared type, because a mismatch is adapted or rejected when the
        // handle is invoked, not at compile time.
        writeBoolean(4, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[4].get(node));
        writeBoolean(6, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[5].get(node));
        writeBoolean(7, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[7].get(node));
        writeLeftPadded(9, (JLeftPadded) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[8].get(node));
        writeBoolean(10, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[9].get(node));
    }

    /**
     * Where a Scala node writes a type reference, it is always the last field written.
     */
    private void write_scala_tree_s_interpolatedstring(S.InterpolatedString node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[3].get(node));
        writeString(5, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[4].get(node));
        writeTreeList(6, (List) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[6].get(node));
    }

    private void write_scala_tree_s_interpolation(S.Interpolation node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[2].get(node));
        writeBoolean(4, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[4].get(node));
        writeSpace(6, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_macro(S.Macro node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[2].get(node));
        // writeEnum takes the raw Enum type, so this one call covers any enum-valued field.
        writeEnum(4, (Enum) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[5].get(node));
    }

    /**
     * PatternDefinition writes only the id, prefix and markers, then a single string at field 4.
     * TypeAlias uses the same layout.
     */
    private void write_scala_tree_s_patterndefinition(S.PatternDefinition node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_PATTERNDEFINITION.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_PATTERNDEFINITION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_PATTERNDEFINITION.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_PATTERNDEFINITION.HANDLES[3].get(node));
    }

    private void write_scala_tree_s_qualifiedsuper(S.QualifiedSuper node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_refinedtype(S.RefinedType node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_repeatedtype(S.RepeatedType node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[3].get(node));
        writeSpace(5, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_singletontype(S.SingletonType node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[3].get(node));
        writeSpace(5, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_splatexpression(S.SplatExpression node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[3].get(node));
        // SplatExpression writes three spaces in a row at fields 5, 6 and 7. All three go through
        // writeSpace, so only their field numbers tell them apart.
        writeSpace(5, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[4].get(node));
        writeSpace(6, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[5].get(node));
        writeSpace(7, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[7].get(node));
    }

    /**
     * StatementExpression writes no prefix or markers. Its wrapped tree is field 2, right after
     * the id, unlike the id/prefix/markers opening of the other Scala nodes.
     */
    private void write_scala_tree_s_statementexpression(S.StatementExpression node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_STATEMENTEXPRESSION.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_STATEMENTEXPRESSION.HANDLES[1].get(node));
    }

    private void write_scala_tree_s_tuplepattern(S.TuplePattern node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[2].get(node));
        // TuplePattern and TupleType share one layout: the container at field 4 and the type at
        // field 5.
        writeContainer(4, (JContainer) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[4].get(node));
    }

    private void write_scala_tree_s_tupletype(S.TupleType node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[2].get(node));
        writeContainer(4, (JContainer) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[4].get(node));
    }

    private void write_scala_tree_s_typealias(S.TypeAlias node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEALIAS.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEALIAS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEALIAS.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEALIAS.HANDLES[3].get(node));
    }

    private void write_scala_tree_s_typeascription(S.TypeAscription node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_wildcard(S.Wildcard node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_WILDCARD.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_WILDCARD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_WILDCARD.HANDLES[2].get(node));
        writeTypeRef(4, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_WILDCARD.HANDLES[3].get(node));
    }

    private void write_scala_tree_s_xmlliteral(S.XmlLiteral node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[4].get(node));
    }

    private void write_text_plaintext(PlainText node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[0].get(node));
        // The source path is read as Object and written as its toString form.
        Object sourcePath = (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[1].get(node);
        // When the source path is null, field 2 is not written at all. The output then goes
        // straight from field 1 to field 3, so a consumer cannot assume field 2 is present.
        if (sourcePath != null) {
            writeString(2, sourcePath.toString());
        }
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[3].get(node));
        writeBoolean(5, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[4].get(node));
        // PlainText writes file attributes before the checksum (6, then 7). Toml.Document writes
        // them the other way round (checksum 7, attributes 8). Each method follows its own handle
        // order, so neither layout can be copied onto the other.
        writeFileAttributes(6, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[5].get(node));
        writeChecksum(7, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[6].get(node));
        writeString(8, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[7].get(node));
        // The list is passed as a raw List. Its element types are not checked here.
        writeTreeList(9, (List) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[8].get(node));
    }

    private void write_toml_tree_toml_array(Toml.Array node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_ARRAY.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_ARRAY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_ARRAY.HANDLES[2].get(node));
        // Array elements go through writeGenericRightPaddedList with a raw List. The element type
        // is not checked at this point.
        writeGenericRightPaddedList(4, (List) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_ARRAY.HANDLES[3].get(node));
    }

    private void write_toml_tree_toml_document(Toml.Document node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[0].get(node));
        // Same null rule as PlainText: a null source path leaves out field 2 entirely.
        Object sourcePath = (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[1].get(node);
        if (sourcePath != null) {
            writeString(2, sourcePath.toString());
        }
        // The prefix is field 3 here because the source path holds field 2. In nodes without a
        // source path the prefix is field 2.
        writeSpace(3, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[3].get(node));
        writeString(5, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[4].get(node));
        writeBoolean(6, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[5].get(node));
        writeChecksum(7, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[6].get(node));
        writeFileAttributes(8, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[7].get(node));
        writeTreeList(9, (List) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[8].get(node));
        // The trailing space (handle 9) is field 10, written after the value list. Moving it ahead
        // of the list would change the output order.
        writeSpace(10, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[9].get(node));
    }

    /**
     * Empty writes only the three common fields: id, prefix and markers.
     */
    private void write_toml_tree_toml_empty(Toml.Empty node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_EMPTY.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_EMPTY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_EMPTY.HANDLES[2].get(node));
    }

    private void write_toml_tree_toml_identifier(Toml.Identifier node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[3].get(node));
        // Identifier writes two strings at fields 4 and 5. Both use writeString, so only position
        // separates them, and swapping the calls swaps their meaning in the output.
        writeString(5, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[4].get(node));
    }
}
