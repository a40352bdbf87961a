/*
 * Encodes DorleRio XML and YAML trees, and the whitespace, comments, padding wrappers and
 * containers around them, into a binary stream held by sink. Each node writer emits a fixed
 * sequence of fields and hands nested nodes to write, so the reader must consume fields in exactly
 * the same order. Nullable values get a presence flag from sink.writePresence. Lists get an
 * element count, and tree and padded lists also give each element a byte-length placeholder that
 * is patched once the element is written. Wrapper types that are not the Java JRightPadded,
 * JLeftPadded or JContainer classes are read through reflection, and the looked-up methods are
 * kept in static per-class caches.
 */
package io.moderne.serialization.v3.reader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import io.moderne.serialization.v3.DictionaryBuilder;
import io.moderne.serialization.v3.OutputBuffer;
import io.moderne.serialization.v3.RefTable;
import io.moderne.serialization.v3.TypeTable;
import org.dorlerio.Tree;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.TextComment;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;
import org.dorlerio.xml.tree.Xml;
import org.dorlerio.yaml.tree.Yaml;

/**
 * Serializes a tree to a binary format. Each element of a length-prefixed list is preceded by a
 * placeholder that is filled in with the element's byte length once it has been written.
 */
public final class TreeSerializer2 {

    /**
     * Destination for all output; every writer appends to it in call order, and
     * reserveInt/position/patchInt let list writers go back and fill in element lengths.
     */
    private final OutputBuffer sink;
    private final TypeTable typeTable;
    /**
     * Gives markers their integer index, so writeMarkers stores references rather than marker
     * contents.
     */
    private final RefTable refTable;
    private DictionaryBuilder dictBuilder;

    // Reflection cache
    private static final Map<Class<?>, Field> fieldCache = new ConcurrentHashMap<>();
    /**
     * These caches are static, so they are shared by every serializer instance and thread, which
     * is why they are ConcurrentHashMap. Each is keyed only by class, so a given map must only
     * ever be used for one method name; otherwise cachedMethod would hand back the method cached
     * first for that class.
     */
    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> commentMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> afterMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> leftBeforeMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> kindMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> leftMarkersMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> commentMethods2 = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> idMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> containerMarkersMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> elementsMethods = new ConcurrentHashMap<>();

    // --- Xml writers ---

    private void writeXmlElement(Xml.Element node) {
        // Every XML node starts with the same header: UUID as most- then least-significant long,
        // the prefix string from getPrefixUnsafe, then markers. Node-specific fields follow, so
        // reordering any of them changes the format.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        // Subset children go through writeTreeList, so each child gets its own byte-length prefix
        // after the count.
        writeTreeList(node.getSubset());
        writeString(node.getBeforeTagDelimiterPrefix());
    }

    private void writeXmlIdent(Xml.Ident node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
    }

