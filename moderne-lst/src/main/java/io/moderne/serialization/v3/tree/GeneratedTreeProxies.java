/*
 * Works out, by reflection and once per class, how the fields of a node type map onto the wire.
 * fields() picks the wire fields: either every kept instance field, or a fixed list of names for
 * the two types in WIRE_FIELDS. kinds(), argIndices() and handles() are each mapped from that
 * array in order, so index i means the same field in all of them. kind() picks a Kind from a
 * field's declared class and list element type through a fixed series of checks, and the first
 * match wins. The holder classes at the end call handles() for one type each.
 */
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
 * How the node types {@link TreeTags} knows put their fields on the wire, and one holder per type whose
 * {@code HANDLES} reach the type's instance fields in declaration order, which is the order of its constructor arguments.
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

    /**
     * Keeps only the fields the type declares itself, not inherited ones, and drops static,
     * transient and synthetic fields such as an inner class's outer-instance reference. Each kept
     * field gets setAccessible(true) as toArray pulls it through peek. ClassValue stores one array
     * per Class object, and an exception from setAccessible leaves nothing stored, so the next
     * call tries again.
     */
    private static final ClassValue<Field[]> ALL_FIELDS = new ClassValue<>() {
        @Override
        protected Field[] computeValue(Class<?> type) {
            return Arrays.stream(type.getDeclaredFields())
                    .filter(f -> (f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !f.isSynthetic())
                    .peek(f -> f.setAccessible(true))
                    .toArray(Field[]::new);
        }
    };

    /**
     * Each listed name is found by a linear scan of allFields. A name with no matching field
     * throws NoSuchElementException from orElseThrow, and since ClassValue stores nothing on
     * failure, every later call for that class throws again.
     */
    private static final ClassValue<Field[]> FIELDS = new ClassValue<>() {
        @Override
        protected Field[] computeValue(Class<?> type) {
            List<String> names = WIRE_FIELDS.get(type);
            // An unlisted type gets the very array that allFields holds, not a copy.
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
        // The returned array is the cached one, shared by every caller, so writing into it would
        // change the layout for all of them.
        return ALL_FIELDS.get(type);
    }

    /**
     * The fields a node type puts on the wire, in order: field {@code n} is element {@code n - 1}.
     */
    static Field[] fields(Class<?> type) {
        // For a listed type the array holds only the listed fields, in list order, so a declared
        // field left off the list has no wire position at all.
        return FIELDS.get(type);
    }

    /**
     * How a field is put on the wire, chosen from its declared type the same way for the writer and
     * the reader.
     */
    enum Kind {
        /**
         * Outside this enum, UUID in this file still means java.util.UUID, which is why kind()
         * writes Kind.UUID for the constant; inside the enum body the bare name would mean the
         * constant.
         */
        UUID, MARKERS, SPACE, TYPE, TREE, RIGHT_PADDED, LEFT_PADDED, CONTAINER, GENERIC_RIGHT_PADDED,
        GENERIC_LEFT_PADDED, GENERIC_CONTAINER, TREE_LIST, RIGHT_PADDED_LIST, GENERIC_RIGHT_PADDED_LIST,
        GENERIC_LEFT_PADDED_LIST, STRING_LIST, COMPOSITE_LIST, MAP, BOOLEAN, NUMBER, ENUM, STRING, BYTES,
        FILE_ATTRIBUTES, CHECKSUM, LITERAL, COMPOSITE
    }

    /**
     * Computed from each field's declared type and list element type, never from a value, so all
     * instances of a class share one Kind array.
     */
    private static final ClassValue<Kind[]> KINDS = new ClassValue<>() {
        @Override
        protected Kind[] computeValue(Class<?> type) {
            return Arrays.stream(fields(type)).map(GeneratedTreeProxies::kind).toArray(Kind[]::new);
        }
    };

    static Kind[] kinds(Class<?> type) {
        return KINDS.get(type);
    }

    /**
     * elementType is worked out for every field, but kind(Class, Class) reads it only for List
     * fields.
     */
    static Kind kind(Field f) {
        return kind(f.getType(), elementType(f));
    }

    /**
     * List.indexOf compares with Field.equals, that is by declaring class, name and type. The
     * entries of fields() are taken from the cached allFields array, so each one is found and no
     * entry is -1.
     */
    private static final ClassValue<int[]> ARG_INDICES = new ClassValue<>() {
        @Override
        protected int[] computeValue(Class<?> type) {
            List<Field> all = Arrays.asList(allFields(type));
            // For an unlisted type with n fields this yields 0, 1, ..., n - 1. For a listed type,
            // a name declared at position k yields k. A list of five names whose fourth and fifth
            // were declared sixth and fourth gives [0, 1, 2, 5, 3].
            return Arrays.stream(fields(type)).mapToInt(all::indexOf).toArray();
        }
    };

    /**
     * For each wire field of a node type, its position among the constructor's arguments.
     */
    static int[] argIndices(Class<?> type) {
        return ARG_INDICES.get(type);
    }

    /**
     * The element type of a list field; a raw list holds trees, as the writer writes it.
     */
    static Class<?> elementType(Field f) {
        // A type with no type arguments, plain or raw, gives Tree.class, so a raw List is read as
        // a list of trees; otherwise the first argument is used, which for a Map<K, V> field is K.
        Type t = f.getGenericType() instanceof ParameterizedType pt ? pt.getActualTypeArguments()[0] : Tree.class;
        // A parameterized argument becomes its raw class, e.g. List<JRightPadded<Tree>> gives
        // JRightPadded.class. A wildcard or type variable gives Object.class, so List<? extends
        // Tree> is classed as COMPOSITE_LIST rather than TREE_LIST.
        return t instanceof ParameterizedType pt ? (Class<?>) pt.getRawType() : t instanceof Class<?> c ? c : Object.class;
    }

    /**
     * The checks run top to bottom and the first match wins. Writer and reader both rely on the
     * Kind chosen here, so moving or changing a check changes how existing fields are encoded.
     */
    static Kind kind(Class<?> t, Class<?> elem) {
        if (t == UUID.class) return Kind.UUID;
        if (t == Markers.class) return Kind.MARKERS;
        // Matching by simple name and package prefix admits a class named Space from any
        // org.dorlerio package, without importing it.
        if (t.getSimpleName().equals("Space") && t.getName().startsWith("org.dorlerio.")) return Kind.SPACE;
        // JavaType is tested before Tree, so a class that is both would be TYPE.
        if (JavaType.class.isAssignableFrom(t)) return Kind.TYPE;
        // An interface or abstract declared type says nothing about the concrete node, so it is
        // TREE, as is a concrete class that TreeTags has a tag for; a concrete Tree class without
        // a tag is COMPOSITE.
        if (Tree.class.isAssignableFrom(t)) return t.isInterface() || Modifier.isAbstract(t.getModifiers()) || tagged(t) ? Kind.TREE : Kind.COMPOSITE;
        // These three compare the exact class, so a subclass of JRightPadded, JLeftPadded or
        // JContainer skips them and is judged by the checks further down.
        if (t == JRightPadded.class) return Kind.RIGHT_PADDED;
        if (t == JLeftPadded.class) return Kind.LEFT_PADDED;
        if (t == JContainer.class) return Kind.CONTAINER;
        if (List.class.isAssignableFrom(t)) {
            // Any Tree element, interface or concrete, tagged or not, gives TREE_LIST; the split
            // between TREE and COMPOSITE above applies only to single fields.
            if (Tree.class.isAssignableFrom(elem)) return Kind.TREE_LIST;
            if (elem == JRightPadded.class) return Kind.RIGHT_PADDED_LIST;
            if (elem == String.class) return Kind.STRING_LIST;
            // Any other element is classed as a single field of that class would be, with
            // Object.class as its element type, and only padded results get a list kind of their
            // own. JLeftPadded or a left-padded-like class gives GENERIC_LEFT_PADDED_LIST, and a
            // right-padded-like class gives GENERIC_RIGHT_PADDED_LIST. Everything else, JContainer
            // and nested lists included, gives COMPOSITE_LIST.
            Kind k = kind(elem, Object.class);
            return k == Kind.GENERIC_RIGHT_PADDED ? Kind.GENERIC_RIGHT_PADDED_LIST
                    : k == Kind.GENERIC_LEFT_PADDED || k == Kind.LEFT_PADDED ? Kind.GENERIC_LEFT_PADDED_LIST : Kind.COMPOSITE_LIST;
        }
        // Every Map field is MAP, whatever its key and value types; nothing here looks at them.
        if (Map.class.isAssignableFrom(t)) return Kind.MAP;
        if (t == boolean.class || t == Boolean.class) return Kind.BOOLEAN;
        // Only int and long, primitive or boxed, are NUMBER; short, byte, char, float and double
        // pass on to the later checks and end as COMPOSITE.
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class) return Kind.NUMBER;
        if (t.isEnum()) return Kind.ENUM;
        if (t == String.class || t == Path.class || t == java.nio.charset.Charset.class) return Kind.STRING;
        if (t == byte[].class) return Kind.BYTES;
        // FileAttributes and Checksum are matched by fully qualified name, so this class holds no
        // reference to either of them.
        if (t.getName().equals("org.dorlerio.FileAttributes")) return Kind.FILE_ATTRIBUTES;
        if (t.getName().equals("org.dorlerio.Checksum")) return Kind.CHECKSUM;
        // Only a declared type of exactly Object reaches LITERAL; a list element that was a
        // wildcard or type variable also passes through here on its way to COMPOSITE_LIST.
        if (t == Object.class) return Kind.LITERAL;
        // The last three checks go by public no-argument methods, inherited ones included. A class
        // with getElement, getAfter and getBefore counts as right-padded, because that test comes
        // first.
        if (has(t, "getElement") && has(t, "getAfter")) return Kind.GENERIC_RIGHT_PADDED;
        if (has(t, "getElement") && has(t, "getBefore")) return Kind.GENERIC_LEFT_PADDED;
        // A class with getElement, getBefore and getPadding never gets this far, since the
        // left-padded test above has already matched it.
        if (has(t, "getPadding") && has(t, "getBefore")) return Kind.GENERIC_CONTAINER;
        // Anything left unmatched, such as an array other than byte[] or an unrecognized class, is
        // COMPOSITE.
        return Kind.COMPOSITE;
    }

    /**
     * TreeTags.tagFor is called only for its failure: an IllegalArgumentException means no tag,
     * while any other exception passes through to the caller of kind().
     */
    private static boolean tagged(Class<?> type) {
        try {
            TreeTags.tagFor(type);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static boolean has(Class<?> type, String method) {
        // getMethods is called afresh on every check; only the KINDS cache keeps results, so a
        // direct call to kind() repeats this scan.
        return Arrays.stream(type.getMethods()).anyMatch(m -> m.getName().equals(method) && m.getParameterCount() == 0);
    }

    static VarHandle[] handles(Class<?> type) {
        try {
            // MethodHandles.lookup() here is this class's own full-privilege lookup, which
            // privateLookupIn requires. privateLookupIn throws IllegalAccessException when the
            // type's module does not open its package to this module, and that exception becomes
            // the IllegalStateException below.
            MethodHandles.Lookup lookup = MethodHandles.privateLookupIn(type, MethodHandles.lookup());
            Field[] fields = fields(type);
            VarHandle[] handles = new VarHandle[fields.length];
            for (int i = 0; i < fields.length; i++) {
                // Handle i reads fields[i] and takes the node as its single coordinate, as in
                // handles[i].get(node); for a final field the handle allows reads only, and its
                // write modes throw UnsupportedOperationException.
                handles[i] = lookup.unreflectVarHandle(fields[i]);
            }
            return handles;
        } catch (IllegalAccessException e) {
            // The message uses Class.toString, e.g. "No access to the fields of class
            // org.dorlerio.docker.tree.Docker$Add".
            throw new IllegalStateException("No access to the fields of " + type, e);
        }
    }

    /**
     * Holder names join the package path below org.dorlerio and the class's nesting path,
     * upper-cased and separated by underscores. So org.dorlerio.binary.Binary gives
     * VH_BINARY_BINARY, and J.If.Else in org.dorlerio.java.tree gives VH_JAVA_TREE_J_IF_ELSE. The
     * JVM runs a holder's initializer once, under its class-initialization lock, so threads racing
     * to the first read of HANDLES all see the one array built by the first.
     */
    static final class VH_BINARY_BINARY { static final VarHandle[] HANDLES = handles(Binary.class); }
    /**
     * The holders follow the class name's characters in code order, capitals before lower case,
     * which puts AlterStatement before AlteredGoTo and MergeUsing before Mergeable. Each class
     * literal is resolved only when its own holder initializes, so a missing Cobol.* class fails
     * reads of that one holder with NoClassDefFoundError and leaves the others usable.
     */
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
    /**
     * If handles() throws here, the first read of HANDLES gets an ExceptionInInitializerError that
     * carries the IllegalStateException. The holder then stays erroneous, and each later read
     * throws NoClassDefFoundError without trying again.
     */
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
    /**
     * Initializing a holder also fills the FIELDS and ALL_FIELDS caches for its type and leaves
     * every kept field accessible, so later calls to fields(), kinds() or argIndices() for that
     * type find the field arrays ready.
     */
    static final class VH_CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION { static final VarHandle[] HANDLES = handles(ControlM.ApplicationFormSection.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_COMPILATIONUNIT { static final VarHandle[] HANDLES = handles(ControlM.CompilationUnit.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_DEFINITIONSECTION { static final VarHandle[] HANDLES = handles(ControlM.DefinitionSection.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_DESCRIPTION { static final VarHandle[] HANDLES = handles(ControlM.Description.class); }
    static final class VH_CONTROLM_TREE_CONTROLM_INPUT { static final VarHandle[] HANDLES = handles(ControlM.Input.class); }
    /**
     * A nested class such as ControlM.Input.NameParameter gets only the fields it declares itself;
     * fields of a superclass get no handle, and an inner class's outer-instance field is dropped
     * as synthetic.
     */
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
    /**
     * handles() builds new arrays and new VarHandles each time it runs, so a direct call outside a
     * holder repeats the work the holder does once.
     */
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
    /**
     * A class whose declared fields are all static, transient or synthetic gets an empty HANDLES
     * array rather than an error.
     */
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT { static final VarHandle[] HANDLES = handles(CsDocComment.DocComment.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_LINEBREAK { static final VarHandle[] HANDLES = handles(CsDocComment.LineBreak.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE { static final VarHandle[] HANDLES = handles(CsDocComment.XmlAttribute.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE { static final VarHandle[] HANDLES = handles(CsDocComment.XmlCrefAttribute.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT { static final VarHandle[] HANDLES = handles(CsDocComment.XmlElement.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT { static final VarHandle[] HANDLES = handles(CsDocComment.XmlEmptyElement.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE { static final VarHandle[] HANDLES = handles(CsDocComment.XmlNameAttribute.class); }
    static final class VH_CSHARP_TREE_CSDOCCOMMENT_XMLTEXT { static final VarHandle[] HANDLES = handles(CsDocComment.XmlText.class); }
    /**
     * A static or transient field lies outside allFields, so it has neither a handle nor a place
     * in the argIndices numbering, which counts only kept fields.
     */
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
    /**
     * The holder classes are package-private and static, so other code in this package reads a
     * type's handles directly, e.g. as VH_DOCKER_TREE_DOCKER_ADD.HANDLES.
     */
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
    /**
     * The Go.* holders here stop at Go.Variadic. Go.ArrayType, Go.DeclarationBlock,
     * Go.MethodDeclaration, Go.Return, Go.StatementWithInit and the GoMod holders sit at the end
     * of the class, outside name order, which changes nothing since each holder initializes on its
     * own.
     */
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
    /**
     * handles() takes exactly the class it is given, so an array covers that class's declared
     * fields and not those of any subclass of it.
     */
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
    /**
     * J.Case and J.VariableDeclarations are loaded as soon as GeneratedTreeProxies initializes,
     * because WIRE_FIELDS names them; every other class here is loaded no later than its holder's
     * initialization.
     */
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
    /**
     * J.Case is in WIRE_FIELDS, so HANDLES has 8 entries in that list's order: index 0 reads id, 3
     * reads type and 7 reads guard. A declared field missing from the list gets no handle, and a
     * listed name with no such field makes this holder's initializer fail.
     */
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
    /**
     * HANDLES follows the WIRE_FIELDS list for this class, not declaration order. It has 8
     * entries, from id at index 0 through typeExpression at 5, varargs at 6 and variables at 7,
     * and argIndices gives each entry's constructor position.
     */
    static final class VH_JAVA_TREE_J_VARIABLEDECLARATIONS { static final VarHandle[] HANDLES = handles(J.VariableDeclarations.class); }
    /**
     * J.VariableDeclarations.NamedVariable is not in WIRE_FIELDS, so unlike its enclosing type its
     * handles cover every instance field it declares, in declaration order.
     */
    static final class VH_JAVA_TREE_J_VARIABLEDECLARATIONS_NAMEDVARIABLE { static final VarHandle[] HANDLES = handles(J.VariableDeclarations.NamedVariable.class); }
    static final class VH_JAVA_TREE_J_WHILELOOP { static final VarHandle[] HANDLES = handles(J.WhileLoop.class); }
    static final class VH_JAVA_TREE_J_WILDCARD { static final VarHandle[] HANDLES = handles(J.Wildcard.class); }
    static final class VH_JAVA_TREE_J_YIELD { static final VarHandle[] HANDLES = handles(J.Yield.class); }
    /**
     * To give one of these types a reduced or reordered wire layout, its class and field names go
     * into WIRE_FIELDS; its holder, kinds and argIndices then follow that list when they are first
     * computed.
     */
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
    /**
     * A new node type needs one more holder of this shape and nothing else here: kind() classes
     * any field type, falling back to COMPOSITE for whatever it does not recognize.
     */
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
    /**
     * Jcl.ControlM is nested in Jcl and is a different class from the ControlM.* types above, with
     * a holder of its own.
     */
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
    /**
     * Quark is a top-level class, so its holder name has no nested part after the class name, and
     * its handles cover only the fields Quark declares, not inherited ones.
     */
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
    /**
     * GoMod itself is a top-level class, so its holder name ends at GOMOD, unlike the GoMod.*
     * holders just above it.
     */
    static final class VH_GOLANG_TREE_GOMOD { static final VarHandle[] HANDLES = handles(GoMod.class); }
}
