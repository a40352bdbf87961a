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
import org.dorlerio.quark.Quark;
import org.dorlerio.scala.tree.S;

/**
 * Each private writer emits one tree type as numbered fields, read straight from the object
 * through the handle table for that type. The numbers are the keys in the stream, so renumbering
 * or reusing one breaks streams already written with the old keys. Field N is always read from
 * HANDLES[N - 1].
 */
public class GeneratedTreeWriter extends TreeWriter {
    /**
     * Fields run id, prefix, markers, then the type's own parts, with the type reference last. The
     * left-padded value is field 5 and is read from HANDLES[4].
     */
    private void write_python_tree_py_typealias(Py.TypeAlias $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[3].get($t));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[4].get($t));
        writeTypeRef(6, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[5].get($t));
    }
    private void write_python_tree_py_typehint(Py.TypeHint $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[3].get($t));
        writeTypeRef(5, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[4].get($t));
    }
    private void write_python_tree_py_typehintedexpression(Py.TypeHintedExpression $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[3].get($t));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[4].get($t));
        writeTypeRef(6, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[5].get($t));
    }
    private void write_python_tree_py_uniontype(Py.UnionType $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[2].get($t));
        writeRightPaddedList(4, (java.util.List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[3].get($t));
        writeTypeRef(5, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[4].get($t));
    }
    private void write_python_tree_py_variablescope(Py.VariableScope $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[2].get($t));
        writeEnum(4, (java.lang.Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[3].get($t));
        writeRightPaddedList(5, (java.util.List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[4].get($t));
    }
    private void write_python_tree_py_yieldfrom(Py.YieldFrom $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[3].get($t));
        writeTypeRef(5, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[4].get($t));
    }
    /**
     * This layout differs from the tree types. There is no prefix space, so markers follow the
     * path at field 3, and checksum and file attributes take fields 4 and 5.
     */
    private void write_quark_quark(Quark $t) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[0].get($t));
        {
            // The path is kept as a plain Object and written through toString(). For example, a
            // path of src/a.sc is stored as that text.
            Object sourcePath = GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[1].get($t);
            // A null path writes nothing for field 2, so the field is absent rather than empty.
            // The markers still keep field 3.
            if (sourcePath != null) {
                writeString(2, sourcePath.toString());
            }
        }
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[2].get($t));
        writeChecksum(4, (Object) GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[3].get($t));
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[4].get($t));
    }
    private void write_scala_tree_s_alternative(S.Alternative $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_ALTERNATIVE.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_ALTERNATIVE.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_ALTERNATIVE.HANDLES[2].get($t));
        writeContainer(4, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_ALTERNATIVE.HANDLES[3].get($t));
    }
    private void write_scala_tree_s_annotatedexpression(S.AnnotatedExpression $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[3].get($t));
        writeSpace(5, GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[4].get($t));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[5].get($t));
        writeTypeRef(7, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[6].get($t));
    }
    private void write_scala_tree_s_anonymousgiven(S.AnonymousGiven $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[2].get($t));
        writeTreeList(4, (java.util.List) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[3].get($t));
        writeTreeList(5, (java.util.List) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[4].get($t));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[5].get($t));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[6].get($t));
    }
    private void write_scala_tree_s_binding(S.Binding $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[3].get($t));
        writeSpace(5, GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[4].get($t));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[5].get($t));
        writeTypeRef(7, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[6].get($t));
    }
    /**
     * Here the source path is field 4, after id, prefix and markers. The remaining source-file
     * fields run from 5 to 8, ahead of the padded element and the list at 9 and 10.
     */
    private void write_scala_tree_s_compilationunit(S.CompilationUnit $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[2].get($t));
        {
            // As with Quark, a null path leaves field 4 out of the stream, and any other value is
            // written as its toString() text.
            Object sourcePath = GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[3].get($t);
            if (sourcePath != null) {
                writeString(4, sourcePath.toString());
            }
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[4].get($t));
        writeString(6, (String) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[5].get($t));
        // The boolean is cast from the handle's result. A null in that field would fail the
        // unboxing here, before anything else is written for this unit.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[6].get($t));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[7].get($t));
        writeRightPadded(9, (JRightPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[8].get($t));
        writeRightPaddedList(10, (java.util.List) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[9].get($t));
        // The space written last, at field 11, comes after the list.
        writeSpace(11, GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[10].get($t));
    }
    private void write_scala_tree_s_export(S.Export $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[3].get($t));
        writeSpace(5, GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[4].get($t));
        writeContainer(6, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[5].get($t));
    }
    /**
     * Only the id and the wrapped child are written. This type has no prefix or markers of its own
     * in the stream.
     */
    private void write_scala_tree_s_expressionstatement(S.ExpressionStatement $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPRESSIONSTATEMENT.HANDLES[0].get($t));
        writeTreeChild(2, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPRESSIONSTATEMENT.HANDLES[1].get($t));
    }
    private void write_scala_tree_s_extensionmethods(S.ExtensionMethods $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[2].get($t));
        writeContainer(4, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[3].get($t));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[4].get($t));
    }
    /**
     * Field 5 is not a tree part but an int written by hand. It is the only field in this file
     * that bypasses the typed write helpers.
     */
    private void write_scala_tree_s_for(S.For $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[2].get($t));
        writeContainer(4, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[3].get($t));
            {
                // The int is written as an unsigned varint, so it is kept only for values other
                // than zero. For example, 2 gives a key for field 5 followed by the varint 2, and
                // 0 gives no bytes at all.
                int enumeratorsKind = (int) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[4].get($t);
                // zero is the default and is left out of the stream
                if (enumeratorsKind != 0) {
                    // The key has to come before the raw varint. Without it, a reader would see a
                    // value with no field number in front of it.
                    writeFieldKey(5, 0);
                    out.writeUnsignedVarint(enumeratorsKind);
                }
            }
        // The boolean keeps field 6 even when field 5 was skipped. Keys stay fixed, so the
        // numbering does not shift.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[5].get($t));
        writeSpace(7, GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[6].get($t));
        writeTreeChild(8, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[7].get($t));
        writeTypeRef(9, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[8].get($t));
    }
    /**
     * The enum sits at field 4, between markers and the first child. Fields 5 and 7 are children,
     * with a space at 6 between them.
     */
    private void write_scala_tree_s_for_enumerator(S.For.Enumerator $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[2].get($t));
        writeEnum(4, (java.lang.Enum) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[3].get($t));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[4].get($t));
        writeSpace(6, GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[5].get($t));
        writeTreeChild(7, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[6].get($t));
    }
    /**
     * The function's padded element comes before the argument container.
     */
    private void write_scala_tree_s_functioncall(S.FunctionCall $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[2].get($t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[3].get($t));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[4].get($t));
        // The type reference is cast to JavaType.Method rather than JavaType. A value of any other
        // JavaType kind in this field fails the cast here.
        writeTypeRef(6, (org.dorlerio.java.tree.JavaType.Method) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[5].get($t));
    }
    private void write_scala_tree_s_functiontype(S.FunctionType $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[2].get($t));
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[3].get($t));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[4].get($t));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[5].get($t));
        writeTypeRef(7, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[6].get($t));
    }
    /**
     * Fields 4 to 6 hold a padded element, a space, and then a container, in that order.
     */
    private void write_scala_tree_s_import(S.Import $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[2].get($t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[3].get($t));
        writeSpace(5, GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[4].get($t));
        writeContainer(6, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[5].get($t));
    }
}
