package io.moderne.serialization.v3;

import org.jspecify.annotations.Nullable;

/**
 * Reads one element of a {@link LazyList} from a cursor placed at the element's first byte.
 */
@FunctionalInterface
public interface ElementReader {
    Object read(TreeCursor input, JavaTypeReader typeTable, @Nullable MarkerTable markerTable);
}
