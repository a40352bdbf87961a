package io.moderne.serialization.v3.tree;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Tree;
import org.dorlerio.binary.Binary;
import org.dorlerio.cobol.tree.Cobol;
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
import org.dorlerio.marker.Markers;
import org.dorlerio.javascript.tree.JS;
import org.dorlerio.javascript.tree.JSX;
import org.dorlerio.jcl.tree.Jcl;
import org.dorlerio.json.tree.Json;
import org.dorlerio.kotlin.tree.K;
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
 * The node types {@link TreeTags} knows, by tag, and one holder per type whose {@code HANDLES} reach the
 * type's instance fields in declaration order, which is the order of its constructor arguments.
 * Each holder is a class of its own, so its handles are made on first use only.
 */
final class GeneratedTreeProxies {

    private GeneratedTreeProxies() {
    }

    /**
     * The node types whose wire layout leaves out or reorders some of their fields; every other
     * type puts all its instance fields on the wire in declaration order.
     */
    private static final Map<Class<?>, List<String>> WIRE_FIELDS = Map.of(
            J.VariableDeclarations.class, List.of("id", "prefix", "markers", "leadingAnnotations", "modifiers",
                    "typeExpression", "varargs", "variables"),
            J.Case.class, List.of("id", "prefix", "markers", "type", "caseLabels", "statements", "body", "guard"));

    private static final ClassValue<Field[]> ALL_FIELDS = new ClassValue<>() {
        @Override
        protected Field[] computeValue(Class<?> type) {
            return Arrays.stream(type.getDeclaredFields())
                    .filter(f -> (f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic())
                    .peek(f -> f.setAccessible(true))
                    .toArray(Field[]::new);
        }
    };

    private static final ClassValue<Field[]> FIELDS = new ClassValue<>() {
        @Override
        protected Field[] computeValue(Class<?> type) {
            List<String> names = WIRE_FIELDS.get(type);
            return names == null ? allFields(type) : names.stream()
                    .map(n -> Arrays.stream(allFields(type)).filter(f -> f.getName().equals(n)).findFirst().orElseThrow())
                    .toArray(Field[]::new);
        }
    };

    /**
     * The instance fields of a node type in declaration order, which is the order of its
     * constructor's arguments.
     */
    static Field[] allFields(Class<?> type) {
        return ALL_FIELDS.get(type);
    }

    /**
     * The fields a node type puts on the wire, in order: field {@code n} is element {@code n - 1}.
     */
    static Field[] fields(Class<?> type) {
        return FIELDS.get(type);
    }

    /**
     * How a field is put on the wire, chosen from its declared type the same way for the writer and
     * the reader.
     */
    enum Kind {
        UUID, MARKERS, SPACE, TYPE, TREE, RIGHT_PADDED, LEFT_PADDED, CONTAINER, GENERIC_RIGHT_PADDED,
        GENERIC_LEFT_PADDED, GENERIC_CONTAINER, TREE_LIST, RIGHT_PADDED_LIST, GENERIC_RIGHT_PADDED_LIST,
        GENERIC_LEFT_PADDED_LIST, STRING_LIST, COMPOSITE_LIST, MAP, BOOLEAN, NUMBER, ENUM, STRING, BYTES,
        FILE_ATTRIBUTES, CHECKSUM, LITERAL, COMPOSITE
    }

    private static final ClassValue<Kind[]> KINDS = new ClassValue<>() {
        @Override
        protected Kind[] computeValue(Class<?> type) {
            return Arrays.stream(fields(type)).map(GeneratedTreeProxies::kind).toArray(Kind[]::new);
        }
    };

    static Kind[] kinds(Class<?> type) {
        return KINDS.get(type);
    }

    static Kind kind(Field f) {
        return kind(f.getType(), elementType(f));
    }

    private static final ClassValue<int[]> ARG_INDICES = new ClassValue<>() {
        @Override
        protected int[] computeValue(Class<?> type) {
            List<Field> all = Arrays.asList(allFields(type));
            return Arrays.stream(fields(type)).mapToInt(all::indexOf).toArray();
        }
    };

    /**
     * For each wire field of a node type, its position among the constructor's arguments.
     */
    static int[] argIndices(Class<?> type) {
        return ARG_INDICES.get(type);
    }

    static Class<?> elementType(Field f) {
        Type t = f.getGenericType() instanceof ParameterizedType pt ? pt.getActualTypeArguments()[0] : Object.class;
        return t instanceof ParameterizedType pt ? (Class<?>) pt.getRawType() : t instanceof Class<?> c ? c : Object.class;
    }

    static Kind kind(Class<?> t, Class<?> elem) {
        if (t == UUID.class) return Kind.UUID;
        if (t == Markers.class) return Kind.MARKERS;
        if (t.getSimpleName().equals("Space") && t.getName().startsWith("org.dorlerio.")) return Kind.SPACE;
        if (JavaType.class.isAssignableFrom(t)) return Kind.TYPE;
        if (Tree.class.isAssignableFrom(t)) return t.isInterface() || Modifier.isAbstract(t.getModifiers()) || tagged(t) ? Kind.TREE : Kind.COMPOSITE;
        if (t == JRightPadded.class) return Kind.RIGHT_PADDED;
        if (t == JLeftPadded.class) return Kind.LEFT_PADDED;
        if (t == JContainer.class) return Kind.CONTAINER;
        if (List.class.isAssignableFrom(t)) {
            if (Tree.class.isAssignableFrom(elem)) return Kind.TREE_LIST;
            if (elem == JRightPadded.class) return Kind.RIGHT_PADDED_LIST;
            if (elem == String.class) return Kind.STRING_LIST;
            Kind k = kind(elem, Object.class);
            return k == Kind.GENERIC_RIGHT_PADDED ? Kind.GENERIC_RIGHT_PADDED_LIST
                    : k == Kind.GENERIC_LEFT_PADDED || k == Kind.LEFT_PADDED ? Kind.GENERIC_LEFT_PADDED_LIST : Kind.COMPOSITE_LIST;
        }
        if (Map.class.isAssignableFrom(t)) return Kind.MAP;
        if (t == boolean.class || t == Boolean.class) return Kind.BOOLEAN;
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class) return Kind.NUMBER;
        if (t.isEnum()) return Kind.ENUM;
        if (t == String.class || t == Path.class || t == java.nio.charset.Charset.class) return Kind.STRING;
        if (t == byte[].class) return Kind.BYTES;
        if (t.getName().equals("org.dorlerio.FileAttributes")) return Kind.FILE_ATTRIBUTES;
        if (t.getName().equals("org.dorlerio.Checksum")) return Kind.CHECKSUM;
        if (t == Object.class) return Kind.LITERAL;
        if (has(t, "getElement") && has(t, "getAfter")) return Kind.GENERIC_RIGHT_PADDED;
        if (has(t, "getElement") && has(t, "getBefore")) return Kind.GENERIC_LEFT_PADDED;
        if (has(t, "getPadding") && has(t, "getBefore")) return Kind.GENERIC_CONTAINER;
        return Kind.COMPOSITE;
    }

