/*
 * Serializes DorleRio syntax trees for JavaScript, JSX, JCL, JSON and Kotlin into a binary
 * stream, with one private writer per node type. Each writer emits the node's UUID as two longs,
 * usually then its prefix whitespace and markers, then its children and scalar fields in a fixed
 * order. Children go through the recursive write helper and the padded, container, list and space
 * helpers. Types are stored as int handles from the shared typeTable, and optional values sit
 * behind a flag from sink.writePresence. The stream has no field names, so anything decoding it
 * must follow exactly the order each writer uses.
 */
package io.moderne.serialization.v3.reader;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.dorlerio.javascript.tree.JS;
import org.dorlerio.javascript.tree.JSX;
import org.dorlerio.jcl.tree.Jcl;
import org.dorlerio.json.tree.Json;
import org.dorlerio.kotlin.tree.K;

public final class TreeSerializer2 {

    /**
     * Every primitive goes to this one output in call order, so the order of calls inside each
     * writer is the record layout itself.
     */
    private final io.moderne.serialization.v3.BinaryOutput sink;
    /**
     * Nodes with a type never write it inline; addType turns it into an int handle, and only that
     * handle enters the stream.
     */
    private final io.moderne.serialization.v3.TypeTable typeTable;
    private final io.moderne.serialization.v3.ReferenceTable refTable;

    /**
     * Unlike the other fields this one is not final, so it can be reassigned after construction.
     */
    private io.moderne.serialization.v3.DictionaryBuilder dictBuilder;

    // Reflection method caches
    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    /**
     * Static, so all instances and threads share one map per Class key; ConcurrentHashMap lets
     * them fill it concurrently without extra locking.
     */
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    /**
     * Same sharing rules as the two caches above: static, keyed by Class, and safe for concurrent
     * access.
     */
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();

    /**
     * Layout: UUID, prefix, markers, the literal subtree, then the type handle as the final int.
     */
    private void writeJS$LiteralType(JS.LiteralType node) {
        // The UUID is split into its two 64-bit halves, most significant first, so it can be
        // rebuilt with new UUID(msb, lsb) from the same two longs in the same order.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getLiteral());
        // The handle comes last, after all children have been written recursively, so decoding
        // reaches it only after consuming every nested record.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Has no type handle; the record ends after the two right-padded fields.
     */
    private void writeJS$MappedType$KeysRemapping(JS.MappedType.KeysRemapping node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        // Both fields go through the nullable right-padded helper, so neither needs its own
        // presence check here.
        this.writeNullableRightPadded(node.getPadding().getTypeParameter());
        this.writeNullableRightPadded(node.getPadding().getNameType());
    }

    private void writeJS$MappedType$Parameter(JS.MappedType.Parameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getName());
        // The name is written directly, while the iterate type is optional and handled by the
        // nullable left-padded helper.
        this.writeNullableLeftPadded(node.getPadding().getIterateType());
    }

