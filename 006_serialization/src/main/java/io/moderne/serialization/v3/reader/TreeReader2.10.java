package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.Cobol$AlteredGoTo;
import org.dorlerio.cobol.tree.Cobol$Condition;
import org.dorlerio.cobol.tree.Cobol$MoveStatement;
import org.dorlerio.cobol.tree.Cobol$MoveToStatement;
import org.dorlerio.cobol.tree.Cobol$MultDiv;
import org.dorlerio.cobol.tree.Cobol$MultDivs;
import org.dorlerio.cobol.tree.Cobol$MultipleFileClause;
import org.dorlerio.cobol.tree.Cobol$MultipleFilePosition;
import org.dorlerio.cobol.tree.Cobol$Multiply;
import org.dorlerio.cobol.tree.Cobol$MultiplyGiving;
import org.dorlerio.cobol.tree.Cobol$MultiplyRegular;
import org.dorlerio.cobol.tree.Cobol$NextSentence;
import org.dorlerio.cobol.tree.Cobol$ObjectComputer;
import org.dorlerio.cobol.tree.Cobol$ObjectComputerDefinition;
import org.dorlerio.cobol.tree.Cobol$OdtClause;
import org.dorlerio.cobol.tree.Cobol$Open;
import org.dorlerio.cobol.tree.Cobol$OpenIOExtendStatement;
import org.dorlerio.cobol.tree.Cobol$OpenInputOutputStatement;
import org.dorlerio.cobol.tree.Cobol$Openable;
import org.dorlerio.cobol.tree.Cobol$OrganizationClause;
import org.dorlerio.cobol.tree.Cobol$PaddingCharacterClause;
import org.dorlerio.cobol.tree.Cobol$Paragraph;
import org.dorlerio.cobol.tree.Cobol$Paragraphs;
import org.dorlerio.cobol.tree.Cobol$Parenthesized;
import org.dorlerio.cobol.tree.Cobol$PasswordClause;
import org.dorlerio.cobol.tree.Cobol$Perform;
import org.dorlerio.cobol.tree.Cobol$PerformInlineStatement;
import org.dorlerio.cobol.tree.Cobol$PerformProcedureStatement;
import org.dorlerio.cobol.tree.Cobol$PerformTestClause;
import org.dorlerio.cobol.tree.Cobol$PerformTimes;
import org.dorlerio.cobol.tree.Cobol$PerformUntil;
import org.dorlerio.cobol.tree.Cobol$PerformVarying;
import org.dorlerio.cobol.tree.Cobol$PerformVaryingClause;
import org.dorlerio.cobol.tree.Cobol$PerformVaryingPhrase;
import org.dorlerio.cobol.tree.Cobol$Performable;
import org.dorlerio.cobol.tree.Cobol$Picture;
import org.dorlerio.cobol.tree.Cobol$PictureString;
import org.dorlerio.cobol.tree.Cobol$PlusMinus;
import org.dorlerio.cobol.tree.Cobol$Power;
import org.dorlerio.cobol.tree.Cobol$Powers;
import org.dorlerio.cobol.tree.Cobol$ProcedureName;
import org.dorlerio.cobol.tree.Cobol$StatementPhrase;
import org.dorlerio.cobol.tree.Cobol$Word;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Name;

/**
 * Rebuilds COBOL tree nodes from a TreeCursor. Every reader here uses the same layout: prefix
 * space, then markers, then the node's own fields in constructor parameter order. Java evaluates
 * constructor arguments left to right, so the argument order here is the stream order. Reordering
 * an argument, or a field on the writing side, shifts every later read.
 */
