package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.BlockDecompressor;
import io.moderne.serialization.v3.JavaTypeReader;
import io.moderne.serialization.v3.MarkerTable;
import io.moderne.serialization.v3.TreeCursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;

// Reads serialized trees: holds the reader's state and turns a wire tag into the matching node reader.
public final class TreeReader2 {

    /**
     * Cursor over the serialized bytes. readTree always reads two ints from it first, the tag and
     * then the subtree size, so every subtree on the wire must start with that eight-field header
     * in that order.
     */
    private TreeCursor input;
    /**
     * Passed on unchanged to TreeFactory when a subtree is handed off by offset.
     */
    private JavaTypeReader typeTable;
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
     * and never calls readTreeByTag for it.
     */
    private boolean strictMode;
    private @Nullable BlockDecompressor blockDecompressor;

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
     * decodes every known subtree itself through readTreeByTag.
     */
    public TreeReader2(TreeCursor in, JavaTypeReader typeTable, @Nullable MarkerTable markerTable, boolean lazy, boolean zeroCopy, @Nullable BlockDecompressor blockDecompressor) {
        this.input = in;
        this.typeTable = typeTable;
        this.markerTable = markerTable;
        // lazy=false, zeroCopy=true gives lazy=true. lazy=true, zeroCopy=false gives lazy=true
        // with strictMode=false.
        this.lazy = lazy || zeroCopy;
        this.strictMode = zeroCopy;
        this.blockDecompressor = null;
    }

    /**
     * Reads one subtree header and returns the node, or null when the tag is not recognised.
     * Callers must accept null. In both paths the cursor ends after the subtree, so the next call
     * starts at the following header.
     */
    public final @Nullable Tree readTree() {
        // The wire tag comes first. It is not used directly to pick a reader; it is translated by
        // TagLookup below.
        int tag = input.readInt();
        // Length of the body that follows the header. Every skip in this class uses it to step
        // over the body, so it must match the bytes actually written for this subtree.
        int subtreeSize = input.readInt();
        // A negative result marks a wire tag with no known tree type. A non-negative result is the
        // internal tag that readTreeByTag switches on.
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
            return TreeFactory.create(treeTag, blockDecompressor, offset, subtreeSize, typeTable, markerTable, input.buffer());
        }

        // Reached when strictMode is off, or when strictMode is on but the tag is unknown. Unknown
        // tags are skipped in both modes.
        if (treeTag < 0) {
            // Unknown tree type, skip it
            input.skip(subtreeSize);
            return null;
        }

        // Only non-negative tags get here, and only when strictMode is false.
        return readTreeByTag(treeTag, subtreeSize);
    }

    /**
     * Decodes one subtree eagerly by its internal tag. Tags come in blocks of a thousand, one
     * block per tree family. A tag missing from its block, such as 1105, or from an empty block,
     * such as 13000 or 17000, reaches the default branch and is skipped. The default branch is
     * reachable only when TagLookup returns a non-negative value that has no case here. The tag
     * numbers are part of the wire format, so existing cases must not be renumbered or reordered
     * between methods.
     */
    private @Nullable Tree readTreeByTag(int tag, int subtreeSize) {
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

}
