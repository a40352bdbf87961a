package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Constructor;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.java.tree.Expression;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.kotlin.tree.K;
import org.dorlerio.marker.Markers;
import org.dorlerio.properties.tree.Properties;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.protobuf.tree.ProtoContainer;
import org.dorlerio.protobuf.tree.ProtoRightPadded;

/**
 * Decodes serialized trees from a TreeCursor. Each readX method is entered with the cursor at the
 * start of a node body whose byte length is subtreeSize. It reads the fields in the exact order
 * the writer wrote them. The unchecked suppression covers casting the raw padded, container and
 * list results to their generic types.
 */
@SuppressWarnings("unchecked")
public final class TreeReader2 {
    /**
     * Static, so these maps are shared by every reader instance and thread, which is why they are
     * concurrent maps.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<String, Constructor<?>> builderConstructorsByName = new ConcurrentHashMap<>();

    private TreeCursor input;
    private JavaTypeReader typeTable;

    private @Nullable MarkerTable2 markerTable;

    private boolean lazy;
    private boolean strictMode;

    private K.TypeParameterExpression readTypeParameterExpression(int subtreeSize) {
        int bodyStart = input.position();

        // Java evaluates arguments left to right, so the first long is the most significant half
        // of the id and the second is the least significant half. Swapping them would produce
        // different ids without any error.
        UUID id = new UUID(input.readLong(), input.readLong());

        J.TypeParameter expr = (J.TypeParameter) readTree();

        // Ending with a seek to bodyStart + subtreeSize means the next sibling always starts at
        // the right offset, whatever the nested reads left behind. For example, bodyStart 100 and
        // subtreeSize 40 put the cursor at 140. Any trailing body bytes not read here are skipped.
        // An overrun past the end is rewound rather than reported.
        input.position(bodyStart + subtreeSize);
        return new K.TypeParameterExpression(id, expr);
    }

    private K.Unary readUnary2(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The operator comes through the nullable left-padded path, so it can be null here. The
        // padding and space classes are given as name strings, so the compiler does not check them
        // if those classes are renamed.
        JLeftPadded<K.Unary.Type> operator = (JLeftPadded<K.Unary.Type>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        // The type is not stored inline. It is an int index into the shared type table, and it
        // comes after the expression, so this read must stay last.
        JavaType type = typeTable.typeAt(input.readInt());

        input.position(bodyStart + subtreeSize);
        return new K.Unary(id, prefix, markers, operator, expression, type);
    }

    private K.When readWhen(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // A false presence flag means no bytes for the subject follow and the subject is null. A
        // true flag means a complete subtree follows.
        J.ControlParentheses subject = input.readPresenceFlag() ? (J.ControlParentheses) readTree() : null;
        J.Block branches = (J.Block) readTree();
        JavaType type = typeTable.typeAt(input.readInt());

        input.position(bodyStart + subtreeSize);
        return new K.When(id, prefix, markers, subject, branches, type);
    }

    private K.WhenBranch readWhenBranch(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer<Expression> expression = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        input.position(bodyStart + subtreeSize);
        return new K.WhenBranch(id, prefix, markers, expression, body);
    }

    private Properties.Comment readPropertiesComment(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        // Properties nodes keep their prefix as a plain String, not a Space, so this is a direct
        // string read.
        String prefix = input.readString();
        Markers markers = readMarkers();
        // The delimiter is stored as an enum ordinal. Reordering or inserting constants in
        // Delimiter changes how existing data decodes. An out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        Properties.Comment.Delimiter delimiter = Properties.Comment.Delimiter.values()[input.readInt()];
        String message = input.readString();

        input.position(bodyStart + subtreeSize);
        return new Properties.Comment(id, prefix, markers, delimiter, message);
    }

    private Properties.Entry readPropertiesEntry(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        String prefix = input.readString();
        Markers markers = readMarkers();
        String key = input.readString();
        String beforeEquals = input.readString();
        // The delimiter is optional. When the flag is false, no ordinal is stored and the
        // delimiter is null.
        Properties.Entry.Delimiter delimiter = input.readPresenceFlag() ? Properties.Entry.Delimiter.values()[input.readInt()] : null;
        Properties.Value value = readPropertiesValue();

        input.position(bodyStart + subtreeSize);
        return new Properties.Entry(id, prefix, markers, key, beforeEquals, delimiter, value);
    }

    private Properties.File readPropertiesFile(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        String prefix = input.readString();
        Markers markers = readMarkers();
        Path sourcePath = readPath();
        List<Properties.Content> contents = readTreeList();
        // The trailing text and the charset fields follow the contents list. They can only be read
        // once every content node has been consumed.
        String eof = input.readString();
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        FileAttributes fileAttributes = readFileAttributes();
        Checksum checksum = readChecksum();

        input.position(bodyStart + subtreeSize);
        return new Properties.File(id, prefix, markers, sourcePath, contents, eof, charsetName, charsetBomMarked, fileAttributes, checksum);
    }

    private Proto.Block readProtoBlock(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        // readSpace is told which Space class to build. Proto nodes use the protobuf Space, not
        // the Java one, and each cast has to match the class that was passed.
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // The list is raw because its elements are ProtoRightPadded wrappers around statements,
        // read with the protobuf padding and space classes.
        List statements = readRightPaddedList("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        // The end space is the whitespace after the last statement. It comes after the whole list,
        // so it cannot be read earlier.
        org.dorlerio.protobuf.tree.Space end = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);

        input.position(bodyStart + subtreeSize);
        return new Proto.Block(id, prefix, markers, statements, end);
    }

    private Proto.Constant readProtoConstant(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        String value = input.readString();
        String sign = input.readString();

        input.position(bodyStart + subtreeSize);
        return new Proto.Constant(id, prefix, markers, value, sign);
    }

    private Proto.Document readProtoDocument(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        // For Proto.Document, the source path and file attributes precede the prefix and markers.
        // For Properties.File they follow them. Each type keeps its own field order, and the order
        // must match the writer's order per type.
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        // Syntax has no presence flag, so the data always carries a syntax node at this point.
        Proto.Syntax syntax = (Proto.Syntax) readTree();
        List body = readRightPaddedList("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        org.dorlerio.protobuf.tree.Space eof = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);

        input.position(bodyStart + subtreeSize);
        return new Proto.Document(id, sourcePath, fileAttributes, prefix, markers, charsetName, charsetBomMarked, checksum, syntax, body, eof);
    }

    private Proto.Empty readProtoEmpty(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();

        input.position(bodyStart + subtreeSize);
        return new Proto.Empty(id, prefix, markers);
    }

    private Proto.Enum readProtoEnum(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.Identifier name = (Proto.Identifier) readTree();
        Proto.Block body = (Proto.Block) readTree();

        input.position(bodyStart + subtreeSize);
        return new Proto.Enum(id, prefix, markers, name, body);
    }

    private Proto.EnumField readProtoEnumField(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // The enum value is read through the nullable right-padded path and may be null. The
        // constant that follows is still always present.
        @Nullable ProtoRightPadded enumValue = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant name = (Proto.Constant) readTree();
        @Nullable ProtoContainer optionsContainer = (ProtoContainer) readNullableContainer("org.dorlerio.protobuf.tree.ProtoContainer", "org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.position(bodyStart + subtreeSize);
        return new Proto.EnumField(id, prefix, markers, enumValue, name, optionsContainer);
    }

    private Proto.Extend readProtoExtend(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.FullIdentifier name = (Proto.FullIdentifier) readTree();
        Proto.Block body = (Proto.Block) readTree();

        input.position(bodyStart + subtreeSize);
        return new Proto.Extend(id, prefix, markers, name, body);
    }

    private Proto.ExtensionName readProtoExtensionName(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded fieldNumber = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.position(bodyStart + subtreeSize);
        return new Proto.ExtensionName(id, prefix, markers, fieldNumber);
    }

    private Proto.Field readProtoField(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // The keyword is optional and flag-guarded. The field type after it is not flag-guarded
        // and is always read.
        Proto.Keyword reserved = input.readPresenceFlag() ? (Proto.Keyword) readTree() : null;
        org.dorlerio.protobuf.tree.TypeTree fieldType = (org.dorlerio.protobuf.tree.TypeTree) readTree();
        @Nullable ProtoRightPadded fieldNumber = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant name = (Proto.Constant) readTree();
        @Nullable ProtoContainer options = (ProtoContainer) readNullableContainer("org.dorlerio.protobuf.tree.ProtoContainer", "org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.position(bodyStart + subtreeSize);
        return new Proto.Field(id, prefix, markers, reserved, fieldType, fieldNumber, name, options);
    }

    private Proto.FullIdentifier readProtoFullIdentifier(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded left = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Identifier right = (Proto.Identifier) readTree();

        input.position(bodyStart + subtreeSize);
        return new Proto.FullIdentifier(id, prefix, markers, left, right);
    }

    private Proto.Identifier readProtoIdentifier(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();

        input.position(bodyStart + subtreeSize);
        return new Proto.Identifier(id, prefix, markers, name);
    }

    private Proto.Import readProtoImport(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // The same presence-flag rule applies to this optional keyword. When the flag is false,
        // the padded type name follows directly.
        Proto.Keyword reserved = input.readPresenceFlag() ? (Proto.Keyword) readTree() : null;
        @Nullable ProtoRightPadded typeName = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.position(bodyStart + subtreeSize);
        return new Proto.Import(id, prefix, markers, reserved, typeName);
    }

    private Proto.Keyword readProtoKeyword(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        String value = input.readString();

        input.position(bodyStart + subtreeSize);
        return new Proto.Keyword(id, prefix, markers, value);
    }

    private Proto.MapField readProtoMapField(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded keyType = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        @Nullable ProtoRightPadded valueType = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        @Nullable ProtoRightPadded fieldNumber = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        // These four padded fields share one static type. Swapping any two calls would still
        // compile but would silently assign the wrong values, so keep the order keyType,
        // valueType, fieldNumber, name.
        @Nullable ProtoRightPadded name = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant typeMapping = (Proto.Constant) readTree();
        @Nullable ProtoContainer options = (ProtoContainer) readNullableContainer("org.dorlerio.protobuf.tree.ProtoContainer", "org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.position(bodyStart + subtreeSize);
        return new Proto.MapField(id, prefix, markers, keyType, valueType, fieldNumber, name, typeMapping, options);
    }

    private Proto.Message readProtoMessage(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.Identifier name = (Proto.Identifier) readTree();
        Proto.Block body = (Proto.Block) readTree();

        input.position(bodyStart + subtreeSize);
        return new Proto.Message(id, prefix, markers, name, body);
    }

    private Proto.OneOf readProtoOneOf(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.Identifier name = (Proto.Identifier) readTree();
        Proto.Block body = (Proto.Block) readTree();

        input.position(bodyStart + subtreeSize);
        return new Proto.OneOf(id, prefix, markers, name, body);
    }

    private Proto.Option readProtoOption(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded name = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant value = (Proto.Constant) readTree();

        input.position(bodyStart + subtreeSize);
        return new Proto.Option(id, prefix, markers, name, value);
    }

    private Proto.OptionDeclaration readProtoOptionDeclaration(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded optionName = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant optionType = (Proto.Constant) readTree();

        input.position(bodyStart + subtreeSize);
        return new Proto.OptionDeclaration(id, prefix, markers, optionName, optionType);
    }

    private Proto.Package readProtoPackage(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.FullIdentifier name = (Proto.FullIdentifier) readTree();

        input.position(bodyStart + subtreeSize);
        return new Proto.Package(id, prefix, markers, name);
    }

    private Proto.Primitive readProtoPrimitive(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // The primitive type is stored as an ordinal, so the order of the Proto.Primitive.Type
        // constants is part of the data format. An index outside values() throws.
        Proto.Primitive.Type type = Proto.Primitive.Type.values()[input.readInt()];

        input.position(bodyStart + subtreeSize);
        return new Proto.Primitive(id, prefix, markers, type);
    }

    private Proto.Range readProtoRange(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded left = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant right = (Proto.Constant) readTree();

        input.position(bodyStart + subtreeSize);
        return new Proto.Range(id, prefix, markers, left, right);
    }

    private Proto.Reserved readProtoReserved(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoContainer reservedNullable = (ProtoContainer) readNullableContainer("org.dorlerio.protobuf.tree.ProtoContainer", "org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.position(bodyStart + subtreeSize);
        return new Proto.Reserved(id, prefix, markers, reservedNullable);
    }
}
