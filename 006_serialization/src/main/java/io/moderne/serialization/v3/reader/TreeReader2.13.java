package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol;
import org.dorlerio.cobol.tree.Cobol$PictureString;
import org.dorlerio.cobol.tree.Cobol$QualifiedDataName;
import org.dorlerio.cobol.tree.Cobol$ReportGroupDescriptionEntryFormat3;
import org.dorlerio.cobol.tree.Cobol$ReportGroupIndicateClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupJustifiedClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupLineNumberClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupLineNumberNextPage;
import org.dorlerio.cobol.tree.Cobol$ReportGroupLineNumberPlus;
import org.dorlerio.cobol.tree.Cobol$ReportGroupNextGroupClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupNextGroupNextPage;
import org.dorlerio.cobol.tree.Cobol$ReportGroupNextGroupPlus;
import org.dorlerio.cobol.tree.Cobol$ReportGroupPictureClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupResetClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupSignClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupSourceClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupSumClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupTypeClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupTypeControlFooting;
import org.dorlerio.cobol.tree.Cobol$ReportGroupTypeControlHeading;
import org.dorlerio.cobol.tree.Cobol$ReportGroupTypeDetail;
import org.dorlerio.cobol.tree.Cobol$ReportGroupTypePageFooting;
import org.dorlerio.cobol.tree.Cobol$ReportGroupTypePageHeading;
import org.dorlerio.cobol.tree.Cobol$ReportGroupTypeReportFooting;
import org.dorlerio.cobol.tree.Cobol$ReportGroupTypeReportHeading;
import org.dorlerio.cobol.tree.Cobol$ReportGroupUsageClause;
import org.dorlerio.cobol.tree.Cobol$ReportGroupValueClause;
import org.dorlerio.cobol.tree.Cobol$ReportName;
import org.dorlerio.cobol.tree.Cobol$ReportSection;
import org.dorlerio.cobol.tree.Cobol$RerunClause;
import org.dorlerio.cobol.tree.Cobol$RerunEveryClock;
import org.dorlerio.cobol.tree.Cobol$RerunEveryOf;
import org.dorlerio.cobol.tree.Cobol$RerunEveryRecords;
import org.dorlerio.cobol.tree.Cobol$ReserveClause;
import org.dorlerio.cobol.tree.Cobol$ReserveNetworkClause;
import org.dorlerio.cobol.tree.Cobol$Return;
import org.dorlerio.cobol.tree.Cobol$ReturnInto;
import org.dorlerio.cobol.tree.Cobol$Rewrite;
import org.dorlerio.cobol.tree.Cobol$RewriteFrom;
import org.dorlerio.cobol.tree.Cobol$Roundable;
import org.dorlerio.cobol.tree.Cobol$StatementPhrase;
import org.dorlerio.cobol.tree.Cobol$Word;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.cobol.tree.Space;
import org.dorlerio.marker.Markers;

// Each reader records the start position and, after reading the node's fields,
// moves the cursor to the end of the node's subtree.
public final class TreeReader2 {
    /**
     * Every read method advances this one cursor. Calls on a single instance must therefore run
     * one after another, since each read starts where the previous one stopped.
     */
    private TreeCursor input;
    private boolean strictMode;
    /**
     * This cache is static, so every TreeReader2 instance shares it. ConcurrentHashMap allows
     * lookups and insertions from several threads at once.
     */
    private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();
    /**
     * This cache is also static and shared across instances, like instanceCache.
     */
    private static final Map<Class<?>, Method> methodCache = new ConcurrentHashMap<>();
    /**
     * Fields are read in the order the writer emitted them: prefix, markers, type, an optional
     * name, the clause list, then period. Swapping any two reads misaligns every field after them,
     * because nothing in the stream labels a field.
     */
    private Cobol$ReportGroupDescriptionEntryFormat3 readReportGroupDescriptionEntry(int nodeLength) {
        // Position where this node's fields begin. nodeLength is measured from this point, not
        // from before the length was read.
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        // The cast throws ClassCastException if the stream holds a different node type at this
        // slot. The node is never built with a field of the wrong type.
        Cobol$Word type = (Cobol$Word) readTree();
        Cobol$Word name = null;
        // Each optional child is preceded by a presence flag. When it is false the field stays
        // null and no subtree bytes follow, so the flag must still be read to keep the cursor
        // aligned.
        if (input.readBoolean()) {
            name = (Cobol$Word) readTree();
        }
        // This list is read with readNullableTreeList. Every other node in this file reads its
        // lists with readTreeList.
        List reportClauses = readNullableTreeList();
        Cobol$Word period = (Cobol$Word) readTree();
        // Moves to start + nodeLength. For example, start 100 and nodeLength 40 give 140. The next
        // read then begins at the following node even if the field reads above consumed fewer
        // bytes than the writer recorded for this node.
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupDescriptionEntryFormat3(_prefix, _markers, type, name, reportClauses, period);
    }

