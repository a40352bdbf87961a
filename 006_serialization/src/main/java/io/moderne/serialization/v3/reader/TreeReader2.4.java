package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockDecompressor;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J$Block;
import org.dorlerio.java.tree.J$ControlParentheses;
import org.dorlerio.java.tree.J$Identifier;
import org.dorlerio.java.tree.J$Try;
import org.dorlerio.java.tree.J$TypeBound;
import org.dorlerio.java.tree.J$TypeBound$Kind;
import org.dorlerio.java.tree.J$TypeCast;
import org.dorlerio.java.tree.J$TypeParameter;
import org.dorlerio.java.tree.J$TypeParameters;
import org.dorlerio.java.tree.J$Unary;
import org.dorlerio.java.tree.J$Unknown;
import org.dorlerio.java.tree.J$Unknown$Source;
import org.dorlerio.java.tree.J$VariableDeclarations;
import org.dorlerio.java.tree.J$VariableDeclarations$NamedVariable;
import org.dorlerio.java.tree.J$WhileLoop;
import org.dorlerio.java.tree.J$Wildcard;
import org.dorlerio.java.tree.J$Yield;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.JavaType$Variable;
import org.dorlerio.java.tree.Javadoc$Attribute;
import org.dorlerio.java.tree.Javadoc$Author;
import org.dorlerio.java.tree.Javadoc$Deprecated;
import org.dorlerio.java.tree.Javadoc$DocComment;
import org.dorlerio.java.tree.Javadoc$DocRoot;
import org.dorlerio.java.tree.Javadoc$DocType;
import org.dorlerio.java.tree.Javadoc$EndElement;
import org.dorlerio.java.tree.Javadoc$Erroneous;
import org.dorlerio.java.tree.Javadoc$Hidden;
import org.dorlerio.java.tree.Javadoc$Index;
import org.dorlerio.java.tree.Javadoc$InheritDoc;
import org.dorlerio.java.tree.Javadoc$InlinedValue;
import org.dorlerio.java.tree.Javadoc$LineBreak;
import org.dorlerio.java.tree.Javadoc$Link;
import org.dorlerio.java.tree.Javadoc$Literal;
import org.dorlerio.java.tree.Javadoc$Parameter;
import org.dorlerio.java.tree.Javadoc$Provides;
import org.dorlerio.java.tree.Javadoc$Reference;
import org.dorlerio.java.tree.Javadoc$Return;
import org.dorlerio.java.tree.Javadoc$See;
import org.dorlerio.java.tree.Javadoc$Serial;
import org.dorlerio.java.tree.Javadoc$SerialData;
import org.dorlerio.java.tree.Javadoc$SerialField;
import org.dorlerio.java.tree.Javadoc$Since;
import org.dorlerio.java.tree.Javadoc$Snippet;
import org.dorlerio.java.tree.Javadoc$StartElement;
import org.dorlerio.java.tree.Javadoc$Summary;
import org.dorlerio.java.tree.Javadoc$Text;
import org.dorlerio.java.tree.Javadoc$Throws;
import org.dorlerio.java.tree.Javadoc$UnknownBlock;
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.java.tree.VariableDeclarator;
import org.dorlerio.marker.Markers;

// Reads tree nodes from a serialized stream. Each node reader remembers where its subtree
// starts and seeks to the subtree's end when done, skipping any fields it did not read.
public final class TreeReader2 {

    /**
     * Every node reader reads from this cursor and repositions it with seek once its fields are
     * read.
     */
    private TreeCursor input;
    /**
     * Types are resolved by index through this table rather than read inline.
     */
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean strictMode;
    private @Nullable BlockDecompressor blockDecompressor;

    // Reflection caches
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    /**
     * These caches are static, so they are shared by every TreeReader2 instance and thread.
     * ConcurrentHashMap lets concurrent readers look up and insert entries without outside
     * locking.
     */
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();
    /**
     * Constructors are keyed by class name string, while the other two caches are keyed by Class.
     */
    private static final Map<String, Constructor<?>> constructorCache = new ConcurrentHashMap<>();

