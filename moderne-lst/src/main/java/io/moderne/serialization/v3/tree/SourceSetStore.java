package io.moderne.serialization.v3.tree;

import com.github.luben.zstd.Zstd;

import io.moderne.organizations.RepositoryId;
import io.moderne.serialization.Dependency;
import io.moderne.serialization.LanguageRuntime;
import io.moderne.serialization.PreconditionFilter;
import io.moderne.serialization.PreconditionResolver;
import io.moderne.serialization.v3.BinaryInput;
import io.moderne.serialization.v3.BinaryOutput;
import io.moderne.serialization.v3.SourceSetDependencyCodec;
import io.moderne.serialization.v3.marker.JavaSourceSetProxy;
import io.moderne.serialization.v3.marker.MarkerTableCodec;
import io.moderne.serialization.v3.marker.MarkerTableReader;
import io.moderne.serialization.v3.marker.MarkerTableReaderCache;
import io.moderne.serialization.v3.marker.MarkerTableWriter;
import io.moderne.serialization.v3.marker.SourceSetMarkers;
import io.moderne.serialization.v3.search.SearchIndexing;
import io.moderne.serialization.v3.type.ChainResolver;
import io.moderne.serialization.v3.type.DependencyTypeTableStore;
import io.moderne.serialization.v3.type.SourceSetClasspathTables;
import io.moderne.serialization.v3.type.TypeTableCoord;
import io.moderne.serialization.v3.type.TypeTableKind;
import io.moderne.serialization.v3.type.TypeTableLocator;
import io.moderne.serialization.v3.type.TypeTableReader;
import io.moderne.serialization.v3.type.TypeTableReaderCache;
import io.moderne.serialization.v3.type.TypeTableWriter;
import io.moderne.trigrep.v3.shard.Document;
import io.moderne.trigrep.v3.shard.write.ShardBuilder;
import io.moderne.trigrep.v3.shard.write.ShardWriter;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Stream;

import lombok.Generated;

