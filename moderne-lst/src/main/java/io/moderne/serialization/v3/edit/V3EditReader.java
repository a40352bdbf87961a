package io.moderne.serialization.v3.edit;

import io.moderne.cli.config.ConfigurationDirectory;
import io.moderne.serialization.edit.Edit;
import io.moderne.serialization.edit.EditPage;
import io.moderne.serialization.edit.EditReader;
import io.moderne.serialization.edit.EditType;
import io.moderne.serialization.edit.EditWriter;
import io.moderne.serialization.v3.marker.MarkerTableReader;
import io.moderne.serialization.v3.marker.MarkerTableReaderCache;
import io.moderne.serialization.v3.marker.SourceSetMarkers;
import io.moderne.serialization.v3.tree.SourceSetStore;
import io.moderne.serialization.v3.type.ChainResolver;
import io.moderne.serialization.v3.type.DependencyTypeTableStore;
import io.moderne.serialization.v3.type.TypeTableCoord;
import io.moderne.serialization.v3.type.TypeTableLocator;
import io.moderne.serialization.v3.type.TypeTableReader;
import io.moderne.serialization.v3.type.TypeTableReaderCache;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.jspecify.annotations.Nullable;
import org.dorlerio.Recipe;
import org.dorlerio.SourceFile;

/**
 * v3 edit reader. Serves the files layout
 *
 * <pre>
 * &lt;recipeRunDirectory&gt;/
 *   edits/&lt;edit-dir-rel-path&gt;/
 *     {@code *.tree}                     one per edited file
 *     markers.bin                        local marker pool
 *     types.bin                          local type-table pool
 *   errors/&lt;edit-dir-rel-path&gt;/             same shape, for errors
 *   generated-edits/&lt;edit-dir-rel-path&gt;/    generated edits
 *   generated-errors/&lt;edit-dir-rel-path&gt;/   generated errors
 * &lt;/pre&gt;
 */
public class V3EditReader implements EditReader {

    private final Path recipeRunDirectory;
    private final List<String> sourceSetNames;
    private final @Nullable List<Path> sourceSetDirs;
    private final @Nullable Path lstDirectory;
    private @Nullable Map<String, Integer> editDirRelPathIndexCache;

    public V3EditReader(Path recipeRunDirectory, List<String> sourceSetNames) {
        // Without source set dirs or an lst directory, marker and type lookups return null and
        // edit dirs are named by index.
        this(recipeRunDirectory, sourceSetNames, null, null);
    }

    public V3EditReader(Path recipeRunDirectory, List<String> sourceSetNames, @Nullable Path lstDirectory) {
        this(recipeRunDirectory, sourceSetNames, null, lstDirectory);
    }

    public V3EditReader(Path recipeRunDirectory, List<String> sourceSetNames,
                        @Nullable List<Path> sourceSetDirs, @Nullable Path lstDirectory) {
        this.recipeRunDirectory = recipeRunDirectory;
        this.sourceSetNames = sourceSetNames;
        this.sourceSetDirs = sourceSetDirs;
        this.lstDirectory = lstDirectory;
    }

    /**
     * The cached reader for the source set's markers.bin, or null when it does not exist.
     */
    private @Nullable MarkerTableReader sourceSetMarkerReaderFor(int sourceSetIndex) {
        Path markersPath = sourceSetPath(sourceSetIndex, "markers.bin");
        // Readers come from a shared cache and are acquired only when the file exists.
        if (markersPath != null && Files.exists(markersPath)) {
            return MarkerTableReaderCache.getInstance().acquire(markersPath);
        }
        return null;
    }

    /**
     * Resolves {@code fileName} ("markers.bin" / "types.bin") inside the source set's
     * directory. Two lookup paths: Path-based ({@code sourceSetDirs}) when the
     * source set dirs were given directly, or name-based ({@code lstDirectory}
     * + {@code sourceSetNames[sourceSetIndex]}). Returns null
     * when neither lookup source is usable.
     */
    private @Nullable Path sourceSetPath(int sourceSetIndex, String fileName) {
        if (sourceSetDirs != null) {
            // An out-of-range index yields null rather than throwing. sourceSetDirs takes
            // precedence over names when both are present.
            if (sourceSetIndex < 0 || sourceSetIndex >= sourceSetDirs.size()) {
                return null;
            }
            return sourceSetDirs.get(sourceSetIndex).resolve(fileName);
        }
        // Name-based lookup needs an lst directory. Without one there is nothing to resolve
        // against.
        if (lstDirectory == null || sourceSetIndex < 0 || sourceSetIndex >= sourceSetNames.size()) {
            return null;
        }
        return lstDirectory.resolve("sources").resolve(sourceSetNames.get(sourceSetIndex)).resolve(fileName);
    }

