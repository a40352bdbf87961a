/*
 * Serializes DorleRio Java and Javadoc syntax tree nodes into a DataSink as a flat sequence of
 * primitives, with no field names in the stream. Each per-node method writes the node's UUID as
 * two longs. For J nodes it then writes the prefix whitespace, then the markers, then the children
 * in a fixed order, recursing through write and the list and padded helpers. An optional child is
 * preceded by the flag from writePresence, and its body is written only when that call returns
 * true. Attached types are replaced by the int that typeTable.addType returns, so type data lives
 * in one table shared by the whole tree. Because nothing marks where one field ends and the next
 * begins, each method's write order is the format itself and must match whatever decodes it.
 */
package io.moderne.serialization.v3.reader;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.JavaTypeSerializer;
import io.moderne.serialization.v3.MarkerTable;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.Javadoc;

public final class TreeSerializer2 {
    /**
     * Every method appends to this one sink in call order, so the position of a value in the
     * stream is the only thing that identifies it.
     */
    private final DataSink sink;
    /**
     * Shared by every node written through this instance: each addType call yields the int that is
     * written in place of a JavaType, so nodes keep only references and the type objects are held
     * in this table.
     */
    private final JavaTypeSerializer typeTable;
    private final MarkerTable refTable;
    private DictBuilder dictBuilder;

    private final static Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    private final static Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private final static Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();
    private final static Map<Class<?>, Method> idMethods = new ConcurrentHashMap<>();

