/*
 * Maps each classpath entry's GAV string to a lazy list of that entry's types, reading the shared
 * SourceSetClasspathTables on every call rather than copying it. Lookups and iteration walk the
 * entries in order and build a fresh single-entry LazyClasspathList for each value, so nothing is
 * cached and no type resolves until the list is indexed.
 */
package io.moderne.serialization.v3.marker;

import io.moderne.serialization.v3.type.SourceSetClasspathTables;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.tree.JavaType;

/**
 * {@link Map} view keyed by each entry's GAV. Values materialize on access
 * and are returned as fresh {@link LazyClasspathList}s on each probe.
 */
final class LazyGavMap extends AbstractMap<String, List<JavaType.FullyQualified>> {

    final SourceSetClasspathTables tables;

    LazyGavMap(SourceSetClasspathTables tables) {
        this.tables = tables;
    }

    @Override
    public @Nullable List<JavaType.FullyQualified> get(Object key) {
        // Linear scan per call; the first entry whose GAV equals the key wins.
        for (SourceSetClasspathTables.Entry e : tables.entries()) {
            if (e.gav().equals(key)) {
                // Wrapping one entry in its own table makes the list's offsets start at zero; an
                // entry with no classes yields an empty list, not null.
                return new LazyClasspathList(new SourceSetClasspathTables(List.of(e)));
            }
        }
        return null;
    }

    @Override
    public boolean containsKey(Object key) {
        for (SourceSetClasspathTables.Entry e : tables.entries()) {
            if (e.gav().equals(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int size() {
        // Entries with zero classes still count, since they remain keys.
        return tables.entries().size();
    }

    @Override
    public Set<Entry<String, List<JavaType.FullyQualified>>> entrySet() {
        return new AbstractSet<>() {
            @Override
            public Iterator<Entry<String, List<JavaType.FullyQualified>>> iterator() {
                Iterator<SourceSetClasspathTables.Entry> it = tables.entries().iterator();
                return new Iterator<>() {
                    @Override
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    @Override
                    public Entry<String, List<JavaType.FullyQualified>> next() {
                        SourceSetClasspathTables.Entry e = it.next();
                        // An immutable entry, so setValue throws and the map stays read-only.
                        return new SimpleImmutableEntry<>(
                                e.gav(),
                                new LazyClasspathList(new SourceSetClasspathTables(List.of(e)))
                        );
                    }
                };
            }

            @Override
            public int size() {
                return tables.entries().size();
            }
        };
    }
}
