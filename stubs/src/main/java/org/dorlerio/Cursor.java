// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import lombok.Getter;
import lombok.RequiredArgsConstructor;
import org.jspecify.annotations.Nullable;

/**
 * The path from the root to the value a visitor is at: each cursor holds one value and its parent.
 */
@Getter
@RequiredArgsConstructor
public class Cursor {
    public static final String ROOT_VALUE = "root";

    private final @Nullable Cursor parent;
    private final Object value;

    public @Nullable Cursor getParentTreeCursor() {
        for (Cursor c = parent; c != null; c = c.parent) {
            if (c.value instanceof Tree) {
                return c;
            }
        }
        return null;
    }

    public <T> @Nullable T firstEnclosing(Class<T> type) {
        for (Cursor c = this; c != null; c = c.parent) {
            if (type.isInstance(c.value)) {
                return type.cast(c.value);
            }
        }
        return null;
    }
}
