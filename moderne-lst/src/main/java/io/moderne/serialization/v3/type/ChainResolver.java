package io.moderne.serialization.v3.type;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Resolution engine shared across an ordered chain of
 * {@link TypeTableReader}s.
 *
 * <p>A {@code ChainResolver} resolves a slot in any reader of the chain
 * against the entire chain. For a class reference carrying an FQN, resolution
 * walks the readers looking for a definition of the same FQN and returns it,
 * falling back to the origin reader's own resolution.
 *
 * <p>
 * The {@code proxyCache} maps (reader, slot) to its resolved JavaType so
 * repeated lookups return the same instance.
 */
public final class ChainResolver {
    private static final Logger log = LoggerFactory.getLogger(ChainResolver.class);

    private final TypeTableReader[] chain;

    /**
     * Readers whose findByFqn call threw
     * {@link CorruptTypeTableException} — i.e. truncated or otherwise malformed
     * type tables. The resolver logs each one once and then treats subsequent
     * lookups against that reader as a miss so resolution keeps going with
     * unresolved types.
     */
    private final Set<TypeTableReader> corruptReaders = ConcurrentHashMap.newKeySet();

    /**
     * Cache so a slot resolves to the same JavaType instance. Backed by a
     * thread-safe map so a single resolver can be shared across threads.
     */
    private final ConcurrentMap<RefKey, JavaType> proxyCache = new ConcurrentHashMap<>();

    /**
     * Cache of successful {@link #findByFqn} lookups, keyed on the queried FQN.
     * Only hits are stored.
     */
    private final ConcurrentMap<String, JavaType> fqnCache = new ConcurrentHashMap<>();

    /**
     * Key under which a resolver is registered in the first reader's
     * {@link TypeTableReader#chainResolvers}, so that identical chains share a
     * single ChainResolver.
     */
    record Key(List<TypeTableReader> readers) {
        Key(TypeTableReader[] readers) {
            // Clone defensively so later changes to the caller's array can't
            // alter the key.
            this(Arrays.asList(readers.clone()));
        }
    }

    /**
     * Constructs a fresh, non-shared instance. Prefer
     * {@link #forChain(TypeTableReader[])}, which shares resolvers across
     * identical chains.
     */
    @Deprecated
    public ChainResolver(TypeTableReader[] chain) {
        // The array is cloned so that later changes to the caller's array can't alter this
        // resolver's chain.
        this.chain = Objects.requireNonNull(chain, "chain").clone();
    }

    /**
     * Returns the {@code ChainResolver} shared by all callers passing a chain
     * with the same readers in the same order. The resolver is registered on
     * the first reader of the chain.
     */
    public static ChainResolver forChain(TypeTableReader[] chain) {
        // A null chain fails here before the empty check or Key creation can dereference it.
        Objects.requireNonNull(chain, "chain");
        if (chain.length == 0) {
            // No reader to register on — empty chains get their own resolver.
            return new ChainResolver(chain);
        }
        // Anchored on the first reader in the chain: same anchor + same readers
        // = same ChainResolver.
        return chain[0].chainResolvers.computeIfAbsent(new Key(chain), k -> new ChainResolver(chain));
    }

    /**
     * Resolve the slot in {@code origin} against the chain.
     *
     * <p>
     * Lookup order:
     * <ol>
     * <li>Chain-shared proxy cache.</li>
     * <li>If {@code origin.isClassRef(slot)}: walk the chain for the class's
     * FQN, falling back to the origin reader's own resolution.</li>
     * <li>Otherwise: return a chain-aware proxy for the slot.</li>
     * </ol>
     */
    public @Nullable JavaType resolve(TypeTableReader origin, int slot) {
        // -1 marks an absent reference.
        if (slot == -1) {
            return null;
        }

        // This is a fast path only. resolveClassRef and proxyFor check the cache again, because
        // another thread may fill the entry in between.
        JavaType cached = proxyCache.get(new RefKey(origin, slot));
        if (cached != null) {
            return cached;
        }

        // A class reference is not a definition. It is upgraded to a definition of the same FQN
        // found anywhere in the chain.
        if (origin.isClassRef(slot)) {
            return resolveClassRef(origin, slot);
        }

        return proxyFor(origin, slot);
    }

