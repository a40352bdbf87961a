/*
 * Assigns each tree node class a fixed int tag and translates between tag, binary class name and
 * Class. The static block fills NAME_TO_TAG and TAG_TO_NAME during class initialization, and
 * nothing writes either table afterwards, so every later lookup reads fixed data. tagFor goes from
 * a Class to its tag through a ClassValue cache that also accepts a direct subclass of a
 * registered class. classFor goes from a tag back to a Class, which it loads on first request and
 * keeps in TAG_TO_CLASS. tagsAssignableTo loads every registered name once per base type and
 * caches one BitSet per base. The public int constants repeat part of the numbering as
 * compile-time values, and they are kept equal to the register calls only because both sets of
 * literals were written to match.
 */
package io.moderne.serialization.v3.tree;

import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jspecify.annotations.Nullable;

/**
 * Numeric tags for tree node kinds, one constant per kind. The values climb by exactly one from
 * 0x18d (397) to 0x259 (601) and from 841 to 1062, with no gaps and no duplicates. Two constants must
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
    /**
     * 0x18e is 398, the number the static block gives Cobol$SourceComputerDefinition. The
     * constants never read the register calls, and the register calls never read the constants.
     * Each constant agrees with its registered tag only because both literals were written the
     * same.
     */
    public static final int COBOL_TREE_COBOL_SOURCECOMPUTERDEFINITION = 0x18e;
    public static final int COBOL_TREE_COBOL_SPECIALNAMES = 0x18f;
    public static final int COBOL_TREE_COBOL_SPECIALREGISTER = 0x190;
    /**
     * Hex values read as sums of powers of 16. For example, 0x191 is 1×256 + 9×16 + 1 = 401, which
     * is the tag registered for Cobol$Start.
     */
    public static final int COBOL_TREE_COBOL_START = 0x191;
    public static final int COBOL_TREE_COBOL_STARTKEY = 0x192;
    public static final int COBOL_TREE_COBOL_STATEMENTPHRASE = 0x193;
    public static final int COBOL_TREE_COBOL_STATUSKEYCLAUSE = 0x194;
    /**
     * STOP and STOPSTATEMENTGIVING are separate kinds with separate tags, so each needs its own
     * value and neither can reuse the other's.
     */
    public static final int COBOL_TREE_COBOL_STOP = 0x195;
    /**
     * 0x196 is 406, the registered tag of Cobol$StopStatementGiving, one above Stop at 405.
     */
    public static final int COBOL_TREE_COBOL_STOPSTATEMENTGIVING = 0x196;
    public static final int COBOL_TREE_COBOL_STRINGDELIMITEDBYPHRASE = 0x197;
    public static final int COBOL_TREE_COBOL_STRINGFORPHRASE = 0x198;
    public static final int COBOL_TREE_COBOL_STRINGINTOPHRASE = 0x199;
    public static final int COBOL_TREE_COBOL_STRINGSENDINGPHRASE = 0x19a;
    public static final int COBOL_TREE_COBOL_STRINGSTATEMENT = 0x19b;
    public static final int COBOL_TREE_COBOL_STRINGWITHPOINTERPHRASE = 0x19c;
    /**
     * 0x19d is 413, the tag of Cobol$Subscript. Each constant name is the registered binary name
     * with the leading org.dorlerio dropped, every segment upper-cased, and dots and '$' signs
     * turned into underscores. So Cobol$Subscript in package cobol.tree becomes
     * COBOL_TREE_COBOL_SUBSCRIPT.
     */
    public static final int COBOL_TREE_COBOL_SUBSCRIPT = 0x19d;
    public static final int COBOL_TREE_COBOL_SUBTRACT = 0x19e;
    public static final int COBOL_TREE_COBOL_SUBTRACTCORRESPONDINGSTATEMENT = 0x19f;
    public static final int COBOL_TREE_COBOL_SUBTRACTFROMGIVINGSTATEMENT = 0x1a0;
    public static final int COBOL_TREE_COBOL_SUBTRACTFROMSTATEMENT = 0x1a1;
    public static final int COBOL_TREE_COBOL_SUBTRACTMINUENDCORRESPONDING = 0x1a2;
    /**
     * 0x1a3 is 419, Cobol$SymbolicCharacter. The next six constants, up to 0x1a9, cover the run of
     * Symbolic clause tags from 420 to 425 in the same order as the static block.
     */
    public static final int COBOL_TREE_COBOL_SYMBOLICCHARACTER = 0x1a3;
    public static final int COBOL_TREE_COBOL_SYMBOLICCHARACTERSCLAUSE = 0x1a4;
    public static final int COBOL_TREE_COBOL_SYMBOLICDESTINATIONCLAUSE = 0x1a5;
    public static final int COBOL_TREE_COBOL_SYMBOLICQUEUECLAUSE = 0x1a6;
    public static final int COBOL_TREE_COBOL_SYMBOLICSOURCECLAUSE = 0x1a7;
    public static final int COBOL_TREE_COBOL_SYMBOLICSUBQUEUECLAUSE = 0x1a8;
    public static final int COBOL_TREE_COBOL_SYMBOLICTERMINALCLAUSE = 0x1a9;
    /**
     * 0x1aa is 426, matching the register call for Cobol$TableCall.
     */
    public static final int COBOL_TREE_COBOL_TABLECALL = 0x1aa;
    public static final int COBOL_TREE_COBOL_TERMINATE = 0x1ab;
    public static final int COBOL_TREE_COBOL_TEXTLENGTHCLAUSE = 0x1ac;
    /**
     * 0x1ad is 429, the tag of Cobol$UnString. Upper-casing hides the capital S, so UNSTRING and
     * the UNSTRING constants after it look alike even though the class names differ in case:
     * UnString against Unstring.
     */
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
    /**
     * 0x1b7 is 439, matching Cobol$UseAfterClause. The USE constants run on to USESTATEMENT at
     * 0x1bb, which is 443.
     */
    public static final int COBOL_TREE_COBOL_USEAFTERCLAUSE = 0x1b7;
    public static final int COBOL_TREE_COBOL_USEAFTERON = 0x1b8;
    public static final int COBOL_TREE_COBOL_USEDEBUGCLAUSE = 0x1b9;
    public static final int COBOL_TREE_COBOL_USEDEBUGON = 0x1ba;
    public static final int COBOL_TREE_COBOL_USESTATEMENT = 0x1bb;
    public static final int COBOL_TREE_COBOL_VALUEOFCLAUSE = 0x1bc;
    public static final int COBOL_TREE_COBOL_VALUEPAIR = 0x1bd;
    /**
     * 0x1be is 446, Cobol$ValuedObjectComputerClause. Words inside a simple class name are not
     * split by underscores, so only package, class and nesting boundaries show up as underscores
     * in a constant name.
     */
    public static final int COBOL_TREE_COBOL_VALUEDOBJECTCOMPUTERCLAUSE = 0x1be;
    /**
     * COBOL_TREE_COBOL_WORD and COBOL_TREE_COBOLPREPROCESSOR_WORD (0x1df) are separate kinds with
     * separate tags, even though their names end alike.
     */
    public static final int COBOL_TREE_COBOL_WORD = 0x1bf;
    /**
     * 0x1c0 is 448, matching Cobol$WorkingStorageSection, one above Cobol$Word at 447.
     */
    public static final int COBOL_TREE_COBOL_WORKINGSTORAGESECTION = 0x1c0;
    public static final int COBOL_TREE_COBOL_WRITE = 0x1c1;
    public static final int COBOL_TREE_COBOL_WRITEADVANCINGLINES = 0x1c2;
    public static final int COBOL_TREE_COBOL_WRITEADVANCINGMNEMONIC = 0x1c3;
    public static final int COBOL_TREE_COBOL_WRITEADVANCINGPAGE = 0x1c4;
    public static final int COBOL_TREE_COBOL_WRITEADVANCINGPHRASE = 0x1c5;
    /**
     * 0x1c6 is 454, the tag of Cobol$WriteFromPhrase, which is the last Cobol$ entry in the static
     * block.
     */
    public static final int COBOL_TREE_COBOL_WRITEFROMPHRASE = 0x1c6;
    /**
     * The preprocessor group continues directly after the last COBOL tag, 0x1c6. It holds 25 tags,
     * from 0x1c7 (455) to 0x1df (479).
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_CHARDATA = 0x1c7;
    /**
     * 0x1c8 is 456, matching CobolPreprocessor$CharDataLine.
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_CHARDATALINE = 0x1c8;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_CHARDATASQL = 0x1c9;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMMENTENTRY = 0x1ca;
    /**
     * 0x1cb is 459, CobolPreprocessor$CompilationUnit. Cobol$CompilationUnit is registered
     * separately at 55 and has no named constant in this class, because the constants begin at
     * 397.
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMPILATIONUNIT = 0x1cb;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTION = 0x1cc;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMPILEROPTIONS = 0x1cd;
    /**
     * 0x1ce is 462, registered for CobolPreprocessor$CompilerXOpts. The mixed case of the class
     * name does not carry over into the constant name.
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COMPILERXOPTS = 0x1ce;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COPYSOURCE = 0x1cf;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COPYSTATEMENT = 0x1d0;
    /**
     * 0x1d1 is 465, CobolPreprocessor$Copybook. It follows CopyStatement at 464 because the names
     * are ordered by character code, and uppercase 'S' sorts before lowercase 'b'.
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_COPYBOOK = 0x1d1;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_DIRECTORYPHRASE = 0x1d2;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_EJECTSTATEMENT = 0x1d3;
    /**
     * 0x1d4 is 468, matching CobolPreprocessor$ExecSqlIncludeStatement, one below ExecStatement at
     * 469.
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_EXECSQLINCLUDESTATEMENT = 0x1d4;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_EXECSTATEMENT = 0x1d5;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_FAMILYPHRASE = 0x1d6;
    /**
     * 0x1d7 is 471, matching CobolPreprocessor$PseudoText.
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_PSEUDOTEXT = 0x1d7;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACEAREA = 0x1d8;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACEBYSTATEMENT = 0x1d9;
    /**
     * 0x1da is 474, CobolPreprocessor$ReplaceClause. The Replace kinds, ReplaceArea through
     * ReplaceOffStatement, take 472 to 475, and ReplacingPhrase follows at 476.
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACECLAUSE = 0x1da;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACEOFFSTATEMENT = 0x1db;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_REPLACINGPHRASE = 0x1dc;
    /**
     * 0x1dd is 477, matching CobolPreprocessor$SkipStatement.
     */
    public static final int COBOL_TREE_COBOLPREPROCESSOR_SKIPSTATEMENT = 0x1dd;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_TITLESTATEMENT = 0x1de;
    public static final int COBOL_TREE_COBOLPREPROCESSOR_WORD = 0x1df;
    /**
     * Control-M tags follow on from the preprocessor's 0x1df. This is 15 tags, from 0x1e0 (480) to
     * 0x1ee (494).
     */
    public static final int CONTROLM_TREE_CONTROLM_APPLICATIONFORMSECTION = 0x1e0;
    /**
     * 0x1e1 is 481, ControlM$CompilationUnit. Tags 459 and 509 are other compilation-unit kinds
     * with their own constants, so a tag tells the language apart as well as the kind.
     */
    public static final int CONTROLM_TREE_CONTROLM_COMPILATIONUNIT = 0x1e1;
    public static final int CONTROLM_TREE_CONTROLM_DEFINITIONSECTION = 0x1e2;
    public static final int CONTROLM_TREE_CONTROLM_DESCRIPTION = 0x1e3;
    /**
     * 0x1e4 is 484, ControlM$Input. Its nested type Input$NameParameter takes the very next
     * number, 485.
     */
    public static final int CONTROLM_TREE_CONTROLM_INPUT = 0x1e4;
    /**
     * A name with an extra underscore segment, such as INPUT_NAMEPARAMETER, gets its own tag. That
     * tag is distinct from both INPUT and PARAMETER.
     */
    public static final int CONTROLM_TREE_CONTROLM_INPUT_NAMEPARAMETER = 0x1e5;
    public static final int CONTROLM_TREE_CONTROLM_INPUTSECTION = 0x1e6;
    /**
     * 0x1e7 is 487, matching ControlM$Line.
     */
    public static final int CONTROLM_TREE_CONTROLM_LINE = 0x1e7;
    public static final int CONTROLM_TREE_CONTROLM_OUTPUT = 0x1e8;
    /**
     * OUTPUT_NAMEPARAMETER mirrors INPUT_NAMEPARAMETER but has its own value, 0x1e9, four above
     * the input one.
     */
    public static final int CONTROLM_TREE_CONTROLM_OUTPUT_NAMEPARAMETER = 0x1e9;
    public static final int CONTROLM_TREE_CONTROLM_OUTPUTSECTION = 0x1ea;
    /**
     * 0x1eb is 491, ControlM$Parameter. It is a type of its own, and by its binary name it is not
     * the outer class of either NameParameter type (485 and 489).
     */
    public static final int CONTROLM_TREE_CONTROLM_PARAMETER = 0x1eb;
    public static final int CONTROLM_TREE_CONTROLM_SCHEDULESECTION = 0x1ec;
    public static final int CONTROLM_TREE_CONTROLM_SETVAR = 0x1ed;
    /**
     * 0x1ee is 494, ControlM$Word. Word kinds have constants at 447, 479 and 494 here, and at 881
     * under JCL, each with a different value.
     */
    public static final int CONTROLM_TREE_CONTROLM_WORD = 0x1ee;
    /**
     * The C# group continues from 0x1ee. The CS kinds alone span 91 tags, from 0x1ef (495) to
     * 0x249 (585).
     */
    public static final int CSHARP_TREE_CS_ACCESSORDECLARATION = 0x1ef;
    /**
     * 0x1f0 is 496, matching Cs$AliasQualifiedName.
     */
    public static final int CSHARP_TREE_CS_ALIASQUALIFIEDNAME = 0x1f0;
    public static final int CSHARP_TREE_CS_ALLOWSCONSTRAINTCLAUSE = 0x1f1;
    public static final int CSHARP_TREE_CS_ANNOTATEDSTATEMENT = 0x1f2;
    public static final int CSHARP_TREE_CS_ANONYMOUSOBJECTCREATIONEXPRESSION = 0x1f3;
    public static final int CSHARP_TREE_CS_ARRAYRANKSPECIFIER = 0x1f4;
    /**
     * 0x1f5 is 501, Cs$AssignmentOperation. Other AssignmentOperation types are registered at 636,
     * 707 and 809, and none of them has a named constant in this class.
     */
    public static final int CSHARP_TREE_CS_ASSIGNMENTOPERATION = 0x1f5;
    public static final int CSHARP_TREE_CS_ATTRIBUTELIST = 0x1f6;
    public static final int CSHARP_TREE_CS_AWAITEXPRESSION = 0x1f7;
    /**
     * 0x1f8 is 504, Cs$Binary. Nine Binary types are registered in total. Of those, this one,
     * K$Binary at 891 and Py$Binary at 950 are the only ones with constants.
     */
    public static final int CSHARP_TREE_CS_BINARY = 0x1f8;
    public static final int CSHARP_TREE_CS_CHECKEDEXPRESSION = 0x1f9;
    public static final int CSHARP_TREE_CS_CHECKEDSTATEMENT = 0x1fa;
    public static final int CSHARP_TREE_CS_CLASSORSTRUCTCONSTRAINT = 0x1fb;
    public static final int CSHARP_TREE_CS_COLLECTIONEXPRESSION = 0x1fc;
    /**
     * 0x1fd is 509, matching Cs$CompilationUnit.
     */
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
    /**
     * 0x204 is 516, Cs$DefaultConstraint, one below DefaultExpression at 517.
     */
    public static final int CSHARP_TREE_CS_DEFAULTCONSTRAINT = 0x204;
    public static final int CSHARP_TREE_CS_DEFAULTEXPRESSION = 0x205;
    public static final int CSHARP_TREE_CS_DEFINEDIRECTIVE = 0x206;
    public static final int CSHARP_TREE_CS_DELEGATEDECLARATION = 0x207;
    public static final int CSHARP_TREE_CS_DISCARDPATTERN = 0x208;
    public static final int CSHARP_TREE_CS_DISCARDVARIABLEDESIGNATION = 0x209;
    /**
     * 0x20a is 522, Cs$EndRegionDirective. REGIONDIRECTIVE is 0x233 (563). The pair sit far apart
     * because numbers follow name order, not how the kinds relate.
     */
    public static final int CSHARP_TREE_CS_ENDREGIONDIRECTIVE = 0x20a;
    public static final int CSHARP_TREE_CS_ENUMDECLARATION = 0x20b;
    public static final int CSHARP_TREE_CS_ENUMMEMBERDECLARATION = 0x20c;
    public static final int CSHARP_TREE_CS_ERRORDIRECTIVE = 0x20d;
    public static final int CSHARP_TREE_CS_EVENTDECLARATION = 0x20e;
    /**
     * 0x20f is 527, matching Cs$ExplicitInterfaceMember.
     */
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
    /**
     * 0x215 is 533, Cs$FunctionPointerType, the first value after the FOREACHVARIABLELOOP pair at
     * 531 and 532.
     */
    public static final int CSHARP_TREE_CS_FUNCTIONPOINTERTYPE = 0x215;
    public static final int CSHARP_TREE_CS_GOTOSTATEMENT = 0x216;
    public static final int CSHARP_TREE_CS_IMPLICITELEMENTACCESS = 0x217;
    public static final int CSHARP_TREE_CS_INDEXERDECLARATION = 0x218;
    public static final int CSHARP_TREE_CS_INITIALIZEREXPRESSION = 0x219;
    public static final int CSHARP_TREE_CS_INTERPOLATEDSTRING = 0x21a;
    public static final int CSHARP_TREE_CS_INTERPOLATION = 0x21b;
    public static final int CSHARP_TREE_CS_ISPATTERN = 0x21c;
    /**
     * 0x21d is 541, Cs$Keyword. Proto$Keyword is a different key with its own constant at 933.
     */
    public static final int CSHARP_TREE_CS_KEYWORD = 0x21d;
    public static final int CSHARP_TREE_CS_LAMBDA = 0x21e;
    public static final int CSHARP_TREE_CS_LINEDIRECTIVE = 0x21f;
    public static final int CSHARP_TREE_CS_LISTPATTERN = 0x220;
    public static final int CSHARP_TREE_CS_NAMECOLON = 0x221;
    public static final int CSHARP_TREE_CS_NAMEDEXPRESSION = 0x222;
    /**
     * 0x223 is 547, Cs$NamespaceDeclaration. JS$NamespaceDeclaration is registered separately at
     * 845 and has its own constant.
     */
    public static final int CSHARP_TREE_CS_NAMESPACEDECLARATION = 0x223;
    public static final int CSHARP_TREE_CS_NULLSAFEEXPRESSION = 0x224;
    public static final int CSHARP_TREE_CS_NULLABLEDIRECTIVE = 0x225;
    public static final int CSHARP_TREE_CS_OPERATORDECLARATION = 0x226;
    public static final int CSHARP_TREE_CS_PARENTHESIZEDVARIABLEDESIGNATION = 0x227;
    public static final int CSHARP_TREE_CS_POINTERDEREFERENCE = 0x228;
    public static final int CSHARP_TREE_CS_POINTERFIELDACCESS = 0x229;
    /**
     * 0x22a is 554, Cs$PointerType. Go$PointerType is registered at 652 without a named constant.
     */
    public static final int CSHARP_TREE_CS_POINTERTYPE = 0x22a;
    public static final int CSHARP_TREE_CS_PRAGMACHECKSUMDIRECTIVE = 0x22b;
    public static final int CSHARP_TREE_CS_PRAGMAWARNINGDIRECTIVE = 0x22c;
    public static final int CSHARP_TREE_CS_PROPERTYDECLARATION = 0x22d;
    public static final int CSHARP_TREE_CS_PROPERTYPATTERN = 0x22e;
    public static final int CSHARP_TREE_CS_RANGEEXPRESSION = 0x22f;
    public static final int CSHARP_TREE_CS_REFEXPRESSION = 0x230;
    public static final int CSHARP_TREE_CS_REFSTRUCTCONSTRAINT = 0x231;
    /**
     * 0x232 is 562, Cs$RefType, followed directly by REGIONDIRECTIVE at 563.
     */
    public static final int CSHARP_TREE_CS_REFTYPE = 0x232;
    public static final int CSHARP_TREE_CS_REGIONDIRECTIVE = 0x233;
    public static final int CSHARP_TREE_CS_RELATIONALPATTERN = 0x234;
    public static final int CSHARP_TREE_CS_SINGLEVARIABLEDESIGNATION = 0x235;
    /**
     * 0x236 is 566, registered for Cs$SizeOf.
     */
    public static final int CSHARP_TREE_CS_SIZEOF = 0x236;
    public static final int CSHARP_TREE_CS_SLICEPATTERN = 0x237;
    public static final int CSHARP_TREE_CS_SPREADEXPRESSION = 0x238;
    public static final int CSHARP_TREE_CS_STACKALLOCEXPRESSION = 0x239;
    public static final int CSHARP_TREE_CS_STATEMENTEXPRESSION = 0x23a;
    public static final int CSHARP_TREE_CS_SWITCHEXPRESSION = 0x23b;
    /**
     * 0x23c is 572, Cs$SwitchExpressionArm, one above SwitchExpression at 571.
     */
    public static final int CSHARP_TREE_CS_SWITCHEXPRESSIONARM = 0x23c;
    public static final int CSHARP_TREE_CS_TUPLEELEMENT = 0x23d;
    public static final int CSHARP_TREE_CS_TUPLEEXPRESSION = 0x23e;
    public static final int CSHARP_TREE_CS_TUPLETYPE = 0x23f;
    public static final int CSHARP_TREE_CS_TYPEWITHARGUMENTS = 0x240;
    /**
     * 0x241 is 577, Cs$Unary. Unary kinds are also registered at 659, 673, 698, 764 and 914, and
     * of those only K$Unary at 914 has a constant.
     */
    public static final int CSHARP_TREE_CS_UNARY = 0x241;
    public static final int CSHARP_TREE_CS_UNDEFDIRECTIVE = 0x242;
    public static final int CSHARP_TREE_CS_UNSAFESTATEMENT = 0x243;
    public static final int CSHARP_TREE_CS_USINGDIRECTIVE = 0x244;
    public static final int CSHARP_TREE_CS_USINGSTATEMENT = 0x245;
    /**
     * 0x246 is 582, Cs$WarningDirective, which sorts after UsingStatement (581) and before
     * WhenClause (583).
     */
    public static final int CSHARP_TREE_CS_WARNINGDIRECTIVE = 0x246;
    public static final int CSHARP_TREE_CS_WHENCLAUSE = 0x247;
    public static final int CSHARP_TREE_CS_WITHEXPRESSION = 0x248;
    public static final int CSHARP_TREE_CS_YIELD = 0x249;
    /**
     * The doc comment kinds sit in their own group of 8 tags, from 0x24a (586) to 0x251 (593).
     * They follow directly on the last CS tag.
     */
    public static final int CSHARP_TREE_CSDOCCOMMENT_DOCCOMMENT = 0x24a;
    /**
     * 0x24b is 587, CsDocComment$LineBreak. Javadoc$LineBreak is a different key at 784 with no
     * constant here.
     */
    public static final int CSHARP_TREE_CSDOCCOMMENT_LINEBREAK = 0x24b;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLATTRIBUTE = 0x24c;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLCREFATTRIBUTE = 0x24d;
    /**
     * 0x24e is 590, CsDocComment$XmlElement, with XmlEmptyElement next at 591.
     */
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLELEMENT = 0x24e;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLEMPTYELEMENT = 0x24f;
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLNAMEATTRIBUTE = 0x250;
    /**
     * 0x251 is 593, the last doc comment tag. The Linq tags start at the next value, 594.
     */
    public static final int CSHARP_TREE_CSDOCCOMMENT_XMLTEXT = 0x251;
    /**
     * The query clause kinds form the final group of 8 tags, from 0x252 (594) to 0x259 (601).
     */
    public static final int CSHARP_TREE_LINQ_FROMCLAUSE = 0x252;
    /**
     * 0x253 is 595, matching Linq$GroupClause.
     */
    public static final int CSHARP_TREE_LINQ_GROUPCLAUSE = 0x253;
    public static final int CSHARP_TREE_LINQ_JOINCLAUSE = 0x254;
    public static final int CSHARP_TREE_LINQ_JOININTOCLAUSE = 0x255;
    public static final int CSHARP_TREE_LINQ_LETCLAUSE = 0x256;
    public static final int CSHARP_TREE_LINQ_ORDERBYCLAUSE = 0x257;
    /**
     * 0x258 is 600, Linq$Ordering. The static block carries on past QueryBody at 601 with
     * QueryContinuation, QueryExpression, SelectClause and WhereClause at 602 to 605, and those
     * have no constants here.
     */
    public static final int CSHARP_TREE_LINQ_ORDERING = 0x258;
    /**
     * This is the highest value in this group. A new tag appended after it would take 0x25a unless
     * the sequence is renumbered.
     */
    public static final int CSHARP_TREE_LINQ_QUERYBODY = 0x259;
    /**
     * Tags run without gaps from 841 to 1062, one per tree type. Changing an existing value
     * changes the tag for that type and leaves TAG_TO_NAME's fixed size out of step, so new types
     * take the next free number instead.
     */
    public static final int JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING = 841;
    /**
     * 842 is JS$MappedType$Parameter. Its outer type JS$MappedType is registered at 840, below the
     * first decimal constant, so it has no name in this class.
     */
    public static final int JAVASCRIPT_TREE_JS_MAPPEDTYPE_PARAMETER = 842;
    public static final int JAVASCRIPT_TREE_JS_NAMEDEXPORTS = 843;
    public static final int JAVASCRIPT_TREE_JS_NAMEDIMPORTS = 844;
    public static final int JAVASCRIPT_TREE_JS_NAMESPACEDECLARATION = 845;
    public static final int JAVASCRIPT_TREE_JS_OBJECTBINDINGPATTERN = 846;
    /**
     * 847 is JS$PropertyAssignment, matching its register call.
     */
    public static final int JAVASCRIPT_TREE_JS_PROPERTYASSIGNMENT = 847;
    public static final int JAVASCRIPT_TREE_JS_SATISFIESEXPRESSION = 848;
    public static final int JAVASCRIPT_TREE_JS_SCOPEDVARIABLEDECLARATIONS = 849;
    public static final int JAVASCRIPT_TREE_JS_SHEBANG = 850;
    public static final int JAVASCRIPT_TREE_JS_SPREAD = 851;
    public static final int JAVASCRIPT_TREE_JS_STATEMENTEXPRESSION = 852;
    public static final int JAVASCRIPT_TREE_JS_TAGGEDTEMPLATEEXPRESSION = 853;
    public static final int JAVASCRIPT_TREE_JS_TEMPLATEEXPRESSION = 854;
    /**
     * 855 is JS$TemplateExpression$Span. The nested '$' becomes the underscore before SPAN, so
     * this constant and TEMPLATEEXPRESSION at 854 share a prefix but not a value.
     */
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
    /**
     * 865 is JS$Union. Go$Union at 661 has no constant.
     */
    public static final int JAVASCRIPT_TREE_JS_UNION = 865;
    public static final int JAVASCRIPT_TREE_JS_VOID = 866;
    public static final int JAVASCRIPT_TREE_JS_WITHSTATEMENT = 867;
    /**
     * 868 is JSX$Attribute. JSX is a separate outer class in the javascript.tree package, so its
     * constants carry JSX where the others carry JS.
     */
    public static final int JAVASCRIPT_TREE_JSX_ATTRIBUTE = 868;
    public static final int JAVASCRIPT_TREE_JSX_EMBEDDEDEXPRESSION = 869;
    public static final int JAVASCRIPT_TREE_JSX_NAMESPACEDNAME = 870;
    public static final int JAVASCRIPT_TREE_JSX_SPREADATTRIBUTE = 871;
    public static final int JAVASCRIPT_TREE_JSX_TAG = 872;
    /**
     * 873 is Jcl$Comment, the first of nine JCL tags, which end at 881.
     */
    public static final int JCL_TREE_JCL_COMMENT = 873;
    public static final int JCL_TREE_JCL_COMPILATIONUNIT = 874;
    /**
     * 875 is Jcl$ControlM, a JCL kind distinct from the ControlM$ tags at 480 to 494.
     */
    public static final int JCL_TREE_JCL_CONTROLM = 875;
    public static final int JCL_TREE_JCL_DATADEFINITIONSTREAM = 876;
    public static final int JCL_TREE_JCL_JCLSTATEMENT = 877;
    public static final int JCL_TREE_JCL_JES2 = 878;
    public static final int JCL_TREE_JCL_JES3 = 879;
    public static final int JCL_TREE_JCL_UNKNOWN = 880;
    public static final int JCL_TREE_JCL_WORD = 881;
    /**
     * 882 is Json$Array, the first of seven JSON tags, 882 to 888.
     */
    public static final int JSON_TREE_JSON_ARRAY = 882;
    public static final int JSON_TREE_JSON_DOCUMENT = 883;
    public static final int JSON_TREE_JSON_EMPTY = 884;
    public static final int JSON_TREE_JSON_IDENTIFIER = 885;
    /**
     * 886 is Json$JsonObject. The class name repeats Json, and the constant name repeats it too.
     */
    public static final int JSON_TREE_JSON_JSONOBJECT = 886;
    public static final int JSON_TREE_JSON_LITERAL = 887;
    public static final int JSON_TREE_JSON_MEMBER = 888;
    /**
     * 889 is K$AnnotatedExpression, the first of 28 Kotlin tags, which end at 916.
     */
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
    /**
     * 900 is K$FunctionType$Parameter, the nested type right after K$FunctionType at 899.
     */
    public static final int KOTLIN_TREE_K_FUNCTIONTYPE_PARAMETER = 900;
    public static final int KOTLIN_TREE_K_LISTLITERAL = 901;
    public static final int KOTLIN_TREE_K_METHODDECLARATION = 902;
    public static final int KOTLIN_TREE_K_MULTIANNOTATIONTYPE = 903;
    public static final int KOTLIN_TREE_K_PROPERTY = 904;
    public static final int KOTLIN_TREE_K_RETURN = 905;
    public static final int KOTLIN_TREE_K_SPREADARGUMENT = 906;
    public static final int KOTLIN_TREE_K_STATEMENTEXPRESSION = 907;
    public static final int KOTLIN_TREE_K_STRINGTEMPLATE = 908;
    /**
     * 909 is K$StringTemplate$Expression, right after K$StringTemplate at 908.
     */
    public static final int KOTLIN_TREE_K_STRINGTEMPLATE_EXPRESSION = 909;
    public static final int KOTLIN_TREE_K_THIS = 910;
    public static final int KOTLIN_TREE_K_TYPEALIAS = 911;
    public static final int KOTLIN_TREE_K_TYPECONSTRAINTS = 912;
    public static final int KOTLIN_TREE_K_TYPEPARAMETEREXPRESSION = 913;
    public static final int KOTLIN_TREE_K_UNARY = 914;
    public static final int KOTLIN_TREE_K_WHEN = 915;
    public static final int KOTLIN_TREE_K_WHENBRANCH = 916;
    /**
     * 917 to 919 hold the three Properties tags, Comment, Entry and File.
     */
    public static final int PROPERTIES_TREE_PROPERTIES_COMMENT = 917;
    public static final int PROPERTIES_TREE_PROPERTIES_ENTRY = 918;
    public static final int PROPERTIES_TREE_PROPERTIES_FILE = 919;
    /**
     * 920 is Proto$Block, the first of 28 protobuf tags, which end at 947.
     */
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
    /**
     * 948 is Py$Async, the first of 35 Python tags, which end at 982.
     */
    public static final int PYTHON_TREE_PY_ASYNC = 948;
    public static final int PYTHON_TREE_PY_AWAIT = 949;
    public static final int PYTHON_TREE_PY_BINARY = 950;
    public static final int PYTHON_TREE_PY_CHAINEDASSIGNMENT = 951;
    public static final int PYTHON_TREE_PY_COLLECTIONLITERAL = 952;
    public static final int PYTHON_TREE_PY_COMPILATIONUNIT = 953;
    public static final int PYTHON_TREE_PY_COMPREHENSIONEXPRESSION = 954;
    /**
     * 955 and 956 are the Clause and Condition types nested in Py$ComprehensionExpression (954).
     */
    public static final int PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CLAUSE = 955;
    public static final int PYTHON_TREE_PY_COMPREHENSIONEXPRESSION_CONDITION = 956;
    public static final int PYTHON_TREE_PY_DEL = 957;
    public static final int PYTHON_TREE_PY_DICTLITERAL = 958;
    public static final int PYTHON_TREE_PY_ERRORFROM = 959;
    public static final int PYTHON_TREE_PY_EXCEPTIONTYPE = 960;
    public static final int PYTHON_TREE_PY_EXPRESSIONSTATEMENT = 961;
    public static final int PYTHON_TREE_PY_EXPRESSIONTYPETREE = 962;
    public static final int PYTHON_TREE_PY_FORMATTEDSTRING = 963;
    /**
     * 964 is Py$FormattedString$Value, nested in FormattedString at 963.
     */
    public static final int PYTHON_TREE_PY_FORMATTEDSTRING_VALUE = 964;
    public static final int PYTHON_TREE_PY_KEYVALUE = 965;
    public static final int PYTHON_TREE_PY_LITERALTYPE = 966;
    public static final int PYTHON_TREE_PY_MATCHCASE = 967;
    /**
     * 968 is Py$MatchCase$Pattern, nested in MatchCase at 967.
     */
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
    /**
     * 984 is S$Alternative, the first of 30 Scala tags, which end at 1013.
     */
    public static final int SCALA_TREE_S_ALTERNATIVE = 984;
    public static final int SCALA_TREE_S_ANNOTATEDEXPRESSION = 985;
    public static final int SCALA_TREE_S_ANONYMOUSGIVEN = 986;
    public static final int SCALA_TREE_S_BINDING = 987;
    public static final int SCALA_TREE_S_COMPILATIONUNIT = 988;
    public static final int SCALA_TREE_S_EXPORT = 989;
    public static final int SCALA_TREE_S_EXPRESSIONSTATEMENT = 990;
    public static final int SCALA_TREE_S_EXTENSIONMETHODS = 991;
    public static final int SCALA_TREE_S_FOR = 992;
    /**
     * 993 is S$For$Enumerator, the type nested in S$For at 992.
     */
    public static final int SCALA_TREE_S_FOR_ENUMERATOR = 993;
    public static final int SCALA_TREE_S_FUNCTIONCALL = 994;
    public static final int SCALA_TREE_S_FUNCTIONTYPE = 995;
    public static final int SCALA_TREE_S_IMPORT = 996;
    public static final int SCALA_TREE_S_IMPORTSELECTOR = 997;
    public static final int SCALA_TREE_S_INTERPOLATEDSTRING = 998;
    public static final int SCALA_TREE_S_INTERPOLATION = 999;
    /**
     * 1000 is S$Macro. Decimal literals are used from 841 on, so these values can be compared with
     * the register calls directly.
     */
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
    /**
     * 1014 is org.dorlerio.text.PlainText. Its package has no tree segment, so the name is
     * TEXT_PLAINTEXT with no TREE part.
     */
    public static final int TEXT_PLAINTEXT = 1014;
    /**
     * 1015 to 1021 are the seven TOML tags.
     */
    public static final int TOML_TREE_TOML_ARRAY = 1015;
    public static final int TOML_TREE_TOML_DOCUMENT = 1016;
    public static final int TOML_TREE_TOML_EMPTY = 1017;
    public static final int TOML_TREE_TOML_IDENTIFIER = 1018;
    public static final int TOML_TREE_TOML_KEYVALUE = 1019;
    public static final int TOML_TREE_TOML_LITERAL = 1020;
    public static final int TOML_TREE_TOML_TABLE = 1021;
    /**
     * 1022 is org.dorlerio.tree.ParseError. Its package is tree itself, which gives the name
     * TREE_PARSEERROR.
     */
    public static final int TREE_PARSEERROR = 1022;
    /**
     * 1023 is Xml$Attribute, the first of 19 XML tags, which end at 1041.
     */
    public static final int XML_TREE_XML_ATTRIBUTE = 1023;
    /**
     * 1024 is Xml$Attribute$Value, nested in Xml$Attribute.
     */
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
    /**
     * 1040 is Xml$Tag$Closing, right after Xml$Tag at 1039.
     */
    public static final int XML_TREE_XML_TAG_CLOSING = 1040;
    public static final int XML_TREE_XML_XMLDECL = 1041;
    /**
     * 1042 is Yaml$Alias, the first of twelve YAML tags, which end at 1053.
     */
    public static final int YAML_TREE_YAML_ALIAS = 1042;
    public static final int YAML_TREE_YAML_ANCHOR = 1043;
    public static final int YAML_TREE_YAML_DIRECTIVE = 1044;
    public static final int YAML_TREE_YAML_DOCUMENT = 1045;
    /**
     * 1046 is Yaml$Document$End and 1047 is Yaml$Documents. The nested $End becomes _END, which
     * keeps the two names apart.
     */
    public static final int YAML_TREE_YAML_DOCUMENT_END = 1046;
    public static final int YAML_TREE_YAML_DOCUMENTS = 1047;
    public static final int YAML_TREE_YAML_MAPPING = 1048;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY = 1049;
    public static final int YAML_TREE_YAML_SCALAR = 1050;
    public static final int YAML_TREE_YAML_SEQUENCE = 1051;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY = 1052;
    /**
     * 1053 is Yaml$Tag. Xml$Tag at 1039 is a different key with a different number.
     */
    public static final int YAML_TREE_YAML_TAG = 1053;
    /**
     * The Go tags follow the YAML ones rather than their alphabetical place, so they hold the
     * highest numbers, 1054 to 1062.
     */
    public static final int GOLANG_TREE_GO_ARRAYTYPE = 1054;
    /**
     * 1055 is Go$DeclarationBlock, one of the Go types appended after YAML.
     */
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK = 1055;
    public static final int GOLANG_TREE_GO_METHODDECLARATION = 1056;
    public static final int GOLANG_TREE_GO_RETURN = 1057;
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT = 1058;
    /**
     * 1059 to 1061 are the types nested in GoMod. GOLANG_TREE_GOMOD itself, for the top-level
     * GoMod class, is 1062.
     */
    public static final int GOLANG_TREE_GOMOD_BLOCK = 1059;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE = 1060;
    public static final int GOLANG_TREE_GOMOD_VALUE = 1061;
    public static final int GOLANG_TREE_GOMOD = 1062;

    /**
     * Holds only constants and static lookups, so it is never instantiated.
     */
    private TreeTags() {}

    /**
     * NAME_TO_TAG and TAG_TO_NAME must be declared above the static block. Static initializers run
     * in source order, and register would otherwise write into fields that are still null, failing
     * class initialization with a NullPointerException. This map is written only by register, and
     * register runs only inside the static block. The JVM finishes class initialization before any
     * other thread can use the class, so a plain HashMap is enough as long as nothing writes to it
     * afterwards. Keys are full binary names, one entry per name.
     */
    private static final Map<String, Integer> NAME_TO_TAG = new HashMap<>();
    /**
     * Indexed directly by tag, so the length must be one more than the highest registered tag: the
     * highest is 1062, giving 1063. Slot 0 is never registered and stays null, so isKnownTag(0) is
     * false and tagsAssignableTo never sets bit 0. A register call with a tag of 1063 or more, or
     * a negative tag, throws ArrayIndexOutOfBoundsException inside the static block. That surfaces
     * as ExceptionInInitializerError on first use of TreeTags and NoClassDefFoundError on every
     * later use, so this length has to grow together with any new highest tag.
     */
    private static final String[] TAG_TO_NAME = new String[1063];

    static {
        // Each tag is fixed by the second argument, not by the position of the call. Lines can be
        // moved freely, but changing a number changes which class that number resolves to through
        // TAG_TO_NAME. Numbering starts at 1 and runs without gaps up to 1062. Names must be
        // binary names with a '$' before each nested class, as Class.forName expects. A nested
        // name written with a dot would still register, but it would never load, so
        // tagsAssignableTo would skip it without any error.
        register("org.dorlerio.binary.Binary", 1);
        // Tags 2 to 454 belong to the Cobol$ types, one per name, directly after
        // org.dorlerio.binary.Binary at 1.
        register("org.dorlerio.cobol.tree.Cobol$Abbreviation", 2);
        register("org.dorlerio.cobol.tree.Cobol$Accept", 3);
        register("org.dorlerio.cobol.tree.Cobol$AcceptFromDateStatement", 4);
        register("org.dorlerio.cobol.tree.Cobol$AcceptFromEscapeKeyStatement", 5);
        register("org.dorlerio.cobol.tree.Cobol$AcceptFromMnemonicStatement", 6);
        register("org.dorlerio.cobol.tree.Cobol$AcceptMessageCountStatement", 7);
        register("org.dorlerio.cobol.tree.Cobol$AccessModeClause", 8);
        register("org.dorlerio.cobol.tree.Cobol$Add", 9);
        register("org.dorlerio.cobol.tree.Cobol$AddCorresponding", 10);
        register("org.dorlerio.cobol.tree.Cobol$AddTo", 11);
        register("org.dorlerio.cobol.tree.Cobol$AddToGiving", 12);
        register("org.dorlerio.cobol.tree.Cobol$AlphabetAlso", 13);
        register("org.dorlerio.cobol.tree.Cobol$AlphabetClause", 14);
        register("org.dorlerio.cobol.tree.Cobol$AlphabetLiteral", 15);
        register("org.dorlerio.cobol.tree.Cobol$AlphabetThrough", 16);
        register("org.dorlerio.cobol.tree.Cobol$AlterProceedTo", 17);
        register("org.dorlerio.cobol.tree.Cobol$AlterStatement", 18);
        register("org.dorlerio.cobol.tree.Cobol$AlteredGoTo", 19);
        register("org.dorlerio.cobol.tree.Cobol$AlternateRecordKeyClause", 20);
        register("org.dorlerio.cobol.tree.Cobol$AndOrCondition", 21);
        register("org.dorlerio.cobol.tree.Cobol$Argument", 22);
        register("org.dorlerio.cobol.tree.Cobol$ArithmeticExpression", 23);
        register("org.dorlerio.cobol.tree.Cobol$AssignClause", 24);
        register("org.dorlerio.cobol.tree.Cobol$BlockContainsClause", 25);
        register("org.dorlerio.cobol.tree.Cobol$BlockContainsTo", 26);
        register("org.dorlerio.cobol.tree.Cobol$Call", 27);
        register("org.dorlerio.cobol.tree.Cobol$CallBy", 28);
        register("org.dorlerio.cobol.tree.Cobol$CallGivingPhrase", 29);
        register("org.dorlerio.cobol.tree.Cobol$CallPhrase", 30);
        register("org.dorlerio.cobol.tree.Cobol$Cancel", 31);
        register("org.dorlerio.cobol.tree.Cobol$CancelCall", 32);
        register("org.dorlerio.cobol.tree.Cobol$ChannelClause", 33);
        register("org.dorlerio.cobol.tree.Cobol$ClassClause", 34);
        register("org.dorlerio.cobol.tree.Cobol$ClassClauseThrough", 35);
        register("org.dorlerio.cobol.tree.Cobol$ClassCondition", 36);
        register("org.dorlerio.cobol.tree.Cobol$Close", 37);
        register("org.dorlerio.cobol.tree.Cobol$CloseFile", 38);
        register("org.dorlerio.cobol.tree.Cobol$ClosePortFileIOStatement", 39);
        register("org.dorlerio.cobol.tree.Cobol$ClosePortFileIOUsingAssociatedData", 40);
        register("org.dorlerio.cobol.tree.Cobol$ClosePortFileIOUsingAssociatedDataLength", 41);
        register("org.dorlerio.cobol.tree.Cobol$ClosePortFileIOUsingCloseDisposition", 42);
        register("org.dorlerio.cobol.tree.Cobol$CloseReelUnitStatement", 43);
        register("org.dorlerio.cobol.tree.Cobol$CloseRelativeStatement", 44);
        register("org.dorlerio.cobol.tree.Cobol$CodeSetClause", 45);
        register("org.dorlerio.cobol.tree.Cobol$CollatingSequenceAlphabet", 46);
        register("org.dorlerio.cobol.tree.Cobol$CollatingSequenceClause", 47);
        register("org.dorlerio.cobol.tree.Cobol$CombinableCondition", 48);
        register("org.dorlerio.cobol.tree.Cobol$CommentEntry", 49);
        register("org.dorlerio.cobol.tree.Cobol$CommitmentControlClause", 50);
        register("org.dorlerio.cobol.tree.Cobol$CommunicationDescriptionEntryFormat1", 51);
        register("org.dorlerio.cobol.tree.Cobol$CommunicationDescriptionEntryFormat2", 52);
        register("org.dorlerio.cobol.tree.Cobol$CommunicationDescriptionEntryFormat3", 53);
        register("org.dorlerio.cobol.tree.Cobol$CommunicationSection", 54);
        // Cobol$CompilationUnit takes 55. The preprocessor, ControlM, Cs and the other languages
        // register their own CompilationUnit types under other numbers, such as 459 and 481.
        register("org.dorlerio.cobol.tree.Cobol$CompilationUnit", 55);
        register("org.dorlerio.cobol.tree.Cobol$Compute", 56);
        register("org.dorlerio.cobol.tree.Cobol$Condition", 57);
        register("org.dorlerio.cobol.tree.Cobol$ConditionNameReference", 58);
        register("org.dorlerio.cobol.tree.Cobol$ConditionNameSubscriptReference", 59);
        register("org.dorlerio.cobol.tree.Cobol$ConfigurationSection", 60);
        register("org.dorlerio.cobol.tree.Cobol$Continue", 61);
        register("org.dorlerio.cobol.tree.Cobol$CurrencyClause", 62);
        register("org.dorlerio.cobol.tree.Cobol$DataAlignedClause", 63);
        register("org.dorlerio.cobol.tree.Cobol$DataBaseSection", 64);
        register("org.dorlerio.cobol.tree.Cobol$DataBaseSectionEntry", 65);
        register("org.dorlerio.cobol.tree.Cobol$DataBlankWhenZeroClause", 66);
        register("org.dorlerio.cobol.tree.Cobol$DataCommonOwnLocalClause", 67);
        register("org.dorlerio.cobol.tree.Cobol$DataDescriptionEntry", 68);
        register("org.dorlerio.cobol.tree.Cobol$DataDivision", 69);
        register("org.dorlerio.cobol.tree.Cobol$DataExternalClause", 70);
        register("org.dorlerio.cobol.tree.Cobol$DataGlobalClause", 71);
        register("org.dorlerio.cobol.tree.Cobol$DataIntegerStringClause", 72);
        register("org.dorlerio.cobol.tree.Cobol$DataJustifiedClause", 73);
        register("org.dorlerio.cobol.tree.Cobol$DataOccursClause", 74);
        register("org.dorlerio.cobol.tree.Cobol$DataOccursDepending", 75);
        register("org.dorlerio.cobol.tree.Cobol$DataOccursIndexed", 76);
        register("org.dorlerio.cobol.tree.Cobol$DataOccursSort", 77);
        register("org.dorlerio.cobol.tree.Cobol$DataOccursTo", 78);
        register("org.dorlerio.cobol.tree.Cobol$DataPictureClause", 79);
        register("org.dorlerio.cobol.tree.Cobol$DataReceivedByClause", 80);
        register("org.dorlerio.cobol.tree.Cobol$DataRecordAreaClause", 81);
        register("org.dorlerio.cobol.tree.Cobol$DataRecordsClause", 82);
        register("org.dorlerio.cobol.tree.Cobol$DataRedefinesClause", 83);
        register("org.dorlerio.cobol.tree.Cobol$DataRenamesClause", 84);
        register("org.dorlerio.cobol.tree.Cobol$DataSignClause", 85);
        register("org.dorlerio.cobol.tree.Cobol$DataSynchronizedClause", 86);
        register("org.dorlerio.cobol.tree.Cobol$DataThreadLocalClause", 87);
        register("org.dorlerio.cobol.tree.Cobol$DataTypeClause", 88);
        register("org.dorlerio.cobol.tree.Cobol$DataTypeDefClause", 89);
        register("org.dorlerio.cobol.tree.Cobol$DataUsageClause", 90);
        register("org.dorlerio.cobol.tree.Cobol$DataUsingClause", 91);
        register("org.dorlerio.cobol.tree.Cobol$DataValueClause", 92);
        register("org.dorlerio.cobol.tree.Cobol$DataValueInterval", 93);
        register("org.dorlerio.cobol.tree.Cobol$DataValueIntervalTo", 94);
        register("org.dorlerio.cobol.tree.Cobol$DataWithLowerBoundsClause", 95);
        register("org.dorlerio.cobol.tree.Cobol$DecimalPointClause", 96);
        register("org.dorlerio.cobol.tree.Cobol$DefaultComputationalSignClause", 97);
        register("org.dorlerio.cobol.tree.Cobol$DefaultDisplaySignClause", 98);
        register("org.dorlerio.cobol.tree.Cobol$Delete", 99);
        register("org.dorlerio.cobol.tree.Cobol$DestinationCountClause", 100);
        register("org.dorlerio.cobol.tree.Cobol$DestinationTableClause", 101);
        register("org.dorlerio.cobol.tree.Cobol$Disable", 102);
        register("org.dorlerio.cobol.tree.Cobol$Display", 103);
        register("org.dorlerio.cobol.tree.Cobol$DisplayAt", 104);
        register("org.dorlerio.cobol.tree.Cobol$DisplayUpon", 105);
        register("org.dorlerio.cobol.tree.Cobol$Divide", 106);
        register("org.dorlerio.cobol.tree.Cobol$DivideGiving", 107);
        register("org.dorlerio.cobol.tree.Cobol$DivideGivingPhrase", 108);
        register("org.dorlerio.cobol.tree.Cobol$DivideInto", 109);
        register("org.dorlerio.cobol.tree.Cobol$DivideRemainder", 110);
        register("org.dorlerio.cobol.tree.Cobol$Enable", 111);
        register("org.dorlerio.cobol.tree.Cobol$EndKeyClause", 112);
        register("org.dorlerio.cobol.tree.Cobol$EndProgram", 113);
        register("org.dorlerio.cobol.tree.Cobol$Entry", 114);
        register("org.dorlerio.cobol.tree.Cobol$EnvironmentDivision", 115);
        register("org.dorlerio.cobol.tree.Cobol$EnvironmentSwitchNameClause", 116);
        register("org.dorlerio.cobol.tree.Cobol$EnvironmentSwitchNameSpecialNamesStatusPhrase", 117);
        register("org.dorlerio.cobol.tree.Cobol$ErrorKeyClause", 118);
        register("org.dorlerio.cobol.tree.Cobol$Evaluate", 119);
        register("org.dorlerio.cobol.tree.Cobol$EvaluateAlso", 120);
        register("org.dorlerio.cobol.tree.Cobol$EvaluateAlsoCondition", 121);
        register("org.dorlerio.cobol.tree.Cobol$EvaluateCondition", 122);
        register("org.dorlerio.cobol.tree.Cobol$EvaluateThrough", 123);
        register("org.dorlerio.cobol.tree.Cobol$EvaluateWhen", 124);
        register("org.dorlerio.cobol.tree.Cobol$EvaluateWhenPhrase", 125);
        register("org.dorlerio.cobol.tree.Cobol$ExecCicsStatement", 126);
        register("org.dorlerio.cobol.tree.Cobol$ExecSqlImsStatement", 127);
        register("org.dorlerio.cobol.tree.Cobol$ExecSqlStatement", 128);
        register("org.dorlerio.cobol.tree.Cobol$Exhibit", 129);
        register("org.dorlerio.cobol.tree.Cobol$Exit", 130);
        register("org.dorlerio.cobol.tree.Cobol$ExternalClause", 131);
        register("org.dorlerio.cobol.tree.Cobol$FigurativeConstant", 132);
        register("org.dorlerio.cobol.tree.Cobol$FileControlEntry", 133);
        register("org.dorlerio.cobol.tree.Cobol$FileControlParagraph", 134);
        register("org.dorlerio.cobol.tree.Cobol$FileDescriptionEntry", 135);
        register("org.dorlerio.cobol.tree.Cobol$FileSection", 136);
        register("org.dorlerio.cobol.tree.Cobol$FileStatusClause", 137);
        register("org.dorlerio.cobol.tree.Cobol$FunctionCall", 138);
        register("org.dorlerio.cobol.tree.Cobol$Generate", 139);
        register("org.dorlerio.cobol.tree.Cobol$GlobalClause", 140);
        register("org.dorlerio.cobol.tree.Cobol$GoBack", 141);
        register("org.dorlerio.cobol.tree.Cobol$GoTo", 142);
        register("org.dorlerio.cobol.tree.Cobol$GoToDependingOnStatement", 143);
        register("org.dorlerio.cobol.tree.Cobol$IdentificationDivision", 144);
        register("org.dorlerio.cobol.tree.Cobol$IdentificationDivisionParagraph", 145);
        // Cobol$If takes 146 and J$If takes 729. tagFor tells them apart because computeValue
        // looks up the full binary name, never the simple name.
        register("org.dorlerio.cobol.tree.Cobol$If", 146);
        register("org.dorlerio.cobol.tree.Cobol$IfElse", 147);
        register("org.dorlerio.cobol.tree.Cobol$IfThen", 148);
        register("org.dorlerio.cobol.tree.Cobol$InData", 149);
        register("org.dorlerio.cobol.tree.Cobol$InFile", 150);
        register("org.dorlerio.cobol.tree.Cobol$InLibrary", 151);
        register("org.dorlerio.cobol.tree.Cobol$InMnemonic", 152);
        register("org.dorlerio.cobol.tree.Cobol$InSection", 153);
        register("org.dorlerio.cobol.tree.Cobol$InTable", 154);
        register("org.dorlerio.cobol.tree.Cobol$Initialize", 155);
        register("org.dorlerio.cobol.tree.Cobol$InitializeReplacingBy", 156);
        register("org.dorlerio.cobol.tree.Cobol$InitializeReplacingPhrase", 157);
        register("org.dorlerio.cobol.tree.Cobol$Initiate", 158);
        register("org.dorlerio.cobol.tree.Cobol$InputOutputSection", 159);
        register("org.dorlerio.cobol.tree.Cobol$Inspect", 160);
        register("org.dorlerio.cobol.tree.Cobol$InspectAllLeading", 161);
        register("org.dorlerio.cobol.tree.Cobol$InspectAllLeadings", 162);
        register("org.dorlerio.cobol.tree.Cobol$InspectBeforeAfter", 163);
        register("org.dorlerio.cobol.tree.Cobol$InspectBy", 164);
        register("org.dorlerio.cobol.tree.Cobol$InspectCharacters", 165);
        register("org.dorlerio.cobol.tree.Cobol$InspectConvertingPhrase", 166);
        register("org.dorlerio.cobol.tree.Cobol$InspectFor", 167);
        register("org.dorlerio.cobol.tree.Cobol$InspectReplacingAllLeading", 168);
        register("org.dorlerio.cobol.tree.Cobol$InspectReplacingAllLeadings", 169);
        register("org.dorlerio.cobol.tree.Cobol$InspectReplacingCharacters", 170);
        register("org.dorlerio.cobol.tree.Cobol$InspectReplacingPhrase", 171);
        register("org.dorlerio.cobol.tree.Cobol$InspectTallyingPhrase", 172);
        register("org.dorlerio.cobol.tree.Cobol$InspectTallyingReplacingPhrase", 173);
        register("org.dorlerio.cobol.tree.Cobol$InspectTo", 174);
        register("org.dorlerio.cobol.tree.Cobol$IoControlParagraph", 175);
        register("org.dorlerio.cobol.tree.Cobol$LabelRecordsClause", 176);
        register("org.dorlerio.cobol.tree.Cobol$LibraryAttributeClauseFormat1", 177);
        register("org.dorlerio.cobol.tree.Cobol$LibraryAttributeClauseFormat2", 178);
        register("org.dorlerio.cobol.tree.Cobol$LibraryAttributeFunction", 179);
        register("org.dorlerio.cobol.tree.Cobol$LibraryAttributeParameter", 180);
        register("org.dorlerio.cobol.tree.Cobol$LibraryAttributeTitle", 181);
        register("org.dorlerio.cobol.tree.Cobol$LibraryDescriptionEntryFormat1", 182);
        register("org.dorlerio.cobol.tree.Cobol$LibraryDescriptionEntryFormat2", 183);
        register("org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureClauseFormat1", 184);
        register("org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureClauseFormat2", 185);
        register("org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureForClause", 186);
        register("org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureGivingClause", 187);
        register("org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureUsingClause", 188);
        register("org.dorlerio.cobol.tree.Cobol$LibraryEntryProcedureWithClause", 189);
        register("org.dorlerio.cobol.tree.Cobol$LibraryIsCommonClause", 190);
        register("org.dorlerio.cobol.tree.Cobol$LibraryIsGlobalClause", 191);
        register("org.dorlerio.cobol.tree.Cobol$LinageClause", 192);
        register("org.dorlerio.cobol.tree.Cobol$LinageFootingAt", 193);
        register("org.dorlerio.cobol.tree.Cobol$LinageLinesAtBottom", 194);
        register("org.dorlerio.cobol.tree.Cobol$LinageLinesAtTop", 195);
        register("org.dorlerio.cobol.tree.Cobol$LinkageSection", 196);
        register("org.dorlerio.cobol.tree.Cobol$LocalStorageSection", 197);
        register("org.dorlerio.cobol.tree.Cobol$Merge", 198);
        register("org.dorlerio.cobol.tree.Cobol$MergeCollatingSequencePhrase", 199);
        register("org.dorlerio.cobol.tree.Cobol$MergeGiving", 200);
        register("org.dorlerio.cobol.tree.Cobol$MergeGivingPhrase", 201);
        register("org.dorlerio.cobol.tree.Cobol$MergeOnKeyClause", 202);
        register("org.dorlerio.cobol.tree.Cobol$MergeOutputProcedurePhrase", 203);
        register("org.dorlerio.cobol.tree.Cobol$MergeOutputThrough", 204);
        register("org.dorlerio.cobol.tree.Cobol$MergeUsing", 205);
        // Cobol$Mergeable at 206 follows MergeUsing at 205 because the list is in character-code
        // order, where uppercase 'U' sorts before lowercase 'a'.
        register("org.dorlerio.cobol.tree.Cobol$Mergeable", 206);
        register("org.dorlerio.cobol.tree.Cobol$MessageCountClause", 207);
        register("org.dorlerio.cobol.tree.Cobol$MessageDateClause", 208);
        register("org.dorlerio.cobol.tree.Cobol$MessageTimeClause", 209);
        register("org.dorlerio.cobol.tree.Cobol$MoveCorrespondingToStatement", 210);
        register("org.dorlerio.cobol.tree.Cobol$MoveStatement", 211);
        register("org.dorlerio.cobol.tree.Cobol$MoveToStatement", 212);
        register("org.dorlerio.cobol.tree.Cobol$MultDiv", 213);
        register("org.dorlerio.cobol.tree.Cobol$MultDivs", 214);
        register("org.dorlerio.cobol.tree.Cobol$MultipleFileClause", 215);
        register("org.dorlerio.cobol.tree.Cobol$MultipleFilePosition", 216);
        register("org.dorlerio.cobol.tree.Cobol$Multiply", 217);
        register("org.dorlerio.cobol.tree.Cobol$MultiplyGiving", 218);
        register("org.dorlerio.cobol.tree.Cobol$MultiplyRegular", 219);
        register("org.dorlerio.cobol.tree.Cobol$NextSentence", 220);
        register("org.dorlerio.cobol.tree.Cobol$ObjectComputer", 221);
        register("org.dorlerio.cobol.tree.Cobol$ObjectComputerDefinition", 222);
        register("org.dorlerio.cobol.tree.Cobol$OdtClause", 223);
        register("org.dorlerio.cobol.tree.Cobol$Open", 224);
        register("org.dorlerio.cobol.tree.Cobol$OpenIOExtendStatement", 225);
        register("org.dorlerio.cobol.tree.Cobol$OpenInputOutputStatement", 226);
        register("org.dorlerio.cobol.tree.Cobol$Openable", 227);
        register("org.dorlerio.cobol.tree.Cobol$OrganizationClause", 228);
        register("org.dorlerio.cobol.tree.Cobol$PaddingCharacterClause", 229);
        register("org.dorlerio.cobol.tree.Cobol$Paragraph", 230);
        register("org.dorlerio.cobol.tree.Cobol$Paragraphs", 231);
        register("org.dorlerio.cobol.tree.Cobol$Parenthesized", 232);
        register("org.dorlerio.cobol.tree.Cobol$PasswordClause", 233);
        register("org.dorlerio.cobol.tree.Cobol$Perform", 234);
        register("org.dorlerio.cobol.tree.Cobol$PerformInlineStatement", 235);
        register("org.dorlerio.cobol.tree.Cobol$PerformProcedureStatement", 236);
        register("org.dorlerio.cobol.tree.Cobol$PerformTestClause", 237);
        register("org.dorlerio.cobol.tree.Cobol$PerformTimes", 238);
        register("org.dorlerio.cobol.tree.Cobol$PerformUntil", 239);
        register("org.dorlerio.cobol.tree.Cobol$PerformVarying", 240);
        register("org.dorlerio.cobol.tree.Cobol$PerformVaryingClause", 241);
        register("org.dorlerio.cobol.tree.Cobol$PerformVaryingPhrase", 242);
        register("org.dorlerio.cobol.tree.Cobol$Performable", 243);
        register("org.dorlerio.cobol.tree.Cobol$Picture", 244);
        register("org.dorlerio.cobol.tree.Cobol$PictureString", 245);
        register("org.dorlerio.cobol.tree.Cobol$PlusMinus", 246);
        register("org.dorlerio.cobol.tree.Cobol$Power", 247);
        register("org.dorlerio.cobol.tree.Cobol$Powers", 248);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureDeclarative", 249);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureDeclaratives", 250);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureDivision", 251);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureDivisionBody", 252);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureDivisionByReference", 253);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureDivisionByReferencePhrase", 254);
        // 255 is the largest tag that fits in an unsigned byte. From ProcedureDivisionGivingClause
        // at 256 on, a tag needs more than eight bits.
        register("org.dorlerio.cobol.tree.Cobol$ProcedureDivisionByValuePhrase", 255);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureDivisionGivingClause", 256);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureDivisionUsingClause", 257);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureName", 258);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureSection", 259);
        register("org.dorlerio.cobol.tree.Cobol$ProcedureSectionHeader", 260);
        register("org.dorlerio.cobol.tree.Cobol$ProgramIdParagraph", 261);
        register("org.dorlerio.cobol.tree.Cobol$ProgramLibrarySection", 262);
        register("org.dorlerio.cobol.tree.Cobol$ProgramUnit", 263);
        register("org.dorlerio.cobol.tree.Cobol$Purge", 264);
        register("org.dorlerio.cobol.tree.Cobol$QualifiedDataName", 265);
        register("org.dorlerio.cobol.tree.Cobol$QualifiedDataNameFormat1", 266);
        register("org.dorlerio.cobol.tree.Cobol$QualifiedDataNameFormat2", 267);
        register("org.dorlerio.cobol.tree.Cobol$QualifiedDataNameFormat3", 268);
        register("org.dorlerio.cobol.tree.Cobol$QualifiedDataNameFormat4", 269);
        register("org.dorlerio.cobol.tree.Cobol$QualifiedInData", 270);
        register("org.dorlerio.cobol.tree.Cobol$Read", 271);
        register("org.dorlerio.cobol.tree.Cobol$ReadInto", 272);
        register("org.dorlerio.cobol.tree.Cobol$ReadKey", 273);
        register("org.dorlerio.cobol.tree.Cobol$ReadWith", 274);
        register("org.dorlerio.cobol.tree.Cobol$Receivable", 275);
        register("org.dorlerio.cobol.tree.Cobol$Receive", 276);
        register("org.dorlerio.cobol.tree.Cobol$ReceiveFrom", 277);
        register("org.dorlerio.cobol.tree.Cobol$ReceiveFromStatement", 278);
        register("org.dorlerio.cobol.tree.Cobol$ReceiveIntoStatement", 279);
        register("org.dorlerio.cobol.tree.Cobol$ReceiveWith", 280);
        register("org.dorlerio.cobol.tree.Cobol$RecordContainsClause", 281);
        register("org.dorlerio.cobol.tree.Cobol$RecordContainsClauseFormat1", 282);
        register("org.dorlerio.cobol.tree.Cobol$RecordContainsClauseFormat2", 283);
        register("org.dorlerio.cobol.tree.Cobol$RecordContainsClauseFormat3", 284);
        register("org.dorlerio.cobol.tree.Cobol$RecordContainsTo", 285);
        register("org.dorlerio.cobol.tree.Cobol$RecordDelimiterClause", 286);
        register("org.dorlerio.cobol.tree.Cobol$RecordKeyClause", 287);
        register("org.dorlerio.cobol.tree.Cobol$RecordingModeClause", 288);
        register("org.dorlerio.cobol.tree.Cobol$ReferenceModifier", 289);
        register("org.dorlerio.cobol.tree.Cobol$RelationArithmeticComparison", 290);
        register("org.dorlerio.cobol.tree.Cobol$RelationCombinedComparison", 291);
        register("org.dorlerio.cobol.tree.Cobol$RelationCombinedCondition", 292);
        register("org.dorlerio.cobol.tree.Cobol$RelationSignCondition", 293);
        register("org.dorlerio.cobol.tree.Cobol$RelationalOperator", 294);
        register("org.dorlerio.cobol.tree.Cobol$RelativeKeyClause", 295);
        register("org.dorlerio.cobol.tree.Cobol$Release", 296);
        register("org.dorlerio.cobol.tree.Cobol$ReportClause", 297);
        register("org.dorlerio.cobol.tree.Cobol$ReportDescription", 298);
        register("org.dorlerio.cobol.tree.Cobol$ReportDescriptionEntry", 299);
        register("org.dorlerio.cobol.tree.Cobol$ReportDescriptionFirstDetailClause", 300);
        register("org.dorlerio.cobol.tree.Cobol$ReportDescriptionFootingClause", 301);
        register("org.dorlerio.cobol.tree.Cobol$ReportDescriptionGlobalClause", 302);
        register("org.dorlerio.cobol.tree.Cobol$ReportDescriptionHeadingClause", 303);
        register("org.dorlerio.cobol.tree.Cobol$ReportDescriptionLastDetailClause", 304);
        register("org.dorlerio.cobol.tree.Cobol$ReportDescriptionPageLimitClause", 305);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupBlankWhenZeroClause", 306);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupColumnNumberClause", 307);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupDescriptionEntryFormat1", 308);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupDescriptionEntryFormat2", 309);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupDescriptionEntryFormat3", 310);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupIndicateClause", 311);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupJustifiedClause", 312);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupLineNumberClause", 313);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupLineNumberNextPage", 314);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupLineNumberPlus", 315);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupNextGroupClause", 316);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupNextGroupNextPage", 317);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupNextGroupPlus", 318);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupPictureClause", 319);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupResetClause", 320);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupSignClause", 321);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupSourceClause", 322);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupSumClause", 323);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupTypeClause", 324);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupTypeControlFooting", 325);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupTypeControlHeading", 326);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupTypeDetail", 327);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupTypePageFooting", 328);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupTypePageHeading", 329);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupTypeReportFooting", 330);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupTypeReportHeading", 331);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupUsageClause", 332);
        register("org.dorlerio.cobol.tree.Cobol$ReportGroupValueClause", 333);
        register("org.dorlerio.cobol.tree.Cobol$ReportName", 334);
        register("org.dorlerio.cobol.tree.Cobol$ReportSection", 335);
        register("org.dorlerio.cobol.tree.Cobol$RerunClause", 336);
        register("org.dorlerio.cobol.tree.Cobol$RerunEveryClock", 337);
        register("org.dorlerio.cobol.tree.Cobol$RerunEveryOf", 338);
        register("org.dorlerio.cobol.tree.Cobol$RerunEveryRecords", 339);
        register("org.dorlerio.cobol.tree.Cobol$ReserveClause", 340);
        register("org.dorlerio.cobol.tree.Cobol$ReserveNetworkClause", 341);
        register("org.dorlerio.cobol.tree.Cobol$Return", 342);
        register("org.dorlerio.cobol.tree.Cobol$ReturnInto", 343);
        register("org.dorlerio.cobol.tree.Cobol$Rewrite", 344);
        register("org.dorlerio.cobol.tree.Cobol$RewriteFrom", 345);
        register("org.dorlerio.cobol.tree.Cobol$Roundable", 346);
        register("org.dorlerio.cobol.tree.Cobol$SameClause", 347);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionAutoClause", 348);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBackgroundColorClause", 349);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBellClause", 350);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBlankClause", 351);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBlankWhenZeroClause", 352);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBlinkClause", 353);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionColumnClause", 354);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionControlClause", 355);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionEntry", 356);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionEraseClause", 357);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionForegroundColorClause", 358);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionFromClause", 359);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionFullClause", 360);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionGridClause", 361);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionJustifiedClause", 362);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionLightClause", 363);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionLineClause", 364);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionPictureClause", 365);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionPromptClause", 366);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionPromptOccursClause", 367);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionRequiredClause", 368);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionReverseVideoClause", 369);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionSecureClause", 370);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionSignClause", 371);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionSizeClause", 372);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionToClause", 373);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionUnderlineClause", 374);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionUsageClause", 375);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionUsingClause", 376);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionValueClause", 377);
        register("org.dorlerio.cobol.tree.Cobol$ScreenDescriptionZeroFillClause", 378);
        register("org.dorlerio.cobol.tree.Cobol$ScreenSection", 379);
        register("org.dorlerio.cobol.tree.Cobol$Search", 380);
        register("org.dorlerio.cobol.tree.Cobol$SearchVarying", 381);
        register("org.dorlerio.cobol.tree.Cobol$SearchWhen", 382);
        register("org.dorlerio.cobol.tree.Cobol$SelectClause", 383);
        register("org.dorlerio.cobol.tree.Cobol$Send", 384);
        register("org.dorlerio.cobol.tree.Cobol$SendAdvancingLines", 385);
        register("org.dorlerio.cobol.tree.Cobol$SendPhrase", 386);
        register("org.dorlerio.cobol.tree.Cobol$SendStatementSync", 387);
        register("org.dorlerio.cobol.tree.Cobol$Sentence", 388);
        register("org.dorlerio.cobol.tree.Cobol$Set", 389);
        register("org.dorlerio.cobol.tree.Cobol$SetTo", 390);
        register("org.dorlerio.cobol.tree.Cobol$SetUpDown", 391);
        register("org.dorlerio.cobol.tree.Cobol$Sort", 392);
        register("org.dorlerio.cobol.tree.Cobol$SortCollatingSequencePhrase", 393);
        register("org.dorlerio.cobol.tree.Cobol$SortGiving", 394);
        register("org.dorlerio.cobol.tree.Cobol$SortProcedurePhrase", 395);
        register("org.dorlerio.cobol.tree.Cobol$Sortable", 396);
        // 397 is the first tag with a named constant, COBOL_TREE_COBOL_SOURCECOMPUTER (0x18d).
        // Tags 1 to 396 have no constant in this class.
        register("org.dorlerio.cobol.tree.Cobol$SourceComputer", 397);
        register("org.dorlerio.cobol.tree.Cobol$SourceComputerDefinition", 398);
        register("org.dorlerio.cobol.tree.Cobol$SpecialNames", 399);
        register("org.dorlerio.cobol.tree.Cobol$SpecialRegister", 400);
        register("org.dorlerio.cobol.tree.Cobol$Start", 401);
        register("org.dorlerio.cobol.tree.Cobol$StartKey", 402);
        register("org.dorlerio.cobol.tree.Cobol$StatementPhrase", 403);
        register("org.dorlerio.cobol.tree.Cobol$StatusKeyClause", 404);
        register("org.dorlerio.cobol.tree.Cobol$Stop", 405);
        register("org.dorlerio.cobol.tree.Cobol$StopStatementGiving", 406);
        register("org.dorlerio.cobol.tree.Cobol$StringDelimitedByPhrase", 407);
        register("org.dorlerio.cobol.tree.Cobol$StringForPhrase", 408);
        register("org.dorlerio.cobol.tree.Cobol$StringIntoPhrase", 409);
        register("org.dorlerio.cobol.tree.Cobol$StringSendingPhrase", 410);
        register("org.dorlerio.cobol.tree.Cobol$StringStatement", 411);
        register("org.dorlerio.cobol.tree.Cobol$StringWithPointerPhrase", 412);
        register("org.dorlerio.cobol.tree.Cobol$Subscript", 413);
        register("org.dorlerio.cobol.tree.Cobol$Subtract", 414);
        register("org.dorlerio.cobol.tree.Cobol$SubtractCorrespondingStatement", 415);
        register("org.dorlerio.cobol.tree.Cobol$SubtractFromGivingStatement", 416);
        register("org.dorlerio.cobol.tree.Cobol$SubtractFromStatement", 417);
        register("org.dorlerio.cobol.tree.Cobol$SubtractMinuendCorresponding", 418);
        register("org.dorlerio.cobol.tree.Cobol$SymbolicCharacter", 419);
        register("org.dorlerio.cobol.tree.Cobol$SymbolicCharactersClause", 420);
        register("org.dorlerio.cobol.tree.Cobol$SymbolicDestinationClause", 421);
        register("org.dorlerio.cobol.tree.Cobol$SymbolicQueueClause", 422);
        register("org.dorlerio.cobol.tree.Cobol$SymbolicSourceClause", 423);
        register("org.dorlerio.cobol.tree.Cobol$SymbolicSubQueueClause", 424);
        register("org.dorlerio.cobol.tree.Cobol$SymbolicTerminalClause", 425);
        register("org.dorlerio.cobol.tree.Cobol$TableCall", 426);
        register("org.dorlerio.cobol.tree.Cobol$Terminate", 427);
        register("org.dorlerio.cobol.tree.Cobol$TextLengthClause", 428);
        // Cobol$UnString at 429 comes before Cobol$UnstringCountIn at 430 because uppercase 'S'
        // sorts before lowercase 's' in character-code order.
        register("org.dorlerio.cobol.tree.Cobol$UnString", 429);
        register("org.dorlerio.cobol.tree.Cobol$UnstringCountIn", 430);
        register("org.dorlerio.cobol.tree.Cobol$UnstringDelimitedByPhrase", 431);
        register("org.dorlerio.cobol.tree.Cobol$UnstringDelimiterIn", 432);
        register("org.dorlerio.cobol.tree.Cobol$UnstringInto", 433);
        register("org.dorlerio.cobol.tree.Cobol$UnstringIntoPhrase", 434);
        register("org.dorlerio.cobol.tree.Cobol$UnstringOrAllPhrase", 435);
        register("org.dorlerio.cobol.tree.Cobol$UnstringSendingPhrase", 436);
        register("org.dorlerio.cobol.tree.Cobol$UnstringTallyingPhrase", 437);
        register("org.dorlerio.cobol.tree.Cobol$UnstringWithPointerPhrase", 438);
        register("org.dorlerio.cobol.tree.Cobol$UseAfterClause", 439);
        register("org.dorlerio.cobol.tree.Cobol$UseAfterOn", 440);
        register("org.dorlerio.cobol.tree.Cobol$UseDebugClause", 441);
        register("org.dorlerio.cobol.tree.Cobol$UseDebugOn", 442);
        register("org.dorlerio.cobol.tree.Cobol$UseStatement", 443);
        register("org.dorlerio.cobol.tree.Cobol$ValueOfClause", 444);
        register("org.dorlerio.cobol.tree.Cobol$ValuePair", 445);
        register("org.dorlerio.cobol.tree.Cobol$ValuedObjectComputerClause", 446);
        // Cobol$Word takes 447, the value of COBOL_TREE_COBOL_WORD (0x1bf).
        register("org.dorlerio.cobol.tree.Cobol$Word", 447);
        register("org.dorlerio.cobol.tree.Cobol$WorkingStorageSection", 448);
        register("org.dorlerio.cobol.tree.Cobol$Write", 449);
        register("org.dorlerio.cobol.tree.Cobol$WriteAdvancingLines", 450);
        register("org.dorlerio.cobol.tree.Cobol$WriteAdvancingMnemonic", 451);
        register("org.dorlerio.cobol.tree.Cobol$WriteAdvancingPage", 452);
        register("org.dorlerio.cobol.tree.Cobol$WriteAdvancingPhrase", 453);
        register("org.dorlerio.cobol.tree.Cobol$WriteFromPhrase", 454);
        // CobolPreprocessor$CommentEntry is a separate key from Cobol$CommentEntry at tag 49
        // because keys are full names. The same holds for the Word entries here at 479 and under
        // Cobol at 447.
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CharData", 455);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CharDataLine", 456);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CharDataSql", 457);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CommentEntry", 458);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CompilationUnit", 459);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CompilerOption", 460);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CompilerOptions", 461);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CompilerXOpts", 462);
        // CopySource (463), CopyStatement (464) and then Copybook (465) show the character-code
        // ordering, in which uppercase letters come before lowercase ones.
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CopySource", 463);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$CopyStatement", 464);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$Copybook", 465);
        // Nesting two levels deep takes one '$' per level. ControlM$Output$NameParameter at tag
        // 489 shares the simple name NameParameter but is a different key with its own tag.
        register("org.dorlerio.cobol.tree.CobolPreprocessor$DirectoryPhrase", 466);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$EjectStatement", 467);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$ExecSqlIncludeStatement", 468);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$ExecStatement", 469);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$FamilyPhrase", 470);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$PseudoText", 471);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$ReplaceArea", 472);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$ReplaceByStatement", 473);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$ReplaceClause", 474);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$ReplaceOffStatement", 475);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$ReplacingPhrase", 476);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$SkipStatement", 477);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$TitleStatement", 478);
        register("org.dorlerio.cobol.tree.CobolPreprocessor$Word", 479);
        // ControlM takes 480 to 494, starting right after the preprocessor's last tag.
        register("org.dorlerio.controlm.tree.ControlM$ApplicationFormSection", 480);
        register("org.dorlerio.controlm.tree.ControlM$CompilationUnit", 481);
        register("org.dorlerio.controlm.tree.ControlM$DefinitionSection", 482);
        register("org.dorlerio.controlm.tree.ControlM$Description", 483);
        register("org.dorlerio.controlm.tree.ControlM$Input", 484);
        // The nested type is written Input$NameParameter because that is what Class.getName
        // returns for it, and that string is the key computeValue looks up.
        register("org.dorlerio.controlm.tree.ControlM$Input$NameParameter", 485);
        register("org.dorlerio.controlm.tree.ControlM$InputSection", 486);
        register("org.dorlerio.controlm.tree.ControlM$Line", 487);
        register("org.dorlerio.controlm.tree.ControlM$Output", 488);
        register("org.dorlerio.controlm.tree.ControlM$Output$NameParameter", 489);
        register("org.dorlerio.controlm.tree.ControlM$OutputSection", 490);
        register("org.dorlerio.controlm.tree.ControlM$Parameter", 491);
        register("org.dorlerio.controlm.tree.ControlM$ScheduleSection", 492);
        register("org.dorlerio.controlm.tree.ControlM$SetVar", 493);
        register("org.dorlerio.controlm.tree.ControlM$Word", 494);
        // The Cs$ types take 495 to 585. Every tag from here up to 601 has a hex constant above.
        register("org.dorlerio.csharp.tree.Cs$AccessorDeclaration", 495);
        register("org.dorlerio.csharp.tree.Cs$AliasQualifiedName", 496);
        register("org.dorlerio.csharp.tree.Cs$AllowsConstraintClause", 497);
        register("org.dorlerio.csharp.tree.Cs$AnnotatedStatement", 498);
        register("org.dorlerio.csharp.tree.Cs$AnonymousObjectCreationExpression", 499);
        register("org.dorlerio.csharp.tree.Cs$ArrayRankSpecifier", 500);
        register("org.dorlerio.csharp.tree.Cs$AssignmentOperation", 501);
        register("org.dorlerio.csharp.tree.Cs$AttributeList", 502);
        register("org.dorlerio.csharp.tree.Cs$AwaitExpression", 503);
        // Simple names repeat across languages. Binary is registered here under Cs and also at
        // tags 1, 637, 663, 676, 708, 811, 891 and 950. Each full name has its own tag, so a
        // lookup by simple name alone could not pick between them.
        register("org.dorlerio.csharp.tree.Cs$Binary", 504);
        register("org.dorlerio.csharp.tree.Cs$CheckedExpression", 505);
        register("org.dorlerio.csharp.tree.Cs$CheckedStatement", 506);
        register("org.dorlerio.csharp.tree.Cs$ClassOrStructConstraint", 507);
        register("org.dorlerio.csharp.tree.Cs$CollectionExpression", 508);
        register("org.dorlerio.csharp.tree.Cs$CompilationUnit", 509);
        register("org.dorlerio.csharp.tree.Cs$ConditionalDirective", 510);
        register("org.dorlerio.csharp.tree.Cs$ConstantPattern", 511);
        register("org.dorlerio.csharp.tree.Cs$ConstrainedTypeParameter", 512);
        register("org.dorlerio.csharp.tree.Cs$ConstructorConstraint", 513);
        register("org.dorlerio.csharp.tree.Cs$ConversionOperatorDeclaration", 514);
        register("org.dorlerio.csharp.tree.Cs$DeclarationExpression", 515);
        register("org.dorlerio.csharp.tree.Cs$DefaultConstraint", 516);
        register("org.dorlerio.csharp.tree.Cs$DefaultExpression", 517);
        register("org.dorlerio.csharp.tree.Cs$DefineDirective", 518);
        register("org.dorlerio.csharp.tree.Cs$DelegateDeclaration", 519);
        register("org.dorlerio.csharp.tree.Cs$DiscardPattern", 520);
        register("org.dorlerio.csharp.tree.Cs$DiscardVariableDesignation", 521);
        register("org.dorlerio.csharp.tree.Cs$EndRegionDirective", 522);
        register("org.dorlerio.csharp.tree.Cs$EnumDeclaration", 523);
        register("org.dorlerio.csharp.tree.Cs$EnumMemberDeclaration", 524);
        register("org.dorlerio.csharp.tree.Cs$ErrorDirective", 525);
        register("org.dorlerio.csharp.tree.Cs$EventDeclaration", 526);
        register("org.dorlerio.csharp.tree.Cs$ExplicitInterfaceMember", 527);
        register("org.dorlerio.csharp.tree.Cs$ExpressionStatement", 528);
        register("org.dorlerio.csharp.tree.Cs$ExternAlias", 529);
        register("org.dorlerio.csharp.tree.Cs$FixedStatement", 530);
        register("org.dorlerio.csharp.tree.Cs$ForEachVariableLoop", 531);
        // Cs$ForEachVariableLoop$Control at 532 and J$ForEachLoop$Control at 725 share the simple
        // name Control but are different keys.
        register("org.dorlerio.csharp.tree.Cs$ForEachVariableLoop$Control", 532);
        register("org.dorlerio.csharp.tree.Cs$FunctionPointerType", 533);
        register("org.dorlerio.csharp.tree.Cs$GotoStatement", 534);
        register("org.dorlerio.csharp.tree.Cs$ImplicitElementAccess", 535);
        register("org.dorlerio.csharp.tree.Cs$IndexerDeclaration", 536);
        register("org.dorlerio.csharp.tree.Cs$InitializerExpression", 537);
        register("org.dorlerio.csharp.tree.Cs$InterpolatedString", 538);
        register("org.dorlerio.csharp.tree.Cs$Interpolation", 539);
        register("org.dorlerio.csharp.tree.Cs$IsPattern", 540);
        register("org.dorlerio.csharp.tree.Cs$Keyword", 541);
        register("org.dorlerio.csharp.tree.Cs$Lambda", 542);
        register("org.dorlerio.csharp.tree.Cs$LineDirective", 543);
        register("org.dorlerio.csharp.tree.Cs$ListPattern", 544);
        register("org.dorlerio.csharp.tree.Cs$NameColon", 545);
        register("org.dorlerio.csharp.tree.Cs$NamedExpression", 546);
        register("org.dorlerio.csharp.tree.Cs$NamespaceDeclaration", 547);
        register("org.dorlerio.csharp.tree.Cs$NullSafeExpression", 548);
        // NullSafeExpression (548) comes before NullableDirective (549) because uppercase 'S'
        // sorts before lowercase 'a'.
        register("org.dorlerio.csharp.tree.Cs$NullableDirective", 549);
        register("org.dorlerio.csharp.tree.Cs$OperatorDeclaration", 550);
        register("org.dorlerio.csharp.tree.Cs$ParenthesizedVariableDesignation", 551);
        register("org.dorlerio.csharp.tree.Cs$PointerDereference", 552);
        register("org.dorlerio.csharp.tree.Cs$PointerFieldAccess", 553);
        register("org.dorlerio.csharp.tree.Cs$PointerType", 554);
        register("org.dorlerio.csharp.tree.Cs$PragmaChecksumDirective", 555);
        register("org.dorlerio.csharp.tree.Cs$PragmaWarningDirective", 556);
        register("org.dorlerio.csharp.tree.Cs$PropertyDeclaration", 557);
        register("org.dorlerio.csharp.tree.Cs$PropertyPattern", 558);
        register("org.dorlerio.csharp.tree.Cs$RangeExpression", 559);
        register("org.dorlerio.csharp.tree.Cs$RefExpression", 560);
        register("org.dorlerio.csharp.tree.Cs$RefStructConstraint", 561);
        register("org.dorlerio.csharp.tree.Cs$RefType", 562);
        register("org.dorlerio.csharp.tree.Cs$RegionDirective", 563);
        register("org.dorlerio.csharp.tree.Cs$RelationalPattern", 564);
        register("org.dorlerio.csharp.tree.Cs$SingleVariableDesignation", 565);
        register("org.dorlerio.csharp.tree.Cs$SizeOf", 566);
        register("org.dorlerio.csharp.tree.Cs$SlicePattern", 567);
        register("org.dorlerio.csharp.tree.Cs$SpreadExpression", 568);
        register("org.dorlerio.csharp.tree.Cs$StackAllocExpression", 569);
        register("org.dorlerio.csharp.tree.Cs$StatementExpression", 570);
        register("org.dorlerio.csharp.tree.Cs$SwitchExpression", 571);
        register("org.dorlerio.csharp.tree.Cs$SwitchExpressionArm", 572);
        register("org.dorlerio.csharp.tree.Cs$TupleElement", 573);
        register("org.dorlerio.csharp.tree.Cs$TupleExpression", 574);
        register("org.dorlerio.csharp.tree.Cs$TupleType", 575);
        register("org.dorlerio.csharp.tree.Cs$TypeWithArguments", 576);
        register("org.dorlerio.csharp.tree.Cs$Unary", 577);
        register("org.dorlerio.csharp.tree.Cs$UndefDirective", 578);
        register("org.dorlerio.csharp.tree.Cs$UnsafeStatement", 579);
        register("org.dorlerio.csharp.tree.Cs$UsingDirective", 580);
        register("org.dorlerio.csharp.tree.Cs$UsingStatement", 581);
        register("org.dorlerio.csharp.tree.Cs$WarningDirective", 582);
        register("org.dorlerio.csharp.tree.Cs$WhenClause", 583);
        register("org.dorlerio.csharp.tree.Cs$WithExpression", 584);
        register("org.dorlerio.csharp.tree.Cs$Yield", 585);
        // The CsDocComment$ types take 586 to 593. Cs$ sorts first because '$' comes before 'D' in
        // character-code order.
        register("org.dorlerio.csharp.tree.CsDocComment$DocComment", 586);
        register("org.dorlerio.csharp.tree.CsDocComment$LineBreak", 587);
        register("org.dorlerio.csharp.tree.CsDocComment$XmlAttribute", 588);
        register("org.dorlerio.csharp.tree.CsDocComment$XmlCrefAttribute", 589);
        register("org.dorlerio.csharp.tree.CsDocComment$XmlElement", 590);
        register("org.dorlerio.csharp.tree.CsDocComment$XmlEmptyElement", 591);
        register("org.dorlerio.csharp.tree.CsDocComment$XmlNameAttribute", 592);
        register("org.dorlerio.csharp.tree.CsDocComment$XmlText", 593);
        // The Linq$ types take 594 to 605.
        register("org.dorlerio.csharp.tree.Linq$FromClause", 594);
        register("org.dorlerio.csharp.tree.Linq$GroupClause", 595);
        register("org.dorlerio.csharp.tree.Linq$JoinClause", 596);
        register("org.dorlerio.csharp.tree.Linq$JoinIntoClause", 597);
        register("org.dorlerio.csharp.tree.Linq$LetClause", 598);
        register("org.dorlerio.csharp.tree.Linq$OrderByClause", 599);
        register("org.dorlerio.csharp.tree.Linq$Ordering", 600);
        register("org.dorlerio.csharp.tree.Linq$QueryBody", 601);
        // 602 is the first tag past the hex constants. Tags 602 to 840 have no named constant, but
        // tagFor, classFor and tagsAssignableTo handle them like any other registered tag.
        register("org.dorlerio.csharp.tree.Linq$QueryContinuation", 602);
        register("org.dorlerio.csharp.tree.Linq$QueryExpression", 603);
        register("org.dorlerio.csharp.tree.Linq$SelectClause", 604);
        register("org.dorlerio.csharp.tree.Linq$WhereClause", 605);
        // The Docker$ types take 606 to 635.
        register("org.dorlerio.docker.tree.Docker$Add", 606);
        register("org.dorlerio.docker.tree.Docker$Arg", 607);
        register("org.dorlerio.docker.tree.Docker$Argument", 608);
        register("org.dorlerio.docker.tree.Docker$Cmd", 609);
        register("org.dorlerio.docker.tree.Docker$Copy", 610);
        register("org.dorlerio.docker.tree.Docker$CopyShellForm", 611);
        register("org.dorlerio.docker.tree.Docker$Entrypoint", 612);
        register("org.dorlerio.docker.tree.Docker$Env", 613);
        register("org.dorlerio.docker.tree.Docker$EnvironmentVariable", 614);
        register("org.dorlerio.docker.tree.Docker$ExecForm", 615);
        register("org.dorlerio.docker.tree.Docker$Expose", 616);
        register("org.dorlerio.docker.tree.Docker$File", 617);
        register("org.dorlerio.docker.tree.Docker$Flag", 618);
        register("org.dorlerio.docker.tree.Docker$From", 619);
        register("org.dorlerio.docker.tree.Docker$Healthcheck", 620);
        register("org.dorlerio.docker.tree.Docker$HeredocBody", 621);
        register("org.dorlerio.docker.tree.Docker$HeredocForm", 622);
        register("org.dorlerio.docker.tree.Docker$Label", 623);
        register("org.dorlerio.docker.tree.Docker$Literal", 624);
        register("org.dorlerio.docker.tree.Docker$Maintainer", 625);
        register("org.dorlerio.docker.tree.Docker$Onbuild", 626);
        register("org.dorlerio.docker.tree.Docker$Port", 627);
        register("org.dorlerio.docker.tree.Docker$Run", 628);
        register("org.dorlerio.docker.tree.Docker$Shell", 629);
        register("org.dorlerio.docker.tree.Docker$ShellForm", 630);
        register("org.dorlerio.docker.tree.Docker$Stage", 631);
        register("org.dorlerio.docker.tree.Docker$Stopsignal", 632);
        register("org.dorlerio.docker.tree.Docker$User", 633);
        register("org.dorlerio.docker.tree.Docker$Volume", 634);
        register("org.dorlerio.docker.tree.Docker$Workdir", 635);
        // The first Go$ block takes 636 to 662. More Go types are appended at 1054 to 1058.
        register("org.dorlerio.golang.tree.Go$AssignmentOperation", 636);
        register("org.dorlerio.golang.tree.Go$Binary", 637);
        register("org.dorlerio.golang.tree.Go$Channel", 638);
        register("org.dorlerio.golang.tree.Go$CommClause", 639);
        register("org.dorlerio.golang.tree.Go$CompilationUnit", 640);
        register("org.dorlerio.golang.tree.Go$Composite", 641);
        register("org.dorlerio.golang.tree.Go$Defer", 642);
        register("org.dorlerio.golang.tree.Go$Fallthrough", 643);
        register("org.dorlerio.golang.tree.Go$FuncType", 644);
        register("org.dorlerio.golang.tree.Go$GoStatement", 645);
        register("org.dorlerio.golang.tree.Go$Goto", 646);
        register("org.dorlerio.golang.tree.Go$IndexList", 647);
        register("org.dorlerio.golang.tree.Go$InterfaceType", 648);
        register("org.dorlerio.golang.tree.Go$KeyValue", 649);
        register("org.dorlerio.golang.tree.Go$MapType", 650);
        register("org.dorlerio.golang.tree.Go$MultiAssignment", 651);
        register("org.dorlerio.golang.tree.Go$PointerType", 652);
        register("org.dorlerio.golang.tree.Go$Send", 653);
        register("org.dorlerio.golang.tree.Go$SliceExpr", 654);
        register("org.dorlerio.golang.tree.Go$StatementExpression", 655);
        register("org.dorlerio.golang.tree.Go$StructType", 656);
        register("org.dorlerio.golang.tree.Go$TypeDecl", 657);
        register("org.dorlerio.golang.tree.Go$TypeList", 658);
        register("org.dorlerio.golang.tree.Go$Unary", 659);
        register("org.dorlerio.golang.tree.Go$UnderlyingType", 660);
        register("org.dorlerio.golang.tree.Go$Union", 661);
        register("org.dorlerio.golang.tree.Go$Variadic", 662);
        // The G$ types take 663 to 673.
        register("org.dorlerio.groovy.tree.G$Binary", 663);
        register("org.dorlerio.groovy.tree.G$CompilationUnit", 664);
        register("org.dorlerio.groovy.tree.G$ExpressionStatement", 665);
        register("org.dorlerio.groovy.tree.G$GString", 666);
        // G$GString$Value at 667 is nested two levels deep, so its name has two '$' signs.
        register("org.dorlerio.groovy.tree.G$GString$Value", 667);
        register("org.dorlerio.groovy.tree.G$ListLiteral", 668);
        register("org.dorlerio.groovy.tree.G$MapEntry", 669);
        register("org.dorlerio.groovy.tree.G$MapLiteral", 670);
        register("org.dorlerio.groovy.tree.G$Range", 671);
        register("org.dorlerio.groovy.tree.G$TupleExpression", 672);
        register("org.dorlerio.groovy.tree.G$Unary", 673);
        // The Hcl$ types take 674 to 699.
        register("org.dorlerio.hcl.tree.Hcl$Attribute", 674);
        register("org.dorlerio.hcl.tree.Hcl$AttributeAccess", 675);
        register("org.dorlerio.hcl.tree.Hcl$Binary", 676);
        register("org.dorlerio.hcl.tree.Hcl$Block", 677);
        register("org.dorlerio.hcl.tree.Hcl$Conditional", 678);
        register("org.dorlerio.hcl.tree.Hcl$ConfigFile", 679);
        register("org.dorlerio.hcl.tree.Hcl$Empty", 680);
        register("org.dorlerio.hcl.tree.Hcl$ForIntro", 681);
        register("org.dorlerio.hcl.tree.Hcl$ForObject", 682);
        register("org.dorlerio.hcl.tree.Hcl$ForTuple", 683);
        register("org.dorlerio.hcl.tree.Hcl$FunctionCall", 684);
        register("org.dorlerio.hcl.tree.Hcl$HeredocTemplate", 685);
        register("org.dorlerio.hcl.tree.Hcl$Identifier", 686);
        register("org.dorlerio.hcl.tree.Hcl$Index", 687);
        // Hcl$Index$Position at 688 is nested in Hcl$Index at 687. Hcl$Splat$Operator at 695
        // follows the same pattern.
        register("org.dorlerio.hcl.tree.Hcl$Index$Position", 688);
        register("org.dorlerio.hcl.tree.Hcl$LegacyIndexAttributeAccess", 689);
        register("org.dorlerio.hcl.tree.Hcl$Literal", 690);
        register("org.dorlerio.hcl.tree.Hcl$ObjectValue", 691);
        register("org.dorlerio.hcl.tree.Hcl$Parentheses", 692);
        register("org.dorlerio.hcl.tree.Hcl$QuotedTemplate", 693);
        register("org.dorlerio.hcl.tree.Hcl$Splat", 694);
        register("org.dorlerio.hcl.tree.Hcl$Splat$Operator", 695);
        register("org.dorlerio.hcl.tree.Hcl$TemplateInterpolation", 696);
        register("org.dorlerio.hcl.tree.Hcl$Tuple", 697);
        register("org.dorlerio.hcl.tree.Hcl$Unary", 698);
        register("org.dorlerio.hcl.tree.Hcl$VariableExpression", 699);
        // The J$ types take 700 to 771.
        register("org.dorlerio.java.tree.J$AnnotatedType", 700);
        register("org.dorlerio.java.tree.J$Annotation", 701);
        register("org.dorlerio.java.tree.J$ArrayAccess", 702);
        register("org.dorlerio.java.tree.J$ArrayDimension", 703);
        register("org.dorlerio.java.tree.J$ArrayType", 704);
        register("org.dorlerio.java.tree.J$Assert", 705);
        register("org.dorlerio.java.tree.J$Assignment", 706);
        register("org.dorlerio.java.tree.J$AssignmentOperation", 707);
        register("org.dorlerio.java.tree.J$Binary", 708);
        register("org.dorlerio.java.tree.J$Block", 709);
        register("org.dorlerio.java.tree.J$Break", 710);
        register("org.dorlerio.java.tree.J$Case", 711);
        register("org.dorlerio.java.tree.J$ClassDeclaration", 712);
        // J$ClassDeclaration$Kind at 713 is nested in J$ClassDeclaration. Like any registered
        // nested type, it is looked up by its '$' name.
        register("org.dorlerio.java.tree.J$ClassDeclaration$Kind", 713);
        register("org.dorlerio.java.tree.J$CompilationUnit", 714);
        register("org.dorlerio.java.tree.J$Continue", 715);
        register("org.dorlerio.java.tree.J$ControlParentheses", 716);
        register("org.dorlerio.java.tree.J$DeconstructionPattern", 717);
        register("org.dorlerio.java.tree.J$DoWhileLoop", 718);
        register("org.dorlerio.java.tree.J$Empty", 719);
        register("org.dorlerio.java.tree.J$EnumValue", 720);
        register("org.dorlerio.java.tree.J$EnumValueSet", 721);
        register("org.dorlerio.java.tree.J$Erroneous", 722);
        register("org.dorlerio.java.tree.J$FieldAccess", 723);
        register("org.dorlerio.java.tree.J$ForEachLoop", 724);
        register("org.dorlerio.java.tree.J$ForEachLoop$Control", 725);
        register("org.dorlerio.java.tree.J$ForLoop", 726);
        register("org.dorlerio.java.tree.J$ForLoop$Control", 727);
        register("org.dorlerio.java.tree.J$Identifier", 728);
        register("org.dorlerio.java.tree.J$If", 729);
        // J$If$Else at 730 follows J$If at 729. A direct subclass of J$If that is not registered
        // itself resolves to 729 through the superclass fallback in computeValue.
        register("org.dorlerio.java.tree.J$If$Else", 730);
        register("org.dorlerio.java.tree.J$Import", 731);
        register("org.dorlerio.java.tree.J$InstanceOf", 732);
        register("org.dorlerio.java.tree.J$IntersectionType", 733);
        register("org.dorlerio.java.tree.J$Label", 734);
        register("org.dorlerio.java.tree.J$Lambda", 735);
        register("org.dorlerio.java.tree.J$Lambda$Parameters", 736);
        register("org.dorlerio.java.tree.J$Literal", 737);
        register("org.dorlerio.java.tree.J$MemberReference", 738);
        register("org.dorlerio.java.tree.J$MethodDeclaration", 739);
        register("org.dorlerio.java.tree.J$MethodInvocation", 740);
        register("org.dorlerio.java.tree.J$Modifier", 741);
        register("org.dorlerio.java.tree.J$MultiCatch", 742);
        register("org.dorlerio.java.tree.J$NewArray", 743);
        register("org.dorlerio.java.tree.J$NewClass", 744);
        register("org.dorlerio.java.tree.J$NullableType", 745);
        register("org.dorlerio.java.tree.J$Package", 746);
        register("org.dorlerio.java.tree.J$ParameterizedType", 747);
        register("org.dorlerio.java.tree.J$Parentheses", 748);
        register("org.dorlerio.java.tree.J$ParenthesizedTypeTree", 749);
        register("org.dorlerio.java.tree.J$Primitive", 750);
        register("org.dorlerio.java.tree.J$Return", 751);
        register("org.dorlerio.java.tree.J$Switch", 752);
        register("org.dorlerio.java.tree.J$SwitchExpression", 753);
        register("org.dorlerio.java.tree.J$Synchronized", 754);
        register("org.dorlerio.java.tree.J$Ternary", 755);
        register("org.dorlerio.java.tree.J$Throw", 756);
        register("org.dorlerio.java.tree.J$Try", 757);
        register("org.dorlerio.java.tree.J$Try$Catch", 758);
        register("org.dorlerio.java.tree.J$Try$Resource", 759);
        register("org.dorlerio.java.tree.J$TypeBound", 760);
        register("org.dorlerio.java.tree.J$TypeCast", 761);
        register("org.dorlerio.java.tree.J$TypeParameter", 762);
        register("org.dorlerio.java.tree.J$TypeParameters", 763);
        register("org.dorlerio.java.tree.J$Unary", 764);
        register("org.dorlerio.java.tree.J$Unknown", 765);
        register("org.dorlerio.java.tree.J$Unknown$Source", 766);
        register("org.dorlerio.java.tree.J$VariableDeclarations", 767);
        register("org.dorlerio.java.tree.J$VariableDeclarations$NamedVariable", 768);
        register("org.dorlerio.java.tree.J$WhileLoop", 769);
        register("org.dorlerio.java.tree.J$Wildcard", 770);
        register("org.dorlerio.java.tree.J$Yield", 771);
        // The Javadoc$ types take 772 to 804.
        register("org.dorlerio.java.tree.Javadoc$Attribute", 772);
        register("org.dorlerio.java.tree.Javadoc$Author", 773);
        register("org.dorlerio.java.tree.Javadoc$Deprecated", 774);
        register("org.dorlerio.java.tree.Javadoc$DocComment", 775);
        register("org.dorlerio.java.tree.Javadoc$DocRoot", 776);
        register("org.dorlerio.java.tree.Javadoc$DocType", 777);
        register("org.dorlerio.java.tree.Javadoc$EndElement", 778);
        register("org.dorlerio.java.tree.Javadoc$Erroneous", 779);
        register("org.dorlerio.java.tree.Javadoc$Hidden", 780);
        register("org.dorlerio.java.tree.Javadoc$Index", 781);
        register("org.dorlerio.java.tree.Javadoc$InheritDoc", 782);
        register("org.dorlerio.java.tree.Javadoc$InlinedValue", 783);
        register("org.dorlerio.java.tree.Javadoc$LineBreak", 784);
        register("org.dorlerio.java.tree.Javadoc$Link", 785);
        register("org.dorlerio.java.tree.Javadoc$Literal", 786);
        register("org.dorlerio.java.tree.Javadoc$Parameter", 787);
        register("org.dorlerio.java.tree.Javadoc$Provides", 788);
        register("org.dorlerio.java.tree.Javadoc$Reference", 789);
        register("org.dorlerio.java.tree.Javadoc$Return", 790);
        register("org.dorlerio.java.tree.Javadoc$See", 791);
        register("org.dorlerio.java.tree.Javadoc$Serial", 792);
        register("org.dorlerio.java.tree.Javadoc$SerialData", 793);
        register("org.dorlerio.java.tree.Javadoc$SerialField", 794);
        register("org.dorlerio.java.tree.Javadoc$Since", 795);
        register("org.dorlerio.java.tree.Javadoc$Snippet", 796);
        register("org.dorlerio.java.tree.Javadoc$StartElement", 797);
        register("org.dorlerio.java.tree.Javadoc$Summary", 798);
        register("org.dorlerio.java.tree.Javadoc$Text", 799);
        register("org.dorlerio.java.tree.Javadoc$Throws", 800);
        register("org.dorlerio.java.tree.Javadoc$UnknownBlock", 801);
        register("org.dorlerio.java.tree.Javadoc$UnknownInline", 802);
        register("org.dorlerio.java.tree.Javadoc$Uses", 803);
        register("org.dorlerio.java.tree.Javadoc$Version", 804);
        // The JS$ types take 805 to 867. The decimal constants begin within this group, at 841.
        register("org.dorlerio.javascript.tree.JS$Alias", 805);
        register("org.dorlerio.javascript.tree.JS$ArrayBindingPattern", 806);
        register("org.dorlerio.javascript.tree.JS$ArrowFunction", 807);
        register("org.dorlerio.javascript.tree.JS$As", 808);
        register("org.dorlerio.javascript.tree.JS$AssignmentOperation", 809);
        register("org.dorlerio.javascript.tree.JS$Await", 810);
        register("org.dorlerio.javascript.tree.JS$Binary", 811);
        register("org.dorlerio.javascript.tree.JS$BindingElement", 812);
        register("org.dorlerio.javascript.tree.JS$CompilationUnit", 813);
        register("org.dorlerio.javascript.tree.JS$ComputedPropertyMethodDeclaration", 814);
        register("org.dorlerio.javascript.tree.JS$ComputedPropertyName", 815);
        register("org.dorlerio.javascript.tree.JS$ConditionalType", 816);
        register("org.dorlerio.javascript.tree.JS$Delete", 817);
        register("org.dorlerio.javascript.tree.JS$ExportAssignment", 818);
        register("org.dorlerio.javascript.tree.JS$ExportDeclaration", 819);
        register("org.dorlerio.javascript.tree.JS$ExportSpecifier", 820);
        register("org.dorlerio.javascript.tree.JS$ExpressionStatement", 821);
        register("org.dorlerio.javascript.tree.JS$ExpressionWithTypeArguments", 822);
        register("org.dorlerio.javascript.tree.JS$ForInLoop", 823);
        register("org.dorlerio.javascript.tree.JS$ForOfLoop", 824);
        register("org.dorlerio.javascript.tree.JS$FunctionCall", 825);
        register("org.dorlerio.javascript.tree.JS$FunctionType", 826);
        register("org.dorlerio.javascript.tree.JS$Import", 827);
        register("org.dorlerio.javascript.tree.JS$ImportAttribute", 828);
        register("org.dorlerio.javascript.tree.JS$ImportAttributes", 829);
        register("org.dorlerio.javascript.tree.JS$ImportClause", 830);
        register("org.dorlerio.javascript.tree.JS$ImportSpecifier", 831);
        register("org.dorlerio.javascript.tree.JS$ImportType", 832);
        register("org.dorlerio.javascript.tree.JS$ImportTypeAttributes", 833);
        register("org.dorlerio.javascript.tree.JS$IndexSignatureDeclaration", 834);
        register("org.dorlerio.javascript.tree.JS$IndexedAccessType", 835);
        // JS$IndexedAccessType$IndexType at 836 is nested in IndexedAccessType at 835.
        register("org.dorlerio.javascript.tree.JS$IndexedAccessType$IndexType", 836);
        register("org.dorlerio.javascript.tree.JS$InferType", 837);
        register("org.dorlerio.javascript.tree.JS$Intersection", 838);
        register("org.dorlerio.javascript.tree.JS$LiteralType", 839);
        register("org.dorlerio.javascript.tree.JS$MappedType", 840);
        // 841 is the first decimal constant, JAVASCRIPT_TREE_JS_MAPPEDTYPE_KEYSREMAPPING.
        register("org.dorlerio.javascript.tree.JS$MappedType$KeysRemapping", 841);
        register("org.dorlerio.javascript.tree.JS$MappedType$Parameter", 842);
        register("org.dorlerio.javascript.tree.JS$NamedExports", 843);
        register("org.dorlerio.javascript.tree.JS$NamedImports", 844);
        register("org.dorlerio.javascript.tree.JS$NamespaceDeclaration", 845);
        register("org.dorlerio.javascript.tree.JS$ObjectBindingPattern", 846);
        register("org.dorlerio.javascript.tree.JS$PropertyAssignment", 847);
        register("org.dorlerio.javascript.tree.JS$SatisfiesExpression", 848);
        register("org.dorlerio.javascript.tree.JS$ScopedVariableDeclarations", 849);
        register("org.dorlerio.javascript.tree.JS$Shebang", 850);
        register("org.dorlerio.javascript.tree.JS$Spread", 851);
        register("org.dorlerio.javascript.tree.JS$StatementExpression", 852);
        register("org.dorlerio.javascript.tree.JS$TaggedTemplateExpression", 853);
        register("org.dorlerio.javascript.tree.JS$TemplateExpression", 854);
        register("org.dorlerio.javascript.tree.JS$TemplateExpression$Span", 855);
        register("org.dorlerio.javascript.tree.JS$Tuple", 856);
        register("org.dorlerio.javascript.tree.JS$TypeDeclaration", 857);
        register("org.dorlerio.javascript.tree.JS$TypeInfo", 858);
        register("org.dorlerio.javascript.tree.JS$TypeLiteral", 859);
        register("org.dorlerio.javascript.tree.JS$TypeOf", 860);
        register("org.dorlerio.javascript.tree.JS$TypeOperator", 861);
        register("org.dorlerio.javascript.tree.JS$TypePredicate", 862);
        register("org.dorlerio.javascript.tree.JS$TypeQuery", 863);
        register("org.dorlerio.javascript.tree.JS$TypeTreeExpression", 864);
        register("org.dorlerio.javascript.tree.JS$Union", 865);
        register("org.dorlerio.javascript.tree.JS$Void", 866);
        register("org.dorlerio.javascript.tree.JS$WithStatement", 867);
        // The JSX$ types take 868 to 872. JS$ sorts before JSX$ because '$' comes before 'X'.
        register("org.dorlerio.javascript.tree.JSX$Attribute", 868);
        register("org.dorlerio.javascript.tree.JSX$EmbeddedExpression", 869);
        register("org.dorlerio.javascript.tree.JSX$NamespacedName", 870);
        register("org.dorlerio.javascript.tree.JSX$SpreadAttribute", 871);
        register("org.dorlerio.javascript.tree.JSX$Tag", 872);
        // The Jcl$ types take 873 to 881.
        register("org.dorlerio.jcl.tree.Jcl$Comment", 873);
        register("org.dorlerio.jcl.tree.Jcl$CompilationUnit", 874);
        register("org.dorlerio.jcl.tree.Jcl$ControlM", 875);
        register("org.dorlerio.jcl.tree.Jcl$DataDefinitionStream", 876);
        register("org.dorlerio.jcl.tree.Jcl$JclStatement", 877);
        register("org.dorlerio.jcl.tree.Jcl$Jes2", 878);
        register("org.dorlerio.jcl.tree.Jcl$Jes3", 879);
        register("org.dorlerio.jcl.tree.Jcl$Unknown", 880);
        register("org.dorlerio.jcl.tree.Jcl$Word", 881);
        // The Json$ types take 882 to 888.
        register("org.dorlerio.json.tree.Json$Array", 882);
        register("org.dorlerio.json.tree.Json$Document", 883);
        register("org.dorlerio.json.tree.Json$Empty", 884);
        register("org.dorlerio.json.tree.Json$Identifier", 885);
        register("org.dorlerio.json.tree.Json$JsonObject", 886);
        register("org.dorlerio.json.tree.Json$Literal", 887);
        register("org.dorlerio.json.tree.Json$Member", 888);
        // The K$ types take 889 to 916.
        register("org.dorlerio.kotlin.tree.K$AnnotatedExpression", 889);
        register("org.dorlerio.kotlin.tree.K$AnnotationType", 890);
        register("org.dorlerio.kotlin.tree.K$Binary", 891);
        register("org.dorlerio.kotlin.tree.K$ClassDeclaration", 892);
        register("org.dorlerio.kotlin.tree.K$CompilationUnit", 893);
        register("org.dorlerio.kotlin.tree.K$Constructor", 894);
        register("org.dorlerio.kotlin.tree.K$ConstructorInvocation", 895);
        register("org.dorlerio.kotlin.tree.K$DelegatedSuperType", 896);
        register("org.dorlerio.kotlin.tree.K$DestructuringDeclaration", 897);
        register("org.dorlerio.kotlin.tree.K$ExpressionStatement", 898);
        register("org.dorlerio.kotlin.tree.K$FunctionType", 899);
        register("org.dorlerio.kotlin.tree.K$FunctionType$Parameter", 900);
        register("org.dorlerio.kotlin.tree.K$ListLiteral", 901);
        register("org.dorlerio.kotlin.tree.K$MethodDeclaration", 902);
        register("org.dorlerio.kotlin.tree.K$MultiAnnotationType", 903);
        register("org.dorlerio.kotlin.tree.K$Property", 904);
        register("org.dorlerio.kotlin.tree.K$Return", 905);
        register("org.dorlerio.kotlin.tree.K$SpreadArgument", 906);
        register("org.dorlerio.kotlin.tree.K$StatementExpression", 907);
        register("org.dorlerio.kotlin.tree.K$StringTemplate", 908);
        register("org.dorlerio.kotlin.tree.K$StringTemplate$Expression", 909);
        register("org.dorlerio.kotlin.tree.K$This", 910);
        register("org.dorlerio.kotlin.tree.K$TypeAlias", 911);
        register("org.dorlerio.kotlin.tree.K$TypeConstraints", 912);
        register("org.dorlerio.kotlin.tree.K$TypeParameterExpression", 913);
        register("org.dorlerio.kotlin.tree.K$Unary", 914);
        register("org.dorlerio.kotlin.tree.K$When", 915);
        register("org.dorlerio.kotlin.tree.K$WhenBranch", 916);
        // The Properties$ types take 917 to 919.
        register("org.dorlerio.properties.tree.Properties$Comment", 917);
        register("org.dorlerio.properties.tree.Properties$Entry", 918);
        register("org.dorlerio.properties.tree.Properties$File", 919);
        // The Proto$ types take 920 to 947.
        register("org.dorlerio.protobuf.tree.Proto$Block", 920);
        register("org.dorlerio.protobuf.tree.Proto$Constant", 921);
        register("org.dorlerio.protobuf.tree.Proto$Document", 922);
        register("org.dorlerio.protobuf.tree.Proto$Empty", 923);
        register("org.dorlerio.protobuf.tree.Proto$Enum", 924);
        register("org.dorlerio.protobuf.tree.Proto$EnumField", 925);
        register("org.dorlerio.protobuf.tree.Proto$Extend", 926);
        register("org.dorlerio.protobuf.tree.Proto$ExtensionName", 927);
        register("org.dorlerio.protobuf.tree.Proto$Field", 928);
        register("org.dorlerio.protobuf.tree.Proto$FullIdentifier", 929);
        register("org.dorlerio.protobuf.tree.Proto$Group", 930);
        register("org.dorlerio.protobuf.tree.Proto$Identifier", 931);
        register("org.dorlerio.protobuf.tree.Proto$Import", 932);
        register("org.dorlerio.protobuf.tree.Proto$Keyword", 933);
        register("org.dorlerio.protobuf.tree.Proto$MapField", 934);
        register("org.dorlerio.protobuf.tree.Proto$Message", 935);
        register("org.dorlerio.protobuf.tree.Proto$OneOf", 936);
        register("org.dorlerio.protobuf.tree.Proto$Option", 937);
        register("org.dorlerio.protobuf.tree.Proto$OptionDeclaration", 938);
        register("org.dorlerio.protobuf.tree.Proto$Package", 939);
        register("org.dorlerio.protobuf.tree.Proto$Primitive", 940);
        register("org.dorlerio.protobuf.tree.Proto$Range", 941);
        register("org.dorlerio.protobuf.tree.Proto$Reserved", 942);
        register("org.dorlerio.protobuf.tree.Proto$Rpc", 943);
        register("org.dorlerio.protobuf.tree.Proto$RpcInOut", 944);
        register("org.dorlerio.protobuf.tree.Proto$Service", 945);
        register("org.dorlerio.protobuf.tree.Proto$StringLiteral", 946);
        register("org.dorlerio.protobuf.tree.Proto$Syntax", 947);
        // The Py$ types take 948 to 982.
        register("org.dorlerio.python.tree.Py$Async", 948);
        register("org.dorlerio.python.tree.Py$Await", 949);
        register("org.dorlerio.python.tree.Py$Binary", 950);
        register("org.dorlerio.python.tree.Py$ChainedAssignment", 951);
        register("org.dorlerio.python.tree.Py$CollectionLiteral", 952);
        register("org.dorlerio.python.tree.Py$CompilationUnit", 953);
        register("org.dorlerio.python.tree.Py$ComprehensionExpression", 954);
        register("org.dorlerio.python.tree.Py$ComprehensionExpression$Clause", 955);
        register("org.dorlerio.python.tree.Py$ComprehensionExpression$Condition", 956);
        register("org.dorlerio.python.tree.Py$Del", 957);
        register("org.dorlerio.python.tree.Py$DictLiteral", 958);
        register("org.dorlerio.python.tree.Py$ErrorFrom", 959);
        register("org.dorlerio.python.tree.Py$ExceptionType", 960);
        register("org.dorlerio.python.tree.Py$ExpressionStatement", 961);
        register("org.dorlerio.python.tree.Py$ExpressionTypeTree", 962);
        register("org.dorlerio.python.tree.Py$FormattedString", 963);
        register("org.dorlerio.python.tree.Py$FormattedString$Value", 964);
        register("org.dorlerio.python.tree.Py$KeyValue", 965);
        register("org.dorlerio.python.tree.Py$LiteralType", 966);
        register("org.dorlerio.python.tree.Py$MatchCase", 967);
        register("org.dorlerio.python.tree.Py$MatchCase$Pattern", 968);
        register("org.dorlerio.python.tree.Py$MultiImport", 969);
        register("org.dorlerio.python.tree.Py$NamedArgument", 970);
        register("org.dorlerio.python.tree.Py$Pass", 971);
        register("org.dorlerio.python.tree.Py$Slice", 972);
        register("org.dorlerio.python.tree.Py$SpecialParameter", 973);
        register("org.dorlerio.python.tree.Py$Star", 974);
        register("org.dorlerio.python.tree.Py$StatementExpression", 975);
        register("org.dorlerio.python.tree.Py$TrailingElseWrapper", 976);
        register("org.dorlerio.python.tree.Py$TypeAlias", 977);
        register("org.dorlerio.python.tree.Py$TypeHint", 978);
        register("org.dorlerio.python.tree.Py$TypeHintedExpression", 979);
        register("org.dorlerio.python.tree.Py$UnionType", 980);
        register("org.dorlerio.python.tree.Py$VariableScope", 981);
        register("org.dorlerio.python.tree.Py$YieldFrom", 982);
        // A top-level class has no '$' in its name, and Class.forName takes the name exactly as
        // written. The same applies to PlainText at 1014, ParseError at 1022 and GoMod at 1062.
        register("org.dorlerio.quark.Quark", 983);
        // The S$ types take 984 to 1013.
        register("org.dorlerio.scala.tree.S$Alternative", 984);
        register("org.dorlerio.scala.tree.S$AnnotatedExpression", 985);
        register("org.dorlerio.scala.tree.S$AnonymousGiven", 986);
        register("org.dorlerio.scala.tree.S$Binding", 987);
        register("org.dorlerio.scala.tree.S$CompilationUnit", 988);
        register("org.dorlerio.scala.tree.S$Export", 989);
        register("org.dorlerio.scala.tree.S$ExpressionStatement", 990);
        register("org.dorlerio.scala.tree.S$ExtensionMethods", 991);
        register("org.dorlerio.scala.tree.S$For", 992);
        register("org.dorlerio.scala.tree.S$For$Enumerator", 993);
        register("org.dorlerio.scala.tree.S$FunctionCall", 994);
        register("org.dorlerio.scala.tree.S$FunctionType", 995);
        register("org.dorlerio.scala.tree.S$Import", 996);
        register("org.dorlerio.scala.tree.S$ImportSelector", 997);
        register("org.dorlerio.scala.tree.S$InterpolatedString", 998);
        register("org.dorlerio.scala.tree.S$Interpolation", 999);
        register("org.dorlerio.scala.tree.S$Macro", 1000);
        register("org.dorlerio.scala.tree.S$PatternDefinition", 1001);
        register("org.dorlerio.scala.tree.S$QualifiedSuper", 1002);
        register("org.dorlerio.scala.tree.S$RefinedType", 1003);
        register("org.dorlerio.scala.tree.S$RepeatedType", 1004);
        register("org.dorlerio.scala.tree.S$SingletonType", 1005);
        register("org.dorlerio.scala.tree.S$SplatExpression", 1006);
        register("org.dorlerio.scala.tree.S$StatementExpression", 1007);
        register("org.dorlerio.scala.tree.S$TuplePattern", 1008);
        register("org.dorlerio.scala.tree.S$TupleType", 1009);
        register("org.dorlerio.scala.tree.S$TypeAlias", 1010);
        register("org.dorlerio.scala.tree.S$TypeAscription", 1011);
        register("org.dorlerio.scala.tree.S$Wildcard", 1012);
        register("org.dorlerio.scala.tree.S$XmlLiteral", 1013);
        // PlainText at 1014 sits between Scala and TOML by package name, since text sorts between
        // scala and toml.
        register("org.dorlerio.text.PlainText", 1014);
        // The Toml$ types take 1015 to 1021.
        register("org.dorlerio.toml.tree.Toml$Array", 1015);
        register("org.dorlerio.toml.tree.Toml$Document", 1016);
        register("org.dorlerio.toml.tree.Toml$Empty", 1017);
        register("org.dorlerio.toml.tree.Toml$Identifier", 1018);
        register("org.dorlerio.toml.tree.Toml$KeyValue", 1019);
        register("org.dorlerio.toml.tree.Toml$Literal", 1020);
        register("org.dorlerio.toml.tree.Toml$Table", 1021);
        // ParseError at 1022 comes from package org.dorlerio.tree, which sorts after toml and
        // before xml.
        register("org.dorlerio.tree.ParseError", 1022);
        // The Xml$ types take 1023 to 1041.
        register("org.dorlerio.xml.tree.Xml$Attribute", 1023);
        register("org.dorlerio.xml.tree.Xml$Attribute$Value", 1024);
        register("org.dorlerio.xml.tree.Xml$CharData", 1025);
        register("org.dorlerio.xml.tree.Xml$Comment", 1026);
        register("org.dorlerio.xml.tree.Xml$DocTypeDecl", 1027);
        register("org.dorlerio.xml.tree.Xml$DocTypeDecl$ExternalSubsets", 1028);
        register("org.dorlerio.xml.tree.Xml$Document", 1029);
        register("org.dorlerio.xml.tree.Xml$Element", 1030);
        register("org.dorlerio.xml.tree.Xml$Ident", 1031);
        register("org.dorlerio.xml.tree.Xml$JspComment", 1032);
        register("org.dorlerio.xml.tree.Xml$JspDeclaration", 1033);
        register("org.dorlerio.xml.tree.Xml$JspDirective", 1034);
        register("org.dorlerio.xml.tree.Xml$JspExpression", 1035);
        register("org.dorlerio.xml.tree.Xml$JspScriptlet", 1036);
        register("org.dorlerio.xml.tree.Xml$ProcessingInstruction", 1037);
        register("org.dorlerio.xml.tree.Xml$Prolog", 1038);
        register("org.dorlerio.xml.tree.Xml$Tag", 1039);
        register("org.dorlerio.xml.tree.Xml$Tag$Closing", 1040);
        register("org.dorlerio.xml.tree.Xml$XmlDecl", 1041);
        // The Yaml$ types take 1042 to 1053, the last block in name order before the appended Go
        // types.
        register("org.dorlerio.yaml.tree.Yaml$Alias", 1042);
        register("org.dorlerio.yaml.tree.Yaml$Anchor", 1043);
        register("org.dorlerio.yaml.tree.Yaml$Directive", 1044);
        register("org.dorlerio.yaml.tree.Yaml$Document", 1045);
        register("org.dorlerio.yaml.tree.Yaml$Document$End", 1046);
        register("org.dorlerio.yaml.tree.Yaml$Documents", 1047);
        register("org.dorlerio.yaml.tree.Yaml$Mapping", 1048);
        register("org.dorlerio.yaml.tree.Yaml$Mapping$Entry", 1049);
        register("org.dorlerio.yaml.tree.Yaml$Scalar", 1050);
        register("org.dorlerio.yaml.tree.Yaml$Sequence", 1051);
        register("org.dorlerio.yaml.tree.Yaml$Sequence$Entry", 1052);
        register("org.dorlerio.yaml.tree.Yaml$Tag", 1053);
        // Entries need not be in alphabetical order. These Go entries take the next free numbers
        // after 1053 instead of numbers beside the other Go entries (636 to 662). Appending this
        // way leaves every existing tag unchanged, whereas inserting in the middle would shift all
        // later numbers.
        register("org.dorlerio.golang.tree.Go$ArrayType", 1054);
        register("org.dorlerio.golang.tree.Go$DeclarationBlock", 1055);
        register("org.dorlerio.golang.tree.Go$MethodDeclaration", 1056);
        register("org.dorlerio.golang.tree.Go$Return", 1057);
        register("org.dorlerio.golang.tree.Go$StatementWithInit", 1058);
        // The GoMod$ nested types take 1059 to 1061, and the top-level GoMod class follows at
        // 1062.
        register("org.dorlerio.golang.tree.GoMod$Block", 1059);
        register("org.dorlerio.golang.tree.GoMod$Directive", 1060);
        register("org.dorlerio.golang.tree.GoMod$Value", 1061);
        // GoMod is registered after its own nested types, and the order is irrelevant because each
        // call stands alone. 1062 is the highest tag, which is what sets the array length of 1063
        // in TAG_TO_NAME.
        register("org.dorlerio.golang.tree.GoMod", 1062);
    }

    /**
     * ClassValue runs computeValue at most once per class whose result it keeps, and caches the
     * result alongside that class. Repeat lookups therefore skip the map and superclass walk, and
     * the cache does not keep classes from being unloaded.
     */
    private static final ClassValue<Integer> CLASS_TAG = new ClassValue<Integer>() {
        // Runs on the first get for a class and resolves it by name, trying the class's own binary
        // name first and then its direct superclass's name. For example,
        // org.dorlerio.java.tree.J$If resolves to 729 in the first step. A class declared
        // elsewhere that directly extends J$If has a name that is not a key, so it reaches the
        // superclass step and also resolves to 729.
        @Override
        protected Integer computeValue(Class<?> cls) {
            // Exact match first. getName gives the binary name, so a nested type is looked up as
            // Outer$Inner, not Outer.Inner, and keys must be stored in that form.
            Integer tag = NAME_TO_TAG.get(cls.getName());
            // Reached only when the class's own binary name is not a key in NAME_TO_TAG.
            if (tag == null) {
                // Falls back one level only, so a direct subclass of a tagged type, such as an
                // anonymous subclass, gets its parent's tag. A grandchild of a tagged type, or a
                // type tagged only through an interface, still reaches the exception below.
                Class<?> sup = cls.getSuperclass();
                // getSuperclass returns null for Object, interfaces, primitives and void, which
                // then fail with the exception.
                if (sup != null) {
                    // Only the superclass's name is tried, never the interfaces the class
                    // implements. A direct subclass of GoMod, for instance, gets 1062.
                    tag = NAME_TO_TAG.get(sup.getName());
                }
            }
            // Both lookups failed, so no tag can be chosen for this class.
            if (tag == null) {
                // ClassValue records no value when computeValue throws, so every later lookup of
                // an unknown class repeats the search and throws again rather than returning a
                // cached failure.
                throw new IllegalArgumentException("Unknown Tree type: " + cls.getName());
            }
            // ClassValue keeps this boxed Integer for the class and tagFor unboxes it, so repeat
            // calls for the same class do no map lookup.
            return tag;
        }
    };
    /**
     * Declared after the static block, so this field is still null while the register calls run;
     * register must not touch it. It is a ConcurrentHashMap because tagsAssignableTo fills it
     * lazily, from whichever thread calls first. A null base is rejected by ConcurrentHashMap with
     * a NullPointerException. Entries are never removed, so one BitSet per distinct base class
     * stays for as long as TreeTags is loaded.
     */
    private static final Map<Class<?>, BitSet> ASSIGNABLE_CACHE = new ConcurrentHashMap<>();

    /**
     * Writes both directions so that, for non-duplicate input, a tag and its name agree in each
     * table. There is no range or duplicate check. If the same name is registered twice, the map
     * keeps the later tag while both array slots name that class. If the same tag is used twice,
     * the slot keeps the later name while both names still map to that tag in NAME_TO_TAG.
     */
    private static void register(String className, int tag) {
        // put replaces any earlier value for the same name, which is why a duplicate name keeps
        // its later tag.
        NAME_TO_TAG.put(className, tag);
        // Runs after the map write. A tag outside 0 to 1062 throws here after its name is already
        // in NAME_TO_TAG, the static block then fails, and TreeTags cannot be used at all.
        TAG_TO_NAME[tag] = className;
    }

    /**
     * Returns the registered tag for a class.
     */
    public static int tagFor(Class<?> cls) {
        // Throws IllegalArgumentException when neither the class nor its direct superclass is
        // registered, because CLASS_TAG.get passes on what computeValue throws. The first call per
        // class costs up to two map lookups, and later calls return the cached value. For example,
        // tagFor of org.dorlerio.yaml.tree.Yaml$Scalar returns 1050.
        return CLASS_TAG.get(cls);
    }

    /**
     * The classes of the registered tags, each loaded (not initialized) on its first lookup.
     */
    private static final Class<?>[] TAG_TO_CLASS = new Class<?>[TAG_TO_NAME.length];

    /**
     * Returns the class registered for a tag, or null when the tag is not known.
     */
    public static @Nullable Class<?> classFor(int tag) {
        // Checking first keeps the index below in range, since TAG_TO_CLASS has the same length as
        // TAG_TO_NAME. It also returns null for 0, negative or unregistered tags instead of
        // throwing.
        if (!isKnownTag(tag)) {
            return null;
        }
        // A null slot means classFor has not loaded this class yet. Nothing stores null back, so
        // once a slot is filled it is returned directly on every later call.
        Class<?> cls = TAG_TO_CLASS[tag];
        if (cls == null) {
            try {
                // Class.forName with initialize false loads the class without running its static
                // initializers, unlike the one-argument form used by tagsAssignableTo. The class
                // loader is the one that loaded TreeTags. Two threads arriving together may both
                // load and store, and a loader returns the same Class for the same name, so both
                // store the same reference.
                cls = TAG_TO_CLASS[tag] = Class.forName(TAG_TO_NAME[tag], false, TreeTags.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // A known tag whose class cannot be found is reported as an Error rather than
                // null, so a null result from classFor always means an unregistered tag. The slot
                // stays empty, so each later call for that tag tries the load again.
                throw new NoClassDefFoundError(TAG_TO_NAME[tag]);
            }
        }
        return cls;
    }

    /**
     * Returns true if the given tag is a known registered tag.
     */
    public static boolean isKnownTag(int tag) {
        // The range checks come before the array index, so an out-of-range tag returns false
        // instead of throwing. For example, -1 is false, 0 is false (never registered), 1 is true,
        // 1062 is true and 1063 is false. "Known" means registered here, not that the class can be
        // loaded, so a known tag's bit may still be clear in tagsAssignableTo.
        return tag >= 0 && tag < TAG_TO_NAME.length && TAG_TO_NAME[tag] != null;
    }

    /**
     * Returns a {@link BitSet} with a bit set for every registered tag whose class is assignable
     * to {@code base}. The result is cached per class.
     */
    public static BitSet tagsAssignableTo(Class<?> base) {
        // computeIfAbsent runs the scan at most once per base, and concurrent callers asking for
        // the same base wait for it. If the scan throws, nothing is stored and the next call
        // repeats it. Every call for the same base returns the same BitSet instance, so a caller
        // that needs to change the bits should work on a copy. Otherwise the change shows up for
        // every later caller. A static initializer of a registered class must not call
        // tagsAssignableTo while this scan is loading it. That would re-enter computeIfAbsent on
        // the same map, which ConcurrentHashMap does not allow: it may throw IllegalStateException
        // or block.
        return ASSIGNABLE_CACHE.computeIfAbsent(base, b -> {
            // Bit positions are tag numbers. The highest possible set bit is 1062, so length() is
            // at most 1063. For example, if org.dorlerio.java.tree.J$If can be loaded, the set
            // for that class includes bit 729, since isAssignableFrom holds between a class and
            // itself.
            BitSet bs = new BitSet();
            // The first call for each base costs one Class.forName per registered name, up to 1062
            // of them. The cache exists so that cost is paid once per base.
            for (int tag = 0; tag < TAG_TO_NAME.length; tag++) {
                // TAG_TO_NAME was filled during class initialization and is not written
                // afterwards, so the loop sees the same names on every scan.
                String name = TAG_TO_NAME[tag];
                // Skips slot 0, which is never registered, and any slot left empty.
                if (name == null) continue;
                try {
                    // Class.forName with a single argument uses the class loader that loaded
                    // TreeTags, and it initializes the class. So the first scan runs the static
                    // initializers of every loadable registered class, and a class visible only to
                    // some other loader is treated as absent. ClassNotFoundException means the
                    // name cannot be found. NoClassDefFoundError covers a class file that is found
                    // but depends on something missing, or whose initialization already failed
                    // once. Both leave that bit clear. Other errors, such as
                    // ExceptionInInitializerError, escape computeIfAbsent. A failed initialization
                    // makes later forName calls for that class throw NoClassDefFoundError, so a
                    // retry then skips the class instead of failing again.
                    Class<?> c = Class.forName(name);
                    // Holds for the base itself and for every class or interface below it, so an
                    // interface or abstract base collects all its registered implementations. With
                    // Object as the base, every loadable registered tag is set.
                    if (b.isAssignableFrom(c)) {
                        // Each set bit is a tag number, so bs.get(tag) on the result answers
                        // whether that tag's class is a subtype of base. For a base that both
                        // Cs$Binary and K$Binary extend or implement, bits 504 and 891 would both
                        // be set.
                        bs.set(tag);
                    }
                } catch (ClassNotFoundException | NoClassDefFoundError ignored) {
                    // not on classpath — skip
                }
            }
            // The stored set reflects what was loadable at the first call for this base. Because
            // the entry is never recomputed, a class that becomes loadable later is not added.
            return bs;
        });
    }

}
