package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.CobolPreprocessor;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.controlm.tree.ControlM;
import org.dorlerio.marker.Markers;

/**
 * Decodes COBOL, COBOL preprocessor and Control-M tree nodes from a TreeCursor. Every node reader
 * takes the byte length of its record and leaves the cursor exactly at the record's end.
 */
public final class TreeReader2 {

    /**
     * Static, so every reader instance shares one map. ConcurrentHashMap lets several threads read
     * trees at the same time without extra locking.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * All reads advance this cursor. Every node reader seeks it to start + length before
     * returning.
     */
    private TreeCursor input;
    private JavaTypeReader typeTable;
    private boolean lazy;
    private boolean strictMode;

    /**
     * The record layout is space, markers, name, then word. The byte order must match the order
     * the writer used, or every later field is misread.
     */
    private Cobol.WriteAdvancingLines readWriteAdvancingLines(int length) {
        int start = input.position();
        // Java evaluates constructor arguments left to right, so their order here is the order on
        // the wire. Reordering arguments, even ones of the same type, silently misaligns the
        // stream.
        Cobol.WriteAdvancingLines n =  new Cobol.WriteAdvancingLines(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (Name) readTree(),
                (Cobol.Word) readTree()
        );
        // Seeking to start + length keeps the cursor aligned even if the fields took fewer bytes
        // than the record holds. With start 100 and length 40, the next record is read from 140
        // whether the fields used 36 or 40 bytes.
        input.seek(start + length);
        return n;
    }

    /**
     * Same layout as the other node readers, with a single Name child after space and markers.
     */
    private Cobol.WriteAdvancingMnemonic readWriteAdvancingMnemonic(int length) {
        int start = input.position();
        Cobol.WriteAdvancingMnemonic n = new Cobol.WriteAdvancingMnemonic(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (Name) readTree()
        );
        input.seek(start + length);
        return n;
    }

    private Cobol.WriteAdvancingPage readWriteAdvancingPage(int length) {
        int start = input.position();
        Cobol.WriteAdvancingPage n = new Cobol.WriteAdvancingPage(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (Cobol.Word) readTree()
        );
        input.seek(start + length);
        return n;
    }

    /**
     * The list comes before the trailing Cobol child. Keep that order in step with the writer.
     */
    private Cobol.WriteAdvancingPhrase readWriteAdvancingPhrase(int length) {
        int start = input.position();
        Cobol.WriteAdvancingPhrase n = new Cobol.WriteAdvancingPhrase(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList(),
                (Cobol) readTree());
        input.seek(start + length);
        return n;
    }

    private Cobol.WriteFromPhrase readWriteFromPhrase(int length) {
        int start = input.position();
        Cobol.WriteFromPhrase n = new Cobol.WriteFromPhrase(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (Cobol.Word) readTree(),
                (Name) readTree()
        );
        input.seek(start + length);
        return n;
    }

