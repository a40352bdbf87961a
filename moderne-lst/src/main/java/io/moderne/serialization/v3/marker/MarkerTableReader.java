package io.moderne.serialization.v3.marker;

import io.moderne.serialization.v3.BinaryInput;

import java.lang.foreign.MemorySegment;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.jspecify.annotations.Nullable;
import org.dorlerio.marker.Marker;

/**
 * Lazily deserializing marker table reader.
 *
 * O(1) {@link #resolve} via index.
 *
 * Real markers are indices 0..realCount-1. Negative indices (-2, -3, ...) refer to
 * extern markers, encoded as {@code -2 - externIndex}; -1 means no marker.
 */
public final class MarkerTableReader {

    /**
     * EMPTY has no data and zero counts, so resolve returns null for every index on it.
     */
    private static final MarkerTableReader EMPTY = new MarkerTableReader();

    /**
     * Global intern table keyed by marker id. The same marker materialized by several
     * readers collapses to one instance.
     *
     * <p>Entries are held by {@link WeakReference}: when every strong reference to a
     * marker is dropped, the weak ref is cleared on a later GC and the
     * {@link #INTERN_QUEUE} carries it out for eager cleanup of the map entry.
     *
     * <p>Stored in a {@link ConcurrentHashMap}. {@link #intern} drains the
     * {@link #INTERN_QUEUE} on every call, removing the {@link InternRef} from the map
     * only if it is still the mapped value.
     */
    private static final ReferenceQueue<Marker> INTERN_QUEUE =
            new ReferenceQueue<>();

    /**
     * Static, so one intern table is shared by every reader in the process.
     */
    private static final ConcurrentMap<UUID, InternRef> INTERN = new ConcurrentHashMap<>();

    /**
     * Weak reference that knows its owning marker's id so eviction can remove the map entry
     * by value (so an entry that's already been replaced is not dropped).
     */
    private static final class InternRef extends WeakReference<Marker> {
        final UUID id;
        InternRef(Marker referent, UUID id) {
            // Registering with INTERN_QUEUE makes this ref appear in poll() once the GC clears it.
            super(referent, INTERN_QUEUE);
            this.id = id;
        }
    }

    /**
     * Look up {@code m} in the global intern table, returning the existing canonical
     * instance if present, else inserting {@code m} and returning it.
     *
     * <p>Drains the {@link #INTERN_QUEUE} on every call, removing cleared {@link InternRef}s
     * from the map so subsequent probes for the same id see a clean slot.
     */
    static Marker intern(Marker m) {
        // Draining first usually removes a cleared entry for this id. The loop below still copes
        // with a cleared ref that has not been enqueued yet.
        drainInternQueue();
        UUID id = m.getId();
        // Retries until it returns a live existing instance or installs its own ref. replace and
        // putIfAbsent are atomic, so two threads cannot both install a ref for the same id.
        for (;;) {
            InternRef existing = INTERN.get(id);
            if (existing != null) {
                Marker prev = existing.get();
                if (prev != null) {
                    return prev;
                }
                // existing is a cleared ref - replace it
                // atomically with our fresh value.
                InternRef fresh = new InternRef(m, id);
                if (INTERN.replace(id, existing, fresh)) {
                    return m;
                }
                // someone else replaced concurrently - re-evaluate
                continue;
            }
            InternRef fresh = new InternRef(m, id);
            if (INTERN.putIfAbsent(id, fresh) == null) {
                return m;
            }
            // someone else added between get and putIfAbsent - re-evaluate
        }
    }

    private static void drainInternQueue() {
        java.lang.ref.Reference<? extends Marker> r;
        while ((r = INTERN_QUEUE.poll()) != null) {
            InternRef ref = (InternRef) r;
            // Remove only the specific cleared ref we see; if a new ref
            // for the same id has already been put in, leave it.
            INTERN.remove(ref.id, ref);
        }
    }

