package io.moderne.serialization.v3.tree;

/**
 * Integer field identifiers for tree node types, grouped by node type. The class only holds
 * constants and has a private constructor so it cannot be instantiated.
 */
public final class TreeFieldIds {

    private TreeFieldIds() {
    }

    /**
     * Ids are scoped to one node type, not the whole class. 1 is the ID field in nearly every
     * group, and 4 means TYPE for a TOML literal but NAME for a TOML table, so code that maps a
     * number back to a field must know the node type first. These are compile-time constants, so
     * javac copies their values into every class that reads them; after changing a value, those
     * classes must be recompiled or they keep the old number.
     */
    public static final int TOML_TREE_TOML_LITERAL__TYPE = 4;
    public static final int TOML_TREE_TOML_LITERAL__SOURCE = 5;
    public static final int TOML_TREE_TOML_LITERAL__VALUE = 6;

    /**
     * Numbers in a group run without gaps from 1, so a new table field would take 6. Reusing or
     * shifting an existing number gives it a new meaning for anything already keyed by the old
     * one.
     */
    public static final int TOML_TREE_TOML_TABLE__ID = 1;
    public static final int TOML_TREE_TOML_TABLE__PREFIX = 2;
    public static final int TOML_TREE_TOML_TABLE__MARKERS = 3;
    public static final int TOML_TREE_TOML_TABLE__NAME = 4;
    public static final int TOML_TREE_TOML_TABLE__VALUES = 5;

    /**
     * Field order is not shared across types. Here MARKERS is 2 because there is no PREFIX field,
     * while most XML and YAML types use 3, so never assume a common offset for the same field
     * name.
     */
    public static final int TREE_PARSEERROR__ID = 1;
    public static final int TREE_PARSEERROR__MARKERS = 2;
    public static final int TREE_PARSEERROR__SOURCEPATH = 3;
    public static final int TREE_PARSEERROR__FILEATTRIBUTES = 4;
    public static final int TREE_PARSEERROR__CHARSETNAME = 5;
    public static final int TREE_PARSEERROR__CHARSETBOMMARKED = 6;
    public static final int TREE_PARSEERROR__CHECKSUM = 7;
    public static final int TREE_PARSEERROR__TEXT = 8;
    public static final int TREE_PARSEERROR__ERRONEOUS = 9;

    public static final int XML_TREE_XML_ATTRIBUTE__ID = 1;
    public static final int XML_TREE_XML_ATTRIBUTE__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_ATTRIBUTE__MARKERS = 3;
    public static final int XML_TREE_XML_ATTRIBUTE__KEY = 4;
    public static final int XML_TREE_XML_ATTRIBUTE__BEFOREEQUALS = 5;
    public static final int XML_TREE_XML_ATTRIBUTE__VALUE = 6;

    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__ID = 1;
    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__MARKERS = 3;
    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__QUOTE = 4;
    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__VALUE = 5;

    public static final int XML_TREE_XML_CHARDATA__ID = 1;
    public static final int XML_TREE_XML_CHARDATA__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_CHARDATA__MARKERS = 3;
    public static final int XML_TREE_XML_CHARDATA__CDATA = 4;
    public static final int XML_TREE_XML_CHARDATA__TEXT = 5;
    public static final int XML_TREE_XML_CHARDATA__AFTERTEXT = 6;

    public static final int XML_TREE_XML_COMMENT__ID = 1;
    public static final int XML_TREE_XML_COMMENT__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_COMMENT__MARKERS = 3;
    public static final int XML_TREE_XML_COMMENT__TEXT = 4;

    public static final int XML_TREE_XML_DOCTYPEDECL__ID = 1;
    public static final int XML_TREE_XML_DOCTYPEDECL__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_DOCTYPEDECL__MARKERS = 3;
    public static final int XML_TREE_XML_DOCTYPEDECL__NAME = 4;
    public static final int XML_TREE_XML_DOCTYPEDECL__DOCUMENTDECLARATION = 5;
    public static final int XML_TREE_XML_DOCTYPEDECL__EXTERNALID = 6;
    public static final int XML_TREE_XML_DOCTYPEDECL__INTERNALSUBSET = 7;
    public static final int XML_TREE_XML_DOCTYPEDECL__EXTERNALSUBSETS = 8;
    public static final int XML_TREE_XML_DOCTYPEDECL__BEFORETAGDELIMITERPREFIX = 9;