    /**
     * The record holds no id. Only space, markers and a list of children are read.
     */
    private CobolPreprocessor.CharData readCharData(int length) {
        int start = input.position();
        CobolPreprocessor.CharData n = new CobolPreprocessor.CharData(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList()
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.CharDataLine readCharDataLine(int length) {
        int start = input.position();
        CobolPreprocessor.CharDataLine n = new
                CobolPreprocessor.CharDataLine(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList()
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.CharDataSql readCharDataSql(int length) {
        int start = input.position();
        CobolPreprocessor.CharDataSql n =
                new CobolPreprocessor.CharDataSql(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.CommentEntry readCommentEntry2(int length) {
        int start = input.position();
        CobolPreprocessor.CommentEntry n =
                new CobolPreprocessor.CommentEntry(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * Fields are read into locals first so the two skipped fields can be consumed at their wire
     * position while the constructor still gets them in its own order.
     */
    private CobolPreprocessor.CompilationUnit readCompilationUnit2(int length) {
        int start = input.position();
        Path path = readPath();
        FileAttributes attributes = readFileAttributes();
        org.dorlerio.cobol.tree.Space space = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The charset is read as a string and passed through unchanged.
        String charset = input.readString();
        boolean bomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        // two serialized fields are skipped and passed on as null
        skipNull();
        skipNull();
        // The raw List type is passed straight to the constructor, so element types are not
        // checked here.
        List list = readTreeList();
        CobolPreprocessor.Word word = (CobolPreprocessor.Word) readTree();
        // The seek happens before construction. A wrong length would still build the node but
        // leave the cursor misplaced for the next record.
        input.seek(start + length);
        return new CobolPreprocessor.CompilationUnit(path, attributes, space, markers, charset, bomMarked, checksum,
                null, null, list, word);
    }

    private CobolPreprocessor.CompilerOption readCompilerOption(int length) {
        int start = input.position();
        CobolPreprocessor.CompilerOption n =
                new CobolPreprocessor.CompilerOption(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * The id is stored as two longs. The first is the UUID's most significant bits and the second
     * its least significant bits, per the UUID(long, long) constructor.
     */
    private CobolPreprocessor.CompilerOptions readCompilerOptions(int length) {
        int start = input.position();
        CobolPreprocessor.CompilerOptions n =
                new CobolPreprocessor.CompilerOptions(
                        new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.CompilerXOpts readCompilerXOpts(int length) {
        int start = input.position();
        CobolPreprocessor.CompilerXOpts n =
                new CobolPreprocessor.CompilerXOpts(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        (CobolPreprocessor.Word) readTree(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * Each optional child is preceded by a presence flag. When the flag is false, nothing else is
     * read for that field and it becomes null.
     */
    private CobolPreprocessor.CopySource readCopySource(int length) {
        int start = input.position();
        // Both optional words read their own flag, so an absent first word still leaves a flag for
        // the second on the wire.
        CobolPreprocessor.CopySource n =
                new CobolPreprocessor.CopySource(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        input.readNotNull() ? (CobolPreprocessor.Word) readTree() : null,
                        input.readNotNull() ? (CobolPreprocessor.Word) readTree() : null
                );
        input.seek(start + length);
        return n;
    }

    /**
     * The optional Copybook comes last and may be null when its presence flag is false.
     */
    private CobolPreprocessor.CopyStatement readCopyStatement(int length) {
        int start = input.position();
        CobolPreprocessor.CopyStatement n =
                new CobolPreprocessor.CopyStatement(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        (CobolPreprocessor.CopySource) readTree(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree(),
                        input.readNotNull() ? (CobolPreprocessor.Copybook) readTree() : null
                );
        input.seek(start + length);
        return n;
    }

    /**
     * A Copybook carries its own path, file attributes, charset, BOM flag and checksum, read in
     * the same order as a compilation unit's header, but after the id, space and markers.
     */
    private CobolPreprocessor.Copybook readCopybook(int length) {
        int start = input.position();
        CobolPreprocessor.Copybook n =
                new CobolPreprocessor.Copybook(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readPath(),
                        readFileAttributes(),
                        input.readString(),
                        input.readBoolean(),
                        readChecksum(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.DirectoryPhrase readDirectoryPhrase(int length) {
        int start = input.position();
        CobolPreprocessor.DirectoryPhrase n =
                new CobolPreprocessor.DirectoryPhrase(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.EjectStatement readEjectStatement(int length) {
        int start = input.position();
        CobolPreprocessor.EjectStatement n = new CobolPreprocessor.EjectStatement(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor.Word) readTree(),
                input.readNotNull() ? (CobolPreprocessor.Word) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    /**
     * Two optional children at the end each have their own flag. The order is the optional word
     * first, then the copybook.
     */
    private CobolPreprocessor.ExecSqlIncludeStatement readExecSqlIncludeStatement(int length) {
        int start = input.position();
        CobolPreprocessor.ExecSqlIncludeStatement n = new CobolPreprocessor.ExecSqlIncludeStatement(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList(),
                (CobolPreprocessor.Word) readTree(),
                (CobolPreprocessor.Word) readTree(),
                input.readNotNull() ? (CobolPreprocessor.Word) readTree() : null,
                input.readNotNull() ? (CobolPreprocessor.Copybook) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    /**
     * The second child is cast only to the CobolPreprocessor base type, so any preprocessor node
     * is accepted there.
     */
    private CobolPreprocessor.ExecStatement readExecStatement(int length) {
        int start = input.position();
        CobolPreprocessor.ExecStatement n = new CobolPreprocessor.ExecStatement(
                new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList(),
                (CobolPreprocessor) readTree(),
                (CobolPreprocessor.Word) readTree(),
                input.readNotNull() ? (CobolPreprocessor.Word) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.FamilyPhrase readFamilyPhrase(int length) {
        int start = input.position();
        CobolPreprocessor.FamilyPhrase n = new CobolPreprocessor.FamilyPhrase(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor.Word) readTree(),
                (CobolPreprocessor.Word) readTree()
        );
        input.seek(start + length);
        return n;
    }

    /**
     * The middle CharData is optional and flagged. The surrounding words are always present.
     */
    private CobolPreprocessor.PseudoText readPseudoText(int length) {
        int start = input.position();
        CobolPreprocessor.PseudoText n =
                new CobolPreprocessor.PseudoText(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        input.readNotNull() ? (CobolPreprocessor.CharData) readTree() : null,
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * readNullableTreeList is used where the list field itself may be absent rather than merely
     * empty. Mixing it up with readTreeList shifts the stream.
     */
    private CobolPreprocessor.ReplaceArea readReplaceArea(int length) {
        int start = input.position();
        CobolPreprocessor.ReplaceArea n = new CobolPreprocessor.ReplaceArea(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor.ReplaceByStatement) readTree(),
                readNullableTreeList(),
                input.readNotNull() ? (CobolPreprocessor.ReplaceOffStatement) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.ReplaceByStatement readReplaceByStatement(int length) {
        int start = input.position();
        CobolPreprocessor.ReplaceByStatement n =
                new CobolPreprocessor.ReplaceByStatement(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * The two nullable lists are read back to back, and each carries its own null marker. The
     * optional FamilyPhrase comes last.
     */
    private CobolPreprocessor.ReplaceClause readReplaceClause(int length) {
        int start = input.position();
        CobolPreprocessor.ReplaceClause n = new CobolPreprocessor.ReplaceClause(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor) readTree(),
                (CobolPreprocessor.Word) readTree(),
                (CobolPreprocessor) readTree(),
                readNullableTreeList(),
                readNullableTreeList(),
                input.readNotNull() ? (CobolPreprocessor.FamilyPhrase) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.ReplaceOffStatement readReplaceOffStatement(int length) {
        int start = input.position();
        CobolPreprocessor.ReplaceOffStatement n =
                new CobolPreprocessor.ReplaceOffStatement(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.ReplacingPhrase readReplacingPhrase(int length) {
        int start = input.position();
        CobolPreprocessor.ReplacingPhrase n =
                new CobolPreprocessor.ReplacingPhrase(
                        new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * The trailing word is optional and flagged, like the one in EjectStatement and
     * TitleStatement.
     */
    private CobolPreprocessor.SkipStatement readSkipStatement(int length) {
        int start = input.position();
        CobolPreprocessor.SkipStatement n =
                new CobolPreprocessor.SkipStatement(
                        new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        input.readNotNull() ? (CobolPreprocessor.Word) readTree() : null
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.TitleStatement readTitleStatement(int length) {
        int start = input.position();
        CobolPreprocessor.TitleStatement n = new CobolPreprocessor.TitleStatement(
                new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor.Word) readTree(),
                (CobolPreprocessor.Word) readTree(),
                input.readNotNull() ? (CobolPreprocessor.Word) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    /**
     * A preprocessor Word wraps a Cobol.Word child, so reading it recurses into the COBOL node
     * reader.
     */
    private CobolPreprocessor.Word readWord2(int length) {
        int start = input.position();
        CobolPreprocessor.Word n =
                new CobolPreprocessor.Word(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (Cobol.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * Control-M nodes use their own Space type. The class passed to readSpace and the cast name
     * the same Space type, not the COBOL one.
     */
    private ControlM.ApplicationFormSection readApplicationFormSection(int length) {
        int start = input.position();
        ControlM.ApplicationFormSection n =
                new ControlM.ApplicationFormSection(
                        new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class),
                        readMarkers(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

}
