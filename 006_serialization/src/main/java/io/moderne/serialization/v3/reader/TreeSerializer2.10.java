/*
 * Serializes COBOL and COBOL-preprocessor syntax nodes into a DataSink as a flat, positional
 * stream with no field names or tags, so the layout is defined only by the order of calls in each
 * method. Almost every writer has the same shape: the node's prefix whitespace through writeSpace,
 * its markers through writeMarkers, then each child in a fixed order through write, writeTreeList,
 * writeNullableTreeList or writeString. Optional children are guarded by sink.writePresence, which
 * puts a flag ahead of the child, so a reader must test a flag at exactly the same position. A few
 * nodes add leading data first, such as source metadata or an id. Any reordering here has to be
 * mirrored in whatever reads the stream back.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.MarkerTable;
import org.dorlerio.Tree;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.CobolPreprocessor;

/**
 * Writes COBOL and COBOL preprocessor tree nodes field by field to the sink.
 */
public final class TreeSerializer2 {
    /**
     * Every primitive, flag, string and byte array in this class is appended to this one sink in
     * call order, so the sequence of calls within a method is the wire format.
     */
    private final DataSink sink;
    private final MarkerTable refTable;
    private DictBuilder dictBuilder;

    /**
     * The name has no presence flag, so its slot always holds a node. The cast fixes the
     * argument's static type as Tree, so overload resolution picks the write that accepts a Tree,
     * whatever the getter declares.
     */
    private void writeStatusKeyClause(Cobol.StatusKeyClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getName());
    }

    private void writeStop(Cobol.Stop node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // writePresence records whether the statement exists and returns that answer. The
        // statement follows only when it is true, so the stream holds either a lone false flag or
        // a true flag followed by the node.
        if (sink.writePresence(node.getStatement())) {
            write(node.getStatement());
        }
    }

    private void writeStopStatementGiving(Cobol.StopStatementGiving node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The name is written uncast, so it binds to whichever write overload matches its declared
        // type. Unlike the cast calls, this depends on that type.
        write(node.getName());
    }

    private void writeStringDelimitedByPhrase(Cobol.StringDelimitedByPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeStringForPhrase(Cobol.StringForPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Unlike most clauses here, which start with a word list, this phrase writes a single
        // leading word node and then the identifier, both mandatory.
        write((Tree)node.getWord());
        write(node.getIdentifier());
    }

    private void writeStringIntoPhrase(Cobol.StringIntoPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getInto());
        write(node.getIdentifier());
    }

    private void writeStringSendingPhrase(Cobol.StringSendingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSendings());
        write(node.getPhrase());
    }

    private void writeStringStatement(Cobol.StringStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The keyword, sending phrases and INTO phrase are always present. The four trailing
        // phrases each get their own flag in a fixed order.
        write((Tree)node.getString());
        writeTreeList(node.getStringSendingPhrases());
        write((Tree)node.getStringIntoPhrase());
        // Example: a STRING with only an END-STRING writes the flags false, false, false, true and
        // then the end node. Swapping two of these blocks would make the reader attach the end
        // node to the wrong field.
        if (sink.writePresence(node.getStringWithPointerPhrase())) {
            write((Tree)node.getStringWithPointerPhrase());
        }
        if (sink.writePresence(node.getOnOverflowPhrase())) {
            write((Tree)node.getOnOverflowPhrase());
        }
        if (sink.writePresence(node.getNotOnOverflowPhrase())) {
            write((Tree)node.getNotOnOverflowPhrase());
        }
        if (sink.writePresence(node.getEndString())) {
            write((Tree)node.getEndString());
        }
    }

    private void writeStringWithPointerPhrase(Cobol.StringWithPointerPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getQualifiedDataName());
    }

    private void writeSubscript(Cobol.Subscript node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Both parts are optional and flagged independently. For example, a subscript with only a
        // first part emits true, the first node, then false. The first part is written uncast and
        // the second is cast to Tree, so they may go through different write overloads.
        if (sink.writePresence(node.getFirst())) {
            write(node.getFirst());
        }
        if (sink.writePresence(node.getSecond())) {
            write((Tree)node.getSecond());
        }
    }

    private void writeSubtract(Cobol.Subtract node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The getter name is used as it stands. The keyword and the operation are mandatory, and
        // the size-error phrases and END-SUBTRACT follow, each behind its own flag.
        write((Tree)node.getSubstract());
        write(node.getOperation());
        if (sink.writePresence(node.getOnSizeErrorPhrase())) {
            write((Tree)node.getOnSizeErrorPhrase());
        }
        if (sink.writePresence(node.getNotOnSizeErrorPhrase())) {
            write((Tree)node.getNotOnSizeErrorPhrase());
        }
        if (sink.writePresence(node.getEndSubtract())) {
            write((Tree)node.getEndSubtract());
        }
    }

    private void writeSubtractCorrespondingStatement(Cobol.SubtractCorrespondingStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getCorresponding());
        write((Tree)node.getQualifiedDataName());
        write((Tree)node.getFrom());
        // All four children are required and have no flags. A null in any of them is not guarded
        // here.
        write((Tree)node.getSubtractMinuendCorresponding());
    }

    private void writeSubtractFromGivingStatement(Cobol.SubtractFromGivingStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The layout is the subtrahend list, the FROM word, the minuend, the GIVING word and then
        // the giving targets. The minuend is written uncast, unlike its neighbours.
        writeTreeList(node.getSubtractSubtrahend());
        write((Tree)node.getFrom());
        write(node.getSubtractMinuendGiving());
        write((Tree)node.getGiving());
        writeTreeList(node.getSubtractGiving());
    }

    private void writeSubtractFromStatement(Cobol.SubtractFromStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSubtractSubtrahend());
        write((Tree)node.getFrom());
        // This layout matches the GIVING variant up to FROM and then ends with a minuend list
        // instead of a single minuend.
        writeTreeList(node.getSubtractMinuend());
    }

    private void writeSubtractMinuendCorresponding(Cobol.SubtractMinuendCorresponding node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getQualifiedDataName());
        if (sink.writePresence(node.getRounded())) {
            write((Tree)node.getRounded());
        }
    }

    private void writeSymbolicCharacter(Cobol.SymbolicCharacter node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getSymbols());
        // The optional word sits between two mandatory lists. A reader must take the symbols list,
        // the flag, the word if the flag is true, and then the literals, in that order.
        if (sink.writePresence(node.getWord())) {
            write((Tree)node.getWord());
        }
        writeTreeList(node.getLiterals());
    }

    private void writeSymbolicCharactersClause(Cobol.SymbolicCharactersClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getSymbols());
        if (sink.writePresence(node.getInAlphabet())) {
            write((Tree)node.getInAlphabet());
        }
        // The alphabet name is flagged separately from the IN word, so two flags are always
        // written even when both are absent.
        if (sink.writePresence(node.getAlphabetName())) {
            write(node.getAlphabetName());
        }
    }

    /**
     * The symbolic destination, queue, source, sub-queue and terminal clauses and the text-length
     * clause share one layout: the word list, then a mandatory data description name.
     */
    private void writeSymbolicDestinationClause(Cobol.SymbolicDestinationClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeSymbolicQueueClause(Cobol.SymbolicQueueClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeSymbolicSourceClause(Cobol.SymbolicSourceClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeSymbolicSubQueueClause(Cobol.SymbolicSubQueueClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeSymbolicTerminalClause(Cobol.SymbolicTerminalClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeTableCall(Cobol.TableCall node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getQualifiedDataName());
        writeTreeList(node.getSubscripts());
        // The reference modifier is the only optional part. It comes after the subscript list,
        // which is written even when it is empty.
        if (sink.writePresence(node.getReferenceModifier())) {
            write((Tree)node.getReferenceModifier());
        }
    }

    private void writeTerminate(Cobol.Terminate node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getTerminate());
        write((Tree)node.getReportName());
    }

    private void writeTextLengthClause(Cobol.TextLengthClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDataDescName());
    }

    private void writeUnString(Cobol.UnString node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getUnstring());
        write((Tree)node.getUnstringSendingPhrase());
        write((Tree)node.getUnstringIntoPhrase());
        // The three leading children are mandatory. Up to five trailing phrases follow, each
        // behind a flag, in the order pointer, tallying, overflow, not-overflow and END-UNSTRING.
        if (sink.writePresence(node.getUnstringWithPointerPhrase())) {
            write((Tree)node.getUnstringWithPointerPhrase());
        }
        if (sink.writePresence(node.getUnstringTallyingPhrase())) {
            write((Tree)node.getUnstringTallyingPhrase());
        }
        if (sink.writePresence(node.getOnOverflowPhrase())) {
            write((Tree)node.getOnOverflowPhrase());
        }
        if (sink.writePresence(node.getNotOnOverflowPhrase())) {
            write((Tree)node.getNotOnOverflowPhrase());
        }
        if (sink.writePresence(node.getEndUnstring())) {
            write((Tree)node.getEndUnstring());
        }
    }

    private void writeUnstringCountIn(Cobol.UnstringCountIn node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeUnstringDelimitedByPhrase(Cobol.UnstringDelimitedByPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeUnstringDelimiterIn(Cobol.UnstringDelimiterIn node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getIdentifier());
    }

    private void writeUnstringInto(Cobol.UnstringInto node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        // The identifier is always written first. The delimiter-in and count-in parts are flagged
        // separately, so an INTO with only a count emits false, then true and the count node.
        if (sink.writePresence(node.getUnstringDelimiterIn())) {
            write((Tree)node.getUnstringDelimiterIn());
        }
        if (sink.writePresence(node.getUnstringCountIn())) {
            write((Tree)node.getUnstringCountIn());
        }
    }

    private void writeUnstringIntoPhrase(Cobol.UnstringIntoPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getInto());
        writeTreeList(node.getUnstringIntos());
    }

    private void writeUnstringOrAllPhrase(Cobol.UnstringOrAllPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
    }

    private void writeUnstringSendingPhrase(Cobol.UnstringSendingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        if (sink.writePresence(node.getUnstringDelimitedByPhrase())) {
            write((Tree)node.getUnstringDelimitedByPhrase());
        }
        // The OR ALL phrases go through the nullable list writer after the optional delimiter.
        // Here, unlike most word lists, a missing list is a state the layout must record.
        writeNullableTreeList(node.getUnstringOrAllPhrases());
    }

    private void writeUnstringTallyingPhrase(Cobol.UnstringTallyingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getQualifiedDataName());
    }

    private void writeUnstringWithPointerPhrase(Cobol.UnstringWithPointerPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getQualifiedDataName());
    }

    private void writeUseAfterClause(Cobol.UseAfterClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getUseAfterOn());
    }

    private void writeUseAfterOn(Cobol.UseAfterOn node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Both lists use the nullable writer, so either the ON part or the file names can be
        // absent without a separate presence flag.
        writeNullableTreeList(node.getAfterOn());
        writeNullableTreeList(node.getFileNames());
    }

    private void writeUseDebugClause(Cobol.UseDebugClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getUseDebugs());
    }

    private void writeUseDebugOn(Cobol.UseDebugOn node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The word list is nullable here, unlike the plain word lists of sibling clauses, and the
        // trailing name has its own flag.
        writeNullableTreeList(node.getWords());
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
    }

    private void writeUseStatement(Cobol.UseStatement node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getUse());
        write(node.getClause());
    }

    private void writeValueOfClause(Cobol.ValueOfClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getValueOf());
        writeTreeList(node.getValuePairs());
    }

    private void writeValuePair(Cobol.ValuePair node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getSystemName());
        // The IS word is optional and its flag sits between the two mandatory nodes, the system
        // name and the name.
        if (sink.writePresence(node.getIs())) {
            write((Tree)node.getIs());
        }
        write(node.getName());
    }

    private void writeValuedObjectComputerClause(Cobol.ValuedObjectComputerClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The clause type is stored as its enum ordinal. Inserting or reordering constants in that
        // enum changes the meaning of every stored value, so readers and writers must share the
        // same enum order.
        sink.writeInt(node.getType().ordinal());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getValue())) {
            write(node.getValue());
        }
        if (sink.writePresence(node.getUnits())) {
            write((Tree)node.getUnits());
        }
    }

    private void writeCobolWord(Cobol.Word node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // Four zero ints are written before the word text as fixed slots. The reader consumes them
        // positionally, and nothing from this node fills them.
        sink.writeInt(0);
        sink.writeInt(0);
        sink.writeInt(0);
        sink.writeInt(0);
        writeString(node.getWord());
        // Two more zero slots follow the word text, again only to keep the layout at fixed
        // positions.
        sink.writeInt(0);
        sink.writeInt(0);
        // Any preprocessor statements attached to the word are written last, after the fixed
        // slots.
        writeTreeList(node.getPreprocessorStatements());
    }

    private void writeWorkingStorageSection(Cobol.WorkingStorageSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write((Tree)node.getDot());
        writeTreeList(node.getDataDescriptions());
    }

    private void writeWrite(Cobol.Write node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getWrite());
        write((Tree)node.getRecordName());
        // WRITE has six optional phrases plus an optional END-WRITE, for seven flags in fixed
        // order. Example: a bare WRITE of a record emits the keyword, the record name and seven
        // false flags.
        if (sink.writePresence(node.getWriteFromPhrase())) {
            write((Tree)node.getWriteFromPhrase());
        }
        if (sink.writePresence(node.getWriteAdvancingPhrase())) {
            write((Tree)node.getWriteAdvancingPhrase());
        }
        if (sink.writePresence(node.getWriteAtEndOfPagePhrase())) {
            write((Tree)node.getWriteAtEndOfPagePhrase());
        }
        if (sink.writePresence(node.getWriteNotAtEndOfPagePhrase())) {
            write((Tree)node.getWriteNotAtEndOfPagePhrase());
        }
        if (sink.writePresence(node.getInvalidKeyPhrase())) {
            write((Tree)node.getInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getNotInvalidKeyPhrase())) {
            write((Tree)node.getNotInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getEndWrite())) {
            write((Tree)node.getEndWrite());
        }
    }

    private void writeWriteAdvancingLines(Cobol.WriteAdvancingLines node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The line count is written uncast and then the LINES word node. Both are required.
        write(node.getName());
        write((Tree)node.getWord());
    }

    private void writeWriteAdvancingMnemonic(Cobol.WriteAdvancingMnemonic node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
    }

    private void writeWriteAdvancingPage(Cobol.WriteAdvancingPage node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getPage());
    }

    private void writeWriteAdvancingPhrase(Cobol.WriteAdvancingPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        // The advancing target is written uncast after the word list, so its overload depends on
        // its declared type.
        write(node.getWriteBy());
    }

    private void writeWriteFromPhrase(Cobol.WriteFromPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getFrom());
        write(node.getName());
    }

    /**
     * CharData and CharDataSql share this layout: prefix, markers and their list of child nodes,
     * with no flags.
     */
    private void writeCharData(CobolPreprocessor.CharData node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCobols());
    }

    private void writeCharDataLine(CobolPreprocessor.CharDataLine node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeCharDataSql(CobolPreprocessor.CharDataSql node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCobols());
    }

    private void writeCommentEntry(CobolPreprocessor.CommentEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getComments());
    }

    private void writeCompilationUnit(CobolPreprocessor.CompilationUnit node) {
        // Unlike the other nodes, this one writes its source metadata before the prefix. A missing
        // path becomes a null string rather than a presence flag.
        writeString(node.getSourcePath() != null ? node.getSourcePath().toString() : null);
        // File attributes are optional as a block. When they are present, three timestamps in
        // their toString form, three permission booleans and the size as a long are written in
        // this order.
        if (sink.writePresence(node.getFileAttributes())) {
            // Each timestamp can be null on its own, so the creation, last-modified and
            // last-access values are passed to writeString as a string or null, in that order.
            writeString(node.getFileAttributes().getCreationTime() != null ? node.getFileAttributes().getCreationTime().toString() : null);
            writeString(node.getFileAttributes().getLastModifiedTime() != null ? node.getFileAttributes().getLastModifiedTime().toString() : null);
            writeString(node.getFileAttributes().getLastAccessTime() != null ? node.getFileAttributes().getLastAccessTime().toString() : null);
            sink.writeBoolean(node.getFileAttributes().isReadable());
            sink.writeBoolean(node.getFileAttributes().isWritable());
            sink.writeBoolean(node.getFileAttributes().isExecutable());
            sink.writeLong(node.getFileAttributes().getSize());
        }
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        // The charset name and the byte-order-mark flag come after the markers and before the
        // checksum.
        writeString(node.getCharsetName());
        sink.writeBoolean(node.isCharsetBomMarked());
        // The checksum is optional. When it is present, its algorithm name is written first, then
        // its raw bytes.
        if (sink.writePresence(node.getChecksum())) {
            writeString(node.getChecksum().getAlgorithm());
            byte[] value = node.getChecksum().getValue();
            // The byte count is written before the bytes so that a reader knows how many to take.
            // For example, a 32-byte digest emits the int 32 followed by 32 raw bytes.
            sink.writeInt(value.length);
            sink.writeBytes(value);
        }
        // Two zero ints fill fixed slots between the checksum and the child list. The reader must
        // skip or consume them at this position.
        sink.writeInt(0);
        sink.writeInt(0);
        writeTreeList(node.getCobols());
        // The end-of-file node is mandatory and comes last, after all top-level children.
        write((Tree)node.getEof());
    }

    private void writeCompilerOption(CobolPreprocessor.CompilerOption node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getCobols());
    }

    private void writeCompilerOptions(CobolPreprocessor.CompilerOptions node) {
        // The node's UUID is split into two longs, most significant half first. A reader has to
        // rebuild it from the two longs in the same order. This id comes before the prefix, ahead
        // of the usual header.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getWord());
        writeTreeList(node.getCobols());
    }

    private void writeCompilerXOpts(CobolPreprocessor.CompilerXOpts node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getWord());
        write((Tree)node.getLeftParen());
        // The option list sits between the mandatory left and right parentheses, and the
        // parentheses are written as separate nodes.
        writeTreeList(node.getCompilerOptions());
        write((Tree)node.getRightParen());
    }

    private void writeCopySource(CobolPreprocessor.CopySource node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getName());
        // The word and the copy library are optional and flagged independently after the mandatory
        // source name.
        if (sink.writePresence(node.getWord())) {
            write((Tree)node.getWord());
        }
        if (sink.writePresence(node.getCopyLibrary())) {
            write((Tree)node.getCopyLibrary());
        }
    }

    private void writeCopyStatement(CobolPreprocessor.CopyStatement node) {
        // As with compiler options, the UUID goes first as two longs, high bits then low bits,
        // before the prefix.
        sink.writeLong(node.getId().getMostSignificantBits());
        sink.writeLong(node.getId().getLeastSignificantBits());
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write((Tree)node.getWord());
        write((Tree)node.getCopySource());
        writeTreeList(node.getCobols());
        write((Tree)node.getDot());
        // The resolved copybook comes last behind its own flag, after the dot, so a statement
        // whose copybook is absent emits only a false flag here.
        if (sink.writePresence(node.getCopybook())) {
            write((Tree)node.getCopybook());
        }
    }

}
