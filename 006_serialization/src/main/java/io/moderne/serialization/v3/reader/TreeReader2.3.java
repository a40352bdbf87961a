package io.moderne.serialization.v3.reader;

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
import org.dorlerio.java.tree.J$Annotation;
import org.dorlerio.java.tree.J$Block;
import org.dorlerio.java.tree.J$ControlParentheses;
import org.dorlerio.java.tree.J$FieldAccess;
import org.dorlerio.java.tree.J$ForLoop;
import org.dorlerio.java.tree.J$ForLoop$Control;
import org.dorlerio.java.tree.J$Identifier;
import org.dorlerio.java.tree.J$If;
import org.dorlerio.java.tree.J$If$Else;
import org.dorlerio.java.tree.J$Import;
import org.dorlerio.java.tree.J$InstanceOf;
import org.dorlerio.java.tree.J$IntersectionType;
import org.dorlerio.java.tree.J$Label;
import org.dorlerio.java.tree.J$Lambda;
import org.dorlerio.java.tree.J$Lambda$Parameters;
import org.dorlerio.java.tree.J$Literal;
import org.dorlerio.java.tree.J$MemberReference;
import org.dorlerio.java.tree.J$MethodDeclaration;
import org.dorlerio.java.tree.J$MethodDeclaration$IdentifierWithAnnotations;
import org.dorlerio.java.tree.J$MethodInvocation;
import org.dorlerio.java.tree.J$Modifier;
import org.dorlerio.java.tree.J$Modifier$Type;
import org.dorlerio.java.tree.J$MultiCatch;
import org.dorlerio.java.tree.J$NewArray;
import org.dorlerio.java.tree.J$NewClass;
import org.dorlerio.java.tree.J$NullableType;
import org.dorlerio.java.tree.J$Package;
import org.dorlerio.java.tree.J$ParameterizedType;
import org.dorlerio.java.tree.J$Parentheses;
import org.dorlerio.java.tree.J$ParenthesizedTypeTree;
import org.dorlerio.java.tree.J$Primitive;
import org.dorlerio.java.tree.J$Return;
import org.dorlerio.java.tree.J$Switch;
import org.dorlerio.java.tree.J$SwitchExpression;
import org.dorlerio.java.tree.J$Synchronized;
import org.dorlerio.java.tree.J$Ternary;
import org.dorlerio.java.tree.J$Throw;
import org.dorlerio.java.tree.J$Try$Catch;
import org.dorlerio.java.tree.J$Try$Resource;
import org.dorlerio.java.tree.J$TypeParameters;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.JavaType$Method;
import org.dorlerio.java.tree.JavaType$Primitive;
import org.dorlerio.java.tree.JavaType$Variable;
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.java.tree.TypedTree;
import org.dorlerio.marker.Markers;

/**
 * Rebuilds Java tree nodes from a TreeCursor. Each read method is entered with the cursor on the
 * node body and that body's length in nodeSubtreeSize. Every body starts with the id, prefix and
 * markers. The remaining fields follow in the same order as the node's constructor arguments, so
 * the writer's field order and these reads must change together.
 */
public final class TreeReader2 {


    private TreeCursor input;
    private JavaTypeReader typeTable;

    private @Nullable MarkerTable2 markerTable;
    private boolean strictMode;