    private void writeXmlJspComment(Xml.JspComment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getContent());
    }

    private void writeXmlJspDeclaration(Xml.JspDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getContent());
    }

    private void writeXmlJspDirective(Xml.JspDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getBeforeTypePrefix());
        writeString(node.getType());
        // Attributes are written after the type and before the end prefix, each one
        // length-prefixed by writeTreeList.
        writeTreeList(node.getAttributes());
        writeString(node.getBeforeDirectiveEndPrefix());
    }

    private void writeXmlJspExpression(Xml.JspExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getContent());
    }

    private void writeXmlJspScriptlet(Xml.JspScriptlet node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getContent());
    }

    private void writeXmlProcessingInstruction(Xml.ProcessingInstruction node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        // Unlike xmlDecl in the prolog, this child is written with no presence flag before it.
        write((Tree) node.getProcessingInstructions());
        writeString(node.getBeforeTagDelimiterPrefix());
    }

    private void writeXmlProlog(Xml.Prolog node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        // nullable xmlDecl
        if (sink.writePresence(node.getXmlDecl())) {
            // The declaration is only written when the presence flag reports it as non-null; the
            // misc and JSP directive lists are always written, and a null list comes out as count
            // 0.
            write((Tree) node.getXmlDecl());
        }
        writeTreeList(node.getMisc());
        writeTreeList(node.getJspDirectives());
    }

    private void writeXmlTagClosing(Xml.Tag.Closing node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeString(node.getBeforeTagDelimiterPrefix());
    }

    private void writeXmlTag(Xml.Tag node) {
        // Tag fields go name, attributes, content, closing, then the delimiter prefix. Content
        // uses the nullable list writer, so a null content list and an empty one stay distinct in
        // the output.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeTreeList(node.getAttributes());
        // content may be null, use nullable variant
        writeNullableTreeList(node.getContent());
        // nullable closing
        if (sink.writePresence(node.getClosing())) {
            // A self-closing tag with no closing node writes only the presence flag here.
            write((Tree) node.getClosing());
        }
        writeString(node.getBeforeTagDelimiterPrefix());
    }

    private void writeXmlDecl(Xml.XmlDecl node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeTreeList(node.getAttributes());
        writeString(node.getBeforeTagDelimiterPrefix());
    }

    // --- Yaml writers ---

    private void writeYamlAlias(Yaml.Alias node) {
        // YAML nodes read their prefix with getPrefix rather than getPrefixUnsafe, but otherwise
        // start with the same id, prefix and markers header as the XML writers.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The anchor is written straight away with no presence flag, unlike the nullable anchors
        // on mappings, sequences and scalars.
        write((Tree) node.getAnchor());
    }

    private void writeYamlAnchor(Yaml.Anchor node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefix());
        // For anchors the postfix comes between the prefix and the markers, so this header is one
        // string longer than the other YAML nodes.
        writeString(node.getPostfix());
        writeMarkers(node.getMarkers());
        writeString(node.getKey());
    }

    private void writeYamlDirective(Yaml.Directive node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getValue());
        writeString(node.getSuffix());
    }

    private void writeYamlDocumentEnd(Yaml.Document.End node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The explicit flag is a single boolean written after the markers.
        sink.writeBoolean(node.isExplicit());
    }

    private void writeYamlDocument(Yaml.Document node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefix());
        writeMarkers(node.getMarkers());
        // directives: nullable list, use writeNullableTreeList
        writeNullableTreeList(node.getDirectives());
        // explicit: boolean, always present
        sink.writeBoolean(node.isExplicit());
        // Block and end are both written unconditionally, with no presence flags, block first.
        write((Tree) node.getBlock());
        write((Tree) node.getEnd());
    }

    private void writeYamlDocuments(Yaml.Documents node) {
        // Documents writes no prefix string: the UUID is followed directly by markers, then the
        // source file metadata, and the child documents come last.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // sourcePath as a string
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // fileAttributes: nullable; times are written as strings
        if (sink.writePresence(node.getFileAttributes())) {
            // When file attributes exist, the three timestamps are written as strings (creation,
            // last modified, last access), each null passed through as null. Then come the
            // readable, writable and executable flags and the size as a long.
            writeString(
                    node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ?
                    node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(
                    node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // charsetName: String
        writeString(node.getCharsetName());
        // charsetBomMarked
        sink.writeBoolean(node.isCharsetBomMarked());
        // checksum: nullable Checksum
        if (sink.writePresence(node.getChecksum())) {
            // Checksum is the algorithm name, then the value's length as an int, then the raw
            // bytes; for example a 32-byte value writes the int 32 followed by those 32 bytes.
            writeString(node.getChecksum().getAlgorithm());
            byte[] checksumValue = node.getChecksum().getValue();
            sink.writeInt(checksumValue.length);
            sink.writeBytes(checksumValue);
        }
        // suffix: String
        writeString(node.getSuffix());
        // Each document is length-prefixed, so a reader can skip a whole document without parsing
        // it.
        writeTreeList(node.getDocuments());
    }

    private void writeYamlMappingEntry(Yaml.Mapping.Entry node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The key is written by write directly, while the value goes through a Tree cast; the
        // mapping value indicator prefix sits between them.
        write(node.getKey());
        writeString(node.getBeforeMappingValueIndicator());
        write((Tree) node.getValue());
    }

    private void writeYamlMapping(Yaml.Mapping node) {
        // Mappings, like sequences, have no prefix string; after markers come the opening brace
        // prefix, the entries and the closing brace prefix.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getOpeningBracePrefix());
        // Entries are written before the nullable anchor and tag, so those two trail the closing
        // brace prefix in the stream.
        writeTreeList(node.getEntries());
        writeString(node.getClosingBracePrefix());
        // nullable anchor
        if (sink.writePresence(node.getAnchor())) {
            write((Tree) node.getAnchor());
        }
        // nullable tag
        if (sink.writePresence(node.getTag())) {
            write((Tree) node.getTag());
        }
    }

    private void writeYamlScalar(Yaml.Scalar node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The scalar style is stored as its enum ordinal, so reordering the style constants would
        // change how existing data decodes.
        sink.writeInt(node.getStyle().ordinal());
        // nullable anchor
        if (sink.writePresence(node.getAnchor())) {
            write((Tree) node.getAnchor());
        }
        // nullable tag
        if (sink.writePresence(node.getTag())) {
            write((Tree) node.getTag());
        }
        writeString(node.getValue());
    }

    private void writeYamlSequenceEntry(Yaml.Sequence.Entry node) {
        // Sequence entries write the nested block before the dash flag and the trailing comma
        // prefix.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getBlock());
        // Dash flag written as one boolean after the block.
        sink.writeBoolean(node.isDash());
        writeString(node.getTrailingCommaPrefix());
    }

    private void writeYamlSequence(Yaml.Sequence node) {
        // Same layout as a mapping: id, markers, bracket prefixes around a length-prefixed entry
        // list, then optional anchor and tag.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getOpeningBracketPrefix());
        writeTreeList(node.getEntries());
        writeString(node.getClosingBracketPrefix());
        // nullable anchor
        if (sink.writePresence(node.getAnchor())) {
            write((Tree) node.getAnchor());
        }
        // nullable tag
        if (sink.writePresence(node.getTag())) {
            write((Tree) node.getTag());
        }
    }

    private void writeYamlTag(Yaml.Tag node) {
        // Tag kind is also stored as an ordinal, after the name and suffix strings.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeString(node.getSuffix());
        // kind: Enum -> write as ordinal
        sink.writeInt(node.getKind().ordinal());
    }

    // --- Write Helpers ---

    /**
     * Write Space using whitespace string and comment list via reflection.
     */
    private void writeSpace(Object space) {
        try {
            // The class of the space object is the key for all three reflective lookups, so every
            // distinct space class is resolved once and then served from the caches.
            Class<?> spaceClass = space.getClass();
            // Space.EMPTY check
            Field emptyField = fieldCache.computeIfAbsent(spaceClass, sc -> {
                try {
                    return sc.getField("EMPTY");
                } catch (Exception e) {
                    return null;
                }
            });
            // Identity comparison: only the shared EMPTY instance is written as the single byte 0.
            // An equal but different empty space takes the full path below after byte 1.
            if (emptyField != null && space == emptyField.get(null)) {
                sink.writeByte(0);
                return;
            }
            sink.writeByte(1);
            // A space class without getWhitespace or getComments throws here, and the outer catch
            // rewraps that as "Failed to write Space".
            Method getWhitespace = getterCache.computeIfAbsent(spaceClass, sc -> {
                try {
                    return sc.getMethod("getWhitespace");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            Method getComments = commentMethods.computeIfAbsent(spaceClass, sc -> {
                try {
                    return sc.getMethod("getComments");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            // Whitespace comes first, then the comment count, then each comment with a one-byte
            // kind tag.
            writeString((String) getWhitespace.invoke(space));
            List<?> comments = (List<?>) getComments.invoke(space);
            // A null comment list and an empty one both encode as count 0, so a reader cannot tell
            // them apart.
            if (comments == null || comments.isEmpty()) {
                sink.writeInt(0);
                return;
            }
            sink.writeInt(comments.size());
            for (Object comment : comments) {
                // Tag 0 is a Java TextComment: multiline flag, text, suffix, markers.
                if (comment instanceof TextComment) {
                    sink.writeByte(0);
                    TextComment tc = (TextComment) comment;
                    sink.writeBoolean(tc.isMultiline());
                    writeString(tc.getText());
                    writeString(tc.getSuffix());
                    writeMarkers(tc.getMarkers());
                    continue;
                }
                // Tag 1 covers any comment that is itself a Tree, written through the normal tree
                // path.
                if (comment instanceof Tree) {
                    sink.writeByte(1);
                    write((Tree) comment);
                    continue;
                }
                try {
                    // Reflective comment types by class name
                    Class<?> cc = comment.getClass();
                    // The remaining kinds are matched by exact class name, so a subclass of one of
                    // these comment classes falls through to the unknown-type error. Tags 2 to 7
                    // follow the order of the branches below.
                    String ccName = cc.getName();
                    if (ccName.equals("org.dorlerio.python.tree.PyComment")) {
                        sink.writeByte(2);
                        writeString((String) cc.getMethod("getText").invoke(comment));
                        writeString((String) cc.getMethod("getSuffix").invoke(comment));
                        // The Python comment adds an alignment flag after text and suffix.
                        sink.writeBoolean((boolean) cc.getMethod("isAlignedToIndent").invoke(comment));
                        // Markers
                        writeMarkers((Markers) cc.getMethod("getMarkers").invoke(comment));
                    } else if (ccName.equals("org.dorlerio.docker.tree.Comment")) {
                        sink.writeByte(3);
                        writeString((String) cc.getMethod("getText").invoke(comment));
                        // The Docker comment writes text before prefix and has no suffix.
                        writeString((String) cc.getMethod("getPrefix").invoke(comment));
                        // Markers
                        writeMarkers((Markers) cc.getMethod("getMarkers").invoke(comment));
                    } else if (ccName.equals("org.dorlerio.hcl.tree.Comment")) {
                        sink.writeByte(4);
                        // style
                        Object style = cc.getMethod("getStyle").invoke(comment);
                        sink.writeByte(((Enum<?>) style).ordinal());
                        writeString((String) cc.getMethod("getText").invoke(comment));
                        writeString((String) cc.getMethod("getSuffix").invoke(comment));
                        // Markers
                        writeMarkers((Markers) cc.getMethod("getMarkers").invoke(comment));
                    } else if (ccName.equals("org.dorlerio.json.tree.Comment")) {
                        sink.writeByte(5);
                        sink.writeBoolean((boolean) cc.getMethod("isMultiline").invoke(comment));
                        writeString((String) cc.getMethod("getText").invoke(comment));
                        writeString((String) cc.getMethod("getSuffix").invoke(comment));
                        // Markers
                        writeMarkers((Markers) cc.getMethod("getMarkers").invoke(comment));
                    } else if (ccName.equals("org.dorlerio.toml.tree.Comment")) {
                        sink.writeByte(6);
                        writeString((String) cc.getMethod("getText").invoke(comment));
                        writeString((String) cc.getMethod("getSuffix").invoke(comment));
                        // Markers
                        writeMarkers((Markers) cc.getMethod("getMarkers").invoke(comment));
                    } else if (ccName.equals("org.dorlerio.protobuf.tree.Comment")) {
                        sink.writeByte(7);
                        sink.writeBoolean((boolean) cc.getMethod("isMultiline").invoke(comment));
                        writeString((String) cc.getMethod("getText").invoke(comment));
                        writeString((String) cc.getMethod("getSuffix").invoke(comment));
                        // Markers
                        writeMarkers((Markers) cc.getMethod("getMarkers").invoke(comment));
                    } else {
                        // Any other comment class stops serialization of the whole space.
                        throw new IllegalArgumentException("Unknown comment type: " + ccName);
                    }
                } catch (IllegalArgumentException e) {
                    // Rethrowing keeps the unknown-type error from being wrapped as "Failed to
                    // write comment". The outer catch of writeSpace still wraps it as "Failed to
                    // write Space".
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException("Failed to write comment: " + comment.getClass(), e);
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Failed to write Space: " + space.getClass(), e);
        }
    }

    /**
     * Write a nullable Space: a presence flag, then the space if it is not null.
     */
    private void writeNullableSpace(Object space) {
        // The presence flag is written before writeSpace adds its own empty or non-empty byte, so
        // a present EMPTY space costs two bytes.
        if (sink.writePresence(space)) {
            writeSpace(space);
        }
    }

    /**
     * Write Markers: UUID + list of ref indices.
     */
    private void writeMarkers(Markers markers) {
        // Markers are the UUID as two longs, the count, then one refTable index per marker; for
        // example two markers write two longs, the int 2 and two ints.
        UUID id = markers.getId();
        sink.writeLong(id.getMostSignificantBits());
        sink.writeLong(id.getLeastSignificantBits());
        List<Marker> markerList = markers.getMarkers();
        sink.writeInt(markerList.size());
        for (Marker marker : markerList) {
            // Only the index is stored, so the reader needs the same RefTable contents to turn
            // indices back into markers.
            sink.writeInt(refTable.indexOf(marker));
        }
    }

    /**
     * Write a generic element.
     * Handles: Tree, Boolean, Enum, Space-like objects, and other objects as strings.
     */
    private void writeGenericElement(Object elem) {
        // Kind tags: 0 Tree, 1 Boolean, 2 Enum (class name plus ordinal), 4 space-like object
        // (class name plus space), 3 anything else as its toString text.
        if (elem instanceof Tree) {
            sink.writeByte(0);
            write((Tree) elem);
        } else if (elem instanceof Boolean) {
            sink.writeByte(1);
            sink.writeBoolean((boolean) elem);
        } else if (elem instanceof Enum<?>) {
            sink.writeByte(2);
            writeString(elem.getClass().getName());
            sink.writeInt(((Enum<?>) elem).ordinal());
        } else if (hasWhitespace(elem)) {
            sink.writeByte(4);
            writeString(elem.getClass().getName());
            writeSpace(elem);
        } else {
            // The fallback stores only toString output, so the reader can recover text but not the
            // original object type.
            sink.writeByte(3);
            writeString(elem.toString());
        }
    }

    private static boolean hasWhitespace(Object obj) {
        // getMethod finds public methods, inherited ones included. The result is not cached, so
        // each call repeats the reflective lookup.
        try {
            obj.getClass().getMethod("getWhitespace");
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    private static Method cachedMethod(Map<Class<?>, Method> cache, Class<?> type, String name) {
        // The cache key is the class alone; the name only matters the first time a class is seen
        // for a given map.
        return cache.computeIfAbsent(type, t -> {
            try {
                return t.getMethod(name);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    private void writeRightPadded(Object rp) {
        // Java JRightPadded is read directly. Any other wrapper type must expose public
        // getElement, getAfter and getMarkers, read below in the same order: element, after space,
        // markers.
        if (rp instanceof JRightPadded) {
            JRightPadded<?> jrp = (JRightPadded<?>) rp;
            writeGenericElement(jrp.getElement());
            writeSpace(jrp.getAfter());
            writeMarkers(jrp.getMarkers());
            return;
        }
        try {
            Class<?> rpClass = rp.getClass();
            // Each accessor has its own cache map so that the three lookups for one class do not
            // collide under the class-only key.
            Method getElem = cachedMethod(accessorCache, rpClass, "getElement");
            Method getAfter = cachedMethod(afterMethods, rpClass, "getAfter");
            Method getMarkers = cachedMethod(containerMethodCache, rpClass, "getMarkers");

            Object element = getElem.invoke(rp);
            writeGenericElement(element);
            writeSpace(getAfter.invoke(rp));
            Markers markers = (Markers) getMarkers.invoke(rp);
            writeMarkers(markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to write right padded: " + rp.getClass(), e);
        }
    }

    private void writeNullableRightPadded(Object rp) {
        if (sink.writePresence(rp)) {
            writeRightPadded(rp);
        }
    }

    private void writeRightPaddedList(List<?> list) {
        // A null list writes count 0, the same as an empty list, and no per-element data follows.
        if (list == null) {
            sink.writeInt(0);
            return;
        }
        sink.writeInt(list.size());
        for (Object item : list) {
            // Each element gets a placeholder before it. startPos is taken after the placeholder,
            // so the patched length counts only the element's own bytes: an element that writes 37
            // bytes gets 37 patched in.
            int patchPos = sink.reserveInt();
            int startPos = sink.position();
            writeRightPadded(item);
            int elementBytes = sink.position() - startPos;
            sink.patchInt(patchPos, elementBytes);
        }
    }


    private void writeLeftPadded(Object lp) {
        // Left padding is written before, element, markers, the reverse of the right-padded order
        // for space and element; the reader must match each form.
        if (lp instanceof JLeftPadded) {
            JLeftPadded<?> jlp = (JLeftPadded<?>) lp;
            writeSpace(jlp.getBefore());
            writeGenericElement(jlp.getElement());
            writeMarkers(jlp.getMarkers());
            return;
        }
        try {
            Class<?> lpClass = lp.getClass();
            Method getBefore = cachedMethod(leftBeforeMethods, lpClass, "getBefore");
            Method getElem = cachedMethod(kindMethods, lpClass, "getElement");
            Method getMarkers = cachedMethod(leftMarkersMethods, lpClass, "getMarkers");

            writeSpace(getBefore.invoke(lp));
            writeGenericElement(getElem.invoke(lp));
            writeMarkers((Markers) getMarkers.invoke(lp));
        } catch (Exception e) {
            throw new RuntimeException("Failed to write left padded: " + lp.getClass(), e);
        }
    }

    private void writeNullableLeftPadded(Object lp) {
        if (sink.writePresence(lp)) {
            writeLeftPadded(lp);
        }
    }

    /**
     * Uses the same count, placeholder and patch scheme as writeRightPaddedList, with null also
     * encoded as count 0.
     */
    private void writeLeftPaddedList(List<?> list) {
        if (list == null) {
            this.sink.writeInt(0);
            return;
        }
        this.sink.writeInt(list.size());
        for (Object item : list) {
            int patchPos = sink.reserveInt();
            int startPos = sink.position();
            writeLeftPadded(item);
            int elementBytes = sink.position() - startPos;
            sink.patchInt(patchPos, elementBytes);
        }
    }

    /**
     * Write a container (JContainer-like). Uses reflection.
     */
    private void writeContainer(Object container) {
        // Java JContainer is read directly: before space, its padded elements as a length-prefixed
        // right-padded list, then markers.
        if (container instanceof JContainer) {
            JContainer<?> jc = (JContainer<?>) container;
            writeSpace(jc.getBefore());
            // Elements are taken from getPadding so that each one keeps its after space and
            // markers, not just the bare element.
            writeRightPaddedList(jc.getPadding().getElements());
            writeMarkers(jc.getMarkers());
            return;
        }
        try {
            Class<?> cClass = container.getClass();
            Method getBefore = cachedMethod(commentMethods2, cClass, "getBefore");
            Method getPadding = cachedMethod(idMethods, cClass, "getPadding");
            Method getMarkers = cachedMethod(containerMarkersMethods, cClass, "getMarkers");

            writeSpace(getBefore.invoke(container));
            Object padding = getPadding.invoke(container);
            // The padding object's class is the cache key for getElements, separate from the
            // container's own class.
            Class<?> ptClass = padding.getClass();
            Method getElements = cachedMethod(elementsMethods, ptClass, "getElements");
            List<?> elements = (List<?>) getElements.invoke(padding);
            writeRightPaddedList(elements);
            writeMarkers((Markers) getMarkers.invoke(container));
        } catch (Exception e) {
            throw new RuntimeException("Failed to write container: " + container.getClass(), e);
        }
    }

    private void writeNullableContainer(Object container) {
        if (sink.writePresence(container)) {
            writeContainer(container);
        }
    }


    /**
     * Null encodes as count 0 here, so callers that must tell null from empty use
     * writeNullableTreeList.
     */
    private void writeTreeList(List<?> list) {
        if (list == null) {
            sink.writeInt(0);
            return;
        }
        sink.writeInt(list.size());
        for (Object item : list) {
            int patchPos = sink.reserveInt();
            int startPos = sink.position();
            // Every item must be a Tree; anything else fails the cast before any of its bytes are
            // written, leaving its placeholder unpatched.
            write((Tree) item);
            int elementBytes = sink.position() - startPos;
            sink.patchInt(patchPos, elementBytes);
        }
    }

    private void writeNullableTreeList(List<?> list) {
        // Presence flag first; only a present list gets its count and elements.
        if (sink.writePresence(list)) {
            writeTreeList(list);
        }
    }

    /**
     * Write a list of Strings.
     */
    private void writeStringList(List<String> list) {
        // Unlike tree and padded lists, strings get no per-element length placeholder, only the
        // count before them.
        if (list == null) {
            sink.writeInt(0);
            return;
        }
        sink.writeInt(list.size());
        for (String s : list) {
            writeString(s);
        }
    }

}
