package io.moderne.serialization.v3;

import io.moderne.serialization.LstIterator;
import io.moderne.serialization.LstReader;
import io.moderne.serialization.PreconditionFilter;
import io.moderne.serialization.internal.StylePriority;
import io.moderne.serialization.v3.marker.V3StyleSerializer;
import io.moderne.serialization.v3.tree.SourceSetStore;
import io.moderne.trigrep.query.Call;
import io.moderne.trigrep.query.References;
import io.moderne.trigrep.query.SymbolFilter;
import io.moderne.trigrep.v3.shard.read.IndexData;
import io.moderne.trigrep.v3.shard.read.IndexReader;
import io.moderne.trigrep.v3.shard.write.RepoIndexAssembler;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.stream.Stream;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.style.NamedStyles;

/**
 * LST reader for the V3 store format.
 */
public class V3LstReader implements LstReader {
    private final Path buildDir;
    private @Nullable List<SourceSetStore> stores;
    private @Nullable List<NamedStyles> styles;

    public V3LstReader(Path buildDir) {
        this.buildDir = buildDir;
    }

    @Override
    public LstIterator iterator(boolean applyStyles, PreconditionFilter filter) {
        List<SourceSetStore> storeList = getStores();
        // Styles are loaded only when requested, but the index narrowing is recomputed from disk
        // on every call, so each iterator reflects the index present at that moment.
        return new V3LstIterator(storeList, filter, applyStyles ? getStyles() : List.of(),
                computeIndexNarrowing(filter, storeList));
    }

    /**
     * Index-based narrowing of the store scan: the set of {@code .tree} file keys that may
     * satisfy the filter, plus the source-set dirs whose part is covered by the assembled repo
     * index (so they can be skipped wholesale when no candidate lives there). Null narrowing
     * means "scan everything".
     */
    private record IndexNarrowing(Set<String> candidateTreeNames, Set<Path> skipEligibleDirs) {
    }

    /**
     * Decides the candidate set from the repo-wide symbol index at {@code index/}. Only a
     * complete index is used. A null return means the LST must be scanned in full.
     */
    private @Nullable IndexNarrowing computeIndexNarrowing(PreconditionFilter filter, List<SourceSetStore> storeList) {
        Path indexDir = buildDir.resolve("index");
        if (!RepoIndexAssembler.isComplete(indexDir)) {
            return null;
        }
        List<IndexData> chunks = new ArrayList<>();
        Set<String> candidatePaths;
        try {
            for (Path chunk : RepoIndexAssembler.listChunks(indexDir)) {
                chunks.add(IndexReader.open(chunk, null));
            }
            // No chunks means the index can answer nothing. Returning an empty candidate set
            // instead would skip every covered store, so this falls back to a full scan.
            if (chunks.isEmpty()) {
                return null;
            }
            candidatePaths = narrowCandidates(filter, chunks);
        } catch (IOException | RuntimeException e) {
            // Any index trouble degrades to a full scan.
            return null;
        } finally {
            // Runs on every exit, including the early returns above, so opened chunks are always
            // closed before the candidate set is used.
            for (IndexData chunk : chunks) {
                try {
                    chunk.close();
                } catch (Exception e) {
                    // ignore close failures
                }
            }
        }
        if (candidatePaths == null) {
            return null;
        }
        // Resolve candidate paths to tree keys.
        Set<String> candidateTreeNames = new HashSet<>(candidatePaths.size() * 2);
        // Candidate source paths become the same hash keys that name .tree files, so hasAnyTree
        // can test them against a store.
        for (String path : candidatePaths) {
            candidateTreeNames.add(SourceSetStore.pathHash(path));
        }
        // Only stores whose part directory is covered by the assembled index may be skipped.
        Set<String> assembled = RepoIndexAssembler.assembledPartDirs(indexDir);
        Set<Path> skipEligible = new HashSet<>();
        // A store whose part dir is not in the assembled index stays scanned even with zero
        // candidates, because the index says nothing about its files.
        for (SourceSetStore store : storeList) {
            String partDir = RepoIndexAssembler.partDir(buildDir, store.getDir());
            if (assembled.contains(partDir)) {
                skipEligible.add(store.getDir());
            }
        }
        return new IndexNarrowing(candidateTreeNames, skipEligible);
    }

