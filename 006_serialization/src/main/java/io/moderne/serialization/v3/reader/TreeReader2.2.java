package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockDecompressor;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.SourceFile;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.marker.Markers;
import org.dorlerio.quark.Quark;
import org.dorlerio.remote.RemoteArchive;
import org.dorlerio.remote.RemoteFile;
import org.dorlerio.text.PlainText;
import org.dorlerio.tree.ParseError;

/**
 * Reads serialized LST nodes from a {@link TreeCursor}.
 */
public final class TreeReader2 {
    /**
     * Every read method takes fields from this cursor in a fixed order that must match how the
     * node was written. One extra or missing read shifts every later field of the node.
     */
    private TreeCursor input;

    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean lazy;
    private boolean strictMode;

    private @Nullable BlockDecompressor blockDecompressor;

    /**
     * These caches are static and shared by every reader on every thread, hence ConcurrentHashMap.
     * attributes below belongs to one instance and is a plain HashMap, as is the input cursor. One
     * reader must not be used from several threads at once.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();
    private final Map<String, Object> attributes = new HashMap<>();

    private static final Map<String, Constructor<?>> constructorCache = new ConcurrentHashMap<>();

    private static final Map<String, Constructor<?>> builderConstructorsByName = new ConcurrentHashMap<>();

    private static final Map<String, Method> methodsByName = new ConcurrentHashMap<>();

    private static final Map<String, Class<?>> classCache = new ConcurrentHashMap<>();

    /**
     * Reads a Quark from bytes.
     */
    private Quark readQuark(int subtreeSize) {
        // subtreeSize counts bytes from the position at entry, so the caller must already have
        // consumed any tag or length in front of the node. start anchors the final seek.
        int start = input.position();
        // The first long becomes the most significant half of the UUID and the second the least,
        // in the order the UUID(long, long) constructor takes them.
        UUID id = new UUID(input.readLong(), input.readLong());
        Path sourcePath = readPath();
        Markers markers = readMarkers();
        Checksum checksum = readChecksum();
        FileAttributes fileAttributes = readFileAttributes();

        // Seeking to start + subtreeSize leaves the cursor on the first byte after this node,
        // whatever the fields above consumed. The next sibling or parent field is then read from
        // the right place.
        input.seek(start + subtreeSize);

        return new Quark(
                id,
                sourcePath,
                markers,
                checksum,
                fileAttributes
        );
    }

    /**
     * Reads a RemoteArchive from bytes.
     */
    private RemoteArchive readRemoteArchive(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Path sourcePath = readPath();
        Markers markers = readMarkers();
        // Two references are read here but not kept
        readReference();
        readReference();
        // The BOM flag, file attributes, charset name, artifact list and checksum follow in this
        // exact order. Only the artifact list sets this layout apart from readRemoteFile.
        boolean charsetBomMarked = input.readBoolean();
        FileAttributes fileAttributes = readFileAttributes();
        String charsetName = input.readString();
        List<String> artifacts = readStringList();
        Checksum checksum = readChecksum();

        input.seek(start + subtreeSize);

        // The two nulls fill the constructor slots for the references that were read and dropped
        // above.
        return new RemoteArchive(
                id,
                sourcePath,
                markers,
                null,
                null,
                charsetBomMarked,
                fileAttributes,
                charsetName,
                artifacts,
                checksum
        );
    }

    /**
     * Reads a RemoteFile from bytes.
     */
    private RemoteFile readRemoteFile(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Path sourcePath = readPath();
        Markers markers = readMarkers();
        // Two references are read here but not kept
        readReference();
        readReference();
        boolean charsetBomMarked = input.readBoolean();
        FileAttributes fileAttributes = readFileAttributes();
        String charsetName = input.readString();
        Checksum checksum = readChecksum();

        input.seek(start + subtreeSize);

        // As in readRemoteArchive, the two nulls stand where the dropped references were.
        return new RemoteFile(
                id,
                sourcePath,
                markers,
                null,
                null,
                charsetBomMarked,
                fileAttributes,
                charsetName,
                checksum
        );
    }

    /**
     * Reads a PlainText from bytes.
     */
    private PlainText readPlainText(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Path sourcePath = readPath();
        Markers markers = readMarkers();
        String text = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        FileAttributes fileAttributes = readFileAttributes();
        // PlainText stores the checksum before the charset name, the reverse of RemoteArchive and
        // RemoteFile. Each method's order has to follow its own node layout rather than a shared
        // pattern.
        Checksum checksum = readChecksum();
        String charsetName = input.readString();
        List<PlainText.Snippet> snippets = readNullableTreeList();

        input.seek(start + subtreeSize);

        return new PlainText(
                id,
                sourcePath,
                markers,
                text,
                charsetBomMarked,
                fileAttributes,
                checksum,
                charsetName,
                snippets
        );
    }

