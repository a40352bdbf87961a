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
import org.dorlerio.cobol.tree.Cobol.ReportSection;
import org.dorlerio.cobol.tree.Cobol.RerunClause;
import org.dorlerio.cobol.tree.Cobol.RerunEveryClock;
import org.dorlerio.cobol.tree.Cobol.RerunEveryOf;
import org.dorlerio.cobol.tree.Cobol.RerunEveryRecords;
import org.dorlerio.cobol.tree.Cobol.ReserveClause;
import org.dorlerio.cobol.tree.Cobol.ReserveNetworkClause;
import org.dorlerio.cobol.tree.Cobol.ReturnInto;
import org.dorlerio.cobol.tree.Cobol.Rewrite;
import org.dorlerio.cobol.tree.Cobol.RewriteFrom;
import org.dorlerio.cobol.tree.Cobol.Roundable;
import org.dorlerio.cobol.tree.Cobol.SameClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionAutoClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBackgroundColorClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBellClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBlankClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBlankWhenZeroClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBlinkClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionColumnClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionControlClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionEntry;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionEraseClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionForegroundColorClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionFromClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionFullClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionGridClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionJustifiedClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionLightClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionLineClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionPictureClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionPromptClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionPromptOccursClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionRequiredClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionReverseVideoClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionSecureClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionSignClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionSizeClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionToClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionUnderlineClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionUsageClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionUsingClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionValueClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionZeroFillClause;
import org.dorlerio.cobol.tree.Cobol.ScreenSection;
import org.dorlerio.cobol.tree.Cobol.Search;
import org.dorlerio.cobol.tree.Cobol.SearchVarying;
import org.dorlerio.cobol.tree.Cobol.SearchWhen;
import org.dorlerio.cobol.tree.Cobol.SelectClause;
import org.dorlerio.cobol.tree.Cobol.Send;
import org.dorlerio.cobol.tree.Cobol.SendAdvancingLines;
import org.dorlerio.cobol.tree.Cobol.SendPhrase;
import org.dorlerio.cobol.tree.Cobol.SendStatementSync;
import org.dorlerio.cobol.tree.Cobol.Sentence;
import org.dorlerio.cobol.tree.Cobol.Set;
import org.dorlerio.cobol.tree.Cobol.SetTo;
import org.dorlerio.cobol.tree.Cobol.SetUpDown;
import org.dorlerio.cobol.tree.Cobol.Sort;
import org.dorlerio.cobol.tree.Cobol.SortCollatingSequencePhrase;
import org.dorlerio.cobol.tree.Cobol.SortGiving;
import org.dorlerio.cobol.tree.Cobol.SortProcedurePhrase;
import org.dorlerio.cobol.tree.Cobol.Sortable;
import org.dorlerio.cobol.tree.Cobol.SourceComputer;
import org.dorlerio.cobol.tree.Cobol.SourceComputerDefinition;
import org.dorlerio.cobol.tree.Cobol.SpecialNames;
import org.dorlerio.cobol.tree.Cobol.SpecialRegister;
import org.dorlerio.cobol.tree.Cobol.Start;
import org.dorlerio.cobol.tree.Cobol.StartKey;
import org.dorlerio.cobol.tree.Cobol.StatementPhrase;
import org.dorlerio.hcl.tree.Hcl.ForObject;
import org.dorlerio.hcl.tree.Hcl.ForTuple;
import org.dorlerio.hcl.tree.Hcl.FunctionCall;
import org.dorlerio.hcl.tree.Hcl.HeredocTemplate;
import org.dorlerio.hcl.tree.Hcl.Identifier;
import org.dorlerio.hcl.tree.Hcl.Index;
import org.dorlerio.hcl.tree.Hcl.LegacyIndexAttributeAccess;
import org.dorlerio.hcl.tree.Hcl.ObjectValue;
import org.dorlerio.hcl.tree.Hcl.QuotedTemplate;
import org.dorlerio.hcl.tree.Hcl.Splat;
import org.dorlerio.hcl.tree.Hcl.TemplateInterpolation;
import org.dorlerio.hcl.tree.Hcl.Tuple;
import org.dorlerio.hcl.tree.Hcl.VariableExpression;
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
import org.dorlerio.kotlin.tree.K.SpreadArgument;
import org.dorlerio.kotlin.tree.K.StatementExpression;
import org.dorlerio.kotlin.tree.K.StringTemplate;
import org.dorlerio.kotlin.tree.K.This;
import org.dorlerio.kotlin.tree.K.TypeAlias;
import org.dorlerio.kotlin.tree.K.TypeConstraints;
import org.dorlerio.kotlin.tree.K.TypeParameterExpression;
import org.dorlerio.kotlin.tree.K.When;
import org.dorlerio.kotlin.tree.K.WhenBranch;
import org.dorlerio.properties.tree.Properties.Comment;
import org.dorlerio.properties.tree.Properties.Entry;
import org.dorlerio.properties.tree.Properties.File;
import java.util.List;
import java.util.UUID;
import org.dorlerio.java.tree.JContainer;
import org.dorlerio.java.tree.JLeftPadded;
import org.dorlerio.java.tree.JRightPadded;
import org.dorlerio.java.tree.TextComment;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;

/**
 * Serializes LST trees to bytes using the V3 binary format.
 */
public final class TreeSerializer2 {

    /**
     * Destination of every byte this serializer emits. write relies on its position, reserveInt
     * and patchInt so the size slot can be filled after the body. The field is final, so one
     * instance always writes to one sink. Because the size is a plain position difference, any
     * bytes another writer appends to the same sink between reserveInt and patchInt are counted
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
            // position through reserveInt and patchInt instead. A size of zero means no body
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
        sink.patchInt(sizePos, size);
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

/*
 * Serializes tree nodes into a DataSink by writing each node's fields in a fixed order, with one
 * private method per node type. Every method starts with the node id as two longs. Source-file
 * writers then add path, markers, charset, checksum and file-attribute blocks, while J writers add
 * prefix Space and markers before their own children. Child trees go back through write, and
 * padded wrappers, lists and containers go through the helper writers. Java types are never
 * written inline: they are written as the int that typeTable.addType returns, so typeTable is
 * shared state for the whole run. The shown methods write no field names, so a reader must consume
 * fields in exactly this order and honour every presence marker.
 */
/**
 * Writes tree nodes field by field to a {@link DataSink}, one method per node type.
 * Java types are written as the int that the {@link JavaTypeSerializer} returns for them.
 */
    private static final Map<Class<?>, Method> getterCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> accessorCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> containerMethodCache = new ConcurrentHashMap<>();

    /**
     * Writes id, source path and markers, then the optional checksum and file attributes. It
     * writes no charset, BOM flag or text, so this layout is shorter than the other source-file
     * layouts.
     */
    private void writeQuark(Quark node) {
        // The UUID is split into two longs, most significant half first; swapping the two calls
        // would make a reader rebuild a different id.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // A null source path is passed to writeString as null rather than skipped, so the slot is
        // always present in the stream.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeMarkers(node.getMarkers());
        // Checksum fields follow only when writePresence returns true, so the reader must branch
        // on the same marker. For a 32-byte digest the output is the algorithm string, the int 32,
        // and then the 32 raw bytes; the explicit length tells the reader how many bytes to take.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // Each timestamp is written as its toString text, or null when unset. The readable,
        // writable and executable flags follow, then the size as a long. This block is repeated
        // unchanged in every source-file writer and must stay identical in all of them.
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
    }

    /**
     * Layout: id, path, markers, two zero ints, BOM flag, attributes, description, path list,
     * checksum. The path list between description and checksum is the only difference from
     * writeRemoteFile.
     */
    private void writeRemoteArchive(RemoteArchive node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeMarkers(node.getMarkers());
        // Two zero ints are written unconditionally, whatever the node holds, so the reader must
        // always consume exactly two ints before the BOM flag.
        sink.writeInt(0);
        sink.writeInt(0);
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getDescription());
        // The path list sits before the checksum; moving it would shift every later field for the
        // reader.
        writeStringList(node.getPaths());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
    }

    /**
     * Same sequence as writeRemoteArchive without the path list: after the description it goes
     * straight to the optional checksum.
     */
    private void writeRemoteFile(RemoteFile node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeMarkers(node.getMarkers());
        // As in writeRemoteArchive, two fixed zero ints come before the BOM flag.
        sink.writeInt(0);
        sink.writeInt(0);
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getDescription());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
    }

    /**
     * After the common header comes the charset name as a string, in the position where the remote
     * writers put two zero ints. Then follow the BOM flag, attributes, checksum, the full text,
     * and finally the snippet list.
     */
    private void writePlainText(PlainText node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeMarkers(node.getMarkers());
        // The charset name reaches writeString unchanged, and writeString also receives null for
        // an absent source path elsewhere.
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        writeString(node.getText());
        // Snippets come last, after the text, through the nullable list writer rather than
        // writeTreeList.
        writeNullableTreeList(node.getSnippets());
    }

    /**
     * Markers are written before the source path, the reverse of the other source-file writers
     * here. The charset name comes after the attributes instead of before them. The reader for
     * this type must follow this exact order.
     */
    private void writeParseError(ParseError node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        writeString(node.getText());
        // The erroneous subtree is written through write only when writePresence reports it;
        // otherwise the record ends after the text.
        if (sink.writePresence(node.getErroneous())) {
            write(node.getErroneous());
        }
    }

    /**
     * J nodes open with the id longs, the prefix Space and the markers. Here the annotation list
     * comes before the annotated type expression.
     */
    private void writeAnnotatedType(J.AnnotatedType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        write(node.getTypeExpression());
    }

    /**
     * The argument container is taken from getPadding, so its padding is written along with the
     * arguments; a null container goes to writeNullableContainer as is.
     */
    private void writeAnnotation(J.Annotation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAnnotationType());
        writeNullableContainer(node.getPadding().getArguments());
    }

    /**
     * Writes the indexed expression, then the dimension node, then the node's type id. For a[i]
     * that is a, then the dimension holding i, then one int from addType.
     */
    private void writeArrayAccess(J.ArrayAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIndexed());
        write(node.getDimension());
        // In this method the type int follows both children, so it is the last value of the
        // record.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeArrayDimension(J.ArrayDimension node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getIndex());
    }

    /**
     * Element type first, then the nullable annotation list and the left-padded dimension, and
     * finally the array's own type id. The annotations and the dimension may be absent, and the
     * nullable helpers take null.
     */
    private void writeArrayType(J.ArrayType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getElementType());
        writeNullableTreeList(node.getAnnotations());
        writeNullableLeftPadded(node.getDimension());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The detail is left-padded and optional; an assert without one passes null to
     * writeNullableLeftPadded.
     */
    private void writeAssert(J.Assert node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
        writeNullableLeftPadded(node.getDetail());
    }

    /**
     * The assigned value goes through its left-padded wrapper from getPadding, so its leading
     * whitespace is written with it. The result type id ends the record.
     */
    private void writeAssignment(J.Assignment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getVariable());
        writeNullableLeftPadded(node.getPadding().getAssignment());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The operator is written as a left-padded value between the variable and the assignment,
     * giving three children in source order before the type id.
     */
    private void writeAssignmentOperation(J.AssignmentOperation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getVariable());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getAssignment());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * For a + b this writes a, then the padded operator, then b, and then the type id of the whole
     * expression.
     */
    private void writeBinary(J.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getRight());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The static part goes in as a nullable right-padded value and the statements as a padded
     * list. The Space from getEnd is written after all statements, so trailing whitespace inside
     * the block is kept.
     */
    private void writeBlock(J.Block node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getStatic());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEnd());
    }

    /**
     * The label is optional: writePresence decides whether the identifier follows, so an unlabeled
     * break is just the header plus one presence marker.
     */
    private void writeBreak(J.Break node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getLabel())) {
            write(node.getLabel());
        }
    }

    /**
     * Writes the case kind as its enum ordinal, then a presence marker for a null value.
     * Expressions, labels, the optional guard, the statements and the body follow, all from
     * getPadding where padded.
     */
    private void writeCase(J.Case node) {
        this.sink.writeLong(node.getId().getMostSignificantBits());
        this.sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The ordinal ties the stream to the declaration order of the case type enum. The first
        // constant writes 0, and reordering the constants would change the meaning of stored data.
        this.sink.writeInt(node.getType().ordinal());
        // This marker is always written with null, so every Case record carries the slot and the
        // reader must consume it even though no value ever follows it.
        this.sink.writePresence((Object) null);
        writeNullableContainer(node.getPadding().getExpressions());
        writeNullableContainer(node.getPadding().getCaseLabels());
        // The guard tree is written only when present, behind its own marker.
        if (this.sink.writePresence(node.getGuard())) {
            write(node.getGuard());
        }
        writeNullableContainer(node.getPadding().getStatements());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * Writes the annotations, then the kind as an enum ordinal; as with Case, the int depends on
     * the enum's declaration order.
     */
    private void writeClassDeclarationKind(J.ClassDeclaration.Kind node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        sink.writeInt(node.getType().ordinal());
    }

    /**
     * Order follows the source layout: leading annotations, modifiers, kind, name, then type
     * parameters, primary constructor, extends, implements and permits, then the body and type id.
     * Each optional clause goes through a nullable helper, so it keeps its place in the call
     * sequence even when absent.
     */
    private void writeClassDeclaration(J.ClassDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLeadingAnnotations());
        writeTreeList(node.getModifiers());
        // The kind is a full node with its own id, prefix and annotations, so it goes through
        // write rather than being encoded inline.
        write(node.getPadding().getKind());
        write(node.getName());
        writeNullableContainer(node.getPadding().getTypeParameters());
        writeNullableContainer(node.getPadding().getPrimaryConstructor());
        writeNullableLeftPadded(node.getPadding().getExtends());
        writeNullableContainer(node.getPadding().getImplements());
        writeNullableContainer(node.getPadding().getPermits());
        write(node.getBody());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Unlike the source-file writers above, this one writes the prefix Space before the markers
     * and the source path after them. getCharset() must return non-null here, because name() is
     * called on it directly.
     */
    private void writeCompilationUnit(J.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getCharset().name());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // The package declaration is optional and padded, and the imports and classes follow it.
        // The eof Space is written last so the file's trailing whitespace is kept.
        writeNullableRightPadded(node.getPadding().getPackageDeclaration());
        writeRightPaddedList(node.getPadding().getImports());
        writeTreeList(node.getClasses());
        writeSpace(node.getEof());
    }

    /**
     * Same layout as writeBreak: the header, then a presence marker and the optional label.
     */
    private void writeContinue(J.Continue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getLabel())) {
            write(node.getLabel());
        }
    }

    /**
     * Writes one padded child tree and no type id.
     */
    private void writeControlParentheses(J.ControlParentheses node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getTree());
    }

    /**
     * Writes the deconstructor, then the container of nested patterns, then the type id.
     */
    private void writeDeconstructionPattern(J.DeconstructionPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getDeconstructor());
        writeNullableContainer(node.getPadding().getNested());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The body is written before the condition, in the same order as do ... while source text.
     */
    private void writeDoWhileLoop(J.DoWhileLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getBody());
        writeNullableLeftPadded(node.getPadding().getWhileCondition());
    }

    /**
     * Writes only the common header, because the node has no other fields.
     */
    private void writeEmpty(J.Empty node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    private void writeEnumValue(J.EnumValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        write(node.getName());
        // The initializer is optional and written only after a true presence marker.
        if (sink.writePresence(node.getInitializer())) {
            write(node.getInitializer());
        }
    }

    private void writeEnumValueSet(J.EnumValueSet node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getEnums());
        // The flag comes after the list, so the reader gets all the padded enum entries before the
        // semicolon boolean.
        sink.writeBoolean(node.isTerminatedWithSemicolon());
    }

    private void writeErroneous(J.Erroneous node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The raw text of the erroneous code is kept as a single string.
        writeString(node.getText());
    }

    /**
     * For a.b this writes the target a, the left-padded name b, and then the type id.
     */
    private void writeFieldAccess(J.FieldAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTarget());
        writeNullableLeftPadded(node.getPadding().getName());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Writes the variable and the iterable, each right-padded, in source order.
     */
    private void writeForEachLoopControl(J.ForEachLoop.Control node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getVariable());
        writeNullableRightPadded(node.getPadding().getIterable());
    }

    private void writeForEachLoop(J.ForEachLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The control is a full nested node written through write, so its own id, prefix and
        // markers come before the body.
        write(node.getControl());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * Init and update are lists, while the condition is a single padded value. For (int i = 0; i <
     * n; i++) that gives one init entry, the condition, and one update entry.
     */
    private void writeForLoopControl(J.ForLoop.Control node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getInit());
        writeNullableRightPadded(node.getPadding().getCondition());
        writeRightPaddedList(node.getPadding().getUpdate());
    }

    private void writeForLoop(J.ForLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // As with the for-each loop, the control node is written in full before the padded body.
        write(node.getControl());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * Writes the annotations and the simple name, then two type ids: the node type first, then the
     * field type. Swapping them would swap their meanings for the reader.
     */
    private void writeIdentifier(J.Identifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAnnotations());
        writeString(node.getSimpleName());
        sink.writeInt(typeTable.addType(node.getType()));
        sink.writeInt(typeTable.addType(node.getFieldType()));
    }

    private void writeIfElse(J.If.Else node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Writes only the padded body of the else branch.
        writeNullableRightPadded(node.getPadding().getBody());
    }

    private void writeIf(J.If node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIfCondition());
        writeNullableRightPadded(node.getPadding().getThenPart());
        // The else part is optional and, when present, is a full node with its own id and header.
        if (sink.writePresence(node.getElsePart())) {
            write(node.getElsePart());
        }
    }

    private void writeImport(J.Import node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The static part and the alias are both left-padded and nullable, with the qualid between
        // them.
        writeNullableLeftPadded(node.getPadding().getStatic());
        write(node.getQualid());
        writeNullableLeftPadded(node.getPadding().getAlias());
    }

    /**
     * Unlike the other typed writers here, the type id is not last. The optional modifier follows
     * it behind its own presence marker, after the optional pattern.
     */
    private void writeInstanceOf(J.InstanceOf node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        write(node.getClazz());
        if (sink.writePresence(node.getPattern())) {
            write(node.getPattern());
        }
        sink.writeInt(typeTable.addType(node.getType()));
        if (sink.writePresence(node.getModifier())) {
            write(node.getModifier());
        }
    }

    private void writeIntersectionType(J.IntersectionType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Writes only the bounds container and no type id.
        writeNullableContainer(node.getPadding().getBounds());
    }

    private void writeLabel(J.Label node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The padded label comes before the labeled statement, which is written in full through
        // write.
        writeNullableRightPadded(node.getPadding().getLabel());
        write(node.getStatement());
    }

    private void writeLambdaParameters(J.Lambda.Parameters node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The parenthesized flag comes before the parameter list; for x -> x it is false, followed
        // by one padded parameter.
        sink.writeBoolean(node.isParenthesized());
        writeRightPaddedList(node.getPadding().getParameters());
    }

    private void writeLambda(J.Lambda node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getParameters());
        // The arrow Space is written between the parameters and the body, so the whitespace at the
        // arrow survives. The lambda's type id ends the record.
        writeSpace(node.getArrow());
        write(node.getBody());
        sink.writeInt(typeTable.addType(node.getType()));
    }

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
    private final static Map<Class<?>, Method> idMethods = new ConcurrentHashMap<>();

    /**
     * J.Literal layout: id, prefix, markers, value text, source text, a counted list of unicode
     * escapes, then the type reference.
     */
    private void writeLiteral(J.Literal node) {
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

    private void writeParentheses(J.Parentheses node) {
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

    private void writeTryResource(J.Try.Resource node) {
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

    private void writeUnknown(J.Unknown node) {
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
    private void writeJavadocAttribute(Javadoc.Attribute node) {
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

    private void writeJavadocErroneous(Javadoc.Erroneous node) {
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

    private void writeJavadocIndex(Javadoc.Index node) {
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

    private void writeJavadocLiteral(Javadoc.Literal node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // The code flag separates {@code} from {@literal}, which otherwise share this layout.
        sink.writeBoolean(node.isCode());
        writeTreeList(node.getDescription());
        writeTreeList(node.getEndBrace());
    }

    private void writeJavadocParameter(Javadoc.Parameter node) {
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

    private void writeJavadocReturn(Javadoc.Return node) {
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

/*
 * Serializes Javadoc and COBOL tree nodes into a DataSink as a flat run of primitive values, with
 * one private writer per node type. Each writer emits its node's fields in a fixed order. Child
 * nodes go to write, lists go to writeTreeList or writeNullableTreeList, whitespace goes to
 * writeSpace and markers go to writeMarkers, so the order of calls inside each method is the
 * layout of the stream. Optional children are guarded by sink.writePresence, whose boolean result
 * decides whether the child itself follows. Javadoc writers begin with the node's UUID, COBOL
 * writers begin with the prefix space, and the compilation-unit writer adds file metadata and a
 * checksum.
 */

    // --- Writers for each type ---

    private void writeJavadocSince(Javadoc.Since node) {
        // The UUID is split into two longs, most significant bits first. Every Javadoc writer here
        // starts with this same pair, followed by markers.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // The description is the only content this node has beyond id and markers, and it is
        // written as a list of child trees.
        writeTreeList(node.getDescription());
    }

    private void writeJavadocSnippet(Javadoc.Snippet node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // The attributes, content and endBrace lists are written back to back in this fixed order,
        // with no presence entries, so all three are always emitted.
        writeTreeList(node.getAttributes());
        writeTreeList(node.getContent());
        writeTreeList(node.getEndBrace());
    }

    private void writeJavadocStartElement(Javadoc.StartElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // The name is a plain string placed before the attribute list, unlike Javadoc.Snippet,
        // which has no name.
        writeString(node.getName());
        writeTreeList(node.getAttributes());
        // The selfClosing flag sits between the attribute list and the trailing-space list, so its
        // position is fixed relative to both lists.
        sink.writeBoolean(node.isSelfClosing());
        writeTreeList(node.getSpaceBeforeEndBracket());
    }

    private void writeJavadocSummary(Javadoc.Summary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // The summary list comes before beforeBrace, which is the reverse of writers such as
        // writeJavadocUnknownInline, where the brace-related list comes last.
        writeTreeList(node.getSummary());
        writeTreeList(node.getBeforeBrace());
    }

    private void writeJavadocText(Javadoc.Text node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // A Text node carries only its string after id and markers; it has no child lists.
        writeString(node.getText());
    }

    private void writeJavadocThrows(Javadoc.Throws node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        // Here the boolean comes first, before the space list and exception name, whereas
        // StartElement writes its flag after a list.
        sink.writeBoolean(node.isThrowsKeyword());
        writeTreeList(node.getSpaceBeforeExceptionName());
        // The exceptionName is a single child written without a presence check, so it is emitted
        // unconditionally.
        write(node.getExceptionName());
        writeTreeList(node.getDescription());
    }

    private void writeJavadocUnknownBlock(Javadoc.UnknownBlock node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeTreeList(node.getContent());
    }

    private void writeJavadocUnknownInline(Javadoc.UnknownInline node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeTreeList(node.getContent());
        writeTreeList(node.getEndBrace());
    }

    private void writeJavadocUses(Javadoc.Uses node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getBeforeServiceType());
        // The serviceType is written unconditionally between its leading-space list and the
        // description.
        write(node.getServiceType());
        writeTreeList(node.getDescription());
    }

    private void writeJavadocVersion(Javadoc.Version node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getBody());
    }

    private void writeAbbreviation(Cobol.Abbreviation node) {
        // COBOL writers open with the prefix space and markers instead of a UUID, so their layout
        // differs from the Javadoc writers above.
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Each optional child gets a presence entry, and the child follows only when writePresence
        // returns true. For an abbreviation holding just not and an arithmetic expression, the
        // stream is: prefix, markers, present and not, absent, absent, expression, absent, absent.
        if (sink.writePresence(node.getNot())) {
            write(node.getNot());
        }
        if (sink.writePresence(node.getRelationalOperator())) {
            write(node.getRelationalOperator());
        }
        if (sink.writePresence(node.getLeftParen())) {
            write(node.getLeftParen());
        }
        // The arithmeticExpression has no presence check and always sits between the optional left
        // paren and the optional abbreviation.
        write(node.getArithmeticExpression());
        if (sink.writePresence(node.getAbbreviation())) {
            write(node.getAbbreviation());
        }
        if (sink.writePresence(node.getRightParen())) {
            write(node.getRightParen());
        }
    }

    private void writeAccept(Cobol.Accept node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The accept keyword, identifier and operation are unconditional, and the three optional
        // trailing clauses follow in a fixed order.
        write(node.getAccept());
        write(node.getIdentifier());
        write(node.getOperation());
        if (sink.writePresence(node.getOnExceptionClause())) {
            write(node.getOnExceptionClause());
        }
        if (sink.writePresence(node.getNotOnExceptionClause())) {
            write(node.getNotOnExceptionClause());
        }
        if (sink.writePresence(node.getEndAccept())) {
            write(node.getEndAccept());
        }
    }

    private void writeAcceptFromDateStatement(Cobol.AcceptFromDateStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeAcceptFromEscapeKeyStatement(Cobol.AcceptFromEscapeKeyStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeAcceptFromMnemonicStatement(Cobol.AcceptFromMnemonicStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        write(node.getMnemonicName());
    }

    private void writeAcceptMessageCountStatement(Cobol.AcceptMessageCountStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeAccessModeClause(Cobol.AccessModeClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getType());
    }

    private void writeAdd(Cobol.Add node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAdd());
        write(node.getOperation());
        // After the unconditional add keyword and operation, the size-error clauses and endAdd
        // each take their own presence entry.
        if (sink.writePresence(node.getOnSizeError())) {
            write(node.getOnSizeError());
        }
        if (sink.writePresence(node.getNotOnSizeError())) {
            write(node.getNotOnSizeError());
        }
        if (sink.writePresence(node.getEndAdd())) {
            write(node.getEndAdd());
        }
    }

    private void writeAddCorresponding(Cobol.AddCorresponding node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCorresponding());
        write(node.getIdentifier());
        write(node.getTo());
        // All four children are written unconditionally, with no presence entries.
        write(node.getRoundable());
    }

    private void writeAddTo(Cobol.AddTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getFrom());
        write(node.getTo());
        writeTreeList(node.getRoundables());
    }

    private void writeAddToGiving(Cobol.AddToGiving node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getFrom());
        // Unlike writeAddTo, the to child is optional here, so a presence entry precedes it.
        if (sink.writePresence(node.getTo())) {
            write(node.getTo());
        }
        // The names list goes through writeNullableTreeList, while the from and roundables lists
        // use writeTreeList.
        writeNullableTreeList(node.getNames());
        write(node.getGiving());
        writeTreeList(node.getRoundables());
    }

    private void writeAlphabetAlso(Cobol.AlphabetAlso node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getLiterals());
    }

    private void writeAlphabetClause(Cobol.AlphabetClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAlphabet());
        write(node.getName());
        writeNullableTreeList(node.getWords());
    }

    private void writeAlphabetLiteral(Cobol.AlphabetLiteral node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLiteral());
        // An optional through child is followed by the also entries, which go through the nullable
        // list writer.
        if (sink.writePresence(node.getAlphabetThrough())) {
            write(node.getAlphabetThrough());
        }
        writeNullableTreeList(node.getAlphabetAlso());
    }

    private void writeAlphabetThrough(Cobol.AlphabetThrough node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getLiteral());
    }

    private void writeAlterProceedTo(Cobol.AlterProceedTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        writeTreeList(node.getWords());
        write(node.getTo());
    }

    private void writeAlterStatement(Cobol.AlterStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getAlterProceedTo());
    }

    private void writeAlteredGoTo(Cobol.AlteredGoTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
    }

    private void writeAlternateRecordKeyClause(Cobol.AlternateRecordKeyClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAlternateWords());
        write(node.getQualifiedDataName());
        if (sink.writePresence(node.getPasswordClause())) {
            write(node.getPasswordClause());
        }
        // The duplicates list is written as a plain list after the optional password clause.
        writeTreeList(node.getDuplicates());
    }

    private void writeAndOrCondition(Cobol.AndOrCondition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLogicalOperator());
        // The logical operator is always written, while the combinable condition is optional and
        // the abbreviations list goes through the nullable list writer.
        if (sink.writePresence(node.getCombinableCondition())) {
            write(node.getCombinableCondition());
        }
        writeNullableTreeList(node.getAbbreviations());
    }

    private void writeArgument(Cobol.Argument node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The first child and the integer literal are optional independently. An argument with
        // neither writes two absent entries right after its markers.
        if (sink.writePresence(node.getFirst())) {
            write(node.getFirst());
        }
        if (sink.writePresence(node.getIntegerLiteral())) {
            write(node.getIntegerLiteral());
        }
    }

    private void writeArithmeticExpression(Cobol.ArithmeticExpression node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The multDivs child is a single node, and the plusMinuses list goes through the nullable
        // list writer.
        write(node.getMultDivs());
        writeNullableTreeList(node.getPlusMinuses());
    }

    private void writeAssignClause(Cobol.AssignClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeBlockContainsClause(Cobol.BlockContainsClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getFirstWords());
        write(node.getIntegerLiteral());
        // Both the to-range and the last word are optional, so a clause with just an integer
        // literal ends with two absent entries.
        if (sink.writePresence(node.getBlockContainsTo())) {
            write(node.getBlockContainsTo());
        }
        if (sink.writePresence(node.getLastWord())) {
            write(node.getLastWord());
        }
    }

    private void writeBlockContainsTo(Cobol.BlockContainsTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTo());
        write(node.getIntegerLiteral());
    }

    private void writeCall(Cobol.Call node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCall());
        write(node.getIdentifier());
        // Six trailing phrases and clauses are each optional. A call with none of them writes six
        // absent entries after the identifier, in this order.
        if (sink.writePresence(node.getCallUsingPhrase())) {
            write(node.getCallUsingPhrase());
        }
        if (sink.writePresence(node.getCallGivingPhrase())) {
            write(node.getCallGivingPhrase());
        }
        if (sink.writePresence(node.getOnOverflowPhrase())) {
            write(node.getOnOverflowPhrase());
        }
        if (sink.writePresence(node.getOnExceptionClause())) {
            write(node.getOnExceptionClause());
        }
        if (sink.writePresence(node.getNotOnExceptionClause())) {
            write(node.getNotOnExceptionClause());
        }
        if (sink.writePresence(node.getEndCall())) {
            write(node.getEndCall());
        }
    }

    private void writeCallBy(Cobol.CallBy node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The identifier is optional and comes after the word list.
        if (sink.writePresence(node.getIdentifier())) {
            write(node.getIdentifier());
        }
    }

    private void writeCallGivingPhrase(Cobol.CallGivingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getIdentifier());
    }

    private void writeCallPhrase(Cobol.CallPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getParameters());
    }

    private void writeCancel(Cobol.Cancel node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCancel());
        writeTreeList(node.getCancelCalls());
    }

    private void writeCancelCall(Cobol.CancelCall node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The libraryName, identifier and literal are each guarded separately, with the by list
        // written between libraryName and identifier.
        if (sink.writePresence(node.getLibraryName())) {
            write(node.getLibraryName());
        }
        writeNullableTreeList(node.getBy());
        if (sink.writePresence(node.getIdentifier())) {
            write(node.getIdentifier());
        }
        if (sink.writePresence(node.getLiteral())) {
            write(node.getLiteral());
        }
    }

    private void writeChannelClause(Cobol.ChannelClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getLiteral());
        // The is child is optional in the middle of the clause, while the mnemonicName that
        // follows it is always written.
        if (sink.writePresence(node.getIs())) {
            write(node.getIs());
        }
        write(node.getMnemonicName());
    }

    private void writeClassClause(Cobol.ClassClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getClazz());
        write(node.getClassName());
        writeTreeList(node.getWords());
        writeTreeList(node.getThroughs());
    }

    private void writeClassClauseThrough(Cobol.ClassClauseThrough node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        // The through and to children are both optional after the unconditional from child.
        if (sink.writePresence(node.getThrough())) {
            write(node.getThrough());
        }
        if (sink.writePresence(node.getTo())) {
            write(node.getTo());
        }
    }

    private void writeClassCondition(Cobol.ClassCondition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        writeNullableTreeList(node.getWords());
        // The type child is optional and follows the nullable word list.
        if (sink.writePresence(node.getType())) {
            write(node.getType());
        }
    }

    private void writeClose(Cobol.Close node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getClose());
        writeTreeList(node.getCloseFiles());
    }

    private void writeCloseFile(Cobol.CloseFile node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFileName());
        // The closeStatement is optional after the file name.
        if (sink.writePresence(node.getCloseStatement())) {
            write(node.getCloseStatement());
        }
    }

    private void writeClosePortFileIOStatement(Cobol.ClosePortFileIOStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getClosePortFileIOUsing());
    }

    private void writeClosePortFileIOUsingAssociatedData(Cobol.ClosePortFileIOUsingAssociatedData node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAssociatedData());
        write(node.getIdentifier());
    }

    private void writeClosePortFileIOUsingAssociatedDataLength(Cobol.ClosePortFileIOUsingAssociatedDataLength node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeClosePortFileIOUsingCloseDisposition(Cobol.ClosePortFileIOUsingCloseDisposition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeCloseReelUnitStatement(Cobol.CloseReelUnitStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeCloseRelativeStatement(Cobol.CloseRelativeStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeCodeSetClause(Cobol.CodeSetClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getAlphabetName());
    }

    private void writeCollatingSequenceAlphabet(Cobol.CollatingSequenceAlphabet node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getAlphabetName());
    }

    private void writeCollatingSequenceClause(Cobol.CollatingSequenceClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The is child is written unconditionally here, and alphabetName is a list rather than a
        // single child. Alphanumeric and national are the optional tail.
        write(node.getIs());
        writeTreeList(node.getAlphabetName());
        if (sink.writePresence(node.getAlphanumeric())) {
            write(node.getAlphanumeric());
        }
        if (sink.writePresence(node.getNational())) {
            write(node.getNational());
        }
    }

    private void writeCombinableCondition(Cobol.CombinableCondition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The optional not precedes the simple condition, which is always written.
        if (sink.writePresence(node.getNot())) {
            write(node.getNot());
        }
        write(node.getSimpleCondition());
    }

    private void writeCommentEntry(Cobol.CommentEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getComments());
    }

    private void writeCommitmentControlClause(Cobol.CommitmentControlClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getFileName());
    }

    private void writeCommunicationDescriptionEntryFormat1(Cobol.CommunicationDescriptionEntryFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The three communication description formats share the same layout and differ only in
        // which list follows the words: inputs here, outputs in format 2 and initialIOs in format
        // 3. The dot is always last.
        write(node.getCd());
        write(node.getName());
        writeTreeList(node.getWords());
        writeTreeList(node.getInputs());
        write(node.getDot());
    }

    private void writeCommunicationDescriptionEntryFormat2(Cobol.CommunicationDescriptionEntryFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCd());
        write(node.getName());
        writeTreeList(node.getWords());
        writeTreeList(node.getOutputs());
        write(node.getDot());
    }

    private void writeCommunicationDescriptionEntryFormat3(Cobol.CommunicationDescriptionEntryFormat3 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCd());
        write(node.getName());
        writeTreeList(node.getWords());
        writeTreeList(node.getInitialIOs());
        write(node.getDot());
    }

    private void writeCommunicationSection(Cobol.CommunicationSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
        // The entries are written after the section's dot, so the header is complete before any
        // entry.
        writeTreeList(node.getEntries());
    }

    private void writeCompilationUnit(Cobol.CompilationUnit node) {
        // The source path is written as its string form, and a null path passes null to
        // writeString.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // The file attribute block is emitted only when attributes exist. Inside it, the three
        // timestamps are written as strings (null when unset), followed by the readable, writable
        // and executable flags and finally the size as a long.
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null
                    ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null
                    ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null
                    ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // Unlike the other COBOL writers, prefix and markers come after the path and file
        // attributes rather than first.
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The charset name comes before the byte-order-mark flag.
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            // The checksum is written as the algorithm string, then the byte count as an int, then
            // the raw bytes, so the length is known before the bytes are read. A 32-byte value
            // writes 32 and then 32 bytes.
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // The program units are written before eof, which is always the final child of the
        // compilation unit.
        writeTreeList(node.getProgramUnits());
        write(node.getEof());
    }

