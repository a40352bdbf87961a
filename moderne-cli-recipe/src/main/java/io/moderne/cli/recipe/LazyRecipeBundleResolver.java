package io.moderne.cli.recipe;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.dorlerio.marketplace.RecipeBundleResolver;
import org.jspecify.annotations.Nullable;

import java.util.function.Supplier;

/**
 * A recipe-bundle resolver that creates the real one (and so its RPC peer) on first use.
 */
@RequiredArgsConstructor
public class LazyRecipeBundleResolver<T extends RecipeBundleResolver> implements RecipeBundleResolver {
    @Getter
    private final String name;
    private final Supplier<T> supplier;
    private volatile @Nullable T resolver;

    public T get() {
        T r = resolver;
        if (r == null) {
            synchronized (this) {
                if ((r = resolver) == null) {
                    resolver = r = supplier.get();
                }
            }
        }
        return r;
    }
}
