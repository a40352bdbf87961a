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
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.marker.Markers;
import org.dorlerio.python.tree.Py;
import org.dorlerio.toml.tree.Toml;
import org.dorlerio.toml.tree.TomlRightPadded;
import org.dorlerio.toml.tree.TomlType;
import org.dorlerio.xml.tree.Xml;
import org.dorlerio.yaml.tree.Yaml;

// Each reader notes where its subtree starts and, once its fields are read,
// seeks to the end of the subtree so unread trailing data is skipped.
public final class TreeReader {

    private TreeCursor input;
    private JavaTypeReader typeTable;
    private @Nullable MarkerTable2 markerTable;
    private boolean lazy;
    private boolean strictMode;

    /**
     * These caches are static, so every TreeReader and every thread shares them, which is why a
     * concurrent map is used. Entries are keyed by class.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * This Python wrapper has only an id and the wrapped statement, with no prefix or markers. The
     * stream holds exactly two longs followed by the child subtree.
     */
    private Py.StatementExpression readStatementExpression3(int subtreeSize) {
        // subtreeSize counts bytes from this position, after the size itself has been read. For
        // example, entering at offset 100 with a size of 40 always ends at 140, even if the fields
        // below use only 32 bytes.
        int fourOff = input.position();
        // Java evaluates constructor arguments left to right, so the first long becomes the most
        // significant half of the UUID and the second the least significant half. The writer must
        // emit them in that order.
        UUID id2 = new UUID(input.readLong(), input.readLong());
        Statement statement = (Statement) readTree();
        // Seeking to the recorded end keeps the parent aligned even when a subtree holds bytes
        // this reader does not consume.
        input.seek(fourOff + subtreeSize);
        return new Py.StatementExpression(id2, statement);
    }

    private Py.TrailingElseWrapper readTrailingElseWrapper(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Statement statement = (Statement) readTree();
        // The else block may be absent, and the decoded value goes to the constructor unchanged.
        JLeftPadded elseBlock = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(fourOff + subtreeSize);
        return new Py.TrailingElseWrapper(id2, prefix, markers, statement, elseBlock);
    }

    private Py.TypeAlias readTypeAlias(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier name = (J.Identifier) readTree();
        JLeftPadded value = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The type is stored as an int index into the type table and sits after the child
        // subtrees, so it must be read last. Reading it earlier would take a child's bytes as the
        // index.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(fourOff + subtreeSize);
        return new Py.TypeAlias(id2, prefix, markers, name, value, type);
    }

    private Py.TypeHint readTypeHint(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression typeAnnotation = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(fourOff + subtreeSize);
        return new Py.TypeHint(id2, prefix, markers, typeAnnotation, type);
    }

    private Py.TypeHintedExpression readTypeHintedExpression(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        Py.TypeHint typeHint = (Py.TypeHint) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        // The expression, the hint subtree and then the type index must appear in this order in
        // the stream.
        input.seek(fourOff + subtreeSize);
        return new Py.TypeHintedExpression(id2, prefix, markers, expression, typeHint, type);
    }

    private Py.UnionType readUnionType(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List alternatives = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(fourOff + subtreeSize);
        return new Py.UnionType(id2, prefix, markers, alternatives, type);
    }

    private Py.VariableScope readVariableScope(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Kind is stored as its ordinal, so reordering or inserting constants in
        // Py.VariableScope.Kind changes which constant existing data decodes to. An int outside 0
        // to values().length - 1 throws ArrayIndexOutOfBoundsException.
        Py.VariableScope.Kind kind = Py.VariableScope.Kind.values()[input.readInt()];
        List names = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(fourOff + subtreeSize);
        return new Py.VariableScope(id2, prefix, markers, kind, names);
    }

    private Py.YieldFrom readYieldFrom(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression target = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(fourOff + subtreeSize);
        return new Py.YieldFrom(id2, prefix, markers, target, type);
    }

