package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J$Identifier;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.marker.Markers;
import org.dorlerio.protobuf.tree.Proto$Block;
import org.dorlerio.protobuf.tree.Proto$Identifier;
import org.dorlerio.protobuf.tree.Proto$Keyword;
import org.dorlerio.protobuf.tree.Proto$Rpc;
import org.dorlerio.protobuf.tree.Proto$RpcInOut;
import org.dorlerio.protobuf.tree.Proto$Service;
import org.dorlerio.protobuf.tree.Proto$StringLiteral;
import org.dorlerio.protobuf.tree.Proto$Syntax;
import org.dorlerio.protobuf.tree.ProtoRightPadded;
import org.dorlerio.python.tree.Py$Async;
import org.dorlerio.python.tree.Py$Await;
import org.dorlerio.python.tree.Py$Binary;
import org.dorlerio.python.tree.Py$ChainedAssignment;
import org.dorlerio.python.tree.Py$CollectionLiteral;
import org.dorlerio.python.tree.Py$CollectionLiteral$Kind;
import org.dorlerio.python.tree.Py$CompilationUnit;
import org.dorlerio.python.tree.Py$ComprehensionExpression;
import org.dorlerio.python.tree.Py$ComprehensionExpression$Clause;
import org.dorlerio.python.tree.Py$ComprehensionExpression$Condition;
import org.dorlerio.python.tree.Py$ComprehensionExpression$Kind;
import org.dorlerio.python.tree.Py$Del;
import org.dorlerio.python.tree.Py$DictLiteral;
import org.dorlerio.python.tree.Py$ErrorFrom;
import org.dorlerio.python.tree.Py$ExceptionType;
import org.dorlerio.python.tree.Py$ExpressionStatement;
import org.dorlerio.python.tree.Py$ExpressionTypeTree;
import org.dorlerio.python.tree.Py$FormattedString;
import org.dorlerio.python.tree.Py$FormattedString$Value;
import org.dorlerio.python.tree.Py$FormattedString$Value$Conversion;
import org.dorlerio.python.tree.Py$KeyValue;
import org.dorlerio.python.tree.Py$LiteralType;
import org.dorlerio.python.tree.Py$MatchCase;
import org.dorlerio.python.tree.Py$MatchCase$Pattern;
import org.dorlerio.python.tree.Py$MatchCase$Pattern$Kind;
import org.dorlerio.python.tree.Py$MultiImport;
import org.dorlerio.python.tree.Py$NamedArgument;
import org.dorlerio.python.tree.Py$Pass;
import org.dorlerio.python.tree.Py$Slice;
import org.dorlerio.python.tree.Py$SpecialParameter;
import org.dorlerio.python.tree.Py$SpecialParameter$Kind;
import org.dorlerio.python.tree.Py$Star;
import org.dorlerio.python.tree.Py$Star$Kind;
import org.dorlerio.python.tree.Py$TypeHint;

/*
 * Readers that rebuild Protobuf and Python tree nodes from the serialized stream.
 */
public final class TreeReader2 {
    /**
     * Every reader below advances this cursor and finishes by seeking to the end of the subtree it
     * was handed.
     */
    private TreeCursor input;
    /**
     * Nodes carry an int index into this table instead of an inline type.
     */
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean lazy;
    private boolean strictMode;
    /**
     * Both caches are static, so every TreeReader2 and every thread using one shares them.
     * ConcurrentHashMap allows concurrent lookups and inserts without outside locking.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Reads a Proto$Rpc from i bytes. The stream has no field tags, so the reads must follow the
     * writer's order exactly. Swapping two of them misaligns every later read in this node.
     */
    private Proto$Rpc readRpc(int i) {
        // This is captured before the id, so i counts from the first byte of the id. A node
        // starting at 100 with i = 40 leaves the cursor at 140, however much the reads below
        // consume. Java evaluates the UUID arguments left to right, so the first long read is the
        // most significant half.
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        // Protobuf nodes use the protobuf Space class, not the Java tree one. The class argument
        // selects which kind readSpace builds, and the cast must agree with it.
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto$Identifier name = (Proto$Identifier) 
        readTree();
        // This local is named rpcInput so it does not shadow the input cursor field that the
        // following reads still use.
        Proto$RpcInOut rpcInput = (Proto$RpcInOut) 
        readTree();
        Proto$Keyword returns = (Proto$Keyword) 
        readTree();
        Proto$RpcInOut output = (Proto$RpcInOut) 
        readTree();
        // A presence flag precedes each optional child. When the flag is false the field stays
        // null and no tree bytes follow for it.
        Proto$Block options = input.readPresent() ? (Proto$Block) 
        readTree() : null;

        // The seek is absolute. It skips any bytes the reads above did not consume, so the cursor
        // is aligned for the next sibling. i must cover at least the bytes read here, or the
        // cursor moves back into this node.
        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto$Rpc(
            id,
            prefix,
            markers,
            name,
            rpcInput,
            returns,
            output,
            options
        );
    }