    /**
     * The types chain for a source set, read from the directory holding its
     * {@code types.bin}, with {@code lstDirectory/types} as the shared types
     * directory when an lst directory is known.
     * Returns {@code null} when the source set's directory can't be resolved.
     */
    private TypeTableReader @Nullable [] sourceSetTypeChainFor(int sourceSetIndex) {
        Path typesPath = sourceSetPath(sourceSetIndex, "types.bin");
        if (typesPath == null) {
            return null;
        }
        // The parent of typesPath is the source set directory. Whether types.bin exists is not
        // checked here.
        return SourceSetStore.readChainReaders(typesPath.getParent(),
                lstDirectory == null ? null : lstDirectory.resolve("types"));
    }

    /**
     * Builds the marker chain for a source set: its own markers.bin first,
     * then the marker files along its ancestor dirs, nearest first.
     * Null when the source set has no markers.bin.
     */
    private @Nullable SourceSetMarkers sourceSetMarkersFor(int sourceSetIndex) {
        MarkerTableReader reader = sourceSetMarkerReaderFor(sourceSetIndex);
        if (reader == null) {
            return null;
        }
        // When there are more source set dirs than names, the index string serves as the key.
        String key = sourceSetIndex < sourceSetNames.size() ?
                sourceSetNames.get(sourceSetIndex) : Integer.toString(sourceSetIndex);
        List<SourceSetMarkers.Entry> entries = new ArrayList<>();
        entries.add(new SourceSetMarkers.Entry(key, reader));
        for (Path ancestorDir : ancestorSourceSetDirs(sourceSetIndex)) {
            entries.add(new SourceSetMarkers.Entry(ancestorDir.toString(),
                    MarkerTableReaderCache.getInstance().acquire(
                            ancestorDir.resolve("markers.bin"))));
        }
        return new SourceSetMarkers(entries.toArray(new SourceSetMarkers.Entry[0]));
    }

    /**
     * Ancestor source-set directories nearest first, up to and including
     * lst/sources. Empty when the lst directory isn't available or the
     * source set can't be resolved.
     */
    private List<Path> ancestorSourceSetDirs(int sourceSetIndex) {
        if (lstDirectory == null) {
            return List.of();
        }
        Path ssDir;
        if (sourceSetDirs != null) {
            ssDir = sourceSetIndex >= 0 && sourceSetIndex < sourceSetDirs.size() ?
                    sourceSetDirs.get(sourceSetIndex) : null;
        } else {
            ssDir = sourceSetIndex >= 0 && sourceSetIndex < sourceSetNames.size() ?
                    lstDirectory.resolve("sources").resolve(sourceSetNames.get(sourceSetIndex)) : null;
        }
        if (ssDir == null) {
            return List.of();
        }
        // Walk the parent chain only within lst/sources.
        Path sourcesRoot = lstDirectory.resolve("sources").toAbsolutePath().normalize();
        List<Path> ancestors = new ArrayList<>();
        // Starts at the parent of the source set dir. For lst/sources/a/b this yields
        // [lst/sources/a, lst/sources]. A dir outside lst/sources, or lst/sources itself, yields
        // an empty list.
        for (Path p = ssDir.toAbsolutePath().normalize().getParent();
             p != null && p.startsWith(sourcesRoot); p = p.getParent()) {
            ancestors.add(p);
            if (p.equals(sourcesRoot)) {
                break;
            }
        }
        return ancestors;
    }

    /**
     * v3 edits are looked up by path.
     */
    @Override
    public boolean usesPathBasedLookup() {
        return true;
    }

    @Override
    public EditWriter createWriter(EditType type) {
        // The writer gets the same editDirRelPath mapping that loadPage inverts through
        // indexForEditDir, so written dirs can be read back.
        return new V3EditWriter(type, recipeRunDirectory, this::editDirRelPath, this::sourceSetTypeChainFor,
                this::sourceSetMarkersFor);
    }