    /**
     * Reads a ParseError from bytes.
     */
    private ParseError readParseError(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // ParseError stores markers before the source path, unlike the other source files here.
        // Swapping these two reads would misread every field that follows.
        Markers markers = readMarkers();
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String text = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        String charsetName = input.readString();
        // The presence flag comes first. When it is false nothing is read for the nested tree and
        // brokenSourceFile stays null.
        boolean hasBrokenSourceFile = input.readPresent();
        SourceFile brokenSourceFile = null;
        if (hasBrokenSourceFile) {
            // The cast throws ClassCastException if the nested tree is not a SourceFile.
            brokenSourceFile = (SourceFile) readTree();
        }

        // The seek comes after the optional nested tree, so subtreeSize must also cover the broken
        // source file's bytes.
        input.seek(start + subtreeSize);

        return new ParseError(
                id,
                markers,
                sourcePath,
                fileAttributes,
                text,
                charsetBomMarked,
                checksum,
                charsetName,
                brokenSourceFile
        );
    }

    /**
     * Reads a AnnotatedType from bytes.
     */
    private J.AnnotatedType readAnnotatedType(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        // Despite the names, postFix holds the Space and prefix the Markers. Every J reader passes
        // them to the constructor in that order, right after the id.
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        TypeTree typeExpression = (TypeTree) readTree();

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.AnnotatedType(
                id,
                postFix,
                prefix,
                annotations,
                typeExpression
        );
    }

    /**
     * Reads a Annotation from bytes.
     */
    private J.Annotation readAnnotation(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        NameTree annotationType = (NameTree) readTree();
        // The three class names stand for the container, its padding wrapper and the Space type.
        // Every container field in this reader passes the same three.
        JContainer<Expression> arguments = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Annotation(
                id,
                postFix,
                prefix,
                annotationType,
                arguments
        );
    }

    /**
     * Reads a ArrayAccess from bytes.
     */
    private J.ArrayAccess readArrayAccess(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression indexed = (Expression) readTree();
        J.ArrayDimension dimension = (J.ArrayDimension) readTree();
        // The type is not stored inline. The stream holds an int index that typeTable.typeAt
        // resolves, so the type is always read as a single int after the child trees.
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ArrayAccess(
                id,
                postFix,
                prefix,
                indexed,
                dimension,
                type
        );
    }

    /**
     * Reads a ArrayDimension from bytes.
     */
    private J.ArrayDimension readArrayDimension(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Expression> index = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ArrayDimension(
                id,
                postFix,
                prefix,
                index
        );
    }

