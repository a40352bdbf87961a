package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;
import org.dorlerio.python.tree.Py;

// Per-node writer methods for Python tree elements, each of which writes the fields of
// one node type in order, reading them through generated proxy handles.
public class GeneratedTreeWriter extends TreeWriter {

    /**
     * Each write passes a tag that is always the handle index plus one, and numbering restarts at
     * 1 in every method. A field added, removed or moved in the proxy's handle order must be
     * matched by the same change here, or values go out under the wrong tag or fail their cast.
     */
    private void write_python_tree_py_comprehensionexpression(Py.ComprehensionExpression obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[0].get(obj));
        // The prefix space is read through an Object cast, so the handle's declared type is not
        // checked at this point, unlike the typed fields that follow.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[2].get(obj));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[4].get(obj));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[5].get(obj));
        // A second space follows the list at tag 7, so it is distinguished from the prefix at tag
        // 2 only by its tag and its place after the list.
        writeSpace(7, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[6].get(obj));
        // The type reference goes last, after all child nodes, at the highest tag of this node.
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[7].get(obj));
    }

    private void write_python_tree_py_comprehensionexpression_clause(Py.ComprehensionExpression.Clause obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[2].get(obj));
        // Clause mixes right-padded, plain child, left-padded and list fields in this order. Each
        // writer is picked by the field's wrapper kind, so swapping two of them breaks the cast
        // even when the tags stay the same.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[4].get(obj));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[5].get(obj));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[6].get(obj));
    }

    private void write_python_tree_py_comprehensionexpression_condition(Py.ComprehensionExpression.Condition obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION.HANDLES[2].get(obj));
        // Condition carries only the common header and one child, so tag 4 is its only content
        // field.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION.HANDLES[3].get(obj));
    }

    private void write_python_tree_py_del(Py.Del obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DEL.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DEL.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DEL.HANDLES[2].get(obj));
        // The deleted targets are written as one right-padded list under a single tag, not one tag
        // per element.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DEL.HANDLES[3].get(obj));
    }

    private void write_python_tree_py_dictliteral(Py.DictLiteral obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[2].get(obj));
        // The entries go out as one container under tag 4, ahead of the type reference.
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[3].get(obj));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[4].get(obj));
    }

    private void write_python_tree_py_errorfrom(Py.ErrorFrom obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[3].get(obj));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_exceptiontype(Py.ExceptionType obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[2].get(obj));
        writeTypeRef(4, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[3].get(obj));
        // This field is read as a primitive boolean, so unlike the reference fields around it, it
        // has no null case here.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[4].get(obj));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_expressionstatement(Py.ExpressionStatement obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONSTATEMENT.HANDLES[0].get(obj));
        // Only the id and the wrapped child are written, with no prefix or markers, so tag 2 is
        // the child here and not a space.
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONSTATEMENT.HANDLES[1].get(obj));
    }

    private void write_python_tree_py_expressiontypetree(Py.ExpressionTypeTree obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONTYPETREE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONTYPETREE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONTYPETREE.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONTYPETREE.HANDLES[3].get(obj));
    }

    private void write_python_tree_py_formattedstring(Py.FormattedString obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[2].get(obj));
        writeString(4, (String) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[3].get(obj));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[4].get(obj));
    }

    private void write_python_tree_py_formattedstring_value(Py.FormattedString.Value obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[2].get(obj));
        // Two right-padded fields follow at tags 4 and 5. They share a writer and a type and
        // differ only in tag and handle index, so swapping the two lines would go unnoticed by the
        // casts.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[3].get(obj));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[4].get(obj));
        // The enum sits between the padded fields and the child, at tag 6.
        writeEnum(6, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[5].get(obj));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[6].get(obj));
    }

    private void write_python_tree_py_keyvalue(Py.KeyValue obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[2].get(obj));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_literaltype(Py.LiteralType obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[3].get(obj));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[4].get(obj));
    }

    private void write_python_tree_py_matchcase(Py.MatchCase obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[3].get(obj));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_matchcase_pattern(Py.MatchCase.Pattern obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[2].get(obj));
        // The enum kind is written before the container at tag 5.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[3].get(obj));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_multiimport(Py.MultiImport obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[2].get(obj));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[3].get(obj));
        // The boolean at tag 5 sits between the right-padded field and the container, so inserting
        // a field before it shifts every tag after it.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[4].get(obj));
        writeContainer(6, (JContainer) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_namedargument(Py.NamedArgument obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[3].get(obj));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_pass(Py.Pass obj) {
        // Pass has no fields beyond the common header of id, prefix and markers.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_PASS.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_PASS.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_PASS.HANDLES[2].get(obj));
    }

    private void write_python_tree_py_slice(Py.Slice obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[2].get(obj));
        // Three right-padded fields are written at tags 4, 5 and 6 in handle order. Their types
        // match, so only this order keeps them apart.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[3].get(obj));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[4].get(obj));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_specialparameter(Py.SpecialParameter obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[2].get(obj));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_star(Py.Star obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[2].get(obj));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_statementexpression(Py.StatementExpression obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STATEMENTEXPRESSION.HANDLES[0].get(obj));
        // As with ExpressionStatement, only the id and the wrapped child are written, with the
        // child at tag 2.
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STATEMENTEXPRESSION.HANDLES[1].get(obj));
    }

    private void write_python_tree_py_trailingelsewrapper(Py.TrailingElseWrapper obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[3].get(obj));
        // The left-padded field ends this node at tag 5, with no type reference after it.
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[4].get(obj));
    }

}
