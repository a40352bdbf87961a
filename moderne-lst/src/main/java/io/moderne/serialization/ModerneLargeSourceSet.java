/*
 * Serves the source files stored as LST archives in a directory to recipe runs, and records each
 * cycle's changes as edit files in a run directory. The constructor reads the archive metadata and
 * builds a reader for the LST and style files, grouped by directory. It also builds an edit reader
 * over the run directory and opens an iterator over the sources. A cycle runs beforeCycle, then
 * generate and edit, then afterCycle; edit replays sources generated or changed in earlier cycles
 * ahead of the LST sources, so each source is mapped from its latest version. The count of sources
 * seen is persisted in a count file and used to size the progress bar, and changesets are built
 * lazily from the stored edits and cached per filter.
 */
package io.moderne.serialization;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Timer;
import io.moderne.serialization.edit.ChangesetFilter;
import io.moderne.serialization.edit.Edit;
import io.moderne.serialization.edit.EditIterator;
import io.moderne.serialization.edit.EditMapper;
import io.moderne.serialization.edit.EditReader;
import io.moderne.serialization.edit.EditType;
import io.moderne.serialization.edit.EditWriter;
import io.moderne.serialization.edit.ModerneChangeset;
import io.moderne.serialization.edit.ResultFileIndex;
import io.moderne.serialization.v2.V2EditReader;
import io.moderne.serialization.v2.V2LstReader;
import io.moderne.serialization.v2.V2Serializer;
import io.moderne.serialization.v3.V3LargeSourceSet;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileVisitOption;
import java.nio.file.Files;
import java.nio.file.OpenOption;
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
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collector;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import lombok.AccessLevel;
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
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markup;
import org.dorlerio.marker.SearchResult;
import org.dorlerio.polyglot.NoopProgressBar;
import org.dorlerio.polyglot.ProgressBar;
import org.dorlerio.polyglot.RemoteException;

public class ModerneLargeSourceSet implements LargeSourceSet {

    /**
     * Requested segment size; the constructor keeps it only for V2 archives and otherwise uses
     * Integer.MAX_VALUE.
     */
    public static final int DEFAULT_SEGMENT_SIZE = 200;
    /**
     * Maximum nesting depth for Jackson deserialization of LST and edit data.
     */
    public static final int MAX_NESTING_DEPTH = 10_000;
    /**
     * Maximum string length for Jackson deserialization.
     */
    public static final int DEFAULT_MAX_STRING_LENGTH = Integer.MAX_VALUE;
    /**
     * Jackson mapper handed to every changeset that getChangeset builds.
     */
    private final ObjectMapper editMapper;
    /**
     * Reads and writes the edit files of the run directory; each cycle creates its writers from it
     * and finalizes them back into it.
     */
    private final EditReader editStore;
    /**
     * Reader over the original sources; it backs edit iteration, sourceFiles, getBefore and the
     * changesets.
     */
    private final LstReader lstStore;
    private final Path recipeRunDirectory;
    private final int prefetch;
    /**
     * Effective segment size: the requested value for V2 archives, Integer.MAX_VALUE otherwise.
     */
    @Getter(AccessLevel.PROTECTED) private final int segmentSize;
    private final PreconditionFilter preconditionFilter;
    /**
     * Recipe stack set by setRecipe and recorded on each Delete edit as its only entry; it stays
     * null until setRecipe is called.
     */
    private @Nullable List<Recipe> currentRecipeStack;
    /**
     * The "sources.count" file in the run directory, rewritten at the end of every edit pass and
     * read back by the constructor.
     */
    private final Path sourceFileCountFile;
    /**
     * Counts distinct source paths seen by the current edit pass; resetIterator zeroes it, so a
     * value from the builder or the count file only sizes the progress bar before a reset.
     */
    @Getter private int sourceFileCount;
    /**
     * Consumed by edit; beforeCycle and generate recreate it, and afterCycle nulls it, so edit
     * must come after one of those two calls.
     */
    private @Nullable LstIterator editSourceFileIterator;

    private final ProgressBar progressBar;
    /**
     * Identity map, so recipes are matched by reference rather than equals; it is cleared after
     * every cycle.
     */
    private final Map<Recipe, ShrinkwrapRecipe> shrinkwrapCache = new IdentityHashMap<>();