    /**
     * Fields must be read in exactly the order the writer emitted them: id, prefix, markers,
     * resources, body, catches, then finally. Swapping any two calls shifts every later read onto
     * the wrong bytes.
     */
    private J$Try readTry(int subtreeSize) {
        int addr = input.position();
        // Java evaluates constructor arguments left to right, so the first long read becomes the
        // most significant bits and the second the least. The writer must emit them in that order
        // or every id comes back scrambled.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer resources = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J$Block body = (J$Block) readTree();
        // catches uses the non-null list reader, so a try with no catch clauses yields an empty
        // list rather than null.
        List catches = readTreeList();
        // The finally part is read through the nullable variant and may be null, as may the
        // resources container.
        JLeftPadded finallyBlock = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Seeking to addr + subtreeSize, rather than trusting wherever the field reads stopped,
        // skips any trailing fields this reader does not consume. For example, with addr 200 and
        // subtreeSize 64 the next node starts at 264 even if only 50 bytes were read. subtreeSize
        // counts from the position after the size itself, so addr must be captured before the
        // first field read, as every reader here does.
        input.seek(addr + subtreeSize);
        return new J$Try(id, prefix, markers, resources, body, catches, finallyBlock);
    }

    private J$TypeBound readTypeBound(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind is stored as an enum ordinal, so adding or reordering J$TypeBound$Kind
        // constants changes the meaning of already stored data. An ordinal outside the constant
        // range throws ArrayIndexOutOfBoundsException here.
        J$TypeBound$Kind kind = J$TypeBound$Kind.values()[input.readInt()];
        TypeTree bound = (TypeTree) readTree();
        input.seek(addr + subtreeSize);
        return new J$TypeBound(id, prefix, markers, kind, bound);
    }

    private J$TypeCast readTypeCast(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$ControlParentheses clazz = (J$ControlParentheses) readTree();
        Expression expr = (Expression) readTree();
        input.seek(addr + subtreeSize);
        return new J$TypeCast(id, prefix, markers, clazz, expr);
    }

    private J$TypeParameter readTypeParameter(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List annotations = readTreeList();
        Expression name = (Expression) readTree();
        JContainer bounds = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(addr + subtreeSize);
        return new J$TypeParameter(id, prefix, markers, modifiers, annotations, name, bounds);
    }

    private J$TypeParameters readTypeParameters(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List annotations = readTreeList();
        List typeParameters = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(addr + subtreeSize);
        return new J$TypeParameters(id, prefix, markers, annotations, typeParameters);
    }

    private J$Unary readUnary(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The operator is read through the nullable variant and comes before the operand, so the
        // writer must emit it first.
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        // The int is an index into the shared type table, not an inline type, so the same JavaType
        // instance can be returned for many nodes.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(addr + subtreeSize);
        return new J$Unary(id, prefix, markers, operator, expression, type);
    }

    private J$Unknown$Source readUnknownSource(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        input.seek(addr + subtreeSize);
        return new J$Unknown$Source(id, prefix, markers, text);
    }

    private J$Unknown readUnknown(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$Unknown$Source source = (J$Unknown$Source) readTree();
        input.seek(addr + subtreeSize);
        return new J$Unknown(id, prefix, markers, source);
    }