    private final @Nullable MemorySegment data;   // null for EMPTY
    private final int realCount;
    private final int externCount;

    // Real marker data per index
    private final long[] realIdMsb;
    private final long[] realIdLsb;
    private final String[] classNames;
    private final int[] offsets;
    private final int[] lengths;

    // Extern markers: target id (what real markers reference) and container id.
    private final long[] externContainerMsb;
    private final long[] externContainerLsb;
    private final long[] externTargetMsb;
    private final long[] externTargetLsb;

    // Lazy cache for real markers - SoftReference so the GC can reclaim under memory
    // pressure. The slow path in populateSlowPath re-deserializes from {@link #data} when
    // a reclaimed marker is touched again.
    private final AtomicReferenceArray<java.lang.ref.SoftReference<Marker>> cache;
    // Lazy cache for extern markers - populated by resolveExtern calls
    private final AtomicReferenceArray<Marker> externCache;
    /**
     * Per-container cache of {@link NestedMarkers#indexDescendants} maps, keyed by
     * container marker id.
     */
    private final java.util.concurrent.ConcurrentHashMap<UUID, java.util.Map<UUID, Marker>> nestedIndex =
            new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Reverse map from any descendant marker ID (anywhere in the reachable graph) to the
     * container marker ID that contains it. Built lazily on first {@link #findContainer}
     * call by walking every container in this table; the result is kept for the
     * lifetime of this reader.
     */
    private final java.util.concurrent.ConcurrentHashMap<UUID, UUID> descendantToContainer =
            new java.util.concurrent.ConcurrentHashMap<>();
    private volatile boolean descendantReverseMapBuilt;

    /**
     * Look up descendant markers for a container. The first call for a given id
     * runs {@link NestedMarkers#indexDescendants} and caches the result; subsequent
     * calls return the cached map.
     */
    java.util.Map<UUID, Marker> descendantIndex(UUID containerId, Marker container) {
        // computeIfAbsent runs indexDescendants at most once per container id for this reader. The
        // HashMap is fully filled before it becomes visible.
        return nestedIndex.computeIfAbsent(containerId, id -> {
            java.util.Map<UUID, Marker> out = new java.util.HashMap<>();
            NestedMarkers.indexDescendants(container, out);
            return out;
        });
    }

    /**
     * Returns the container marker ID whose reachable graph contains
     * {@code descendantId}, or {@code null} if the descendant doesn't belong to any
     * container in this table. Lazily builds the reverse map on first call by walking
     * every container in this table.
     */
    @Nullable UUID findContainer(UUID descendantId) {
        // The volatile flag is set only after the reverse map is complete. A thread that sees true
        // therefore sees every entry, and the synchronized builder rechecks the flag so the walk
        // runs once.
        if (!descendantReverseMapBuilt) {
            buildDescendantReverseMap();
        }
        return descendantToContainer.get(descendantId);
    }

    private synchronized void buildDescendantReverseMap() {
        if (descendantReverseMapBuilt) {
            return;
        }
        for (int i = 0; i < realCount; i++) {
            if (!NestedMarkers.isContainerClassName(classNames[i])) {
                continue;
            }
            UUID containerId = new UUID(realIdMsb[i], realIdLsb[i]);
            // resolve applies the transformer, so descendants are indexed from the transformed
            // container.
            Marker container = resolve(i);
            if (container == null) {
                continue;
            }
            java.util.Map<UUID, Marker> descendants = descendantIndex(containerId, container);
            for (UUID desc : descendants.keySet()) {
                // The container's own id is skipped so it never maps to itself.
                if (!desc.equals(containerId)) {
                    // putIfAbsent: first container to claim a descendant wins.
                    descendantToContainer.putIfAbsent(desc, containerId);
                }
            }
        }
        descendantReverseMapBuilt = true;
    }

    /**
     * Sorted lookup: the real marker ids ordered by
     * {@code realIdMsb asc, then realIdLsb asc} as a {@link java.util.UUID UUID[]}
     * for {@link Arrays#binarySearch(Object[], Object)}. {@link #sortedToLocalIndex}
     * maps a sorted position back to the local index (which indexes the original
     * {@code realIdMsb} arrays and {@link #cache}). Built once in the constructor.
     */
    private final UUID[] sortedIds;
    private final int[] sortedToLocalIndex;

    /**
     * Resolver for extern markers.
     * Takes (containerId, targetId) and returns the marker.
     */
    private volatile java.util.function.@Nullable BiFunction<UUID, UUID, Marker> externResolver;

    /**
     * Transform applied to every non-null marker {@link #resolve} hands back
     * before returning. Set via {@link #setResolveTransformer}.
     */
    private volatile java.util.function.@Nullable UnaryOperator<Marker> resolveTransformer;

    public MarkerTableReader(MemorySegment data) {
        this.data = data;
        BinaryInput in = new BinaryInput(data);

        // This header order mirrors MarkerTableCodec.write.
        int magic = in.readInt32();
        if (magic != MarkerTableCodec.MAGIC) {
            throw new IllegalStateException("Not a V3 marker table (magic=0x" + Integer.toHexString(magic) + ")");
        }
        // Masking reads the version byte as unsigned, 0 to 255.
        int version = in.readByte() & 0xFF;
        if (version != MarkerTableCodec.VERSION) {
            throw new IllegalStateException("Unsupported marker table version: " + version);
        }

        this.realCount = in.readUnsignedVarint();
        this.externCount = in.readUnsignedVarint();

        // Read extern markers
        this.externContainerMsb = new long[externCount];
        this.externContainerLsb = new long[externCount];
        this.externTargetMsb = new long[externCount];
        this.externTargetLsb = new long[externCount];
        for (int i = 0; i < externCount; i++) {
            externContainerMsb[i] = in.readInt64();
            externContainerLsb[i] = in.readInt64();
            externTargetMsb[i] = in.readInt64();
            externTargetLsb[i] = in.readInt64();
        }

        // Read real markers - just index, don't deserialize
        this.realIdMsb = new long[realCount];
        this.realIdLsb = new long[realCount];
        this.classNames = new String[realCount];
        this.offsets = new int[realCount];
        this.lengths = new int[realCount];

        for (int i = 0; i < realCount; i++) {
            realIdMsb[i] = in.readInt64();
            realIdLsb[i] = in.readInt64();
            classNames[i] = in.readString();
            int len = in.readUnsignedVarint();
            // Only the offset and length are kept, and the payload is skipped. Construction does
            // no Smile parsing.
            offsets[i] = in.position();
            lengths[i] = len;
            in.skip(len);
        }

        this.cache = new AtomicReferenceArray<>(realCount);
        this.externCache = new AtomicReferenceArray<>(externCount);

        // Build sorted lookup. Sort an Integer index array by
        // (realIdMsb asc, then realIdLsb asc) so findById can binary-search the ids.
        Integer[] order = new Integer[realCount];
        for (int i = 0; i < realCount; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, java.util.Comparator
                .comparingLong((Integer a) -> realIdMsb[a])
                .thenComparingLong(a -> realIdLsb[a]));
        this.sortedIds = new UUID[realCount];
        this.sortedToLocalIndex = new int[realCount];
        for (int i = 0; i < realCount; i++) {
            int idx = order[i];
            sortedIds[i] = new UUID(realIdMsb[idx], realIdLsb[idx]);
            sortedToLocalIndex[i] = idx;
        }
    }

    public MarkerTableReader(byte[] data) {
        this(java.lang.foreign.MemorySegment.ofArray(data));
    }

    private MarkerTableReader() {
        this.data = null;
        this.realCount = 0;
        this.externCount = 0;
        this.realIdMsb = new long[0];
        this.realIdLsb = new long[0];
        this.classNames = new String[0];
        this.offsets = new int[0];
        this.lengths = new int[0];
        this.externContainerMsb = new long[0];
        this.externContainerLsb = new long[0];
        this.externTargetMsb = new long[0];
        this.externTargetLsb = new long[0];
        this.cache = new AtomicReferenceArray<>(0);
        this.externCache = new AtomicReferenceArray<>(0);
        this.sortedIds = new UUID[0];
        this.sortedToLocalIndex = new int[0];
    }

    public static MarkerTableReader empty() {
        return EMPTY;
    }

    /**
     * Memory-map a marker-table file directly. An empty file yields {@link #empty()}.
     */
    public static MarkerTableReader fromFile(java.nio.file.Path path) {
        try (java.nio.channels.FileChannel ch = java.nio.channels.FileChannel.open(
                path, java.nio.file.StandardOpenOption.READ)) {
            long size = ch.size();
            // An empty file has no header to read, so it maps to the shared EMPTY reader.
            if (size == 0) {
                return empty();
            }
            java.lang.foreign.MemorySegment segment = ch.map(
                    java.nio.channels.FileChannel.MapMode.READ_ONLY, 0, size,
                    java.lang.foreign.Arena.ofAuto());
            return new MarkerTableReader(segment);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public int realCount() {
        return realCount;
    }

    public int externCount() {
        return externCount;
    }

    /**
     * Raw marker id of {@code externIndex} - the id that real markers reference.
     */
    public UUID externId(int externIndex) {
        return new UUID(externTargetMsb[externIndex], externTargetLsb[externIndex]);
    }

    /**
     * Id of the container marker from which {@code externIndex} should be fetched.
     */
    public UUID externContainerId(int externIndex) {
        return new UUID(externContainerMsb[externIndex], externContainerLsb[externIndex]);
    }

    /**
     * Returns the local index of the real marker with the given id, or -1 if none.
     * <p>
     * Backed by a sorted UUID[] built in the constructor
     * and binary-searched with {@link Arrays#binarySearch}.
     */
    public int findById(UUID id) {
        int pos = Arrays.binarySearch(sortedIds, id);
        // -1 is the same "no marker" code that resolve accepts.
        return pos >= 0 ? sortedToLocalIndex[pos] : -1;
    }

    /**
     * Return a pre-cached extern marker instance if one has already been installed
     * via {@link #resolveExtern}. Does not trigger resolution.
     */
    public @Nullable Marker getResolvedExtern(int externIndex) {
        return externCache.get(externIndex);
    }

    /**
     * Pre-populate the cache for a real marker with an already-resolved instance.
     */
    public void preCacheReal(int realIndex, Marker instance) {
        if (realIndex < 0 || realIndex >= realCount) {
            throw new IndexOutOfBoundsException(
                    "realIndex " + realIndex + " out of range [0, " + realCount + ")");
        }
        // Cache the interned canonical instance.
        Marker canonical = intern(instance);
        cache.set(realIndex, new java.lang.ref.SoftReference<>(canonical));
    }

    /**
     * Pre-cache a resolved extern marker.
     * The marker is interned globally so readers that resolve the same extern share
     * one instance.
     */
    void resolveExtern(int externIndex, Marker resolved) {
        // Intern before caching; an extern that is already cached is kept.
        Marker canonical = intern(resolved);
        // The first installed extern wins, and later calls leave the slot unchanged.
        externCache.updateAndGet(externIndex, cur -> cur != null ? cur : canonical);
    }

    /**
     * Set the resolver for extern markers. The resolver takes the extern's
     * containerId and target id, returning the marker.
     */
    void setExternResolver(java.util.function.BiFunction<UUID, UUID, Marker> resolver) {
        this.externResolver = resolver;
    }

    /**
     * Install a post-resolve transform applied to every non-null marker this reader
     * returns from {@link #resolve(int)}.
     */
    public void setResolveTransformer(java.util.function.UnaryOperator<Marker> transformer) {
        this.resolveTransformer = transformer;
    }

    /**
     * O(1) resolve. For extern indices (negative, computed as {@code -2 - externIndex}),
     * delegates to {@link #externResolver} if set, otherwise uses the extern cache.
     */
    public @Nullable Marker resolve(int localIndex) {
        if (localIndex == -1) {
            return null;
        }
        // Example: -2 is extern 0 and -5 is extern 3. Out-of-range extern or real indices return
        // null rather than throwing.
        if (localIndex <= -2) {
            int externIndex = -2 - localIndex;
            if (externIndex >= externCount) {
                return null;
            }
            java.util.function.BiFunction<UUID, UUID, Marker> resolver = externResolver;
            UUID containerId = new UUID(externContainerMsb[externIndex], externContainerLsb[externIndex]);
            UUID targetId = new UUID(externTargetMsb[externIndex], externTargetLsb[externIndex]);
            // A resolver takes precedence over externCache, and its result is not stored here.
            if (resolver != null) {
                // Externs returned by the resolver pass through the transformer as well.
                return applyTransformer(resolver.apply(containerId, targetId));
            }
            Marker ext = externCache.get(externIndex);
            if (ext == null) {
                // Without a resolver, each extern must be installed through resolveExtern before
                // it is resolved.
                throw new IllegalStateException("Extern marker not resolved: " + targetId);
            }
            return applyTransformer(ext);
        }
        if (localIndex >= realCount) {
            return null;
        }
        // Fast path: a SoftReference still holds a previously-resolved canonical instance.
        java.lang.ref.SoftReference<Marker> ref = cache.get(localIndex);
        // The GC may clear the SoftReference between calls. A missing ref and a cleared ref both
        // take the slow path.
        Marker cached = (ref == null) ? null : ref.get();
        if (cached != null) {
            return applyTransformer(cached);
        }
        // Slow path: re-deserialize (cache slot was empty or has been GC'd) -
        // lock on double-check so a single thread does the expensive work per slot.
        return applyTransformer(populateSlowPath(localIndex));
    }

    /** No-op pass-through when no transform installed. */
    private @Nullable Marker applyTransformer(@Nullable Marker m) {
        if (m == null) {
            return null;
        }
        java.util.function.UnaryOperator<Marker> t = resolveTransformer;
        return t == null ? m : t.apply(m);
    }

    /**
     * Cache-miss path: synchronize, double-check, re-deserialize the Marker from {@link #data},
     * intern it via {@link #intern}, and store a fresh
     * {@link java.lang.ref.SoftReference} to it.
     */
    private synchronized Marker populateSlowPath(int index) {
        // Rechecked under the lock, since another thread may have filled the slot while this one
        // waited.
        java.lang.ref.SoftReference<Marker> ref = cache.get(index);
        Marker cached = (ref == null) ? null : ref.get();
        if (cached != null) {
            return cached;
        }
        if (data == null) {
            throw new IllegalStateException("No backing data");
        }
        try {
            // The class is loaded without being initialized. It is checked to be a Marker before
            // any payload is parsed.
            Class<?> cls = Class.forName(classNames[index], false, MarkerTableReader.class.getClassLoader());
            if (!Marker.class.isAssignableFrom(cls)) {
                throw new IllegalStateException("Not a marker type: " + classNames[index]);
            }
            // Copies the payload out of the segment into a heap array for Jackson.
            byte[] payload = data.asSlice(offsets[index], lengths[index])
                    .toArray(java.lang.foreign.ValueLayout.JAVA_BYTE);
            Marker resolved = (Marker) MarkerTableCodec.mapper().readValue(payload, cls);
            Marker canonical = intern(resolved);
            cache.set(index, new java.lang.ref.SoftReference<>(canonical));
            return canonical;
        } catch (Exception e) {
            // Wraps every failure, including the non-marker check above, with the class name that
            // was recorded.
            throw new RuntimeException("Failed to deserialize marker: " + classNames[index], e);
        }
    }

}
