// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import org.dorlerio.marker.Markers;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Prints what the nodes hold: every text field of a node and of the DorleRio values under it, in
 * declaration order (paths, ids, markers and Java types print nothing).
 */
final class TreePrinter {
    static void print(Object value, PrintOutputCapture<?> out) {
        if (value instanceof String s) {
            out.append(s);
        } else if (value instanceof Collection<?> c) {
            c.forEach(v -> print(v, out));
        } else if (value != null && !(value instanceof Markers) && !value.getClass().isEnum() &&
                   value.getClass().getName().startsWith("org.dorlerio.") &&
                   !value.getClass().getName().startsWith("org.dorlerio.java.tree.JavaType")) {
            try {
                for (Field f : TreeVisitor.fields(value.getClass())) {
                    if (!f.getName().equals("charsetName")) {
                        print(f.get(value), out);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
