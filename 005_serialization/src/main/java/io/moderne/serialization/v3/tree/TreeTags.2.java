package io.moderne.serialization.v3.tree;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Integer tag constants for tree node types, along with the lookup tables that map
 * between tags, names and classes.
 */
public final class TreeTags {
    /**
     * Tags run without gaps from 841 to 1062, one per tree type. Changing an existing value
     * changes the tag for that type and leaves TAG_TO_NAME's fixed size out of step, so new types
     * take the next free number instead.
     */
    public static final int JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING = 841;
    public static final int JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER = 842;
    public static final int JAVASCRIPT_TREE_JS_NAMEDEXPORTS = 843;
    public static final int JAVASCRIPT_TREE_JS_NAMEDIMPORTS = 844;
    public static final int JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION = 845;
    public static final int JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN = 846;
    public static final int JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT = 847;
    public static final int JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION = 848;
    public static final int JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS = 849;
    public static final int JAVASCRIPT_TREE_JS_SHEBANG = 850;
    public static final int JAVASCRIPT_TREE_JS_SPREAD = 851;
    public static final int JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION = 852;
    public static final int JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION = 853;
    public static final int JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION = 854;
    public static final int JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION_SPAN = 855;
    public static final int JAVASCRIPT_TREE_JS_TUPLE = 856;
    public static final int JAVASCRIPT_TREE_JS_TYPEDECLARATION = 857;
    public static final int JAVASCRIPT_TREE_JS_TYPEINFO = 858;
    public static final int JAVASCRIPT_TREE_JS_TYPELITERAL = 859;
    public static final int JAVASCRIPT_TREE_JS_TYPEOF = 860;
    public static final int JAVASCRIPT_TREE_JS_TYPEOPERATOR = 861;
    public static final int JAVASCRIPT_TREE_JS_TYPEPREDICATE = 862;
    public static final int JAVASCRIPT_TREE_JS_TYPEQUERY = 863;
    public static final int JAVASCRIPT_TREE_JS_TYPETREEEXPRESSION = 864;
    public static final int JAVASCRIPT_TREE_JS_UNION = 865;
    public static final int JAVASCRIPT_TREE_JS_VOID = 866;
    public static final int JAVASCRIPT_TREE_JS_WITHSTATEMENT = 867;
    public static final int JAVASCRIPT_TREE_JSX_ATTRIBUTE = 868;
    public static final int JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION = 869;
    public static final int JAVASCRIPT_TREE_JSX_NAMESPACEDNAME = 870;
    public static final int JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE = 871;
    public static final int JAVASCRIPT_TREE_JSX_TAG = 872;
    public static final int JCL_TREE_JCL_COMMENT = 873;
    public static final int JCL_TREE_JCL_COMPILATIONUNIT = 874;
    public static final int JCL_TREE_JCL_CONTROLM = 875;
    public static final int JCL_TREE_JCL_DATADEFINITIONSTREAM = 876;
    public static final int JCL_TREE_JCL_JCLSTATEMENT = 877;
    public static final int JCL_TREE_JCL_JES2 = 878;
    public static final int JCL_TREE_JCL_JES3 = 879;
    public static final int JCL_TREE_JCL_UNKNOWN = 880;
    public static final int JCL_TREE_JCL_WORD = 881;
    public static final int JSON_TREE_JSON_ARRAY = 882;
    public static final int JSON_TREE_JSON_DOCUMENT = 883;
    public static final int JSON_TREE_JSON_EMPTY = 884;
    public static final int JSON_TREE_JSON_IDENTIFIER = 885;
    public static final int JSON_TREE_JSON_JSONOBJECT = 886;
    public static final int JSON_TREE_JSON_LITERAL = 887;
    public static final int JSON_TREE_JSON_MEMBER = 888;
    public static final int KOTLIN_TREE_K_ANNOTATEDEXPRESSION = 889;
    public static final int KOTLIN_TREE_K_ANNOTATIONTYPE = 890;
    public static final int KOTLIN_TREE_K_BINARY = 891;
    public static final int KOTLIN_TREE_K_CLASSDECLARATION = 892;
    public static final int KOTLIN_TREE_K_COMPILATIONUNIT = 893;
    public static final int KOTLIN_TREE_K_CONSTRUCTOR = 894;
    public static final int KOTLIN_TREE_K_CONSTRUCTORINVOCATION = 895;
    public static final int KOTLIN_TREE_K_DELEGATEDSUPERTYPE = 896;
    public static final int KOTLIN_TREE_K_DESTRUCTURINGDECLARATION = 897;
    public static final int KOTLIN_TREE_K_EXPRESSIONSTATEMENT = 898;
    public static final int KOTLIN_TREE_K_FUNCTIONTYPE = 899;
    public static final int KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER = 900;
    public static final int KOTLIN_TREE_K_LISTLITERAL = 901;
    public static final int KOTLIN_TREE_K_METHODDECLARATION = 902;
    public static final int KOTLIN_TREE_K_MULTIANNOTATIONTYPE = 903;
    public static final int KOTLIN_TREE_K_PROPERTY = 904;
    public static final int KOTLIN_TREE_K_RETURN = 905;
    public static final int KOTLIN_TREE_K_SPREADARGUMENT = 906;
    public static final int KOTLIN_TREE_K_STATEMENTEXPRESSION = 907;
    public static final int KOTLIN_TREE_K_STRINGTEMPLATE = 908;
    public static final int KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION = 909;
    public static final int KOTLIN_TREE_K_THIS = 910;
    public static final int KOTLIN_TREE_K_TYPEALIAS = 911;
    public static final int KOTLIN_TREE_K_TYPECONSTRAINTS = 912;
    public static final int KOTLIN_TREE_K_TYPEPARAMETEREXPRESSION = 913;
    public static final int KOTLIN_TREE_K_UNARY = 914;
    public static final int KOTLIN_TREE_K_WHEN = 915;
    public static final int KOTLIN_TREE_K_WHENBRANCH = 916;
    public static final int PROPERTIES_TREE_PROPERTIES_COMMENT = 917;
    public static final int PROPERTIES_TREE_PROPERTIES_ENTRY = 918;
    public static final int PROPERTIES_TREE_PROPERTIES_FILE = 919;
    public static final int PROTOBUF_TREE_PROTO_BLOCK = 920;
    public static final int PROTOBUF_TREE_PROTO_CONSTANT = 921;
    public static final int PROTOBUF_TREE_PROTO_DOCUMENT = 922;
    public static final int PROTOBUF_TREE_PROTO_EMPTY = 923;
    public static final int PROTOBUF_TREE_PROTO_ENUM = 924;
    public static final int PROTOBUF_TREE_PROTO_ENUMFIELD = 925;
    public static final int PROTOBUF_TREE_PROTO_EXTEND = 926;
    public static final int PROTOBUF_TREE_PROTO_EXTENSIONNAME = 927;
    public static final int PROTOBUF_TREE_PROTO_FIELD = 928;
    public static final int PROTOBUF_TREE_PROTO_FULLIDENTIFIER = 929;
    public static final int PROTOBUF_TREE_PROTO_GROUP = 930;
    public static final int PROTOBUF_TREE_PROTO_IDENTIFIER = 931;
    public static final int PROTOBUF_TREE_PROTO_IMPORT = 932;
    public static final int PROTOBUF_TREE_PROTO_KEYWORD = 933;
    public static final int PROTOBUF_TREE_PROTO_MAPFIELD = 934;
    public static final int PROTOBUF_TREE_PROTO_MESSAGE = 935;
    public static final int PROTOBUF_TREE_PROTO_ONEOF = 936;
    public static final int PROTOBUF_TREE_PROTO_OPTION = 937;
    public static final int PROTOBUF_TREE_PROTO_OPTIONDECLARATION = 938;
    public static final int PROTOBUF_TREE_PROTO_PACKAGE = 939;
    public static final int PROTOBUF_TREE_PROTO_PRIMITIVE = 940;
    public static final int PROTOBUF_TREE_PROTO_RANGE = 941;
    public static final int PROTOBUF_TREE_PROTO_RESERVED = 942;
    public static final int PROTOBUF_TREE_PROTO_RPC = 943;
    public static final int PROTOBUF_TREE_PROTO_RPCINOUT = 944;
    public static final int PROTOBUF_TREE_PROTO_SERVICE = 945;
    public static final int PROTOBUF_TREE_PROTO_STRINGLITERAL = 946;
    public static final int PROTOBUF_TREE_PROTO_SYNTAX = 947;
    public static final int PYTHON_TREE_PY_ASYNC = 948;
    public static final int PYTHON_TREE_PY_AWAIT = 949;
    public static final int PYTHON_TREE_PY_BINARY = 950;
    public static final int PYTHON_TREE_PY_CHAINEDASSIGNMENT = 951;
    public static final int PYTHON_TREE_PY_COLLECTIONLITERAL = 952;
    public static final int PYTHON_TREE_PY_COMPILATIONUNIT = 953;
    public static final int PYTHON_TREE_PY_COMPREHENSIONEXPRESSION = 954;
    public static final int PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE = 955;
    public static final int PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION = 956;
    public static final int PYTHON_TREE_PY_DEL = 957;
    public static final int PYTHON_TREE_PY_DICTLITERAL = 958;
    public static final int PYTHON_TREE_PY_ERRORFROM = 959;
    public static final int PYTHON_TREE_PY_EXCEPTIONTYPE = 960;
    public static final int PYTHON_TREE_PY_EXPRESSIONSTATEMENT = 961;
    public static final int PYTHON_TREE_PY_EXPRESSIONTYPETREE = 962;
    public static final int PYTHON_TREE_PY_FORMATTEDSTRING = 963;
    public static final int PYTHON_TREE_PY_FORMATTEDSTRING_VALUE = 964;
    public static final int PYTHON_TREE_PY_KEYVALUE = 965;
    public static final int PYTHON_TREE_PY_LITERALTYPE = 966;
    public static final int PYTHON_TREE_PY_MATCHCASE = 967;
    public static final int PYTHON_TREE_PY_MATCHCASE_PATTERN = 968;
    public static final int PYTHON_TREE_PY_MULTIIMPORT = 969;
    public static final int PYTHON_TREE_PY_NAMEDARGUMENT = 970;
    public static final int PYTHON_TREE_PY_PASS = 971;
    public static final int PYTHON_TREE_PY_SLICE = 972;
    public static final int PYTHON_TREE_PY_SPECIALPARAMETER = 973;
    public static final int PYTHON_TREE_PY_STAR = 974;
    public static final int PYTHON_TREE_PY_STATEMENTEXPRESSION = 975;
    public static final int PYTHON_TREE_PY_TRAILINGELSEWRAPPER = 976;
    public static final int PYTHON_TREE_PY_TYPEALIAS = 977;
    public static final int PYTHON_TREE_PY_TYPEHINT = 978;
    public static final int PYTHON_TREE_PY_TYPEHINTEDEXPRESSION = 979;
    public static final int PYTHON_TREE_PY_UNIONTYPE = 980;
    public static final int PYTHON_TREE_PY_VARIABLESCOPE = 981;
    public static final int PYTHON_TREE_PY_YIELDFROM = 982;
    /**
     * This tag sits in the alphabetical run between the Python and Scala tags like the others.
     */
    public static final int QUARK_QUARK = 983;
    public static final int SCALA_TREE_S_ALTERNATIVE = 984;
    public static final int SCALA_TREE_S_ANNOTATEDEXPRESSION = 985;
    public static final int SCALA_TREE_S_ANONYMOUSGIVEN = 986;
    public static final int SCALA_TREE_S_BINDING = 987;
    public static final int SCALA_TREE_S_COMPILATIONUNIT = 988;
    public static final int SCALA_TREE_S_EXPORT = 989;
    public static final int SCALA_TREE_S_EXPRESSIONSTATEMENT = 990;
    public static final int SCALA_TREE_S_EXTENSIONMETHODS = 991;
    public static final int SCALA_TREE_S_FOR = 992;
    public static final int SCALA_TREE_S_FOR_ENUMERATOR = 993;
    public static final int SCALA_TREE_S_FUNCTIONCALL = 994;
    public static final int SCALA_TREE_S_FUNCTIONTYPE = 995;
    public static final int SCALA_TREE_S_IMPORT = 996;
    public static final int SCALA_TREE_S_IMPORTSELECTOR = 997;
    public static final int SCALA_TREE_S_INTERPOLATEDSTRING = 998;
    public static final int SCALA_TREE_S_INTERPOLATION = 999;
    public static final int SCALA_TREE_S_MACRO = 1000;
    public static final int SCALA_TREE_S_PATTERNDEFINITION = 1001;
    public static final int SCALA_TREE_S_QUALIFIEDSUPER = 1002;
    public static final int SCALA_TREE_S_REFINEDTYPE = 1003;
    public static final int SCALA_TREE_S_REPEATEDTYPE = 1004;
    public static final int SCALA_TREE_S_SINGLETONTYPE = 1005;
    public static final int SCALA_TREE_S_SPLATEXPRESSION = 1006;
    public static final int SCALA_TREE_S_STATEMENTEXPRESSION = 1007;
    public static final int SCALA_TREE_S_TUPLEPATTERN = 1008;
    public static final int SCALA_TREE_S_TUPLETYPE = 1009;
    public static final int SCALA_TREE_S_TYPEALIAS = 1010;
    public static final int SCALA_TREE_S_TYPEASCRIPTION = 1011;
    public static final int SCALA_TREE_S_WILDCARD = 1012;
    public static final int SCALA_TREE_S_XMLLITERAL = 1013;
    public static final int TEXT_PLAINTEXT = 1014;
    public static final int TOML_TREE_TOML_ARRAY = 1015;
    public static final int TOML_TREE_TOML_DOCUMENT = 1016;
    public static final int TOML_TREE_TOML_EMPTY = 1017;
    public static final int TOML_TREE_TOML_IDENTIFIER = 1018;
    public static final int TOML_TREE_TOML_KEYVALUE = 1019;
    public static final int TOML_TREE_TOML_LITERAL = 1020;
    public static final int TOML_TREE_TOML_TABLE = 1021;
    public static final int TREE_PARSEERROR = 1022;
    public static final int XML_TREE_XML_ATTRIBUTE = 1023;
    public static final int XML_TREE_XML_ATTRIBUTE_VALUE = 1024;
    public static final int XML_TREE_XML_CHARDATA = 1025;
    public static final int XML_TREE_XML_COMMENT = 1026;
    public static final int XML_TREE_XML_DOCTYPEDECL = 1027;
    public static final int XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS = 1028;
    public static final int XML_TREE_XML_DOCUMENT = 1029;
    public static final int XML_TREE_XML_ELEMENT = 1030;
    public static final int XML_TREE_XML_IDENT = 1031;
    public static final int XML_TREE_XML_JSPCOMMENT = 1032;
    public static final int XML_TREE_XML_JSPDECLARATION = 1033;
    public static final int XML_TREE_XML_JSPDIRECTIVE = 1034;
    public static final int XML_TREE_XML_JSPEXPRESSION = 1035;
    public static final int XML_TREE_XML_JSPSCRIPTLET = 1036;
    public static final int XML_TREE_XML_PROCESSINGINSTRUCTION = 1037;
    public static final int XML_TREE_XML_PROLOG = 1038;
    public static final int XML_TREE_XML_TAG = 1039;
    public static final int XML_TREE_XML_TAG_CLOSING = 1040;
    public static final int XML_TREE_XML_XMLDECL = 1041;
    public static final int YAML_TREE_YAML_ALIAS = 1042;
    public static final int YAML_TREE_YAML_ANCHOR = 1043;
    public static final int YAML_TREE_YAML_DIRECTIVE = 1044;
    public static final int YAML_TREE_YAML_DOCUMENT = 1045;
    public static final int YAML_TREE_YAML_DOCUMENT_END = 1046;
    public static final int YAML_TREE_YAML_DOCUMENTS = 1047;
    public static final int YAML_TREE_YAML_MAPPING = 1048;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY = 1049;
    public static final int YAML_TREE_YAML_SCALAR = 1050;
    public static final int YAML_TREE_YAML_SEQUENCE = 1051;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY = 1052;
    public static final int YAML_TREE_YAML_TAG = 1053;
    /**
     * The Go tags follow the YAML ones rather than their alphabetical place, so they hold the
     * highest numbers, 1054 to 1062.
     */
    public static final int GOLANG_TREE_GO_ARRAYTYPE = 1054;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK = 1055;
    public static final int GOLANG_TREE_GO_METHODDECLARATION = 1056;
    public static final int GOLANG_TREE_GO_RETURN = 1057;
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT = 1058;
    public static final int GOLANG_TREE_GOMOD_BLOCK = 1059;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE = 1060;
    public static final int GOLANG_TREE_GOMOD_VALUE = 1061;
    public static final int GOLANG_TREE_GOMOD = 1062;

