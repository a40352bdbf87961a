package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.binary.Binary;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.marker.Markers;

/**
 * Emits each tree type as numbered fields. Within every method the field number is the handle
 * index plus one (HANDLES[0] goes to field 1, HANDLES[5] to field 6). Changing a number or the
 * order changes the written layout.
 */
public class GeneratedTreeWriter extends TreeWriter {

    private void write_binary_binary(Binary binary) {
        // Binary is the only type here that writes a UUID, and it takes field 1. In the Cobol
        // writers, field 1 is the prefix space instead.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[0].get(binary));
        // The prefix is read as a plain Object and written through toString(). When it is null,
        // nothing is written, so field 2 is the one field this method can leave out.
        Object bPrefix = GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[1].get(binary);
        // Only this field is null-checked. Every other value in this class goes to its writer as
        // read, even when it is null.
        if (bPrefix != null) {
            writeString(2, bPrefix.toString());
        }
        // Markers keep field 3 here, after the UUID and prefix. In the Cobol writers they take
        // field 2.
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[2].get(binary));
        // The handle value goes to writeFileAttributes uncast, so this line does not check its
        // type.
        writeFileAttributes(4, GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[3].get(binary));
        // The checksum is passed uncast as well, so any type the handle yields reaches
        // writeChecksum.
        writeChecksum(5, GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[4].get(binary));
        // The cast throws ClassCastException if the handle holds anything other than a byte[] or
        // null.
        writeByteArray(6, (byte[]) GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[5].get(binary));
    }

    /**
     * Every Cobol writer starts with the prefix space in field 1 and markers in field 2. Child
     * fields begin at 3 and follow the handle order.
     */
    private void write_cobol_tree_cobol_abbreviation(Cobol.Abbreviation abbreviation) {
        // writeSpace takes the handle value uncast, so its type is not checked on this line.
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[0].get(abbreviation));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[1].get(abbreviation));
        // Each child is cast to Tree before writing. A handle that yields a value which is not a
        // Tree throws ClassCastException here.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[2].get(abbreviation));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[3].get(abbreviation));
        // This method writes six children, fields 3 through 8. The Accept writer has the same
        // count and numbering.
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[4].get(abbreviation));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[5].get(abbreviation));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[6].get(abbreviation));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[7].get(abbreviation));
    }

    private void write_cobol_tree_cobol_accept(Cobol.Accept accept) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[0].get(accept));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[1].get(accept));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[2].get(accept));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[3].get(accept));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[4].get(accept));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[5].get(accept));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[6].get(accept));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[7].get(accept));
    }

    private void write_cobol_tree_cobol_acceptfromdatestatement(Cobol.AcceptFromDateStatement acceptFromDateStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT.HANDLES[0].get(acceptFromDateStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT.HANDLES[1].get(acceptFromDateStatement));
        // The raw List cast checks only that the value is a List. The element types are not
        // checked here.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT.HANDLES[2].get(acceptFromDateStatement));
    }

    private void write_cobol_tree_cobol_acceptfromescapekeystatement(Cobol.AcceptFromEscapeKeyStatement acceptFromEscapeKeyStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT.HANDLES[0].get(acceptFromEscapeKeyStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT.HANDLES[1].get(acceptFromEscapeKeyStatement));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT.HANDLES[2].get(acceptFromEscapeKeyStatement));
    }

    private void write_cobol_tree_cobol_acceptfrommnemonicstatement(Cobol.AcceptFromMnemonicStatement acceptFromMnemonicStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT.HANDLES[0].get(acceptFromMnemonicStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT.HANDLES[1].get(acceptFromMnemonicStatement));
        // Two children and no list. These take fields 3 and 4 after space and markers.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT.HANDLES[2].get(acceptFromMnemonicStatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT.HANDLES[3].get(acceptFromMnemonicStatement));
    }

    private void write_cobol_tree_cobol_acceptmessagecountstatement(Cobol.AcceptMessageCountStatement acceptMessageCountStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT.HANDLES[0].get(acceptMessageCountStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT.HANDLES[1].get(acceptMessageCountStatement));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT.HANDLES[2].get(acceptMessageCountStatement));
    }

    private void write_cobol_tree_cobol_accessmodeclause(Cobol.AccessModeClause accessModeClause) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCESSMODECLAUSE.HANDLES[0].get(accessModeClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCESSMODECLAUSE.HANDLES[1].get(accessModeClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCESSMODECLAUSE.HANDLES[2].get(accessModeClause));
        // A single child can follow a list, and its number keeps counting from the list's number
        // (list at 3, child at 4).
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCESSMODECLAUSE.HANDLES[3].get(accessModeClause));
    }

    private void write_cobol_tree_cobol_add(Cobol.Add add) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[0].get(add));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[1].get(add));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[2].get(add));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[3].get(add));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[4].get(add));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[5].get(add));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[6].get(add));
    }

    private void write_cobol_tree_cobol_addcorresponding(Cobol.AddCorresponding addCorresponding) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[0].get(addCorresponding));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[1].get(addCorresponding));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[2].get(addCorresponding));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[3].get(addCorresponding));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[4].get(addCorresponding));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[5].get(addCorresponding));
    }

    private void write_cobol_tree_cobol_addto(Cobol.AddTo addTo) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[0].get(addTo));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[1].get(addTo));
        // AddTo alternates list, child, list. Fields 3 and 5 are lists and field 4 sits between
        // them.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[2].get(addTo));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[3].get(addTo));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[4].get(addTo));
    }

    private void write_cobol_tree_cobol_addtogiving(Cobol.AddToGiving addToGiving) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[0].get(addToGiving));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[1].get(addToGiving));
        // This layout runs list, child, list, child, list across fields 3 to 7. Swapping two lines
        // would pair a number with the wrong writer kind.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[2].get(addToGiving));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[3].get(addToGiving));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[4].get(addToGiving));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[5].get(addToGiving));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[6].get(addToGiving));
    }

    private void write_cobol_tree_cobol_alphabetalso(Cobol.AlphabetAlso alphabetAlso) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETALSO.HANDLES[0].get(alphabetAlso));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETALSO.HANDLES[1].get(alphabetAlso));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETALSO.HANDLES[2].get(alphabetAlso));
        // A list can also come after a child, as here (child at 3, list at 4).
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETALSO.HANDLES[3].get(alphabetAlso));
    }

    private void write_cobol_tree_cobol_alphabetclause(Cobol.AlphabetClause alphabetClause) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[0].get(alphabetClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[1].get(alphabetClause));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[2].get(alphabetClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[3].get(alphabetClause));
        // Two children come before the list in this clause, so the list takes field 5.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[4].get(alphabetClause));
    }

    private void write_cobol_tree_cobol_alphabetliteral(Cobol.AlphabetLiteral alphabetLiteral) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[0].get(alphabetLiteral));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[1].get(alphabetLiteral));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[2].get(alphabetLiteral));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[3].get(alphabetLiteral));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[4].get(alphabetLiteral));
    }

    private void write_cobol_tree_cobol_alphabetthrough(Cobol.AlphabetThrough alphabetThrough) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETTHROUGH.HANDLES[0].get(alphabetThrough));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETTHROUGH.HANDLES[1].get(alphabetThrough));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETTHROUGH.HANDLES[2].get(alphabetThrough));
        // Two children only, written as fields 3 and 4.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETTHROUGH.HANDLES[3].get(alphabetThrough));
    }

    private void write_cobol_tree_cobol_alterproceedto(Cobol.AlterProceedTo alterProceedTo) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[0].get(alterProceedTo));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[1].get(alterProceedTo));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[2].get(alterProceedTo));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[3].get(alterProceedTo));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[4].get(alterProceedTo));
    }

    private void write_cobol_tree_cobol_alterstatement(Cobol.AlterStatement alterStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERSTATEMENT.HANDLES[0].get(alterStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERSTATEMENT.HANDLES[1].get(alterStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERSTATEMENT.HANDLES[2].get(alterStatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERSTATEMENT.HANDLES[3].get(alterStatement));
    }

    private void write_cobol_tree_cobol_alteredgoto(Cobol.AlteredGoTo alteredGoTo) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTEREDGOTO.HANDLES[0].get(alteredGoTo));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTEREDGOTO.HANDLES[1].get(alteredGoTo));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTEREDGOTO.HANDLES[2].get(alteredGoTo));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTEREDGOTO.HANDLES[3].get(alteredGoTo));
    }

    private void write_cobol_tree_cobol_alternaterecordkeyclause(Cobol.AlternateRecordKeyClause alternateRecordKeyClause) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[0].get(alternateRecordKeyClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[1].get(alternateRecordKeyClause));
        // Lists sit at both ends here, fields 3 and 6, with two children in fields 4 and 5.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[2].get(alternateRecordKeyClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[3].get(alternateRecordKeyClause));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[4].get(alternateRecordKeyClause));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[5].get(alternateRecordKeyClause));
    }

    private void write_cobol_tree_cobol_andorcondition(Cobol.AndOrCondition andOrCondition) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[0].get(andOrCondition));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[1].get(andOrCondition));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[2].get(andOrCondition));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[3].get(andOrCondition));
        // The list comes last, at field 5, after two single children.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[4].get(andOrCondition));
    }

    private void write_cobol_tree_cobol_argument(Cobol.Argument argument) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARGUMENT.HANDLES[0].get(argument));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARGUMENT.HANDLES[1].get(argument));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARGUMENT.HANDLES[2].get(argument));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARGUMENT.HANDLES[3].get(argument));
    }

    private void write_cobol_tree_cobol_arithmeticexpression(Cobol.ArithmeticExpression arithmeticExpression) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARITHMETICEXPRESSION.HANDLES[0].get(arithmeticExpression));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARITHMETICEXPRESSION.HANDLES[1].get(arithmeticExpression));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARITHMETICEXPRESSION.HANDLES[2].get(arithmeticExpression));
        // One child at 3, then a list at 4. The same shape appears in the ArithmeticExpression and
        // AlphabetAlso writers.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARITHMETICEXPRESSION.HANDLES[3].get(arithmeticExpression));
    }

    private void write_cobol_tree_cobol_assignclause(Cobol.AssignClause assignClause) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ASSIGNCLAUSE.HANDLES[0].get(assignClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ASSIGNCLAUSE.HANDLES[1].get(assignClause));
        // The list comes first at field 3 and is followed by one child at 4.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ASSIGNCLAUSE.HANDLES[2].get(assignClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ASSIGNCLAUSE.HANDLES[3].get(assignClause));
    }
}
