package io.moderne.serialization;

import io.moderne.cli.config.ConfigurationDirectory;
import io.moderne.serialization.v2.V2LstWriter;
import io.moderne.serialization.v3.V3LstWriter;
import io.moderne.serialization.v3.type.DependencyTypeTableStore;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.stream.Stream;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;

/**
 * Implementations guard the LST output directory with the read/write locks below.
 */
public interface LstWriter extends AutoCloseable {

    /**
     * Create a writer for the given LST format version.
     * <p>
     * Versions 3 and above get a {@link V3LstWriter}; null and lower versions get a {@link V2LstWriter}.
     *
     * @param lstVersion Target LST format version
     * @param buildDir Directory the writer works on
     * @return Appropriate writer for the target format
     */
    static LstWriter create(@Nullable Integer lstVersion, Path buildDir) {
        // Null and versions below 3 produce a V2 writer. Both 3 and 4 produce a V3 writer.
        if (lstVersion != null && lstVersion >= 3) {
            // V3 and later
            DependencyTypeTableStore store = new DependencyTypeTableStore(
                    ConfigurationDirectory.dotModerne("types")
            );
            // Each V3 writer gets its own DependencyTypeTableStore instance, built on the "types"
            // configuration directory.
            return new V3LstWriter(buildDir, store);
        }
        // Earlier versions
        return new V2LstWriter(buildDir);
    }

    /**
     * Returns the writer used to add projects, source sets and source files.
     */
    Sources sources();

    /**
     * No-op by default; only writers that need the repository root override it.
     */
    default void setRepositoryRoot(Path repositoryRoot) {
    }

    /**
     * Paths are relative, matching the source paths the writer stored.
     */
    void delete(Set<String> relativePathsToDelete) throws IOException;

    /**
     * Read lock for reading from the LST output directory.
     */
    Lock getReadLock();

    /**
     * Write lock for manipulating the LST output directory.
     */
    Lock getWriteLock();

    /**
     * Flush any pending data to the underlying file system.
     */
    default void flush() throws IOException {}

    /**
     * Redeclared without a checked exception, so try-with-resources callers need not catch
     * Exception.
     */
    @Override
    void close();

    /**
     * Writer for source set LSTs.
     */
    interface Sources extends AutoCloseable {
        /**
         * Begin a new project.
         *
         * @param projectId Identifier for the project
         */
        Sources project(SourceSetId projectId) throws IOException;

        /**
         * Begin a source set within the current project.
         *
         * @param sourceSetId ID of the source set being added
         * @param dependencies Dependencies of the source set
         * @param runtime Language runtime of the source set
         */
        Sources sourceSet(SourceSetId sourceSetId, List<Dependency> dependencies, LanguageRuntime runtime) throws IOException;

        /**
         * Record a type chain entry for the given runtime. No-op by default.
         *
         * @param deps Dependencies used by {@code runtime}
         * @param runtime The language runtime
         */
        default void projectTypeChain(List<Dependency> deps,
                                      LanguageRuntime runtime) throws IOException {
        }

        /**
         * Add the provided streamed source files to the active source set.
         *
         * @param sourceFiles Streamed source files to write
         */
        void write(Stream<SourceFile> sourceFiles) throws IOException;

        /**
         * Write a search document for the given sources.
         * No-op by default for formats that don't support search docs.
         */
        default void writeSearchDoc(Stream<SourceFile> sources) throws IOException {
        }

        /**
         * Record that the given source paths have been deleted. No-op by default.
         */
        default void writeDeletions(Collection<String> sourcePaths) throws IOException {
        }

        /**
         * Finish the active source set.
         */
        @Override
        void close() throws IOException;
    }
}