    /**
     * Holds only constants and static lookups, so it is never instantiated.
     */
    private TreeTags() {}

    /**
     * Keyed by the Class.getName form of a type name, because CLASS_TAG looks tags up with exactly
     * that string.
     */
    private static final Map<String, Integer> NAME_TO_TAG = new HashMap<>();
    /**
     * Sized as the highest tag plus one (1062 + 1 = 1063), so a tag indexes its name directly. A
     * tag above 1062 would throw ArrayIndexOutOfBoundsException here unless the length grows with
     * it. Slots below 841 belong to no constant in this range.
     */
    private static final String[] TAG_TO_NAME = new String[1063];
    /**
     * ClassValue runs computeValue at most once per class whose result it keeps, and caches the
     * result alongside that class. Repeat lookups therefore skip the map and superclass walk, and
     * the cache does not keep classes from being unloaded.
     */
    private static final ClassValue<Integer> CLASS_TAG = new ClassValue<Integer>() {
        @Override
        protected Integer computeValue(Class<?> cls) {
            // Exact match first. getName gives the binary name, so a nested type is looked up as
            // Outer$Inner, not Outer.Inner, and keys must be stored in that form.
            Integer tag = NAME_TO_TAG.get(cls.getName());
            if (tag == null) {
                // Falls back one level only, so a direct subclass of a tagged type, such as an
                // anonymous subclass, gets its parent's tag. A grandchild of a tagged type, or a
                // type tagged only through an interface, still reaches the exception below.
                Class<?> sup = cls.getSuperclass();
                // getSuperclass returns null for Object, interfaces, primitives and void, which
                // then fail with the exception.
                if (sup != null) {
                    tag = NAME_TO_TAG.get(sup.getName());
                }
            }
            if (tag == null) {
                // ClassValue records no value when computeValue throws, so every later lookup of
                // an unknown class repeats the search and throws again rather than returning a
                // cached failure.
                throw new IllegalArgumentException("Unknown Tree type: " + cls.getName());
            }
            return tag;
        }
    };
    private static final Map<Class<?>, BitSet> ASSIGNABLE_CACHE;
}