    /**
     * Look up an FQN by searching every reader in the chain. Returns the
     * chain-shared cached instance for repeated lookups.
     */
    public @Nullable JavaType findByFqn(String query) {
        JavaType cached = fqnCache.get(query);
        if (cached != null) {
            return cached;
        }
        // Misses are not cached, so an FQN that nothing defines walks the whole chain on every
        // call.
        JavaType resolved = upgradeFqn(query);
        if (resolved == null) {
            return null;
        }
        // When threads race, all of them return the first stored instance, and the other computed
        // values are dropped.
        JavaType existing = fqnCache.putIfAbsent(query, resolved);
        return existing != null ? existing : resolved;
    }

    /**
     * Returns a copy of the readers in this chain.
     */
    public TypeTableReader[] chain() {
        // Returns a clone so callers can't reorder or replace readers in this resolver.
        return chain.clone();
    }

    /**
     * Walks the chain looking for an FQN and returns a proxy for the first
     * reader slot that is not itself a class reference, or {@code null}.
     *
     * <p>
     * Does not consult {@link #fqnCache}; that cache is filled only by
     * {@link #findByFqn(String)}.
     */
    private @Nullable JavaType upgradeFqn(String fqn) {
        // Chain order is priority: the first reader that defines the FQN wins, even if later
        // readers define it too.
        for (TypeTableReader reader : chain) {
            int slot = safeFindByFqn(reader, fqn);
            if (slot < 0) {
                continue;
            }
            // A class reference in another reader would only point elsewhere again, so it is
            // skipped and the search continues.
            if (reader.isClassRef(slot)) {
                continue;
            }
            return proxyFor(reader, slot);
        }
        return null;
    }

    /**
     * {@link TypeTableReader#findByFqn(String)} that absorbs
     * {@link CorruptTypeTableException}. On the first failure for a given
     * reader the resolver logs a warning and records the reader as corrupt;
     * later calls for that reader return -1 without looking it up.
     */
    private int safeFindByFqn(TypeTableReader reader, String fqn) {
        // A reader marked corrupt stays marked for this resolver's lifetime. The set only grows.
        if (corruptReaders.contains(reader)) {
            return -1;
        }
        try {
            return reader.findByFqn(fqn);
        } catch (CorruptTypeTableException e) {
            // add returns true for only one caller, so the warning is logged once per reader even
            // under concurrency.
            if (corruptReaders.add(reader)) {
                log.warn("Skipping truncated/malformed type table {} during resolution; "
                                + "types it defines will be left un-upgraded: {}",
                        reader.coord(), e.getMessage());
            }
            return -1;
        }
    }

    private @Nullable JavaType resolveClassRef(TypeTableReader origin, int slot) {
        RefKey key = new RefKey(origin, slot);
        JavaType cached = proxyCache.get(key);
        if (cached != null) {
            return cached;
        }

        String fqn = origin.classRefFqn(slot);
        // Without an FQN there is nothing to search the chain for, so only the origin's own
        // resolution is tried.
        JavaType upgraded = fqn == null ? null : upgradeFqn(fqn);
        if (upgraded == null) {
            // Fall back to the reader's own resolution.
            upgraded = origin.resolve(slot);
            // Nothing resolved, so nothing is cached and a later call tries again.
            if (upgraded == null) {
                return null;
            }
        }

        // The upgraded type is cached under the origin's slot, so later resolve calls for this
        // slot return it from the first check.
        JavaType existing = proxyCache.putIfAbsent(key, upgraded);
        return existing != null ? existing : upgraded;
    }

    /**
     * Returns a chain-aware proxy for the slot, cached by (reader, slot). Two
     * calls with the same args return the same proxy instance.
     */
    private JavaType proxyFor(TypeTableReader reader, int slot) {
        RefKey key = new RefKey(reader, slot);
        JavaType cached = proxyCache.get(key);
        if (cached != null) {
            return cached;
        }
        // Under a race, buildChainAwareProxy may run more than once for a key. Only the first
        // stored proxy is ever returned.
        JavaType proxy = reader.buildChainAwareProxy(slot, this);
        JavaType existing = proxyCache.putIfAbsent(key, proxy);
        return existing != null ? existing : proxy;
    }

    /**
     * Cache key identifying a slot in a reader.
     */
    private record RefKey(TypeTableReader reader, int slot) {
    }
}
