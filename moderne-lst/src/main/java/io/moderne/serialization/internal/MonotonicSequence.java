package io.moderne.serialization.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Names files so that names taken later sort after earlier ones, also across processes that
 * write to the same folder one after another: a time stamp in nanoseconds, never repeated.
 */
public class MonotonicSequence {
    private static final AtomicLong last = new AtomicLong();

    public static long next() {
        long now = System.currentTimeMillis() * 1_000_000L + Math.floorMod(System.nanoTime(), 1_000_000L);
        return last.accumulateAndGet(now, (prev, n) -> Math.max(prev + 1, n));
    }
}