    private Toml.Array readTomlArray(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        // TOML nodes build the TOML Space type, not the Java one. The class passed to readSpace
        // selects which whitespace type is produced.
        org.dorlerio.toml.tree.Space prefix = (org.dorlerio.toml.tree.Space) readSpace(org.dorlerio.toml.tree.Space.class);
        Markers markers = readMarkers();
        List values = readRightPaddedList("org.dorlerio.toml.tree.TomlRightPadded", "org.dorlerio.toml.tree.Space");
        input.seek(fourOff + subtreeSize);
        return new Toml.Array(id2, prefix, markers, values);
    }

    private Toml.Document readTomlDocument(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        // Document nodes read their path right after the id, before prefix and markers. Then come
        // the charset name, BOM flag, checksum and file attributes in this fixed order.
        Path path = readPath();
        org.dorlerio.toml.tree.Space prefix = (org.dorlerio.toml.tree.Space) readSpace(org.dorlerio.toml.tree.Space.class);
        Markers markers = readMarkers();
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        FileAttributes fileAttributes = readFileAttributes();
        List values = readTreeList();
        // The whitespace after the last value is read after the value list, not with the prefix.
        org.dorlerio.toml.tree.Space eof = (org.dorlerio.toml.tree.Space) readSpace(org.dorlerio.toml.tree.Space.class);
        input.seek(fourOff + subtreeSize);
        return new Toml.Document(id2, path, prefix, markers, charsetName, charsetBomMarked, checksum, fileAttributes, values, eof);
    }

    private Toml.Empty readTomlEmpty(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        org.dorlerio.toml.tree.Space prefix = (org.dorlerio.toml.tree.Space) readSpace(org.dorlerio.toml.tree.Space.class);
        Markers markers = readMarkers();
        input.seek(fourOff + subtreeSize);
        return new Toml.Empty(id2, prefix, markers);
    }

