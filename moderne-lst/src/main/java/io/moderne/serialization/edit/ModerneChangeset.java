/*
 * Presents stored recipe results as a paged changeset: errors come first, then edits, and each
 * stored edit is paired with its before source file from the LST store to form a Result. With a
 * non-empty filter, the constructor scans every error and edit once and keeps pointers to the
 * matches, and paging then walks only those pointers; without a filter, sizes come from the edit
 * store's counts. getPage serves an optional prefetched first page. Otherwise it reads through a
 * ResultIterator, which is cached so that a call starting where the last one ended continues the
 * same scan instead of reopening files.
 */
package io.moderne.serialization.edit;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.micrometer.core.instrument.Counter;
import io.micrometer.core.instrument.Metrics;
import io.moderne.serialization.LstIterator;
import io.moderne.serialization.LstReader;
import io.moderne.serialization.PreconditionFilter;
import io.moderne.serialization.v2.V2LstReader;

import java.io.File;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiPredicate;

import lombok.Getter;
import lombok.Value;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Changeset;
import org.dorlerio.Result;
import org.dorlerio.SourceFile;
import org.dorlerio.remote.Remote;

import static java.util.Objects.requireNonNull;

public class ModerneChangeset implements Changeset {
    /**
     * Counts V2 edits whose group and before path match an LST that sits at a different index than
     * the edit records.
     */
    private static final Counter editsPageIndexOff = Metrics.counter("moderne.lss.edits.page.index.off");

    private final EditReader editStore;
    private final LstReader lstStore;
    private final ObjectMapper editMapper;

    @Getter
    private final int errorSize;
    private final int size;
    /**
     * Computed on the first call of invisibleSize() and cached; null means not yet counted.
     */
    private @Nullable Integer invisibleSize;
    /**
     * True when the constructor scanned with a non-empty filter.
     */
    boolean filtered;
    /**
     * Kept in scan order, so index i holds the i-th matching error; null when unfiltered, which
     * makes the iterator position itself by per-file counts instead.
     */
    private final @Nullable List<EditPointer> errorFilterMatches;
    private final @Nullable List<EditPointer> editFilterMatches;
    /**
     * First page, built at construction when prefetch is positive.
     */
    private final @Nullable List<Result> prefetchPage;

    // Iterator cache for performance optimization
    private @Nullable ResultIterator cachedIterator;
    /**
     * Position in the combined error-then-edit sequence at which the cached iterator would
     * continue; -1 when nothing is cached.
     */
    private int cachedIteratorPosition = -1;

    public ModerneChangeset(EditReader editStore, LstReader lstStore, ObjectMapper editMapper, int prefetch, ChangesetFilter filter) {
        this.editStore = editStore;
        this.lstStore = lstStore;
        this.editMapper = editMapper;
        int editSize;
        if (filter.isEmpty()) {
            this.filtered = false;
            this.editFilterMatches = null;
            this.errorFilterMatches = null;
            editSize = editStore.countEdits();
            errorSize = editStore.countErrors();
        } else {
            this.filtered = true;
            this.editFilterMatches = new ArrayList<>();
            this.errorFilterMatches = new ArrayList<>();
            // Errors are scanned before edits, the same order in which the iterator returns them.
            filterEdits(errorFilterMatches, editStore.errors(), filter, true);
            filterEdits(editFilterMatches, editStore.edits(), filter, false);
            errorSize = errorFilterMatches.size();
            editSize = editFilterMatches.size();
        }
        this.size = errorSize + editSize;
        // getPage runs while prefetchPage is still unassigned and therefore null, so this first
        // page is read through a ResultIterator, which then stays cached at the position after the
        // page.
        this.prefetchPage = prefetch > 0 ? getPage(0, prefetch) : null;
    }

    /**
     * Walks every edit in the given files in order and records a pointer for each match, so the
     * list order is the filtered order.
     */
    private void filterEdits(List<EditPointer> editFilterMatches, List<File> artifacts, ChangesetFilter filter, boolean isError) {
        EditIterator editsIter = new EditIterator(editStore, artifacts);
        if (editsIter.hasNext()) {
            while (editsIter.hasNext()) {
                Edit edit = editsIter.next();
                if (filterMatches(filter, edit, isError)) {
                    editFilterMatches.add(new EditPointer(editsIter.pageIndex, editsIter.editIndex - 1));
                }
            }
        }
    }

