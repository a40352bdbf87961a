package io.moderne.serialization.v3.reader;

import io.moderne.serialization.v3.TreeCursor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.dorlerio.cobol.tree.Cobol$Condition;
import org.dorlerio.cobol.tree.Cobol$PictureString;
import org.dorlerio.cobol.tree.Cobol$QualifiedDataName;
import org.dorlerio.cobol.tree.Cobol$SameClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionAutoClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBackgroundColorClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBellClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBlankClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBlankWhenZeroClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionBlinkClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionColumnClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionControlClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionEntry;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionEraseClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionForegroundColorClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionFromClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionFullClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionGridClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionJustifiedClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionLightClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionLineClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionPictureClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionPromptClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionPromptOccursClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionRequiredClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionReverseVideoClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionSecureClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionSignClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionSizeClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionToClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionUnderlineClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionUsageClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionUsingClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionValueClause;
import org.dorlerio.cobol.tree.Cobol$ScreenDescriptionZeroFillClause;
import org.dorlerio.cobol.tree.Cobol$ScreenSection;
import org.dorlerio.cobol.tree.Cobol$Search;
import org.dorlerio.cobol.tree.Cobol$SearchVarying;
import org.dorlerio.cobol.tree.Cobol$SearchWhen;
import org.dorlerio.cobol.tree.Cobol$SelectClause;
import org.dorlerio.cobol.tree.Cobol$StatementPhrase;
import org.dorlerio.cobol.tree.Cobol$Word;
import org.dorlerio.cobol.tree.Identifier;
import org.dorlerio.cobol.tree.Name;
import org.dorlerio.marker.Markers;

/**
 * Rebuilds serialized tree nodes read from a {@link TreeCursor}.
 */
public final class TreeReader2 {

	/**
	 * This is the one cursor every reader method reads from. Each method leaves it at the end of
	 * the subtree it handled, so calls for consecutive siblings can follow one another directly.
	 */
	private TreeCursor input;

	private boolean strictMode;

	private static final Map<Class<?>, Object> instanceCache = new ConcurrentHashMap<>();

	/**
	 * The field layout is prefix, then markers, then the node's own fields in the same order as
	 * the constructor arguments. The words and clause lists are read one after the other, so the
	 * end of the first list is taken from the stream by readTreeList itself.
	 */
	private Cobol$SameClause readSameClause(int subtreeSize) {
		// The start is taken before the prefix is read, so subtreeSize is measured from the node's
		// first field. For example, with start 200 and subtreeSize 57 the cursor is left at 257.
		int start = input.position();
		// readSpace is given the Space class and its result is cast back to Space. Every reader
		// starts with this prefix, followed by the markers.
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var words = readTreeList();
		var clause = readTreeList();
		// Seeking to start + subtreeSize leaves the cursor exactly at the end of this node,
		// however many bytes the field reads used. If this seek is dropped, the next sibling is
		// read from the wrong offset whenever the fields and the recorded size disagree. Every
		// reader below ends with the same seek for the same reason.
		input.seek(start + subtreeSize);
		return new Cobol$SameClause(prefix, markers, words, clause);
	}

