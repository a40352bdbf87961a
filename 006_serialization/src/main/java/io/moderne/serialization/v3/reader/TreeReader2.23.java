package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.golang.tree.Go$KeyValue;
import org.dorlerio.golang.tree.Go$MapType;
import org.dorlerio.golang.tree.Go$MultiAssignment;
import org.dorlerio.golang.tree.Go$PointerType;
import org.dorlerio.golang.tree.Go$Send;
import org.dorlerio.golang.tree.Go$SliceExpr;
import org.dorlerio.golang.tree.Go$StatementExpression;
import org.dorlerio.golang.tree.Go$StructType;
import org.dorlerio.golang.tree.Go$TypeDecl;
import org.dorlerio.golang.tree.Go$TypeList;
import org.dorlerio.groovy.tree.G$Binary;
import org.dorlerio.groovy.tree.G$CompilationUnit;
import org.dorlerio.groovy.tree.G$ExpressionStatement;
import org.dorlerio.groovy.tree.G$GString;
import org.dorlerio.groovy.tree.G$GString$Value;
import org.dorlerio.groovy.tree.G$ListLiteral;
import org.dorlerio.groovy.tree.G$MapEntry;
import org.dorlerio.groovy.tree.G$MapLiteral;
import org.dorlerio.groovy.tree.G$Range;
import org.dorlerio.groovy.tree.G$TupleExpression;
import org.dorlerio.groovy.tree.G$Unary;
import org.dorlerio.hcl.tree.Hcl$Attribute;
import org.dorlerio.hcl.tree.Hcl$AttributeAccess;
import org.dorlerio.hcl.tree.Hcl$Binary;
import org.dorlerio.hcl.tree.Hcl$Block;
import org.dorlerio.hcl.tree.Hcl$Conditional;
import org.dorlerio.hcl.tree.Hcl$ConfigFile;
import org.dorlerio.hcl.tree.Hcl$Empty;
import org.dorlerio.hcl.tree.Hcl$ForIntro;
import org.dorlerio.hcl.tree.Hcl$ForObject;
import org.dorlerio.hcl.tree.Hcl$Identifier;
import org.dorlerio.hcl.tree.HclContainer;
import org.dorlerio.hcl.tree.HclLeftPadded;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J$Block;
import org.dorlerio.java.tree.J$Identifier;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.marker.Markers;

/**
 * Decodes tree nodes from the {@link TreeCursor} byte stream.
 */
public final class TreeReader2 {
    /**
     * Every read method advances this cursor. Fields must be consumed in exactly the order the
     * record was written.
     */
    private TreeCursor input;
    private JavaTypeReader typeTable;
    /**
     * The marker table may be null.
     */
    private @Nullable MarkerTable2 markerTable;

    private boolean lazy;

    private boolean strictMode;

