// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.internal;

import org.jspecify.annotations.Nullable;

import java.util.HashMap;
import java.util.Map;

public class JavaTypeCache {
    private final Map<String, Object> typeCache = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> @Nullable T get(String signature) {
        return (T) typeCache.get(signature);
    }

    public void put(String signature, Object o) {
        typeCache.put(signature, o);
    }
}