    /**
     * Extracts an index-answerable superset of candidate paths from the filter tree, or null
     * when the index cannot help (the filter must then be treated as passing — never as empty).
     */
    private @Nullable Set<String> narrowCandidates(PreconditionFilter filter, List<IndexData> chunks) {
        if (filter instanceof PreconditionFilter.UsesType ut) {
            // Filters that include implicit type uses are not narrowed by the index.
            return ut.isIncludeImplicit()
                    ? null
                    : literalCandidates(References.of(ut.getFullyQualifiedName()), chunks);
        }
        if (filter instanceof PreconditionFilter.UsesMethod um) {
            String callLiteral = callLiteral(um.getMethodPattern());
            return callLiteral == null ? null : literalCandidates(Call.of(callLiteral), chunks);
        }
        if (filter instanceof PreconditionFilter.And and) {
            Set<String> acc = null;
            // Children that cannot be narrowed are ignored rather than forcing a full scan. An And
            // only passes where every child passes, so intersecting the narrowable children still
            // gives a superset.
            for (PreconditionFilter child : and.getChildren()) {
                Set<String> c = narrowCandidates(child, chunks);
                if (c != null) {
                    acc = acc == null ? c : intersect(acc, c);
                }
            }
            return acc;  // null when no child was narrowable ⇒ full scan
        }
        if (filter instanceof PreconditionFilter.Or or) {
            // Starts empty, so an Or with no children narrows to nothing and every skip-eligible
            // store is skipped.
            Set<String> acc = new HashSet<>();
            for (PreconditionFilter child : or.getChildren()) {
                Set<String> c = narrowCandidates(child, chunks);
                if (c == null) {
                    return null;   // one opaque branch means the Or cannot be skipped at all
                }
                acc.addAll(c);
            }
            return acc;
        }
        return null;   // any other filter cannot be narrowed
    }

    /**
     * Superset of files mentioning the query's trigram-narrowing literal across all symbol
     * chunks, or null when any chunk cannot answer (scan everything rather than guess).
     */
    private @Nullable Set<String> literalCandidates(SymbolFilter query, List<IndexData> chunks) {
        String literal = query.trigramNarrowingPattern();
        if (literal == null) {
            return null;
        }
        Set<String> all = new HashSet<>();
        for (IndexData chunk : chunks) {
            Set<String> c = chunk.symbolCandidateFiles(literal);
            if (c == null) {
                return null;
            }
            all.addAll(c);
        }
        return all;
    }

    /**
     * Maps a {@code UsesMethod} pattern ({@code Decl method(params..)}) to the
     * {@code Decl.method} literal, or null when it cannot be derived.
     */
    private static @Nullable String callLiteral(String methodPattern) {
        // The limit of 2 keeps any spaces inside the parameter list in the second part. For
        // example, "java.util.List add(int, ..)" becomes "java.util.List.add"; a pattern with no
        // whitespace yields null.
        String[] parts = methodPattern.trim().split("\\s+", 2);
        if (parts.length < 2) {
            return null;
        }
        String declaringType = parts[0];
        int paren = parts[1].indexOf('(');
        String method = (paren >= 0 ? parts[1].substring(0, paren) : parts[1]).trim();
        if (declaringType.isEmpty() || method.isEmpty()) {
            return null;
        }
        return declaringType + "." + method;
    }

    private static Set<String> intersect(Set<String> a, Set<String> b) {
        // Iterates the smaller set and builds a new one, so neither input is modified.
        Set<String> smaller = a.size() <= b.size() ? a : b;
        Set<String> larger = smaller == a ? b : a;
        Set<String> out = new HashSet<>();
        for (String s : smaller) {
            if (larger.contains(s)) {
                out.add(s);
            }
        }
        return out;
    }

    private List<NamedStyles> getStyles() {
        if (styles == null) {
            List<NamedStyles> loaded = new ArrayList<>(V3StyleSerializer.read(buildDir));
            // Sorts ascending by priority, and List.sort is stable. On a duplicate name the later,
            // higher-priority style replaces the value, but LinkedHashMap keeps the slot where
            // that name first appeared.
            loaded.sort(Comparator.comparingInt(StylePriority::of));
            Map<String, NamedStyles> byName = new LinkedHashMap<>();
            for (NamedStyles ns : loaded) {
                byName.put(ns.getName(), ns);
            }
            styles = new ArrayList<>(byName.values());
        }
        return styles;
    }

