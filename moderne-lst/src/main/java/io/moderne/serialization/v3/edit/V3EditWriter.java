package io.moderne.serialization.v3.edit;

import io.moderne.organizations.RepositoryId;
import io.moderne.serialization.edit.Edit;
import io.moderne.serialization.edit.EditType;
import io.moderne.serialization.edit.EditWriter;
import io.moderne.serialization.v3.BinaryOutput;
import io.moderne.serialization.v3.marker.MarkerTableCodec;
import io.moderne.serialization.v3.marker.MarkerTableWriter;
import io.moderne.serialization.v3.marker.SourceSetMarkers;
import io.moderne.serialization.v3.type.JavaTypeProxy;
import io.moderne.serialization.v3.type.TypeTableCoord;
import io.moderne.serialization.v3.type.TypeTableKind;
import io.moderne.serialization.v3.type.TypeTableReader;
import io.moderne.serialization.v3.type.TypeTableWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.IntFunction;
import java.util.function.Predicate;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.java.tree.JavaType;

/// Writes V3 per-edit tree files (`edits/<hash>.tree`,
/// `generated-edits/<hash>.tree`, etc.) directly to the target
/// directory during batch processing.
///
/// Each source set lands in its own directory named by
/// [#editDirRelPath] under the edit-type directory of
/// [#recipeRunDirectory].
///
/// Edits within a source set share a single [TypeTableWriter] and
/// [EditTypeIndex] seeded from the source set's type chain, and a
/// single [MarkerTableWriter] seeded with the source set's marker
/// overlay.
///
/// Lifecycle is per source set:
/// 1. [#add(Edit, SourceFile)] calls carry edits for the current
///    source set only. The first call lazily initializes the
///    source set's directory, a fresh markers writer, a type-table
///    writer of kind [TypeTableKind#DEPENDENCY] and an [EditTypeIndex].
/// 2. [#onFragmentBoundary] closes the current source set, writes
///    its markers + type table, and advances [#sourceSetIndex].
/// 3. [#finish] flushes the last open source set.
///
/// Not thread-safe.
public class V3EditWriter implements EditWriter {

    /**
     * Selects the top-level directory (edits, errors, generated-edits or generated-errors).
     */
    final EditType editType;
    private final Path recipeRunDirectory;

    /// Maps source-set index → relative dir path under
    /// [#recipeRunDirectory]/{edit-type}/.
    private final IntFunction<Path> editDirRelPath;

    /// Per-source-set type-chain read-only tables, indexed by
    /// source-set index. Null when no type chain is provided.
    private final @Nullable IntFunction<TypeTableReader @Nullable []> typeChainLookup;

    /// Per-source-set marker overlay, indexed by the same source-set
    /// numbering [#editDirRelPath] and [#typeChainLookup] use.
    private final @Nullable IntFunction<@Nullable SourceSetMarkers> sourceSetMarkersLookup;

    /// Source-set index for the currently-open source set; advanced
    /// via [#onFragmentBoundary] / [#setSourceSet].
    private int sourceSetIndex;

    /// Count of edits added with a non-null after-SourceFile.
    private int afterBodyCount;

    /// Currently-open source set (null when no edits emitted yet for this
    /// source set, or after the source set has been closed).
    private @Nullable Path currentDir;
    private @Nullable MarkerTableWriter currentMarkers;
    private @Nullable TypeTableWriter currentTypes;
    private @Nullable EditTypeIndex currentTypeIndex;
    private boolean hasEdits;

    V3EditWriter(EditType editType, Path recipeRunDirectory,
                 IntFunction<Path> editDirRelPath,
                 @Nullable IntFunction<TypeTableReader @Nullable []> typeChainLookup,
                 @Nullable IntFunction<@Nullable SourceSetMarkers> sourceSetMarkersLookup) {
        this.editType = editType;
        this.recipeRunDirectory = recipeRunDirectory;
        this.editDirRelPath = editDirRelPath;
        this.typeChainLookup = typeChainLookup;
        this.sourceSetMarkersLookup = sourceSetMarkersLookup;
    }

    /// Selects which fully-qualified types go into the edit's overlay
    /// type table: everything except [JavaTypeProxy] instances.
    private final static java.util.function.Predicate<JavaType.FullyQualified> OVERLAY_PREDICATE =
            fq -> !(fq instanceof JavaTypeProxy);

