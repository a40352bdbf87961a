// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.query;

import lombok.Value;
import org.jspecify.annotations.Nullable;

/** Calls of a method, named {@code declaringFqn.method}. */
@Value(staticConstructor = "of")
public class Call implements SymbolFilter {
    String method;

    @Override
    public @Nullable String trigramNarrowingPattern() {
        return SymbolFilter.narrowing(method);
    }
}