public final class TreeReader2 {
    /**
     * The cursor position is mutable state on the instance, so one reader must not be driven from
     * two threads at once.
     */
    private TreeCursor input;
    private boolean flag;
    /**
     * Static, so shared by every reader instance. ConcurrentHashMap lets readers on different
     * threads fill it without extra locking, and it rejects null keys and values.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();

    // Each reader moves the cursor to the end of its subtree once the node is built.
    @SuppressWarnings("unchecked")
    private Cobol$MoveStatement readMoveStatement(int subtreeSize) {
        // subtreeSize is counted from this position. For example, start 100 and size 40 end at 140
        // even if the fields consumed only 37 bytes. Trailing bytes this reader does not read are
        // skipped, and the caller stays aligned with the next sibling.
        int start = input.position();
        // Each concrete cast is checked at runtime. If the stream holds a different node type in
        // this slot, the read fails here with ClassCastException rather than later in use.
        Cobol$MoveStatement m = new Cobol$MoveStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            (Cobol) readTree()
        );
        // The seek uses the recorded size rather than the bytes consumed. A wrong subtreeSize
        // therefore misplaces every node read after this one, not just this node.
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$MoveToStatement readMoveToStatement(int subtreeSize) {
        int start = input.position();
        Cobol$MoveToStatement m = new Cobol$MoveToStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            (Cobol$Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$MultDiv readMultDiv(int subtreeSize) {
        int start = input.position();
        Cobol$MultDiv m = new Cobol$MultDiv(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            (Cobol$Powers) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$MultDivs readMultDivs(int subtreeSize) {
        int start = input.position();
        Cobol$MultDivs m = new Cobol$MultDivs(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Powers) readTree(),
            readNullableTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$MultipleFileClause readMultipleFileClause(int subtreeSize) {
        int start = input.position();
        Cobol$MultipleFileClause m = new Cobol$MultipleFileClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$MultipleFilePosition readMultipleFilePosition(int subtreeSize) {
        int start = input.position();
        // Every optional field has its own presence boolean directly before its subtree, not a
        // block of flags up front. False yields null and no subtree bytes follow it.
        Cobol$MultipleFilePosition m = new Cobol$MultipleFilePosition(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            input.readBoolean() ? (Cobol$Word) readTree() : null,
            input.readBoolean() ? (Cobol$Word) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Multiply readMultiply(int subtreeSize) {
        int start = input.position();
        // Four subtrees without flags come first, then three optional ones, each behind its own
        // boolean. Only those last three can come back null from the stream.
        Cobol$Multiply m = new Cobol$Multiply(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            (Name) readTree(),
            (Cobol$Word) readTree(),
            (Cobol) readTree(),
            input.readBoolean() ? (Cobol$StatementPhrase) readTree() : null,
            input.readBoolean() ? (Cobol$StatementPhrase) readTree() : null,
            input.readBoolean() ? (Cobol$Word) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$MultiplyGiving readMultiplyGiving(int subtreeSize) {
        int start = input.position();
        // Same field kinds as MoveToStatement but a different node. The caller must pick the
        // reader by node type, because the bytes alone cannot tell these layouts apart.
        Cobol$MultiplyGiving m = new Cobol$MultiplyGiving(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            (Cobol$Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$MultiplyRegular readMultiplyRegular(int subtreeSize) {
        int start = input.position();
        Cobol$MultiplyRegular m = new Cobol$MultiplyRegular(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$NextSentence readNextSentence(int subtreeSize) {
        int start = input.position();
        Cobol$NextSentence m = new Cobol$NextSentence(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$ObjectComputer readObjectComputer(int subtreeSize) {
        int start = input.position();
        // The list is read before the optional definition. If the flag is false, the node ends
        // after the list and the seek lands on the recorded end.
        Cobol$ObjectComputer m = new Cobol$ObjectComputer(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            input.readBoolean() ? (Cobol$ObjectComputerDefinition) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$ObjectComputerDefinition readObjectComputerDefinition(int subtreeSize) {
        int start = input.position();
        Cobol$ObjectComputerDefinition m = new Cobol$ObjectComputerDefinition(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            readTreeList(),
            (Cobol$Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$OdtClause readOdtClause(int subtreeSize) {
        int start = input.position();
        Cobol$OdtClause m = new Cobol$OdtClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            (Identifier) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Open readOpen(int subtreeSize) {
        int start = input.position();
        Cobol$Open m = new Cobol$Open(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$OpenIOExtendStatement readOpenIOExtendStatement(int subtreeSize) {
        int start = input.position();
        Cobol$OpenIOExtendStatement m = new Cobol$OpenIOExtendStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$OpenInputOutputStatement readOpenInputOutputStatement(int subtreeSize) {
        int start = input.position();
        Cobol$OpenInputOutputStatement m = new Cobol$OpenInputOutputStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Openable readOpenable(int subtreeSize) {
        int start = input.position();
        Cobol$Openable m = new Cobol$Openable(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            readNullableTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$OrganizationClause readOrganizationClause(int subtreeSize) {
        int start = input.position();
        Cobol$OrganizationClause m = new Cobol$OrganizationClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PaddingCharacterClause readPaddingCharacterClause(int subtreeSize) {
        int start = input.position();
        Cobol$PaddingCharacterClause m = new Cobol$PaddingCharacterClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            (Name) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Paragraph readParagraph(int subtreeSize) {
        int start = input.position();
        // Only the name is read without a flag. The word and the altered go-to each have their own
        // boolean, so any combination of the two can be absent. The list is read after both.
        Cobol$Paragraph m = new Cobol$Paragraph(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            input.readBoolean() ? (Cobol$Word) readTree() : null,
            input.readBoolean() ? (Cobol$AlteredGoTo) readTree() : null,
            readNullableTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Paragraphs readParagraphs(int subtreeSize) {
        int start = input.position();
        Cobol$Paragraphs m = new Cobol$Paragraphs(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Parenthesized readParenthesized(int subtreeSize) {
        int start = input.position();
        Cobol$Parenthesized m = new Cobol$Parenthesized(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            readTreeList(),
            (Cobol$Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PasswordClause readPasswordClause(int subtreeSize) {
        int start = input.position();
        Cobol$PasswordClause m = new Cobol$PasswordClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            (Cobol$Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Perform readPerform(int subtreeSize) {
        int start = input.position();
        Cobol$Perform m = new Cobol$Perform(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            (Cobol) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PerformInlineStatement readPerformInlineStatement(int subtreeSize) {
        int start = input.position();
        // The flag is the first thing read after the markers. When it is false, the optional
        // leading field costs only that boolean, and the list follows at once.
        Cobol$PerformInlineStatement m = new Cobol$PerformInlineStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            input.readBoolean() ? (Cobol) readTree() : null,
            readTreeList(),
            (Cobol$Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PerformProcedureStatement readPerformProcedureStatement(int subtreeSize) {
        int start = input.position();
        // One procedure name is read without a flag. It is followed by up to three optional
        // fields, each gated separately, so a second procedure name can appear without the word
        // before it.
        Cobol$PerformProcedureStatement m = new Cobol$PerformProcedureStatement(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$ProcedureName) readTree(),
            input.readBoolean() ? (Cobol$Word) readTree() : null,
            input.readBoolean() ? (Cobol$ProcedureName) readTree() : null,
            input.readBoolean() ? (Cobol) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PerformTestClause readPerformTestClause(int subtreeSize) {
        int start = input.position();
        Cobol$PerformTestClause m = new Cobol$PerformTestClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PerformTimes readPerformTimes(int subtreeSize) {
        int start = input.position();
        Cobol$PerformTimes m = new Cobol$PerformTimes(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            (Cobol$Word) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PerformUntil readPerformUntil(int subtreeSize) {
        int start = input.position();
        // The optional test clause comes first, so its flag precedes the word and condition that
        // are read without flags. Moving the optional field changes where the boolean sits in the
        // stream.
        Cobol$PerformUntil m = new Cobol$PerformUntil(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            input.readBoolean() ? (Cobol$PerformTestClause) readTree() : null,
            (Cobol$Word) readTree(),
            (Cobol$Condition) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PerformVarying readPerformVarying(int subtreeSize) {
        int start = input.position();
        Cobol$PerformVarying m = new Cobol$PerformVarying(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PerformVaryingClause readPerformVaryingClause(int subtreeSize) {
        int start = input.position();
        // The phrase is read as a single subtree with its own size. The clause's list starts only
        // after that nested reader has sought to the phrase's end.
        Cobol$PerformVaryingClause m = new Cobol$PerformVaryingClause(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            (Cobol$PerformVaryingPhrase) readTree(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PerformVaryingPhrase readPerformVaryingPhrase(int subtreeSize) {
        int start = input.position();
        // The two Performable subtrees have the same type and are told apart only by position.
        // Swapping them on either side still reads without error, but it exchanges the two fields.
        Cobol$PerformVaryingPhrase m = new Cobol$PerformVaryingPhrase(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Name) readTree(),
            (Cobol$Performable) readTree(),
            (Cobol$Performable) readTree(),
            (Cobol$PerformUntil) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Performable readPerformable(int subtreeSize) {
        int start = input.position();
        Cobol$Performable m = new Cobol$Performable(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            (Cobol) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Picture readPicture(int subtreeSize) {
        int start = input.position();
        // The optional parenthesized part is read last, after the list. An absent part leaves only
        // its false flag in the stream.
        Cobol$Picture m = new Cobol$Picture(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList(),
            input.readBoolean() ? (Cobol$Parenthesized) readTree() : null
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PictureString readPictureString(int subtreeSize) {
        int start = input.position();
        Cobol$PictureString m = new Cobol$PictureString(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            readTreeList()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$PlusMinus readPlusMinus(int subtreeSize) {
        int start = input.position();
        // The MultDivs subtree is read as one nested node. Its own optional list is consumed
        // inside that reader, not here.
        Cobol$PlusMinus m = new Cobol$PlusMinus(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            (Cobol$Word) readTree(),
            (Cobol$MultDivs) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }

    @SuppressWarnings("unchecked")
    private Cobol$Power readPower(int subtreeSize) {
        int start = input.position();
        // The leading word is optional and gated by a boolean, while the operand after it is
        // always read. When the word is absent, the flag is immediately followed by the operand
        // subtree.
        Cobol$Power m = new Cobol$Power(
            (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class),
            readMarkers(),
            input.readBoolean() ? (Cobol$Word) readTree() : null,
            (Cobol) readTree()
        );
        input.seek(start + subtreeSize);
        return m;    }


}
