package io.moderne.serialization.v3.type;

import java.util.List;

/// The classpath layer of a source set: one type table per JDK module, external dependency or
/// project dependency, in chain order, each named by its GAV.
public record SourceSetClasspathTables(List<Entry> entries) {
    public static final SourceSetClasspathTables EMPTY = new SourceSetClasspathTables(List.of());

    public record Entry(String gav, TypeTableReader reader) {
    }
}
