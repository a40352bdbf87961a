/*
 * Walks a V2LstStore's source files in two phases: first the files the store cached at
 * construction, then the partitions in its pendingLsts, each read from disk one at a time and
 * handed out file by file. nextGroup does the walking and records the group and partition index of
 * the file it returns. nextSourceFile can then add matching style markers. The iterator writes the
 * store's currentPath and calls evict once the cache is used up, so two iterators over one store
 * share that state.
 */
package io.moderne.serialization.store;

import io.moderne.serialization.TreeSerializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.groovy.tree.G;
import org.dorlerio.internal.MetricsHelper;
import org.dorlerio.java.tree.J;
import org.dorlerio.json.tree.Json;
import org.dorlerio.kotlin.tree.K;
import org.dorlerio.style.NamedStyles;
import org.dorlerio.style.Style;
import org.dorlerio.xml.tree.Xml;

public final class StoreIterator implements SourceFileIterator {

    private final boolean applyStyles;

    private final TreeSerializer serializer;
    private final TreeSerializer styleSerializer;
    private V2LstStore store;

    private final Iterator<Map.Entry<String, List<Path>>> storedIterator;
    private @Nullable String currentGroup;
    private int currentLstIndex;
    private @Nullable Iterator<Path> pathIterator;
    private @Nullable Iterator<SourceFile> sourceFileIterator;
    /**
     * Position of the next cache entry to hand out; when it reaches the cache size, the cache is
     * evicted.
     */
    private int cacheIndex;

    private @Nullable Integer cachedIndex;
    private @Nullable String cachedGroup;
    /**
     * Per-group styles read from disk, keyed by group and then by style name; the map is created
     * on first use.
     */
    private @Nullable Map<String, Map<String, NamedStyles>> styleCache;

    public StoreIterator(V2LstStore store, boolean applyStyles) {
        this.store = store;
        // Seeded with the store's lastUuidSeed, which the store's constructor set after its last
        // cached partition. It stays Long.MIN_VALUE if nothing was cached or the store was
        // evicted.
        serializer = TreeSerializer.builder().streamReadConstraints(store.streamReadConstraints).streamWriteConstraints(store.streamWriteConstraints).lstMetadata(store.lstMetadata).uuidSeed(store.lastUuidSeed).build();
        styleSerializer = TreeSerializer.builder().uuidSeed(0L).build();
        // Takes the pending map as it is now. A later evict points the store at another map, but
        // it does not change the entries this iterator walks.
        storedIterator = store.pendingLsts.entrySet().iterator();
        this.applyStyles = applyStyles;
    }

    @Override
    public final boolean hasNext() {
        // True can still be followed by null from nextSourceFile, for example when the remaining
        // partitions are filtered out or empty, so callers check the result.
        return (hasBuffered() || (pathIterator != null && pathIterator.hasNext()) || storedIterator.hasNext());
    }

    @Override
    public final boolean hasBuffered() {
        // Buffered means files already in memory: cache entries not yet handed out, or files left
        // in the partition currently loaded.
        return cacheIndex < store.cache.size() || sourceFileIterator != null && sourceFileIterator.hasNext();
    }

    public final @Nullable SourceFile nextSourceFile() {
        SourceFileGroup sourceFileGroup = nextGroup();
        cachedIndex = null;
        cachedGroup = null;
        if (sourceFileGroup == null) {
            return null;
        }
        if (applyStyles) {
            SourceFile sourceFile = sourceFileGroup.sourceFile();
            String group = sourceFileGroup.group();

            // Styles are looked up only when the store has some; otherwise the file is returned
            // without style markers.
            if (!store.storedStyles.isEmpty()) {
                if (styleCache == null) {
                    styleCache = new HashMap<>();
                }
                // Each group's style files are read once, on that group's first file. They are
                // keyed by style name, so when two files share a name, the last one read is kept.
                Map<String, NamedStyles> styles = styleCache.computeIfAbsent(group, s -> {
                    Map<String, NamedStyles> groupStyles = new HashMap<>();
                    for (Path stylePath : store.storedStyles.getOrDefault(group, Collections.emptyList())) {
                        NamedStyles style = styleSerializer.readStyles(stylePath);
                        groupStyles.put(style.getName(), style);
                    }
                    return groupStyles;
                });
                Path fileSourcePath = sourceFile.getSourcePath();
                Class<?> fileClass = sourceFile.getClass();

                for (Map.Entry<String, NamedStyles> entry : styles.entrySet()) {
                    NamedStyles namedStyles = entry.getValue();
                    boolean shouldApply = false;

                    switch (namedStyles.getName()) {
                        case "org.dorlerio.java.Autodetect":
                            shouldApply = J.CompilationUnit.class.isAssignableFrom(fileClass);
                            break;
                        case "org.dorlerio.xml.Autodetect":
                            shouldApply = Xml.Document.class.isAssignableFrom(fileClass);
                            break;
                        case "org.dorlerio.json.Autodetect":
                            shouldApply = Json.Document.class.isAssignableFrom(fileClass);
                            break;
                        case "org.dorlerio.kotlin.Autodetect":
                            shouldApply = K.CompilationUnit.class.isAssignableFrom(fileClass);
                            break;
                        case "org.dorlerio.gradle.Autodetect":
                            // Gradle style applies only to Gradle files
                            shouldApply = G.CompilationUnit.class.isAssignableFrom(fileClass) && isGradleFile(fileSourcePath);
                            break;
                        case "org.dorlerio.groovy.Autodetect":
                            // Groovy style applies only to non-Gradle Groovy files
                            shouldApply = G.CompilationUnit.class.isAssignableFrom(fileClass) && !isGradleFile(fileSourcePath);
                            break;
                        default:
                            // For any other name, the set applies when one of its Style classes is
                            // in a language's style package and the file's tree type matches that
                            // language. Groovy and Gradle style packages both match Groovy trees.
                            for (Style style : namedStyles.getStyles()) {
                                String styleClassName = style.getClass().getName();

                                if (styleClassName.startsWith("org.dorlerio.java.style.")) {
                                    if (J.CompilationUnit.class.isAssignableFrom(fileClass)) {
                                        shouldApply = true;
                                        // This break leaves only the loop over styles; the
                                        // switch's own break comes after it.
                                        break;
                                    }
                                } else if (styleClassName.startsWith("org.dorlerio.xml.style.")) {
                                    if (Xml.Document.class.isAssignableFrom(fileClass)) {
                                        shouldApply = true;
                                        break;
                                    }
                                } else if (styleClassName.startsWith("org.dorlerio.json.style.")) {
                                    if (Json.Document.class.isAssignableFrom(fileClass)) {
                                        shouldApply = true;
                                        break;
                                    }
                                } else if (styleClassName.startsWith("org.dorlerio.kotlin.style.")) {
                                    if (K.CompilationUnit.class.isAssignableFrom(fileClass)) {
                                        shouldApply = true;
                                        break;
                                    }
                                } else if (styleClassName.startsWith("org.dorlerio.groovy.style.") || styleClassName.startsWith("org.dorlerio.gradle.style.")) {
                                    if (G.CompilationUnit.class.isAssignableFrom(fileClass)) {
                                        shouldApply = true;
                                        break;
                                    }
                                }
                            }
                            break;
                    }
                    if (shouldApply) {
                        // Several sets can match one file, and each match adds one more marker to
                        // the result so far.
                        sourceFile = sourceFile.withMarkers(sourceFile.getMarkers().add(entry.getValue()));
                    }
                }
            }
            return sourceFile;
        }
        return sourceFileGroup.sourceFile();
    }

