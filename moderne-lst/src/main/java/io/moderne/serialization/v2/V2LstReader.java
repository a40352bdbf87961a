/*
 * Streams source files out of groups of on-disk LST files, keeping the leading files of the first
 * group in memory. The constructor reads that group's LSTs until the cache would pass
 * maxCacheSize. Every LST it did not cache is recorded in storedLstsBeyondCache. Each
 * V2LstIterator first hands out the cached entries, then walks storedLstsBeyondCache group by
 * group, reading one LST at a time from disk. Once an iterator leaves the cache it calls
 * clearCache, so later iterators read every group from disk.
 */
package io.moderne.serialization.v2;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;

import io.micrometer.core.instrument.DistributionSummary;
import io.micrometer.core.instrument.Metrics;
import io.moderne.serialization.LstIterator;
import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.LstReader;
import io.moderne.serialization.PreconditionFilter;
import io.moderne.serialization.internal.StylePriority;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.internal.MetricsHelper;
import org.dorlerio.style.NamedStyles;

/**
 * Reader for V2 {@code .lst} files.
 * <p>
 * At construction, up to {@code maxCacheSize} source files of the first group are
 * read into {@link #cached}; the remaining LST files are read on demand while iterating.
 * When {@code applyStyles} is set, matching {@link NamedStyles} are added as markers
 * to each source file.
 */
public class V2LstReader implements LstReader {
    /**
     * Upper bound on an LST file's size on disk, 44 MiB (46,137,344 bytes); larger files are
     * rejected with LstTooLargeException before they are opened, both in the constructor and in
     * the iterator.
     */
    private static final long MAX_LST_DISK_SIZE = 44 * 1024 * 1024L;
    /**
     * Recorded once per constructed reader with the number of source files that ended up in the
     * cache.
     */
    private static final DistributionSummary cacheSize = DistributionSummary.builder("moderne.lst.source.file.buffer.cache.size")
            .description("The number of source files buffered in V2LstReader")
            .register(Metrics.globalRegistry);
    /**
     * Recorded with the byte size of each LST that passes the size check and is read.
     */
    private static final DistributionSummary lstLoadSize = DistributionSummary.builder("moderne.lst.load")
            .baseUnit("bytes")
            .description("The size of the LST files loaded in V2LstReader")
            .register(Metrics.globalRegistry);
    private static final DistributionSummary lstLoadFailureSize = DistributionSummary.builder("moderne.lst.load.failed")
            .baseUnit("bytes")
            .description("The size of the LST files failed to load (due to being too big on disk) in V2LstReader")
            .register(Metrics.globalRegistry);

    private final StreamReadConstraints streamReadConstraints;
    private final StreamWriteConstraints streamWriteConstraints;
    private final LstMetadata lstMetadata;

    private final Predicate<Path> lstFilter;
    /**
     * Last LST path taken for filtering or reading, set by the constructor and by every iterator;
     * getCurrentLst exposes it.
     */
    @Nullable
    Path currentLst;

    /**
     * Group key to that group's LST paths in read order; clearCache falls back to this full map,
     * and the iterator derives lstIndex from its list sizes.
     */
    private final Map<String, List<Path>> storedLsts;

    /**
     * Groups whose LSTs new iterators still read from disk; a first group cut by the cache holds a
     * subList view starting at its first uncached LST.
     */
    private Map<String, List<Path>> storedLstsBeyondCache;
    /**
     * Style files per group, keyed by the group path with backslashes turned into forward slashes,
     * matching the walk in applyStoredStyles.
     */
    private final Map<String, List<Path>> storedStyles;
    /**
     * Source files read at construction, in LST and file order, each tagged with its group and LST
     * index.
     */
    final List<SourceFileGroup> cached;
    /**
     * Starting id for each new iterator's serializer; set after each fully cached LST and reset by
     * clearCache to the start value the constructor's serializer uses.
     */
    private long nextIdForIterator = Long.MIN_VALUE;