    /**
     * EXTERNALSUBSETS is both a field of the doctype declaration (8) and, joined by a single
     * underscore, the name of its own type numbered again from 1.
     */
    public static final int XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS__ID = 1;
    public static final int XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS__MARKERS = 3;
    public static final int XML_TREE_XML_DOCTYPEDECL_EXTERNALSUBSETS__ELEMENTS = 4;

    /**
     * SOURCEPATH takes 2 here, which pushes PREFIXUNSAFE to 3 and MARKERS to 4. In the other XML
     * types these two fields are 2 and 3.
     */
    public static final int XML_TREE_XML_DOCUMENT__ID = 1;
    public static final int XML_TREE_XML_DOCUMENT__SOURCEPATH = 2;
    public static final int XML_TREE_XML_DOCUMENT__PREFIXUNSAFE = 3;
    public static final int XML_TREE_XML_DOCUMENT__MARKERS = 4;
    public static final int XML_TREE_XML_DOCUMENT__CHARSETNAME = 5;
    public static final int XML_TREE_XML_DOCUMENT__CHARSETBOMMARKED = 6;
    public static final int XML_TREE_XML_DOCUMENT__CHECKSUM = 7;
    public static final int XML_TREE_XML_DOCUMENT__FILEATTRIBUTES = 8;
    public static final int XML_TREE_XML_DOCUMENT__PROLOG = 9;
    public static final int XML_TREE_XML_DOCUMENT__ROOT = 10;
    public static final int XML_TREE_XML_DOCUMENT__EOF = 11;

    public static final int XML_TREE_XML_ELEMENT__ID = 1;
    public static final int XML_TREE_XML_ELEMENT__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_ELEMENT__MARKERS = 3;
    public static final int XML_TREE_XML_ELEMENT__SUBSET = 4;
    public static final int XML_TREE_XML_ELEMENT__BEFORETAGDELIMITERPREFIX = 5;

    public static final int XML_TREE_XML_IDENT__ID = 1;
    public static final int XML_TREE_XML_IDENT__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_IDENT__MARKERS = 3;
    public static final int XML_TREE_XML_IDENT__NAME = 4;

    public static final int XML_TREE_XML_JSPCOMMENT__ID = 1;
    public static final int XML_TREE_XML_JSPCOMMENT__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_JSPCOMMENT__MARKERS = 3;
    public static final int XML_TREE_XML_JSPCOMMENT__CONTENT = 4;

    public static final int XML_TREE_XML_JSPDECLARATION__ID = 1;
    public static final int XML_TREE_XML_JSPDECLARATION__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_JSPDECLARATION__MARKERS = 3;
    public static final int XML_TREE_XML_JSPDECLARATION__CONTENT = 4;

    public static final int XML_TREE_XML_JSPDIRECTIVE__ID = 1;
    public static final int XML_TREE_XML_JSPDIRECTIVE__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_JSPDIRECTIVE__MARKERS = 3;
    public static final int XML_TREE_XML_JSPDIRECTIVE__BEFORETYPEPREFIX = 4;
    public static final int XML_TREE_XML_JSPDIRECTIVE__TYPE = 5;
    public static final int XML_TREE_XML_JSPDIRECTIVE__ATTRIBUTES = 6;
    public static final int XML_TREE_XML_JSPDIRECTIVE__BEFOREDIRECTIVEENDPREFIX = 7;

    public static final int XML_TREE_XML_JSPEXPRESSION__ID = 1;
    public static final int XML_TREE_XML_JSPEXPRESSION__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_JSPEXPRESSION__MARKERS = 3;
    public static final int XML_TREE_XML_JSPEXPRESSION__CONTENT = 4;

    public static final int XML_TREE_XML_JSPSCRIPTLET__ID = 1;
    public static final int XML_TREE_XML_JSPSCRIPTLET__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_JSPSCRIPTLET__MARKERS = 3;
    public static final int XML_TREE_XML_JSPSCRIPTLET__CONTENT = 4;

