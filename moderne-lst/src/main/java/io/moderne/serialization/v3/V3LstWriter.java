/*
 * Writes LSTs into per-source-set directories under the build dir's sources/, builds a type-table
 * chain for each, and mirrors the external type tables they reference into types/. Callers take a
 * root handle from sources(), open nested project and source-set handles from it, and write source
 * files, search docs or deletions through those handles; each handle creates its SourceSetStore
 * and manifest only on first use. Handle writes and delete() all take one shared write lock, which
 * getReadLock and getWriteLock expose to callers. Tables used by any chain collect in
 * referencedTypeTables and are linked or copied into types/ on flush and close. Markers are
 * stamped on written sources only after setRepositoryRoot has been called.
 */
package io.moderne.serialization.v3;

import io.moderne.cli.config.Versions;
import io.moderne.serialization.CommonMarkers;
import io.moderne.serialization.Dependency;
import io.moderne.serialization.LanguageRuntime;
import io.moderne.serialization.LstWriter;
import io.moderne.serialization.ManifestWriter;
import io.moderne.serialization.SourceSetId;
import io.moderne.serialization.v3.tree.SourceSetStore;
import io.moderne.serialization.v3.type.DependencyTypeTableStore;
import io.moderne.serialization.v3.type.TypeTableCoord;
import io.moderne.serialization.v3.type.TypeTableKind;
import io.moderne.serialization.v3.type.TypeTableReader;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Stream;

import lombok.Getter;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Serializes LSTs to an on-disk store of source sets under sources/, each with
 * its own manifest.csv, and links or copies the referenced type tables into
 * types/ at the build root.
 */
public class V3LstWriter implements LstWriter {
    /**
     * Root under which both sources/ and types/ are resolved; tables already inside it are never
     * copied again.
     */
    private final Path buildDir;
    @Getter
    private final DependencyTypeTableStore typeTableStore;
    /**
     * One lock for the writer and every handle it gives out, so delete() cannot walk the tree
     * while a handle is appending tree files or manifest rows.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Locations of every type table a built chain referenced, in first-reference order with
     * duplicates collapsed; it is iterated only inside a synchronized block on the set.
     */
    private final Set<Path> referencedTypeTables = Collections.synchronizedSet(new LinkedHashSet<>());

    /**
     * Stamps markers on each written source; it stays null until setRepositoryRoot, and until then
     * sources are stored as given.
     */
    @Nullable
    private CommonMarkers commonMarkers;

    /**
     * @param buildDir       <code>$buildDir</code>
     * @param typeTableStore store of on-disk type tables used to build the
     *                       type chains
     */
    public V3LstWriter(Path buildDir, DependencyTypeTableStore typeTableStore) {
        this.buildDir = buildDir;
        this.typeTableStore = typeTableStore;
    }

    @Override
    public void setRepositoryRoot(Path repositoryRoot) {
        // The previous markers are closed before being replaced, so setting a new root does not
        // leave the old instance open.
        if (commonMarkers != null) {
            commonMarkers.close();
        }
        commonMarkers = new CommonMarkers(repositoryRoot, Versions.getCliVersion(), Versions.getAstWriteVersion());
    }

    @Override
    public LstWriter.Sources sources() {
        // The root handle has no ancestors, no dependencies and runtime NONE, so if written to
        // directly it gets a PROJECT-kind store with no chain.
        return new V3Sources(buildDir.resolve("sources"), List.of(), List.of(), LanguageRuntime.NONE);
    }