    public V2LstReader(Map<String, List<Path>> storedLsts,
                       Map<String, List<Path>> storedStyles,
                       Predicate<Path> lstFilter,
                       StreamReadConstraints streamReadConstraints,
                       StreamWriteConstraints streamWriteConstraints,
                       LstMetadata lstMetadata,
                       int maxCacheSize) {
        this.lstFilter = lstFilter;
        // Normalize keys to forward slashes so style lookups match on every OS.
        Map<String, List<Path>> normalizedStyles = new HashMap<>(storedStyles.size());
        for (Map.Entry<String, List<Path>> entry : storedStyles.entrySet()) {
            normalizedStyles.put(entry.getKey().replace('\\', '/'), entry.getValue());
        }
        this.storedStyles = normalizedStyles;
        this.cached = new ArrayList<>(maxCacheSize);
        this.storedLsts = storedLsts;
        storedLstsBeyondCache = new HashMap<>();
        this.streamReadConstraints = streamReadConstraints;
        this.streamWriteConstraints = streamWriteConstraints;
        this.lstMetadata = lstMetadata;

        // Fill the cache from the first group; everything not cached is remembered
        // in storedLstsBeyondCache and read on demand by the iterator.
        V2Serializer v2Serializer = new V2Serializer(null, streamReadConstraints, streamWriteConstraints, true, Long.MIN_VALUE);
        MetricsHelper.record("moderne.lss.lst.read", ignored -> {
            Iterator<Map.Entry<String, List<Path>>> groupIter = storedLsts.entrySet().iterator();
            if (groupIter.hasNext()) {
                Map.Entry<String, List<Path>> firstLstGroup = groupIter.next();
                List<Path> value = firstLstGroup.getValue();
                lsts:
                for (int i = 0; i < value.size(); i++) {
                    // Collects this LST's files apart from the cache, so a partly read LST never
                    // enters it.
                    List<SourceFileGroup> sourcesInLst = new ArrayList<>();
                    currentLst = value.get(i);
                    // An LST rejected here is not cached, and if it lies before the cut point it
                    // is not kept for the iterator either.
                    if (lstFilter.test(currentLst)) {
                        try {
                            long size = Files.size(currentLst);
                            if (size > MAX_LST_DISK_SIZE) {
                                lstLoadFailureSize.record(size);
                                throw new LstTooLargeException(lstMetadata, currentLst, size);
                            }
                            try (InputStream is = Files.newInputStream(currentLst)) {
                                lstLoadSize.record(size);
                                for (SourceFile sourceFile : v2Serializer.read(is, Metrics.globalRegistry, lstMetadata)) {
                                    sourcesInLst.add(new SourceFileGroup(firstLstGroup.getKey(), i, sourceFile));
                                    // Example with maxCacheSize 3: an LST of 2 files fills the
                                    // cache to 2; the next LST of 2 files reaches 2 + 2 = 4 > 3 on
                                    // its second file, so it and every later LST of the group move
                                    // to storedLstsBeyondCache and the cache stays at 2.
                                    if (cached.size() + sourcesInLst.size() > maxCacheSize) {
                                        // This LST does not fit; it is read again on demand.
                                        storedLstsBeyondCache.put(firstLstGroup.getKey(), firstLstGroup.getValue().subList(i, value.size()));
                                        break lsts;
                                    }
                                }
                            }
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }

                        // Taken only after an LST is fully accepted, so an iterator re-reading an
                        // overflowing LST starts from the id reached after the last cached one.
                        nextIdForIterator = v2Serializer.getNextUUID();
                        cached.addAll(sourcesInLst);

                        // Exactly full: this group's remaining LSTs, if any, are left for the
                        // iterator; when the filling LST was the group's last, nothing of the
                        // group is kept.
                        if (cached.size() == maxCacheSize) {
                            if (i < value.size() - 1) {
                                storedLstsBeyondCache.put(firstLstGroup.getKey(), firstLstGroup.getValue().subList(i + 1, value.size()));
                            }
                            break;
                        }
                    }
                }
                // Groups after the first are never cached and always go to the iterator in full.
                while (groupIter.hasNext()) {
                    Map.Entry<String, List<Path>> lstGroup = groupIter.next();
                    storedLstsBeyondCache.put(lstGroup.getKey(), lstGroup.getValue());
                }
            }
        });
        cacheSize.record(cached.size());
    }

    @Override
    public void clearCache() {
        // Afterwards nothing is cached, new iterators read every group's LSTs from disk, and their
        // serializers start from Long.MIN_VALUE again; an existing iterator keeps the group
        // iterator it already took.
        cached.clear();
        nextIdForIterator = Long.MIN_VALUE;
        storedLstsBeyondCache = storedLsts;
    }

    @Override
    public V2LstIterator iterator(boolean applyStyles, PreconditionFilter filter) {
        // Only applyStyles reaches the iterator; which LSTs are read is decided by lstFilter, and
        // the iterator captures the cache state and storedLstsBeyondCache at this moment.
        return new V2LstIterator(applyStyles);
    }

    @Override
    public @Nullable SourceFile findByPath(Path sourcePath) {
        // Linear scan without styles, reading LSTs from disk until a match; if the scan runs past
        // the cache, the cache is cleared for the whole reader.
        V2LstIterator iter = iterator(false, PreconditionFilter.alwaysTrue());
        while (iter.hasNext()) {
            SourceFile file = iter.next();
            // Null results come from LSTs that held no source files and are skipped.
            if (file != null && file.getSourcePath().equals(sourcePath)) {
                return file;
            }
        }
        return null;
    }

