/*
 * Keeps a recipe run's sources on disk across cycles: original trees come from an LST reader, and
 * each cycle's results are written as edit and error records through writers from an edit reader.
 * generate records newly created sources. edit first maps those generated records, then walks the
 * original sources while merging in prior-cycle records, writing updates, deletions and
 * carried-forward results. getChangeset builds a cached changeset over what has been written. A
 * shrinkwrap cache shared by all of these turns sources and the recipes that changed them into
 * shrinkwrapped forms, reusing one per recipe object until the cycle ends.
 */
package io.moderne.serialization.v3;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Timer;
import io.moderne.serialization.LstIterator;
import io.moderne.serialization.LstReader;
import io.moderne.serialization.PreconditionFilter;
import io.moderne.serialization.ShrinkwrapRecipe;
import io.moderne.serialization.edit.ChangesetFilter;
import io.moderne.serialization.edit.Edit;
import io.moderne.serialization.edit.EditIterator;
import io.moderne.serialization.edit.EditMapper;
import io.moderne.serialization.edit.EditReader;
import io.moderne.serialization.edit.EditType;
import io.moderne.serialization.edit.EditWriter;
import io.moderne.serialization.edit.ModerneChangeset;
import io.moderne.serialization.v3.edit.V3EditReader;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import lombok.Getter;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Changeset;
import org.dorlerio.LargeSourceSet;
import org.dorlerio.PrintOutputCapture;
import org.dorlerio.Recipe;
import org.dorlerio.Result;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.TreeVisitor;
import org.dorlerio.internal.StringUtils;
import org.dorlerio.marker.DeserializationError;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markup;
import org.dorlerio.marker.SearchResult;
import org.dorlerio.polyglot.ProgressBar;
import org.dorlerio.polyglot.RemoteException;

/**
 * Each cycle must begin with beforeCycle or generate before edit runs, because each of them
 * recreates the LST iterator that afterCycle sets to null.
 */
public class V3LargeSourceSet implements LargeSourceSet {
    /**
     * Reads prior edit and error record files and creates the writers for new ones.
     */
    private final EditReader editStore;
    /**
     * Original sources, reused for every LST walk and for getBefore.
     */
    private final LstReader lstStore;
    private final ObjectMapper editMapper;
    private final Path recipeRunDirectory;
    private final PreconditionFilter preconditionFilter;
    private final ProgressBar progressBar;
    /**
     * When set, each changed source is also written out immediately by outputStreamingResult.
     */
    private final boolean streaming;
    /**
     * Allowlist of source paths written with forward slashes; null means every source is mapped.
     */
    private final @Nullable Set<String> sourceFileFilter;

    /**
     * Maps each {@link Recipe} to its shrinkwrapped form by identity. Cleared after every cycle.
     */
    private final Map<Recipe, ShrinkwrapRecipe> shrinkwrapCache = new IdentityHashMap<>();

    /**
     * Holds the distinct-source count from the last edit pass, so a later instance over the same
     * run directory starts with it.
     */
    private final Path sourceFileCountFile;

    /**
     * Recorded on delete records as the recipes that made the change; set through setRecipe.
     */
    private @Nullable List<Recipe> currentRecipeStack;
    /**
     * Distinct sources seen in the current cycle's LST walk; between cycles, the last finished
     * count.
     */
    @Getter
    private int sourceFileCount;

    /**
     * Current LST walk; recreated by the constructor, beforeCycle and generate, and set to null by
     * afterCycle.
     */
    private @Nullable LstIterator editSourceFileIterator;

    /**
     * Caches one changeset per filter in insertion order. It is cleared at beforeCycle and at the
     * end of edit, so no cached changeset outlives the records it read.
     */
    private final Map<ChangesetFilter, ModerneChangeset> filteredChangesets = Collections.synchronizedMap(
        new LinkedHashMap<ChangesetFilter, ModerneChangeset>() {
            @Override
            protected boolean removeEldestEntry(Map.Entry<ChangesetFilter, ModerneChangeset> eldest) {
                // Runs after each insert: with 10 entries, adding an 11th gives size 11 > 10, so
                // the first-inserted filter is dropped.
                return size() > 10;
            }
        });

    private static final Timer editTimer = Timer
        .builder("moderne.lss.edit")
        .register(Metrics.globalRegistry);