    private Cobol$ReportGroupIndicateClause readReportGroupIndicateClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupIndicateClause(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupJustifiedClause readReportGroupJustifiedClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupJustifiedClause(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupLineNumberClause readReportGroupLineNumberClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // value is read as the general Cobol type, so any node kind is accepted in this slot
        // without a narrower cast.
        Cobol value = (Cobol) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupLineNumberClause(_prefix, _markers, elements, value);
    }

    /**
     * type comes before the element list, the reverse of the line-number clause reader.
     */
    private Cobol$ReportGroupLineNumberNextPage readReportGroupLineNumberNextPage(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word type = (Cobol$Word) readTree();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupLineNumberNextPage(_prefix, _markers, type, elements);
    }

    /**
     * Both words are required and are read in the order lineNumber, then lines.
     */
    private Cobol$ReportGroupLineNumberPlus readReportGroupLineNumberPlus(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word lineNumber = (Cobol$Word) readTree();
        Cobol$Word lines = (Cobol$Word) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupLineNumberPlus(_prefix, _markers, lineNumber, lines);
    }

    private Cobol$ReportGroupNextGroupClause readReportGroupNextGroupClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        Cobol value = (Cobol) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupNextGroupClause(_prefix, _markers, elements, value);
    }

    private Cobol$ReportGroupNextGroupNextPage readReportGroupNextGroupNextPage(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupNextGroupNextPage(_prefix, _markers, elements);
    }

    /**
     * Both words are required and are read in the order nextGroup, then word.
     */
    private Cobol$ReportGroupNextGroupPlus readReportGroupNextGroupPlus(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word nextGroup = (Cobol$Word) readTree();
        Cobol$Word word = (Cobol$Word) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupNextGroupPlus(_prefix, _markers, nextGroup, word);
    }

