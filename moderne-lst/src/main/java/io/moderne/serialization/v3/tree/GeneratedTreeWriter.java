package io.moderne.serialization.v3.tree;

import io.moderne.serialization.v3.BinaryOutput;
import io.moderne.serialization.v3.marker.MarkerTableWriter;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;
import org.dorlerio.binary.Binary;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.CobolLine;
import org.dorlerio.cobol.tree.CobolPreprocessor;
import org.dorlerio.controlm.tree.ControlM;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.csharp.tree.CsDocComment;
import org.dorlerio.csharp.tree.Linq;
import org.dorlerio.docker.tree.Docker;
import org.dorlerio.golang.tree.Go;
import org.dorlerio.golang.tree.GoMod;
import org.dorlerio.groovy.tree.G;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.java.tree.Javadoc;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.javascript.tree.JSX;
import org.dorlerio.jcl.tree.Jcl;
import org.dorlerio.json.tree.Json;
import org.dorlerio.kotlin.tree.K;
import org.dorlerio.marker.Markers;
import org.dorlerio.properties.tree.Properties;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.python.tree.Py;
import org.dorlerio.quark.Quark;
import org.dorlerio.scala.tree.S;
import org.dorlerio.text.PlainText;
import org.dorlerio.toml.tree.Toml;
import org.dorlerio.tree.ParseError;
import org.dorlerio.xml.tree.Xml;
import org.dorlerio.yaml.tree.Yaml;

/**
 * Emits each tree type as numbered fields. Within every method the field number is the handle
 * index plus one (HANDLES[0] goes to field 1, HANDLES[5] to field 6). Changing a number or the
 * order changes the written layout.
 */
public abstract class GeneratedTreeWriter extends TreeWriter {

    private static final MethodHandles.Lookup LOOKUP = MethodHandles.lookup();

    /**
     * The write_* method of each node type that has one; the others are written field by field
     * from their declared types, in the same layout.
     */
    private static final ClassValue<@Nullable MethodHandle> WRITERS = new ClassValue<>() {
        @Override
        protected @Nullable MethodHandle computeValue(Class<?> type) {
            String name = "write_" + type.getName().substring("org.dorlerio.".length()).replaceAll("[.$]", "_").toLowerCase();
            try {
                return LOOKUP.findVirtual(GeneratedTreeWriter.class, name, MethodType.methodType(void.class, type));
            } catch (NoSuchMethodException | IllegalAccessException e) {
                return null;
            }
        }
    };

    protected GeneratedTreeWriter(BinaryOutput out, MarkerTableWriter markerTable) {
        super(out, markerTable);
    }

    @Override
    protected int tagFor(Class<?> nodeClass) {
        return TreeTags.tagFor(nodeClass);
    }

