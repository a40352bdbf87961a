package io.moderne.serialization.v3.marker;

import io.moderne.serialization.v3.type.SourceSetClasspathTables;
import io.moderne.serialization.v3.type.TypeTableReader;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

import org.dorlerio.java.tree.JavaType;

/**
 * {@link List} view over an ordered list of {@link SourceSetClasspathTables.Entry Entries},
 * where logical index {@code i} finds the entry whose cumulative range covers
 * {@code i} via a single binary search over a precomputed offsets array, then
 * delegates to {@link TypeTableReader#resolve(int)} on that entry's reader.
 *
 * <p>Used by {@link JavaSourceSetProxy#getClasspath()} and
 * {@link LazyGavMap} (per-GAV sub-list). Provides O(log N) for {@code get(i)}
 * where N is the number of contributing readers, and O(1) for {@code size()}
 * (the total is computed once at construction).
 */
final class LazyClasspathList extends AbstractList<JavaType.FullyQualified> implements RandomAccess {

    private final List<SourceSetClasspathTables.Entry> entries;

    /**
     * Cumulative offsets: {@code cumulative[i]} = number of classes covered by
     * entries 0..i-1. {@code cumulative[entries.size()]} = total size. Empty
     * entries (no classes) are skipped at construction so {@code bucket()}
     * never has to consider a zero-width range.
     */
    private final int[] cumulative;
    private final int size;

    LazyClasspathList(SourceSetClasspathTables tables) {
        // Entries with no classes are dropped so cumulative never holds two equal offsets. With
        // equal offsets, binarySearch could land on an empty entry and get() would index past its
        // classes.
        List<SourceSetClasspathTables.Entry> nonEmpty = new ArrayList<>(tables.entries().size());
        for (SourceSetClasspathTables.Entry e : tables.entries()) {
            if (e.reader().classCount() > 0) {
                nonEmpty.add(e);
            }
        }
        this.entries = nonEmpty;
        this.cumulative = new int[entries.size() + 1];
        int running = 0;
        for (int i = 0; i < entries.size(); i++) {
            // Example: class counts 3, 5 and 2 give cumulative [0, 3, 8, 10] and size 10.
            cumulative[i] = running;
            running += entries.get(i).reader().classCount();
        }
        cumulative[entries.size()] = running;
        this.size = running;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public JavaType.FullyQualified get(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException("index " + i + " out of bounds for size " + size);
        }
        int eIdx = bucket(i);
        int local = i - cumulative[eIdx];
        TypeTableReader reader = entries.get(eIdx).reader();
        // local counts only this reader's classes. classRealIndices maps it to the index that
        // resolve expects.
        int realIdx = reader.classRealIndices()[local];
        return (JavaType.FullyQualified) reader.resolve(realIdx);
    }

    /**
     * Find {@code e} such that {@code cumulative[e] <= i < cumulative[e+1]}.
     */
    private int bucket(int i) {
        int pos = Arrays.binarySearch(cumulative, i);
        // An exact hit means i is the first class of entry pos. Otherwise the insertion point
        // minus one is the entry that starts below i. With [0, 3, 8, 10], i = 5 gives insertion
        // point 2, so entry 1 and local 2.
        return pos >= 0 ? pos : (-(pos + 1)) - 1;
    }

}