    /**
     * J.Literal layout: id, prefix, markers, value text, source text, a counted list of unicode
     * escapes, then the type reference.
     */
    private void writeDockerLiteral(J.Literal node) {
        // The UUID is stored as its two 64-bit halves, high half first; every node method begins
        // this way, so the id can be rebuilt with new UUID(most, least).
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Only the value's toString is kept. For example, an Integer 42 is written as "42", and
        // its Java class is not recorded in this field. A null value, as for the null literal,
        // goes through writeString as null.
        writeString(node.getValue() != null ? node.getValue().toString() : null);
        writeString(node.getValueSource());
        // A count of -1 marks a null escape list, while 0 marks an empty one, so the two cases
        // stay distinct. With two escapes the stream holds 2 followed by two (index, code point)
        // pairs.
        if (node.getUnicodeEscapes() == null) {
            sink.writeInt(-1);
        } else {
            sink.writeInt(node.getUnicodeEscapes().size());
            // Unicode escape entries are read reflectively
            for (Object unicodeEscape : node.getUnicodeEscapes()) {
                try {
                    // The method is looked up again for every entry. Any reflection failure, or a
                    // value that is not an Integer, is wrapped in a RuntimeException and aborts
                    // the whole serialization.
                    sink.writeInt((Integer) unicodeEscape.getClass().getMethod("getValueSourceIndex").invoke(unicodeEscape));
                    writeString((String) unicodeEscape.getClass().getMethod("getCodePoint").invoke(unicodeEscape));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // The type reference comes last, after all the text fields.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeMemberReference(J.MemberReference node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The containing expression and the reference name are each stored with the whitespace
        // padding that surrounds them, rather than as bare trees.
        writeNullableRightPadded(node.getPadding().getContaining());
        writeNullableContainer(node.getPadding().getTypeParameters());
        writeNullableLeftPadded(node.getPadding().getReference());
        // Three type references follow in a fixed order: expression type, method type, then
        // variable type. Each is written whether or not the reference resolves to a method or a
        // field, so the stream always has three slots here.
        sink.writeInt(typeTable.addType(node.getType()));
        sink.writeInt(typeTable.addType(node.getMethodType()));
        sink.writeInt(typeTable.addType(node.getVariableType()));
    }

    private void writeMethodDeclaration(J.MethodDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLeadingAnnotations());
        writeTreeList(node.getModifiers());
        // Type parameters and the return type are guarded by presence flags. A constructor, for
        // example, has no return type expression, so only a false flag is written for it.
        if (sink.writePresence(node.getPadding().getTypeParameters())) {
            write(node.getPadding().getTypeParameters());
        }
        if (sink.writePresence(node.getReturnTypeExpression())) {
            write(node.getReturnTypeExpression());
        }
        // The method name is split into its identifier and the annotations placed on the name, and
        // the two are written separately in that order.
        write(node.getAnnotations().getName().getIdentifier());
        writeTreeList(node.getAnnotations().getName().getAnnotations());
        writeNullableContainer(node.getPadding().getParameters());
        writeNullableContainer(node.getPadding().getThrows());
        // The body is optional; an abstract or interface method has none, so only its absent flag
        // is written.
        if (sink.writePresence(node.getBody())) {
            write(node.getBody());
        }
        // The default value applies to annotation members, such as default 5, and carries the
        // whitespace before the default keyword.
        writeNullableLeftPadded(node.getPadding().getDefaultValue());
        sink.writeInt(typeTable.addType(node.getMethodType()));
    }

    private void writeMethodInvocation(J.MethodInvocation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The receiver is stored with its trailing padding before the dot. An unqualified call
        // such as foo() has no receiver, which is why the nullable helper is used here.
        writeNullableRightPadded(node.getPadding().getSelect());
        writeNullableContainer(node.getPadding().getTypeParameters());
        write(node.getName());
        writeNullableContainer(node.getPadding().getArguments());
        // Only the method type is written; no separate expression type slot follows.
        sink.writeInt(typeTable.addType(node.getMethodType()));
    }

    private void writeModifier(J.Modifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getKeyword());
        // The modifier type is encoded as its enum ordinal, so reordering or inserting constants
        // in that enum changes the meaning of existing data.
        sink.writeInt(node.getType().ordinal());
        writeTreeList(node.getAnnotations());
    }

    private void writeMultiCatch(J.MultiCatch node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Each catch alternative keeps the padding after it, which holds the space before the next
        // |.
        writeRightPaddedList(node.getPadding().getAlternatives());
    }

    private void writeNewArray(J.NewArray node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The type expression is optional; an array initializer such as {1, 2} in a declaration
        // has none.
        if (sink.writePresence(node.getTypeExpression())) {
            write(node.getTypeExpression());
        }
        writeTreeList(node.getDimensions());
        writeNullableContainer(node.getPadding().getInitializer());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeNewClass(J.NewClass node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The enclosing instance, as in outer.new Inner(), is written with the padding before its
        // dot and may be absent.
        writeNullableRightPadded(node.getPadding().getEnclosing());
        // This is the whitespace before the new keyword, kept apart from the node prefix.
        writeSpace(node.getNew());
        if (sink.writePresence(node.getClazz())) {
            write(node.getClazz());
        }
        writeNullableContainer(node.getPadding().getArguments());
        // A body is present only for an anonymous class.
        if (sink.writePresence(node.getBody())) {
            write(node.getBody());
        }
        sink.writeInt(typeTable.addType(node.getConstructorType()));
    }

    private void writeNullableType(J.NullableType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        writeNullableRightPadded(node.getPadding().getTypeTree());
    }

    private void writePackage(J.Package node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        writeTreeList(node.getAnnotations());
    }

    private void writeParameterizedType(J.ParameterizedType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getClazz());
        // The type arguments are written in their bracketed container after the raw class
        // expression.
        writeNullableContainer(node.getPadding().getTypeParameters());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeHclParentheses(J.Parentheses node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The inner tree carries the padding before the closing parenthesis.
        writeNullableRightPadded(node.getPadding().getTree());
    }

    private void writeParenthesizedTypeTree(J.ParenthesizedTypeTree node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        write(node.getParenthesizedType());
    }

    private void writePrimitive(J.Primitive node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // No keyword text is written for a primitive, so the kind of primitive is carried only by
        // this type reference.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeReturn(J.Return node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A bare return; has no expression, so only the false flag is written for it.
        if (sink.writePresence(node.getExpression())) {
            write(node.getExpression());
        }
    }

    private void writeSwitch(J.Switch node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSelector());
        // The cases are written as one block tree, not as a list of cases, so the braces and their
        // whitespace travel with it.
        write(node.getCases());
    }

    private void writeSwitchExpression(J.SwitchExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSelector());
        write(node.getCases());
        // Same layout as writeSwitch, plus a trailing type reference for the value of the
        // expression.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeSynchronized(J.Synchronized node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLock());
        write(node.getBody());
    }

