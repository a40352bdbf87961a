package io.moderne.serialization.v3;

import java.util.Map;

import org.jspecify.annotations.Nullable;

/** The resolved constructors of an archive, by tree tag. */
public final class ResolvedTypeTable {
    private final Map<Integer, ResolvedConstructor> byTag;

    public ResolvedTypeTable(Map<Integer, ResolvedConstructor> byTag) {
        this.byTag = byTag;
    }

    public @Nullable ResolvedConstructor get(int tag) {
        return byTag.get(tag);
    }
}
