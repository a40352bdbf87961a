/*
 * Implements a bloom filter whose bit array length is a power of two, at least 2^22 bits, so a
 * mask can stand in for a modulo. Each hash goes through a 64-bit mixing step, and the low and
 * high 32 bits of the result choose the two bits that add sets and mayContain tests. count goes up
 * on every add, repeats included, so cardinality can exceed the number of distinct keys.
 */
package io.moderne.serialization.bloom;

/**
 * A bloom filter over 64-bit hashes with two probes per key, sized from the keys it starts with
 * (at least 2^22 bits so that keys added later keep false positives rare).
 */
public final class Bloom implements Filter {
    private final long[] bits;
    private final int mask;
    private long count;

    private Bloom(int bitCount) {
        // Gives the smallest power of two at or above the request: 5,000,000 becomes 8,388,608,
        // and exactly 2^22 stays 2^22.
        int size = Integer.highestOneBit(Math.max(bitCount, 1 << 22) - 1) << 1;
        this.bits = new long[size >>> 6];
        this.mask = size - 1;
    }

    public static Bloom construct(long[] keys, double bitsPerKey) {
        // The request is capped at 2^30 bits to stay within int; for example, 1,000,000 keys at 10
        // bits per key ask for 10,000,000 bits, which become 16,777,216.
        Bloom bloom = new Bloom((int) Math.min(1 << 30, Math.ceil(keys.length * bitsPerKey)));
        for (long key : keys) {
            bloom.add(key);
        }
        return bloom;
    }

    private static long mix(long h) {
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        return h ^ (h >>> 33);
    }

    @Override
    public boolean mayContain(long hash) {
        long h = mix(hash);
        // 1L << a uses only the low six bits of a, which pick the bit inside word a >>> 6.
        int a = (int) h & mask, b = (int) (h >>> 32) & mask;
        return (bits[a >>> 6] & (1L << a)) != 0 && (bits[b >>> 6] & (1L << b)) != 0;
    }

    @Override
    public long getBitCount() {
        return (long) mask + 1;
    }

    @Override
    public boolean supportsAdd() {
        return true;
    }

    @Override
    public void add(long hash) {
        long h = mix(hash);
        int a = (int) h & mask, b = (int) (h >>> 32) & mask;
        bits[a >>> 6] |= 1L << a;
        bits[b >>> 6] |= 1L << b;
        count++;
    }

    @Override
    public long cardinality() {
        return count;
    }
}