    /**
     * Per-source-set subspace under {@code edits/} for the given source set:
     * the source set's rel dir under lst/sources when the source set dir lies
     * there, otherwise the source set index.
     * {@link #indexForEditDir} inverts this mapping.
     */
    Path editDirRelPath(int sourceSetIndex) {
        if (sourceSetDirs != null && lstDirectory != null
                && sourceSetIndex >= 0 && sourceSetIndex < sourceSetDirs.size()) {
            Path sourcesRoot = lstDirectory.resolve("sources");
            Path ssDir = sourceSetDirs.get(sourceSetIndex);
            // The paths are compared as given, without normalization. For example, lst/sources/x/y
            // maps to x/y, and a dir elsewhere falls through to its index.
            if (ssDir.startsWith(sourcesRoot)) {
                return sourcesRoot.relativize(ssDir);
            }
        }
        return Path.of(Integer.toString(sourceSetIndex));
    }

    /**
     * Inverts {@link #editDirRelPath} against this reader's source sets.
     * A single-name dir that isn't mapped is read as a bare source set index;
     * anything else yields -1.
     */
    private int indexForEditDir(Path relUnderTop) {
        // The map is built once on first use. Source set lists are final fields, so it stays valid
        // for this reader. Keys are the string form of each path.
        if (editDirRelPathIndexCache == null) {
            Map<String, Integer> m = new HashMap<>();
            int n = sourceSetDirs != null ? sourceSetDirs.size() : sourceSetNames.size();
            for (int i = 0; i < n; i++) {
                m.put(editDirRelPath(i).toString(), i);
            }
            editDirRelPathIndexCache = m;
        }
        Integer idx = editDirRelPathIndexCache.get(relUnderTop.toString());
        if (idx != null) {
            return idx;
        }
        if (relUnderTop.getNameCount() == 1) {
            // The edit dir may be named by the bare source set index.
            try {
                return Integer.parseInt(relUnderTop.getFileName().toString());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * Path of {@code dir} relative to its top-level directory ({@code edits/},
     * {@code errors/}, ...); empty when {@code dir} is that directory itself.
     */
    private Path relUnderEditTypeDir(Path dir) {
        Path rel = recipeRunDirectory.relativize(dir);
        // For example, <run>/edits/a/b relativizes to edits/a/b and yields a/b, and <run>/edits
        // itself yields the empty path.
        return rel.getNameCount() > 1 ? rel.subpath(1, rel.getNameCount()) : Path.of("");
    }

    @Override
    public EditPage loadPage(File artifact) {
        Path dir = artifact.toPath();
        try {
            // Source-set identity from the dir's path relative to its top-level dir.
            Path relUnderTop = relUnderEditTypeDir(dir);
            // An unmapped dir gives -1. The name then falls back to the relative path, so
            // edits/foo/bar is named "foo/bar", while edits/3 parses to index 3.
            int sourceSetIndex = indexForEditDir(relUnderTop);
            String sourceSetName = sourceSetIndex >= 0 && sourceSetIndex < sourceSetNames.size()
                    ? sourceSetNames.get(sourceSetIndex)
                    : relUnderTop.toString();

            Path markersPath = dir.resolve("markers.bin");
            MarkerTableReader markers;
            // Without a markers.bin an empty table is used, so bodies are always read with a
            // marker table.
            if (Files.exists(markersPath)) {
                markers = MarkerTableReader.fromFile(markersPath);
                // Local markers with extern references are stacked over the
                // source set's markers and those of its ancestor dirs.
                if (markers.externCount() > 0) {
                    MarkerTableReader sourceSetMarkerReader = sourceSetMarkerReaderFor(sourceSetIndex);
                    if (sourceSetMarkerReader != null) {
                        List<SourceSetMarkers.Entry> entries = new ArrayList<>();
                        entries.add(new SourceSetMarkers.Entry(sourceSetName + "-edit", markers));
                        entries.add(new SourceSetMarkers.Entry(sourceSetName, sourceSetMarkerReader));
                        for (Path ancestorDir : ancestorSourceSetDirs(sourceSetIndex)) {
                            entries.add(new SourceSetMarkers.Entry(ancestorDir.toString(),
                                    MarkerTableReaderCache.getInstance().acquire(
                                            ancestorDir.resolve("markers.bin"))));
                        }
                        // Constructed for its side effects; the result is not used.
                        new SourceSetMarkers(entries.toArray(new SourceSetMarkers.Entry[0]));
                    }
                }
            } else {
                markers = MarkerTableReader.empty();
            }

            TypeTableReader types = null;
            Path typesPath = dir.resolve("types.bin");
            if (Files.exists(typesPath)) {
                // The edit-local types.bin is keyed by editCoord. The locator maps that coordinate
                // to this dir, source set coordinates to their own directory, and anything else to
                // the dependency store.
                TypeTableCoord editCoord = V3EditWriter.editCoord(dir);
                DependencyTypeTableStore depStore = new DependencyTypeTableStore(ConfigurationDirectory.dotModerne("types"));
                TypeTableLocator locator = (c) -> {
                    if (c.equals(editCoord)) {
                        return typesPath;
                    }
                    // Source set coordinates resolve to the types.bin in their directory.
                    if (c instanceof TypeTableCoord.Local && "sourceset".equals(((TypeTableCoord.Local) c).identifier())) {
                        // The path component of repositoryId names the source set directory.
                        return Path.of(((TypeTableCoord.Local) c).repositoryId().getPath()).resolve("types.bin");
                    }
                    return depStore.locate(c);
                };
                types = TypeTableReaderCache.getInstance().acquire(editCoord, locator);
            }

            // Source-set chain, loaded even when the edit dir has no types.bin.
            TypeTableReader[] sourceSetChain = sourceSetTypeChainFor(sourceSetIndex);
            TypeTableReader[] resolverChain;
            // The resolver chain puts the edit's own types.bin first and the source set chain
            // after it. For example, a source set chain of 2 readers plus local types gives an
            // array of 3, with the local reader at index 0.
            if (sourceSetChain != null && sourceSetChain.length > 0) {
                if (types != null) {
                    resolverChain = new TypeTableReader[sourceSetChain.length + 1];
                    resolverChain[0] = types;
                    System.arraycopy(sourceSetChain, 0, resolverChain, 1, sourceSetChain.length);
                } else {
                    resolverChain = sourceSetChain;
                }
            } else {
                // With no source-set chain and no local types.bin, typeChain stays null and
                // readBody receives null for both.
                resolverChain = types != null ? new TypeTableReader[] {types} : null;
            }
            ChainResolver typeChain = resolverChain == null ? null : ChainResolver.forChain(resolverChain);

            List<V3EditTreeStore.EditTreeEntry> entries = new ArrayList<>();
            // Files.list is not recursive, so only .tree files directly in dir count. Its order is
            // not guaranteed. The try closes the directory stream.
            try (Stream<Path> stream = Files.list(dir)) {
                for (Path p : stream
                        .filter(path -> path.toString().endsWith(".tree"))
                        .toList()) {
                    entries.add(V3EditTreeStore.readHeader(p));
                }
            }

            List<Edit> edits = new ArrayList<>(entries.size());
            List<SourceFile> afterList = new ArrayList<>();

            for (V3EditTreeStore.EditTreeEntry entry : entries) {
                // Type codes are 0 for update, 1 for generated and 2 for delete. Any other code
                // adds no edit.
                switch (entry.editType()) {
                    case 0 -> {
                        // afterIndex is the slot in afterList that this edit's body will take. A
                        // null body adds nothing to afterList.
                        int afterIndex = afterList.size();
                        edits.add(new Edit.Update(
                                entry.beforeId(),
                                entry.beforePath(),
                                entry.afterPath(),
                                afterIndex,
                                null,
                                -1,
                                entry.invisible()
                        ));
                        SourceFile body = V3EditTreeStore.readBody(entry, markers, typeChain,
                                sourceSetChain, types);
                        if (body != null) {
                            afterList.add(body);
                        }
                    }
                    case 1 -> {
                        int afterIndex = afterList.size();
                        edits.add(new Edit.Generated(entry.afterPath(), afterIndex));
                        SourceFile body = V3EditTreeStore.readBody(entry, markers, typeChain,
                                sourceSetChain, types);
                        if (body != null) {
                            afterList.add(body);
                        }
                    }
                    case 2 -> {
                        // Deletes carry no body. Their recipes come from the payload, or an empty
                        // list when there is none.
                        Collection<List<Recipe>> recipes = entry.recipesPayload() != null
                                ? V3EditTreeStore.deserializeRecipes(entry.recipesPayload())
                                : List.of();
                        edits.add(new Edit.Delete(
                                entry.beforeId(),
                                entry.beforePath(),
                                null,
                                -1,
                                recipes
                        ));
                    }
                    default -> {
                    }
                }
            }

            return new EditPage(edits, afterList);
        } catch (IOException e) {
            // I/O failures surface unchecked and name the edit dir.
            throw new UncheckedIOException("Failed to load edit page from " + dir, e);
        }
    }

    @Override
    public List<File> edits() {
        return listSourceSetDirs("edits", "generated-edits");
    }

    @Override
    public List<File> errors() {
        return listSourceSetDirs("errors", "generated-errors");
    }

    @Override
    public int countEdits() {
        // Each .tree file is one edited file, so this counts edits across all edit dirs.
        return edits().stream().mapToInt(this::countFile).sum();
    }

    @Override
    public int countErrors() {
        return errors().stream().mapToInt(this::countFile).sum();
    }

    @Override
    public int countFile(File artifact) {
        Path dir = artifact.toPath();
        // A non-directory, or a failed listing, counts as 0.
        if (!Files.isDirectory(dir)) {
            return 0;
        }
        try (Stream<Path> stream = Files.list(dir)) {
            return (int) stream.filter(p -> p.toString().endsWith(".tree")).count();
        } catch (IOException e) {
            return 0;
        }
    }

    @Override
    public void finalizeCycle(EditWriter writer, String suffix) {
        // The writer must be one made by createWriter; any other type fails the cast. finish runs
        // before anything is deleted.
        V3EditWriter v3writer = (V3EditWriter) writer;
        v3writer.finish();

        // Wipe the entire top-level generated-edits / generated-errors directory
        // for the writer's edit type.
        if (v3writer.editType == EditType.ERROR || v3writer.editType == EditType.GENERATE_ERROR) {
            deleteTopLevelDir("generated-errors");
        } else {
            deleteTopLevelDir("generated-edits");
        }
    }

    @Override
    public void writeIndex() {
        // No index: edits() and errors() discover the edit directories by walking them.
    }

    private List<File> listSourceSetDirs(String... topLevelNames) {
        List<File> result = new ArrayList<>();
        for (String name : topLevelNames) {
            // A missing top-level dir is skipped, so an empty run yields an empty list.
            Path topDir = recipeRunDirectory.resolve(name);
            if (!Files.isDirectory(topDir)) {
                continue;
            }
            // Find every directory under topDir that contains at least one .tree file.
            try (Stream<Path> walk = Files.walk(topDir)) {
                // The walk includes topDir itself, so .tree files at the top level are listed too.
                // Sorting gives a stable order within each top-level dir, and the dirs follow the
                // argument order.
                walk
                        .filter(path -> Files.isDirectory(path))
                        .filter(V3EditReader::containsEditTree)
                        .sorted()
                        .forEach(p -> result.add(p.toFile()));
            } catch (IOException ignored) {
            }
        }
        return result;
    }

    /**
     * A directory that cannot be listed counts as holding no edit tree.
     */
    private static boolean containsEditTree(Path dir) {
        try (Stream<Path> stream = Files.list(dir)) {
            return stream.anyMatch(p -> p.getFileName().toString().endsWith(".tree"));
        } catch (IOException e) {
            return false;
        }
    }

    private void deleteTopLevelDir(String name) {
        Path dir = recipeRunDirectory.resolve(name);
        if (Files.isDirectory(dir)) {
            deleteDirectory(dir);
        }
    }

    private static void deleteDirectory(Path dir) {
        try {
            // Files are deleted as they are visited, and each directory after its contents, so
            // every directory is empty by the time it is deleted.
            Files.walkFileTree(dir, new SimpleFileVisitor<>() {
                @Override
                public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
                    Files.delete(file);
                    return FileVisitResult.CONTINUE;
                }

                @Override
                public FileVisitResult postVisitDirectory(Path d, IOException exc) throws IOException {
                    Files.delete(d);
                    return FileVisitResult.CONTINUE;
                }
            });
        } catch (IOException e) {
            // Deletion failures surface unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
