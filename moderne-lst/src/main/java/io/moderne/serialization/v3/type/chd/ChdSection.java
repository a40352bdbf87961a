/*
 * build tries seeds from 0 upward until tryBuild fits every group of keys into distinct buckets,
 * then writes the seed, key count, group count and displacements big-endian. evaluatorFor parses
 * those bytes back, and Evaluator.evaluate recomputes the same hash, group and slot. Writer and
 * evaluator share hash, mix and slot, so changing any of them changes the bucket of every key in
 * sections already written.
 */
package io.moderne.serialization.v3.type.chd;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Minimal perfect hash over a set of fully qualified names (compress, hash and displace):
 * {@link #build} maps the n keys onto buckets 0..n-1 with no two keys sharing a bucket, and
 * stores the mapping as bytes: seed(4), n(4), group count(4), one displacement(4) per group.
 * A name outside the set evaluates to some bucket too; callers confirm the stored name.
 */
public final class ChdSection {
    /**
     * Average keys per group. The group count is ceil(n / 4), e.g. 10 keys give 3 groups.
     */
    private static final int KEYS_PER_GROUP = 4;

    private ChdSection() {
    }

    public static byte[] build(List<String> keys) {
        int n = keys.size();
        // At least one group, so an empty key list still yields 12 + 4 = 16 bytes.
        int groups = Math.max(1, (n + KEYS_PER_GROUP - 1) / KEYS_PER_GROUP);
        // Keys must be distinct. Two equal keys hash alike for every seed, share a group and
        // always clash, so no seed would succeed.
        for (int seed = 0; ; seed++) {
            int[] displacements = tryBuild(keys, n, groups, seed);
            if (displacements != null) {
                // 12 header bytes plus 4 per group, e.g. 3 groups give 24 bytes. ByteBuffer is
                // big-endian by default, matching intAt.
                ByteBuffer out = ByteBuffer.allocate(12 + 4 * groups).putInt(seed).putInt(n).putInt(groups);
                for (int d : displacements) {
                    out.putInt(d);
                }
                return out.array();
            }
        }
    }

    private static int[] tryBuild(List<String> keys, int n, int groups, int seed) {
        List<List<long[]>> byGroup = new ArrayList<>(groups);
        for (int g = 0; g < groups; g++) {
            byGroup.add(new ArrayList<>());
        }
        for (String key : keys) {
            long[] h = hash(key, seed);
            // The unsigned remainder keeps a negative h[0] inside 0..groups-1, as
            // Evaluator.evaluate does.
            byGroup.get((int) Long.remainderUnsigned(h[0], groups)).add(h);
        }
        List<Integer> order = new ArrayList<>(groups);
        for (int g = 0; g < groups; g++) {
            order.add(g);
        }
        // Largest groups go first, while most buckets are still free and they are easiest to
        // place.
        order.sort((a, b) -> byGroup.get(b).size() - byGroup.get(a).size());
        boolean[] taken = new boolean[n];
        int[] displacements = new int[groups];
        // Scratch space for the current group's candidate buckets; it grows only if one group
        // exceeds 32 keys.
        int[] slots = new int[KEYS_PER_GROUP * 8];
        for (int g : order) {
            List<long[]> members = byGroup.get(g);
            // Groups are sorted by size, so the first empty group means every later one is empty
            // too; their displacement stays 0.
            if (members.isEmpty()) {
                break;
            }
            if (slots.length < members.size()) {
                slots = new int[members.size()];
            }
            boolean placed = false;
            // Each d encodes the pair (d / n, d % n), so n * n tries cover every pair, capped at
            // 2^20. The long product avoids int overflow, e.g. n = 10 tries d = 0..99.
            for (int d = 0; d < Math.min((long) n * n, 1 << 20) && !placed; d++) {
                placed = true;
                for (int i = 0; i < members.size(); i++) {
                    int slot = slot(members.get(i), d, n);
                    boolean clash = taken[slot];
                    // A candidate clashes with a bucket taken by an earlier group or chosen by an
                    // earlier key of this group.
                    for (int j = 0; j < i && !clash; j++) {
                        clash = slots[j] == slot;
                    }
                    if (clash) {
                        placed = false;
                        break;
                    }
                    slots[i] = slot;
                }
                // Buckets are marked taken only once every key of the group fits, so a failed d
                // leaves no trace.
                if (placed) {
                    displacements[g] = d;
                    for (int i = 0; i < members.size(); i++) {
                        taken[slots[i]] = true;
                    }
                }
            }
            if (!placed) {
                // This seed cannot place the group; build moves on to the next seed.
                return null;
            }
        }
        return displacements;
    }

    /**
     * @throws IndexOutOfBoundsException when {@code chdBytes} is cut short or malformed.
     */
    public static Evaluator evaluatorFor(byte[] chdBytes) {
        int n = intAt(chdBytes, 4);
        int groups = intAt(chdBytes, 8);
        // The length check uses a long so a huge group count cannot overflow into a false match;
        // an empty or negative count is rejected too.
        if (n <= 0 || groups <= 0 || chdBytes.length != 12 + 4L * groups) {
            throw new IndexOutOfBoundsException("Malformed CHD section of " + chdBytes.length + " bytes");
        }
        int[] displacements = new int[groups];
        for (int g = 0; g < groups; g++) {
            displacements[g] = intAt(chdBytes, 12 + 4 * g);
        }
        // The seed is the first header int, written first by build.
        return new Evaluator(intAt(chdBytes, 0), n, displacements);
    }

    private static int intAt(byte[] b, int i) {
        // Big-endian read of four bytes, the same order ByteBuffer wrote them.
        return (b[i] & 0xff) << 24 | (b[i + 1] & 0xff) << 16 | (b[i + 2] & 0xff) << 8 | (b[i + 3] & 0xff);
    }

    public static final class Evaluator {
        private final int seed;
        private final int n;
        private final int[] displacements;

        Evaluator(int seed, int n, int[] displacements) {
            this.seed = seed;
            this.n = n;
            this.displacements = displacements;
        }

        /**
         * @return the bucket of {@code key}, in 0..n-1.
         */
        public int evaluate(String key) {
            long[] h = hash(key, seed);
            // Chooses the group from h[0] exactly as tryBuild did, then applies that group's
            // displacement.
            return slot(h, displacements[(int) Long.remainderUnsigned(h[0], displacements.length)], n);
        }
    }

    /** Displacement d stands for the pair (d / n, d % n): slot = (h1 + d0 * h2 + d1) mod n. */
    private static int slot(long[] h, int d, int n) {
        long d0 = d / n;
        long d1 = d % n;
        // E.g. n = 10 and d = 23 give d0 = 2 and d1 = 3, so the slot is (h1 + 2 * h2 + 3) mod 10.
        // The sum wraps in 64 bits and is reduced as unsigned.
        return (int) Long.remainderUnsigned(h[1] + d0 * h[2] + d1, n);
    }

    private static long[] hash(String key, int seed) {
        // Folds each UTF-8 byte into a 64-bit state (XOR, then multiply), starting from a value
        // mixed with the seed, so each seed gives a different hash family.
        long h = 0xcbf29ce484222325L ^ seed;
        for (byte b : key.getBytes(StandardCharsets.UTF_8)) {
            h = (h ^ (b & 0xff)) * 0x100000001b3L;
        }
        // Three mixes of one state give h0 for the group and h1 and h2 for the slot. OR-ing 1
        // keeps h2 odd and so never zero, so d0 always takes part.
        return new long[]{mix(h), mix(h ^ 0x9e3779b97f4a7c15L), mix(h ^ 0xc2b2ae3d27d4eb4fL) | 1};
    }

    private static long mix(long z) {
        z = (z ^ (z >>> 30)) * 0xbf58476d1ce4e5b9L;
        z = (z ^ (z >>> 27)) * 0x94d049bb133111ebL;
        return z ^ (z >>> 31);
    }
}
