// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;

import java.lang.reflect.Field;
import java.util.Collection;

/**
 * Prints what the nodes hold: every field declared as text, of a node and of the DorleRio values
 * under it, in declaration order (paths, ids, markers, Java types, checksums and attributes print
 * nothing).
 */
final class TreePrinter {
    static void print(Object value, PrintOutputCapture<?> out) {
        if (value instanceof Collection<?> c) {
            c.forEach(v -> print(v, out));
        } else if (value != null && !(value instanceof Markers || value instanceof JavaType || value instanceof Checksum ||
                                       value instanceof FileAttributes) && !value.getClass().isEnum() &&
                   value.getClass().getName().startsWith("org.dorlerio.")) {
            try {
                for (Field f : TreeVisitor.fields(value.getClass())) {
                    Object v = f.get(value);
                    if (f.getType() == String.class) {
                        if (v != null && !f.getName().equals("charsetName")) {
                            out.append((String) v);
                        }
                    } else {
                        print(v, out);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
