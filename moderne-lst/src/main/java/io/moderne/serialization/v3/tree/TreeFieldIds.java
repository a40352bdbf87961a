/*
 * Declares only int constants that number the fields of serialized tree nodes, one group per node
 * type, for Binary, Cobol, C# LINQ, Docker, Go, GOMOD, TOML, XML, YAML and parse-error nodes,
 * along with a private constructor. Nothing here holds state or runs logic, so there is no call
 * order to keep, and other code reads the values as static fields. Binary and Cobol ids are
 * written as hexadecimal literals and the rest in decimal. Some groups say public final static
 * where others say public static final, and Java treats both spellings alike. Go groups appear in
 * two separate runs, and where a group sits in the file has no effect on any value.
 */
package io.moderne.serialization.v3.tree;

/**
 * Numeric field identifiers used when serializing tree nodes, one set of
 * constants per node type.
 */
public final class TreeFieldIds {

    /**
     * Ids are scoped to one node type. Every group restarts at 0x01, so the same number names a
     * different field in each group. A value read back means nothing until the node type is known.
     * 0x00 is never assigned in this class.
     */
    public static final int BINARY_BINARY__ID = 0x01;
    /**
     * SOURCEPATH takes 0x02, ahead of MARKERS. Docker File and XML Document also put SOURCEPATH at
     * 2, but they keep a prefix field at 3 that this group lacks, so from 0x03 on the Binary ids
     * line up with neither of them.
     */
    public static final int BINARY_BINARY__SOURCEPATH = 0x02;
    public static final int BINARY_BINARY__MARKERS = 0x03;
    public static final int BINARY_BINARY__FILEATTRIBUTES = 0x04;
    /**
     * FILEATTRIBUTES and CHECKSUM sit at 0x04 and 0x05 here, in that order. Docker File and XML
     * Document put CHECKSUM at 7 and FILEATTRIBUTES at 8, and ParseError puts CHECKSUM at 7 and
     * FILEATTRIBUTES at 4. The relative order of these two fields is set per type and cannot be
     * inferred from another group.
     */
    public static final int BINARY_BINARY__CHECKSUM = 0x05;
    /**
     * BYTES at 0x06 is the highest Binary id, and the group runs from 0x01 to 0x06 with no gaps. A
     * further Binary field would take 0x07, which leaves every existing id unchanged.
     */
    public static final int BINARY_BINARY__BYTES = 0x06;
    /**
     * Every Cobol group starts with PREFIX at 0x01 and MARKERS at 0x02, and its own fields follow
     * from 0x03 with no gaps. The Binary group above does not follow that layout: ID takes 0x01
     * and MARKERS sits at 0x03, so code that assumes PREFIX and MARKERS come first holds for Cobol
     * nodes only. These numbers identify fields in serialized form, so changing or reusing a value
     * means data written with the old value no longer maps to the same field. A new field needs a
     * number not already taken in its group. They are also compile-time constants, so Java copies
     * their values into every class that references them. Changing one takes effect there only
     * after those classes are recompiled.
     */
    public static final int COBOL_TREE_COBOL_ABBREVIATION__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ABBREVIATION__MARKERS = 0x02;
    /**
     * NOT is the first of Abbreviation's own fields, at 0x03. LEFTPAREN at 0x05 and RIGHTPAREN at
     * 0x08 enclose ARITHMETICEXPRESSION at 0x06 and ABBREVIATION at 0x07 in the numbering, so the
     * ids follow the order in which the constants are listed.
     */
    public static final int COBOL_TREE_COBOL_ABBREVIATION__NOT = 0x03;
    public static final int COBOL_TREE_COBOL_ABBREVIATION__RELATIONALOPERATOR = 0x04;
    public static final int COBOL_TREE_COBOL_ABBREVIATION__LEFTPAREN = 0x05;
    /**
     * ARITHMETICEXPRESSION here is an Abbreviation field with id 0x06. The ArithmeticExpression
     * group further down is a separate node type whose fields start again with PREFIX at 0x01, so
     * the two constants share a word but not a number.
     */
    public static final int COBOL_TREE_COBOL_ABBREVIATION__ARITHMETICEXPRESSION = 0x06;
    public static final int COBOL_TREE_COBOL_ABBREVIATION__ABBREVIATION = 0x07;
    public static final int COBOL_TREE_COBOL_ABBREVIATION__RIGHTPAREN = 0x08;
    /**
     * Fields with the same name do not share an id across groups. ONEXCEPTIONCLAUSE is 0x06 here
     * but 0x08 in the Call group, while ACCEPT__ACCEPT and ADD__ADD both take 0x03. A single
     * switch that mixes constants from two groups can therefore end up with duplicate case labels,
     * which Java rejects at compile time.
     */
    public static final int COBOL_TREE_COBOL_ACCEPT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ACCEPT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ACCEPT__ACCEPT = 0x03;
    public static final int COBOL_TREE_COBOL_ACCEPT__IDENTIFIER = 0x04;
    /**
     * OPERATION is 0x05 because IDENTIFIER takes 0x04 in this group. The Add group has no
     * IDENTIFIER and puts OPERATION at 0x04, so the same field name maps to different ids in two
     * statement types that otherwise begin alike.
     */
    public static final int COBOL_TREE_COBOL_ACCEPT__OPERATION = 0x05;
    public static final int COBOL_TREE_COBOL_ACCEPT__ONEXCEPTIONCLAUSE = 0x06;
    /**
     * Each negative clause directly follows its positive one: ONEXCEPTIONCLAUSE 0x06 and
     * NOTONEXCEPTIONCLAUSE 0x07 here, 0x08 and 0x09 in Call, and ONSIZEERROR 0x05 with
     * NOTONSIZEERROR 0x06 in Add. Within each of these three groups the pair differs by one, but
     * the starting value does not carry over from group to group.
     */
    public static final int COBOL_TREE_COBOL_ACCEPT__NOTONEXCEPTIONCLAUSE = 0x07;
    /**
     * ENDACCEPT at 0x08 is the last Accept id. Add ends with ENDADD at 0x07 and Call with ENDCALL
     * at 0x0A, so in each of the three the END field comes last, but its value depends on how many
     * fields come before it.
     */
    public static final int COBOL_TREE_COBOL_ACCEPT__ENDACCEPT = 0x08;
    /**
     * This group, the two after it and several later ones, such as CLOSEREELUNITSTATEMENT and
     * CLOSERELATIVESTATEMENT, have the identical layout PREFIX, MARKERS, WORDS at 0x01 to 0x03.
     * Only the node type tells them apart.
     */
    public static final int COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ACCEPTFROMDATESTATEMENT__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ACCEPTFROMESCAPEKEYSTATEMENT__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT__MARKERS = 0x02;
    /**
     * Mnemonic breaks from the PREFIX, MARKERS, WORDS layout its neighbours share: here 0x03 is
     * FROM and MNEMONICNAME takes 0x04. Code that reads 0x03 as WORDS for every Accept-from
     * statement type would misread this one.
     */
    public static final int COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT__FROM = 0x03;
    public static final int COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT__MNEMONICNAME = 0x04;
    public static final int COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT__MARKERS = 0x02;
    /**
     * Message count goes back to the three-field layout of the date and escape-key statements,
     * with WORDS at 0x03 and no id after it.
     */
    public static final int COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_ACCESSMODECLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ACCESSMODECLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ACCESSMODECLAUSE__WORDS = 0x03;
    /**
     * TYPE follows WORDS here at 0x04. ClassCondition also has WORDS then TYPE, but its NAME comes
     * first at 0x03, which moves them to 0x04 and 0x05. TYPE is therefore 0x04 in one group and
     * 0x05 in the other.
     */
    public static final int COBOL_TREE_COBOL_ACCESSMODECLAUSE__TYPE = 0x04;
    public static final int COBOL_TREE_COBOL_ADD__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ADD__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ADD__ADD = 0x03;
    public static final int COBOL_TREE_COBOL_ADD__OPERATION = 0x04;
    public static final int COBOL_TREE_COBOL_ADD__ONSIZEERROR = 0x05;
    public static final int COBOL_TREE_COBOL_ADD__NOTONSIZEERROR = 0x06;
    public static final int COBOL_TREE_COBOL_ADD__ENDADD = 0x07;
    public static final int COBOL_TREE_COBOL_ADDCORRESPONDING__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ADDCORRESPONDING__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ADDCORRESPONDING__CORRESPONDING = 0x03;
    public static final int COBOL_TREE_COBOL_ADDCORRESPONDING__IDENTIFIER = 0x04;
    public static final int COBOL_TREE_COBOL_ADDCORRESPONDING__TO = 0x05;
    /**
     * ROUNDABLE, in the singular, is 0x06 in AddCorresponding, after CORRESPONDING, IDENTIFIER and
     * TO. AddTo and AddToGiving use the separate name ROUNDABLES, at 0x05 and 0x07. The singular
     * and plural constants share no number and cannot stand in for one another.
     */
    public static final int COBOL_TREE_COBOL_ADDCORRESPONDING__ROUNDABLE = 0x06;
    public static final int COBOL_TREE_COBOL_ADDTO__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ADDTO__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ADDTO__FROM = 0x03;
    public static final int COBOL_TREE_COBOL_ADDTO__TO = 0x04;
    public static final int COBOL_TREE_COBOL_ADDTO__ROUNDABLES = 0x05;
    public static final int COBOL_TREE_COBOL_ADDTOGIVING__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ADDTOGIVING__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ADDTOGIVING__FROM = 0x03;
    public static final int COBOL_TREE_COBOL_ADDTOGIVING__TO = 0x04;
    /**
     * AddToGiving keeps FROM and TO at the same 0x03 and 0x04 as AddTo, then inserts NAMES at 0x05
     * and GIVING at 0x06. That moves ROUNDABLES from 0x05 in AddTo to 0x07 here. An id of 0x05
     * means ROUNDABLES in one type and NAMES in the other, so the type must be known before it is
     * read.
     */
    public static final int COBOL_TREE_COBOL_ADDTOGIVING__NAMES = 0x05;
    public static final int COBOL_TREE_COBOL_ADDTOGIVING__GIVING = 0x06;
    public static final int COBOL_TREE_COBOL_ADDTOGIVING__ROUNDABLES = 0x07;
    public static final int COBOL_TREE_COBOL_ALPHABETALSO__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALPHABETALSO__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALPHABETALSO__WORD = 0x03;
    public static final int COBOL_TREE_COBOL_ALPHABETALSO__LITERALS = 0x04;
    public static final int COBOL_TREE_COBOL_ALPHABETCLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALPHABETCLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALPHABETCLAUSE__ALPHABET = 0x03;
    public static final int COBOL_TREE_COBOL_ALPHABETCLAUSE__NAME = 0x04;
    public static final int COBOL_TREE_COBOL_ALPHABETCLAUSE__WORDS = 0x05;
    public static final int COBOL_TREE_COBOL_ALPHABETLITERAL__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALPHABETLITERAL__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALPHABETLITERAL__LITERAL = 0x03;
    /**
     * ALPHABETTHROUGH at 0x04 and ALPHABETALSO at 0x05 are fields of the AlphabetLiteral node. The
     * groups named AlphabetThrough and AlphabetAlso are separate node types numbered from 0x01, so
     * 0x04 and 0x05 here have no link to the ids inside those groups.
     */
    public static final int COBOL_TREE_COBOL_ALPHABETLITERAL__ALPHABETTHROUGH = 0x04;
    public static final int COBOL_TREE_COBOL_ALPHABETLITERAL__ALPHABETALSO = 0x05;
    public static final int COBOL_TREE_COBOL_ALPHABETTHROUGH__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALPHABETTHROUGH__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALPHABETTHROUGH__WORD = 0x03;
    /**
     * Through matches Also in number, with WORD at 0x03 and a literal field at 0x04. The name at
     * 0x04 is LITERAL here but LITERALS in Also, and a shared number does not make the two fields
     * the same.
     */
    public static final int COBOL_TREE_COBOL_ALPHABETTHROUGH__LITERAL = 0x04;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__FROM = 0x03;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__WORDS = 0x04;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__TO = 0x05;
    public static final int COBOL_TREE_COBOL_ALTERSTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALTERSTATEMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALTERSTATEMENT__WORD = 0x03;
    /**
     * ALTERPROCEEDTO at 0x04 is a field of AlterStatement. The AlterProceedTo group just above
     * numbers its own FROM, WORDS and TO as 0x03 to 0x05.
     */
    public static final int COBOL_TREE_COBOL_ALTERSTATEMENT__ALTERPROCEEDTO = 0x04;
    public static final int COBOL_TREE_COBOL_ALTEREDGOTO__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALTEREDGOTO__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALTEREDGOTO__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_ALTEREDGOTO__DOT = 0x04;
    public static final int COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE__ALTERNATEWORDS = 0x03;
    public static final int COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE__QUALIFIEDDATANAME = 0x04;
    public static final int COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE__PASSWORDCLAUSE = 0x05;
    public static final int COBOL_TREE_COBOL_ALTERNATERECORDKEYCLAUSE__DUPLICATES = 0x06;
    public static final int COBOL_TREE_COBOL_ANDORCONDITION__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ANDORCONDITION__MARKERS = 0x02;
    /**
     * LOGICALOPERATOR 0x03, COMBINABLECONDITION 0x04 and ABBREVIATIONS 0x05 are AndOrCondition's
     * own ids. The Abbreviation group at the top is a node type whose ids, from PREFIX 0x01 to
     * RIGHTPAREN 0x08, have no bearing on this 0x05.
     */
    public static final int COBOL_TREE_COBOL_ANDORCONDITION__LOGICALOPERATOR = 0x03;
    public static final int COBOL_TREE_COBOL_ANDORCONDITION__COMBINABLECONDITION = 0x04;
    public static final int COBOL_TREE_COBOL_ANDORCONDITION__ABBREVIATIONS = 0x05;
    public static final int COBOL_TREE_COBOL_ARGUMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ARGUMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ARGUMENT__FIRST = 0x03;
    public static final int COBOL_TREE_COBOL_ARGUMENT__INTEGERLITERAL = 0x04;
    public static final int COBOL_TREE_COBOL_ARITHMETICEXPRESSION__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ARITHMETICEXPRESSION__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ARITHMETICEXPRESSION__MULTDIVS = 0x03;
    public static final int COBOL_TREE_COBOL_ARITHMETICEXPRESSION__PLUSMINUSES = 0x04;
    public static final int COBOL_TREE_COBOL_ASSIGNCLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ASSIGNCLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ASSIGNCLAUSE__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_ASSIGNCLAUSE__NAME = 0x04;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE__FIRSTWORDS = 0x03;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE__INTEGERLITERAL = 0x04;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE__BLOCKCONTAINSTO = 0x05;
    /**
     * BlockContainsClause numbers FIRSTWORDS 0x03, INTEGERLITERAL 0x04, BLOCKCONTAINSTO 0x05 and
     * LASTWORD 0x06. BLOCKCONTAINSTO is the clause's field id here. The BlockContainsTo group that
     * follows has its own TO at 0x03 and INTEGERLITERAL at 0x04.
     */
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE__LASTWORD = 0x06;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSTO__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSTO__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSTO__TO = 0x03;
    /**
     * INTEGERLITERAL is 0x04 both here and in BlockContainsClause, and ARGUMENT__INTEGERLITERAL is
     * 0x04 as well. The match comes only from position, since each group counts separately, so
     * changing one of the three would not move the others.
     */
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSTO__INTEGERLITERAL = 0x04;
    /**
     * With ten fields, Call is the largest group here, so its ids run up to 0x0A, which is decimal
     * 10.
     */
    public static final int COBOL_TREE_COBOL_CALL__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CALL__MARKERS = 0x02;
    /**
     * The field named like its type takes 0x03 in Call, as ACCEPT, ADD, CANCEL and CLOSE do in
     * their groups. In each of these five groups it is the first id after PREFIX and MARKERS.
     */
    public static final int COBOL_TREE_COBOL_CALL__CALL = 0x03;
    public static final int COBOL_TREE_COBOL_CALL__IDENTIFIER = 0x04;
    public static final int COBOL_TREE_COBOL_CALL__CALLUSINGPHRASE = 0x05;
    public static final int COBOL_TREE_COBOL_CALL__CALLGIVINGPHRASE = 0x06;
    /**
     * Call has three phrases ahead of its exception clauses: CALLUSINGPHRASE 0x05,
     * CALLGIVINGPHRASE 0x06 and ONOVERFLOWPHRASE 0x07. That is why ONEXCEPTIONCLAUSE lands on 0x08
     * here. Accept has only OPERATION between IDENTIFIER and that clause, so it puts
     * ONEXCEPTIONCLAUSE at 0x06.
     */
    public static final int COBOL_TREE_COBOL_CALL__ONOVERFLOWPHRASE = 0x07;
    public static final int COBOL_TREE_COBOL_CALL__ONEXCEPTIONCLAUSE = 0x08;
    public static final int COBOL_TREE_COBOL_CALL__NOTONEXCEPTIONCLAUSE = 0x09;
    public static final int COBOL_TREE_COBOL_CALL__ENDCALL = 0x0A;
    public static final int COBOL_TREE_COBOL_CALLBY__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CALLBY__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CALLBY__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_CALLBY__IDENTIFIER = 0x04;
    public static final int COBOL_TREE_COBOL_CALLGIVINGPHRASE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CALLGIVINGPHRASE__MARKERS = 0x02;
    /**
     * CallGivingPhrase calls its 0x03 field WORD, where CallBy and CallPhrase say WORDS. All three
     * still place that field at 0x03 and their second field at 0x04, which is IDENTIFIER in CallBy
     * and CallGivingPhrase and PARAMETERS in CallPhrase.
     */
    public static final int COBOL_TREE_COBOL_CALLGIVINGPHRASE__WORD = 0x03;
    public static final int COBOL_TREE_COBOL_CALLGIVINGPHRASE__IDENTIFIER = 0x04;
    public static final int COBOL_TREE_COBOL_CALLPHRASE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CALLPHRASE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CALLPHRASE__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_CALLPHRASE__PARAMETERS = 0x04;
    public static final int COBOL_TREE_COBOL_CANCEL__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CANCEL__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CANCEL__CANCEL = 0x03;
    /**
     * CANCELCALLS at 0x04 is a field of Cancel. The CancelCall group next is its own node type,
     * with ids counted from 0x01.
     */
    public static final int COBOL_TREE_COBOL_CANCEL__CANCELCALLS = 0x04;
    public static final int COBOL_TREE_COBOL_CANCELCALL__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CANCELCALL__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CANCELCALL__LIBRARYNAME = 0x03;
    public static final int COBOL_TREE_COBOL_CANCELCALL__BY = 0x04;
    public static final int COBOL_TREE_COBOL_CANCELCALL__IDENTIFIER = 0x05;
    /**
     * CancelCall has LIBRARYNAME 0x03 and BY 0x04, then IDENTIFIER and LITERAL with separate ids,
     * 0x05 and 0x06, rather than one shared id.
     */
    public static final int COBOL_TREE_COBOL_CANCELCALL__LITERAL = 0x06;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__WORD = 0x03;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__LITERAL = 0x04;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__IS = 0x05;
    /**
     * ChannelClause runs WORD 0x03, LITERAL 0x04, IS 0x05 and MNEMONICNAME 0x06.
     * AcceptFromMnemonicStatement also has a MNEMONICNAME, but at 0x04, right after FROM.
     */
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__MNEMONICNAME = 0x06;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__CLAZZ = 0x03;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__CLASSNAME = 0x04;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__WORDS = 0x05;
    /**
     * CLAZZ takes 0x03 in ClassClause, ahead of CLASSNAME 0x04, WORDS 0x05 and THROUGHS 0x06.
     * THROUGHS is a field here, and ClassClauseThrough next is a separate type with FROM 0x03,
     * THROUGH 0x04 and TO 0x05.
     */
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__THROUGHS = 0x06;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSETHROUGH__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSETHROUGH__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSETHROUGH__FROM = 0x03;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSETHROUGH__THROUGH = 0x04;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSETHROUGH__TO = 0x05;
    public static final int COBOL_TREE_COBOL_CLASSCONDITION__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLASSCONDITION__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLASSCONDITION__NAME = 0x03;
    public static final int COBOL_TREE_COBOL_CLASSCONDITION__WORDS = 0x04;
    public static final int COBOL_TREE_COBOL_CLASSCONDITION__TYPE = 0x05;
    public static final int COBOL_TREE_COBOL_CLOSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSE__CLOSE = 0x03;
    /**
     * CLOSEFILES at 0x04 is a Close field. The CloseFile group that follows numbers FILENAME 0x03
     * and CLOSESTATEMENT 0x04, and CLOSESTATEMENT there is again only a field id.
     */
    public static final int COBOL_TREE_COBOL_CLOSE__CLOSEFILES = 0x04;
    public static final int COBOL_TREE_COBOL_CLOSEFILE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEFILE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEFILE__FILENAME = 0x03;
    public static final int COBOL_TREE_COBOL_CLOSEFILE__CLOSESTATEMENT = 0x04;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT__WORDS = 0x03;
    /**
     * CLOSEPORTFILEIOUSING is 0x04, after WORDS at 0x03. The three groups that follow, whose names
     * begin with ClosePortFileIOUsing, are separate node types numbered from 0x01.
     */
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT__CLOSEPORTFILEIOUSING = 0x04;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA__ASSOCIATEDDATA = 0x03;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA__IDENTIFIER = 0x04;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH__WORDS = 0x03;
    /**
     * AssociatedData and AssociatedDataLength both end with IDENTIFIER at 0x04, but 0x03 is
     * ASSOCIATEDDATA in the first and WORDS in the second. The two long names differ only by the
     * LENGTH suffix, so the constant has to be chosen by its full name.
     */
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH__IDENTIFIER = 0x04;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGCLOSEDISPOSITION__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEREELUNITSTATEMENT__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSERELATIVESTATEMENT__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_CODESETCLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CODESETCLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CODESETCLAUSE__WORDS = 0x03;
    /**
     * CodeSet closes the Cobol groups with WORDS 0x03 and ALPHABETNAME 0x04. The groups after it
     * write their ids in decimal, but 0x04 and 4 are the same int, so a Cobol id and an id from
     * another language compare equal whenever their values match.
     */
    public static final int COBOL_TREE_COBOL_CODESETCLAUSE__ALPHABETNAME = 0x04;