/*
 * Serializes COBOL syntax tree nodes into an OutputSink, with one writer method per node type.
 * Each method writes the node's prefix space, then its markers, then its children in a fixed
 * order. Child nodes go to write, child lists go to writeTreeList or writeNullableTreeList, and
 * plain string fields go to writeString. The order of calls in each method is the stored layout
 * for that node type, so the code that reads it must consume the same fields, including every
 * notNull check, in exactly this order. Adding, removing or reordering a call, or changing which
 * list helper is used, changes the format.
 */
// Writes COBOL tree nodes field by field: prefix and markers first, then the node's own fields.
// Optional fields are guarded by sink.writePresence(...) and written only when it returns true.

    /**
     * The Compute keyword, the roundable targets, the equal word and the arithmetic expression are
     * written in source order. Only END-COMPUTE is behind a presence check.
     */
    private void writeCompute(Cobol.Compute n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getCompute());
        writeTreeList(n.getRoundables());
        write(n.getEqualWord());
        write(n.getArithmeticExpression());
        // Both size-error phrases go straight to write with no notNull guard, whereas writeDivide
        // guards the same two phrases. Any change here has to keep the two sides of the format in
        // step.
        write(n.getOnSizeErrorPhrase());
        write(n.getNotOnSizeErrorPhrase());
        if (sink.writePresence(n.getEndCompute())) {
            write(n.getEndCompute());
        }
    }

    private void writeCondition(Cobol.Condition n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getCombinableCondition());
        writeTreeList(n.getAndOrConditions());
    }

    /**
     * The condition name is a Name node, so it goes through write. The
     * qualifier parts that follow may each be absent.
     */
    private void writeConditionNameReference(Cobol.ConditionNameReference n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getName());
        // The in-data list, the in-file node, the reference list and the in-mnemonic list are each
        // optional. The order list, node, list, list must be kept exactly, because every optional
        // slot leaves its own presence decision in the stream.
        writeNullableTreeList(n.getInDatas());
        if (sink.writePresence(n.getInFile())) {
            write(n.getInFile());
        }
        writeNullableTreeList(n.getReferences());
        writeNullableTreeList(n.getInMnemonics());
    }

    private void writeConditionNameSubscriptReference(Cobol.ConditionNameSubscriptReference n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        // The parentheses are written as separate children on each side of the subscript list.
        // This lets their own spacing be stored and reproduced.
        write(n.getLeftParen());
        writeTreeList(n.getSubscripts());
        write(n.getRightParen());
    }

    private void writeConfigurationSection(Cobol.ConfigurationSection n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDot());
        writeTreeList(n.getParagraphs());
    }

    private void writeContinue(Cobol.Continue n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWord());
    }

    private void writeCurrencyClause(Cobol.CurrencyClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getLiteral());
        writeNullableTreeList(n.getPictureSymbols());
        if (sink.writePresence(n.getPictureSymbolLiteral())) {
            write(n.getPictureSymbolLiteral());
        }
    }

    private void writeDataAlignedClause(Cobol.DataAlignedClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getAligned());
    }

    private void writeDataBaseSection(Cobol.DataBaseSection n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDot());
        writeTreeList(n.getEntries());
    }

    private void writeDataBaseSectionEntry(Cobol.DataBaseSectionEntry n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDb());
        write(n.getFrom());
        write(n.getInvoke());
        write(n.getTo());
    }

    private void writeDataBlankWhenZeroClause(Cobol.DataBlankWhenZeroClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataCommonOwnLocalClause(Cobol.DataCommonOwnLocalClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWord());
    }

    /**
     * A data description entry may have neither a name nor a terminating dot. Each of the two gets
     * its own notNull check, around the optional clause list.
     */
    private void writeDataDescriptionEntry(Cobol.DataDescriptionEntry n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        if (sink.writePresence(n.getName())) {
            write(n.getName());
        }
        writeNullableTreeList(n.getClauses());
        if (sink.writePresence(n.getDot())) {
            write(n.getDot());
        }
    }

    private void writeDataDivision(Cobol.DataDivision n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDot());
        writeTreeList(n.getSections());
    }

    private void writeDataExternalClause(Cobol.DataExternalClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getRedefines());
        write(n.getLiteral());
    }

    private void writeDataGlobalClause(Cobol.DataGlobalClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataIntegerStringClause(Cobol.DataIntegerStringClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWord());
    }

    private void writeDataJustifiedClause(Cobol.DataJustifiedClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    /**
     * The clause name is written as a node right after the OCCURS word. The three optional
     * children follow in a fixed order: TO range, TIMES, then DEPENDING ON.
     */
    private void writeDataOccursClause(Cobol.DataOccursClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getOccurs());
        write(n.getName());
        // Each optional child is checked on its own. For example, OCCURS 10 TIMES has no TO or
        // DEPENDING part, so this writes occurs, name, a false check for the range, times, and a
        // false check for depending, then the sort/indexed list.
        if (sink.writePresence(n.getDataOccursTo())) {
            write(n.getDataOccursTo());
        }
        if (sink.writePresence(n.getTimes())) {
            write(n.getTimes());
        }
        if (sink.writePresence(n.getDataOccursDepending())) {
            write(n.getDataOccursDepending());
        }
        writeNullableTreeList(n.getSortIndexed());
    }

    private void writeDataOccursDepending(Cobol.DataOccursDepending n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getQualifiedDataName());
    }

    private void writeDataOccursIndexed(Cobol.DataOccursIndexed n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getIndexNames());
    }

    private void writeDataOccursSort(Cobol.DataOccursSort n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getQualifiedDataNames());
    }

    private void writeDataOccursTo(Cobol.DataOccursTo n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getTo());
        write(n.getIntegerLiteral());
    }

    private void writeDataPictureClause(Cobol.DataPictureClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getPictures());
    }

    private void writeDataReceivedByClause(Cobol.DataReceivedByClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataRecordAreaClause(Cobol.DataRecordAreaClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataRecordsClause(Cobol.DataRecordsClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getDataName());
    }

    private void writeDataRedefinesClause(Cobol.DataRedefinesClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getRedefines());
        write(n.getDataName());
    }

    /**
     * THROUGH and the target name are guarded separately, not as one pair. The stream therefore
     * records two independent presence decisions, even when both are present or both absent.
     */
    private void writeDataRenamesClause(Cobol.DataRenamesClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getRenames());
        write(n.getFromName());
        if (sink.writePresence(n.getThrough())) {
            write(n.getThrough());
        }
        if (sink.writePresence(n.getToName())) {
            write(n.getToName());
        }
    }

    private void writeDataSignClause(Cobol.DataSignClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataSynchronizedClause(Cobol.DataSynchronizedClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataThreadLocalClause(Cobol.DataThreadLocalClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataTypeClause(Cobol.DataTypeClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        // The parenthesized part of a TYPE clause is optional and is written only after all of the
        // clause words.
        if (sink.writePresence(n.getParenthesized())) {
            write(n.getParenthesized());
        }
    }

    private void writeDataTypeDefClause(Cobol.DataTypeDefClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataUsageClause(Cobol.DataUsageClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDataUsingClause(Cobol.DataUsingClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getName());
    }

    private void writeDataValueClause(Cobol.DataValueClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        writeTreeList(n.getCobols());
    }

    /**
     * The start value is always written. The THROUGH part is optional and, when present, is a
     * DataValueIntervalTo node, serialized by writeDataValueIntervalTo below.
     */
    private void writeDataValueInterval(Cobol.DataValueInterval n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getFrom());
        if (sink.writePresence(n.getTo())) {
            write(n.getTo());
        }
    }

    private void writeDataValueIntervalTo(Cobol.DataValueIntervalTo n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getThrough());
        write(n.getLiteral());
    }

    private void writeDataWithLowerBoundsClause(Cobol.DataWithLowerBoundsClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDecimalPointClause(Cobol.DecimalPointClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDefaultComputationalSignClause(Cobol.DefaultComputationalSignClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    private void writeDefaultDisplaySignClause(Cobol.DefaultDisplaySignClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
    }

    /**
     * Worked trace for DELETE F RECORD with no key phrases: prefix, markers, delete word and file
     * name are written. notNull(record) is true, so the record word follows. The checks for
     * invalid key, not-invalid key and END-DELETE are all false, so nothing more is written.
     */
    private void writeDelete(Cobol.Delete n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDelete());
        write(n.getFileName());
        if (sink.writePresence(n.getRecord())) {
            write(n.getRecord());
        }
        if (sink.writePresence(n.getInvalidKey())) {
            write(n.getInvalidKey());
        }
        if (sink.writePresence(n.getNotInvalidKey())) {
            write(n.getNotInvalidKey());
        }
        if (sink.writePresence(n.getEndDelete())) {
            write(n.getEndDelete());
        }
    }

    private void writeDestinationCountClause(Cobol.DestinationCountClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDataDescName());
    }

    private void writeDestinationTableClause(Cobol.DestinationTableClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getFirstWords());
        write(n.getIntegerLiteral());
        writeTreeList(n.getSecondWords());
        writeTreeList(n.getIndexNames());
    }

    private void writeDisable(Cobol.Disable n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDisable());
        writeTreeList(n.getTypes());
        write(n.getCdName());
        // Only WITH is optional here. The key word and key name are written on every call, after
        // the WITH check, so their position does not move whether or not WITH is present.
        if (sink.writePresence(n.getWith())) {
            write(n.getWith());
        }
        write(n.getKey());
        write(n.getKeyName());
    }

    /**
     * The operand list comes first, followed by up to five optional phrases. The optional WITH
     * list sits between UPON and the exception clauses; moving it would shift every later field.
     */
    private void writeDisplay(Cobol.Display n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDisplay());
        writeTreeList(n.getOperands());
        if (sink.writePresence(n.getDisplayAt())) {
            write(n.getDisplayAt());
        }
        if (sink.writePresence(n.getDisplayUpon())) {
            write(n.getDisplayUpon());
        }
        // The WITH entries are a list that may be absent, so they use writeNullableTreeList rather
        // than a notNull check plus write.
        writeNullableTreeList(n.getDisplayWith());
        if (sink.writePresence(n.getOnExceptionClause())) {
            write(n.getOnExceptionClause());
        }
        if (sink.writePresence(n.getNotOnExceptionClause())) {
            write(n.getNotOnExceptionClause());
        }
        if (sink.writePresence(n.getEndDisplay())) {
            write(n.getEndDisplay());
        }
    }

    private void writeDisplayAt(Cobol.DisplayAt n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getAt());
        write(n.getName());
    }

    private void writeDisplayUpon(Cobol.DisplayUpon n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getUpon());
        write(n.getName());
    }

    /**
     * The DIVIDE word, the first operand and the action node are always written. The action node's
     * own writer depends on its type, for example writeDivideInto or writeDivideGiving. REMAINDER,
     * both size-error phrases and END-DIVIDE are each optional.
     */
    private void writeDivide(Cobol.Divide n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getDivide());
        write(n.getName());
        write(n.getAction());
        if (sink.writePresence(n.getDivideRemainder())) {
            write(n.getDivideRemainder());
        }
        if (sink.writePresence(n.getOnSizeErrorPhrase())) {
            write(n.getOnSizeErrorPhrase());
        }
        if (sink.writePresence(n.getNotOnSizeErrorPhrase())) {
            write(n.getNotOnSizeErrorPhrase());
        }
        if (sink.writePresence(n.getEndDivide())) {
            write(n.getEndDivide());
        }
    }

    private void writeDivideGiving(Cobol.DivideGiving n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWord());
        write(n.getName());
        // The GIVING phrase of a DIVIDE ... BY form may be missing. When it is present, it carries
        // the roundable result targets written by writeDivideGivingPhrase.
        if (sink.writePresence(n.getDivideGivingPhrase())) {
            write(n.getDivideGivingPhrase());
        }
    }

    private void writeDivideGivingPhrase(Cobol.DivideGivingPhrase n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getGiving());
        writeTreeList(n.getRoundables());
    }

    private void writeDivideInto(Cobol.DivideInto n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getInto());
        writeTreeList(n.getRoundables());
    }

    private void writeDivideRemainder(Cobol.DivideRemainder n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getRemainder());
        write(n.getName());
    }

    /**
     * Mirrors writeDisable field for field, with the ENABLE word in place of DISABLE. Both writers
     * keep the same optional WITH slot before the key word and key name.
     */
    private void writeEnable(Cobol.Enable n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getEnable());
        writeTreeList(n.getTypes());
        write(n.getCdName());
        if (sink.writePresence(n.getWith())) {
            write(n.getWith());
        }
        write(n.getKey());
        write(n.getKeyName());
    }

    private void writeEndKeyClause(Cobol.EndKeyClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getName());
    }

    private void writeEndProgram(Cobol.EndProgram n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getProgramName());
        write(n.getDot());
    }

    private void writeEntry(Cobol.Entry n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getEntry());
        write(n.getLiteral());
        // The USING child goes to write with no presence check, while the identifier list after it
        // is a list that may be absent.
        write(n.getUsing());
        writeNullableTreeList(n.getIdentifiers());
    }

    private void writeEnvironmentDivision(Cobol.EnvironmentDivision n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getDot());
        writeTreeList(n.getBody());
    }

    /**
     * Every child after the markers is optional. A clause with all four absent still produces its
     * prefix, its markers and four false presence checks, in this order.
     */
    private void writeEnvironmentSwitchNameClause(Cobol.EnvironmentSwitchNameClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        if (sink.writePresence(n.getEnvironmentName())) {
            write(n.getEnvironmentName());
        }
        if (sink.writePresence(n.getIs())) {
            write(n.getIs());
        }
        if (sink.writePresence(n.getMnemonicName())) {
            write(n.getMnemonicName());
        }
        if (sink.writePresence(n.getEnvironmentSwitchNameSpecialNamesStatusPhrase())) {
            write(n.getEnvironmentSwitchNameSpecialNamesStatusPhrase());
        }
    }

    private void writeEnvironmentSwitchNameSpecialNamesStatusPhrase(Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getCobols());
    }

    private void writeErrorKeyClause(Cobol.ErrorKeyClause n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWords());
        write(n.getName());
    }

    /**
     * The first selection subject is always written. Further ALSO subjects and WHEN phrases are
     * lists that may be absent, and WHEN OTHER and the end phrase are single optional children.
     */
    private void writeEvaluate(Cobol.Evaluate n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getEvaluate());
        write(n.getSelect());
        writeNullableTreeList(n.getAlsoSelect());
        writeNullableTreeList(n.getWhenPhrase());
        if (sink.writePresence(n.getWhenOther())) {
            write(n.getWhenOther());
        }
        if (sink.writePresence(n.getEndPhrase())) {
            write(n.getEndPhrase());
        }
    }

    private void writeEvaluateAlso(Cobol.EvaluateAlso n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getAlso());
        write(n.getSelect());
    }

    private void writeEvaluateAlsoCondition(Cobol.EvaluateAlsoCondition n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getAlso());
        write(n.getCondition());
    }

    private void writeEvaluateCondition(Cobol.EvaluateCondition n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        // The word list, the condition and the THROUGH part are all optional here. An
        // EvaluateCondition may therefore serialize as only its prefix, markers and an absent word
        // list plus two false checks.
        writeNullableTreeList(n.getWords());
        if (sink.writePresence(n.getCondition())) {
            write(n.getCondition());
        }
        if (sink.writePresence(n.getEvaluateThrough())) {
            write(n.getEvaluateThrough());
        }
    }

    private void writeEvaluateThrough(Cobol.EvaluateThrough n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getThrough());
        write(n.getValue());
    }

    /**
     * The WHEN word and its first condition are always written. Extra ALSO conditions follow as a
     * list that may be absent.
     */
    private void writeEvaluateWhen(Cobol.EvaluateWhen n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        write(n.getWhen());
        write(n.getCondition());
        writeNullableTreeList(n.getAlsoCondition());
    }

    /**
     * A WHEN phrase groups one or more WHEN entries with a statement list that may be absent. This
     * lets several consecutive WHENs share one statement list.
     */
    private void writeEvaluateWhenPhrase(Cobol.EvaluateWhenPhrase n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getWhens());
        writeNullableTreeList(n.getStatements());
    }

    /**
     * Embedded CICS and SQL/IMS blocks are each stored as a single list of line nodes after the
     * prefix and markers. Their inner text is not broken down further in these writers.
     */
    private void writeExecCicsStatement(Cobol.ExecCicsStatement n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getExecCicsLines());
    }

    private void writeExecSqlImsStatement(Cobol.ExecSqlImsStatement n) {
        writeSpace(n.getPrefix());
        writeMarkers(n.getMarkers());
        writeTreeList(n.getExecSqlLmsLines());
    }

