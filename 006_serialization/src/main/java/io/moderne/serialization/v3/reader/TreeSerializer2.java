/*
 * Turns a Tree into a tagged, length-prefixed record in a DataSink. write asks TagLookup for an
 * integer tag for the node's runtime class and writes it as a varint. It then reserves a size
 * slot, lets writeTagged emit the body, and patches the slot with the number of body bytes.
 * writeTagged is one large switch that casts the tree to the concrete type owning that tag and
 * hands it to the matching per-type writer, with tags grouped in blocks per tree family. Strings
 * go through writeString, which uses the DictBuilder installed by setDictBuilder when there is one
 * and the sink's own writeString otherwise. Per-instance state is the sink, the two tables given
 * to the constructor and the optional builder; the reflection caches are static and so shared by
 * every instance.
 */
package io.moderne.serialization.v3.reader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.JavaTypeSerializer;
import io.moderne.serialization.v3.MarkerTable;

import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.CobolPreprocessor;
import org.dorlerio.controlm.tree.ControlM;
import org.dorlerio.csharp.tree.Cs;
import org.dorlerio.csharp.tree.CsDocComment;
import org.dorlerio.csharp.tree.Linq;
import org.dorlerio.docker.tree.Docker;
import org.dorlerio.golang.tree.Go;
import org.dorlerio.groovy.tree.G;
import org.dorlerio.hcl.tree.Hcl;
import org.dorlerio.java.tree.J;
import org.dorlerio.java.tree.Javadoc;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.javascript.tree.JSX;
import org.dorlerio.jcl.tree.Jcl;
import org.dorlerio.json.tree.Json;
import org.dorlerio.kotlin.tree.K;
import org.dorlerio.properties.tree.Properties;
import org.dorlerio.protobuf.tree.Proto;
import org.dorlerio.python.tree.Py;
import org.dorlerio.quark.Quark;
import org.dorlerio.remote.RemoteArchive;
import org.dorlerio.remote.RemoteFile;
import org.dorlerio.text.PlainText;
import org.dorlerio.toml.tree.Toml;
import org.dorlerio.tree.ParseError;
import org.dorlerio.xml.tree.Xml;
import org.dorlerio.yaml.tree.Yaml;

/**
 * Serializes LST trees to bytes using the V3 binary format.
 */
public final class TreeSerializer2 {

    /**
     * Destination of every byte this serializer emits. write relies on its position, reserveInt
     * and writeIntAt so the size slot can be filled after the body. The field is final, so one
     * instance always writes to one sink. Because the size is a plain position difference, any
     * bytes another writer appends to the same sink between reserveInt and writeIntAt are counted
     * into this record's body.
     */
    private final DataSink sink;
    /**
     * Supplied by the caller and stored by reference as given. The constructor does no null check,
     * so a null argument stays null here. Being final, it is never replaced for the life of the
     * instance.
     */
    private final JavaTypeSerializer typeTable;
    /**
     * Stored at construction exactly like typeTable: same reference, no null check, and final, so
     * it cannot change after the constructor returns.
     */
    private final MarkerTable refTable;

    /**
     * Optional and mutable; null means strings go straight to the sink. The field is neither final
     * nor volatile, so set it on the thread that will call write, and before the tree whose
     * strings should be interned is written.
     */
    private DictBuilder dictBuilder;

    /**
     * Static, so one map keyed by Class serves every TreeSerializer2 instance and every thread;
     * ConcurrentHashMap allows concurrent reads and inserts without outside locking. The map has
     * no eviction of its own, and its strong references keep each Class key reachable while the
     * entry is present.
     */
    private static final Map<Class<?>, Field> fieldCache = new ConcurrentHashMap<>();
    /**
     * First of twelve separate method caches with the same shape: Class key to at most one Method.
     * ConcurrentHashMap rejects null keys and null values, so a class with no matching method
     * cannot be recorded in any of these maps as a null entry.
     */
    private static final Map<Class<?>, Method> firstMethodCache = new ConcurrentHashMap<>();
    /**
     * Same static, shared, concurrent shape as firstMethodCache; a class present here says nothing
     * about whether it is present in any other cache.
     */
    private static final Map<Class<?>, Method> secondMethodCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> thirdMethodCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> fourthMethodCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> fifthMethodCache = new ConcurrentHashMap<>();
    /**
     * Like its neighbours, static final: the reference can't be reassigned, but the contents stay
     * mutable and are shared across all instances and threads.
     */
    private static final Map<Class<?>, Method> sixthMethodCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> seventhMethodCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> eighthMethodCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> ninthMethodCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> tenthMethodCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> eleventhMethodCache = new ConcurrentHashMap<>();
    /**
     * Last of the ordinal caches. The twelve maps are distinct objects, so the same class can map
     * to a different Method in each, and a lookup in one never consults another.
     */
    private static final Map<Class<?>, Method> twelfthMethodCache = new ConcurrentHashMap<>();

    /**
     * Keeps the three collaborators without copying or checking them and leaves dictBuilder null.
     * Until setDictBuilder is called, every string therefore goes through sink.writeString, and a
     * fresh instance always starts in that plain mode.
     */
    public TreeSerializer2(DataSink sink, JavaTypeSerializer typeTable, MarkerTable refTable) {
        // Every record write produces goes to this sink, so the caller decides where a tree's
        // bytes land when constructing the serializer.
        this.sink = sink;
        this.typeTable = typeTable;
        this.refTable = refTable;
    }

    /**
     * Set the dict builder for dictionary-compressed string interning.
     * When set, strings written by this serializer are routed through the builder.
     */
    public final void setDictBuilder(DictBuilder dictBuilder) {
        // Replaces any earlier builder; passing null restores plain sink writes. writeString reads
        // the field on each call, so the new choice applies from the next string written, even if
        // that string belongs to a tree already in progress.
        this.dictBuilder = dictBuilder;
    }

    /**
     * Single place where the dictionary decision is made. Only per-type writers that emit strings
     * through this method, rather than calling sink.writeString themselves, are affected by
     * setDictBuilder.
     */
    private void writeString(String value) {
        // Checked on every call rather than captured once, so installing or removing a builder
        // takes effect on the very next string.
        if (dictBuilder != null) {
            // The builder is handed the sink and does the writing itself. Whatever it emits lands
            // at the sink's current position and, during write, is counted in the enclosing
            // record's size like any other body byte.
            dictBuilder.writeString(sink, value);
        } else {
            // Fallback when no builder is installed; the value is passed to the sink as is, with
            // no transformation in this class.
            sink.writeString(value);
        }
    }

    // ========== Entry point ==========

    /**
     * Serialize a single tree node.
     */
    public final void write(Tree tree) {
        // A null tree still yields a record with the same outer shape, a tag and then an int size,
        // so code walking the stream can step over it like any other record. Here both fields are
        // zero and nothing else follows.
        if (tree == null) {
            // Written as a varint, the same encoding the real tag gets below, so the leading field
            // is encoded the same way on both paths.
            sink.writeVarInt(0);
            // Stands where the reserved size slot sits on the non-null path, which fills that
            // position through reserveInt and writeIntAt instead. A size of zero means no body
            // bytes follow.
            sink.writeInt(0);
            // Without this early return, tree.getClass() below would throw NullPointerException
            // before anything useful was written.
            return;
        }

        // The tag comes from the runtime class, not the static type, so it is whatever
        // TagLookup.tagOf returns for that exact class object. writeTagged then casts back to the
        // type of the chosen case, so the lookup and the switch must agree or the cast throws
        // ClassCastException.
        int tag = TagLookup.tagOf(tree.getClass());
        // The tag precedes the size slot and sits outside the counted body. For a J.Block, for
        // example, 1009 is written here and is not included in the size patched below.
        sink.writeVarInt(tag);

        // Reserve a slot for the body size and patch it once the body is written
        int sizePos = sink.reserveInt();
        // Captured after the slot is reserved, so the size counts only body bytes, never the tag
        // or the slot itself.
        int startOffset = sink.position();

        // All body bytes come from this call. If a per-type writer throws, the exception
        // propagates with the tag and an unfilled slot already in the sink, because the patch
        // below never runs.
        writeTagged(tag, tree);

        // Example: if startOffset is 120 and the body leaves the sink at 157, size is 37. Because
        // sizePos and startOffset are locals, a nested call to write made while this body is
        // written patches its own slot without disturbing this one, and its whole record, tag
        // included, counts toward this body.
        int size = sink.position() - startOffset;
        // Must come after writeTagged, because the body length is only known once the body has
        // been written. It fills the slot whose position reserveInt returned.
        sink.writeIntAt(sizePos, size);
    }

