// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.internal;

import org.dorlerio.java.tree.JavaType;
import org.jspecify.annotations.Nullable;

import java.util.function.Consumer;

/**
 * Creates Java types once per signature, keeping them in a {@link JavaTypeCache}.
 */
public class DefaultJavaTypeFactory {
    protected final JavaTypeCache typeCache;

    public DefaultJavaTypeFactory(JavaTypeCache typeCache) {
        this.typeCache = typeCache;
    }

    public @Nullable JavaType lookup(String signature) {
        return typeCache.get(signature);
    }

    public void register(String signature, JavaType type) {
        typeCache.put(signature, type);
    }

    /**
     * Returns the class cached under {@code fqn}, or creates it, registers it before the
     * initializer runs (so cycles back to it find it) and lets the initializer fill it.
     */
    public JavaType.Class computeClass(String fqn, long flags, JavaType.FullyQualified.Kind kind,
                                       Consumer<JavaType.Class> initializer) {
        JavaType.Class cached = (JavaType.Class) lookup(fqn);
        if (cached != null) {
            return cached;
        }
        JavaType.Class c = new JavaType.Class(null, flags, fqn, kind, null, null, null, null, null, null, null);
        register(fqn, c);
        initializer.accept(c);
        return c;
    }
}