    private J$VariableDeclarations$NamedVariable readNamedVariable(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        VariableDeclarator name = (VariableDeclarator) readTree();
        List dimensionsAfterName = readLeftPaddedList("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The cast assumes the table entry at this index is a JavaType$Variable; any other kind of
        // entry throws ClassCastException.
        JavaType$Variable variableType = (JavaType$Variable) typeTable.typeAt(input.readInt());
        input.seek(addr + subtreeSize);
        return new J$VariableDeclarations$NamedVariable(id, prefix, markers, name, dimensionsAfterName, initializer, variableType);
    }

    private J$VariableDeclarations readVariableDeclarations(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List leadingAnnotations = readTreeList();
        List modifiers = readTreeList();
        // The presence check guards an optional subtree. When it reports absent the field stays
        // null and readTree is not called, so no subtree bytes are expected for it.
        TypeTree typeExpression = input.isPresent() ? (TypeTree) readTree() : null;
        // The varargs space is read through the nullable variant, unlike prefix, so a declaration
        // without varargs yields null here rather than an empty Space.
        Space varargs = (Space) readNullableSpace(Space.class);
        List dimensionsBeforeName = readLeftPaddedList("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        List variables = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(addr + subtreeSize);
        return new J$VariableDeclarations(id, prefix, markers, leadingAnnotations, modifiers, typeExpression, varargs, dimensionsBeforeName, variables);
    }

    private J$WhileLoop readWhileLoop(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$ControlParentheses condition = (J$ControlParentheses) readTree();
        // The loop body is read through the nullable variant and may be null, while the condition
        // is read unconditionally.
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(addr + subtreeSize);
        return new J$WhileLoop(id, prefix, markers, condition, body);
    }

    private J$Wildcard readWildcard(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded bound = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // bound and boundedType are independent optionals. A bare wildcard has neither, and each
        // is guarded separately so one being absent does not misalign the other.
        NameTree boundedType = input.isPresent() ? (NameTree) readTree() : null;
        input.seek(addr + subtreeSize);
        return new J$Wildcard(id, prefix, markers, bound, boundedType);
    }

    private J$Yield readYield(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The implicit flag precedes the value subtree. Both are always present, since value has
        // no presence check.
        boolean implicit = input.readBoolean();
        Expression value = (Expression) readTree();
        input.seek(addr + subtreeSize);
        return new J$Yield(id, prefix, markers, implicit, value);
    }

    /**
     * Javadoc nodes carry no prefix Space, so markers follow the id directly. Both attribute lists
     * use the nullable list reader and may come back null, unlike most Javadoc lists below.
     */
    private Javadoc$Attribute readJavadocAttribute(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List beforeEqual = readNullableTreeList();
        List afterEqual = readNullableTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Attribute(id, markers, name, beforeEqual, afterEqual);
    }

    private Javadoc$Author readJavadocAuthor(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List name = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Author(id, markers, name);
    }

    private Javadoc$Deprecated readJavadocDeprecated(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Deprecated(id, markers, description);
    }

    private Javadoc$DocComment readJavadocDocComment(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List body = readTreeList();
        String end = input.readString();
        input.seek(addr + subtreeSize);
        return new Javadoc$DocComment(id, markers, body, end);
    }

    private Javadoc$DocRoot readJavadocDocRoot(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List extraContent = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$DocRoot(id, markers, extraContent);
    }

    private Javadoc$DocType readJavadocDocType(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$DocType(id, markers, description);
    }

    private Javadoc$EndElement readJavadocEndElement(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List beforeUnknown = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$EndElement(id, markers, name, beforeUnknown);
    }

    private Javadoc$Erroneous readJavadocErroneous(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List text = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Erroneous(id, markers, text);
    }

    private Javadoc$Hidden readJavadocHidden(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List text = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Hidden(id, markers, text);
    }

    private Javadoc$Index readJavadocIndex(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List searchTerm = readTreeList();
        List description = readTreeList();
        List body = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Index(id, markers, searchTerm, description, body);
    }

    private Javadoc$InheritDoc readJavadocInheritDoc(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List name = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$InheritDoc(id, markers, name);
    }

    private Javadoc$InlinedValue readJavadocInlinedValue(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeValue = readTreeList();
        // The value is optional, but both surrounding lists are always read, so an absent value
        // still leaves afterValue in place.
        org.dorlerio.java.tree.J value = input.isPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        List afterValue = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$InlinedValue(id, markers, beforeValue, value, afterValue);
    }

    private Javadoc$LineBreak readJavadocLineBreak(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Unlike every other Javadoc node here, the margin string precedes the markers. This order
        // must match the writer exactly.
        String margin = input.readString();
        Markers markers = readMarkers();
        input.seek(addr + subtreeSize);
        return new Javadoc$LineBreak(id, margin, markers);
    }

    private Javadoc$Link readJavadocLink(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        boolean plain = input.readBoolean();
        List beforeReference = readTreeList();
        // reference and signature each have their own presence check, so a missing reference does
        // not shift where the signature is read.
        org.dorlerio.java.tree.J reference = input.isPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        Javadoc$Reference signature = input.isPresent() ? (Javadoc$Reference) readTree() : null;
        List label = readTreeList();
        List afterLabel = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Link(id, markers, plain, beforeReference, reference, signature, label, afterLabel);
    }

    private Javadoc$Literal readJavadocLiteral(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        boolean plain = input.readBoolean();
        List beforeReference = readTreeList();
        List afterReference = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Literal(id, markers, plain, beforeReference, afterReference);
    }

    private Javadoc$Parameter readJavadocParameter(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeName = readTreeList();
        org.dorlerio.java.tree.J name = input.isPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        Javadoc$Reference description = input.isPresent() ? (Javadoc$Reference) readTree() : null;
        List afterDescription = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Parameter(id, markers, beforeName, name, description, afterDescription);
    }

    private Javadoc$Provides readJavadocProvides(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeServiceType = readTreeList();
        // serviceType is read with no presence check, so the writer must always emit a subtree
        // here, unlike the optional reference in See or Parameter.
        org.dorlerio.java.tree.J serviceType = (org.dorlerio.java.tree.J) readTree();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Provides(id, markers, beforeServiceType, serviceType, description);
    }

    private Javadoc$Reference readJavadocReference(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        org.dorlerio.java.tree.J reference = input.isPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        // parameters may be null, which is distinct from an empty list when the node is rebuilt.
        List parameters = readNullableTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Reference(id, markers, reference, parameters);
    }

    private Javadoc$Return readJavadocReturn(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Return(id, markers, description);
    }

    private Javadoc$See readJavadocSee(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeReference = readTreeList();
        org.dorlerio.java.tree.J reference = input.isPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        Javadoc$Reference description = input.isPresent() ? (Javadoc$Reference) readTree() : null;
        List afterDescription = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$See(id, markers, beforeReference, reference, description, afterDescription);
    }

    private Javadoc$Serial readJavadocSerial(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Serial(id, markers, description);
    }

    private Javadoc$SerialData readJavadocSerialData(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$SerialData(id, markers, description);
    }

    private Javadoc$SerialField readJavadocSerialField(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // The name must deserialize to a J$Identifier, otherwise the cast throws
        // ClassCastException.
        J$Identifier name = (J$Identifier) readTree();
        org.dorlerio.java.tree.J type = (org.dorlerio.java.tree.J) readTree();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$SerialField(id, markers, name, type, description);
    }

    private Javadoc$Since readJavadocSince(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List body = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Since(id, markers, body);
    }

    private Javadoc$Snippet readJavadocSnippet(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List attributes = readTreeList();
        List snippetText = readTreeList();
        List snippetComments = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Snippet(id, markers, attributes, snippetText, snippetComments);
    }

    private Javadoc$StartElement readJavadocStartElement(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List attributes = readTreeList();
        // endOfLine sits between the two lists, so its position in the stream must match the
        // writer even though it is a single boolean.
        boolean endOfLine = input.readBoolean();
        List selfClosing = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$StartElement(id, markers, name, attributes, endOfLine, selfClosing);
    }

    private Javadoc$Summary readJavadocSummary(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List body = readTreeList();
        List period = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Summary(id, markers, body, period);
    }

    private Javadoc$Text readJavadocText(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String text = input.readString();
        input.seek(addr + subtreeSize);
        return new Javadoc$Text(id, markers, text);
    }

    private Javadoc$Throws readJavadocThrows(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        boolean errorRef = input.readBoolean();
        List beforeException = readTreeList();
        // The exception is read unconditionally, so a throws tag must always carry an exception
        // subtree in the stream.
        org.dorlerio.java.tree.J exception = (org.dorlerio.java.tree.J) readTree();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$Throws(id, markers, errorRef, beforeException, exception, description);
    }

    private Javadoc$UnknownBlock readJavadocUnknownBlock(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List body = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc$UnknownBlock(id, markers, name, body);
    }

}
