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
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.MarkerTable;
import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.java.tree.Javadoc;

public final class TreeSerializer2 {
    /**
     * Every writer appends to this one sink in call order, so nested writers interleave into a
     * single sequence and no writer may reorder its calls without changing the layout.
     */
    private final DataSink sink;
    private final MarkerTable refTable;
    private DictBuilder dictBuilder;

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
}
