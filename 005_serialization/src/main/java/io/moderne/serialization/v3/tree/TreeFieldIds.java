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
    public static final int BINARY_BINARY__SOURCEPATH = 0x02;
    public static final int BINARY_BINARY__MARKERS = 0x03;
    public static final int BINARY_BINARY__FILEATTRIBUTES = 0x04;
    public static final int BINARY_BINARY__CHECKSUM = 0x05;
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
    public static final int COBOL_TREE_COBOL_ABBREVIATION__NOT = 0x03;
    public static final int COBOL_TREE_COBOL_ABBREVIATION__RELATIONALOPERATOR = 0x04;
    public static final int COBOL_TREE_COBOL_ABBREVIATION__LEFTPAREN = 0x05;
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
    public static final int COBOL_TREE_COBOL_ACCEPT__OPERATION = 0x05;
    public static final int COBOL_TREE_COBOL_ACCEPT__ONEXCEPTIONCLAUSE = 0x06;
    public static final int COBOL_TREE_COBOL_ACCEPT__NOTONEXCEPTIONCLAUSE = 0x07;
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
    public static final int COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT__FROM = 0x03;
    public static final int COBOL_TREE_COBOL_ACCEPTFROMMNEMONICSTATEMENT__MNEMONICNAME = 0x04;
    public static final int COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ACCEPTMESSAGECOUNTSTATEMENT__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_ACCESSMODECLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ACCESSMODECLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ACCESSMODECLAUSE__WORDS = 0x03;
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
    public static final int COBOL_TREE_COBOL_ALPHABETLITERAL__ALPHABETTHROUGH = 0x04;
    public static final int COBOL_TREE_COBOL_ALPHABETLITERAL__ALPHABETALSO = 0x05;
    public static final int COBOL_TREE_COBOL_ALPHABETTHROUGH__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALPHABETTHROUGH__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALPHABETTHROUGH__WORD = 0x03;
    public static final int COBOL_TREE_COBOL_ALPHABETTHROUGH__LITERAL = 0x04;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__FROM = 0x03;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__WORDS = 0x04;
    public static final int COBOL_TREE_COBOL_ALTERPROCEEDTO__TO = 0x05;
    public static final int COBOL_TREE_COBOL_ALTERSTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_ALTERSTATEMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_ALTERSTATEMENT__WORD = 0x03;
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
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSCLAUSE__LASTWORD = 0x06;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSTO__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSTO__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSTO__TO = 0x03;
    public static final int COBOL_TREE_COBOL_BLOCKCONTAINSTO__INTEGERLITERAL = 0x04;
    /**
     * With ten fields, Call is the largest group here, so its ids run up to 0x0A, which is decimal
     * 10.
     */
    public static final int COBOL_TREE_COBOL_CALL__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CALL__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CALL__CALL = 0x03;
    public static final int COBOL_TREE_COBOL_CALL__IDENTIFIER = 0x04;
    public static final int COBOL_TREE_COBOL_CALL__CALLUSINGPHRASE = 0x05;
    public static final int COBOL_TREE_COBOL_CALL__CALLGIVINGPHRASE = 0x06;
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
    public static final int COBOL_TREE_COBOL_CALLGIVINGPHRASE__WORD = 0x03;
    public static final int COBOL_TREE_COBOL_CALLGIVINGPHRASE__IDENTIFIER = 0x04;
    public static final int COBOL_TREE_COBOL_CALLPHRASE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CALLPHRASE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CALLPHRASE__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_CALLPHRASE__PARAMETERS = 0x04;
    public static final int COBOL_TREE_COBOL_CANCEL__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CANCEL__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CANCEL__CANCEL = 0x03;
    public static final int COBOL_TREE_COBOL_CANCEL__CANCELCALLS = 0x04;
    public static final int COBOL_TREE_COBOL_CANCELCALL__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CANCELCALL__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CANCELCALL__LIBRARYNAME = 0x03;
    public static final int COBOL_TREE_COBOL_CANCELCALL__BY = 0x04;
    public static final int COBOL_TREE_COBOL_CANCELCALL__IDENTIFIER = 0x05;
    public static final int COBOL_TREE_COBOL_CANCELCALL__LITERAL = 0x06;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__WORD = 0x03;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__LITERAL = 0x04;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__IS = 0x05;
    public static final int COBOL_TREE_COBOL_CHANNELCLAUSE__MNEMONICNAME = 0x06;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__CLAZZ = 0x03;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__CLASSNAME = 0x04;
    public static final int COBOL_TREE_COBOL_CLASSCLAUSE__WORDS = 0x05;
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
    public static final int COBOL_TREE_COBOL_CLOSE__CLOSEFILES = 0x04;
    public static final int COBOL_TREE_COBOL_CLOSEFILE__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEFILE__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEFILE__FILENAME = 0x03;
    public static final int COBOL_TREE_COBOL_CLOSEFILE__CLOSESTATEMENT = 0x04;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT__WORDS = 0x03;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOSTATEMENT__CLOSEPORTFILEIOUSING = 0x04;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA__ASSOCIATEDDATA = 0x03;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATA__IDENTIFIER = 0x04;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH__PREFIX = 0x01;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH__MARKERS = 0x02;
    public static final int COBOL_TREE_COBOL_CLOSEPORTFILEIOUSINGASSOCIATEDDATALENGTH__WORDS = 0x03;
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
    public static final int COBOL_TREE_COBOL_CODESETCLAUSE__ALPHABETNAME = 0x04;

}