    @Override
    public @Nullable SourceFile readOne(String sourcePath) {
        // Matching uses Path.equals, so the string must give the same path form as the stored
        // source path.
        return findByPath(Paths.get(sourcePath));
    }

    public @Nullable Path getCurrentLst() {
        return currentLst;
    }

    /**
     * Hands out cached entries by index, then loads one LST at a time from storedLstsBeyondCache;
     * group and lstIndex report where the last returned file came from.
     */
    @RequiredArgsConstructor
    public class V2LstIterator implements LstIterator {
        private final boolean applyStyles;
        /**
         * Seeded with nextIdForIterator when the iterator is created, so ids continue after those
         * used for the cached LSTs.
         */
        private final V2Serializer v2Serializer = new V2Serializer(null, streamReadConstraints, streamWriteConstraints, true, nextIdForIterator);
        /**
         * Captured at creation, so clearCache replacing the field later does not change what this
         * iterator walks.
         */
        private final Iterator<Map.Entry<String, List<Path>>> groupIterator = storedLstsBeyondCache.entrySet().iterator();

        @Getter
        private @Nullable String group;
        @Getter
        private int lstIndex;

        private @Nullable Iterator<Path> lstIterator;
        private @Nullable Iterator<SourceFile> sourceFileIterator;
        /**
         * Position of the next cached entry; compared with cached.size(), which clearCache makes
         * zero, so the cache branch is then never taken again.
         */
        private int cachedIndex;
        /**
         * Styles per LST group, keyed by style name.
         */
        private @Nullable Map<String, Map<String, NamedStyles>> stylesByGroupAndName;

        @Override
        public boolean hasNext() {
            // A pending LST or group counts as a next element even if that LST is later filtered
            // out or holds no files; next() then returns null.
            return currentLstHasNext() || lstIterator != null && lstIterator.hasNext() || groupIterator.hasNext();
        }

        @Override
        public boolean currentLstHasNext() {
            // True while cached entries remain or the LST being read has files left; false at each
            // LST boundary, because doNext drops a finished file iterator.
            return (cachedIndex < cached.size()) || (sourceFileIterator != null && sourceFileIterator.hasNext());
        }

        @Override
        public @Nullable SourceFile next() {
            SourceFileGroup sourceFileGroup = doNext();
            if (sourceFileGroup == null) {
                return null;
            }
            return applyStyles ? applyStoredStyles(sourceFileGroup.getGroup(), sourceFileGroup.getSourceFile()) : sourceFileGroup.getSourceFile();
        }