/*
 * Writes COBOL syntax-tree nodes from the Cobol model into a DataSink, with one private method per
 * node type. Each method follows the same order: the node's prefix space, then its markers, then
 * each child in a fixed sequence. Single children go to write, and lists go to writeTreeList or
 * writeNullableTreeList. Optional children are guarded by sink.writePresence, and its boolean
 * result decides whether the child itself is then written. The call sequence is the layout of a
 * node's record, so changing the order of any field, or its guard, changes the output for that
 * node type.
 */

    /**
     * Prefix then markers come first, the same lead-in every method here uses, so every node
     * record starts with space followed by markers.
     */
    private void writeExecSqlStatement(Cobol.ExecSqlStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getExecSqlLines());
    }

    /**
     * Words are written before operands; both lists go through writeTreeList with no presence
     * flag, so neither is treated as optional here.
     */
    private void writeExhibit(Cobol.Exhibit node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getOperands());
    }

    /**
     * Exit, ExternalClause, GlobalClause, LibraryIsCommonClause and LibraryIsGlobalClause share
     * this shape: the lead-in plus a single word list.
     */
    private void writeExit(Cobol.Exit node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeExternalClause(Cobol.ExternalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The literal is optional: when writePresence returns false, only prefix, markers, word and
     * the flag are written, and nothing follows the flag.
     */
    private void writeFigurativeConstant(Cobol.FigurativeConstant node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        if (sink.writePresence(node.getLiteral())) {
            write(node.getLiteral());
        }
    }

    /**
     * The select clause is not guarded by writePresence, unlike optional children elsewhere in
     * this class; control clauses go through writeNullableTreeList.
     */
    private void writeFileControlEntry(Cobol.FileControlEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSelectClause());
        writeNullableTreeList(node.getControlClauses());
    }

    /**
     * Same shape as a file control entry: one unguarded child, then a list handled by
     * writeNullableTreeList.
     */
    private void writeFileControlParagraph(Cobol.FileControlParagraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFileControl());
        writeNullableTreeList(node.getControlEntries());
    }

    /**
     * Word and name come first, then the clauses list, then the data descriptions, each list via
     * writeNullableTreeList; swapping the two list calls would swap their places in the record.
     */
    private void writeFileDescriptionEntry(Cobol.FileDescriptionEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
        writeNullableTreeList(node.getClauses());
        writeNullableTreeList(node.getDataDescriptions());
    }

    /**
     * The dot is written between the word list and the description entries, matching its place in
     * the source text.
     */
    private void writeFileSection(Cobol.FileSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
        writeTreeList(node.getFileDescriptionEntry());
    }

    private void writeFileStatusClause(Cobol.FileStatusClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getQualifiedDataNames());
    }

    /**
     * The reference modifier is the only optional field and comes last, so a call without one ends
     * with its argument list and a false presence flag.
     */
    private void writeFunctionCall(Cobol.FunctionCall node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFunction());
        write(node.getFunctionName());
        writeTreeList(node.getArguments());
        if (sink.writePresence(node.getReferenceModifier())) {
            write(node.getReferenceModifier());
        }
    }

    private void writeGenerate(Cobol.Generate node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getGenerate());
        write(node.getReportName());
    }

    private void writeGlobalClause(Cobol.GlobalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeGoBack(Cobol.GoBack node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getGoBack());
    }

    /**
     * The target statement follows the word list and is written without a presence check.
     */
    private void writeGoTo(Cobol.GoTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getStatement());
    }

    /**
     * Procedure names come before the words here, unlike most nodes where the words lead; the
     * identifier alone is optional and is written last.
     */
    private void writeGoToDependingOnStatement(Cobol.GoToDependingOnStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableTreeList(node.getProcedureNames());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getIdentifier())) {
            write(node.getIdentifier());
        }
    }

    /**
     * The program-id paragraph is unguarded and sits between the division words and the remaining
     * paragraphs.
     */
    private void writeIdentificationDivision(Cobol.IdentificationDivision node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getProgramIdParagraph());
        writeTreeList(node.getParagraphs());
    }

    /**
     * Two dots are kept apart: the first is always written right after the word, while dot2 is
     * optional and trails the word list. Example: a paragraph with no second dot writes word, dot,
     * comment entry, words, then a false flag.
     */
    private void writeIdentificationDivisionParagraph(Cobol.IdentificationDivisionParagraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getDot());
        write(node.getCommentEntry());
        writeNullableTreeList(node.getWords());
        if (sink.writePresence(node.getDot2())) {
            write(node.getDot2());
        }
    }

    /**
     * Worked case: an IF with neither ELSE nor END-IF writes word, condition and ifThen, then two
     * presence flags that both come back false, so nothing follows them. The else flag always
     * precedes the end-if flag, and that order must hold.
     */
    private void writeIf(Cobol.If node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getCondition());
        write(node.getIfThen());
        if (sink.writePresence(node.getIfElse())) {
            write(node.getIfElse());
        }
        if (sink.writePresence(node.getEndIf())) {
            write(node.getEndIf());
        }
    }

    /**
     * Next sentences precede statements in both IfElse and IfThen, so the two branch types share a
     * layout apart from how their leading word is handled.
     */
    private void writeIfElse(Cobol.IfElse node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeNullableTreeList(node.getNextSentences());
        writeNullableTreeList(node.getStatements());
    }

    /**
     * Unlike IfElse, the leading word is guarded by writePresence, so a then-branch can be
     * recorded with only a false flag before its lists.
     */
    private void writeIfThen(Cobol.IfThen node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getWord())) {
            write(node.getWord());
        }
        writeNullableTreeList(node.getNextSentences());
        writeNullableTreeList(node.getStatements());
    }

    /**
     * InData, InFile, InLibrary, InMnemonic and InSection all write word then name after the
     * lead-in, and neither field is optional.
     */
    private void writeInData(Cobol.InData node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeInFile(Cobol.InFile node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeInLibrary(Cobol.InLibrary node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeInMnemonic(Cobol.InMnemonic node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeInSection(Cobol.InSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    /**
     * Same layout as the other In nodes, except that the second child is a table call rather than
     * a name.
     */
    private void writeInTable(Cobol.InTable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getTableCall());
    }

    /**
     * Identifiers are written as a plain list; the replacing phrase is the only optional child and
     * comes last.
     */
    private void writeInitialize(Cobol.Initialize node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getInitialize());
        writeTreeList(node.getIdentifiers());
        if (sink.writePresence(node.getInitializeReplacingPhrase())) {
            write(node.getInitializeReplacingPhrase());
        }
    }

    private void writeInitializeReplacingBy(Cobol.InitializeReplacingBy node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeInitializeReplacingPhrase(Cobol.InitializeReplacingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReplacing());
        writeTreeList(node.getInitializeReplacingBy());
    }

    private void writeInitiate(Cobol.Initiate node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getInitiate());
        writeTreeList(node.getReportNames());
    }

    /**
     * The leading words use writeTreeList while the paragraphs use writeNullableTreeList, so the
     * two lists are not interchangeable in this record.
     */
    private void writeInputOutputSection(Cobol.InputOutputSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeNullableTreeList(node.getParagraphs());
    }

    /**
     * All three children are unguarded and written in order: the keyword, the inspected
     * identifier, then the phrase.
     */
    private void writeInspect(Cobol.Inspect node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getInspect());
        write(node.getIdentifier());
        write(node.getPhrase());
    }

    /**
     * The name is written before the list of inspections that qualify it.
     */
    private void writeInspectAllLeading(Cobol.InspectAllLeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        writeNullableTreeList(node.getInspections());
    }

    private void writeInspectAllLeadings(Cobol.InspectAllLeadings node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getLeadings());
    }

    private void writeInspectBeforeAfter(Cobol.InspectBeforeAfter node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeInspectBy(Cobol.InspectBy node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBy());
        write(node.getIdentifier());
    }

    private void writeInspectCharacters(Cobol.InspectCharacters node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCharacter());
        writeNullableTreeList(node.getInspections());
    }

    /**
     * Four parts in source order: the converting keyword, the identifier, the InspectTo child,
     * then any inspections through writeNullableTreeList.
     */
    private void writeInspectConvertingPhrase(Cobol.InspectConvertingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getConverting());
        write(node.getIdentifier());
        write(node.getInspectTo());
        writeNullableTreeList(node.getInspections());
    }

    /**
     * The identifier is written before the word, the reverse of most nodes here, where the keyword
     * leads.
     */
    private void writeInspectFor(Cobol.InspectFor node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        write(node.getWord());
        writeTreeList(node.getInspects());
    }

    private void writeInspectReplacingAllLeading(Cobol.InspectReplacingAllLeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        write(node.getInspectBy());
        writeNullableTreeList(node.getInspections());
    }

    private void writeInspectReplacingAllLeadings(Cobol.InspectReplacingAllLeadings node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getInspections());
    }

    private void writeInspectReplacingCharacters(Cobol.InspectReplacingCharacters node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getInspectBy());
        writeNullableTreeList(node.getInspections());
    }

    private void writeInspectReplacingPhrase(Cobol.InspectReplacingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getInspections());
    }

    private void writeInspectTallyingPhrase(Cobol.InspectTallyingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTallying());
        writeTreeList(node.getInspectFors());
    }

    /**
     * Tallying entries are written before replacing phrases; both lists are unguarded, so an empty
     * list still occupies its slot.
     */
    private void writeInspectTallyingReplacingPhrase(Cobol.InspectTallyingReplacingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTallying());
        writeTreeList(node.getInspectFors());
        writeTreeList(node.getReplacingPhrases());
    }

    private void writeInspectTo(Cobol.InspectTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTo());
        write(node.getIdentifier());
    }

    /**
     * Two separate optional fields sit between the first dot and the clauses, each with its own
     * flag, so a file name can be recorded without its dot or the reverse. Example: with neither
     * present, the output is IOControl, dot, false, false, clauses, dot2. dot2 is always written.
     */
    private void writeIoControlParagraph(Cobol.IoControlParagraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIOControl());
        write(node.getDot());
        if (sink.writePresence(node.getFileName())) {
            write(node.getFileName());
        }
        if (sink.writePresence(node.getFileNameDot())) {
            write(node.getFileNameDot());
        }
        writeNullableTreeList(node.getClauses());
        write(node.getDot2());
    }

    private void writeLabelRecordsClause(Cobol.LabelRecordsClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeNullableTreeList(node.getDataNames());
    }

    /**
     * Format 1 is only a word list, while Format 2 below carries three optional parts around its
     * words.
     */
    private void writeLibraryAttributeClauseFormat1(Cobol.LibraryAttributeClauseFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The function is optional and precedes the words, while parameter and title are optional and
     * follow them. Example: a node with only a title writes attribute, false, words, false, true,
     * then the title.
     */
    private void writeLibraryAttributeClauseFormat2(Cobol.LibraryAttributeClauseFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAttribute());
        if (sink.writePresence(node.getLibraryAttributeFunction())) {
            write(node.getLibraryAttributeFunction());
        }
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getLibraryAttributeParameter())) {
            write(node.getLibraryAttributeParameter());
        }
        if (sink.writePresence(node.getLibraryAttributeTitle())) {
            write(node.getLibraryAttributeTitle());
        }
    }

    /**
     * LibraryAttributeFunction, LibraryAttributeParameter and LibraryAttributeTitle share one
     * layout: a word list followed by an unguarded literal.
     */
    private void writeLibraryAttributeFunction(Cobol.LibraryAttributeFunction node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getLiteral());
    }

    private void writeLibraryAttributeParameter(Cobol.LibraryAttributeParameter node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getLiteral());
    }

    private void writeLibraryAttributeTitle(Cobol.LibraryAttributeTitle node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getLiteral());
    }

    /**
     * Ld, library name and export are unguarded; the attribute clause and then the entry-procedure
     * clause each carry their own flag, in that order.
     */
    private void writeLibraryDescriptionEntryFormat1(Cobol.LibraryDescriptionEntryFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLd());
        write(node.getLibraryName());
        write(node.getExport());
        if (sink.writePresence(node.getLibraryAttributeClauseFormat1())) {
            write(node.getLibraryAttributeClauseFormat1());
        }
        if (sink.writePresence(node.getLibraryEntryProcedureClauseFormat1())) {
            write(node.getLibraryEntryProcedureClauseFormat1());
        }
    }

    /**
     * Parallels Format 1 with lb in place of ld, followed by the global flag, then the common
     * flag, then the clause formats list.
     */
    private void writeLibraryDescriptionEntryFormat2(Cobol.LibraryDescriptionEntryFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLb());
        write(node.getLibraryName());
        write(node.getExport());
        if (sink.writePresence(node.getLibraryIsGlobalClause())) {
            write(node.getLibraryIsGlobalClause());
        }
        if (sink.writePresence(node.getLibraryIsCommonClause())) {
            write(node.getLibraryIsCommonClause());
        }
        writeNullableTreeList(node.getClauseFormats());
    }

    /**
     * Format 1 has only the FOR clause as an optional tail after entry procedure and program name.
     */
    private void writeLibraryEntryProcedureClauseFormat1(Cobol.LibraryEntryProcedureClauseFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getEntryProcedure());
        write(node.getProgramName());
        if (sink.writePresence(node.getLibraryEntryProcedureForClause())) {
            write(node.getLibraryEntryProcedureForClause());
        }
    }

    /**
     * Four optional clauses, each behind its own flag, are written in the order FOR, WITH, USING,
     * GIVING. Example: a clause with only USING writes false, false, true, the using clause, then
     * false.
     */
    private void writeLibraryEntryProcedureClauseFormat2(Cobol.LibraryEntryProcedureClauseFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getEntryProcedure());
        write(node.getProgramName());
        if (sink.writePresence(node.getLibraryEntryProcedureForClause())) {
            write(node.getLibraryEntryProcedureForClause());
        }
        if (sink.writePresence(node.getLibraryEntryProcedureWithClause())) {
            write(node.getLibraryEntryProcedureWithClause());
        }
        if (sink.writePresence(node.getLibraryEntryProcedureUsingClause())) {
            write(node.getLibraryEntryProcedureUsingClause());
        }
        if (sink.writePresence(node.getLibraryEntryProcedureGivingClause())) {
            write(node.getLibraryEntryProcedureGivingClause());
        }
    }

    private void writeLibraryEntryProcedureForClause(Cobol.LibraryEntryProcedureForClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getLiteral());
    }

    /**
     * Both the keyword and the data name are unguarded.
     */
    private void writeLibraryEntryProcedureGivingClause(Cobol.LibraryEntryProcedureGivingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getGiving());
        write(node.getDataName());
    }

    /**
     * Using and With clauses share one layout: the keyword followed by a list of names.
     */
    private void writeLibraryEntryProcedureUsingClause(Cobol.LibraryEntryProcedureUsingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getUsing());
        writeTreeList(node.getNames());
    }

    private void writeLibraryEntryProcedureWithClause(Cobol.LibraryEntryProcedureWithClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWith());
        writeTreeList(node.getNames());
    }

    private void writeLibraryIsCommonClause(Cobol.LibraryIsCommonClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeLibraryIsGlobalClause(Cobol.LibraryIsGlobalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The line part is optional and sits between the unguarded name and the list of footing, top
     * and bottom entries.
     */
    private void writeLinageClause(Cobol.LinageClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
        if (sink.writePresence(node.getLine())) {
            write(node.getLine());
        }
        writeNullableTreeList(node.getLinageAt());
    }

    /**
     * LinageFootingAt, LinageLinesAtBottom and LinageLinesAtTop share one layout: a word list
     * followed by an unguarded name.
     */
    private void writeLinageFootingAt(Cobol.LinageFootingAt node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeLinageLinesAtBottom(Cobol.LinageLinesAtBottom node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeLinageLinesAtTop(Cobol.LinageLinesAtTop node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    /**
     * The data descriptions go through writeNullableTreeList here, whereas the local-storage
     * section writes the same kind of list with writeTreeList.
     */
    private void writeLinkageSection(Cobol.LinkageSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
        writeNullableTreeList(node.getDataDescriptions());
    }

    /**
     * Three optional fields, each behind its own flag, come before the data descriptions. Example:
     * a section with none of them writes words, dot, three false flags, then the descriptions.
     */
    private void writeLocalStorageSection(Cobol.LocalStorageSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
        if (sink.writePresence(node.getLocalData())) {
            write(node.getLocalData());
        }
        if (sink.writePresence(node.getLocalName())) {
            write(node.getLocalName());
        }
        if (sink.writePresence(node.getDot2())) {
            write(node.getDot2());
        }
        writeTreeList(node.getDataDescriptions());
    }

/*
 * Encodes COBOL syntax tree nodes into the shared DataSink with one private writer per node type.
 * Every writer starts with the node's prefix space and markers, then writes its children in a
 * fixed order. That order is the wire layout, so a decoder must read the fields back in exactly
 * the same sequence. A nullable single child is preceded by the flag from sink.writePresence and
 * is written only when that call returns true. Child lists go through writeTreeList or
 * writeNullableTreeList, and nested nodes go back through the write overloads. The writers
 * therefore recurse down the tree while sharing one sink.
 */
// Writers for COBOL merge, move, multiply, open, perform, procedure and program nodes.
// Optional children are preceded by a presence flag written through the sink.

    /**
     * Fields are written in source order, with flags only around the two optional phrases. For
     * example, a merge with no collating phrase but with an output procedure writes: prefix,
     * markers, word, file name, the on-key list, an absent flag, the using list, a present flag
     * followed by the output procedure phrase, and then the giving list.
     */
    private void writeMerge(Cobol.Merge node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The cast to Tree forces the write overload that takes a Tree; calls without a cast, such
        // as the next line, bind whichever overload matches the getter's declared type.
        write((Tree) node.getWord());
        write(node.getFileName());
        writeTreeList(node.getMergeOnKeyClause());
        // The flag is written even when the phrase is null, so a decoder always finds a flag at
        // this position and reads a phrase only when the flag says one follows.
        if (sink.writePresence(node.getMergeCollatingSequencePhrase())) {
            write((Tree) node.getMergeCollatingSequencePhrase());
        }
        writeTreeList(node.getMergeUsing());
        if (sink.writePresence(node.getMergeOutputProcedurePhrase())) {
            write((Tree) node.getMergeOutputProcedurePhrase());
        }
        writeTreeList(node.getMergeGivingPhrase());
    }

    /**
     * The alphanumeric and national parts each get their own flag, so all four combinations are
     * encoded. When neither is present, two absent flags still end this node.
     */
    private void writeMergeCollatingSequencePhrase(Cobol.MergeCollatingSequencePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getName());
        if (sink.writePresence(node.getMergeCollatingAlphanumeric())) {
            write((Tree) node.getMergeCollatingAlphanumeric());
        }
        if (sink.writePresence(node.getMergeCollatingNational())) {
            write((Tree) node.getMergeCollatingNational());
        }
    }

    private void writeMergeGiving(Cobol.MergeGiving node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        // The words list goes through writeNullableTreeList rather than writeTreeList, so a
        // decoder must read this field with the matching nullable variant.
        writeNullableTreeList(node.getWords());
    }

    private void writeMergeGivingPhrase(Cobol.MergeGivingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        writeTreeList(node.getMergeGiving());
    }

    private void writeMergeOnKeyClause(Cobol.MergeOnKeyClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getQualifiedDataName());
    }

    private void writeMergeOutputProcedurePhrase(Cobol.MergeOutputProcedurePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getProcedureName());
        // The THROUGH part is the last field of the phrase, so its flag is always written; when it
        // is absent, that flag is the final value for this node.
        if (sink.writePresence(node.getMergeOutputThrough())) {
            write((Tree) node.getMergeOutputThrough());
        }
    }

    private void writeMergeOutputThrough(Cobol.MergeOutputThrough node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write((Tree) node.getProcedureName());
    }

    private void writeMergeUsing(Cobol.MergeUsing node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        writeTreeList(node.getFileNames());
    }

    private void writeMergeable(Cobol.Mergeable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeMessageCountClause(Cobol.MessageCountClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getDataDescName());
    }

    private void writeMessageDateClause(Cobol.MessageDateClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getDataDescName());
    }

    private void writeMessageTimeClause(Cobol.MessageTimeClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getDataDescName());
    }

    /**
     * The sending area and the trailing identifiers are split by the To word. Reordering these
     * calls would make a decoder assign identifiers to the wrong slot.
     */
    private void writeMoveCorrespondingToStatement(Cobol.MoveCorrespondingToStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write(node.getMoveCorrespondingToSendingArea());
        write((Tree) node.getTo());
        writeTreeList(node.getIdentifiers());
    }

    private void writeMoveStatement(Cobol.MoveStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The move-to child is written through the uncast overload, so which write method handles
        // it depends on the getter's declared type.
        write(node.getMoveToStatement());
    }

    private void writeMoveToStatement(Cobol.MoveToStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        write((Tree) node.getTo());
        writeTreeList(node.getNames());
    }

    /**
     * One step of the multiply/divide chain: the operator word, then a Powers node. Its Powers
     * node recurses through writePowers and writePower.
     */
    private void writeMultDiv(Cobol.MultDiv node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write((Tree) node.getPowers());
    }

    /**
     * The leading Powers node is written unconditionally, and any further operator steps follow as
     * a nullable list of MultDiv entries. For example, a*b/c writes the Powers for a, then a list
     * of two MultDiv nodes.
     */
    private void writeMultDivs(Cobol.MultDivs node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getPowers());
        writeNullableTreeList(node.getMultDivs());
    }

    private void writeMultipleFileClause(Cobol.MultipleFileClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getFilePositions());
    }

    /**
     * The file name is always present, and the position and integer literal each carry their own
     * flag. A bare file name therefore ends with two absent flags.
     */
    private void writeMultipleFilePosition(Cobol.MultipleFilePosition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getFileName());
        if (sink.writePresence(node.getPosition())) {
            write((Tree) node.getPosition());
        }
        if (sink.writePresence(node.getIntegerLiteral())) {
            write((Tree) node.getIntegerLiteral());
        }
    }

    /**
     * The three trailing optional parts are checked in a fixed order: on size error, not on size
     * error, end multiply. A plain multiply with none of them still emits three absent flags after
     * the multiply body.
     */
    private void writeMultiply(Cobol.Multiply node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write(node.getMultiplicand());
        write((Tree) node.getBy());
        // The multiply body goes through the uncast write, letting overload resolution pick the
        // writer from the getter's declared type.
        write(node.getMultiply());
        if (sink.writePresence(node.getOnSizeErrorPhrase())) {
            write((Tree) node.getOnSizeErrorPhrase());
        }
        if (sink.writePresence(node.getNotOnSizeErrorPhrase())) {
            write((Tree) node.getNotOnSizeErrorPhrase());
        }
        if (sink.writePresence(node.getEndMultiply())) {
            write((Tree) node.getEndMultiply());
        }
    }

    private void writeMultiplyGiving(Cobol.MultiplyGiving node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getOperand());
        write((Tree) node.getGiving());
        writeTreeList(node.getResult());
    }

    private void writeMultiplyRegular(Cobol.MultiplyRegular node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Only the operand list is written, so the regular form has no field of its own besides
        // prefix and markers.
        writeTreeList(node.getOperand());
    }

    private void writeNextSentence(Cobol.NextSentence node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeObjectComputer(Cobol.ObjectComputer node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The computer child is the only optional part. Its flag comes after the words list, so a
        // decoder reads the words before checking for it.
        if (sink.writePresence(node.getComputer())) {
            write((Tree) node.getComputer());
        }
    }

    private void writeObjectComputerDefinition(Cobol.ObjectComputerDefinition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getComputerName());
        writeTreeList(node.getSpecifications());
        // The closing dot is written without a flag, so this writer expects a non-null dot after
        // the specifications list.
        write((Tree) node.getDot());
    }

    private void writeOdtClause(Cobol.OdtClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getMnemonicName());
    }

    private void writeOpen(Cobol.Open node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        // The open entries follow the OPEN word as one list. Each entry is encoded by its own
        // writer, such as writeOpenInputOutputStatement or writeOpenIOExtendStatement.
        writeTreeList(node.getOpen());
    }

    private void writeOpenIOExtendStatement(Cobol.OpenIOExtendStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        writeTreeList(node.getFileNames());
    }

    private void writeOpenInputOutputStatement(Cobol.OpenInputOutputStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        writeTreeList(node.getOpenInput());
    }

    private void writeOpenable(Cobol.Openable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFileName());
        // The words list follows the file name and uses the nullable list writer, unlike the plain
        // lists in the neighbouring open writers.
        writeNullableTreeList(node.getWords());
    }

    private void writeOrganizationClause(Cobol.OrganizationClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writePaddingCharacterClause(Cobol.PaddingCharacterClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    /**
     * The paragraph name is always written. The dot and the altered GO TO are flagged separately,
     * and the sentences use the nullable list writer. A name with only a dot writes a present flag
     * and dot, an absent flag, then the sentences field.
     */
    private void writeParagraph(Cobol.Paragraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getParagraphName());
        if (sink.writePresence(node.getDot())) {
            write((Tree) node.getDot());
        }
        if (sink.writePresence(node.getAlteredGoTo())) {
            write((Tree) node.getAlteredGoTo());
        }
        writeNullableTreeList(node.getSentences());
    }

    private void writeParagraphs(Cobol.Paragraphs node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Loose sentences are written before the paragraph list, so a decoder rebuilds them ahead
        // of any paragraph.
        writeTreeList(node.getSentences());
        writeTreeList(node.getParagraphs());
    }

    private void writeParenthesized(Cobol.Parenthesized node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getLeftParen());
        // Both parentheses are written without flags around the contents list, so this writer
        // expects both to be non-null.
        writeTreeList(node.getContents());
        write((Tree) node.getRightParen());
    }

    private void writePasswordClause(Cobol.PasswordClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree) node.getDataName());
    }

    private void writePerform(Cobol.Perform node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        // The PERFORM word is followed by a single statement child through the uncast overload.
        // Its concrete form (inline or procedure) decides which writer handles it.
        write(node.getStatement());
    }

    private void writePerformInlineStatement(Cobol.PerformInlineStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The perform type is optional and sits ahead of the statements. Its flag is written even
        // when it is absent, so an inline perform with no type starts its body with one absent
        // flag.
        if (sink.writePresence(node.getPerformType())) {
            write(node.getPerformType());
        }
        writeTreeList(node.getStatements());
        // The word is written after the statement list, so it closes the node and is not flagged.
        write((Tree) node.getWord());
    }

    /**
     * Only the procedure name is required. The word, the through procedure and the perform type
     * each get an independent flag in that order. For example, a perform naming just one procedure
     * writes the name followed by three absent flags.
     */
    private void writePerformProcedureStatement(Cobol.PerformProcedureStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getProcedureName());
        if (sink.writePresence(node.getWord())) {
            write((Tree) node.getWord());
        }
        if (sink.writePresence(node.getThroughProcedure())) {
            write((Tree) node.getThroughProcedure());
        }
        if (sink.writePresence(node.getPerformType())) {
            write(node.getPerformType());
        }
    }

    private void writePerformTestClause(Cobol.PerformTestClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writePerformTimes(Cobol.PerformTimes node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getValue());
        write((Tree) node.getWord());
    }

    private void writePerformUntil(Cobol.PerformUntil node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The optional test clause comes before the UNTIL word and the condition, matching the
        // order in which they appear in the source.
        if (sink.writePresence(node.getPerformTestClause())) {
            write((Tree) node.getPerformTestClause());
        }
        write((Tree) node.getWord());
        write((Tree) node.getCondition());
    }

    private void writePerformVarying(Cobol.PerformVarying node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // All parts of the varying form are kept in one heterogeneous list, so their order in the
        // list is their only structure in the stream.
        writeTreeList(node.getCobols());
    }

    private void writePerformVaryingClause(Cobol.PerformVaryingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write((Tree) node.getPerformVaryingPhrase());
        // The varying phrase is written once, and any AFTER parts follow as a list. A varying with
        // no AFTER parts writes an empty list here.
        writeTreeList(node.getPerformAfter());
    }

    private void writePerformVaryingPhrase(Cobol.PerformVaryingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        write((Tree) node.getFrom());
        write((Tree) node.getBy());
        // The From, By and Until children are all written without flags, so this writer expects
        // each of them to be non-null.
        write((Tree) node.getUntil());
    }

    private void writePerformable(Cobol.Performable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write(node.getExpression());
    }

    private void writePicture(Cobol.Picture node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The parenthesized part is optional and follows the words. For example, a picture with a
        // repeat count in parentheses writes its words, a present flag, then the parenthesized
        // node.
        if (sink.writePresence(node.getParenthesized())) {
            write((Tree) node.getParenthesized());
        }
    }

    private void writePictureString(Cobol.PictureString node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getPictures());
    }

    private void writePlusMinus(Cobol.PlusMinus node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        // PlusMinus is the outer level of the arithmetic chain. It writes its operator word and
        // then the MultDivs node, which recurses into MultDiv, Powers and Power.
        write((Tree) node.getMultDivs());
    }

    private void writePower(Cobol.Power node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The optional leading power operator is flagged before the expression. The expression
        // itself is always written, so a plain operand produces one absent flag and the
        // expression.
        if (sink.writePresence(node.getPower())) {
            write((Tree) node.getPower());
        }
        write(node.getExpression());
    }

    private void writePowers(Cobol.Powers node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getPlusMinusChar());
        write(node.getExpression());
        // The sign character and the expression come first, and any further power steps follow as
        // a nullable list, ordered as they appear in the node.
        writeNullableTreeList(node.getPowers());
    }

    private void writeProcedureDeclarative(Cobol.ProcedureDeclarative node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getProcedureSectionHeader());
        // Both dots of a declarative are written without flags: one after the section header and
        // one after the use statement. The paragraphs node ends the entry.
        write((Tree) node.getDot());
        write((Tree) node.getUseStatement());
        write((Tree) node.getDot2());
        write((Tree) node.getParagraphs());
    }

    private void writeProcedureDeclaratives(Cobol.ProcedureDeclaratives node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getDeclaratives());
        write((Tree) node.getDot());
        writeTreeList(node.getProcedureDeclarative());
        // The end-declaratives words are written as a list before the final dot, which is not
        // flagged.
        writeTreeList(node.getEndDeclaratives());
        write((Tree) node.getDot2());
    }

    /**
     * The using and giving clauses are flagged in that order before the dot, which is required.
     * Declaratives are flagged after it, and the body is always written last. For example, a
     * division with only a body writes its words, two absent flags, the dot, an absent flag, then
     * the body.
     */
    private void writeProcedureDivision(Cobol.ProcedureDivision node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getProcedureDivisionUsingClause())) {
            write((Tree) node.getProcedureDivisionUsingClause());
        }
        if (sink.writePresence(node.getProcedureDivisionGivingClause())) {
            write((Tree) node.getProcedureDivisionGivingClause());
        }
        write((Tree) node.getDot());
        if (sink.writePresence(node.getProcedureDeclaratives())) {
            write((Tree) node.getProcedureDeclaratives());
        }
        write((Tree) node.getBody());
    }

    private void writeProcedureDivisionBody(Cobol.ProcedureDivisionBody node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getParagraphs());
        // The main paragraphs node is written first, and sections follow as a nullable list, so
        // code before the first section comes ahead of every section in the stream.
        writeNullableTreeList(node.getProcedureSection());
    }

    private void writeProcedureDivisionByReference(Cobol.ProcedureDivisionByReference node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The leading word is optional, but the reference is always written through the uncast
        // overload.
        if (sink.writePresence(node.getWord())) {
            write((Tree) node.getWord());
        }
        write(node.getReference());
    }

    private void writeProcedureDivisionByReferencePhrase(Cobol.ProcedureDivisionByReferencePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The words here go through the nullable list writer, while the reference entries always
        // use writeTreeList. A decoder must match both choices.
        writeNullableTreeList(node.getWords());
        writeTreeList(node.getProcedureDivisionByReference());
    }

    private void writeProcedureDivisionByValuePhrase(Cobol.ProcedureDivisionByValuePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getPhrases());
    }

    private void writeProcedureDivisionGivingClause(Cobol.ProcedureDivisionGivingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        write(node.getDataName());
    }

    private void writeProcedureDivisionUsingClause(Cobol.ProcedureDivisionUsingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getWord());
        // The parameters are written as a list after the USING word, one writer call per entry.
        writeTreeList(node.getProcedureDivisionUsingParameter());
    }

    private void writeProcedureName(Cobol.ProcedureName node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The paragraph name is required. The in-section word and the section name are flagged
        // separately, so a name qualified only by IN still records an absent flag for the section
        // name.
        write(node.getParagraphName());
        if (sink.writePresence(node.getInSection())) {
            write((Tree) node.getInSection());
        }
        if (sink.writePresence(node.getSectionName())) {
            write(node.getSectionName());
        }
    }

    private void writeProcedureSection(Cobol.ProcedureSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getProcedureSectionHeader());
        write((Tree) node.getDot());
        // A section writes its header, its required dot and its paragraphs node, all without
        // flags.
        write((Tree) node.getParagraphs());
    }

    private void writeProcedureSectionHeader(Cobol.ProcedureSectionHeader node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSectionName());
        write((Tree) node.getSection());
        // The section name, the SECTION word and the identifier are written in that order with no
        // flags, so each of them must be non-null.
        write(node.getIdentifier());
    }

    private void writeProgramIdParagraph(Cobol.ProgramIdParagraph node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getProgramId());
        // The first dot is required and comes before the program name. The attributes use the
        // nullable list writer. The second dot and the comment entry are each flagged at the end.
        write((Tree) node.getDot());
        write(node.getProgramName());
        writeNullableTreeList(node.getProgramAttributes());
        if (sink.writePresence(node.getDot2())) {
            write((Tree) node.getDot2());
        }
        if (sink.writePresence(node.getCommentEntry())) {
            write((Tree) node.getCommentEntry());
        }
    }

    private void writeProgramLibrarySection(Cobol.ProgramLibrarySection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeNullableTreeList(node.getLibraryDescriptionEntries());
    }

    /**
     * Compiler options and the identification division are always written. The environment, data
     * and procedure divisions are each flagged in that order. For example, a unit with only an
     * identification division writes three absent flags before the nested units.
     */
    private void writeProgramUnit(Cobol.ProgramUnit node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCompilerOptions());
        write((Tree) node.getIdentificationDivision());
        if (sink.writePresence(node.getEnvironmentDivision())) {
            write((Tree) node.getEnvironmentDivision());
        }
        if (sink.writePresence(node.getDataDivision())) {
            write((Tree) node.getDataDivision());
        }
        if (sink.writePresence(node.getProcedureDivision())) {
            write((Tree) node.getProcedureDivision());
        }
        // Nested program units are written in full at this point, so every inner unit's data comes
        // before the outer unit's end-program flag.
        writeNullableTreeList(node.getProgramUnits());
        if (sink.writePresence(node.getEndProgram())) {
            write((Tree) node.getEndProgram());
        }
    }

    private void writePurge(Cobol.Purge node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getPurge());
        writeTreeList(node.getNames());
    }

    private void writeQualifiedDataName(Cobol.QualifiedDataName node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Only the data name is written, through the uncast overload, so the concrete format node
        // decides which writer runs next.
        write(node.getDataName());
    }

    private void writeQualifiedDataNameFormat1(Cobol.QualifiedDataNameFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        // The IN qualifiers use the nullable list writer, and the IN FILE part is flagged last. An
        // unqualified name writes the name, the list field and one absent flag.
        writeNullableTreeList(node.getQualifiedInData());
        if (sink.writePresence(node.getInFile())) {
            write((Tree) node.getInFile());
        }
    }

    private void writeQualifiedDataNameFormat2(Cobol.QualifiedDataNameFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getParagraphName());
        // The in-section part is written here without a flag, whereas writeProcedureName flags its
        // in-section part, so a decoder must follow each layout separately.
        write((Tree) node.getInSection());
    }

/*
 * Serializes nodes of the DorleRio COBOL syntax tree into a DataSink, with one private method
 * per node type and no branching beyond presence checks. Every method follows the same path: the
 * node's prefix through writeSpace, its markers through writeMarkers, then its children in a fixed
 * order through write, writeTreeList or writeNullableTreeList. A child that may be absent is first
 * passed to sink.writePresence, and write is called for it only when that call returns true. The
 * sequence of calls in each method is the layout of that node in the stream, so reordering, adding
 * or removing a call changes what any reader of the stream must expect for that node.
 */