    /**
     * Each name is language, tree, node type, then the field after the double underscore. Numbers
     * are scoped to one node type and restart at 1 for each type. The same value therefore appears
     * many times, and it identifies a field only together with its node type. These are
     * compile-time constants, so Java copies the value into every class that reads one. A changed
     * value takes effect there only once those classes are recompiled.
     */
    public final static int CSHARP_TREE_LINQ_FROMCLAUSE__EXPRESSION = 6;
    /**
     * Group Clause shows the layout most types share: ID 1, PREFIX 2, MARKERS 3, then the type's
     * own fields from 4 upward. Group Clause runs 1 to 5.
     */
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__GROUPEXPRESSION = 4;
    public final static int CSHARP_TREE_LINQ_GROUPCLAUSE__KEY = 5;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__IDENTIFIER = 4;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__INEXPRESSION = 5;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__LEFTEXPRESSION = 6;
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__RIGHTEXPRESSION = 7;
    /**
     * Join Clause is the widest LINQ group, running to INTO at 8 after IDENTIFIER, INEXPRESSION
     * and the left and right expressions at 4 to 7. INTO here is a field id. Join Into Clause
     * below is its own type, with IDENTIFIER at 4.
     */
    public final static int CSHARP_TREE_LINQ_JOINCLAUSE__INTO = 8;
    public final static int CSHARP_TREE_LINQ_JOININTOCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_JOININTOCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_JOININTOCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_JOININTOCLAUSE__IDENTIFIER = 4;
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__IDENTIFIER = 4;
    /**
     * EXPRESSION is 5 in Let Clause because IDENTIFIER takes 4. Ordering and Select Clause put
     * EXPRESSION at 4 and From Clause puts it at 6, so among the LINQ types the same field name
     * carries three different ids.
     */
    public final static int CSHARP_TREE_LINQ_LETCLAUSE__EXPRESSION = 5;
    public final static int CSHARP_TREE_LINQ_ORDERBYCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_ORDERBYCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_ORDERBYCLAUSE__MARKERS = 3;
    /**
     * ORDERINGS at 4 is Order By Clause's only field beyond the common three. The Ordering group
     * that follows is a separate type, with EXPRESSION 4 and DIRECTION 5.
     */
    public final static int CSHARP_TREE_LINQ_ORDERBYCLAUSE__ORDERINGS = 4;
    public final static int CSHARP_TREE_LINQ_ORDERING__ID = 1;
    public final static int CSHARP_TREE_LINQ_ORDERING__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_ORDERING__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_ORDERING__EXPRESSION = 4;
    public final static int CSHARP_TREE_LINQ_ORDERING__DIRECTION = 5;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__ID = 1;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__CLAUSES = 4;
    public final static int CSHARP_TREE_LINQ_QUERYBODY__SELECTORGROUP = 5;
    /**
     * Query Body numbers CLAUSES 4, SELECTORGROUP 5 and CONTINUATION 6. CONTINUATION is a field id
     * here. Query Continuation below has IDENTIFIER 4 and BODY 5, numbered apart from this group.
     */
    public final static int CSHARP_TREE_LINQ_QUERYBODY__CONTINUATION = 6;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__ID = 1;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__IDENTIFIER = 4;
    public final static int CSHARP_TREE_LINQ_QUERYCONTINUATION__BODY = 5;
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__ID = 1;
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__FROMCLAUSE = 4;
    /**
     * FROMCLAUSE at 4 is a Query Expression field and is unrelated to the From Clause group's
     * EXPRESSION at 6. BODY is 5 both here and in Query Continuation, which is a match of position
     * only.
     */
    public final static int CSHARP_TREE_LINQ_QUERYEXPRESSION__BODY = 5;
    public final static int CSHARP_TREE_LINQ_SELECTCLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_SELECTCLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_SELECTCLAUSE__MARKERS = 3;
    public final static int CSHARP_TREE_LINQ_SELECTCLAUSE__EXPRESSION = 4;
    public final static int CSHARP_TREE_LINQ_WHERECLAUSE__ID = 1;
    public final static int CSHARP_TREE_LINQ_WHERECLAUSE__PREFIX = 2;
    public final static int CSHARP_TREE_LINQ_WHERECLAUSE__MARKERS = 3;
    /**
     * CONDITION at 4 is the last C# id. Like Select Clause, Where Clause has one field beyond the
     * common ID, PREFIX and MARKERS.
     */
    public final static int CSHARP_TREE_LINQ_WHERECLAUSE__CONDITION = 4;
    /**
     * Docker numbering restarts at 1. DOCKER_TREE_DOCKER_ADD__ID and
     * CSHARP_TREE_LINQ_GROUPCLAUSE__ID both hold 1 without conflict, because each is read only in
     * the context of its own node type.
     */
    public final static int DOCKER_TREE_DOCKER_ADD__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ADD__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ADD__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ADD__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_ADD__FLAGS = 5;
    /**
     * FORM at 6 follows KEYWORD 4 and FLAGS 5, so an Add node uses ids 1 to 6 with none left
     * unused.
     */
    public final static int DOCKER_TREE_DOCKER_ADD__FORM = 6;
    public final static int DOCKER_TREE_DOCKER_ARG__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ARG__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ARG__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ARG__KEYWORD = 4;
    /**
     * Arg has NAME at 5 and VALUE at 6 because KEYWORD takes 4. Flag has no KEYWORD, so the same
     * pair sits at 4 and 5 there. A 5 read for a Flag is VALUE, and for an Arg it is NAME.
     */
    public final static int DOCKER_TREE_DOCKER_ARG__NAME = 5;
    public final static int DOCKER_TREE_DOCKER_ARG__VALUE = 6;
    public final static int DOCKER_TREE_DOCKER_ARGUMENT__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ARGUMENT__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ARGUMENT__MARKERS = 3;
    /**
     * CONTENTS at 4 is Argument's only field beyond the common three. Exec Form and Shell have
     * their own ARGUMENTS field, at 4 and 6.
     */
    public final static int DOCKER_TREE_DOCKER_ARGUMENT__CONTENTS = 4;
    public final static int DOCKER_TREE_DOCKER_CMD__ID = 1;
    public final static int DOCKER_TREE_DOCKER_CMD__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_CMD__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_CMD__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_CMD__COMMAND = 5;
    public final static int DOCKER_TREE_DOCKER_COPY__ID = 1;
    public final static int DOCKER_TREE_DOCKER_COPY__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_COPY__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_COPY__KEYWORD = 4;
    /**
     * Copy repeats Add id for id: KEYWORD 4, FLAGS 5, FORM 6. The numbers cannot tell the two
     * apart, and only the node type does.
     */
    public final static int DOCKER_TREE_DOCKER_COPY__FLAGS = 5;
    public final static int DOCKER_TREE_DOCKER_COPY__FORM = 6;
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__SOURCES = 4;
    /**
     * DESTINATION is 5 in Copy Shell Form, after SOURCES at 4. Heredoc Form also puts its
     * DESTINATION at 5, after PREAMBLE. The match is one of position, and each value belongs to
     * its own group.
     */
    public final static int DOCKER_TREE_DOCKER_COPYSHELLFORM__DESTINATION = 5;
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__KEYWORD = 4;
    /**
     * Entrypoint has the same layout as Cmd, KEYWORD 4 and COMMAND 5, so these two types share
     * every id.
     */
    public final static int DOCKER_TREE_DOCKER_ENTRYPOINT__COMMAND = 5;
    public final static int DOCKER_TREE_DOCKER_ENV__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ENV__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ENV__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ENV__KEYWORD = 4;
    /**
     * Env ends with PAIRS at 5 after KEYWORD at 4, and Label has exactly the same two ids.
     */
    public final static int DOCKER_TREE_DOCKER_ENV__PAIRS = 5;
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__NAME = 4;
    /**
     * Environment Variable has NAME 4 and BRACED 5. It has no KEYWORD, unlike the instruction
     * types around it, so its own fields start right after MARKERS.
     */
    public final static int DOCKER_TREE_DOCKER_ENVIRONMENTVARIABLE__BRACED = 5;
    public final static int DOCKER_TREE_DOCKER_EXECFORM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_EXECFORM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_EXECFORM__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_EXECFORM__ARGUMENTS = 4;
    /**
     * Exec Form places ARGUMENTS at 4 and CLOSINGBRACKETPREFIX at 5, with no opening-bracket field
     * ahead of them.
     */
    public final static int DOCKER_TREE_DOCKER_EXECFORM__CLOSINGBRACKETPREFIX = 5;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__ID = 1;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_EXPOSE__PORTS = 5;
    /**
     * Docker File is the one type here where ID, PREFIX and MARKERS are not 1, 2 and 3. SOURCEPATH
     * takes 2, which moves PREFIX to 3 and MARKERS to 4. Code must use each type's own constant
     * rather than assume a shared slot for prefix or markers across types.
     */
    public final static int DOCKER_TREE_DOCKER_FILE__ID = 1;
    public final static int DOCKER_TREE_DOCKER_FILE__SOURCEPATH = 2;
    public final static int DOCKER_TREE_DOCKER_FILE__PREFIX = 3;
    public final static int DOCKER_TREE_DOCKER_FILE__MARKERS = 4;
    public final static int DOCKER_TREE_DOCKER_FILE__CHARSETNAME = 5;
    public final static int DOCKER_TREE_DOCKER_FILE__CHARSETBOMMARKED = 6;
    public final static int DOCKER_TREE_DOCKER_FILE__CHECKSUM = 7;
    /**
     * Docker File and XML Document agree on ids 1 to 8 and on 11: ID, SOURCEPATH, a prefix field,
     * MARKERS, CHARSETNAME, CHARSETBOMMARKED, CHECKSUM, FILEATTRIBUTES and EOF. The prefix at 3 is
     * PREFIX here and PREFIXUNSAFE there. Ids 9 and 10 differ, GLOBALARGS and STAGES here against
     * PROLOG and ROOT there.
     */
    public final static int DOCKER_TREE_DOCKER_FILE__FILEATTRIBUTES = 8;
    public final static int DOCKER_TREE_DOCKER_FILE__GLOBALARGS = 9;
    public final static int DOCKER_TREE_DOCKER_FILE__STAGES = 10;
    public final static int DOCKER_TREE_DOCKER_FILE__EOF = 11;
    public final static int DOCKER_TREE_DOCKER_FLAG__ID = 1;
    public final static int DOCKER_TREE_DOCKER_FLAG__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_FLAG__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_FLAG__NAME = 4;
    public final static int DOCKER_TREE_DOCKER_FLAG__VALUE = 5;
    public final static int DOCKER_TREE_DOCKER_FROM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_FROM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_FROM__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_FROM__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_FROM__FLAGS = 5;
    public final static int DOCKER_TREE_DOCKER_FROM__IMAGENAME = 6;
    public final static int DOCKER_TREE_DOCKER_FROM__TAG = 7;
    public final static int DOCKER_TREE_DOCKER_FROM__DIGEST = 8;
    /**
     * From runs past FLAGS 5 to IMAGENAME 6, TAG 7, DIGEST 8 and AS 9, nine ids in all. Stage also
     * has a FROM field at 4, and that id has no link to the ids of this group.
     */
    public final static int DOCKER_TREE_DOCKER_FROM__AS = 9;
    /**
     * Healthcheck places NONEPREFIX at 6, before CMD at 7. Within a type, the numbers give each
     * field its identity, and no two fields of one type share a value.
     */
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__ID = 1;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__FLAGS = 5;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__NONEPREFIX = 6;
    public final static int DOCKER_TREE_DOCKER_HEALTHCHECK__CMD = 7;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__ID = 1;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__OPENING = 4;
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__CONTENTLINES = 5;
    /**
     * Heredoc Body has OPENING 4, CONTENTLINES 5 and CLOSING 6. The BODIES field at 6 in Heredoc
     * Form is that form's own id and is counted apart from these.
     */
    public final static int DOCKER_TREE_DOCKER_HEREDOCBODY__CLOSING = 6;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__PREAMBLE = 4;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__DESTINATION = 5;
    public final static int DOCKER_TREE_DOCKER_HEREDOCFORM__BODIES = 6;
    public final static int DOCKER_TREE_DOCKER_LABEL__ID = 1;
    public final static int DOCKER_TREE_DOCKER_LABEL__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_LABEL__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_LABEL__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_LABEL__PAIRS = 5;
    public final static int DOCKER_TREE_DOCKER_LITERAL__ID = 1;
    public final static int DOCKER_TREE_DOCKER_LITERAL__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_LITERAL__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_LITERAL__TEXT = 4;
    /**
     * Literal has TEXT 4 and QUOTESTYLE 5. Maintainer also has a TEXT, but at 5, behind its
     * KEYWORD.
     */
    public final static int DOCKER_TREE_DOCKER_LITERAL__QUOTESTYLE = 5;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__ID = 1;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_MAINTAINER__TEXT = 5;
    public final static int DOCKER_TREE_DOCKER_ONBUILD__ID = 1;
    public final static int DOCKER_TREE_DOCKER_ONBUILD__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_ONBUILD__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_ONBUILD__KEYWORD = 4;
    /**
     * Onbuild ends with INSTRUCTION at 5, after KEYWORD at 4.
     */
    public final static int DOCKER_TREE_DOCKER_ONBUILD__INSTRUCTION = 5;
    /**
     * Port keeps TEXT at 4, ahead of START, END and PROTOCOL at 5 to 7. Each field keeps its own
     * number, so reordering these lines in the file changes nothing. Changing a value does.
     */
    public final static int DOCKER_TREE_DOCKER_PORT__ID = 1;
    public final static int DOCKER_TREE_DOCKER_PORT__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_PORT__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_PORT__TEXT = 4;
    public final static int DOCKER_TREE_DOCKER_PORT__START = 5;
    public final static int DOCKER_TREE_DOCKER_PORT__END = 6;
    public final static int DOCKER_TREE_DOCKER_PORT__PROTOCOL = 7;
    public final static int DOCKER_TREE_DOCKER_RUN__ID = 1;
    public final static int DOCKER_TREE_DOCKER_RUN__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_RUN__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_RUN__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_RUN__FLAGS = 5;
    /**
     * Run places FLAGS at 5 before COMMAND, so COMMAND is 6 here. Cmd and Entrypoint have no FLAGS
     * field and put COMMAND at 5.
     */
    public final static int DOCKER_TREE_DOCKER_RUN__COMMAND = 6;
    public final static int DOCKER_TREE_DOCKER_SHELL__ID = 1;
    public final static int DOCKER_TREE_DOCKER_SHELL__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_SHELL__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_SHELL__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_SHELL__OPENINGBRACKETPREFIX = 5;
    public final static int DOCKER_TREE_DOCKER_SHELL__ARGUMENTS = 6;
    /**
     * CLOSINGBRACKETPREFIX is 5 in Exec Form, 7 here and 8 in Volume. Among the Docker types only
     * Shell and Volume also carry an OPENINGBRACKETPREFIX, at 5 and 6, which is why Shell's
     * ARGUMENTS sits two places later than Exec Form's.
     */
    public final static int DOCKER_TREE_DOCKER_SHELL__CLOSINGBRACKETPREFIX = 7;
    public final static int DOCKER_TREE_DOCKER_SHELLFORM__ID = 1;
    public final static int DOCKER_TREE_DOCKER_SHELLFORM__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_SHELLFORM__MARKERS = 3;
    /**
     * Shell Form has a single field, named ARGUMENT in the singular, at 4. Exec Form and Shell use
     * the separate name ARGUMENTS.
     */
    public final static int DOCKER_TREE_DOCKER_SHELLFORM__ARGUMENT = 4;
    public final static int DOCKER_TREE_DOCKER_STAGE__ID = 1;
    public final static int DOCKER_TREE_DOCKER_STAGE__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_STAGE__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_STAGE__FROM = 4;
    public final static int DOCKER_TREE_DOCKER_STAGE__INSTRUCTIONS = 5;
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__ID = 1;
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__KEYWORD = 4;
    /**
     * Stopsignal ends with SIGNAL at 5, after KEYWORD at 4.
     */
    public final static int DOCKER_TREE_DOCKER_STOPSIGNAL__SIGNAL = 5;
    public final static int DOCKER_TREE_DOCKER_USER__ID = 1;
    public final static int DOCKER_TREE_DOCKER_USER__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_USER__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_USER__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_USER__USER = 5;
    /**
     * Any new field for User should take the next free number, 7. Inserting it between USER and
     * GROUP would push GROUP off 6. That changes what 6 means to anything that already relies on
     * it.
     */
    public final static int DOCKER_TREE_DOCKER_USER__GROUP = 6;
    /**
     * Volume runs from 1 to 8 with no gaps, as does every other Docker type listed here. For these
     * types the highest number equals the field count. That holds only while new fields are
     * appended rather than given spare or reused numbers.
     */
    public final static int DOCKER_TREE_DOCKER_VOLUME__ID = 1;
    public final static int DOCKER_TREE_DOCKER_VOLUME__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_VOLUME__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_VOLUME__KEYWORD = 4;
    public final static int DOCKER_TREE_DOCKER_VOLUME__JSONFORM = 5;
    public final static int DOCKER_TREE_DOCKER_VOLUME__OPENINGBRACKETPREFIX = 6;
    public final static int DOCKER_TREE_DOCKER_VOLUME__VALUES = 7;
    public final static int DOCKER_TREE_DOCKER_VOLUME__CLOSINGBRACKETPREFIX = 8;
    public final static int DOCKER_TREE_DOCKER_WORKDIR__ID = 1;
    public final static int DOCKER_TREE_DOCKER_WORKDIR__PREFIX = 2;
    public final static int DOCKER_TREE_DOCKER_WORKDIR__MARKERS = 3;
    public final static int DOCKER_TREE_DOCKER_WORKDIR__KEYWORD = 4;
    /**
     * Workdir closes the Docker groups with PATH at 5, after KEYWORD at 4.
     */
    public final static int DOCKER_TREE_DOCKER_WORKDIR__PATH = 5;
    /**
     * Go numbering restarts at 1 as well. Its values overlap the Docker and C# ones in the same
     * way.
     */
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__ID = 1;
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__PREFIX = 2;
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__MARKERS = 3;
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__VARIABLE = 4;
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__OPERATOR = 5;
    /**
     * Assignment Operation has VARIABLE 4, OPERATOR 5 and ASSIGNMENT 6 after the common ID, PREFIX
     * and MARKERS.
     */
    public final static int GOLANG_TREE_GO_ASSIGNMENTOPERATION__ASSIGNMENT = 6;
    /**
     * GOLANG_TREE_GO_BINARY is a Go group, separate from BINARY_BINARY at the top of the class.
     * Here 2 is PREFIX, while BINARY_BINARY__SOURCEPATH holds 0x02.
     */
    public final static int GOLANG_TREE_GO_BINARY__ID = 1;
    public final static int GOLANG_TREE_GO_BINARY__PREFIX = 2;