        private @Nullable SourceFileGroup doNext() {
            if (cachedIndex < cached.size()) {
                SourceFileGroup sourceFileGroup = cached.get(cachedIndex++);
                group = sourceFileGroup.getGroup();
                lstIndex = sourceFileGroup.getLstIndex();
                return sourceFileGroup;
            }

            // Reached once the cache is used up; clearing it releases the cached files and sends
            // later iterators to disk.
            if (!cached.isEmpty()) {
                clearCache();
            }

            // A new LST is loaded only after the current one is finished, and a new group is taken
            // only after its LST list is finished.
            if (sourceFileIterator == null || !sourceFileIterator.hasNext()) {
                if (lstIterator == null || !lstIterator.hasNext()) {
                    if (!groupIterator.hasNext()) {
                        return null;
                    }
                    Map.Entry<String, List<Path>> nextGroup = groupIterator.next();
                    lstIterator = nextGroup.getValue().iterator();
                    // Gives the index just before the sublist's first LST within the group's full
                    // list; the increment on load moves it onto the LST read. Example: a group of
                    // 5 LSTs whose sublist holds its last 3 gives 5 - 3 - 1 = 1, and the first
                    // load makes it 2.
                    lstIndex = storedLsts.get(nextGroup.getKey()).size() - nextGroup.getValue().size() - 1;
                    group = nextGroup.getKey();
                }
                currentLst = lstIterator.next();

                // Filtered LSTs are skipped by recursing to the next LST or group, using one stack
                // frame per skipped LST.
                if (!lstFilter.test(currentLst)) {
                    return doNext();
                }

                // Each LST is read into a full list before any of its files is returned, so one
                // whole LST is in memory at a time.
                MetricsHelper.record("moderne.lss.lst.read", ignored -> {
                    try {
                        long size = Files.size(currentLst);
                        if (size > MAX_LST_DISK_SIZE) {
                            lstLoadFailureSize.record(size);
                            throw new LstTooLargeException(lstMetadata, currentLst, size);
                        }
                        List<SourceFile> sourceFiles;
                        try (InputStream is = Files.newInputStream(currentLst)) {
                            sourceFiles = v2Serializer.read(is, Metrics.globalRegistry, lstMetadata);
                        }
                        lstLoadSize.record(size);
                        sourceFileIterator = sourceFiles.iterator();
                        lstIndex++;
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                });
            }

            if (sourceFileIterator.hasNext()) {
                SourceFile next = sourceFileIterator.next();
                // Dropping the exhausted iterator makes the next call load the following LST and
                // makes currentLstHasNext false at the boundary.
                if (!sourceFileIterator.hasNext()) {
                    sourceFileIterator = null;
                }
                return new SourceFileGroup(group, lstIndex, next);
            } else {
                // An LST with no source files ends here, and this call returns null although later
                // LSTs may still hold files.
                sourceFileIterator = null;
            }

            return null;
        }

        /**
         * Collects the stored styles of {@code lstGroup} and all of its ancestor groups,
         * then adds each style that matches the source file as a marker.
         */
        private SourceFile applyStoredStyles(String lstGroup, SourceFile before) {
            // Without any stored styles the file is returned unchanged and no per-group map is
            // built.
            if (storedStyles.isEmpty()) {
                return before;
            }
            if (stylesByGroupAndName == null) {
                stylesByGroupAndName = new HashMap<>();
            }
            // Computed once per group per iterator; the walk reads the group's own styles, then
            // each parent's, ending with the empty key. For example, "a/b" reads "a/b", then "a",
            // then "".
            Map<String, NamedStyles> styles = stylesByGroupAndName.computeIfAbsent(lstGroup, k -> {
                List<NamedStyles> allStyles = new ArrayList<>();
                String group = k.replace('\\', '/');
                while (true) {
                    for (Path style : storedStyles.getOrDefault(group, Collections.emptyList())) {
                        try {
                            allStyles.add(v2Serializer.readStyles(Files.readAllBytes(style)));
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    }
                    if (group.isEmpty()) {
                        break;
                    }
                    int idx = group.lastIndexOf('/');
                    group = idx < 0 ? "" : group.substring(0, idx);
                }
                // Lowest priority first, so later styles replace same-named earlier ones.
                allStyles.sort(Comparator.comparingInt(StylePriority::of));
                // List.sort is stable, so among equal priorities the collection order holds, and
                // an ancestor's style replaces a same-named style of a nearer group.
                Map<String, NamedStyles> result = new LinkedHashMap<>();
                for (NamedStyles ns : allStyles) {
                    result.put(ns.getName(), ns);
                }
                return result;
            });

            Path sourcePath = before.getSourcePath();
            Class<?> sourceType = before.getClass();
            for (Map.Entry<String, NamedStyles> entry : styles.entrySet()) {
                // Only styles matching the file's runtime class and source path are added, each
                // appended to the markers the file already has.
                if (StylePriority.matchesSourceFile(entry.getValue(), sourceType, sourcePath)) {
                    before = before.withMarkers(before.getMarkers().add(entry.getValue()));
                }
            }

            return before;
        }
    }

    /**
     * Pairs a source file with its group key and LST index, so cached entries can restore the
     * iterator's group and lstIndex.
     */
    @AllArgsConstructor
    @Getter
    @ToString
    @EqualsAndHashCode
    private static final class SourceFileGroup {
        private final String group;
        private final int lstIndex;
        private final SourceFile sourceFile;
    }

    /**
     * Thrown when an LST file exceeds MAX_LST_DISK_SIZE; the message names the file, the
     * repository and the size.
     */
    public static class LstTooLargeException extends RuntimeException {
        public LstTooLargeException(
                LstMetadata metadata,
                Path path,
                long size
        ) {
            super(buildMessage(metadata, path, size));
        }

        private static String buildMessage(LstMetadata metadata, Path path, long size) {
            // Integer division rounds down: a file of 47,185,920 bytes reports 45 MB.
            long megabytes = size / (1024L * 1024L);
            // The repository label is the origin, then /path, @branch and [buildId] for each
            // non-null part; origin and branch alone give origin@branch, and with no parts it is
            // "unknown".
            StringBuilder repository = new StringBuilder();
            if (metadata.getOrigin() != null) {
                repository.append(metadata.getOrigin());
            }
            if (metadata.getPath() != null) {
                repository.append("/").append(metadata.getPath());
            }
            if (metadata.getBranch() != null) {
                repository.append("@").append(metadata.getBranch());
            }
            if (metadata.getBuildId() != null) {
                repository.append("[").append(metadata.getBuildId()).append("]");
            }
            if (repository.length() == 0) {
                repository.append("unknown");
            }

            return String.format("LST partition %s for repository %s at is too large to load into memory. It is %d MB", path.getFileName(), repository, megabytes);
        }
    }
}