// Writes COBOL qualified data name, read, receive, record, relation and report tree nodes.
// Optional children are only written when the sink reports them as present.

    // ---- private write helpers ----

    private void writeQualifiedDataNameFormat3(org.dorlerio.cobol.tree.Cobol.QualifiedDataNameFormat3 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTextName());
        write(node.getInLibrary());
    }

    /**
     * Same shape as Format3 but with the linage counter and in-file children; both are required in
     * the stream.
     */
    private void writeQualifiedDataNameFormat4(org.dorlerio.cobol.tree.Cobol.QualifiedDataNameFormat4 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLinageCounter());
        write(node.getInFile());
    }

    private void writeQualifiedInData(org.dorlerio.cobol.tree.Cobol.QualifiedInData node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIn());
    }

    /**
     * The file name and the next-record list are always written, then seven single children each
     * pass through writePresence in a fixed order, and END-READ always closes the node. For
     * example, if the sink reports only the INTO clause as present, writePresence is called seven
     * times but write runs for just the first gated child before getEndRead.
     */
    private void writeRead(org.dorlerio.cobol.tree.Cobol.Read node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getFileName());
        // Lists go through writeTreeList with no presence check; only single optional children in
        // this class are gated.
        writeTreeList(node.getNextRecord());
        if (sink.writePresence(node.getReadInto())) {
            write(node.getReadInto());
        }
        if (sink.writePresence(node.getReadWith())) {
            write(node.getReadWith());
        }
        if (sink.writePresence(node.getReadKey())) {
            write(node.getReadKey());
        }
        if (sink.writePresence(node.getInvalidKeyPhrase())) {
            write(node.getInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getNotInvalidKeyPhrase())) {
            write(node.getNotInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getAtEndPhrase())) {
            write(node.getAtEndPhrase());
        }
        if (sink.writePresence(node.getNotAtEndPhrase())) {
            write(node.getNotAtEndPhrase());
        }
        // Written after all the gated phrases whether or not any of them were present, so its
        // position in the stream is always last.
        write(node.getEndRead());
    }

    private void writeReadInto(org.dorlerio.cobol.tree.Cobol.ReadInto node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getIdentifier());
    }

    /**
     * The key words come as a list ahead of the single qualified data name.
     */
    private void writeReadKey(org.dorlerio.cobol.tree.Cobol.ReadKey node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getQualifiedDataName());
    }

    private void writeReadWith(org.dorlerio.cobol.tree.Cobol.ReadWith node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list first, then one required value child.
     */
    private void writeReceivable(org.dorlerio.cobol.tree.Cobol.Receivable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * The from-or-into child is written as one required node; this method does not branch on which
     * statement kind it holds.
     */
    private void writeReceive(org.dorlerio.cobol.tree.Cobol.Receive node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReceive());
        write(node.getFromOrInto());
        // The two exception clauses are checked independently, ON EXCEPTION before NOT ON
        // EXCEPTION, and neither check affects the END-RECEIVE write that follows.
        if (sink.writePresence(node.getOnExceptionClause())) {
            write(node.getOnExceptionClause());
        }
        if (sink.writePresence(node.getNotOnExceptionClause())) {
            write(node.getNotOnExceptionClause());
        }
        write(node.getEndReceive());
    }

    /**
     * Only the data name is gated; the words list is always written.
     */
    private void writeReceiveFrom(org.dorlerio.cobol.tree.Cobol.ReceiveFrom node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
    }

    /**
     * All four children are unconditional, ending with the before-with-thread-size-status list.
     */
    private void writeReceiveFromStatement(org.dorlerio.cobol.tree.Cobol.ReceiveFromStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getDataName());
        write(node.getFrom());
        write(node.getReceiveFrom());
        writeTreeList(node.getBeforeWithThreadSizeStatus());
    }

    /**
     * The no-data and with-data children are gated separately, so the stream can carry both,
     * either or neither; this method does not make them exclusive.
     */
    private void writeReceiveIntoStatement(org.dorlerio.cobol.tree.Cobol.ReceiveIntoStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCdName());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
        if (sink.writePresence(node.getReceiveNoData())) {
            write(node.getReceiveNoData());
        }
        if (sink.writePresence(node.getReceiveWithData())) {
            write(node.getReceiveWithData());
        }
    }

    /**
     * Carries only its words list after prefix and markers.
     */
    private void writeReceiveWith(org.dorlerio.cobol.tree.Cobol.ReceiveWith node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The clause child holds one of the RECORD CONTAINS format nodes below and is written without
     * a presence check.
     */
    private void writeRecordContainsClause(org.dorlerio.cobol.tree.Cobol.RecordContainsClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRecord());
        write(node.getClause());
    }

    /**
     * The integer literal is required while the words around it are optional. For example, RECORD
     * 80 gives two negative presence checks around the literal, while RECORD CONTAINS 80
     * CHARACTERS writes contains, 80 and characters.
     */
    private void writeRecordContainsClauseFormat1(org.dorlerio.cobol.tree.Cobol.RecordContainsClauseFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getContains())) {
            write(node.getContains());
        }
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getCharacters())) {
            write(node.getCharacters());
        }
    }

    /**
     * All three children are lists and none is gated.
     */
    private void writeRecordContainsClauseFormat2(org.dorlerio.cobol.tree.Cobol.RecordContainsClauseFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getFromClause());
        writeTreeList(node.getQualifiedDataName());
    }

    /**
     * Like Format1, but a required RecordContainsTo node sits between the literal and the optional
     * characters word. For CONTAINS 80 TO 120 CHARACTERS the calls write contains, 80, then the TO
     * node (which itself writes TO and 120), then characters.
     */
    private void writeRecordContainsClauseFormat3(org.dorlerio.cobol.tree.Cobol.RecordContainsClauseFormat3 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getContains())) {
            write(node.getContains());
        }
        write(node.getIntegerLiteral());
        write(node.getRecordContainsTo());
        if (sink.writePresence(node.getCharacters())) {
            write(node.getCharacters());
        }
    }

    /**
     * Both the TO word and the integer literal are required.
     */
    private void writeRecordContainsTo(org.dorlerio.cobol.tree.Cobol.RecordContainsTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTo());
        write(node.getIntegerLiteral());
    }

    /**
     * The delimiter name is optional and follows the words list.
     */
    private void writeRecordDelimiterClause(org.dorlerio.cobol.tree.Cobol.RecordDelimiterClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
    }

    /**
     * The optional password clause sits between the required qualified data name and the
     * duplicates list, which is always written.
     */
    private void writeRecordKeyClause(org.dorlerio.cobol.tree.Cobol.RecordKeyClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getRecordWords());
        write(node.getQualifiedDataName());
        if (sink.writePresence(node.getPasswordClause())) {
            write(node.getPasswordClause());
        }
        writeTreeList(node.getDuplicates());
    }

    /**
     * Words list first, then the required mode child.
     */
    private void writeRecordingModeClause(org.dorlerio.cobol.tree.Cobol.RecordingModeClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getMode());
    }

    /**
     * Parentheses, character position and colon are always written; only the length is gated. For
     * (3:2) every child is written, while for (3:) writePresence reports no length and the next
     * write is the right paren.
     */
    private void writeReferenceModifier(org.dorlerio.cobol.tree.Cobol.ReferenceModifier node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeftParen());
        write(node.getCharacterPosition());
        write(node.getColon());
        if (sink.writePresence(node.getLength())) {
            write(node.getLength());
        }
        write(node.getRightParen());
    }

    /**
     * Expression A, operator, expression B; swapping the first and last calls would swap the
     * operands in the stream.
     */
    private void writeRelationArithmeticComparison(org.dorlerio.cobol.tree.Cobol.RelationArithmeticComparison node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getArithmeticExpressionA());
        write(node.getRelationalOperator());
        write(node.getArithmeticExpressionB());
    }

    /**
     * A single arithmetic expression, the operator, then the combined condition it is compared
     * against, all required.
     */
    private void writeRelationCombinedComparison(org.dorlerio.cobol.tree.Cobol.RelationCombinedComparison node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getArithmeticExpression());
        write(node.getRelationalOperator());
        write(node.getCombinedCondition());
    }

    /**
     * The whole combined condition is one list of relational arithmetic expressions.
     */
    private void writeRelationCombinedCondition(org.dorlerio.cobol.tree.Cobol.RelationCombinedCondition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getRelationalArithmeticExpressions());
    }

    /**
     * The expression comes before the words here, the reverse of most clause nodes in this class,
     * which start with their words.
     */
    private void writeRelationSignCondition(org.dorlerio.cobol.tree.Cobol.RelationSignCondition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getArithmeticExpression());
        writeTreeList(node.getWords());
    }

    /**
     * The operator is stored as a list of words, so a multi-word operator is written as one list
     * rather than one child per word.
     */
    private void writeRelationalOperator(org.dorlerio.cobol.tree.Cobol.RelationalOperator node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list followed by the required qualified data name.
     */
    private void writeRelativeKeyClause(org.dorlerio.cobol.tree.Cobol.RelativeKeyClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getQualifiedDataName());
    }

    /**
     * The record name is required; the FROM word and the qualified data name are gated by separate
     * checks, so either can be present without the other.
     */
    private void writeRelease(org.dorlerio.cobol.tree.Cobol.Release node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRelease());
        write(node.getRecordName());
        if (sink.writePresence(node.getFrom())) {
            write(node.getFrom());
        }
        if (sink.writePresence(node.getQualifiedDataName())) {
            write(node.getQualifiedDataName());
        }
    }

    /**
     * Report names are written as a list after the words.
     */
    private void writeReportClause(org.dorlerio.cobol.tree.Cobol.ReportClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getReportName());
    }

    /**
     * The description entry is written first and the group description entries follow as a list.
     */
    private void writeReportDescription(org.dorlerio.cobol.tree.Cobol.ReportDescription node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReportDescriptionEntry());
        writeTreeList(node.getGroupDescriptionEntries());
    }

    /**
     * RD and the qualified data name are required, then six optional clauses are checked in a
     * fixed order: global, page limit, heading, first detail, last detail, footing. The dot is
     * always written last.
     */
    private void writeReportDescriptionEntry(org.dorlerio.cobol.tree.Cobol.ReportDescriptionEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRd());
        write(node.getQualifiedDataName());
        if (sink.writePresence(node.getReportDescriptionGlobalClause())) {
            write(node.getReportDescriptionGlobalClause());
        }
        if (sink.writePresence(node.getReportDescriptionPageLimitClause())) {
            write(node.getReportDescriptionPageLimitClause());
        }
        if (sink.writePresence(node.getReportDescriptionHeadingClause())) {
            write(node.getReportDescriptionHeadingClause());
        }
        if (sink.writePresence(node.getReportDescriptionFirstDetailClause())) {
            write(node.getReportDescriptionFirstDetailClause());
        }
        if (sink.writePresence(node.getReportDescriptionLastDetailClause())) {
            write(node.getReportDescriptionLastDetailClause());
        }
        if (sink.writePresence(node.getReportDescriptionFootingClause())) {
            write(node.getReportDescriptionFootingClause());
        }
        write(node.getDot());
    }

    /**
     * First detail uses a words list before its data name, whereas heading and footing use a
     * single word.
     */
    private void writeReportDescriptionFirstDetailClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionFirstDetailClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDataName());
    }

    /**
     * One word and one data name, both required.
     */
    private void writeReportDescriptionFootingClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionFootingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getDataName());
    }

    /**
     * Carries only its words list.
     */
    private void writeReportDescriptionGlobalClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionGlobalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Same shape as the footing clause: single word, then data name.
     */
    private void writeReportDescriptionHeadingClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionHeadingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getDataName());
    }

    /**
     * Same shape as the first detail clause: words list, then data name.
     */
    private void writeReportDescriptionLastDetailClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionLastDetailClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDataName());
    }

    /**
     * The second words child is gated and passed to write as a single child, unlike the first
     * words, which always go through writeTreeList.
     */
    private void writeReportDescriptionPageLimitClause(org.dorlerio.cobol.tree.Cobol.ReportDescriptionPageLimitClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getFirstWords());
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getSecondWords())) {
            write(node.getSecondWords());
        }
    }

    /**
     * Words only.
     */
    private void writeReportGroupBlankWhenZeroClause(org.dorlerio.cobol.tree.Cobol.ReportGroupBlankWhenZeroClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list, then the required data name.
     */
    private void writeReportGroupColumnNumberClause(org.dorlerio.cobol.tree.Cobol.ReportGroupColumnNumberClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDataName());
    }

    /**
     * Data name and type clause are required here; line number, next group and usage clauses are
     * optional, with the type clause written between next group and usage.
     */
    private void writeReportGroupDescriptionEntryFormat1(org.dorlerio.cobol.tree.Cobol.ReportGroupDescriptionEntryFormat1 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        write(node.getDataName());
        if (sink.writePresence(node.getGroupLineNumberClause())) {
            write(node.getGroupLineNumberClause());
        }
        if (sink.writePresence(node.getGroupNextGroupClause())) {
            write(node.getGroupNextGroupClause());
        }
        write(node.getGroupTypeClause());
        if (sink.writePresence(node.getGroupUsageClause())) {
            write(node.getGroupUsageClause());
        }
        write(node.getDot());
    }

    /**
     * Unlike Format1, the data name is optional and the usage clause is required, while the line
     * number clause stays optional.
     */
    private void writeReportGroupDescriptionEntryFormat2(org.dorlerio.cobol.tree.Cobol.ReportGroupDescriptionEntryFormat2 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
        if (sink.writePresence(node.getReportGroupLineNumberClause())) {
            write(node.getReportGroupLineNumberClause());
        }
        write(node.getGroupUsageClause());
        write(node.getDot());
    }

    /**
     * The clauses are the only list in this class written through writeNullableTreeList instead of
     * writeTreeList; they are not gated by writePresence.
     */
    private void writeReportGroupDescriptionEntryFormat3(org.dorlerio.cobol.tree.Cobol.ReportGroupDescriptionEntryFormat3 node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
        writeNullableTreeList(node.getClauses());
        write(node.getDot());
    }

    /**
     * Words only.
     */
    private void writeReportGroupIndicateClause(org.dorlerio.cobol.tree.Cobol.ReportGroupIndicateClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupJustifiedClause(org.dorlerio.cobol.tree.Cobol.ReportGroupJustifiedClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * The clause child holds a line-number form such as the next-page or plus node below and is
     * always written.
     */
    private void writeReportGroupLineNumberClause(org.dorlerio.cobol.tree.Cobol.ReportGroupLineNumberClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getClause());
    }

    /**
     * The integer literal comes before the words here, whereas the plus form writes its plus child
     * before the literal.
     */
    private void writeReportGroupLineNumberNextPage(org.dorlerio.cobol.tree.Cobol.ReportGroupLineNumberNextPage node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        writeTreeList(node.getWords());
    }

    /**
     * Plus child, then integer literal, both required.
     */
    private void writeReportGroupLineNumberPlus(org.dorlerio.cobol.tree.Cobol.ReportGroupLineNumberPlus node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getPlus());
        write(node.getIntegerLiteral());
    }

    /**
     * Words list, then the required clause child, which holds one of the next-group forms below.
     */
    private void writeReportGroupNextGroupClause(org.dorlerio.cobol.tree.Cobol.ReportGroupNextGroupClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getClause());
    }

    /**
     * The next-page form is only a list, with no literal.
     */
    private void writeReportGroupNextGroupNextPage(org.dorlerio.cobol.tree.Cobol.ReportGroupNextGroupNextPage node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getNextPage());
    }

    /**
     * Same layout as the line-number plus form: plus, then literal.
     */
    private void writeReportGroupNextGroupPlus(org.dorlerio.cobol.tree.Cobol.ReportGroupNextGroupPlus node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getPlus());
        write(node.getIntegerLiteral());
    }

    /**
     * Words list, then the required picture string.
     */
    private void writeReportGroupPictureClause(org.dorlerio.cobol.tree.Cobol.ReportGroupPictureClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getPictureString());
    }

    /**
     * The data name after the words is optional.
     */
    private void writeReportGroupResetClause(org.dorlerio.cobol.tree.Cobol.ReportGroupResetClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
    }

    private void writeReportGroupSignClause(org.dorlerio.cobol.tree.Cobol.ReportGroupSignClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list, then the required identifier.
     */
    private void writeReportGroupSourceClause(org.dorlerio.cobol.tree.Cobol.ReportGroupSourceClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    /**
     * The sum clause is written as a single list of generic COBOL nodes.
     */
    private void writeReportGroupSumClause(org.dorlerio.cobol.tree.Cobol.ReportGroupSumClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCobols());
    }

    /**
     * The type child holds one of the report group type nodes below and is written without a
     * presence check.
     */
    private void writeReportGroupTypeClause(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getType());
    }

    /**
     * Control footing and control heading are the only type nodes with an optional data name after
     * their words.
     */
    private void writeReportGroupTypeControlFooting(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeControlFooting node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
    }

    private void writeReportGroupTypeControlHeading(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeControlHeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getDataName())) {
            write(node.getDataName());
        }
    }

    /**
     * The detail, page and report heading and footing type nodes carry only a words list.
     */
    private void writeReportGroupTypeDetail(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeDetail node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupTypePageFooting(org.dorlerio.cobol.tree.Cobol.ReportGroupTypePageFooting node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupTypePageHeading(org.dorlerio.cobol.tree.Cobol.ReportGroupTypePageHeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupTypeReportFooting(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeReportFooting node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupTypeReportHeading(org.dorlerio.cobol.tree.Cobol.ReportGroupTypeReportHeading node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReportGroupUsageClause(org.dorlerio.cobol.tree.Cobol.ReportGroupUsageClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Words list, then the required literal.
     */
    private void writeReportGroupValueClause(org.dorlerio.cobol.tree.Cobol.ReportGroupValueClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getLiteral());
    }

    /**
     * Just the qualified data name after prefix and markers; no words list.
     */
    private void writeReportName(org.dorlerio.cobol.tree.Cobol.ReportName node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getQualifiedDataName());
    }

/*
 * Writes COBOL tree nodes, from report sections through statement phrases, to a DataSink, with one
 * private method per node type. Every method follows the same sequence: the node's prefix through
 * writeSpace, its markers through writeMarkers, then each child in source order, using write for
 * single elements and writeTreeList or writeNullableTreeList for lists. Optional children are
 * guarded by sink.writePresence, whose result alone decides whether the child follows, while
 * required children are written with no guard. The sequence of calls in each method is the stream
 * layout for that node, so anything that reads the stream back must consume fields in exactly this
 * order, and a change here needs a matching change there.
 */
/**
 * Serializes tree nodes by writing each node's prefix, markers and child elements in order.
 * Optional children are only written when the sink reports them as present.
 */

    /**
     * Both lists are written unconditionally, words before descriptions, so even a section with no
     * descriptions still passes that list through writeTreeList at this position.
     */
    private void writeReportSection(ReportSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getDescriptions());
    }

    /**
     * Lays out rerun, then the optional on and name, then every and action. Each optional slot
     * gets its own presence call, so a clause with neither still makes two presence calls before
     * every is written.
     */
    private void writeRerunClause(RerunClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRerun());
        // On is checked before name, and this order must match the order in which a reader expects
        // the two presence results.
        if (sink.writePresence(node.getOn())) {
            write(node.getOn());
        }
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
        // Every and action carry no presence guard, so they always occupy these two positions
        // after the optional slots.
        write(node.getEvery());
        write(node.getAction());
    }

    /**
     * The integer literal is always written; the clock units are optional and come last, so when
     * they are absent the presence call is the final thing written for this node.
     */
    private void writeRerunEveryClock(RerunEveryClock node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getClockUnits())) {
            write(node.getClockUnits());
        }
    }

    /**
     * Records list first, then the single file name, with no optional parts, so the layout is the
     * same for every instance.
     */
    private void writeRerunEveryOf(RerunEveryOf node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getRecords());
        write(node.getFileName());
    }

    /**
     * Integer literal then records, both single elements written with no guard.
     */
    private void writeRerunEveryRecords(RerunEveryRecords node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        write(node.getRecords());
    }

    /**
     * Layout is just prefix, markers and the word list, identical to writeReserveNetworkClause
     * below.
     */
    private void writeReserveClause(ReserveClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReserveNetworkClause(ReserveNetworkClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Mixes guarded and unguarded children: word, file name and at-end phrase are always written,
     * while record, into, not-at-end phrase and end-return each get a presence check. For a node
     * whose only optional child is into, the sequence is word, file name, a presence call for
     * record with nothing after it, a presence call for into followed by into, the at-end phrase,
     * then presence calls for not-at-end and end-return with nothing after them.
     */
    private void writeReturn(Cobol.Return node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getFileName());
        if (sink.writePresence(node.getRecord())) {
            write(node.getRecord());
        }
        if (sink.writePresence(node.getInto())) {
            write(node.getInto());
        }
        // The at-end phrase sits between two optional children but is written without a guard, so
        // it always holds this slot.
        write(node.getAtEndPhrase());
        if (sink.writePresence(node.getNotAtEndPhrase())) {
            write(node.getNotAtEndPhrase());
        }
        if (sink.writePresence(node.getEndReturn())) {
            write(node.getEndReturn());
        }
    }

    /**
     * Two fixed children: the into keyword, then the qualified data name.
     */
    private void writeReturnInto(ReturnInto node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getInto());
        write(node.getQualifiedDataName());
    }

    /**
     * The rewrite keyword and record name are always written; the from part and the three trailing
     * phrases are each optional, checked in the order from, invalid key, not invalid key,
     * end-rewrite.
     */
    private void writeRewrite(Rewrite node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRewrite());
        write(node.getRecordName());
        if (sink.writePresence(node.getRewriteFrom())) {
            write(node.getRewriteFrom());
        }
        if (sink.writePresence(node.getInvalidKeyPhrase())) {
            write(node.getInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getNotInvalidKeyPhrase())) {
            write(node.getNotInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getEndRewrite())) {
            write(node.getEndRewrite());
        }
    }

    /**
     * Fixed pair: the from keyword, then the identifier.
     */
    private void writeRewriteFrom(RewriteFrom node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        write(node.getIdentifier());
    }

    /**
     * Identifier first; the rounded keyword is optional and trails it, so its presence call is
     * always the last thing written.
     */
    private void writeRoundable(Roundable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        if (sink.writePresence(node.getRounded())) {
            write(node.getRounded());
        }
    }

    /**
     * Two lists back to back, words then file names, both always written.
     */
    private void writeSameClause(SameClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getFileNames());
    }

    /**
     * A single keyword child after prefix and markers; the bell, blink, light, required and
     * underline clauses below share this one-child shape.
     */
    private void writeScreenDescriptionAutoClause(ScreenDescriptionAutoClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAuto());
    }

    /**
     * Three fixed children, background, is and value, unlike the foreground clause, which keeps
     * its keywords in a list.
     */
    private void writeScreenDescriptionBackgroundColorClause(ScreenDescriptionBackgroundColorClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBackground());
        write(node.getIs());
        write(node.getValue());
    }

    private void writeScreenDescriptionBellClause(ScreenDescriptionBellClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBell());
    }

    /**
     * Only a word list follows prefix and markers; the blank-when-zero, erase, justified, sign and
     * usage clauses use the same shape.
     */
    private void writeScreenDescriptionBlankClause(ScreenDescriptionBlankClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionBlankWhenZeroClause(ScreenDescriptionBlankWhenZeroClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionBlinkClause(ScreenDescriptionBlinkClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBlink());
    }

    /**
     * Keyword list then a single value; the control, foreground color, line, size and value
     * clauses share this words-then-value shape.
     */
    private void writeScreenDescriptionColumnClause(ScreenDescriptionColumnClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    private void writeScreenDescriptionControlClause(ScreenDescriptionControlClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * Word first, then an optional name, then the clause list and the closing dot. The presence
     * check on name comes before the clause list, so an unnamed entry still makes its presence
     * call ahead of the clauses.
     */
    private void writeScreenDescriptionEntry(ScreenDescriptionEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
        writeTreeList(node.getClauses());
        // The dot is written last with no guard, after all clauses.
        write(node.getDot());
    }

    private void writeScreenDescriptionEraseClause(ScreenDescriptionEraseClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionForegroundColorClause(ScreenDescriptionForegroundColorClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * The from keyword and value are fixed; a nested to clause may follow, and its presence call
     * is always the last step of this method.
     */
    private void writeScreenDescriptionFromClause(ScreenDescriptionFromClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        write(node.getValue());
        if (sink.writePresence(node.getScreenDescriptionToClause())) {
            write(node.getScreenDescriptionToClause());
        }
    }

    /**
     * A single word child; the grid, reverse video, secure and zero fill clauses share this shape.
     */
    private void writeScreenDescriptionFullClause(ScreenDescriptionFullClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    private void writeScreenDescriptionGridClause(ScreenDescriptionGridClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    private void writeScreenDescriptionJustifiedClause(ScreenDescriptionJustifiedClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionLightClause(ScreenDescriptionLightClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLight());
    }

    private void writeScreenDescriptionLineClause(ScreenDescriptionLineClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * Keyword list, then the picture string as one element.
     */
    private void writeScreenDescriptionPictureClause(ScreenDescriptionPictureClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getPictureString());
    }

    /**
     * Words, then the name, then an optional occurs clause, so the only variable part is at the
     * end.
     */
    private void writeScreenDescriptionPromptClause(ScreenDescriptionPromptClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
        if (sink.writePresence(node.getScreenDescriptionPromptOccursClause())) {
            write(node.getScreenDescriptionPromptOccursClause());
        }
    }

    /**
     * The occurs keyword and integer are always written; the times keyword is optional and last.
     */
    private void writeScreenDescriptionPromptOccursClause(ScreenDescriptionPromptOccursClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getOccurs());
        write(node.getInteger());
        if (sink.writePresence(node.getTimes())) {
            write(node.getTimes());
        }
    }

    private void writeScreenDescriptionRequiredClause(ScreenDescriptionRequiredClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRequired());
    }

    private void writeScreenDescriptionReverseVideoClause(ScreenDescriptionReverseVideoClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    private void writeScreenDescriptionSecureClause(ScreenDescriptionSecureClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    private void writeScreenDescriptionSignClause(ScreenDescriptionSignClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionSizeClause(ScreenDescriptionSizeClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * To keyword then identifier; this is the node type that the from clause above carries as its
     * optional tail.
     */
    private void writeScreenDescriptionToClause(ScreenDescriptionToClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTo());
        write(node.getIdentifier());
    }

    private void writeScreenDescriptionUnderlineClause(ScreenDescriptionUnderlineClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getUnderline());
    }

    private void writeScreenDescriptionUsageClause(ScreenDescriptionUsageClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Using keyword then identifier, both fixed.
     */
    private void writeScreenDescriptionUsingClause(ScreenDescriptionUsingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getUsing());
        write(node.getIdentifier());
    }

    private void writeScreenDescriptionValueClause(ScreenDescriptionValueClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    private void writeScreenDescriptionZeroFillClause(ScreenDescriptionZeroFillClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    /**
     * Header words and dot come before the descriptions list, so the header is fully written
     * before any entry.
     */
    private void writeScreenSection(ScreenSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
        writeTreeList(node.getDescriptions());
    }

    /**
     * Words and the qualified data name are fixed; varying and at-end are optional; the when list
     * is always written; end-search is optional. A search with one when clause and nothing
     * optional yields words, data name, two presence calls with nothing after them, the
     * one-element when list, then a final presence call.
     */
    private void writeSearch(Search node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getQualifiedDataName());
        if (sink.writePresence(node.getSearchVarying())) {
            write(node.getSearchVarying());
        }
        if (sink.writePresence(node.getAtEndPhrase())) {
            write(node.getAtEndPhrase());
        }
        // Written unguarded even though it sits between optional children, so the when list always
        // occupies this slot.
        writeTreeList(node.getSearchWhen());
        if (sink.writePresence(node.getEndSearch())) {
            write(node.getEndSearch());
        }
    }

    private void writeSearchVarying(SearchVarying node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getVarying());
        write(node.getQualifiedDataName());
    }

    /**
     * After when and the condition come two lists, next sentence then statements; both are always
     * written, so a when holding only statements still writes the next-sentence list first.
     */
    private void writeSearchWhen(SearchWhen node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWhen());
        write(node.getCondition());
        writeTreeList(node.getNextSentence());
        writeTreeList(node.getStatements());
    }

    /**
     * Words list, then the single file name.
     */
    private void writeSelectClause(SelectClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getFileName());
    }

    /**
     * The send keyword and the statement body are fixed; the exception and not-exception clauses
     * are each optional and checked in that order.
     */
    private void writeSend(Send node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSend());
        write(node.getStatement());
        if (sink.writePresence(node.getOnExceptionClause())) {
            write(node.getOnExceptionClause());
        }
        if (sink.writePresence(node.getNotOnExceptionClause())) {
            write(node.getNotOnExceptionClause());
        }
    }

    /**
     * Name is fixed; the lines keyword is optional and trails it.
     */
    private void writeSendAdvancingLines(SendAdvancingLines node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        if (sink.writePresence(node.getLines())) {
            write(node.getLines());
        }
    }

    /**
     * Words then an optional target.
     */
    private void writeSendPhrase(SendPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getTarget())) {
            write(node.getTarget());
        }
    }

    /**
     * Name is fixed; the from, with, replacing and advancing phrases each get an independent
     * presence check, so any subset of the four may appear, and a presence call is made for each
     * of them in this fixed order.
     */
    private void writeSendStatementSync(SendStatementSync node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        if (sink.writePresence(node.getSendFromPhrase())) {
            write(node.getSendFromPhrase());
        }
        if (sink.writePresence(node.getSendWithPhrase())) {
            write(node.getSendWithPhrase());
        }
        if (sink.writePresence(node.getSendReplacingPhrase())) {
            write(node.getSendReplacingPhrase());
        }
        if (sink.writePresence(node.getSendAdvancingPhrase())) {
            write(node.getSendAdvancingPhrase());
        }
    }

    /**
     * Statements list then the terminating dot, which is always written.
     */
    private void writeSentence(Sentence node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getStatements());
        write(node.getDot());
    }

    /**
     * Set keyword, then the to list through writeNullableTreeList rather than writeTreeList, then
     * an optional up-down part.
     */
    private void writeSet(Set node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSet());
        writeNullableTreeList(node.getTo());
        if (sink.writePresence(node.getUpDown())) {
            write(node.getUpDown());
        }
    }

    /**
     * Identifiers, the to keyword, then values, with no optional parts.
     */
    private void writeSetTo(SetTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getIdentifiers());
        write(node.getTo());
        writeTreeList(node.getValues());
    }

    /**
     * To and operation are both lists, written before the single value.
     */
    private void writeSetUpDown(SetUpDown node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getTo());
        writeTreeList(node.getOperation());
        write(node.getValue());
    }

    /**
     * The file name and key list follow the sort keyword; the duplicates and output procedure
     * phrases are guarded, while the collating sequence and input procedure phrases are written
     * with no guard. The using and giving lists are always written, using before the output
     * procedure phrase and giving last.
     */
    private void writeSort(Sort node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSort());
        write(node.getFileName());
        writeTreeList(node.getSortOnKeyClause());
        if (sink.writePresence(node.getSortDuplicatesPhrase())) {
            write(node.getSortDuplicatesPhrase());
        }
        // No presence check on these two, so they always take their positions right after the
        // duplicates slot.
        write(node.getSortCollatingSequencePhrase());
        write(node.getSortInputProcedurePhrase());
        writeTreeList(node.getSortUsing());
        if (sink.writePresence(node.getSortOutputProcedurePhrase())) {
            write(node.getSortOutputProcedurePhrase());
        }
        writeTreeList(node.getSortGiving());
    }

    /**
     * Words and alphabet names are fixed lists; the alphanumeric and national parts are optional,
     * with alphanumeric checked first.
     */
    private void writeSortCollatingSequencePhrase(SortCollatingSequencePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getAlphabetNames());
        if (sink.writePresence(node.getSortCollatingAlphanumeric())) {
            write(node.getSortCollatingAlphanumeric());
        }
        if (sink.writePresence(node.getSortCollatingNational())) {
            write(node.getSortCollatingNational());
        }
    }

    /**
     * File name, then a words list through the nullable list writer.
     */
    private void writeSortGiving(SortGiving node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFileName());
        writeNullableTreeList(node.getWords());
    }

    /**
     * Words and procedure name are fixed; a through part is optional at the end.
     */
    private void writeSortProcedurePhrase(SortProcedurePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getProcedureName());
        if (sink.writePresence(node.getSortInputThrough())) {
            write(node.getSortInputThrough());
        }
    }

    /**
     * Words then names, both lists and both always written.
     */
    private void writeSortable(Sortable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getNames());
    }

    /**
     * Words list first; the computer child is optional and last.
     */
    private void writeSourceComputer(SourceComputer node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getComputer())) {
            write(node.getComputer());
        }
    }

    /**
     * Computer name, then debugging mode through the nullable list writer, then the dot, which is
     * written whatever the debugging mode holds.
     */
    private void writeSourceComputerDefinition(SourceComputerDefinition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getComputerName());
        writeNullableTreeList(node.getDebuggingMode());
        write(node.getDot());
    }

    /**
     * Two dots: the first, after the keyword, is always written; the clause list goes through the
     * nullable list writer; the second dot, after the clauses, is optional. A paragraph with no
     * clauses writes the word, the first dot, the nullable list call, and a presence call for
     * dot2.
     */
    private void writeSpecialNames(SpecialNames node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getDot());
        writeNullableTreeList(node.getClauses());
        if (sink.writePresence(node.getDot2())) {
            write(node.getDot2());
        }
    }

    /**
     * Words list, then an optional identifier.
     */
    private void writeSpecialRegister(SpecialRegister node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getIdentifier())) {
            write(node.getIdentifier());
        }
    }

    /**
     * The start keyword and file name are fixed; key, invalid key, not invalid key and end-start
     * are optional and checked in that order, the same trailing pattern as writeRewrite.
     */
    private void writeStart(Start node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getStart());
        write(node.getFileName());
        if (sink.writePresence(node.getStartKey())) {
            write(node.getStartKey());
        }
        if (sink.writePresence(node.getInvalidKeyPhrase())) {
            write(node.getInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getNotInvalidKeyPhrase())) {
            write(node.getNotInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getEndStart())) {
            write(node.getEndStart());
        }
    }

    /**
     * Words list, then the qualified data name.
     */
    private void writeStartKey(StartKey node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getQualifiedDataName());
    }

    /**
     * Phrases list then statements list, with no optional parts, so both lists are always written.
     */
    private void writeStatementPhrase(StatementPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getPhrases());
        writeTreeList(node.getStatements());
    }