    /**
     * Together with the final class, the private constructor means no instance can be made from
     * outside, so the constants are read only through the class name. Java allows a constructor
     * among the fields, and its place here has no effect on any value.
     */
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
    /**
     * VALUE is 6 for a TOML literal, and the literal's 5 is SOURCE. The table group's similarly
     * named VALUES is 5, so a 5 means SOURCE or VALUES depending on which of the two types is
     * being read.
     */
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
    /**
     * SOURCEPATH follows MARKERS at 3 in ParseError. Docker File and XML Document put SOURCEPATH
     * at 2, before their prefix and MARKERS.
     */
    public static final int TREE_PARSEERROR__SOURCEPATH = 3;
    public static final int TREE_PARSEERROR__FILEATTRIBUTES = 4;
    public static final int TREE_PARSEERROR__CHARSETNAME = 5;
    public static final int TREE_PARSEERROR__CHARSETBOMMARKED = 6;
    public static final int TREE_PARSEERROR__CHECKSUM = 7;
    public static final int TREE_PARSEERROR__TEXT = 8;
    /**
     * TEXT at 8 and ERRONEOUS at 9 are ParseError's last ids. They follow the same run of file
     * fields, from SOURCEPATH 3 to CHECKSUM 7, that YAML Documents uses.
     */
    public static final int TREE_PARSEERROR__ERRONEOUS = 9;