    @Override
    public @Nullable SourceFile findByPath(Path sourcePath) {
        // Stores are searched in discovery order and the first match wins. IOException is wrapped
        // here because this method cannot throw checked exceptions, unlike readOne.
        for (SourceSetStore store : getStores()) {
            try {
                SourceFile found = store.readByPath(sourcePath);
                if (found != null) {
                    return found;
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return null;
    }

    @Override
    public @Nullable SourceFile readOne(String sourcePath) throws IOException {
        for (SourceSetStore store : getStores()) {
            SourceFile found = store.readByPath(Path.of(sourcePath));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // Lazily discovers the stores and caches them until clearCache().
    private List<SourceSetStore> getStores() {
        // Cached until clearCache(). Iterators already created keep the list they were given.
        if (stores == null) {
            stores = discoverStores();
        }
        return stores;
    }

    /**
     * Returns the directory names of all discovered V3 source set stores.
     */
    public List<String> sourceSetNames() {
        List<String> names = new ArrayList<>();
        for (SourceSetStore store : getStores()) {
            names.add(store.getDir().getFileName().toString());
        }
        return names;
    }

    /**
     * Returns the directories of all discovered V3 source set stores.
     */
    public List<Path> sourceSetDirs() {
        List<Path> dirs = new ArrayList<>();
        for (SourceSetStore store : getStores()) {
            dirs.add(store.getDir());
        }
        return dirs;
    }

    private List<SourceSetStore> discoverStores() {
        Path sourcesDir = buildDir.resolve("sources");
        // A build without a sources directory yields no stores rather than an error.
        if (!Files.isDirectory(sourcesDir)) {
            return List.of();
        }

        Path typesRoot = buildDir.resolve("types");
        List<SourceSetStore> result = new ArrayList<>();
        discoverStoresRecursive(sourcesDir, List.of(), typesRoot, result);
        return result;
    }

    /**
     * Recursively walks the sources directory tree, collecting directories that look like
     * V3 source set stores. Passes ancestor directories down to each {@link SourceSetStore};
     * the {@code types} root is passed through unchanged.
     */
    private static void discoverStoresRecursive(Path dir, List<Path> ancestorDirs, Path typesRoot, List<SourceSetStore> result) {
        // Recursion continues below a store, so nested directories can be stores too.
        if (isSourceSetStoreDir(dir)) {
            result.add(new SourceSetStore(dir, ancestorDirs, typesRoot));
        }
        // Ancestors are ordered nearest first: the current dir, then its parent, and so on up to
        // sourcesDir.
        List<Path> childAncestors = new ArrayList<>(ancestorDirs.size() + 1);
        childAncestors.add(dir);
        childAncestors.addAll(ancestorDirs);
        try (Stream<Path> stream = Files.list(dir)) {
            // Stream.sorted is stable here, so siblings with equal priority keep the order
            // Files.list returned them in.
            stream.filter(Files::isDirectory)
                    .sorted(V3LstReader::sourceSetOrder)
                    .forEach(child -> discoverStoresRecursive(child, childAncestors, typesRoot, result));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Returns true if the directory looks like a V3 source set store: contains
     * {@code types.bin}, {@code markers.bin}, or at least one {@code .tree} file.
     */
    private static boolean isSourceSetStoreDir(Path dir) {
        if (Files.exists(dir.resolve("types.bin")) || Files.exists(dir.resolve("markers.bin"))) {
            return true;
        }
        try (Stream<Path> stream = Files.list(dir)) {
            return stream.anyMatch(p -> p.toString().endsWith(".tree"));
        } catch (IOException e) {
            return false;
        }
    }

    private static int sourceSetOrder(Path a, Path b) {
        return Integer.compare(sourceSetPriority(a), sourceSetPriority(b));
    }

    private static int sourceSetPriority(Path dir) {
        String name = dir.getFileName().toString();
        // This is checked before the other rules, so a name such as "1-aot" gets 2. Ascending
        // order puts plain names first, then build-scripts and gradle-wrapper, then numbered dirs,
        // then aot* dirs.
        if (name.matches("\\d+-.*")) {
            return 2;
        }
        if (name.equals("build-scripts") || name.equals("gradle-wrapper")) {
            return 1;
        }
        if (name.startsWith("aot")) {
            return 3;
        }
        return 0;
    }

    @Override
    public void clearCache() {
        stores = null;
        styles = null;
    }

    // --- Iterator implementation ---

    private static class V3LstIterator implements LstIterator {
        private final List<SourceSetStore> stores;
        private int nextStoreIdx;
        /**
         * Indices are positions in the full stores list, including stores that were narrowed away;
         * -1 means no store is current yet.
         */
        private int currentStoreIdx;
        private int peekedStoreIdx;
        private final PreconditionFilter filter;
        private final List<NamedStyles> styles;
        private final @Nullable IndexNarrowing narrowing;

        V3LstIterator(List<SourceSetStore> stores, PreconditionFilter filter, List<NamedStyles> styles,
                      @Nullable IndexNarrowing narrowing) {
            this.stores = stores;
            this.currentStoreIdx = -1;
            this.peekedStoreIdx = -1;
            this.filter = filter;
            this.styles = styles;
            this.narrowing = narrowing;
            // Positions on the first store that is not narrowed away, without checking that it has
            // files. next() skips past empty ones.
            advanceStore();
        }

        /**
         * Whether the whole store can be skipped: the assembled index covers this
         * source set AND none of its {@code .tree} files is a candidate. A part not covered by the
         * assembled index is never skipped.
         */
        private boolean narrowedAway(SourceSetStore store) {
            // Null narrowing means nothing is skipped. A skip needs both index coverage and no
            // candidate tree in the store.
            return narrowing != null
                    && narrowing.skipEligibleDirs().contains(store.getDir())
                    && !store.hasAnyTree(narrowing.candidateTreeNames());
        }

        private Iterator<SourceFile> currentFiles = Collections.emptyIterator();
        private @Nullable SourceSetStore currentStore;
        private @Nullable SourceSetStore peekedNextStore;
        private @Nullable Iterator<SourceFile> peekedNextFiles;

        @Override
        public int currentSourceSetIndex() {
            return currentStoreIdx;
        }

        @Override
        public boolean hasNext() {
            if (currentFiles.hasNext()) {
                return true;
            }
            if (peekedNextFiles != null) {
                // Peeked files had at least one element when peeked. The peek does not change
                // currentSourceSetIndex until next() consumes it.
                return peekedNextFiles.hasNext();
            }
            // Skip stores that produce no files
            while (nextStoreIdx < stores.size()) {
                int idx = nextStoreIdx++;
                SourceSetStore candidate = stores.get(idx);
                if (narrowedAway(candidate)) {
                    continue;
                }
                try {
                    Iterator<SourceFile> candidateFiles = candidate.readIterator(filter);
                    if (candidateFiles.hasNext()) {
                        peekedNextStore = candidate;
                        peekedNextFiles = candidateFiles;
                        peekedStoreIdx = idx;
                        return true;
                    }
                    // A store that produced no files is released immediately, because it will
                    // never become current and so advanceStore will not release it.
                    candidate.releaseReadState();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return false;
        }

        @Override
        public @Nullable SourceFile next() {
            while (!currentFiles.hasNext()) {
                // advanceStore may land on a store with no files, so this loops until files appear
                // or no stores remain.
                if (peekedNextFiles != null || nextStoreIdx < stores.size()) {
                    advanceStore();
                } else {
                    throw new NoSuchElementException();
                }
            }
            return applyStyles(currentFiles.next());
        }

        private @Nullable SourceFile applyStyles(@Nullable SourceFile sf) {
            if (sf == null || styles.isEmpty()) {
                return sf;
            }
            Path sourcePath = sf.getSourcePath();
            Class<?> sourceType = sf.getClass();
            for (NamedStyles ns : styles) {
                if (StylePriority.matchesSourceFile(ns, sourceType, sourcePath)) {
                    // Every matching style is added, in ascending priority order, so a file can
                    // carry several NamedStyles markers.
                    sf = sf.withMarkers(sf.getMarkers().add(ns));
                }
            }
            return sf;
        }

        @Override
        public boolean currentLstHasNext() {
            return currentFiles.hasNext();
        }

        private void advanceStore() {
            // Releases the previous store before switching, so at most the current store and one
            // peeked store hold read state at once.
            if (currentStore != null) {
                currentStore.releaseReadState();
            }
            // Use the peeked store if available (already obtained in hasNext())
            if (peekedNextFiles != null) {
                currentStore = peekedNextStore;
                currentFiles = peekedNextFiles;
                currentStoreIdx = peekedStoreIdx;
                peekedNextStore = null;
                peekedNextFiles = null;
                peekedStoreIdx = -1;
                return;
            }
            // Otherwise move to the next store that was not narrowed away
            while (nextStoreIdx < stores.size()) {
                int idx = nextStoreIdx++;
                SourceSetStore store = stores.get(idx);
                if (narrowedAway(store)) {
                    continue;
                }
                currentStore = store;
                currentStoreIdx = idx;
                try {
                    currentFiles = store.readIterator(filter);
                    return;
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
    }
}