    /**
     * This map is static, so every TreeReader2 instance shares it. ConcurrentHashMap allows
     * several threads to use it at once.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    private Go$KeyValue readGoKeyValue(int size) {
        // The record takes exactly size bytes from here. The reader remembers where the record
        // ends so it can put the cursor past the record once its fields are read. For example, at
        // position 100 with size 40, end is 140 and the next record starts at 140.
        int end = input.position() + size;
        // Java evaluates constructor arguments left to right. So the first long read is the most
        // significant half of the id and the second is the least significant half. Swapping the
        // two reads would build a different UUID.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression key = (Expression) readTree();
        // Padding wrappers are named by two strings: the wrapper type and the space type inside
        // it. Java and Go nodes use JLeftPadded with the Java Space, while HCL nodes use
        // HclLeftPadded with the HCL Space.
        JLeftPadded value = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Seeking to end, instead of relying on the field reads, leaves the cursor on the record
        // boundary even when the fields used fewer bytes than size. Any trailing bytes are
        // skipped. Every reader in this class finishes this way before it constructs the node.
        input.seek(end);
        return new Go$KeyValue(id, prefix, markers, key, value);
    }

    private Go$MapType readGoMapType(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Space keyPrefix = (Space) readSpace(Space.class);
        JRightPadded key = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression value = (Expression) readTree();
        input.seek(end);
        return new Go$MapType(id, prefix, markers, keyPrefix, key, value);
    }

    private Go$MultiAssignment readGoMultiAssignment(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The left-hand list, the operator and the value list are read in this fixed order, with
        // the operator between the two lists.
        List lhs = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded op = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        List values = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(end);
        return new Go$MultiAssignment(id, prefix, markers, lhs, op, values);
    }

    private Go$PointerType readGoPointerType(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression elem = (Expression) readTree();
        input.seek(end);
        return new Go$PointerType(id, prefix, markers, elem);
    }

    private Go$Send readGoSend(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        JLeftPadded channel = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(end);
        return new Go$Send(id, prefix, markers, expression, channel);
    }

    private Go$SliceExpr readGoSliceExpr(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression target = (Expression) readTree();
        Space openBracket = (Space) readSpace(Space.class);
        // Low and high are each read through the nullable right-padded reader. Max is a plain
        // optional tree behind its own presence flag.
        JRightPadded low = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded high = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Optional child trees are preceded by a boolean presence flag. When the flag is false no
        // tree bytes follow and the field stays null. The flag is always read, whether or not a
        // value follows; skipping it would shift every later field.
        Expression max = input.readNonNull() ? (Expression) readTree() : null;
        Space closeBracket = (Space) readSpace(Space.class);
        input.seek(end);
        return new Go$SliceExpr(id, prefix, markers, target, openBracket, low, high, max, closeBracket);
    }

    private Go$StatementExpression readGoStatementExpression(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Statement statement = (Statement) readTree();
        input.seek(end);
        return new Go$StatementExpression(id, prefix, markers, statement);
    }

    private Go$StructType readGoStructType(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$Block body = (J$Block) readTree();
        input.seek(end);
        return new Go$StructType(id, prefix, markers, body);
    }

    private Go$TypeDecl readGoTypeDecl(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$Identifier name = (J$Identifier) readTree();
        JLeftPadded assignment = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The initializer is optional and sits between the assignment and the specs container. The
        // flag must be read even when no initializer follows.
        Expression initializer = input.readNonNull() ? (Expression) readTree() : null;
        JContainer specs = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(end);
        return new Go$TypeDecl(id, prefix, markers, name, assignment, initializer, specs);
    }

    private Go$TypeList readGoTypeList(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer types = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(end);
        return new Go$TypeList(id, prefix, markers, types);
    }

    private G$Binary readGroovyBinary(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression left = (Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression right = (Expression) readTree();
        Space endOfLine = (Space) readSpace(Space.class);
        // The type is not stored inline. An int is read and resolved through the type table, and
        // the result is treated as possibly null. It comes after endOfLine, and that position is
        // part of the layout.
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G$Binary(id, prefix, markers, left, operator, right, endOfLine, type);
    }

    private G$CompilationUnit readGroovyCompilationUnit(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        // Unlike the other Groovy nodes, the compilation unit reads its source path string
        // straight after the id and before the prefix. A Path is read separately after the
        // markers. The order must match the byte layout exactly.
        String sourcePath = input.readString();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Path nowhere = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        JRightPadded packageDecl = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List imports = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space eof = (Space) readSpace(Space.class);
        input.seek(end);
        return new G$CompilationUnit(id, sourcePath, prefix, markers, nowhere, fileAttributes, charset, charsetBomMarked, checksum, packageDecl, imports, eof);
    }

    private G$ExpressionStatement readGroovyExpressionStatement(int size) {
        // This node's layout holds only an id and the wrapped expression, with no prefix or
        // markers. Reading either here would misalign every field after it.
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Expression expression = (Expression) readTree();
        input.seek(end);
        return new G$ExpressionStatement(id, expression);
    }

    private G$GString$Value readGroovyGStringValue(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        // A GString value has no prefix of its own: markers follow the id directly. The isString
        // flag is the last field, read after the space that follows the tree.
        Markers markers = readMarkers();
        org.dorlerio.java.tree.J tree = (org.dorlerio.java.tree.J) readTree();
        Space after = (Space) readSpace(Space.class);

        boolean isString = input.readBoolean();
        input.seek(end);
        return new G$GString$Value(id, markers, tree, after, isString);
    }

    private G$GString readGroovyGString(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String delimiter = input.readString();
        List strings = readTreeList();
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G$GString(id, prefix, markers, delimiter, strings, type);
    }

    private G$ListLiteral readGroovyListLiteral(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G$ListLiteral(id, prefix, markers, elements, type);
    }

    private G$MapEntry readGroovyMapEntry(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded key = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression value = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G$MapEntry(id, prefix, markers, key, value, type);
    }

    private G$MapLiteral readGroovyMapLiteral(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G$MapLiteral(id, prefix, markers, elements, type);
    }

    private G$Range readGroovyRange(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression from = (Expression) readTree();
        JLeftPadded inclusive = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression to = (Expression) readTree();
        input.seek(end);
        return new G$Range(id, prefix, markers, from, inclusive, to);
    }

    private G$TupleExpression readGroovyTupleExpression(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G$TupleExpression(id, prefix, markers, elements, type);
    }

    private G$Unary readGroovyUnary(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G$Unary(id, prefix, markers, operator, expression, type);
    }

    private Hcl$Attribute readHclAttribute(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        // HCL nodes pass the HCL Space class so readSpace builds that type. The cast has to name
        // the same class that is passed in.
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        org.dorlerio.hcl.tree.Expression key = (org.dorlerio.hcl.tree.Expression) readTree();
        HclLeftPadded equals = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        org.dorlerio.hcl.tree.Expression value = (org.dorlerio.hcl.tree.Expression) readTree();
        // The trailing Hcl$Empty is optional and comes after the value.
        Hcl$Empty end1 = input.readNonNull() ? (Hcl$Empty) readTree() : null;
        input.seek(end);
        return new Hcl$Attribute(id, prefix, markers, key, equals, value, end1);
    }

    private Hcl$AttributeAccess readHclAttributeAccess(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        org.dorlerio.hcl.tree.Expression receiver = (org.dorlerio.hcl.tree.Expression) readTree();
        HclLeftPadded attribute = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        input.seek(end);
        return new Hcl$AttributeAccess(id, prefix, markers, receiver, attribute);
    }

    private Hcl$Binary readHclBinary(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        org.dorlerio.hcl.tree.Expression left = (org.dorlerio.hcl.tree.Expression) readTree();
        HclLeftPadded operator = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        org.dorlerio.hcl.tree.Expression right = (org.dorlerio.hcl.tree.Expression) readTree();
        input.seek(end);
        return new Hcl$Binary(id, prefix, markers, left, operator, right);
    }

    private Hcl$Block readHclBlock(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        // The block type identifier is optional. The labels and the body are two separate tree
        // lists, with the opening space read between them.
        Hcl$Identifier type = input.readNonNull() ? (Hcl$Identifier) readTree() : null;
        List labels = readTreeList();
        org.dorlerio.hcl.tree.Space openPrefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        List body = readTreeList();
        org.dorlerio.hcl.tree.Space endPrefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        input.seek(end);
        return new Hcl$Block(id, prefix, markers, type, labels, openPrefix, body, endPrefix);
    }

    private Hcl$Conditional readHclConditional(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        org.dorlerio.hcl.tree.Expression condition = (org.dorlerio.hcl.tree.Expression) readTree();
        HclLeftPadded truePart = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        HclLeftPadded falsePart = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        input.seek(end);
        return new Hcl$Conditional(id, prefix, markers, condition, truePart, falsePart);
    }

    private Hcl$ConfigFile readHclConfigFile(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        // The HCL config file reads its path and file attributes before its prefix and markers.
        // This order differs from the Groovy compilation unit and must not be aligned with it.
        Path nowhere = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List body = readTreeList();
        org.dorlerio.hcl.tree.Space eof = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        input.seek(end);
        return new Hcl$ConfigFile(id, nowhere, fileAttributes, prefix, markers, charset, charsetBomMarked, checksum, body, eof);
    }

    private Hcl$Empty readHclEmpty(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        input.seek(end);
        return new Hcl$Empty(id, prefix, markers);
    }

    private Hcl$ForIntro readHclForIntro(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        HclContainer names = (HclContainer) readNullableContainer("org.dorlerio.hcl.tree.HclContainer", "org.dorlerio.hcl.tree.HclRightPadded", "org.dorlerio.hcl.tree.Space");
        org.dorlerio.hcl.tree.Expression value = (org.dorlerio.hcl.tree.Expression) readTree();
        input.seek(end);
        return new Hcl$ForIntro(id, prefix, markers, names, value);
    }

    private Hcl$ForObject readHclForObject(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        Hcl$ForIntro intro = (Hcl$ForIntro) readTree();
        HclLeftPadded arrow = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        HclLeftPadded value = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        // The ellipsis is an optional Hcl$Empty. It is read between the value and the condition,
        // and the closing space is read last.
        Hcl$Empty ellipsis = input.readNonNull() ? (Hcl$Empty) readTree() : null;
        HclLeftPadded condition = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        org.dorlerio.hcl.tree.Space end1 = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        input.seek(end);
        return new Hcl$ForObject(id, prefix, markers, intro, arrow, value, ellipsis, condition, end1);
    }


}