    /**
     * Layout after the header: prefix token, readonly flag, keys remapping, suffix token,
     * question-token flag, value type container, type handle.
     */
    private void writeJS$MappedType(JS.MappedType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableLeftPadded(node.getPadding().getPrefixToken());
        this.writeNullableLeftPadded(node.getPadding().getHasReadonly());
        // Written with plain write and no presence flag, unlike the nullable padded fields around
        // it.
        this.write(node.getKeysRemapping());
        this.writeNullableLeftPadded(node.getPadding().getSuffixToken());
        this.writeNullableLeftPadded(node.getPadding().getHasQuestionToken());
        this.writeNullableContainer(node.getPadding().getValueType());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The byte layout is identical to NamedImports: header, nullable element container, type
     * handle. Nothing written here tells the two kinds apart.
     */
    private void writeJS$NamedExports(JS.NamedExports node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        // A nullable container, so an export list that is absent goes through the helper rather
        // than an explicit flag in this method.
        this.writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeJS$NamedImports(JS.NamedImports node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * No type handle. Modifiers come first as a tree list, then keyword type and name, then an
     * optional body.
     */
    private void writeJS$NamespaceDeclaration(JS.NamespaceDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeTreeList(node.getModifiers());
        this.writeNullableLeftPadded(node.getPadding().getKeywordType());
        this.writeNullableRightPadded(node.getPadding().getName());
        // writePresence both writes a flag and returns whether the body is non-null. For a null
        // body the record ends with that flag alone, and for a present body the flag is followed
        // by the body's full record.
        if (sink.writePresence(node.getBody())) {
            this.write(node.getBody());
        }
    }

    /**
     * Layout after the header: annotations, modifiers, optional type expression behind a presence
     * flag, binding container, initializer.
     */
    private void writeJS$ObjectBindingPattern(JS.ObjectBindingPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeTreeList(node.getLeadingAnnotations());
        this.writeTreeList(node.getModifiers());
        // Same presence pattern as elsewhere: the flag is always written, and the type expression
        // only when it exists.
        if (sink.writePresence(node.getTypeExpression())) {
            this.write(node.getTypeExpression());
        }
        this.writeNullableContainer(node.getPadding().getBindings());
        this.writeNullableLeftPadded(node.getPadding().getInitializer());
    }

    /**
     * Mixes a right-padded name, an enum ordinal and an optional initializer; there is no type
     * handle.
     */
    private void writeJS$PropertyAssignment(JS.PropertyAssignment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableRightPadded(node.getPadding().getName());
        // The enum is stored as its ordinal, so inserting or reordering constants in that enum
        // changes what stored ints decode to. The call has no null check, so a null token throws
        // NullPointerException here.
        sink.writeInt(((node.getAssigmentToken()).ordinal()));
        if (sink.writePresence(node.getInitializer())) {
            this.write(node.getInitializer());
        }
    }

    /**
     * The expression is written before the satisfies type, and the type handle follows both.
     */
    private void writeJS$SatisfiesExpression(JS.SatisfiesExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getExpression());
        this.writeNullableLeftPadded(node.getPadding().getSatisfiesType());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The variables use the non-nullable right-padded list helper, unlike the nullable helpers
     * used for single padded fields.
     */
    private void writeJS$ScopedVariableDeclarations(JS.ScopedVariableDeclarations node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeTreeList(node.getModifiers());
        this.writeRightPaddedList(node.getPadding().getVariables());
    }

    /**
     * The shebang line is kept as a single string, with no child nodes.
     */
    private void writeJS$Shebang(JS.Shebang node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeString(node.getText());
    }

    /**
     * Header, the spread operand, and then the type handle.
     */
    private void writeJS$Spread(JS.Spread node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Only wraps a statement, so the record is the header plus one nested node and no type handle.
     */
    private void writeJS$StatementExpression(JS.StatementExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getStatement());
    }

    /**
     * Layout after the header: right-padded tag, optional type-argument container, template
     * expression, type handle.
     */
    private void writeJS$TaggedTemplateExpression(JS.TaggedTemplateExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableRightPadded(node.getPadding().getTag());
        this.writeNullableContainer(node.getPadding().getTypeArguments());
        this.write(node.getTemplateExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The expression and tail are both written with plain write and no presence flags, and the
     * span carries no type handle.
     */
    private void writeJS$TemplateExpression$Span(JS.TemplateExpression.Span node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getExpression());
        this.write(node.getTail());
    }

    /**
     * The head is written before the spans list so the template's pieces stay in source order; the
     * type handle closes the record.
     */
    private void writeJS$TemplateExpression(JS.TemplateExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getHead());
        this.writeRightPaddedList(node.getPadding().getSpans());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Same layout as NamedExports and NamedImports: header, nullable element container, type
     * handle.
     */
    private void writeJS$Tuple(JS.Tuple node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Modifiers, left-padded name, type parameters behind a presence flag, left-padded
     * initializer, and finally the type handle.
     */
    private void writeJS$TypeDeclaration(JS.TypeDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeTreeList(node.getModifiers());
        this.writeNullableLeftPadded(node.getPadding().getName());
        if (sink.writePresence(node.getTypeParameters())) {
            this.write(node.getTypeParameters());
        }
        this.writeNullableLeftPadded(node.getPadding().getInitializer());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Carries only the type identifier child after the header.
     */
    private void writeJS$TypeInfo(JS.TypeInfo node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getTypeIdentifier());
    }

    /**
     * The members subtree is written in full before the literal's type handle.
     */
    private void writeJS$TypeLiteral(JS.TypeLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getMembers());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeJS$TypeOf(JS.TypeOf node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The operator is stored as an enum ordinal before the operand, so the enum's constant order
     * is part of the format.
     */
    private void writeJS$TypeOperator(JS.TypeOperator node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        // No null check precedes ordinal(), so a null operator throws NullPointerException.
        sink.writeInt(((node.getOperator()).ordinal()));
        this.writeNullableLeftPadded(node.getPadding().getExpression());
    }

    /**
     * Layout: optional asserts flag, parameter name, optional predicate type, type handle.
     */
    private void writeJS$TypePredicate(JS.TypePredicate node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableLeftPadded(node.getPadding().getAsserts());
        this.write(node.getParameterName());
        this.writeNullableLeftPadded(node.getPadding().getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The type expression is written directly, followed by optional type arguments and the type
     * handle.
     */
    private void writeJS$TypeQuery(JS.TypeQuery node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getTypeExpression());
        this.writeNullableContainer(node.getPadding().getTypeArguments());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeJS$TypeTreeExpression(JS.TypeTreeExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getExpression());
    }

    /**
     * The member types use the right-padded list helper, keeping each member's trailing space, and
     * the type handle follows the list.
     */
    private void writeJS$Union(JS.Union node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeRightPaddedList(node.getPadding().getTypes());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Only the operand subtree follows the header; no type handle is written.
     */
    private void writeJS$Void(JS.Void node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getExpression());
    }

    /**
     * The object expression is written directly, while the body goes through the nullable
     * right-padded helper.
     */
    private void writeJS$WithStatement(JS.WithStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getExpression());
        this.writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * The key is written directly; the value is optional via the nullable left-padded helper,
     * covering attributes with no value.
     */
    private void writeJSX$Attribute(JSX.Attribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getKey());
        this.writeNullableLeftPadded(node.getPadding().getValue());
    }

    /**
     * The whole embedded content is one nullable right-padded expression, so the space before the
     * closing brace travels with it.
     */
    private void writeJSX$EmbeddedExpression(JSX.EmbeddedExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * The namespace is written before the left-padded local name, keeping the two parts in source
     * order.
     */
    private void writeJSX$NamespacedName(JSX.NamespacedName node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getNamespace());
        this.writeNullableLeftPadded(node.getPadding().getName());
    }

    private void writeJSX$SpreadAttribute(JSX.SpreadAttribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        // The whitespace around the spread dots is a separate non-nullable Space written between
        // the markers and the expression.
        this.writeSpace(node.getDots());
        this.writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * Ten parts in order: open name, type arguments, space after the name, attributes,
     * self-closing space, children, closing name, and space after the closing name. The last four
     * go through nullable helpers, so self-closing and paired tags share one layout.
     */
    private void writeJSX$Tag(JSX.Tag node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableLeftPadded(node.getPadding().getOpenName());
        this.writeNullableContainer(node.getPadding().getTypeArguments());
        this.writeSpace(node.getAfterName());
        this.writeRightPaddedList(node.getPadding().getAttributes());
        // Nullable because the self-closing marker space only exists for one kind of tag.
        this.writeNullableSpace(node.getSelfClosing());
        this.writeNullableTreeList(node.getChildren());
        this.writeNullableLeftPadded(node.getPadding().getClosingName());
        this.writeNullableSpace(node.getAfterClosingName());
    }

    /**
     * The JCL node writers share one shape: header, then a single word subtree. The stream alone
     * cannot tell these kinds apart.
     */
    private void writeJcl$Comment(Jcl.Comment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    /**
     * Unlike ordinary nodes, the source path and file attributes come before the prefix. Charset,
     * BOM flag and checksum follow the markers, and the statements and end-of-file space close the
     * record.
     */
    private void writeJcl$CompilationUnit(Jcl.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // The path is converted with toString, and a null path is passed on as null, so
        // writeString must accept null here.
        this.writeString(((node.getSourcePath()) != null ? (node.getSourcePath()).toString() : null));
        if (sink.writePresence(node.getFileAttributes())) {
            // Each timestamp is converted to text separately and stays null when absent. The three
            // times are always written inside this block, in creation, modified, accessed order.
            this.writeString(((node.getFileAttributes().getCreationTime()) != null ? (node.getFileAttributes().getCreationTime()).toString() : null));
            this.writeString(((node.getFileAttributes().getLastModifiedTime()) != null ? (node.getFileAttributes().getLastModifiedTime()).toString() : null));
            this.writeString(((node.getFileAttributes().getLastAccessTime()) != null ? (node.getFileAttributes().getLastAccessTime()).toString() : null));
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            // The size closes the attribute block as a full long, after the three permission
            // booleans.
            sink.writeLong(node.getFileAttributes().getSize());
        }
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        // A checksum is the algorithm name, an int length and the raw bytes; the length tells a
        // decoder how many bytes to take. For example, a 32-byte digest writes the int 32 followed
        // by exactly 32 bytes.
        if (sink.writePresence(node.getChecksum())) {
            this.writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // All statements precede the eof space, so trailing whitespace is restored after the last
        // statement.
        this.writeTreeList(node.getStatements());
        this.writeSpace(node.getEof());
    }

    /**
     * Same single-word layout as Comment above.
     */
    private void writeJcl$ControlM(Jcl.ControlM node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    /**
     * Same single-word layout as the other JCL statement kinds.
     */
    private void writeJcl$DataDefinitionStream(Jcl.DataDefinitionStream node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    private void writeJcl$JclStatement(Jcl.JclStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    private void writeJcl$Jes2(Jcl.Jes2 node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    private void writeJcl$Jes3(Jcl.Jes3 node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    private void writeJcl$Unknown(Jcl.Unknown node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    /**
     * The leaf of the JCL writers: after the header it holds only raw text, with no nested nodes.
     */
    private void writeJcl$Word(Jcl.Word node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeString(node.getText());
    }

    /**
     * The values use the right-padded list helper, which keeps the whitespace before each comma or
     * closing bracket.
     */
    private void writeJson$Array(Json.Array node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeRightPaddedList(node.getPadding().getValues());
    }

    /**
     * The order differs from the JCL compilation unit. Here only the source path precedes the
     * prefix, and the checksum is written before the file attributes, so the two unit formats
     * cannot be read with one shared routine.
     */
    private void writeJson$Document(Json.Document node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeString(((node.getSourcePath()) != null ? (node.getSourcePath()).toString() : null));
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            this.writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        if (sink.writePresence(node.getFileAttributes())) {
            this.writeString(((node.getFileAttributes().getCreationTime()) != null ? (node.getFileAttributes().getCreationTime()).toString() : null));
            this.writeString(((node.getFileAttributes().getLastModifiedTime()) != null ? (node.getFileAttributes().getLastModifiedTime()).toString() : null));
            this.writeString(((node.getFileAttributes().getLastAccessTime()) != null ? (node.getFileAttributes().getLastAccessTime()).toString() : null));
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // The root JSON value is written after all file metadata and before the eof space.
        this.write(node.getValue());
        this.writeSpace(node.getEof());
    }

    /**
     * The smallest record: just the UUID, prefix and markers.
     */
    private void writeJson$Empty(Json.Empty node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
    }

    /**
     * The identifier is stored as its name string only.
     */
    private void writeJson$Identifier(Json.Identifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeString(node.getName());
    }

    /**
     * The members use the right-padded list helper, the same as array values.
     */
    private void writeJson$JsonObject(Json.JsonObject node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeRightPaddedList(node.getPadding().getMembers());
    }

    /**
     * The source text and the value are written as two separate strings.
     */
    private void writeJson$Literal(Json.Literal node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeString(node.getSource());
        // The value is kept only as toString text, so its Java type is not recorded: an Integer 42
        // and a String "42" both become "42". A null value stays null.
        this.writeString(((node.getValue()) != null ? (node.getValue()).toString() : null));
    }

    /**
     * The key is right-padded so the space before the colon is kept, and the value follows as a
     * plain nested node.
     */
    private void writeJson$Member(Json.Member node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableRightPadded(node.getPadding().getKey());
        this.write(node.getValue());
    }

    /**
     * No prefix is written: the header is the UUID followed directly by markers, then the
     * annotation list and the annotated expression.
     */
    private void writeKotlin$AnnotatedExpression(K.AnnotatedExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeMarkers(node.getMarkers());
        this.writeTreeList(node.getAnnotations());
        this.write(node.getExpression());
    }

    /**
     * The use-site is optional via the nullable right-padded helper, and the callee follows it.
     */
    private void writeKotlin$AnnotationType(K.AnnotationType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeNullableRightPadded(node.getPadding().getUseSite());
        this.write(node.getCallee());
    }

    /**
     * Left operand, left-padded operator, right operand, then the trailing after space and finally
     * the type handle.
     */
    private void writeKotlin$Binary(K.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getLeft());
        this.writeNullableLeftPadded(node.getPadding().getOperator());
        this.write(node.getRight());
        this.writeSpace(node.getAfter());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Also skips the prefix. It nests a whole class declaration record and then the type
     * constraints, both through plain write with no presence flags.
     */
    private void writeKotlin$ClassDeclaration(K.ClassDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeMarkers(node.getMarkers());
        this.write(node.getClassDeclaration());
        this.write(node.getTypeConstraints());
    }

}