    /**
     * Reads a ArrayType from bytes.
     */
    private J.ArrayType readArrayType(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        TypeTree elementType = (TypeTree) readTree();
        List<J.Annotation> annotations = (List<J.Annotation>) readNullableTreeList();
        JLeftPadded<Space> dimension = (JLeftPadded<Space>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ArrayType(
                id,
                postFix,
                prefix,
                elementType,
                annotations,
                dimension,
                type
        );
    }

    /**
     * Reads a Assert from bytes.
     */
    private J.Assert readAssert(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression condition = (Expression) readTree();
        JLeftPadded<Expression> detail = (JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Assert(
                id,
                postFix,
                prefix,
                condition,
                detail
        );
    }

    /**
     * Reads a Assignment from bytes.
     */
    private J.Assignment readAssignment(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression variable = (Expression) readTree();
        JLeftPadded<Expression> assignment = (JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Assignment(
                id,
                postFix,
                prefix,
                variable,
                assignment,
                type
        );
    }

    /**
     * Reads a AssignmentOperation from bytes.
     */
    private J.AssignmentOperation readAssignmentOperation(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression variable = (Expression) readTree();
        JLeftPadded<J.AssignmentOperation.Type> operator = (JLeftPadded<J.AssignmentOperation.Type>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The operator sits between the two operand trees, so the right-hand side is only reached
        // after the left-padded operator is consumed.
        Expression assignment = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.AssignmentOperation(
                id,
                postFix,
                prefix,
                variable,
                operator,
                assignment,
                type
        );
    }

    /**
     * Reads a Binary from bytes.
     */
    private J.Binary readBinary(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression left = (Expression) readTree();
        JLeftPadded<J.Binary.Type> operator = (JLeftPadded<J.Binary.Type>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression right = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Binary(
                id,
                postFix,
                prefix,
                left,
                operator,
                right,
                type
        );
    }

    /**
     * Reads a Block from bytes.
     */
    private J.Block readBlock(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Boolean> static_ = (JRightPadded<Boolean>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Casting through List<?> lets the list be viewed with the narrower element type. The cast
        // is unchecked, so a wrong element type shows up only when an element is used.
        List<JRightPadded<Statement>> statements = (List<JRightPadded<Statement>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The closing Space is read after all statements, so it is the last field of the block in
        // the stream.
        Space end = (Space) readSpace(Space.class);

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Block(
                id,
                postFix,
                prefix,
                static_,
                statements,
                end
        );
    }

    /**
     * Reads a Break from bytes.
     */
    private J.Break readBreak(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // label stays null unless the presence flag read next is true. When the flag is false
        // nothing more is read for the label.
        J.Identifier label = null;
        boolean hasLabel = input.readPresent();
        if (hasLabel) {
            label = (J.Identifier) readTree();
        }

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Break(
                id,
                postFix,
                prefix,
                label
        );
    }

    /**
     * Reads a Case from bytes.
     */
    private J.Case readCase(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // The case type is stored as an ordinal. Reordering or inserting constants in J.Case.Type
        // changes the meaning of data already written. An int outside 0..values().length-1 throws
        // ArrayIndexOutOfBoundsException.
        J.Case.Type type = J.Case.Type.values()[input.readInt()];
        // pattern and guard each carry their own presence flag and are read only when it is set.
        // The containers between them go through the nullable container reader instead.
        Expression pattern = null;
        boolean hasPattern = input.readPresent();
        if (hasPattern) {
            pattern = (Expression) readTree();
        }
        // The raw JContainer type drops the element type. Whatever the stream holds is passed to
        // the J.Case constructor unchecked.
        JContainer expressions = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer caseLabels = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression guard = null;
        boolean hasGuard = input.readPresent();
        if (hasGuard) {
            guard = (Expression) readTree();
        }
        JContainer statements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Case(
                id,
                postFix,
                prefix,
                type,
                pattern,
                expressions,
                caseLabels,
                guard,
                statements,
                body
        );
    }

    /**
     * Reads a Kind from bytes.
     */
    private J.ClassDeclaration.Kind readClassDeclarationKind(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        // This uses the same ordinal encoding as the case type. The index into
        // J.ClassDeclaration.Kind.Type.values() must match the declaration order used when
        // writing, and an out-of-range value throws.
        J.ClassDeclaration.Kind.Type type = J.ClassDeclaration.Kind.Type.values()[input.readInt()];

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ClassDeclaration.Kind(
                id,
                postFix,
                prefix,
                annotations,
                type
        );
    }

    /**
     * Reads a ClassDeclaration from bytes.
     */
    private J.ClassDeclaration readClassDeclaration(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        List<J.Modifier> modifiers = (List<J.Modifier>) readTreeList();
        J.ClassDeclaration.Kind kind = (J.ClassDeclaration.Kind) readTree();
        J.Identifier name = (J.Identifier) readTree();
        JContainer<J.TypeParameter> typeParameters = (JContainer<J.TypeParameter>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer<Statement> primaryConstructor = (JContainer<Statement>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded<TypeTree> extendings = (JLeftPadded<TypeTree>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer<TypeTree> implementings = (JContainer<TypeTree>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer<TypeTree> permittings = (JContainer<TypeTree>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The body is read by the generic readTree and cast. A subtree that is not a Block throws
        // ClassCastException here.
        J.Block body = (J.Block) readTree();
        // The cast throws ClassCastException if the table entry at this index is not a
        // FullyQualified type.
        JavaType.FullyQualified type = (JavaType.FullyQualified) typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ClassDeclaration(
                id,
                postFix,
                prefix,
                annotations,
                modifiers,
                kind,
                name,
                typeParameters,
                primaryConstructor,
                extendings,
                implementings,
                permittings,
                body,
                type
        );
    }

    /**
     * Reads a CompilationUnit from bytes.
     */
    private J.CompilationUnit readCompilationUnit5(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // Here the path, file attributes, charset and checksum come after the Space and Markers.
        // The Quark and remote readers put the path straight after the id instead.
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        JRightPadded<J.Package> packageDeclaration = (JRightPadded<J.Package>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List<JRightPadded<J.Import>> imports = (List<JRightPadded<J.Import>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List<J.ClassDeclaration> classes = (List<J.ClassDeclaration>) readTreeList();
        // The end-of-file Space follows the class list and must be the last field read for the
        // compilation unit.
        Space eof = (Space) readSpace(Space.class);

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.CompilationUnit(
                id,
                postFix,
                prefix,
                sourcePath,
                fileAttributes,
                charsetName,
                charsetBomMarked,
                checksum,
                packageDeclaration,
                imports,
                classes,
                eof
        );
    }

    /**
     * Reads a Continue from bytes.
     */
    private J.Continue readContinue2(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        J.Identifier label = null;
        boolean hasLabel = input.readPresent();
        if (hasLabel) {
            label = (J.Identifier) readTree();
        }

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Continue(
                id,
                postFix,
                prefix,
                label
        );
    }

    /**
     * Reads a ControlParentheses from bytes.
     */
    private J.ControlParentheses readControlParentheses(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Expression> tree = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ControlParentheses(
                id,
                postFix,
                prefix,
                tree
        );
    }

    /**
     * Reads a DeconstructionPattern from bytes.
     */
    private J.DeconstructionPattern readDeconstructionPattern(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression deconstructor = (Expression) readTree();
        JContainer<J> nested = (JContainer<J>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.DeconstructionPattern(
                id,
                postFix,
                prefix,
                deconstructor,
                nested,
                type
        );
    }

    /**
     * Reads a DoWhileLoop from bytes.
     */
    private J.DoWhileLoop readDoWhileLoop(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Statement> body = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The condition is read after the body, following do-while source order. It is a
        // left-padded ControlParentheses, not a bare expression.
        JLeftPadded<J.ControlParentheses<Expression>> condition = (JLeftPadded<J.ControlParentheses<Expression>>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.DoWhileLoop(
                id,
                postFix,
                prefix,
                body,
                condition
        );
    }

    /**
     * Reads a Empty from bytes.
     */
    private J.Empty readEmpty(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Empty(
                id,
                postFix,
                prefix
        );
    }

    /**
     * Reads a EnumValue from bytes.
     */
    private J.EnumValue readEnumValue(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        J.Identifier name = (J.Identifier) readTree();
        // initializer is read only when its presence flag is set, and stays null otherwise.
        J.NewClass initializer = null;
        boolean hasInitializer = input.readPresent();
        if (hasInitializer) {
            initializer = (J.NewClass) readTree();
        }

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.EnumValue(
                id,
                postFix,
                prefix,
                annotations,
                name,
                initializer
        );
    }

    /**
     * Reads a EnumValueSet from bytes.
     */
    private J.EnumValueSet readEnumValueSet(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<JRightPadded<J.EnumValue>> enums = (List<JRightPadded<J.EnumValue>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // terminatedWithSemicolon is a plain boolean that follows the whole enum list in the
        // stream.
        boolean terminatedWithSemicolon = input.readBoolean();

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.EnumValueSet(
                id,
                postFix,
                prefix,
                enums,
                terminatedWithSemicolon
        );
    }

    /**
     * Reads a Erroneous from bytes.
     */
    private J.Erroneous readErroneous(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // The erroneous node keeps its source only as a string, with no child trees to read.
        String text = input.readString();

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Erroneous(
                id,
                postFix,
                prefix,
                text
        );
    }

    /**
     * Reads a FieldAccess from bytes.
     */
    private J.FieldAccess readFieldAccess(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression target = (Expression) readTree();
        JLeftPadded<J.Identifier> name = (JLeftPadded<J.Identifier>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.FieldAccess(
                id,
                postFix,
                prefix,
                target,
                name,
                type
        );
    }

    /**
     * Reads a Control from bytes.
     */
    private J.ForEachLoop.Control readForEachLoopControl(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Statement> variable = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded<Expression> iterable = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ForEachLoop.Control(
                id,
                postFix,
                prefix,
                variable,
                iterable
        );
    }

    /**
     * Reads a ForEachLoop from bytes.
     */
    private J.ForEachLoop readForEachLoop(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        J.ForEachLoop.Control control = (J.ForEachLoop.Control) readTree();
        JRightPadded<Statement> body = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ForEachLoop(
                id,
                postFix,
                prefix,
                control,
                body
        );
    }

    /**
     * Reads a Control from bytes.
     */
    private J.ForLoop.Control readForLoopControl(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // init and update are lists, while condition is a single padded value. The three are read
        // in loop-header order: init, condition, update.
        List<JRightPadded<Statement>> init = (List<JRightPadded<Statement>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded<Expression> condition = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List<JRightPadded<Statement>> update = (List<JRightPadded<Statement>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ForLoop.Control(
                id,
                postFix,
                prefix,
                init,
                condition,
                update
        );
    }

}