    public static final int XML_TREE_XML_PROCESSINGINSTRUCTION__ID = 1;
    public static final int XML_TREE_XML_PROCESSINGINSTRUCTION__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_PROCESSINGINSTRUCTION__MARKERS = 3;
    public static final int XML_TREE_XML_PROCESSINGINSTRUCTION__NAME = 4;
    public static final int XML_TREE_XML_PROCESSINGINSTRUCTION__PROCESSINGINSTRUCTIONS = 5;
    public static final int XML_TREE_XML_PROCESSINGINSTRUCTION__BEFORETAGDELIMITERPREFIX = 6;

    public static final int XML_TREE_XML_PROLOG__ID = 1;
    public static final int XML_TREE_XML_PROLOG__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_PROLOG__MARKERS = 3;
    public static final int XML_TREE_XML_PROLOG__XMLDECL = 4;
    public static final int XML_TREE_XML_PROLOG__MISC = 5;
    public static final int XML_TREE_XML_PROLOG__JSPDIRECTIVES = 6;

    public static final int XML_TREE_XML_TAG__ID = 1;
    public static final int XML_TREE_XML_TAG__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_TAG__MARKERS = 3;
    public static final int XML_TREE_XML_TAG__NAME = 4;
    public static final int XML_TREE_XML_TAG__ATTRIBUTES = 5;
    public static final int XML_TREE_XML_TAG__CONTENT = 6;
    public static final int XML_TREE_XML_TAG__CLOSING = 7;
    public static final int XML_TREE_XML_TAG__BEFORETAGDELIMITERPREFIX = 8;

    /**
     * XML_TREE_XML_TAG__CLOSING (field CLOSING of a tag, 7) and XML_TREE_XML_TAG_CLOSING__NAME
     * (field NAME of the closing type, 4) differ only in where the double underscore falls. The
     * part before it names the node type and the part after it names the field, so keep that split
     * when adding constants.
     */
    public static final int XML_TREE_XML_TAG_CLOSING__ID = 1;
    public static final int XML_TREE_XML_TAG_CLOSING__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_TAG_CLOSING__MARKERS = 3;
    public static final int XML_TREE_XML_TAG_CLOSING__NAME = 4;
    public static final int XML_TREE_XML_TAG_CLOSING__BEFORETAGDELIMITERPREFIX = 5;

    public static final int XML_TREE_XML_XMLDECL__ID = 1;
    public static final int XML_TREE_XML_XMLDECL__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_XMLDECL__MARKERS = 3;
    public static final int XML_TREE_XML_XMLDECL__NAME = 4;
    public static final int XML_TREE_XML_XMLDECL__ATTRIBUTES = 5;
    public static final int XML_TREE_XML_XMLDECL__BEFORETAGDELIMITERPREFIX = 6;

    public static final int YAML_TREE_YAML_ALIAS__ID = 1;
    public static final int YAML_TREE_YAML_ALIAS__PREFIX = 2;
    public static final int YAML_TREE_YAML_ALIAS__MARKERS = 3;
    public static final int YAML_TREE_YAML_ALIAS__ANCHOR = 4;

    /**
     * POSTFIX is 3 and MARKERS 4 for an anchor, so MARKERS is one later here than in the
     * neighbouring YAML types.
     */
    public static final int YAML_TREE_YAML_ANCHOR__ID = 1;
    public static final int YAML_TREE_YAML_ANCHOR__PREFIX = 2;
    public static final int YAML_TREE_YAML_ANCHOR__POSTFIX = 3;
    public static final int YAML_TREE_YAML_ANCHOR__MARKERS = 4;
    public static final int YAML_TREE_YAML_ANCHOR__KEY = 5;

    public static final int YAML_TREE_YAML_DIRECTIVE__ID = 1;
    public static final int YAML_TREE_YAML_DIRECTIVE__PREFIX = 2;
    public static final int YAML_TREE_YAML_DIRECTIVE__MARKERS = 3;
    public static final int YAML_TREE_YAML_DIRECTIVE__VALUE = 4;
    public static final int YAML_TREE_YAML_DIRECTIVE__SUFFIX = 5;

    public static final int YAML_TREE_YAML_DOCUMENT__ID = 1;
    public static final int YAML_TREE_YAML_DOCUMENT__PREFIX = 2;
    public static final int YAML_TREE_YAML_DOCUMENT__MARKERS = 3;
    public static final int YAML_TREE_YAML_DOCUMENT__DIRECTIVES = 4;
    public static final int YAML_TREE_YAML_DOCUMENT__EXPLICIT = 5;
    public static final int YAML_TREE_YAML_DOCUMENT__BLOCK = 6;
    public static final int YAML_TREE_YAML_DOCUMENT__END = 7;