    public static final int XML_TREE_XML_ATTRIBUTE__ID = 1;
    /**
     * XML types name their slot-2 field PREFIXUNSAFE instead of PREFIX. Only the name differs, and
     * the id matches PREFIX in most Docker, Go and YAML groups.
     */
    public static final int XML_TREE_XML_ATTRIBUTE__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_ATTRIBUTE__MARKERS = 3;
    public static final int XML_TREE_XML_ATTRIBUTE__KEY = 4;
    public static final int XML_TREE_XML_ATTRIBUTE__BEFOREEQUALS = 5;
    /**
     * VALUE at 6 is the attribute's own field. XML_TREE_XML_ATTRIBUTE_VALUE below is a separate
     * type, joined with one underscore, and its VALUE field is 5.
     */
    public static final int XML_TREE_XML_ATTRIBUTE__VALUE = 6;

    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__ID = 1;
    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__MARKERS = 3;
    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__QUOTE = 4;
    /**
     * Attribute Value has QUOTE at 4 and VALUE at 5, so it is the attribute's 6 that holds the
     * value node, and this group's 5 that holds the value inside it.
     */
    public static final int XML_TREE_XML_ATTRIBUTE_VALUE__VALUE = 5;

    public static final int XML_TREE_XML_CHARDATA__ID = 1;
    public static final int XML_TREE_XML_CHARDATA__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_CHARDATA__MARKERS = 3;
    public static final int XML_TREE_XML_CHARDATA__CDATA = 4;
    public static final int XML_TREE_XML_CHARDATA__TEXT = 5;
    /**
     * Char Data numbers CDATA 4, TEXT 5 and AFTERTEXT 6. TEXT is one place later here than in
     * Comment, where it is the only field beyond the common three, at 4.
     */
    public static final int XML_TREE_XML_CHARDATA__AFTERTEXT = 6;