    /**
     * When true, each changed source immediately writes its patch and search results under the run
     * directory.
     */
    private final boolean streaming;
    /**
     * When non-null, only sources whose forward-slash path is in this set are mapped; others pass
     * through unchanged and do not step the progress bar.
     */
    private final @Nullable Set<String> sourceFileFilter;

    /**
     * Insertion-ordered, so the eleventh distinct filter evicts the first one inserted, however
     * recently it was used.
     */
    private final Map<ChangesetFilter, ModerneChangeset> filteredChangesets =
            Collections.synchronizedMap(new LinkedHashMap<ChangesetFilter, ModerneChangeset>() {
                // Called after each insertion; returning true drops the eldest entry.
                @Override
                protected boolean removeEldestEntry(Map.Entry<ChangesetFilter, ModerneChangeset> eldest) {
                    // Keep up to 10 entries
                    return size() > 10;
                }
            });

    /**
     * Registered once in the global registry; the per-phase timers in edit are looked up through
     * the builder on each use, and the registry returns the existing meter.
     */
    private static final Timer editTimer = Timer.builder("moderne.lss.edit").register(Metrics.globalRegistry);
    private static final Timer generateTimer = Timer.builder("moderne.lss.generate").register(Metrics.globalRegistry);

    /**
     * Matches a double-brace fence whose first group is parsed as a UUID in
     * computeSearchResultOffsets.
     */
    private static final Pattern FENCE_PATTERN = Pattern.compile("\\{\\{([a-f0-9-]+)}}");

    /**
     * Uses no class loader for reading edits back.
     */
    public ModerneLargeSourceSet(Path lstDirectory, Path recipeRunDirectory) {
        this(null, lstDirectory, recipeRunDirectory);
    }

    /**
     * The class loader resolves the tree classes of the edits read back (the Maven plugin's own).
     */
    public ModerneLargeSourceSet(@Nullable ClassLoader classLoader, Path lstDirectory, Path recipeRunDirectory) {
        // Accepts every LST, uses no prefetch, the default segment size, a fresh result index, no
        // progress output, no streaming, no filter and an initial count of zero.
        this(classLoader, lstDirectory, recipeRunDirectory, (lst) -> true, 0, DEFAULT_SEGMENT_SIZE, null,
                new NoopProgressBar(), false, null, PreconditionFilter.alwaysTrue(), 0);
    }

    /**
     * Package-private variant that takes an LST filter, prefetch, segment size and optional result
     * index; readAll uses it.
     */
    ModerneLargeSourceSet(
            Path lstDirectory,
            Path recipeRunDirectory,
            Predicate<Path> lstFilter,
            int prefetch,
            int segmentSize,
            @Nullable ResultFileIndex resultFileIndex) {
        this(null, lstDirectory, recipeRunDirectory, lstFilter, prefetch, segmentSize, resultFileIndex, new NoopProgressBar(), false, null,
                PreconditionFilter.alwaysTrue(), 0);
    }

