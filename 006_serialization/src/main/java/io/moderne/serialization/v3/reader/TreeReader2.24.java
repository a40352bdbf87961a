package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.TreeCursor;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.hcl.tree.HclContainer;
import org.dorlerio.hcl.tree.HclLeftPadded;
import org.dorlerio.hcl.tree.HclRightPadded;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.java.tree.TypedTree;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.marker.Markers;

/**
 * Reads serialized HCL and JavaScript trees. Each reader moves the input to the end of
 * its subtree once the node has been read.
 */
public final class TreeReader2 {
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

    private TreeCursor input;
    private JavaTypeReader typeTable;

    private boolean lazy;

    private boolean strictMode;

    /**
     * Reads a for-tuple from fields stored in a fixed order: id, prefix, markers, intro, two
     * optional left-padded parts, then the closing space. The stream carries no field tags, so
     * this order must match the writer's order exactly.
     */
    private Hcl.ForTuple readHclForTuple(int subtreeSize) {
        // The start offset is taken before the id is read, so subtreeSize counts the id bytes too.
        // For example, with off 100 and subtreeSize 64, the next node starts at 164.
        int off = input.position();

        // Java evaluates constructor arguments left to right, so the first long read becomes the
        // most significant bits and the second the least. Reading them into locals in the other
        // order would swap the halves.
        UUID id = new UUID(input.readLong(), input.readLong());

        // HCL nodes use the HCL Space class rather than the Java one. The class passed to
        // readSpace decides which kind it builds, and the cast depends on that choice.
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        Hcl.ForIntro introduction = (Hcl.ForIntro) readTree();
        // Both padded parts go through the nullable reader, so either one may come back null.
        HclLeftPadded first = (HclLeftPadded) readNullableLeftPadded(HclLeftPadded.class.getName(),
                org.dorlerio.hcl.tree.Space.class.getName());
        HclLeftPadded alt = (HclLeftPadded) readNullableLeftPadded(HclLeftPadded.class.getName(),
                org.dorlerio.hcl.tree.Space.class.getName());
        org.dorlerio.hcl.tree.Space end = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Hcl.ForTuple t = new Hcl.ForTuple(
                id,
                prefix,
                markers,
                introduction,
                first,
                alt,
                end
        );
        // The cursor jumps to the recorded end instead of relying on what the field reads
        // consumed. Any bytes this method left unread are skipped, and the caller resumes exactly
        // at the next sibling.
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads an HCL function call: the name identifier first, then the argument container.
     */
    private Hcl.FunctionCall readHclFunctionCall(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        Hcl.Identifier name = (Hcl.Identifier) readTree();
        // The three class names tell the generic container reader which container, element padding
        // and space types to build. Passing the Java names here would produce Java wrappers around
        // HCL children.
        HclContainer arguments = (HclContainer) readNullableContainer(HclContainer.class.getName(),
                HclRightPadded.class.getName(), org.dorlerio.hcl.tree.Space.class.getName());

        Hcl.FunctionCall t = new Hcl.FunctionCall(
                id,
                prefix,
                markers,
                name,
                arguments
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads a heredoc: the delimiter text, then the marker identifier, then the template parts,
     * then the trailing space.
     */
    private Hcl.HeredocTemplate readHclHeredocTemplate(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        // The delimiter is a plain string read directly from the cursor, not a subtree.
        String delimiter = input.readString();
        Hcl.Identifier marker = (Hcl.Identifier) readTree();
        // Each list element is a complete subtree read through readTree, so each one also seeks to
        // its own end.
        List exprs = readTreeList();
        org.dorlerio.hcl.tree.Space end = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Hcl.HeredocTemplate t = new Hcl.HeredocTemplate(
                id,
                prefix,
                markers,
                delimiter,
                marker,
                exprs,
                end
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.Identifier readHclIdentifier(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        String name = input.readString();
        Hcl.Identifier t = new Hcl.Identifier(
                id,
                prefix,
                markers,
                name
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.Index.Position readHclIndexPosition(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        HclRightPadded expr = (HclRightPadded) readNullableRightPadded(HclRightPadded.class.getName(),
                org.dorlerio.hcl.tree.Space.class.getName());
        Hcl.Index.Position t = new Hcl.Index.Position(
                id,
                prefix,
                markers,
                expr
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * The indexed expression is read before the position node. Both are required, and neither has
     * a presence flag.
     */
    private Hcl.Index readHclIndex(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        org.dorlerio.hcl.tree.Expression indexed = (org.dorlerio.hcl.tree.Expression) readTree();
        Hcl.Index.Position index = (Hcl.Index.Position) readTree();
        Hcl.Index t = new Hcl.Index(
                id,
                prefix,
                markers,
                indexed,
                index
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.LegacyIndexAttributeAccess readHclLegacyIndexAttributeAccess(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        HclRightPadded expression = (HclRightPadded) readNullableRightPadded(HclRightPadded.class.getName(),
                org.dorlerio.hcl.tree.Space.class.getName());
        // The literal follows the right-padded expression and is always read as a subtree.
        Hcl.Literal hclLiteral = (Hcl.Literal) readTree();
        Hcl.LegacyIndexAttributeAccess t = new Hcl.LegacyIndexAttributeAccess(
                id,
                prefix,
                markers,
                expression,
                hclLiteral
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.Literal readHclLiteral(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        // Both fields are strings, so swapping these two reads would still parse but would
        // silently exchange value and source.
        String value = input.readString();
        String source = input.readString();
        Hcl.Literal t = new Hcl.Literal(
                id,
                prefix,
                markers,
                value,
                source
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.ObjectValue readHclObjectValue(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        HclContainer values = (HclContainer) readNullableContainer(HclContainer.class.getName(),
                HclRightPadded.class.getName(), org.dorlerio.hcl.tree.Space.class.getName());
        Hcl.ObjectValue t = new Hcl.ObjectValue(
                id,
                prefix,
                markers,
                values
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.Parentheses readHclParentheses(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        HclRightPadded expression = (HclRightPadded) readNullableRightPadded(HclRightPadded.class.getName(),
                org.dorlerio.hcl.tree.Space.class.getName());
        Hcl.Parentheses t = new Hcl.Parentheses(
                id,
                prefix,
                markers,
                expression
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.QuotedTemplate readHclQuotedTemplate(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        List exprs = readTreeList();
        Hcl.QuotedTemplate t = new Hcl.QuotedTemplate(
                id,
                prefix,
                markers,
                exprs
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.Splat.Operator readHclSplatOperator(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        // The operator kind is stored as an enum ordinal. Reordering or inserting constants in
        // Hcl.Splat.Operator.Type changes the meaning of existing data, and an out-of-range int
        // throws ArrayIndexOutOfBoundsException.
        Hcl.Splat.Operator.Type type = Hcl.Splat.Operator.Type.values()[input.readInt()];
        HclRightPadded after = (HclRightPadded) readNullableRightPadded(HclRightPadded.class.getName(),
                org.dorlerio.hcl.tree.Space.class.getName());
        Hcl.Splat.Operator t = new Hcl.Splat.Operator(
                id,
                prefix,
                markers,
                type,
                after
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.Splat readHclSplat(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        // The splatted expression comes before its operator node.
        org.dorlerio.hcl.tree.Expression list = (org.dorlerio.hcl.tree.Expression) readTree();
        Hcl.Splat.Operator splat = (Hcl.Splat.Operator) readTree();
        Hcl.Splat t = new Hcl.Splat(
                id,
                prefix,
                markers,
                list,
                splat
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.TemplateInterpolation readHclTemplateInterpolation(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        HclRightPadded value = (HclRightPadded) readNullableRightPadded(HclRightPadded.class.getName(),
                org.dorlerio.hcl.tree.Space.class.getName());
        Hcl.TemplateInterpolation t = new Hcl.TemplateInterpolation(
                id,
                prefix,
                markers,
                value
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.Tuple readHclTuple(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        HclContainer values = (HclContainer) readNullableContainer(HclContainer.class.getName(),
                HclRightPadded.class.getName(), org.dorlerio.hcl.tree.Space.class.getName());
        Hcl.Tuple t = new Hcl.Tuple(
                id,
                prefix,
                markers,
                values
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.Unary readHclUnary(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        // The unary operator is an ordinal into Hcl.Unary.Type and has the same ordering
        // constraint as the splat operator type.
        Hcl.Unary.Type operator = Hcl.Unary.Type.values()[input.readInt()];
        org.dorlerio.hcl.tree.Expression expression = (org.dorlerio.hcl.tree.Expression) readTree();
        Hcl.Unary t = new Hcl.Unary(
                id,
                prefix,
                markers,
                operator,
                expression
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private Hcl.VariableExpression readHclVariableExpression(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);

        Markers markers = readMarkers();

        // A presence flag comes before the optional identifier. When the flag is false, nothing
        // more is read for it and the field stays null.
        Hcl.Identifier identifier = null;
        if (input.readPresence()) {
            identifier = (Hcl.Identifier) readTree();
        }
        Hcl.VariableExpression t = new Hcl.VariableExpression(
                id,
                prefix,
                markers,
                identifier
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads a JS alias: the right-padded property name, then the alias expression.
     */
    private JS.Alias readJsAlias(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        // JS nodes use the Java Space class, unlike the HCL readers above.
        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        JRightPadded propertyName = (JRightPadded) readNullableRightPadded(JRightPadded.class.getName(),
                Space.class.getName());
        Expression alias = (Expression) readTree();
        JS.Alias t = new JS.Alias(
                id,
                prefix,
                markers,
                propertyName,
                alias
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private JS.ArrayBindingPattern readJsArrayBindingPattern(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        JContainer bindings = (JContainer) readNullableContainer(JContainer.class.getName(),
                JRightPadded.class.getName(), Space.class.getName());
        // The type is stored as an int index into the shared type table. It comes after all child
        // subtrees, so it is read from this node's own trailing bytes.
        JavaType type = typeTable.typeAt(input.readInt());
        JS.ArrayBindingPattern t = new JS.ArrayBindingPattern(
                id,
                prefix,
                markers,
                bindings,
                type
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads an arrow function. Annotations and modifiers are always present as lists, while type
     * parameters and the return type are each behind their own presence flag.
     */
    private JS.ArrowFunction readJsArrowFunction(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        List leadingAnnotations = readTreeList();
        List modifiers = readTreeList();
        J.TypeParameters typeParameters = null;
        if (input.readPresence()) {
            typeParameters = (J.TypeParameters) readTree();
        }
        // The parameters have no presence flag and are always read as a J.Lambda.
        J.Lambda parameters = (J.Lambda) readTree();
        TypeTree returnTypeExpression = null;
        if (input.readPresence()) {
            returnTypeExpression = (TypeTree) readTree();
        }
        JS.ArrowFunction t = new JS.ArrowFunction(
                id,
                prefix,
                markers,
                leadingAnnotations,
                modifiers,
                typeParameters,
                parameters,
                returnTypeExpression
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads a JS "as" expression: the right-padded left side, the right side, then the type index.
     */
    private JS.As readJsAs(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        JRightPadded left = (JRightPadded) readNullableRightPadded(JRightPadded.class.getName(),
                Space.class.getName());
        Expression right = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        JS.As t = new JS.As(
                id,
                prefix,
                markers,
                left,
                right,
                type
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads a compound assignment: the target, the left-padded operator, the assigned value, then
     * the type index.
     */
    private JS.AssignmentOperation readJsAssignmentOperation(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        Expression variable = (Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded(JLeftPadded.class.getName(),
                Space.class.getName());
        Expression assignment = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        JS.AssignmentOperation t = new JS.AssignmentOperation(
                id,
                prefix,
                markers,
                variable,
                operator,
                assignment,
                type
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private JS.Await readJsAwait(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        Expression expression = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        JS.Await t = new JS.Await(
                id,
                prefix,
                markers,
                expression,
                type
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * The operands and operator are read in source order (left, operator, right) before the type
     * index.
     */
    private JS.Binary readJsBinary(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        Expression left = (Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded(JLeftPadded.class.getName(),
                Space.class.getName());
        Expression right = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        JS.Binary t = new JS.Binary(
                id,
                prefix,
                markers,
                left,
                operator,
                right,
                type
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads a binding element. The property name and initializer are nullable padded values, but
     * the name itself is always present.
     */
    private JS.BindingElement readJsBindingElement(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        JRightPadded propertyName = (JRightPadded) readNullableRightPadded(JRightPadded.class.getName(),
                Space.class.getName());
        TypedTree name = (TypedTree) readTree();
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded(JLeftPadded.class.getName(),
                Space.class.getName());
        // The index must refer to a variable type, because any other JavaType kind there fails the
        // cast with ClassCastException.
        JavaType.Variable variableType = (JavaType.Variable) typeTable.typeAt(input.readInt());
        JS.BindingElement t = new JS.BindingElement(
                id,
                prefix,
                markers,
                propertyName,
                name,
                initializer,
                variableType
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads a JS compilation unit. The file header fields all come before any tree content.
     */
    private JS.CompilationUnit readJsCompilationUnit(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        // The charset is kept as its name string alongside a separate byte-order-mark flag.
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        // Imports and statements are two separate right-padded lists read back to back. Each list
        // is read in full before the next begins.
        List imports = readRightPaddedList(JRightPadded.class.getName(), Space.class.getName());
        List statements = readRightPaddedList(JRightPadded.class.getName(), Space.class.getName());
        // The space after the last statement is read last, after both lists.
        Space eof = (Space) readSpace(Space.class);
        JS.CompilationUnit t = new JS.CompilationUnit(
                id,
                prefix,
                markers,
                sourcePath,
                fileAttributes,
                charset,
                charsetBomMarked,
                checksum,
                imports,
                statements,
                eof
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads a method whose name is a computed property. The optional parts each have their own
     * presence flag, in this order: type parameters, return type, body.
     */
    private JS.ComputedPropertyMethodDeclaration readJsComputedPropertyMethodDeclaration(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        List leadingAnnotations = readTreeList();
        List modifiers = readTreeList();
        J.TypeParameters typeParameters = null;
        if (input.readPresence()) {
            typeParameters = (J.TypeParameters) readTree();
        }
        TypeTree returnTypeExpression = null;
        if (input.readPresence()) {
            returnTypeExpression = (TypeTree) readTree();
        }
        // The computed name is required and comes after the return type, not before the modifiers.
        JS.ComputedPropertyName name = (JS.ComputedPropertyName) readTree();
        JContainer parameters = (JContainer) readNullableContainer(JContainer.class.getName(),
                JRightPadded.class.getName(), Space.class.getName());
        // The body is optional. When its flag is false, the body stays null.
        J.Block body = null;
        if (input.readPresence()) {
            body = (J.Block) readTree();
        }
        // The index must refer to a method type, or the cast throws ClassCastException.
        JavaType.Method type = (JavaType.Method) typeTable.typeAt(input.readInt());
        JS.ComputedPropertyMethodDeclaration t = new JS.ComputedPropertyMethodDeclaration(
                id,
                prefix,
                markers,
                leadingAnnotations,
                modifiers,
                typeParameters,
                returnTypeExpression,
                name,
                parameters,
                body,
                type
        );
        input.seek(off + subtreeSize);
        return t;
    }

    private JS.ComputedPropertyName readJsComputedPropertyName(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        JRightPadded elements = (JRightPadded) readNullableRightPadded(JRightPadded.class.getName(),
                Space.class.getName());
        JS.ComputedPropertyName t = new JS.ComputedPropertyName(
                id,
                prefix,
                markers,
                elements
        );
        input.seek(off + subtreeSize);
        return t;
    }

    /**
     * Reads a conditional type: the checked type, then the left-padded extends clause, then the
     * type index.
     */
    private JS.ConditionalType readJsConditionalType(int subtreeSize) {
        int off = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());

        Space prefix = (Space) readSpace(Space.class);

        Markers markers = readMarkers();

        Expression checkType = (Expression) readTree();
        JLeftPadded extendsType = (JLeftPadded) readNullableLeftPadded(JLeftPadded.class.getName(),
                Space.class.getName());
        JavaType type = typeTable.typeAt(input.readInt());
        JS.ConditionalType t = new JS.ConditionalType(
                id,
                prefix,
                markers,
                checkType,
                extendsType,
                type
        );
        input.seek(off + subtreeSize);
        return t;
    }
}