    /**
     * The keyword child is optional and flagged. The name is a protobuf right-padded wrapper.
     */
    private Proto$RpcInOut readRpcInOut(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto$Keyword ks = input.readPresent() ? (Proto$Keyword) 
        readTree() : null;
        // The two names select the protobuf wrapper and the protobuf Space, matching the
        // ProtoRightPadded cast. Change them together with the field type.
        ProtoRightPadded name = (ProtoRightPadded) 
        readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto$RpcInOut(
            id,
            prefix,
            markers,
            ks,
            name
        );
    }

    private Proto$Service readService(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto$Identifier name = (Proto$Identifier) 
        readTree();
        Proto$Block body = (Proto$Block) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto$Service(
            id,
            prefix,
            markers,
            name,
            body
        );
    }

    private Proto$StringLiteral readStringLiteral(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // The quote-style flag is read before the text. Swapping the two reads would take string
        // bytes as the flag.
        boolean singleQuoted = input.readBoolean();
        String value = input.readString();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto$StringLiteral(
            id,
            prefix,
            markers,
            singleQuoted,
            value
        );
    }

    private Proto$Syntax readSyntax(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // A second space follows the node prefix. The stream does not distinguish the two, so read
        // order alone decides which becomes prefix and which becomes syntaxPrefix.
        org.dorlerio.protobuf.tree.Space syntaxPrefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        ProtoRightPadded literal = (ProtoRightPadded) 
        readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto$Syntax(
            id,
            prefix,
            markers,
            syntaxPrefix,
            literal
        );
    }

    /**
     * From here on the readers build Python nodes. They use the Java tree Space, JRightPadded,
     * JLeftPadded and JContainer, not the protobuf types used above.
     */
    private Py$Async readAsync(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Statement statement = (Statement) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$Async(
            id,
            prefix,
            markers,
            statement
        );
    }

