/*
 * Writes Kotlin, properties-file and Protocol Buffers syntax trees into a BinaryOutput as a flat
 * positional stream, with one private method per node type. Each method first writes the node's
 * UUID as two longs, most significant half first. It then emits the node's fields in a fixed
 * order, with no names or tags, so a reader must consume them in exactly the same sequence. Child
 * nodes go back through write, and padded or container wrappers go through the nullable and list
 * helpers. JVM types become int indices from the shared TypeTable. Optional values sit behind
 * sink.writePresence, whose return decides whether the value's fields follow.
 */
package io.moderne.serialization.v3.reader;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.moderne.serialization.v3.BinaryOutput;
import io.moderne.serialization.v3.ReferenceTable;
import io.moderne.serialization.v3.TypeTable;
import org.dorlerio.Tree;
import org.dorlerio.kotlin.tree.K.CompilationUnit;
import org.dorlerio.kotlin.tree.K.Constructor;
import org.dorlerio.kotlin.tree.K.ConstructorInvocation;
import org.dorlerio.kotlin.tree.K.DelegatedSuperType;
import org.dorlerio.kotlin.tree.K.DestructuringDeclaration;
import org.dorlerio.kotlin.tree.K.ExpressionStatement;
import org.dorlerio.kotlin.tree.K.FunctionType;
import org.dorlerio.kotlin.tree.K.ListLiteral;
import org.dorlerio.kotlin.tree.K.MethodDeclaration;
import org.dorlerio.kotlin.tree.K.MultiAnnotationType;
import org.dorlerio.kotlin.tree.K.Property;
import org.dorlerio.kotlin.tree.K.Return;
import org.dorlerio.kotlin.tree.K.SpreadArgument;
import org.dorlerio.kotlin.tree.K.StatementExpression;
import org.dorlerio.kotlin.tree.K.StringTemplate;
import org.dorlerio.kotlin.tree.K.This;
import org.dorlerio.kotlin.tree.K.TypeAlias;
import org.dorlerio.kotlin.tree.K.TypeConstraints;
import org.dorlerio.kotlin.tree.K.TypeParameterExpression;
import org.dorlerio.kotlin.tree.K.Unary;
import org.dorlerio.kotlin.tree.K.When;
import org.dorlerio.kotlin.tree.K.WhenBranch;
import org.dorlerio.properties.tree.Properties.Comment;
import org.dorlerio.properties.tree.Properties.Entry;
import org.dorlerio.properties.tree.Properties.File;
import org.dorlerio.protobuf.tree.Proto;

/**
 * Holds one sink and the tables used while writing to it; every method below appends to that
 * single sink, so a node's bytes only make sense relative to what was written before them.
 */
public final class TreeSerializer2 {
    private final BinaryOutput sink;
    /**
     * Types are never written inline; each one is replaced by the int that addType returns, so a
     * reader must resolve those ints against the matching table.
     */
    private final TypeTable typeTable;
    private final ReferenceTable refTable;
    /**
     * These caches are static, so the per-class Method lookups are shared by every instance and
     * every thread; ConcurrentHashMap lets them be filled concurrently without extra locking.
     */
    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();


