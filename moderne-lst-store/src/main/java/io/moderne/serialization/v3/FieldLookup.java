package io.moderne.serialization.v3;

import java.lang.reflect.Field;

import org.jspecify.annotations.Nullable;

/**
 * Field access for lazy nodes: finds a declared field up the class chain and copies field values
 * from a decoded node into the lazy one.
 */
public final class FieldLookup {
    private FieldLookup() {
    }

    public static @Nullable Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        // a node class without this field (such as a padding cache) has nothing to copy for it
        return null;
    }

    public static void copyFields(Object from, Object to, Field[] fields) {
        try {
            for (Field f : fields) {
                if (f != null) {
                    f.set(to, f.get(from));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