    private static final Timer generateTimer = Timer
        .builder("moderne.lss.generate")
        .register(Metrics.globalRegistry);

    /**
     * Builds both stores over the LST directory and opens the first LST walk; a sources.count file
     * left in the run directory by an earlier edit pass overrides initialSourceFileCount.
     */
    public V3LargeSourceSet(
        Path lstDirectory,
        Path recipeRunDirectory,
        ProgressBar progressBar,
        boolean streaming,
        @Nullable Set<String> sourceFileFilter,
        PreconditionFilter preconditionFilter,
        int initialSourceFileCount) {
        this.recipeRunDirectory = recipeRunDirectory;
        this.progressBar = progressBar;
        this.streaming = streaming;
        this.sourceFileFilter = sourceFileFilter;
        this.sourceFileCount = initialSourceFileCount;
        this.preconditionFilter = preconditionFilter;
        this.editMapper = EditMapper.create();
        V3LstReader v3LstStore = new V3LstReader(lstDirectory);
        List<String> sourceSetNames = v3LstStore.sourceSetNames();
        List<Path> sourceSetDirs = v3LstStore.sourceSetDirs();
        this.editStore = new V3EditReader(recipeRunDirectory, sourceSetNames, sourceSetDirs, lstDirectory);
        this.lstStore = v3LstStore;
        this.editSourceFileIterator = lstStore.iterator(true, preconditionFilter);

        this.sourceFileCountFile = recipeRunDirectory.resolve("sources.count");
        if (Files.exists(sourceFileCountFile)) {
            try {
                // Parsed as a plain decimal int with the platform charset; padded or non-numeric
                // text, such as a trailing newline, throws NumberFormatException.
                this.sourceFileCount = Integer.parseInt(new String(Files.readAllBytes(sourceFileCountFile)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void setRecipe(List<Recipe> recipeStack) {
        currentRecipeStack = recipeStack;
    }

    /**
     * Drops last cycle's changesets and restarts the LST walk. The count from the last edit pass,
     * if positive, becomes the progress bar's maximum before it is zeroed for this cycle's
     * recount.
     */
    public void beforeCycle(boolean definitelyLastCycle) {
        filteredChangesets.clear();
        editSourceFileIterator = lstStore.iterator(true, preconditionFilter);
        if(sourceFileCount > 0) {
            progressBar.setMax(sourceFileCount);
        }
        sourceFileCount = 0;
    }

    /**
     * Performs the same reset as beforeCycle, except for clearing changesets, then records each
     * generated source as a Generated edit in the generate-error or generate-edit file. Null or
     * empty input performs only the reset.
     */
    @Override
    public V3LargeSourceSet generate(@Nullable Collection<? extends SourceFile> ls) {
        if (sourceFileCount > 0) {
            progressBar.setMax(sourceFileCount);
        }

        editSourceFileIterator = lstStore.iterator(true, preconditionFilter);
        sourceFileCount = 0;

        if (ls == null || ls.isEmpty()) {
            return this;
        }

        // All sources are shrinkwrapped before the timer starts, so generateTimer measures only
        // the writing.
        List<SourceFile> shrinkWrapped = new ArrayList<>(ls.size());
        for (SourceFile sourceFile : ls) {
            shrinkWrapped.add(ShrinkwrapRecipe.shrinkwrap(sourceFile, shrinkwrapCache));
        }

        Timer.Sample sample = Timer.start();
        EditWriter errorRec = editStore.createWriter(EditType.GENERATE_ERROR);
        EditWriter editRec = editStore.createWriter(EditType.GENERATE_EDIT);

        // Sources carrying error markers go to the error writer, so edit reads them back from the
        // error files.
        for (SourceFile wrapped : shrinkWrapped) {
            boolean isError = isError(wrapped);
            EditWriter rec = isError ? errorRec : editRec;
            rec.add(
                mapEdit(new Edit.Generated(
                    wrapped.getSourcePath().toString(),
                    -1)),
                wrapped);
        }

        // Both writers are finished even if one received nothing, and then the store's index is
        // rewritten.
        errorRec.finish();
        editRec.finish();
        editStore.writeIndex();

        sample.stop(generateTimer);

        return this;
    }

    /**
     * Maps every recorded and original source once and writes the results as this cycle's edit and
     * error records. The order is generated records first (fresh before carried-forward, errors
     * before edits), then the LST walk.
     */
    @Override
    public V3LargeSourceSet edit(UnaryOperator<SourceFile> map) {
        // Wraps map so every caller gets the same filtering, progress reporting, streaming and
        // shrinkwrapping; a null result means the source is deleted and is passed through as is.
        UnaryOperator<SourceFile> wrappedMap = original -> {
                    // Source-file filter: when set, sources not in the allowlist are returned untouched.
                    if (sourceFileFilter != null && !sourceFileFilter.contains(original.getSourcePath().toString().replace('\\', '/'))) {
                        return original;
                    }
                    progressBar.setExtraMessage(original.getSourcePath().toString());
                    SourceFile result = map.apply(original);
                    // Only a changed, non-null result is streamed and shrinkwrapped; an unchanged
                    // tree keeps its identity, which the after != before test below relies on.
                    if (original != result && result != null) {
                        if (streaming) {
                            outputStreamingResult(original, result);
                        }
                        result = ShrinkwrapRecipe.shrinkwrap(result, shrinkwrapCache);
                    }
                    // Filtered-out sources return early, so they never step the progress bar.
                    progressBar.step();
                    return result;
                };

        Timer.Sample sample = Timer.start(); // include generation stage
        EditWriter errorRec = editStore.createWriter(EditType.ERROR);
        EditWriter editRec = editStore.createWriter(EditType.EDIT);
        // Holds the paths already seen in the LST walk; a repeated path is skipped without being
        // counted or mapped.
        Set<Path> visitedPaths = new HashSet<>();
        try {
            // Split prior files by prefix: sources generated in this run (GENERATE_ prefix) are
            // processed before those carried forward from earlier cycles.
            List<File> freshErrors = new java.util.ArrayList<>();
            List<File> carryForwardErrors = new java.util.ArrayList<>();
            for (File f : editStore.errors()) {
                (f.getName().startsWith(EditType.GENERATE_ERROR.getPrefix()) ? freshErrors : carryForwardErrors).add(f);
            }

            // Shared by the fresh and carried-forward error passes, so a generated source already
            // taken from a GENERATE_ file is not mapped again from an older file with the same
            // after path.
            Set<String> processedErrorPaths = new HashSet<>();
            editGeneratedSources(wrappedMap, new EditIterator(editStore, freshErrors), errorRec, processedErrorPaths);
            EditIterator errorIter = new EditIterator(editStore, carryForwardErrors);
            // Prior error records that follow the leading Generated ones are consumed lazily
            // during the LST walk; priorError holds the first of them, or null.
            Edit priorError = editGeneratedSources(wrappedMap, errorIter, errorRec, processedErrorPaths);

            List<File> freshEdits = new java.util.ArrayList<>();
            List<File> carryForwardEdits = new java.util.ArrayList<>();
            for (File f : editStore.edits()) {
                (f.getName().startsWith(EditType.GENERATE_EDIT.getPrefix()) ? freshEdits : carryForwardEdits).add(f);
            }

            // Edit records use their own set, so one path can be kept once among errors and once
            // among edits.
            Set<String> processedEditPaths = new HashSet<>();
            editGeneratedSources(wrappedMap, new EditIterator(editStore, freshEdits), editRec, processedEditPaths);
            EditIterator editIter = new EditIterator(editStore, carryForwardEdits);
            Edit priorEdit = editGeneratedSources(wrappedMap, editIter, editRec, processedEditPaths);

            // requireNonNull throws if afterCycle ran without a later beforeCycle or generate.
            while (Objects.requireNonNull(editSourceFileIterator).hasNext()) {
                SourceFile before = editSourceFileIterator.next();
                // A null element ends the walk as if the iterator were exhausted.
                if (before == null) {
                    break;
                }

                // A negative index leaves both writers on their current source set.
                int sourceSetIndex = editSourceFileIterator.currentSourceSetIndex();
                if (sourceSetIndex >= 0) {
                    errorRec.setSourceSet(sourceSetIndex);
                    editRec.setSourceSet(sourceSetIndex);
                }

                if (!visitedPaths.add(before.getSourcePath())) {
                    // Skip source files whose path was already seen; the first occurrence wins.
                    continue;
                }
                // Counts each distinct path once; the total is saved to sources.count and becomes
                // the progress bar maximum in the next cycle.
                sourceFileCount++;

                // A prior record applies only when it is the next unconsumed one and its before
                // path equals this source's path. Records are consumed in file order, so they line
                // up only if they were written in the order the iterator yields sources.
                boolean changedByPriorEdit = priorEdit != null && before.getSourcePath().toString().equals(priorEdit.getBeforePath());
                boolean changedByPriorError = priorError != null && before.getSourcePath().toString().equals(priorError.getBeforePath());

                SourceFile after;
                if (changedByPriorEdit || changedByPriorError) {
                    // If both flags are set, the prior edit's tree wins. map is applied to the
                    // prior result rather than the original, so changes accumulate across cycles,
                    // and a prior record with no after tree stays deleted.
                    after = changedByPriorEdit ? priorEdit.getAfter() : priorError.getAfter();
                    if (after != null) {
                        after = wrappedMap.apply(after);
                    }
                } else {
                    after = wrappedMap.apply(before);
                }

                Edit newEdit;
                // Delete records always go to the edit writer, with a null after tree and the
                // current recipe stack.
                if (after == null) {
                    // the source file was deleted
                    editRec.add(
                        mapEdit(new Edit.Delete(
                            before.getId(),
                            before.getSourcePath().toString(),
                            null,
                            -1,
                            Collections.singletonList(currentRecipeStack))),
                        null);
                } else {
                    // A source that was an error stays an error even if this cycle's result no
                    // longer carries an error marker.
                    boolean isError = changedByPriorError || isError(after);
                    if (after != before) {
                        // Keep the before path of a prior edit or error on this source, if there is one.
                        String beforePath = changedByPriorEdit ? priorEdit.getBeforePath() :
                            changedByPriorError ? priorError.getBeforePath() :
                                before.getSourcePath().toString();

                        // The position is the target writer's afterCount taken before the add
                        // below; with three after trees already in editRec, a new update records
                        // 3.
                        newEdit = new Edit.Update(
                            before.getId(),
                            beforePath,
                            after.getSourcePath()
                                .toString(), // NOTE: this is the path of the NEW source file, which may differ from the one prior to the edit
                            (isError ? errorRec : editRec).afterCount(),
                            null,
                            -1,
                            false);
                    } else if (changedByPriorEdit) {
                        // Unchanged this cycle: the prior record is written again as is, so it
                        // carries into this cycle's files.
                        newEdit = priorEdit;
                    } else if (changedByPriorError) {
                        newEdit = priorError;
                    } else {
                        // No edits to add, move along.
                        continue;
                    }
                    // Recipes on every written record are shrinkwrapped through the shared cache.
                    EditWriter page = isError ? errorRec : editRec;
                    newEdit = mapEdit(newEdit);
                    page.add(newEdit, after);
                }

                // Advance the prior iterator past the source file that was just processed.
                // Uses this pattern rather than being within the `after != before` clause
                // because the source file may have been deleted.
                if (changedByPriorEdit) {
                    priorEdit = editIter.hasNext() ? editIter.next() : null;
                } else if (changedByPriorError) {
                    priorError = errorIter.hasNext() ? errorIter.next() : null;
                }
            }

            // Both writers are finalized first; sources.count and the index are written only after
            // both succeed.
            editStore.finalizeCycle(errorRec, "");
            editStore.finalizeCycle(editRec, "");

            Files.writeString(sourceFileCountFile, Integer.toString(sourceFileCount));
            editStore.writeIndex();

            // Changesets built before this pass read older records, so they are discarded.
            filteredChangesets.clear();
            return this;
        } catch (IOException e) {
            // IO failures, including writing sources.count, surface as unchecked exceptions.
            throw new RuntimeException(e);
        } finally {
            // Stopped in finally, so failed passes are timed too.
            sample.stop(editTimer);
        }
    }

    /**
     * Reads `Generated` edits from {@code editIter}, applies {@code map} to each `after` tree and
     * writes the result to {@code editPage}. Edits whose after path was already processed are skipped,
     * and edits for which {@code map} returns null are dropped.
     *
     * <p>Returns the first edit read that is not a `Generated` edit, or null when the iterator is
     * exhausted.</p>
     */
    private @Nullable Edit editGeneratedSources(Function<SourceFile, @Nullable SourceFile> map,
                                                 EditIterator editIter,
                                                 EditWriter editPage,
                                                 Set<String> processedPaths) {
        // Example: for the records Generated A, Generated A, Update B, the first A is mapped and
        // written, the second A is skipped by its path, and Update B is returned to the LST walk
        // without being written here.
        Edit e = editIter.hasNext() ? editIter.next() : null;
        while (e instanceof Edit.Generated) {
            // Dedup by afterPath: only the first occurrence is kept.
            if (processedPaths.add(((Edit.Generated) e).getAfterPath())) {
                SourceFile after = map.apply(e.getAfter());
                if (after != null) {
                    editPage.add(e, after);
                }
            }
            e = editIter.hasNext() ? editIter.next() : null;
        }
        return e;
    }

    /**
     * Visits the whole tree, including every marker. Once visitMarker sets the flag, the next
     * preVisit stops descending, so the search ends soon after the first error marker. Any
     * exception during the visit is swallowed, and the flag as set so far is returned.
     */
    static boolean isError(SourceFile after) {
        AtomicBoolean error = new AtomicBoolean(false);
        // Check if this source file contains a Markup.Error or DeserializationError marker
        // Using TreeVisitor.visit(Tree, P) to ensure full traversal of the tree
        // and allowing for early termination with `stopAfterPreVisit()`.
        try {
            new TreeVisitor<Tree, Integer>() {

                @Override
                public Tree preVisit(Tree tree, Integer integer) {
                    if (error.get()) {
                        stopAfterPreVisit();
                    }
                    return tree;
                }

                @Override
                public <M extends Marker> M visitMarker(Marker marker, Integer p) {
                    if (marker instanceof Markup.Error || marker instanceof DeserializationError) {
                        error.set(true);
                    }
                    return super.visitMarker(marker, p);
                }
            }.visit(after, 0);
        } catch (Exception ignored) {
        }
        return error.get();
    }

    /**
     * Writes into recipeRunDirectory/edits a .patch diff for the changed source and, when the
     * result holds search results, its sanitized text. Each written file is announced to the
     * progress bar, prefixed * for a patch and + for a result file.
     */
    private void outputStreamingResult(SourceFile before, SourceFile after) {
        // save the ultimate after file
        Path afterFile = recipeRunDirectory.resolve("edits").resolve(after.getSourcePath());
        // The patch shares afterFile's parent directory, so creating it once covers both writes;
        // failing to create it aborts streaming for this source.
        if (!Files.exists(afterFile.getParent())) {
            if (!afterFile.getParent().toFile().mkdirs()) {
                throw RemoteException
                    .builder("Unable to save after file for a streaming result: " + after.getSourcePath())
                    .build();
            }
        }

        Path patch = recipeRunDirectory.resolve("edits").resolve(after.getSourcePath() + ".patch");
        try {
            String fixDiff = new Result(before, after).diff(null, PrintOutputCapture.MarkerPrinter.SANITIZED);
            // When the diff is blank, neither the before file nor the patch is written.
            if (!StringUtils.isBlank(fixDiff)) {
                // The before text is written once, three directories above the run directory, at
                // the source's relative path. An existing file is left alone, and if its directory
                // can't be created the write is skipped silently. UTF-8 is used when the source
                // has no charset.
                Path beforeFile = recipeRunDirectory.getParent().getParent().getParent().resolve(before.getSourcePath());
                if (!Files.exists(beforeFile)) {
                    if (Files.exists(beforeFile.getParent()) || beforeFile.getParent().toFile().mkdirs()) {
                        Files.writeString(
                            beforeFile,
                            before.printAll(),
                            before.getCharset() == null ? StandardCharsets.UTF_8 : before.getCharset());
                    }
                }

                Files.writeString(
                    patch,
                    fixDiff,
                    after.getCharset() == null ? StandardCharsets.UTF_8 : after.getCharset());

                progressBar.intermediateResult("*" + patch);
            }

            // Search-result output does not depend on the diff, so a source with search markers
            // but an otherwise blank diff still reports offsets.
            List<Integer> offsets = computeSearchResultOffsets(after);
            if (!offsets.isEmpty()) {
                Files.writeString(
                    afterFile,
                    after.printAll(new PrintOutputCapture<>(0, PrintOutputCapture.MarkerPrinter.SANITIZED)),
                    after.getCharset() == null ? StandardCharsets.UTF_8 : after.getCharset());

                // Offsets [12, 40] give "+" then afterFile then ",12,40"; joining's "," prefix
                // puts a comma before the first offset.
                String resultLine = "+" + afterFile +
                                    offsets.stream()
                                        .map(Object::toString)
                                        .collect(Collectors.joining(",", ",", ""));
                progressBar.intermediateResult(resultLine);
            }
        } catch (IOException e) {
            throw RemoteException
                .builder("Unable to save after file for a streaming result: " + after.getSourcePath())
                .cause(e)
                .build();
        }
    }

    /**
     * Matches one fence token, a lowercase hex-and-dash id between double braces, and captures the
     * id.
     */
    private static final Pattern FENCE_PATTERN = Pattern.compile("\\{\\{([a-f0-9-]+)}}");

    /**
     * Returns the character offset at which each SearchResult marker opens, in print order,
     * measured in the printed text with all fences removed.
     */
    static List<Integer> computeSearchResultOffsets(SourceFile sourceFile) {
        Set<UUID> searchResultIds = new HashSet<>();
        new TreeVisitor<Tree, Integer>() {
            @Override
            public <M extends Marker> M visitMarker(Marker marker, Integer p) {
                if (marker instanceof SearchResult) {
                    searchResultIds.add(marker.getId());
                }
                return super.visitMarker(marker, p);
            }
        }.visit(sourceFile, 0);

        // Without SearchResult markers, the fenced print is never made.
        if (searchResultIds.isEmpty()) {
            return Collections.emptyList();
        }

        PrintOutputCapture<Integer> capture = new PrintOutputCapture<>(0, PrintOutputCapture.MarkerPrinter.FENCED);
        sourceFile.printAll(capture);
        String fenced = capture.getOut();

        List<Integer> offsets = new ArrayList<>();
        Set<UUID> openFences = new HashSet<>();
        Matcher matcher = FENCE_PATTERN.matcher(fenced);
        // sanitizedPos counts only text outside fences, since each match adds the gap since the
        // previous fence's end. Example: "ab", a 40-character fence, "cd", then the same fence.
        // The first match starts at 2, giving 2, and opens the fence; the second starts at 44 and
        // adds 44-42, closing it. The result is [2].
        int sanitizedPos = 0;
        int lastEnd = 0;
        while (matcher.find()) {
            sanitizedPos += matcher.start() - lastEnd;
            UUID id = UUID.fromString(matcher.group(1));
            // A fence's first occurrence opens it and its second closes it. Only openings of
            // SearchResult ids are recorded; fences of other markers are merely skipped over.
            if (!openFences.remove(id)) {
                openFences.add(id);
                if (searchResultIds.contains(id)) {
                    offsets.add(sanitizedPos);
                }
            }
            lastEnd = matcher.end();
        }

        return offsets;
    }

    /**
     * Ends the cycle: the LST walk is dropped, so edit cannot run until the next reset, and recipe
     * shrinkwrapping starts afresh. On the last cycle, the default changeset is built and cached.
     */
    public void afterCycle(boolean lastCycle) {
        editSourceFileIterator = null;
        shrinkwrapCache.clear();
        if (lastCycle) {
            getChangeset();
        }
    }

    /**
     * Produces a {@link Changeset} representing the cumulative edit as of the cycle.
     *
     * @return The change as a {@link Changeset}.
     */
    public Changeset getChangeset() {
        return getChangeset(new ChangesetFilter(null, null));
    }

    /**
     * Builds each filter's changeset at most once until the cache is cleared or the entry is
     * evicted; every changeset reads from the shared edit and LST stores.
     */
    public Changeset getChangeset(ChangesetFilter filter) {
        return filteredChangesets.computeIfAbsent(filter, f ->
            new ModerneChangeset(editStore, this.lstStore, this.editMapper, 0, filter));
    }

    /**
     * Looks the path up in the original LST, ignoring any edits.
     */
    @Nullable
    public SourceFile getBefore(Path sourcePath) {
        return lstStore.findByPath(sourcePath);
    }

    /**
     * Replaces the edit's recipes-that-made-changes with shrinkwrapped forms from the shared
     * cache, so within a cycle one recipe object maps to one shrinkwrapped form.
     */
    private Edit mapEdit(Edit edit) {
        return edit.withMappedRecipesThatMadeChanges(recipes ->
            ShrinkwrapRecipe.shrinkwrapRecipesThatMadeChanges(recipes, shrinkwrapCache));
    }

}