    private Py$Await readAwait(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) 
        readTree();
        // The type is not stored inline. It is an int index resolved through typeTable, and it
        // sits after the bytes of the expression subtree.
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$Await(
            id,
            prefix,
            markers,
            expression,
            inferredType
        );
    }

    /**
     * Field order is left, operator, optional operator-end space, right, then the type index.
     */
    private Py$Binary readBinary2(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression left = (Expression) 
        readTree();
        JLeftPadded operator = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Unlike prefix, this space is read with readNullableSpace, so operatorEnd may be null.
        Space operatorEnd = (Space) 
        readNullableSpace(Space.class);
        Expression right = (Expression) 
        readTree();
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$Binary(
            id,
            prefix,
            markers,
            left,
            operator,
            operatorEnd,
            right,
            inferredType
        );
    }

    private Py$ChainedAssignment readChainedAssignment(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // The list is raw, so its element types are not checked here and pass unchecked into the
        // constructor.
        List lhs = 
        readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression assignment = (Expression) 
        readTree();
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$ChainedAssignment(
            id,
            prefix,
            markers,
            lhs,
            assignment,
            inferredType
        );
    }

    private Py$CollectionLiteral readCollectionLiteral(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // Enums are stored as an index into values(). Reordering or inserting constants changes
        // what stored data decodes to. An index outside the array throws
        // ArrayIndexOutOfBoundsException. Each values() call returns a fresh copy of the array.
        Py$CollectionLiteral$Kind kind = Py$CollectionLiteral$Kind.values()[input.readInt()];
        JContainer elements = (JContainer) 
        readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$CollectionLiteral(
            id,
            prefix,
            markers,
            kind,
            elements,
            inferredType
        );
    }

    /**
     * The file header fields (path, attributes, charset name, BOM flag, checksum) precede the
     * statements. The eof padding list and the final eof space come last.
     */
    private Py$CompilationUnit readCompilationUnit4(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        // The charset is carried as its name string, not as a Charset object.
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List statements = 
        readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List eofPrefix = 
        readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space eof = (Space) 
        readSpace(Space.class);

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$CompilationUnit(
            id,
            prefix,
            markers,
            sourcePath,
            fileAttributes,
            charsetName,
            charsetBomMarked,
            checksum,
            statements,
            eofPrefix,
            eof
        );
    }

    private Py$ComprehensionExpression$Clause readComprehensionClause(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded async = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression iterator = (Expression) 
        readTree();
        JLeftPadded iterable = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Conditions go through readNullableTreeList, while the clauses of a comprehension use
        // readTreeList. Keep each call as it is, since the two may lay out their bytes
        // differently.
        List conditions = 
        readNullableTreeList();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$ComprehensionExpression$Clause(
            id,
            prefix,
            markers,
            async,
            iterator,
            iterable,
            conditions
        );
    }

    private Py$ComprehensionExpression$Condition readComprehensionCondition(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$ComprehensionExpression$Condition(
            id,
            prefix,
            markers,
            expression
        );
    }

    private Py$ComprehensionExpression readComprehensionExpression(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind index precedes the result expression.
        Py$ComprehensionExpression$Kind kind = Py$ComprehensionExpression$Kind.values()[input.readInt()];
        Expression result = (Expression) 
        readTree();
        List clauses = 
        readTreeList();
        // Suffix is read after the clause list and before the type index.
        Space suffix = (Space) 
        readSpace(Space.class);
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$ComprehensionExpression(
            id,
            prefix,
            markers,
            kind,
            result,
            clauses,
            suffix,
            inferredType
        );
    }

    private Py$Del readDel(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        List targets = 
        readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$Del(
            id,
            prefix,
            markers,
            targets
        );
    }

    private Py$DictLiteral readDictLiteral(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) 
        readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$DictLiteral(
            id,
            prefix,
            markers,
            elements,
            inferredType
        );
    }

    private Py$ErrorFrom readErrorFrom(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression error = (Expression) 
        readTree();
        JLeftPadded from = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$ErrorFrom(
            id,
            prefix,
            markers,
            error,
            from,
            inferredType
        );
    }

    private Py$ExceptionType readExceptionType(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // Here the type index comes before the async flag and the expression. Most Python readers
        // read the type index last, and each must keep its own stream order.
        JavaType exceptionType = 
        typeTable.typeAt(input.readInt());
        boolean async = input.readBoolean();
        Expression typeExpression = (Expression) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$ExceptionType(
            id,
            prefix,
            markers,
            exceptionType,
            async,
            typeExpression
        );
    }

    /**
     * In the stream this node has only the id and the wrapped expression, with no prefix or
     * markers. Reading a space or markers here would misalign the cursor.
     */
    private Py$ExpressionStatement readExpressionStatement2(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Expression expression = (Expression) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$ExpressionStatement(
            id,
            expression
        );
    }

    private Py$ExpressionTypeTree readExpressionTypeTree(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // This is declared as a general J tree rather than an Expression, so any tree node read
        // here is accepted by the cast.
        org.dorlerio.java.tree.J expression = (org.dorlerio.java.tree.J) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$ExpressionTypeTree(
            id,
            prefix,
            markers,
            expression
        );
    }

    private Py$FormattedString$Value readFormattedStringValue(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded debug = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded conversion = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // This optional enum is stored as a presence flag, then the index only when the flag is
        // set. When the flag is clear, conversionValue stays null and no index is read.
        Py$FormattedString$Value$Conversion conversionValue = input.readPresent() ? Py$FormattedString$Value$Conversion.values()[input.readInt()] : null;
        Expression formatSpecifier = input.readPresent() ? (Expression) 
        readTree() : null;

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$FormattedString$Value(
            id,
            prefix,
            markers,
            debug,
            conversion,
            conversionValue,
            formatSpecifier
        );
    }

    private Py$FormattedString readFormattedString(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // The delimiter string comes before the list of parts.
        String delimiter = input.readString();
        List parts = 
        readTreeList();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$FormattedString(
            id,
            prefix,
            markers,
            delimiter,
            parts
        );
    }

    private Py$KeyValue readKeyValue(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded key = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression value = (Expression) 
        readTree();
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$KeyValue(
            id,
            prefix,
            markers,
            key,
            value,
            inferredType
        );
    }

    private Py$LiteralType readLiteralType(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression literal = (Expression) 
        readTree();
        JavaType type = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$LiteralType(
            id,
            prefix,
            markers,
            literal,
            type
        );
    }

    private Py$MatchCase$Pattern readMatchCasePattern(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Py$MatchCase$Pattern$Kind kind = Py$MatchCase$Pattern$Kind.values()[input.readInt()];
        // Children use the same container read as collection literals, after the kind index.
        JContainer children = (JContainer) 
        readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$MatchCase$Pattern(
            id,
            prefix,
            markers,
            kind,
            children,
            inferredType
        );
    }

    private Py$MatchCase readMatchCase(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Py$MatchCase$Pattern pattern = (Py$MatchCase$Pattern) 
        readTree();
        JLeftPadded body = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$MatchCase(
            id,
            prefix,
            markers,
            pattern,
            body,
            inferredType
        );
    }

    private Py$MultiImport readMultiImport(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded from = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        boolean parenthesized = input.readBoolean();
        // The parenthesized flag sits between the from wrapper and the names container, and must
        // be read in that position.
        JContainer names = (JContainer) 
        readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$MultiImport(
            id,
            prefix,
            markers,
            from,
            parenthesized,
            names
        );
    }

    private Py$NamedArgument readNamedArgument(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        J$Identifier name = (J$Identifier) 
        readTree();
        JLeftPadded value = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$NamedArgument(
            id,
            prefix,
            markers,
            name,
            value,
            inferredType
        );
    }

    /**
     * Only the id, prefix and markers are read. The final seek skips anything else within the i
     * bytes.
     */
    private Py$Pass readPass(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$Pass(
            id,
            prefix,
            markers
        );
    }

    private Py$Slice readSlice(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // Start, stop and step are read in that fixed order. Each is read as a nullable
        // right-padded value.
        JRightPadded start = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded stop = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded step = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$Slice(
            id,
            prefix,
            markers,
            start,
            stop,
            step
        );
    }

    private Py$SpecialParameter readSpecialParameter(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind index comes first, then an optional type hint behind a presence flag, then the
        // type index.
        Py$SpecialParameter$Kind kind = Py$SpecialParameter$Kind.values()[input.readInt()];
        Py$TypeHint typeAnnotation = input.readPresent() ? (Py$TypeHint) 
        readTree() : null;
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$SpecialParameter(
            id,
            prefix,
            markers,
            kind,
            typeAnnotation,
            inferredType
        );
    }

    private Py$Star readStar(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // Star kind is an index into Py$Star$Kind.values(), and reordering those constants changes
        // decoded data.
        Py$Star$Kind kind = Py$Star$Kind.values()[input.readInt()];
        Expression expression = (Expression) 
        readTree();
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py$Star(
            id,
            prefix,
            markers,
            kind,
            expression,
            inferredType
        );
    }

}
