/*
 * Holds LST partition paths grouped by name and serves their source files through StoreIterator.
 * The constructor reads partitions of only the first group, in the map's order, into a cache of up
 * to maxCacheSize files. It puts the remaining partitions into pendingLsts, which iterators read
 * from disk after handing out the cache. After evict, the cache is empty and pendingLsts points at
 * every stored partition. StoreIterator reads and writes this class's package-private fields
 * directly.
 */
package io.moderne.serialization.store;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;

import io.micrometer.core.instrument.DistributionSummary;
import io.micrometer.core.instrument.Metrics;
import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.TreeSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.internal.MetricsHelper;

public final class V2LstStore implements LstStore {

    private static final DistributionSummary cacheSizeMetric = DistributionSummary.builder("moderne.lst.source.file.buffer.cache.size")
            .description("The number of source files buffered in V2LstStore")
            .register(Metrics.globalRegistry);

    /**
     * Size of the actual file loaded from disk, not the in-memory size.
     */
    static final DistributionSummary lstLoadMetric = DistributionSummary.builder("moderne.lst.load")
            .baseUnit("bytes")
            .description("The size of the LST files loaded in V2LstStore")
            .register(Metrics.globalRegistry);

    static final DistributionSummary lstLoadFailedMetric = DistributionSummary.builder("moderne.lst.load.failed")
            .baseUnit("bytes")
            .description("The size of the LST files failed to load (due to being too big on disk) in V2LstStore")
            .register(Metrics.globalRegistry);

    /**
     * Every partition path for each group, kept whole so evict can restore it as the pending set.
     */
    final Map<String, List<Path>> storedLsts;
    final StreamReadConstraints streamReadConstraints;
    final StreamWriteConstraints streamWriteConstraints;

    final LstMetadata lstMetadata;
    final Predicate<Path> lstFilter;
    /**
     * Written by both the constructor and iterators, so it names the last partition considered,
     * whether or not it was loaded.
     */
    Path currentPath;
    /**
     * Partitions an iterator still has to read from disk; evict replaces this with storedLsts.
     */
    Map<String, List<Path>> pendingLsts;
    final Map<String, List<Path>> storedStyles;
    /**
     * Files read ahead at construction, in partition order, never more than maxCacheSize of them.
     */
    final List<SourceFileGroup> cache;
    /**
     * The next UUID the construction serializer would produce after the last fully cached
     * partition; Long.MIN_VALUE when none was cached.
     */
    long lastUuidSeed = Long.MIN_VALUE;

    public V2LstStore(
            Map<String, List<Path>> storedLsts,
            Map<String, List<Path>> storedStyles,
            Predicate<Path> lstFilter,
            StreamReadConstraints streamReadConstraints,
            StreamWriteConstraints streamWriteConstraints,
            LstMetadata lstMetadata,
            int maxCacheSize
    ) {
        // Variables that would be used after initialization - dump them into object members
        this.lstFilter = lstFilter;
        this.storedStyles = storedStyles;
        this.cache = new ArrayList<>(maxCacheSize);

        this.storedLsts = storedLsts;
        this.pendingLsts = new HashMap<>();
        this.streamReadConstraints = streamReadConstraints;
        this.streamWriteConstraints = streamWriteConstraints;
        this.lstMetadata = lstMetadata;

        // Read LSTs into memory from storedLsts
        TreeSerializer serializer = TreeSerializer.builder()
                .streamReadConstraints(streamReadConstraints)
                .streamWriteConstraints(streamWriteConstraints)
                .lstMetadata(lstMetadata)
                .build();

        // Only the first map entry is read here; the loop at the end moves the other groups to
        // pendingLsts unread.
        MetricsHelper.record("moderne.lss.lst.read", builder -> {
            Iterator<Map.Entry<String, List<Path>>> storedIterator = storedLsts.entrySet().iterator();
            if (storedIterator.hasNext()) {
                Map.Entry<String, List<Path>> entry = storedIterator.next();
                List<Path> paths = entry.getValue();
                partitions:
                for (int i = 0; i < paths.size(); i++) {
                    // A partition's files are collected separately so that a partition that would
                    // overflow the cache is dropped whole rather than split.
                    List<SourceFileGroup> list = new ArrayList<>();
                    currentPath = paths.get(i);
                    if (lstFilter.test(currentPath)) {
                        try {
                            long fileSize = Files.size(currentPath);
                            // Partitions larger than 44 MB on disk are not loaded
                            if (fileSize > 44 * 1024 * 1024) {
                                lstLoadFailedMetric.record(fileSize);
                                throw new LstTooLargeException(lstMetadata, currentPath, fileSize);
                            }
                            try (InputStream inputStream = Files.newInputStream(currentPath)) {
                                lstLoadMetric.record(fileSize);
                                List<SourceFile> sourceFiles = serializer.read(inputStream);
                                for (SourceFile sourceFile : sourceFiles) {
                                    list.add(new SourceFileGroup(entry.getKey(), i, sourceFile));
                                    // Example with maxCacheSize 100 and 60 already cached: a
                                    // 41-file partition trips this on its 41st file. The partial
                                    // list is discarded, and partition i itself goes to
                                    // pendingLsts to be read again by the iterator.
                                    if (cache.size() + list.size() > maxCacheSize) {
                                        // Too much for cache, so put all the partitions in pendingLsts for later iterator pick up
                                        pendingLsts.put(entry.getKey(), entry.getValue().subList(i, paths.size()));
                                        break partitions;
                                    }
                                }
                            } catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                            // The seed is taken only after a partition is fully cached, so the
                            // iterator's serializer starts right after the last cached partition.
                            lastUuidSeed = serializer.getNextUUID();
                            cache.addAll(list);
                            // An exact fill stops reading: with 60 cached, a 40-file partition
                            // brings the cache to 100, and the partitions after it become pending.
                            if (cache.size() == maxCacheSize) {
                                // There's still partitions to read later
                                if (i < paths.size() - 1) {
                                    pendingLsts.put(entry.getKey(), entry.getValue().subList(i + 1, paths.size()));
                                }
                                break;
                            }
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }

                while (storedIterator.hasNext()) {
                    entry = storedIterator.next();
                    pendingLsts.put(entry.getKey(), entry.getValue());
                }
            }
        });
        cacheSizeMetric.record(cache.size());
    }

    @Override
    public final void evict() {
        // Clearing the seed and restoring the full partition map means later iterators read
        // everything from disk with seed Long.MIN_VALUE.
        cache.clear();
        lastUuidSeed = Long.MIN_VALUE;
        pendingLsts = storedLsts;
    }

    private StoreIterator newIterator(boolean includeStyles) {
        return new StoreIterator(this, includeStyles);
    }

    @Override
    public final @Nullable SourceFile getSourceFile(Path path) {
        // Scans without styles and returns the first file whose source path equals the argument.
        // Going past the cached files makes the iterator call evict, and a path that is not found
        // reads every pending partition before null is returned.
        StoreIterator it = newIterator(false);
        while (it.hasNext()) {
            SourceFile sourceFile = it.nextSourceFile();
            if (sourceFile != null && sourceFile.getSourcePath().equals(path)) {
                return sourceFile;
            }
        }
        return null;
    }

    @Override
    public final @Nullable Path getCurrentPath() {
        return currentPath;
    }

    @Override
    public final SourceFileIterator iterator(boolean includeStyles) {
        return newIterator(includeStyles);
    }
}
