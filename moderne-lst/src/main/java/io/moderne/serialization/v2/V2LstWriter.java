/*
 * Writes source files as V2 LST files under buildDir through nested Sources scopes, each writing
 * into its own directory. A scope creates a ManifestWriter on its first write, and every source
 * passing through a write is appended to it. Sources are serialized in batches of segmentSize,
 * each batch into a new .lst file named from MonotonicSequence. Common markers are created per
 * repository root by setRepositoryRoot and added to written files. Writes hold the write lock of a
 * reentrant read-write lock, whose locks are also handed to callers.
 */
package io.moderne.serialization.v2;

import com.fasterxml.jackson.core.StreamReadConstraints;
import com.fasterxml.jackson.core.StreamWriteConstraints;

import io.moderne.cli.config.Versions;
import io.moderne.serialization.CommonMarkers;
import io.moderne.serialization.Dependency;
import io.moderne.serialization.LanguageRuntime;
import io.moderne.serialization.LstMetadata;
import io.moderne.serialization.LstWriter;
import io.moderne.serialization.ManifestWriter;
import io.moderne.serialization.SourceSetId;
import io.moderne.serialization.internal.MonotonicSequence;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Stream;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Writer for V2 LSTs: source files are written in batches of {@code segmentSize},
 * one {@code .lst} file per batch, next to a {@link ManifestWriter manifest} per scope.
 */
public class V2LstWriter implements LstWriter {
    private final String cliVersion;
    private final String astWriteVersion;
    private final Path buildDir;
    /**
     * Number of source files per .lst file; the two shorter constructors use 200.
     */
    private final int segmentSize;

    private final V2Serializer v2Serializer;
    /**
     * Reentrant, so V2Sources.write can hold the write lock while writeBatched takes it again.
     */
    private final ReadWriteLock rwLock = new ReentrantReadWriteLock();
    /**
     * Filled by setRepositoryRoot with one CommonMarkers per directory; close closes and clears
     * them.
     */
    private final Map<Path, CommonMarkers> commonMarkersByProjectDir = new HashMap<>();

    public V2LstWriter(Path buildDir) {
        this(Versions.getCliVersion(), Versions.getAstWriteVersion(), buildDir);
    }

    public V2LstWriter(String cliVersion, String astWriteVersion, Path buildDir) {
        this(cliVersion, astWriteVersion, buildDir, 200);
    }