    private static boolean tagged(Class<?> type) {
        try {
            TreeTags.tagFor(type);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static boolean has(Class<?> type, String method) {
        return Arrays.stream(type.getMethods()).anyMatch(m -> m.getName().equals(method) && m.getParameterCount() == 0);
    }

    static VarHandle[] handles(Class<?> type) {
        try {
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
            Field[] fields = fields(type);
            VarHandle[] handles = new VarHandle[fields.length];
            for (int i = 0; i < fields.length; i++) {
                handles[i] = lookup.unreflectVarHandle(fields[i]);
            }
            return handles;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("No access to the fields of " + type, e);
        }
    }

    static @Nullable Class<?> type(int tag) {
        return switch (tag) {
            case 1 -> Binary.class;
            case 2 -> Cobol.Abbreviation.class;
            case 3 -> Cobol.Accept.class;
            case 4 -> Cobol.AcceptFromDateStatement.class;
            case 5 -> Cobol.AcceptFromEscapeKeyStatement.class;
            case 6 -> Cobol.AcceptFromMnemonicStatement.class;
            case 7 -> Cobol.AcceptMessageCountStatement.class;
            case 8 -> Cobol.AccessModeClause.class;
            case 9 -> Cobol.Add.class;
            case 10 -> Cobol.AddCorresponding.class;
            case 11 -> Cobol.AddTo.class;
            case 12 -> Cobol.AddToGiving.class;
            case 13 -> Cobol.AlphabetAlso.class;
            case 14 -> Cobol.AlphabetClause.class;
            case 15 -> Cobol.AlphabetLiteral.class;
            case 16 -> Cobol.AlphabetThrough.class;
            case 17 -> Cobol.AlterProceedTo.class;
            case 18 -> Cobol.AlterStatement.class;
            case 19 -> Cobol.AlteredGoTo.class;
            case 20 -> Cobol.AlternateRecordKeyClause.class;
            case 21 -> Cobol.AndOrCondition.class;
            case 22 -> Cobol.Argument.class;
            case 23 -> Cobol.ArithmeticExpression.class;
            case 24 -> Cobol.AssignClause.class;
            case 25 -> Cobol.BlockContainsClause.class;
            case 26 -> Cobol.BlockContainsTo.class;
            case 27 -> Cobol.Call.class;
            case 28 -> Cobol.CallBy.class;
            case 29 -> Cobol.CallGivingPhrase.class;
            case 30 -> Cobol.CallPhrase.class;
            case 31 -> Cobol.Cancel.class;
            case 32 -> Cobol.CancelCall.class;
            case 33 -> Cobol.ChannelClause.class;
            case 34 -> Cobol.ClassClause.class;
            case 35 -> Cobol.ClassClauseThrough.class;
            case 36 -> Cobol.ClassCondition.class;
            case 37 -> Cobol.Close.class;
            case 38 -> Cobol.CloseFile.class;
            case 39 -> Cobol.ClosePortFileIOStatement.class;
            case 40 -> Cobol.ClosePortFileIOUsingAssociatedData.class;
            case 41 -> Cobol.ClosePortFileIOUsingAssociatedDataLength.class;
            case 42 -> Cobol.ClosePortFileIOUsingCloseDisposition.class;
            case 43 -> Cobol.CloseReelUnitStatement.class;
            case 44 -> Cobol.CloseRelativeStatement.class;
            case 45 -> Cobol.CodeSetClause.class;
            case 46 -> Cobol.CollatingSequenceAlphabet.class;
            case 47 -> Cobol.CollatingSequenceClause.class;
            case 48 -> Cobol.CombinableCondition.class;
            case 49 -> Cobol.CommentEntry.class;
            case 50 -> Cobol.CommitmentControlClause.class;
            case 51 -> Cobol.CommunicationDescriptionEntryFormat1.class;
            case 52 -> Cobol.CommunicationDescriptionEntryFormat2.class;
            case 53 -> Cobol.CommunicationDescriptionEntryFormat3.class;
            case 54 -> Cobol.CommunicationSection.class;
            case 55 -> Cobol.CompilationUnit.class;
            case 56 -> Cobol.Compute.class;
            case 57 -> Cobol.Condition.class;
            case 58 -> Cobol.ConditionNameReference.class;
            case 59 -> Cobol.ConditionNameSubscriptReference.class;
            case 60 -> Cobol.ConfigurationSection.class;
            case 61 -> Cobol.Continue.class;
            case 62 -> Cobol.CurrencyClause.class;
            case 63 -> Cobol.DataAlignedClause.class;
            case 64 -> Cobol.DataBaseSection.class;
            case 65 -> Cobol.DataBaseSectionEntry.class;
            case 66 -> Cobol.DataBlankWhenZeroClause.class;
            case 67 -> Cobol.DataCommonOwnLocalClause.class;
            case 68 -> Cobol.DataDescriptionEntry.class;
            case 69 -> Cobol.DataDivision.class;
            case 70 -> Cobol.DataExternalClause.class;
            case 71 -> Cobol.DataGlobalClause.class;
            case 72 -> Cobol.DataIntegerStringClause.class;
            case 73 -> Cobol.DataJustifiedClause.class;
            case 74 -> Cobol.DataOccursClause.class;
            case 75 -> Cobol.DataOccursDepending.class;
            case 76 -> Cobol.DataOccursIndexed.class;
            case 77 -> Cobol.DataOccursSort.class;
            case 78 -> Cobol.DataOccursTo.class;
            case 79 -> Cobol.DataPictureClause.class;
            case 80 -> Cobol.DataReceivedByClause.class;
            case 81 -> Cobol.DataRecordAreaClause.class;
            case 82 -> Cobol.DataRecordsClause.class;
            case 83 -> Cobol.DataRedefinesClause.class;
            case 84 -> Cobol.DataRenamesClause.class;
            case 85 -> Cobol.DataSignClause.class;
            case 86 -> Cobol.DataSynchronizedClause.class;
            case 87 -> Cobol.DataThreadLocalClause.class;
            case 88 -> Cobol.DataTypeClause.class;
            case 89 -> Cobol.DataTypeDefClause.class;
            case 90 -> Cobol.DataUsageClause.class;
            case 91 -> Cobol.DataUsingClause.class;
            case 92 -> Cobol.DataValueClause.class;
            case 93 -> Cobol.DataValueInterval.class;
            case 94 -> Cobol.DataValueIntervalTo.class;
            case 95 -> Cobol.DataWithLowerBoundsClause.class;
            case 96 -> Cobol.DecimalPointClause.class;
            case 97 -> Cobol.DefaultComputationalSignClause.class;
            case 98 -> Cobol.DefaultDisplaySignClause.class;
            case 99 -> Cobol.Delete.class;
            case 100 -> Cobol.DestinationCountClause.class;
            case 101 -> Cobol.DestinationTableClause.class;
            case 102 -> Cobol.Disable.class;
            case 103 -> Cobol.Display.class;
            case 104 -> Cobol.DisplayAt.class;
            case 105 -> Cobol.DisplayUpon.class;
            case 106 -> Cobol.Divide.class;
            case 107 -> Cobol.DivideGiving.class;
            case 108 -> Cobol.DivideGivingPhrase.class;
            case 109 -> Cobol.DivideInto.class;
            case 110 -> Cobol.DivideRemainder.class;
            case 111 -> Cobol.Enable.class;
            case 112 -> Cobol.EndKeyClause.class;
            case 113 -> Cobol.EndProgram.class;
            case 114 -> Cobol.Entry.class;
            case 115 -> Cobol.EnvironmentDivision.class;
            case 116 -> Cobol.EnvironmentSwitchNameClause.class;
            case 117 -> Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase.class;
            case 118 -> Cobol.ErrorKeyClause.class;
            case 119 -> Cobol.Evaluate.class;
            case 120 -> Cobol.EvaluateAlso.class;
            case 121 -> Cobol.EvaluateAlsoCondition.class;
            case 122 -> Cobol.EvaluateCondition.class;
            case 123 -> Cobol.EvaluateThrough.class;
            case 124 -> Cobol.EvaluateWhen.class;
            case 125 -> Cobol.EvaluateWhenPhrase.class;
            case 126 -> Cobol.ExecCicsStatement.class;
            case 127 -> Cobol.ExecSqlImsStatement.class;
            case 128 -> Cobol.ExecSqlStatement.class;
            case 129 -> Cobol.Exhibit.class;
            case 130 -> Cobol.Exit.class;
            case 131 -> Cobol.ExternalClause.class;
            case 132 -> Cobol.FigurativeConstant.class;
            case 133 -> Cobol.FileControlEntry.class;
            case 134 -> Cobol.FileControlParagraph.class;
            case 135 -> Cobol.FileDescriptionEntry.class;
            case 136 -> Cobol.FileSection.class;
            case 137 -> Cobol.FileStatusClause.class;
            case 138 -> Cobol.FunctionCall.class;
            case 139 -> Cobol.Generate.class;
            case 140 -> Cobol.GlobalClause.class;
            case 141 -> Cobol.GoBack.class;
            case 142 -> Cobol.GoTo.class;
            case 143 -> Cobol.GoToDependingOnStatement.class;
            case 144 -> Cobol.IdentificationDivision.class;
            case 145 -> Cobol.IdentificationDivisionParagraph.class;
            case 146 -> Cobol.If.class;
            case 147 -> Cobol.IfElse.class;
            case 148 -> Cobol.IfThen.class;
            case 149 -> Cobol.InData.class;
            case 150 -> Cobol.InFile.class;
            case 151 -> Cobol.InLibrary.class;
            case 152 -> Cobol.InMnemonic.class;
            case 153 -> Cobol.InSection.class;
            case 154 -> Cobol.InTable.class;
            case 155 -> Cobol.Initialize.class;
            case 156 -> Cobol.InitializeReplacingBy.class;
            case 157 -> Cobol.InitializeReplacingPhrase.class;
            case 158 -> Cobol.Initiate.class;
            case 159 -> Cobol.InputOutputSection.class;
            case 160 -> Cobol.Inspect.class;
            case 161 -> Cobol.InspectAllLeading.class;
            case 162 -> Cobol.InspectAllLeadings.class;
            case 163 -> Cobol.InspectBeforeAfter.class;
            case 164 -> Cobol.InspectBy.class;
            case 165 -> Cobol.InspectCharacters.class;
            case 166 -> Cobol.InspectConvertingPhrase.class;
            case 167 -> Cobol.InspectFor.class;
            case 168 -> Cobol.InspectReplacingAllLeading.class;
            case 169 -> Cobol.InspectReplacingAllLeadings.class;
            case 170 -> Cobol.InspectReplacingCharacters.class;
            case 171 -> Cobol.InspectReplacingPhrase.class;
            case 172 -> Cobol.InspectTallyingPhrase.class;
            case 173 -> Cobol.InspectTallyingReplacingPhrase.class;
            case 174 -> Cobol.InspectTo.class;
            case 175 -> Cobol.IoControlParagraph.class;
            case 176 -> Cobol.LabelRecordsClause.class;
            case 177 -> Cobol.LibraryAttributeClauseFormat1.class;
            case 178 -> Cobol.LibraryAttributeClauseFormat2.class;
            case 179 -> Cobol.LibraryAttributeFunction.class;
            case 180 -> Cobol.LibraryAttributeParameter.class;
            case 181 -> Cobol.LibraryAttributeTitle.class;
            case 182 -> Cobol.LibraryDescriptionEntryFormat1.class;
            case 183 -> Cobol.LibraryDescriptionEntryFormat2.class;
            case 184 -> Cobol.LibraryEntryProcedureClauseFormat1.class;
            case 185 -> Cobol.LibraryEntryProcedureClauseFormat2.class;
            case 186 -> Cobol.LibraryEntryProcedureForClause.class;
            case 187 -> Cobol.LibraryEntryProcedureGivingClause.class;
            case 188 -> Cobol.LibraryEntryProcedureUsingClause.class;
            case 189 -> Cobol.LibraryEntryProcedureWithClause.class;
            case 190 -> Cobol.LibraryIsCommonClause.class;
            case 191 -> Cobol.LibraryIsGlobalClause.class;
            case 192 -> Cobol.LinageClause.class;
            case 193 -> Cobol.LinageFootingAt.class;
            case 194 -> Cobol.LinageLinesAtBottom.class;
            case 195 -> Cobol.LinageLinesAtTop.class;
            case 196 -> Cobol.LinkageSection.class;
            case 197 -> Cobol.LocalStorageSection.class;
            case 198 -> Cobol.Merge.class;
            case 199 -> Cobol.MergeCollatingSequencePhrase.class;
            case 200 -> Cobol.MergeGiving.class;
            case 201 -> Cobol.MergeGivingPhrase.class;
            case 202 -> Cobol.MergeOnKeyClause.class;
            case 203 -> Cobol.MergeOutputProcedurePhrase.class;
            case 204 -> Cobol.MergeOutputThrough.class;
            case 205 -> Cobol.MergeUsing.class;
            case 206 -> Cobol.Mergeable.class;
            case 207 -> Cobol.MessageCountClause.class;
            case 208 -> Cobol.MessageDateClause.class;
            case 209 -> Cobol.MessageTimeClause.class;
            case 210 -> Cobol.MoveCorrespondingToStatement.class;
            case 211 -> Cobol.MoveStatement.class;
            case 212 -> Cobol.MoveToStatement.class;
            case 213 -> Cobol.MultDiv.class;
            case 214 -> Cobol.MultDivs.class;
            case 215 -> Cobol.MultipleFileClause.class;
            case 216 -> Cobol.MultipleFilePosition.class;
            case 217 -> Cobol.Multiply.class;
            case 218 -> Cobol.MultiplyGiving.class;
            case 219 -> Cobol.MultiplyRegular.class;
            case 220 -> Cobol.NextSentence.class;
            case 221 -> Cobol.ObjectComputer.class;
            case 222 -> Cobol.ObjectComputerDefinition.class;
            case 223 -> Cobol.OdtClause.class;
            case 224 -> Cobol.Open.class;
            case 225 -> Cobol.OpenIOExtendStatement.class;
            case 226 -> Cobol.OpenInputOutputStatement.class;
            case 227 -> Cobol.Openable.class;
            case 228 -> Cobol.OrganizationClause.class;
            case 229 -> Cobol.PaddingCharacterClause.class;
            case 230 -> Cobol.Paragraph.class;
            case 231 -> Cobol.Paragraphs.class;
            case 232 -> Cobol.Parenthesized.class;
            case 233 -> Cobol.PasswordClause.class;
            case 234 -> Cobol.Perform.class;
            case 235 -> Cobol.PerformInlineStatement.class;
            case 236 -> Cobol.PerformProcedureStatement.class;
            case 237 -> Cobol.PerformTestClause.class;
            case 238 -> Cobol.PerformTimes.class;
            case 239 -> Cobol.PerformUntil.class;
            case 240 -> Cobol.PerformVarying.class;
            case 241 -> Cobol.PerformVaryingClause.class;
            case 242 -> Cobol.PerformVaryingPhrase.class;
            case 243 -> Cobol.Performable.class;
            case 244 -> Cobol.Picture.class;
            case 245 -> Cobol.PictureString.class;
            case 246 -> Cobol.PlusMinus.class;
            case 247 -> Cobol.Power.class;
            case 248 -> Cobol.Powers.class;
            case 249 -> Cobol.ProcedureDeclarative.class;
            case 250 -> Cobol.ProcedureDeclaratives.class;
            case 251 -> Cobol.ProcedureDivision.class;
            case 252 -> Cobol.ProcedureDivisionBody.class;
            case 253 -> Cobol.ProcedureDivisionByReference.class;
            case 254 -> Cobol.ProcedureDivisionByReferencePhrase.class;
            case 255 -> Cobol.ProcedureDivisionByValuePhrase.class;
            case 256 -> Cobol.ProcedureDivisionGivingClause.class;
            case 257 -> Cobol.ProcedureDivisionUsingClause.class;
            case 258 -> Cobol.ProcedureName.class;
            case 259 -> Cobol.ProcedureSection.class;
            case 260 -> Cobol.ProcedureSectionHeader.class;
            case 261 -> Cobol.ProgramIdParagraph.class;
            case 262 -> Cobol.ProgramLibrarySection.class;
            case 263 -> Cobol.ProgramUnit.class;
            case 264 -> Cobol.Purge.class;
            case 265 -> Cobol.QualifiedDataName.class;
            case 266 -> Cobol.QualifiedDataNameFormat1.class;
            case 267 -> Cobol.QualifiedDataNameFormat2.class;
            case 268 -> Cobol.QualifiedDataNameFormat3.class;
            case 269 -> Cobol.QualifiedDataNameFormat4.class;
            case 270 -> Cobol.QualifiedInData.class;
            case 271 -> Cobol.Read.class;
            case 272 -> Cobol.ReadInto.class;
            case 273 -> Cobol.ReadKey.class;
            case 274 -> Cobol.ReadWith.class;
            case 275 -> Cobol.Receivable.class;
            case 276 -> Cobol.Receive.class;
            case 277 -> Cobol.ReceiveFrom.class;
            case 278 -> Cobol.ReceiveFromStatement.class;
            case 279 -> Cobol.ReceiveIntoStatement.class;
            case 280 -> Cobol.ReceiveWith.class;
            case 281 -> Cobol.RecordContainsClause.class;
            case 282 -> Cobol.RecordContainsClauseFormat1.class;
            case 283 -> Cobol.RecordContainsClauseFormat2.class;
            case 284 -> Cobol.RecordContainsClauseFormat3.class;
            case 285 -> Cobol.RecordContainsTo.class;
            case 286 -> Cobol.RecordDelimiterClause.class;
            case 287 -> Cobol.RecordKeyClause.class;
            case 288 -> Cobol.RecordingModeClause.class;
            case 289 -> Cobol.ReferenceModifier.class;
            case 290 -> Cobol.RelationArithmeticComparison.class;
            case 291 -> Cobol.RelationCombinedComparison.class;
            case 292 -> Cobol.RelationCombinedCondition.class;
            case 293 -> Cobol.RelationSignCondition.class;
            case 294 -> Cobol.RelationalOperator.class;
            case 295 -> Cobol.RelativeKeyClause.class;
            case 296 -> Cobol.Release.class;
            case 297 -> Cobol.ReportClause.class;
            case 298 -> Cobol.ReportDescription.class;
            case 299 -> Cobol.ReportDescriptionEntry.class;
            case 300 -> Cobol.ReportDescriptionFirstDetailClause.class;
            case 301 -> Cobol.ReportDescriptionFootingClause.class;
            case 302 -> Cobol.ReportDescriptionGlobalClause.class;
            case 303 -> Cobol.ReportDescriptionHeadingClause.class;
            case 304 -> Cobol.ReportDescriptionLastDetailClause.class;
            case 305 -> Cobol.ReportDescriptionPageLimitClause.class;
            case 306 -> Cobol.ReportGroupBlankWhenZeroClause.class;
            case 307 -> Cobol.ReportGroupColumnNumberClause.class;
            case 308 -> Cobol.ReportGroupDescriptionEntryFormat1.class;
            case 309 -> Cobol.ReportGroupDescriptionEntryFormat2.class;
            case 310 -> Cobol.ReportGroupDescriptionEntryFormat3.class;
            case 311 -> Cobol.ReportGroupIndicateClause.class;
            case 312 -> Cobol.ReportGroupJustifiedClause.class;
            case 313 -> Cobol.ReportGroupLineNumberClause.class;
            case 314 -> Cobol.ReportGroupLineNumberNextPage.class;
            case 315 -> Cobol.ReportGroupLineNumberPlus.class;
            case 316 -> Cobol.ReportGroupNextGroupClause.class;
            case 317 -> Cobol.ReportGroupNextGroupNextPage.class;
            case 318 -> Cobol.ReportGroupNextGroupPlus.class;
            case 319 -> Cobol.ReportGroupPictureClause.class;
            case 320 -> Cobol.ReportGroupResetClause.class;
            case 321 -> Cobol.ReportGroupSignClause.class;
            case 322 -> Cobol.ReportGroupSourceClause.class;
            case 323 -> Cobol.ReportGroupSumClause.class;
            case 324 -> Cobol.ReportGroupTypeClause.class;
            case 325 -> Cobol.ReportGroupTypeControlFooting.class;
            case 326 -> Cobol.ReportGroupTypeControlHeading.class;
            case 327 -> Cobol.ReportGroupTypeDetail.class;
            case 328 -> Cobol.ReportGroupTypePageFooting.class;
            case 329 -> Cobol.ReportGroupTypePageHeading.class;
            case 330 -> Cobol.ReportGroupTypeReportFooting.class;
            case 331 -> Cobol.ReportGroupTypeReportHeading.class;
            case 332 -> Cobol.ReportGroupUsageClause.class;
            case 333 -> Cobol.ReportGroupValueClause.class;
            case 334 -> Cobol.ReportName.class;
            case 335 -> Cobol.ReportSection.class;
            case 336 -> Cobol.RerunClause.class;
            case 337 -> Cobol.RerunEveryClock.class;
            case 338 -> Cobol.RerunEveryOf.class;
            case 339 -> Cobol.RerunEveryRecords.class;
            case 340 -> Cobol.ReserveClause.class;
            case 341 -> Cobol.ReserveNetworkClause.class;
            case 342 -> Cobol.Return.class;
            case 343 -> Cobol.ReturnInto.class;
            case 344 -> Cobol.Rewrite.class;
            case 345 -> Cobol.RewriteFrom.class;
            case 346 -> Cobol.Roundable.class;
            case 347 -> Cobol.SameClause.class;
            case 348 -> Cobol.ScreenDescriptionAutoClause.class;
            case 349 -> Cobol.ScreenDescriptionBackgroundColorClause.class;
            case 350 -> Cobol.ScreenDescriptionBellClause.class;
            case 351 -> Cobol.ScreenDescriptionBlankClause.class;
            case 352 -> Cobol.ScreenDescriptionBlankWhenZeroClause.class;
            case 353 -> Cobol.ScreenDescriptionBlinkClause.class;
            case 354 -> Cobol.ScreenDescriptionColumnClause.class;
            case 355 -> Cobol.ScreenDescriptionControlClause.class;
            case 356 -> Cobol.ScreenDescriptionEntry.class;
            case 357 -> Cobol.ScreenDescriptionEraseClause.class;
            case 358 -> Cobol.ScreenDescriptionForegroundColorClause.class;
            case 359 -> Cobol.ScreenDescriptionFromClause.class;
            case 360 -> Cobol.ScreenDescriptionFullClause.class;
            case 361 -> Cobol.ScreenDescriptionGridClause.class;
            case 362 -> Cobol.ScreenDescriptionJustifiedClause.class;
            case 363 -> Cobol.ScreenDescriptionLightClause.class;
            case 364 -> Cobol.ScreenDescriptionLineClause.class;
            case 365 -> Cobol.ScreenDescriptionPictureClause.class;
            case 366 -> Cobol.ScreenDescriptionPromptClause.class;
            case 367 -> Cobol.ScreenDescriptionPromptOccursClause.class;
            case 368 -> Cobol.ScreenDescriptionRequiredClause.class;
            case 369 -> Cobol.ScreenDescriptionReverseVideoClause.class;
            case 370 -> Cobol.ScreenDescriptionSecureClause.class;
            case 371 -> Cobol.ScreenDescriptionSignClause.class;
            case 372 -> Cobol.ScreenDescriptionSizeClause.class;
            case 373 -> Cobol.ScreenDescriptionToClause.class;
            case 374 -> Cobol.ScreenDescriptionUnderlineClause.class;
            case 375 -> Cobol.ScreenDescriptionUsageClause.class;
            case 376 -> Cobol.ScreenDescriptionUsingClause.class;
            case 377 -> Cobol.ScreenDescriptionValueClause.class;
            case 378 -> Cobol.ScreenDescriptionZeroFillClause.class;
            case 379 -> Cobol.ScreenSection.class;
            case 380 -> Cobol.Search.class;
            case 381 -> Cobol.SearchVarying.class;
            case 382 -> Cobol.SearchWhen.class;
            case 383 -> Cobol.SelectClause.class;
            case 384 -> Cobol.Send.class;
            case 385 -> Cobol.SendAdvancingLines.class;
            case 386 -> Cobol.SendPhrase.class;
            case 387 -> Cobol.SendStatementSync.class;
            case 388 -> Cobol.Sentence.class;
            case 389 -> Cobol.Set.class;
            case 390 -> Cobol.SetTo.class;
            case 391 -> Cobol.SetUpDown.class;
            case 392 -> Cobol.Sort.class;
            case 393 -> Cobol.SortCollatingSequencePhrase.class;
            case 394 -> Cobol.SortGiving.class;
            case 395 -> Cobol.SortProcedurePhrase.class;
            case 396 -> Cobol.Sortable.class;
            case 397 -> Cobol.SourceComputer.class;
            case 398 -> Cobol.SourceComputerDefinition.class;
            case 399 -> Cobol.SpecialNames.class;
            case 400 -> Cobol.SpecialRegister.class;
            case 401 -> Cobol.Start.class;
            case 402 -> Cobol.StartKey.class;
            case 403 -> Cobol.StatementPhrase.class;
            case 404 -> Cobol.StatusKeyClause.class;
            case 405 -> Cobol.Stop.class;
            case 406 -> Cobol.StopStatementGiving.class;
            case 407 -> Cobol.StringDelimitedByPhrase.class;
            case 408 -> Cobol.StringForPhrase.class;
            case 409 -> Cobol.StringIntoPhrase.class;
            case 410 -> Cobol.StringSendingPhrase.class;
            case 411 -> Cobol.StringStatement.class;
            case 412 -> Cobol.StringWithPointerPhrase.class;
            case 413 -> Cobol.Subscript.class;
            case 414 -> Cobol.Subtract.class;
            case 415 -> Cobol.SubtractCorrespondingStatement.class;
            case 416 -> Cobol.SubtractFromGivingStatement.class;
            case 417 -> Cobol.SubtractFromStatement.class;
            case 418 -> Cobol.SubtractMinuendCorresponding.class;
            case 419 -> Cobol.SymbolicCharacter.class;
            case 420 -> Cobol.SymbolicCharactersClause.class;
            case 421 -> Cobol.SymbolicDestinationClause.class;
            case 422 -> Cobol.SymbolicQueueClause.class;
            case 423 -> Cobol.SymbolicSourceClause.class;
            case 424 -> Cobol.SymbolicSubQueueClause.class;
            case 425 -> Cobol.SymbolicTerminalClause.class;
            case 426 -> Cobol.TableCall.class;
            case 427 -> Cobol.Terminate.class;
            case 428 -> Cobol.TextLengthClause.class;
            case 429 -> Cobol.UnString.class;
            case 430 -> Cobol.UnstringCountIn.class;
            case 431 -> Cobol.UnstringDelimitedByPhrase.class;
            case 432 -> Cobol.UnstringDelimiterIn.class;
            case 433 -> Cobol.UnstringInto.class;
            case 434 -> Cobol.UnstringIntoPhrase.class;
            case 435 -> Cobol.UnstringOrAllPhrase.class;
            case 436 -> Cobol.UnstringSendingPhrase.class;
            case 437 -> Cobol.UnstringTallyingPhrase.class;
            case 438 -> Cobol.UnstringWithPointerPhrase.class;
            case 439 -> Cobol.UseAfterClause.class;
            case 440 -> Cobol.UseAfterOn.class;
            case 441 -> Cobol.UseDebugClause.class;
            case 442 -> Cobol.UseDebugOn.class;
            case 443 -> Cobol.UseStatement.class;
            case 444 -> Cobol.ValueOfClause.class;
            case 445 -> Cobol.ValuePair.class;
            case 446 -> Cobol.ValuedObjectComputerClause.class;
            case 447 -> Cobol.Word.class;
            case 448 -> Cobol.WorkingStorageSection.class;
            case 449 -> Cobol.Write.class;
            case 450 -> Cobol.WriteAdvancingLines.class;
            case 451 -> Cobol.WriteAdvancingMnemonic.class;
            case 452 -> Cobol.WriteAdvancingPage.class;
            case 453 -> Cobol.WriteAdvancingPhrase.class;
            case 454 -> Cobol.WriteFromPhrase.class;
            case 455 -> CobolPreprocessor.CharData.class;
            case 456 -> CobolPreprocessor.CharDataLine.class;
            case 457 -> CobolPreprocessor.CharDataSql.class;
            case 458 -> CobolPreprocessor.CommentEntry.class;
            case 459 -> CobolPreprocessor.CompilationUnit.class;
            case 460 -> CobolPreprocessor.CompilerOption.class;
            case 461 -> CobolPreprocessor.CompilerOptions.class;
            case 462 -> CobolPreprocessor.CompilerXOpts.class;
            case 463 -> CobolPreprocessor.CopySource.class;
            case 464 -> CobolPreprocessor.CopyStatement.class;
            case 465 -> CobolPreprocessor.Copybook.class;
            case 466 -> CobolPreprocessor.DirectoryPhrase.class;
            case 467 -> CobolPreprocessor.EjectStatement.class;
            case 468 -> CobolPreprocessor.ExecSqlIncludeStatement.class;
            case 469 -> CobolPreprocessor.ExecStatement.class;
            case 470 -> CobolPreprocessor.FamilyPhrase.class;
            case 471 -> CobolPreprocessor.PseudoText.class;
            case 472 -> CobolPreprocessor.ReplaceArea.class;
            case 473 -> CobolPreprocessor.ReplaceByStatement.class;
            case 474 -> CobolPreprocessor.ReplaceClause.class;
            case 475 -> CobolPreprocessor.ReplaceOffStatement.class;
            case 476 -> CobolPreprocessor.ReplacingPhrase.class;
            case 477 -> CobolPreprocessor.SkipStatement.class;
            case 478 -> CobolPreprocessor.TitleStatement.class;
            case 479 -> CobolPreprocessor.Word.class;
            case 480 -> ControlM.ApplicationFormSection.class;
            case 481 -> ControlM.CompilationUnit.class;
            case 482 -> ControlM.DefinitionSection.class;
            case 483 -> ControlM.Description.class;
            case 484 -> ControlM.Input.class;
            case 485 -> ControlM.Input.NameParameter.class;
            case 486 -> ControlM.InputSection.class;
            case 487 -> ControlM.Line.class;
            case 488 -> ControlM.Output.class;
            case 489 -> ControlM.Output.NameParameter.class;
            case 490 -> ControlM.OutputSection.class;
            case 491 -> ControlM.Parameter.class;
            case 492 -> ControlM.ScheduleSection.class;
            case 493 -> ControlM.SetVar.class;
            case 494 -> ControlM.Word.class;
            case 495 -> Cs.AccessorDeclaration.class;
            case 496 -> Cs.AliasQualifiedName.class;
            case 497 -> Cs.AllowsConstraintClause.class;
            case 498 -> Cs.AnnotatedStatement.class;
            case 499 -> Cs.AnonymousObjectCreationExpression.class;
            case 500 -> Cs.ArrayRankSpecifier.class;
            case 501 -> Cs.AssignmentOperation.class;
            case 502 -> Cs.AttributeList.class;
            case 503 -> Cs.AwaitExpression.class;
            case 504 -> Cs.Binary.class;
            case 505 -> Cs.CheckedExpression.class;
            case 506 -> Cs.CheckedStatement.class;
            case 507 -> Cs.ClassOrStructConstraint.class;
            case 508 -> Cs.CollectionExpression.class;
            case 509 -> Cs.CompilationUnit.class;
            case 510 -> Cs.ConditionalDirective.class;
            case 511 -> Cs.ConstantPattern.class;
            case 512 -> Cs.ConstrainedTypeParameter.class;
            case 513 -> Cs.ConstructorConstraint.class;
            case 514 -> Cs.ConversionOperatorDeclaration.class;
            case 515 -> Cs.DeclarationExpression.class;
            case 516 -> Cs.DefaultConstraint.class;
            case 517 -> Cs.DefaultExpression.class;
            case 518 -> Cs.DefineDirective.class;
            case 519 -> Cs.DelegateDeclaration.class;
            case 520 -> Cs.DiscardPattern.class;
            case 521 -> Cs.DiscardVariableDesignation.class;
            case 522 -> Cs.EndRegionDirective.class;
            case 523 -> Cs.EnumDeclaration.class;
            case 524 -> Cs.EnumMemberDeclaration.class;
            case 525 -> Cs.ErrorDirective.class;
            case 526 -> Cs.EventDeclaration.class;
            case 527 -> Cs.ExplicitInterfaceMember.class;
            case 528 -> Cs.ExpressionStatement.class;
            case 529 -> Cs.ExternAlias.class;
            case 530 -> Cs.FixedStatement.class;
            case 531 -> Cs.ForEachVariableLoop.class;
            case 532 -> Cs.ForEachVariableLoop.Control.class;
            case 533 -> Cs.FunctionPointerType.class;
            case 534 -> Cs.GotoStatement.class;
            case 535 -> Cs.ImplicitElementAccess.class;
            case 536 -> Cs.IndexerDeclaration.class;
            case 537 -> Cs.InitializerExpression.class;
            case 538 -> Cs.InterpolatedString.class;
            case 539 -> Cs.Interpolation.class;
            case 540 -> Cs.IsPattern.class;
            case 541 -> Cs.Keyword.class;
            case 542 -> Cs.Lambda.class;
            case 543 -> Cs.LineDirective.class;
            case 544 -> Cs.ListPattern.class;
            case 545 -> Cs.NameColon.class;
            case 546 -> Cs.NamedExpression.class;
            case 547 -> Cs.NamespaceDeclaration.class;
            case 548 -> Cs.NullSafeExpression.class;
            case 549 -> Cs.NullableDirective.class;
            case 550 -> Cs.OperatorDeclaration.class;
            case 551 -> Cs.ParenthesizedVariableDesignation.class;
            case 552 -> Cs.PointerDereference.class;
            case 553 -> Cs.PointerFieldAccess.class;
            case 554 -> Cs.PointerType.class;
            case 555 -> Cs.PragmaChecksumDirective.class;
            case 556 -> Cs.PragmaWarningDirective.class;
            case 557 -> Cs.PropertyDeclaration.class;
            case 558 -> Cs.PropertyPattern.class;
            case 559 -> Cs.RangeExpression.class;
            case 560 -> Cs.RefExpression.class;
            case 561 -> Cs.RefStructConstraint.class;
            case 562 -> Cs.RefType.class;
            case 563 -> Cs.RegionDirective.class;
            case 564 -> Cs.RelationalPattern.class;
            case 565 -> Cs.SingleVariableDesignation.class;
            case 566 -> Cs.SizeOf.class;
            case 567 -> Cs.SlicePattern.class;
            case 568 -> Cs.SpreadExpression.class;
            case 569 -> Cs.StackAllocExpression.class;
            case 570 -> Cs.StatementExpression.class;
            case 571 -> Cs.SwitchExpression.class;
            case 572 -> Cs.SwitchExpressionArm.class;
            case 573 -> Cs.TupleElement.class;
            case 574 -> Cs.TupleExpression.class;
            case 575 -> Cs.TupleType.class;
            case 576 -> Cs.TypeWithArguments.class;
            case 577 -> Cs.Unary.class;
            case 578 -> Cs.UndefDirective.class;
            case 579 -> Cs.UnsafeStatement.class;
            case 580 -> Cs.UsingDirective.class;
            case 581 -> Cs.UsingStatement.class;
            case 582 -> Cs.WarningDirective.class;
            case 583 -> Cs.WhenClause.class;
            case 584 -> Cs.WithExpression.class;
            case 585 -> Cs.Yield.class;
            case 586 -> CsDocComment.DocComment.class;
            case 587 -> CsDocComment.LineBreak.class;
            case 588 -> CsDocComment.XmlAttribute.class;
            case 589 -> CsDocComment.XmlCrefAttribute.class;
            case 590 -> CsDocComment.XmlElement.class;
            case 591 -> CsDocComment.XmlEmptyElement.class;
            case 592 -> CsDocComment.XmlNameAttribute.class;
            case 593 -> CsDocComment.XmlText.class;
            case 594 -> Linq.FromClause.class;
            case 595 -> Linq.GroupClause.class;
            case 596 -> Linq.JoinClause.class;
            case 597 -> Linq.JoinIntoClause.class;
            case 598 -> Linq.LetClause.class;
            case 599 -> Linq.OrderByClause.class;
            case 600 -> Linq.Ordering.class;
            case 601 -> Linq.QueryBody.class;
            case 602 -> Linq.QueryContinuation.class;
            case 603 -> Linq.QueryExpression.class;
            case 604 -> Linq.SelectClause.class;
            case 605 -> Linq.WhereClause.class;
            case 606 -> Docker.Add.class;
            case 607 -> Docker.Arg.class;
            case 608 -> Docker.Argument.class;
            case 609 -> Docker.Cmd.class;
            case 610 -> Docker.Copy.class;
            case 611 -> Docker.CopyShellForm.class;
            case 612 -> Docker.Entrypoint.class;
            case 613 -> Docker.Env.class;
            case 614 -> Docker.EnvironmentVariable.class;
            case 615 -> Docker.ExecForm.class;
            case 616 -> Docker.Expose.class;
            case 617 -> Docker.File.class;
            case 618 -> Docker.Flag.class;
            case 619 -> Docker.From.class;
            case 620 -> Docker.Healthcheck.class;
            case 621 -> Docker.HeredocBody.class;
            case 622 -> Docker.HeredocForm.class;
            case 623 -> Docker.Label.class;
            case 624 -> Docker.Literal.class;
            case 625 -> Docker.Maintainer.class;
            case 626 -> Docker.Onbuild.class;
            case 627 -> Docker.Port.class;
            case 628 -> Docker.Run.class;
            case 629 -> Docker.Shell.class;
            case 630 -> Docker.ShellForm.class;
            case 631 -> Docker.Stage.class;
            case 632 -> Docker.Stopsignal.class;
            case 633 -> Docker.User.class;
            case 634 -> Docker.Volume.class;
            case 635 -> Docker.Workdir.class;
            case 636 -> Go.AssignmentOperation.class;
            case 637 -> Go.Binary.class;
            case 638 -> Go.Channel.class;
            case 639 -> Go.CommClause.class;
            case 640 -> Go.CompilationUnit.class;
            case 641 -> Go.Composite.class;
            case 642 -> Go.Defer.class;
            case 643 -> Go.Fallthrough.class;
            case 644 -> Go.FuncType.class;
            case 645 -> Go.GoStatement.class;
            case 646 -> Go.Goto.class;
            case 647 -> Go.IndexList.class;
            case 648 -> Go.InterfaceType.class;
            case 649 -> Go.KeyValue.class;
            case 650 -> Go.MapType.class;
            case 651 -> Go.MultiAssignment.class;
            case 652 -> Go.PointerType.class;
            case 653 -> Go.Send.class;
            case 654 -> Go.SliceExpr.class;
            case 655 -> Go.StatementExpression.class;
            case 656 -> Go.StructType.class;
            case 657 -> Go.TypeDecl.class;
            case 658 -> Go.TypeList.class;
            case 659 -> Go.Unary.class;
            case 660 -> Go.UnderlyingType.class;
            case 661 -> Go.Union.class;
            case 662 -> Go.Variadic.class;
            case 663 -> G.Binary.class;
            case 664 -> G.CompilationUnit.class;
            case 665 -> G.ExpressionStatement.class;
            case 666 -> G.GString.class;
            case 667 -> G.GString.Value.class;
            case 668 -> G.ListLiteral.class;
            case 669 -> G.MapEntry.class;
            case 670 -> G.MapLiteral.class;
            case 671 -> G.Range.class;
            case 672 -> G.TupleExpression.class;
            case 673 -> G.Unary.class;
            case 674 -> Hcl.Attribute.class;
            case 675 -> Hcl.AttributeAccess.class;
            case 676 -> Hcl.Binary.class;
            case 677 -> Hcl.Block.class;
            case 678 -> Hcl.Conditional.class;
            case 679 -> Hcl.ConfigFile.class;
            case 680 -> Hcl.Empty.class;
            case 681 -> Hcl.ForIntro.class;
            case 682 -> Hcl.ForObject.class;
            case 683 -> Hcl.ForTuple.class;
            case 684 -> Hcl.FunctionCall.class;
            case 685 -> Hcl.HeredocTemplate.class;
            case 686 -> Hcl.Identifier.class;
            case 687 -> Hcl.Index.class;
            case 688 -> Hcl.Index.Position.class;
            case 689 -> Hcl.LegacyIndexAttributeAccess.class;
            case 690 -> Hcl.Literal.class;
            case 691 -> Hcl.ObjectValue.class;
            case 692 -> Hcl.Parentheses.class;
            case 693 -> Hcl.QuotedTemplate.class;
            case 694 -> Hcl.Splat.class;
            case 695 -> Hcl.Splat.Operator.class;
            case 696 -> Hcl.TemplateInterpolation.class;
            case 697 -> Hcl.Tuple.class;
            case 698 -> Hcl.Unary.class;
            case 699 -> Hcl.VariableExpression.class;
            case 700 -> J.AnnotatedType.class;
            case 701 -> J.Annotation.class;
            case 702 -> J.ArrayAccess.class;
            case 703 -> J.ArrayDimension.class;
            case 704 -> J.ArrayType.class;
            case 705 -> J.Assert.class;
            case 706 -> J.Assignment.class;
            case 707 -> J.AssignmentOperation.class;
            case 708 -> J.Binary.class;
            case 709 -> J.Block.class;
            case 710 -> J.Break.class;
            case 711 -> J.Case.class;
            case 712 -> J.ClassDeclaration.class;
            case 713 -> J.ClassDeclaration.Kind.class;
            case 714 -> J.CompilationUnit.class;
            case 715 -> J.Continue.class;
            case 716 -> J.ControlParentheses.class;
            case 717 -> J.DeconstructionPattern.class;
            case 718 -> J.DoWhileLoop.class;
            case 719 -> J.Empty.class;
            case 720 -> J.EnumValue.class;
            case 721 -> J.EnumValueSet.class;
            case 722 -> J.Erroneous.class;
            case 723 -> J.FieldAccess.class;
            case 724 -> J.ForEachLoop.class;
            case 725 -> J.ForEachLoop.Control.class;
            case 726 -> J.ForLoop.class;
            case 727 -> J.ForLoop.Control.class;
            case 728 -> J.Identifier.class;
            case 729 -> J.If.class;
            case 730 -> J.If.Else.class;
            case 731 -> J.Import.class;
            case 732 -> J.InstanceOf.class;
            case 733 -> J.IntersectionType.class;
            case 734 -> J.Label.class;
            case 735 -> J.Lambda.class;
            case 736 -> J.Lambda.Parameters.class;
            case 737 -> J.Literal.class;
            case 738 -> J.MemberReference.class;
            case 739 -> J.MethodDeclaration.class;
            case 740 -> J.MethodInvocation.class;
            case 741 -> J.Modifier.class;
            case 742 -> J.MultiCatch.class;
            case 743 -> J.NewArray.class;
            case 744 -> J.NewClass.class;
            case 745 -> J.NullableType.class;
            case 746 -> J.Package.class;
            case 747 -> J.ParameterizedType.class;
            case 748 -> J.Parentheses.class;
            case 749 -> J.ParenthesizedTypeTree.class;
            case 750 -> J.Primitive.class;
            case 751 -> J.Return.class;
            case 752 -> J.Switch.class;
            case 753 -> J.SwitchExpression.class;
            case 754 -> J.Synchronized.class;
            case 755 -> J.Ternary.class;
            case 756 -> J.Throw.class;
            case 757 -> J.Try.class;
            case 758 -> J.Try.Catch.class;
            case 759 -> J.Try.Resource.class;
            case 760 -> J.TypeBound.class;
            case 761 -> J.TypeCast.class;
            case 762 -> J.TypeParameter.class;
            case 763 -> J.TypeParameters.class;
            case 764 -> J.Unary.class;
            case 765 -> J.Unknown.class;
            case 766 -> J.Unknown.Source.class;
            case 767 -> J.VariableDeclarations.class;
            case 768 -> J.VariableDeclarations.NamedVariable.class;
            case 769 -> J.WhileLoop.class;
            case 770 -> J.Wildcard.class;
            case 771 -> J.Yield.class;
            case 772 -> Javadoc.Attribute.class;
            case 773 -> Javadoc.Author.class;
            case 774 -> Javadoc.Deprecated.class;
            case 775 -> Javadoc.DocComment.class;
            case 776 -> Javadoc.DocRoot.class;
            case 777 -> Javadoc.DocType.class;
            case 778 -> Javadoc.EndElement.class;
            case 779 -> Javadoc.Erroneous.class;
            case 780 -> Javadoc.Hidden.class;
            case 781 -> Javadoc.Index.class;
            case 782 -> Javadoc.InheritDoc.class;
            case 783 -> Javadoc.InlinedValue.class;
            case 784 -> Javadoc.LineBreak.class;
            case 785 -> Javadoc.Link.class;
            case 786 -> Javadoc.Literal.class;
            case 787 -> Javadoc.Parameter.class;
            case 788 -> Javadoc.Provides.class;
            case 789 -> Javadoc.Reference.class;
            case 790 -> Javadoc.Return.class;
            case 791 -> Javadoc.See.class;
            case 792 -> Javadoc.Serial.class;
            case 793 -> Javadoc.SerialData.class;
            case 794 -> Javadoc.SerialField.class;
            case 795 -> Javadoc.Since.class;
            case 796 -> Javadoc.Snippet.class;
            case 797 -> Javadoc.StartElement.class;
            case 798 -> Javadoc.Summary.class;
            case 799 -> Javadoc.Text.class;
            case 800 -> Javadoc.Throws.class;
            case 801 -> Javadoc.UnknownBlock.class;
            case 802 -> Javadoc.UnknownInline.class;
            case 803 -> Javadoc.Uses.class;
            case 804 -> Javadoc.Version.class;
            case 805 -> JS.Alias.class;
            case 806 -> JS.ArrayBindingPattern.class;
            case 807 -> JS.ArrowFunction.class;
            case 808 -> JS.As.class;
            case 809 -> JS.AssignmentOperation.class;
            case 810 -> JS.Await.class;
            case 811 -> JS.Binary.class;
            case 812 -> JS.BindingElement.class;
            case 813 -> JS.CompilationUnit.class;
            case 814 -> JS.ComputedPropertyMethodDeclaration.class;
            case 815 -> JS.ComputedPropertyName.class;
            case 816 -> JS.ConditionalType.class;
            case 817 -> JS.Delete.class;
            case 818 -> JS.ExportAssignment.class;
            case 819 -> JS.ExportDeclaration.class;
            case 820 -> JS.ExportSpecifier.class;
            case 821 -> JS.ExpressionStatement.class;
            case 822 -> JS.ExpressionWithTypeArguments.class;
            case 823 -> JS.ForInLoop.class;
            case 824 -> JS.ForOfLoop.class;
            case 825 -> JS.FunctionCall.class;
            case 826 -> JS.FunctionType.class;
            case 827 -> JS.Import.class;
            case 828 -> JS.ImportAttribute.class;
            case 829 -> JS.ImportAttributes.class;
            case 830 -> JS.ImportClause.class;
            case 831 -> JS.ImportSpecifier.class;
            case 832 -> JS.ImportType.class;
            case 833 -> JS.ImportTypeAttributes.class;
            case 834 -> JS.IndexSignatureDeclaration.class;
            case 835 -> JS.IndexedAccessType.class;
            case 836 -> JS.IndexedAccessType.IndexType.class;
            case 837 -> JS.InferType.class;
            case 838 -> JS.Intersection.class;
            case 839 -> JS.LiteralType.class;
            case 840 -> JS.MappedType.class;
            case 841 -> JS.MappedType.KeysRemapping.class;
            case 842 -> JS.MappedType.Parameter.class;
            case 843 -> JS.NamedExports.class;
            case 844 -> JS.NamedImports.class;
            case 845 -> JS.NamespaceDeclaration.class;
            case 846 -> JS.ObjectBindingPattern.class;
            case 847 -> JS.PropertyAssignment.class;
            case 848 -> JS.SatisfiesExpression.class;
            case 849 -> JS.ScopedVariableDeclarations.class;
            case 850 -> JS.Shebang.class;
            case 851 -> JS.Spread.class;
            case 852 -> JS.StatementExpression.class;
            case 853 -> JS.TaggedTemplateExpression.class;
            case 854 -> JS.TemplateExpression.class;
            case 855 -> JS.TemplateExpression.Span.class;
            case 856 -> JS.Tuple.class;
            case 857 -> JS.TypeDeclaration.class;
            case 858 -> JS.TypeInfo.class;
            case 859 -> JS.TypeLiteral.class;
            case 860 -> JS.TypeOf.class;
            case 861 -> JS.TypeOperator.class;
            case 862 -> JS.TypePredicate.class;
            case 863 -> JS.TypeQuery.class;
            case 864 -> JS.TypeTreeExpression.class;
            case 865 -> JS.Union.class;
            case 866 -> JS.Void.class;
            case 867 -> JS.WithStatement.class;
            case 868 -> JSX.Attribute.class;
            case 869 -> JSX.EmbeddedExpression.class;
            case 870 -> JSX.NamespacedName.class;
            case 871 -> JSX.SpreadAttribute.class;
            case 872 -> JSX.Tag.class;
            case 873 -> Jcl.Comment.class;
            case 874 -> Jcl.CompilationUnit.class;
            case 875 -> Jcl.ControlM.class;
            case 876 -> Jcl.DataDefinitionStream.class;
            case 877 -> Jcl.JclStatement.class;
            case 878 -> Jcl.Jes2.class;
            case 879 -> Jcl.Jes3.class;
            case 880 -> Jcl.Unknown.class;
            case 881 -> Jcl.Word.class;
            case 882 -> Json.Array.class;
            case 883 -> Json.Document.class;
            case 884 -> Json.Empty.class;
            case 885 -> Json.Identifier.class;
            case 886 -> Json.JsonObject.class;
            case 887 -> Json.Literal.class;
            case 888 -> Json.Member.class;
            case 889 -> K.AnnotatedExpression.class;
            case 890 -> K.AnnotationType.class;
            case 891 -> K.Binary.class;
            case 892 -> K.ClassDeclaration.class;
            case 893 -> K.CompilationUnit.class;
            case 894 -> K.Constructor.class;
            case 895 -> K.ConstructorInvocation.class;
            case 896 -> K.DelegatedSuperType.class;
            case 897 -> K.DestructuringDeclaration.class;
            case 898 -> K.ExpressionStatement.class;
            case 899 -> K.FunctionType.class;
            case 900 -> K.FunctionType.Parameter.class;
            case 901 -> K.ListLiteral.class;
            case 902 -> K.MethodDeclaration.class;
            case 903 -> K.MultiAnnotationType.class;
            case 904 -> K.Property.class;
            case 905 -> K.Return.class;
            case 906 -> K.SpreadArgument.class;
            case 907 -> K.StatementExpression.class;
            case 908 -> K.StringTemplate.class;
            case 909 -> K.StringTemplate.Expression.class;
            case 910 -> K.This.class;
            case 911 -> K.TypeAlias.class;
            case 912 -> K.TypeConstraints.class;
            case 913 -> K.TypeParameterExpression.class;
            case 914 -> K.Unary.class;
            case 915 -> K.When.class;
            case 916 -> K.WhenBranch.class;
            case 917 -> Properties.Comment.class;
            case 918 -> Properties.Entry.class;
            case 919 -> Properties.File.class;
            case 920 -> Proto.Block.class;
            case 921 -> Proto.Constant.class;
            case 922 -> Proto.Document.class;
            case 923 -> Proto.Empty.class;
            case 924 -> Proto.Enum.class;
            case 925 -> Proto.EnumField.class;
            case 926 -> Proto.Extend.class;
            case 927 -> Proto.ExtensionName.class;
            case 928 -> Proto.Field.class;
            case 929 -> Proto.FullIdentifier.class;
            case 930 -> Proto.Group.class;
            case 931 -> Proto.Identifier.class;
            case 932 -> Proto.Import.class;
            case 933 -> Proto.Keyword.class;
            case 934 -> Proto.MapField.class;
            case 935 -> Proto.Message.class;
            case 936 -> Proto.OneOf.class;
            case 937 -> Proto.Option.class;
            case 938 -> Proto.OptionDeclaration.class;
            case 939 -> Proto.Package.class;
            case 940 -> Proto.Primitive.class;
            case 941 -> Proto.Range.class;
            case 942 -> Proto.Reserved.class;
            case 943 -> Proto.Rpc.class;
            case 944 -> Proto.RpcInOut.class;
            case 945 -> Proto.Service.class;
            case 946 -> Proto.StringLiteral.class;
            case 947 -> Proto.Syntax.class;
            case 948 -> Py.Async.class;
            case 949 -> Py.Await.class;
            case 950 -> Py.Binary.class;
            case 951 -> Py.ChainedAssignment.class;
            case 952 -> Py.CollectionLiteral.class;
            case 953 -> Py.CompilationUnit.class;
            case 954 -> Py.ComprehensionExpression.class;
            case 955 -> Py.ComprehensionExpression.Clause.class;
            case 956 -> Py.ComprehensionExpression.Condition.class;
            case 957 -> Py.Del.class;
            case 958 -> Py.DictLiteral.class;
            case 959 -> Py.ErrorFrom.class;
            case 960 -> Py.ExceptionType.class;
            case 961 -> Py.ExpressionStatement.class;
            case 962 -> Py.ExpressionTypeTree.class;
            case 963 -> Py.FormattedString.class;
            case 964 -> Py.FormattedString.Value.class;
            case 965 -> Py.KeyValue.class;
            case 966 -> Py.LiteralType.class;
            case 967 -> Py.MatchCase.class;
            case 968 -> Py.MatchCase.Pattern.class;
            case 969 -> Py.MultiImport.class;
            case 970 -> Py.NamedArgument.class;
            case 971 -> Py.Pass.class;
            case 972 -> Py.Slice.class;
            case 973 -> Py.SpecialParameter.class;
            case 974 -> Py.Star.class;
            case 975 -> Py.StatementExpression.class;
            case 976 -> Py.TrailingElseWrapper.class;
            case 977 -> Py.TypeAlias.class;
            case 978 -> Py.TypeHint.class;
            case 979 -> Py.TypeHintedExpression.class;
            case 980 -> Py.UnionType.class;
            case 981 -> Py.VariableScope.class;
            case 982 -> Py.YieldFrom.class;
            case 983 -> Quark.class;
            case 984 -> S.Alternative.class;
            case 985 -> S.AnnotatedExpression.class;
            case 986 -> S.AnonymousGiven.class;
            case 987 -> S.Binding.class;
            case 988 -> S.CompilationUnit.class;
            case 989 -> S.Export.class;
            case 990 -> S.ExpressionStatement.class;
            case 991 -> S.ExtensionMethods.class;
            case 992 -> S.For.class;
            case 993 -> S.For.Enumerator.class;
            case 994 -> S.FunctionCall.class;
            case 995 -> S.FunctionType.class;
            case 996 -> S.Import.class;
            case 997 -> S.ImportSelector.class;
            case 998 -> S.InterpolatedString.class;
            case 999 -> S.Interpolation.class;
            case 1000 -> S.Macro.class;
            case 1001 -> S.PatternDefinition.class;
            case 1002 -> S.QualifiedSuper.class;
            case 1003 -> S.RefinedType.class;
            case 1004 -> S.RepeatedType.class;
            case 1005 -> S.SingletonType.class;
            case 1006 -> S.SplatExpression.class;
            case 1007 -> S.StatementExpression.class;
            case 1008 -> S.TuplePattern.class;
            case 1009 -> S.TupleType.class;
            case 1010 -> S.TypeAlias.class;
            case 1011 -> S.TypeAscription.class;
            case 1012 -> S.Wildcard.class;
            case 1013 -> S.XmlLiteral.class;
            case 1014 -> PlainText.class;
            case 1015 -> Toml.Array.class;
            case 1016 -> Toml.Document.class;
            case 1017 -> Toml.Empty.class;
            case 1018 -> Toml.Identifier.class;
            case 1019 -> Toml.KeyValue.class;
            case 1020 -> Toml.Literal.class;
            case 1021 -> Toml.Table.class;
            case 1022 -> ParseError.class;
            case 1023 -> Xml.Attribute.class;
            case 1024 -> Xml.Attribute.Value.class;
            case 1025 -> Xml.CharData.class;
            case 1026 -> Xml.Comment.class;
            case 1027 -> Xml.DocTypeDecl.class;
            case 1028 -> Xml.DocTypeDecl.ExternalSubsets.class;
            case 1029 -> Xml.Document.class;
            case 1030 -> Xml.Element.class;
            case 1031 -> Xml.Ident.class;
            case 1032 -> Xml.JspComment.class;
            case 1033 -> Xml.JspDeclaration.class;
            case 1034 -> Xml.JspDirective.class;
            case 1035 -> Xml.JspExpression.class;
            case 1036 -> Xml.JspScriptlet.class;
            case 1037 -> Xml.ProcessingInstruction.class;
            case 1038 -> Xml.Prolog.class;
            case 1039 -> Xml.Tag.class;
            case 1040 -> Xml.Tag.Closing.class;
            case 1041 -> Xml.XmlDecl.class;
            case 1042 -> Yaml.Alias.class;
            case 1043 -> Yaml.Anchor.class;
            case 1044 -> Yaml.Directive.class;
            case 1045 -> Yaml.Document.class;
            case 1046 -> Yaml.Document.End.class;
            case 1047 -> Yaml.Documents.class;
            case 1048 -> Yaml.Mapping.class;
            case 1049 -> Yaml.Mapping.Entry.class;
            case 1050 -> Yaml.Scalar.class;
            case 1051 -> Yaml.Sequence.class;
            case 1052 -> Yaml.Sequence.Entry.class;
            case 1053 -> Yaml.Tag.class;
            case 1054 -> Go.ArrayType.class;
            case 1055 -> Go.DeclarationBlock.class;
            case 1056 -> Go.MethodDeclaration.class;
            case 1057 -> Go.Return.class;
            case 1058 -> Go.StatementWithInit.class;
            case 1059 -> GoMod.Block.class;
            case 1060 -> GoMod.Directive.class;
            case 1061 -> GoMod.Value.class;
            case 1062 -> GoMod.class;
            default -> null;
        };
    }

    static final class VH_BINARY_BINARY { static final VarHandle[] HANDLES = handles(Binary.class); }
    static final class VH_COBOL_TREE_COBOL_ABBREVIATION { static final VarHandle[] HANDLES = handles(Cobol.Abbreviation.class); }
    static final class VH_COBOL_TREE_COBOL_ACCEPT { static final VarHandle[] HANDLES = handles(Cobol.Accept.class); }
    static final class VH_COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.AcceptFromDateStatement.class); }
    static final class VH_COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.AcceptFromEscapeKeyStatement.class); }
    static final class VH_COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.AcceptFromMnemonicStatement.class); }
    static final class VH_COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.AcceptMessageCountStatement.class); }
    static final class VH_COBOL_TREE_COBOL_ACCESSMODECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.AccessModeClause.class); }
    static final class VH_COBOL_TREE_COBOL_ADD { static final VarHandle[] HANDLES = handles(Cobol.Add.class); }
    static final class VH_COBOL_TREE_COBOL_ADDCORRESPONDING { static final VarHandle[] HANDLES = handles(Cobol.AddCorresponding.class); }
    static final class VH_COBOL_TREE_COBOL_ADDTO { static final VarHandle[] HANDLES = handles(Cobol.AddTo.class); }
    static final class VH_COBOL_TREE_COBOL_ADDTOGIVING { static final VarHandle[] HANDLES = handles(Cobol.AddToGiving.class); }
    static final class VH_COBOL_TREE_COBOL_ALPHABETALSO { static final VarHandle[] HANDLES = handles(Cobol.AlphabetAlso.class); }
    static final class VH_COBOL_TREE_COBOL_ALPHABETCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.AlphabetClause.class); }
    static final class VH_COBOL_TREE_COBOL_ALPHABETLITERAL { static final VarHandle[] HANDLES = handles(Cobol.AlphabetLiteral.class); }
    static final class VH_COBOL_TREE_COBOL_ALPHABETTHROUGH { static final VarHandle[] HANDLES = handles(Cobol.AlphabetThrough.class); }
    static final class VH_COBOL_TREE_COBOL_ALTERPROCEEDTO { static final VarHandle[] HANDLES = handles(Cobol.AlterProceedTo.class); }
    static final class VH_COBOL_TREE_COBOL_ALTERSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.AlterStatement.class); }
    static final class VH_COBOL_TREE_COBOL_ALTEREDGOTO { static final VarHandle[] HANDLES = handles(Cobol.AlteredGoTo.class); }
    static final class VH_COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.AlternateRecordKeyClause.class); }
    static final class VH_COBOL_TREE_COBOL_ANDORCONDITION { static final VarHandle[] HANDLES = handles(Cobol.AndOrCondition.class); }
    static final class VH_COBOL_TREE_COBOL_ARGUMENT { static final VarHandle[] HANDLES = handles(Cobol.Argument.class); }
    static final class VH_COBOL_TREE_COBOL_ARITHMETICEXPRESSION { static final VarHandle[] HANDLES = handles(Cobol.ArithmeticExpression.class); }
    static final class VH_COBOL_TREE_COBOL_ASSIGNCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.AssignClause.class); }
    static final class VH_COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.BlockContainsClause.class); }
    static final class VH_COBOL_TREE_COBOL_BLOCKCONTAINSTO { static final VarHandle[] HANDLES = handles(Cobol.BlockContainsTo.class); }
    static final class VH_COBOL_TREE_COBOL_CALL { static final VarHandle[] HANDLES = handles(Cobol.Call.class); }
    static final class VH_COBOL_TREE_COBOL_CALLBY { static final VarHandle[] HANDLES = handles(Cobol.CallBy.class); }
    static final class VH_COBOL_TREE_COBOL_CALLGIVINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.CallGivingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_CALLPHRASE { static final VarHandle[] HANDLES = handles(Cobol.CallPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_CANCEL { static final VarHandle[] HANDLES = handles(Cobol.Cancel.class); }
    static final class VH_COBOL_TREE_COBOL_CANCELCALL { static final VarHandle[] HANDLES = handles(Cobol.CancelCall.class); }
    static final class VH_COBOL_TREE_COBOL_CHANNELCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ChannelClause.class); }
    static final class VH_COBOL_TREE_COBOL_CLASSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ClassClause.class); }
    static final class VH_COBOL_TREE_COBOL_CLASSCLAUSETHROUGH { static final VarHandle[] HANDLES = handles(Cobol.ClassClauseThrough.class); }
    static final class VH_COBOL_TREE_COBOL_CLASSCONDITION { static final VarHandle[] HANDLES = handles(Cobol.ClassCondition.class); }
    static final class VH_COBOL_TREE_COBOL_CLOSE { static final VarHandle[] HANDLES = handles(Cobol.Close.class); }
    static final class VH_COBOL_TREE_COBOL_CLOSEFILE { static final VarHandle[] HANDLES = handles(Cobol.CloseFile.class); }
    static final class VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.ClosePortFileIOStatement.class); }
    static final class VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA { static final VarHandle[] HANDLES = handles(Cobol.ClosePortFileIOUsingAssociatedData.class); }
    static final class VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH { static final VarHandle[] HANDLES = handles(Cobol.ClosePortFileIOUsingAssociatedDataLength.class); }
    static final class VH_COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION { static final VarHandle[] HANDLES = handles(Cobol.ClosePortFileIOUsingCloseDisposition.class); }
    static final class VH_COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.CloseReelUnitStatement.class); }
    static final class VH_COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.CloseRelativeStatement.class); }
    static final class VH_COBOL_TREE_COBOL_CODESETCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.CodeSetClause.class); }
    static final class VH_COBOL_TREE_COBOL_COLLATINGSEQUENCEALPHABET { static final VarHandle[] HANDLES = handles(Cobol.CollatingSequenceAlphabet.class); }
    static final class VH_COBOL_TREE_COBOL_COLLATINGSEQUENCECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.CollatingSequenceClause.class); }
    static final class VH_COBOL_TREE_COBOL_COMBINABLECONDITION { static final VarHandle[] HANDLES = handles(Cobol.CombinableCondition.class); }
    static final class VH_COBOL_TREE_COBOL_COMMENTENTRY { static final VarHandle[] HANDLES = handles(Cobol.CommentEntry.class); }
    static final class VH_COBOL_TREE_COBOL_COMMITMENTCONTROLCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.CommitmentControlClause.class); }
    static final class VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT1 { static final VarHandle[] HANDLES = handles(Cobol.CommunicationDescriptionEntryFormat1.class); }
    static final class VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT2 { static final VarHandle[] HANDLES = handles(Cobol.CommunicationDescriptionEntryFormat2.class); }
    static final class VH_COBOL_TREE_COBOL_COMMUNICATIONDESCRIPTIONENTRYFORMAT3 { static final VarHandle[] HANDLES = handles(Cobol.CommunicationDescriptionEntryFormat3.class); }
    static final class VH_COBOL_TREE_COBOL_COMMUNICATIONSECTION { static final VarHandle[] HANDLES = handles(Cobol.CommunicationSection.class); }
    static final class VH_COBOL_TREE_COBOL_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(Cobol.CompilationUnit.class); }
    static final class VH_COBOL_TREE_COBOL_COMPUTE { static final VarHandle[] HANDLES = handles(Cobol.Compute.class); }
    static final class VH_COBOL_TREE_COBOL_CONDITION { static final VarHandle[] HANDLES = handles(Cobol.Condition.class); }
    static final class VH_COBOL_TREE_COBOL_CONDITIONNAMEREFERENCE { static final VarHandle[] HANDLES = handles(Cobol.ConditionNameReference.class); }
    static final class VH_COBOL_TREE_COBOL_CONDITIONNAMESUBSCRIPTREFERENCE { static final VarHandle[] HANDLES = handles(Cobol.ConditionNameSubscriptReference.class); }
    static final class VH_COBOL_TREE_COBOL_CONFIGURATIONSECTION { static final VarHandle[] HANDLES = handles(Cobol.ConfigurationSection.class); }
    static final class VH_COBOL_TREE_COBOL_CONTINUE { static final VarHandle[] HANDLES = handles(Cobol.Continue.class); }
    static final class VH_COBOL_TREE_COBOL_CURRENCYCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.CurrencyClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAALIGNEDCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataAlignedClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATABASESECTION { static final VarHandle[] HANDLES = handles(Cobol.DataBaseSection.class); }
    static final class VH_COBOL_TREE_COBOL_DATABASESECTIONENTRY { static final VarHandle[] HANDLES = handles(Cobol.DataBaseSectionEntry.class); }
    static final class VH_COBOL_TREE_COBOL_DATABLANKWHENZEROCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataBlankWhenZeroClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATACOMMONOWNLOCALCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataCommonOwnLocalClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATADESCRIPTIONENTRY { static final VarHandle[] HANDLES = handles(Cobol.DataDescriptionEntry.class); }
    static final class VH_COBOL_TREE_COBOL_DATADIVISION { static final VarHandle[] HANDLES = handles(Cobol.DataDivision.class); }
    static final class VH_COBOL_TREE_COBOL_DATAEXTERNALCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataExternalClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAGLOBALCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataGlobalClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAINTEGERSTRINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataIntegerStringClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAJUSTIFIEDCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataJustifiedClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAOCCURSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataOccursClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAOCCURSDEPENDING { static final VarHandle[] HANDLES = handles(Cobol.DataOccursDepending.class); }
    static final class VH_COBOL_TREE_COBOL_DATAOCCURSINDEXED { static final VarHandle[] HANDLES = handles(Cobol.DataOccursIndexed.class); }
    static final class VH_COBOL_TREE_COBOL_DATAOCCURSSORT { static final VarHandle[] HANDLES = handles(Cobol.DataOccursSort.class); }
    static final class VH_COBOL_TREE_COBOL_DATAOCCURSTO { static final VarHandle[] HANDLES = handles(Cobol.DataOccursTo.class); }
    static final class VH_COBOL_TREE_COBOL_DATAPICTURECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataPictureClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATARECEIVEDBYCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataReceivedByClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATARECORDAREACLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataRecordAreaClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATARECORDSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataRecordsClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAREDEFINESCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataRedefinesClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATARENAMESCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataRenamesClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATASIGNCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataSignClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATASYNCHRONIZEDCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataSynchronizedClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATATHREADLOCALCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataThreadLocalClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATATYPECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataTypeClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATATYPEDEFCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataTypeDefClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAUSAGECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataUsageClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAUSINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataUsingClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAVALUECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataValueClause.class); }
    static final class VH_COBOL_TREE_COBOL_DATAVALUEINTERVAL { static final VarHandle[] HANDLES = handles(Cobol.DataValueInterval.class); }
    static final class VH_COBOL_TREE_COBOL_DATAVALUEINTERVALTO { static final VarHandle[] HANDLES = handles(Cobol.DataValueIntervalTo.class); }
    static final class VH_COBOL_TREE_COBOL_DATAWITHLOWERBOUNDSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DataWithLowerBoundsClause.class); }
    static final class VH_COBOL_TREE_COBOL_DECIMALPOINTCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DecimalPointClause.class); }
    static final class VH_COBOL_TREE_COBOL_DEFAULTCOMPUTATIONALSIGNCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DefaultComputationalSignClause.class); }
    static final class VH_COBOL_TREE_COBOL_DEFAULTDISPLAYSIGNCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DefaultDisplaySignClause.class); }
    static final class VH_COBOL_TREE_COBOL_DELETE { static final VarHandle[] HANDLES = handles(Cobol.Delete.class); }
    static final class VH_COBOL_TREE_COBOL_DESTINATIONCOUNTCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DestinationCountClause.class); }
    static final class VH_COBOL_TREE_COBOL_DESTINATIONTABLECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.DestinationTableClause.class); }
    static final class VH_COBOL_TREE_COBOL_DISABLE { static final VarHandle[] HANDLES = handles(Cobol.Disable.class); }
    static final class VH_COBOL_TREE_COBOL_DISPLAY { static final VarHandle[] HANDLES = handles(Cobol.Display.class); }
    static final class VH_COBOL_TREE_COBOL_DISPLAYAT { static final VarHandle[] HANDLES = handles(Cobol.DisplayAt.class); }
    static final class VH_COBOL_TREE_COBOL_DISPLAYUPON { static final VarHandle[] HANDLES = handles(Cobol.DisplayUpon.class); }
    static final class VH_COBOL_TREE_COBOL_DIVIDE { static final VarHandle[] HANDLES = handles(Cobol.Divide.class); }
    static final class VH_COBOL_TREE_COBOL_DIVIDEGIVING { static final VarHandle[] HANDLES = handles(Cobol.DivideGiving.class); }
    static final class VH_COBOL_TREE_COBOL_DIVIDEGIVINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.DivideGivingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_DIVIDEINTO { static final VarHandle[] HANDLES = handles(Cobol.DivideInto.class); }
    static final class VH_COBOL_TREE_COBOL_DIVIDEREMAINDER { static final VarHandle[] HANDLES = handles(Cobol.DivideRemainder.class); }
    static final class VH_COBOL_TREE_COBOL_ENABLE { static final VarHandle[] HANDLES = handles(Cobol.Enable.class); }
    static final class VH_COBOL_TREE_COBOL_ENDKEYCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.EndKeyClause.class); }
    static final class VH_COBOL_TREE_COBOL_ENDPROGRAM { static final VarHandle[] HANDLES = handles(Cobol.EndProgram.class); }
    static final class VH_COBOL_TREE_COBOL_ENTRY { static final VarHandle[] HANDLES = handles(Cobol.Entry.class); }
    static final class VH_COBOL_TREE_COBOL_ENVIRONMENTDIVISION { static final VarHandle[] HANDLES = handles(Cobol.EnvironmentDivision.class); }
    static final class VH_COBOL_TREE_COBOL_ENVIRONMENTSWITCHNAMECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.EnvironmentSwitchNameClause.class); }
    static final class VH_COBOL_TREE_COBOL_ENVIRONMENTSWITCHNAMESPECIALNAMESSTATUSPHRASE { static final VarHandle[] HANDLES = handles(Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_ERRORKEYCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ErrorKeyClause.class); }
    static final class VH_COBOL_TREE_COBOL_EVALUATE { static final VarHandle[] HANDLES = handles(Cobol.Evaluate.class); }
    static final class VH_COBOL_TREE_COBOL_EVALUATEALSO { static final VarHandle[] HANDLES = handles(Cobol.EvaluateAlso.class); }
    static final class VH_COBOL_TREE_COBOL_EVALUATEALSOCONDITION { static final VarHandle[] HANDLES = handles(Cobol.EvaluateAlsoCondition.class); }
    static final class VH_COBOL_TREE_COBOL_EVALUATECONDITION { static final VarHandle[] HANDLES = handles(Cobol.EvaluateCondition.class); }
    static final class VH_COBOL_TREE_COBOL_EVALUATETHROUGH { static final VarHandle[] HANDLES = handles(Cobol.EvaluateThrough.class); }
    static final class VH_COBOL_TREE_COBOL_EVALUATEWHEN { static final VarHandle[] HANDLES = handles(Cobol.EvaluateWhen.class); }
    static final class VH_COBOL_TREE_COBOL_EVALUATEWHENPHRASE { static final VarHandle[] HANDLES = handles(Cobol.EvaluateWhenPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_EXECCICSSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.ExecCicsStatement.class); }
    static final class VH_COBOL_TREE_COBOL_EXECSQLIMSSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.ExecSqlImsStatement.class); }
    static final class VH_COBOL_TREE_COBOL_EXECSQLSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.ExecSqlStatement.class); }
    static final class VH_COBOL_TREE_COBOL_EXHIBIT { static final VarHandle[] HANDLES = handles(Cobol.Exhibit.class); }
    static final class VH_COBOL_TREE_COBOL_EXIT { static final VarHandle[] HANDLES = handles(Cobol.Exit.class); }
    static final class VH_COBOL_TREE_COBOL_EXTERNALCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ExternalClause.class); }
    static final class VH_COBOL_TREE_COBOL_FIGURATIVECONSTANT { static final VarHandle[] HANDLES = handles(Cobol.FigurativeConstant.class); }
    static final class VH_COBOL_TREE_COBOL_FILECONTROLENTRY { static final VarHandle[] HANDLES = handles(Cobol.FileControlEntry.class); }
    static final class VH_COBOL_TREE_COBOL_FILECONTROLPARAGRAPH { static final VarHandle[] HANDLES = handles(Cobol.FileControlParagraph.class); }
    static final class VH_COBOL_TREE_COBOL_FILEDESCRIPTIONENTRY { static final VarHandle[] HANDLES = handles(Cobol.FileDescriptionEntry.class); }
    static final class VH_COBOL_TREE_COBOL_FILESECTION { static final VarHandle[] HANDLES = handles(Cobol.FileSection.class); }
    static final class VH_COBOL_TREE_COBOL_FILESTATUSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.FileStatusClause.class); }
    static final class VH_COBOL_TREE_COBOL_FUNCTIONCALL { static final VarHandle[] HANDLES = handles(Cobol.FunctionCall.class); }
    static final class VH_COBOL_TREE_COBOL_GENERATE { static final VarHandle[] HANDLES = handles(Cobol.Generate.class); }
    static final class VH_COBOL_TREE_COBOL_GLOBALCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.GlobalClause.class); }
    static final class VH_COBOL_TREE_COBOL_GOBACK { static final VarHandle[] HANDLES = handles(Cobol.GoBack.class); }
    static final class VH_COBOL_TREE_COBOL_GOTO { static final VarHandle[] HANDLES = handles(Cobol.GoTo.class); }
    static final class VH_COBOL_TREE_COBOL_GOTODEPENDINGONSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.GoToDependingOnStatement.class); }
    static final class VH_COBOL_TREE_COBOL_IDENTIFICATIONDIVISION { static final VarHandle[] HANDLES = handles(Cobol.IdentificationDivision.class); }
    static final class VH_COBOL_TREE_COBOL_IDENTIFICATIONDIVISIONPARAGRAPH { static final VarHandle[] HANDLES = handles(Cobol.IdentificationDivisionParagraph.class); }
    static final class VH_COBOL_TREE_COBOL_IF { static final VarHandle[] HANDLES = handles(Cobol.If.class); }
    static final class VH_COBOL_TREE_COBOL_IFELSE { static final VarHandle[] HANDLES = handles(Cobol.IfElse.class); }
    static final class VH_COBOL_TREE_COBOL_IFTHEN { static final VarHandle[] HANDLES = handles(Cobol.IfThen.class); }
    static final class VH_COBOL_TREE_COBOL_INDATA { static final VarHandle[] HANDLES = handles(Cobol.InData.class); }
    static final class VH_COBOL_TREE_COBOL_INFILE { static final VarHandle[] HANDLES = handles(Cobol.InFile.class); }
    static final class VH_COBOL_TREE_COBOL_INLIBRARY { static final VarHandle[] HANDLES = handles(Cobol.InLibrary.class); }
    static final class VH_COBOL_TREE_COBOL_INMNEMONIC { static final VarHandle[] HANDLES = handles(Cobol.InMnemonic.class); }
    static final class VH_COBOL_TREE_COBOL_INSECTION { static final VarHandle[] HANDLES = handles(Cobol.InSection.class); }
    static final class VH_COBOL_TREE_COBOL_INTABLE { static final VarHandle[] HANDLES = handles(Cobol.InTable.class); }
    static final class VH_COBOL_TREE_COBOL_INITIALIZE { static final VarHandle[] HANDLES = handles(Cobol.Initialize.class); }
    static final class VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGBY { static final VarHandle[] HANDLES = handles(Cobol.InitializeReplacingBy.class); }
    static final class VH_COBOL_TREE_COBOL_INITIALIZEREPLACINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.InitializeReplacingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_INITIATE { static final VarHandle[] HANDLES = handles(Cobol.Initiate.class); }
    static final class VH_COBOL_TREE_COBOL_INPUTOUTPUTSECTION { static final VarHandle[] HANDLES = handles(Cobol.InputOutputSection.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECT { static final VarHandle[] HANDLES = handles(Cobol.Inspect.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTALLLEADING { static final VarHandle[] HANDLES = handles(Cobol.InspectAllLeading.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTALLLEADINGS { static final VarHandle[] HANDLES = handles(Cobol.InspectAllLeadings.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTBEFOREAFTER { static final VarHandle[] HANDLES = handles(Cobol.InspectBeforeAfter.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTBY { static final VarHandle[] HANDLES = handles(Cobol.InspectBy.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTCHARACTERS { static final VarHandle[] HANDLES = handles(Cobol.InspectCharacters.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTCONVERTINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.InspectConvertingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTFOR { static final VarHandle[] HANDLES = handles(Cobol.InspectFor.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADING { static final VarHandle[] HANDLES = handles(Cobol.InspectReplacingAllLeading.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTREPLACINGALLLEADINGS { static final VarHandle[] HANDLES = handles(Cobol.InspectReplacingAllLeadings.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTREPLACINGCHARACTERS { static final VarHandle[] HANDLES = handles(Cobol.InspectReplacingCharacters.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTREPLACINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.InspectReplacingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTTALLYINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.InspectTallyingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTTALLYINGREPLACINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.InspectTallyingReplacingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_INSPECTTO { static final VarHandle[] HANDLES = handles(Cobol.InspectTo.class); }
    static final class VH_COBOL_TREE_COBOL_IOCONTROLPARAGRAPH { static final VarHandle[] HANDLES = handles(Cobol.IoControlParagraph.class); }
    static final class VH_COBOL_TREE_COBOL_LABELRECORDSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.LabelRecordsClause.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT1 { static final VarHandle[] HANDLES = handles(Cobol.LibraryAttributeClauseFormat1.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTECLAUSEFORMAT2 { static final VarHandle[] HANDLES = handles(Cobol.LibraryAttributeClauseFormat2.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEFUNCTION { static final VarHandle[] HANDLES = handles(Cobol.LibraryAttributeFunction.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTEPARAMETER { static final VarHandle[] HANDLES = handles(Cobol.LibraryAttributeParameter.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYATTRIBUTETITLE { static final VarHandle[] HANDLES = handles(Cobol.LibraryAttributeTitle.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT1 { static final VarHandle[] HANDLES = handles(Cobol.LibraryDescriptionEntryFormat1.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYDESCRIPTIONENTRYFORMAT2 { static final VarHandle[] HANDLES = handles(Cobol.LibraryDescriptionEntryFormat2.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT1 { static final VarHandle[] HANDLES = handles(Cobol.LibraryEntryProcedureClauseFormat1.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDURECLAUSEFORMAT2 { static final VarHandle[] HANDLES = handles(Cobol.LibraryEntryProcedureClauseFormat2.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREFORCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.LibraryEntryProcedureForClause.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREGIVINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.LibraryEntryProcedureGivingClause.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREUSINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.LibraryEntryProcedureUsingClause.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYENTRYPROCEDUREWITHCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.LibraryEntryProcedureWithClause.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYISCOMMONCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.LibraryIsCommonClause.class); }
    static final class VH_COBOL_TREE_COBOL_LIBRARYISGLOBALCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.LibraryIsGlobalClause.class); }
    static final class VH_COBOL_TREE_COBOL_LINAGECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.LinageClause.class); }
    static final class VH_COBOL_TREE_COBOL_LINAGEFOOTINGAT { static final VarHandle[] HANDLES = handles(Cobol.LinageFootingAt.class); }
    static final class VH_COBOL_TREE_COBOL_LINAGELINESATBOTTOM { static final VarHandle[] HANDLES = handles(Cobol.LinageLinesAtBottom.class); }
    static final class VH_COBOL_TREE_COBOL_LINAGELINESATTOP { static final VarHandle[] HANDLES = handles(Cobol.LinageLinesAtTop.class); }
    static final class VH_COBOL_TREE_COBOL_LINKAGESECTION { static final VarHandle[] HANDLES = handles(Cobol.LinkageSection.class); }
    static final class VH_COBOL_TREE_COBOL_LOCALSTORAGESECTION { static final VarHandle[] HANDLES = handles(Cobol.LocalStorageSection.class); }
    static final class VH_COBOL_TREE_COBOL_MERGE { static final VarHandle[] HANDLES = handles(Cobol.Merge.class); }
    static final class VH_COBOL_TREE_COBOL_MERGECOLLATINGSEQUENCEPHRASE { static final VarHandle[] HANDLES = handles(Cobol.MergeCollatingSequencePhrase.class); }
    static final class VH_COBOL_TREE_COBOL_MERGEGIVING { static final VarHandle[] HANDLES = handles(Cobol.MergeGiving.class); }
    static final class VH_COBOL_TREE_COBOL_MERGEGIVINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.MergeGivingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_MERGEONKEYCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.MergeOnKeyClause.class); }
    static final class VH_COBOL_TREE_COBOL_MERGEOUTPUTPROCEDUREPHRASE { static final VarHandle[] HANDLES = handles(Cobol.MergeOutputProcedurePhrase.class); }
    static final class VH_COBOL_TREE_COBOL_MERGEOUTPUTTHROUGH { static final VarHandle[] HANDLES = handles(Cobol.MergeOutputThrough.class); }
    static final class VH_COBOL_TREE_COBOL_MERGEUSING { static final VarHandle[] HANDLES = handles(Cobol.MergeUsing.class); }
    static final class VH_COBOL_TREE_COBOL_MERGEABLE { static final VarHandle[] HANDLES = handles(Cobol.Mergeable.class); }
    static final class VH_COBOL_TREE_COBOL_MESSAGECOUNTCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.MessageCountClause.class); }
    static final class VH_COBOL_TREE_COBOL_MESSAGEDATECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.MessageDateClause.class); }
    static final class VH_COBOL_TREE_COBOL_MESSAGETIMECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.MessageTimeClause.class); }
    static final class VH_COBOL_TREE_COBOL_MOVECORRESPONDINGTOSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.MoveCorrespondingToStatement.class); }
    static final class VH_COBOL_TREE_COBOL_MOVESTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.MoveStatement.class); }
    static final class VH_COBOL_TREE_COBOL_MOVETOSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.MoveToStatement.class); }
    static final class VH_COBOL_TREE_COBOL_MULTDIV { static final VarHandle[] HANDLES = handles(Cobol.MultDiv.class); }
    static final class VH_COBOL_TREE_COBOL_MULTDIVS { static final VarHandle[] HANDLES = handles(Cobol.MultDivs.class); }
    static final class VH_COBOL_TREE_COBOL_MULTIPLEFILECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.MultipleFileClause.class); }
    static final class VH_COBOL_TREE_COBOL_MULTIPLEFILEPOSITION { static final VarHandle[] HANDLES = handles(Cobol.MultipleFilePosition.class); }
    static final class VH_COBOL_TREE_COBOL_MULTIPLY { static final VarHandle[] HANDLES = handles(Cobol.Multiply.class); }
    static final class VH_COBOL_TREE_COBOL_MULTIPLYGIVING { static final VarHandle[] HANDLES = handles(Cobol.MultiplyGiving.class); }
    static final class VH_COBOL_TREE_COBOL_MULTIPLYREGULAR { static final VarHandle[] HANDLES = handles(Cobol.MultiplyRegular.class); }
    static final class VH_COBOL_TREE_COBOL_NEXTSENTENCE { static final VarHandle[] HANDLES = handles(Cobol.NextSentence.class); }
    static final class VH_COBOL_TREE_COBOL_OBJECTCOMPUTER { static final VarHandle[] HANDLES = handles(Cobol.ObjectComputer.class); }
    static final class VH_COBOL_TREE_COBOL_OBJECTCOMPUTERDEFINITION { static final VarHandle[] HANDLES = handles(Cobol.ObjectComputerDefinition.class); }
    static final class VH_COBOL_TREE_COBOL_ODTCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.OdtClause.class); }
    static final class VH_COBOL_TREE_COBOL_OPEN { static final VarHandle[] HANDLES = handles(Cobol.Open.class); }
    static final class VH_COBOL_TREE_COBOL_OPENIOEXTENDSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.OpenIOExtendStatement.class); }
    static final class VH_COBOL_TREE_COBOL_OPENINPUTOUTPUTSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.OpenInputOutputStatement.class); }
    static final class VH_COBOL_TREE_COBOL_OPENABLE { static final VarHandle[] HANDLES = handles(Cobol.Openable.class); }
    static final class VH_COBOL_TREE_COBOL_ORGANIZATIONCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.OrganizationClause.class); }
    static final class VH_COBOL_TREE_COBOL_PADDINGCHARACTERCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.PaddingCharacterClause.class); }
    static final class VH_COBOL_TREE_COBOL_PARAGRAPH { static final VarHandle[] HANDLES = handles(Cobol.Paragraph.class); }
    static final class VH_COBOL_TREE_COBOL_PARAGRAPHS { static final VarHandle[] HANDLES = handles(Cobol.Paragraphs.class); }
    static final class VH_COBOL_TREE_COBOL_PARENTHESIZED { static final VarHandle[] HANDLES = handles(Cobol.Parenthesized.class); }
    static final class VH_COBOL_TREE_COBOL_PASSWORDCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.PasswordClause.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORM { static final VarHandle[] HANDLES = handles(Cobol.Perform.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORMINLINESTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.PerformInlineStatement.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORMPROCEDURESTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.PerformProcedureStatement.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORMTESTCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.PerformTestClause.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORMTIMES { static final VarHandle[] HANDLES = handles(Cobol.PerformTimes.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORMUNTIL { static final VarHandle[] HANDLES = handles(Cobol.PerformUntil.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORMVARYING { static final VarHandle[] HANDLES = handles(Cobol.PerformVarying.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORMVARYINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.PerformVaryingClause.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORMVARYINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.PerformVaryingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_PERFORMABLE { static final VarHandle[] HANDLES = handles(Cobol.Performable.class); }
    static final class VH_COBOL_TREE_COBOL_PICTURE { static final VarHandle[] HANDLES = handles(Cobol.Picture.class); }
    static final class VH_COBOL_TREE_COBOL_PICTURESTRING { static final VarHandle[] HANDLES = handles(Cobol.PictureString.class); }
    static final class VH_COBOL_TREE_COBOL_PLUSMINUS { static final VarHandle[] HANDLES = handles(Cobol.PlusMinus.class); }
    static final class VH_COBOL_TREE_COBOL_POWER { static final VarHandle[] HANDLES = handles(Cobol.Power.class); }
    static final class VH_COBOL_TREE_COBOL_POWERS { static final VarHandle[] HANDLES = handles(Cobol.Powers.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVE { static final VarHandle[] HANDLES = handles(Cobol.ProcedureDeclarative.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDUREDECLARATIVES { static final VarHandle[] HANDLES = handles(Cobol.ProcedureDeclaratives.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDUREDIVISION { static final VarHandle[] HANDLES = handles(Cobol.ProcedureDivision.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBODY { static final VarHandle[] HANDLES = handles(Cobol.ProcedureDivisionBody.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCE { static final VarHandle[] HANDLES = handles(Cobol.ProcedureDivisionByReference.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYREFERENCEPHRASE { static final VarHandle[] HANDLES = handles(Cobol.ProcedureDivisionByReferencePhrase.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONBYVALUEPHRASE { static final VarHandle[] HANDLES = handles(Cobol.ProcedureDivisionByValuePhrase.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONGIVINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ProcedureDivisionGivingClause.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDUREDIVISIONUSINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ProcedureDivisionUsingClause.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDURENAME { static final VarHandle[] HANDLES = handles(Cobol.ProcedureName.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDURESECTION { static final VarHandle[] HANDLES = handles(Cobol.ProcedureSection.class); }
    static final class VH_COBOL_TREE_COBOL_PROCEDURESECTIONHEADER { static final VarHandle[] HANDLES = handles(Cobol.ProcedureSectionHeader.class); }
    static final class VH_COBOL_TREE_COBOL_PROGRAMIDPARAGRAPH { static final VarHandle[] HANDLES = handles(Cobol.ProgramIdParagraph.class); }
    static final class VH_COBOL_TREE_COBOL_PROGRAMLIBRARYSECTION { static final VarHandle[] HANDLES = handles(Cobol.ProgramLibrarySection.class); }
    static final class VH_COBOL_TREE_COBOL_PROGRAMUNIT { static final VarHandle[] HANDLES = handles(Cobol.ProgramUnit.class); }
    static final class VH_COBOL_TREE_COBOL_PURGE { static final VarHandle[] HANDLES = handles(Cobol.Purge.class); }
    static final class VH_COBOL_TREE_COBOL_QUALIFIEDDATANAME { static final VarHandle[] HANDLES = handles(Cobol.QualifiedDataName.class); }
    static final class VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT1 { static final VarHandle[] HANDLES = handles(Cobol.QualifiedDataNameFormat1.class); }
    static final class VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT2 { static final VarHandle[] HANDLES = handles(Cobol.QualifiedDataNameFormat2.class); }
    static final class VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT3 { static final VarHandle[] HANDLES = handles(Cobol.QualifiedDataNameFormat3.class); }
    static final class VH_COBOL_TREE_COBOL_QUALIFIEDDATANAMEFORMAT4 { static final VarHandle[] HANDLES = handles(Cobol.QualifiedDataNameFormat4.class); }
    static final class VH_COBOL_TREE_COBOL_QUALIFIEDINDATA { static final VarHandle[] HANDLES = handles(Cobol.QualifiedInData.class); }
    static final class VH_COBOL_TREE_COBOL_READ { static final VarHandle[] HANDLES = handles(Cobol.Read.class); }
    static final class VH_COBOL_TREE_COBOL_READINTO { static final VarHandle[] HANDLES = handles(Cobol.ReadInto.class); }
    static final class VH_COBOL_TREE_COBOL_READKEY { static final VarHandle[] HANDLES = handles(Cobol.ReadKey.class); }
    static final class VH_COBOL_TREE_COBOL_READWITH { static final VarHandle[] HANDLES = handles(Cobol.ReadWith.class); }
    static final class VH_COBOL_TREE_COBOL_RECEIVABLE { static final VarHandle[] HANDLES = handles(Cobol.Receivable.class); }
    static final class VH_COBOL_TREE_COBOL_RECEIVE { static final VarHandle[] HANDLES = handles(Cobol.Receive.class); }
    static final class VH_COBOL_TREE_COBOL_RECEIVEFROM { static final VarHandle[] HANDLES = handles(Cobol.ReceiveFrom.class); }
    static final class VH_COBOL_TREE_COBOL_RECEIVEFROMSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.ReceiveFromStatement.class); }
    static final class VH_COBOL_TREE_COBOL_RECEIVEINTOSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.ReceiveIntoStatement.class); }
    static final class VH_COBOL_TREE_COBOL_RECEIVEWITH { static final VarHandle[] HANDLES = handles(Cobol.ReceiveWith.class); }
    static final class VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.RecordContainsClause.class); }
    static final class VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT1 { static final VarHandle[] HANDLES = handles(Cobol.RecordContainsClauseFormat1.class); }
    static final class VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT2 { static final VarHandle[] HANDLES = handles(Cobol.RecordContainsClauseFormat2.class); }
    static final class VH_COBOL_TREE_COBOL_RECORDCONTAINSCLAUSEFORMAT3 { static final VarHandle[] HANDLES = handles(Cobol.RecordContainsClauseFormat3.class); }
    static final class VH_COBOL_TREE_COBOL_RECORDCONTAINSTO { static final VarHandle[] HANDLES = handles(Cobol.RecordContainsTo.class); }
    static final class VH_COBOL_TREE_COBOL_RECORDDELIMITERCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.RecordDelimiterClause.class); }
    static final class VH_COBOL_TREE_COBOL_RECORDKEYCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.RecordKeyClause.class); }
    static final class VH_COBOL_TREE_COBOL_RECORDINGMODECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.RecordingModeClause.class); }
    static final class VH_COBOL_TREE_COBOL_REFERENCEMODIFIER { static final VarHandle[] HANDLES = handles(Cobol.ReferenceModifier.class); }
    static final class VH_COBOL_TREE_COBOL_RELATIONARITHMETICCOMPARISON { static final VarHandle[] HANDLES = handles(Cobol.RelationArithmeticComparison.class); }
    static final class VH_COBOL_TREE_COBOL_RELATIONCOMBINEDCOMPARISON { static final VarHandle[] HANDLES = handles(Cobol.RelationCombinedComparison.class); }
    static final class VH_COBOL_TREE_COBOL_RELATIONCOMBINEDCONDITION { static final VarHandle[] HANDLES = handles(Cobol.RelationCombinedCondition.class); }
    static final class VH_COBOL_TREE_COBOL_RELATIONSIGNCONDITION { static final VarHandle[] HANDLES = handles(Cobol.RelationSignCondition.class); }
    static final class VH_COBOL_TREE_COBOL_RELATIONALOPERATOR { static final VarHandle[] HANDLES = handles(Cobol.RelationalOperator.class); }
    static final class VH_COBOL_TREE_COBOL_RELATIVEKEYCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.RelativeKeyClause.class); }
    static final class VH_COBOL_TREE_COBOL_RELEASE { static final VarHandle[] HANDLES = handles(Cobol.Release.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTDESCRIPTION { static final VarHandle[] HANDLES = handles(Cobol.ReportDescription.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTDESCRIPTIONENTRY { static final VarHandle[] HANDLES = handles(Cobol.ReportDescriptionEntry.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTDESCRIPTIONFIRSTDETAILCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportDescriptionFirstDetailClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTDESCRIPTIONFOOTINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportDescriptionFootingClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTDESCRIPTIONGLOBALCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportDescriptionGlobalClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTDESCRIPTIONHEADINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportDescriptionHeadingClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTDESCRIPTIONLASTDETAILCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportDescriptionLastDetailClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTDESCRIPTIONPAGELIMITCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportDescriptionPageLimitClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPBLANKWHENZEROCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupBlankWhenZeroClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPCOLUMNNUMBERCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupColumnNumberClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT1 { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupDescriptionEntryFormat1.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT2 { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupDescriptionEntryFormat2.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPDESCRIPTIONENTRYFORMAT3 { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupDescriptionEntryFormat3.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPINDICATECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupIndicateClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPJUSTIFIEDCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupJustifiedClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupLineNumberClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERNEXTPAGE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupLineNumberNextPage.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPLINENUMBERPLUS { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupLineNumberPlus.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupNextGroupClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPNEXTPAGE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupNextGroupNextPage.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPNEXTGROUPPLUS { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupNextGroupPlus.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPPICTURECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupPictureClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPRESETCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupResetClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPSIGNCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupSignClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPSOURCECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupSourceClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPSUMCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupSumClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPTYPECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupTypeClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLFOOTING { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupTypeControlFooting.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPTYPECONTROLHEADING { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupTypeControlHeading.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPTYPEDETAIL { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupTypeDetail.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEFOOTING { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupTypePageFooting.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPTYPEPAGEHEADING { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupTypePageHeading.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTFOOTING { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupTypeReportFooting.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPTYPEREPORTHEADING { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupTypeReportHeading.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPUSAGECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupUsageClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTGROUPVALUECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReportGroupValueClause.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTNAME { static final VarHandle[] HANDLES = handles(Cobol.ReportName.class); }
    static final class VH_COBOL_TREE_COBOL_REPORTSECTION { static final VarHandle[] HANDLES = handles(Cobol.ReportSection.class); }
    static final class VH_COBOL_TREE_COBOL_RERUNCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.RerunClause.class); }
    static final class VH_COBOL_TREE_COBOL_RERUNEVERYCLOCK { static final VarHandle[] HANDLES = handles(Cobol.RerunEveryClock.class); }
    static final class VH_COBOL_TREE_COBOL_RERUNEVERYOF { static final VarHandle[] HANDLES = handles(Cobol.RerunEveryOf.class); }
    static final class VH_COBOL_TREE_COBOL_RERUNEVERYRECORDS { static final VarHandle[] HANDLES = handles(Cobol.RerunEveryRecords.class); }
    static final class VH_COBOL_TREE_COBOL_RESERVECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReserveClause.class); }
    static final class VH_COBOL_TREE_COBOL_RESERVENETWORKCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ReserveNetworkClause.class); }
    static final class VH_COBOL_TREE_COBOL_RETURN { static final VarHandle[] HANDLES = handles(Cobol.Return.class); }
    static final class VH_COBOL_TREE_COBOL_RETURNINTO { static final VarHandle[] HANDLES = handles(Cobol.ReturnInto.class); }
    static final class VH_COBOL_TREE_COBOL_REWRITE { static final VarHandle[] HANDLES = handles(Cobol.Rewrite.class); }
    static final class VH_COBOL_TREE_COBOL_REWRITEFROM { static final VarHandle[] HANDLES = handles(Cobol.RewriteFrom.class); }
    static final class VH_COBOL_TREE_COBOL_ROUNDABLE { static final VarHandle[] HANDLES = handles(Cobol.Roundable.class); }
    static final class VH_COBOL_TREE_COBOL_SAMECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.SameClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONAUTOCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionAutoClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONBACKGROUNDCOLORCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionBackgroundColorClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONBELLCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionBellClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONBLANKCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionBlankClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONBLANKWHENZEROCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionBlankWhenZeroClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONBLINKCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionBlinkClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONCOLUMNCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionColumnClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONCONTROLCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionControlClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONENTRY { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionEntry.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONERASECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionEraseClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONFOREGROUNDCOLORCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionForegroundColorClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONFROMCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionFromClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONFULLCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionFullClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONGRIDCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionGridClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONJUSTIFIEDCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionJustifiedClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONLIGHTCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionLightClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONLINECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionLineClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONPICTURECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionPictureClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONPROMPTCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionPromptClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONPROMPTOCCURSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionPromptOccursClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONREQUIREDCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionRequiredClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONREVERSEVIDEOCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionReverseVideoClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONSECURECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionSecureClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONSIGNCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionSignClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONSIZECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionSizeClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONTOCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionToClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONUNDERLINECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionUnderlineClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONUSAGECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionUsageClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONUSINGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionUsingClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONVALUECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionValueClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENDESCRIPTIONZEROFILLCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ScreenDescriptionZeroFillClause.class); }
    static final class VH_COBOL_TREE_COBOL_SCREENSECTION { static final VarHandle[] HANDLES = handles(Cobol.ScreenSection.class); }
    static final class VH_COBOL_TREE_COBOL_SEARCH { static final VarHandle[] HANDLES = handles(Cobol.Search.class); }
    static final class VH_COBOL_TREE_COBOL_SEARCHVARYING { static final VarHandle[] HANDLES = handles(Cobol.SearchVarying.class); }
    static final class VH_COBOL_TREE_COBOL_SEARCHWHEN { static final VarHandle[] HANDLES = handles(Cobol.SearchWhen.class); }
    static final class VH_COBOL_TREE_COBOL_SELECTCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.SelectClause.class); }
    static final class VH_COBOL_TREE_COBOL_SEND { static final VarHandle[] HANDLES = handles(Cobol.Send.class); }
    static final class VH_COBOL_TREE_COBOL_SENDADVANCINGLINES { static final VarHandle[] HANDLES = handles(Cobol.SendAdvancingLines.class); }
    static final class VH_COBOL_TREE_COBOL_SENDPHRASE { static final VarHandle[] HANDLES = handles(Cobol.SendPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_SENDSTATEMENTSYNC { static final VarHandle[] HANDLES = handles(Cobol.SendStatementSync.class); }
    static final class VH_COBOL_TREE_COBOL_SENTENCE { static final VarHandle[] HANDLES = handles(Cobol.Sentence.class); }
    static final class VH_COBOL_TREE_COBOL_SET { static final VarHandle[] HANDLES = handles(Cobol.Set.class); }
    static final class VH_COBOL_TREE_COBOL_SETTO { static final VarHandle[] HANDLES = handles(Cobol.SetTo.class); }
    static final class VH_COBOL_TREE_COBOL_SETUPDOWN { static final VarHandle[] HANDLES = handles(Cobol.SetUpDown.class); }
    static final class VH_COBOL_TREE_COBOL_SORT { static final VarHandle[] HANDLES = handles(Cobol.Sort.class); }
    static final class VH_COBOL_TREE_COBOL_SORTCOLLATINGSEQUENCEPHRASE { static final VarHandle[] HANDLES = handles(Cobol.SortCollatingSequencePhrase.class); }
    static final class VH_COBOL_TREE_COBOL_SORTGIVING { static final VarHandle[] HANDLES = handles(Cobol.SortGiving.class); }
    static final class VH_COBOL_TREE_COBOL_SORTPROCEDUREPHRASE { static final VarHandle[] HANDLES = handles(Cobol.SortProcedurePhrase.class); }
    static final class VH_COBOL_TREE_COBOL_SORTABLE { static final VarHandle[] HANDLES = handles(Cobol.Sortable.class); }
    static final class VH_COBOL_TREE_COBOL_SOURCECOMPUTER { static final VarHandle[] HANDLES = handles(Cobol.SourceComputer.class); }
    static final class VH_COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION { static final VarHandle[] HANDLES = handles(Cobol.SourceComputerDefinition.class); }
    static final class VH_COBOL_TREE_COBOL_SPECIALNAMES { static final VarHandle[] HANDLES = handles(Cobol.SpecialNames.class); }
    static final class VH_COBOL_TREE_COBOL_SPECIALREGISTER { static final VarHandle[] HANDLES = handles(Cobol.SpecialRegister.class); }
    static final class VH_COBOL_TREE_COBOL_START { static final VarHandle[] HANDLES = handles(Cobol.Start.class); }
    static final class VH_COBOL_TREE_COBOL_STARTKEY { static final VarHandle[] HANDLES = handles(Cobol.StartKey.class); }
    static final class VH_COBOL_TREE_COBOL_STATEMENTPHRASE { static final VarHandle[] HANDLES = handles(Cobol.StatementPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_STATUSKEYCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.StatusKeyClause.class); }
    static final class VH_COBOL_TREE_COBOL_STOP { static final VarHandle[] HANDLES = handles(Cobol.Stop.class); }
    static final class VH_COBOL_TREE_COBOL_STOPSTATEMENTGIVING { static final VarHandle[] HANDLES = handles(Cobol.StopStatementGiving.class); }
    static final class VH_COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE { static final VarHandle[] HANDLES = handles(Cobol.StringDelimitedByPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_STRINGFORPHRASE { static final VarHandle[] HANDLES = handles(Cobol.StringForPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_STRINGINTOPHRASE { static final VarHandle[] HANDLES = handles(Cobol.StringIntoPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_STRINGSENDINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.StringSendingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_STRINGSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.StringStatement.class); }
    static final class VH_COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE { static final VarHandle[] HANDLES = handles(Cobol.StringWithPointerPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_SUBSCRIPT { static final VarHandle[] HANDLES = handles(Cobol.Subscript.class); }
    static final class VH_COBOL_TREE_COBOL_SUBTRACT { static final VarHandle[] HANDLES = handles(Cobol.Subtract.class); }
    static final class VH_COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.SubtractCorrespondingStatement.class); }
    static final class VH_COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.SubtractFromGivingStatement.class); }
    static final class VH_COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.SubtractFromStatement.class); }
    static final class VH_COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING { static final VarHandle[] HANDLES = handles(Cobol.SubtractMinuendCorresponding.class); }
    static final class VH_COBOL_TREE_COBOL_SYMBOLICCHARACTER { static final VarHandle[] HANDLES = handles(Cobol.SymbolicCharacter.class); }
    static final class VH_COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.SymbolicCharactersClause.class); }
    static final class VH_COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.SymbolicDestinationClause.class); }
    static final class VH_COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.SymbolicQueueClause.class); }
    static final class VH_COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.SymbolicSourceClause.class); }
    static final class VH_COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE { static final VarHandle[] HANDLES = handles(Cobol.SymbolicSubQueueClause.class); }
    static final class VH_COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.SymbolicTerminalClause.class); }
    static final class VH_COBOL_TREE_COBOL_TABLECALL { static final VarHandle[] HANDLES = handles(Cobol.TableCall.class); }
    static final class VH_COBOL_TREE_COBOL_TERMINATE { static final VarHandle[] HANDLES = handles(Cobol.Terminate.class); }
    static final class VH_COBOL_TREE_COBOL_TEXTLENGTHCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.TextLengthClause.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRING { static final VarHandle[] HANDLES = handles(Cobol.UnString.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRINGCOUNTIN { static final VarHandle[] HANDLES = handles(Cobol.UnstringCountIn.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE { static final VarHandle[] HANDLES = handles(Cobol.UnstringDelimitedByPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRINGDELIMITERIN { static final VarHandle[] HANDLES = handles(Cobol.UnstringDelimiterIn.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRINGINTO { static final VarHandle[] HANDLES = handles(Cobol.UnstringInto.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRINGINTOPHRASE { static final VarHandle[] HANDLES = handles(Cobol.UnstringIntoPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRINGORALLPHRASE { static final VarHandle[] HANDLES = handles(Cobol.UnstringOrAllPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.UnstringSendingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.UnstringTallyingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE { static final VarHandle[] HANDLES = handles(Cobol.UnstringWithPointerPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_USEAFTERCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.UseAfterClause.class); }
    static final class VH_COBOL_TREE_COBOL_USEAFTERON { static final VarHandle[] HANDLES = handles(Cobol.UseAfterOn.class); }
    static final class VH_COBOL_TREE_COBOL_USEDEBUGCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.UseDebugClause.class); }
    static final class VH_COBOL_TREE_COBOL_USEDEBUGON { static final VarHandle[] HANDLES = handles(Cobol.UseDebugOn.class); }
    static final class VH_COBOL_TREE_COBOL_USESTATEMENT { static final VarHandle[] HANDLES = handles(Cobol.UseStatement.class); }
    static final class VH_COBOL_TREE_COBOL_VALUEOFCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ValueOfClause.class); }
    static final class VH_COBOL_TREE_COBOL_VALUEPAIR { static final VarHandle[] HANDLES = handles(Cobol.ValuePair.class); }
    static final class VH_COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE { static final VarHandle[] HANDLES = handles(Cobol.ValuedObjectComputerClause.class); }
    static final class VH_COBOL_TREE_COBOL_WORD { static final VarHandle[] HANDLES = handles(Cobol.Word.class); }
    static final class VH_COBOL_TREE_COBOL_WORKINGSTORAGESECTION { static final VarHandle[] HANDLES = handles(Cobol.WorkingStorageSection.class); }
    static final class VH_COBOL_TREE_COBOL_WRITE { static final VarHandle[] HANDLES = handles(Cobol.Write.class); }
    static final class VH_COBOL_TREE_COBOL_WRITEADVANCINGLINES { static final VarHandle[] HANDLES = handles(Cobol.WriteAdvancingLines.class); }
    static final class VH_COBOL_TREE_COBOL_WRITEADVANCINGMNEMONIC { static final VarHandle[] HANDLES = handles(Cobol.WriteAdvancingMnemonic.class); }
    static final class VH_COBOL_TREE_COBOL_WRITEADVANCINGPAGE { static final VarHandle[] HANDLES = handles(Cobol.WriteAdvancingPage.class); }
    static final class VH_COBOL_TREE_COBOL_WRITEADVANCINGPHRASE { static final VarHandle[] HANDLES = handles(Cobol.WriteAdvancingPhrase.class); }
    static final class VH_COBOL_TREE_COBOL_WRITEFROMPHRASE { static final VarHandle[] HANDLES = handles(Cobol.WriteFromPhrase.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATA { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CharData.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATALINE { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CharDataLine.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_CHARDATASQL { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CharDataSql.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_COMMENTENTRY { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CommentEntry.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CompilationUnit.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTION { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CompilerOption.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CompilerOptions.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CompilerXOpts.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CopySource.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.CopyStatement.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK { static final VarHandle[] HANDLES = handles(CobolPreprocessor.Copybook.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE { static final VarHandle[] HANDLES = handles(CobolPreprocessor.DirectoryPhrase.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.EjectStatement.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.ExecSqlIncludeStatement.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.ExecStatement.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE { static final VarHandle[] HANDLES = handles(CobolPreprocessor.FamilyPhrase.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.PseudoText.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA { static final VarHandle[] HANDLES = handles(CobolPreprocessor.ReplaceArea.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.ReplaceByStatement.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE { static final VarHandle[] HANDLES = handles(CobolPreprocessor.ReplaceClause.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.ReplaceOffStatement.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE { static final VarHandle[] HANDLES = handles(CobolPreprocessor.ReplacingPhrase.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.SkipStatement.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT { static final VarHandle[] HANDLES = handles(CobolPreprocessor.TitleStatement.class); }
    static final class VH_COBOL_TREE_COBOLPREPROCESSOR_WORD { static final VarHandle[] HANDLES = handles(CobolPreprocessor.Word.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION { static final VarHandle[] HANDLES = handles(ControlM.ApplicationFormSection.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(ControlM.CompilationUnit.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION { static final VarHandle[] HANDLES = handles(ControlM.DefinitionSection.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_DESCRIPTION { static final VarHandle[] HANDLES = handles(ControlM.Description.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_INPUT { static final VarHandle[] HANDLES = handles(ControlM.Input.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER { static final VarHandle[] HANDLES = handles(ControlM.Input.NameParameter.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_INPUTSECTION { static final VarHandle[] HANDLES = handles(ControlM.InputSection.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_LINE { static final VarHandle[] HANDLES = handles(ControlM.Line.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_OUTPUT { static final VarHandle[] HANDLES = handles(ControlM.Output.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER { static final VarHandle[] HANDLES = handles(ControlM.Output.NameParameter.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_OUTPUTSECTION { static final VarHandle[] HANDLES = handles(ControlM.OutputSection.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_PARAMETER { static final VarHandle[] HANDLES = handles(ControlM.Parameter.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_SCHEDULESECTION { static final VarHandle[] HANDLES = handles(ControlM.ScheduleSection.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_SETVAR { static final VarHandle[] HANDLES = handles(ControlM.SetVar.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_WORD { static final VarHandle[] HANDLES = handles(ControlM.Word.class); }
    static final class VH_CSHARP_TREE_CS_ACCESSORDECLARATION { static final VarHandle[] HANDLES = handles(Cs.AccessorDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_ALIASQUALIFIEDNAME { static final VarHandle[] HANDLES = handles(Cs.AliasQualifiedName.class); }
    static final class VH_CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE { static final VarHandle[] HANDLES = handles(Cs.AllowsConstraintClause.class); }
    static final class VH_CSHARP_TREE_CS_ANNOTATEDSTATEMENT { static final VarHandle[] HANDLES = handles(Cs.AnnotatedStatement.class); }
    static final class VH_CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.AnonymousObjectCreationExpression.class); }
    static final class VH_CSHARP_TREE_CS_ARRAYRANKSPECIFIER { static final VarHandle[] HANDLES = handles(Cs.ArrayRankSpecifier.class); }
    static final class VH_CSHARP_TREE_CS_ASSIGNMENTOPERATION { static final VarHandle[] HANDLES = handles(Cs.AssignmentOperation.class); }
    static final class VH_CSHARP_TREE_CS_ATTRIBUTELIST { static final VarHandle[] HANDLES = handles(Cs.AttributeList.class); }
    static final class VH_CSHARP_TREE_CS_AWAITEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.AwaitExpression.class); }
    static final class VH_CSHARP_TREE_CS_BINARY { static final VarHandle[] HANDLES = handles(Cs.Binary.class); }
    static final class VH_CSHARP_TREE_CS_CHECKEDEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.CheckedExpression.class); }
    static final class VH_CSHARP_TREE_CS_CHECKEDSTATEMENT { static final VarHandle[] HANDLES = handles(Cs.CheckedStatement.class); }
    static final class VH_CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT { static final VarHandle[] HANDLES = handles(Cs.ClassOrStructConstraint.class); }
    static final class VH_CSHARP_TREE_CS_COLLECTIONEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.CollectionExpression.class); }
    static final class VH_CSHARP_TREE_CS_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(Cs.CompilationUnit.class); }
    static final class VH_CSHARP_TREE_CS_CONDITIONALDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.ConditionalDirective.class); }
    static final class VH_CSHARP_TREE_CS_CONSTANTPATTERN { static final VarHandle[] HANDLES = handles(Cs.ConstantPattern.class); }
    static final class VH_CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER { static final VarHandle[] HANDLES = handles(Cs.ConstrainedTypeParameter.class); }
    static final class VH_CSHARP_TREE_CS_CONSTRUCTORCONSTRAINT { static final VarHandle[] HANDLES = handles(Cs.ConstructorConstraint.class); }
    static final class VH_CSHARP_TREE_CS_CONVERSIONOPERATORDECLARATION { static final VarHandle[] HANDLES = handles(Cs.ConversionOperatorDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_DECLARATIONEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.DeclarationExpression.class); }
    static final class VH_CSHARP_TREE_CS_DEFAULTCONSTRAINT { static final VarHandle[] HANDLES = handles(Cs.DefaultConstraint.class); }
    static final class VH_CSHARP_TREE_CS_DEFAULTEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.DefaultExpression.class); }
    static final class VH_CSHARP_TREE_CS_DEFINEDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.DefineDirective.class); }
    static final class VH_CSHARP_TREE_CS_DELEGATEDECLARATION { static final VarHandle[] HANDLES = handles(Cs.DelegateDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_DISCARDPATTERN { static final VarHandle[] HANDLES = handles(Cs.DiscardPattern.class); }
    static final class VH_CSHARP_TREE_CS_DISCARDVARIABLEDESIGNATION { static final VarHandle[] HANDLES = handles(Cs.DiscardVariableDesignation.class); }
    static final class VH_CSHARP_TREE_CS_ENDREGIONDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.EndRegionDirective.class); }
    static final class VH_CSHARP_TREE_CS_ENUMDECLARATION { static final VarHandle[] HANDLES = handles(Cs.EnumDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_ENUMMEMBERDECLARATION { static final VarHandle[] HANDLES = handles(Cs.EnumMemberDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_ERRORDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.ErrorDirective.class); }
    static final class VH_CSHARP_TREE_CS_EVENTDECLARATION { static final VarHandle[] HANDLES = handles(Cs.EventDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_EXPLICITINTERFACEMEMBER { static final VarHandle[] HANDLES = handles(Cs.ExplicitInterfaceMember.class); }
    static final class VH_CSHARP_TREE_CS_EXPRESSIONSTATEMENT { static final VarHandle[] HANDLES = handles(Cs.ExpressionStatement.class); }
    static final class VH_CSHARP_TREE_CS_EXTERNALIAS { static final VarHandle[] HANDLES = handles(Cs.ExternAlias.class); }
    static final class VH_CSHARP_TREE_CS_FIXEDSTATEMENT { static final VarHandle[] HANDLES = handles(Cs.FixedStatement.class); }
    static final class VH_CSHARP_TREE_CS_FOREACHVARIABLELOOP { static final VarHandle[] HANDLES = handles(Cs.ForEachVariableLoop.class); }
    static final class VH_CSHARP_TREE_CS_FOREACHVARIABLELOOP_CONTROL { static final VarHandle[] HANDLES = handles(Cs.ForEachVariableLoop.Control.class); }
    static final class VH_CSHARP_TREE_CS_FUNCTIONPOINTERTYPE { static final VarHandle[] HANDLES = handles(Cs.FunctionPointerType.class); }
    static final class VH_CSHARP_TREE_CS_GOTOSTATEMENT { static final VarHandle[] HANDLES = handles(Cs.GotoStatement.class); }
    static final class VH_CSHARP_TREE_CS_IMPLICITELEMENTACCESS { static final VarHandle[] HANDLES = handles(Cs.ImplicitElementAccess.class); }
    static final class VH_CSHARP_TREE_CS_INDEXERDECLARATION { static final VarHandle[] HANDLES = handles(Cs.IndexerDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_INITIALIZEREXPRESSION { static final VarHandle[] HANDLES = handles(Cs.InitializerExpression.class); }
    static final class VH_CSHARP_TREE_CS_INTERPOLATEDSTRING { static final VarHandle[] HANDLES = handles(Cs.InterpolatedString.class); }
    static final class VH_CSHARP_TREE_CS_INTERPOLATION { static final VarHandle[] HANDLES = handles(Cs.Interpolation.class); }
    static final class VH_CSHARP_TREE_CS_ISPATTERN { static final VarHandle[] HANDLES = handles(Cs.IsPattern.class); }
    static final class VH_CSHARP_TREE_CS_KEYWORD { static final VarHandle[] HANDLES = handles(Cs.Keyword.class); }
    static final class VH_CSHARP_TREE_CS_LAMBDA { static final VarHandle[] HANDLES = handles(Cs.Lambda.class); }
    static final class VH_CSHARP_TREE_CS_LINEDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.LineDirective.class); }
    static final class VH_CSHARP_TREE_CS_LISTPATTERN { static final VarHandle[] HANDLES = handles(Cs.ListPattern.class); }
    static final class VH_CSHARP_TREE_CS_NAMECOLON { static final VarHandle[] HANDLES = handles(Cs.NameColon.class); }
    static final class VH_CSHARP_TREE_CS_NAMEDEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.NamedExpression.class); }
    static final class VH_CSHARP_TREE_CS_NAMESPACEDECLARATION { static final VarHandle[] HANDLES = handles(Cs.NamespaceDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_NULLSAFEEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.NullSafeExpression.class); }
    static final class VH_CSHARP_TREE_CS_NULLABLEDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.NullableDirective.class); }
    static final class VH_CSHARP_TREE_CS_OPERATORDECLARATION { static final VarHandle[] HANDLES = handles(Cs.OperatorDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_PARENTHESIZEDVARIABLEDESIGNATION { static final VarHandle[] HANDLES = handles(Cs.ParenthesizedVariableDesignation.class); }
    static final class VH_CSHARP_TREE_CS_POINTERDEREFERENCE { static final VarHandle[] HANDLES = handles(Cs.PointerDereference.class); }
    static final class VH_CSHARP_TREE_CS_POINTERFIELDACCESS { static final VarHandle[] HANDLES = handles(Cs.PointerFieldAccess.class); }
    static final class VH_CSHARP_TREE_CS_POINTERTYPE { static final VarHandle[] HANDLES = handles(Cs.PointerType.class); }
    static final class VH_CSHARP_TREE_CS_PRAGMACHECKSUMDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.PragmaChecksumDirective.class); }
    static final class VH_CSHARP_TREE_CS_PRAGMAWARNINGDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.PragmaWarningDirective.class); }
    static final class VH_CSHARP_TREE_CS_PROPERTYDECLARATION { static final VarHandle[] HANDLES = handles(Cs.PropertyDeclaration.class); }
    static final class VH_CSHARP_TREE_CS_PROPERTYPATTERN { static final VarHandle[] HANDLES = handles(Cs.PropertyPattern.class); }
    static final class VH_CSHARP_TREE_CS_RANGEEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.RangeExpression.class); }
    static final class VH_CSHARP_TREE_CS_REFEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.RefExpression.class); }
    static final class VH_CSHARP_TREE_CS_REFSTRUCTCONSTRAINT { static final VarHandle[] HANDLES = handles(Cs.RefStructConstraint.class); }
    static final class VH_CSHARP_TREE_CS_REFTYPE { static final VarHandle[] HANDLES = handles(Cs.RefType.class); }
    static final class VH_CSHARP_TREE_CS_REGIONDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.RegionDirective.class); }
    static final class VH_CSHARP_TREE_CS_RELATIONALPATTERN { static final VarHandle[] HANDLES = handles(Cs.RelationalPattern.class); }
    static final class VH_CSHARP_TREE_CS_SINGLEVARIABLEDESIGNATION { static final VarHandle[] HANDLES = handles(Cs.SingleVariableDesignation.class); }
    static final class VH_CSHARP_TREE_CS_SIZEOF { static final VarHandle[] HANDLES = handles(Cs.SizeOf.class); }
    static final class VH_CSHARP_TREE_CS_SLICEPATTERN { static final VarHandle[] HANDLES = handles(Cs.SlicePattern.class); }
    static final class VH_CSHARP_TREE_CS_SPREADEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.SpreadExpression.class); }
    static final class VH_CSHARP_TREE_CS_STACKALLOCEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.StackAllocExpression.class); }
    static final class VH_CSHARP_TREE_CS_STATEMENTEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.StatementExpression.class); }
    static final class VH_CSHARP_TREE_CS_SWITCHEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.SwitchExpression.class); }
    static final class VH_CSHARP_TREE_CS_SWITCHEXPRESSIONARM { static final VarHandle[] HANDLES = handles(Cs.SwitchExpressionArm.class); }
    static final class VH_CSHARP_TREE_CS_TUPLEELEMENT { static final VarHandle[] HANDLES = handles(Cs.TupleElement.class); }
    static final class VH_CSHARP_TREE_CS_TUPLEEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.TupleExpression.class); }
    static final class VH_CSHARP_TREE_CS_TUPLETYPE { static final VarHandle[] HANDLES = handles(Cs.TupleType.class); }
    static final class VH_CSHARP_TREE_CS_TYPEWITHARGUMENTS { static final VarHandle[] HANDLES = handles(Cs.TypeWithArguments.class); }
    static final class VH_CSHARP_TREE_CS_UNARY { static final VarHandle[] HANDLES = handles(Cs.Unary.class); }
    static final class VH_CSHARP_TREE_CS_UNDEFDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.UndefDirective.class); }
    static final class VH_CSHARP_TREE_CS_UNSAFESTATEMENT { static final VarHandle[] HANDLES = handles(Cs.UnsafeStatement.class); }
    static final class VH_CSHARP_TREE_CS_USINGDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.UsingDirective.class); }
    static final class VH_CSHARP_TREE_CS_USINGSTATEMENT { static final VarHandle[] HANDLES = handles(Cs.UsingStatement.class); }
    static final class VH_CSHARP_TREE_CS_WARNINGDIRECTIVE { static final VarHandle[] HANDLES = handles(Cs.WarningDirective.class); }
    static final class VH_CSHARP_TREE_CS_WHENCLAUSE { static final VarHandle[] HANDLES = handles(Cs.WhenClause.class); }
    static final class VH_CSHARP_TREE_CS_WITHEXPRESSION { static final VarHandle[] HANDLES = handles(Cs.WithExpression.class); }
    static final class VH_CSHARP_TREE_CS_YIELD { static final VarHandle[] HANDLES = handles(Cs.Yield.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT { static final VarHandle[] HANDLES = handles(CsDocComment.DocComment.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_LINEBREAK { static final VarHandle[] HANDLES = handles(CsDocComment.LineBreak.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE { static final VarHandle[] HANDLES = handles(CsDocComment.XmlAttribute.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE { static final VarHandle[] HANDLES = handles(CsDocComment.XmlCrefAttribute.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT { static final VarHandle[] HANDLES = handles(CsDocComment.XmlElement.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT { static final VarHandle[] HANDLES = handles(CsDocComment.XmlEmptyElement.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE { static final VarHandle[] HANDLES = handles(CsDocComment.XmlNameAttribute.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLTEXT { static final VarHandle[] HANDLES = handles(CsDocComment.XmlText.class); }
    static final class VH_CSHARP_TREE_LINQ_FROMCLAUSE { static final VarHandle[] HANDLES = handles(Linq.FromClause.class); }
    static final class VH_CSHARP_TREE_LINQ_GROUPCLAUSE { static final VarHandle[] HANDLES = handles(Linq.GroupClause.class); }
    static final class VH_CSHARP_TREE_LINQ_JOINCLAUSE { static final VarHandle[] HANDLES = handles(Linq.JoinClause.class); }
    static final class VH_CSHARP_TREE_LINQ_JOININTOCLAUSE { static final VarHandle[] HANDLES = handles(Linq.JoinIntoClause.class); }
    static final class VH_CSHARP_TREE_LINQ_LETCLAUSE { static final VarHandle[] HANDLES = handles(Linq.LetClause.class); }
    static final class VH_CSHARP_TREE_LINQ_ORDERBYCLAUSE { static final VarHandle[] HANDLES = handles(Linq.OrderByClause.class); }
    static final class VH_CSHARP_TREE_LINQ_ORDERING { static final VarHandle[] HANDLES = handles(Linq.Ordering.class); }
    static final class VH_CSHARP_TREE_LINQ_QUERYBODY { static final VarHandle[] HANDLES = handles(Linq.QueryBody.class); }
    static final class VH_CSHARP_TREE_LINQ_QUERYCONTINUATION { static final VarHandle[] HANDLES = handles(Linq.QueryContinuation.class); }
    static final class VH_CSHARP_TREE_LINQ_QUERYEXPRESSION { static final VarHandle[] HANDLES = handles(Linq.QueryExpression.class); }
    static final class VH_CSHARP_TREE_LINQ_SELECTCLAUSE { static final VarHandle[] HANDLES = handles(Linq.SelectClause.class); }
    static final class VH_CSHARP_TREE_LINQ_WHERECLAUSE { static final VarHandle[] HANDLES = handles(Linq.WhereClause.class); }
    static final class VH_DOCKER_TREE_DOCKER_ADD { static final VarHandle[] HANDLES = handles(Docker.Add.class); }
    static final class VH_DOCKER_TREE_DOCKER_ARG { static final VarHandle[] HANDLES = handles(Docker.Arg.class); }
    static final class VH_DOCKER_TREE_DOCKER_ARGUMENT { static final VarHandle[] HANDLES = handles(Docker.Argument.class); }
    static final class VH_DOCKER_TREE_DOCKER_CMD { static final VarHandle[] HANDLES = handles(Docker.Cmd.class); }
    static final class VH_DOCKER_TREE_DOCKER_COPY { static final VarHandle[] HANDLES = handles(Docker.Copy.class); }
    static final class VH_DOCKER_TREE_DOCKER_COPYSHELLFORM { static final VarHandle[] HANDLES = handles(Docker.CopyShellForm.class); }
    static final class VH_DOCKER_TREE_DOCKER_ENTRYPOINT { static final VarHandle[] HANDLES = handles(Docker.Entrypoint.class); }
    static final class VH_DOCKER_TREE_DOCKER_ENV { static final VarHandle[] HANDLES = handles(Docker.Env.class); }
    static final class VH_DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE { static final VarHandle[] HANDLES = handles(Docker.EnvironmentVariable.class); }
    static final class VH_DOCKER_TREE_DOCKER_EXECFORM { static final VarHandle[] HANDLES = handles(Docker.ExecForm.class); }
    static final class VH_DOCKER_TREE_DOCKER_EXPOSE { static final VarHandle[] HANDLES = handles(Docker.Expose.class); }
    static final class VH_DOCKER_TREE_DOCKER_FILE { static final VarHandle[] HANDLES = handles(Docker.File.class); }
    static final class VH_DOCKER_TREE_DOCKER_FLAG { static final VarHandle[] HANDLES = handles(Docker.Flag.class); }
    static final class VH_DOCKER_TREE_DOCKER_FROM { static final VarHandle[] HANDLES = handles(Docker.From.class); }
    static final class VH_DOCKER_TREE_DOCKER_HEALTHCHECK { static final VarHandle[] HANDLES = handles(Docker.Healthcheck.class); }
    static final class VH_DOCKER_TREE_DOCKER_HEREDOCBODY { static final VarHandle[] HANDLES = handles(Docker.HeredocBody.class); }
    static final class VH_DOCKER_TREE_DOCKER_HEREDOCFORM { static final VarHandle[] HANDLES = handles(Docker.HeredocForm.class); }
    static final class VH_DOCKER_TREE_DOCKER_LABEL { static final VarHandle[] HANDLES = handles(Docker.Label.class); }
    static final class VH_DOCKER_TREE_DOCKER_LITERAL { static final VarHandle[] HANDLES = handles(Docker.Literal.class); }
    static final class VH_DOCKER_TREE_DOCKER_MAINTAINER { static final VarHandle[] HANDLES = handles(Docker.Maintainer.class); }
    static final class VH_DOCKER_TREE_DOCKER_ONBUILD { static final VarHandle[] HANDLES = handles(Docker.Onbuild.class); }
    static final class VH_DOCKER_TREE_DOCKER_PORT { static final VarHandle[] HANDLES = handles(Docker.Port.class); }
    static final class VH_DOCKER_TREE_DOCKER_RUN { static final VarHandle[] HANDLES = handles(Docker.Run.class); }
    static final class VH_DOCKER_TREE_DOCKER_SHELL { static final VarHandle[] HANDLES = handles(Docker.Shell.class); }
    static final class VH_DOCKER_TREE_DOCKER_SHELLFORM { static final VarHandle[] HANDLES = handles(Docker.ShellForm.class); }
    static final class VH_DOCKER_TREE_DOCKER_STAGE { static final VarHandle[] HANDLES = handles(Docker.Stage.class); }
    static final class VH_DOCKER_TREE_DOCKER_STOPSIGNAL { static final VarHandle[] HANDLES = handles(Docker.Stopsignal.class); }
    static final class VH_DOCKER_TREE_DOCKER_USER { static final VarHandle[] HANDLES = handles(Docker.User.class); }
    static final class VH_DOCKER_TREE_DOCKER_VOLUME { static final VarHandle[] HANDLES = handles(Docker.Volume.class); }
    static final class VH_DOCKER_TREE_DOCKER_WORKDIR { static final VarHandle[] HANDLES = handles(Docker.Workdir.class); }
    static final class VH_GOLANG_TREE_GO_ASSIGNMENTOPERATION { static final VarHandle[] HANDLES = handles(Go.AssignmentOperation.class); }
    static final class VH_GOLANG_TREE_GO_BINARY { static final VarHandle[] HANDLES = handles(Go.Binary.class); }
    static final class VH_GOLANG_TREE_GO_CHANNEL { static final VarHandle[] HANDLES = handles(Go.Channel.class); }
    static final class VH_GOLANG_TREE_GO_COMMCLAUSE { static final VarHandle[] HANDLES = handles(Go.CommClause.class); }
    static final class VH_GOLANG_TREE_GO_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(Go.CompilationUnit.class); }
    static final class VH_GOLANG_TREE_GO_COMPOSITE { static final VarHandle[] HANDLES = handles(Go.Composite.class); }
    static final class VH_GOLANG_TREE_GO_DEFER { static final VarHandle[] HANDLES = handles(Go.Defer.class); }
    static final class VH_GOLANG_TREE_GO_FALLTHROUGH { static final VarHandle[] HANDLES = handles(Go.Fallthrough.class); }
    static final class VH_GOLANG_TREE_GO_FUNCTYPE { static final VarHandle[] HANDLES = handles(Go.FuncType.class); }
    static final class VH_GOLANG_TREE_GO_GOSTATEMENT { static final VarHandle[] HANDLES = handles(Go.GoStatement.class); }
    static final class VH_GOLANG_TREE_GO_GOTO { static final VarHandle[] HANDLES = handles(Go.Goto.class); }
    static final class VH_GOLANG_TREE_GO_INDEXLIST { static final VarHandle[] HANDLES = handles(Go.IndexList.class); }
    static final class VH_GOLANG_TREE_GO_INTERFACETYPE { static final VarHandle[] HANDLES = handles(Go.InterfaceType.class); }
    static final class VH_GOLANG_TREE_GO_KEYVALUE { static final VarHandle[] HANDLES = handles(Go.KeyValue.class); }
    static final class VH_GOLANG_TREE_GO_MAPTYPE { static final VarHandle[] HANDLES = handles(Go.MapType.class); }
    static final class VH_GOLANG_TREE_GO_MULTIASSIGNMENT { static final VarHandle[] HANDLES = handles(Go.MultiAssignment.class); }
    static final class VH_GOLANG_TREE_GO_POINTERTYPE { static final VarHandle[] HANDLES = handles(Go.PointerType.class); }
    static final class VH_GOLANG_TREE_GO_SEND { static final VarHandle[] HANDLES = handles(Go.Send.class); }
    static final class VH_GOLANG_TREE_GO_SLICEEXPR { static final VarHandle[] HANDLES = handles(Go.SliceExpr.class); }
    static final class VH_GOLANG_TREE_GO_STATEMENTEXPRESSION { static final VarHandle[] HANDLES = handles(Go.StatementExpression.class); }
    static final class VH_GOLANG_TREE_GO_STRUCTTYPE { static final VarHandle[] HANDLES = handles(Go.StructType.class); }
    static final class VH_GOLANG_TREE_GO_TYPEDECL { static final VarHandle[] HANDLES = handles(Go.TypeDecl.class); }
    static final class VH_GOLANG_TREE_GO_TYPELIST { static final VarHandle[] HANDLES = handles(Go.TypeList.class); }
    static final class VH_GOLANG_TREE_GO_UNARY { static final VarHandle[] HANDLES = handles(Go.Unary.class); }
    static final class VH_GOLANG_TREE_GO_UNDERLYINGTYPE { static final VarHandle[] HANDLES = handles(Go.UnderlyingType.class); }
    static final class VH_GOLANG_TREE_GO_UNION { static final VarHandle[] HANDLES = handles(Go.Union.class); }
    static final class VH_GOLANG_TREE_GO_VARIADIC { static final VarHandle[] HANDLES = handles(Go.Variadic.class); }
    static final class VH_GROOVY_TREE_G_BINARY { static final VarHandle[] HANDLES = handles(G.Binary.class); }
    static final class VH_GROOVY_TREE_G_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(G.CompilationUnit.class); }
    static final class VH_GROOVY_TREE_G_EXPRESSIONSTATEMENT { static final VarHandle[] HANDLES = handles(G.ExpressionStatement.class); }
    static final class VH_GROOVY_TREE_G_GSTRING { static final VarHandle[] HANDLES = handles(G.GString.class); }
    static final class VH_GROOVY_TREE_G_GSTRING_VALUE { static final VarHandle[] HANDLES = handles(G.GString.Value.class); }
    static final class VH_GROOVY_TREE_G_LISTLITERAL { static final VarHandle[] HANDLES = handles(G.ListLiteral.class); }
    static final class VH_GROOVY_TREE_G_MAPENTRY { static final VarHandle[] HANDLES = handles(G.MapEntry.class); }
    static final class VH_GROOVY_TREE_G_MAPLITERAL { static final VarHandle[] HANDLES = handles(G.MapLiteral.class); }
    static final class VH_GROOVY_TREE_G_RANGE { static final VarHandle[] HANDLES = handles(G.Range.class); }
    static final class VH_GROOVY_TREE_G_TUPLEEXPRESSION { static final VarHandle[] HANDLES = handles(G.TupleExpression.class); }
    static final class VH_GROOVY_TREE_G_UNARY { static final VarHandle[] HANDLES = handles(G.Unary.class); }
    static final class VH_HCL_TREE_HCL_ATTRIBUTE { static final VarHandle[] HANDLES = handles(Hcl.Attribute.class); }
    static final class VH_HCL_TREE_HCL_ATTRIBUTEACCESS { static final VarHandle[] HANDLES = handles(Hcl.AttributeAccess.class); }
    static final class VH_HCL_TREE_HCL_BINARY { static final VarHandle[] HANDLES = handles(Hcl.Binary.class); }
    static final class VH_HCL_TREE_HCL_BLOCK { static final VarHandle[] HANDLES = handles(Hcl.Block.class); }
    static final class VH_HCL_TREE_HCL_CONDITIONAL { static final VarHandle[] HANDLES = handles(Hcl.Conditional.class); }
    static final class VH_HCL_TREE_HCL_CONFIGFILE { static final VarHandle[] HANDLES = handles(Hcl.ConfigFile.class); }
    static final class VH_HCL_TREE_HCL_EMPTY { static final VarHandle[] HANDLES = handles(Hcl.Empty.class); }
    static final class VH_HCL_TREE_HCL_FORINTRO { static final VarHandle[] HANDLES = handles(Hcl.ForIntro.class); }
    static final class VH_HCL_TREE_HCL_FOROBJECT { static final VarHandle[] HANDLES = handles(Hcl.ForObject.class); }
    static final class VH_HCL_TREE_HCL_FORTUPLE { static final VarHandle[] HANDLES = handles(Hcl.ForTuple.class); }
    static final class VH_HCL_TREE_HCL_FUNCTIONCALL { static final VarHandle[] HANDLES = handles(Hcl.FunctionCall.class); }
    static final class VH_HCL_TREE_HCL_HEREDOCTEMPLATE { static final VarHandle[] HANDLES = handles(Hcl.HeredocTemplate.class); }
    static final class VH_HCL_TREE_HCL_IDENTIFIER { static final VarHandle[] HANDLES = handles(Hcl.Identifier.class); }
    static final class VH_HCL_TREE_HCL_INDEX { static final VarHandle[] HANDLES = handles(Hcl.Index.class); }
    static final class VH_HCL_TREE_HCL_INDEX_POSITION { static final VarHandle[] HANDLES = handles(Hcl.Index.Position.class); }
    static final class VH_HCL_TREE_HCL_LEGACYINDEXATTRIBUTEACCESS { static final VarHandle[] HANDLES = handles(Hcl.LegacyIndexAttributeAccess.class); }
    static final class VH_HCL_TREE_HCL_LITERAL { static final VarHandle[] HANDLES = handles(Hcl.Literal.class); }
    static final class VH_HCL_TREE_HCL_OBJECTVALUE { static final VarHandle[] HANDLES = handles(Hcl.ObjectValue.class); }
    static final class VH_HCL_TREE_HCL_PARENTHESES { static final VarHandle[] HANDLES = handles(Hcl.Parentheses.class); }
    static final class VH_HCL_TREE_HCL_QUOTEDTEMPLATE { static final VarHandle[] HANDLES = handles(Hcl.QuotedTemplate.class); }
    static final class VH_HCL_TREE_HCL_SPLAT { static final VarHandle[] HANDLES = handles(Hcl.Splat.class); }
    static final class VH_HCL_TREE_HCL_SPLAT_OPERATOR { static final VarHandle[] HANDLES = handles(Hcl.Splat.Operator.class); }
    static final class VH_HCL_TREE_HCL_TEMPLATEINTERPOLATION { static final VarHandle[] HANDLES = handles(Hcl.TemplateInterpolation.class); }
    static final class VH_HCL_TREE_HCL_TUPLE { static final VarHandle[] HANDLES = handles(Hcl.Tuple.class); }
    static final class VH_HCL_TREE_HCL_UNARY { static final VarHandle[] HANDLES = handles(Hcl.Unary.class); }
    static final class VH_HCL_TREE_HCL_VARIABLEEXPRESSION { static final VarHandle[] HANDLES = handles(Hcl.VariableExpression.class); }
    static final class VH_JAVA_TREE_J_ANNOTATEDTYPE { static final VarHandle[] HANDLES = handles(J.AnnotatedType.class); }
    static final class VH_JAVA_TREE_J_ANNOTATION { static final VarHandle[] HANDLES = handles(J.Annotation.class); }
    static final class VH_JAVA_TREE_J_ARRAYACCESS { static final VarHandle[] HANDLES = handles(J.ArrayAccess.class); }
    static final class VH_JAVA_TREE_J_ARRAYDIMENSION { static final VarHandle[] HANDLES = handles(J.ArrayDimension.class); }
    static final class VH_JAVA_TREE_J_ARRAYTYPE { static final VarHandle[] HANDLES = handles(J.ArrayType.class); }
    static final class VH_JAVA_TREE_J_ASSERT { static final VarHandle[] HANDLES = handles(J.Assert.class); }
    static final class VH_JAVA_TREE_J_ASSIGNMENT { static final VarHandle[] HANDLES = handles(J.Assignment.class); }
    static final class VH_JAVA_TREE_J_ASSIGNMENTOPERATION { static final VarHandle[] HANDLES = handles(J.AssignmentOperation.class); }
    static final class VH_JAVA_TREE_J_BINARY { static final VarHandle[] HANDLES = handles(J.Binary.class); }
    static final class VH_JAVA_TREE_J_BLOCK { static final VarHandle[] HANDLES = handles(J.Block.class); }
    static final class VH_JAVA_TREE_J_BREAK { static final VarHandle[] HANDLES = handles(J.Break.class); }
    static final class VH_JAVA_TREE_J_CASE { static final VarHandle[] HANDLES = handles(J.Case.class); }
    static final class VH_JAVA_TREE_J_CLASSDECLARATION { static final VarHandle[] HANDLES = handles(J.ClassDeclaration.class); }
    static final class VH_JAVA_TREE_J_CLASSDECLARATION_KIND { static final VarHandle[] HANDLES = handles(J.ClassDeclaration.Kind.class); }
    static final class VH_JAVA_TREE_J_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(J.CompilationUnit.class); }
    static final class VH_JAVA_TREE_J_CONTINUE { static final VarHandle[] HANDLES = handles(J.Continue.class); }
    static final class VH_JAVA_TREE_J_CONTROLPARENTHESES { static final VarHandle[] HANDLES = handles(J.ControlParentheses.class); }
    static final class VH_JAVA_TREE_J_DECONSTRUCTIONPATTERN { static final VarHandle[] HANDLES = handles(J.DeconstructionPattern.class); }
    static final class VH_JAVA_TREE_J_DOWHILELOOP { static final VarHandle[] HANDLES = handles(J.DoWhileLoop.class); }
    static final class VH_JAVA_TREE_J_EMPTY { static final VarHandle[] HANDLES = handles(J.Empty.class); }
    static final class VH_JAVA_TREE_J_ENUMVALUE { static final VarHandle[] HANDLES = handles(J.EnumValue.class); }
    static final class VH_JAVA_TREE_J_ENUMVALUESET { static final VarHandle[] HANDLES = handles(J.EnumValueSet.class); }
    static final class VH_JAVA_TREE_J_ERRONEOUS { static final VarHandle[] HANDLES = handles(J.Erroneous.class); }
    static final class VH_JAVA_TREE_J_FIELDACCESS { static final VarHandle[] HANDLES = handles(J.FieldAccess.class); }
    static final class VH_JAVA_TREE_J_FOREACHLOOP { static final VarHandle[] HANDLES = handles(J.ForEachLoop.class); }
    static final class VH_JAVA_TREE_J_FOREACHLOOP_CONTROL { static final VarHandle[] HANDLES = handles(J.ForEachLoop.Control.class); }
    static final class VH_JAVA_TREE_J_FORLOOP { static final VarHandle[] HANDLES = handles(J.ForLoop.class); }
    static final class VH_JAVA_TREE_J_FORLOOP_CONTROL { static final VarHandle[] HANDLES = handles(J.ForLoop.Control.class); }
    static final class VH_JAVA_TREE_J_IDENTIFIER { static final VarHandle[] HANDLES = handles(J.Identifier.class); }
    static final class VH_JAVA_TREE_J_IF { static final VarHandle[] HANDLES = handles(J.If.class); }
    static final class VH_JAVA_TREE_J_IF_ELSE { static final VarHandle[] HANDLES = handles(J.If.Else.class); }
    static final class VH_JAVA_TREE_J_IMPORT { static final VarHandle[] HANDLES = handles(J.Import.class); }
    static final class VH_JAVA_TREE_J_INSTANCEOF { static final VarHandle[] HANDLES = handles(J.InstanceOf.class); }
    static final class VH_JAVA_TREE_J_INTERSECTIONTYPE { static final VarHandle[] HANDLES = handles(J.IntersectionType.class); }
    static final class VH_JAVA_TREE_J_LABEL { static final VarHandle[] HANDLES = handles(J.Label.class); }
    static final class VH_JAVA_TREE_J_LAMBDA { static final VarHandle[] HANDLES = handles(J.Lambda.class); }
    static final class VH_JAVA_TREE_J_LAMBDA_PARAMETERS { static final VarHandle[] HANDLES = handles(J.Lambda.Parameters.class); }
    static final class VH_JAVA_TREE_J_LITERAL { static final VarHandle[] HANDLES = handles(J.Literal.class); }
    static final class VH_JAVA_TREE_J_MEMBERREFERENCE { static final VarHandle[] HANDLES = handles(J.MemberReference.class); }
    static final class VH_JAVA_TREE_J_METHODDECLARATION { static final VarHandle[] HANDLES = handles(J.MethodDeclaration.class); }
    static final class VH_JAVA_TREE_J_METHODINVOCATION { static final VarHandle[] HANDLES = handles(J.MethodInvocation.class); }
    static final class VH_JAVA_TREE_J_MODIFIER { static final VarHandle[] HANDLES = handles(J.Modifier.class); }
    static final class VH_JAVA_TREE_J_MULTICATCH { static final VarHandle[] HANDLES = handles(J.MultiCatch.class); }
    static final class VH_JAVA_TREE_J_NEWARRAY { static final VarHandle[] HANDLES = handles(J.NewArray.class); }
    static final class VH_JAVA_TREE_J_NEWCLASS { static final VarHandle[] HANDLES = handles(J.NewClass.class); }
    static final class VH_JAVA_TREE_J_NULLABLETYPE { static final VarHandle[] HANDLES = handles(J.NullableType.class); }
    static final class VH_JAVA_TREE_J_PACKAGE { static final VarHandle[] HANDLES = handles(J.Package.class); }
    static final class VH_JAVA_TREE_J_PARAMETERIZEDTYPE { static final VarHandle[] HANDLES = handles(J.ParameterizedType.class); }
    static final class VH_JAVA_TREE_J_PARENTHESES { static final VarHandle[] HANDLES = handles(J.Parentheses.class); }
    static final class VH_JAVA_TREE_J_PARENTHESIZEDTYPETREE { static final VarHandle[] HANDLES = handles(J.ParenthesizedTypeTree.class); }
    static final class VH_JAVA_TREE_J_PRIMITIVE { static final VarHandle[] HANDLES = handles(J.Primitive.class); }
    static final class VH_JAVA_TREE_J_RETURN { static final VarHandle[] HANDLES = handles(J.Return.class); }
    static final class VH_JAVA_TREE_J_SWITCH { static final VarHandle[] HANDLES = handles(J.Switch.class); }
    static final class VH_JAVA_TREE_J_SWITCHEXPRESSION { static final VarHandle[] HANDLES = handles(J.SwitchExpression.class); }
    static final class VH_JAVA_TREE_J_SYNCHRONIZED { static final VarHandle[] HANDLES = handles(J.Synchronized.class); }
    static final class VH_JAVA_TREE_J_TERNARY { static final VarHandle[] HANDLES = handles(J.Ternary.class); }
    static final class VH_JAVA_TREE_J_THROW { static final VarHandle[] HANDLES = handles(J.Throw.class); }
    static final class VH_JAVA_TREE_J_TRY { static final VarHandle[] HANDLES = handles(J.Try.class); }
    static final class VH_JAVA_TREE_J_TRY_CATCH { static final VarHandle[] HANDLES = handles(J.Try.Catch.class); }
    static final class VH_JAVA_TREE_J_TRY_RESOURCE { static final VarHandle[] HANDLES = handles(J.Try.Resource.class); }
    static final class VH_JAVA_TREE_J_TYPEBOUND { static final VarHandle[] HANDLES = handles(J.TypeBound.class); }
    static final class VH_JAVA_TREE_J_TYPECAST { static final VarHandle[] HANDLES = handles(J.TypeCast.class); }
    static final class VH_JAVA_TREE_J_TYPEPARAMETER { static final VarHandle[] HANDLES = handles(J.TypeParameter.class); }
    static final class VH_JAVA_TREE_J_TYPEPARAMETERS { static final VarHandle[] HANDLES = handles(J.TypeParameters.class); }
    static final class VH_JAVA_TREE_J_UNARY { static final VarHandle[] HANDLES = handles(J.Unary.class); }
    static final class VH_JAVA_TREE_J_UNKNOWN { static final VarHandle[] HANDLES = handles(J.Unknown.class); }
    static final class VH_JAVA_TREE_J_UNKNOWN_SOURCE { static final VarHandle[] HANDLES = handles(J.Unknown.Source.class); }
    static final class VH_JAVA_TREE_J_VARIABLEDECLARATIONS { static final VarHandle[] HANDLES = handles(J.VariableDeclarations.class); }
    static final class VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE { static final VarHandle[] HANDLES = handles(J.VariableDeclarations.NamedVariable.class); }
    static final class VH_JAVA_TREE_J_WHILELOOP { static final VarHandle[] HANDLES = handles(J.WhileLoop.class); }
    static final class VH_JAVA_TREE_J_WILDCARD { static final VarHandle[] HANDLES = handles(J.Wildcard.class); }
    static final class VH_JAVA_TREE_J_YIELD { static final VarHandle[] HANDLES = handles(J.Yield.class); }
    static final class VH_JAVA_TREE_JAVADOC_ATTRIBUTE { static final VarHandle[] HANDLES = handles(Javadoc.Attribute.class); }
    static final class VH_JAVA_TREE_JAVADOC_AUTHOR { static final VarHandle[] HANDLES = handles(Javadoc.Author.class); }
    static final class VH_JAVA_TREE_JAVADOC_DEPRECATED { static final VarHandle[] HANDLES = handles(Javadoc.Deprecated.class); }
    static final class VH_JAVA_TREE_JAVADOC_DOCCOMMENT { static final VarHandle[] HANDLES = handles(Javadoc.DocComment.class); }
    static final class VH_JAVA_TREE_JAVADOC_DOCROOT { static final VarHandle[] HANDLES = handles(Javadoc.DocRoot.class); }
    static final class VH_JAVA_TREE_JAVADOC_DOCTYPE { static final VarHandle[] HANDLES = handles(Javadoc.DocType.class); }
    static final class VH_JAVA_TREE_JAVADOC_ENDELEMENT { static final VarHandle[] HANDLES = handles(Javadoc.EndElement.class); }
    static final class VH_JAVA_TREE_JAVADOC_ERRONEOUS { static final VarHandle[] HANDLES = handles(Javadoc.Erroneous.class); }
    static final class VH_JAVA_TREE_JAVADOC_HIDDEN { static final VarHandle[] HANDLES = handles(Javadoc.Hidden.class); }
    static final class VH_JAVA_TREE_JAVADOC_INDEX { static final VarHandle[] HANDLES = handles(Javadoc.Index.class); }
    static final class VH_JAVA_TREE_JAVADOC_INHERITDOC { static final VarHandle[] HANDLES = handles(Javadoc.InheritDoc.class); }
    static final class VH_JAVA_TREE_JAVADOC_INLINEDVALUE { static final VarHandle[] HANDLES = handles(Javadoc.InlinedValue.class); }
    static final class VH_JAVA_TREE_JAVADOC_LINEBREAK { static final VarHandle[] HANDLES = handles(Javadoc.LineBreak.class); }
    static final class VH_JAVA_TREE_JAVADOC_LINK { static final VarHandle[] HANDLES = handles(Javadoc.Link.class); }
    static final class VH_JAVA_TREE_JAVADOC_LITERAL { static final VarHandle[] HANDLES = handles(Javadoc.Literal.class); }
    static final class VH_JAVA_TREE_JAVADOC_PARAMETER { static final VarHandle[] HANDLES = handles(Javadoc.Parameter.class); }
    static final class VH_JAVA_TREE_JAVADOC_PROVIDES { static final VarHandle[] HANDLES = handles(Javadoc.Provides.class); }
    static final class VH_JAVA_TREE_JAVADOC_REFERENCE { static final VarHandle[] HANDLES = handles(Javadoc.Reference.class); }
    static final class VH_JAVA_TREE_JAVADOC_RETURN { static final VarHandle[] HANDLES = handles(Javadoc.Return.class); }
    static final class VH_JAVA_TREE_JAVADOC_SEE { static final VarHandle[] HANDLES = handles(Javadoc.See.class); }
    static final class VH_JAVA_TREE_JAVADOC_SERIAL { static final VarHandle[] HANDLES = handles(Javadoc.Serial.class); }
    static final class VH_JAVA_TREE_JAVADOC_SERIALDATA { static final VarHandle[] HANDLES = handles(Javadoc.SerialData.class); }
    static final class VH_JAVA_TREE_JAVADOC_SERIALFIELD { static final VarHandle[] HANDLES = handles(Javadoc.SerialField.class); }
    static final class VH_JAVA_TREE_JAVADOC_SINCE { static final VarHandle[] HANDLES = handles(Javadoc.Since.class); }
    static final class VH_JAVA_TREE_JAVADOC_SNIPPET { static final VarHandle[] HANDLES = handles(Javadoc.Snippet.class); }
    static final class VH_JAVA_TREE_JAVADOC_STARTELEMENT { static final VarHandle[] HANDLES = handles(Javadoc.StartElement.class); }
    static final class VH_JAVA_TREE_JAVADOC_SUMMARY { static final VarHandle[] HANDLES = handles(Javadoc.Summary.class); }
    static final class VH_JAVA_TREE_JAVADOC_TEXT { static final VarHandle[] HANDLES = handles(Javadoc.Text.class); }
    static final class VH_JAVA_TREE_JAVADOC_THROWS { static final VarHandle[] HANDLES = handles(Javadoc.Throws.class); }
    static final class VH_JAVA_TREE_JAVADOC_UNKNOWNBLOCK { static final VarHandle[] HANDLES = handles(Javadoc.UnknownBlock.class); }
    static final class VH_JAVA_TREE_JAVADOC_UNKNOWNINLINE { static final VarHandle[] HANDLES = handles(Javadoc.UnknownInline.class); }
    static final class VH_JAVA_TREE_JAVADOC_USES { static final VarHandle[] HANDLES = handles(Javadoc.Uses.class); }
    static final class VH_JAVA_TREE_JAVADOC_VERSION { static final VarHandle[] HANDLES = handles(Javadoc.Version.class); }
    static final class VH_JAVASCRIPT_TREE_JS_ALIAS { static final VarHandle[] HANDLES = handles(JS.Alias.class); }
    static final class VH_JAVASCRIPT_TREE_JS_ARRAYBINDINGPATTERN { static final VarHandle[] HANDLES = handles(JS.ArrayBindingPattern.class); }
    static final class VH_JAVASCRIPT_TREE_JS_ARROWFUNCTION { static final VarHandle[] HANDLES = handles(JS.ArrowFunction.class); }
    static final class VH_JAVASCRIPT_TREE_JS_AS { static final VarHandle[] HANDLES = handles(JS.As.class); }
    static final class VH_JAVASCRIPT_TREE_JS_ASSIGNMENTOPERATION { static final VarHandle[] HANDLES = handles(JS.AssignmentOperation.class); }
    static final class VH_JAVASCRIPT_TREE_JS_AWAIT { static final VarHandle[] HANDLES = handles(JS.Await.class); }
    static final class VH_JAVASCRIPT_TREE_JS_BINARY { static final VarHandle[] HANDLES = handles(JS.Binary.class); }
    static final class VH_JAVASCRIPT_TREE_JS_BINDINGELEMENT { static final VarHandle[] HANDLES = handles(JS.BindingElement.class); }
    static final class VH_JAVASCRIPT_TREE_JS_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(JS.CompilationUnit.class); }
    static final class VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYMETHODDECLARATION { static final VarHandle[] HANDLES = handles(JS.ComputedPropertyMethodDeclaration.class); }
    static final class VH_JAVASCRIPT_TREE_JS_COMPUTEDPROPERTYNAME { static final VarHandle[] HANDLES = handles(JS.ComputedPropertyName.class); }
    static final class VH_JAVASCRIPT_TREE_JS_CONDITIONALTYPE { static final VarHandle[] HANDLES = handles(JS.ConditionalType.class); }
    static final class VH_JAVASCRIPT_TREE_JS_DELETE { static final VarHandle[] HANDLES = handles(JS.Delete.class); }
    static final class VH_JAVASCRIPT_TREE_JS_EXPORTASSIGNMENT { static final VarHandle[] HANDLES = handles(JS.ExportAssignment.class); }
    static final class VH_JAVASCRIPT_TREE_JS_EXPORTDECLARATION { static final VarHandle[] HANDLES = handles(JS.ExportDeclaration.class); }
    static final class VH_JAVASCRIPT_TREE_JS_EXPORTSPECIFIER { static final VarHandle[] HANDLES = handles(JS.ExportSpecifier.class); }
    static final class VH_JAVASCRIPT_TREE_JS_EXPRESSIONSTATEMENT { static final VarHandle[] HANDLES = handles(JS.ExpressionStatement.class); }
    static final class VH_JAVASCRIPT_TREE_JS_EXPRESSIONWITHTYPEARGUMENTS { static final VarHandle[] HANDLES = handles(JS.ExpressionWithTypeArguments.class); }
    static final class VH_JAVASCRIPT_TREE_JS_FORINLOOP { static final VarHandle[] HANDLES = handles(JS.ForInLoop.class); }
    static final class VH_JAVASCRIPT_TREE_JS_FOROFLOOP { static final VarHandle[] HANDLES = handles(JS.ForOfLoop.class); }
    static final class VH_JAVASCRIPT_TREE_JS_FUNCTIONCALL { static final VarHandle[] HANDLES = handles(JS.FunctionCall.class); }
    static final class VH_JAVASCRIPT_TREE_JS_FUNCTIONTYPE { static final VarHandle[] HANDLES = handles(JS.FunctionType.class); }
    static final class VH_JAVASCRIPT_TREE_JS_IMPORT { static final VarHandle[] HANDLES = handles(JS.Import.class); }
    static final class VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTE { static final VarHandle[] HANDLES = handles(JS.ImportAttribute.class); }
    static final class VH_JAVASCRIPT_TREE_JS_IMPORTATTRIBUTES { static final VarHandle[] HANDLES = handles(JS.ImportAttributes.class); }
    static final class VH_JAVASCRIPT_TREE_JS_IMPORTCLAUSE { static final VarHandle[] HANDLES = handles(JS.ImportClause.class); }
    static final class VH_JAVASCRIPT_TREE_JS_IMPORTSPECIFIER { static final VarHandle[] HANDLES = handles(JS.ImportSpecifier.class); }
    static final class VH_JAVASCRIPT_TREE_JS_IMPORTTYPE { static final VarHandle[] HANDLES = handles(JS.ImportType.class); }
    static final class VH_JAVASCRIPT_TREE_JS_IMPORTTYPEATTRIBUTES { static final VarHandle[] HANDLES = handles(JS.ImportTypeAttributes.class); }
    static final class VH_JAVASCRIPT_TREE_JS_INDEXSIGNATUREDECLARATION { static final VarHandle[] HANDLES = handles(JS.IndexSignatureDeclaration.class); }
    static final class VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE { static final VarHandle[] HANDLES = handles(JS.IndexedAccessType.class); }
    static final class VH_JAVASCRIPT_TREE_JS_INDEXEDACCESSTYPE_INDEXTYPE { static final VarHandle[] HANDLES = handles(JS.IndexedAccessType.IndexType.class); }
    static final class VH_JAVASCRIPT_TREE_JS_INFERTYPE { static final VarHandle[] HANDLES = handles(JS.InferType.class); }
    static final class VH_JAVASCRIPT_TREE_JS_INTERSECTION { static final VarHandle[] HANDLES = handles(JS.Intersection.class); }
    static final class VH_JAVASCRIPT_TREE_JS_LITERALTYPE { static final VarHandle[] HANDLES = handles(JS.LiteralType.class); }
    static final class VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE { static final VarHandle[] HANDLES = handles(JS.MappedType.class); }
    static final class VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING { static final VarHandle[] HANDLES = handles(JS.MappedType.KeysRemapping.class); }
    static final class VH_JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER { static final VarHandle[] HANDLES = handles(JS.MappedType.Parameter.class); }
    static final class VH_JAVASCRIPT_TREE_JS_NAMEDEXPORTS { static final VarHandle[] HANDLES = handles(JS.NamedExports.class); }
    static final class VH_JAVASCRIPT_TREE_JS_NAMEDIMPORTS { static final VarHandle[] HANDLES = handles(JS.NamedImports.class); }
    static final class VH_JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION { static final VarHandle[] HANDLES = handles(JS.NamespaceDeclaration.class); }
    static final class VH_JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN { static final VarHandle[] HANDLES = handles(JS.ObjectBindingPattern.class); }
    static final class VH_JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT { static final VarHandle[] HANDLES = handles(JS.PropertyAssignment.class); }
    static final class VH_JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION { static final VarHandle[] HANDLES = handles(JS.SatisfiesExpression.class); }
    static final class VH_JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS { static final VarHandle[] HANDLES = handles(JS.ScopedVariableDeclarations.class); }
    static final class VH_JAVASCRIPT_TREE_JS_SHEBANG { static final VarHandle[] HANDLES = handles(JS.Shebang.class); }
    static final class VH_JAVASCRIPT_TREE_JS_SPREAD { static final VarHandle[] HANDLES = handles(JS.Spread.class); }
    static final class VH_JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION { static final VarHandle[] HANDLES = handles(JS.StatementExpression.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION { static final VarHandle[] HANDLES = handles(JS.TaggedTemplateExpression.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION { static final VarHandle[] HANDLES = handles(JS.TemplateExpression.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN { static final VarHandle[] HANDLES = handles(JS.TemplateExpression.Span.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TUPLE { static final VarHandle[] HANDLES = handles(JS.Tuple.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TYPEDECLARATION { static final VarHandle[] HANDLES = handles(JS.TypeDeclaration.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TYPEINFO { static final VarHandle[] HANDLES = handles(JS.TypeInfo.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TYPELITERAL { static final VarHandle[] HANDLES = handles(JS.TypeLiteral.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TYPEOF { static final VarHandle[] HANDLES = handles(JS.TypeOf.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TYPEOPERATOR { static final VarHandle[] HANDLES = handles(JS.TypeOperator.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TYPEPREDICATE { static final VarHandle[] HANDLES = handles(JS.TypePredicate.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TYPEQUERY { static final VarHandle[] HANDLES = handles(JS.TypeQuery.class); }
    static final class VH_JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION { static final VarHandle[] HANDLES = handles(JS.TypeTreeExpression.class); }
    static final class VH_JAVASCRIPT_TREE_JS_UNION { static final VarHandle[] HANDLES = handles(JS.Union.class); }
    static final class VH_JAVASCRIPT_TREE_JS_VOID { static final VarHandle[] HANDLES = handles(JS.Void.class); }
    static final class VH_JAVASCRIPT_TREE_JS_WITHSTATEMENT { static final VarHandle[] HANDLES = handles(JS.WithStatement.class); }
    static final class VH_JAVASCRIPT_TREE_JSX_ATTRIBUTE { static final VarHandle[] HANDLES = handles(JSX.Attribute.class); }
    static final class VH_JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION { static final VarHandle[] HANDLES = handles(JSX.EmbeddedExpression.class); }
    static final class VH_JAVASCRIPT_TREE_JSX_NAMESPACEDNAME { static final VarHandle[] HANDLES = handles(JSX.NamespacedName.class); }
    static final class VH_JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE { static final VarHandle[] HANDLES = handles(JSX.SpreadAttribute.class); }
    static final class VH_JAVASCRIPT_TREE_JSX_TAG { static final VarHandle[] HANDLES = handles(JSX.Tag.class); }
    static final class VH_JCL_TREE_JCL_COMMENT { static final VarHandle[] HANDLES = handles(Jcl.Comment.class); }
    static final class VH_JCL_TREE_JCL_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(Jcl.CompilationUnit.class); }
    static final class VH_JCL_TREE_JCL_CONTROLM { static final VarHandle[] HANDLES = handles(Jcl.ControlM.class); }
    static final class VH_JCL_TREE_JCL_DATADEFINITIONSTREAM { static final VarHandle[] HANDLES = handles(Jcl.DataDefinitionStream.class); }
    static final class VH_JCL_TREE_JCL_JCLSTATEMENT { static final VarHandle[] HANDLES = handles(Jcl.JclStatement.class); }
    static final class VH_JCL_TREE_JCL_JES2 { static final VarHandle[] HANDLES = handles(Jcl.Jes2.class); }
    static final class VH_JCL_TREE_JCL_JES3 { static final VarHandle[] HANDLES = handles(Jcl.Jes3.class); }
    static final class VH_JCL_TREE_JCL_UNKNOWN { static final VarHandle[] HANDLES = handles(Jcl.Unknown.class); }
    static final class VH_JCL_TREE_JCL_WORD { static final VarHandle[] HANDLES = handles(Jcl.Word.class); }
    static final class VH_JSON_TREE_JSON_ARRAY { static final VarHandle[] HANDLES = handles(Json.Array.class); }
    static final class VH_JSON_TREE_JSON_DOCUMENT { static final VarHandle[] HANDLES = handles(Json.Document.class); }
    static final class VH_JSON_TREE_JSON_EMPTY { static final VarHandle[] HANDLES = handles(Json.Empty.class); }
    static final class VH_JSON_TREE_JSON_IDENTIFIER { static final VarHandle[] HANDLES = handles(Json.Identifier.class); }
    static final class VH_JSON_TREE_JSON_JSONOBJECT { static final VarHandle[] HANDLES = handles(Json.JsonObject.class); }
    static final class VH_JSON_TREE_JSON_LITERAL { static final VarHandle[] HANDLES = handles(Json.Literal.class); }
    static final class VH_JSON_TREE_JSON_MEMBER { static final VarHandle[] HANDLES = handles(Json.Member.class); }
    static final class VH_KOTLIN_TREE_K_ANNOTATEDEXPRESSION { static final VarHandle[] HANDLES = handles(K.AnnotatedExpression.class); }
    static final class VH_KOTLIN_TREE_K_ANNOTATIONTYPE { static final VarHandle[] HANDLES = handles(K.AnnotationType.class); }
    static final class VH_KOTLIN_TREE_K_BINARY { static final VarHandle[] HANDLES = handles(K.Binary.class); }
    static final class VH_KOTLIN_TREE_K_CLASSDECLARATION { static final VarHandle[] HANDLES = handles(K.ClassDeclaration.class); }
    static final class VH_KOTLIN_TREE_K_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(K.CompilationUnit.class); }
    static final class VH_KOTLIN_TREE_K_CONSTRUCTOR { static final VarHandle[] HANDLES = handles(K.Constructor.class); }
    static final class VH_KOTLIN_TREE_K_CONSTRUCTORINVOCATION { static final VarHandle[] HANDLES = handles(K.ConstructorInvocation.class); }
    static final class VH_KOTLIN_TREE_K_DELEGATEDSUPERTYPE { static final VarHandle[] HANDLES = handles(K.DelegatedSuperType.class); }
    static final class VH_KOTLIN_TREE_K_DESTRUCTURINGDECLARATION { static final VarHandle[] HANDLES = handles(K.DestructuringDeclaration.class); }
    static final class VH_KOTLIN_TREE_K_EXPRESSIONSTATEMENT { static final VarHandle[] HANDLES = handles(K.ExpressionStatement.class); }
    static final class VH_KOTLIN_TREE_K_FUNCTIONTYPE { static final VarHandle[] HANDLES = handles(K.FunctionType.class); }
    static final class VH_KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER { static final VarHandle[] HANDLES = handles(K.FunctionType.Parameter.class); }
    static final class VH_KOTLIN_TREE_K_LISTLITERAL { static final VarHandle[] HANDLES = handles(K.ListLiteral.class); }
    static final class VH_KOTLIN_TREE_K_METHODDECLARATION { static final VarHandle[] HANDLES = handles(K.MethodDeclaration.class); }
    static final class VH_KOTLIN_TREE_K_MULTIANNOTATIONTYPE { static final VarHandle[] HANDLES = handles(K.MultiAnnotationType.class); }
    static final class VH_KOTLIN_TREE_K_PROPERTY { static final VarHandle[] HANDLES = handles(K.Property.class); }
    static final class VH_KOTLIN_TREE_K_RETURN { static final VarHandle[] HANDLES = handles(K.Return.class); }
    static final class VH_KOTLIN_TREE_K_SPREADARGUMENT { static final VarHandle[] HANDLES = handles(K.SpreadArgument.class); }
    static final class VH_KOTLIN_TREE_K_STATEMENTEXPRESSION { static final VarHandle[] HANDLES = handles(K.StatementExpression.class); }
    static final class VH_KOTLIN_TREE_K_STRINGTEMPLATE { static final VarHandle[] HANDLES = handles(K.StringTemplate.class); }
    static final class VH_KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION { static final VarHandle[] HANDLES = handles(K.StringTemplate.Expression.class); }
    static final class VH_KOTLIN_TREE_K_THIS { static final VarHandle[] HANDLES = handles(K.This.class); }
    static final class VH_KOTLIN_TREE_K_TYPEALIAS { static final VarHandle[] HANDLES = handles(K.TypeAlias.class); }
    static final class VH_KOTLIN_TREE_K_TYPECONSTRAINTS { static final VarHandle[] HANDLES = handles(K.TypeConstraints.class); }
    static final class VH_KOTLIN_TREE_K_TYPEPARAMETEREXPRESSION { static final VarHandle[] HANDLES = handles(K.TypeParameterExpression.class); }
    static final class VH_KOTLIN_TREE_K_UNARY { static final VarHandle[] HANDLES = handles(K.Unary.class); }
    static final class VH_KOTLIN_TREE_K_WHEN { static final VarHandle[] HANDLES = handles(K.When.class); }
    static final class VH_KOTLIN_TREE_K_WHENBRANCH { static final VarHandle[] HANDLES = handles(K.WhenBranch.class); }
    static final class VH_PROPERTIES_TREE_PROPERTIES_COMMENT { static final VarHandle[] HANDLES = handles(Properties.Comment.class); }
    static final class VH_PROPERTIES_TREE_PROPERTIES_ENTRY { static final VarHandle[] HANDLES = handles(Properties.Entry.class); }
    static final class VH_PROPERTIES_TREE_PROPERTIES_FILE { static final VarHandle[] HANDLES = handles(Properties.File.class); }
    static final class VH_PROTOBUF_TREE_PROTO_BLOCK { static final VarHandle[] HANDLES = handles(Proto.Block.class); }
    static final class VH_PROTOBUF_TREE_PROTO_CONSTANT { static final VarHandle[] HANDLES = handles(Proto.Constant.class); }
    static final class VH_PROTOBUF_TREE_PROTO_DOCUMENT { static final VarHandle[] HANDLES = handles(Proto.Document.class); }
    static final class VH_PROTOBUF_TREE_PROTO_EMPTY { static final VarHandle[] HANDLES = handles(Proto.Empty.class); }
    static final class VH_PROTOBUF_TREE_PROTO_ENUM { static final VarHandle[] HANDLES = handles(Proto.Enum.class); }
    static final class VH_PROTOBUF_TREE_PROTO_ENUMFIELD { static final VarHandle[] HANDLES = handles(Proto.EnumField.class); }
    static final class VH_PROTOBUF_TREE_PROTO_EXTEND { static final VarHandle[] HANDLES = handles(Proto.Extend.class); }
    static final class VH_PROTOBUF_TREE_PROTO_EXTENSIONNAME { static final VarHandle[] HANDLES = handles(Proto.ExtensionName.class); }
    static final class VH_PROTOBUF_TREE_PROTO_FIELD { static final VarHandle[] HANDLES = handles(Proto.Field.class); }
    static final class VH_PROTOBUF_TREE_PROTO_FULLIDENTIFIER { static final VarHandle[] HANDLES = handles(Proto.FullIdentifier.class); }
    static final class VH_PROTOBUF_TREE_PROTO_GROUP { static final VarHandle[] HANDLES = handles(Proto.Group.class); }
    static final class VH_PROTOBUF_TREE_PROTO_IDENTIFIER { static final VarHandle[] HANDLES = handles(Proto.Identifier.class); }
    static final class VH_PROTOBUF_TREE_PROTO_IMPORT { static final VarHandle[] HANDLES = handles(Proto.Import.class); }
    static final class VH_PROTOBUF_TREE_PROTO_KEYWORD { static final VarHandle[] HANDLES = handles(Proto.Keyword.class); }
    static final class VH_PROTOBUF_TREE_PROTO_MAPFIELD { static final VarHandle[] HANDLES = handles(Proto.MapField.class); }
    static final class VH_PROTOBUF_TREE_PROTO_MESSAGE { static final VarHandle[] HANDLES = handles(Proto.Message.class); }
    static final class VH_PROTOBUF_TREE_PROTO_ONEOF { static final VarHandle[] HANDLES = handles(Proto.OneOf.class); }
    static final class VH_PROTOBUF_TREE_PROTO_OPTION { static final VarHandle[] HANDLES = handles(Proto.Option.class); }
    static final class VH_PROTOBUF_TREE_PROTO_OPTIONDECLARATION { static final VarHandle[] HANDLES = handles(Proto.OptionDeclaration.class); }
    static final class VH_PROTOBUF_TREE_PROTO_PACKAGE { static final VarHandle[] HANDLES = handles(Proto.Package.class); }
    static final class VH_PROTOBUF_TREE_PROTO_PRIMITIVE { static final VarHandle[] HANDLES = handles(Proto.Primitive.class); }
    static final class VH_PROTOBUF_TREE_PROTO_RANGE { static final VarHandle[] HANDLES = handles(Proto.Range.class); }
    static final class VH_PROTOBUF_TREE_PROTO_RESERVED { static final VarHandle[] HANDLES = handles(Proto.Reserved.class); }
    static final class VH_PROTOBUF_TREE_PROTO_RPC { static final VarHandle[] HANDLES = handles(Proto.Rpc.class); }
    static final class VH_PROTOBUF_TREE_PROTO_RPCINOUT { static final VarHandle[] HANDLES = handles(Proto.RpcInOut.class); }
    static final class VH_PROTOBUF_TREE_PROTO_SERVICE { static final VarHandle[] HANDLES = handles(Proto.Service.class); }
    static final class VH_PROTOBUF_TREE_PROTO_STRINGLITERAL { static final VarHandle[] HANDLES = handles(Proto.StringLiteral.class); }
    static final class VH_PROTOBUF_TREE_PROTO_SYNTAX { static final VarHandle[] HANDLES = handles(Proto.Syntax.class); }
    static final class VH_PYTHON_TREE_PY_ASYNC { static final VarHandle[] HANDLES = handles(Py.Async.class); }
    static final class VH_PYTHON_TREE_PY_AWAIT { static final VarHandle[] HANDLES = handles(Py.Await.class); }
    static final class VH_PYTHON_TREE_PY_BINARY { static final VarHandle[] HANDLES = handles(Py.Binary.class); }
    static final class VH_PYTHON_TREE_PY_CHAINEDASSIGNMENT { static final VarHandle[] HANDLES = handles(Py.ChainedAssignment.class); }
    static final class VH_PYTHON_TREE_PY_COLLECTIONLITERAL { static final VarHandle[] HANDLES = handles(Py.CollectionLiteral.class); }
    static final class VH_PYTHON_TREE_PY_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(Py.CompilationUnit.class); }
    static final class VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION { static final VarHandle[] HANDLES = handles(Py.ComprehensionExpression.class); }
    static final class VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE { static final VarHandle[] HANDLES = handles(Py.ComprehensionExpression.Clause.class); }
    static final class VH_PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION { static final VarHandle[] HANDLES = handles(Py.ComprehensionExpression.Condition.class); }
    static final class VH_PYTHON_TREE_PY_DEL { static final VarHandle[] HANDLES = handles(Py.Del.class); }
    static final class VH_PYTHON_TREE_PY_DICTLITERAL { static final VarHandle[] HANDLES = handles(Py.DictLiteral.class); }
    static final class VH_PYTHON_TREE_PY_ERRORFROM { static final VarHandle[] HANDLES = handles(Py.ErrorFrom.class); }
    static final class VH_PYTHON_TREE_PY_EXCEPTIONTYPE { static final VarHandle[] HANDLES = handles(Py.ExceptionType.class); }
    static final class VH_PYTHON_TREE_PY_EXPRESSIONSTATEMENT { static final VarHandle[] HANDLES = handles(Py.ExpressionStatement.class); }
    static final class VH_PYTHON_TREE_PY_EXPRESSIONTYPETREE { static final VarHandle[] HANDLES = handles(Py.ExpressionTypeTree.class); }
    static final class VH_PYTHON_TREE_PY_FORMATTEDSTRING { static final VarHandle[] HANDLES = handles(Py.FormattedString.class); }
    static final class VH_PYTHON_TREE_PY_FORMATTEDSTRING_VALUE { static final VarHandle[] HANDLES = handles(Py.FormattedString.Value.class); }
    static final class VH_PYTHON_TREE_PY_KEYVALUE { static final VarHandle[] HANDLES = handles(Py.KeyValue.class); }
    static final class VH_PYTHON_TREE_PY_LITERALTYPE { static final VarHandle[] HANDLES = handles(Py.LiteralType.class); }
    static final class VH_PYTHON_TREE_PY_MATCHCASE { static final VarHandle[] HANDLES = handles(Py.MatchCase.class); }
    static final class VH_PYTHON_TREE_PY_MATCHCASE_PATTERN { static final VarHandle[] HANDLES = handles(Py.MatchCase.Pattern.class); }
    static final class VH_PYTHON_TREE_PY_MULTIIMPORT { static final VarHandle[] HANDLES = handles(Py.MultiImport.class); }
    static final class VH_PYTHON_TREE_PY_NAMEDARGUMENT { static final VarHandle[] HANDLES = handles(Py.NamedArgument.class); }
    static final class VH_PYTHON_TREE_PY_PASS { static final VarHandle[] HANDLES = handles(Py.Pass.class); }
    static final class VH_PYTHON_TREE_PY_SLICE { static final VarHandle[] HANDLES = handles(Py.Slice.class); }
    static final class VH_PYTHON_TREE_PY_SPECIALPARAMETER { static final VarHandle[] HANDLES = handles(Py.SpecialParameter.class); }
    static final class VH_PYTHON_TREE_PY_STAR { static final VarHandle[] HANDLES = handles(Py.Star.class); }
    static final class VH_PYTHON_TREE_PY_STATEMENTEXPRESSION { static final VarHandle[] HANDLES = handles(Py.StatementExpression.class); }
    static final class VH_PYTHON_TREE_PY_TRAILINGELSEWRAPPER { static final VarHandle[] HANDLES = handles(Py.TrailingElseWrapper.class); }
    static final class VH_PYTHON_TREE_PY_TYPEALIAS { static final VarHandle[] HANDLES = handles(Py.TypeAlias.class); }
    static final class VH_PYTHON_TREE_PY_TYPEHINT { static final VarHandle[] HANDLES = handles(Py.TypeHint.class); }
    static final class VH_PYTHON_TREE_PY_TYPEHINTEDEXPRESSION { static final VarHandle[] HANDLES = handles(Py.TypeHintedExpression.class); }
    static final class VH_PYTHON_TREE_PY_UNIONTYPE { static final VarHandle[] HANDLES = handles(Py.UnionType.class); }
    static final class VH_PYTHON_TREE_PY_VARIABLESCOPE { static final VarHandle[] HANDLES = handles(Py.VariableScope.class); }
    static final class VH_PYTHON_TREE_PY_YIELDFROM { static final VarHandle[] HANDLES = handles(Py.YieldFrom.class); }
    static final class VH_QUARK_QUARK { static final VarHandle[] HANDLES = handles(Quark.class); }
    static final class VH_SCALA_TREE_S_ALTERNATIVE { static final VarHandle[] HANDLES = handles(S.Alternative.class); }
    static final class VH_SCALA_TREE_S_ANNOTATEDEXPRESSION { static final VarHandle[] HANDLES = handles(S.AnnotatedExpression.class); }
    static final class VH_SCALA_TREE_S_ANONYMOUSGIVEN { static final VarHandle[] HANDLES = handles(S.AnonymousGiven.class); }
    static final class VH_SCALA_TREE_S_BINDING { static final VarHandle[] HANDLES = handles(S.Binding.class); }
    static final class VH_SCALA_TREE_S_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(S.CompilationUnit.class); }
    static final class VH_SCALA_TREE_S_EXPORT { static final VarHandle[] HANDLES = handles(S.Export.class); }
    static final class VH_SCALA_TREE_S_EXPRESSIONSTATEMENT { static final VarHandle[] HANDLES = handles(S.ExpressionStatement.class); }
    static final class VH_SCALA_TREE_S_EXTENSIONMETHODS { static final VarHandle[] HANDLES = handles(S.ExtensionMethods.class); }
    static final class VH_SCALA_TREE_S_FOR { static final VarHandle[] HANDLES = handles(S.For.class); }
    static final class VH_SCALA_TREE_S_FOR_ENUMERATOR { static final VarHandle[] HANDLES = handles(S.For.Enumerator.class); }
    static final class VH_SCALA_TREE_S_FUNCTIONCALL { static final VarHandle[] HANDLES = handles(S.FunctionCall.class); }
    static final class VH_SCALA_TREE_S_FUNCTIONTYPE { static final VarHandle[] HANDLES = handles(S.FunctionType.class); }
    static final class VH_SCALA_TREE_S_IMPORT { static final VarHandle[] HANDLES = handles(S.Import.class); }
    static final class VH_SCALA_TREE_S_IMPORTSELECTOR { static final VarHandle[] HANDLES = handles(S.ImportSelector.class); }
    static final class VH_SCALA_TREE_S_INTERPOLATEDSTRING { static final VarHandle[] HANDLES = handles(S.InterpolatedString.class); }
    static final class VH_SCALA_TREE_S_INTERPOLATION { static final VarHandle[] HANDLES = handles(S.Interpolation.class); }
    static final class VH_SCALA_TREE_S_MACRO { static final VarHandle[] HANDLES = handles(S.Macro.class); }
    static final class VH_SCALA_TREE_S_PATTERNDEFINITION { static final VarHandle[] HANDLES = handles(S.PatternDefinition.class); }
    static final class VH_SCALA_TREE_S_QUALIFIEDSUPER { static final VarHandle[] HANDLES = handles(S.QualifiedSuper.class); }
    static final class VH_SCALA_TREE_S_REFINEDTYPE { static final VarHandle[] HANDLES = handles(S.RefinedType.class); }
    static final class VH_SCALA_TREE_S_REPEATEDTYPE { static final VarHandle[] HANDLES = handles(S.RepeatedType.class); }
    static final class VH_SCALA_TREE_S_SINGLETONTYPE { static final VarHandle[] HANDLES = handles(S.SingletonType.class); }
    static final class VH_SCALA_TREE_S_SPLATEXPRESSION { static final VarHandle[] HANDLES = handles(S.SplatExpression.class); }
    static final class VH_SCALA_TREE_S_STATEMENTEXPRESSION { static final VarHandle[] HANDLES = handles(S.StatementExpression.class); }
    static final class VH_SCALA_TREE_S_TUPLEPATTERN { static final VarHandle[] HANDLES = handles(S.TuplePattern.class); }
    static final class VH_SCALA_TREE_S_TUPLETYPE { static final VarHandle[] HANDLES = handles(S.TupleType.class); }
    static final class VH_SCALA_TREE_S_TYPEALIAS { static final VarHandle[] HANDLES = handles(S.TypeAlias.class); }
    static final class VH_SCALA_TREE_S_TYPEASCRIPTION { static final VarHandle[] HANDLES = handles(S.TypeAscription.class); }
    static final class VH_SCALA_TREE_S_WILDCARD { static final VarHandle[] HANDLES = handles(S.Wildcard.class); }
    static final class VH_SCALA_TREE_S_XMLLITERAL { static final VarHandle[] HANDLES = handles(S.XmlLiteral.class); }
    static final class VH_TEXT_PLAINTEXT { static final VarHandle[] HANDLES = handles(PlainText.class); }
    static final class VH_TOML_TREE_TOML_ARRAY { static final VarHandle[] HANDLES = handles(Toml.Array.class); }
    static final class VH_TOML_TREE_TOML_DOCUMENT { static final VarHandle[] HANDLES = handles(Toml.Document.class); }
    static final class VH_TOML_TREE_TOML_EMPTY { static final VarHandle[] HANDLES = handles(Toml.Empty.class); }
    static final class VH_TOML_TREE_TOML_IDENTIFIER { static final VarHandle[] HANDLES = handles(Toml.Identifier.class); }
    static final class VH_TOML_TREE_TOML_KEYVALUE { static final VarHandle[] HANDLES = handles(Toml.KeyValue.class); }
    static final class VH_TOML_TREE_TOML_LITERAL { static final VarHandle[] HANDLES = handles(Toml.Literal.class); }
    static final class VH_TOML_TREE_TOML_TABLE { static final VarHandle[] HANDLES = handles(Toml.Table.class); }
    static final class VH_TREE_PARSEERROR { static final VarHandle[] HANDLES = handles(ParseError.class); }
    static final class VH_XML_TREE_XML_ATTRIBUTE { static final VarHandle[] HANDLES = handles(Xml.Attribute.class); }
    static final class VH_XML_TREE_XML_ATTRIBUTE_VALUE { static final VarHandle[] HANDLES = handles(Xml.Attribute.Value.class); }
    static final class VH_XML_TREE_XML_CHARDATA { static final VarHandle[] HANDLES = handles(Xml.CharData.class); }
    static final class VH_XML_TREE_XML_COMMENT { static final VarHandle[] HANDLES = handles(Xml.Comment.class); }
    static final class VH_XML_TREE_XML_DOCTYPEDECL { static final VarHandle[] HANDLES = handles(Xml.DocTypeDecl.class); }
    static final class VH_XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS { static final VarHandle[] HANDLES = handles(Xml.DocTypeDecl.ExternalSubsets.class); }
    static final class VH_XML_TREE_XML_DOCUMENT { static final VarHandle[] HANDLES = handles(Xml.Document.class); }
    static final class VH_XML_TREE_XML_ELEMENT { static final VarHandle[] HANDLES = handles(Xml.Element.class); }
    static final class VH_XML_TREE_XML_IDENT { static final VarHandle[] HANDLES = handles(Xml.Ident.class); }
    static final class VH_XML_TREE_XML_JSPCOMMENT { static final VarHandle[] HANDLES = handles(Xml.JspComment.class); }
    static final class VH_XML_TREE_XML_JSPDECLARATION { static final VarHandle[] HANDLES = handles(Xml.JspDeclaration.class); }
    static final class VH_XML_TREE_XML_JSPDIRECTIVE { static final VarHandle[] HANDLES = handles(Xml.JspDirective.class); }
    static final class VH_XML_TREE_XML_JSPEXPRESSION { static final VarHandle[] HANDLES = handles(Xml.JspExpression.class); }
    static final class VH_XML_TREE_XML_JSPSCRIPTLET { static final VarHandle[] HANDLES = handles(Xml.JspScriptlet.class); }
    static final class VH_XML_TREE_XML_PROCESSINGINSTRUCTION { static final VarHandle[] HANDLES = handles(Xml.ProcessingInstruction.class); }
    static final class VH_XML_TREE_XML_PROLOG { static final VarHandle[] HANDLES = handles(Xml.Prolog.class); }
    static final class VH_XML_TREE_XML_TAG { static final VarHandle[] HANDLES = handles(Xml.Tag.class); }
    static final class VH_XML_TREE_XML_TAG_CLOSING { static final VarHandle[] HANDLES = handles(Xml.Tag.Closing.class); }
    static final class VH_XML_TREE_XML_XMLDECL { static final VarHandle[] HANDLES = handles(Xml.XmlDecl.class); }
    static final class VH_YAML_TREE_YAML_ALIAS { static final VarHandle[] HANDLES = handles(Yaml.Alias.class); }
    static final class VH_YAML_TREE_YAML_ANCHOR { static final VarHandle[] HANDLES = handles(Yaml.Anchor.class); }
    static final class VH_YAML_TREE_YAML_DIRECTIVE { static final VarHandle[] HANDLES = handles(Yaml.Directive.class); }
    static final class VH_YAML_TREE_YAML_DOCUMENT { static final VarHandle[] HANDLES = handles(Yaml.Document.class); }
    static final class VH_YAML_TREE_YAML_DOCUMENT_END { static final VarHandle[] HANDLES = handles(Yaml.Document.End.class); }
    static final class VH_YAML_TREE_YAML_DOCUMENTS { static final VarHandle[] HANDLES = handles(Yaml.Documents.class); }
    static final class VH_YAML_TREE_YAML_MAPPING { static final VarHandle[] HANDLES = handles(Yaml.Mapping.class); }
    static final class VH_YAML_TREE_YAML_MAPPING_ENTRY { static final VarHandle[] HANDLES = handles(Yaml.Mapping.Entry.class); }
    static final class VH_YAML_TREE_YAML_SCALAR { static final VarHandle[] HANDLES = handles(Yaml.Scalar.class); }
    static final class VH_YAML_TREE_YAML_SEQUENCE { static final VarHandle[] HANDLES = handles(Yaml.Sequence.class); }
    static final class VH_YAML_TREE_YAML_SEQUENCE_ENTRY { static final VarHandle[] HANDLES = handles(Yaml.Sequence.Entry.class); }
    static final class VH_YAML_TREE_YAML_TAG { static final VarHandle[] HANDLES = handles(Yaml.Tag.class); }
    static final class VH_GOLANG_TREE_GO_ARRAYTYPE { static final VarHandle[] HANDLES = handles(Go.ArrayType.class); }
    static final class VH_GOLANG_TREE_GO_DECLARATIONBLOCK { static final VarHandle[] HANDLES = handles(Go.DeclarationBlock.class); }
    static final class VH_GOLANG_TREE_GO_METHODDECLARATION { static final VarHandle[] HANDLES = handles(Go.MethodDeclaration.class); }
    static final class VH_GOLANG_TREE_GO_RETURN { static final VarHandle[] HANDLES = handles(Go.Return.class); }
    static final class VH_GOLANG_TREE_GO_STATEMENTWITHINIT { static final VarHandle[] HANDLES = handles(Go.StatementWithInit.class); }
    static final class VH_GOLANG_TREE_GOMOD_BLOCK { static final VarHandle[] HANDLES = handles(GoMod.Block.class); }
    static final class VH_GOLANG_TREE_GOMOD_DIRECTIVE { static final VarHandle[] HANDLES = handles(GoMod.Directive.class); }
    static final class VH_GOLANG_TREE_GOMOD_VALUE { static final VarHandle[] HANDLES = handles(GoMod.Value.class); }
    static final class VH_GOLANG_TREE_GOMOD { static final VarHandle[] HANDLES = handles(GoMod.class); }
}