    public static final int XML_TREE_XML_COMMENT__ID = 1;
    public static final int XML_TREE_XML_COMMENT__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_COMMENT__MARKERS = 3;
    /**
     * Comment stores TEXT at 4. The four JSP types Comment, Declaration, Expression and Scriptlet
     * call their field 4 CONTENT, so the XML comment and the JSP comment use different names for
     * the same id.
     */
    public static final int XML_TREE_XML_COMMENT__TEXT = 4;

    public static final int XML_TREE_XML_DOCTYPEDECL__ID = 1;
    public static final int XML_TREE_XML_DOCTYPEDECL__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_DOCTYPEDECL__MARKERS = 3;
    public static final int XML_TREE_XML_DOCTYPEDECL__NAME = 4;
    public static final int XML_TREE_XML_DOCTYPEDECL__DOCUMENTDECLARATION = 5;
    public static final int XML_TREE_XML_DOCTYPEDECL__EXTERNALID = 6;
    public static final int XML_TREE_XML_DOCTYPEDECL__INTERNALSUBSET = 7;
    /**
     * Doctype Decl runs NAME 4, DOCUMENTDECLARATION 5, EXTERNALID 6, INTERNALSUBSET 7 and
     * EXTERNALSUBSETS 8, then BEFORETAGDELIMITERPREFIX 9, the highest id among the XML groups
     * other than Document.
     */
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
    /**
     * Element has SUBSET at 4 and BEFORETAGDELIMITERPREFIX at 5. The external-subsets type above
     * names its field 4 ELEMENTS, which is a separate id in a separate group.
     */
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
    /**
     * Declaration, Expression and Scriptlet repeat Jsp Comment's layout exactly. An id of 4 gives
     * CONTENT for any of the four, and the node type alone tells them apart.
     */
    public static final int XML_TREE_XML_JSPDECLARATION__CONTENT = 4;