    private Toml.Identifier readTomlIdentifier(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        org.dorlerio.toml.tree.Space prefix = (org.dorlerio.toml.tree.Space) readSpace(org.dorlerio.toml.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        String quoted = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Toml.Identifier(id2, prefix, markers, name, quoted);
    }

    private Toml.KeyValue readTomlKeyValue(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        org.dorlerio.toml.tree.Space prefix = (org.dorlerio.toml.tree.Space) readSpace(org.dorlerio.toml.tree.Space.class);
        Markers markers = readMarkers();
        // The key slot may decode to null and is passed to the constructor as is.
        TomlRightPadded pad = (TomlRightPadded) readNullableRightPadded("org.dorlerio.toml.tree.TomlRightPadded",
                "org.dorlerio.toml.tree.Space");
        Toml value = (Toml) readTree();
        input.seek(fourOff + subtreeSize);
        return new Toml.KeyValue(id2, prefix, markers, pad, value);
    }

    private Toml.Literal readTomlLiteral(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        org.dorlerio.toml.tree.Space prefix = (org.dorlerio.toml.tree.Space) readSpace(org.dorlerio.toml.tree.Space.class);
        Markers markers = readMarkers();
        // The primitive kind is also an ordinal and has the same ordering and range constraint as
        // other enums.
        TomlType.Primitive type = TomlType.Primitive.values()[input.readInt()];
        String source = input.readString();
        String value = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Toml.Literal(id2, prefix, markers, type, source, value);
    }

    private Toml.Table readTomlTable(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        org.dorlerio.toml.tree.Space prefix = (org.dorlerio.toml.tree.Space) readSpace(org.dorlerio.toml.tree.Space.class);
        Markers markers = readMarkers();
        TomlRightPadded name = (TomlRightPadded) readNullableRightPadded("org.dorlerio.toml.tree.TomlRightPadded",
                "org.dorlerio.toml.tree.Space");
        List values = readRightPaddedList("org.dorlerio.toml.tree.TomlRightPadded", "org.dorlerio.toml.tree.Space");
        input.seek(fourOff + subtreeSize);
        return new Toml.Table(id2, prefix, markers, name, values);
    }

    /**
     * XML nodes carry their leading whitespace as a plain String read right after the id and
     * before the markers.
     */
    private Xml.Attribute.Value readXmlAttributeValue(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        // The quote style is an ordinal of Xml.Attribute.Value.Quote, so its constant order must
        // stay fixed.
        Xml.Attribute.Value.Quote quote = Xml.Attribute.Value.Quote.values()[input.readInt()];
        String value = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.Attribute.Value(id2, source, markers, quote, value);
    }

    private Xml.Attribute readXmlAttribute(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        // Key, the text before the equals sign and the value are interleaved. The string between
        // the two child subtrees must be written in the same position.
        Xml.Ident key = (Xml.Ident) readTree();
        String beforeEquals = input.readString();
        Xml.Attribute.Value value = (Xml.Attribute.Value) readTree();
        input.seek(fourOff + subtreeSize);
        return new Xml.Attribute(id2, source, markers, key, beforeEquals, value);
    }

    private Xml.CharData readXmlCharData(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        boolean isCdata = input.readBoolean();
        String beforeText = input.readString();
        String text = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.CharData(id2, source, markers, isCdata, beforeText, text);
    }

    private Xml.Comment readXmlComment(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String text = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.Comment(id2, source, markers, text);
    }

    private Xml.DocTypeDecl.ExternalSubsets readXmlExternalSubsets(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        // Subsets are read as a plain tree list, so an empty list and a missing list are not
        // distinguished here.
        List subsets = readTreeList();
        input.seek(fourOff + subtreeSize);
        return new Xml.DocTypeDecl.ExternalSubsets(id2, source, markers, subsets);
    }

    private Xml.DocTypeDecl readXmlDocTypeDecl(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        Xml.Ident name = (Xml.Ident) readTree();
        String beforeSystem = input.readString();
        // A presence flag precedes each optional child. When the flag is false no subtree follows
        // and the field stays null, so the writer must emit the flag even when the child is
        // absent.
        Xml.Ident system = input.readPresenceFlag() ? (Xml.Ident) readTree() : null;
        List internalSubset = readTreeList();
        Xml.DocTypeDecl.ExternalSubsets externalSubsets = input.readPresenceFlag() ? (Xml.DocTypeDecl.ExternalSubsets) readTree() : null;
        String afterExternalSubset = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.DocTypeDecl(id2, source, markers, name, beforeSystem, system, internalSubset, externalSubsets, afterExternalSubset);
    }

    /**
     * Here the document prefix is a plain String, unlike the Space used by TOML documents.
     */
    private Xml.Document readXmlDocument(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        Path path = readPath();
        String prefix = input.readString();
        Markers markers = readMarkers();
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        FileAttributes fileAttributes = readFileAttributes();
        // Prolog and root tag have no presence flag, so both must always be written.
        Xml.Prolog prolog = (Xml.Prolog) readTree();
        Xml.Tag root = (Xml.Tag) readTree();
        String eof = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.Document(id2, path, prefix, markers, charsetName, charsetBomMarked, checksum, fileAttributes, prolog, root, eof);
    }

    private Xml.Element readXmlElement(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        List content = readTreeList();
        String beforeProcessingInstructionEnd = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.Element(id2, source, markers, content, beforeProcessingInstructionEnd);
    }

    private Xml.Ident readXmlIdent(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String name = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.Ident(id2, source, markers, name);
    }

    private Xml.JspComment readXmlJspComment(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String text = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.JspComment(id2, source, markers, text);
    }

    private Xml.JspDeclaration readXmlJspDeclaration(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String code = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.JspDeclaration(id2, source, markers, code);
    }

    private Xml.JspDirective readXmlJspDirective(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String name = input.readString();
        String beforeAttributes = input.readString();
        List attributes = readTreeList();
        String beforeEndDelimiter = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.JspDirective(id2, source, markers, name, beforeAttributes, attributes, beforeEndDelimiter);
    }

    private Xml.JspExpression readXmlJspExpression(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String expr = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.JspExpression(id2, source, markers, expr);
    }

    private Xml.JspScriptlet readXmlJspScriptlet(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String code = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.JspScriptlet(id2, source, markers, code);
    }

    private Xml.ProcessingInstruction readXmlProcessingInstruction(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String beforeName = input.readString();
        // The character data is a required child subtree with no presence flag.
        Xml.CharData content = (Xml.CharData) readTree();
        String afterContent = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.ProcessingInstruction(id2, source, markers, beforeName, content, afterContent);
    }

    private Xml.Prolog readXmlProlog(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        // The XML declaration is optional and guarded by a presence flag. Both misc lists that
        // follow are read unconditionally.
        Xml.XmlDecl xmlDecl = input.readPresenceFlag() ? (Xml.XmlDecl) readTree() : null;
        List miscAfterXmlDecl = readTreeList();
        List miscAfterDoctype = readTreeList();
        input.seek(fourOff + subtreeSize);
        return new Xml.Prolog(id2, source, markers, xmlDecl, miscAfterXmlDecl, miscAfterDoctype);
    }

    private Xml.Tag.Closing readXmlTagClosing(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String beforeSlash = input.readString();
        String name = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.Tag.Closing(id2, source, markers, beforeSlash, name);
    }

    private Xml.Tag readXmlTag(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String name = input.readString();
        List attributes = readTreeList();
        // Attributes use the plain list form while content uses the nullable one. Null content is
        // therefore kept distinct from an empty list, and the two list encodings must not be
        // swapped.
        List content = readNullableTreeList();
        // The closing tag is optional and its flag is read only after the content list.
        Xml.Tag.Closing closing = input.readPresenceFlag() ? (Xml.Tag.Closing) readTree() : null;
        String beforeTagDelimiterPrefix = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.Tag(id2, source, markers, name, attributes, content, closing, beforeTagDelimiterPrefix);
    }

    private Xml.XmlDecl readXmlDecl(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String source = input.readString();
        Markers markers = readMarkers();
        String before = input.readString();
        List attributes = readTreeList();
        String beforeTerminator = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Xml.XmlDecl(id2, source, markers, before, attributes, beforeTerminator);
    }

    private Yaml.Alias readYamlAlias(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String prefix = input.readString();
        Markers markers = readMarkers();
        Yaml.Anchor anchor = (Yaml.Anchor) readTree();
        input.seek(fourOff + subtreeSize);
        return new Yaml.Alias(id2, prefix, markers, anchor);
    }

    /**
     * Anchors read prefix and then postfix before the markers, an order unlike the other YAML
     * nodes here.
     */
    private Yaml.Anchor readYamlAnchor(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String prefix = input.readString();
        String postfix = input.readString();
        Markers markers = readMarkers();
        String key = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Yaml.Anchor(id2, prefix, postfix, markers, key);
    }

    private Yaml.Directive readYamlDirective(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String prefix = input.readString();
        Markers markers = readMarkers();
        String name = input.readString();
        String value = input.readString();
        input.seek(fourOff + subtreeSize);
        return new Yaml.Directive(id2, prefix, markers, name, value);
    }

    private Yaml.Document.End readYamlDocumentEnd(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String prefix = input.readString();
        Markers markers = readMarkers();
        boolean explicit = input.readBoolean();
        input.seek(fourOff + subtreeSize);
        return new Yaml.Document.End(id2, prefix, markers, explicit);
    }

    private Yaml.Document readYamlDocument(int subtreeSize) {
        int fourOff = input.position();
        UUID id2 = new UUID(input.readLong(), input.readLong());
        String prefix = input.readString();
        Markers markers = readMarkers();
        // Directives use the nullable list form, so an absent list decodes to null rather than an
        // empty list.
        List directives = readNullableTreeList();
        boolean explicit = input.readBoolean();
        // Block and end are read without presence flags, so every document carries both.
        Yaml.Block block = (Yaml.Block) readTree();
        Yaml.Document.End end = (Yaml.Document.End) readTree();
        input.seek(fourOff + subtreeSize);
        return new Yaml.Document(id2, prefix, markers, directives, explicit, block, end);
    }

}
