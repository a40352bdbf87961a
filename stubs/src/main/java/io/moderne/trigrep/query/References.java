// Stand-in for the io.moderne.trigrep search library, written from its callers in this repo.
package io.moderne.trigrep.query;

import lombok.Value;
import org.jspecify.annotations.Nullable;

/** References to a type, named by its fully qualified name. */
@Value(staticConstructor = "of")
public class References implements SymbolFilter {
    String fullyQualifiedName;

    @Override
    public @Nullable String trigramNarrowingPattern() {
        return SymbolFilter.narrowing(fullyQualifiedName);
    }
}
