package io.moderne.serialization.v3.marker;

import io.moderne.serialization.v3.type.SourceSetClasspathTables;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.jspecify.annotations.Nullable;
import org.dorlerio.java.marker.JavaSourceSet;
import org.dorlerio.java.tree.JavaType;

/**
 * Read-side source set marker. The classpath is exposed as a pair of
 * {@link List} and {@link Map} views over a {@link SourceSetClasspathTables},
 * so no {@link JavaType.FullyQualified} is resolved until the consumer
 * iterates or indexes the list.
 *
 * <p>The classpath view is a lazy concatenation of the per-entry type table readers;
 * its {@code size()} sums the per-reader {@code classCount()} (no resolve calls),
 * and {@code get(i)} resolves the type only on access. The GAV map view looks up
 * entries by GAV and returns a lazy list over that entry's reader as the value.
 * Both views are created once on first access.
 */
public final class JavaSourceSetProxy extends JavaSourceSet {

    private final transient SourceSetClasspathTables tables;
    private transient volatile @Nullable List<JavaType.FullyQualified> classpathView;
    private transient volatile @Nullable Map<String, List<JavaType.FullyQualified>> gavMapView;

    public JavaSourceSetProxy(UUID id, String name, SourceSetClasspathTables tables) {
        // The superclass receives an empty classpath and GAV map. The two getters below are
        // overridden to return views over tables instead.
        super(id, name, List.of(), Map.of());
        this.tables = tables;
    }

    @Override
    public List<JavaType.FullyQualified> getClasspath() {
        List<JavaType.FullyQualified> v = classpathView;
        if (v == null) {
            // Double-checked locking. The volatile field publishes a fully built view, and the
            // lock makes concurrent first callers share one instance.
            synchronized (this) {
                v = classpathView;
                if (v == null) {
                    v = new LazyClasspathList(tables);
                    classpathView = v;
                }
            }
        }
        return v;
    }

    @Override
    public Map<String, List<JavaType.FullyQualified>> getGavToTypes() {
        Map<String, List<JavaType.FullyQualified>> v = gavMapView;
        if (v == null) {
            // Same double-checked pattern as getClasspath, guarding the GAV map view.
            synchronized (this) {
                v = gavMapView;
                if (v == null) {
                    v = new LazyGavMap(tables);
                    gavMapView = v;
                }
            }
        }
        return v;
    }
}