    /**
     * The source set directory and tables are opened before dispatching, so every branch can write
     * into currentDir.
     */
    @Override
    public void add(Edit edit, @Nullable SourceFile after) {
        try {
            ensureSourceSet();
            final Edit selected = edit;
            switch (selected) {
                case Edit.Delete delete ->
                        V3EditTreeStore.writeDelete(currentDir, delete.getBeforePath(),
                                delete.getBeforeId(), delete.getRecipesThatMadeChanges());
                case Edit.Generated generated ->
                        V3EditTreeStore.writeGenerated(currentDir, after,
                                currentMarkers, currentTypeIndex);
                case Edit.Update update ->
                        V3EditTreeStore.writeUpdate(currentDir, after,
                                update.getBeforePath(), update.getBeforeId(),
                                update.isInvisible(), currentMarkers, currentTypeIndex);
                // Any other Edit kind writes no file, but it still marks the source set as having
                // edits.
                default -> {
                }
            }
            // Without this flag, closeSourceSet would skip writing markers.bin and types.bin for
            // the set.
            hasEdits = true;
            // Track real bodies (delete entries carry no after-SourceFile).
            if (after != null) {
                afterBodyCount++;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public int afterCount() {
        return afterBodyCount;
    }

    @Override
    public void onFragmentBoundary() {
        // Close the current source set (written only if it has edits)
        // and advance the source-set counter.
        closeSourceSet();
        sourceSetIndex++;
    }

    @Override
    public void setSourceSet(int index) {
        // Selecting the already-open set is a no-op that keeps its accumulated tables. Any other
        // index closes the current set first.
        if (index == sourceSetIndex && currentDir != null) {
            return;
        }
        closeSourceSet();
        sourceSetIndex = index;
    }

    @Override
    public void finish() {
        closeSourceSet();
    }

    // ── Internals ──

    private void ensureSourceSet() throws IOException {
        // Runs only for the first edit of a source set; later edits reuse the open directory and
        // tables.
        if (currentDir != null) {
            return;
        }
        currentDir = recipeRunDirectory.resolve(editTypeDirName())
                .resolve(editDirRelPath.apply(sourceSetIndex));
        // Clean stale edits from a previous run with the same output directory.
        if (Files.exists(currentDir)) {
            // Only this source set's own files are deleted: a nested source set's directory and
            // streamed results under edits/ stay.
            deleteDirectoryContents(currentDir);
        }
        Files.createDirectories(currentDir);
        SourceSetMarkers markerOverlay = sourceSetMarkersLookup != null
                ? sourceSetMarkersLookup.apply(sourceSetIndex) : null;
        currentMarkers = new MarkerTableWriter(markerOverlay);
        currentTypes = new TypeTableWriter(editCoord(currentDir), TypeTableKind.DEPENDENCY, OVERLAY_PREDICATE);
        TypeTableReader[] typeChain = typeChainLookup == null
                ? null
                : typeChainLookup.apply(sourceSetIndex);
        // The chain may be null; the index is then seeded from the overlay writer alone.
        currentTypeIndex = new EditTypeIndex(typeChain, currentTypes);
        hasEdits = false;
    }

    /// [TypeTableCoord.Local] reference for edit-scope type tables,
    /// keyed by the absolute directory path so that different source
    /// set directories get distinct coordinates.
    static TypeTableCoord editCoord(Path dir) {
        // Uses the absolute path, so two source set directories never share a coordinate.
        return new TypeTableCoord.Local(
                new RepositoryId("local", dir.toAbsolutePath().toString(), null), "edit");
    }

    /**
     * Resets all per-set state even when nothing is written, so the next add opens a fresh set.
     */
    private void closeSourceSet() {
        if (currentDir == null || !hasEdits) {
            currentDir = null;
            currentMarkers = null;
            currentTypes = null;
            currentTypeIndex = null;
            return;
        }
        try {
            BinaryOutput markerOut = new BinaryOutput(1024);
            // markers.bin is written for every set that had edits, including sets that only had
            // deletes.
            MarkerTableCodec.write(markerOut, currentMarkers);
            Files.write(currentDir.resolve("markers.bin"), markerOut.toByteArray());
            // types.bin is written only when the overlay type table is
            // non-empty.
            if (currentTypeIndex != null && !currentTypeIndex.overlayEmpty()) {
                // Stream the type-table bytes straight to the file.
                try (java.io.OutputStream out =
                             Files.newOutputStream(currentDir.resolve("types.bin"))) {
                    currentTypes.writeTo(out);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        currentDir = null;
        currentMarkers = null;
        currentTypes = null;
        currentTypeIndex = null;
    }

    private String editTypeDirName() {
        return switch (editType) {
            case EDIT -> "edits";
            case ERROR -> "errors";
            case GENERATE_EDIT -> "generated-edits";
            case GENERATE_ERROR -> "generated-errors";
        };
    }

    private static void deleteDirectoryContents(Path dir) throws IOException {
        try (var stream = Files.list(dir)) {
            // The listing is collected first, so entries are deleted after the directory stream
            // has been fully read.
            for (Path p : stream.toList()) {
                String name = p.getFileName().toString();
                if (name.endsWith(".tree") || name.equals("markers.bin") || name.equals("types.bin")) {
                    Files.delete(p);
                }
            }
        }
    }
}
