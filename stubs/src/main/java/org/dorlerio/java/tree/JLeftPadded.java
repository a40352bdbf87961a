// Stand-in for the DorleRio framework, written from its callers in this repo.
package org.dorlerio.java.tree;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import lombok.Value;
import lombok.With;
import org.dorlerio.marker.Markers;
import org.jspecify.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

@Value
@With
public class JLeftPadded<T> {
    Space before;
    @JsonTypeInfo(use = JsonTypeInfo.Id.CLASS, property = "@c")
    T element;
    Markers markers;

    public static <T> @Nullable JLeftPadded<T> wrap(@Nullable JLeftPadded<T> before, @Nullable T element) {
        if (element == null) {
            return null;
        }
        return before == null ? new JLeftPadded<>(Space.EMPTY, element, Markers.EMPTY) : before.withElement(element);
    }

    public static <T> @Nullable List<T> elements(@Nullable List<JLeftPadded<T>> padded) {
        if (padded == null) {
            return null;
        }
        List<T> elements = new ArrayList<>(padded.size());
        for (JLeftPadded<T> p : padded) {
            elements.add(p.getElement());
        }
        return elements;
    }

    public static <T> @Nullable List<JLeftPadded<T>> wrapAll(@Nullable List<JLeftPadded<T>> before, @Nullable List<T> elements) {
        if (elements == null) {
            return null;
        }
        List<JLeftPadded<T>> padded = new ArrayList<>(elements.size());
        for (int i = 0; i < elements.size(); i++) {
            padded.add(wrap(before != null && i < before.size() ? before.get(i) : null, elements.get(i)));
        }
        return padded;
    }
}
