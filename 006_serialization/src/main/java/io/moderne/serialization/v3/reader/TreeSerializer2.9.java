/*
 * Writes COBOL tree nodes, from report sections through statement phrases, to a DataSink, with one
 * private method per node type. Every method follows the same sequence: the node's prefix through
 * writeSpace, its markers through writeMarkers, then each child in source order, using write for
 * single elements and writeTreeList or writeNullableTreeList for lists. Optional children are
 * guarded by sink.writePresence, whose result alone decides whether the child follows, while
 * required children are written with no guard. The sequence of calls in each method is the stream
 * layout for that node, so anything that reads the stream back must consume fields in exactly this
 * order, and a change here needs a matching change there.
 */
package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.DataSink;
import io.moderne.serialization.v3.DictBuilder;
import io.moderne.serialization.v3.MarkerTable;
import org.dorlerio.cobol.tree.Cobol.ReportSection;
import org.dorlerio.cobol.tree.Cobol.RerunClause;
import org.dorlerio.cobol.tree.Cobol.RerunEveryClock;
import org.dorlerio.cobol.tree.Cobol.RerunEveryOf;
import org.dorlerio.cobol.tree.Cobol.RerunEveryRecords;
import org.dorlerio.cobol.tree.Cobol.ReserveClause;
import org.dorlerio.cobol.tree.Cobol.ReserveNetworkClause;
import org.dorlerio.cobol.tree.Cobol.Return;
import org.dorlerio.cobol.tree.Cobol.ReturnInto;
import org.dorlerio.cobol.tree.Cobol.Rewrite;
import org.dorlerio.cobol.tree.Cobol.RewriteFrom;
import org.dorlerio.cobol.tree.Cobol.Roundable;
import org.dorlerio.cobol.tree.Cobol.SameClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionAutoClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBackgroundColorClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBellClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBlankClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBlankWhenZeroClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionBlinkClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionColumnClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionControlClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionEntry;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionEraseClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionForegroundColorClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionFromClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionFullClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionGridClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionJustifiedClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionLightClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionLineClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionPictureClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionPromptClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionPromptOccursClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionRequiredClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionReverseVideoClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionSecureClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionSignClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionSizeClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionToClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionUnderlineClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionUsageClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionUsingClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionValueClause;
import org.dorlerio.cobol.tree.Cobol.ScreenDescriptionZeroFillClause;
import org.dorlerio.cobol.tree.Cobol.ScreenSection;
import org.dorlerio.cobol.tree.Cobol.Search;
import org.dorlerio.cobol.tree.Cobol.SearchVarying;
import org.dorlerio.cobol.tree.Cobol.SearchWhen;
import org.dorlerio.cobol.tree.Cobol.SelectClause;
import org.dorlerio.cobol.tree.Cobol.Send;
import org.dorlerio.cobol.tree.Cobol.SendAdvancingLines;
import org.dorlerio.cobol.tree.Cobol.SendPhrase;
import org.dorlerio.cobol.tree.Cobol.SendStatementSync;
import org.dorlerio.cobol.tree.Cobol.Sentence;
import org.dorlerio.cobol.tree.Cobol.Set;
import org.dorlerio.cobol.tree.Cobol.SetTo;
import org.dorlerio.cobol.tree.Cobol.SetUpDown;
import org.dorlerio.cobol.tree.Cobol.Sort;
import org.dorlerio.cobol.tree.Cobol.SortCollatingSequencePhrase;
import org.dorlerio.cobol.tree.Cobol.SortGiving;
import org.dorlerio.cobol.tree.Cobol.SortProcedurePhrase;
import org.dorlerio.cobol.tree.Cobol.Sortable;
import org.dorlerio.cobol.tree.Cobol.SourceComputer;
import org.dorlerio.cobol.tree.Cobol.SourceComputerDefinition;
import org.dorlerio.cobol.tree.Cobol.SpecialNames;
import org.dorlerio.cobol.tree.Cobol.SpecialRegister;
import org.dorlerio.cobol.tree.Cobol.Start;
import org.dorlerio.cobol.tree.Cobol.StartKey;
import org.dorlerio.cobol.tree.Cobol.StatementPhrase;

/**
 * Serializes tree nodes by writing each node's prefix, markers and child elements in order.
 * Optional children are only written when the sink reports them as present.
 */
