package io.moderne.serialization.v3.tree;

/**
 * Numeric tags for tree node kinds, one constant per kind. The values climb by exactly one from
 * 0x18d (397) to 0x259 (601), which is 205 tags with no gaps and no duplicates. Two constants must
 * never share a value, because an int alone cannot tell them apart. Because each field is a static
 * final int initialised with a literal, Java inlines the value into every class that reads it.
 * Changing a value therefore takes effect only after those classes are recompiled.
 */
public final class TreeTags {
    /**
     * The numbering does not start at zero here. The first tag is 0x18d (397), and every value in
     * this class is above 0xff, so none fits in an unsigned byte. Inserting a constant in the
     * middle would shift every later value by one.
     */
    public static final int COBOL_TREE_COBOL_SOURCECOMPUTER = 0x18d;
    public static final int COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION = 0x18e;
    public static final int COBOL_TREE_COBOL_SPECIALNAMES = 0x18f;
    public static final int COBOL_TREE_COBOL_SPECIALREGISTER = 0x190;
    public static final int COBOL_TREE_COBOL_START = 0x191;
    public static final int COBOL_TREE_COBOL_STARTKEY = 0x192;
    public static final int COBOL_TREE_COBOL_STATEMENTPHRASE = 0x193;
    public static final int COBOL_TREE_COBOL_STATUSKEYCLAUSE = 0x194;
    /**
     * STOP and STOPSTATEMENTGIVING are separate kinds with separate tags, so each needs its own
     * value and neither can reuse the other's.
     */
    public static final int COBOL_TREE_COBOL_STOP = 0x195;
    public static final int COBOL_TREE_COBOL_STOPSTATEMENTGIVING = 0x196;
    public static final int COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE = 0x197;
    public static final int COBOL_TREE_COBOL_STRINGFORPHRASE = 0x198;
    public static final int COBOL_TREE_COBOL_STRINGINTOPHRASE = 0x199;
    public static final int COBOL_TREE_COBOL_STRINGSENDINGPHRASE = 0x19a;
    public static final int COBOL_TREE_COBOL_STRINGSTATEMENT = 0x19b;
    public static final int COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE = 0x19c;
    public static final int COBOL_TREE_COBOL_SUBSCRIPT = 0x19d;
    public static final int COBOL_TREE_COBOL_SUBTRACT = 0x19e;
    public static final int COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT = 0x19f;
    public static final int COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT = 0x1a0;
    public static final int COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT = 0x1a1;
    public static final int COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING = 0x1a2;
    public static final int COBOL_TREE_COBOL_SYMBOLICCHARACTER = 0x1a3;
    public static final int COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE = 0x1a4;
    public static final int COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE = 0x1a5;
    public static final int COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE = 0x1a6;
    public static final int COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE = 0x1a7;
    public static final int COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE = 0x1a8;
    public static final int COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE = 0x1a9;
    public static final int COBOL_TREE_COBOL_TABLECALL = 0x1aa;
    public static final int COBOL_TREE_COBOL_TERMINATE = 0x1ab;
    public static final int COBOL_TREE_COBOL_TEXTLENGTHCLAUSE = 0x1ac;
    public static final int COBOL_TREE_COBOL_UNSTRING = 0x1ad;
    public static final int COBOL_TREE_COBOL_UNSTRINGCOUNTIN = 0x1ae;
    public static final int COBOL_TREE_COBOL_UNSTRINGDELIMITEDBYPHRASE = 0x1af;
    public static final int COBOL_TREE_COBOL_UNSTRINGDELIMITERIN = 0x1b0;
    public static final int COBOL_TREE_COBOL_UNSTRINGINTO = 0x1b1;
    public static final int COBOL_TREE_COBOL_UNSTRINGINTOPHRASE = 0x1b2;
    public static final int COBOL_TREE_COBOL_UNSTRINGORALLPHRASE = 0x1b3;
    public static final int COBOL_TREE_COBOL_UNSTRINGSENDINGPHRASE = 0x1b4;
    public static final int COBOL_TREE_COBOL_UNSTRINGTALLYINGPHRASE = 0x1b5;
    public static final int COBOL_TREE_COBOL_UNSTRINGWITHPOINTERPHRASE = 0x1b6;
    public static final int COBOL_TREE_COBOL_USEAFTERCLAUSE = 0x1b7;
    public static final int COBOL_TREE_COBOL_USEAFTERON = 0x1b8;
    public static final int COBOL_TREE_COBOL_USEDEBUGCLAUSE = 0x1b9;
    public static final int COBOL_TREE_COBOL_USEDEBUGON = 0x1ba;
    public static final int COBOL_TREE_COBOL_USESTATEMENT = 0x1bb;
    public static final int COBOL_TREE_COBOL_VALUEOFCLAUSE = 0x1bc;
    public static final int COBOL_TREE_COBOL_VALUEPAIR = 0x1bd;
    public static final int COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE = 0x1be;
    /**
     * COBOL_TREE_COBOL_WORD and COBOL_TREE_COBOLPREPROCESSOR_WORD (0x1df) are separate kinds with
     * separate tags, even though their names end alike.
     */
    public static final int COBOL_TREE_COBOL_WORD = 0x1bf;
    public static final int COBOL_TREE_COBOL_WORKINGSTORAGESECTION = 0x1c0;
    public static final int COBOL_TREE_COBOL_WRITE = 0x1c1;
    public static final int COBOL_TREE_COBOL_WRITEADVANCINGLINES = 0x1c2;
    public static final int COBOL_TREE_COBOL_WRITEADVANCINGMNEMONIC = 0x1c3;
    public static final int COBOL_TREE_COBOL_WRITEADVANCINGPAGE = 0x1c4;
    public static final int COBOL_TREE_COBOL_WRITEADVANCINGPHRASE = 0x1c5;
    public static final int COBOL_TREE_COBOL_WRITEFROMPHRASE = 0x1c6;
    /**
     * The preprocessor group continues directly after the last COBOL tag, 0x1c6. It holds 25 tags,
     * from 0x1c7 (455) to 0x1df (479).
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_CHARDATA = 0x1c7;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_CHARDATALINE = 0x1c8;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_CHARDATASQL = 0x1c9;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMMENTENTRY = 0x1ca;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT = 0x1cb;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTION = 0x1cc;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS = 0x1cd;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS = 0x1ce;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE = 0x1cf;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT = 0x1d0;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK = 0x1d1;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE = 0x1d2;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT = 0x1d3;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT = 0x1d4;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT = 0x1d5;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE = 0x1d6;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT = 0x1d7;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA = 0x1d8;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT = 0x1d9;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE = 0x1da;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT = 0x1db;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE = 0x1dc;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT = 0x1dd;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT = 0x1de;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_WORD = 0x1df;
    /**
     * Control-M tags follow on from the preprocessor's 0x1df. This is 15 tags, from 0x1e0 (480) to
     * 0x1ee (494).
     */
    public static final int CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION = 0x1e0;
    public static final int CONTROLM_TREE_CONTROLM_COMPILATIONUNIT = 0x1e1;
    public static final int CONTROLM_TREE_CONTROLM_DEFINITIONSECTION = 0x1e2;
    public static final int CONTROLM_TREE_CONTROLM_DESCRIPTION = 0x1e3;
    public static final int CONTROLM_TREE_CONTROLM_INPUT = 0x1e4;
    /**
     * A name with an extra underscore segment, such as INPUT_NAMEPARAMETER, gets its own tag. That
     * tag is distinct from both INPUT and PARAMETER.
     */
    public static final int CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER = 0x1e5;
    public static final int CONTROLM_TREE_CONTROLM_INPUTSECTION = 0x1e6;
    public static final int CONTROLM_TREE_CONTROLM_LINE = 0x1e7;
    public static final int CONTROLM_TREE_CONTROLM_OUTPUT = 0x1e8;
    /**
     * OUTPUT_NAMEPARAMETER mirrors INPUT_NAMEPARAMETER but has its own value, 0x1e9, four above
     * the input one.
     */
    public static final int CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER = 0x1e9;
    public static final int CONTROLM_TREE_CONTROLM_OUTPUTSECTION = 0x1ea;
    public static final int CONTROLM_TREE_CONTROLM_PARAMETER = 0x1eb;
    public static final int CONTROLM_TREE_CONTROLM_SCHEDULESECTION = 0x1ec;
    public static final int CONTROLM_TREE_CONTROLM_SETVAR = 0x1ed;
    public static final int CONTROLM_TREE_CONTROLM_WORD = 0x1ee;
    /**
     * The C# group continues from 0x1ee. The CS kinds alone span 91 tags, from 0x1ef (495) to
     * 0x249 (585).
     */
    public static final int CSHARP_TREE_CS_ACCESSORDECLARATION = 0x1ef;
    public static final int CSHARP_TREE_CS_ALIASQUALIFIEDNAME = 0x1f0;
    public static final int CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE = 0x1f1;
    public static final int CSHARP_TREE_CS_ANNOTATEDSTATEMENT = 0x1f2;
    public static final int CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION = 0x1f3;
    public static final int CSHARP_TREE_CS_ARRAYRANKSPECIFIER = 0x1f4;
    public static final int CSHARP_TREE_CS_ASSIGNMENTOPERATION = 0x1f5;
    public static final int CSHARP_TREE_CS_ATTRIBUTELIST = 0x1f6;
    public static final int CSHARP_TREE_CS_AWAITEXPRESSION = 0x1f7;
    public static final int CSHARP_TREE_CS_BINARY = 0x1f8;
    public static final int CSHARP_TREE_CS_CHECKEDEXPRESSION = 0x1f9;
    public static final int CSHARP_TREE_CS_CHECKEDSTATEMENT = 0x1fa;
    public static final int CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT = 0x1fb;
    public static final int CSHARP_TREE_CS_COLLECTIONEXPRESSION = 0x1fc;
    public static final int CSHARP_TREE_CS_COMPILATIONUNIT = 0x1fd;
    public static final int CSHARP_TREE_CS_CONDITIONALDIRECTIVE = 0x1fe;
    public static final int CSHARP_TREE_CS_CONSTANTPATTERN = 0x1ff;
    /**
     * The sequence crosses 0x1ff to 0x200 here with no gap. The tags count by one across the
     * boundary exactly as they do elsewhere.
     */
    public static final int CSHARP_TREE_CS_CONSTRAINEDTYPEPARAMETER = 0x200;
    public static final int CSHARP_TREE_CS_CONSTRUCTORCONSTRAINT = 0x201;
    public static final int CSHARP_TREE_CS_CONVERSIONOPERATORDECLARATION = 0x202;
    public static final int CSHARP_TREE_CS_DECLARATIONEXPRESSION = 0x203;
    public static final int CSHARP_TREE_CS_DEFAULTCONSTRAINT = 0x204;
    public static final int CSHARP_TREE_CS_DEFAULTEXPRESSION = 0x205;
    public static final int CSHARP_TREE_CS_DEFINEDIRECTIVE = 0x206;
    public static final int CSHARP_TREE_CS_DELEGATEDECLARATION = 0x207;
    public static final int CSHARP_TREE_CS_DISCARDPATTERN = 0x208;
    public static final int CSHARP_TREE_CS_DISCARDVARIABLEDESIGNATION = 0x209;
    public static final int CSHARP_TREE_CS_ENDREGIONDIRECTIVE = 0x20a;
    public static final int CSHARP_TREE_CS_ENUMDECLARATION = 0x20b;
    public static final int CSHARP_TREE_CS_ENUMMEMBERDECLARATION = 0x20c;
    public static final int CSHARP_TREE_CS_ERRORDIRECTIVE = 0x20d;
    public static final int CSHARP_TREE_CS_EVENTDECLARATION = 0x20e;
    public static final int CSHARP_TREE_CS_EXPLICITINTERFACEMEMBER = 0x20f;
    public static final int CSHARP_TREE_CS_EXPRESSIONSTATEMENT = 0x210;
    public static final int CSHARP_TREE_CS_EXTERNALIAS = 0x211;
    public static final int CSHARP_TREE_CS_FIXEDSTATEMENT = 0x212;
    public static final int CSHARP_TREE_CS_FOREACHVARIABLELOOP = 0x213;
    /**
     * FOREACHVARIABLELOOP_CONTROL takes the value right after FOREACHVARIABLELOOP, so the two are
     * separate tags.
     */
    public static final int CSHARP_TREE_CS_FOREACHVARIABLELOOP_CONTROL = 0x214;
    public static final int CSHARP_TREE_CS_FUNCTIONPOINTERTYPE = 0x215;
    public static final int CSHARP_TREE_CS_GOTOSTATEMENT = 0x216;
    public static final int CSHARP_TREE_CS_IMPLICITELEMENTACCESS = 0x217;
    public static final int CSHARP_TREE_CS_INDEXERDECLARATION = 0x218;
    public static final int CSHARP_TREE_CS_INITIALIZEREXPRESSION = 0x219;
    public static final int CSHARP_TREE_CS_INTERPOLATEDSTRING = 0x21a;
    public static final int CSHARP_TREE_CS_INTERPOLATION = 0x21b;
    public static final int CSHARP_TREE_CS_ISPATTERN = 0x21c;
    public static final int CSHARP_TREE_CS_KEYWORD = 0x21d;
    public static final int CSHARP_TREE_CS_LAMBDA = 0x21e;
    public static final int CSHARP_TREE_CS_LINEDIRECTIVE = 0x21f;
    public static final int CSHARP_TREE_CS_LISTPATTERN = 0x220;
    public static final int CSHARP_TREE_CS_NAMECOLON = 0x221;
    public static final int CSHARP_TREE_CS_NAMEDEXPRESSION = 0x222;
    public static final int CSHARP_TREE_CS_NAMESPACEDECLARATION = 0x223;
    public static final int CSHARP_TREE_CS_NULLSAFEEXPRESSION = 0x224;
    public static final int CSHARP_TREE_CS_NULLABLEDIRECTIVE = 0x225;
    public static final int CSHARP_TREE_CS_OPERATORDECLARATION = 0x226;
    public static final int CSHARP_TREE_CS_PARENTHESIZEDVARIABLEDESIGNATION = 0x227;
    public static final int CSHARP_TREE_CS_POINTERDEREFERENCE = 0x228;
    public static final int CSHARP_TREE_CS_POINTERFIELDACCESS = 0x229;
    public static final int CSHARP_TREE_CS_POINTERTYPE = 0x22a;
    public static final int CSHARP_TREE_CS_PRAGMACHECKSUMDIRECTIVE = 0x22b;
    public static final int CSHARP_TREE_CS_PRAGMAWARNINGDIRECTIVE = 0x22c;
    public static final int CSHARP_TREE_CS_PROPERTYDECLARATION = 0x22d;
    public static final int CSHARP_TREE_CS_PROPERTYPATTERN = 0x22e;
    public static final int CSHARP_TREE_CS_RANGEEXPRESSION = 0x22f;
    public static final int CSHARP_TREE_CS_REFEXPRESSION = 0x230;
    public static final int CSHARP_TREE_CS_REFSTRUCTCONSTRAINT = 0x231;
    public static final int CSHARP_TREE_CS_REFTYPE = 0x232;
    public static final int CSHARP_TREE_CS_REGIONDIRECTIVE = 0x233;
    public static final int CSHARP_TREE_CS_RELATIONALPATTERN = 0x234;
    public static final int CSHARP_TREE_CS_SINGLEVARIABLEDESIGNATION = 0x235;
    public static final int CSHARP_TREE_CS_SIZEOF = 0x236;
    public static final int CSHARP_TREE_CS_SLICEPATTERN = 0x237;
    public static final int CSHARP_TREE_CS_SPREADEXPRESSION = 0x238;
    public static final int CSHARP_TREE_CS_STACKALLOCEXPRESSION = 0x239;
    public static final int CSHARP_TREE_CS_STATEMENTEXPRESSION = 0x23a;
    public static final int CSHARP_TREE_CS_SWITCHEXPRESSION = 0x23b;
    public static final int CSHARP_TREE_CS_SWITCHEXPRESSIONARM = 0x23c;
    public static final int CSHARP_TREE_CS_TUPLEELEMENT = 0x23d;
    public static final int CSHARP_TREE_CS_TUPLEEXPRESSION = 0x23e;
    public static final int CSHARP_TREE_CS_TUPLETYPE = 0x23f;
    public static final int CSHARP_TREE_CS_TYPEWITHARGUMENTS = 0x240;
    public static final int CSHARP_TREE_CS_UNARY = 0x241;
    public static final int CSHARP_TREE_CS_UNDEFDIRECTIVE = 0x242;
    public static final int CSHARP_TREE_CS_UNSAFESTATEMENT = 0x243;
    public static final int CSHARP_TREE_CS_USINGDIRECTIVE = 0x244;
    public static final int CSHARP_TREE_CS_USINGSTATEMENT = 0x245;
    public static final int CSHARP_TREE_CS_WARNINGDIRECTIVE = 0x246;
    public static final int CSHARP_TREE_CS_WHENCLAUSE = 0x247;
    public static final int CSHARP_TREE_CS_WITHEXPRESSION = 0x248;
    public static final int CSHARP_TREE_CS_YIELD = 0x249;
    /**
     * The doc comment kinds sit in their own group of 8 tags, from 0x24a (586) to 0x251 (593).
     * They follow directly on the last CS tag.
     */
    public static final int CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT = 0x24a;
    public static final int CSHARP_TREE_CSDOCCOMMENT_LINEBREAK = 0x24b;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE = 0x24c;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE = 0x24d;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT = 0x24e;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT = 0x24f;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE = 0x250;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLTEXT = 0x251;
    /**
     * The query clause kinds form the final group of 8 tags, from 0x252 (594) to 0x259 (601).
     */
    public static final int CSHARP_TREE_LINQ_FROMCLAUSE = 0x252;
    public static final int CSHARP_TREE_LINQ_GROUPCLAUSE = 0x253;
    public static final int CSHARP_TREE_LINQ_JOINCLAUSE = 0x254;
    public static final int CSHARP_TREE_LINQ_JOININTOCLAUSE = 0x255;
    public static final int CSHARP_TREE_LINQ_LETCLAUSE = 0x256;
    public static final int CSHARP_TREE_LINQ_ORDERBYCLAUSE = 0x257;
    public static final int CSHARP_TREE_LINQ_ORDERING = 0x258;
    /**
     * This is the highest value in the class. A new tag appended after it would take 0x25a unless
     * the sequence is renumbered.
     */
    public static final int CSHARP_TREE_LINQ_QUERYBODY = 0x259;
}