    /**
     * This nested type has its own EXPLICIT at 4, separate from YAML_TREE_YAML_DOCUMENT__EXPLICIT
     * at 5.
     */
    public static final int YAML_TREE_YAML_DOCUMENT_END__ID = 1;
    public static final int YAML_TREE_YAML_DOCUMENT_END__PREFIX = 2;
    public static final int YAML_TREE_YAML_DOCUMENT_END__MARKERS = 3;
    public static final int YAML_TREE_YAML_DOCUMENT_END__EXPLICIT = 4;

    /**
     * YAML_TREE_YAML_DOCUMENTS and YAML_TREE_YAML_DOCUMENT differ by one letter and number their
     * fields differently. MARKERS is 2 here and 3 in the single-document group.
     */
    public static final int YAML_TREE_YAML_DOCUMENTS__ID = 1;
    public static final int YAML_TREE_YAML_DOCUMENTS__MARKERS = 2;
    public static final int YAML_TREE_YAML_DOCUMENTS__SOURCEPATH = 3;
    public static final int YAML_TREE_YAML_DOCUMENTS__FILEATTRIBUTES = 4;
    public static final int YAML_TREE_YAML_DOCUMENTS__CHARSETNAME = 5;
    public static final int YAML_TREE_YAML_DOCUMENTS__CHARSETBOMMARKED = 6;
    public static final int YAML_TREE_YAML_DOCUMENTS__CHECKSUM = 7;
    public static final int YAML_TREE_YAML_DOCUMENTS__SUFFIX = 8;
    public static final int YAML_TREE_YAML_DOCUMENTS__DOCUMENTS = 9;

    /**
     * Mapping and sequence have no PREFIX, so MARKERS is 2 and the brace or bracket prefixes
     * follow it. ANCHOR and TAG come after ENTRIES here (6 and 7), but in the scalar group they
     * come before VALUE (5 and 6).
     */
    public static final int YAML_TREE_YAML_MAPPING__ID = 1;
    public static final int YAML_TREE_YAML_MAPPING__MARKERS = 2;
    public static final int YAML_TREE_YAML_MAPPING__OPENINGBRACEPREFIX = 3;
    public static final int YAML_TREE_YAML_MAPPING__ENTRIES = 4;
    public static final int YAML_TREE_YAML_MAPPING__CLOSINGBRACEPREFIX = 5;
    public static final int YAML_TREE_YAML_MAPPING__ANCHOR = 6;
    public static final int YAML_TREE_YAML_MAPPING__TAG = 7;

    public static final int YAML_TREE_YAML_MAPPING_ENTRY__ID = 1;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY__PREFIX = 2;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY__MARKERS = 3;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY__KEY = 4;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY__BEFOREMAPPINGVALUEINDICATOR = 5;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY__VALUE = 6;

    public static final int YAML_TREE_YAML_SCALAR__ID = 1;
    public static final int YAML_TREE_YAML_SCALAR__PREFIX = 2;
    public static final int YAML_TREE_YAML_SCALAR__MARKERS = 3;
    public static final int YAML_TREE_YAML_SCALAR__STYLE = 4;
    public static final int YAML_TREE_YAML_SCALAR__ANCHOR = 5;
    public static final int YAML_TREE_YAML_SCALAR__TAG = 6;
    public static final int YAML_TREE_YAML_SCALAR__VALUE = 7;

    public static final int YAML_TREE_YAML_SEQUENCE__ID = 1;
    public static final int YAML_TREE_YAML_SEQUENCE__MARKERS = 2;
    public static final int YAML_TREE_YAML_SEQUENCE__OPENINGBRACKETPREFIX = 3;
    public static final int YAML_TREE_YAML_SEQUENCE__ENTRIES = 4;
    public static final int YAML_TREE_YAML_SEQUENCE__CLOSINGBRACKETPREFIX = 5;
    public static final int YAML_TREE_YAML_SEQUENCE__ANCHOR = 6;
    public static final int YAML_TREE_YAML_SEQUENCE__TAG = 7;

    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__ID = 1;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__PREFIX = 2;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__MARKERS = 3;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__BLOCK = 4;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__DASH = 5;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__TRAILINGCOMMAPREFIX = 6;