    /**
     * These caches are static, so they are shared by every TreeReader2 instance and thread while
     * the class is loaded. ConcurrentHashMap lets concurrent readers fill them without extra
     * locking.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    private static final Map<String, Constructor<?>> constructorCache = new ConcurrentHashMap<>();
    private static final Map<String, Method> methodsByName = new ConcurrentHashMap<>();



    private J$ForLoop readForLoop(int nodeSubtreeSize) {
        // The start is captured before any field is read because nodeSubtreeSize is measured from
        // this position, not from the end of the id.
        int startPosition = input.position();
        // Java evaluates arguments left to right, so the first long read is the most significant
        // half of the UUID and the second the least significant half. Pulling these reads into
        // locals in the other order would scramble every id.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$ForLoop$Control control = (J$ForLoop$Control) readTree();
        // Padded wrappers and containers are read without a preceding readHasValue call. Only
        // plain optional subtrees, such as the else part of an if, carry that flag.
        JRightPadded<Statement> body = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The method jumps to the recorded end instead of trusting where the last field read left
        // the cursor. This keeps the stream aligned for the next sibling even if the body holds
        // bytes this reader does not consume. Every read method ends this way, and leaving out the
        // seek in any one of them would misalign everything read after that node.
        input.seek(startPosition + nodeSubtreeSize);
        return new J$ForLoop(id, prefix, markers, control, body);
    }

    private J$Identifier readIdentifier(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<J$Annotation> annotations = (List<J$Annotation>) readTreeList();
        String simpleName = input.readString();
        // Types are stored as int indices into typeTable: the identifier's type first, then its
        // field type.
        JavaType type = typeTable.get(input.readInt());
        // The cast throws ClassCastException if the index resolves to a type that is not a
        // JavaType$Variable.
        JavaType$Variable fieldType = (JavaType$Variable) typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Identifier(id, prefix, markers, annotations, simpleName, type, fieldType);
    }

    private J$If$Else readIfElse(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<Statement> body = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J$If$Else(id, prefix, markers, body);
    }

    private J$If readIf(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$ControlParentheses ifCondition = (J$ControlParentheses) readTree();
        JRightPadded<Statement> thenPart = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The else branch is optional. When the presence flag is false, nothing more is read for
        // it and elsePart stays null.
        J$If$Else elsePart = input.readHasValue() ? (J$If$Else) readTree() : null;
        input.seek(startPosition + nodeSubtreeSize);
        return new J$If(id, prefix, markers, ifCondition, thenPart, elsePart);
    }

    private J$Import readImport(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // staticModifier and alias are both read with the left-padded helper. Only their position
        // around the qualified name tells them apart in the stream.
        @Nullable JLeftPadded<Boolean> staticModifier = (JLeftPadded<Boolean>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        J$FieldAccess qualid = (J$FieldAccess) readTree();
        @Nullable JLeftPadded<J$Identifier> alias = (JLeftPadded<J$Identifier>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Import(id, prefix, markers, staticModifier, qualid, alias);
    }

    private J$InstanceOf readInstanceOf(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<org.dorlerio.java.tree.J> expr = (JRightPadded<org.dorlerio.java.tree.J>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        org.dorlerio.java.tree.J clazz = (org.dorlerio.java.tree.J) readTree();
        // The pattern and the modifier are flag-guarded and may be null. The type index sits
        // between them, so a wrong flag for the pattern shifts the type read and everything after
        // it.
        org.dorlerio.java.tree.J pattern = input.readHasValue() ? (org.dorlerio.java.tree.J) readTree() : null;
        JavaType type = typeTable.get(input.readInt());
        J$Modifier modifier = input.readHasValue() ? (J$Modifier) readTree() : null;
        input.seek(startPosition + nodeSubtreeSize);
        return new J$InstanceOf(id, prefix, markers, expr, clazz, pattern, type, modifier);
    }

    private J$IntersectionType readIntersectionType(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer<TypeTree> bounds = (JContainer<TypeTree>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J$IntersectionType(id, prefix, markers, bounds);
    }

    private J$Label readLabel(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<J$Identifier> label = (JRightPadded<J$Identifier>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Statement statement = (Statement) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Label(id, prefix, markers, label, statement);
    }

    private J$Lambda$Parameters readLambdaParameters(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The parenthesized flag is its own boolean, not derived from the parameter count. A
        // single parameter with and without parentheses therefore decodes differently.
        boolean parenthesized = input.readBoolean();
        List<JRightPadded<org.dorlerio.java.tree.J>> parameters = (List<JRightPadded<org.dorlerio.java.tree.J>>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Lambda$Parameters(id, prefix, markers, parenthesized, parameters);
    }

    private J$Lambda readLambda(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$Lambda$Parameters params = (J$Lambda$Parameters) readTree();
        // The space before the arrow sits between the parameters and the body in the stream,
        // matching the constructor order.
        Space arrow = (Space) readSpace(Space.class);
        org.dorlerio.java.tree.J body = (org.dorlerio.java.tree.J) readTree();
        JavaType type = typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Lambda(id, prefix, markers, params, arrow, body, type);
    }

    private J$Literal readLiteral(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String valueString = input.readString();
        String valueSource = input.readString();
        // Raw List: whatever readUnicodeEscapes returns is passed unchecked to the J$Literal
        // constructor.
        List unicodeEscapes = readUnicodeEscapes();
        JavaType$Primitive type = (JavaType$Primitive) typeTable.get(input.readInt());
        // The seek happens before parseValue because parsing uses only values already read. If
        // parseValue throws, the cursor has already moved past this node.
        input.seek(startPosition + nodeSubtreeSize);
        // The typed value is rebuilt from valueString and the primitive type, while valueSource
        // keeps the literal's text as it was read.
        Object value =  parseValue(valueString, type);
        return new J$Literal(id, prefix, markers, value, valueSource, unicodeEscapes, type);
    }

    /**
     * Despite the method name, this builds a J$MemberReference.
     */
    private J$MemberReference readMethodReference(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<org.dorlerio.java.tree.J> containing = (JRightPadded<org.dorlerio.java.tree.J>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer<Expression> typeParameters = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded<J$Identifier> reference = (JLeftPadded<J$Identifier>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Three type indices follow in fixed order: the expression type, the method type, then the
        // variable type. The last two casts throw ClassCastException on a mismatched table entry.
        JavaType type = typeTable.get(input.readInt());
        JavaType$Method methodType = (JavaType$Method) typeTable.get(input.readInt());
        JavaType$Variable variableType = (JavaType$Variable) typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$MemberReference(id, prefix, markers, containing, typeParameters, reference, type, methodType, variableType);
    }

    private J$MethodDeclaration readMethodDeclaration(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<J$Annotation> leadingAnnotations = (List<J$Annotation>) readTreeList();
        List<J$Modifier> modifiers = (List<J$Modifier>) readTreeList();
        // The type parameters, return type and body are each preceded by a presence flag and are
        // null when it is false.
        J$TypeParameters typeParameters = input.readHasValue() ? (J$TypeParameters) readTree() : null;
        TypeTree returnTypeName = input.readHasValue() ? (TypeTree) readTree() : null;
        // The name is read by its own helper with no presence flag, so the stream must always
        // contain it.
        J$MethodDeclaration$IdentifierWithAnnotations name = readMethodDeclIdentifier();
        JContainer<Statement> parameters = (JContainer<Statement>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer<NameTree> throws_ = (JContainer<NameTree>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J$Block body = input.readHasValue() ? (J$Block) readTree() : null;
        // The default value goes through the nullable left-padded helper after the body. Its
        // position after the body flag is what separates it from the body.
        JLeftPadded<org.dorlerio.java.tree.J> defaultValue = (JLeftPadded<org.dorlerio.java.tree.J>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType$Method methodType = (JavaType$Method) typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$MethodDeclaration(id, prefix, markers, leadingAnnotations, modifiers, typeParameters, returnTypeName, name, parameters, throws_, body, defaultValue, methodType);
    }

    private J$MethodInvocation readMethodInvocation(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        @Nullable JRightPadded<Expression> select = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        @Nullable JContainer<Expression> typeParameters = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J$Identifier name = (J$Identifier) readTree();
        JContainer<Expression> arguments = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType$Method methodType = (JavaType$Method) typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$MethodInvocation(id, prefix, markers, select, typeParameters, name, arguments, methodType);
    }

    private J$Modifier readModifier(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String keyword = input.readString();
        // The modifier type is stored as its enum ordinal. Reordering or inserting constants in
        // J$Modifier$Type changes what existing data decodes to. An index outside values() throws
        // ArrayIndexOutOfBoundsException.
        J$Modifier$Type type = J$Modifier$Type.values()[input.readInt()];
        List<J$Annotation> annotations = (List<J$Annotation>) readTreeList();
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Modifier(id, prefix, markers, keyword, type, annotations);
    }

    private J$MultiCatch readMultiCatch(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<JRightPadded<NameTree>> alternatives = (List<JRightPadded<NameTree>>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J$MultiCatch(id, prefix, markers, alternatives);
    }

    private J$NewArray readNewArray(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeExpression = input.readHasValue() ? (TypeTree) readTree() : null;
        // Raw List of dimension nodes; element types are not checked here.
        List dimensions = readTreeList();
        JContainer<Expression> initializer = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$NewArray(id, prefix, markers, typeExpression, dimensions, initializer, type);
    }

    private J$NewClass readNewClass(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        @Nullable JRightPadded<Expression> enclosing = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The whitespace stored as new_ is read between the enclosing expression and the optional
        // class name. The trailing underscore avoids the keyword.
        Space new_ = (Space) readSpace(Space.class);
        // The class name and the anonymous body are flag-guarded, so either may be null.
        TypeTree clazz = input.readHasValue() ? (TypeTree) readTree() : null;
        JContainer<Expression> arguments = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J$Block body = input.readHasValue() ? (J$Block) readTree() : null;
        JavaType$Method constructorType = (JavaType$Method) typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$NewClass(id, prefix, markers, enclosing, new_, clazz, arguments, body, constructorType);
    }

    private J$NullableType readNullableType(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<J$Annotation> annotations = (List<J$Annotation>) readTreeList();
        JRightPadded<TypeTree> typeTree = (JRightPadded<TypeTree>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J$NullableType(id, prefix, markers, annotations, typeTree);
    }

    private J$Package readPackage(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The annotations are read after the expression even though they come first in source,
        // because the stream follows the constructor's argument order.
        Expression expr = (Expression) readTree();
        List<J$Annotation> annotations = (List<J$Annotation>) readTreeList();
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Package(id, prefix, markers, expr, annotations);
    }

    private J$ParameterizedType readParameterizedType(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        NameTree clazz = (NameTree) readTree();
        JContainer<Expression> typeParameters = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$ParameterizedType(id, prefix, markers, clazz, typeParameters, type);
    }

    private J$Parentheses readParentheses(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<org.dorlerio.java.tree.J> tree = (JRightPadded<org.dorlerio.java.tree.J>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Parentheses(id, prefix, markers, tree);
    }

    private J$ParenthesizedTypeTree readParenthesizedTypeTree(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<J$Annotation> annotations = (List<J$Annotation>) readTreeList();
        J$Parentheses parenthesizedType = (J$Parentheses) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J$ParenthesizedTypeTree(id, prefix, markers, annotations, parenthesizedType);
    }

    private J$Primitive readPrimitive(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JavaType$Primitive type = (JavaType$Primitive) typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Primitive(id, prefix, markers, type);
    }

    private J$Return readReturn(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // A bare return has no expression. The flag decides, and expr stays null when it is false.
        Expression expr = input.readHasValue() ? (Expression) readTree() : null;
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Return(id, prefix, markers, expr);
    }

    private J$Switch readSwitch(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$ControlParentheses selector = (J$ControlParentheses) readTree();
        // The cases block has no presence flag, so a switch always carries one in the stream.
        J$Block cases = (J$Block) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Switch(id, prefix, markers, selector, cases);
    }

    private J$SwitchExpression readSwitchExpression(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$ControlParentheses selector = (J$ControlParentheses) readTree();
        J$Block cases = (J$Block) readTree();
        // Unlike a switch statement, a switch expression stores a type index after its cases.
        JavaType type = typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$SwitchExpression(id, prefix, markers, selector, cases, type);
    }

    private J$Synchronized readSynchronized(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$ControlParentheses lock = (J$ControlParentheses) readTree();
        J$Block body = (J$Block) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Synchronized(id, prefix, markers, lock, body);
    }

    private J$Ternary readTernary(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();

        Expression condition = (Expression) readTree();
        // Both branches use the same left-padded helper in fixed order, so swapping these two
        // calls would silently swap the true and false branches.
        JLeftPadded<Expression> truePart = (JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded<Expression> falsePart = (JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.get(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Ternary(id, prefix, markers, condition, truePart, falsePart, type);
    }

    private J$Throw readThrow(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression exception = (Expression) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Throw(id, prefix, markers, exception);
    }

    private J$Try$Catch readTryCatch(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J$ControlParentheses parameter = (J$ControlParentheses) readTree();
        J$Block body = (J$Block) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Try$Catch(id, prefix, markers, parameter, body);
    }

    private J$Try$Resource readTryResource(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypedTree variableDeclarations = (TypedTree) readTree();
        // A single boolean after the declaration subtree records the trailing semicolon. It is the
        // last field read before the seek.
        boolean terminatedWithSemicolon = input.readBoolean();
        input.seek(startPosition + nodeSubtreeSize);
        return new J$Try$Resource(id, prefix, markers, variableDeclarations, terminatedWithSemicolon);
    }



}