    public static final int XML_TREE_XML_JSPDIRECTIVE__ID = 1;
    public static final int XML_TREE_XML_JSPDIRECTIVE__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_JSPDIRECTIVE__MARKERS = 3;
    public static final int XML_TREE_XML_JSPDIRECTIVE__BEFORETYPEPREFIX = 4;
    public static final int XML_TREE_XML_JSPDIRECTIVE__TYPE = 5;
    public static final int XML_TREE_XML_JSPDIRECTIVE__ATTRIBUTES = 6;
    /**
     * Jsp Directive has four fields of its own: BEFORETYPEPREFIX 4, TYPE 5, ATTRIBUTES 6 and
     * BEFOREDIRECTIVEENDPREFIX 7. Its ATTRIBUTES at 6 is one later than in Tag and XmlDecl, where
     * ATTRIBUTES is 5.
     */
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
    /**
     * Prolog numbers XMLDECL 4, MISC 5 and JSPDIRECTIVES 6. XMLDECL here is a field id, and the
     * XmlDecl group below is its own type, numbered from 1.
     */
    public static final int XML_TREE_XML_PROLOG__JSPDIRECTIVES = 6;

    public static final int XML_TREE_XML_TAG__ID = 1;
    public static final int XML_TREE_XML_TAG__PREFIXUNSAFE = 2;
    public static final int XML_TREE_XML_TAG__MARKERS = 3;
    public static final int XML_TREE_XML_TAG__NAME = 4;
    public static final int XML_TREE_XML_TAG__ATTRIBUTES = 5;
    public static final int XML_TREE_XML_TAG__CONTENT = 6;
    public static final int XML_TREE_XML_TAG__CLOSING = 7;
    /**
     * BEFORETAGDELIMITERPREFIX is the last id in each XML group that has it, so its value tracks
     * the field count: 5 in Element and Tag Closing, 6 in Processing Instruction and XmlDecl, 8 in
     * Tag and 9 in Doctype Decl.
     */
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
    /**
     * XmlDecl and Processing Instruction match from 4 to 6. Both put NAME at 4 and
     * BEFORETAGDELIMITERPREFIX at 6, with ATTRIBUTES or PROCESSINGINSTRUCTIONS at 5.
     */
    public static final int XML_TREE_XML_XMLDECL__ATTRIBUTES = 5;
    public static final int XML_TREE_XML_XMLDECL__BEFORETAGDELIMITERPREFIX = 6;

