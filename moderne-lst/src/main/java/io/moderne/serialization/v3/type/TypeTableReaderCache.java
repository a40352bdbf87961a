package io.moderne.serialization.v3.type;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.foreign.Arena;
import java.lang.foreign.MemorySegment;
import java.lang.ref.Cleaner;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.jspecify.annotations.Nullable;

/**
 * Process-wide, demand-loaded cache of {@link TypeTableReader} instances backed by FFM-mmap'd
 * type-table files.
 *
 * <p>Cache entries are held via {@link WeakReference}; each entry's mapping is released by a
 * {@link Cleaner} once the wrapping {@link TypeTableReader} becomes unreachable. Callers retain a
 * strong reference to the reader for the duration of their use; the cache never blocks GC.
 */
public final class TypeTableReaderCache {

    private static final Cleaner CLEANER = Cleaner.create();

    /**
     * The holder class creates the instance lazily on first getInstance, made thread-safe by class
     * initialization.
     */
    private static final class Holder {
        static final TypeTableReaderCache INSTANCE = new TypeTableReaderCache();
    }

    // Keys: TypeTableCoord when the cache was acquired by coord, or normalized Path for direct
    // acquire(Path).
    private final ConcurrentHashMap<Object, WeakReference<TypeTableReader>> readers = new ConcurrentHashMap<>();
    private final AtomicInteger liveMappings = new AtomicInteger();

    TypeTableReaderCache() {
    }

    public static TypeTableReaderCache getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns a shared {@link TypeTableReader} for the given coordinate, loading the backing file via
     * the locator if not already cached.
     */
    public TypeTableReader acquire(TypeTableCoord coord, TypeTableLocator locator) {
        Path path = locator.locate(coord);
        return acquireSelf(coord, path);
    }

    /**
     * Bulk variant. Calls {@link #acquire(TypeTableCoord, TypeTableLocator)} for each coord and returns
     * the resulting readers in the same order.
     */
    public TypeTableReader[] acquireAll(List<TypeTableCoord> coords, TypeTableLocator locator) {
        TypeTableReader[] result = new TypeTableReader[coords.size()];
        for (int i = 0; i < coords.size(); i++) {
            result[i] = acquire(coords.get(i), locator);
        }
        return result;
    }

    /**
     * Returns a shared {@link TypeTableReader} for the given file path. The path is normalized via
     * {@link Path#toRealPath()} (falling back to {@link Path#toAbsolutePath()} +
     * {@link Path#normalize()} if {@code toRealPath} fails).
     */
    public TypeTableReader acquire(Path path) {
        return acquireSelf(null, path);
    }

    private TypeTableReader acquireSelf(@Nullable TypeTableCoord coord, Path path) {
        // Coordinate keys and path keys never match each other, so one file acquired both ways
        // gets two separate mappings.
        Object key = coord != null ? coord : normalize(path);
        WeakReference<TypeTableReader> ref = readers.get(key);
        if (ref != null) {
            TypeTableReader cached = ref.get();
            if (cached != null) {
                return cached;
            }
            // ref was cleared — fall through to re-load.
        }
        // A shared arena is required because the Cleaner closes it from its own thread, and
        // readers may touch the segment from any thread.
        Arena arena = Arena.ofShared();
        // Coordinate loads map the path exactly as located; path loads map the normalized key.
        MemorySegment segment = mmapFile(coord != null ? path : (Path) key, arena);
        TypeTableReader candidate = new TypeTableReader(coord, segment);
        // The cleanup action captures only the arena and the counter, never the candidate;
        // capturing the reader would keep it reachable and the mapping would never be released.
        Cleaner.Cleanable cleanable = CLEANER.register(candidate, unmap(arena, liveMappings));
        // compute runs atomically per key, so concurrent loaders agree on one reader; a cleared
        // reference is replaced and a live one is kept.
        WeakReference<TypeTableReader> winner = readers.compute(key, (k, current) -> {
            if (current != null) {
                TypeTableReader stillLive = current.get();
                if (stillLive != null) {
                    return current;
                }
            }
            return new WeakReference<>(candidate);
        });
        TypeTableReader resolved = winner.get();
        if (resolved != null && resolved != candidate) {
            // Lost the race to put — release our mapping immediately rather than waiting on GC.
            cleanable.clean();
            return resolved;
        }
        // We won, or the winner reader was already cleared (extremely unlikely with weak refs —
        // candidate is strongly held here). Either way, candidate is live.
        return resolved != null ? resolved : candidate;
    }

    /**
     * Drops all cached mappings. Existing readers remain valid for their owners until their
     * disposal/GC drops them.
     */
    public void clear() {
        readers.clear();
        // Note: liveMappings not decremented here — that only happens once the Cleaner releases
        // the mapping of an unreachable reader.
    }

    int liveMappingCount() {
        return liveMappings.get();
    }

    /**
     * toRealPath throws when the file is missing, so the fallback still yields a key and the later
     * open reports the error.
     */
    private static Path normalize(Path path) {
        try {
            return path.toRealPath();
        } catch (IOException e) {
            return path.toAbsolutePath().normalize();
        }
    }

    private MemorySegment mmapFile(Path path, Arena arena) {
        try (FileChannel channel = FileChannel.open(path, StandardOpenOption.READ)) {
            MemorySegment segment = channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size(), arena);
            // Counted only after the map succeeds; on failure the arena is closed and the count is
            // unchanged.
            liveMappings.incrementAndGet();
            return segment;
        } catch (IOException e) {
            arena.close();
            throw new UncheckedIOException(e);
        }
    }

    private static Runnable unmap(Arena arena, AtomicInteger liveMappings) {
        return () -> {
            try {
                arena.close();
            } finally {
                // Decremented in finally so the count drops even if closing the arena throws.
                liveMappings.decrementAndGet();
            }
        };
    }
}
