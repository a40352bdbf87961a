// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.internal;

import org.jspecify.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ListUtils {
    /**
     * Maps each element; returns the same list when nothing changed, and drops null results.
     */
    public static <T> @Nullable List<T> map(@Nullable List<T> ls, Function<T, @Nullable T> map) {
        if (ls == null || ls.isEmpty()) {
            return ls;
        }
        List<T> out = null;
        for (int i = 0; i < ls.size(); i++) {
            T t = ls.get(i);
            T n = map.apply(t);
            if (out == null && n != t) {
                out = new ArrayList<>(ls.subList(0, i));
            }
            if (out != null && n != null) {
                out.add(n);
            }
        }
        return out == null ? ls : out;
    }
}