	private Cobol$ScreenDescriptionAutoClause readScreenDescriptionAutoClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		// readTree's result is cast to the type the constructor needs. A node of any other type at
		// this point in the stream fails here with ClassCastException rather than being built into
		// the tree.
		var auto = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionAutoClause(prefix, markers, auto);
	}

	private Cobol$ScreenDescriptionBackgroundColorClause readScreenDescriptionBackgroundColorClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var background = (Cobol$Word) readTree();
		var color = (Cobol$Word) readTree();
		// Background and color are read as Word nodes, while colorName is read as a Name. A Word
		// written in the colorName position fails the cast.
		var colorName = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionBackgroundColorClause(prefix, markers, background, color, colorName);
	}

	private Cobol$ScreenDescriptionBellClause readScreenDescriptionBellClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var bell = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionBellClause(prefix, markers, bell);
	}

	/**
	 * Unlike the single-word clauses such as AUTO or BELL, this clause keeps its words as a list.
	 * Its length therefore comes from the stream and may be zero.
	 */
	private Cobol$ScreenDescriptionBlankClause readScreenDescriptionBlankClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var clause = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionBlankClause(prefix, markers, clause);
	}

	private Cobol$ScreenDescriptionBlankWhenZeroClause readScreenDescriptionBlankWhenZeroClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var clause = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionBlankWhenZeroClause(prefix, markers, clause);
	}

	private Cobol$ScreenDescriptionBlinkClause readScreenDescriptionBlinkClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var blink = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionBlinkClause(prefix, markers, blink);
	}

	private Cobol$ScreenDescriptionColumnClause readScreenDescriptionColumnClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var column = readTreeList();
		var columnNumber = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionColumnClause(prefix, markers, column, columnNumber);
	}

	private Cobol$ScreenDescriptionControlClause readScreenDescriptionControlClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var control = readTreeList();
		var literal = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionControlClause(prefix, markers, control, literal);
	}

	/**
	 * Clauses are read as a plain list between the optional name and the period word, which is
	 * always present.
	 */
	private Cobol$ScreenDescriptionEntry readScreenDescriptionEntry(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var level = (Cobol$Word) readTree();
		// The level word is always present, while name is optional. Its presence flag sits between
		// level and name, and null is passed on when the flag is false.
		var name = input.readPresent() ? (Cobol$Word) readTree() : null;
		var clauses = readTreeList();
		var period = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionEntry(prefix, markers, level, name, clauses, period);
	}

	private Cobol$ScreenDescriptionEraseClause readScreenDescriptionEraseClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var clause = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionEraseClause(prefix, markers, clause);
	}

	private Cobol$ScreenDescriptionForegroundColorClause readScreenDescriptionForegroundColorClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var foregroundColor = readTreeList();
		var colorName = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionForegroundColorClause(prefix, markers, foregroundColor, colorName);
	}

	private Cobol$ScreenDescriptionFromClause readScreenDescriptionFromClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var from = (Cobol$Word) readTree();
		var identifier = (Name) readTree();
		// The nested TO clause is read only when its flag is set. Otherwise the FROM clause is
		// built with a null to.
		var to = input.readPresent() ? (Cobol$ScreenDescriptionToClause) readTree() : null;
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionFromClause(prefix, markers, from, identifier, to);
	}

	private Cobol$ScreenDescriptionFullClause readScreenDescriptionFullClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var full = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionFullClause(prefix, markers, full);
	}

	private Cobol$ScreenDescriptionGridClause readScreenDescriptionGridClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var grid = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionGridClause(prefix, markers, grid);
	}

	private Cobol$ScreenDescriptionJustifiedClause readScreenDescriptionJustifiedClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var justified = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionJustifiedClause(prefix, markers, justified);
	}

	private Cobol$ScreenDescriptionLightClause readScreenDescriptionLightClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var light = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionLightClause(prefix, markers, light);
	}

	private Cobol$ScreenDescriptionLineClause readScreenDescriptionLineClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var line = readTreeList();
		var number = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionLineClause(prefix, markers, line, number);
	}

	private Cobol$ScreenDescriptionPictureClause readScreenDescriptionPictureClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var picture = readTreeList();
		var pictureString = (Cobol$PictureString) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionPictureClause(prefix, markers, picture, pictureString);
	}

	private Cobol$ScreenDescriptionPromptClause readScreenDescriptionPromptClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var prompt = readTreeList();
		var occurs = (Name) readTree();
		// The occurs name is always read, while the trailing PromptOccursClause depends on its own
		// flag and may be null.
		var promptOccursClause = input.readPresent() ? (Cobol$ScreenDescriptionPromptOccursClause) readTree() : null;
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionPromptClause(prefix, markers, prompt, occurs, promptOccursClause);
	}

	private Cobol$ScreenDescriptionPromptOccursClause readScreenDescriptionPromptOccursClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var occurs = (Cobol$Word) readTree();
		var literal = (Cobol$Word) readTree();
		// Only times is optional here. Occurs and literal are read unconditionally before its
		// flag.
		var times = input.readPresent() ? (Cobol$Word) readTree() : null;
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionPromptOccursClause(prefix, markers, occurs, literal, times);
	}

	private Cobol$ScreenDescriptionRequiredClause readScreenDescriptionRequiredClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var required = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionRequiredClause(prefix, markers, required);
	}

	private Cobol$ScreenDescriptionReverseVideoClause readScreenDescriptionReverseVideoClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var reverseVideo = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionReverseVideoClause(prefix, markers, reverseVideo);
	}

	private Cobol$ScreenDescriptionSecureClause readScreenDescriptionSecureClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var secure = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionSecureClause(prefix, markers, secure);
	}

	private Cobol$ScreenDescriptionSignClause readScreenDescriptionSignClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var sign = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionSignClause(prefix, markers, sign);
	}

	private Cobol$ScreenDescriptionSizeClause readScreenDescriptionSizeClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var size = readTreeList();
		var times = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionSizeClause(prefix, markers, size, times);
	}

	/**
	 * The target is read as an Identifier, not a Name as in the FROM clause. A Name-only node in
	 * this position fails the cast.
	 */
	private Cobol$ScreenDescriptionToClause readScreenDescriptionToClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var to = (Cobol$Word) readTree();
		var identifier = (Identifier) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionToClause(prefix, markers, to, identifier);
	}

	private Cobol$ScreenDescriptionUnderlineClause readScreenDescriptionUnderlineClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var underline = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionUnderlineClause(prefix, markers, underline);
	}

	private Cobol$ScreenDescriptionUsageClause readScreenDescriptionUsageClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var usage = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionUsageClause(prefix, markers, usage);
	}

	/**
	 * As in the TO clause, the target after the USING keyword must be an Identifier.
	 */
	private Cobol$ScreenDescriptionUsingClause readScreenDescriptionUsingClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var using = (Cobol$Word) readTree();
		var identifier = (Identifier) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionUsingClause(prefix, markers, using, identifier);
	}

	private Cobol$ScreenDescriptionValueClause readScreenDescriptionValueClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var value = readTreeList();
		var literal = (Name) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionValueClause(prefix, markers, value, literal);
	}

	private Cobol$ScreenDescriptionZeroFillClause readScreenDescriptionZeroFillClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var zeroFill = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenDescriptionZeroFillClause(prefix, markers, zeroFill);
	}

	/**
	 * Two lists surround a single Word. The first list holds the section heading words, and
	 * screenDescriptionEntries follows descriptionEntryRaw.
	 */
	private Cobol$ScreenSection readScreenSection(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var screenSection = readTreeList();
		var descriptionEntryRaw = (Cobol$Word) readTree();
		var screenDescriptionEntries = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol$ScreenSection(prefix, markers, screenSection, descriptionEntryRaw, screenDescriptionEntries);
	}

	/**
	 * A Search node has three optional parts, each preceded by its own presence flag. The
	 * statements list between end and scopeTerminator has no flag because an empty list stands for
	 * no statements. The reads must keep this exact order, since each flag is taken from the
	 * stream just before the field it guards.
	 */
	private Cobol$Search readSearch(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var search = readTreeList();
		var dataName = (Cobol$QualifiedDataName) readTree();
		// When the flag is false, no SearchVarying subtree is read and the constructor gets null.
		var varying = input.readPresent() ? (Cobol$SearchVarying) readTree() : null;
		// The flag for end is read only after varying has been fully consumed, whichever way its
		// flag went.
		var end = input.readPresent() ? (Cobol$StatementPhrase) readTree() : null;
		var statements = readTreeList();
		// The scopeTerminator flag comes after the statements list, so reading it earlier would
		// take a byte from the list instead.
		var scopeTerminator = input.readPresent() ? (Cobol$Word) readTree() : null;
		input.seek(start + subtreeSize);
		return new Cobol$Search(prefix, markers, search, dataName, varying, end, statements, scopeTerminator);
	}

	/**
	 * Both fields are mandatory. The VARYING keyword is followed by a qualified data name with no
	 * presence flag.
	 */
	private Cobol$SearchVarying readSearchVarying(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var varying = (Cobol$Word) readTree();
		var name = (Cobol$QualifiedDataName) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$SearchVarying(prefix, markers, varying, name);
	}

	/**
	 * The nextSentence and statements lists are read back to back. The condition before them is
	 * mandatory and is read as a single Cobol$Condition node.
	 */
	private Cobol$SearchWhen readSearchWhen(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var when = (Cobol$Word) readTree();
		var condition = (Cobol$Condition) readTree();
		var nextSentence = readTreeList();
		var statements = readTreeList();
		input.seek(start + subtreeSize);
		return new Cobol$SearchWhen(prefix, markers, when, condition, nextSentence, statements);
	}

	/**
	 * Any number of names is followed by exactly one nextSentence word. That word is not optional
	 * here, so no presence flag is read.
	 */
	private Cobol$SelectClause readSelectClause(int subtreeSize) {
		int start = input.position();
		var prefix = (org.dorlerio.cobol.tree.Space) readSpace(org.dorlerio.cobol.tree.Space.class);
		var markers = readMarkers();
		var names = readTreeList();
		var nextSentence = (Cobol$Word) readTree();
		input.seek(start + subtreeSize);
		return new Cobol$SelectClause(prefix, markers, names, nextSentence);
	}

}