    public static final int YAML_TREE_YAML_TAG__ID = 1;
    public static final int YAML_TREE_YAML_TAG__PREFIX = 2;
    public static final int YAML_TREE_YAML_TAG__MARKERS = 3;
    public static final int YAML_TREE_YAML_TAG__NAME = 4;
    public static final int YAML_TREE_YAML_TAG__SUFFIX = 5;
    public static final int YAML_TREE_YAML_TAG__KIND = 6;

    public static final int GOLANG_TREE_GO_ARRAYTYPE__ID = 1;
    public static final int GOLANG_TREE_GO_ARRAYTYPE__PREFIX = 2;
    public static final int GOLANG_TREE_GO_ARRAYTYPE__MARKERS = 3;
    public static final int GOLANG_TREE_GO_ARRAYTYPE__LENGTH = 4;
    public static final int GOLANG_TREE_GO_ARRAYTYPE__ELEMENTTYPE = 5;

    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__ID = 1;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__PREFIX = 2;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__MARKERS = 3;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__LEADINGANNOTATIONS = 4;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__KIND = 5;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__SPECS = 6;

    public static final int GOLANG_TREE_GO_METHODDECLARATION__ID = 1;
    public static final int GOLANG_TREE_GO_METHODDECLARATION__PREFIX = 2;
    public static final int GOLANG_TREE_GO_METHODDECLARATION__MARKERS = 3;
    public static final int GOLANG_TREE_GO_METHODDECLARATION__RECEIVER = 4;
    public static final int GOLANG_TREE_GO_METHODDECLARATION__DECLARATION = 5;

    public static final int GOLANG_TREE_GO_RETURN__ID = 1;
    public static final int GOLANG_TREE_GO_RETURN__PREFIX = 2;
    public static final int GOLANG_TREE_GO_RETURN__MARKERS = 3;
    public static final int GOLANG_TREE_GO_RETURN__EXPRESSIONS = 4;

    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__ID = 1;
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__PREFIX = 2;
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__MARKERS = 3;
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__INIT = 4;
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__STATEMENT = 5;

    public static final int GOLANG_TREE_GOMOD_BLOCK__ID = 1;
    public static final int GOLANG_TREE_GOMOD_BLOCK__PREFIX = 2;
    public static final int GOLANG_TREE_GOMOD_BLOCK__MARKERS = 3;
    public static final int GOLANG_TREE_GOMOD_BLOCK__KEYWORD = 4;
    public static final int GOLANG_TREE_GOMOD_BLOCK__BEFORELPAREN = 5;
    public static final int GOLANG_TREE_GOMOD_BLOCK__ENTRIES = 6;
    public static final int GOLANG_TREE_GOMOD_BLOCK__BEFORERPAREN = 7;

    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__ID = 1;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__PREFIX = 2;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__MARKERS = 3;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__KEYWORD = 4;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__VALUES = 5;

    public static final int GOLANG_TREE_GOMOD_VALUE__ID = 1;
    public static final int GOLANG_TREE_GOMOD_VALUE__PREFIX = 2;
    public static final int GOLANG_TREE_GOMOD_VALUE__MARKERS = 3;
    public static final int GOLANG_TREE_GOMOD_VALUE__TEXT = 4;

    /**
     * These ids belong to the GOMOD type itself, not to GOMOD_BLOCK, GOMOD_DIRECTIVE or
     * GOMOD_VALUE above, which number their own fields from 1. EOF is 10 here, while the XML
     * document group puts EOF at 11.
     */
    public static final int GOLANG_TREE_GOMOD__ID = 1;
    public static final int GOLANG_TREE_GOMOD__PREFIX = 2;
    public static final int GOLANG_TREE_GOMOD__MARKERS = 3;
    public static final int GOLANG_TREE_GOMOD__SOURCEPATH = 4;
    public static final int GOLANG_TREE_GOMOD__CHARSETNAME = 5;
    public static final int GOLANG_TREE_GOMOD__CHARSETBOMMARKED = 6;
    public static final int GOLANG_TREE_GOMOD__CHECKSUM = 7;
    public static final int GOLANG_TREE_GOMOD__FILEATTRIBUTES = 8;
    public static final int GOLANG_TREE_GOMOD__STATEMENTS = 9;
    public static final int GOLANG_TREE_GOMOD__EOF = 10;
}
