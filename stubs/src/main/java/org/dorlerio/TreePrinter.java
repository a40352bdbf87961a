// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio;

import org.dorlerio.java.tree.JavaType;
import org.dorlerio.marker.Markers;
import org.dorlerio.marker.SearchResult;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;

/**
 * Prints what the nodes hold: every field declared as text, of a node and of the DorleRio values
 * under it, in declaration order (paths, ids, markers, Java types, checksums and attributes print
 * nothing). With the FENCED marker printer a tree holding a search result is printed between two
 * {@code {{id}}} fences, the first one after its prefix.
 */
final class TreePrinter {
    static void print(Object value, PrintOutputCapture<?> out) {
        if (value instanceof Collection<?> c) {
            c.forEach(v -> print(v, out));
        } else if (value != null && !(value instanceof Markers || value instanceof JavaType || value instanceof Checksum ||
                                       value instanceof FileAttributes) && !value.getClass().isEnum() &&
                   (value instanceof Tree || value.getClass().getName().startsWith("org.dorlerio."))) {
            String fence = value instanceof Tree t && t.getMarkers() != null &&
                           out.getMarkerPrinter() == PrintOutputCapture.MarkerPrinter.FENCED ?
                    t.getMarkers().findFirst(SearchResult.class).map(m -> "{{" + m.getId() + "}}").orElse("") : "";
            List<Field> fields = TreeVisitor.fields(value.getClass());
            if (fields.stream().noneMatch(f -> f.getName().equals("prefix"))) {
                out.append(fence);
            }
            try {
                for (Field f : fields) {
                    Object v = f.get(value);
                    if (f.getType() == String.class) {
                        if (v != null && !f.getName().equals("charsetName")) {
                            out.append((String) v);
                        }
                    } else {
                        print(v, out);
                    }
                    if (f.getName().equals("prefix")) {
                        out.append(fence);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            out.append(fence);
        }
    }
}