    /**
     * Layout is id, shebang, prefix, markers, source path, optional file attributes, charset, BOM
     * flag, optional checksum, annotations, package, imports, statements and eof. The shebang
     * comes before the prefix, unlike most nodes here, and a null source path is written as a null
     * string rather than skipped.
     */
    private void writeKCompilationUnit(CompilationUnit o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeString(o.getShebang());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getSourcePath() != null ? o.getSourcePath().toString() : null);
        // The seven values below follow only when writePresence reports the attributes present:
        // three timestamps as their toString text (or null when a time is missing), three
        // permission booleans, then the size as a long.
        if (sink.writePresence(o.getFileAttributes())) {
            writeString(o.getFileAttributes().getCreationTime() != null ? o.getFileAttributes().getCreationTime().toString() : null);
            writeString(o.getFileAttributes().getLastModifiedTime() != null ? o.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(o.getFileAttributes().getLastAccessTime() != null ? o.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(o.getFileAttributes().isReadable());
            sink.writeBoolean(o.getFileAttributes().isWritable());
            sink.writeBoolean(o.getFileAttributes().isExecutable());
            sink.writeLong(o.getFileAttributes().getSize());
        }
        // The charset travels by its canonical name, so the reader can look it up again, and the
        // BOM flag always follows it.
        writeString(o.getCharset().name());
        sink.writeBoolean(o.isCharsetBomMarked());
        // The digest is length-prefixed. A 32-byte value is written as the int 32 followed by
        // those 32 bytes, which lets the reader size its array before reading.
        if (sink.writePresence(o.getChecksum())) {
            writeString(o.getChecksum().getAlgorithm());
            byte[] value = o.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        writeTreeList(o.getAnnotations());
        // The package declaration goes through the nullable right-padded helper, while imports and
        // statements are written as padded lists so the whitespace after each element is kept.
        writeNullableRightPadded(o.getPadding().getPackageDeclaration());
        writeRightPaddedList(o.getPadding().getImports());
        writeRightPaddedList(o.getPadding().getStatements());
        writeSpace(o.getEof());
    }

    /**
     * No prefix is written for this node, only id, markers, the wrapped method declaration and the
     * left-padded invocation, which may be absent.
     */
    private void writeKConstructor(Constructor o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeMarkers(o.getMarkers());
        write((Tree) o.getMethodDeclaration());
        writeNullableLeftPadded(o.getPadding().getInvocation());
    }

    /**
     * The type tree is written unconditionally, and the argument container through the nullable
     * helper.
     */
    private void writeKConstructorInvocation(ConstructorInvocation o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write(o.getTypeTree());
        writeNullableContainer(o.getPadding().getArguments());
    }

    /**
     * The space held by getBy is written between the type tree and the delegate, matching the
     * order in which they appear.
     */
    private void writeKDelegatedSuperType(DelegatedSuperType o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeMarkers(o.getMarkers());
        write(o.getTypeTree());
        writeSpace(o.getBy());
        write(o.getDelegate());
    }

    /**
     * The initializer goes first, then the container of destructured assignments.
     */
    private void writeKDestructuringDeclaration(DestructuringDeclaration o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write((Tree) o.getInitializer());
        writeNullableContainer(o.getPadding().getDestructAssignments());
    }

    /**
     * Only the id and the wrapped expression are written. There is no prefix or markers, so the
     * reader gets those from the child alone.
     */
    private void writeKExpressionStatement(ExpressionStatement o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        write(o.getExpression());
    }

    /**
     * The name is optional and guarded by a presence flag, but the parameter type is always
     * written.
     */
    private void writeKFunctionTypeParameter(FunctionType.Parameter o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeMarkers(o.getMarkers());
        if (sink.writePresence(o.getName())) {
            write((Tree) o.getName());
        }
        write(o.getParameterType());
    }

    /**
     * The arrow space and both padded parts may be null, so each goes through a nullable helper.
     * The receiver comes before the parameters and the return type comes last.
     */
    private void writeKFunctionType(FunctionType o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeTreeList(o.getLeadingAnnotations());
        writeTreeList(o.getModifiers());
        writeNullableRightPadded(o.getReceiver());
        writeNullableContainer(o.getPadding().getParameters());
        writeNullableSpace(o.getArrow());
        writeNullableRightPadded(o.getReturnType());
    }

    /**
     * The elements container goes through the nullable helper.
     */
    private void writeKListLiteral(ListLiteral o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableContainer(o.getPadding().getElements());
        // The list's type comes after the elements, as the int returned by addType.
        sink.writeInt(typeTable.addType(o.getType()));
    }

    /**
     * Pairs the wrapped method declaration with its type constraints. The constraints are written
     * here with no presence flag, unlike writeKProperty, where the same kind of child is guarded.
     */
    private void writeKMethodDeclaration(MethodDeclaration o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeMarkers(o.getMarkers());
        write((Tree) o.getMethodDeclaration());
        write((Tree) o.getTypeConstraints());
    }

    /**
     * The use-site target is written before the annotation container, and both may be null.
     */
    private void writeKMultiAnnotationType(MultiAnnotationType o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableRightPadded(o.getPadding().getUseSite());
        writeNullableContainer(o.getAnnotations());
    }

    /**
     * Layout is prefix, markers, type parameters, padded variable declarations, optional
     * constraints, accessors, then the receiver. The receiver comes last even though the getters
     * suggest otherwise, so the reader must keep this exact order.
     */
    private void writeKProperty(Property o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableContainer(o.getPadding().getTypeParameters());
        writeNullableRightPadded(o.getPaddedVariableDeclarations());
        // Constraints are optional here, so a presence flag comes before them and nothing else is
        // written when they are absent.
        if (sink.writePresence(o.getTypeConstraints())) {
            write((Tree) o.getTypeConstraints());
        }
        writeNullableContainer(o.getAccessors());
        writeNullableRightPadded(o.getPadding().getReceiver());
    }

    /**
     * Neither prefix nor markers are written. The expression comes first and the label follows
     * only behind a presence flag.
     */
    private void writeKReturn(Return o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        write((Tree) o.getExpression());
        if (sink.writePresence(o.getLabel())) {
            write((Tree) o.getLabel());
        }
    }

    /**
     * Writes prefix and markers, then the spread expression.
     */
    private void writeKSpreadArgument(SpreadArgument o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write(o.getExpression());
    }

    /**
     * Mirrors writeKExpressionStatement in the other direction: only the id and the wrapped
     * statement are written.
     */
    private void writeKStatementExpression(StatementExpression o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        write(o.getStatement());
    }

    /**
     * Both spaces around the embedded tree are nullable. The brace flag is written last, so the
     * reader knows whether the expression was enclosed in braces.
     */
    private void writeKStringTemplateExpression(StringTemplate.Expression o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeNullableSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write((Tree) o.getTree());
        writeNullableSpace(o.getAfter());
        sink.writeBoolean(o.isEnclosedInBraces());
    }

    /**
     * The delimiter string comes before the list of parts, and the template's type index is
     * written after them.
     */
    private void writeKStringTemplate(StringTemplate o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getDelimiter());
        writeTreeList(o.getStrings());
        sink.writeInt(typeTable.addType(o.getType()));
    }

    /**
     * The optional label sits behind a presence flag, and the type index always follows it.
     */
    private void writeKThis(This o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        if (sink.writePresence(o.getLabel())) {
            write((Tree) o.getLabel());
        }
        sink.writeInt(typeTable.addType(o.getType()));
    }

    /**
     * Layout is annotations, modifiers, name, optional type parameters, the left-padded
     * initializer, then the alias type as a TypeTable index.
     */
    private void writeKTypeAlias(TypeAlias o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeTreeList(o.getLeadingAnnotations());
        writeTreeList(o.getModifiers());
        write((Tree) o.getName());
        writeNullableContainer(o.getPadding().getTypeParameters());
        writeNullableLeftPadded(o.getPadding().getInitializer());
        sink.writeInt(typeTable.addType(o.getType()));
    }

    /**
     * No prefix is written, only id, markers and the container of constraints.
     */
    private void writeKTypeConstraints(TypeConstraints o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeMarkers(o.getMarkers());
        writeNullableContainer(o.getPadding().getConstraints());
    }

    /**
     * Only the id and the wrapped type parameter are written.
     */
    private void writeKTypeParameterExpression(TypeParameterExpression o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        write((Tree) o.getTypeParameter());
    }

    /**
     * The operator is written as a left-padded value before the operand, and the result type last.
     */
    private void writeKUnary(Unary o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableLeftPadded(o.getPadding().getOperator());
        write(o.getExpression());
        sink.writeInt(typeTable.addType(o.getType()));
    }

    /**
     * The selector is optional, as in a when with no subject, so it sits behind a presence flag.
     * The branches are written as a single tree, followed by the type index.
     */
    private void writeKWhen(When o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        if (sink.writePresence(o.getSelector())) {
            write((Tree) o.getSelector());
        }
        write((Tree) o.getBranches());
        sink.writeInt(typeTable.addType(o.getType()));
    }

    /**
     * The condition expressions go first as a container, then the padded body.
     */
    private void writeKWhenBranch(WhenBranch o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableContainer(o.getPadding().getExpressions());
        writeNullableRightPadded(o.getPadding().getBody());
    }

    /**
     * The delimiter is stored by enum ordinal, so reordering or inserting constants in that enum
     * would change the ints and misread data already written.
     */
    private void writePropertiesComment(Comment o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        sink.writeInt(o.getDelimiter().ordinal());
        writeString(o.getMessage());
    }

    /**
     * The key is written as a string, and the space before the separator is written even when
     * there is no delimiter.
     */
    private void writePropertiesEntry(Entry o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getKey());
        writeSpace(o.getBeforeEquals());
        // The delimiter is optional and, when present, stored by ordinal, with the same rule as in
        // writePropertiesComment.
        if (sink.writePresence(o.getDelimiter())) {
            sink.writeInt(o.getDelimiter().ordinal());
        }
        // The value is not dispatched through write. Its id, prefix, markers and source text are
        // laid out inline, so the reader must know from position alone that a value follows the
        // flag.
        if (sink.writePresence(o.getValue())) {
            sink.writeLong(o.getValue().getId().getMostSignificantBits());
            sink.writeLong(o.getValue().getId().getLeastSignificantBits());
            writeSpace(o.getValue().getPrefix());
            writeMarkers(o.getValue().getMarkers());
            writeString(o.getValue().getSource());
        }
    }