    @Override
    protected void writeNodeFields(int tag, Tree tree) {
        Class<?> type = TreeTags.classFor(tag);
        MethodHandle writer = WRITERS.get(type);
        if (writer == null) {
            writeFields(type, tree);
            return;
        }
        try {
            writer.invoke(this, tree);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void writeFields(Class<?> type, Tree tree) {
        Field[] fields = GeneratedTreeProxies.fields(type);
        GeneratedTreeProxies.Kind[] kinds = GeneratedTreeProxies.kinds(type);
        for (int i = 0; i < fields.length; i++) {
            Object v;
            try {
                v = fields[i].get(tree);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (v == null) {
                continue;
            }
            int id = i + 1;
            switch (kinds[i]) {
                case UUID -> writeUuid(id, (UUID) v);
                case MARKERS -> writeMarkers(id, (Markers) v);
                case SPACE -> writeSpace(id, v);
                case TYPE -> writeTypeRef(id, (JavaType) v);
                case TREE -> writeTreeChild(id, (Tree) v);
                case RIGHT_PADDED -> writeRightPadded(id, (JRightPadded) v);
                case LEFT_PADDED -> writeLeftPadded(id, (JLeftPadded) v);
                case CONTAINER -> writeContainer(id, (JContainer) v);
                case GENERIC_RIGHT_PADDED -> writeGenericRightPadded(id, v);
                case GENERIC_LEFT_PADDED -> writeGenericLeftPadded(id, v);
                case GENERIC_CONTAINER -> writeGenericContainer(id, v);
                case TREE_LIST -> writeTreeList(id, (List) v);
                case RIGHT_PADDED_LIST -> writeRightPaddedList(id, (List) v);
                case GENERIC_RIGHT_PADDED_LIST -> writeGenericRightPaddedList(id, (List) v);
                case GENERIC_LEFT_PADDED_LIST -> writeGenericLeftPaddedList(id, (List) v);
                case STRING_LIST -> writeStringList(id, (List) v);
                case COMPOSITE_LIST -> writeCompositeList(id, (List) v, GeneratedTreeProxies.elementType(fields[i]));
                case MAP -> writeMap(id, (Map) v);
                case BOOLEAN -> writeBoolean(id, (Boolean) v);
                case NUMBER -> {
                    if (((Number) v).longValue() != 0) {
                        writeFieldKey(id, 0);
                        out.writeUnsignedVarint64(((Number) v).longValue());
                    }
                }
                case ENUM -> writeEnum(id, (Enum) v);
                case STRING -> writeString(id, v.toString());
                case BYTES -> writeByteArray(id, (byte[]) v);
                case FILE_ATTRIBUTES -> writeFileAttributes(id, v);
                case CHECKSUM -> writeChecksum(id, v);
                case LITERAL -> writeLiteralValue(id, v);
                case COMPOSITE -> {
                    writeFieldKey(id, 2);
                    int lenPos = out.reserveInt32();
                    int start = out.position();
                    writeComposite(v);
                    out.writeInt32At(lenPos, out.position() - start);
                }
            }
        }
    }

    private void write_binary_binary(Binary binary) {
        // Binary is the only type here that writes a UUID, and it takes field 1. In the Cobol
        // writers, field 1 is the prefix space instead.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[0].get(binary));
        // The prefix is read as a plain Object and written through toString(). When it is null,
        // nothing is written, so field 2 is the one field this method can leave out.
        Object bPrefix = GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[1].get(binary);
        // Only this field is null-checked. Every other value in this class goes to its writer as
        // read, even when it is null.
        if (bPrefix != null) {
            writeString(2, bPrefix.toString());
        }
        // Markers keep field 3 here, after the UUID and prefix. In the Cobol writers they take
        // field 2.
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[2].get(binary));
        // The handle value goes to writeFileAttributes uncast, so this line does not check its
        // type.
        writeFileAttributes(4, GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[3].get(binary));
        // The checksum is passed uncast as well, so any type the handle yields reaches
        // writeChecksum.
        writeChecksum(5, GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[4].get(binary));
        // The cast throws ClassCastException if the handle holds anything other than a byte[] or
        // null.
        writeByteArray(6, (byte[]) GeneratedTreeProxies.VH_BINARY_BINARY.HANDLES[5].get(binary));
    }

    /**
     * Every Cobol writer starts with the prefix space in field 1 and markers in field 2. Child
     * fields begin at 3 and follow the handle order.
     */
    private void write_cobol_tree_cobol_abbreviation(Cobol.Abbreviation abbreviation) {
        // writeSpace takes the handle value uncast, so its type is not checked on this line.
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[0].get(abbreviation));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[1].get(abbreviation));
        // Each child is cast to Tree before writing. A handle that yields a value which is not a
        // Tree throws ClassCastException here.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[2].get(abbreviation));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[3].get(abbreviation));
        // This method writes six children, fields 3 through 8. The Accept writer has the same
        // count and numbering.
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[4].get(abbreviation));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[5].get(abbreviation));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[6].get(abbreviation));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ABBREVIATION.HANDLES[7].get(abbreviation));
    }

    private void write_cobol_tree_cobol_accept(Cobol.Accept accept) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[0].get(accept));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[1].get(accept));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[2].get(accept));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[3].get(accept));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[4].get(accept));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[5].get(accept));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[6].get(accept));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPT.HANDLES[7].get(accept));
    }

    private void write_cobol_tree_cobol_acceptfromdatestatement(Cobol.AcceptFromDateStatement acceptFromDateStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT.HANDLES[0].get(acceptFromDateStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT.HANDLES[1].get(acceptFromDateStatement));
        // The raw List cast checks only that the value is a List. The element types are not
        // checked here.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT.HANDLES[2].get(acceptFromDateStatement));
    }

    private void write_cobol_tree_cobol_acceptfromescapekeystatement(Cobol.AcceptFromEscapeKeyStatement acceptFromEscapeKeyStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT.HANDLES[0].get(acceptFromEscapeKeyStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT.HANDLES[1].get(acceptFromEscapeKeyStatement));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT.HANDLES[2].get(acceptFromEscapeKeyStatement));
    }

    private void write_cobol_tree_cobol_acceptfrommnemonicstatement(Cobol.AcceptFromMnemonicStatement acceptFromMnemonicStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT.HANDLES[0].get(acceptFromMnemonicStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT.HANDLES[1].get(acceptFromMnemonicStatement));
        // Two children and no list. These take fields 3 and 4 after space and markers.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT.HANDLES[2].get(acceptFromMnemonicStatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT.HANDLES[3].get(acceptFromMnemonicStatement));
    }

    private void write_cobol_tree_cobol_acceptmessagecountstatement(Cobol.AcceptMessageCountStatement acceptMessageCountStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT.HANDLES[0].get(acceptMessageCountStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT.HANDLES[1].get(acceptMessageCountStatement));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT.HANDLES[2].get(acceptMessageCountStatement));
    }

    private void write_cobol_tree_cobol_accessmodeclause(Cobol.AccessModeClause accessModeClause) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCESSMODECLAUSE.HANDLES[0].get(accessModeClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCESSMODECLAUSE.HANDLES[1].get(accessModeClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCESSMODECLAUSE.HANDLES[2].get(accessModeClause));
        // A single child can follow a list, and its number keeps counting from the list's number
        // (list at 3, child at 4).
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ACCESSMODECLAUSE.HANDLES[3].get(accessModeClause));
    }

    private void write_cobol_tree_cobol_add(Cobol.Add add) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[0].get(add));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[1].get(add));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[2].get(add));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[3].get(add));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[4].get(add));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[5].get(add));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADD.HANDLES[6].get(add));
    }

    private void write_cobol_tree_cobol_addcorresponding(Cobol.AddCorresponding addCorresponding) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[0].get(addCorresponding));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[1].get(addCorresponding));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[2].get(addCorresponding));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[3].get(addCorresponding));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[4].get(addCorresponding));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDCORRESPONDING.HANDLES[5].get(addCorresponding));
    }

    private void write_cobol_tree_cobol_addto(Cobol.AddTo addTo) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[0].get(addTo));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[1].get(addTo));
        // AddTo alternates list, child, list. Fields 3 and 5 are lists and field 4 sits between
        // them.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[2].get(addTo));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[3].get(addTo));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTO.HANDLES[4].get(addTo));
    }

    private void write_cobol_tree_cobol_addtogiving(Cobol.AddToGiving addToGiving) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[0].get(addToGiving));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[1].get(addToGiving));
        // This layout runs list, child, list, child, list across fields 3 to 7. Swapping two lines
        // would pair a number with the wrong writer kind.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[2].get(addToGiving));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[3].get(addToGiving));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[4].get(addToGiving));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[5].get(addToGiving));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ADDTOGIVING.HANDLES[6].get(addToGiving));
    }

    private void write_cobol_tree_cobol_alphabetalso(Cobol.AlphabetAlso alphabetAlso) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETALSO.HANDLES[0].get(alphabetAlso));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETALSO.HANDLES[1].get(alphabetAlso));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETALSO.HANDLES[2].get(alphabetAlso));
        // A list can also come after a child, as here (child at 3, list at 4).
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETALSO.HANDLES[3].get(alphabetAlso));
    }

    private void write_cobol_tree_cobol_alphabetclause(Cobol.AlphabetClause alphabetClause) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[0].get(alphabetClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[1].get(alphabetClause));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[2].get(alphabetClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[3].get(alphabetClause));
        // Two children come before the list in this clause, so the list takes field 5.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETCLAUSE.HANDLES[4].get(alphabetClause));
    }

    private void write_cobol_tree_cobol_alphabetliteral(Cobol.AlphabetLiteral alphabetLiteral) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[0].get(alphabetLiteral));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[1].get(alphabetLiteral));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[2].get(alphabetLiteral));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[3].get(alphabetLiteral));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETLITERAL.HANDLES[4].get(alphabetLiteral));
    }

    private void write_cobol_tree_cobol_alphabetthrough(Cobol.AlphabetThrough alphabetThrough) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETTHROUGH.HANDLES[0].get(alphabetThrough));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETTHROUGH.HANDLES[1].get(alphabetThrough));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETTHROUGH.HANDLES[2].get(alphabetThrough));
        // Two children only, written as fields 3 and 4.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALPHABETTHROUGH.HANDLES[3].get(alphabetThrough));
    }

    private void write_cobol_tree_cobol_alterproceedto(Cobol.AlterProceedTo alterProceedTo) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[0].get(alterProceedTo));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[1].get(alterProceedTo));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[2].get(alterProceedTo));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[3].get(alterProceedTo));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERPROCEEDTO.HANDLES[4].get(alterProceedTo));
    }

    private void write_cobol_tree_cobol_alterstatement(Cobol.AlterStatement alterStatement) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERSTATEMENT.HANDLES[0].get(alterStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERSTATEMENT.HANDLES[1].get(alterStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERSTATEMENT.HANDLES[2].get(alterStatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERSTATEMENT.HANDLES[3].get(alterStatement));
    }

    private void write_cobol_tree_cobol_alteredgoto(Cobol.AlteredGoTo alteredGoTo) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTEREDGOTO.HANDLES[0].get(alteredGoTo));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTEREDGOTO.HANDLES[1].get(alteredGoTo));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTEREDGOTO.HANDLES[2].get(alteredGoTo));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTEREDGOTO.HANDLES[3].get(alteredGoTo));
    }

    private void write_cobol_tree_cobol_alternaterecordkeyclause(Cobol.AlternateRecordKeyClause alternateRecordKeyClause) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[0].get(alternateRecordKeyClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[1].get(alternateRecordKeyClause));
        // Lists sit at both ends here, fields 3 and 6, with two children in fields 4 and 5.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[2].get(alternateRecordKeyClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[3].get(alternateRecordKeyClause));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[4].get(alternateRecordKeyClause));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE.HANDLES[5].get(alternateRecordKeyClause));
    }

    private void write_cobol_tree_cobol_andorcondition(Cobol.AndOrCondition andOrCondition) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[0].get(andOrCondition));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[1].get(andOrCondition));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[2].get(andOrCondition));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[3].get(andOrCondition));
        // The list comes last, at field 5, after two single children.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ANDORCONDITION.HANDLES[4].get(andOrCondition));
    }

    private void write_cobol_tree_cobol_argument(Cobol.Argument argument) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARGUMENT.HANDLES[0].get(argument));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARGUMENT.HANDLES[1].get(argument));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARGUMENT.HANDLES[2].get(argument));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARGUMENT.HANDLES[3].get(argument));
    }

    private void write_cobol_tree_cobol_arithmeticexpression(Cobol.ArithmeticExpression arithmeticExpression) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARITHMETICEXPRESSION.HANDLES[0].get(arithmeticExpression));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARITHMETICEXPRESSION.HANDLES[1].get(arithmeticExpression));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARITHMETICEXPRESSION.HANDLES[2].get(arithmeticExpression));
        // One child at 3, then a list at 4. The same shape appears in the ArithmeticExpression and
        // AlphabetAlso writers.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ARITHMETICEXPRESSION.HANDLES[3].get(arithmeticExpression));
    }

    private void write_cobol_tree_cobol_assignclause(Cobol.AssignClause assignClause) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ASSIGNCLAUSE.HANDLES[0].get(assignClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ASSIGNCLAUSE.HANDLES[1].get(assignClause));
        // The list comes first at field 3 and is followed by one child at 4.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ASSIGNCLAUSE.HANDLES[2].get(assignClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ASSIGNCLAUSE.HANDLES[3].get(assignClause));
    }

    /**
     * Writes one BlockContainsClause as six numbered fields: the prefix space first, the markers
     * second, then the rest in handle order. Every method in this class keeps that layout, so the
     * number passed to the base writer is always the handle index plus one.
     */
    private void write_cobol_tree_cobol_blockcontainsclause(Cobol.BlockContainsClause node) {
        // The space goes to writeSpace without a cast, so whatever the handle yields is handed
        // over as it stands.
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[0].get(node));
        // The cast to Markers is checked at run time. A handle that yields another type fails here
        // with a ClassCastException after field 1 has already been written, so the output for this
        // node is left partial.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[1].get(node));
        // The raw List cast checks only that the value is a List. Element types are not checked on
        // this line, so a list holding non-tree elements gets past it.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[2].get(node));
        // Fields 4 to 6 are single children written one after another. Swapping two of these lines
        // changes which value goes out under which number, even though the calls look alike.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_blockcontainsto(Cobol.BlockContainsTo node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSTO.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSTO.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSTO.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_BLOCKCONTAINSTO.HANDLES[3].get(node));
    }

    /**
     * Call has the longest layout here: space, markers, then eight single children numbered 3 to
     * 10 from handles 2 to 9.
     */
    private void write_cobol_tree_cobol_call(Cobol.Call node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[8].get(node));
        // Worked example of the offset rule: handle 9 is written as field 10. A handle index and
        // field number that differ by anything other than one have drifted apart.
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALL.HANDLES[9].get(node));
    }

    /**
     * CallBy puts a list at field 3 and a single child at field 4. The choice between
     * writeTreeList and writeTreeChild has to follow the field's type, because the cast in front
     * of each call fails at run time otherwise.
     */
    private void write_cobol_tree_cobol_callby(Cobol.CallBy node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLBY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLBY.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLBY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLBY.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_callgivingphrase(Cobol.CallGivingPhrase node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLGIVINGPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLGIVINGPHRASE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLGIVINGPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLGIVINGPHRASE.HANDLES[3].get(node));
    }

    /**
     * Both lists are passed as separate numbered fields. Their numbers are fixed literals, so an
     * empty first list still goes out as field 3 and the second list stays field 4.
     */
    private void write_cobol_tree_cobol_callphrase(Cobol.CallPhrase node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLPHRASE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CALLPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_cancel(Cobol.Cancel node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCEL.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCEL.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCEL.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCEL.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_cancelcall(Cobol.CancelCall node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CANCELCALL.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_channelclause(Cobol.ChannelClause node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CHANNELCLAUSE.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_classclause(Cobol.ClassClause node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSE.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_classclausethrough(Cobol.ClassClauseThrough node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH.HANDLES[4].get(node));
    }

    /**
     * Child, list, child: the numbering runs straight across field kinds. Field 4 being a list
     * does not start a separate count.
     */
    private void write_cobol_tree_cobol_classcondition(Cobol.ClassCondition node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLASSCONDITION.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobol_close(Cobol.Close node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_closefile(Cobol.CloseFile node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEFILE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEFILE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEFILE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEFILE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_closeportfileiostatement(Cobol.ClosePortFileIOStatement node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_closeportfileiousingassociateddata(Cobol.ClosePortFileIOUsingAssociatedData node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_closeportfileiousingassociateddatalength(Cobol.ClosePortFileIOUsingAssociatedDataLength node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH.HANDLES[3].get(node));
    }

    /**
     * Only three fields: one list after space and markers, with no single children. The same holds
     * for the two methods that follow.
     */
    private void write_cobol_tree_cobol_closeportfileiousingclosedisposition(Cobol.ClosePortFileIOUsingCloseDisposition node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_closereelunitstatement(Cobol.CloseReelUnitStatement node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_closerelativestatement(Cobol.CloseRelativeStatement node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT.HANDLES[2].get(node));
    }

    /**
     * Same list-then-child shape as the collating sequence alphabet below. Each method still reads
     * from its own handle set, so copying a line between them without changing the proxy name
     * reads the wrong node type's handles.
     */
    private void write_cobol_tree_cobol_codesetclause(Cobol.CodeSetClause node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CODESETCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CODESETCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CODESETCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CODESETCLAUSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_collatingsequencealphabet(Cobol.CollatingSequenceAlphabet node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCEALPHABET.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCEALPHABET.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCEALPHABET.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCEALPHABET.HANDLES[3].get(node));
    }

    /**
     * Lists and children alternate at fields 3 to 5 before two trailing children at 6 and 7. Each
     * call's kind has to match its own handle, not its neighbour's.
     */
    private void write_cobol_tree_cobol_collatingsequenceclause(Cobol.CollatingSequenceClause node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobol_combinablecondition(Cobol.CombinableCondition node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMBINABLECONDITION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMBINABLECONDITION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMBINABLECONDITION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMBINABLECONDITION.HANDLES[3].get(node));
    }

    /**
     * The shortest list layout in this class: space, markers and one list. Any node type added
     * here follows the same space, markers, then fields sequence, with numbers starting again at
     * 1.
     */
    private void write_cobol_tree_cobol_commententry(Cobol.CommentEntry node) {
        writeSpace(1, GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMENTENTRY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMENTENTRY.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMENTENTRY.HANDLES[2].get(node));
    }

    /**
     * Layout: 1 prefix space, 2 markers, 3 a tree list, 4 a single child. Prefix and markers take
     * ids 1 and 2 in every node here except the compilation unit.
     */
    private void write_cobol_tree_cobol_commitmentcontrolclause(Cobol.CommitmentControlClause node) {
        // The handle's value is passed on as a plain Object, with no Space cast. Whatever
        // writeSpace accepts decides what is valid here.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMITMENTCONTROLCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMITMENTCONTROLCLAUSE.HANDLES[1].get(node));
        // The raw List cast checks only that the value is a List. Element types are never checked
        // at this point.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMITMENTCONTROLCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMITMENTCONTROLCLAUSE.HANDLES[3].get(node));
    }

    /**
     * Format1, Format2 and Format3 use the same seven-field layout: two children, two lists, then
     * one child. Keep the three in step if one of them changes shape.
     */
    private void write_cobol_tree_cobol_communicationdescriptionentryformat1(Cobol.CommunicationDescriptionEntryFormat1 node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobol_communicationdescriptionentryformat2(Cobol.CommunicationDescriptionEntryFormat2 node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobol_communicationdescriptionentryformat3(Cobol.CommunicationDescriptionEntryFormat3 node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3.HANDLES[6].get(node));
    }

    /**
     * Same list, child, list pattern (ids 3 to 5) as the configuration, data base and data
     * division sections.
     */
    private void write_cobol_tree_cobol_communicationsection(Cobol.CommunicationSection node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION.HANDLES[4].get(node));
    }

    /**
     * Field ids run 1 to 9 here rather than 1 to 7 because the compilation unit adds a source
     * path, file attributes, a string, a boolean and a checksum ahead of the prefix and markers.
     * Other node types in this class start at prefix = 1 instead.
     */
    private void write_cobol_tree_cobol_compilationunit(Cobol.CompilationUnit node) {
        {
            Object sourcePath = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[0].get(node);
            // A null source path writes nothing at all for id 1, so a stream may go straight to id
            // 2. Anything reading this must treat field 1 as optional, not as an empty string.
            if (sourcePath != null) {
                // The path is stored in its toString() form, so the original object type is not
                // kept; only its text goes into the stream.
                writeString(1, sourcePath.toString());
            }
        }
        writeFileAttributes(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[1].get(node));
        writeSpace(3, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[4].get(node));
        // The cast to the primitive boolean unboxes the handle's value, so a null here throws a
        // NullPointerException instead of writing a default.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[5].get(node));
        // The checksum is passed as an Object like the space and file attributes. How a missing
        // checksum is handled is left to writeChecksum.
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[6].get(node));
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPILATIONUNIT.HANDLES[8].get(node));
    }

    /**
     * Seven payload fields follow prefix and markers: a child at 3, a list at 4, then five single
     * children at 5 to 9. Adding a field in the middle would shift every id after it.
     */
    private void write_cobol_tree_cobol_compute(Cobol.Compute node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_COMPUTE.HANDLES[8].get(node));
    }

    private void write_cobol_tree_cobol_condition(Cobol.Condition node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITION.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITION.HANDLES[3].get(node));
    }

    /**
     * Lists and children alternate here (3 child, 4 list, 5 child, 6 and 7 lists). Each id
     * therefore names both a position and a write kind, and the two must not be swapped.
     */
    private void write_cobol_tree_cobol_conditionnamereference(Cobol.ConditionNameReference node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[5].get(node));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobol_conditionnamesubscriptreference(Cobol.ConditionNameSubscriptReference node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobol_configurationsection(Cobol.ConfigurationSection node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION.HANDLES[4].get(node));
    }

    /**
     * Has only one payload child at id 3, the smallest layout apart from the blank-when-zero
     * clause, whose only payload field is a list.
     */
    private void write_cobol_tree_cobol_continue(Cobol.Continue node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONTINUE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONTINUE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CONTINUE.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_currencyclause(Cobol.CurrencyClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_CURRENCYCLAUSE.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_dataalignedclause(Cobol.DataAlignedClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAALIGNEDCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAALIGNEDCLAUSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAALIGNEDCLAUSE.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_databasesection(Cobol.DataBaseSection node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTION.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobol_databasesectionentry(Cobol.DataBaseSectionEntry node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY.HANDLES[5].get(node));
    }

    /**
     * The payload at id 3 is a list, not a single child. This differs from the aligned clause and
     * the common/own/local clause, which write a child at the same id.
     */
    private void write_cobol_tree_cobol_datablankwhenzeroclause(Cobol.DataBlankWhenZeroClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABLANKWHENZEROCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABLANKWHENZEROCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATABLANKWHENZEROCLAUSE.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_datacommonownlocalclause(Cobol.DataCommonOwnLocalClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATACOMMONOWNLOCALCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATACOMMONOWNLOCALCLAUSE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATACOMMONOWNLOCALCLAUSE.HANDLES[2].get(node));
    }

    /**
     * Six fields: list, child, list, child after prefix and markers. The last child is at id 6,
     * which is handle index 5.
     */
    private void write_cobol_tree_cobol_datadescriptionentry(Cobol.DataDescriptionEntry node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY.HANDLES[5].get(node));
    }

    private void write_cobol_tree_cobol_datadivision(Cobol.DataDivision node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATADIVISION.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobol_dataexternalclause(Cobol.DataExternalClause n) {
        // The handle index and the field number must move together, so HANDLES[0] is field 1 and
        // HANDLES[3] is field 4. If one changes without the other, a value is paired with the
        // wrong field number.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAEXTERNALCLAUSE.HANDLES[0].get(n));
        // If the value is not a Markers, the cast throws ClassCastException before this field is
        // written. By then field 1 has already been written.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAEXTERNALCLAUSE.HANDLES[1].get(n));
        // The raw List cast checks only that the value is a List, not what it contains. A null
        // passes the cast unchanged.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAEXTERNALCLAUSE.HANDLES[2].get(n));
        // A single child goes through writeTreeChild with a Tree cast. Routing this slot to
        // writeTreeList would still compile and would fail the List cast only at runtime.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAEXTERNALCLAUSE.HANDLES[3].get(n));
    }

    /**
     * This node has three fields, with one list as field 3 after the space and markers. The other
     * three-field list methods below share this shape.
     */
    private void write_cobol_tree_cobol_dataglobalclause(Cobol.DataGlobalClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAGLOBALCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAGLOBALCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAGLOBALCLAUSE.HANDLES[2].get(n));
    }

    /**
     * This node has three fields, like the list-only clauses, but field 3 here is a single child,
     * not a list.
     */
    private void write_cobol_tree_cobol_dataintegerstringclause(Cobol.DataIntegerStringClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAINTEGERSTRINGCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAINTEGERSTRINGCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAINTEGERSTRINGCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datajustifiedclause(Cobol.DataJustifiedClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAJUSTIFIEDCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAJUSTIFIEDCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAJUSTIFIEDCLAUSE.HANDLES[2].get(n));
    }

    /**
     * This node has eight fields, the most of any node here: five single children in fields 3 to
     * 7, then one list. The field numbers are literals, so reordering these lines changes the
     * write order but not the numbers.
     */
    private void write_cobol_tree_cobol_dataoccursclause(Cobol.DataOccursClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[6].get(n));
        // The only list comes last as field 8, read from HANDLES[7].
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE.HANDLES[7].get(n));
    }

    private void write_cobol_tree_cobol_dataoccursdepending(Cobol.DataOccursDepending n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSDEPENDING.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSDEPENDING.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSDEPENDING.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSDEPENDING.HANDLES[3].get(n));
    }

    /**
     * Fields 3 and 4 are both lists written through the same call. Which list lands in which field
     * depends only on the handle index.
     */
    private void write_cobol_tree_cobol_dataoccursindexed(Cobol.DataOccursIndexed n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSINDEXED.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSINDEXED.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSINDEXED.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSINDEXED.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_dataoccurssort(Cobol.DataOccursSort n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSSORT.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSSORT.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSSORT.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSSORT.HANDLES[3].get(n));
    }

    /**
     * Fields 3 and 4 are both single children, read from HANDLES[2] and HANDLES[3] in that order.
     */
    private void write_cobol_tree_cobol_dataoccursto(Cobol.DataOccursTo n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSTO.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSTO.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSTO.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAOCCURSTO.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datapictureclause(Cobol.DataPictureClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAPICTURECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAPICTURECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAPICTURECLAUSE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAPICTURECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datareceivedbyclause(Cobol.DataReceivedByClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECEIVEDBYCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECEIVEDBYCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECEIVEDBYCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datarecordareaclause(Cobol.DataRecordAreaClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDAREACLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDAREACLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDAREACLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datarecordsclause(Cobol.DataRecordsClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDSCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDSCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDSCLAUSE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARECORDSCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_dataredefinesclause(Cobol.DataRedefinesClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAREDEFINESCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAREDEFINESCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAREDEFINESCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAREDEFINESCLAUSE.HANDLES[3].get(n));
    }

    /**
     * Fields 3 to 6 are four single children, read from HANDLES[2] through HANDLES[5].
     */
    private void write_cobol_tree_cobol_datarenamesclause(Cobol.DataRenamesClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE.HANDLES[5].get(n));
    }

    private void write_cobol_tree_cobol_datasignclause(Cobol.DataSignClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASIGNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASIGNCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASIGNCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datasynchronizedclause(Cobol.DataSynchronizedClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASYNCHRONIZEDCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASYNCHRONIZEDCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATASYNCHRONIZEDCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datathreadlocalclause(Cobol.DataThreadLocalClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATHREADLOCALCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATHREADLOCALCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATHREADLOCALCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datatypeclause(Cobol.DataTypeClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPECLAUSE.HANDLES[1].get(n));
        // A list is followed by a single child here, so field 3 takes a List cast and field 4 a
        // Tree cast. Swapping the two casts fails at runtime.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datatypedefclause(Cobol.DataTypeDefClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPEDEFCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPEDEFCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATATYPEDEFCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datausageclause(Cobol.DataUsageClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSAGECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSAGECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSAGECLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_datausingclause(Cobol.DataUsingClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSINGCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSINGCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSINGCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAUSINGCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datavalueclause(Cobol.DataValueClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUECLAUSE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datavalueinterval(Cobol.DataValueInterval n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVAL.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVAL.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVAL.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVAL.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datavalueintervalto(Cobol.DataValueIntervalTo n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVALTO.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVALTO.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVALTO.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAVALUEINTERVALTO.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_datawithlowerboundsclause(Cobol.DataWithLowerBoundsClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAWITHLOWERBOUNDSCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAWITHLOWERBOUNDSCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DATAWITHLOWERBOUNDSCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_decimalpointclause(Cobol.DecimalPointClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DECIMALPOINTCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DECIMALPOINTCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DECIMALPOINTCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_defaultcomputationalsignclause(Cobol.DefaultComputationalSignClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTCOMPUTATIONALSIGNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTCOMPUTATIONALSIGNCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTCOMPUTATIONALSIGNCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_defaultdisplaysignclause(Cobol.DefaultDisplaySignClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTDISPLAYSIGNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTDISPLAYSIGNCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_DEFAULTDISPLAYSIGNCLAUSE.HANDLES[2].get(n));
    }

    /**
     * IfElse has one child tree followed by two lists, five fields in all. IfThen below has the
     * same shape but reads its own handle array.
     */
    private void write_cobol_tree_cobol_ifelse(Cobol.IfElse tree) {
        // Field ids start at 1 and each is the handle index plus one, so HANDLES[0] is written as
        // field 1 and HANDLES[4] as field 5. Calls run in ascending id order. Adding or moving a
        // field means keeping the id, the handle index and the call order in step.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[0].get(tree));
        // VarHandle.get takes its return type from the cast at the call site. If the stored field
        // cannot be converted to that type, the call throws at run time, so each cast must match
        // the writer it feeds.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[2].get(tree));
        // The raw List leaves element types unchecked here; each element is handled by
        // writeTreeList.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFELSE.HANDLES[4].get(tree));
    }

    private void write_cobol_tree_cobol_ifthen(Cobol.IfThen tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IFTHEN.HANDLES[4].get(tree));
    }

    /**
     * InData, InFile, InLibrary, InMnemonic, InSection and InTable all carry two child trees after
     * space and markers, ending at field 4.
     */
    private void write_cobol_tree_cobol_indata(Cobol.InData tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INDATA.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INDATA.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INDATA.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INDATA.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_infile(Cobol.InFile tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INFILE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INFILE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INFILE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INFILE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_inlibrary(Cobol.InLibrary tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INLIBRARY.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INLIBRARY.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INLIBRARY.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INLIBRARY.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_inmnemonic(Cobol.InMnemonic tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INMNEMONIC.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INMNEMONIC.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INMNEMONIC.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INMNEMONIC.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_insection(Cobol.InSection tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSECTION.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSECTION.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSECTION.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSECTION.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_intable(Cobol.InTable tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INTABLE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INTABLE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INTABLE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INTABLE.HANDLES[3].get(tree));
    }

    /**
     * Initialize places a list between two children: fields 3 and 5 are trees and field 4 is a
     * list.
     */
    private void write_cobol_tree_cobol_initialize(Cobol.Initialize tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZE.HANDLES[4].get(tree));
    }

    /**
     * The list comes before the child here, so field 3 is a list and field 4 a tree.
     * InitializeReplacingPhrase below uses the reverse order.
     */
    private void write_cobol_tree_cobol_initializereplacingby(Cobol.InitializeReplacingBy tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGBY.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGBY.HANDLES[1].get(tree));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGBY.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGBY.HANDLES[3].get(tree));
    }

    /**
     * One child then a list: field 3 is a tree and field 4 a list.
     */
    private void write_cobol_tree_cobol_initializereplacingphrase(Cobol.InitializeReplacingPhrase tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGPHRASE.HANDLES[3].get(tree));
    }

    /**
     * One child tree then a list, ending at field 4.
     */
    private void write_cobol_tree_cobol_initiate(Cobol.Initiate tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIATE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIATE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIATE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INITIATE.HANDLES[3].get(tree));
    }

    /**
     * This node has two lists and no single child, as fields 3 and 4.
     */
    private void write_cobol_tree_cobol_inputoutputsection(Cobol.InputOutputSection tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INPUTOUTPUTSECTION.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INPUTOUTPUTSECTION.HANDLES[1].get(tree));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INPUTOUTPUTSECTION.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INPUTOUTPUTSECTION.HANDLES[3].get(tree));
    }

    /**
     * Three child trees as fields 3 to 5, with no list.
     */
    private void write_cobol_tree_cobol_inspect(Cobol.Inspect tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECT.HANDLES[4].get(tree));
    }

    /**
     * InspectAllLeading and InspectAllLeadings have the same shape, a child then a list, but each
     * reads its own handle array.
     */
    private void write_cobol_tree_cobol_inspectallleading(Cobol.InspectAllLeading tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADING.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADING.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADING.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADING.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_inspectallleadings(Cobol.InspectAllLeadings tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADINGS.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADINGS.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADINGS.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTALLLEADINGS.HANDLES[3].get(tree));
    }

    /**
     * List first, then child: field 3 is a list and field 4 a tree.
     */
    private void write_cobol_tree_cobol_inspectbeforeafter(Cobol.InspectBeforeAfter tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBEFOREAFTER.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBEFOREAFTER.HANDLES[1].get(tree));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBEFOREAFTER.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBEFOREAFTER.HANDLES[3].get(tree));
    }

    /**
     * Two child trees as fields 3 and 4, with no list.
     */
    private void write_cobol_tree_cobol_inspectby(Cobol.InspectBy tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBY.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBY.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBY.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTBY.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_inspectcharacters(Cobol.InspectCharacters tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCHARACTERS.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCHARACTERS.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCHARACTERS.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCHARACTERS.HANDLES[3].get(tree));
    }

    /**
     * This is the widest layout in this class: three child trees as fields 3 to 5, then a list as
     * field 6 read from HANDLES[5].
     */
    private void write_cobol_tree_cobol_inspectconvertingphrase(Cobol.InspectConvertingPhrase tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[4].get(tree));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE.HANDLES[5].get(tree));
    }

    /**
     * Two children then a list, ending at field 5 read from HANDLES[4].
     */
    private void write_cobol_tree_cobol_inspectfor(Cobol.InspectFor tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTFOR.HANDLES[4].get(tree));
    }

    /**
     * Same shape as InspectFor: two children then a list as field 5.
     */
    private void write_cobol_tree_cobol_inspectreplacingallleading(Cobol.InspectReplacingAllLeading tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING.HANDLES[4].get(tree));
    }

    /**
     * One child and a list, unlike InspectReplacingAllLeading above, which has two children before
     * its list.
     */
    private void write_cobol_tree_cobol_inspectreplacingallleadings(Cobol.InspectReplacingAllLeadings tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADINGS.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADINGS.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADINGS.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADINGS.HANDLES[3].get(tree));
    }

    /**
     * Two children then a list, matching InspectReplacingAllLeading.
     */
    private void write_cobol_tree_cobol_inspectreplacingcharacters(Cobol.InspectReplacingCharacters tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[3].get(tree));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS.HANDLES[4].get(tree));
    }

    /**
     * One child then a list, ending at field 4.
     */
    private void write_cobol_tree_cobol_inspectreplacingphrase(Cobol.InspectReplacingPhrase tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTREPLACINGPHRASE.HANDLES[3].get(tree));
    }

    /**
     * One child then a list, ending at field 4.
     */
    private void write_cobol_tree_cobol_inspecttallyingphrase(Cobol.InspectTallyingPhrase tree) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGPHRASE.HANDLES[3].get(tree));
    }

    /**
     * Positions start at 1 and are always one above their handle index, so HANDLES[0] feeds
     * position 1 and HANDLES[4] feeds position 5. Every method here writes the space at position 1
     * and the markers at position 2 before any child. Reordering either the calls or the handles
     * changes which value lands at which position.
     */
    private void write_cobol_tree_cobol_inspecttallyingreplacingphrase(Cobol.InspectTallyingReplacingPhrase o) {
        // The space value is passed as a plain Object, and writeSpace decides how to handle its
        // concrete type.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[2].get(o));
        // Positions 4 and 5 are both lists, written one after the other after the single child at
        // position 3.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[3].get(o));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE.HANDLES[4].get(o));
    }

    /**
     * This node has four positions: space, markers, then single children at 3 and 4, with no list.
     */
    private void write_cobol_tree_cobol_inspectto(Cobol.InspectTo o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTO.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTO.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTO.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_INSPECTTO.HANDLES[3].get(o));
    }

    /**
     * This node has eight positions, like two of the writers below. Its only list is at position
     * 7, between the child at 6 and the child at 8, so the list is not always written last.
     */
    private void write_cobol_tree_cobol_iocontrolparagraph(Cobol.IoControlParagraph o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[5].get(o));
        // HANDLES[6] holds a list, while HANDLES[5] and HANDLES[7] hold single children. Each
        // call's cast to List or Tree must match the kind of field at that handle.
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[6].get(o));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH.HANDLES[7].get(o));
    }

    /**
     * Two lists follow the markers, and there is no single child.
     */
    private void write_cobol_tree_cobol_labelrecordsclause(Cobol.LabelRecordsClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LABELRECORDSCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LABELRECORDSCLAUSE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LABELRECORDSCLAUSE.HANDLES[2].get(o));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LABELRECORDSCLAUSE.HANDLES[3].get(o));
    }

    /**
     * Format1 and Format2 are separate node types with different layouts. Format1 has only a list
     * at position 3, while Format2 runs to position 7 with its list at 5.
     */
    private void write_cobol_tree_cobol_libraryattributeclauseformat1(Cobol.LibraryAttributeClauseFormat1 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT1.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT1.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT1.HANDLES[2].get(o));
    }

    private void write_cobol_tree_cobol_libraryattributeclauseformat2(Cobol.LibraryAttributeClauseFormat2 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[1].get(o));
        // In Format2, children at 3 and 4 come before the list at 5, and children at 6 and 7 come
        // after it.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[3].get(o));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[5].get(o));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2.HANDLES[6].get(o));
    }

    /**
     * This writer, the parameter writer and the title writer share one layout: a list at position
     * 3, then one child at position 4.
     */
    private void write_cobol_tree_cobol_libraryattributefunction(Cobol.LibraryAttributeFunction o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEFUNCTION.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEFUNCTION.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEFUNCTION.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEFUNCTION.HANDLES[3].get(o));
    }

    private void write_cobol_tree_cobol_libraryattributeparameter(Cobol.LibraryAttributeParameter o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEPARAMETER.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEPARAMETER.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEPARAMETER.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEPARAMETER.HANDLES[3].get(o));
    }

    private void write_cobol_tree_cobol_libraryattributetitle(Cobol.LibraryAttributeTitle o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTETITLE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTETITLE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTETITLE.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTETITLE.HANDLES[3].get(o));
    }

    /**
     * Positions 3 through 7 are all single children, with no list. Format2 below has the same
     * first seven positions and adds a list at 8.
     */
    private void write_cobol_tree_cobol_librarydescriptionentryformat1(Cobol.LibraryDescriptionEntryFormat1 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[5].get(o));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1.HANDLES[6].get(o));
    }

    private void write_cobol_tree_cobol_librarydescriptionentryformat2(Cobol.LibraryDescriptionEntryFormat2 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[5].get(o));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[6].get(o));
        // The list at position 8 is the only field Format2 has beyond Format1's seven positions.
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2.HANDLES[7].get(o));
    }

    /**
     * Format1 stops at position 5. Format2 below runs to position 8, and every position after the
     * markers in both is a single child.
     */
    private void write_cobol_tree_cobol_libraryentryprocedureclauseformat1(Cobol.LibraryEntryProcedureClauseFormat1 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1.HANDLES[4].get(o));
    }

    private void write_cobol_tree_cobol_libraryentryprocedureclauseformat2(Cobol.LibraryEntryProcedureClauseFormat2 o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[4].get(o));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[5].get(o));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[6].get(o));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2.HANDLES[7].get(o));
    }

    /**
     * This node has four positions, with single children at 3 and 4.
     */
    private void write_cobol_tree_cobol_libraryentryprocedureforclause(Cobol.LibraryEntryProcedureForClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREFORCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREFORCLAUSE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREFORCLAUSE.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREFORCLAUSE.HANDLES[3].get(o));
    }

    /**
     * This uses the same four-position layout as the FOR clause writer above: two single children
     * after the markers.
     */
    private void write_cobol_tree_cobol_libraryentryproceduregivingclause(Cobol.LibraryEntryProcedureGivingClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREGIVINGCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREGIVINGCLAUSE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREGIVINGCLAUSE.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREGIVINGCLAUSE.HANDLES[3].get(o));
    }

    /**
     * A single child at position 3 is followed by a list at position 4.
     */
    private void write_cobol_tree_cobol_libraryentryprocedureusingclause(Cobol.LibraryEntryProcedureUsingClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREUSINGCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREUSINGCLAUSE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREUSINGCLAUSE.HANDLES[2].get(o));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREUSINGCLAUSE.HANDLES[3].get(o));
    }

    /**
     * This shares the USING clause layout: a child at 3, then a list at 4.
     */
    private void write_cobol_tree_cobol_libraryentryprocedurewithclause(Cobol.LibraryEntryProcedureWithClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREWITHCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREWITHCLAUSE.HANDLES[1].get(o));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREWITHCLAUSE.HANDLES[2].get(o));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREWITHCLAUSE.HANDLES[3].get(o));
    }

    /**
     * This node has only three positions, and the list at 3 is its only field after the markers.
     */
    private void write_cobol_tree_cobol_libraryiscommonclause(Cobol.LibraryIsCommonClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISCOMMONCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISCOMMONCLAUSE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISCOMMONCLAUSE.HANDLES[2].get(o));
    }

    /**
     * This has the same three-position layout as the COMMON clause writer above.
     */
    private void write_cobol_tree_cobol_libraryisglobalclause(Cobol.LibraryIsGlobalClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISGLOBALCLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISGLOBALCLAUSE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LIBRARYISGLOBALCLAUSE.HANDLES[2].get(o));
    }

    /**
     * The lists at positions 3 and 6 sit on either side of the two single children at 4 and 5, so
     * list and child writes alternate here.
     */
    private void write_cobol_tree_cobol_linageclause(Cobol.LinageClause o) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[0].get(o));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[1].get(o));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[2].get(o));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[3].get(o));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[4].get(o));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_LINAGECLAUSE.HANDLES[5].get(o));
    }

    /**
     * Writes the nine fields of a multiply node in handle order. Field number n always reads
     * HANDLES[n-1], so field 1 is the space, field 2 the markers, and fields 3 to 9 the seven
     * child trees. Renumbering or reordering these calls changes the written layout of every
     * multiply node.
     */
    private void write_cobol_tree_cobol_multiply(Cobol.Multiply multiply) {
        // The space is passed as Object, so writeSpace receives whatever the handle returns, with
        // no narrower type check at this call.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[0].get(multiply));
        // Every writer in this class puts the markers second, right after the space. Keeping that
        // pair at fields 1 and 2 gives each node type the same leading fields.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[1].get(multiply));
        // Each child value is cast to Tree before the call, so a handle value of another type
        // fails here with a ClassCastException rather than inside the base writer. A null value
        // passes the cast unchanged, and writeTreeChild decides what happens to it.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[2].get(multiply));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[3].get(multiply));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[4].get(multiply));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[5].get(multiply));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[6].get(multiply));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[7].get(multiply));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLY.HANDLES[8].get(multiply));
    }

    /**
     * Two single children at fields 3 and 4 are followed by a list at field 5. A single child and
     * a list go through different base methods, so changing which method a field uses changes how
     * that field is written.
     */
    private void write_cobol_tree_cobol_multiplygiving(Cobol.MultiplyGiving multiplyGiving) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[0].get(multiplyGiving));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[1].get(multiplyGiving));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[2].get(multiplyGiving));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[3].get(multiplyGiving));
        // The raw List cast checks only that the value is a List. Its elements are not
        // type-checked here and reach writeTreeList as they are.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYGIVING.HANDLES[4].get(multiplyGiving));
    }

    /**
     * Only one field follows the space and markers: a list at field 3.
     */
    private void write_cobol_tree_cobol_multiplyregular(Cobol.MultiplyRegular multiplyRegular) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYREGULAR.HANDLES[0].get(multiplyRegular));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYREGULAR.HANDLES[1].get(multiplyRegular));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_MULTIPLYREGULAR.HANDLES[2].get(multiplyRegular));
    }

    private void write_cobol_tree_cobol_nextsentence(Cobol.NextSentence nextSentence) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_NEXTSENTENCE.HANDLES[0].get(nextSentence));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_NEXTSENTENCE.HANDLES[1].get(nextSentence));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_NEXTSENTENCE.HANDLES[2].get(nextSentence));
    }

    /**
     * The list at field 3 comes before the single child at field 4. This is the reverse of the
     * open statements below, so call order is taken per node type and not from a shared pattern.
     */
    private void write_cobol_tree_cobol_objectcomputer(Cobol.ObjectComputer objectComputer) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTER.HANDLES[0].get(objectComputer));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTER.HANDLES[1].get(objectComputer));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTER.HANDLES[2].get(objectComputer));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTER.HANDLES[3].get(objectComputer));
    }

    /**
     * A list sits between two single children, at fields 3, 4 and 5. Each field number still
     * matches its handle index plus one.
     */
    private void write_cobol_tree_cobol_objectcomputerdefinition(Cobol.ObjectComputerDefinition objectComputerDefinition) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[0].get(objectComputerDefinition));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[1].get(objectComputerDefinition));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[2].get(objectComputerDefinition));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[3].get(objectComputerDefinition));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION.HANDLES[4].get(objectComputerDefinition));
    }

    private void write_cobol_tree_cobol_odtclause(Cobol.OdtClause odtClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ODTCLAUSE.HANDLES[0].get(odtClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ODTCLAUSE.HANDLES[1].get(odtClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ODTCLAUSE.HANDLES[2].get(odtClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ODTCLAUSE.HANDLES[3].get(odtClause));
    }

    /**
     * Open has a child at field 3 and a list at field 4. The two open statement writers and the
     * openable writer below have the same shape.
     */
    private void write_cobol_tree_cobol_open(Cobol.Open open) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPEN.HANDLES[0].get(open));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPEN.HANDLES[1].get(open));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPEN.HANDLES[2].get(open));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPEN.HANDLES[3].get(open));
    }

    private void write_cobol_tree_cobol_openioextendstatement(Cobol.OpenIOExtendStatement openIOExtendStatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENIOEXTENDSTATEMENT.HANDLES[0].get(openIOExtendStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENIOEXTENDSTATEMENT.HANDLES[1].get(openIOExtendStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENIOEXTENDSTATEMENT.HANDLES[2].get(openIOExtendStatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENIOEXTENDSTATEMENT.HANDLES[3].get(openIOExtendStatement));
    }

    private void write_cobol_tree_cobol_openinputoutputstatement(Cobol.OpenInputOutputStatement openInputOutputStatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENINPUTOUTPUTSTATEMENT.HANDLES[0].get(openInputOutputStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENINPUTOUTPUTSTATEMENT.HANDLES[1].get(openInputOutputStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENINPUTOUTPUTSTATEMENT.HANDLES[2].get(openInputOutputStatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENINPUTOUTPUTSTATEMENT.HANDLES[3].get(openInputOutputStatement));
    }

    /**
     * This has the same child-then-list shape as the open statements above. Each type still reads
     * its own handle set, so a change to one type's handles does not carry over to the others.
     */
    private void write_cobol_tree_cobol_openable(Cobol.Openable openable) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENABLE.HANDLES[0].get(openable));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENABLE.HANDLES[1].get(openable));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENABLE.HANDLES[2].get(openable));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_OPENABLE.HANDLES[3].get(openable));
    }

    private void write_cobol_tree_cobol_organizationclause(Cobol.OrganizationClause organizationClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ORGANIZATIONCLAUSE.HANDLES[0].get(organizationClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ORGANIZATIONCLAUSE.HANDLES[1].get(organizationClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_ORGANIZATIONCLAUSE.HANDLES[2].get(organizationClause));
    }

    private void write_cobol_tree_cobol_paddingcharacterclause(Cobol.PaddingCharacterClause paddingCharacterClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PADDINGCHARACTERCLAUSE.HANDLES[0].get(paddingCharacterClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PADDINGCHARACTERCLAUSE.HANDLES[1].get(paddingCharacterClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PADDINGCHARACTERCLAUSE.HANDLES[2].get(paddingCharacterClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PADDINGCHARACTERCLAUSE.HANDLES[3].get(paddingCharacterClause));
    }

    /**
     * Three single children at fields 3 to 5 come before the list at field 6. The list is always
     * written last for a paragraph.
     */
    private void write_cobol_tree_cobol_paragraph(Cobol.Paragraph paragraph) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[0].get(paragraph));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[1].get(paragraph));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[2].get(paragraph));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[3].get(paragraph));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[4].get(paragraph));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPH.HANDLES[5].get(paragraph));
    }

    /**
     * Both data fields are lists, at 3 and 4, with no single children between them.
     */
    private void write_cobol_tree_cobol_paragraphs(Cobol.Paragraphs paragraphs) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPHS.HANDLES[0].get(paragraphs));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPHS.HANDLES[1].get(paragraphs));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPHS.HANDLES[2].get(paragraphs));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARAGRAPHS.HANDLES[3].get(paragraphs));
    }

    /**
     * A list sits between two single children, at fields 3, 4 and 5, in the same shape as the
     * object computer definition writer.
     */
    private void write_cobol_tree_cobol_parenthesized(Cobol.Parenthesized parenthesized) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[0].get(parenthesized));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[1].get(parenthesized));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[2].get(parenthesized));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[3].get(parenthesized));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PARENTHESIZED.HANDLES[4].get(parenthesized));
    }

    private void write_cobol_tree_cobol_passwordclause(Cobol.PasswordClause passwordClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PASSWORDCLAUSE.HANDLES[0].get(passwordClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PASSWORDCLAUSE.HANDLES[1].get(passwordClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PASSWORDCLAUSE.HANDLES[2].get(passwordClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PASSWORDCLAUSE.HANDLES[3].get(passwordClause));
    }

    /**
     * Perform writes two single children, at fields 3 and 4, and no list.
     */
    private void write_cobol_tree_cobol_perform(Cobol.Perform perform) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORM.HANDLES[0].get(perform));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORM.HANDLES[1].get(perform));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORM.HANDLES[2].get(perform));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORM.HANDLES[3].get(perform));
    }

    private void write_cobol_tree_cobol_performinlinestatement(Cobol.PerformInlineStatement performInlineStatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[0].get(performInlineStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[1].get(performInlineStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[2].get(performInlineStatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[3].get(performInlineStatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT.HANDLES[4].get(performInlineStatement));
    }

    /**
     * Four single children are written at fields 3 to 6, one per handle from index 2 to 5.
     */
    private void write_cobol_tree_cobol_performprocedurestatement(Cobol.PerformProcedureStatement performProcedureStatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[0].get(performProcedureStatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[1].get(performProcedureStatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[2].get(performProcedureStatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[3].get(performProcedureStatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[4].get(performProcedureStatement));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT.HANDLES[5].get(performProcedureStatement));
    }

    private void write_cobol_tree_cobol_performtestclause(Cobol.PerformTestClause performTestClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTESTCLAUSE.HANDLES[0].get(performTestClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTESTCLAUSE.HANDLES[1].get(performTestClause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTESTCLAUSE.HANDLES[2].get(performTestClause));
    }

    private void write_cobol_tree_cobol_performtimes(Cobol.PerformTimes performTimes) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTIMES.HANDLES[0].get(performTimes));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTIMES.HANDLES[1].get(performTimes));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTIMES.HANDLES[2].get(performTimes));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMTIMES.HANDLES[3].get(performTimes));
    }

    /**
     * Three single children are written at fields 3 to 5, in handle order.
     */
    private void write_cobol_tree_cobol_performuntil(Cobol.PerformUntil performUntil) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[0].get(performUntil));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[1].get(performUntil));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[2].get(performUntil));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[3].get(performUntil));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMUNTIL.HANDLES[4].get(performUntil));
    }

    /**
     * Like the test clause writer above, this writes one list at field 3 after the space and
     * markers.
     */
    private void write_cobol_tree_cobol_performvarying(Cobol.PerformVarying performVarying) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYING.HANDLES[0].get(performVarying));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYING.HANDLES[1].get(performVarying));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYING.HANDLES[2].get(performVarying));
    }

    /**
     * Two single children at fields 3 and 4 are followed by a list at field 5.
     */
    private void write_cobol_tree_cobol_performvaryingclause(Cobol.PerformVaryingClause performVaryingClause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[0].get(performVaryingClause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[1].get(performVaryingClause));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[2].get(performVaryingClause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[3].get(performVaryingClause));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE.HANDLES[4].get(performVaryingClause));
    }

    /**
     * Four single children are written at fields 3 to 6. The last handle read is HANDLES[5], so
     * this type needs at least six handles.
     */
    private void write_cobol_tree_cobol_performvaryingphrase(Cobol.PerformVaryingPhrase performVaryingPhrase) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[0].get(performVaryingPhrase));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[1].get(performVaryingPhrase));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[2].get(performVaryingPhrase));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[3].get(performVaryingPhrase));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[4].get(performVaryingPhrase));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE.HANDLES[5].get(performVaryingPhrase));
    }

    /**
     * Writes Performable as four fields. Field 1 is always space and field 2 always markers, as in
     * every writer here. Each field number is the handle index plus one, so HANDLES[2] goes out as
     * field 3.
     */
    private void write_cobol_tree_cobol_performable(Cobol.Performable n) {
        // The space value is passed as a plain Object, so the cast here never checks its concrete
        // type. Only writeSpace sees what it actually is.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMABLE.HANDLES[0].get(n));
        // The markers handle must sit at index 1. If HANDLES were reordered, this cast would fail
        // at this call instead of writing a different field under number 2.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMABLE.HANDLES[1].get(n));
        // The Tree cast ties this handle to a single child. A list stored at this index would fail
        // here, because writeTreeChild and writeTreeList are not interchangeable.
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMABLE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PERFORMABLE.HANDLES[3].get(n));
    }
    /**
     * In Picture the list comes before the single child, at field 3 then field 4. Swapping the two
     * write calls would put each value under the other's number and helper.
     */
    private void write_cobol_tree_cobol_picture(Cobol.Picture n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURE.HANDLES[1].get(n));
        // The raw List cast checks only that the value is a List. Its elements are not checked at
        // this point.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURE.HANDLES[3].get(n));
    }
    /**
     * PictureString has three fields and ends with a list. Its writer reads no HANDLES[3].
     */
    private void write_cobol_tree_cobol_picturestring(Cobol.PictureString n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURESTRING.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURESTRING.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PICTURESTRING.HANDLES[2].get(n));
    }
    private void write_cobol_tree_cobol_plusminus(Cobol.PlusMinus n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PLUSMINUS.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PLUSMINUS.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PLUSMINUS.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PLUSMINUS.HANDLES[3].get(n));
    }
    private void write_cobol_tree_cobol_power(Cobol.Power n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWER.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWER.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWER.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWER.HANDLES[3].get(n));
    }
    /**
     * Powers has five fields with the list last. HANDLES[4] is written as field 5.
     */
    private void write_cobol_tree_cobol_powers(Cobol.Powers n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_POWERS.HANDLES[4].get(n));
    }
    /**
     * ProcedureDeclarative writes five single children after markers, as fields 3 to 7 from
     * HANDLES[2] to HANDLES[6].
     */
    private void write_cobol_tree_cobol_proceduredeclarative(Cobol.ProcedureDeclarative n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE.HANDLES[6].get(n));
    }
    /**
     * ProcedureDeclaratives has two lists in a row, at fields 5 and 6, between single children.
     * Adding or dropping a handle before them would shift both numbers and field 7.
     */
    private void write_cobol_tree_cobol_proceduredeclaratives(Cobol.ProcedureDeclaratives n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[4].get(n));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES.HANDLES[6].get(n));
    }
    /**
     * ProcedureDivision opens its fields with a list at 3, followed by five single children at 4
     * to 8. It is one of the two eight-field writers here.
     */
    private void write_cobol_tree_cobol_proceduredivision(Cobol.ProcedureDivision n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[6].get(n));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISION.HANDLES[7].get(n));
    }
    /**
     * ProcedureDivisionBody writes a single child at 3 and then a list at 4.
     */
    private void write_cobol_tree_cobol_proceduredivisionbody(Cobol.ProcedureDivisionBody n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBODY.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBODY.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBODY.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBODY.HANDLES[3].get(n));
    }
    private void write_cobol_tree_cobol_proceduredivisionbyreference(Cobol.ProcedureDivisionByReference n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCE.HANDLES[3].get(n));
    }
    /**
     * ByReferencePhrase has the same layout as ByValuePhrase below: two lists at fields 3 and 4
     * and no single children. A change to one layout does not carry over to the other.
     */
    private void write_cobol_tree_cobol_proceduredivisionbyreferencephrase(Cobol.ProcedureDivisionByReferencePhrase n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCEPHRASE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCEPHRASE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCEPHRASE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCEPHRASE.HANDLES[3].get(n));
    }
    /**
     * Same two-list layout as ByReferencePhrase, read from this type's own HANDLES.
     */
    private void write_cobol_tree_cobol_proceduredivisionbyvaluephrase(Cobol.ProcedureDivisionByValuePhrase n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYVALUEPHRASE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYVALUEPHRASE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYVALUEPHRASE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYVALUEPHRASE.HANDLES[3].get(n));
    }
    private void write_cobol_tree_cobol_proceduredivisiongivingclause(Cobol.ProcedureDivisionGivingClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONGIVINGCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONGIVINGCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONGIVINGCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONGIVINGCLAUSE.HANDLES[3].get(n));
    }
    /**
     * UsingClause writes a child at 3 then a list at 4, the reverse of Picture's list-then-child
     * order.
     */
    private void write_cobol_tree_cobol_proceduredivisionusingclause(Cobol.ProcedureDivisionUsingClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONUSINGCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONUSINGCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONUSINGCLAUSE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONUSINGCLAUSE.HANDLES[3].get(n));
    }
    /**
     * ProcedureName, ProcedureSection and ProcedureSectionHeader each write three single children,
     * as fields 3 to 5.
     */
    private void write_cobol_tree_cobol_procedurename(Cobol.ProcedureName n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURENAME.HANDLES[4].get(n));
    }
    private void write_cobol_tree_cobol_proceduresection(Cobol.ProcedureSection n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTION.HANDLES[4].get(n));
    }
    private void write_cobol_tree_cobol_proceduresectionheader(Cobol.ProcedureSectionHeader n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER.HANDLES[4].get(n));
    }
    /**
     * ProgramIdParagraph has eight fields. Its one list sits at field 6, between child fields 5
     * and 7, so the helper chosen for each index must match its handle.
     */
    private void write_cobol_tree_cobol_programidparagraph(Cobol.ProgramIdParagraph n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[4].get(n));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[6].get(n));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH.HANDLES[7].get(n));
    }
    /**
     * ProgramLibrarySection, like the two phrase writers, has only lists after markers.
     */
    private void write_cobol_tree_cobol_programlibrarysection(Cobol.ProgramLibrarySection n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMLIBRARYSECTION.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMLIBRARYSECTION.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMLIBRARYSECTION.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMLIBRARYSECTION.HANDLES[3].get(n));
    }
    /**
     * ProgramUnit is the widest writer here, with nine fields. Lists are at 3 and 8 and single
     * children at 4 to 7 and 9. HANDLES must have at least nine entries, or HANDLES[8] throws
     * ArrayIndexOutOfBoundsException.
     */
    private void write_cobol_tree_cobol_programunit(Cobol.ProgramUnit n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[6].get(n));
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[7].get(n));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PROGRAMUNIT.HANDLES[8].get(n));
    }
    /**
     * Purge writes a single child at 3 and then a list at 4.
     */
    private void write_cobol_tree_cobol_purge(Cobol.Purge n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PURGE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PURGE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PURGE.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_PURGE.HANDLES[3].get(n));
    }
    /**
     * QualifiedDataName has three fields: space, markers and one child. It is the smallest writer
     * here, together with PictureString.
     */
    private void write_cobol_tree_cobol_qualifieddataname(Cobol.QualifiedDataName n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAME.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAME.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAME.HANDLES[2].get(n));
    }

    /**
     * Five fields: Space at 1, Markers at 2, then a child, a list and a child at 3 to 5. Because
     * the list sits between two single children, slot 4 must use writeTreeList, not
     * writeTreeChild.
     */
    private void write_cobol_tree_cobol_qualifieddatanameformat1(Cobol.QualifiedDataNameFormat1 n) {
        // VarHandle.get is signature-polymorphic, so this cast fixes the return type of the call.
        // It must stay compatible with the field's real type, or the call fails at run time
        // instead of at compile time.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[0].get(n));
        // Slot 2 always carries the Markers, read from HANDLES[1], in every method of this class.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1.HANDLES[4].get(n));
    }

    private void write_cobol_tree_cobol_qualifieddatanameformat2(Cobol.QualifiedDataNameFormat2 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT2.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT2.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT2.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT2.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_qualifieddatanameformat3(Cobol.QualifiedDataNameFormat3 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT3.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT3.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT3.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT3.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_qualifieddatanameformat4(Cobol.QualifiedDataNameFormat4 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT4.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT4.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT4.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT4.HANDLES[3].get(n));
    }

    /**
     * This is the smallest shape here: after Space and Markers there is only one child, at 3.
     */
    private void write_cobol_tree_cobol_qualifiedindata(Cobol.QualifiedInData n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDINDATA.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDINDATA.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_QUALIFIEDINDATA.HANDLES[2].get(n));
    }

    /**
     * Read has the most fields in this class: thirteen handles, HANDLES[0] through HANDLES[12],
     * written as 1 through 13. If a field is added or removed, every later write must be
     * renumbered so the index and the number stay exactly one apart.
     */
    private void write_cobol_tree_cobol_read(Cobol.Read n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[3].get(n));
        // This is Read's only list; every field after it is a single child.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[6].get(n));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[7].get(n));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[8].get(n));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[9].get(n));
        writeTreeChild(11, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[10].get(n));
        writeTreeChild(12, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[11].get(n));
        writeTreeChild(13, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READ.HANDLES[12].get(n));
    }

    private void write_cobol_tree_cobol_readinto(Cobol.ReadInto n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READINTO.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READINTO.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READINTO.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READINTO.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_readkey(Cobol.ReadKey n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READKEY.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READKEY.HANDLES[1].get(n));
        // ReadKey puts a list directly after the Markers and then ends with one child at 4.
        // Receivable, ReceiveFrom and RecordDelimiterClause have the same shape.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READKEY.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READKEY.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_readwith(Cobol.ReadWith n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READWITH.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READWITH.HANDLES[1].get(n));
        // ReadWith has just one field after the Markers, a list at 3. ReceiveWith has the same
        // shape.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_READWITH.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_receivable(Cobol.Receivable n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVABLE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVABLE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVABLE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVABLE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_receive(Cobol.Receive n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVE.HANDLES[6].get(n));
    }

    private void write_cobol_tree_cobol_receivefrom(Cobol.ReceiveFrom n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROM.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROM.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROM.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROM.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_receivefromstatement(Cobol.ReceiveFromStatement n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[4].get(n));
        // Only the last field of ReceiveFromStatement is a list; the three before it are single
        // children.
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT.HANDLES[5].get(n));
    }

    private void write_cobol_tree_cobol_receiveintostatement(Cobol.ReceiveIntoStatement n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[2].get(n));
        // In ReceiveIntoStatement the list comes second among the fields, at 4, and three children
        // follow it.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT.HANDLES[6].get(n));
    }

    private void write_cobol_tree_cobol_receivewith(Cobol.ReceiveWith n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEWITH.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEWITH.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECEIVEWITH.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsclause(Cobol.RecordContainsClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsclauseformat1(Cobol.RecordContainsClauseFormat1 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1.HANDLES[4].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsclauseformat2(Cobol.RecordContainsClauseFormat2 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[1].get(n));
        // All three fields of RecordContainsClauseFormat2 after the Markers are lists. By
        // contrast, Format1 and Format3 hold only single children, so the three formats cannot
        // share one writer.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2.HANDLES[4].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsclauseformat3(Cobol.RecordContainsClauseFormat3 n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3.HANDLES[5].get(n));
    }

    private void write_cobol_tree_cobol_recordcontainsto(Cobol.RecordContainsTo n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSTO.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSTO.HANDLES[1].get(n));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSTO.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDCONTAINSTO.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_recorddelimiterclause(Cobol.RecordDelimiterClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDDELIMITERCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDDELIMITERCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDDELIMITERCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDDELIMITERCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_recordkeyclause(Cobol.RecordKeyClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[1].get(n));
        // RecordKeyClause starts and ends with a list, with two single children between them, at 4
        // and 5.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[4].get(n));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE.HANDLES[5].get(n));
    }

    private void write_cobol_tree_cobol_recordingmodeclause(Cobol.RecordingModeClause n) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDINGMODECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDINGMODECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDINGMODECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RECORDINGMODECLAUSE.HANDLES[3].get(n));
    }

    /**
     * Every method here uses the same layout. Field 1 is the space and field 2 the markers, and
     * the node's own parts follow from field 3 upward. The field id passed to each write call is
     * always one more than the HANDLES index it reads, so adding or removing a handle shifts every
     * later id by one. This type has the most parts in this section: four single children and one
     * list, fields 3 to 6, with the list in the middle at field 5.
     */
    private void write_cobol_tree_cobol_reportgroupdescriptionentryformat3(Cobol.ReportGroupDescriptionEntryFormat3 n) {
        // The cast to Object only fixes the argument type for writeSpace and checks nothing at run
        // time. Each field is read from n just before its own write call.
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[0].get(n));
        // This cast is checked at run time. A handle yielding something other than Markers throws
        // ClassCastException here, after field 1 has already been written. A null value passes the
        // cast unchanged.
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[1].get(n));
        // The cast to Tree is checked, so a non-Tree value fails before anything for field 3 is
        // written. Null passes through to writeTreeChild as it is.
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[3].get(n));
        // Generics are erased, so this cast only checks that the value is a List. Its elements are
        // not checked here, and an element that is not a Tree only fails later, where it is used
        // as one.
        writeTreeList(5, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[4].get(n));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3.HANDLES[5].get(n));
    }

    /**
     * This is the shortest shape in this section: space, markers and one list at field 3. The same
     * three-field shape repeats for the other clauses that have no single child.
     */
    private void write_cobol_tree_cobol_reportgroupindicateclause(Cobol.ReportGroupIndicateClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPINDICATECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPINDICATECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPINDICATECLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupjustifiedclause(Cobol.ReportGroupJustifiedClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPJUSTIFIEDCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPJUSTIFIEDCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPJUSTIFIEDCLAUSE.HANDLES[2].get(n));
    }

    /**
     * In this shape a list at field 3 is followed by a single child at field 4. Several clause
     * types below share it, each with its own HANDLES array of four entries.
     */
    private void write_cobol_tree_cobol_reportgrouplinenumberclause(Cobol.ReportGroupLineNumberClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERCLAUSE.HANDLES[3].get(n));
    }

    /**
     * Here the order is reversed, with a single child at field 3 before a list at field 4. Code
     * that copies from the neighbouring methods must not assume the list always comes first.
     */
    private void write_cobol_tree_cobol_reportgrouplinenumbernextpage(Cobol.ReportGroupLineNumberNextPage n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERNEXTPAGE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERNEXTPAGE.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERNEXTPAGE.HANDLES[2].get(n));
        writeTreeList(4, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERNEXTPAGE.HANDLES[3].get(n));
    }

    /**
     * This type has two single children at fields 3 and 4 and no list.
     */
    private void write_cobol_tree_cobol_reportgrouplinenumberplus(Cobol.ReportGroupLineNumberPlus n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERPLUS.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERPLUS.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERPLUS.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERPLUS.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupnextgroupclause(Cobol.ReportGroupNextGroupClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPCLAUSE.HANDLES[3].get(n));
    }

    /**
     * This type has only one list field after the markers, even though the neighbouring
     * NextGroupClause and NextGroupPlus types carry more.
     */
    private void write_cobol_tree_cobol_reportgroupnextgroupnextpage(Cobol.ReportGroupNextGroupNextPage n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPNEXTPAGE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPNEXTPAGE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPNEXTPAGE.HANDLES[2].get(n));
    }

    /**
     * Same shape as ReportGroupLineNumberPlus: two single children at fields 3 and 4.
     */
    private void write_cobol_tree_cobol_reportgroupnextgroupplus(Cobol.ReportGroupNextGroupPlus n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPPLUS.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPPLUS.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPPLUS.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPPLUS.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouppictureclause(Cobol.ReportGroupPictureClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPPICTURECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPPICTURECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPPICTURECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPPICTURECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupresetclause(Cobol.ReportGroupResetClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPRESETCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPRESETCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPRESETCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPRESETCLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupsignclause(Cobol.ReportGroupSignClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSIGNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSIGNCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSIGNCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupsourceclause(Cobol.ReportGroupSourceClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSOURCECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSOURCECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSOURCECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSOURCECLAUSE.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupsumclause(Cobol.ReportGroupSumClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSUMCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSUMCLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPSUMCLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypeclause(Cobol.ReportGroupTypeClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECLAUSE.HANDLES[3].get(n));
    }

    /**
     * ControlFooting and ControlHeading have a list at 3 and a child at 4. The Detail,
     * PageFooting, PageHeading, ReportFooting and ReportHeading types below have only the list at
     * 3.
     */
    private void write_cobol_tree_cobol_reportgrouptypecontrolfooting(Cobol.ReportGroupTypeControlFooting n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLFOOTING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLFOOTING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLFOOTING.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLFOOTING.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypecontrolheading(Cobol.ReportGroupTypeControlHeading n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLHEADING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLHEADING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLHEADING.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLHEADING.HANDLES[3].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypedetail(Cobol.ReportGroupTypeDetail n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEDETAIL.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEDETAIL.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEDETAIL.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypepagefooting(Cobol.ReportGroupTypePageFooting n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEFOOTING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEFOOTING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEFOOTING.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypepageheading(Cobol.ReportGroupTypePageHeading n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEHEADING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEHEADING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEHEADING.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypereportfooting(Cobol.ReportGroupTypeReportFooting n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTFOOTING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTFOOTING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTFOOTING.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgrouptypereportheading(Cobol.ReportGroupTypeReportHeading n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTHEADING.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTHEADING.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTHEADING.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupusageclause(Cobol.ReportGroupUsageClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPUSAGECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPUSAGECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPUSAGECLAUSE.HANDLES[2].get(n));
    }

    private void write_cobol_tree_cobol_reportgroupvalueclause(Cobol.ReportGroupValueClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPVALUECLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPVALUECLAUSE.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPVALUECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTGROUPVALUECLAUSE.HANDLES[3].get(n));
    }

    /**
     * This type holds a single child at field 3 and no list, the smallest shape after the shared
     * space and markers.
     */
    private void write_cobol_tree_cobol_reportname(Cobol.ReportName n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTNAME.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTNAME.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTNAME.HANDLES[2].get(n));
    }

    /**
     * This is the only type here with two lists, at fields 3 and 4, and no single child. The two
     * are written as separate fields, never merged.
     */
    private void write_cobol_tree_cobol_reportsection(Cobol.ReportSection n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTSECTION.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTSECTION.HANDLES[1].get(n));
        writeTreeList(3, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTSECTION.HANDLES[2].get(n));
        writeTreeList(4, (java.util.List<org.dorlerio.Tree>) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_REPORTSECTION.HANDLES[3].get(n));
    }

    /**
     * Five single children occupy fields 3 to 7, read from HANDLES 0 to 6 including the shared
     * space and markers. This type has no list.
     */
    private void write_cobol_tree_cobol_rerunclause(Cobol.RerunClause n) {
        writeSpace(1, (java.lang.Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[0].get(n));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[1].get(n));
        writeTreeChild(3, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[3].get(n));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[4].get(n));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[5].get(n));
        // This is the highest field id used in this section. The HANDLES array for this type must
        // therefore hold at least seven entries, or this read fails with
        // ArrayIndexOutOfBoundsException.
        writeTreeChild(7, (org.dorlerio.Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_RERUNCLAUSE.HANDLES[6].get(n));
    }

    /**
     * Seven fields: the space, the markers and five single children, read from HANDLES[2] through
     * HANDLES[6] and written as fields 3 to 7. No list is written, so every child goes through
     * writeTreeChild.
     */
    private void write_cobol_tree_cobol_sendstatementsync(Cobol.SendStatementSync tree) {
        // The value is passed on unchanged as Object. A null from the handle reaches writeSpace as
        // null, because casting null never fails.
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[0].get(tree));
        // If the handle returns something other than Markers, ClassCastException is thrown here
        // after field 1 is already written. A failure can therefore leave a partly written node.
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[5].get(tree));
        writeTreeChild(7, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC.HANDLES[6].get(tree));
    }

    /**
     * One list (field 3) and then one single child (field 4). Each value is sent to writeTreeList
     * or writeTreeChild by the kind of value its handle yields. Swapping the two calls would cast
     * a List to Tree, or a Tree to List, and throw.
     */
    private void write_cobol_tree_cobol_sentence(Cobol.Sentence tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENTENCE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENTENCE.HANDLES[1].get(tree));
        // The raw List cast only checks that the value is a List. Element types are not checked
        // here, so a wrong element type shows up only inside writeTreeList.
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENTENCE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SENTENCE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_set(Cobol.Set tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[2].get(tree));
        // This list sits between two single children, fields 3 and 5. Field numbers follow handle
        // order, not the kind of write call.
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SET.HANDLES[4].get(tree));
    }

    /**
     * Two lists around one child: fields 3 and 5 are lists, and field 4 is a single child.
     */
    private void write_cobol_tree_cobol_setto(Cobol.SetTo tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[3].get(tree));
        writeTreeList(5, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETTO.HANDLES[4].get(tree));
    }

    /**
     * Two lists in a row (fields 3 and 4) and then one child as field 5.
     */
    private void write_cobol_tree_cobol_setupdown(Cobol.SetUpDown tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SETUPDOWN.HANDLES[4].get(tree));
    }

    /**
     * The widest node in this file, with eleven fields. Lists are at fields 5, 9 and 11, and every
     * other field after the markers is a single child.
     */
    private void write_cobol_tree_cobol_sort(Cobol.Sort tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[3].get(tree));
        writeTreeList(5, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[5].get(tree));
        writeTreeChild(7, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[6].get(tree));
        writeTreeChild(8, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[7].get(tree));
        writeTreeList(9, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[8].get(tree));
        writeTreeChild(10, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[9].get(tree));
        // Reads HANDLES[10] and writes it as field 11. The handle array must hold at least eleven
        // entries. Otherwise ArrayIndexOutOfBoundsException is thrown after ten fields have been
        // written.
        writeTreeList(11, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORT.HANDLES[10].get(tree));
    }

    /**
     * Six fields: two lists (fields 3 and 4) and then two single children (fields 5 and 6).
     */
    private void write_cobol_tree_cobol_sortcollatingsequencephrase(Cobol.SortCollatingSequencePhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE.HANDLES[5].get(tree));
    }

    private void write_cobol_tree_cobol_sortgiving(Cobol.SortGiving tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTGIVING.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTGIVING.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTGIVING.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTGIVING.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_sortprocedurephrase(Cobol.SortProcedurePhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE.HANDLES[4].get(tree));
    }

    /**
     * Only four fields, and both children are lists. No single child is written.
     */
    private void write_cobol_tree_cobol_sortable(Cobol.Sortable tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTABLE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTABLE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTABLE.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SORTABLE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_sourcecomputer(Cobol.SourceComputer tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTER.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTER.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTER.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTER.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_sourcecomputerdefinition(Cobol.SourceComputerDefinition tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION.HANDLES[4].get(tree));
    }

    private void write_cobol_tree_cobol_specialnames(Cobol.SpecialNames tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[3].get(tree));
        writeTreeList(5, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALNAMES.HANDLES[5].get(tree));
    }

    private void write_cobol_tree_cobol_specialregister(Cobol.SpecialRegister tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALREGISTER.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALREGISTER.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALREGISTER.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SPECIALREGISTER.HANDLES[3].get(tree));
    }

    /**
     * Eight fields: the space, the markers and six single children, ending with HANDLES[7] as
     * field 8.
     */
    private void write_cobol_tree_cobol_start(Cobol.Start tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[3].get(tree));
        writeTreeChild(5, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[4].get(tree));
        writeTreeChild(6, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[5].get(tree));
        writeTreeChild(7, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[6].get(tree));
        writeTreeChild(8, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_START.HANDLES[7].get(tree));
    }

    private void write_cobol_tree_cobol_startkey(Cobol.StartKey tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STARTKEY.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STARTKEY.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STARTKEY.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STARTKEY.HANDLES[3].get(tree));
    }

    /**
     * Same shape as Sortable: two lists and no single child.
     */
    private void write_cobol_tree_cobol_statementphrase(Cobol.StatementPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATEMENTPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATEMENTPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATEMENTPHRASE.HANDLES[2].get(tree));
        writeTreeList(4, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATEMENTPHRASE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_statuskeyclause(Cobol.StatusKeyClause tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATUSKEYCLAUSE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATUSKEYCLAUSE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATUSKEYCLAUSE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STATUSKEYCLAUSE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stop(Cobol.Stop tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOP.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOP.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOP.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOP.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stopstatementgiving(Cobol.StopStatementGiving tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOPSTATEMENTGIVING.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOPSTATEMENTGIVING.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOPSTATEMENTGIVING.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STOPSTATEMENTGIVING.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stringdelimitedbyphrase(Cobol.StringDelimitedByPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE.HANDLES[3].get(tree));
    }

    /**
     * Two single children and no list. StringIntoPhrase below has the same shape.
     */
    private void write_cobol_tree_cobol_stringforphrase(Cobol.StringForPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGFORPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGFORPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGFORPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGFORPHRASE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stringintophrase(Cobol.StringIntoPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGINTOPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGINTOPHRASE.HANDLES[1].get(tree));
        writeTreeChild(3, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGINTOPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGINTOPHRASE.HANDLES[3].get(tree));
    }

    private void write_cobol_tree_cobol_stringsendingphrase(Cobol.StringSendingPhrase tree) {
        writeSpace(1, (Object)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSENDINGPHRASE.HANDLES[0].get(tree));
        writeMarkers(2, (Markers)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSENDINGPHRASE.HANDLES[1].get(tree));
        writeTreeList(3, (List)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSENDINGPHRASE.HANDLES[2].get(tree));
        writeTreeChild(4, (Tree)GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSENDINGPHRASE.HANDLES[3].get(tree));
    }

    /**
     * Nine fields. A single child at 3 is followed by a list at 4, then five single children at 5
     * through 9. Field 4 goes through writeTreeList because that handle's value is taken as a
     * List, not a Tree.
     */
    private void write_cobol_tree_cobol_stringstatement(Cobol.StringStatement stringstatement) {
        // The space is read as a plain Object and handed to writeSpace unchanged. Fields 1 and 2
        // come first in every method here.
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[0].get(stringstatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[1].get(stringstatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[2].get(stringstatement));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[3].get(stringstatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[4].get(stringstatement));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[5].get(stringstatement));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[6].get(stringstatement));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[7].get(stringstatement));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGSTATEMENT.HANDLES[8].get(stringstatement));
    }

    /**
     * Four fields: a list at 3 followed by one child at 4. The Symbolic*Clause, TextLengthClause
     * and Unstring* writers below share this exact shape, each with its own handle set.
     */
    private void write_cobol_tree_cobol_stringwithpointerphrase(Cobol.StringWithPointerPhrase stringwithpointerphrase) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE.HANDLES[0].get(stringwithpointerphrase));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE.HANDLES[1].get(stringwithpointerphrase));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE.HANDLES[2].get(stringwithpointerphrase));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE.HANDLES[3].get(stringwithpointerphrase));
    }

    /**
     * Two single children at 3 and 4 and no list. SubtractMinuendCorresponding and Terminate write
     * the same shape.
     */
    private void write_cobol_tree_cobol_subscript(Cobol.Subscript subscript) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBSCRIPT.HANDLES[0].get(subscript));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBSCRIPT.HANDLES[1].get(subscript));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBSCRIPT.HANDLES[2].get(subscript));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBSCRIPT.HANDLES[3].get(subscript));
    }

    /**
     * Five single children at 3 through 7, read from HANDLES[2] to HANDLES[6].
     */
    private void write_cobol_tree_cobol_subtract(Cobol.Subtract subtract) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[0].get(subtract));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[1].get(subtract));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[2].get(subtract));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[3].get(subtract));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[4].get(subtract));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[5].get(subtract));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACT.HANDLES[6].get(subtract));
    }

    /**
     * Four single children at 3 through 6, with no list field.
     */
    private void write_cobol_tree_cobol_subtractcorrespondingstatement(Cobol.SubtractCorrespondingStatement subtractcorrespondingstatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[0].get(subtractcorrespondingstatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[1].get(subtractcorrespondingstatement));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[2].get(subtractcorrespondingstatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[3].get(subtractcorrespondingstatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[4].get(subtractcorrespondingstatement));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT.HANDLES[5].get(subtractcorrespondingstatement));
    }

    /**
     * Seven fields with two lists, one at 3 and one at 7, around three single children at 4 to 6.
     * The trailing list is read from HANDLES[6], the last handle used for this node.
     */
    private void write_cobol_tree_cobol_subtractfromgivingstatement(Cobol.SubtractFromGivingStatement subtractfromgivingstatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[0].get(subtractfromgivingstatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[1].get(subtractfromgivingstatement));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[2].get(subtractfromgivingstatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[3].get(subtractfromgivingstatement));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[4].get(subtractfromgivingstatement));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[5].get(subtractfromgivingstatement));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT.HANDLES[6].get(subtractfromgivingstatement));
    }

    /**
     * Lists at 3 and 5 with one single child at 4 between them. SymbolicCharacter below writes the
     * same shape.
     */
    private void write_cobol_tree_cobol_subtractfromstatement(Cobol.SubtractFromStatement subtractfromstatement) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[0].get(subtractfromstatement));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[1].get(subtractfromstatement));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[2].get(subtractfromstatement));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[3].get(subtractfromstatement));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT.HANDLES[4].get(subtractfromstatement));
    }

    private void write_cobol_tree_cobol_subtractminuendcorresponding(Cobol.SubtractMinuendCorresponding subtractminuendcorresponding) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING.HANDLES[0].get(subtractminuendcorresponding));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING.HANDLES[1].get(subtractminuendcorresponding));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING.HANDLES[2].get(subtractminuendcorresponding));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING.HANDLES[3].get(subtractminuendcorresponding));
    }

    /**
     * Same shape as SubtractFromStatement: a list at 3, a child at 4, a list at 5.
     */
    private void write_cobol_tree_cobol_symboliccharacter(Cobol.SymbolicCharacter symboliccharacter) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[0].get(symboliccharacter));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[1].get(symboliccharacter));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[2].get(symboliccharacter));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[3].get(symboliccharacter));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER.HANDLES[4].get(symboliccharacter));
    }

    /**
     * Two lists come back to back at 3 and 4, then single children at 5 and 6. Both list reads are
     * cast to raw List, so swapping HANDLES[2] and HANDLES[3] would still compile. Only the index
     * keeps the two lists apart. The same holds for any two writeTreeChild calls, since every one
     * of them casts to Tree.
     */
    private void write_cobol_tree_cobol_symboliccharactersclause(Cobol.SymbolicCharactersClause symboliccharactersclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[0].get(symboliccharactersclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[1].get(symboliccharactersclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[2].get(symboliccharactersclause));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[3].get(symboliccharactersclause));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[4].get(symboliccharactersclause));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE.HANDLES[5].get(symboliccharactersclause));
    }

    private void write_cobol_tree_cobol_symbolicdestinationclause(Cobol.SymbolicDestinationClause symbolicdestinationclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE.HANDLES[0].get(symbolicdestinationclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE.HANDLES[1].get(symbolicdestinationclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE.HANDLES[2].get(symbolicdestinationclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE.HANDLES[3].get(symbolicdestinationclause));
    }

    private void write_cobol_tree_cobol_symbolicqueueclause(Cobol.SymbolicQueueClause symbolicqueueclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE.HANDLES[0].get(symbolicqueueclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE.HANDLES[1].get(symbolicqueueclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE.HANDLES[2].get(symbolicqueueclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE.HANDLES[3].get(symbolicqueueclause));
    }

    private void write_cobol_tree_cobol_symbolicsourceclause(Cobol.SymbolicSourceClause symbolicsourceclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE.HANDLES[0].get(symbolicsourceclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE.HANDLES[1].get(symbolicsourceclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE.HANDLES[2].get(symbolicsourceclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE.HANDLES[3].get(symbolicsourceclause));
    }

    private void write_cobol_tree_cobol_symbolicsubqueueclause(Cobol.SymbolicSubQueueClause symbolicsubqueueclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE.HANDLES[0].get(symbolicsubqueueclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE.HANDLES[1].get(symbolicsubqueueclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE.HANDLES[2].get(symbolicsubqueueclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE.HANDLES[3].get(symbolicsubqueueclause));
    }

    private void write_cobol_tree_cobol_symbolicterminalclause(Cobol.SymbolicTerminalClause symbolicterminalclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE.HANDLES[0].get(symbolicterminalclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE.HANDLES[1].get(symbolicterminalclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE.HANDLES[2].get(symbolicterminalclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE.HANDLES[3].get(symbolicterminalclause));
    }

    /**
     * A child at 3, a list at 4 and a child at 5. Here the list sits between two single children
     * rather than at the start.
     */
    private void write_cobol_tree_cobol_tablecall(Cobol.TableCall tablecall) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[0].get(tablecall));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[1].get(tablecall));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[2].get(tablecall));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[3].get(tablecall));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TABLECALL.HANDLES[4].get(tablecall));
    }

    private void write_cobol_tree_cobol_terminate(Cobol.Terminate terminate) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TERMINATE.HANDLES[0].get(terminate));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TERMINATE.HANDLES[1].get(terminate));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TERMINATE.HANDLES[2].get(terminate));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TERMINATE.HANDLES[3].get(terminate));
    }

    private void write_cobol_tree_cobol_textlengthclause(Cobol.TextLengthClause textlengthclause) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TEXTLENGTHCLAUSE.HANDLES[0].get(textlengthclause));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TEXTLENGTHCLAUSE.HANDLES[1].get(textlengthclause));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TEXTLENGTHCLAUSE.HANDLES[2].get(textlengthclause));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_TEXTLENGTHCLAUSE.HANDLES[3].get(textlengthclause));
    }

    /**
     * Ten fields, the widest node in this file. Eight single children fill fields 3 through 10,
     * with the last read from HANDLES[9]. This node writes no list at all.
     */
    private void write_cobol_tree_cobol_unstring(Cobol.UnString unstring) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[0].get(unstring));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[1].get(unstring));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[2].get(unstring));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[3].get(unstring));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[4].get(unstring));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[5].get(unstring));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[6].get(unstring));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[7].get(unstring));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[8].get(unstring));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRING.HANDLES[9].get(unstring));
    }

    private void write_cobol_tree_cobol_unstringcountin(Cobol.UnstringCountIn unstringcountin) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGCOUNTIN.HANDLES[0].get(unstringcountin));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGCOUNTIN.HANDLES[1].get(unstringcountin));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGCOUNTIN.HANDLES[2].get(unstringcountin));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGCOUNTIN.HANDLES[3].get(unstringcountin));
    }

    private void write_cobol_tree_cobol_unstringdelimitedbyphrase(Cobol.UnstringDelimitedByPhrase unstringdelimitedbyphrase) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE.HANDLES[0].get(unstringdelimitedbyphrase));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE.HANDLES[1].get(unstringdelimitedbyphrase));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE.HANDLES[2].get(unstringdelimitedbyphrase));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE.HANDLES[3].get(unstringdelimitedbyphrase));
    }

    private void write_cobol_tree_cobol_unstringdelimiterin(Cobol.UnstringDelimiterIn unstringdelimiterin) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITERIN.HANDLES[0].get(unstringdelimiterin));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITERIN.HANDLES[1].get(unstringdelimiterin));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITERIN.HANDLES[2].get(unstringdelimiterin));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGDELIMITERIN.HANDLES[3].get(unstringdelimiterin));
    }

    /**
     * Every writer here follows one layout: field 1 is the prefix space, field 2 the markers, and
     * field N always reads HANDLES[N - 1]. Fields are emitted in ascending number order, so a
     * field number and its handle index must be changed together.
     */
    private void write_cobol_tree_cobol_unstringinto(Cobol.UnstringInto node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTO.HANDLES[4].get(node));
    }

    /**
     * Here a tree list follows a single child. List and child positions differ from node to node,
     * so the write call chosen for each field has to match the type its handle returns.
     */
    private void write_cobol_tree_cobol_unstringintophrase(Cobol.UnstringIntoPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTOPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTOPHRASE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTOPHRASE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGINTOPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_unstringorallphrase(Cobol.UnstringOrAllPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGORALLPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGORALLPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGORALLPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGORALLPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_unstringsendingphrase(Cobol.UnstringSendingPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobol_unstringtallyingphrase(Cobol.UnstringTallyingPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_unstringwithpointerphrase(Cobol.UnstringWithPointerPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_useafterclause(Cobol.UseAfterClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERCLAUSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_useafteron(Cobol.UseAfterOn node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERON.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERON.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERON.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEAFTERON.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_usedebugclause(Cobol.UseDebugClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGCLAUSE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGCLAUSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_usedebugon(Cobol.UseDebugOn node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGON.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGON.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGON.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USEDEBUGON.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_usestatement(Cobol.UseStatement node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USESTATEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USESTATEMENT.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USESTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_USESTATEMENT.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_valueofclause(Cobol.ValueOfClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEOFCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEOFCLAUSE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEOFCLAUSE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEOFCLAUSE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_valuepair(Cobol.ValuePair node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEPAIR.HANDLES[4].get(node));
    }

    /**
     * This is the only writer in this group with an enum field. It sits at number 3, before the
     * list and the two children.
     */
    private void write_cobol_tree_cobol_valuedobjectcomputerclause(Cobol.ValuedObjectComputerClause node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[1].get(node));
        // The handle value is cast to raw Enum, so whatever enum type the node holds is passed on
        // as is.
        writeEnum(3, (Enum) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE.HANDLES[5].get(node));
    }

    /**
     * Word mixes plain fields with optional composites, and is the only writer here that leaves
     * fields out when they are null.
     */
    private void write_cobol_tree_cobol_word(Cobol.Word node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[1].get(node));
        // The element class is passed along with the list so each entry is written as a CobolLine
        // composite rather than as a tree.
        writeCompositeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[2].get(node), CobolLine.class);
        // Optional composites are written as length-delimited fields (wire type 2), the length patched in afterwards
        Object obj = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[3].get(node);
        // A null value writes nothing at all, not even the field key, so an absent composite and
        // one that writes zero bytes produce different output.
        if (obj != null) {
            writeFieldKey(4, 2);
            // The length is unknown until the composite has been written, so a slot is reserved
            // first and filled in below.
            int lengthPos = out.reserveInt32();
            // The start is read after reserving, so the length counts only the composite's bytes
            // and not the reserved slot.
            int startPos = out.position();
            writeComposite(obj);
            // For example, if startPos is 40 and the composite ends at position 52, the value 12
            // is stored in the reserved slot.
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        // Fields 5, 6, 8 and 9 repeat the same reserve, write and patch steps. Each block uses its
        // own key and handle, and its lengthPos and startPos are local to that block.
        Object obj1 = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[4].get(node);
        if (obj1 != null) {
            writeFieldKey(5, 2);
            int lengthPos = out.reserveInt32();
            int startPos = out.position();
            writeComposite(obj1);
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        Object obj2 = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[5].get(node);
        if (obj2 != null) {
            writeFieldKey(6, 2);
            int lengthPos = out.reserveInt32();
            int startPos = out.position();
            writeComposite(obj2);
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        // Field 7 is a plain string written between the optional composites, which keeps the field
        // numbers in ascending order.
        writeString(7, (String) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[6].get(node));
        Object obj3 = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[7].get(node);
        if (obj3 != null) {
            writeFieldKey(8, 2);
            int lengthPos = out.reserveInt32();
            int startPos = out.position();
            writeComposite(obj3);
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        Object obj4 = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[8].get(node);
        if (obj4 != null) {
            writeFieldKey(9, 2);
            int lengthPos = out.reserveInt32();
            int startPos = out.position();
            writeComposite(obj4);
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        // Unlike the composites above, the trailing list is written whether or not it holds
        // anything.
        writeTreeList(10, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORD.HANDLES[9].get(node));
    }

    private void write_cobol_tree_cobol_workingstoragesection(Cobol.WorkingStorageSection node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION.HANDLES[4].get(node));
    }

    /**
     * Write has nine tree children, numbered 3 through 11 and read from HANDLES[2] through
     * HANDLES[10].
     */
    private void write_cobol_tree_cobol_write(Cobol.Write node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[8].get(node));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[9].get(node));
        writeTreeChild(11, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITE.HANDLES[10].get(node));
    }

    private void write_cobol_tree_cobol_writeadvancinglines(Cobol.WriteAdvancingLines node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGLINES.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGLINES.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGLINES.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGLINES.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_writeadvancingmnemonic(Cobol.WriteAdvancingMnemonic node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGMNEMONIC.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGMNEMONIC.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGMNEMONIC.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_writeadvancingpage(Cobol.WriteAdvancingPage node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPAGE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPAGE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPAGE.HANDLES[2].get(node));
    }

    private void write_cobol_tree_cobol_writeadvancingphrase(Cobol.WriteAdvancingPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPHRASE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEADVANCINGPHRASE.HANDLES[3].get(node));
    }

    private void write_cobol_tree_cobol_writefromphrase(Cobol.WriteFromPhrase node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEFROMPHRASE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEFROMPHRASE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEFROMPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOL_WRITEFROMPHRASE.HANDLES[3].get(node));
    }

    /**
     * This node has only three fields: the space, the markers and a single tree list.
     */
    private void write_cobol_tree_cobolpreprocessor_chardata(CobolPreprocessor.CharData node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATA.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATA.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATA.HANDLES[2].get(node));
    }

    /**
     * No id is written for this type, so tag 1 is the prefix space rather than a UUID. Tags 2 and
     * 3 are the markers and the list of child trees.
     */
    private void write_cobol_tree_cobolpreprocessor_chardataline(CobolPreprocessor.CharDataLine node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATALINE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATALINE.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATALINE.HANDLES[2].get(node));
    }

    /**
     * Same three-field layout as CharDataLine: space, markers, child list.
     */
    private void write_cobol_tree_cobolpreprocessor_chardatasql(CobolPreprocessor.CharDataSql node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATASQL.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATASQL.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATASQL.HANDLES[2].get(node));
    }

    /**
     * Same three-field layout as CharDataLine: space, markers, child list.
     */
    private void write_cobol_tree_cobolpreprocessor_commententry(CobolPreprocessor.CommentEntry node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMMENTENTRY.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMMENTENTRY.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMMENTENTRY.HANDLES[2].get(node));
    }

    /**
     * The compilation unit carries source-file data (path, file attributes, a string, a flag,
     * checksum, two maps) before its tree content, and writes no UUID.
     */
    private void write_cobol_tree_cobolpreprocessor_compilationunit(CobolPreprocessor.CompilationUnit node) {
        // The source path is optional. When it is null, tag 1 is skipped entirely rather than
        // written as an empty value, so the first tag written may be 2. Any non-null path is
        // written through toString(), whatever its type.
        Object sourcePath = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[0].get(node);
        if (sourcePath != null) {
            writeString(1, sourcePath.toString());
        }
        writeFileAttributes(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[1].get(node));
        writeSpace(3, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[4].get(node));
        // The cast unboxes the value, so a null here throws NullPointerException before anything
        // is written for tag 6.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[5].get(node));
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[6].get(node));
        // Two maps go out as tags 8 and 9 in handle order. Swapping the handles would swap which
        // map lands under which tag, with no error.
        writeMap(8, (Map) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[7].get(node));
        writeMap(9, (Map) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[8].get(node));
        // The child list (tag 10) is written before the single trailing child (tag 11).
        writeTreeList(10, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[9].get(node));
        writeTreeChild(11, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT.HANDLES[10].get(node));
    }

    /**
     * Same three-field layout as CharDataLine: space, markers, child list.
     */
    private void write_cobol_tree_cobolpreprocessor_compileroption(CobolPreprocessor.CompilerOption node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTION.HANDLES[2].get(node));
    }

    /**
     * Types that carry an id write it first as tag 1, which shifts the space and markers to tags 2
     * and 3.
     */
    private void write_cobol_tree_cobolpreprocessor_compileroptions(CobolPreprocessor.CompilerOptions node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS.HANDLES[4].get(node));
    }

    /**
     * No id. Two single children (tags 3 and 4) come before the list (tag 5), and one more child
     * follows it as tag 6.
     */
    private void write_cobol_tree_cobolpreprocessor_compilerxopts(CobolPreprocessor.CompilerXOpts node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS.HANDLES[5].get(node));
    }

    /**
     * No id. Three single children follow the space and markers, as tags 3 to 5.
     */
    private void write_cobol_tree_cobolpreprocessor_copysource(CobolPreprocessor.CopySource node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE.HANDLES[4].get(node));
    }

    /**
     * Id first, then two children, a list at tag 6, and two trailing children at tags 7 and 8.
     */
    private void write_cobol_tree_cobolpreprocessor_copystatement(CobolPreprocessor.CopyStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT.HANDLES[7].get(node));
    }

    /**
     * Unlike CompilationUnit, the source path here comes after id, space and markers, so it is tag
     * 4 rather than tag 1.
     */
    private void write_cobol_tree_cobolpreprocessor_copybook(CobolPreprocessor.Copybook node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[2].get(node));
        // A null path skips tag 4 entirely. Tag 5 is still written next, so tag 4 may be absent
        // from the output.
        Object sourcePath = (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[3].get(node);
        if (sourcePath != null) {
            writeString(4, sourcePath.toString());
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[5].get(node));
        // Unboxing cast: a null value throws NullPointerException at this point.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[7].get(node));
        // The child list is tag 9, and the single trailing child is tag 10.
        writeTreeList(9, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[8].get(node));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK.HANDLES[9].get(node));
    }

    private void write_cobol_tree_cobolpreprocessor_directoryphrase(CobolPreprocessor.DirectoryPhrase node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE.HANDLES[4].get(node));
    }

    private void write_cobol_tree_cobolpreprocessor_ejectstatement(CobolPreprocessor.EjectStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT.HANDLES[4].get(node));
    }

    /**
     * Like ExecStatement, but with four single children after the list (tags 5 to 8) instead of
     * three.
     */
    private void write_cobol_tree_cobolpreprocessor_execsqlincludestatement(CobolPreprocessor.ExecSqlIncludeStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT.HANDLES[7].get(node));
    }

    /**
     * Id, space and markers, then the list at tag 4, followed by three single children at tags 5
     * to 7.
     */
    private void write_cobol_tree_cobolpreprocessor_execstatement(CobolPreprocessor.ExecStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT.HANDLES[6].get(node));
    }

    private void write_cobol_tree_cobolpreprocessor_familyphrase(CobolPreprocessor.FamilyPhrase node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE.HANDLES[4].get(node));
    }

    /**
     * No id. Three single children follow the space and markers, as tags 3 to 5.
     */
    private void write_cobol_tree_cobolpreprocessor_pseudotext(CobolPreprocessor.PseudoText node) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT.HANDLES[4].get(node));
    }

    /**
     * Id, space and markers, then child, list, child as tags 4, 5 and 6.
     */
    private void write_cobol_tree_cobolpreprocessor_replacearea(CobolPreprocessor.ReplaceArea node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA.HANDLES[5].get(node));
    }

    /**
     * Same tag layout as ReplaceArea: one child before the list and one after it.
     */
    private void write_cobol_tree_cobolpreprocessor_replacebystatement(CobolPreprocessor.ReplaceByStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT.HANDLES[5].get(node));
    }

    /**
     * Nine fields: id, space, markers, then three single children, two child lists and a final
     * child. Lists go through writeTreeList rather than writeTreeChild, so fields 7 and 8 are each
     * encoded as a list.
     */
    private void write_cobol_tree_cobolpreprocessor_replaceclause(CobolPreprocessor.ReplaceClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[4].get(t));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[5].get(t));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[6].get(t));
        writeTreeList(8, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[7].get(t));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE.HANDLES[8].get(t));
    }

    /**
     * The list (4) comes before the single child (5). Field order follows handle order, not
     * whether a field is a list or a child.
     */
    private void write_cobol_tree_cobolpreprocessor_replaceoffstatement(CobolPreprocessor.ReplaceOffStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT.HANDLES[4].get(t));
    }

    private void write_cobol_tree_cobolpreprocessor_replacingphrase(CobolPreprocessor.ReplacingPhrase t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE.HANDLES[4].get(t));
    }

    private void write_cobol_tree_cobolpreprocessor_skipstatement(CobolPreprocessor.SkipStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT.HANDLES[4].get(t));
    }

    private void write_cobol_tree_cobolpreprocessor_titlestatement(CobolPreprocessor.TitleStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[4].get(t));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT.HANDLES[5].get(t));
    }

    /**
     * This Word carries no UUID, so its numbering starts at 1 with the space and runs one ahead of
     * its handle indexes. A reader must not expect field 1 to be an id for this type.
     */
    private void write_cobol_tree_cobolpreprocessor_word(CobolPreprocessor.Word t) {
        writeSpace(1, (Object) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_WORD.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_WORD.HANDLES[1].get(t));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_COBOL_TREE_COBOLPREPROCESSOR_WORD.HANDLES[2].get(t));
    }

    /**
     * The section writers (application form, definition, schedule) share one layout: id, space,
     * markers and a single child list at field 4.
     */
    private void write_controlm_tree_controlm_applicationformsection(ControlM.ApplicationFormSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION.HANDLES[3].get(t));
    }

    /**
     * Ten fields, and the only writer here with a conditional field. It also writes file
     * attributes, a boolean and a checksum between the header and the child list, plus a trailing
     * space after the list.
     */
    private void write_controlm_tree_controlm_compilationunit(ControlM.CompilationUnit t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[0].get(t));
        // Read as Object and written through toString, so this method needs no cast to the value's
        // own class.
        Object id = (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[1].get(t);
        // A null value skips field 2 entirely instead of writing an empty string, so an absent
        // field 2 is how null is encoded. Later fields keep their numbers 3 to 10 either way.
        if (id != null) {
            writeString(2, id.toString());
        }
        writeFileAttributes(3, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[2].get(t));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[3].get(t));
        writeMarkers(5, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[4].get(t));
        // Written without a null check, unlike field 2.
        writeString(6, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[5].get(t));
        // The boolean cast sets the call-site type to a primitive. If the underlying field holds a
        // boxed null, the conversion throws NullPointerException before field 7 is written.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[6].get(t));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[7].get(t));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[8].get(t));
        // The trailing space is the last field, written after all children.
        writeSpace(10, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT.HANDLES[9].get(t));
    }

    private void write_controlm_tree_controlm_definitionsection(ControlM.DefinitionSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION.HANDLES[3].get(t));
    }

    private void write_controlm_tree_controlm_description(ControlM.Description t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[2].get(t));
        // The string is written as field 4, ahead of the child list at 5, matching the handle
        // order for this type.
        writeString(4, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_DESCRIPTION.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_input(ControlM.Input t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT.HANDLES[4].get(t));
    }

    /**
     * ControlM.Input.NameParameter and ControlM.Output.NameParameter have the same field layout
     * here but use separate handle sets, so a change to one writer does not reach the other.
     */
    private void write_controlm_tree_controlm_input_nameparameter(ControlM.Input.NameParameter t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER.HANDLES[4].get(t));
    }

    /**
     * Input and output sections each write two separate lists, at fields 4 and 5. They stay
     * distinct in the stream and are not merged into one list.
     */
    private void write_controlm_tree_controlm_inputsection(ControlM.InputSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_INPUTSECTION.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_line(ControlM.Line t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_LINE.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_LINE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_LINE.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_LINE.HANDLES[3].get(t));
    }

    private void write_controlm_tree_controlm_output(ControlM.Output t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_output_nameparameter(ControlM.Output.NameParameter t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_outputsection(ControlM.OutputSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_parameter(ControlM.Parameter t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_PARAMETER.HANDLES[4].get(t));
    }

    private void write_controlm_tree_controlm_schedulesection(ControlM.ScheduleSection t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SCHEDULESECTION.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SCHEDULESECTION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SCHEDULESECTION.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SCHEDULESECTION.HANDLES[3].get(t));
    }

    private void write_controlm_tree_controlm_setvar(ControlM.SetVar t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[4].get(t));
        // Field 6 is encoded by writeGenericLeftPadded, unlike the plain child at 5. Switching
        // either call changes how that field is encoded.
        writeGenericLeftPadded(6, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_SETVAR.HANDLES[5].get(t));
    }

    private void write_controlm_tree_controlm_word(ControlM.Word t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_WORD.HANDLES[0].get(t));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_WORD.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_WORD.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CONTROLM_TREE_CONTROLM_WORD.HANDLES[3].get(t));
    }

    /**
     * Fields are numbered from 1 in handle order, so field n is read from HANDLES[n - 1]; here
     * field 8 comes from HANDLES[7]. If an index and its number are changed apart, a value goes
     * out under the wrong number or fails its cast with ClassCastException.
     */
    private void write_csharp_tree_cs_accessordeclaration(Cs.AccessorDeclaration node) {
        // Every node type here opens with the same three fields: 1 is the uuid, 2 the space and 3
        // the markers.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[0].get(node));
        // The cast to Object checks nothing, so any value the handle yields reaches writeSpace
        // unchanged. writeFileAttributes and writeChecksum below receive their values the same
        // way.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[2].get(node));
        // The raw List cast checks only that the value is a list. Its elements are not checked at
        // this call.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[4].get(node));
        // Fields 6 and 7 both cast to JLeftPadded. Swapping HANDLES[5] and HANDLES[6] would pass
        // both casts and silently exchange the two values. Only the field number ties each value
        // to its slot. The same holds for the two tree lists at 4 and 5 above.
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ACCESSORDECLARATION.HANDLES[7].get(node));
    }

    private void write_csharp_tree_cs_aliasqualifiedname(Cs.AliasQualifiedName node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[2].get(node));
        // The right-padded field precedes the tree child, so it takes number 4 and the child takes
        // 5.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_allowsconstraintclause(Cs.AllowsConstraintClause node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE.HANDLES[3].get(node));
    }

    private void write_csharp_tree_cs_annotatedstatement(Cs.AnnotatedStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_anonymousobjectcreationexpression(Cs.AnonymousObjectCreationExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[3].get(node));
        // In every method here that writes a type ref, the type ref is the last field.
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_arrayrankspecifier(Cs.ArrayRankSpecifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ARRAYRANKSPECIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ARRAYRANKSPECIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ARRAYRANKSPECIFIER.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ARRAYRANKSPECIFIER.HANDLES[3].get(node));
    }

    private void write_csharp_tree_cs_assignmentoperation(Cs.AssignmentOperation node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION.HANDLES[6].get(node));
    }

    private void write_csharp_tree_cs_attributelist(Cs.AttributeList node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[3].get(node));
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_ATTRIBUTELIST.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_awaitexpression(Cs.AwaitExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_AWAITEXPRESSION.HANDLES[4].get(node));
    }

    /**
     * This has the same layout as AssignmentOperation: a tree child at 4, a left-padded value at
     * 5, a tree child at 6 and a type ref at 7.
     */
    private void write_csharp_tree_cs_binary(Cs.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_BINARY.HANDLES[6].get(node));
    }

    private void write_csharp_tree_cs_checkedexpression(Cs.CheckedExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[2].get(node));
        // Fields 4 and 5 are both tree children. Their order is fixed only by the handle indices.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDEXPRESSION.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_checkedstatement(Cs.CheckedStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CHECKEDSTATEMENT.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_classorstructconstraint(Cs.ClassOrStructConstraint node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[2].get(node));
        // The (boolean) cast below produces a primitive, so field 5 always carries a true or false
        // value. The enum and reference fields may carry null.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[3].get(node));
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_collectionexpression(Cs.CollectionExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[2].get(node));
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_compilationunit(Cs.CompilationUnit node) {
        // At 13 fields this is the widest layout here. It ends with a second space field, field
        // 13, read from HANDLES[12].
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[2].get(node));
        {
            // Written as its string form, and only when present
            Object sourcePath = (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[3].get(node);
            // This is the only field here that is skipped when null. Every other field is handed
            // to the base writer even when null. A compilation unit's output can therefore lack
            // field 4 while fields 5 to 13 keep their numbers.
            if (sourcePath != null) {
                // The string form is written, not the value the handle returns, so whatever type
                // that value has reaches the output only through toString().
                writeString(4, sourcePath.toString());
            }
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[5].get(node));
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[7].get(node));
        // Fields 9, 10 and 12 are right-padded lists and field 11 is a tree list. Their order
        // follows handles 8 to 11.
        writeRightPaddedList(9, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[8].get(node));
        writeRightPaddedList(10, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[9].get(node));
        writeTreeList(11, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[10].get(node));
        writeRightPaddedList(12, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[11].get(node));
        // This second space field comes after all the lists. Moving it would change which value
        // field 13 carries.
        writeSpace(13, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_COMPILATIONUNIT.HANDLES[12].get(node));
    }

    private void write_csharp_tree_cs_conditionaldirective(Cs.ConditionalDirective node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[2].get(node));
        // Unlike writeTreeList and writeRightPaddedList, this call passes the element class
        // Cs.DirectiveLine along with the list.
        writeCompositeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[3].get(node), Cs.DirectiveLine.class);
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE.HANDLES[4].get(node));
    }

    private void write_csharp_tree_cs_constantpattern(Cs.ConstantPattern node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTANTPATTERN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTANTPATTERN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTANTPATTERN.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTANTPATTERN.HANDLES[3].get(node));
    }

    private void write_csharp_tree_cs_constrainedtypeparameter(Cs.ConstrainedTypeParameter node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[6].get(node));
        writeContainer(8, (JContainer) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[7].get(node));
        // The type ref comes after the container at 8, which makes it field 9, read from
        // HANDLES[8].
        writeTypeRef(9, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER.HANDLES[8].get(node));
    }

    private void write_csharp_tree_cs_constructorconstraint(Cs.ConstructorConstraint node) {
        // Only the three common fields are written, so this node type contributes no fields of its
        // own.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRUCTORCONSTRAINT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRUCTORCONSTRAINT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_CONSTRUCTORCONSTRAINT.HANDLES[2].get(node));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.UndefDirective}.
     */
    private void write_csharp_tree_cs_undefdirective(Cs.UndefDirective t) {
        // The casts on VarHandle.get are not just annotation. get is signature-polymorphic, so the
        // cast sets the return type of the call. A handle whose value can't be converted to that
        // type fails at runtime with a ClassCastException or WrongMethodTypeException instead of
        // at compile time.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNDEFDIRECTIVE.HANDLES[0].get(t));
        // There is no cast here, so get returns Object and writeSpace takes the value as Object.
        // Adding a cast would change the call's return type and make the handle convert to it.
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNDEFDIRECTIVE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNDEFDIRECTIVE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNDEFDIRECTIVE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.UnsafeStatement}.
     */
    private void write_csharp_tree_cs_unsafestatement(Cs.UnsafeStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNSAFESTATEMENT.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNSAFESTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNSAFESTATEMENT.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_UNSAFESTATEMENT.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.UsingDirective}.
     */
    private void write_csharp_tree_cs_usingdirective(Cs.UsingDirective t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[2].get(t));
        // UsingDirective mixes right-padded, left-padded and plain child values in fields 4 to 7.
        // Each writer call has to match the kind held by the handle at the same index. Swapping
        // two calls of different kinds changes both the number and the encoding used for each
        // value.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[3].get(t));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[4].get(t));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[5].get(t));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGDIRECTIVE.HANDLES[6].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.UsingStatement}.
     */
    private void write_csharp_tree_cs_usingstatement(Cs.UsingStatement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[2].get(t));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_USINGSTATEMENT.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.WarningDirective}.
     */
    private void write_csharp_tree_cs_warningdirective(Cs.WarningDirective t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WARNINGDIRECTIVE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_WARNINGDIRECTIVE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WARNINGDIRECTIVE.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WARNINGDIRECTIVE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.WhenClause}.
     */
    private void write_csharp_tree_cs_whenclause(Cs.WhenClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WHENCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_WHENCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WHENCLAUSE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WHENCLAUSE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.WithExpression}.
     */
    private void write_csharp_tree_cs_withexpression(Cs.WithExpression t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[3].get(t));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[4].get(t));
        // Among these types only WithExpression writes a type reference, and it comes last as
        // field 6.
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_CSHARP_TREE_CS_WITHEXPRESSION.HANDLES[5].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Cs.Yield}.
     */
    private void write_csharp_tree_cs_yield(Cs.Yield t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CS_YIELD.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.DocComment}.
     */
    private void write_csharp_tree_csdoccomment_doccomment(CsDocComment.DocComment t) {
        // Doc comment nodes write no Space, so here field 2 is Markers, not Space as in the Cs and
        // Linq writers. Field numbers are laid out per type, not shared across types.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT.HANDLES[1].get(t));
        // The cast checks only that the value is a List. The element types are not checked here,
        // and the raw list goes to writeTreeList as is.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT.HANDLES[2].get(t));
        writeString(4, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.LineBreak}.
     */
    private void write_csharp_tree_csdoccomment_linebreak(CsDocComment.LineBreak t) {
        // LineBreak writes its string as field 2 and Markers as field 3, the reverse of the other
        // doc comment writers. Code that expects Markers at field 2 for every doc node would
        // misread this type.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_LINEBREAK.HANDLES[0].get(t));
        writeString(2, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_LINEBREAK.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_LINEBREAK.HANDLES[2].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlAttribute}.
     */
    private void write_csharp_tree_csdoccomment_xmlattribute(CsDocComment.XmlAttribute t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[1].get(t));
        writeString(3, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[2].get(t));
        // XmlAttribute writes two tree lists back to back. They are told apart only by their
        // numbers 4 and 5, so exchanging these two calls still compiles and swaps the lists.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlCrefAttribute}.
     */
    private void write_csharp_tree_csdoccomment_xmlcrefattribute(CsDocComment.XmlCrefAttribute t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[1].get(t));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlElement}.
     */
    private void write_csharp_tree_csdoccomment_xmlelement(CsDocComment.XmlElement t) {
        // XmlElement writes four tree lists in a row as fields 4 to 7. Reordering these calls or
        // their handle indexes raises no type error, but it puts each list under another list's
        // number.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[1].get(t));
        writeString(3, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[4].get(t));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[5].get(t));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT.HANDLES[6].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlEmptyElement}.
     */
    private void write_csharp_tree_csdoccomment_xmlemptyelement(CsDocComment.XmlEmptyElement t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[1].get(t));
        writeString(3, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[3].get(t));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlNameAttribute}.
     */
    private void write_csharp_tree_csdoccomment_xmlnameattribute(CsDocComment.XmlNameAttribute t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[1].get(t));
        // XmlNameAttribute, like XmlCrefAttribute, has two lists at 4 and 5 followed by a single
        // child at 5's successor, 6? No: the child is field 5. The lists are fields 3 and 4,
        // directly after Markers.
        writeTreeList(3, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[2].get(t));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.CsDocComment.XmlText}.
     */
    private void write_csharp_tree_csdoccomment_xmltext(CsDocComment.XmlText t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLTEXT.HANDLES[0].get(t));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLTEXT.HANDLES[1].get(t));
        writeString(3, (String) GeneratedTreeProxies.VH_CSHARP_TREE_CSDOCCOMMENT_XMLTEXT.HANDLES[2].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.FromClause}.
     */
    private void write_csharp_tree_linq_fromclause(Linq.FromClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[3].get(t));
        // In FromClause the right-padded value sits between two plain children, at field 5. Field
        // 6 is a second child, so moving the right-padded call shifts which child lands under
        // which number.
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[4].get(t));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_FROMCLAUSE.HANDLES[5].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.GroupClause}.
     */
    private void write_csharp_tree_linq_groupclause(Linq.GroupClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[2].get(t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_GROUPCLAUSE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.JoinClause}.
     */
    private void write_csharp_tree_linq_joinclause(Linq.JoinClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[2].get(t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[3].get(t));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[4].get(t));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[5].get(t));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[6].get(t));
        // The left-padded value is written after the child, as field 8 from handle 7. The order
        // follows HANDLES, not the kind of wrapper.
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOINCLAUSE.HANDLES[7].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.JoinIntoClause}.
     */
    private void write_csharp_tree_linq_joinintoclause(Linq.JoinIntoClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOININTOCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOININTOCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOININTOCLAUSE.HANDLES[2].get(t));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_JOININTOCLAUSE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.LetClause}.
     */
    private void write_csharp_tree_linq_letclause(Linq.LetClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[2].get(t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[3].get(t));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_LETCLAUSE.HANDLES[4].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.OrderByClause}.
     */
    private void write_csharp_tree_linq_orderbyclause(Linq.OrderByClause t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERBYCLAUSE.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERBYCLAUSE.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERBYCLAUSE.HANDLES[2].get(t));
        // The whole right-padded list of orderings goes out under the single field number 4. It is
        // not one field per element.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERBYCLAUSE.HANDLES[3].get(t));
    }

    /**
     * Auto-generated writer for {@link org.dorlerio.csharp.tree.Linq.Ordering}.
     */
    private void write_csharp_tree_linq_ordering(Linq.Ordering t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[0].get(t));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[1].get(t));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[2].get(t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[3].get(t));
        // The raw Enum cast accepts a constant of any enum type, and a null field value also
        // passes the cast. What is written for either case is left to writeEnum.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_ORDERING.HANDLES[4].get(t));
    }

    /**
     * In every method the field key is the HANDLES index plus one, and fields are written in
     * ascending key order starting with the UUID at key 1. Each handle position must match the
     * type it is cast to. A reordered proxy array would place a value under another key or fail
     * with ClassCastException.
     */
    private void write_csharp_tree_linq_querybody(Linq.QueryBody n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYBODY.HANDLES[5].get(n));
    }

    private void write_csharp_tree_linq_querycontinuation(Linq.QueryContinuation n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYCONTINUATION.HANDLES[4].get(n));
    }

    private void write_csharp_tree_linq_queryexpression(Linq.QueryExpression n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_QUERYEXPRESSION.HANDLES[4].get(n));
    }

    private void write_csharp_tree_linq_selectclause(Linq.SelectClause n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_SELECTCLAUSE.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_SELECTCLAUSE.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_SELECTCLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_SELECTCLAUSE.HANDLES[3].get(n));
    }

    private void write_csharp_tree_linq_whereclause(Linq.WhereClause n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_WHERECLAUSE.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_WHERECLAUSE.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_WHERECLAUSE.HANDLES[2].get(n));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_CSHARP_TREE_LINQ_WHERECLAUSE.HANDLES[3].get(n));
    }

    private void write_docker_tree_docker_add(Docker.Add n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ADD.HANDLES[5].get(n));
    }

    private void write_docker_tree_docker_arg(Docker.Arg n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARG.HANDLES[5].get(n));
    }

    private void write_docker_tree_docker_argument(Docker.Argument n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARGUMENT.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARGUMENT.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARGUMENT.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ARGUMENT.HANDLES[3].get(n));
    }

    private void write_docker_tree_docker_cmd(Docker.Cmd n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_CMD.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_copy(Docker.Copy n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPY.HANDLES[5].get(n));
    }

    private void write_docker_tree_docker_copyshellform(Docker.CopyShellForm n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_COPYSHELLFORM.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_entrypoint(Docker.Entrypoint n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENTRYPOINT.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_env(Docker.Env n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[3].get(n));
        // The element class is passed in explicitly because the raw List carries no element type
        // at runtime.
        writeCompositeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENV.HANDLES[4].get(n), Docker.Env.EnvPair.class);
    }

    private void write_docker_tree_docker_environmentvariable(Docker.EnvironmentVariable n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[3].get(n));
        // As with every boolean field, a null from the handle fails at unboxing with
        // NullPointerException, so key 5 needs a set value.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_execform(Docker.ExecForm n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[2].get(n));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[3].get(n));
        // ExecForm writes two separate Space fields from different handles: key 2 comes before the
        // markers and key 5 comes after the element list.
        writeSpace(5, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXECFORM.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_expose(Docker.Expose n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_EXPOSE.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_file(Docker.File n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[0].get(n));
        // This handle is read as a plain Object and written through toString(), so any non-null
        // value type is accepted, and its text form is what key 2 holds.
        Object _tmp = GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[1].get(n);
        // When the value is null, key 2 is skipped entirely rather than written as an empty
        // string. The fields after it still use their own keys, 3 through 11.
        if (_tmp != null) {
            writeString(2, _tmp.toString());
        }
        // In this node the Space field sits at key 3 and the markers at key 4, one later than in
        // the other nodes, because key 2 is taken by the field above.
        writeSpace(3, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[2].get(n));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[3].get(n));
        writeString(5, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[4].get(n));
        // The cast unboxes the handle's result, so a null value throws NullPointerException here
        // before key 6 is written.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[5].get(n));
        writeChecksum(7, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[6].get(n));
        writeFileAttributes(8, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[7].get(n));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[8].get(n));
        writeTreeList(10, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[9].get(n));
        writeSpace(11, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FILE.HANDLES[10].get(n));
    }

    private void write_docker_tree_docker_flag(Docker.Flag n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FLAG.HANDLES[4].get(n));
    }

    private void write_docker_tree_docker_from(Docker.From n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[4].get(n));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[6].get(n));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[7].get(n));
        Object _tmp = GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_FROM.HANDLES[8].get(n);
        // A null value writes nothing for key 9, not even the field key. Absence is shown by the
        // missing key rather than by a zero length.
        if (_tmp != null) {
            // length-delimited composite: reserve a length slot, write, then back-fill the length
            writeFieldKey(9, 2);
            // The length slot is reserved before the composite is written because its byte length
            // is only known afterwards; writeInt32At later overwrites this placeholder in place.
            int _lenPos = out.reserveInt32();
            // The start is taken after the reservation, so the stored length counts only the
            // composite's own bytes and not the 32-bit slot. For example, if writeComposite emits
            // 12 bytes, the slot ends up holding 12.
            int _start = out.position();
            writeComposite(_tmp);
            // This must run right after writeComposite returns and before anything else is
            // appended, or position() minus _start would also count the later bytes.
            out.writeInt32At(_lenPos, out.position() - _start);
        }
    }

    private void write_docker_tree_docker_healthcheck(Docker.Healthcheck n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[3].get(n));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[4].get(n));
        // This Space field at key 6 sits between the tree list and the tree child, so it is not
        // the node's leading Space at key 2.
        writeSpace(6, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[5].get(n));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEALTHCHECK.HANDLES[6].get(n));
    }

    private void write_docker_tree_docker_heredocbody(Docker.HeredocBody n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[3].get(n));
        // Unlike the other list fields in this class, key 5 holds plain strings and is written
        // with writeStringList rather than as tree nodes.
        writeStringList(5, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[4].get(n));
        writeString(6, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCBODY.HANDLES[5].get(n));
    }

    private void write_docker_tree_docker_heredocform(Docker.HeredocForm n) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[0].get(n));
        writeSpace(2, GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[1].get(n));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[2].get(n));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[3].get(n));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[4].get(n));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_HEREDOCFORM.HANDLES[5].get(n));
    }

    private void write_docker_tree_docker_label(Docker.Label node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[3].get(node));
        // The list element class is passed explicitly, and these pairs go through
        // writeCompositeList rather than writeTreeList.
        writeCompositeList(5, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LABEL.HANDLES[4].get(node), Docker.Label.LabelPair.class);
    }

    private void write_docker_tree_docker_literal(Docker.Literal node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[3].get(node));
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_LITERAL.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_maintainer(Docker.Maintainer node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_MAINTAINER.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_onbuild(Docker.Onbuild node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_ONBUILD.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_port(Docker.Port node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[3].get(node));
        // Fields 5 and 6 are optional. A null Integer writes nothing, not even the field key, so a
        // reader sees an absent field rather than a default value. The key is written just before
        // its varint value, so each key and value pair must stay together and in this order.
        Integer _db5Val = (Integer) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[4].get(node);
        if (_db5Val != null) {
            writeFieldKey(5, 0);
            out.writeUnsignedVarint(_db5Val);
        }
        // Numbering is independent of field 5: field 6 is written or skipped on its own null
        // check.
        Integer _db6Val = (Integer) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[5].get(node);
        if (_db6Val != null) {
            writeFieldKey(6, 0);
            out.writeUnsignedVarint(_db6Val);
        }
        // Field 7 keeps its number even when 5 or 6 was skipped, and it reads HANDLES[6], one
        // below the field number like every other field here.
        writeEnum(7, (Enum) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_PORT.HANDLES[6].get(node));
    }

    private void write_docker_tree_docker_run(Docker.Run node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[3].get(node));
        writeTreeList(5, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[4].get(node));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_RUN.HANDLES[5].get(node));
    }

    private void write_docker_tree_docker_shell(Docker.Shell node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[3].get(node));
        // Two spaces sit around the list: field 5 is written before the list at 6, and field 7
        // after it. Volume uses the same layout with fields 6, 7 and 8.
        writeSpace(5, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[4].get(node));
        writeTreeList(6, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELL.HANDLES[6].get(node));
    }

    private void write_docker_tree_docker_shellform(Docker.ShellForm node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELLFORM.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELLFORM.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELLFORM.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_SHELLFORM.HANDLES[3].get(node));
    }

    private void write_docker_tree_docker_stage(Docker.Stage node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[3].get(node));
        writeTreeList(5, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STAGE.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_stopsignal(Docker.Stopsignal node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_STOPSIGNAL.HANDLES[4].get(node));
    }

    private void write_docker_tree_docker_user(Docker.User node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[4].get(node));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_USER.HANDLES[5].get(node));
    }

    private void write_docker_tree_docker_volume(Docker.Volume node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[3].get(node));
        // The boolean at field 5 comes before the space at field 6, so the list and its
        // surrounding spaces start one number later than in Shell.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[4].get(node));
        writeSpace(6, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[5].get(node));
        writeTreeList(7, (java.util.List) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[6].get(node));
        writeSpace(8, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_VOLUME.HANDLES[7].get(node));
    }

    private void write_docker_tree_docker_workdir(Docker.Workdir node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_DOCKER_TREE_DOCKER_WORKDIR.HANDLES[4].get(node));
    }

    /**
     * This has the same shape as the Binary writer: a tree child at 4, a left-padded value at 5
     * and a tree child at 6.
     */
    private void write_golang_tree_go_assignmentoperation(Go.AssignmentOperation node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[3].get(node));
        writeLeftPadded(5, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[4].get(node));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION.HANDLES[5].get(node));
    }

    private void write_golang_tree_go_binary(Go.Binary node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_BINARY.HANDLES[5].get(node));
    }

    private void write_golang_tree_go_channel(Go.Channel node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[2].get(node));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_CHANNEL.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_commclause(Go.CommClause node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[4].get(node));
        writeRightPaddedList(6, (java.util.List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMMCLAUSE.HANDLES[5].get(node));
    }

    /**
     * This is the widest layout in this class, with fields 1 to 12. File attributes (5) and the
     * checksum (8) go through their own writers rather than the generic ones.
     */
    private void write_golang_tree_go_compilationunit(Go.CompilationUnit node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[2].get(node));
        // Field 4 is read as a plain Object and written as its toString() form. When it is null,
        // the field is left out entirely rather than written as an empty string.
        Object _db4Val = (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[3].get(node);
        if (_db4Val != null) {
            writeString(4, _db4Val.toString());
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[5].get(node));
        // The handle result is cast to a primitive boolean, so field 7 is always written for this
        // node.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[7].get(node));
        writeRightPadded(9, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[8].get(node));
        writeContainer(10, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[9].get(node));
        writeRightPaddedList(11, (java.util.List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[10].get(node));
        writeSpace(12, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPILATIONUNIT.HANDLES[11].get(node));
    }

    private void write_golang_tree_go_composite(Go.Composite node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[3].get(node));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_COMPOSITE.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_defer(Go.Defer node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DEFER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DEFER.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DEFER.HANDLES[2].get(node));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DEFER.HANDLES[3].get(node));
    }

    /**
     * Only the three common fields are written, so a Fallthrough record ends after field 3.
     */
    private void write_golang_tree_go_fallthrough(Go.Fallthrough node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FALLTHROUGH.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FALLTHROUGH.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FALLTHROUGH.HANDLES[2].get(node));
    }

    /**
     * A container is written at field 4 before the tree child at field 5. This is the reverse of
     * Composite, where the tree child comes first at 4 and the container at 5.
     */
    private void write_golang_tree_go_functype(Go.FuncType node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[2].get(node));
        writeContainer(4, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_FUNCTYPE.HANDLES[4].get(node));
    }

    /**
     * In every method the field number is the handle index plus one, for example HANDLES[3] is
     * written as field 4. Adding, removing or reordering a handle shifts every later number, so
     * each call after it must be renumbered to match.
     */
    private void write_golang_tree_go_gostatement(Go.GoStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOSTATEMENT.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_goto(Go.Goto node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOTO.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOTO.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOTO.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_GOTO.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_indexlist(Go.IndexList node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INDEXLIST.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_interfacetype(Go.InterfaceType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INTERFACETYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INTERFACETYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INTERFACETYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_INTERFACETYPE.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_keyvalue(Go.KeyValue node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_KEYVALUE.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_maptype(Go.MapType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[2].get(node));
        // A second spacing is written at field 4, right after the markers and before the
        // right-padded and tree fields, so this node does not follow the usual layout where field
        // 4 is a tree child.
        writeSpace(4, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MAPTYPE.HANDLES[5].get(node));
    }

    private void write_golang_tree_go_multiassignment(Go.MultiAssignment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[2].get(node));
        // Fields 4 and 6 are both right-padded lists, split by the left-padded value at 5. Their
        // order is the only thing that tells the two lists apart.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[4].get(node));
        writeRightPaddedList(6, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_MULTIASSIGNMENT.HANDLES[5].get(node));
    }

    private void write_golang_tree_go_pointertype(Go.PointerType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_POINTERTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_POINTERTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_POINTERTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_POINTERTYPE.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_send(Go.Send node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SEND.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_sliceexpr(Go.SliceExpr node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[3].get(node));
        // This node writes three separate spacings, at fields 2, 5 and 9. Each must stay with its
        // own handle index (1, 4 and 8) for the spacing to be written at the right place.
        writeSpace(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[4].get(node));
        // Fields 6 and 7 are both right-padded values read from handles 5 and 6. Nothing but their
        // position tells them apart, so swapping either the numbers or the handles would exchange
        // them without any type error.
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[5].get(node));
        writeRightPadded(7, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[7].get(node));
        writeSpace(9, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_SLICEEXPR.HANDLES[8].get(node));
    }

    private void write_golang_tree_go_statementexpression(Go.StatementExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTEXPRESSION.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_structtype(Go.StructType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STRUCTTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STRUCTTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STRUCTTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STRUCTTYPE.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_typedecl(Go.TypeDecl node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[2].get(node));
        // Three tree children are written, at fields 5, 6 and 8, with a left-padded value at 7
        // between them. Like the right-padded fields in SliceExpr, they are distinguished only by
        // their position.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[7].get(node));
        writeContainer(9, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPEDECL.HANDLES[8].get(node));
    }

    private void write_golang_tree_go_typelist(Go.TypeList node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPELIST.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPELIST.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPELIST.HANDLES[2].get(node));
        // After the markers this node writes only a container at field 4, with no tree child.
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_TYPELIST.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_unary(Go.Unary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[2].get(node));
        // Here the left-padded value comes before the tree child, at field 4 ahead of field 5.
        // This is the reverse of KeyValue and Send, where the child is field 4 and the left-padded
        // value is field 5.
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNARY.HANDLES[4].get(node));
    }

    private void write_golang_tree_go_underlyingtype(Go.UnderlyingType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNDERLYINGTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNDERLYINGTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNDERLYINGTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNDERLYINGTYPE.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_union(Go.Union node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNION.HANDLES[2].get(node));
        // After the markers this node writes only a right-padded list at field 4.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_UNION.HANDLES[3].get(node));
    }

    private void write_golang_tree_go_variadic(Go.Variadic node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[4].get(node));
        // This value is read as a primitive boolean, so it always yields true or false, never
        // null. It follows the second spacing at field 5.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_GOLANG_TREE_GO_VARIADIC.HANDLES[5].get(node));
    }

    private void write_groovy_tree_g_binary(G.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[2].get(node));
        // Fields 4 and 6 are both tree children, split by the left-padded value at 5. The spacing
        // at 7 is written after both children and before the type at 8, not at the front with the
        // node's own spacing.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_BINARY.HANDLES[7].get(node));
    }

    /**
     * A string comes before the spacing here, so spacing is field 3 and markers are field 4. This
     * is one more than in most other nodes. Field numbers only have meaning within one node type.
     */
    private void write_groovy_tree_g_compilationunit(G.CompilationUnit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[1].get(node));
        writeSpace(3, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[3].get(node));
        // This field alone is skipped when null: no field 5 is written at all, so field 6 may
        // follow field 4 directly. A non-null value is written as the text of its toString(), not
        // in its own type.
        Object value = (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[4].get(node);
        if (value != null) {
            writeString(5, value.toString());
        }
        writeFileAttributes(6, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[6].get(node));
        // This value is read as a primitive boolean. Unlike the reference fields, it has no null
        // case to pass on to writeBoolean.
        writeBoolean(8, (boolean) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[7].get(node));
        writeChecksum(9, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[8].get(node));
        writeRightPadded(10, (JRightPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[9].get(node));
        // The right-padded single value at field 10 comes before the right-padded list at 11. The
        // last spacing, at 12, is written after every child.
        writeRightPaddedList(11, (List) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[10].get(node));
        writeSpace(12, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_COMPILATIONUNIT.HANDLES[11].get(node));
    }

    /**
     * Only the id and one child are written, with no spacing or markers, so field 2 here holds a
     * tree child rather than spacing.
     */
    private void write_groovy_tree_g_expressionstatement(G.ExpressionStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_EXPRESSIONSTATEMENT.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_EXPRESSIONSTATEMENT.HANDLES[1].get(node));
    }

    private void write_groovy_tree_g_gstring(G.GString node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[3].get(node));
        // The string at field 4 is written before the tree list at 5, and the type at 6 comes
        // last.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING.HANDLES[5].get(node));
    }

    /**
     * This node writes no spacing, so field 2 is its markers, not the spacing field that most
     * other nodes write at field 2.
     */
    private void write_groovy_tree_g_gstring_value(G.GString.Value node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[3].get(node));
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_GROOVY_TREE_G_GSTRING_VALUE.HANDLES[4].get(node));
    }

    /**
     * Most node types here start with the same three tags: id at 1, prefix space at 2, markers at
     * 3. Only ConfigFile uses a different layout.
     */
    private void write_groovy_tree_g_listliteral(G.ListLiteral node) {
        // The cast sets the return type of the signature-polymorphic VarHandle.get call. It
        // decides what type the handle's value is converted to at this call site, so it is more
        // than a compile-time check.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_LISTLITERAL.HANDLES[4].get(node));
    }

    private void write_groovy_tree_g_mapentry(G.MapEntry node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPENTRY.HANDLES[5].get(node));
    }

    private void write_groovy_tree_g_mapliteral(G.MapLiteral node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_MAPLITERAL.HANDLES[4].get(node));
    }

    private void write_groovy_tree_g_range(G.Range node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[3].get(node));
        // Range writes no type reference, unlike the other Groovy nodes. Its last tag is a tree
        // child at 6.
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_RANGE.HANDLES[5].get(node));
    }

    private void write_groovy_tree_g_tupleexpression(G.TupleExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_TUPLEEXPRESSION.HANDLES[4].get(node));
    }

    private void write_groovy_tree_g_unary(G.Unary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_GROOVY_TREE_G_UNARY.HANDLES[5].get(node));
    }

    private void write_hcl_tree_hcl_attribute(Hcl.Attribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[3].get(node));
        // Hcl padded and container values are passed as Object to the Generic writers. Only the
        // java.tree JLeftPadded, JRightPadded and JContainer values used by the Groovy nodes get
        // typed writers.
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTE.HANDLES[6].get(node));
    }

    private void write_hcl_tree_hcl_attributeaccess(Hcl.AttributeAccess node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_ATTRIBUTEACCESS.HANDLES[4].get(node));
    }

    private void write_hcl_tree_hcl_binary(Hcl.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_BINARY.HANDLES[5].get(node));
    }

    private void write_hcl_tree_hcl_block(Hcl.Block node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[3].get(node));
        // Block holds two lists, and each is followed by its own space at tags 6 and 8. The
        // list-then-space pairs must keep this order.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[4].get(node));
        writeSpace(6, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[5].get(node));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[6].get(node));
        writeSpace(8, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_BLOCK.HANDLES[7].get(node));
    }

    private void write_hcl_tree_hcl_conditional(Hcl.Conditional node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[4].get(node));
        // Both left-padded values go through the same writer as Object. Swapping handles 4 and 5
        // would swap tags 5 and 6 without any type error.
        writeGenericLeftPadded(6, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONDITIONAL.HANDLES[5].get(node));
    }

    private void write_hcl_tree_hcl_configfile(Hcl.ConfigFile node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[0].get(node));
        // The path may be null. In that case tag 2 is skipped entirely rather than written empty,
        // and tag 3 still follows. Otherwise only the path's toString form is stored.
        Object path = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[1].get(node);
        if (path != null) {
            writeString(2, path.toString());
        }
        // From here the common fields sit two tags later than in other nodes: space is at 4 and
        // markers at 5.
        writeFileAttributes(3, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[3].get(node));
        writeMarkers(5, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[5].get(node));
        // This read has a primitive result, unlike the Object-typed reads, so a null can never
        // reach writeBoolean.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[7].get(node));
        // The file's top-level list is written before the space at tag 10, matching handle order 8
        // then 9.
        writeTreeList(9, (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[8].get(node));
        writeSpace(10, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_CONFIGFILE.HANDLES[9].get(node));
    }

    /**
     * Empty carries only the three common fields, so it writes tags 1 to 3 and nothing more.
     */
    private void write_hcl_tree_hcl_empty(Hcl.Empty node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_EMPTY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_EMPTY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_EMPTY.HANDLES[2].get(node));
    }

    private void write_hcl_tree_hcl_forintro(Hcl.ForIntro node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[2].get(node));
        // The container is written at 4, before the tree child at 5. FunctionCall uses the
        // opposite order: tree child at 4, container at 5.
        writeGenericContainer(4, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORINTRO.HANDLES[4].get(node));
    }

    private void write_hcl_tree_hcl_forobject(Hcl.ForObject node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[4].get(node));
        writeGenericLeftPadded(6, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[6].get(node));
        // ForObject mixes kinds across 4 to 9: tree child, two left-padded values, tree child,
        // left-padded value, space. Each call must stay paired with its handle index.
        writeGenericLeftPadded(8, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[7].get(node));
        writeSpace(9, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FOROBJECT.HANDLES[8].get(node));
    }

    private void write_hcl_tree_hcl_fortuple(Hcl.ForTuple node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[3].get(node));
        writeGenericLeftPadded(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[4].get(node));
        writeGenericLeftPadded(6, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FORTUPLE.HANDLES[6].get(node));
    }

    private void write_hcl_tree_hcl_functioncall(Hcl.FunctionCall node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[3].get(node));
        writeGenericContainer(5, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_FUNCTIONCALL.HANDLES[4].get(node));
    }

    private void write_hcl_tree_hcl_heredoctemplate(Hcl.HeredocTemplate node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_HEREDOCTEMPLATE.HANDLES[6].get(node));
    }

    private void write_hcl_tree_hcl_identifier(Hcl.Identifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_IDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_IDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_IDENTIFIER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_HCL_TREE_HCL_IDENTIFIER.HANDLES[3].get(node));
    }

    private void write_hcl_tree_hcl_index(Hcl.Index node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX.HANDLES[4].get(node));
    }

    /**
     * The nested Position type has its own handle table, separate from Index's, and its tags start
     * again at 1.
     */
    private void write_hcl_tree_hcl_index_position(Hcl.Index.Position node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX_POSITION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX_POSITION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX_POSITION.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_INDEX_POSITION.HANDLES[3].get(node));
    }

    private void write_hcl_tree_hcl_legacyindexattributeaccess(Hcl.LegacyIndexAttributeAccess node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[2].get(node));
        // The right-padded value at tag 4 comes before the tree child at tag 5. This is the
        // reverse of AttributeAccess, where the tree child is at 4 and the padded value at 5.
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS.HANDLES[4].get(node));
    }

    /**
     * Writes an Hcl.Literal as five numbered fields: id, space, markers, literal value, string. As
     * in every writer here, HANDLES[i] goes out as field i + 1, so the block order must follow the
     * handle order.
     */
    private void write_hcl_tree_hcl_literal(Hcl.Literal node) {
        // The field number comes only from block position: it starts at 1 and each block
        // post-increments it. Adding, removing or reordering a block renumbers every field after
        // it, and nothing here catches that.
        int field = 1;
        {
            // The cast sets the type the handle is read as. It must match the field behind
            // HANDLES[0], or the call fails at run time instead of at compile time.
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            // The space field is read and passed as Object, so neither the cast nor the compiler
            // checks what this handle holds. A handle swapped with another Object field would
            // still compile.
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            // The literal value stays untyped and goes to writeLiteralValue, whatever class the
            // node holds in it.
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[3].get(node);
            writeLiteralValue(field++, value);
        }
        {
            String value = (String) GeneratedTreeProxies.VH_HCL_TREE_HCL_LITERAL.HANDLES[4].get(node);
            writeString(field++, value);
        }
    }

    /**
     * Writes Hcl.ObjectValue as four fields. The container at field 4 is read as Object and goes
     * to writeGenericContainer, while the Java node writers read JContainer and use
     * writeContainer.
     */
    private void write_hcl_tree_hcl_objectvalue(Hcl.ObjectValue node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_OBJECTVALUE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_OBJECTVALUE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_OBJECTVALUE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_OBJECTVALUE.HANDLES[3].get(node);
            writeGenericContainer(field++, value);
        }
    }

    /**
     * Writes Hcl.Parentheses as four fields. Field 4 is read as Object and goes to
     * writeGenericRightPadded, not the typed writeRightPadded.
     */
    private void write_hcl_tree_hcl_parentheses(Hcl.Parentheses node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_PARENTHESES.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_PARENTHESES.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_PARENTHESES.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_PARENTHESES.HANDLES[3].get(node);
            writeGenericRightPadded(field++, value);
        }
    }

    /**
     * Writes Hcl.QuotedTemplate as four fields. Field 4 is a raw List, so its element type is not
     * checked here.
     */
    private void write_hcl_tree_hcl_quotedtemplate(Hcl.QuotedTemplate node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_QUOTEDTEMPLATE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_QUOTEDTEMPLATE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_QUOTEDTEMPLATE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_HCL_TREE_HCL_QUOTEDTEMPLATE.HANDLES[3].get(node);
            writeTreeList(field++, value);
        }
    }

    /**
     * Writes Hcl.Splat as five fields. Fields 4 and 5 are both Tree children with the same writer,
     * so swapping their blocks still compiles but swaps their numbers.
     */
    private void write_hcl_tree_hcl_splat(Hcl.Splat node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT.HANDLES[4].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes Hcl.Splat.Operator as five fields: an enum at 4, then an untyped right-padded value
     * at 5.
     */
    private void write_hcl_tree_hcl_splat_operator(Hcl.Splat.Operator node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            // Read as the raw Enum type, so any enum constant passes the cast.
            Enum value = (Enum) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[3].get(node);
            writeEnum(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_SPLAT_OPERATOR.HANDLES[4].get(node);
            writeGenericRightPadded(field++, value);
        }
    }

    /**
     * Writes Hcl.TemplateInterpolation as four fields, with an untyped right-padded value at field
     * 4.
     */
    private void write_hcl_tree_hcl_templateinterpolation(Hcl.TemplateInterpolation node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_TEMPLATEINTERPOLATION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_TEMPLATEINTERPOLATION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_TEMPLATEINTERPOLATION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_TEMPLATEINTERPOLATION.HANDLES[3].get(node);
            writeGenericRightPadded(field++, value);
        }
    }

    /**
     * Writes Hcl.Tuple with the same four-field layout as Hcl.ObjectValue, with the container at
     * field 4.
     */
    private void write_hcl_tree_hcl_tuple(Hcl.Tuple node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_TUPLE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_TUPLE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_TUPLE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_TUPLE.HANDLES[3].get(node);
            writeGenericContainer(field++, value);
        }
    }

    /**
     * Writes Hcl.Unary as five fields: an enum at 4, a Tree child at 5.
     */
    private void write_hcl_tree_hcl_unary(Hcl.Unary node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Enum value = (Enum) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[3].get(node);
            writeEnum(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_UNARY.HANDLES[4].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes Hcl.VariableExpression as four fields, with a single Tree child at 4.
     */
    private void write_hcl_tree_hcl_variableexpression(Hcl.VariableExpression node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_HCL_TREE_HCL_VARIABLEEXPRESSION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_HCL_TREE_HCL_VARIABLEEXPRESSION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_HCL_TREE_HCL_VARIABLEEXPRESSION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_HCL_TREE_HCL_VARIABLEEXPRESSION.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes J.AnnotatedType as five fields: a raw tree list at 4, a Tree child at 5.
     */
    private void write_java_tree_j_annotatedtype(J.AnnotatedType node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[3].get(node);
            writeTreeList(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATEDTYPE.HANDLES[4].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes J.Annotation as five fields: a Tree child at 4, a typed JContainer at 5.
     */
    private void write_java_tree_j_annotation(J.Annotation node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_ANNOTATION.HANDLES[4].get(node);
            writeContainer(field++, value);
        }
    }

    /**
     * Writes J.ArrayAccess as six fields. Tree children sit at 4 and 5 under the same writer, and
     * the type reference is HANDLES[5], which goes out as field 6.
     */
    private void write_java_tree_j_arrayaccess(J.ArrayAccess node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[4].get(node);
            writeTreeChild(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYACCESS.HANDLES[5].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Writes J.ArrayDimension as four fields, with a typed right-padded value at 4.
     */
    private void write_java_tree_j_arraydimension(J.ArrayDimension node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYDIMENSION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYDIMENSION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYDIMENSION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            JRightPadded value = (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYDIMENSION.HANDLES[3].get(node);
            writeRightPadded(field++, value);
        }
    }

    /**
     * Writes J.ArrayType as seven fields: child 4, list 5, left-padded 6, type reference 7 from
     * HANDLES[6].
     */
    private void write_java_tree_j_arraytype(J.ArrayType node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[4].get(node);
            writeTreeList(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[5].get(node);
            writeLeftPadded(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_ARRAYTYPE.HANDLES[6].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Writes J.Assert as five fields: a Tree child at 4, a left-padded value at 5.
     */
    private void write_java_tree_j_assert(J.Assert node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSERT.HANDLES[4].get(node);
            writeLeftPadded(field++, value);
        }
    }

    /**
     * Writes J.Assignment as six fields: child 4, left-padded 5, type reference 6.
     */
    private void write_java_tree_j_assignment(J.Assignment node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[4].get(node);
            writeLeftPadded(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENT.HANDLES[5].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Writes J.AssignmentOperation as seven fields. The Tree children at 4 and 6 are split by the
     * left-padded value at 5, and the type reference is at 7.
     */
    private void write_java_tree_j_assignmentoperation(J.AssignmentOperation node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[4].get(node);
            writeLeftPadded(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[5].get(node);
            writeTreeChild(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_ASSIGNMENTOPERATION.HANDLES[6].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Same seven-field shape as J.AssignmentOperation. Moving either child block past the
     * left-padded one still compiles but changes all three numbers.
     */
    private void write_java_tree_j_binary(J.Binary node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[4].get(node);
            writeLeftPadded(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[5].get(node);
            writeTreeChild(field++, value);
        }
        {
            JavaType value = (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_BINARY.HANDLES[6].get(node);
            writeTypeRef(field++, value);
        }
    }

    /**
     * Writes J.Block as six fields. Space appears twice, at 2 and at 6. Both are read as Object,
     * so a swapped handle between them would not be caught.
     */
    private void write_java_tree_j_block(J.Block node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            JRightPadded value = (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[3].get(node);
            // Field 4 is a single right-padded value. Field 5 below is a list of them and uses a
            // different writer.
            writeRightPadded(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[4].get(node);
            writeRightPaddedList(field++, value);
        }
        {
            // The second space field gets number 6 only because it follows the right-padded list
            // at field 5.
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_BLOCK.HANDLES[5].get(node);
            writeSpace(field++, value);
        }
    }

    private void write_java_tree_j_break(J.Break node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_BREAK.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_BREAK.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_BREAK.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_BREAK.HANDLES[3].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes J.Case as eight fields. The containers at 5 and 6 share type and writer, so their
     * order is held only by block position.
     */
    private void write_java_tree_j_case(J.Case node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            // Read as the raw Enum type, so any enum constant passes the cast.
            Enum value = (Enum) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[3].get(node);
            writeEnum(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[4].get(node);
            writeContainer(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[5].get(node);
            writeContainer(field++, value);
        }
        {
            JRightPadded value = (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[6].get(node);
            writeRightPadded(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CASE.HANDLES[7].get(node);
            writeTreeChild(field++, value);
        }
    }

    /**
     * Writes J.ClassDeclaration as fourteen fields, the most in this class. Several neighbours
     * share type and writer: tree lists 4 and 5, children 6 and 7, containers 8 and 9, containers
     * 11 and 12. Each pair keeps its numbers only through block order.
     */
    private void write_java_tree_j_classdeclaration(J.ClassDeclaration node) {
        int field = 1;
        {
            UUID value = (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[0].get(node);
            writeUuid(field++, value);
        }
        {
            Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[1].get(node);
            writeSpace(field++, value);
        }
        {
            Markers value = (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[2].get(node);
            writeMarkers(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[3].get(node);
            writeTreeList(field++, value);
        }
        {
            List value = (List) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[4].get(node);
            writeTreeList(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[5].get(node);
            writeTreeChild(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[6].get(node);
            writeTreeChild(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[7].get(node);
            writeContainer(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[8].get(node);
            writeContainer(field++, value);
        }
        {
            JLeftPadded value = (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[9].get(node);
            // The lone left-padded value between the container pairs takes field 10. Moving it
            // shifts the numbers of both pairs.
            writeLeftPadded(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[10].get(node);
            writeContainer(field++, value);
        }
        {
            JContainer value = (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[11].get(node);
            writeContainer(field++, value);
        }
        {
            Tree value = (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[12].get(node);
            writeTreeChild(field++, value);
        }
        {
            // This is the only block read as JavaType.FullyQualified rather than JavaType. It
            // still goes to writeTypeRef, and HANDLES[13] goes out as field 14.
            JavaType.FullyQualified value =
                    (JavaType.FullyQualified) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION.HANDLES[13].get(node);
            writeTypeRef(field++, value);
        }
    }

    // =========================================================================
    // Write methods
    // =========================================================================


    private void write_java_tree_j_classdeclaration_kind(J.ClassDeclaration.Kind node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[0].get(node)); // id
        // prefix is cast only to Object, so no type check on the space happens at this point.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[2].get(node)); // markers
        // The raw List cast checks nothing about the elements; each one is left to writeTreeList.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[3].get(node)); // annotations
        // The cast to raw Enum hands writeEnum the constant without its concrete enum class.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_JAVA_TREE_J_CLASSDECLARATION_KIND.HANDLES[4].get(node)); // type
    }

    /**
     * Writes the twelve compilation-unit fields with tags 1 to 12. Each tag is the handle index
     * plus one; for example, charsetName is HANDLES[5] and tag 6. Inserting a field in the middle
     * shifts every later tag and index together.
     */
    private void write_java_tree_j_compilationunit(J.CompilationUnit node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[2].get(node)); // markers
        // The value is read as Object and written through toString(), so only its string form is
        // stored and its concrete type is not.
        Object sourcePath = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[3].get(node);
        // Only sourcePath is guarded. When it is null, tag 4 is skipped entirely and the next
        // value written carries tag 5, so tags 1 to 12 are not always all present. Every other
        // field, null or not, is passed to its writer.
        if (sourcePath != null) {
            // sourcePath
            writeString(4, sourcePath.toString());
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[4].get(node)); // fileAttributes
        writeString(6, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[5].get(node)); // charsetName
        // The primitive cast gives charsetBomMarked no null case, so it is written on every call.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[6].get(node)); // charsetBomMarked
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[7].get(node)); // checksum
        writeRightPadded(9, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[8].get(node)); // package
        writeRightPaddedList(10, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[9].get(node)); // imports
        writeTreeList(11, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[10].get(node)); // classes
        // eof is written last, after every child tree, so it comes after the classes in the
        // output.
        writeSpace(12, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_COMPILATIONUNIT.HANDLES[11].get(node)); // eof
    }

    private void write_java_tree_j_continue(J.Continue node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTINUE.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTINUE.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTINUE.HANDLES[2].get(node)); // markers
        // label goes to writeTreeChild whether or not it is null; no guard is applied here.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTINUE.HANDLES[3].get(node)); // label
    }

    private void write_java_tree_j_controlparentheses(J.ControlParentheses node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTROLPARENTHESES.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTROLPARENTHESES.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTROLPARENTHESES.HANDLES[2].get(node)); // markers
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_CONTROLPARENTHESES.HANDLES[3].get(node)); // tree
    }

    private void write_java_tree_j_deconstructionpattern(J.DeconstructionPattern node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[3].get(node)); // deconstructor
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[4].get(node)); // nested
        // type goes through writeTypeRef, not writeTreeChild, so it is written as a type reference
        // rather than as a nested tree.
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN.HANDLES[5].get(node)); // type
    }

    private void write_java_tree_j_dowhileloop(J.DoWhileLoop node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[2].get(node)); // markers
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[3].get(node)); // body
        // whileCondition is left-padded, so the space before the condition is kept with it, after
        // the body at tag 4.
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_DOWHILELOOP.HANDLES[4].get(node)); // whileCondition
    }

    /**
     * J.Empty has only the three fields that every method here starts with: id, prefix and
     * markers, tags 1 to 3.
     */
    private void write_java_tree_j_empty(J.Empty node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_EMPTY.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_EMPTY.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_EMPTY.HANDLES[2].get(node)); // markers
    }

    private void write_java_tree_j_enumvalue(J.EnumValue node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[2].get(node)); // markers
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[3].get(node)); // annotations
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[4].get(node)); // name
        // initializer is written without a null check, the same as name before it.
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUE.HANDLES[5].get(node)); // initializer
    }

    private void write_java_tree_j_enumvalueset(J.EnumValueSet node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[2].get(node)); // markers
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[3].get(node)); // enums
        // terminatedWithSemicolon is read through the same primitive cast, so it is written on
        // every call.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_ENUMVALUESET.HANDLES[4].get(node)); // terminatedWithSemicolon
    }

    private void write_java_tree_j_erroneous(J.Erroneous node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_ERRONEOUS.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_ERRONEOUS.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_ERRONEOUS.HANDLES[2].get(node)); // markers
        // text is the only content written for an erroneous node besides the three common fields.
        writeString(4, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_ERRONEOUS.HANDLES[3].get(node)); // text
    }

    private void write_java_tree_j_fieldaccess(J.FieldAccess node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[3].get(node)); // target
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[4].get(node)); // name
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_FIELDACCESS.HANDLES[5].get(node)); // type
    }

    private void write_java_tree_j_foreachloop(J.ForEachLoop node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[3].get(node)); // control
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP.HANDLES[4].get(node)); // body
    }

    private void write_java_tree_j_foreachloop_control(J.ForEachLoop.Control node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[2].get(node)); // markers
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[3].get(node)); // variable
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FOREACHLOOP_CONTROL.HANDLES[4].get(node)); // iterable
    }

    private void write_java_tree_j_forloop(J.ForLoop node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[3].get(node)); // control
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP.HANDLES[4].get(node)); // body
    }

    private void write_java_tree_j_forloop_control(J.ForLoop.Control node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[2].get(node)); // markers
        // init and update are both lists of right-padded entries, with condition written between
        // them at tag 5.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[3].get(node)); // init
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[4].get(node)); // condition
        writeRightPaddedList(6, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_FORLOOP_CONTROL.HANDLES[5].get(node)); // update
    }

    private void write_java_tree_j_identifier(J.Identifier node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[2].get(node)); // markers
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[3].get(node)); // annotations
        writeString(5, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[4].get(node)); // simpleName
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[5].get(node)); // type
        // fieldType is cast to JavaType.Variable but written through the same writeTypeRef as
        // type. A value of another JavaType subtype fails at this cast, before anything is written
        // for tag 7.
        writeTypeRef(7, (JavaType.Variable) GeneratedTreeProxies.VH_JAVA_TREE_J_IDENTIFIER.HANDLES[6].get(node)); // fieldType
    }

    private void write_java_tree_j_if(J.If node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[3].get(node)); // ifCondition
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[4].get(node)); // thenPart
        // elsePart is a plain child, not right-padded, and is written without a null guard. Any
        // handling of a missing else is left to writeTreeChild.
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_IF.HANDLES[5].get(node)); // elsePart
    }

    private void write_java_tree_j_if_else(J.If.Else node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_IF_ELSE.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_IF_ELSE.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_IF_ELSE.HANDLES[2].get(node)); // markers
        // The else body is right-padded like thenPart, so the space after the body is kept with
        // it.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_IF_ELSE.HANDLES[3].get(node)); // body
    }

    private void write_java_tree_j_import(J.Import node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[2].get(node)); // markers
        // static is written as a left-padded value, so the whitespace before the keyword stays
        // with it.
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[3].get(node)); // static
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[4].get(node)); // qualid
        // Whatever value is read for alias, null included, is passed to writeLeftPadded unchanged.
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_IMPORT.HANDLES[5].get(node)); // alias
    }

    private void write_java_tree_j_instanceof(J.InstanceOf node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[2].get(node)); // markers
        // expression is right-padded, so the space that follows it is kept with the expression.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[3].get(node)); // expression
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[4].get(node)); // clazz
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[5].get(node)); // pattern
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[6].get(node)); // type
        // modifier is written last at tag 8, after type, because fields go out in declaration
        // order.
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_INSTANCEOF.HANDLES[7].get(node)); // modifier
    }

    private void write_java_tree_j_intersectiontype(J.IntersectionType node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_INTERSECTIONTYPE.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_INTERSECTIONTYPE.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_INTERSECTIONTYPE.HANDLES[2].get(node)); // markers
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_INTERSECTIONTYPE.HANDLES[3].get(node)); // bounds
    }

    private void write_java_tree_j_label(J.Label node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[2].get(node)); // markers
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[3].get(node)); // label
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_LABEL.HANDLES[4].get(node)); // statement
    }

    private void write_java_tree_j_lambda(J.Lambda node) {
        // Fields in declaration order
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[0].get(node)); // id
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[1].get(node)); // prefix
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[2].get(node)); // markers
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[3].get(node)); // params
        // arrow is a bare space written between the params and body trees. This keeps the
        // whitespace before the arrow separate from both children.
        writeSpace(5, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[4].get(node)); // arrow
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[5].get(node)); // body
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA.HANDLES[6].get(node)); // type
    }

    private void write_java_tree_j_lambda_parameters(J.Lambda.Parameters node) {
        // VarHandle.get has a polymorphic signature, so the cast fixes the return type of the
        // call. A cast that does not match the type the handle was built for fails at run time,
        // not at compile time.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[2].get(node));
        // The primitive cast makes the handle return boolean directly. A wrapper cast here would
        // be a different call type from the one written.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[3].get(node));
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_LAMBDA_PARAMETERS.HANDLES[4].get(node));
    }

    /**
     * Key 6 passes the element class because writeCompositeList is given the list only as a raw
     * List. Key 7 is narrowed to JavaType.Primitive.
     */
    private void write_java_tree_j_literal(J.Literal node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[2].get(node));
        // The literal value is written as an Object, since its runtime type varies with the
        // literal. The source text follows separately at key 5.
        writeLiteralValue(4, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[4].get(node));
        writeCompositeList(6, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[5].get(node), J.Literal.UnicodeEscape.class);
        writeTypeRef(7, (JavaType.Primitive) GeneratedTreeProxies.VH_JAVA_TREE_J_LITERAL.HANDLES[6].get(node));
    }

    /**
     * Keys 7 to 9 are three separate type references, each cast to a different JavaType kind.
     * Their order must stay as the handle indices give it.
     */
    private void write_java_tree_j_memberreference(J.MemberReference node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[2].get(node));
        writeRightPadded(4, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[3].get(node));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[4].get(node));
        writeLeftPadded(6, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType.Method) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[7].get(node));
        writeTypeRef(9, (JavaType.Variable) GeneratedTreeProxies.VH_JAVA_TREE_J_MEMBERREFERENCE.HANDLES[8].get(node));
    }

    /**
     * This is the only writer here with a field written inline instead of through a single write
     * call. Keys 9 to 14 still follow it in sequence.
     */
    private void write_java_tree_j_methoddeclaration(J.MethodDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[6].get(node));
        // Field 8 is the only field here read into a local and tested before writing. When it is
        // null, neither key 8 nor a length goes out, so a reader sees no key 8 at all. Every other
        // field is handed to its write method even when null.
        Object value = (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[7].get(node);
        if (value != null) {
            // length-prefixed composite: reserve the length, write, then patch it in
            writeFieldKey(8, 2);
            int lengthPos = out.reserveInt32();
            // The start is taken after the reservation, so the patched length counts only the
            // composite's bytes and not the reserved slot itself. Swapping these two lines would
            // make the length include the slot.
            int startPos = out.position();
            // Nothing else may be written to out between here and the patch, or those bytes would
            // be counted in field 8's length.
            writeComposite(value);
            // For example, if position is 100 after the reservation and 140 after the composite,
            // 40 is written into the reserved slot.
            out.writeInt32At(lengthPos, out.position() - startPos);
        }
        writeContainer(9, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[8].get(node));
        // Key 10 goes through the generic left-padded list writer, not the right-padded list
        // writer used elsewhere in this class.
        writeGenericLeftPaddedList(10, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[9].get(node));
        writeContainer(11, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[10].get(node));
        writeTreeChild(12, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[11].get(node));
        writeLeftPadded(13, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[12].get(node));
        writeTypeRef(14, (JavaType.Method) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODDECLARATION.HANDLES[13].get(node));
    }

    private void write_java_tree_j_methodinvocation(J.MethodInvocation node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[2].get(node));
        writeRightPadded(4, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[3].get(node));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[5].get(node));
        writeContainer(7, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType.Method) GeneratedTreeProxies.VH_JAVA_TREE_J_METHODINVOCATION.HANDLES[7].get(node));
    }

    private void write_java_tree_j_modifier(J.Modifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[3].get(node));
        // The modifier's enum is written through writeEnum as a plain Enum. Its concrete type is
        // not fixed by this cast.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_MODIFIER.HANDLES[5].get(node));
    }

    private void write_java_tree_j_multicatch(J.MultiCatch node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_MULTICATCH.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_MULTICATCH.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_MULTICATCH.HANDLES[2].get(node));
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_MULTICATCH.HANDLES[3].get(node));
    }

    private void write_java_tree_j_newarray(J.NewArray node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[4].get(node));
        writeContainer(6, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWARRAY.HANDLES[6].get(node));
    }

    private void write_java_tree_j_newclass(J.NewClass node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[2].get(node));
        writeRightPadded(4, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[3].get(node));
        // J.NewClass writes a second Space at key 5, after the right-padded value at key 4. The
        // two spaces are distinct fields and are not merged.
        writeSpace(5, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[5].get(node));
        writeContainer(7, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[7].get(node));
        writeTypeRef(9, (JavaType.Method) GeneratedTreeProxies.VH_JAVA_TREE_J_NEWCLASS.HANDLES[8].get(node));
    }

    private void write_java_tree_j_nullabletype(J.NullableType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[3].get(node));
        writeRightPadded(5, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_NULLABLETYPE.HANDLES[4].get(node));
    }

    private void write_java_tree_j_package(J.Package node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_PACKAGE.HANDLES[4].get(node));
    }

    private void write_java_tree_j_parameterizedtype(J.ParameterizedType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[3].get(node));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_PARAMETERIZEDTYPE.HANDLES[5].get(node));
    }

    private void write_java_tree_j_parentheses(J.Parentheses node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESES.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESES.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESES.HANDLES[2].get(node));
        writeRightPadded(4, (org.dorlerio.java.tree.JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESES.HANDLES[3].get(node));
    }

    private void write_java_tree_j_parenthesizedtypetree(J.ParenthesizedTypeTree node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE.HANDLES[4].get(node));
    }

    private void write_java_tree_j_primitive(J.Primitive node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_PRIMITIVE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_PRIMITIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_PRIMITIVE.HANDLES[2].get(node));
        // J.Primitive carries no children; after the common header of id, space and markers, only
        // its primitive type reference is written.
        writeTypeRef(4, (JavaType.Primitive) GeneratedTreeProxies.VH_JAVA_TREE_J_PRIMITIVE.HANDLES[3].get(node));
    }

    private void write_java_tree_j_return(J.Return node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_RETURN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_RETURN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_RETURN.HANDLES[2].get(node));
        // J.Return and J.Throw write a single child at key 4 after the common header. Whether that
        // child may be null is left to writeTreeChild.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_RETURN.HANDLES[3].get(node));
    }

    private void write_java_tree_j_switch(J.Switch node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCH.HANDLES[4].get(node));
    }

    private void write_java_tree_j_switchexpression(J.SwitchExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_SWITCHEXPRESSION.HANDLES[5].get(node));
    }

    private void write_java_tree_j_synchronized(J.Synchronized node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_SYNCHRONIZED.HANDLES[4].get(node));
    }

    private void write_java_tree_j_ternary(J.Ternary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[3].get(node));
        // The two left-padded values at keys 5 and 6 go out in handle order, 4 then 5; their keys
        // must not be swapped.
        writeLeftPadded(5, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[4].get(node));
        writeLeftPadded(6, (org.dorlerio.java.tree.JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_TERNARY.HANDLES[6].get(node));
    }

    private void write_java_tree_j_throw(J.Throw node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_THROW.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVA_TREE_J_THROW.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_THROW.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_THROW.HANDLES[3].get(node));
    }

    /**
     * Each field gets a tag that starts at 1 and rises by one per field. The handle index is
     * always the tag minus one, so tag 7 here reads HANDLES[6]. Inserting, removing or reordering
     * a write shifts the tag of every field after it.
     */
    private void write_java_tree_j_try(J.Try node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[0].get(node));
        // The handle value goes to writeSpace with no cast, so no type check happens at this call.
        // Every other field is cast to the type its writer expects.
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[2].get(node));
        // Tags 4 to 7 hold a container, a single tree child, a tree list and a left-padded value,
        // each read at the tag minus one.
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[4].get(node));
        writeTreeList(6, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY.HANDLES[6].get(node));
    }

    /**
     * Catch nodes have two single tree children after markers, at tags 4 and 5.
     */
    private void write_java_tree_j_try_catch(J.Try.Catch node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_CATCH.HANDLES[4].get(node));
    }

    /**
     * The boolean at tag 5 follows the tree child at tag 4, so both handle indices must keep that
     * order.
     */
    private void write_java_tree_j_try_resource(J.Try.Resource node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[3].get(node));
        // The (boolean) cast needs a boolean value from the handle, so a null or non-boolean value
        // fails before tag 5 is written.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_TRY_RESOURCE.HANDLES[4].get(node));
    }

    private void write_java_tree_j_typebound(J.TypeBound node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[2].get(node));
        // The enum at tag 4 is cast to Enum<?>, so the writer receives it without its concrete
        // enum type.
        writeEnum(4, (Enum<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEBOUND.HANDLES[4].get(node));
    }

    private void write_java_tree_j_typecast(J.TypeCast node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPECAST.HANDLES[4].get(node));
    }

    private void write_java_tree_j_typeparameter(J.TypeParameter node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[2].get(node));
        // Two tree lists come before the single tree child, so the child takes tag 6 and the
        // container takes tag 7.
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[3].get(node));
        writeTreeList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETER.HANDLES[6].get(node));
    }

    private void write_java_tree_j_typeparameters(J.TypeParameters node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[3].get(node));
        // The right-padded list at tag 5 uses writeRightPaddedList, while the plain tree list
        // before it uses writeTreeList.
        writeRightPaddedList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_TYPEPARAMETERS.HANDLES[4].get(node));
    }

    private void write_java_tree_j_unary(J.Unary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[2].get(node));
        // The left-padded value comes first at tag 4, then the expression at tag 5, and the type
        // reference last at tag 6.
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVA_TREE_J_UNARY.HANDLES[5].get(node));
    }

    private void write_java_tree_j_unknown(J.Unknown node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN.HANDLES[2].get(node));
        // Unknown writes one tree child at tag 4 and no other fields after markers.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN.HANDLES[3].get(node));
    }

    private void write_java_tree_j_unknown_source(J.Unknown.Source node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN_SOURCE.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN_SOURCE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN_SOURCE.HANDLES[2].get(node));
        // Source ends with a String at tag 4 and has no tree children.
        writeString(4, (String) GeneratedTreeProxies.VH_JAVA_TREE_J_UNKNOWN_SOURCE.HANDLES[3].get(node));
    }

    private void write_java_tree_j_variabledeclarations(J.VariableDeclarations node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[3].get(node));
        writeTreeList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[5].get(node));
        // This is a second Space, separate from the prefix at tag 2. It is written as tag 7 from
        // HANDLES[6], between the type expression at tag 6 and the variable list at tag 8.
        writeSpace(7, GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[6].get(node));
        writeRightPaddedList(8, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS.HANDLES[7].get(node));
    }

    private void write_java_tree_j_variabledeclarations_namedvariable(J.VariableDeclarations.NamedVariable node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[3].get(node));
        // Tag 5 is a list written with writeGenericLeftPaddedList, while tag 6 is a single
        // JLeftPadded. Exchanging the handle indices of the two would fail at the casts with
        // ClassCastException.
        writeGenericLeftPaddedList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[4].get(node));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[5].get(node));
        // The cast narrows to JavaType.Variable. A handle that yields any other JavaType fails
        // here with ClassCastException before anything is written for tag 7.
        writeTypeRef(7, (JavaType.Variable) GeneratedTreeProxies.VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE.HANDLES[6].get(node));
    }

    private void write_java_tree_j_whileloop(J.WhileLoop node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[3].get(node));
        // The body is a single JRightPadded at tag 5, after the tree child at tag 4.
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_WHILELOOP.HANDLES[4].get(node));
    }

    private void write_java_tree_j_wildcard(J.Wildcard node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[2].get(node));
        // As in Unary, the left-padded value at tag 4 comes before the tree child at tag 5.
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_WILDCARD.HANDLES[4].get(node));
    }

    private void write_java_tree_j_yield(J.Yield node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[2].get(node));
        // The same rule applies here: the (boolean) cast needs a boolean from HANDLES[3] before
        // tag 4 is written.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVA_TREE_J_YIELD.HANDLES[4].get(node));
    }

    /**
     * Javadoc nodes have no Space field. Markers therefore take tag 2 and HANDLES[1], and each
     * later tag is one lower than in the J node writers above.
     */
    private void write_java_tree_javadoc_attribute(Javadoc.Attribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[1].get(node));
        // The String at tag 3 comes before the two tree lists at tags 4 and 5.
        writeString(3, (String) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[3].get(node));
        writeTreeList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ATTRIBUTE.HANDLES[4].get(node));
    }

    private void write_java_tree_javadoc_author(Javadoc.Author node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_AUTHOR.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_AUTHOR.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_AUTHOR.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_deprecated(Javadoc.Deprecated node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DEPRECATED.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DEPRECATED.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DEPRECATED.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_doccomment(Javadoc.DocComment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCCOMMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCCOMMENT.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCCOMMENT.HANDLES[2].get(node));
        // Here the String comes after the tree list, at tag 4, which is the reverse of the
        // Attribute order.
        writeString(4, (String) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCCOMMENT.HANDLES[3].get(node));
    }

    private void write_java_tree_javadoc_docroot(Javadoc.DocRoot node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCROOT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCROOT.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCROOT.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_doctype(Javadoc.DocType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCTYPE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCTYPE.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_DOCTYPE.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_endelement(Javadoc.EndElement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ENDELEMENT.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ENDELEMENT.HANDLES[1].get(node));
        // EndElement writes the String at tag 3 and the tree list at tag 4, the same order as
        // Attribute.
        writeString(3, (String) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ENDELEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ENDELEMENT.HANDLES[3].get(node));
    }

    private void write_java_tree_javadoc_erroneous(Javadoc.Erroneous node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ERRONEOUS.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ERRONEOUS.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_ERRONEOUS.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_hidden(Javadoc.Hidden node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_HIDDEN.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_HIDDEN.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_HIDDEN.HANDLES[2].get(node));
    }

    private void write_java_tree_javadoc_index(Javadoc.Index node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[1].get(node));
        // Index writes three tree lists in a row, at tags 3, 4 and 5 from HANDLES[2] to
        // HANDLES[4].
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[2].get(node));
        writeTreeList(4, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[3].get(node));
        writeTreeList(5, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INDEX.HANDLES[4].get(node));
    }

    private void write_java_tree_javadoc_inheritdoc(Javadoc.InheritDoc node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INHERITDOC.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INHERITDOC.HANDLES[1].get(node));
        writeTreeList(3, (List<?>) GeneratedTreeProxies.VH_JAVA_TREE_JAVADOC_INHERITDOC.HANDLES[2].get(node));
    }

    /**
     * Every writer here starts with the same header of uuid, space and markers under tags 1 to 3.
     * Each tag is the handle index plus one, so the handle order in GeneratedTreeProxies decides
     * which value lands under which tag. Reordering handles without renumbering tags shifts every
     * later field.
     */
    private void write_javascript_tree_js_assignmentoperation(JS.AssignmentOperation obj) {
            // The cast on a variable-handle get sets the return type of the call, so a cast that
            // does not fit the field fails only at run time, not at compile time.
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[2].get(obj));
            // Tags 4 and 6 are both tree children, with the left-padded value at tag 5 between
            // them.
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[4].get(obj));
            writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[5].get(obj));
            writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION.HANDLES[6].get(obj));
        }

    /**
     * The type reference sits at tag 5 here and at tag 7 in the assignment writer, so tag numbers
     * are assigned per node type and are not shared across methods.
     */
    private void write_javascript_tree_js_await(JS.Await obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[3].get(obj));
            writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_AWAIT.HANDLES[4].get(obj));
        }

    /**
     * This uses the same seven-field layout and tags as the assignment-operation writer above. A
     * change to one layout does not carry over to the other.
     */
    private void write_javascript_tree_js_binary(JS.Binary obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[4].get(obj));
            writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[5].get(obj));
            writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINARY.HANDLES[6].get(obj));
        }

    /**
     * Tag 4 is right-padded here, where most other writers in this file put a tree child.
     */
    private void write_javascript_tree_js_bindingelement(JS.BindingElement obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[2].get(obj));
            writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[3].get(obj));
            writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[4].get(obj));
            writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[5].get(obj));
            // The cast narrows to JavaType.Variable, so a handle value of any other JavaType kind
            // throws ClassCastException rather than being written.
            writeTypeRef(7, (JavaType.Variable) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT.HANDLES[6].get(obj));
        }

    /**
     * This writer has eleven fields, the most in this file. The trailing space at tag 11 is
     * written after both right-padded lists.
     */
    private void write_javascript_tree_js_compilationunit(JS.CompilationUnit obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[2].get(obj));
            // The source path is read as a plain Object and written as its string form, not
            // through a typed writer.
            Object sourcePath = (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[3].get(obj);
            // A null path writes nothing for tag 4, so tag 4 can be missing while tags 5 to 11
            // still follow. Dropping the check would make toString throw NullPointerException.
            if (sourcePath != null) writeString(4, sourcePath.toString());
            writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[4].get(obj));
            writeString(6, (String) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[5].get(obj));
            // The primitive cast makes the handle yield a boolean directly for tag 7.
            writeBoolean(7, (boolean) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[6].get(obj));
            writeChecksum(8, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[7].get(obj));
            // Tags 9 and 10 are both right-padded lists. Their order is fixed only by the handle
            // indexes 8 and 9.
            writeRightPaddedList(9, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[8].get(obj));
            writeRightPaddedList(10, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[9].get(obj));
            writeSpace(11, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT.HANDLES[10].get(obj));
        }

    /**
     * Two tree lists at tags 4 and 5 come before the single children. The container at tag 9 sits
     * between the children at tags 8 and 10.
     */
    private void write_javascript_tree_js_computedpropertymethoddeclaration(JS.ComputedPropertyMethodDeclaration obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[2].get(obj));
            writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[3].get(obj));
            writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[4].get(obj));
            writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[5].get(obj));
            writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[6].get(obj));
            writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[7].get(obj));
            writeContainer(9, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[8].get(obj));
            writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[9].get(obj));
            // The cast narrows to JavaType.Method, the same as the type reference of the
            // function-call writer.
            writeTypeRef(11, (JavaType.Method) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION.HANDLES[10].get(obj));
        }

    /**
     * After the header, only one right-padded value is written, at tag 4.
     */
    private void write_javascript_tree_js_computedpropertyname(JS.ComputedPropertyName obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYNAME.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYNAME.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYNAME.HANDLES[2].get(obj));
            writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYNAME.HANDLES[3].get(obj));
        }

    private void write_javascript_tree_js_conditionaltype(JS.ConditionalType obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[4].get(obj));
            writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE.HANDLES[5].get(obj));
        }

    /**
     * No type reference is written for this node, only the header and one child at tag 4.
     */
    private void write_javascript_tree_js_delete(JS.Delete obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_DELETE.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_DELETE.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_DELETE.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_DELETE.HANDLES[3].get(obj));
        }

    private void write_javascript_tree_js_exportassignment(JS.ExportAssignment obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[2].get(obj));
            // The boolean at tag 4 comes before the left-padded value at tag 5.
            writeBoolean(4, (boolean) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT.HANDLES[4].get(obj));
        }

    /**
     * Left-padded values at tags 5 and 7 alternate with tree children at tags 6 and 8.
     */
    private void write_javascript_tree_js_exportdeclaration(JS.ExportDeclaration obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[2].get(obj));
            writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[3].get(obj));
            writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[4].get(obj));
            writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[5].get(obj));
            writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[6].get(obj));
            writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION.HANDLES[7].get(obj));
        }

    private void write_javascript_tree_js_exportspecifier(JS.ExportSpecifier obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[2].get(obj));
            writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[3].get(obj));
            writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[4].get(obj));
            writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER.HANDLES[5].get(obj));
        }

    /**
     * Like the delete writer, this writes one child at tag 4 and no type reference.
     */
    private void write_javascript_tree_js_expressionstatement(JS.ExpressionStatement obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONSTATEMENT.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONSTATEMENT.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONSTATEMENT.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONSTATEMENT.HANDLES[3].get(obj));
        }

    private void write_javascript_tree_js_expressionwithtypearguments(JS.ExpressionWithTypeArguments obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[3].get(obj));
            // The container at tag 5 comes before the type reference at tag 6.
            writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[4].get(obj));
            writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS.HANDLES[5].get(obj));
        }

    /**
     * This writes a tree child and then a right-padded value. The for-of writer below has a
     * different layout.
     */
    private void write_javascript_tree_js_forinloop(JS.ForInLoop obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[2].get(obj));
            writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[3].get(obj));
            writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FORINLOOP.HANDLES[4].get(obj));
        }

    /**
     * A second space at tag 4 comes before the child at tag 5, so this layout cannot be swapped
     * with the for-in writer above.
     */
    private void write_javascript_tree_js_forofloop(JS.ForOfLoop obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[2].get(obj));
            writeSpace(4, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[3].get(obj));
            writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FOROFLOOP.HANDLES[4].get(obj));
        }

    /**
     * The two containers at tags 5 and 6 differ only by handle index. Swapping the handles swaps
     * which container is written under which tag.
     */
    private void write_javascript_tree_js_functioncall(JS.FunctionCall obj) {
            writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[0].get(obj));
            writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[1].get(obj));
            writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[2].get(obj));
            writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[3].get(obj));
            writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[4].get(obj));
            writeContainer(6, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[5].get(obj));
            writeTypeRef(7, (JavaType.Method) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL.HANDLES[6].get(obj));
        }

    /**
     * Each writer emits field numbers starting at 1 with no gaps, and field n is always read
     * through HANDLES[n - 1]. If the number and the index drift apart, a value is written under
     * another field's number. The numbers are part of the output, so renumbering or reordering
     * changes the encoded form of the node. The suppression silences the IDE's data-flow
     * inspection on these casts, since any reference value read here may be null.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_functiontype(JS.FunctionType node) {
        // Every writer in this class begins with the same three fields: id, prefix space and
        // markers. Keeping this shared head means fields 1 to 3 mean the same thing for every node
        // type.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[0].get(node));
        // The cast to Object only satisfies the call. No type is checked at this point, so
        // whatever the handle returns is passed straight to writeSpace.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[2].get(node));
        // The raw List cast does not check element types. Each element is only dealt with inside
        // writeTreeList.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[6].get(node));
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[7].get(node));
        // The type is written through writeTypeRef, not as a tree child. Wherever a writer here
        // has a type field, it comes last.
        writeTypeRef(9, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE.HANDLES[8].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_import(JS.Import node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[4].get(node));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[5].get(node));
        // Fields 5 and 7 are both tree children, as are the left-padded fields 6 and 8. Swapping
        // handles between two fields of the same kind would still compile and run, but it would
        // silently exchange their values in the output.
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[6].get(node));
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORT.HANDLES[7].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importattribute(JS.ImportAttribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importattributes(JS.ImportAttributes node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[2].get(node));
        // The raw Enum cast accepts a constant of any enum class. The concrete enum is not checked
        // here.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importclause(JS.ImportClause node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[2].get(node));
        // This field is read as a primitive boolean. Unlike the reference fields, it can never be
        // null and has no absent state to encode.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE.HANDLES[5].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importspecifier(JS.ImportSpecifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER.HANDLES[5].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importtype(JS.ImportType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[4].get(node));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPE.HANDLES[7].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_importtypeattributes(JS.ImportTypeAttributes node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[4].get(node));
        // This is a second space field, separate from the prefix at field 2. Both go through
        // writeSpace, so only the number tells them apart.
        writeSpace(6, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES.HANDLES[5].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_indexsignaturedeclaration(JS.IndexSignatureDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[4].get(node));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION.HANDLES[6].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_indexedaccesstype(JS.IndexedAccessType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE.HANDLES[5].get(node));
    }

    /**
     * A nested node type has its own handle set, and its numbering restarts at 1. Fields of the
     * enclosing node are not repeated here, and the nested writer emits only its own fields.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_indexedaccesstype_indextype(JS.IndexedAccessType.IndexType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_infertype(JS.InferType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INFERTYPE.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_intersection(JS.Intersection node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[2].get(node));
        // This field is a plain list of right-padded elements. Unlike a JContainer, it carries no
        // space of its own before the elements. It therefore goes through writeRightPaddedList
        // rather than writeContainer.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_INTERSECTION.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_literaltype(JS.LiteralType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_LITERALTYPE.HANDLES[4].get(node));
    }

    /**
     * This is the longest writer in the class, with ten fields. It mixes four left-padded fields,
     * a tree child, a container and the type, and their numbers must follow handle order exactly.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_mappedtype(JS.MappedType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[3].get(node));
        // Fields 4 and 5 are both left-padded, as are fields 7 and 8. Swapping either pair would
        // go unnoticed by the compiler and at run time. Only the encoded output would show the
        // change.
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[5].get(node));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[6].get(node));
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[7].get(node));
        writeContainer(9, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[8].get(node));
        writeTypeRef(10, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE.HANDLES[9].get(node));
    }

    /**
     * Both fields after the head are right-padded and are written in handle order. The numbering
     * restarts at 1 because this is a nested node type.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_mappedtype_keysremapping(JS.MappedType.KeysRemapping node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.HANDLES[4].get(node));
    }

    /**
     * The numbering restarts at 1 for this nested type as well. The tree child at field 4 is
     * written before the left-padded field 5, which follows handle order.
     */
    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_mappedtype_parameter(JS.MappedType.Parameter node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER.HANDLES[4].get(node));
    }

    @SuppressWarnings("DataFlowIssue")
    private void write_javascript_tree_js_namedexports(JS.NamedExports node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS.HANDLES[4].get(node));
    }

    /**
     * Writes the three fields every node here shares, then the import container as field 4 and the
     * type as field 5.
     */
    private void write_javascript_tree_js_namedimports(JS.NamedImports value) {
        // Every method starts with the same three fields: UUID at 1, space at 2, markers at 3.
        // Values from later handles follow from 4 onward.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[0].get(value));
        // VarHandle.get is signature-polymorphic, so the cast sets the call-site return type.
        // Casting to Object accepts any field type at HANDLES[1]. A narrower cast would throw
        // ClassCastException if the handle's field type did not match.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[2].get(value));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_namespacedeclaration(JS.NamespaceDeclaration value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[2].get(value));
        // The List is a raw type here, so its element type is not checked at this call. Whatever
        // the handle at index 3 returns goes to writeTreeList unchecked.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[3].get(value));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[4].get(value));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[5].get(value));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION.HANDLES[6].get(value));
    }

    /**
     * Two tree lists (4, 5) appear back to back with the same Java type. Swapping their handle
     * indexes compiles and runs unchanged but exchanges the two lists under their field numbers.
     */
    private void write_javascript_tree_js_objectbindingpattern(JS.ObjectBindingPattern value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[2].get(value));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[3].get(value));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[4].get(value));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[5].get(value));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[6].get(value));
        // Field 8 is the last one for this type, read from HANDLES[7]. The proxy array must hold
        // at least eight handles or this index throws.
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN.HANDLES[7].get(value));
    }

    private void write_javascript_tree_js_propertyassignment(JS.PropertyAssignment value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[2].get(value));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[3].get(value));
        // The enum is passed as a raw Enum, so any constant type from HANDLES[4] is accepted.
        // Field 5 sits between the right-padded name and the tree child.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[4].get(value));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT.HANDLES[5].get(value));
    }

    private void write_javascript_tree_js_satisfiesexpression(JS.SatisfiesExpression value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[3].get(value));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[4].get(value));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION.HANDLES[5].get(value));
    }

    /**
     * This type has no type field. It ends after the right-padded list at field 5.
     */
    private void write_javascript_tree_js_scopedvariabledeclarations(JS.ScopedVariableDeclarations value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[2].get(value));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[3].get(value));
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS.HANDLES[4].get(value));
    }

    /**
     * The shebang's text goes out with writeString as field 4. This is the only string field among
     * these types.
     */
    private void write_javascript_tree_js_shebang(JS.Shebang value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SHEBANG.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SHEBANG.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SHEBANG.HANDLES[2].get(value));
        writeString(4, (String) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SHEBANG.HANDLES[3].get(value));
    }

    private void write_javascript_tree_js_spread(JS.Spread value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_SPREAD.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_statementexpression(JS.StatementExpression value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION.HANDLES[2].get(value));
        // Only one field follows the shared three, so HANDLES needs just four entries for this
        // type.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION.HANDLES[3].get(value));
    }

    private void write_javascript_tree_js_taggedtemplateexpression(JS.TaggedTemplateExpression value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[2].get(value));
        // The right-padded value is field 4, ahead of the container at 5. This ordering differs
        // from TemplateExpression below, where the tree child comes first.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[3].get(value));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[4].get(value));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[5].get(value));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION.HANDLES[6].get(value));
    }

    private void write_javascript_tree_js_templateexpression(JS.TemplateExpression value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[3].get(value));
        writeRightPaddedList(5, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[4].get(value));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION.HANDLES[5].get(value));
    }

    /**
     * Span is a nested type with its own handle set. Its two tree children (4, 5) share a Java
     * type, so their order is fixed only by handle index.
     */
    private void write_javascript_tree_js_templateexpression_span(JS.TemplateExpression.Span value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[3].get(value));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_tuple(JS.Tuple value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[2].get(value));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TUPLE.HANDLES[4].get(value));
    }

    /**
     * Two left-padded fields (5 and 7) are separated by a tree child at 6. Each must keep its own
     * handle index, or the two values trade field numbers without any compile error.
     */
    private void write_javascript_tree_js_typedeclaration(JS.TypeDeclaration value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[2].get(value));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[3].get(value));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[4].get(value));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[5].get(value));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[6].get(value));
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION.HANDLES[7].get(value));
    }

    private void write_javascript_tree_js_typeinfo(JS.TypeInfo value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEINFO.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEINFO.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEINFO.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEINFO.HANDLES[3].get(value));
    }

    private void write_javascript_tree_js_typeliteral(JS.TypeLiteral value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPELITERAL.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_typeof(JS.TypeOf value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[3].get(value));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOF.HANDLES[4].get(value));
    }

    private void write_javascript_tree_js_typeoperator(JS.TypeOperator value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[2].get(value));
        // The enum here is field 4, directly after the shared fields. In PropertyAssignment the
        // enum is field 5, so enum positions are not uniform across types.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[3].get(value));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR.HANDLES[4].get(value));
    }

    /**
     * Like TypeDeclaration, this has two left-padded fields (4 and 6) around a tree child. The
     * type is field 7.
     */
    private void write_javascript_tree_js_typepredicate(JS.TypePredicate value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[2].get(value));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[3].get(value));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[4].get(value));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[5].get(value));
        writeTypeRef(7, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE.HANDLES[6].get(value));
    }

    /**
     * The container is field 5, between the tree child at 4 and the type at 6.
     */
    private void write_javascript_tree_js_typequery(JS.TypeQuery value) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[0].get(value));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[1].get(value));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[2].get(value));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[3].get(value));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[4].get(value));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPEQUERY.HANDLES[5].get(value));
    }

    /**
     * Each cast on get is needed because VarHandle.get is signature-polymorphic: the cast sets the
     * call's return type. A handle whose field does not fit the cast fails only when the call
     * runs, not at compile time.
     */
    private void write_javascript_tree_js_typetreeexpression(JS.TypeTreeExpression node) {
        // Fields 1 to 3 (uuid, space, markers) are the same in every type here except the two
        // source-file types, where the charset takes field 2 and the rest move down.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION.HANDLES[3].get(node));
    }

    private void write_javascript_tree_js_union(JS.Union node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[2].get(node));
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_UNION.HANDLES[4].get(node));
    }

    private void write_javascript_tree_js_void(JS.Void node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_VOID.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_VOID.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_VOID.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_VOID.HANDLES[3].get(node));
    }

    private void write_javascript_tree_js_withstatement(JS.WithStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT.HANDLES[4].get(node));
    }

    private void write_javascript_tree_jsx_attribute(JSX.Attribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE.HANDLES[4].get(node));
    }

    private void write_javascript_tree_jsx_embeddedexpression(JSX.EmbeddedExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION.HANDLES[3].get(node));
    }

    private void write_javascript_tree_jsx_namespacedname(JSX.NamespacedName node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME.HANDLES[4].get(node));
    }

    private void write_javascript_tree_jsx_spreadattribute(JSX.SpreadAttribute node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[2].get(node));
        // A second space is written as field 4, apart from the space at field 2. Each keeps its
        // own handle and number.
        writeSpace(4, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE.HANDLES[4].get(node));
    }

    /**
     * Largest layout here, with 11 fields. Four separate spaces (2, 6, 8, 11) each come from their
     * own handle. Moving one changes which whitespace is written under which number.
     */
    private void write_javascript_tree_jsx_tag(JSX.Tag node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[4].get(node));
        writeSpace(6, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[5].get(node));
        // Right-padded list at 7 and tree list at 9 use different writers. Keep each list with its
        // own writer, because their element forms differ.
        writeRightPaddedList(7, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[6].get(node));
        writeSpace(8, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[7].get(node));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[8].get(node));
        writeLeftPadded(10, (JLeftPadded) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[9].get(node));
        writeSpace(11, (Object) GeneratedTreeProxies.VH_JAVASCRIPT_TREE_JSX_TAG.HANDLES[10].get(node));
    }

    private void write_jcl_tree_jcl_comment(Jcl.Comment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMMENT.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_compilationunit(Jcl.CompilationUnit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[0].get(node));
        // The charset is read as Object and written as its toString() text. When it is null, field
        // 2 is left out entirely and the next write still uses 3, so a missing charset shows as a
        // gap in the numbers rather than as an empty string.
        Object charset = (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[1].get(node);
        if (charset != null) {
            writeString(2, charset.toString());
        }
        // File attributes are field 3 here, ahead of the space and markers. Json.Document writes
        // them at 8, after the checksum. Layouts belong to each type and cannot be copied from one
        // to another.
        writeFileAttributes(3, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[3].get(node));
        writeMarkers(5, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[4].get(node));
        // Written after markers as field 6. This string is separate from the charset text, which
        // takes field 2 only when present.
        writeString(6, (String) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[5].get(node));
        // The (boolean) cast asks get for a primitive, so this field is always written. There is
        // no skipped case for it as there is for the charset.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[7].get(node));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[8].get(node));
        writeSpace(10, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_COMPILATIONUNIT.HANDLES[9].get(node));
    }

    private void write_jcl_tree_jcl_controlm(Jcl.ControlM node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_CONTROLM.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_CONTROLM.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_CONTROLM.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_CONTROLM.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_datadefinitionstream(Jcl.DataDefinitionStream node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_DATADEFINITIONSTREAM.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_DATADEFINITIONSTREAM.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_DATADEFINITIONSTREAM.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_DATADEFINITIONSTREAM.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_jclstatement(Jcl.JclStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_JCLSTATEMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_JCLSTATEMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_JCLSTATEMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_JCLSTATEMENT.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_jes2(Jcl.Jes2 node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES2.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES2.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES2.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES2.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_jes3(Jcl.Jes3 node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES3.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES3.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES3.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_JES3.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_unknown(Jcl.Unknown node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_UNKNOWN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_UNKNOWN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_UNKNOWN.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_JCL_TREE_JCL_UNKNOWN.HANDLES[3].get(node));
    }

    private void write_jcl_tree_jcl_word(Jcl.Word node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JCL_TREE_JCL_WORD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JCL_TREE_JCL_WORD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JCL_TREE_JCL_WORD.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_JCL_TREE_JCL_WORD.HANDLES[3].get(node));
    }

    private void write_json_tree_json_array(Json.Array node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_ARRAY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_ARRAY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_ARRAY.HANDLES[2].get(node));
        // Json containers use the generic right-padded writers, where JS.Union and JSX.Tag use
        // writeRightPaddedList. Keep the writer that matches each type when editing.
        writeGenericRightPaddedList(4, (List) GeneratedTreeProxies.VH_JSON_TREE_JSON_ARRAY.HANDLES[3].get(node));
    }

    private void write_json_tree_json_document(Json.Document node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[0].get(node));
        // Same charset rule as Jcl.CompilationUnit: null leaves out field 2 and the numbering does
        // not close up.
        Object charset = (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[1].get(node);
        if (charset != null) {
            writeString(2, charset.toString());
        }
        writeSpace(3, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[4].get(node));
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[5].get(node));
        // The checksum goes in before the file attributes in this type, the reverse of
        // Jcl.CompilationUnit.
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[6].get(node));
        writeFileAttributes(8, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[7].get(node));
        // The document's single root value is written as one tree child at field 9, after all
        // file-level fields.
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[8].get(node));
        writeSpace(10, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_DOCUMENT.HANDLES[9].get(node));
    }

    private void write_json_tree_json_empty(Json.Empty node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_EMPTY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_EMPTY.HANDLES[1].get(node));
        // Only the three common fields exist for this type, so nothing follows the markers.
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_EMPTY.HANDLES[2].get(node));
    }

    private void write_json_tree_json_identifier(Json.Identifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_IDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_IDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_IDENTIFIER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_JSON_TREE_JSON_IDENTIFIER.HANDLES[3].get(node));
    }

    private void write_json_tree_json_jsonobject(Json.JsonObject node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_JSONOBJECT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_JSONOBJECT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_JSONOBJECT.HANDLES[2].get(node));
        writeGenericRightPaddedList(4, (List) GeneratedTreeProxies.VH_JSON_TREE_JSON_JSONOBJECT.HANDLES[3].get(node));
    }

    private void write_json_tree_json_literal(Json.Literal node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[3].get(node));
        // The source text (field 4) and the value (field 5) are written separately. Neither is
        // derived from the other here, and the value goes through writeLiteralValue as an Object.
        writeLiteralValue(5, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_LITERAL.HANDLES[4].get(node));
    }

    private void write_json_tree_json_member(Json.Member node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[2].get(node));
        // The key is passed as Object to writeGenericRightPadded, not cast to JRightPadded as in
        // the JS and JSX writers.
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_JSON_TREE_JSON_MEMBER.HANDLES[4].get(node));
    }

    // Each write_* method writes one node's fields, numbered from 1 in wire
    // order, with the type-specific writeX call.

    private void write_kotlin_tree_k_annotatedexpression(K.AnnotatedExpression node) {
        // Field n always comes from HANDLES[n - 1], and field 1 is always the UUID. A wrong number
        // or handle index still compiles, because every value goes through a cast, but the value
        // lands under the wrong field.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATEDEXPRESSION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATEDEXPRESSION.HANDLES[1].get(node));
        writeTreeList(3, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATEDEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATEDEXPRESSION.HANDLES[3].get(node));
    }

    /**
     * Here a Space takes field 2 and pushes Markers to 3, unlike AnnotatedExpression where Markers
     * is field 2. Each type numbers its fields by its own layout, not a shared one.
     */
    private void write_kotlin_tree_k_annotationtype(K.AnnotationType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_ANNOTATIONTYPE.HANDLES[4].get(node));
    }

    /**
     * Binary has two Space fields, 2 and 7, and two tree children, 4 and 6. Swapping either pair
     * compiles but writes each value under the other's number.
     */
    private void write_kotlin_tree_k_binary(K.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[6].get(node));
        // The JavaType goes through writeTypeRef rather than writeTreeChild. ListLiteral,
        // StringTemplate and This also end with a type written this way.
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_BINARY.HANDLES[7].get(node));
    }

    /**
     * Like Constructor, MethodDeclaration and DelegatedSuperType, this layout has no leading
     * Space, so Markers is field 2.
     */
    private void write_kotlin_tree_k_classdeclaration(K.ClassDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CLASSDECLARATION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CLASSDECLARATION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CLASSDECLARATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CLASSDECLARATION.HANDLES[3].get(node));
    }

    /**
     * This is the widest layout here, with 14 fields; field 5 is the only one that may be left
     * out.
     */
    private void write_kotlin_tree_k_compilationunit(K.CompilationUnit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[1].get(node));
        writeSpace(3, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[3].get(node));
        // The encoding is read as a plain Object and written as its toString text, so no type
        // check is made on the value.
        Object __encoding = (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[4].get(node);
        // A null encoding leaves field 5 out entirely rather than writing an empty string. Field 6
        // keeps its fixed number either way, so the numbering after it never shifts.
        if (__encoding != null) {
            writeString(5, __encoding.toString());
        }
        writeFileAttributes(6, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[6].get(node));
        // The (boolean) cast sets the return type of the signature-polymorphic get, so the handle
        // yields a primitive. A value that cannot convert to boolean fails at run time here.
        writeBoolean(8, (boolean) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[7].get(node));
        writeChecksum(9, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[8].get(node));
        writeTreeList(10, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[9].get(node));
        writeRightPadded(11, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[10].get(node));
        // Fields 12 and 13 are both right-padded lists read from adjacent handles. Only the index
        // keeps them apart, so exchanging the two calls would swap their contents silently.
        writeRightPaddedList(12, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[11].get(node));
        writeRightPaddedList(13, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[12].get(node));
        writeSpace(14, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_COMPILATIONUNIT.HANDLES[13].get(node));
    }

    private void write_kotlin_tree_k_constructor(K.Constructor node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTOR.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTOR.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTOR.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTOR.HANDLES[3].get(node));
    }

    private void write_kotlin_tree_k_constructorinvocation(K.ConstructorInvocation node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION.HANDLES[4].get(node));
    }

    private void write_kotlin_tree_k_delegatedsupertype(K.DelegatedSuperType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE.HANDLES[4].get(node));
    }

    private void write_kotlin_tree_k_destructuringdeclaration(K.DestructuringDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION.HANDLES[4].get(node));
    }

    /**
     * ExpressionStatement has only an id and one child, with no Space or Markers, so the child is
     * field 2.
     */
    private void write_kotlin_tree_k_expressionstatement(K.ExpressionStatement node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_EXPRESSIONSTATEMENT.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_EXPRESSIONSTATEMENT.HANDLES[1].get(node));
    }

    private void write_kotlin_tree_k_functiontype(K.FunctionType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[2].get(node));
        // Fields 4 and 5 are two tree lists in a row. Their order depends on the handle index
        // alone.
        writeTreeList(4, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[4].get(node));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[6].get(node));
        writeSpace(8, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[7].get(node));
        writeRightPadded(9, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE.HANDLES[8].get(node));
    }

    private void write_kotlin_tree_k_functiontype_parameter(K.FunctionType.Parameter node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER.HANDLES[3].get(node));
    }

    private void write_kotlin_tree_k_listliteral(K.ListLiteral node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_LISTLITERAL.HANDLES[4].get(node));
    }

    private void write_kotlin_tree_k_methoddeclaration(K.MethodDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_METHODDECLARATION.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_METHODDECLARATION.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_METHODDECLARATION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_METHODDECLARATION.HANDLES[3].get(node));
    }

    private void write_kotlin_tree_k_multiannotationtype(K.MultiAnnotationType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[3].get(node));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE.HANDLES[4].get(node));
    }

    private void write_kotlin_tree_k_property(K.Property node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[6].get(node));
        writeRightPadded(8, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_PROPERTY.HANDLES[7].get(node));
    }

    /**
     * Return also writes no Space or Markers; its two children are fields 2 and 3.
     */
    private void write_kotlin_tree_k_return(K.Return node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_RETURN.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_RETURN.HANDLES[1].get(node));
        writeTreeChild(3, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_RETURN.HANDLES[2].get(node));
    }

    private void write_kotlin_tree_k_spreadargument(K.SpreadArgument node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_SPREADARGUMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_SPREADARGUMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_SPREADARGUMENT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_SPREADARGUMENT.HANDLES[3].get(node));
    }

    /**
     * StatementExpression has the same two-field layout as ExpressionStatement: an id, then the
     * child as field 2.
     */
    private void write_kotlin_tree_k_statementexpression(K.StatementExpression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STATEMENTEXPRESSION.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STATEMENTEXPRESSION.HANDLES[1].get(node));
    }

    private void write_kotlin_tree_k_stringtemplate(K.StringTemplate node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE.HANDLES[5].get(node));
    }

    private void write_kotlin_tree_k_stringtemplate_expression(K.StringTemplate.Expression node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[4].get(node));
        // This boolean is read as a primitive through the cast, as in CompilationUnit. It is the
        // last field, after the second Space at field 5.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION.HANDLES[5].get(node));
    }

    private void write_kotlin_tree_k_this(K.This node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_THIS.HANDLES[4].get(node));
    }

    /**
     * This writes the nine TypeAlias fields as numbers 1 to 9, one per handle.
     */
    private void write_kotlin_tree_k_typealias(K.TypeAlias node) {
        // Each write pairs field number n with HANDLES[n - 1], and numbers run from 1 without gaps
        // in handle order. Reordering handles in GeneratedTreeProxies without renumbering here
        // swaps which value lands under which number.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[3].get(node));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[5].get(node));
        writeContainer(7, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[6].get(node));
        writeLeftPadded(8, (JLeftPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[7].get(node));
        writeTypeRef(9, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEALIAS.HANDLES[8].get(node));
    }

    private void write_kotlin_tree_k_typeconstraints(K.TypeConstraints node) {
        // This type has no space handle, so markers is field 2 here while it is field 3 in
        // TypeAlias. Field numbers only have meaning within one node type.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPECONSTRAINTS.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPECONSTRAINTS.HANDLES[1].get(node));
        writeContainer(3, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPECONSTRAINTS.HANDLES[2].get(node));
    }

    private void write_kotlin_tree_k_typeparameterexpression(K.TypeParameterExpression node) {
        // Only an id and one child are written, so the second handle is field 2 and nothing else
        // follows.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEPARAMETEREXPRESSION.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_TYPEPARAMETEREXPRESSION.HANDLES[1].get(node));
    }

    private void write_kotlin_tree_k_unary(K.Unary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[2].get(node));
        writeLeftPadded(4, (JLeftPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_UNARY.HANDLES[5].get(node));
    }

    private void write_kotlin_tree_k_when(K.When node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHEN.HANDLES[5].get(node));
    }

    private void write_kotlin_tree_k_whenbranch(K.WhenBranch node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[3].get(node));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_KOTLIN_TREE_K_WHENBRANCH.HANDLES[4].get(node));
    }

    private void write_properties_tree_properties_comment(Properties.Comment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[0].get(node));
        // In properties nodes, field 2 is a string rather than a space, which again shows that a
        // number's meaning depends on the node type.
        writeString(2, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[2].get(node));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_COMMENT.HANDLES[4].get(node));
    }

    private void write_properties_tree_properties_entry(Properties.Entry node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[4].get(node));
        writeEnum(6, (Enum) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[5].get(node));
        // nullable composite, written length-delimited when present
        {
            Object _v = (Object) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_ENTRY.HANDLES[6].get(node);
            // A null composite writes neither key nor length, so field 7 is simply absent and
            // absence is how null is recorded.
            if (_v != null) {
                // Field 7 is keyed as length-delimited, so the key must be followed directly by
                // the length slot reserved on the next line; nothing may be written between them.
                writeFieldKey(7, 2);
                // The composite's size is unknown until it has been written, so a slot is reserved
                // now and filled in once the bytes exist.
                int _lenPos = out.reserveInt32();
                // The start is taken after the reserved slot, so the stored length counts only the
                // composite's own bytes. For example, a composite that writes 12 bytes stores 12,
                // not 12 plus the slot's width.
                int _start = out.position();
                writeComposite(_v);
                // This backfills the slot with the composite's byte count. If writeComposite
                // throws, the slot is never filled, so the output is only complete once this line
                // has run.
                out.writeInt32At(_lenPos, out.position() - _start);
            }
        }
    }

    private void write_properties_tree_properties_file(Properties.File node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[2].get(node));
        {
            Object _v = (Object) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[3].get(node);
            // Null writes nothing for field 4, so a missing field stands for null. A non-null
            // value is kept only as its toString text, and any state not in that text is not
            // written.
            if (_v != null) {
                writeString(4, _v.toString());
            }
        }
        writeTreeList(5, (List) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[6].get(node));
        // The boolean cast sets the call-site type of the signature-polymorphic VarHandle get, so
        // the field is read as a primitive. If the handle yields anything not convertible to
        // boolean, the get throws.
        writeBoolean(8, (boolean) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[7].get(node));
        writeFileAttributes(9, (Object) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[8].get(node));
        writeChecksum(10, (Object) GeneratedTreeProxies.VH_PROPERTIES_TREE_PROPERTIES_FILE.HANDLES[9].get(node));
    }

    private void write_protobuf_tree_proto_block(Proto.Block node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[2].get(node));
        // The elements go through the generic right-padded list writer rather than writeTreeList,
        // so they are written with their padding.
        writeGenericRightPaddedList(4, (List) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_BLOCK.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_constant(Proto.Constant node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[2].get(node));
        writeLiteralValue(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_CONSTANT.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_document(Proto.Document node) {
        // Document follows its handle order, not a shared layout: the nullable value at HANDLES[1]
        // is field 2, and file attributes come before space and markers.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[0].get(node));
        {
            Object _v = (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[1].get(node);
            // As in the properties file writer, a null value leaves field 2 absent, and a non-null
            // value is kept only as its toString text.
            if (_v != null) {
                writeString(2, _v.toString());
            }
        }
        writeFileAttributes(3, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[2].get(node));
        writeSpace(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[3].get(node));
        writeMarkers(5, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[5].get(node));
        // The boolean cast fixes the get's return type at this call site, as for the properties
        // file flag.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[6].get(node));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[7].get(node));
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[8].get(node));
        writeGenericRightPaddedList(10, (List) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[9].get(node));
        writeSpace(11, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_DOCUMENT.HANDLES[10].get(node));
    }

    private void write_protobuf_tree_proto_empty(Proto.Empty node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EMPTY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EMPTY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EMPTY.HANDLES[2].get(node));
    }

    private void write_protobuf_tree_proto_enum(Proto.Enum node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUM.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_enumfield(Proto.EnumField node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[2].get(node));
        // The value is passed as Object to the generic right-padded writer, so no cast to
        // JRightPadded is made here.
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[4].get(node));
        writeGenericContainer(6, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ENUMFIELD.HANDLES[5].get(node));
    }

    private void write_protobuf_tree_proto_extend(Proto.Extend node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTEND.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_extensionname(Proto.ExtensionName node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTENSIONNAME.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTENSIONNAME.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTENSIONNAME.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_EXTENSIONNAME.HANDLES[3].get(node));
    }

    private void write_protobuf_tree_proto_field(Proto.Field node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[4].get(node));
        writeGenericRightPadded(6, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[6].get(node));
        writeGenericContainer(8, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FIELD.HANDLES[7].get(node));
    }

    private void write_protobuf_tree_proto_fullidentifier(Proto.FullIdentifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_group(Proto.Group node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[4].get(node));
        writeGenericRightPadded(6, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_GROUP.HANDLES[7].get(node));
    }

    private void write_protobuf_tree_proto_identifier(Proto.Identifier node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IDENTIFIER.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IDENTIFIER.HANDLES[3].get(node));
    }

    /**
     * Each field number is the handle index plus one. Every node type starts with the same header
     * in the same order: uuid at 1, prefix space at 2, markers at 3. Node-specific fields follow
     * from 4. Reordering these calls or renumbering them changes the layout a reader expects, even
     * if the values are unchanged.
     */
    private void write_protobuf_tree_proto_import(Proto.Import node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[3].get(node));
        writeGenericRightPadded(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_IMPORT.HANDLES[4].get(node));
    }

    /**
     * The keyword node has only the common header plus its text at field 4.
     */
    private void write_protobuf_tree_proto_keyword(Proto.Keyword node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_KEYWORD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_KEYWORD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_KEYWORD.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_KEYWORD.HANDLES[3].get(node));
    }

    /**
     * Four right-padded values take fields 4 to 7, in handle order 3 to 6. They are followed by a
     * tree child at 8 and a container at 9. These values share one writer, so only their field
     * numbers tell them apart.
     */
    private void write_protobuf_tree_proto_mapfield(Proto.MapField node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[3].get(node));
        writeGenericRightPadded(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[4].get(node));
        writeGenericRightPadded(6, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[5].get(node));
        writeGenericRightPadded(7, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[7].get(node));
        writeGenericContainer(9, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MAPFIELD.HANDLES[8].get(node));
    }

    private void write_protobuf_tree_proto_message(Proto.Message node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_MESSAGE.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_oneof(Proto.OneOf node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_ONEOF.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_option(Proto.Option node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTION.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_optiondeclaration(Proto.OptionDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION.HANDLES[4].get(node));
    }

    /**
     * The package node has only the header and a single tree child at 4.
     */
    private void write_protobuf_tree_proto_package(Proto.Package node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PACKAGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PACKAGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PACKAGE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PACKAGE.HANDLES[3].get(node));
    }

    private void write_protobuf_tree_proto_primitive(Proto.Primitive node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PRIMITIVE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PRIMITIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PRIMITIVE.HANDLES[2].get(node));
        // The enum value is passed through the raw Enum type, so this method accepts any enum
        // constant the field holds.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_PRIMITIVE.HANDLES[3].get(node));
    }

    private void write_protobuf_tree_proto_range(Proto.Range node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[2].get(node));
        writeGenericRightPadded(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RANGE.HANDLES[4].get(node));
    }

    /**
     * The reserved node has only the header and one generic container at 4.
     */
    private void write_protobuf_tree_proto_reserved(Proto.Reserved node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RESERVED.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RESERVED.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RESERVED.HANDLES[2].get(node));
        writeGenericContainer(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RESERVED.HANDLES[3].get(node));
    }

    /**
     * This node has five tree children at fields 4 to 8, all written through writeTreeChild. Their
     * meaning comes only from their position.
     */
    private void write_protobuf_tree_proto_rpc(Proto.Rpc node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPC.HANDLES[7].get(node));
    }

    private void write_protobuf_tree_proto_rpcinout(Proto.RpcInOut node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[3].get(node));
        writeGenericRightPadded(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_RPCINOUT.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_service(Proto.Service node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SERVICE.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_stringliteral(Proto.StringLiteral node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[2].get(node));
        // The boolean flag at 4 always precedes the string value at 5. Both are written on every
        // call.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_STRINGLITERAL.HANDLES[4].get(node));
    }

    private void write_protobuf_tree_proto_syntax(Proto.Syntax node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[2].get(node));
        // This second space at 4 is separate from the prefix space at 2. It is written before the
        // right-padded value at 5.
        writeSpace(4, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[3].get(node));
        writeGenericRightPadded(5, (Object) GeneratedTreeProxies.VH_PROTOBUF_TREE_PROTO_SYNTAX.HANDLES[4].get(node));
    }

    private void write_python_tree_py_async(Py.Async node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ASYNC.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ASYNC.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ASYNC.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ASYNC.HANDLES[3].get(node));
    }

    private void write_python_tree_py_await(Py.Await node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[3].get(node));
        // The type reference at 5 follows the awaited expression at 4.
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_AWAIT.HANDLES[4].get(node));
    }

    private void write_python_tree_py_binary(Py.Binary node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[3].get(node));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[4].get(node));
        // This space sits between the left-padded operator at 5 and the right operand at 7. It is
        // distinct from the prefix at 2, so the three writes must stay in this order.
        writeSpace(6, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[6].get(node));
        // The type reference closes the node at 8 and goes through writeTypeRef, not
        // writeTreeChild.
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_BINARY.HANDLES[7].get(node));
    }

    private void write_python_tree_py_chainedassignment(Py.ChainedAssignment node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[2].get(node));
        // The right-padded list at 4 comes before the single tree child at 5. A type reference
        // closes the node at 6.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT.HANDLES[5].get(node));
    }

    private void write_python_tree_py_collectionliteral(Py.CollectionLiteral node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[2].get(node));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[3].get(node));
        // The enum at 4 is written before the container at 5. This container uses the typed
        // writeContainer, while other node types here use writeGenericContainer.
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COLLECTIONLITERAL.HANDLES[5].get(node));
    }

    /**
     * This node type has the most fields: eleven, numbered 1 to 11. Field 4 is the only one that
     * may be left out. Everything from 5 onward is written on every call in fixed order.
     */
    private void write_python_tree_py_compilationunit(Py.CompilationUnit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[2].get(node));
        // The source path is read as a plain Object and written as its toString form. When it is
        // null, field 4 is skipped entirely rather than written empty, so a reader must treat an
        // absent field 4 as a null path. Every later field keeps its own number.
        Object sourcePath = (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[3].get(node);
        if (sourcePath != null) {
            writeString(4, sourcePath.toString());
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[4].get(node));
        // Field 6 is a String cast straight from the handle, unlike the source path above. It is
        // passed on as it comes, with no null check here.
        writeString(6, (String) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[5].get(node));
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[6].get(node));
        // The checksum and the file attributes above go through their own writers and are typed
        // only as Object here. Any null handling for them happens inside those writers.
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[7].get(node));
        writeRightPaddedList(9, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[8].get(node));
        // There are two separate right-padded lists, at 9 and 10. Swapping the two calls would
        // swap their meaning on the reading side, because both have the same shape.
        writeRightPaddedList(10, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[9].get(node));
        // A trailing space is written last, as field 11, after both lists.
        writeSpace(11, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPILATIONUNIT.HANDLES[10].get(node));
    }

    /**
     * Each write passes a tag that is always the handle index plus one, and numbering restarts at
     * 1 in every method. A field added, removed or moved in the proxy's handle order must be
     * matched by the same change here, or values go out under the wrong tag or fail their cast.
     */
    private void write_python_tree_py_comprehensionexpression(Py.ComprehensionExpression obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[0].get(obj));
        // The prefix space is read through an Object cast, so the handle's declared type is not
        // checked at this point, unlike the typed fields that follow.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[2].get(obj));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[4].get(obj));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[5].get(obj));
        // A second space follows the list at tag 7, so it is distinguished from the prefix at tag
        // 2 only by its tag and its place after the list.
        writeSpace(7, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[6].get(obj));
        // The type reference goes last, after all child nodes, at the highest tag of this node.
        writeTypeRef(8, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION.HANDLES[7].get(obj));
    }

    private void write_python_tree_py_comprehensionexpression_clause(Py.ComprehensionExpression.Clause obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[2].get(obj));
        // Clause mixes right-padded, plain child, left-padded and list fields in this order. Each
        // writer is picked by the field's wrapper kind, so swapping two of them breaks the cast
        // even when the tags stay the same.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[4].get(obj));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[5].get(obj));
        writeTreeList(7, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE.HANDLES[6].get(obj));
    }

    private void write_python_tree_py_comprehensionexpression_condition(Py.ComprehensionExpression.Condition obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION.HANDLES[2].get(obj));
        // Condition carries only the common header and one child, so tag 4 is its only content
        // field.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION.HANDLES[3].get(obj));
    }

    private void write_python_tree_py_del(Py.Del obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DEL.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DEL.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DEL.HANDLES[2].get(obj));
        // The deleted targets are written as one right-padded list under a single tag, not one tag
        // per element.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DEL.HANDLES[3].get(obj));
    }

    private void write_python_tree_py_dictliteral(Py.DictLiteral obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[2].get(obj));
        // The entries go out as one container under tag 4, ahead of the type reference.
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[3].get(obj));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_DICTLITERAL.HANDLES[4].get(obj));
    }

    private void write_python_tree_py_errorfrom(Py.ErrorFrom obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[3].get(obj));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_ERRORFROM.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_exceptiontype(Py.ExceptionType obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[2].get(obj));
        writeTypeRef(4, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[3].get(obj));
        // This field is read as a primitive boolean, so unlike the reference fields around it, it
        // has no null case here.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[4].get(obj));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXCEPTIONTYPE.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_expressionstatement(Py.ExpressionStatement obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONSTATEMENT.HANDLES[0].get(obj));
        // Only the id and the wrapped child are written, with no prefix or markers, so tag 2 is
        // the child here and not a space.
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONSTATEMENT.HANDLES[1].get(obj));
    }

    private void write_python_tree_py_expressiontypetree(Py.ExpressionTypeTree obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONTYPETREE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONTYPETREE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONTYPETREE.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_EXPRESSIONTYPETREE.HANDLES[3].get(obj));
    }

    private void write_python_tree_py_formattedstring(Py.FormattedString obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[2].get(obj));
        writeString(4, (String) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[3].get(obj));
        writeTreeList(5, (List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING.HANDLES[4].get(obj));
    }

    private void write_python_tree_py_formattedstring_value(Py.FormattedString.Value obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[2].get(obj));
        // Two right-padded fields follow at tags 4 and 5. They share a writer and a type and
        // differ only in tag and handle index, so swapping the two lines would go unnoticed by the
        // casts.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[3].get(obj));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[4].get(obj));
        // The enum sits between the padded fields and the child, at tag 6.
        writeEnum(6, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[5].get(obj));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE.HANDLES[6].get(obj));
    }

    private void write_python_tree_py_keyvalue(Py.KeyValue obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[2].get(obj));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_KEYVALUE.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_literaltype(Py.LiteralType obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[3].get(obj));
        writeTypeRef(5, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_LITERALTYPE.HANDLES[4].get(obj));
    }

    private void write_python_tree_py_matchcase(Py.MatchCase obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[3].get(obj));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_matchcase_pattern(Py.MatchCase.Pattern obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[2].get(obj));
        // The enum kind is written before the container at tag 5.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[3].get(obj));
        writeContainer(5, (JContainer) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MATCHCASE_PATTERN.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_multiimport(Py.MultiImport obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[2].get(obj));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[3].get(obj));
        // The boolean at tag 5 sits between the right-padded field and the container, so inserting
        // a field before it shifts every tag after it.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[4].get(obj));
        writeContainer(6, (JContainer) GeneratedTreeProxies.VH_PYTHON_TREE_PY_MULTIIMPORT.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_namedargument(Py.NamedArgument obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[3].get(obj));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_NAMEDARGUMENT.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_pass(Py.Pass obj) {
        // Pass has no fields beyond the common header of id, prefix and markers.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_PASS.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_PASS.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_PASS.HANDLES[2].get(obj));
    }

    private void write_python_tree_py_slice(Py.Slice obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[2].get(obj));
        // Three right-padded fields are written at tags 4, 5 and 6 in handle order. Their types
        // match, so only this order keeps them apart.
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[3].get(obj));
        writeRightPadded(5, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[4].get(obj));
        writeRightPadded(6, (JRightPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SLICE.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_specialparameter(Py.SpecialParameter obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[2].get(obj));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_SPECIALPARAMETER.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_star(Py.Star obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[2].get(obj));
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[3].get(obj));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[4].get(obj));
        writeTypeRef(6, (JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STAR.HANDLES[5].get(obj));
    }

    private void write_python_tree_py_statementexpression(Py.StatementExpression obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STATEMENTEXPRESSION.HANDLES[0].get(obj));
        // As with ExpressionStatement, only the id and the wrapped child are written, with the
        // child at tag 2.
        writeTreeChild(2, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_STATEMENTEXPRESSION.HANDLES[1].get(obj));
    }

    private void write_python_tree_py_trailingelsewrapper(Py.TrailingElseWrapper obj) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[0].get(obj));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[1].get(obj));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[2].get(obj));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[3].get(obj));
        // The left-padded field ends this node at tag 5, with no type reference after it.
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER.HANDLES[4].get(obj));
    }

    /**
     * Fields run id, prefix, markers, then the type's own parts, with the type reference last. The
     * left-padded value is field 5 and is read from HANDLES[4].
     */
    private void write_python_tree_py_typealias(Py.TypeAlias $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[3].get($t));
        writeLeftPadded(5, (JLeftPadded) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[4].get($t));
        writeTypeRef(6, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEALIAS.HANDLES[5].get($t));
    }
    private void write_python_tree_py_typehint(Py.TypeHint $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[3].get($t));
        writeTypeRef(5, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINT.HANDLES[4].get($t));
    }
    private void write_python_tree_py_typehintedexpression(Py.TypeHintedExpression $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[3].get($t));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[4].get($t));
        writeTypeRef(6, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION.HANDLES[5].get($t));
    }
    private void write_python_tree_py_uniontype(Py.UnionType $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[2].get($t));
        writeRightPaddedList(4, (java.util.List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[3].get($t));
        writeTypeRef(5, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_UNIONTYPE.HANDLES[4].get($t));
    }
    private void write_python_tree_py_variablescope(Py.VariableScope $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[2].get($t));
        writeEnum(4, (java.lang.Enum) GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[3].get($t));
        writeRightPaddedList(5, (java.util.List) GeneratedTreeProxies.VH_PYTHON_TREE_PY_VARIABLESCOPE.HANDLES[4].get($t));
    }
    private void write_python_tree_py_yieldfrom(Py.YieldFrom $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[3].get($t));
        writeTypeRef(5, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_PYTHON_TREE_PY_YIELDFROM.HANDLES[4].get($t));
    }
    /**
     * This layout differs from the tree types. There is no prefix space, so markers follow the
     * path at field 3, and checksum and file attributes take fields 4 and 5.
     */
    private void write_quark_quark(Quark $t) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[0].get($t));
        {
            // The path is kept as a plain Object and written through toString(). For example, a
            // path of src/a.sc is stored as that text.
            Object sourcePath = GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[1].get($t);
            // A null path writes nothing for field 2, so the field is absent rather than empty.
            // The markers still keep field 3.
            if (sourcePath != null) {
                writeString(2, sourcePath.toString());
            }
        }
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[2].get($t));
        writeChecksum(4, (Object) GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[3].get($t));
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_QUARK_QUARK.HANDLES[4].get($t));
    }
    private void write_scala_tree_s_alternative(S.Alternative $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_ALTERNATIVE.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_ALTERNATIVE.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_ALTERNATIVE.HANDLES[2].get($t));
        writeContainer(4, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_ALTERNATIVE.HANDLES[3].get($t));
    }
    private void write_scala_tree_s_annotatedexpression(S.AnnotatedExpression $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[3].get($t));
        writeSpace(5, GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[4].get($t));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[5].get($t));
        writeTypeRef(7, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_SCALA_TREE_S_ANNOTATEDEXPRESSION.HANDLES[6].get($t));
    }
    private void write_scala_tree_s_anonymousgiven(S.AnonymousGiven $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[2].get($t));
        writeTreeList(4, (java.util.List) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[3].get($t));
        writeTreeList(5, (java.util.List) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[4].get($t));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[5].get($t));
        writeLeftPadded(7, (JLeftPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_ANONYMOUSGIVEN.HANDLES[6].get($t));
    }
    private void write_scala_tree_s_binding(S.Binding $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[3].get($t));
        writeSpace(5, GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[4].get($t));
        writeTreeChild(6, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[5].get($t));
        writeTypeRef(7, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_SCALA_TREE_S_BINDING.HANDLES[6].get($t));
    }
    /**
     * Here the source path is field 4, after id, prefix and markers. The remaining source-file
     * fields run from 5 to 8, ahead of the padded element and the list at 9 and 10.
     */
    private void write_scala_tree_s_compilationunit(S.CompilationUnit $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[2].get($t));
        {
            // As with Quark, a null path leaves field 4 out of the stream, and any other value is
            // written as its toString() text.
            Object sourcePath = GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[3].get($t);
            if (sourcePath != null) {
                writeString(4, sourcePath.toString());
            }
        }
        writeFileAttributes(5, (Object) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[4].get($t));
        writeString(6, (String) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[5].get($t));
        // The boolean is cast from the handle's result. A null in that field would fail the
        // unboxing here, before anything else is written for this unit.
        writeBoolean(7, (boolean) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[6].get($t));
        writeChecksum(8, (Object) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[7].get($t));
        writeRightPadded(9, (JRightPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[8].get($t));
        writeRightPaddedList(10, (java.util.List) GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[9].get($t));
        // The space written last, at field 11, comes after the list.
        writeSpace(11, GeneratedTreeProxies.VH_SCALA_TREE_S_COMPILATIONUNIT.HANDLES[10].get($t));
    }
    private void write_scala_tree_s_export(S.Export $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[2].get($t));
        writeTreeChild(4, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[3].get($t));
        writeSpace(5, GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[4].get($t));
        writeContainer(6, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPORT.HANDLES[5].get($t));
    }
    /**
     * Only the id and the wrapped child are written. This type has no prefix or markers of its own
     * in the stream.
     */
    private void write_scala_tree_s_expressionstatement(S.ExpressionStatement $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPRESSIONSTATEMENT.HANDLES[0].get($t));
        writeTreeChild(2, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_EXPRESSIONSTATEMENT.HANDLES[1].get($t));
    }
    private void write_scala_tree_s_extensionmethods(S.ExtensionMethods $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[2].get($t));
        writeContainer(4, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[3].get($t));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_EXTENSIONMETHODS.HANDLES[4].get($t));
    }
    /**
     * Field 5 is not a tree part but an int written by hand. It is the only field in this file
     * that bypasses the typed write helpers.
     */
    private void write_scala_tree_s_for(S.For $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[2].get($t));
        writeContainer(4, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[3].get($t));
            {
                // The int is written as an unsigned varint, so it is kept only for values other
                // than zero. For example, 2 gives a key for field 5 followed by the varint 2, and
                // 0 gives no bytes at all.
                int enumeratorsKind = (int) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[4].get($t);
                // zero is the default and is left out of the stream
                if (enumeratorsKind != 0) {
                    // The key has to come before the raw varint. Without it, a reader would see a
                    // value with no field number in front of it.
                    writeFieldKey(5, 0);
                    out.writeUnsignedVarint(enumeratorsKind);
                }
            }
        // The boolean keeps field 6 even when field 5 was skipped. Keys stay fixed, so the
        // numbering does not shift.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[5].get($t));
        writeSpace(7, GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[6].get($t));
        writeTreeChild(8, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[7].get($t));
        writeTypeRef(9, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR.HANDLES[8].get($t));
    }
    /**
     * The enum sits at field 4, between markers and the first child. Fields 5 and 7 are children,
     * with a space at 6 between them.
     */
    private void write_scala_tree_s_for_enumerator(S.For.Enumerator $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[2].get($t));
        writeEnum(4, (java.lang.Enum) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[3].get($t));
        writeTreeChild(5, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[4].get($t));
        writeSpace(6, GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[5].get($t));
        writeTreeChild(7, (org.dorlerio.Tree) GeneratedTreeProxies.VH_SCALA_TREE_S_FOR_ENUMERATOR.HANDLES[6].get($t));
    }
    /**
     * The function's padded element comes before the argument container.
     */
    private void write_scala_tree_s_functioncall(S.FunctionCall $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[2].get($t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[3].get($t));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[4].get($t));
        // The type reference is cast to JavaType.Method rather than JavaType. A value of any other
        // JavaType kind in this field fails the cast here.
        writeTypeRef(6, (org.dorlerio.java.tree.JavaType.Method) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONCALL.HANDLES[5].get($t));
    }
    private void write_scala_tree_s_functiontype(S.FunctionType $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[2].get($t));
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[3].get($t));
        writeContainer(5, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[4].get($t));
        writeLeftPadded(6, (JLeftPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[5].get($t));
        writeTypeRef(7, (org.dorlerio.java.tree.JavaType) GeneratedTreeProxies.VH_SCALA_TREE_S_FUNCTIONTYPE.HANDLES[6].get($t));
    }
    /**
     * Fields 4 to 6 hold a padded element, a space, and then a container, in that order.
     */
    private void write_scala_tree_s_import(S.Import $t) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[0].get($t));
        writeSpace(2, GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[1].get($t));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[2].get($t));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[3].get($t));
        writeSpace(5, GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[4].get($t));
        writeContainer(6, (org.dorlerio.java.tree.JContainer) GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORT.HANDLES[5].get($t));
    }

    /**
     * ImportSelector has four boolean flags, each with its own field number (4, 6, 7, 10), mixed
     * in between the child trees and the left-padded value.
     */
    private void write_scala_tree_s_importselector(S.ImportSelector node) {
        // The UUID is field 1 in every method here and is always written first.
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[0].get(node));
        // Spaces are passed as Object. The cast only sets the return type of the VarHandle call;
        // writeSpace gets whatever the handle returns.
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[2].get(node));
        // The boolean cast makes the VarHandle call return a primitive. It must stay compatible
        // with the field's declared type, because a mismatch is adapted or rejected when the
        // handle is invoked, not at compile time.
        writeBoolean(4, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[4].get(node));
        writeBoolean(6, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[5].get(node));
        writeBoolean(7, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[7].get(node));
        writeLeftPadded(9, (JLeftPadded) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[8].get(node));
        writeBoolean(10, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_IMPORTSELECTOR.HANDLES[9].get(node));
    }

    /**
     * Where a Scala node writes a type reference, it is always the last field written.
     */
    private void write_scala_tree_s_interpolatedstring(S.InterpolatedString node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[3].get(node));
        writeString(5, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[4].get(node));
        writeTreeList(6, (List) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[5].get(node));
        writeTypeRef(7, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATEDSTRING.HANDLES[6].get(node));
    }

    private void write_scala_tree_s_interpolation(S.Interpolation node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[2].get(node));
        writeBoolean(4, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[4].get(node));
        writeSpace(6, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_INTERPOLATION.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_macro(S.Macro node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[2].get(node));
        // writeEnum takes the raw Enum type, so this one call covers any enum-valued field.
        writeEnum(4, (Enum) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_MACRO.HANDLES[5].get(node));
    }

    /**
     * PatternDefinition writes only the id, prefix and markers, then a single string at field 4.
     * TypeAlias uses the same layout.
     */
    private void write_scala_tree_s_patterndefinition(S.PatternDefinition node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_PATTERNDEFINITION.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_PATTERNDEFINITION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_PATTERNDEFINITION.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_PATTERNDEFINITION.HANDLES[3].get(node));
    }

    private void write_scala_tree_s_qualifiedsuper(S.QualifiedSuper node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_QUALIFIEDSUPER.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_refinedtype(S.RefinedType node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REFINEDTYPE.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_repeatedtype(S.RepeatedType node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[3].get(node));
        writeSpace(5, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_REPEATEDTYPE.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_singletontype(S.SingletonType node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[3].get(node));
        writeSpace(5, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SINGLETONTYPE.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_splatexpression(S.SplatExpression node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[3].get(node));
        // SplatExpression writes three spaces in a row at fields 5, 6 and 7. All three go through
        // writeSpace, so only their field numbers tell them apart.
        writeSpace(5, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[4].get(node));
        writeSpace(6, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[5].get(node));
        writeSpace(7, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[6].get(node));
        writeTypeRef(8, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_SPLATEXPRESSION.HANDLES[7].get(node));
    }

    /**
     * StatementExpression writes no prefix or markers. Its wrapped tree is field 2, right after
     * the id, unlike the id/prefix/markers opening of the other Scala nodes.
     */
    private void write_scala_tree_s_statementexpression(S.StatementExpression node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_STATEMENTEXPRESSION.HANDLES[0].get(node));
        writeTreeChild(2, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_STATEMENTEXPRESSION.HANDLES[1].get(node));
    }

    private void write_scala_tree_s_tuplepattern(S.TuplePattern node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[2].get(node));
        // TuplePattern and TupleType share one layout: the container at field 4 and the type at
        // field 5.
        writeContainer(4, (JContainer) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLEPATTERN.HANDLES[4].get(node));
    }

    private void write_scala_tree_s_tupletype(S.TupleType node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[2].get(node));
        writeContainer(4, (JContainer) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TUPLETYPE.HANDLES[4].get(node));
    }

    private void write_scala_tree_s_typealias(S.TypeAlias node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEALIAS.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEALIAS.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEALIAS.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEALIAS.HANDLES[3].get(node));
    }

    private void write_scala_tree_s_typeascription(S.TypeAscription node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[4].get(node));
        writeTypeRef(6, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_TYPEASCRIPTION.HANDLES[5].get(node));
    }

    private void write_scala_tree_s_wildcard(S.Wildcard node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_WILDCARD.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_WILDCARD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_WILDCARD.HANDLES[2].get(node));
        writeTypeRef(4, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_WILDCARD.HANDLES[3].get(node));
    }

    private void write_scala_tree_s_xmlliteral(S.XmlLiteral node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[3].get(node));
        writeTypeRef(5, (JavaType) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_SCALA_TREE_S_XMLLITERAL.HANDLES[4].get(node));
    }

    private void write_text_plaintext(PlainText node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[0].get(node));
        // The source path is read as Object and written as its toString form.
        Object sourcePath = (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[1].get(node);
        // When the source path is null, field 2 is not written at all. The output then goes
        // straight from field 1 to field 3, so a consumer cannot assume field 2 is present.
        if (sourcePath != null) {
            writeString(2, sourcePath.toString());
        }
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[3].get(node));
        writeBoolean(5, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[4].get(node));
        // PlainText writes file attributes before the checksum (6, then 7). Toml.Document writes
        // them the other way round (checksum 7, attributes 8). Each method follows its own handle
        // order, so neither layout can be copied onto the other.
        writeFileAttributes(6, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[5].get(node));
        writeChecksum(7, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[6].get(node));
        writeString(8, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[7].get(node));
        // The list is passed as a raw List. Its element types are not checked here.
        writeTreeList(9, (List) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TEXT_PLAINTEXT.HANDLES[8].get(node));
    }

    private void write_toml_tree_toml_array(Toml.Array node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_ARRAY.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_ARRAY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_ARRAY.HANDLES[2].get(node));
        // Array elements go through writeGenericRightPaddedList with a raw List. The element type
        // is not checked at this point.
        writeGenericRightPaddedList(4, (List) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_ARRAY.HANDLES[3].get(node));
    }

    private void write_toml_tree_toml_document(Toml.Document node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[0].get(node));
        // Same null rule as PlainText: a null source path leaves out field 2 entirely.
        Object sourcePath = (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[1].get(node);
        if (sourcePath != null) {
            writeString(2, sourcePath.toString());
        }
        // The prefix is field 3 here because the source path holds field 2. In nodes without a
        // source path the prefix is field 2.
        writeSpace(3, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[2].get(node));
        writeMarkers(4, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[3].get(node));
        writeString(5, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[4].get(node));
        writeBoolean(6, (boolean) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[5].get(node));
        writeChecksum(7, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[6].get(node));
        writeFileAttributes(8, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[7].get(node));
        writeTreeList(9, (List) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[8].get(node));
        // The trailing space (handle 9) is field 10, written after the value list. Moving it ahead
        // of the list would change the output order.
        writeSpace(10, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_DOCUMENT.HANDLES[9].get(node));
    }

    /**
     * Empty writes only the three common fields: id, prefix and markers.
     */
    private void write_toml_tree_toml_empty(Toml.Empty node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_EMPTY.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_EMPTY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_EMPTY.HANDLES[2].get(node));
    }

    private void write_toml_tree_toml_identifier(Toml.Identifier node) {
        writeUuid(1, (UUID) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[0].get(node));
        writeSpace(2, (Object) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[1].get(node));
        writeMarkers(3, (Markers) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[2].get(node));
        writeString(4, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[3].get(node));
        // Identifier writes two strings at fields 4 and 5. Both use writeString, so only position
        // separates them, and swapping the calls swaps their meaning in the output.
        writeString(5, (String) io.moderne.serialization.v3.tree.GeneratedTreeProxies.VH_TOML_TREE_TOML_IDENTIFIER.HANDLES[4].get(node));
    }

    private void write_toml_tree_toml_keyvalue(Toml.KeyValue node) {
        // The UUID cast fails with ClassCastException if the handle order in GeneratedTreeProxies
        // no longer matches this method. That failure only happens on cast fields like this one.
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[0].get(node));
        // The value goes to writeSpace uncast, so a misplaced handle at index 1 is not caught by a
        // cast here.
        writeSpace(2, GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[2].get(node));
        // Fields 4 and 5 are both passed on without a type check beyond the Tree cast on field 5.
        writeGenericRightPadded(4, GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_TOML_TREE_TOML_KEYVALUE.HANDLES[4].get(node));
    }

    private void write_toml_tree_toml_literal(Toml.Literal node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[2].get(node));
        // The enum is passed as the raw Enum type, so any enum the handle returns is accepted
        // here.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[4].get(node));
        // The value is handed to writeLiteralValue as returned by the handle, with no cast.
        writeLiteralValue(6, GeneratedTreeProxies.VH_TOML_TREE_TOML_LITERAL.HANDLES[5].get(node));
    }

    private void write_toml_tree_toml_table(Toml.Table node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[0].get(node));
        writeSpace(2, GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[2].get(node));
        writeGenericRightPadded(4, GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[3].get(node));
        // The raw List cast does not check element types. Whatever the list holds reaches
        // writeGenericRightPaddedList unchecked.
        writeGenericRightPaddedList(5, (List) GeneratedTreeProxies.VH_TOML_TREE_TOML_TABLE.HANDLES[4].get(node));
    }

    /**
     * ParseError has no Space field, so markers take number 2 here where the TOML nodes use 3.
     * Every later number follows from that.
     */
    private void write_tree_parseerror(ParseError node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[0].get(node));
        writeMarkers(2, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[1].get(node));
        // This is the one handle in this method that is tested for null. When it is null, field 3
        // is skipped entirely rather than written as an empty value. A non-null value is stored as
        // its toString form, not as its own type.
        Object tmp2 = GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[2].get(node);
        if (tmp2 != null) { writeString(3, tmp2.toString()); }
        writeFileAttributes(4, GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[4].get(node));
        // The value is read as a primitive boolean. Unlike field 3, this field has no branch for
        // an absent value.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[5].get(node));
        writeChecksum(7, GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[6].get(node));
        writeString(8, (String) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[7].get(node));
        // Field 9 is written through writeTreeChild, so a whole nested tree can be written inside
        // this node.
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_TREE_PARSEERROR.HANDLES[8].get(node));
    }

    /**
     * In Xml.Attribute, field 2 is written with writeString, where the TOML methods use writeSpace
     * for field 2. Fields 4 and 6 are separate tree children written in that order.
     */
    private void write_xml_tree_xml_attribute(Xml.Attribute node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE.HANDLES[5].get(node));
    }

    private void write_xml_tree_xml_attribute_value(Xml.Attribute.Value node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[2].get(node));
        // The enum is passed as the raw Enum type, as in the TOML literal.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ATTRIBUTE_VALUE.HANDLES[4].get(node));
    }

    private void write_xml_tree_xml_chardata(Xml.CharData node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[2].get(node));
        // The value is read as a primitive boolean, with no branch for an absent value.
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_XML_TREE_XML_CHARDATA.HANDLES[5].get(node));
    }

    private void write_xml_tree_xml_comment(Xml.Comment node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_COMMENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_COMMENT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_COMMENT.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_COMMENT.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_doctypedecl(Xml.DocTypeDecl node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[5].get(node));
        // Fields 6, 7 and 8 are written in a fixed order: a child, a list, then a child. Swapping
        // two handles of the same kind would not trip a cast.
        writeTreeList(7, (List) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[6].get(node));
        writeTreeChild(8, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[7].get(node));
        writeString(9, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL.HANDLES[8].get(node));
    }

    private void write_xml_tree_xml_doctypedecl_externalsubsets(Xml.DocTypeDecl.ExternalSubsets node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS.HANDLES[3].get(node));
    }

    /**
     * Xml.Document repeats the ParseError pattern: one nullable field written through toString,
     * then a boolean, a checksum and file attributes.
     */
    private void write_xml_tree_xml_document(Xml.Document node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[0].get(node));
        // If this value is null, field 2 is left out and the next write is field 3. A non-null
        // value is stored only as its toString form.
        Object tmp2 = GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[1].get(node);
        if (tmp2 != null) { writeString(2, tmp2.toString()); }
        writeString(3, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[2].get(node));
        writeMarkers(4, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[4].get(node));
        // The value is read as a primitive boolean, so this field has no absent state.
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[5].get(node));
        writeChecksum(7, GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[6].get(node));
        writeFileAttributes(8, GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[7].get(node));
        // Fields 9 and 10 are both Tree children. A reader tells them apart only by their numbers
        // 9 and 10.
        writeTreeChild(9, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[8].get(node));
        writeTreeChild(10, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[9].get(node));
        writeString(11, (String) GeneratedTreeProxies.VH_XML_TREE_XML_DOCUMENT.HANDLES[10].get(node));
    }

    private void write_xml_tree_xml_element(Xml.Element node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_ELEMENT.HANDLES[4].get(node));
    }

    private void write_xml_tree_xml_ident(Xml.Ident node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_IDENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_IDENT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_IDENT.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_IDENT.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_jspcomment(Xml.JspComment node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPCOMMENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPCOMMENT.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPCOMMENT.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPCOMMENT.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_jspdeclaration(Xml.JspDeclaration node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDECLARATION.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDECLARATION.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDECLARATION.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_jspdirective(Xml.JspDirective node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[4].get(node));
        // The raw List cast does not check element types.
        writeTreeList(6, (List) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPDIRECTIVE.HANDLES[6].get(node));
    }

    private void write_xml_tree_xml_jspexpression(Xml.JspExpression node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPEXPRESSION.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPEXPRESSION.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPEXPRESSION.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPEXPRESSION.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_jspscriptlet(Xml.JspScriptlet node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_JSPSCRIPTLET.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPSCRIPTLET.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_JSPSCRIPTLET.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_JSPSCRIPTLET.HANDLES[3].get(node));
    }

    private void write_xml_tree_xml_processinginstruction(Xml.ProcessingInstruction node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_XML_TREE_XML_PROCESSINGINSTRUCTION.HANDLES[5].get(node));
    }

    private void write_xml_tree_xml_prolog(Xml.Prolog node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[3].get(node));
        // Fields 5 and 6 are both raw lists. If their handles were swapped, the two lists would be
        // written in each other's place with no cast failure.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_XML_TREE_XML_PROLOG.HANDLES[5].get(node));
    }

    private void write_xml_tree_xml_tag(Xml.Tag node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[3].get(node));
        // Fields 5 and 6 are both raw lists. Swapping their handles would go unnoticed here.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[4].get(node));
        writeTreeList(6, (List) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[5].get(node));
        // Field 7 is a single child written between the two lists and the trailing string.
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[6].get(node));
        writeString(8, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG.HANDLES[7].get(node));
    }

    private void write_xml_tree_xml_tag_closing(Xml.Tag.Closing node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_XML_TREE_XML_TAG_CLOSING.HANDLES[4].get(node));
    }

    private void write_xml_tree_xml_xmldecl(Xml.XmlDecl node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[3].get(node));
        // The raw List cast does not check element types.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_XML_TREE_XML_XMLDECL.HANDLES[5].get(node));
    }

    private void write_yaml_tree_yaml_alias(Yaml.Alias node) {
        writeUuid(1, (java.util.UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_ALIAS.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_ALIAS.HANDLES[1].get(node));
        writeMarkers(3, (org.dorlerio.marker.Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_ALIAS.HANDLES[2].get(node));
        // Field 4 is the only child of an alias, and it is written through writeTreeChild.
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_ALIAS.HANDLES[3].get(node));
    }

    /**
     * Anchor's layout differs from the other YAML nodes. A String comes at 2, a second String at 3
     * and markers only at 4, where most nodes here put markers at 3.
     */
    private void write_yaml_tree_yaml_anchor(Yaml.Anchor node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[1].get(node));
        writeString(3, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[2].get(node));
        writeMarkers(4, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_ANCHOR.HANDLES[4].get(node));
    }

    /**
     * Suppression covers the raw List, Enum, JContainer and JRightPadded casts that the generated
     * methods make.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_directive(Yaml.Directive node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DIRECTIVE.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_document(Yaml.Document node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[3].get(node));
        // The cast yields a primitive, so writeBoolean never receives null for this entry. A
        // boolean field is always written, unlike the conditional path entries.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_document_end(Yaml.Document.End node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT_END.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT_END.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT_END.HANDLES[2].get(node));
        writeBoolean(4, (boolean) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENT_END.HANDLES[3].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_documents(Yaml.Documents node) {
        // Documents puts markers at entry 2, right after the UUID, with no String before them as
        // Document has.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[0].get(node));
        // After markers, entry 3 is written only when its value is non-null, and then as its
        // toString text. When it is null nothing is written for 3 at all, not even an empty value.
        // The entries after it keep their numbers either way.
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[1].get(node));
        { Object pathRaw = (Object) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[2].get(node); if (pathRaw != null) { writeString(3, pathRaw.toString()); } }
        // File attributes come at entry 4 here, ahead of the checksum at 7. GoMod writes them the
        // other way round, with the checksum at 7 and attributes at 8, so the two layouts cannot
        // be copied from one to the other.
        writeFileAttributes(4, (Object) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[4].get(node));
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[5].get(node));
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[6].get(node));
        writeString(8, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[7].get(node));
        writeTreeList(9, (List) GeneratedTreeProxies.VH_YAML_TREE_YAML_DOCUMENTS.HANDLES[8].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_mapping(Yaml.Mapping node) {
        // Mapping, like Sequence, writes markers at 2 and Strings at 3 and 5 on either side of the
        // list at 4. Entry 2 is therefore not a String here, unlike Mapping.Entry.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[1].get(node));
        writeString(3, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_mapping_entry(Yaml.Mapping.Entry node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_MAPPING_ENTRY.HANDLES[5].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_scalar(Yaml.Scalar node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[2].get(node));
        // writeEnum receives a raw Enum, so this method does not fix which enum class the constant
        // belongs to.
        writeEnum(4, (Enum) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[5].get(node));
        writeString(7, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SCALAR.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_sequence(Yaml.Sequence node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[0].get(node));
        writeMarkers(2, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[1].get(node));
        writeString(3, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[4].get(node));
        writeTreeChild(6, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[5].get(node));
        writeTreeChild(7, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_sequence_entry(Yaml.Sequence.Entry node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[2].get(node));
        writeTreeChild(4, (Tree) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[3].get(node));
        // Sequence.Entry places its boolean at 5, between the child tree at 4 and the trailing
        // String at 6.
        writeBoolean(5, (boolean) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[4].get(node));
        writeString(6, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_SEQUENCE_ENTRY.HANDLES[5].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_yaml_tree_yaml_tag(Yaml.Tag node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[0].get(node));
        writeString(2, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[3].get(node));
        writeString(5, (String) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[4].get(node));
        writeEnum(6, (Enum) GeneratedTreeProxies.VH_YAML_TREE_YAML_TAG.HANDLES[5].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_arraytype(Go.ArrayType node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[0].get(node));
        // Go nodes put a Space at entry 2 where the YAML nodes put a String. writeSpace takes
        // Object, so any type checking of the value happens inside it.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_ARRAYTYPE.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_declarationblock(Go.DeclarationBlock node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[2].get(node));
        writeTreeList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[3].get(node));
        // The Enum at 5 sits between the tree list at 4 and the container at 6, so the three
        // differently shaped entries must stay in this order.
        writeEnum(5, (Enum) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[4].get(node));
        writeContainer(6, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_DECLARATIONBLOCK.HANDLES[5].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_methoddeclaration(Go.MethodDeclaration node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[2].get(node));
        writeContainer(4, (JContainer) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_METHODDECLARATION.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_return(Go.Return node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_RETURN.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_RETURN.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_RETURN.HANDLES[2].get(node));
        // Return has no child tree after the shared prefix. Its only payload is the list at 4,
        // written by writeRightPaddedList rather than writeTreeList.
        writeRightPaddedList(4, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GO_RETURN.HANDLES[3].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_go_statementwithinit(Go.StatementWithInit node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[2].get(node));
        writeRightPadded(4, (JRightPadded) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[3].get(node));
        writeTreeChild(5, (Tree) GeneratedTreeProxies.VH_GOLANG_TREE_GO_STATEMENTWITHINIT.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_gomod_block(GoMod.Block node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[0].get(node));
        // GoMod.Block writes three separate Space values, at 2, 5 and 7. They surround the String
        // at 4 and the list at 6, and each keeps its own entry number.
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[3].get(node));
        writeSpace(5, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[4].get(node));
        writeRightPaddedList(6, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[5].get(node));
        writeSpace(7, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_BLOCK.HANDLES[6].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_gomod_directive(GoMod.Directive node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[3].get(node));
        // Directive's values go out as a tree list at 5, while Block above uses a right-padded
        // list for its entries.
        writeTreeList(5, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_DIRECTIVE.HANDLES[4].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_gomod_value(GoMod.Value node) {
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_VALUE.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_VALUE.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_VALUE.HANDLES[2].get(node));
        writeString(4, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD_VALUE.HANDLES[3].get(node));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write_golang_tree_gomod(GoMod node) {
        // GoMod follows the Go prefix of UUID, Space and markers, then the source-file entries,
        // and ends with a list at 9 and a final Space at 10.
        writeUuid(1, (UUID) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[0].get(node));
        writeSpace(2, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[1].get(node));
        writeMarkers(3, (Markers) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[2].get(node));
        { Object pathRaw = (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[3].get(node); if (pathRaw != null) { writeString(4, pathRaw.toString()); } }
        // Entry 4 just before this is skipped entirely when its value is null. Entries 5 to 10
        // keep their numbers whether or not it was written.
        writeString(5, (String) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[4].get(node));
        writeBoolean(6, (boolean) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[5].get(node));
        writeChecksum(7, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[6].get(node));
        writeFileAttributes(8, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[7].get(node));
        writeRightPaddedList(9, (List) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[8].get(node));
        writeSpace(10, (Object) GeneratedTreeProxies.VH_GOLANG_TREE_GOMOD.HANDLES[9].get(node));
    }
}