    public static final int YAML_TREE_YAML_ALIAS__ID = 1;
    public static final int YAML_TREE_YAML_ALIAS__PREFIX = 2;
    public static final int YAML_TREE_YAML_ALIAS__MARKERS = 3;
    /**
     * Alias has ANCHOR at 4 as a field. Anchor below is its own type, with KEY at 5.
     */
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
    /**
     * Directive has VALUE 4 and SUFFIX 5. Tag also puts SUFFIX at 5, after NAME at 4, which is a
     * match of position between separate groups.
     */
    public static final int YAML_TREE_YAML_DIRECTIVE__SUFFIX = 5;

    public static final int YAML_TREE_YAML_DOCUMENT__ID = 1;
    public static final int YAML_TREE_YAML_DOCUMENT__PREFIX = 2;
    public static final int YAML_TREE_YAML_DOCUMENT__MARKERS = 3;
    public static final int YAML_TREE_YAML_DOCUMENT__DIRECTIVES = 4;
    public static final int YAML_TREE_YAML_DOCUMENT__EXPLICIT = 5;
    public static final int YAML_TREE_YAML_DOCUMENT__BLOCK = 6;
    /**
     * END at 7 is a field of Document. The Document End group below, written with a single
     * underscore, numbers its own fields from 1.
     */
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
    /**
     * SUFFIX at 8 is where this group parts from ParseError. Ids 1 to 7 name the same fields in
     * both: ID, MARKERS, SOURCEPATH, FILEATTRIBUTES, CHARSETNAME, CHARSETBOMMARKED and CHECKSUM.
     * In ParseError, 8 is TEXT.
     */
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
    /**
     * In Mapping and Sequence an id of 7 means TAG, while in Scalar 7 means VALUE and TAG is 6.
     * For example, a scalar with both an anchor and a tag uses STYLE 4, ANCHOR 5, TAG 6 and VALUE
     * 7.
     */
    public static final int YAML_TREE_YAML_MAPPING__TAG = 7;