    @Override
    public void delete(Set<String> sourcePaths) throws IOException {
        // An empty request, or a build with no sources/ directory yet, returns without taking the
        // lock.
        if (sourcePaths.isEmpty()) {
            return;
        }
        Path sourcesRoot = buildDir.resolve("sources");
        if (!Files.isDirectory(sourcesRoot)) {
            return;
        }
        rwLock.writeLock().lock();
        try {
            // A given path may have been stored with either separator;
            // precompute the chunk file names it can have and delete any
            // matching file that exists under sources/.
            Set<String> treeNames = new HashSet<>();
            for (String path : sourcePaths) {
                for (String variant : pathVariants(path)) {
                    treeNames.add(SourceSetStore.pathHash(variant) + ".tree");
                }
            }
            // Manifest rows are matched only in forward-slash form, for example a\b.java becomes
            // a/b.java.
            Set<String> manifestPaths = new HashSet<>();
            for (String path : sourcePaths) {
                manifestPaths.add(path.replace('\\', '/'));
            }
            try (Stream<Path> walk = Files.walk(sourcesRoot)) {
                // The whole tree is walked, so a path is removed from every source set that stored
                // it and from every manifest.csv under sources/.
                for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                    String name = p.getFileName().toString();
                    if (treeNames.contains(name)) {
                        Files.deleteIfExists(p);
                    } else if (name.equals("manifest.csv")) {
                        ManifestWriter.removeEntries(p, manifestPaths);
                    }
                }
            }
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    // unnormalized path forms that may be how the path was added to the store
    private static Set<String> pathVariants(String path) {
        // Example: on a system whose separator is '/', "src\Main.java" yields {"src\Main.java",
        // "src/Main.java"}, because the third form equals the first and the set drops it.
        Set<String> variants = new LinkedHashSet<>();
        variants.add(path);
        variants.add(path.replace('\\', '/'));
        variants.add(path.replace('/', File.separatorChar));
        return variants;
    }

    @Override
    public Lock getReadLock() {
        return rwLock.readLock();
    }

    @Override
    public Lock getWriteLock() {
        return rwLock.writeLock();
    }

    @Override
    public void flush() throws IOException {
        // Manifests are already flushed per write batch, so flushing here only needs to publish
        // the type tables.
        copyTypeTablesToBuildDir();
    }

    @Override
    public void close() {
        try {
            // The markers are closed in the finally block even when copying fails; the IOException
            // is wrapped because close() declares none.
            copyTypeTablesToBuildDir();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            if (commonMarkers != null) {
                commonMarkers.close();
            }
        }
    }

    /**
     * Records the on-disk location of every reader in the chain that has a coord; readers without
     * a coord are never tracked, so they are never copied into types/.
     */
    private TypeTableReader[] buildTypeChain(List<Dependency> dependencies, LanguageRuntime runtime) {
        TypeTableReader[] readers = typeTableStore.buildChain(dependencies, runtime);
        for (TypeTableReader reader : readers) {
            TypeTableCoord coord = reader.coord();
            if (coord != null) {
                referencedTypeTables.add(typeTableStore.locate(coord));
            }
        }
        return readers;
    }

    /**
     * Writes the external dependencies and the sources-relative
     * {@link Dependency.Project} dependencies to <code>dependencies.bin</code>;
     * all other dependencies are not persisted.
     */
    private void persistDependencies(Path dir, LanguageRuntime runtime, List<Dependency> dependencies) {
        List<Dependency> sourcesOnly = new ArrayList<>();
        for (Dependency d : dependencies) {
            if (d instanceof Dependency.External e) {
                // The version is kept as the table's coord has it (a snapshot's carries the jar's
                // content hash), so a reader finds the table without the jar.
                sourcesOnly.add(new Dependency.External(e.path(), e.ecosystem(), e.packageId(),
                        ((TypeTableCoord.External) typeTableStore.coordFor(e, runtime)).version()));
            } else if (d instanceof Dependency.Project p && p.isSourcesRelative()) {
                // Project dependencies that are not sources-relative, and any other kind of
                // Dependency, are dropped here.
                sourcesOnly.add(d);
            }
        }
        // The file is written even when nothing is kept, so it then holds only the runtime.
        SourceSetDependencyCodec.write(dir.resolve("dependencies.bin"), runtime, sourcesOnly);
    }

    private void copyTypeTablesToBuildDir() throws IOException {
        Path typesDir = buildDir.resolve("types");
        Files.createDirectories(typesDir);

        List<Path> snapshot;
        // Copying under the set's monitor gives a stable list to iterate, and the file I/O below
        // then runs without holding that monitor.
        synchronized (referencedTypeTables) {
            snapshot = new ArrayList<>(referencedTypeTables);
        }

        for (Path src : snapshot) {
            if (src.startsWith(buildDir)) {
                continue;
            }
            Path parent = src.getParent();
            if (parent == null) {
                continue;
            }
            String ecosystem = parent.getFileName().toString();
            // Tables under a directory named project are left in place and never mirrored.
            if (ecosystem.equals("project")) {
                continue;
            }
            Path destDir = typesDir.resolve(ecosystem);
            Files.createDirectories(destDir);
            Path dest = destDir.resolve(src.getFileName());
            // An existing destination is kept as is, so repeated flushes only add tables
            // referenced since the last one.
            if (Files.exists(dest)) {
                continue;
            }
            try {
                // A hard link shares the table's bytes instead of duplicating them.
                Files.createLink(dest, src);
            } catch (UnsupportedOperationException | IOException e) {
                // Fall back to copying if hard links are not supported by the file system.
                Files.copy(src, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * The handle handed out by {@link #sources()}/{@link #project} etc.
     */
    private final class V3Sources implements LstWriter.Sources {
        /**
         * Directory this level's store, manifest and dependencies.bin are written to.
         */
        private final Path dir;
        /**
         * Store dirs of the ancestor sets this set inherits from, nearest first.
         */
        private final List<Path> ancestorDirs;
        private final List<Dependency> dependencies;
        /**
         * NONE marks a project level and selects the PROJECT table kind; any other runtime makes
         * this a source-set scope.
         */
        private final LanguageRuntime runtime;

        /**
         * Pending project-level build-script type-chain inputs
         * ({@link #projectTypeChain}), used when this level is not a
         * source-set scope.
         */
        private List<Dependency> buildScriptDeps = List.of();
        @Nullable
        private LanguageRuntime buildScriptRuntime;

        /**
         * Created on first write, search doc or deletion, or when a child is opened after this
         * level has written; once it is set, projectTypeChain is ignored.
         */
        @Nullable
        private SourceSetStore store;
        @Nullable
        private ManifestWriter manifestWriter;
        /**
         * Only one child is open at a time; opening another or closing this handle closes it.
         */
        @Nullable
        private V3Sources openChild;
        private boolean closed;

        V3Sources(Path dir, List<Path> ancestorDirs, List<Dependency> dependencies, LanguageRuntime runtime) {
            this.dir = dir;
            this.ancestorDirs = ancestorDirs;
            this.dependencies = dependencies;
            this.runtime = runtime;
        }

        @Override
        public LstWriter.Sources project(SourceSetId id) throws IOException {
            // a project scope has no dependencies and no runtime of its own
            return open(id, List.of(), LanguageRuntime.NONE);
        }

        @Override
        public LstWriter.Sources sourceSet(SourceSetId id, List<Dependency> dependencies, LanguageRuntime runtime) throws IOException {
            return open(id, dependencies, runtime);
        }

        @Override
        public void projectTypeChain(List<Dependency> dependencies, LanguageRuntime runtime) {
            // pending build-script type-chain inputs; recorded only while this
            // level's store has not been created yet.
            if (store == null) {
                this.buildScriptDeps = dependencies;
                this.buildScriptRuntime = runtime;
            }
        }

        @Override
        public void write(Stream<SourceFile> sources) throws IOException {
            // A closed handle rejects writes before any directory or store is created.
            if (closed) {
                throw new IllegalStateException("write after close");
            }
            ensureStore();
            if (manifestWriter == null) {
                manifestWriter = new ManifestWriter(dir);
            }
            rwLock.writeLock().lock();
            try {
                sources.forEach(sf -> {
                    try {
                        // The same stamped instance goes to both the store and the manifest, so
                        // both record the markers.
                        SourceFile stamped = commonMarkers != null ? commonMarkers.addMarkers(sf) : sf;
                        Objects.requireNonNull(store).write(stamped);
                        manifestWriter.append(stamped);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
                // The manifest is flushed once per batch while the write lock is still held.
                manifestWriter.flush();
            } finally {
                rwLock.writeLock().unlock();
            }
        }

        @Override
        public void writeSearchDoc(Stream<SourceFile> sources) throws IOException {
            if (closed) {
                throw new IllegalStateException("write after close");
            }
            ensureStore();
            rwLock.writeLock().lock();
            try {
                sources.forEach(sf -> {
                    try {
                        // Search docs are stored without markers and add no manifest row.
                        Objects.requireNonNull(store).writeSearchDoc(sf);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                });
            } finally {
                rwLock.writeLock().unlock();
            }
        }

        @Override
        public void writeDeletions(Collection<String> sourcePaths) throws IOException {
            if (closed) {
                throw new IllegalStateException("write after close");
            }
            ensureStore();
            rwLock.writeLock().lock();
            try {
                for (String sourcePath : sourcePaths) {
                    // Deletions are recorded in the store; no files are removed here.
                    Objects.requireNonNull(store).addDeletion(sourcePath);
                }
            } finally {
                rwLock.writeLock().unlock();
            }
        }

        @Override
        public void close() throws IOException {
            // Closing twice is a no-op.
            if (closed) {
                return;
            }
            closed = true;
            // The child is closed first, so its store finishes before this level's store does.
            if (openChild != null) {
                openChild.close();
                openChild = null;
            }
            if (store != null) {
                store.finish();
            }
            if (manifestWriter != null) {
                manifestWriter.close();
                manifestWriter = null;
            }
        }

        private LstWriter.Sources open(SourceSetId id, List<Dependency> dependencies, LanguageRuntime runtime) throws IOException {
            if (closed) {
                throw new IllegalStateException("open child after close");
            }
            // Closing the previous child keeps at most one open descendant per level.
            if (openChild != null) {
                openChild.close();
            }
            // Children see only their ancestors (nearest first): this owned
            // store's dir, then whatever this set inherited.
            List<Path> childAncestors = new ArrayList<>(ancestorDirs.size() + 1);
            if (store != null) {
                // Publish this set's tables before a child references them.
                store.flushTables();
                // Only a level that already has a store is listed as an ancestor. Example: root
                // (no store), then project A (written), then source set main gives main the
                // ancestors [sources/A] only.
                childAncestors.add(dir);
            }
            childAncestors.addAll(ancestorDirs);
            // The child's directory is this directory resolved with the id's relative path, and
            // its ancestor list cannot be changed.
            V3Sources child = new V3Sources(dir.resolve(id.relativePath()), List.copyOf(childAncestors), dependencies, runtime);
            openChild = child;
            return child;
        }

        private void ensureStore() throws IOException {
            if (store == null) {
                Files.createDirectories(dir);
                SourceSetStore s = new SourceSetStore(dir, ancestorDirs);
                // A project level, created through project() or the root, has runtime NONE and so
                // takes the PROJECT kind.
                boolean sourceSetScope = runtime != LanguageRuntime.NONE;
                TypeTableKind kind = sourceSetScope ? TypeTableKind.SOURCE_SET : TypeTableKind.PROJECT;
                // a source set writes the chain and dependencies as given; a
                // project level falls back to a pending projectTypeChain, if any.
                TypeTableReader[] chain;
                LanguageRuntime persistRuntime;
                List<Dependency> persistDeps;
                if (sourceSetScope) {
                    chain = buildTypeChain(dependencies, runtime);
                    persistRuntime = runtime;
                    persistDeps = dependencies;
                } else if (buildScriptRuntime != null) {
                    chain = buildTypeChain(buildScriptDeps, buildScriptRuntime);
                    persistRuntime = buildScriptRuntime;
                    persistDeps = buildScriptDeps;
                } else {
                    // A project level with no pending build-script chain gets no chain and
                    // persists runtime NONE with its own dependencies, which are empty for levels
                    // opened through project().
                    chain = null;
                    persistRuntime = LanguageRuntime.NONE;
                    persistDeps = dependencies;
                }
                s.beginWrite(kind, chain);
                persistDependencies(dir, persistRuntime, persistDeps);
                // The store is assigned last, so if beginWrite or persistDependencies throws,
                // store stays null and the next call tries again.
                store = s;
            }
        }
    }
}
