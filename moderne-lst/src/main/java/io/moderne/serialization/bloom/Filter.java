package io.moderne.serialization.bloom;

public interface Filter {
    boolean mayContain(long hash);

    long getBitCount();

    /**
     * Callers should check supportsAdd before add, since the default add always throws
     * UnsupportedOperationException.
     */
    default boolean supportsAdd() {
        return false;
    }

    default void add(long hash) {
        throw new UnsupportedOperationException();
    }

    default boolean supportsRemove() {
        return false;
    }

    default void remove(long hash) {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns the number of items in the filter, or -1 if unknown.
     */
    default long cardinality() {
        return -1;
    }
}