import org.jspecify.annotations.Nullable;
import org.dorlerio.SourceFile;
import org.dorlerio.Tree;
import org.dorlerio.java.internal.TypesInUse;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.JavaSourceFile;
import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.DeserializationError;
import org.dorlerio.marker.Marker;
import org.dorlerio.marker.Markers;
import org.dorlerio.quark.Quark;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Persistence layer for a single source set backed by a directory:
 * <ul>
 *   <li>{@code markers.bin} &mdash; marker table (this source set's own markers)</li>
 *   <li>{@code types.bin} &mdash; type table</li>
 *   <li>{@code *.tree} &mdash; one per source file</li>
 *   <li>{@code shard-%05d.zoekt} &mdash; search index chunks</li>
 * </ul>
 *
 * <p>Write path ({@code beginWrite} / {@code write} / {@code flushTables} / {@code finish}):
 * each call to {@code write(sourceFile)} runs a single-pass
 * {@link GeneratedTreeWriter}-driven walk over the SourceFile subtree.
 * Marker / type tables accumulate across files and are emitted once per source
 * set by {@code flushTables()}.</p>
 *
 * <p>Read path ({@code readAll} / {@code readIterator} / {@code readByPath}):
 * each {@code .tree} file is parsed via {@link GeneratedTreeReader} with the
 * source set's marker table (plus an ancestor resolver when ancestors are provided)
 * and either a {@link ChainResolver} (when chained) or the bare {@link TypeTableReader}.</p>
 *
 * <p>When constructed with no ancestor dirs the store operates in standalone mode
 * (markers are resolved natively).</p>
 */
public final class SourceSetStore {

    private static final Logger log = LoggerFactory.getLogger(SourceSetStore.class);

    // Magic number at the start of every .tree file header.
    private static final int TREE_MAGIC = 1446204498;

    private final Path dir;
    // Ancestor source-set dirs, each holding its own {@code markers.bin}. Empty list = standalone mode.
    private final List<Path> ancestorDirs;
    // Root of the dependency type tables. When non-null, the read path consults it to
    // translate external type-table manifest coords into paths and to resolve
    // classpath-entry type tables for chain reads.
    private final @Nullable Path typesRootDir;

    // Write-mode state (only set once beginWrite has been called):
    private @Nullable MarkerTableWriter markerTableWriter;
    private @Nullable TypeTableWriter typeTableWriter;
    private @Nullable ChainResolver searchChain;
    private final List<Path> writtenTreeFiles = new ArrayList<>();

    // ZoektWriter shard accumulator
    private static final long SHARD_BYTE_BUDGET = 20_000_000L;
    private @Nullable ShardBuilder shardBuilder;
    private long shardAccumulatedBytes;
    private int shardChunkIndex;

    // Read-mode state (lazy-init on first read call):
    private @Nullable MarkerTableReader markerTableReader;
    private @Nullable TypeTableReader typeTableReader;
    // Cached classpath layer + the chain that ChainResolver consumed. Cleared by releaseReadState.
    private @Nullable SourceSetClasspathTables classpathTables;
    private @Nullable ChainResolver readChain;
    // Synthesized JavaSourceSet for files read without one.
    private @Nullable JavaSourceSetProxy synthesizedJavaSourceSet;

    public SourceSetStore(Path dir) {
        this(dir, List.of(), null);
    }

    public SourceSetStore(Path dir, List<Path> ancestorDirs) {
        this(dir, ancestorDirs, null);
    }

    public SourceSetStore(Path dir, List<Path> ancestorDirs, @Nullable Path typesRootDir) {
        this.dir = dir;
        this.ancestorDirs = List.copyOf(ancestorDirs);
        this.typesRootDir = typesRootDir;
    }

    /**
     * Begin write mode with a fresh {@link TypeTableKind#SOURCE_SET} type table and no chain.
     */
    public void beginWrite() throws IOException {
        beginWrite(TypeTableKind.SOURCE_SET, null);
    }

    /**
     * Begin write mode with a fresh type table of the given kind. Equivalent to
     * {@link #beginWrite(TypeTableKind, TypeTableReader[])} with a null chain &mdash;
     * every type reference is stored locally.
     */
    public void beginWrite(TypeTableKind kind) throws IOException {
        beginWrite(kind, null);
    }

    /**
     * Begin write mode.
     *
     * <p>{@code chain} is an optional chain of {@link TypeTableReader}s to compose with
     * the local {@link TypeTableWriter}. Types the chain already resolves are kept out
     * of the local table, and the chain is also used when building search documents.
     * When {@code null} or empty, all references are treated as local.</p>
     */
    public void beginWrite(TypeTableKind kind, TypeTableReader @Nullable [] chain) throws IOException {
        Files.createDirectories(dir);
        // Compose the ancestor markers table at construction; empty ancestorDirs means
        // standalone mode (no ancestor chain).
        this.markerTableWriter = new MarkerTableWriter(
                ancestorDirs.isEmpty() ? null : composeAncestorChain());
        this.typeTableWriter = new TypeTableWriter(
                sourceSetCoord(dir), kind, sourceSetLocalPredicate(chain));
        this.searchChain = chain == null || chain.length == 0 ? null : ChainResolver.forChain(chain);
        this.shardBuilder = null;  // lazily created on first searchable file
        this.shardAccumulatedBytes = 0;
        this.shardChunkIndex = 0;
    }

    private ShardBuilder newShardBuilder() {
        var sb = new ShardBuilder(dir.getFileName().toString(), Collections.emptyList());
        // Store content so each source set's shards stand alone for search.
        sb.setStoreContent(true);
        return sb;
    }

    /**
     * When a {@code beginWrite} {@code chain} is supplied, a type is stored locally only if
     * the chain does not resolve its fully qualified name to the same instance. Writes with
     * no chain store every referenced type.
     */
    private static Predicate<JavaType.FullyQualified> sourceSetLocalPredicate(TypeTableReader @Nullable [] chain) {
        if (chain == null || chain.length == 0) {
            return TypeTableWriter.acceptAll();
        }
        ChainResolver cr = ChainResolver.forChain(chain);
        return fq -> fq != cr.findByFqn(fq.getFullyQualifiedName());
    }

    /**
     * Stable coord addressing a source set by its absolute dir path.
     */
    public static TypeTableCoord sourceSetCoord(Path dir) {
        return new TypeTableCoord.Local(new RepositoryId("local", dir.toAbsolutePath().toString(), null), "sourceset");
    }

    /**
     * Write a single SourceFile to a .tree file via the single-pass {@link GeneratedTreeWriter}.
     */
    public void write(SourceFile sourceFile) throws IOException {
        if (markerTableWriter == null || typeTableWriter == null) {
            throw new IllegalStateException("Call beginWrite() first");
        }

        TypeTableWriter ttw = typeTableWriter;

        // Step 1: visit the subtree, populating marker + type tables, and emit body bytes.
        BinaryOutput bodyOut = new BinaryOutput(4096);
        GeneratedTreeWriter writer = new GeneratedTreeWriter(bodyOut, markerTableWriter) {
            @Override
            protected int typeIndexOf(JavaType type) {
                return ttw.add(type);
            }
        };
        writer.writeNode(sourceFile);

        int uncompressedLen = bodyOut.position();

        // Step 2: compress with Zstd.
        int maxCompressed = (int) Zstd.compressBound(uncompressedLen);
        byte[] compressed = new byte[maxCompressed];
        long compressedLen = Zstd.compressByteArray(compressed, 0, maxCompressed,
                bodyOut.internalBuffer(), 0, uncompressedLen, Zstd.defaultCompressionLevel());
        if (Zstd.isError(compressedLen)) {
            throw new IOException("ZSTD compress failed: " + Zstd.getErrorName(compressedLen));
        }

        // Step 3: compute types-in-use and write the file as [uncompressed header][zstd body].
        int rootTag = TreeTags.tagFor(sourceFile.getClass());
        int[] typesInUse = extractTypesInUse(sourceFile, ttw);

        BinaryOutput headerOut = new BinaryOutput(128 + typesInUse.length * 5);
        headerOut.writeInt32(TREE_MAGIC);
        // Version 2 adds rootTag + typesInUse for fast skip-read filtering. The reader still
        // accepts version 1 (legacy) headers.
        headerOut.writeByte(2);
        headerOut.writeString(sourceFile.getSourcePath().toString());
        headerOut.writeSignedVarint(rootTag);
        headerOut.writeSignedVarintArray(typesInUse);
        headerOut.writeInt32(uncompressedLen);

        // Step 4: gathering write of header + compressed body.
        String hash = pathHash(sourceFile.getSourcePath().toString());
        Path treePath = dir.resolve(hash + ".tree");
        try (FileChannel ch = FileChannel.open(treePath,
                StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING)) {
            ByteBuffer[] bufs = new ByteBuffer[]{
                    ByteBuffer.wrap(headerOut.internalBuffer(), 0, headerOut.position()),
                    ByteBuffer.wrap(compressed, 0, (int) compressedLen)
            };
            while (bufs[0].hasRemaining() || bufs[1].hasRemaining()) {
                ch.write(bufs);
            }
        }
        writtenTreeFiles.add(treePath);

        // Step 5: feed the search index shard.
        addSearchDoc(sourceFile, ttw, hash);
    }

    /**
     * Render and feed ONE SourceFile to the search index shard chunker, without writing
     * a {@code .tree} file. Requires a prior {@code beginWrite} (the type-table writer is
     * needed by {@link SearchIndexing#toDocument}).
     */
    public void writeSearchDoc(SourceFile sourceFile) throws IOException {
        if (typeTableWriter == null) {
            throw new IllegalStateException("Call beginWrite() first");
        }
        addSearchDoc(sourceFile, typeTableWriter, pathHash(sourceFile.getSourcePath().toString()));
    }

    private ShardBuilder ensureShardBuilder() {
        if (shardBuilder == null) shardBuilder = newShardBuilder();
        return shardBuilder;
    }

    private void addSearchDoc(SourceFile sourceFile, TypeTableWriter ttw, String hash) throws IOException {
        ShardBuilder sb = ensureShardBuilder();
        // Rendering the search document can fail on unusual files; treat any such failure
        // as "skip this file's search document" rather than failing the whole write.
        Document doc;
        try {
            doc = SearchIndexing.toDocument(sourceFile, ttw, searchChain, hash);
        } catch (RuntimeException e) {
            log.warn("Skipping search index for {}: could not render content ({})",
                    sourceFile.getSourcePath(), e.toString());
            return;
        }
        sb.add(doc);
        shardAccumulatedBytes += doc.getContent().length;

        if (shardAccumulatedBytes >= SHARD_BYTE_BUDGET) {
            flushShardChunk();
        }
    }

    /**
     * Record that {@code sourcePath} has been deleted. Forwarded to the current
     * {@code ShardBuilder}'s tombstone set and flushed into {@code shard-*.zoekt}
     * with the next shard chunk.
     */
    public void addDeletion(String sourcePath) {
        if (typeTableWriter == null) {
            throw new IllegalStateException("Call beginWrite() first");
        }
        ensureShardBuilder().addTombstone(sourcePath);
    }

    private void flushShardChunk() throws IOException {
        ShardBuilder sb = shardBuilder;
        if (sb == null || (sb.getFileNames().isEmpty() && sb.getTombstones().isEmpty())) {
            return;
        }
        String name = String.format("shard-%05d.zoekt", shardChunkIndex);
        Path chunkPath = dir.resolve(name);
        // Atomic write: stream to a co-located tmp file, move into place.
        Path tmp = dir.resolve(name + ".tmp");
        try (OutputStream out = new BufferedOutputStream(Files.newOutputStream(tmp,
                StandardOpenOption.CREATE, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING))) {
            ShardWriter.write(sb, out);
        }
        try {
            Files.move(tmp, chunkPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException atomicUnsupported) {
            Files.move(tmp, chunkPath, StandardCopyOption.REPLACE_EXISTING);
        }
        shardChunkIndex++;
        shardBuilder = null;
        shardAccumulatedBytes = 0;
    }

    /**
     * Flush {@code markers.bin} and {@code types.bin} from the current writers. Does nothing
     * when write mode has not been started. Safe to call mid-scope; the chunker remains free
     * to add more files after this returns. {@link #finish()} calls this followed by
     * {@code flushShardChunk} for end-of-scope cleanup.
     */
    public void flushTables() throws IOException {
        if (markerTableWriter == null || typeTableWriter == null) {
            return;
        }

        BinaryOutput markerOut = new BinaryOutput(1024);
        MarkerTableCodec.write(markerOut, markerTableWriter);
        byte[] markerBytes = markerOut.toByteArray();
        Path markersPath = dir.resolve("markers.bin");
        // Monotonicity: only overwrite if the new table is at least as large as the one on disk.
        long existingMarkersSize = Files.exists(markersPath) ? Files.size(markersPath) : 0L;
        if (markerBytes.length >= existingMarkersSize) {
            Files.write(markersPath, markerBytes);
            // Pre-cache index->marker so the writer's local instances and future cache hits share
            // the same Marker objects.
            List<Marker> realEntries = markerTableWriter.getRealEntries();
            if (!realEntries.isEmpty()) {
                MarkerTableReader reader = new MarkerTableReader(markerBytes);
                for (int i = 0; i < realEntries.size(); i++) {
                    reader.preCacheReal(i, realEntries.get(i));
                }
                MarkerTableReaderCache.getInstance().put(markersPath, reader);
            }
        }

        // Write types.bin when the writer has any real types, or when the existing file is
        // missing or no larger than a header.
        Path typesPath = dir.resolve("types.bin");
        long existingTypesSize = Files.exists(typesPath) ? Files.size(typesPath) : 0L;
        if (typeTableWriter.realCount() > 0 || existingTypesSize <= 12L) {
            // Atomic write via a tmp file in the same directory so the move can rename.
            Path tmp = Files.createTempFile(typesPath.getParent(), "types.bin", ".tmp");
            try {
                try (OutputStream out = Files.newOutputStream(tmp)) {
                    typeTableWriter.writeTo(out);
                }
                Files.move(tmp, typesPath,
                        StandardCopyOption.ATOMIC_MOVE,
                        StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException | RuntimeException e) {
                Files.deleteIfExists(tmp);
                throw e;
            }
        }
    }

    /**
     * Finalize write mode: delegates to {@link #flushTables()} for the marker / type tables,
     * then closes the search-index shard. {@code .tree} files are written synchronously inside
     * {@link #write(SourceFile)} and need no extra finalization.
     */
    public void finish() throws IOException {
        flushTables();
        flushShardChunk();

        shardBuilder = null;
        markerTableWriter = null;
        typeTableWriter = null;
        searchChain = null;
    }

    /**
     * Read all SourceFiles from this scope directory.
     */
    public List<SourceFile> readAll() throws IOException {
        ensureReadState();
        List<SourceFile> results = new ArrayList<>();
        try (Stream<Path> stream = Files.list(dir)) {
            for (Path p : stream
                    .filter(candidate -> candidate.toString().endsWith(".tree"))
                    .toList()) {
                SourceFile sf = readTreeFile(p);
                if (sf != null) {
                    results.add(sf);
                }
            }
        }
        return results;
    }

    /**
     * Return an iterator over all SourceFiles, reading lazily one at a time.
     * Equivalent to {@link #readIterator(PreconditionFilter)} with
     * {@link PreconditionFilter#alwaysTrue()}.
     */
    public Iterator<SourceFile> readIterator() throws IOException {
        return readIterator(PreconditionFilter.alwaysTrue());
    }

    /**
     * Return an iterator over the SourceFiles whose headers satisfy the given
     * {@link PreconditionFilter}. Headers are scanned cheaply (magic + path +
     * rootTag + typesInUse, before Zstd decompression); body decompression is
     * only triggered for files that pass.
     */
    public Iterator<SourceFile> readIterator(PreconditionFilter filter) throws IOException {
        ensureReadState();
        List<Path> treeFiles;
        try (Stream<Path> stream = Files.list(dir)) {
            treeFiles = stream
                    .filter(p -> p.toString().endsWith(".tree"))
                    .toList();
        }
        Iterator<Path> pathIter = treeFiles.iterator();
        PreconditionResolver.TypeIndex typeIndex = typeTableReader == null
                ? null
                : PreconditionResolver.TypeIndex.from(typeTableReader);

        return new Iterator<>() {
            private @Nullable SourceFile next;

            @Override
            public boolean hasNext() {
                while (next == null && pathIter.hasNext()) {
                    Path path = pathIter.next();
                    try {
                        FileHeader header = readHeader(path);
                        if (header == null) continue;
                        if (!PreconditionResolver.matches(filter, header, typeIndex)) continue;
                        next = readTreeFile(path);
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                }
                return next != null;
            }

            @Override
            public SourceFile next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                SourceFile result = next;
                next = null;
                return result;
            }
        };
    }

    /**
     * The on-disk directory backing this source-set store.
     * <p>
     * Callers should treat this as opaque: its structure (currently {@code markers.bin},
     * {@code types.bin}, {@code *.tree}, and {@code shard-*.zoekt} directly under the root)
     * is an implementation detail and may change. Use this only to address the directory
     * as a whole &mdash; e.g. registering a marker-chain ancestor.
     */
    public Path getDir() {
        return dir;
    }

    /**
     * True iff this source set contains at least one {@code .tree} file whose base name
     * (the filename with its {@code .tree} extension stripped) is in {@code treeBaseNames}.
     *
     * <p>Tree files are stored with hashed names ({@link #pathHash}), so the caller passes
     * the hashed names. Returns {@code true} defensively on any IO error.</p>
     */
    public boolean hasAnyTree(Set<String> treeBaseNames) {
        if (treeBaseNames.isEmpty()) return false;
        try (Stream<Path> stream = Files.list(dir)) {
            return stream.anyMatch(p -> {
                String n = p.getFileName().toString();
                return n.endsWith(".tree")
                        && treeBaseNames.contains(n.substring(0, n.length() - ".tree".length()));
            });
        } catch (IOException e) {
            return true;
        }
    }

    /**
     * Read a single SourceFile by source path.
     */
    public @Nullable SourceFile readByPath(Path sourcePath) throws IOException {
        ensureReadState();
        Path treePath = dir.resolve(pathHash(sourcePath.toString()) + ".tree");
        if (!Files.exists(treePath)) {
            return null;
        }
        return readTreeFile(treePath);
    }

    // ---- Read helpers ----

    /**
     * Scan a {@code .tree} file's uncompressed header section (without
     * decompressing or deserializing the body) and return a
     * {@link FileHeader}. Returns {@code null} if the file doesn't have
     * the v3-tree magic.
     *
     * <p>Used by {@link #readIterator(PreconditionFilter)} to apply
     * {@link PreconditionFilter} checks before paying body decompression
     * cost.</p>
     */
    public static @Nullable FileHeader readHeader(Path treePath) throws IOException {
        try (FileChannel ch = FileChannel.open(treePath, StandardOpenOption.READ);
             Arena arena = Arena.ofConfined()) {
            MemorySegment seg = ch.map(FileChannel.MapMode.READ_ONLY, 0, ch.size(), arena);
            BinaryInput in = new BinaryInput(seg);
            return parseHeader(in);
        }
    }

    /**
     * Walk one tree file's header bytes and return the parsed
     * {@link FileHeader}, or {@code null} on magic mismatch. Does not
     * touch the body — the {@link BinaryInput}'s position is left at the
     * end of the header so a follow-up body read can resume from there.
     */
    private static @Nullable FileHeader parseHeader(BinaryInput in) {
        int magic = in.readInt32();
        if (magic != TREE_MAGIC) return null;
        int version = in.readByte();
        String sourcePath = in.readString();
        int rootTag;
        int[] typesInUse;
        if (version >= 2) {
            rootTag = in.readSignedVarint();
            typesInUse = in.readSignedVarintArray();
        } else {
            // Version 1 files lack rootTag / typesInUse: treat them as
            // "unknown root, no imports".
            rootTag = -1;
            typesInUse = new int[0];
        }
        int uncompressedLen = in.readInt32();
        return new FileHeader(sourcePath, rootTag, typesInUse, uncompressedLen);
    }

    /**
     * Build the per-file {@code typesInUse} set from a freshly-written
     * SourceFile. Returns a sorted int[] of type-table indices.
     *
     * <p>Each type is resolved to an index via the type-table writer's
     * {@link TypeTableWriter#add(JavaType)}.</p>
     *
     * <p>For non-Java source files the result is the empty array — there
     * are no Java types to record.</p>
     */
    private static int[] extractTypesInUse(SourceFile sourceFile, TypeTableWriter ttw) {
        if (!(sourceFile instanceof JavaSourceFile jsf)) {
            return new int[0];
        }
        TypesInUse tiu = jsf.getTypesInUse();
        Set<JavaType> types = tiu.getTypesInUse();
        if (types.isEmpty()) {
            return new int[0];
        }
        // Resolve each JavaType to a type-table index via the writer's
        // dedup add(). The encoded slot is what the reader sees.
        // Use a temporary int[] capped at the AST's distinct type count,
        // then dedupe via a Set<Integer>.
        var seen = new HashSet<Integer>();
        int[] tmp = new int[types.size()];
        int n = 0;
        for (JavaType t : types) {
            int slot = ttw.add(t);
            if (seen.add(slot)) {
                tmp[n++] = slot;
            }
        }
        int[] out;
        if (n == tmp.length) {
            out = tmp;
        } else {
            out = new int[n];
            System.arraycopy(tmp, 0, out, 0, n);
        }
        // Sort for deterministic output.
        Arrays.sort(out);
        return out;
    }

    /**
     * Reads a single tree file in two phases:
     *
     * <ol>
     *   <li>Phase A (under a per-call confined Arena): mmap the file, read the uncompressed header,
     *       and decompress the body into a fresh direct ByteBuffer. The arena closes at the end of
     *       the block, releasing the file mapping.</li>
     *   <li>Phase B: build {@link MemorySegment#ofBuffer} over the decompressed buffer and feed the
     *       deserializer. The segment is backed by the direct buffer, not by phase A's arena, so it
     *       stays valid after the arena closes.</li>
     * </ol>
     */
    private @Nullable SourceFile readTreeFile(Path treePath) throws IOException {
        FileHeader header;
        ByteBuffer decompressed;
        try (FileChannel ch = FileChannel.open(treePath, StandardOpenOption.READ);
             Arena fileArena = Arena.ofConfined()) {
            long size = ch.size();
            MemorySegment fileSeg = ch.map(FileChannel.MapMode.READ_ONLY, 0, size, fileArena);
            BinaryInput fileIn = new BinaryInput(fileSeg);

            header = parseHeader(fileIn);
            if (header == null) return null;
            // A root tag of -1 means "unknown root"; only a real tag this binary doesn't know
            // warrants a forward-compat Quark.
            if (header.rootTag() != -1 && !TreeTags.isKnownTag(header.rootTag())) {
                // Forwards-compat: degrade the file to a DeserializationError Quark so the rest of
                // the archive still deserializes.
                return deserializationErrorQuark(header.sourcePath(), new UnknownTagException(header.rootTag()));
            }

            int originalSize = header.uncompressedLen();
            int headerSize = fileIn.position();

            ByteBuffer src = fileSeg.asByteBuffer();
            src.position(headerSize);
            decompressed = ByteBuffer.allocateDirect(originalSize);
            Zstd.decompress(decompressed, src);
            decompressed.flip();
        }

        BinaryInput bodyIn = new BinaryInput(MemorySegment.ofBuffer(decompressed));
        GeneratedTreeReader reader = new GeneratedTreeReader(bodyIn, true) {
            @Override
            protected @Nullable JavaType resolveType(int idx) {
                if (typeTableReader == null) return null;
                // Resolve via the chain when one is available. ensureReadChain
                // returns null when there's no local TypeTableReader to anchor on.
                ChainResolver chain = ensureReadChain();
                return chain != null ? chain.resolve(typeTableReader, idx) : typeTableReader.resolve(idx);
            }
        };

        reader.setMarkerTableReader(markerTableReader);

        // readNode may throw RuntimeException for corrupt or unreadable bodies. Degrade that file
        // to a Quark carrying a {@link DeserializationError} marker so the rest of the archive
        // still deserializes.
        SourceFile sf;
        try {
            sf = (SourceFile) reader.readNode();
        } catch (RuntimeException e) {
            return deserializationErrorQuark(header.sourcePath(), e);
        }
        if (sf == null) {
            return deserializationErrorQuark(header.sourcePath(), new UnknownTagException(header.rootTag()));
        }

        // Attach a synthesized {@link JavaSourceSet} when reading from a source-set scope
        // whose tree carries no such marker.
        if (isSourceSetScope() && sf.getMarkers().findFirst(JavaSourceSet.class).isEmpty()) {
            sf = sf.withMarkers(sf.getMarkers().add(ensureSynthesizedJavaSourceSet()));
        }

        return sf;
    }

    /**
     * Wrap a tree file the reader could not deserialize into a recovery {@link Quark}: the
     * file's source path is preserved so the rest of the archive (and later passes) still see
     * it, with a {@link DeserializationError} marker recording the failure.
     */
    private static SourceFile deserializationErrorQuark(String sourcePath, Throwable cause) {
        log.warn("Could not deserialize {}, degrading to a Quark: {}", sourcePath, cause.toString());
        Markers markers = Markers.EMPTY.add(
                new DeserializationError(Tree.randomId(), "LST deserialization failed: " + cause, cause));
        return new Quark(Tree.randomId(), Path.of(sourcePath), markers, null, null);
    }

    /**
     * True iff this store has a type table reader whose kind is {@link TypeTableKind#SOURCE_SET}.
     */
    private boolean isSourceSetScope() {
        return typeTableReader != null && typeTableReader.kind() == TypeTableKind.SOURCE_SET;
    }

    /**
     * Build (and cache) a synthesized {@link JavaSourceSetProxy} for this scope. The
     * classpath comes from {@link #ensureClasspathTables()}. The id is deterministic per
     * scope (derived from the scope dir) so every Java file in the scope shares a single
     * proxy instance.
     */
    private JavaSourceSetProxy ensureSynthesizedJavaSourceSet() {
        JavaSourceSetProxy jss = synthesizedJavaSourceSet;
        if (jss == null) {
            UUID id = UUID.nameUUIDFromBytes(("v3-jss:" + dir.toAbsolutePath()).getBytes(StandardCharsets.UTF_8));
            jss = new JavaSourceSetProxy(id, dir.getFileName().toString(), ensureClasspathTables());
            synthesizedJavaSourceSet = jss;
        }
        return jss;
    }

    /**
     * Drop any read-side state held by this store but leave the on-disk archive untouched, so
     * stale refs don't accumulate across scopes.
     */
    public void releaseReadState() {
        // Release the cache's ref rather than closing the reader directly.
        MarkerTableReaderCache.getInstance().invalidate(dir.resolve("markers.bin"));
        markerTableReader = null;
        typeTableReader = null;
        classpathTables = null;
        readChain = null;
        synthesizedJavaSourceSet = null;
    }

    private void ensureReadState() {
        ensureMarkerReadState();
        ensureTypeReadState();
    }

    private void ensureMarkerReadState() {
        if (markerTableReader == null) {
            Path markersPath = dir.resolve("markers.bin");
            if (Files.exists(markersPath)) {
                markerTableReader = MarkerTableReaderCache.getInstance().acquire(markersPath);
                // When this source set was written against ancestors, install the ancestor
                // extern resolver.
                if (!ancestorDirs.isEmpty()) {
                    installAncestorExternResolver(markerTableReader);
                }
                // Replace any on-disk JavaSourceSet instances with a JavaSourceSetProxy whose
                // classpath is populated from this store.
                installJavaSourceSetProxy(markerTableReader);
            } else {
                markerTableReader = MarkerTableReader.empty();
            }
        }
    }

    private void ensureTypeReadState() {
        if (typeTableReader == null) {
            typeTableReader = acquireSourceSetReader(dir, typesRootDir);
        }
    }

    /**
     * Acquire a {@link TypeTableReader} for the source set at {@code dir}. Returns
     * {@code null} if the source set has no {@code types.bin}.
     *
     * @param dir the source set directory containing {@code types.bin}
     * @param typesRootDir root used to resolve external coords referenced by the source-set
     *   table's manifest. May be null; any such reference then fails with an
     *   {@link IllegalStateException}.
     */
    public static @Nullable TypeTableReader acquireSourceSetReader(Path dir, @Nullable Path typesRootDir) {
        Path typesPath = dir.resolve("types.bin");
        if (!Files.exists(typesPath)) return null;
        TypeTableCoord coord = sourceSetCoord(dir);
        DependencyTypeTableStore depStore = typesRootDir == null ? null : new DependencyTypeTableStore(typesRootDir);
        TypeTableLocator locator = c -> {
            if (c.equals(coord)) return typesPath;
            if (depStore == null) {
                throw new IllegalStateException(
                        "Source-set types.bin manifest references " + c +
                        " but no typesRootDir was configured");
            }
            return depStore.locate(c);
        };
        return TypeTableReaderCache.getInstance().acquire(coord, locator);
    }

    /**
     * Build (and cache) the classpath layer. Empty when {@link #typesRootDir} is null
     * or when the source set has no {@code dependencies.bin}.
     */
    private SourceSetClasspathTables ensureClasspathTables() {
        if (classpathTables == null) {
            classpathTables = buildClasspathTables(dir, typesRootDir);
        }
        return classpathTables;
    }

    private static SourceSetClasspathTables buildClasspathTables(Path dir, @Nullable Path typesRootDir) {
        if (typesRootDir == null) return SourceSetClasspathTables.EMPTY;
        Path depsBin = dir.resolve("dependencies.bin");
        if (!Files.exists(depsBin)) return SourceSetClasspathTables.EMPTY;
        SourceSetDependencyCodec.Persisted persisted = SourceSetDependencyCodec.read(depsBin);
        List<SourceSetClasspathTables.Entry> entries = new ArrayList<>();
        DependencyTypeTableStore depStore = new DependencyTypeTableStore(typesRootDir);
        // JDK
        if (!persisted.runtime().equals(LanguageRuntime.NONE)) {
            List<TypeTableCoord.LanguageRuntime> jdkCoords = asLanguageRuntime(depStore.enumerateJdkCoords(persisted.runtime()));
            for (TypeTableCoord.LanguageRuntime coord : jdkCoords) {
                TypeTableReader r = TypeTableReaderCache.getInstance().acquire(coord, depStore);
                String gav = "jdk:" + coord.module() + "-" + coord.version() + ":";
                entries.add(new SourceSetClasspathTables.Entry(gav, r));
            }
        }
        // External deps are attached when their table exists. Sources-relative project deps
        // are found under typesRootDir.getParent()/sources; other project deps are skipped.
        Path sourcesRoot = typesRootDir.getParent() == null ? null
                : typesRootDir.getParent().resolve("sources");
        for (Dependency dep : persisted.deps()) {
            if (dep instanceof Dependency.External ext) {
                TypeTableCoord.External coord = new TypeTableCoord.External(ext.ecosystem(), ext.packageId(), ext.version());
                Path table = depStore.locate(coord);
                if (Files.exists(table)) {
                    TypeTableReader r = TypeTableReaderCache.getInstance().acquire(coord, depStore);
                    String gav = ext.ecosystem() + ":" + ext.packageId() + ":" + ext.version();
                    entries.add(new SourceSetClasspathTables.Entry(gav, r));
                }
            } else if (dep instanceof Dependency.Project proj) {
                if (proj.isSourcesRelative() && sourcesRoot != null) {
                    // Project deps live on disk as sibling source-set dirs, each with its own
                    // types.bin. Compose the sibling's source-set reader into this chain so
                    // cross-source-set type references resolve.
                    TypeTableReader r = acquireSourceSetReader(sourcesRoot.resolve(proj.projectPath()), typesRootDir);
                    if (r != null) entries.add(new SourceSetClasspathTables.Entry("project:" + proj.projectPath(), r));
                }
            }
        }
        return new SourceSetClasspathTables(entries);
    }

    /** Cast list of {@link TypeTableCoord} entries to {@link TypeTableCoord.LanguageRuntime}; throws on misuse. */
    private static List<TypeTableCoord.LanguageRuntime> asLanguageRuntime(List<TypeTableCoord> coords) {
        List<TypeTableCoord.LanguageRuntime> out = new ArrayList<>(coords.size());
        for (TypeTableCoord c : coords) {
            out.add((TypeTableCoord.LanguageRuntime) c);
        }
        return out;
    }

    /**
     * Return the read-side {@link ChainResolver} for this source set: the source set's
     * own {@link #typeTableReader} at index 0 followed by every classpath table from
     * {@link SourceSetClasspathTables}. Built lazily; cleared by {@link #releaseReadState()}.
     *
     * <p>Returns {@code null} when {@link #typeTableReader} is null.</p>
     */
    private @Nullable ChainResolver ensureReadChain() {
        if (readChain == null && typeTableReader != null) {
            List<SourceSetClasspathTables.Entry> cp = ensureClasspathTables().entries();
            TypeTableReader[] chain = new TypeTableReader[1 + cp.size()];
            chain[0] = typeTableReader;
            for (int i = 0; i < cp.size(); i++) chain[i + 1] = cp.get(i).reader();
            readChain = ChainResolver.forChain(chain);
        }
        return readChain;
    }

    /**
     * Build a chained-reader array (source-set table first, then classpath entries) for
     * callers that need to resolve type indices outside this store's read flow. Returns
     * {@code null} when no source-set {@code types.bin} exists.
     */
    public static TypeTableReader @Nullable [] readChainReaders(Path dir, @Nullable Path typesRootDir) {
        TypeTableReader sourceSet = acquireSourceSetReader(dir, typesRootDir);
        if (sourceSet == null) return null;
        List<SourceSetClasspathTables.Entry> cp = buildClasspathTables(dir, typesRootDir).entries();
        TypeTableReader[] chain = new TypeTableReader[1 + cp.size()];
        chain[0] = sourceSet;
        for (int i = 0; i < cp.size(); i++) chain[i + 1] = cp.get(i).reader();
        return chain;
    }

    /**
     * Replace any on-disk {@link JavaSourceSet} entries in the given reader with a
     * {@link JavaSourceSetProxy} carrying this store's classpath tables. The store is
     * captured via a {@link WeakReference} so the transformer does not keep the store
     * alive; if the store has been GC'd, a fresh store backed by the same {@code dir}
     * is created.
     */
    private void installJavaSourceSetProxy(MarkerTableReader reader) {
        WeakReference<SourceSetStore> storeRef = new WeakReference<>(this);
        Path storeDir = dir;
        List<Path> ancestors = ancestorDirs;
        Path typesRoot = typesRootDir;
        reader.setResolveTransformer(m -> {
            if (m instanceof JavaSourceSet && !(m instanceof JavaSourceSetProxy)) {
                JavaSourceSet jss = (JavaSourceSet) m;
                SourceSetStore store = storeRef.get();
                if (store == null) {
                    store = new SourceSetStore(storeDir, ancestors, typesRoot);
                }
                return new JavaSourceSetProxy(jss.getId(), jss.getName(), store.ensureClasspathTables());
            }
            return m;
        });
    }

    /**
     * Composite markers.bin extern resolver covering this source set + each supplied ancestor.
     * Built only on read.
     */
    private void installAncestorExternResolver(MarkerTableReader reader) {
        SourceSetMarkers.Entry[] entries = new SourceSetMarkers.Entry[1 + ancestorDirs.size()];
        entries[0] = new SourceSetMarkers.Entry(dir.toString(), reader);
        for (int i = 0; i < ancestorDirs.size(); i++) {
            Path ancestorDir = ancestorDirs.get(i);
            entries[i + 1] = new SourceSetMarkers.Entry(
                    ancestorDir.toString(),
                    MarkerTableReaderCache.getInstance().acquire(ancestorDir.resolve("markers.bin")));
        }
        // The composite is built but not retained.
        new SourceSetMarkers(entries);
    }

    /**
     * Compose the ancestor {@link SourceSetMarkers} chain handed to the
     * {@link MarkerTableWriter} at construction. Uses {@link MarkerTableReaderCache} so the
     * chain readers are shared across writers and regular readers.
     */
    private SourceSetMarkers composeAncestorChain() {
        SourceSetMarkers.Entry[] entries = new SourceSetMarkers.Entry[ancestorDirs.size()];
        for (int i = 0; i < ancestorDirs.size(); i++) {
            Path ancestorDir = ancestorDirs.get(i);
            entries[i] = new SourceSetMarkers.Entry(
                    ancestorDir.toString(),
                    MarkerTableReaderCache.getInstance().acquire(ancestorDir.resolve("markers.bin")));
        }
        return new SourceSetMarkers(entries);
    }

    /**
     * Deterministic hex filename derived from the SHA-256 of the source path.
     * Avoids path collisions via arbitrary substitution characters.
     */
    public static String pathHash(String sourcePath) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] hash = md.digest(sourcePath.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hash, 0, 16); // 16 bytes = 32 hex chars
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Generated public List<Path> getWrittenTreeFiles() { return writtenTreeFiles; }
}
