package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockSource;
import io.moderne.serialization.v3.ElementReader;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.LazyList;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.MarkerTable2;
import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.CobolPreprocessor;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Literal;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.controlm.tree.ControlM;
import org.dorlerio.controlm.tree.ControlMLeftPadded;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.csharp.tree.CsDocComment;
import org.dorlerio.csharp.tree.Linq;
import org.dorlerio.docker.tree.Docker;
import org.dorlerio.golang.tree.Go;
import org.dorlerio.groovy.tree.G;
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
import org.dorlerio.java.tree.Javadoc;
import org.dorlerio.java.tree.NameTree;
import org.dorlerio.java.tree.Space;
import org.dorlerio.java.tree.Statement;
import org.dorlerio.java.tree.TextComment;
import org.dorlerio.java.tree.TypeTree;
import org.dorlerio.java.tree.TypedTree;
import org.dorlerio.java.tree.VariableDeclarator;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.javascript.tree.JSX;
import org.dorlerio.jcl.tree.Jcl;
import org.dorlerio.json.tree.Json;
import org.dorlerio.json.tree.JsonRightPadded;
import org.dorlerio.json.tree.JsonValue;
import org.dorlerio.kotlin.tree.K;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;
import org.dorlerio.properties.tree.Properties;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.protobuf.tree.ProtoContainer;
import org.dorlerio.protobuf.tree.ProtoRightPadded;
import org.dorlerio.python.tree.Py;
import org.dorlerio.quark.Quark;
import org.dorlerio.remote.RemoteArchive;
import org.dorlerio.remote.RemoteFile;
import org.dorlerio.text.PlainText;
import org.dorlerio.toml.tree.Toml;
import org.dorlerio.toml.tree.TomlRightPadded;
import org.dorlerio.toml.tree.TomlType;
import org.dorlerio.tree.ParseError;
import org.dorlerio.xml.tree.Xml;
import org.dorlerio.yaml.tree.Yaml;
import org.dorlerio.yaml.tree.YamlKey;
import org.jspecify.annotations.Nullable;

// Reads serialized trees: holds the reader's state and turns a wire tag into the matching node reader.
@SuppressWarnings({"unchecked", "rawtypes", "unused"})
public class TreeReader {
    /**
     * Cursor over the serialized bytes. readTree always reads the tag (a varint) and then the
     * subtree size (an int) first, so every subtree on the wire must start with that header.
     */
    TreeCursor input;
    /**
     * Passed on unchanged to TreeFactory when a subtree is handed off by offset.
     */
    JavaTypeReader typeTable;
    /**
     * May be null. It is passed to TreeFactory as it stands, so the factory receives null when no
     * marker table was given.
     */
    private @Nullable MarkerTable markerTable;
    /**
     * True whenever either lazy or zeroCopy was passed to the constructor.
     */
    private boolean lazy;
    /**
     * Set only from zeroCopy. When true, readTree hands every known tag to TreeFactory by offset
     * and calls readTaggedTree only for the tags that have no lazy node class.
     */
    private boolean strictMode;
    private @Nullable BlockSource blockDecompressor;

    /**
     * Static, so one map is shared by every reader instance and every thread in the process. That
     * sharing is why it is a ConcurrentHashMap rather than a HashMap. Entries are keyed by Class
     * and live as long as this class is loaded.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    /**
     * Shared across instances and threads like instanceCache, so it uses the same concurrent map
     * type.
     */
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    /**
     * Per instance and not synchronized, unlike the static maps around it. A single reader holding
     * values here should stay on one thread unless access is locked externally.
     */
    private final Map<String, Object> attributes = new HashMap<>();

    /**
     * Keyed by a String name rather than a Class, so lookups do not need the class to be loaded
     * first. Static and concurrent for the same reason as the other shared caches.
     */
    private static final Map<String, Constructor<?>> constructorCache = new ConcurrentHashMap<>();
    /**
     * Shared, name-keyed and concurrent, like constructorCache.
     */
    private static final Map<String, Constructor<?>> builderConstructorsByName = new ConcurrentHashMap<>();
    /**
     * Shared, name-keyed and concurrent, like constructorCache.
     */
    private static final Map<String, Method> methodsByName = new ConcurrentHashMap<>();
    /**
     * Maps a name to a loaded Class. Static, so it is filled once and reused by every reader
     * instance.
     */
    private static final Map<String, Class<?>> classCache = new ConcurrentHashMap<>();

    /**
     * zeroCopy is not stored in its own field. It turns on both lazy and strictMode, so
     * zeroCopy=true with lazy=false still gives lazy=true. With both flags false, the reader
     * decodes every known subtree itself through readTaggedTree.
     */
    public TreeReader(TreeCursor in, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, boolean lazy, boolean zeroCopy, @Nullable BlockSource blockDecompressor) {
        this.input = in;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        // lazy=false, zeroCopy=true gives lazy=true. lazy=true, zeroCopy=false gives lazy=true
        // with strictMode=false.
        this.lazy = lazy || zeroCopy;
        this.strictMode = zeroCopy;
        this.blockDecompressor = blockDecompressor;
    }

    /**
     * Reads one subtree header and returns the node, or null when the tag is not recognised.
     * Callers must accept null. In both paths the cursor ends after the subtree, so the next call
     * starts at the following header.
     */
    public final @Nullable Tree readTree() {
        // The wire tag comes first. It is not used directly to pick a reader; it is translated by
        // TagLookup below.
        int tag = input.readVarInt();
        // Length of the body that follows the header. Every skip in this class uses it to step
        // over the body, so it must match the bytes actually written for this subtree.
        int subtreeSize = input.readInt();
        // The writer puts a null tree down as tag 0 with an empty body; no node has an empty body.
        if (subtreeSize == 0) {
            return null;
        }
        // A negative result marks a wire tag with no known tree type. A non-negative result is the
        // internal tag that readTaggedTree switches on.
        int treeTag = TagLookup.lookup(tag);

        // Known tags are handed to the factory by offset; the subtree itself is skipped here
        if (strictMode && treeTag >= 0) {
            // The position is taken after both header ints and before the skip, so offset points
            // at the first byte of the body. For example, with position() at 108 and subtreeSize
            // 40, the factory gets offset 108 and length 40. Reading the position after the skip
            // would hand the factory the start of the next sibling instead.
            int offset = input.position();
            // The skip happens before the factory call, so the cursor is left past this subtree
            // whatever the factory does with the buffer. The order of the header reads, the
            // position read and the skip must stay as it is.
            input.skip(subtreeSize);
            // The factory gets the whole buffer plus offset and length rather than a decoded node,
            // so the body bytes are not decoded on this path.
            Tree lazyTree = TreeFactory.create(treeTag, blockDecompressor != null ? blockDecompressor : input::buffer, offset, subtreeSize, typeTable, markerTable, input.dictionary());
            // Tags without a lazy node class are read in place like any other.
            if (lazyTree != null) {
                return lazyTree;
            }
            input.seek(offset);
            return readTaggedTree(treeTag, subtreeSize);
        }

        // Reached when strictMode is off, or when strictMode is on but the tag is unknown. Unknown
        // tags are skipped in both modes.
        if (treeTag < 0) {
            // Unknown tree type, skip it
            input.skip(subtreeSize);
            return null;
        }

        // Only non-negative tags get here, and only when strictMode is false.
        return readTaggedTree(treeTag, subtreeSize);
    }

    /**
     * Decodes one subtree eagerly by its internal tag. Tags come in blocks of a thousand, one
     * block per tree family. A tag missing from its block, such as 1105, or from an empty block,
     * such as 13000 or 17000, reaches the default branch and is skipped. The default branch is
     * reachable only when TagLookup returns a non-negative value that has no case here. The tag
     * numbers are part of the wire format, so existing cases must not be renumbered or reordered
     * between methods.
     */
    @Nullable Tree readTaggedTree(int tag, int subtreeSize) {
        switch (tag) {
            // Block 0 covers tags 0–4, five readers. Tags 5 to 999 have no case.
            case 0: return readQuark(subtreeSize);
            case 1: return readRemoteArchive(subtreeSize);
            case 2: return readRemoteFile(subtreeSize);
            case 3: return readPlainText(subtreeSize);
            case 4: return readParseError(subtreeSize);
            // Block 1000 covers tags 1000–1104, 105 readers. Tags 1105 to 1999 fall to the default
            // branch.
            case 1000: return readAnnotatedType(subtreeSize);
            case 1001: return readAnnotation(subtreeSize);
            case 1002: return readArrayAccess(subtreeSize);
            case 1003: return readArrayDimension(subtreeSize);
            case 1004: return readArrayType(subtreeSize);
            case 1005: return readAssert(subtreeSize);
            case 1006: return readAssignment(subtreeSize);
            case 1007: return readAssignmentOperation(subtreeSize);
            case 1008: return readBinary(subtreeSize);
            case 1009: return readBlock(subtreeSize);
            case 1010: return readBreak(subtreeSize);
            case 1011: return readCase(subtreeSize);
            case 1012: return readClassDeclarationKind(subtreeSize);
            case 1013: return readClassDeclaration(subtreeSize);
            // The numeric suffix does not match the tag block. This reader at 1014 is separate
            // from readCompilationUnit at 2053, so choose readers by tag, not by name.
            case 1014: return readCompilationUnit5(subtreeSize);
            // readContinue2 at 1015 and readContinue at 2059 are different readers. Swapping them
            // would decode the wrong node type.
            case 1015: return readContinue2(subtreeSize);
            case 1016: return readControlParentheses(subtreeSize);
            case 1017: return readDeconstructionPattern(subtreeSize);
            case 1018: return readDoWhileLoop(subtreeSize);
            case 1019: return readEmpty(subtreeSize);
            case 1020: return readEnumValue(subtreeSize);
            case 1021: return readEnumValueSet(subtreeSize);
            case 1022: return readErroneous(subtreeSize);
            case 1023: return readFieldAccess(subtreeSize);
            case 1024: return readForEachLoopControl(subtreeSize);
            case 1025: return readForEachLoop(subtreeSize);
            case 1026: return readForLoopControl(subtreeSize);
            case 1027: return readForLoop(subtreeSize);
            case 1028: return readIdentifier(subtreeSize);
            case 1029: return readIfElse(subtreeSize);
            case 1030: return readIf(subtreeSize);
            case 1031: return readImport(subtreeSize);
            case 1032: return readInstanceOf(subtreeSize);
            case 1033: return readIntersectionType(subtreeSize);
            case 1034: return readLabel(subtreeSize);
            case 1035: return readLambdaParameters(subtreeSize);
            case 1036: return readLambda(subtreeSize);
            case 1037: return readLiteral(subtreeSize);
            case 1038: return readMemberReference(subtreeSize);
            case 1039: return readMethodDeclaration(subtreeSize);
            case 1040: return readMethodInvocation(subtreeSize);
            case 1041: return readModifier(subtreeSize);
            case 1042: return readMultiCatch(subtreeSize);
            case 1043: return readNewArray(subtreeSize);
            case 1044: return readNewClass(subtreeSize);
            case 1045: return readNullableType(subtreeSize);
            case 1046: return readPackage(subtreeSize);
            case 1047: return readParameterizedType(subtreeSize);
            case 1048: return readParentheses(subtreeSize);
            case 1049: return readParenthesizedTypeTree(subtreeSize);
            case 1050: return readPrimitive(subtreeSize);
            case 1051: return readReturn(subtreeSize);
            case 1052: return readSwitch(subtreeSize);
            case 1053: return readSwitchExpression(subtreeSize);
            case 1054: return readSynchronized(subtreeSize);
            case 1055: return readTernary(subtreeSize);
            case 1056: return readThrow(subtreeSize);
            case 1057: return readTryCatch(subtreeSize);
            case 1058: return readTryResource(subtreeSize);
            case 1059: return readTry(subtreeSize);
            case 1060: return readTypeBound(subtreeSize);
            case 1061: return readTypeCast(subtreeSize);
            case 1062: return readTypeParameter(subtreeSize);
            case 1063: return readTypeParameters(subtreeSize);
            case 1064: return readUnary(subtreeSize);
            case 1065: return readUnknownSource(subtreeSize);
            case 1066: return readUnknown(subtreeSize);
            case 1067: return readNamedVariable(subtreeSize);
            case 1068: return readVariableDeclarations(subtreeSize);
            case 1069: return readWhileLoop(subtreeSize);
            case 1070: return readWildcard(subtreeSize);
            case 1071: return readYield(subtreeSize);
            case 1072: return readJavadocAttribute(subtreeSize);
            case 1073: return readJavadocAuthor(subtreeSize);
            case 1074: return readJavadocDeprecated(subtreeSize);
            case 1075: return readJavadocDocComment(subtreeSize);
            case 1076: return readJavadocDocRoot(subtreeSize);
            case 1077: return readJavadocDocType(subtreeSize);
            case 1078: return readJavadocEndElement(subtreeSize);
            case 1079: return readJavadocErroneous(subtreeSize);
            case 1080: return readJavadocHidden(subtreeSize);
            case 1081: return readJavadocIndex(subtreeSize);
            case 1082: return readJavadocInheritDoc(subtreeSize);
            case 1083: return readJavadocInlinedValue(subtreeSize);
            case 1084: return readJavadocLineBreak(subtreeSize);
            case 1085: return readJavadocLink(subtreeSize);
            case 1086: return readJavadocLiteral(subtreeSize);
            case 1087: return readJavadocParameter(subtreeSize);
            case 1088: return readJavadocProvides(subtreeSize);
            case 1089: return readJavadocReference(subtreeSize);
            case 1090: return readJavadocReturn(subtreeSize);
            case 1091: return readJavadocSee(subtreeSize);
            case 1092: return readJavadocSerial(subtreeSize);
            case 1093: return readJavadocSerialData(subtreeSize);
            case 1094: return readJavadocSerialField(subtreeSize);
            case 1095: return readJavadocSince(subtreeSize);
            case 1096: return readJavadocSnippet(subtreeSize);
            case 1097: return readJavadocStartElement(subtreeSize);
            case 1098: return readJavadocSummary(subtreeSize);
            case 1099: return readJavadocText(subtreeSize);
            case 1100: return readJavadocThrows(subtreeSize);
            case 1101: return readJavadocUnknownBlock(subtreeSize);
            case 1102: return readJavadocUnknownInline(subtreeSize);
            case 1103: return readJavadocUses(subtreeSize);
            case 1104: return readJavadocVersion(subtreeSize);
            // Block 2000 covers tags 2000–2477, 478 readers. Tags 2478 to 2999 fall to the default
            // branch.
            case 2000: return readAbbreviation(subtreeSize);
            case 2001: return readAccept(subtreeSize);
            case 2002: return readAcceptFromDate(subtreeSize);
            case 2003: return readAcceptFromEscapeKey(subtreeSize);
            case 2004: return readAcceptFromMnemonic(subtreeSize);
            case 2005: return readAcceptMessageCount(subtreeSize);
            case 2006: return readAccessModeClause(subtreeSize);
            case 2007: return readAdd(subtreeSize);
            case 2008: return readAddCorresponding(subtreeSize);
            case 2009: return readAddTo(subtreeSize);
            case 2010: return readAddToGiving(subtreeSize);
            case 2011: return readAlphabetAlso(subtreeSize);
            case 2012: return readAlphabetClause(subtreeSize);
            case 2013: return readAlphabetLiteral(subtreeSize);
            case 2014: return readAlphabetThrough(subtreeSize);
            case 2015: return readAlterProceedTo(subtreeSize);
            case 2016: return readAlterStatement(subtreeSize);
            case 2017: return readAlteredGoTo(subtreeSize);
            case 2018: return readAlternateRecordKeyClause(subtreeSize);
            case 2019: return readAndOrCondition(subtreeSize);
            case 2020: return readArgument(subtreeSize);
            case 2021: return readArithmeticExpression(subtreeSize);
            case 2022: return readAssignClause(subtreeSize);
            case 2023: return readBlockContainsClause(subtreeSize);
            case 2024: return readBlockContainsTo(subtreeSize);
            case 2025: return readCall(subtreeSize);
            case 2026: return readCallBy(subtreeSize);
            case 2027: return readCallGivingPhrase(subtreeSize);
            case 2028: return readCallPhrase(subtreeSize);
            case 2029: return readCancel(subtreeSize);
            case 2030: return readCancelCall(subtreeSize);
            case 2031: return readChannelClause(subtreeSize);
            case 2032: return readClassClause(subtreeSize);
            case 2033: return readClassClauseThrough(subtreeSize);
            case 2034: return readClassCondition(subtreeSize);
            case 2035: return readClose(subtreeSize);
            case 2036: return readCloseFile(subtreeSize);
            case 2037: return readClosePortFileIOStatement(subtreeSize);
            case 2038: return readClosePortFileIOUsingAssociatedData(subtreeSize);
            case 2039: return readClosePortFileIOUsingAssociatedDataLength(subtreeSize);
            case 2040: return readClosePortFileIOUsingCloseDisposition(subtreeSize);
            case 2041: return readCloseReelUnitStatement(subtreeSize);
            case 2042: return readCloseRelativeStatement(subtreeSize);
            case 2043: return readCodeSetClause(subtreeSize);
            case 2044: return readCollatingSequenceAlphabet(subtreeSize);
            case 2045: return readCollatingSequenceClause(subtreeSize);
            case 2046: return readCombinableCondition(subtreeSize);
            case 2047: return readCommentEntry(subtreeSize);
            case 2048: return readCommitmentControlClause(subtreeSize);
            case 2049: return readCommunicationDescriptionEntryFormat1(subtreeSize);
            case 2050: return readCommunicationDescriptionEntryFormat2(subtreeSize);
            case 2051: return readCommunicationDescriptionEntryFormat3(subtreeSize);
            case 2052: return readCommunicationSection(subtreeSize);
            case 2053: return readCompilationUnit(subtreeSize);
            case 2054: return readCompute(subtreeSize);
            case 2055: return readCondition(subtreeSize);
            case 2056: return readConditionNameReference(subtreeSize);
            case 2057: return readConditionNameSubscriptReference(subtreeSize);
            case 2058: return readConfigurationSection(subtreeSize);
            case 2059: return readContinue(subtreeSize);
            case 2060: return readCurrencyClause(subtreeSize);
            case 2061: return readDataAlignedClause(subtreeSize);
            case 2062: return readDataBaseSection(subtreeSize);
            case 2063: return readDataBaseSectionEntry(subtreeSize);
            case 2064: return readDataBlankWhenZeroClause(subtreeSize);
            case 2065: return readDataCommonOwnLocalClause(subtreeSize);
            case 2066: return readDataDescriptionEntry(subtreeSize);
            case 2067: return readDataDivision(subtreeSize);
            case 2068: return readDataExternalClause(subtreeSize);
            case 2069: return readDataGlobalClause(subtreeSize);
            case 2070: return readDataIntegerStringClause(subtreeSize);
            case 2071: return readDataJustifiedClause(subtreeSize);
            case 2072: return readDataOccursClause(subtreeSize);
            case 2073: return readDataOccursDepending(subtreeSize);
            case 2074: return readDataOccursIndexed(subtreeSize);
            case 2075: return readDataOccursSort(subtreeSize);
            case 2076: return readDataOccursTo(subtreeSize);
            case 2077: return readDataPictureClause(subtreeSize);
            case 2078: return readDataReceivedByClause(subtreeSize);
            case 2079: return readDataRecordAreaClause(subtreeSize);
            case 2080: return readDataRecordsClause(subtreeSize);
            case 2081: return readDataRedefinesClause(subtreeSize);
            case 2082: return readDataRenamesClause(subtreeSize);
            case 2083: return readDataSignClause(subtreeSize);
            case 2084: return readDataSynchronizedClause(subtreeSize);
            case 2085: return readDataThreadLocalClause(subtreeSize);
            case 2086: return readDataTypeClause(subtreeSize);
            case 2087: return readDataTypeDefClause(subtreeSize);
            case 2088: return readDataUsageClause(subtreeSize);
            case 2089: return readDataUsingClause(subtreeSize);
            case 2090: return readDataValueClause(subtreeSize);
            case 2091: return readDataValueInterval(subtreeSize);
            case 2092: return readDataValueIntervalTo(subtreeSize);
            case 2093: return readDataWithLowerBoundsClause(subtreeSize);
            case 2094: return readDecimalPointClause(subtreeSize);
            case 2095: return readDefaultComputationalSignClause(subtreeSize);
            case 2096: return readDefaultDisplaySignClause(subtreeSize);
            case 2097: return readDelete(subtreeSize);
            case 2098: return readDestinationCountClause(subtreeSize);
            case 2099: return readDestinationTableClause(subtreeSize);
            case 2100: return readDisable(subtreeSize);
            case 2101: return readDisplay(subtreeSize);
            case 2102: return readDisplayAt(subtreeSize);
            case 2103: return readDisplayUpon(subtreeSize);
            case 2104: return readDivide(subtreeSize);
            case 2105: return readDivideGiving(subtreeSize);
            case 2106: return readDivideGivingPhrase(subtreeSize);
            case 2107: return readDivideInto(subtreeSize);
            case 2108: return readDivideRemainder(subtreeSize);
            case 2109: return readEnable(subtreeSize);
            case 2110: return readEndKeyClause(subtreeSize);
            case 2111: return readEndProgram(subtreeSize);
            case 2112: return readEntry(subtreeSize);
            case 2113: return readEnvironmentDivision(subtreeSize);
            case 2114: return readEnvironmentSwitchNameClause(subtreeSize);
            case 2115: return readEnvironmentSwitchNameSpecialNamesStatusPhrase(subtreeSize);
            case 2116: return readErrorKeyClause(subtreeSize);
            case 2117: return readEvaluate(subtreeSize);
            case 2118: return readEvaluateAlso(subtreeSize);
            case 2119: return readEvaluateAlsoCondition(subtreeSize);
            case 2120: return readEvaluateCondition(subtreeSize);
            case 2121: return readEvaluateThrough(subtreeSize);
            case 2122: return readEvaluateWhen(subtreeSize);
            case 2123: return readEvaluateWhenPhrase(subtreeSize);
            case 2124: return readExecCicsStatement(subtreeSize);
            case 2125: return readExecSqlImsStatement(subtreeSize);
            case 2126: return readExecSqlStatement(subtreeSize);
            case 2127: return readExhibit(subtreeSize);
            case 2128: return readExit(subtreeSize);
            case 2129: return readExternalClause(subtreeSize);
            case 2130: return readFigurativeConstant(subtreeSize);
            case 2131: return readFileControlEntry(subtreeSize);
            case 2132: return readFileControlParagraph(subtreeSize);
            case 2133: return readFileDescriptionEntry(subtreeSize);
            case 2134: return readFileSection(subtreeSize);
            case 2135: return readFileStatusClause(subtreeSize);
            case 2136: return readFunctionCall(subtreeSize);
            case 2137: return readGenerate(subtreeSize);
            case 2138: return readGlobalClause(subtreeSize);
            case 2139: return readGoBack(subtreeSize);
            case 2140: return readGoTo(subtreeSize);
            case 2141: return readGoToDependingOnStatement(subtreeSize);
            case 2142: return readIdentificationDivision(subtreeSize);
            case 2143: return readIdentificationDivisionParagraph(subtreeSize);
            case 2144: return readIf2(subtreeSize);
            case 2145: return readIfElse2(subtreeSize);
            case 2146: return readIfThen(subtreeSize);
            case 2147: return readInData(subtreeSize);
            case 2148: return readInFile(subtreeSize);
            case 2149: return readInLibrary(subtreeSize);
            case 2150: return readInMnemonic(subtreeSize);
            case 2151: return readInSection(subtreeSize);
            case 2152: return readInTable(subtreeSize);
            case 2153: return readInitialize(subtreeSize);
            case 2154: return readInitializeReplacingBy(subtreeSize);
            case 2155: return readInitializeReplacingPhrase(subtreeSize);
            case 2156: return readInitiate(subtreeSize);
            case 2157: return readInputOutputSection(subtreeSize);
            case 2158: return readInspect(subtreeSize);
            case 2159: return readInspectAllLeading(subtreeSize);
            case 2160: return readInspectAllLeadings(subtreeSize);
            case 2161: return readInspectBeforeAfter(subtreeSize);
            case 2162: return readInspectBy(subtreeSize);
            case 2163: return readInspectCharacters(subtreeSize);
            case 2164: return readInspectConvertingPhrase(subtreeSize);
            case 2165: return readInspectFor(subtreeSize);
            case 2166: return readInspectReplacingAllLeading(subtreeSize);
            case 2167: return readInspectReplacingAllLeadings(subtreeSize);
            case 2168: return readInspectReplacingCharacters(subtreeSize);
            case 2169: return readInspectReplacingPhrase(subtreeSize);
            case 2170: return readInspectTallyingPhrase(subtreeSize);
            case 2171: return readInspectTallyingReplacingPhrase(subtreeSize);
            case 2172: return readInspectTo(subtreeSize);
            case 2173: return readIoControlParagraph(subtreeSize);
            case 2174: return readLabelRecordsClause(subtreeSize);
            case 2175: return readLibraryAttributeClauseFormat1(subtreeSize);
            case 2176: return readLibraryAttributeClauseFormat2(subtreeSize);
            case 2177: return readLibraryAttributeFunction(subtreeSize);
            case 2178: return readLibraryAttributeParameter(subtreeSize);
            case 2179: return readLibraryAttributeTitle(subtreeSize);
            case 2180: return readLibraryDescriptionEntryFormat1(subtreeSize);
            case 2181: return readLibraryDescriptionEntryFormat2(subtreeSize);
            case 2182: return readLibraryEntryProcedureClauseFormat1(subtreeSize);
            case 2183: return readLibraryEntryProcedureClauseFormat2(subtreeSize);
            case 2184: return readLibraryEntryProcedureForClause(subtreeSize);
            case 2185: return readLibraryEntryProcedureGivingClause(subtreeSize);
            case 2186: return readLibraryEntryProcedureUsingClause(subtreeSize);
            case 2187: return readLibraryEntryProcedureWithClause(subtreeSize);
            case 2188: return readLibraryIsCommonClause(subtreeSize);
            case 2189: return readLibraryIsGlobalClause(subtreeSize);
            case 2190: return readLinageClause(subtreeSize);
            case 2191: return readLinageFootingAt(subtreeSize);
            case 2192: return readLinageLinesAtBottom(subtreeSize);
            case 2193: return readLinageLinesAtTop(subtreeSize);
            case 2194: return readLinkageSection(subtreeSize);
            case 2195: return readLocalStorageSection(subtreeSize);
            case 2196: return readMerge(subtreeSize);
            case 2197: return readMergeCollatingSequencePhrase(subtreeSize);
            case 2198: return readMergeGiving(subtreeSize);
            case 2199: return readMergeGivingPhrase(subtreeSize);
            case 2200: return readMergeOnKeyClause(subtreeSize);
            case 2201: return readMergeOutputProcedurePhrase(subtreeSize);
            case 2202: return readMergeOutputThrough(subtreeSize);
            case 2203: return readMergeUsing(subtreeSize);
            case 2204: return readMergeable(subtreeSize);
            case 2205: return readMessageCountClause(subtreeSize);
            case 2206: return readMessageDateClause(subtreeSize);
            case 2207: return readMessageTimeClause(subtreeSize);
            case 2208: return readMoveCorrespondingToStatement(subtreeSize);
            case 2209: return readMoveStatement(subtreeSize);
            case 2210: return readMoveToStatement(subtreeSize);
            case 2211: return readMultDiv(subtreeSize);
            case 2212: return readMultDivs(subtreeSize);
            case 2213: return readMultipleFileClause(subtreeSize);
            case 2214: return readMultipleFilePosition(subtreeSize);
            case 2215: return readMultiply(subtreeSize);
            case 2216: return readMultiplyGiving(subtreeSize);
            case 2217: return readMultiplyRegular(subtreeSize);
            case 2218: return readNextSentence(subtreeSize);
            case 2219: return readObjectComputer(subtreeSize);
            case 2220: return readObjectComputerDefinition(subtreeSize);
            case 2221: return readOdtClause(subtreeSize);
            case 2222: return readOpen(subtreeSize);
            case 2223: return readOpenIOExtendStatement(subtreeSize);
            case 2224: return readOpenInputOutputStatement(subtreeSize);
            case 2225: return readOpenable(subtreeSize);
            case 2226: return readOrganizationClause(subtreeSize);
            case 2227: return readPaddingCharacterClause(subtreeSize);
            case 2228: return readParagraph(subtreeSize);
            case 2229: return readParagraphs(subtreeSize);
            case 2230: return readParenthesized(subtreeSize);
            case 2231: return readPasswordClause(subtreeSize);
            case 2232: return readPerform(subtreeSize);
            case 2233: return readPerformInlineStatement(subtreeSize);
            case 2234: return readPerformProcedureStatement(subtreeSize);
            case 2235: return readPerformTestClause(subtreeSize);
            case 2236: return readPerformTimes(subtreeSize);
            case 2237: return readPerformUntil(subtreeSize);
            case 2238: return readPerformVarying(subtreeSize);
            case 2239: return readPerformVaryingClause(subtreeSize);
            case 2240: return readPerformVaryingPhrase(subtreeSize);
            case 2241: return readPerformable(subtreeSize);
            case 2242: return readPicture(subtreeSize);
            case 2243: return readPictureString(subtreeSize);
            case 2244: return readPlusMinus(subtreeSize);
            case 2245: return readPower(subtreeSize);
            case 2246: return readPowers(subtreeSize);
            case 2247: return readProcedureDeclarative(subtreeSize);
            case 2248: return readProcedureDeclaratives(subtreeSize);
            case 2249: return readProcedureDivision(subtreeSize);
            case 2250: return readProcedureDivisionBody(subtreeSize);
            case 2251: return readProcedureDivisionByReference(subtreeSize);
            case 2252: return readProcedureDivisionByReferencePhrase(subtreeSize);
            case 2253: return readProcedureDivisionByValuePhrase(subtreeSize);
            case 2254: return readProcedureDivisionGivingClause(subtreeSize);
            case 2255: return readProcedureDivisionUsingClause(subtreeSize);
            case 2256: return readProcedureName(subtreeSize);
            case 2257: return readProcedureSection(subtreeSize);
            case 2258: return readProcedureSectionHeader(subtreeSize);
            case 2259: return readProgramIdParagraph(subtreeSize);
            case 2260: return readProgramLibrarySection(subtreeSize);
            case 2261: return readProgramUnit(subtreeSize);
            case 2262: return readPurge(subtreeSize);
            case 2263: return readQualifiedDataName(subtreeSize);
            case 2264: return readQualifiedDataNameFormat1(subtreeSize);
            case 2265: return readQualifiedDataNameFormat2(subtreeSize);
            case 2266: return readQualifiedDataNameFormat3(subtreeSize);
            case 2267: return readQualifiedDataNameFormat4(subtreeSize);
            case 2268: return readQualifiedInData(subtreeSize);
            case 2269: return readRead(subtreeSize);
            case 2270: return readReadInto(subtreeSize);
            case 2271: return readReadKey(subtreeSize);
            case 2272: return readReadWith(subtreeSize);
            case 2273: return readReceivable(subtreeSize);
            case 2274: return readReceive(subtreeSize);
            case 2275: return readReceiveFrom(subtreeSize);
            case 2276: return readReceiveFromStatement(subtreeSize);
            case 2277: return readReceiveIntoStatement(subtreeSize);
            case 2278: return readReceiveWith(subtreeSize);
            case 2279: return readRecordContainsClause(subtreeSize);
            case 2280: return readRecordContainsClauseFormat1(subtreeSize);
            case 2281: return readRecordContainsClauseFormat2(subtreeSize);
            case 2282: return readRecordContainsClauseFormat3(subtreeSize);
            case 2283: return readRecordContainsTo(subtreeSize);
            case 2284: return readRecordDelimiterClause(subtreeSize);
            case 2285: return readRecordKeyClause(subtreeSize);
            case 2286: return readRecordingModeClause(subtreeSize);
            case 2287: return readReferenceModifier(subtreeSize);
            case 2288: return readRelationArithmeticComparison(subtreeSize);
            case 2289: return readRelationCombinedComparison(subtreeSize);
            case 2290: return readRelationCombinedCondition(subtreeSize);
            case 2291: return readRelationSignCondition(subtreeSize);
            case 2292: return readRelationalOperator(subtreeSize);
            case 2293: return readRelativeKeyClause(subtreeSize);
            case 2294: return readRelease(subtreeSize);
            case 2295: return readReportClause(subtreeSize);
            case 2296: return readReportDescription(subtreeSize);
            case 2297: return readReportDescriptionEntry(subtreeSize);
            case 2298: return readReportDescriptionFirstDetailClause(subtreeSize);
            case 2299: return readReportDescriptionFootingClause(subtreeSize);
            case 2300: return readReportDescriptionGlobalClause(subtreeSize);
            case 2301: return readReportDescriptionHeadingClause(subtreeSize);
            case 2302: return readReportDescriptionLastDetailClause(subtreeSize);
            case 2303: return readReportDescriptionPageLimitClause(subtreeSize);
            case 2304: return readReportGroupBlankWhenZeroClause(subtreeSize);
            case 2305: return readReportGroupColumnNumberClause(subtreeSize);
            case 2306: return readReportGroupDescriptionEntryFormat1(subtreeSize);
            case 2307: return readReportGroupDescriptionEntryFormat2(subtreeSize);
            case 2308: return readReportGroupDescriptionEntry(subtreeSize);
            case 2309: return readReportGroupIndicateClause(subtreeSize);
            case 2310: return readReportGroupJustifiedClause(subtreeSize);
            case 2311: return readReportGroupLineNumberClause(subtreeSize);
            case 2312: return readReportGroupLineNumberNextPage(subtreeSize);
            case 2313: return readReportGroupLineNumberPlus(subtreeSize);
            case 2314: return readReportGroupNextGroupClause(subtreeSize);
            case 2315: return readReportGroupNextGroupNextPage(subtreeSize);
            case 2316: return readReportGroupNextGroupPlus(subtreeSize);
            case 2317: return readReportGroupPictureClause(subtreeSize);
            case 2318: return readReportGroupResetClause(subtreeSize);
            case 2319: return readReportGroupSignClause(subtreeSize);
            case 2320: return readReportGroupSourceClause(subtreeSize);
            case 2321: return readReportGroupSumClause(subtreeSize);
            case 2322: return readReportGroupTypeClause(subtreeSize);
            case 2323: return readReportGroupTypeControlFooting(subtreeSize);
            case 2324: return readReportGroupTypeControlHeading(subtreeSize);
            case 2325: return readReportGroupTypeDetail(subtreeSize);
            case 2326: return readReportGroupTypePageFooting(subtreeSize);
            case 2327: return readReportGroupTypePageHeading(subtreeSize);
            case 2328: return readReportGroupTypeReportFooting(subtreeSize);
            case 2329: return readReportGroupTypeReportHeading(subtreeSize);
            case 2330: return readReportGroupUsageClause(subtreeSize);
            case 2331: return readReportGroupValueClause(subtreeSize);
            case 2332: return readReportName(subtreeSize);
            case 2333: return readReportSection(subtreeSize);
            case 2334: return readRerunClause(subtreeSize);
            case 2335: return readRerunEveryClock(subtreeSize);
            case 2336: return readRerunEveryOf(subtreeSize);
            case 2337: return readRerunEveryRecords(subtreeSize);
            case 2338: return readReserveClause(subtreeSize);
            case 2339: return readReserveNetworkClause(subtreeSize);
            // readReturn2 at 2340 is separate from readReturn at 1051.
            case 2340: return readReturn2(subtreeSize);
            case 2341: return readReturnInto(subtreeSize);
            case 2342: return readRewrite(subtreeSize);
            case 2343: return readRewriteFrom(subtreeSize);
            case 2344: return readRoundable(subtreeSize);
            case 2345: return readSameClause(subtreeSize);
            case 2346: return readScreenDescriptionAutoClause(subtreeSize);
            case 2347: return readScreenDescriptionBackgroundColorClause(subtreeSize);
            case 2348: return readScreenDescriptionBellClause(subtreeSize);
            case 2349: return readScreenDescriptionBlankClause(subtreeSize);
            case 2350: return readScreenDescriptionBlankWhenZeroClause(subtreeSize);
            case 2351: return readScreenDescriptionBlinkClause(subtreeSize);
            case 2352: return readScreenDescriptionColumnClause(subtreeSize);
            case 2353: return readScreenDescriptionControlClause(subtreeSize);
            case 2354: return readScreenDescriptionEntry(subtreeSize);
            case 2355: return readScreenDescriptionEraseClause(subtreeSize);
            case 2356: return readScreenDescriptionForegroundColorClause(subtreeSize);
            case 2357: return readScreenDescriptionFromClause(subtreeSize);
            case 2358: return readScreenDescriptionFullClause(subtreeSize);
            case 2359: return readScreenDescriptionGridClause(subtreeSize);
            case 2360: return readScreenDescriptionJustifiedClause(subtreeSize);
            case 2361: return readScreenDescriptionLightClause(subtreeSize);
            case 2362: return readScreenDescriptionLineClause(subtreeSize);
            case 2363: return readScreenDescriptionPictureClause(subtreeSize);
            case 2364: return readScreenDescriptionPromptClause(subtreeSize);
            case 2365: return readScreenDescriptionPromptOccursClause(subtreeSize);
            case 2366: return readScreenDescriptionRequiredClause(subtreeSize);
            case 2367: return readScreenDescriptionReverseVideoClause(subtreeSize);
            case 2368: return readScreenDescriptionSecureClause(subtreeSize);
            case 2369: return readScreenDescriptionSignClause(subtreeSize);
            case 2370: return readScreenDescriptionSizeClause(subtreeSize);
            case 2371: return readScreenDescriptionToClause(subtreeSize);
            case 2372: return readScreenDescriptionUnderlineClause(subtreeSize);
            case 2373: return readScreenDescriptionUsageClause(subtreeSize);
            case 2374: return readScreenDescriptionUsingClause(subtreeSize);
            case 2375: return readScreenDescriptionValueClause(subtreeSize);
            case 2376: return readScreenDescriptionZeroFillClause(subtreeSize);
            case 2377: return readScreenSection(subtreeSize);
            case 2378: return readSearch(subtreeSize);
            case 2379: return readSearchVarying(subtreeSize);
            case 2380: return readSearchWhen(subtreeSize);
            case 2381: return readSelectClause(subtreeSize);
            case 2382: return readSend(subtreeSize);
            case 2383: return readSendAdvancingLines(subtreeSize);
            case 2384: return readSendPhrase(subtreeSize);
            case 2385: return readSendStatementSync(subtreeSize);
            case 2386: return readSentence(subtreeSize);
            case 2387: return readSet(subtreeSize);
            case 2388: return readSetTo(subtreeSize);
            case 2389: return readSetUpDown(subtreeSize);
            case 2390: return readSort(subtreeSize);
            case 2391: return readSortCollatingSequencePhrase(subtreeSize);
            case 2392: return readSortGiving(subtreeSize);
            case 2393: return readSortProcedurePhrase(subtreeSize);
            case 2394: return readSortable(subtreeSize);
            case 2395: return readSourceComputer(subtreeSize);
            case 2396: return readSourceComputerDefinition(subtreeSize);
            case 2397: return readSpecialNames(subtreeSize);
            case 2398: return readSpecialRegister(subtreeSize);
            case 2399: return readStart(subtreeSize);
            case 2400: return readStartKey(subtreeSize);
            case 2401: return readStatementPhrase(subtreeSize);
            case 2402: return readStatusKeyClause(subtreeSize);
            case 2403: return readStop(subtreeSize);
            case 2404: return readStopStatementGiving(subtreeSize);
            case 2405: return readStringDelimitedByPhrase(subtreeSize);
            case 2406: return readStringForPhrase(subtreeSize);
            case 2407: return readStringIntoPhrase(subtreeSize);
            case 2408: return readStringSendingPhrase(subtreeSize);
            case 2409: return readStringStatement(subtreeSize);
            case 2410: return readStringWithPointerPhrase(subtreeSize);
            case 2411: return readSubscript(subtreeSize);
            case 2412: return readSubtract(subtreeSize);
            case 2413: return readSubtractCorrespondingStatement(subtreeSize);
            case 2414: return readSubtractFromGivingStatement(subtreeSize);
            case 2415: return readSubtractFromStatement(subtreeSize);
            case 2416: return readSubtractMinuendCorresponding(subtreeSize);
            case 2417: return readSymbolicCharacter(subtreeSize);
            case 2418: return readSymbolicCharactersClause(subtreeSize);
            case 2419: return readSymbolicDestinationClause(subtreeSize);
            case 2420: return readSymbolicQueueClause(subtreeSize);
            case 2421: return readSymbolicSourceClause(subtreeSize);
            case 2422: return readSymbolicSubQueueClause(subtreeSize);
            case 2423: return readSymbolicTerminalClause(subtreeSize);
            case 2424: return readTableCall(subtreeSize);
            case 2425: return readTerminate(subtreeSize);
            case 2426: return readTextLengthClause(subtreeSize);
            case 2427: return readUnString(subtreeSize);
            case 2428: return readUnstringCountIn(subtreeSize);
            case 2429: return readUnstringDelimitedByPhrase(subtreeSize);
            case 2430: return readUnstringDelimiterIn(subtreeSize);
            case 2431: return readUnstringInto(subtreeSize);
            case 2432: return readUnstringIntoPhrase(subtreeSize);
            case 2433: return readUnstringOrAllPhrase(subtreeSize);
            case 2434: return readUnstringSendingPhrase(subtreeSize);
            case 2435: return readUnstringTallyingPhrase(subtreeSize);
            case 2436: return readUnstringWithPointerPhrase(subtreeSize);
            case 2437: return readUseAfterClause(subtreeSize);
            case 2438: return readUseAfterOn(subtreeSize);
            case 2439: return readUseDebugClause(subtreeSize);
            case 2440: return readUseDebugOn(subtreeSize);
            case 2441: return readUseStatement(subtreeSize);
            case 2442: return readValueOfClause(subtreeSize);
            case 2443: return readValuePair(subtreeSize);
            case 2444: return readValuedObjectComputerClause(subtreeSize);
            case 2445: return readWord(subtreeSize);
            case 2446: return readWorkingStorageSection(subtreeSize);
            case 2447: return readWrite(subtreeSize);
            case 2448: return readWriteAdvancingLines(subtreeSize);
            case 2449: return readWriteAdvancingMnemonic(subtreeSize);
            case 2450: return readWriteAdvancingPage(subtreeSize);
            case 2451: return readWriteAdvancingPhrase(subtreeSize);
            case 2452: return readWriteFromPhrase(subtreeSize);
            // Tags 2453–2477 continue the 2000 block with their own readers. readWord2 at 2477 is
            // not readWord at 2445, and readCompilationUnit2 at 2457 is not readCompilationUnit at
            // 2053.
            case 2453: return readCharData(subtreeSize);
            case 2454: return readCharDataLine(subtreeSize);
            case 2455: return readCharDataSql(subtreeSize);
            case 2456: return readCommentEntry2(subtreeSize);
            case 2457: return readCompilationUnit2(subtreeSize);
            case 2458: return readCompilerOption(subtreeSize);
            case 2459: return readCompilerOptions(subtreeSize);
            case 2460: return readCompilerXOpts(subtreeSize);
            case 2461: return readCopySource(subtreeSize);
            case 2462: return readCopyStatement(subtreeSize);
            case 2463: return readCopybook(subtreeSize);
            case 2464: return readDirectoryPhrase(subtreeSize);
            case 2465: return readEjectStatement(subtreeSize);
            case 2466: return readExecSqlIncludeStatement(subtreeSize);
            case 2467: return readExecStatement(subtreeSize);
            case 2468: return readFamilyPhrase(subtreeSize);
            case 2469: return readPseudoText(subtreeSize);
            case 2470: return readReplaceArea(subtreeSize);
            case 2471: return readReplaceByStatement(subtreeSize);
            case 2472: return readReplaceClause(subtreeSize);
            case 2473: return readReplaceOffStatement(subtreeSize);
            case 2474: return readReplacingPhrase(subtreeSize);
            case 2475: return readSkipStatement(subtreeSize);
            case 2476: return readTitleStatement(subtreeSize);
            case 2477: return readWord2(subtreeSize);
            // Block 3000 covers tags 3000–3014, fifteen readers.
            case 3000: return readApplicationFormSection(subtreeSize);
            case 3001: return readControlMCompilationUnit(subtreeSize);
            case 3002: return readControlMDefinitionSection(subtreeSize);
            case 3003: return readControlMDescription(subtreeSize);
            case 3004: return readControlMInputNameParameter(subtreeSize);
            case 3005: return readControlMInput(subtreeSize);
            case 3006: return readControlMInputSection(subtreeSize);
            case 3007: return readControlMLine(subtreeSize);
            case 3008: return readControlMOutputNameParameter(subtreeSize);
            case 3009: return readControlMOutput(subtreeSize);
            case 3010: return readControlMOutputSection(subtreeSize);
            case 3011: return readControlMParameter(subtreeSize);
            case 3012: return readControlMScheduleSection(subtreeSize);
            case 3013: return readControlMSetVar(subtreeSize);
            case 3014: return readControlMWord(subtreeSize);
            // Block 4000 covers tags 4000–4110, 111 readers. Tags from 4019 onward keep the same
            // block even though their method names change prefix.
            case 4000: return readCsAccessorDeclaration(subtreeSize);
            case 4001: return readCsAliasQualifiedName(subtreeSize);
            case 4002: return readCsAllowsConstraintClause(subtreeSize);
            case 4003: return readCsAnnotatedStatement(subtreeSize);
            case 4004: return readCsAnonymousObjectCreationExpression(subtreeSize);
            case 4005: return readCsArrayRankSpecifier(subtreeSize);
            case 4006: return readCsAssignmentOperation(subtreeSize);
            case 4007: return readCsAttributeList(subtreeSize);
            case 4008: return readCsAwaitExpression(subtreeSize);
            case 4009: return readCsBinary(subtreeSize);
            case 4010: return readCsCheckedExpression(subtreeSize);
            case 4011: return readCsCheckedStatement(subtreeSize);
            case 4012: return readCsClassOrStructConstraint(subtreeSize);
            case 4013: return readCsCollectionExpression(subtreeSize);
            case 4014: return readCsCompilationUnit(subtreeSize);
            case 4015: return readCsConditionalDirective(subtreeSize);
            case 4016: return readCsConstantPattern(subtreeSize);
            case 4017: return readCsConstrainedTypeParameter(subtreeSize);
            case 4018: return readCsConstructorConstraint(subtreeSize);
            case 4019: return readConversionOperatorDeclaration(subtreeSize);
            case 4020: return readDeclarationExpression(subtreeSize);
            case 4021: return readDefaultConstraint(subtreeSize);
            case 4022: return readDefaultExpression(subtreeSize);
            case 4023: return readDefineDirective(subtreeSize);
            case 4024: return readDelegateDeclaration(subtreeSize);
            case 4025: return readDiscardPattern(subtreeSize);
            case 4026: return readDiscardVariableDesignation(subtreeSize);
            case 4027: return readEndRegionDirective(subtreeSize);
            case 4028: return readEnumDeclaration(subtreeSize);
            case 4029: return readEnumMemberDeclaration(subtreeSize);
            case 4030: return readErrorDirective(subtreeSize);
            case 4031: return readEventDeclaration(subtreeSize);
            case 4032: return readExplicitInterfaceMember(subtreeSize);
            case 4033: return readExpressionStatement(subtreeSize);
            case 4034: return readExternAlias(subtreeSize);
            case 4035: return readFixedStatement(subtreeSize);
            case 4036: return readForEachVariableLoopControl(subtreeSize);
            case 4037: return readForEachVariableLoop(subtreeSize);
            case 4038: return readFunctionPointerType(subtreeSize);
            case 4039: return readGotoStatement(subtreeSize);
            case 4040: return readImplicitElementAccess(subtreeSize);
            case 4041: return readIndexerDeclaration(subtreeSize);
            case 4042: return readInitializerExpression(subtreeSize);
            case 4043: return readInterpolatedString(subtreeSize);
            case 4044: return readInterpolation(subtreeSize);
            case 4045: return readIsPattern(subtreeSize);
            case 4046: return readKeyword(subtreeSize);
            // readLambda2 at 4047 is separate from readLambda at 1036.
            case 4047: return readLambda2(subtreeSize);
            case 4048: return readLineDirective(subtreeSize);
            case 4049: return readListPattern(subtreeSize);
            case 4050: return readNameColon(subtreeSize);
            case 4051: return readNamedExpression(subtreeSize);
            case 4052: return readNamespaceDeclaration(subtreeSize);
            case 4053: return readNullSafeExpression(subtreeSize);
            case 4054: return readNullableDirective(subtreeSize);
            case 4055: return readOperatorDeclaration(subtreeSize);
            case 4056: return readParenthesizedVariableDesignation(subtreeSize);
            case 4057: return readPointerDereference(subtreeSize);
            case 4058: return readPointerFieldAccess(subtreeSize);
            case 4059: return readPointerType(subtreeSize);
            case 4060: return readPragmaChecksumDirective(subtreeSize);
            case 4061: return readPragmaWarningDirective(subtreeSize);
            case 4062: return readPropertyDeclaration(subtreeSize);
            case 4063: return readPropertyPattern(subtreeSize);
            case 4064: return readRangeExpression(subtreeSize);
            case 4065: return readRefExpression(subtreeSize);
            case 4066: return readRefStructConstraint(subtreeSize);
            case 4067: return readRefType(subtreeSize);
            case 4068: return readRegionDirective(subtreeSize);
            case 4069: return readRelationalPattern(subtreeSize);
            case 4070: return readSingleVariableDesignation(subtreeSize);
            case 4071: return readSizeOf(subtreeSize);
            case 4072: return readSlicePattern(subtreeSize);
            case 4073: return readSpreadExpression(subtreeSize);
            case 4074: return readStackAllocExpression(subtreeSize);
            case 4075: return readStatementExpression(subtreeSize);
            // readSwitchExpression2 at 4076 is separate from readSwitchExpression at 1053.
            case 4076: return readSwitchExpression2(subtreeSize);
            case 4077: return readSwitchExpressionArm(subtreeSize);
            case 4078: return readTupleElement(subtreeSize);
            case 4079: return readTupleExpression(subtreeSize);
            case 4080: return readTupleType(subtreeSize);
            case 4081: return readTypeWithArguments(subtreeSize);
            case 4082: return readCsUnary(subtreeSize);
            case 4083: return readCsUndefDirective(subtreeSize);
            case 4084: return readCsUnsafeStatement(subtreeSize);
            case 4085: return readCsUsingDirective(subtreeSize);
            case 4086: return readCsUsingStatement(subtreeSize);
            case 4087: return readCsWarningDirective(subtreeSize);
            case 4088: return readCsWhenClause(subtreeSize);
            case 4089: return readCsWithExpression(subtreeSize);
            case 4090: return readCsYield(subtreeSize);
            case 4091: return readCsDocComment(subtreeSize);
            case 4092: return readCsDocCommentLineBreak(subtreeSize);
            case 4093: return readCsDocCommentXmlAttribute(subtreeSize);
            case 4094: return readCsDocCommentXmlCrefAttribute(subtreeSize);
            case 4095: return readCsDocCommentXmlElement(subtreeSize);
            case 4096: return readCsDocCommentXmlEmptyElement(subtreeSize);
            case 4097: return readCsDocCommentXmlNameAttribute(subtreeSize);
            case 4098: return readCsDocCommentXmlText(subtreeSize);
            case 4099: return readLinqFromClause(subtreeSize);
            case 4100: return readLinqGroupClause(subtreeSize);
            case 4101: return readLinqJoinClause(subtreeSize);
            case 4102: return readLinqJoinIntoClause(subtreeSize);
            case 4103: return readLinqLetClause(subtreeSize);
            case 4104: return readLinqOrderByClause(subtreeSize);
            case 4105: return readLinqOrdering(subtreeSize);
            case 4106: return readLinqQueryBody(subtreeSize);
            case 4107: return readLinqQueryContinuation(subtreeSize);
            case 4108: return readLinqQueryExpression(subtreeSize);
            case 4109: return readLinqSelectClause(subtreeSize);
            case 4110: return readLinqWhereClause(subtreeSize);
            // Block 5000 covers tags 5000–5029, thirty readers.
            case 5000: return readDockerAdd(subtreeSize);
            case 5001: return readDockerArg(subtreeSize);
            case 5002: return readDockerArgument(subtreeSize);
            case 5003: return readDockerCmd(subtreeSize);
            case 5004: return readDockerCopy(subtreeSize);
            case 5005: return readDockerCopyShellForm(subtreeSize);
            case 5006: return readDockerEntrypoint(subtreeSize);
            case 5007: return readDockerEnv(subtreeSize);
            case 5008: return readEnvironmentVariable(subtreeSize);
            case 5009: return readExecForm(subtreeSize);
            case 5010: return readExpose(subtreeSize);
            case 5011: return readFile(subtreeSize);
            case 5012: return readFlag(subtreeSize);
            case 5013: return readFrom(subtreeSize);
            case 5014: return readHealthcheck(subtreeSize);
            case 5015: return readHeredocBody(subtreeSize);
            case 5016: return readHeredocForm(subtreeSize);
            // readLabel2 at 5017 and readLiteral2 at 5018 are separate from readLabel at 1034 and
            // readLiteral at 1037.
            case 5017: return readLabel2(subtreeSize);
            case 5018: return readLiteral2(subtreeSize);
            case 5019: return readMaintainer(subtreeSize);
            case 5020: return readOnbuild(subtreeSize);
            case 5021: return readPort(subtreeSize);
            case 5022: return readRun(subtreeSize);
            case 5023: return readShell(subtreeSize);
            case 5024: return readShellForm(subtreeSize);
            case 5025: return readStage(subtreeSize);
            case 5026: return readStopsignal(subtreeSize);
            case 5027: return readUser(subtreeSize);
            case 5028: return readVolume(subtreeSize);
            case 5029: return readWorkdir(subtreeSize);
            // Block 6000 covers tags 6000–6020, twenty-one readers.
            case 6000: return readChannel(subtreeSize);
            case 6001: return readCommClause(subtreeSize);
            // readCompilationUnit3 at 6002 is its own reader, distinct from those at 1014, 2053
            // and 2457.
            case 6002: return readCompilationUnit3(subtreeSize);
            case 6003: return readComposite(subtreeSize);
            case 6004: return readDefer(subtreeSize);
            case 6005: return readFallthrough(subtreeSize);
            case 6006: return readFuncType(subtreeSize);
            case 6007: return readGoStatement(subtreeSize);
            case 6008: return readGoto(subtreeSize);
            case 6009: return readIndexList(subtreeSize);
            case 6010: return readInterfaceType(subtreeSize);
            case 6011: return readGoKeyValue(subtreeSize);
            case 6012: return readGoMapType(subtreeSize);
            case 6013: return readGoMultiAssignment(subtreeSize);
            case 6014: return readGoPointerType(subtreeSize);
            case 6015: return readGoSend(subtreeSize);
            case 6016: return readGoSliceExpr(subtreeSize);
            case 6017: return readGoStatementExpression(subtreeSize);
            case 6018: return readGoStructType(subtreeSize);
            case 6019: return readGoTypeDecl(subtreeSize);
            case 6020: return readGoTypeList(subtreeSize);
            // Block 7000 covers tags 7000–7010, eleven readers.
            case 7000: return readGroovyBinary(subtreeSize);
            case 7001: return readGroovyCompilationUnit(subtreeSize);
            case 7002: return readGroovyExpressionStatement(subtreeSize);
            case 7003: return readGroovyGStringValue(subtreeSize);
            case 7004: return readGroovyGString(subtreeSize);
            case 7005: return readGroovyListLiteral(subtreeSize);
            case 7006: return readGroovyMapEntry(subtreeSize);
            case 7007: return readGroovyMapLiteral(subtreeSize);
            case 7008: return readGroovyRange(subtreeSize);
            case 7009: return readGroovyTupleExpression(subtreeSize);
            case 7010: return readGroovyUnary(subtreeSize);
            // Block 8000 covers tags 8000–8025, twenty-six readers.
            case 8000: return readHclAttribute(subtreeSize);
            case 8001: return readHclAttributeAccess(subtreeSize);
            case 8002: return readHclBinary(subtreeSize);
            case 8003: return readHclBlock(subtreeSize);
            case 8004: return readHclConditional(subtreeSize);
            case 8005: return readHclConfigFile(subtreeSize);
            case 8006: return readHclEmpty(subtreeSize);
            case 8007: return readHclForIntro(subtreeSize);
            case 8008: return readHclForObject(subtreeSize);
            case 8009: return readHclForTuple(subtreeSize);
            case 8010: return readHclFunctionCall(subtreeSize);
            case 8011: return readHclHeredocTemplate(subtreeSize);
            case 8012: return readHclIdentifier(subtreeSize);
            case 8013: return readHclIndexPosition(subtreeSize);
            case 8014: return readHclIndex(subtreeSize);
            case 8015: return readHclLegacyIndexAttributeAccess(subtreeSize);
            case 8016: return readHclLiteral(subtreeSize);
            case 8017: return readHclObjectValue(subtreeSize);
            case 8018: return readHclParentheses(subtreeSize);
            case 8019: return readHclQuotedTemplate(subtreeSize);
            case 8020: return readHclSplatOperator(subtreeSize);
            case 8021: return readHclSplat(subtreeSize);
            case 8022: return readHclTemplateInterpolation(subtreeSize);
            case 8023: return readHclTuple(subtreeSize);
            case 8024: return readHclUnary(subtreeSize);
            case 8025: return readHclVariableExpression(subtreeSize);
            // Block 9000 covers tags 9000–9067, sixty-eight readers.
            case 9000: return readJsAlias(subtreeSize);
            case 9001: return readJsArrayBindingPattern(subtreeSize);
            case 9002: return readJsArrowFunction(subtreeSize);
            case 9003: return readJsAs(subtreeSize);
            case 9004: return readJsAssignmentOperation(subtreeSize);
            case 9005: return readJsAwait(subtreeSize);
            case 9006: return readJsBinary(subtreeSize);
            case 9007: return readJsBindingElement(subtreeSize);
            case 9008: return readJsCompilationUnit(subtreeSize);
            case 9009: return readJsComputedPropertyMethodDeclaration(subtreeSize);
            case 9010: return readJsComputedPropertyName(subtreeSize);
            case 9011: return readJsConditionalType(subtreeSize);
            case 9012: return readJsDelete(subtreeSize);
            case 9013: return readJsExportAssignment(subtreeSize);
            case 9014: return readJsExportDeclaration(subtreeSize);
            case 9015: return readJsExportSpecifier(subtreeSize);
            case 9016: return readJsExpressionStatement(subtreeSize);
            case 9017: return readJsExpressionWithTypeArguments(subtreeSize);
            case 9018: return readJsForInLoop(subtreeSize);
            case 9019: return readJsForOfLoop(subtreeSize);
            case 9020: return readJsFunctionCall(subtreeSize);
            case 9021: return readJsFunctionType(subtreeSize);
            case 9022: return readJsImport(subtreeSize);
            case 9023: return readJsImportAttribute(subtreeSize);
            case 9024: return readJsImportAttributes(subtreeSize);
            case 9025: return readJsImportClause(subtreeSize);
            case 9026: return readJsImportSpecifier(subtreeSize);
            case 9027: return readJsImportType(subtreeSize);
            case 9028: return readJsImportTypeAttributes(subtreeSize);
            case 9029: return readJsIndexSignatureDeclaration(subtreeSize);
            case 9030: return readJsIndexedAccessTypeIndexType(subtreeSize);
            case 9031: return readJsIndexedAccessType(subtreeSize);
            case 9032: return readJsInferType(subtreeSize);
            case 9033: return readJsIntersection(subtreeSize);
            case 9034: return readJsLiteralType(subtreeSize);
            case 9035: return readJsMappedTypeKeysRemapping(subtreeSize);
            case 9036: return readJsMappedTypeParameter(subtreeSize);
            case 9037: return readJsMappedType(subtreeSize);
            case 9038: return readJsNamedExports(subtreeSize);
            case 9039: return readJsNamedImports(subtreeSize);
            case 9040: return readJsNamespaceDeclaration(subtreeSize);
            case 9041: return readObjectBindingPattern(subtreeSize);
            case 9042: return readPropertyAssignment(subtreeSize);
            case 9043: return readSatisfiesExpression(subtreeSize);
            case 9044: return readScopedVariableDeclarations(subtreeSize);
            case 9045: return readShebang(subtreeSize);
            case 9046: return readSpread(subtreeSize);
            // readStatementExpression2 at 9047 is separate from readStatementExpression at 4075.
            case 9047: return readStatementExpression2(subtreeSize);
            case 9048: return readTaggedTemplateExpression(subtreeSize);
            case 9049: return readTemplateExpressionSpan(subtreeSize);
            case 9050: return readTemplateExpression(subtreeSize);
            case 9051: return readTuple(subtreeSize);
            case 9052: return readTypeDeclaration(subtreeSize);
            case 9053: return readTypeInfo(subtreeSize);
            case 9054: return readTypeLiteral(subtreeSize);
            case 9055: return readTypeOf(subtreeSize);
            case 9056: return readTypeOperator(subtreeSize);
            case 9057: return readTypePredicate(subtreeSize);
            case 9058: return readTypeQuery(subtreeSize);
            case 9059: return readTypeTreeExpression(subtreeSize);
            case 9060: return readUnion(subtreeSize);
            case 9061: return readVoid(subtreeSize);
            case 9062: return readWithStatement(subtreeSize);
            case 9063: return readJsxAttribute(subtreeSize);
            case 9064: return readJsxEmbeddedExpression(subtreeSize);
            case 9065: return readJsxNamespacedName(subtreeSize);
            case 9066: return readJsxSpreadAttribute(subtreeSize);
            case 9067: return readJsxTag(subtreeSize);
            // Block 10000 covers tags 10000–10008, nine readers.
            case 10000: return readJclComment(subtreeSize);
            case 10001: return readJclCompilationUnit(subtreeSize);
            case 10002: return readJclControlM(subtreeSize);
            case 10003: return readJclDataDefinitionStream(subtreeSize);
            case 10004: return readJclJclStatement(subtreeSize);
            case 10005: return readJclJes2(subtreeSize);
            case 10006: return readJcl3(subtreeSize);
            case 10007: return readJclUnknown(subtreeSize);
            case 10008: return readJclWord(subtreeSize);
            // Block 11000 covers tags 11000–11006, seven readers.
            case 11000: return readJsonArray(subtreeSize);
            case 11001: return readJsonDocument(subtreeSize);
            case 11002: return readJsonEmpty(subtreeSize);
            case 11003: return readJsonIdentifier(subtreeSize);
            case 11004: return readJsonObject(subtreeSize);
            case 11005: return readJsonLiteral(subtreeSize);
            case 11006: return readJsonMember(subtreeSize);
            // Block 12000 covers tags 12000–12027, twenty-eight readers. No 13000 block follows,
            // so every tag from 13000 to 13999 is skipped.
            case 12000: return readKAnnotatedExpression(subtreeSize);
            case 12001: return readKAnnotationType(subtreeSize);
            case 12002: return readKBinary(subtreeSize);
            case 12003: return readKClassDeclaration(subtreeSize);
            case 12004: return readKCompilationUnit(subtreeSize);
            case 12005: return readKConstructor(subtreeSize);
            case 12006: return readKConstructorInvocation(subtreeSize);
            case 12007: return readKDelegatedSuperType(subtreeSize);
            case 12008: return readKDestructuringDeclaration(subtreeSize);
            case 12009: return readKExpressionStatement(subtreeSize);
            case 12010: return readKFunctionTypeParameter(subtreeSize);
            case 12011: return readKFunctionType(subtreeSize);
            case 12012: return readKListLiteral(subtreeSize);
            case 12013: return readKMethodDeclaration(subtreeSize);
            case 12014: return readKMultiAnnotationType(subtreeSize);
            case 12015: return readKProperty(subtreeSize);
            case 12016: return readKReturn(subtreeSize);
            case 12017: return readKSpreadArgument(subtreeSize);
            case 12018: return readKStatementExpression(subtreeSize);
            case 12019: return readKStringTemplateExpression(subtreeSize);
            case 12020: return readKStringTemplate(subtreeSize);
            case 12021: return readKThis(subtreeSize);
            case 12022: return readKTypeAlias(subtreeSize);
            case 12023: return readKTypeConstraints(subtreeSize);
            case 12024: return readTypeParameterExpression(subtreeSize);
            // readUnary2 at 12025 is separate from readUnary at 1064.
            case 12025: return readUnary2(subtreeSize);
            case 12026: return readWhen(subtreeSize);
            case 12027: return readWhenBranch(subtreeSize);
            // Block 14000 covers tags 14000–14002, three readers.
            case 14000: return readPropertiesComment(subtreeSize);
            case 14001: return readPropertiesEntry(subtreeSize);
            case 14002: return readPropertiesFile(subtreeSize);
            // Block 15000 covers tags 15000–15026, twenty-seven readers.
            case 15000: return readProtoBlock(subtreeSize);
            case 15001: return readProtoConstant(subtreeSize);
            case 15002: return readProtoDocument(subtreeSize);
            case 15003: return readProtoEmpty(subtreeSize);
            case 15004: return readProtoEnum(subtreeSize);
            case 15005: return readProtoEnumField(subtreeSize);
            case 15006: return readProtoExtend(subtreeSize);
            case 15007: return readProtoExtensionName(subtreeSize);
            case 15008: return readProtoField(subtreeSize);
            case 15009: return readProtoFullIdentifier(subtreeSize);
            case 15010: return readProtoIdentifier(subtreeSize);
            case 15011: return readProtoImport(subtreeSize);
            case 15012: return readProtoKeyword(subtreeSize);
            case 15013: return readProtoMapField(subtreeSize);
            case 15014: return readProtoMessage(subtreeSize);
            case 15015: return readProtoOneOf(subtreeSize);
            case 15016: return readProtoOption(subtreeSize);
            case 15017: return readProtoOptionDeclaration(subtreeSize);
            case 15018: return readProtoPackage(subtreeSize);
            case 15019: return readProtoPrimitive(subtreeSize);
            case 15020: return readProtoRange(subtreeSize);
            case 15021: return readProtoReserved(subtreeSize);
            case 15022: return readRpc(subtreeSize);
            case 15023: return readRpcInOut(subtreeSize);
            case 15024: return readService(subtreeSize);
            case 15025: return readStringLiteral(subtreeSize);
            case 15026: return readSyntax(subtreeSize);
            // Block 16000 covers tags 16000–16034, thirty-five readers. No 17000 block follows, so
            // tags from 17000 to 17999 are skipped.
            case 16000: return readAsync(subtreeSize);
            case 16001: return readAwait(subtreeSize);
            // readBinary2 at 16002 is separate from readBinary at 1008.
            case 16002: return readBinary2(subtreeSize);
            case 16003: return readChainedAssignment(subtreeSize);
            case 16004: return readCollectionLiteral(subtreeSize);
            // readCompilationUnit4 at 16005 is separate from the other compilation-unit readers.
            case 16005: return readCompilationUnit4(subtreeSize);
            case 16006: return readComprehensionClause(subtreeSize);
            case 16007: return readComprehensionCondition(subtreeSize);
            case 16008: return readComprehensionExpression(subtreeSize);
            case 16009: return readDel(subtreeSize);
            case 16010: return readDictLiteral(subtreeSize);
            case 16011: return readErrorFrom(subtreeSize);
            case 16012: return readExceptionType(subtreeSize);
            // readExpressionStatement2 at 16013 is separate from readExpressionStatement at 4033.
            case 16013: return readExpressionStatement2(subtreeSize);
            case 16014: return readExpressionTypeTree(subtreeSize);
            case 16015: return readFormattedStringValue(subtreeSize);
            case 16016: return readFormattedString(subtreeSize);
            case 16017: return readKeyValue(subtreeSize);
            case 16018: return readLiteralType(subtreeSize);
            case 16019: return readMatchCasePattern(subtreeSize);
            case 16020: return readMatchCase(subtreeSize);
            case 16021: return readMultiImport(subtreeSize);
            case 16022: return readNamedArgument(subtreeSize);
            case 16023: return readPass(subtreeSize);
            case 16024: return readSlice(subtreeSize);
            case 16025: return readSpecialParameter(subtreeSize);
            case 16026: return readStar(subtreeSize);
            // readStatementExpression3 at 16027 is separate from the readers at 4075 and 9047.
            case 16027: return readStatementExpression3(subtreeSize);
            case 16028: return readTrailingElseWrapper(subtreeSize);
            case 16029: return readTypeAlias(subtreeSize);
            case 16030: return readTypeHint(subtreeSize);
            case 16031: return readTypeHintedExpression(subtreeSize);
            case 16032: return readUnionType(subtreeSize);
            case 16033: return readVariableScope(subtreeSize);
            case 16034: return readYieldFrom(subtreeSize);
            // Block 18000 covers tags 18000–18006, seven readers.
            case 18000: return readTomlArray(subtreeSize);
            case 18001: return readTomlDocument(subtreeSize);
            case 18002: return readTomlEmpty(subtreeSize);
            case 18003: return readTomlIdentifier(subtreeSize);
            case 18004: return readTomlKeyValue(subtreeSize);
            case 18005: return readTomlLiteral(subtreeSize);
            case 18006: return readTomlTable(subtreeSize);
            // Block 19000 covers tags 19000–19018, nineteen readers.
            case 19000: return readXmlAttributeValue(subtreeSize);
            case 19001: return readXmlAttribute(subtreeSize);
            case 19002: return readXmlCharData(subtreeSize);
            case 19003: return readXmlComment(subtreeSize);
            case 19004: return readXmlExternalSubsets(subtreeSize);
            case 19005: return readXmlDocTypeDecl(subtreeSize);
            case 19006: return readXmlDocument(subtreeSize);
            case 19007: return readXmlElement(subtreeSize);
            case 19008: return readXmlIdent(subtreeSize);
            case 19009: return readXmlJspComment(subtreeSize);
            case 19010: return readXmlJspDeclaration(subtreeSize);
            case 19011: return readXmlJspDirective(subtreeSize);
            case 19012: return readXmlJspExpression(subtreeSize);
            case 19013: return readXmlJspScriptlet(subtreeSize);
            case 19014: return readXmlProcessingInstruction(subtreeSize);
            case 19015: return readXmlProlog(subtreeSize);
            case 19016: return readXmlTagClosing(subtreeSize);
            case 19017: return readXmlTag(subtreeSize);
            case 19018: return readXmlDecl(subtreeSize);
            // Block 20000 covers tags 20000–20011, twelve readers. It is the last block; anything
            // above 20011 is skipped.
            case 20000: return readYamlAlias(subtreeSize);
            case 20001: return readYamlAnchor(subtreeSize);
            case 20002: return readYamlDirective(subtreeSize);
            case 20003: return readYamlDocumentEnd(subtreeSize);
            case 20004: return readYamlDocument(subtreeSize);
            case 20005: return readYamlDocuments(subtreeSize);
            case 20006: return readYamlMappingEntry(subtreeSize);
            case 20007: return readYamlMapping(subtreeSize);
            case 20008: return readYamlScalar(subtreeSize);
            case 20009: return readYamlSequenceEntry(subtreeSize);
            case 20010: return readYamlSequence(subtreeSize);
            case 20011: return readYamlTag(subtreeSize);
            // Skipping by subtreeSize keeps the cursor aligned with the next header, just as
            // readTree does for negative lookups. The caller receives null here as well.
            default:
                // Unknown tag: skip by subtree size
                input.skip(subtreeSize);
                return null;
        }
    }


/**
 * Reads serialized LST nodes from a {@link TreeCursor}.
 */
    /**
     * Reads a Quark from bytes.
     */
    private Quark readQuark(int subtreeSize) {
        // subtreeSize counts bytes from the position at entry, so the caller must already have
        // consumed any tag or length in front of the node. start anchors the final seek.
        int start = input.position();
        // The first long becomes the most significant half of the UUID and the second the least,
        // in the order the UUID(long, long) constructor takes them.
        UUID id = new UUID(input.readLong(), input.readLong());
        Path sourcePath = readPath();
        Markers markers = readMarkers();
        Checksum checksum = readChecksum();
        FileAttributes fileAttributes = readFileAttributes();

        // Seeking to start + subtreeSize leaves the cursor on the first byte after this node,
        // whatever the fields above consumed. The next sibling or parent field is then read from
        // the right place.
        input.seek(start + subtreeSize);

        return new Quark(
                id,
                sourcePath,
                markers,
                checksum,
                fileAttributes
        );
    }

    /**
     * Reads a RemoteArchive from bytes.
     */
    private RemoteArchive readRemoteArchive(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Path sourcePath = readPath();
        Markers markers = readMarkers();
        // Two references are read here but not kept
        readReference();
        readReference();
        // The BOM flag, file attributes, charset name, artifact list and checksum follow in this
        // exact order. Only the artifact list sets this layout apart from readRemoteFile.
        boolean charsetBomMarked = input.readBoolean();
        FileAttributes fileAttributes = readFileAttributes();
        String charsetName = input.readString();
        List<String> artifacts = readStringList();
        Checksum checksum = readChecksum();

        input.seek(start + subtreeSize);

        // The two nulls fill the constructor slots for the references that were read and dropped
        // above.
        return new RemoteArchive(
                id,
                sourcePath,
                markers,
                null,
                null,
                charsetBomMarked,
                fileAttributes,
                charsetName,
                artifacts,
                checksum
        );
    }

    /**
     * Reads a RemoteFile from bytes.
     */
    private RemoteFile readRemoteFile(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Path sourcePath = readPath();
        Markers markers = readMarkers();
        // Two references are read here but not kept
        readReference();
        readReference();
        boolean charsetBomMarked = input.readBoolean();
        FileAttributes fileAttributes = readFileAttributes();
        String charsetName = input.readString();
        Checksum checksum = readChecksum();

        input.seek(start + subtreeSize);

        // As in readRemoteArchive, the two nulls stand where the dropped references were.
        return new RemoteFile(
                id,
                sourcePath,
                markers,
                null,
                null,
                charsetBomMarked,
                fileAttributes,
                charsetName,
                checksum
        );
    }

    /**
     * Reads a PlainText from bytes.
     */
    private PlainText readPlainText(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Path sourcePath = readPath();
        Markers markers = readMarkers();
        String text = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        FileAttributes fileAttributes = readFileAttributes();
        // PlainText stores the checksum before the charset name, the reverse of RemoteArchive and
        // RemoteFile. Each method's order has to follow its own node layout rather than a shared
        // pattern.
        Checksum checksum = readChecksum();
        String charsetName = input.readString();
        List<PlainText.Snippet> snippets = readNullableTreeList();

        input.seek(start + subtreeSize);

        return new PlainText(
                id,
                sourcePath,
                markers,
                text,
                charsetBomMarked,
                fileAttributes,
                checksum,
                charsetName,
                snippets
        );
    }

    /**
     * Reads a ParseError from bytes.
     */
    private ParseError readParseError(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // ParseError stores markers before the source path, unlike the other source files here.
        // Swapping these two reads would misread every field that follows.
        Markers markers = readMarkers();
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String text = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        String charsetName = input.readString();
        // The presence flag comes first. When it is false nothing is read for the nested tree and
        // brokenSourceFile stays null.
        boolean hasBrokenSourceFile = input.readPresent();
        SourceFile brokenSourceFile = null;
        if (hasBrokenSourceFile) {
            // The cast throws ClassCastException if the nested tree is not a SourceFile.
            brokenSourceFile = (SourceFile) readTree();
        }

        // The seek comes after the optional nested tree, so subtreeSize must also cover the broken
        // source file's bytes.
        input.seek(start + subtreeSize);

        return new ParseError(
                id,
                markers,
                sourcePath,
                fileAttributes,
                text,
                charsetBomMarked,
                checksum,
                charsetName,
                brokenSourceFile
        );
    }

    /**
     * Reads a AnnotatedType from bytes.
     */
    private J.AnnotatedType readAnnotatedType(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        // Despite the names, postFix holds the Space and prefix the Markers. Every J reader passes
        // them to the constructor in that order, right after the id.
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        TypeTree typeExpression = (TypeTree) readTree();

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.AnnotatedType(
                id,
                postFix,
                prefix,
                annotations,
                typeExpression
        );
    }

    /**
     * Reads a Annotation from bytes.
     */
    private J.Annotation readAnnotation(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        NameTree annotationType = (NameTree) readTree();
        // The three class names stand for the container, its padding wrapper and the Space type.
        // Every container field in this reader passes the same three.
        JContainer<Expression> arguments = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Annotation(
                id,
                postFix,
                prefix,
                annotationType,
                arguments
        );
    }

    /**
     * Reads a ArrayAccess from bytes.
     */
    private J.ArrayAccess readArrayAccess(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression indexed = (Expression) readTree();
        J.ArrayDimension dimension = (J.ArrayDimension) readTree();
        // The type is not stored inline. The stream holds an int index that typeTable.typeAt
        // resolves, so the type is always read as a single int after the child trees.
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ArrayAccess(
                id,
                postFix,
                prefix,
                indexed,
                dimension,
                type
        );
    }

    /**
     * Reads a ArrayDimension from bytes.
     */
    private J.ArrayDimension readArrayDimension(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Expression> index = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ArrayDimension(
                id,
                postFix,
                prefix,
                index
        );
    }

    /**
     * Reads a ArrayType from bytes.
     */
    private J.ArrayType readArrayType(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        TypeTree elementType = (TypeTree) readTree();
        List<J.Annotation> annotations = (List<J.Annotation>) readNullableTreeList();
        JLeftPadded<Space> dimension = (JLeftPadded<Space>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ArrayType(
                id,
                postFix,
                prefix,
                elementType,
                annotations,
                dimension,
                type
        );
    }

    /**
     * Reads a Assert from bytes.
     */
    private J.Assert readAssert(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression condition = (Expression) readTree();
        JLeftPadded<Expression> detail = (JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Assert(
                id,
                postFix,
                prefix,
                condition,
                detail
        );
    }

    /**
     * Reads a Assignment from bytes.
     */
    private J.Assignment readAssignment(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression variable = (Expression) readTree();
        JLeftPadded<Expression> assignment = (JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Assignment(
                id,
                postFix,
                prefix,
                variable,
                assignment,
                type
        );
    }

    /**
     * Reads a AssignmentOperation from bytes.
     */
    private J.AssignmentOperation readAssignmentOperation(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression variable = (Expression) readTree();
        JLeftPadded<J.AssignmentOperation.Type> operator = (JLeftPadded<J.AssignmentOperation.Type>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The operator sits between the two operand trees, so the right-hand side is only reached
        // after the left-padded operator is consumed.
        Expression assignment = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.AssignmentOperation(
                id,
                postFix,
                prefix,
                variable,
                operator,
                assignment,
                type
        );
    }

    /**
     * Reads a Binary from bytes.
     */
    private J.Binary readBinary(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression left = (Expression) readTree();
        JLeftPadded<J.Binary.Type> operator = (JLeftPadded<J.Binary.Type>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression right = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Binary(
                id,
                postFix,
                prefix,
                left,
                operator,
                right,
                type
        );
    }

    /**
     * Reads a Block from bytes.
     */
    private J.Block readBlock(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Boolean> static_ = (JRightPadded<Boolean>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Casting through List<?> lets the list be viewed with the narrower element type. The cast
        // is unchecked, so a wrong element type shows up only when an element is used.
        List<JRightPadded<Statement>> statements = (List<JRightPadded<Statement>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The closing Space is read after all statements, so it is the last field of the block in
        // the stream.
        Space end = (Space) readSpace(Space.class);

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Block(
                id,
                postFix,
                prefix,
                static_,
                statements,
                end
        );
    }

    /**
     * Reads a Break from bytes.
     */
    private J.Break readBreak(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // label stays null unless the presence flag read next is true. When the flag is false
        // nothing more is read for the label.
        J.Identifier label = null;
        boolean hasLabel = input.readPresent();
        if (hasLabel) {
            label = (J.Identifier) readTree();
        }

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Break(
                id,
                postFix,
                prefix,
                label
        );
    }

    /**
     * Reads a Case from bytes.
     */
    private J.Case readCase(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // The case type is stored as an ordinal. Reordering or inserting constants in J.Case.Type
        // changes the meaning of data already written. An int outside 0..values().length-1 throws
        // ArrayIndexOutOfBoundsException.
        J.Case.Type type = J.Case.Type.values()[input.readInt()];
        // pattern and guard each carry their own presence flag and are read only when it is set.
        // The containers between them go through the nullable container reader instead.
        Expression pattern = null;
        boolean hasPattern = input.readPresent();
        if (hasPattern) {
            pattern = (Expression) readTree();
        }
        // The raw JContainer type drops the element type. Whatever the stream holds is passed to
        // the J.Case constructor unchecked.
        JContainer expressions = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer caseLabels = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression guard = null;
        boolean hasGuard = input.readPresent();
        if (hasGuard) {
            guard = (Expression) readTree();
        }
        JContainer statements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Case(
                id,
                postFix,
                prefix,
                type,
                pattern,
                expressions,
                caseLabels,
                guard,
                statements,
                body
        );
    }

    /**
     * Reads a Kind from bytes.
     */
    private J.ClassDeclaration.Kind readClassDeclarationKind(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        // This uses the same ordinal encoding as the case type. The index into
        // J.ClassDeclaration.Kind.Type.values() must match the declaration order used when
        // writing, and an out-of-range value throws.
        J.ClassDeclaration.Kind.Type type = J.ClassDeclaration.Kind.Type.values()[input.readInt()];

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ClassDeclaration.Kind(
                id,
                postFix,
                prefix,
                annotations,
                type
        );
    }

    /**
     * Reads a ClassDeclaration from bytes.
     */
    private J.ClassDeclaration readClassDeclaration(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        List<J.Modifier> modifiers = (List<J.Modifier>) readTreeList();
        J.ClassDeclaration.Kind kind = (J.ClassDeclaration.Kind) readTree();
        J.Identifier name = (J.Identifier) readTree();
        JContainer<J.TypeParameter> typeParameters = (JContainer<J.TypeParameter>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer<Statement> primaryConstructor = (JContainer<Statement>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded<TypeTree> extendings = (JLeftPadded<TypeTree>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer<TypeTree> implementings = (JContainer<TypeTree>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer<TypeTree> permittings = (JContainer<TypeTree>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The body is read by the generic readTree and cast. A subtree that is not a Block throws
        // ClassCastException here.
        J.Block body = (J.Block) readTree();
        // The cast throws ClassCastException if the table entry at this index is not a
        // FullyQualified type.
        JavaType.FullyQualified type = (JavaType.FullyQualified) typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ClassDeclaration(
                id,
                postFix,
                prefix,
                annotations,
                modifiers,
                kind,
                name,
                typeParameters,
                primaryConstructor,
                extendings,
                implementings,
                permittings,
                body,
                type
        );
    }

    /**
     * Reads a CompilationUnit from bytes.
     */
    private J.CompilationUnit readCompilationUnit5(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // Here the path, file attributes, charset and checksum come after the Space and Markers.
        // The Quark and remote readers put the path straight after the id instead.
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        JRightPadded<J.Package> packageDeclaration = (JRightPadded<J.Package>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List<JRightPadded<J.Import>> imports = (List<JRightPadded<J.Import>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List<J.ClassDeclaration> classes = (List<J.ClassDeclaration>) readTreeList();
        // The end-of-file Space follows the class list and must be the last field read for the
        // compilation unit.
        Space eof = (Space) readSpace(Space.class);

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.CompilationUnit(
                id,
                postFix,
                prefix,
                sourcePath,
                fileAttributes,
                charsetName,
                charsetBomMarked,
                checksum,
                packageDeclaration,
                imports,
                classes,
                eof
        );
    }

    /**
     * Reads a Continue from bytes.
     */
    private J.Continue readContinue2(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        J.Identifier label = null;
        boolean hasLabel = input.readPresent();
        if (hasLabel) {
            label = (J.Identifier) readTree();
        }

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Continue(
                id,
                postFix,
                prefix,
                label
        );
    }

    /**
     * Reads a ControlParentheses from bytes.
     */
    private J.ControlParentheses readControlParentheses(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Expression> tree = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ControlParentheses(
                id,
                postFix,
                prefix,
                tree
        );
    }

    /**
     * Reads a DeconstructionPattern from bytes.
     */
    private J.DeconstructionPattern readDeconstructionPattern(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression deconstructor = (Expression) readTree();
        JContainer<J> nested = (JContainer<J>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.DeconstructionPattern(
                id,
                postFix,
                prefix,
                deconstructor,
                nested,
                type
        );
    }

    /**
     * Reads a DoWhileLoop from bytes.
     */
    private J.DoWhileLoop readDoWhileLoop(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Statement> body = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The condition is read after the body, following do-while source order. It is a
        // left-padded ControlParentheses, not a bare expression.
        JLeftPadded<J.ControlParentheses<Expression>> condition = (JLeftPadded<J.ControlParentheses<Expression>>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.DoWhileLoop(
                id,
                postFix,
                prefix,
                body,
                condition
        );
    }

    /**
     * Reads a Empty from bytes.
     */
    private J.Empty readEmpty(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Empty(
                id,
                postFix,
                prefix
        );
    }

    /**
     * Reads a EnumValue from bytes.
     */
    private J.EnumValue readEnumValue(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        J.Identifier name = (J.Identifier) readTree();
        // initializer is read only when its presence flag is set, and stays null otherwise.
        J.NewClass initializer = null;
        boolean hasInitializer = input.readPresent();
        if (hasInitializer) {
            initializer = (J.NewClass) readTree();
        }

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.EnumValue(
                id,
                postFix,
                prefix,
                annotations,
                name,
                initializer
        );
    }

    /**
     * Reads a EnumValueSet from bytes.
     */
    private J.EnumValueSet readEnumValueSet(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        List<JRightPadded<J.EnumValue>> enums = (List<JRightPadded<J.EnumValue>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // terminatedWithSemicolon is a plain boolean that follows the whole enum list in the
        // stream.
        boolean terminatedWithSemicolon = input.readBoolean();

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.EnumValueSet(
                id,
                postFix,
                prefix,
                enums,
                terminatedWithSemicolon
        );
    }

    /**
     * Reads a Erroneous from bytes.
     */
    private J.Erroneous readErroneous(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // The erroneous node keeps its source only as a string, with no child trees to read.
        String text = input.readString();

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.Erroneous(
                id,
                postFix,
                prefix,
                text
        );
    }

    /**
     * Reads a FieldAccess from bytes.
     */
    private J.FieldAccess readFieldAccess(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        Expression target = (Expression) readTree();
        JLeftPadded<J.Identifier> name = (JLeftPadded<J.Identifier>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.FieldAccess(
                id,
                postFix,
                prefix,
                target,
                name,
                type
        );
    }

    /**
     * Reads a Control from bytes.
     */
    private J.ForEachLoop.Control readForEachLoopControl(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        JRightPadded<Statement> variable = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded<Expression> iterable = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ForEachLoop.Control(
                id,
                postFix,
                prefix,
                variable,
                iterable
        );
    }

    /**
     * Reads a ForEachLoop from bytes.
     */
    private J.ForEachLoop readForEachLoop(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        J.ForEachLoop.Control control = (J.ForEachLoop.Control) readTree();
        JRightPadded<Statement> body = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ForEachLoop(
                id,
                postFix,
                prefix,
                control,
                body
        );
    }

    /**
     * Reads a Control from bytes.
     */
    private J.ForLoop.Control readForLoopControl(int subtreeSize) {
        int start = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space postFix = (Space) readSpace(Space.class);
        Markers prefix = readMarkers();
        // init and update are lists, while condition is a single padded value. The three are read
        // in loop-header order: init, condition, update.
        List<JRightPadded<Statement>> init = (List<JRightPadded<Statement>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded<Expression> condition = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List<JRightPadded<Statement>> update = (List<JRightPadded<Statement>>) (List<?>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        // Seek to subtree end
        input.seek(start + subtreeSize);

        return new J.ForLoop.Control(
                id,
                postFix,
                prefix,
                init,
                condition,
                update
        );
    }


/**
 * Rebuilds Java tree nodes from a TreeCursor. Each read method is entered with the cursor on the
 * node body and that body's length in nodeSubtreeSize. Every body starts with the id, prefix and
 * markers. The remaining fields follow in the same order as the node's constructor arguments, so
 * the writer's field order and these reads must change together.
 */
    private J.ForLoop readForLoop(int nodeSubtreeSize) {
        // The start is captured before any field is read because nodeSubtreeSize is measured from
        // this position, not from the end of the id.
        int startPosition = input.position();
        // Java evaluates arguments left to right, so the first long read is the most significant
        // half of the UUID and the second the least significant half. Pulling these reads into
        // locals in the other order would scramble every id.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ForLoop.Control control = (J.ForLoop.Control) readTree();
        // Padded wrappers and containers are read without a preceding readHasValue call. Only
        // plain optional subtrees, such as the else part of an if, carry that flag.
        JRightPadded<Statement> body = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The method jumps to the recorded end instead of trusting where the last field read left
        // the cursor. This keeps the stream aligned for the next sibling even if the body holds
        // bytes this reader does not consume. Every read method ends this way, and leaving out the
        // seek in any one of them would misalign everything read after that node.
        input.seek(startPosition + nodeSubtreeSize);
        return new J.ForLoop(id, prefix, markers, control, body);
    }

    private J.Identifier readIdentifier(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        String simpleName = input.readString();
        // Types are stored as int indices into typeTable: the identifier's type first, then its
        // field type.
        JavaType type = typeTable.typeAt(input.readInt());
        // The cast throws ClassCastException if the index resolves to a type that is not a
        // JavaType.Variable.
        JavaType.Variable fieldType = (JavaType.Variable) typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Identifier(id, prefix, markers, annotations, simpleName, type, fieldType);
    }

    private J.If.Else readIfElse(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<Statement> body = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J.If.Else(id, prefix, markers, body);
    }

    private J.If readIf(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ControlParentheses ifCondition = (J.ControlParentheses) readTree();
        JRightPadded<Statement> thenPart = (JRightPadded<Statement>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The else branch is optional. When the presence flag is false, nothing more is read for
        // it and elsePart stays null.
        J.If.Else elsePart = input.readPresent() ? (J.If.Else) readTree() : null;
        input.seek(startPosition + nodeSubtreeSize);
        return new J.If(id, prefix, markers, ifCondition, thenPart, elsePart);
    }

    private J.Import readImport(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // staticModifier and alias are both read with the left-padded helper. Only their position
        // around the qualified name tells them apart in the stream.
        @Nullable JLeftPadded<Boolean> staticModifier = (JLeftPadded<Boolean>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        J.FieldAccess qualid = (J.FieldAccess) readTree();
        @Nullable JLeftPadded<J.Identifier> alias = (JLeftPadded<J.Identifier>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Import(id, prefix, markers, staticModifier, qualid, alias);
    }

    private J.InstanceOf readInstanceOf(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<org.dorlerio.java.tree.J> expr = (JRightPadded<org.dorlerio.java.tree.J>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        org.dorlerio.java.tree.J clazz = (org.dorlerio.java.tree.J) readTree();
        // The pattern and the modifier are flag-guarded and may be null. The type index sits
        // between them, so a wrong flag for the pattern shifts the type read and everything after
        // it.
        org.dorlerio.java.tree.J pattern = input.readPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        JavaType type = typeTable.typeAt(input.readInt());
        J.Modifier modifier = input.readPresent() ? (J.Modifier) readTree() : null;
        input.seek(startPosition + nodeSubtreeSize);
        return new J.InstanceOf(id, prefix, markers, expr, clazz, pattern, type, modifier);
    }

    private J.IntersectionType readIntersectionType(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer<TypeTree> bounds = (JContainer<TypeTree>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J.IntersectionType(id, prefix, markers, bounds);
    }

    private J.Label readLabel(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<J.Identifier> label = (JRightPadded<J.Identifier>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Statement statement = (Statement) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Label(id, prefix, markers, label, statement);
    }

    private J.Lambda.Parameters readLambdaParameters(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The parenthesized flag is its own boolean, not derived from the parameter count. A
        // single parameter with and without parentheses therefore decodes differently.
        boolean parenthesized = input.readBoolean();
        List<JRightPadded<org.dorlerio.java.tree.J>> parameters = (List<JRightPadded<org.dorlerio.java.tree.J>>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Lambda.Parameters(id, prefix, markers, parenthesized, parameters);
    }

    private J.Lambda readLambda(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Lambda.Parameters params = (J.Lambda.Parameters) readTree();
        // The space before the arrow sits between the parameters and the body in the stream,
        // matching the constructor order.
        Space arrow = (Space) readSpace(Space.class);
        org.dorlerio.java.tree.J body = (org.dorlerio.java.tree.J) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Lambda(id, prefix, markers, params, arrow, body, type);
    }

    private J.Literal readLiteral(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String valueString = input.readString();
        String valueSource = input.readString();
        // Raw List: whatever readUnicodeEscapes returns is passed unchecked to the J.Literal
        // constructor.
        List unicodeEscapes = readUnicodeEscapes();
        JavaType.Primitive type = (JavaType.Primitive) typeTable.typeAt(input.readInt());
        // The seek happens before parseValue because parsing uses only values already read. If
        // parseValue throws, the cursor has already moved past this node.
        input.seek(startPosition + nodeSubtreeSize);
        // The typed value is rebuilt from valueString and the primitive type, while valueSource
        // keeps the literal's text as it was read.
        Object value =  parseValue(valueString, type);
        return new J.Literal(id, prefix, markers, value, valueSource, unicodeEscapes, type);
    }

    /**
     * Despite the method name, this builds a J.MemberReference.
     */
    private J.MemberReference readMemberReference(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<org.dorlerio.java.tree.J> containing = (JRightPadded<org.dorlerio.java.tree.J>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer<Expression> typeParameters = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded<J.Identifier> reference = (JLeftPadded<J.Identifier>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Three type indices follow in fixed order: the expression type, the method type, then the
        // variable type. The last two casts throw ClassCastException on a mismatched table entry.
        JavaType type = typeTable.typeAt(input.readInt());
        JavaType.Method methodType = (JavaType.Method) typeTable.typeAt(input.readInt());
        JavaType.Variable variableType = (JavaType.Variable) typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.MemberReference(id, prefix, markers, containing, typeParameters, reference, type, methodType, variableType);
    }

    private J.MethodDeclaration readMethodDeclaration(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<J.Annotation> leadingAnnotations = (List<J.Annotation>) readTreeList();
        List<J.Modifier> modifiers = (List<J.Modifier>) readTreeList();
        // The type parameters, return type and body are each preceded by a presence flag and are
        // null when it is false.
        J.TypeParameters typeParameters = input.readPresent() ? (J.TypeParameters) readTree() : null;
        TypeTree returnTypeName = input.readPresent() ? (TypeTree) readTree() : null;
        // The name is read by its own helper with no presence flag, so the stream must always
        // contain it.
        J.MethodDeclaration.IdentifierWithAnnotations name = readMethodDeclIdentifier();
        JContainer<Statement> parameters = (JContainer<Statement>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer<NameTree> throws_ = (JContainer<NameTree>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J.Block body = input.readPresent() ? (J.Block) readTree() : null;
        // The default value goes through the nullable left-padded helper after the body. Its
        // position after the body flag is what separates it from the body.
        JLeftPadded<org.dorlerio.java.tree.J> defaultValue = (JLeftPadded<org.dorlerio.java.tree.J>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType.Method methodType = (JavaType.Method) typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.MethodDeclaration(id, prefix, markers, leadingAnnotations, modifiers, typeParameters, returnTypeName, name, parameters, throws_, body, defaultValue, methodType);
    }

    private J.MethodInvocation readMethodInvocation(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        @Nullable JRightPadded<Expression> select = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        @Nullable JContainer<Expression> typeParameters = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J.Identifier name = (J.Identifier) readTree();
        JContainer<Expression> arguments = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType.Method methodType = (JavaType.Method) typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.MethodInvocation(id, prefix, markers, select, typeParameters, name, arguments, methodType);
    }

    private J.Modifier readModifier(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String keyword = input.readString();
        // The modifier type is stored as its enum ordinal. Reordering or inserting constants in
        // J.Modifier.Type changes what existing data decodes to. An index outside values() throws
        // ArrayIndexOutOfBoundsException.
        J.Modifier.Type type = J.Modifier.Type.values()[input.readInt()];
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Modifier(id, prefix, markers, keyword, type, annotations);
    }

    private J.MultiCatch readMultiCatch(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<JRightPadded<NameTree>> alternatives = (List<JRightPadded<NameTree>>) readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J.MultiCatch(id, prefix, markers, alternatives);
    }

    private J.NewArray readNewArray(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeExpression = input.readPresent() ? (TypeTree) readTree() : null;
        // Raw List of dimension nodes; element types are not checked here.
        List dimensions = readTreeList();
        JContainer<Expression> initializer = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.NewArray(id, prefix, markers, typeExpression, dimensions, initializer, type);
    }

    private J.NewClass readNewClass(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        @Nullable JRightPadded<Expression> enclosing = (JRightPadded<Expression>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The whitespace stored as new_ is read between the enclosing expression and the optional
        // class name. The trailing underscore avoids the keyword.
        Space new_ = (Space) readSpace(Space.class);
        // The class name and the anonymous body are flag-guarded, so either may be null.
        TypeTree clazz = input.readPresent() ? (TypeTree) readTree() : null;
        JContainer<Expression> arguments = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J.Block body = input.readPresent() ? (J.Block) readTree() : null;
        JavaType.Method constructorType = (JavaType.Method) typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.NewClass(id, prefix, markers, enclosing, new_, clazz, arguments, body, constructorType);
    }

    private J.NullableType readNullableType(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        JRightPadded<TypeTree> typeTree = (JRightPadded<TypeTree>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J.NullableType(id, prefix, markers, annotations, typeTree);
    }

    private J.Package readPackage(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The annotations are read after the expression even though they come first in source,
        // because the stream follows the constructor's argument order.
        Expression expr = (Expression) readTree();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Package(id, prefix, markers, expr, annotations);
    }

    private J.ParameterizedType readParameterizedType(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        NameTree clazz = (NameTree) readTree();
        JContainer<Expression> typeParameters = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.ParameterizedType(id, prefix, markers, clazz, typeParameters, type);
    }

    private J.Parentheses readParentheses(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded<org.dorlerio.java.tree.J> tree = (JRightPadded<org.dorlerio.java.tree.J>) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Parentheses(id, prefix, markers, tree);
    }

    private J.ParenthesizedTypeTree readParenthesizedTypeTree(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List<J.Annotation> annotations = (List<J.Annotation>) readTreeList();
        J.Parentheses parenthesizedType = (J.Parentheses) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J.ParenthesizedTypeTree(id, prefix, markers, annotations, parenthesizedType);
    }

    private J.Primitive readPrimitive(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JavaType.Primitive type = (JavaType.Primitive) typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Primitive(id, prefix, markers, type);
    }

    private J.Return readReturn(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // A bare return has no expression. The flag decides, and expr stays null when it is false.
        Expression expr = input.readPresent() ? (Expression) readTree() : null;
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Return(id, prefix, markers, expr);
    }

    private J.Switch readSwitch(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ControlParentheses selector = (J.ControlParentheses) readTree();
        // The cases block has no presence flag, so a switch always carries one in the stream.
        J.Block cases = (J.Block) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Switch(id, prefix, markers, selector, cases);
    }

    private J.SwitchExpression readSwitchExpression(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ControlParentheses selector = (J.ControlParentheses) readTree();
        J.Block cases = (J.Block) readTree();
        // Unlike a switch statement, a switch expression stores a type index after its cases.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.SwitchExpression(id, prefix, markers, selector, cases, type);
    }

    private J.Synchronized readSynchronized(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ControlParentheses lock = (J.ControlParentheses) readTree();
        J.Block body = (J.Block) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Synchronized(id, prefix, markers, lock, body);
    }

    private J.Ternary readTernary(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();

        Expression condition = (Expression) readTree();
        // Both branches use the same left-padded helper in fixed order, so swapping these two
        // calls would silently swap the true and false branches.
        JLeftPadded<Expression> truePart = (JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded<Expression> falsePart = (JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Ternary(id, prefix, markers, condition, truePart, falsePart, type);
    }

    private J.Throw readThrow(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression exception = (Expression) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Throw(id, prefix, markers, exception);
    }

    private J.Try.Catch readTryCatch(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ControlParentheses parameter = (J.ControlParentheses) readTree();
        J.Block body = (J.Block) readTree();
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Try.Catch(id, prefix, markers, parameter, body);
    }

    private J.Try.Resource readTryResource(int nodeSubtreeSize) {
        int startPosition = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypedTree variableDeclarations = (TypedTree) readTree();
        // A single boolean after the declaration subtree records the trailing semicolon. It is the
        // last field read before the seek.
        boolean terminatedWithSemicolon = input.readBoolean();
        input.seek(startPosition + nodeSubtreeSize);
        return new J.Try.Resource(id, prefix, markers, variableDeclarations, terminatedWithSemicolon);
    }




// Reads tree nodes from a serialized stream. Each node reader remembers where its subtree
// starts and seeks to the subtree's end when done, skipping any fields it did not read.
    /**
     * Fields must be read in exactly the order the writer emitted them: id, prefix, markers,
     * resources, body, catches, then finally. Swapping any two calls shifts every later read onto
     * the wrong bytes.
     */
    private J.Try readTry(int subtreeSize) {
        int addr = input.position();
        // Java evaluates constructor arguments left to right, so the first long read becomes the
        // most significant bits and the second the least. The writer must emit them in that order
        // or every id comes back scrambled.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer resources = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J.Block body = (J.Block) readTree();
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
        return new J.Try(id, prefix, markers, resources, body, catches, finallyBlock);
    }

    private J.TypeBound readTypeBound(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind is stored as an enum ordinal, so adding or reordering J.TypeBound.Kind
        // constants changes the meaning of already stored data. An ordinal outside the constant
        // range throws ArrayIndexOutOfBoundsException here.
        J.TypeBound.Kind kind = J.TypeBound.Kind.values()[input.readInt()];
        TypeTree bound = (TypeTree) readTree();
        input.seek(addr + subtreeSize);
        return new J.TypeBound(id, prefix, markers, kind, bound);
    }

    private J.TypeCast readTypeCast(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ControlParentheses clazz = (J.ControlParentheses) readTree();
        Expression expr = (Expression) readTree();
        input.seek(addr + subtreeSize);
        return new J.TypeCast(id, prefix, markers, clazz, expr);
    }

    private J.TypeParameter readTypeParameter(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List annotations = readTreeList();
        Expression name = (Expression) readTree();
        JContainer bounds = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(addr + subtreeSize);
        return new J.TypeParameter(id, prefix, markers, modifiers, annotations, name, bounds);
    }

    private J.TypeParameters readTypeParameters(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List annotations = readTreeList();
        List typeParameters = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(addr + subtreeSize);
        return new J.TypeParameters(id, prefix, markers, annotations, typeParameters);
    }

    private J.Unary readUnary(int subtreeSize) {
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
        return new J.Unary(id, prefix, markers, operator, expression, type);
    }

    private J.Unknown.Source readUnknownSource(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        input.seek(addr + subtreeSize);
        return new J.Unknown.Source(id, prefix, markers, text);
    }

    private J.Unknown readUnknown(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Unknown.Source source = (J.Unknown.Source) readTree();
        input.seek(addr + subtreeSize);
        return new J.Unknown(id, prefix, markers, source);
    }

    private J.VariableDeclarations.NamedVariable readNamedVariable(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        VariableDeclarator name = (VariableDeclarator) readTree();
        List dimensionsAfterName = readLeftPaddedList("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The cast assumes the table entry at this index is a JavaType.Variable; any other kind of
        // entry throws ClassCastException.
        JavaType.Variable variableType = (JavaType.Variable) typeTable.typeAt(input.readInt());
        input.seek(addr + subtreeSize);
        return new J.VariableDeclarations.NamedVariable(id, prefix, markers, name, dimensionsAfterName, initializer, variableType);
    }

    private J.VariableDeclarations readVariableDeclarations(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List leadingAnnotations = readTreeList();
        List modifiers = readTreeList();
        // The presence check guards an optional subtree. When it reports absent the field stays
        // null and readTree is not called, so no subtree bytes are expected for it.
        TypeTree typeExpression = input.readPresent() ? (TypeTree) readTree() : null;
        // The varargs space is read through the nullable variant, unlike prefix, so a declaration
        // without varargs yields null here rather than an empty Space.
        Space varargs = (Space) readNullableSpace(Space.class);
        List dimensionsBeforeName = input.readPresent() ? readLeftPaddedList("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space") : null;
        List variables = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(addr + subtreeSize);
        return new J.VariableDeclarations(id, prefix, markers, leadingAnnotations, modifiers, typeExpression, varargs, dimensionsBeforeName, variables);
    }

    private J.WhileLoop readWhileLoop(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ControlParentheses condition = (J.ControlParentheses) readTree();
        // The loop body is read through the nullable variant and may be null, while the condition
        // is read unconditionally.
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(addr + subtreeSize);
        return new J.WhileLoop(id, prefix, markers, condition, body);
    }

    private J.Wildcard readWildcard(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded bound = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // bound and boundedType are independent optionals. A bare wildcard has neither, and each
        // is guarded separately so one being absent does not misalign the other.
        NameTree boundedType = input.readPresent() ? (NameTree) readTree() : null;
        input.seek(addr + subtreeSize);
        return new J.Wildcard(id, prefix, markers, bound, boundedType);
    }

    private J.Yield readYield(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The implicit flag precedes the value subtree. Both are always present, since value has
        // no presence check.
        boolean implicit = input.readBoolean();
        Expression value = (Expression) readTree();
        input.seek(addr + subtreeSize);
        return new J.Yield(id, prefix, markers, implicit, value);
    }

    /**
     * Javadoc nodes carry no prefix Space, so markers follow the id directly. Both attribute lists
     * use the nullable list reader and may come back null, unlike most Javadoc lists below.
     */
    private Javadoc.Attribute readJavadocAttribute(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List beforeEqual = readNullableTreeList();
        List afterEqual = readNullableTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Attribute(id, markers, name, beforeEqual, afterEqual);
    }

    private Javadoc.Author readJavadocAuthor(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List name = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Author(id, markers, name);
    }

    private Javadoc.Deprecated readJavadocDeprecated(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Deprecated(id, markers, description);
    }

    private Javadoc.DocComment readJavadocDocComment(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List body = readTreeList();
        String end = input.readString();
        input.seek(addr + subtreeSize);
        return new Javadoc.DocComment(id, markers, body, end);
    }

    private Javadoc.DocRoot readJavadocDocRoot(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List extraContent = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.DocRoot(id, markers, extraContent);
    }

    private Javadoc.DocType readJavadocDocType(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.DocType(id, markers, description);
    }

    private Javadoc.EndElement readJavadocEndElement(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List beforeUnknown = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.EndElement(id, markers, name, beforeUnknown);
    }

    private Javadoc.Erroneous readJavadocErroneous(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List text = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Erroneous(id, markers, text);
    }

    private Javadoc.Hidden readJavadocHidden(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List text = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Hidden(id, markers, text);
    }

    private Javadoc.Index readJavadocIndex(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List searchTerm = readTreeList();
        List description = readTreeList();
        List body = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Index(id, markers, searchTerm, description, body);
    }

    private Javadoc.InheritDoc readJavadocInheritDoc(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List name = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.InheritDoc(id, markers, name);
    }

    private Javadoc.InlinedValue readJavadocInlinedValue(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeValue = readTreeList();
        // The value is optional, but both surrounding lists are always read, so an absent value
        // still leaves afterValue in place.
        org.dorlerio.java.tree.J value = input.readPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        List afterValue = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.InlinedValue(id, markers, beforeValue, value, afterValue);
    }

    private Javadoc.LineBreak readJavadocLineBreak(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Unlike every other Javadoc node here, the margin string precedes the markers. This order
        // must match the writer exactly.
        String margin = input.readString();
        Markers markers = readMarkers();
        input.seek(addr + subtreeSize);
        return new Javadoc.LineBreak(id, margin, markers);
    }

    private Javadoc.Link readJavadocLink(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        boolean plain = input.readBoolean();
        List beforeReference = readTreeList();
        // reference and signature each have their own presence check, so a missing reference does
        // not shift where the signature is read.
        org.dorlerio.java.tree.J reference = input.readPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        Javadoc.Reference signature = input.readPresent() ? (Javadoc.Reference) readTree() : null;
        List label = readTreeList();
        List afterLabel = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Link(id, markers, plain, beforeReference, reference, signature, label, afterLabel);
    }

    private Javadoc.Literal readJavadocLiteral(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        boolean plain = input.readBoolean();
        List beforeReference = readTreeList();
        List afterReference = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Literal(id, markers, plain, beforeReference, afterReference);
    }

    private Javadoc.Parameter readJavadocParameter(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeName = readTreeList();
        org.dorlerio.java.tree.J name = input.readPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        Javadoc.Reference description = input.readPresent() ? (Javadoc.Reference) readTree() : null;
        List afterDescription = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Parameter(id, markers, beforeName, name, description, afterDescription);
    }

    private Javadoc.Provides readJavadocProvides(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeServiceType = readTreeList();
        // serviceType is read with no presence check, so the writer must always emit a subtree
        // here, unlike the optional reference in See or Parameter.
        org.dorlerio.java.tree.J serviceType = (org.dorlerio.java.tree.J) readTree();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Provides(id, markers, beforeServiceType, serviceType, description);
    }

    private Javadoc.Reference readJavadocReference(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        org.dorlerio.java.tree.J reference = input.readPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        // parameters may be null, which is distinct from an empty list when the node is rebuilt.
        List parameters = readNullableTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Reference(id, markers, reference, parameters);
    }

    private Javadoc.Return readJavadocReturn(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Return(id, markers, description);
    }

    private Javadoc.See readJavadocSee(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeReference = readTreeList();
        org.dorlerio.java.tree.J reference = input.readPresent() ? (org.dorlerio.java.tree.J) readTree() : null;
        Javadoc.Reference description = input.readPresent() ? (Javadoc.Reference) readTree() : null;
        List afterDescription = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.See(id, markers, beforeReference, reference, description, afterDescription);
    }

    private Javadoc.Serial readJavadocSerial(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Serial(id, markers, description);
    }

    private Javadoc.SerialData readJavadocSerialData(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.SerialData(id, markers, description);
    }

    private Javadoc.SerialField readJavadocSerialField(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // The name must deserialize to a J.Identifier, otherwise the cast throws
        // ClassCastException.
        J.Identifier name = (J.Identifier) readTree();
        org.dorlerio.java.tree.J type = (org.dorlerio.java.tree.J) readTree();
        List description = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.SerialField(id, markers, name, type, description);
    }

    private Javadoc.Since readJavadocSince(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List body = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Since(id, markers, body);
    }

    private Javadoc.Snippet readJavadocSnippet(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List attributes = readTreeList();
        List snippetText = readTreeList();
        List snippetComments = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Snippet(id, markers, attributes, snippetText, snippetComments);
    }

    private Javadoc.StartElement readJavadocStartElement(int subtreeSize) {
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
        return new Javadoc.StartElement(id, markers, name, attributes, endOfLine, selfClosing);
    }

    private Javadoc.Summary readJavadocSummary(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List body = readTreeList();
        List period = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.Summary(id, markers, body, period);
    }

    private Javadoc.Text readJavadocText(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String text = input.readString();
        input.seek(addr + subtreeSize);
        return new Javadoc.Text(id, markers, text);
    }

    private Javadoc.Throws readJavadocThrows(int subtreeSize) {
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
        return new Javadoc.Throws(id, markers, errorRef, beforeException, exception, description);
    }

    private Javadoc.UnknownBlock readJavadocUnknownBlock(int subtreeSize) {
        int addr = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List body = readTreeList();
        input.seek(addr + subtreeSize);
        return new Javadoc.UnknownBlock(id, markers, name, body);
    }


/**
 * Reads serialized DorleRio trees back from a TreeCursor, one method per node type. Each method
 * must read fields in exactly the order and encoding the writer used for that node; the stream
 * carries no field names, so one extra or missing read shifts every later field.
 */
    // ==================== Javadoc node readers ====================

    private Javadoc.UnknownInline readJavadocUnknownInline(int subtreeSize) {
        // The start position is taken before any field is read, so subtreeSize is counted from
        // here. With start 100 and subtreeSize 40, the next read begins at 140 however many bytes
        // the fields below actually used.
        int start = input.position();
        // Java evaluates arguments left to right, so the first long becomes the most significant
        // bits and the second the least. Reading them into locals in the other order would change
        // every id.
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // The name is stored as a plain string, not as a tree node, so it has no presence flag and
        // no subtree size of its own.
        String name = input.readString();
        List content = readTreeList();
        List lineBreaks = readTreeList();
        // jump to the end of this node's subtree
        input.seek(start + subtreeSize);
        return new Javadoc.UnknownInline(id, markers, name, content, lineBreaks);
    }

    /**
     * Javadoc nodes begin with a 16-byte id followed by markers, unlike the COBOL nodes below,
     * which begin with a prefix Space.
     */
    private Javadoc.Uses readJavadocUses(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List beforeServiceType = readTreeList();
        // serviceType is read with no presence flag, so it is always expected. A node of another
        // type here fails the cast to J with a ClassCastException.
        J serviceType = (J) readTree();
        List description = readTreeList();
        input.seek(start + subtreeSize);
        return new Javadoc.Uses(id, markers, beforeServiceType, serviceType, description);
    }

    private Javadoc.Version readJavadocVersion(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List body = readTreeList();
        input.seek(start + subtreeSize);
        return new Javadoc.Version(id, markers, body);
    }

    // ==================== COBOL Node Readers ====================

    private Cobol.Abbreviation readAbbreviation(int subtreeSize) {
        // COBOL nodes carry no id; the stream starts with the prefix Space and then the markers.
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Each optional child is preceded by its own boolean. When the boolean is false, nothing
        // else is read and the field stays null. The flags sit between the children in the stream
        // rather than being grouped at the front.
        Cobol.Word word = input.readPresent() ? (Cobol.Word) readTree() : null;
        Cobol.RelationalOperator operator = input.readPresent() ? (Cobol.RelationalOperator) readTree() : null;
        Cobol.Word word1 = input.readPresent() ? (Cobol.Word) readTree() : null;
        // Unlike its neighbours, this child has no presence flag, so the reader always expects a
        // node here. A flag on one side only would misalign every later field.
        Cobol cobol = (Cobol) readTree();
        Cobol cobol1 = input.readPresent() ? (Cobol) readTree() : null;
        Cobol.Word word2 = input.readPresent() ? (Cobol.Word) readTree() : null;
        // Seeking to the recorded end skips any bytes the reads above did not consume, so the
        // caller lands on the next sibling.
        input.seek(start + subtreeSize);
        return new Cobol.Abbreviation(prefix, markers, word, operator, word1, cobol, cobol1, word2);
    }

    private Cobol.Accept readAccept(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        // Required: read with no presence flag between the two optional-free fields before it and
        // the three flagged ones after it.
        Cobol cobol = (Cobol) readTree();
        Cobol.StatementPhrase phrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase phrase1 = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word word1 = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Accept(prefix, markers, word, identifier, cobol, phrase, phrase1, word1);
    }

    private Cobol.AcceptFromDateStatement readAcceptFromDate(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AcceptFromDateStatement(prefix, markers, words);
    }

    private Cobol.AcceptFromEscapeKeyStatement readAcceptFromEscapeKey(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AcceptFromEscapeKeyStatement(prefix, markers, words);
    }

    private Cobol.AcceptFromMnemonicStatement readAcceptFromMnemonic(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AcceptFromMnemonicStatement(prefix, markers, word, identifier);
    }

    private Cobol.AcceptMessageCountStatement readAcceptMessageCount(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AcceptMessageCountStatement(prefix, markers, words);
    }

    private Cobol.AccessModeClause readAccessModeClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Cobol.Word word = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AccessModeClause(prefix, markers, words, word);
    }

    private Cobol.Add readAdd(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol cobol = (Cobol) readTree();
        // The two phrases and the trailing word are each optional and flagged separately, so any
        // combination of them may be null.
        Cobol.StatementPhrase phrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase phrase1 = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word word1 = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Add(prefix, markers, word, cobol, phrase, phrase1, word1);
    }

    private Cobol.AddCorresponding readAddCorresponding(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        Cobol.Word word1 = (Cobol.Word) readTree();
        Cobol.Roundable roundable = (Cobol.Roundable) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AddCorresponding(prefix, markers, word, identifier, word1, roundable);
    }

    private Cobol.AddTo readAddTo(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.Word word = (Cobol.Word) readTree();
        List list1 = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AddTo(prefix, markers, list, word, list1);
    }

    /**
     * Mixes required and optional fields. The flagged word and the nullable list sit between the
     * first list and the required word, so their order must match the writer exactly.
     */
    private Cobol.AddToGiving readAddToGiving(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.Word word = input.readPresent() ? (Cobol.Word) readTree() : null;
        // Read with readNullableTreeList rather than readTreeList. The two list readers must match
        // the encoding the writer used for this field, or the following reads go out of step.
        List list1 = readNullableTreeList();
        Cobol.Word word1 = (Cobol.Word) readTree();
        List list2 = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AddToGiving(prefix, markers, list, word, list1, word1, list2);
    }

    private Cobol.AlphabetAlso readAlphabetAlso(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        List list = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlphabetAlso(prefix, markers, word, list);
    }

    private Cobol.AlphabetClause readAlphabetClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        List list = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlphabetClause(prefix, markers, word, name, list);
    }

    private Cobol.AlphabetLiteral readAlphabetLiteral(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Literal literal = (Literal) readTree();
        Cobol.AlphabetThrough through = input.readPresent() ? (Cobol.AlphabetThrough) readTree() : null;
        List list = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlphabetLiteral(prefix, markers, literal, through, list);
    }

    private Cobol.AlphabetThrough readAlphabetThrough(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Literal literal = (Literal) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AlphabetThrough(prefix, markers, word, literal);
    }

    private Cobol.AlterProceedTo readAlterProceedTo(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.ProcedureName name = (Cobol.ProcedureName) readTree();
        List list = readTreeList();
        // Two required procedure names surround the list, so the second one is read only after the
        // whole list has been consumed.
        Cobol.ProcedureName name1 = (Cobol.ProcedureName) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AlterProceedTo(prefix, markers, name, list, name1);
    }

    private Cobol.AlterStatement readAlterStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        List list = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlterStatement(prefix, markers, word, list);
    }

    private Cobol.AlteredGoTo readAlteredGoTo(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.Word word = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AlteredGoTo(prefix, markers, list, word);
    }

    private Cobol.AlternateRecordKeyClause readAlternateRecordKeyClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.QualifiedDataName name = (Cobol.QualifiedDataName) readTree();
        // An optional clause between two required fields. If its flag is false, the next bytes
        // belong straight to list1.
        Cobol.PasswordClause clause = input.readPresent() ? (Cobol.PasswordClause) readTree() : null;
        List list1 = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AlternateRecordKeyClause(prefix, markers, list, name, clause, list1);
    }

    private Cobol.AndOrCondition readAndOrCondition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.CombinableCondition condition = input.readPresent() ? (Cobol.CombinableCondition) readTree() : null;
        List list = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.AndOrCondition(prefix, markers, word, condition, list);
    }

    private Cobol.Argument readArgument(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Both children are optional, so an Argument may be built with both fields null.
        Cobol cobol = input.readPresent() ? (Cobol) readTree() : null;
        Cobol.Word word = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Argument(prefix, markers, cobol, word);
    }

    private Cobol.ArithmeticExpression readArithmeticExpression(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.MultDivs divs = (Cobol.MultDivs) readTree();
        List list = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.ArithmeticExpression(prefix, markers, divs, list);
    }

    private Cobol.AssignClause readAssignClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Name name = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.AssignClause(prefix, markers, list, name);
    }

    private Cobol.BlockContainsClause readBlockContainsClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Cobol.Word word = (Cobol.Word) readTree();
        // to and word1 have independent flags, so either one may be present without the other.
        Cobol.BlockContainsTo to = input.readPresent() ? (Cobol.BlockContainsTo) readTree() : null;
        Cobol.Word word1 = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.BlockContainsClause(prefix, markers, list, word, to, word1);
    }

    private Cobol.BlockContainsTo readBlockContainsTo(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.Word word1 = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.BlockContainsTo(prefix, markers, word, word1);
    }

    private Cobol.Call readCall(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        // Six optional children follow the required word and name. Each is read only if its own
        // flag is true, in this fixed order.
        Cobol.CallPhrase phrase = input.readPresent() ? (Cobol.CallPhrase) readTree() : null;
        Cobol.CallGivingPhrase phrase1 = input.readPresent() ? (Cobol.CallGivingPhrase) readTree() : null;
        Cobol.StatementPhrase phrase2 = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase phrase3 = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase phrase4 = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word word1 = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Call(prefix, markers, word, name, phrase, phrase1, phrase2, phrase3, phrase4, word1);
    }

    private Cobol.CallBy readCallBy(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        Name name = input.readPresent() ? (Name) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.CallBy(prefix, markers, list, name);
    }

    private Cobol.CallGivingPhrase readCallGivingPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CallGivingPhrase(prefix, markers, word, name);
    }

    private Cobol.CallPhrase readCallPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List list = readTreeList();
        List list1 = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.CallPhrase(prefix, markers, list, list1);
    }

    private Cobol.Cancel readCancel(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        List list = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.Cancel(prefix, markers, word, list);
    }

    private Cobol.CancelCall readCancelCall(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Every child except the prefix and markers is optional here. name, identifier and literal
        // each have a flag, and the list uses the nullable encoding.
        Name name = input.readPresent() ? (Name) readTree() : null;
        List list = readNullableTreeList();
        Identifier identifier = input.readPresent() ? (Identifier) readTree() : null;
        Literal literal = input.readPresent() ? (Literal) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.CancelCall(prefix, markers, name, list, identifier, literal);
    }


/**
 * Reads serialized LST trees from a stream.
 */
    /**
     * Reads a ChannelClause whose encoding spans subtreeSize bytes from the current cursor
     * position. Every reader in this class reads prefix and markers first, then the children in
     * the order the writer emitted them. Swapping two reads would shift every later field.
     */
    private  Cobol.ChannelClause readChannelClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word channel = (Cobol.Word) readTree();
        Literal number = (Literal) readTree();
        // The IS keyword is optional. A presence flag comes first, and when it is false no tree
        // bytes follow and the field stays null.
        Cobol.Word is = input.readPresent() ? (Cobol.Word) readTree() : null;
        Identifier name = (Identifier) readTree();
        // Jump to the end of the subtree instead of relying on the reads above to consume it
        // exactly. With start at 100 and subtreeSize 40, the cursor lands on 140 even if the
        // fields used only 38 bytes, so the next sibling still starts in the right place.
        input.seek(start + subtreeSize);
        return new Cobol.ChannelClause(prefix, markers, channel, number, is, name);
    }

    private  Cobol.ClassClause readClassClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word special = (Cobol.Word) readTree();
        Cobol.Word configurationName = (Cobol.Word) readTree();
        // The literal list and the word list are read one after the other, and neither has a
        // presence flag.
        List toLiteral = readTreeList();
        List toWord = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.ClassClause(prefix, markers, special, configurationName, toLiteral, toWord);
    }

    private  Cobol.ClassClauseThrough readClassClauseThrough(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name fromWord = (Name) readTree();
        // THROUGH and its target word have separate presence flags, so the stream can hold either
        // one without the other.
        Cobol.Word through = input.readPresent() ? (Cobol.Word) readTree() : null;
        Name throughWord = input.readPresent() ? (Name) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.ClassClauseThrough(prefix, markers, fromWord, through, throughWord);
    }

    private  Cobol.ClassCondition readClassCondition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name classCondition = (Name) readTree();
        // This field uses readNullableTreeList rather than readTreeList. The writer has to encode
        // it with the matching list form, or the bytes that follow are misread.
        List thru = readNullableTreeList();
        // The NOT part is read as a plain Cobol node, so any tree type the writer stored here
        // passes the cast.
        Cobol not = input.readPresent() ? (Cobol) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.ClassCondition(prefix, markers, classCondition, thru, not);
    }

    private  Cobol.Close readClose(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word close = (Cobol.Word) readTree();
        List closeStatements = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.Close(prefix, markers, close, closeStatements);
    }

    private  Cobol.CloseFile readCloseFile(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        // The file part is optional and is read as a plain Cobol node rather than a more specific
        // type.
        Cobol file = input.readPresent() ? (Cobol) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.CloseFile(prefix, markers, name, file);
    }

    private  Cobol.ClosePortFileIOStatement readClosePortFileIOStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The sort-merge file names and the phrases are two lists read back to back, so the length
        // of the first decides where the second begins.
        List sortMergeFileName = readTreeList();
        List closePortFileIOPhrases = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.ClosePortFileIOStatement(prefix, markers, sortMergeFileName, closePortFileIOPhrases);
    }

    private  Cobol.ClosePortFileIOUsingAssociatedData readClosePortFileIOUsingAssociatedData(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word associatedData = (Cobol.Word) readTree();
        Identifier name = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.ClosePortFileIOUsingAssociatedData(prefix, markers, associatedData, name);
    }

    private  Cobol.ClosePortFileIOUsingAssociatedDataLength readClosePortFileIOUsingAssociatedDataLength(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List data = readTreeList();
        Identifier associatedName = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.ClosePortFileIOUsingAssociatedDataLength(prefix, markers, data, associatedName);
    }

    private  Cobol.ClosePortFileIOUsingCloseDisposition readClosePortFileIOUsingCloseDisposition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List phrase = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.ClosePortFileIOUsingCloseDisposition(prefix, markers, phrase);
    }

    private  Cobol.CloseReelUnitStatement readCloseReelUnitStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List sortMergeFileNameOrFileNames = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.CloseReelUnitStatement(prefix, markers, sortMergeFileNameOrFileNames);
    }

    private  Cobol.CloseRelativeStatement readCloseRelativeStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List fileNameOrFileNames = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.CloseRelativeStatement(prefix, markers, fileNameOrFileNames);
    }

    private  Cobol.CodeSetClause readCodeSetClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List phrase = readTreeList();
        Cobol.Word ebcdic = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CodeSetClause(prefix, markers, phrase, ebcdic);
    }

    private  Cobol.CollatingSequenceAlphabet readCollatingSequenceAlphabet(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List literalOrArithmeticExpression = readTreeList();
        Identifier alphabetName = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CollatingSequenceAlphabet(prefix, markers, literalOrArithmeticExpression, alphabetName);
    }

    private  Cobol.CollatingSequenceClause readCollatingSequenceClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List phrase = readTreeList();
        Cobol.Word alphabet = (Cobol.Word) readTree();
        List termOrIdentifier = readTreeList();
        // The two optional alphabets each carry their own presence flag, read in this fixed order.
        // An absent first alphabet still leaves a flag to read for the second.
        Cobol.CollatingSequenceAlphabet toIdentifier = input.readPresent() ? (Cobol.CollatingSequenceAlphabet) readTree() : null;
        // The seek below still moves to the subtree end when both alphabets are absent.
        Cobol.CollatingSequenceAlphabet inTerm = input.readPresent() ? (Cobol.CollatingSequenceAlphabet) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.CollatingSequenceClause(prefix, markers, phrase, alphabet, termOrIdentifier, toIdentifier, inTerm);
    }

    private  Cobol.CombinableCondition readCombinableCondition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Only the combiner is optional here. When its flag is false, the simple condition follows
        // directly.
        Cobol.Word combiner = input.readPresent() ? (Cobol.Word) readTree() : null;
        Cobol simpleCondition = (Cobol) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CombinableCondition(prefix, markers, combiner, simpleCondition);
    }

    private  Cobol.CommentEntry readCommentEntry(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List line = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.CommentEntry(prefix, markers, line);
    }

    private  Cobol.CommitmentControlClause readCommitmentControlClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List phrase = readTreeList();
        Cobol.Word name = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CommitmentControlClause(prefix, markers, phrase, name);
    }

    private  Cobol.CommunicationDescriptionEntryFormat1 readCommunicationDescriptionEntryFormat1(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word symbolicQueueOrSubQueue = (Cobol.Word) readTree();
        Cobol.Word fd = (Cobol.Word) readTree();
        List communicationEntries = readTreeList();
        List recordKeysAndNames = readTreeList();
        Cobol.Word cd = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CommunicationDescriptionEntryFormat1(prefix, markers, symbolicQueueOrSubQueue, fd, communicationEntries, recordKeysAndNames, cd);
    }

    private  Cobol.CommunicationDescriptionEntryFormat2 readCommunicationDescriptionEntryFormat2(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word destination = (Cobol.Word) readTree();
        Cobol.Word cd = (Cobol.Word) readTree();
        List communicationEntries = readTreeList();
        List recordKeysAndNames = readTreeList();
        Cobol.Word end = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CommunicationDescriptionEntryFormat2(prefix, markers, destination, cd, communicationEntries, recordKeysAndNames, end);
    }

    private  Cobol.CommunicationDescriptionEntryFormat3 readCommunicationDescriptionEntryFormat3(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word cd = (Cobol.Word) readTree();
        Cobol.Word name = (Cobol.Word) readTree();
        List communicationEntries = readTreeList();
        List recordKeysAndNames = readTreeList();
        Cobol.Word end = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CommunicationDescriptionEntryFormat3(prefix, markers, cd, name, communicationEntries, recordKeysAndNames, end);
    }

    private  Cobol.CommunicationSection readCommunicationSection(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The comment entries are read before the section keyword, matching the layout used by the
        // configuration and data base sections.
        List commentEntry = readTreeList();
        Cobol.Word communication = (Cobol.Word) readTree();
        List descriptionEntries = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.CommunicationSection(prefix, markers, commentEntry, communication, descriptionEntries);
    }

    /**
     * A compilation unit is the only node here that does not start with its prefix. It leads with
     * its source path and file attributes. After the markers come the charset name, the BOM flag
     * and the checksum, and only then the divisions. The writer must emit these in exactly this
     * order, since each read starts where the previous one stopped.
     */
    private  Cobol.CompilationUnit readCompilationUnit(int subtreeSize) {
        int start = input.position();
        Path path = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The charset is kept as the name string read from the stream and goes to the constructor
        // in that form.
        String charset = input.readString();
        boolean isCharsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List divisions = readTreeList();
        // The end-of-file word is read after the whole division list, so it is the last child of
        // the unit.
        Cobol.Word eof = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.CompilationUnit(path, fileAttributes, prefix, markers, charset, isCharsetBomMarked, checksum, divisions, eof);
    }

    private  Cobol.Compute readCompute(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word compute = (Cobol.Word) readTree();
        List roundedPhrases = readTreeList();
        Cobol.Word equalSymbol = (Cobol.Word) readTree();
        Cobol.ArithmeticExpression calculation = (Cobol.ArithmeticExpression) readTree();
        // Both size-error phrases are read with no presence flag, so the stream always holds a
        // tree for each of them. Only the END word that follows is guarded by a flag.
        Cobol.StatementPhrase onSizeErrorPhrase = (Cobol.StatementPhrase) readTree();
        Cobol.StatementPhrase notOnSizeErrorPhrase = (Cobol.StatementPhrase) readTree();
        // The END word is the only optional child of this node.
        Cobol.Word end = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Compute(prefix, markers, compute, roundedPhrases, equalSymbol, calculation, onSizeErrorPhrase, notOnSizeErrorPhrase, end);
    }

    private  Cobol.Condition readCondition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.CombinableCondition combinableCondition = (Cobol.CombinableCondition) readTree();
        List abbreviations = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.Condition(prefix, markers, combinableCondition, abbreviations);
    }

    private  Cobol.ConditionNameReference readConditionNameReference(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        // The three reference lists use the nullable list reader, and the optional file clause
        // sits between the first list and the other two. This interleaving must match the writer,
        // or every field after it is read from the wrong offset.
        List references = readNullableTreeList();
        Cobol.InFile inFileClause = input.readPresent() ? (Cobol.InFile) readTree() : null;
        // These two lists follow the file clause and use the same nullable reader as the first
        // reference list.
        List references1 = readNullableTreeList();
        List references2 = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.ConditionNameReference(prefix, markers, name, references, inFileClause, references1, references2);
    }

    private  Cobol.ConditionNameSubscriptReference readConditionNameSubscriptReference(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        List subscripts = readTreeList();
        Cobol.Word rParen = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.ConditionNameSubscriptReference(prefix, markers, word, subscripts, rParen);
    }

    private  Cobol.ConfigurationSection readConfigurationSection(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List commentEntry = readTreeList();
        Cobol.Word configuration = (Cobol.Word) readTree();
        List paragraphs = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.ConfigurationSection(prefix, markers, commentEntry, configuration, paragraphs);
    }

    private  Cobol.Continue readContinue(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word continueToken = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.Continue(prefix, markers, continueToken);
    }

    private  Cobol.CurrencyClause readCurrencyClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List signClause = readTreeList();
        Literal literal = (Literal) readTree();
        // The picture clauses use the nullable list reader while the sign clauses before them use
        // the plain one. Each must stay paired with how the writer encoded that field.
        List pictureClauses = readNullableTreeList();
        Literal wordLiteral = input.readPresent() ? (Literal) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.CurrencyClause(prefix, markers, signClause, literal, pictureClauses, wordLiteral);
    }

    private  Cobol.DataAlignedClause readDataAlignedClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word aligned = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.DataAlignedClause(prefix, markers, aligned);
    }

    private  Cobol.DataBaseSection readDataBaseSection(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List commentEntry = readTreeList();
        Cobol.Word base = (Cobol.Word) readTree();
        List dataBaseSectionEntries = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.DataBaseSection(prefix, markers, commentEntry, base, dataBaseSectionEntries);
    }

    private  Cobol.DataBaseSectionEntry readDataBaseSectionEntry(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word name = (Cobol.Word) readTree();
        Literal literal = (Literal) readTree();
        // All four children are read unconditionally, so the writer must emit a tree for each of
        // them.
        Cobol.Word identifier = (Cobol.Word) readTree();
        Literal literal1 = (Literal) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.DataBaseSectionEntry(prefix, markers, name, literal, identifier, literal1);
    }

    private  Cobol.DataBlankWhenZeroClause readDataBlankWhenZeroClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List zeros = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.DataBlankWhenZeroClause(prefix, markers, zeros);
    }

    private  Cobol.DataCommonOwnLocalClause readDataCommonOwnLocalClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word clause = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.DataCommonOwnLocalClause(prefix, markers, clause);
    }


/**
 * Rebuilds Cobol tree nodes from a TreeCursor. Each domain reader reads its fields in a fixed
 * order: prefix space, markers, then the node's own children. It then moves the cursor to the end
 * of the node's subtree, so the next sibling starts at a known position.
 */
    // --- Domain-specific readers for cobol.* types ---
    // Each reader moves the cursor to the end of its subtree once the node is built.
    private Cobol.DataDescriptionEntry readDataDescriptionEntry(int subtreeSize) {
        // Fields are positional with no per-field marker, so these reads must follow the writer's
        // order exactly. Reordering, adding or dropping one read shifts every later field. That
        // usually shows up as a ClassCastException on a later cast rather than at the read that
        // moved.
        int cursorStart = input.position();
        // readSpace is given the Cobol Space class, and its result is cast back to that same type.
        // Passing a different class here would make the cast fail.
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List levelNumbers = readTreeList();
        // Each optional child is preceded by a boolean flag. False yields null and nothing more is
        // consumed. True means a full tree follows and is read by readTree.
        Cobol.Word name = input.readPresent() ? (Cobol.Word) readTree() : null;
        // descriptionClauses uses readNullableTreeList while levelNumbers uses readTreeList. The
        // list reader for a field must match the encoding the writer chose for it, or the stream
        // falls out of step.
        List descriptionClauses = readNullableTreeList();
        Cobol.Word byteLength = input.readPresent() ? (Cobol.Word) readTree() : null;
        // The cursor jumps to cursorStart + subtreeSize rather than staying where the last child
        // read stopped. With cursorStart 100 and subtreeSize 40, the cursor lands on 140 whether
        // the fields used all 40 positions or fewer. Any trailing data this reader does not read
        // is skipped, and the next sibling still lines up. subtreeSize is counted from the
        // position this method was entered at, not from before the caller's own header.
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataDescriptionEntry(prefix, markers, levelNumbers, name, descriptionClauses, byteLength);
    }

    private Cobol.DataDivision readDataDivision(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cobolPreprocessors = readTreeList();
        // word is required: no flag is read, so a tree must always be present at this point in the
        // stream.
        Cobol.Word word = (Cobol.Word) readTree();
        List comments = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataDivision(prefix, markers, cobolPreprocessors, word, comments);
    }

    private Cobol.DataExternalClause readDataExternalClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // externalName is required and cast to Literal. A different node type at this slot fails
        // with ClassCastException.
        Literal externalName = (Literal) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataExternalClause(prefix, markers, words, externalName);
    }

    private Cobol.DataGlobalClause readDataGlobalClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataGlobalClause(prefix, markers, words);
    }

    private Cobol.DataIntegerStringClause readDataIntegerStringClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataIntegerStringClause(prefix, markers, word);
    }

    private Cobol.DataJustifiedClause readDataJustifiedClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataJustifiedClause(prefix, markers, words);
    }

    private Cobol.DataOccursClause readDataOccursClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        // times is cast to Name, not Cobol.Word, so any node the writer stored as a Name is
        // accepted here.
        Name times = (Name) readTree();
        // to, times2 and dataOccursDepending are independent optionals, each behind its own flag.
        // They are read in this fixed order after the required word and times.
        Cobol.DataOccursTo to = input.readPresent() ? (Cobol.DataOccursTo) readTree() : null;
        Cobol.Word times2 = input.readPresent() ? (Cobol.Word) readTree() : null;
        Cobol.DataOccursDepending dataOccursDepending = input.readPresent() ? (Cobol.DataOccursDepending) readTree() : null;
        // The sort keys are read with readNullableTreeList, unlike the plain lists in this reader.
        // Swapping the list reader here misaligns everything after it.
        List dataOccursSortKeys = readNullableTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataOccursClause(prefix, markers, word, times, to, times2, dataOccursDepending, dataOccursSortKeys);
    }

    private Cobol.DataOccursDepending readDataOccursDepending(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // name is a required Cobol.QualifiedDataName, read directly after the words list without a
        // flag.
        Cobol.QualifiedDataName name = (Cobol.QualifiedDataName) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataOccursDepending(prefix, markers, words, name);
    }

    private Cobol.DataOccursIndexed readDataOccursIndexed(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        List names = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataOccursIndexed(prefix, markers, words, names);
    }

    private Cobol.DataOccursSort readDataOccursSort(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        List qualifiedName = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataOccursSort(prefix, markers, words, qualifiedName);
    }

    private Cobol.DataOccursTo readDataOccursTo(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // idx and from are both required and read in this order. Swapping them would swap the two
        // words in the built node.
        Cobol.Word idx = (Cobol.Word) readTree();
        Cobol.Word from = (Cobol.Word) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataOccursTo(prefix, markers, idx, from);
    }

    private Cobol.DataPictureClause readDataPictureClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cobolWords = readTreeList();
        List cobolPictureStrings = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataPictureClause(prefix, markers, cobolWords, cobolPictureStrings);
    }

    private Cobol.DataReceivedByClause readDataReceivedByClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataReceivedByClause(prefix, markers, words);
    }

    private Cobol.DataRecordAreaClause readDataRecordAreaClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataRecordAreaClause(prefix, markers, words);
    }

    private Cobol.DataRecordsClause readDataRecordsClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cobolWords = readTreeList();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataRecordsClause(prefix, markers, cobolWords, words);
    }

    private Cobol.DataRedefinesClause readDataRedefinesClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        // word and name are both required Cobol.Word children in this order.
        Cobol.Word name = (Cobol.Word) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataRedefinesClause(prefix, markers, word, name);
    }

    private Cobol.DataRenamesClause readDataRenamesClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.QualifiedDataName fromName = (Cobol.QualifiedDataName) readTree();
        // word2 and toName each carry their own flag, so the stream can hold either one without
        // the other. They are not decoded as a pair.
        Cobol.Word word2 = input.readPresent() ? (Cobol.Word) readTree() : null;
        Cobol.QualifiedDataName toName = input.readPresent() ? (Cobol.QualifiedDataName) readTree() : null;
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataRenamesClause(prefix, markers, word, fromName, word2, toName);
    }

    private Cobol.DataSignClause readDataSignClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataSignClause(prefix, markers, words);
    }

    private Cobol.DataSynchronizedClause readDataSynchronizedClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataSynchronizedClause(prefix, markers, words);
    }

    private Cobol.DataThreadLocalClause readDataThreadLocalClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataThreadLocalClause(prefix, markers, words);
    }

    private Cobol.DataTypeClause readDataTypeClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cobolWords = readTreeList();
        // numbers is optional and comes after the cobolWords list. An absent flag leaves it null.
        Cobol.Parenthesized numbers = input.readPresent() ? (Cobol.Parenthesized) readTree() : null;
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataTypeClause(prefix, markers, cobolWords, numbers);
    }

    private Cobol.DataTypeDefClause readDataTypeDefClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataTypeDefClause(prefix, markers, words);
    }

    private Cobol.DataUsageClause readDataUsageClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataUsageClause(prefix, markers, words);
    }

    private Cobol.DataUsingClause readDataUsingClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List clause = readTreeList();
        // name is required and follows the clause list.
        Name name = (Name) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataUsingClause(prefix, markers, clause, name);
    }

    private Cobol.DataValueClause readDataValueClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List is = readTreeList();
        List values = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataValueClause(prefix, markers, is, values);
    }

    private Cobol.DataValueInterval readDataValueInterval(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name value = (Name) readTree();
        // value is always present; valueIntervalTo is optional and may be null.
        Cobol.DataValueIntervalTo valueIntervalTo = input.readPresent() ? (Cobol.DataValueIntervalTo) readTree() : null;
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataValueInterval(prefix, markers, value, valueIntervalTo);
    }

    private Cobol.DataValueIntervalTo readDataValueIntervalTo(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        // word and literal are both required. literal must be a Literal node or the cast fails.
        Literal literal = (Literal) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataValueIntervalTo(prefix, markers, word, literal);
    }

    private Cobol.DataWithLowerBoundsClause readDataWithLowerBoundsClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DataWithLowerBoundsClause(prefix, markers, words);
    }

    private Cobol.DecimalPointClause readDecimalPointClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DecimalPointClause(prefix, markers, words);
    }

    private Cobol.DefaultComputationalSignClause readDefaultComputationalSignClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DefaultComputationalSignClause(prefix, markers, words);
    }

    private Cobol.DefaultDisplaySignClause readDefaultDisplaySignClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DefaultDisplaySignClause(prefix, markers, words);
    }

    private Cobol.Delete readDelete(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word words = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        // clause, invalidKeyPhrase, notInvalidKeyPhrase and scopeDelimiter are four independent
        // optionals, each with its own flag. Any of them can be null in the built node.
        Cobol.Word clause = input.readPresent() ? (Cobol.Word) readTree() : null;
        Cobol.StatementPhrase invalidKeyPhrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notInvalidKeyPhrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word scopeDelimiter = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(cursorStart + subtreeSize);
        return new Cobol.Delete(prefix, markers, words, name, clause, invalidKeyPhrase, notInvalidKeyPhrase, scopeDelimiter);
    }

    private Cobol.DestinationCountClause readDestinationCountClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // destCount is required and follows the words list.
        Cobol.Word destCount = (Cobol.Word) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DestinationCountClause(prefix, markers, words, destCount);
    }

    private Cobol.DestinationTableClause readDestinationTableClause(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // numberOfElements is required and sits between the words list and the two trailing lists.
        // All three lists and the word must stay in this order.
        Cobol.Word numberOfElements = (Cobol.Word) readTree();
        List cobolWords = readTreeList();
        List dataIndexed = readTreeList();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DestinationTableClause(prefix, markers, words, numberOfElements, cobolWords, dataIndexed);
    }

    private Cobol.Disable readDisable(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word enabledStatus = (Cobol.Word) readTree();
        List cobolWords = readTreeList();
        Name symbolicCD = (Name) readTree();
        // Only key is optional in this node. disableStatus and word after it are read without a
        // flag, so the stream must always hold trees there. A flag is expected just before key and
        // nowhere else.
        Cobol.Word key = input.readPresent() ? (Cobol.Word) readTree() : null;
        Cobol.Word disableStatus = (Cobol.Word) readTree();
        Name word = (Name) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.Disable(prefix, markers, enabledStatus, cobolWords, symbolicCD, key, disableStatus, word);
    }

    private Cobol.Display readDisplay(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word kind = (Cobol.Word) readTree();
        List reserved = readTreeList();
        // location and disposition are optional children with separate flags. Either may be null
        // independently.
        Cobol.DisplayAt location = input.readPresent() ? (Cobol.DisplayAt) readTree() : null;
        Cobol.DisplayUpon disposition = input.readPresent() ? (Cobol.DisplayUpon) readTree() : null;
        // advancing is a nullable list sitting between two flagged optionals. It is read after the
        // disposition flag and child and before the onException flag, and that position must be
        // kept.
        List advancing = readNullableTreeList();
        // onException, notOnException and endDisplay each have their own flag, read in this order
        // after advancing.
        Cobol.StatementPhrase onException = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notOnException = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word endDisplay = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(cursorStart + subtreeSize);
        return new Cobol.Display(prefix, markers, kind, reserved, location, disposition, advancing, onException, notOnException, endDisplay);
    }

    private Cobol.DisplayAt readDisplayAt(int subtreeSize) {
        int cursorStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        // word and position are both required; position is cast to Name.
        Name position = (Name) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Cobol.DisplayAt(prefix, markers, word, position);
    }


/**
 * Each reader remembers the cursor position where its subtree starts and, after reading
 * its fields, moves the cursor to the end of that subtree.
 */
    private boolean flag;


    // Every reader in this class uses one layout: prefix space, then markers, then the node's own
    // fields in constructor order, each read where the cursor stands. Reordering any read shifts
    // every later field and misparses the rest of the subtree.
    @SuppressWarnings("unchecked")
    private Cobol.GoBack readGoBack(int subtreeSize) {
        // subtreeSize is measured from this position, so it has to be captured before the first
        // field read; taking it after readSpace would put the seek target past the end of the
        // subtree.
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // A plain cast checks the runtime type, so a node of another kind in this slot raises
        // ClassCastException here rather than later.
        Cobol.Word keyword = (Cobol.Word) readTree();
        // Seeking to the recorded end, not trusting the reads, leaves the cursor on the next
        // sibling even if this subtree holds bytes these reads did not consume. With startPos 120
        // and subtreeSize 48 the cursor lands on 168, however many bytes the three fields took.
        input.seek(startPos + subtreeSize);
        return new Cobol.GoBack(markerPrefix, markers, keyword);
    }

    @SuppressWarnings("unchecked")
    private Cobol.GoTo readGoTo(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The list cast is unchecked, so elements of the wrong type pass here and fail only when
        // an element is later used as a Name.
        List<Name> procedureName = (List<Name>) readTreeList();
        Cobol advancing = (Cobol) readTree();
        // The seek has to stay after the last field read; moving it earlier would skip fields that
        // belong to this node.
        input.seek(startPos + subtreeSize);
        return new Cobol.GoTo(markerPrefix, markers, procedureName, advancing);
    }

    // Reads a GoToDependingOnStatement: an optional keyword list, the procedure names, then an
    // optional identifier behind a flag.
    @SuppressWarnings("unchecked")
    private Cobol.GoToDependingOnStatement readGoToDependingOnStatement(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // keywords is read with readNullableTreeList while procedureNames uses readTreeList; each
        // call has to match how that field was written, so the two are not interchangeable.
        List<Cobol.Word> keywords = (List<Cobol.Word>) readNullableTreeList();
        List<Name> procedureNames = (List<Name>) readTreeList();
        // A boolean presence flag comes before an optional child. When it is false no child is
        // read and the field is null; the flag itself is consumed either way.
        Identifier simpleIdentifier = input.readPresent() ? (Identifier) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Cobol.GoToDependingOnStatement(markerPrefix, markers, keywords, procedureNames, simpleIdentifier);
    }

    // Reads an IdentificationDivision: a list of lines, the program-id paragraph, then a second
    // list of lines.
    @SuppressWarnings("unchecked")
    private Cobol.IdentificationDivision readIdentificationDivision(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List<Cobol> lines = (List<Cobol>) readTreeList();
        // programIdParagraph has no presence flag and is always read. The lists lines and lines1
        // differ only by position, before and after it.
        Cobol.ProgramIdParagraph programIdParagraph = (Cobol.ProgramIdParagraph) readTree();
        List<Cobol> lines1 = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.IdentificationDivision(markerPrefix, markers, lines, programIdParagraph, lines1);
    }

    @SuppressWarnings("unchecked")
    private Cobol.IdentificationDivisionParagraph readIdentificationDivisionParagraph(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Cobol.Word paragraphName = (Cobol.Word) readTree();
        Cobol.CommentEntry comment = (Cobol.CommentEntry) readTree();
        List<Cobol.Word> keywords = (List<Cobol.Word>) readNullableTreeList();
        // Only value is optional; keyword, paragraphName and comment are read unconditionally, and
        // the keyword list comes before the value flag.
        Cobol.Word value = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Cobol.IdentificationDivisionParagraph(markerPrefix, markers, keyword, paragraphName, comment, keywords, value);
    }

    // Reads an If node: keyword, condition and the THEN branch are always present; the ELSE branch
    // and the closing word are optional.
    @SuppressWarnings("unchecked")
    private Cobol.If readIf2(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Cobol.Condition condition = (Cobol.Condition) readTree();
        Cobol.IfThen ifThen = (Cobol.IfThen) readTree();
        // ifElse and noDelimiter each carry their own flag, read in this order: flag, else branch
        // if present, flag, closing word if present. Swapping the two lines would pair each flag
        // with the wrong child.
        Cobol.IfElse ifElse = input.readPresent() ? (Cobol.IfElse) readTree() : null;
        Cobol.Word noDelimiter = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Cobol.If(markerPrefix, markers, keyword, condition, ifThen, ifElse, noDelimiter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.IfElse readIfElse2(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word elseKeyword = (Cobol.Word) readTree();
        List<Cobol> statements = (List<Cobol>) readNullableTreeList();
        // Both lists of the else branch use readNullableTreeList, statements first, then comment
        // entries.
        List<Cobol.CommentEntry> commentEntries = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.IfElse(markerPrefix, markers, elseKeyword, statements, commentEntries);
    }

    @SuppressWarnings("unchecked")
    private Cobol.IfThen readIfThen(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The word THEN is optional, so its flag comes first, before the two lists.
        Cobol.Word then = input.readPresent() ? (Cobol.Word) readTree() : null;
        List<Cobol> statements = (List<Cobol>) readNullableTreeList();
        List<Cobol.CommentEntry> commentEntries = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.IfThen(markerPrefix, markers, then, statements, commentEntries);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InData readInData(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word inData = (Cobol.Word) readTree();
        Name dataName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InData(markerPrefix, markers, inData, dataName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InFile readInFile(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word inFile = (Cobol.Word) readTree();
        Name fileName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InFile(markerPrefix, markers, inFile, fileName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InLibrary readInLibrary(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word inLibrary = (Cobol.Word) readTree();
        Name libraryName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InLibrary(markerPrefix, markers, inLibrary, libraryName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InMnemonic readInMnemonic(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word inMnemonic = (Cobol.Word) readTree();
        Name mnemonicName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InMnemonic(markerPrefix, markers, inMnemonic, mnemonicName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InSection readInSection(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word inState = (Cobol.Word) readTree();
        Name libraryName = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InSection(markerPrefix, markers, inState, libraryName);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InTable readInTable(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word inState = (Cobol.Word) readTree();
        Cobol.TableCall tableCall = (Cobol.TableCall) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InTable(markerPrefix, markers, inState, tableCall);
    }

    @SuppressWarnings("unchecked")
    private Cobol.Initialize readInitialize(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol.InitializeReplacingBy> replacingBy = (List<Cobol.InitializeReplacingBy>) readTreeList();
        // then holds the optional replacing phrase. It is read after the list of replacing-by
        // entries and is null when its flag is false.
        Cobol.InitializeReplacingPhrase then = input.readPresent() ? (Cobol.InitializeReplacingPhrase) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Cobol.Initialize(markerPrefix, markers, keyword, replacingBy, then);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InitializeReplacingBy readInitializeReplacingBy(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List<Cobol.Word> keywords = (List<Cobol.Word>) readTreeList();
        // The keyword list comes before the single Name; both are required.
        Name by = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InitializeReplacingBy(markerPrefix, markers, keywords, by);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InitializeReplacingPhrase readInitializeReplacingPhrase(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol.Word> dataCategoryKeywords = (List<Cobol.Word>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InitializeReplacingPhrase(markerPrefix, markers, keyword, dataCategoryKeywords);
    }

    @SuppressWarnings("unchecked")
    private Cobol.Initiate readInitiate(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word initiateKeyword = (Cobol.Word) readTree();
        List<Name> reportNames = (List<Name>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.Initiate(markerPrefix, markers, initiateKeyword, reportNames);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InputOutputSection readInputOutputSection(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List<Cobol> sections = (List<Cobol>) readTreeList();
        // sections is required while commentEntries is read as a nullable list; the order matches
        // the constructor arguments.
        List<Cobol.CommentEntry> commentEntries = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InputOutputSection(markerPrefix, markers, sections, commentEntries);
    }

    @SuppressWarnings("unchecked")
    private Cobol.Inspect readInspect(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word inspectKeyword = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        Cobol inspectPhrase = (Cobol) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.Inspect(markerPrefix, markers, inspectKeyword, identifier, inspectPhrase);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectAllLeading readInspectAllLeading(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name allKeyword = (Name) readTree();
        // runLiterals is cast to a list of CommentEntry; the cast is unchecked, so the element
        // type is not verified at this point.
        List<Cobol.CommentEntry> runLiterals = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectAllLeading(markerPrefix, markers, allKeyword, runLiterals);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectAllLeadings readInspectAllLeadings(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol.InspectAllLeading> allLeadings = (List<Cobol.InspectAllLeading>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectAllLeadings(markerPrefix, markers, keyword, allLeadings);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectBeforeAfter readInspectBeforeAfter(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List<Cobol.Word> beforeAfter = (List<Cobol.Word>) readTreeList();
        Name identifierLiteral = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectBeforeAfter(markerPrefix, markers, beforeAfter, identifierLiteral);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectBy readInspectBy(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Name identifier = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectBy(markerPrefix, markers, keyword, identifier);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectCharacters readInspectCharacters(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word charactersKeyword = (Cobol.Word) readTree();
        List<Cobol> inspectBeforeAfter = (List<Cobol>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectCharacters(markerPrefix, markers, charactersKeyword, inspectBeforeAfter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectConvertingPhrase readInspectConvertingPhrase(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Name inspectFrom = (Name) readTree();
        // inspectTo is read without a flag, so it is always present; only the trailing
        // before/after list may be absent.
        Cobol.InspectTo inspectTo = (Cobol.InspectTo) readTree();
        List<Cobol.InspectBeforeAfter> beforeAfter = (List<Cobol.InspectBeforeAfter>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectConvertingPhrase(markerPrefix, markers, keyword, inspectFrom, inspectTo, beforeAfter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectFor readInspectFor(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Identifier identifier = (Identifier) readTree();
        Cobol.Word forKeyword = (Cobol.Word) readTree();
        // The identifier comes before the FOR keyword here, unlike most readers, where the keyword
        // is read first.
        List<Cobol> inspectCharactersAllLeading = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectFor(markerPrefix, markers, identifier, forKeyword, inspectCharactersAllLeading);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectReplacingAllLeading readInspectReplacingAllLeading(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name runLiteral = (Name) readTree();
        Cobol.InspectBy identifier = (Cobol.InspectBy) readTree();
        List<Cobol.InspectBeforeAfter> beforeAfter = (List<Cobol.InspectBeforeAfter>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectReplacingAllLeading(markerPrefix, markers, runLiteral, identifier, beforeAfter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectReplacingAllLeadings readInspectReplacingAllLeadings(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word charactersKeyword = (Cobol.Word) readTree();
        List<Cobol.InspectReplacingAllLeading> inspectAll = (List<Cobol.InspectReplacingAllLeading>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectReplacingAllLeadings(markerPrefix, markers, charactersKeyword, inspectAll);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectReplacingCharacters readInspectReplacingCharacters(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word inspectCharacters = (Cobol.Word) readTree();
        Cobol.InspectBy inspectBy = (Cobol.InspectBy) readTree();
        List<Cobol.InspectBeforeAfter> beforeAfter = (List<Cobol.InspectBeforeAfter>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectReplacingCharacters(markerPrefix, markers, inspectCharacters, inspectBy, beforeAfter);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectReplacingPhrase readInspectReplacingPhrase(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol> replacingBy = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectReplacingPhrase(markerPrefix, markers, keyword, replacingBy);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectTallyingPhrase readInspectTallyingPhrase(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        List<Cobol> for0 = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectTallyingPhrase(markerPrefix, markers, keyword, for0);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectTallyingReplacingPhrase readInspectTallyingReplacingPhrase(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word taillyingKeyword = (Cobol.Word) readTree();
        List<Cobol> tallying = (List<Cobol>) readTreeList();
        // Both lists are required and read back to back. Nothing between them marks where tallying
        // ends, so the first readTreeList must consume exactly its own entries.
        List<Cobol> replacing = (List<Cobol>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectTallyingReplacingPhrase(markerPrefix, markers, taillyingKeyword, tallying, replacing);
    }

    @SuppressWarnings("unchecked")
    private Cobol.InspectTo readInspectTo(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Name identifier = (Name) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.InspectTo(markerPrefix, markers, keyword, identifier);
    }

    // Reads an IoControlParagraph: two words, two optional intervals, a keyword list and a final
    // word, in that order.
    @SuppressWarnings("unchecked")
    private Cobol.IoControlParagraph readIoControlParagraph(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Cobol.Word clauseKeyword = (Cobol.Word) readTree();
        // Each interval has its own flag and either can be null independently. The rerun list and
        // separateAreaKeyword are read without a flag.
        Cobol.Word checkpointInterval = input.readPresent() ? (Cobol.Word) readTree() : null;
        Cobol.Word integerCheckpointInterval = input.readPresent() ? (Cobol.Word) readTree() : null;
        List<Cobol.Word> rerunKeywords = (List<Cobol.Word>) readNullableTreeList();
        Cobol.Word separateAreaKeyword = (Cobol.Word) readTree();
        input.seek(startPos + subtreeSize);
        return new Cobol.IoControlParagraph(markerPrefix, markers, keyword, clauseKeyword, checkpointInterval, integerCheckpointInterval, rerunKeywords, separateAreaKeyword);
    }

    @SuppressWarnings("unchecked")
    private Cobol.LabelRecordsClause readLabelRecordsClause(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List<Cobol.Word> keywords = (List<Cobol.Word>) readTreeList();
        List<Cobol.CommentEntry> commentEntries = (List<Cobol.CommentEntry>) readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.LabelRecordsClause(markerPrefix, markers, keywords, commentEntries);
    }

    @SuppressWarnings("unchecked")
    private Cobol.LibraryAttributeClauseFormat1 readLibraryAttributeClauseFormat1(int subtreeSize) {
        int startPos = input.position();
        org.dorlerio.cobol.tree.Space markerPrefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List<Cobol.Word> keywords = (List<Cobol.Word>) readTreeList();
        input.seek(startPos + subtreeSize);
        return new Cobol.LibraryAttributeClauseFormat1(markerPrefix, markers, keywords);
    }

/**
 * Reads COBOL tree nodes back from a TreeCursor. Each readX method decodes one node whose encoded
 * fields start at the cursor's current position, and returns a fresh instance built from them. The
 * methods here do not validate their input: a field of the wrong type fails at its cast with
 * ClassCastException.
 */
    /**
     * Every reader follows the same steps: remember the start position, read prefix Space, then
     * Markers, then the node's own fields in declaration order, then seek to start + subtreeSize.
     * The field order is the wire format. Reordering, adding or removing a read here without the
     * same change on the writing side shifts every later field in this node.
     */
    private Cobol.LibraryAttributeClauseFormat2 readLibraryAttributeClauseFormat2(int subtreeSize) {
        int start = input.position();
        // Space.class is passed so readSpace knows the expected type. Its result is still cast, so
        // a mismatched value fails here, at the first field of the node.
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word name = (Cobol.Word) readTree();
        // An optional child is preceded by a boolean presence flag. On false, nothing else is
        // consumed and the field is null. The flag must be read immediately before its own value,
        // never grouped with the other flags.
        Cobol.LibraryAttributeFunction libraryAttributeFunction = input.readPresent() ? (Cobol.LibraryAttributeFunction) readTree() : null;
        // This list has no presence flag and is always read, so it sits between two optional
        // fields in the stream exactly as it does in the constructor.
        List ofs = readTreeList();
        Cobol.LibraryAttributeParameter libraryAttributeParameter = input.readPresent() ? (Cobol.LibraryAttributeParameter) readTree() : null;
        Cobol.LibraryAttributeTitle libraryAttributeTitle = input.readPresent() ? (Cobol.LibraryAttributeTitle) readTree() : null;
        // Jumping to start + subtreeSize rather than trusting the reads leaves the cursor exactly
        // at the next sibling, even if the fields above consumed fewer positions than the encoded
        // subtree. For example, with start = 120 and subtreeSize = 48, the cursor ends at 168
        // whether the reads stopped at 160 or at 168.
        input.seek(start + subtreeSize);
        return new Cobol.LibraryAttributeClauseFormat2(prefix, markers, name, libraryAttributeFunction, ofs, libraryAttributeParameter, libraryAttributeTitle);
    }


    private Cobol.LibraryAttributeFunction readLibraryAttributeFunction(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The list comes before attributeName in the stream. LibraryAttributeParameter and
        // LibraryAttributeTitle use this same options-then-value layout.
        List functionPrototypes = readTreeList();
        Name attributeName = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryAttributeFunction(prefix, markers, functionPrototypes, attributeName);
    }

    private Cobol.LibraryAttributeParameter readLibraryAttributeParameter(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List options = readTreeList();
        Name value = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryAttributeParameter(prefix, markers, options, value);
    }

    private Cobol.LibraryAttributeTitle readLibraryAttributeTitle(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List options = readTreeList();
        Name value = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryAttributeTitle(prefix, markers, options, value);
    }

    private Cobol.LibraryDescriptionEntryFormat1 readLibraryDescriptionEntryFormat1(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word level = (Cobol.Word) readTree();
        Cobol.Word name = (Cobol.Word) readTree();
        // level, name and redefines are read without a presence flag, unlike file and
        // procedureClause below. Making one of them optional means adding a flag on both the read
        // and write sides.
        Cobol.Word redefines = (Cobol.Word) readTree();
        Cobol.LibraryAttributeClauseFormat1 file = input.readPresent() ? (Cobol.LibraryAttributeClauseFormat1) readTree() : null;
        Cobol.LibraryEntryProcedureClauseFormat1 procedureClause = input.readPresent() ? (Cobol.LibraryEntryProcedureClauseFormat1) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.LibraryDescriptionEntryFormat1(prefix, markers, level, name, redefines, file, procedureClause);
    }

    private Cobol.LibraryDescriptionEntryFormat2 readLibraryDescriptionEntryFormat2(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word level = (Cobol.Word) readTree();
        Cobol.Word name = (Cobol.Word) readTree();
        Cobol.Word copy = (Cobol.Word) readTree();
        Cobol.LibraryIsGlobalClause global = input.readPresent() ? (Cobol.LibraryIsGlobalClause) readTree() : null;
        Cobol.LibraryIsCommonClause common = input.readPresent() ? (Cobol.LibraryIsCommonClause) readTree() : null;
        // This list uses readTreeListNullable instead of readTreeListOrLST, as do lineOptions,
        // dataDivisionStatements and MergeGiving's name. Switching the helper for a field changes
        // how its bytes are decoded, so it must match what was written.
        List procedureClause = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryDescriptionEntryFormat2(prefix, markers, level, name, copy, global, common, procedureClause);
    }

    private Cobol.LibraryEntryProcedureClauseFormat1 readLibraryEntryProcedureClauseFormat1(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word procedure = (Cobol.Word) readTree();
        Cobol.Word name = (Cobol.Word) readTree();
        // The field is named "with", but it is decoded and cast as a
        // LibraryEntryProcedureForClause. The variable name does not decide the type read here.
        Cobol.LibraryEntryProcedureForClause with = input.readPresent() ? (Cobol.LibraryEntryProcedureForClause) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.LibraryEntryProcedureClauseFormat1(prefix, markers, procedure, name, with);
    }

    private Cobol.LibraryEntryProcedureClauseFormat2 readLibraryEntryProcedureClauseFormat2(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word procedure = (Cobol.Word) readTree();
        Cobol.Word name = (Cobol.Word) readTree();
        // Four optional clauses follow, each with its own flag, in the order for, with, using,
        // giving. Their stream order must match the constructor order below.
        Cobol.LibraryEntryProcedureForClause forClause = input.readPresent() ? (Cobol.LibraryEntryProcedureForClause) readTree() : null;
        Cobol.LibraryEntryProcedureWithClause withClause = input.readPresent() ? (Cobol.LibraryEntryProcedureWithClause) readTree() : null;
        Cobol.LibraryEntryProcedureUsingClause usingClause = input.readPresent() ? (Cobol.LibraryEntryProcedureUsingClause) readTree() : null;
        Cobol.LibraryEntryProcedureGivingClause givingClause = input.readPresent() ? (Cobol.LibraryEntryProcedureGivingClause) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.LibraryEntryProcedureClauseFormat2(prefix, markers, procedure, name, forClause, withClause, usingClause, givingClause);
    }

    private Cobol.LibraryEntryProcedureForClause readLibraryEntryProcedureForClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word ofProgram = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryEntryProcedureForClause(prefix, markers, ofProgram, name);
    }

    private Cobol.LibraryEntryProcedureGivingClause readLibraryEntryProcedureGivingClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word giving = (Cobol.Word) readTree();
        Cobol.Word returnValue = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryEntryProcedureGivingClause(prefix, markers, giving, returnValue);
    }

    private Cobol.LibraryEntryProcedureUsingClause readLibraryEntryProcedureUsingClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word using = (Cobol.Word) readTree();
        List libraryEntryProcedureUsingNames = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryEntryProcedureUsingClause(prefix, markers, using, libraryEntryProcedureUsingNames);
    }

    private Cobol.LibraryEntryProcedureWithClause readLibraryEntryProcedureWithClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word using = (Cobol.Word) readTree();
        List libraryEntryProcedureWithNames = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryEntryProcedureWithClause(prefix, markers, using, libraryEntryProcedureWithNames);
    }

    private Cobol.LibraryIsCommonClause readLibraryIsCommonClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List isCommonOptions = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryIsCommonClause(prefix, markers, isCommonOptions);
    }

    private Cobol.LibraryIsGlobalClause readLibraryIsGlobalClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List globalOptions = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.LibraryIsGlobalClause(prefix, markers, globalOptions);
    }

    private Cobol.LinageClause readLinageClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List linesKeywords = readTreeList();
        // lines is required, with no presence flag, while with is optional. lineOptions is last in
        // the node.
        Name lines = (Name) readTree();
        Cobol.Word with = input.readPresent() ? (Cobol.Word) readTree() : null;
        List lineOptions = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.LinageClause(prefix, markers, linesKeywords, lines, with, lineOptions);
    }

    private Cobol.LinageFootingAt readLinageFootingAt(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List footingAtKeywords = readTreeList();
        Name name = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.LinageFootingAt(prefix, markers, footingAtKeywords, name);
    }

    private Cobol.LinageLinesAtBottom readLinageLinesAtBottom(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List linesAtBottomKeywords = readTreeList();
        Name name = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.LinageLinesAtBottom(prefix, markers, linesAtBottomKeywords, name);
    }

    private Cobol.LinageLinesAtTop readLinageLinesAtTop(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List linesAtTopKeywords = readTreeList();
        Name name = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.LinageLinesAtTop(prefix, markers, linesAtTopKeywords, name);
    }

    private Cobol.LinkageSection readLinkageSection(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List keywords = readTreeList();
        Cobol.Word section = (Cobol.Word) readTree();
        List dataDivisionStatements = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.LinkageSection(prefix, markers, keywords, section, dataDivisionStatements);
    }

    private Cobol.LocalStorageSection readLocalStorageSection(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List keywords = readTreeList();
        Cobol.Word section = (Cobol.Word) readTree();
        // Three optional fields in a row, each gated by its own flag: contiguous, storage, dot.
        // The statements list that follows is always present.
        Cobol.Word contiguous = input.readPresent() ? (Cobol.Word) readTree() : null;
        Name storage = input.readPresent() ? (Name) readTree() : null;
        Cobol.Word dot = input.readPresent() ? (Cobol.Word) readTree() : null;
        List statements = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.LocalStorageSection(prefix, markers, keywords, section, contiguous, storage, dot, statements);
    }

    /**
     * Lists and optional phrases alternate here: onKeyClause, then the optional collating
     * sequence, then usings, then the optional output procedure, then returning. Each list is read
     * unconditionally, even when the optional field before it was absent.
     */
    private Cobol.Merge readMerge(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word mergeKeyword = (Cobol.Word) readTree();
        Name fileName = (Name) readTree();
        List onKeyClause = readTreeList();
        Cobol.MergeCollatingSequencePhrase collatingSequence = input.readPresent() ? (Cobol.MergeCollatingSequencePhrase) readTree() : null;
        List usings = readTreeList();
        Cobol.MergeOutputProcedurePhrase outputProcedure = input.readPresent() ? (Cobol.MergeOutputProcedurePhrase) readTree() : null;
        List returning = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.Merge(prefix, markers, mergeKeyword, fileName, onKeyClause, collatingSequence, usings, outputProcedure, returning);
    }

    private Cobol.MergeCollatingSequencePhrase readMergeCollatingSequencePhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        List alphanumeric = readTreeList();
        // Both groups are Mergeable nodes and are told apart only by position. The alphanumeric
        // group is always read before the national group.
        Cobol.Mergeable alphanumericGroup = input.readPresent() ? (Cobol.Mergeable) readTree() : null;
        Cobol.Mergeable nationalGroup = input.readPresent() ? (Cobol.Mergeable) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.MergeCollatingSequencePhrase(prefix, markers, words, alphanumeric, alphanumericGroup, nationalGroup);
    }

    private Cobol.MergeGiving readMergeGiving(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name qualifiedDataName = (Name) readTree();
        // qualifiedDataName is always present. The trailing name list is read with the nullable
        // helper.
        List name = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.MergeGiving(prefix, markers, qualifiedDataName, name);
    }

    private Cobol.MergeGivingPhrase readMergeGivingPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word name = (Cobol.Word) readTree();
        List giving = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.MergeGivingPhrase(prefix, markers, name, giving);
    }

    private Cobol.MergeOnKeyClause readMergeOnKeyClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List onKeys = readTreeList();
        List names = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.MergeOnKeyClause(prefix, markers, onKeys, names);
    }

    private Cobol.MergeOutputProcedurePhrase readMergeOutputProcedurePhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List keyword = readTreeList();
        Cobol.ProcedureName procedureName = (Cobol.ProcedureName) readTree();
        // through is optional. procedureName before it is required and is always read.
        Cobol.MergeOutputThrough through = input.readPresent() ? (Cobol.MergeOutputThrough) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.MergeOutputProcedurePhrase(prefix, markers, keyword, procedureName, through);
    }

    private Cobol.MergeOutputThrough readMergeOutputThrough(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word keyword = (Cobol.Word) readTree();
        Cobol.ProcedureName procedureName = (Cobol.ProcedureName) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.MergeOutputThrough(prefix, markers, keyword, procedureName);
    }

    private Cobol.MergeUsing readMergeUsing(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word using = (Cobol.Word) readTree();
        List fileNames = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.MergeUsing(prefix, markers, using, fileNames);
    }

    private Cobol.Mergeable readMergeable(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List on = readTreeList();
        Name name = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.Mergeable(prefix, markers, on, name);
    }

    private Cobol.MessageCountClause readMessageCountClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Count, date and time clauses share one layout: a keyword list, then one required word.
        List words = readTreeList();
        Cobol.Word name = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.MessageCountClause(prefix, markers, words, name);
    }

    private Cobol.MessageDateClause readMessageDateClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Cobol.Word name = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.MessageDateClause(prefix, markers, words, name);
    }

    private Cobol.MessageTimeClause readMessageTimeClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Cobol.Word name = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.MessageTimeClause(prefix, markers, words, name);
    }

    /**
     * from is decoded as an Identifier, while keyword and to are Words. The stream must hold an
     * Identifier node in the second field slot, or the cast fails.
     */
    private Cobol.MoveCorrespondingToStatement readMoveCorrespondingToStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // keyword, from and to are all required, with no presence flags. Only the trailing
        // identifiers list varies in length.
        Cobol.Word keyword = (Cobol.Word) readTree();
        Identifier from = (Identifier) readTree();
        Cobol.Word to = (Cobol.Word) readTree();
        List identifiers = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.MoveCorrespondingToStatement(prefix, markers, keyword, from, to, identifiers);
    }


/**
 * Rebuilds COBOL tree nodes from a TreeCursor. Every reader here uses the same layout: prefix
 * space, then markers, then the node's own fields in constructor parameter order. Java evaluates
 * constructor arguments left to right, so the argument order here is the stream order. Reordering
 * an argument, or a field on the writing side, shifts every later read.
 */
    // Each reader moves the cursor to the end of its subtree once the node is built.
    @SuppressWarnings("unchecked")
    private Cobol.MoveStatement readMoveStatement(int subtreeSize) {
        // subtreeSize is counted from this position. For example, start 100 and size 40 end at 140
        // even if the fields consumed only 37 bytes. Trailing bytes this reader does not read are
        // skipped, and the caller stays aligned with the next sibling.
        int start = input.position();
        // Each concrete cast is checked at runtime. If the stream holds a different node type in
        // this slot, the read fails here with ClassCastException rather than later in use.
        Cobol.MoveStatement m = new Cobol.MoveStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            (Cobol) readTree()
        );
        // The seek uses the recorded size rather than the bytes consumed. A wrong subtreeSize
        // therefore misplaces every node read after this one, not just this node.
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.MoveToStatement readMoveToStatement(int subtreeSize) {
        int start = input.position();
        Cobol.MoveToStatement m = new Cobol.MoveToStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            (Cobol.Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.MultDiv readMultDiv(int subtreeSize) {
        int start = input.position();
        Cobol.MultDiv m = new Cobol.MultDiv(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            (Cobol.Powers) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.MultDivs readMultDivs(int subtreeSize) {
        int start = input.position();
        Cobol.MultDivs m = new Cobol.MultDivs(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Powers) readTree(),
            readNullableTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.MultipleFileClause readMultipleFileClause(int subtreeSize) {
        int start = input.position();
        Cobol.MultipleFileClause m = new Cobol.MultipleFileClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.MultipleFilePosition readMultipleFilePosition(int subtreeSize) {
        int start = input.position();
        // Every optional field has its own presence boolean directly before its subtree, not a
        // block of flags up front. False yields null and no subtree bytes follow it.
        Cobol.MultipleFilePosition m = new Cobol.MultipleFilePosition(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            input.readPresent() ? (Cobol.Word) readTree() : null,
            input.readPresent() ? (Cobol.Word) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Multiply readMultiply(int subtreeSize) {
        int start = input.position();
        // Four subtrees without flags come first, then three optional ones, each behind its own
        // boolean. Only those last three can come back null from the stream.
        Cobol.Multiply m = new Cobol.Multiply(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            (Name) readTree(),
            (Cobol.Word) readTree(),
            (Cobol) readTree(),
            input.readPresent() ? (Cobol.StatementPhrase) readTree() : null,
            input.readPresent() ? (Cobol.StatementPhrase) readTree() : null,
            input.readPresent() ? (Cobol.Word) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.MultiplyGiving readMultiplyGiving(int subtreeSize) {
        int start = input.position();
        // Same field kinds as MoveToStatement but a different node. The caller must pick the
        // reader by node type, because the bytes alone cannot tell these layouts apart.
        Cobol.MultiplyGiving m = new Cobol.MultiplyGiving(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            (Cobol.Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.MultiplyRegular readMultiplyRegular(int subtreeSize) {
        int start = input.position();
        Cobol.MultiplyRegular m = new Cobol.MultiplyRegular(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.NextSentence readNextSentence(int subtreeSize) {
        int start = input.position();
        Cobol.NextSentence m = new Cobol.NextSentence(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.ObjectComputer readObjectComputer(int subtreeSize) {
        int start = input.position();
        // The list is read before the optional definition. If the flag is false, the node ends
        // after the list and the seek lands on the recorded end.
        Cobol.ObjectComputer m = new Cobol.ObjectComputer(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            input.readPresent() ? (Cobol.ObjectComputerDefinition) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.ObjectComputerDefinition readObjectComputerDefinition(int subtreeSize) {
        int start = input.position();
        Cobol.ObjectComputerDefinition m = new Cobol.ObjectComputerDefinition(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            readTreeList(),
            (Cobol.Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.OdtClause readOdtClause(int subtreeSize) {
        int start = input.position();
        Cobol.OdtClause m = new Cobol.OdtClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            (Identifier) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Open readOpen(int subtreeSize) {
        int start = input.position();
        Cobol.Open m = new Cobol.Open(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.OpenIOExtendStatement readOpenIOExtendStatement(int subtreeSize) {
        int start = input.position();
        Cobol.OpenIOExtendStatement m = new Cobol.OpenIOExtendStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.OpenInputOutputStatement readOpenInputOutputStatement(int subtreeSize) {
        int start = input.position();
        Cobol.OpenInputOutputStatement m = new Cobol.OpenInputOutputStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Openable readOpenable(int subtreeSize) {
        int start = input.position();
        Cobol.Openable m = new Cobol.Openable(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            readNullableTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.OrganizationClause readOrganizationClause(int subtreeSize) {
        int start = input.position();
        Cobol.OrganizationClause m = new Cobol.OrganizationClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PaddingCharacterClause readPaddingCharacterClause(int subtreeSize) {
        int start = input.position();
        Cobol.PaddingCharacterClause m = new Cobol.PaddingCharacterClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            (Name) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Paragraph readParagraph(int subtreeSize) {
        int start = input.position();
        // Only the name is read without a flag. The word and the altered go-to each have their own
        // boolean, so any combination of the two can be absent. The list is read after both.
        Cobol.Paragraph m = new Cobol.Paragraph(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            input.readPresent() ? (Cobol.Word) readTree() : null,
            input.readPresent() ? (Cobol.AlteredGoTo) readTree() : null,
            readNullableTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Paragraphs readParagraphs(int subtreeSize) {
        int start = input.position();
        Cobol.Paragraphs m = new Cobol.Paragraphs(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Parenthesized readParenthesized(int subtreeSize) {
        int start = input.position();
        Cobol.Parenthesized m = new Cobol.Parenthesized(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            readTreeList(),
            (Cobol.Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PasswordClause readPasswordClause(int subtreeSize) {
        int start = input.position();
        Cobol.PasswordClause m = new Cobol.PasswordClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            (Cobol.Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Perform readPerform(int subtreeSize) {
        int start = input.position();
        Cobol.Perform m = new Cobol.Perform(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            (Cobol) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PerformInlineStatement readPerformInlineStatement(int subtreeSize) {
        int start = input.position();
        // The flag is the first thing read after the markers. When it is false, the optional
        // leading field costs only that boolean, and the list follows at once.
        Cobol.PerformInlineStatement m = new Cobol.PerformInlineStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            input.readPresent() ? (Cobol) readTree() : null,
            readTreeList(),
            (Cobol.Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PerformProcedureStatement readPerformProcedureStatement(int subtreeSize) {
        int start = input.position();
        // One procedure name is read without a flag. It is followed by up to three optional
        // fields, each gated separately, so a second procedure name can appear without the word
        // before it.
        Cobol.PerformProcedureStatement m = new Cobol.PerformProcedureStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.ProcedureName) readTree(),
            input.readPresent() ? (Cobol.Word) readTree() : null,
            input.readPresent() ? (Cobol.ProcedureName) readTree() : null,
            input.readPresent() ? (Cobol) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PerformTestClause readPerformTestClause(int subtreeSize) {
        int start = input.position();
        Cobol.PerformTestClause m = new Cobol.PerformTestClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PerformTimes readPerformTimes(int subtreeSize) {
        int start = input.position();
        Cobol.PerformTimes m = new Cobol.PerformTimes(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            (Cobol.Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PerformUntil readPerformUntil(int subtreeSize) {
        int start = input.position();
        // The optional test clause comes first, so its flag precedes the word and condition that
        // are read without flags. Moving the optional field changes where the boolean sits in the
        // stream.
        Cobol.PerformUntil m = new Cobol.PerformUntil(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            input.readPresent() ? (Cobol.PerformTestClause) readTree() : null,
            (Cobol.Word) readTree(),
            (Cobol.Condition) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PerformVarying readPerformVarying(int subtreeSize) {
        int start = input.position();
        Cobol.PerformVarying m = new Cobol.PerformVarying(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PerformVaryingClause readPerformVaryingClause(int subtreeSize) {
        int start = input.position();
        // The phrase is read as a single subtree with its own size. The clause's list starts only
        // after that nested reader has sought to the phrase's end.
        Cobol.PerformVaryingClause m = new Cobol.PerformVaryingClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            (Cobol.PerformVaryingPhrase) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PerformVaryingPhrase readPerformVaryingPhrase(int subtreeSize) {
        int start = input.position();
        // The two Performable subtrees have the same type and are told apart only by position.
        // Swapping them on either side still reads without error, but it exchanges the two fields.
        Cobol.PerformVaryingPhrase m = new Cobol.PerformVaryingPhrase(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            (Cobol.Performable) readTree(),
            (Cobol.Performable) readTree(),
            (Cobol.PerformUntil) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Performable readPerformable(int subtreeSize) {
        int start = input.position();
        Cobol.Performable m = new Cobol.Performable(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            (Cobol) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Picture readPicture(int subtreeSize) {
        int start = input.position();
        // The optional parenthesized part is read last, after the list. An absent part leaves only
        // its false flag in the stream.
        Cobol.Picture m = new Cobol.Picture(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            input.readPresent() ? (Cobol.Parenthesized) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PictureString readPictureString(int subtreeSize) {
        int start = input.position();
        Cobol.PictureString m = new Cobol.PictureString(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.PlusMinus readPlusMinus(int subtreeSize) {
        int start = input.position();
        // The MultDivs subtree is read as one nested node. Its own optional list is consumed
        // inside that reader, not here.
        Cobol.PlusMinus m = new Cobol.PlusMinus(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol.Word) readTree(),
            (Cobol.MultDivs) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol.Power readPower(int subtreeSize) {
        int start = input.position();
        // The leading word is optional and gated by a boolean, while the operand after it is
        // always read. When the word is absent, the flag is immediately followed by the operand
        // subtree.
        Cobol.Power m = new Cobol.Power(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            input.readPresent() ? (Cobol.Word) readTree() : null,
            (Cobol) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }



/**
 * Rebuilds COBOL tree nodes from a TreeCursor. Each readX method decodes one node type, reading
 * its fields one by one in a fixed order. That order must match the order the fields were written,
 * or later reads will decode the wrong bytes.
 */
    /**
     * t is the byte length of this node's encoded body, counted from the current cursor position.
     * Every node begins with its prefix Space and then its Markers, before any child fields.
     */
    private Cobol.Powers readPowers(int t) {
        // The end offset is fixed before any child is read, because reading children moves the
        // cursor. For example, position 100 with t = 40 gives tEnd = 140.
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word left = (Cobol.Word) readTree();
        // The right operand is typed only as Cobol, so any node kind is accepted here. The left
        // operand must be a Word, or the cast fails.
        Cobol right = (Cobol) readTree();
        List members = readNullableTreeList();
        // Seeking to tEnd leaves the cursor just past this node, even if the fields above used
        // fewer than t bytes. Any trailing bytes are skipped rather than read as the next node.
        input.seek(tEnd);
        return new Cobol.Powers(prefix, markers, left, right, members);
    }

    private Cobol.ProcedureDeclarative readProcedureDeclarative(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.ProcedureSectionHeader sectionHeader = (Cobol.ProcedureSectionHeader) readTree();
        Cobol.Word dot = (Cobol.Word) readTree();
        Cobol.UseStatement useStatement = (Cobol.UseStatement) readTree();
        Cobol.Word dot2 = (Cobol.Word) readTree();
        Cobol.Paragraphs body = (Cobol.Paragraphs) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDeclarative(prefix, markers, sectionHeader, dot, useStatement, dot2, body);
    }

    private Cobol.ProcedureDeclaratives readProcedureDeclaratives(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word declaratives = (Cobol.Word) readTree();
        Cobol.Word dot = (Cobol.Word) readTree();
        List body = readTreeList();
        List endDeclaratives = readTreeList();
        Cobol.Word dot2 = (Cobol.Word) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDeclaratives(prefix, markers, declaratives, dot, body, endDeclaratives, dot2);
    }

    private Cobol.ProcedureDivision readProcedureDivision(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        // Each optional child is preceded by a boolean presence flag. When the flag is false, no
        // child bytes follow and the field becomes null.
        Cobol.ProcedureDivisionUsingClause using = input.readPresent() ? (Cobol.ProcedureDivisionUsingClause) readTree() : null;
        Cobol.ProcedureDivisionGivingClause giving = input.readPresent() ? (Cobol.ProcedureDivisionGivingClause) readTree() : null;
        // The dot has no presence flag, so it is always read. It sits between the giving and
        // declaratives flags, so the stream must always contain it at this point.
        Cobol.Word dot = (Cobol.Word) readTree();
        Cobol.ProcedureDeclaratives declaratives = input.readPresent() ? (Cobol.ProcedureDeclaratives) readTree() : null;
        Cobol.ProcedureDivisionBody body = (Cobol.ProcedureDivisionBody) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDivision(prefix, markers, words, using, giving, dot, declaratives, body);
    }

    private Cobol.ProcedureDivisionBody readProcedureDivisionBody(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Paragraphs paragraphs = (Cobol.Paragraphs) readTree();
        List procedureSections = readNullableTreeList();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionBody(prefix, markers, paragraphs, procedureSections);
    }

    private Cobol.ProcedureDivisionByReference readProcedureDivisionByReference(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Only the optional word has a flag here. The name is always present.
        Cobol.Word optional = input.readPresent() ? (Cobol.Word) readTree() : null;
        Name name = (Name) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionByReference(prefix, markers, optional, name);
    }

    private Cobol.ProcedureDivisionByReferencePhrase readProcedureDivisionByReferencePhrase(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List byReference = readNullableTreeList();
        List body = readTreeList();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionByReferencePhrase(prefix, markers, byReference, body);
    }

    private Cobol.ProcedureDivisionByValuePhrase readProcedureDivisionByValuePhrase(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        List members = readTreeList();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionByValuePhrase(prefix, markers, words, members);
    }

    private Cobol.ProcedureDivisionGivingClause readProcedureDivisionGivingClause(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Unlike the by-reference form, this word is read without a presence flag, so the stream
        // must always hold a node here.
        Cobol.Word optional = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionGivingClause(prefix, markers, optional, name);
    }

    private Cobol.ProcedureDivisionUsingClause readProcedureDivisionUsingClause(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word using = (Cobol.Word) readTree();
        List byPhrases = readTreeList();
        input.seek(tEnd);
        return new Cobol.ProcedureDivisionUsingClause(prefix, markers, using, byPhrases);
    }

    private Cobol.ProcedureName readProcedureName(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        // The two trailing parts have separate flags, so either one can be present without the
        // other.
        Cobol.InSection inSection = input.readPresent() ? (Cobol.InSection) readTree() : null;
        Name section = input.readPresent() ? (Name) readTree() : null;
        input.seek(tEnd);
        return new Cobol.ProcedureName(prefix, markers, name, inSection, section);
    }

    private Cobol.ProcedureSection readProcedureSection(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.ProcedureSectionHeader sectionHeader = (Cobol.ProcedureSectionHeader) readTree();
        Cobol.Word dot = (Cobol.Word) readTree();
        Cobol.Paragraphs body = (Cobol.Paragraphs) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureSection(prefix, markers, sectionHeader, dot, body);
    }

    private Cobol.ProcedureSectionHeader readProcedureSectionHeader(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        Cobol.Word section = (Cobol.Word) readTree();
        // The priority is read without a flag, so the stream must always contain a node for it.
        Name priority = (Name) readTree();
        input.seek(tEnd);
        return new Cobol.ProcedureSectionHeader(prefix, markers, name, section, priority);
    }

    private Cobol.ProgramIdParagraph readProgramIdParagraph(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word programId = (Cobol.Word) readTree();
        Cobol.Word dot = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        List names = readNullableTreeList();
        // The second dot and the comment entry each have their own flag. They are checked in this
        // order after the names list.
        Cobol.Word dot2 = input.readPresent() ? (Cobol.Word) readTree() : null;
        Cobol.CommentEntry comment = input.readPresent() ? (Cobol.CommentEntry) readTree() : null;
        input.seek(tEnd);
        return new Cobol.ProgramIdParagraph(prefix, markers, programId, dot, name, names, dot2, comment);
    }

    private Cobol.ProgramLibrarySection readProgramLibrarySection(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List programLibrary = readTreeList();
        List commentEntries = readNullableTreeList();
        input.seek(tEnd);
        return new Cobol.ProgramLibrarySection(prefix, markers, programLibrary, commentEntries);
    }

    private Cobol.ProgramUnit readProgramUnit(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Nested units come before the identification division, and nested2 comes after the
        // procedure division. Swapping the two list reads would misplace every child in between.
        List nested = readTreeList();
        // The identification division is the only division with no presence flag. The environment,
        // data and procedure divisions can each be null.
        Cobol.IdentificationDivision identificationDivision = (Cobol.IdentificationDivision) readTree();
        Cobol.EnvironmentDivision environmentDivision = input.readPresent() ? (Cobol.EnvironmentDivision) readTree() : null;
        Cobol.DataDivision dataDivision = input.readPresent() ? (Cobol.DataDivision) readTree() : null;
        Cobol.ProcedureDivision procedureDivision = input.readPresent() ? (Cobol.ProcedureDivision) readTree() : null;
        List nested2 = readNullableTreeList();
        Cobol.EndProgram end = input.readPresent() ? (Cobol.EndProgram) readTree() : null;
        input.seek(tEnd);
        return new Cobol.ProgramUnit(prefix, markers, nested, identificationDivision, environmentDivision, dataDivision, procedureDivision, nested2, end);
    }

    private Cobol.Purge readPurge(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word purge = (Cobol.Word) readTree();
        List messageNames = readTreeList();
        input.seek(tEnd);
        return new Cobol.Purge(prefix, markers, purge, messageNames);
    }

    private Cobol.QualifiedDataName readQualifiedDataName(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The single child is typed as Cobol, so any qualified-data-name format node can appear
        // here. The Format1 to Format4 readers below decode those variants.
        Cobol qualifiedDataName = (Cobol) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedDataName(prefix, markers, qualifiedDataName);
    }

    private Cobol.QualifiedDataNameFormat1 readQualifiedDataNameFormat1(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name name = (Name) readTree();
        // The in-data list comes before the in-file flag. The in-file child is optional, but in
        // Format4 the same kind of child is read without a flag.
        List inDatas = readNullableTreeList();
        Cobol.InFile inFile = input.readPresent() ? (Cobol.InFile) readTree() : null;
        input.seek(tEnd);
        return new Cobol.QualifiedDataNameFormat1(prefix, markers, name, inDatas, inFile);
    }

    private Cobol.QualifiedDataNameFormat2 readQualifiedDataNameFormat2(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name dataName = (Name) readTree();
        // Both children are required here. There are no flags, so a missing child breaks the cast
        // or shifts every later read.
        Cobol.InSection section = (Cobol.InSection) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedDataNameFormat2(prefix, markers, dataName, section);
    }

    private Cobol.QualifiedDataNameFormat3 readQualifiedDataNameFormat3(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name libraryName = (Name) readTree();
        Cobol.InLibrary library = (Cobol.InLibrary) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedDataNameFormat3(prefix, markers, libraryName, library);
    }

    private Cobol.QualifiedDataNameFormat4 readQualifiedDataNameFormat4(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word text = (Cobol.Word) readTree();
        Cobol.InFile inFile = (Cobol.InFile) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedDataNameFormat4(prefix, markers, text, inFile);
    }

    private Cobol.QualifiedInData readQualifiedInData(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol qualifiedDataName = (Cobol) readTree();
        input.seek(tEnd);
        return new Cobol.QualifiedInData(prefix, markers, qualifiedDataName);
    }

    private Cobol.Read readRead(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word read = (Cobol.Word) readTree();
        Name infileName = (Name) readTree();
        // The order is fixed: the file list, then four optional clause groups, each with its own
        // flag.
        List readFiles = readTreeList();
        Cobol.ReadInto readInto = input.readPresent() ? (Cobol.ReadInto) readTree() : null;
        Cobol.ReadWith readWith = input.readPresent() ? (Cobol.ReadWith) readTree() : null;
        Cobol.ReadKey readKey = input.readPresent() ? (Cobol.ReadKey) readTree() : null;
        // These four statement phrases are flagged one by one, in this order: invalid key, not
        // invalid key, at end, not at end. Any subset can be present.
        Cobol.StatementPhrase invalidKey = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notInvalidKey = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase atEnd = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notAtEnd = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        // The end word has no flag, unlike the phrases before it, so the stream must always
        // contain a node for it.
        Cobol.Word endRead = (Cobol.Word) readTree();
        input.seek(tEnd);
        return new Cobol.Read(prefix, markers, read, infileName, readFiles, readInto, readWith, readKey, invalidKey, notInvalidKey, atEnd, notAtEnd, endRead);
    }

    private Cobol.ReadInto readReadInto(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word into = (Cobol.Word) readTree();
        Identifier identifier = (Identifier) readTree();
        input.seek(tEnd);
        return new Cobol.ReadInto(prefix, markers, into, identifier);
    }

    private Cobol.ReadKey readReadKey(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Cobol.QualifiedDataName key = (Cobol.QualifiedDataName) readTree();
        input.seek(tEnd);
        return new Cobol.ReadKey(prefix, markers, words, key);
    }

    private Cobol.ReadWith readReadWith(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List with = readTreeList();
        input.seek(tEnd);
        return new Cobol.ReadWith(prefix, markers, with);
    }

    private Cobol.Receivable readReceivable(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Name name = (Name) readTree();
        input.seek(tEnd);
        return new Cobol.Receivable(prefix, markers, words, name);
    }

    private Cobol.Receive readReceive(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word receive = (Cobol.Word) readTree();
        // The phrase is typed only as Cobol, so any receive form can appear here, such as a
        // ReceiveFromStatement.
        Cobol phrase = (Cobol) readTree();
        // The exception and not-exception phrases are flagged independently. The end word that
        // follows is always read.
        Cobol.StatementPhrase onExceptionStatementPhrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notOnExceptionStatementPhrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word endReceive = (Cobol.Word) readTree();
        input.seek(tEnd);
        return new Cobol.Receive(prefix, markers, receive, phrase, onExceptionStatementPhrase, notOnExceptionStatementPhrase, endReceive);
    }

    private Cobol.ReceiveFrom readReceiveFrom(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List from = readTreeList();
        // The format word is the only optional field. The from list is always read first.
        Cobol.Word format = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(tEnd);
        return new Cobol.ReceiveFrom(prefix, markers, from, format);
    }

    private Cobol.ReceiveFromStatement readReceiveFromStatement(int t) {
        int tEnd = input.position() + t;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word intoName = (Cobol.Word) readTree();
        Cobol.Word message = (Cobol.Word) readTree();
        Cobol.ReceiveFrom receiveFrom = (Cobol.ReceiveFrom) readTree();
        // The message word and the receive-from child are read before the possibles list. All of
        // them are required here.
        List possibles = readTreeList();
        input.seek(tEnd);
        return new Cobol.ReceiveFromStatement(prefix, markers, intoName, message, receiveFrom, possibles);
    }

/**
 * Rebuilds COBOL tree nodes from a TreeCursor. Every read method consumes the same layout: the
 * prefix space, then markers, then the node's own children in constructor order. That order must
 * match what the writer emitted. Reordering any read shifts every later field, which gives wrong
 * nodes or a ClassCastException at the next cast.
 */
    // Each reader seeks past the whole subtree afterwards, so fields it does not read are skipped.
    private Cobol.ReceiveIntoStatement readReceiveIntoStatement(final int subtreeSize) {
        // Holds the position where this node's fields begin, and subtreeSize is measured from
        // here. For example, a node whose fields start at 100 with subtreeSize 40 always ends at
        // 140.
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word keyWord = (Cobol.Word) readTree();
        // Lists are read with no presence flag in front of them, unlike optional single children.
        final List encodingClause = readTreeList();
        final Identifier fromCd = (Identifier) readTree();
        // Each optional child is preceded by its own boolean flag. When the flag is false no tree
        // follows and the field stays null. These two flags are independent, so either phrase,
        // both or neither can be present.
        final Cobol.StatementPhrase noData = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        final Cobol.StatementPhrase withDataOnly = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        // The end position comes from the recorded size, not from how many bytes the child reads
        // consumed.
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReceiveIntoStatement(prefix, markers, keyWord, encodingClause, fromCd, noData, withDataOnly);
    }

    private Cobol.ReceiveWith readReceiveWith(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List identifiers = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReceiveWith(prefix, markers, identifiers);
    }

    private Cobol.RecordContainsClause readRecordContainsClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word keyword = (Cobol.Word) readTree();
        // Cast only to Cobol, so whichever node type the stream holds at this position is accepted
        // here.
        final Cobol clauseFormat = (Cobol) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsClause(prefix, markers, keyword, clauseFormat);
    }

    private Cobol.RecordContainsClauseFormat1 readRecordContainsClauseFormat1(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        // Only from is required. contains and to each sit behind their own flag and are null when
        // it is false.
        final Cobol.Word contains = input.readPresent() ? (Cobol.Word) readTree() : null;
        final Cobol.Word from = (Cobol.Word) readTree();
        final Cobol.Word to = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsClauseFormat1(prefix, markers, contains, from, to);
    }

    private Cobol.RecordContainsClauseFormat2 readRecordContainsClauseFormat2(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List identifiers = readTreeList();
        final List containsDataNames = readTreeList();
        final List isVaryingClauseDataNames = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsClauseFormat2(prefix, markers, identifiers, containsDataNames, isVaryingClauseDataNames);
    }

    private Cobol.RecordContainsClauseFormat3 readRecordContainsClauseFormat3(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word isWord = input.readPresent() ? (Cobol.Word) readTree() : null;
        final Cobol.Word varyingWord = (Cobol.Word) readTree();
        // Required, so no flag is read first and the stream must always hold a node here.
        final Cobol.RecordContainsTo to = (Cobol.RecordContainsTo) readTree();
        final Cobol.Word recordWord = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsClauseFormat3(prefix, markers, isWord, varyingWord, to, recordWord);
    }

    private Cobol.RecordContainsTo readRecordContainsTo(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word characterWord = (Cobol.Word) readTree();
        final Cobol.Word toWord = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordContainsTo(prefix, markers, characterWord, toWord);
    }

    private Cobol.RecordDelimiterClause readRecordDelimiterClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        final Name in = input.readPresent() ? (Name) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordDelimiterClause(prefix, markers, words, in);
    }

    private Cobol.RecordKeyClause readRecordKeyClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List keywords = readTreeList();
        final Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        // The password clause is optional. withDuplicates is read after it, so where that list
        // starts depends on this flag.
        final Cobol.PasswordClause passwordClause = input.readPresent() ? (Cobol.PasswordClause) readTree() : null;
        final List withDuplicates = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordKeyClause(prefix, markers, keywords, qualifiedDataName, passwordClause, withDuplicates);
    }

    private Cobol.RecordingModeClause readRecordingModeClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List keywords = readTreeList();
        final Cobol.Word mode = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RecordingModeClause(prefix, markers, keywords, mode);
    }

    private Cobol.ReferenceModifier readReferenceModifier(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word leftParenthesis = (Cobol.Word) readTree();
        final Cobol.ArithmeticExpression start = (Cobol.ArithmeticExpression) readTree();
        final Cobol.Word colon = (Cobol.Word) readTree();
        // Only the length is optional. The colon and both parentheses are always read, so a
        // modifier without a length still carries a colon node.
        final Cobol.ArithmeticExpression length = input.readPresent() ? (Cobol.ArithmeticExpression) readTree() : null;
        final Cobol.Word rightParenthesis = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReferenceModifier(prefix, markers, leftParenthesis, start, colon, length, rightParenthesis);
    }

    private Cobol.RelationArithmeticComparison readRelationArithmeticComparison(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.ArithmeticExpression leftArithmeticExpression = (Cobol.ArithmeticExpression) readTree();
        final Cobol.RelationalOperator relationalOperator = (Cobol.RelationalOperator) readTree();
        final Cobol.ArithmeticExpression rightArithmeticExpression = (Cobol.ArithmeticExpression) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationArithmeticComparison(prefix, markers, leftArithmeticExpression, relationalOperator, rightArithmeticExpression);
    }

    private Cobol.RelationCombinedComparison readRelationCombinedComparison(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.ArithmeticExpression leftArithmeticExpression = (Cobol.ArithmeticExpression) readTree();
        final Cobol.RelationalOperator relationalOperator = (Cobol.RelationalOperator) readTree();
        // The stream must hold a Parenthesized node here, and any other type fails this cast with
        // ClassCastException.
        final Cobol.Parenthesized rightCombinedCondition = (Cobol.Parenthesized) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationCombinedComparison(prefix, markers, leftArithmeticExpression, relationalOperator, rightCombinedCondition);
    }

    private Cobol.RelationCombinedCondition readRelationCombinedCondition(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationCombinedCondition(prefix, markers, words);
    }

    private Cobol.RelationSignCondition readRelationSignCondition(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.ArithmeticExpression arithmeticExpression = (Cobol.ArithmeticExpression) readTree();
        final List signCondition = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationSignCondition(prefix, markers, arithmeticExpression, signCondition);
    }

    private Cobol.RelationalOperator readRelationalOperator(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List relationalOperator = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelationalOperator(prefix, markers, relationalOperator);
    }

    private Cobol.RelativeKeyClause readRelativeKeyClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        final Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.RelativeKeyClause(prefix, markers, words, qualifiedDataName);
    }

    private Cobol.Release readRelease(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word releaseWord = (Cobol.Word) readTree();
        final Cobol.QualifiedDataName recordName = (Cobol.QualifiedDataName) readTree();
        // fromWord and fromIdentifier each have their own flag, and nothing here requires the two
        // to be present together.
        final Cobol.Word fromWord = input.readPresent() ? (Cobol.Word) readTree() : null;
        final Cobol.QualifiedDataName fromIdentifier = input.readPresent() ? (Cobol.QualifiedDataName) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.Release(prefix, markers, releaseWord, recordName, fromWord, fromIdentifier);
    }

    private Cobol.ReportClause readReportClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        final List reportDescriptions = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportClause(prefix, markers, words, reportDescriptions);
    }

    private Cobol.ReportDescription readReportDescription(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.ReportDescriptionEntry reportDescriptionEntry = (Cobol.ReportDescriptionEntry) readTree();
        final List reportGroupDescriptionEntries = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescription(prefix, markers, reportDescriptionEntry, reportGroupDescriptionEntries);
    }

    private Cobol.ReportDescriptionEntry readReportDescriptionEntry(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word level = (Cobol.Word) readTree();
        final Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        // Six optional clauses follow, each behind its own flag and read in this fixed order. The
        // period after them has no flag and is always read.
        final Cobol.ReportDescriptionGlobalClause global = input.readPresent() ? (Cobol.ReportDescriptionGlobalClause) readTree() : null;
        final Cobol.ReportDescriptionPageLimitClause limitClause = input.readPresent() ? (Cobol.ReportDescriptionPageLimitClause) readTree() : null;
        final Cobol.ReportDescriptionHeadingClause headingClause = input.readPresent() ? (Cobol.ReportDescriptionHeadingClause) readTree() : null;
        final Cobol.ReportDescriptionFirstDetailClause firstDetailClause = input.readPresent() ? (Cobol.ReportDescriptionFirstDetailClause) readTree() : null;
        final Cobol.ReportDescriptionLastDetailClause lastDetailClause = input.readPresent() ? (Cobol.ReportDescriptionLastDetailClause) readTree() : null;
        final Cobol.ReportDescriptionFootingClause footingClause = input.readPresent() ? (Cobol.ReportDescriptionFootingClause) readTree() : null;
        final Cobol.Word period = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionEntry(prefix, markers, level, qualifiedDataName, global, limitClause, headingClause, firstDetailClause, lastDetailClause, footingClause, period);
    }

    private Cobol.ReportDescriptionFirstDetailClause readReportDescriptionFirstDetailClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List firstDetailWords = readTreeList();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionFirstDetailClause(prefix, markers, firstDetailWords, integer);
    }

    private Cobol.ReportDescriptionFootingClause readReportDescriptionFootingClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word footingWord = (Cobol.Word) readTree();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionFootingClause(prefix, markers, footingWord, integer);
    }

    private Cobol.ReportDescriptionGlobalClause readReportDescriptionGlobalClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List globalClause = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionGlobalClause(prefix, markers, globalClause);
    }

    private Cobol.ReportDescriptionHeadingClause readReportDescriptionHeadingClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word headingWord = (Cobol.Word) readTree();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionHeadingClause(prefix, markers, headingWord, integer);
    }

    private Cobol.ReportDescriptionLastDetailClause readReportDescriptionLastDetailClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List lastDetailWords = readTreeList();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionLastDetailClause(prefix, markers, lastDetailWords, integer);
    }

    private Cobol.ReportDescriptionPageLimitClause readReportDescriptionPageLimitClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List pageWords = readTreeList();
        final Name integer = (Name) readTree();
        // The integer before this is required. Only the trailing word is optional.
        final Cobol.Word lineOrLinesWord = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportDescriptionPageLimitClause(prefix, markers, pageWords, integer, lineOrLinesWord);
    }

    private Cobol.ReportGroupBlankWhenZeroClause readReportGroupBlankWhenZeroClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List words = readTreeList();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportGroupBlankWhenZeroClause(prefix, markers, words);
    }

    private Cobol.ReportGroupColumnNumberClause readReportGroupColumnNumberClause(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final List columnWords = readTreeList();
        final Name integer = (Name) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportGroupColumnNumberClause(prefix, markers, columnWords, integer);
    }

    private Cobol.ReportGroupDescriptionEntryFormat1 readReportGroupDescriptionEntryFormat1(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word level = (Cobol.Word) readTree();
        final Cobol.Word dataName = (Cobol.Word) readTree();
        final Cobol.ReportGroupLineNumberClause lineNumberClause = input.readPresent() ? (Cobol.ReportGroupLineNumberClause) readTree() : null;
        final Cobol.ReportGroupNextGroupClause nextGroupClause = input.readPresent() ? (Cobol.ReportGroupNextGroupClause) readTree() : null;
        // typeClause sits between optional clauses but is required, so no flag precedes it.
        // Dropping or adding a flag read here would misalign every later field.
        final Cobol.ReportGroupTypeClause typeClause = (Cobol.ReportGroupTypeClause) readTree();
        final Cobol.ReportGroupUsageClause usageClause = input.readPresent() ? (Cobol.ReportGroupUsageClause) readTree() : null;
        final Cobol.Word period = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportGroupDescriptionEntryFormat1(prefix, markers, level, dataName, lineNumberClause, nextGroupClause, typeClause, usageClause, period);
    }

    private Cobol.ReportGroupDescriptionEntryFormat2 readReportGroupDescriptionEntryFormat2(final int subtreeSize) {
        final int arrayEndIndex = input.position();
        final org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        final Markers markers = readMarkers();
        final Cobol.Word level = (Cobol.Word) readTree();
        // Unlike Format1, dataName here is optional and usageClause below is required. The flag
        // layouts of the two formats therefore differ, and one format's reader cannot read the
        // other's data.
        final Cobol.Word dataName = input.readPresent() ? (Cobol.Word) readTree() : null;
        final Cobol.ReportGroupLineNumberClause lineNumberClause = input.readPresent() ? (Cobol.ReportGroupLineNumberClause) readTree() : null;
        // Required in this format, so it is read with no flag before it.
        final Cobol.ReportGroupUsageClause usageClause = (Cobol.ReportGroupUsageClause) readTree();
        final Cobol.Word period = (Cobol.Word) readTree();
        input.seek(arrayEndIndex + subtreeSize);
        return new Cobol.ReportGroupDescriptionEntryFormat2(prefix, markers, level, dataName, lineNumberClause, usageClause, period);
    }


// Each reader records the start position and, after reading the node's fields,
// moves the cursor to the end of the node's subtree.
    /**
     * Fields are read in the order the writer emitted them: prefix, markers, type, an optional
     * name, the clause list, then period. Swapping any two reads misaligns every field after them,
     * because nothing in the stream labels a field.
     */
    private Cobol.ReportGroupDescriptionEntryFormat3 readReportGroupDescriptionEntry(int nodeLength) {
        // Position where this node's fields begin. nodeLength is measured from this point, not
        // from before the length was read.
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        // The cast throws ClassCastException if the stream holds a different node type at this
        // slot. The node is never built with a field of the wrong type.
        Cobol.Word type = (Cobol.Word) readTree();
        Cobol.Word name = null;
        // Each optional child is preceded by a presence flag. When it is false the field stays
        // null and no subtree bytes follow, so the flag must still be read to keep the cursor
        // aligned.
        if (input.readPresent()) {
            name = (Cobol.Word) readTree();
        }
        // This list is read with readNullableTreeList. Every other node in this file reads its
        // lists with readTreeList.
        List reportClauses = readNullableTreeList();
        Cobol.Word period = (Cobol.Word) readTree();
        // Moves to start + nodeLength. For example, start 100 and nodeLength 40 give 140. The next
        // read then begins at the following node even if the field reads above consumed fewer
        // bytes than the writer recorded for this node.
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupDescriptionEntryFormat3(_prefix, _markers, type, name, reportClauses, period);
    }

    private Cobol.ReportGroupIndicateClause readReportGroupIndicateClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupIndicateClause(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupJustifiedClause readReportGroupJustifiedClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupJustifiedClause(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupLineNumberClause readReportGroupLineNumberClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // value is read as the general Cobol type, so any node kind is accepted in this slot
        // without a narrower cast.
        Cobol value = (Cobol) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupLineNumberClause(_prefix, _markers, elements, value);
    }

    /**
     * type comes before the element list, the reverse of the line-number clause reader.
     */
    private Cobol.ReportGroupLineNumberNextPage readReportGroupLineNumberNextPage(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word type = (Cobol.Word) readTree();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupLineNumberNextPage(_prefix, _markers, type, elements);
    }

    /**
     * Both words are required and are read in the order lineNumber, then lines.
     */
    private Cobol.ReportGroupLineNumberPlus readReportGroupLineNumberPlus(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word lineNumber = (Cobol.Word) readTree();
        Cobol.Word lines = (Cobol.Word) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupLineNumberPlus(_prefix, _markers, lineNumber, lines);
    }

    private Cobol.ReportGroupNextGroupClause readReportGroupNextGroupClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        Cobol value = (Cobol) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupNextGroupClause(_prefix, _markers, elements, value);
    }

    private Cobol.ReportGroupNextGroupNextPage readReportGroupNextGroupNextPage(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupNextGroupNextPage(_prefix, _markers, elements);
    }

    /**
     * Both words are required and are read in the order nextGroup, then word.
     */
    private Cobol.ReportGroupNextGroupPlus readReportGroupNextGroupPlus(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word nextGroup = (Cobol.Word) readTree();
        Cobol.Word word = (Cobol.Word) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupNextGroupPlus(_prefix, _markers, nextGroup, word);
    }

    private Cobol.ReportGroupPictureClause readReportGroupPictureClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The value must be a PictureString. The elements list comes first in the stream.
        Cobol.PictureString value = (Cobol.PictureString) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupPictureClause(_prefix, _markers, elements, value);
    }

    private Cobol.ReportGroupResetClause readReportGroupResetClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The optional name comes after the element list. If the flag is false, the clause is
        // built with a null name.
        Name name = null;
        if (input.readPresent()) {
            name = (Name) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupResetClause(_prefix, _markers, elements, name);
    }

    private Cobol.ReportGroupSignClause readReportGroupSignClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupSignClause(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupSourceClause readReportGroupSourceClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // Unlike the reset clause, the name here has no presence flag and is always read.
        Name name = (Name) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupSourceClause(_prefix, _markers, elements, name);
    }

    private Cobol.ReportGroupSumClause readReportGroupSumClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupSumClause(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupTypeClause readReportGroupTypeClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        Cobol value = (Cobol) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupTypeClause(_prefix, _markers, elements, value);
    }

    private Cobol.ReportGroupTypeControlFooting readReportGroupTypeControlFooting(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The optional name follows the elements, with the same flag-then-subtree layout as the
        // control heading reader.
        Name name = null;
        if (input.readPresent()) {
            name = (Name) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupTypeControlFooting(_prefix, _markers, elements, name);
    }

    private Cobol.ReportGroupTypeControlHeading readReportGroupTypeControlHeading(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The optional name follows the elements, with the same flag-then-subtree layout as the
        // control footing reader.
        Name name = null;
        if (input.readPresent()) {
            name = (Name) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupTypeControlHeading(_prefix, _markers, elements, name);
    }

    private Cobol.ReportGroupTypeDetail readReportGroupTypeDetail(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupTypeDetail(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupTypePageFooting readReportGroupTypePageFooting(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupTypePageFooting(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupTypePageHeading readReportGroupTypePageHeading(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupTypePageHeading(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupTypeReportFooting readReportGroupTypeReportFooting(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupTypeReportFooting(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupTypeReportHeading readReportGroupTypeReportHeading(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupTypeReportHeading(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupUsageClause readReportGroupUsageClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupUsageClause(_prefix, _markers, elements);
    }

    private Cobol.ReportGroupValueClause readReportGroupValueClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The name is required here, so no flag precedes it.
        Name name = (Name) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportGroupValueClause(_prefix, _markers, elements, name);
    }

    /**
     * This node has a single required child after prefix and markers.
     */
    private Cobol.ReportName readReportName(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportName(_prefix, _markers, qualifiedDataName);
    }

    /**
     * The two lists are read back to back. sectionClauses must be consumed first, because
     * descriptions start where it ends.
     */
    private Cobol.ReportSection readReportSection(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List sectionClauses = readTreeList();
        List descriptions = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReportSection(_prefix, _markers, sectionClauses, descriptions);
    }

    /**
     * rerun, alternative and when are always present. period and every are optional and each has
     * its own flag, read in this order even when both are absent.
     */
    private Cobol.RerunClause readRerunClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word rerun = (Cobol.Word) readTree();
        Cobol.Word period = null;
        if (input.readPresent()) {
            period = (Cobol.Word) readTree();
        }
        Cobol.Word every = null;
        if (input.readPresent()) {
            every = (Cobol.Word) readTree();
        }
        Cobol.Word alternative = (Cobol.Word) readTree();
        // when is read as the general Cobol type, so any node kind fits this slot.
        Cobol when = (Cobol) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.RerunClause(_prefix, _markers, rerun, period, every, alternative, when);
    }

    /**
     * word is required and clockUnit is optional.
     */
    private Cobol.RerunEveryClock readRerunEveryClock(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.Word clockUnit = null;
        if (input.readPresent()) {
            clockUnit = (Cobol.Word) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol.RerunEveryClock(_prefix, _markers, word, clockUnit);
    }

    /**
     * The clause list precedes the single word. This is the reverse of most readers here, which
     * read words before lists.
     */
    private Cobol.RerunEveryOf readRerunEveryOf(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List clause = readTreeList();
        Cobol.Word word = (Cobol.Word) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.RerunEveryOf(_prefix, _markers, clause, word);
    }

    /**
     * Both words are required and are read in the order records, then word.
     */
    private Cobol.RerunEveryRecords readRerunEveryRecords(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word records = (Cobol.Word) readTree();
        Cobol.Word word = (Cobol.Word) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.RerunEveryRecords(_prefix, _markers, records, word);
    }

    private Cobol.ReserveClause readReserveClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReserveClause(_prefix, _markers, elements);
    }

    private Cobol.ReserveNetworkClause readReserveNetworkClause(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReserveNetworkClause(_prefix, _markers, elements);
    }

    /**
     * Two fields are required: word and name at the start, and endReturn in the middle. The
     * optional word1 and retInto come before endReturn, and notAtEnd and word2 after it. The flags
     * must be read in exactly this interleaving.
     */
    private Cobol.Return readReturn2(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        Cobol.Word word1 = null;
        if (input.readPresent()) {
            word1 = (Cobol.Word) readTree();
        }
        Cobol.ReturnInto retInto = null;
        if (input.readPresent()) {
            retInto = (Cobol.ReturnInto) readTree();
        }
        // endReturn has no presence flag even though the optional fields on either side do.
        Cobol.StatementPhrase endReturn = (Cobol.StatementPhrase) readTree();
        Cobol.StatementPhrase notAtEnd = null;
        if (input.readPresent()) {
            notAtEnd = (Cobol.StatementPhrase) readTree();
        }
        Cobol.Word word2 = null;
        if (input.readPresent()) {
            word2 = (Cobol.Word) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol.Return(_prefix, _markers, word, name, word1, retInto, endReturn, notAtEnd, word2);
    }

    /**
     * Both children are required. The data name follows the keyword word.
     */
    private Cobol.ReturnInto readReturnInto(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.QualifiedDataName qdn = (Cobol.QualifiedDataName) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.ReturnInto(_prefix, _markers, word, qdn);
    }

    /**
     * word and the qualified name are required. The four optional fields that follow each carry
     * their own flag, in this order: rewriteFrom, endRewrite, invalidKey, word1.
     */
    private Cobol.Rewrite readRewrite(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.QualifiedDataName name = (Cobol.QualifiedDataName) readTree();
        Cobol.RewriteFrom rewriteFrom = null;
        if (input.readPresent()) {
            rewriteFrom = (Cobol.RewriteFrom) readTree();
        }
        Cobol.StatementPhrase endRewrite = null;
        if (input.readPresent()) {
            endRewrite = (Cobol.StatementPhrase) readTree();
        }
        Cobol.StatementPhrase invalidKey = null;
        if (input.readPresent()) {
            invalidKey = (Cobol.StatementPhrase) readTree();
        }
        Cobol.Word word1 = null;
        if (input.readPresent()) {
            word1 = (Cobol.Word) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol.Rewrite(_prefix, _markers, word, name, rewriteFrom, endRewrite, invalidKey, word1);
    }

    /**
     * Both children are required. Name is read as the general Name type.
     */
    private Cobol.RewriteFrom readRewriteFrom(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol.RewriteFrom(_prefix, _markers, word, name);
    }

    /**
     * identifier is required and round is optional. If the flag is false, the Roundable is built
     * with a null round.
     */
    private Cobol.Roundable readRoundable(int nodeLength) {
        int savedLimit = input.position();
        org.dorlerio.cobol.tree.Space _prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers _markers = readMarkers();
        Identifier identifier = (Identifier) readTree();
        Cobol.Word round = null;
        if (input.readPresent()) {
            round = (Cobol.Word) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol.Roundable(_prefix, _markers, identifier, round);
    }

/**
 * Rebuilds serialized tree nodes read from a {@link TreeCursor}.
 */
	/**
	 * The field layout is prefix, then markers, then the node's own fields in the same order as
	 * the constructor arguments. The words and clause lists are read one after the other, so the
	 * end of the first list is taken from the stream by readTreeList itself.
	 */
	private Cobol.SameClause readSameClause(int subtreeSize) {
		// The start is taken before the prefix is read, so subtreeSize is measured from the node's
		// first field. For example, with start 200 and subtreeSize 57 the cursor is left at 257.
		int start = input.position();
		// readSpace is given the Space class and its result is cast back to Space. Every reader
		// starts with this prefix, followed by the markers.
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var words = readTreeList();
		var clause = readTreeList();
		// Seeking to start + subtreeSize leaves the cursor exactly at the end of this node,
		// however many bytes the field reads used. If this seek is dropped, the next sibling is
		// read from the wrong offset whenever the fields and the recorded size disagree. Every
		// reader below ends with the same seek for the same reason.
		input.seek(start + subtreeSize);
		return new Cobol.SameClause(prefix, markers, words, clause);
	}

	private Cobol.ScreenDescriptionAutoClause readScreenDescriptionAutoClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		// readTree's result is cast to the type the constructor needs. A node of any other type at
		// this point in the stream fails here with ClassCastException rather than being built into
		// the tree.
		var auto = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionAutoClause(prefix, markers, auto);
	}

	private Cobol.ScreenDescriptionBackgroundColorClause readScreenDescriptionBackgroundColorClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var background = (Cobol.Word) readTree();
		var color = (Cobol.Word) readTree();
		// Background and color are read as Word nodes, while colorName is read as a Name. A Word
		// written in the colorName position fails the cast.
		var colorName = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionBackgroundColorClause(prefix, markers, background, color, colorName);
	}

	private Cobol.ScreenDescriptionBellClause readScreenDescriptionBellClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var bell = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionBellClause(prefix, markers, bell);
	}

	/**
	 * Unlike the single-word clauses such as AUTO or BELL, this clause keeps its words as a list.
	 * Its length therefore comes from the stream and may be zero.
	 */
	private Cobol.ScreenDescriptionBlankClause readScreenDescriptionBlankClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var clause = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionBlankClause(prefix, markers, clause);
	}

	private Cobol.ScreenDescriptionBlankWhenZeroClause readScreenDescriptionBlankWhenZeroClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var clause = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionBlankWhenZeroClause(prefix, markers, clause);
	}

	private Cobol.ScreenDescriptionBlinkClause readScreenDescriptionBlinkClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var blink = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionBlinkClause(prefix, markers, blink);
	}

	private Cobol.ScreenDescriptionColumnClause readScreenDescriptionColumnClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var column = readTreeList();
		var columnNumber = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionColumnClause(prefix, markers, column, columnNumber);
	}

	private Cobol.ScreenDescriptionControlClause readScreenDescriptionControlClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var control = readTreeList();
		var literal = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionControlClause(prefix, markers, control, literal);
	}

	/**
	 * Clauses are read as a plain list between the optional name and the period word, which is
	 * always present.
	 */
	private Cobol.ScreenDescriptionEntry readScreenDescriptionEntry(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var level = (Cobol.Word) readTree();
		// The level word is always present, while name is optional. Its presence flag sits between
		// level and name, and null is passed on when the flag is false.
		var name = input.readPresent() ? (Cobol.Word) readTree() : null;
		var clauses = readTreeList();
		var period = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionEntry(prefix, markers, level, name, clauses, period);
	}

	private Cobol.ScreenDescriptionEraseClause readScreenDescriptionEraseClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var clause = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionEraseClause(prefix, markers, clause);
	}

	private Cobol.ScreenDescriptionForegroundColorClause readScreenDescriptionForegroundColorClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var foregroundColor = readTreeList();
		var colorName = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionForegroundColorClause(prefix, markers, foregroundColor, colorName);
	}

	private Cobol.ScreenDescriptionFromClause readScreenDescriptionFromClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var from = (Cobol.Word) readTree();
		var identifier = (Name) readTree();
		// The nested TO clause is read only when its flag is set. Otherwise the FROM clause is
		// built with a null to.
		var to = input.readPresent() ? (Cobol.ScreenDescriptionToClause) readTree() : null;
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionFromClause(prefix, markers, from, identifier, to);
	}

	private Cobol.ScreenDescriptionFullClause readScreenDescriptionFullClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var full = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionFullClause(prefix, markers, full);
	}

	private Cobol.ScreenDescriptionGridClause readScreenDescriptionGridClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var grid = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionGridClause(prefix, markers, grid);
	}

	private Cobol.ScreenDescriptionJustifiedClause readScreenDescriptionJustifiedClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var justified = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionJustifiedClause(prefix, markers, justified);
	}

	private Cobol.ScreenDescriptionLightClause readScreenDescriptionLightClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var light = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionLightClause(prefix, markers, light);
	}

	private Cobol.ScreenDescriptionLineClause readScreenDescriptionLineClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var line = readTreeList();
		var number = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionLineClause(prefix, markers, line, number);
	}

	private Cobol.ScreenDescriptionPictureClause readScreenDescriptionPictureClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var picture = readTreeList();
		var pictureString = (Cobol.PictureString) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionPictureClause(prefix, markers, picture, pictureString);
	}

	private Cobol.ScreenDescriptionPromptClause readScreenDescriptionPromptClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var prompt = readTreeList();
		var occurs = (Name) readTree();
		// The occurs name is always read, while the trailing PromptOccursClause depends on its own
		// flag and may be null.
		var promptOccursClause = input.readPresent() ? (Cobol.ScreenDescriptionPromptOccursClause) readTree() : null;
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionPromptClause(prefix, markers, prompt, occurs, promptOccursClause);
	}

	private Cobol.ScreenDescriptionPromptOccursClause readScreenDescriptionPromptOccursClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var occurs = (Cobol.Word) readTree();
		var literal = (Cobol.Word) readTree();
		// Only times is optional here. Occurs and literal are read unconditionally before its
		// flag.
		var times = input.readPresent() ? (Cobol.Word) readTree() : null;
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionPromptOccursClause(prefix, markers, occurs, literal, times);
	}

	private Cobol.ScreenDescriptionRequiredClause readScreenDescriptionRequiredClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var required = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionRequiredClause(prefix, markers, required);
	}

	private Cobol.ScreenDescriptionReverseVideoClause readScreenDescriptionReverseVideoClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var reverseVideo = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionReverseVideoClause(prefix, markers, reverseVideo);
	}

	private Cobol.ScreenDescriptionSecureClause readScreenDescriptionSecureClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var secure = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionSecureClause(prefix, markers, secure);
	}

	private Cobol.ScreenDescriptionSignClause readScreenDescriptionSignClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var sign = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionSignClause(prefix, markers, sign);
	}

	private Cobol.ScreenDescriptionSizeClause readScreenDescriptionSizeClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var size = readTreeList();
		var times = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionSizeClause(prefix, markers, size, times);
	}

	/**
	 * The target is read as an Identifier, not a Name as in the FROM clause. A Name-only node in
	 * this position fails the cast.
	 */
	private Cobol.ScreenDescriptionToClause readScreenDescriptionToClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var to = (Cobol.Word) readTree();
		var identifier = (Identifier) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionToClause(prefix, markers, to, identifier);
	}

	private Cobol.ScreenDescriptionUnderlineClause readScreenDescriptionUnderlineClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var underline = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionUnderlineClause(prefix, markers, underline);
	}

	private Cobol.ScreenDescriptionUsageClause readScreenDescriptionUsageClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var usage = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionUsageClause(prefix, markers, usage);
	}

	/**
	 * As in the TO clause, the target after the USING keyword must be an Identifier.
	 */
	private Cobol.ScreenDescriptionUsingClause readScreenDescriptionUsingClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var using = (Cobol.Word) readTree();
		var identifier = (Identifier) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionUsingClause(prefix, markers, using, identifier);
	}

	private Cobol.ScreenDescriptionValueClause readScreenDescriptionValueClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var value = readTreeList();
		var literal = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionValueClause(prefix, markers, value, literal);
	}

	private Cobol.ScreenDescriptionZeroFillClause readScreenDescriptionZeroFillClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var zeroFill = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenDescriptionZeroFillClause(prefix, markers, zeroFill);
	}

	/**
	 * Two lists surround a single Word. The first list holds the section heading words, and
	 * screenDescriptionEntries follows descriptionEntryRaw.
	 */
	private Cobol.ScreenSection readScreenSection(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var screenSection = readTreeList();
		var descriptionEntryRaw = (Cobol.Word) readTree();
		var screenDescriptionEntries = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol.ScreenSection(prefix, markers, screenSection, descriptionEntryRaw, screenDescriptionEntries);
	}

	/**
	 * A Search node has three optional parts, each preceded by its own presence flag. The
	 * statements list between end and scopeTerminator has no flag because an empty list stands for
	 * no statements. The reads must keep this exact order, since each flag is taken from the
	 * stream just before the field it guards.
	 */
	private Cobol.Search readSearch(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var search = readTreeList();
		var dataName = (Cobol.QualifiedDataName) readTree();
		// When the flag is false, no SearchVarying subtree is read and the constructor gets null.
		var varying = input.readPresent() ? (Cobol.SearchVarying) readTree() : null;
		// The flag for end is read only after varying has been fully consumed, whichever way its
		// flag went.
		var end = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
		var statements = readTreeList();
		// The scopeTerminator flag comes after the statements list, so reading it earlier would
		// take a byte from the list instead.
		var scopeTerminator = input.readPresent() ? (Cobol.Word) readTree() : null;
		input.seek(start + subtreeSize);
		return new Cobol.Search(prefix, markers, search, dataName, varying, end, statements, scopeTerminator);
	}

	/**
	 * Both fields are mandatory. The VARYING keyword is followed by a qualified data name with no
	 * presence flag.
	 */
	private Cobol.SearchVarying readSearchVarying(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var varying = (Cobol.Word) readTree();
		var name = (Cobol.QualifiedDataName) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.SearchVarying(prefix, markers, varying, name);
	}

	/**
	 * The nextSentence and statements lists are read back to back. The condition before them is
	 * mandatory and is read as a single Cobol.Condition node.
	 */
	private Cobol.SearchWhen readSearchWhen(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var when = (Cobol.Word) readTree();
		var condition = (Cobol.Condition) readTree();
		var nextSentence = readTreeList();
		var statements = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol.SearchWhen(prefix, markers, when, condition, nextSentence, statements);
	}

	/**
	 * Any number of names is followed by exactly one nextSentence word. That word is not optional
	 * here, so no presence flag is read.
	 */
	private Cobol.SelectClause readSelectClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var names = readTreeList();
		var nextSentence = (Cobol.Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol.SelectClause(prefix, markers, names, nextSentence);
	}


/**
 * Reads serialized COBOL tree nodes. Optional children are preceded by a presence flag, and every
 * reader moves the cursor to the end of its subtree once its fields have been read.
 */
    /**
     * Fields are read by position, not by name, so this order must match the order the node was
     * written in: prefix, markers, verb, additionalKeywordsAndArgs, then two flagged exception
     * phrases.
     */
    private Cobol.Send readSend(int subtreeSize) {
        // This is captured before the prefix, so subtreeSize counts from the node's first field.
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word verb = (Cobol.Word) readTree();
        Cobol additionalKeywordsAndArgs = (Cobol) readTree();
        // The flag is always consumed. When it is false, only the flag is read and the phrase
        // becomes null.
        Cobol.StatementPhrase onException = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notOnException = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        // Seeking from start, rather than relying on the bytes consumed, keeps the cursor aligned
        // even if the subtree holds data these reads do not consume. For example, with start 100
        // and subtreeSize 40 the cursor ends at 140 whether the fields used 37 or 40 bytes.
        input.seek(start + subtreeSize);
        return new Cobol.Send(prefix, markers, verb, additionalKeywordsAndArgs, onException, notOnException);
    }

    /**
     * The advancing keyword is always read without a flag. Only the mnemonic name is optional.
     */
    private Cobol.SendAdvancingLines readSendAdvancingLines(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name advancingKeyword = (Name) readTree();
        Cobol.Word linePageOrMnemonicName = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SendAdvancingLines(prefix, markers, advancingKeyword, linePageOrMnemonicName);
    }

    /**
     * from is a list with no presence flag. Only destination is flagged.
     */
    private Cobol.SendPhrase readSendPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List from = readTreeList();
        Cobol destination = input.readPresent() ? (Cobol) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SendPhrase(prefix, markers, from, destination);
    }

    /**
     * Each of the four phrases has its own flag, read in the fixed order before-or-advancing,
     * from, to, with. An absent earlier phrase still leaves its false flag in the stream ahead of
     * the later ones.
     */
    private Cobol.SendStatementSync readSendStatementSync(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Name fromFileName = (Name) readTree();
        Cobol.SendPhrase beforeOrAdvancingPhrase = input.readPresent() ? (Cobol.SendPhrase) readTree() : null;
        Cobol.SendPhrase fromPhrase = input.readPresent() ? (Cobol.SendPhrase) readTree() : null;
        Cobol.SendPhrase toPhrase = input.readPresent() ? (Cobol.SendPhrase) readTree() : null;
        Cobol.SendPhrase withPhrase = input.readPresent() ? (Cobol.SendPhrase) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SendStatementSync(prefix, markers, fromFileName, beforeOrAdvancingPhrase, fromPhrase, toPhrase, withPhrase);
    }

    /**
     * dot is read unconditionally, so the stream must hold a node there even when contents is
     * empty.
     */
    private Cobol.Sentence readSentence(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List contents = readTreeList();
        Cobol.Word dot = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.Sentence(prefix, markers, contents, dot);
    }

    private Cobol.Set readSet(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word set = (Cobol.Word) readTree();
        // This field uses readNullableTreeList, not readTreeList, and the choice must match how
        // the field was written. A mismatch misaligns the remaining fields of this node. The final
        // seek only realigns the cursor for the parent.
        List receiving = readNullableTreeList();
        Cobol.SetUpDown setUpDown = input.readPresent() ? (Cobol.SetUpDown) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Set(prefix, markers, set, receiving, setUpDown);
    }

    /**
     * All three fields are required. The two lists sit on either side of the to keyword.
     */
    private Cobol.SetTo readSetTo(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List from = readTreeList();
        Cobol.Word to = (Cobol.Word) readTree();
        List receiving = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.SetTo(prefix, markers, from, to, receiving);
    }

    /**
     * upOrDown is read after both lists, whereas Set and SetTo read their keyword first or between
     * lists.
     */
    private Cobol.SetUpDown readSetUpDown(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List from = readTreeList();
        List by = readTreeList();
        Name upOrDown = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.SetUpDown(prefix, markers, from, by, upOrDown);
    }

    /**
     * Sort mixes flagged and unflagged children. withDuplicates and output carry flags, while the
     * collating sequence phrase and using are always read. Adding or dropping a flag on any of
     * them shifts every later field.
     */
    private Cobol.Sort readSort(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word s = (Cobol.Word) readTree();
        Cobol.Word fileName = (Cobol.Word) readTree();
        List keyPhrases = readTreeList();
        Cobol.Sortable withDuplicates = input.readPresent() ? (Cobol.Sortable) readTree() : null;
        // No flag precedes this phrase, so the stream must always hold a node here.
        Cobol.SortCollatingSequencePhrase sortCollatingSequencePhrase = (Cobol.SortCollatingSequencePhrase) readTree();
        Cobol.SortProcedurePhrase using = (Cobol.SortProcedurePhrase) readTree();
        List sortInput = readTreeList();
        Cobol.SortProcedurePhrase output = input.readPresent() ? (Cobol.SortProcedurePhrase) readTree() : null;
        List sortOutput = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.Sort(prefix, markers, s, fileName, keyPhrases, withDuplicates, sortCollatingSequencePhrase, using, sortInput, output, sortOutput);
    }

    /**
     * Both lists are required and come before the two flagged Sortable children.
     */
    private Cobol.SortCollatingSequencePhrase readSortCollatingSequencePhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List collating = readTreeList();
        List equalKeys = readTreeList();
        Cobol.Sortable newAlphabet = input.readPresent() ? (Cobol.Sortable) readTree() : null;
        Cobol.Sortable orderInIncreasing = input.readPresent() ? (Cobol.Sortable) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SortCollatingSequencePhrase(prefix, markers, collating, equalKeys, newAlphabet, orderInIncreasing);
    }

    /**
     * results uses the nullable list form, like the list fields of Set, SourceComputerDefinition
     * and SpecialNames.
     */
    private Cobol.SortGiving readSortGiving(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word givingFileName = (Cobol.Word) readTree();
        List results = readNullableTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.SortGiving(prefix, markers, givingFileName, results);
    }

    /**
     * procedure is required. Only the through phrase is flagged.
     */
    private Cobol.SortProcedurePhrase readSortProcedurePhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List file = readTreeList();
        Name procedure = (Name) readTree();
        Cobol.Sortable throughPhrase = input.readPresent() ? (Cobol.Sortable) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SortProcedurePhrase(prefix, markers, file, procedure, throughPhrase);
    }

    /**
     * Two required lists are read, and no flags.
     */
    private Cobol.Sortable readSortable(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List alphabetName = readTreeList();
        List nameOrLiterals = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.Sortable(prefix, markers, alphabetName, nameOrLiterals);
    }

    private Cobol.SourceComputer readSourceComputer(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List sourceComputer = readTreeList();
        // Despite its name, this field holds a SourceComputerDefinition and is read behind a flag.
        Cobol.SourceComputerDefinition specialNamesDefinition = input.readPresent() ? (Cobol.SourceComputerDefinition) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SourceComputer(prefix, markers, sourceComputer, specialNamesDefinition);
    }

    /**
     * The closing dot is required here, unlike in SpecialNames, where it is flagged.
     */
    private Cobol.SourceComputerDefinition readSourceComputerDefinition(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word specialName = (Cobol.Word) readTree();
        List alphabetNameClause = readNullableTreeList();
        Cobol.Word dot = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.SourceComputerDefinition(prefix, markers, specialName, alphabetNameClause, dot);
    }

    /**
     * until is read unconditionally before the nullable clause list. Only the closing dot is
     * flagged.
     */
    private Cobol.SpecialNames readSpecialNames(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word specialName = (Cobol.Word) readTree();
        Cobol.Word until = (Cobol.Word) readTree();
        List specialNameClauses = readNullableTreeList();
        Cobol.Word dot = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SpecialNames(prefix, markers, specialName, until, specialNameClauses, dot);
    }

    /**
     * localeName is required. intoLocation is read only when its flag is set.
     */
    private Cobol.SpecialRegister readSpecialRegister(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List localeName = readTreeList();
        Name intoLocation = input.readPresent() ? (Name) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.SpecialRegister(prefix, markers, localeName, intoLocation);
    }

    /**
     * The four trailing children are each flagged and read in this fixed order. Each absent one
     * still costs its flag.
     */
    private Cobol.Start readStart(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word rel = (Cobol.Word) readTree();
        Cobol.Word fileName = (Cobol.Word) readTree();
        Cobol.StartKey startKey = input.readPresent() ? (Cobol.StartKey) readTree() : null;
        Cobol.StatementPhrase invalidKeyPhrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notInvalidKeyPhrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word endStart = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Start(prefix, markers, rel, fileName, startKey, invalidKeyPhrase, notInvalidKeyPhrase, endStart);
    }

    /**
     * The operator list comes before the data name, and neither is flagged.
     */
    private Cobol.StartKey readStartKey(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List operator = readTreeList();
        Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StartKey(prefix, markers, operator, qualifiedDataName);
    }

    /**
     * The same node type fills the exception, invalid-key, overflow and size-error phrases read
     * elsewhere in this class. Both lists are always present.
     */
    private Cobol.StatementPhrase readStatementPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List beforeWords = readTreeList();
        List statements = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.StatementPhrase(prefix, markers, beforeWords, statements);
    }

    /**
     * Both fields are required.
     */
    private Cobol.StatusKeyClause readStatusKeyClause(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List status = readTreeList();
        Cobol.Word dataName = (Cobol.Word) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StatusKeyClause(prefix, markers, status, dataName);
    }

    /**
     * runOrLiteral is always read. value is read only when its flag is set.
     */
    private Cobol.Stop readStop(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List runOrLiteral = readTreeList();
        Cobol value = input.readPresent() ? (Cobol) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Stop(prefix, markers, runOrLiteral, value);
    }

    /**
     * Both fields are required. The list precedes the name.
     */
    private Cobol.StopStatementGiving readStopStatementGiving(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List statementGiving = readTreeList();
        Name correspondingField = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StopStatementGiving(prefix, markers, statementGiving, correspondingField);
    }

    /**
     * Both fields are required. The ending keywords precede the identifier or literal.
     */
    private Cobol.StringDelimitedByPhrase readStringDelimitedByPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List endingKeyword = readTreeList();
        Name identifierOrLiteral = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringDelimitedByPhrase(prefix, markers, endingKeyword, identifierOrLiteral);
    }

    /**
     * Both fields are required. No flags are read.
     */
    private Cobol.StringForPhrase readStringForPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word rangeKeyword = (Cobol.Word) readTree();
        Name identifier = (Name) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringForPhrase(prefix, markers, rangeKeyword, identifier);
    }

    /**
     * Both fields are required. intoName is cast to Identifier, not Name.
     */
    private Cobol.StringIntoPhrase readStringIntoPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word into = (Cobol.Word) readTree();
        Identifier intoName = (Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringIntoPhrase(prefix, markers, into, intoName);
    }

    /**
     * Both fields are required. The sending list precedes the operation node.
     */
    private Cobol.StringSendingPhrase readStringSendingPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List identifierOrLiteral = readTreeList();
        Cobol operation = (Cobol) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringSendingPhrase(prefix, markers, identifierOrLiteral, operation);
    }

    /**
     * into is required and unflagged. pointer, both overflow phrases and end are flagged, in that
     * order.
     */
    private Cobol.StringStatement readStringStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word string = (Cobol.Word) readTree();
        List statement = readTreeList();
        Cobol.StringIntoPhrase into = (Cobol.StringIntoPhrase) readTree();
        Cobol.StringWithPointerPhrase pointer = input.readPresent() ? (Cobol.StringWithPointerPhrase) readTree() : null;
        Cobol.StatementPhrase onOverflow = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notOnOverflow = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word end = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.StringStatement(prefix, markers, string, statement, into, pointer, onOverflow, notOnOverflow, end);
    }

    /**
     * Both fields are required. The pointer keywords precede the qualified data name.
     */
    private Cobol.StringWithPointerPhrase readStringWithPointerPhrase(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List pointerKeywords = readTreeList();
        Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.StringWithPointerPhrase(prefix, markers, pointerKeywords, qualifiedDataName);
    }

    /**
     * Both children are flagged, so a subscript may carry neither, either or both.
     */
    private Cobol.Subscript readSubscript(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol arithmeticExpression = input.readPresent() ? (Cobol) readTree() : null;
        Cobol.Word text = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Subscript(prefix, markers, arithmeticExpression, text);
    }

    /**
     * Only the keyword and the first parameter are required. The three trailing children are
     * flagged.
     */
    private Cobol.Subtract readSubtract(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word subtract = (Cobol.Word) readTree();
        Cobol someFirstParameter = (Cobol) readTree();
        Cobol.StatementPhrase onSizeErrorPhrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.StatementPhrase notOnSizeErrorPhrase = input.readPresent() ? (Cobol.StatementPhrase) readTree() : null;
        Cobol.Word end = input.readPresent() ? (Cobol.Word) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cobol.Subtract(prefix, markers, subtract, someFirstParameter, onSizeErrorPhrase, notOnSizeErrorPhrase, end);
    }

    /**
     * All four children are required, and no flags are read.
     */
    private Cobol.SubtractCorrespondingStatement readSubtractCorrespondingStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word = (Cobol.Word) readTree();
        Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        Cobol.Word from = (Cobol.Word) readTree();
        Cobol.SubtractMinuendCorresponding minuendCorresponding = (Cobol.SubtractMinuendCorresponding) readTree();
        input.seek(start + subtreeSize);
        return new Cobol.SubtractCorrespondingStatement(prefix, markers, word, qualifiedDataName, from, minuendCorresponding);
    }

    /**
     * All five fields are required. giving is read between subtrahend and minuend, so this order
     * must stay in step with how the node was written.
     */
    private Cobol.SubtractFromGivingStatement readSubtractFromGivingStatement(int subtreeSize) {
        int start = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List subtractAndFrom = readTreeList();
        Cobol.Word subtrahend = (Cobol.Word) readTree();
        Name giving = (Name) readTree();
        Cobol.Word minuend = (Cobol.Word) readTree();
        List roundedPhraseDetails = readTreeList();
        input.seek(start + subtreeSize);
        return new Cobol.SubtractFromGivingStatement(prefix, markers, subtractAndFrom, subtrahend, giving, minuend, roundedPhraseDetails);
    }

/**
 * Rebuilds COBOL tree nodes from input. Every read method has the same shape: compute end from
 * input.position() plus subtreeSize, read the fields in a fixed order, pass end back to input.a, then
 * build the node. The read order in each method must match the order in which the values appear in
 * the input. Swapping two reads gives each constructor argument the other's value or fails a cast.
 */
    private Cobol.SubtractFromStatement readSubtractFromStatement(int subtreeSize) {
        // end is computed before any field is read, so it is input.position() at entry plus subtreeSize.
        // Entering at 100 with subtreeSize 40 gives 140, however much the field reads below
        // consume.
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        // A required field calls readTree unconditionally. A node of another type throws
        // ClassCastException at the cast, while a null result passes the cast unchanged.
        final Cobol.Word statement = (Cobol.Word) readTree();
        List subtrahendAndGivings = readTreeList();
        // end is passed back only after every field is read, so the caller continues from the same
        // value whether or not the reads above used up the whole subtree.
        input.seek(end);
        return new Cobol.SubtractFromStatement(prefix, markers, modifiers, statement, subtrahendAndGivings);
    }

    private Cobol.SubtractMinuendCorresponding readSubtractMinuendCorresponding(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Cobol.QualifiedDataName minuendCorresponding = (Cobol.QualifiedDataName) readTree();
        // A field guarded by input.readPresent() calls readTree only when j returns true. When it returns
        // false, nothing more is read for that field and the node gets null.
        final Cobol.Word words = !input.readPresent() ? null : (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.SubtractMinuendCorresponding(prefix, markers, minuendCorresponding, words);
    }

    private Cobol.SymbolicCharacter readSymbolicCharacter(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        // The optional word sits between two lists, so its flag is checked after modifiers and
        // before integers are read.
        final Cobol.Word symbolicCharacter = !input.readPresent() ? null : (Cobol.Word) readTree();
        List integers = readTreeList();
        input.seek(end);
        return new Cobol.SymbolicCharacter(prefix, markers, modifiers, symbolicCharacter, integers);
    }

    private Cobol.SymbolicCharactersClause readSymbolicCharactersClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List characters = readTreeList();
        // Two optional fields in a row each get their own j check. An absent alphanameOrLiteral
        // does not move alphabetName, which is still decided by its own check.
        final Cobol.Word alphanameOrLiteral = !input.readPresent() ? null : (Cobol.Word) readTree();
        final Identifier alphabetName = !input.readPresent() ? null : (Identifier) readTree();
        input.seek(end);
        return new Cobol.SymbolicCharactersClause(prefix, markers, modifiers, characters, alphanameOrLiteral, alphabetName);
    }

    private Cobol.SymbolicDestinationClause readSymbolicDestinationClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word destinationName = (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.SymbolicDestinationClause(prefix, markers, modifiers, destinationName);
    }

    private Cobol.SymbolicQueueClause readSymbolicQueueClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word queueName = (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.SymbolicQueueClause(prefix, markers, modifiers, queueName);
    }

    private Cobol.SymbolicSourceClause readSymbolicSourceClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word sourceName = (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.SymbolicSourceClause(prefix, markers, modifiers, sourceName);
    }

    private Cobol.SymbolicSubQueueClause readSymbolicSubQueueClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word subqueue = (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.SymbolicSubQueueClause(prefix, markers, modifiers, subqueue);
    }

    private Cobol.SymbolicTerminalClause readSymbolicTerminalClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word terminal = (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.SymbolicTerminalClause(prefix, markers, modifiers, terminal);
    }

    private Cobol.TableCall readTableCall(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Cobol.QualifiedDataName name = (Cobol.QualifiedDataName) readTree();
        List subscripts = readTreeList();
        // The optional reference modifier comes after the subscripts list, so it is the last value
        // this node consumes before end.
        final Cobol.ReferenceModifier referenceModifier = !input.readPresent() ? null : (Cobol.ReferenceModifier) readTree();
        input.seek(end);
        return new Cobol.TableCall(prefix, markers, name, subscripts, referenceModifier);
    }

    private Cobol.Terminate readTerminate(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Cobol.Word statement = (Cobol.Word) readTree();
        final Cobol.QualifiedDataName reportName = (Cobol.QualifiedDataName) readTree();
        input.seek(end);
        return new Cobol.Terminate(prefix, markers, statement, reportName);
    }

    private Cobol.TextLengthClause readTextLengthClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word name = (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.TextLengthClause(prefix, markers, modifiers, name);
    }

    private Cobol.UnString readUnString(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Cobol.Word modifier = (Cobol.Word) readTree();
        final Cobol.UnstringSendingPhrase sendingPhrase = (Cobol.UnstringSendingPhrase) readTree();
        final Cobol.UnstringIntoPhrase intoPhrase = (Cobol.UnstringIntoPhrase) readTree();
        // The five trailing phrases are checked in order, each with its own flag. Any subset can
        // be absent without shifting the ones after it.
        final Cobol.UnstringWithPointerPhrase pointerPhrase = !input.readPresent() ? null : (Cobol.UnstringWithPointerPhrase) readTree();
        final Cobol.UnstringTallyingPhrase tallyingPhrase = !input.readPresent() ? null : (Cobol.UnstringTallyingPhrase) readTree();
        final Cobol.StatementPhrase onOverflowPhrase = !input.readPresent() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.StatementPhrase notOnOverflowPhrase = !input.readPresent() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.Word endUnstring = !input.readPresent() ? null : (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.UnString(prefix, markers, modifier, sendingPhrase, intoPhrase, pointerPhrase, tallyingPhrase, onOverflowPhrase, notOnOverflowPhrase, endUnstring);
    }

    private Cobol.UnstringCountIn readUnstringCountIn(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Identifier countIn = (Identifier) readTree();
        input.seek(end);
        return new Cobol.UnstringCountIn(prefix, markers, modifiers, countIn);
    }

    private Cobol.UnstringDelimitedByPhrase readUnstringDelimitedByPhrase(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Name name = (Name) readTree();
        input.seek(end);
        return new Cobol.UnstringDelimitedByPhrase(prefix, markers, modifiers, name);
    }

    private Cobol.UnstringDelimiterIn readUnstringDelimiterIn(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Identifier delimiterIn = (Identifier) readTree();
        input.seek(end);
        return new Cobol.UnstringDelimiterIn(prefix, markers, modifiers, delimiterIn);
    }

    private Cobol.UnstringInto readUnstringInto(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Identifier identifier = (Identifier) readTree();
        final Cobol.UnstringDelimiterIn delimiterIn = !input.readPresent() ? null : (Cobol.UnstringDelimiterIn) readTree();
        final Cobol.UnstringCountIn countIn = !input.readPresent() ? null : (Cobol.UnstringCountIn) readTree();
        input.seek(end);
        return new Cobol.UnstringInto(prefix, markers, identifier, delimiterIn, countIn);
    }

    private Cobol.UnstringIntoPhrase readUnstringIntoPhrase(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Cobol.Word name = (Cobol.Word) readTree();
        List into = readTreeList();
        input.seek(end);
        return new Cobol.UnstringIntoPhrase(prefix, markers, name, into);
    }

    private Cobol.UnstringOrAllPhrase readUnstringOrAllPhrase(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Name delimiter = (Name) readTree();
        input.seek(end);
        return new Cobol.UnstringOrAllPhrase(prefix, markers, modifiers, delimiter);
    }

    private Cobol.UnstringSendingPhrase readUnstringSendingPhrase(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Identifier identifier = (Identifier) readTree();
        final Cobol.UnstringDelimitedByPhrase delimitedByPhrase = !input.readPresent() ? null : (Cobol.UnstringDelimitedByPhrase) readTree();
        // This slot is read with readNullableTreeList, as are both lists in readUseAfterOn and
        // procedures in readUseDebugOn. The reader used for each list slot must stay as it is for
        // that slot.
        List orAllPhrases = readNullableTreeList();
        input.seek(end);
        return new Cobol.UnstringSendingPhrase(prefix, markers, identifier, delimitedByPhrase, orAllPhrases);
    }

    private Cobol.UnstringTallyingPhrase readUnstringTallyingPhrase(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.QualifiedDataName tallying = (Cobol.QualifiedDataName) readTree();
        input.seek(end);
        return new Cobol.UnstringTallyingPhrase(prefix, markers, modifiers, tallying);
    }

    private Cobol.UnstringWithPointerPhrase readUnstringWithPointerPhrase(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.QualifiedDataName pointer = (Cobol.QualifiedDataName) readTree();
        input.seek(end);
        return new Cobol.UnstringWithPointerPhrase(prefix, markers, modifiers, pointer);
    }

    private Cobol.UseAfterClause readUseAfterClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List after = readTreeList();
        final Cobol.UseAfterOn useAfterOn = (Cobol.UseAfterOn) readTree();
        input.seek(end);
        return new Cobol.UseAfterClause(prefix, markers, after, useAfterOn);
    }

    private Cobol.UseAfterOn readUseAfterOn(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List useAfterOn = readNullableTreeList();
        List filename = readNullableTreeList();
        input.seek(end);
        return new Cobol.UseAfterOn(prefix, markers, useAfterOn, filename);
    }

    private Cobol.UseDebugClause readUseDebugClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List debugDeclaratives = readTreeList();
        input.seek(end);
        return new Cobol.UseDebugClause(prefix, markers, modifiers, debugDeclaratives);
    }

    private Cobol.UseDebugOn readUseDebugOn(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List procedures = readNullableTreeList();
        // startPrefix is cast to the general Cobol type, so any tree node is accepted here.
        final Cobol startPrefix = !input.readPresent() ? null : (Cobol) readTree();
        input.seek(end);
        return new Cobol.UseDebugOn(prefix, markers, procedures, startPrefix);
    }

    private Cobol.UseStatement readUseStatement(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Cobol.Word word = (Cobol.Word) readTree();
        // container is cast to the general Cobol type and read unconditionally, so it is always
        // present but can be any node type.
        final Cobol container = (Cobol) readTree();
        input.seek(end);
        return new Cobol.UseStatement(prefix, markers, word, container);
    }

    private Cobol.ValueOfClause readValueOfClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List implementorName = readTreeList();
        List valuePairs = readTreeList();
        input.seek(end);
        return new Cobol.ValueOfClause(prefix, markers, implementorName, valuePairs);
    }

    private Cobol.ValuePair readValuePair(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Cobol.Word system = (Cobol.Word) readTree();
        final Cobol.Word systemValue = !input.readPresent() ? null : (Cobol.Word) readTree();
        // name follows the optional systemValue and has no flag check, so it is read whether or
        // not systemValue was present.
        final Name name = (Name) readTree();
        input.seek(end);
        return new Cobol.ValuePair(prefix, markers, system, systemValue, name);
    }

    private Cobol.ValuedObjectComputerClause readValuedObjectComputerClause(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // type is read between markers and modifiers as an index into Type.values(). Inserting or
        // reordering Type constants changes which constant a stored index maps to. An index
        // outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException: with three
        // constants, 2 is the last one and 3 throws.
        final Cobol.ValuedObjectComputerClause.Type type = Cobol.ValuedObjectComputerClause.Type.values()[input.readInt()];
        List modifiers = readTreeList();
        // value and amount are both optional and checked in order. value is cast to the general
        // Cobol type, while amount must be a Word.
        final Cobol value = !input.readPresent() ? null : (Cobol) readTree();
        final Cobol.Word amount = !input.readPresent() ? null : (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.ValuedObjectComputerClause(prefix, markers, type, modifiers, value, amount);
    }

    private Cobol.Word readWord(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // these values are consumed from the input but not carried into the word
        skipNullList();
        skipNull();
        skipNull();
        skipNull();
        final String name = input.readString();
        skipNull();
        skipNull();
        List endFiller = readTreeList();
        input.seek(end);
        // Only prefix, markers, name and endFiller come from the input. The other constructor
        // arguments are always null here.
        return new Cobol.Word(prefix, markers, null, null, null, null, name, null, null, endFiller);
    }

    private Cobol.WorkingStorageSection readWorkingStorageSection(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        final Cobol.Word statement = (Cobol.Word) readTree();
        List copySources = readTreeList();
        input.seek(end);
        return new Cobol.WorkingStorageSection(prefix, markers, modifiers, statement, copySources);
    }

    private Cobol.Write readWrite(int subtreeSize) {
        final int end = input.position() + subtreeSize;
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        final Cobol.Word statement = (Cobol.Word) readTree();
        final Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        // The six trailing fields from fromPhrase through endWrite are each optional with their
        // own flag, checked in this order. Any of them can be absent without shifting the rest.
        final Cobol.WriteFromPhrase fromPhrase = !input.readPresent() ? null : (Cobol.WriteFromPhrase) readTree();
        final Cobol.WriteAdvancingPhrase advancingPhrase = !input.readPresent() ? null : (Cobol.WriteAdvancingPhrase) readTree();
        final Cobol.StatementPhrase atEndOfPagePhrase = !input.readPresent() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.StatementPhrase notAdEndOfPagePhrase = !input.readPresent() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.StatementPhrase invalidKeyPhrase = !input.readPresent() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.StatementPhrase notInvalidKeyPhrase = !input.readPresent() ? null : (Cobol.StatementPhrase) readTree();
        final Cobol.Word endWrite = !input.readPresent() ? null : (Cobol.Word) readTree();
        input.seek(end);
        return new Cobol.Write(prefix, markers, statement, qualifiedDataName, fromPhrase, advancingPhrase, atEndOfPagePhrase, notAdEndOfPagePhrase, invalidKeyPhrase, notInvalidKeyPhrase, endWrite);
    }


/**
 * Decodes COBOL, COBOL preprocessor and Control-M tree nodes from a TreeCursor. Every node reader
 * takes the byte length of its record and leaves the cursor exactly at the record's end.
 */
    /**
     * The record layout is space, markers, name, then word. The byte order must match the order
     * the writer used, or every later field is misread.
     */
    private Cobol.WriteAdvancingLines readWriteAdvancingLines(int length) {
        int start = input.position();
        // Java evaluates constructor arguments left to right, so their order here is the order on
        // the wire. Reordering arguments, even ones of the same type, silently misaligns the
        // stream.
        Cobol.WriteAdvancingLines n =  new Cobol.WriteAdvancingLines(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (Name) readTree(),
                (Cobol.Word) readTree()
        );
        // Seeking to start + length keeps the cursor aligned even if the fields took fewer bytes
        // than the record holds. With start 100 and length 40, the next record is read from 140
        // whether the fields used 36 or 40 bytes.
        input.seek(start + length);
        return n;
    }

    /**
     * Same layout as the other node readers, with a single Name child after space and markers.
     */
    private Cobol.WriteAdvancingMnemonic readWriteAdvancingMnemonic(int length) {
        int start = input.position();
        Cobol.WriteAdvancingMnemonic n = new Cobol.WriteAdvancingMnemonic(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (Name) readTree()
        );
        input.seek(start + length);
        return n;
    }

    private Cobol.WriteAdvancingPage readWriteAdvancingPage(int length) {
        int start = input.position();
        Cobol.WriteAdvancingPage n = new Cobol.WriteAdvancingPage(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (Cobol.Word) readTree()
        );
        input.seek(start + length);
        return n;
    }

    /**
     * The list comes before the trailing Cobol child. Keep that order in step with the writer.
     */
    private Cobol.WriteAdvancingPhrase readWriteAdvancingPhrase(int length) {
        int start = input.position();
        Cobol.WriteAdvancingPhrase n = new Cobol.WriteAdvancingPhrase(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList(),
                (Cobol) readTree());
        input.seek(start + length);
        return n;
    }

    private Cobol.WriteFromPhrase readWriteFromPhrase(int length) {
        int start = input.position();
        Cobol.WriteFromPhrase n = new Cobol.WriteFromPhrase(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (Cobol.Word) readTree(),
                (Name) readTree()
        );
        input.seek(start + length);
        return n;
    }

    /**
     * The record holds no id. Only space, markers and a list of children are read.
     */
    private CobolPreprocessor.CharData readCharData(int length) {
        int start = input.position();
        CobolPreprocessor.CharData n = new CobolPreprocessor.CharData(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList()
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.CharDataLine readCharDataLine(int length) {
        int start = input.position();
        CobolPreprocessor.CharDataLine n = new
                CobolPreprocessor.CharDataLine(
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList()
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.CharDataSql readCharDataSql(int length) {
        int start = input.position();
        CobolPreprocessor.CharDataSql n =
                new CobolPreprocessor.CharDataSql(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.CommentEntry readCommentEntry2(int length) {
        int start = input.position();
        CobolPreprocessor.CommentEntry n =
                new CobolPreprocessor.CommentEntry(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * Fields are read into locals first so the two skipped fields can be consumed at their wire
     * position while the constructor still gets them in its own order.
     */
    private CobolPreprocessor.CompilationUnit readCompilationUnit2(int length) {
        int start = input.position();
        Path path = readPath();
        FileAttributes attributes = readFileAttributes();
        org.dorlerio.cobol.tree.Space space = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The charset is read as a string and passed through unchanged.
        String charset = input.readString();
        boolean bomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        // two serialized fields are skipped and passed on as null
        skipNull();
        skipNull();
        // The raw List type is passed straight to the constructor, so element types are not
        // checked here.
        List list = readTreeList();
        CobolPreprocessor.Word word = (CobolPreprocessor.Word) readTree();
        // The seek happens before construction. A wrong length would still build the node but
        // leave the cursor misplaced for the next record.
        input.seek(start + length);
        return new CobolPreprocessor.CompilationUnit(path, attributes, space, markers, charset, bomMarked, checksum,
                null, null, list, word);
    }

    private CobolPreprocessor.CompilerOption readCompilerOption(int length) {
        int start = input.position();
        CobolPreprocessor.CompilerOption n =
                new CobolPreprocessor.CompilerOption(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * The id is stored as two longs. The first is the UUID's most significant bits and the second
     * its least significant bits, per the UUID(long, long) constructor.
     */
    private CobolPreprocessor.CompilerOptions readCompilerOptions(int length) {
        int start = input.position();
        CobolPreprocessor.CompilerOptions n =
                new CobolPreprocessor.CompilerOptions(
                        new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.CompilerXOpts readCompilerXOpts(int length) {
        int start = input.position();
        CobolPreprocessor.CompilerXOpts n =
                new CobolPreprocessor.CompilerXOpts(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        (CobolPreprocessor.Word) readTree(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * Each optional child is preceded by a presence flag. When the flag is false, nothing else is
     * read for that field and it becomes null.
     */
    private CobolPreprocessor.CopySource readCopySource(int length) {
        int start = input.position();
        // Both optional words read their own flag, so an absent first word still leaves a flag for
        // the second on the wire.
        CobolPreprocessor.CopySource n =
                new CobolPreprocessor.CopySource(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        input.readPresent() ? (CobolPreprocessor.Word) readTree() : null,
                        input.readPresent() ? (CobolPreprocessor.Word) readTree() : null
                );
        input.seek(start + length);
        return n;
    }

    /**
     * The optional Copybook comes last and may be null when its presence flag is false.
     */
    private CobolPreprocessor.CopyStatement readCopyStatement(int length) {
        int start = input.position();
        CobolPreprocessor.CopyStatement n =
                new CobolPreprocessor.CopyStatement(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        (CobolPreprocessor.CopySource) readTree(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree(),
                        input.readPresent() ? (CobolPreprocessor.Copybook) readTree() : null
                );
        input.seek(start + length);
        return n;
    }

    /**
     * A Copybook carries its own path, file attributes, charset, BOM flag and checksum, read in
     * the same order as a compilation unit's header, but after the id, space and markers.
     */
    private CobolPreprocessor.Copybook readCopybook(int length) {
        int start = input.position();
        CobolPreprocessor.Copybook n =
                new CobolPreprocessor.Copybook(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readPath(),
                        readFileAttributes(),
                        input.readString(),
                        input.readBoolean(),
                        readChecksum(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.DirectoryPhrase readDirectoryPhrase(int length) {
        int start = input.position();
        CobolPreprocessor.DirectoryPhrase n =
                new CobolPreprocessor.DirectoryPhrase(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.EjectStatement readEjectStatement(int length) {
        int start = input.position();
        CobolPreprocessor.EjectStatement n = new CobolPreprocessor.EjectStatement(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor.Word) readTree(),
                input.readPresent() ? (CobolPreprocessor.Word) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    /**
     * Two optional children at the end each have their own flag. The order is the optional word
     * first, then the copybook.
     */
    private CobolPreprocessor.ExecSqlIncludeStatement readExecSqlIncludeStatement(int length) {
        int start = input.position();
        CobolPreprocessor.ExecSqlIncludeStatement n = new CobolPreprocessor.ExecSqlIncludeStatement(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList(),
                (CobolPreprocessor.Word) readTree(),
                (CobolPreprocessor.Word) readTree(),
                input.readPresent() ? (CobolPreprocessor.Word) readTree() : null,
                input.readPresent() ? (CobolPreprocessor.Copybook) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    /**
     * The second child is cast only to the CobolPreprocessor base type, so any preprocessor node
     * is accepted there.
     */
    private CobolPreprocessor.ExecStatement readExecStatement(int length) {
        int start = input.position();
        CobolPreprocessor.ExecStatement n = new CobolPreprocessor.ExecStatement(
                new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                readTreeList(),
                (CobolPreprocessor) readTree(),
                (CobolPreprocessor.Word) readTree(),
                input.readPresent() ? (CobolPreprocessor.Word) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.FamilyPhrase readFamilyPhrase(int length) {
        int start = input.position();
        CobolPreprocessor.FamilyPhrase n = new CobolPreprocessor.FamilyPhrase(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor.Word) readTree(),
                (CobolPreprocessor.Word) readTree()
        );
        input.seek(start + length);
        return n;
    }

    /**
     * The middle CharData is optional and flagged. The surrounding words are always present.
     */
    private CobolPreprocessor.PseudoText readPseudoText(int length) {
        int start = input.position();
        CobolPreprocessor.PseudoText n =
                new CobolPreprocessor.PseudoText(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        input.readPresent() ? (CobolPreprocessor.CharData) readTree() : null,
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * readNullableTreeList is used where the list field itself may be absent rather than merely
     * empty. Mixing it up with readTreeList shifts the stream.
     */
    private CobolPreprocessor.ReplaceArea readReplaceArea(int length) {
        int start = input.position();
        CobolPreprocessor.ReplaceArea n = new CobolPreprocessor.ReplaceArea(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor.ReplaceByStatement) readTree(),
                readNullableTreeList(),
                input.readPresent() ? (CobolPreprocessor.ReplaceOffStatement) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.ReplaceByStatement readReplaceByStatement(int length) {
        int start = input.position();
        CobolPreprocessor.ReplaceByStatement n =
                new CobolPreprocessor.ReplaceByStatement(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * The two nullable lists are read back to back, and each carries its own null marker. The
     * optional FamilyPhrase comes last.
     */
    private CobolPreprocessor.ReplaceClause readReplaceClause(int length) {
        int start = input.position();
        CobolPreprocessor.ReplaceClause n = new CobolPreprocessor.ReplaceClause(new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor) readTree(),
                (CobolPreprocessor.Word) readTree(),
                (CobolPreprocessor) readTree(),
                readNullableTreeList(),
                readNullableTreeList(),
                input.readPresent() ? (CobolPreprocessor.FamilyPhrase) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.ReplaceOffStatement readReplaceOffStatement(int length) {
        int start = input.position();
        CobolPreprocessor.ReplaceOffStatement n =
                new CobolPreprocessor.ReplaceOffStatement(new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        readTreeList(),
                        (CobolPreprocessor.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.ReplacingPhrase readReplacingPhrase(int length) {
        int start = input.position();
        CobolPreprocessor.ReplacingPhrase n =
                new CobolPreprocessor.ReplacingPhrase(
                        new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * The trailing word is optional and flagged, like the one in EjectStatement and
     * TitleStatement.
     */
    private CobolPreprocessor.SkipStatement readSkipStatement(int length) {
        int start = input.position();
        CobolPreprocessor.SkipStatement n =
                new CobolPreprocessor.SkipStatement(
                        new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (CobolPreprocessor.Word) readTree(),
                        input.readPresent() ? (CobolPreprocessor.Word) readTree() : null
                );
        input.seek(start + length);
        return n;
    }

    private CobolPreprocessor.TitleStatement readTitleStatement(int length) {
        int start = input.position();
        CobolPreprocessor.TitleStatement n = new CobolPreprocessor.TitleStatement(
                new UUID(input.readLong(), input.readLong()),
                (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                readMarkers(),
                (CobolPreprocessor.Word) readTree(),
                (CobolPreprocessor.Word) readTree(),
                input.readPresent() ? (CobolPreprocessor.Word) readTree() : null
        );
        input.seek(start + length);
        return n;
    }

    /**
     * A preprocessor Word wraps a Cobol.Word child, so reading it recurses into the COBOL node
     * reader.
     */
    private CobolPreprocessor.Word readWord2(int length) {
        int start = input.position();
        CobolPreprocessor.Word n =
                new CobolPreprocessor.Word(
                        (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
                        readMarkers(),
                        (Cobol.Word) readTree()
                );
        input.seek(start + length);
        return n;
    }

    /**
     * Control-M nodes use their own Space type. The class passed to readSpace and the cast name
     * the same Space type, not the COBOL one.
     */
    private ControlM.ApplicationFormSection readApplicationFormSection(int length) {
        int start = input.position();
        ControlM.ApplicationFormSection n =
                new ControlM.ApplicationFormSection(
                        new UUID(input.readLong(), input.readLong()),
                        (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class),
                        readMarkers(),
                        readTreeList()
                );
        input.seek(start + length);
        return n;
    }


/**
 * Rebuilds tree nodes from a serialized stream through the TreeCursor. Each readX method expects
 * the cursor at the start of one record's fields. It reads those fields in a fixed order that must
 * match the order they were written, and it leaves the cursor just past the record.
 */
    /**
     * Unlike the C# unit below, this record puts sourcePath and fileAttributes before prefix and
     * markers. Each kind of record keeps its own field order, so don't make the two consistent on
     * the read side alone.
     */
    private ControlM.CompilationUnit readControlMCompilationUnit(int __afterOffset) {
        int __start = input.position();
        // The two longs are the most and least significant halves of the UUID, in that order.
        // Swapping the reads yields a different id and misaligns nothing, so the mistake would go
        // unnoticed.
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        java.nio.file.Path sourcePath = readPath();
        org.dorlerio.FileAttributes fileAttributes = readFileAttributes();
        // The ControlM tree has its own Space type. The class passed to readSpace and the cast
        // must name that type and not org.dorlerio.java.tree.Space.
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        org.dorlerio.Checksum checksum = readChecksum();
        // The untyped List carries whatever readTree produced for each element. The element type
        // is only checked later, when the node uses the list.
        List sections = readTreeList();
        org.dorlerio.controlm.tree.Space eof = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        {
            // Seeking to __start + __afterOffset puts the cursor at the end of the record whatever
            // the reads above consumed. For example, with __start at 100 and __afterOffset 42, the
            // next read begins at 142 even if these fields ended at 130. Without the seek, any
            // unread trailing bytes would be taken as the next record.
            input.seek((__start + __afterOffset));
            return new ControlM.CompilationUnit(id, sourcePath, fileAttributes, prefix, markers, charset, charsetBomMarked, checksum, sections, eof);
        }
    }

    private ControlM.DefinitionSection readControlMDefinitionSection(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List keyWords = readTreeList();
        {
            // The same end-of-record seek applies to every reader. Removing it in one method
            // misaligns every record after it.
            input.seek((__start + __afterOffset));
            return new ControlM.DefinitionSection(id, prefix, markers, keyWords);
        }
    }

    private ControlM.Description readControlMDescription(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String str = input.readString();
        List lines = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM.Description(id, prefix, markers, str, lines);
        }
    }

    private ControlM.Input.NameParameter readControlMInputNameParameter(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        // A presence flag comes before each optional child. When the flag is false, nothing else
        // was written for that child and the field is null. When it is true, a full tree record
        // follows.
        ControlM.Word keyword = input.readPresent() ? (ControlM.Word) readTree() : null;
        // keyword and keywordParameter each carry their own flag, so either can be null
        // independently.
        ControlM.Parameter keywordParameter = input.readPresent() ? (ControlM.Parameter) readTree() : null;
        {
            input.seek((__start + __afterOffset));
            return new ControlM.Input.NameParameter(id, prefix, markers, keyword, keywordParameter);
        }
    }

    private ControlM.Input readControlMInput(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        ControlM.Word keyword = input.readPresent() ? (ControlM.Word) readTree() : null;
        // The list is read even when keyword was absent. The list's own encoding, not the flag
        // above, decides whether it is empty.
        List nameParameters = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM.Input(id, prefix, markers, keyword, nameParameters);
        }
    }

    private ControlM.InputSection readControlMInputSection(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List statements = readTreeList();
        // The two lists are read back to back. Swapping them would silently exchange statements
        // and inputsOutputs, because both use the same encoding.
        List inputsOutputs = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM.InputSection(id, prefix, markers, statements, inputsOutputs);
        }
    }

    private ControlM.Line readControlMLine(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List words = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM.Line(id, prefix, markers, words);
        }
    }

    private ControlM.Output.NameParameter readControlMOutputNameParameter(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        ControlM.Word keyword = input.readPresent() ? (ControlM.Word) readTree() : null;
        ControlM.Parameter keywordParameter = input.readPresent() ? (ControlM.Parameter) readTree() : null;
        {
            input.seek((__start + __afterOffset));
            return new ControlM.Output.NameParameter(id, prefix, markers, keyword, keywordParameter);
        }
    }

    private ControlM.Output readControlMOutput(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        ControlM.Word keyword = input.readPresent() ? (ControlM.Word) readTree() : null;
        List nameParameters = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM.Output(id, prefix, markers, keyword, nameParameters);
        }
    }

    private ControlM.OutputSection readControlMOutputSection(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List inputStatements = readTreeList();
        // inputStatements must be read before outputStatements to match the write order. The
        // encodings are identical, so a swap would not fail.
        List outputStatements = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM.OutputSection(id, prefix, markers, inputStatements, outputStatements);
        }
    }

    private ControlM.Parameter readControlMParameter(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String str = input.readString();
        // availableOnReruns is optional and str is not. str has no presence flag and is always
        // read.
        ControlM.Word availableOnReruns = input.readPresent() ? (ControlM.Word) readTree() : null;
        {
            input.seek((__start + __afterOffset));
            return new ControlM.Parameter(id, prefix, markers, str, availableOnReruns);
        }
    }

    private ControlM.ScheduleSection readControlMScheduleSection(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        List statements = readTreeList();
        {
            input.seek((__start + __afterOffset));
            return new ControlM.ScheduleSection(id, prefix, markers, statements);
        }
    }

    private ControlM.SetVar readControlMSetVar(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String keyword = input.readString();
        // value has no presence flag, so a record of this kind must always contain it. A null
        // value cannot be represented here.
        ControlM.Word value = (ControlM.Word) readTree();
        // The wrapper and space types are passed as fully qualified class name strings. The
        // compiler does not check them, so renaming or moving either class needs these strings
        // changed too.
        ControlMLeftPadded namePrefix = (ControlMLeftPadded) readNullableLeftPadded("org.dorlerio.controlm.tree.ControlMLeftPadded", "org.dorlerio.controlm.tree.Space");
        {
            input.seek((__start + __afterOffset));
            return new ControlM.SetVar(id, prefix, markers, keyword, value, namePrefix);
        }
    }

    private ControlM.Word readControlMWord(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        org.dorlerio.controlm.tree.Space prefix = (org.dorlerio.controlm.tree.Space) readSpace(org.dorlerio.controlm.tree.Space.class);
        org.dorlerio.marker.Markers markers = readMarkers();
        String str = input.readString();
        {
            input.seek((__start + __afterOffset));
            return new ControlM.Word(id, prefix, markers, str);
        }
    }

    /**
     * name and expressionBody are both nullable left-padded values with the same encoding. Only
     * their position in the stream tells them apart. body follows as an optional tree behind a
     * presence flag.
     */
    private Cs.AccessorDeclaration readCsAccessorDeclaration(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List leadingAnnotations = readTreeList();
        List modifiers = readTreeList();
        JLeftPadded name = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The generic cast is unchecked. A wrong element type inside the padding surfaces only
        // when the value is used, not here.
        org.dorlerio.java.tree.JLeftPadded<Expression> expressionBody = (org.dorlerio.java.tree.JLeftPadded<Expression>) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        J.Block body = input.readPresent() ? (J.Block) readTree() : null;
        {
            input.seek((__start + __afterOffset));
            return new Cs.AccessorDeclaration(id, prefix, markers, leadingAnnotations, modifiers, name, expressionBody, body);
        }
    }

    private Cs.AliasQualifiedName readCsAliasQualifiedName(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The optional alias is read before the required name, matching the source order
        // alias::name.
        JRightPadded alias = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression name = (Expression) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs.AliasQualifiedName(id, prefix, markers, alias, name);
        }
    }

    private Cs.AllowsConstraintClause readCsAllowsConstraintClause(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The container may be null. Cs.AllowsConstraintClause receives whatever
        // readNullableContainer returned.
        org.dorlerio.java.tree.JContainer<Expression> expressions = (org.dorlerio.java.tree.JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        {
            input.seek((__start + __afterOffset));
            return new Cs.AllowsConstraintClause(id, prefix, markers, expressions);
        }
    }

    private Cs.AnnotatedStatement readCsAnnotatedStatement(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List annotations = readTreeList();
        Statement statement = (Statement) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs.AnnotatedStatement(id, prefix, markers, annotations, statement);
        }
    }

    private Cs.AnonymousObjectCreationExpression readCsAnonymousObjectCreationExpression(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        org.dorlerio.java.tree.JContainer<Expression> initializer = (org.dorlerio.java.tree.JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Types are not written inline. The int is an index into the shared type table, so the
        // table must already hold every type this stream refers to before trees are read.
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs.AnonymousObjectCreationExpression(id, prefix, markers, initializer, type);
        }
    }

    private Cs.ArrayRankSpecifier readCsArrayRankSpecifier(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        org.dorlerio.java.tree.JContainer<Expression> dimensions = (org.dorlerio.java.tree.JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        {
            input.seek((__start + __afterOffset));
            return new Cs.ArrayRankSpecifier(id, prefix, markers, dimensions);
        }
    }

    private Cs.AssignmentOperation readCsAssignmentOperation(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression variable = (Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression assignment = (Expression) readTree();
        // The type index is the last field of the record. It is read after both operands and the
        // operator.
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs.AssignmentOperation(id, prefix, markers, variable, operator, assignment, type);
        }
    }

    private Cs.AttributeList readCsAttributeList(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded attributeTarget = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List attributes = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        {
            input.seek((__start + __afterOffset));
            return new Cs.AttributeList(id, prefix, markers, attributeTarget, attributes);
        }
    }

    private Cs.AwaitExpression readCsAwaitExpression(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        org.dorlerio.java.tree.J expression = (org.dorlerio.java.tree.J) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs.AwaitExpression(id, prefix, markers, expression, type);
        }
    }

    private Cs.Binary readCsBinary(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression left = (Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression right = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs.Binary(id, prefix, markers, left, operator, right, type);
        }
    }

    private Cs.CheckedExpression readCsCheckedExpression(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // keyword and the parenthesized expression have no presence flags, so both must be
        // present. A record without them cannot be read by this method.
        Cs.Keyword keyword = (Cs.Keyword) readTree();
        J.ControlParentheses expression = (J.ControlParentheses) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs.CheckedExpression(id, prefix, markers, keyword, expression);
        }
    }

    private Cs.CheckedStatement readCsCheckedStatement(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cs.Keyword keyword = (Cs.Keyword) readTree();
        J.Block block = (J.Block) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs.CheckedStatement(id, prefix, markers, keyword, block);
        }
    }

    private Cs.ClassOrStructConstraint readCsClassOrStructConstraint(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind is stored as the enum's ordinal. Reordering or inserting constants in TypeKind
        // changes how existing streams decode. An index outside the constants throws
        // ArrayIndexOutOfBoundsException.
        Cs.ClassOrStructConstraint.TypeKind kind = Cs.ClassOrStructConstraint.TypeKind.values()[input.readInt()];
        // The flag is read after kind, so it cannot be moved ahead of the ordinal.
        boolean nullableaware = input.readBoolean();
        {
            input.seek((__start + __afterOffset));
            return new Cs.ClassOrStructConstraint(id, prefix, markers, kind, nullableaware);
        }
    }

    private Cs.CollectionExpression readCsCollectionExpression(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List elements = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs.CollectionExpression(id, prefix, markers, elements, type);
        }
    }

    /**
     * Here prefix and markers come before sourcePath, which is the reverse of the ControlM
     * compilation unit.
     */
    private Cs.CompilationUnit readCsCompilationUnit(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        java.nio.file.Path sourcePath = readPath();
        org.dorlerio.FileAttributes fileAttributes = readFileAttributes();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        org.dorlerio.Checksum checksum = readChecksum();
        // aliases, externs and namespaceDeclarations use the right-padded list encoding, while
        // usings uses the plain tree list. Each list must be read with the encoding it was written
        // with.
        List aliases = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List externs = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List usings = readTreeList();
        List namespaceDeclarations = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // end is the trailing space after the last declaration and is the final field before the
        // seek.
        Space end = (Space) readSpace(Space.class);
        {
            input.seek((__start + __afterOffset));
            return new Cs.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charset, charsetBomMarked, checksum, aliases, externs, usings, namespaceDeclarations, end);
        }
    }

    private Cs.ConditionalDirective readCsConditionalDirective(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        {
            // The first list is read to advance the cursor; the unit is built with null in its place.
            skipNullList();
            List diretives = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
            input.seek((__start + __afterOffset));
            return new Cs.ConditionalDirective(id, prefix, markers, null, diretives);
        }
    }

    private Cs.ConstantPattern readCsConstantPattern(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression value = (Expression) readTree();
        {
            input.seek((__start + __afterOffset));
            return new Cs.ConstantPattern(id, prefix, markers, value);
        }
    }

    private Cs.ConstrainedTypeParameter readCsConstrainedTypeParameter(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List leadingAnnotations = readTreeList();
        // variance and typeParameterConstraintClause are both nullable left-padded values. They
        // are separated only by the required name between them.
        JLeftPadded variance = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        J.Identifier name = (J.Identifier) readTree();
        JLeftPadded typeParameterConstraintClause = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The constraints container may be null when the parameter has no constraints.
        JContainer typeParameterConstraints = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        {
            input.seek((__start + __afterOffset));
            return new Cs.ConstrainedTypeParameter(id, prefix, markers, leadingAnnotations, variance, name, typeParameterConstraintClause, typeParameterConstraints, type);
        }
    }

    /**
     * This record has only the common header. The seek still runs so any bytes past the header are
     * skipped.
     */
    private Cs.ConstructorConstraint readCsConstructorConstraint(int __afterOffset) {
        int __start = input.position();
        java.util.UUID id = new java.util.UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        {
            input.seek((__start + __afterOffset));
            return new Cs.ConstructorConstraint(id, prefix, markers);
        }
    }


/**
 * Reads serialized C# tree nodes. Each reader remembers where its subtree starts and
 * seeks past the whole subtree once the node has been built.
 */
    /**
     * Fields are read in the exact order they were written. Reading one out of order, or skipping
     * one, shifts every field after it.
     */
    private Cs.ConversionOperatorDeclaration readConversionOperatorDeclaration(int subtreeSize) {
        // The start is captured before the id, so subtreeSize counts from the first byte of the
        // id.
        int start = input.position();
        // Java evaluates constructor arguments left to right, so the first long becomes the most
        // significant bits and the second the least significant.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        JLeftPadded returnType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JRightPadded implicitOrExplicit = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded interfaceType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded constraintClauses = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // A presence flag comes before the body. When it is false nothing more is read for this
        // field and body stays null.
        J.Block body = input.readPresent() ? (J.Block) readTree() : null;
        // The cursor is placed from start + subtreeSize rather than left where the field reads
        // stopped, so bytes they did not consume are skipped. For example, start 100 and size 40
        // leave the cursor at 140 even if the reads ended at 132.
        input.seek(start + subtreeSize);
        return new Cs.ConversionOperatorDeclaration(id, prefix, markers, modifiers, returnType, implicitOrExplicit, interfaceType, parameters, constraintClauses, body);
    }

    private Cs.DeclarationExpression readDeclarationExpression(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This field is optional, so a flag precedes it.
        TypeTree typeExpression = input.readPresent() ? (TypeTree) readTree() : null;
        // No flag is read here, so a designation must always be present at this point in the
        // stream.
        Cs.VariableDesignation variableDesignation = (Cs.VariableDesignation) readTree();
        input.seek(start + subtreeSize);
        return new Cs.DeclarationExpression(id, prefix, markers, typeExpression, variableDesignation);
    }

    private Cs.DefaultConstraint readDefaultConstraint(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This node has no fields past the header, but the seek stays so that any remaining bytes
        // inside its subtree are still skipped.
        input.seek(start + subtreeSize);
        return new Cs.DefaultConstraint(id, prefix, markers);
    }

    private Cs.DefaultExpression readDefaultExpression(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer typeOperator = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.DefaultExpression(id, prefix, markers, typeOperator);
    }

    private Cs.DefineDirective readDefineDirective(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier name = (J.Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cs.DefineDirective(id, prefix, markers, name);
    }

    private Cs.DelegateDeclaration readDelegateDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Attribute lists are read before modifiers, matching the order of the constructor
        // arguments.
        List attributeLists = readTreeList();
        List modifiers = readTreeList();
        JLeftPadded returnType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The name is required and has no presence flag, unlike the padded and container fields
        // around it.
        J.Identifier name = (J.Identifier) readTree();
        JContainer typeParameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.DelegateDeclaration(id, prefix, markers, attributeLists, modifiers, returnType, name, typeParameters, parameters);
    }

    private Cs.DiscardPattern readDiscardPattern(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The type is an int index into the type table, not an inline value.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new Cs.DiscardPattern(id, prefix, markers, type);
    }

    private Cs.DiscardVariableDesignation readDiscardVariableDesignation(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier discard = (J.Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Cs.DiscardVariableDesignation(id, prefix, markers, discard);
    }

    private Cs.EndRegionDirective readEndRegionDirective(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String endOfLineComment = input.readString();
        String text = input.readString();
        input.seek(start + subtreeSize);
        return new Cs.EndRegionDirective(id, prefix, markers, endOfLineComment, text);
    }

    private Cs.EnumDeclaration readEnumDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Leading annotations go through the nullable list reader here, so this list may be null.
        // The member declaration below uses the plain list reader.
        List leadingAnnotations = readNullableTreeList();
        List modifiers = readTreeList();
        JLeftPadded name = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded baseType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer members = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.EnumDeclaration(id, prefix, markers, leadingAnnotations, modifiers, name, baseType, members);
    }

    private Cs.EnumMemberDeclaration readEnumMemberDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List leadingAnnotations = readTreeList();
        J.Identifier name = (J.Identifier) readTree();
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.EnumMemberDeclaration(id, prefix, markers, leadingAnnotations, name, initializer);
    }

    private Cs.ErrorDirective readErrorDirective(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String message = input.readString();
        input.seek(start + subtreeSize);
        return new Cs.ErrorDirective(id, prefix, markers, message);
    }

    private Cs.EventDeclaration readEventDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List attributeLists = readTreeList();
        List modifiers = readTreeList();
        JLeftPadded type = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The member name has no presence flag, so it is always present even when the padded name
        // before it is null.
        J.Identifier memberName = (J.Identifier) readTree();
        JContainer accessors = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.EventDeclaration(id, prefix, markers, attributeLists, modifiers, type, name, memberName, accessors);
    }

    private Cs.ExplicitInterfaceMember readExplicitInterfaceMember(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded typeName = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The explicit interface member wraps a full J.MethodDeclaration, which is read as a
        // nested tree.
        J.MethodDeclaration methodDeclaration = (J.MethodDeclaration) readTree();
        input.seek(start + subtreeSize);
        return new Cs.ExplicitInterfaceMember(id, prefix, markers, typeName, methodDeclaration);
    }

    private Cs.ExpressionStatement readExpressionStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ExpressionStatement(id, prefix, markers, expression);
    }

    private Cs.ExternAlias readExternAlias(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded identifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ExternAlias(id, prefix, markers, identifier);
    }

    private Cs.FixedStatement readFixedStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Both children are required. The declarations are read as a J.ControlParentheses, and the
        // block is read as a J.Block.
        J.ControlParentheses variableDeclarations = (J.ControlParentheses) readTree();
        J.Block block = (J.Block) readTree();
        input.seek(start + subtreeSize);
        return new Cs.FixedStatement(id, prefix, markers, variableDeclarations, block);
    }

    private Cs.ForEachVariableLoop.Control readForEachVariableLoopControl(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded variable = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded iterable = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ForEachVariableLoop.Control(id, prefix, markers, variable, iterable);
    }

    private Cs.ForEachVariableLoop readForEachVariableLoop(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The control is its own node type. It is read through readTree, which dispatches to
        // readForEachVariableLoopControl.
        Cs.ForEachVariableLoop.Control control = (Cs.ForEachVariableLoop.Control) readTree();
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ForEachVariableLoop(id, prefix, markers, control, body);
    }

    private Cs.FunctionPointerType readFunctionPointerType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded parameterTypes = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer conventions = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer callingConventions = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The type index follows the containers, so it must be written after them.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new Cs.FunctionPointerType(id, prefix, markers, parameterTypes, conventions, callingConventions, type);
    }

    private Cs.GotoStatement readGotoStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Each of these two fields has its own flag, so either can be null independently of the
        // other.
        Cs.Keyword caseOrDefaultKeyword = input.readPresent() ? (Cs.Keyword) readTree() : null;
        Expression target = input.readPresent() ? (Expression) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cs.GotoStatement(id, prefix, markers, caseOrDefaultKeyword, target);
    }

    private Cs.ImplicitElementAccess readImplicitElementAccess(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer argumentList = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.ImplicitElementAccess(id, prefix, markers, argumentList);
    }

    private Cs.IndexerDeclaration readIndexerDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List attributeLists = readTreeList();
        // The type expression and the name below have no flags and are always read. Only the
        // padded and container fields and the expression body can be null.
        TypeTree typeExpression = (TypeTree) readTree();
        JRightPadded interfaceType = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression name = (Expression) readTree();
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The expression body is optional and is cast to J.Block when present.
        J.Block expressionBody = input.readPresent() ? (J.Block) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cs.IndexerDeclaration(id, prefix, markers, attributeLists, typeExpression, interfaceType, name, parameters, initializer, expressionBody);
    }

    private Cs.InitializerExpression readInitializerExpression(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer expressions = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.InitializerExpression(id, prefix, markers, expressions);
    }

    private Cs.InterpolatedString readInterpolatedString(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This local is named start2 because start already holds the subtree position needed for
        // the seek. It supplies the start argument of the interpolated string.
        String start2 = input.readString();
        // The body is a plain list of right-padded elements, not a JContainer, so it has no
        // container prefix.
        List body = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The end text is read only after the whole body list, so the list must be fully consumed
        // before this read.
        String end = input.readString();
        input.seek(start + subtreeSize);
        return new Cs.InterpolatedString(id, prefix, markers, start2, body, end);
    }

    private Cs.Interpolation readInterpolation(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // All three parts are right-padded and nullable. Each is read in turn, whether or not the
        // one before it was present.
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded alignment = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded suffix = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.Interpolation(id, prefix, markers, expression, alignment, suffix);
    }

    private Cs.IsPattern readIsPattern(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The matched expression is required. Only the padded pattern after it can be null.
        Expression expression = (Expression) readTree();
        JLeftPadded pattern = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Cs.IsPattern(id, prefix, markers, expression, pattern);
    }

    private Cs.Keyword readKeyword(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind is stored as an enum ordinal, so reordering or inserting KeywordKind constants
        // changes how stored data decodes. An index outside the constants throws
        // ArrayIndexOutOfBoundsException.
        Cs.Keyword.KeywordKind keywordKind = Cs.Keyword.KeywordKind.values()[input.readInt()];
        input.seek(start + subtreeSize);
        return new Cs.Keyword(id, prefix, markers, keywordKind);
    }

    /**
     * The C# lambda wraps a J.Lambda read as a nested tree. Its modifiers come before the lambda,
     * and its return type and annotations come after it.
     */
    private Cs.Lambda readLambda2(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        J.Lambda lambda = (J.Lambda) readTree();
        // The return type is optional, but the annotation list after it is always read, even when
        // no return type was written.
        TypeTree returnType = input.readPresent() ? (TypeTree) readTree() : null;
        List returnTypeAnnotations = readTreeList();
        input.seek(start + subtreeSize);
        return new Cs.Lambda(id, prefix, markers, modifiers, lambda, returnType, returnTypeAnnotations);
    }

    private Cs.LineDirective readLineDirective(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // LineKind is also stored as an ordinal and follows the same rules as KeywordKind above.
        Cs.LineDirective.LineKind lineKind = Cs.LineDirective.LineKind.values()[input.readInt()];
        // Line and file have separate flags, so a directive may carry either, both or neither.
        Expression line = input.readPresent() ? (Expression) readTree() : null;
        Expression file = input.readPresent() ? (Expression) readTree() : null;
        input.seek(start + subtreeSize);
        return new Cs.LineDirective(id, prefix, markers, lineKind, line, file);
    }


/**
 * Decodes C# syntax trees from a TreeCursor. Each read method consumes one node's fields in a
 * fixed order, and that order must match the writer byte for byte. Each method then seeks to the
 * node's recorded end, so bytes it did not read are skipped rather than misread as the next node.
 */
    /**
     * The treeSize argument counts bytes from the node id onward. For example, if the id starts at
     * position 100 and treeSize is 40, the next node begins at 140, however many of those bytes
     * were read here.
     */
    private Cs.ListPattern readListPattern(int treeSize) {
        // This is the node's start, not its end. It is captured before the id is read because
        // treeSize is measured from here.
        int end = input.position();
        // Java evaluates the arguments left to right, so the first long is the most significant
        // half and the second the least. Merging the two reads or reordering them changes every
        // id.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer patterns = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        Cs.VariableDesignation variableDesignation;
        // A presence flag comes before an optional child. When it is false, no tree bytes follow
        // and the field stays null.
        if (input.readPresent()) {
            variableDesignation = (Cs.VariableDesignation) readTree();
        } else {
            variableDesignation = null;
        }
        // skip to the end of this subtree
        this.input.seek(end + treeSize);
        return new Cs.ListPattern(id, prefix, markers, patterns, variableDesignation);
    }
    private Cs.NameColon readNameColon(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // Seeking instead of trusting the cursor keeps a node aligned even when the writer emitted
        // fields this method does not know about.
        this.input.seek(end + treeSize);
        return new Cs.NameColon(id, prefix, markers, name);
    }
    private Cs.NamedExpression readNamedExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        this.input.seek(end + treeSize);
        return new Cs.NamedExpression(id, prefix, markers, name, expression);
    }
    private Cs.NamespaceDeclaration readNamespaceDeclaration(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The three lists are read in the order usings, externs, members. They share the same
        // element type, so reordering these calls would silently put statements in the wrong list
        // rather than fail.
        List usings = readRightPaddedList("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        List externs = readRightPaddedList("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        List members = readRightPaddedList("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The trailing space is read only after all three member lists have been consumed.
        Space end1 = (Space) readSpace(Space.class);
        this.input.seek(end + treeSize);
        return new Cs.NamespaceDeclaration(id, prefix, markers, name, usings, externs, members, end1);
    }
    private Cs.NullSafeExpression readNullSafeExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs.NullSafeExpression(id, prefix, markers, expression);
    }
    private Cs.NullableDirective readNullableDirective(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The int is an enum ordinal. Reordering or inserting constants in NullableSetting changes
        // the meaning of stored data. An ordinal outside the range throws
        // ArrayIndexOutOfBoundsException.
        Cs.NullableDirective.NullableSetting setting = Cs.NullableDirective.NullableSetting.values()[input.readInt()];
        Cs.NullableDirective.NullableTarget target;
        // Only the target is optional here. The setting above is always present and carries no
        // presence flag.
        if (input.readPresent()) {
            target = Cs.NullableDirective.NullableTarget.values()[input.readInt()];
        } else {
            target = null;
        }
        // Both strings are always read, source first and then delimiter, and they have no presence
        // flag.
        String source = input.readString();
        String delimiter = input.readString();
        this.input.seek(end + treeSize);
        return new Cs.NullableDirective(id, prefix, markers, setting, target, source, delimiter);
    }
    private Cs.OperatorDeclaration readOperatorDeclaration(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Modifiers come before annotations. Both are plain tree lists, so swapping the calls
        // would not fail and would instead mix them up.
        List modifiers = readTreeList();
        List annotations = readTreeList();
        JRightPadded returnType = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The operator keyword is mandatory and read unconditionally. Only the checked keyword
        // that follows has a presence flag.
        Cs.Keyword operatorKeyword = (Cs.Keyword) readTree();
         Cs.Keyword checkedKeyword;
        if (input.readPresent()) {
            checkedKeyword = (Cs.Keyword) readTree();
        } else {
            checkedKeyword = null;
        }
        JLeftPadded explicitInterfaceSpecifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        TypeTree operatorToken = (TypeTree) readTree();
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        J.Block body = (J.Block) readTree();
        // The type is stored as an index into the type table and comes after all child trees. The
        // cast fails with ClassCastException if that entry is not a method type.
        JavaType.Method type = (JavaType.Method)typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs.OperatorDeclaration(id, prefix, markers, modifiers, annotations, returnType, operatorKeyword, checkedKeyword, explicitInterfaceSpecifier, operatorToken, parameters, body, type);
    }
    private Cs.ParenthesizedVariableDesignation readParenthesizedVariableDesignation(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer identifiers = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The type index is read only after the whole identifiers container, because the
        // container's bytes come first in the stream.
        JavaType type = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs.ParenthesizedVariableDesignation(id, prefix, markers, identifiers, type);
    }
    private Cs.PointerDereference readPointerDereference(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        this.input.seek(end + treeSize);
        return new Cs.PointerDereference(id, prefix, markers, expression);
    }
    private Cs.PointerFieldAccess readPointerFieldAccess(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression target = (Expression) readTree();
        JLeftPadded n = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        // The type index follows the name, so it must be read after the left-padded name is
        // consumed.
        JavaType type = typeTable.typeAt(input.readInt());

        this.input.seek(end + treeSize);
        return new Cs.PointerFieldAccess(id, prefix, markers, target, n, type);
    }
    private Cs.PointerType readPointerType(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded elementType = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs.PointerType(id, prefix, markers, elementType);
    }
    private Cs.PragmaChecksumDirective readPragmaChecksumDirective(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String guid = input.readString();
        this.input.seek(end + treeSize);
        return new Cs.PragmaChecksumDirective(id, prefix, markers, guid);
    }
    private Cs.PragmaWarningDirective readPragmaWarningDirective(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The action is an enum ordinal, with the same ordering rule as the other values()
        // lookups.
        Cs.PragmaWarningDirective.PragmaWarningAction action = Cs.PragmaWarningDirective.PragmaWarningAction.values()[input.readInt()];
        List warningNumbers = readRightPaddedList("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs.PragmaWarningDirective(id, prefix, markers, action, warningNumbers);
    }
    private Cs.PropertyDeclaration readPropertyDeclaration(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Modifiers are read before attribute lists, matching the constructor's argument order.
        List modifiers = readTreeList();
        List attributeLists = readTreeList();
        TypeTree typeExpression = (TypeTree) readTree();
        JRightPadded explicitInterfaceSpecifier = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        J.Identifier identifier = (J.Identifier) readTree();
        J.Block accessors;
        // Accessors are optional and guarded by a flag. The explicit interface specifier above
        // uses the nullable right-padded reader instead.
        if (input.readPresent()) {
            accessors = (J.Block) readTree();
        } else {
            accessors = null;
        }
        // The expression body and initializer have the same encoding. Their read order alone
        // decides which field each value fills.
        JLeftPadded expressionBody = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        JLeftPadded initializer2 = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs.PropertyDeclaration(id, prefix, markers, modifiers, attributeLists, typeExpression, explicitInterfaceSpecifier, identifier, accessors, expressionBody, initializer2);
    }
    private Cs.PropertyPattern readPropertyPattern(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeExpression;
        // Both the type expression and the designation are optional, each with its own flag. The
        // subpatterns container sits between them in the stream.
        if (input.readPresent()) {
            typeExpression = (TypeTree) readTree();
        } else {
            typeExpression = null;
        }
        JContainer subpatterns = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        J.Identifier designation;
        if (input.readPresent()) {
            designation = (J.Identifier) readTree();
        } else {
            designation = null;
        }
        this.input.seek(end + treeSize);
        return new Cs.PropertyPattern(id, prefix, markers, typeExpression, subpatterns, designation);
    }
    private Cs.RangeExpression readRangeExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The start bound is read through the nullable right-padded path. The end bound uses an
        // explicit presence flag, so either side can be absent.
        JRightPadded from = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        Expression to;
        if (input.readPresent()) {
            to = (Expression) readTree();
        } else {
            to = null;
        }
        this.input.seek(end + treeSize);
        return new Cs.RangeExpression(id, prefix, markers, from, to);
    }
    private Cs.RefExpression readRefExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The ref kind is an enum ordinal read before the expression, so an out-of-range value
        // fails before any child is read.
        Cs.RefKind refKind = Cs.RefKind.values()[input.readInt()];
        Expression expression = (Expression) readTree();
        this.input.seek(end + treeSize);
        return new Cs.RefExpression(id, prefix, markers, refKind, expression);
    }
    private Cs.RefStructConstraint readRefStructConstraint(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This node has no fields beyond id, prefix and markers. The seek still matters because it
        // skips any extra bytes the writer recorded.
        this.input.seek(end + treeSize);
        return new Cs.RefStructConstraint(id, prefix, markers);
    }
    private Cs.RefType readRefType(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Modifier readonlyKeyword;
        // The readonly modifier is optional and comes before the mandatory type tree. The type
        // index is last.
        if (input.readPresent()) {
            readonlyKeyword = (J.Modifier) readTree();
        } else {
            readonlyKeyword = null;
        }
        TypeTree type = (TypeTree) readTree();
        // This index refers to the type table and is separate from the type tree read just above.
        JavaType type1 = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs.RefType(id, prefix, markers, readonlyKeyword, type, type1);
    }
    private Cs.RegionDirective readRegionDirective(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String source = input.readString();
        String delimiter = input.readString();
        this.input.seek(end + treeSize);
        return new Cs.RegionDirective(id, prefix, markers, source, delimiter);
    }
    private Cs.RelationalPattern readRelationalPattern(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        Expression value = (Expression) readTree();
        this.input.seek(end + treeSize);
        return new Cs.RelationalPattern(id, prefix, markers, operator, value);
    }
    private Cs.SingleVariableDesignation readSingleVariableDesignation(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier identifier = (J.Identifier) readTree();
        this.input.seek(end + treeSize);
        return new Cs.SingleVariableDesignation(id, prefix, markers, identifier);
    }
    private Cs.SizeOf readSizeOf(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        // The type index follows the operand expression.
        JavaType type = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs.SizeOf(id, prefix, markers, expression, type);
    }
    private Cs.SlicePattern readSlicePattern(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This node has no fields of its own, so the seek alone moves past its body.
        this.input.seek(end + treeSize);
        return new Cs.SlicePattern(id, prefix, markers);
    }
    private Cs.SpreadExpression readSpreadExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs.SpreadExpression(id, prefix, markers, expression, type);
    }
    private Cs.StackAllocExpression readStackAllocExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The cast requires the child to be a J.NewArray. Any other node type throws
        // ClassCastException here.
        J.NewArray expression = (J.NewArray) readTree();
        this.input.seek(end + treeSize);
        return new Cs.StackAllocExpression(id, prefix, markers, expression);
    }
    private Cs.StatementExpression readStatementExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Statement statement = (Statement) readTree();
        this.input.seek(end + treeSize);
        return new Cs.StatementExpression(id, prefix, markers, statement);
    }
    private Cs.SwitchExpression readSwitchExpression2(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        JContainer arms = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs.SwitchExpression(id, prefix, markers, expression, arms);
    }
    private Cs.SwitchExpressionArm readSwitchExpressionArm(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The label is read as a general J node, so any tree kind is accepted. The when clause and
        // body that follow are both left-padded and are read in that order.
        org.dorlerio.java.tree.J label = (org.dorlerio.java.tree.J) readTree();
        JLeftPadded when = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        JLeftPadded body = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs.SwitchExpressionArm(id, prefix, markers, label, when, body);
    }
    private Cs.TupleElement readTupleElement(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree type = (TypeTree) readTree();
        J.Identifier name;
        // The element name is optional, while the element type before it is always present.
        if (input.readPresent()) {
            name = (J.Identifier) readTree();
        } else {
            name = null;
        }
        this.input.seek(end + treeSize);
        return new Cs.TupleElement(id, prefix, markers, type, name);
    }
    private Cs.TupleExpression readTupleExpression(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs.TupleExpression(id, prefix, markers, elements);
    }
    private Cs.TupleType readTupleType(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        // The container's elements come before the tuple's type-table index.
        JavaType type = typeTable.typeAt(input.readInt());
        this.input.seek(end + treeSize);
        return new Cs.TupleType(id, prefix, markers, elements, type);
    }
    private Cs.TypeWithArguments readTypeWithArguments(int treeSize) {
        int end = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeExpr = (TypeTree) readTree();
        // The type arguments follow the base type expression.
        JContainer typeArgs = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer","org.dorlerio.java.tree.JRightPadded","org.dorlerio.java.tree.Space");
        this.input.seek(end + treeSize);
        return new Cs.TypeWithArguments(id, prefix, markers, typeExpr, typeArgs);
    }

/**
 * Reads serialized tree nodes.
 */
    /**
     * Static, so one map is shared by every reader instance. ConcurrentHashMap lets readers on
     * different threads fill it at the same time without extra locking.
     */
    private static final Map<Class<?>, Object> INSTANCE_CACHE = new ConcurrentHashMap<>();

    /**
     * Shared across instances and threads in the same way as INSTANCE_CACHE.
     */
    private static final Map<Class<?>, Method> METHOD_CACHE = new ConcurrentHashMap<>();

    /**
     * Shared across instances and threads in the same way as INSTANCE_CACHE.
     */
    private static final Map<String, Class<?>> CLASS_CACHE = new ConcurrentHashMap<>();


    /**
     * Most readers here follow one layout: two longs for the id, then prefix, markers and the
     * remaining fields in constructor-argument order. subtreeSize is the node's byte length
     * measured from the cursor on entry. Seeking to startPos + subtreeSize at the end leaves the
     * cursor on the next record even if the fields used fewer bytes. For example, startPos 100 and
     * subtreeSize 40 always end at 140. The seek does not fix up the reads in between, so every
     * field read must match the writer's order exactly.
     */
    @SuppressWarnings("unused")
    private Cs.Unary readCsUnary(int subtreeSize) {
        int startPos = input.position();
        // Java evaluates constructor arguments left to right, so the first long becomes the most
        // significant half and the second the least significant. Swapping the reads would produce
        // a different id.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        // The type is stored as an int index into typeTable and written after the child trees.
        // Reading it earlier would treat child bytes as an index.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(startPos + subtreeSize);
        return new Cs.Unary(id, prefix, markers, operator, expression, type);
    }

    @SuppressWarnings("unused")
    private Cs.UndefDirective readCsUndefDirective(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier name = (J.Identifier) readTree();
        input.seek(startPos + subtreeSize);
        return new Cs.UndefDirective(id, prefix, markers, name);
    }

    @SuppressWarnings("unused")
    private Cs.UnsafeStatement readCsUnsafeStatement(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Block block = (J.Block) readTree();
        input.seek(startPos + subtreeSize);
        return new Cs.UnsafeStatement(id, prefix, markers, block);
    }

    @SuppressWarnings("unused")
    private Cs.UsingDirective readCsUsingDirective(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded staticModifier = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded alias = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JRightPadded unsafeModifier = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        TypeTree namespaceOrType = (TypeTree) readTree();
        input.seek(startPos + subtreeSize);
        return new Cs.UsingDirective(id, prefix, markers, staticModifier, alias, unsafeModifier, namespaceOrType);
    }

    @SuppressWarnings("unused")
    private Cs.UsingStatement readCsUsingStatement(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded expression = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Statement statement = (Statement) readTree();
        input.seek(startPos + subtreeSize);
        return new Cs.UsingStatement(id, prefix, markers, expression, statement);
    }

    @SuppressWarnings("unused")
    private Cs.WarningDirective readCsWarningDirective(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        input.seek(startPos + subtreeSize);
        return new Cs.WarningDirective(id, prefix, markers, text);
    }

    @SuppressWarnings("unused")
    private Cs.WhenClause readCsWhenClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.ControlParentheses expression = (J.ControlParentheses) readTree();
        input.seek(startPos + subtreeSize);
        return new Cs.WhenClause(id, prefix, markers, expression);
    }

    @SuppressWarnings("unused")
    private Cs.WithExpression readCsWithExpression(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        JLeftPadded arguments = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // As in readCsUnary, the type index comes last, here after the arguments left-padded
        // value.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(startPos + subtreeSize);
        return new Cs.WithExpression(id, prefix, markers, expression, arguments, type);
    }

    @SuppressWarnings("unused")
    private Cs.Yield readCsYield(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Cs.Keyword returnOrBreak = (Cs.Keyword) readTree();
        // Each optional child is preceded by a boolean presence flag. False means no tree bytes
        // follow and the field stays null.
        Expression expression = input.readPresent() ? (Expression) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Cs.Yield(id, prefix, markers, returnOrBreak, expression);
    }

    /**
     * Doc-comment nodes carry no prefix Space: markers follow the id directly.
     */
    @SuppressWarnings("unused")
    private CsDocComment.DocComment readCsDocComment(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // The body list is read in full before the end string, so the string's bytes start only
        // after the last list element.
        List body = readTreeList();
        String end = input.readString();
        input.seek(startPos + subtreeSize);
        return new CsDocComment.DocComment(id, markers, body, end);
    }

    @SuppressWarnings("unused")
    private CsDocComment.LineBreak readCsDocCommentLineBreak(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Unlike the other doc-comment nodes, the string comes before markers here. Moving it
        // after readMarkers would misread both.
        String preFix = input.readString();
        Markers markers = readMarkers();
        input.seek(startPos + subtreeSize);
        return new CsDocComment.LineBreak(id, preFix, markers);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlAttribute readCsDocCommentXmlAttribute(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        // Both attribute lists use the nullable list reader, while the element readers below use
        // readTreeList. The two must not be swapped, because they are read differently.
        List equals = readNullableTreeList();
        List value = readNullableTreeList();
        input.seek(startPos + subtreeSize);
        return new CsDocComment.XmlAttribute(id, markers, name, equals, value);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlCrefAttribute readCsDocCommentXmlCrefAttribute(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List equals = readNullableTreeList();
        List quotes = readNullableTreeList();
        J expression = input.readPresent() ? (J) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new CsDocComment.XmlCrefAttribute(id, markers, equals, quotes, expression);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlElement readCsDocCommentXmlElement(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List attributes = readTreeList();
        List afterTagPrefix = readTreeList();
        List body = readTreeList();
        List closeTag = readTreeList();
        input.seek(startPos + subtreeSize);
        return new CsDocComment.XmlElement(id, markers, name, attributes, afterTagPrefix, body, closeTag);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlEmptyElement readCsDocCommentXmlEmptyElement(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String name = input.readString();
        List attributes = readTreeList();
        List afterTagPrefix = readTreeList();
        input.seek(startPos + subtreeSize);
        return new CsDocComment.XmlEmptyElement(id, markers, name, attributes, afterTagPrefix);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlNameAttribute readCsDocCommentXmlNameAttribute(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        List equals = readNullableTreeList();
        List quotes = readNullableTreeList();
        J name = input.readPresent() ? (J) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new CsDocComment.XmlNameAttribute(id, markers, equals, quotes, name);
    }

    @SuppressWarnings("unused")
    private CsDocComment.XmlText readCsDocCommentXmlText(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        String text = input.readString();
        input.seek(startPos + subtreeSize);
        return new CsDocComment.XmlText(id, markers, text);
    }

    @SuppressWarnings("unused")
    private Linq.FromClause readLinqFromClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // fromIdentifier is optional and flagged. inExpression and query that follow are always
        // read.
        TypeTree fromIdentifier = input.readPresent() ? (TypeTree) readTree() : null;
        JRightPadded inExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression query = (Expression) readTree();
        input.seek(startPos + subtreeSize);
        return new Linq.FromClause(id, prefix, markers, fromIdentifier, inExpression, query);
    }

    @SuppressWarnings("unused")
    private Linq.GroupClause readLinqGroupClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression by = (Expression) readTree();
        input.seek(startPos + subtreeSize);
        return new Linq.GroupClause(id, prefix, markers, expression, by);
    }

    @SuppressWarnings("unused")
    private Linq.JoinClause readLinqJoinClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded typeExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded fromExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded leftExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression rightExpression = (Expression) readTree();
        // This field is read after rightExpression, in the same order as the constructor
        // arguments, even though it sits between other padded fields in meaning.
        JLeftPadded equalsExpression = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPos + subtreeSize);
        return new Linq.JoinClause(id, prefix, markers, typeExpression, fromExpression, leftExpression, rightExpression, equalsExpression);
    }

    @SuppressWarnings("unused")
    private Linq.JoinIntoClause readLinqJoinIntoClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier variable = (J.Identifier) readTree();
        input.seek(startPos + subtreeSize);
        return new Linq.JoinIntoClause(id, prefix, markers, variable);
    }

    @SuppressWarnings("unused")
    private Linq.LetClause readLinqLetClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded identifier = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        input.seek(startPos + subtreeSize);
        return new Linq.LetClause(id, prefix, markers, identifier, expression);
    }

    @SuppressWarnings("unused")
    private Linq.OrderByClause readLinqOrderByClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Reads the orderings as a list of right-padded elements, not as standalone trees.
        List orderings = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(startPos + subtreeSize);
        return new Linq.OrderByClause(id, prefix, markers, orderings);
    }

    @SuppressWarnings("unused")
    private Linq.Ordering readLinqOrdering(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded orderingExpression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Direction is a presence flag followed by an ordinal into DirectionKind.values().
        // Reordering or inserting enum constants changes which direction existing data decodes to.
        // An ordinal outside 0 to values().length - 1 throws ArrayIndexOutOfBoundsException.
        Linq.Ordering.DirectionKind direction = input.readPresent() ? Linq.Ordering.DirectionKind.values()[input.readInt()] : null;
        input.seek(startPos + subtreeSize);
        return new Linq.Ordering(id, prefix, markers, orderingExpression, direction);
    }

    @SuppressWarnings("unused")
    private Linq.QueryBody readLinqQueryBody(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List clauses = readTreeList();
        // Each optional child has its own flag read just before it, so selectOrGroup can be absent
        // while continuation is present.
        Linq.SelectOrGroupClause selectOrGroup = input.readPresent() ? (Linq.SelectOrGroupClause) readTree() : null;
        Linq.QueryContinuation continuation = input.readPresent() ? (Linq.QueryContinuation) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Linq.QueryBody(id, prefix, markers, clauses, selectOrGroup, continuation);
    }

    @SuppressWarnings("unused")
    private Linq.QueryContinuation readLinqQueryContinuation(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier variable = (J.Identifier) readTree();
        Linq.QueryBody body = (Linq.QueryBody) readTree();
        input.seek(startPos + subtreeSize);
        return new Linq.QueryContinuation(id, prefix, markers, variable, body);
    }

    @SuppressWarnings("unused")
    private Linq.QueryExpression readLinqQueryExpression(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Linq.FromClause from = (Linq.FromClause) readTree();
        Linq.QueryBody body = (Linq.QueryBody) readTree();
        input.seek(startPos + subtreeSize);
        return new Linq.QueryExpression(id, prefix, markers, from, body);
    }

    @SuppressWarnings("unused")
    private Linq.SelectClause readLinqSelectClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression projection = (Expression) readTree();
        input.seek(startPos + subtreeSize);
        return new Linq.SelectClause(id, prefix, markers, projection);
    }

    @SuppressWarnings("unused")
    private Linq.WhereClause readLinqWhereClause(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression condition = (Expression) readTree();
        input.seek(startPos + subtreeSize);
        return new Linq.WhereClause(id, prefix, markers, condition);
    }

    @SuppressWarnings("unused")
    private Docker.Add readDockerAdd(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Docker nodes use the Docker Space type rather than the Java one. The class passed to
        // readSpace and the cast must name the same type.
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // Add has no text field, so its first string is flags and the list after it is args. Copy
        // instead reads text and then a flags list, so the two layouts cannot share a reader.
        String flags = input.readString();
        // Like the Copy flags list, args uses the nullable list reader rather than readTreeList.
        List args = readNullableTreeList();
        Docker.CopyAddForm form = (Docker.CopyAddForm) readTree();
        input.seek(startPos + subtreeSize);
        return new Docker.Add(id, prefix, markers, flags, args, form);
    }

    @SuppressWarnings("unused")
    private Docker.Arg readDockerArg(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        Docker.Literal name = (Docker.Literal) readTree();
        // The default value is optional: a false flag means the ARG has no default and nothing
        // more is read for it.
        Docker.Argument defaultValue = input.readPresent() ? (Docker.Argument) readTree() : null;
        input.seek(startPos + subtreeSize);
        return new Docker.Arg(id, prefix, markers, text, name, defaultValue);
    }

    @SuppressWarnings("unused")
    private Docker.Argument readDockerArgument(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        List elements = readTreeList();
        input.seek(startPos + subtreeSize);
        return new Docker.Argument(id, prefix, markers, elements);
    }

    @SuppressWarnings("unused")
    private Docker.Cmd readDockerCmd(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        Docker.CommandForm commandForm = (Docker.CommandForm) readTree();
        input.seek(startPos + subtreeSize);
        return new Docker.Cmd(id, prefix, markers, text, commandForm);
    }

    @SuppressWarnings("unused")
    private Docker.Copy readDockerCopy(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        List flags = readNullableTreeList();
        Docker.CopyAddForm form = (Docker.CopyAddForm) readTree();
        input.seek(startPos + subtreeSize);
        return new Docker.Copy(id, prefix, markers, text, flags, form);
    }

    @SuppressWarnings("unused")
    private Docker.CopyShellForm readDockerCopyShellForm(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        List paths = readTreeList();
        Docker.Argument destination = (Docker.Argument) readTree();
        input.seek(startPos + subtreeSize);
        return new Docker.CopyShellForm(id, prefix, markers, paths, destination);
    }

    @SuppressWarnings("unused")
    private Docker.Entrypoint readDockerEntrypoint(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        Docker.CommandForm commandForm = (Docker.CommandForm) readTree();
        input.seek(startPos + subtreeSize);
        return new Docker.Entrypoint(id, prefix, markers, text, commandForm);
    }

    @SuppressWarnings("unused")
    private Docker.Env readDockerEnv(int subtreeSize) {
        int startPos = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String text = input.readString();
        skipNullList();
        input.seek(startPos + subtreeSize);
        return new Docker.Env(id, prefix, markers, text, null);
    }


// Reads serialized tree nodes from a binary stream; the readers below handle Docker and Go nodes.
    // ============== DOCKER ==============

    private Docker.EnvironmentVariable readEnvironmentVariable(int subtreeSize) {
        // Every reader follows the same frame. It records the start offset, reads the fields in
        // order, then seeks to start + subtreeSize. If the method is entered at offset 100 with
        // subtreeSize 40, the next node is read at 140, even if fewer bytes were consumed.
        int start = input.position();
        // The two longs are the most and least significant halves of the UUID, in that order, as
        // the UUID constructor expects.
        UUID id = new UUID(input.readLong(), input.readLong());
        // Docker nodes use the fully qualified Docker Space. The imported Space is the Java tree
        // type used by the Go readers, and mixing the two fails the cast.
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        boolean quoted = input.readBoolean();
        // Skipping to the recorded end keeps the cursor aligned even when the payload holds bytes
        // this reader does not consume.
        input.seek(start + subtreeSize);
        return new Docker.EnvironmentVariable(id, prefix, markers, name, quoted);
    }

    private Docker.ExecForm readExecForm(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // This is a plain tree list. Flag lists in the readers below use readNullableTreeList
        // instead, so the two kinds of list are not interchangeable on the wire.
        List<Docker.Argument> _statements = readTreeList();
        org.dorlerio.docker.tree.Space _end = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        input.seek(start + subtreeSize);
        return new Docker.ExecForm(id, prefix, markers, _statements, _end);
    }

    private Docker.Expose readExpose(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        List<Docker.Argument> ports = readTreeList();
        input.seek(start + subtreeSize);
        return new Docker.Expose(id, prefix, markers, name, ports);
    }

    private Docker.File readFile(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Here the source path comes before prefix and markers. Go.CompilationUnit reads prefix
        // and markers first, so the two file-level layouts differ and must each match their
        // writer.
        Path sourcePath = readPath();
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // The charset name, the BOM flag, the checksum and the file attributes come between the
        // markers and the instruction list, in exactly this order.
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        FileAttributes fileAttributes = readFileAttributes();
        List<Docker.Instruction> instructions = readTreeList();
        List<Docker.Stage> stages = readTreeList();
        org.dorlerio.docker.tree.Space eof = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        input.seek(start + subtreeSize);
        return new Docker.File(id, sourcePath, prefix, markers, charsetName, charsetBomMarked, checksum, fileAttributes, instructions, stages, eof);
    }

    private Docker.Flag readFlag(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        // The presence flag is checked before reading the nested tree. When it is false, the value
        // stays null and no subtree is consumed.
        Docker.Argument value = input.readPresent() ? (Docker.Argument) readTree() : null;
        input.seek(start + subtreeSize);
        return new Docker.Flag(id, prefix, markers, name, value);
    }

    private Docker.From readFrom(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        // A nullable tree list may decode to null rather than an empty list.
        List<Docker.Flag> flags = readNullableTreeList();
        // The image argument has no presence flag, so it must always be encoded. Tag and digest
        // are each optional, with their own flag.
        Docker.Argument image = (Docker.Argument) readTree();
        Docker.Argument tag = input.readPresent() ? (Docker.Argument) readTree() : null;
        Docker.Argument digest = input.readPresent() ? (Docker.Argument) readTree() : null;
        skipNull();
        input.seek(start + subtreeSize);
        return new Docker.From(id, prefix, markers, commandName, flags, image, tag, digest, null);
    }

    private Docker.Healthcheck readHealthcheck(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        List<Docker.Flag> flags = readNullableTreeList();
        // The whitespace before the command is read as a Space between the flags and the optional
        // args. Reordering these breaks every later field.
        org.dorlerio.docker.tree.Space command = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Docker.Cmd args = input.readPresent() ? (Docker.Cmd) readTree() : null;
        input.seek(start + subtreeSize);
        return new Docker.Healthcheck(id, prefix, markers, commandName, flags, command, args);
    }

    private Docker.HeredocBody readHeredocBody(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String heredocDelimiter = input.readString();
        // Body lines are plain strings, not tree nodes. The opening and closing delimiters are
        // read on either side of them.
        List<String> bodyLines = readStringList();
        String closingDelimiter = input.readString();
        input.seek(start + subtreeSize);
        return new Docker.HeredocBody(id, prefix, markers, heredocDelimiter, bodyLines, closingDelimiter);
    }

    private Docker.HeredocForm readHeredocForm(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String heredocOperator = input.readString();
        // The optional argument precedes the list of bodies.
        Docker.Argument args = input.readPresent() ? (Docker.Argument) readTree() : null;
        List<Docker.HeredocBody> bodies = readTreeList();
        input.seek(start + subtreeSize);
        return new Docker.HeredocForm(id, prefix, markers, heredocOperator, args, bodies);
    }

    private Docker.Label readLabel2(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        skipNullList();
        input.seek(start + subtreeSize);
        return new Docker.Label(id, prefix, markers, name, null);
    }

    private Docker.Literal readLiteral2(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String value = input.readString();
        // The quote style is stored as an enum ordinal behind a presence flag. Reordering
        // QuoteStyle constants changes how existing data decodes, and an ordinal out of range
        // throws ArrayIndexOutOfBoundsException.
        Docker.Literal.QuoteStyle quoteStyle = input.readPresent() ? Docker.Literal.QuoteStyle.values()[input.readInt()] : null;
        input.seek(start + subtreeSize);
        return new Docker.Literal(id, prefix, markers, value, quoteStyle);
    }

    private Docker.Maintainer readMaintainer(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        Docker.Argument argument = (Docker.Argument) readTree();
        input.seek(start + subtreeSize);
        return new Docker.Maintainer(id, prefix, markers, commandName, argument);
    }

    private Docker.Onbuild readOnbuild(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        // The nested instruction is any Docker.Instruction subtype, decoded through readTree.
        Docker.Instruction instruction = (Docker.Instruction) readTree();
        input.seek(start + subtreeSize);
        return new Docker.Onbuild(id, prefix, markers, commandName, instruction);
    }

    private Docker.Port readPort(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String port = input.readString();
        // Start and end port each carry their own presence flag, so either can be null
        // independently of the other. Values are boxed to Integer for the nullable constructor
        // parameters.
        Integer startPort = input.readPresent() ? Integer.valueOf(input.readInt()) : null;
        Integer endPort = input.readPresent() ? Integer.valueOf(input.readInt()) : null;
        // Unlike the quote style, the protocol has no presence flag. An ordinal is always expected
        // here and is never decoded as null.
        Docker.Port.Protocol protocol = Docker.Port.Protocol.values()[input.readInt()];
        input.seek(start + subtreeSize);
        return new Docker.Port(id, prefix, markers, port, startPort, endPort, protocol);
    }

    private Docker.Run readRun(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        List<Docker.Flag> flags = readNullableTreeList();
        // The form is a single required subtree and is cast to the Docker.CommandForm interface,
        // not to a specific form.
        Docker.CommandForm form = (Docker.CommandForm) readTree();
        input.seek(start + subtreeSize);
        return new Docker.Run(id, prefix, markers, commandName, flags, form);
    }

    private Docker.Shell readShell(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String shell = input.readString();
        // A Space after the shell name, the argument list and a closing Space are read in
        // sequence. All three are required.
        org.dorlerio.docker.tree.Space _shell = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        List<Docker.Argument> args = readTreeList();
        org.dorlerio.docker.tree.Space _end = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        input.seek(start + subtreeSize);
        return new Docker.Shell(id, prefix, markers, shell, _shell, args, _end);
    }

    private Docker.ShellForm readShellForm(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // The script must decode to a Docker.Literal, otherwise the cast throws
        // ClassCastException.
        Docker.Literal script = (Docker.Literal) readTree();
        input.seek(start + subtreeSize);
        return new Docker.ShellForm(id, prefix, markers, script);
    }

    private Docker.Stage readStage(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        // A stage begins with its FROM instruction, which is required, followed by the remaining
        // instructions.
        Docker.From from = (Docker.From) readTree();
        List<Docker.Instruction> instructions = readTreeList();
        input.seek(start + subtreeSize);
        return new Docker.Stage(id, prefix, markers, from, instructions);
    }

    private Docker.Stopsignal readStopsignal(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        Docker.Argument argument = (Docker.Argument) readTree();
        input.seek(start + subtreeSize);
        return new Docker.Stopsignal(id, prefix, markers, commandName, argument);
    }

    private Docker.User readUser(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        Docker.Argument user = (Docker.Argument) readTree();
        // The group is optional and is read only when the presence flag is set.
        Docker.Argument _group = input.readPresent() ? (Docker.Argument) readTree() : null;
        input.seek(start + subtreeSize);
        return new Docker.User(id, prefix, markers, commandName, user, _group);
    }

    private Docker.Volume readVolume(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String keyword = input.readString();
        // The bracket flag is read before the Spaces and arguments. It is a raw boolean, not a
        // presence flag.
        boolean bracketSyntax = input.readBoolean();
        org.dorlerio.docker.tree.Space _list = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        List<Docker.Argument> args = readTreeList();
        org.dorlerio.docker.tree.Space _end = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        input.seek(start + subtreeSize);
        return new Docker.Volume(id, prefix, markers, keyword, bracketSyntax, _list, args, _end);
    }

    private Docker.Workdir readWorkdir(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.docker.tree.Space prefix = (org.dorlerio.docker.tree.Space) readSpace(org.dorlerio.docker.tree.Space.class);
        Markers markers = readMarkers();
        String commandName = input.readString();
        Docker.Argument argument = (Docker.Argument) readTree();
        input.seek(start + subtreeSize);
        return new Docker.Workdir(id, prefix, markers, commandName, argument);
    }

    // ============== GO ==============

    private Go.Channel readChannel(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The channel direction is a Go.ChanDir ordinal with no presence flag. Reordering the enum
        // constants changes the decoded direction.
        Go.ChanDir dir = Go.ChanDir.values()[input.readInt()];
        Expression value = (Expression) readTree();
        input.seek(start + subtreeSize);
        return new Go.Channel(id, prefix, markers, dir, value);
    }

    private Go.CommClause readCommClause(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The communication statement is optional, but the colon Space after it is always present.
        Statement comm = input.readPresent() ? (Statement) readTree() : null;
        Space colon = (Space) readSpace(Space.class);
        // Right-padded elements are decoded from the class names passed as strings. These must
        // match the fully qualified names of the Java tree types.
        List<JRightPadded<Statement>> body = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Go.CommClause(id, prefix, markers, comm, colon, body);
    }

    private Go.CompilationUnit readCompilationUnit3(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // In the Go layout, path and attributes follow prefix and markers, and the charset comes
        // after the attributes. This is the reverse of Docker.File.
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        // The package clause and the import container are both nullable, so a file without them
        // still decodes.
        JRightPadded pkg = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer imports = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List<JRightPadded<Statement>> statements = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space eof = (Space) readSpace(Space.class);
        input.seek(start + subtreeSize);
        return new Go.CompilationUnit(id, prefix, markers, sourcePath, fileAttributes, charset, charsetBomMarked, checksum, pkg, imports, statements, eof);
    }

    private Go.Composite readComposite(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The type is optional, and the element container may decode to null.
        Expression type = input.readPresent() ? (Expression) readTree() : null;
        JContainer<Expression> elements = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Go.Composite(id, prefix, markers, type, elements);
    }

    private Go.Defer readDefer(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expr = (Expression) readTree();
        input.seek(start + subtreeSize);
        return new Go.Defer(id, prefix, markers, expr);
    }

    private Go.Fallthrough readFallthrough(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This node has no payload beyond id, prefix and markers. The seek still skips any
        // remaining bytes in the frame.
        input.seek(start + subtreeSize);
        return new Go.Fallthrough(id, prefix, markers);
    }

    private Go.FuncType readFuncType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The parameter container is nullable, and the return type is read only if its presence
        // flag is set.
        JContainer<Statement> params = (JContainer<Statement>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression returnType = input.readPresent() ? (Expression) readTree() : null;
        input.seek(start + subtreeSize);
        return new Go.FuncType(id, prefix, markers, params, returnType);
    }

    private Go.GoStatement readGoStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expr = (Expression) readTree();
        input.seek(start + subtreeSize);
        return new Go.GoStatement(id, prefix, markers, expr);
    }

    private Go.Goto readGoto(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The label is a Java identifier node, so its subtree must decode to J.Identifier.
        J.Identifier label = (J.Identifier) readTree();
        input.seek(start + subtreeSize);
        return new Go.Goto(id, prefix, markers, label);
    }

    private Go.IndexList readIndexList(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression target = (Expression) readTree();
        // The target expression is required and is read before the nullable index container.
        JContainer<Expression> indices = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new Go.IndexList(id, prefix, markers, target, indices);
    }

    private Go.InterfaceType readInterfaceType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The method set is stored as a Java block node and is required.
        J.Block methods = (J.Block) readTree();
        input.seek(start + subtreeSize);
        return new Go.InterfaceType(id, prefix, markers, methods);
    }


/**
 * Decodes tree nodes from the {@link TreeCursor} byte stream.
 */
    private Go.KeyValue readGoKeyValue(int size) {
        // The record takes exactly size bytes from here. The reader remembers where the record
        // ends so it can put the cursor past the record once its fields are read. For example, at
        // position 100 with size 40, end is 140 and the next record starts at 140.
        int end = input.position() + size;
        // Java evaluates constructor arguments left to right. So the first long read is the most
        // significant half of the id and the second is the least significant half. Swapping the
        // two reads would build a different UUID.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression key = (Expression) readTree();
        // Padding wrappers are named by two strings: the wrapper type and the space type inside
        // it. Java and Go nodes use JLeftPadded with the Java Space, while HCL nodes use
        // HclLeftPadded with the HCL Space.
        JLeftPadded value = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Seeking to end, instead of relying on the field reads, leaves the cursor on the record
        // boundary even when the fields used fewer bytes than size. Any trailing bytes are
        // skipped. Every reader in this class finishes this way before it constructs the node.
        input.seek(end);
        return new Go.KeyValue(id, prefix, markers, key, value);
    }

    private Go.MapType readGoMapType(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Space keyPrefix = (Space) readSpace(Space.class);
        JRightPadded key = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression value = (Expression) readTree();
        input.seek(end);
        return new Go.MapType(id, prefix, markers, keyPrefix, key, value);
    }

    private Go.MultiAssignment readGoMultiAssignment(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The left-hand list, the operator and the value list are read in this fixed order, with
        // the operator between the two lists.
        List lhs = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded op = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        List values = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(end);
        return new Go.MultiAssignment(id, prefix, markers, lhs, op, values);
    }

    private Go.PointerType readGoPointerType(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression elem = (Expression) readTree();
        input.seek(end);
        return new Go.PointerType(id, prefix, markers, elem);
    }

    private Go.Send readGoSend(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        JLeftPadded channel = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(end);
        return new Go.Send(id, prefix, markers, expression, channel);
    }

    private Go.SliceExpr readGoSliceExpr(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression target = (Expression) readTree();
        Space openBracket = (Space) readSpace(Space.class);
        // Low and high are each read through the nullable right-padded reader. Max is a plain
        // optional tree behind its own presence flag.
        JRightPadded low = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded high = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Optional child trees are preceded by a boolean presence flag. When the flag is false no
        // tree bytes follow and the field stays null. The flag is always read, whether or not a
        // value follows; skipping it would shift every later field.
        Expression max = input.readPresent() ? (Expression) readTree() : null;
        Space closeBracket = (Space) readSpace(Space.class);
        input.seek(end);
        return new Go.SliceExpr(id, prefix, markers, target, openBracket, low, high, max, closeBracket);
    }

    private Go.StatementExpression readGoStatementExpression(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Statement statement = (Statement) readTree();
        input.seek(end);
        return new Go.StatementExpression(id, prefix, markers, statement);
    }

    private Go.StructType readGoStructType(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Block body = (J.Block) readTree();
        input.seek(end);
        return new Go.StructType(id, prefix, markers, body);
    }

    private Go.TypeDecl readGoTypeDecl(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier name = (J.Identifier) readTree();
        JLeftPadded assignment = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The initializer is optional and sits between the assignment and the specs container. The
        // flag must be read even when no initializer follows.
        Expression initializer = input.readPresent() ? (Expression) readTree() : null;
        JContainer specs = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(end);
        return new Go.TypeDecl(id, prefix, markers, name, assignment, initializer, specs);
    }

    private Go.TypeList readGoTypeList(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer types = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(end);
        return new Go.TypeList(id, prefix, markers, types);
    }

    private G.Binary readGroovyBinary(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression left = (Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression right = (Expression) readTree();
        Space endOfLine = (Space) readSpace(Space.class);
        // The type is not stored inline. An int is read and resolved through the type table, and
        // the result is treated as possibly null. It comes after endOfLine, and that position is
        // part of the layout.
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G.Binary(id, prefix, markers, left, operator, right, endOfLine, type);
    }

    private G.CompilationUnit readGroovyCompilationUnit(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        // Unlike the other Groovy nodes, the compilation unit reads its source path string
        // straight after the id and before the prefix. A Path is read separately after the
        // markers. The order must match the byte layout exactly.
        String sourcePath = input.readString();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Path nowhere = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        JRightPadded packageDecl = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List imports = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space eof = (Space) readSpace(Space.class);
        input.seek(end);
        return new G.CompilationUnit(id, sourcePath, prefix, markers, nowhere, fileAttributes, charset, charsetBomMarked, checksum, packageDecl, imports, eof);
    }

    private G.ExpressionStatement readGroovyExpressionStatement(int size) {
        // This node's layout holds only an id and the wrapped expression, with no prefix or
        // markers. Reading either here would misalign every field after it.
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Expression expression = (Expression) readTree();
        input.seek(end);
        return new G.ExpressionStatement(id, expression);
    }

    private G.GString.Value readGroovyGStringValue(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        // A GString value has no prefix of its own: markers follow the id directly. The isString
        // flag is the last field, read after the space that follows the tree.
        Markers markers = readMarkers();
        org.dorlerio.java.tree.J tree = (org.dorlerio.java.tree.J) readTree();
        Space after = (Space) readSpace(Space.class);

        boolean isString = input.readBoolean();
        input.seek(end);
        return new G.GString.Value(id, markers, tree, after, isString);
    }

    private G.GString readGroovyGString(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String delimiter = input.readString();
        List strings = readTreeList();
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G.GString(id, prefix, markers, delimiter, strings, type);
    }

    private G.ListLiteral readGroovyListLiteral(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G.ListLiteral(id, prefix, markers, elements, type);
    }

    private G.MapEntry readGroovyMapEntry(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded key = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression value = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G.MapEntry(id, prefix, markers, key, value, type);
    }

    private G.MapLiteral readGroovyMapLiteral(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G.MapLiteral(id, prefix, markers, elements, type);
    }

    private G.Range readGroovyRange(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression from = (Expression) readTree();
        JLeftPadded inclusive = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression to = (Expression) readTree();
        input.seek(end);
        return new G.Range(id, prefix, markers, from, inclusive, to);
    }

    private G.TupleExpression readGroovyTupleExpression(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G.TupleExpression(id, prefix, markers, elements, type);
    }

    private G.Unary readGroovyUnary(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression expression = (Expression) readTree();
        @Nullable JavaType type = typeTable.typeAt(input.readInt());
        input.seek(end);
        return new G.Unary(id, prefix, markers, operator, expression, type);
    }

    private Hcl.Attribute readHclAttribute(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        // HCL nodes pass the HCL Space class so readSpace builds that type. The cast has to name
        // the same class that is passed in.
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        org.dorlerio.hcl.tree.Expression key = (org.dorlerio.hcl.tree.Expression) readTree();
        HclLeftPadded equals = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        org.dorlerio.hcl.tree.Expression value = (org.dorlerio.hcl.tree.Expression) readTree();
        // The trailing Hcl.Empty is optional and comes after the value.
        Hcl.Empty end1 = input.readPresent() ? (Hcl.Empty) readTree() : null;
        input.seek(end);
        return new Hcl.Attribute(id, prefix, markers, key, equals, value, end1);
    }

    private Hcl.AttributeAccess readHclAttributeAccess(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        org.dorlerio.hcl.tree.Expression receiver = (org.dorlerio.hcl.tree.Expression) readTree();
        HclLeftPadded attribute = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        input.seek(end);
        return new Hcl.AttributeAccess(id, prefix, markers, receiver, attribute);
    }

    private Hcl.Binary readHclBinary(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        org.dorlerio.hcl.tree.Expression left = (org.dorlerio.hcl.tree.Expression) readTree();
        HclLeftPadded operator = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        org.dorlerio.hcl.tree.Expression right = (org.dorlerio.hcl.tree.Expression) readTree();
        input.seek(end);
        return new Hcl.Binary(id, prefix, markers, left, operator, right);
    }

    private Hcl.Block readHclBlock(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        // The block type identifier is optional. The labels and the body are two separate tree
        // lists, with the opening space read between them.
        Hcl.Identifier type = input.readPresent() ? (Hcl.Identifier) readTree() : null;
        List labels = readTreeList();
        org.dorlerio.hcl.tree.Space openPrefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        List body = readTreeList();
        org.dorlerio.hcl.tree.Space endPrefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        input.seek(end);
        return new Hcl.Block(id, prefix, markers, type, labels, openPrefix, body, endPrefix);
    }

    private Hcl.Conditional readHclConditional(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        org.dorlerio.hcl.tree.Expression condition = (org.dorlerio.hcl.tree.Expression) readTree();
        HclLeftPadded truePart = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        HclLeftPadded falsePart = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        input.seek(end);
        return new Hcl.Conditional(id, prefix, markers, condition, truePart, falsePart);
    }

    private Hcl.ConfigFile readHclConfigFile(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        // The HCL config file reads its path and file attributes before its prefix and markers.
        // This order differs from the Groovy compilation unit and must not be aligned with it.
        Path nowhere = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        String charset = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List body = readTreeList();
        org.dorlerio.hcl.tree.Space eof = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        input.seek(end);
        return new Hcl.ConfigFile(id, nowhere, fileAttributes, prefix, markers, charset, charsetBomMarked, checksum, body, eof);
    }

    private Hcl.Empty readHclEmpty(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        input.seek(end);
        return new Hcl.Empty(id, prefix, markers);
    }

    private Hcl.ForIntro readHclForIntro(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        HclContainer names = (HclContainer) readNullableContainer("org.dorlerio.hcl.tree.HclContainer", "org.dorlerio.hcl.tree.HclRightPadded", "org.dorlerio.hcl.tree.Space");
        org.dorlerio.hcl.tree.Expression value = (org.dorlerio.hcl.tree.Expression) readTree();
        input.seek(end);
        return new Hcl.ForIntro(id, prefix, markers, names, value);
    }

    private Hcl.ForObject readHclForObject(int size) {
        int end = input.position() + size;
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.hcl.tree.Space prefix = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        Markers markers = readMarkers();
        Hcl.ForIntro intro = (Hcl.ForIntro) readTree();
        HclLeftPadded arrow = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        HclLeftPadded value = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        // The ellipsis is an optional Hcl.Empty. It is read between the value and the condition,
        // and the closing space is read last.
        Hcl.Empty ellipsis = input.readPresent() ? (Hcl.Empty) readTree() : null;
        HclLeftPadded condition = (HclLeftPadded) readNullableLeftPadded("org.dorlerio.hcl.tree.HclLeftPadded", "org.dorlerio.hcl.tree.Space");
        org.dorlerio.hcl.tree.Space end1 = (org.dorlerio.hcl.tree.Space) readSpace(org.dorlerio.hcl.tree.Space.class);
        input.seek(end);
        return new Hcl.ForObject(id, prefix, markers, intro, arrow, value, ellipsis, condition, end1);
    }



/**
 * Reads serialized HCL and JavaScript trees. Each reader moves the input to the end of
 * its subtree once the node has been read.
 */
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
        if (input.readPresent()) {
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
        if (input.readPresent()) {
            typeParameters = (J.TypeParameters) readTree();
        }
        // The parameters have no presence flag and are always read as a J.Lambda.
        J.Lambda parameters = (J.Lambda) readTree();
        TypeTree returnTypeExpression = null;
        if (input.readPresent()) {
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
        if (input.readPresent()) {
            typeParameters = (J.TypeParameters) readTree();
        }
        TypeTree returnTypeExpression = null;
        if (input.readPresent()) {
            returnTypeExpression = (TypeTree) readTree();
        }
        // The computed name is required and comes after the return type, not before the modifiers.
        JS.ComputedPropertyName name = (JS.ComputedPropertyName) readTree();
        JContainer parameters = (JContainer) readNullableContainer(JContainer.class.getName(),
                JRightPadded.class.getName(), Space.class.getName());
        // The body is optional. When its flag is false, the body stays null.
        J.Block body = null;
        if (input.readPresent()) {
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

/**
 * Rebuilds JavaScript tree nodes from a TreeCursor. Each node starts with its id, prefix space and
 * markers, followed by node-specific fields in the same order they were written. The stream
 * carries no field names, so a single out-of-order read misaligns every field after it until the
 * seek.
 */
    // Each reader records where its subtree starts and seeks past the whole subtree once the node is built.
    private JS.Delete readJsDelete(int subtreeSize) {
        int start = input.position();
        // The first long becomes the most significant half of the UUID and the second the least
        // significant. Swapping the reads yields a different id. Every reader in this class
        // repeats this two-long layout.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        // The seek realigns the cursor to the end of this node even when the field reads above
        // consumed fewer bytes than the subtree holds. Start is taken before the id, so
        // subtreeSize counts bytes from the id onward. For example, a subtree starting at 100 with
        // size 40 leaves the cursor at 140 for the next sibling.
        input.seek(start + subtreeSize);
        return new JS.Delete(id, prefix, markers, expression);
    }

    private JS.ExportAssignment readJsExportAssignment(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The boolean is read before the padded expression. This order must match the writer,
        // since a boolean and a padding marker cannot be told apart in the stream.
        boolean flag = input.readBoolean();
        JLeftPadded expression = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.ExportAssignment(id, prefix, markers, flag, expression);
    }

    private JS.ExportDeclaration readJsExportDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Modifiers come right after the markers, ahead of the other fields. An empty list still
        // occupies its encoded length in the stream.
        List modifiers = readTreeList();
        JLeftPadded typeOnly = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // A presence flag comes before each optional child. When the flag is false, no child bytes
        // follow and the field stays null. A reader that skipped the flag would treat it as the
        // start of the child.
        Expression exportClause = input.readPresent() ? (Expression) readTree() : null;
        JLeftPadded moduleSpecifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JS.ImportAttributes attributes = input.readPresent() ? (JS.ImportAttributes) readTree() : null;
        input.seek(start + subtreeSize);
        return new JS.ExportDeclaration(id, prefix, markers, modifiers, typeOnly, exportClause, moduleSpecifier, attributes);
    }

    private JS.ExportSpecifier readJsExportSpecifier(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded typeOnly = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression specifier = (Expression) readTree();
        // Types are not inlined. The stream holds an int index into the type table, read after the
        // node's children, so the type reference always follows the subtree content.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.ExportSpecifier(id, prefix, markers, typeOnly, specifier, type);
    }

    private JS.ExpressionStatement readJsExpressionStatement(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        input.seek(start + subtreeSize);
        return new JS.ExpressionStatement(id, prefix, markers, expression);
    }

    private JS.ExpressionWithTypeArguments readJsExpressionWithTypeArguments(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The class expression is required, while the type arguments container may be absent.
        J clazz = (J) readTree();
        JContainer typeArguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.ExpressionWithTypeArguments(id, prefix, markers, clazz, typeArguments, type);
    }

    private JS.ForInLoop readJsForInLoop(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The control is required and is read before the nullable right-padded body.
        J.ForEachLoop.Control control = (J.ForEachLoop.Control) readTree();
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.ForInLoop(id, prefix, markers, control, body);
    }

    private JS.ForOfLoop readJsForOfLoop(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The await space is nullable here, unlike the prefix. The nullable reader consumes
        // whatever absence marker it expects, so swapping it for readSpace would misread a loop
        // without await.
        Space await = (Space) readNullableSpace(Space.class);
        J.ForEachLoop loop = (J.ForEachLoop) readTree();
        input.seek(start + subtreeSize);
        return new JS.ForOfLoop(id, prefix, markers, await, loop);
    }

    private JS.FunctionCall readJsFunctionCall(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The function is read as a nullable right-padded value, not as a required tree, so a call
        // node may carry no function.
        JRightPadded function = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer typeParameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer arguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The cast requires the type-table entry at this index to be a JavaType.Method or null.
        // Any other JavaType kind fails with ClassCastException before the seek runs.
        JavaType.Method methodType = (JavaType.Method) typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.FunctionCall(id, prefix, markers, function, typeParameters, arguments, methodType);
    }

    private JS.FunctionType readJsFunctionType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        // The constructor marker is nullable and read before the optional type parameters.
        JLeftPadded constructorType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Type parameters are optional and flag-guarded, while the surrounding containers rely on
        // their own nullable encoding.
        J.TypeParameters typeParameters = input.readPresent() ? (J.TypeParameters) readTree() : null;
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded returnType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.FunctionType(id, prefix, markers, modifiers, constructorType, typeParameters, parameters, returnType, type);
    }

    private JS.Import readJsImport(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        // The import clause is optional and read before the module specifier. A side-effect-only
        // import carries a false flag here.
        JS.ImportClause importClause = input.readPresent() ? (JS.ImportClause) readTree() : null;
        JLeftPadded moduleSpecifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Attributes come after the module specifier and before the initializer, matching the
        // constructor argument order.
        JS.ImportAttributes attributes = input.readPresent() ? (JS.ImportAttributes) readTree() : null;
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.Import(id, prefix, markers, modifiers, importClause, moduleSpecifier, attributes, initializer);
    }

    private JS.ImportAttribute readJsImportAttribute(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression name = (Expression) readTree();
        // The value is nullable, so an attribute may have a name with no value.
        JLeftPadded value = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.ImportAttribute(id, prefix, markers, name, value);
    }

    private JS.ImportAttributes readJsImportAttributes(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The token is stored as its enum ordinal. Reordering or inserting Token constants changes
        // which token old data maps to. An index outside the constant range throws
        // ArrayIndexOutOfBoundsException.
        JS.ImportAttributes.Token token = JS.ImportAttributes.Token.values()[input.readInt()];
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.ImportAttributes(id, prefix, markers, token, elements);
    }

    private JS.ImportClause readJsImportClause(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        boolean typeOnly = input.readBoolean();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Named bindings are optional and guarded by a presence flag. The name is padded and uses
        // its own nullable encoding.
        Expression namedBindings = input.readPresent() ? (Expression) readTree() : null;
        input.seek(start + subtreeSize);
        return new JS.ImportClause(id, prefix, markers, typeOnly, name, namedBindings);
    }

    private JS.ImportSpecifier readJsImportSpecifier(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded importType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Expression specifier = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.ImportSpecifier(id, prefix, markers, importType, specifier, type);
    }

    private JS.ImportType readJsImportType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The four padded and container fields are each nullable on their own. They are read in
        // declaration order before the type index.
        JRightPadded hasTypeof = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer argumentAndAttributes = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded qualifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer typeArguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.ImportType(id, prefix, markers, hasTypeof, argumentAndAttributes, qualifier, typeArguments, type);
    }

    private JS.ImportTypeAttributes readJsImportTypeAttributes(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded token = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // A trailing space is read after the elements container. It must stay last, after
        // elements, to match the write order.
        Space end = (Space) readSpace(Space.class);
        input.seek(start + subtreeSize);
        return new JS.ImportTypeAttributes(id, prefix, markers, token, elements, end);
    }

    private JS.IndexSignatureDeclaration readJsIndexSignatureDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded typeExpression = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.IndexSignatureDeclaration(id, prefix, markers, modifiers, parameters, typeExpression, type);
    }

    private JS.IndexedAccessType.IndexType readJsIndexedAccessTypeIndexType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded element = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.IndexedAccessType.IndexType(id, prefix, markers, element, type);
    }

    private JS.IndexedAccessType readJsIndexedAccessType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Both the object type and the index type are required trees with no presence flags. The
        // object type is read first.
        TypeTree objectType = (TypeTree) readTree();
        TypeTree indexType = (TypeTree) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.IndexedAccessType(id, prefix, markers, objectType, indexType, type);
    }

    private JS.InferType readJsInferType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded typeParameter = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.InferType(id, prefix, markers, typeParameter, type);
    }

    private JS.Intersection readJsIntersection(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This list reader has no nullable variant, so the intersection always has a types list,
        // possibly empty.
        List types = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.Intersection(id, prefix, markers, types, type);
    }

    private JS.LiteralType readJsLiteralType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression literal = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.LiteralType(id, prefix, markers, literal, type);
    }

    private JS.MappedType.KeysRemapping readJsMappedTypeKeysRemapping(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Both padded fields use the nullable encoding and are read type parameter first, then
        // name type.
        JRightPadded typeParameter = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded nameType = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.MappedType.KeysRemapping(id, prefix, markers, typeParameter, nameType);
    }

    private JS.MappedType.Parameter readJsMappedTypeParameter(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression name = (Expression) readTree();
        JLeftPadded iterateType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(start + subtreeSize);
        return new JS.MappedType.Parameter(id, prefix, markers, name, iterateType);
    }

    private JS.MappedType readJsMappedType(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Four nullable left-padded fields surround the required keys remapping. The order is
        // prefix token, readonly, remapping, suffix token, question token.
        JLeftPadded prefixToken = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded hasReadonly = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The keys remapping has no presence flag and is always read as a full tree. The writer
        // must always emit it for mapped types.
        JS.MappedType.KeysRemapping keysRemapping = (JS.MappedType.KeysRemapping) readTree();
        JLeftPadded suffixToken = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded hasQuestionToken = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer valueType = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.MappedType(id, prefix, markers, prefixToken, hasReadonly, keysRemapping, suffixToken, hasQuestionToken, valueType, type);
    }

    private JS.NamedExports readJsNamedExports(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The elements container is nullable. The type index that follows is read regardless.
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.NamedExports(id, prefix, markers, elements, type);
    }

    private JS.NamedImports readJsNamedImports(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(start + subtreeSize);
        return new JS.NamedImports(id, prefix, markers, elements, type);
    }

    private JS.NamespaceDeclaration readJsNamespaceDeclaration(int subtreeSize) {
        int start = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        JLeftPadded keywordType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The body is optional and read last, after the padded name. A namespace declared without
        // a block leaves it null.
        J.Block body = input.readPresent() ? (J.Block) readTree() : null;
        input.seek(start + subtreeSize);
        return new JS.NamespaceDeclaration(id, prefix, markers, modifiers, keywordType, name, body);
    }

/**
 * Deserializes LST nodes from the serialized stream.
 */
    /**
     * Every reader follows one layout: the id, prefix and markers come first, then the node's own
     * fields in the exact order the writer emitted them. Swapping two reads here desynchronises
     * every later field in the subtree.
     */
    private JS.ObjectBindingPattern readObjectBindingPattern(int subtreeSize) {
        int subtreeStart = input.position();
        // Java evaluates constructor arguments left to right, so the first long is the most
        // significant half of the UUID and the second is the least significant.
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List typeParameters = readTreeList();
        List parameters = readTreeList();
        // A false presence flag means no bytes for this child were written, so nothing is read and
        // the field is null.
        TypeTree returnType = input.readPresent() ? (TypeTree) readTree() : null;
        JContainer implementing = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded ts = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // skip to the end of the subtree, whatever was left unread
        input.seek(subtreeStart + subtreeSize);
        return new JS.ObjectBindingPattern(id, prefix, markers, typeParameters, parameters, returnType, implementing, ts);
    }

    private JS.PropertyAssignment readPropertyAssignment(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded name = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The enum is stored by ordinal, so the constant order of AssigmentToken must match the
        // writer's; an index outside values() throws ArrayIndexOutOfBoundsException.
        JS.PropertyAssignment.AssigmentToken assignmentToken = JS.PropertyAssignment.AssigmentToken.values()[input.readInt()];
        Expression initialize = input.readPresent() ? (Expression) readTree() : null;
        // The subtree size is counted from the position recorded on entry: with a start of 100 and
        // a size of 40 the cursor lands on 140, even if the fields above consumed fewer bytes.
        input.seek(subtreeStart + subtreeSize);
        return new JS.PropertyAssignment(id, prefix, markers, name, assignmentToken, initialize);
    }

    private JS.SatisfiesExpression readSatisfiesExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J expression = (J) readTree();
        JLeftPadded satisfiesType = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The type is a table index read after the satisfiesType padding; reading it earlier would
        // take an int from the middle of that subtree.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.SatisfiesExpression(id, prefix, markers, expression, satisfiesType, type);
    }

    private JS.ScopedVariableDeclarations readScopedVariableDeclarations(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List access = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JS.ScopedVariableDeclarations(id, prefix, markers, modifiers, access);
    }

    private JS.Shebang readShebang(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        String src = input.readString();
        input.seek(subtreeStart + subtreeSize);
        return new JS.Shebang(id, prefix, markers, src);
    }

    private JS.Spread readSpread(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.Spread(id, prefix, markers, expression, type);
    }

    private JS.StatementExpression readStatementExpression2(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Statement statement = (Statement) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.StatementExpression(id, prefix, markers, statement);
    }

    private JS.TaggedTemplateExpression readTaggedTemplateExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded typeArguments = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer arguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression tag = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TaggedTemplateExpression(id, prefix, markers, typeArguments, arguments, tag, type);
    }

    private JS.TemplateExpression.Span readTemplateExpressionSpan(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J expression = (J) readTree();
        // The tail is read straight after the expression and cast to J.Literal; any other node
        // type here throws ClassCastException.
        J.Literal tail = (J.Literal) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.TemplateExpression.Span(id, prefix, markers, expression, tail);
    }

    private JS.TemplateExpression readTemplateExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Literal head = (J.Literal) readTree();
        // The spans are stored as a right-padded list, so each element carries its own trailing
        // space rather than being a bare tree.
        List spans = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TemplateExpression(id, prefix, markers, head, spans, type);
    }

    private JS.Tuple readTuple(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.Tuple(id, prefix, markers, elements, type);
    }

    private JS.TypeDeclaration readTypeDeclaration(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List typeParameters = readTreeList();
        JLeftPadded modifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // The presence flag for typeIdentifier sits between the two left-padded fields, so the
        // order modifier, flag, name must match the writer exactly.
        J.TypeParameters typeIdentifier = input.readPresent() ? (J.TypeParameters) readTree() : null;
        JLeftPadded name = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeDeclaration(id, prefix, markers, typeParameters, modifier, typeIdentifier, name, type);
    }

    private JS.TypeInfo readTypeInfo(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeIdentifier = (TypeTree) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeInfo(id, prefix, markers, typeIdentifier);
    }

    private JS.TypeLiteral readTypeLiteral(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Block members = (J.Block) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeLiteral(id, prefix, markers, members, type);
    }

    private JS.TypeOf readTypeOf(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expr = (Expression) readTree();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeOf(id, prefix, markers, expr, type);
    }

    private JS.TypeOperator readTypeOperator(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // This is another enum stored by ordinal; reordering TypeOperator.Type constants changes
        // which operator an old stream decodes to.
        JS.TypeOperator.Type expr = JS.TypeOperator.Type.values()[input.readInt()];
        JLeftPadded type = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeOperator(id, prefix, markers, expr, type);
    }

    private JS.TypePredicate readTypePredicate(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded asserts = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        J.Identifier parameterName = (J.Identifier) readTree();
        JLeftPadded typeIdentifier = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypePredicate(id, prefix, markers, asserts, parameterName, typeIdentifier, type);
    }

    private JS.TypeQuery readTypeQuery(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeExpression = (TypeTree) readTree();
        JContainer typeArguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeQuery(id, prefix, markers, typeExpression, typeArguments, type);
    }

    private JS.TypeTreeExpression readTypeTreeExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.TypeTreeExpression(id, prefix, markers, expression);
    }

    private JS.Union readUnion(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List bounds = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(subtreeStart + subtreeSize);
        return new JS.Union(id, prefix, markers, bounds, type);
    }

    private JS.Void readVoid(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new JS.Void(id, prefix, markers, expression);
    }

    private JS.WithStatement readWithStatement(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The cast requires the first child to be a J.ControlParentheses; any other node throws
        // ClassCastException.
        J.ControlParentheses expression = (J.ControlParentheses) readTree();
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JS.WithStatement(id, prefix, markers, expression, body);
    }

    private JSX.Attribute readJsxAttribute(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        NameTree key = (NameTree) readTree();
        JLeftPadded value = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JSX.Attribute(id, prefix, markers, key, value);
    }

    private JSX.EmbeddedExpression readJsxEmbeddedExpression(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JSX.EmbeddedExpression(id, prefix, markers, expression);
    }

    private JSX.NamespacedName readJsxNamespacedName(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier namespace = (J.Identifier) readTree();
        JLeftPadded name = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JSX.NamespacedName(id, prefix, markers, namespace, name);
    }

    private JSX.SpreadAttribute readJsxSpreadAttribute(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // dotDotDotToken is a required space, read with readSpace rather than readNullableSpace,
        // so the writer always emits it before the expression.
        Space dotDotDotToken = (Space) readSpace(Space.class);
        JRightPadded expression = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(subtreeStart + subtreeSize);
        return new JSX.SpreadAttribute(id, prefix, markers, dotDotDotToken, expression);
    }

    private JSX.Tag readJsxTag(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JLeftPadded openName = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JContainer typeArguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space attributesBefore = (Space) readSpace(Space.class);
        List attributes = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // selfClosingTagBefore, children, closeName and afterName are each read through nullable
        // variants, so any of them may come back null; they must still be read in this order.
        Space selfClosingTagBefore = (Space) readNullableSpace(Space.class);
        List children = readNullableTreeList();
        JLeftPadded closeName = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        Space afterName = (Space) readNullableSpace(Space.class);
        input.seek(subtreeStart + subtreeSize);
        return new JSX.Tag(id, prefix, markers, openName, typeArguments, attributesBefore, attributes, selfClosingTagBefore, children, closeName, afterName);
    }

    private Jcl.Comment readJclComment(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // The JCL Space class is passed so readSpace builds the JCL variant; the cast would fail
        // if the Java Space were produced instead.
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word body = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.Comment(id, prefix, markers, body);
    }

    private Jcl.CompilationUnit readJclCompilationUnit(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Unlike the other nodes, a compilation unit reads its source path and file attributes
        // between the id and the prefix.
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        // The charset is carried as its name plus a separate BOM flag, both read before the
        // checksum.
        String charsetName = input.readString();
        boolean isCharsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List statements = readTreeList();
        // The eof space is the last field and follows the statement list, so it holds whatever
        // trails the final statement.
        org.dorlerio.jcl.tree.Space eof = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.CompilationUnit(id, sourcePath, fileAttributes, prefix, markers, charsetName, isCharsetBomMarked, checksum, statements, eof);
    }

    private Jcl.ControlM readJclControlM(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word statement = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.ControlM(id, prefix, markers, statement);
    }

    private Jcl.DataDefinitionStream readJclDataDefinitionStream(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word contents = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.DataDefinitionStream(id, prefix, markers, contents);
    }

    private Jcl.JclStatement readJclJclStatement(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word statement = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.JclStatement(id, prefix, markers, statement);
    }

    private Jcl.Jes2 readJclJes2(int subtreeSize) {
        int subtreeStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word statement = (Jcl.Word) readTree();
        input.seek(subtreeStart + subtreeSize);
        return new Jcl.Jes2(id, prefix, markers, statement);
    }


/*
 * Reader for serialized trees. The methods here read JCL, JSON and Kotlin
 * tree nodes from the serialized stream.
 */
    // ===== Per-tree-kind readers =====
    // Each reader moves the cursor to the end of its subtree when done, so any unread data is skipped.

    private Jcl.Jes3 readJcl3(int subtreeSize) {
        // The start must be taken before the first field is read, because subtreeSize counts from
        // this position. For example, with cursorStart 100 and subtreeSize 40, the next node is
        // read at 140 no matter how many bytes the fields below used.
        int cursorStart = input.position();
        // Java evaluates arguments left to right, so the first long is the most significant half
        // of the UUID and the second is the least significant half. Swapping the two reads would
        // produce a different id.
        UUID id = new UUID(input.readLong(), input.readLong());
        // JCL nodes use the JCL Space type. The cast must name the same class that is passed to
        // readSpace.
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word statement = (Jcl.Word) readTree();
        // The seek is absolute, not relative to the current position, so the cursor lands on the
        // next sibling even when the fields above consumed fewer bytes than the subtree holds.
        input.seek(cursorStart + subtreeSize);
        return new Jcl.Jes3(id, prefix, markers, statement);
    }

    private Jcl.Unknown readJclUnknown(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        Jcl.Word source = (Jcl.Word) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Jcl.Unknown(id, prefix, markers, source);
    }

    private Jcl.Word readJclWord(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.jcl.tree.Space prefix = (org.dorlerio.jcl.tree.Space) readSpace(org.dorlerio.jcl.tree.Space.class);
        Markers markers = readMarkers();
        String value = input.readString();
        input.seek(cursorStart + subtreeSize);
        return new Jcl.Word(id, prefix, markers, value);
    }

    private Json.Array readJsonArray(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        // JSON trees are padded with JsonRightPadded and the JSON Space, not with the Java
        // JRightPadded and Space named by the Kotlin readers below.
        List values = readRightPaddedList("org.dorlerio.json.tree.JsonRightPadded", "org.dorlerio.json.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new Json.Array(id, prefix, markers, values);
    }

    private Json.Document readJsonDocument(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // In a JSON document the source path sits between the id and the prefix. The read order
        // must match the stream order exactly, since every field is read positionally.
        Path sourcePath = readPath();
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        // The charset name, BOM flag, checksum and file attributes all come before the root value,
        // so they must be read first.
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        FileAttributes fileAttributes = readFileAttributes();
        JsonValue value = (JsonValue) readTree();
        // The eof space follows the root value and holds whatever trails the last value in the
        // file.
        org.dorlerio.json.tree.Space eof = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        input.seek(cursorStart + subtreeSize);
        return new Json.Document(id, sourcePath, prefix, markers, charsetName, charsetBomMarked, checksum, fileAttributes, value, eof);
    }

    private Json.Empty readJsonEmpty(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        // An empty node has nothing beyond id, prefix and markers. The seek still runs, so any
        // bytes the subtree holds past those fields are skipped.
        input.seek(cursorStart + subtreeSize);
        return new Json.Empty(id, prefix, markers);
    }

    private Json.Identifier readJsonIdentifier(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();
        input.seek(cursorStart + subtreeSize);
        return new Json.Identifier(id, prefix, markers, name);
    }

    private Json.JsonObject readJsonObject(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        List members = readRightPaddedList("org.dorlerio.json.tree.JsonRightPadded", "org.dorlerio.json.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new Json.JsonObject(id, prefix, markers, members);
    }

    private Json.Literal readJsonLiteral(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        // Both fields are read as strings. The value is passed on without conversion to a number
        // or boolean.
        String source = input.readString();
        String value = input.readString();
        input.seek(cursorStart + subtreeSize);
        return new Json.Literal(id, prefix, markers, source, value);
    }

    private Json.Member readJsonMember(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.json.tree.Space prefix = (org.dorlerio.json.tree.Space) readSpace(org.dorlerio.json.tree.Space.class);
        Markers markers = readMarkers();
        JsonRightPadded key = (JsonRightPadded) readNullableRightPadded("org.dorlerio.json.tree.JsonRightPadded", "org.dorlerio.json.tree.Space");
        JsonValue value = (JsonValue) readTree();
        input.seek(cursorStart + subtreeSize);
        return new Json.Member(id, prefix, markers, key, value);
    }

    private K.AnnotatedExpression readKAnnotatedExpression(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // This node has no prefix in the stream, so the markers follow the id directly.
        Markers markers = readMarkers();
        List annotations = readTreeList();
        K.StringTemplate.Expression expression = (K.StringTemplate.Expression) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K.AnnotatedExpression(id, markers, annotations, expression);
    }

    private K.AnnotationType readKAnnotationType(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded target = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        J.Annotation annotation = (J.Annotation) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K.AnnotationType(id, prefix, markers, target, annotation);
    }

    private K.Binary readKBinary(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        K.StringTemplate.Expression left = (K.StringTemplate.Expression) readTree();
        JLeftPadded operator = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        K.StringTemplate.Expression right = (K.StringTemplate.Expression) readTree();
        // The space after the right operand comes before the type reference. Reordering these two
        // reads would shift every field that follows.
        Space afterRight = (Space) readSpace(Space.class);
        // The type is stored as a reference and resolved through typeTable, so typeTable must be
        // set before any reader that carries a type runs.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(cursorStart + subtreeSize);
        return new K.Binary(id, prefix, markers, left, operator, right, afterRight, type);
    }

    private K.ClassDeclaration readKClassDeclaration(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        J.ClassDeclaration annotated = (J.ClassDeclaration) readTree();
        // The type constraints are read with readTree and no presence flag, unlike readKProperty.
        // The stream therefore always holds a tree slot at this point.
        K.TypeConstraints typeConstraints = (K.TypeConstraints) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K.ClassDeclaration(id, markers, annotated, typeConstraints);
    }

    private K.CompilationUnit readKCompilationUnit(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // This first charset string comes before the prefix. The second one, read after the file
        // attributes, is a separate field, and both reads are needed to keep the cursor aligned.
        String charsetName = input.readString();
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        String charsetName2 = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List packageDeclarations = readTreeList();
        JRightPadded importLayoutStyle = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The imports and annotations are padded lists using the Java padding types, read one
        // after the other in this order.
        List imports = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List annotations = readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space eof = (Space) readSpace(Space.class);
        input.seek(cursorStart + subtreeSize);
        return new K.CompilationUnit(id, charsetName, prefix, markers, sourcePath, fileAttributes, charsetName2, charsetBomMarked, checksum, packageDeclarations, importLayoutStyle, imports, annotations, eof);
    }

    private K.Constructor readKConstructor(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        J.MethodDeclaration annotated = (J.MethodDeclaration) readTree();
        JLeftPadded leadingColon = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K.Constructor(id, markers, annotated, leadingColon);
    }

    private K.ConstructorInvocation readKConstructorInvocation(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        TypeTree typeTree = (TypeTree) readTree();
        JContainer arguments = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K.ConstructorInvocation(id, prefix, markers, typeTree, arguments);
    }

    private K.DelegatedSuperType readKDelegatedSuperType(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        TypeTree typeAgainst = (TypeTree) readTree();
        Space prefixByVal = (Space) readSpace(Space.class);
        K.StringTemplate.Expression typeName = (K.StringTemplate.Expression) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K.DelegatedSuperType(id, markers, typeAgainst, prefixByVal, typeName);
    }

    private K.DestructuringDeclaration readKDestructuringDeclaration(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        J.VariableDeclarations varDecls = (J.VariableDeclarations) readTree();
        JContainer initializer = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K.DestructuringDeclaration(id, prefix, markers, varDecls, initializer);
    }

    private K.ExpressionStatement readKExpressionStatement(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Only the id and the wrapped expression are stored for this node. There is no prefix or
        // markers, so the wrapped tree follows the id directly.
        K.StringTemplate.Expression expression = (K.StringTemplate.Expression) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K.ExpressionStatement(id, expression);
    }

    private K.FunctionType.Parameter readKFunctionTypeParameter(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // The presence flag comes before the optional name. When it is false, no tree bytes follow
        // and the parameter name is null.
        J.Identifier paramName = input.readPresent() ? (J.Identifier) readTree() : null;
        TypeTree type = (TypeTree) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K.FunctionType.Parameter(id, markers, paramName, type);
    }

    private K.FunctionType readKFunctionType(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // Modifiers are read before annotations. Both lists are read even when empty, so that the
        // padded fields after them stay aligned.
        List modifiers = readTreeList();
        List annotations = readTreeList();
        JRightPadded left = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer parameters = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The return type is read as a nullable space, not a tree. It may be null, unlike the
        // prefix above, which uses readSpace.
        Space returnType = (Space) readNullableSpace(Space.class);
        JRightPadded lambdaArrow = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K.FunctionType(id, prefix, markers, modifiers, annotations, left, parameters, returnType, lambdaArrow);
    }

    private K.ListLiteral readKListLiteral(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // The type reference comes after the elements container, so it is read last before the
        // seek.
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(cursorStart + subtreeSize);
        return new K.ListLiteral(id, prefix, markers, elements, type);
    }

    private K.MethodDeclaration readKMethodDeclaration(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        J.MethodDeclaration annotated = (J.MethodDeclaration) readTree();
        K.TypeConstraints typeConstraints = (K.TypeConstraints) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K.MethodDeclaration(id, markers, annotated, typeConstraints);
    }

    private K.MultiAnnotationType readKMultiAnnotationType(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded target = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JContainer annotations = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K.MultiAnnotationType(id, prefix, markers, target, annotations);
    }

    private K.Property readKProperty(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer receiverType = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded receiverTypeDot = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // Unlike readKClassDeclaration and readKMethodDeclaration, the type constraints here sit
        // behind a presence flag. When the flag is false, no tree is read and the field is null.
        K.TypeConstraints typeConstraints = input.readPresent() ? (K.TypeConstraints) readTree() : null;
        JContainer initializer = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded temp = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K.Property(id, prefix, markers, receiverType, receiverTypeDot, typeConstraints, initializer, temp);
    }

    private K.Return readKReturn(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        J.Return aReturn = (J.Return) readTree();
        // The label is optional and guarded by a presence flag that follows the wrapped return.
        J.Identifier label = input.readPresent() ? (J.Identifier) readTree() : null;
        input.seek(cursorStart + subtreeSize);
        return new K.Return(id, aReturn, label);
    }

    private K.SpreadArgument readKSpreadArgument(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        K.StringTemplate.Expression expression = (K.StringTemplate.Expression) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K.SpreadArgument(id, prefix, markers, expression);
    }

    private K.StatementExpression readKStatementExpression(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // Like the expression statement, this node stores only an id and the wrapped tree. It has
        // no prefix or markers.
        Statement statement = (Statement) readTree();
        input.seek(cursorStart + subtreeSize);
        return new K.StatementExpression(id, statement);
    }

    private K.StringTemplate.Expression readKStringTemplateExpression(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        // This reader reads the prefix as a nullable space, while the other Kotlin readers use
        // readSpace for the prefix.
        Space prefix = (Space) readNullableSpace(Space.class);
        Markers markers = readMarkers();
        // The wrapped node is cast only to J, since it may be either an expression or a specifier.
        org.dorlerio.java.tree.J expressionOrSpecifier = (org.dorlerio.java.tree.J) readTree();
        // The formatting space is also read as nullable and sits between the wrapped tree and the
        // delimiter flag.
        Space formatting = (Space) readNullableSpace(Space.class);
        // The rightDelimited boolean is the last field of this node.
        boolean rightDelimited = input.readBoolean();
        input.seek(cursorStart + subtreeSize);
        return new K.StringTemplate.Expression(id, prefix, markers, expressionOrSpecifier, formatting, rightDelimited);
    }

    private K.StringTemplate readKStringTemplate(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The delimiter string comes before the list of template parts.
        String delimiter = input.readString();
        List expressions = readTreeList();
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(cursorStart + subtreeSize);
        return new K.StringTemplate(id, prefix, markers, delimiter, expressions, type);
    }

    private K.This readKThis(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // The qualifier is optional. When the flag is false, the type reference follows
        // immediately.
        J.Identifier qualifier = input.readPresent() ? (J.Identifier) readTree() : null;
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(cursorStart + subtreeSize);
        return new K.This(id, prefix, markers, qualifier, type);
    }

    private K.TypeAlias readKTypeAlias(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        List modifiers = readTreeList();
        List annotations = readTreeList();
        J.Identifier name = (J.Identifier) readTree();
        // The container read here sits between the name and the initializer. Its position in the
        // stream fixes where the initializer and type reference start.
        JContainer temp = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JLeftPadded initializer = (JLeftPadded) readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType type = typeTable.typeAt(input.readInt());
        input.seek(cursorStart + subtreeSize);
        return new K.TypeAlias(id, prefix, markers, modifiers, annotations, name, temp, initializer, type);
    }

    private K.TypeConstraints readKTypeConstraints(int subtreeSize) {
        int cursorStart = input.position();
        UUID id = new UUID(input.readLong(), input.readLong());
        Markers markers = readMarkers();
        // Only markers and the bounds container follow the id. This node has no prefix in the
        // stream.
        JContainer typeBounds = (JContainer) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        input.seek(cursorStart + subtreeSize);
        return new K.TypeConstraints(id, markers, typeBounds);
    }


/**
 * Decodes serialized trees from a TreeCursor. Each readX method is entered with the cursor at the
 * start of a node body whose byte length is subtreeSize. It reads the fields in the exact order
 * the writer wrote them. The unchecked suppression covers casting the raw padded, container and
 * list results to their generic types.
 */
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
        input.seek(bodyStart + subtreeSize);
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

        input.seek(bodyStart + subtreeSize);
        return new K.Unary(id, prefix, markers, operator, expression, type);
    }

    private K.When readWhen(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        // A false presence flag means no bytes for the subject follow and the subject is null. A
        // true flag means a complete subtree follows.
        J.ControlParentheses subject = input.readPresent() ? (J.ControlParentheses) readTree() : null;
        J.Block branches = (J.Block) readTree();
        JavaType type = typeTable.typeAt(input.readInt());

        input.seek(bodyStart + subtreeSize);
        return new K.When(id, prefix, markers, subject, branches, type);
    }

    private K.WhenBranch readWhenBranch(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer<Expression> expression = (JContainer<Expression>) readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded body = (JRightPadded) readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        input.seek(bodyStart + subtreeSize);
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

        input.seek(bodyStart + subtreeSize);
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
        Properties.Entry.Delimiter delimiter = input.readPresent() ? Properties.Entry.Delimiter.values()[input.readInt()] : null;
        Properties.Value value = readPropertiesValue();

        input.seek(bodyStart + subtreeSize);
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

        input.seek(bodyStart + subtreeSize);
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

        input.seek(bodyStart + subtreeSize);
        return new Proto.Block(id, prefix, markers, statements, end);
    }

    private Proto.Constant readProtoConstant(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        String value = input.readString();
        String sign = input.readString();

        input.seek(bodyStart + subtreeSize);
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

        input.seek(bodyStart + subtreeSize);
        return new Proto.Document(id, sourcePath, fileAttributes, prefix, markers, charsetName, charsetBomMarked, checksum, syntax, body, eof);
    }

    private Proto.Empty readProtoEmpty(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();

        input.seek(bodyStart + subtreeSize);
        return new Proto.Empty(id, prefix, markers);
    }

    private Proto.Enum readProtoEnum(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.Identifier name = (Proto.Identifier) readTree();
        Proto.Block body = (Proto.Block) readTree();

        input.seek(bodyStart + subtreeSize);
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

        input.seek(bodyStart + subtreeSize);
        return new Proto.EnumField(id, prefix, markers, enumValue, name, optionsContainer);
    }

    private Proto.Extend readProtoExtend(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.FullIdentifier name = (Proto.FullIdentifier) readTree();
        Proto.Block body = (Proto.Block) readTree();

        input.seek(bodyStart + subtreeSize);
        return new Proto.Extend(id, prefix, markers, name, body);
    }

    private Proto.ExtensionName readProtoExtensionName(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded fieldNumber = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.seek(bodyStart + subtreeSize);
        return new Proto.ExtensionName(id, prefix, markers, fieldNumber);
    }

    private Proto.Field readProtoField(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // The keyword is optional and flag-guarded. The field type after it is not flag-guarded
        // and is always read.
        Proto.Keyword reserved = input.readPresent() ? (Proto.Keyword) readTree() : null;
        org.dorlerio.protobuf.tree.TypeTree fieldType = (org.dorlerio.protobuf.tree.TypeTree) readTree();
        @Nullable ProtoRightPadded fieldNumber = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant name = (Proto.Constant) readTree();
        @Nullable ProtoContainer options = (ProtoContainer) readNullableContainer("org.dorlerio.protobuf.tree.ProtoContainer", "org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.seek(bodyStart + subtreeSize);
        return new Proto.Field(id, prefix, markers, reserved, fieldType, fieldNumber, name, options);
    }

    private Proto.FullIdentifier readProtoFullIdentifier(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded left = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Identifier right = (Proto.Identifier) readTree();

        input.seek(bodyStart + subtreeSize);
        return new Proto.FullIdentifier(id, prefix, markers, left, right);
    }

    private Proto.Identifier readProtoIdentifier(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        String name = input.readString();

        input.seek(bodyStart + subtreeSize);
        return new Proto.Identifier(id, prefix, markers, name);
    }

    private Proto.Import readProtoImport(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // The same presence-flag rule applies to this optional keyword. When the flag is false,
        // the padded type name follows directly.
        Proto.Keyword reserved = input.readPresent() ? (Proto.Keyword) readTree() : null;
        @Nullable ProtoRightPadded typeName = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.seek(bodyStart + subtreeSize);
        return new Proto.Import(id, prefix, markers, reserved, typeName);
    }

    private Proto.Keyword readProtoKeyword(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        String value = input.readString();

        input.seek(bodyStart + subtreeSize);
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

        input.seek(bodyStart + subtreeSize);
        return new Proto.MapField(id, prefix, markers, keyType, valueType, fieldNumber, name, typeMapping, options);
    }

    private Proto.Message readProtoMessage(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.Identifier name = (Proto.Identifier) readTree();
        Proto.Block body = (Proto.Block) readTree();

        input.seek(bodyStart + subtreeSize);
        return new Proto.Message(id, prefix, markers, name, body);
    }

    private Proto.OneOf readProtoOneOf(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.Identifier name = (Proto.Identifier) readTree();
        Proto.Block body = (Proto.Block) readTree();

        input.seek(bodyStart + subtreeSize);
        return new Proto.OneOf(id, prefix, markers, name, body);
    }

    private Proto.Option readProtoOption(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded name = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant value = (Proto.Constant) readTree();

        input.seek(bodyStart + subtreeSize);
        return new Proto.Option(id, prefix, markers, name, value);
    }

    private Proto.OptionDeclaration readProtoOptionDeclaration(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded optionName = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant optionType = (Proto.Constant) readTree();

        input.seek(bodyStart + subtreeSize);
        return new Proto.OptionDeclaration(id, prefix, markers, optionName, optionType);
    }

    private Proto.Package readProtoPackage(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.FullIdentifier name = (Proto.FullIdentifier) readTree();

        input.seek(bodyStart + subtreeSize);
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

        input.seek(bodyStart + subtreeSize);
        return new Proto.Primitive(id, prefix, markers, type);
    }

    private Proto.Range readProtoRange(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoRightPadded left = (ProtoRightPadded) readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");
        Proto.Constant right = (Proto.Constant) readTree();

        input.seek(bodyStart + subtreeSize);
        return new Proto.Range(id, prefix, markers, left, right);
    }

    private Proto.Reserved readProtoReserved(int subtreeSize) {
        int bodyStart = input.position();

        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        @Nullable ProtoContainer reservedNullable = (ProtoContainer) readNullableContainer("org.dorlerio.protobuf.tree.ProtoContainer", "org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.seek(bodyStart + subtreeSize);
        return new Proto.Reserved(id, prefix, markers, reservedNullable);
    }

/*
 * Readers that rebuild Protobuf and Python tree nodes from the serialized stream.
 */
    /**
     * Reads a Proto.Rpc from i bytes. The stream has no field tags, so the reads must follow the
     * writer's order exactly. Swapping two of them misaligns every later read in this node.
     */
    private Proto.Rpc readRpc(int i) {
        // This is captured before the id, so i counts from the first byte of the id. A node
        // starting at 100 with i = 40 leaves the cursor at 140, however much the reads below
        // consume. Java evaluates the UUID arguments left to right, so the first long read is the
        // most significant half.
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        // Protobuf nodes use the protobuf Space class, not the Java tree one. The class argument
        // selects which kind readSpace builds, and the cast must agree with it.
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.Identifier name = (Proto.Identifier) 
        readTree();
        // This local is named rpcInput so it does not shadow the input cursor field that the
        // following reads still use.
        Proto.RpcInOut rpcInput = (Proto.RpcInOut) 
        readTree();
        Proto.Keyword returns = (Proto.Keyword) 
        readTree();
        Proto.RpcInOut output = (Proto.RpcInOut) 
        readTree();
        // A presence flag precedes each optional child. When the flag is false the field stays
        // null and no tree bytes follow for it.
        Proto.Block options = input.readPresent() ? (Proto.Block) 
        readTree() : null;

        // The seek is absolute. It skips any bytes the reads above did not consume, so the cursor
        // is aligned for the next sibling. i must cover at least the bytes read here, or the
        // cursor moves back into this node.
        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto.Rpc(
            id,
            prefix,
            markers,
            name,
            rpcInput,
            returns,
            output,
            options
        );
    }

    /**
     * The keyword child is optional and flagged. The name is a protobuf right-padded wrapper.
     */
    private Proto.RpcInOut readRpcInOut(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.Keyword ks = input.readPresent() ? (Proto.Keyword) 
        readTree() : null;
        // The two names select the protobuf wrapper and the protobuf Space, matching the
        // ProtoRightPadded cast. Change them together with the field type.
        ProtoRightPadded name = (ProtoRightPadded) 
        readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto.RpcInOut(
            id,
            prefix,
            markers,
            ks,
            name
        );
    }

    private Proto.Service readService(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        Proto.Identifier name = (Proto.Identifier) 
        readTree();
        Proto.Block body = (Proto.Block) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto.Service(
            id,
            prefix,
            markers,
            name,
            body
        );
    }

    private Proto.StringLiteral readStringLiteral(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // The quote-style flag is read before the text. Swapping the two reads would take string
        // bytes as the flag.
        boolean singleQuoted = input.readBoolean();
        String value = input.readString();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto.StringLiteral(
            id,
            prefix,
            markers,
            singleQuoted,
            value
        );
    }

    private Proto.Syntax readSyntax(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        org.dorlerio.protobuf.tree.Space prefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        Markers markers = readMarkers();
        // A second space follows the node prefix. The stream does not distinguish the two, so read
        // order alone decides which becomes prefix and which becomes syntaxPrefix.
        org.dorlerio.protobuf.tree.Space syntaxPrefix = (org.dorlerio.protobuf.tree.Space) 
        readSpace(org.dorlerio.protobuf.tree.Space.class);
        ProtoRightPadded literal = (ProtoRightPadded) 
        readNullableRightPadded("org.dorlerio.protobuf.tree.ProtoRightPadded", "org.dorlerio.protobuf.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Proto.Syntax(
            id,
            prefix,
            markers,
            syntaxPrefix,
            literal
        );
    }

    /**
     * From here on the readers build Python nodes. They use the Java tree Space, JRightPadded,
     * JLeftPadded and JContainer, not the protobuf types used above.
     */
    private Py.Async readAsync(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Statement statement = (Statement) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.Async(
            id,
            prefix,
            markers,
            statement
        );
    }

    private Py.Await readAwait(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) 
        readTree();
        // The type is not stored inline. It is an int index resolved through typeTable, and it
        // sits after the bytes of the expression subtree.
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.Await(
            id,
            prefix,
            markers,
            expression,
            inferredType
        );
    }

    /**
     * Field order is left, operator, optional operator-end space, right, then the type index.
     */
    private Py.Binary readBinary2(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression left = (Expression) 
        readTree();
        JLeftPadded operator = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Unlike prefix, this space is read with readNullableSpace, so operatorEnd may be null.
        Space operatorEnd = (Space) 
        readNullableSpace(Space.class);
        Expression right = (Expression) 
        readTree();
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.Binary(
            id,
            prefix,
            markers,
            left,
            operator,
            operatorEnd,
            right,
            inferredType
        );
    }

    private Py.ChainedAssignment readChainedAssignment(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // The list is raw, so its element types are not checked here and pass unchecked into the
        // constructor.
        List lhs = 
        readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression assignment = (Expression) 
        readTree();
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.ChainedAssignment(
            id,
            prefix,
            markers,
            lhs,
            assignment,
            inferredType
        );
    }

    private Py.CollectionLiteral readCollectionLiteral(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // Enums are stored as an index into values(). Reordering or inserting constants changes
        // what stored data decodes to. An index outside the array throws
        // ArrayIndexOutOfBoundsException. Each values() call returns a fresh copy of the array.
        Py.CollectionLiteral.Kind kind = Py.CollectionLiteral.Kind.values()[input.readInt()];
        JContainer elements = (JContainer) 
        readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.CollectionLiteral(
            id,
            prefix,
            markers,
            kind,
            elements,
            inferredType
        );
    }

    /**
     * The file header fields (path, attributes, charset name, BOM flag, checksum) precede the
     * statements. The eof padding list and the final eof space come last.
     */
    private Py.CompilationUnit readCompilationUnit4(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Path sourcePath = readPath();
        FileAttributes fileAttributes = readFileAttributes();
        // The charset is carried as its name string, not as a Charset object.
        String charsetName = input.readString();
        boolean charsetBomMarked = input.readBoolean();
        Checksum checksum = readChecksum();
        List statements = 
        readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        List eofPrefix = 
        readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Space eof = (Space) 
        readSpace(Space.class);

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.CompilationUnit(
            id,
            prefix,
            markers,
            sourcePath,
            fileAttributes,
            charsetName,
            charsetBomMarked,
            checksum,
            statements,
            eofPrefix,
            eof
        );
    }

    private Py.ComprehensionExpression.Clause readComprehensionClause(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded async = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression iterator = (Expression) 
        readTree();
        JLeftPadded iterable = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        // Conditions go through readNullableTreeList, while the clauses of a comprehension use
        // readTreeList. Keep each call as it is, since the two may lay out their bytes
        // differently.
        List conditions = 
        readNullableTreeList();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.ComprehensionExpression.Clause(
            id,
            prefix,
            markers,
            async,
            iterator,
            iterable,
            conditions
        );
    }

    private Py.ComprehensionExpression.Condition readComprehensionCondition(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression expression = (Expression) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.ComprehensionExpression.Condition(
            id,
            prefix,
            markers,
            expression
        );
    }

    private Py.ComprehensionExpression readComprehensionExpression(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind index precedes the result expression.
        Py.ComprehensionExpression.Kind kind = Py.ComprehensionExpression.Kind.values()[input.readInt()];
        Expression result = (Expression) 
        readTree();
        List clauses = 
        readTreeList();
        // Suffix is read after the clause list and before the type index.
        Space suffix = (Space) 
        readSpace(Space.class);
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.ComprehensionExpression(
            id,
            prefix,
            markers,
            kind,
            result,
            clauses,
            suffix,
            inferredType
        );
    }

    private Py.Del readDel(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        List targets = 
        readRightPaddedList("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.Del(
            id,
            prefix,
            markers,
            targets
        );
    }

    private Py.DictLiteral readDictLiteral(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JContainer elements = (JContainer) 
        readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.DictLiteral(
            id,
            prefix,
            markers,
            elements,
            inferredType
        );
    }

    private Py.ErrorFrom readErrorFrom(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression error = (Expression) 
        readTree();
        JLeftPadded from = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.ErrorFrom(
            id,
            prefix,
            markers,
            error,
            from,
            inferredType
        );
    }

    private Py.ExceptionType readExceptionType(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // Here the type index comes before the async flag and the expression. Most Python readers
        // read the type index last, and each must keep its own stream order.
        JavaType exceptionType = 
        typeTable.typeAt(input.readInt());
        boolean async = input.readBoolean();
        Expression typeExpression = (Expression) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.ExceptionType(
            id,
            prefix,
            markers,
            exceptionType,
            async,
            typeExpression
        );
    }

    /**
     * In the stream this node has only the id and the wrapped expression, with no prefix or
     * markers. Reading a space or markers here would misalign the cursor.
     */
    private Py.ExpressionStatement readExpressionStatement2(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Expression expression = (Expression) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.ExpressionStatement(
            id,
            expression
        );
    }

    private Py.ExpressionTypeTree readExpressionTypeTree(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // This is declared as a general J tree rather than an Expression, so any tree node read
        // here is accepted by the cast.
        org.dorlerio.java.tree.J expression = (org.dorlerio.java.tree.J) 
        readTree();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.ExpressionTypeTree(
            id,
            prefix,
            markers,
            expression
        );
    }

    private Py.FormattedString.Value readFormattedStringValue(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded debug = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded conversion = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        // This optional enum is stored as a presence flag, then the index only when the flag is
        // set. When the flag is clear, conversionValue stays null and no index is read.
        Py.FormattedString.Value.Conversion conversionValue = input.readPresent() ? Py.FormattedString.Value.Conversion.values()[input.readInt()] : null;
        Expression formatSpecifier = input.readPresent() ? (Expression) 
        readTree() : null;

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.FormattedString.Value(
            id,
            prefix,
            markers,
            debug,
            conversion,
            conversionValue,
            formatSpecifier
        );
    }

    private Py.FormattedString readFormattedString(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // The delimiter string comes before the list of parts.
        String delimiter = input.readString();
        List parts = 
        readTreeList();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.FormattedString(
            id,
            prefix,
            markers,
            delimiter,
            parts
        );
    }

    private Py.KeyValue readKeyValue(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded key = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        Expression value = (Expression) 
        readTree();
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.KeyValue(
            id,
            prefix,
            markers,
            key,
            value,
            inferredType
        );
    }

    private Py.LiteralType readLiteralType(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Expression literal = (Expression) 
        readTree();
        JavaType type = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.LiteralType(
            id,
            prefix,
            markers,
            literal,
            type
        );
    }

    private Py.MatchCase.Pattern readMatchCasePattern(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Py.MatchCase.Pattern.Kind kind = Py.MatchCase.Pattern.Kind.values()[input.readInt()];
        // Children use the same container read as collection literals, after the kind index.
        JContainer children = (JContainer) 
        readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.MatchCase.Pattern(
            id,
            prefix,
            markers,
            kind,
            children,
            inferredType
        );
    }

    private Py.MatchCase readMatchCase(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        Py.MatchCase.Pattern pattern = (Py.MatchCase.Pattern) 
        readTree();
        JLeftPadded body = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.MatchCase(
            id,
            prefix,
            markers,
            pattern,
            body,
            inferredType
        );
    }

    private Py.MultiImport readMultiImport(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        JRightPadded from = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        boolean parenthesized = input.readBoolean();
        // The parenthesized flag sits between the from wrapper and the names container, and must
        // be read in that position.
        JContainer names = (JContainer) 
        readNullableContainer("org.dorlerio.java.tree.JContainer", "org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.MultiImport(
            id,
            prefix,
            markers,
            from,
            parenthesized,
            names
        );
    }

    private Py.NamedArgument readNamedArgument(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        J.Identifier name = (J.Identifier) 
        readTree();
        JLeftPadded value = (JLeftPadded) 
        readNullableLeftPadded("org.dorlerio.java.tree.JLeftPadded", "org.dorlerio.java.tree.Space");
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.NamedArgument(
            id,
            prefix,
            markers,
            name,
            value,
            inferredType
        );
    }

    /**
     * Only the id, prefix and markers are read. The final seek skips anything else within the i
     * bytes.
     */
    private Py.Pass readPass(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.Pass(
            id,
            prefix,
            markers
        );
    }

    private Py.Slice readSlice(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // Start, stop and step are read in that fixed order. Each is read as a nullable
        // right-padded value.
        JRightPadded start = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded stop = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");
        JRightPadded step = (JRightPadded) 
        readNullableRightPadded("org.dorlerio.java.tree.JRightPadded", "org.dorlerio.java.tree.Space");

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.Slice(
            id,
            prefix,
            markers,
            start,
            stop,
            step
        );
    }

    private Py.SpecialParameter readSpecialParameter(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // The kind index comes first, then an optional type hint behind a presence flag, then the
        // type index.
        Py.SpecialParameter.Kind kind = Py.SpecialParameter.Kind.values()[input.readInt()];
        Py.TypeHint typeAnnotation = input.readPresent() ? (Py.TypeHint) 
        readTree() : null;
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.SpecialParameter(
            id,
            prefix,
            markers,
            kind,
            typeAnnotation,
            inferredType
        );
    }

    private Py.Star readStar(int i) {
        int tmpStart = input.position();

        // Read fields
        UUID id = new UUID(input.readLong(), input.readLong());
        Space prefix = (Space) 
        readSpace(Space.class);
        Markers markers = readMarkers();
        // Star kind is an index into Py.Star.Kind.values(), and reordering those constants changes
        // decoded data.
        Py.Star.Kind kind = Py.Star.Kind.values()[input.readInt()];
        Expression expression = (Expression) 
        readTree();
        JavaType inferredType = 
        typeTable.typeAt(input.readInt());

        input.seek(tmpStart + i); // skip to the end of this subtree

        // Construct
        return new Py.Star(
            id,
            prefix,
            markers,
            kind,
            expression,
            inferredType
        );
    }


/**
 * Reads serialized DorleRio trees, either eagerly or through lazily decoded lists.
 */
    @SuppressWarnings("unchecked")
    private Yaml.Documents readYamlDocuments(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        Markers __markers = readMarkers();
        Path __sourcePath = readPath();
        FileAttributes __fileAttributes = readFileAttributes();
        String __charsetName = input.readString();
        boolean __charsetBomMarked = input.readBoolean();
        Checksum __checksum = readChecksum();
        String __eof = input.readString();
        java.util.List __documents = readTreeList();
        // Jumps to the end of the block whatever the fields above consumed, so the next read
        // always starts at the following block. For example, blockStart 100 and blockLength 40 put
        // the cursor at 140.
        input.seek(blockStart + blockLength);
        return new Yaml.Documents(__id, __markers, __sourcePath, __fileAttributes, __charsetName, __charsetBomMarked, __checksum, __eof, __documents);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Mapping.Entry readYamlMappingEntry(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        YamlKey __key = (YamlKey) readTree();
        String __beforeMappingValueIndicator = input.readString();
        Yaml.Block __value = (Yaml.Block) readTree();
        input.seek(blockStart + blockLength);
        return new Yaml.Mapping.Entry(__id, __prefix, __markers, __key, __beforeMappingValueIndicator, __value);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Mapping readYamlMapping(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        Markers __markers = readMarkers();
        // Here markers come before prefix, while Entry, Scalar and Tag read prefix first. Each
        // method's field order is fixed by the stream and must not be reordered.
        String __prefix = input.readString();
        java.util.List<Yaml.Mapping.Entry> __entries = readTreeList();
        String __end = input.readString();
        // A presence flag precedes each optional anchor and tag. When the flag is absent, no tree
        // bytes follow.
        Yaml.Anchor __anchor = input.readPresent() ? (Yaml.Anchor) readTree() : null;
        Yaml.Tag __tag = input.readPresent() ? (Yaml.Tag) readTree() : null;
        input.seek(blockStart + blockLength);
        return new Yaml.Mapping(__id, __markers, __prefix, __entries, __end, __anchor, __tag);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Scalar readYamlScalar(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        // Style is stored as an enum ordinal. Reordering Yaml.Scalar.Style changes the meaning of
        // stored data, and an index out of range throws ArrayIndexOutOfBoundsException.
        Yaml.Scalar.Style __style = Yaml.Scalar.Style.values()[input.readInt()];
        Yaml.Anchor __anchor = input.readPresent() ? (Yaml.Anchor) readTree() : null;
        Yaml.Tag __tag = input.readPresent() ? (Yaml.Tag) readTree() : null;
        String __value = input.readString();
        input.seek(blockStart + blockLength);
        return new Yaml.Scalar(__id, __prefix, __markers, __style, __anchor, __tag, __value);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Sequence.Entry readYamlSequenceEntry(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        Yaml.Block __block = (Yaml.Block) readTree();
        boolean __trailingCommaPrefix = input.readBoolean();
        String __endOfLine = input.readString();
        input.seek(blockStart + blockLength);
        return new Yaml.Sequence.Entry(__id, __prefix, __markers, __block, __trailingCommaPrefix, __endOfLine);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Sequence readYamlSequence(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        Markers __markers = readMarkers();
        String __prefix = input.readString();
        java.util.List<Yaml.Sequence.Entry> __entries = readTreeList();
        String __end = input.readString();
        Yaml.Anchor __anchor = input.readPresent() ? (Yaml.Anchor) readTree() : null;
        Yaml.Tag __tag = input.readPresent() ? (Yaml.Tag) readTree() : null;
        input.seek(blockStart + blockLength);
        return new Yaml.Sequence(__id, __markers, __prefix, __entries, __end, __anchor, __tag);
    }

    @SuppressWarnings("unchecked")
    private Yaml.Tag readYamlTag(int blockLength) {
        int blockStart = input.position();
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        String __name = input.readString();
        String __suffix = input.readString();
        // Kind is an ordinal too, with the same ordering rule as the scalar style.
        Yaml.Tag.Kind __kind = Yaml.Tag.Kind.values()[input.readInt()];
        input.seek(blockStart + blockLength);
        return new Yaml.Tag(__id, __prefix, __markers, __name, __suffix, __kind);
    }

    /**
     * Returns rawValue unchanged when either argument is null, the value is not a String, the
     * string is empty, the type name is not a primitive name, or parsing fails.
     */
    private static Object parseValue(Object rawValue, Object type) {
        if (rawValue == null || type == null || !(rawValue instanceof String)) {
            return rawValue;
        }

        String str = (String) rawValue;
        if (str.isEmpty()) return rawValue;

        String typeName = type.toString();
        try {
            switch (typeName) {
                case "int":
                    return Integer.parseInt(str);
                case "long":
                    return Long.parseLong(str);
                case "float":
                    return Float.parseFloat(str);
                case "double":
                    return Double.parseDouble(str);
                case "boolean":
                    // parseBoolean never throws. Any text other than "true" in any case becomes
                    // false.
                    return Boolean.parseBoolean(str);
                case "char":
                    // Only the first character is kept, so "abc" yields 'a'.
                    return str.charAt(0);
                case "short":
                    return Short.parseShort(str);
                case "byte":
                    return Byte.parseByte(str);
                default:
                    return rawValue;
            }
        } catch (NumberFormatException e) {
            return rawValue;
        }
    }

    /**
     * Reads one Space-like value of the given class. Discriminator 0 means the shared EMPTY
     * instance, and no further bytes follow it.
     */
    Object readSpace(Class<?> spaceClass) {
        int discriminator = input.readTag();
        // The class must have a public static EMPTY field. Otherwise this throws a
        // RuntimeException on every call, because a failed lookup is not cached.
        Object empty = instanceCache.computeIfAbsent(spaceClass, cls -> {
            try {
                return cls.getField("EMPTY").get(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });

        if (discriminator == 0) return empty;

        String __whitespace = input.readString();
        int commentCount = input.readInt();
        java.util.List<Object> __comments;
        if (commentCount == 0) {
            __comments = java.util.Collections.emptyList();
        } else {
            __comments = new ArrayList<>(commentCount);
            for (int ci = 0; ci < commentCount; ci++) {
                // Each comment carries its own type tag. The field order differs by type, so each
                // branch must read exactly the fields, in the order, that its type stores.
                int concreteTypeId = input.readTag();
                if (concreteTypeId == 0) {
                    boolean __multiline = input.readBoolean();
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(new TextComment(__multiline, __text, __suffix, __markers));
                } else if (concreteTypeId == 1) {
                    __comments.add(readTree());
                } else if (concreteTypeId == 2) {
                    // For this type, multiline comes after text and suffix, not before them as in
                    // tags 0, 5 and 7.
                    String __text = input.readString();
                    String __suffix = input.readString();
                    boolean __multiline = input.readBoolean();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.python.tree.PyComment",
                            new Class<?>[]{String.class, String.class, boolean.class, Markers.class},
                            new Object[]{__text, __suffix, __multiline, __markers}));
                } else if (concreteTypeId == 3) {
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.docker.tree.Comment",
                            new Class<?>[]{String.class, String.class, Markers.class},
                            new Object[]{__text, __suffix, __markers}));
                } else if (concreteTypeId == 4) {
                    // The HCL style is an ordinal into Comment.Style, resolved in newHclComment.
                    int __style = input.readTag();
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newHclComment(__style, __text, __suffix, __markers));
                } else if (concreteTypeId == 5) {
                    boolean __multiline = input.readBoolean();
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.json.tree.Comment",
                            new Class<?>[]{boolean.class, String.class, String.class, Markers.class},
                            new Object[]{__multiline, __text, __suffix, __markers}));
                } else if (concreteTypeId == 6) {
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.toml.tree.Comment",
                            new Class<?>[]{String.class, String.class, Markers.class},
                            new Object[]{__text, __suffix, __markers}));
                } else if (concreteTypeId == 7) {
                    boolean __multiline = input.readBoolean();
                    String __text = input.readString();
                    String __suffix = input.readString();
                    Markers __markers = readMarkers();
                    __comments.add(newComment("org.dorlerio.protobuf.tree.Comment",
                            new Class<?>[]{boolean.class, String.class, String.class, Markers.class},
                            new Object[]{__multiline, __text, __suffix, __markers}));
                } else {
                    throw new IllegalArgumentException("Unknown comment discriminator: " + concreteTypeId);
                }
            }
        }

        // Null or empty whitespace with no comments collapses to the shared EMPTY instance, even
        // though the discriminator said non-empty.
        if (__comments.isEmpty() && (__whitespace == null || __whitespace.isEmpty()))
            return empty;

        // Only whitespace-only spaces are memoized. The key is the class name, a colon, then the
        // raw whitespace, for example a name followed by ":\n    ". Spaces with comments are
        // always built fresh.
        if (__comments.isEmpty()) {
            String key = spaceClass.getName() + ":" + __whitespace;
            Object cached = attributes.get(key);
            if (cached != null) return cached;
        }

        // Needs a public static build(String, List) on the space class.
        Method build = methodCache.computeIfAbsent(spaceClass, cls -> {
            try {
                return cls.getMethod("build", String.class, java.util.List.class);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        try {
            Object result = build.invoke(null, __whitespace, __comments);
            if (__comments.isEmpty())
                attributes.put(spaceClass.getName() + ":" + __whitespace, result);
            return result;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // The writer puts a zero int where each reference would be; it is read and dropped.
    private void readReference() {
        input.readInt();
    }

    private Object readNullableSpace(Class<?> spaceClass) {
        if (input.readPresent()) {
            return readSpace(spaceClass);
        }
        return null;
    }

    // Constructs a comment reflectively, caching the constructor per class and parameter types
    private static Object newComment(String className, Class<?>[] paramTypes, Object[] args) {
        try {
            // The key includes the parameter types, e.g. the class name followed by
            // ":java.lang.String:java.lang.String:org.dorlerio.marker.Markers". Classes are
            // loaded by name only when their tag is met.
            String cacheKey = className;
            for (Class<?> pt : paramTypes) cacheKey += ":" + pt.getName();
            Constructor<?> ctor = constructorCache.computeIfAbsent(cacheKey, k -> {
                try {
                    return Class.forName(className).getConstructor(paramTypes);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return ctor.newInstance(args);
        } catch (Exception e) {
            throw new RuntimeException("Failed to construct comment: " + className, e);
        }
    }

    private Object newHclComment(int styleIdx, String text, String suffix, Markers markers) {
        try {
            Class<?> styleClass = Class.forName("org.dorlerio.hcl.tree.Comment$Style");
            // styleIdx is an ordinal. A value outside the enum's range fails here and is rethrown
            // as a RuntimeException.
            Object style = styleClass.getEnumConstants()[styleIdx];
            return newComment("org.dorlerio.hcl.tree.Comment",
                    new Class<?>[]{styleClass, String.class, String.class, Markers.class},
                    new Object[]{style, text, suffix, markers});
        } catch (Exception e) {
            throw new RuntimeException("Failed to construct HCL comment", e);
        }
    }

    FileAttributes readFileAttributes() {
        if (!input.readPresent()) return null;
        String mTimeStr = input.readString();
        String cTimeStr = input.readString();
        String aTimeStr = input.readString();
        boolean isReadable = input.readBoolean();
        boolean isWritable = input.readBoolean();
        boolean isExecutable = input.readBoolean();
        long size = input.readLong();
        // A null time string stays null. Text that ZonedDateTime cannot parse throws
        // DateTimeParseException, which is not caught here.
        return new FileAttributes(
                mTimeStr != null ? ZonedDateTime.parse(mTimeStr) : null,
                cTimeStr != null ? ZonedDateTime.parse(cTimeStr) : null,
                aTimeStr != null ? ZonedDateTime.parse(aTimeStr) : null,
                isReadable, isWritable, isExecutable, size);
    }

    org.dorlerio.Checksum readChecksum() {
        if (!input.readPresent()) return null;
        String algorithm = input.readString();
        // A byte count precedes the checksum bytes.
        int len = input.readInt();
        byte[] value = input.readBytes(len);
        return new org.dorlerio.Checksum(algorithm, value);
    }

    Path readPath() {
        String pathStr = input.readString();
        return pathStr != null ? Paths.get(pathStr) : null;
    }

    Markers readMarkers() {
        // Without a marker table, the id, count and indexes are still consumed so that the cursor
        // stays aligned for the fields that follow.
        if (markerTable == null) {
            // Consume marker data but return empty
            input.readLong(); // id most
            input.readLong(); // id least
            int markerCount = input.readInt();
            for (int i = 0; i < markerCount; i++) {
                input.readInt(); // markerIndex
            }
            return Markers.EMPTY;
        }
        UUID id = new UUID(input.readLong(), input.readLong());
        int markerCount = input.readInt();

        // With zero markers the stored id is dropped, and the shared Markers.EMPTY is returned.
        if (markerCount == 0) return Markers.EMPTY;

        java.util.List<Marker> markers = new ArrayList<>(markerCount);
        for (int i = 0; i < markerCount; i++) {
            int markerIndex = input.readInt();
            Marker marker = markerTable.find(markerIndex);
            // Indexes that the table does not resolve are skipped, so the result can hold fewer
            // markers than markerCount.
            if (marker != null) {
                markers.add(marker);
            }
        }
        return new Markers(id, markers);
    }

    Object readPaddedElement() {
        // The discriminator identifies how the element was serialized.
        int discrim = input.readTag();
        switch (discrim) {
            case 0: // tree node
                return readTree();
            case 1: // boolean
                return input.readBoolean();
            case 2: // enum constant
                try {
                    String cn = input.readString();
                    int idx = input.readInt();
                    // An enum is stored as its class name plus an ordinal. An unknown class or an
                    // index out of range is rethrown as a RuntimeException.
                    return Class.forName(cn).getEnumConstants()[idx];
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            case 3: // string
                return input.readString();
            case 4: // Space
                // The space's class name is stored inline before the space itself.
                return readSpace(loadClass(input.readString()));
            default:
                throw new IllegalArgumentException("Unknown padded element discriminator: " + discrim);
        }
    }

    private static Class<?> loadClass(String className) {
        return classCache.computeIfAbsent(className, name -> {
            try {
                return Class.forName(name);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    Object readRightPadded(String rpName, String spaceTypeName) {
        try {
            // Read order is element, trailing space, then markers. This matches the constructor
            // argument order used below.
            Object element = readPaddedElement();
            Object after = readSpace(loadClass(spaceTypeName));
            Markers markers = readMarkers();

            // This cache is shared with readLeftPadded and keyed only by class name.
            Constructor<?> ctor = builderConstructorsByName.computeIfAbsent(rpName, name -> {
                try {
                    Class<?> rpClass = loadClass(name);
                    // Takes the first public three-argument constructor found. getConstructors has
                    // no defined order, so the class should declare exactly one.
                    for (Constructor<?> c : rpClass.getConstructors()) {
                        if (c.getParameterCount() == 3) return c;
                    }
                    throw new RuntimeException("No 3-arg constructor for " + name);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return ctor.newInstance(element, after, markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read right padded " + rpName, e);
        }
    }

    private Object readNullableRightPadded(String rpName, String spaceTypeName) {
        if (input.readPresent()) {
            return readRightPadded(rpName, spaceTypeName);
        }
        return null;
    }

    java.util.List readRightPaddedList(String rpName, String spaceTypeName) {
        int count = input.readInt();
        // In lazy mode only the element offsets are recorded now. Each element is decoded when
        // LazyList first asks for it.
        if (lazy) {
            int[] offsets = readOffsets(count);

            // Every element access builds a new reader over the cursor LazyList supplies, so this
            // reader's position is never touched afterwards. The flags follow strictMode.
            ElementReader reader = strictMode
                    ? (buf, tt, mt) -> new TreeReader(buf, tt, mt, true, true, null).readRightPadded(rpName, spaceTypeName)
                    : (buf, tt, mt) -> new TreeReader(buf, tt, mt, false, false, null).readRightPadded(rpName, spaceTypeName);

            // When a block decompressor is present, it is handed to LazyList instead of the
            // current buffer.
            if (blockDecompressor != null) {
                return new LazyList<>(blockDecompressor, typeTable, markerTable, offsets, reader, input.dictionary());
            }
            return new LazyList<>(input.buffer(), typeTable, markerTable, offsets, reader, input.dictionary());
        }
        java.util.List result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            // Unlike readTreeList, the length is not used to re-seek. readRightPadded must consume
            // exactly the element's bytes.
            input.readSize(); // advance past per-element length
            result.add(readRightPadded(rpName, spaceTypeName));
        }
        return result;
    }

    Object readLeftPadded(String lpName, String spaceTypeName) {
        try {
            Object before = readSpace(loadClass(spaceTypeName));
            // Read order is leading space, element, then markers, matching the constructor
            // argument order.
            Object element = readPaddedElement();
            Markers markers = readMarkers();

            Constructor<?> ctor = builderConstructorsByName.computeIfAbsent(lpName, name -> {
                try {
                    Class<?> lpClass = loadClass(name);
                    for (Constructor<?> c : lpClass.getConstructors()) {
                        if (c.getParameterCount() == 3) return c;
                    }
                    throw new RuntimeException("No 3-arg constructor for " + name);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return ctor.newInstance(before, element, markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read left padded " + lpName, e);
        }
    }

    private Object readNullableLeftPadded(String lpName, String spaceTypeName) {
        if (input.readPresent()) {
            return readLeftPadded(lpName, spaceTypeName);
        }
        return null;
    }

    java.util.List readLeftPaddedList(String lpName, String spaceTypeName) {
        int count = input.readInt();
        if (lazy) {
            int[] offsets = readOffsets(count);

            ElementReader reader = strictMode
                    ? (buf, tt, mt) -> new TreeReader(buf, tt, mt, true, true, null).readLeftPadded(lpName, spaceTypeName)
                    : (buf, tt, mt) -> new TreeReader(buf, tt, mt, false, false, null).readLeftPadded(lpName, spaceTypeName);

            if (blockDecompressor != null) {
                return new LazyList<>(blockDecompressor, typeTable, markerTable, offsets, reader, input.dictionary());
            }
            return new LazyList<>(input.buffer(), typeTable, markerTable, offsets, reader, input.dictionary());
        }
        java.util.List result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            input.readSize(); // advance past per-element length
            result.add(readLeftPadded(lpName, spaceTypeName));
        }
        return result;
    }

    Object readContainer(String containerName, String rpName, String spaceTypeName) {
        try {
            Object before = readSpace(loadClass(spaceTypeName));
            java.util.List elements = readRightPaddedList(rpName, spaceTypeName);
            Markers markers = readMarkers();

            // Takes the first public static method named build with three parameters, called as
            // build(before, elements, markers).
            Method buildMethod = methodsByName.computeIfAbsent(containerName, name -> {
                try {
                    Class<?> containerClass = loadClass(name);
                    for (Method m : containerClass.getMethods()) {
                        if (m.getName().equals("build") && Modifier.isStatic(m.getModifiers())
                                && m.getParameterCount() == 3) return m;
                    }
                    throw new RuntimeException("No static build method for " + name);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
            return buildMethod.invoke(null, before, elements, markers);
        } catch (Exception e) {
            throw new RuntimeException("Failed to read container " + containerName, e);
        }
    }

    private Object readNullableContainer(String containerName, String rpName, String spaceTypeName) {
        if (input.readPresent()) {
            return readContainer(containerName, rpName, spaceTypeName);
        }
        return null;
    }

    java.util.List readTreeList() {
        int count = input.readInt();
        if (lazy) {
            int[] offsets = readOffsets(count);

            // In strict mode, elements are read through readTreeFromZeroCopy, and otherwise
            // through readTreeFrom.
            ElementReader reader = strictMode ? TreeReader::readTreeFromZeroCopy : TreeReader::readTreeFrom;

            if (blockDecompressor != null) {
                return new LazyList<>(blockDecompressor, typeTable, markerTable, offsets, reader, input.dictionary());
            }
            return new LazyList<>(input.buffer(), typeTable, markerTable, offsets, reader, input.dictionary());
        }
        java.util.List result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            int elemSize = input.readSize();
            int elemStart = input.position();
            Object item = readTree();
            // Seeking by the stored size keeps the cursor aligned even if readTree consumed fewer
            // bytes.
            input.seek(elemStart + elemSize);
            // Null elements are dropped, so the list can be shorter than count.
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    private java.util.List readNullableTreeList() {
        if (input.readPresent()) {
            return readTreeList();
        }
        return null;
    }

    List<String> readStringList() {
        int count = input.readInt();
        List<String> result = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            result.add(input.readString());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    org.dorlerio.java.tree.J.MethodDeclaration.IdentifierWithAnnotations readMethodDeclIdentifier() {
        // The identifier comes before its annotation list in the stream.
        org.dorlerio.java.tree.J.Identifier ident = (org.dorlerio.java.tree.J.Identifier) readTree();
        java.util.List<org.dorlerio.java.tree.J.Annotation> annotations = readTreeList();
        return new org.dorlerio.java.tree.J.MethodDeclaration.IdentifierWithAnnotations(ident, annotations);
    }

    Properties.Value readPropertiesValue() {
        // Returns null without consuming anything beyond the presence flag when the value is
        // absent.
        if (!input.readPresent()) return null;
        UUID __id = new UUID(input.readLong(), input.readLong());
        String __prefix = input.readString();
        Markers __markers = readMarkers();
        String __text = input.readString();
        return new Properties.Value(__id, __prefix, __markers, __text);
    }

    java.util.List<org.dorlerio.java.tree.J.Literal.UnicodeEscape> readUnicodeEscapes() {
        // a negative length means null (no unicodeEscapes on this Literal)
        int count = input.readInt();
        // A count of zero gives an empty list, not null.
        if (count < 0) return null;
        java.util.List<org.dorlerio.java.tree.J.Literal.UnicodeEscape> escs = new ArrayList<>(count);
        try {
            Class<?> escClass = Class.forName("org.dorlerio.java.tree.J$Literal$UnicodeEscape");
            // The first declared constructor is used reflectively and must accept (int, String) in
            // that order.
            Constructor<?> escCtor = escClass.getDeclaredConstructors()[0];
            escCtor.setAccessible(true);
            for (int i = 0; i < count; i++) {
                int startIdx = input.readInt();
                String value = input.readString();
                escs.add((org.dorlerio.java.tree.J.Literal.UnicodeEscape) escCtor.newInstance(startIdx, value));
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return escs;
    }

    private java.util.List skipNullList() {
        // The placeholder int must still be consumed so the cursor stays aligned.
        input.readInt(); // length of the absent list
        return null;
    }

    private Object skipNull() {
        // Same alignment rule as skipNullList.
        input.readInt(); // discriminator of the absent value
        return null;
    }

    // Records each element's start position and skips over its bytes
    private int[] readOffsets(int count) {
        int[] offsets = new int[count];
        for (int i = 0; i < count; i++) {
            int size = input.readSize();
            // The offset is the position just after the size prefix. For example, a cursor at 200
            // with size 12 records 200, and the next size is then read at 212.
            offsets[i] = input.position();
            input.skip(size);
        }
        return offsets;
    }

    /**
     * Static entry point for {@link LazyList} element deserialization.
     * Creates a lightweight {@link TreeReader} for on-demand access.
     */
    static Object readTreeFrom(TreeCursor input, JavaTypeReader typeTable, MarkerTable markerTable) {
        return new TreeReader(input, typeTable, markerTable, false, false, null).readTree();
    }

    /**
     * Static entry point for zero-copy {@link LazyList} element deserialization.
     * Creates a {@link TreeReader} with lazy and zero-copy reading enabled.
     */
    static Object readTreeFromZeroCopy(TreeCursor input, JavaTypeReader typeTable, MarkerTable markerTable) {
        return new TreeReader(input, typeTable, markerTable, true, true, null).readTree();
    }


// Reads serialized COBOL tree nodes. Each reader records the start of the subtree,
// reads the node's fields in order and then skips to the end of the subtree.
// Optional fields are preceded by a presence flag.
    private Cobol.DisplayUpon readDisplayUpon(int subtreeSize) {
        // The start is taken before any field is read because subtreeSize is counted from this
        // position. Taking it after the prefix or markers would make the final seek land past the
        // end of the subtree.
        int treeStart = input.position();
        // Prefix and markers are always read first, in this order, in every node reader. The
        // fields after them follow the constructor's argument order and must match the order they
        // were written in.
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Each cast checks the node type expected in this slot. If the stream holds a node of
        // another type here, the read fails with a ClassCastException instead of building a tree
        // of the wrong shape.
        Cobol.Word upon = (Cobol.Word) readTree();
        Cobol.Word name = (Cobol.Word) readTree();
        // Jumps to the end of the subtree however many bytes the field reads used, so any trailing
        // bytes are skipped. For example, with treeStart 100 and subtreeSize 40 the cursor ends at
        // 140 even if the fields took only 32 bytes. Every reader below ends the same way, so the
        // caller always resumes right after this node.
        input.seek(treeStart + subtreeSize);
        return new Cobol.DisplayUpon(prefix, markers, upon, name);
    }

    private Cobol.Divide readDivide(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word divide = (Cobol.Word) readTree();
        Name operand1 = (Name) readTree();
        Cobol operand2 = (Cobol) readTree();
        // The four optional parts are read in a fixed order: remainder, onSizeError,
        // notOnSizeError, end. A Divide with none of them still reads four false flags.
        Cobol.DivideRemainder remainder;
        // Each optional field has its own presence flag, and the flag is read even when the field
        // is absent. A false flag yields null and reads nothing more for that field. Dropping or
        // reordering a flag read would shift every later field onto the wrong bytes.
        if (input.readPresent()) {
            remainder = (Cobol.DivideRemainder) readTree();
        } else {
            remainder = null;
        }
        Cobol.StatementPhrase onSizeError;
        if (input.readPresent()) {
            onSizeError = (Cobol.StatementPhrase) readTree();
        } else {
            onSizeError = null;
        }
        Cobol.StatementPhrase notOnSizeError;
        if (input.readPresent()) {
            notOnSizeError = (Cobol.StatementPhrase) readTree();
        } else {
            notOnSizeError = null;
        }
        Cobol.Word end;
        if (input.readPresent()) {
            end = (Cobol.Word) readTree();
        } else {
            end = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.Divide(prefix, markers, divide, operand1, operand2, remainder, onSizeError, notOnSizeError, end);
    }

    private Cobol.DivideGiving readDivideGiving(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word giving = (Cobol.Word) readTree();
        Name name = (Name) readTree();
        // The giving phrase is the only optional part and comes last. When its flag is false,
        // nothing is read between the name and the final seek.
        Cobol.DivideGivingPhrase divideGivingPhrase;
        if (input.readPresent()) {
            divideGivingPhrase = (Cobol.DivideGivingPhrase) readTree();
        } else {
            divideGivingPhrase = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.DivideGiving(prefix, markers, giving, name, divideGivingPhrase);
    }

    private Cobol.DivideGivingPhrase readDivideGivingPhrase(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word remainder = (Cobol.Word) readTree();
        List givings = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.DivideGivingPhrase(prefix, markers, remainder, givings);
    }

    private Cobol.DivideInto readDivideInto(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word into = (Cobol.Word) readTree();
        List values = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.DivideInto(prefix, markers, into, values);
    }

    private Cobol.DivideRemainder readDivideRemainder(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word remainder = (Cobol.Word) readTree();
        Name value = (Name) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.DivideRemainder(prefix, markers, remainder, value);
    }

    private Cobol.Enable readEnable(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word word0 = (Cobol.Word) readTree();
        List words = readTreeList();
        // name0 is required even though it follows a list. The list reader must consume exactly
        // the list's bytes for this read to start in the right place.
        Name name0 = (Name) readTree();
        // This optional word sits between required fields. word2 and name1 are read only after its
        // flag has been handled, so moving the flag read would misalign both of them.
        Cobol.Word word1;
        if (input.readPresent()) {
            word1 = (Cobol.Word) readTree();
        } else {
            word1 = null;
        }
        Cobol.Word word2 = (Cobol.Word) readTree();
        Name name1 = (Name) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Enable(prefix, markers, word0, words, name0, word1, word2, name1);
    }

    private Cobol.EndKeyClause readEndKeyClause(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List qualifiers = readTreeList();
        Cobol.Word indicator = (Cobol.Word) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EndKeyClause(prefix, markers, qualifiers, indicator);
    }

    private Cobol.EndProgram readEndProgram(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List program = readTreeList();
        Name name = (Name) readTree();
        Cobol.Word end = (Cobol.Word) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EndProgram(prefix, markers, program, name, end);
    }

    private Cobol.Entry readEntry(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word entry1 = (Cobol.Word) readTree();
        Literal literal = (Literal) readTree();
        Cobol.Word entry2 = (Cobol.Word) readTree();
        // Some list fields use readNullableTreeList while others use readTreeList. Each list must
        // be read with the reader that matches how it was written, or every field after it is read
        // from the wrong offset.
        List names = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Entry(prefix, markers, entry1, literal, entry2, names);
    }

    private Cobol.EnvironmentDivision readEnvironmentDivision(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List environment = readTreeList();
        Cobol.Word division = (Cobol.Word) readTree();
        List sections = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EnvironmentDivision(prefix, markers, environment, division, sections);
    }

    private Cobol.EnvironmentSwitchNameClause readEnvironmentSwitchNameClause(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // Every field of this clause is optional. A clause with none present is encoded as four
        // false flags and leaves all four fields null.
        Name name0;
        if (input.readPresent()) {
            name0 = (Name) readTree();
        } else {
            name0 = null;
        }
        Cobol.Word is;
        if (input.readPresent()) {
            is = (Cobol.Word) readTree();
        } else {
            is = null;
        }
        Name name1;
        if (input.readPresent()) {
            name1 = (Name) readTree();
        } else {
            name1 = null;
        }
        Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase specialNamesStatusPhrase;
        if (input.readPresent()) {
            specialNamesStatusPhrase = (Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase) readTree();
        } else {
            specialNamesStatusPhrase = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.EnvironmentSwitchNameClause(prefix, markers, name0, is, name1, specialNamesStatusPhrase);
    }

    private Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase readEnvironmentSwitchNameSpecialNamesStatusPhrase(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase(prefix, markers, words);
    }

    private Cobol.ErrorKeyClause readErrorKeyClause(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        Name name = (Name) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ErrorKeyClause(prefix, markers, words, name);
    }

    private Cobol.Evaluate readEvaluate(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word evaluate = (Cobol.Word) readTree();
        // Here the subject is required and read without a flag, unlike the optional cobol0 in
        // readEvaluateCondition. A flag read added here would consume the first byte of the node
        // itself.
        Cobol cobol0 = (Cobol) readTree();
        // Two list fields are read back to back before the two flagged optional fields. Their
        // order must match the constructor: cobols, then evaluateWhenPhrases.
        List cobols = readNullableTreeList();
        List evaluateWhenPhrases = readNullableTreeList();
        Cobol.StatementPhrase statementPhrase;
        if (input.readPresent()) {
            statementPhrase = (Cobol.StatementPhrase) readTree();
        } else {
            statementPhrase = null;
        }
        Cobol.Word end;
        if (input.readPresent()) {
            end = (Cobol.Word) readTree();
        } else {
            end = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.Evaluate(prefix, markers, evaluate, cobol0, cobols, evaluateWhenPhrases, statementPhrase, end);
    }

    private Cobol.EvaluateAlso readEvaluateAlso(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word also = (Cobol.Word) readTree();
        Cobol cobol0 = (Cobol) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateAlso(prefix, markers, also, cobol0);
    }

    private Cobol.EvaluateAlsoCondition readEvaluateAlsoCondition(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word also = (Cobol.Word) readTree();
        Cobol.EvaluateCondition evaluateCondition = (Cobol.EvaluateCondition) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateAlsoCondition(prefix, markers, also, evaluateCondition);
    }

    private Cobol.EvaluateCondition readEvaluateCondition(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The conditions list comes before both optional fields. A condition can therefore carry
        // only a list, with both cobol0 and evaluateThrough null.
        List conditions = readNullableTreeList();
        Cobol cobol0;
        if (input.readPresent()) {
            cobol0 = (Cobol) readTree();
        } else {
            cobol0 = null;
        }
        Cobol.EvaluateThrough evaluateThrough;
        if (input.readPresent()) {
            evaluateThrough = (Cobol.EvaluateThrough) readTree();
        } else {
            evaluateThrough = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateCondition(prefix, markers, conditions, cobol0, evaluateThrough);
    }

    private Cobol.EvaluateThrough readEvaluateThrough(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word validator = (Cobol.Word) readTree();
        Cobol cobol0 = (Cobol) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateThrough(prefix, markers, validator, cobol0);
    }

    private Cobol.EvaluateWhen readEvaluateWhen(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word when = (Cobol.Word) readTree();
        Cobol.EvaluateCondition evaluateCondition = (Cobol.EvaluateCondition) readTree();
        List evaluateAlsoConditions = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateWhen(prefix, markers, when, evaluateCondition, evaluateAlsoConditions);
    }

    private Cobol.EvaluateWhenPhrase readEvaluateWhenPhrase(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List evaluateWhens = readTreeList();
        List statementPhrases = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.EvaluateWhenPhrase(prefix, markers, evaluateWhens, statementPhrases);
    }

    private Cobol.ExecCicsStatement readExecCicsStatement(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cmd = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ExecCicsStatement(prefix, markers, cmd);
    }

    private Cobol.ExecSqlImsStatement readExecSqlImsStatement(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cmd = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ExecSqlImsStatement(prefix, markers, cmd);
    }

    private Cobol.ExecSqlStatement readExecSqlStatement(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List cmd = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ExecSqlStatement(prefix, markers, cmd);
    }

    private Cobol.Exhibit readExhibit(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List exhibit0 = readTreeList();
        List exhibit1 = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Exhibit(prefix, markers, exhibit0, exhibit1);
    }

    private Cobol.Exit readExit(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List exits = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Exit(prefix, markers, exits);
    }

    private Cobol.ExternalClause readExternalClause(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.ExternalClause(prefix, markers, words);
    }

    private Cobol.FigurativeConstant readFigurativeConstant(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word figurativeConstant = (Cobol.Word) readTree();
        // The literal is optional and follows the required word. A figurative constant without one
        // keeps literal null.
        Literal literal;
        if (input.readPresent()) {
            literal = (Literal) readTree();
        } else {
            literal = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.FigurativeConstant(prefix, markers, figurativeConstant, literal);
    }

    private Cobol.FileControlEntry readFileControlEntry(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The entry is required and read without a flag. Only the list of further entries that
        // follows it uses the nullable list reader.
        Cobol entry = (Cobol) readTree();
        List fileControlEntries = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileControlEntry(prefix, markers, entry, fileControlEntries);
    }

    private Cobol.FileControlParagraph readFileControlParagraph(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word fileControl = (Cobol.Word) readTree();
        List fileControlEntries = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileControlParagraph(prefix, markers, fileControl, fileControlEntries);
    }

    private Cobol.FileDescriptionEntry readFileDescriptionEntry(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word levelIndicator = (Cobol.Word) readTree();
        Cobol.Word name = (Cobol.Word) readTree();
        List clauses = readNullableTreeList();
        List dataDescriptionEntries = readNullableTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileDescriptionEntry(prefix, markers, levelIndicator, name, clauses, dataDescriptionEntries);
    }

    private Cobol.FileSection readFileSection(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        // The header words are read as a list before the single section word. This order mirrors
        // readEnvironmentDivision, which also reads a word list and then a division word.
        List header = readTreeList();
        Cobol.Word section = (Cobol.Word) readTree();
        List fileDescriptionEntries = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileSection(prefix, markers, header, section, fileDescriptionEntries);
    }

    private Cobol.FileStatusClause readFileStatusClause(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        List values = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.FileStatusClause(prefix, markers, words, values);
    }

    private Cobol.FunctionCall readFunctionCall(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word name = (Cobol.Word) readTree();
        Cobol.Word open = (Cobol.Word) readTree();
        List arguments = readTreeList();
        // The reference modifier is optional and read after the argument list. A call with no
        // modifier still reads one false flag.
        Cobol.ReferenceModifier referenceModifier;
        if (input.readPresent()) {
            referenceModifier = (Cobol.ReferenceModifier) readTree();
        } else {
            referenceModifier = null;
        }
        input.seek(treeStart + subtreeSize);
        return new Cobol.FunctionCall(prefix, markers, name, open, arguments, referenceModifier);
    }

    private Cobol.Generate readGenerate(int subtreeSize) {
        // Both fields are required, so this node carries no presence flags, and its subtree holds
        // only prefix, markers, the word and the qualified name.
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        Cobol.Word generate = (Cobol.Word) readTree();
        Cobol.QualifiedDataName qualifiedDataName = (Cobol.QualifiedDataName) readTree();
        input.seek(treeStart + subtreeSize);
        return new Cobol.Generate(prefix, markers, generate, qualifiedDataName);
    }

    private Cobol.GlobalClause readGlobalClause(int subtreeSize) {
        int treeStart = input.position();
        org.dorlerio.cobol.tree.Space prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
        Markers markers = readMarkers();
        List words = readTreeList();
        input.seek(treeStart + subtreeSize);
        return new Cobol.GlobalClause(prefix, markers, words);
    }

// Each reader notes where its subtree starts and, once its fields are read,
// seeks to the end of the subtree so unread trailing data is skipped.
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
        Xml.Ident system = input.readPresent() ? (Xml.Ident) readTree() : null;
        List internalSubset = readTreeList();
        Xml.DocTypeDecl.ExternalSubsets externalSubsets = input.readPresent() ? (Xml.DocTypeDecl.ExternalSubsets) readTree() : null;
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
        Xml.XmlDecl xmlDecl = input.readPresent() ? (Xml.XmlDecl) readTree() : null;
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
        Xml.Tag.Closing closing = input.readPresent() ? (Xml.Tag.Closing) readTree() : null;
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