/*
 * Serializes COBOL and COBOL-preprocessor syntax nodes into a DataSink as a flat, positional
 * stream with no field names or tags, so the layout is defined only by the order of calls in each
 * method. Almost every writer has the same shape: the node's prefix whitespace through writeSpace,
 * its markers through writeMarkers, then each child in a fixed order through write, writeTreeList,
 * writeNullableTreeList or writeString. Optional children are guarded by sink.writePresence, which
 * puts a flag ahead of the child, so a reader must test a flag at exactly the same position. A few
 * nodes add leading data first, such as source metadata or an id. Any reordering here has to be
 * mirrored in whatever reads the stream back.
 */
/**
 * Writes COBOL and COBOL preprocessor tree nodes field by field to the sink.
 */

    /**
     * The name has no presence flag, so its slot always holds a node. The cast fixes the
     * argument's static type as Tree, so overload resolution picks the write that accepts a Tree,
     * whatever the getter declares.
     */
    private void writeStatusKeyClause(Cobol.StatusKeyClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getName());
    }

    private void writeStop(Cobol.Stop node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // writePresence records whether the statement exists and returns that answer. The
        // statement follows only when it is true, so the stream holds either a lone false flag or
        // a true flag followed by the node.
        if (sink.writePresence(node.getStatement())) {
            write(node.getStatement());
        }
    }

    private void writeStopStatementGiving(Cobol.StopStatementGiving node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The name is written uncast, so it binds to whichever write overload matches its declared
        // type. Unlike the cast calls, this depends on that type.
        write(node.getName());
    }

    private void writeStringDelimitedByPhrase(Cobol.StringDelimitedByPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeStringForPhrase(Cobol.StringForPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Unlike most clauses here, which start with a word list, this phrase writes a single
        // leading word node and then the identifier, both mandatory.
        write((Tree)node.getWord());
        write(node.getIdentifier());
    }

    private void writeStringIntoPhrase(Cobol.StringIntoPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getInto());
        write(node.getIdentifier());
    }

    private void writeStringSendingPhrase(Cobol.StringSendingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSendings());
        write(node.getPhrase());
    }

    private void writeStringStatement(Cobol.StringStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The keyword, sending phrases and INTO phrase are always present. The four trailing
        // phrases each get their own flag in a fixed order.
        write((Tree)node.getString());
        writeTreeList(node.getStringSendingPhrases());
        write((Tree)node.getStringIntoPhrase());
        // Example: a STRING with only an END-STRING writes the flags false, false, false, true and
        // then the end node. Swapping two of these blocks would make the reader attach the end
        // node to the wrong field.
        if (sink.writePresence(node.getStringWithPointerPhrase())) {
            write((Tree)node.getStringWithPointerPhrase());
        }
        if (sink.writePresence(node.getOnOverflowPhrase())) {
            write((Tree)node.getOnOverflowPhrase());
        }
        if (sink.writePresence(node.getNotOnOverflowPhrase())) {
            write((Tree)node.getNotOnOverflowPhrase());
        }
        if (sink.writePresence(node.getEndString())) {
            write((Tree)node.getEndString());
        }
    }

    private void writeStringWithPointerPhrase(Cobol.StringWithPointerPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getQualifiedDataName());
    }

    private void writeSubscript(Cobol.Subscript node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Both parts are optional and flagged independently. For example, a subscript with only a
        // first part emits true, the first node, then false. The first part is written uncast and
        // the second is cast to Tree, so they may go through different write overloads.
        if (sink.writePresence(node.getFirst())) {
            write(node.getFirst());
        }
        if (sink.writePresence(node.getSecond())) {
            write((Tree)node.getSecond());
        }
    }

    private void writeSubtract(Cobol.Subtract node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The getter name is used as it stands. The keyword and the operation are mandatory, and
        // the size-error phrases and END-SUBTRACT follow, each behind its own flag.
        write((Tree)node.getSubstract());
        write(node.getOperation());
        if (sink.writePresence(node.getOnSizeErrorPhrase())) {
            write((Tree)node.getOnSizeErrorPhrase());
        }
        if (sink.writePresence(node.getNotOnSizeErrorPhrase())) {
            write((Tree)node.getNotOnSizeErrorPhrase());
        }
        if (sink.writePresence(node.getEndSubtract())) {
            write((Tree)node.getEndSubtract());
        }
    }

    private void writeSubtractCorrespondingStatement(Cobol.SubtractCorrespondingStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getCorresponding());
        write((Tree)node.getQualifiedDataName());
        write((Tree)node.getFrom());
        // All four children are required and have no flags. A null in any of them is not guarded
        // here.
        write((Tree)node.getSubtractMinuendCorresponding());
    }

    private void writeSubtractFromGivingStatement(Cobol.SubtractFromGivingStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The layout is the subtrahend list, the FROM word, the minuend, the GIVING word and then
        // the giving targets. The minuend is written uncast, unlike its neighbours.
        writeTreeList(node.getSubtractSubtrahend());
        write((Tree)node.getFrom());
        write(node.getSubtractMinuendGiving());
        write((Tree)node.getGiving());
        writeTreeList(node.getSubtractGiving());
    }

    private void writeSubtractFromStatement(Cobol.SubtractFromStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSubtractSubtrahend());
        write((Tree)node.getFrom());
        // This layout matches the GIVING variant up to FROM and then ends with a minuend list
        // instead of a single minuend.
        writeTreeList(node.getSubtractMinuend());
    }

    private void writeSubtractMinuendCorresponding(Cobol.SubtractMinuendCorresponding node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getQualifiedDataName());
        if (sink.writePresence(node.getRounded())) {
            write((Tree)node.getRounded());
        }
    }

    private void writeSymbolicCharacter(Cobol.SymbolicCharacter node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSymbols());
        // The optional word sits between two mandatory lists. A reader must take the symbols list,
        // the flag, the word if the flag is true, and then the literals, in that order.
        if (sink.writePresence(node.getWord())) {
            write((Tree)node.getWord());
        }
        writeTreeList(node.getLiterals());
    }

    private void writeSymbolicCharactersClause(Cobol.SymbolicCharactersClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getSymbols());
        if (sink.writePresence(node.getInAlphabet())) {
            write((Tree)node.getInAlphabet());
        }
        // The alphabet name is flagged separately from the IN word, so two flags are always
        // written even when both are absent.
        if (sink.writePresence(node.getAlphabetName())) {
            write(node.getAlphabetName());
        }
    }

    /**
     * The symbolic destination, queue, source, sub-queue and terminal clauses and the text-length
     * clause share one layout: the word list, then a mandatory data description name.
     */
    private void writeSymbolicDestinationClause(Cobol.SymbolicDestinationClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeSymbolicQueueClause(Cobol.SymbolicQueueClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeSymbolicSourceClause(Cobol.SymbolicSourceClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeSymbolicSubQueueClause(Cobol.SymbolicSubQueueClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeSymbolicTerminalClause(Cobol.SymbolicTerminalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeTableCall(Cobol.TableCall node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getQualifiedDataName());
        writeTreeList(node.getSubscripts());
        // The reference modifier is the only optional part. It comes after the subscript list,
        // which is written even when it is empty.
        if (sink.writePresence(node.getReferenceModifier())) {
            write((Tree)node.getReferenceModifier());
        }
    }

    private void writeTerminate(Cobol.Terminate node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getTerminate());
        write((Tree)node.getReportName());
    }

    private void writeTextLengthClause(Cobol.TextLengthClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeUnString(Cobol.UnString node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getUnstring());
        write((Tree)node.getUnstringSendingPhrase());
        write((Tree)node.getUnstringIntoPhrase());
        // The three leading children are mandatory. Up to five trailing phrases follow, each
        // behind a flag, in the order pointer, tallying, overflow, not-overflow and END-UNSTRING.
        if (sink.writePresence(node.getUnstringWithPointerPhrase())) {
            write((Tree)node.getUnstringWithPointerPhrase());
        }
        if (sink.writePresence(node.getUnstringTallyingPhrase())) {
            write((Tree)node.getUnstringTallyingPhrase());
        }
        if (sink.writePresence(node.getOnOverflowPhrase())) {
            write((Tree)node.getOnOverflowPhrase());
        }
        if (sink.writePresence(node.getNotOnOverflowPhrase())) {
            write((Tree)node.getNotOnOverflowPhrase());
        }
        if (sink.writePresence(node.getEndUnstring())) {
            write((Tree)node.getEndUnstring());
        }
    }

    private void writeUnstringCountIn(Cobol.UnstringCountIn node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeUnstringDelimitedByPhrase(Cobol.UnstringDelimitedByPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeUnstringDelimiterIn(Cobol.UnstringDelimiterIn node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeUnstringInto(Cobol.UnstringInto node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        // The identifier is always written first. The delimiter-in and count-in parts are flagged
        // separately, so an INTO with only a count emits false, then true and the count node.
        if (sink.writePresence(node.getUnstringDelimiterIn())) {
            write((Tree)node.getUnstringDelimiterIn());
        }
        if (sink.writePresence(node.getUnstringCountIn())) {
            write((Tree)node.getUnstringCountIn());
        }
    }

    private void writeUnstringIntoPhrase(Cobol.UnstringIntoPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getInto());
        writeTreeList(node.getUnstringIntos());
    }

    private void writeUnstringOrAllPhrase(Cobol.UnstringOrAllPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeUnstringSendingPhrase(Cobol.UnstringSendingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        if (sink.writePresence(node.getUnstringDelimitedByPhrase())) {
            write((Tree)node.getUnstringDelimitedByPhrase());
        }
        // The OR ALL phrases go through the nullable list writer after the optional delimiter.
        // Here, unlike most word lists, a missing list is a state the layout must record.
        writeNullableTreeList(node.getUnstringOrAllPhrases());
    }

    private void writeUnstringTallyingPhrase(Cobol.UnstringTallyingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getQualifiedDataName());
    }

    private void writeUnstringWithPointerPhrase(Cobol.UnstringWithPointerPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getQualifiedDataName());
    }

    private void writeUseAfterClause(Cobol.UseAfterClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getUseAfterOn());
    }

    private void writeUseAfterOn(Cobol.UseAfterOn node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Both lists use the nullable writer, so either the ON part or the file names can be
        // absent without a separate presence flag.
        writeNullableTreeList(node.getAfterOn());
        writeNullableTreeList(node.getFileNames());
    }

    private void writeUseDebugClause(Cobol.UseDebugClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getUseDebugs());
    }

    private void writeUseDebugOn(Cobol.UseDebugOn node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The word list is nullable here, unlike the plain word lists of sibling clauses, and the
        // trailing name has its own flag.
        writeNullableTreeList(node.getWords());
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
    }

    private void writeUseStatement(Cobol.UseStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getUse());
        write(node.getClause());
    }

    private void writeValueOfClause(Cobol.ValueOfClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getValueOf());
        writeTreeList(node.getValuePairs());
    }

    private void writeValuePair(Cobol.ValuePair node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getSystemName());
        // The IS word is optional and its flag sits between the two mandatory nodes, the system
        // name and the name.
        if (sink.writePresence(node.getIs())) {
            write((Tree)node.getIs());
        }
        write(node.getName());
    }

    private void writeValuedObjectComputerClause(Cobol.ValuedObjectComputerClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The clause type is stored as its enum ordinal. Inserting or reordering constants in that
        // enum changes the meaning of every stored value, so readers and writers must share the
        // same enum order.
        sink.writeInt(node.getType().ordinal());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getValue())) {
            write(node.getValue());
        }
        if (sink.writePresence(node.getUnits())) {
            write((Tree)node.getUnits());
        }
    }

    private void writeCobolWord(Cobol.Word node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Four zero ints are written before the word text as fixed slots. The reader consumes them
        // positionally, and nothing from this node fills them.
        sink.writeInt(0);
        sink.writeInt(0);
        sink.writeInt(0);
        sink.writeInt(0);
        writeString(node.getWord());
        // Two more zero slots follow the word text, again only to keep the layout at fixed
        // positions.
        sink.writeInt(0);
        sink.writeInt(0);
        // Any preprocessor statements attached to the word are written last, after the fixed
        // slots.
        writeTreeList(node.getPreprocessorStatements());
    }

    private void writeWorkingStorageSection(Cobol.WorkingStorageSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDot());
        writeTreeList(node.getDataDescriptions());
    }

    private void writeWrite(Cobol.Write node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getWrite());
        write((Tree)node.getRecordName());
        // WRITE has six optional phrases plus an optional END-WRITE, for seven flags in fixed
        // order. Example: a bare WRITE of a record emits the keyword, the record name and seven
        // false flags.
        if (sink.writePresence(node.getWriteFromPhrase())) {
            write((Tree)node.getWriteFromPhrase());
        }
        if (sink.writePresence(node.getWriteAdvancingPhrase())) {
            write((Tree)node.getWriteAdvancingPhrase());
        }
        if (sink.writePresence(node.getWriteAtEndOfPagePhrase())) {
            write((Tree)node.getWriteAtEndOfPagePhrase());
        }
        if (sink.writePresence(node.getWriteNotAtEndOfPagePhrase())) {
            write((Tree)node.getWriteNotAtEndOfPagePhrase());
        }
        if (sink.writePresence(node.getInvalidKeyPhrase())) {
            write((Tree)node.getInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getNotInvalidKeyPhrase())) {
            write((Tree)node.getNotInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getEndWrite())) {
            write((Tree)node.getEndWrite());
        }
    }

    private void writeWriteAdvancingLines(Cobol.WriteAdvancingLines node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The line count is written uncast and then the LINES word node. Both are required.
        write(node.getName());
        write((Tree)node.getWord());
    }

    private void writeWriteAdvancingMnemonic(Cobol.WriteAdvancingMnemonic node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
    }

    private void writeWriteAdvancingPage(Cobol.WriteAdvancingPage node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getPage());
    }

    private void writeWriteAdvancingPhrase(Cobol.WriteAdvancingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The advancing target is written uncast after the word list, so its overload depends on
        // its declared type.
        write(node.getWriteBy());
    }

    private void writeWriteFromPhrase(Cobol.WriteFromPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getFrom());
        write(node.getName());
    }

    /**
     * CharData and CharDataSql share this layout: prefix, markers and their list of child nodes,
     * with no flags.
     */
    private void writeCharData(CobolPreprocessor.CharData node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCobols());
    }

    private void writeCharDataLine(CobolPreprocessor.CharDataLine node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeCharDataSql(CobolPreprocessor.CharDataSql node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCobols());
    }

    private void writeCommentEntry(CobolPreprocessor.CommentEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getComments());
    }

    private void writeCompilationUnit(CobolPreprocessor.CompilationUnit node) {
        // Unlike the other nodes, this one writes its source metadata before the prefix. A missing
        // path becomes a null string rather than a presence flag.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // File attributes are optional as a block. When they are present, three timestamps in
        // their toString form, three permission booleans and the size as a long are written in
        // this order.
        if (sink.writePresence(node.getFileAttributes())) {
            // Each timestamp can be null on its own, so the creation, last-modified and
            // last-access values are passed to writeString as a string or null, in that order.
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The charset name and the byte-order-mark flag come after the markers and before the
        // checksum.
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        // The checksum is optional. When it is present, its algorithm name is written first, then
        // its raw bytes.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            // The byte count is written before the bytes so that a reader knows how many to take.
            // For example, a 32-byte digest emits the int 32 followed by 32 raw bytes.
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // Two zero ints fill fixed slots between the checksum and the child list. The reader must
        // skip or consume them at this position.
        sink.writeInt(0);
        sink.writeInt(0);
        writeTreeList(node.getCobols());
        // The end-of-file node is mandatory and comes last, after all top-level children.
        write((Tree)node.getEof());
    }

    private void writeCompilerOption(CobolPreprocessor.CompilerOption node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCobols());
    }

    private void writeCompilerOptions(CobolPreprocessor.CompilerOptions node) {
        // The node's UUID is split into two longs, most significant half first. A reader has to
        // rebuild it from the two longs in the same order. This id comes before the prefix, ahead
        // of the usual header.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getWord());
        writeTreeList(node.getCobols());
    }

    private void writeCompilerXOpts(CobolPreprocessor.CompilerXOpts node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getWord());
        write((Tree)node.getLeftParen());
        // The option list sits between the mandatory left and right parentheses, and the
        // parentheses are written as separate nodes.
        writeTreeList(node.getCompilerOptions());
        write((Tree)node.getRightParen());
    }

    private void writeCopySource(CobolPreprocessor.CopySource node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getName());
        // The word and the copy library are optional and flagged independently after the mandatory
        // source name.
        if (sink.writePresence(node.getWord())) {
            write((Tree)node.getWord());
        }
        if (sink.writePresence(node.getCopyLibrary())) {
            write((Tree)node.getCopyLibrary());
        }
    }

    private void writeCopyStatement(CobolPreprocessor.CopyStatement node) {
        // As with compiler options, the UUID goes first as two longs, high bits then low bits,
        // before the prefix.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getWord());
        write((Tree)node.getCopySource());
        writeTreeList(node.getCobols());
        write((Tree)node.getDot());
        // The resolved copybook comes last behind its own flag, after the dot, so a statement
        // whose copybook is absent emits only a false flag here.
        if (sink.writePresence(node.getCopybook())) {
            write((Tree)node.getCopybook());
        }
    }

/*
 * Turns syntax trees for COBOL preprocessor, ControlM and C# sources into a flat binary stream
 * through the shared DataSink. Each write method emits one node's fields in a fixed order and
 * recurses into children through write, writeTreeList and the padded-element writers. Most records
 * begin with the id as two longs, then the prefix space and markers, then the children, and
 * sometimes a type-table index last. Optional fields are guarded by sink.writePresence, so a
 * presence flag always comes just before the value it covers. A reader must consume fields in
 * exactly this order, so any reordering here needs the same change on the reading side.
 */
