// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.query;

import org.jspecify.annotations.Nullable;

/** A symbol query. */
public interface SymbolFilter {
    /** The literal every matching symbol contains, or null when the query has none of 3 chars or more. */
    @Nullable String trigramNarrowingPattern();

    static @Nullable String narrowing(String literal) {
        return literal.length() >= 3 ? literal : null;
    }
}