    /**
     * Builds the stores in order: metadata first, because the effective segment size depends on
     * it, then the edit reader, then the LST reader, then the first iterator and the stored count.
     */
    private ModerneLargeSourceSet(
            @Nullable ClassLoader classLoader,
            Path lstDirectory,
            Path recipeRunDirectory,
            Predicate<Path> lstFilter,
            int prefetch,
            int segmentSize,
            @Nullable ResultFileIndex resultFileIndex,
            ProgressBar progressBar,
            boolean streaming,
            @Nullable Set<String> sourceFileFilter,
            PreconditionFilter preconditionFilter,
            int initialSourceFileCount) {
        this.prefetch = prefetch;
        // Without an index supplied, one is created over the run directory.
        ResultFileIndex fileIndex = resultFileIndex != null ? resultFileIndex : new ResultFileIndex(recipeRunDirectory);
        this.progressBar = progressBar;
        this.streaming = streaming;
        this.sourceFileFilter = sourceFileFilter;
        this.sourceFileCount = initialSourceFileCount;
        this.preconditionFilter = preconditionFilter;

        // Read the LST format version to determine the effective segment size.
        LstMetadata lstMetadata = LstMetadata.readFromFile(lstDirectory);
        // For example, a V2 archive requested with 200 uses 200, while any other version uses
        // Integer.MAX_VALUE.
        this.segmentSize = lstMetadata.getFormatVersion() == LstFormatVersion.V2 ? segmentSize : Integer.MAX_VALUE;

        editMapper = EditMapper.create();
        this.recipeRunDirectory = recipeRunDirectory;

        // Groups files by their directory relative to the LST directory; for example
        // lstDirectory/a/b/x.lst lands under "a/b", and a file directly in lstDirectory lands
        // under "".
        Collector<Path, ?, Map<String, List<Path>>> groupByDirectory =
                Collectors.groupingBy(f -> lstDirectory.relativize(f.resolve("..").normalize()).toString());

        // Serializer for edit data, allowing numbers of any length and nesting up to
        // MAX_NESTING_DEPTH.
        V2Serializer v2Serializer = new V2Serializer(classLoader,
                StreamReadConstraints.builder()
                        .maxNumberLength(Integer.MAX_VALUE)
                        .maxNestingDepth(MAX_NESTING_DEPTH)
                        .build(),
                StreamWriteConstraints.builder()
                        .maxNestingDepth(MAX_NESTING_DEPTH)
                        .build(),
                false,
                Long.MIN_VALUE);
        editStore = new V2EditReader(recipeRunDirectory, editMapper, v2Serializer,
                this.segmentSize, "", fileIndex);

        // Two walks are needed because a stream can be consumed only once; try-with-resources
        // closes both directory walks even if grouping fails.
        try (
                Stream<Path> lstWalk = Files.walk(lstDirectory, FileVisitOption.FOLLOW_LINKS);
                Stream<Path> styleWalk = Files.walk(lstDirectory, FileVisitOption.FOLLOW_LINKS)) {
            // V2: LST and style files grouped by directory
            lstStore = new V2LstReader(
                    lstWalk.filter(path -> path.toString().endsWith(".lst") || path.toString().endsWith(".ast"))
                            .sorted()
                            .collect(groupByDirectory),
                    styleWalk.filter(path -> path.toString().endsWith(".styles"))
                            .sorted()
                            .collect(groupByDirectory),
                    lstFilter,
                    StreamReadConstraints.builder()
                            .maxNestingDepth(MAX_NESTING_DEPTH)
                            .maxStringLength(DEFAULT_MAX_STRING_LENGTH)
                            .build(),
                    StreamWriteConstraints.builder()
                            .maxNestingDepth(MAX_NESTING_DEPTH)
                            .build(),
                    lstMetadata,
                    segmentSize
            );
        } catch (IOException e) {
            // A failed directory walk aborts construction.
            throw new UncheckedIOException(e);
        }

        // Opened here so edit also works on a fresh instance before any beforeCycle.
        editSourceFileIterator = lstStore.iterator(true, this.preconditionFilter);

        sourceFileCountFile = recipeRunDirectory.resolve("sources.count");
        // A stored count from an earlier run overrides initialSourceFileCount.
        if (Files.exists(sourceFileCountFile)) {
            try {
                sourceFileCount = Integer.parseInt(new String(Files.readAllBytes(sourceFileCountFile)));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /**
     * Starts a builder; build() picks the implementation by the archive's format version.
     */
    public static Builder builder(Path lstDirectory, Path runDir) {
        return new Builder(lstDirectory, runDir);
    }

    /**
     * Collects optional settings; unset ones default to no progress output, no streaming, no
     * filter, a count of zero and an always-true precondition filter.
     */
    public static class Builder {
        private final Path lstDirectory;
        private final Path runDir;
        private ProgressBar progressBar = new NoopProgressBar();
        private boolean streaming;
        private @Nullable Set<String> sourceFileFilter;
        private int sourceFileCount;
        private PreconditionFilter preconditionFilter = PreconditionFilter.alwaysTrue();

        Builder(Path lstDirectory, Path runDir) {
            this.lstDirectory = lstDirectory;
            this.runDir = runDir;
        }

        public Builder progressBar(ProgressBar progressBar) {
            this.progressBar = progressBar;
            return this;
        }

        public Builder streaming(boolean streaming) {
            this.streaming = streaming;
            return this;
        }

        public Builder sourceFileFilter(@Nullable Set<String> sourceFileFilter) {
            this.sourceFileFilter = sourceFileFilter;
            return this;
        }

        public Builder sourceFileCount(int sourceFileCount) {
            this.sourceFileCount = sourceFileCount;
            return this;
        }

        public Builder preconditionFilter(PreconditionFilter preconditionFilter) {
            this.preconditionFilter = preconditionFilter;
            return this;
        }

        /**
         * Build the appropriate LargeSourceSet implementation based on LST format version.
         * V3 creates a V3LargeSourceSet; V2 creates a ModerneLargeSourceSet.
         */
        public LargeSourceSet build() {
            // Metadata is read here and again in the constructor, because V3 archives never reach
            // this class.
            LstMetadata meta = LstMetadata.readFromFile(lstDirectory);
            if (meta.getFormatVersion() == LstFormatVersion.V3) {
                return new V3LargeSourceSet(
                        lstDirectory, runDir, progressBar, streaming, sourceFileFilter,
                        preconditionFilter, sourceFileCount);
            }
            // V2 archives use no class loader, accept every LST, no prefetch, the default segment
            // size and a fresh result index.
            return new ModerneLargeSourceSet(null, lstDirectory, runDir, lst -> true, 0, DEFAULT_SEGMENT_SIZE, null,
                    progressBar, streaming, sourceFileFilter, preconditionFilter, sourceFileCount);
        }
    }

    /**
     * Throws IllegalArgumentException for V3 archives; otherwise builds a throwaway instance with
     * segment size 0 and streams its sources.
     */
    public static Stream<SourceFile> readAll(Path lstDirectory, Path runDir) {
        // This method is only safe for V2 LST archives.
        if (LstMetadata.readFromFile(lstDirectory).getFormatVersion() == LstFormatVersion.V3) {
            throw new IllegalArgumentException("Not a V2 LST: " + lstDirectory);
        }
        ModerneLargeSourceSet lss = new ModerneLargeSourceSet(lstDirectory, runDir, (lst) -> true, 0, 0, null);
        return lss.sourceFiles();
    }

    /**
     * Opens a fresh iterator with an always-true precondition filter, independent of the edit
     * iterator, and drops null elements from the sequential, ordered stream.
     */
    public Stream<SourceFile> sourceFiles() {
        LstIterator it = lstStore.iterator(true, PreconditionFilter.alwaysTrue());
        return StreamSupport.stream(Spliterators.spliteratorUnknownSize(it, Spliterator.ORDERED), false)
                .filter(Objects::nonNull);
    }

    /**
     * Unpacks the given LST jars into the directory through LstExtractor.
     */
    public static void extract(List<File> lstJarFiles, File lstDirectory, OpenOption... options) throws IOException {
        LstExtractor.extract(lstJarFiles, lstDirectory, options);
    }

    public void setRecipe(List<Recipe> recipeStack) {
        currentRecipeStack = recipeStack;
    }

    /**
     * Cached changesets are dropped because this cycle's edits will change the stored data.
     */
    @Override
    public void beforeCycle(boolean definitelyLastCycle) {
        filteredChangesets.clear();
        resetIterator();
        if (sourceFileCount > 0) {
            progressBar.setMax(sourceFileCount);
        }
    }

    /**
     * Starts a new pass over the sources with the configured precondition filter and zeroes the
     * count so edit recounts from scratch.
     */
    private void resetIterator() {
        editSourceFileIterator = lstStore.iterator(true, preconditionFilter);
        sourceFileCount = 0;
    }

    /**
     * The progress maximum is set from the previous count before resetIterator zeroes it; a null
     * or empty collection still resets the iterator.
     */
    @Override
    public ModerneLargeSourceSet generate(@Nullable Collection<? extends SourceFile> ls) {
        if (sourceFileCount > 0) {
            progressBar.setMax(sourceFileCount);
        }
        resetIterator();

        if (ls == null || ls.isEmpty()) {
            return this;
        }
        // Sources are shrinkwrapped first, so the recipe references they hold go through the
        // shared cache.
        List<SourceFile> shrinkWrapped = new ArrayList<>(ls.size());
        for (SourceFile sourceFile : ls) {
            shrinkWrapped.add(ShrinkwrapRecipe.shrinkwrap(sourceFile, shrinkwrapCache));
        }

        Timer.Sample sample = Timer.start();

        // Generated files go to GENERATE_ERROR and GENERATE_EDIT writers, whose name prefixes let
        // edit find them as fresh files.
        EditWriter errorRec = editStore.createWriter(EditType.GENERATE_ERROR);
        EditWriter editRec = editStore.createWriter(EditType.GENERATE_EDIT);

            // Each source is routed by whether it carries an error marker, and every edit is a
            // Generated one keyed by its source path.
            for (SourceFile l : shrinkWrapped) {
                boolean isError = isError(l);
                EditWriter rec = isError ? errorRec : editRec;
                rec.add(
                        mapEdit(new Edit.Generated(l.getSourcePath().toString(), -1)),
                        l);
            }

        // Both writers are finished even if one received nothing, and the index is written
        // afterwards.
        errorRec.finish();
        editRec.finish();

        editStore.writeIndex();
        sample.stop(generateTimer);
        return this;
    }

    @Override
    public ModerneLargeSourceSet edit(UnaryOperator<SourceFile> map) {
        // Wraps the caller's map with the path filter, optional streaming output and
        // shrinkwrapping; only a changed, non-null result is shrinkwrapped.
        UnaryOperator<SourceFile> wrappedMap = sourceFile -> {
            if (
                    sourceFileFilter != null &&
                            !sourceFileFilter.contains(sourceFile.getSourcePath().toString().replace('\\', '/'))
            ) {
                return sourceFile;
            }

            progressBar.setExtraMessage(sourceFile.getSourcePath().toString());
            SourceFile result = map.apply(sourceFile);
            // Compared by identity: an unchanged source or a deletion writes no streaming output.
            if (sourceFile != result && result != null) {
                if (streaming) {
                    outputStreamingResult(sourceFile, result);
                }
                result = ShrinkwrapRecipe.shrinkwrap(result, shrinkwrapCache);
            }
            progressBar.step();
            return result;
        };

        Timer.Sample sample = Timer.start();

        EditWriter errorRec = editStore.createWriter(EditType.ERROR);
        EditWriter editRec = editStore.createWriter(EditType.EDIT);

        // Tracks source paths so only the first LST source for each path is mapped.
        Set<Path> visitedPaths = new HashSet<>();
            try {
                // Process pre-existing generated error and edit sources before any pre-existing lst sources

                // First, iterate over all generate files
                List<File> freshErrors = new ArrayList<>();
                // Error files written by generate in this cycle are separated from errors carried
                // forward from earlier cycles by their name prefix.
                List<File> carryForwardErrors = new ArrayList<>();
                for (File f : editStore.errors()) {
                    (f.getName().startsWith(EditType.GENERATE_ERROR.getPrefix()) ? freshErrors : carryForwardErrors).add(f);
                }
                // Shared between the fresh pass and the carried-forward pass, so a generated path
                // handled in the first pass is skipped in the second.
                Set<String> processedErrorPaths = new HashSet<>();
                // generate writes only Generated edits to these files, so the returned edit is not
                // needed.
                editGeneratedSources(wrappedMap, new EditIterator(editStore, freshErrors), errorRec, processedErrorPaths);

                // Then, iterate over pre-existing errors
                EditIterator errorIter = new EditIterator(editStore, carryForwardErrors);
                // Holds the first non-generated carried-forward error; the loop advances it only
                // when an LST source with its before path arrives, so carried-forward edits are
                // matched in LST order.
                Edit priorError = editGeneratedSources(wrappedMap, errorIter, errorRec, processedErrorPaths);

                // First, iterate over all generate files
                List<File> freshEdits = new ArrayList<>();
                List<File> carryForwardEdits = new ArrayList<>();
                for (File f : editStore.edits()) {
                    (f.getName().startsWith(EditType.GENERATE_EDIT.getPrefix()) ? freshEdits : carryForwardEdits).add(f);
                }
                Set<String> processedEditPaths = new HashSet<>();
                editGeneratedSources(wrappedMap, new EditIterator(editStore, freshEdits), editRec, processedEditPaths);

                // Then, iterate over pre-existing edit
                EditIterator editIter = new EditIterator(editStore, carryForwardEdits);
                // Same scheme as for errors: priorEdit is the next carried-forward edit waiting
                // for its LST source.
                Edit priorEdit = editGeneratedSources(wrappedMap, editIter, editRec, processedEditPaths);

                while (Objects.requireNonNull(editSourceFileIterator).hasNext()) {
                    // Read before next(), because false means the source about to be returned
                    // starts a new LST fragment.
                    boolean currentLstHasNext = editSourceFileIterator.currentLstHasNext();

                    Timer.Sample loadSample = Timer.start();
                    SourceFile before = editSourceFileIterator.next();
                    loadSample.stop(Timer.builder("moderne.lss.edit.sourcefile").tag("phase", "load").register(Metrics.globalRegistry));
                    // A null source ends the pass early.
                    if (before == null) {
                        break;
                    }
                    if (!currentLstHasNext) {
                        // The iterator moved on to the next LST fragment
                        errorRec.onFragmentBoundary();
                        editRec.onFragmentBoundary();
                    }
                    Timer.Sample preSample = Timer.start();
                    // A repeated path is skipped without being counted or mapped.
                    if (!visitedPaths.add(before.getSourcePath())) {
                        preSample.stop(Timer.builder("moderne.lss.edit.sourcefile").tag("phase", "pre").register(Metrics.globalRegistry));
                        continue; // path collision; only the first source with this path is processed
                    }
                    sourceFileCount++;

                    // A source matches a prior edit or error when its path equals that edit's
                    // before path.
                    boolean changedByPriorEdit = priorEdit != null && before.getSourcePath().toString().equals(priorEdit
                            .getBeforePath());
                    boolean changedByPriorError = priorError != null && before.getSourcePath().toString().equals(priorError.getBeforePath());
                    preSample.stop(Timer.builder("moderne.lss.edit.sourcefile").tag("phase", "pre").register(Metrics.globalRegistry));

                    Timer.Sample mapSample = Timer.start();
                    SourceFile after;
                    // Mapping starts from the prior after rather than the original, so changes
                    // accumulate across cycles; a null prior after stays null and is written as a
                    // delete.
                    if (changedByPriorEdit || changedByPriorError) {
                        after = changedByPriorEdit ? priorEdit.getAfter() : priorError.getAfter();
                        if (after != null) {
                            after = wrappedMap.apply(after);
                        }
                    } else {
                        after = wrappedMap.apply(before);
                    }
                    mapSample.stop(Timer.builder("moderne.lss.edit.sourcefile").tag("phase", "map").register(Metrics.globalRegistry));

                    Timer.Sample postSample = Timer.start();
                    // The LST group and index are recorded only when the edit store does not look
                    // up by path and the iterator is a V2 iterator; otherwise they are null and
                    // -1.
                    if (after == null) {
                        String lstGroup = null;
                        int lstIdx = -1;
                        if (!editStore.usesPathBasedLookup() && editSourceFileIterator instanceof V2LstReader.V2LstIterator) {
                            V2LstReader.V2LstIterator v2Iter = (V2LstReader.V2LstIterator) editSourceFileIterator;
                            lstGroup = v2Iter.getGroup();
                            lstIdx = v2Iter.getLstIndex();
                        }
                        editRec.add(mapEdit(new Edit.Delete(before.getId(), before.getSourcePath().toString(), lstGroup, lstIdx, Collections
                                .singletonList(currentRecipeStack))), null);
                    } else {
                        // A source that was already an error stays an error even if its new
                        // version carries no error marker.
                        boolean isError = changedByPriorError || isError(after);
                        Edit chosenEdit;
                        // A new Update keeps the before path of any prior edit or error, so it
                        // still points at the original LST source.
                        if (after != before) {
                            String beforePath;
                            if (changedByPriorEdit) {
                                beforePath = priorEdit.getBeforePath();
                            } else if (changedByPriorError) {
                                beforePath = priorError.getBeforePath();
                            } else {
                                beforePath = before.getSourcePath().toString();
                            }
                            String updateLstGroup = null;
                            int updateLstIdx = -1;
                            if (!editStore.usesPathBasedLookup() && editSourceFileIterator instanceof V2LstReader.V2LstIterator) {
                                V2LstReader.V2LstIterator updateIter = (V2LstReader.V2LstIterator) editSourceFileIterator;
                                updateLstGroup = updateIter.getGroup();
                                updateLstIdx = updateIter.getLstIndex();
                            }
                            // The after's position is taken from the edit writer's current after
                            // count.
                            chosenEdit = new Edit.Update(
                                    before.getId(),
                                    beforePath,
                                    after.getSourcePath().toString(),
                                    editRec.afterCount(),
                                    updateLstGroup,
                                    updateLstIdx,
                                    false
                            );
                        } else if (changedByPriorEdit) {
                            chosenEdit = priorEdit;
                        } else if (changedByPriorError) {
                            chosenEdit = priorError;
                        } else {
                            // An untouched source with no history writes nothing.
                            postSample.stop(Timer.builder("moderne.lss.edit.sourcefile").tag("phase", "post").register(Metrics.globalRegistry));
                            continue;
                        }
                        EditWriter page = isError ? errorRec : editRec;
                        chosenEdit = mapEdit(chosenEdit);
                        page.add(chosenEdit, after);
                    }

                    // Only the matched iterator advances, so the other prior edit keeps waiting
                    // for its own source.
                    if (changedByPriorEdit) {
                        priorEdit = editIter.hasNext() ? editIter.next() : null;
                    } else if (changedByPriorError) {
                        priorError = errorIter.hasNext() ? errorIter.next() : null;
                    }
                    postSample.stop(Timer.builder("moderne.lss.edit.sourcefile").tag("phase", "post").register(Metrics.globalRegistry));
                }

                // Both writers are finalized, the count is persisted for the next run, and the
                // index is rewritten.
                editStore.finalizeCycle(errorRec, "");
                editStore.finalizeCycle(editRec, "");
                Files.write(sourceFileCountFile, Integer.toString(sourceFileCount).getBytes(StandardCharsets.UTF_8));
                editStore.writeIndex();

                // Clear filtered changesets cache so getChangeset() rebuilds with updated data
                filteredChangesets.clear();
                return this;
            } catch (IOException e) {
                // An IO failure surfaces as an unchecked exception; the finally block stops the
                // timer either way.
                throw new RuntimeException(e);
            } finally {
                sample.stop(editTimer);
            }
    }

    /**
     * Replaces the recipe lists recorded on the edit with shrinkwrapped versions drawn from the
     * shared cache.
     */
    private Edit mapEdit(Edit edit) {
        return edit.withMappedRecipesThatMadeChanges(recipes -> ShrinkwrapRecipe.shrinkwrapRecipesThatMadeChanges(
                recipes,
                shrinkwrapCache));
    }

    /**
     * After the last cycle, the unfiltered changeset is built eagerly, so it is already cached
     * when requested.
     */
    @Override
    public void afterCycle(boolean lastCycle) {
        editSourceFileIterator = null;
        shrinkwrapCache.clear();

        if (lastCycle) {
            getChangeset();
        }
    }

    /**
     * Releases the LST reader's cache and the iterator caches of every cached changeset.
     */
    public void clearCache() {
        lstStore.clearCache();
        filteredChangesets.values().forEach(ModerneChangeset::clearIteratorCache);
    }

    /**
     * Apply the map to the leading generated edits of the iterator, writing each non-null result
     * for a path not yet processed.
     *
     * @return The first non-generated edit, or null if the iterator is exhausted
     */
    private @Nullable Edit editGeneratedSources(
            Function<SourceFile, @Nullable SourceFile> map,
            EditIterator editIter,
            EditWriter editPage,
            Set<String> processedPaths
                                               ) {
        // Generated edits whose after path is already processed are skipped, and a null map result
        // writes nothing, so the generated source is dropped.
        Edit e = editIter.hasNext() ? editIter.next() : null;
        while (e instanceof Edit.Generated) {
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
     * Walks the tree looking for an error marker; once one is found, preVisit stops descent at
     * each later node, and any exception from visiting is ignored, keeping the flag as set so far.
     */
    private boolean isError(SourceFile after) {
        AtomicBoolean error = new AtomicBoolean(false);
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
                    if (marker instanceof Markup.Error) {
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
     * Unfiltered changeset, with both filter fields null.
     */
    public Changeset getChangeset() {
        return getChangeset(new ChangesetFilter(null, null));
    }

    /**
     * Looks up the original LST version, not any edited one.
     */
    public @Nullable SourceFile getBefore(Path sourcePath) {
        return lstStore.findByPath(sourcePath);
    }

    /**
     * Built on first request for a filter and reused until the next cycle or edit clears the
     * cache.
     */
    public Changeset getChangeset(ChangesetFilter filter) {
        return filteredChangesets.computeIfAbsent(filter,
                f -> new ModerneChangeset(editStore, lstStore, editMapper, prefetch, f));
    }

    /**
     * Writes under the run directory's edits folder: a patch when the diff is not blank, the
     * original source three levels above the run directory if absent, and the printed after when
     * it has search results.
     */
    private void outputStreamingResult(SourceFile before, SourceFile after) {
        Path afterFile = recipeRunDirectory.resolve("edits").resolve(after.getSourcePath());
        // An edits directory that is missing and cannot be created aborts with a RemoteException.
        if (!Files.exists(afterFile.getParent()) && !afterFile.getParent().toFile().mkdirs()) {
            throw RemoteException.builder("Unable to save after file for a streaming result: " + after.getSourcePath()).build();
        }

        Path patch = recipeRunDirectory.resolve("edits").resolve(after.getSourcePath() + ".patch");

        try {
            String fixDiff = new Result(before, after).diff(null, PrintOutputCapture.MarkerPrinter.SANITIZED);
            if (!StringUtils.isBlank(fixDiff)) {
                // The original is written only if that file does not exist yet, so the first write
                // for a path stays.
                Path beforeFile = recipeRunDirectory.getParent().getParent().getParent().resolve(before.getSourcePath());
                if (!Files.exists(beforeFile) && (Files.exists(beforeFile.getParent()) || beforeFile.getParent().toFile().mkdirs())) {
                    // Sources without a charset are written as UTF-8.
                    Files.write(beforeFile, before.printAll().getBytes(before.getCharset() == null ? StandardCharsets.UTF_8 : before.getCharset()));
                }
                Files.write(patch, fixDiff.getBytes(after.getCharset() == null ? StandardCharsets.UTF_8 : after.getCharset()));
                // Patch paths are reported with a "*" prefix.
                progressBar.intermediateResult("*" + patch);
            }

            List<Integer> offsets = computeSearchResultOffsets(after);
            if (!offsets.isEmpty()) {
                Files.write(afterFile, after.printAll(new PrintOutputCapture<>(0, PrintOutputCapture.MarkerPrinter.SANITIZED))
                        .getBytes(after.getCharset() == null ? StandardCharsets.UTF_8 : after.getCharset()));
                // For example, after file /r/edits/a.txt with offsets 3 and 10 yields
                // "+/r/edits/a.txt,3,10".
                String resultLine = "+" + afterFile + offsets.stream().map(Object::toString).collect(Collectors.joining(",", ",", ""));

                progressBar.intermediateResult(resultLine);
            }
        } catch (IOException e) {
            throw RemoteException.builder("Unable to save after file for a streaming result: " + after.getSourcePath())
                    .cause(e)
                    .build();
        }
    }

    /**
     * Compute source-text (sanitized) character offsets of SearchResult open-fences in a SourceFile
     * by printing it with {@link PrintOutputCapture.MarkerPrinter#FENCED} and subtracting the
     * length of the fences that precede each open fence.
     */
    static List<Integer> computeSearchResultOffsets(SourceFile sourceFile) {
        // Pass 1: collect SearchResult marker UUIDs
        Set<UUID> searchResultIds = new HashSet<>();
        // First pass: collects the IDs of the SearchResult markers; other markers' fences are
        // still parsed later but never recorded.
        new TreeVisitor<Tree, Integer>() {
            @Override
            public <M extends Marker> M visitMarker(Marker marker, Integer p) {
                if (marker instanceof SearchResult) {
                    searchResultIds.add(marker.getId());
                }
                return super.visitMarker(marker, p);
            }
        }.visit(sourceFile, 0);

        // Without search results, the second print is skipped.
        if (searchResultIds.isEmpty()) {
            return Collections.emptyList();
        }

        // Pass 2: print with FENCED to find fence positions, record source-text offset at each open fence
        PrintOutputCapture<Integer> capture = new PrintOutputCapture<>(0, PrintOutputCapture.MarkerPrinter.FENCED);
        sourceFile.printAll(capture);
        String fenced = capture.getOut();

        List<Integer> offsets = new ArrayList<>();
        Set<UUID> openFences = new HashSet<>();
        Matcher matcher = FENCE_PATTERN.matcher(fenced);
        // Tracks the position in the unfenced text, adding only the characters between fences.
        int sanitizedPos = 0;
        int lastEnd = 0;
        while (matcher.find()) {
            // Source-text characters between the last fence and this one
            sanitizedPos += matcher.start() - lastEnd;
            UUID id = UUID.fromString(matcher.group(1));
            // The first sighting of an ID opens its fence and the second closes it; only opens are
            // recorded.
            if (!openFences.remove(id)) {
                // Open fence — record position if it's a found SearchResult
                openFences.add(id);
                if (searchResultIds.contains(id)) {
                    offsets.add(sanitizedPos);
                }
            }
            lastEnd = matcher.end();
        }
        return offsets;
    }
}