/**
 * Keeps no per-node state of its own: every record is appended to sink, and type references are
 * replaced by the integer that typeTable returns.
 */

    /**
     * Copybook layout is id, prefix, markers, source path, optional file attributes, charset name,
     * BOM flag, optional checksum, the child list and eof. Unlike the compilation units further
     * down, eof goes through write as a tree node rather than through writeSpace, so the reader
     * must decode it as a node.
     */
    private void writeCopybook(CobolPreprocessor.Copybook node) {
        // The UUID is split into two longs, most significant half first. For the id
        // 00000000-0000-0001-0000-000000000002 the stream gets 1 and then 2, and the reader has to
        // rebuild it in that same order.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A null path is still written, as a null string, so this slot is always present.
        // Otherwise the Path's toString form is stored.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // When the attributes are absent nothing follows the flag. When they are present, the
        // three time strings, three flags and the size below always follow in this order.
        if (!sink.writePresence(node.getFileAttributes())) { /* no file attributes */
        } else {
            // Each timestamp can be null on its own, so each is passed as null rather than left
            // out. This keeps the three string slots in line for the reader.
            writeString(node.getFileAttributes().getCreationTime() != null
                    ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null
                    ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null
                    ? node.getFileAttributes().getLastAccessTime().toString() : null);
            // The readable, writable and executable flags and then the size as a long are written
            // unconditionally once the attributes object exists.
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        // Checksum handling matches the file attributes: a flag, then algorithm, length and bytes
        // only when a checksum exists.
        if (!sink.writePresence(node.getChecksum())) {
            // no checksum
        } else {
            writeString(node.getChecksum().getAlgorithm());
            byte[] checksumBytes = node.getChecksum().getValue();
            // The byte count goes before the raw bytes so the reader knows how many to take. A
            // 32-byte digest writes 32 followed by those 32 bytes, and an empty array writes 0 and
            // nothing more.
            sink.writeInt(checksumBytes.length);
            sink.writeBytes(checksumBytes);
        }
        // The children come only after all the source-file metadata, so the reader has finished
        // the header before it descends into the tree.
        writeTreeList(node.getLst());
        write(node.getEof());
    }

    /**
     * Fixed shape with no optional parts: id, prefix and markers, then word and name, in that
     * order.
     */
    private void writeDirectoryPhrase(CobolPreprocessor.DirectoryPhrase node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    private void writeEjectStatement(CobolPreprocessor.EjectStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        // The dot is optional. The result of writePresence decides whether its body follows, so the
        // reader must test the same flag before reading a dot.
        if (sink.writePresence(node.getDot())) {
            write(node.getDot());
        }
    }

    /**
     * Words, copy source and end-exec are always present. The dot and then the copybook each carry
     * their own presence flag, in that order.
     */
    private void writeExecSqlIncludeStatement(CobolPreprocessor.ExecSqlIncludeStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getCopySource());
        write(node.getEndExec());
        if (sink.writePresence(node.getDot())) {
            write(node.getDot());
        }
        // The copybook is the last field. When it is present, a whole nested Copybook record,
        // including its own file header, is emitted here.
        if (sink.writePresence(node.getCopybook())) {
            write(node.getCopybook());
        }
    }

    /**
     * Same order as the include statement without the copybook: words, the embedded cobol node,
     * end-exec, then the optional dot.
     */
    private void writeExecStatement(CobolPreprocessor.ExecStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getCobol());
        write(node.getEndExec());
        if (sink.writePresence(node.getDot())) {
            write(node.getDot());
        }
    }

    private void writeFamilyPhrase(CobolPreprocessor.FamilyPhrase node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getName());
    }

    /**
     * Unlike most records here, no id is written, so the record starts straight at the prefix. The
     * reader must not consume two longs for this type.
     */
    private void writePseudoText(CobolPreprocessor.PseudoText node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getDoubleEqualOpen());
        // Char data between the delimiters may be absent. In that case only the flag is written,
        // and the closing delimiter follows directly.
        if (sink.writePresence(node.getCharData())) {
            write(node.getCharData());
        }
        write(node.getDoubleEqualClose());
    }

    /**
     * The replace-by statement is required, the cobols list goes through the nullable list writer,
     * and the off statement is guarded by its own flag.
     */
    private void writeReplaceArea(CobolPreprocessor.ReplaceArea node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReplaceByStatement());
        writeNullableTreeList(node.getCobols());
        if (sink.writePresence(node.getReplaceOffStatement())) {
            write(node.getReplaceOffStatement());
        }
    }

    private void writeReplaceByStatement(CobolPreprocessor.ReplaceByStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getClauses());
        write(node.getDot());
    }

    /**
     * Replaceable, by and replacement are always written. Subscript and directory phrases use the
     * nullable list writer, and the family phrase has a presence flag, in that order.
     */
    private void writeReplaceClause(CobolPreprocessor.ReplaceClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReplaceable());
        write(node.getBy());
        write(node.getReplacement());
        writeNullableTreeList(node.getSubscript());
        writeNullableTreeList(node.getDirectoryPhrases());
        if (sink.writePresence(node.getFamilyPhrase())) {
            write(node.getFamilyPhrase());
        }
    }

    /**
     * Unlike the eject or skip statements, the dot here is written without a presence flag, so it
     * is required.
     */
    private void writeReplaceOffStatement(CobolPreprocessor.ReplaceOffStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
    }

    /**
     * Word first, then the clause list; neither part is optional.
     */
    private void writeReplacingPhrase(CobolPreprocessor.ReplacingPhrase node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        writeTreeList(node.getClauses());
    }

    private void writeSkipStatement(CobolPreprocessor.SkipStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        if (sink.writePresence(node.getDot())) {
            write(node.getDot());
        }
    }

    /**
     * First and second are both required; only the trailing dot is guarded.
     */
    private void writeTitleStatement(CobolPreprocessor.TitleStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFirst());
        write(node.getSecond());
        if (sink.writePresence(node.getDot())) {
            write(node.getDot());
        }
    }

    /**
     * Like PseudoText, this word record has no id. It holds only prefix, markers and the wrapped
     * word.
     */
    private void writePreprocessorWord(CobolPreprocessor.Word node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCobolWord());
    }

    /**
     * Same shape as the definition and schedule sections: id, prefix, markers, then the list of
     * lines.
     */
    private void writeApplicationFormSection(ControlM.ApplicationFormSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLines());
    }

    /**
     * The field order differs from Copybook and from the C# unit. Source path and file attributes
     * come before prefix and markers, and eof is a Space written with writeSpace rather than a
     * node.
     */
    private void writeControlMCompilationUnit(ControlM.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (!sink.writePresence(node.getFileAttributes())) { /* no file attributes */
        } else {
            writeString(node.getFileAttributes().getCreationTime() != null
                    ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null
                    ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null
                    ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (!sink.writePresence(node.getChecksum())) {
            // no checksum
        } else {
            writeString(node.getChecksum().getAlgorithm());
            byte[] checksumBytes = node.getChecksum().getValue();
            sink.writeInt(checksumBytes.length);
            sink.writeBytes(checksumBytes);
        }
        // The sections list is the only child content and comes after the checksum block.
        writeTreeList(node.getSections());
        writeSpace(node.getEof());
    }

    private void writeDefinitionSection(ControlM.DefinitionSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLines());
    }

    /**
     * The word is stored as a plain string rather than as a node, followed by the description
     * list.
     */
    private void writeDescription(ControlM.Description node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getWord());
        writeTreeList(node.getDescription());
    }

    /**
     * Name and date each have their own flag. When both are null the record ends with two flags
     * right after the markers.
     */
    private void writeInputNameParameter(ControlM.Input.NameParameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
        if (sink.writePresence(node.getDate())) {
            write(node.getDate());
        }
    }

    /**
     * The in part is optional and guarded; the input list that follows is always written.
     */
    private void writeInput(ControlM.Input node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getIn())) {
            write(node.getIn());
        }
        writeTreeList(node.getInput());
    }

    /**
     * Input names are written before lines, and the reader expects two lists back to back.
     */
    private void writeInputSection(ControlM.InputSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getInputNames());
        writeTreeList(node.getLines());
    }

    private void writeLine(ControlM.Line node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getParameters());
    }

    /**
     * Mirrors the input name parameter: two independently optional children, each behind its own
     * flag.
     */
    private void writeOutputNameParameter(ControlM.Output.NameParameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
        if (sink.writePresence(node.getDate())) {
            write(node.getDate());
        }
    }

    /**
     * Same pattern as Input: an optional out node, then the output list, which is always written.
     */
    private void writeOutput(ControlM.Output node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getOut())) {
            write(node.getOut());
        }
        writeTreeList(node.getOutput());
    }

    /**
     * Output names and then lines, matching the input section layout.
     */
    private void writeOutputSection(ControlM.OutputSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getOutputNames());
        writeTreeList(node.getLines());
    }

    /**
     * The option is a plain string; the value node is optional and guarded by a flag.
     */
    private void writeParameter(ControlM.Parameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getOption());
        if (sink.writePresence(node.getValue())) {
            write(node.getValue());
        }
    }

    private void writeScheduleSection(ControlM.ScheduleSection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLines());
    }

    /**
     * The value is read through getPadding so the whitespace in front of it is kept, and it goes
     * through the nullable left-padded writer after the set-var string and the variable name.
     */
    private void writeSetVar(ControlM.SetVar node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getSetVar());
        write(node.getVarName());
        writeNullableLeftPadded(node.getPadding().getValue());
    }

    /**
     * A leaf record: after the common header only the text string is written.
     */
    private void writeWord(ControlM.Word node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
    }

    /**
     * Attributes and modifiers come first. Kind and expression body are taken through the padding
     * view to keep their surrounding whitespace, and the body comes last behind a flag.
     */
    private void writeAccessorDeclaration(Cs.AccessorDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributes());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getKind());
        writeNullableLeftPadded(node.getPadding().getExpressionBody());
        if (sink.writePresence(node.getBody())) {
            write(node.getBody());
        }
    }

    /**
     * The alias is written in right-padded form so the space recorded after it is kept, then the
     * name follows.
     */
    private void writeAliasQualifiedName(Cs.AliasQualifiedName node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getAlias());
        write(node.getName());
    }

    /**
     * The expressions are written as a container through the padding view, not as a bare list, so
     * their delimiters are kept.
     */
    private void writeAllowsConstraintClause(Cs.AllowsConstraintClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getExpressions());
    }

    /**
     * Attribute lists are written before the statement they annotate, and the statement is
     * required.
     */
    private void writeAnnotatedStatement(Cs.AnnotatedStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        write(node.getStatement());
    }

    /**
     * The initializers container comes first, and the int from typeTable.addType is the last
     * field, as in every typed C# node here.
     */
    private void writeAnonymousObjectCreationExpression(Cs.AnonymousObjectCreationExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getInitializers());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The sizes container keeps its padding; this node has no type index.
     */
    private void writeArrayRankSpecifier(Cs.ArrayRankSpecifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getSizes());
    }

    /**
     * The operator is written through its left-padded form between variable and assignment, and
     * the type index follows the children.
     */
    private void writeCsAssignmentOperation(Cs.AssignmentOperation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getVariable());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getAssignment());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The target is optional and right-padded; the attributes are a list of right-padded elements
     * after it.
     */
    private void writeAttributeList(Cs.AttributeList node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getTarget());
        writeRightPaddedList(node.getPadding().getAttributes());
    }

    /**
     * Only the awaited expression and then the type index follow the header.
     */
    private void writeAwaitExpression(Cs.AwaitExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Left, padded operator and right are written in source order, then the type index.
     */
    private void writeCsBinary(Cs.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getRight());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The keyword node comes before the expression, matching source order.
     */
    private void writeCheckedExpression(Cs.CheckedExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCheckedOrUncheckedKeyword());
        write(node.getExpression());
    }

    /**
     * Keyword, then block; both are required.
     */
    private void writeCheckedStatement(Cs.CheckedStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getKeyword());
        write(node.getBlock());
    }

    /**
     * Kind is written as its enum ordinal, so reordering or inserting constants in that enum
     * changes what stored streams mean. The nullable flag follows, and there are no child nodes.
     */
    private void writeClassOrStructConstraint(Cs.ClassOrStructConstraint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeInt(node.getKind().ordinal());
        sink.writeBoolean(node.isNullable());
    }

    /**
     * Elements keep their right padding, and the type index is written after the list.
     */
    private void writeCollectionExpression(Cs.CollectionExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Prefix and markers come right after the id here, before the source path, which is the
     * reverse of the ControlM unit. After the checksum come externs, usings, attribute lists,
     * members and the eof space.
     */
    private void writeCsCompilationUnit(Cs.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (!sink.writePresence(node.getFileAttributes())) { /* no file attributes */
        } else {
            writeString(node.getFileAttributes().getCreationTime() != null
                    ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null
                    ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null
                    ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (!sink.writePresence(node.getChecksum())) {
            // no checksum
        } else {
            writeString(node.getChecksum().getAlgorithm());
            byte[] checksumBytes = node.getChecksum().getValue();
            sink.writeInt(checksumBytes.length);
            sink.writeBytes(checksumBytes);
        }
        // Externs, usings and members go through the padding view so their trailing whitespace is
        // kept, while attribute lists are written as plain tree nodes.
        writeRightPaddedList(node.getPadding().getExterns());
        writeRightPaddedList(node.getPadding().getUsings());
        writeTreeList(node.getAttributeLists());
        writeRightPaddedList(node.getPadding().getMembers());
        writeSpace(node.getEof());
    }

    private void writeConditionalDirective(Cs.ConditionalDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A fixed int 0 is always written before the branches, whatever the node holds. The reader
        // must consume this int in this position.
        sink.writeInt(0);
        writeRightPaddedList(node.getPadding().getBranches());
    }

    /**
     * Only the value node follows the header; a constant pattern carries no type index of its own.
     */
    private void writeConstantPattern(Cs.ConstantPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getValue());
    }

    /**
     * Attribute lists, variance, name, where constraint and the constraints container are written
     * in that order, with the type index last.
     */
    private void writeConstrainedTypeParameter(Cs.ConstrainedTypeParameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        writeNullableLeftPadded(node.getPadding().getVariance());
        write(node.getName());
        writeNullableLeftPadded(node.getPadding().getWhereConstraint());
        writeNullableContainer(node.getPadding().getConstraints());
        sink.writeInt(typeTable.addType(node.getType()));
    }

/*
 * Encodes C# syntax-tree nodes from the DorleRio Cs model into a DataSink, writing one flat
 * record per node. Every writer starts with the same header: the node id as two longs (most
 * significant half first), then the prefix space, then the markers. After the header come the
 * node's own fields in a fixed order, with children handled through write and the padded, list and
 * container helpers. Optional children sit behind sink.writePresence, and type attributions go
 * through typeTable, so only an int lands in the stream. The sequence of calls is the byte layout,
 * so each writer's field order must stay exactly as it is.
 */
/**
 * Serializes DorleRio trees to a {@link DataSink}.
 */

    /**
     * This constraint node has no fields of its own, so its record is only the common header: id,
     * prefix and markers.
     */
    private void writeConstructorConstraint(Cs.ConstructorConstraint node) {
        // The UUID is split into two longs, most significant half first. Swapping these two calls
        // would change how every id is laid out in the stream.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The fields after the modifiers are read through getPadding(), so the padded wrappers are
     * written instead of the bare elements. That keeps the whitespace around each of these parts.
     */
    private void writeConversionOperatorDeclaration(Cs.ConversionOperatorDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Modifiers come right after the header and before any padded part, so they keep their
        // source position relative to the rest.
        writeTreeList(node.getModifiers());

        writeNullableLeftPadded(node.getPadding().getKind());
        writeNullableRightPadded(node.getPadding().getInterfaceSpecifier());
        writeNullableLeftPadded(node.getPadding().getReturnType());
        writeNullableContainer(node.getPadding().getParameters());
        writeNullableLeftPadded(node.getPadding().getExpressionBody());
        // Presence flag first; the body itself only when it is set
        if (sink.writePresence(node.getBody())) {
            write(node.getBody());
        }
    }

    /**
     * Only the type expression is guarded by a presence flag here. The variables child is always
     * written.
     */
    private void writeDeclarationExpression(Cs.DeclarationExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // writePresence returns whether the value exists, and the child is written only when it
        // returns true. An absent type expression therefore adds only the flag to the stream.
        if (sink.writePresence(node.getTypeExpression())) {
            write(node.getTypeExpression());
        }
        write(node.getVariables());
    }

    /**
     * Like writeConstructorConstraint, this record is the bare header with no extra fields.
     */
    private void writeDefaultConstraint(Cs.DefaultConstraint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The type operand is written as a padded container, so the whitespace around its delimiters
     * is kept together with the element.
     */
    private void writeDefaultExpression(Cs.DefaultExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getTypeOperator());
    }

    /**
     * The defined symbol is written as a full child tree through write, not as a string.
     */
    private void writeDefineDirective(Cs.DefineDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSymbol());
    }

    /**
     * Attributes come before modifiers, and the return type comes before the identifier. Type
     * parameters and then parameters follow as padded containers.
     */
    private void writeDelegateDeclaration(Cs.DelegateDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributes());
        writeTreeList(node.getModifiers());

        // The return type is left-padded, so whitespace in front of it is stored with it.
        writeNullableLeftPadded(node.getPadding().getReturnType());
        write(node.getIdentifier());
        writeNullableContainer(node.getPadding().getTypeParameters());
        writeNullableContainer(node.getPadding().getParameters());
    }

    /**
     * Only the type attribution follows the header. The pattern has no child trees.
     */
    private void writeDiscardPattern(Cs.DiscardPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The discard is written as its own child tree, recursing through write.
     */
    private void writeDiscardVariableDesignation(Cs.DiscardVariableDesignation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: discard
        write(node.getDiscard());
    }

    /**
     * The name is written as a plain string, followed by the hashSpacing space.
     * writeRegionDirective uses exactly this field order too.
     */
    private void writeEndRegionDirective(Cs.EndRegionDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeString(node.getHashSpacing());
    }

    /**
     * Attribute lists go through writeNullableTreeList here, while most other declarations in this
     * class use writeTreeList. The name and base type are left-padded, and the members are a
     * padded container.
     */
    private void writeEnumDeclaration(Cs.EnumDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableTreeList(node.getAttributeLists());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getName());
        writeNullableLeftPadded(node.getPadding().getBaseType());
        writeNullableContainer(node.getPadding().getMembers());
    }

    /**
     * The initializer is left-padded, so the whitespace ahead of it is kept. Attribute lists use
     * the plain list writer.
     */
    private void writeEnumMemberDeclaration(Cs.EnumMemberDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        write(node.getName());
        writeNullableLeftPadded(node.getPadding().getInitializer());
    }

    /**
     * The message is stored as a plain string, not as a tree.
     */
    private void writeErrorDirective(Cs.ErrorDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getMessage());
    }

    /**
     * Attribute lists and modifiers lead the record. The type expression and interface specifier
     * come next, then the name, and the accessors container comes last.
     */
    private void writeEventDeclaration(Cs.EventDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getTypeExpression());
        writeNullableRightPadded(node.getPadding().getInterfaceSpecifier());
        write(node.getName());
        writeNullableContainer(node.getPadding().getAccessors());
    }

    /**
     * The interface specifier is right-padded, so whitespace after it is kept. The method
     * declaration is then written as a full child.
     */
    private void writeExplicitInterfaceMember(Cs.ExplicitInterfaceMember node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getInterfaceSpecifier());
        write(node.getMethodDeclaration());
    }

    /**
     * The wrapped expression is right-padded, so trailing whitespace after it is stored with it.
     */
    private void writeCsExpressionStatement(Cs.ExpressionStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * The record holds a single left-padded identifier after the header.
     */
    private void writeExternAlias(Cs.ExternAlias node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getIdentifier());
    }

    /**
     * Declarations, then block, are both written without presence flags.
     */
    private void writeFixedStatement(Cs.FixedStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: declarations
        write(node.getDeclarations());
        // Field: block
        write(node.getBlock());
    }

    /** Writer method for nested class Cs.ForEachVariableLoop.Control. */
    private void writeForEachVariableLoopControl(Cs.ForEachVariableLoop.Control node) {
        // This writer handles the nested Control type of ForEachVariableLoop. It uses the same id,
        // prefix and markers header as every top-level node.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Variable and iterable are each right-padded, which keeps the whitespace that follows
        // each part.
        writeNullableRightPadded(node.getPadding().getVariable());
        writeNullableRightPadded(node.getPadding().getIterable());
    }

    /**
     * The control element is written first as a child tree. The body follows, right-padded so the
     * whitespace after it is kept.
     */
    private void writeForEachVariableLoop(Cs.ForEachVariableLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getControlElement());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * The calling convention and the two containers come before the type attribution. typeTable
     * receives the type last.
     */
    private void writeFunctionPointerType(Cs.FunctionPointerType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getCallingConvention());
        writeNullableContainer(node.getPadding().getUnmanagedCallingConventionTypes());
        writeNullableContainer(node.getPadding().getParameterTypes());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The case-or-default keyword and the target each get their own presence flag. For example, a
     * node with no keyword but with a target writes a false flag, then a true flag, then the
     * target tree.
     */
    private void writeGotoStatement(Cs.GotoStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getCaseOrDefaultKeyword())) {
            write(node.getCaseOrDefaultKeyword());
        }
        if (sink.writePresence(node.getTarget())) {
            write(node.getTarget());
        }
    }

    /**
     * The argument list is the only field. It is a padded container, so the whitespace around its
     * delimiters survives.
     */
    private void writeImplicitElementAccess(Cs.ImplicitElementAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getArgumentList());
    }

    /**
     * Accessors are guarded by a presence flag, and the expression body goes through the nullable
     * left-padded path. Either form can therefore be absent.
     */
    private void writeIndexerDeclaration(Cs.IndexerDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        // The type expression and the indexer are written with no presence flag.
        write(node.getTypeExpression());
        writeNullableRightPadded(node.getPadding().getExplicitInterfaceSpecifier());
        write(node.getIndexer());
        writeNullableContainer(node.getPadding().getParameters());
        writeNullableLeftPadded(node.getPadding().getExpressionBody());
        if (sink.writePresence(node.getAccessors())) {
            write(node.getAccessors());
        }
    }

    /**
     * The expressions are written as one padded container, which keeps the element order and the
     * separator spacing.
     */
    private void writeInitializerExpression(Cs.InitializerExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getExpressions());
    }

    /**
     * The start and end delimiters are plain strings around the padded list of parts, which keeps
     * the order of the parts.
     */
    private void writeInterpolatedString(Cs.InterpolatedString node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getStart());
        writeRightPaddedList(node.getPadding().getParts());
        // Field: end
        writeString(node.getEnd());
    }

    /**
     * The expression, alignment and format are three right-padded slots, written in this fixed
     * order.
     */
    private void writeInterpolation(Cs.Interpolation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        writeNullableRightPadded(node.getPadding().getAlignment());
        writeNullableRightPadded(node.getPadding().getFormat());
    }

    /**
     * The tested expression is written first. The pattern follows, left-padded so the whitespace
     * before it is kept.
     */
    private void writeIsPattern(Cs.IsPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        writeNullableLeftPadded(node.getPadding().getPattern());
    }

    /**
     * Enum values in this class are encoded as ordinals. Reordering or inserting constants in the
     * enum therefore changes the numbers written for existing data.
     */
    private void writeKeyword(Cs.Keyword node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: kind
        sink.writeInt(node.getKind().ordinal());
    }

    /**
     * Modifiers are written last here, after the lambda expression and the optional return type,
     * whereas the declarations in this class put them near the start. The order must stay as it
     * is.
     */
    private void writeLambda(Cs.Lambda node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        // Field: lambdaExpression
        write(node.getLambdaExpression());
        // The return type is optional, so one flag comes before it. The tree is written only when
        // the flag is true.
        if (sink.writePresence(node.getReturnType())) {
            write(node.getReturnType());
        }
        writeTreeList(node.getModifiers());
    }

    /**
     * The kind ordinal is followed by two optional children, line then file, and each has its own
     * flag.
     */
    private void writeLineDirective(Cs.LineDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: kind
        sink.writeInt(node.getKind().ordinal());
        if (sink.writePresence(node.getLine())) {
            write(node.getLine());
        }
        if (sink.writePresence(node.getFile())) {
            write(node.getFile());
        }
    }

    /**
     * The patterns come as a padded container, then an optional designation guarded by a presence
     * flag.
     */
    private void writeListPattern(Cs.ListPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getPatterns());
        if (sink.writePresence(node.getDesignation())) {
            write(node.getDesignation());
        }
    }

    /**
     * The name is right-padded, so the whitespace after it is kept.
     */
    private void writeNameColon(Cs.NameColon node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getName());
    }

    /**
     * The name is right-padded, and the expression is then written unconditionally as a child
     * tree.
     */
    private void writeNamedExpression(Cs.NamedExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getName());
        // Field: expression
        write(node.getExpression());
    }

    /**
     * The name comes first. Externs, usings and members follow as separate padded lists in that
     * order, and the end space closes the record.
     */
    private void writeNamespaceDeclaration(Cs.NamespaceDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getName());
        writeRightPaddedList(node.getPadding().getExterns());
        writeRightPaddedList(node.getPadding().getUsings());
        writeRightPaddedList(node.getPadding().getMembers());
        writeSpace(node.getEnd());
    }

    /**
     * The inner expression is right-padded, keeping the whitespace that follows it.
     */
    private void writeNullSafeExpression(Cs.NullSafeExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * Setting is always written as an ordinal. Target is optional, and because it is an enum, its
     * presence flag guards an ordinal int rather than a child tree.
     */
    private void writeNullableDirective(Cs.NullableDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: setting
        sink.writeInt(node.getSetting().ordinal());
        if (sink.writePresence(node.getTarget())) {
            sink.writeInt(node.getTarget().ordinal());
        }
        // The hashSpacing space and the trailing comment string come after both enum values.
        writeString(node.getHashSpacing());
        writeString(node.getTrailingComment());
    }

    /**
     * Attribute lists and modifiers lead the record. The explicit interface specifier comes next,
     * then the operator keyword.
     */
    private void writeOperatorDeclaration(Cs.OperatorDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        writeTreeList(node.getModifiers());

        writeNullableRightPadded(node.getPadding().getExplicitInterfaceSpecifier());
        write(node.getOperatorKeyword());
        // The checked keyword is the only child here guarded by a presence flag. The operator
        // keyword, return type and body are always written.
        if (sink.writePresence(node.getCheckedKeyword())) {
            write(node.getCheckedKeyword());
        }
        writeNullableLeftPadded(node.getPadding().getOperatorToken());
        write(node.getReturnType());
        writeNullableContainer(node.getPadding().getParameters());
        write(node.getBody());
        // Field: methodType
        sink.writeInt(typeTable.addType(node.getMethodType()));
    }

    /**
     * The variables come as a padded container, followed by the type attribution index from
     * typeTable.
     */
    private void writeParenthesizedVariableDesignation(Cs.ParenthesizedVariableDesignation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getVariables());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The only field is the dereferenced expression, written as a child tree.
     */
    private void writePointerDereference(Cs.PointerDereference node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The target is written first, then the left-padded name. The type index closes the record.
     */
    private void writePointerFieldAccess(Cs.PointerFieldAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: target
        write(node.getTarget());
        writeNullableLeftPadded(node.getPadding().getName());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The element type is right-padded, so the whitespace after it travels with the element.
     */
    private void writePointerType(Cs.PointerType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getElementType());
    }

    /**
     * The arguments are kept as one raw string instead of a parsed tree.
     */
    private void writePragmaChecksumDirective(Cs.PragmaChecksumDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: arguments
        writeString(node.getArguments());
    }

    /**
     * The action is stored as an ordinal, and the warning codes follow as a padded list.
     */
    private void writePragmaWarningDirective(Cs.PragmaWarningDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: action
        sink.writeInt(node.getAction().ordinal());
        writeRightPaddedList(node.getPadding().getWarningCodes());
    }

    /**
     * The type expression and name are always written. The accessors are guarded by a presence
     * flag. The expression body and initializer go through the nullable left-padded path, after
     * the accessors.
     */
    private void writePropertyDeclaration(Cs.PropertyDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getAttributeLists());
        writeTreeList(node.getModifiers());
        write(node.getTypeExpression());
        writeNullableRightPadded(node.getPadding().getInterfaceSpecifier());
        write(node.getName());
        if (sink.writePresence(node.getAccessors())) {
            write(node.getAccessors());
        }
        writeNullableLeftPadded(node.getPadding().getExpressionBody());
        writeNullableLeftPadded(node.getPadding().getInitializer());
    }

    /**
     * The type qualifier and the designation are optional, and each has its own flag. The
     * subpatterns container sits between them.
     */
    private void writePropertyPattern(Cs.PropertyPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getTypeQualifier())) {
            write(node.getTypeQualifier());
        }
        writeNullableContainer(node.getPadding().getSubpatterns());
        if (sink.writePresence(node.getDesignation())) {
            write(node.getDesignation());
        }
    }

    /**
     * The start uses the nullable right-padded path and the end has a presence flag, so either
     * side of the range can be absent.
     */
    private void writeRangeExpression(Cs.RangeExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getStart());
        if (sink.writePresence(node.getEnd())) {
            write(node.getEnd());
        }
    }

    /**
     * The kind ordinal comes before the expression child, which is always written.
     */
    private void writeRefExpression(Cs.RefExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: kind
        sink.writeInt(node.getKind().ordinal());
        // Field: expression
        write(node.getExpression());
    }

    /**
     * This record is the bare header with no extra fields, the same as the other constraint
     * writers.
     */
    private void writeRefStructConstraint(Cs.RefStructConstraint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The readonly keyword is optional and has a flag. The type identifier is always written, and
     * the type index follows.
     */
    private void writeRefType(Cs.RefType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getReadonlyKeyword())) {
            write(node.getReadonlyKeyword());
        }
        write(node.getTypeIdentifier());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The name string is followed by the hashSpacing space, in the same field order as
     * writeEndRegionDirective.
     */
    private void writeRegionDirective(Cs.RegionDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeString(node.getHashSpacing());
    }

    /**
     * The operator is left-padded, keeping the whitespace ahead of it. The compared value is then
     * written as a child.
     */
    private void writeRelationalPattern(Cs.RelationalPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getValue());
    }

    /**
     * The name is written as a child tree right after the header.
     */
    private void writeSingleVariableDesignation(Cs.SingleVariableDesignation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
    }

    /**
     * The operand expression is written as a child, then the int that typeTable returns for the
     * node's type.
     */
    private void writeSizeOf(Cs.SizeOf node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Field: expression
        write(node.getExpression());
        // Field: type
        sink.writeInt(typeTable.addType(node.getType()));
    }

/*
 * Serializes C#, C# doc-comment, LINQ and Dockerfile syntax-tree nodes into a binary ByteSink,
 * with one write method per node kind emitting a fixed sequence of fields. Most methods start with
 * the node id as two longs, then the prefix Space and the markers, then child nodes in a set order
 * through write and the padded, list and nullable helpers. Types are not written inline:
 * typeTable.addType turns each one into an int index that goes into the stream. Optional values go
 * through sink.writePresence, which writes a flag and returns whether the value follows. No field
 * tags or lengths are written around a node, so a reader must consume fields in exactly the order
 * each method emits them.
 */
/**
 * Writes tree nodes field by field to a binary sink.
 *
 * <p>Each node starts with its UUID as two longs; nullable values are preceded
 * by a presence flag and types are written as indexes into a type table.
 */

    /**
     * Only the common header of id, prefix and markers is written, so a reader of a slice pattern
     * must stop after these three fields.
     */
    private void writeSlicePattern(Cs.SlicePattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The type index follows the whole expression subtree, so the reader must finish decoding the
     * expression before it reads the int.
     */
    private void writeSpreadExpression(Cs.SpreadExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The child expression is written through write, so its own header and fields follow straight
     * after this node's markers.
     */
    private void writeStackAllocExpression(Cs.StackAllocExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The wrapped statement is written as a full child node right after the header.
     */
    private void writeStatementExpression(Cs.StatementExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getStatement());
    }

    /**
     * Goes through getPadding so the padded wrappers are serialized with the whitespace kept
     * around the expression and the arms container, not just the bare elements.
     */
    private void writeSwitchExpression(Cs.SwitchExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        writeNullableContainer(node.getPadding().getArms());
    }

    /**
     * The pattern is always written, then the when clause and result expression as nullable
     * left-padded values, in that order; swapping the two calls would make a reader assign the
     * guard to the result.
     */
    private void writeSwitchExpressionArm(Cs.SwitchExpressionArm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getPattern());
        writeNullableLeftPadded(node.getPadding().getWhenExpression());
        writeNullableLeftPadded(node.getPadding().getExpression());
    }

    /**
     * The element type is written unconditionally, while the name is optional.
     */
    private void writeTupleElement(Cs.TupleElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getType());
        // writePresence writes the flag and returns false for a null name, so an unnamed element
        // ends right after the flag.
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
    }

    /**
     * Arguments are written as a nullable container, so a null container is distinguishable from
     * an empty one.
     */
    private void writeTupleExpression(Cs.TupleExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getArguments());
    }

    /**
     * The elements container comes before the resolved type index; the int is the index typeTable
     * assigns, never the type itself.
     */
    private void writeTupleType(Cs.TupleType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The type expression is a full child node written before the argument container.
     */
    private void writeTypeWithArguments(Cs.TypeWithArguments node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTypeExpression());
        writeNullableContainer(node.getPadding().getArguments());
    }

    /**
     * The operator is left-padded so the space before it is kept; the operand comes next and the
     * type index always comes last.
     */
    private void writeCsUnary(Cs.Unary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The symbol is written as a child node after the standard header.
     */
    private void writeUndefDirective(Cs.UndefDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSymbol());
    }

    /**
     * The block is the only child and is written as a full node.
     */
    private void writeUnsafeStatement(Cs.UnsafeStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBlock());
    }

    /**
     * Four fields in a fixed order: global as right-padded, static as left-padded, alias as
     * right-padded, then the namespace or type as a plain child; each padded call decides on its
     * own how a null is encoded.
     */
    private void writeUsingDirective(Cs.UsingDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getGlobal());
        writeNullableLeftPadded(node.getPadding().getStatic());
        writeNullableRightPadded(node.getPadding().getAlias());
        write(node.getNamespaceOrType());
    }

    /**
     * The expression is nullable and left-padded, but the statement is written unconditionally
     * after it.
     */
    private void writeUsingStatement(Cs.UsingStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getExpression());
        write(node.getStatement());
    }

    /**
     * The message is written as a string after the header.
     */
    private void writeWarningDirective(Cs.WarningDirective node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getMessage());
    }

    /**
     * The condition is the only child, written after the header.
     */
    private void writeWhenClause(Cs.WhenClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
    }

    /**
     * The source expression is written before the left-padded initializer, and the type index
     * closes the record.
     */
    private void writeWithExpression(Cs.WithExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        writeNullableLeftPadded(node.getPadding().getInitializer());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The keyword node is always written; the expression is optional and behind a presence flag.
     */
    private void writeCsYield(Cs.Yield node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getReturnOrBreakKeyword());
        if (sink.writePresence(node.getExpression())) {
            write(node.getExpression());
        }
    }

    /**
     * Doc-comment nodes write no prefix Space; the header is only id and markers, followed by the
     * body list and then the suffix string.
     */
    private void writeCsDocComment(CsDocComment.DocComment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getBody());
        writeString(node.getSuffix());
    }

    /**
     * Unlike most nodes, the margin Space is written where the prefix would be, before the
     * markers.
     */
    private void writeCsLineBreak(CsDocComment.LineBreak node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getMargin());
        writeMarkers(node.getMarkers());
    }

    /**
     * The attribute name is a raw string rather than a tree node, and both the space before '='
     * and the value are nullable lists.
     */
    private void writeXmlAttribute(CsDocComment.XmlAttribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeNullableTreeList(node.getSpaceBeforeEquals());
        writeNullableTreeList(node.getValue());
    }

    /**
     * No name string is written here, unlike writeXmlAttribute, so a reader must know the node
     * kind to tell the layouts apart; the reference is optional and comes last.
     */
    private void writeXmlCrefAttribute(CsDocComment.XmlCrefAttribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeNullableTreeList(node.getSpaceBeforeEquals());
        writeNullableTreeList(node.getValue());
        if (sink.writePresence(node.getReference())) {
            write(node.getReference());
        }
    }

    /**
     * All four lists go through writeTreeList, not the nullable variant, so none of them carries a
     * presence flag; the name string comes first.
     */
    private void writeXmlElement(CsDocComment.XmlElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeTreeList(node.getAttributes());
        writeTreeList(node.getSpaceBeforeClose());
        writeTreeList(node.getContent());
        writeTreeList(node.getClosingTagSpaceBeforeClose());
    }

    /**
     * Same as writeXmlElement up to the attributes, then one list for the space before the
     * self-closing slash and nothing more.
     */
    private void writeXmlEmptyElement(CsDocComment.XmlEmptyElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        writeTreeList(node.getAttributes());
        writeTreeList(node.getSpaceBeforeSlashClose());
    }

    /**
     * The optional parameter name follows the two nullable lists and is preceded by its own
     * presence flag.
     */
    private void writeXmlNameAttribute(CsDocComment.XmlNameAttribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeNullableTreeList(node.getSpaceBeforeEquals());
        writeNullableTreeList(node.getValue());
        if (sink.writePresence(node.getParamName())) {
            write(node.getParamName());
        }
    }

    /**
     * The text is written as a single string after the markers; there is no prefix.
     */
    private void writeXmlText(CsDocComment.XmlText node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
    }

    /**
     * The optional type identifier comes first behind a flag, then the right-padded range
     * variable, then the source expression.
     */
    private void writeFromClause(Linq.FromClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getTypeIdentifier())) {
            write(node.getTypeIdentifier());
        }
        writeNullableRightPadded(node.getPadding().getIdentifier());
        write(node.getExpression());
    }

    /**
     * The group expression is right-padded so the space before the 'by' keyword stays with it, and
     * the key follows as a plain child.
     */
    private void writeGroupClause(Linq.GroupClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getGroupExpression());
        write(node.getKey());
    }

    /**
     * Five parts in a fixed order: identifier, in-expression and left expression as nullable
     * right-padded values, then the right expression as a plain child and the optional into clause
     * as left-padded.
     */
    private void writeJoinClause(Linq.JoinClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getIdentifier());
        writeNullableRightPadded(node.getPadding().getInExpression());
        writeNullableRightPadded(node.getPadding().getLeftExpression());
        write(node.getRightExpression());
        writeNullableLeftPadded(node.getPadding().getInto());
    }

    /**
     * The identifier is the only child, written after the header.
     */
    private void writeJoinIntoClause(Linq.JoinIntoClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
    }

    /**
     * The identifier is right-padded, keeping the space before '=', and is followed by the
     * expression.
     */
    private void writeLetClause(Linq.LetClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getIdentifier());
        write(node.getExpression());
    }

    /**
     * Orderings are written as a right-padded list, so each ordering keeps the trailing space that
     * comes before its separator.
     */
    private void writeOrderByClause(Linq.OrderByClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getOrderings());
    }

    /**
     * The direction is stored as its enum ordinal behind a presence flag; for example, a direction
     * that is the enum's second constant writes the flag and then 1, so reordering the enum's
     * constants would change how stored data decodes.
     */
    private void writeOrdering(Linq.Ordering node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        if (sink.writePresence(node.getDirection())) {
            sink.writeInt(node.getDirection().ordinal());
        }
    }

    /**
     * The clause list is always written; the select-or-group node and the continuation are each
     * optional with their own flag, in that order.
     */
    private void writeQueryBody(Linq.QueryBody node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getClauses());
        if (sink.writePresence(node.getSelectOrGroup())) {
            write(node.getSelectOrGroup());
        }
        if (sink.writePresence(node.getContinuation())) {
            write(node.getContinuation());
        }
    }

    /**
     * The identifier comes before the body, and both are written unconditionally.
     */
    private void writeQueryContinuation(Linq.QueryContinuation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        write(node.getBody());
    }

    /**
     * The from clause is written before the body, matching the order a query is read in source.
     */
    private void writeQueryExpression(Linq.QueryExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFromClause());
        write(node.getBody());
    }

    /**
     * The projected expression is the only child.
     */
    private void writeSelectClause(Linq.SelectClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The filter condition is the only child.
     */
    private void writeWhereClause(Linq.WhereClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
    }

    /**
     * The instruction keyword goes through writeKeyword, the flags as a nullable list, then the
     * form through writeForm; writeCopy uses the same layout.
     */
    private void writeDockerAdd(Docker.Add node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeNullableTreeList(node.getFlags());
        writeForm(node.getForm());
    }

    private void writeKeyword(String keyword) {
        writeString(keyword);
    }

    private void writeForm(Docker.CopyAddForm form) {
        write(form);
    }

    /**
     * The name is always written, but the value is optional behind a presence flag.
     */
    private void writeDockerArg(Docker.Arg node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getName());
        if (sink.writePresence(node.getValue())) {
            write(node.getValue());
        }
    }

    /**
     * Contents are written as a non-nullable tree list, so a reader always expects a count here.
     */
    private void writeDockerArgument(Docker.Argument node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getContents());
    }

    /**
     * The keyword comes first, then the command as a full child node.
     */
    private void writeDockerCmd(Docker.Cmd node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getCommand());
    }

    /**
     * Uses the same layout as writeAdd: keyword, nullable flag list, then the form.
     */
    private void writeDockerCopy(Docker.Copy node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeNullableTreeList(node.getFlags());
        writeForm(node.getForm());
    }

    /**
     * The source list comes before the single destination node.
     */
    private void writeDockerCopyShellForm(Docker.CopyShellForm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSources());
        write(node.getDestination());
    }

    private void writeDockerEntrypoint(Docker.Entrypoint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getCommand());
    }

    private void writeDockerEnv(Docker.Env node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        sink.writeInt(0);
    }

    /**
     * The name is written as a plain string, followed by a boolean recording whether it was
     * written in braces.
     */
    private void writeDockerEnvironmentVariable(Docker.EnvironmentVariable node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        sink.writeBoolean(node.isBraced());
    }

    /**
     * The closing bracket's prefix Space is written after the argument list, so it stays attached
     * to the closing ']' and not to the last argument.
     */
    private void writeDockerExecForm(Docker.ExecForm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getArguments());
        writeSpace(node.getClosingBracketPrefix());
    }

    private void writeDockerExpose(Docker.Expose node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeTreeList(node.getPorts());
    }

    /**
     * The root file node differs from the others: its source path string sits between the id and
     * the prefix, and the end-of-file Space is written last after the global args and stages.
     */
    private void writeDockerFile(Docker.File node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // A null source path is passed as null to writeString, so the stream can record an absent
        // path without a separate presence flag here.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        // For a checksum, the algorithm name is written first and then the raw digest bytes.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            // The length is written before the bytes because writeBytes emits no length of its
            // own; for a 32-byte digest this writes 32 and then the 32 bytes.
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // File attributes form one optional block: three timestamps, three permission booleans and
        // the size, all behind a single flag.
        if (sink.writePresence(node.getFileAttributes())) {
            // Each timestamp is converted with toString and may be null on its own, so any of the
            // three can be absent even when the block is present.
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // Global args are written before the stages, and both lists are always present.
        writeTreeList(node.getGlobalArgs());
        writeTreeList(node.getStages());
        writeSpace(node.getEof());
    }

    /**
     * The flag name is a raw string; the value is optional behind a presence flag.
     */
    private void writeDockerFlag(Docker.Flag node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
        if (sink.writePresence(node.getValue())) {
            write(node.getValue());
        }
    }

    /**
     * The keyword, nullable flags and image name come first, then the tag and the digest, each
     * optional with its own flag, so any mix of the two can be encoded.
     */
    private void writeDockerFrom(Docker.From node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeNullableTreeList(node.getFlags());
        write(node.getImageName());
        if (sink.writePresence(node.getTag())) {
            write(node.getTag());
        }
        if (sink.writePresence(node.getDigest())) {
            write(node.getDigest());
        }
        sink.writeInt(0);
    }

    /**
     * The prefix of the NONE form is written unconditionally, even when a command is present, and
     * the command follows as an optional child.
     */
    private void writeDockerHealthcheck(Docker.Healthcheck node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        writeNullableTreeList(node.getFlags());
        writeSpace(node.getNonePrefix());
        if (sink.writePresence(node.getCmd())) {
            write(node.getCmd());
        }
    }

    /**
     * The content lines are plain strings written as a string list between the opening and closing
     * strings, not as tree nodes.
     */
    private void writeDockerHeredocBody(Docker.HeredocBody node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getOpening());
        writeStringList(node.getContentLines());
        writeString(node.getClosing());
    }

    /**
     * The preamble is always written, then the optional destination behind a flag, then the list
     * of heredoc bodies.
     */
    private void writeDockerHeredocForm(Docker.HeredocForm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getPreamble());
        if (sink.writePresence(node.getDestination())) {
            write(node.getDestination());
        }
        writeTreeList(node.getBodies());
    }

    private void writeDockerLabel(Docker.Label node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        sink.writeInt(0);
    }

