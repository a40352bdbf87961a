package io.moderne.serialization.v3.tree;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.CobolPreprocessor;
import org.dorlerio.marker.Markers;

/**
 * Writes each COBOL preprocessor node type as a fixed sequence of numbered fields. Within a
 * method, tag n always carries the value read through HANDLES[n - 1]. For example, tag 7 in the
 * CompilationUnit writer comes from HANDLES[6]. The tag numbers and their order make up the
 * encoding of each type, so renumbering, reordering or inserting a field changes the output for
 * that type.
 */
public class GeneratedTreeWriter extends TreeWriter {
    /**
     * No id is written for this type, so tag 1 is the prefix space rather than a UUID. Tags 2 and
     * 3 are the markers and the list of child trees.
     */
    private void write_cobol_tree_cobolpreprocessor_chardataline(CobolPreprocessor.CharDataLine node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATALINE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATALINE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATALINE.HANDLES[2].get(node));
    }

    /**
     * Same three-field layout as CharDataLine: space, markers, child list.
     */
    private void write_cobol_tree_cobolpreprocessor_chardatasql(CobolPreprocessor.CharDataSql node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATASQL.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATASQL.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATASQL.HANDLES[2].get(node));
    }

    /**
     * Same three-field layout as CharDataLine: space, markers, child list.
     */
    private void write_cobol_tree_cobolpreprocessor_commententry(CobolPreprocessor.CommentEntry node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMMENTENTRY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMMENTENTRY.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMMENTENTRY.HANDLES[2].get(node));
    }

    /**
     * The compilation unit carries source-file data (path, file attributes, a string, a flag,
     * checksum, two maps) before its tree content, and writes no UUID.
     */
    private void write_cobol_tree_cobolpreprocessor_compilationunit(CobolPreprocessor.CompilationUnit node) {
        // The source path is optional. When it is null, tag 1 is skipped entirely rather than
        // written as an empty value, so the first tag written may be 2. Any non-null path is
        // written through toString(), whatever its type.
        Object sourcePath = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[0].get(node);
        if (sourcePath != null) {
            writeString(1, sourcePath.toString());
        }
        writeFileAttributes(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[1].get(node));
        writeSpace(3, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[4].get(node));
        // The cast unboxes the value, so a null here throws NullPointerException before anything
        // is written for tag 6.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[5].get(node));
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[6].get(node));
        // Two maps go out as tags 8 and 9 in handle order. Swapping the handles would swap which
        // map lands under which tag, with no error.
        writeMap(8, (Map) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[7].get(node));
        writeMap(9, (Map) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[8].get(node));
        // The child list (tag 10) is written before the single trailing child (tag 11).
        writeTreeList(10, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[9].get(node));
        writeTreeChild(11, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[10].get(node));
    }

    /**
     * Same three-field layout as CharDataLine: space, markers, child list.
     */
    private void write_cobol_tree_cobolpreprocessor_compileroption(CobolPreprocessor.CompilerOption node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTION.HANDLES[2].get(node));
    }

    /**
     * Types that carry an id write it first as tag 1, which shifts the space and markers to tags 2
     * and 3.
     */
    private void write_cobol_tree_cobolpreprocessor_compileroptions(CobolPreprocessor.CompilerOptions node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[4].get(node));
    }

    /**
     * No id. Two single children (tags 3 and 4) come before the list (tag 5), and one more child
     * follows it as tag 6.
     */
    private void write_cobol_tree_cobolpreprocessor_compilerxopts(CobolPreprocessor.CompilerXOpts node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[5].get(node));
    }

    /**
     * No id. Three single children follow the space and markers, as tags 3 to 5.
     */
    private void write_cobol_tree_cobolpreprocessor_copysource(CobolPreprocessor.CopySource node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[4].get(node));
    }

    /**
     * Id first, then two children, a list at tag 6, and two trailing children at tags 7 and 8.
     */
    private void write_cobol_tree_cobolpreprocessor_copystatement(CobolPreprocessor.CopyStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[7].get(node));
    }

    /**
     * Unlike CompilationUnit, the source path here comes after id, space and markers, so it is tag
     * 4 rather than tag 1.
     */
    private void write_cobol_tree_cobolpreprocessor_copybook(CobolPreprocessor.Copybook node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[2].get(node));
        // A null path skips tag 4 entirely. Tag 5 is still written next, so tag 4 may be absent
        // from the output.
        Object sourcePath = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[3].get(node);
        if (sourcePath != null) {
            writeString(4, sourcePath.toString());
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[5].get(node));
        // Unboxing cast: a null value throws NullPointerException at this point.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[7].get(node));
        // The child list is tag 9, and the single trailing child is tag 10.
        writeTreeList(9, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[8].get(node));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[9].get(node));
    }

    private void write_cobol_tree_cobolpreprocessor_directoryphrase(CobolPreprocessor.DirectoryPhrase node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobolpreprocessor_ejectstatement(CobolPreprocessor.EjectStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[4].get(node));
    }

    /**
     * Like ExecStatement, but with four single children after the list (tags 5 to 8) instead of
     * three.
     */
    private void write_cobol_tree_cobolpreprocessor_execsqlincludestatement(CobolPreprocessor.ExecSqlIncludeStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[7].get(node));
    }

    /**
     * Id, space and markers, then the list at tag 4, followed by three single children at tags 5
     * to 7.
     */
    private void write_cobol_tree_cobolpreprocessor_execstatement(CobolPreprocessor.ExecStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobolpreprocessor_familyphrase(CobolPreprocessor.FamilyPhrase node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[4].get(node));
    }

    /**
     * No id. Three single children follow the space and markers, as tags 3 to 5.
     */
    private void write_cobol_tree_cobolpreprocessor_pseudotext(CobolPreprocessor.PseudoText node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[4].get(node));
    }

    /**
     * Id, space and markers, then child, list, child as tags 4, 5 and 6.
     */
    private void write_cobol_tree_cobolpreprocessor_replacearea(CobolPreprocessor.ReplaceArea node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[5].get(node));
    }

    /**
     * Same tag layout as ReplaceArea: one child before the list and one after it.
     */
    private void write_cobol_tree_cobolpreprocessor_replacebystatement(CobolPreprocessor.ReplaceByStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[5].get(node));
    }
}