    /**
     * Every option that is set must hold: remoteOnly requires the after file to be a Remote,
     * errorsOnly rejects anything from the edits list, and a query requires the path to contain
     * it. Options that are null or false let everything through.
     */
    private boolean filterMatches(ChangesetFilter filter, Edit edit, boolean isError) {
        //noinspection ConstantConditions,DataFlowIssue
        boolean match = !Boolean.TRUE.equals(filter.getRemoteOnly()) || edit.getAfter() instanceof Remote;
        match = match && (!Boolean.TRUE.equals(filter.getErrorsOnly()) || isError);
        // Example: a stored query "src/main" matches the identifying path "Src/Main/App.java",
        // which lowercases to contain it.
        if (filter.getQuery() != null) {
            // The path is lowercased here and ChangesetFilter stores the query lowercased, so the match
            // ignores case.
            // When a query is set, the identifying path must not be null.
            match = match && requireNonNull(edit.getIdentifyingPath()).toLowerCase().contains(filter.getQuery());
        }
        return match;
    }

    @Override
    public int size() {
        return size;
    }

    /**
     * Counts invisible edits across every error and edit file by loading each page, ignoring the
     * filter. The total is cached after the first call, and a read failure surfaces as a
     * RuntimeException.
     */
    public int invisibleSize() {
        if (this.invisibleSize == null) {
            this.invisibleSize = 0;
            try {
                countInvisible(editStore.errors());
                countInvisible(editStore.edits());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return this.invisibleSize;
    }

    private void countInvisible(List<File> artifacts) throws IOException {
        for (File storedEdit : artifacts) {
            for (Edit edit : editStore.loadPage(storedEdit).getEdits()) {
                if (edit.isInvisible()) {
                    if (invisibleSize == null) {
                        invisibleSize = 0;
                    }
                    invisibleSize++;
                }
            }
        }
    }

    @Override
    public List<Result> getPage(int start, int count) {
        // The prefetched page is used only when it holds more than start + count results. For a
        // 50-result prefetch, getPage(0, 20) returns a view of it, while getPage(40, 10) falls
        // through to the stores because 50 is not greater than 50.
        if (prefetchPage != null && prefetchPage.size() > start + count) {
            return prefetchPage.subList(start, Math.min(prefetchPage.size(), start + count));
        }

        // bound the page to the number of edits available
        if (start + count > size) {
            // With size 30, start 25 and count 10, count drops to 5; a start of 40 gives 0 and an
            // empty page.
            count = Math.max(0, size - start);
        }

        // Try to reuse cached iterator if positions match and it's not in use
        ResultIterator iterator = this.cachedIterator;
        // Reuse needs the cached iterator to sit exactly at start, which holds when pages are
        // requested back to back. If another caller holds it, a fresh iterator is built and
        // replaces the cached one.
        if (iterator == null || cachedIteratorPosition != start || !iterator.tryAcquire()) {
            // Create new iterator and acquire it
            iterator = new ResultIterator(start);
            iterator.tryAcquire(); // Should succeed since it's new
            this.cachedIterator = iterator;
            this.cachedIteratorPosition = start;
        }

        // The finally releases the iterator even if reading fails, so a later call can acquire it
        // again.
        try {
            // Optimize list capacity
            List<Result> page = new ArrayList<>(count);
            while (page.size() < count && iterator.hasNext()) {
                Result result = iterator.next();
                // A null result is an edit whose before file was not found. It is skipped without
                // advancing the tracked position, and the loop keeps filling the page up to count
                // while results remain.
                if (result != null) {
                    page.add(result);
                    cachedIteratorPosition++; // Track the position independently
                }
            }
            return page;
        } finally {
            // Always release the iterator
            iterator.release();
        }
    }

    /**
     * Drops the cached iterator so the next getPage builds a fresh one at its start position.
     */
    public void clearIteratorCache() {
        this.cachedIterator = null;
        this.cachedIteratorPosition = -1;
    }

    /**
     * Locates one filter match as a page index plus an edit index within that page, both taken
     * from EditIterator during the constructor's scan.
     */
    @Value
    private static class EditPointer {
        int pageIndex;
        int editIndex;
    }

    /**
     * Walks the combined sequence from startPosition, errors first and then edits, turning each
     * edit into a Result. tryAcquire and release are synchronized on the iterator, so a second
     * getPage caller cannot use it while another call is reading.
     */
    private class ResultIterator implements Iterator<Result> {
        private final int startPosition;

        private boolean inUse = false;
        /**
         * Starts in the error phase; once false, it never returns to errors.
         */
        private boolean processingErrors = true;

        private @Nullable EditIterator errorIterator;
        private @Nullable EditIterator editIterator;
        /**
         * Shared V2 LST scan for the current phase. It only moves forward, so edits must come in
         * the same order as their LSTs to be matched.
         */
        private @Nullable LstIterator sourceFileIterator;

        /**
         * Set by next() and read by processEdit and processEditByPath.
         */
        private @Nullable Edit currentEdit;

        ResultIterator(int startPosition) {
            this.startPosition = startPosition;
        }

        synchronized boolean tryAcquire() {
            if (inUse) {
                return false;
            }
            inUse = true;
            return true;
        }

        synchronized void release() {
            inUse = false;
        }

        @Override
        public boolean hasNext() {
            // Process errors first
            if (processingErrors) {
                // The start position is split across the phases. With errorSize 10 and
                // startPosition 15, errors start at 10, which is already exhausted, and edits
                // start at 5; with startPosition 3, errors start at 3 and edits at 0.
                if (errorIterator == null) {
                    // Calculate optimal starting position for error iterator
                    int errorStart = Math.min(startPosition, errorSize);
                    errorIterator = createOptimizedEditIterator(
                            editStore.errors(),
                            errorFilterMatches,
                            errorStart
                    );
                }
                if (errorIterator != null && errorIterator.hasNext()) {
                    return true;
                }
                processingErrors = false;
                // Cleared so the edit phase scans the LSTs from the beginning instead of
                // continuing past the last error's match.
                sourceFileIterator = null;  // Reset for new phase
            }

            // Process edits if no more errors
            if (editIterator == null) {
                // Calculate optimal starting position for edit iterator
                int editStart = Math.max(0, startPosition - errorSize);
                editIterator = createOptimizedEditIterator(
                        editStore.edits(),
                        editFilterMatches,
                        editStart
                );
            }

            // A null iterator means this phase has no files or no filter matches.
            return editIterator != null && editIterator.hasNext();
        }

        @Override
        public @Nullable Result next() {
            // hasNext also builds the phase iterators lazily and switches phases, so it must run
            // before the fetch below.
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            // Fetch the next edit
            if (processingErrors && errorIterator != null && errorIterator.hasNext()) {
                currentEdit = errorIterator.next();
            } else if (editIterator != null && editIterator.hasNext()) {
                currentEdit = editIterator.next();
            } else {
                return null;
            }

            // Process the edit and return the Result
            return processEdit();
        }

        /**
         * Creates an optimized EditIterator positioned to start at the correct location
         */
        private @Nullable EditIterator createOptimizedEditIterator(
                @Nullable List<File> editFiles,
                @Nullable List<EditPointer> pageFilter,
                int start) {
            // Null means there is nothing to read, and hasNext treats it as an exhausted phase.
            if (editFiles == null || editFiles.isEmpty()) {
                return null;
            }

            if (pageFilter == null) {
                // Unfiltered case: find the file containing the start position
                int skippedFileCount = 0;
                // Sums per-file counts to find the first file whose range contains start. With
                // counts 4, 6 and 5 and start 7, one file (4 edits) is skipped, and 3 edits are
                // then skipped inside the second file.
                int skippedEditCount = 0;
                for (File editFile : editFiles) {
                    int editCount = editStore.countFile(editFile);
                    if (start < skippedEditCount + editCount) {
                        break;
                    }
                    skippedFileCount++;
                    skippedEditCount += editCount;
                }

                // With 3, the predicate sees 2, 1 and 0 and rejects three edits; after that the
                // counter stays negative, so every later edit passes, including those in later
                // files. A start at or past the total skips every file and leaves the iterator
                // empty.
                AtomicInteger editsToSkipInFirstPage = new AtomicInteger(start - skippedEditCount);
                return new EditIterator(
                        editStore,
                        editFiles.subList(skippedFileCount, editFiles.size()),
                        (index, editPage) -> true,
                        (index, edit) -> {
                            return editsToSkipInFirstPage.decrementAndGet() < 0;
                        }
                );
            } else {
                // Filtered case: use pointer arithmetic on the filtered collection
                if (pageFilter.isEmpty()) {
                    return null;
                }

                // Points at the next wanted pointer, starting at start because the pointer list is
                // in filtered order; a start at or past the list size accepts nothing.
                AtomicInteger pageFilterIndex = new AtomicInteger(start);
                // Only the page holding the next wanted pointer is accepted.
                BiPredicate<Integer, EditPage> pagePredicate = (index, editPage) ->
                        pageFilter.size() > pageFilterIndex.get() && index == pageFilter.get(pageFilterIndex.get()).getPageIndex();
                // Accepting an edit moves on to the next pointer, so pointers must be met in the
                // order they were recorded. Example: pointers (0,2) and (1,0) with start 1 reject
                // page 0, then accept page 1 and its edit 0.
                BiPredicate<Integer, Edit> editPredicate = (index, edit) -> {
                    if (pageFilter.size() > pageFilterIndex.get() && index == pageFilter.get(pageFilterIndex.get()).getEditIndex()) {
                        pageFilterIndex.incrementAndGet();
                        return true;
                    }
                    return false;
                };

                return new EditIterator(editStore, editFiles, pagePredicate, editPredicate);
            }
        }

        /**
         * Processes the currently fetched edit and returns the corresponding Result
         */
        private @Nullable Result processEdit() {
            if (currentEdit == null) {
                return null; // This should not normally happen unless hasNext() or next() logic is misused
            }

            // Generated results have no before file, so no LST lookup is done; their after file
            // must be present.
            if (currentEdit instanceof Edit.Generated) {
                // If it's a generated file, return a Result directly
                return new Result(null, requireNonNull(currentEdit.getAfter()));
            }

            Result result = null;

            // Edits without an LST group are looked up by path; edits with a group are matched by
            // scanning the V2 LST iterator.
            if (currentEdit.getLstGroup() == null) {
                // Handle legacy-style edit processing by path
                result = processEditByPath();
            } else {
                // lstStore must hand out a V2LstIterator here, since the iterator is cast to that
                // type below.
                if (sourceFileIterator == null) {
                    // Lazily initialize the LST iterator for V2 format (has lstGroup)
                    sourceFileIterator = lstStore.iterator(false, PreconditionFilter.alwaysTrue());
                }

                // Handle V2 format with group and index
                V2LstReader.V2LstIterator v2SourceIter = (V2LstReader.V2LstIterator) sourceFileIterator;
                while (v2SourceIter.hasNext()) {
                    SourceFile before = v2SourceIter.next();
                    if (before == null) {
                        // no more source files in the store to process
                        break;
                    }

                    int lstIndex = v2SourceIter.getLstIndex();
                    String group = v2SourceIter.getGroup();

                    // A match needs the same LST index, group and before path; a hit on index and
                    // group with another path keeps scanning.
                    if (currentEdit.getLstIndex() == lstIndex && currentEdit.getLstGroup().equals(group)) {
                        if (!before.getSourcePath().toString().equals(currentEdit.getBeforePath())) {
                            continue;
                        }
                        // found a source file that matches the edit, so build the result
                        if (currentEdit instanceof Edit.Delete) {
                            // Deletes carry the recipes that made changes and have no after file.
                            result = new Result(before, null, ((Edit.Delete) currentEdit).getRecipesThatMadeChanges());
                        } else {
                            result = new Result(before, requireNonNull(currentEdit.getAfter()));
                        }
                        break;
                    } else if (currentEdit.getLstIndex() != lstIndex && currentEdit.getLstGroup().equals(group) &&
                               before.getSourcePath().toString().equals(currentEdit.getBeforePath())) {
                        // This can happen if the array of sources gets mis-aligned between edits and source files
                        editsPageIndexOff.increment();
                    }

                    // Else (different group or different index), continue iterating to find the match
                }
            }
            // Null when the scan ran out of source files without a match, and getPage then skips
            // this edit.
            return result;
        }

        /**
         * Processes an edit using path-based lookup for legacy format
         */
        private @Nullable Result processEditByPath() {
            // Null when the store has no LST at the before path; a null before path throws.
            SourceFile before = lstStore.findByPath(Paths.get(requireNonNull(currentEdit.getBeforePath())));
            if (before == null) {
                return null;
            }
            if (currentEdit instanceof Edit.Delete) {
                return new Result(before, null, ((Edit.Delete) currentEdit).getRecipesThatMadeChanges());
            }
            return new Result(before, requireNonNull(currentEdit.getAfter()));
        }
    }
}