/*
 * Encodes Docker, Go, Groovy and HCL syntax-tree nodes as a flat binary stream, pushing every
 * primitive into the shared OutputSink in a fixed order. Each private writer handles one node
 * type. It first emits the node's UUID, then usually its prefix whitespace and markers, then that
 * node's own fields. Child trees are passed back to write(...), so one call walks a whole subtree
 * depth-first. Node types are not written inline; they are replaced by the int index that
 * typeTable.addType returns. Absent values are guarded by writePresence, so a decoder must check
 * the same flags in the same order to stay aligned.
 */

    /**
     * Layout: id, prefix, markers, text, then the quote style as an enum ordinal only when it is
     * present.
     */
    private void writeDockerLiteral(Docker.Literal node) {
        // The UUID is split into two 64-bit halves, most significant first. Every writer in this
        // class starts this way, so a decoder can always read the id before it knows anything else
        // about the node.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // Prefix before markers is the common order. A few writers below depart from it: the
        // Groovy compilation unit, the HCL config file, the expression statement and the GString
        // value.
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
        // The ordinal is written, not the constant's name, so adding or reordering quote-style
        // constants changes what stored streams decode to. A null style writes only the presence
        // flag.
        if (sink.writePresence(node.getQuoteStyle())) {
            sink.writeInt(node.getQuoteStyle().ordinal());
        }
    }

    private void writeDockerMaintainer(Docker.Maintainer node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The keyword comes before the text tree, matching the order a decoder rebuilds the
        // instruction in.
        writeKeyword(node.getKeyword());
        write(node.getText());
    }

    private void writeDockerOnbuild(Docker.Onbuild node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        // The nested instruction goes through write(...), so a whole child instruction subtree is
        // serialized inline at this point.
        write(node.getInstruction());
    }

    /**
     * Start and end are boxed and may each be null. Example: start 80 and end null writes presence
     * true, int 80, presence false, and then the protocol ordinal.
     */
    private void writeDockerPort(Docker.Port node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
        if (sink.writePresence(node.getStart())) {
            sink.writeInt(node.getStart().intValue());
        }
        if (sink.writePresence(node.getEnd())) {
            sink.writeInt(node.getEnd().intValue());
        }
        // The protocol has no presence guard, so getProtocol() must be non-null here or ordinal()
        // throws.
        sink.writeInt(node.getProtocol().ordinal());
    }

    private void writeDockerRun(Docker.Run node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        // The flags go through the nullable list writer, unlike the plain tree lists used by most
        // other writers, so the flag list may be absent.
        writeNullableTreeList(node.getFlags());
        write(node.getCommand());
    }

    private void writeDockerShell(Docker.Shell node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        // The opening bracket prefix, the argument list and the closing bracket prefix are written
        // in source order. This keeps the whitespace on each side of the brackets tied to its own
        // position.
        writeSpace(node.getOpeningBracketPrefix());
        writeTreeList(node.getArguments());
        writeSpace(node.getClosingBracketPrefix());
    }

    private void writeDockerShellForm(Docker.ShellForm node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getArgument());
    }

    private void writeDockerStage(Docker.Stage node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        // The from clause is written before the stage's instruction list, so the list always
        // follows one complete child tree.
        writeTreeList(node.getInstructions());
    }

    private void writeDockerStopsignal(Docker.Stopsignal node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getSignal());
    }

    private void writeDockerUser(Docker.User node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getUser());
        // The group is optional. When it is absent, only the flag is written and the user tree is
        // the last field of the node.
        if (sink.writePresence(node.getGroup())) {
            write(node.getGroup());
        }
    }

    private void writeDockerVolume(Docker.Volume node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        // The JSON-form flag comes before the bracket prefixes and the values, so a decoder knows
        // the form before it reads the list.
        sink.writeBoolean(node.isJsonForm());
        writeSpace(node.getOpeningBracketPrefix());
        writeTreeList(node.getValues());
        writeSpace(node.getClosingBracketPrefix());
    }

    private void writeDockerWorkdir(Docker.Workdir node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeKeyword(node.getKeyword());
        write(node.getPath());
    }

    private void writeGoChannel(Go.Channel node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The channel direction is stored as an ordinal before the value tree. Reordering the
        // direction enum's constants would change how existing data reads.
        sink.writeInt(node.getDir().ordinal());
        write(node.getValue());
    }

    private void writeGoCommClause(Go.CommClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The comm is optional and guarded by a presence flag. The colon space and the
        // right-padded body list are always written after it.
        if (sink.writePresence(node.getComm())) {
            write(node.getComm());
        }
        writeSpace(node.getColon());
        writeRightPaddedList(node.getPadding().getBody());
    }

    /**
     * Go compilation unit layout: id, prefix, markers, source path, optional file attributes,
     * charset, BOM flag, optional checksum, package, imports, statements and EOF space.
     */
    private void writeGoCompilationUnit(Go.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A null source path is passed on as a null string, not skipped, so this field has no
        // presence flag of its own.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (sink.writePresence(node.getFileAttributes())) {
            // All seven attribute values appear only when the presence flag is true. The three
            // timestamps are written as their string form, or null, followed by the readable,
            // writable and executable flags and the size as a long.
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // The charset is written by name, so getCharset() must be non-null. The BOM flag always
        // follows it.
        writeString(node.getCharset().name());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            // The checksum bytes are length-prefixed. For example, a 32-byte value writes int 32
            // and then 32 raw bytes, after the algorithm string.
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // The package clause, the imports container and the statements come before the EOF space.
        // The EOF space is last, so trailing whitespace stays attached to the file rather than to
        // its final statement.
        writeNullableRightPadded(node.getPadding().getPackageDecl());
        writeNullableContainer(node.getImportsContainer());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEof());
    }

    private void writeGoComposite(Go.Composite node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The composite type expression may be absent, for example when it is inferred. It is
        // guarded here, while the elements container goes through the nullable container writer.
        if (sink.writePresence(node.getTypeExpr())) {
            write(node.getTypeExpr());
        }
        writeNullableContainer(node.getPadding().getElements());
    }

    private void writeGoDefer(Go.Defer node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The node carries no payload beyond identity, prefix and markers, so its encoding is only
     * those three fields.
     */
    private void writeGoFallthrough(Go.Fallthrough node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    private void writeGoFuncType(Go.FuncType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The parameters container is written before the optional return type. A missing return
        // type leaves only a false presence flag at the end.
        writeNullableContainer(node.getPadding().getParameters());
        if (sink.writePresence(node.getReturnType())) {
            write(node.getReturnType());
        }
    }

    private void writeGoStatement(Go.GoStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    private void writeGoGoto(Go.Goto node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The label identifier is written as a full child tree, not as a bare string.
        write(node.getLabelIdent());
    }

    private void writeGoIndexList(Go.IndexList node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTarget());
        // The target tree is written before the indices container, mirroring how a decoder
        // rebuilds target followed by bracketed indices.
        writeNullableContainer(node.getPadding().getIndices());
    }

    private void writeGoInterfaceType(Go.InterfaceType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBody());
    }

    private void writeGoKeyValue(Go.KeyValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getKeyExpr());
        // The key tree is written first, and the left-padded value follows it through the nullable
        // writer.
        writeNullableLeftPadded(node.getPadding().getValue());
    }

    private void writeGoMapType(Go.MapType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The open-bracket space precedes the right-padded key, and the value type is written last
        // as a plain tree.
        writeSpace(node.getOpenBracket());
        writeNullableRightPadded(node.getPadding().getKey());
        write(node.getValue());
    }

    private void writeGoMultiAssignment(Go.MultiAssignment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The variables, the left-padded operator and the values are written in assignment order.
        // Both lists are right-padded so that separator whitespace is kept per element.
        writeRightPaddedList(node.getPadding().getVariables());
        writeNullableLeftPadded(node.getPadding().getOperator());
        writeRightPaddedList(node.getPadding().getValues());
    }

    private void writeGoPointerType(Go.PointerType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getElem());
    }

    private void writeGoSend(Go.Send node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getChannelExpr());
        writeNullableLeftPadded(node.getPadding().getArrow());
    }

    private void writeGoSliceExpr(Go.SliceExpr node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIndexed());
        writeSpace(node.getOpenBracket());
        // Low and high use the nullable right-padded writer, but max uses an explicit presence
        // flag. For a two-index slice, max is null, so only a false flag is written before the
        // close-bracket space.
        writeNullableRightPadded(node.getPadding().getLow());
        writeNullableRightPadded(node.getPadding().getHigh());
        if (sink.writePresence(node.getMax())) {
            write(node.getMax());
        }
        writeSpace(node.getCloseBracket());
    }

    private void writeGoStatementExpression(Go.StatementExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The wrapped statement is serialized as one child tree after the common header.
        write(node.getStatement());
    }

    private void writeGoStructType(Go.StructType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBody());
    }

    private void writeGoTypeDecl(Go.TypeDecl node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        // The assign token is left-padded and nullable. The definition has its own presence flag,
        // and the specs container comes last.
        writeNullableLeftPadded(node.getPadding().getAssign());
        if (sink.writePresence(node.getDefinition())) {
            write(node.getDefinition());
        }
        writeNullableContainer(node.getPadding().getSpecs());
    }

    private void writeGoTypeList(Go.TypeList node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Only the types container follows the common header.
        writeNullableContainer(node.getPadding().getTypes());
    }

    /**
     * The layout is left tree, left-padded operator, right tree, the after space, and then the
     * type index. The type is always the final int.
     */
    private void writeGroovyBinary(G.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getRight());
        writeSpace(node.getAfter());
        // The type is written as the index returned by addType. The same type seen twice is
        // recorded through the table, not repeated inline.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyCompilationUnit(G.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // The shebang string comes before the prefix, unlike the Go compilation unit, which writes
        // the prefix directly after the id.
        writeString(node.getShebang());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeString(node.getCharset().name());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // Unlike the Go compilation unit, no imports container is written between the package
        // declaration and the statements.
        writeNullableRightPadded(node.getPadding().getPackageDeclaration());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEof());
    }

    /**
     * Only the id and the wrapped expression are written. There is no prefix or markers, so a
     * decoder must not expect the usual header here.
     */
    private void writeGroovyExpressionStatement(G.ExpressionStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        write(node.getExpression());
    }

    /**
     * A GString value has no prefix. The markers come right after the id, then the embedded tree,
     * the after space and the braces flag.
     */
    private void writeGroovyGStringValue(G.GString.Value node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeMarkers(node.getMarkers());
        write(node.getTree());
        writeSpace(node.getAfter());
        sink.writeBoolean(node.isEnclosedInBraces());
    }

    private void writeGroovyGString(G.GString node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The delimiter string comes before the list of string parts, and the type index follows
        // the list.
        writeString(node.getDelimiter());
        writeTreeList(node.getStrings());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyListLiteral(G.ListLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The elements container comes first and the type index last, the same shape as the map
        // literal below.
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyMapEntry(G.MapEntry node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The right-padded key precedes the value tree, and the entry's own type index ends the
        // record.
        writeNullableRightPadded(node.getPadding().getKey());
        write(node.getValue());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyMapLiteral(G.MapLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyRange(G.Range node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        // The inclusive marker is written as a nullable left-padded value between the from and to
        // trees. Unlike its neighbours, this node ends without a type index.
        writeNullableLeftPadded(node.getPadding().getInclusive());
        write(node.getTo());
    }

    private void writeGroovyTupleExpression(G.TupleExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getVariables());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeGroovyUnary(G.Unary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The operator comes before the operand, and the type index is last.
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeHclAttribute(Hcl.Attribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        // The left-padded type sits between the name and the value. The trailing comma is optional
        // and guarded by a presence flag.
        writeNullableLeftPadded(node.getPadding().getType());
        write(node.getValue());
        if (sink.writePresence(node.getComma())) {
            write(node.getComma());
        }
    }

    private void writeHclAttributeAccess(Hcl.AttributeAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAttribute());
        // The attribute tree is written before the left-padded name.
        writeNullableLeftPadded(node.getPadding().getName());
    }

    private void writeHclBinary(Hcl.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getRight());
    }

    /**
     * The block type is optional. The labels list, open space, body list and end space are always
     * written, in that order.
     */
    private void writeHclBlock(Hcl.Block node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getType())) {
            write(node.getType());
        }
        writeTreeList(node.getLabels());
        writeSpace(node.getOpen());
        writeTreeList(node.getBody());
        writeSpace(node.getEnd());
    }

    private void writeHclConditional(Hcl.Conditional node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCondition());
        writeNullableLeftPadded(node.getPadding().getTruePart());
        // The true part and the false part are each written as nullable left-padded values after
        // the condition tree.
        writeNullableLeftPadded(node.getPadding().getFalsePart());
    }

    /**
     * Here the source path and file attributes come before the prefix and markers, which is a
     * different order from the Go and Groovy compilation units. The charset is written from
     * getCharsetName() rather than from a Charset object.
     */
    private void writeHclConfigFile(Hcl.ConfigFile node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // The body list and the EOF space close the record, after the optional checksum.
        writeTreeList(node.getBody());
        writeSpace(node.getEof());
    }

    /**
     * The encoding is only identity, prefix and markers, because there is no further field.
     */
    private void writeHclEmpty(Hcl.Empty node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    /**
     * The variables container is followed by the in-expression tree, the last field of the intro.
     */
    private void writeHclForIntro(Hcl.ForIntro node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getVariables());
        write(node.getIn());
    }

/*
 * Serializes DorleRio HCL and JavaScript tree nodes into a DataSink as a flat run of primitive
 * values, with one private writer per node type. Each writer emits the node's UUID as two longs,
 * then its prefix whitespace and markers, then its own fields in a fixed order. It recurses into
 * child trees through write and the padded, container and list helpers. Optional children are
 * preceded by a presence flag from sink.writePresence, enums become ordinal ints, and attributed
 * types become int indices from the shared JavaTypeSerializer. The stream carries no field names,
 * so a reader must consume values in exactly this order.
 */