    private void writeTernary(J.Ternary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
        // The true and false parts are stored with their left padding, which holds the whitespace
        // before ? and : respectively.
        writeNullableLeftPadded(node.getPadding().getTruePart());
        writeNullableLeftPadded(node.getPadding().getFalsePart());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeThrow(J.Throw node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getException());
    }

    private void writeCatch(J.Try.Catch node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getParameter());
        write(node.getBody());
    }

    private void writeResource(J.Try.Resource node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getVariableDeclarations());
        // The flag records whether this resource ended with a semicolon in the source, so the
        // printed output can reproduce it exactly.
        sink.writeBoolean(node.isTerminatedWithSemicolon());
    }

    private void writeTry(J.Try node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Resources are present only for try-with-resources; a plain try has no resource container
        // here.
        writeNullableContainer(node.getPadding().getResources());
        write(node.getBody());
        // Catch clauses are written as a counted tree list, each through writeCatch, with their
        // parameter before their body.
        writeTreeList(node.getCatches());
        // The finally block is stored with the whitespace before the finally keyword and is absent
        // when there is none.
        writeNullableLeftPadded(node.getPadding().getFinally());
    }

    private void writeTypeBound(J.TypeBound node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The bound kind is encoded as its enum ordinal, so the constant order of that enum is
        // part of the format.
        sink.writeInt(node.getKind().ordinal());
        write(node.getBoundedType());
    }

    private void writeTypeCast(J.TypeCast node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getClazz());
        write(node.getExpression());
    }

    private void writeTypeParameter(J.TypeParameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        writeTreeList(node.getModifiers());
        write(node.getName());
        // Bounds, as in T extends A & B, are written as a container and may be absent for an
        // unbounded parameter.
        writeNullableContainer(node.getPadding().getBounds());
    }

    private void writeTypeParameters(J.TypeParameters node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        // Each type parameter keeps the padding after it, which holds the whitespace before the
        // comma or the closing >.
        writeRightPaddedList(node.getPadding().getTypeParameters());
    }

    private void writeUnary(J.Unary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The operator is stored with its left padding. Both prefix and postfix operators use this
        // same slot, written before the operand.
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeUnknownSource(J.Unknown.Source node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Source that could not be parsed is kept as raw text, so it round-trips unchanged.
        writeString(node.getText());
    }

    private void writeJclUnknown(J.Unknown node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSource());
    }

    private void writeNamedVariable(J.VariableDeclarations.NamedVariable node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        // These are brackets written after the name, as in int a[], each with the whitespace
        // before it.
        writeLeftPaddedList(node.getDimensionsAfterName());
        // The initializer carries the whitespace before =; a declaration without an initializer
        // has none.
        writeNullableLeftPadded(node.getPadding().getInitializer());
        sink.writeInt(typeTable.addType(node.getVariableType()));
    }

    private void writeVariableDeclarations(J.VariableDeclarations node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLeadingAnnotations());
        writeTreeList(node.getModifiers());
        if (sink.writePresence(node.getTypeExpression())) {
            write(node.getTypeExpression());
        }
        // Varargs whitespace is present only for a parameter such as String... args.
        writeNullableSpace(node.getVarargs());
        // A false presence flag is always written at this position, so a decoder must consume one
        // flag here before the variable list.
        sink.writePresence(null);
        writeRightPaddedList(node.getPadding().getVariables());
    }

    private void writeWhileLoop(J.WhileLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
        // The loop body keeps its trailing padding, which holds the whitespace before a
        // terminating semicolon.
        writeNullableRightPadded(node.getPadding().getBody());
    }

    private void writeWildcard(J.Wildcard node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A lone ? has neither a bound keyword nor a bounded type. For ? extends T, the bound
        // holds the keyword and its spacing, and the bounded type holds T.
        writeNullableLeftPadded(node.getPadding().getBound());
        if (sink.writePresence(node.getBoundedType())) {
            write(node.getBoundedType());
        }
    }

    private void writeYield(J.Yield node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The implicit flag distinguishes an arrow-case value from an explicit yield statement.
        sink.writeBoolean(node.isImplicit());
        write(node.getValue());
    }

    /**
     * Javadoc nodes write no prefix Space. Their whitespace lives in their own tree lists, so
     * after the id the markers come first.
     */
    private void writeHclAttribute(Javadoc.Attribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        // Both lists use the nullable form, so an attribute with no value can be told apart from
        // one with an empty value.
        writeNullableTreeList(node.getSpaceBeforeEqual());
        writeNullableTreeList(node.getValue());
    }

    private void writeJavadocAuthor(Javadoc.Author node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getName());
    }

    private void writeJavadocDeprecated(Javadoc.Deprecated node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getDescription());
    }

    private void writeDocComment(Javadoc.DocComment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getBody());
        // The suffix is the text that follows the last body element, written after the body.
        writeString(node.getSuffix());
    }

    private void writeJavadocDocRoot(Javadoc.DocRoot node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getEndBrace());
    }

    private void writeJavadocDocType(Javadoc.DocType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getText());
    }

    private void writeJavadocEndElement(Javadoc.EndElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeTreeList(node.getSpaceBeforeEndBracket());
    }

    private void writeErroneous(Javadoc.Erroneous node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getText());
    }

    private void writeJavadocHidden(Javadoc.Hidden node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getBody());
    }

    private void writeHclIndex(Javadoc.Index node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSearchTerm());
        writeTreeList(node.getDescription());
        writeTreeList(node.getEndBrace());
    }

    private void writeJavadocInheritDoc(Javadoc.InheritDoc node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getEndBrace());
    }

    private void writeJavadocInlinedValue(Javadoc.InlinedValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSpaceBeforeTree());
        if (sink.writePresence(node.getTree())) {
            write(node.getTree());
        }
        writeTreeList(node.getEndBrace());
    }

    private void writeJavadocLineBreak(Javadoc.LineBreak node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // Unlike every other node here, the margin is written before the markers, so a decoder
        // must read this node's fields in that order.
        writeString(node.getMargin());
        writeMarkers(node.getMarkers());
    }

    private void writeJavadocLink(Javadoc.Link node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // The plain flag separates {@linkplain} from {@link}, since both share this layout.
        sink.writeBoolean(node.isPlain());
        writeTreeList(node.getSpaceBeforeTree());
        // The tree and its resolved reference each get their own presence flag, so either can be
        // missing independently.
        if (sink.writePresence(node.getTree())) {
            write(node.getTree());
        }
        if (sink.writePresence(node.getTreeReference())) {
            write(node.getTreeReference());
        }
        writeTreeList(node.getLabel());
        writeTreeList(node.getEndBrace());
    }

    private void writeDockerLiteral(Javadoc.Literal node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // The code flag separates {@code} from {@literal}, which otherwise share this layout.
        sink.writeBoolean(node.isCode());
        writeTreeList(node.getDescription());
        writeTreeList(node.getEndBrace());
    }

    private void writeFunctionTypeParameter(Javadoc.Parameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSpaceBeforeName());
        // The name and its resolved reference are guarded independently, mirroring the tree and
        // reference pair in writeJavadocLink.
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
        if (sink.writePresence(node.getNameReference())) {
            write(node.getNameReference());
        }
        writeTreeList(node.getDescription());
    }

    private void writeJavadocProvides(Javadoc.Provides node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSpaceBeforeServiceType());
        // The service type is written without a presence flag, unlike the guarded trees in the
        // neighboring Javadoc nodes.
        write(node.getServiceType());
        writeTreeList(node.getDescription());
    }

    private void writeJavadocReference(Javadoc.Reference node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getTree())) {
            write(node.getTree());
        }
        // Line breaks use the nullable list form, so a null list and an empty list are recorded
        // differently.
        writeNullableTreeList(node.getLineBreaks());
    }

    private void writeReturn(Javadoc.Return node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getDescription());
    }

    private void writeJavadocSee(Javadoc.See node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSpaceBeforeTree());
        if (sink.writePresence(node.getTree())) {
            write(node.getTree());
        }
        if (sink.writePresence(node.getTreeReference())) {
            write(node.getTreeReference());
        }
        writeTreeList(node.getReference());
    }

    private void writeJavadocSerial(Javadoc.Serial node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getDescription());
    }

    private void writeJavadocSerialData(Javadoc.SerialData node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getDescription());
    }

    private void writeJavadocSerialField(Javadoc.SerialField node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // The name and type are each written as a single tree with no presence flag, so both
        // always occupy a slot in the stream before the description list.
        write(node.getName());
        write(node.getType());
        writeTreeList(node.getDescription());
    }

}