    /**
     * Maps each tag to a cast plus a call on the per-type writer. The casts also choose between
     * overloaded writers: writeCompilationUnit serves J, Cobol and CobolPreprocessor, and writeIf,
     * writeContinue, writeReturn, writeLambda and writeXmlElement each serve two families. Java
     * picks the overload from the cast's static type.
     */
    private void writeTagged(int tag, Tree tree) {
        // Tags fall in blocks that start at round thousands, from 0 to 4 up to 20000 to 20011.
        // Within each block the numbers run consecutively with no holes, so a type added at the
        // end of a block takes the next free number, as long as it does not run into the next
        // family sharing that block. The 13000 and 17000 blocks have no cases.
        switch (tag) {
            // === Language-independent trees ===
            case 0: writeQuark((Quark) tree); break;
            // The first block holds trees not tied to one language family: Quark, RemoteArchive,
            // RemoteFile, PlainText and ParseError. Tag 0 is a valid case value, so zero carries
            // no special meaning inside this switch.
            case 1: writeRemoteArchive((RemoteArchive) tree); break;
            case 2: writeRemoteFile((RemoteFile) tree); break;
            case 3: writePlainText((PlainText) tree); break;
            case 4: writeParseError((ParseError) tree); break;

            // === Java (J.*) ===
            case 1000: writeAnnotatedType((J.AnnotatedType) tree); break;
            // J.* cases follow the alphabetical order of the type names. A nested type gets the
            // number just before its enclosing type, as with J.ClassDeclaration.Kind at 1012
            // before J.ClassDeclaration at 1013. Keep that order when adding types, or the
            // numbering stops matching the listing.
            case 1001: writeAnnotation((J.Annotation) tree); break;
            case 1002: writeArrayAccess((J.ArrayAccess) tree); break;
            case 1003: writeArrayDimension((J.ArrayDimension) tree); break;
            case 1004: writeArrayType((J.ArrayType) tree); break;
            case 1005: writeAssert((J.Assert) tree); break;
            case 1006: writeAssignment((J.Assignment) tree); break;
            case 1007: writeAssignmentOperation((J.AssignmentOperation) tree); break;
            case 1008: writeBinary((J.Binary) tree); break;
            case 1009: writeBlock((J.Block) tree); break;
            case 1010: writeBreak((J.Break) tree); break;
            case 1011: writeCase((J.Case) tree); break;
            // Because Kind has its own tag, write can emit a Kind as a standalone record with its
            // own size prefix, independent of any ClassDeclaration.
            case 1012: writeClassDeclarationKind((J.ClassDeclaration.Kind) tree); break;
            case 1013: writeClassDeclaration((J.ClassDeclaration) tree); break;
            // First of three writeCompilationUnit overloads. The J.CompilationUnit cast selects
            // this one, while tags 2053 and 2457 reach the Cobol and CobolPreprocessor versions
            // through their own casts.
            case 1014: writeCompilationUnit((J.CompilationUnit) tree); break;
            // writeContinue is also overloaded for Cobol.Continue at 2059. Removing either cast
            // would not compile, since neither overload accepts a plain Tree.
            case 1015: writeContinue((J.Continue) tree); break;
            case 1016: writeControlParentheses((J.ControlParentheses<?>) tree); break;
            case 1017: writeDeconstructionPattern((J.DeconstructionPattern) tree); break;
            case 1018: writeDoWhileLoop((J.DoWhileLoop) tree); break;
            case 1019: writeEmpty((J.Empty) tree); break;
            case 1020: writeEnumValue((J.EnumValue) tree); break;
            case 1021: writeEnumValueSet((J.EnumValueSet) tree); break;
            case 1022: writeErroneous((J.Erroneous) tree); break;
            case 1023: writeFieldAccess((J.FieldAccess) tree); break;
            case 1024: writeForEachLoopControl((J.ForEachLoop.Control) tree); break;
            case 1025: writeForEachLoop((J.ForEachLoop) tree); break;
            case 1026: writeForLoopControl((J.ForLoop.Control) tree); break;
            case 1027: writeForLoop((J.ForLoop) tree); break;
            case 1028: writeIdentifier((J.Identifier) tree); break;
            // J.If.Else takes 1029 and J.If takes 1030, following the nested-before-owner order.
            // writeIfElse and writeIf are also overloaded for Cobol.IfElse and Cobol.If at 2145
            // and 2144.
            case 1029: writeIfElse((J.If.Else) tree); break;
            case 1030: writeIf((J.If) tree); break;
            case 1031: writeImport((J.Import) tree); break;
            case 1032: writeInstanceOf((J.InstanceOf) tree); break;
            case 1033: writeIntersectionType((J.IntersectionType) tree); break;
            case 1034: writeLabel((J.Label) tree); break;
            // J.Lambda.Parameters is numbered just ahead of J.Lambda. writeLambda is also
            // overloaded for Cs.Lambda at 4047, so the cast decides which overload runs.
            case 1035: writeLambdaParameters((J.Lambda.Parameters) tree); break;
            case 1036: writeLambda((J.Lambda) tree); break;
            case 1037: writeLiteral((J.Literal) tree); break;
            case 1038: writeMemberReference((J.MemberReference) tree); break;
            case 1039: writeMethodDeclaration((J.MethodDeclaration) tree); break;
            case 1040: writeMethodInvocation((J.MethodInvocation) tree); break;
            case 1041: writeModifier((J.Modifier) tree); break;
            case 1042: writeMultiCatch((J.MultiCatch) tree); break;
            case 1043: writeNewArray((J.NewArray) tree); break;
            case 1044: writeNewClass((J.NewClass) tree); break;
            case 1045: writeNullableType((J.NullableType) tree); break;
            case 1046: writePackage((J.Package) tree); break;
            case 1047: writeParameterizedType((J.ParameterizedType) tree); break;
            case 1048: writeParentheses((J.Parentheses<?>) tree); break;
            case 1049: writeParenthesizedTypeTree((J.ParenthesizedTypeTree) tree); break;
            case 1050: writePrimitive((J.Primitive) tree); break;
            // writeReturn is shared with Cobol.Return at 2340; only the static type of the cast
            // separates the two.
            case 1051: writeReturn((J.Return) tree); break;
            case 1052: writeSwitch((J.Switch) tree); break;
            // writeSwitchExpression serves both J.SwitchExpression here and Cs.SwitchExpression at
            // 4076, again separated only by the cast.
            case 1053: writeSwitchExpression((J.SwitchExpression) tree); break;
            case 1054: writeSynchronized((J.Synchronized) tree); break;
            case 1055: writeTernary((J.Ternary) tree); break;
            case 1056: writeThrow((J.Throw) tree); break;
            // J.Try's nested Catch and Resource take 1057 and 1058, before J.Try at 1059, in
            // alphabetical order of the nested names.
            case 1057: writeCatch((J.Try.Catch) tree); break;
            case 1058: writeTryResource((J.Try.Resource) tree); break;
            case 1059: writeTry((J.Try) tree); break;
            case 1060: writeTypeBound((J.TypeBound) tree); break;
            case 1061: writeTypeCast((J.TypeCast) tree); break;
            case 1062: writeTypeParameter((J.TypeParameter) tree); break;
            case 1063: writeTypeParameters((J.TypeParameters) tree); break;
            case 1064: writeUnary((J.Unary) tree); break;
            // J.Unknown.Source at 1065 sits before J.Unknown at 1066; the two are distinct
            // records, each with its own case and writer.
            case 1065: writeUnknownSource((J.Unknown.Source) tree); break;
            case 1066: writeUnknown((J.Unknown) tree); break;
            // J.VariableDeclarations.NamedVariable precedes J.VariableDeclarations, so a
            // NamedVariable can be emitted as its own tagged record.
            case 1067: writeNamedVariable((J.VariableDeclarations.NamedVariable) tree); break;
            case 1068: writeVariableDeclarations((J.VariableDeclarations) tree); break;
            case 1069: writeWhileLoop((J.WhileLoop) tree); break;
            case 1070: writeWildcard((J.Wildcard) tree); break;
            // 1071 is the last J.* tag. Javadoc continues at 1072 in the same thousand block, so a
            // new J.* type cannot take 1072 without renumbering every Javadoc tag after it.
            case 1071: writeYield((J.Yield) tree); break;

            // === Javadoc ===
            case 1072: writeJavadocAttribute((Javadoc.Attribute) tree); break;
            // Javadoc.* types take 1072 to 1104, also alphabetical. Most writer names carry a
            // Javadoc prefix, which keeps them apart from J.* writers with similar names, such as
            // writeLiteral and writeReturn.
            case 1073: writeJavadocAuthor((Javadoc.Author) tree); break;
            case 1074: writeJavadocDeprecated((Javadoc.Deprecated) tree); break;
            // writeDocComment has no Javadoc prefix. The CsDocComment.DocComment case at 4091 uses
            // the separate name writeCsDocComment, so the two are not an overload pair.
            case 1075: writeDocComment((Javadoc.DocComment) tree); break;
            case 1076: writeJavadocDocRoot((Javadoc.DocRoot) tree); break;
            case 1077: writeJavadocDocType((Javadoc.DocType) tree); break;
            case 1078: writeJavadocEndElement((Javadoc.EndElement) tree); break;
            case 1079: writeJavadocErroneous((Javadoc.Erroneous) tree); break;
            case 1080: writeJavadocHidden((Javadoc.Hidden) tree); break;
            case 1081: writeJavadocIndex((Javadoc.Index) tree); break;
            case 1082: writeJavadocInheritDoc((Javadoc.InheritDoc) tree); break;
            case 1083: writeJavadocInlinedValue((Javadoc.InlinedValue) tree); break;
            case 1084: writeJavadocLineBreak((Javadoc.LineBreak) tree); break;
            case 1085: writeJavadocLink((Javadoc.Link) tree); break;
            case 1086: writeJavadocLiteral((Javadoc.Literal) tree); break;
            case 1087: writeJavadocParameter((Javadoc.Parameter) tree); break;
            case 1088: writeJavadocProvides((Javadoc.Provides) tree); break;
            case 1089: writeJavadocReference((Javadoc.Reference) tree); break;
            case 1090: writeJavadocReturn((Javadoc.Return) tree); break;
            case 1091: writeJavadocSee((Javadoc.See) tree); break;
            case 1092: writeJavadocSerial((Javadoc.Serial) tree); break;
            case 1093: writeJavadocSerialData((Javadoc.SerialData) tree); break;
            case 1094: writeJavadocSerialField((Javadoc.SerialField) tree); break;
            case 1095: writeJavadocSince((Javadoc.Since) tree); break;
            case 1096: writeJavadocSnippet((Javadoc.Snippet) tree); break;
            case 1097: writeJavadocStartElement((Javadoc.StartElement) tree); break;
            case 1098: writeJavadocSummary((Javadoc.Summary) tree); break;
            case 1099: writeJavadocText((Javadoc.Text) tree); break;
            case 1100: writeJavadocThrows((Javadoc.Throws) tree); break;
            case 1101: writeJavadocUnknownBlock((Javadoc.UnknownBlock) tree); break;
            case 1102: writeJavadocUnknownInline((Javadoc.UnknownInline) tree); break;
            case 1103: writeJavadocUses((Javadoc.Uses) tree); break;
            // 1104 ends the Javadoc run and the whole first thousand block used by J.*; the next
            // case jumps to 2000.
            case 1104: writeJavadocVersion((Javadoc.Version) tree); break;

            // === COBOL ===
            case 2000: writeAbbreviation((Cobol.Abbreviation) tree); break;
            // Cobol.* runs from 2000 to 2452 in alphabetical order of type names with no gaps.
            // Inserting a type in its alphabetical place would shift every later Cobol and
            // CobolPreprocessor tag.
            case 2001: writeAccept((Cobol.Accept) tree); break;
            case 2002: writeAcceptFromDateStatement((Cobol.AcceptFromDateStatement) tree); break;
            case 2003: writeAcceptFromEscapeKeyStatement((Cobol.AcceptFromEscapeKeyStatement) tree); break;
            case 2004: writeAcceptFromMnemonicStatement((Cobol.AcceptFromMnemonicStatement) tree); break;
            case 2005: writeAcceptMessageCountStatement((Cobol.AcceptMessageCountStatement) tree); break;
            case 2006: writeAccessModeClause((Cobol.AccessModeClause) tree); break;
            case 2007: writeAdd((Cobol.Add) tree); break;
            case 2008: writeAddCorresponding((Cobol.AddCorresponding) tree); break;
            case 2009: writeAddTo((Cobol.AddTo) tree); break;
            case 2010: writeAddToGiving((Cobol.AddToGiving) tree); break;
            case 2011: writeAlphabetAlso((Cobol.AlphabetAlso) tree); break;
            case 2012: writeAlphabetClause((Cobol.AlphabetClause) tree); break;
            case 2013: writeAlphabetLiteral((Cobol.AlphabetLiteral) tree); break;
            case 2014: writeAlphabetThrough((Cobol.AlphabetThrough) tree); break;
            case 2015: writeAlterProceedTo((Cobol.AlterProceedTo) tree); break;
            case 2016: writeAlterStatement((Cobol.AlterStatement) tree); break;
            case 2017: writeAlteredGoTo((Cobol.AlteredGoTo) tree); break;
            case 2018: writeAlternateRecordKeyClause((Cobol.AlternateRecordKeyClause) tree); break;
            case 2019: writeAndOrCondition((Cobol.AndOrCondition) tree); break;
            case 2020: writeArgument((Cobol.Argument) tree); break;
            case 2021: writeArithmeticExpression((Cobol.ArithmeticExpression) tree); break;
            case 2022: writeAssignClause((Cobol.AssignClause) tree); break;
            case 2023: writeBlockContainsClause((Cobol.BlockContainsClause) tree); break;
            case 2024: writeBlockContainsTo((Cobol.BlockContainsTo) tree); break;
            case 2025: writeCall((Cobol.Call) tree); break;
            case 2026: writeCallBy((Cobol.CallBy) tree); break;
            case 2027: writeCallGivingPhrase((Cobol.CallGivingPhrase) tree); break;
            case 2028: writeCallPhrase((Cobol.CallPhrase) tree); break;
            case 2029: writeCancel((Cobol.Cancel) tree); break;
            case 2030: writeCancelCall((Cobol.CancelCall) tree); break;
            case 2031: writeChannelClause((Cobol.ChannelClause) tree); break;
            case 2032: writeClassClause((Cobol.ClassClause) tree); break;
            case 2033: writeClassClauseThrough((Cobol.ClassClauseThrough) tree); break;
            case 2034: writeClassCondition((Cobol.ClassCondition) tree); break;
            case 2035: writeClose((Cobol.Close) tree); break;
            case 2036: writeCloseFile((Cobol.CloseFile) tree); break;
            case 2037: writeClosePortFileIOStatement((Cobol.ClosePortFileIOStatement) tree); break;
            case 2038: writeClosePortFileIOUsingAssociatedData((Cobol.ClosePortFileIOUsingAssociatedData) tree); break;
            case 2039: writeClosePortFileIOUsingAssociatedDataLength((Cobol.ClosePortFileIOUsingAssociatedDataLength) tree); break;
            case 2040: writeClosePortFileIOUsingCloseDisposition((Cobol.ClosePortFileIOUsingCloseDisposition) tree); break;
            case 2041: writeCloseReelUnitStatement((Cobol.CloseReelUnitStatement) tree); break;
            case 2042: writeCloseRelativeStatement((Cobol.CloseRelativeStatement) tree); break;
            case 2043: writeCodeSetClause((Cobol.CodeSetClause) tree); break;
            case 2044: writeCollatingSequenceAlphabet((Cobol.CollatingSequenceAlphabet) tree); break;
            case 2045: writeCollatingSequenceClause((Cobol.CollatingSequenceClause) tree); break;
            case 2046: writeCombinableCondition((Cobol.CombinableCondition) tree); break;
            case 2047: writeCommentEntry((Cobol.CommentEntry) tree); break;
            case 2048: writeCommitmentControlClause((Cobol.CommitmentControlClause) tree); break;
            case 2049: writeCommunicationDescriptionEntryFormat1((Cobol.CommunicationDescriptionEntryFormat1) tree); break;
            case 2050: writeCommunicationDescriptionEntryFormat2((Cobol.CommunicationDescriptionEntryFormat2) tree); break;
            case 2051: writeCommunicationDescriptionEntryFormat3((Cobol.CommunicationDescriptionEntryFormat3) tree); break;
            case 2052: writeCommunicationSection((Cobol.CommunicationSection) tree); break;
            // The Cobol.CompilationUnit cast selects the middle writeCompilationUnit overload.
            case 2053: writeCompilationUnit((Cobol.CompilationUnit) tree); break;
            case 2054: writeCompute((Cobol.Compute) tree); break;
            case 2055: writeCondition((Cobol.Condition) tree); break;
            case 2056: writeConditionNameReference((Cobol.ConditionNameReference) tree); break;
            case 2057: writeConditionNameSubscriptReference((Cobol.ConditionNameSubscriptReference) tree); break;
            case 2058: writeConfigurationSection((Cobol.ConfigurationSection) tree); break;
            // Cobol.Continue reuses the writeContinue name; the cast resolves it against the
            // J.Continue overload.
            case 2059: writeContinue((Cobol.Continue) tree); break;
            case 2060: writeCurrencyClause((Cobol.CurrencyClause) tree); break;
            case 2061: writeDataAlignedClause((Cobol.DataAlignedClause) tree); break;
            case 2062: writeDataBaseSection((Cobol.DataBaseSection) tree); break;
            case 2063: writeDataBaseSectionEntry((Cobol.DataBaseSectionEntry) tree); break;
            case 2064: writeDataBlankWhenZeroClause((Cobol.DataBlankWhenZeroClause) tree); break;
            case 2065: writeDataCommonOwnLocalClause((Cobol.DataCommonOwnLocalClause) tree); break;
            case 2066: writeDataDescriptionEntry((Cobol.DataDescriptionEntry) tree); break;
            case 2067: writeDataDivision((Cobol.DataDivision) tree); break;
            case 2068: writeDataExternalClause((Cobol.DataExternalClause) tree); break;
            case 2069: writeDataGlobalClause((Cobol.DataGlobalClause) tree); break;
            case 2070: writeDataIntegerStringClause((Cobol.DataIntegerStringClause) tree); break;
            case 2071: writeDataJustifiedClause((Cobol.DataJustifiedClause) tree); break;
            case 2072: writeDataOccursClause((Cobol.DataOccursClause) tree); break;
            case 2073: writeDataOccursDepending((Cobol.DataOccursDepending) tree); break;
            case 2074: writeDataOccursIndexed((Cobol.DataOccursIndexed) tree); break;
            case 2075: writeDataOccursSort((Cobol.DataOccursSort) tree); break;
            case 2076: writeDataOccursTo((Cobol.DataOccursTo) tree); break;
            case 2077: writeDataPictureClause((Cobol.DataPictureClause) tree); break;
            case 2078: writeDataReceivedByClause((Cobol.DataReceivedByClause) tree); break;
            case 2079: writeDataRecordAreaClause((Cobol.DataRecordAreaClause) tree); break;
            case 2080: writeDataRecordsClause((Cobol.DataRecordsClause) tree); break;
            case 2081: writeDataRedefinesClause((Cobol.DataRedefinesClause) tree); break;
            case 2082: writeDataRenamesClause((Cobol.DataRenamesClause) tree); break;
            case 2083: writeDataSignClause((Cobol.DataSignClause) tree); break;
            case 2084: writeDataSynchronizedClause((Cobol.DataSynchronizedClause) tree); break;
            case 2085: writeDataThreadLocalClause((Cobol.DataThreadLocalClause) tree); break;
            case 2086: writeDataTypeClause((Cobol.DataTypeClause) tree); break;
            case 2087: writeDataTypeDefClause((Cobol.DataTypeDefClause) tree); break;
            case 2088: writeDataUsageClause((Cobol.DataUsageClause) tree); break;
            case 2089: writeDataUsingClause((Cobol.DataUsingClause) tree); break;
            case 2090: writeDataValueClause((Cobol.DataValueClause) tree); break;
            case 2091: writeDataValueInterval((Cobol.DataValueInterval) tree); break;
            case 2092: writeDataValueIntervalTo((Cobol.DataValueIntervalTo) tree); break;
            case 2093: writeDataWithLowerBoundsClause((Cobol.DataWithLowerBoundsClause) tree); break;
            case 2094: writeDecimalPointClause((Cobol.DecimalPointClause) tree); break;
            case 2095: writeDefaultComputationalSignClause((Cobol.DefaultComputationalSignClause) tree); break;
            case 2096: writeDefaultDisplaySignClause((Cobol.DefaultDisplaySignClause) tree); break;
            case 2097: writeDelete((Cobol.Delete) tree); break;
            case 2098: writeDestinationCountClause((Cobol.DestinationCountClause) tree); break;
            case 2099: writeDestinationTableClause((Cobol.DestinationTableClause) tree); break;
            case 2100: writeDisable((Cobol.Disable) tree); break;
            case 2101: writeDisplay((Cobol.Display) tree); break;
            case 2102: writeDisplayAt((Cobol.DisplayAt) tree); break;
            case 2103: writeDisplayUpon((Cobol.DisplayUpon) tree); break;
            case 2104: writeDivide((Cobol.Divide) tree); break;
            case 2105: writeDivideGiving((Cobol.DivideGiving) tree); break;
            case 2106: writeDivideGivingPhrase((Cobol.DivideGivingPhrase) tree); break;
            case 2107: writeDivideInto((Cobol.DivideInto) tree); break;
            case 2108: writeDivideRemainder((Cobol.DivideRemainder) tree); break;
            case 2109: writeEnable((Cobol.Enable) tree); break;
            case 2110: writeEndKeyClause((Cobol.EndKeyClause) tree); break;
            case 2111: writeEndProgram((Cobol.EndProgram) tree); break;
            case 2112: writeEntry((Cobol.Entry) tree); break;
            case 2113: writeEnvironmentDivision((Cobol.EnvironmentDivision) tree); break;
            case 2114: writeEnvironmentSwitchNameClause((Cobol.EnvironmentSwitchNameClause) tree); break;
            case 2115: writeEnvironmentSwitchNameSpecialNamesStatusPhrase((Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase) tree); break;
            case 2116: writeErrorKeyClause((Cobol.ErrorKeyClause) tree); break;
            case 2117: writeEvaluate((Cobol.Evaluate) tree); break;
            case 2118: writeEvaluateAlso((Cobol.EvaluateAlso) tree); break;
            case 2119: writeEvaluateAlsoCondition((Cobol.EvaluateAlsoCondition) tree); break;
            case 2120: writeEvaluateCondition((Cobol.EvaluateCondition) tree); break;
            case 2121: writeEvaluateThrough((Cobol.EvaluateThrough) tree); break;
            case 2122: writeEvaluateWhen((Cobol.EvaluateWhen) tree); break;
            case 2123: writeEvaluateWhenPhrase((Cobol.EvaluateWhenPhrase) tree); break;
            case 2124: writeExecCicsStatement((Cobol.ExecCicsStatement) tree); break;
            case 2125: writeExecSqlImsStatement((Cobol.ExecSqlImsStatement) tree); break;
            case 2126: writeExecSqlStatement((Cobol.ExecSqlStatement) tree); break;
            case 2127: writeExhibit((Cobol.Exhibit) tree); break;
            case 2128: writeExit((Cobol.Exit) tree); break;
            case 2129: writeExternalClause((Cobol.ExternalClause) tree); break;
            case 2130: writeFigurativeConstant((Cobol.FigurativeConstant) tree); break;
            case 2131: writeFileControlEntry((Cobol.FileControlEntry) tree); break;
            case 2132: writeFileControlParagraph((Cobol.FileControlParagraph) tree); break;
            case 2133: writeFileDescriptionEntry((Cobol.FileDescriptionEntry) tree); break;
            case 2134: writeFileSection((Cobol.FileSection) tree); break;
            case 2135: writeFileStatusClause((Cobol.FileStatusClause) tree); break;
            case 2136: writeFunctionCall((Cobol.FunctionCall) tree); break;
            case 2137: writeGenerate((Cobol.Generate) tree); break;
            case 2138: writeGlobalClause((Cobol.GlobalClause) tree); break;
            case 2139: writeGoBack((Cobol.GoBack) tree); break;
            case 2140: writeGoTo((Cobol.GoTo) tree); break;
            case 2141: writeGoToDependingOnStatement((Cobol.GoToDependingOnStatement) tree); break;
            case 2142: writeIdentificationDivision((Cobol.IdentificationDivision) tree); break;
            case 2143: writeIdentificationDivisionParagraph((Cobol.IdentificationDivisionParagraph) tree); break;
            // Cobol.If and Cobol.IfElse share writer names with the J.If and J.If.Else cases.
            // Cobol.IfThen at 2146 has a name no other family uses.
            case 2144: writeIf((Cobol.If) tree); break;
            case 2145: writeIfElse((Cobol.IfElse) tree); break;
            case 2146: writeIfThen((Cobol.IfThen) tree); break;
            case 2147: writeInData((Cobol.InData) tree); break;
            case 2148: writeInFile((Cobol.InFile) tree); break;
            case 2149: writeInLibrary((Cobol.InLibrary) tree); break;
            case 2150: writeInMnemonic((Cobol.InMnemonic) tree); break;
            case 2151: writeInSection((Cobol.InSection) tree); break;
            case 2152: writeInTable((Cobol.InTable) tree); break;
            case 2153: writeInitialize((Cobol.Initialize) tree); break;
            case 2154: writeInitializeReplacingBy((Cobol.InitializeReplacingBy) tree); break;
            case 2155: writeInitializeReplacingPhrase((Cobol.InitializeReplacingPhrase) tree); break;
            case 2156: writeInitiate((Cobol.Initiate) tree); break;
            case 2157: writeInputOutputSection((Cobol.InputOutputSection) tree); break;
            case 2158: writeInspect((Cobol.Inspect) tree); break;
            case 2159: writeInspectAllLeading((Cobol.InspectAllLeading) tree); break;
            case 2160: writeInspectAllLeadings((Cobol.InspectAllLeadings) tree); break;
            case 2161: writeInspectBeforeAfter((Cobol.InspectBeforeAfter) tree); break;
            case 2162: writeInspectBy((Cobol.InspectBy) tree); break;
            case 2163: writeInspectCharacters((Cobol.InspectCharacters) tree); break;
            case 2164: writeInspectConvertingPhrase((Cobol.InspectConvertingPhrase) tree); break;
            case 2165: writeInspectFor((Cobol.InspectFor) tree); break;
            case 2166: writeInspectReplacingAllLeading((Cobol.InspectReplacingAllLeading) tree); break;
            case 2167: writeInspectReplacingAllLeadings((Cobol.InspectReplacingAllLeadings) tree); break;
            case 2168: writeInspectReplacingCharacters((Cobol.InspectReplacingCharacters) tree); break;
            case 2169: writeInspectReplacingPhrase((Cobol.InspectReplacingPhrase) tree); break;
            case 2170: writeInspectTallyingPhrase((Cobol.InspectTallyingPhrase) tree); break;
            case 2171: writeInspectTallyingReplacingPhrase((Cobol.InspectTallyingReplacingPhrase) tree); break;
            case 2172: writeInspectTo((Cobol.InspectTo) tree); break;
            case 2173: writeIoControlParagraph((Cobol.IoControlParagraph) tree); break;
            case 2174: writeLabelRecordsClause((Cobol.LabelRecordsClause) tree); break;
            case 2175: writeLibraryAttributeClauseFormat1((Cobol.LibraryAttributeClauseFormat1) tree); break;
            case 2176: writeLibraryAttributeClauseFormat2((Cobol.LibraryAttributeClauseFormat2) tree); break;
            case 2177: writeLibraryAttributeFunction((Cobol.LibraryAttributeFunction) tree); break;
            case 2178: writeLibraryAttributeParameter((Cobol.LibraryAttributeParameter) tree); break;
            case 2179: writeLibraryAttributeTitle((Cobol.LibraryAttributeTitle) tree); break;
            case 2180: writeLibraryDescriptionEntryFormat1((Cobol.LibraryDescriptionEntryFormat1) tree); break;
            case 2181: writeLibraryDescriptionEntryFormat2((Cobol.LibraryDescriptionEntryFormat2) tree); break;
            case 2182: writeLibraryEntryProcedureClauseFormat1((Cobol.LibraryEntryProcedureClauseFormat1) tree); break;
            case 2183: writeLibraryEntryProcedureClauseFormat2((Cobol.LibraryEntryProcedureClauseFormat2) tree); break;
            case 2184: writeLibraryEntryProcedureForClause((Cobol.LibraryEntryProcedureForClause) tree); break;
            case 2185: writeLibraryEntryProcedureGivingClause((Cobol.LibraryEntryProcedureGivingClause) tree); break;
            case 2186: writeLibraryEntryProcedureUsingClause((Cobol.LibraryEntryProcedureUsingClause) tree); break;
            case 2187: writeLibraryEntryProcedureWithClause((Cobol.LibraryEntryProcedureWithClause) tree); break;
            case 2188: writeLibraryIsCommonClause((Cobol.LibraryIsCommonClause) tree); break;
            case 2189: writeLibraryIsGlobalClause((Cobol.LibraryIsGlobalClause) tree); break;
            case 2190: writeLinageClause((Cobol.LinageClause) tree); break;
            case 2191: writeLinageFootingAt((Cobol.LinageFootingAt) tree); break;
            case 2192: writeLinageLinesAtBottom((Cobol.LinageLinesAtBottom) tree); break;
            case 2193: writeLinageLinesAtTop((Cobol.LinageLinesAtTop) tree); break;
            case 2194: writeLinkageSection((Cobol.LinkageSection) tree); break;
            case 2195: writeLocalStorageSection((Cobol.LocalStorageSection) tree); break;
            case 2196: writeMerge((Cobol.Merge) tree); break;
            case 2197: writeMergeCollatingSequencePhrase((Cobol.MergeCollatingSequencePhrase) tree); break;
            case 2198: writeMergeGiving((Cobol.MergeGiving) tree); break;
            case 2199: writeMergeGivingPhrase((Cobol.MergeGivingPhrase) tree); break;
            case 2200: writeMergeOnKeyClause((Cobol.MergeOnKeyClause) tree); break;
            case 2201: writeMergeOutputProcedurePhrase((Cobol.MergeOutputProcedurePhrase) tree); break;
            case 2202: writeMergeOutputThrough((Cobol.MergeOutputThrough) tree); break;
            case 2203: writeMergeUsing((Cobol.MergeUsing) tree); break;
            case 2204: writeMergeable((Cobol.Mergeable) tree); break;
            case 2205: writeMessageCountClause((Cobol.MessageCountClause) tree); break;
            case 2206: writeMessageDateClause((Cobol.MessageDateClause) tree); break;
            case 2207: writeMessageTimeClause((Cobol.MessageTimeClause) tree); break;
            case 2208: writeMoveCorrespondingToStatement((Cobol.MoveCorrespondingToStatement) tree); break;
            case 2209: writeMoveStatement((Cobol.MoveStatement) tree); break;
            case 2210: writeMoveToStatement((Cobol.MoveToStatement) tree); break;
            case 2211: writeMultDiv((Cobol.MultDiv) tree); break;
            case 2212: writeMultDivs((Cobol.MultDivs) tree); break;
            case 2213: writeMultipleFileClause((Cobol.MultipleFileClause) tree); break;
            case 2214: writeMultipleFilePosition((Cobol.MultipleFilePosition) tree); break;
            case 2215: writeMultiply((Cobol.Multiply) tree); break;
            case 2216: writeMultiplyGiving((Cobol.MultiplyGiving) tree); break;
            case 2217: writeMultiplyRegular((Cobol.MultiplyRegular) tree); break;
            case 2218: writeNextSentence((Cobol.NextSentence) tree); break;
            case 2219: writeObjectComputer((Cobol.ObjectComputer) tree); break;
            case 2220: writeObjectComputerDefinition((Cobol.ObjectComputerDefinition) tree); break;
            case 2221: writeOdtClause((Cobol.OdtClause) tree); break;
            case 2222: writeOpen((Cobol.Open) tree); break;
            case 2223: writeOpenIOExtendStatement((Cobol.OpenIOExtendStatement) tree); break;
            case 2224: writeOpenInputOutputStatement((Cobol.OpenInputOutputStatement) tree); break;
            case 2225: writeOpenable((Cobol.Openable) tree); break;
            case 2226: writeOrganizationClause((Cobol.OrganizationClause) tree); break;
            case 2227: writePaddingCharacterClause((Cobol.PaddingCharacterClause) tree); break;
            case 2228: writeParagraph((Cobol.Paragraph) tree); break;
            case 2229: writeParagraphs((Cobol.Paragraphs) tree); break;
            case 2230: writeParenthesized((Cobol.Parenthesized) tree); break;
            case 2231: writePasswordClause((Cobol.PasswordClause) tree); break;
            case 2232: writePerform((Cobol.Perform) tree); break;
            case 2233: writePerformInlineStatement((Cobol.PerformInlineStatement) tree); break;
            case 2234: writePerformProcedureStatement((Cobol.PerformProcedureStatement) tree); break;
            case 2235: writePerformTestClause((Cobol.PerformTestClause) tree); break;
            case 2236: writePerformTimes((Cobol.PerformTimes) tree); break;
            case 2237: writePerformUntil((Cobol.PerformUntil) tree); break;
            case 2238: writePerformVarying((Cobol.PerformVarying) tree); break;
            case 2239: writePerformVaryingClause((Cobol.PerformVaryingClause) tree); break;
            case 2240: writePerformVaryingPhrase((Cobol.PerformVaryingPhrase) tree); break;
            case 2241: writePerformable((Cobol.Performable) tree); break;
            case 2242: writePicture((Cobol.Picture) tree); break;
            case 2243: writePictureString((Cobol.PictureString) tree); break;
            case 2244: writePlusMinus((Cobol.PlusMinus) tree); break;
            case 2245: writePower((Cobol.Power) tree); break;
            case 2246: writePowers((Cobol.Powers) tree); break;
            case 2247: writeProcedureDeclarative((Cobol.ProcedureDeclarative) tree); break;
            case 2248: writeProcedureDeclaratives((Cobol.ProcedureDeclaratives) tree); break;
            case 2249: writeProcedureDivision((Cobol.ProcedureDivision) tree); break;
            case 2250: writeProcedureDivisionBody((Cobol.ProcedureDivisionBody) tree); break;
            case 2251: writeProcedureDivisionByReference((Cobol.ProcedureDivisionByReference) tree); break;
            case 2252: writeProcedureDivisionByReferencePhrase((Cobol.ProcedureDivisionByReferencePhrase) tree); break;
            case 2253: writeProcedureDivisionByValuePhrase((Cobol.ProcedureDivisionByValuePhrase) tree); break;
            case 2254: writeProcedureDivisionGivingClause((Cobol.ProcedureDivisionGivingClause) tree); break;
            case 2255: writeProcedureDivisionUsingClause((Cobol.ProcedureDivisionUsingClause) tree); break;
            case 2256: writeProcedureName((Cobol.ProcedureName) tree); break;
            case 2257: writeProcedureSection((Cobol.ProcedureSection) tree); break;
            case 2258: writeProcedureSectionHeader((Cobol.ProcedureSectionHeader) tree); break;
            case 2259: writeProgramIdParagraph((Cobol.ProgramIdParagraph) tree); break;
            case 2260: writeProgramLibrarySection((Cobol.ProgramLibrarySection) tree); break;
            case 2261: writeProgramUnit((Cobol.ProgramUnit) tree); break;
            case 2262: writePurge((Cobol.Purge) tree); break;
            case 2263: writeQualifiedDataName((Cobol.QualifiedDataName) tree); break;
            case 2264: writeQualifiedDataNameFormat1((Cobol.QualifiedDataNameFormat1) tree); break;
            case 2265: writeQualifiedDataNameFormat2((Cobol.QualifiedDataNameFormat2) tree); break;
            case 2266: writeQualifiedDataNameFormat3((Cobol.QualifiedDataNameFormat3) tree); break;
            case 2267: writeQualifiedDataNameFormat4((Cobol.QualifiedDataNameFormat4) tree); break;
            case 2268: writeQualifiedInData((Cobol.QualifiedInData) tree); break;
            case 2269: writeRead((Cobol.Read) tree); break;
            case 2270: writeReadInto((Cobol.ReadInto) tree); break;
            case 2271: writeReadKey((Cobol.ReadKey) tree); break;
            case 2272: writeReadWith((Cobol.ReadWith) tree); break;
            case 2273: writeReceivable((Cobol.Receivable) tree); break;
            case 2274: writeReceive((Cobol.Receive) tree); break;
            case 2275: writeReceiveFrom((Cobol.ReceiveFrom) tree); break;
            case 2276: writeReceiveFromStatement((Cobol.ReceiveFromStatement) tree); break;
            case 2277: writeReceiveIntoStatement((Cobol.ReceiveIntoStatement) tree); break;
            case 2278: writeReceiveWith((Cobol.ReceiveWith) tree); break;
            case 2279: writeRecordContainsClause((Cobol.RecordContainsClause) tree); break;
            case 2280: writeRecordContainsClauseFormat1((Cobol.RecordContainsClauseFormat1) tree); break;
            case 2281: writeRecordContainsClauseFormat2((Cobol.RecordContainsClauseFormat2) tree); break;
            case 2282: writeRecordContainsClauseFormat3((Cobol.RecordContainsClauseFormat3) tree); break;
            case 2283: writeRecordContainsTo((Cobol.RecordContainsTo) tree); break;
            case 2284: writeRecordDelimiterClause((Cobol.RecordDelimiterClause) tree); break;
            case 2285: writeRecordKeyClause((Cobol.RecordKeyClause) tree); break;
            case 2286: writeRecordingModeClause((Cobol.RecordingModeClause) tree); break;
            case 2287: writeReferenceModifier((Cobol.ReferenceModifier) tree); break;
            case 2288: writeRelationArithmeticComparison((Cobol.RelationArithmeticComparison) tree); break;
            case 2289: writeRelationCombinedComparison((Cobol.RelationCombinedComparison) tree); break;
            case 2290: writeRelationCombinedCondition((Cobol.RelationCombinedCondition) tree); break;
            case 2291: writeRelationSignCondition((Cobol.RelationSignCondition) tree); break;
            case 2292: writeRelationalOperator((Cobol.RelationalOperator) tree); break;
            case 2293: writeRelativeKeyClause((Cobol.RelativeKeyClause) tree); break;
            case 2294: writeRelease((Cobol.Release) tree); break;
            case 2295: writeReportClause((Cobol.ReportClause) tree); break;
            case 2296: writeReportDescription((Cobol.ReportDescription) tree); break;
            case 2297: writeReportDescriptionEntry((Cobol.ReportDescriptionEntry) tree); break;
            case 2298: writeReportDescriptionFirstDetailClause((Cobol.ReportDescriptionFirstDetailClause) tree); break;
            case 2299: writeReportDescriptionFootingClause((Cobol.ReportDescriptionFootingClause) tree); break;
            case 2300: writeReportDescriptionGlobalClause((Cobol.ReportDescriptionGlobalClause) tree); break;
            case 2301: writeReportDescriptionHeadingClause((Cobol.ReportDescriptionHeadingClause) tree); break;
            case 2302: writeReportDescriptionLastDetailClause((Cobol.ReportDescriptionLastDetailClause) tree); break;
            case 2303: writeReportDescriptionPageLimitClause((Cobol.ReportDescriptionPageLimitClause) tree); break;
            case 2304: writeReportGroupBlankWhenZeroClause((Cobol.ReportGroupBlankWhenZeroClause) tree); break;
            case 2305: writeReportGroupColumnNumberClause((Cobol.ReportGroupColumnNumberClause) tree); break;
            case 2306: writeReportGroupDescriptionEntryFormat1((Cobol.ReportGroupDescriptionEntryFormat1) tree); break;
            case 2307: writeReportGroupDescriptionEntryFormat2((Cobol.ReportGroupDescriptionEntryFormat2) tree); break;
            case 2308: writeReportGroupDescriptionEntryFormat3((Cobol.ReportGroupDescriptionEntryFormat3) tree); break;
            case 2309: writeReportGroupIndicateClause((Cobol.ReportGroupIndicateClause) tree); break;
            case 2310: writeReportGroupJustifiedClause((Cobol.ReportGroupJustifiedClause) tree); break;
            case 2311: writeReportGroupLineNumberClause((Cobol.ReportGroupLineNumberClause) tree); break;
            case 2312: writeReportGroupLineNumberNextPage((Cobol.ReportGroupLineNumberNextPage) tree); break;
            case 2313: writeReportGroupLineNumberPlus((Cobol.ReportGroupLineNumberPlus) tree); break;
            case 2314: writeReportGroupNextGroupClause((Cobol.ReportGroupNextGroupClause) tree); break;
            case 2315: writeReportGroupNextGroupNextPage((Cobol.ReportGroupNextGroupNextPage) tree); break;
            case 2316: writeReportGroupNextGroupPlus((Cobol.ReportGroupNextGroupPlus) tree); break;
            case 2317: writeReportGroupPictureClause((Cobol.ReportGroupPictureClause) tree); break;
            case 2318: writeReportGroupResetClause((Cobol.ReportGroupResetClause) tree); break;
            case 2319: writeReportGroupSignClause((Cobol.ReportGroupSignClause) tree); break;
            case 2320: writeReportGroupSourceClause((Cobol.ReportGroupSourceClause) tree); break;
            case 2321: writeReportGroupSumClause((Cobol.ReportGroupSumClause) tree); break;
            case 2322: writeReportGroupTypeClause((Cobol.ReportGroupTypeClause) tree); break;
            case 2323: writeReportGroupTypeControlFooting((Cobol.ReportGroupTypeControlFooting) tree); break;
            case 2324: writeReportGroupTypeControlHeading((Cobol.ReportGroupTypeControlHeading) tree); break;
            case 2325: writeReportGroupTypeDetail((Cobol.ReportGroupTypeDetail) tree); break;
            case 2326: writeReportGroupTypePageFooting((Cobol.ReportGroupTypePageFooting) tree); break;
            case 2327: writeReportGroupTypePageHeading((Cobol.ReportGroupTypePageHeading) tree); break;
            case 2328: writeReportGroupTypeReportFooting((Cobol.ReportGroupTypeReportFooting) tree); break;
            case 2329: writeReportGroupTypeReportHeading((Cobol.ReportGroupTypeReportHeading) tree); break;
            case 2330: writeReportGroupUsageClause((Cobol.ReportGroupUsageClause) tree); break;
            case 2331: writeReportGroupValueClause((Cobol.ReportGroupValueClause) tree); break;
            case 2332: writeReportName((Cobol.ReportName) tree); break;
            case 2333: writeReportSection((Cobol.ReportSection) tree); break;
            case 2334: writeRerunClause((Cobol.RerunClause) tree); break;
            case 2335: writeRerunEveryClock((Cobol.RerunEveryClock) tree); break;
            case 2336: writeRerunEveryOf((Cobol.RerunEveryOf) tree); break;
            case 2337: writeRerunEveryRecords((Cobol.RerunEveryRecords) tree); break;
            case 2338: writeReserveClause((Cobol.ReserveClause) tree); break;
            case 2339: writeReserveNetworkClause((Cobol.ReserveNetworkClause) tree); break;
            // Second writeReturn overload; the Cobol.Return cast keeps it apart from the J.Return
            // case at 1051.
            case 2340: writeReturn((Cobol.Return) tree); break;
            case 2341: writeReturnInto((Cobol.ReturnInto) tree); break;
            case 2342: writeRewrite((Cobol.Rewrite) tree); break;
            case 2343: writeRewriteFrom((Cobol.RewriteFrom) tree); break;
            case 2344: writeRoundable((Cobol.Roundable) tree); break;
            case 2345: writeSameClause((Cobol.SameClause) tree); break;
            case 2346: writeScreenDescriptionAutoClause((Cobol.ScreenDescriptionAutoClause) tree); break;
            case 2347: writeScreenDescriptionBackgroundColorClause((Cobol.ScreenDescriptionBackgroundColorClause) tree); break;
            case 2348: writeScreenDescriptionBellClause((Cobol.ScreenDescriptionBellClause) tree); break;
            case 2349: writeScreenDescriptionBlankClause((Cobol.ScreenDescriptionBlankClause) tree); break;
            case 2350: writeScreenDescriptionBlankWhenZeroClause((Cobol.ScreenDescriptionBlankWhenZeroClause) tree); break;
            case 2351: writeScreenDescriptionBlinkClause((Cobol.ScreenDescriptionBlinkClause) tree); break;
            case 2352: writeScreenDescriptionColumnClause((Cobol.ScreenDescriptionColumnClause) tree); break;
            case 2353: writeScreenDescriptionControlClause((Cobol.ScreenDescriptionControlClause) tree); break;
            case 2354: writeScreenDescriptionEntry((Cobol.ScreenDescriptionEntry) tree); break;
            case 2355: writeScreenDescriptionEraseClause((Cobol.ScreenDescriptionEraseClause) tree); break;
            case 2356: writeScreenDescriptionForegroundColorClause((Cobol.ScreenDescriptionForegroundColorClause) tree); break;
            case 2357: writeScreenDescriptionFromClause((Cobol.ScreenDescriptionFromClause) tree); break;
            case 2358: writeScreenDescriptionFullClause((Cobol.ScreenDescriptionFullClause) tree); break;
            case 2359: writeScreenDescriptionGridClause((Cobol.ScreenDescriptionGridClause) tree); break;
            case 2360: writeScreenDescriptionJustifiedClause((Cobol.ScreenDescriptionJustifiedClause) tree); break;
            case 2361: writeScreenDescriptionLightClause((Cobol.ScreenDescriptionLightClause) tree); break;
            case 2362: writeScreenDescriptionLineClause((Cobol.ScreenDescriptionLineClause) tree); break;
            case 2363: writeScreenDescriptionPictureClause((Cobol.ScreenDescriptionPictureClause) tree); break;
            case 2364: writeScreenDescriptionPromptClause((Cobol.ScreenDescriptionPromptClause) tree); break;
            case 2365: writeScreenDescriptionPromptOccursClause((Cobol.ScreenDescriptionPromptOccursClause) tree); break;
            case 2366: writeScreenDescriptionRequiredClause((Cobol.ScreenDescriptionRequiredClause) tree); break;
            case 2367: writeScreenDescriptionReverseVideoClause((Cobol.ScreenDescriptionReverseVideoClause) tree); break;
            case 2368: writeScreenDescriptionSecureClause((Cobol.ScreenDescriptionSecureClause) tree); break;
            case 2369: writeScreenDescriptionSignClause((Cobol.ScreenDescriptionSignClause) tree); break;
            case 2370: writeScreenDescriptionSizeClause((Cobol.ScreenDescriptionSizeClause) tree); break;
            case 2371: writeScreenDescriptionToClause((Cobol.ScreenDescriptionToClause) tree); break;
            case 2372: writeScreenDescriptionUnderlineClause((Cobol.ScreenDescriptionUnderlineClause) tree); break;
            case 2373: writeScreenDescriptionUsageClause((Cobol.ScreenDescriptionUsageClause) tree); break;
            case 2374: writeScreenDescriptionUsingClause((Cobol.ScreenDescriptionUsingClause) tree); break;
            case 2375: writeScreenDescriptionValueClause((Cobol.ScreenDescriptionValueClause) tree); break;
            case 2376: writeScreenDescriptionZeroFillClause((Cobol.ScreenDescriptionZeroFillClause) tree); break;
            case 2377: writeScreenSection((Cobol.ScreenSection) tree); break;
            case 2378: writeSearch((Cobol.Search) tree); break;
            case 2379: writeSearchVarying((Cobol.SearchVarying) tree); break;
            case 2380: writeSearchWhen((Cobol.SearchWhen) tree); break;
            // writeSelectClause is overloaded with Linq.SelectClause at 4109, and the cast picks
            // this Cobol version.
            case 2381: writeSelectClause((Cobol.SelectClause) tree); break;
            case 2382: writeSend((Cobol.Send) tree); break;
            case 2383: writeSendAdvancingLines((Cobol.SendAdvancingLines) tree); break;
            case 2384: writeSendPhrase((Cobol.SendPhrase) tree); break;
            case 2385: writeSendStatementSync((Cobol.SendStatementSync) tree); break;
            case 2386: writeSentence((Cobol.Sentence) tree); break;
            case 2387: writeSet((Cobol.Set) tree); break;
            case 2388: writeSetTo((Cobol.SetTo) tree); break;
            case 2389: writeSetUpDown((Cobol.SetUpDown) tree); break;
            case 2390: writeSort((Cobol.Sort) tree); break;
            case 2391: writeSortCollatingSequencePhrase((Cobol.SortCollatingSequencePhrase) tree); break;
            case 2392: writeSortGiving((Cobol.SortGiving) tree); break;
            case 2393: writeSortProcedurePhrase((Cobol.SortProcedurePhrase) tree); break;
            case 2394: writeSortable((Cobol.Sortable) tree); break;
            case 2395: writeSourceComputer((Cobol.SourceComputer) tree); break;
            case 2396: writeSourceComputerDefinition((Cobol.SourceComputerDefinition) tree); break;
            case 2397: writeSpecialNames((Cobol.SpecialNames) tree); break;
            case 2398: writeSpecialRegister((Cobol.SpecialRegister) tree); break;
            case 2399: writeStart((Cobol.Start) tree); break;
            case 2400: writeStartKey((Cobol.StartKey) tree); break;
            case 2401: writeStatementPhrase((Cobol.StatementPhrase) tree); break;
            case 2402: writeStatusKeyClause((Cobol.StatusKeyClause) tree); break;
            case 2403: writeStop((Cobol.Stop) tree); break;
            case 2404: writeStopStatementGiving((Cobol.StopStatementGiving) tree); break;
            case 2405: writeStringDelimitedByPhrase((Cobol.StringDelimitedByPhrase) tree); break;
            case 2406: writeStringForPhrase((Cobol.StringForPhrase) tree); break;
            case 2407: writeStringIntoPhrase((Cobol.StringIntoPhrase) tree); break;
            case 2408: writeStringSendingPhrase((Cobol.StringSendingPhrase) tree); break;
            case 2409: writeStringStatement((Cobol.StringStatement) tree); break;
            case 2410: writeStringWithPointerPhrase((Cobol.StringWithPointerPhrase) tree); break;
            case 2411: writeSubscript((Cobol.Subscript) tree); break;
            case 2412: writeSubtract((Cobol.Subtract) tree); break;
            case 2413: writeSubtractCorrespondingStatement((Cobol.SubtractCorrespondingStatement) tree); break;
            case 2414: writeSubtractFromGivingStatement((Cobol.SubtractFromGivingStatement) tree); break;
            case 2415: writeSubtractFromStatement((Cobol.SubtractFromStatement) tree); break;
            case 2416: writeSubtractMinuendCorresponding((Cobol.SubtractMinuendCorresponding) tree); break;
            case 2417: writeSymbolicCharacter((Cobol.SymbolicCharacter) tree); break;
            case 2418: writeSymbolicCharactersClause((Cobol.SymbolicCharactersClause) tree); break;
            case 2419: writeSymbolicDestinationClause((Cobol.SymbolicDestinationClause) tree); break;
            case 2420: writeSymbolicQueueClause((Cobol.SymbolicQueueClause) tree); break;
            case 2421: writeSymbolicSourceClause((Cobol.SymbolicSourceClause) tree); break;
            case 2422: writeSymbolicSubQueueClause((Cobol.SymbolicSubQueueClause) tree); break;
            case 2423: writeSymbolicTerminalClause((Cobol.SymbolicTerminalClause) tree); break;
            case 2424: writeTableCall((Cobol.TableCall) tree); break;
            case 2425: writeTerminate((Cobol.Terminate) tree); break;
            case 2426: writeTextLengthClause((Cobol.TextLengthClause) tree); break;
            case 2427: writeUnString((Cobol.UnString) tree); break;
            case 2428: writeUnstringCountIn((Cobol.UnstringCountIn) tree); break;
            case 2429: writeUnstringDelimitedByPhrase((Cobol.UnstringDelimitedByPhrase) tree); break;
            case 2430: writeUnstringDelimiterIn((Cobol.UnstringDelimiterIn) tree); break;
            case 2431: writeUnstringInto((Cobol.UnstringInto) tree); break;
            case 2432: writeUnstringIntoPhrase((Cobol.UnstringIntoPhrase) tree); break;
            case 2433: writeUnstringOrAllPhrase((Cobol.UnstringOrAllPhrase) tree); break;
            case 2434: writeUnstringSendingPhrase((Cobol.UnstringSendingPhrase) tree); break;
            case 2435: writeUnstringTallyingPhrase((Cobol.UnstringTallyingPhrase) tree); break;
            case 2436: writeUnstringWithPointerPhrase((Cobol.UnstringWithPointerPhrase) tree); break;
            case 2437: writeUseAfterClause((Cobol.UseAfterClause) tree); break;
            case 2438: writeUseAfterOn((Cobol.UseAfterOn) tree); break;
            case 2439: writeUseDebugClause((Cobol.UseDebugClause) tree); break;
            case 2440: writeUseDebugOn((Cobol.UseDebugOn) tree); break;
            case 2441: writeUseStatement((Cobol.UseStatement) tree); break;
            case 2442: writeValueOfClause((Cobol.ValueOfClause) tree); break;
            case 2443: writeValuePair((Cobol.ValuePair) tree); break;
            case 2444: writeValuedObjectComputerClause((Cobol.ValuedObjectComputerClause) tree); break;
            // Cobol.Word goes to writeCobolWord, CobolPreprocessor.Word to writePreprocessorWord,
            // ControlM.Word to the bare writeWord and Jcl.Word to writeJclWord. These are four
            // distinct method names, not overloads.
            case 2445: writeCobolWord((Cobol.Word) tree); break;
            case 2446: writeWorkingStorageSection((Cobol.WorkingStorageSection) tree); break;
            case 2447: writeWrite((Cobol.Write) tree); break;
            case 2448: writeWriteAdvancingLines((Cobol.WriteAdvancingLines) tree); break;
            case 2449: writeWriteAdvancingMnemonic((Cobol.WriteAdvancingMnemonic) tree); break;
            case 2450: writeWriteAdvancingPage((Cobol.WriteAdvancingPage) tree); break;
            case 2451: writeWriteAdvancingPhrase((Cobol.WriteAdvancingPhrase) tree); break;
            // 2452 ends Cobol.*. CobolPreprocessor.* picks up at 2453 in the same 2000 block, so a
            // new Cobol.* tag appended after 2452 would collide with CobolPreprocessor.CharData.
            case 2452: writeWriteFromPhrase((Cobol.WriteFromPhrase) tree); break;

            // === CobolPreprocessor (CobolPreprocessor.*) ===
            case 2453: writeCharData((CobolPreprocessor.CharData) tree); break;
            // CobolPreprocessor.* runs 2453 to 2477, again alphabetical, and shares the 2000 block
            // with Cobol.*.
            case 2454: writeCharDataLine((CobolPreprocessor.CharDataLine) tree); break;
            case 2455: writeCharDataSql((CobolPreprocessor.CharDataSql) tree); break;
            // writeCommentEntry is overloaded between Cobol.CommentEntry at 2047 and
            // CobolPreprocessor.CommentEntry here; the cast picks the overload.
            case 2456: writeCommentEntry((CobolPreprocessor.CommentEntry) tree); break;
            // Third writeCompilationUnit overload, chosen by the CobolPreprocessor.CompilationUnit
            // cast.
            case 2457: writeCompilationUnit((CobolPreprocessor.CompilationUnit) tree); break;
            case 2458: writeCompilerOption((CobolPreprocessor.CompilerOption) tree); break;
            case 2459: writeCompilerOptions((CobolPreprocessor.CompilerOptions) tree); break;
            case 2460: writeCompilerXOpts((CobolPreprocessor.CompilerXOpts) tree); break;
            case 2461: writeCopySource((CobolPreprocessor.CopySource) tree); break;
            case 2462: writeCopyStatement((CobolPreprocessor.CopyStatement) tree); break;
            case 2463: writeCopybook((CobolPreprocessor.Copybook) tree); break;
            case 2464: writeDirectoryPhrase((CobolPreprocessor.DirectoryPhrase) tree); break;
            case 2465: writeEjectStatement((CobolPreprocessor.EjectStatement) tree); break;
            case 2466: writeExecSqlIncludeStatement((CobolPreprocessor.ExecSqlIncludeStatement) tree); break;
            case 2467: writeExecStatement((CobolPreprocessor.ExecStatement) tree); break;
            case 2468: writeFamilyPhrase((CobolPreprocessor.FamilyPhrase) tree); break;
            case 2469: writePseudoText((CobolPreprocessor.PseudoText) tree); break;
            case 2470: writeReplaceArea((CobolPreprocessor.ReplaceArea) tree); break;
            case 2471: writeReplaceByStatement((CobolPreprocessor.ReplaceByStatement) tree); break;
            case 2472: writeReplaceClause((CobolPreprocessor.ReplaceClause) tree); break;
            case 2473: writeReplaceOffStatement((CobolPreprocessor.ReplaceOffStatement) tree); break;
            case 2474: writeReplacingPhrase((CobolPreprocessor.ReplacingPhrase) tree); break;
            case 2475: writeSkipStatement((CobolPreprocessor.SkipStatement) tree); break;
            case 2476: writeTitleStatement((CobolPreprocessor.TitleStatement) tree); break;
            case 2477: writePreprocessorWord((CobolPreprocessor.Word) tree); break;

            // === ControlM (ControlM.*) ===
            case 3000: writeApplicationFormSection((ControlM.ApplicationFormSection) tree); break;
            // ControlM.* takes 3000 to 3014. Its compilation unit gets the distinct name
            // writeControlMCompilationUnit rather than a fourth writeCompilationUnit overload.
            case 3001: writeControlMCompilationUnit((ControlM.CompilationUnit) tree); break;
            case 3002: writeDefinitionSection((ControlM.DefinitionSection) tree); break;
            case 3003: writeDescription((ControlM.Description) tree); break;
            // The nested Input.NameParameter and Output.NameParameter each come just before their
            // owners, Input at 3005 and Output at 3009.
            case 3004: writeInputNameParameter((ControlM.Input.NameParameter) tree); break;
            case 3005: writeInput((ControlM.Input) tree); break;
            case 3006: writeInputSection((ControlM.InputSection) tree); break;
            case 3007: writeLine((ControlM.Line) tree); break;
            case 3008: writeOutputNameParameter((ControlM.Output.NameParameter) tree); break;
            case 3009: writeOutput((ControlM.Output) tree); break;
            case 3010: writeOutputSection((ControlM.OutputSection) tree); break;
            case 3011: writeParameter((ControlM.Parameter) tree); break;
            case 3012: writeScheduleSection((ControlM.ScheduleSection) tree); break;
            case 3013: writeSetVar((ControlM.SetVar) tree); break;
            case 3014: writeWord((ControlM.Word) tree); break;

            // === C# (Cs.*) ===
            case 4000: writeAccessorDeclaration((Cs.AccessorDeclaration) tree); break;
            // Cs.* runs 4000 to 4090 alphabetically. Where a name would clash with a J.* writer,
            // most Cs writers take a Cs prefix, such as writeCsBinary and writeCsCompilationUnit,
            // but writeLambda and writeSwitchExpression remain shared overloads.
            case 4001: writeAliasQualifiedName((Cs.AliasQualifiedName) tree); break;
            case 4002: writeAllowsConstraintClause((Cs.AllowsConstraintClause) tree); break;
            case 4003: writeAnnotatedStatement((Cs.AnnotatedStatement) tree); break;
            case 4004: writeAnonymousObjectCreationExpression((Cs.AnonymousObjectCreationExpression) tree); break;
            case 4005: writeArrayRankSpecifier((Cs.ArrayRankSpecifier) tree); break;
            case 4006: writeCsAssignmentOperation((Cs.AssignmentOperation) tree); break;
            case 4007: writeAttributeList((Cs.AttributeList) tree); break;
            case 4008: writeAwaitExpression((Cs.AwaitExpression) tree); break;
            case 4009: writeCsBinary((Cs.Binary) tree); break;
            case 4010: writeCheckedExpression((Cs.CheckedExpression) tree); break;
            case 4011: writeCheckedStatement((Cs.CheckedStatement) tree); break;
            case 4012: writeClassOrStructConstraint((Cs.ClassOrStructConstraint) tree); break;
            case 4013: writeCollectionExpression((Cs.CollectionExpression) tree); break;
            case 4014: writeCsCompilationUnit((Cs.CompilationUnit) tree); break;
            case 4015: writeConditionalDirective((Cs.ConditionalDirective) tree); break;
            case 4016: writeConstantPattern((Cs.ConstantPattern) tree); break;
            case 4017: writeConstrainedTypeParameter((Cs.ConstrainedTypeParameter) tree); break;
            case 4018: writeConstructorConstraint((Cs.ConstructorConstraint) tree); break;
            case 4019: writeConversionOperatorDeclaration((Cs.ConversionOperatorDeclaration) tree); break;
            case 4020: writeDeclarationExpression((Cs.DeclarationExpression) tree); break;
            case 4021: writeDefaultConstraint((Cs.DefaultConstraint) tree); break;
            case 4022: writeDefaultExpression((Cs.DefaultExpression) tree); break;
            case 4023: writeDefineDirective((Cs.DefineDirective) tree); break;
            case 4024: writeDelegateDeclaration((Cs.DelegateDeclaration) tree); break;
            case 4025: writeDiscardPattern((Cs.DiscardPattern) tree); break;
            case 4026: writeDiscardVariableDesignation((Cs.DiscardVariableDesignation) tree); break;
            case 4027: writeEndRegionDirective((Cs.EndRegionDirective) tree); break;
            case 4028: writeEnumDeclaration((Cs.EnumDeclaration) tree); break;
            case 4029: writeEnumMemberDeclaration((Cs.EnumMemberDeclaration) tree); break;
            case 4030: writeErrorDirective((Cs.ErrorDirective) tree); break;
            case 4031: writeEventDeclaration((Cs.EventDeclaration) tree); break;
            case 4032: writeExplicitInterfaceMember((Cs.ExplicitInterfaceMember) tree); break;
            case 4033: writeCsExpressionStatement((Cs.ExpressionStatement) tree); break;
            case 4034: writeExternAlias((Cs.ExternAlias) tree); break;
            case 4035: writeFixedStatement((Cs.FixedStatement) tree); break;
            // Cs.ForEachVariableLoop.Control at 4036 precedes Cs.ForEachVariableLoop at 4037, the
            // nested-before-owner order.
            case 4036: writeForEachVariableLoopControl((Cs.ForEachVariableLoop.Control) tree); break;
            case 4037: writeForEachVariableLoop((Cs.ForEachVariableLoop) tree); break;
            case 4038: writeFunctionPointerType((Cs.FunctionPointerType) tree); break;
            case 4039: writeGotoStatement((Cs.GotoStatement) tree); break;
            case 4040: writeImplicitElementAccess((Cs.ImplicitElementAccess) tree); break;
            case 4041: writeIndexerDeclaration((Cs.IndexerDeclaration) tree); break;
            case 4042: writeInitializerExpression((Cs.InitializerExpression) tree); break;
            case 4043: writeInterpolatedString((Cs.InterpolatedString) tree); break;
            case 4044: writeInterpolation((Cs.Interpolation) tree); break;
            case 4045: writeIsPattern((Cs.IsPattern) tree); break;
            case 4046: writeKeyword((Cs.Keyword) tree); break;
            // Cs.Lambda reaches the writeLambda overload that takes Cs.Lambda, not the one used
            // for J.Lambda at 1036.
            case 4047: writeLambda((Cs.Lambda) tree); break;
            case 4048: writeLineDirective((Cs.LineDirective) tree); break;
            case 4049: writeListPattern((Cs.ListPattern) tree); break;
            case 4050: writeNameColon((Cs.NameColon) tree); break;
            case 4051: writeNamedExpression((Cs.NamedExpression) tree); break;
            // writeNamespaceDeclaration is overloaded with JS.NamespaceDeclaration at 9040; the
            // cast chooses this Cs version.
            case 4052: writeNamespaceDeclaration((Cs.NamespaceDeclaration) tree); break;
            case 4053: writeNullSafeExpression((Cs.NullSafeExpression) tree); break;
            case 4054: writeNullableDirective((Cs.NullableDirective) tree); break;
            case 4055: writeOperatorDeclaration((Cs.OperatorDeclaration) tree); break;
            case 4056: writeParenthesizedVariableDesignation((Cs.ParenthesizedVariableDesignation) tree); break;
            case 4057: writePointerDereference((Cs.PointerDereference) tree); break;
            case 4058: writePointerFieldAccess((Cs.PointerFieldAccess) tree); break;
            case 4059: writePointerType((Cs.PointerType) tree); break;
            case 4060: writePragmaChecksumDirective((Cs.PragmaChecksumDirective) tree); break;
            case 4061: writePragmaWarningDirective((Cs.PragmaWarningDirective) tree); break;
            case 4062: writePropertyDeclaration((Cs.PropertyDeclaration) tree); break;
            case 4063: writePropertyPattern((Cs.PropertyPattern) tree); break;
            case 4064: writeRangeExpression((Cs.RangeExpression) tree); break;
            case 4065: writeRefExpression((Cs.RefExpression) tree); break;
            case 4066: writeRefStructConstraint((Cs.RefStructConstraint) tree); break;
            case 4067: writeRefType((Cs.RefType) tree); break;
            case 4068: writeRegionDirective((Cs.RegionDirective) tree); break;
            case 4069: writeRelationalPattern((Cs.RelationalPattern) tree); break;
            case 4070: writeSingleVariableDesignation((Cs.SingleVariableDesignation) tree); break;
            case 4071: writeSizeOf((Cs.SizeOf) tree); break;
            case 4072: writeSlicePattern((Cs.SlicePattern) tree); break;
            case 4073: writeSpreadExpression((Cs.SpreadExpression) tree); break;
            case 4074: writeStackAllocExpression((Cs.StackAllocExpression) tree); break;
            case 4075: writeStatementExpression((Cs.StatementExpression) tree); break;
            // Second writeSwitchExpression overload, chosen by the Cs.SwitchExpression cast.
            case 4076: writeSwitchExpression((Cs.SwitchExpression) tree); break;
            case 4077: writeSwitchExpressionArm((Cs.SwitchExpressionArm) tree); break;
            case 4078: writeTupleElement((Cs.TupleElement) tree); break;
            case 4079: writeTupleExpression((Cs.TupleExpression) tree); break;
            case 4080: writeTupleType((Cs.TupleType) tree); break;
            case 4081: writeTypeWithArguments((Cs.TypeWithArguments) tree); break;
            case 4082: writeCsUnary((Cs.Unary) tree); break;
            case 4083: writeUndefDirective((Cs.UndefDirective) tree); break;
            case 4084: writeUnsafeStatement((Cs.UnsafeStatement) tree); break;
            case 4085: writeUsingDirective((Cs.UsingDirective) tree); break;
            case 4086: writeUsingStatement((Cs.UsingStatement) tree); break;
            case 4087: writeWarningDirective((Cs.WarningDirective) tree); break;
            case 4088: writeWhenClause((Cs.WhenClause) tree); break;
            case 4089: writeWithExpression((Cs.WithExpression) tree); break;
            // 4090 ends Cs.*. CsDocComment.* and Linq.* continue in the same block up to 4110, so
            // Cs.* cannot grow past 4090 without renumbering them.
            case 4090: writeCsYield((Cs.Yield) tree); break;

            // === CsDocComment (CsDocComment.*) ===
            case 4091: writeCsDocComment((CsDocComment.DocComment) tree); break;
            // CsDocComment.* takes 4091 to 4098. writeXmlAttribute and writeXmlElement here
            // overload the Xml.Attribute and Xml.Element writers at 19001 and 19007, while
            // writeXmlText and writeXmlEmptyElement have no Xml counterpart in this switch.
            case 4092: writeCsLineBreak((CsDocComment.LineBreak) tree); break;
            case 4093: writeXmlAttribute((CsDocComment.XmlAttribute) tree); break;
            case 4094: writeXmlCrefAttribute((CsDocComment.XmlCrefAttribute) tree); break;
            case 4095: writeXmlElement((CsDocComment.XmlElement) tree); break;
            case 4096: writeXmlEmptyElement((CsDocComment.XmlEmptyElement) tree); break;
            case 4097: writeXmlNameAttribute((CsDocComment.XmlNameAttribute) tree); break;
            case 4098: writeXmlText((CsDocComment.XmlText) tree); break;

            // === C# Linq (Linq.*) ===
            case 4099: writeFromClause((Linq.FromClause) tree); break;
            // Linq.* fills 4099 to 4110. writeSelectClause here shares its name with the
            // Cobol.SelectClause writer at 2381.
            case 4100: writeGroupClause((Linq.GroupClause) tree); break;
            case 4101: writeJoinClause((Linq.JoinClause) tree); break;
            case 4102: writeJoinIntoClause((Linq.JoinIntoClause) tree); break;
            case 4103: writeLetClause((Linq.LetClause) tree); break;
            case 4104: writeOrderByClause((Linq.OrderByClause) tree); break;
            case 4105: writeOrdering((Linq.Ordering) tree); break;
            case 4106: writeQueryBody((Linq.QueryBody) tree); break;
            case 4107: writeQueryContinuation((Linq.QueryContinuation) tree); break;
            case 4108: writeQueryExpression((Linq.QueryExpression) tree); break;
            case 4109: writeSelectClause((Linq.SelectClause) tree); break;
            case 4110: writeWhereClause((Linq.WhereClause) tree); break;

            // === Docker (Docker.*) ===
            case 5000: writeDockerAdd((Docker.Add) tree); break;
            // Docker.* spans 5000 to 5029. Every writer carries a Docker prefix, so none of them
            // overload writers from other families.
            case 5001: writeDockerArg((Docker.Arg) tree); break;
            case 5002: writeDockerArgument((Docker.Argument) tree); break;
            case 5003: writeDockerCmd((Docker.Cmd) tree); break;
            case 5004: writeDockerCopy((Docker.Copy) tree); break;
            case 5005: writeDockerCopyShellForm((Docker.CopyShellForm) tree); break;
            case 5006: writeDockerEntrypoint((Docker.Entrypoint) tree); break;
            case 5007: writeDockerEnv((Docker.Env) tree); break;
            case 5008: writeDockerEnvironmentVariable((Docker.EnvironmentVariable) tree); break;
            case 5009: writeDockerExecForm((Docker.ExecForm) tree); break;
            case 5010: writeDockerExpose((Docker.Expose) tree); break;
            case 5011: writeDockerFile((Docker.File) tree); break;
            case 5012: writeDockerFlag((Docker.Flag) tree); break;
            case 5013: writeDockerFrom((Docker.From) tree); break;
            case 5014: writeDockerHealthcheck((Docker.Healthcheck) tree); break;
            case 5015: writeDockerHeredocBody((Docker.HeredocBody) tree); break;
            case 5016: writeDockerHeredocForm((Docker.HeredocForm) tree); break;
            case 5017: writeDockerLabel((Docker.Label) tree); break;
            case 5018: writeDockerLiteral((Docker.Literal) tree); break;
            case 5019: writeDockerMaintainer((Docker.Maintainer) tree); break;
            case 5020: writeDockerOnbuild((Docker.Onbuild) tree); break;
            case 5021: writeDockerPort((Docker.Port) tree); break;
            case 5022: writeDockerRun((Docker.Run) tree); break;
            case 5023: writeDockerShell((Docker.Shell) tree); break;
            case 5024: writeDockerShellForm((Docker.ShellForm) tree); break;
            case 5025: writeDockerStage((Docker.Stage) tree); break;
            case 5026: writeDockerStopsignal((Docker.Stopsignal) tree); break;
            case 5027: writeDockerUser((Docker.User) tree); break;
            case 5028: writeDockerVolume((Docker.Volume) tree); break;
            case 5029: writeDockerWorkdir((Docker.Workdir) tree); break;

            // === Go (Go.*) ===
            case 6000: writeGoChannel((Go.Channel) tree); break;
            // Go.* spans 6000 to 6020 with a Go prefix on every writer; Go.GoStatement maps to
            // writeGoStatement.
            case 6001: writeGoCommClause((Go.CommClause) tree); break;
            case 6002: writeGoCompilationUnit((Go.CompilationUnit) tree); break;
            case 6003: writeGoComposite((Go.Composite) tree); break;
            case 6004: writeGoDefer((Go.Defer) tree); break;
            case 6005: writeGoFallthrough((Go.Fallthrough) tree); break;
            case 6006: writeGoFuncType((Go.FuncType) tree); break;
            case 6007: writeGoStatement((Go.GoStatement) tree); break;
            case 6008: writeGoGoto((Go.Goto) tree); break;
            case 6009: writeGoIndexList((Go.IndexList) tree); break;
            case 6010: writeGoInterfaceType((Go.InterfaceType) tree); break;
            case 6011: writeGoKeyValue((Go.KeyValue) tree); break;
            case 6012: writeGoMapType((Go.MapType) tree); break;
            case 6013: writeGoMultiAssignment((Go.MultiAssignment) tree); break;
            case 6014: writeGoPointerType((Go.PointerType) tree); break;
            case 6015: writeGoSend((Go.Send) tree); break;
            case 6016: writeGoSliceExpr((Go.SliceExpr) tree); break;
            case 6017: writeGoStatementExpression((Go.StatementExpression) tree); break;
            case 6018: writeGoStructType((Go.StructType) tree); break;
            case 6019: writeGoTypeDecl((Go.TypeDecl) tree); break;
            case 6020: writeGoTypeList((Go.TypeList) tree); break;

            // === Groovy (G.*) ===
            case 7000: writeGroovyBinary((G.Binary) tree); break;
            // G.* spans 7000 to 7010. G.GString.Value at 7003 precedes G.GString at 7004, the
            // nested-before-owner order used throughout.
            case 7001: writeGroovyCompilationUnit((G.CompilationUnit) tree); break;
            case 7002: writeGroovyExpressionStatement((G.ExpressionStatement) tree); break;
            case 7003: writeGroovyGStringValue((G.GString.Value) tree); break;
            case 7004: writeGroovyGString((G.GString) tree); break;
            case 7005: writeGroovyListLiteral((G.ListLiteral) tree); break;
            case 7006: writeGroovyMapEntry((G.MapEntry) tree); break;
            case 7007: writeGroovyMapLiteral((G.MapLiteral) tree); break;
            case 7008: writeGroovyRange((G.Range) tree); break;
            case 7009: writeGroovyTupleExpression((G.TupleExpression) tree); break;
            case 7010: writeGroovyUnary((G.Unary) tree); break;

            // === HCL (Hcl.*) ===
            case 8000: writeHclAttribute((Hcl.Attribute) tree); break;
            // Hcl.* spans 8000 to 8025, and Index.Position and Splat.Operator come right before
            // Index and Splat. writeLegacyIndexAttributeAccess is the one writer in this block
            // without the Hcl prefix.
            case 8001: writeHclAttributeAccess((Hcl.AttributeAccess) tree); break;
            case 8002: writeHclBinary((Hcl.Binary) tree); break;
            case 8003: writeHclBlock((Hcl.Block) tree); break;
            case 8004: writeHclConditional((Hcl.Conditional) tree); break;
            case 8005: writeHclConfigFile((Hcl.ConfigFile) tree); break;
            case 8006: writeHclEmpty((Hcl.Empty) tree); break;
            case 8007: writeHclForIntro((Hcl.ForIntro) tree); break;
            case 8008: writeHclForObject((Hcl.ForObject) tree); break;
            case 8009: writeHclForTuple((Hcl.ForTuple) tree); break;
            case 8010: writeHclFunctionCall((Hcl.FunctionCall) tree); break;
            case 8011: writeHclHeredocTemplate((Hcl.HeredocTemplate) tree); break;
            case 8012: writeHclIdentifier((Hcl.Identifier) tree); break;
            case 8013: writeHclIndexPosition((Hcl.Index.Position) tree); break;
            case 8014: writeHclIndex((Hcl.Index) tree); break;
            case 8015: writeLegacyIndexAttributeAccess((Hcl.LegacyIndexAttributeAccess) tree); break;
            case 8016: writeHclLiteral((Hcl.Literal) tree); break;
            case 8017: writeHclObjectValue((Hcl.ObjectValue) tree); break;
            case 8018: writeHclParentheses((Hcl.Parentheses) tree); break;
            case 8019: writeHclQuotedTemplate((Hcl.QuotedTemplate) tree); break;
            case 8020: writeHclSplatOperator((Hcl.Splat.Operator) tree); break;
            case 8021: writeHclSplat((Hcl.Splat) tree); break;
            case 8022: writeHclTemplateInterpolation((Hcl.TemplateInterpolation) tree); break;
            case 8023: writeHclTuple((Hcl.Tuple) tree); break;
            case 8024: writeHclUnary((Hcl.Unary) tree); break;
            case 8025: writeHclVariableExpression((Hcl.VariableExpression) tree); break;

            // === JavaScript (JS.*) ===
            case 9000: writeJsAlias((JS.Alias) tree); break;
            // JS.* takes 9000 to 9062, with JSX.* following at 9063 to 9067 in the same block.
            // Nested types precede their owners, for example MappedType.KeysRemapping and
            // MappedType.Parameter at 9035 and 9036 before MappedType at 9037.
            case 9001: writeJsArrayBindingPattern((JS.ArrayBindingPattern) tree); break;
            case 9002: writeArrowFunction((JS.ArrowFunction) tree); break;
            case 9003: writeJsAs((JS.As) tree); break;
            case 9004: writeJsAssignmentOperation((JS.AssignmentOperation) tree); break;
            case 9005: writeAwait((JS.Await) tree); break;
            case 9006: writeJsBinary((JS.Binary) tree); break;
            case 9007: writeBindingElement((JS.BindingElement) tree); break;
            case 9008: writeJsCompilationUnit((JS.CompilationUnit) tree); break;
            case 9009: writeComputedPropertyMethodDeclaration((JS.ComputedPropertyMethodDeclaration) tree); break;
            case 9010: writeComputedPropertyName((JS.ComputedPropertyName) tree); break;
            case 9011: writeConditionalType((JS.ConditionalType) tree); break;
            case 9012: writeJsDelete((JS.Delete) tree); break;
            case 9013: writeExportAssignment((JS.ExportAssignment) tree); break;
            case 9014: writeExportDeclaration((JS.ExportDeclaration) tree); break;
            case 9015: writeExportSpecifier((JS.ExportSpecifier) tree); break;
            case 9016: writeJsExpressionStatement((JS.ExpressionStatement) tree); break;
            case 9017: writeExpressionWithTypeArguments((JS.ExpressionWithTypeArguments) tree); break;
            case 9018: writeForInLoop((JS.ForInLoop) tree); break;
            case 9019: writeForOfLoop((JS.ForOfLoop) tree); break;
            case 9020: writeJsFunctionCall((JS.FunctionCall) tree); break;
            case 9021: writeFunctionType((JS.FunctionType) tree); break;
            case 9022: writeJsImport((JS.Import) tree); break;
            case 9023: writeImportAttribute((JS.ImportAttribute) tree); break;
            case 9024: writeImportAttributes((JS.ImportAttributes) tree); break;
            case 9025: writeImportClause((JS.ImportClause) tree); break;
            case 9026: writeImportSpecifier((JS.ImportSpecifier) tree); break;
            case 9027: writeImportType((JS.ImportType) tree); break;
            case 9028: writeImportTypeAttributes((JS.ImportTypeAttributes) tree); break;
            case 9029: writeIndexSignatureDeclaration((JS.IndexSignatureDeclaration) tree); break;
            case 9030: writeIndexedAccessIndexType((JS.IndexedAccessType.IndexType) tree); break;
            case 9031: writeIndexedAccessType((JS.IndexedAccessType) tree); break;
            case 9032: writeInferType((JS.InferType) tree); break;
            case 9033: writeJsIntersection((JS.Intersection) tree); break;
            case 9034: writeLiteralType((JS.LiteralType) tree); break;
            case 9035: writeKeysRemapping((JS.MappedType.KeysRemapping) tree); break;
            case 9036: writeMappedTypeParameter((JS.MappedType.Parameter) tree); break;
            case 9037: writeMappedType((JS.MappedType) tree); break;
            case 9038: writeNamedExports((JS.NamedExports) tree); break;
            case 9039: writeNamedImports((JS.NamedImports) tree); break;
            // JS.NamespaceDeclaration reaches the writeNamespaceDeclaration overload for JS,
            // distinct from the Cs one at 4052.
            case 9040: writeNamespaceDeclaration((JS.NamespaceDeclaration) tree); break;
            case 9041: writeObjectBindingPattern((JS.ObjectBindingPattern) tree); break;
            case 9042: writePropertyAssignment((JS.PropertyAssignment) tree); break;
            case 9043: writeSatisfiesExpression((JS.SatisfiesExpression) tree); break;
            case 9044: writeScopedVariableDeclarations((JS.ScopedVariableDeclarations) tree); break;
            case 9045: writeShebang((JS.Shebang) tree); break;
            case 9046: writeJsSpread((JS.Spread) tree); break;
            case 9047: writeJsStatementExpression((JS.StatementExpression) tree); break;
            case 9048: writeTaggedTemplateExpression((JS.TaggedTemplateExpression) tree); break;
            case 9049: writeTemplateExpressionSpan((JS.TemplateExpression.Span) tree); break;
            case 9050: writeTemplateExpression((JS.TemplateExpression) tree); break;
            case 9051: writeJsTuple((JS.Tuple) tree); break;
            case 9052: writeTypeDeclaration((JS.TypeDeclaration) tree); break;
            case 9053: writeTypeInfo((JS.TypeInfo) tree); break;
            case 9054: writeTypeLiteral((JS.TypeLiteral) tree); break;
            case 9055: writeTypeOf((JS.TypeOf) tree); break;
            case 9056: writeTypeOperator((JS.TypeOperator) tree); break;
            case 9057: writeTypePredicate((JS.TypePredicate) tree); break;
            case 9058: writeTypeQuery((JS.TypeQuery) tree); break;
            case 9059: writeTypeTreeExpression((JS.TypeTreeExpression) tree); break;
            case 9060: writeUnion((JS.Union) tree); break;
            case 9061: writeVoid((JS.Void) tree); break;
            case 9062: writeWithStatement((JS.WithStatement) tree); break;
            // JSX.* cases sit at the tail of the 9000 block, so a new JS.* tag after 9062 would
            // collide with JSX.Attribute.
            case 9063: writeJsxAttribute((JSX.Attribute) tree); break;
            case 9064: writeJsxEmbeddedExpression((JSX.EmbeddedExpression) tree); break;
            case 9065: writeJsxNamespacedName((JSX.NamespacedName) tree); break;
            case 9066: writeJsxSpreadAttribute((JSX.SpreadAttribute) tree); break;
            case 9067: writeJsxTag((JSX.Tag) tree); break;

            // === Jcl (Jcl.*) ===
            case 10000: writeJclComment((Jcl.Comment) tree); break;
            // Jcl.* covers 10000 to 10008 with prefixed writers; Jcl.JclStatement maps to
            // writeJclStatement.
            case 10001: writeJclCompilationUnit((Jcl.CompilationUnit) tree); break;
            case 10002: writeJclControlM((Jcl.ControlM) tree); break;
            case 10003: writeJclDataDefinitionStream((Jcl.DataDefinitionStream) tree); break;
            case 10004: writeJclStatement((Jcl.JclStatement) tree); break;
            case 10005: writeJclJes2((Jcl.Jes2) tree); break;
            case 10006: writeJclJes3((Jcl.Jes3) tree); break;
            case 10007: writeJclUnknown((Jcl.Unknown) tree); break;
            case 10008: writeJclWord((Jcl.Word) tree); break;

            // === Json (Json.*) ===
            case 11000: writeJsonArray((Json.Array) tree); break;
            // Json.* covers 11000 to 11006; Json.JsonObject maps to writeJsonObject.
            case 11001: writeJsonDocument((Json.Document) tree); break;
            case 11002: writeJsonEmpty((Json.Empty) tree); break;
            case 11003: writeJsonIdentifier((Json.Identifier) tree); break;
            case 11004: writeJsonObject((Json.JsonObject) tree); break;
            case 11005: writeJsonLiteral((Json.Literal) tree); break;
            case 11006: writeJsonMember((Json.Member) tree); break;

            // === Kotlin (K.*) ===
            case 12000: writeKotlinAnnotatedExpression((K.AnnotatedExpression) tree); break;
            // K.* covers 12000 to 12027, with K.FunctionType.Parameter and
            // K.StringTemplate.Expression placed before their owners. Most writers carry a prefix,
            // but writeDelegatedSuperType, writeTypeAlias and a few others do not.
            case 12001: writeKotlinAnnotationType((K.AnnotationType) tree); break;
            case 12002: writeKotlinBinary((K.Binary) tree); break;
            case 12003: writeKotlinClassDeclaration((K.ClassDeclaration) tree); break;
            case 12004: writeKotlinCompilationUnit((K.CompilationUnit) tree); break;
            case 12005: writeKotlinConstructor((K.Constructor) tree); break;
            case 12006: writeKotlinConstructorInvocation((K.ConstructorInvocation) tree); break;
            case 12007: writeDelegatedSuperType((K.DelegatedSuperType) tree); break;
            case 12008: writeDestructuringDeclaration((K.DestructuringDeclaration) tree); break;
            case 12009: writeKotlinExpressionStatement((K.ExpressionStatement) tree); break;
            case 12010: writeFunctionTypeParameter((K.FunctionType.Parameter) tree); break;
            case 12011: writeKotlinFunctionType((K.FunctionType) tree); break;
            case 12012: writeKotlinListLiteral((K.ListLiteral) tree); break;
            case 12013: writeKotlinMethodDeclaration((K.MethodDeclaration) tree); break;
            case 12014: writeMultiAnnotationType((K.MultiAnnotationType) tree); break;
            case 12015: writeKotlinProperty((K.Property) tree); break;
            case 12016: writeKotlinReturn((K.Return) tree); break;
            case 12017: writeSpreadArgument((K.SpreadArgument) tree); break;
            case 12018: writeKotlinStatementExpression((K.StatementExpression) tree); break;
            case 12019: writeStringTemplateExpression((K.StringTemplate.Expression) tree); break;
            case 12020: writeStringTemplate((K.StringTemplate) tree); break;
            case 12021: writeKotlinThis((K.This) tree); break;
            case 12022: writeTypeAlias((K.TypeAlias) tree); break;
            case 12023: writeTypeConstraints((K.TypeConstraints) tree); break;
            case 12024: writeTypeParameterExpression((K.TypeParameterExpression) tree); break;
            case 12025: writeKotlinUnary((K.Unary) tree); break;
            case 12026: writeKotlinWhen((K.When) tree); break;
            // 12027 is the last K.* tag. The next case jumps to 14000, so no tag in the 13000
            // range has a case.
            case 12027: writeWhenBranch((K.WhenBranch) tree); break;

            // === Properties (Properties.*) ===
            case 14000: writePropertiesComment((Properties.Comment) tree); break;
            // Properties.* uses 14000 to 14002: comment, entry and file.
            case 14001: writePropertiesEntry((Properties.Entry) tree); break;
            case 14002: writePropertiesFile((Properties.File) tree); break;

            // === Protobuf (Proto.*) ===
            case 15000: writeProtoBlock((Proto.Block) tree); break;
            // Proto.* uses 15000 to 15026, all with prefixed writers.
            case 15001: writeProtoConstant((Proto.Constant) tree); break;
            case 15002: writeProtoDocument((Proto.Document) tree); break;
            case 15003: writeProtoEmpty((Proto.Empty) tree); break;
            case 15004: writeProtoEnum((Proto.Enum) tree); break;
            case 15005: writeProtoEnumField((Proto.EnumField) tree); break;
            case 15006: writeProtoExtend((Proto.Extend) tree); break;
            case 15007: writeProtoExtensionName((Proto.ExtensionName) tree); break;
            case 15008: writeProtoField((Proto.Field) tree); break;
            case 15009: writeProtoFullIdentifier((Proto.FullIdentifier) tree); break;
            case 15010: writeProtoIdentifier((Proto.Identifier) tree); break;
            case 15011: writeProtoImport((Proto.Import) tree); break;
            case 15012: writeProtoKeyword((Proto.Keyword) tree); break;
            case 15013: writeProtoMapField((Proto.MapField) tree); break;
            case 15014: writeProtoMessage((Proto.Message) tree); break;
            case 15015: writeProtoOneOf((Proto.OneOf) tree); break;
            case 15016: writeProtoOption((Proto.Option) tree); break;
            case 15017: writeProtoOptionDeclaration((Proto.OptionDeclaration) tree); break;
            case 15018: writeProtoPackage((Proto.Package) tree); break;
            case 15019: writeProtoPrimitive((Proto.Primitive) tree); break;
            case 15020: writeProtoRange((Proto.Range) tree); break;
            case 15021: writeProtoReserved((Proto.Reserved) tree); break;
            case 15022: writeProtoRpc((Proto.Rpc) tree); break;
            case 15023: writeProtoRpcInOut((Proto.RpcInOut) tree); break;
            case 15024: writeProtoService((Proto.Service) tree); break;
            case 15025: writeProtoStringLiteral((Proto.StringLiteral) tree); break;
            case 15026: writeProtoSyntax((Proto.Syntax) tree); break;

            // === Python (Py.*) ===
            case 16000: writePyAsync((Py.Async) tree); break;
            // Py.* uses 16000 to 16034. ComprehensionExpression.Clause and .Condition at 16006 and
            // 16007 precede ComprehensionExpression, and FormattedString.Value and
            // MatchCase.Pattern likewise precede their owners.
            case 16001: writePyAwait((Py.Await) tree); break;
            case 16002: writePyBinary((Py.Binary) tree); break;
            case 16003: writePyChainedAssignment((Py.ChainedAssignment) tree); break;
            case 16004: writePyCollectionLiteral((Py.CollectionLiteral) tree); break;
            case 16005: writePyCompilationUnit((Py.CompilationUnit) tree); break;
            case 16006: writePyComprehensionClause((Py.ComprehensionExpression.Clause) tree); break;
            case 16007: writePyComprehensionCondition((Py.ComprehensionExpression.Condition) tree); break;
            case 16008: writePyComprehensionExpression((Py.ComprehensionExpression) tree); break;
            case 16009: writePyDel((Py.Del) tree); break;
            case 16010: writePyDictLiteral((Py.DictLiteral) tree); break;
            case 16011: writePyErrorFrom((Py.ErrorFrom) tree); break;
            case 16012: writePyExceptionType((Py.ExceptionType) tree); break;
            case 16013: writePyExpressionStatement((Py.ExpressionStatement) tree); break;
            case 16014: writePyExpressionTypeTree((Py.ExpressionTypeTree) tree); break;
            case 16015: writePyFormattedStringValue((Py.FormattedString.Value) tree); break;
            case 16016: writePyFormattedString((Py.FormattedString) tree); break;
            case 16017: writePyKeyValue((Py.KeyValue) tree); break;
            case 16018: writePyLiteralType((Py.LiteralType) tree); break;
            case 16019: writePyMatchCasePattern((Py.MatchCase.Pattern) tree); break;
            case 16020: writePyMatchCase((Py.MatchCase) tree); break;
            case 16021: writePyMultiImport((Py.MultiImport) tree); break;
            case 16022: writePyNamedArgument((Py.NamedArgument) tree); break;
            case 16023: writePyPass((Py.Pass) tree); break;
            case 16024: writePySlice((Py.Slice) tree); break;
            case 16025: writePySpecialParameter((Py.SpecialParameter) tree); break;
            case 16026: writePyStar((Py.Star) tree); break;
            case 16027: writePyStatementExpression((Py.StatementExpression) tree); break;
            case 16028: writePyTrailingElseWrapper((Py.TrailingElseWrapper) tree); break;
            case 16029: writePyTypeAlias((Py.TypeAlias) tree); break;
            case 16030: writePyTypeHint((Py.TypeHint) tree); break;
            case 16031: writePyTypeHintedExpression((Py.TypeHintedExpression) tree); break;
            case 16032: writePyUnionType((Py.UnionType) tree); break;
            case 16033: writePyVariableScope((Py.VariableScope) tree); break;
            // 16034 is the last Py.* tag. The next case is 18000, so tags in the 17000 range reach
            // default.
            case 16034: writePyYieldFrom((Py.YieldFrom) tree); break;

            // === Toml (Toml.*) ===
            case 18000: writeTomlArray((Toml.Array) tree); break;
            // Toml.* uses 18000 to 18006, each writer prefixed.
            case 18001: writeTomlDocument((Toml.Document) tree); break;
            case 18002: writeTomlEmpty((Toml.Empty) tree); break;
            case 18003: writeTomlIdentifier((Toml.Identifier) tree); break;
            case 18004: writeTomlKeyValue((Toml.KeyValue) tree); break;
            case 18005: writeTomlLiteral((Toml.Literal) tree); break;
            case 18006: writeTomlTable((Toml.Table) tree); break;

            // === Xml (Xml.*) ===
            case 19000: writeXmlAttributeValue((Xml.Attribute.Value) tree); break;
            // Xml.* spans 19000 to 19018. Xml.Attribute.Value precedes Xml.Attribute, and
            // DocTypeDecl.ExternalSubsets precedes DocTypeDecl.
            case 19001: writeXmlAttribute((Xml.Attribute) tree); break;
            case 19002: writeXmlCharData((Xml.CharData) tree); break;
            case 19003: writeXmlComment((Xml.Comment) tree); break;
            case 19004: writeXmlExternalSubsets((Xml.DocTypeDecl.ExternalSubsets) tree); break;
            case 19005: writeXmlDocTypeDecl((Xml.DocTypeDecl) tree); break;
            case 19006: writeXmlDocument((Xml.Document) tree); break;
            // writeXmlElement here overloads the CsDocComment.XmlElement writer at 4095, just as
            // writeXmlAttribute above overloads the one at 4093.
            case 19007: writeXmlElement((Xml.Element) tree); break;
            case 19008: writeXmlIdent((Xml.Ident) tree); break;
            case 19009: writeXmlJspComment((Xml.JspComment) tree); break;
            case 19010: writeXmlJspDeclaration((Xml.JspDeclaration) tree); break;
            case 19011: writeXmlJspDirective((Xml.JspDirective) tree); break;
            case 19012: writeXmlJspExpression((Xml.JspExpression) tree); break;
            case 19013: writeXmlJspScriptlet((Xml.JspScriptlet) tree); break;
            case 19014: writeXmlProcessingInstruction((Xml.ProcessingInstruction) tree); break;
            case 19015: writeXmlProlog((Xml.Prolog) tree); break;
            // Xml.Tag.Closing at 19016 precedes Xml.Tag at 19017.
            case 19016: writeXmlTagClosing((Xml.Tag.Closing) tree); break;
            case 19017: writeXmlTag((Xml.Tag) tree); break;
            case 19018: writeXmlDecl((Xml.XmlDecl) tree); break;

            // === Yaml (Yaml.*) ===
            case 20000: writeYamlAlias((Yaml.Alias) tree); break;
            // Yaml.* spans 20000 to 20011, the highest block. Document.End, Mapping.Entry and
            // Sequence.Entry each precede their owners.
            case 20001: writeYamlAnchor((Yaml.Anchor) tree); break;
            case 20002: writeYamlDirective((Yaml.Directive) tree); break;
            case 20003: writeYamlDocumentEnd((Yaml.Document.End) tree); break;
            case 20004: writeYamlDocument((Yaml.Document) tree); break;
            case 20005: writeYamlDocuments((Yaml.Documents) tree); break;
            case 20006: writeYamlMappingEntry((Yaml.Mapping.Entry) tree); break;
            case 20007: writeYamlMapping((Yaml.Mapping) tree); break;
            case 20008: writeYamlScalar((Yaml.Scalar) tree); break;
            case 20009: writeYamlSequenceEntry((Yaml.Sequence.Entry) tree); break;
            case 20010: writeYamlSequence((Yaml.Sequence) tree); break;
            case 20011: writeYamlTag((Yaml.Tag) tree); break;

            // Any tag without a case lands here, including the 13000 and 17000 ranges, any gap
            // inside a block and anything above 20011.
            default:
                // Reached from write only after the tag varint and the reserved size slot are in
                // the sink. When this propagates, the sink holds a record head with an unfilled
                // slot and no body. The message carries the tag so the offending value can be
                // seen.
                throw new IllegalArgumentException("Unknown tag: " + tag);
        }
    }
}