/**
 * Writes DorleRio LST nodes field by field to a {@link DataSink}.
 */

    /**
     * Writes the fields in this order: intro, the name and value update parts as left-padded
     * elements, an ellipsis that follows only when present, the condition, and finally the end
     * space.
     */
    private void writeHclForObject(ForObject node) {
        // The id is written as the most significant and then the least significant bits, 16 bytes
        // in all, so a reader can rebuild it with new UUID(msb, lsb). Every writer in this class
        // starts the same way.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // Prefix and markers always follow the id in this order, before any field that belongs
        // only to this node type.
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntro());
        // getPadding() exposes the padded wrappers rather than the bare elements, so the
        // whitespace attached to each part is written along with it.
        writeNullableLeftPadded(node.getPadding().getUpdateName());
        writeNullableLeftPadded(node.getPadding().getUpdateValue());
        // The flag from writePresence gates the write. A null ellipsis therefore costs only the
        // flag, and the reader learns whether a child tree follows.
        if (sink.writePresence(node.getEllipsis()))
            write(node.getEllipsis());
        writeNullableLeftPadded(node.getPadding().getCondition());
        writeSpace(node.getEnd());
    }

    /**
     * Uses the same layout as writeForObject but with a single update element instead of a name
     * and value pair, followed by the condition and the end space.
     */
    private void writeHclForTuple(ForTuple node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntro());
        writeNullableLeftPadded(node.getPadding().getUpdate());
        writeNullableLeftPadded(node.getPadding().getCondition());
        writeSpace(node.getEnd());
    }

    /**
     * The name is written as a plain tree. The arguments go through their container, so the
     * whitespace around and between the arguments is kept.
     */
    private void writeHclFunctionCall(FunctionCall node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        writeNullableContainer(node.getPadding().getArguments());
    }

    /**
     * Writes the arrow space, the delimiter tree, the body expressions as a list, and then the end
     * space.
     */
    private void writeHclHeredocTemplate(HeredocTemplate node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getArrow());
        write(node.getDelimiter());
        writeTreeList(node.getExpressions());
        writeSpace(node.getEnd());
    }

    /**
     * An identifier carries no type index. After the common header, the name string is its only
     * payload.
     */
    private void writeHclIdentifier(Identifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getName());
    }

    /**
     * Writes only the right-padded inner position, so the whitespace that follows the expression
     * inside the brackets is preserved.
     */
    private void writeHclIndexPosition(Index.Position node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getPosition());
    }

    /**
     * The Position is written as a full tree with its own id, prefix and markers, not inlined as a
     * padded field. The reader therefore sees a second header after the indexed expression.
     */
    private void writeHclIndex(Index node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIndexed());
        write(node.getPosition());
    }

    /**
     * The base is right-padded, which keeps the whitespace before the separator, and the index
     * follows as a plain tree.
     */
    private void writeLegacyIndexAttributeAccess(LegacyIndexAttributeAccess node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getBase());
        write(node.getIndex());
    }

    /**
     * The value is stored only as its toString text, so its Java type is not recorded; an Integer
     * 16, for example, becomes the string "16". valueSource is written next, holding the literal's
     * spelling as the node carries it.
     */
    private void writeHclLiteral(org.dorlerio.hcl.tree.Hcl.Literal node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The null check keeps a null value apart from the text "null": writeString receives an
        // actual null rather than a four-character string.
        writeString(node.getValue() != null ? node.getValue().toString() : null);
        writeString(node.getValueSource());
    }

    /**
     * The attributes go out as one container, so the delimiters and the whitespace around each
     * attribute survive the round trip.
     */
    private void writeHclObjectValue(ObjectValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getAttributes());
    }

    /**
     * Only the right-padded expression is written. The space after it and before the closing
     * parenthesis lives in that padding.
     */
    private void writeHclParentheses(org.dorlerio.hcl.tree.Hcl.Parentheses node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * Template parts are written as a plain tree list with no padding, because the header and list
     * order are all that is stored.
     */
    private void writeHclQuotedTemplate(QuotedTemplate node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getExpressions());
    }

    /**
     * getSplat() already returns the padded form, so no getPadding() call is needed here, unlike
     * the other padded fields.
     */
    private void writeHclSplatOperator(Splat.Operator node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The operator kind is written as its enum ordinal. Reordering or inserting constants in
        // that enum would change the meaning of streams that are already written.
        sink.writeInt(node.getType().ordinal());
        writeNullableRightPadded(node.getSplat());
    }

    /**
     * Select comes first and the Operator second, and each is written as a full tree with its own
     * header.
     */
    private void writeHclSplat(Splat node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSelect());
        write(node.getOperator());
    }

    /**
     * Only the right-padded expression is written, so the whitespace before the closing of the
     * interpolation is kept in its padding.
     */
    private void writeHclTemplateInterpolation(TemplateInterpolation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * The tuple's values go out as a container, which keeps the separators and the trailing
     * whitespace inside the brackets.
     */
    private void writeHclTuple(Tuple node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getValues());
    }

    private void writeHclUnary(Hcl.Unary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // As with the splat type, the operator is stored by ordinal, so the order of the enum
        // constants is part of the format.
        sink.writeInt(node.getOperator().ordinal());
        write(node.getExpression());
    }

    /**
     * A variable expression writes its name behind a presence flag. When the name is null, only
     * the header and a false flag appear.
     */
    private void writeHclVariableExpression(VariableExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        if (sink.writePresence(node.getName()))
            write(node.getName());
    }

    /**
     * JavaScript writers follow the same header layout. Many of them also end with a type index,
     * written after every child tree.
     */
    private void writeJsAlias(JS.Alias node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The property name is right-padded so the whitespace before the alias separator is kept,
        // and the alias follows as a plain tree.
        writeNullableRightPadded(node.getPadding().getPropertyName());
        write(node.getAlias());
    }

    /**
     * The elements go out as a container and are followed by the pattern's type index.
     */
    private void writeJsArrayBindingPattern(JS.ArrayBindingPattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getElements());
        // addType turns the node's type into the int the reader later resolves against the type
        // table. The type is written last, after all the children.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Writes the annotations, the modifiers, the optional type parameters, the lambda, and then
     * the optional return type expression. The return type comes after the lambda on the wire, so
     * the reader must take it in that order.
     */
    private void writeArrowFunction(JS.ArrowFunction node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLeadingAnnotations());
        writeTreeList(node.getModifiers());
        if (sink.writePresence(node.getTypeParameters()))
            write(node.getTypeParameters());
        write(node.getLambda());
        if (sink.writePresence(node.getReturnTypeExpression()))
            write(node.getReturnTypeExpression());
    }

    /**
     * The left side is right-padded, so the space before the keyword is kept. The right side
     * follows as a plain tree, then the type index.
     */
    private void writeJsAs(JS.As node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getLeft());
        write(node.getRight());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The operator is written from the padded accessor, so the whitespace in front of the operator
     * is stored with it. The variable and the assignment surround it.
     */
    private void writeJsAssignmentOperation(JS.AssignmentOperation node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getVariable());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getAssignment());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Writes the awaited expression and then the type index of the await node itself.
     */
    private void writeAwait(JS.Await node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Follows the same left, padded operator, right, type order as the assignment writer, so both
     * read back with one pattern.
     */
    private void writeJsBinary(JS.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        writeNullableLeftPadded(node.getPadding().getOperator());
        write(node.getRight());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The type index comes from getVariableType rather than getType, so the variable's attributed
     * type is what gets stored.
     */
    private void writeBindingElement(JS.BindingElement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getPropertyName());
        write(node.getName());
        writeNullableLeftPadded(node.getPadding().getInitializer());
        sink.writeInt(typeTable.addType(node.getVariableType()));
    }

    /**
     * The compilation unit writes the source path, the optional file attributes, the charset, the
     * BOM flag and the optional checksum. It then writes the imports and statements as
     * right-padded lists and ends with the end-of-file space.
     */
    private void writeJsCompilationUnit(JS.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The path is stored as its toString form, and a null path becomes a null string.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // When file attributes are present, three timestamp strings follow, then three booleans in
        // the order readable, writable, executable, then the size as a long. When they are absent,
        // only the false flag is written.
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // The checksum is fetched once into a local. The presence check and the writes below then
        // use the same object, even though it is written after the charset and the BOM flag.
        org.dorlerio.Checksum cu_checksum = node.getChecksum();
        // The charset must be non-null here because name() is called on it directly. Its canonical
        // name is what gets stored.
        writeString(node.getCharset().name());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(cu_checksum)) {
            writeString(cu_checksum.getAlgorithm());
            byte[] cu_checksum_val = cu_checksum.getValue();
            // The length prefix tells the reader how many raw bytes follow. A 32-byte digest, for
            // example, writes the int 32 and then the 32 bytes.
            sink.writeInt(cu_checksum_val.length);
            sink.writeBytes(cu_checksum_val);
        }
        // The imports and statements are written as right-padded lists, so the trailing whitespace
        // after each element is kept. The end-of-file space comes last.
        writeRightPaddedList(node.getPadding().getImports());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEof());
    }

    /**
     * Writes the annotations, the modifiers, the optional type parameters and the optional return
     * type before the name. Then come the parameters container and the optional body, and the
     * method type index closes the record.
     */
    private void writeComputedPropertyMethodDeclaration(JS.ComputedPropertyMethodDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getLeadingAnnotations());
        writeTreeList(node.getModifiers());
        if (sink.writePresence(node.getTypeParameters()))
            write(node.getTypeParameters());
        if (sink.writePresence(node.getReturnTypeExpression()))
            write(node.getReturnTypeExpression());
        write(node.getName());
        writeNullableContainer(node.getPadding().getParameters());
        if (sink.writePresence(node.getBody()))
            write(node.getBody());
        sink.writeInt(typeTable.addType(node.getMethodType()));
    }

    /**
     * Only the right-padded expression is written, which keeps the whitespace before the closing
     * bracket of the computed name.
     */
    private void writeComputedPropertyName(JS.ComputedPropertyName node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
    }

    /**
     * The condition is left-padded, so the space before its keyword is stored. The type index is
     * written after it.
     */
    private void writeConditionalType(JS.ConditionalType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getCheckType());
        writeNullableLeftPadded(node.getPadding().getCondition());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The delete node carries no type index, so only the operand tree follows the header.
     */
    private void writeJsDelete(JS.Delete node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The boolean export-equals flag is written before the left-padded expression, and the reader
     * needs it first to know which form was written.
     */
    private void writeExportAssignment(JS.ExportAssignment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeBoolean(node.isExportEquals());
        writeNullableLeftPadded(node.getPadding().getExpression());
    }

    /**
     * typeOnly is a left-padded value, not a raw boolean, so its leading space is kept. The export
     * clause and the attributes are each gated by a presence flag.
     */
    private void writeExportDeclaration(JS.ExportDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getTypeOnly());
        if (sink.writePresence(node.getExportClause()))
            write(node.getExportClause());
        writeNullableLeftPadded(node.getPadding().getModuleSpecifier());
        if (sink.writePresence(node.getAttributes()))
            write(node.getAttributes());
    }

    /**
     * The type-only part is left-padded. The specifier follows as a tree, then the type index.
     */
    private void writeExportSpecifier(JS.ExportSpecifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getTypeOnly());
        write(node.getSpecifier());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Wraps one expression as a statement, so only that child follows the header.
     */
    private void writeJsExpressionStatement(JS.ExpressionStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    /**
     * The class expression comes first, then the type arguments container, then the type index.
     */
    private void writeExpressionWithTypeArguments(JS.ExpressionWithTypeArguments node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getClazz());
        writeNullableContainer(node.getPadding().getTypeArguments());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The control is written as a full tree, while the body is right-padded so the whitespace
     * after it is kept.
     */
    private void writeForInLoop(JS.ForInLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getControl());
        writeNullableRightPadded(node.getPadding().getBody());
    }

    /**
     * writeNullableSpace carries the space for the await keyword. Its value can be null, as it is
     * for a loop without await.
     */
    private void writeForOfLoop(JS.ForOfLoop node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableSpace(node.getAwait());
        write(node.getLoop());
    }

    /**
     * The function is right-padded, the type parameters and the arguments are separate containers,
     * and the stored type comes from getFunctionType.
     */
    private void writeJsFunctionCall(JS.FunctionCall node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getFunction());
        writeNullableContainer(node.getPadding().getTypeParameters());
        writeNullableContainer(node.getPadding().getArguments());
        sink.writeInt(typeTable.addType(node.getFunctionType()));
    }

    /**
     * Writes the modifiers, then the left-padded constructor-type value, then the optional type
     * parameters. The parameters container and the left-padded return type follow, and the type
     * index comes last.
     */
    private void writeFunctionType(JS.FunctionType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        writeNullableLeftPadded(node.getPadding().getConstructorType());
        if (sink.writePresence(node.getTypeParameters()))
            write(node.getTypeParameters());
        writeNullableContainer(node.getPadding().getParameters());
        writeNullableLeftPadded(node.getPadding().getReturnType());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The import clause and the attributes are each gated by a presence flag. The module specifier
     * and the initializer go through the left-padded helper.
     */
    private void writeJsImport(JS.Import node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        if (sink.writePresence(node.getImportClause()))
            write(node.getImportClause());
        writeNullableLeftPadded(node.getPadding().getModuleSpecifier());
        if (sink.writePresence(node.getAttributes()))
            write(node.getAttributes());
        writeNullableLeftPadded(node.getPadding().getInitializer());
    }

    /**
     * Writes the attribute name as a tree and its value left-padded, so the space before the
     * separator is stored.
     */
    private void writeImportAttribute(JS.ImportAttribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        writeNullableLeftPadded(node.getPadding().getValue());
    }

    private void writeImportAttributes(JS.ImportAttributes node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The token kind is stored by ordinal before the elements container, so the order of that
        // enum's constants is part of the format.
        sink.writeInt(node.getToken().ordinal());
        writeNullableContainer(node.getPadding().getElements());
    }

    /**
     * typeOnly is written here as a raw boolean, unlike the left-padded typeOnly of export
     * declarations. The named bindings are optional.
     */
    private void writeImportClause(JS.ImportClause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeBoolean(node.isTypeOnly());
        writeNullableRightPadded(node.getPadding().getName());
        if (sink.writePresence(node.getNamedBindings()))
            write(node.getNamedBindings());
    }

    /**
     * The import type is left-padded, the specifier follows as a tree, and the type index comes
     * last.
     */
    private void writeImportSpecifier(JS.ImportSpecifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getImportType());
        write(node.getSpecifier());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * Writes hasTypeof right-padded, then the argument and attributes container, the left-padded
     * qualifier, the type arguments container, and the type index.
     */
    private void writeImportType(JS.ImportType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getHasTypeof());
        writeNullableContainer(node.getPadding().getArgumentAndAttributes());
        writeNullableLeftPadded(node.getPadding().getQualifier());
        writeNullableContainer(node.getPadding().getTypeArguments());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The token is right-padded and the elements form a container. The end space is written last,
     * after the elements.
     */
    private void writeImportTypeAttributes(JS.ImportTypeAttributes node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getToken());
        writeNullableContainer(node.getPadding().getElements());
        writeSpace(node.getEnd());
    }

    /**
     * The modifiers and the parameters container come before the left-padded type expression, and
     * the type index comes last.
     */
    private void writeIndexSignatureDeclaration(JS.IndexSignatureDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getModifiers());
        writeNullableContainer(node.getPadding().getParameters());
        writeNullableLeftPadded(node.getPadding().getTypeExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The element is right-padded so the whitespace before the closing bracket is kept, and the
     * node's own type index follows it.
     */
    private void writeIndexedAccessIndexType(JS.IndexedAccessType.IndexType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getElement());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The object type and the index type are each written as full trees, and the index type
     * carries its own type index before this node's type index.
     */
    private void writeIndexedAccessType(JS.IndexedAccessType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getObjectType());
        write(node.getIndexType());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The type parameter is left-padded, which keeps the space after the infer keyword, and the
     * type index follows it.
     */
    private void writeInferType(JS.InferType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableLeftPadded(node.getPadding().getTypeParameter());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    /**
     * The member types are written as a right-padded list, so the space before each separator
     * stays with its element. The intersection's type index ends the record.
     */
    private void writeJsIntersection(JS.Intersection node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeRightPaddedList(node.getPadding().getTypes());
        sink.writeInt(typeTable.addType(node.getType()));
    }

/*
 * Serializes DorleRio syntax trees for JavaScript, JSX, JCL, JSON and Kotlin into a binary
 * stream, with one private writer per node type. Each writer emits the node's UUID as two longs,
 * usually then its prefix whitespace and markers, then its children and scalar fields in a fixed
 * order. Children go through the recursive write helper and the padded, container, list and space
 * helpers. Types are stored as int handles from the shared typeTable, and optional values sit
 * behind a flag from sink.writePresence. The stream has no field names, so anything decoding it
 * must follow exactly the order each writer uses.
 */

    /**
     * Layout: UUID, prefix, markers, the literal subtree, then the type handle as the final int.
     */
    private void writeLiteralType(JS.LiteralType node) {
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
    private void writeKeysRemapping(JS.MappedType.KeysRemapping node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        // Both fields go through the nullable right-padded helper, so neither needs its own
        // presence check here.
        this.writeNullableRightPadded(node.getPadding().getTypeParameter());
        this.writeNullableRightPadded(node.getPadding().getNameType());
    }

    private void writeMappedTypeParameter(JS.MappedType.Parameter node) {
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
    private void writeMappedType(JS.MappedType node) {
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
    private void writeNamedExports(JS.NamedExports node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        // A nullable container, so an export list that is absent goes through the helper rather
        // than an explicit flag in this method.
        this.writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeNamedImports(JS.NamedImports node) {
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
    private void writeNamespaceDeclaration(JS.NamespaceDeclaration node) {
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
    private void writeObjectBindingPattern(JS.ObjectBindingPattern node) {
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
    private void writePropertyAssignment(JS.PropertyAssignment node) {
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
    private void writeSatisfiesExpression(JS.SatisfiesExpression node) {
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
    private void writeScopedVariableDeclarations(JS.ScopedVariableDeclarations node) {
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
    private void writeShebang(JS.Shebang node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeString(node.getText());
    }

    /**
     * Header, the spread operand, and then the type handle.
     */
    private void writeJsSpread(JS.Spread node) {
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
    private void writeJsStatementExpression(JS.StatementExpression node) {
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
    private void writeTaggedTemplateExpression(JS.TaggedTemplateExpression node) {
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
    private void writeTemplateExpressionSpan(JS.TemplateExpression.Span node) {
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
    private void writeTemplateExpression(JS.TemplateExpression node) {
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
    private void writeJsTuple(JS.Tuple node) {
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
    private void writeTypeDeclaration(JS.TypeDeclaration node) {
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
    private void writeTypeInfo(JS.TypeInfo node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getTypeIdentifier());
    }

    /**
     * The members subtree is written in full before the literal's type handle.
     */
    private void writeTypeLiteral(JS.TypeLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getMembers());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeTypeOf(JS.TypeOf node) {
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
    private void writeTypeOperator(JS.TypeOperator node) {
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
    private void writeTypePredicate(JS.TypePredicate node) {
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
    private void writeTypeQuery(JS.TypeQuery node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getTypeExpression());
        this.writeNullableContainer(node.getPadding().getTypeArguments());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeTypeTreeExpression(JS.TypeTreeExpression node) {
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
    private void writeUnion(JS.Union node) {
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
    private void writeVoid(JS.Void node) {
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
    private void writeWithStatement(JS.WithStatement node) {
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
    private void writeJsxAttribute(JSX.Attribute node) {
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
    private void writeJsxEmbeddedExpression(JSX.EmbeddedExpression node) {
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
    private void writeJsxNamespacedName(JSX.NamespacedName node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getNamespace());
        this.writeNullableLeftPadded(node.getPadding().getName());
    }

    private void writeJsxSpreadAttribute(JSX.SpreadAttribute node) {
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
    private void writeJsxTag(JSX.Tag node) {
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
    private void writeJclComment(Jcl.Comment node) {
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
    private void writeJclCompilationUnit(Jcl.CompilationUnit node) {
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
    private void writeJclControlM(Jcl.ControlM node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    /**
     * Same single-word layout as the other JCL statement kinds.
     */
    private void writeJclDataDefinitionStream(Jcl.DataDefinitionStream node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    private void writeJclStatement(Jcl.JclStatement node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    private void writeJclJes2(Jcl.Jes2 node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    private void writeJclJes3(Jcl.Jes3 node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    private void writeJclUnknown(Jcl.Unknown node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.write(node.getWord());
    }

    /**
     * The leaf of the JCL writers: after the header it holds only raw text, with no nested nodes.
     */
    private void writeJclWord(Jcl.Word node) {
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
    private void writeJsonArray(Json.Array node) {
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
    private void writeJsonDocument(Json.Document node) {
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
    private void writeJsonEmpty(Json.Empty node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
    }

    /**
     * The identifier is stored as its name string only.
     */
    private void writeJsonIdentifier(Json.Identifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeString(node.getName());
    }

    /**
     * The members use the right-padded list helper, the same as array values.
     */
    private void writeJsonObject(Json.JsonObject node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeSpace(node.getPrefix());
        this.writeMarkers(node.getMarkers());
        this.writeRightPaddedList(node.getPadding().getMembers());
    }

    /**
     * The source text and the value are written as two separate strings.
     */
    private void writeJsonLiteral(Json.Literal node) {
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
    private void writeJsonMember(Json.Member node) {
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
    private void writeKotlinAnnotatedExpression(K.AnnotatedExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeMarkers(node.getMarkers());
        this.writeTreeList(node.getAnnotations());
        this.write(node.getExpression());
    }

    /**
     * The use-site is optional via the nullable right-padded helper, and the callee follows it.
     */
    private void writeKotlinAnnotationType(K.AnnotationType node) {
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
    private void writeKotlinBinary(K.Binary node) {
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
    private void writeKotlinClassDeclaration(K.ClassDeclaration node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        this.writeMarkers(node.getMarkers());
        this.write(node.getClassDeclaration());
        this.write(node.getTypeConstraints());
    }

/*
 * Writes Kotlin, properties-file and Protocol Buffers syntax trees into a BinaryOutput as a flat
 * positional stream, with one private method per node type. Each method first writes the node's
 * UUID as two longs, most significant half first. It then emits the node's fields in a fixed
 * order, with no names or tags, so a reader must consume them in exactly the same sequence. Child
 * nodes go back through write, and padded or container wrappers go through the nullable and list
 * helpers. JVM types become int indices from the shared TypeTable. Optional values sit behind
 * sink.writePresence, whose return decides whether the value's fields follow.
 */
/**
 * Holds one sink and the tables used while writing to it; every method below appends to that
 * single sink, so a node's bytes only make sense relative to what was written before them.
 */


    /**
     * Layout is id, shebang, prefix, markers, source path, optional file attributes, charset, BOM
     * flag, optional checksum, annotations, package, imports, statements and eof. The shebang
     * comes before the prefix, unlike most nodes here, and a null source path is written as a null
     * string rather than skipped.
     */
    private void writeKotlinCompilationUnit(CompilationUnit o) {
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
    private void writeKotlinConstructor(Constructor o) {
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
    private void writeKotlinConstructorInvocation(ConstructorInvocation o) {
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
    private void writeDelegatedSuperType(DelegatedSuperType o) {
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
    private void writeDestructuringDeclaration(DestructuringDeclaration o) {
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
    private void writeKotlinExpressionStatement(ExpressionStatement o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        write(o.getExpression());
    }

    /**
     * The name is optional and guarded by a presence flag, but the parameter type is always
     * written.
     */
    private void writeFunctionTypeParameter(FunctionType.Parameter o) {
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
    private void writeKotlinFunctionType(FunctionType o) {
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
    private void writeKotlinListLiteral(ListLiteral o) {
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
    private void writeKotlinMethodDeclaration(MethodDeclaration o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeMarkers(o.getMarkers());
        write((Tree) o.getMethodDeclaration());
        write((Tree) o.getTypeConstraints());
    }

    /**
     * The use-site target is written before the annotation container, and both may be null.
     */
    private void writeMultiAnnotationType(MultiAnnotationType o) {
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
    private void writeKotlinProperty(Property o) {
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
    private void writeKotlinReturn(K.Return o) {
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
    private void writeSpreadArgument(SpreadArgument o) {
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
    private void writeKotlinStatementExpression(StatementExpression o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        write(o.getStatement());
    }

    /**
     * Both spaces around the embedded tree are nullable. The brace flag is written last, so the
     * reader knows whether the expression was enclosed in braces.
     */
    private void writeStringTemplateExpression(StringTemplate.Expression o) {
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
    private void writeStringTemplate(StringTemplate o) {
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
    private void writeKotlinThis(This o) {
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
    private void writeTypeAlias(TypeAlias o) {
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
    private void writeTypeConstraints(TypeConstraints o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        writeMarkers(o.getMarkers());
        writeNullableContainer(o.getPadding().getConstraints());
    }

    /**
     * Only the id and the wrapped type parameter are written.
     */
    private void writeTypeParameterExpression(TypeParameterExpression o) {
        sink.writeLong(o.getId().getMostSignificantBits());
        sink.writeLong(o.getId().getLeastSignificantBits());
        write((Tree) o.getTypeParameter());
    }

    /**
     * The operator is written as a left-padded value before the operand, and the result type last.
     */
    private void writeKotlinUnary(K.Unary o) {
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
    private void writeKotlinWhen(When o) {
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
    private void writeWhenBranch(WhenBranch o) {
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
        writeString(o.getPrefix());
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
        writeString(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getKey());
        writeString(o.getBeforeEquals());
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
            writeString(o.getValue().getPrefix());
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
        writeString(o.getPrefix());
        writeMarkers(o.getMarkers());
        writeString(o.getSourcePath() != null ? o.getSourcePath().toString() : null);
        writeTreeList(o.getContent());
        writeString(o.getEof());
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

/*
 * Turns Protobuf, Python, TOML and XML syntax-tree nodes into a flat stream on a DataSink, with
 * one private writer method per node kind. Every writer starts with the node's UUID as two longs,
 * most significant half first. Most writers then write the leading whitespace and the markers,
 * followed by the node's own fields in a fixed order. Child nodes go back through write,
 * whitespace through writeSpace, padded children through the right- or left-padded helpers, and
 * semantic types through typeTable.addType, whose int result is stored inline. The order of calls
 * is the format itself, so a reader must consume the fields in exactly the same order, one node
 * kind at a time.
 */
/**
 * Writes Protobuf, Python, TOML and XML tree nodes field by field.
 * Nullable values are preceded by a presence flag written by {@code sink.writePresence}.
 */

    /**
     * The (Tree) casts on the name and body make Java resolve the call to the write overload that
     * takes a Tree, whatever the declared types of those getters are.
     */
    private void writeProtoService(Proto.Service node) {
        // A UUID is 128 bits, so it goes out as two 8-byte longs; the reader must rebuild it from
        // the most significant half read first and the least significant half read second.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getName());
        write((Tree) node.getBody());
    }

    private void writeProtoStringLiteral(Proto.StringLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The quote-style flag is written before the literal text, so when the node is re-emitted
        // it uses the same quote character as the source.
        sink.writeBoolean(node.isSingleQuote());
        writeString(node.getLiteral());
    }

    private void writeProtoSyntax(Proto.Syntax node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeSpace(node.getKeywordSuffix());
        // The level is taken from the padding view rather than the plain getter, so the whitespace
        // after the level is kept along with the value. Being nullable, it is preceded by a
        // presence flag.
        writeNullableRightPadded(node.getPadding().getLevel());
    }

    private void writePyAsync(Py.Async node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Only the id, prefix, markers and the wrapped statement are written; the async keyword
        // has no field of its own in the stream.
        write(node.getStatement());
    }

    private void writePyAwait(Py.Await node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        // In most typed Python nodes the type index is the last field, written after every child,
        // so children and their own types reach typeTable first.
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyBinary(Py.Binary node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLeft());
        // The operator is written through its left-padded wrapper, which keeps the whitespace in
        // front of it. The negation space may be null, so it goes through the nullable path.
        writeNullableLeftPadded(node.getPadding().getOperator());
        writeNullableSpace(node.getNegation());
        write(node.getRight());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyChainedAssignment(Py.ChainedAssignment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The assigned variables are written as one right-padded list, which keeps the whitespace
        // after each one, and the single assigned value follows it.
        writeRightPaddedList(node.getPadding().getVariables());
        write(node.getAssignment());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyCollectionLiteral(Py.CollectionLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The kind is stored as its enum ordinal, so reordering or inserting constants in that
        // enum changes what existing streams decode to. It comes before the elements, so a reader
        // knows the kind before the children.
        sink.writeInt(node.getKind().ordinal());
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyCompilationUnit(Py.CompilationUnit node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // A missing source path reaches writeString as null, so writeString has to encode null
        // distinctly from an empty string for this to round-trip.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // When attributes are present, the block is always seven values in this order: three
        // timestamps as strings (each possibly null), then the readable, writable and executable
        // flags, then the size as a long.
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // getCharset() is dereferenced without a null check, so a Python compilation unit must
        // carry a charset before it is written; the charset is stored by name only.
        writeString(node.getCharset().name());
        sink.writeBoolean(node.isCharsetBomMarked());
        // The checksum is stored as the algorithm string, an int length and then the raw bytes.
        // For a 32-byte digest that is the algorithm, the int 32, then 32 bytes; the length prefix
        // is what tells the reader where the bytes end.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // Imports and statements are two separate right-padded lists written back to back, and the
        // end-of-file whitespace closes the unit.
        writeRightPaddedList(node.getPadding().getImports());
        writeRightPaddedList(node.getPadding().getStatements());
        writeSpace(node.getEof());
    }

    private void writePyComprehensionClause(Py.ComprehensionExpression.Clause node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The async part is optional, so it goes through the nullable right-padded path, while the
        // iterator variable that follows is always written.
        writeNullableRightPadded(node.getPadding().getAsync());
        write(node.getIteratorVariable());
        writeNullableLeftPadded(node.getPadding().getIteratedList());
        // The conditions list may be null here, unlike the clause list in
        // writeComprehensionExpression, which uses the plain list writer.
        writeNullableTreeList(node.getConditions());
    }

    private void writePyComprehensionCondition(Py.ComprehensionExpression.Condition node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
    }

    private void writePyComprehensionExpression(Py.ComprehensionExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeInt(node.getKind().ordinal());
        write(node.getResult());
        writeTreeList(node.getClauses());
        // The suffix space is written after the clauses and before the type, so the reader gets
        // the closing whitespace before the type index.
        writeSpace(node.getSuffix());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyDel(Py.Del node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Targets form a right-padded list, which keeps the whitespace after each target, such as
        // before a separating comma.
        writeRightPaddedList(node.getPadding().getTargets());
    }

    private void writePyDictLiteral(Py.DictLiteral node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableContainer(node.getPadding().getElements());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyErrorFrom(Py.ErrorFrom node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getError());
        // The from part is optional and left-padded, so it carries both its presence flag and the
        // whitespace before it.
        writeNullableLeftPadded(node.getPadding().getFrom());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyExceptionType(Py.ExceptionType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Unlike most typed Python nodes, the type index here comes before the exception-group
        // flag and the expression, so a reader cannot assume the type is always last.
        sink.writeInt(typeTable.addType(node.getType()));
        sink.writeBoolean(node.isExceptionGroup());
        write(node.getExpression());
    }

    private void writePyExpressionStatement(Py.ExpressionStatement node) {
        // Only the id and the wrapped expression are written; this wrapper writes no prefix or
        // markers of its own.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        write(node.getExpression());
    }

    private void writePyExpressionTypeTree(Py.ExpressionTypeTree node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The reference is cast to Tree, so it is written with the general write overload rather
        // than a more specific one.
        write((Tree) node.getReference());
    }

    private void writePyFormattedStringValue(Py.FormattedString.Value node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeNullableRightPadded(node.getPadding().getExpression());
        writeNullableRightPadded(node.getPadding().getDebug());
        // The conversion is an optional enum: writePresence writes the flag and returns whether
        // the ordinal follows. For example, a null conversion writes only the absent flag and no
        // int.
        if (sink.writePresence(node.getConversion())) {
            sink.writeInt(node.getConversion().ordinal());
        }
        // The format specifier is itself a tree, written through write only when present, so
        // format specifiers can nest.
        if (sink.writePresence(node.getFormat())) {
            write(node.getFormat());
        }
    }

    private void writePyFormattedString(Py.FormattedString node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The delimiter text is stored as given, and the parts follow as a tree list in source
        // order.
        writeString(node.getDelimiter());
        writeTreeList(node.getParts());
    }

    private void writePyKeyValue(Py.KeyValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The key is right-padded so the whitespace before the separator is kept; the value is
        // written as a plain tree.
        writeNullableRightPadded(node.getPadding().getKey());
        write(node.getValue());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyLiteralType(Py.LiteralType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLiteral());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyMatchCasePattern(Py.MatchCase.Pattern node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The pattern kind is stored as an enum ordinal before the optional container of child
        // patterns.
        sink.writeInt(node.getKind().ordinal());
        writeNullableContainer(node.getPadding().getChildren());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyMatchCase(Py.MatchCase node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getPattern());
        // The guard is optional and left-padded, so it keeps the whitespace before it when
        // present.
        writeNullableLeftPadded(node.getPadding().getGuard());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyMultiImport(Py.MultiImport node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The from part is nullable and right-padded, and the parenthesized flag sits between it
        // and the names container, so both a reader and a writer must keep that order.
        writeNullableRightPadded(node.getPadding().getFrom());
        sink.writeBoolean(node.isParenthesized());
        writeNullableContainer(node.getPadding().getNames());
    }

    private void writePyNamedArgument(Py.NamedArgument node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getName());
        // The value is nullable and left-padded, so the whitespace before it is preserved together
        // with the value.
        writeNullableLeftPadded(node.getPadding().getValue());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyPass(Py.Pass node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        // Nothing but id, prefix and markers is written, since this node has no further fields in
        // the stream.
        writeMarkers(node.getMarkers());
    }

    private void writePySlice(Py.Slice node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Start, stop and step each get their own presence flag, so a slice with only a step
        // writes two absent flags followed by the step's data.
        writeNullableRightPadded(node.getPadding().getStart());
        writeNullableRightPadded(node.getPadding().getStop());
        writeNullableRightPadded(node.getPadding().getStep());
    }

    private void writePySpecialParameter(Py.SpecialParameter node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The kind ordinal comes first, and an optional type hint follows under its own presence
        // flag.
        sink.writeInt(node.getKind().ordinal());
        if (sink.writePresence(node.getTypeHint())) {
            write((Tree) node.getTypeHint());
        }
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyStar(Py.Star node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        sink.writeInt(node.getKind().ordinal());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyStatementExpression(Py.StatementExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // Like writeExpressionStatement, only the id and the wrapped child are written, with no
        // prefix or markers.
        write(node.getStatement());
    }

    private void writePyTrailingElseWrapper(Py.TrailingElseWrapper node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getStatement());
        // The else block is optional and left-padded, written after the wrapped statement it
        // belongs to.
        writeNullableLeftPadded(node.getPadding().getElseBlock());
    }

    private void writePyTypeAlias(Py.TypeAlias node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree) node.getName());
        // The value is written as a nullable left-padded element after the alias name, then the
        // type index.
        writeNullableLeftPadded(node.getPadding().getValue());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyTypeHint(Py.TypeHint node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTypeTree());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyTypeHintedExpression(Py.TypeHintedExpression node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        write((Tree) node.getTypeHint());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyUnionType(Py.UnionType node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The union members go out as one right-padded list, which keeps the space after each
        // member, followed by the type index.
        writeRightPaddedList(node.getPadding().getTypes());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writePyVariableScope(Py.VariableScope node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The scope kind ordinal precedes the right-padded list of names it applies to.
        sink.writeInt(node.getKind().ordinal());
        writeRightPaddedList(node.getPadding().getNames());
    }

    private void writePyYieldFrom(Py.YieldFrom node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getExpression());
        sink.writeInt(typeTable.addType(node.getType()));
    }

    private void writeTomlArray(Toml.Array node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Array values are right-padded, so the whitespace after each value is kept between
        // elements.
        writeRightPaddedList(node.getPadding().getValues());
    }

    private void writeTomlDocument(Toml.Document node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // A TOML document writes its source path before its prefix, the reverse of the Python
        // compilation unit, and stores the charset by name.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        // Here the checksum block comes before the file attributes, the reverse of the Python
        // compilation unit order, so each document kind needs its own reader sequence.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // The top-level values go through the plain tree-list writer, and the end-of-file
        // whitespace follows them.
        writeTreeList(node.getValues());
        writeSpace(node.getEof());
    }

    private void writeTomlEmpty(Toml.Empty node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
    }

    private void writeTomlIdentifier(Toml.Identifier node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Both the source text and the name are written as separate strings, so the raw spelling
        // is kept alongside the name.
        writeString(node.getSource());
        writeString(node.getName());
    }

    private void writeTomlKeyValue(Toml.KeyValue node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The key is right-padded, keeping the whitespace before the separator, and the value
        // follows as a plain tree.
        writeNullableRightPadded(node.getPadding().getKey());
        write(node.getValue());
    }

    private void writeTomlLiteral(Toml.Literal node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The literal's type is stored as an enum ordinal, followed by the raw source text.
        sink.writeInt(node.getType().ordinal());
        writeString(node.getSource());
        // The parsed value is reduced to its toString text, or null, so the stream carries that
        // text and the type ordinal rather than the value object itself.
        writeString(node.getValue() != null ? node.getValue().toString() : null);
    }

    private void writeTomlTable(Toml.Table node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The table name is nullable and right-padded, written ahead of the values it heads.
        writeNullableRightPadded(node.getPadding().getName());
        writeRightPaddedList(node.getPadding().getValues());
    }

    private void writeXmlAttributeValue(Xml.Attribute.Value node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // XML nodes write their prefix as a plain string from getPrefixUnsafe rather than through
        // writeSpace, so their whitespace is encoded differently from the other node kinds.
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        // The quote style is stored as an enum ordinal before the value text.
        sink.writeInt(node.getQuote().ordinal());
        writeString(node.getValue());
    }

    private void writeXmlAttribute(Xml.Attribute node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        write((Tree) node.getKey());
        // The whitespace before the equals sign is kept as a string between the key and the value.
        writeString(node.getBeforeEquals());
        write((Tree) node.getValue());
    }

    private void writeXmlCharData(Xml.CharData node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        // The CDATA flag comes before the text, and the whitespace after the text is written last.
        sink.writeBoolean(node.isCdata());
        writeString(node.getText());
        writeString(node.getAfterText());
    }

    private void writeXmlComment(Xml.Comment node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getText());
    }

    private void writeXmlExternalSubsets(Xml.DocTypeDecl.ExternalSubsets node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getElements());
    }

    private void writeXmlDocTypeDecl(Xml.DocTypeDecl node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        write((Tree) node.getName());
        writeString(node.getDocumentDeclaration());
        // The external id and the external subsets are each optional and framed by their own
        // presence flag, while the internal subset between them is always written as a list.
        if (sink.writePresence(node.getExternalId())) {
            write((Tree) node.getExternalId());
        }
        writeTreeList(node.getInternalSubset());
        if (sink.writePresence(node.getExternalSubsets())) {
            write((Tree) node.getExternalSubsets());
        }
        // The whitespace before the closing delimiter is written last, after every child of the
        // declaration.
        writeString(node.getBeforeTagDelimiterPrefix());
    }

    private void writeXmlDocument(Xml.Document node) {
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        // Like the TOML document, the source path comes before the prefix, and the checksum comes
        // before the file attributes.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        writeString(node.getPrefixUnsafe());
        writeMarkers(node.getMarkers());
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        if (sink.writePresence(node.getFileAttributes())) {
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        // The prolog and root are always written, with no presence flag, and the end-of-file text
        // is written as a string rather than through writeSpace.
        write((Tree) node.getProlog());
        write((Tree) node.getRoot());
        writeString(node.getEof());
    }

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
/**
 * Serializes a tree to a binary format. Each element of a length-prefixed list is preceded by a
 * placeholder that is filled in with the element's byte length once it has been written.
 */
    private static final Map<Class<?>, Method> commentMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> afterMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> leftBeforeMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> kindMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> leftMarkersMethods = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> commentMethods2 = new ConcurrentHashMap<>();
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