    public V2LstWriter(String cliVersion, String astWriteVersion, Path buildDir, int segmentSize) {
        this.cliVersion = cliVersion;
        this.astWriteVersion = astWriteVersion;
        this.buildDir = buildDir;
        this.segmentSize = segmentSize;
        // Allows nesting up to 10000 levels and numbers of any length in reads and writes; id
        // generation starts at Long.MIN_VALUE.
        this.v2Serializer = new V2Serializer(
                null,
                StreamReadConstraints.builder().maxNumberLength(Integer.MAX_VALUE).maxNestingDepth(10000).build(),
                StreamWriteConstraints.builder().maxNestingDepth(10000).build(),
                true,
                Long.MIN_VALUE
        );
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
    public void setRepositoryRoot(Path repositoryRoot) {
        // Only registers the root's CommonMarkers; a repeated call with the same path reuses the
        // existing one.
        getOrCreateCommonMarkers(repositoryRoot);
    }

    @Override
    public Sources sources() {
        // Each call gives a new top-level scope writing into buildDir.
        return new V2Sources(buildDir);
    }

    @Override
    public void delete(Set<String> sourcePaths) throws IOException {
        // Always throws, whatever paths are given.
        throw new UnsupportedOperationException("V2 does not support incremental delete");
    }

    @Override
    public void close() {
        // A later setRepositoryRoot after this creates fresh CommonMarkers.
        commonMarkersByProjectDir.values().forEach(CommonMarkers::close);
        commonMarkersByProjectDir.clear();
    }

    private CommonMarkers getOrCreateCommonMarkers(Path projectDir) {
        return commonMarkersByProjectDir.computeIfAbsent(projectDir,
                pd -> new CommonMarkers(pd, cliVersion, astWriteVersion));
    }

    /** Writes {@code sources} to {@code outputDir} in batches of {@code segmentSize}, one {@code .lst} file per batch. */
    private void writeBatched(Path outputDir, Stream<SourceFile> sources) throws IOException {
        if (!Files.exists(outputDir)) {
            Files.createDirectories(outputDir);
        }
        // Takes any one registered CommonMarkers: with a single root it is that root's, with
        // several HashMap order decides, and with none files are written unchanged.
        @Nullable CommonMarkers commonMarkers = commonMarkersByProjectDir.values().stream().findFirst().orElse(null);
        // Held over the whole stream, so callers holding the read lock wait until every batch is
        // written.
        rwLock.writeLock().lock();
        try {
            sources
                    .map(sf -> commonMarkers != null ? commonMarkers.addMarkers(sf) : sf)
                    .collect(new BatchCollector(segmentSize, batch -> {
                        // Empty batches produce no file.
                        if (batch.isEmpty()) {
                            return;
                        }
                        // Each batch file is named by the next MonotonicSequence value.
                        File file = outputDir.resolve(MonotonicSequence.next() + ".lst").toFile();
                        try {
                            v2Serializer.write(batch, null, file, LstMetadata.defaults(), segmentSize);
                        } catch (IOException e) {
                            // Wrapped because the batch callback cannot throw a checked exception.
                            throw new UncheckedIOException(e);
                        }
                    }));
        } finally {
            rwLock.writeLock().unlock();
        }
    }

    /**
     * A scope writing into {@code outputDir}. At most one child scope is open at a time;
     * opening a new child or closing this scope closes the open child first.
     */
    private final class V2Sources implements Sources {
        private final Path outputDir;
        private @Nullable ManifestWriter manifestWriter;
        private @Nullable V2Sources openChild;
        private boolean closed;

        V2Sources(Path outputDir) {
            this.outputDir = outputDir;
        }

        @Override
        public Sources project(SourceSetId id) throws IOException {
            // Both project and sourceSet open the same kind of child scope.
            return open(id);
        }

        @Override
        public Sources sourceSet(SourceSetId id,
                                 List<Dependency> deps,
                                 LanguageRuntime runtime) throws IOException {
            // Dependencies and runtime are not recorded by this writer.
            return open(id);
        }

        @Override
        public void write(Stream<SourceFile> sources) throws IOException {
            // Writing to a closed scope is rejected before any manifest or lock is touched.
            if (closed) {
                throw new IllegalStateException("write after close");
            }
            // The manifest is created on the first write and reused by later writes until close.
            if (manifestWriter == null) {
                manifestWriter = new ManifestWriter(outputDir);
            }
            final ManifestWriter mw = manifestWriter;
            rwLock.writeLock().lock();
            try {
                // peek appends each source to the manifest as writeBatched consumes it; flush runs
                // only when the whole stream was written without an exception.
                writeBatched(outputDir, sources.peek(mw::append));
                mw.flush();
            } finally {
                rwLock.writeLock().unlock();
            }
        }

        @Override
        public void close() {
            // Closing twice is a no-op; the child is closed before this scope's manifest.
            if (closed) {
                return;
            }
            closed = true;
            if (openChild != null) {
                openChild.close();
                openChild = null;
            }
            if (manifestWriter != null) {
                try {
                    manifestWriter.close();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                manifestWriter = null;
            }
        }

        private Sources open(SourceSetId id) {
            if (closed) {
                throw new IllegalStateException("open child after close");
            }
            // Opening a sibling closes the previous child, so only the newest child can still be
            // written.
            if (openChild != null) {
                openChild.close();
            }
            // Child writes into outputDir resolved against the id's relative path;
            // an empty relative path means outputDir itself.
            String rel = id.relativePath().toString();
            // Example: relative path "a/b" under outputDir "out" gives a child writing into
            // "out/a/b".
            java.nio.file.Path childDir = rel.isEmpty() ? outputDir : outputDir.resolve(rel);
            V2Sources child = new V2Sources(childDir);
            openChild = child;
            return child;
        }
    }
}