    public static final int YAML_TREE_YAML_MAPPING_ENTRY__ID = 1;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY__PREFIX = 2;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY__MARKERS = 3;
    public static final int YAML_TREE_YAML_MAPPING_ENTRY__KEY = 4;
    /**
     * Mapping Entry numbers KEY 4, BEFOREMAPPINGVALUEINDICATOR 5 and VALUE 6. It keeps PREFIX at
     * 2, which Mapping itself lacks.
     */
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
    /**
     * Sequence mirrors Mapping id for id, with bracket prefixes at 3 and 5 in place of brace
     * prefixes and ENTRIES, ANCHOR and TAG at 4, 6 and 7.
     */
    public static final int YAML_TREE_YAML_SEQUENCE__CLOSINGBRACKETPREFIX = 5;
    public static final int YAML_TREE_YAML_SEQUENCE__ANCHOR = 6;
    public static final int YAML_TREE_YAML_SEQUENCE__TAG = 7;

    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__ID = 1;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__PREFIX = 2;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__MARKERS = 3;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__BLOCK = 4;
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__DASH = 5;
    /**
     * Sequence Entry numbers BLOCK 4, DASH 5 and TRAILINGCOMMAPREFIX 6.
     */
    public static final int YAML_TREE_YAML_SEQUENCE_ENTRY__TRAILINGCOMMAPREFIX = 6;

    public static final int YAML_TREE_YAML_TAG__ID = 1;
    public static final int YAML_TREE_YAML_TAG__PREFIX = 2;
    public static final int YAML_TREE_YAML_TAG__MARKERS = 3;
    public static final int YAML_TREE_YAML_TAG__NAME = 4;
    public static final int YAML_TREE_YAML_TAG__SUFFIX = 5;
    /**
     * Tag has NAME 4, SUFFIX 5 and KIND 6. Go's Declaration Block also has a KIND, at 5, in an
     * unrelated group.
     */
    public static final int YAML_TREE_YAML_TAG__KIND = 6;

    /**
     * Go groups resume here after the TOML, parse-error, XML and YAML groups. Like the earlier Go
     * groups they start with ID 1, PREFIX 2 and MARKERS 3.
     */
    public static final int GOLANG_TREE_GO_ARRAYTYPE__ID = 1;
    public static final int GOLANG_TREE_GO_ARRAYTYPE__PREFIX = 2;
    public static final int GOLANG_TREE_GO_ARRAYTYPE__MARKERS = 3;
    public static final int GOLANG_TREE_GO_ARRAYTYPE__LENGTH = 4;
    /**
     * Array Type numbers LENGTH 4 and ELEMENTTYPE 5.
     */
    public static final int GOLANG_TREE_GO_ARRAYTYPE__ELEMENTTYPE = 5;

    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__ID = 1;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__PREFIX = 2;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__MARKERS = 3;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__LEADINGANNOTATIONS = 4;
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__KIND = 5;
    /**
     * Declaration Block numbers LEADINGANNOTATIONS 4, KIND 5 and SPECS 6.
     */
    public static final int GOLANG_TREE_GO_DECLARATIONBLOCK__SPECS = 6;

    public static final int GOLANG_TREE_GO_METHODDECLARATION__ID = 1;
    public static final int GOLANG_TREE_GO_METHODDECLARATION__PREFIX = 2;
    public static final int GOLANG_TREE_GO_METHODDECLARATION__MARKERS = 3;
    public static final int GOLANG_TREE_GO_METHODDECLARATION__RECEIVER = 4;
    /**
     * Method Declaration numbers RECEIVER 4 and DECLARATION 5.
     */
    public static final int GOLANG_TREE_GO_METHODDECLARATION__DECLARATION = 5;

    public static final int GOLANG_TREE_GO_RETURN__ID = 1;
    public static final int GOLANG_TREE_GO_RETURN__PREFIX = 2;
    public static final int GOLANG_TREE_GO_RETURN__MARKERS = 3;
    /**
     * Return has one field beyond the common three, EXPRESSIONS at 4.
     */
    public static final int GOLANG_TREE_GO_RETURN__EXPRESSIONS = 4;

    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__ID = 1;
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__PREFIX = 2;
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__MARKERS = 3;
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__INIT = 4;
    /**
     * Statement With Init numbers INIT 4 and STATEMENT 5.
     */
    public static final int GOLANG_TREE_GO_STATEMENTWITHINIT__STATEMENT = 5;

    public static final int GOLANG_TREE_GOMOD_BLOCK__ID = 1;
    public static final int GOLANG_TREE_GOMOD_BLOCK__PREFIX = 2;
    public static final int GOLANG_TREE_GOMOD_BLOCK__MARKERS = 3;
    public static final int GOLANG_TREE_GOMOD_BLOCK__KEYWORD = 4;
    public static final int GOLANG_TREE_GOMOD_BLOCK__BEFORELPAREN = 5;
    public static final int GOLANG_TREE_GOMOD_BLOCK__ENTRIES = 6;
    /**
     * Block numbers KEYWORD 4, BEFORELPAREN 5, ENTRIES 6 and BEFORERPAREN 7. GOMOD_DIRECTIVE next
     * also has KEYWORD at 4, but its 5 is VALUES, so the two types agree only up to 4.
     */
    public static final int GOLANG_TREE_GOMOD_BLOCK__BEFORERPAREN = 7;

    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__ID = 1;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__PREFIX = 2;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__MARKERS = 3;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__KEYWORD = 4;
    public static final int GOLANG_TREE_GOMOD_DIRECTIVE__VALUES = 5;

    public static final int GOLANG_TREE_GOMOD_VALUE__ID = 1;
    public static final int GOLANG_TREE_GOMOD_VALUE__PREFIX = 2;
    public static final int GOLANG_TREE_GOMOD_VALUE__MARKERS = 3;
    /**
     * Value has one field beyond the common three, TEXT at 4.
     */
    public static final int GOLANG_TREE_GOMOD_VALUE__TEXT = 4;

    /**
     * These ids belong to the GOMOD type itself, not to GOMOD_BLOCK, GOMOD_DIRECTIVE or
     * GOMOD_VALUE above, which number their own fields from 1. EOF is 10 here, while the XML
     * document group puts EOF at 11.
     */
    public static final int GOLANG_TREE_GOMOD__ID = 1;
    public static final int GOLANG_TREE_GOMOD__PREFIX = 2;
    public static final int GOLANG_TREE_GOMOD__MARKERS = 3;
    /**
     * SOURCEPATH is 4 here, after ID, PREFIX and MARKERS, rather than 2 as in Docker File and XML
     * Document. From CHARSETNAME to FILEATTRIBUTES, ids 5 to 8 match those two groups again.
     */
    public static final int GOLANG_TREE_GOMOD__SOURCEPATH = 4;
    public static final int GOLANG_TREE_GOMOD__CHARSETNAME = 5;
    public static final int GOLANG_TREE_GOMOD__CHARSETBOMMARKED = 6;
    public static final int GOLANG_TREE_GOMOD__CHECKSUM = 7;
    public static final int GOLANG_TREE_GOMOD__FILEATTRIBUTES = 8;
    public static final int GOLANG_TREE_GOMOD__STATEMENTS = 9;
    public static final int GOLANG_TREE_GOMOD__EOF = 10;
}