public final class TreeSerializer2 {
    /**
     * Destination for all output and the single source of presence decisions; every guarded child
     * in this class asks it through writePresence before being written.
     */
    private final DataSink sink;

    /**
     * Final reference fixed at construction, so every node written by this instance shares the
     * same table.
     */
    private final MarkerTable refTable;
    /**
     * The only non-final field, so unlike sink and refTable it may be reassigned after
     * construction.
     */
    private DictBuilder dictBuilder;

    /**
     * Both lists are written unconditionally, words before descriptions, so even a section with no
     * descriptions still passes that list through writeTreeList at this position.
     */
    private void writeReportSection(ReportSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getDescriptions());
    }

    /**
     * Lays out rerun, then the optional on and name, then every and action. Each optional slot
     * gets its own presence call, so a clause with neither still makes two presence calls before
     * every is written.
     */
    private void writeRerunClause(RerunClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRerun());
        // On is checked before name, and this order must match the order in which a reader expects
        // the two presence results.
        if (sink.writePresence(node.getOn())) {
            write(node.getOn());
        }
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
        // Every and action carry no presence guard, so they always occupy these two positions
        // after the optional slots.
        write(node.getEvery());
        write(node.getAction());
    }

    /**
     * The integer literal is always written; the clock units are optional and come last, so when
     * they are absent the presence call is the final thing written for this node.
     */
    private void writeRerunEveryClock(RerunEveryClock node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        if (sink.writePresence(node.getClockUnits())) {
            write(node.getClockUnits());
        }
    }

    /**
     * Records list first, then the single file name, with no optional parts, so the layout is the
     * same for every instance.
     */
    private void writeRerunEveryOf(RerunEveryOf node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getRecords());
        write(node.getFileName());
    }

    /**
     * Integer literal then records, both single elements written with no guard.
     */
    private void writeRerunEveryRecords(RerunEveryRecords node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIntegerLiteral());
        write(node.getRecords());
    }

    /**
     * Layout is just prefix, markers and the word list, identical to writeReserveNetworkClause
     * below.
     */
    private void writeReserveClause(ReserveClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeReserveNetworkClause(ReserveNetworkClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Mixes guarded and unguarded children: word, file name and at-end phrase are always written,
     * while record, into, not-at-end phrase and end-return each get a presence check. For a node
     * whose only optional child is into, the sequence is word, file name, a presence call for
     * record with nothing after it, a presence call for into followed by into, the at-end phrase,
     * then presence calls for not-at-end and end-return with nothing after them.
     */
    private void writeReturn(Return node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getFileName());
        if (sink.writePresence(node.getRecord())) {
            write(node.getRecord());
        }
        if (sink.writePresence(node.getInto())) {
            write(node.getInto());
        }
        // The at-end phrase sits between two optional children but is written without a guard, so
        // it always holds this slot.
        write(node.getAtEndPhrase());
        if (sink.writePresence(node.getNotAtEndPhrase())) {
            write(node.getNotAtEndPhrase());
        }
        if (sink.writePresence(node.getEndReturn())) {
            write(node.getEndReturn());
        }
    }

    /**
     * Two fixed children: the into keyword, then the qualified data name.
     */
    private void writeReturnInto(ReturnInto node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getInto());
        write(node.getQualifiedDataName());
    }

    /**
     * The rewrite keyword and record name are always written; the from part and the three trailing
     * phrases are each optional, checked in the order from, invalid key, not invalid key,
     * end-rewrite.
     */
    private void writeRewrite(Rewrite node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRewrite());
        write(node.getRecordName());
        if (sink.writePresence(node.getRewriteFrom())) {
            write(node.getRewriteFrom());
        }
        if (sink.writePresence(node.getInvalidKeyPhrase())) {
            write(node.getInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getNotInvalidKeyPhrase())) {
            write(node.getNotInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getEndRewrite())) {
            write(node.getEndRewrite());
        }
    }

    /**
     * Fixed pair: the from keyword, then the identifier.
     */
    private void writeRewriteFrom(RewriteFrom node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        write(node.getIdentifier());
    }

    /**
     * Identifier first; the rounded keyword is optional and trails it, so its presence call is
     * always the last thing written.
     */
    private void writeRoundable(Roundable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getIdentifier());
        if (sink.writePresence(node.getRounded())) {
            write(node.getRounded());
        }
    }

    /**
     * Two lists back to back, words then file names, both always written.
     */
    private void writeSameClause(SameClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getFileNames());
    }

    /**
     * A single keyword child after prefix and markers; the bell, blink, light, required and
     * underline clauses below share this one-child shape.
     */
    private void writeScreenDescriptionAutoClause(ScreenDescriptionAutoClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getAuto());
    }

    /**
     * Three fixed children, background, is and value, unlike the foreground clause, which keeps
     * its keywords in a list.
     */
    private void writeScreenDescriptionBackgroundColorClause(ScreenDescriptionBackgroundColorClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBackground());
        write(node.getIs());
        write(node.getValue());
    }

    private void writeScreenDescriptionBellClause(ScreenDescriptionBellClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBell());
    }

    /**
     * Only a word list follows prefix and markers; the blank-when-zero, erase, justified, sign and
     * usage clauses use the same shape.
     */
    private void writeScreenDescriptionBlankClause(ScreenDescriptionBlankClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionBlankWhenZeroClause(ScreenDescriptionBlankWhenZeroClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionBlinkClause(ScreenDescriptionBlinkClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getBlink());
    }

    /**
     * Keyword list then a single value; the control, foreground color, line, size and value
     * clauses share this words-then-value shape.
     */
    private void writeScreenDescriptionColumnClause(ScreenDescriptionColumnClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    private void writeScreenDescriptionControlClause(ScreenDescriptionControlClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * Word first, then an optional name, then the clause list and the closing dot. The presence
     * check on name comes before the clause list, so an unnamed entry still makes its presence
     * call ahead of the clauses.
     */
    private void writeScreenDescriptionEntry(ScreenDescriptionEntry node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        if (sink.writePresence(node.getName())) {
            write(node.getName());
        }
        writeTreeList(node.getClauses());
        // The dot is written last with no guard, after all clauses.
        write(node.getDot());
    }

    private void writeScreenDescriptionEraseClause(ScreenDescriptionEraseClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionForegroundColorClause(ScreenDescriptionForegroundColorClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * The from keyword and value are fixed; a nested to clause may follow, and its presence call
     * is always the last step of this method.
     */
    private void writeScreenDescriptionFromClause(ScreenDescriptionFromClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFrom());
        write(node.getValue());
        if (sink.writePresence(node.getScreenDescriptionToClause())) {
            write(node.getScreenDescriptionToClause());
        }
    }

    /**
     * A single word child; the grid, reverse video, secure and zero fill clauses share this shape.
     */
    private void writeScreenDescriptionFullClause(ScreenDescriptionFullClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    private void writeScreenDescriptionGridClause(ScreenDescriptionGridClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    private void writeScreenDescriptionJustifiedClause(ScreenDescriptionJustifiedClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionLightClause(ScreenDescriptionLightClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getLight());
    }

    private void writeScreenDescriptionLineClause(ScreenDescriptionLineClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * Keyword list, then the picture string as one element.
     */
    private void writeScreenDescriptionPictureClause(ScreenDescriptionPictureClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getPictureString());
    }

    /**
     * Words, then the name, then an optional occurs clause, so the only variable part is at the
     * end.
     */
    private void writeScreenDescriptionPromptClause(ScreenDescriptionPromptClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getName());
        if (sink.writePresence(node.getScreenDescriptionPromptOccursClause())) {
            write(node.getScreenDescriptionPromptOccursClause());
        }
    }

    /**
     * The occurs keyword and integer are always written; the times keyword is optional and last.
     */
    private void writeScreenDescriptionPromptOccursClause(ScreenDescriptionPromptOccursClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getOccurs());
        write(node.getInteger());
        if (sink.writePresence(node.getTimes())) {
            write(node.getTimes());
        }
    }

    private void writeScreenDescriptionRequiredClause(ScreenDescriptionRequiredClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getRequired());
    }

    private void writeScreenDescriptionReverseVideoClause(ScreenDescriptionReverseVideoClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    private void writeScreenDescriptionSecureClause(ScreenDescriptionSecureClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    private void writeScreenDescriptionSignClause(ScreenDescriptionSignClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    private void writeScreenDescriptionSizeClause(ScreenDescriptionSizeClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    /**
     * To keyword then identifier; this is the node type that the from clause above carries as its
     * optional tail.
     */
    private void writeScreenDescriptionToClause(ScreenDescriptionToClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getTo());
        write(node.getIdentifier());
    }

    private void writeScreenDescriptionUnderlineClause(ScreenDescriptionUnderlineClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getUnderline());
    }

    private void writeScreenDescriptionUsageClause(ScreenDescriptionUsageClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
    }

    /**
     * Using keyword then identifier, both fixed.
     */
    private void writeScreenDescriptionUsingClause(ScreenDescriptionUsingClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getUsing());
        write(node.getIdentifier());
    }

    private void writeScreenDescriptionValueClause(ScreenDescriptionValueClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getValue());
    }

    private void writeScreenDescriptionZeroFillClause(ScreenDescriptionZeroFillClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
    }

    /**
     * Header words and dot come before the descriptions list, so the header is fully written
     * before any entry.
     */
    private void writeScreenSection(ScreenSection node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getDot());
        writeTreeList(node.getDescriptions());
    }

    /**
     * Words and the qualified data name are fixed; varying and at-end are optional; the when list
     * is always written; end-search is optional. A search with one when clause and nothing
     * optional yields words, data name, two presence calls with nothing after them, the
     * one-element when list, then a final presence call.
     */
    private void writeSearch(Search node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getQualifiedDataName());
        if (sink.writePresence(node.getSearchVarying())) {
            write(node.getSearchVarying());
        }
        if (sink.writePresence(node.getAtEndPhrase())) {
            write(node.getAtEndPhrase());
        }
        // Written unguarded even though it sits between optional children, so the when list always
        // occupies this slot.
        writeTreeList(node.getSearchWhen());
        if (sink.writePresence(node.getEndSearch())) {
            write(node.getEndSearch());
        }
    }

    private void writeSearchVarying(SearchVarying node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getVarying());
        write(node.getQualifiedDataName());
    }

    /**
     * After when and the condition come two lists, next sentence then statements; both are always
     * written, so a when holding only statements still writes the next-sentence list first.
     */
    private void writeSearchWhen(SearchWhen node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWhen());
        write(node.getCondition());
        writeTreeList(node.getNextSentence());
        writeTreeList(node.getStatements());
    }

    /**
     * Words list, then the single file name.
     */
    private void writeSelectClause(SelectClause node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getFileName());
    }

    /**
     * The send keyword and the statement body are fixed; the exception and not-exception clauses
     * are each optional and checked in that order.
     */
    private void writeSend(Send node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSend());
        write(node.getStatement());
        if (sink.writePresence(node.getOnExceptionClause())) {
            write(node.getOnExceptionClause());
        }
        if (sink.writePresence(node.getNotOnExceptionClause())) {
            write(node.getNotOnExceptionClause());
        }
    }

    /**
     * Name is fixed; the lines keyword is optional and trails it.
     */
    private void writeSendAdvancingLines(SendAdvancingLines node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        if (sink.writePresence(node.getLines())) {
            write(node.getLines());
        }
    }

    /**
     * Words then an optional target.
     */
    private void writeSendPhrase(SendPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getTarget())) {
            write(node.getTarget());
        }
    }

    /**
     * Name is fixed; the from, with, replacing and advancing phrases each get an independent
     * presence check, so any subset of the four may appear, and a presence call is made for each
     * of them in this fixed order.
     */
    private void writeSendStatementSync(SendStatementSync node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getName());
        if (sink.writePresence(node.getSendFromPhrase())) {
            write(node.getSendFromPhrase());
        }
        if (sink.writePresence(node.getSendWithPhrase())) {
            write(node.getSendWithPhrase());
        }
        if (sink.writePresence(node.getSendReplacingPhrase())) {
            write(node.getSendReplacingPhrase());
        }
        if (sink.writePresence(node.getSendAdvancingPhrase())) {
            write(node.getSendAdvancingPhrase());
        }
    }

    /**
     * Statements list then the terminating dot, which is always written.
     */
    private void writeSentence(Sentence node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getStatements());
        write(node.getDot());
    }

    /**
     * Set keyword, then the to list through writeNullableTreeList rather than writeTreeList, then
     * an optional up-down part.
     */
    private void writeSet(Set node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSet());
        writeNullableTreeList(node.getTo());
        if (sink.writePresence(node.getUpDown())) {
            write(node.getUpDown());
        }
    }

    /**
     * Identifiers, the to keyword, then values, with no optional parts.
     */
    private void writeSetTo(SetTo node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getIdentifiers());
        write(node.getTo());
        writeTreeList(node.getValues());
    }

    /**
     * To and operation are both lists, written before the single value.
     */
    private void writeSetUpDown(SetUpDown node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getTo());
        writeTreeList(node.getOperation());
        write(node.getValue());
    }

    /**
     * The file name and key list follow the sort keyword; the duplicates and output procedure
     * phrases are guarded, while the collating sequence and input procedure phrases are written
     * with no guard. The using and giving lists are always written, using before the output
     * procedure phrase and giving last.
     */
    private void writeSort(Sort node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getSort());
        write(node.getFileName());
        writeTreeList(node.getSortOnKeyClause());
        if (sink.writePresence(node.getSortDuplicatesPhrase())) {
            write(node.getSortDuplicatesPhrase());
        }
        // No presence check on these two, so they always take their positions right after the
        // duplicates slot.
        write(node.getSortCollatingSequencePhrase());
        write(node.getSortInputProcedurePhrase());
        writeTreeList(node.getSortUsing());
        if (sink.writePresence(node.getSortOutputProcedurePhrase())) {
            write(node.getSortOutputProcedurePhrase());
        }
        writeTreeList(node.getSortGiving());
    }

    /**
     * Words and alphabet names are fixed lists; the alphanumeric and national parts are optional,
     * with alphanumeric checked first.
     */
    private void writeSortCollatingSequencePhrase(SortCollatingSequencePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getAlphabetNames());
        if (sink.writePresence(node.getSortCollatingAlphanumeric())) {
            write(node.getSortCollatingAlphanumeric());
        }
        if (sink.writePresence(node.getSortCollatingNational())) {
            write(node.getSortCollatingNational());
        }
    }

    /**
     * File name, then a words list through the nullable list writer.
     */
    private void writeSortGiving(SortGiving node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getFileName());
        writeNullableTreeList(node.getWords());
    }

    /**
     * Words and procedure name are fixed; a through part is optional at the end.
     */
    private void writeSortProcedurePhrase(SortProcedurePhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getProcedureName());
        if (sink.writePresence(node.getSortInputThrough())) {
            write(node.getSortInputThrough());
        }
    }

    /**
     * Words then names, both lists and both always written.
     */
    private void writeSortable(Sortable node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        writeTreeList(node.getNames());
    }

    /**
     * Words list first; the computer child is optional and last.
     */
    private void writeSourceComputer(SourceComputer node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getComputer())) {
            write(node.getComputer());
        }
    }

    /**
     * Computer name, then debugging mode through the nullable list writer, then the dot, which is
     * written whatever the debugging mode holds.
     */
    private void writeSourceComputerDefinition(SourceComputerDefinition node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getComputerName());
        writeNullableTreeList(node.getDebuggingMode());
        write(node.getDot());
    }

    /**
     * Two dots: the first, after the keyword, is always written; the clause list goes through the
     * nullable list writer; the second dot, after the clauses, is optional. A paragraph with no
     * clauses writes the word, the first dot, the nullable list call, and a presence call for
     * dot2.
     */
    private void writeSpecialNames(SpecialNames node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getWord());
        write(node.getDot());
        writeNullableTreeList(node.getClauses());
        if (sink.writePresence(node.getDot2())) {
            write(node.getDot2());
        }
    }

    /**
     * Words list, then an optional identifier.
     */
    private void writeSpecialRegister(SpecialRegister node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        if (sink.writePresence(node.getIdentifier())) {
            write(node.getIdentifier());
        }
    }

    /**
     * The start keyword and file name are fixed; key, invalid key, not invalid key and end-start
     * are optional and checked in that order, the same trailing pattern as writeRewrite.
     */
    private void writeStart(Start node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        write(node.getStart());
        write(node.getFileName());
        if (sink.writePresence(node.getStartKey())) {
            write(node.getStartKey());
        }
        if (sink.writePresence(node.getInvalidKeyPhrase())) {
            write(node.getInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getNotInvalidKeyPhrase())) {
            write(node.getNotInvalidKeyPhrase());
        }
        if (sink.writePresence(node.getEndStart())) {
            write(node.getEndStart());
        }
    }

    /**
     * Words list, then the qualified data name.
     */
    private void writeStartKey(StartKey node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getWords());
        write(node.getQualifiedDataName());
    }

    /**
     * Phrases list then statements list, with no optional parts, so both lists are always written.
     */
    private void writeStatementPhrase(StatementPhrase node) {
        writeSpace(node.getPrefix());
        writeMarkers(node.getMarkers());
        writeTreeList(node.getPhrases());
        writeTreeList(node.getStatements());
    }

}