    private Cobol$ReportGroupPictureClause readReportGroupPictureClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The value must be a PictureString. The elements list comes first in the stream.
        Cobol$PictureString value = (Cobol$PictureString) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupPictureClause(_prefix, _markers, elements, value);
    }

    private Cobol$ReportGroupResetClause readReportGroupResetClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The optional name comes after the element list. If the flag is false, the clause is
        // built with a null name.
        Name name = null;
        if (input.readBoolean()) {
            name = (Name) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupResetClause(_prefix, _markers, elements, name);
    }

    private Cobol$ReportGroupSignClause readReportGroupSignClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupSignClause(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupSourceClause readReportGroupSourceClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // Unlike the reset clause, the name here has no presence flag and is always read.
        Name name = (Name) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupSourceClause(_prefix, _markers, elements, name);
    }

    private Cobol$ReportGroupSumClause readReportGroupSumClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupSumClause(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupTypeClause readReportGroupTypeClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        Cobol value = (Cobol) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupTypeClause(_prefix, _markers, elements, value);
    }

    private Cobol$ReportGroupTypeControlFooting readReportGroupTypeControlFooting(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The optional name follows the elements, with the same flag-then-subtree layout as the
        // control heading reader.
        Name name = null;
        if (input.readBoolean()) {
            name = (Name) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupTypeControlFooting(_prefix, _markers, elements, name);
    }

    private Cobol$ReportGroupTypeControlHeading readReportGroupTypeControlHeading(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The optional name follows the elements, with the same flag-then-subtree layout as the
        // control footing reader.
        Name name = null;
        if (input.readBoolean()) {
            name = (Name) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupTypeControlHeading(_prefix, _markers, elements, name);
    }

    private Cobol$ReportGroupTypeDetail readReportGroupTypeDetail(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupTypeDetail(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupTypePageFooting readReportGroupTypePageFooting(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupTypePageFooting(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupTypePageHeading readReportGroupTypePageHeading(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupTypePageHeading(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupTypeReportFooting readReportGroupTypeReportFooting(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupTypeReportFooting(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupTypeReportHeading readReportGroupTypeReportHeading(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupTypeReportHeading(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupUsageClause readReportGroupUsageClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupUsageClause(_prefix, _markers, elements);
    }

    private Cobol$ReportGroupValueClause readReportGroupValueClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        // The name is required here, so no flag precedes it.
        Name name = (Name) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportGroupValueClause(_prefix, _markers, elements, name);
    }

    /**
     * This node has a single required child after prefix and markers.
     */
    private Cobol$ReportName readReportName(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$QualifiedDataName qualifiedDataName = (Cobol$QualifiedDataName) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportName(_prefix, _markers, qualifiedDataName);
    }

    /**
     * The two lists are read back to back. sectionClauses must be consumed first, because
     * descriptions start where it ends.
     */
    private Cobol$ReportSection readReportSection(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List sectionClauses = readTreeList();
        List descriptions = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReportSection(_prefix, _markers, sectionClauses, descriptions);
    }

    /**
     * rerun, alternative and when are always present. period and every are optional and each has
     * its own flag, read in this order even when both are absent.
     */
    private Cobol$RerunClause readRerunClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word rerun = (Cobol$Word) readTree();
        Cobol$Word period = null;
        if (input.readBoolean()) {
            period = (Cobol$Word) readTree();
        }
        Cobol$Word every = null;
        if (input.readBoolean()) {
            every = (Cobol$Word) readTree();
        }
        Cobol$Word alternative = (Cobol$Word) readTree();
        // when is read as the general Cobol type, so any node kind fits this slot.
        Cobol when = (Cobol) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$RerunClause(_prefix, _markers, rerun, period, every, alternative, when);
    }

    /**
     * word is required and clockUnit is optional.
     */
    private Cobol$RerunEveryClock readRerunEveryClock(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        Cobol$Word clockUnit = null;
        if (input.readBoolean()) {
            clockUnit = (Cobol$Word) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol$RerunEveryClock(_prefix, _markers, word, clockUnit);
    }

    /**
     * The clause list precedes the single word. This is the reverse of most readers here, which
     * read words before lists.
     */
    private Cobol$RerunEveryOf readRerunEveryOf(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List clause = readTreeList();
        Cobol$Word word = (Cobol$Word) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$RerunEveryOf(_prefix, _markers, clause, word);
    }

    /**
     * Both words are required and are read in the order records, then word.
     */
    private Cobol$RerunEveryRecords readRerunEveryRecords(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word records = (Cobol$Word) readTree();
        Cobol$Word word = (Cobol$Word) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$RerunEveryRecords(_prefix, _markers, records, word);
    }

    private Cobol$ReserveClause readReserveClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReserveClause(_prefix, _markers, elements);
    }

    private Cobol$ReserveNetworkClause readReserveNetworkClause(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        List elements = readTreeList();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReserveNetworkClause(_prefix, _markers, elements);
    }

    /**
     * Two fields are required: word and name at the start, and endReturn in the middle. The
     * optional word1 and retInto come before endReturn, and notAtEnd and word2 after it. The flags
     * must be read in exactly this interleaving.
     */
    private Cobol$Return readReturn2(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        Name name = (Name) readTree();
        Cobol$Word word1 = null;
        if (input.readBoolean()) {
            word1 = (Cobol$Word) readTree();
        }
        Cobol$ReturnInto retInto = null;
        if (input.readBoolean()) {
            retInto = (Cobol$ReturnInto) readTree();
        }
        // endReturn has no presence flag even though the optional fields on either side do.
        Cobol$StatementPhrase endReturn = (Cobol$StatementPhrase) readTree();
        Cobol$StatementPhrase notAtEnd = null;
        if (input.readBoolean()) {
            notAtEnd = (Cobol$StatementPhrase) readTree();
        }
        Cobol$Word word2 = null;
        if (input.readBoolean()) {
            word2 = (Cobol$Word) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol$Return(_prefix, _markers, word, name, word1, retInto, endReturn, notAtEnd, word2);
    }

    /**
     * Both children are required. The data name follows the keyword word.
     */
    private Cobol$ReturnInto readReturnInto(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        Cobol$QualifiedDataName qdn = (Cobol$QualifiedDataName) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$ReturnInto(_prefix, _markers, word, qdn);
    }

    /**
     * word and the qualified name are required. The four optional fields that follow each carry
     * their own flag, in this order: rewriteFrom, endRewrite, invalidKey, word1.
     */
    private Cobol$Rewrite readRewrite(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        Cobol$QualifiedDataName name = (Cobol$QualifiedDataName) readTree();
        Cobol$RewriteFrom rewriteFrom = null;
        if (input.readBoolean()) {
            rewriteFrom = (Cobol$RewriteFrom) readTree();
        }
        Cobol$StatementPhrase endRewrite = null;
        if (input.readBoolean()) {
            endRewrite = (Cobol$StatementPhrase) readTree();
        }
        Cobol$StatementPhrase invalidKey = null;
        if (input.readBoolean()) {
            invalidKey = (Cobol$StatementPhrase) readTree();
        }
        Cobol$Word word1 = null;
        if (input.readBoolean()) {
            word1 = (Cobol$Word) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol$Rewrite(_prefix, _markers, word, name, rewriteFrom, endRewrite, invalidKey, word1);
    }

    /**
     * Both children are required. Name is read as the general Name type.
     */
    private Cobol$RewriteFrom readRewriteFrom(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Cobol$Word word = (Cobol$Word) readTree();
        Name name = (Name) readTree();
        input.seek(savedLimit + nodeLength);
        return new Cobol$RewriteFrom(_prefix, _markers, word, name);
    }

    /**
     * identifier is required and round is optional. If the flag is false, the Roundable is built
     * with a null round.
     */
    private Cobol$Roundable readRoundable(int nodeLength) {
        int savedLimit = input.position();
        Space _prefix = (Space) readSpace(Space.class);
        Markers _markers = readMarkers();
        Identifier identifier = (Identifier) readTree();
        Cobol$Word round = null;
        if (input.readBoolean()) {
            round = (Cobol$Word) readTree();
        }
        input.seek(savedLimit + nodeLength);
        return new Cobol$Roundable(_prefix, _markers, identifier, round);
    }
}