    /**
     * Hands out cache entries first. Otherwise it loops over pending partitions, skipping any the
     * filter rejects, until one is loaded or the current partition still has files.
     */
    private @Nullable SourceFileGroup nextGroup() {
        while (true) {
            if (cacheIndex < store.cache.size()) {
                SourceFileGroup sourceFileGroup = store.cache.get(cacheIndex++);
                currentGroup = sourceFileGroup.group();
                currentLstIndex = sourceFileGroup.lstIndex();
                return sourceFileGroup;
            } else if (!store.cache.isEmpty()) {
                // The cache is exhausted, release it
                store.evict();
            }
            if (sourceFileIterator == null || !sourceFileIterator.hasNext()) {
                if (pathIterator == null || !pathIterator.hasNext()) {
                    if (storedIterator.hasNext()) {
                        Map.Entry<String, List<Path>> next = storedIterator.next();
                        pathIterator = next.getValue().iterator();
                        // Gives the index of the partition before the first pending one. With 5
                        // stored and 3 pending (indices 2 to 4), 5 - 3 - 1 = 1, and the increment
                        // after each loaded partition makes the first one 2.
                        currentLstIndex = store.storedLsts.get(next.getKey()).size() - next.getValue().size() - 1;
                        currentGroup = next.getKey();
                    } else {
                        return null;
                    }
                }
                // The store's currentPath is set before the filter check, so it names the latest
                // partition considered even when that partition is skipped.
                store.currentPath = pathIterator.next();
                if (store.lstFilter.test(store.currentPath)) {
                    // The load runs inside MetricsHelper.record under the same name the store's
                    // constructor uses for its reads.
                    MetricsHelper.record("moderne.lss.lst.read", builder -> {
                        try {
                            long fileSize = Files.size(store.currentPath);
                            // Partitions larger than 44 MB on disk are not loaded
                            if (fileSize > 44 * 1024 * 1024) {
                                // The oversize file is recorded first, then the exception
                                // propagates out of nextSourceFile.
                                V2LstStore.lstLoadFailedMetric.record(fileSize);
                                throw new LstTooLargeException(store.lstMetadata, store.currentPath, fileSize);
                            }
                            List<SourceFile> sourceFiles = serializer.read(Files.newInputStream(store.currentPath));
                            V2LstStore.lstLoadMetric.record(fileSize);
                            sourceFileIterator = sourceFiles.iterator();
                            currentLstIndex++;
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    });
                    break;
                }
            } else {
                break;
            }
        }

        if (sourceFileIterator.hasNext()) {
            SourceFile sourceFile = sourceFileIterator.next();
            // Nulling the iterator after its last file makes hasBuffered false and sends the next
            // call on to the following partition.
            if (!sourceFileIterator.hasNext()) {
                sourceFileIterator = null;
            }
            return new SourceFileGroup(currentGroup, currentLstIndex, sourceFile);
        }
        // Reached when the partition just loaded holds no files; null is returned even if more
        // partitions follow.
        sourceFileIterator = null;
        return null;
    }

    /**
     * Checks for a .gradle ending: build.gradle matches, build.gradle.kts does not, and a path
     * with no file name gives false.
     */
    private static boolean isGradleFile(Path path) {
        Path fileName = path.getFileName();
        return fileName != null && fileName.toString().endsWith(".gradle");
    }

    @Override
    public final @Nullable String getCurrentGroup() {
        return currentGroup;
    }

    @Override
    public final int getCurrentLstIndex() {
        return currentLstIndex;
    }

    @Override
    public final @Nullable Object next() {
        return nextSourceFile();
    }
}