    /**
     * Field order differs from the Kotlin and proto document writers. Content and eof come before
     * the charset, and the charset is taken from getCharsetName as a plain string. Attributes and
     * checksum come at the end.
     */
    private void writePropertiesFile(File o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getSourcePath() != null ? o.getSourcePath().toString() : null);
        writeTreeList(o.getContent());
        writeSpace(o.getEof());
        writeString(o.getCharsetName());
        sink.writeBoolean(o.isCharsetBomMarked());
        // Same seven-value attribute layout as the other documents, behind a presence flag.
        if (sink.writePresence(o.getFileAttributes())) {
            writeString(o.getFileAttributes().getCreationTime() != null ? o.getFileAttributes().getCreationTime().toString() : null);
            writeString(o.getFileAttributes().getLastModifiedTime() != null ? o.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(o.getFileAttributes().getLastAccessTime() != null ? o.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(o.getFileAttributes().isReadable());
            sink.writeBoolean(o.getFileAttributes().isWritable());
            sink.writeBoolean(o.getFileAttributes().isExecutable());
            sink.writeLong(o.getFileAttributes().getSize());
        }
        // The checksum is written length-prefixed behind a presence flag, as in
        // writeKCompilationUnit.
        if (sink.writePresence(o.getChecksum())) {
            writeString(o.getChecksum().getAlgorithm());
            byte[] value = o.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
    }

    /**
     * Writes the statements with their trailing padding, then the space before the closing end.
     */
    private void writeProtoBlock(Proto.Block o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeRightPaddedList(o.getPadding().getStatements());
        writeSpace(o.getEnd());
    }

    /**
     * The value is flattened to its toString text, so its Java type is not recorded here.
     * valueSource keeps the exact source spelling, so both are needed to rebuild the constant.
     */
    private void writeProtoConstant(Proto.Constant o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getValue() != null ? o.getValue().toString() : null);
        writeString(o.getValueSource());
    }

    /**
     * The source path and attributes come before the prefix and markers here, which is another
     * order the reader must match per document type.
     */
    private void writeProtoDocument(Proto.Document o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeString(o.getSourcePath() != null ? o.getSourcePath().toString() : null);
        if (sink.writePresence(o.getFileAttributes())) {
            writeString(o.getFileAttributes().getCreationTime() != null ? o.getFileAttributes().getCreationTime().toString() : null);
            writeString(o.getFileAttributes().getLastModifiedTime() != null ? o.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(o.getFileAttributes().getLastAccessTime() != null ? o.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(o.getFileAttributes().isReadable());
            sink.writeBoolean(o.getFileAttributes().isWritable());
            sink.writeBoolean(o.getFileAttributes().isExecutable());
            sink.writeLong(o.getFileAttributes().getSize());
        }
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getCharset().name());
        sink.writeBoolean(o.isCharsetBomMarked());
        if (sink.writePresence(o.getChecksum())) {
            writeString(o.getChecksum().getAlgorithm());
            byte[] value = o.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // The syntax declaration is written as its own tree before the padded body statements, and
        // eof is last.
        write((Tree) o.getSyntax());
        writeRightPaddedList(o.getPadding().getBody());
        writeSpace(o.getEof());
    }

    /**
     * Carries only its id, prefix and markers.
     */
    private void writeProtoEmpty(Proto.Empty o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
    }

    /**
     * Writes the name node, then the body block. Extend and Message below use the same layout.
     */
    private void writeProtoEnum(Proto.Enum o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write((Tree) o.getName());
        write((Tree) o.getBody());
    }

    /**
     * Layout is the padded name, the number node, then an optional options container.
     */
    private void writeProtoEnumField(Proto.EnumField o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableRightPadded(o.getPadding().getName());
        write((Tree) o.getNumber());
        writeNullableContainer(o.getPadding().getOptions());
    }

    private void writeProtoExtend(Proto.Extend o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write((Tree) o.getName());
        write((Tree) o.getBody());
    }

    /**
     * Only the padded extension name is written after the common header.
     */
    private void writeProtoExtensionName(Proto.ExtensionName o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableRightPadded(o.getPadding().getExtension());
    }

    /**
     * The label is optional and guarded by a presence flag. The type, padded name and number are
     * always written, and options go through the nullable container helper.
     */
    private void writeProtoField(Proto.Field o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        if (sink.writePresence(o.getLabel())) {
            write((Tree) o.getLabel());
        }
        // The field's type is a tree node here, not a TypeTable index, so it goes through write.
        write(o.getType());
        writeNullableRightPadded(o.getPadding().getName());
        write((Tree) o.getNumber());
        writeNullableContainer(o.getPadding().getOptions());
    }

    /**
     * The padded target, the qualifying part, precedes the final name.
     */
    private void writeProtoFullIdentifier(Proto.FullIdentifier o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableRightPadded(o.getPadding().getTarget());
        write((Tree) o.getName());
    }

    /**
     * The identifier text is the only field after prefix and markers.
     */
    private void writeProtoIdentifier(Proto.Identifier o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getName());
    }

    /**
     * The modifier keyword is optional and guarded by a presence flag, and the padded imported
     * name follows it.
     */
    private void writeProtoImport(Proto.Import o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        if (sink.writePresence(o.getModifier())) {
            write((Tree) o.getModifier());
        }
        writeNullableRightPadded(o.getPadding().getName());
    }

    /**
     * The keyword is written as its raw string.
     */
    private void writeProtoKeyword(Proto.Keyword o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getKeyword());
    }

    /**
     * The four padded parts are written in source order: map, key type, value type, name. Then
     * come the number and the options.
     */
    private void writeProtoMapField(Proto.MapField o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableRightPadded(o.getPadding().getMap());
        writeNullableRightPadded(o.getPadding().getKeyType());
        writeNullableRightPadded(o.getPadding().getValueType());
        writeNullableRightPadded(o.getPadding().getName());
        write((Tree) o.getNumber());
        writeNullableContainer(o.getPadding().getOptions());
    }

    private void writeProtoMessage(Proto.Message o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write((Tree) o.getName());
        write((Tree) o.getBody());
    }

    /**
     * Writes the name, then the fields as one tree.
     */
    private void writeProtoOneOf(Proto.OneOf o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write((Tree) o.getName());
        write((Tree) o.getFields());
    }

    /**
     * Writes the padded name, then the assignment tree. writeProtoOptionDeclaration uses the
     * identical layout.
     */
    private void writeProtoOption(Proto.Option o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableRightPadded(o.getPadding().getName());
        write((Tree) o.getAssignment());
    }

    private void writeProtoOptionDeclaration(Proto.OptionDeclaration o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableRightPadded(o.getPadding().getName());
        write((Tree) o.getAssignment());
    }

    /**
     * Only the package name tree follows the header.
     */
    private void writeProtoPackage(Proto.Package o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write((Tree) o.getName());
    }

    /**
     * The primitive kind is stored by enum ordinal, so the order of that enum's constants is part
     * of the format.
     */
    private void writeProtoPrimitive(Proto.Primitive o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        sink.writeInt(o.getType().ordinal());
    }

    /**
     * The lower bound is padded, and the upper bound is written as a plain tree.
     */
    private void writeProtoRange(Proto.Range o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableRightPadded(o.getPadding().getFrom());
        write((Tree) o.getTo());
    }

    /**
     * All reservations travel in one nullable container.
     */
    private void writeProtoReserved(Proto.Reserved o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeNullableContainer(o.getPadding().getReservations());
    }

    /**
     * Name, request, returns keyword and response are always written. Only the body sits behind a
     * presence flag, since an rpc may have no body.
     */
    private void writeProtoRpc(Proto.Rpc o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        write((Tree) o.getName());
        write((Tree) o.getRequest());
        write((Tree) o.getReturns());
        write((Tree) o.getResponse());
        if (sink.writePresence(o.getBody())) {
            write((Tree) o.getBody());
        }
    }

    /**
     * The stream keyword is optional and guarded by a presence flag, then the padded message type
     * follows.
     */
    private void writeProtoRpcInOut(Proto.RpcInOut o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeSpace(o.getPrefix());
        writeMarkers(o.getMarkers());
        if (sink.writePresence(o.getStream())) {
            write((Tree) o.getStream());
        }
        writeNullableRightPadded(o.getPadding().getType());
    }

}
