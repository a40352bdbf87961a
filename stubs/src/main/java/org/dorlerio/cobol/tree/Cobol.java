// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.cobol.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.With;
import org.dorlerio.Checksum;
import org.dorlerio.FileAttributes;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.marker.Markers;

public interface Cobol extends Tree, Identifier, Literal, Name {
    @Override
    default UUID getId() {
        return getMarkers().getId();
    }

    @Override
    default Cobol withId(UUID id) {
        return (Cobol) withMarkers(getMarkers().withId(id));
    }

    @Getter @With @AllArgsConstructor
    class Abbreviation implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word not;
        Cobol.RelationalOperator relationalOperator;
        Cobol.Word leftParen;
        Cobol arithmeticExpression;
        Cobol abbreviation;
        Cobol.Word rightParen;
    }
    @Getter @With @AllArgsConstructor
    class Accept implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word accept;
        Identifier identifier;
        Cobol operation;
        Cobol.StatementPhrase onExceptionClause;
        Cobol.StatementPhrase notOnExceptionClause;
        Cobol.Word endAccept;
    }
    @Getter @With @AllArgsConstructor
    class AcceptFromDateStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class AcceptFromEscapeKeyStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class AcceptFromMnemonicStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word from;
        Identifier mnemonicName;
    }
    @Getter @With @AllArgsConstructor
    class AcceptMessageCountStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class AccessModeClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word type;
    }
    @Getter @With @AllArgsConstructor
    class Add implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word add;
        Cobol operation;
        Cobol.StatementPhrase onSizeError;
        Cobol.StatementPhrase notOnSizeError;
        Cobol.Word endAdd;
    }
    @Getter @With @AllArgsConstructor
    class AddCorresponding implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word corresponding;
        Identifier identifier;
        Cobol.Word to;
        Cobol.Roundable roundable;
    }
    @Getter @With @AllArgsConstructor
    class AddTo implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List from;
        Cobol.Word to;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List roundables;
    }
    @Getter @With @AllArgsConstructor
    class AddToGiving implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List from;
        Cobol.Word to;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List names;
        Cobol.Word giving;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List roundables;
    }
    @Getter @With @AllArgsConstructor
    class AlphabetAlso implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List literals;
    }
    @Getter @With @AllArgsConstructor
    class AlphabetClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word alphabet;
        Name name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class AlphabetLiteral implements Cobol {
        Space prefix;
        Markers markers;
        Literal literal;
        Cobol.AlphabetThrough alphabetThrough;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List alphabetAlso;
    }
    @Getter @With @AllArgsConstructor
    class AlphabetThrough implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Literal literal;
    }
    @Getter @With @AllArgsConstructor
    class AlterProceedTo implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.ProcedureName from;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.ProcedureName to;
    }
    @Getter @With @AllArgsConstructor
    class AlterStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List alterProceedTo;
    }
    @Getter @With @AllArgsConstructor
    class AlteredGoTo implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class AlternateRecordKeyClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List alternateWords;
        Cobol.QualifiedDataName qualifiedDataName;
        Cobol.PasswordClause passwordClause;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List duplicates;
    }
    @Getter @With @AllArgsConstructor
    class AndOrCondition implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word logicalOperator;
        Cobol.CombinableCondition combinableCondition;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List abbreviations;
    }
    @Getter @With @AllArgsConstructor
    class Argument implements Cobol {
        Space prefix;
        Markers markers;
        Cobol first;
        Cobol.Word integerLiteral;
    }
    @Getter @With @AllArgsConstructor
    class ArithmeticExpression implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.MultDivs multDivs;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List plusMinuses;
    }
    @Getter @With @AllArgsConstructor
    class AssignClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class BlockContainsClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List firstWords;
        Cobol.Word integerLiteral;
        Cobol.BlockContainsTo blockContainsTo;
        Cobol.Word lastWord;
    }
    @Getter @With @AllArgsConstructor
    class BlockContainsTo implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word to;
        Cobol.Word integerLiteral;
    }
    @Getter @With @AllArgsConstructor
    class Call implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word call;
        Name identifier;
        Cobol.CallPhrase callUsingPhrase;
        Cobol.CallGivingPhrase callGivingPhrase;
        Cobol.StatementPhrase onOverflowPhrase;
        Cobol.StatementPhrase onExceptionClause;
        Cobol.StatementPhrase notOnExceptionClause;
        Cobol.Word endCall;
    }
    @Getter @With @AllArgsConstructor
    class CallBy implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class CallGivingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class CallPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List parameters;
    }
    @Getter @With @AllArgsConstructor
    class Cancel implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word cancel;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cancelCalls;
    }
    @Getter @With @AllArgsConstructor
    class CancelCall implements Cobol {
        Space prefix;
        Markers markers;
        Name libraryName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List by;
        Identifier identifier;
        Literal literal;
    }
    @Getter @With @AllArgsConstructor
    class ChannelClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Literal literal;
        Cobol.Word is;
        Identifier mnemonicName;
    }
    @Getter @With @AllArgsConstructor
    class ClassClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word clazz;
        Cobol.Word className;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List throughs;
    }
    @Getter @With @AllArgsConstructor
    class ClassClauseThrough implements Cobol {
        Space prefix;
        Markers markers;
        Name from;
        Cobol.Word through;
        Name to;
    }
    @Getter @With @AllArgsConstructor
    class ClassCondition implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol type;
    }
    @Getter @With @AllArgsConstructor
    class Close implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word close;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List closeFiles;
    }
    @Getter @With @AllArgsConstructor
    class CloseFile implements Cobol {
        Space prefix;
        Markers markers;
        Name fileName;
        Cobol closeStatement;
    }
    @Getter @With @AllArgsConstructor
    class ClosePortFileIOStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List closePortFileIOUsing;
    }
    @Getter @With @AllArgsConstructor
    class ClosePortFileIOUsingAssociatedData implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word associatedData;
        Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class ClosePortFileIOUsingAssociatedDataLength implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class ClosePortFileIOUsingCloseDisposition implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class CloseReelUnitStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class CloseRelativeStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class CodeSetClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word alphabetName;
    }
    @Getter @With @AllArgsConstructor
    class CollatingSequenceAlphabet implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Identifier alphabetName;
    }
    @Getter @With @AllArgsConstructor
    class CollatingSequenceClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word is;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List alphabetName;
        Cobol.CollatingSequenceAlphabet alphanumeric;
        Cobol.CollatingSequenceAlphabet national;
    }
    @Getter @With @AllArgsConstructor
    class CombinableCondition implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word not;
        Cobol simpleCondition;
    }
    @Getter @With @AllArgsConstructor
    class CommentEntry implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List comments;
    }
    @Getter @With @AllArgsConstructor
    class CommitmentControlClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word fileName;
    }
    @Getter @With @AllArgsConstructor
    class CommunicationDescriptionEntryFormat1 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word cd;
        Cobol.Word name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List inputs;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class CommunicationDescriptionEntryFormat2 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word cd;
        Cobol.Word name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List outputs;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class CommunicationDescriptionEntryFormat3 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word cd;
        Cobol.Word name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List initialIOs;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class CommunicationSection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List entries;
    }
    @Getter @With @AllArgsConstructor
    class CompilationUnit implements Cobol, SourceFile {
        Path sourcePath;
        FileAttributes fileAttributes;
        Space prefix;
        Markers markers;
        String charsetName;
        boolean charsetBomMarked;
        Checksum checksum;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List programUnits;
        Cobol.Word eof;
        public Charset getCharset() { return charsetName == null ? null : Charset.forName(charsetName); }
    }
    @Getter @With @AllArgsConstructor
    class Compute implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word compute;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List roundables;
        Cobol.Word equalWord;
        Cobol.ArithmeticExpression arithmeticExpression;
        Cobol.StatementPhrase onSizeErrorPhrase;
        Cobol.StatementPhrase notOnSizeErrorPhrase;
        Cobol.Word endCompute;
    }
    @Getter @With @AllArgsConstructor
    class Condition implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.CombinableCondition combinableCondition;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List andOrConditions;
    }
    @Getter @With @AllArgsConstructor
    class ConditionNameReference implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List inDatas;
        Cobol.InFile inFile;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List references;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List inMnemonics;
    }
    @Getter @With @AllArgsConstructor
    class ConditionNameSubscriptReference implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word leftParen;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List subscripts;
        Cobol.Word rightParen;
    }
    @Getter @With @AllArgsConstructor
    class ConfigurationSection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List paragraphs;
    }
    @Getter @With @AllArgsConstructor
    class Continue implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class CurrencyClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Literal literal;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List pictureSymbols;
        Literal pictureSymbolLiteral;
    }
    @Getter @With @AllArgsConstructor
    class DataAlignedClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word aligned;
    }
    @Getter @With @AllArgsConstructor
    class DataBaseSection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List entries;
    }
    @Getter @With @AllArgsConstructor
    class DataBaseSectionEntry implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word db;
        Literal from;
        Cobol.Word invoke;
        Literal to;
    }
    @Getter @With @AllArgsConstructor
    class DataBlankWhenZeroClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataCommonOwnLocalClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class DataDescriptionEntry implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List clauses;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class DataDivision implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sections;
    }
    @Getter @With @AllArgsConstructor
    class DataExternalClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List redefines;
        Literal literal;
    }
    @Getter @With @AllArgsConstructor
    class DataGlobalClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataIntegerStringClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class DataJustifiedClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataOccursClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word occurs;
        Name name;
        Cobol.DataOccursTo dataOccursTo;
        Cobol.Word times;
        Cobol.DataOccursDepending dataOccursDepending;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sortIndexed;
    }
    @Getter @With @AllArgsConstructor
    class DataOccursDepending implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class DataOccursIndexed implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List indexNames;
    }
    @Getter @With @AllArgsConstructor
    class DataOccursSort implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List qualifiedDataNames;
    }
    @Getter @With @AllArgsConstructor
    class DataOccursTo implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word to;
        Cobol.Word integerLiteral;
    }
    @Getter @With @AllArgsConstructor
    class DataPictureClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List pictures;
    }
    @Getter @With @AllArgsConstructor
    class DataReceivedByClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataRecordAreaClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataRecordsClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List dataName;
    }
    @Getter @With @AllArgsConstructor
    class DataRedefinesClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word redefines;
        Cobol.Word dataName;
    }
    @Getter @With @AllArgsConstructor
    class DataRenamesClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word renames;
        Cobol.QualifiedDataName fromName;
        Cobol.Word through;
        Cobol.QualifiedDataName toName;
    }
    @Getter @With @AllArgsConstructor
    class DataSignClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataSynchronizedClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataThreadLocalClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataTypeClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Parenthesized parenthesized;
    }
    @Getter @With @AllArgsConstructor
    class DataTypeDefClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataUsageClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DataUsingClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class DataValueClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
    }
    @Getter @With @AllArgsConstructor
    class DataValueInterval implements Cobol {
        Space prefix;
        Markers markers;
        Name from;
        Cobol.DataValueIntervalTo to;
    }
    @Getter @With @AllArgsConstructor
    class DataValueIntervalTo implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word through;
        Literal literal;
    }
    @Getter @With @AllArgsConstructor
    class DataWithLowerBoundsClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DecimalPointClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DefaultComputationalSignClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class DefaultDisplaySignClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class Delete implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word delete;
        Name fileName;
        Cobol.Word record;
        Cobol.StatementPhrase invalidKey;
        Cobol.StatementPhrase notInvalidKey;
        Cobol.Word endDelete;
    }
    @Getter @With @AllArgsConstructor
    class DestinationCountClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class DestinationTableClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List firstWords;
        Cobol.Word integerLiteral;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List secondWords;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List indexNames;
    }
    @Getter @With @AllArgsConstructor
    class Disable implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word disable;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List types;
        Name cdName;
        Cobol.Word with;
        Cobol.Word key;
        Name keyName;
    }
    @Getter @With @AllArgsConstructor
    class Display implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word display;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List operands;
        Cobol.DisplayAt displayAt;
        Cobol.DisplayUpon displayUpon;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List displayWith;
        Cobol.StatementPhrase onExceptionClause;
        Cobol.StatementPhrase notOnExceptionClause;
        Cobol.Word endDisplay;
    }
    @Getter @With @AllArgsConstructor
    class DisplayAt implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word at;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class DisplayUpon implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word upon;
        Cobol.Word name;
    }
    @Getter @With @AllArgsConstructor
    class Divide implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word divide;
        Name name;
        Cobol action;
        Cobol.DivideRemainder divideRemainder;
        Cobol.StatementPhrase onSizeErrorPhrase;
        Cobol.StatementPhrase notOnSizeErrorPhrase;
        Cobol.Word endDivide;
    }
    @Getter @With @AllArgsConstructor
    class DivideGiving implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name name;
        Cobol.DivideGivingPhrase divideGivingPhrase;
    }
    @Getter @With @AllArgsConstructor
    class DivideGivingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word giving;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List roundables;
    }
    @Getter @With @AllArgsConstructor
    class DivideInto implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word into;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List roundables;
    }
    @Getter @With @AllArgsConstructor
    class DivideRemainder implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word remainder;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class Enable implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word enable;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List types;
        Name cdName;
        Cobol.Word with;
        Cobol.Word key;
        Name keyName;
    }
    @Getter @With @AllArgsConstructor
    class EndKeyClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word name;
    }
    @Getter @With @AllArgsConstructor
    class EndProgram implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name programName;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class Entry implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word entry;
        Literal literal;
        Cobol.Word using;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List identifiers;
    }
    @Getter @With @AllArgsConstructor
    class EnvironmentDivision implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List body;
    }
    @Getter @With @AllArgsConstructor
    class EnvironmentSwitchNameClause implements Cobol {
        Space prefix;
        Markers markers;
        Name environmentName;
        Cobol.Word is;
        Name mnemonicName;
        Cobol.EnvironmentSwitchNameSpecialNamesStatusPhrase environmentSwitchNameSpecialNamesStatusPhrase;
    }
    @Getter @With @AllArgsConstructor
    class EnvironmentSwitchNameSpecialNamesStatusPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
    }
    @Getter @With @AllArgsConstructor
    class ErrorKeyClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class Evaluate implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word evaluate;
        Cobol select;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List alsoSelect;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List whenPhrase;
        Cobol.StatementPhrase whenOther;
        Cobol.Word endPhrase;
    }
    @Getter @With @AllArgsConstructor
    class EvaluateAlso implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word also;
        Cobol select;
    }
    @Getter @With @AllArgsConstructor
    class EvaluateAlsoCondition implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word also;
        Cobol.EvaluateCondition condition;
    }
    @Getter @With @AllArgsConstructor
    class EvaluateCondition implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol condition;
        Cobol.EvaluateThrough evaluateThrough;
    }
    @Getter @With @AllArgsConstructor
    class EvaluateThrough implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word through;
        Cobol value;
    }
    @Getter @With @AllArgsConstructor
    class EvaluateWhen implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word when;
        Cobol.EvaluateCondition condition;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List alsoCondition;
    }
    @Getter @With @AllArgsConstructor
    class EvaluateWhenPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List whens;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List statements;
    }
    @Getter @With @AllArgsConstructor
    class ExecCicsStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List execCicsLines;
    }
    @Getter @With @AllArgsConstructor
    class ExecSqlImsStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List execSqlLmsLines;
    }
    @Getter @With @AllArgsConstructor
    class ExecSqlStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List execSqlLines;
    }
    @Getter @With @AllArgsConstructor
    class Exhibit implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List operands;
    }
    @Getter @With @AllArgsConstructor
    class Exit implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ExternalClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class FigurativeConstant implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Literal literal;
    }
    @Getter @With @AllArgsConstructor
    class FileControlEntry implements Cobol {
        Space prefix;
        Markers markers;
        Cobol selectClause;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List controlClauses;
    }
    @Getter @With @AllArgsConstructor
    class FileControlParagraph implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word fileControl;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List controlEntries;
    }
    @Getter @With @AllArgsConstructor
    class FileDescriptionEntry implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.Word name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List clauses;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List dataDescriptions;
    }
    @Getter @With @AllArgsConstructor
    class FileSection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List fileDescriptionEntry;
    }
    @Getter @With @AllArgsConstructor
    class FileStatusClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List qualifiedDataNames;
    }
    @Getter @With @AllArgsConstructor
    class FunctionCall implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word function;
        Cobol.Word functionName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List arguments;
        Cobol.ReferenceModifier referenceModifier;
    }
    @Getter @With @AllArgsConstructor
    class Generate implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word generate;
        Cobol.QualifiedDataName reportName;
    }
    @Getter @With @AllArgsConstructor
    class GlobalClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class GoBack implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word goBack;
    }
    @Getter @With @AllArgsConstructor
    class GoTo implements Cobol {
        Space prefix;
        Markers markers;
        List<Name> words;
        Cobol statement;
    }
    @Getter @With @AllArgsConstructor
    class GoToDependingOnStatement implements Cobol {
        Space prefix;
        Markers markers;
        List<Cobol.Word> procedureNames;
        List<Name> words;
        Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class IdentificationDivision implements Cobol {
        Space prefix;
        Markers markers;
        List<Cobol> words;
        Cobol.ProgramIdParagraph programIdParagraph;
        List<Cobol> paragraphs;
    }
    @Getter @With @AllArgsConstructor
    class IdentificationDivisionParagraph implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.Word dot;
        Cobol.CommentEntry commentEntry;
        List<Cobol.Word> words;
        Cobol.Word dot2;
    }
    @Getter @With @AllArgsConstructor
    class If implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.Condition condition;
        Cobol.IfThen ifThen;
        Cobol.IfElse ifElse;
        Cobol.Word endIf;
    }
    @Getter @With @AllArgsConstructor
    class IfElse implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        List<Cobol> nextSentences;
        List<Cobol.CommentEntry> statements;
    }
    @Getter @With @AllArgsConstructor
    class IfThen implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        List<Cobol> nextSentences;
        List<Cobol.CommentEntry> statements;
    }
    @Getter @With @AllArgsConstructor
    class InData implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class InFile implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class InLibrary implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class InMnemonic implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class InSection implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class InTable implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.TableCall tableCall;
    }
    @Getter @With @AllArgsConstructor
    class Initialize implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word initialize;
        List<Cobol.InitializeReplacingBy> identifiers;
        Cobol.InitializeReplacingPhrase initializeReplacingPhrase;
    }
    @Getter @With @AllArgsConstructor
    class InitializeReplacingBy implements Cobol {
        Space prefix;
        Markers markers;
        List<Cobol.Word> words;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class InitializeReplacingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word replacing;
        List<Cobol.Word> initializeReplacingBy;
    }
    @Getter @With @AllArgsConstructor
    class Initiate implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word initiate;
        List<Name> reportNames;
    }
    @Getter @With @AllArgsConstructor
    class InputOutputSection implements Cobol {
        Space prefix;
        Markers markers;
        List<Cobol> words;
        List<Cobol.CommentEntry> paragraphs;
    }
    @Getter @With @AllArgsConstructor
    class Inspect implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word inspect;
        Identifier identifier;
        Cobol phrase;
    }
    @Getter @With @AllArgsConstructor
    class InspectAllLeading implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
        List<Cobol.CommentEntry> inspections;
    }
    @Getter @With @AllArgsConstructor
    class InspectAllLeadings implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        List<Cobol.InspectAllLeading> leadings;
    }
    @Getter @With @AllArgsConstructor
    class InspectBeforeAfter implements Cobol {
        Space prefix;
        Markers markers;
        List<Cobol.Word> words;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class InspectBy implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word by;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class InspectCharacters implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word character;
        List<Cobol> inspections;
    }
    @Getter @With @AllArgsConstructor
    class InspectConvertingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word converting;
        Name identifier;
        Cobol.InspectTo inspectTo;
        List<Cobol.InspectBeforeAfter> inspections;
    }
    @Getter @With @AllArgsConstructor
    class InspectFor implements Cobol {
        Space prefix;
        Markers markers;
        Identifier identifier;
        Cobol.Word word;
        List<Cobol> inspects;
    }
    @Getter @With @AllArgsConstructor
    class InspectReplacingAllLeading implements Cobol {
        Space prefix;
        Markers markers;
        Name identifier;
        Cobol.InspectBy inspectBy;
        List<Cobol.InspectBeforeAfter> inspections;
    }
    @Getter @With @AllArgsConstructor
    class InspectReplacingAllLeadings implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        List<Cobol.InspectReplacingAllLeading> inspections;
    }
    @Getter @With @AllArgsConstructor
    class InspectReplacingCharacters implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.InspectBy inspectBy;
        List<Cobol.InspectBeforeAfter> inspections;
    }
    @Getter @With @AllArgsConstructor
    class InspectReplacingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        List<Cobol> inspections;
    }
    @Getter @With @AllArgsConstructor
    class InspectTallyingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word tallying;
        List<Cobol> inspectFors;
    }
    @Getter @With @AllArgsConstructor
    class InspectTallyingReplacingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word tallying;
        List<Cobol> inspectFors;
        List<Cobol> replacingPhrases;
    }
    @Getter @With @AllArgsConstructor
    class InspectTo implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word to;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class IoControlParagraph implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word iOControl;
        Cobol.Word dot;
        Cobol.Word fileName;
        Cobol.Word fileNameDot;
        List<Cobol.Word> clauses;
        Cobol.Word dot2;
    }
    @Getter @With @AllArgsConstructor
    class LabelRecordsClause implements Cobol {
        Space prefix;
        Markers markers;
        List<Cobol.Word> words;
        List<Cobol.CommentEntry> dataNames;
    }
    @Getter @With @AllArgsConstructor
    class LibraryAttributeClauseFormat1 implements Cobol {
        Space prefix;
        Markers markers;
        List<Cobol.Word> words;
    }
    @Getter @With @AllArgsConstructor
    class LibraryAttributeClauseFormat2 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word attribute;
        Cobol.LibraryAttributeFunction libraryAttributeFunction;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.LibraryAttributeParameter libraryAttributeParameter;
        Cobol.LibraryAttributeTitle libraryAttributeTitle;
    }
    @Getter @With @AllArgsConstructor
    class LibraryAttributeFunction implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name literal;
    }
    @Getter @With @AllArgsConstructor
    class LibraryAttributeParameter implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name literal;
    }
    @Getter @With @AllArgsConstructor
    class LibraryAttributeTitle implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name literal;
    }
    @Getter @With @AllArgsConstructor
    class LibraryDescriptionEntryFormat1 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word ld;
        Cobol.Word libraryName;
        Cobol.Word export;
        Cobol.LibraryAttributeClauseFormat1 libraryAttributeClauseFormat1;
        Cobol.LibraryEntryProcedureClauseFormat1 libraryEntryProcedureClauseFormat1;
    }
    @Getter @With @AllArgsConstructor
    class LibraryDescriptionEntryFormat2 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word lb;
        Cobol.Word libraryName;
        Cobol.Word export;
        Cobol.LibraryIsGlobalClause libraryIsGlobalClause;
        Cobol.LibraryIsCommonClause libraryIsCommonClause;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List clauseFormats;
    }
    @Getter @With @AllArgsConstructor
    class LibraryEntryProcedureClauseFormat1 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word entryProcedure;
        Cobol.Word programName;
        Cobol.LibraryEntryProcedureForClause libraryEntryProcedureForClause;
    }
    @Getter @With @AllArgsConstructor
    class LibraryEntryProcedureClauseFormat2 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word entryProcedure;
        Cobol.Word programName;
        Cobol.LibraryEntryProcedureForClause libraryEntryProcedureForClause;
        Cobol.LibraryEntryProcedureWithClause libraryEntryProcedureWithClause;
        Cobol.LibraryEntryProcedureUsingClause libraryEntryProcedureUsingClause;
        Cobol.LibraryEntryProcedureGivingClause libraryEntryProcedureGivingClause;
    }
    @Getter @With @AllArgsConstructor
    class LibraryEntryProcedureForClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name literal;
    }
    @Getter @With @AllArgsConstructor
    class LibraryEntryProcedureGivingClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word giving;
        Cobol.Word dataName;
    }
    @Getter @With @AllArgsConstructor
    class LibraryEntryProcedureUsingClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word using;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List names;
    }
    @Getter @With @AllArgsConstructor
    class LibraryEntryProcedureWithClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word with;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List names;
    }
    @Getter @With @AllArgsConstructor
    class LibraryIsCommonClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class LibraryIsGlobalClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class LinageClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
        Cobol.Word line;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List linageAt;
    }
    @Getter @With @AllArgsConstructor
    class LinageFootingAt implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class LinageLinesAtBottom implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class LinageLinesAtTop implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class LinkageSection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List dataDescriptions;
    }
    @Getter @With @AllArgsConstructor
    class LocalStorageSection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        Cobol.Word localData;
        Name localName;
        Cobol.Word dot2;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List dataDescriptions;
    }
    @Getter @With @AllArgsConstructor
    class Merge implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name fileName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List mergeOnKeyClause;
        Cobol.MergeCollatingSequencePhrase mergeCollatingSequencePhrase;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List mergeUsing;
        Cobol.MergeOutputProcedurePhrase mergeOutputProcedurePhrase;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List mergeGivingPhrase;
    }
    @Getter @With @AllArgsConstructor
    class MergeCollatingSequencePhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List name;
        Cobol.Mergeable mergeCollatingAlphanumeric;
        Cobol.Mergeable mergeCollatingNational;
    }
    @Getter @With @AllArgsConstructor
    class MergeGiving implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class MergeGivingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List mergeGiving;
    }
    @Getter @With @AllArgsConstructor
    class MergeOnKeyClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class MergeOutputProcedurePhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.ProcedureName procedureName;
        Cobol.MergeOutputThrough mergeOutputThrough;
    }
    @Getter @With @AllArgsConstructor
    class MergeOutputThrough implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.ProcedureName procedureName;
    }
    @Getter @With @AllArgsConstructor
    class MergeUsing implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List fileNames;
    }
    @Getter @With @AllArgsConstructor
    class Mergeable implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class MessageCountClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class MessageDateClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class MessageTimeClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class MoveCorrespondingToStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Identifier moveCorrespondingToSendingArea;
        Cobol.Word to;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List identifiers;
    }
    @Getter @With @AllArgsConstructor
    class MoveStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol moveToStatement;
    }
    @Getter @With @AllArgsConstructor
    class MoveToStatement implements Cobol {
        Space prefix;
        Markers markers;
        Name from;
        Cobol.Word to;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List names;
    }
    @Getter @With @AllArgsConstructor
    class MultDiv implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.Powers powers;
    }
    @Getter @With @AllArgsConstructor
    class MultDivs implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Powers powers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List multDivs;
    }
    @Getter @With @AllArgsConstructor
    class MultipleFileClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List filePositions;
    }
    @Getter @With @AllArgsConstructor
    class MultipleFilePosition implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word fileName;
        Cobol.Word position;
        Cobol.Word integerLiteral;
    }
    @Getter @With @AllArgsConstructor
    class Multiply implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name multiplicand;
        Cobol.Word by;
        Cobol multiply;
        Cobol.StatementPhrase onSizeErrorPhrase;
        Cobol.StatementPhrase notOnSizeErrorPhrase;
        Cobol.Word endMultiply;
    }
    @Getter @With @AllArgsConstructor
    class MultiplyGiving implements Cobol {
        Space prefix;
        Markers markers;
        Name operand;
        Cobol.Word giving;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List result;
    }
    @Getter @With @AllArgsConstructor
    class MultiplyRegular implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List operand;
    }
    @Getter @With @AllArgsConstructor
    class NextSentence implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ObjectComputer implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.ObjectComputerDefinition computer;
    }
    @Getter @With @AllArgsConstructor
    class ObjectComputerDefinition implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word computerName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List specifications;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class OdtClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Identifier mnemonicName;
    }
    @Getter @With @AllArgsConstructor
    class Open implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List open;
    }
    @Getter @With @AllArgsConstructor
    class OpenIOExtendStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List fileNames;
    }
    @Getter @With @AllArgsConstructor
    class OpenInputOutputStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List openInput;
    }
    @Getter @With @AllArgsConstructor
    class Openable implements Cobol {
        Space prefix;
        Markers markers;
        Name fileName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class OrganizationClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class PaddingCharacterClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class Paragraph implements Cobol {
        Space prefix;
        Markers markers;
        Name paragraphName;
        Cobol.Word dot;
        Cobol.AlteredGoTo alteredGoTo;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sentences;
    }
    @Getter @With @AllArgsConstructor
    class Paragraphs implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sentences;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List paragraphs;
    }
    @Getter @With @AllArgsConstructor
    class Parenthesized implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word leftParen;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List contents;
        Cobol.Word rightParen;
    }
    @Getter @With @AllArgsConstructor
    class PasswordClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataName;
    }
    @Getter @With @AllArgsConstructor
    class Perform implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol statement;
    }
    @Getter @With @AllArgsConstructor
    class PerformInlineStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol performType;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List statements;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class PerformProcedureStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.ProcedureName procedureName;
        Cobol.Word word;
        Cobol.ProcedureName throughProcedure;
        Cobol performType;
    }
    @Getter @With @AllArgsConstructor
    class PerformTestClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class PerformTimes implements Cobol {
        Space prefix;
        Markers markers;
        Name value;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class PerformUntil implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.PerformTestClause performTestClause;
        Cobol.Word word;
        Cobol.Condition condition;
    }
    @Getter @With @AllArgsConstructor
    class PerformVarying implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
    }
    @Getter @With @AllArgsConstructor
    class PerformVaryingClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.PerformVaryingPhrase performVaryingPhrase;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List performAfter;
    }
    @Getter @With @AllArgsConstructor
    class PerformVaryingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
        Cobol.Performable from;
        Cobol.Performable by;
        Cobol.PerformUntil until;
    }
    @Getter @With @AllArgsConstructor
    class Performable implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol expression;
    }
    @Getter @With @AllArgsConstructor
    class Picture implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Parenthesized parenthesized;
    }
    @Getter @With @AllArgsConstructor
    class PictureString implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List pictures;
    }
    @Getter @With @AllArgsConstructor
    class PlusMinus implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.MultDivs multDivs;
    }
    @Getter @With @AllArgsConstructor
    class Power implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word power;
        Cobol expression;
    }
    @Getter @With @AllArgsConstructor
    class Powers implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word plusMinusChar;
        Cobol expression;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List powers;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureDeclarative implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.ProcedureSectionHeader procedureSectionHeader;
        Cobol.Word dot;
        Cobol.UseStatement useStatement;
        Cobol.Word dot2;
        Cobol.Paragraphs paragraphs;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureDeclaratives implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word declaratives;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List procedureDeclarative;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List endDeclaratives;
        Cobol.Word dot2;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureDivision implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.ProcedureDivisionUsingClause procedureDivisionUsingClause;
        Cobol.ProcedureDivisionGivingClause procedureDivisionGivingClause;
        Cobol.Word dot;
        Cobol.ProcedureDeclaratives procedureDeclaratives;
        Cobol.ProcedureDivisionBody body;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureDivisionBody implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Paragraphs paragraphs;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List procedureSection;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureDivisionByReference implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name reference;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureDivisionByReferencePhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List procedureDivisionByReference;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureDivisionByValuePhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List phrases;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureDivisionGivingClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name dataName;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureDivisionUsingClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List procedureDivisionUsingParameter;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureName implements Cobol {
        Space prefix;
        Markers markers;
        Name paragraphName;
        Cobol.InSection inSection;
        Name sectionName;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureSection implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.ProcedureSectionHeader procedureSectionHeader;
        Cobol.Word dot;
        Cobol.Paragraphs paragraphs;
    }
    @Getter @With @AllArgsConstructor
    class ProcedureSectionHeader implements Cobol {
        Space prefix;
        Markers markers;
        Name sectionName;
        Cobol.Word section;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class ProgramIdParagraph implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word programId;
        Cobol.Word dot;
        Name programName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List programAttributes;
        Cobol.Word dot2;
        Cobol.CommentEntry commentEntry;
    }
    @Getter @With @AllArgsConstructor
    class ProgramLibrarySection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List libraryDescriptionEntries;
    }
    @Getter @With @AllArgsConstructor
    class ProgramUnit implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List compilerOptions;
        Cobol.IdentificationDivision identificationDivision;
        Cobol.EnvironmentDivision environmentDivision;
        Cobol.DataDivision dataDivision;
        Cobol.ProcedureDivision procedureDivision;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List programUnits;
        Cobol.EndProgram endProgram;
    }
    @Getter @With @AllArgsConstructor
    class Purge implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word purge;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List names;
    }
    @Getter @With @AllArgsConstructor
    class QualifiedDataName implements Cobol {
        Space prefix;
        Markers markers;
        Cobol dataName;
    }
    @Getter @With @AllArgsConstructor
    class QualifiedDataNameFormat1 implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List qualifiedInData;
        Cobol.InFile inFile;
    }
    @Getter @With @AllArgsConstructor
    class QualifiedDataNameFormat2 implements Cobol {
        Space prefix;
        Markers markers;
        Name paragraphName;
        Cobol.InSection inSection;
    }
    @Getter @With @AllArgsConstructor
    class QualifiedDataNameFormat3 implements Cobol {
        Space prefix;
        Markers markers;
        Name textName;
        Cobol.InLibrary inLibrary;
    }
    @Getter @With @AllArgsConstructor
    class QualifiedDataNameFormat4 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word linageCounter;
        Cobol.InFile inFile;
    }
    @Getter @With @AllArgsConstructor
    class QualifiedInData implements Cobol {
        Space prefix;
        Markers markers;
        Cobol in;
    }
    @Getter @With @AllArgsConstructor
    class Read implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name fileName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List nextRecord;
        Cobol.ReadInto readInto;
        Cobol.ReadWith readWith;
        Cobol.ReadKey readKey;
        Cobol.StatementPhrase invalidKeyPhrase;
        Cobol.StatementPhrase notInvalidKeyPhrase;
        Cobol.StatementPhrase atEndPhrase;
        Cobol.StatementPhrase notAtEndPhrase;
        Cobol.Word endRead;
    }
    @Getter @With @AllArgsConstructor
    class ReadInto implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class ReadKey implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class ReadWith implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class Receivable implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name value;
    }
    @Getter @With @AllArgsConstructor
    class Receive implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word receive;
        Cobol fromOrInto;
        Cobol.StatementPhrase onExceptionClause;
        Cobol.StatementPhrase notOnExceptionClause;
        Cobol.Word endReceive;
    }
    @Getter @With @AllArgsConstructor
    class ReceiveFrom implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataName;
    }
    @Getter @With @AllArgsConstructor
    class ReceiveFromStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word dataName;
        Cobol.Word from;
        Cobol.ReceiveFrom receiveFrom;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List beforeWithThreadSizeStatus;
    }
    @Getter @With @AllArgsConstructor
    class ReceiveIntoStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word cdName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Identifier identifier;
        Cobol.StatementPhrase receiveNoData;
        Cobol.StatementPhrase receiveWithData;
    }
    @Getter @With @AllArgsConstructor
    class ReceiveWith implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class RecordContainsClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word record;
        Cobol clause;
    }
    @Getter @With @AllArgsConstructor
    class RecordContainsClauseFormat1 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word contains;
        Cobol.Word integerLiteral;
        Cobol.Word characters;
    }
    @Getter @With @AllArgsConstructor
    class RecordContainsClauseFormat2 implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List fromClause;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class RecordContainsClauseFormat3 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word contains;
        Cobol.Word integerLiteral;
        Cobol.RecordContainsTo recordContainsTo;
        Cobol.Word characters;
    }
    @Getter @With @AllArgsConstructor
    class RecordContainsTo implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word to;
        Cobol.Word integerLiteral;
    }
    @Getter @With @AllArgsConstructor
    class RecordDelimiterClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class RecordKeyClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List recordWords;
        Cobol.QualifiedDataName qualifiedDataName;
        Cobol.PasswordClause passwordClause;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List duplicates;
    }
    @Getter @With @AllArgsConstructor
    class RecordingModeClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word mode;
    }
    @Getter @With @AllArgsConstructor
    class ReferenceModifier implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word leftParen;
        Cobol.ArithmeticExpression characterPosition;
        Cobol.Word colon;
        Cobol.ArithmeticExpression length;
        Cobol.Word rightParen;
    }
    @Getter @With @AllArgsConstructor
    class RelationArithmeticComparison implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.ArithmeticExpression arithmeticExpressionA;
        Cobol.RelationalOperator relationalOperator;
        Cobol.ArithmeticExpression arithmeticExpressionB;
    }
    @Getter @With @AllArgsConstructor
    class RelationCombinedComparison implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.ArithmeticExpression arithmeticExpression;
        Cobol.RelationalOperator relationalOperator;
        Cobol.Parenthesized combinedCondition;
    }
    @Getter @With @AllArgsConstructor
    class RelationCombinedCondition implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List relationalArithmeticExpressions;
    }
    @Getter @With @AllArgsConstructor
    class RelationSignCondition implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.ArithmeticExpression arithmeticExpression;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class RelationalOperator implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class RelativeKeyClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class Release implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word release;
        Cobol.QualifiedDataName recordName;
        Cobol.Word from;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List reportName;
    }
    @Getter @With @AllArgsConstructor
    class ReportDescription implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.ReportDescriptionEntry reportDescriptionEntry;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List groupDescriptionEntries;
    }
    @Getter @With @AllArgsConstructor
    class ReportDescriptionEntry implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word rd;
        Cobol.QualifiedDataName qualifiedDataName;
        Cobol.ReportDescriptionGlobalClause reportDescriptionGlobalClause;
        Cobol.ReportDescriptionPageLimitClause reportDescriptionPageLimitClause;
        Cobol.ReportDescriptionHeadingClause reportDescriptionHeadingClause;
        Cobol.ReportDescriptionFirstDetailClause reportDescriptionFirstDetailClause;
        Cobol.ReportDescriptionLastDetailClause reportDescriptionLastDetailClause;
        Cobol.ReportDescriptionFootingClause reportDescriptionFootingClause;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class ReportDescriptionFirstDetailClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name dataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportDescriptionFootingClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name dataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportDescriptionGlobalClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportDescriptionHeadingClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name dataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportDescriptionLastDetailClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name dataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportDescriptionPageLimitClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List firstWords;
        Name integerLiteral;
        Cobol.Word secondWords;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupBlankWhenZeroClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupColumnNumberClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name dataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupDescriptionEntryFormat1 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word integerLiteral;
        Cobol.Word dataName;
        Cobol.ReportGroupLineNumberClause groupLineNumberClause;
        Cobol.ReportGroupNextGroupClause groupNextGroupClause;
        Cobol.ReportGroupTypeClause groupTypeClause;
        Cobol.ReportGroupUsageClause groupUsageClause;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupDescriptionEntryFormat2 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word integerLiteral;
        Cobol.Word dataName;
        Cobol.ReportGroupLineNumberClause reportGroupLineNumberClause;
        Cobol.ReportGroupUsageClause groupUsageClause;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupDescriptionEntryFormat3 implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word integerLiteral;
        Cobol.Word dataName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List clauses;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupIndicateClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupJustifiedClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupLineNumberClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol clause;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupLineNumberNextPage implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word integerLiteral;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupLineNumberPlus implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word plus;
        Cobol.Word integerLiteral;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupNextGroupClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol clause;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupNextGroupNextPage implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List nextPage;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupNextGroupPlus implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word plus;
        Cobol.Word integerLiteral;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupPictureClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.PictureString pictureString;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupResetClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name dataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupSignClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupSourceClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupSumClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List cobols;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupTypeClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol type;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupTypeControlFooting implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name dataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupTypeControlHeading implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name dataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupTypeDetail implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupTypePageFooting implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupTypePageHeading implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupTypeReportFooting implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupTypeReportHeading implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupUsageClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReportGroupValueClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name literal;
    }
    @Getter @With @AllArgsConstructor
    class ReportName implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class ReportSection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List descriptions;
    }
    @Getter @With @AllArgsConstructor
    class RerunClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word rerun;
        Cobol.Word on;
        Cobol.Word name;
        Cobol.Word every;
        Cobol action;
    }
    @Getter @With @AllArgsConstructor
    class RerunEveryClock implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word integerLiteral;
        Cobol.Word clockUnits;
    }
    @Getter @With @AllArgsConstructor
    class RerunEveryOf implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List records;
        Cobol.Word fileName;
    }
    @Getter @With @AllArgsConstructor
    class RerunEveryRecords implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word integerLiteral;
        Cobol.Word records;
    }
    @Getter @With @AllArgsConstructor
    class ReserveClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ReserveNetworkClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class Return implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name fileName;
        Cobol.Word record;
        Cobol.ReturnInto into;
        Cobol.StatementPhrase atEndPhrase;
        Cobol.StatementPhrase notAtEndPhrase;
        Cobol.Word endReturn;
    }
    @Getter @With @AllArgsConstructor
    class ReturnInto implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word into;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class Rewrite implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word rewrite;
        Cobol.QualifiedDataName recordName;
        Cobol.RewriteFrom rewriteFrom;
        Cobol.StatementPhrase invalidKeyPhrase;
        Cobol.StatementPhrase notInvalidKeyPhrase;
        Cobol.Word endRewrite;
    }
    @Getter @With @AllArgsConstructor
    class RewriteFrom implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word from;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class Roundable implements Cobol {
        Space prefix;
        Markers markers;
        Identifier identifier;
        Cobol.Word rounded;
    }
    @Getter @With @AllArgsConstructor
    class SameClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List fileNames;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionAutoClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word auto;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionBackgroundColorClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word background;
        Cobol.Word is;
        Name value;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionBellClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word bell;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionBlankClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionBlankWhenZeroClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionBlinkClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word blink;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionColumnClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name value;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionControlClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name value;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionEntry implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.Word name;
        List<Cobol> clauses;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionEraseClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionForegroundColorClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name value;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionFromClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word from;
        Name value;
        Cobol.ScreenDescriptionToClause screenDescriptionToClause;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionFullClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionGridClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionJustifiedClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionLightClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word light;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionLineClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name value;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionPictureClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.PictureString pictureString;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionPromptClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
        Cobol.ScreenDescriptionPromptOccursClause screenDescriptionPromptOccursClause;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionPromptOccursClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word occurs;
        Cobol.Word integer;
        Cobol.Word times;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionRequiredClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word required;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionReverseVideoClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionSecureClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionSignClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionSizeClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name value;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionToClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word to;
        Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionUnderlineClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word underline;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionUsageClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionUsingClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word using;
        Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionValueClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name value;
    }
    @Getter @With @AllArgsConstructor
    class ScreenDescriptionZeroFillClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class ScreenSection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List descriptions;
    }
    @Getter @With @AllArgsConstructor
    class Search implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.QualifiedDataName qualifiedDataName;
        Cobol.SearchVarying searchVarying;
        Cobol.StatementPhrase atEndPhrase;
        List<Cobol> searchWhen;
        Cobol.Word endSearch;
    }
    @Getter @With @AllArgsConstructor
    class SearchVarying implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word varying;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class SearchWhen implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word when;
        Cobol.Condition condition;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List nextSentence;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List statements;
    }
    @Getter @With @AllArgsConstructor
    class SelectClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word fileName;
    }
    @Getter @With @AllArgsConstructor
    class Send implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word send;
        Cobol statement;
        Cobol.StatementPhrase onExceptionClause;
        Cobol.StatementPhrase notOnExceptionClause;
    }
    @Getter @With @AllArgsConstructor
    class SendAdvancingLines implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
        Cobol.Word lines;
    }
    @Getter @With @AllArgsConstructor
    class SendPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol target;
    }
    @Getter @With @AllArgsConstructor
    class SendStatementSync implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
        Cobol.SendPhrase sendFromPhrase;
        Cobol.SendPhrase sendWithPhrase;
        Cobol.SendPhrase sendReplacingPhrase;
        Cobol.SendPhrase sendAdvancingPhrase;
    }
    @Getter @With @AllArgsConstructor
    class Sentence implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List statements;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class Set implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word set;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List to;
        Cobol.SetUpDown upDown;
    }
    @Getter @With @AllArgsConstructor
    class SetTo implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List identifiers;
        Cobol.Word to;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List values;
    }
    @Getter @With @AllArgsConstructor
    class SetUpDown implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List to;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List operation;
        Name value;
    }
    @Getter @With @AllArgsConstructor
    class Sort implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word sort;
        Cobol.Word fileName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sortOnKeyClause;
        Cobol.Sortable sortDuplicatesPhrase;
        Cobol.SortCollatingSequencePhrase sortCollatingSequencePhrase;
        Cobol.SortProcedurePhrase sortInputProcedurePhrase;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sortUsing;
        Cobol.SortProcedurePhrase sortOutputProcedurePhrase;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sortGiving;
    }
    @Getter @With @AllArgsConstructor
    class SortCollatingSequencePhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List alphabetNames;
        Cobol.Sortable sortCollatingAlphanumeric;
        Cobol.Sortable sortCollatingNational;
    }
    @Getter @With @AllArgsConstructor
    class SortGiving implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word fileName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
    }
    @Getter @With @AllArgsConstructor
    class SortProcedurePhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name procedureName;
        Cobol.Sortable sortInputThrough;
    }
    @Getter @With @AllArgsConstructor
    class Sortable implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List names;
    }
    @Getter @With @AllArgsConstructor
    class SourceComputer implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.SourceComputerDefinition computer;
    }
    @Getter @With @AllArgsConstructor
    class SourceComputerDefinition implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word computerName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List debuggingMode;
        Cobol.Word dot;
    }
    @Getter @With @AllArgsConstructor
    class SpecialNames implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List clauses;
        Cobol.Word dot2;
    }
    @Getter @With @AllArgsConstructor
    class SpecialRegister implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class Start implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word start;
        Cobol.Word fileName;
        Cobol.StartKey startKey;
        Cobol.StatementPhrase invalidKeyPhrase;
        Cobol.StatementPhrase notInvalidKeyPhrase;
        Cobol.Word endStart;
    }
    @Getter @With @AllArgsConstructor
    class StartKey implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class StatementPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List phrases;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List statements;
    }
    @Getter @With @AllArgsConstructor
    class StatusKeyClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word name;
    }
    @Getter @With @AllArgsConstructor
    class Stop implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol statement;
    }
    @Getter @With @AllArgsConstructor
    class StopStatementGiving implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class StringDelimitedByPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class StringForPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word word;
        Name identifier;
    }
    @Getter @With @AllArgsConstructor
    class StringIntoPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word into;
        Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class StringSendingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List sendings;
        Cobol phrase;
    }
    @Getter @With @AllArgsConstructor
    class StringStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word string;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List stringSendingPhrases;
        Cobol.StringIntoPhrase stringIntoPhrase;
        Cobol.StringWithPointerPhrase stringWithPointerPhrase;
        Cobol.StatementPhrase onOverflowPhrase;
        Cobol.StatementPhrase notOnOverflowPhrase;
        Cobol.Word endString;
    }
    @Getter @With @AllArgsConstructor
    class StringWithPointerPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class Subscript implements Cobol {
        Space prefix;
        Markers markers;
        Cobol first;
        Cobol.Word second;
    }
    @Getter @With @AllArgsConstructor
    class Subtract implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word substract;
        Cobol operation;
        Cobol.StatementPhrase onSizeErrorPhrase;
        Cobol.StatementPhrase notOnSizeErrorPhrase;
        Cobol.Word endSubtract;
    }
    @Getter @With @AllArgsConstructor
    class SubtractCorrespondingStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word corresponding;
        Cobol.QualifiedDataName qualifiedDataName;
        Cobol.Word from;
        Cobol.SubtractMinuendCorresponding subtractMinuendCorresponding;
    }
    @Getter @With @AllArgsConstructor
    class SubtractFromGivingStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List subtractSubtrahend;
        Cobol.Word from;
        Name subtractMinuendGiving;
        Cobol.Word giving;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List subtractGiving;
    }
    @Getter @With @AllArgsConstructor
    class SubtractFromStatement implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List subtractSubtrahend;
        Cobol.Word from;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List subtractMinuend;
    }
    @Getter @With @AllArgsConstructor
    class SubtractMinuendCorresponding implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.QualifiedDataName qualifiedDataName;
        Cobol.Word rounded;
    }
    @Getter @With @AllArgsConstructor
    class SymbolicCharacter implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List symbols;
        Cobol.Word word;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List literals;
    }
    @Getter @With @AllArgsConstructor
    class SymbolicCharactersClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List symbols;
        Cobol.Word inAlphabet;
        Identifier alphabetName;
    }
    @Getter @With @AllArgsConstructor
    class SymbolicDestinationClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class SymbolicQueueClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class SymbolicSourceClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class SymbolicSubQueueClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class SymbolicTerminalClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class TableCall implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.QualifiedDataName qualifiedDataName;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List subscripts;
        Cobol.ReferenceModifier referenceModifier;
    }
    @Getter @With @AllArgsConstructor
    class Terminate implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word terminate;
        Cobol.QualifiedDataName reportName;
    }
    @Getter @With @AllArgsConstructor
    class TextLengthClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dataDescName;
    }
    @Getter @With @AllArgsConstructor
    class UnString implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word unstring;
        Cobol.UnstringSendingPhrase unstringSendingPhrase;
        Cobol.UnstringIntoPhrase unstringIntoPhrase;
        Cobol.UnstringWithPointerPhrase unstringWithPointerPhrase;
        Cobol.UnstringTallyingPhrase unstringTallyingPhrase;
        Cobol.StatementPhrase onOverflowPhrase;
        Cobol.StatementPhrase notOnOverflowPhrase;
        Cobol.Word endUnstring;
    }
    @Getter @With @AllArgsConstructor
    class UnstringCountIn implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class UnstringDelimitedByPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class UnstringDelimiterIn implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Identifier identifier;
    }
    @Getter @With @AllArgsConstructor
    class UnstringInto implements Cobol {
        Space prefix;
        Markers markers;
        Identifier identifier;
        Cobol.UnstringDelimiterIn unstringDelimiterIn;
        Cobol.UnstringCountIn unstringCountIn;
    }
    @Getter @With @AllArgsConstructor
    class UnstringIntoPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word into;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List unstringIntos;
    }
    @Getter @With @AllArgsConstructor
    class UnstringOrAllPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class UnstringSendingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Identifier identifier;
        Cobol.UnstringDelimitedByPhrase unstringDelimitedByPhrase;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List unstringOrAllPhrases;
    }
    @Getter @With @AllArgsConstructor
    class UnstringTallyingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class UnstringWithPointerPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.QualifiedDataName qualifiedDataName;
    }
    @Getter @With @AllArgsConstructor
    class UseAfterClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.UseAfterOn useAfterOn;
    }
    @Getter @With @AllArgsConstructor
    class UseAfterOn implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List afterOn;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List fileNames;
    }
    @Getter @With @AllArgsConstructor
    class UseDebugClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List useDebugs;
    }
    @Getter @With @AllArgsConstructor
    class UseDebugOn implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol name;
    }
    @Getter @With @AllArgsConstructor
    class UseStatement implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word use;
        Cobol clause;
    }
    @Getter @With @AllArgsConstructor
    class ValueOfClause implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List valueOf;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List valuePairs;
    }
    @Getter @With @AllArgsConstructor
    class ValuePair implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word systemName;
        Cobol.Word is;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class ValuedObjectComputerClause implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.ValuedObjectComputerClause.Type type;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol value;
        Cobol.Word units;
        public enum Type {Memory, Disk, SegmentLimit}
    }
    @Getter @With @AllArgsConstructor
    class Word implements Cobol {
        Space prefix;
        Markers markers;
        List<CobolLine> cobolLines;
        SequenceArea sequenceArea;
        IndicatorArea indicatorArea;
        IndicatorArea continuedIndicatorArea;
        String word;
        CommentArea commentArea;
        SeparatorArea separatorArea;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List preprocessorStatements;
        @JsonSerialize public static class SequenceArea {}
        @JsonSerialize public static class IndicatorArea {}
        @JsonSerialize public static class CommentArea {}
        @JsonSerialize public static class SeparatorArea {}
    }
    @Getter @With @AllArgsConstructor
    class WorkingStorageSection implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol.Word dot;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List dataDescriptions;
    }
    @Getter @With @AllArgsConstructor
    class Write implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word write;
        Cobol.QualifiedDataName recordName;
        Cobol.WriteFromPhrase writeFromPhrase;
        Cobol.WriteAdvancingPhrase writeAdvancingPhrase;
        Cobol.StatementPhrase writeAtEndOfPagePhrase;
        Cobol.StatementPhrase writeNotAtEndOfPagePhrase;
        Cobol.StatementPhrase invalidKeyPhrase;
        Cobol.StatementPhrase notInvalidKeyPhrase;
        Cobol.Word endWrite;
    }
    @Getter @With @AllArgsConstructor
    class WriteAdvancingLines implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
        Cobol.Word word;
    }
    @Getter @With @AllArgsConstructor
    class WriteAdvancingMnemonic implements Cobol {
        Space prefix;
        Markers markers;
        Name name;
    }
    @Getter @With @AllArgsConstructor
    class WriteAdvancingPage implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word page;
    }
    @Getter @With @AllArgsConstructor
    class WriteAdvancingPhrase implements Cobol {
        Space prefix;
        Markers markers;
        @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c") List words;
        Cobol writeBy;
    }
    @Getter @With @AllArgsConstructor
    class WriteFromPhrase implements Cobol {
        Space prefix;
        Markers markers;
        Cobol.Word from;
        Name name;
    }
}
