/*
 * Iterates edits across a list of page files and loads each page through the EditReader only when
 * the previous one is used up. hasNext and next both call maybeStageNextEdit, which holds one
 * look-ahead edit in nextEdit. page() moves to the next page that passes pageFilter. Each edit is
 * tested with editFilter before it is staged. pageIndex and editIndex are the counters the filters
 * receive.
 */
package io.moderne.serialization.edit;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Timer;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiPredicate;

import org.jspecify.annotations.Nullable;

/**
 * Streams Edits from a list of edit page files.
 * Individual edit pages are loaded lazily, it is not necessary for all edit pages to be
 * read into memory in order to iterate through all edits in all pages.
 */
public class EditIterator implements Iterator<Edit> {
    private static final Timer loadEditPage = Timer.builder("moderne.lss.load.edit.page")
            .register(Metrics.globalRegistry);

    private final EditReader editStore;
    private final Iterator<File> pageIter;
    private final BiPredicate<Integer, EditPage> pageFilter;
    private final BiPredicate<Integer, Edit> editFilter;

    /**
     * Starts at -1 so the first loaded page is tested as index 0; pages rejected by pageFilter
     * still use up an index.
     */
    public int pageIndex = -1;

    private @Nullable Iterator<Edit> editIter;
    /**
     * Zero-based position within the current page, reset for each page; edits rejected by
     * editFilter also use up a position.
     */
    public int editIndex;

    private @Nullable EditPage page;
    @Nullable
    Edit nextEdit;

    public EditIterator(EditReader editStore, @Nullable List<File> pages,
                        BiPredicate<Integer, EditPage> pageFilter, BiPredicate<Integer, Edit> editFilter) {
        this.editStore = editStore;
        this.pageIter = pages == null ? Collections.emptyIterator() : pages.iterator();
        this.pageFilter = pageFilter;
        this.editFilter = editFilter;
    }

    public EditIterator(EditReader editStore, @Nullable List<File> pages) {
        this(editStore, pages,
                (i, p) -> true,
                (i, e) -> true
        );
    }

    @Override
    public boolean hasNext() {
        maybeStageNextEdit();
        return nextEdit != null;
    }

    @Override
    public Edit next() {
        maybeStageNextEdit();

        if (nextEdit == null) {
            throw new IndexOutOfBoundsException("No more edits available");
        }

        Edit e = nextEdit;
        nextEdit = null;
        return e;
    }

    private void maybeStageNextEdit() {
        if (nextEdit != null) {
            return;
        }

        // Keep advancing pages until an edit passes the filter or no pages remain
        while (true) {
            page();

            if (page == null || editIter == null) {
                return;
            }

            while (editIter.hasNext()) {
                Edit edit = editIter.next();
                // The page is attached before filtering so that the filter, and later getAfter
                // calls, can resolve afterIndex against this page's source files.
                edit.page = page;
                if (editFilter.test(editIndex++, edit)) {
                    nextEdit = edit;
                    return;
                }
            }
        }
    }

    private void page() {
        // Keeps the current page while it still has edits; a page whose edits are used up, or no
        // page loaded yet, moves on to the next file.
        if (page != null && editIter != null && editIter.hasNext()) {
            return;
        }

        while (pageIter.hasNext()) {
            File editPageFile = pageIter.next();
            Timer.Sample sample = Timer.start();
            page = editStore.loadPage(editPageFile);
            sample.stop(loadEditPage);
            editIter = page.getEdits().iterator();
            editIndex = 0;
            if (pageFilter.test(++pageIndex, page)) {
                return;
            }
        }

        // Clearing both fields signals exhaustion, so maybeStageNextEdit returns and leaves
        // nextEdit null.
        page = null;
        editIter = null;
    }
}
